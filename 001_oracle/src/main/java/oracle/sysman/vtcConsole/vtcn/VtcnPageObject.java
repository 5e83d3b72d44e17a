/*
 * Manages one paging service target, named by the title, for the console. Each backend operation
 * first gets the user's locale from the navigator's user object. It then uses the target service
 * to find the node hosting the target and the page id stored as the target's user data. Next it
 * binds to the notification service on that node through getServiceIOR and narrows the result to a
 * page manager. getData and getProtocols return arrays, or null on any failure; remove and update
 * return success flags; pingAgent reports its result in an alert. The constructor caches the
 * principal details that isSuperUser reads, and Launch opens the property sheet or shows an error.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vnn.VnnCarrierConfig;
import oracle.sysman.vnn.VnnCarrierService;
import oracle.sysman.vnn.VnnConfig;
import oracle.sysman.vnn.VnnPageManager;
import oracle.sysman.vnn.VnnPageManagerHelper;
import oracle.sysman.vnn.VnnPagerEnum;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;

public class VtcnPageObject
{

	/**
	 * Shared by all instances; Launch and pingAgent read their alert text from it by message key.
	 */
	public static MessageBundle     msgFile               = new MessageBundle("Vtc");
	private VxxoEMORB               _orb                  = null;
	/**
	 * Service name given to getServiceIOR by every remote operation to locate the paging service
	 * on the target's node.
	 */
	private static final String     pagingServiceName     = "VnnNotification";
	/**
	 * Static, so every constructor overwrites it and all instances see the domain of the most
	 * recently built one.
	 */
	private static String           m_domain              = null;
	private VnnPageManager          _pagingService        = null;
	private VnnCarrierService       _carrierService       = null;
	private String []               _config               = null;
	private VtcnPageConfigSheet     _propertySheet        = null;
	/**
	 * Holds carrier pages whose create() succeeded in Launch; getPages hands out this same Vector,
	 * not a copy.
	 */
	private Vector                  _carrierPages         = new Vector();
	private BufferedFrame           _parent               = null;
	private String                  _title                = null;
	/**
	 * Passed to every security and target-service call in this class.
	 */
	private VxxOEMKey               _key                  = null;
	Vdu                             _securityService      = null;
	/**
	 * Stays null when the constructor's lookup fails, which makes isSuperUser return false.
	 */
	VduPrincipalDetails             _details              = null;
	VtcnNavigator                   _navigator            = null;

	public VtcnPageObject(BufferedFrame parent, String title,
			VxxOEMKey key, VtcnNavigator navigator)
	{
		_parent = parent;
		_title = title;
		_key = key;
		_navigator = navigator;
		// The navigator must be non-null; it is dereferenced here and again in each remote
		// operation to get the user.
		m_domain = navigator.getDomainName();
		_securityService = EMClient.getBackendSecurityService();

		// Each of the three failures is only traced, so construction still succeeds with _details
		// left null.
		try
		{
			_details = _securityService.getCurrentPrincipalDetails(key);
		}
		catch (VxxInvalidOEMKeyException ive)
		{
			VxxtTRACE.out("The User details could not be retrieved");
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("The User details could not be retrieved");
		}
		catch (VduException e)
		{
			VxxtTRACE.out("The User details could not be retrieved");
		}
	}

	public void Launch()
	{
		// try to create a new carrier page for the
		// selected paging object
		VtcnCarrierPage pageObject = new VtcnCarrierPage(this);
		// True stores the page and opens the property sheet; false looks up the host node and
		// shows an error alert instead.
		boolean present = pageObject.create();
		if (present)
		{
			_carrierPages.addElement(pageObject);
			//  create a property sheet for the pager object
			_propertySheet = new VtcnPageConfigSheet(_parent,
					_title, this);
			// Modeless, so Launch returns without waiting for the sheet to close.
			_propertySheet.createModeLess();
		}
		else
		{
			Vdn targetService = EMClient.getBackendTargetService();
			// Every method locates the target with this same name and fixed type string.
			VdnTarget target = new VdnTarget(_title, "oracle_sysman_paging");
			String targetType = null;
			String objectName = null;
			IntHolder id = null;
			VdnTarget entity = null;
			try
			{
				entity = targetService.getNode(_key, target);
			}
			catch (VdnException v)
			{
				VxxtTRACE.out("The node Name for service" + _title +
						"is not available");
				// A failed node lookup only traces and returns, so the user sees no alert in that
				// case.
				return;
			}
			catch (VxxSecurityException s)
			{
				VxxtTRACE.out(
						"Security Exception while retrieving NodeName");
				return;
			}
			// since the paging service IOR is in error, report the error to the user.
			String preMsg = msgFile.getMessage("4320", false);

			String posMsg = msgFile.getMessage("4321", false);

			Object v [] =
			{preMsg, " ", _title, " ", posMsg,
					" ", entity.name};
			// The pattern joins the seven array items in order: pre-message, space, title, space,
			// post-message, space, node name.
			String message = MessageFormat.format("{0}{1}{2}{3}{4}{5}{6}", v);

			AppAlert alert = new AppAlert(_parent, message, 1, 1);

			// A return of 1 disposes the dialog and then falls through to default; 2 or any other
			// value leaves it as is.
			switch (alert.runAlert())
			{
				case 2: break;
				case 1:
					// Get Rid of AppAlert
					((BufferedDialog)alert).dispose();
				default: break;
			}

		}

	}

	// get the current data for the object

	public String[] getData()
	{
		// Returns the carrier's configuration strings from the paging service. It returns null
		// when the locale, the node lookup, the binding or the remote call fails.
		org.omg.CORBA.Object obj = null;
		IntHolder id = null;
		String targetType = null;
		String objectName = null;

		Vdn targetService = EMClient.getBackendTargetService();
		VdnTarget target = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget pageTarget = null;
		String resultXML = null;
		String pageID = null;
		String nodeName = null;
		String targetName = null;
		String className = null;
		VdvUser userObject = _navigator.getVdvUser();

		VdvLocale loc = null;
		try
		{
			// Catches every exception here, runtime ones included, and ends the method with null.
			loc = userObject.getUserLocale(_key);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return null;
		}
		try
		{
			// The node name from this lookup picks the host whose paging service is bound below.
			VdnTarget entity = targetService.getNode(_key, target);

			className = "oracle_sysman_paging";

			VdnTarget pageTarget1 = new VdnTarget(_title, className);
			// The page id stored with the target identifies this carrier to the page manager.
			pageID = targetService.getUserData(_key, pageTarget1);

			nodeName = entity.name;

			// At this point , we have a valid node name , and a valid page Id.
		}
		catch (VdnException v)
		{
			VxxtTRACE.out("The node Name for service" + _title +
					"is not available");
			return null;
		}
		catch (VxxSecurityException s)
		{
			VxxtTRACE.out(
					"Security Exception while retrieving NodeName");
			return null;
		}
		Object objTemp = null;

		VnnCarrierService carrier = null;
		try
		{
			objTemp = getServiceIOR(pagingServiceName, nodeName);
			org.omg.CORBA.Object OBJTemp = (org.omg.CORBA.Object)objTemp;

			// Any failure from getServiceIOR or narrow lands in the outer catch and gives null.
			VnnPageManager pager = VnnPageManagerHelper.narrow(OBJTemp);

			carrier = pager.VnnGetCarrier(loc, pageID);
			try
			{
				// The locale passed here is the user's locale fetched above.
				String [] config = carrier.VnnGetConfiguration(loc);
				return config;

			}
			catch (COMM_FAILURE exception)
			{
				// A COMM_FAILURE is traced apart from other errors, but the result is null either
				// way.
				VxxtTRACE.out("Stale IOR retrieved:",
						15);
				return null;
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out(
					"Unable to get Carrier Configuration");
			return null;
		}

	}

	// allows a page cargo to access information about
	// the availabity of current carrier pages.

	public Vector getPages()
	{
		// Callers get the live list, so any change they make is seen by Launch and by other
		// callers.
		return _carrierPages;
	}

	// access the protocols information from the Agent.

	public String[] getProtocols()
	{

		// Uses the same locale, node and binding steps as getData, then returns the page manager's
		// protocol list for the user's locale, or null on any failure.
		org.omg.CORBA.Object obj = null;
		IntHolder id = null;
		String targetType = null;
		String objectName = null;

		Vdn targetService = EMClient.getBackendTargetService();
		VdnTarget target = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget pageTarget = null;
		String pageObj = null;
		String pageID = null;
		String nodeName = null;
		String targetName = null;
		String className = null;

		VdvUser userObject = _navigator.getVdvUser();

		VdvLocale loc = null;

		try
		{
			loc = userObject.getUserLocale(_key);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return null;
		}
		try
		{
			VdnTarget entity = targetService.getNode(_key, target);

			className = "oracle_sysman_paging";

			VdnTarget pageTarget1 = new VdnTarget(_title, className);
			pageID = targetService.getUserData(_key, pageTarget1);

			nodeName = entity.name;
		}
		catch (VdnException v)
		{
			VxxtTRACE.out("The node Name for service" + _title +
					"is not available");
			return null;
		}
		catch (VxxSecurityException s)
		{
			VxxtTRACE.out(
					"Security Exception while retrieving NodeName");
			return null;
		}
		Object objTemp = null;
		VnnCarrierService carrier = null;
		try
		{
			objTemp = getServiceIOR(pagingServiceName, nodeName);
			org.omg.CORBA.Object OBJTemp = (org.omg.CORBA.Object)objTemp;

			VnnPageManager pager = VnnPageManagerHelper.narrow(OBJTemp);

			try
			{
				return pager.VnnGetProtocols(loc);
			}
			catch (COMM_FAILURE exception)
			{
				// After this trace control leaves the try blocks and reaches the final return of
				// null.
				VxxtTRACE.out("Stale IOR retrieved.",
						15);
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out("Unable to get paging protocols");
			return null;
		}
		return null;

	}

	//
	// get an IOR for the service given by "srvName" on the given host
	//

	public static Object getServiceIOR(String srvName, String host)
			throws VtcnServiceIORException
	{
		// Asks the backend notification manager for the stringified reference of the named service
		// on the host and turns it into a CORBA object. Any exception becomes a
		// VtcnServiceIORException, which every caller here catches in its generic Exception
		// handler.
		String ior = null;
		org.omg.CORBA.Object ref = null;
		try
		{
			ior = EMClient.getBackendNotificationMgr().getServiceIOR(srvName,
					host);
			// A new ORB object is built on every call; nothing is cached between calls.
			ref = new VxxoEMORB(true, "OEM").string_to_object(ior);
			return ref;
		}

		catch (Exception e)
		{
			VxxtTRACE.out("Unable to bind to service " + srvName,
					15);
			throw new VtcnServiceIORException(
					"Unable to get service" + srvName);
		}
	}

	public boolean isSuperUser()
	{
		// Also false when the constructor could not fetch the principal details.
		if (_details != null)
		{
			return _details.isSuperUser;
		}
		return false;
	}

	// pings the corresponding agent on this host.
	//  it also process the ping meaages.

	public void pingAgent()
	{
		// Stays false on any failure after the node lookup, so an alert still shows. Earlier
		// failures return before any alert.
		boolean flag = false;
		int soid = 0;
		org.omg.CORBA.Object obj = null;
		IntHolder id = null;
		String targetType = null;
		String objectName = null;
		VdvLocale loc = null;
		Vdn targetService = EMClient.getBackendTargetService();
		VdnTarget target = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget pageTarget = null;
		String pageObj = null;
		String pageID = null;
		String nodeName = null;
		String targetName = null;
		String className = null;

		VdvUser userObject = _navigator.getVdvUser();

		try
		{
			loc = userObject.getUserLocale(_key);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return;
		}

		try
		{
			VdnTarget entity = targetService.getNode(_key, target);

			className = "oracle_sysman_paging";

			VdnTarget pageTarget1 = new VdnTarget(_title, className);
			pageID = targetService.getUserData(_key, pageTarget1);

			nodeName = entity.name;
		}
		catch (VdnException v)
		{
			VxxtTRACE.out("The node Name for service" + _title +
					"is not available");
			return;
		}
		catch (VxxSecurityException s)
		{
			VxxtTRACE.out(
					"Security Exception while retrieving NodeName");
			return;
		}

		Object objTemp = null;
		VnnCarrierService carrier = null;
		try
		{
			objTemp = getServiceIOR(pagingServiceName, nodeName);
			org.omg.CORBA.Object OBJTemp = (org.omg.CORBA.Object)objTemp;

			VnnPageManager pager = VnnPageManagerHelper.narrow(OBJTemp);

			try
			{
				// Passes an empty string and the page id; a true result selects the success
				// messages below.
				flag = pager.pingAgent("", pageID);
			}
			catch (COMM_FAILURE exception)
			{
				VxxtTRACE.out("Stale IOR retrieved:",
						15);
				flag = false;
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out("Unable to ping Paging Service");
			flag = false;
		}
		org.omg.CORBA.Object obj1 = null;
		AppAlert alert = null;
		Object v [] = null;
		String message = null;
		String posMsg = null;
		String preMsg = null;
		// Both branches build "pre node post" with single spaces and differ only in their message
		// keys. nodeName is always set here because earlier failures already returned.
		if (flag)
		{
			preMsg = msgFile.getMessage("4307", false);
			posMsg = msgFile.getMessage("4318", false);
			Object x [] =
			{preMsg, " ", nodeName, " ", posMsg};
			v = x;
			message = MessageFormat.format("{0}{1}{2}{3}{4}", v);

			alert = new AppAlert(_parent, message, 2, 1);
		}

		else
		{
			preMsg = msgFile.getMessage("4308", false);
			posMsg = msgFile.getMessage("4319", false);
			Object x [] =
			{preMsg, " ", nodeName, " ", posMsg};
			v = x;
			message = MessageFormat.format("{0}{1}{2}{3}{4}", v);
			alert = new AppAlert(_parent, message, 2, 1);

		}

		// Handled the same way as the alert in Launch: only a return of 1 disposes the dialog.
		switch (alert.runAlert())
		{
			case 2: break;
			case 1:
				// Get Rid of AppAlert
				((BufferedDialog)alert).dispose();
			default: break;

		}

	}

	// used to process the remove data request.

	public boolean remove()
	{
		// Asks the paging service on the target's node to remove that node from the domain by page
		// id. Returns true only when the remote call completes without an exception.
		org.omg.CORBA.Object obj = null;
		IntHolder id = null;
		String targetType = null;
		String objectName = null;

		Vdn targetService = EMClient.getBackendTargetService();
		VdnTarget target = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget pageTarget = null;
		String pageObj = null;
		String pageID = null;
		String nodeName = null;
		String targetName = null;
		String className = null;

		VdvUser userObject = _navigator.getVdvUser();
		VdvLocale loc = null;
		try
		{
			loc = userObject.getUserLocale(_key);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return false;
		}

		try
		{
			VdnTarget entity = targetService.getNode(_key, target);
			className = "oracle_sysman_paging";
			VdnTarget pageTarget1 = new VdnTarget(_title, className);
			pageID = targetService.getUserData(_key, pageTarget1);
			nodeName = entity.name;
		}
		catch (VdnException v)
		{
			VxxtTRACE.out("The node Name for service" + _title +
					"is not available");
			return false;
		}
		catch (VxxSecurityException s)
		{
			VxxtTRACE.out(
					"Security Exception while retrieving NodeName");
			return false;
		}
		Object objTemp = null;
		VnnCarrierService carrier = null;
		try
		{
			objTemp = getServiceIOR(pagingServiceName, nodeName);
			org.omg.CORBA.Object OBJTemp = (org.omg.CORBA.Object)objTemp;

			VnnPageManager pager = VnnPageManagerHelper.narrow(OBJTemp);

			try
			{
				// Passes an empty string and the page id, in the same argument order as pingAgent.
				pager.removeNodeFromDomain("", pageID);
				return true;
			}
			catch (COMM_FAILURE exception)
			{
				VxxtTRACE.out("Stale IOR retrieved",
						15);
				return false;
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out("Unable to remove node");
			return false;
		}

	}

	// The update method would get the data from the property sheeet and would
	// send required information across to the back-end server.

	public boolean update(VtcnCarrierPage cp)
	{
		// Reads the form values from the carrier page, checks them, and pushes a new carrier
		// configuration through the node's paging service. Bad numeric input returns false before
		// any backend call is made.
		int ccode = 0;
		int acode = 0;
		int config = 0;
		String pno = null;
		try
		{
			// A NumberFormatException from the page getter means the field text is not a valid
			// integer.
			ccode = cp.getCountryCode();
		}
		catch (NumberFormatException ne)
		{
			VxxtTRACE.out(
					"The country Code is not in right format");
			return false;
		}

		try
		{
			acode = cp.getAreaCode();
		}
		catch (NumberFormatException ne)
		{
			VxxtTRACE.out("The Area Code is not in right format");
			return false;
		}

		VnnPagerEnum type = cp.getPagerType();

		VnnConfig options = new VnnConfig();
		options.discrim = type;

		// A discriminant value of 0 uses a connect delay and an empty protocol; any other value
		// uses the page's protocol and a delay of 0. For example, value 0 with delay text "30"
		// gives connectDelay 30 and protocol "".
		if (type.value() == 0)
		{
			int delay = 0;
			try
			{
				delay = cp.getConnectDelay();
			}
			catch (NumberFormatException e)
			{
				// Unlike the other input checks, this one returns false without a trace message.
				return false;
			}
			options.connectDelay = delay;
			options.protocol = "";
		}
		else
		{
			options.protocol = cp.getProtocol();
			options.connectDelay = 0;
		}

		VnnCarrierConfig config1 = new VnnCarrierConfig(options,
				cp.getCountryCode(), cp.getAreaCode(), cp.getPhoneNumber());

		org.omg.CORBA.Object object = null;
		IntHolder id = null;
		String targetType = null;
		String targetName = null;

		// The backend lookup starts only after the configuration is built, so invalid input never
		// reaches the server.
		Vdn targetService = EMClient.getBackendTargetService();
		VdnTarget target = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget pageTarget = null;
		String pageObj = null;
		String pageID = null;
		String nodeName = null;

		String className = null;
		VdvUser userObject = _navigator.getVdvUser();
		VdvLocale loc = null;
		try
		{
			loc = userObject.getUserLocale(_key);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return false;
		}
		try
		{
			VdnTarget entity = targetService.getNode(_key, target);
			className = "oracle_sysman_paging";
			VdnTarget pageTarget1 = new VdnTarget(_title, className);
			pageID = targetService.getUserData(_key, pageTarget1);
			nodeName = entity.name;

		}
		catch (VdnException v)
		{
			VxxtTRACE.out("The node Name for service" + _title +
					"is not available");
			return false;
		}
		catch (VxxSecurityException s)
		{
			VxxtTRACE.out(
					"Security Exception while retrieving NodeName");
			return false;
		}
		Object objTemp = null;

		try
		{

			objTemp = getServiceIOR(pagingServiceName, nodeName);
			org.omg.CORBA.Object OBJTemp = (org.omg.CORBA.Object)objTemp;

			VnnPageManager pager = VnnPageManagerHelper.narrow(OBJTemp);

			try
			{
				// The carrier is fetched fresh on each update; true is returned only after both
				// the fetch and the set succeed.
				VnnCarrierService carrier = pager.VnnGetCarrier(loc,
						pageID);
				carrier.VnnSetConfiguration(loc, config1);
				return true;

			}
			catch (COMM_FAILURE exception)
			{
				VxxtTRACE.out("Stale IOR retrieved",
						15);
				return false;
			}
		}
		catch (Exception ex)
		{
			VxxtTRACE.out(
					"Unable to set carrier configuration");
			return false;
		}

	}
}
