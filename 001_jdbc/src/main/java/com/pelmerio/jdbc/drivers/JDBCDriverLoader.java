/*
 * Loads a JDBC driver class through the driver plug-ins: each JDBCDriverProvider found by the
 * platform is asked in turn, and the first that can load the class wins.
 */
package com.pelmerio.jdbc.drivers;

import com.pelmerio.commons.Platform;

public class JDBCDriverLoader {

	public static Class<?> loadDriver(String className) throws ClassNotFoundException {
		for(Object provider : Platform.findExtensions(JDBCDriverProvider.class)) {
			try {
				return ((JDBCDriverProvider)provider).loadDriver(className);
			} catch(ClassNotFoundException ex) {
				// Not in this plug-in, ask the next one
			}
		}
		throw new ClassNotFoundException(className);
	}
}
