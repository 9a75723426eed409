/*
 * Base of the connectors that hand out connections from a pool.
 */
package com.pelmerio.jdbc.connector;

public abstract class JdbcPooledConnector extends JdbcConnector {

	public JdbcPooledConnector(int transactionMode) {
		super(transactionMode);
	}
}
