/*
 * Takes the Oracle plug-in's default driver class and loads it through JDBCDriverLoader. Checks
 * that the same name comes back and that DriverManager then accepts a thin Oracle URL.
 */
package com.pelmerio.jdbc.drivers.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelmerio.jdbc.drivers.JDBCDriverLoader;

import java.sql.DriverManager;

import org.junit.Test;

public class PluginJdbcOracleTest {

	@Test
	public void loadsItsDriverThroughThePlugin() throws Exception {
		String driver = new OracleProvider().getDefaultDriverClassName();
		assertEquals(driver, JDBCDriverLoader.loadDriver(driver).getName());
		assertNotNull(DriverManager.getDriver("jdbc:oracle:thin:@localhost:1521:XE"));
	}
}
