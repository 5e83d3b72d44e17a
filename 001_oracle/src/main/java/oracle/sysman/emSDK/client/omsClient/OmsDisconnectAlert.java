/*
 * A single instance, created lazily, shows the alert. m_showing is guarded by the instance's lock
 * and drops calls made while an alert is up.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/** Tells the user the management server is lost; one such alert shows at a time. */
public class OmsDisconnectAlert
{
  private static OmsDisconnectAlert s_instance;
  private boolean m_showing;

  public static synchronized OmsDisconnectAlert instance()
  {
    if (s_instance == null)
      s_instance = new OmsDisconnectAlert();
    return s_instance;
  }

  public void display(BufferedFrame frame)
  {
    // The flag is tested and set under the lock, but the alert runs outside it, so other callers
    // return at once instead of waiting.
    synchronized (this)
    {
      if (m_showing)
        return;
      m_showing = true;
    }
    try
    {
      AppAlert alert = new AppAlert(frame, "EmSDK", "2056", false, 0, 1);
      alert.runAlert();
      alert.dispose();
    }
    finally
    {
      // Cleared in finally, so an alert that fails still lets later alerts show.
      synchronized (this)
      {
        m_showing = false;
      }
    }
  }
}
