/*
 * Nests transaction scopes over one connection with a depth counter. start disables auto-commit at
 * the outermost level, and each scope is expected to call commit before end. An end without a
 * prior commit marks the whole transaction aborted. The outermost end then commits or rolls back
 * and restores auto-commit, and close rolls back anything still open and closes the connection.
 */
package com.pelmerio.jdbc.util;

import com.pelmerio.commons.Platform;
import com.pelmerio.commons.util.DebugFinalize;
import com.pelmerio.commons.util.SQLExceptionEx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class JDBCTransaction {

	private int				 	level;
	private Connection 			connection;
	private boolean				committed;		// Commit has been called
	private boolean			    aborted;		// A rollback has been scheduled...
	private DebugFinalize		debugFinalize;
	
	public JDBCTransaction(Connection connection) throws SQLException {
		if(DebugFinalize.DEBUG_FINALIZE) {
			this.debugFinalize = new DebugFinalize(JDBCTransaction.class,"JDBC Transaction");
		}
		this.connection = connection;
	}

	public int getLevel() {
		return level;
	}
	
	/*
	 * Close the transaction. Anything which had not been committed previously
	 * will be rollback. 
	 */
	public void close() throws SQLException {
	    // A positive level means start was not matched by end, so that pending work is rolled back
	    // before closing.
	    if(this.level>0) {
	        try {
	            this.connection.rollback();
            } catch(Exception ex) {
                Platform.log(ex);
            }
	    }
	    
		// Errors from rollback and close are logged, not thrown, so cleanup always goes on to the
		// next step.
		if(this.connection!=null) {
		    try {
		        this.connection.close();
		    } catch(Exception ex) {
		        Platform.log(ex);
		    }
			this.connection = null;
		}
       if(this.debugFinalize!=null) {
            this.debugFinalize.close();
        }
	}

	public Connection getConnection() throws SQLException {
		return this.connection;
	}
	
	public void start() throws SQLException {
		// Once any scope has ended without committing, no new scope may start until the outermost
		// end clears the flag.
		if(this.aborted) {
			throw new SQLExceptionEx(null, "Transaction has been previously aborted");
		}
		
		if(this.level==0) {
			this.connection.setAutoCommit(false);
		}
		this.committed = false;
		this.level++;
	}
	
	public void end() throws SQLException  {
		this.level--;
		// A scope that ends without commit poisons every enclosing scope, so the outermost end
		// rolls back. Each end uses up the commit, so the enclosing scope must commit again.
		if(!this.committed) {
			this.aborted = true;
		}
		this.committed = false;
        if(this.level==0) {
        	try {
				if(this.aborted) {
					this.connection.rollback();
				} else {
					this.connection.commit();
				}
				// Clearing the flag lets the same object start a fresh transaction afterwards.
				this.aborted = false;
        	} finally {
				this.connection.setAutoCommit(true);
			}
        }
	}
	
	public void commit() throws SQLException {
		this.committed = true;
	}
	
	public void abort() throws SQLException {
		this.aborted = true;
	}
	
	public PreparedStatement prepareStatement(String sql) throws SQLException {
		return this.connection.prepareStatement(sql);
	}
	
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		return this.connection.prepareStatement(sql, resultSetType, resultSetConcurrency);
	}
}
