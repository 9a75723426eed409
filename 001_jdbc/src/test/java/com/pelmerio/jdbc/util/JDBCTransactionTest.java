/*
 * Tests JDBCTransaction's nesting on an in-memory Derby table T. Each start opens a scope and each
 * end closes one. The outermost end commits only if every scope committed, and a scope that ends
 * without commit rolls back the whole transaction.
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

import org.junit.Before;
import org.junit.Test;

public class JDBCTransactionTest {

	private static int databases;
	private String url;
	private Connection c;
	private JDBCTransaction tx;

	@Before
	public void createTable() throws Exception {
		// Kept so the last test can reconnect after close.
		url = "jdbc:derby:memory:tx"+(databases++)+";create=true";
		c = DriverManager.getConnection(url);
		c.createStatement().execute("CREATE TABLE T (ID INT)");
		tx = new JDBCTransaction(c);
	}

	private void insert(int id) throws SQLException {
		tx.prepareStatement("INSERT INTO T VALUES ("+id+")").execute();
	}

	private static int rows(Connection c) throws SQLException {
		ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM T");
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void nestedScopesThatAllCommitAreCommittedAtTheOutermostEnd() throws Exception {
		tx.start();
		insert(1);
		tx.start();
		insert(2);
		tx.commit();
		tx.end();
		// An inner end leaves the transaction open. Only the outermost end restores autocommit.
		assertFalse(c.getAutoCommit());
		tx.commit();
		tx.end();
		assertTrue(c.getAutoCommit());
		c.rollback();
		assertEquals(2, rows(c));
	}

	@Test
	public void anInnerScopeWithoutCommitRollsBackTheWholeTransaction() throws Exception {
		tx.start();
		insert(1);
		tx.start();
		insert(2);
		tx.end();
		try {
			// After an inner scope aborts, start is refused until the outer scope ends.
			tx.start();
			fail();
		} catch(SQLException ex) {
			assertTrue(ex.getMessage().contains("previously aborted"));
		}
		tx.commit();
		tx.end();
		assertEquals(0, rows(c));
		// Once ended, the same object can start a fresh transaction.
		tx.start();
		insert(3);
		tx.commit();
		tx.end();
		assertEquals(1, rows(c));
	}

	@Test
	public void anOuterScopeWithoutCommitRollsBackAfterAnInnerCommit() throws Exception {
		tx.start();
		insert(1);
		tx.start();
		insert(2);
		tx.commit();
		tx.end();
		tx.end();
		assertEquals(0, rows(c));
	}

	@Test
	public void closeWithAnOpenScopeRollsBackAndClosesTheConnection() throws Exception {
		tx.start();
		insert(1);
		tx.close();
		assertTrue(c.isClosed());
		// A new connection shows that the uncommitted row was rolled back.
		assertEquals(0, rows(DriverManager.getConnection(url)));
	}
}
