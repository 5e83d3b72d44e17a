/*
 * Declares the operations that ArchivedLogsBackendImpl provides, the same six methods declared in
 * ArchivedLogsBackend.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;

/**
* oracle/sysman/vbo/lmviewer/ArchivedLogsBackendOperations.java
*
*/

public interface ArchivedLogsBackendOperations extends VboDBObjectOperations
{

	/**
	 * logType takes the ArchivedLogsBackend constants.
	 */
	ArchivedLogEntry[] getArchivedLogEntries(int logType)
                      throws VboInitFailureException;

   String getDefaultDestination() throws VboInitFailureException;

   long getMaximumSCN();

   long getMaximumTime();

   long getMinimumSCN();

   long getMinimumTime();
}
