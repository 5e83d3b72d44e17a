/*
 * Creates a Data Guard standby configuration through VBO backend objects and reports each step to
 * a progress dialog. addDRConfiguration runs a fixed sequence: create the configuration, the
 * primary site and the standby site; reload the configuration by name to resolve site ids; add
 * database resources; apply the property tables; optionally clear a log archive destination; and
 * enable. In add-site mode, set through addSite, the configuration and primary-site creation steps
 * are skipped, so only the standby side is added and enabled. Each step first writes a message key
 * and argument into shared fields, so the catch blocks can report which step failed. Later steps
 * read ids and backend objects that earlier steps stored in fields.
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
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateStandbyConfig {

  /**
   * Passed to every Config, Site and DBResource backend this class creates, and used to run the
   * ALTER SYSTEM statement in removeDest.
   */
  private VdbIDLSession prmySess; 
  /**
   * Receives every progress line and failure message; addDRConfiguration requires it to be
   * non-null before running any step.
   */
  private StandbyProgressDialog progDlg;
  private VboDBServer server;
  /**
   * First set by addConfig, then replaced in getSites by a configuration opened by name; enable
   * calls enable on it when not in add-site mode.
   */
  private VboConfig vboConfigObj;
  /**
   * The standby object is set by addStandbySite and replaced by getStbyResource; in add-site mode
   * enable is called on that replacement.
   */
  private VboSite vboPrimarySiteObj, vboStandbySiteObj;
  private ConfigInfo m_configInfo;
  private SiteInfo m_primarySite;
  private SiteInfo m_standbySite;
  /**
   * Message key and argument of the step currently running; each step overwrites them, so a
   * failure is reported with the values set by whichever step last wrote them.
   */
  private String m_errorMessage;
  private String m_errorMessageArgs;
  /**
   * Site list read in getSites; getSite searches it by name.
   */
  private VboSiteInfo[] sites;
  /**
   * First resource entry of each site, handed to setInitProperty when the property tables are
   * applied.
   */
  private VboResourceInfo m_prmyDBResourceInfo, m_stbyDBResourceInfo;
  private VboResource m_prmyDBResource, m_stbyDBResource;
  /**
   * Backend site records found by name in getSites; their ids are used to add the database
   * resources and to set properties.
   */
  private VboSiteInfo m_vboPrimarySite, m_vboStandbySite;
  /**
   * Property tables supplied through setPrmyProperties and setStbyProperties; a null table skips
   * that side.
   */
  private Hashtable prmyProps, stbyProps;
  /**
   * Set to true only by addSite and never reset in this class, so later calls on the same object
   * also run in add-site mode.
   */
  private boolean addSite = false;

  /**
   * Appended directly into the SQL text in removeDest; null means no destination is cleared.
   */
  private String removeDestID;
  /**
   * Read from configuration properties at the end of getSites; these stay null until getSites
   * completes.
   */
  private String UID;
  private String UIDSeq;
  private String INUM;

  /**
     Constructs a helper object to add a Data Guard config.
     @param prmySess session to which the vbo backends are attached
     @param server VBO server 
     @param progDlg dialog receiving progress messages
     @param removeDest id of the log archive destination to clear, or null
   */
  public CreateStandbyConfig(VdbIDLSession prmySess, VboDBServer server,
                        StandbyProgressDialog progDlg,String  removeDest )
  {
      this.prmySess = prmySess;
      this.progDlg = progDlg;
      this.server = server;
      this.removeDestID = removeDest;
  }

  /**
   * Adds a new standby configuration to the server.
   *
   * This method *must* be called first before the resource, primary site,
   * and standby site backends can be created
   *
   */
  public void addConfig()
                  throws VtoCreationFailureException,
		                 VboInitFailureException,
		                 VboInsufficientInitException
  {
        // Set before the backend is created, so a failure in the Config constructor is reported
        // with key 3834 and the configuration name.
        m_errorMessageArgs = m_configInfo.getName();
        m_errorMessage = "3834";
        // Uses the two-argument Config constructor, which creates a new configuration backend
        // rather than opening one by name as getSites does.
        Config confObj = new Config(prmySess,server);
        vboConfigObj = VboConfigHelper.narrow(
			confObj.getBackendObj());

        progDlg.writeProgress(
                  VxxUtil.stbyMsgBundle.getMessage(
                      "3826",false, new Object[]{m_errorMessageArgs}));

        VboConfigInfo vboInfo = m_configInfo.getVboInfo();
        // Set on the info object returned by getVboInfo just before it is passed to addConfig.
        vboInfo.default_state = "ONLINE";
        vboConfigObj.addConfig(vboInfo);
  }

  /**
   * Add a new data guard configuration to the current dbserver
   */
  public boolean addDRConfiguration(ConfigInfo configInfo, SiteInfo primarySite,
    SiteInfo standbySite) {
      // The workflow runs only if all three constructor arguments are non-null.
      if (prmySess != null
		   && server != null
		   && progDlg != null)  {
          // Stored in fields because every step reads its input from these fields instead of
          // taking parameters.
          m_configInfo = configInfo;
          m_primarySite = primarySite;
          m_standbySite = standbySite;

          try {
                // In add-site mode the configuration and primary site already exist, so their
                // creation is skipped.
                if (!addSite) {
                    addConfig(); //1
                    addPrimarySite(); //2
                }

                addStandbySite(); //3
                // Must follow the site creation steps: getSites reloads the configuration and
                // resolves the site ids that addPrimaryDBResource and addStandbyDBResource pass to
                // addDBRes.
                getSites(); //4
                if (!addSite) {
                        addPrimaryDBResource(); //5
                        // getPrmyResource fills m_prmyDBResourceInfo, which setPrimaryProps passes
                        // to setInitProperty outside add-site mode.
                        getPrmyResource(); //5
                }
                // Runs in both modes; in add-site mode it locates the primary resource by name.
                setPrimaryProps(); //6
                addStandbyDBResource(); //7
                // Must precede setStandbyProps, which passes m_stbyDBResourceInfo to
                // setInitProperty.
                getStbyResource(); //8
                setStandbyProps(); //9
                // Failures while clearing the destination or enabling are only traced, so the
                // method still returns true even when the configuration was not enabled.
                try {
                    // If removeDest throws, enable is not called.
                    if (removeDestID != null)
                        removeDest();
                    enable();
                }
                catch (VtoCreationFailureException e)
                {
                    VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VtoCreationFailureException on enable: "+e.reason);
                } catch (VboInitFailureException e)
                {
                    VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboInitFailureException on enable: "+e.reason);
                } catch (VboDataSourceUpdateException e)
                {
                    VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboDataSourceUpdateException on enable: "+e.reason);
                } catch (VxxStandbyException e)
                {
                    VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VxxStandbyException on enable: "+e.getMessage());
                }
                return true;
	    }
        catch (VtoCreationFailureException svme) {
        	VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VtoCreationFailureException ");
            Object[] errMsgBundleArgs = new Object[1];
            errMsgBundleArgs[0] = m_errorMessageArgs;
            progDlg.writeProgress(
            VxxUtil.stbyMsgBundle.getMessage(
            m_errorMessage,false, errMsgBundleArgs ));
            progDlg.writeProgress(svme.reason);
            return false;
        }
      catch (VboInsufficientInitException iie) {
        	VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboInsufficientInitException ");
            // For this exception the second line comes from the Vto bundle, key 2013, with the
            // exception's necessaryInit value as its argument.
            MessageBundle msgBundle =  new MessageBundle("Vto");
            Object[] errMsgBundleArgs1 = new Object[1];
            errMsgBundleArgs1[0] = new Integer(iie.necessaryInit);
            String errStr =
            msgBundle.getMessage("2013",true,errMsgBundleArgs1);
            Object[] errMsgBundleArgs = new Object[1];
            errMsgBundleArgs[0] = m_errorMessageArgs;
            progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
            m_errorMessage,false, errMsgBundleArgs ));
            progDlg.writeProgress(errStr);
            return false;
        }
       catch (VboInitFailureException ex) {
       		VxxtTRACE.out("CreateStandbyConfig::addSite(): VboInitFailureException");
            Object[] errMsgBundleArgs = new Object[1];
            errMsgBundleArgs[0] = m_errorMessageArgs;
            progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
            m_errorMessage,false, errMsgBundleArgs ));
            progDlg.writeProgress(ex.reason);
      		return false;
        }
        catch (VboDataSourceUpdateException dse) {
		VxxtTRACE.out("CreateStandbyConfig::addSite(): VboInitFailureException");
            Object[] errMsgBundleArgs = new Object[1];
            errMsgBundleArgs[0] = m_errorMessageArgs;
            progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
            m_errorMessage,false, errMsgBundleArgs ));
            progDlg.writeProgress(dse.reason);
      		return false;
        }
      catch (VboValidateException ex) {
      	VxxtTRACE.out("CreateStandbyConfig::addSite(): VboValidateException");
            Object[] errMsgBundleArgs = new Object[1];
            errMsgBundleArgs[0] = m_errorMessageArgs;
            progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
            m_errorMessage,false, errMsgBundleArgs ));
            progDlg.writeProgress(ex.reason);
      		return false;
      }
      }
      else {
      	// The message comes from the stbyVbo bundle entry 0117, followed by a fixed suffix.
      	VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: null parameter.. ");
      	progDlg.writeProgress(
	      VxxUtil.stbyVboMsgBundle.getMessage(
	      VxxUtil.stbyVboMsgBundle.getMessage("0117"), false)
	      + ": invalid parameters");
 		return false;
    }
  }

  /**
   * Add a new DBResource to the primary site
   *
   * @exception VtoCreationFailureException the resource backend could not be
   *                                        created
   *
   */
  public void addPrimaryDBResource()
                        throws VtoCreationFailureException,
		                     VboInitFailureException,
		                     VboDataSourceUpdateException,
		                     VboInsufficientInitException
  {
    // Takes the resource description from the primary site info; its name is used as the argument
    // in progress and error messages.
    DBResourceInfo ri = m_primarySite.getDBRes();
    m_errorMessageArgs = ri.getName();
    m_errorMessage = "3836";

    // The primary resource always starts as READ-WRITE-XPTON; only its default state depends on
    // the standby type.
    ri.setState("READ-WRITE-XPTON");

    // Exact match only: "physical" selects PHYSICAL-APPLY-ON, and any other value, such as
    // "logical" or "Physical", selects LOGICAL-APPLY-ON.
    if (m_primarySite.getStandbyType().equals("physical")) {
        ri.setDefaultState("PHYSICAL-APPLY-ON");
    } else {
        ri.setDefaultState("LOGICAL-APPLY-ON");
    }

    DBResource dbResObj = new  DBResource(prmySess,server);
    m_prmyDBResource = VboResourceHelper.narrow(dbResObj.getBackendObj());
     progDlg.writeProgress(
                  VxxUtil.stbyMsgBundle.getMessage(
		      "3828",false, new Object[]{m_errorMessageArgs} ));

    VboResourceInfo vboInfo = ri.getVboInfo();
    // Requires getSites to have run first, because m_vboPrimarySite is only assigned there.
    m_prmyDBResource.addDBRes(vboInfo,m_vboPrimarySite.id);

  }

  /**
   * Add a new primary site to the current configuration
   *
   * @exception VtoCreationFailureException the site backend could not be
   *                                        created
   *
   */
  public void addPrimarySite()
                        throws VtoCreationFailureException,
		                     VboInitFailureException
  {
        // Key 3835 and the site name are what the caller reports if creating or adding the site
        // fails.
        m_errorMessageArgs = m_primarySite.getName();
        m_errorMessage = "3835";

        Site siteObj = new Site(prmySess,server);
        vboPrimarySiteObj = VboSiteHelper.narrow(siteObj.getBackendObj());
        progDlg.writeProgress(
                  VxxUtil.stbyMsgBundle.getMessage(
                    "3827", false, new Object[]{m_errorMessageArgs} ));

        VboSiteInfo vboInfo = m_primarySite.getVboInfo();

        vboPrimarySiteObj.addSite(vboInfo);
  }

  /**
   * Sets add-site mode and then runs the same workflow; configInfo and primarySite are still
   * required, because getSites opens the configuration by name and setPrimaryProps looks up the
   * primary resource.
   */
  public boolean addSite(ConfigInfo configInfo, SiteInfo primarySite, SiteInfo standbySite) {
        addSite = true;
        return addDRConfiguration(configInfo, primarySite, standbySite);
    }

  /**
   * Add a new DBResource to the standby site
   *
   * @exception VtoCreationFailureException the resource backend could not be
   *                                        created
   *
   */
  public void addStandbyDBResource()
                        throws VtoCreationFailureException,
		                     VboInitFailureException,
		                     VboDataSourceUpdateException,
		                     VboInsufficientInitException
  {
    DBResourceInfo ri = m_standbySite.getDBRes();
    m_errorMessageArgs = ri.getName();
    m_errorMessage = "3836";

    // Unlike the primary, the standby resource gets the same value for its current and default
    // state, chosen by the same exact match on "physical".
    if (m_standbySite.getStandbyType().equals("physical")) {
        ri.setState("PHYSICAL-APPLY-ON");
        ri.setDefaultState("PHYSICAL-APPLY-ON");
    } else {
        ri.setState("LOGICAL-APPLY-ON");
        ri.setDefaultState("LOGICAL-APPLY-ON");
    }

    DBResource dbResObj = new  DBResource(prmySess,server);
    m_stbyDBResource =
                    VboResourceHelper.narrow(dbResObj.getBackendObj());
    progDlg.writeProgress(
                  VxxUtil.stbyMsgBundle.getMessage(
		      "3828",false, new Object[]{m_errorMessageArgs} ));

    VboResourceInfo vboInfo = ri.getVboInfo();

    // m_vboStandbySite comes from getSites, which must have completed before this call.
    m_stbyDBResource.addDBRes(vboInfo,m_vboStandbySite.id);

  }

  /**
   * Add a new standby site to the current configuration
   *
   * @exception VtoCreationFailureException the site backend could not be
   *                                        created
   *
   */
  public void addStandbySite()
                        throws VtoCreationFailureException,
		                     VboInitFailureException
  {
        m_errorMessageArgs = m_standbySite.getName();
        m_errorMessage = "3835";

        Site siteObj = new Site(prmySess,server);
        vboStandbySiteObj = VboSiteHelper.narrow(siteObj.getBackendObj());
        progDlg.writeProgress(
                  VxxUtil.stbyMsgBundle.getMessage(
		      "3827", false, new Object[]{m_errorMessageArgs}));

        VboSiteInfo vboInfo = m_standbySite.getVboInfo();
        // The site is added under the configuration created earlier, or an existing one in
        // add-site mode; its id is not known until getSites reloads the site list.
        vboStandbySiteObj.addSite(vboInfo);
  }

  /**
   * Enables the new configuration, or only the standby site when a site
   * is being added to an existing configuration.
   */
  public void enable()
                throws VtoCreationFailureException,
		             VboInitFailureException,
		             VboDataSourceUpdateException
  {
                     // Both branches report failures under key 3834, but the argument differs: the
                     // configuration name or the standby site name.
                     m_errorMessage = "3834";

            if (!addSite) {
                    m_errorMessageArgs = m_configInfo.getName();
		            progDlg.writeProgress(
                          VxxUtil.stbyMsgBundle.getMessage(
                          "3914",false, new Object[]{m_errorMessageArgs}));
                    ((VboStandby)vboConfigObj).enable();
            }
            else {
                    m_errorMessageArgs = m_standbySite.getName();
		            progDlg.writeProgress(
                          VxxUtil.stbyMsgBundle.getMessage(
                          "3914", false, new Object[]{m_errorMessageArgs} ));
                    ((VboStandby)vboStandbySiteObj).enable();
            }
  }



  /**
   * Gets the MIV property of the backend configuration object
   */
  public String getINUM()
  {
      // Returns the MIV value read in getSites, or null if getSites has not completed.
      return INUM;
  }

  /**
   * get the database resource of the primary site
   *
   * @exception VtoCreationFailureException the site backend could not be
   *                                        initialized
   *
   */
  public void getPrmyResource()
                throws VboInsufficientInitException,
		               VboInitFailureException,
		               VtoCreationFailureException
  {
      if (addSite)
        return;

        m_errorMessageArgs = m_configInfo.getName();
        m_errorMessage = "3844";

        // Opens the existing site by name at level 0; the object id and context must be set before
        // the init(3) call below.
        Site siteObj = new Site(m_primarySite.getName(),null,prmySess,
	   				  0, server);

        vboPrimarySiteObj = VboSiteHelper.narrow(siteObj.getBackendObj());
        // The id comes from getSites, so this must run after getSites.
        m_primarySite.setObjectID(m_vboPrimarySite.id);
        StandbyContext context = new StandbyContext(m_primarySite);
        ((VboStandby)vboPrimarySiteObj).setObjectContext(context.getContext());
        ((VboObject)vboPrimarySiteObj).init(3);

        // Only index 0 is read; a null entry there is reported as a missing primary resource.
        m_prmyDBResourceInfo =  (vboPrimarySiteObj.getResources())[0];// only the first resource is used
        if (m_prmyDBResourceInfo== null)
        {
            throw new VboInitFailureException(0,"Primary db resource not found",new String[0]);
        }
  }

  /**
   * Linear search that returns the first entry whose name matches exactly; for example, with sites
   * named "A" and "B", getSite("B") returns the second entry, and getSite("b") returns null, as it
   * does when sites is null.
   */
  private VboSiteInfo getSite(String site)
  {
    VboSiteInfo vboInfo = null;
    if(sites != null)
    {
        for(int i=0; i<sites.length; ++i)
        {
            vboInfo = sites[i];
            if(vboInfo.name.equals(site))
                return vboInfo;
        }
        return null;
    }
    else
        return vboInfo;
  }


  /**
   * Get the sites included in this configuration
   *
   * @exception VtoCreationFailureException the configuration backend could
   *                                        not be initialized
   *
   * @exception VboInitFailureException a site could not be found
   *
   */
  public void getSites()
                throws VboInsufficientInitException,
		               VboInitFailureException,
		               VtoCreationFailureException
  {
        // Key 3844 covers any failure while reloading the configuration; the argument is later
        // switched to the site being looked up.
        m_errorMessageArgs = m_configInfo.getName();
        m_errorMessage = "3844";

		    progDlg.writeProgress(
               VxxUtil.stbyMsgBundle.getMessage(
                 "3843",false,new Object[]{m_errorMessageArgs}));

        // Opens the configuration by name at init level 3 and replaces the backend created in
        // addConfig.
        Config conObj = new Config(m_configInfo.getName(),
                                          null,
                                          prmySess,
					  3,
                                          server);

        vboConfigObj = VboConfigHelper.narrow(conObj.getBackendObj());

        vboConfigObj.getConfigInfo();
        // This list reflects the sites added by addPrimarySite and addStandbySite, so getSite can
        // resolve them by name.
        sites = vboConfigObj.getSites();

        // In add-site mode the primary site is not looked up here, so m_vboPrimarySite keeps
        // whatever value it had before.
        if (!addSite) {
        	m_errorMessageArgs = m_primarySite.getName();
        	m_vboPrimarySite = getSite(m_primarySite.getName());
        	if(m_vboPrimarySite==null)
        	{
        		throw new VboInitFailureException(0,"Primary site not found",new String[0]);
        	}
        }

        m_errorMessageArgs = m_standbySite.getName();
        m_vboStandbySite = getSite(m_standbySite.getName());
  		if(m_vboStandbySite ==null)
  		{
  			throw new VboInitFailureException(0,"Standby site not found ",new String[0]);
        }

        // These three properties are read only after both site lookups succeed; a failed lookup
        // leaves them unchanged.
        UID = ((VboStandby)vboConfigObj).getProperty("DRC_UNIQUE_ID");
        UIDSeq = ((VboStandby)vboConfigObj).getProperty("DRC_UNIQUE_ID_SEQUENCE");
        INUM = ((VboStandby)vboConfigObj).getProperty("MIV");
  }

  /**
   * get the database resource of the standby site
   *
   * @exception VtoCreationFailureException the site backend could not be
   *                                        initialized
   *
   */
  public void getStbyResource()
                throws VboInsufficientInitException,
		               VboInitFailureException,
		               VtoCreationFailureException
  {
        // Same key as getSites; the argument is the configuration name, not the standby site name.
        m_errorMessageArgs = m_configInfo.getName();
        m_errorMessage = "3844";
        // Same open-by-name sequence as getPrmyResource: level 0, then object id, context, and
        // init(3).
        Site siteObj = new Site(m_standbySite.getName(),null,prmySess,
	   				  0, server);
        vboStandbySiteObj = VboSiteHelper.narrow(siteObj.getBackendObj());

        m_standbySite.setObjectID(m_vboStandbySite.id);

        StandbyContext context = new StandbyContext(m_standbySite);
        ((VboStandby)vboStandbySiteObj).setObjectContext(context.getContext());
        ((VboObject)vboStandbySiteObj).init(3);


        // As for the primary, only the first resource is used, and a null entry raises
        // VboInitFailureException.
        m_stbyDBResourceInfo =  (vboStandbySiteObj.getResources())[0];// only the first resource is used
        if (m_stbyDBResourceInfo== null)
        {
            throw new VboInitFailureException(0,"Standby db resource not found ",new String[0]);
        }
  }
  /**
   * Gets the DRC_UNIQUE_ID property of the backend configuration object
   *
   * @return the DRC_UNIQUE_ID property of the backend configuration
   *         object.
   *
   */
  public String getUID()
  {
    return UID;
  }

  /**
   * Gets the DRC_UNIQUE_ID_SEQUENCE property of the backend configuration
   * object.
   *
   * @return the DRC_UNIQUE_ID_SEQUENCE property of the backend configuration
   *         object.
   *
   */
  public String getUIDSeq()
  {
    return UIDSeq;
  }

   /**
    * Clear the log archive destination given by removeDestID
    *
    * @exception VxxStandbyException if the log archive destination could
    *                                not be cleared.
    *
    */
   private void removeDest()
      throws VxxStandbyException
   {
      // With removeDestID "2" the statement becomes ALTER SYSTEM SET log_archive_dest_2 = ''
      // SCOPE=BOTH.
      String sql = "ALTER SYSTEM SET log_archive_dest_"
               + removeDestID
               + " = '' SCOPE=BOTH";
      VxxtTRACE.out("CreateStandbyConfig.removeDest(): sql = " + sql);
      VxxUtil.executeDDL(
            prmySess,
            sql
            );
   }

    private void setPrimaryProps()
                    throws VboInsufficientInitException,
	        	               VboDataSourceUpdateException,
                	           VboInitFailureException,
                               VtoCreationFailureException,
                               VboValidateException

    {
        // With no primary table set, nothing is done, including the add-site lookup below.
        if (prmyProps == null)
            return;

        VboResource prmyResObj = null;
        if(addSite)
        {
            // When a site is being added, the primary resource is found by name in the site's
            // resource list. If no name matches, a VboInitFailureException is thrown.
            final VboEnumInfo[] resNames = m_primarySite.getVboResourceList();
            // Stays null unless a listed resource name exactly matches getDBResName.
            String _resName = null;
            if(resNames != null)
            {
                for(int i=0; i<resNames.length; ++i)
                {
                    final String resName = resNames[i].name;
                    if(m_primarySite.getDBResName().equals(resName))
                    {
                        _resName = resName;
                        break;
                    }
                }
            }

            if(_resName != null)
            {
                // The matched resource's enum entry is passed into the context used to open the
                // resource by name.
                final VboEnumInfo type = m_primarySite.getResourceEnum(_resName);
                final StandbyContext contextObj = new StandbyContext(m_primarySite,type);

                DBResource resObj = new DBResource(m_primarySite.getDBResName(),contextObj,
                                                 prmySess,0,
                                                 server);
                prmyResObj = VboResourceHelper.narrow(resObj.getBackendObj());
                ((VboStandby)prmyResObj).setObjectContext(contextObj.getContext());
                ((VboObject)prmyResObj).init(1);
            }
            if (prmyResObj == null)
            {
                throw new VboInitFailureException(0,"Primary db resource not found",new String[0]);
            }
        }
        // Hashtable enumeration order is unspecified, so properties are applied in no fixed order;
        // each key and value is cast to String.
        for (Enumeration e = prmyProps.keys();
                     e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            String propVal = (String) prmyProps.get(key);
            VxxtTRACE.out("Setting property "+key+" to "+propVal+";");

            VboPropertyInfo vboInfo = new VboPropertyInfo(key,propVal);

            // In add-site mode each property is set on the opened resource and written back
            // immediately with updateDataSource(true), once per key.
            if(addSite && (prmyResObj != null)) {
                VxxtTRACE.out("\tsetting vbo property");
                prmyResObj.setProperty(vboInfo);
                ((VboObject)prmyResObj).updateDataSource(true);
            } else {
                // Otherwise the property is applied through the resource added in
                // addPrimaryDBResource, using the site name and id from getSites and the resource
                // info from getPrmyResource.
                m_prmyDBResource.setInitProperty( m_primarySite.getName(),
                                                  m_vboPrimarySite.id,
                                                  vboInfo,
                                                  m_prmyDBResourceInfo);
            }
        }

  }

  /**
   * Takes effect only if called before addDRConfiguration runs setPrimaryProps.
   */
  public void setPrmyProperties(Hashtable props)
  {
    prmyProps = props;

  }

  private void setStandbyProps()
                    throws VboInsufficientInitException,
	        	               VboDataSourceUpdateException,
                	           VboInitFailureException
  {
     // A null standby table skips this step; the workflow still goes on to removeDest and enable.
     if (stbyProps == null)
            return;
    for (Enumeration e = stbyProps.keys();
                     e.hasMoreElements();)
    {
            String key = (String) e.nextElement();
            String propVal = (String) stbyProps.get(key);
            VboPropertyInfo vboInfo = new VboPropertyInfo(key,propVal);
            // Unlike the primary side, standby properties always go through setInitProperty, in
            // both modes.
            m_stbyDBResource.setInitProperty(
                        m_standbySite.getName(),
                        m_vboStandbySite.id,
                        vboInfo,
                        m_stbyDBResourceInfo);

    }

  }

  /**
   * Takes effect only if called before addDRConfiguration runs setStandbyProps.
   */
  public void setStbyProperties(Hashtable props)
  {
    stbyProps = props;
  }

}
