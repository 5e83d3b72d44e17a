/*
 * Serves migration preferences and data type mapping settings stored in the repository database.
 * Most methods open a fresh DBAccessUtility per call, and the results of its query() are read as
 * Hashtables that map each column name to a Vector of that column's values, in row order.
 * setGeneralPref, getDataTypeMappings and writeDataMapTable instead borrow a connection from the
 * shared DatabaseAccess, run JDBC statements directly, and release the connection in both their
 * success and catch branches. User, table and index info share one pattern: an empty identifier
 * selects a defaults row (user 'all' or id 0) in an OM_ALL_* table, and saving those defaults also
 * writes the values into the per-item table.
 */
package oracle.mtg.migrationServer;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.oracleModel.server.BLOB;
import oracle.mtg.oracleModel.server.CHAR;
import oracle.mtg.oracleModel.server.CLOB;
import oracle.mtg.oracleModel.server.DATE;
import oracle.mtg.oracleModel.server.FLOAT;
import oracle.mtg.oracleModel.server.LONG;
import oracle.mtg.oracleModel.server.LONG_RAW;
import oracle.mtg.oracleModel.server.NCHAR;
import oracle.mtg.oracleModel.server.NCLOB;
import oracle.mtg.oracleModel.server.NUMBER;
import oracle.mtg.oracleModel.server.NVARCHAR2;
import oracle.mtg.oracleModel.server.OracleDataType;
import oracle.mtg.oracleModel.server.RAW;
import oracle.mtg.oracleModel.server.TIMESTAMP;
import oracle.mtg.oracleModel.server.VARCHAR2;

public class PreferenceServiceImpl implements PreferenceService, WorkbenchUtility {
	MigrationServer     m_WorkbenchServer;
	/**
	 * Source of the repository connections used by the JDBC methods; it is taken from the static
	 * MigrationServer.SERVER, not from the server passed to the constructor.
	 */
	DatabaseAccess     m_dbAccess;
	DBAccessUtility        m_dbAccessUtility;

      public PreferenceServiceImpl(MigrationServer wb) {
            m_WorkbenchServer = wb;
            m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
      }

      /**
       * Both lifecycle hooks do nothing, so no call order is required before other methods are
       * used.
       */
      public void init(){}
      public void deinit(){}

      // Doubles single quotes so a value can be placed inside a SQL string literal.
      private static String _escapeQuotes(String value) {
            // A null value stays null; for example it's becomes it''s, which the database reads
            // back as the original single quote.
            return value == null ? null : value.replace("'", "''");
      }

    /////////////////////////////////////////////////////////////////
    // Preferences
    /////////////////////////////////////////////////////////////////

      public Hashtable getUserInfo (String username){     
		// An empty name means the shared defaults, stored under the literal user name 'all' in a
		// separate table; any other name is quoted as a string literal after escaping.
		if (username.equals("")){
                  return new DBAccessUtility().simpleQuery("select * from om_all_user_info" +
                                                           " where user_name = 'all'");
		}else{
                  return new DBAccessUtility().simpleQuery("select * from OM_USER_INFO" +
                                                           " where user_name = '" + _escapeQuotes(username) + "'");
		}

      }//getUserInfo


      public void saveUserInfo (String username, Hashtable data){
            if (username.equals("")){
                // The defaults row is keyed by 'all', matching the lookup in getUserInfo.
                data.put("USER_NAME", "all");
                new DBAccessUtility().updateRow("OM_ALL_USER_INFO", data, "USER_NAME");

                // The key column is dropped before the second write, which passes null instead of
                // a key column name, so the same default values also go to OM_USER_INFO.
                data.remove("USER_NAME");
                new DBAccessUtility().updateRow("OM_USER_INFO", data, null);
            }
            else{
                  new DBAccessUtility().updateRow("OM_USER_INFO", data, "USER_NAME");
            }

      }//saveUserInfo

      public Hashtable getTableInfo (String TableId){
		// As with users, an empty id selects the defaults row, here keyed by the number 0 in
		// OM_ALL_TABLES_INFO.
		if (TableId.equals("")){
                  return new DBAccessUtility().simpleQuery("select * from OM_ALL_TABLES_INFO" +
                                                   " where table_id = 0");
		}else{
                  return new DBAccessUtility().simpleQuery("select * from OM_TBL_INFO" +
                                                   " where table_id = '" + _escapeQuotes(TableId) + "'");
		}

      }//getTableInfo


      public void saveTableInfo (String TableId, Hashtable data){
            if (TableId.equals("")){
                // Integer 0 mirrors the table_id = 0 lookup in getTableInfo, then the key is
                // removed and the values are written to OM_TBL_INFO with a null key column.
                data.put("TABLE_ID", new Integer(0));
                new DBAccessUtility().updateRow("OM_ALL_TABLES_INFO", data, "TABLE_ID");

                data.remove("TABLE_ID");
                new DBAccessUtility().updateRow("OM_TBL_INFO", data, null);
            }
            else{
                  new DBAccessUtility().updateRow("OM_TBL_INFO", data, "TABLE_ID");
            }
      }

      public Hashtable getIndexInfo (String IndexId){
		if (IndexId.equals("")){
                  return new DBAccessUtility().simpleQuery("select * from OM_ALL_INDEXES_INFO where INDEX_ID = 0");
		}else{
                  return new DBAccessUtility().simpleQuery("select * from OM_INDEX_INFO" +
                                                   " where INDEX_ID = '" + _escapeQuotes(IndexId) + "'");
		}
      }//getIndexInfo()

      public void saveIndexInfo (String IndexId, Hashtable data){
            if (IndexId.equals("")){
                // The defaults row uses INDEX_ID 0, the same key getIndexInfo reads when given an
                // empty id.
                data.put("INDEX_ID", new Integer(0));
                new DBAccessUtility().updateRow("OM_ALL_INDEXES_INFO", data, "INDEX_ID");

                // The following fields are not part of the OM_INDEX_INFO table, just the OM_ALL_INDEXES_INFO table.
                // So remove them before insertion to the other table.
                data.remove("INDEX_ID");
                data.remove("TABLE_NAME");
                data.remove("TABLE_ID");
                data.remove("SRC_INDNO");
                data.remove("SRC_INDNM");
                data.remove("ORA_INDNM");
                data.remove("UNIQUE_FLAG");

                new DBAccessUtility().updateRow("OM_INDEX_INFO", data, null);
            }
            else{
                  new DBAccessUtility().updateRow("OM_INDEX_INFO", data, "INDEX_ID");
            }
      }//saveIndexInfo

      public String getGeneralPref (String pref) {
            Hashtable table = new DBAccessUtility().query("select * from MTG_GENERAL_PREF ");
		Vector tmp = (Vector)table.get("PREF_NAME");

		// The name's position in the PREF_NAME column picks the value at the same position in
		// PREF_VALUE, which relies on both Vectors following the same row order.
		String val = (String)((Vector)table.get("PREF_VALUE")).elementAt(tmp.indexOf(pref));
		return val;
      }//getGeneralPref()

      public byte[] getGeneralPrefs () {
            Hashtable table = new DBAccessUtility().query("select * from MTG_GENERAL_PREF ");
            // The whole preference table, column Vectors included, is sent as one serialized
            // Hashtable; setGeneralPrefs accepts the same shape.
            return DataUtilities.serialize(table);
      }//getGeneralPrefs()

      public void setGeneralPrefs (byte[] table) {
		Hashtable alltbl = (Hashtable)DataUtilities.deserialize(table);
            // Rows are matched on PREF_NAME when the deserialized table is written back.
            new DBAccessUtility().updateTable("MTG_GENERAL_PREF", alltbl, "PREF_NAME");
      }


      public void setGeneralPref (String name, String value){
            Statement       stmt = null;
            Connection      conn = null;

            try {
                  conn = m_dbAccess.getRepositoryConnection();
                  stmt = conn.createStatement();

                  // Both the value and the name are escaped, so a quote in either cannot end the
                  // string literal early.
                  String sql = ("update MTG_GENERAL_PREF" +
                                 " set PREF_VALUE = '" + _escapeQuotes(value) +
                                 "' where PREF_NAME = '" + _escapeQuotes(name) + "'");


                  // The statement is closed before the commit, and the commit runs only when the
                  // update succeeds; in either catch branch nothing is committed here.
                  stmt.executeUpdate(sql);
                  stmt.close();
                  conn.commit();
                  m_dbAccess.releaseRepositoryConnection(conn);
            } catch (SQLException e) {
                  System.out.println("EXCEPTION : PreferenceServiceImpl.setGeneralPref() " + e.toString() + "");
                  try {
                        if (stmt != null){
                              stmt.close();
                        }
                  } catch (SQLException se1) {}
                  m_dbAccess.releaseRepositoryConnection(conn);
            } catch (MigrationSQLException ae) {
                  System.out.println("EXCEPTION : PreferenceServiceImpl.setGeneralPref() " + ae.toString() + "");
                  try {
                        if (stmt != null){
                              stmt.close();
                        }
                  } catch (SQLException se1) {}
                  m_dbAccess.releaseRepositoryConnection(conn);
            }
      }

      public void saveMessageTypeStates (boolean[] states) {
            // The current rows are read first so the MESSAGE_TYPE_ID column is present when the
            // table is written back.
            Hashtable messageTypes = new DBAccessUtility().query("select * from MTG_MESSAGE_TYPE_DISPLAY_PREF ");

		Vector vals = new Vector(states.length);
		// The STATE column is replaced by the array in order, so states[i] pairs with the i-th row
		// of the query; for example {true, false} becomes [1, 0].
		messageTypes.put("STATE", vals);
		for (int i = 0; i < states.length; i++) {
                  vals.addElement(new Integer(states[i] ? 1 : 0));
		}

            new DBAccessUtility().updateTable("MTG_MESSAGE_TYPE_DISPLAY_PREF", messageTypes, "MESSAGE_TYPE_ID");
      }//saveMessageTypeStates()

      public boolean[] getMessageTypeStates () {
            Hashtable table = new DBAccessUtility().query("select * from MTG_MESSAGE_TYPE_DISPLAY_PREF ");
		Vector vals = (Vector)table.get("STATE");

		boolean[] states = new boolean[vals.size()];
		for (int i = 0; i < vals.size(); i++) {
                  // Any stored value above zero counts as true, so 1 or 2 gives true and 0 gives
                  // false.
                  states[i] = ((Integer)vals.elementAt(i)).intValue() > 0;
		}
		return states;
      }//getMessageTypeStates()

      /**
       * Round trip with getLogColumnDisplayTable: the bytes are a serialized Hashtable in query()
       * form, and rows are matched on COLUMN_NAME.
       */
      public void saveLogColumnDisplayTable (byte[] table) {
		Hashtable allLogs = (Hashtable)DataUtilities.deserialize(table);
            new DBAccessUtility().updateTable("MTG_LOG_COLUMN_DISPLAY_PREF", allLogs, "COLUMN_NAME");
      }//saveLogColumnDisplayTable

      public byte[] getLogColumnDisplayTable () {
            Hashtable table = new DBAccessUtility().query("select * from MTG_LOG_COLUMN_DISPLAY_PREF ");
            return DataUtilities.serialize(table);
      }//getLogColumnDisplayTable()

      public String[] getPreferenceHandlers(int dbType) {
            // Rows with DB_TYPE 0 apply to every source database; for dbType 3 the query returns
            // the handlers for both 0 and 3.
            Hashtable table = new DBAccessUtility().query("select * from MTG_PREF_HANDLER_TABLE "
                  + " where DB_TYPE = 0 or DB_TYPE = " + Integer.toString(dbType));

		Vector pref = (Vector)table.get("HANDLER_NAME");
		String[] preferences = new String[pref.size()];
		for(int j = 0; j < pref.size(); j++) {
                  preferences[j] = (String)pref.elementAt(j);
            }
             return preferences;
      }

    /////////////////////////////////////////////////////////////////
    // Schema Service.
    /////////////////////////////////////////////////////////////////

      public Hashtable getTableSpaces() {
		return new DBAccessUtility().query("select * from OM_TABLESPACES");
	}

      public Hashtable getDataTypeMappings(int dbType) {
            // Keeps source type names exactly as stored.
            return getDataTypeMappings(dbType, false);
      }

	public Hashtable getDataTypeMappings(int dbType, boolean toUppercase) {
            Statement       stmt = null;
            Connection      conn = null;
            // Maps each source type name to a Vector of OracleDataType objects, one for each
            // matching row.
            Hashtable dataTypeMappings = new Hashtable(30);

            try {
                  conn = m_dbAccess.getRepositoryConnection();
                  stmt = conn.createStatement();

                  // Ordering by SELECTED places each source type's rows with SELECTED 0 before the
                  // row set to 1 by writeDataMapTable; for example NUMBER with 0 and FLOAT with 1
                  // for the same source type give the Vector [NUMBER, FLOAT].
                  ResultSet rs = stmt.executeQuery(
                        "select SOURCE_TYPE, ORACLE_TYPE, PRECISION_OR_LENGTH, SCALE, SELECTED" +
                        " from MTG_SOURCE_DATA_TYPE_MAP" +
                        " where DB_TYPE = " + Integer.toString(dbType) + " ORDER BY SOURCE_TYPE, SELECTED");

                  while(rs.next()) {
                        String sourceDataType = rs.getString(1);
                        // An ORACLE_TYPE with no match in _createOracleDataType yields null, which
                        // is still added to the Vector.
                        OracleDataType oracleDataType = _createOracleDataType(rs.getString(2), rs.getInt(3), rs.getInt(4));
                        // With toUppercase set, names that differ only in case, such as int and
                        // INT, share one key and their types join the same Vector.
                        Vector v = (Vector)dataTypeMappings.get(toUppercase ? sourceDataType.toUpperCase() : sourceDataType);
                        if(v == null){
                              Vector tmp = new Vector();
                              tmp.addElement(oracleDataType);

                              if (toUppercase){
                                    dataTypeMappings.put(sourceDataType.toUpperCase(), tmp);
                              }
                              else{
                                    dataTypeMappings.put(sourceDataType, tmp);
                              }
                        }else{
                              v.addElement(oracleDataType);
                        }
                  }
                  stmt.close();
                  m_dbAccess.releaseRepositoryConnection(conn);
                  return dataTypeMappings;
            } catch (SQLException e) {
                  try {
                        if (stmt != null){
                              stmt.close();
                        }
                  } catch (SQLException se1) {}
                  m_dbAccess.releaseRepositoryConnection(conn);
            } catch (MigrationSQLException ae) {
                  try {
                        if (stmt != null){
                              stmt.close();
                        }
                  } catch (SQLException se1) {}
                  m_dbAccess.releaseRepositoryConnection(conn);
            }
            // Reached only after a caught exception, returning the mappings read before the
            // failure, or an empty table if none were read.
            return dataTypeMappings;
      }

     /**
      * Matches the type name case-insensitively; CHAR, NCHAR, NVARCHAR2, RAW and VARCHAR2 take the
      * length, FLOAT takes the precision, NUMBER takes precision and scale, the LOB, date and LONG
      * types ignore both numbers, and an unmatched name returns null.
      */
     private OracleDataType _createOracleDataType(String type, int precisionOrLength, int scale) {
           if(type.equalsIgnoreCase("BLOB")) {
            return new BLOB();
          } else if(type.equalsIgnoreCase("CHAR")) {
            return new CHAR(precisionOrLength);
          } else if(type.equalsIgnoreCase("CLOB")) {
            return new CLOB();
          } else if(type.equalsIgnoreCase("DATE")) {
            return new DATE();
          } else if(type.equalsIgnoreCase("TIMESTAMP")) {
            return new TIMESTAMP();
          } else if(type.equalsIgnoreCase("FLOAT")) {
            return new FLOAT(precisionOrLength);
          } else if(type.equalsIgnoreCase("LONG")) {
            return new LONG();
          } else if(type.equalsIgnoreCase("LONG RAW")) {
            return new LONG_RAW();
          } else if(type.equalsIgnoreCase("NUMBER")) {
            return new NUMBER(precisionOrLength, scale);
          } else if(type.equalsIgnoreCase("NCHAR")) {
            return new NCHAR(precisionOrLength);
          } else if(type.equalsIgnoreCase("NCLOB")) {
            return new NCLOB();
          } else if(type.equalsIgnoreCase("NVARCHAR2")) {
            return new NVARCHAR2(precisionOrLength);
          } else if(type.equalsIgnoreCase("RAW")) {
            return new RAW(precisionOrLength);
          } else if(type.equalsIgnoreCase("VARCHAR2")) {
            return new VARCHAR2(precisionOrLength);
	}
        return null;
      }


      /**
       * The table is column-major: row 0 holds source types, row 1 Oracle types, row 2 length, row
       * 3 precision and row 4 scale, and row 0's length sets how many entries are written.
       */
      public void writeDataMapTable(String[][] table, int dbType) {
            PreparedStatement      pstmt = null;
	Statement stmt = null;
            Connection      conn = null;

            try {
                  conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();
			// Every mapping for this database type is unselected first, so afterwards only the
			// pairs listed in the table have SELECTED = 1.
			stmt.executeUpdate("update MTG_SOURCE_DATA_TYPE_MAP set SELECTED = 0 where DB_TYPE = " + Integer.toString(dbType));
			stmt.close();
                  pstmt  = conn.prepareStatement("update MTG_SOURCE_DATA_TYPE_MAP set SELECTED = 1, PRECISION_OR_LENGTH = ?, SCALE = ? where SOURCE_TYPE = ? AND ORACLE_TYPE = ? and DB_TYPE = ?");

			for(int j = 0; j < table[0].length; j++) {
				String sourceType = table[0][j];
				String oracleType = table[1][j];
				OracleDataType ot = _createOracleDataType(oracleType, table[2][j], table[3][j], table[4][j]);

				// The stored precision and scale come from the defaults of the type object built
				// from the row, not directly from the strings passed in.
				int precision = ot.getDefaultPrecision();
				int scale = ot.getDefaultScale();

                        pstmt.setInt(1, precision);
                        pstmt.setInt(2, scale);
                        pstmt.setString(3, sourceType);
                        pstmt.setString(4, oracleType);
                        pstmt.setInt(5, dbType);

                        pstmt.executeUpdate();
                  }

                  pstmt.close();

			// Types are reloaded on the same connection before the commit; an exception in the
			// loop or in loadTypes skips the commit.
			DataTypeMap.loadTypes(conn, dbType);
			conn.commit();
                  m_dbAccess.releaseRepositoryConnection(conn);
            } catch (Exception e) {
			System.out.println("EXCEPTION : writeDataMapTable()" + e.toString());
                  m_dbAccess.releaseRepositoryConnection(conn);
                  try {
                        if (pstmt != null){
                              pstmt.close();
                        }
                  } catch (SQLException se1) {}
            }
      }

	/**
	 * Unlike the int overload, length, precision and scale arrive as separate strings, so CHAR
	 * uses the length while FLOAT and NUMBER use the precision.
	 */
	private OracleDataType _createOracleDataType(String type, String precisionorlength, String precision, String scale) {
		int length = 0;
		int p = 0;
		int s = 0;
		// Text that does not parse becomes 0; for example "" gives 0 and "10" gives 10.
		try { length = Integer.parseInt(precisionorlength); } catch(Exception e) {}
		try { p = Integer.parseInt(precision); } catch(Exception e) {}
		try { s = Integer.parseInt(scale); } catch(Exception e) {}


      if(type.equalsIgnoreCase("BLOB")) {
            return new BLOB();
      } else if(type.equalsIgnoreCase("CHAR")) {
            return new CHAR(length);
      } else if(type.equalsIgnoreCase("CLOB")) {
            return new CLOB();
      } else if(type.equalsIgnoreCase("DATE")) {
            return new DATE();
      } else if(type.equalsIgnoreCase("TIMESTAMP")) {
            return new TIMESTAMP();
      } else if(type.equalsIgnoreCase("FLOAT")) {
            return new FLOAT(p);
      } else if(type.equalsIgnoreCase("LONG")) {
            return new LONG();
      } else if(type.equalsIgnoreCase("LONG RAW")) {
            return new LONG_RAW();
      } else if(type.equalsIgnoreCase("NUMBER")) {
            return new NUMBER(p, s);
      } else if(type.equalsIgnoreCase("NCHAR")) {
            return new NCHAR(length);
      } else if(type.equalsIgnoreCase("NCLOB")) {
            return new NCLOB();
      } else if(type.equalsIgnoreCase("NVARCHAR2")) {
            return new NVARCHAR2(length);
      } else if(type.equalsIgnoreCase("RAW")) {
            return new RAW(length);
      } else if(type.equalsIgnoreCase("VARCHAR2")) {
            return new VARCHAR2(length);
	}
	return null;

      }

      public String getMigrationScriptsDirectory(){
            String p = null;
            // The location is read from a Java system property named ORACLE_HOME, not from an
            // environment variable.
            p = System.getProperty("ORACLE_HOME");
            // A missing or empty value leaves the path starting at the separator, such as
            // /Omwb/migration_scripts on a system using /, while /opt/x gives
            // /opt/x/Omwb/migration_scripts.
            if (p == null || p.length() == 0) {
                  p = "";
            }
            StringBuffer sb = new StringBuffer();
            sb.append(p).append(File.separator).append("Omwb")
            .append(File.separator).append("migration_scripts");
            return sb.toString();
      }

}//PreferenceServiceImpl
