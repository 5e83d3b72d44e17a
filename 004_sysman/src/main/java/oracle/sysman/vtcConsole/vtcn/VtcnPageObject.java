/*
 * Reads and changes the settings of one paging-service target through remote calls. The
 * constructor stores the caller's arguments and looks up the current user's details. getData,
 * getProtocols, pingAgent, remove and update each run the same steps: get the user's locale,
 * resolve the node that hosts the target and the target's user data, turn the notification
 * manager's IOR string for "VnnNotification" into a page-manager reference, then make the call.
 * Lookup and call failures are traced and returned as null or false rather than thrown; only
 * getServiceIOR throws. Launch either opens a modeless configuration sheet or shows an alert
 * naming the node.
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

/**
 * Each instance is tied to one target, the name passed as title with type "oracle_sysman_paging",
 * and to the key used for every backend lookup.
 */
public class VtcnPageObject
{
	/**
	 *     * retrieve message from the NLS message bundle
	 * * */
	public static MessageBundle msgFile = new MessageBundle("Vtc");

	private VxxoEMORB _orb = null;

	/**
	 * Service name given to getServiceIOR by every remote operation, so all of them talk to the
	 * same paging manager on the resolved node.
	 */
	private static final String pagingServiceName = "VnnNotification";

	/**
	 * Static, so each new instance overwrites it for all existing instances with its navigator's
	 * domain name.
	 */
	private static String m_domain = null;

	private VnnPageManager _pagingService = null;

	private VnnCarrierService _carrierService = null;

	private String _config[] = null;

	private VtcnPageConfigSheet _propertySheet = null;

	/**
	 * Gets a page only when Launch's page.create() returns true; getPages returns this same
	 * Vector, not a copy.
	 */
	private Vector _carrierPages = new Vector();

	private BufferedFrame _parent = null;

	/**
	 * Serves both as the sheet title and as the target name in every VdnTarget built here.
	 */
	private String _title = null;

	private VxxOEMKey _key = null;

	Vdu _securityService = null;

	/**
	 * Stays null when any of the three lookups in the constructor fails, and isSuperUser then
	 * answers false.
	 */
	VduPrincipalDetails _details = null;

	VtcnNavigator _navigator = null;

	public VtcnPageObject(BufferedFrame parent, String title, VxxOEMKey key, VtcnNavigator navigator)
	{
		_parent = parent;
		_title = title;
		_key = key;
		_navigator = navigator;
		// The navigator must be non-null here, because its domain name is read before anything
		// else.
		m_domain = navigator.getDomainName();

		_securityService = EMClient.getBackendSecurityService();
		try
		{
			// Each failure is only traced, so the constructor still completes and _details stays
			// null.
			_details = _securityService.getCurrentPrincipalDetails(key);
		}
		catch (VxxInvalidOEMKeyException io)
		{
			VxxtTRACE.out("The User details could not be retrieved");
		}
		catch (VdbLostConnectionException l)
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

		VtcnCarrierPage page = new VtcnCarrierPage(this);
		boolean added = page.create();
		// A page is kept and the sheet opened only when creation succeeds; otherwise the user is
		// told which node hosts the service.
		if (added)
		{
			_carrierPages.addElement(page);
			_propertySheet = new VtcnPageConfigSheet(_parent, _title, this);
			_propertySheet.createModeLess();
		}
		else
		{
			Vdn vdn = EMClient.getBackendTargetService();
			VdnTarget vdnTarget = new VdnTarget(_title, "oracle_sysman_paging");
			VdnTarget nodeName = null;
			try
			{
				// If the node cannot be resolved, Launch returns without showing any alert.
				nodeName = vdn.getNode(_key, vdnTarget);
			}
			catch (VdnException e)
			{
				VxxtTRACE.out("The node Name for service" + _title + "is not available");
				return;
			}
			catch (VxxSecurityException se)
			{
				VxxtTRACE.out("Security Exception while retrieving NodeName");
				return;
			}
			String first = msgFile.getMessage("4320", false);
			String second = msgFile.getMessage("4321", false);
			// put all the strings together
			Object[] args = {first, " ", _title, " ", second, " ", nodeName.name};

			// Joins the parts with single spaces; for example first "A", title "pg1", second "B"
			// and node "n1" give "A pg1 B n1".
			String errorMessage = MessageFormat.format("{0}{1}{2}{3}{4}{5}{6}", args);
			AppAlert alert = new AppAlert(_parent, errorMessage, 1, 1);
			int res = alert.runAlert();
			// Only result 1 leads to dispose here.
			switch (res)
			{
			case 1:
				((BufferedDialog) alert).dispose();
				break;
			}

		}

	}

	/**
	 * Returns the carrier configuration strings for this target, or null when any step fails.
	 */
	public String[] getData()
	{
		Object nodeName = null;
		Object serviceName = null;
		Object name = null;
		Vdn vdn = EMClient.getBackendTargetService();
		VdnTarget vdnTarget = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget nd = null;
		Object backendTargetService = null;
		VdvLocale vdvLocale = null;
		Object userLocale = null;
		Object userData = null;
		VdvUser vdvUser = _navigator.getVdvUser();
		try
		{
			// Any exception from the locale lookup ends the method before the node is resolved.
			vdvLocale = vdvUser.getUserLocale(_key);
			userLocale = vdvLocale;
		}
		catch (Exception exception)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return null;
		}

		try
		{
			// The node's name selects whose IOR is fetched, and the user data is later cast to
			// String and passed to the carrier lookup.
			nd = vdn.getNode(_key, vdnTarget);
			backendTargetService = new VdnTarget(_title, "oracle_sysman_paging");
			userData = vdn.getUserData(_key, (VdnTarget) backendTargetService);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out("The node Name for service" + _title + "is not available");
			return null;
		}
		catch (VxxSecurityException se)
		{
			VxxtTRACE.out("Security Exception while retrieving NodeName");
			return null;
		}

		VnnPageManager vnnPageManager = null;
		try
		{
			// A VtcnServiceIORException from getServiceIOR falls through to the outer catch.
			vnnPageManager = VnnPageManagerHelper.narrow((org.omg.CORBA.Object) getServiceIOR(pagingServiceName, nd.name));

			VnnCarrierService service = vnnPageManager.VnnGetCarrier((VdvLocale) userLocale, (String) userData);

			// This inner catch covers only VnnGetConfiguration; a COMM_FAILURE raised by
			// VnnGetCarrier reaches the outer catch and logs its message instead.
			try
			{
				return service.VnnGetConfiguration((VdvLocale) userLocale);
			}
			catch (COMM_FAILURE cfe)
			{
				VxxtTRACE.out("Stale IOR retrieved:", 15);
				return null;
			}

		}
		catch (Exception e)
		{
			VxxtTRACE.out("Unable to get Carrier Configuration");
			return null;
		}

	}

	/**
	 * Callers get the live Vector, so changes they make show up in this object.
	 */
	public Vector getPages()
	{
		return _carrierPages;
	}

	/**
	 * Runs the same lookups as getData but asks the page manager itself for the protocol list,
	 * with no carrier service, and returns null on failure.
	 */
	public String[] getProtocols()
	{
		Object nodeName = null;
		Object serviceName = null;
		Object name = null;
		Vdn vdn = EMClient.getBackendTargetService();
		VdnTarget vdnTarget = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget nd = null;
		Object backendTargetService = null;
		VdvLocale vdvLocale = null;
		Object userLocale = null;
		Object userData = null;
		VdvUser vdvUser = _navigator.getVdvUser();
		try
		{
			vdvLocale = vdvUser.getUserLocale(_key);
			userLocale = vdvLocale;
		}
		catch (Exception exception)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return null;
		}

		try
		{
			nd = vdn.getNode(_key, vdnTarget);
			backendTargetService = new VdnTarget(_title, "oracle_sysman_paging");
			userData = vdn.getUserData(_key, (VdnTarget) backendTargetService);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out("The node Name for service" + _title + "is not available");
			return null;
		}
		catch (VxxSecurityException se)
		{
			VxxtTRACE.out("Security Exception while retrieving NodeName");
			return null;
		}

		VnnPageManager vnnPageManager = null;
		String protocols[] = null;
		try
		{
			vnnPageManager = VnnPageManagerHelper.narrow((org.omg.CORBA.Object) getServiceIOR(pagingServiceName, nd.name));

			try
			{
				protocols = vnnPageManager.VnnGetProtocols((VdvLocale) userLocale);
			}
			catch (COMM_FAILURE cfe)
			{
				VxxtTRACE.out("Stale IOR retrieved.", 15);
				return null;
			}

		}
		catch (Exception e)
		{
			VxxtTRACE.out("Unable to get paging protocols");
			return null;
		}

		return protocols;
	}

	/**
	 * Asks the notification manager for the IOR string of the named service on the node and
	 * converts it with a new VxxoEMORB on each call. Any exception becomes a
	 * VtcnServiceIORException whose message carries only the service name.
	 */
	public static Object getServiceIOR(String serviceName, String nodeName)
			throws VtcnServiceIORException
	{

		Object objRef = null;
		String ior;
		try
		{
			ior = EMClient.getBackendNotificationMgr().getServiceIOR(serviceName, nodeName);
			objRef = new VxxoEMORB(true, "OEM").string_to_object(ior);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("Unable to bind to service " + serviceName, 15);
			throw new VtcnServiceIORException("Unable to get service" + serviceName);
		}

		return objRef;
	}

	/**
	 * Answers false when the constructor could not retrieve the user details.
	 */
	public boolean isSuperUser()
	{
		if (_details != null)
		{
			return _details.isSuperUser;
		}

		return false;
	}

	/**
	 * Shows an alert with the ping result once the node is resolved; an earlier lookup failure
	 * returns with no alert.
	 */
	public void pingAgent()
	{
		Object nodeName = null;
		Object serviceName = null;
		Object name = null;
		boolean ret = false;
		Vdn vdn = EMClient.getBackendTargetService();
		VdnTarget vdnTarget = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget nd = null;
		VdvLocale vdvLocale = null;
		Object userLocale = null;
		Object userData = null;
		Object backendTargetService = null;
		VdvUser vdvUser = _navigator.getVdvUser();
		try
		{
			vdvLocale = vdvUser.getUserLocale(_key);
			userLocale = vdvLocale;
		}
		catch (Exception exception)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return;
		}

		try
		{
			nd = vdn.getNode(_key, vdnTarget);
			backendTargetService = new VdnTarget(_title, "oracle_sysman_paging");
			userData = vdn.getUserData(_key, (VdnTarget) backendTargetService);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out("The node Name for service" + _title + "is not available");
			return;
		}
		catch (VxxSecurityException se)
		{
			VxxtTRACE.out("Security Exception while retrieving NodeName");
			return;
		}

		VnnPageManager vnnPageMngr = null;
		try
		{
			vnnPageMngr = VnnPageManagerHelper.narrow((org.omg.CORBA.Object) getServiceIOR(pagingServiceName, nd.name));
			try
			{
				// Both a COMM_FAILURE and a failure to bind set ret to false, so they show the
				// same failure alert as a ping that answers false.
				ret = vnnPageMngr.pingAgent("", (String) userData);
			}
			catch (COMM_FAILURE cfe)
			{
				VxxtTRACE.out("Stale IOR retrieved:", 15);
				ret = false;
			}

		}
		catch (Exception e)
		{
			VxxtTRACE.out("Unable to ping Paging Service");
			ret = false;
		}

		AppAlert alert = null;

		String msg = null;
		// Success uses messages 4307 and 4318 and failure uses 4308 and 4319, each pair placed
		// around the node name.
		if (ret)
		{
			String first = msgFile.getMessage("4307", false);
			String second = msgFile.getMessage("4318", false);
			// put all the strings together
			Object[] param = {first, " ", nd.name, " ", second};

			msg = MessageFormat.format("{0}{1}{2}{3}{4}", param);
			alert = new AppAlert(_parent, msg, 2, 1);
		}
		else
		{
			String first = msgFile.getMessage("4308", false);
			String second = msgFile.getMessage("4319", false);
			// put all strings together
			Object[] param = {first, " ", nd.name, " ", second};
			msg = MessageFormat.format("{0}{1}{2}{3}{4}", param);
			alert = new AppAlert(_parent, msg, 2, 1);
		}
		int res = alert.runAlert();
		switch (res)
		{
		case 1:
			((BufferedDialog) alert).dispose();
			break;
		}


	}

	/**
	 * Returns true only when removeNodeFromDomain returns without an exception; any lookup or
	 * remote failure gives false.
	 */
	public boolean remove()
	{
		Object nodeName = null;
		Object serviceName = null;
		Object name = null;
		Object backendTargetService = null;
		VdvLocale vdvLocale = null;
		Object userLocale = null;
		Object userData = null;
		Vdn vdn = EMClient.getBackendTargetService();
		VdnTarget vdnTarget = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget nd = null;
		VdvUser vdvUser = _navigator.getVdvUser();
		try
		{
			vdvLocale = vdvUser.getUserLocale(_key);
			userLocale = vdvLocale;
		}
		catch (Exception exception)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return false;
		}

		try
		{
			nd = vdn.getNode(_key, vdnTarget);
			backendTargetService = new VdnTarget(_title, "oracle_sysman_paging");
			userData = vdn.getUserData(_key, (VdnTarget) backendTargetService);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out("The node Name for service" + _title + "is not available");
			return false;
		}
		catch (VxxSecurityException se)
		{
			VxxtTRACE.out("Security Exception while retrieving NodeName");
			return false;
		}

		try
		{
			VnnPageManager vnnPageMngr = VnnPageManagerHelper.narrow((org.omg.CORBA.Object) getServiceIOR(pagingServiceName, nd.name));
			try
			{
				vnnPageMngr.removeNodeFromDomain("", (String) userData);
				return true;
			}
			catch (COMM_FAILURE cfe)
			{
				VxxtTRACE.out("Stale IOR retrieved", 15);
				return false;
			}

		}
		catch (Exception e)
		{
			VxxtTRACE.out("Unable to remove node");
			return false;
		}

	}

	/**
	 * Reads and checks the page's fields before any remote lookup, so bad input fails without
	 * contacting the backend.
	 */
	public boolean update(VtcnCarrierPage page)
	{

		int ccode = 0;
		int acode = 0;
		int pCode = 0;
		Object carrierService = null;

		try
		{
			// A country or area code that cannot be parsed returns false at once.
			ccode = page.getCountryCode();
		}
		catch (NumberFormatException nf)
		{
			VxxtTRACE.out("The country Code is not in right format");
			return false;
		}

		try
		{
			acode = page.getAreaCode();
		}
		catch (NumberFormatException nf)
		{
			VxxtTRACE.out("The Area Code is not in right format");
			return false;
		}

		VnnPagerEnum discrim = page.getPagerType();

		VnnConfig pagerConfig = new VnnConfig();

		pagerConfig.discrim = discrim;

		// Pager type 0 sends the connect delay with an empty protocol, and any other type sends
		// the page's protocol with delay 0. For example, type 0 with delay 5 gives connectDelay 5
		// and protocol "".
		if (discrim.value() == 0)
		{
			try
			{
				pCode = page.getConnectDelay();
			}
			catch (NumberFormatException nf)
			{
				return false;
			}

			pagerConfig.connectDelay = pCode;
			pagerConfig.protocol = "";
		}
		else
		{
			pagerConfig.protocol = page.getProtocol();
			pagerConfig.connectDelay = 0;
		}

		// The codes are read from the page again here, so the values sent are the ones returned by
		// these calls.
		VnnCarrierConfig vnnCarrierConfig = new VnnCarrierConfig(pagerConfig
				, page.getCountryCode()
				, page.getAreaCode()
				, page.getPhoneNumber());
		Object backendTargetService = null;
		VdvLocale vdvLocale = null;
		Object userLocale = null;
		Object userData = null;
		Vdn vdn = EMClient.getBackendTargetService();
		VdnTarget vdnTarget = new VdnTarget(_title, "oracle_sysman_paging");
		VdnTarget nd = null;
		VdvUser vdvUser = _navigator.getVdvUser();
		try
		{
			vdvLocale = vdvUser.getUserLocale(_key);
			userLocale = vdvLocale;
		}
		catch (Exception exception)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return false;
		}

		try
		{
			nd = vdn.getNode(_key, vdnTarget);
			backendTargetService = new VdnTarget(_title, "oracle_sysman_paging");
			userData = vdn.getUserData(_key, (VdnTarget) backendTargetService);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out("The node Name for service" + _title + "is not available");
			return false;
		}
		catch (VxxSecurityException se)
		{
			VxxtTRACE.out("Security Exception while retrieving NodeName");
			return false;
		}

		VnnPageManager vnnPageManager = null;
		try
		{
			// The carrier service is fetched first, and true is returned only after
			// VnnSetConfiguration completes.
			vnnPageManager = VnnPageManagerHelper.narrow((org.omg.CORBA.Object) getServiceIOR(pagingServiceName, nd.name));
			carrierService = vnnPageManager.VnnGetCarrier((VdvLocale) userLocale, (String) userData);

			try
			{
				((VnnCarrierService) carrierService).VnnSetConfiguration((VdvLocale) userLocale, vnnCarrierConfig);
				return true;
			}
			catch (COMM_FAILURE cfe)
			{
				VxxtTRACE.out("Stale IOR retrieved", 15);
				return false;
			}

		}
		catch (Exception e)
		{
			VxxtTRACE.out("Unable to set carrier configuration");
			return false;
		}

	}
}
