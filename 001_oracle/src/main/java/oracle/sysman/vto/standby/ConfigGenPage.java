/*
 * Builds and refreshes the general page for a standby configuration. initializePage loads the
 * configuration, shows its common status and target name, and then fills the summary table. The
 * table can hold one row per site, one indented row per resource of each site, or both. Two
 * checkboxes choose which rows appear, and their states are stored as StandbyUtil option flags 1
 * and 2, which the constructor reads back. Every remote failure is checked against the page's
 * session: when that session is absent or not real, the failure is only traced. Otherwise an
 * exception box is shown.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;


public class ConfigGenPage extends StandbyGenPage
                           implements ItemListener
{

  private   static MessageBundle  msgBundle    = new MessageBundle("StandbyVto");
  private   String                nodeName     = null;
  /**
   * The configuration object that getObject returns, setObject replaces and initializePage
   * initialises.
   */
  private   VboConfig             obj          = null;
  private   StandbyContext        ctx          = null;
  /**
   * Set only by initializePage. While it is null, populateSiteSummaryGrid adds no rows.
   */
  private   VboConfigInfo         config       = null;
  /**
   * Created lazily by populateSiteSummaryGrid the first time resource rows are needed. It is
   * reused after that, and getSite depends on it being non-null.
   */
  private   ConfigManager         m_configMgr  = null;
  protected   LWCheckboxGroup     m_showGroup = new LWCheckboxGroup();
  protected   LWCheckbox          m_showSites = new LWCheckbox(msgBundle.getMessage("3208", false));
  protected   LWCheckbox          m_showResources = new LWCheckbox(msgBundle.getMessage("3209", false));
  /**
   * Cached checkbox states that populateSiteSummaryGrid reads. The constructor and
   * itemStateChanged keep them equal to the checkbox states.
   */
  boolean                         showSites;
  boolean                         showResources;
  private   LWLabel               m_targetName = new LWLabel();  // Target name of the current config


  public ConfigGenPage (VboConfig a_obj, String a_nodeName, 
                        StandbyContext a_ctx)
  {
    obj = a_obj;
    nodeName = a_nodeName;
    ctx = a_ctx;

    /* border painter */
    ((EwtComponent)m_middlePanel).setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage ("3203", false)));
    m_summaryTableTitle = msgBundle.getMessage("3201", false);  /* override */

    m_showResources.addItemListener(this);
    m_showSites.addItemListener (this);

    // option bit 1 shows sites, option bit 2 shows resources
    m_showSites.setState (StandbyUtil.isOptionSet(1));
    m_showResources.setState (StandbyUtil.isOptionSet(2));
    // The cached flags are copied after setState so they start out matching the checkboxes.
    showResources = m_showResources.getState();
    showSites = m_showSites.getState();
    m_needRoom = true;
  }


  protected VboObject getObject()
  {
    return obj;
  }


  /**
   * Adds the target name row to the more-info panel.
   */
  protected void addMoreInfo(EwtContainer a_moreInfoPanel)
  {
    VxxUtil.addComponent (a_moreInfoPanel,
        new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4181", false)),
	GridBagConstraints.WEST, 0, 1, 1,
        -1, -1, new Insets(0, 10, 8, 10), 0, 0, 0, 0);

    VxxUtil.addComponent (a_moreInfoPanel,
        m_targetName,
        GridBagConstraints.WEST, 2, 1, 0,
        -1, -1, new Insets(0, 10, 8, 10), 0, 0, 0, 0);
  }


  protected void addSummaryControls()
  {
    VxxUtil.addComponent (m_summaryPanel,
        m_showSites,
        GridBagConstraints.WEST, 0, 1, 1,
        -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0, 0);

    VxxUtil.addComponent (m_summaryPanel,
        m_showResources,
        GridBagConstraints.WEST, 2, 1, 0,
        -1, -1, new Insets(0, 10, 6, 10), 0, 0, 1, 0);
  }


  protected void addType (EwtContainer ewtcontainer)  {  }


  /**
   * Maps an intended-state string to a display code, ignoring case. "online" gives 1, "OFFLINE"
   * gives 2 and any other text gives 0. A null argument throws NullPointerException, because
   * equalsIgnoreCase is called on it.
   */
  protected int convertState(String intendedState)
  {
    int state = 0;

    if (intendedState.equalsIgnoreCase("ONLINE"))
      state = 1;
    else
      if (intendedState.equalsIgnoreCase("OFFLINE"))
        state = 2;

    return state;
  }


  protected void destroy()
  {
    VxxtTRACE.out("ConfigGenPage::destroy()");
  }


  protected boolean allowSelectionChange()
  {
    return true;
  }


  protected void cleanup()
  {
    VxxtTRACE.out("ConfigGenPage::cleanup()");
    super.cleanup();
  }


  /**
     maps a state code to its text
  */
  protected String getState(int state)
  {
    String returnState = "Unknown";

    if (state == 1)
      returnState = "ONLINE";
    else
      if (state == 2)
        returnState = "OFFLINE";

    return returnState;
  }


  protected String getPausedStateText()
  {
    /* returns an empty string */
    return "";
  }

  protected String getOfflineStateText()
  {
    return msgBundle.getMessage("3841", false);
  }


  protected String getOnlineStateText()
  {
    return msgBundle.getMessage("3840", false);
  }


  /**
     fetches the site information for the given site name and id through
     the config manager; returns null on failure
  */
  private SiteInfo getSite(String a_siteName, String a_siteID)
  {
    SiteInfo siteinf = null;

    try
    {
      this.ctx.getContext();

      // set the new name
      StandbyContext context = new StandbyContext();
      VboStandbyContext vbocontext = context.getContext();
      vbocontext.objectName = a_siteName;
      vbocontext.objectID = a_siteID;
      VboSiteInfo vboSiteInfo = m_configMgr.getSite(context, 9);

      siteinf = new SiteInfo(vboSiteInfo);
    }
    catch(VxxStandbyException e)
    {
      Config configTemp = (Config) getPS().getObject();
      VdbIDLSession sess = configTemp.getSession();
      if ((sess == null) || (sess.isRealConnection() != true)
        || (sess.getCORBASession() == null))
      {
        VxxtTRACE.out("ConfigGetPage::Exception -- invalid session: " + e);
      }
      else
      {
        VxxtTRACE.out( "ConfigGenPage::getSite() VxxStandbyException");
        VxxUtil.displayExceptionBox(e);
      }

    }

    return siteinf;
  }


  protected void initializePage()
  {
    // This is cleared on every load, so only a timeout found by this run of
    // populateSiteSummaryGrid sets it again.
    super.statusTimeout = false;

    // During a switchover the configuration is not queried. The page shows a fixed status message
    // and returns before the help book and topic lines at the end.
    if (StandbyUtil.switchoverInProgress == true)
    {
      // If switchover in progress skip initialization.
      VxxtTRACE.out(
          "ConfigGenPage::initializePage() SWITCHOVER IN PROGRESS -- skipping initialization");
      String status = VxxUtil.stbyMsgBundle.getMessage("13440", false);
      showCommonInfo(nodeName, "SUCCESS", status,
          1, "YES");
      return;
    }
    else
    {
      VxxtTRACE.out("ConfigGenPage::initializePage()");
      try
      {
        Config configTemp = (Config) getPS().getObject();
        VdbIDLSession sess = configTemp.getSession();

        // A session is treated as unusable if it is null, is not a real connection or has no CORBA
        // session. The same test appears in every error path of this class.
        if ((sess == null) || (sess.isRealConnection() != true) ||
            (sess.getCORBASession() == null))
        {
          // invalid session
          VxxtTRACE.out("ConfigGetPage::initializePage invalid session");
          return;
        }
        else
        {
          ((VboObject)obj).init(9);
          // config has to be filled before populateSiteSummaryGrid runs, because that method does
          // nothing while config is null.
          config = obj.getConfigInfo();

          VxxtTRACE.out("ConfigGenPage::status = " + config.status);

          // An intended state other than ONLINE or OFFLINE reaches showCommonInfo as 0.
          int displayState = convertState(config.intended_state);

          showCommonInfo(nodeName, config.status, config.error_text,
              displayState, config.enabled);

          // The target name stays empty when the repository has no entry for the current
          // configuration.
          String targetName = "";

          // Get the ConfigInfo of the current configuration
          ConfigInfo configInfo = StandbyUtil.getStandbyTree().getRepository()
                                  .getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());

          if (configInfo != null)
          {
            targetName = configInfo.getTargetName();
          }

          // Use a generic label when the target name equals the node name
          if (targetName.equalsIgnoreCase(nodeName))
          {
            targetName = VxxUtil.stbyVtoMsgBundle.getMessage("4182", false);
          }

          m_targetName.setText(targetName);

          populateSiteSummaryGrid();
          resizeSummaryToFit();

          VxxtTRACE.out("ConfigGenPage::initializePage() -- done");
        }
      }
      catch(VboInitFailureException e)
      {
        Config configTemp = (Config) getPS().getObject();
        VdbIDLSession sess = configTemp.getSession();
        if ((sess == null) || (sess.isRealConnection() != true)
            || (sess.getCORBASession() == null))
        {
          VxxtTRACE.out(
              "ConfigGetPage::Exception -- invalid session: " + e);
        }
        else
        {
          VxxtTRACE.out("VboInitFailureException from ConfigGenPage.initializePage" + e.reason);
          VxxUtil.displayExceptionBox(e);
        }
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("VboInsufficientInitException from ConfigGenPage.initializePage");
        VxxUtil.displayExceptionBox(e);
      }
    }
    this.setHelpBook("master");
    this.setHelpTopic("standby_general_tab_data_guard_configuration");
  }
  

  /**
   * Handles the toggling of site summary and/or resource information.
   * 
   * @param a_evt The ItemEvent received.
   */
  public void itemStateChanged(ItemEvent a_evt)
  {
    // The superclass handler runs first. Each checkbox then stores its own option flag and
    // rebuilds the table, so a click on one box redraws the table once.
    super.itemStateChanged (a_evt);

    try
    {
      if (a_evt.getSource() == m_showResources)
      {
        showResources = m_showResources.getState();
        if (showResources)
          StandbyUtil.setOption(2);
        else
          StandbyUtil.clearOption(2);
        populateSiteSummaryGrid();
      }

      if (a_evt.getSource() == m_showSites)
      {
        showSites = m_showSites.getState ();
        if (showSites)
          StandbyUtil.setOption(1);
        else
          StandbyUtil.clearOption(1);
        populateSiteSummaryGrid();
      }
    }
    catch (Throwable e)
    {
      VxxUtil.displayExceptionBox(e);
   }
 }


  /**
   * Adds one resource row under its site. If the resource is disabled, its status, error text and
   * state are shown as Unknown. If the site is permanently disabled, the row gets status "PERM"
   * and message 4183 whatever the resource reports. Database resources take the site's database
   * type text; other resources use message 3250.
   */
  private void populateResourceSummaryRow(boolean a_isInPermEnabled,
                                          SiteInfo a_siteInfo, 
                                          VboEnumInfo a_resourceInfo)
  {
    if (a_resourceInfo == null)
    {
      return;
    }
 
    // The two leading spaces indent resource rows beneath their site row in the name column.
    String resourceName = "  " + a_resourceInfo.name;
    if (resourceName == null || resourceName.length() == 0)
    {
      resourceName = nodeName;
    }

    String config_status = StandbyInfo.isEnabled(a_resourceInfo.enabled) ?
                           a_resourceInfo.status : "Unknown";

    String config_error_text = StandbyInfo.isEnabled(a_resourceInfo.enabled) ?
                               a_resourceInfo.error_text : "Unknown";

    String config_state      = StandbyInfo.isEnabled(a_resourceInfo.enabled) ?
                               StandbyInfo.getStateString(a_resourceInfo.state,
                                                          a_siteInfo.isPrimary()) :
							       VxxUtil.FormatString("Unknown");

 
    if (a_isInPermEnabled == true)
    {
      config_status = "PERM";
      config_error_text = VxxUtil.stbyVtoMsgBundle.getMessage("4183", false);
      config_state      = VxxUtil.FormatString("Unknown");
    }

    String config_type;

    if (ResourceInfo.isStrDBResource(a_resourceInfo.type) == true)
    {
      config_type = a_siteInfo.getDBTypeDisplayString();
    }
    else
    {
      config_type = VxxUtil.stbyVtoMsgBundle.getMessage("3250", false);
    }

    super.m_summaryTable.populateSummaryRow(resourceName,  
                                            super.resolver.getStatusIcon(config_status),
                                            config_error_text,
							                config_state,
							                config_type);  
  }


  /**
   * Rebuilds the summary table from config.sites. The table is always cleared first, so if neither
   * checkbox is set it stays empty. When resources are shown, each site's resource list is fetched
   * again on every rebuild.
   */
  private void populateSiteSummaryGrid()
  {
    boolean isInPermEnabled = false;
    
    try
    {
      if(config != null)
      {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        // Freeze repaints while we modify the table.
        freezeRepaints();

        super.m_summaryTable.clearTable();
        
        if(showSites || showResources)
        {
          // populate sites
          {
            VxxtTRACE.out("ConfigGenPage::initializePage() getting sites");
            VboEnumInfo[] sites = config.sites;

            for(int i = 0; i < sites.length; i++)
            {
              // The first invalid site entry reports error 4025 and ends the loop. Rows already
              // added stay in the table.
              if(StandbyInfo.validateEnum(sites[i]) == false)
              {
                VxxtTRACE.out("ConfigGen: invalid site information");
                VxxUtil.reportError(
                    VxxUtil.stbyMsgBundle.getMessage("4025", false));
                break;
              }

              String siteName = sites[i].name;
              // Permanent disablement is worked out from the site's error text. The result is also
              // passed to populateResourceSummaryRow, so it applies to that site's resources too.
              isInPermEnabled =
                VxxUtil.isPermanentlyDisabled(sites[i].error_text);

              // prepare data to send to populateSummaryRow()
              boolean isPrimary       = sites[i].state.equals("PRIMARY");
              String  config_status   = StandbyInfo.isEnabled(sites[i].enabled) ? sites[i].status : VxxUtil.FormatString("Unknown");
              String  config_error_text = StandbyInfo.isEnabled(sites[i].enabled) ? sites[i].error_text : VxxUtil.FormatString("Unknown");

              String  config_state    = StandbyInfo.isEnabled(sites[i].enabled)?
                                        StandbyInfo.getStateString(sites[i].state, isPrimary):
                                        VxxUtil.FormatString("Unknown");

              String  config_type     = SiteInfo.getTypeDisplayString(sites[i].type);

              // Permanent disablement overrides the enabled/disabled values chosen just above.
              if (isInPermEnabled)
              {
                config_status = "PERM";
                config_error_text =
                  VxxUtil.stbyVtoMsgBundle.getMessage("4183", false);
                config_state = VxxUtil.FormatString("Unknown");
              }
            
              // flag a status timeout on the primary site
              if (isPrimary && StandbyInfo.isTimeoutStatus(config_status))
              {
                statusTimeout = true;
              }

              if (this.showSites == true)
              {
                super.m_summaryTable.populateSummaryRow(siteName,
                                                        super.resolver.getStatusIcon(config_status),
                                                        config_error_text,
                                                        config_state,
                                                        config_type);
              }
                
              if (this.showResources == true)
              {
                // The ConfigManager is built only once a valid session is confirmed. An unusable
                // session ends the loop, so the table keeps only the rows added so far.
                if (m_configMgr == null)
                {
                  Config configTemp = (Config) getPS().getObject();
                  VdbIDLSession sess = configTemp.getSession();
                  if ((sess == null) || (sess.isRealConnection() != true)
                  || (sess.getCORBASession() == null))
                  {
                    VxxtTRACE.out("ConfigGetPage::getSite invalid session");
                    break;
                  }
                  m_configMgr = 
                    new ConfigManager(sess, configTemp.getDBServer());
                }

                SiteInfo siteinf = getSite(sites[i].name, sites[i].id);

                // A failed lookup ends the whole loop, not just this site. Later sites get no
                // rows.
                if (siteinf == null)  // error -- getSite() failed
                {
                  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
                  break;
                }

                VboEnumInfo [] vboresourceinfo = siteinf.getVboResourceList();

               for (int ii = 0; ii < vboresourceinfo.length; ii++)
               {
                  populateResourceSummaryRow(isInPermEnabled, siteinf, vboresourceinfo[ii]);
               }

              }
            }
          }
        }
      }
    }
    catch(Throwable e)
    {
      VdbIDLSession sess = ((Config) getPS().getObject()).getSession();
      if ((sess == null) || (sess.isRealConnection() != true)
      || (sess.getCORBASession() == null))
      {
        VxxtTRACE.out("ConfigGetPage::Exception -- invalid session: "
            + e);
      }
      else
      {
        VxxUtil.displayExceptionBox(e);
      }
    }
    finally
    {
      if (super.m_summaryTable.getRowCount() > 0)
      {
        ((SpreadTable)super.m_summaryTable).setFirstRowOnScreen(0);
      }      
      ((SpreadTable)super.m_summaryTable).setFirstColumnOnScreen(0);

      super.m_summaryTable.setSortColumn(3);  // sort by state
      super.m_summaryTable.setSpecialSortColumn(3, 5);
      super.m_summaryTable.doSort();

      // Unfreeze repaints.
      unfreezeRepaints();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }


  public void setObjName (String a_name) throws VboInsufficientInitException
  {
    // setModified receives the value returned by renaming the underlying standby object.
    setModified (((VboStandby)obj).setObjectName (a_name));
  }


  public void setObject (VboObject a_obj)
  {
    // Narrows the general object to a VboConfig through the helper before storing it as the page's
    // object.
    obj = VboConfigHelper.narrow (a_obj);
  }


  protected void setState (int a_state) throws VboInsufficientInitException
  {
    /* nothing */
  }
  
  protected void onSetActive ()
  {
    super.onSetActive();

  }
}
