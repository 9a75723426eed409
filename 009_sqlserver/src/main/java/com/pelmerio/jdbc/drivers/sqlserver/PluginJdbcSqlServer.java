/*
 * Plugin that adds a new SqlServerProvider to the extension list when asked for JDBCDriverProvider
 * extensions.
 */
package com.pelmerio.jdbc.drivers.sqlserver;

import com.pelmerio.commons.platform.impl.PluginImpl;
import com.pelmerio.jdbc.drivers.JDBCDriverProvider;

import java.util.List;

public class PluginJdbcSqlServer extends PluginImpl {
    
    public PluginJdbcSqlServer() {
        super("JDBC-SQLSERVER"); // $NON-NLS-1$
    }
    
    @Override
    public void findExtensions(Class<?> serviceClass, List<Object> extensions) {
        // Compared by class identity; any other service class adds nothing.
        if(serviceClass == JDBCDriverProvider.class) {
            extensions.add( new SqlServerProvider());
        }
    }
}
