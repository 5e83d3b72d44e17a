package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL that reads the control files of a database: its copies, the database's control file
 * details and the record sections.
 */
public class VbogControlfileSQLList extends VdbSQLList
{
	static final VbogControlfileSQLList sqlList = new VbogControlfileSQLList();

	/**
	 * The record-section query returns records_total before records_used, the reverse of the
	 * tuple's used, total order. It has no description column.
	 */
	private VbogControlfileSQLList()
	{
		// name, status
		addSQLItem("ControlfileImagesInfo",
		"SELECT name, status FROM v$controlfile");
		// DBID, type, creation date, sequence#, change#, last backup time
		addSQLItem("ControlfileInfo80",
		"SELECT dbid, controlfile_type, controlfile_created, controlfile_sequence#, " +
		"controlfile_change#, controlfile_time FROM v$database");
		// type, record size, records total, records used
		addSQLItem("ControlfileRecSecInfo80",
		"SELECT type, record_size, records_total, records_used FROM v$controlfile_record_section");
	}
}
