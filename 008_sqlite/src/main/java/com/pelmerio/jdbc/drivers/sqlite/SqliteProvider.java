/*
 * Names the SQLite JDBC driver class for the platform.
 */
package com.pelmerio.jdbc.drivers.sqlite;

import com.pelmerio.jdbc.drivers.JDBCClassLoaderProvider;
import com.pelmerio.jdbc.drivers.JDBCDriverIdentifier;

public class SqliteProvider extends JDBCClassLoaderProvider implements JDBCDriverIdentifier {
	public SqliteProvider() {
		// Hands the superclass the loader that loaded this class.
		super(SqliteProvider.class.getClassLoader());
	}
	
	@Override
	public String getDefaultDriverClassName() {
        return "org.sqlite.JDBC"; //$NON-NLS-1$
	}
}
