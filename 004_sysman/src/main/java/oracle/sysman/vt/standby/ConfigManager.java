/*
 * Loads standby configuration, site and resource details from back-end objects created through the
 * given session and server, and turns them into ConfigInfo and SiteInfo wrappers. The methods
 * share state through fields. getConfig fills sites, which getConfigInfo reads right after. Each
 * getSite call replaces resources, which the site-level methods read right after their own getSite
 * call. getResource caches back-end resource objects by id for getVboResource. Every creation or
 * init failure is traced and rethrown as VxxStandbyException.
 */
package oracle.sysman.vt.standby;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.client.CreationFailureException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class 
ConfigManager
{
	private String 			configName;
	StandbyXMLReader	xr = new StandbyXMLReader();
	private	VdbIDLSession	configSess;
	private VboDBServer		vboDBServer;
	/**
	 * Null until getConfig succeeds, and replaced by each later getConfig call.
	 */
	private			VboSiteInfo sites[] = null;
	/**
	 * Left unchanged when getSite returns early for an invalid session, so it can still hold the
	 * resources of an earlier site.
	 */
	private			VboResourceInfo resources[] = null;
	/**
	 * Filled only by getResource and keyed by resource id. A second fetch of the same id replaces
	 * the earlier back-end object.
	 */
	private Hashtable		m_vboResourcesTable = new Hashtable();

  public
  ConfigManager(VdbIDLSession sess, VboDBServer server )
  {
	  configSess = sess;
	  vboDBServer = server;
  }

  public VboConfigInfo    
  getConfig(String inName) 
	throws VxxStandbyException 
  {
	VboConfig config = null;
	this.configName = inName;
	VxxtTRACE.out("ConfigManager::getConfig(): getting config "+configName);
	try 
	{
		config = VboConfigHelper.narrow(new Config(configName,null,configSess,0, vboDBServer).getBackendObj());
		// Info and the site list are read only after init. The site list is stored in the field
		// rather than returned.
		config.init(3);
		VboConfigInfo configInfo =  config.getConfigInfo();
		VxxtTRACE.out("ConfigManager::getting site list for config");
		sites = config.getSites();
		return configInfo;
	}
	catch (VtoCreationFailureException e)
	{
		VxxtTRACE.out("ConfigManager::populateItemList(): VtoCreationFailureException " );
		throw new VxxStandbyException(0, e.reason, ((CreationFailureException) e).data);
	}
	catch (VboInsufficientInitException vie)
	{
		VxxtTRACE.out("ConfigManager::getConfig(): VboInsufficientInit " );
		// necessaryInit is boxed and passed as the argument of message 2013 from the Vto bundle.
		// The formatted text becomes the exception's data array, while the exception message
		// becomes its reason.
		Object[] args = new Object[]{new Integer(vie.necessaryInit)};
                MessageBundle msgBundle = new MessageBundle("Vto");
                String datamsg = msgBundle.getMessage("2013", true, args);
		throw new VxxStandbyException(0, vie.getMessage(), new String[]{datamsg});
	}
	catch (VboInitFailureException e)
	{
		VxxtTRACE.out("ConfigManager::getConfig(): VboInitFailureException " + e.reason);
		throw new VxxStandbyException(0, e.reason, e.data );
	}

  }

  public ConfigInfo    
  getConfigInfo(String inName) 
	throws VxxStandbyException 
  {
	  // getConfig stores the site list as a side effect, and the loop below relies on it. The
	  // target name is looked up in the standby tree's repository by the session's service, not by
	  // inName.
	  VboConfigInfo base = getConfig(inName);
	  ConfigInfo info = new ConfigInfo(base);
	  if( sites != null )
	  {
		  for( int i = 0; i < sites.length; i++ )
		  {
			info.addSite(sites[i]);
		  }
	  }
	  info.setTargetName( StandbyUtil.getStandbyTree().getRepository().getConfig(configSess.getService()).getTargetName());
	  return info;
  }

  /**
   * Get configuration UID from the DRC_UNIQUE_ID property
   * @return the configuration UID
   * @throws VxxStandbyException
   */
  public int getConfigUID(String destID) throws VxxStandbyException
  {
	  int configUID = 0;

	  VboStandby vboStandby = null;
	  try 
	  {
		// The config is built with destID as its name and is read without init. Integer.parseInt
		// throws NumberFormatException for a missing or non-numeric property, and that exception
		// is not caught here.
		vboStandby = VboConfigHelper.narrow(new Config(destID,null,configSess,0, vboDBServer).getBackendObj());
	
		String str_configUID	= vboStandby.getProperty("DRC_UNIQUE_ID");
		configUID				= Integer.parseInt( str_configUID );
		return configUID;
	  }
	  catch (VtoCreationFailureException e)
	  {
		VxxtTRACE.out("ConfigManager::getConfigUID(): VtoCreationFailureException " );
		throw new VxxStandbyException(0, e.reason, ((CreationFailureException) e).data);
	  }
	  catch (VboInitFailureException e)
	  {
		VxxtTRACE.out("ConfigManager::getConfigUID(): VboInitFailureException " + e.reason);
		throw new VxxStandbyException(0, e.reason, e.data );
	  }
	  catch (VboInsufficientInitException vie)
	  {
		VxxtTRACE.out("ConfigManager::getConfig(): VboInsufficientInit " );
		Object[] args = new Object[]{new Integer(vie.necessaryInit)};
				MessageBundle msgBundle = new MessageBundle("Vto");
				String datamsg = msgBundle.getMessage("2013", true, args);
		throw new VxxStandbyException(0, vie.getMessage(), new String[]{datamsg});
	  }		
  }
  
  
  public VboResourceInfo    
  getPrimaryRes() 
	throws VxxStandbyException 
  {
	  // Chains three calls: config info to find the primary site, a light site fetch to list its
	  // resources, then the info of the database resource found among them.
	  return getResourcesForSite(getConfigInfo("").getPrimary()).getDBRes().getVboInfo();
  }
  
  public String getPrimarySiteDBResID() throws VxxStandbyException 
  {
	  // Follows the same path as getPrimaryRes but returns the id of the enum entry for the
	  // database resource.
	  return getResourcesForSite(getConfigInfo("").getPrimary()).getDBResourceEnum().id;
  }

  public VboResourceInfo    
  getResource(StandbyContext stbyDBResContext) 
	throws VxxStandbyException 
  {
	VboResource resource = null;
	String		resourceName = stbyDBResContext.getContext().objectName;
	VxxtTRACE.out("ConfigManager::getResource(): getting resource " + resourceName);
	try 
	{
		// The object context is set from the given context before init, and the info is read only
		// after init. The back-end object is then cached under the info's id.
		resource =  VboResourceHelper.narrow(new DBResource(resourceName,stbyDBResContext,configSess,0, vboDBServer).getBackendObj());
		((VboStandby) resource).setObjectContext(stbyDBResContext.getContext() );
		resource.init(1);
		VboResourceInfo resourceInfo = resource.getResourceInfo();
		VxxtTRACE.out("ConfigManager::returning resource " + resourceInfo.name );
		m_vboResourcesTable.put(resourceInfo.id, resource);
		return resourceInfo;
	}
	catch (VtoCreationFailureException e)
	{
		VxxtTRACE.out("ConfigManager::getResource(): VtoCreationFailureException " );
		throw new VxxStandbyException(0, e.reason, ((CreationFailureException) e).data);
	}
	catch (VboInsufficientInitException vie)
	{
		VxxtTRACE.out("ConfigManager::getResource(): VboInsufficientInit " );
		Object[] args = new Object[]{new Integer(vie.necessaryInit)};
                MessageBundle msgBundle = new MessageBundle("Vto");
                String datamsg = msgBundle.getMessage("2013", true, args);
		throw new VxxStandbyException(0, vie.getMessage(), new String[]{datamsg});
	}
	catch (VboInitFailureException e)
	{
		VxxtTRACE.out("ConfigManager::getResource(): VboInitFailureException " + e.reason);
		throw new VxxStandbyException(0, e.reason, e.data );
	}
  }
  
  public SiteInfo    
  getResourcesDeepForSite(SiteInfo infoIn) 
	throws VxxStandbyException 
  {
	  // Flag 9 is binary 1001, so 9 & 2 is 0 and getSite builds minimal resource entries from the
	  // site's enum list. Each entry is then fetched in full below.
	  VboSiteInfo base = getSite(new StandbyContext(infoIn), 9);
	  SiteInfo info = new SiteInfo(base);
	  if( resources != null )
	  {
		  for( int i = 0; i < resources.length; i++ )
		  {
			StandbyInfo dbr = new ResourceInfo(resources[i]);
			dbr.setParent(info);
			// Each call is a separate back-end fetch, and it also adds the resource to
			// m_vboResourcesTable.
			info.addResource(getResource(new StandbyContext(dbr)));
		  }
		  return info;
	  }
	  return info;
  }

  //lighter than getResourcesDeepForSite: resources are not fetched one by one
  public SiteInfo    
  getResourcesForSite(SiteInfo infoIn) 
	throws VxxStandbyException 
  {
	  // Flag 1 also gives 1 & 2 == 0, so the minimal entries copied from the enum list are added
	  // as they are, with no further fetch.
	  VboSiteInfo base = getSite(new StandbyContext(infoIn), 1);
	  SiteInfo info = new SiteInfo(base);
	  if( resources != null )
	  {
		  for( int i = 0; i < resources.length; i++ )
		  {
			info.addResource(resources[i]);
		  }
		  return info;
	  }
	  return info;
  }

  public VboSiteInfo    
  getSite(StandbyContext stbySiteContext, int typeFlag) 
	throws VxxStandbyException 
  {
	VboSite site = null;
	String	siteName = stbySiteContext.getContext().objectName;
	VxxtTRACE.out("ConfigManager::getSite(): getting site " + siteName);

    // Returns null without touching any field when the session is null, is not a real connection,
    // or has no CORBA session. Callers receive that null.
    if (configSess==null || configSess.isRealConnection() == false || configSess.getCORBASession()==null)
    {
        VxxtTRACE.out("ConfigManager::getSite() invalid session");
        return null;
    }

	try 
	{
		site=  VboSiteHelper.narrow(new Site(siteName,stbySiteContext,configSess,0, vboDBServer).getBackendObj());
		((VboStandby) site).setObjectContext(stbySiteContext.getContext() );
		site.init(typeFlag);
		VboSiteInfo siteInfo = site.getSiteInfo();
		// The 2 bit of typeFlag selects the full resource list from the back end. Flags 1, 9 and
		// 16 used in this class all have that bit clear, so they take the else branch.
		if( (typeFlag & 2) > 0 )
		{
			VxxtTRACE.out("ConfigManager::getting resources for site " + siteInfo.name);
			resources = site.getResources();
		}
		else
		{
			// build minimal resource info from the site's resource enum entries
			int i;
			// An empty enum list gives a zero-length array rather than null, so the loops in the
			// callers run zero times.
			int nr_resources = siteInfo.resources.length;
			resources = new VboResourceInfo[nr_resources];
			for( i = 0; i < nr_resources; i++ )
			{
				VboEnumInfo vboEnumInfo = siteInfo.resources[i];
				resources[i] = new VboResourceInfo();
				resources[i].id			= vboEnumInfo.id;
				resources[i].name		= vboEnumInfo.name;
				resources[i].enabled	= vboEnumInfo.enabled;
				resources[i].intended_state	= vboEnumInfo.state;
				resources[i].status		= vboEnumInfo.status;
				resources[i].error_text	= vboEnumInfo.error_text;
				// Only the listed fields are copied, and manager_type is set to internal for every
				// entry built this way.
				resources[i].manager_type	= "internal";
			}
		}
		return siteInfo;
	}
	catch (VtoCreationFailureException e)
	{
		VxxtTRACE.out("ConfigManager::getSite(): VtoCreationFailureException " );
		throw new VxxStandbyException(0, e.reason, ((CreationFailureException) e).data);
	}
	catch (VboInsufficientInitException vie)
	{
		VxxtTRACE.out("ConfigManager::getSite(): VboInsufficientInit " );
		Object[] args = new Object[]{new Integer(vie.necessaryInit)};
                MessageBundle msgBundle = new MessageBundle("Vto");
                String datamsg = msgBundle.getMessage("2013", true, args);
		throw new VxxStandbyException(0, vie.getMessage(), new String[]{datamsg});
	}
	catch (VboInitFailureException e)
	{
		VxxtTRACE.out("ConfigManager::getSite(): VboInitFailureException " + e.reason);
		throw new VxxStandbyException(0, e.reason, e.data );
	}
  }

  public SiteInfo    
  getSiteEnum(SiteInfo inSite) 
	throws VxxStandbyException 
  {
	VboSiteInfo site = null;
	// Flag 16 takes getSite's enum-copy branch, so this call also replaces the resources field.
	site = getSite(new StandbyContext(inSite), 16);
	return new SiteInfo(site);
  }

  public SiteInfo    
  getSiteEnumWithEnabled(SiteInfo inSite) 
	throws VxxStandbyException 
  {
	VboSite site = null;
	StandbyContext stbySiteContext	= new StandbyContext(inSite);
	String	siteName				= stbySiteContext.getContext().objectName;
	VxxtTRACE.out("ConfigManager::getSiteEnumWithEnabled(): getting site " + siteName);

    if (configSess==null || configSess.isRealConnection() == false || configSess.getCORBASession()==null)
    {
        VxxtTRACE.out("ConfigManager::getSiteEnumWithEnabled() invalid session");
        return null;
	}
	try 
	{
		site=  VboSiteHelper.narrow(new Site(siteName,stbySiteContext,configSess,0, vboDBServer).getBackendObj());
		((VboStandby) site).setObjectContext(stbySiteContext.getContext() );
		// Unlike getSite, this method leaves the resources field unchanged. It replaces each
		// entry's enabled value with the ENABLED property read by resource id, which is one
		// back-end call per resource.
		site.init(16);
		VboSiteInfo siteInfo = site.getSiteInfo();
		int i;
		int nr_resources = siteInfo.resources.length;
		for( i = 0; i < nr_resources; i++ )
		{
			VboEnumInfo vboEnumInfo = siteInfo.resources[i];
			siteInfo.resources[i].enabled = ((VboStandby)site).getPropertyUsingID("ENABLED", siteInfo.resources[i].id);
		}
		return new SiteInfo(siteInfo);
	}
	catch (VtoCreationFailureException e)
	{
		VxxtTRACE.out("ConfigManager::getSite(): VtoCreationFailureException " );
		throw new VxxStandbyException(0, e.reason, ((CreationFailureException) e).data);
	}
	catch (VboInsufficientInitException vie)
	{
		VxxtTRACE.out("ConfigManager::getSite(): VboInsufficientInit " );
		Object[] args = new Object[]{new Integer(vie.necessaryInit)};
                MessageBundle msgBundle = new MessageBundle("Vto");
                String datamsg = msgBundle.getMessage("2013", true, args);
		throw new VxxStandbyException(0, vie.getMessage(), new String[]{datamsg});
	}
	catch (VboInitFailureException e)
	{
		VxxtTRACE.out("ConfigManager::getSite(): VboInitFailureException " + e.reason);
		throw new VxxStandbyException(0, e.reason, e.data );
	}
  }

  public VboResource 
  getVboResource(String vboResID)
  {
	  VboResource vboResource =	null;
	  // Returns null for any id not yet fetched through getResource. A null id makes
	  // Hashtable.containsKey throw NullPointerException.
	  if( m_vboResourcesTable != null && m_vboResourcesTable.containsKey(vboResID) )
	  {
		   vboResource = (VboResource) m_vboResourcesTable.get(vboResID);
	  }
	  return vboResource;
  }

  public void
  setName(String inName)
  {
	    // getConfig replaces this value with its own argument on each call.
	    configName = inName;
 	    
  }
}
