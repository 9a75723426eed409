/*
 * Builds a JDBC class-loader provider bound to the class loader that loaded this class.
 */
package com.pelmerio.jdbc.drivers.firebird;

import com.pelmerio.jdbc.drivers.JDBCClassLoaderProvider;

public class FirebirdProvider extends JDBCClassLoaderProvider {
    public FirebirdProvider() {
        super(FirebirdProvider.class.getClassLoader());
    }
}
