package oracle.sysman.vto.vtoIcache;

/**
 * Told when a VtoSaver has sent all the changes to be saved: result 0 all saved, 2 the
 * connection was lost, any other value some failed.
 */
public interface VtoSaverDoneListener
{
  /**
   * VtoSaver sends 1 when some failed and 3 when the user cancelled.
   */
  public void saveDone(int result) throws InterruptedException;
}
