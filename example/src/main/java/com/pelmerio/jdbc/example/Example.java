/*
 * Plays the host application's part: creates a pooled connector through its factory, runs a small
 * DDL script in a transaction, lists what it made, then drops it.
 */
package com.pelmerio.jdbc.example;

import com.pelmerio.jdbc.connector.JdbcConnector;
import com.pelmerio.jdbc.connector.JdbcConnectorFactory;
import com.pelmerio.jdbc.pool.bonecp.JdbcBoneCPConnectorFactory;
import com.pelmerio.jdbc.pool.hikaricp.JdbcHikariCPConnectorFactory;
import com.pelmerio.jdbc.util.JDBCHelpers;
import com.pelmerio.jdbc.util.JDBCTransaction;

import java.util.Arrays;
import java.util.Collections;

public class Example {

	public static void main(String[] args) throws Exception {
		JdbcConnectorFactory factory = null;
		// Takes three to five arguments: pool name, driver class, URL, then an optional user and
		// password. Any other count, or an unknown pool name, leaves factory null and prints the
		// usage line.
		if(args.length>=3 && args.length<=5) {
			if(args[0].equals("bonecp")) {
				factory = new JdbcBoneCPConnectorFactory();
			} else if(args[0].equals("hikaricp")) {
				factory = new JdbcHikariCPConnectorFactory();
			}
		}
		if(factory==null) {
			System.out.println("Usage: Example <bonecp|hikaricp> <driver class> <url> [user [password]]");
			return;
		}
		// An omitted user or password stays null.
		String user = args.length>3 ? args[3] : null;
		String password = args.length>4 ? args[4] : null;

		// Uses transaction mode 0 and null extra properties, as in the pool tests.
		JdbcConnector connector = factory.create(0, args[1], args[2], user, password, null);
		JDBCTransaction tx = new JDBCTransaction(connector.createConnection());
		try {
			tx.start();
			JDBCHelpers.sendDDLBatch(tx.getConnection(), Arrays.asList(
				"-- A table and a view over it",
				"CREATE TABLE example_item (id INT, name VARCHAR(40))",
				"CREATE VIEW example_item_names AS SELECT name FROM example_item"));
			// Commit comes before end; an outermost end without a commit would roll the script
			// back.
			tx.commit();
			tx.end();

			// These calls run after end, on the same connection but outside the transaction.
			System.out.println("Tables: "+JDBCHelpers.listTables(tx.getConnection(), null, "example%", false));
			System.out.println("Views: "+JDBCHelpers.listViews(tx.getConnection(), null, "example%", false));
			System.out.println("example_item available: "+JDBCHelpers.isTableAvailable(tx.getConnection(), null, "example_item"));
			// The view is dropped before the table it reads from.
			System.out.println("View dropped: "+JDBCHelpers.dropViews(tx.getConnection(), null, Collections.singletonList("example_item_names")));
			System.out.println("Table dropped: "+JDBCHelpers.dropTable(tx.getConnection(), null, "example_item"));
		} finally {
			// Closes the transaction and its connection before the connector shuts down the pool.
			tx.close();
			connector.close();
		}
	}
}
