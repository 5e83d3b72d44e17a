/*
 * Provides a minimal wizard page for the startup task. The constructor hands a new
 * WebServerStartupTask to the base class and builds a one-label panel from the "WebServer" message
 * bundle. Validation always succeeds, exit is always allowed, and saving or restoring state
 * carries no data.
 */
package oracle.sysman.vt.webServer;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayOutputStream;

import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

public class WebServerStartupDisplay extends VtkBaseTaskDisplay {

  /**
   * One bundle is shared by all instances and uses the same facility name as the descriptor.
   */
  public static MessageBundle m_msgBundle = new MessageBundle("WebServer");

  public WebServerStartupDisplay() {
    // this should reference the VTK task class that should be
    // used by this wizard to communicate with the backend.
    super(new WebServerStartupTask());


    VtxGBPanel panel = new VtxGBPanel();
    // display is the inherited field holding the page's component, and it must be set before it is
    // hidden below.
    display = panel;

    TabbableTextLabel msgLabel = new TabbableTextLabel(m_msgBundle.getMessage("3304", false));
    panel.add(msgLabel, 0, 0, 1, 1, 2, GridBagConstraints.CENTER, 1.0, 0.0, 10, 10, 0, 0);

    display.setVisible(false);
  }


  public boolean isExitAllowed() { return true; }


  public ValidationObject doValidation() {
    return new ValidationObject();
  }


  public void init() {
  }


  /**
   * Returns an empty serialized state.
   */

  public Object getState() {
    Object state = null;
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

    // Nothing is ever written to the stream, so the result is a zero-length byte array.
    return byteArrayOutputStream.toByteArray();
  }


  public boolean setState(Object state) {
    // Any incoming state is ignored and reported as accepted.
    return true;
  }


  public void setEnabled(boolean state) {}


  public void handleValidationProblem(Component c) {
  }
}
