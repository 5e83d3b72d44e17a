/*
 * Catalog of named SQL text for saving, loading and deleting LogMiner searches and for querying
 * redo log and LogMiner views. The private constructor registers each template by name through
 * addSQLItem, and the single instance is kept in sqlList. The %s markers are filled in as text
 * before execution, and the ? markers are left as JDBC bind parameters.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vdb.VdbSQLList;

public class SearchObjectSQLList extends VdbSQLList
{
	/**
	 * This is the only instance, because the constructor is private.
	 */
	static final SearchObjectSQLList sqlList = new SearchObjectSQLList();
		
	private SearchObjectSQLList()
	{
		super();
		
		// Load Object
		addSQLItem(
			"GetSearchInfo",
			"SELECT NAME, TYPE, DB_NAME, OPTIONS, LOG_COUNT, OPTION_COUNT, RESULT_COUNT, START_TIME, STOP_TIME, RESULT_TIME, DICT_NAME, SQL_SELECT, SQL_DESCRIBE, TEXT_CONSTRAINT, GRAPHIC_CONSTRAINT, START_SCN, END_SCN FROM %sSMP_LMV_SEARCH_OBJECT WHERE (SEARCH_ID=%s)" );

		addSQLItem(
			"GetRedoLogFiles",
			"SELECT NAME FROM %sSMP_LMV_REDO_LOG WHERE (SEARCH_ID=%s) ORDER BY NAME" );

		// The 8i and 9i variants differ only by the 9i filter A.TYPE = 'ONLINE'. Both keep members
		// with a null status whose group is INACTIVE, CURRENT or ACTIVE, ordered by group number.
		addSQLItem(
			"GetDefaultRedoLogFileNames8i",
			"SELECT A.MEMBER, A.GROUP#, A.STATUS" +
			" FROM SYS.V_$LOGFILE A, SYS.V_$LOG B" +
			" WHERE (A.GROUP# = B.GROUP#)" +
			" AND (A.STATUS IS NULL)" +
			" AND (B.STATUS IN ('INACTIVE', 'CURRENT', 'ACTIVE'))" +
			" ORDER BY GROUP#" );
			
		addSQLItem(
			"GetDefaultRedoLogFileNames9i",
			"SELECT A.MEMBER, A.GROUP#, A.STATUS" +
			" FROM SYS.V_$LOGFILE A, SYS.V_$LOG B" +
			" WHERE (A.GROUP# = B.GROUP#)" +
			" AND (A.TYPE = 'ONLINE')" +
			" AND (A.STATUS IS NULL)" +
			" AND (B.STATUS IN ('INACTIVE', 'CURRENT', 'ACTIVE'))" +
			" ORDER BY GROUP#" );

		addSQLItem(
			"GetArchivedRedoLogFileNames",
			"SELECT NAME FROM SYS.V_$ARCHIVED_LOG WHERE STANDBY_DEST='NO' ORDER BY NAME" );

		addSQLItem(
			"GetCurrentRedoLogFileNames",
			"SELECT FILENAME FROM SYS.V_$LOGMNR_LOGS ORDER BY FILENAME" );

		addSQLItem(
			"GetRedoLogFilesInfo8i",
			"SELECT LOW_TIME, HIGH_TIME, LOW_SCN, NEXT_SCN, FILENAME FROM SYS.V_$LOGMNR_LOGS WHERE (ROWNUM <= %s) ORDER BY LOW_TIME" );
			
		// Same as the 8i query plus the DICTIONARY_BEGIN and DICTIONARY_END columns. %s caps the
		// number of rows.
		addSQLItem(
			"GetRedoLogFilesInfo9i",
			"SELECT LOW_TIME, HIGH_TIME, LOW_SCN, NEXT_SCN, FILENAME, DICTIONARY_BEGIN, DICTIONARY_END FROM SYS.V_$LOGMNR_LOGS WHERE (ROWNUM <= %s) ORDER BY LOW_TIME" );

		addSQLItem(
			"GetDisplayInfo",
			"SELECT NAME, ROW_ORDER, VISIBLE, DISPLAY_NAME FROM %sSMP_LMV_DISPLAY_OPTION WHERE (SEARCH_ID=%s) ORDER BY ROW_ORDER" );

		// Re-reads only the options, time, dictionary and SCN columns of one search.
		addSQLItem(
			"GetRevertInfo",
			"SELECT OPTIONS, START_TIME, STOP_TIME, DICT_NAME, START_SCN, END_SCN FROM %sSMP_LMV_SEARCH_OBJECT WHERE (SEARCH_ID=%s)" );

		// Lists the column names and types of V_$LOGMNR_CONTENTS from the data dictionary, ordered
		// by name.
		addSQLItem(
			"GetLogMinerColumns",
			"SELECT COLUMN_NAME, DATA_TYPE FROM SYS.DBA_TAB_COLUMNS WHERE (OWNER='SYS') AND (TABLE_NAME='V_$LOGMNR_CONTENTS') ORDER BY COLUMN_NAME" );
			
		addSQLItem(
			"GetNextSequenceInfo",
			"SELECT %sSMP_LMV_SEARCH_SEQ.NEXTVAL FROM SYS.DUAL" );

		// FOR UPDATE locks the row, which Oracle requires before writing into the selected LOB.
		// ReloadGraphicConstraint reads the same column without a lock.
		addSQLItem(
			"GetGraphicConstraintInfo",
			"SELECT GRAPHIC_CONSTRAINT FROM %sSMP_LMV_SEARCH_OBJECT WHERE (SEARCH_ID=%s) for UPDATE" );

		addSQLItem(
			"ReloadGraphicConstraint",
			"SELECT GRAPHIC_CONSTRAINT FROM %sSMP_LMV_SEARCH_OBJECT WHERE (SEARCH_ID=%s)" );

		addSQLItem(
			"BuildDictionary",			
			"BEGIN SYS.DBMS_LOGMNR_D.BUILD(%s); END;" );

		// The second %s is appended to SYS.DBMS_LOGMNR., so it must be the name of a constant in
		// that package.
		addSQLItem(
			"ValidateRedoLog",
			"BEGIN SYS.DBMS_LOGMNR.ADD_LOGFILE(LogFileName=>'%s',Options=>SYS.DBMS_LOGMNR.%s); END;" );
		
		addSQLItem(
			"StartLogMiner",
			"BEGIN SYS.DBMS_LOGMNR.START_LOGMNR(%s); END;" );
		
		// The graphic constraint starts as EMPTY_BLOB(), a locator with no content. Time and SCN
		// markers are not quoted, so the substituted text must itself be a valid SQL expression.
		addSQLItem(
			"AddSearchInfo",
			"INSERT INTO %sSMP_LMV_SEARCH_OBJECT" +
			" ( SEARCH_ID, NAME, TYPE, DB_NAME, OPTIONS, LOG_COUNT, OPTION_COUNT, RESULT_COUNT, START_TIME, STOP_TIME, RESULT_TIME, DICT_NAME, SQL_SELECT, SQL_DESCRIBE, TEXT_CONSTRAINT, GRAPHIC_CONSTRAINT, START_SCN, END_SCN)" +
			" VALUES ( %s, '%s', %s, '%s', %s, %s, %s, %s, %s, %s, %s, '%s', '%s', '%s', '%s', EMPTY_BLOB(), %s, %s)" );

		// %s fixes the search ID in the text, while ? stays a bind parameter, so one prepared
		// statement can insert each file name for that search.
		addSQLItem(
			"AddRedoLogFilesInfo",
			"INSERT INTO %sSMP_LMV_REDO_LOG ( SEARCH_ID, NAME) VALUES (%s, ?)" );

		addSQLItem(
			"AddDisplayInfo",
			"INSERT INTO %sSMP_LMV_DISPLAY_OPTION ( SEARCH_ID, NAME, ROW_ORDER, VISIBLE, DISPLAY_NAME) VALUES (%s, ?, ?, ?, ?)" );
			
		// Each delete template clears one table's rows for a search ID; none of them touches the
		// other tables.
		addSQLItem(
			"DeleteSearchObject",
			"DELETE FROM %sSMP_LMV_SEARCH_OBJECT WHERE (SEARCH_ID=%s)" );

		addSQLItem(
			"DeleteRedoLogFilesInfo",
			"DELETE FROM %sSMP_LMV_REDO_LOG WHERE (SEARCH_ID=%s)" );

		addSQLItem(
			"DeleteDisplayInfo",
			"DELETE FROM %sSMP_LMV_DISPLAY_OPTION WHERE (SEARCH_ID=%s)" );

		addSQLItem(
			"DeleteSearchResultInfo",
			"DELETE FROM %sSMP_LMV_SEARCH_RESULT WHERE (SEARCH_ID=%s)" );

		// Rewrites every column except SEARCH_ID, NAME, TYPE, DB_NAME and GRAPHIC_CONSTRAINT. The
		// markers follow the column order, with the search ID last.
		addSQLItem(
			"UpdateSearchInfo",
			"UPDATE %sSMP_LMV_SEARCH_OBJECT set OPTIONS=%s, LOG_COUNT=%s, OPTION_COUNT=%s, RESULT_COUNT=%s, START_TIME=%s, STOP_TIME=%s, RESULT_TIME=%s, DICT_NAME='%s', SQL_SELECT='%s', SQL_DESCRIBE='%s', TEXT_CONSTRAINT='%s', START_SCN=%s, END_SCN=%s WHERE (SEARCH_ID=%s)" );

		addSQLItem(
			"UpdateSearchOptions",
			"UPDATE %sSMP_LMV_SEARCH_OBJECT set OPTIONS=%s WHERE (SEARCH_ID=%s)" );

		// Returns a row only if the given owner's SMP_LMV_SEARCH_RESULT has a TX_NAME column. Here
		// %s is a bare quoted owner name, not a table prefix.
		addSQLItem(
			"GetTxNameColumn",
			"SELECT COLUMN_NAME FROM SYS.ALL_TAB_COLUMNS WHERE (TABLE_NAME='SMP_LMV_SEARCH_RESULT') AND (COLUMN_NAME='TX_NAME') AND (OWNER='%s')" );
	}
}
