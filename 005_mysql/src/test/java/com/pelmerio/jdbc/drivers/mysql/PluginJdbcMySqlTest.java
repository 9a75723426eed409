/*
 * Takes the MySQL plug-in's default driver class and loads it through JDBCDriverLoader. Checks
 * that the same name comes back and that DriverManager then accepts a MySQL URL.
 */
package com.pelmerio.jdbc.drivers.mysql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelmerio.jdbc.drivers.JDBCDriverLoader;

import java.sql.DriverManager;

import org.junit.Test;

public class PluginJdbcMySqlTest {

	@Test
	public void loadsItsDriverThroughThePlugin() throws Exception {
		String driver = new MySqlProvider().getDefaultDriverClassName();
		assertEquals(driver, JDBCDriverLoader.loadDriver(driver).getName());
		assertNotNull(DriverManager.getDriver("jdbc:mysql://localhost/test"));
	}
}
