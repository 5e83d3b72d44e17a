/*
 * Registers twelve named SQL queries through addSQLItem, reading the archived log, backup redo log
 * and archive destination views. Two queries list archived logs with time, change-number, thread,
 * sequence and name columns, and the 9i one also selects DICTIONARY_BEGIN and DICTIONARY_END. A
 * third lists backup logs with no name column, ordered by FIRST_TIME like the archived lists.
 * GetDefaultDestination lists every VALID destination ordered by DEST_ID. The remaining eight each
 * return one MIN or MAX of a time or change-number column, from either archived or backup logs.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vdb.VdbSQLList;

public class ArchivedLogsSQLList extends VdbSQLList
{
    /**
     * The one shared, package-visible instance. The constructor is private, so no other instance
     * can be made, and the twelve queries are registered once, when the class is initialised.
     */
    static final ArchivedLogsSQLList sqlList = new ArchivedLogsSQLList();

    /**
     * Every V$ARCHIVED_LOG query keeps only rows with STANDBY_DEST='NO' and DELETED='NO'. The
     * V$BACKUP_REDOLOG queries have no WHERE clause, so the MinTimeDeleted, MaxTimeDeleted,
     * MinSCNDeleted and MaxSCNDeleted bounds span every backup row.
     */
    private ArchivedLogsSQLList()
    {
// 0
	    addSQLItem
		    ("GetArchivedLogsAvailable8i",
			    "SELECT " +
				    "FIRST_TIME, " +
				    "NEXT_TIME, " +
				    "FIRST_CHANGE#, " +
				    "NEXT_CHANGE#, " +
				    "THREAD#, " +
				    "SEQUENCE#, " +
				    "NAME " +
				    "FROM SYS.V$ARCHIVED_LOG " +
				    "WHERE STANDBY_DEST='NO' AND DELETED='NO'"+
				    "ORDER BY FIRST_TIME"
		    );

// 1
	    addSQLItem
		    ("GetArchivedLogsAvailable9i",
			    "SELECT " +
				    "FIRST_TIME, " +
				    "NEXT_TIME, " +
				    "FIRST_CHANGE#, " +
				    "NEXT_CHANGE#, " +
				    "THREAD#, " +
				    "SEQUENCE#, " +
				    "NAME, " +
				    "DICTIONARY_BEGIN, " +
				    "DICTIONARY_END " +
				    "FROM SYS.V$ARCHIVED_LOG " +
				    "WHERE STANDBY_DEST='NO' AND DELETED='NO'"+
				    "ORDER BY FIRST_TIME"
		    );
// 2
	    addSQLItem
		    ("GetBackupLogs",
			    "SELECT " +
				    "FIRST_TIME, " +
				    "NEXT_TIME, " +
				    "FIRST_CHANGE#, " +
				    "NEXT_CHANGE#, " +
				    "THREAD#, " +
				    "SEQUENCE# " +
				    "FROM SYS.V$BACKUP_REDOLOG "+
				    "ORDER BY FIRST_TIME"
		    );

// 3
	    addSQLItem
		    ("GetDefaultDestination",
			    "SELECT " +
				    "DESTINATION " +
				    "FROM SYS.V$ARCHIVE_DEST " +
				    "WHERE STATUS='VALID' "+
				    "ORDER BY DEST_ID"
		    );
// 4
	    addSQLItem
		    ("GetArchivedLogsMinTimeAvailable",
			    "SELECT " +
				    "MIN(FIRST_TIME) " +
				    "FROM SYS.V$ARCHIVED_LOG " +
				    "WHERE STANDBY_DEST='NO' AND DELETED='NO'"
		    );
// 5
	    addSQLItem
		    ("GetArchivedLogsMaxTimeAvailable",
			    "SELECT " +
				    "MAX(NEXT_TIME) " +
				    "FROM SYS.V$ARCHIVED_LOG " +
				    "WHERE STANDBY_DEST='NO' AND DELETED='NO'"
		    );
// 6
	    addSQLItem
		    ("GetArchivedLogsMinTimeDeleted",
			    "SELECT " +
				    "MIN(FIRST_TIME) " +
				    "FROM SYS.V$BACKUP_REDOLOG "
		    );
// 7
	    addSQLItem
		    ("GetArchivedLogsMaxTimeDeleted",
			    "SELECT " +
				    "MAX(NEXT_TIME) " +
				    "FROM SYS.V$BACKUP_REDOLOG "
		    );
// 8
	    addSQLItem
		    ("GetArchivedLogsMinSCNAvailable",
			    "SELECT " +
				    "MIN(FIRST_CHANGE#) " +
				    "FROM SYS.V$ARCHIVED_LOG " +
				    "WHERE STANDBY_DEST='NO' AND DELETED='NO'"
		    );
// 9
	    addSQLItem
		    ("GetArchivedLogsMaxSCNAvailable",
			    "SELECT " +
				    "MAX(NEXT_CHANGE#) " +
				    "FROM SYS.V$ARCHIVED_LOG " +
				    "WHERE STANDBY_DEST='NO' AND DELETED='NO'"
		    );
// 10
	    addSQLItem
		    ("GetArchivedLogsMinSCNDeleted",
			    "SELECT " +
				    "MIN(FIRST_CHANGE#) " +
				    "FROM SYS.V$BACKUP_REDOLOG "
		    );
// 11
	    addSQLItem
		    ("GetArchivedLogsMaxSCNDeleted",
			    "SELECT " +
				    "MAX(NEXT_CHANGE#) " +
				    "FROM SYS.V$BACKUP_REDOLOG "
		    );
    }

  }
