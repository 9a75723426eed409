/*
 * Names the DB2 JDBC driver class for the shared provider base, which receives the class loader
 * that loaded this provider.
 */
package com.pelmerio.jdbc.drivers.db2;

import com.pelmerio.jdbc.drivers.JDBCClassLoaderProvider;
import com.pelmerio.jdbc.drivers.JDBCDriverIdentifier;

public class DB2Provider extends JDBCClassLoaderProvider implements JDBCDriverIdentifier {

	public DB2Provider() {
		super(DB2Provider.class.getClassLoader());
	}

	@Override
	public String getDefaultDriverClassName() {
		return "com.ibm.db2.jcc.DB2Driver";
	}

	
}
