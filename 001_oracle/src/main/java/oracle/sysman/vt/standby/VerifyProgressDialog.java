/*
 * Verifies a standby configuration step by step inside a three-step DGProgressDialog. This object
 * is the dialog's client and also the ViewLogWriter that receives output from remote log viewers.
 * The constructor copies sessions, tree and target from the StandbyCommandHandler. execute then
 * refreshes the config, checks protection mode and standby redo logs, runs the backend verify, and
 * for each site opens a session and checks status, DMON flags, pending requests, node credentials
 * and DRC metadata. It then checks the primary's archive destinations, archives the primary's
 * current log and polls each standby until that sequence is applied. Flags set by writeProgress,
 * writeToLog and the checks decide the closing summary.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;
import java.io.PrintWriter;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.DGProgressDialog;
import oracle.sysman.vtt.standby.DGProgressDialogClient;
import oracle.sysman.vtt.standby.ProcessCtrl;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.StandbyRedoDialog;
import oracle.sysman.vtt.standby.ViewLogDataV2;
import oracle.sysman.vtt.standby.ViewLogNode;
import oracle.sysman.vtt.standby.ViewLogWriter;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves two callers: the progress dialog, which gets step labels, messages and button texts
 * through the DGProgressDialogClient methods, and the remote log viewers, which push text back
 * through writeToLog as the ViewLogWriter.
 */
public class VerifyProgressDialog
  implements DGProgressDialogClient, ViewLogWriter
{
  // local fields
  private boolean   bDMONResetNeeded = false;
  /**
   * Set by writeToLog for each viewer line received before m_Done. execute then reports log errors
   * and dumps logErrors, either at the end of the normal path, which clears the flag, or from the
   * finally block after an early return or an exception.
   */
  private boolean   bLogErrors = false;
  /**
   * Set when an enabled database resource reports a status other than SUCCESS in checkStatus, or
   * when checkDRCInfo cannot start the remote process and has a login error to show; makes execute
   * write the failure summary instead of the success one.
   */
  private boolean   bStatusErrors = false;
  /**
   * Set when no session can be found or opened for a site, in execute or in checkSiteApply; forces
   * the failure summary and adds one extra closing message.
   */
  private boolean   bConnectionErrors = false;
  /**
   * Set by every writeProgress call and cleared by execute at the start of each site's checks, so
   * after the checks it tells whether anything was reported for that site. execute and
   * checkDRCInfo use it to decide whether to add the per-site closing line. Text written through
   * writeProgressOK or appendProgress leaves it alone.
   */
  protected boolean bProgressErrors = false;
  /**
   * Newline-joined lines collected by writeToLog from the log viewers, shown only while bLogErrors
   * is set.
   */
  private StringBuffer logErrors = new StringBuffer();
  /**
   * Created anew on each execute call from the main session and server, then used to reload the
   * config and each site's resources.
   */
  private ConfigManager             m_configMgr;
  protected static MessageBundle    m_msgBundle = VxxUtil.stbyMsgBundle;
  /**
   * Owns the output window and the cancel state; the checks poll isCancelled on it, and every
   * message ends up in its text area.
   */
  DGProgressDialog                  m_progressDialog;
  protected ImageBundle             m_imgBundle = null;
  protected DGProgressDialogClient  m_progressClient;
  protected BufferedFrame           m_frame;
  /**
   * Site name to transport error text, filled from the primary's LogXptStatus property by
   * getSiteLogXptStatus. Entries are only ever added in this class, so a later checkStatus call
   * prints earlier entries again along with new ones.
   */
  private Hashtable                 siteTransportErrors = new Hashtable();
  /**
   * Site name to the session execute opened for it. Only the keys matter: the finally block in
   * execute removes the manager's session for each recorded site.
   */
  private Hashtable                 siteSessions = new Hashtable();
  /**
   * Set by stopAllViewing, even when stopping fails; after that writeToLog drops viewer output and
   * onFailure writes nothing.
   */
  private boolean                   m_Done = false;
  /**
   * Null until execute loads it. execute and the checks read the site list from it, and execute
   * replaces its sites with copies that carry their resources during the first walk.
   */
  private ConfigInfo                m_configInfo = null;
  private StandbyCommandHandler     m_handler;
  /**
   * Copied from the handler; onVerify acts only on 131, and -1 makes it skip verification.
   */
  private int                       m_typeIndex;
  private StandbyTree               m_tree;
  private String                    m_strTargetName;
  private StandbyContext            m_ctx;
  private StandbyContext            m_siteCtx;
  private VdbIDLSession             m_sess;
  private VdbIDLSession             removeSess;
  private VboDBServer               m_vboDbServer;
  /**
   * True when option 4 is set and the primary host's architecture selects V2 log mode;
   * startViewing and stopAllViewing do nothing unless it is set.
   */
  private boolean                   m_V2LogMode = false;
  private Vector                    removeDestID = new Vector();
  private String[][]                destRes;
  /**
   * Set by checkApplied or checkLogicalApplied as soon as any standby reports the switched
   * sequence as applied. When no error flag is set, it makes execute return true.
   */
  private boolean                   successfulApply=false;
  /**
   * Parallel lists filled by startViewing: element i of each belongs to the same viewer, which
   * stopAllViewing relies on when it stops them in pairs.
   */
  private Vector                    allViewLogNodes = new Vector();
  private Vector                    allViewLogDatas = new Vector();
  /**
   * Request id taken from the first X$RFMTE row by checkDMONRequests; an empty string means no
   * request was found. Callers clear it before querying, because checkDMONRequests leaves it
   * unchanged when the table is empty.
   */
  private String                    stuckRequestID = null;

  // DMON flags as read from X$RFMP
  public static final int RFMPROCSTRTED     = 0x1;
  /**
   * Each constant is one bit; checkDMONState tests them with a bitwise AND, so one flags value can
   * produce several messages.
   */
  public static final int RFMP_FO_SUBMIT	 = 0x2;
  public static final int RFMP_SO_SUBMIT	 = 0x4;
  public static final int RFMP_FO_IN_PROGRESS= 0x8;
  public static final int RFMP_SO_IN_PROGRESS= 0x10;
  public static final int RFMP_WROP_IN_PROGRESS= 0x20;
  public static final int RFMP_OLD_PRIMARY	 = 0x40;
  public static final int RFMP_HC_IN_PROGRESS= 0x80;
  public static final int RFMP_BOOT_IN_PROGRESS= 0x100;
  public static final int RFMP_HC_ENBL       = 0x200;
  public static final int RFMP_RESTART_PENDING  = 0x400;
  public static final int RFMP_SBYBOOT_PENDING  = 0x800;
  public static final int RFMP_DEL_IN_PROGRESS  = 0x1000;

  /**
   * Type codes produced by getType and stored in SiteCheckInfo.type; a site that is none of these
   * gets 0.
   */
  private static final int PRIMARY=1;
  private static final int PHYSICAL=2;
  private static final int LOGICAL=3;

  private ConfigSessionManager m_configSessionManager;
  private StandbyTargetService m_stbyTS;
  /**
   * Session to the primary, set during execute's per-site pass. checkSiteApply reads destination
   * ids through it and resetDMON waits on it. It stays null when the primary's session could not
   * be opened.
   */
  private VdbIDLSession primarySession=null;
  /**
   * Most recent per-site session, shared by execute and checkSiteApply, each of which overwrites
   * it for the site being checked.
   */
  private VdbIDLSession session=null;

  /**
   * Localized yes and no texts used as the SRLs value of SiteCheckInfo; comparisons use equals
   * against these same strings, so an SRLs value must be one of them.
   */
  private static String Yes = VxxUtil.stbyVtoMsgBundle.getMessage("3727", false);
  private static String No = VxxUtil.stbyVtoMsgBundle.getMessage("3728", false);
  private static String tab = "\t";
  /**
   * Compared case-insensitively with a site's LogXptMode property value.
   */
  private static String ASYNC = "ASYNC";
  private static String SYNC = "SYNC";

  /**
   * Newline-separated notes about sites whose database or node is not discovered, or whose DRC
   * metadata does not match. checkNodeCreds and checkDRCInfo add them and writeDiscoveryInfo
   * prints them.
   */
  private StringBuffer DBsNotDiscovered = new StringBuffer();
  /**
   * Newline-separated oratab entries, one per undiscovered site whose host reports an oratab,
   * printed by writeDiscoveryInfo.
   */
  private StringBuffer oraTabs = new StringBuffer();

  /**
   * Per-site record built by checkProtectionMode and keyed by the site's display name;
   * atLeastOneSyncWithSRLs and the output loop read it back.
   */
  private class SiteCheckInfo
  {
    public int type;
    public String SRLs;
    public String mode;

    public SiteCheckInfo( int _type, String _SRLs, String _mode )
    {
      type = _type;
      SRLs = _SRLs;
      mode = _mode;
    }
  }

  /**
   * Reads the tree, frame, target, contexts and sessions from the handler, so the handler's tree
   * must be set before this runs; the tree also supplies the session manager and the key for the
   * target service. The dialog is built and its steps registered here, but no checks run until
   * execute.
   */
  public VerifyProgressDialog( 
    StandbyCommandHandler handler
  )
  {
    this.m_handler = handler;
    m_progressClient = (DGProgressDialogClient)this;
    this.m_tree = m_handler.m_tree;
    this.m_frame = m_handler.m_frame;
    this.m_typeIndex = m_handler.m_typeIndex;
    this.m_strTargetName = m_handler.m_strTargetName;
    this.m_ctx = m_handler.m_ctx;
    this.m_sess = m_handler.m_sess;
    this.removeSess = m_handler.removeSess;
    this.m_vboDbServer = m_handler.m_vboDbServer;

    m_configSessionManager = m_tree.getConfigSessionManager();

    m_stbyTS = new StandbyTargetService( m_tree.getEMKey() );

    // The dialog gets this object as its client, so step labels and button texts come from the
    // methods of this class.
    m_progressDialog = new DGProgressDialog(
      m_frame,
      m_msgBundle.getMessage("3012", false),
      m_progressClient,
      true
    );

    // Three steps whose percentages 25, 67 and 100 match the three nextStep calls in execute:
    // after the first site walk, after the destination check, and at the end of the normal path.
    // Each step's error text is the shared processing-failed message.
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[3];
    int indx=0;

    steps[indx++] = new VtxProgressDialogStep()
    {
      public int getBounds()
      {
        return 0;
      }

      public String getDescription()
      {
        return m_msgBundle.getMessage("13370", false);
      }

      public String getErrorMessage()
      {
        return getProcessingFailedMessage();
      }

      public int getPercentCompleteAtEndOfStep()
      {
        return 25;
      }

      public String getStatusMessage()
      {
        return m_msgBundle.getMessage(VtoStandbyConstants.PROGRESS_DGOBJ_CONFIGVERIFY,
                                      false);
      }
    };

    // get the status
    steps[indx++] = new VtxProgressDialogStep()
    {
      public int getBounds()
      {
        return 0;
      }

      public String getDescription()
      {
        return m_msgBundle.getMessage("13381", false);
      }

      public String getErrorMessage()
      {
        return getProcessingFailedMessage();
      }

      public int getPercentCompleteAtEndOfStep()
      {
        return 67;
      }

      public String getStatusMessage()
      {
        return m_msgBundle.getMessage(VtoStandbyConstants.PROGRESS_DGOBJ_STATUSGET,
                                      false);
      }
    };

    // get the log
    steps[indx++] = new VtxProgressDialogStep()
    {
      public int getBounds()
      {
        return 0;
      }

      public String getDescription()
      {
        return m_msgBundle.getMessage("13322", false);
      }

      public String getErrorMessage()
      {
        return getProcessingFailedMessage();
      }

      public int getPercentCompleteAtEndOfStep()
      {
        return 100;
      }

      public String getStatusMessage()
      {
        return m_msgBundle.getMessage(VtoStandbyConstants.PROGRESS_DGOBJ_LOGGET,
                                      false);
      }
    };

    Image frameIcon =
      this.getImgBundle().getImage("1023");

    // Registers the steps with the dialog, together with the icon from the image bundle.
    m_progressDialog.create(
      false,
      frameIcon,
      null,
      steps);
  }

  /**
   * Writes through the dialog's print writer and flushes at once. Unlike writeProgress it leaves
   * bProgressErrors unchanged, so the per-site header does not count as a reported problem.
   */
  void appendProgress( String msg )
  {
    PrintWriter callbackLog = m_progressDialog.getPrintWriter();
    callbackLog.print(msg);
    callbackLog.flush();
  }

  /**
   * Decides whether some other non-logical site runs SYNC with standby redo logs. It walks
   * m_configInfo rather than the config argument, skips logical standbys and the site itself, and
   * looks each one up by display name in siteStatus. Example: with primary P in SYNC with SRLs
   * Yes, checking standby S1 gives true through P; if P were ASYNC and no other physical site
   * qualified, it gives false.
   */
  private boolean atLeastOneSyncWithSRLs(
    Hashtable siteStatus,
    ConfigInfo config,
    SiteInfo site)
  {
    String name = site.getName();

    Enumeration en = m_configInfo.getSiteList();
    while (en.hasMoreElements())
    {
      SiteInfo siteTemp = (SiteInfo)en.nextElement();

      // needs to skip logical standbys
      if ( !siteTemp.isLogicalStandby() )
      {
        if ( !name.equals(siteTemp.getName()) )
        {
          // checkProtectionMode puts every site of the config into the table, so the lookup finds
          // an entry when called from there.
          SiteCheckInfo siteExtraTemp = (SiteCheckInfo)siteStatus.get(siteTemp.getName());
          if (
            ((siteExtraTemp.SRLs).equals(Yes)) &&
            ((siteExtraTemp.mode).equalsIgnoreCase(SYNC)) )
          {
            return true;
          }
        }
      }
    }

      return false;
  }

  /**
   * Stops all log viewers; this also sets m_Done, so later viewer output is no longer recorded.
   */
  public void cancelCleanup(DGProgressDialog dgProgDiag)
  {
    VxxtTRACE.out ("VerifyProgressDialog:Cancelcleanup");
    stopAllViewing();
  }

  /**
   * Reads the applied column for the given sequence and looks only at the first row. A yes in any
   * case returns true and sets successfulApply. No row, another value or a query failure returns
   * false, so the polling loop in checkSiteApply keeps waiting; query failures are also written to
   * the dialog.
   */
  private boolean checkApplied (VdbIDLSession sess, String sequence, String destid)
  {
    if (sess == null)
    {
      VxxtTRACE.out("null session in checkApplied");
      return false;
    }

    // The sequence text comes from getCurrentLog, which has already checked that it parses as an
    // integer.
    String queryStr = new StringBuffer("select applied from v$archived_Log where ")
      .append("sequence# = ").append(sequence).toString();

    VxxtTRACE.out(new StringBuffer("VerifyProgressDialog.checkApplied ")
        .append(queryStr).toString());

    try
    {
      // execute the SQL statement
      VdbStringResultSet setApp = new VdbStringResultSet(sess.executeQuery(queryStr));
      if (setApp.getNumRows() == 0)
        return false;

      String applied = setApp.getItem (0,0);

      VxxtTRACE.out(new StringBuffer("VerifyProgressDialog.checkApplied: applied ")
                    .append(sequence).append(" : ")
                    .append(applied).toString());

      if (applied.equalsIgnoreCase("yes"))
      {
        successfulApply = true;
        return true;
      }
      else
        return false;
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out(new StringBuffer(
        "VerifyProgressDialog.checkApplied: VdbLostConnectionException ")
        .append(e.reason).toString());
      writeProgress(e.reason);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out(new StringBuffer(
         "VerifyProgressDialog.checkApplied:: VdbSQLException ")
        .append(e.reason).toString());
      writeProgress(e.reason);
    }

    return false;
  }

  /**
   * Lists pending requests from X$RFMTE and records the first row's request id in stuckRequestID.
   * With ok true (execute's per-site pass) and either a reset needed or expert mode on, rows go to
   * the dialog; otherwise, as in the recheck from resetDMON, they are only traced. An empty table
   * returns at once and leaves stuckRequestID as the caller set it.
   */
  private void checkDMONRequests(VdbIDLSession sess, boolean ok)
  {
    if (sess == null)
    {
      VxxtTRACE.out("null session in checkDMONRequests");
      return;
    }
    VxxtTRACE.out("VerifyProgressDialog.checkDMONRequests");

    String queryStr = "SELECT REQ_ID,OPCODE FROM X$RFMTE";

    try
    {
      // execute the SQL statement
      VdbStringResultSet set = new VdbStringResultSet(sess.executeQuery(queryStr));
      
      int numRows = set.getNumRows();
      if (numRows == 0)
        return;
      else
      {
        if (ok && (bDMONResetNeeded || StandbyUtil.getExpertMode() ))
        // this is part of checking DMON state for reset
          writeProgress(VxxUtil.stbyMsgBundle.getMessage("13354", false));
        
        for (int i=0; i<numRows; i++)
        {
          Object[] replace = new Object[2];          
          replace[0] = set.getItem(i,0);
          replace[1] = set.getItem(i,1);
          if (i==0)
          {
            // opCode holds the first column, REQ_ID. The id is the text after its last space, so
            // REQ 7 yields 7; a value with no space is kept whole because lastIndexOf gives -1.
            String opCode = (String)replace[0];
            int index = opCode.lastIndexOf(' ');
            stuckRequestID = opCode.substring(index+1);
          }
          if (ok && (bDMONResetNeeded || StandbyUtil.getExpertMode() ))
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13355", false, replace));
          else
            VxxtTRACE.out(VxxUtil.stbyMsgBundle.getMessage("13355", false, replace)); 
        }
      }
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out(new StringBuffer(
        "VerifyProgressDialog.checkDMONRequests: VdbLostConnectionException ")
        .append(e.reason).toString());
      writeProgress(e.reason);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out(new StringBuffer(
         "VerifyProgressDialog.checkDMONRequests:: VdbSQLException ")
        .append(e.reason).toString());
      writeProgress(e.reason);
    }
  }
  
  /**
   * Reads the single FLAGS value from X$RFMP and reports it. Anything but exactly one row, or a
   * value that does not parse as a decimal integer, gives one error message. A zero value is
   * reported and followed by a check of dg_broker_start. Any other value not in the ignore list
   * sets bDMONResetNeeded and writes one message per set bit, except the started and health-check
   * bits, which only go to the trace.
   */
  private void checkDMONState(VdbIDLSession sess)
  {
    
    if (sess == null)
    {
      VxxtTRACE.out("null session in checkDMONState");
      return;
    }

    String queryStr = "SELECT FLAGS FROM X$RFMP";
 
    try
    {
      // execute the SQL statement
      VdbStringResultSet set = new VdbStringResultSet(sess.executeQuery(queryStr));
                
      if (set.getNumRows() != 1)
      {
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("13352", false));
        return;
      }
      
      String value = set.getItem(0,0);
 
      value.trim();
      if (value != null && value.length()>0)
      {
        int flags = Integer.valueOf(value).intValue();
        VxxtTRACE.out("VerifyProgressDialog:checkDMONState: flags = " + flags);
        // The ignored values in bits: 1 is RFMPROCSTRTED alone, 513 (0x201) adds RFMP_HC_ENBL, 129
        // (0x81) adds RFMP_HC_IN_PROGRESS, and 641 (0x281) has all three. Any other value, for
        // example 3 with RFMP_FO_SUBMIT set, goes to the reset branch.
        if (flags==RFMPROCSTRTED || flags==513 || flags==129 || flags==641)
          // we can ignore some combinations of bad flags
          return;
        
        else if (flags==0)
        {    
          writeProgress("\n" + VxxUtil.stbyMsgBundle.getMessage("13351", false));
          // check whether dg_broker_start is FALSE
          String bstartQueryStr = "select value from v$parameter where name='dg_broker_start'";
          // Only the first row is read; a value of FALSE, in any case, adds the message that the
          // broker start parameter is off.
          String[][] sqlResult = sess.executeQuery(bstartQueryStr);
          String targetVal = null;
          if(sqlResult.length != 0)
          	targetVal = sqlResult[0][0];
          if (targetVal != null && targetVal.equalsIgnoreCase("FALSE"))
          {
          	writeProgress(VxxUtil.stbyMsgBundle.getMessage("13365", false)); 
          }
          return;
        }
        
        else if (flags!=0)
        {
          // Example: flags 6 (0x6) writes the RFMP_FO_SUBMIT and RFMP_SO_SUBMIT messages, and
          // flags 0x201 never gets here because it is ignored above.
          bDMONResetNeeded=true;
          writeProgress(VxxUtil.stbyMsgBundle.getMessage("13356", false));
          if ((flags & RFMPROCSTRTED) != 0)
            VxxtTRACE.out("DMON is started"); 
          if ((flags & RFMP_FO_SUBMIT)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13339", false));
          if ((flags & RFMP_SO_SUBMIT)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13340", false));
          if ((flags & RFMP_FO_IN_PROGRESS)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13341", false));
          if ((flags & RFMP_SO_IN_PROGRESS)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13342", false));
          if ((flags & RFMP_WROP_IN_PROGRESS)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13343", false));
          if ((flags & RFMP_OLD_PRIMARY)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13344", false));
          if ((flags & RFMP_HC_IN_PROGRESS)!=0)
            VxxtTRACE.out(VxxUtil.stbyMsgBundle.getMessage("13345", false));
          if ((flags & RFMP_BOOT_IN_PROGRESS)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13346", false));
          if ((flags & RFMP_HC_ENBL)!=0)
            VxxtTRACE.out("DMON is healthcheck enabled.");  
          if ((flags & RFMP_RESTART_PENDING)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13348", false));
          if ((flags & RFMP_SBYBOOT_PENDING)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13349", false));
          if ((flags & RFMP_DEL_IN_PROGRESS)!=0)
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13350", false));
          
        }
      }
    }
    catch (NumberFormatException nfx)
    {
      VxxtTRACE.out("VerifyProgressDialog.checkDMONState: NumberFormatException");
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("13352", false));
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out(new StringBuffer(
        "VerifyProgressDialog.checkDMONState: VdbLostConnectionException ")
        .append(e.reason).toString());
      writeProgress(e.reason);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out(new StringBuffer(
         "VerifyProgressDialog.checkDMONState:: VdbSQLException ")
        .append(e.reason).toString());
      writeProgress(e.reason);
    }
  }

  /**
   * Compares the DRC metadata on the site's host with the loaded config. It finds the discovered
   * target and its home directory, falling back to a lookup by TNS address, starts a remote
   * process on the host, and runs GET_DRC with the home and instance name. The result is parsed as
   * iNum,UID,UIDSeq,name and compared field by field. Returns true only when the site's database
   * still needs discovery; a metadata mismatch alone returns false after writing its own lines.
   */
  private boolean checkDRCInfo(SiteInfo siteInfo)
  {
    ProcessCtrl procCtrl = null;
    boolean bDBsNotDiscovered = false;
    
    try
    {
      String nodeName = siteInfo.getHostName();

      String nodeHandle = m_configSessionManager.getDiscoveredTarget(siteInfo);
       
      if (nodeHandle==null)
      {
        VxxUtil.reportError(
         (new StringBuffer())
           .append(VxxUtil.stbyVtoMsgBundle.getMessage("4087", false))
           .append(nodeName)
           .toString(),
         0);
        return bDBsNotDiscovered;
      }
      
      String targetHome = m_stbyTS.getOracleHome(nodeHandle);
      if (targetHome == null)
      {
        // fall back to the TNS address
        targetHome = m_stbyTS.getOHome(siteInfo.getTNSAddr());
      }
       
      boolean bNeedDiscover = false;
      // Decided before the remote call; it drives both the return value and the oratab lookup
      // further down.
      if (m_stbyTS.getDiscoveredDBforSite(siteInfo) == null) {
         bNeedDiscover = true;
      }
      // The process handle is closed in the finally block on every exit, including the early
      // returns below.
      procCtrl = ProcessCtrl.startProcCtrl(
                      m_frame,
                      "S",
                      nodeName,
                      null,
                      m_tree,
                      targetHome);
      // A login error, when present, is shown and counted as a status error; without one, only the
      // generic message is written.
      if (procCtrl == null) {
             VxxtTRACE.out("VerifyProgressDialog.checkDRCInfo: Cannot start rexec on host " + nodeName);
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13383", false));
            if (ProcessCtrl.getLoginErr() != null)
            {
               writeProgress(ProcessCtrl.getLoginErr());
                    bStatusErrors = true;
            }
            return bDBsNotDiscovered;
      }
       
      String[] args = new String[2];
      args[0] = targetHome;
        args[1] = siteInfo.getInstanceName();
      String status = procCtrl.getResult("GET_DRC", args);
             
       /*  statusStr : <iNum>,<UID>,<UIDSeq>,<meta UName>  */
        if (status == null) {
             VxxtTRACE.out("VerifyProgressDialog.checkDRCInfo command failed on " + nodeName);
            return bDBsNotDiscovered;
        }
        // A reply of OK is treated as the command not being supported on that host, as the trace
        // line states.
        if (status.equals("OK")) {
             VxxtTRACE.out("VerifyProgressDialog.checkDRCInfo command not supported on " + nodeName);
            writeProgress(VxxUtil.stbyMsgBundle.getMessage("13383", false));
            return bDBsNotDiscovered;
        }

        // Example: 2,1234,5,cfgA gives metaiNum 2, metaUID 1234, metaUIDSeq 5 and metaUName cfgA.
        // Tokens past the fourth are ignored, and missing ones keep -1 or the empty name. A
        // non-numeric value in the first three fields throws NumberFormatException, which this
        // method does not catch, though the finally block still closes the process.
        StringTokenizer tokens = new StringTokenizer(status, ",");
        int index = 0;
        int metaiNum = -1;
        int metaUID = -1;
        int metaUIDSeq = -1;
        String metaUName = "";
        while (tokens.hasMoreTokens())
        {
            String token = tokens.nextToken();
            switch (index)
            {
                case 0:
                    metaiNum = Integer.parseInt(token);
                    break;
                case 1:
                    metaUID = Integer.parseInt(token);
                    break;
                case 2:
                    metaUIDSeq = Integer.parseInt(token);
                    break;
                case 3:
                    metaUName = token;
                    break;
            }
            index++;
        }
        VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: "+status);
        StringBuffer str = new StringBuffer();
        boolean match = true;
        if (m_configInfo.getINum() != metaiNum)
        {
            VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: MIV match failed, config " + m_configInfo.getINum() + " : Meta: " + metaiNum );
            // an iNum mismatch is only traced
        }
        // Each mismatch below clears match and appends a message with the config value and the
        // host value; with config UID 1234 and host UID 1235, the UID message carries both
        // numbers.
        if (m_configInfo.getUID() != metaUID)
        {
            VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: UID match failed, config " + m_configInfo.getUID() + " : Meta: " + metaUID);
            match = false;
            Object arg[] = new Object[2];
            arg[0] = Integer.toString(m_configInfo.getUID());
            arg[1] = Integer.toString(metaUID);
            str.append(VxxUtil.stbyMsgBundle.getMessage("13386", false, arg));
        }
        if (m_configInfo.getUIDSeq() != metaUIDSeq)
        {
            VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: UID Sequence match failed, config " + m_configInfo.getUIDSeq() + " : Meta: " + metaUIDSeq);
            match = false;
            Object arg[] = new Object[2];
            arg[0] = Integer.toString(m_configInfo.getUIDSeq());
            arg[1] = Integer.toString(metaUIDSeq);
            str.append(VxxUtil.stbyMsgBundle.getMessage("13387", false, arg));
        }
        // The config name goes through stripName before a case-insensitive comparison, while the
        // message shows the unstripped name.
        if (!StandbyRootDataSource.stripName(m_configInfo.getName()).equalsIgnoreCase(metaUName))
        {
            VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: UID Sequence match failed, config " + m_configInfo.getUIDSeq() + " : Meta: " + metaUIDSeq);
            match = false;
            Object arg[] = new Object[2];
            arg[0] = m_configInfo.getName();
            arg[1] = metaUName;
            str.append(VxxUtil.stbyMsgBundle.getMessage("13385", false, arg));
        }
        boolean bOraTab = false;
         // An undiscovered database takes precedence over a mismatch: the mismatch lines are
         // written only when discovery is not needed. If nothing has been reported yet for this
         // site, the same closing message that execute writes for a clean site is added here,
         // without marking progress errors.
         if (bNeedDiscover) {
            if (!bProgressErrors)
               writeProgressOK(VxxUtil.stbyMsgBundle.getMessage("13353", false));
            bDBsNotDiscovered = true;
               
            // Reuses args, still holding home and instance, to ask whether an oratab exists on the
            // host.
            if (procCtrl.smartCmd("ORATAB_EXISTS", args))
               bOraTab = true;
          } else if (!match) {
               writeProgressOK(
                VxxUtil.stbyMsgBundle.getMessage("13384", false));
               writeProgressOK(str.toString());
          }
          
          // Both cases add a line naming the site to DBsNotDiscovered, preceded by a newline when
          // the buffer is not empty, so writeDiscoveryInfo prints one line per finding.
          if (bNeedDiscover || !match) {
               Object arg[] = new Object[1];
               arg[0] = siteInfo.getName();
            if (bNeedDiscover) {
                if (DBsNotDiscovered.length() > 0)
                   DBsNotDiscovered.append("\n");
                DBsNotDiscovered.append(VxxUtil.stbyMsgBundle.getMessage(
                  "13458", 
                  false, 
                  arg));
            }
            if (!match) {
                if (DBsNotDiscovered.length() > 0)
                   DBsNotDiscovered.append("\n");
                DBsNotDiscovered.append(VxxUtil.stbyMsgBundle.getMessage(
                   "13388",
                   false,
                   arg));
            }
            if (bOraTab) {
               // args is rebuilt for the message as the node name and an instance:home:N entry;
               // with instance orcl and home H, the entry reads orcl:H:N.
               args = new String[2];
                args[0] = nodeName;
                 args[1] = siteInfo.getInstanceName() + ":" + targetHome + ":N";
                if (oraTabs.length() > 0)
                    oraTabs.append("\n");
                oraTabs.append(VxxUtil.stbyMsgBundle.getMessage("13390", false, args));
            }
        }
       
    }
    catch(VxxStandbyException sx)
    {
       VxxtTRACE.out("VerifyProgressDialog.checkDRCInfo:: exception " + sx);
       writeProgress(sx.getMessage());
       return false;
    }
    finally
    {
      if (procCtrl != null)
         procCtrl.close(); 
    }
       
    return bDBsNotDiscovered;
  }

  /**
   * Checks that each enabled standby is reached by exactly one archive destination of the given
   * session, which execute passes as the primary's. It queries v$archive_dest once, then for every
   * standby that is not permanently disabled and whose database resource is enabled, counts the
   * destinations that point at it. A count other than one writes an error with the count and the
   * comma-joined dest ids; two destinations 2 and 5 to the same site report 2 and 2,5.
   */
  public void checkDuplicateDestinations(VdbIDLSession session)
  {
    try{
      // query the archive destinations
      String query = "SELECT destination,dest_id,status,target from v$archive_dest";
      String[][] destRes = VxxUtil.executeQuery(session, query);

      // first check for an empty return
      if (destRes.length == 0)
      {
        VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations: No Destinations");
        return;
      }else 
      {
         Enumeration enumeration = m_configInfo.getSiteList();
         while (enumeration.hasMoreElements())
         {
            SiteInfo sInfo = (SiteInfo)enumeration.nextElement();
            if(sInfo.isPrimary())
               continue;
            VboSiteInfo vboInfo = sInfo.getVboInfo();
            // disabled site may be using the same dest_id - no problem
            if( (!StandbyInfo.isEnabled(vboInfo.enabled) &&
               VxxUtil.isPermanentlyDisabled(vboInfo.error_text)) ||
               !sInfo.getDBRes().isEnabled())
               continue;
            int matchCount = 0;
            String dest_ids = "";

            for (int i = 0; i < destRes.length; i++)
            {
               // Rows with an empty destination are ignored. For rows whose target is PRIMARY, a
               // status other than VALID writes a message; because this runs inside the site loop,
               // the message appears once for each standby examined.
               if(destRes[i][0] != null && !destRes[i][0].equals(""))
               {
                  if (destRes[i][3].equals("PRIMARY"))
                  {
                     if (!destRes[i][2].equals("VALID"))
                     {
                        Object[] args = new Object[1];
                        args[0] = destRes[i][2];
                        writeProgress(VxxUtil.stbyMsgBundle.getMessage(
                           "13427", false, args));
                     }
                  }
                  // parse the destination string for instance information
                  String[] results = StandbyTargetService.getInstanceInfo(destRes[i][0]);
                  // results should contain the instance name then the host name
                  if (results == null)
                     {
                     // the results could not be parsed - check for net service name 
                     VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations - checking for net service name...");
                     if (sInfo.getTNSAddr().equals(destRes[i][0]))
                     {
                        VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations - net service name matched destination. " + sInfo.getTNSAddr());
                        matchCount ++;
                        if (dest_ids.equals(""))
                           dest_ids += destRes[i][1];
                        else
                           dest_ids = dest_ids + "," + destRes[i][1];

                     }
                  }
                  else 
                  {
                     VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations: Instance name = "
                                    + results[0]);
                     VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations: Host name = "
                                    + results[1]);
                     
                     // compare canonical host names
                     if (sInfo.getInstanceName().equals(results[0]) && 
                        VxxHost.GetCanonicalHostNameEx(sInfo.getHostName()).
                         equals(VxxHost.GetCanonicalHostNameEx(results[1])))
                     {
                        matchCount ++;
                        if (dest_ids.equals(""))
                           dest_ids += destRes[i][1];
                        else
                           dest_ids = dest_ids + "," + destRes[i][1];

                     }
                  }
               }
            }
             
            if (matchCount != 1)
            {
                // now give an error
               Object[] replace = null;
               replace = new Object[3];
                  replace[0] = sInfo.getName();
               replace[1] = Integer.toString(matchCount);
               replace[2] = dest_ids;
               writeProgress(VxxUtil.stbyMsgBundle.getMessage("13393", false, replace));
            }
         }
      }
   }catch (UnknownHostException uex)
   {
      // A host name that cannot be resolved ends the whole check, including sites not yet
      // examined, with one generic message.
      VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations exception: " + uex.getMessage());
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("13361", false));
   }
   catch (VxxStandbyException e)
   {
      VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations exception: " + e.getMessage());
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("13361", false));
   }
   
   return;
  }

  /**
   * Logical standby version of checkApplied. It takes the highest log sequence whose last SCN is
   * at or below the applied SCN and compares it numerically with the wanted sequence. The wanted
   * sequence or any later one counts as applied.
   */
  private boolean checkLogicalApplied (VdbIDLSession sess, String sequence)
  {
    if (sess == null)
    {
      VxxtTRACE.out("null session in checkLogicalApplied");
      return false;
    }

     String queryStr = "select max(sequence#) from DBA_LOGSTDBY_LOG where (next_change#-1) <= (select applied_scn from dba_logstdby_progress)";

    VxxtTRACE.out(new StringBuffer("VerifyProgressDialog.checkLogicalApplied ")
        .append(queryStr).toString());

    try
    {
      // execute the SQL statement
      VdbStringResultSet setApp = new VdbStringResultSet(sess.executeQuery(queryStr));
      if (setApp.getNumRows() == 0)
         return false;

      String seq = setApp.getItem (0,0);

      VxxtTRACE.out(new StringBuffer("VerifyProgressDialog.checkLogicalApplied: applied ")
                    .append(sequence).append(" : ")
                    .append(seq).toString());

      // Sequences are compared as numbers, so 100 counts as later than 99, which a text comparison
      // would get wrong. Example: highest applied 120 and wanted 118 returns true. A null or blank
      // maximum, meaning no log qualifies yet, returns false.
      if (seq != null && seq.trim().length() > 0 &&
          Long.parseLong(seq.trim()) >= Long.parseLong(sequence.trim()))
      {
         successfulApply = true;
         return true;
      } else
         return false;
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out(new StringBuffer(
         "VerifyProgressDialog.checkLogicalApplied: VdbLostConnectionException ")
         .append(e.reason).toString());
      writeProgress(e.reason);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out(new StringBuffer(
         "VerifyProgressDialog.checkLogicalApplied:: VdbSQLException ")
        .append(e.reason).toString());
      writeProgress(e.reason);
    }

    return false;
  }
  /**
   * Confirms that the site's host can be logged into before the DRC check runs. A host that is not
   * discovered gets a short note in DBsNotDiscovered and false, without any prompt. A host whose
   * architecture code is NT returns false at once. Otherwise ProcessCtrl.verifyNodeCreds is called
   * with a title naming the host and a message, and the method returns true only when that call
   * gives back a non-null result.
   */
  private boolean checkNodeCreds(SiteInfo siteInfo)
  {
    boolean bHanderError = false;

    String targetName = siteInfo.getHostName();

    Object[] replace = new Object[1];
    replace[0] = targetName;
    String title =  VxxUtil.stbyMsgBundle.getMessage(
      "13395",
      false,
      replace);

    String message =  VxxUtil.stbyMsgBundle.getMessage(
      "13394",
      false);

      String nodeHandle = m_stbyTS.getDiscoveredNode(targetName);

    if (nodeHandle == null)
    {
      // just want a short message w/o the PW Dialog
      replace[0] = siteInfo.getName();
      if (DBsNotDiscovered.length() > 0)
         DBsNotDiscovered.append("\n");
      DBsNotDiscovered.append(VxxUtil.stbyMsgBundle.getMessage(
         "13458",
               false,
               replace));
      return false;
    }
      
      // don't try to log into an NT node
    String archCode = m_stbyTS.getArchForNode(siteInfo.getHostName());
      if (VxxUtil.isArchNT(archCode))
    {
      VxxtTRACE.out("\tnode is NT; skipping node creds and backend checks");
      return false;
    }

    String[] ctrl = ProcessCtrl.verifyNodeCreds(
      m_tree, 
      m_frame, 
      nodeHandle,
      true,
      message,
      title);

    // A null result writes a message and returns false, so execute skips checkDRCInfo for the
    // site.
    if (ctrl == null)
    {
      writeProgress(VxxUtil.stbyMsgBundle.getMessage(
        "13396",
        false));
      bHanderError = false;
    }
    else
      bHanderError = true;

    return bHanderError;
  }

  /**
   * Reports the protection mode and, per site, the log transport mode, whether standby redo logs
   * are present, and any reason a switchover is not offered. Standby redo log needs come from a
   * StandbyRedoDialog built over all sites; a NoStandbyRedoLogsNeededException leaves the result
   * null, so every site shows Yes. The first loop fills hashTemp and the counters, and the second
   * writes one line per site.
   */
  public void checkProtectionMode()
  {
    String protection_mode = m_configInfo.getVboInfo().protection_mode;
    if (protection_mode == null)
    {
      VxxtTRACE.out("VerifyProgressDialog.checkProtectionMode: null prot mode");
      return;
    }

    SiteInfo arrSiteInfo[] = new SiteInfo[m_configInfo.getSiteSize()];
    int indexTemp=0;
    Enumeration e = m_configInfo.getSiteList();
    while (e.hasMoreElements())
    {
      arrSiteInfo[indexTemp] = (SiteInfo)e.nextElement();
      indexTemp++;
    }

    boolean bShowRedo=true;
    StandbyRedoDialog redoDlg=null;
    try
    {
      // A VxxStandbyException here ends the whole report with only a trace line.
      redoDlg = new StandbyRedoDialog(
        m_frame,
        m_configInfo,
        arrSiteInfo,
        m_sess,
        m_vboDbServer);
    }
    catch(VxxStandbyException sx)
    {
      VxxtTRACE.out("VerifyProgressDialog.checkProtectionMode: StandbyException " + sx);
      return;
    }
    catch(StandbyRedoDialog.NoStandbyRedoLogsNeededException swx)
    {
      bShowRedo=false;
    }

    Hashtable result=null;
    if (bShowRedo)
    {
      result = redoDlg.getSitesNeedingSRLs();
      // The result is keyed by database resource name, while hashTemp is keyed by display name.
      // After the query, the config-level session for the target is dropped from the session
      // manager.
      m_configSessionManager.removeSession(m_configInfo.getTargetName());
    }

    // figure out the text of the protection mode
    String  modeStr  = "";
    boolean bSync     = false;

    // Values 1 and 2 pick their mode texts and set bSync, and 3 picks its own text. Any other
    // value leaves modeStr empty, so the mode line ends after its label.
    if (protection_mode.equalsIgnoreCase("1"))
    {
      bSync    = true;
      modeStr  = VxxUtil.stbyVtoMsgBundle.getMessage(
        "4176", false);
    }
    if (protection_mode.equalsIgnoreCase("2"))
    {
      bSync    = true;
      modeStr  =  VxxUtil.stbyVtoMsgBundle.getMessage(
        "4177", false);
    }
    if (protection_mode.equalsIgnoreCase("3"))
    {
      modeStr  =  VxxUtil.stbyVtoMsgBundle.getMessage(
        "4178", false);
    }

    // site display name to SiteCheckInfo(type, SRLs, mode)
    Hashtable hashTemp = new Hashtable();

    boolean bFoundMode=false;
    boolean bOnlyAsynch=false;

    // Counts physical standbys that are enabled, online and not in FAILURE; isSwitchoverAllowed
    // receives the count and uses it for logical standbys.
    int countOkStandbys = 0;
    Enumeration siteEnum = m_configInfo.getSiteList();
    while (siteEnum.hasMoreElements())
    {
      SiteInfo siteInfo = (SiteInfo)siteEnum.nextElement();
      String siteLogXptMode = getSiteLogXptMode(siteInfo);
      String siteName       = siteInfo.getDBRes().getName();
      String siteDisplayName= siteInfo.getName();

      String srls = Yes;
      if (result != null &&
          result.containsKey(siteName))
      {
        srls = No;
      }

      if (!siteInfo.isLogicalStandby())
      {
        if (siteLogXptMode.equalsIgnoreCase(SYNC) ||
            siteLogXptMode.equalsIgnoreCase(ASYNC))
        {
          bFoundMode=true;
        }
      }

      if (! siteInfo.isPrimary())
        if (siteInfo.isPhysicalStandby())
        {
          if (isSiteOKBool(siteInfo))
            countOkStandbys++;
        }

      hashTemp.put(siteDisplayName,
                   new SiteCheckInfo(
                     getType(siteInfo),
                     srls,
                     siteLogXptMode));

      // primary without SRLs in SYNC or ASYNC mode:
      // force an error message at the end
      if (siteInfo.isPrimary())
      {
        // bOnlyAsynch is then passed as bSkip to isSwitchoverAllowed, which makes isSiteOK return
        // an empty reason for each site that reaches it. It also adds the extra primary message in
        // the second loop when at least one physical standby is healthy.
        if ( srls.equals(No) &&
            (siteLogXptMode.equalsIgnoreCase(SYNC) ||
             siteLogXptMode.equalsIgnoreCase(ASYNC)) )
        {
          bOnlyAsynch = true;
        }
      }
    }

    // start output again
    String str = "\n" +
          VxxUtil.stbyMsgBundle.getMessage("13481",
                                           false);

    writeProgress(str);
    str = "  " + VxxUtil.stbyMsgBundle.getMessage("13480",false)
       + modeStr;
    writeProgress(str);

    siteEnum = m_configInfo.getSiteList();
    while (siteEnum.hasMoreElements())
    {
      SiteInfo siteInfo = (SiteInfo)siteEnum.nextElement();
      String siteDisplayName = siteInfo.getName();
      SiteCheckInfo siteCheckInfo = (SiteCheckInfo)hashTemp.get(siteDisplayName);

      // An empty result means nothing to add; otherwise the line gets a prefix naming the site,
      // followed by the reason.
      String switchStr = isSwitchoverAllowed(
        bOnlyAsynch,
        protection_mode,
        hashTemp,
        m_configInfo,
        siteInfo,
        countOkStandbys);

      String addText = "";
      if (switchStr.length() > 0)
      {
        Object[] replace = new Object[1];
        replace[0] = siteInfo.getName();
         addText = VxxUtil.stbyMsgBundle.getMessage("13476",
           false,
           replace) + switchStr;
      }

      String str1=VxxUtil.stbyMsgBundle.getMessage("13477",
         false);
      // With SRLs No, the text is No followed by the label; with SRLs Yes, it becomes the label, a
      // colon and the same OK message used for a clean site.
      String srls = siteCheckInfo.SRLs + " " + str1;

      if (siteCheckInfo.SRLs.equals(Yes))
      {
         srls = str1 + " : " +
           VxxUtil.stbyMsgBundle.getMessage("13353",
           false);
      }

      str = "  " +
            VxxUtil.stbyVtoMsgBundle.getMessage("3723", false) +
            " " + siteDisplayName +
            ": " + siteCheckInfo.mode +
            ", " + srls +
            addText;

      writeProgress(str);

      // additional message for the primary
       if (siteInfo.isPrimary())
       {
          if (bOnlyAsynch && (countOkStandbys > 0))
             writeProgress(VxxUtil.stbyVtoMsgBundle.getMessage(
                "4212", false));
       }
    }
  }

  /**
   * Checks the main session from the handler, not a per-site one: it must exist, be a real
   * connection and have a CORBA session. A failure writes a message and makes execute return
   * false, or ends checkSiteApply's polling.
   */
  private boolean checkSession()
  {
    if (m_sess == null ||
        !m_sess.isRealConnection() ||
        m_sess.getCORBASession()==null)
    {
      writeProgress(VxxUtil.stbyMsgBundle.getMessage(
        "13337", false));
      return false;
    }
    else
      return true;
  }

  /**
   * Waits for one standby to apply the sequence archived on the primary. The permanently-disabled
   * test runs first and so applies to the primary too; after it, the primary is passed over
   * silently. A standby with no database resource, a disabled or offline resource, no session, no
   * destination id, a stopped MRP or a logical apply that is not applying gets one skip message
   * and no polling. Otherwise it polls up to 100 times, ten seconds apart (about 1000 seconds plus
   * query time), until the sequence is applied or the user cancels.
   */
  private void checkSiteApply(
      SiteInfo siteInfo,
      String strSeqNumber)
   {
      VboSiteInfo vboInfo = siteInfo.getVboInfo();
      
      if( !StandbyInfo.isEnabled(vboInfo.enabled) &&
          VxxUtil.isPermanentlyDisabled(vboInfo.error_text) )
      {
         Object[] replace = new Object[2];
         replace[0] = siteInfo.getName();
         replace[1] = VxxUtil.stbyVtoMsgBundle.getMessage("4183",false);
         writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", 
            false, replace));  
         return;
      }
      
      {
         if(!siteInfo.isPrimary())
         {
            DBResourceInfo dbRes = siteInfo.getDBRes();
            if (dbRes == null)
            {
               Object[] replace = new Object[2];
               replace[0] = siteInfo.getName();
               replace[1] = VxxUtil.stbyMsgBundle.getMessage("13367",false);
               writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358",
                  false,
                  replace));
               return;
            }
            if (!dbRes.isEnabled())
            {
               Object[] replace = new Object[2];
               replace[0] = dbRes.getName();
               replace[1] = VxxUtil.stbyMsgBundle.getMessage("13360",false);
               writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358",
                  false,
                  replace));
               return;
            }
            if ( ! DBResourceInfo.isOnlineState(dbRes.getState()))
            {
               Object[] replace = new Object[2];
               replace[0] = dbRes.getName();
               replace[1] = VxxUtil.stbyMsgBundle.getMessage("13359",false);
               writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358",
                  false,
                  replace));
               return;
            }
            
            Object[] replace = new Object[2];
            replace[0] = strSeqNumber;
            replace[1] = dbRes.getName();
            String message = VxxUtil.stbyMsgBundle.getMessage("13328",false,replace);
            writeProgress(message);
            // Looks up an existing session for the site rather than opening one; a miss counts as
            // a connection error.
            session = m_configSessionManager.findSessionBySite(m_sess, siteInfo);
            if (session==null)
            {
              String msg = VxxUtil.stbyMsgBundle.getMessage("13337",false);
              bConnectionErrors = true;
              writeProgress("  " + msg);
              return;
            }
            // Destination ids are read through the primary's session found earlier in execute.
            String destID = VxxUtil.getSiteDestID(siteInfo, primarySession);
            if (destID == null)
            {
              Object[] replace2 = new Object[2];
              replace2[0] = dbRes.getName();
              replace2[1] = VxxUtil.stbyMsgBundle.getMessage("13361",false);
              message = VxxUtil.stbyMsgBundle.getMessage("13358",false,replace2) ;
              writeProgress("  " + message);
              return;
            }
            
            if (siteInfo.isPhysicalStandby())
            {
              if (!isMRPStarted(session))
              {
                  Object[] replace2 = new Object[2];
                  replace2[0] = dbRes.getName();
                  replace2[1] = VxxUtil.stbyMsgBundle.getMessage("13397", false);
                  message = VxxUtil.stbyMsgBundle.getMessage("13358",false,replace2);
                  writeProgress("  " + message);
                  return;
              }
            }
            else if (siteInfo.isLogicalStandby())
            {
               // isLSPStarted writes its own skip message, so a false result returns without
               // another one.
               if (!isLSPStarted(session, dbRes))
                  return;
            }
            int wCount = 100;
            boolean bApplied = false;
            // Each pass first re-checks the main session and returns without a timeout message if
            // it has dropped.
            while (wCount > 0 )
            {
               if (!checkSession())
                  return;
               else
               {
                  boolean applied=false;
                  if (siteInfo.isPhysicalStandby())
                     applied = checkApplied(session, strSeqNumber, destID);
                  else
                     applied = checkLogicalApplied(session, strSeqNumber);

                  if ( applied )
                  {
                     bApplied=true;
                     Object[] replace2 = new Object[2];
                     replace2[0] = strSeqNumber;
                     replace2[1] = dbRes.getName();
                     message = VxxUtil.stbyMsgBundle.getMessage("13371",false,replace2);
                     writeProgress(message);
                     break;
                  }
                  else if (m_progressDialog.isCancelled())
                  {
                      Object[] replace2 = new Object[2];
                      replace2[0] = dbRes.getName();
                      replace2[1] = VxxUtil.stbyMsgBundle.getMessage("13362", false);
                      message = VxxUtil.stbyMsgBundle.getMessage("13358",false,replace2);
                      writeProgress("  " + message);
                      break;
                  }
                  else
                     sleep(10);
                  wCount--;
               }
            }
            // Reached with wCount at 0 only after 100 unapplied polls; an applied sequence or a
            // cancel leaves it positive.
            if (!bApplied && (wCount == 0))
            {
               Object[] replace2 = new Object[2];
               replace2[0] = dbRes.getName();
               replace2[1] = VxxUtil.stbyMsgBundle.getMessage("13378", false);
               message = VxxUtil.stbyMsgBundle.getMessage("13358",false,replace2);
               writeProgress("  " +message);
            }
          return;

         }
      }
   }
   
  /**
   * Reports the site's database resource status and always returns true. An enabled resource with
   * a status other than SUCCESS writes its error text and sets bStatusErrors; a disabled resource
   * uses a formatted Unknown text and writes nothing here. When the error text contains ORA-16778,
   * the primary's LogXptStatus is parsed into siteTransportErrors, and every entry is printed as
   * name : error in the table's enumeration order.
   */
  private boolean checkStatus(SiteInfo siteInfo)
  {
    siteInfo.getVboInfo();

    // status of the site's database resource
    VboResourceInfo vboDBResInfo = siteInfo.getDBRes().getVboInfo();

    String siteEnumName = vboDBResInfo.name;
    String siteEnumID = vboDBResInfo.id;
    String[] replace;

    String err_text;

    replace = new String[1];
    replace[0] = siteEnumName;

    if (StandbyInfo.isEnabled(vboDBResInfo.enabled))
    {
      err_text = vboDBResInfo.error_text;
    }
    else
    {
      err_text = VxxUtil.FormatString("Unknown");
    }

    if (StandbyInfo.isEnabled(vboDBResInfo.enabled))
    {
      if (!vboDBResInfo.status.equalsIgnoreCase("SUCCESS"))
      {
        writeProgress("\n  " + err_text);
        bStatusErrors = true;
      }
    }

    // find transport status for this site
    if (err_text.indexOf("ORA-16778") != -1)
    {
      // list the log transport errors per site
      getSiteLogXptStatus(m_configInfo.getPrimary());

            Enumeration keys = siteTransportErrors.keys();
            while (keys.hasMoreElements())
            {
              String siteName = (String)keys.nextElement();
               String errorMsg = (String)siteTransportErrors.get(siteName);
               writeProgress("  " + siteName + " : " + errorMsg);
            }
    }
    return true;
  }

  /**
   * Runs all checks and returns true only when no status, log or connection errors were recorded
   * and at least one standby applied the switched log. Cancellation at a checkpoint, a missing
   * config or a dropped main session returns false early; the finally block still dumps pending
   * log errors and removes the sessions this run opened. Only VxxStandbyException is caught; other
   * exceptions, such as a parse error from checkDRCInfo, leave after the finally block.
   */
  public boolean execute(DGProgressDialog dlg) throws Exception
  {
    VxxtTRACE.out ("VerifyProgressDialog::execute()");

    if (m_progressDialog.isCancelled())
      return false;

    writeProgress(VxxUtil.stbyMsgBundle.getMessage("13324",false));

    // refresh the context
    m_configMgr = new ConfigManager(m_sess, m_vboDbServer);
    // Loads the config for the target through a new ConfigManager; updateConfig then copies from
    // the tree's repository the identity fields that checkDRCInfo compares.
    m_configInfo = m_configMgr.getConfigInfo(m_strTargetName);

    // manually refresh the tree's config object
    updateConfig(m_sess.getService());

    if (m_configInfo == null)
      return false;
    
    Enumeration en;
    Object[] replace;
    // current log of the primary, found during the site walk
    String currentLogText = null;
    boolean bSwitchError = false;
    try
    {
      en = m_configInfo.getSiteList();  
      // Log viewers are used only when option 4 is set and the primary host's architecture selects
      // V2 log mode; in every other case the non-V2 message is written and no viewers start.
      if (StandbyUtil.isOptionSet(4))
      {
        // Find if target is V2 log type.
        SiteInfo primarySite = m_configInfo.getPrimary();

        String arch = m_stbyTS.getArchForNode(primarySite.getHostName());
        if(arch == null){
          VxxtTRACE.out("VerifyProgressDialog:execute() Cannot determine primary node architecture");
        }
        m_V2LogMode = VxxUtil.isV2LogMode(arch);

        if(m_V2LogMode){
          writeProgress(VxxUtil.stbyMsgBundle.getMessage("13323", false));
        }
        else{
          writeProgress(VxxUtil.stbyMsgBundle.getMessage("13372", false));
        }
      }
      else
      {
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("13372", false));
      }
       

      // First walk: replace each site with a copy carrying its resources, which the later checks
      // read, and start two viewers per enabled site, the site log and then the config log,
      // pausing one second after the second. Disabled sites keep the refreshed copy but get no
      // viewers. A cancel ends the walk, and execute returns false after it.
      while (en.hasMoreElements())
      {
        if (m_progressDialog.isCancelled())
          break;
        else
        {
          // manually refresh the tree's site object
          SiteInfo childSiteInfo = (SiteInfo)en.nextElement();
          SiteInfo tmpSiteInfo = m_configMgr.getResourcesDeepForSite(childSiteInfo);
          m_configInfo.replaceSite(tmpSiteInfo);
                
          VboSiteInfo vboInfo = tmpSiteInfo.getVboInfo();
          if (!StandbyInfo.isEnabled(vboInfo.enabled))
          {
            if( VxxUtil.isPermanentlyDisabled(vboInfo.error_text) )
            {
              VxxtTRACE.out("VerifyProgressDialog:execute - PERM DISABLED, skipping starting monitor on site " +
                tmpSiteInfo.getName());
            }
            else
            {
              VxxtTRACE.out("VerifyProgressDialog:execute - DISABLED, skipping starting monitor on site " +
                tmpSiteInfo.getName());
            }
            continue;  // next item
          }
          
          if (m_progressDialog.isCancelled())
                     break;
             else
             {
                if (StandbyUtil.isOptionSet(4))
      		    startViewing(tmpSiteInfo, false, m_sess);
             }
             if (m_progressDialog.isCancelled())
                     break;
             else
                if (StandbyUtil.isOptionSet(4))
                {
                   startViewing(tmpSiteInfo, true, m_sess);
                   sleep(1);
                }
         }
      } // end site walk

      if (m_progressDialog.isCancelled())
        return false;

      // Ends the first dialog step.
      nextStep();

      // check protection mode and SRLs
      checkProtectionMode();

      if (m_progressDialog.isCancelled())
         return false;

      // if status is being output, push out a \n
      String str = "\n" + 
            VxxUtil.stbyMsgBundle.getMessage("13380", 
                                             false);
      writeProgress(str);
    
      // Runs the backend verify for type 131; a failure is written to the dialog but does not stop
      // the per-site checks.
      onVerify();

      // Second walk, one site at a time: header, session, status, DMON flags and requests with an
      // optional reset, node credentials and DRC metadata. bProgressErrors is cleared first, so
      // the closing OK line is written only if nothing was reported during the checks.
      Enumeration e1 = m_configInfo.getSiteList();
      while (e1.hasMoreElements())
      {
        SiteInfo sInfo = (SiteInfo)e1.nextElement();
        replace = new Object[1];
        replace[0] = sInfo.getName();
        if (m_progressDialog.isCancelled())
          break;
        appendProgress(
          VxxUtil.stbyMsgBundle.getMessage("13379",
                                           false,
                                           replace));
        // A dropped main session stops the whole run here, before any per-site session is opened.
        if (!checkSession())
           return false;

      bProgressErrors = false;
      VboSiteInfo vboInfo = sInfo.getVboInfo();
      // A disabled site gets a reason line and then message 13432 with its name and err, with no
      // session and no further checks. For a permanently disabled site, err is the 4183 text and
      // that text is written; for any other disabled site, Unknown is written and err stays the
      // 13433 text.
      if (!StandbyInfo.isEnabled(vboInfo.enabled))
      {
        String err = VxxUtil.stbyMsgBundle.getMessage("13433",
                                                      false);
        if( VxxUtil.isPermanentlyDisabled(vboInfo.error_text) )
        {
          err = VxxUtil.stbyVtoMsgBundle.getMessage(
            "4183",
            false);
          writeProgress(err);
        }
        else
        {
          writeProgress(
            VxxUtil.FormatString("Unknown"));
        }
        replace = new String[2];
        replace[0] = sInfo.getName();
        replace[1] = err;
        writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13432",
                                                             false,
                                                             replace));
        continue;
      }
      if (!checkSession())
        return false;

      // First tries an ordinary session. If the manager's reason names ORA-01031 or ORA-01017, it
      // retries with the privileged flag set. A site that still has no session gets the reason,
      // counts as a connection error and is skipped.
      session = m_configSessionManager.createSessionIfNeeded(
               m_sess,
               m_configInfo,
               sInfo,
               m_frame,
               false);
      
            if (session == null)
            {
            String err = m_configSessionManager.getReason();
            if (err == null)
                err = VxxUtil.stbyMsgBundle.getMessage(
                    "13337",
                    false);

            // try for a privileged session
            if ( ((err.indexOf("ORA-01031") != -1) || // insufficient privileges
                  (err.indexOf("ORA-01017") != -1)) &&   // invalid username password
                (session = 
                  m_configSessionManager.createSessionIfNeeded(
                    m_sess, m_configInfo, sInfo, m_frame, true) )==null)
            {
               err = m_configSessionManager.getReason();
               if (err == null)
                  err = VxxUtil.stbyMsgBundle.getMessage( 
                    "13337", 
                    false);
            }

            // check if it is valid session still
            if (session==null)
            {
              bConnectionErrors = true;
              writeProgress("\n  " + err);
              continue;
            } 
        }
        // Recorded so that the finally block removes sessions only for sites handled here.
        siteSessions.put(sInfo.getName(), session); // remove session only if it is created for this site

            if (sInfo.isPrimary())
            {
               primarySession = session;
               // getCurrentLog also archives the primary's current log, so the sequence it returns
               // is the one every standby is later polled for; a null result skips that apply
               // check.
               String currentLogSeqChk = getCurrentLog(primarySession);
               currentLogText = currentLogSeqChk;
            }

            if (m_progressDialog.isCancelled())
               break;

      // process status code
      checkStatus (sInfo);

      // check dmon state for errors
      if (m_progressDialog.isCancelled())
        break;
      // Both are reset per site, because checkDMONRequests leaves the id unchanged on an empty
      // table and checkDMONState only ever sets the flag.
      stuckRequestID = "";
      bDMONResetNeeded = false;
      
      checkDMONState (session);
      
      if (m_progressDialog.isCancelled())
        break;

      checkDMONRequests (session, true);

      if (m_progressDialog.isCancelled())
        break;
      // resetDMON asks the user first and may cancel the request or reset the broker for this
      // site.
      if (bDMONResetNeeded)
         resetDMON(session, sInfo);

      // check DRC info from DB against info in config
      if (m_progressDialog.isCancelled())
        break;
      boolean bDBsNotDiscovered = false;
      // checkDRCInfo runs only when credentials for the node were confirmed. Its true result,
      // meaning the database is not discovered, suppresses the OK line, as does any progress
      // message written for the site.
      boolean bLoggedIn = checkNodeCreds(sInfo);
      if (bLoggedIn) {
         bDBsNotDiscovered = checkDRCInfo(sInfo);
      }
      if (!bDBsNotDiscovered && !bProgressErrors) {                         
         writeProgress(VxxUtil.stbyMsgBundle.getMessage("13353", false));
      }
      
    }  // while

    if (m_progressDialog.isCancelled())
      return false;

    // check the primary's archive destinations for duplicates
    Enumeration enm = m_configInfo.getSiteList();
    // Checks destinations through the primary's session for each site marked as primary.
    while (enm.hasMoreElements())
    {
      SiteInfo sInfo = (SiteInfo)enm.nextElement();
      if (sInfo.isPrimary())
        checkDuplicateDestinations( primarySession );
    }
        
    // update GUI
    nextStep();

    // do this if not cancelled
    if (currentLogText != null)
    {
      // tell user current primary log being switched
      replace = new String[1];
      // Only when the primary's log was switched: announce the sequence, wait five seconds, then
      // poll each site with checkSiteApply.
      replace[0] = currentLogText;
      str = "\n" +
            VxxUtil.stbyMsgBundle.getMessage("13327",
                                             false,
                                             replace);
      writeProgress(str);

      // walk sites again and look for current log info
      // on standby
      en = m_configInfo.getSiteList();
      sleep(5);
      while (en.hasMoreElements())
      {
        SiteInfo sInfo = (SiteInfo)en.nextElement();
        checkSiteApply(sInfo, currentLogText);
      }
    }

    bSwitchError = false;
    VxxtTRACE.out("StandbyCommandHandler::execute(): complete");

    // turn off all the viewing
    stopAllViewing();

    // Viewers are stopped before the discovery notes and the summary, so no further viewer output
    // is recorded.
    writeDiscoveryInfo();

    // Any error flag gives the failure message. Otherwise success needs at least one applied
    // sequence; without one, a separate message is written and the method returns false.
    if (bStatusErrors || bLogErrors || bConnectionErrors)
    {
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("13364", 
                                                       false));
    }
    else
    {
      if (successfulApply)
      {
        writeProgress(VxxUtil.stbyMsgBundle.getMessage(
           "13330",
           false));
            bSwitchError = true;
      }
      else
         writeProgress(VxxUtil.stbyMsgBundle.getMessage(
           "13377",
           false));
    }

    if (bConnectionErrors)
      writeProgress(VxxUtil.stbyMsgBundle.getMessage(
          "13366",
          false));

    if (bLogErrors)
    {
      writeProgress(VxxUtil.stbyMsgBundle.getMessage(
         "13363",
         false));
      writeProgress(logErrors.toString());

      // reset error state
      bLogErrors = false;
    }

    // and now tick off the step
    nextStep();

      }
        catch(VxxStandbyException sx)
        {
      // The error is shown to the user only while the main session is still connected; otherwise
      // it is only traced.
      if(m_sess != null && m_sess.isRealConnection() && m_sess.getCORBASession()!= null)
          VxxUtil.reportError(sx);
      else
            VxxtTRACE.out("VerifyProgressDialog.VxxStandbyException: " + sx);
        }
        finally
        {
    // Log errors are still pending here only when the normal path did not reach its own dump,
    // which clears the flag, for example after a cancel or an exception.
    if (bLogErrors)
    {
      VxxtTRACE.out("VerifyProgressDialog.execute() cancelled!!! DUMPING ERRORS to progress window...");
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("13363", false));
      writeProgress(logErrors.toString());
    }

      // Removes the session recorded in siteSessions for each site, identified by config target
      // and site name.
      if (m_configInfo != null)
      {
         en = m_configInfo.getSiteList();
         while (en.hasMoreElements())
         {
            SiteInfo siteInfo = (SiteInfo)en.nextElement();
            if (siteSessions.containsKey(siteInfo.getName()))
            {
                  m_configSessionManager.removeSession(m_configInfo.getTargetName(), siteInfo.getName());
            }
      }
        }
      else
        VxxtTRACE.out("VerifyProgressDialog.execute(): no sessions created...");
        }
    
    return bSwitchError;
  }

  /**
   * Stops the viewers and writes a nested error message. The exception's localized message, else
   * the reason field of the two Vbo exception types, else the generic 3701 text, is cleaned by
   * fixupMsg and placed into message 3700, which is then placed into messageID. Example: reason X
   * becomes 3700 carrying X, wrapped by 3918 for the callers in this class.
   */
  void generateError(Exception x, String messageID)
  {
    stopAllViewing();

    String msg=null;
    Object[] replace = new Object[1];
    if (x.getLocalizedMessage() != null)
      msg = x.getLocalizedMessage();
    else if (x instanceof VboDataSourceUpdateException)
         msg = ((VboDataSourceUpdateException)x).reason;
    else if (x instanceof VboInitFailureException)
         msg = ((VboInitFailureException)x).reason;
    else
       msg = VxxUtil.stbyMsgBundle.getMessage(
          "3701", 
          false);
    replace[0] = VxxUtil.fixupMsg(msg);
    Object[] replace2 = new Object[1];
    replace2[0] = VxxUtil.stbyMsgBundle.getMessage( 
       "3700", 
       false, 
       replace);
    String str = VxxUtil.stbyMsgBundle.getMessage(messageID,false,replace2);
    writeProgress(str);
  }

  public String[] getCancelCloseButtonLabels()
  {
    return  new String[]{
      m_msgBundle.getMessage(
          "3366",
          false),
      m_msgBundle.getMessage(
          "3367",
          false)};
  }

  public String getCancelledByUserMessage()
  {
      return m_msgBundle.getMessage(
        "3364",
        false);
  }

  public String getCancellingMessage()
  {
      return m_msgBundle.getMessage(
        "3363",
        false);
  }

  /**
   * Reads the highest sequence of the CURRENT log on the primary, checks that it parses as an
   * integer, and only then runs ALTER SYSTEM ARCHIVE LOG CURRENT, so the standbys receive that
   * sequence. Example: CURRENT sequence 42 is archived and 42 is returned. No row, an empty or
   * non-numeric value, or any other failure while parsing writes a message and returns null
   * without switching; a query or switch failure writes its reason and returns null.
   */
  private String getCurrentLog(VdbIDLSession sess)
  {
    if (sess == null)
    {
      VxxtTRACE.out("null session in getCurrentLog");
      return null;
    }
    VxxtTRACE.out("VerifyProgressDialog.getCurrentLog");

    String value=null;
    String query = "select max(sequence#) from v$Log where status='CURRENT'";
    String switchlf = "ALTER SYSTEM ARCHIVE LOG CURRENT";
    try
    {
      // execute the SQL statement
      VdbStringResultSet set = new VdbStringResultSet(sess.executeQuery(query));

      if (set.getNumRows() == 0)
      {
            String msg = VxxUtil.stbyMsgBundle.getMessage(
                "13357",
                false);
               writeProgress(msg);
            return null;
      }

      value = set.getItem (0, 0);

      try
      {
        value.trim();
         int seqNum = -1;
         if (value != null)
        {
          if (value.length()>0)
            seqNum = Integer.valueOf(value).intValue();
        }
         if (seqNum == -1)
         {
          VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: could not determine current log...");
          writeProgress(VxxUtil.stbyMsgBundle.getMessage("13373", false));
          return null;
         }
      }
      catch (NumberFormatException nfx)
      {
        VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: NumberFormatException");
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("13373",false));
        return null;
    }
    catch (Throwable tx)
    {
        VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: Throwable:" + tx);
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("13373",false));
        return null;
    }

      // bounce logfile only when all goes well
      VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: Switching log file " + value);
      sess.executeQuery(switchlf);
      VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: Switching log file done...");
      return value;
    }
      catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out(new StringBuffer(
              "VerifyProgressDialog.getCurrentLog: VdbLostConnectionException ")
              .append(e.reason).toString());
      writeProgress(e.reason);
    }
      catch(VdbSQLException e)
    {
      VxxtTRACE.out(new StringBuffer(
              "VerifyProgressDialog.getCurrentLog:: VdbSQLException ")
             .append(e.reason).toString());
      writeProgress(e.reason);
    }

    return null;
  }
   
  /**
   * Sets the dialog's cancel state, so every isCancelled checkpoint stops the run; the empty text
   * adds nothing to the dialog.
   */
  public String getForciblyTerminatedMessage()
  {
    // always issue cancel by setting cancel state
    m_progressDialog.setCancelled(true);

    return "";
  }

  public ImageLoader getImageLoader()
  {
    return null;
  }

    /**
     * Created on first use and kept for later calls.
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
   * Same home lookup as checkDRCInfo, falling back to the TNS address when the discovered target
   * has no home recorded.
   */
  private String getPerlHome(SiteInfo siteInfo)
  {
    String nodeHandle = m_configSessionManager.getDiscoveredTarget(siteInfo);
    String targetHome = m_stbyTS.getOracleHome(nodeHandle);
      if (targetHome == null)
         targetHome = m_stbyTS.getOHome(siteInfo.getTNSAddr());
      return targetHome;
  }

  public String getProcessingDoneMessage()
  {
    return m_msgBundle.getMessage(
      "3361",
      false);
  }

  public String getProcessingFailedMessage()
  {
    return m_msgBundle.getMessage(
      "3362",
      false);
  }

  public String[] getShowHideDetailsButtonLabels()
  {
    return new String[]{
      m_msgBundle.getMessage(
        "3368",
        false),
      m_msgBundle.getMessage(
        "3369",
        false)};
}
  /**
   * Reads the site's LogXptMode property from the backend config by the site's database resource
   * id, building a new backend Config on each call. No resource enum, no id or a backend creation
   * failure gives an empty string, which matches neither SYNC nor ASYNC in the callers.
   */
  String getSiteLogXptMode(SiteInfo _siteInfo)
  {
    String logXptMode = "";
    try
    {
      VboEnumInfo vboEnumInfo = _siteInfo.getDBResourceEnum();
      String id = null;
      if (vboEnumInfo != null)
        id = vboEnumInfo.id;

      if ( id != null )
      {
        Config backendConfig = new Config(
          m_strTargetName,
          m_ctx,
          m_sess,
          0,
          m_vboDbServer);
        VboStandby siteObj = (VboStandby)VboConfigHelper.narrow(
          backendConfig.getBackendObj());
        logXptMode = siteObj.getPropertyUsingID("LogXptMode", id);
      }
    }
    catch(VboInitFailureException x)
    {
      VxxtTRACE.out(x);
    }
    catch(VtoCreationFailureException x)
    {
      VxxtTRACE.out(x);
    }
    catch(VboInsufficientInitException x)
    {
      VxxtTRACE.out (x);
    }
    return logXptMode;
  }
  
   /**
    * Parses the site's LogXptStatus property, a comma-separated list of name=error entries, into
    * siteTransportErrors; S1=ORA-1,S2=ORA-2 adds two entries. An entry without = stops parsing and
    * drops the rest, entries with an empty name or error are skipped, and an error text containing
    * a comma is cut at that comma. Backend failures are only traced.
    */
   private void getSiteLogXptStatus(SiteInfo _siteInfo)
   {
      String status = "";
      try
      {
         // get resource id
         VboEnumInfo vboEnumInfo = _siteInfo.getDBResourceEnum();
         String dbEnumID = null;
         if (vboEnumInfo != null)
         {
            dbEnumID = vboEnumInfo.id;
         }
         
         if (dbEnumID != null)
         {  
         Config backendConfig = new Config(
            m_strTargetName,
            m_ctx,
            m_sess,
            0,
            m_vboDbServer);
         
         VboStandby siteObj = (VboStandby)VboConfigHelper.narrow(
                                 backendConfig.getBackendObj());
         status = siteObj.getPropertyUsingID("LogXptStatus", dbEnumID);

            // return if there is nothing to parse
            if (status == null || status.equals(""))
               return;
               
            // parse the status string
            int subIndex=0;
            int subStringSize=0;

         // get each substring
         StringTokenizer siteTokens = new StringTokenizer(status, ",");

         subStringSize = siteTokens.countTokens();

         int lastIndex = 0;
         String subString = null;
         String name = "";
         String error = "";
         
         while (siteTokens.hasMoreTokens())
         { 
            subString = siteTokens.nextToken();
            // each entry has the form <site name>=<error text>

            // get the site name and status
            subIndex = subString.indexOf('=');
            lastIndex = subString.length();           
            if(lastIndex == -1)
               return;
            if(subIndex == -1)
               return;
             
            name = subString.substring(0, subIndex);
            error = subString.substring(subIndex+1, lastIndex);

            if(!name.equals("") && !error.equals(""))
               siteTransportErrors.put(name, error);
         }
         }
      }
    catch(VboInitFailureException x)
    {
      VxxtTRACE.out(x);
    }
    catch(VtoCreationFailureException x)
    {
      VxxtTRACE.out(x);
    }
    catch(VboInsufficientInitException x)
    {
      VxxtTRACE.out (x);
    }
  }
  
  /**
   * Maps the site to PRIMARY, PHYSICAL or LOGICAL, tested in that order, or to 0 when none
   * applies.
   */
  private int getType(SiteInfo siteInfo)
  {
    if (siteInfo.isPrimary())
      return PRIMARY;
    else
      if (siteInfo.isPhysicalStandby())
        return PHYSICAL;
      else
      if (siteInfo.isLogicalStandby())
        return LOGICAL;

      return 0;
  }
  /**
   * Treats logical apply as started only when v$logstdby_stats reports the coordinator state as
   * applying, in any case. No row, or another state, writes a skip message naming the resource;
   * another state is shown in lower case. Query failures write their reason and return false.
   */
  private boolean isLSPStarted(VdbIDLSession sess, DBResourceInfo dbRes)
   {      
      if (sess == null)
      {
         VxxtTRACE.out("null session in isLSPStarted");
         return false;
      }

       String queryStr = "select value from v$logstdby_stats where name='coordinator state'";

      try
      {
         // execute the SQL statement
         VdbStringResultSet set = new VdbStringResultSet(sess.executeQuery(queryStr));
         if (set.getNumRows() == 0)
         {   
             VxxtTRACE.out("VerifyProgressDialog.isLSPStarted : LSP is not running");  
             Object[] replace = new Object[2];
             replace[0] = dbRes.getName();
             replace[1] = VxxUtil.stbyMsgBundle.getMessage("13439", false);
             writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", 
             false, 
             replace));    
            return false;
         }
         String status = set.getItem (0, 0);
        
         VxxtTRACE.out("VerifyProgressDialog.isLSPStarted : LSP is running with status " + status);
         if (!(status.equalsIgnoreCase("applying")))
         {
            Object[] replace = new Object[1];
            replace[0] = status.toLowerCase();
            String str = VxxUtil.stbyMsgBundle.getMessage("13443", false, replace);
            Object[] replace1 = new Object[2];
            replace1[0] = dbRes.getName();
            replace1[1] = str;            
            writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, replace1));  
            return false;
         }
         else
            return true;
      }
      catch(VdbLostConnectionException e)
      {
         VxxtTRACE.out(new StringBuffer(
            "VerifyProgressDialog.isLSPStarted: VdbLostConnectionException ")
            .append(e.reason).toString());
         writeProgress(e.reason);
      }
      catch(VdbSQLException e)
      {
         VxxtTRACE.out(new StringBuffer(
            "VerifyProgressDialog.isLSPStarted:: VdbSQLException ")
            .append(e.reason).toString());
         writeProgress(e.reason);
      }

      return false;
   }
  /**
   * Any row for an MRP process counts as started, whatever its status, which is only traced. No
   * row returns false without a message, leaving the skip message to checkSiteApply.
   */
  private boolean isMRPStarted(VdbIDLSession sess)
   {      
      if (sess == null)
      {
         VxxtTRACE.out("null session in isMRPStarted");
         return false;
      }

       String queryStr = "select process,status from v$managed_standby where process like 'MRP%'";

      try
      {
         // execute the SQL statement
         VdbStringResultSet set = new VdbStringResultSet(sess.executeQuery(queryStr));
         if (set.getNumRows() == 0)
         {   
             VxxtTRACE.out("VerifyProgressDialog.isMRPStarted : MRP is not running");  
            return false;
         }
         String status = set.getItem (0, 1);
        
         VxxtTRACE.out("VerifyProgressDialog.isMRPStarted : MRP is running with status " + status);
         return true;
      }
      catch(VdbLostConnectionException e)
      {
         VxxtTRACE.out(new StringBuffer(
            "VerifyProgressDialog.isMRPStarted: VdbLostConnectionException ")
            .append(e.reason).toString());
         writeProgress(e.reason);
      }
      catch(VdbSQLException e)
      {
         VxxtTRACE.out(new StringBuffer(
            "VerifyProgressDialog.isMRPStarted:: VdbSQLException ")
            .append(e.reason).toString());
         writeProgress(e.reason);
      }

      return false;
   }

  /**
   * Returns the first reason a site is unusable: disabled resource, offline resource, or the
   * resource's error text when its status is FAILURE. An empty string means none, and bSkip
   * returns empty without checking.
   */
  private String isSiteOK (
    boolean bSkip,
    SiteInfo siteInfo)
  {
    if (bSkip)
      return "";

    ResourceInfo dbInfo=siteInfo.getDBRes();
    if (!dbInfo.isEnabled())
    {
      return VxxUtil.stbyMsgBundle.getMessage(
              "13360",
              false);
    }
    else if (!DBResourceInfo.isOnlineState(dbInfo.getState()))
    {
      return VxxUtil.stbyMsgBundle.getMessage(
              "13359",
              false);
    }
    else
    {
      VboResourceInfo dbInfoVbo = dbInfo.getVboInfo();
      if (dbInfoVbo.status.equalsIgnoreCase("FAILURE"))
        return dbInfoVbo.error_text;
    }

    return "";
  }

  /**
   * Same three tests as isSiteOK, returned as a boolean, with no skip flag.
   */
  private boolean isSiteOKBool (
    SiteInfo siteInfo)
  {
    ResourceInfo dbInfo=siteInfo.getDBRes();
    if (!dbInfo.isEnabled())
    {
      return false;
    }
    else if (!DBResourceInfo.isOnlineState(dbInfo.getState()))
    {
      return false;
    }
    else
    {
      VboResourceInfo dbInfoVbo = dbInfo.getVboInfo();
      if (dbInfoVbo.status.equalsIgnoreCase("FAILURE"))
        return false;
    }

    return true;
  }

  /**
   * Returns the reason a switchover to this site is not offered, or an empty string. The primary
   * gets nothing. A logical standby gets 13482 when any physical standby is healthy; otherwise its
   * own state decides. A physical standby under mode 3 is judged on its own state; under other
   * modes another SYNC site with standby redo logs must exist, else it gets 4211. A site of no
   * known type gets 13383. Example: under mode 1, with the primary SYNC with logs and standby S
   * healthy, S gets empty text.
   */
  private String 
  isSwitchoverAllowed(
    boolean bSkip,
    String protection_mode,
    Hashtable siteHash,
    ConfigInfo configInfo,
    SiteInfo siteInfo,
    int countLS)
  {
    // if the site is the primary, automatically return empty string.
    if (siteInfo.isPrimary())
      return "";

    if (siteInfo.isLogicalStandby())
    {
      if (countLS > 0)
        return VxxUtil.stbyMsgBundle.getMessage(
          "13482",
          false);
      else
        return isSiteOK( bSkip, siteInfo );
    }

    if (siteInfo.isPhysicalStandby())
    {
      if (protection_mode.equalsIgnoreCase("3"))
        return isSiteOK( bSkip, siteInfo );

      if (atLeastOneSyncWithSRLs(
           siteHash,
           configInfo,
           siteInfo))
        return isSiteOK( bSkip, siteInfo );
      else
        return  VxxUtil.stbyVtoMsgBundle.getMessage(
                        "4211",
                        false);
    }
    else
       return (VxxUtil.stbyMsgBundle.getMessage("13383", false));
  }
  ////////////////////////////////////////////////////////////////////////
  // begin support for status window
  //////////////////////////////////////////////////////////////////////// 

  void moveBar(int percent)
  {
    if (percent > 100)
      percent = 100;
  }

  /**
   * Advances the dialog one step; an interruption is shown in an exception box and does not stop
   * the run.
   */
  void nextStep()
  {
    try
    {
      m_progressDialog.nextStep();
    }
    catch (InterruptedException e)
    {
      VxxUtil.displayExceptionBox(m_frame, e);
    }
  }

  public void onCompletion()
  {
  }

  /**
   * Writes the failure message only while the viewers have not been stopped.
   */
  public void onFailure()
  {
    if (!m_Done)
      writeProgress(VxxUtil.stbyMsgBundle.getMessage(
        "3998",
        false));
  }

  public void onStart()
  {
  }

  /**
   * Runs the backend verifyObject for type 131 against a Config built from the main session. -1
   * returns false without doing anything, and other types are traced and return false. Creation
   * and init failures go through generateError, which also stops the viewers, and the method then
   * returns false.
   */
  public boolean onVerify()
  {
    boolean bVerify = false;

    try
    {
      if(m_typeIndex != -1)
      {
        switch (m_typeIndex)
        {
          case 131:  // verify
            Config backendConfig = new Config(
              m_strTargetName,
              m_ctx,
              m_sess,
              0,
              m_vboDbServer);
            VboStandby obj = (VboStandby)VboConfigHelper.narrow(
                             backendConfig.getBackendObj());
            obj.verifyObject();
            bVerify = true;
            break;
          default:
            VxxtTRACE.out("Verifying unknown object: " + m_typeIndex + ", " + m_strTargetName);
            return false;
        }
      }
    }
    catch(VtoCreationFailureException vcex)
    {
      VxxtTRACE.out(vcex);
      generateError(vcex, "3918");
    }
    catch(VboInitFailureException ifex)
    {
      VxxtTRACE.out(ifex);
      generateError(ifex, "3918");
    }
    catch(VboInsufficientInitException iiex)
    {
      VxxtTRACE.out(iiex);
      generateError(iiex, "3918");
    }

    return bVerify;
  }

  /**
   * Offers to clear a stuck DMON request for the site. The alert names the stuck request when one
   * was recorded, else the site, and any answer other than 2 goes ahead. The request is cancelled
   * through the site's backend object, and after five seconds the requests are listed again
   * without dialog output. No request left reports success and a different request is only traced.
   * The same request still present leads to a full broker reset, a wait on the primary's session
   * when known, and a closing message.
   */
  private void resetDMON(VdbIDLSession sess, SiteInfo siteInfo)
  {
    Object[] replacecmp = new Object[1];
        replacecmp[0] = siteInfo.getName();
  
    String question = "";
    
    if (!stuckRequestID.equals(""))
    {
      Object[] replace = new Object[1];
      replace[0] = stuckRequestID;        
      question = VxxUtil.stbyMsgBundle.getMessage(
        "13456", 
        false, 
        replace);
    }
    else 
      question = VxxUtil.stbyMsgBundle.getMessage(
      "13334", 
      false, 
        replacecmp);
      
       
    AppAlert a = new AppAlert(
          m_frame,
          question,
          1,
          11);
    ((BufferedDialog)a).setHelpBook ("master");
    ((BufferedDialog)a).setHelpTopic("standby_Reset");
    
    int response = a.runAlert();
    if (response != 2)
    {
      try
      {
        Site siteObj = new Site(
          siteInfo.getName(),
          m_ctx,
          sess,
          0,
          m_vboDbServer);
        VboStandby vboStandbyObj = (VboStandby)VboSiteHelper.narrow(
          siteObj.getBackendObj());  
   
        VxxtTRACE.out("VerifyProgressDialog.ResetDMON: cancelling request id: " + stuckRequestID);
        vboStandbyObj.cancelRequest(stuckRequestID);
        
        // Kept so the recheck can tell whether the same request is still there. stuckRequestID is
        // cleared because checkDMONRequests leaves it unchanged when no requests remain.
        String opCode = stuckRequestID; // save the request id before refreshing
        stuckRequestID = "";
        // sleep for a while before checking DMON again
        sleep(5);        

        checkDMONRequests(sess,false);
        if(stuckRequestID.equals(""))
        {
          VxxtTRACE.out("VerifyProgressDialog.ResetDMON: stuck request ID is gone");
          writeProgress(VxxUtil.stbyMsgBundle.getMessage("13457", false, replacecmp));
          return;
        } 
        else if (!opCode.equals(stuckRequestID))
        {   
          VxxtTRACE.out("VerifyProgressDialog.ResetDMON: new request ID: " + stuckRequestID + " appears stuck");
          return;
        }

        VxxtTRACE.out("VerifyProgressDialog.ResetDMON: resetting DMON...");
        CommandProgressDialog.doResetBroker (m_configInfo, m_configSessionManager, m_sess);
                    
        appendProgress(VxxUtil.stbyMsgBundle.getMessage("3853", false));

        if (primarySession != null)
          VxxUtil.waitForDR(primarySession, m_progressDialog);

        // write update about broker existence
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("13329", false));
      }
      catch(VtoCreationFailureException vcex)
      {
        VxxtTRACE.out(vcex);
        generateError(vcex, "3918");
      }
      catch(VboDataSourceUpdateException idex)
      {
        VxxtTRACE.out(idex);
        generateError(idex, "3918");
      }
    }
  }

  /**
   * An interruption ends the wait early and is otherwise ignored.
   */
  void sleep(int seconds)
  {
    try          
    {       
      Thread.sleep(seconds*1000);
    } 
    catch (InterruptedException e)
    {    
    }
  }

  /** 
   *Starts viewing of a log file
   *
   *@param siteInfo Site whose log is viewed
   *
   *@param configLog Is it a config log?
   *
   *@param sess Session used for standby operations
   *
   */

   public void startViewing(SiteInfo siteInfo, boolean configLog, VdbIDLSession sess)
   {
     // Does nothing unless V2 log mode is on. It writes the start message (13333 for the config
     // log, 13332 otherwise), starts a TAIL_FILE viewer on the site's host through the node's
     // control object, and appends node and data at the same index of the two lists. Any failure
     // is only traced, so a viewer that cannot start does not stop the verification.
     try{
        if(m_V2LogMode){
                ViewLogDataV2 viewData;
                ViewLogNode viewNode;               
                String dummy = new String();
                String count = new String("1");
                String str1 = new String();
                String str2 = new String();
                Object arg[] = new Object[1];
                arg[0] = siteInfo.getName();
                                                                                                                                                                                             
                String []args = new String[4];
                args[0] = dummy;
                args[1] = count;
                args[2] = str1;
                args[3] = str2;

                String loggingType = "TAIL_FILE";
                String successMessage=null;

                if (configLog==true){ //configLog
                  successMessage = "13333";
                }else{
                  successMessage = "13332";
                }

                  // writeProgress marks bProgressErrors, but execute clears that flag before each
                  // site's checks in the second walk.
                  writeProgress(VxxUtil.stbyMsgBundle.getMessage(successMessage, false,arg));
                  String perlHome=getPerlHome(siteInfo);   
                  viewNode = new ViewLogNode(m_frame, m_tree, siteInfo.getHostName(), perlHome, false);

                  viewData = new ViewLogDataV2(configLog,m_frame,
                                               sess, siteInfo,
                                               viewNode.getCtrlObject(),
                                               null, this, loggingType, args,
                                               false);

                  viewData.setProgressDialog(m_progressDialog);
                                                                                                                                                                                             
                  viewData.startViewing();
                  allViewLogNodes.addElement(viewNode);
                  allViewLogDatas.addElement(viewData);

        }
    }catch(Throwable t){
        VxxtTRACE.out("VerifyProgressDialog:startViewing Throwable" + t);
    }
 }

  /**
   * Stops each viewer and kills its node's control object, pairing the two lists by index. The
   * finally block sets m_Done even outside V2 mode or when stopping fails, so later viewer output
   * and onFailure are silenced. The lists themselves are not cleared.
   */
  public void stopAllViewing()
  {
    try{
      if(m_V2LogMode){
        int size = allViewLogNodes.size();

        for(int i=0;i<size;i++){
          ViewLogNode viewNode = (ViewLogNode) allViewLogNodes.elementAt(i);
          ViewLogDataV2 viewData = (ViewLogDataV2) allViewLogDatas.elementAt(i);

          if(viewData.getLogType()){
            VxxtTRACE.out("Stopping config logviewer on " +viewNode.getNode());
            }else{
              VxxtTRACE.out("Stopping alert logviewer on " +viewNode.getNode());
            }
            viewData.stopViewing();
            viewNode.killCtrlObject();
          }
        }
    }catch(Throwable t){
    	VxxtTRACE.out("VerifyProgressDialog:stopViewing Throwable");
    }
    finally{
       // no more log updates once done
       m_Done=true;
    }
  }
  /**
   * Refreshes the config info from the tree's repository.
   */
  void updateConfig(String connectPoint)
  {
    // Copies connect point, derived flag, iNum, UID sequence and UID from the repository's config
    // for the connect point into m_configInfo; checkDRCInfo compares these values with the host's
    // metadata. The name is set to the connect point itself.
    ConfigInfo realInfo = m_tree.getRepository().getConfig(connectPoint);

    m_configInfo.setName(connectPoint);
    m_configInfo.setConnectPoint(realInfo.getConnectPoint());
    m_configInfo.setDerived(realInfo.getDerived());
    m_configInfo.setINum(realInfo.getINum());
    m_configInfo.setUIDSeq(realInfo.getUIDSeq());
    m_configInfo.setUID(realInfo.getUID());
  }
  /**
   * Prints nothing when no site was noted. Otherwise it writes a title, the collected lines, a
   * follow-up note, the oratab entries if any, and a second note; the two notes go through
   * writeProgressOK.
   */
  private void writeDiscoveryInfo() {
     if (DBsNotDiscovered.length() == 0)
        return;
        
     String strTitle = VxxUtil.stbyMsgBundle.getMessage(
        "13471", false);    
     strTitle = "\n" + strTitle;     
     writeProgress(strTitle);
     writeProgress(DBsNotDiscovered.toString());
     String follow = VxxUtil.stbyMsgBundle.getMessage(
        "13389", false);
     writeProgressOK(follow);
     if (oraTabs.length() > 0)
        writeProgress(oraTabs.toString());
     follow = VxxUtil.stbyMsgBundle.getMessage(
        "13392", false);
     writeProgressOK(follow);
  }
  /* method writeProgress( String sItem) writes the string to the progress 
   * window and marks that progress errors were written.
   *
   * @param sItem - formated string to be added (string to be displayed at this 
   * line in the window)
   */
  void writeProgress(String sItem) 
  {
    // Any text written here, informational or not, counts as a reported problem for the current
    // site; execute and checkDRCInfo read the flag to decide on the per-site OK line.
    bProgressErrors=true;
    // use this function to add another item
    m_progressDialog.addText(sItem);
  }
  
  /* method writeProgressOK( String sItem) writes the string to the progress 
   * window without marking progress errors.
   *
   * @param sItem - formated string to be added (string to be displayed at this 
   * line in the window)
   */
  void writeProgressOK(String sItem)
  {
    m_progressDialog.addText(sItem);
  }

   /**
    * ViewLogWriter callback for viewer output. Every line arriving before m_Done is appended on a
    * new line and sets bLogErrors, so any viewer output at all turns the summary into the failure
    * message.
    */
   public void writeToLog(String sItem)
   {
      // ignore log output once done
    if (!m_Done)
    {
      bLogErrors=true;
      logErrors.append("\n" + sItem);
      }
  }
}
