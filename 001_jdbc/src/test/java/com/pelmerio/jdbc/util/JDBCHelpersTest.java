/*
 * Runs JDBCHelpers against a fresh in-memory Derby database for each test, set up with tables T1
 * and T2 and view V1 over T1. The tests run a script line by line, find and list tables and views
 * by schema and pattern, and drop lists that include missing names. ids() reads T1 back so a test
 * can see which statements ran.
 */
package com.pelmerio.jdbc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class JDBCHelpersTest {

	private static int databases;
	private Connection c;

	@Before
	public void createObjects() throws Exception {
		// The static counter gives each test its own database name, so no objects or rows carry
		// over. create=true makes Derby build the database on first connect.
		c = DriverManager.getConnection("jdbc:derby:memory:helpers"+(databases++)+";create=true");
		JDBCHelpers.sendDDLBatch(c, Arrays.asList(
			"CREATE TABLE T1 (ID INT)",
			"CREATE TABLE T2 (ID INT)",
			"CREATE VIEW V1 AS SELECT ID FROM T1"));
	}

	// Called by Derby as the procedure GREET
	public static void greet(String[] out) {
		// Derby passes an OUT parameter of a Java procedure as a one-element array.
		out[0] = "hello";
	}

	private String ids() throws SQLException {
		ResultSet rs = c.createStatement().executeQuery("SELECT ID FROM T1 ORDER BY ID");
		StringBuilder ids = new StringBuilder();
		while(rs.next()) {
			ids.append(rs.getInt(1)).append(' ');
		}
		// trim drops the last space, so rows 2 and 3 give "2 3" and an empty table gives "".
		return ids.toString().trim();
	}

	@Test
	public void sendDDLBatchRunsLinesInOrderAndStopsAtTheFirstFailure() throws Exception {
		// Blank lines, comment-only lines, a trailing comment and a lowercase call with a ?
		// parameter must all pass. The result "2" shows the insert ran before the update.
		JDBCHelpers.sendDDLBatch(c, Arrays.asList(
			"",
			"   ",
			"-- only a comment",
			"INSERT INTO T1 VALUES (1) -- cut here",
			"UPDATE T1 SET ID = 2",
			"CREATE PROCEDURE GREET(OUT S VARCHAR(10)) PARAMETER STYLE JAVA LANGUAGE JAVA EXTERNAL NAME 'com.pelmerio.jdbc.util.JDBCHelpersTest.greet'",
			"call GREET(?)"));
		assertEquals("2", ids());
		try {
			// The error must name the failing statement. Autocommit is on, so row 3 stays while
			// row 5 never runs.
			JDBCHelpers.sendDDLBatch(c, Arrays.asList("INSERT INTO T1 VALUES (3)", "INSERT INTO MISSING VALUES (4)", "INSERT INTO T1 VALUES (5)"));
			fail();
		} catch(SQLException ex) {
			assertTrue(ex.getMessage(), ex.getMessage().contains("INSERT INTO MISSING VALUES (4)"));
		}
		assertEquals("2 3", ids());
	}

	@Test
	public void isTableAvailable() throws Exception {
		assertTrue(JDBCHelpers.isTableAvailable(c, null, "T1"));
		assertTrue(JDBCHelpers.isTableAvailable(c, "APP", "T1"));
		assertFalse(JDBCHelpers.isTableAvailable(c, "APP", "MISSING"));
	}

	@Test
	public void listTablesAndViewsApart() throws Exception {
		// Lowercase schema and pattern still match the uppercase names. With true, each name comes
		// back prefixed with its schema.
		assertEquals(Arrays.asList("T1", "T2"), JDBCHelpers.listTables(c, "app", "t%", false));
		assertEquals(Arrays.asList("APP.T1", "APP.T2"), JDBCHelpers.listTables(c, "APP", "", true));
		assertEquals(Arrays.asList("V1"), JDBCHelpers.listViews(c, "app", null, false));
	}

	@Test
	public void dropsGoOnPastAMissingName() throws Exception {
		// Each drop returns false when any name fails but goes on with the rest, so V1, T1 and T2
		// are all gone afterwards. V1 is dropped first because it depends on T1.
		assertFalse(JDBCHelpers.dropViews(c, null, Arrays.asList("MISSING", "V1")));
		assertFalse(JDBCHelpers.dropTables(c, "APP", Arrays.asList("T1", "MISSING", "T2")));
		assertEquals(Arrays.asList(), JDBCHelpers.listTables(c, "APP", null, false));
		assertEquals(Arrays.asList(), JDBCHelpers.listViews(c, "APP", null, false));
		assertFalse(JDBCHelpers.dropTable(c, null, "T1"));
	}
}
