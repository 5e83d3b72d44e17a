package oracle.sysman.vti;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;

/**
 * Bootstrap application that hosts a single instance component.
 */
public class VtiInstanceApp extends VTADbApp implements VtaDbBootstrapApp
{
  private static MessageBundle msgBundle = new MessageBundle("Vtti");

  public void init()
  {
    // Base initialization runs first so the frame and container exist before the name, icon and
    // component are set.
    super.init();

    setApplicationName(msgBundle.getMessage("3026", false));

    Image im = (new ImageBundle("Vti")).getImage("0001");
    // The icon is optional; a missing image leaves the frame's default.
    if (im != null) getFrame().setIconImage(im);

    addApplicationComponent(new VtiInstanceComponent(this));
    setHelpBook("master");
    setHelpTopic("VtiInstanceApp");
  }

  /**
   * To be implemented by the subsequent classes that expect to
   * customize the behaviour of saving component's custom settings
   *
   * @param session The db session that will be saved in the config repository.
   */
  public void saveSessionDefaultConfig(VdbIDLSession session)
  {
    // nothing to save here
  }
}
