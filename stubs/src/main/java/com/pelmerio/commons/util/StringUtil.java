/*
 * Stand-in for the maker's platform library: the string helpers this project calls. Null counts
 * as empty.
 */
package com.pelmerio.commons.util;

public class StringUtil {

	public static boolean isEmpty(String s) {
		return s==null || s.length()==0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	public static int indexOfIgnoreCase(String s, String part) {
		for(int i=0; s!=null && i+part.length()<=s.length(); i++) {
			if(s.regionMatches(true, i, part, 0, part.length())) {
				return i;
			}
		}
		return -1;
	}

	public static boolean startsWithIgnoreCase(String s, String prefix) {
		return s!=null && s.regionMatches(true, 0, prefix, 0, prefix.length());
	}
}
