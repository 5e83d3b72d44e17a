package oracle.sysman.vto.vtol;

import java.awt.Component;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A class to call the "showStatus" method on an webApplication.
 */
public class VtolStatusMsg
{
  private WebApplication theApp;
  private Component theComponent;
  static private MessageBundle msgBundle = new MessageBundle("Vtl");

  /**
   * This constructor takes a Component and finds its parent app, if any.
   * @param theComponent   The component to be used to find its parent app
   */
  public VtolStatusMsg(Component theComponent)
  {
    // theApp is null when no VTADbComponent is found among the component's parents, and the show
    // methods then do nothing.
    theApp = VtolWindowsUtil.getTheApp(theComponent);
    this.theComponent = theComponent;
    
  }

  /**
   * This constructor takes an app.
   * @param theApp   the app object
   */
  public VtolStatusMsg(WebApplication theApp)
  {
    this.theApp = theApp;
    // A WebApplication is also a Component here, so it serves as both the app and the component.
    this.theComponent = theApp;
  }

 /**
   * Calls the theApp->showReady(), if the app exists.
   */
  public void showReady()
  {
    if ( theApp != null )
    {
      theApp.showStatus(msgBundle.getMessage("3080",false));
      VxxtTRACE.out("calling theAppshowReady");
    }
  }

 /**
   * Calls the theApp->showStatus( msg ), if the app exists.
   */
  public void showStatus( String msg )
  {
    if ( theApp != null )
    {
      VxxtTRACE.out("calling theAppshowStatus msg = " + msg);
      theApp.showStatus( msg );
    }
  }

} // endclass
