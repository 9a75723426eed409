/*
 * Hands JDBCClassLoaderProvider the class loader that loaded DerbyProvider itself.
 */
package com.pelmerio.jdbc.drivers.derby;

import com.pelmerio.jdbc.drivers.JDBCClassLoaderProvider;

public class DerbyProvider extends JDBCClassLoaderProvider {

	public DerbyProvider() {
		super(DerbyProvider.class.getClassLoader());
	}
}
