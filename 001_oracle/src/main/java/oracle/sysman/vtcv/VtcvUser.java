/*
 * Represents one named console user as a property-sheet object with five pages. The constructor
 * gets the client, builds a message bundle for the session locale and fetches the user's backend
 * object through the user manager with the session key. getPageAt narrows that object and builds
 * the requested page on demand. Other methods pass on session data, the client, the command
 * adapter and a worker, read and write named preferences keyed by the application name, and fetch
 * the User object lazily. updateDataSource saves through the superclass and may then issue a
 * refresh command.
 */
package oracle.sysman.vtcv;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Locale;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdm.VdmManager;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserHelper;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcvUser extends VtoObject 
{
    /**
     * Assigned only in getPageAt, so getNamedPreference and setNamedPreference need a page to have
     * been requested first.
     */
    VdvUser     m_userServerObj;

    /**
     * Static but replaced by each constructor with a bundle for that instance's session locale;
     * the static alertPasswordMismatch uses whichever bundle was set last.
     */
    private static MessageBundle m_msg = null;

    /**
     * Page indices 0 to 4 match the cases in getPageAt; m_iPages counts them, and the sheet asks
     * for pages 0 through 4.
     */
    static final short m_iGeneralPageIdx     = 0;
    static final short m_iEncPageIdx         = 1;
    static final short m_iSchedulePageIdx    = 2;
    static final short m_iDfltPermPageIdx    = 3;
    static final short m_iPrefCredPageIdx    = 4;
    static final int   m_iPages              = 5;     //include permission page

    public static final String m_s_SUPERADMIN_PROPERTY = "VtcvUser.SUPERADMIN";

    private String                  m_username     = null;

    private String                  m_caller       = null;

    boolean                         m_bRefreshView = false;

    EMClient			    m_client	   = null;

    private User		    m_user;

    public VtcvUser(VdvUserManager   pum, 
		    String           username)
	throws VtoCreationFailureException
    {
	super(pum);

	// The client must be set before the next line, because getCurrentLocale reads the locale from
	// the client's session key.
	m_client = getClient();

	m_msg = new MessageBundle("Vtc", getCurrentLocale());
	
	VxxtTRACE.out(getClass().getName() + " superclass constructed");

	m_username    = username;
	// The caller is the logged-in session user, which can differ from the user whose properties
	// are shown.
	m_caller      = m_client.getSessionUsername();

	VdvUser obj;

	try
	{	    
	    // A missing user is reported with a localized message that takes the username as its
	    // argument; the other failures pass on the exception's own text.
	    obj = pum.getUser(m_client.getSessionKey(), username);
	    setBackendObj(obj);
	}
	catch (VxxIllegalAccessException e) 
	{
	    throw new VtoCreationFailureException(e.toString());
	}
	catch (VdvNoSuchUserException e) 
	{
	    String[] args = {username};
	    String errorMessage = m_msg.getMessage("1344", false, args);
	    throw new VtoCreationFailureException(errorMessage);
	}
	catch (VxxInvalidOEMKeyException e) 
	{
	    throw new VtoCreationFailureException(e.reason);
	}
	catch (SystemException se)
	{
	    // A CORBA system exception is reported here and then fails construction, since no backend
	    // object has been set.
	    Client.corbaExceptionEncountered(se);
	    throw new VtoCreationFailureException(se.toString());
	}
    }


    /**
     * Case-sensitive exact comparison; a null pw1 throws NullPointerException, and a null pw2
     * gives false.
     */
    static boolean  validatePassword( String pw1, String pw2)
    {
        if(pw1.equals(pw2))
            return true;
        else
            return false;

    }


    static void alertPasswordMismatch(Component c)
    {
	AppAlert alert = null;
	
	String msg = m_msg.getMessage("1004", true);
	// The alert's parent frame is found from the given component.
	alert  = new AppAlert( VtxWindowsUtil.getFrame(c), msg, 0, 1);
	alert.runAlert();
    }


    // VtoObject subclass overrides
    public boolean    arePagesResizable()
    {
	return true;
    }


    public void   changePassword(String pw)
	throws SecureCommException
    {
	m_client.changePassword(pw);
    }

    public ApplicationName       getAppName()
    {
	return m_client.getAppName();
    }

    public VdmManager   getBackendNotificationMgr()
    {
    	return EMClient.getBackendNotificationMgr();
    }
    
    public Vdu   getBackendSecurityMgr()
    {
	return EMClient.getBackendSecurityService();
    }


    public String getCallersUsername()
    {
	return m_caller;
    }

    public EMClient getClient()
    {
    
        // Looked up once from the client runtime and cached; stays null if that resource is
        // absent.
        if(m_client==null)
	{
            m_client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
        }

	return m_client;
    }

    public SystemCommandAdapter getCommandAdapter()
    {
        SystemCommandAdapter sca = (SystemCommandAdapter)
             ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");

        return sca;
    }

    public java.util.Locale  getCurrentLocale()
    {
	
	// Converts the session key's locale field with VxxLocale, so the bundles follow the session
	// rather than the JVM default.
	return  VxxLocale.getLocale(getSessionKey().locale);
    }

    public String getDisplayName()
    {
	return m_msg.getMessage("8502", false);
    }

    
    public final EMClientRegistry  getEMClientRegistry()
    {
        
        // An InitException is traced and turned into a null return, so callers must check for
        // null.
        try
        {
            return m_client.getEMClientRegistry();
        }
        catch(InitException e)
        {
            VxxtTRACE.out(e);
            return null;
        }
    }


    public String getNamedPreference(String key)
	throws VdvNameNotFoundException
    {
	VxxtTRACE.out("IN VtcvUser:getNamedPreference. getAppName().getStringArray() = "+getAppName().getStringArray());
	// Preferences are scoped by the application name's string array plus the key.
	return m_userServerObj.getNamedPreference(getAppName().getStringArray(), key);
    }

    public int            getNumPages()
    {
        return m_iPages;
    }


    /**
     *  get a page based on an index -- create on demand
     */
    public VtoPropertyPage getPageAt(int index)
    {
        VtoPropertyPage p = null;

	// Narrowed again on every call and asserted non-null; an index outside 0 to 4 returns null.
	m_userServerObj = VdvUserHelper.narrow(getBackendObj());

	VtxAssert.notNull(m_userServerObj);
	
        switch (index)
        {
        case m_iGeneralPageIdx:
            p = new VtcvGeneralPage(this, getSessionKey(), 
		EMClient.getBackendSecurityService()
		);
            break;
        case m_iEncPageIdx:
            p = new VtcvEncPage(this);
            break;
        case m_iSchedulePageIdx:
            p = new VtcvSchedulePage(this);
            break;
        case m_iDfltPermPageIdx:
            p = new VtcvDfltPermPage(this);
            break;
        case m_iPrefCredPageIdx:
            p = new VtcvPrefCredPage(this);
            break;
        default:
            break;
        }
        return p;
    }

    public Dimension  getPreferredPageSize()
    {
        // Fixed preferred size in pixels, 500 wide and 450 high, for every page.
        return new Dimension(500, 450);
    }

    public VxxOEMKey              getSessionKey()
    {
	return m_client.getSessionKey();
    }

    public String getSessionUsername()
    {
	return m_client.getSessionUsername();
    }

    public User			  getUserObject()
    {
	// Cached after the first successful fetch; each failure is traced and leaves null, so the next
	// call tries again.
	if (m_user == null)
	{
	    try
	    {
		m_user = m_client.getUserManager().getUser(m_username);
	    }
	    catch (InitException e)
	    {
		m_user = null;
		VxxtTRACE.out(e);
	    }
	    catch (BadParameterException e)
	    {
		m_user = null;
		VxxtTRACE.out(e);
	    }
	    catch (AuthorizationException e)
	    {
		m_user = null;
		VxxtTRACE.out(e);
	    }

	}

	return m_user;
    }
    
    public String                 getUsername()
    {
	return m_username;
    }

    public Worker                 getWorker()
	throws NoAvailabilityException
    {
	return ConsoleComponent.getWorker();
    }

    
    public void setNamedPreference (String key, String value)
    {
	m_userServerObj.setNamedPreference(getAppName().getStringArray(), key, value);
    }

    public void          updateDataSource(boolean bValidated)
	throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
    {
	super.updateDataSource(bValidated);
	VxxtTRACE.out("m_bRefreshView=" + m_bRefreshView);
	// When the flag is set, command 1404 goes to the system command adapter after a successful
	// save, with this object as the event source.
	if (m_bRefreshView)
	{
	    VxxtTRACE.out("Refresh View needed");
	    getCommandAdapter().commandIssued(new CommandEvent(this, 1404));
	}
    }
}
