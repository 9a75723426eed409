/*
 * Registers the PostgreSQL driver with the platform's plug-in lookup, contributing a new
 * PostgreSQLProvider whenever JDBC driver providers are requested.
 */
package com.pelmerio.jdbc.drivers.postgresql;

import com.pelmerio.commons.platform.impl.PluginImpl;
import com.pelmerio.jdbc.drivers.JDBCDriverProvider;

import java.util.List;

/**
 * Implements a platform plug-in extension
 */
public class PluginJdbcPostgresql extends PluginImpl {

	public PluginJdbcPostgresql() {
		super("JDBC-Postgresql"); //$NON-NLS-1$
	}

	@Override
	public void findExtensions(Class<?> serviceClass, List<Object> extensions) {
		// Any other service class adds nothing to the list.
		if(serviceClass==JDBCDriverProvider.class) {
			extensions.add(new PostgreSQLProvider());
		}
	}

}
