/*
 * Runs a fixed sequence of DROP TABLE and DROP SEQUENCE statements against the given connection,
 * one after another on a single Statement. drop stops at the first statement that fails. It closes
 * the Statement and rethrows a new SQLException whose message is the driver's message plus the
 * AT_LINE label from res and the zero-based position of the failing entry.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

/**
 * 	drop metadata
 */
public class Drop12100 implements ResConsts{	
	/**
	 * A single static bundle that is loaded when the class initializes. getBundle throws
	 * MissingResourceException if MigrationServerRes cannot be found. It is used only to look up
	 * the AT_LINE label.
	 */
	static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
	/**
	 * Holds 60 statements in execution order: 31 MTG_ entries, then 29 OM_ entries (the blank line
	 * adds no element). Array positions double as the numbers in error messages; for example,
	 * MTG_LONG_TABLE is at index 29.
	 */
	private String[] _dropSql = {"DROP TABLE MTG_VERSION",
											"DROP TABLE MTG_DATABASES",
											"DROP TABLE MTG_DROP_PLUGIN",
											"DROP TABLE MTG_TREES",
											"DROP TABLE MTG_TREE_NODES",
											"DROP SEQUENCE MTG_PROJECT_SEQUENCE",
											"DROP TABLE MTG_PROJECT_STATES",
											"DROP TABLE MTG_PROJECTS",
											"DROP TABLE MTG_PROJECT_ATTRIBUTES",
											"DROP TABLE MTG_LAST_OPEN_PROJECT",
											"DROP TABLE MTG_COL_DEP_CHG",
											"DROP TABLE MTG_DEPENDENCY",
											"DROP SEQUENCE MTG_DEPENDENCY_SEQUENCE",
											"DROP TABLE MTG_DEPENDENCY_MESSAGES",
											"DROP TABLE MTG_DEPENDENCY_REL",
											"DROP TABLE MTG_ENTITY_DEP_CHG",
											"DROP TABLE MTG_SYSIDXCOL",
											"DROP TABLE MTG_SYSPRIMKEY",
											"DROP TABLE MTG_SOURCE_LOAD",
											"DROP TABLE MTG_SOURCE_DATA_TYPE_MAP",
											"DROP SEQUENCE MTG_LOG_SEQUENCE",
											"DROP SEQUENCE MTG_SESSION_SEQUENCE",
											"DROP SEQUENCE MTG_OUID_SEQUENCE",
											"DROP TABLE MTG_LOG_TABLE",
											"DROP TABLE MTG_SESSION_TABLE",
											"DROP TABLE MTG_PREF_HANDLER_TABLE",
											"DROP TABLE MTG_MESSAGE_TYPE_DISPLAY_PREF",
											"DROP TABLE MTG_LOG_COLUMN_DISPLAY_PREF",
											"DROP TABLE MTG_GENERAL_PREF",
											"DROP TABLE MTG_LONG_TABLE",
											"DROP TABLE MTG_PARSE_OPTIONS_PREF",

											"DROP TABLE OM_USER_INFO",
											"DROP TABLE OM_ALL_USER_INFO",
											"DROP TABLE OM_ALL_TABLES_INFO",
											"DROP TABLE OM_ROLE_INFO",
											"DROP TABLE OM_ROLE_USER_INFO",
											"DROP TABLE OM_ROLE_PRIV",
											"DROP TABLE OM_USER_PRIV",
											"DROP TABLE OM_OBJ_INFO",
											"DROP TABLE OM_TBL_INFO",
											"DROP TABLE OM_TBL_COL_INFO",
											"DROP TABLE OM_DEF_INFO",
											"DROP TABLE OM_CHECK_INFO",
											"DROP TABLE OM_INDEX_INFO",
											"DROP TABLE OM_ALL_INDEXES_INFO",
											"DROP TABLE OM_IDX_COL_INFO",
											"DROP TABLE OM_SQLTEXT_INFO",
											"DROP TABLE OM_DDLTEXT",
											"DROP TABLE OM_TABLESPACES",
											"DROP TABLE OM_DATATYPE_INFO",
											"DROP TABLE OM_ORA_RESERVED_WORDS",
											"DROP TABLE OM_FORN_KEY_INFO",
											"DROP TABLE OM_PRIM_KEY_INFO",
											"DROP TABLE OM_SYN_INFO",
											"DROP TABLE OM_SEQ_INFO",
											"DROP TABLE OM_FUNCTION_INFO",
											"DROP TABLE OM_COMMAND_GENERATOR",
											"DROP TABLE OM_CONTROL_GENERATOR",
											"DROP TABLE OM_LIST_GENERATOR",
											"DROP TABLE OM_STATEMENT_GENERATOR"
										};
		public void drop(Connection conn) throws SQLException {						
			// Declared before the try so that the catch block still sees where the loop stopped.
			int i = 0;
			// A failure of createStatement happens outside the try and reaches the caller as the
			// original SQLException.
			Statement stmt = conn.createStatement();
			try {
	            // The loop has no skip-if-absent step: one rejected drop ends it. Objects already
	            // dropped are left dropped.
	            for(i = 0; i < _dropSql.length; ++i) {
	            	stmt.executeUpdate(_dropSql[i]);
	            }
			} catch (SQLException e) {
				if (stmt != null) {
					try {stmt.close();}catch(SQLException e_close){}
				}
				// Example: a rejection at index 30 (MTG_PARSE_OPTIONS_PREF) yields the driver
				// text, the AT_LINE text, and 30. Only e's message text reaches the new exception.
				throw new SQLException(e.getMessage()+res.getString(AT_LINE)+i);
			}
	}
}
