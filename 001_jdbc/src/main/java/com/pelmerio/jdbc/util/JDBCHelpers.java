/*
 * Static JDBC utilities that build optionally schema-qualified names and check whether a table
 * exists. They list tables or views through database metadata, drop tables or views, and run DDL
 * script lines one by one. Name building in tableName is shared by the existence check and the
 * drop helpers. The public list and drop methods are thin wrappers that pick the object type
 * ("TABLE" or "VIEW") and hand it to a private worker.
 */
package com.pelmerio.jdbc.util;

import com.pelmerio.commons.util.SQLExceptionEx;
import com.pelmerio.commons.util.StringUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JDBCHelpers {

	public static final String SQLCOMMENT = "--";
	
	/**
	 * Prefixes the name with "schema." only when a schema is given, so "app" and "T1" give
	 * "app.T1", while null or empty gives "T1".
	 */
	public static String tableName(String schema, String tableName) {
		if(StringUtil.isNotEmpty(schema)) {
			return schema+"."+tableName;
		} else {
			return tableName;
		}
	}
	
	/**
	 * Cuts the line at the first "--", so "DROP TABLE t -- old" becomes "DROP TABLE t ", keeping
	 * the trailing space.
	 */
	public static String stripComment(String s) {
		int cpos = s.indexOf(SQLCOMMENT);
		if(cpos>=0) {
			s = s.substring(0, cpos);
		}
		return s;
	}
	
	/**
	 * Probes for the table by running a trivial SELECT on it; any exception, whatever its cause,
	 * gives false rather than an error.
	 */
	public static boolean isTableAvailable(Connection c, String schema, String tableName) throws SQLException {
		try {
			String sql = "SELECT 0 FROM "+tableName(schema, tableName);
			Statement s = c.createStatement();
			try {
                // One row is enough to prove the query ran, so only one is fetched.
                s.setFetchSize(1);
                ResultSet rs = s.executeQuery(sql);
                rs.close();
            } finally {
                s.close();
            } 
			return true;
		} catch(Exception ex) {
			return false;
		}
	}

	// Return the table names, prefixed by the schema name if requested and it exists
	public static List<String> listTables(Connection c, String schema, String tableNamePattern, boolean addSchema) throws SQLException {
		return listTables(c, schema, tableNamePattern, addSchema, new String[]{"TABLE"});
	}
	
	// Return the views names, prefixed by the schema name if requested and it exists
	public static List<String> listViews(Connection c, String schema, String viewNamePattern, boolean addSchema) throws SQLException {
		return listTables(c, schema, viewNamePattern, addSchema, new String[]{"VIEW"});
	}
	
	private static List<String> listTables(Connection c, String schema, String tableNamePattern, boolean addSchema, String[] types) throws SQLException {
		
		// Metadata lookups match identifiers in the case the database stores them, so the schema
		// and pattern are folded to that case before the query.
		DatabaseMetaData meta = c.getMetaData();

		// Manage the case
		if(StringUtil.isEmpty(schema)) {
			schema = null;
		} else {
			if (meta.storesLowerCaseIdentifiers()) {
				schema = schema.toLowerCase();
			} else if (meta.storesUpperCaseIdentifiers()) {
				schema = schema.toUpperCase();
			} 
		}
		if(StringUtil.isEmpty(tableNamePattern)) {
			// An empty pattern becomes "%", the metadata wildcard that matches every name.
			tableNamePattern = "%";
		} else {
			if (meta.storesLowerCaseIdentifiers()) {
				tableNamePattern = tableNamePattern.toLowerCase();
			} else if (meta.storesUpperCaseIdentifiers()) {
				tableNamePattern = tableNamePattern.toUpperCase();
			} 
		}
		
		String db = meta.getDatabaseProductName();
		boolean isOracle = StringUtil.indexOfIgnoreCase(db, "oracle")>=0;
		
		// Oracle: pass the current user (upper case) as the schema when none is given
		if(StringUtil.isEmpty(schema) && isOracle) {
			schema = meta.getUserName().toUpperCase();
		}
	
		// The catalog is not used in the filter; per JDBC metadata, columns 2 and 3 of each row
		// hold the schema and the object name.
		ResultSet tables = meta.getTables(null, schema, tableNamePattern, types);
		try {
			ArrayList<String> tblNames = new ArrayList<String>(); 
			while (tables.next()) {
				String schem = tables.getString(2);
				String name = tables.getString(3);
				if(addSchema) {
					// Rows with no schema keep the bare name even when addSchema is set.
					if(StringUtil.isNotEmpty(schem)) {
						name = schem+"."+name;
					}
				}
				tblNames.add(name);
				
			}
			return tblNames;
		} finally {
			tables.close();
		}
	}
	
	public static boolean dropTable(Connection c, String schema, String table) {
		return dropTables(c, schema, Collections.singletonList(table));
	}
	
	public static boolean dropTables(Connection c, String schema, List<String> tables) {
		return dropTables(c, schema, tables, "TABLE");
	}
	
	public static boolean dropViews(Connection c, String schema, List<String> views) {
		return dropTables(c, schema, views, "VIEW");
	}

	/**
	 * Each DROP runs on its own, so one failure sets the result to false but the remaining names
	 * are still tried. A null list drops nothing and returns true.
	 */
	private static boolean dropTables(Connection c, String schema, List<String> tables, String type) {
		boolean result = true;
		if(tables!=null) {
			try {
				Statement st = c.createStatement();
				try {
					for(int i=0; i<tables.size(); i++) {
						String table = tables.get(i);
						String sql = "DROP "+type+" "+tableName(schema, table);
						try {
							st.executeUpdate(sql);
						} catch(SQLException ex) {
							result = false;
						}
					}
				} finally {
					st.close();
				}
			} catch(SQLException ex) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Statements run in list order and stop at the first failure, with the ones before it already
	 * executed; blank lines and comment-only lines are skipped.
	 */
	public static void sendDDLBatch(Connection connection, List<String> sqls) throws SQLException {
		if(sqls==null || sqls.size()==0) {
			return;
		}
		for (int i=0; i<sqls.size(); i++) {
			String sql = stripComment(sqls.get(i)).trim();
			if(StringUtil.isNotEmpty(sql)) {
				PreparedStatement pstmt = null;
				try {
			        try {
			    	// Is it a call statement?
			    	if(StringUtil.startsWithIgnoreCase(sql,"call ")) {
			    		CallableStatement cstmt = connection.prepareCall(sql);
			    		pstmt = cstmt;
			    		// When the call text has a '?', parameter 1 is registered as a VARCHAR out
			    		// parameter before execution.
			    		if(sql.indexOf('?')>=0) {
			    			cstmt.registerOutParameter(1, Types.VARCHAR);
			    		}
			    	} else {
				        pstmt = connection.prepareStatement(sql);
			    	}
			        	pstmt.execute();
					} catch(SQLException e) {
						// The failing SQL text goes into the message so the bad line can be found, whether it
						// fails when prepared or when executed.
						throw new SQLExceptionEx(e,"Error while executing the following SQL statement:\n{0}",sql);
					}
				} finally {
					if(pstmt!=null) {
						pstmt.close();
					}
				}
			}
		}
	}
}
