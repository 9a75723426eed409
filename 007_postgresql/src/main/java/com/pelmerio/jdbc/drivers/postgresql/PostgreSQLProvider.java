/*
 * Names the PostgreSQL JDBC driver class and hands its base provider the class loader that loaded
 * this class, where that driver is looked up.
 */
package com.pelmerio.jdbc.drivers.postgresql;

import com.pelmerio.jdbc.drivers.JDBCClassLoaderProvider;
import com.pelmerio.jdbc.drivers.JDBCDriverIdentifier;

public class PostgreSQLProvider extends JDBCClassLoaderProvider implements JDBCDriverIdentifier {

	public PostgreSQLProvider() {
		super(PostgreSQLProvider.class.getClassLoader());
	}

	@Override
	public String getDefaultDriverClassName() {
		return "org.postgresql.Driver";
	}

}
