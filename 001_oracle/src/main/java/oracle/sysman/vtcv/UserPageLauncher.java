/*
 * Looks up the backend user manager, builds a user object for the current session's username, and
 * opens it in a modeless property sheet over the shared application frame. When the constructor
 * flag is set, the tab at index 4 is then selected. The three getters fetch the frame, client and
 * image loader from the client runtime by key, and a creation failure is shown to the user as an
 * exception alert.
 */
package oracle.sysman.vtcv;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Instantiates and launches the User page. Intended to run in its own thread.
 *
 */
class UserPageLauncher implements Runnable
{

/**
 * Read only in run; when true, the tab at index 4 is selected after the sheet opens.
 */
boolean showPrefCredPageByDefault = false;

/**
 * 
 *@param - shouldSelectPrefCredPage - should the Preferred Creds page be selected
 * <br><b> Description</b>
 *		User Page Launcher
 *
 */
public UserPageLauncher(boolean shouldSelectPrefCredPage)
{
	this.showPrefCredPageByDefault = shouldSelectPrefCredPage;
}

public final BufferedFrame getBufferedFrame()
{
  // Each call looks the resource up again; nothing is cached.
  return (BufferedFrame) ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
}

public final EMClient getClient()
{
  return (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
}

public final ImageLoader getImageLoader()
{
  return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
}

public void run()
{
   try
   {
        VxxtTRACE.out("Binding to User Manager ");
        VdvUserManager vdvUserManager = EMClient.getBackendUserManager();
        VxxtTRACE.out(new StringBuffer("Bound to User Manager ").append(vdvUserManager).toString());
        // The user is built for the account that owns the current session.
        VtcvUser user = new VtcvUser(vdvUserManager, ((Client)getClient()).getSessionUsername());
        VtcvUserPropSheet propSheet = new VtcvUserPropSheet(getImageLoader());
     	// The sheet must exist before the tab selection below, which acts on its tab panel.
     	propSheet.createModeless(user,getBufferedFrame());
	 
	 //select preferred credential Page by default if asked
	 if (showPrefCredPageByDefault)
	 {
         	((PropertySheet)propSheet).getTabPanel().getPage(4).setSelected(true);
	 }	
    }
	catch (VtoCreationFailureException ex)
	{
		// Only VtoCreationFailureException is caught here; the alert is owned by the application
		// frame.
		ExceptionAlert excAlt = new ExceptionAlert(getBufferedFrame(), ex);
		excAlt.runAlert();
	}
}//end run()

}//end UserPageLauncher
