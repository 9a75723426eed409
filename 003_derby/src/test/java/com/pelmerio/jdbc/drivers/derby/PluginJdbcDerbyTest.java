/*
 * Loads Derby's embedded driver by name through JDBCDriverLoader and checks the loaded class's
 * name. Also checks that DriverManager then accepts an in-memory Derby URL.
 */
package com.pelmerio.jdbc.drivers.derby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelmerio.jdbc.drivers.JDBCDriverLoader;

import java.sql.DriverManager;

import org.junit.Test;

public class PluginJdbcDerbyTest {

	@Test
	public void loadsItsDriverThroughThePlugin() throws Exception {
		String driver = "org.apache.derby.jdbc.EmbeddedDriver";
		assertEquals(driver, JDBCDriverLoader.loadDriver(driver).getName());
		assertNotNull(DriverManager.getDriver("jdbc:derby:memory:test"));
	}
}
