/*
 * Stand-in for the maker's platform library: base of a plug-in, listed by its subclasses in
 * META-INF/services/com.pelmerio.commons.platform.impl.PluginImpl.
 */
package com.pelmerio.commons.platform.impl;

import java.util.List;

public abstract class PluginImpl {

	private final String name;

	public PluginImpl(String name) {
		this.name = name;
	}

	/**
	 * Adds to the list this plug-in's extensions of the service class.
	 */
	public abstract void findExtensions(Class<?> serviceClass, List<Object> extensions);
}
