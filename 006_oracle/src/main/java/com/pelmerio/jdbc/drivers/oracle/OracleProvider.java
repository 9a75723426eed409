package com.pelmerio.jdbc.drivers.oracle;

import com.pelmerio.jdbc.drivers.JDBCClassLoaderProvider;
import com.pelmerio.jdbc.drivers.JDBCDriverIdentifier;

/**
 * Oracle JDBC driver provider.
 * <p>
 * The driver is loaded through the class loader of this plugin.
 */
public class OracleProvider extends JDBCClassLoaderProvider implements JDBCDriverIdentifier {
	public OracleProvider() {
		super(OracleProvider.class.getClassLoader());
	}

	@Override
	public String getDefaultDriverClassName() {
		return "oracle.jdbc.driver.OracleDriver";
	}
}
