package oracle.sysman.vtcConsole.vtcd;

/**
 * An interface that defines a simple callback method to notify listeners
 * that a status has changed
 */
interface VtcdStatusListener
{
  /**
   * Receives both the old and the new status, which may be equal.
   */
  public void statusChanged(int oldStatus, int newStatus);
}
