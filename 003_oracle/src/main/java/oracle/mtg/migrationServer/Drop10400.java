/*
 * Drops a fixed list of database tables and sequences by running DROP statements one at a time
 * through a single JDBC Statement. drop works through _dropSql in array order and stops at the
 * first statement the database rejects. When that happens it closes the Statement and throws a new
 * SQLException. The message of that exception is the driver's text, then a label read from res,
 * then the zero-based index of the failing entry.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

/**
 *	drop metadata
 */
public class Drop10400 implements ResConsts{
	/**
	 * Shared by all instances and loaded when the class initializes. If the MigrationServerRes
	 * bundle cannot be found, getBundle throws MissingResourceException and the class fails to
	 * initialize. Here it only supplies the AT_LINE label for error messages.
	 */
	static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
	/**
	 * Holds 84 statements, run strictly in this order: 32 MTG_ entries, then 29 OM_ entries, then
	 * 23 quoted SYS names. An entry's position is the number reported on failure, so inserting or
	 * reordering entries changes what those numbers mean. The trailing comma after the last entry
	 * adds no element.
	 */
	private String[] _dropSql = {	"DROP TABLE MTG_VERSION",
											"DROP TABLE MTG_DATABASES",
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
											"DROP TABLE MTG_LOG_TABLE",
											"DROP TABLE MTG_SESSION_TABLE",
											"DROP TABLE MTG_PREF_HANDLER_TABLE",
											"DROP TABLE MTG_MESSAGE_TYPE_DISPLAY_PREF",
											"DROP TABLE MTG_LOG_COLUMN_DISPLAY_PREF",
											"DROP TABLE MTG_GENERAL_PREF",
											"DROP TABLE MTG_FILES",
											"DROP TABLE MTG_FILE_TYPE",
											"DROP TABLE MTG_MIGRATION_ENTITY",
											"DROP TABLE MTG_SOURCE_DATA_MAP ",
											"DROP TABLE MTG_TABLESPACES",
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
											"DROP TABLE OM_STATEMENT_GENERATOR",
											"DROP TABLE \"SYSLOGINS\" ",
											"DROP TABLE \"SYSDATABASES\" ",
											"DROP TABLE \"SYSDEVICES\" ",
											"DROP TABLE \"SYSUSAGES\" ",
											"DROP TABLE \"SYSALTERNATES\" ",
											"DROP TABLE \"SYSARTICLES\" ",	
											"DROP TABLE \"SYSCOLUMNS\" ",
											"DROP TABLE \"SYSCOMMENTS\" ",
											"DROP TABLE \"SYSCONSTRAINTS\" ",
											"DROP TABLE \"SYSDEPENDS\" ",
											"DROP TABLE \"SYSINDEXES\" ",
											"DROP TABLE \"SYSKEYS\" ",
											"DROP TABLE \"SYSSPTVALUES\" ",
											"DROP TABLE \"SYSOBJECTS\" ",
											"DROP TABLE \"SYSPROCEDURES\" ",
											"DROP TABLE \"SYSPROTECTS\" ",
											"DROP TABLE \"SYSPUBLICATIONS\" ",
											"DROP TABLE \"SYSREFERENCES\" ",
											"DROP TABLE \"SYSSEGMENTS\" ",
											"DROP TABLE \"SYSSUBSCRIPTIONS\" ",
											"DROP TABLE \"SYSTYPES\" ",
											"DROP TABLE \"SYSUSERS\" ",
											"DROP TABLE \"SYSLOGS\" ",
										};
	public void drop(Connection conn) throws SQLException {		
		// Declared outside the try so that the catch block can report how far the loop got.
		int i = 0;
		// createStatement runs before the try, so if it fails, its SQLException propagates
		// unchanged and carries no index.
		Statement stmt = conn.createStatement();
		try {

            // Nothing is skipped when an object is already gone, because the first rejected drop
            // ends the loop. Entries before it stay dropped, since nothing here reverses them.
            for(i = 0; i < _dropSql.length; ++i) {
	            stmt.executeUpdate(_dropSql[i]);
            }
		} catch (SQLException e) {
			if (stmt != null) {
				try {stmt.close();}catch (SQLException e_close){}
			}
			// Example: if index 2 (MTG_TREES) fails, the message is the driver text, then the
			// AT_LINE text, then 2. Only the message text of e is carried into the new exception.
			throw new SQLException(e.getMessage()+res.getString(AT_LINE)+i);
		}
	}
}
