package com.pelmerio.jdbc.pool.hikaricp;

import com.pelmerio.commons.util.SQLExceptionEx;
import com.pelmerio.jdbc.connector.JdbcPooledConnector;
import com.pelmerio.jdbc.drivers.JDBCDriverLoader;
import com.zaxxer.hikari.HikariDataSource;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Connector for HikariCP.
 * 
 */
public class JdbcHikariCPConnector extends JdbcPooledConnector {
	
	private String			url;
	private String			userName;
	private String			password;
	private Properties		properties;
	private HikariDataSource pool;

	public JdbcHikariCPConnector(int transactionMode, String jdbcDriver, String url, String userName, String password, Properties properties) throws SQLException {
		super(transactionMode);
		this.url = url;
		this.userName = userName;
		this.password = password;
		this.properties = properties;
	    try {
			JDBCDriverLoader.loadDriver(jdbcDriver);
			// Fields must be assigned before this call, since createPool reads url, userName and
			// password to build the pool.
			pool = createPool();
	    } catch(Exception e) {
	    	throw new SQLExceptionEx(e, "Error loading JDBC driver class '{0}'.  Check that the corresponding package is available in the WEB-INF/lib directory.", jdbcDriver);
	    }
	}
	
	/**
	 * Return the JDBC properties for this service.
	 *
	 * @return Properties for this service
	 */
	public Properties getProperties() {
		return properties;
	}

	/**
	 * Create the JDBC pool for this service.
	 *
	 * @return DataSource associated to this service.
	 */
	protected HikariDataSource createPool() throws Exception {
		HikariDataSource ds = new HikariDataSource();
		ds.setJdbcUrl(url);
		ds.setUsername(userName);
		ds.setPassword(password);
		// Runs after the URL and credentials are set, so a subclass hook can read or override them
		// before the pool is returned.
		configurePool(ds);
		return ds;
	}

	/**
	 * Returns the identifier of this connector.
	 *
	 * @return A name that identify this connection
	 */
	@Override
	public String getConnectionId() {
		return url;
	}

	/**
	 * Return the JDBC connection for this service.
	 *
	 * @return Connection associated to this service.
	 */
	@Override
	public Connection createConnection() throws SQLException {
		try {
			// Try to create the connection from the DataSource
			Connection conn = pool.getConnection();
			// A null connection is turned into an exception so callers never receive null from
			// this method.
			if (conn == null) {
				throw new SQLExceptionEx(null, "Error creating JDBC connection, url={0}, username={1}", url, userName);
			}
			return conn;
		} catch (SQLException ex) {
			throw new SQLExceptionEx(ex, "Error creating JDBC connection, url={0}, username={1}", url, userName);
		}
	}

	@Override
	public void close() throws IOException {
		// The pool is shut down once and then cleared, so calling close again does nothing.
		if(pool!=null) {
			pool.shutdown();
			pool = null;
		}
	}

	/**
	 * Hook for subclasses to customize the pool before it is used.
	 */
	protected void configurePool(HikariDataSource pool) {
	}

	public String getUrl() {
		return url;
	}

	/**
	 * The pool is built in the constructor, so changing the URL later does not reconfigure it;
	 * only getConnectionId and getUrl see the new value.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * As with the URL, the pool keeps the user name it was built with.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
