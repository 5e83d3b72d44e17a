/*
 * Holds the state of a Data Guard wizard whose pages read and write it through the getters and
 * setters, and runs the checks those pages ask for. Queries go through the primary and standby
 * SYSDBA sessions that connectDB opens, and node checks and commands go through two helper process
 * controllers, at most one per side. Which pages show depends on the chosen route (import or
 * create) and the standby type, and page numbering counts only visible pages. On finish a progress
 * dialog runs, createStandby builds the standby through the standby helper and addConfig writes
 * the result to the repository.
 */
package oracle.sysman.vtt.standby;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Add Data Guard configuration wizard (command 14501) and the add-site wizard (14502): holds
 * what its pages gather about the configuration, the primary and the standby, checks them on the
 * databases and nodes, and on finish creates the standby and records the configuration.
 */
public class AddDRWiz extends StandbyWizard
{
  /** Steps of the standby creation already done, so a retry does not redo them. */
  public class ProgState
  {
    public boolean renameDone;
    public boolean recoverDone;
  }

  /**
   * Created with the wizard and never replaced in this class, so its flags keep their values for
   * as long as the wizard object lives.
   */
  public ProgState progState = new ProgState();

  /**
   * 14501 adds the name and primary-import pages; 14502 (isAddSite) takes the configuration and
   * primary from the repository instead.
   */
  private int m_commandType;
  private Client m_client;
  private StandbyTree m_tree;
  private VboDBServer m_objServer;
  private StandbyTargetService m_stbyTS;
  /**
   * Set only at the end of a constructor that met no error; runWizard does nothing while it is
   * false.
   */
  private boolean m_init;

  /**
   * In add-site mode m_config and m_primary are replaced by the repository's objects, so the
   * database resource seeded on this primary object is then dropped.
   */
  private ConfigInfo m_config = new ConfigInfo();
  private SiteInfo m_primary = new SiteInfo();
  private SiteInfo m_standby = new SiteInfo();
  private String m_prmyTarget;
  private VdbIDLSession m_prmySession;
  private VdbIDLSession m_stbySession;
  private AddDRWizObject m_imageCopy;

  /**
   * Starts true, so before the user chooses, the import page shows and the creation pages are
   * hidden.
   */
  private boolean m_standbyExist = true;
  /**
   * 2 means logical (addConfig records LOGICAL); any other value is recorded as PHYSICAL. 2 also
   * shows the logical-support page and always turns on temp file handling.
   */
  private int m_stbyType;
  private String m_stbyNode;
  private String m_oracleHome;
  private String m_stbyInstanceName;
  /**
   * Passed as both password arguments of runHSCreate unless a page calls setStbyPassword.
   */
  private String m_stbyPassword = "change_on_install";
  private String m_stbyArchDest;
  private String m_removeDest;
  private boolean m_shutdownPrmy;
  private boolean m_copyMode;
  private boolean m_compress;
  private int m_conCopies = 1;
  private boolean m_sameNode;
  private String[] m_controlFiles;
  private String[] m_dbFiles;
  private String[] m_logFiles;
  private String[] m_tempFiles;
  private String[] m_initContent;
  private String[] m_listenerContent;
  private String[] m_modListenerContent;
  /**
   * Null until setNodeFilter runs, in which case getTargetNodeSource returns null.
   */
  private String[] m_nodeFilter;
  private String m_prmyArch;
  private String m_prmyOracleHome;
  /**
   * The array itself is handed out by getOverrideCreds, so callers fill its two slots in place.
   */
  private String[] m_overrideCreds = new String[2];

  /**
   * Each side has at most one controller: checkNodeCreds closes the old one before starting
   * another, and closeProcesses closes and clears both.
   */
  private StandbyProcessCtrl m_stbyCtrl;
  private PrimaryProcessCtrl m_prmyCtrl;

  private AddDRWizImportStandby m_importStandbyPage;
  private AddDRWizCreateStandby m_createStandbyPage;
  private AddDRWizOptions m_optionsPage;
  private AddDRWizLocationPage m_locationPage;
  private AddDRWizLogicalSupport m_logicalPage;

  public AddDRWiz(BufferedFrame frame, int commandType, Client client, StandbyTree tree)
  {
    // For the new-configuration command, where no existing configuration target or primary session
    // is known yet.
    this(frame, commandType, client, tree, null, null, null);
  }

  public AddDRWiz(BufferedFrame frame, int commandType, Client client, StandbyTree tree,
                  String targetName, String realTargetName, VdbIDLSession session)
  {
    super(frame, false);
    m_commandType = commandType;
    m_client = client;
    m_tree = tree;
    // Returning before addPages leaves m_init false, so runWizard shows nothing.
    if (client == null || tree == null)
    {
      VxxUtil.reportError(this, VxxUtil.stbyVtoMsgBundle.getMessage("2007", false), 0);
      return;
    }
    // The client must be an EMClient, or this cast throws.
    m_objServer = ((EMClient) client).getBackendVboDBServer();
    m_stbyTS = new StandbyTargetService(tree.getEMKey());
    // each new site has its database resource, which the primary and standby pages name
    SiteInfo[] sites = { m_primary, m_standby };
    for (int i = 0; i < sites.length; i++)
    {
      DBResourceInfo res = new DBResourceInfo();
      sites[i].addResource(res);
      sites[i].addDBRes(res);
    }
    // The given primary session is kept, so connectDB can open the standby session from it instead
    // of asking for a password.
    if (commandType == 14502)
    {
      m_config = tree.getRepository().getConfig(targetName);
      // A missing configuration also returns before the pages are added, leaving m_init false.
      if (m_config == null)
      {
        VxxUtil.reportError(this, VxxUtil.stbyVtoMsgBundle.getMessage("2015", true), 0);
        return;
      }
      m_primary = m_config.getPrimary();
      m_prmyTarget = realTargetName;
      m_prmySession = session;
      // The primary's Oracle home comes from its TNS address and stays null when the configuration
      // has no primary.
      if (m_primary != null)
        m_prmyOracleHome = m_stbyTS.getOHome(m_primary.getTNSAddr());
    }
    // addPages ends with setStandbyPage, which needs the page fields that addPages assigns.
    addPages();
    m_init = true;
  }

  void addPages()
  {
    addPage(new AddDRWizIntro(getWizardTitle(), this));
    // Only a new configuration needs its name and its primary chosen; for an added site both come
    // from the repository.
    if (m_commandType == 14501)
    {
      addPage(new AddDRWizName(getWizardTitle(), this));
      addPage(new AddDRWizImportPrimary(getWizardTitle(), this));
    }
    addPage(new AddDRWizSelectStandby(getWizardTitle(), this));
    addPage(m_importStandbyPage = new AddDRWizImportStandby(getWizardTitle(), this));
    addPage(m_createStandbyPage = new AddDRWizCreateStandby(getWizardTitle(), this));
    addPage(m_optionsPage = new AddDRWizOptions(getWizardTitle(), this));
    addPage(m_locationPage = new AddDRWizLocationPage(getWizardTitle(), this));
    addPage(m_logicalPage = new AddDRWizLogicalSupport(getWizardTitle(), this));
    addPage(new AddDRWizSummary(getWizardTitle(), this));
    // Applies the initial route (import, since m_standbyExist starts true).
    setStandbyPage();
  }

  /** Shows the pages of the chosen way: import an existing standby or create a new one. */
  public void setStandbyPage()
  {
    m_importStandbyPage.setVisible(m_standbyExist);
    m_createStandbyPage.setVisible(!m_standbyExist);
    m_optionsPage.setVisible(!m_standbyExist);
    m_locationPage.setVisible(!m_standbyExist);
    // Example: creating (m_standbyExist false) with m_stbyType 2 shows the create, options,
    // location and logical pages; type 1 hides the logical one; importing shows only the import
    // page of these five.
    m_logicalPage.setVisible(!m_standbyExist && m_stbyType == 2);
  }

  public void runWizard()
  {
    if (m_init)
      super.runWizard();
  }

  public void wizardFinished(WizardEvent evt)
  {
    super.wizardFinished(evt);
    // Importing only records the configuration; creating also copies the database, in the mode
    // chosen by setCopyMode.
    StandbyProgressDialog dlg = m_standbyExist ? (StandbyProgressDialog) new AddConfigProgressDialog(this)
                                               : new CreateStandbyProgressDialog(this, m_copyMode);
    dlg.m_progressDialog.showProgress();
    // The helpers are closed once showProgress returns; closeProcesses nulls both, so the later
    // call from destroyWizard does nothing more.
    closeProcesses();
  }

  protected void destroyWizard()
  {
    closeProcesses();
    super.destroyWizard();
  }

  private void closeProcesses()
  {
    if (m_stbyCtrl != null)
      m_stbyCtrl.close();
    if (m_prmyCtrl != null)
      m_prmyCtrl.close();
    m_stbyCtrl = null;
    m_prmyCtrl = null;
  }

  protected String getWizardTitle()
  {
    return VxxUtil.stbyMsgBundle.getMessage(m_commandType == 14501 ? "3013" : "3014", false);
  }

  /**
   * Example: on the import route of 14501 the four creation pages are hidden, so at most 6 of the
   * 10 pages are counted.
   */
  protected int getWizardPageCount()
  {
    int n = 0;
    for (int i = 0; i < getPageCount(); i++)
      if (getPageAt(i).isVisible())
        n++;
    return n;
  }

  /**
   * The zero-based position among visible pages before the given one; a page that is not in the
   * wizard gets the count of all visible pages.
   */
  protected int getWizardCurrentPageIndex(StandbyWizardPage page)
  {
    int n = 0;
    for (int i = 0; i < getPageCount() && getPageAt(i) != page; i++)
      if (getPageAt(i).isVisible())
        n++;
    return n;
  }

  // ---- state of the pages

  public int getCommandType() { return m_commandType; }
  public boolean isAddSite() { return m_commandType == 14502; }
  public ConfigInfo getConfig() { return m_config; }
  public SiteInfo getPrimary() { return m_primary; }
  public SiteInfo getStandby() { return m_standby; }
  public String getPrmyTarget() { return m_prmyTarget; }
  public VdbIDLSession getPrmySession() throws VxxStandbyException { return m_prmySession; }
  public VboDBServer getObjServer() { return m_objServer; }
  public void setConfigName(String name) { m_config.setName(name); }
  public boolean getStandbyExist() { return m_standbyExist; }
  /**
   * Only 1 means the standby already exists; every other value means it will be created.
   */
  public void setStandbyExist(int exist) { m_standbyExist = exist == 1; }
  public int getStbyType() { return m_stbyType; }
  public void setStbyType(int type) { m_stbyType = type; }
  public void setStbyNode(String node) { m_stbyNode = node; }
  public String getStbyHost() { return m_stbyNode; }
  public String getOracleHome() { return m_oracleHome; }
  public void setOracleHome(String home) { m_oracleHome = home; }
  public String getPrmyOracleHome() { return m_prmyOracleHome; }
  public String getStbyInstanceName() { return m_stbyInstanceName; }
  /**
   * A new instance name drops the cached listener.ora edit, so getModifiedListenerContent rebuilds
   * it with the new SID.
   */
  public void setStbyInstanceName(String name) { m_stbyInstanceName = name; m_modListenerContent = null; }
  public String getStbyPW() { return m_stbyPassword; }
  public void setStbyPassword(String pw) { m_stbyPassword = pw; }
  public void setStbyArchDest(String dest) { m_stbyArchDest = dest; }
  public String getRemoveDest() { return m_removeDest; }
  public void setRemoveDest(String dest) { m_removeDest = dest; }
  public void setShutdownPrmy(boolean b) { m_shutdownPrmy = b; }
  public boolean getCopyMode() { return m_copyMode; }
  public boolean isSameNode() { return m_sameNode; }
  public void setControlFiles(String[] files) { m_controlFiles = files; }
  public void setDbFileList(String[] files) { m_dbFiles = files; }
  public void setLogFileList(String[] files) { m_logFiles = files; }
  public void setTempFileList(String[] files) { m_tempFiles = files; }
  public String[] getInitContent() { return m_initContent; }
  public void setInitContent(String[] content) { m_initContent = content; }
  public void setModifiedListenerContent(String[] content) { m_modListenerContent = content; }
  public void setModifiedListenerContent(String content) { m_modListenerContent = new String[] { content }; }
  public void setInitContent(String content) { m_initContent = new String[] { content }; }
  public String[] getOverrideCreds() { return m_overrideCreds; }

  public boolean isPrmyArchNT()
  {
    // False until setInstanceInfo has run for the primary, so paths then get "/" separators.
    return m_prmyArch != null && VxxUtil.isArchNT(m_prmyArch);
  }

  public String addTerminator(String path)
  {
    // Example: for an NT primary "D:\oradata" becomes "D:\oradata\", while a path already ending
    // in the separator is returned as is.
    String sep = isPrmyArchNT() ? "\\" : "/";
    return path.endsWith(sep) ? path : path + sep;
  }

  /** The new standby's instance name: the primary's with an S, the first time it is asked for. */
  public void setStbyInstanceNameFirstTime()
  {
    // Example: primary instance ORCL gives ORCLS; once any name is set, later calls keep it.
    if (m_stbyInstanceName == null && m_primary.getInstanceName() != null)
      setStbyInstanceName(m_primary.getInstanceName() + "S");
  }

  /** Names the standby's database resource after its site; returns the name. */
  public String setStbyDBResName()
  {
    // Example: a standby site named stby1 gets the resource name stby1_db.
    String name = m_standby.getName() + "_db";
    m_standby.setDBResName(name);
    return name;
  }

  public String getNewDBName()
  {
    // The new database takes the primary's instance name.
    return m_primary.getInstanceName();
  }

  // ---- databases

  /** The database targets of the discovery service (the standby page leaves out the primary itself). */
  public Object[] getDataSource(boolean standby)
  {
    Vector v = new Vector();
    try
    {
      // Any discovery failure is only traced, giving an empty list instead of an exception.
      VdnTarget[] t = m_tree.getTargetService().getTargets(m_tree.getEMKey(), "oracle_sysman_database");
      for (int i = 0; i < t.length; i++)
        v.addElement(t[i].name);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("AddDRWiz.getDataSource: " + e);
    }
    Object[] o = new Object[v.size()];
    v.copyInto(o);
    return o;
  }

  public Object[] getDataSource()
  {
    return getDataSource(false);
  }

  private String[] instanceInfo(String target)
  {
    try
    {
      // The host, SID and home are in the database target's TNS address (its user data is empty).
      String[] info = StandbyTargetService.getInstanceInfo(
        m_tree.getTargetService().getTNSAddress(new VdnTarget(target, "oracle_sysman_database")));
      // The fallback is four nulls, so callers reading slots 0 to 2 (instance, host, home) never
      // index out of range.
      return info != null ? info : new String[4];
    }
    catch (Exception e)
    {
      VxxtTRACE.out("AddDRWiz.instanceInfo: " + e);
      return new String[4];
    }
  }

  public String getHostFromInstance(Object target)
  {
    String host = instanceInfo((String) target)[1];
    // An unknown host comes back as an empty string, not null.
    return host == null ? "" : host;
  }

  /** Fills the site's host, instance and address from the database target. */
  public void setInstanceInfo(SiteInfo site, Object target)
  {
    String[] info = instanceInfo((String) target);
    site.setHostName(info[1]);
    site.setInstanceName(info[0]);
    try
    {
      // A failed address lookup is only traced; host and instance are already set on the site.
      site.setTNSAddr(m_tree.getTargetService().getTNSAddress(
                      new VdnTarget((String) target, "oracle_sysman_database")));
    }
    catch (Exception e)
    {
      VxxtTRACE.out("AddDRWiz.setInstanceInfo: " + e);
    }
    // The primary's target, home and host architecture are kept; the architecture later picks path
    // separators and the nodes a physical standby may use.
    if (site == m_primary)
    {
      m_prmyTarget = (String) target;
      m_prmyOracleHome = info[2];
      m_prmyArch = m_stbyTS.getArchForNode(info[1]);
    }
    else
      m_oracleHome = info[2];
  }

  /**
   * Connects SYSDBA to the database target: with the credentials the session manager finds from
   * the primary's session, else with those the user gives. 1 when connected.
   */
  public int connectDB(Object target, boolean primary) throws VxxStandbyException
  {
    String t = (String) target;
    VdbIDLSession s;
    // For a new configuration the first connection, to the primary, always goes through the
    // password dialog, because m_prmySession is set only by this method.
    if (m_prmySession != null)
      s = m_tree.getConfigSessionManager().createTargetSession(m_prmySession, m_prmyTarget, t, t, true, true,
            getFrame(), getWizardTitle(), VxxUtil.stbyMsgBundle.getMessage("3093", false));
    else
    {
      PasswordDBDialog d = new PasswordDBDialog(getFrame(), getWizardTitle(), t, t, t);
      d.show();
      s = d.getSession();
    }
    // A cancelled or failed login yields a null session, turned into an exception carrying the
    // target name.
    if (s == null)
      throw new VxxStandbyException(t);
    if (primary)
      m_prmySession = s;
    else
      m_stbySession = s;
    // Failure always comes as an exception, so the result is only ever 1.
    return 1;
  }

  /** The primary must be in ARCHIVELOG mode. */
  public boolean validatePrmy(boolean report) throws VxxStandbyException
  {
    // With report false, callers can probe the mode without any dialog.
    boolean ok = isArchiveLog(m_prmySession);
    if (!ok && report)
      VxxUtil.reportError(getFrame(), VxxUtil.stbyMsgBundle.getMessage("3737", false), 0);
    return ok;
  }

  /** A standby not in ARCHIVELOG mode gets the warning; it can still be added. */
  public boolean validateStby(boolean report) throws VxxStandbyException
  {
    if (!isArchiveLog(m_stbySession) && report)
      VxxUtil.reportError(getFrame(), VxxUtil.stbyMsgBundle.getMessage("3753", false), 1);
    // Always true: a standby's log mode only warns and never stops the wizard.
    return true;
  }

  private static boolean isArchiveLog(VdbIDLSession s) throws VxxStandbyException
  {
    String[][] r = VxxUtil.executeQuery(s, "select log_mode from v$database");
    // True only when the first column of the first row is exactly ARCHIVELOG; an empty result
    // gives false.
    return r != null && r.length > 0 && "ARCHIVELOG".equals(r[0][0]);
  }

  public boolean validateForExisting(int exist)
  {
    // Creating (exist other than 1) always passes; importing needs the configuration to have sites
    // or a primary to be set.
    return exist != 1 || m_config.getSiteSize() > 0 || m_primary != null;
  }

  /** Records whether the standby exists; true when the primary's log destinations can be read. */
  public boolean setStandbyExistAndFindDests(int exist)
  {
    setStandbyExist(exist);
    // Without a primary session there is nothing to read, so the choice is accepted.
    if (m_prmySession == null)
      return true;
    try
    {
      // The rows are discarded; the query only proves the primary's archive destinations can be
      // read.
      VxxUtil.executeQuery(m_prmySession, "select dest_id, destination from v$archive_dest");
      return true;
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(getFrame(), e.getMessage(), 0);
      return false;
    }
  }

  public String getDiscoveredNode(SiteInfo site)
  {
    return m_stbyTS.getDiscoveredNodeforSite(site);
  }

  /** The discovered nodes a new standby can go on: {node, oracle home} rows. */
  public boolean setNodeFilter(boolean physical)
  {
    Vector v = new Vector();
    try
    {
      VdnTarget[] t = m_tree.getTargetService().getTargets(m_tree.getEMKey(), "oracle_sysman_node");
      for (int i = 0; i < t.length; i++)
        if (!physical || m_prmyArch == null || m_prmyArch.equals(m_stbyTS.getArchForNode(t[i].name)))
          v.addElement(t[i].name);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("AddDRWiz.setNodeFilter: " + e);
    }
    m_nodeFilter = new String[v.size()];
    v.copyInto(m_nodeFilter);
    // An empty list is reported and returns false, so the page cannot go on.
    if (m_nodeFilter.length == 0)
      VxxUtil.reportError(getFrame(), VxxUtil.stbyMsgBundle.getMessage("3742", false), 0);
    return m_nodeFilter.length > 0;
  }

  public String[][] getTargetNodeSource()
  {
    if (m_nodeFilter == null)
      return null;
    String[][] s = new String[m_nodeFilter.length][2];
    for (int i = 0; i < s.length; i++)
    {
      s[i][0] = m_nodeFilter[i];
      // Every node is offered with the primary's Oracle home as its default home.
      s[i][1] = m_prmyOracleHome;
    }
    return s;
  }

  /** Checks (and if asked starts) the helper process on the node with its credentials. */
  public boolean checkNodeCreds(String node, boolean report, boolean primary)
  {
    try
    {
      if (primary)
      {
        if (m_prmyCtrl != null)
          m_prmyCtrl.close();
        m_prmyCtrl = (PrimaryProcessCtrl) ProcessCtrl.startProcCtrl(getFrame(), "P", node, m_prmyArch, m_tree, m_prmyOracleHome);
        // When the start fails, reportLogin shows the login error if asked and returns true, so
        // the whole expression yields false.
        return m_prmyCtrl != null || !reportLogin(report);
      }
      if (m_stbyCtrl != null)
        m_stbyCtrl.close();
      m_stbyCtrl = (StandbyProcessCtrl) ProcessCtrl.startProcCtrl(getFrame(), "S", node, m_prmyArch, m_tree, m_oracleHome);
      // Recomputed on each standby check: true only when the node name equals the primary's host
      // name exactly.
      m_sameNode = node != null && node.equals(m_primary.getHostName());
      return m_stbyCtrl != null || !reportLogin(report);
    }
    catch (VxxStandbyException e)
    {
      if (report)
        VxxUtil.reportError(getFrame(), e.getMessage(), 0);
      return false;
    }
  }

  private boolean reportLogin(boolean report)
  {
    if (report && ProcessCtrl.getLoginErr() != null)
      VxxUtil.reportError(getFrame(), ProcessCtrl.getLoginErr(), 0);
    return true;
  }

  /** Runs a helper command on the standby node; its answer, null when it failed. */
  public String stbyCmd(String op, String[] args, boolean report)
  {
    try
    {
      // No standby helper counts as a failed command and gives null.
      String r = m_stbyCtrl == null ? null : m_stbyCtrl.getResult(op, args);
      if (r == null && report)
        VxxUtil.reportError(getFrame(), VxxUtil.packageErrMsg(op, ProcessCtrl.getPerlErr()), 0);
      return r;
    }
    catch (VxxStandbyException e)
    {
      if (report)
        VxxUtil.reportError(getFrame(), e.getMessage(), 0);
      return null;
    }
  }

  public boolean stbyCheck(String op, String[] args, String[] extra, boolean report)
  {
    return check(m_stbyCtrl, op, args, extra, report);
  }

  /** As stbyCheck, but offers to run the fix command (e.g. MKDIR on the path) when it fails. */
  public boolean stbyCheck(String op, String[] args, String[] extra, String fixOp)
  {
    if (check(m_stbyCtrl, op, args, extra, false))
      return true;
    // extra must hold at least one element, as its first one names what failed in the question; on
    // yes the fix runs with the same arguments.
    if (!VxxUtil.displayQuestionDialog(getFrame(), extra[0] + ": " + fixOp + "?"))
      return false;
    return stbyCmd(fixOp, args, true) != null;
  }

  public boolean prmyCheck(String op, String[] args, String[] extra, boolean report)
  {
    return check(m_prmyCtrl, op, args, extra, report);
  }

  private boolean check(ProcessCtrl ctrl, String op, String[] args, String[] extra, boolean report)
  {
    try
    {
      // Both a false answer and an exception fall through to the same failure; the exception is
      // only traced.
      if (ctrl != null && ctrl.smartCmd(op, args))
        return true;
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("AddDRWiz.check " + op + ": " + e.getMessage());
    }
    if (report)
      VxxUtil.reportError(getFrame(), VxxUtil.packageErrMsg(extra == null || extra.length == 0 ? op : extra[extra.length - 1],
                                                            ProcessCtrl.getPerlErr()), 0);
    return false;
  }

  /** Reads the standby node's listener.ora. */
  public boolean getListenerFile(String file)
  {
    try
    {
      String content = m_stbyCtrl == null ? null : m_stbyCtrl.getListenerFile(file);
      if (content == null)
      {
        VxxUtil.reportError(getFrame(), VxxUtil.packageErrMsg(file, ProcessCtrl.getPerlErr()), 0);
        return false;
      }
      // A freshly read file also clears the cached edit, so the SID entry is inserted again.
      m_listenerContent = new String[] { content };
      m_modListenerContent = null;
      return true;
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(getFrame(), e.getMessage(), 0);
      return false;
    }
  }

  /** The listener.ora with the standby instance's SID added. */
  public String[] getModifiedListenerContent()
  {
    if (m_modListenerContent == null && m_listenerContent != null)
    {
      String sid = "(SID_DESC = (SID_NAME = " + m_stbyInstanceName + ")(ORACLE_HOME = " + m_oracleHome + "))";
      String c = m_listenerContent[0];
      int i = c.indexOf("(SID_LIST");
      // The new SID_DESC goes just before the first parenthesis after "(SID_LIST", e.g. "(SID_LIST
      // = (SID_DESC" becomes "(SID_LIST = (SID_DESC = (SID_NAME = ORCLS)…)(SID_DESC"; text without
      // "(SID_LIST" is kept unchanged.
      m_modListenerContent = new String[] { i < 0 ? c : c.substring(0, c.indexOf('(', i + 1)) + sid + c.substring(c.indexOf('(', i + 1)) };
    }
    return m_modListenerContent;
  }

  public void redoListenerOra() { m_modListenerContent = null; }
  public void redoInitOra() { m_initContent = null; }

  /** The primary's parameters as the standby's init.ora; false when they cannot be read. */
  public boolean getPrmyInit()
  {
    try
    {
      // Only parameters set away from their defaults are copied, one "name = value" line each,
      // with the standby archive destination appended last.
      String[][] r = VxxUtil.executeQuery(m_prmySession,
        "select name, value from v$parameter where isdefault = 'FALSE'");
      StringBuffer b = new StringBuffer();
      for (int i = 0; i < r.length; i++)
        b.append(r[i][0]).append(" = ").append(r[i][1]).append('\n');
      b.append("standby_archive_dest = ").append(m_stbyArchDest).append('\n');
      m_initContent = new String[] { b.toString() };
      return true;
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(getFrame(), e.getMessage(), 0);
      return false;
    }
  }

  /** Asks for a password; null when cancelled. */
  public String runPWDlg(String title, String message, boolean echo)
  {
    javax.swing.JPasswordField f = new javax.swing.JPasswordField(20);
    int r = javax.swing.JOptionPane.showConfirmDialog(getFrame(), new Object[] { message, f }, title,
                                                      javax.swing.JOptionPane.OK_CANCEL_OPTION);
    // Any answer but OK, closing the dialog included, gives null.
    return r == javax.swing.JOptionPane.OK_OPTION ? new String(f.getPassword()) : null;
  }

  public boolean setCopyMode(boolean os, boolean compress, int copies, boolean sameNode)
    throws VxxStandbyException
  {
    m_copyMode = os;
    m_compress = compress;
    m_conCopies = copies;
    m_sameNode = sameNode;
    // Operating-system copy needs the primary helper; if none is running yet, one is started on
    // the primary host, with errors reported. Other modes always pass.
    return !os || m_prmyCtrl != null || checkNodeCreds(m_primary.getHostName(), true, true);
  }

  /** The backend image copy object the location page lists the files of. */
  public boolean setupImageCopy()
  {
    try
    {
      m_imageCopy = new AddDRWizObject(this, m_prmySession, m_objServer, (EMClient) m_client);
      return true;
    }
    catch (VtoCreationFailureException e)
    {
      VxxUtil.reportError(getFrame(), e.getMessage(), 0);
      return false;
    }
  }

  public String[] getLogfiles() throws VxxStandbyException { return column("select member from v$logfile"); }
  public String[] getTempfiles() throws VxxStandbyException { return column("select name from v$tempfile"); }
  /**
   * A logical standby always handles temp files; a physical one only when the primary has some.
   */
  public boolean doTempfiles() throws VxxStandbyException { return m_stbyType == 2 || getTempfiles().length > 0; }

  private String[] column(String sql) throws VxxStandbyException
  {
    String[][] r = VxxUtil.executeQuery(m_prmySession, sql);
    String[] c = new String[r.length];
    // Only the first column of each row is kept, in query order.
    for (int i = 0; i < r.length; i++)
      c[i] = r[i][0];
    return c;
  }

  /** The tables a logical standby cannot maintain: {owner, table} rows. */
  public String[][] getLogicalUnsupported() throws VxxStandbyException
  {
    return VxxUtil.executeQuery(m_prmySession,
      "select distinct owner, table_name from dba_logstdby_unsupported order by owner, table_name");
  }

  /** Adds the standby's temp files (from the primary's) to the new standby. */
  public boolean createTempfiles(VdbIDLSession stby)
  {
    try
    {
      // The list is read in pairs and only the second of each pair is added: {a, b, c} adds only
      // b, and a trailing odd element is ignored.
      for (int i = 0; m_tempFiles != null && i + 1 < m_tempFiles.length; i += 2)
        VxxUtil.executeDDL(stby, "alter tablespace temp add tempfile '" + m_tempFiles[i + 1] + "' reuse");
      return true;
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(getFrame(), e.getMessage(), 0);
      return false;
    }
  }

  public void setupLogical(VdbIDLSession stby)
  {
    // Only logical standbys (type 2) start apply here.
    if (m_stbyType != 2)
      return;
    try
    {
      VxxUtil.executeDDL(stby, "alter database start logical standby apply");
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(getFrame(), e.getMessage(), 0);
    }
  }

  /** Has the primary archive its current log, so the standby gets it. */
  public void copyLogs(String stbyArchDest, VdbIDLSession stby)
  {
    try
    {
      VxxUtil.executeDDL(m_prmySession, "alter system archive log current");
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("AddDRWiz.copyLogs: " + e.getMessage());
    }
  }

  // ---- finish

  /** Creates the standby through the standby node's helper, then records the configuration. */
  public boolean createStandby()
  {
    // Without a standby helper one is started on the chosen node; if that fails, nothing is
    // created.
    if (m_stbyCtrl == null && !checkNodeCreds(m_stbyNode, true, false))
      return false;
    // The site's host and instance are set before the job runs, so the recorded site matches what
    // is created.
    m_standby.setHostName(m_stbyNode);
    m_standby.setInstanceName(m_stbyInstanceName);
    CreateConfigJob job = new CreateConfigJob(m_client, m_stbyNode, getFrame(), null,
                                              m_tree.getRepository(), m_stbyCtrl, m_tree, this);
    // The init and listener text are joined line by line, and the listener edit is built here if
    // no page built it yet; null content becomes an empty string.
    String err = job.runHSCreate(join(m_initContent), join(getModifiedListenerContent()), m_stbyInstanceName,
                                 m_config.getName(), m_stbyInstanceName, new String[] { m_primary.getHostName() },
                                 new String[] { m_stbyArchDest }, 1521, "LISTENER", "", m_stbyPassword,
                                 m_stbyPassword, m_shutdownPrmy, false, m_objServer, (EMClient) m_client);
    if (err != null)
    {
      VxxUtil.reportError(getFrame(), err, 0);
      return false;
    }
    // The configuration is recorded only when creation reported no error.
    return addConfig();
  }

  private static String join(String[] lines)
  {
    StringBuffer b = new StringBuffer();
    // Each line gets a trailing newline, so {a, b} gives "a\nb\n"; null gives "".
    for (int i = 0; lines != null && i < lines.length; i++)
      b.append(lines[i]).append('\n');
    return b.toString();
  }

  /** Records the configuration (or the new site) in the repository. */
  public boolean addConfig()
  {
    try
    {
      StandbyRepository rep = m_tree.getRepository();
      m_standby.setStandbyType(m_stbyType == 2 ? "LOGICAL" : "PHYSICAL");
      // An added site is stored alone under the existing configuration's UID; a new configuration
      // gets both sites and the primary target as its connect point, then is stored whole.
      if (isAddSite())
        rep.addSite(m_config.getUID(), m_standby);
      else
      {
        m_config.addSite(m_primary);
        m_config.addSite(m_standby);
        m_config.setConnectPoint(m_prmyTarget);
        rep.addConfig(m_config);
      }
      // The tree is refreshed only after the repository write succeeded.
      m_tree.refreshRoot();
      return true;
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(getFrame(), e.getMessage(), 0);
      return false;
    }
  }
}
