/*
 * Describes the MySQL JDBC driver to the driver framework and supplies its default driver class
 * name.
 */
package com.pelmerio.jdbc.drivers.mysql;

import com.pelmerio.jdbc.drivers.JDBCClassLoaderProvider;
import com.pelmerio.jdbc.drivers.JDBCDriverIdentifier;

public class MySqlProvider extends JDBCClassLoaderProvider implements JDBCDriverIdentifier {

	public MySqlProvider() {
		// Hands the base class the loader that loaded this class.
		super(MySqlProvider.class.getClassLoader());
	}
	
	@Override
	public String getDefaultDriverClassName() {
		return "com.mysql.jdbc.Driver";
	}
}
