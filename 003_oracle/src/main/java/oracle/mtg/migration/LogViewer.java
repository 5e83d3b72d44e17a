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
      int logId, int type, int phase, String logDate, String logMessage, 
      int projectId, int objectType, String objectName, int objectId, Object data);
}
