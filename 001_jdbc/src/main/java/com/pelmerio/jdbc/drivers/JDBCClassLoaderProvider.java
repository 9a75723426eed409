/*
 * Loads and initialises the driver class through the given class loader, which registers the
 * driver with DriverManager.
 */
package com.pelmerio.jdbc.drivers;

public class JDBCClassLoaderProvider implements JDBCDriverProvider {

	private ClassLoader classLoader;

	public JDBCClassLoaderProvider(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	@Override
	public Class<?> loadDriver(String className) throws ClassNotFoundException {
		return Class.forName(className, true, classLoader);
	}
}
