/*
 * Registers a plugin named JDBC-DB2 that answers lookups for JDBCDriverProvider by adding a new
 * DB2Provider; other services get nothing added.
 */
package com.pelmerio.jdbc.drivers.db2;

import com.pelmerio.commons.platform.impl.PluginImpl;
import com.pelmerio.jdbc.drivers.JDBCDriverProvider;

import java.util.List;

public class PluginJdbcDb2 extends PluginImpl {

	public PluginJdbcDb2() {
		super("JDBC-DB2");
	}

	@Override
	public void findExtensions(Class<?> service, List<Object> extensions) {
		if(service == JDBCDriverProvider.class) {
			extensions.add(new DB2Provider());
		}
	}
}
