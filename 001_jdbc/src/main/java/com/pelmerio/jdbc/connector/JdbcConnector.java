/*
 * A source of JDBC connections, built with the transaction mode it keeps.
 */
package com.pelmerio.jdbc.connector;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public abstract class JdbcConnector {

	private int transactionMode;

	public JdbcConnector(int transactionMode) {
		this.transactionMode = transactionMode;
	}

	public abstract Properties getProperties();

	public abstract String getConnectionId();

	public abstract Connection createConnection() throws SQLException;

	public abstract void close() throws IOException;
}
