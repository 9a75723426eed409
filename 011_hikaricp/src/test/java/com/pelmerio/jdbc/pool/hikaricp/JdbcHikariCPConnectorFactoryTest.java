/*
 * Tests the HikariCP connector factory. It must reach a SQLite file database under target through
 * a pooled connection, and a driver class that no plug-in can load must make creation fail with an
 * SQLException.
 */
package com.pelmerio.jdbc.pool.hikaricp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelmerio.jdbc.connector.JdbcConnector;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

public class JdbcHikariCPConnectorFactoryTest {

	@Test
	public void poolsConnectionsOfAPluginDriver() throws Exception {
		String url = "jdbc:sqlite:target/hikaricp.db";
		// SQLite needs no user or password, so both are passed as null.
		JdbcConnector connector = new JdbcHikariCPConnectorFactory().create(0, "org.sqlite.JDBC", url, null, null, null);
		assertEquals(url, connector.getConnectionId());
		try (Connection c = connector.createConnection(); ResultSet rs = c.createStatement().executeQuery("SELECT 42")) {
			rs.next();
			assertEquals(42, rs.getInt(1));
		}
		connector.close();
	}

	@Test
	public void refusesADriverThatNoPluginLoads() {
		try {
			new JdbcHikariCPConnectorFactory().create(0, "org.example.NoSuchDriver", "jdbc:sqlite:target/none.db", null, null, null);
			fail();
		} catch(SQLException ex) {
			// The message must quote the class name that could not be loaded.
			assertTrue(ex.getMessage(), ex.getMessage().contains("'org.example.NoSuchDriver'"));
		}
	}
}
