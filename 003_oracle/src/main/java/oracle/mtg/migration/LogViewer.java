package oracle.mtg.migration;

/**
 * interface used to view an entry of the log database
 */

public interface LogViewer
{
  /**
   * Receives the fields of one log entry, plus an extra data object.
   */
  public void viewLogEntry(
      int logId, int projectId, int messageType, String logDate, String logMessage, 
      int phase, int subphase, String objectType, int objectId, Object contextData);
}
