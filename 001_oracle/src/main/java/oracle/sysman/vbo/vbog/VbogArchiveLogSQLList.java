package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

/**
 * This class wraps the SQL retrieving archivelog.
 */

public class VbogArchiveLogSQLList extends VdbSQLList
{
	/**
	 * A single shared instance; its constructor is private, so the SQL text is loaded once.
	 */
	static final VbogArchiveLogSQLList sqlList = new VbogArchiveLogSQLList();

	/**
	 * Construct a VbogArchiveLogSQLList and load the SQL strings.
	 */
	private VbogArchiveLogSQLList()
	{
		// Used for servers older than 8.0. Its columns map by position onto thread, sequence,
		// first change number, first change time and last change number.
		addSQLItem("ArchiveLogInfo70",
		"SELECT thread#, sequence#, low_change#, time, high_change# " +
		"FROM v$log_history " +
			"WHERE archive_name = %s");
		// Nine columns are read by position in VbogArchiveLogImpl.initGeneral, so their order must
		// stay as written.
		addSQLItem("ArchiveLogInfo80",
		"SELECT thread#, sequence#, blocks, block_size, completion_time, first_change#, first_time, next_change#, next_time " +
		"FROM v$archived_log " +
		    "WHERE name = %s");
	}
}
