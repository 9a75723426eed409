/*
 * Answers extension lookups by adding an Oracle driver provider to the output list when asked for
 * JDBC driver providers.
 */
package com.pelmerio.jdbc.drivers.oracle;

import com.pelmerio.commons.platform.impl.PluginImpl;
import com.pelmerio.jdbc.drivers.JDBCDriverProvider;

import java.util.List;

/**
 * Plugin contributing the Oracle JDBC driver provider.
 */
public class PluginJdbcOracle extends PluginImpl {

	public PluginJdbcOracle() {
		super("JDBC-ORACLE");
	}
	
	@Override
	public void findExtensions(Class<?> type, List<Object> out) {
		// Other requested types leave the list unchanged; each matching call adds a new provider
		// instance.
		if(type==JDBCDriverProvider.class) {
			out.add(new OracleProvider());
		}
	}
}
