/*
 * Loads the Firebird driver by name through JDBCDriverLoader and checks the loaded class's name.
 * Also checks that DriverManager then accepts a Firebird URL.
 */
package com.pelmerio.jdbc.drivers.firebird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelmerio.jdbc.drivers.JDBCDriverLoader;

import java.sql.DriverManager;

import org.junit.Test;

public class PluginJdbcFireBirdTest {

	@Test
	public void loadsItsDriverThroughThePlugin() throws Exception {
		String driver = "org.firebirdsql.jdbc.FBDriver";
		assertEquals(driver, JDBCDriverLoader.loadDriver(driver).getName());
		assertNotNull(DriverManager.getDriver("jdbc:firebirdsql://localhost/test"));
	}
}
