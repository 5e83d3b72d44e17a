/*
 * Sets up the standby web application when it starts. After the container's own init, it replaces
 * the application and alert title with a message from the standby bundle. It then tries to give
 * the frame an icon from the Standby image set, prepares StandbyUtil and registers this
 * application with it, and finally adds a StandbyComponent built around this application.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyApp extends WebApplication
{
  private static MessageBundle msgBundle = new MessageBundle("Standby");
  public void init()
  { 
    VxxtTRACE.out("Running super.init()");
    super.init();

    // Override the application title with our own
    String appname = VxxUtil.stbyMsgBundle.getMessage("3012", false);
    VxxtTRACE.out("Setting Application name: " + appname);
    setApplicationName(appname);
    AppAlert.setAppAlertTitle(appname);

    // Override the frame icon with our own
    VxxnImage vxxnimg = new VxxnImage("Standby");
    Image img = vxxnimg.getImage("7001");
    // A null image means the lookup failed; the frame then keeps whatever icon it already had, and
    // only a trace line records it.
    if (img != null)
    {
      VxxtTRACE.out("StandbyApp:: found image 7001");
      this.getFrame().setIconImage(img);
    }
    else
    {
      VxxtTRACE.out("StandbyApp:: didn't find image");
    }

    // Initialize standby utilities, set in StandbyUtil
    StandbyUtil.checkFlags();
    // This runs before the StandbyComponent is created, so StandbyUtil already holds this
    // application when the component is built.
    StandbyUtil.setWebApp(this);

    // Add the application component
    this.addApplicationComponent(new StandbyComponent(this));
  }
}
