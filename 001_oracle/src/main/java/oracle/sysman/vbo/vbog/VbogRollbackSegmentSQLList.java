package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a rollback segment. Sizes are read in K, the unit the clause builders write.
 */
public class VbogRollbackSegmentSQLList extends VdbSQLList
{
	static final VbogRollbackSegmentSQLList sqlList = new VbogRollbackSegmentSQLList();

	/**
	 * In the DDL the name is double-quoted, so its case is kept as given. The queries compare
	 * segment_name with the same text exactly.
	 */
	private VbogRollbackSegmentSQLList()
	{
		// " PUBLIC" or nothing, name, tablespace clause, storage clause
		addSQLItem("RollbackSegmentCreate", "CREATE%s ROLLBACK SEGMENT \"%s\"%s%s");
		// name, storage or status clause
		addSQLItem("RollbackSegmentAlter", "ALTER ROLLBACK SEGMENT \"%s\"%s");
		addSQLItem("RollbackSegmentDrop", "DROP ROLLBACK SEGMENT \"%s\"");
		// owner, tablespace, status
		addSQLItem("RollbackSegmentDetails",
		"SELECT owner, tablespace_name, status FROM sys.dba_rollback_segs WHERE segment_name = '%s'");
		// initial, next (K), min extents, max extents
		addSQLItem("RollbackSegmentStorage",
		"SELECT initial_extent / 1024, next_extent / 1024, min_extents, max_extents " +
		"FROM sys.dba_rollback_segs WHERE segment_name = '%s'");
		// Divided by 1024 like the storage sizes, so the optimal size also comes back in K.
		addSQLItem("RollbackSegmentOptimalSize",
		"SELECT s.optsize / 1024 FROM v$rollstat s, v$rollname n WHERE s.usn = n.usn AND n.name = '%s'");
	}
}
