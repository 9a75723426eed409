/*
 * Registers a plugin named JDBC-Derby that adds a new DerbyProvider each time JDBCDriverProvider
 * extensions are requested.
 */
package com.pelmerio.jdbc.drivers.derby;

import com.pelmerio.commons.platform.impl.PluginImpl;
import com.pelmerio.jdbc.drivers.JDBCDriverProvider;

import java.util.List;

public class PluginJdbcDerby extends PluginImpl {

	public PluginJdbcDerby() {
		super("JDBC-Derby");
	}
	
	@Override
	public void findExtensions(Class<?> serviceClass, List<Object> extensions) {
		// Compared by identity, so any other service class leaves the list unchanged.
		if(serviceClass==JDBCDriverProvider.class) {
			extensions.add(new DerbyProvider());
		}
	}
}
