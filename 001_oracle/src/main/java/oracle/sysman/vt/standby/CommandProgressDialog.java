/*
 * Runs one standby broker command (restart, verify, delete, enable, disable, reset broker or a
 * state change) inside a modal progress dialog and writes its progress text into that dialog. The
 * constructor copies the working state from a StandbyCommandHandler and builds the dialog, which
 * then calls back into execute through DGProgressDialogClient. execute branches on the handler's
 * execute type and then on the object type index (131 configuration, 132 site, 133 database
 * resource); most paths wrap the target in a Vto object, narrow its backend, set its context, init
 * it and act on it, and may then restart the database of each site the backend reports.
 * startViewing, stopViewing and writeToLog share m_contextValid, m_V2LogMode and m_Done to tail
 * broker logs into the same dialog, and every caught failure becomes dialog text through
 * generateError.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.AddDRWizObject;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.DGProgressDialog;
import oracle.sysman.vtt.standby.DGProgressDialogClient;
import oracle.sysman.vtt.standby.ProcessCtrl;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.ViewLogDataV2;
import oracle.sysman.vtt.standby.ViewLogNode;
import oracle.sysman.vtt.standby.ViewLogWriter;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Serves as its own dialog client (the dialog calls execute and the message getters) and as the
 * log writer handed to ViewLogDataV2, so log lines arrive through writeToLog.
 */
public class CommandProgressDialog implements DGProgressDialogClient,
  ViewLogWriter
{
  /**
   * Set from VxxUtil.stbyMsgBundle when the class loads; the dialog labels and messages below use
   * it, while the command code reads VxxUtil.stbyMsgBundle directly.
   */
  protected static MessageBundle m_msgBundle = VxxUtil.stbyMsgBundle;

  /**
   * Built in the constructor; every progress line, step advance and cancel flag goes through it.
   */
  DGProgressDialog      m_progressDialog;
  protected ImageBundle m_imgBundle        = null;
  /**
   * Always this object; stored so the dialog can be given its client in the constructor.
   */
  protected DGProgressDialogClient m_progressClient;
  protected BufferedFrame m_frame;

  protected boolean         m_success   = false;
  /**
   * Set to true by stopViewing in its finally block, on any path; after that writeToLog drops log
   * text and onFailure writes nothing.
   */
  private boolean           m_Done      = false;
  /**
   * Loaded from the tree repository for the current configuration; setSiteCtx always reloads it,
   * while the other methods load it only when it is still null.
   */
  private ConfigInfo        m_configInfo = null;

  private StandbyCommandHandler m_handler;
  /**
   * 131 configuration, 132 site, 133 database resource; -1 makes each command method return false
   * before doing anything.
   */
  private int               m_typeIndex;
  private StandbyTree       m_tree;
  private String            m_strTargetName;
  private StandbyContext    m_ctx;
  /**
   * Context of the site whose logs are tailed; set by setSiteCtx and read by startViewing, so
   * setSiteCtx has to run first.
   */
  private StandbyContext    m_siteCtx;
  private VdbIDLSession     m_sess;
  /**
   * Session used only for the archive destination query in determineDest; the delete paths call
   * determineDest only when it is non-null.
   */
  private VdbIDLSession     removeSess;
  private VboDBServer       m_vboDbServer;
  private String[]          m_stepDesc;
  /**
   * False when the site context's object id is "0"; stopViewing does nothing unless this and
   * m_V2LogMode are both true.
   */
  private boolean           m_contextValid;
  private int               m_curSteps  = 0;

  /**
   * Collects dest_id values that determineDest matched, across all calls of one dialog; it is
   * never cleared here.
   */
  private Vector            removeDestID = new Vector();
  /**
   * Result of the archive destination query, fetched on the first determineDest call and reused by
   * later calls.
   */
  private String[][]        destRes;

  // Following codes added for view log support with emAgent
  private boolean           m_V2LogMode = false;
  /**
   * Holds the control object for the log host; killed in stopViewing.
   */
  private ViewLogNode       m_viewLogNode;
  /**
   * Reader that tails the log into the dialog; null unless startViewing reached V2 mode.
   */
  private ViewLogDataV2     m_viewLogDataV2;
  /**
   * Taken from the tree; creates the per-site sessions the commands need and removes them again
   * afterwards.
   */
  private ConfigSessionManager m_configSessionManager;
  /**
   * Built with the tree's key; looks up home directories and node architecture for log viewing.
   */
  private StandbyTargetService m_stbyTS;

    // ***********************************************************
    //  Constructor
    // ***********************************************************
  public CommandProgressDialog(StandbyCommandHandler handler,
    String[] stepDesc)
  {
    // Every field copied from the handler must already be set on it, because the commands below
    // use these copies rather than the handler.
    m_handler = handler;
    m_progressClient = this;
    m_stepDesc = stepDesc;

    // m_sess is the session the backend objects work through; removeSess may be null, which turns
    // off destination collection in onDelete.
    m_tree = m_handler.m_tree;
    m_frame = m_handler.m_frame;
    m_typeIndex = m_handler.m_typeIndex;
    m_strTargetName = m_handler.m_strTargetName;
    m_ctx = m_handler.m_ctx;
    m_sess = m_handler.m_sess;
    removeSess = m_handler.removeSess;
    m_vboDbServer = m_handler.m_vboDbServer;
    
    m_configSessionManager = m_tree.getConfigSessionManager();
    m_stbyTS = new StandbyTargetService(m_tree.getEMKey());

    // The title comes from message 3012, and this object is passed as the client that the dialog
    // calls back.
    m_progressDialog = new DGProgressDialog(m_frame, 
    m_msgBundle.getMessage("3012", false),
    m_progressClient, true);
    
    // Step objects are built for at most the first three descriptions; stepDesc needs at least one
    // entry, since step 0 is always stored.
    int length = m_stepDesc.length;
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[length];
    
    int i = 0;
    // Each step cannot be cancelled and reports bounds 0; its description is read from m_stepDesc
    // when the dialog asks for it, not copied.
    steps[i++] =
      new VtxProgressDialogNoCancelStep()
    {
      public int getBounds()
      {
        return 0;
      }

      public String getDescription()
      {
        return m_stepDesc[0];
      }
    };

    if (length > 1)
      steps[i++] =
        new VtxProgressDialogNoCancelStep()
      {
        public int getBounds() { return 0; }

        public String getDescription() { return m_stepDesc[1]; }
      };

    if (length > 2)
      steps[i++] =
        new VtxProgressDialogNoCancelStep()
      {
        public int getBounds() { return 0; }

        public String getDescription() { return m_stepDesc[2]; }
      };

    // The icon is image 7001 from the StandbyVto bundle, which getImgBundle loads on first use.
    Image img = getImgBundle().getImage("7001");
    m_progressDialog.create(true, img, null, steps);
  }

    // ***********************************************************
    //  Bounce the DB after an online/offline of a DB, or enable/disable.
    // ***********************************************************
  private void bounceDB(SiteInfo site) {
    // Restarts the database instance of the given site after a command whose result listed that
    // site, through a session opened for that site.
    try {
      // Loaded here because bounceDB can run before anything else has set the configuration.
      if (m_configInfo == null) {
        m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(
          StandbyUtil.getStandbyTree().getCurrentConfig());
      }
      if (m_configInfo == null) {
        VxxtTRACE.out("CommandProgressDialog:onRestart - no config found for " + m_strTargetName);
        return;
      }
      
      // The reason (13240) and the target-specific text (13241) are passed to
      // createSessionIfNeeded along with the site's session; the true flag is passed through to it
      // unchanged.
      String reason = VxxUtil.stbyMsgBundle.getMessage("13240", false);
      String needing = m_configSessionManager.getDiscoveredTarget(site);
      Object[] parms = new Object[1];
      parms[0] = needing;
      String needingMsg = VxxUtil.stbyMsgBundle.getMessage(
        "13241", false, parms);
      VdbIDLSession sess =
        m_configSessionManager.createSessionIfNeeded(m_sess,
          m_configInfo, site, m_frame, true, reason, needingMsg);
      // Without a session for the site, the error is reported and nothing is restarted; the
      // command that called bounceDB still counts as a success.
      if (sess == null) {
        String errmsg =
          VxxUtil.stbyMsgBundle.getMessage("13242", false, parms);
        VxxUtil.reportError(errmsg);
        return;
      }

      writeProgress(
        VxxUtil.stbyMsgBundle.getMessage("13087", false, parms));

      VboStandby backend = null;
      // The backend type follows the commanded object, not the site: a configuration initialises
      // with level 3, a site or resource with level 1, and all of them use the command's context
      // m_ctx. Any other index restarts nothing and leaves the site session registered.
      switch (m_typeIndex) {
        case 131: // configuration
          backend =
            VboConfigHelper.narrow(
              (new Config(m_strTargetName, m_ctx, sess, 0,
                m_vboDbServer)).getBackendObj());
          backend.setObjectContext(m_ctx.getContext());
          ((VboObject)backend).init(3);
          backend.bounceDB(site.getInstanceName(), false, true);
          // The session opened for this site is dropped right after the restart, keyed by
          // configuration name and site name.
          m_configSessionManager.removeSession(m_configInfo.getName(), site.getName());
          
            // don't set nextStep
          break;
        case 132: // site
          backend =
            VboSiteHelper.narrow((new Site(m_strTargetName, m_ctx, sess, 0,
              m_vboDbServer)).getBackendObj());
          backend.setObjectContext(m_ctx.getContext());
          ((VboObject)backend).init(1);
          backend.bounceDB(site.getInstanceName(), false, true);
          m_configSessionManager.removeSession(m_configInfo.getName(), site.getName());
          
            // don't set nextStep
          break;
        case 133: // database resource
          backend =
            VboResourceHelper.narrow((new DBResource(m_strTargetName, m_ctx, sess, 0,
              m_vboDbServer)).getBackendObj());
          backend.setObjectContext(m_ctx.getContext());
          ((VboObject)backend).init(1);
          backend.bounceDB(site.getInstanceName(), false, true);
          m_configSessionManager.removeSession(m_configInfo.getName(), site.getName());
          
            // don't set nextStep
          break;
      }
    }
    catch (VtoCreationFailureException e) {
      // Each failure becomes message 3918 in the dialog; generateError also stops log viewing, so
      // later log lines from the remaining steps are dropped.
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboDataSourceUpdateException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
  }

    // ***********************************************************
    //  Implement the DGProgressDialogClient interface.
    // ***********************************************************
    
    public void cancelCleanup(DGProgressDialog dialog) 
    {
        // Stopping viewing on cancel ends the tail reader and its control object, and it sets
        // m_Done, so no further log text reaches the dialog.
        VxxtTRACE.out("CommandProgressDialog:Cancelcleanup");
        stopViewing();
    }

    // ***********************************************************
    //  Collect the archive destination ids that point at the site
    // ***********************************************************
  private void determineDest(VboSiteInfo siteInfo)
  {
    // Lists every archive destination of the instance behind removeSess, with its destination
    // string and dest_id.
    String queryString =
      "select destination, dest_id from v$archive_dest";

    try
    {
      // Cached, so deleting a configuration runs the query once even though determineDest is
      // called once for each site.
      if (destRes == null)
      {
        destRes =
          VxxUtil.executeQuery(removeSess, queryString);
      }

      // An empty result adds nothing.
      if (destRes.length == 0) return;

      // The loop starts at row 1, so row 0 of the result is never matched.
      for (int i = 1; i < destRes.length; ++i)
      {
        // A destination matches only if it is exactly equal to the site's connect string; each
        // match appends its dest_id, so a site listed by two destinations adds two ids. Any
        // exception is ignored and leaves the ids collected so far.
        if (siteInfo.connect.equals(destRes[i][0]))
        {
          VxxtTRACE.out(
            "CommandProgressDialog.determineDest(): site matches destination " +
              i);
          removeDestID.addElement(destRes[i][1]);
        }
      }
    }
    catch(Exception e)
    {
 
    }
  }

    // ***********************************************************
    //  Stop the broker on every site and start it again
    // ***********************************************************
  public static boolean doResetBroker(ConfigInfo configInfo,
    ConfigSessionManager m_configSessionManager, VdbIDLSession sess)
  {
    // Turns the broker off on the primary, bounces it on each standby one at a time, then turns it
    // back on for the primary and waits for the broker. With two standbys the waits add up to 2 +
    // 2 × (5 + 2) = 16 seconds before the primary is restarted.
    VdbIDLSession newSess = null;
    VdbIDLSession siteSess = null;
    try
    {
      BufferedFrame frame = ((StandbyBaseComponent)StandbyUtil.getApp()).getFrame();
      
      // Without a primary site nothing is touched and false is returned; the finally block still
      // removes the configuration session.
      SiteInfo primarySite = configInfo.getPrimary();
      if (primarySite == null) {
        VxxtTRACE.out("CommandProgressDialog.doResetBroker - no site found for " + configInfo.getName());
        return false;
      }
      
      // If no session can be had for the primary, its broker is neither stopped nor started, but
      // the standbys are still bounced and the result can still be true.
      newSess =
        m_configSessionManager.createSessionIfNeeded(sess,
          configInfo, primarySite, frame, true);

      if (newSess != null)
        setDrsStart(newSess, "false", primarySite);

      // An interrupt only shortens the wait; it is swallowed.
      try {
        Thread.sleep(2000);
      }
      catch (InterruptedException e) {
      }

      // Primary sites are skipped here because the primary is handled before and after this loop.
      Enumeration en = configInfo.getSiteList();
      while (en.hasMoreElements()) {
        SiteInfo site = (SiteInfo)en.nextElement();
        if (site.isPrimary()) {
          continue;
        }
        
        // A standby without a session is skipped and traced, and the loop goes on with the next
        // one.
        siteSess = m_configSessionManager.createSessionIfNeeded(sess,
          configInfo, site, frame, true);
        if (siteSess == null) {
          VxxtTRACE.out("CommandProgressDialog.onResetBroker - skippin, no session found for " +
            site.getName());
          continue;
        }
        
        // Stop, wait 5 seconds, start, then wait 2 seconds before the next site.
        setDrsStart(siteSess, "false", site);
        try {
          Thread.sleep(5000);
        }
        catch (InterruptedException e) {

        }
        setDrsStart(siteSess, "true", site);
        try {
          Thread.sleep(2000);
        }
        catch (InterruptedException e) {
        }
      }

        // now do the broker start on the primary
      if (newSess != null)
        setDrsStart(newSess, "true", primarySite);

      // After the primary broker is started again, waitForDR blocks on the primary session.
      if (newSess != null)
        VxxUtil.waitForDR(newSess);
    }

      // could occur in setDrsStart
    catch (VxxStandbyException e) {
      VxxtTRACE.out(e);
      return false;
    }
    finally {
      // Removes the configuration's sessions on every path, including the early return and a
      // VxxStandbyException from setDrsStart.
      m_configSessionManager.removeSession(configInfo.getTargetName());
    }

    // True means no VxxStandbyException was raised; a site skipped for lack of a session does not
    // make it false.
    return true;
  }

    // ***********************************************************
    //  Execute based on type
    // ***********************************************************
  public boolean execute(DGProgressDialog dg) throws Exception
  {
      // Called by the dialog to run the command; its return value is the command's success.
      VxxtTRACE.out("CommandProgressDialog::execute()");
      
    boolean status = false;

    // restart (14537) shows its log output itself, all other commands view the log here
    boolean async = m_handler.m_executeType != 14537;

    // For every command but delete, setSiteCtx runs first (it sits left of async in the condition,
    // so it always runs) and loads m_configInfo; the null check below depends on that load.
    // Restart writes message 3999 instead of 3992 and starts viewing itself in onRestart.
    if (m_handler.m_executeType != 14506) {
        String mMessage = VxxUtil.stbyMsgBundle.getMessage("3992", false);
        if (!async)
          mMessage = VxxUtil.stbyMsgBundle.getMessage("3999", false);
        writeProgress(mMessage);
        // Initialize the view data object for every command except restart
        if (setSiteCtx() && async) {
          // Log viewing starts before the command so that the broker's output during the command
          // is tailed into the dialog.
          startViewing(async, m_sess);
        }
        
        // With no configuration for the current tree selection, message 4039 is written and no
        // command runs.
        if (m_configInfo == null) {
          writeProgress(
            VxxUtil.stbyMsgBundle.getMessage("4039", false));
          return false;
        }
    }
    else
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("3993", false));

    // Only restart waits here, since only restart is not async.
    if (!async) {
      try {
           Thread.sleep(2000);  //wait for 2 seconds, before showing RESTART progress
      }
      catch (InterruptedException e) {
      }
    }
    
    // 14527, 14528, 14531 and 14532 are the state changes, mapped to state names by mapState and
    // mapDBState; any other value is only traced and returns false.
    switch (m_handler.m_executeType) {
      case 14537: // restart
          status = onRestart();
        break;
      case 14504: // verify
          status = onVerify();
        break;
      case 14506: // delete
          status = onDelete();
          // A deleted configuration advances the dialog by one extra step; this calls the dialog
          // directly, so an InterruptedException leaves execute.
          if (status) 
          {
             if (m_typeIndex == 131)
               m_progressDialog.nextStep();            
          }
    
          // remove a deleted site from the repository
          if (status)
          {
              // After a site is deleted, the tree must stop showing it: either the whole
              // configuration is disconnected or only that site is removed from the repository.
              if (m_typeIndex == 132)
              {
                  String targetName;
                  // Delete does not go through setSiteCtx, so the configuration may not be loaded
                  // yet.
                  if (m_configInfo == null) {
                      m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(
                      StandbyUtil.getStandbyTree().getCurrentConfig());
                  }

                  if (m_configInfo != null)
                  {
                      // The connect point is compared with "<instance>_<host>" of the removed
                      // site; with instance inst1 on host hostA the string is "inst1_hostA".
                      String connectPoint = m_configInfo.getConnectPoint();
                      SiteInfo siteInfo = m_configInfo.getSite(m_strTargetName);
                      if (siteInfo != null)
                      {
                          String siteID = siteInfo.getName();
                          String connectString = new StringBuffer().append(siteInfo.getInstanceName()).append("_").append(siteInfo.getHostName()).toString();

                          // Removing the site the tree is connected through drops the whole
                          // configuration from the tree instead of one site.
                          if ((connectPoint != null) && connectPoint.equals(connectString))
                          {
                              // the removed site is the current connect point: disconnect
                              targetName = m_configInfo.getTargetName();
                              m_tree.doDisconnect(targetName);
                          }
                          else {
                              //delete the node out of the DRCDataModel
                              Config drConfig = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
                              // The repository key is the backend's DRC_UNIQUE_ID property, read
                              // through a Config wrapper built for the removed site's name.
                              VboStandby vboBackend =
                              VboConfigHelper.narrow(
                                  ((VtoObject)drConfig).getBackendObj());
                              String id = vboBackend.getProperty("DRC_UNIQUE_ID");
                              // A missing id skips the repository removal; an id that is not a
                              // number throws NumberFormatException out of execute.
                              if (id != null)
                              {
                                  StandbyUtil.getStandbyTree().getRepository().removeSite(m_strTargetName, Integer.parseInt(id));
                              }
                              
                          }
                      }
                  }
              }
          }
          
        break;
      case 14529: // enable
      case 14530: // disable
          status = onEnableDisable(m_handler.m_executeType);
        break;
      case 14541: // reset broker
          status = onResetBroker();
        break;
      case 14527:
      case 14528:
      case 14531:
      case 14532:
          status = onSetState(m_handler.m_executeType);
        break;

      default:
          VxxtTRACE.out(
            "StandbyCommandHandler::execute ***** unknown command >>> " +
              m_handler.m_executeType);
        break;
    }

    VxxtTRACE.out("StandbyCommandHandler::execute(): complete");
      
      //Stop viewing the logs
      stopViewing();
      
    // stopViewing has run just before this and set m_Done, so log text arriving after the command
    // is dropped.
    return status;
  }

  /**
   * Builds a two-level message: the exception text goes into message 3700, which is in turn
   * inserted into the given message key.
   */
  void generateError(Exception e, String message)
  {
    // Stop viewing first: this closes the view data files and ends the
    // viewing thread before any message is added to the progress text.
    stopViewing();
      
    String vboMsg;
    Object[] cParms = new Object[1];
    
    // The text comes from getLocalizedMessage, then the reason field of the two backend exception
    // types, then message 3701. With localized text "X", 3700 is formatted with "X" and that
    // result fills the single parameter of the given key (3918 in every caller).
    if (e.getLocalizedMessage() != null)
      vboMsg = e.getLocalizedMessage();
    else if (e instanceof VboDataSourceUpdateException)
      vboMsg = ((VboDataSourceUpdateException)e).reason;
    else if (e instanceof VboInitFailureException)
      vboMsg = ((VboInitFailureException)e).reason;
    else
      vboMsg = VxxUtil.stbyMsgBundle.getMessage("3701", false);
    
    cParms[0] = vboMsg;
    Object[] cParms2 = new Object[1];
    cParms2[0] = VxxUtil.stbyMsgBundle.getMessage("3700", false, cParms);
    writeProgress(VxxUtil.stbyMsgBundle.getMessage(message, false, cParms2));
  }

  /**
   * Two labels, messages 3366 and 3367, in the order the dialog asks for them.
   */
  public String[] getCancelCloseButtonLabels() 
  {
    return
      new String[] {
      m_msgBundle.getMessage("3366", false),
      m_msgBundle.getMessage("3367", false)
    };
  }

  public String getCancelledByUserMessage() 
  {
    return m_msgBundle.getMessage("3364", false);
  }

  public String getCancellingMessage() 
  {
    return m_msgBundle.getMessage("3363", false);
  }

  /**
   * Marks the dialog cancelled as a side effect and returns empty text.
   */
  public String getForciblyTerminatedMessage() 
  {
    m_progressDialog.setCancelled(true);
    return "";
  }

  /**
   * No image loader is supplied; the dialog icon is passed in create instead.
   */
  public ImageLoader getImageLoader()
  {
    return null;
  }

  /**
   * Created once, on first use.
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle("StandbyVto");
    }
    return m_imgBundle;
  }

  /**
   * Returns the home directory of the site's discovered target, or, if that is unknown, the one
   * found by the site's TNS address; it may still be null, and it is passed to ViewLogNode.
   */
  private String getPerlHome(SiteInfo standbyInfo) 
  {
    String perlHome = null;
    String targetName = m_configSessionManager.getDiscoveredTarget(standbyInfo);
    perlHome = m_stbyTS.getOracleHome(targetName);
    if (perlHome == null) {
      perlHome = m_stbyTS.getOHome(standbyInfo.getTNSAddr());
    }
    return perlHome;
  }

  public String getProcessingDoneMessage() 
  {
    return m_msgBundle.getMessage("3361", false);
  }

  public String getProcessingFailedMessage() 
  {
    return m_msgBundle.getMessage("3362", false);
  }

    // ***********************************************************
    //  Return a vector of dest ids
    // ***********************************************************
  public Vector getRemoveDestID()
  {
    // Returns the vector itself, so callers see ids added later and can change it.
    return removeDestID;
  }

  public String[] getShowHideDetailsButtonLabels()
  {
    return
      new String[] {
      m_msgBundle.getMessage("3368", false),
      m_msgBundle.getMessage("3369", false) };
  }

    // ***********************************************************
    //  Map the dbstate for setReadyOnly, setReady, setRecovery
    // ***********************************************************
    public static String mapDBState(SiteInfo site, int mode) {
	// Maps a state command to the state string for a database resource. 14528 gives OFFLINE; 14531
	// gives READ-ONLY only on a physical standby and ONLINE otherwise; 14532 gives READ-WRITE on a
	// primary, else PHYSICAL-APPLY-READY or LOGICAL-APPLY-READY; everything else, 14527 included,
	// gives ONLINE.
	String ret;
	if (mode == 14528) {
	    ret = "OFFLINE";
	}
	else if (mode == 14531 && site.isPhysicalStandby()) {
	    ret = "READ-ONLY";
	}
	else if (mode == 14532) {
            // The primary check comes first and returns at once; site.getType() must not be null
            // here.
            if (site.getType().equals("PRIMARY"))
              return "READ-WRITE";
	    if (site.isPhysicalStandby()) {
	      ret = "PHYSICAL-APPLY-READY";
	    } else {
	      ret = "LOGICAL-APPLY-READY";
	    } 
	} 
        else {
	    ret = "ONLINE";
	}
	return ret;
    }

  /**
   * Configuration and site states: 14528 OFFLINE, 14532 PAUSED, and ONLINE for anything else, so
   * 14531 also maps to ONLINE at this level.
   */
  private String mapState(int mode)
  {
    String ret;
    if (mode == 14528)
    {
      ret = "OFFLINE";
    }
    else if (mode == 14532)
    {
      ret = "PAUSED";
    }
    else
    {
      ret = "ONLINE";
    }

    return ret;
  }

  void moveBar(int x)
  {
    int y = x;
    if (y > 100)
      y = 100;
  }

    // ***********************************************************
    //  Next step
    // ***********************************************************
  void nextStep()
  {
    // An interrupt while advancing is shown in an exception box rather than propagated, so the
    // command goes on.
    try
    {
      m_progressDialog.nextStep();
    }
    catch (InterruptedException e)
    {
      VxxUtil.displayExceptionBox(m_frame, e);
    }
  }

  public void onCompletion() {
  }

    // ***********************************************************
    //  Delete the current config
    // ***********************************************************
  public boolean onDelete()
  {
    // Deletes the selected object from the broker; destination ids are gathered first, only when
    // removeSess is set.
    boolean status = false;
    try {
      if (m_typeIndex == -1)
        return status;

      VtoObject drcObj;
      switch (m_typeIndex) {
        // For a configuration the destinations of every site are gathered, all before the
        // removeFromDataSource call.
        case 131: // configuration
          drcObj = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);

          if (removeSess != null) {
            VboConfig vboBackend =
              VboConfigHelper.narrow(
                drcObj.getBackendObj());

            vboBackend =
              VboConfigHelper.narrow(
                (drcObj).getBackendObj());
            vboBackend.setObjectContext(m_ctx.getContext());
            ((VboObject)vboBackend).init(3);

            // A null site list gathers nothing; the configuration is still removed.
            VboSiteInfo[] siteInfo = vboBackend.getSites();
            if (siteInfo != null) {
              for (int i = 0; i < siteInfo.length; i++) {
                determineDest(siteInfo[i]);
              }
            }
          }

          // Reached whether or not removeSess was set; success is marked only when no exception
          // left the removal.
          drcObj.removeFromDataSource();
          status = true;
          break;
        case 132: // site
          // Unlike the configuration case, the backend's context is set even without removeSess,
          // but init runs only when removeSess is set.
          Site site = new Site(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          VboSite vboSite =
            VboSiteHelper.narrow(
              (site).getBackendObj());
            vboSite.setObjectContext(m_ctx.getContext());
          if (removeSess != null) {
            vboSite.setObjectContext(m_ctx.getContext());
            ((VboObject)vboSite).init(1);
            VboSiteInfo siteInfo= vboSite.getSiteInfo();
            determineDest(siteInfo);
          }

          ((VboObject)vboSite).removeFromDataSource();  //remove Site;

          // A non-empty warning from the removal is shown with message 13223 in front of it, at
          // level 1; the delete still counts as a success.
          String errMsg =vboSite.getWarningInfo();

          if (!errMsg.equals(""))
          {
                 VxxtTRACE.out("Warning from remove site");
                 VxxUtil.reportError(VxxUtil.stbyMsgBundle.getMessage("13223",false)+errMsg,1);
          }
          status = true;
          break;
        case 133: // database resource
          // For a resource the destinations are those of its parent site, read through
          // getParentInfo.
          DBResource resource = new DBResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          VboResource vboResource =
            VboResourceHelper.narrow(
              (resource).getBackendObj());
          if (removeSess != null) {
            vboResource.setObjectContext(m_ctx.getContext());
            ((VboObject)vboResource).init(1);
            VboSiteInfo siteInfo= vboResource.getParentInfo();
            determineDest(siteInfo);
          }

          ((VboObject)vboResource).removeFromDataSource();  //remove resource;
          status = true;
          break;
      }
    }
    catch (VtoCreationFailureException e) {
      // Each failure type becomes message 3918 and leaves status false.
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboDataSourceUpdateException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }

    return status;
  }

  /**
   * enableDisable is 14529 for enable and anything else for disable; the backend returns a table
   * naming the sites whose database then gets a restart through bounceDB.
   */
  private boolean onEnableDisable(int enableDisable)
  {
    boolean status = false;

    try {
      if (m_typeIndex == -1)
        return status;

      switch (m_typeIndex) {
        case 131: // configuration
        // For a configuration, ConfigInfo is filled with all the backend's sites so that the site
        // ids in the result table can be matched by getSiteByID.
        VboConfig vboBackend =
          VboConfigHelper.narrow(
            (new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer)).getBackendObj());
        vboBackend.setObjectContext(m_ctx.getContext());
        ((VboObject)vboBackend).init(3);
        VboConfigInfo config = vboBackend.getConfigInfo();
          ConfigInfo configInfo = new ConfigInfo(config);
          VboSiteInfo[] sites = vboBackend.getSites();
          if (sites != null) {
            for (int i = 0; i < sites.length; i++) {
              configInfo.addSite(sites[i]);
            }
          }

        VboTableInfo tArray =
          null;
        // Only enable's return value is kept; for disable tArray stays null and getSiteList is
        // called with null.
        if (enableDisable == 14529)
          tArray =
            vboBackend.enable();
        else
            vboBackend.disable();

          // An empty or null list restarts nothing; ids with no matching site are skipped.
          Vector v = VxxUtil.getSiteList(tArray);
          if (v != null && v.size() > 0)
          {
            Enumeration en = v.elements();
            while (en.hasMoreElements()) {
              String target = (String)en.nextElement();
              SiteInfo site = configInfo.getSiteByID(target);
              if (site != null) {
                bounceDB(site);
              }
            }
          }
          status = true;
          break;
        case 132: // site
        // For a site, only the first id in the list is checked, and the restart happens only if it
        // is this site's own id.
        VboSite vboSite =
          VboSiteHelper.narrow(
            (new Site(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer)).getBackendObj());
        vboSite.setObjectContext(m_ctx.getContext());
        ((VboObject)vboSite).init(1);

          VboTableInfo tArray2 =
            null;
        if (enableDisable == 14529)
          tArray2 =
            vboSite.enable();
        else
            vboSite.disable();

          Vector v2 = VxxUtil.getSiteList(tArray2);
          if (v2 != null && v2.size() > 0) {
            String target = (String)v2.firstElement();
            VboSiteInfo site = vboSite.getSiteInfo();

            SiteInfo sinfo = new SiteInfo(site);
            if (target.equals(sinfo.getSiteID())) {
              bounceDB(sinfo);
            }
          }
          status = true;
          break;
        case 133: // database resource
        VboResource vboResource =
          VboResourceHelper.narrow(
            (new DBResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer)).getBackendObj());
        vboResource.setObjectContext(m_ctx.getContext());
        ((VboObject)vboResource).init(1);
        VboResourceInfo resource = vboResource.getResourceInfo();
        DBResourceInfo resInfo =
          new DBResourceInfo(resource);
        // A resource's restart targets its parent site, and only when the first listed id is that
        // site's id.
        VboSiteInfo site = vboResource.getParentInfo();
        SiteInfo sinfo = new SiteInfo(site);

        VboTableInfo tArray3 =
          null;
        if (enableDisable == 14529)
          tArray3 =
            vboResource.enable();
        else
            vboResource.disable();

          Vector v3 = VxxUtil.getSiteList(tArray3);
          if (v3 != null && v3.size() > 0) {
            String target = (String)v3.firstElement();
            if (target.equals(sinfo.getSiteID())) {
              bounceDB(sinfo);
            }
          }

          status = true;
          break;
      }

    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboDataSourceUpdateException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }

    return status;
  }

    // ***********************************************************
    //  Handle failure
    // ***********************************************************
    public void onFailure(){
    // After stopViewing has run (at the end of execute or in any generateError), failure text 3998
    // is no longer written.
    if (!m_Done) {
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("3998", false));
    }
  }
    
    // ***********************************************************
    //  Do a reset broker
    // ***********************************************************
    private boolean onResetBroker() {
      // Only a site selection (132) resets the broker; any other index returns false without doing
      // anything.
      boolean status = false;
      String cn = "";
      
      try {
        if (m_typeIndex == -1)
          return status;
        
        switch (m_typeIndex) {
          case 132: // site

            // execute has normally loaded this already through setSiteCtx; the load here covers
            // calls made without it.
            if (m_configInfo == null) {
                //Get ConfigInfo Object for Current Config
              m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
            }
            
            if (m_configInfo == null) {
              VxxtTRACE.out("CommandProgressDialog.onResetBroker - no config found for " + m_strTargetName);
              return false;
            }

              //doResetBroker does the actual work
        status = doResetBroker(m_configInfo, 
                               m_configSessionManager,
                               m_sess);

        // On success the dialog advances one step, the whole configuration is verified through a
        // Config built for m_strTargetName, and it advances again.
        if (status)
        {
          nextStep();
                    
          VboStandby vboBackend =
                      VboConfigHelper.narrow(
                      new Config(m_strTargetName, m_ctx, m_sess, 
                                 0, m_vboDbServer).getBackendObj());
          vboBackend.verifyObject();
          
          nextStep();
        }
         }
       }
       catch (VtoCreationFailureException e) {
         VxxtTRACE.out(e);
         generateError(e, "3918");
       }
       catch (VboInsufficientInitException e) {
         VxxtTRACE.out(e);
         generateError(e, "3918");
       }
       catch (VboInitFailureException e) {
         VxxtTRACE.out(e);
         generateError(e, "3918");
       }
       finally {
         // Drops the configuration's sessions after the reset, whether it worked or not.
         m_configSessionManager.removeSession(m_configInfo.getTargetName());
       }
       
       return status;
        
    }

    // ***********************************************************
    //  Restart the instance of the selected database resource
    // ***********************************************************
  private boolean onRestart()
  {
    // Restarts the instance of a database resource (133 only) and verifies it; if the instance is
    // down it offers a startup instead.
    boolean status = false;
    String cn = "";
    VdbIDLSession sess = null;
      
    try {
      if (m_typeIndex == -1)
        return status;

      switch (m_typeIndex) {
        case 133: // database resource
          if (m_configInfo == null) {
            m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(
              StandbyUtil.getStandbyTree().getCurrentConfig());
          }
          if (m_configInfo == null) {
            VxxtTRACE.out("CommandProgressDialog:onRestart - no config found for " + m_strTargetName);
            return false;
          }

          // The site is found by the parent name held in the resource's context.
          VboStandbyContext siteCtx = m_ctx.getContext();
          SiteInfo siteInfo = m_configInfo.getSite(siteCtx.parentName);
          if (siteInfo == null) {
            VxxtTRACE.out("CommandProgressDialog:onRestart - no site found for " + m_strTargetName +
              " : " + siteCtx.parentName);
            return false;
          }

          // The false flag is passed through to createSessionIfNeeded, unlike the true used by
          // bounceDB and doResetBroker.
          VdbIDLSession newSess =
            m_configSessionManager.createSessionIfNeeded(m_sess,
              m_configInfo, siteInfo, m_frame, false);
          
          
          // With no session, the manager's reason text decides the outcome: ORA-01034 hands over
          // to tryStartupDB, any other reason returns false.
          if (newSess == null) {
            VxxtTRACE.out("CommandProgressDialog:onRestart - no session found for " + m_strTargetName);
            
            // ORA-01034: the instance is not running, offer to start it up
            if (m_configSessionManager.getReason() != null)
            {
              if (m_configSessionManager.getReason().indexOf("ORA-01034") != -1)
              {
            return this.tryStartupDB(siteInfo);
              }
                }
                
            return false;
          }

            // Restart starts viewing only here, after a site session exists, and uses the
            // handler's session m_sess rather than the new one.
            startViewing(false, m_sess);
         
          try {
              Thread.sleep(2000);  //wait for 2 seconds, before showing RESTART progress dialog
          }
          catch (InterruptedException e) {
          }

          // The bounce runs through the new site session; only the context is set on this backend,
          // with no init call.
          VboStandby vboBackend =
            VboResourceHelper.narrow(
              (new DBResource(m_strTargetName, m_ctx, newSess, 0, m_vboDbServer)).getBackendObj());
          vboBackend.setObjectContext(m_ctx.getContext());
          vboBackend.bounceDB(siteInfo.getInstanceName(), false, true);

            // Bounce, step, verify, step: the dialog shows two more steps finished.
            nextStep();
            vboBackend.verifyObject();
          nextStep();
          status = true;
          break;
        default:
          break;
      }
    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboDataSourceUpdateException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    finally {
      // Drops the configuration's sessions on every path, including the startup path.
      m_configSessionManager.removeSession(m_configInfo.getTargetName());
    }

    return status;
  }

    // ***********************************************************
    //  Set the state of a DB, including the broker
    // ***********************************************************
  private boolean onSetState(int executeType)
  {
      // Sets the state of the selected object, restarts the databases the backend reports, and
      // then verifies the object between two step advances.
      boolean status = false;
    String cn = "";
      
      VxxtTRACE.out("CommandProgressDialog.onSetState for " +
        m_strTargetName + " " + executeType);

    try {
      if (m_typeIndex == -1)
        return status;

      switch (m_typeIndex) {
           case 131: // configuration
          // A configuration is set to OFFLINE, PAUSED or ONLINE through mapState, and every listed
          // site that matches one in ConfigInfo is restarted.
          VboConfig vboBackend =
            VboConfigHelper.narrow(
              (new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer)).getBackendObj());
          vboBackend.setObjectContext(m_ctx.getContext());
          ((VboObject)vboBackend).init(3);
          VboConfigInfo config = vboBackend.getConfigInfo();
          // ConfigInfo is filled with all sites so that getSiteByID can turn listed ids into
          // sites.
          ConfigInfo configInfo = new ConfigInfo(config);
          VboSiteInfo[] sites = vboBackend.getSites();
          if (sites != null) {
            for (int i = 0; i < sites.length; i++) {
              configInfo.addSite(sites[i]);
            }
          }

           VboTableInfo tArray =

          vboBackend.setState(mapState(executeType));

          // A null or empty list restarts nothing; verify and both steps still follow.
          Vector v = VxxUtil.getSiteList(tArray);
          if (v != null && v.size() > 0)
          {
            Enumeration en = v.elements();
            while (en.hasMoreElements()) {
              String target = (String)en.nextElement();
              SiteInfo site = configInfo.getSiteByID(target);
              if (site != null) {
                bounceDB(site);
              }
            }
          }

          nextStep();
          vboBackend.verifyObject();
          nextStep();

              status = true;
              break;
            case 132: // site
          // A site also uses mapState; only the first listed id is compared with its own.
          VboSite vboSite =
            VboSiteHelper.narrow(
              (new Site(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer)).getBackendObj());
          vboSite.setObjectContext(m_ctx.getContext());
          ((VboObject)vboSite).init(1);

           VboTableInfo tArray3 =
            vboSite.setState(mapState(executeType));

          Vector v3 = VxxUtil.getSiteList(tArray3);
          if (v3 != null && v3.size() > 0) {
            String target = (String)v3.firstElement();
            VboSiteInfo site = vboSite.getSiteInfo();

            SiteInfo sinfo = new SiteInfo(site);
            if (target.equals(sinfo.getSiteID())) {
              bounceDB(sinfo);
            }
          }
          nextStep();
          vboSite.verifyObject();
          nextStep();

              status = true;
              break;
            case 133: // database resource
          // A resource uses mapDBState with its parent site. For 14531 on a physical standby the
          // state sent is READ-ONLY; at configuration level the same command sends ONLINE.
          VboResource vboResource =
            VboResourceHelper.narrow(
              (new DBResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer)).getBackendObj());
          vboResource.setObjectContext(m_ctx.getContext());
          ((VboObject)vboResource).init(1);
          VboResourceInfo resource = vboResource.getResourceInfo();
          DBResourceInfo resInfo =
            new DBResourceInfo(resource);

          VboSiteInfo site = vboResource.getParentInfo();
          SiteInfo sinfo = new SiteInfo(site);

           VboTableInfo tArray4 =
            vboResource.setState(mapDBState(sinfo, executeType));

          Vector v4 = VxxUtil.getSiteList(tArray4);
          if (v4 != null && v4.size() > 0) {
            String target = (String)v4.firstElement();
            if (target.equals(sinfo.getSiteID())) {
              bounceDB(sinfo);
            }
          }

          nextStep();
          vboResource.verifyObject();
          nextStep();

              status = true;
              break;
        default:
              break;
        }
       }
       catch (VtoCreationFailureException e) {
         VxxtTRACE.out(e);
    generateError(e, "3918");
       }
       catch (VboInsufficientInitException e) {
         VxxtTRACE.out(e);
    generateError(e, "3918");
       }
       catch (VboInitFailureException e) {
         VxxtTRACE.out(e);
    generateError(e, "3918");
       }
       catch (VboDataSourceUpdateException e) {
         VxxtTRACE.out(e);
    generateError(e, "3918");
    }

    return status;
  }

    // ***********************************************************
    //  Start
    // ***********************************************************
    public void onStart() {
  }

    // ***********************************************************
    //  Verify the current object
    // ***********************************************************
  public boolean onVerify()
  {
    // Only a configuration can be verified; any other type is traced and returns false.
    boolean status = false;
    try {
      if (m_typeIndex == -1)
        return status;

      switch (m_typeIndex) {
        case 131: // configuration
        // Verification runs on the narrowed backend without setting its context or calling init
        // first.
        VboStandby vboBackend =
          VboConfigHelper.narrow(
            (new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer)).getBackendObj());
        vboBackend.verifyObject();
          status = true;
          break;
        default:
          VxxtTRACE.out("Verifying unknown object: " + m_typeIndex + ", " + m_strTargetName);
          return false;
      }

    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }

    return status;
  }

    // ***********************************************************
    //  Set DRS start
    // ***********************************************************
    private static void setDrsStart(VdbIDLSession sess, String status, SiteInfo site) throws VxxStandbyException {
      
      // status is put into the statement as text, so callers pass "true" or "false". SCOPE=BOTH
      // changes the running instance and the stored server parameter file.
      VxxtTRACE.out("CommandProgressDialog.setDrsStart " + status + " on site " +
        site.getName());
    String sqlStr =
      "ALTER SYSTEM SET dg_broker_start = " + status + " SCOPE=BOTH";
    // A failure comes back as VxxStandbyException, which doResetBroker catches and turns into
    // false.
    VxxUtil.executeDML(sess, sqlStr);
  }

    // ***********************************************************
    //  Set the context
    // ***********************************************************
  boolean setSiteCtx() {
      
    // the configuration uses its primary site, a site its own context,
    // anything else the site named as its parent
    
      m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(
        StandbyUtil.getStandbyTree().getCurrentConfig());
      // m_configInfo is always replaced with a fresh load here. On false (no configuration, no
      // primary, or no parent site) m_siteCtx keeps its old value, and execute skips viewing.
      if (m_configInfo == null) {
          return false;
      }
      
    switch (m_typeIndex) {
      case 131: // configuration
          SiteInfo primary = m_configInfo.getPrimary();
          if (primary == null) {
             return false;
          }
          
        // The log context for a whole configuration is its primary site.
        m_siteCtx = new StandbyContext(primary);
        break;
      case 132: // site
          m_siteCtx = m_ctx;
        break;
      default:
        // Database resources and any other type take the site named as the parent in their
        // context.
        VboStandbyContext siteCtx = m_ctx.getContext();
        SiteInfo siteInfo = m_configInfo.getSite(siteCtx.parentName);
        if (siteInfo == null) {
          return false;
        }
        
        m_siteCtx = new StandbyContext(siteInfo);
        break;
    }

    return true;
  }

    // ***********************************************************
    //  Start viewing V2 DRC and DR alert log
    //  WITH emAgent support
    // ***********************************************************
     public void startViewing(boolean async, VdbIDLSession vdbSess) 
     {
        // Any Throwable here is only traced, so a failure never stops the command; it only leaves
        // log viewing off.
        try {
            VboStandbyContext siteCtx = m_siteCtx.getContext();
            
            // An object id of "0" marks the site context as invalid, and nothing is viewed.
            m_contextValid = true;
            if (siteCtx.objectID.equals("0")) {
                m_contextValid = false;
            }
            if (m_contextValid) {
                SiteInfo standbyInfo = (SiteInfo)m_siteCtx.getStandbyInfo();
                // If the architecture is unknown, isV2LogMode is still asked with null.
                String targetNodeArch = m_stbyTS.getArchForNode(standbyInfo.getHostName());

                if (targetNodeArch == null) {
                    VxxtTRACE.out("CommandProgressDialog:startViewing() Cannot determine node architecture");
                }
              
                // Only V2 log mode views anything; otherwise the command runs without log output.
                m_V2LogMode = VxxUtil.isV2LogMode(targetNodeArch);
           

                if (m_V2LogMode) {

                    // The control object runs on the site's host using the home directory found by
                    // getPerlHome.
                    m_viewLogNode =
                        new ViewLogNode(m_frame, m_tree,
                            standbyInfo.getHostName(),
                            getPerlHome(standbyInfo), false);
                            
                    // When no control object was made and a login error is recorded, that error is
                    // shown and viewing is skipped.
                    if ((m_viewLogNode.getCtrlObject() == null) && (ProcessCtrl.getLoginErr()!=null)) {
                        
                            String err = ProcessCtrl.getLoginErr();
                            m_progressDialog.addText(err);
                            return;

                    }

                    // "TAIL_FILE" makes the reader follow the log as it grows; this object is the
                    // writer, so lines come back through writeToLog.
                    m_viewLogDataV2 =
                        new ViewLogDataV2(async, m_frame, vdbSess, 
                            m_siteCtx, m_viewLogNode.getCtrlObject(), 
                            null, this, "TAIL_FILE", null, false);

                    // The dialog is passed in as well, so the reader can use it directly.
                    m_viewLogDataV2.setProgressDialog(m_progressDialog);
                    m_viewLogDataV2.startViewing();
                }
            }
            else {
                VxxtTRACE.out("CommandProgressDialog:startViewing Invalid site id");
            }
        }
        catch(Throwable e)
        {
            VxxtTRACE.out("CommandProgressDialog:startViewing Throwable");
            
        }
        
    }
    
    // ***********************************************************
    //  Stop viewing V2 DRC and DR alert log
    //  
    // ***********************************************************
     public void stopViewing() 
     {
         // Only a reader started in V2 mode with a valid context is stopped; stopping the reader
         // comes before killing its control object.
         try {
             if (m_contextValid && m_V2LogMode) {
                 if (m_viewLogDataV2 != null) {
                     m_viewLogDataV2.stopViewing();
                     m_viewLogNode.killCtrlObject();
                 }
             }
         }
         catch(Throwable e)
         {
             VxxtTRACE.out("CommandProgressDialog:stopViewing Throwable");
         } 
         finally {
             // m_Done is set even when no viewing ever started, so this call always ends
             // writeToLog output.
             m_Done = true;
         }
     }
    // *********************************************************** 
    //  Offer to start up the DB of the given site
    // ***********************************************************
    private boolean tryStartupDB(SiteInfo site)
    {
        // Asks the user (message 13475) whether to start the stopped database; only an answer of 1
        // goes ahead, and anything else returns false.
        String strMsg = VxxUtil.stbyMsgBundle.getMessage("13475",false);
        AppAlert appAlert = new AppAlert(m_frame, strMsg, 1, 3);
        int status = appAlert.runAlert();
        if (status == 1)
        {
            RestartDB restartObj = new RestartDB();
            // Both target names are only checked for null here; a missing name returns false
            // before anything is started.
            String targetName = m_configSessionManager.getDiscoveredTarget(site);
            String drcName = m_configSessionManager.getConnectedTarget(site);
            
            if ((targetName == null) || (drcName == null))
                return false;
            
            //get credentials from current connection
            String userName = m_sess.getCORBASession().getUsername();
            // The startup session reuses the user name and password of the current connection.
            String password = m_sess.getCORBASession().getPassword();
        
            try
            {
                // Message 3816 names the instance and host about to be started.
                Object args[] = new Object[2];
                args[0] = site.getInstanceName();
                args[1] = site.getHostName();
                writeProgress(
                    VxxUtil.stbyMsgBundle.getMessage("3816", false, args));
                restartObj.setup(userName, password, site.getTNSAddr(), m_vboDbServer, m_handler.m_client);
                try{
                    // A startup failure is written as message 3918, but the method carries on and
                    // can still return true.
                    restartObj.startupDB();
                }
                catch (VboDataSourceUpdateException vee)
                {
                    VxxtTRACE.out("RestartDB.startupDB(): VboDataSourceUpdateException " + vee);
                    generateError(vee, "3918");
                }
                writeProgress(
                    VxxUtil.stbyMsgBundle.getMessage("3853", false));
                // Waits for the broker on the direct session, then closes that session and ignores
                // any close error.
                VxxUtil.waitForDR(restartObj.stbySess);
                try {
                    restartObj.stbySess.close();
                }
                catch (Exception e) {}
                                    
                // Two steps are advanced, matching the bounce and verify steps of a normal
                // restart.
                nextStep();
                nextStep();
                return true;
            }
            catch(VxxStandbyException vxxse)
            {
                // A connection failure from setup or waitForDR becomes message 3918 and the result
                // false.
                VxxtTRACE.out("RestartDB.startupDB() " + vxxse);
                generateError(vxxse, "3918");
            }
 
        }
        return false;
    }
    
    // ***********************************************************
    //  Append text to the progress dialog
    // ***********************************************************
  void writeProgress(String text)
  {
    // Writes even after m_Done, unlike writeToLog, so command messages still appear once viewing
    // has stopped.
    m_progressDialog.addText(text);
  }

    // ***********************************************************
    //  print progress to log
    // ***********************************************************
    public void writeToLog(String text){
      // Log text that arrives after stopViewing is dropped.
      if (m_Done)
          return;
      
      m_progressDialog.addText(text);
  }

   // Starts up a database through a direct SYSDBA session

    private class RestartDB
    {
        /**
         * Filled by connectToTarget; tryStartupDB reads it directly to wait on and close the
         * session.
         */
        public VdbIDLSession stbySess;
        private AddDRWizObject stbyObj;
        private VboDBServer objServer;
        private EMClient m_client;
        
        /**
         * Must run before startupDB: it opens the SYSDBA session and builds the wizard object that
         * does the startup.
         */
        public void setup(String userName, String password, String tnsName, 
            VboDBServer objServer, Client client) throws VxxStandbyException {
            
            this.objServer = objServer;
            // client must be an EMClient; connectToTarget reads its session key.
            this.m_client = (EMClient)client;
            
            // If connecting ends without an error but with no session, the wizard object is built
            // with a null session.
            connectToTarget(tnsName, userName, password);
           
            try {
                // Creation or init failures are rethrown as VxxStandbyException carrying the
                // backend's reason.
                stbyObj = new AddDRWizObject(null, stbySess, objServer, (EMClient)client);
                ((VboObject)stbyObj.getBackendObject()).init(1);
            }
           catch (VtoCreationFailureException vtc) {
                    
               VxxtTRACE.out("CreateDirectCtrl.setup(): " + vtc.reason);
               throw new VxxStandbyException(vtc.reason);
           }
           catch (VboInitFailureException vtc){
               VxxtTRACE.out("CreateDirectCtrl.setup(): " + vtc.reason);
               throw new VxxStandbyException(vtc.reason);
           }   
         }

        public void startupDB()
                          throws VboDataSourceUpdateException
        {
            VxxtTRACE.out("starting database.");
            // The startup is delegated to the wizard object's backend, with a null argument.
            stbyObj.startupDB(null);
        }
        
        public RestartDB()
        {
            
        }
        
        /**
         * Builds SYSDBA credentials for the target, encrypts the password with the client's
         * session key, and opens a session that does not need a running instance.
         */
        private void connectToTarget(String tnsName, String userName, String password) 
            throws VxxStandbyException 
        {
            VxxtTRACE.out("CreateDirectCtrl.connectToTarget()");
            VxxtTRACE.out("\tusername = " + userName);
            // The password itself is never traced.
            VxxtTRACE.out("\tpassword = ********");
            VxxtTRACE.out("\ttargetName = " + tnsName);
            // Without a session key neither the locale nor the encryption can be set up, so the
            // error 13026 is thrown.
            VxxOEMKey emKey =
                m_client.getSessionKey();
            
            if (emKey == null) {
                String errMsg =
                    VxxUtil.stbyMsgBundle.getMessage(
                        "13026",
                        false);
                throw new VxxStandbyException(errMsg);
            }
            //reformat to drop Oracle_home in case there
            try {
                Locale locale = null;
                locale = VxxLocale.getLocale(emKey.locale);
                
                // The rebuilt address is the one stored in the credentials.
                String newTarget =
                    StandbyTargetService.rebuildTNSAddressNoOracleHome(
                        tnsName);
                VxxTargetCredentials credentials =
                    new VxxTargetCredentials(
                        userName,
                        password,
                        newTarget,
                        "SYSDBA",
                        locale.toString());
                
                // The password is encrypted as UTF8 bytes and replaced with the ASCII form of the
                // encrypted bytes, so only the encrypted form is sent.
                byte[] id = EMClient.getClientCryptoContext(emKey).encrypt(credentials.password.getBytes("UTF8"));
                
                credentials.password = VxxxString.byteArrayToAsciiString(id);

                try
                {
                    // Any failure of the managed session is ignored.
                    stbySess =
                        new VdbIDLSession(((VdbIDLSessionFactory)this.objServer).getManagedSession(emKey, credentials));
                }
                catch (Exception e) {
                }

                VxxtTRACE.out("\tgetting session to non-existent standby");
                // This assignment replaces any managed session, so stbySess ends as the
                // disconnected session whenever this call succeeds.
                stbySess =
                    new VdbIDLSession(((VdbIDLSessionFactory)objServer).getSessionDisconnected(emKey, credentials));

                
            } 
            catch (VdbLostConnectionException vlce) {
                // A lost connection is rethrown only for a positive error number other than 1034;
                // otherwise the method returns normally and stbySess keeps whatever was set
                // before.
                VxxtTRACE.out(
                    "CreateDirectCtrl" +
                    "connectToTarget(): VdbLostConnectionException: " +
                    vlce.reason);
                // ORA-01034 (instance not running) is expected here
                if ((vlce.oracleError > 0) && (vlce.oracleError != 1034 )) 
                {
                                throw new VxxStandbyException(vlce.reason);
                }
            } 
            catch (VdbSQLException vse) {
                VxxtTRACE.out(
                    "CreateDirectCtrl" +
                    "connectToTarget(): VdbSQLException: " +  vse.reason);
                // SQL errors with a positive error number are rethrown; others return normally.
                if (vse.oracleError > 0) {
                    throw new VxxStandbyException(vse.reason);
                }
            }
            catch (VxxdCryptoSessionException vdce) {
                VxxtTRACE.out(
                    "CreateDirectCtrl" +
                    "connectToTarget(): VxxdCryptoSessionException: " +
                    vdce.getMessage());
                throw new VxxStandbyException(vdce.getMessage());
            }
            catch (UnsupportedEncodingException uee) {
                VxxtTRACE.out(
                    "CreateDirectCtrl" +
                    "connectToTarget(): java.io.UnsupportedEncodingException: " +
                    uee.getMessage());
                throw new VxxStandbyException(uee.getMessage());
            }
            catch (Throwable t){
                VxxtTRACE.out("CreateDirectCtrl.connectToTarget(): Throwable");
                // Any other failure is rethrown with message 0117 followed by the failure's text.
                t.printStackTrace();
                String errMsg =
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                        + t.toString();
                throw new VxxStandbyException(errMsg);
            }

        }
        
    }

}
