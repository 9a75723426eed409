/*
 * Driver provider that hands its own class loader to the base class and names the SQL Server JDBC
 * driver as its default driver class.
 */
package com.pelmerio.jdbc.drivers.sqlserver;

import com.pelmerio.jdbc.drivers.JDBCClassLoaderProvider;
import com.pelmerio.jdbc.drivers.JDBCDriverIdentifier;

public class SqlServerProvider extends JDBCClassLoaderProvider implements JDBCDriverIdentifier {

    public SqlServerProvider() {
        super(SqlServerProvider.class.getClassLoader());
    }

	@Override
	public String getDefaultDriverClassName() {
		return "com.microsoft.sqlserver.jdbc.SQLServerDriver"; // $NON-NLS-1$
	}
	
}
