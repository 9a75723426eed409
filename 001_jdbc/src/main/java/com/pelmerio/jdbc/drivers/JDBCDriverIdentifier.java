/*
 * Names the driver class a provider loads by default.
 */
package com.pelmerio.jdbc.drivers;

public interface JDBCDriverIdentifier {

	public String getDefaultDriverClassName();
}
