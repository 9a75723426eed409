/*
 * Asks the DB2 plug-in for its default driver class and loads it through JDBCDriverLoader. Checks
 * that the same name comes back and that DriverManager then accepts a DB2 URL.
 */
package com.pelmerio.jdbc.drivers.db2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelmerio.jdbc.drivers.JDBCDriverLoader;

import java.sql.DriverManager;

import org.junit.Test;

public class PluginJdbcDb2Test {

	@Test
	public void loadsItsDriverThroughThePlugin() throws Exception {
		String driver = new DB2Provider().getDefaultDriverClassName();
		assertEquals(driver, JDBCDriverLoader.loadDriver(driver).getName());
		assertNotNull(DriverManager.getDriver("jdbc:db2://localhost:50000/sample"));
	}
}
