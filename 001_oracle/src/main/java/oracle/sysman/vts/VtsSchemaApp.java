/*
 * Starts a database application: it names it from the Vtts message bundle and sets the frame icon
 * from the Vts image bundle. It then adds a VtsSchemaComponent and points help at the master book.
 */
package oracle.sysman.vts;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

public class VtsSchemaApp extends VTADbApp 
{
  private static MessageBundle msgBundle = new MessageBundle("Vtts");

  public void init() 
  {
    super.init();
    setApplicationName(msgBundle.getMessage("3025", false));

    Image appIcon = new ImageBundle("Vts").getImage("1000");
    // A missing image leaves the frame icon unchanged instead of passing null to setIconImage.
    if (appIcon != null) {
      ((WebApplication) this).getFrame().setIconImage(appIcon);
    }
    addApplicationComponent(new VtsSchemaComponent(this)); 
    ((BufferedApplet) this).setHelpBook("master");
    ((BufferedApplet) this).setHelpTopic("VtsSchemaApp");
  }
}
