/*
 * Modal dialog that finds the sites of a standby configuration that lack enough standby redo logs,
 * lists the files to create in an editable table, and creates them under a progress dialog.
 * Construction opens sessions for the usable sites and compares each site's standby log groups
 * with the primary's online groups. It then fills the table, or throws
 * NoStandbyRedoLogsNeededException when nothing is missing. OK starts a DGProgressDialog that
 * calls back into execute, which checks disk space per host through a remote process, turns log
 * apply off on online physical standbys, adds each row's log and turns apply back on. Loading,
 * Remove, the space check and execution all share the table data source tempSrc, sorted by site.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.CommandProgressDialog;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.StandbySummaryTableToolTipClient;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialogDelayedCancelStep;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Also acts as its own progress-dialog client and as listener for its buttons, its window,
 * resizing and the name editor's focus.
 */
public class StandbyRedoDialog extends BufferedDialog
  implements ActionListener, ComponentListener, FocusListener, DGProgressDialogClient, WindowListener
{
  /**
   * Client handed to the progress dialog; set to this dialog just before each progress dialog is
   * created.
   */
  private DGProgressDialogClient m_progressClient;
  protected static MessageBundle m_msgBundle = VxxUtil.stbyMsgBundle;
  /**
   * Progress dialog of the current OK run; writeProgress, moveBar, nextStep and turnOnLogApply go
   * through it, so they only work once OK has created it.
   */
  DGProgressDialog m_progressDialog;
  protected ImageBundle m_imgBundle = null;
  private SpreadTable addSpdTbl;
  private SpreadTable existSpdTbl;
  private LWButton okButton;
  private LWButton cancelButton;
  private LWButton removeButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("13420", false));
  private LWTextField sNameField;
  /**
   * Initial size of tempSrc: no rows and one column per *_COLUMN constant; loadGrid adds the rows.
   */
  private int rows = 0;
  private int columns = 6;
  /**
   * One row per log file to add. Elsewhere in this class its columns are read by literal indices 0
   * to 5, which match the *_COLUMN constants; the hidden column holds "SUCCESS" once a row's log
   * has been added.
   */
  private SortableTwoDDataSource tempSrc;
  /**
   * Session to the primary database, used to read its online log groups.
   */
  private VdbIDLSession prmySess;
  private VdbIDLSession configSess;
  /**
   * Sites that need logs, keyed by site name, each a SiteLogInfo whose neededHash maps a log size
   * to the count still needed.
   */
  private Hashtable slfHash = new Hashtable();
  /**
   * Turns false only when Cancel closes the dialog.
   */
  private boolean mSuccess = true;
  /**
   * Set true only by an execute that added every row without error.
   */
  private boolean worked = false;
  private SiteInfo[] mSiteInfo;
  private ConfigInfo configInfo;
  /**
   * Sessions and SiteInfo for each usable site, both keyed by the site's DB resource name;
   * setupSessions puts a site into both maps together.
   */
  private Hashtable mSessions = new Hashtable();
  private Hashtable mSites = new Hashtable();
  private BufferedFrame mFrame;
  private ConfigSessionManager sessMgr;
  private LWChoice siteChoice = new LWChoice();

  private StandbyResolver stbyResolver = new StandbyResolver();
  private VboDBServer vboDBServer;
  private static int STATUS_COLUMN = 0;
  private static int SITE_COLUMN = 1;
  private static int HOST_COLUMN = 2;
  private static int SIZE_COLUMN = 3;
  private static int NAME_COLUMN = 4;
  /**
   * Not shown in the table; execute reads it to skip rows already added.
   */
  private static int HIDDEN_STATUS_COLUMN = 5;

  /**
   * Sites whose log apply execute has turned off, mapped to their VboStandby; turnOnLogApply
   * drains it.
   */
  private Hashtable vbohash = new Hashtable();

  public StandbyRedoDialog(BufferedFrame mFrame, ConfigInfo configInfo, SiteInfo[] mSiteInfo, VdbIDLSession configSess, VboDBServer vboDBServer)
    throws VxxStandbyException, StandbyRedoDialog.NoStandbyRedoLogsNeededException
  {
    super(mFrame, VxxUtil.stbyMsgBundle.getMessage("13400", false), true);
    addWindowListener(this);
    addComponentListener(this);

    boolean error = false;
    try {
      this.mFrame = mFrame;
      this.mSiteInfo = mSiteInfo;
      this.configInfo = configInfo;
      this.vboDBServer = vboDBServer;
      this.configSess = configSess;

      // Sessions must exist before addWidgets, because loadGrid queries every site through
      // mSessions and mSites.
      setupSessions();

      addWidgets();
    } catch (VxxStandbyException e) {
      VxxtTRACE.out("StandbyRedoDialog: VxxStandbyException: " + e.getMessage());
      error = true;
      throw e;
    } catch (StandbyRedoDialog.NoStandbyRedoLogsNeededException e) {
      error = true;
      throw e;
    } finally {
      // On either failure the configuration's sessions are released before the exception reaches
      // the caller, including the case where no logs are needed.
      if (error)
        this.sessMgr.removeSession(this.configInfo.getTargetName());
    }
  }

  public void actionPerformed(ActionEvent ae)
  {
    try
    {
      if (ae.getSource() == this.okButton)
      {
        // Every row must have a file name; a single empty name blocks the whole run.
        for (int i = 0; i < this.tempSrc.getRowCount(); i++)
        {
          String logName = (String)this.tempSrc.getData(4, i);
          if ((logName == null) || (logName.length() == 0))
          {
            String msg = VxxUtil.stbyMsgBundle.getMessage("13415", false);
            VxxUtil.reportError(this.mFrame, msg, 1);
            return;
          }
        }

        Image anImage = getImgBundle().getImage("1023");

        this.m_progressClient = this;
        this.m_progressDialog = new DGProgressDialog(this.mFrame, m_msgBundle.getMessage("3012", false), this.m_progressClient, false);

        this.m_progressDialog.setHelpBook("master");
        this.m_progressDialog.setHelpTopic("standby_Add_SRLs_ProgressDlg");
        // The three steps from createSteps are what execute advances through with nextStep.
        this.m_progressDialog.create(true, anImage, null, createSteps());
        this.m_progressDialog.setVisible(true);
        // worked is true only after an execute that added every row; then OK and Remove are
        // disabled.
        if (this.worked)
        {
          this.okButton.setEnabled(false);
          this.removeButton.setEnabled(false);
        }
      }
      else if (ae.getSource() == this.removeButton)
      {
        // Removes every row of the site selected in siteChoice as one contiguous block starting at
        // its first row, which holds because loadGrid sorts rows by site. With rows A, A, B, B, B
        // and B selected, firstIndex is 2 and count 3, removing rows 2 to 4; with no match count
        // is 0 and nothing is removed.
        String item = this.siteChoice.getSelectedItem();
        int rows = this.tempSrc.getRowCount();
        int firstIndex = 0;
        int count = 0;

        for (int i = 0; i < rows; i++)
        {
          if (((String)this.tempSrc.getData(1, i)).equals(item))
          {
            firstIndex = i;
            break;
          }
        }

        for (int i = 0; i < rows; i++)
        {
          if (((String)this.tempSrc.getData(1, i)).equals(item))
            count++;
        }
        this.tempSrc.removeRows(firstIndex, count);
        // Once no rows remain there is nothing to add, so the dialog closes.
        if (this.tempSrc.getRowCount() == 0)
          dispose();
      }
      else
      {
        // Cancel, the only other button this dialog listens to, marks the dialog unsuccessful,
        // releases the sessions and closes.
        this.mSuccess = false;
        this.sessMgr.removeSession(this.configInfo.getTargetName());
        dispose();
      }
    }
    catch (Throwable e)
    {
      // Any failure here, including one from the progress run, releases the sessions and shows the
      // exception without closing the dialog.
      this.sessMgr.removeSession(this.configInfo.getTargetName());
      VxxtTRACE.out("Throwable from StandbyRedoLog..." + e);
      VxxUtil.displayExceptionBox(e);
    }
  }

  /**
   * Adds one standby log file on a site by running DDL over that site's session, after writing a
   * progress line. size is the byte count read from v$log, so it goes into SIZE without a unit
   * suffix.
   */
  private void addLog(String siteName, String logName, String size, VdbIDLSession session)
    throws VxxStandbyException
  {
    // quotes in the file name are doubled so it stays one SQL string literal
    String operation = "ALTER DATABASE ADD STANDBY LOGFILE" + " '" + logName.replace("'", "''") + "'" + " SIZE " + size;

    VxxtTRACE.out("*** addLog: " + operation);

    Object[] args = { logName, siteName };

    writeProgress(VxxUtil.stbyMsgBundle.getMessage("13426", false, args));
    VxxUtil.executeDDL(session, operation);
  }

  private void addWidgets()
    throws VxxStandbyException, StandbyRedoDialog.NoStandbyRedoLogsNeededException
  {
    EwtContainer contentPane = new EwtContainer(new GridBagLayout());

    String[] columnLabels = new String[this.columns];
    columnLabels[STATUS_COLUMN] = "";
    columnLabels[SITE_COLUMN] = VxxUtil.stbyMsgBundle.getMessage("13405", false);
    columnLabels[HOST_COLUMN] = VxxUtil.stbyMsgBundle.getMessage("13406", false);
    columnLabels[SIZE_COLUMN] = VxxUtil.stbyMsgBundle.getMessage("13407", false);
    columnLabels[NAME_COLUMN] = VxxUtil.stbyMsgBundle.getMessage("13408", false);
    columnLabels[HIDDEN_STATUS_COLUMN] = "";
    ArrayOneDDataSource modelColumn = new ArrayOneDDataSource(columnLabels);

    this.tempSrc = new SortableTwoDDataSource(this.columns, this.rows);

    // Fills tempSrc and may throw NoStandbyRedoLogsNeededException, which ends construction before
    // the rest of the layout is built.
    loadGrid();

    VtxConstrainedMLLabel hdr = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("13402", false));

    VxxUtil.addComponent(contentPane, hdr, 18, 1, 1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0D, 0.5D);

    this.addSpdTbl = new SpreadTable(this.tempSrc, modelColumn, null);

    // Must run after addSpdTbl is assigned, since settblprops installs the editors and hides the
    // status column only when tbl is addSpdTbl.
    settblprops(this.addSpdTbl);

    ScrollBox addScrollBox = new ScrollBox(this.addSpdTbl, 0, 0);

    VxxUtil.addComponent(contentPane, addScrollBox, 10, 1, 1, 0, -1, -1, new Insets(5, 10, 5, 0), 0, 0, 1.0D, 1.0D);

    this.removeButton.addActionListener(this);

    VxxUtil.addComponent(contentPane, this.removeButton, 18, 0, 1, 1, -1, -1, new Insets(5, 10, 0, 0), 0, 0, 0.0D, 0.0D);

    VxxUtil.addComponent(contentPane, this.siteChoice, 18, 0, 0, 0, -1, -1, new Insets(5, 10, 0, 10), 0, 0, 0.0D, 0.0D);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    this.okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3113", false));
    buttonPanel.add(this.okButton);
    this.okButton.addActionListener(this);
    this.okButton.setDefault(true);
    this.cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
    buttonPanel.add(this.cancelButton);
    this.cancelButton.addActionListener(this);
    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("standby_Redo_Dialog");
    buttonPanel.add(helpButton);
    setLayout(new BorderLayout());
    add("Center", contentPane);
    add("South", buttonPanel);
    setSize(620, 500);
    WindowUtils.centerWindow(this, this.mFrame);
  }

  /**
   * Only traces; log apply is restored by execute itself when it sees the cancel.
   */
  public void cancelCleanup(DGProgressDialog progressDialog) {
    VxxtTRACE.out("VerifyProgressDialog:Cancelcleanup");
  }

  /**
   * Returns true when no log member of the database, online or standby, already has exactly this
   * file name, meaning the name is free to use.
   */
  private boolean checkName(VdbIDLSession session, String logName)
    throws VxxStandbyException
  {
    String[][] files = VxxUtil.executeQuery(session, "SELECT MEMBER from v$logfile where MEMBER = '" + logName.replace("'", "''") + "'");

    if(files.length == 0)
    {
      return true;
    }

    VxxtTRACE.out("\tstandby redo log " + logName + " already exists");
    return false;
  }

  /**
   * Checks, host by host, that the target directories have room for the new logs, asking the user
   * wherever a check cannot be made. Returns false to stop execute and true to let it go on.
   */
  private boolean checkSpace()
  {
    Vector siteRedoVec = new Vector();
    Hashtable siteToAddLogs = new Hashtable();
    String lastHost = null;
    String lastSite = null;

    VxxtTRACE.out("checkSpace(): getting site info");
    for (int i = 0; i < this.tempSrc.getRowCount(); i++) {
      String path = getPathName((String)this.tempSrc.getData(4, i));
      String logSize = (String)this.tempSrc.getData(3, i);
      String host = (String)this.tempSrc.getData(2, i);
      String site = (String)this.tempSrc.getData(1, i);

      VxxtTRACE.out("\t site " + site);

      // Consecutive rows with the same host form one run, stored under the site name of its last
      // row. Rows (A,h1), (A,h1), (B,h2) store A with two entries when h2 appears, and B with one
      // entry after the loop.
      if ((lastHost != null) && (!host.equals(lastHost))) {
        SiteCheckInfo checkInfo = new SiteCheckInfo(lastHost, siteRedoVec);

        VxxtTRACE.out("\tadding site " + lastSite);
        siteToAddLogs.put(lastSite, checkInfo);
        siteRedoVec = new Vector();
      }
      lastHost = host;
      lastSite = site;

      // Each entry is a one-entry table from the file's directory to its size, so two logs in one
      // directory stay separate entries and their sizes add up below.
      Hashtable logHash = new Hashtable();
      logHash.put(path, logSize);
      siteRedoVec.addElement(logHash);
    }

    // The last run is never closed inside the loop, so it is stored here.
    SiteCheckInfo checkInfo = new SiteCheckInfo(lastHost, siteRedoVec);
    VxxtTRACE.out("\tadding site " + lastSite);
    siteToAddLogs.put(lastSite, checkInfo);

    Enumeration e = siteToAddLogs.keys();
    while (e.hasMoreElements()) {
      lastSite = (String)e.nextElement();
      VxxtTRACE.out("\tprocessing site " + lastSite);

      SiteCheckInfo siteCheckInfo = (SiteCheckInfo)siteToAddLogs.get(lastSite);
      lastHost = siteCheckInfo.host;
      VxxtTRACE.out("\tprocessing host " + lastHost);

      StandbyProcessCtrl ctrl1 = null;

      Vector siteLogVec = siteCheckInfo.fileVec;

      Object[] siteArg = { lastSite };

      try
      {
        // Starts a remote process on the site's host using that site's Oracle home; a failure
        // leaves ctrl1 null.
        ctrl1 = (StandbyProcessCtrl)ProcessCtrl.startProcCtrl(this.mFrame, "R", lastHost, null, StandbyUtil.getStandbyTree(), getOHome((SiteInfo)this.mSites.get(lastSite)), false, null, null);
      }
      catch (VxxStandbyException e2)
      {
        VxxtTRACE.out("\tunsuccessful remote proc startup: " + e2.getMessage());
      } finally {
        if (ctrl1 == null) {
          // the user may skip a site whose remote process could not be started
          if (VxxUtil.displayQuestionDialog(this.mFrame, VxxUtil.stbyMsgBundle.getMessage("13412", false, siteArg)))
          {
            continue;
          }
          // Declining the question ends the whole space check with false.
          return false;
        }
      }

      // volumeReqHash totals the bytes needed per volume the remote process names; volOKFiles
      // lists the directories it answered OK for, which the user is only asked to confirm.
      Hashtable volumeReqHash = new Hashtable();
      Vector volOKFiles = new Vector();
      try
      {
        for (Enumeration f = siteLogVec.elements(); f.hasMoreElements(); )
        {
          Hashtable logHash = (Hashtable)f.nextElement();

          for (Enumeration g = logHash.keys(); g.hasMoreElements(); ) {
            String logPath = (String)g.nextElement();

            String[] args = { logPath };
            String logSize = (String)logHash.get(logPath);

            // The reply is null when no answer could be had, "OK", or otherwise the name of a
            // volume.
            String reply = ctrl1.getResult("GET_VOLUME", args);

            if (reply == null) {
              if (VxxUtil.displayQuestionDialog(this.mFrame, VxxUtil.stbyMsgBundle.getMessage("13412", false, siteArg)))
              {
                // continue here skips only this file and goes on to the next path.
                continue;
              }
              return false;
            }

            if (reply.equals("OK")) {
              if (!volOKFiles.contains(logPath))
              {
                volOKFiles.addElement(logPath);
              }
            }
            else if (!volumeReqHash.containsKey(reply)) {
              VxxtTRACE.out("\tNeed at least " + logSize + " in VOLUME " + reply);

              // Sizes for one volume are summed, so two 52428800-byte logs on the same volume ask
              // for 104857600 bytes. logSize must parse as a long, as the v$log byte counts do.
              volumeReqHash.put(reply, new Long(logSize));
            }
            else {
              Long prevSize = (Long)volumeReqHash.get(reply);
              VxxtTRACE.out("\tNeed add'l " + logSize + " in VOLUME " + reply);

              volumeReqHash.put(reply, new Long(Long.parseLong(logSize) + prevSize.longValue()));
            }
          }
        }

        for (Enumeration g = volumeReqHash.keys(); g.hasMoreElements(); )
        {
          String volume = (String)g.nextElement();
          String volLogSize = volumeReqHash.get(volume).toString();
          String[] arg1 = { volume, volLogSize };
          String[] arg2 = { volume, lastHost };

          // Each volume is checked once with its total; any shortfall reports the volume and host
          // and stops the check.
          if (!ctrl1.smartCmd("DATAFILE_DIR_SPACE", arg1)) {
            VxxUtil.reportError(this.mFrame, VxxUtil.stbyMsgBundle.getMessage("13414", false, arg2), 0);

            return false;
          }
        }

        if (!volOKFiles.isEmpty()) {
          StringBuffer volOKFileStr = new StringBuffer("");
          for (Enumeration g = volOKFiles.elements(); g.hasMoreElements(); )
            volOKFileStr.append((String)g.nextElement() + "\n");
          // Directories answered OK are listed for the user, who must confirm before the run
          // continues.
          if (!VxxUtil.displayQuestionDialog(this.mFrame, VxxUtil.stbyMsgBundle.getMessage("13418", false, siteArg) + volOKFileStr.toString() + VxxUtil.stbyMsgBundle.getMessage("13419", false)))
          {
            return false;
          }
        }
      }
      catch (VxxStandbyException e2)
      {
        String msg = VxxUtil.stbyMsgBundle.getMessage("13413", false, siteArg) + e2.getMessage();
        VxxUtil.reportError(this.mFrame, msg, 0);
        return false;
      }
      finally
      {
        // The remote process is closed for each site whether its checks passed, failed or returned
        // early; ctrl1 cannot be null here because that case has already continued or returned.
        ctrl1.close();
      }
    }
    return true;
  }

  public void componentHidden(ComponentEvent e) {
  }

  public void componentMoved(ComponentEvent e) {
  }

  /**
   * Refocuses OK and refits the name column to the new table width.
   */
  public void componentResized(ComponentEvent e) {
    this.okButton.requestFocus();
    setColumnsWidth(this.addSpdTbl);
  }

  public void componentShown(ComponentEvent e) {
  }

  /**
   * execute runs checkSpace during the first step, adds logs during the second, the only one that
   * allows a cancel and then with a delay, and finishes in the third.
   */
  private VtxProgressDialogStep[] createSteps()
  {
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[3];
    int index = 0;

    steps[(index++)] = new VtxProgressDialogNoCancelStep() {
      public int getBounds() {
        return 0;
      }
      public String getDescription() {
        return StandbyRedoDialog.m_msgBundle.getMessage("13428", false);
      }
    };
    steps[(index++)] = new VtxProgressDialogDelayedCancelStep() {
      public int getBounds() {
        return 0;
      }
      public String getDescription() {
        return StandbyRedoDialog.m_msgBundle.getMessage("13429", false);
      }
    };
    steps[(index++)] = new VtxProgressDialogNoCancelStep() {
      public int getBounds() {
        return 0;
      }
      public String getDescription() {
        return StandbyRedoDialog.m_msgBundle.getMessage("13430", false);
      }
    };
    return steps;
  }

  /**
   * Called by the progress dialog after OK: checks space, adds each row's log and restores log
   * apply. Returns true only when every row counts as added with no error left standing; rows
   * marked SUCCESS by an earlier run are counted without being added again.
   */
  public boolean execute(DGProgressDialog dgp)
    throws Exception
  {
    this.worked = false;

    Object[] args = new Object[2];

    String errorMessage = null;

    if (!checkSpace())
    {
      return false;
    }

    nextStep(); moveBar(5);

    int rowCount = this.tempSrc.getRowCount();
    int numOK = 0;
    int jump = 0;
    if (rowCount > 0) {
      // Rows share 90 percent of the bar after the first 5; 4 rows give jump 22, moving the bar to
      // 22, 44, 66 and 88. The guard avoids dividing by zero.
      jump = 90 / rowCount;
    }
    for (int i = 0; i < this.tempSrc.getRowCount(); i++)
    {
      String logName = (String)this.tempSrc.getData(4, i);
      String logSize = (String)this.tempSrc.getData(3, i);
      String siteName = (String)this.tempSrc.getData(1, i);

      args[0] = logName;
      args[1] = siteName;

      String preOp = (String)this.tempSrc.getData(5, i);

      // A row added by an earlier OK run is only reported.
      if ((preOp != null) && (preOp.equals("SUCCESS")))
      {
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("13431", false, args));
        moveBar((i + 1) * jump);
        numOK++;
      }
      else {
        ResourceInfo dbResInfo = null;
        try {
          SiteInfo siteInfo = (SiteInfo)this.mSites.get(siteName);
          dbResInfo = siteInfo.getDBRes();
          if (this.m_progressDialog.isCancelled()) {
            VxxtTRACE.out("Turning on log apply after cancel..");
            turnOnLogApply();
            return false;
          }
          else
          {
            // Log apply is turned off once per online physical standby, before its first log is
            // added; the vbohash check stops a second switch for that site's later rows.
            if ((siteInfo.isPhysicalStandby()) && (DBResourceInfo.isOnlineState(dbResInfo.getState())) && (!this.vbohash.containsKey(siteName)))
            {
              StandbyContext context = new StandbyContext(dbResInfo);
              DBResource res = new DBResource(siteName, context, this.configSess, 0, this.vboDBServer);
              VboStandby vbores = (VboStandby)VboResourceHelper.narrow(res.getBackendObj());
              vbores.setObjectContext(context.getContext());
              ((VboObject)vbores).init(1);

              Object[] args1 = { siteName };
              writeProgress(VxxUtil.stbyMsgBundle.getMessage("13422", false, args1));
              String state = CommandProgressDialog.mapDBState(siteInfo, 14532);

              // Recorded before setState so turnOnLogApply restores the site even if switching
              // apply off failed.
              this.vbohash.put(siteName, vbores);

              VxxtTRACE.out("\tphys standby db res " + siteName + " is online");
              VxxtTRACE.out("\tsetting db res state " + siteName + " to apply off");
              // Cancel is blocked while the state change runs and enabled again afterwards.
              this.m_progressDialog.enableCancelButton(false);
              try
              {
                vbores.setState(state);
              }
              catch (VboDataSourceUpdateException e)
              {
                errorMessage = e.reason;
                VxxtTRACE.out(e);
              }
              catch (Throwable t) {
                VxxtTRACE.out("Throwable from StandbyRedoLog..." + t);
                VxxUtil.displayExceptionBox(t);
              }
              this.m_progressDialog.enableCancelButton(true);
              VxxtTRACE.out("\tsetting db res state " + siteName + " to apply off ... DONE!");
            }
            if (!this.m_progressDialog.isCancelled()) {
              addLog(siteName, logName, logSize, (VdbIDLSession)this.mSessions.get(siteName));

              moveBar((i + 1) * jump);
              numOK++;
              // The icon shows the result, and "SUCCESS" in the hidden column makes a later run
              // skip this row.
              this.tempSrc.setData(0, i, this.stbyResolver.getStatusIcon("SUCCESS"));
              this.tempSrc.setData(5, i, "SUCCESS");
            } else {
              VxxtTRACE.out("Turning on log apply after cancel..");
              turnOnLogApply();
              return false;
            }
          }
        }
        catch (VxxStandbyException e)
        {
          errorMessage = e.getMessage();
          VxxtTRACE.out("VxxStandbyException: " + errorMessage);
        }
        catch (VtoCreationFailureException vce) {
          errorMessage = vce.reason;
          VxxtTRACE.out(vce);
        }
        catch (VboInitFailureException iie) {
          errorMessage = iie.reason;
          VxxtTRACE.out(iie);
        }
        catch (Throwable t) {
          VxxtTRACE.out("Throwable from StandbyRedoLog..." + t);
          VxxUtil.displayExceptionBox(t);
        } finally {
          // This return in finally wins over anything the try did. turnOnLogApply empties vbohash,
          // so calling it again after the cancel path above does nothing.
          if (this.m_progressDialog.isCancelled()) {
            VxxtTRACE.out("Finally cancelled...");
            turnOnLogApply();
            return false;
          }
          if (errorMessage != null) {
            this.tempSrc.setData(0, i, this.stbyResolver.getStatusIcon("FAILURE"));

            VxxUtil.reportError(this.mFrame, VxxUtil.stbyMsgBundle.getMessage("13423", false, args) + errorMessage, 0);

            // After a failure on any row but the last, the user chooses to stop or go on; going on
            // clears errorMessage, yet numOK stays below rowCount, so execute still returns false.
            // A failure on the last row keeps errorMessage set, which skips the final steps.
            if (i != this.tempSrc.getRowCount() - 1) {
              if (!VxxUtil.displayQuestionDialog(this.mFrame, VxxUtil.stbyMsgBundle.getMessage("13424")))
              {
                break;
              }
              errorMessage = null;
            }
          }
        }
      }
    }

    if (errorMessage == null)
    {
      nextStep();
      moveBar(95);
    }

    // Apply is restored on every path that reaches here, including a stop after a failure.
    turnOnLogApply();

    if ((errorMessage == null) && (numOK == rowCount)) {
      this.worked = true;
      moveBar(100);
      nextStep();
      return true;
    }

    return false;
  }

  public void focusGained(FocusEvent e)
  {
  }

  /**
   * Copies the name editor's text into the focused cell when the editor loses focus, so an edited
   * name is in the data source when OK reads it.
   */
  public void focusLost(FocusEvent e) {
    VxxtTRACE.out("\tfocusLost()");
    Component comp = e.getComponent();
    Grid g = this.addSpdTbl.getGrid();
    Cell c = g.getFocusCell();

    if (comp == this.sNameField) {
      g.getDataSource().setData(c.column, c.row, this.sNameField.getText());
    }
  }

  public String[] getCancelCloseButtonLabels() {
    String[] buttons = { m_msgBundle.getMessage("3366", false), m_msgBundle.getMessage("3367", false) };

    return buttons;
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
   * Marks the run cancelled, so execute stops and restores apply at its next cancel check.
   */
  public String getForciblyTerminatedMessage()
  {
    this.m_progressDialog.setCancelled(true);

    return "";
  }

  public ImageLoader getImageLoader()
  {
    return null;
  }

  /**
   * Created on first use and then reused.
   */
  protected ImageBundle getImgBundle()
  {
    if (this.m_imgBundle == null) {
      this.m_imgBundle = new ImageBundle("StandbyVto");
    }
    return this.m_imgBundle;
  }

  /**
   * Counts the primary's online log groups per size and returns a map from the size in bytes, as a
   * string, to the number of groups; three 52428800-byte groups give {52428800=3}. Throws when
   * there are no groups, or when a group lacks a size or an online member.
   */
  private Hashtable getLogfileInfo()
    throws VxxStandbyException
  {
    Hashtable sizeHash = new Hashtable();

    String[][] groups = VxxUtil.executeQuery(this.prmySess, "SELECT GROUP# from v$log");

    if (groups.length == 0) {
      throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
    }

    for (int i = 0; i < groups.length; i++)
    {
      String query = "SELECT BYTES from v$log where GROUP# = '" + groups[i][0] + "'";

      String[][] sizes = VxxUtil.executeQuery(this.prmySess, query);

      if (sizes.length == 0) {
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
      }

      String size = sizes[0][0];

      query = "SELECT MEMBER from v$logfile where GROUP# = '" + groups[i][0] + "'" + " and TYPE = 'ONLINE'";

      String[][] files = VxxUtil.executeQuery(this.prmySess, query);

      if (files.length == 0) {
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
      }

      // Each group counts once however many members it has; the member query only proves that one
      // exists.
      Integer count = new Integer(1);

      VxxtTRACE.out("\tfound " + count.intValue() + " primary online logs of size " + size);

      if (sizeHash.containsKey(size)) {
        Integer prevCount = (Integer)sizeHash.get(size);
        count = new Integer(prevCount.intValue() + count.intValue());

        VxxtTRACE.out("\thave " + count.intValue() + " total primary online logs of size " + size);
      }

      sizeHash.put(size, count);
    }

    return sizeHash;
  }

  /**
   * Looks up the site's Oracle home by its discovered target name and, when that gives null, by
   * its TNS address.
   */
  private String getOHome(SiteInfo siteInfo)
  {
    String targetName = this.sessMgr.getDiscoveredTarget(siteInfo);

    StandbyTargetService targetService = new StandbyTargetService(StandbyUtil.getStandbyTree().getEMKey());

    String oHome = targetService.getOracleHome(targetName);

    if (oHome == null)
    {
      oHome = targetService.getOHome(siteInfo.getTNSAddr());
    }

    return oHome;
  }

  /**
   * Returns the directory part, up to and including whichever of '/', '\' or ']' comes last:
   * "/u01/oradata/redo01.log" gives "/u01/oradata/". A name with none of them is returned whole.
   */
  private String getPathName(String fileName)
  {
    String path = null;

    int pSlash = fileName.lastIndexOf('/');
    int bSlash = fileName.lastIndexOf('\\');
    int eBracket = fileName.lastIndexOf(']');

    int maxSlash = Math.max(Math.max(pSlash, bSlash), eBracket);

    if (maxSlash != -1)
    {
      path = fileName.substring(0, maxSlash + 1);
    }
    else {
      path = fileName;
    }

    return path;
  }

  public String getProcessingDoneMessage()
  {
    return m_msgBundle.getMessage("3361", false);
  }

  public String getProcessingFailedMessage()
  {
    return m_msgBundle.getMessage("3362", false);
  }

  public String[] getShowHideDetailsButtonLabels()
  {
    String[] buttons = { m_msgBundle.getMessage("3368", false), m_msgBundle.getMessage("3369", false) };

    return buttons;
  }

  /**
   * Sites needing logs as built by loadGrid, each with its needed counts per size.
   */
  public Hashtable getSitesNeedingSRLs()
  {
    return this.slfHash;
  }

  /**
   * For each site with a session, counts existing standby log groups per size and picks a
   * directory for new logs. It uses that of the first standby log member, else that of the first
   * log member of any type, else the site's Oracle home.
   */
  private Vector getStbyLogfileInfo() throws VxxStandbyException {
    Vector siteLoginDataVec = new Vector();

    Enumeration e = this.mSessions.keys();
    while (e.hasMoreElements()) {
      String siteName = (String)e.nextElement();
      VdbIDLSession session = (VdbIDLSession)this.mSessions.get(siteName);
      Hashtable sizeHash = new Hashtable();
      String path = null;

      String[][] groups = VxxUtil.executeQuery(session, "SELECT GROUP# from v$standby_log");

      for (int i = 0; i < groups.length; i++) {
        String query = "SELECT BYTES from v$standby_log where GROUP# = '" + groups[i][0] + "'";

        String[][] sizes = VxxUtil.executeQuery(session, query);

        if (sizes.length == 0) {
          throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
        }

        String size = sizes[0][0];

        query = "SELECT MEMBER from v$logfile where GROUP# = '" + groups[i][0] + "'" + " and TYPE = 'STANDBY'";

        String[][] files = VxxUtil.executeQuery(session, query);

        if (files.length == 0) {
          throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
        }

        if (path == null) {
          path = getPathName(files[0][0]);
        }

        // Each group counts once; the member query only proves that one exists.
        Integer count = new Integer(1);

        VxxtTRACE.out("\thave " + count + " add'l standby logs of size " + size + " on site " + siteName);

        if (sizeHash.containsKey(size)) {
          Integer prevCount = (Integer)sizeHash.get(size);
          count = new Integer(prevCount.intValue() + count.intValue());

          VxxtTRACE.out("\thave " + count + " total standby logs of size " + size + " on site " + siteName);
        }

        sizeHash.put(size, count);
      }

      if (path == null)
      {
        VxxtTRACE.out("\tno standby logs for site " + siteName + ", using online log entry");

        String query = "SELECT MEMBER from v$logfile";

        String[][] files = VxxUtil.executeQuery(session, query);

        if ((files.length != 0) && (files[0][0] != null)) {
          path = getPathName(files[0][0]);
        }

      }

      if (path == null)
      {
        VxxtTRACE.out("\tdefaulting to oracle for " + siteName);

        SiteInfo siteInfo = (SiteInfo)this.mSites.get(siteName);
        path = getOHome(siteInfo);
      }

      siteLoginDataVec.addElement(new SiteLogInfo(siteName, path, sizeHash));
    }
    return siteLoginDataVec;
  }

  public boolean getSuccess()
  {
    return this.mSuccess;
  }

  /**
   * Works out how many standby logs each site lacks and adds one table row per missing log. For
   * each primary log size, a site needs one more standby group than the primary has online groups
   * of that size.
   */
  private void loadGrid()
    throws VxxStandbyException, StandbyRedoDialog.NoStandbyRedoLogsNeededException
  {
    VxxtTRACE.out("StandbyRedoDialog.loadGrid()");

    Hashtable reqSizeHash = getLogfileInfo();

    Vector siteIDSizeHash = getStbyLogfileInfo();

    Enumeration f = reqSizeHash.keys();

    while (f.hasMoreElements())
    {
      VxxtTRACE.out("\tcomparing requirements against current stby logs");
      Hashtable newLogHash = null;

      String logSize = (String)f.nextElement();
      int pLogCount = ((Integer)reqSizeHash.get(logSize)).intValue();
      // With 3 primary groups of size S, 4 are required: a site with 2 standby logs of size S
      // needs 2 more, a site with none needs 4, and one with 4 or more needs none.
      int reqStbLogCount = pLogCount + 1;

      for (Enumeration e = siteIDSizeHash.elements(); e.hasMoreElements(); ) {
        newLogHash = new Hashtable();

        SiteLogInfo siteLogInfo = (SiteLogInfo)e.nextElement();
        String siteName = siteLogInfo.siteName;
        Hashtable existStbLogHash = siteLogInfo.logHash;

        // A site's needs from earlier sizes live in the same table, so one site collects its
        // shortfalls for every size.
        if (this.slfHash.containsKey(siteName)) {
          newLogHash = ((SiteLogInfo)this.slfHash.get(siteName)).neededHash;
        }
        SiteLogInfo newLogInfo = new SiteLogInfo(siteName, siteLogInfo.defaultPath, null);
        if (!existStbLogHash.containsKey(logSize))
        {
          VxxtTRACE.out("\tno existing standby redo logs of size " + logSize + " on site " + siteName);

          VxxtTRACE.out("\tneed " + reqStbLogCount + "  total logs of size " + logSize + " on site " + siteName);

          // Counts in neededHash are strings, unlike the Integer counts in a site's logHash.
          newLogHash.put(logSize, String.valueOf(reqStbLogCount));
          newLogInfo.setNeeded(newLogHash);
          this.slfHash.put(siteName, newLogInfo);
        }
        else {
          Integer eLogCount = (Integer)existStbLogHash.get(logSize);
          VxxtTRACE.out("\talready have " + eLogCount.intValue() + " logs of size " + logSize + " on site " + siteName);

          if (reqStbLogCount > eLogCount.intValue())
          {
            int neededCount = reqStbLogCount - eLogCount.intValue();

            VxxtTRACE.out("\tneed " + neededCount + " add'l logs of size " + logSize + " on site " + siteName);

            newLogHash.put(logSize, String.valueOf(neededCount));
            newLogInfo.setNeeded(newLogHash);
            this.slfHash.put(siteName, newLogInfo);
          }
          else
          {
            VxxtTRACE.out("\thave enough logs of size " + logSize + " on site " + siteName);
          }
        }
      }
    }

    if (this.slfHash.isEmpty())
    {
      VxxtTRACE.out("\tdon't need any standby redo logs");
      throw new StandbyRedoDialog.NoStandbyRedoLogsNeededException(this);
    }

    if (this.slfHash.size() == 1) {
      this.removeButton.setEnabled(false);
    }

    Enumeration g = this.slfHash.keys();
    while (g.hasMoreElements()) {
      String site = (String)g.nextElement();
      SiteLogInfo sInfo = (SiteLogInfo)this.slfHash.get(site);
      this.siteChoice.addItem(site);

      String defPath = sInfo.defaultPath;
      Hashtable logSizeHash = null;
      logSizeHash = sInfo.neededHash;

      VxxtTRACE.out("Processing site " + site);

      Enumeration h = logSizeHash.keys();

      // lCount numbers the files of a site across all its sizes, so generated names do not repeat
      // within a site.
      int lCount = 0;

      while (h.hasMoreElements())
      {
        String logSize = (String)h.nextElement();
        int size = Integer.parseInt((String)logSizeHash.get(logSize));

        VxxtTRACE.out("Processing site " + site + ", size " + logSize + "needed " + size);

        int site_row = this.tempSrc.getRowCount();

        this.tempSrc.addRows(site_row, size);

        for (int i = 0; i < size; i++) {
          this.tempSrc.setData(1, site_row + i, site);
          this.tempSrc.setData(2, site_row + i, ((SiteInfo)this.mSites.get(site)).getHostName());
          this.tempSrc.setData(3, site_row + i, logSize);

          String instnum = String.valueOf(lCount++);
          String baseName = ((SiteInfo)this.mSites.get(site)).getInstanceName() + "_srl";

          // A defPath of /u01/oradata/ and instance stby give /u01/oradata/stby_srl0.f; while a
          // member of that name already exists the number is bumped to stby_srl1.f and so on.
          String name = defPath + baseName + instnum + ".f";

          VdbIDLSession stbySess = (VdbIDLSession)this.mSessions.get(site);

          while (!checkName(stbySess, name)) {
            instnum = String.valueOf(lCount++);
            name = defPath + baseName + instnum + ".f";

            VxxtTRACE.out("\tchecking name " + name + " on site " + site);
          }

          VxxtTRACE.out("\tusing name " + name);

          this.tempSrc.setData(4, site_row + i, name);
        }

      }

    }

    // Sorting by site keeps each site's rows contiguous, which the Remove button and the grouping
    // in checkSpace rely on.
    this.tempSrc.sort(1, true);
  }

  void moveBar(int step)
  {
    // Clamped so the bar never goes past 100.
    if (step > 100) step = 100;
    this.m_progressDialog.getProgressBar().atStep(step);
  }

  /**
   * Advances the progress dialog to its next step; an interruption is shown in a box instead of
   * being thrown.
   */
  void nextStep() {
    try {
      this.m_progressDialog.nextStep();
    }
    catch (InterruptedException ie)
    {
      VxxUtil.displayExceptionBox(this.mFrame, ie);
    }
  }

  /**
   * The four fixed columns take 320 pixels, and the name column gets the rest of the grid's inner
   * width minus 5, for example 275 for 600. A result of 0 or less leaves the name column as it is.
   */
  private void setColumnsWidth(SpreadTable spreadTable)
  {
    Grid grid = spreadTable.getGrid();

    int statusWidth = 20;
    int siteWidth = 130;
    int hostWidth = 100;
    int sizeWidth = 70;

    int otherCWidth = siteWidth + hostWidth + sizeWidth + statusWidth;
    spreadTable.setColumnWidth(STATUS_COLUMN, statusWidth);
    spreadTable.setColumnWidth(SITE_COLUMN, siteWidth);
    spreadTable.setColumnWidth(HOST_COLUMN, hostWidth);
    spreadTable.setColumnWidth(SIZE_COLUMN, sizeWidth);

    int lastCWidth = grid.getInnerSize().width - otherCWidth - 5;
    if (lastCWidth > 0)
      spreadTable.setColumnWidth(NAME_COLUMN, lastCWidth);
  }

  private void settblprops(SpreadTable tbl)
  {
    tbl.setDefaultColumnWidth(80);
    tbl.setVerticalSeparatorsVisible(true);
    tbl.setHorizontalSeparatorsVisible(true);

    Grid grid = tbl.getGrid();
    grid.setDrawFocusCellHighlite(false);
    // Replaces the grid's default key handling with MyGridKeyNavigator.
    grid.setGridKeyNavigator(new MyGridKeyNavigator(this));

    grid.setToolTipValue(new StandbySummaryTableToolTipClient());

    if (tbl == this.addSpdTbl)
    {
      grid.setColumnPainter(STATUS_COLUMN, new FixedAlignmentPainter(new ImagePainter(null, 0)));

      VtxTextFieldInputHandler txtInputHandler = new VtxTextFieldInputHandler();
      grid.setColumnCellInputHandler(NAME_COLUMN, txtInputHandler);

      // Keeps the editor's text field so focusLost can copy edits back into the grid.
      this.sNameField = ((LWTextField)txtInputHandler.getEditControl(grid, NAME_COLUMN, 0));
      this.sNameField.addFocusListener(this);

      // The null input handler makes status, site, host and size read-only; only the name column
      // can be edited.
      NullInputHandler nullCInHandler = (NullInputHandler)NullInputHandler.getCellInputHandler();

      grid.setColumnCellInputHandler(STATUS_COLUMN, nullCInHandler);
      grid.setColumnCellInputHandler(SITE_COLUMN, nullCInHandler);
      grid.setColumnCellInputHandler(HOST_COLUMN, nullCInHandler);
      grid.setColumnCellInputHandler(SIZE_COLUMN, nullCInHandler);
      grid.setColumnVisible(HIDDEN_STATUS_COLUMN, false);
      tbl.getColumnHeader().setItemVisible(HIDDEN_STATUS_COLUMN, false);
    }
  }

  /**
   * Opens the configuration's sessions and registers each usable site in mSites and mSessions. The
   * primary must have a session, be online and enabled, and be in database state 2 or 3, or
   * construction fails. Other sites that fail these tests are skipped with a trace, and a primary
   * that passes is registered too, so it also gets rows.
   */
  private void setupSessions()
    throws VxxStandbyException
  {
    this.sessMgr = StandbyUtil.getStandbyTree().getConfigSessionManager();
    Hashtable configSessions = this.sessMgr.getAllConfigSessions(this.configInfo, this.configSess, true, this.mFrame);
    for (int m = 0; m < this.mSiteInfo.length; m++) {
      SiteInfo siteInfo = this.mSiteInfo[m];
      String siteName = siteInfo.getName();
      VxxtTRACE.out("StandbyRedoDialog.setupSessions: processing site " + siteName);
      ResourceInfo dbResInfo = siteInfo.getDBRes();
      if (siteInfo.isPrimary()) {
        this.prmySess = ConfigSessionManager.getSession(configSessions, siteName);
        if (this.prmySess == null) {
          throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13417", false));
        }
        if ((dbResInfo.getState().equalsIgnoreCase("OFFLINE")) || (!dbResInfo.isEnabled()))
        {
          throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13460", false));
        }

        int dbState = this.prmySess.getDatabaseState();
        if ((dbState != 3) && (dbState != 2))
        {
          throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13460", false));
        }
      }
      if ((dbResInfo.getState().equalsIgnoreCase("OFFLINE")) || (!dbResInfo.isEnabled()))
      {
        VxxtTRACE.out("\tskipping offline/disabled db for site " + siteName);
      }
      else {
        VdbIDLSession stbySess = ConfigSessionManager.getSession(configSessions, siteName);
        if (stbySess == null) {
          VxxtTRACE.out("\tskipping db (no session) for site " + siteName);
        }
        else {
          int dbState = stbySess.getDatabaseState();
          if ((dbState != 3) && (dbState != 2)) {
            VxxtTRACE.out("\tskipping unmounted db for site " + siteName);
          }
          else
          {
            // Keys are DB resource names, the same names loadGrid and execute use as site names.
            this.mSites.put(siteInfo.getDBResName(), siteInfo);

            if (stbySess != null)
              this.mSessions.put(siteInfo.getDBResName(), stbySess);
          }
        }
      }
    }
  }

  /**
   * Does nothing when no site needs logs.
   */
  public void show()
  {
    if (this.slfHash.isEmpty())
    {
      return;
    }

    super.show();
  }

  /**
   * Sets every site recorded in vbohash back to its apply-on state and removes it from the map, so
   * a repeated call does nothing until execute switches another site off. Failures are traced or
   * shown, never thrown.
   */
  private void turnOnLogApply()
  {
    for (Enumeration e = this.vbohash.keys(); e.hasMoreElements(); ) {
      String siteName = (String)e.nextElement();
      VboStandby vbores = (VboStandby)this.vbohash.remove(siteName);
      Object[] args = { siteName };
      if (vbores != null) {
        VxxtTRACE.out("\tsetting db res state " + siteName + " to online ");
        String flagS = CommandProgressDialog.mapDBState((SiteInfo)this.mSites.get(siteName), 14527);
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("13421", false, args));
        this.m_progressDialog.enableCancelButton(false);
        try
        {
          vbores.setState(flagS);
        }
        catch (VboDataSourceUpdateException de)
        {
          VxxtTRACE.out(de);
        }
        catch (Throwable t) {
          VxxtTRACE.out("Throwable from StandbyRedoLog..." + t);
          VxxUtil.displayExceptionBox(t);
        }
      }
    }
  }

  public void windowActivated(WindowEvent e) {
  }

  public void windowClosed(WindowEvent e) {
  }

  public void windowClosing(WindowEvent e) {
    dispose();
  }

  public void windowDeactivated(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  /**
   * Column widths depend on the grid's real width, known once the window is open.
   */
  public void windowOpened(WindowEvent e) {
    setColumnsWidth(this.addSpdTbl);
  }

  /**
   * Appends a line to the progress dialog's text; only usable while a progress dialog exists.
   */
  void writeProgress(String msg) {
    this.m_progressDialog.addText(msg);
  }

  /**
   * Per-site record: logHash maps each existing standby log size to an Integer count, neededHash
   * maps each size still short to a String count, and defaultPath is the directory for new files.
   */
  private class SiteLogInfo
  {
    public String siteName;
    public String defaultPath;
    public Hashtable logHash;
    public Hashtable neededHash;

    public SiteLogInfo(String siteName, String defaultPath, Hashtable logHash)
    {
      this.siteName = siteName;
      this.defaultPath = defaultPath;
      this.logHash = logHash;
    }
    public void setNeeded(Hashtable needHash) {
      this.neededHash = needHash;
    }
  }

  /**
   * Host of one run of table rows plus its one-entry directory-to-size tables, built by
   * checkSpace.
   */
  private class SiteCheckInfo
  {
    public String host;
    public Vector fileVec;

    public SiteCheckInfo(String host, Vector fileVec)
    {
      this.host = host;
      this.fileVec = fileVec;
    }
  }

  private static class MyGridKeyNavigator extends StandardNavigator
  {
    private final StandbyRedoDialog dialog;

    MyGridKeyNavigator(StandbyRedoDialog dialog)
    {
      this.dialog = dialog;
    }

    /**
     * Enter is passed to the dialog's key processing, and null is returned instead of a next cell.
     */
    public Cell enter(Grid aGrid, Cell cell, KeyEvent e, boolean noWrap)
    {
      VxxtTRACE.out("MyGridKeyNavigator.enter()");
      this.dialog.postProcessKey(e);

      return null;
    }

    /**
     * Tab alternates between columns 1 and 0: from column 1 it goes to column 0 of the next row,
     * and from any other column to column 1 of the same row.
     */
    public Cell tab(Grid grid, Cell cell, KeyEvent e, boolean noWrap) {
      VxxtTRACE.out("MyGridKeyNavigator.tab()");
      int nextCol = cell.column == 1 ? 0 : 1;

      int nextRow = cell.column == 1 ? cell.row + 1 : cell.row;

      if ((cell.row == this.dialog.rows - 1) && (cell.column == 1)) {
        nextCol = cell.column;
        nextRow = cell.row;
      }

      return new Cell(nextCol, nextRow);
    }
  }

  /**
   * Thrown from construction when every site already has enough standby logs; it carries the
   * dialog and an empty message.
   */
  public static class NoStandbyRedoLogsNeededException extends Exception
  {
    private final StandbyRedoDialog dialog;

    public NoStandbyRedoLogsNeededException(StandbyRedoDialog dialog)
    {
      super("");

      this.dialog = dialog;
    }
  }
}
