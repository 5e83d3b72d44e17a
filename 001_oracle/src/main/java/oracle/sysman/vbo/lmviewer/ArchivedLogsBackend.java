/*
 * Declares the remote view of the archived-logs backend: fetch log entries for a chosen log set,
 * read the default destination, and read the minimum and maximum SCN and time values.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;

/**
* oracle/sysman/vbo/lmviewer/ArchivedLogsBackend.java
*
*/

public interface ArchivedLogsBackend extends VboDBObject
{

	/**
	 * Values for the logsType argument of getArchivedLogEntries.
	 */
	public static final int ARCHIVED_LOGS_AVAILABLE  = 1;
	public static final int ARCHIVED_LOGS_DELETED    = 2;

   ArchivedLogEntry[] getArchivedLogEntries(int logsType) throws VboInitFailureException;

   String getDefaultDestination() throws VboInitFailureException;

   long getMaximumSCN();

   long getMaximumTime();

   long getMinimumSCN();

   long getMinimumTime();
}
