/*
 * Takes the SQLite plug-in's default driver class and loads it through JDBCDriverLoader. Checks
 * that the same name comes back and that DriverManager then accepts an in-memory SQLite URL.
 */
package com.pelmerio.jdbc.drivers.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelmerio.jdbc.drivers.JDBCDriverLoader;

import java.sql.DriverManager;

import org.junit.Test;

public class PluginJdbcSqliteTest {

	@Test
	public void loadsItsDriverThroughThePlugin() throws Exception {
		String driver = new SqliteProvider().getDefaultDriverClassName();
		assertEquals(driver, JDBCDriverLoader.loadDriver(driver).getName());
		assertNotNull(DriverManager.getDriver("jdbc:sqlite::memory:"));
	}
}
