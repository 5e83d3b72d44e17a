/*
 * Finishes the base init by naming the application and setting the frame icon only when the image
 * loads. It then adds one VtgStorageComponent and points help at the VtgStorageApp topic.
 */
package oracle.sysman.vtg;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

public class VtgStorageApp extends VTADbApp
{
  

  // statics
  private static MessageBundle msgBundle =
    new MessageBundle("Vttg");

  public void init()
  {
    super.init();

    setApplicationName(msgBundle.getMessage("3021", false));

    Image appImage = (new ImageBundle("Vtg")).getImage("0001");
    
    if (appImage != null)
    {
      getFrame().setIconImage(appImage);
    }


    addApplicationComponent(new VtgStorageComponent(this));

    setHelpBook("master");
    setHelpTopic("VtgStorageApp");

  }      
      
}
