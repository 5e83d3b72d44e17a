/*
 * Holds one process-wide cancel flag: set() raises it, and long-running work polls isSet(), which
 * throws MigrationStopException while the flag is up; clear() or reset() lowers it again.
 */
package oracle.mtg.migration;

import oracle.mtg.migrationServer.LoggingImpl;

public class CancelOperation {
  private static boolean _cancel = false;
  private static LoggingImpl _loggingService;

  
  public static void setLoggingService(LoggingImpl ls) {
    _loggingService = ls;
  }
  
  public static synchronized void set() {
    _cancel = true;
  }

  /**
   * Returns nothing; a raised flag is reported only through the exception.
   */
  public static synchronized void isSet() throws
      MigrationStopException {
    if (_cancel) {
      throw new MigrationStopException();
    }
  }

  public static synchronized void clear() {
    _cancel = false;
  }

  public static synchronized void reset() {
    _cancel = false;
  }

  public static synchronized boolean isClear() {
    if (_cancel) 
      return false;
    else
      return true;
  }
  
}
