/*
 * Plugin that answers extension lookups by supplying a SqliteProvider when JDBC driver providers
 * are requested.
 */
package com.pelmerio.jdbc.drivers.sqlite;

import com.pelmerio.commons.platform.impl.PluginImpl;
import com.pelmerio.jdbc.drivers.JDBCDriverProvider;

import java.util.List;

public class PluginJdbcSqlite extends PluginImpl {
    public PluginJdbcSqlite() {
        super("JDBC-Sqlite");
	}

	@Override
	public void findExtensions(Class<?> extensionType, List<Object> extensions) {
		// Exact class identity check: any other extension type leaves the list untouched, and each
		// matching call adds a fresh provider.
		if(extensionType==JDBCDriverProvider.class) {
			extensions.add(new SqliteProvider());
		}
	}
}
