/*
 * Wraps JDBC access to either the repository or the destination database, chosen at construction,
 * and hands out sequence numbers in cached blocks. Each query or update method borrows a
 * connection through getConnection, runs plain SQL and gives the connection back through
 * releaseConnection on both the success and failure paths. Most failures are printed and turned
 * into a default result (false, 0 or an empty Hashtable) instead of being thrown. Query results
 * come back as Hashtables keyed by column name, holding either one value per column for the first
 * row or one Vector per column across all rows, which convertToStringTable and
 * convertColumnToJavaObject reshape. getNextSequence keeps a static per-sequence cache shared by
 * all instances.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationSQLException;

public class DBAccessUtility {
	/**
	 * Obtained from MigrationServer.SERVER when the object is built; every connection used here
	 * comes from it.
	 */
	DatabaseAccess m_dbAccess;

	/**
	 * Selects the destination connection when true and the repository connection otherwise; the
	 * no-argument constructor leaves it false.
	 */
	boolean m_useDestination = false;

	public DBAccessUtility(boolean useDestination) {
		m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
		m_useDestination = useDestination;
	}

	Connection getConnection() throws SQLException, MigrationSQLException {
		if (m_useDestination)
			return m_dbAccess.getDestinationConnection();
		else
			return m_dbAccess.getRepositoryConnection();
	}

	/**
	 * Each connection borrowed through getConnection must come back here under the same
	 * m_useDestination setting, so it returns to the pool it came from.
	 */
	void releaseConnection(Connection connection) {
		if (m_useDestination)
			m_dbAccess.releaseDestinationConnection(connection);
		else
			m_dbAccess.releaseRepositoryConnection(connection);
	}

	/**
	 * Works against the repository, since m_useDestination keeps its default of false.
	 */
	public DBAccessUtility() {
		this.m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
	}

	/**
	 * Hands out values from a block reserved by one NEXTVAL call. The method lock only guards this
	 * instance, so the inner lock on the static map is what serializes callers across all
	 * instances sharing the cache.
	 */
	public synchronized int getNextSequence(String sequenceName) {
		synchronized (_sequenceNameToValues) {
		int lastDBValue = 0;
		int currentValue = 0;
		int[] tempArray = {0, 0};
		int[] storedValues = {0, 0, 0};
		int SEQUENCE_INC = 100;
		int audit = 0;
		// Upper-casing makes names that differ only in case share one cache entry.
		sequenceName = sequenceName.toUpperCase();

		// look up the cached values
		//
		int[] values = (int[]) _sequenceNameToValues.get(sequenceName);

		// if not found, start at 0
		//
		if (values == null) {
			// get increment default
			//
			String inc = System.getProperty("SEQUENCE_INC");

			// The step comes from the SEQUENCE_INC system property; a missing, empty or
			// non-numeric value falls back to 100.
			if ((inc == null) || (inc.length() == 0)) {
				SEQUENCE_INC = 100;
			} else {
				try {
					SEQUENCE_INC = (new Integer(inc)).intValue();
				} catch (NumberFormatException ne) {
					SEQUENCE_INC = 100;
				}
			}

			Connection connection = null;
			Statement statement = null;
			try {
				connection = getConnection();
				statement = connection.createStatement();
				// Setting the sequence step to SEQUENCE_INC makes each NEXTVAL reserve a block of
				// that many values, which this method then hands out from memory one at a time.
				statement.executeUpdate("alter sequence " + sequenceName
						+ " increment by " + SEQUENCE_INC);

				tempArray[0] = 0;
				tempArray[1] = 0;
				audit = 1;

				// This two-element entry only marks the name as seen; it is replaced by the
				// three-element array at the end of the call.
				_sequenceNameToValues.put(sequenceName, tempArray);

				connection.commit();
				releaseConnection(connection);
			} catch (Exception e) {
				if (statement != null) {
					try {
						statement.close();
					} catch (SQLException se) {
					}
				}
				releaseConnection(connection);
				System.out.println("EXCEPTION : getNextSequence() "
						+ e.toString() + "\n\n");
				// When the ALTER fails nothing is cached, so the raw NEXTVAL is returned and the
				// next call for this name tries the ALTER again.
				return _getNextSequenceFromDatabase(sequenceName);
			}
		} else {
			// Cached array layout: [0] the last NEXTVAL read, [1] the last value handed out, [2]
			// the step in use.
			storedValues = values;
			lastDBValue = storedValues[0];
			currentValue = storedValues[1];
			SEQUENCE_INC = storedValues[2];
		}

		// Equality means the block is used up, or this is a first call where both are 0.
		// Continuing the example below: after 201 the calls give 202 up to 300; at 300 both match,
		// NEXTVAL returns 400 and the next value is 301.
		if (lastDBValue == currentValue) {
			lastDBValue = _getNextSequenceFromDatabase(sequenceName);
			// Each new block starts SEQUENCE_INC below NEXTVAL: NEXTVAL 300 with step
			// 100 yields 201 next.
			currentValue = lastDBValue - SEQUENCE_INC;
		}
		currentValue = currentValue + 1;

		// update the store
		//
		storedValues[0] = lastDBValue;
		storedValues[1] = currentValue;
		storedValues[2] = SEQUENCE_INC;

		// Makes sure the cache holds the three-element array, including on a first call where it
		// still holds the two-element marker.
		_sequenceNameToValues.remove(sequenceName);
		_sequenceNameToValues.put(sequenceName, storedValues);

		return currentValue;
		}
	}

	/**
	 * Returns the next value straight from the database, or 0 if the query fails or yields no row;
	 * the error is printed, not thrown.
	 */
	private int _getNextSequenceFromDatabase(String sequenceName) {
		Connection connection = null;
		Statement statement = null;
		try {
			connection = getConnection();
			statement = connection.createStatement();
			ResultSet rset = statement
					.executeQuery(" select " + sequenceName
							+ ".NEXTVAL from DUAL ");

			int value = 0;
			if (rset.next()) {
				value = rset.getInt(1);
			}
			rset.close();
			statement.close();
			statement = null;
			releaseConnection(connection);
			return value;
		} catch (Exception e) {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException se) {
				}
			}
			releaseConnection(connection);
			System.out.println("EXCEPTION : _getNextSequenceFromDatabase() "
					+ e.toString() + "\n\n");
		}
		return 0;
	}

	/**
	 * Queries the current value of sequenceName by selecting
	 * sequenceName.CURRVAL from DUAL. You should use this value with care since
	 * getNextSequence() is the preferred method for ensuring unique sequence
	 * values.
	 */
	public int getCurrentSequenceValue(String sequenceName) {
		// Oracle only defines CURRVAL after NEXTVAL has run in the same session, so the result
		// depends on the session behind the borrowed connection; any failure is printed and gives
		// 0.
		Connection conn = null;
		Statement statement = null;
		try {
			conn = getConnection();
			statement = conn.createStatement();
			ResultSet rset = statement.executeQuery(" select " + sequenceName
					+ ".CURRVAL from DUAL ");

			int value = 0;
			if (rset.next()) {
				value = rset.getInt(1);
			}
			rset.close();
			statement.close();
			statement = null;
			releaseConnection(conn);
			return value;
		} catch (SQLException ex) {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException se) {
				}
			}
			releaseConnection(conn);
			System.out.println("EXCEPTION : getCurrentSequenceValue() "
					+ ex.toString() + "\n\n");
		} catch (MigrationSQLException ex) {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException se) {
				}
			}
			releaseConnection(conn);
			System.out.println("EXCEPTION : getCurrentSequenceValue() "
					+ ex.toString() + "\n\n");
		}
		return 0;
	}

	/**
	 * Returns true only when the statement reports at least one affected row; a statement that
	 * touches none, or any failure, gives false, and failures are printed with the SQL.
	 */
	public boolean update(String sql) {
		Connection conn = null;
		Statement statement = null;
		boolean done = false;

		try {
			conn = getConnection();
			statement = conn.createStatement();
			int result = statement.executeUpdate(sql);

			if (0 < result)
				done = true;

			statement.close();
			statement = null;
			releaseConnection(conn);
		} catch (Exception e) {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException se) {
				}
			}
			releaseConnection(conn);
			System.out.println("EXCEPTION : update()" + e.toString() + "\n"
					+ sql);
		}
		return done;
	}

	/**
	 * Like update(), but rethrows the exception after logging it when the
	 * update statement fails.
	 */
	public boolean updateThrow(String sql) throws Exception {
		Connection conn = null;
		Statement statement = null;
		boolean done = false;

		try {
			conn = getConnection();
			statement = conn.createStatement();
			int result = statement.executeUpdate(sql);

			if (0 < result)
				done = true;

			statement.close();
			statement = null;
			releaseConnection(conn);
			return done;
		} catch (Exception e) {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException se) {
				}
			}
			// The connection is released before rethrowing, so callers have nothing to clean up.
			releaseConnection(conn);
			System.out.println("EXCEPTION : updateThrow()" + e.toString()
					+ "\n" + sql);
			throw e;
		}
	}

	/**
	 * Reads only the first row into a Hashtable of column name to value; with no rows the table is
	 * empty.
	 */
	public Hashtable simpleQuery(String sql) {
		Connection conn = null;
		Statement statement = null;
		Hashtable hashtable = null;

		try {
			conn = getConnection();
			statement = conn.createStatement();
			ResultSet rset = statement.executeQuery(sql);

			if (rset.next()) {
				ResultSetMetaData rsetmeta = rset.getMetaData();
				int nbColumns = rsetmeta.getColumnCount();
				hashtable = new Hashtable(nbColumns);
				for (int i = 1; i <= nbColumns; i++) {
					String name = rsetmeta.getColumnName(i);

					// Hashtable rejects null values, so each branch stores a column only when it
					// is not SQL NULL; null columns are simply absent from the result.
					switch (rsetmeta.getColumnType(i)) {
					case java.sql.Types.LONGVARBINARY:
					case java.sql.Types.VARBINARY:
						byte[] ba = rset.getBytes(i);

						if (ba != null)
							hashtable.put(name, ba);
						break;
					case java.sql.Types.CHAR:
						String str = rset.getString(i);

						if (!rset.wasNull())
							hashtable.put(name, str);
						break;
					case java.sql.Types.NUMERIC:
						// NUMERIC columns are read with getInt and stored as Integer, so they come
						// back as int values.
						Integer d = new Integer(rset.getInt(i));

						if (!rset.wasNull())
							hashtable.put(name, d);
						break;
					case java.sql.Types.VARCHAR:
						str = rset.getString(i);

						if (!rset.wasNull())
							hashtable.put(name, str);
						break;
					default: {
						str = rset.getString(i);
						if (!rset.wasNull())
							hashtable.put(name, str);
					}
					}
				}
			} else {
				hashtable = new Hashtable();
			}

			rset.close();
			statement.close();
			statement = null;
			releaseConnection(conn);
			return hashtable;
		} catch (Exception e) {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException se) {
				}
			}
			// An error yields an empty table, the same result as a query with no rows.
			hashtable = new Hashtable();
			releaseConnection(conn);
			System.out.println("EXCEPTION : simpleQuery()" + e.toString()
					+ "\n" + sql);
			return hashtable;
		}
	}

	// query(String sql) supports three types: byte arrays, String and
	// Integer
	// This can be easily extended to other types, by adding them
	// accordingly in the switch statement below.
	//
	public Hashtable query(String sql) {
		Object o = null;
		Connection conn = null;
		Statement statement = null;
		Hashtable hashtable = null;

		try {
			conn = getConnection();
			statement = conn.createStatement();
			ResultSet rset = statement.executeQuery(sql);
			ResultSetMetaData rsetmeta = rset.getMetaData();
			int nbColumns = rsetmeta.getColumnCount();
			// Builds one Vector per column holding that column's value for every row in result
			// order, so index i of each Vector belongs to the same row.
			hashtable = new Hashtable(nbColumns);
			int i;
			for (i = 1; i <= nbColumns; i++) {
				String name = rsetmeta.getColumnName(i);

				// Every column, date or not, starts with an empty Vector, so a query with no rows
				// still returns each column name mapped to an empty Vector.
				switch (rsetmeta.getColumnType(i)) {
				case java.sql.Types.DATE:
				case java.sql.Types.TIMESTAMP:
					hashtable.put(name, new java.util.Vector());
					break;
				default:
					hashtable.put(name, new java.util.Vector());
					break;
				}
			}

			while (rset.next()) {
				for (i = 1; i <= nbColumns; i++) {
					String name = rsetmeta.getColumnName(i);

					switch (rsetmeta.getColumnType(i)) {
					case java.sql.Types.LONGVARBINARY:
					case java.sql.Types.VARBINARY:
						((java.util.Vector) hashtable.get(name))
								.addElement(rset.getBytes(i));
						break;
					// SQL NULL numbers are added as null elements so row positions stay aligned
					// across columns; the other branches can add null too, which Vector accepts.
					case java.sql.Types.NUMERIC: {
						Integer d = new Integer(rset.getInt(i));

						if (rset.wasNull())
							((java.util.Vector) hashtable.get(name))
									.addElement(null);
						else
							((java.util.Vector) hashtable.get(name))
									.addElement(d);
						break;
					}
					case java.sql.Types.VARCHAR:
						((java.util.Vector) hashtable.get(name))
								.addElement(rset.getString(i));
						break;
					default:
						((java.util.Vector) hashtable.get(name))
								.addElement(rset.getString(i));
						break;
					}
				}
			}

			rset.close();
			statement.close();
			statement = null;
			releaseConnection(conn);
			return hashtable;
		} catch (Exception e) {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException se) {
				}
			}
			// On failure the table has no column keys at all, unlike an empty result set.
			hashtable = new Hashtable();
			releaseConnection(conn);
			System.out.println("EXCEPTION : query()" + e.toString() + "\n"
					+ sql);
			return hashtable;
		}
	}

	/**
	 * Enables easy retrieval of serialized objects from the database.
	 * Replaces the bytes stored under the given column of the hashtable with
	 * the deserialized Java object, or removes the column if it holds no
	 * bytes.
	 */
	public void convertColumnToJavaObject(String column, Hashtable hashtable) {
		// Expects the byte[] that simpleQuery stores for binary columns; simpleQuery omits null
		// binaries, and an absent or empty value lands in the remove branch.
		byte[] bo = (byte[]) hashtable.get(column);
		if (bo != null && bo.length > 0) {
			hashtable.put(column, DataUtilities.deserialize(bo));
		} else {
			hashtable.remove(column);
		}
	}

	/**
	 * Reshapes query() output into out[column][row] strings, taking the row count from the first
	 * listed column; columns {"A","B"} over 3 rows give out[1][2] as B's third value. Elements are
	 * turned into text with toString and nulls stay null.
	 */
	public String[][] convertToStringTable(Hashtable ht, String[] columns) {
		int nbColumns = columns.length;
		Vector temp = (Vector) ht.get(columns[0]);
		int nbRows = temp.size();
		String[][] out = new String[nbColumns][nbRows];
		int i = 0;
		for (int col = 0; col < columns.length; col++) {
			Vector v = (Vector) ht.get(columns[col]);
			if (v != null) {
				int row = 0;
				for (Enumeration e = v.elements(); e.hasMoreElements(); row++) {
					Object o = e.nextElement();
					if (o == null) {
						out[i][row] = null;
					} else {
						out[i][row] = o.toString();
					}
				}
			} else {
				// A column absent from the table leaves its slot filled with nulls and is only
				// printed.
				System.out.println(" Column not found in: convertToStringTable "
						+ columns[col]);
			}
			i++;
		}
		return out;
	}

	/**
	 * Updates one row per element of the order column's Vector, in the layout query() returns,
	 * matching each row by the order column in the WHERE clause.
	 */
	void updateTable(String table, Hashtable items, String order) {
		Connection conn = null;

		PreparedStatement updateStatement = null;

		try {
			conn = getConnection();

			String sql = "update " + table + " SET ";
			Vector[] values = new Vector[items.size()];

			// key holds the value of the order column for each row
			//
			Vector key = null;
			if (order != null) {
				key = ((Vector) items.get(order));
			}

			int b0 = 1;
			int count = 0;
			// The SET list and the values array are filled in the same enumeration, so bind
			// position j+1 always matches values[j]; items holds the order column too, so that
			// column is also set to its own value.
			for (Enumeration en = items.keys(); en.hasMoreElements();) {
				String i = (String) en.nextElement();
				values[count++] = (Vector) items.get(i);
				sql = sql + (b0 != 0 ? " " : ", ") + i + " = ? ";
				b0 = 0;
			}

			if (order != null) {
				sql = sql + " WHERE " + order + " = ? ";
			}

			updateStatement = conn.prepareStatement(sql);

			int row = key.size();
			int column = items.size();

			int i = 0;
			int j = 0;

			for (i = 0; i < row; i++) {
				j = 0;
				for (j = 0; j < column; j++) {
					Object o = values[j].elementAt(i);
					// Only String and Integer can be bound; any other element, null included,
					// throws and ends the update with the error printed, after earlier rows have
					// already been executed.
					if (o instanceof String) {
						updateStatement.setString((j + 1), ((String) o));
					} else if (o instanceof Integer) {
						updateStatement.setInt((j + 1), ((Integer) o)
								.intValue());
					} else {
						throw new Exception(" unsupported type ");
					}
				}

				// After the loop j equals the column count, so the key takes the last bind
				// position: for items {NAME, ID} with order ID, the SET values use 1 and 2 and the
				// key uses 3.
				if (key != null) {
					Object o = key.elementAt(i);
					if (o instanceof String) {
						updateStatement.setString((j + 1), ((String) o));
					} else if (o instanceof Integer) {
						updateStatement.setInt((j + 1), ((Integer) o)
								.intValue());
					} else {
						throw new Exception(" unsupported type ");
					}
				}

				updateStatement.executeUpdate();
			}

			updateStatement.close();
			updateStatement = null;
			releaseConnection(conn);
		} catch (Exception e) {
			if (updateStatement != null) {
				try {
					updateStatement.close();
				} catch (SQLException se) {
				}
			}
			releaseConnection(conn);
			System.out.println("EXCEPTION : updateTable()" + e.toString());
		}
	}

	/**
	 * Updates a single row from a Hashtable of column name to value, binding every value, the
	 * order column's included, as its toString() text.
	 */
	void updateRow(String table, Hashtable items, String order) {
		Connection conn = null;
		PreparedStatement statement = null;
		String sql = "";

		try {
			conn = getConnection();
			sql = "update " + table + " SET ";
			String key = null;
			if (order != null) {
				key = (items.get(order)).toString();
			}
			// values are bound as parameters in the order they appear in the statement
			Vector params = new Vector();
			int b0 = 1;
			for (Enumeration en = items.keys(); en.hasMoreElements();) {
				String i = (String) en.nextElement();
				sql = sql + (b0 != 0 ? " " : ", ") + i + " = ?";
				params.addElement((items.get(i)).toString());
				b0 = 0;
			}
			if (order != null) {
				sql = sql + " WHERE " + order + " = ?";
				// The key was read before the loop and goes last, matching the WHERE placeholder
				// at the end of the statement.
				params.addElement(key);
			}
			statement = conn.prepareStatement(sql);
			for (int p = 0; p < params.size(); p++) {
				statement.setString(p + 1, (String) params.elementAt(p));
			}
			int result = statement.executeUpdate();

			if (0 < result) {
			}

			statement.close();
			statement = null;
			releaseConnection(conn);
		} catch (Exception e) {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException se) {
				}
			}
			releaseConnection(conn);
			System.out.println("EXCEPTION : updateRow()" + e.toString() + "\n"
					+ sql + "\n" + items.toString());
		}
	}

	/**
	 * Maps each upper-cased sequence name to {last NEXTVAL, last value handed out, step}; it is
	 * static so all instances share the same blocks, and getNextSequence only touches it under its
	 * own lock.
	 */
	static Hashtable _sequenceNameToValues = new Hashtable();
}
