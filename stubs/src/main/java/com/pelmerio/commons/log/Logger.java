/*
 * Stand-in for the maker's platform library: a named logger. Nothing in this project calls a
 * method on it.
 */
package com.pelmerio.commons.log;

public class Logger {

	private final String name;

	public Logger(String name) {
		this.name = name;
	}
}
