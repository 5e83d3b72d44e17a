/*
 * Extends the database client component with a direct-logon path and a session manager that shares
 * a credential registry. When constructed with allowOffline true, launch registers an alternate
 * login that uses a NullLoginInfoPanel and an empty VTADBLoginInfo, then runs the superclass
 * launch. A login through that path stores the login info, calls createFatClientRegistry and
 * reports success. createDbSessionManager passes the same credential registry to the
 * VthSessionManager it builds.
 */
package oracle.sysman.vt.lmviewer;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADBLoginInfo;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthSessionManager;

public class OMSClientComponent extends VTADbClientComponent
    implements VtaDbSessionListener
{
    private CredentialRegistry _credReg;

    // Support for alternate login
    private boolean m_allowDirectLogon = false;

    public OMSClientComponent(   final BufferedFrame clientFrame, final ImageLoader il, final Object dataServer,
                                 final ApplicationName appName, final boolean coreConnect, final Applet applet,
                                 final boolean allowOffline, final CredentialRegistry credReg )
    {
	    super( clientFrame, il, dataServer, appName, coreConnect, applet, allowOffline );
        _credReg = credReg;
	    // The allowOffline flag also acts as the switch that turns on the alternate login in
	    // launch.
	    m_allowDirectLogon = allowOffline;
    }

	protected VtaDbSessionManager createDbSessionManager()
	{
	    return new VthSessionManager( getObjectServer(), null, null, getFrame(), getImageLoader(), _credReg );
	}//end of createDbSessionManager


    protected boolean doAlternateLogin(final String username, final String password, final LoginInfo loginInfo)
        throws InitException
    {
        dbLoginInfo = (VTADBLoginInfo) loginInfo;
        createFatClientRegistry();
        return true;
    }// end of doAlternateLogin

	   /** Launches the application. Creates the application frame and the tree structure.
	   */
    public void launch() throws BadParameterException, InitException
    {
        if (m_allowDirectLogon)
        { 					
		    // Registered before super.launch so the alternate login is already in place when the
		    // superclass launch runs.
		    useAlternateLogin(
		    		MessageBundle.getMessageBundle("Vth").getMessage("3150",false), 
		    		new NullLoginInfoPanel(), 
		    		new VTADBLoginInfo("", "Normal")); 
        }

        super.launch();
    }//end of launch

}
