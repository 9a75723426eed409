/*
 * Takes the SQL Server plug-in's default driver class and loads it through JDBCDriverLoader.
 * Checks that the same name comes back and that DriverManager then accepts a SQL Server URL with a
 * database name.
 */
package com.pelmerio.jdbc.drivers.sqlserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelmerio.jdbc.drivers.JDBCDriverLoader;

import java.sql.DriverManager;

import org.junit.Test;

public class PluginJdbcSqlServerTest {

	@Test
	public void loadsItsDriverThroughThePlugin() throws Exception {
		String driver = new SqlServerProvider().getDefaultDriverClassName();
		assertEquals(driver, JDBCDriverLoader.loadDriver(driver).getName());
		assertNotNull(DriverManager.getDriver("jdbc:sqlserver://localhost;databaseName=test"));
	}
}
