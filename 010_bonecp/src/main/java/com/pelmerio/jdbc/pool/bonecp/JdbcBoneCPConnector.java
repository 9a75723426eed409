/*
 * Wraps a BoneCP pool behind the pooled-connector contract. The constructor stores the connection
 * settings, loads the named driver and builds the pool at once, so setup failures surface as an
 * SQLException from construction. createConnection borrows from that single pool, and close shuts
 * it down and clears the field. The setters only change these fields; the already-built pool keeps
 * the URL and credentials it was configured with, while getConnectionId reports the current url.
 */
package com.pelmerio.jdbc.pool.bonecp;

import com.pelmerio.commons.util.SQLExceptionEx;
import com.pelmerio.jdbc.connector.JdbcPooledConnector;
import com.pelmerio.jdbc.drivers.JDBCDriverLoader;
import com.jolbox.bonecp.BoneCP;
import com.jolbox.bonecp.BoneCPConfig;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Connector that includes a BoneCP pool manager and uses the JDBC connectors as backends.
 */
public class JdbcBoneCPConnector extends JdbcPooledConnector {
	
	private String url;
	private String userName;
	private String password;
	private Properties properties;

	private BoneCP connectionPool;

	public JdbcBoneCPConnector(int transactionMode, String jdbcDriver, String url, String userName, String password, Properties properties) throws SQLException {
		super(transactionMode);
		this.url = url;
		this.userName = userName;
		this.password = password;
		this.properties = properties;
		try {
			JDBCDriverLoader.loadDriver(jdbcDriver);
			this.connectionPool = createPool();
		} catch(Exception e) {
			// Driver loading and pool creation share this handler, so a failure in either step
			// becomes the same SQLExceptionEx, with the driver class name filling the {0} slot.
			throw new SQLExceptionEx(e,"Error loading JDBC driver class '{0}'.  Check that the corresponding package is available in the WEB-INF/lib directory.", jdbcDriver);
		}
	}
	
	@Override
	public Properties getProperties() {
		return properties;
	}
	
	/**
	 * Create the bonecp connection pool.
	 */
	protected BoneCP createPool() throws Exception {
		BoneCPConfig boneConfig = new BoneCPConfig();
		boneConfig.setJdbcUrl(url);
		boneConfig.setUsername(userName);
		boneConfig.setPassword(password);
		
		// Runs after the URL and credentials are set, so a subclass override can replace them, and
		// before BoneCP is constructed from the config.
		configurePool(boneConfig);
		return new BoneCP(boneConfig);
	}

	/**
	 * Hook for subclasses to customize the pool configuration.
	 */
	protected void configurePool(BoneCPConfig boneConfig) {
		
	}
	
	@Override
	public String getConnectionId() {
		return url;
	}

	@Override
	public Connection createConnection() throws SQLException {
		try {
			Connection conn = connectionPool.getConnection();
			// A null borrow is turned into an exception carrying the url and user name, so callers
			// never receive null.
			if(conn==null) {
				throw new SQLExceptionEx(null,"Error creating JDBC connection, url={0}, username={1}",url,userName);
			}
			return conn;
		} catch(SQLException e) {
			throw new SQLExceptionEx(e,"Error creating JDBC connection, url={0}, username={1}",url,userName);
		}
	}

	@Override
	public void close() throws IOException {
		// Clearing the field after shutdown makes a repeated close a no-op.
		if(connectionPool!=null) {
			connectionPool.shutdown();
			connectionPool = null;
		}
	}

	//=======================================================
	// Bean properties
	//=======================================================
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUserName() {
		return userName;
	}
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
