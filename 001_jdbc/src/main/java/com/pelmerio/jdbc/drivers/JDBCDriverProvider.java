/*
 * Service type that each JDBC driver plug-in contributes: it loads a driver class by name.
 */
package com.pelmerio.jdbc.drivers;

public interface JDBCDriverProvider {

	public Class<?> loadDriver(String className) throws ClassNotFoundException;
}
