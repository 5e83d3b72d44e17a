/*
 * Sets up the Logminer Viewer application by naming it, giving its frame an icon and help topic,
 * and creating the lmviewer Component that the frame hosts. init stores that Component in a static
 * field, so the static getParentFrame and wasAlternateLogin calls can reach it from anywhere.
 * Before init has run, those calls return null and false.
 */
package oracle.sysman.vt.lmviewer;

import java.awt.Frame;
import java.awt.Image;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

/**
   Entry point class for the Logminer Viewer applet/application.
 **/
public class App extends VTADbApp
{
  /**
   * Shared by the static accessors below. It stays null until init runs, and any later init call
   * replaces it.
   */
  public static Component m_appComponent  = null;
  /**
   * Look for the parent frame
   *
   * @return
   *   The Frame instance, or null if there is no application component
   **/
  public static Frame getParentFrame()
  {

    if ( m_appComponent != null )
      return m_appComponent.getParentFrame();

    return null;
  }


  /**
   Initialize the application.
   **/
  public void init()
  {
    super.init();
    setApplicationName( MsgStr.getMessage("6209") );
    AppAlert.setAppAlertTitle( MsgStr.getMessage("6209") );


    ImageBundle imgContainer =  new ImageBundle("LMViewer");

    // A missing image leaves the frame's default icon in place rather than passing null to
    // setIconImage.
    Image icon =
      imgContainer.getImage( "10" );

    if ( icon != null )
      getFrame().setIconImage(icon);

    setHelpBook( "master" );
    setHelpTopic("LMViewerWelcome");

    // The Component gets this App and is stored statically before it is registered with the
    // container.
    Component appComponent = new Component(this);
    setAppComponent(appComponent);
    addApplicationComponent(appComponent);

    setFrameSize( 910, 610 );
  }

  private static void setAppComponent(Component appComponent)
  {
      m_appComponent = appComponent;
  }

  public static boolean wasAlternateLogin()
  {
    if ( m_appComponent != null )
       return m_appComponent.wasAlternateLogin();

    return false;
  }
}
