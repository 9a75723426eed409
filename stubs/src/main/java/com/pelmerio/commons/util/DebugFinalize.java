/*
 * Stand-in for the maker's platform library: when the system property
 * com.pelmerio.debugFinalize is true, reports an owner that is garbage collected without close().
 */
package com.pelmerio.commons.util;

import java.lang.ref.Cleaner;
import java.util.logging.Logger;

public class DebugFinalize {

	public static final boolean DEBUG_FINALIZE = Boolean.getBoolean("com.pelmerio.debugFinalize");

	private static final Cleaner CLEANER = Cleaner.create();

	private final boolean[] closed = new boolean[1];

	public DebugFinalize(Class<?> owner, String description) {
		final boolean[] closed = this.closed;
		final String what = description+" ("+owner.getName()+")";
		CLEANER.register(this, () -> {
			if(!closed[0]) {
				Logger.getLogger(DebugFinalize.class.getName()).warning(what+" was not closed");
			}
		});
	}

	public void close() {
		closed[0] = true;
	}
}
