/*
 * Stand-in for the maker's platform library: an SQLException whose message has {0}, {1}, ...
 * replaced by the arguments as plain text.
 */
package com.pelmerio.commons.util;

import java.sql.SQLException;

public class SQLExceptionEx extends SQLException {

	public SQLExceptionEx(Throwable cause, String message, Object... args) {
		super(format(message, args), cause);
	}

	private static String format(String message, Object[] args) {
		for(int i=0; args!=null && i<args.length; i++) {
			message = message.replace("{"+i+"}", String.valueOf(args[i]));
		}
		return message;
	}
}
