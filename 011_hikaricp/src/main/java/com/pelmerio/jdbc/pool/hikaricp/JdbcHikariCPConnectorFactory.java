/*
 * Hands out HikariCP-pooled connectors, forwarding each argument unchanged to the connector
 * constructor.
 */
package com.pelmerio.jdbc.pool.hikaricp;

import com.pelmerio.jdbc.connector.JdbcConnector;
import com.pelmerio.jdbc.connector.JdbcConnectorFactory;

import java.sql.SQLException;
import java.util.Properties;

/**
 * Factory of connector for HikariCP.
 */
public class JdbcHikariCPConnectorFactory implements JdbcConnectorFactory {

	@Override
	public JdbcConnector create(int transactionMode, String jdbcDriver, String url, String userName, String password, Properties properties) throws SQLException {
		// The pool is built during construction, so a driver or pool failure surfaces here as an
		// SQLException.
		return new JdbcHikariCPConnector(transactionMode, jdbcDriver, url, userName, password, properties);
	}

}
