/*
 * Registers the fixed SQL statements that the standby image-copy implementation looks up by key.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vdb.VdbSQLList;

public class VboStandbyImageCopySQLList extends VdbSQLList {

	/***************************************************************************
	 * Add SQL items for static commands
	 */
	public VboStandbyImageCopySQLList() {
		super();

		addSQLItem("InstanceMount",
				"ALTER DATABASE MOUNT");

		addSQLItem("ArchiveLogMode",
				"ALTER DATABASE ARCHIVELOG");

		// The %s receives the options string passed to openDB, when non-empty.
		addSQLItem("InstanceOpen",
				"ALTER DATABASE OPEN %s");

		addSQLItem("DatafileNamesList",
				"SELECT name FROM v$datafile ORDER BY TS#");

	}

}
