/*
 * Registers a plugin named JDBC-MySQL that adds a MySQL driver provider when driver-provider
 * extensions are requested.
 */
package com.pelmerio.jdbc.drivers.mysql;

import com.pelmerio.commons.platform.impl.PluginImpl;
import com.pelmerio.jdbc.drivers.JDBCDriverProvider;

import java.util.List;

public class PluginJdbcMySql extends PluginImpl {

	public PluginJdbcMySql() {
		super("JDBC-MySQL");
	}
	
	@Override
	public void findExtensions(Class<?> type, List<Object> ret) {
		// Only an exact class match adds anything, and each such call adds a new provider
		// instance.
		if(type==JDBCDriverProvider.class) {
			ret.add(new MySqlProvider());
		} 
	}
}
