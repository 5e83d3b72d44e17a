package oracle.sysman.vto.vtoIcache;

/**
 * Hears how the operations sent to a cache's management engine go: each one starting and
 * completing, and the end of the whole run; it also tells whether the user cancelled.
 */
public interface VtoStatusListener
{
  /** One operation of subStepCount substeps ended, well or not, with its message. */
  public void completed(boolean status, int subStepCount, String message) throws InterruptedException;

  /**
   * VtoSaver checks this before each requestor and stops with result 3 when it is true.
   */
  public boolean didUserCancel();

  /** All operations are over; lostConnection when the engine's connection was lost. */
  public void done(boolean lostConnection);

  /**
   * Progress text for the current operation.
   */
  public void updateStatus(String message);
}
