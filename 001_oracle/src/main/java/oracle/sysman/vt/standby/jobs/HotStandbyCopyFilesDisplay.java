/*
 * Gives the console a display for the copy-files job that wraps a new task and an empty panel.
 * Almost all of its lifecycle and state hooks do nothing, and exit is always allowed.
 */
package oracle.sysman.vt.standby.jobs;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class HotStandbyCopyFilesDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface {
  public static MessageBundle msgFile = new MessageBundle("Standby");
  public HotStandbyCopyFilesDisplay() {
    // The task must be passed to the base display before the panel is created, because the panel
    // constructor receives this display.
    super(new HotStandbyCopyFiles());

    display = new HotStandbyCopyFilesPanel(this);
  }

  public boolean isExitAllowed() {
    return (true);
  }

  public void init() {}

  public void destroy() {}

  public void setClientData(ClientData cd) {}

  public void handleValidationProblem(Component initialFocus) {}

  public Object getState() {
    return (null);
  }

  public boolean setState(Object state) {
    return (true);
  }

  private void synchState() {}
    
  /**
   * Assumes display is the panel assigned in the constructor; a different type would fail the
   * cast.
   */
  public void setEnabled(boolean enable) {
    ((HotStandbyCopyFilesPanel)display).setEnabled(enable);
    }

}
