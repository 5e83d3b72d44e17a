/*
 * Supplies the console display for the standby OS-copy task. The constructor pairs a new
 * HotStandbyOSCopy task with a HotStandbyOSCopyPanel, and setEnabled forwards to that panel. The
 * other lifecycle and state methods do nothing: they report no state, always allow exit and accept
 * any state.
 */
package oracle.sysman.vt.standby.jobs;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class HotStandbyOSCopyDisplay extends VtkBaseTaskDisplay
  implements TrustedTaskInterface
{
  public static MessageBundle msgFile = new MessageBundle("Standby");

  public HotStandbyOSCopyDisplay() {
    super(new HotStandbyOSCopy());
    this.display = new HotStandbyOSCopyPanel(this);
  }

  public void destroy()
  {
  }

  public Object getState()
  {
    return null;
  }

  public void handleValidationProblem(Component component)
  {
  }

  public void init()
  {
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setClientData(ClientData data)
  {
  }

  public void setEnabled(boolean enabled)
  {
    // Relies on display still holding the panel set in the constructor; any other object there
    // throws ClassCastException.
    HotStandbyOSCopyPanel panel = (HotStandbyOSCopyPanel)this.display;
    panel.setEnabled(enabled);
  }

  public boolean setState(Object state)
  {
    return true;
  }

  private void synchState()
  {
  }
}
