/*
 * Registers a plugin named JDBC-FireBird that contributes a FirebirdProvider whenever extensions
 * for the JDBC driver provider service are requested.
 */
package com.pelmerio.jdbc.drivers.firebird;

import com.pelmerio.commons.platform.impl.PluginImpl;
import com.pelmerio.jdbc.drivers.JDBCDriverProvider;

import java.util.List;

public class PluginJdbcFireBird extends PluginImpl {
    public PluginJdbcFireBird() {        
        super("JDBC-FireBird");
    }

    @Override
    public void findExtensions(Class<?> serviceClass, List<Object> extensions) {
        // Other service classes leave the list untouched; each matching call appends a fresh
        // provider, so repeated calls add duplicates.
        if(serviceClass==JDBCDriverProvider.class) {
            extensions.add(new FirebirdProvider());
        }
    }
}
