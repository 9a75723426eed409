/*
 * Builds a BoneCP connector for an in-memory Derby database through its factory and checks that
 * its connection id is the URL. Then runs VALUES 42 on a pooled connection.
 */
package com.pelmerio.jdbc.pool.bonecp;

import static org.junit.Assert.assertEquals;

import com.pelmerio.jdbc.connector.JdbcConnector;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class JdbcBoneCPConnectorFactoryTest {

	@Test
	public void poolsConnectionsOfAPluginDriver() throws Exception {
		String url = "jdbc:derby:memory:bonecp;create=true";
		// Uses transaction mode 0, user and password app, and null extra properties.
		JdbcConnector connector = new JdbcBoneCPConnectorFactory().create(0, "org.apache.derby.jdbc.EmbeddedDriver", url, "app", "app", null);
		assertEquals(url, connector.getConnectionId());
		try (Connection c = connector.createConnection(); ResultSet rs = c.createStatement().executeQuery("VALUES 42")) {
			rs.next();
			assertEquals(42, rs.getInt(1));
		}
		connector.close();
	}
}
