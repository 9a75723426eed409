/*
 * Stand-in for the maker's platform library, which can't be had: only the members this project
 * calls. Plug-ins are found on the class path with java.util.ServiceLoader.
 */
package com.pelmerio.commons;

import com.pelmerio.commons.log.Logger;
import com.pelmerio.commons.platform.impl.PluginImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import java.util.logging.Level;

public class Platform {

	public static Logger logManager(String name) {
		return new Logger(name);
	}

	public static void log(Throwable t) {
		java.util.logging.Logger.getLogger(Platform.class.getName()).log(Level.SEVERE, t.getMessage(), t);
	}

	/**
	 * Asks every plug-in listed in META-INF/services for its extensions of the service class.
	 */
	public static List<Object> findExtensions(Class<?> serviceClass) {
		List<Object> extensions = new ArrayList<Object>();
		for(PluginImpl plugin : ServiceLoader.load(PluginImpl.class)) {
			plugin.findExtensions(serviceClass, extensions);
		}
		return extensions;
	}
}
