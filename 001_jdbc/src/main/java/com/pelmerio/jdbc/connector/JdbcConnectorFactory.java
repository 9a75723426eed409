/*
 * Creates a connector for a driver class and URL.
 */
package com.pelmerio.jdbc.connector;

import java.sql.SQLException;
import java.util.Properties;

public interface JdbcConnectorFactory {

	public JdbcConnector create(int transactionMode, String jdbcDriver, String url, String userName, String password, Properties properties) throws SQLException;
}
