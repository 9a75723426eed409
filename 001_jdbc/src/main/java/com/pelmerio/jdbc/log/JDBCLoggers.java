/*
 * Holds one shared logger, taken from the platform log manager, for SQL builder code.
 */
package com.pelmerio.jdbc.log;

import com.pelmerio.commons.Platform;
import com.pelmerio.commons.log.Logger;

public class JDBCLoggers {
	public static Logger SQLBUILDER = Platform.logManager("sample.commons.jdbc.sqlbuilder");
}
