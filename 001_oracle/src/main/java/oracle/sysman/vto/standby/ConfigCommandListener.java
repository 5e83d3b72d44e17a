package oracle.sysman.vto.standby;

/**
 * A listener that is notified of a configuration command.
 */

public interface ConfigCommandListener
{
  /**
   * Called when a configuration command takes place.
   */
  public void onConfigCommand();
}
