/*
 * Runs the VTADbApp base setup first. It then names the application and sets the frame icon from
 * the Vtw bundles, adds a VtwSQLPlusComponent built on this app, and selects the help book and
 * topic.
 */
package oracle.sysman.vtw;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

public class VtwSQLPlusApp extends VTADbApp
{
  private final MessageBundle m_vtwMsgBundle = new MessageBundle("Vtw");

  public VtwSQLPlusApp()
  {
  }

  public void init()
  {
    super.init();
    setApplicationName(m_vtwMsgBundle.getMessage("3012", false));

    ImageBundle vtwImageBundle = new ImageBundle("Vtw");
    Image image = vtwImageBundle.getImage("1000");
    // The icon is optional; when the bundle has no image, the frame keeps its default.
    if (image != null) {
      getFrame().setIconImage(image);
    }

    addApplicationComponent(new VtwSQLPlusComponent(this));
    setHelpBook("master");
    setHelpTopic("VtwSQLPlusApp");

  }

}
