/*
 * Task display for the web server up/down task. It shows one localized message label in a grid-bag
 * panel and takes no input, so validation returns an empty ValidationObject, saved state is an
 * empty byte array and restoring any state reports success.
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

public class WebServerUpdownDisplay extends VtkBaseTaskDisplay
{
  public static MessageBundle m_msgBundle = new MessageBundle("WebServer");

  public ValidationObject doValidation()
  {
    return new ValidationObject(); 
  }

  public void setEnabled(boolean disable)
  {
  }

  public Object getState()
  {
    ByteArrayOutputStream ostream = new ByteArrayOutputStream();

    // Nothing is written to the stream, so the saved state is always a zero-length byte array.
    return ostream.toByteArray();
  }

  public boolean setState(Object s)
  {
    return true; 
  }

  public boolean isExitAllowed() { return true; }
  public void handleValidationProblem(Component c) {}
  public void init() {}

  public WebServerUpdownDisplay()
  {
    // The task passed to super is the up/down test task this display drives.
    super(new WebServerUpdownTask());
    display = new VtxGBPanel();
    // Message 3307 from the WebServer bundle is the panel's only content, added at the first grid
    // position and filling horizontally.
    TabbableTextLabel label = new TabbableTextLabel(m_msgBundle.getMessage("3307", false));

    ((VtxGBPanel)display).add(label,
			      0, 0,
			      1, 1,
			      GridBagConstraints.HORIZONTAL,
			      GridBagConstraints.CENTER,
			      1.0, 0.0,
			      10, 10,
			      0, 0);

    // The panel is fully built here, since init() does nothing, but it starts hidden.
    display.setVisible(false);
  }

}
