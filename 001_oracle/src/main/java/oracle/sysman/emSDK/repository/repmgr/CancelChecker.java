package oracle.sysman.emSDK.repository.repmgr;

/**
 * Lets a long repository operation stop when the user cancels it.
 */
public interface CancelChecker
{
  /** Throws InterruptedException when the operation was cancelled. */
  void checkForCancel() throws InterruptedException;
}
