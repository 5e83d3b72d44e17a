/*
 * Builds a standby configuration on the backend through the primary session and reports each step
 * to a progress dialog. In full mode it creates the configuration and the primary site, then the
 * standby site. It reloads the configuration to find each site's id, creates a database resource
 * on each site, applies the optional property tables, and may clear an archive destination before
 * enabling. In add-site mode, entered through addSite, only the standby site and its resource are
 * created, and the primary's existing resource gets the properties. Each step first stores a
 * message key and argument in shared fields, so the single set of handlers in addDRConfiguration
 * can name the step that failed.
 */
package oracle.sysman.vtt.standby;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateStandbyConfig
{

	private VboDBServer            server;
	private VdbIDLSession          prmySess;
	/**
	 * Set by addConfig, then replaced in getSites by the configuration reloaded by name, which is
	 * the object later enabled in full mode.
	 */
	private VboConfig              vboConfigObj;
	private VboSite                vboPrimarySiteObj, vboStandbySiteObj;
	private ConfigInfo             m_configInfo;
	private SiteInfo               m_primarySite, m_standbySite;
	private StandbyProgressDialog  progDlg;
	/**
	 * Message key and argument of the step now running; each step sets them before any backend
	 * call so a failure is reported against that step.
	 */
	private String                 m_errorMessage, m_errorMessageArgs;
	/**
	 * Filled by getSites from the reloaded configuration and searched by getSite.
	 */
	private VboSiteInfo           sites[];
	private VboResourceInfo        m_prmyDBResourceInfo, m_stbyDBResourceInfo;
	private VboResource            m_prmyDBResource, m_stbyDBResource;
	/**
	 * Backend site records found by name in getSites; their ids attach resources and property
	 * updates to the right site.
	 */
	private VboSiteInfo            m_vboPrimarySite, m_vboStandbySite;
	/**
	 * Number appended to log_archive_dest_ to pick the parameter cleared before enabling; null
	 * skips the clearing.
	 */
	private String                 removeDestID	= null;
	/**
	 * Only ever set to true, by addSite, so once an instance has added a site every later call
	 * runs in add-site mode.
	 */
	private boolean                addSite = false;
	/**
	 * Property tables given by the setters; null means no properties are applied for that side.
	 */
	private Hashtable prmyProps = null;
	private Hashtable stbyProps = null;
	/**
	 * Read from the configuration in getSites and returned by the getters; null until getSites has
	 * run.
	 */
	private String UID = null;
	private String UIDSeq = null;
	private String INUM = null;

	// Constructor
	public CreateStandbyConfig(VdbIDLSession prmySess, VboDBServer server, StandbyProgressDialog progDlg, String removeDestID)
	{
		// No checks here; null session, server or dialog are caught when addDRConfiguration runs.
		this.prmySess = prmySess;
		this.progDlg = progDlg;
		this.server = server;
		this.removeDestID = removeDestID;
	}

	// Creates config
	public void addConfig() throws VtoCreationFailureException, VboInitFailureException, VboInsufficientInitException
	{
		m_errorMessageArgs = m_configInfo.getName();
		m_errorMessage = "3834";
		// A new Config wrapper is created only for its backend object, narrowed to the
		// configuration interface.
		vboConfigObj = VboConfigHelper.narrow(((VtoObject) new Config(prmySess, server)).getBackendObj());
		progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3826", false, new Object[]
				{
					m_errorMessageArgs
				}));
		VboConfigInfo vboInfo = m_configInfo.getVboInfo();
		// The default state is forced to ONLINE on the info object before the add, whatever
		// ConfigInfo held.
		vboInfo.default_state = "ONLINE";
		vboConfigObj.addConfig(vboInfo);
	}

	// adds config along with primary and standby sites
	public boolean addDRConfiguration(ConfigInfo m_configInfo, SiteInfo m_primarySite, SiteInfo m_standbySite)
	{
		// Without the session, server and dialog nothing can be created or reported, so the call
		// returns false; the dialog gets a message only if it exists.
		if ((prmySess == null) || (server == null) || (progDlg == null))
		{
			VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: null parameter.. ");
			if (progDlg != null)
			{
				progDlg.writeProgress(VxxUtil.stbyVboMsgBundle.getMessage(VxxUtil.stbyVboMsgBundle.getMessage("0117"), false) + ": invalid parameters");
			}
			return false;
		}
		try
		{
			// Stored in fields because every step method reads the fields rather than taking
			// arguments.
			this.m_configInfo = m_configInfo;
			this.m_primarySite = m_primarySite;
			this.m_standbySite = m_standbySite;
			// The configuration and primary site must exist before the standby site is added; in
			// add-site mode they already exist.
			if (!addSite)
			{
				addConfig();
				addPrimarySite();
			}
			addStandbySite();
			// Must follow the site additions and precede the resource steps, since resources are
			// added under the site ids it looks up.
			getSites();
			if (!addSite)
			{
				addPrimaryDBResource();
				getPrmyResource();
			}
			// Runs before the standby resource is added; in full mode it needs the resource info
			// loaded by getPrmyResource.
			setPrimaryProps();
			addStandbyDBResource();
			getStbyResource();
			setStandbyProps();
			// failures while enabling are only traced; the configuration has already been created
			try
			{
				// Clearing the destination is placed before enabling; if it throws, enabling is
				// skipped too.
				if (removeDestID != null)
					removeDest();
				enable();
			}
			catch (VtoCreationFailureException e)
			{
				VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VtoCreationFailureException on enable: " + e.reason);
			}
			catch (VboInitFailureException e)
			{
				VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboInitFailureException on enable: " + e.reason);
			}
			catch (VboDataSourceUpdateException e)
			{
				VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboDataSourceUpdateException on enable: " + e.reason);
			}
			catch (VxxStandbyException e)
			{
				VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VxxStandbyException on enable: " + e.getMessage());
			}
			// Success is returned even when clearing or enabling failed, because those failures
			// are only traced.
			return true;
		}
		catch (VtoCreationFailureException vex)
		{
			// Each handler reports the step's message from m_errorMessage and m_errorMessageArgs,
			// then the backend's reason.
			VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VtoCreationFailureException ");
			progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, new Object[]
					{
						m_errorMessageArgs
					}));
			progDlg.writeProgress(vex.reason);
		}
		catch (oracle.sysman.vbo.VboInsufficientInitException vex)
		{
			VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboInsufficientInitException ");
			// This exception carries a necessaryInit number instead of a reason, so a reason text
			// is built from it through the Vto message bundle.
			String reason = new MessageBundle("Vto").getMessage("2013", true, new Object[]
					{
						new Integer(vex.necessaryInit)
					});
			progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, new Object[]
					{
						m_errorMessageArgs
					}));

			progDlg.writeProgress(reason);
		}
		catch (oracle.sysman.vbo.VboInitFailureException vex)
		{
			VxxtTRACE.out("CreateStandbyConfig::addSite(): VboInitFailureException");
			progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, new Object[]
					{
						m_errorMessageArgs
					}));
			progDlg.writeProgress(vex.reason);
		}
		catch (oracle.sysman.vbo.VboDataSourceUpdateException vex)
		{
			VxxtTRACE.out("CreateStandbyConfig::addSite(): VboInitFailureException");
			progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, new Object[]
					{
						m_errorMessageArgs
					}));
			progDlg.writeProgress(vex.reason);
		}
		catch (oracle.sysman.vbo.VboValidateException vex)
		{
			VxxtTRACE.out("CreateStandbyConfig::addSite(): VboValidateException");
			progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, new Object[]
					{
						m_errorMessageArgs
					}));
			progDlg.writeProgress(vex.reason);
		}
		// Reached only after a handler has reported the failure.
		return false;
	}

	// Creates Primary DB resources
	public void addPrimaryDBResource() throws VtoCreationFailureException, VboInitFailureException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		DBResourceInfo primaryDBResInfo = m_primarySite.getDBRes();
		m_errorMessageArgs = primaryDBResInfo.getName();
		m_errorMessage = "3836";
		// The primary always gets the same state; only its default state varies with the standby
		// type.
		primaryDBResInfo.setState("READ-WRITE-XPTON");
		// The comparison is exact and case-sensitive; any type other than "physical" selects the
		// logical state.
		if (m_primarySite.getStandbyType().equals("physical"))
		{
			primaryDBResInfo.setDefaultState("PHYSICAL-APPLY-ON");
		}
		else
		{
			primaryDBResInfo.setDefaultState("LOGICAL-APPLY-ON");
		}


		m_prmyDBResource = VboResourceHelper.narrow(((VtoObject) new DBResource(prmySess, server)).getBackendObj());

		progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3828", false, new Object[]
				{
					m_errorMessageArgs
				}));

		// Attached to the primary site id found by getSites, so this must run after getSites.
		m_prmyDBResource.addDBRes(primaryDBResInfo.getVboInfo(), m_vboPrimarySite.id);
	}

	// Creates the primary site
	public void addPrimarySite() throws VtoCreationFailureException, VboInitFailureException
	{
		m_errorMessageArgs = m_primarySite.getName();
		m_errorMessage = "3835";

		// Same creation pattern as addConfig, but for a site.
		vboPrimarySiteObj = VboSiteHelper.narrow(((VtoObject) new Site(prmySess, server)).getBackendObj());
		progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3827", false, new Object[]
				{
					m_errorMessageArgs
				}));

		vboPrimarySiteObj.addSite(m_primarySite.getVboInfo());
	}

	public boolean addSite(ConfigInfo m_configInfo, SiteInfo m_primarySite, SiteInfo m_standbySite)
	{
		addSite = true;
		// The result of the shared flow is passed back unchanged.
		boolean returnValue = addDRConfiguration(m_configInfo, m_primarySite, m_standbySite);
		return returnValue;
	}

	// Creates standby resources
	public void addStandbyDBResource() throws VtoCreationFailureException, VboInitFailureException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		DBResourceInfo standbyDBResInfo = m_standbySite.getDBRes();
		m_errorMessageArgs = standbyDBResInfo.getName();
		m_errorMessage = "3836";
		// Unlike the primary, both the current and default states follow the standby type.
		if (m_standbySite.getStandbyType().equals("physical"))
		{
			standbyDBResInfo.setState("PHYSICAL-APPLY-ON");
			standbyDBResInfo.setDefaultState("PHYSICAL-APPLY-ON");
		}
		else
		{
			standbyDBResInfo.setState("LOGICAL-APPLY-ON");
			standbyDBResInfo.setDefaultState("LOGICAL-APPLY-ON");
		}
		m_stbyDBResource = VboResourceHelper.narrow(((VtoObject) new DBResource(prmySess, server)).getBackendObj());

		progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3828", false, new Object[]
				{
					m_errorMessageArgs
				}));

		// Uses the standby site id from getSites.
		m_stbyDBResource.addDBRes(standbyDBResInfo.getVboInfo(), m_vboStandbySite.id);
	}

	// Creates standby site
	public void addStandbySite() throws VtoCreationFailureException, VboInitFailureException
	{
		m_errorMessageArgs = m_standbySite.getName();
		m_errorMessage = "3835";
		vboStandbySiteObj = VboSiteHelper.narrow(((VtoObject) new Site(prmySess, server)).getBackendObj());
		progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3827", false, new Object[]
				{
					m_errorMessageArgs
				}));
		vboStandbySiteObj.addSite((m_standbySite).getVboInfo());
	}

	public void enable() throws VtoCreationFailureException, VboInitFailureException, VboDataSourceUpdateException
	{
		// Enabling failures are reported against the same key as configuration creation.
		m_errorMessage = "3834";

		String msg = null;
		// In full mode the whole configuration is enabled; in add-site mode only the newly added
		// standby site object is.
		if (!addSite)
		{
			m_errorMessageArgs = m_configInfo.getName();
			msg = VxxUtil.stbyMsgBundle.getMessage("3914", false, new Object[]
					{
						m_errorMessageArgs
					});
			progDlg.writeProgress(msg);
			((VboStandby) vboConfigObj).enable();
		}
		else
		{
			m_errorMessageArgs = m_standbySite.getName();
			msg = VxxUtil.stbyMsgBundle.getMessage("3914", false, new Object[]
					{
						m_errorMessageArgs
					});
			progDlg.writeProgress(msg);
			((VboStandby) vboStandbySiteObj).enable();
		}
	}

	// gets the "MIV" property read from the configuration
	public String getINUM()
	{
		return INUM;
	}

	public void getPrmyResource() throws VboInsufficientInitException, VboInitFailureException, VtoCreationFailureException
	{
		// Guarded again here although addDRConfiguration skips this call in add-site mode.
		if (addSite)
		{
			return;
		}
		m_errorMessageArgs = m_configInfo.getName();
		m_errorMessage = "3844";
		// The site is looked up by name and given its id before the context is built from the same
		// SiteInfo and the object is initialised.
		vboPrimarySiteObj = VboSiteHelper.narrow(((VtoObject) new Site(m_primarySite.getName(), null, prmySess, 0, server)).getBackendObj());
		m_primarySite.setObjectID(m_vboPrimarySite.id);

		((VboStandby) vboPrimarySiteObj).setObjectContext(new StandbyContext(m_primarySite).getContext());
		((VboObject) vboPrimarySiteObj).init(3);

		// Only the first resource of the site is taken; a null entry raises an init failure.
		m_prmyDBResourceInfo = vboPrimarySiteObj.getResources()[0];
		if (m_prmyDBResourceInfo == null)
			throw new VboInitFailureException(0, "Primary db resource not found", new String[0]);
	}

	private VboSiteInfo getSite(String name)
	{
		// A linear search on exact name; the first match wins.
		VboSiteInfo aSite = null;
		if (sites != null)
		{
			for (int i = 0; i < sites.length; i++)
			{
				aSite = sites[i];
				if (aSite.name.equals(name))
					return aSite;
			}
			// No match in a loaded list gives null, as does a list that was never loaded, and
			// callers turn null into an init failure.
			return null;
		}
		return aSite;
	}

	public void getSites() throws VboInsufficientInitException, VboInitFailureException, VtoCreationFailureException
	{
		m_errorMessageArgs = m_configInfo.getName();
		m_errorMessage = "3844";
		progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3843", false, new Object[]
				{
					m_errorMessageArgs
				}));
		// The configuration is reloaded by name, replacing the object created by addConfig.
		vboConfigObj = VboConfigHelper.narrow(((VtoObject) new Config(m_configInfo.getName(), null, prmySess, 3, server)).getBackendObj());

		vboConfigObj.getConfigInfo();
		sites = vboConfigObj.getSites();
		// find sites by name and get id's
		if (!addSite)
		{
			m_errorMessageArgs = m_primarySite.getName();
			m_vboPrimarySite = getSite(m_primarySite.getName());
			if (m_vboPrimarySite == null)
			{
				throw new VboInitFailureException(0, "Primary site not found", new String[0]);
			}
		}
		m_errorMessageArgs = m_standbySite.getName();
		m_vboStandbySite = getSite(m_standbySite.getName());
		if (m_vboStandbySite == null)
			throw new VboInitFailureException(0, "Standby site not found ", new String[0]);
		// These properties are read once here and only exposed through the getters.
		UID = ((VboStandby) vboConfigObj).getProperty("DRC_UNIQUE_ID");
		UIDSeq = ((VboStandby) vboConfigObj).getProperty("DRC_UNIQUE_ID_SEQUENCE");
		INUM = ((VboStandby) vboConfigObj).getProperty("MIV");
	}

	public void getStbyResource() throws VboInsufficientInitException, VboInitFailureException, VtoCreationFailureException
	{
		m_errorMessageArgs = m_configInfo.getName();
		m_errorMessage = "3844";
		// Same loading sequence as getPrmyResource, but it also runs in add-site mode because the
		// standby site is always new.
		vboStandbySiteObj = VboSiteHelper.narrow(((VtoObject) new Site(m_standbySite.getName(), null, prmySess, 0, server)).getBackendObj());
		m_standbySite.setObjectID(m_vboStandbySite.id);
		((VboStandby) vboStandbySiteObj).setObjectContext(new StandbyContext(m_standbySite).getContext());
		((VboObject) vboStandbySiteObj).init(3);
		m_stbyDBResourceInfo = vboStandbySiteObj.getResources()[0];
		if (m_stbyDBResourceInfo == null)
			throw new VboInitFailureException(0, "Standby db resource not found ", new String[0]);
	}

	// gets the UID
	public String getUID()
	{
		return UID;
	}

	// gets the UID sequence
	public String getUIDSeq()
	{
		return UIDSeq;
	}

	private void removeDest() throws VxxStandbyException
	{
		// For removeDestID "2" this gives ALTER SYSTEM SET log_archive_dest_2 = '' SCOPE=BOTH,
		// which clears the parameter in memory and in the server parameter file.
		String sql = "ALTER SYSTEM SET log_archive_dest_" + removeDestID + " = '' SCOPE=BOTH";
		VxxtTRACE.out("CreateStandbyConfig.removeDest(): sql = " + sql);
		VxxUtil.executeDDL(prmySess, sql);
	}

	private void setPrimaryProps() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VtoCreationFailureException, VboValidateException
	{
		// Without a table no resource is loaded and nothing is changed.
		if(prmyProps == null)
			return;
		VboResource resource = null;
		// In add-site mode the existing primary resource is looked up by its name in the site's
		// resource list; if it is not found, an init failure is raised.
		if (addSite)
		{
			VboEnumInfo resList[] = m_primarySite.getVboResourceList();
			String resName = null;
			if (resList != null)
			{
				for (int i = 0; i < resList.length; i++)
				{
					String name = resList[i].name;
					if (m_primarySite.getDBResName().equals(name))
					{
						resName = name;
						break;
					}
				}
			}
			if (resName != null)
			{
			
				// The enum entry for the matched name supplies the context used both to build and
				// to initialise the resource object.
				VboEnumInfo resourceEnum = m_primarySite.getResourceEnum(resName);
				StandbyContext context = new StandbyContext(m_primarySite, resourceEnum);
				resource = VboResourceHelper.narrow(((VtoObject) new DBResource(m_primarySite.getDBResName(), context, prmySess, 0, server)).getBackendObj());
				((VboStandby) resource).setObjectContext(context.getContext());
				((VboObject) resource).init(1);
			}
			else
				throw new VboInitFailureException(0, "Primary db resource not found", new String[0]);
		}
		
		// Hashtable enumeration order is unspecified, so properties are applied in no fixed order.
		for (Enumeration keys = prmyProps.keys(); keys.hasMoreElements();)
		{
			String key = (String) keys.nextElement();
			String value = (String) prmyProps.get(key);
			VxxtTRACE.out("Setting property " + key + " to " + value + ";");
			VboPropertyInfo info = new VboPropertyInfo(key, value);
			// In add-site mode the resource is updated and written back after every single
			// property.
			if (addSite && resource != null)
			{
				VxxtTRACE.out("\tsetting vbo property");
				resource.setProperty(info);
				((VboObject) resource).updateDataSource(true);
			}
			else
				m_prmyDBResource.setInitProperty(m_primarySite.getName(), m_vboPrimarySite.id, info, m_prmyDBResourceInfo);
		}
		
	}

	/**
	 * Must be called before addDRConfiguration or addSite to have any effect; the table is kept by
	 * reference.
	 */
	public void setPrmyProperties(Hashtable props)
	{
		prmyProps = props;
	}

	private void setStandbyProps() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
	{
		if(stbyProps == null)
		return;
		
		// Unlike the primary side, every standby property goes through setInitProperty in both
		// modes.
		for (Enumeration keys = stbyProps.keys(); keys.hasMoreElements();)
		{
			String key = (String) keys.nextElement();
			String value = (String) stbyProps.get(key);
			VboPropertyInfo info = new VboPropertyInfo(key, value);
			// Relies on addStandbyDBResource, getSites and getStbyResource having run, for the
			// resource, site id and resource info.
			m_stbyDBResource.setInitProperty(m_standbySite.getName(), m_vboStandbySite.id, info, m_stbyDBResourceInfo);
		}
		
	}

	public void setStbyProperties(Hashtable props)
	{
		// Same timing as setPrmyProperties: it only takes effect if called before the creation
		// flow.
		stbyProps = props;
	}
}
