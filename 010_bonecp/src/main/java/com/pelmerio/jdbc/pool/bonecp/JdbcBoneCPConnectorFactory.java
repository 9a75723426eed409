/*
 * Builds one BoneCP-backed connector per create call by passing every argument unchanged to its
 * constructor, so each call loads the driver and starts a separate pool.
 */
package com.pelmerio.jdbc.pool.bonecp;

import com.pelmerio.jdbc.connector.JdbcConnector;
import com.pelmerio.jdbc.connector.JdbcConnectorFactory;

import java.sql.SQLException;
import java.util.Properties;

public class JdbcBoneCPConnectorFactory implements JdbcConnectorFactory {

	public JdbcBoneCPConnectorFactory() {}
	
	@Override
	public JdbcConnector create(int transactionMode, String jdbcDriver, String url, String userName, String password, Properties properties) throws SQLException {
		return new JdbcBoneCPConnector(transactionMode, jdbcDriver,url,userName,password,properties);
	}
}
