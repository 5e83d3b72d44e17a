package oracle.sysman.emSDK.repository.repmgr;

/**
 * Where a repository operation writes its log and its errors.
 */
public interface Logger
{
  /**
   * Print writes without ending the line; println ends it.
   */
  void logPrint(String message);

  void logPrintln(String message);

  void errorPrint(String message);

  void errorPrintln(String message);
}
