/*
 * Client-side controller for the database's current initialization-parameter configuration, backed
 * by a CORBA object; it builds the property pages and turns edits into startup, shutdown, mount,
 * open, restart and archive-log changes. On apply, preUpdateDataSource pushes dynamic and SP-file
 * parameters and may restart the database, while updateDataSource compares the backend's target
 * state with the current state and picks the action. Long actions first store their choices in
 * fields such as m_progressDialogMode, m_startupOption and m_tmpStartupFileName.
 * startProgressDialog then shows a progress dialog whose client callback execute() reads those
 * fields, runs each backend call and leaves the outcome in m_executeState. A static table, shared
 * by all instances, keeps an automatic-archival flag for each upper-cased service name.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfig;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbJdbcExt;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCancellableThread;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiInitParamCurConfig extends VtoiDerivedDBObject implements VtxProgressDialogClient
{
    /**
     * Message bundle for this package's keys: progress titles, confirmations and alerts. It is
     * static, so one bundle serves every instance and the nested dialog class.
     */
    static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Set by setDBVersion from the backend's version comparison; together with dbVer820OrUp it
     * decides how many advanced pages getNumAdvancedPages reports. Both stay false if the
     * comparison throws or there is no backend.
     */
    private boolean dbVer815OrUp;
    private boolean dbVer820OrUp;
    /**
     * Server that hands out the session objects found by getCurConfigObject and
     * getStoConfigObject, and that releases stored configurations after use.
     */
    VboDBServer m_dbServer;
    /**
     * Only the constructors that take a session set this. The credential-based constructors leave
     * it null, yet most database actions call methods on it.
     */
    VdbIDLSession  m_session;
    /**
     * Tri-state cache for the repository-session check: -1 means not asked yet, 1 means the
     * backend reported a repository session, 0 means it did not. getRepSession, shutdown and
     * startup fill it.
     */
    private int m_isRepositorySession = -1;
    /**
     * Name typed into the save dialog, set by onSave; constructCreatedEvent reports it as the
     * object name.
     */
    private String configName = "";
    /**
     * Cached privilege result, -1 until first asked. userHasSYSDBAPrivilege and
     * userHasRequiredCredentials both fill and read this one field, so whichever runs first
     * decides what the other returns.
     */
    private int m_userHasRequiredCredentials = -1;
    /**
     * Cached database state from the session, -1 when unknown. getDatabaseInfo fills it;
     * _resetCache and the apply paths clear it so it is read again.
     */
    private int m_dbState = -1;
    /**
     * Set once initializeArchiveLogInfo has filled the archive fields; clearing it makes the next
     * call query the database again.
     */
    public boolean m_bArchiveInfoInitialized = false;
    /**
     * Archive-log mode and automatic archival as edited through the pages. The Old twins hold the
     * values read by initializeArchiveLogInfo, and preUpdateDataSource compares the two pairs to
     * decide whether a restart or an archival change is needed.
     */
    boolean m_bArchiveLogMode = false;
    boolean m_bAutomaticArchival = false;
    /**
     * Set by initializeArchiveLogInfo to tell whether archive-log menu actions apply. It is false
     * whenever the privilege check does not give 1 or the query fails.
     */
    private boolean m_bEnableArchiveLogModeMenu = false;
    boolean m_bArchiveLogModeOld = false;
    boolean m_bAutomaticArchivalOld = false;
    /**
     * Help entries built by initializeHelpList; the list is static, so all instances share one
     * sorted list.
     */
    static VtoiHelpParamList m_helpParamList = new VtoiHelpParamList();
    /**
     * Maps an upper-cased service name to a Boolean automatic-archival flag. It is static, so the
     * value survives across instances for the same service.
     */
    private static Hashtable m_autoArchiveTable = new Hashtable();
    /**
     * Created lazily by getImgBundle from the property sheet's image loader and then shared by all
     * instances.
     */
    private static ImageBundle m_imgBundle;
    /**
     * Progress dialog of the running action. startProgressDialog sets it and clears it after the
     * dialog is shown, and execute runs its guarded steps only while it is non-null.
     */
    private VtxProgressDialog m_dialogProgress;
    /**
     * Reason for the last failure inside execute. It is cleared at the start of each progress
     * dialog, and when non-empty it replaces the stock done and failed messages.
     */
    private String m_failureMessage = "";
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtaDB");
    /**
     * The literal progress modes 1, 3, 9 and 10 tested in execute and startProgressDialog have the
     * same values as BOUNCEDBWITHFILE, BOUNCEDBWITHFILEARCHIVE, SHUTDOWN and STARTUP.
     */
    final static int BOUNCEDBWITHFILE = 1;
    final static int BOUNCEDB = 2;
    final static int BOUNCEDBWITHFILEARCHIVE = 3;
    final static int SHUTDOWN_MOUNT_ALTER_ARCHIVE_CH_STATE = 4;
    final static int SHUTDOWN_STARTUP = 5;
    final static int ALTER_ARCHIVE_AUTOARCH = 6;
    final static int ALTER_ARCHIVE = 7;
    final static int SHUTDOWN_MOUNT_ALTER_ARCHIVE_CH_STATE_ARCHIVAL = 8;
    final static int SHUTDOWN = 9;
    final static int STARTUP = 10;
    /**
     * The fields from here to m_newArchivalMode carry choices made in dialogs to execute, which
     * runs later through the progress dialog and takes no other arguments.
     */
    private int m_shutdownOption = -1;
    private String m_shutdownTransactionalTimeout = "";
    private int m_startupOption = -1;
    private boolean m_restrictedOption = false;
    private boolean m_omsFileOption = false;
    /**
     * Selects the plan execute follows: 1 restarts with a parameter file, 3 changes the
     * archive-log mode, 9 shuts down, 10 starts up.
     */
    private int m_progressDialogMode = -1;
    /**
     * Sub-plan for mode 3. Plans 4 and 8 run a full shutdown, startup, mount, log-mode change and
     * open, and 8 also starts automatic archival. Plans 7 and 6 only change the log mode, and 6
     * also sets automatic archival.
     */
    private int m_progressDialogSteps = -1;
    /**
     * Parameter file handed to the backend startup call; an empty name is passed when the SP file
     * is used.
     */
    private String m_tmpStartupFileName = "";
    /**
     * Result of the last execute run, true until a run fails. The restart, shutdown and
     * archive-log methods return it after their progress dialog.
     */
    private boolean m_executeState = true;
    /**
     * Database state captured before a restart; startProgressDialog and execute drop the shutdown
     * step when it is 0.
     */
    private int m_databaseState = -1;
    /**
     * New log mode for execute: "ARCHIVELOG", "NOARCHIVELOG" or empty. m_newArchivalMode holds
     * "START", "STOP" or empty.
     */
    private String m_newLogMode = "";
    private String m_newArchivalMode = "";
    private static VdbJdbcExt jdbcExt = null;
    private static ImageBundle m_VtoiImgBundle;
    /**
     * Old and new restricted-session flags; setRestrictedMode issues a statement only when they
     * differ.
     */
    private boolean m_oldRestrictedMode;
    private boolean m_newRestrictedMode;
    /**
     * Old and new read-only flags; open adds "READ ONLY" only when the new value is true and
     * differs from the old one.
     */
    private boolean m_oldReadOnlyMode = false;
    private boolean m_newReadOnlyMode = false;
    /**
     * Static switch for the wider page sizes returned by getMinimumPageSize and
     * getPreferredPageSize.
     */
    static boolean m_bAdvanced = false;
    /**
     * True only while shutdownWrapper is inside the backend shutdown call. If that call throws,
     * the flag stays true until execute's failure handler clears it.
     */
    boolean m_cancellableOperation = false;
    private static MessageBundle m_vtoemsgBundle = MessageBundle.getMessageBundle("Vtoe");
    /**
     * Cleared by preUpdateDataSource right after it saves the default configuration, so the next
     * shutdown skips its own save once and then sets this back to true.
     */
    boolean m_saveOnShutdown = true;
    /**
     * Whether the backend reported modified parameters at the last apply; cancelled restarts and
     * failed executions reset it to false.
     */
    boolean m_bInitParamModified = false;
    /**
     * Set when getPageAt builds page 1, so preUpdateDataSource can let that page run its own check
     * first.
     */
    private VtoiInitParamCurConfigSGAPage m_sgaPage = null;
    /**
     * Static switch: in dialog mode 0, getPageAt returns the XDB page instead of the plain
     * configuration page.
     */
    public static boolean m_bXDB = false;

    /**
     * Builds on a backend of the current-configuration class through the base class, keeps the
     * server and session, and reads the version flags from the backend.
     */
    public VtoiInitParamCurConfig(String sp, VdbIDLSession ses, int flag, VboDBServer dbs) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", sp, ses, flag, dbs);

        m_dbServer = dbs;
        m_session = ses;
        setDBVersion();
    }

    /**
     * Credential variant: the session field stays null, so actions that call m_session need an
     * object built with one of the session constructors.
     */
    public VtoiInitParamCurConfig(String sp, VxxTargetCredentials tc, int flag, VboDBServer dbs) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", sp, tc, flag, dbs);

        m_dbServer = dbs;
        setDBVersion();
    }
    
    /**
     * Wraps an existing backend object with no server or session and without reading version
     * flags. Both flags therefore stay false, and getNumAdvancedPages returns at most 3.
     */
    public VtoiInitParamCurConfig(VboiInitParamCurConfig vp)
    {
        setBackendObj(vp);
    }

    /**
     * Session-only variant; like the first constructor, it keeps the server and session and reads
     * the version flags.
     */
    public VtoiInitParamCurConfig(VdbIDLSession ses, VboDBServer dbs) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", ses, dbs);
        m_dbServer = dbs;
        m_session = ses;
        setDBVersion();
    }

    /**
     * Builds from another console object plus a session; the version flags come from the new
     * backend.
     */
    public VtoiInitParamCurConfig(VtoObject vtoo, VdbIDLSession ses, VboDBServer dbs) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", vtoo, ses, dbs);
        m_dbServer = dbs;
        m_session = ses;
        setDBVersion();
    }

    /**
     * Builds from another console object with credentials, so m_session stays null.
     */
    public VtoiInitParamCurConfig(VtoObject vto, VxxTargetCredentials tgcr, VboDBServer dbs) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", vto, tgcr, dbs);
        m_dbServer = dbs;
        setDBVersion();
    }

    /**
     * Credentials-only variant; m_session stays null here as well.
     */
    public VtoiInitParamCurConfig(VxxTargetCredentials tgcr, VboDBServer dbs) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", tgcr, dbs);
        m_dbServer = dbs;
        setDBVersion();
    }

    /**
     * Drops cached state so that getDatabaseInfo and initializeArchiveLogInfo query again;
     * updateDataSource calls it after each state change. The Old and new archive flags themselves
     * are left as they are.
     */
    private void _resetCache()
    {
        m_dbState = -1;
        m_bArchiveInfoInitialized = false;
        m_oldRestrictedMode = false;
        m_newRestrictedMode = false;
        m_oldReadOnlyMode = false;
        m_newReadOnlyMode = false;
        // The session keeps its own cache, which is cleared too whenever a session exists.
        if(m_session != null)
            m_session.resetCache();
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Restarts the database and brings it back to startup option i (1, 3 or 7) after the user
     * confirms the shutdown dialog, which receives s. Returns false when the parameter file cannot
     * be exported or the dialog is cancelled; otherwise returns the outcome of execute.
     */
    private boolean bounceDatabase(BufferedFrame bufferedframe, int i, String s)
    {
        VboiInitParamCurConfig vboiinitparamcurconfig = null;
        vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        String s1 = "";
        // The archive fields must be current before the restart, because automatic archival is
        // pushed to the backend and to the shared table so that it is kept across the restart.
        initializeArchiveLogInfo();
        if(m_bArchiveLogMode)
        {
            vboiinitparamcurconfig.setAutomaticArchival(m_bAutomaticArchival);
            setAutoArchivalTable(m_session.getService(), m_bAutomaticArchival);
        }
        // Without the SP file, the stored configuration is written to a temporary file that the
        // startup step reads. With the SP file, s1 stays empty and startup gets an empty name.
        if(!((VboiInitParameters) (vboiinitparamcurconfig)).useSPFile())
        {
            s1 = ((VboiInitParameters) (vboiinitparamcurconfig)).createTempFile();
            try
            {
                vboiinitparamcurconfig.exportStoredConfigToFile(s1);
            }
            catch(VboInitFailureException vboinitfailureexception)
            {
                VxxtTRACE.out(new StringBuffer("VboInitFailureException: ").append(vboinitfailureexception.reason).toString());
                ((VboiInitParameters) (vboiinitparamcurconfig)).deleteTempFile(s1);
                s1 = "";
            }
            // An empty name here means the export failed and the file is already deleted;
            // returning false at this point leaves the database untouched.
            if(s1.equals(""))
                return false;
        }
        VtoiShutdownDialog vtoishutdowndialog = new VtoiShutdownDialog(bufferedframe, s, getVtoiImgBundle());
        ((Dialog) (vtoishutdowndialog)).setModal(true);
        ((Dialog) (vtoishutdowndialog)).show();
        if(vtoishutdowndialog.isOkPressed())
        {
            m_shutdownOption = vtoishutdowndialog.getShutdownOption();
            m_startupOption = i;
            m_shutdownTransactionalTimeout = vtoishutdowndialog.getTransactionalTimeout();
            VtoPropertySheet vtopropertysheet = getPSDerived();
            if(vtopropertysheet != null && vtopropertysheet.getDialogMode() == 1)
                ;
            String s2 = "";
            String s3 = m_session.getService();
            // Setting state 1 keeps the shutdown step, since startProgressDialog drops it only for
            // state 0. Example: i = 3 gives three steps: shutdown, startup and mount.
            m_databaseState = 1;
            m_progressDialogMode = 1;
            m_tmpStartupFileName = s1;
            // The temporary file is deleted only after startProgressDialog returns, because
            // execute passes its name to the backend startup call.
            startProgressDialog(msgBundle.getMessage("4169", false), s3);
            if(!s1.equals(""))
                ((VboiInitParameters) (vboiinitparamcurconfig)).deleteTempFile(s1);
            objectModified();
            return m_executeState;
        }
        if(!s1.equals(""))
            ((VboiInitParameters) (vboiinitparamcurconfig)).deleteTempFile(s1);
        // On cancel, the pending parameter changes are no longer reported as modified.
        m_bInitParamModified = false;

        return false;
    }

    /**
     * Restarts with a parameter file prepared by the caller, who also deletes it. j is the current
     * state; when it is 0, no shutdown dialog appears and startProgressDialog forces startup
     * option 7, so the database is started, mounted and opened.
     */
    boolean bounceDatabaseWithTempFile(BufferedFrame bufferedframe, int i, String s, String s1, int j, boolean flag)
    {
        m_databaseState = j;
        VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        if(j != 0)
        {
            VtoiShutdownDialog vtoishutdowndialog = new VtoiShutdownDialog(bufferedframe, s, getVtoiImgBundle());
            ((Dialog) (vtoishutdowndialog)).setModal(true);
            ((Dialog) (vtoishutdowndialog)).show();
            // Cancelling the shutdown dialog stops before any state change and clears the modified
            // flag.
            if(!vtoishutdowndialog.isOkPressed())
            {
                m_bInitParamModified = false;

                return false;
            }
            m_shutdownOption = vtoishutdowndialog.getShutdownOption();
            m_startupOption = i;
            m_shutdownTransactionalTimeout = vtoishutdowndialog.getTransactionalTimeout();
            VtoPropertySheet vtopropertysheet = getPSDerived();
            if(flag && vtopropertysheet != null)
                if(vtopropertysheet.getDialogMode() == 1)
                    ;
        }
        String s2 = "";
        String s3 = m_session.getService();
        // Mode 1 makes execute run shutdown (unless the state is 0), then startup with s1, then
        // mount and open as m_startupOption requires.
        m_progressDialogMode = 1;
        m_tmpStartupFileName = s1;
        startProgressDialog(msgBundle.getMessage("4169", false), s3);
        objectModified();

        return m_executeState;
    }

    /**
     * Changes the archive-log mode and automatic archival, restarting when needed. k is the new
     * log mode (1, 0, or -1 for no change), l the new archival setting (1 start, 0 stop, -1 none),
     * j the current state and i the startup option. flag2 asks for a plain restart when no
     * log-mode plan applies.
     */
    boolean bounceDatabaseWithTempFileAndArchiveLog(BufferedFrame bufferedframe, int i, String s, String s1, int j, boolean flag, int k, int l, boolean flag1, 
            boolean flag2)
    {
        try
        {
            m_newLogMode = "";
            // Turning archive logging off also discards any archival choice, because l is set to
            // -1.
            if(k == 1)
                m_newLogMode = "ARCHIVELOG";
            else
            if(k == 0)
            {
                m_newLogMode = "NOARCHIVELOG";
                l = -1;
            }
            m_databaseState = j;
            m_startupOption = i;
            m_tmpStartupFileName = s1;
            if(l == 1)
                m_newArchivalMode = "START";
            else
            if(l == 0)
                m_newArchivalMode = "STOP";
            else
                m_newArchivalMode = "";
            String s2 = "";
            String s3 = m_session.getService();
            m_progressDialogMode = 3;
            // With state 3 and a log-mode change, a full restart is planned: plan 4 when only the
            // mode changes, plan 8 when archival is also set. Enabling archive logging with no
            // archival choice picks plan 8 with "START", so automatic archival is switched on
            // along with it.
            if(j == 3 && k != -1)
            {
                m_progressDialogSteps = 4;
                if(l != -1 || k == 1 && l == -1)
                    m_progressDialogSteps = 8;
                if(k == 1 && l == -1)
                    m_newArchivalMode = "START";
            } else
            if(flag2)
                m_progressDialogMode = 1;
            // The shared table gets the planned archival value before the shutdown dialog appears,
            // so it is recorded even if the dialog is then cancelled.
            if(j == 3 && k != -1 || flag2)
            {
                if(m_newArchivalMode.equals("START"))
                    setAutoArchivalTable(m_session.getService(), true);
                else
                    setAutoArchivalTable(m_session.getService(), false);
                VtoiShutdownDialog vtoishutdowndialog = new VtoiShutdownDialog(bufferedframe, s, getVtoiImgBundle());
                ((Dialog) (vtoishutdowndialog)).setModal(true);
                ((Dialog) (vtoishutdowndialog)).show();
                if(vtoishutdowndialog.isOkPressed())
                {
                    m_shutdownOption = vtoishutdowndialog.getShutdownOption();
                    m_shutdownTransactionalTimeout = vtoishutdowndialog.getTransactionalTimeout();
                    startProgressDialog(msgBundle.getMessage("4169", false), s3);
                } else
                {
                    return false;
                }
            } else
            if(j == 2 && k != -1)
            {
                // With state 2 and a log-mode change, the mode is changed without a restart or a
                // shutdown dialog: plan 6 when enabling with an archival choice, plan 7 otherwise.
                if(k == 1 && l != -1)
                    m_progressDialogSteps = 6;
                else
                    m_progressDialogSteps = 7;
                startProgressDialog(msgBundle.getMessage("4170", false), s3);
            } else
            if(l != -1)
            {
                // Only an archival change is left. It is applied to the backend at once, and true
                // is returned without a progress dialog or objectModified.
                VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
                vboiinitparamcurconfig.setAutomaticArchival1(m_newArchivalMode);
                if(m_newArchivalMode.equals("START"))
                    setAutoArchivalTable(m_session.getService(), true);
                else
                    setAutoArchivalTable(m_session.getService(), false);

                return true;
            }
            // If no branch above starts a dialog, the method still returns m_executeState as left
            // by the last execute.
            objectModified();
        }
        catch(VboDataSourceUpdateException vboexcep)
        {
            // Thrown by the direct archival call; the error is shown and nothing else runs.
            VxxtTRACE.out(new StringBuffer("VboDataSourceUpdateException from bounceDatabase: ").append(vboexcep.reason).toString());
            new ExceptionAlert(bufferedframe, vboexcep, 2, 1).runAlert();
            return false;
        }
        
        return m_executeState;
    }

    /**
     * There is nothing to release after a cancel; the callers of startProgressDialog delete their
     * own temporary files.
     */
    public void cancelCleanup(VtxProgressDialog vtxprogressdialog)
    {
    }

    /**
     * onSave sets configName before it calls objectCreated, so the event carries the name of the
     * stored configuration just saved.
     */
    protected VtoAdminObjectEvent constructCreatedEvent()
    {
        VtoAdminObjectEvent vtoadminobjectevent = super.constructCreatedEvent();
        vtoadminobjectevent.setType("oracle_sysman_storeConfig");
        vtoadminobjectevent.setObjectName(configName);
        
        return vtoadminobjectevent;
    }

    /**
     * Progress-dialog callback that carries out the action prepared in the fields, chosen by
     * m_progressDialogMode. Each backend call after the first is guarded by a cancellation check,
     * and each nextStep moves the dialog on, so the number of nextStep calls must match the step
     * array built in startProgressDialog. Returns true and sets m_executeState unless a backend
     * call throws.
     */
    public boolean execute(VtxProgressDialog vtxprogressdialog)
        throws Exception
    {
        BufferedFrame bufferedframe = null;
        VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        // A throwaway frame is used when no property-sheet window exists, so the alerts in open
        // always have a parent.
        if(getPS() != null)
            bufferedframe = VtxWindowsUtil.getFrame(getPS());
        if(bufferedframe == null)
            bufferedframe = new BufferedFrame();
        try
        {
            if(m_progressDialogMode == 1)
            {
                // Example: state 1 with startup option 7 runs shutdown, startup, mount and open
                // with three nextStep calls, matching the four steps startProgressDialog built.
                if(m_databaseState != 0)
                {
                    shutdownWrapper(vboiinitparamcurconfig, m_shutdownOption, m_shutdownTransactionalTimeout);
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        m_dialogProgress.nextStep();
                }
                if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                    vboiinitparamcurconfig.startup(m_tmpStartupFileName, false, false, 1);
                if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                    m_dialogProgress.nextStep();
                if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                {
                    // Options 3 and 7 both need a mount; only option 7 goes on to open.
                    if(m_startupOption == 3 || m_startupOption == 7)
                    {
                        mountWithLastAutoArch();
                        if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                            m_dialogProgress.nextStep();
                    }
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled() && m_startupOption == 7)
                        open(bufferedframe, false, false);
                }
            } else
            if(m_progressDialogMode == 3)
            {
                // Plans 4 and 8: the log mode is changed between mount and open, so the order must
                // be shutdown, startup, mount, change, open.
                if(m_progressDialogSteps == 4 || m_progressDialogSteps == 8)
                {
                    shutdownWrapper(vboiinitparamcurconfig, m_shutdownOption, m_shutdownTransactionalTimeout);
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        m_dialogProgress.nextStep();
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        vboiinitparamcurconfig.startup(m_tmpStartupFileName, false, false, 1);
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        m_dialogProgress.nextStep();
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        vboiinitparamcurconfig.mount();
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        m_dialogProgress.nextStep();
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        vboiinitparamcurconfig.setDatabaseLogMode(m_newLogMode);
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        m_dialogProgress.nextStep();
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        open(bufferedframe, false, false);
                    // With plan 8, the backend is only told to start archiving; a stop only
                    // updates the shared table.
                    if(m_progressDialogSteps == 8)
                    {
                        if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        {
                            if(m_newArchivalMode.equals("START"))
                                vboiinitparamcurconfig.setAutomaticArchival1(m_newArchivalMode);
                            if(m_newArchivalMode.equals("START"))
                                setAutoArchivalTable(m_session.getService(), true);
                            else
                                setAutoArchivalTable(m_session.getService(), false);
                        }
                    }
                } else
                if(m_progressDialogSteps == 7 || m_progressDialogSteps == 6)
                {
                    // Plans 7 and 6 change the log mode on the running instance as a single step,
                    // with no cancellation check and no nextStep.
                    vboiinitparamcurconfig.setDatabaseLogMode(m_newLogMode);
                    if(m_progressDialogSteps == 6)
                    {
                        vboiinitparamcurconfig.setAutomaticArchival1(m_newArchivalMode);
                        if(m_newArchivalMode.equals("START"))
                            setAutoArchivalTable(m_session.getService(), true);
                        else
                            setAutoArchivalTable(m_session.getService(), false);
                    }
                }
            } else
            if(m_progressDialogMode == 9)
            {
                shutdownWrapper(vboiinitparamcurconfig, m_shutdownOption, m_shutdownTransactionalTimeout);
            } else
            if(m_progressDialogMode == 10)
            {
                // Startup mode passes the restricted and local-file options picked in the startup
                // dialog instead of the fixed false values used in the restart plans.
                vboiinitparamcurconfig.startup(m_tmpStartupFileName, m_restrictedOption, m_omsFileOption, 1);
                if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                    m_dialogProgress.nextStep();
                if(m_dialogProgress != null && !m_dialogProgress.isCancelled() && (m_startupOption == 3 || m_startupOption == 7))
                {
                    mountWithLastAutoArch();
                    if(m_dialogProgress != null && !m_dialogProgress.isCancelled())
                        m_dialogProgress.nextStep();
                }
                if(m_dialogProgress != null && !m_dialogProgress.isCancelled() && m_startupOption == 7)
                    open(bufferedframe, false, false);
            }
        }
        catch(VboDataSourceUpdateException vboexcep)
        {
            // A failure can happen during shutdown, so the cancellable flag is cleared, and if the
            // user was cancelling, the dialog is marked cancelled and hidden. The reason is kept
            // for getProcessingFailedMessage, and the modified flag is cleared.
            m_cancellableOperation = false;
            if(m_dialogProgress.getCancelling())
            {
                m_dialogProgress.setCancelled(true);
                m_dialogProgress.setVisible(false);
            }
            m_failureMessage = vboexcep.reason;
            VxxtTRACE.out(new StringBuffer("VboDataSourceUpdateException: ").append(vboexcep.reason).toString());
            objectModified();
            m_executeState = false;
            m_bInitParamModified = false;

            return false;
        }
        
        m_executeState = true;        
        return true;
    }

    /**
     * Returns a fixed value; the per-instance archive fields hold what was actually read from the
     * database.
     */
    public static boolean getArchiveLogMode()
    {
        return true;
    }

    public static boolean getAutomaticArchival()
    {
        return false;
    }

    /**
     * Labels for the progress dialog's cancel and close buttons, both taken from the Vtoe bundle.
     */
    public String[] getCancelCloseButtonLabels()
    {
        String as[] = {
            m_vtoemsgBundle.getMessage("11000", false), m_vtoemsgBundle.getMessage("11001", false)
        };
        
        return as;
    }

    public String getCancelledByUserMessage()
    {
        return m_vtoemsgBundle.getMessage("10005", false);
    }

    public String getCancellingMessage()
    {
        return msgBundle.getMessage("4171", false);
    }

    /**
     * Asks the server for the existing session object named "Initialization Parameters" of the
     * current-configuration class on this session. Returns null when there is no server or when
     * any of the four lookup exceptions is thrown (after tracing it), so callers must check for
     * null.
     */
    public VboiInitParamCurConfig getCurConfigObject()
    {
        VboiInitParamCurConfig vboiinitparamcurconfig = null;
        try
        {
            if(m_dbServer != null)
            {
                org.omg.CORBA.Object obj = m_dbServer.getExistingSessObject("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", m_session.getCORBASession(), "Initialization Parameters", 1);

                vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(obj);
            }
        }
        catch(VxxClassNotFoundException vclassnotfoundexception)
        {
            VxxtTRACE.out(new StringBuffer("VxxClassNotFoundException: ").append(vclassnotfoundexception.reason).toString());
            VxxtTRACE.stackTrace(vclassnotfoundexception);
            vboiinitparamcurconfig = null;
        }
        catch(VxxInstantiationException vxxinstantiationexception)
        {
            VxxtTRACE.out(new StringBuffer("VxxInstantiationException: ").append(vxxinstantiationexception.reason).toString());
            VxxtTRACE.stackTrace(vxxinstantiationexception);
            vboiinitparamcurconfig = null;
        }
        catch(VxxIllegalAccessException vxxillegalaccessexception)
        {
            VxxtTRACE.out(new StringBuffer("VxxIllegalAccessException: ").append(vxxillegalaccessexception.reason).toString());
            VxxtTRACE.stackTrace(vxxillegalaccessexception);
            vboiinitparamcurconfig = null;
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out(new StringBuffer("VboInitFailureException: ").append(vboinitfailureexception.reason).toString());
            VxxtTRACE.stackTrace(vboinitfailureexception);
            vboiinitparamcurconfig = null;
        }

        return vboiinitparamcurconfig;
    }

    /**
     * Static form for callers without an instance, such as saveDefaultConfig, which releases the
     * result. Failures are traced only as stack traces.
     */
    public static VboiInitParamCurConfig getCurConfigObject(VboDBServer vbs, VdbIDLSession vs)
    {
        VboiInitParamCurConfig vboiinitparamcurconfig = null;
        try
        {
            if(vbs != null)
            {
                org.omg.CORBA.Object obj = vbs.getExistingSessObject("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", vs.getCORBASession(), "Initialization Parameters", 1);

                vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(obj);
            }
        }
        catch(VxxClassNotFoundException vclassnotfoundexception)
        {
            VxxtTRACE.stackTrace(vclassnotfoundexception);
            vboiinitparamcurconfig = null;
        }
        catch(VxxInstantiationException vxxinstantiationexception)
        {
            VxxtTRACE.stackTrace(vxxinstantiationexception);
            vboiinitparamcurconfig = null;
        }
        catch(VxxIllegalAccessException vxxillegalaccessexception)
        {
            VxxtTRACE.stackTrace(vxxillegalaccessexception);
            vboiinitparamcurconfig = null;
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.stackTrace(vboinitfailureexception);
            vboiinitparamcurconfig = null;
        }
        return vboiinitparamcurconfig;
    }

    VboDBServer getDBServer()
    {
        return m_dbServer;
    }

    /**
     * Returns the session's state, reading it only when the cache holds -1; _resetCache and the
     * apply paths set the cache back to -1.
     */
    int getDatabaseInfo()
    {
        if(m_dbState == -1)
            m_dbState = m_session.getDatabaseState();
        
        return m_dbState;
    }

    /**
     * Asks the backend for its current state; on VboInitFailureException it returns the initial 0
     * after tracing.
     */
    public int getDatabaseState()
    {
        int i = 0;
        try
        {
            VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            i = vboiinitparamcurconfig.getDatabaseState(true);
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out("VboInitFailureException in updateDataSource");
        }
        
        return i;
    }

    /**
     * Returns the directory from getFullIfileDirectory only when it exists as a directory,
     * otherwise null, in which case getFullPathForFileName falls back to the bare name.
     */
    public static String getDefaultDir()
    {
        String s = "";
        s = getFullIfileDirectory();
        File file = new File(s);
        if(file.isDirectory())
            return s;
        else
            return null;
    }

    public String getDisplayName()
    {
        return msgBundle.getMessage("3004", false);
    }

    public String getForciblyTerminatedMessage()
    {
        return m_vtoemsgBundle.getMessage("10008", false);
    }

    /**
     * Lookup is by upper-cased name, matching setAutoArchivalTable; a service never stored, or
     * removed by startup, reads as false.
     */
    public static boolean getFromAutoArchivalTable(String s)
    {
        Boolean boolean1 = (Boolean)m_autoArchiveTable.get(s.toUpperCase());
        if(boolean1 != null)
            return boolean1.booleanValue();
        else
            return false;
    }

    /**
     * Builds the file directory under the install-home system property, with a trailing separator
     * and no doubled one. Example with "/" as separator: "/opt/db" and "/opt/db/" both give
     * "/opt/db/sysman/ifiles/". Returns empty when the property is not set.
     */
    static String getFullIfileDirectory()
    {
        String s2 = System.getProperty("ORACLE_HOME");
        String s1 = System.getProperty("file.separator");
        String s = "";
        String s4 = "sysman";
        String s3 = "ifiles";
        if(s2 != null)
            if(s2.endsWith(s1))
                s = new StringBuffer(String.valueOf(s2)).append(s4).append(s1).append(s3).append(s1).toString();
            else
                s = new StringBuffer(String.valueOf(s2)).append(s1).append(s4).append(s1).append(s3).append(s1).toString();
        
        return s;
    }

    /**
     * Prefixes the default directory when it exists; otherwise the name is returned unchanged.
     */
    static String getFullPathForFileName(String s)
    {
        String s1 = getDefaultDir();
        if(s1 != null)
            s = new StringBuffer(String.valueOf(s1)).append(s).toString();

        return s;
    }

    public ImageLoader getImageLoader()
    {
        return null;
    }

    /**
     * Built once from the property sheet's image loader and then shared statically, so the first
     * call needs a property sheet.
     */
    public ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getPS().getImageLoader(), "Vte");
        }
                
        return m_imgBundle;
    }

    public Dimension getMinimumPageSize()
    {
        if(!m_bAdvanced)
            return new Dimension(350, 350);
        else
            return new Dimension(650, 350);
    }

    /**
     * Returns one advanced page in dialog mode 0 or ASM mode. Otherwise returns 3, raised to 4 for
     * version 8.1.5 or later and to 5 for 8.2.0 or later. Example: a version 8.1.7 backend gives
     * 4, so getPageAt is asked for indexes 0 to 3 and the VtoiUndoPage at index 4 is not shown.
     */
    public int getNumAdvancedPages()
    {
        int i = 1;
        if(getPS().getDialogMode() != 0 && !isASMMode())
        {
            i = 3;
            if(dbVer815OrUp)
                i = 4;
            if(dbVer820OrUp)
                i = 5;
        }

        return i;
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    boolean getOrigReadOnlyMode()
    {
        return m_oldReadOnlyMode;
    }

    protected VtoDBPropertySheet getPSDerived()
    {
        return (VtoDBPropertySheet)getPropSheet();
    }

    /**
     * Builds a fresh page on each call. ASM mode and dialog mode 0 return a single configuration
     * page whatever the index; other modes pick by index, and an index past 4 gives null.
     */
    public VtoPropertyPage getPageAt(int i)
    {
        VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());

        if(isASMMode())
            return new VtoiInitParamCurConfigPage(vboiinitparamcurconfig, this);
        
        if(getPS().getDialogMode() == 0)
        {
            if(m_bXDB)
                return new VtoiInitParamXDBConfigPage(vboiinitparamcurconfig);
            else
                return new VtoiInitParamCurConfigPage(vboiinitparamcurconfig);
        }
        switch(i)
        {
        case 0:
            return new VtoiDatabaseGenPage(vboiinitparamcurconfig, m_userHasRequiredCredentials, this);

        case 1:
            // Kept so that preUpdateDataSource can run the SGA page's own check before the apply.
            m_sgaPage = new VtoiInitParamCurConfigSGAPage(vboiinitparamcurconfig, this);            
            return m_sgaPage;


        case 2:
            return new VtoiInitParamCurConfigArchivePage(vboiinitparamcurconfig, this);

        case 3:
            return new VtoiResourceMonitorsPage(vboiinitparamcurconfig, this);

        case 4:
            return new VtoiUndoPage(vboiinitparamcurconfig, this);
        }
        return null;
    }

    public Dimension getPreferredPageSize()
    {
        if(!m_bAdvanced)
            return new Dimension(420, 450);
        else
            return new Dimension(720, 450);
    }

    /**
     * A non-empty failure message from execute replaces the stock text in both the done and the
     * failed messages.
     */
    public String getProcessingDoneMessage()
    {
        if(m_failureMessage.equals(""))
            return m_vtoemsgBundle.getMessage("10004", false);
        else
            return m_failureMessage;
    }

    public String getProcessingFailedMessage()
    {
        if(m_failureMessage.equals(""))
            return m_vtoemsgBundle.getMessage("10006", false);
        else
            return m_failureMessage;
    }

    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtoi.VtoiInitParamCurConfigPropertySheet";
    }

    /**
     * Asks the backend only once; the answer is cached as 1 or 0 in m_isRepositorySession.
     */
    int getRepSession()
    {
        if(m_isRepositorySession == -1)
        {
            VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            if(vboiinitparamcurconfig.isRepositorySession())
                m_isRepositorySession = 1;
            else
                m_isRepositorySession = 0;
        }
        return m_isRepositorySession;
    }

    VdbIDLSession getSession()
    {
        return m_session;
    }

    public String[] getShowHideDetailsButtonLabels()
    {
        return null;
    }

    /**
     * Looks up the stored configuration named s on this session; returns null when there is no
     * server or the lookup throws. The caller releases the result through m_dbServer.release, as
     * startup does.
     */
    public VboiInitParamStoConfig getStoConfigObject(String s)
    {
        VboiInitParamStoConfig vboiinitparamstoconfig = null;
        try
        {
            if(m_dbServer != null)
            {
                org.omg.CORBA.Object obj = m_dbServer.getExistingSessObject("oracle.sysman.vbo.vboi.VboiInitParamStoConfig", m_session.getCORBASession(), s, 1);

                vboiinitparamstoconfig = VboiInitParamStoConfigHelper.narrow(obj);
            }
        }
        catch(VxxClassNotFoundException vclassnotfoundexception)
        {
            VxxtTRACE.out(new StringBuffer("VxxClassNotFoundException: ").append(vclassnotfoundexception.reason).toString());
            VxxtTRACE.stackTrace(vclassnotfoundexception);
            vboiinitparamstoconfig = null;
        }
        catch(VxxInstantiationException vxxinstantiationexception)
        {
            VxxtTRACE.out(new StringBuffer("VxxInstantiationException: ").append(vxxinstantiationexception.reason).toString());
            VxxtTRACE.stackTrace(vxxinstantiationexception);
            vboiinitparamstoconfig = null;
        }
        catch(VxxIllegalAccessException vxxillegalaccessexception)
        {
            VxxtTRACE.out(new StringBuffer("VxxIllegalAccessException: ").append(vxxillegalaccessexception.reason).toString());
            VxxtTRACE.stackTrace(vxxillegalaccessexception);
            vboiinitparamstoconfig = null;
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out(new StringBuffer("VboInitFailureException: ").append(vboinitfailureexception.reason).toString());
            VxxtTRACE.stackTrace(vboinitfailureexception);
            vboiinitparamstoconfig = null;
        }
        
        return vboiinitparamstoconfig;
    }

    public String getType()
    {
        return "oracle_sysman_database_state";
    }

    /**
     * Created once and shared statically; without a property sheet, the bundle is made without an
     * image loader.
     */
    public ImageBundle getVtoiImgBundle()
    {
        if(m_VtoiImgBundle == null)
        {
            if(getPS() != null)
                m_VtoiImgBundle = new ImageBundle(getPS().getImageLoader(), "Vtoi");
            else
                m_VtoiImgBundle = new ImageBundle("Vtoi");
        }

        return m_VtoiImgBundle;
    }

    /**
     * Used for version 8.0 and later in archive-log mode. The archiver column of v$instance
     * reading "STARTED" sets automatic archival; any other value or an empty result clears it.
     * Query errors pass up to initializeArchiveLogInfo.
     */
    private void initializeArchivalInfoForO8()
        throws VdbSQLException, VdbLostConnectionException
    {
        m_bEnableArchiveLogModeMenu = true;
        String as[][] = m_session.executeQuery("SELECT archiver FROM v$instance");
        String s1 = "";
        if(as != null && as.length > 0 && as[0] != null && as[0].length > 0)
            s1 = as[0][0];
        if(s1.equals("STARTED"))
            m_bAutomaticArchival = true;
        else
            m_bAutomaticArchival = false;
    }

    /**
     * Fills the archive-log fields once and snapshots them into the Old fields for later
     * comparison and revert. The database is queried only when the cached m_dbState is 2 or 3.
     * That field is read directly, not through getDatabaseInfo, so a cache of -1 sets all flags
     * false and still marks them initialized.
     */
    void initializeArchiveLogInfo()
    {
        if(m_bArchiveInfoInitialized)
            return;
        if(m_dbState == 2 || m_dbState == 3)
        {
            try
            {
                VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
                // For version 8.0 and later, the mode comes from v$database. A user whose
                // privilege check gives 1 also gets automatic archival from v$instance, shown as
                // on outside archive-log mode; any other user gets it off and the menu disabled.
                if(vboiinitparamcurconfig.compareDBVersionTo("8.0") >= 0)
                {
                    initializeArchiveLogMode();
                    if(userHasSYSDBAPrivilege() == 1 && m_bArchiveLogMode)
                        initializeArchivalInfoForO8();
                    else
                    if(userHasSYSDBAPrivilege() == 1 && !m_bArchiveLogMode)
                        m_bAutomaticArchival = true;
                    else
                    {
                        m_bAutomaticArchival = false;
                        m_bEnableArchiveLogModeMenu = false;
                    }
                } else
                if(userHasSYSDBAPrivilege() == 1)
                {
                    // Earlier versions read the session's archive details instead: element 0 is
                    // the log mode and element 1 is automatic archival, both compared with "true".
                    // Outside archive-log mode, automatic archival is shown as on.
                    String as[] = m_session.getArchiveDetails();
                    if(as[0].equals("true"))
                        m_bArchiveLogMode = true;
                    else
                        m_bArchiveLogMode = false;
                    if(as[1].equals("true"))
                        m_bAutomaticArchival = true;
                    else
                        m_bAutomaticArchival = false;
                    if(!m_bArchiveLogMode)
                        m_bAutomaticArchival = true;
                    m_bEnableArchiveLogModeMenu = true;
                } else
                {
                    initializeArchiveLogMode();
                    m_bAutomaticArchival = false;
                    m_bEnableArchiveLogModeMenu = false;
                }
            }
            catch(VdbSQLException _ex)
            {
                // Any query failure switches the archive features off rather than failing the
                // caller.
                m_bArchiveLogMode = false;
                m_bAutomaticArchival = false;
                m_bEnableArchiveLogModeMenu = false;
            }
            catch(VdbLostConnectionException _ex)
            {
                m_bArchiveLogMode = false;
                m_bAutomaticArchival = false;
                m_bEnableArchiveLogModeMenu = false;
            }
        } else
        {
            m_bArchiveLogMode = false;
            m_bAutomaticArchival = false;
            m_bEnableArchiveLogModeMenu = false;
        }
        // Marking initialized and copying to the Old fields happens on every path, including
        // errors and states other than 2 or 3.
        m_bArchiveInfoInitialized = true;
        m_bArchiveLogModeOld = m_bArchiveLogMode;
        m_bAutomaticArchivalOld = m_bAutomaticArchival;
    }

    /**
     * Reads log_mode from v$database; only "ARCHIVELOG" sets the flag, and an empty or other
     * result clears it.
     */
    private void initializeArchiveLogMode()
        throws VdbSQLException, VdbLostConnectionException
    {
        String s = "SELECT log_mode FROM v$database";
        String as[][] = m_session.executeQuery(s);
        String s1 = "";
        if(as != null && as.length > 0 && as[0] != null && as[0].length > 0)
            s1 = as[0][0];
        if(s1.equals("NOARCHIVELOG"))
            m_bArchiveLogMode = false;
        else
        if(s1.equals("ARCHIVELOG"))
            m_bArchiveLogMode = true;
        else
            m_bArchiveLogMode = false;
    }

    /**
     * Rebuilds the shared help list from the name/value pairs of the mapping table and sorts it.
     * The list is emptied first so that repeated calls do not add duplicates.
     */
    static void initializeHelpList()
    {
        ((Vector)m_helpParamList).removeAllElements();
        for(int i = 0; i < VtoiIPHelpMapping.init_params_name_mapping.length; i++)
        {
            VtoiHelpParam vtoihelpparam = new VtoiHelpParam();
            vtoihelpparam.name = VtoiIPHelpMapping.init_params_name_mapping[i][0];
            vtoihelpparam.value = VtoiIPHelpMapping.init_params_name_mapping[i][1];
            ((Vector)m_helpParamList).addElement(vtoihelpparam);
        }
        
        ((VxxSortedList)m_helpParamList).sort();        
    }

    /**
     * Mounts through the backend, with the cursor changed for the duration. When flag is true, a
     * confirmation alert is shown and objectModified fires; a failure is only shown as an alert,
     * not thrown.
     */
    public boolean mount(BufferedFrame bufferedframe, String s, boolean flag)
    {
        boolean flag1 = true;
        VtxWindowsUtil.setCursor(3, bufferedframe);
        VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        try
        {
            vboiinitparamcurconfig.mount();
            if(flag)
            {
                String s1 = msgBundle.getMessage("3079", false);
                new AppAlert(bufferedframe, s1, 2, 1).runAlert();
                objectModified();
            }
        }
        catch(VboDataSourceUpdateException vboexcep)
        {
            VxxtTRACE.out(new StringBuffer("VboDataSourceUpdateException: ").append(vboexcep.reason).toString());
            new ExceptionAlert(bufferedframe, vboexcep, 2, 1).runAlert();
        }
        VtxWindowsUtil.setCursor(0, bufferedframe);
        return flag1;
    }

    /**
     * Plain mount used by execute; exceptions pass to execute's failure handler.
     */
    public void mountWithLastAutoArch()
        throws VboDataSourceUpdateException
    {
        VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        vboiinitparamcurconfig.mount();
    }

    public boolean mustReplacePages(VtoObject vtoobject)
    {
        return true;
    }

    /**
     * Shows the save dialog. A named configuration is stored through the backend and announced
     * with objectCreated; a file choice writes the file and confirms it. Returns false only when
     * the dialog is cancelled, and shows a file-save failure only when it carries a non-empty
     * reason.
     */
    public boolean onSave()
        throws VboDataSourceUpdateException, VboValidateException
    {
        boolean flag = true;
        VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        boolean flag1 = getRepSession() == 1;
        BufferedFrame bufferedframe = null;
        if(getPS() != null)
            bufferedframe = VtxWindowsUtil.getFrame(getPS());
        if(bufferedframe == null)
            bufferedframe = new BufferedFrame();
        VtoiSaveConfigDialog vtoisaveconfigdialog = new VtoiSaveConfigDialog(bufferedframe, vboiinitparamcurconfig, flag1, getVtoiImgBundle());
        ((Dialog) (vtoisaveconfigdialog)).setModal(true);
        ((Dialog) (vtoisaveconfigdialog)).show();
        if(vtoisaveconfigdialog.isOkPressed())
        {
            if(vtoisaveconfigdialog.isConfig())
            {
                configName = vtoisaveconfigdialog.getConfigName();
                String s = vtoisaveconfigdialog.getConfigDescription();
                ((VboiInitParameters) (vboiinitparamcurconfig)).onSave(configName, s);
                objectCreated();
            } else
            {
                String s1 = vtoisaveconfigdialog.getFileName();
                try
                {
                    vboiinitparamcurconfig.saveToFile(s1);
                    AppAlert appalert = new AppAlert(bufferedframe, 2, 1);
                    appalert.setMessage(msgBundle.getMessage("3153", false));
                    appalert.runAlert();
                }
                catch(VboInitFailureException vboinitfailureexception)
                {
                    VxxtTRACE.out(new StringBuffer("VboInitFailureException: ").append(vboinitfailureexception.reason).toString(), 15);
                    BufferedFrame bufferedframe1 = null;
                    if(bufferedframe != null)
                        bufferedframe1 = bufferedframe;
                    else
                        bufferedframe1 = new BufferedFrame();
                    String s2 = vboinitfailureexception.reason;
                    if(vboinitfailureexception.reason != null && !vboinitfailureexception.reason.equals(""))
                        new ExceptionAlert(bufferedframe1, vboinitfailureexception, s2, 0, 1).runAlert();
                }
            }
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Opens the database after asking it whether a resetlogs open is "REQUIRED", "ALLOWED" or "NOT
     * ALLOWED". "REQUIRED" needs confirmation, "ALLOWED" lets the user choose the option, and "NOT
     * ALLOWED" asks first only when flag is true. An empty answer, when the connection is not real
     * or the query fails, opens with the read-only clause. flag1 shows a success alert and fires
     * objectModified.
     */
    public void open(BufferedFrame bufferedframe, boolean flag, boolean flag1)
    {
        VtxWindowsUtil.setCursor(3, bufferedframe);
        VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        String s = "";
        if(m_session.isRealConnection())
        {
            try
            {
                String s1 = "select decode(bitand(diflg,4),4,'REQUIRED',decode(diirs,0,'NOT ALLOWED','ALLOWED')) from x$kccdi";
                String as[][] = m_session.executeQuery(s1);
                VxxtTRACE.out(new StringBuffer("rs[0][0]: ").append(as[0][0]).toString());
                s = as[0][0];
            }
            catch(VdbLostConnectionException vdbexcep)
            {
                VxxtTRACE.out(new StringBuffer("Exception from GetDBOpenWithResetlogs: ").append(vdbexcep.reason).toString());
                VtxWindowsUtil.setCursor(0, bufferedframe);
            }
            catch(VdbSQLException vdbexcep)
            {
                VxxtTRACE.out(new StringBuffer("Exception from GetDBOpenWithResetlogs : ").append(vdbexcep.reason).toString());
                VtxWindowsUtil.setCursor(0, bufferedframe);
            }
        }
        String s2 = "";
        // "READ ONLY" is added only when the user switched read-only on after the original value
        // was recorded.
        if(m_oldReadOnlyMode != m_newReadOnlyMode && m_newReadOnlyMode)
            s2 = "READ ONLY";
        try
        {
            if(s.equals("REQUIRED"))
            {
                VtoiOpenResetLogsDialog vtoiopenresetlogsdialog = new VtoiOpenResetLogsDialog(bufferedframe);
                ((Dialog) (vtoiopenresetlogsdialog)).setModal(true);
                ((Dialog) (vtoiopenresetlogsdialog)).show();
                if(!vtoiopenresetlogsdialog.isOkPressed())
                {
                    VtxWindowsUtil.setCursor(0, bufferedframe);
                    return;
                }
                // The resetlogs paths never add "READ ONLY"; the clause reaches the backend only
                // on the "NOT ALLOWED" and empty paths.
                vboiinitparamcurconfig.open("RESETLOGS");
            } else
            if(s.equals("ALLOWED"))
            {
                VtoiOpenIsResetLogsDialog vtoiopenisresetlogsdialog = new VtoiOpenIsResetLogsDialog(bufferedframe);
                ((Dialog) (vtoiopenisresetlogsdialog)).setModal(true);
                ((Dialog) (vtoiopenisresetlogsdialog)).show();
                if(!vtoiopenisresetlogsdialog.isOkPressed())
                {
                    VtxWindowsUtil.setCursor(0, bufferedframe);
                    return;
                }
                vboiinitparamcurconfig.open(vtoiopenisresetlogsdialog.getResetLogOption());
            } else
            if(s.equals("NOT ALLOWED"))
            {
                if(flag)
                {
                    String s3 = msgBundle.getMessage("2002", false);
                    // Any answer other than 1 cancels the open and restores the cursor.
                    if(new AppAlert(bufferedframe, s3, 2, 3).runAlert() != 1)
                    {
                        VtxWindowsUtil.setCursor(0, bufferedframe);
                        return;
                    }
                }
                vboiinitparamcurconfig.open(s2);
            } else
            if(s.equals(""))
                vboiinitparamcurconfig.open(s2);
            if(flag1)
            {
                String s4 = msgBundle.getMessage("3081", false);
                new AppAlert(bufferedframe, s4, 2, 1).runAlert();
                objectModified();
            }
        }
        catch(VboDataSourceUpdateException vboexcep)
        {
            VtxWindowsUtil.setCursor(0, bufferedframe);
            ExceptionAlert exceptionalert = new ExceptionAlert(bufferedframe, vboexcep, 1, 1);
            exceptionalert.runAlert();
        }
        VtxWindowsUtil.setCursor(0, bufferedframe);
    }

    /**
     * Applies parameter edits before the property sheet's update and decides whether the database
     * must be restarted or its archive settings changed. Returns false when a step fails or a
     * restart is cancelled; several paths return true early without calling the backend's
     * updateDataSource.
     */
    public boolean preUpdateDataSource(boolean validateWasDone)
        throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
    {
        // m_sgaPage is set only when page 1 is built in getPageAt, so its check is skipped when
        // the SGA page has not been created.
        if(m_sgaPage != null && !m_sgaPage.preUpdateDataSource(validateWasDone))
         return false;

        boolean flag1 = true;

        BufferedFrame bufferedframe = null;
        if(getPS() != null)
            bufferedframe = VtxWindowsUtil.getFrame(getPS());
        if(bufferedframe == null)
            bufferedframe = new BufferedFrame();

        try
        {
            VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            VboiInitParamCurConfig vboiinitparamcurconfig1 = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            // i is the target state set by the pages; k is the current state, read fresh from the
            // backend.
            int i = vboiinitparamcurconfig1.getToDatabaseState();
            int k = vboiinitparamcurconfig1.getDatabaseState(true);
            m_bInitParamModified = vboiinitparamcurconfig.areParametersModified();
            String s2 = vboiinitparamcurconfig.getModifiedParamsWithValues();

            // Modified parameters are first saved as the default configuration, to the repository
            // or to the default file. m_saveOnShutdown is then cleared so that a following
            // shutdown does not save again.
            if(m_bInitParamModified)
            {
                if(getRepSession() == 1)
                    ((VboiInitParameters) (vboiinitparamcurconfig1)).onSave("defaultStoredConfig", "");
                else
                    vboiinitparamcurconfig1.saveToFile(getFullPathForFileName(vboiinitparamcurconfig1.getDefaultFileName()));
                m_saveOnShutdown = false;
            }

            VboiInitParamCurConfig vboiinitparamcurconfig2 = vboiinitparamcurconfig;
            int l = 1;
            try
            {
                // Both apply calls return a code that drives the decisions below, and each
                // refreshes the session's cache of dynamic parameters. A failure is shown with its
                // prefix message and stops the apply.
                l = vboiinitparamcurconfig2.applyDynamicParams();
                if(m_session != null)
                  m_session.resetCacheForDynamicParameters();
            }
            catch(VboInitFailureException vboinitfailureexception)
            {
                AppAlert appalert = new AppAlert(bufferedframe, 2, 1);
                appalert.setMessage(msgBundle.getMessage("2008") + vboinitfailureexception.reason);
                appalert.runAlert();

                return false;
            }

            int i1 = 1;
            try
            {
                i1 = vboiinitparamcurconfig2.applySPParams();
                if(m_session != null)
                  m_session.resetCacheForDynamicParameters();
            }
            catch(VboInitFailureException vboinitfailureexception1)
            {
                AppAlert appalert1 = new AppAlert(bufferedframe, 2, 1);
                appalert1.setMessage(msgBundle.getMessage("2009") + vboinitfailureexception1.reason);
                appalert1.runAlert();

                return false;
            }



            boolean flag4 = false;
            boolean flag6 = false;
            // When the SP-file apply returns 2 or 3 and some SP values can also be applied
            // dynamically, the user is asked, and answer 1 applies them. flag6 records that the
            // question was asked, which suppresses the later notice.
            if((i1 == 2 || i1 == 3) && vboiinitparamcurconfig2.hasSPtoDyn())
            {
                AppAlert appalert2 = new AppAlert(bufferedframe, 2, 3);
                appalert2.setMessage(msgBundle.getMessage("3225"));
                switch(appalert2.runAlert())
                {
                case 1:
                    flag4 = true;
                    break;
                }
                ((BufferedDialog) (appalert2)).dispose();
                flag6 = true;
            }

            if(flag4)
            {
                try
                {
                    vboiinitparamcurconfig2.applySPtoDyn();
                }
                catch(VboInitFailureException vboinitfailureexception3)
                {
                    AppAlert appalert4 = new AppAlert(bufferedframe, 2, 1);
                    appalert4.setMessage(msgBundle.getMessage("2009") + vboinitfailureexception3.reason);
                    appalert4.runAlert();

                    return false;
                }
            }



            // Startup option that brings the database back to its current state after a restart: 1
            // for state 1, 3 for state 2, and 7 for state 3 or any other value.
            int j = 7;
            if(k == 1)
                j = 1;
            else
            if(k == 2)
                j = 3;
            else
            if(k == 3)
                j = 7;
            // flag5 (either apply returned 1) sends control to the restart branch below. flag7
            // means either returned 2 or 3; flag8 means either returned 3, which picks message
            // 3164. flag9 means the SP-file apply returned 0 while the dynamic one did not.
            boolean flag5 = i1 == 1 || l == 1;
            boolean flag7 = i1 == 3 || i1 == 2 || l == 3 || l == 2;
            boolean flag8 = i1 == 3 || l == 3;
            boolean flag9 = i1 == 0 && l != 0;


            // Only the SP-file apply returned 1: the user is asked, and asked again on any answer
            // but 2. Answer 2 to either question clears flag5, so no restart follows.
            if(i1 == 1 && l != 1)
            {
                AppAlert appalert5 = new AppAlert(bufferedframe, 2, 3);
                appalert5.setMessage(msgBundle.getMessage("3224"));
                switch(appalert5.runAlert())
                {
                case 2:
                    flag5 = false;
                    break;

                default:
                    appalert5.setMessage(msgBundle.getMessage("3229"));
                    switch(appalert5.runAlert())
                    {
                    case 2:
                        flag5 = false;
                        break;
                    }
                    break;
                }

                ((BufferedDialog) (appalert5)).dispose();
            }

            boolean flag10 = ((VboiInitParameters) (vboiinitparamcurconfig)).useSPFile();
            // Reached with no restart and no log-mode change: only an archival change, a notice or
            // a state change can remain.
            if(!flag5 && m_bArchiveLogMode == m_bArchiveLogModeOld)
            {
                // In archive-log mode with the archival setting changed, the change is applied
                // directly, the log_archive_start warning is shown, the table is updated, and the
                // method returns without updating the data source.
                if(m_bArchiveLogMode && m_bAutomaticArchival != m_bAutomaticArchivalOld)
                {
                    String s11 = "";
                    if(m_bAutomaticArchival)
                        s11 = "START";
                    else
                        s11 = "STOP";
                    vboiinitparamcurconfig1.setAutomaticArchival1(s11);
                    vboiinitparamcurconfig1.setAutomaticArchival(m_bAutomaticArchival);
                    int k2 = 0;
                    if(m_bAutomaticArchival)
                        k2 = 1;
                    setArchivalWarning(k2, bufferedframe);
                    if(s11.equals("START"))
                        setAutoArchivalTable(m_session.getService(), true);
                    else
                        setAutoArchivalTable(m_session.getService(), false);
                    return true;
                }
                // When either apply returned 2 or 3, a notice is shown, unless the target state is
                // 0 or the SP question was already asked. The change summary dialog is used
                // instead of a plain alert when no SP file is used, parameters were modified, the
                // dynamic apply gave non-zero and the SP-file apply gave 0.
                if(i != 0 && flag7 && !flag6)
                {
                    String s9 = "";
                    if(flag8)
                        s9 = msgBundle.getMessage("3164");
                    else
                        s9 = msgBundle.getMessage("3166");

                    if(!flag10 && m_bInitParamModified && l != 0 && i1 == 0)
                    {
                        VtoiInitParamChangeSummaryDialog vtoiinitparamchangesummarydialog = new VtoiInitParamChangeSummaryDialog(VtxWindowsUtil.getFrame(getPS()), s2, s9);
                        vtoiinitparamchangesummarydialog.show();
                    } else
                    {
                        AppAlert appalert8 = new AppAlert(bufferedframe, 2, 1);
                        appalert8.setMessage(s9);
                        appalert8.runAlert();
                    }
                    return true;
                }
                // A pending state change is left to the later update; otherwise control falls
                // through to the backend update below.
                if(k != i)
                    return true;
            } else
            {
                boolean flag11 = true;
                VtoPropertySheet vtopropertysheet = getPSDerived();
                // flag11 is false in dialog mode 1 and is passed on to the restart methods.
                if(vtopropertysheet != null && vtopropertysheet.getDialogMode() == 1)
                    flag11 = false;
                int j1 = -1;
                int j2 = -1;
                // j1 is the new log mode when it changed (1 on, 0 off, -1 unchanged); j2 is the
                // archival setting when in archive-log mode, and -1 otherwise.
                if(m_bArchiveLogMode != m_bArchiveLogModeOld)
                    if(m_bArchiveLogMode)
                        j1 = 1;
                    else
                        j1 = 0;
                if(m_bArchiveLogMode)
                {
                    if(m_bAutomaticArchival)
                        j2 = 1;
                    else
                        j2 = 0;

                    // Pushing automatic archival can change which parameters count as modified, so
                    // the summary text and the modified flag are read again.
                    vboiinitparamcurconfig1.setAutomaticArchival(m_bAutomaticArchival);
                    setAutoArchivalTable(m_session.getService(), m_bAutomaticArchival);
                    s2 = vboiinitparamcurconfig.getModifiedParamsWithValues();
                    m_bInitParamModified = vboiinitparamcurconfig.areParametersModified();
                }
                int j4 = 0;
                // With nothing archive-related to do and a state change pending, only the summary
                // is shown, and the restart is left to the later update.
                if(j1 == -1 && j2 == -1 && k != i)
                {
                    if(m_bInitParamModified && !flag10)
                    {
                        VtoiInitParamChangeSummaryDialog vtoiinitparamchangesummarydialog1 = new VtoiInitParamChangeSummaryDialog(VtxWindowsUtil.getFrame(getPS()), s2);
                        vtoiinitparamchangesummarydialog1.show();
                    }
                    return true;
                }
                String s1 = "";
                // Without the SP file, the stored configuration is exported for the startup step;
                // an export failure reaches the VboInitFailureException handler below.
                if(!flag10)
                {
                    s1 = ((VboiInitParameters) (vboiinitparamcurconfig)).createTempFile();
                    vboiinitparamcurconfig.exportStoredConfigToFile(s1);
                }
                boolean flag12;
                // Example: state 3, dynamic apply returned 1, log mode unchanged, not in
                // archive-log mode and no pending state change. j1 and j2 are -1, so this plain
                // restart runs with startup option 7: shutdown, startup, mount and open.
                if(j1 == -1 && j2 == -1)
                {

                    initializeArchiveLogInfo();
                    if(m_bArchiveLogMode)
                    {
                        vboiinitparamcurconfig1.setAutomaticArchival(m_bAutomaticArchival);
                        setAutoArchivalTable(m_session.getService(), m_bAutomaticArchival);
                        s2 = vboiinitparamcurconfig.getModifiedParamsWithValues();
                        m_bInitParamModified = vboiinitparamcurconfig.areParametersModified();
                    }
                    flag12 = bounceDatabaseWithTempFile(bufferedframe, j, "InitParam", s1, k, flag11);
                } else
                {

                    if(m_bArchiveLogMode)
                    {
                        vboiinitparamcurconfig1.setAutomaticArchival(m_bAutomaticArchival);
                        setAutoArchivalTable(m_session.getService(), m_bAutomaticArchival);
                        s2 = vboiinitparamcurconfig.getModifiedParamsWithValues();
                        m_bInitParamModified = vboiinitparamcurconfig.areParametersModified();
                    }
                    // k is passed as the current state so that the archive method can choose
                    // between a full restart (state 3) and an in-place mode change (state 2).
                    flag12 = bounceDatabaseWithTempFileAndArchiveLog(bufferedframe, j, "InitParam", s1, k, flag11, j1, j2, m_bAutomaticArchival, flag5);
                }
                // This method owns the temporary file and deletes it whether or not the restart
                // succeeded.
                if(!s1.equals(""))
                    ((VboiInitParameters) (vboiinitparamcurconfig)).deleteTempFile(s1);
                if(m_bInitParamModified && !flag10)
                {
                    VtoiInitParamChangeSummaryDialog vtoiinitparamchangesummarydialog2 = new VtoiInitParamChangeSummaryDialog(VtxWindowsUtil.getFrame(getPS()), s2);
                    vtoiinitparamchangesummarydialog2.show();
                }
                if(!flag12)
                    return false;
            }
            ((VboObject) (vboiinitparamcurconfig1)).updateDataSource(validateWasDone);
            // After the backend update, the cached state and archive info are cleared so they are
            // read again. A repository session in the flag9 case is then offered a save, and
            // answer 1 runs onSave.
            m_dbState = -1;
            m_bArchiveInfoInitialized = false;
            if(getRepSession() == 1 && flag9)
            {
                String s10 = msgBundle.getMessage("3104", false);
                if(new AppAlert(bufferedframe, s10, 2, 3).runAlert() == 1)
                    onSave();
            }
            
        }
        catch(VboInitFailureException vboinitfailureexception2)
        {
            // Both handlers show the reason and stop the apply with false.
            AppAlert appalert3 = new AppAlert(bufferedframe, 2, 1);
            appalert3.setMessage(vboinitfailureexception2.reason);
            appalert3.runAlert();
            flag1 = false;

            return false;
        }
        catch(VboDataSourceUpdateException vboexcep)
        {
            AppAlert appalert6 = new AppAlert(bufferedframe, 2, 1);
            appalert6.setMessage(vboexcep.reason);
            appalert6.runAlert();
            flag1 = false;

            return false;
        }
        
        return flag1;
    }

    public void reinit()
        throws VboInitFailureException
    {
    }

    public static void removeFromAutoArchivalTable(String s)
    {
        m_autoArchiveTable.remove(s.toUpperCase());
    }

    /**
     * Besides the base revert, restores the archive fields from the values read by
     * initializeArchiveLogInfo; the restricted and read-only fields are not touched.
     */
    public void revert()
    {
        super.revert();
        m_bArchiveLogMode = m_bArchiveLogModeOld;
        m_bAutomaticArchival = m_bAutomaticArchivalOld;
    }

    /**
     * Saves the current configuration as the default: to the repository when flag is true,
     * otherwise to the default file. Skipped when the privilege check returns 2, or when the
     * session reports a supported default SP file with a non-empty location. Save errors are
     * ignored, and the object found is released afterwards.
     */
    public static void saveDefaultConfig(boolean flag, VboDBServer vbs, VdbIDLSession vs)
    {
        if(vs.userHasSYSDBAPrivilege() == 2)
            return;
        VdbSPFileInfo vdbspfileinfo = null;
        try
        {
            // Errors reading the SP-file info leave it null, which lets the save go ahead.
            vdbspfileinfo = vs.getSPFileInfo();
        }
        catch(VdbSQLException _ex) { }
        catch(VdbLostConnectionException _ex) { }
        if(vdbspfileinfo != null && vdbspfileinfo.isSupported && vdbspfileinfo.isDefault && !vdbspfileinfo.location.equals(""))
            return;
        VboiInitParamCurConfig vboiinitparamcurconfig = getCurConfigObject(vbs, vs);
        if(vboiinitparamcurconfig != null)
        {
            try
            {
                if(flag)
                    ((VboiInitParameters) (vboiinitparamcurconfig)).onSave("defaultStoredConfig", "");
                else
                    vboiinitparamcurconfig.saveToFile(getFullPathForFileName(vboiinitparamcurconfig.getDefaultFileName()));
            }
            catch(VboDataSourceUpdateException _ex) { }
            catch(VboValidateException _ex) { }
            catch(VboInitFailureException _ex) { }
        }
        if(vboiinitparamcurconfig != null)
            vbs.release(vboiinitparamcurconfig);
    }

    public void saveToFile(String s)
        throws VboInitFailureException
    {
        VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        vboiinitparamcurconfig.saveToFile(s);
    }

    /**
     * Shows the automatic-archival warning with the matching log_archive_start line; -1 shows
     * nothing. Example: 1 gives message 2006, a newline and "log_archive_start=true"; 0 gives
     * message 2007 with "log_archive_start=false".
     */
    void setArchivalWarning(int i, BufferedFrame bufferedframe)
    {
        if(i == -1)
            return;
        String s = "";
        if(i == 1)
            s = msgBundle.getMessage("2006", false);
        else
            s = msgBundle.getMessage("2007", false);
        s = new StringBuffer(String.valueOf(s)).append("\n").toString();
        if(i == 1)
            s = new StringBuffer(String.valueOf(s)).append("log_archive_start=true").toString();
        else
            s = new StringBuffer(String.valueOf(s)).append("log_archive_start=false").toString();
        new AppAlert(bufferedframe, s, 2, 1).runAlert();
    }

    void setArchiveLog(boolean flag)
    {
        m_bArchiveLogMode = flag;
    }

    /**
     * Keys are upper-cased, so "svc1" and "SVC1" share one entry; a null name throws.
     */
    public static void setAutoArchivalTable(String s, boolean flag)
    {
        Boolean boolean1 = new Boolean(flag);
        m_autoArchiveTable.put(s.toUpperCase(), boolean1);
    }

    /**
     * Flips automatic archival after confirmation. Nothing happens when element 0 of the archive
     * details is "false". Element 1 "false" leads to START with message 2006, and "true" leads to
     * STOP with 2007. Any answer other than 1 cancels; otherwise the backend and the shared table
     * are updated and objectModified fires.
     */
    public void setAutomaticArchival(BufferedFrame bufferedframe)
    {
        try
        {
            String s = "";
            String s1 = "";
            int i = 0;
            String s3 = "";
            String as[] = m_session.getArchiveDetails();
            if(as[0].equals("false"))
                return;
            if(as[1].equals("false"))
            {
                s = msgBundle.getMessage("2006", false);
                s1 = "START";
                s3 = "VtoiAutomaticArchivalOnWarning";
            } else
            if(as[1].equals("true"))
            {
                s = msgBundle.getMessage("2007", false);
                s1 = "STOP";
                s3 = "VtoiAutomaticArchivalOffWarning";
            }
            AppAlert appalert = new AppAlert(bufferedframe, s, 2, 11);
            ((BufferedDialog) (appalert)).setHelpBook("master");
            ((BufferedDialog) (appalert)).setHelpTopic(s3);
            if(appalert.runAlert() != 1)
                return;
            VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            vboiinitparamcurconfig.setAutomaticArchival1(s1);
            if(s1.equals("START"))
                setAutoArchivalTable(m_session.getService(), true);
            else
                setAutoArchivalTable(m_session.getService(), false);
            objectModified();
        }
        catch(VboDataSourceUpdateException vboexcep)
        {
            VxxtTRACE.out(new StringBuffer("VboDataSourceUpdateException: ").append(vboexcep.reason).toString());
            new ExceptionAlert(bufferedframe, vboexcep, 2, 1).runAlert();
        }
        catch(VdbSQLException vdbexcep)
        {
            VxxtTRACE.out(new StringBuffer("Exception from getArchiveDetails : ").append(vdbexcep.reason).toString());
            new ExceptionAlert(bufferedframe, vdbexcep, 2, 1).runAlert();
        }
    }

    void setAutomaticArchival(boolean flag)
    {
        m_bAutomaticArchival = flag;
    }

    void setCurrReadOnlyMode(boolean flag)
    {
        m_newReadOnlyMode = flag;
    }

    void setCurrRestricted(boolean flag)
    {
        m_newRestrictedMode = flag;
    }

    /**
     * Reads the version flags from the backend; 8.2.0 is compared only when 8.1.5 or later holds.
     * Connection or SQL errors keep the previous values, which are false for a new object.
     */
    void setDBVersion()
    {
        VboDBObject vbodbobject = null;
        vbodbobject = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        if(vbodbobject != null)
        {
            try
            {
                dbVer815OrUp = vbodbobject.compareDBVersionTo("8.1.5") >= 0;
                if(dbVer815OrUp)
                    dbVer820OrUp = vbodbobject.compareDBVersionTo("8.2.0") >= 0;
                else
                	dbVer820OrUp = false;
            }
            catch(VdbLostConnectionException _ex) { }
            catch(VdbSQLException _ex) { }
        }
    }

    /**
     * Archives manually to a destination chosen in a dialog that starts from element 2 of the
     * archive details. Does nothing when element 0 is "false" or the dialog is cancelled;
     * otherwise s and the chosen destination go to the backend.
     */
    public void setManualArchival(BufferedFrame bufferedframe, String s)
    {
        try
        {
            String s1 = "";
            int i = 0;
            String as[] = m_session.getArchiveDetails();
            if(as[0].equals("false"))
                return;
            String s2 = as[2];
            VtoiArchiveDestDialog vtoiarchivedestdialog = new VtoiArchiveDestDialog(bufferedframe, s2);
            ((Dialog) (vtoiarchivedestdialog)).setModal(true);
            ((Dialog) (vtoiarchivedestdialog)).show();
            if(!vtoiarchivedestdialog.isOkPressed())
                return;
            String s3 = vtoiarchivedestdialog.getArchiveLogDest();
            VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            vboiinitparamcurconfig.setManualArchival(s, s3);
            objectModified();
        }
        catch(VboDataSourceUpdateException vboexcep)
        {
            VxxtTRACE.out(new StringBuffer("VboDataSourceUpdateException: ").append(vboexcep.reason).toString());
            new ExceptionAlert(bufferedframe, vboexcep, 2, 1).runAlert();
        }
        catch(VdbSQLException vdbexcep)
        {
            VxxtTRACE.out(new StringBuffer("Exception from getArchiveDetails : ").append(vdbexcep.reason).toString());
            new ExceptionAlert(bufferedframe, vdbexcep, 2, 1).runAlert();
        }
    }

    void setOrigReadOnlyMode(boolean flag)
    {
        m_oldReadOnlyMode = flag;
    }

    /**
     * Sets both the old and new values, so no restricted-mode change is pending until a page calls
     * setCurrRestricted.
     */
    void setOrigRestricted(boolean flag)
    {
        m_oldRestrictedMode = flag;
        m_newRestrictedMode = m_oldRestrictedMode;
    }

    /**
     * Issues the enable or disable statement only when the new restricted flag differs from the
     * old one; failures are only traced.
     */
    void setRestrictedMode()
    {
        if(m_newRestrictedMode == m_oldRestrictedMode)
            return;
        try
        {
            String s = "";
            if(m_newRestrictedMode)
                s = "ALTER SYSTEM ENABLE RESTRICTED SESSION";
            else
                s = "ALTER SYSTEM DISABLE RESTRICTED SESSION";
            m_session.executeDDL(s);
        }
        catch(VdbLostConnectionException vdbexcep)
        {
            VxxtTRACE.out(new StringBuffer("Exception from GetDBOpenWithResetlogs: ").append(vdbexcep.reason).toString());
        }
        catch(VdbSQLException vdbexcep)
        {
            VxxtTRACE.out(new StringBuffer("Exception from GetDBOpenWithResetlogs : ").append(vdbexcep.reason).toString());
        }
        
    }

    /**
     * Shuts the database down after the shutdown dialog, running the shutdown in the progress
     * dialog in mode 9. With an empty s, the path updateDataSource uses, the default configuration
     * is saved first, and a repository session with no stored configurations is warned and may
     * save one. Returns the outcome of execute, or false on cancel or failure.
     */
    public boolean shutdown(BufferedFrame bufferedframe, String s, boolean flag)
    {
        boolean flag1 = false;
        try
        {
            VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            if(s.equals(""))
            {
                if(m_isRepositorySession == -1)
                    if(((VboiInitParameters) (vboiinitparamcurconfig)).isRepositorySession())
                        m_isRepositorySession = 1;
                    else
                        m_isRepositorySession = 0;
                boolean flag2 = m_isRepositorySession == 1;
                // A save just made by preUpdateDataSource is not repeated, and the flag is
                // re-armed so the next shutdown saves again.
                if(m_saveOnShutdown)
                    saveDefaultConfig(flag2, m_dbServer, m_session);
                else
                    m_saveOnShutdown = true;
                if(m_isRepositorySession == 1 && userHasSYSDBAPrivilege() != 2)
                {
                    String as[] = vboiinitparamcurconfig.getConfigItemsList();
                    // An empty list of stored configurations triggers a warning. Answer 4 aborts
                    // the shutdown, answer 1 opens the save dialog, and any other answer goes on
                    // to shut down.
                    if(as.length == 0)
                    {
                        String s1 = msgBundle.getMessage("2004", false);
                        AppAlert appalert = new AppAlert(bufferedframe, s1, 1, 15);
                        ((BufferedDialog) (appalert)).setHelpBook("master");
                        ((BufferedDialog) (appalert)).setHelpTopic("VtoiShutdownAlertIfNoConfig");
                        int i = appalert.runAlert();
                        if(i == 4)
                        {
                            flag1 = false;
                            VtxWindowsUtil.setCursor(0, bufferedframe);
                            return flag1;
                        }
                        if(i == 1)
                        {
                            VboiInitParamCurConfig vboiinitparamcurconfig1 = vboiinitparamcurconfig;
                            boolean flag3 = true;
                            VtoiSaveConfigDialog vtoisaveconfigdialog = new VtoiSaveConfigDialog(bufferedframe, vboiinitparamcurconfig1, flag3, getVtoiImgBundle());
                            ((Dialog) (vtoisaveconfigdialog)).setModal(true);
                            ((Dialog) (vtoisaveconfigdialog)).show();
                            // Cancelling the save dialog aborts the shutdown with false.
                            if(!vtoisaveconfigdialog.isOkPressed())
                            {
                                vboiinitparamcurconfig.setToDatabaseState(vboiinitparamcurconfig.getToDatabaseState());
                                return false;
                            }
                            if(vtoisaveconfigdialog.isConfig())
                            {
                                String s2 = vtoisaveconfigdialog.getConfigName();
                                String s3 = vtoisaveconfigdialog.getConfigDescription();
                                try
                                {
                                    vboiinitparamcurconfig1.onSave(s2, s3);
                                }
                                catch(VboValidateException vboexcep)
                                {
                                    new ExceptionAlert(bufferedframe, vboexcep, 1, 1).runAlert();
                                }
                                catch(VboDataSourceUpdateException vboexcep)
                                {
                                    new ExceptionAlert(bufferedframe, vboexcep, 1, 1).runAlert();
                                }
                            }
                        }
                    }
                }
            }
            VtoiShutdownDialog vtoishutdowndialog = new VtoiShutdownDialog(bufferedframe, s, getVtoiImgBundle());
            ((Dialog) (vtoishutdowndialog)).setModal(true);
            ((Dialog) (vtoishutdowndialog)).show();
            if(vtoishutdowndialog.isOkPressed())
            {
                m_shutdownOption = vtoishutdowndialog.getShutdownOption();
                m_shutdownTransactionalTimeout = vtoishutdowndialog.getTransactionalTimeout();
                VtoPropertySheet vtopropertysheet = getPSDerived();
                if(flag && vtopropertysheet != null)
                    if(vtopropertysheet.getDialogMode() == 1)
                        ;
                String s4 = "";
                String s5 = m_session.getService();
                m_progressDialogMode = 9;
                startProgressDialog(msgBundle.getMessage("4168", false), s5);
                objectModified();
                
                return m_executeState;
            }
            // On cancel, the backend target is set back to the current state, so the target change
            // that led here is no longer pending, and the modified flag is cleared.
            vboiinitparamcurconfig.setToDatabaseState(vboiinitparamcurconfig.getDatabaseState(true));
            m_bInitParamModified = false;

            return false;
        }
        catch(VboInitFailureException _ex) { }
        
        return false;
    }

    /**
     * Marks the shutdown as cancellable for its duration; the option and timeout come from the
     * fields set by the shutdown dialog. If the call throws, execute's failure handler clears the
     * flag.
     */
    void shutdownWrapper(VboiInitParamCurConfig vboiinitparamcurconfig, int i, String s)
        throws VboDataSourceUpdateException
    {
        m_cancellableOperation = true;
        vboiinitparamcurconfig.shutdown(m_shutdownOption, m_shutdownTransactionalTimeout);
        m_cancellableOperation = false;
    }

    /**
     * Builds and shows the progress dialog for the action prepared in the fields. The title is s
     * followed by the service name, or message 3006 when there is none. The step count and order
     * must agree with the nextStep calls execute makes for the same mode.
     */
    void startProgressDialog(String s, String s1)
    {
        BufferedFrame bufferedframe = null;
        m_failureMessage = "";
        VtoiInitParamCurConfig vtoiinitparamcurconfig = this;
        if(getPS() != null)
            bufferedframe = VtxWindowsUtil.getFrame(getPS());
        if(bufferedframe == null)
            bufferedframe = new BufferedFrame();
        if(s1 == null || s1.equals(""))
            s1 = m_msgBundle.getMessage("3006", false);
        s = new StringBuffer(String.valueOf(s)).append(s1).toString();
        m_dialogProgress = new VtoiProgressDialog(this, bufferedframe, s, vtoiinitparamcurconfig);
        int i = 0;
        int j = 0;
        // Restart mode: with state 0, the shutdown step is dropped (j = 1) and option 7 is forced.
        // Example: option 3 with state 1 gives 3 steps (shutdown, startup, mount); state 0 gives 4
        // - 1 = 3 steps (startup, mount, open).
        if(m_progressDialogMode == 1)
        {
            if(m_databaseState == 0)
            {
                j = 1;
                m_startupOption = 7;
            }
            if(m_startupOption == 7)
                i = 4 - j;
            else
            if(m_startupOption == 3)
                i = 3 - j;
            else
            if(m_startupOption == 1)
                i = 2 - j;
        } else
        if(m_progressDialogMode == 3)
        {
            // Archive plans 4 and 8 get five steps, and the in-place plans 7 and 6 get one.
            // Shutdown mode gets one step. Startup mode gets 3, 2 or 1 steps for option 7, option
            // 3 and any other option, added as startup, mount and open.
            if(m_progressDialogSteps == 4)
                i = 5;
            else
            if(m_progressDialogSteps == 8)
                i = 5;
            else
            if(m_progressDialogSteps == 7)
                i = 1;
            else
            if(m_progressDialogSteps == 6)
                i = 1;
        } else
        if(m_progressDialogMode == 9)
            i = 1;
        else
        if(m_progressDialogMode == 10)
            if(m_startupOption == 7)
                i = 3;
            else
            if(m_startupOption == 3)
                i = 2;
            else
                i = 1;
        // Steps follow the order in which execute() runs them: shutdown, startup, mount, log mode change, open.
        VtxProgressDialogStep avtxprogressdialogstep[] = new VtxProgressDialogStep[i];
        VtxProgressDialogStep vtxprogressdialogstep = new VtoiInitParamCurConfigStep1();
        VtxProgressDialogStep vtxprogressdialogstep1 = new VtoiInitParamCurConfigStep2();
        VtxProgressDialogStep vtxprogressdialogstep2 = new VtoiInitParamCurConfigStep3();
        VtxProgressDialogStep vtxprogressdialogstep3 = new VtoiInitParamCurConfigStep4();
        VtxProgressDialogStep vtxprogressdialogstep4 = new VtoiInitParamCurConfigStep5();
        VtxProgressDialogStep vtxprogressdialogstep5 = new VtoiInitParamCurConfigStep6();
        if(m_progressDialogMode == 1)
        {
            if(j == 0)
            {
                avtxprogressdialogstep[0] = vtxprogressdialogstep;
                if(i >= 2)
                    avtxprogressdialogstep[1] = vtxprogressdialogstep1;
                if(i >= 3)
                    avtxprogressdialogstep[2] = vtxprogressdialogstep2;
                if(i >= 4)
                    avtxprogressdialogstep[3] = vtxprogressdialogstep3;
            } else
            {
                avtxprogressdialogstep[0] = vtxprogressdialogstep1;
                if(i >= 2)
                    avtxprogressdialogstep[1] = vtxprogressdialogstep2;
                if(i >= 3)
                    avtxprogressdialogstep[2] = vtxprogressdialogstep3;
            }
        } else
        if(m_progressDialogMode == 3)
        {
            if(m_progressDialogSteps == 4 || m_progressDialogSteps == 8)
            {
                avtxprogressdialogstep[0] = vtxprogressdialogstep;
                avtxprogressdialogstep[1] = vtxprogressdialogstep1;
                avtxprogressdialogstep[2] = vtxprogressdialogstep2;
                // The log-mode step depends on the direction: Step5 for "ARCHIVELOG" and Step6
                // otherwise. The open step is placed last.
                if(m_newLogMode.equals("ARCHIVELOG"))
                    avtxprogressdialogstep[3] = vtxprogressdialogstep4;
                else
                    avtxprogressdialogstep[3] = vtxprogressdialogstep5;
                avtxprogressdialogstep[4] = vtxprogressdialogstep3;
            } else
            if(m_progressDialogSteps == 7)
            {
                if(m_newLogMode.equals("ARCHIVELOG"))
                    avtxprogressdialogstep[0] = vtxprogressdialogstep4;
                else
                    avtxprogressdialogstep[0] = vtxprogressdialogstep5;
            } else
            if(m_progressDialogSteps == 6)
                if(m_newLogMode.equals("ARCHIVELOG"))
                    avtxprogressdialogstep[0] = vtxprogressdialogstep4;
                else
                    avtxprogressdialogstep[0] = vtxprogressdialogstep5;
        } else
        if(m_progressDialogMode == 9)
            avtxprogressdialogstep[0] = vtxprogressdialogstep;
        else
        if(m_progressDialogMode == 10)
        {
            avtxprogressdialogstep[0] = vtxprogressdialogstep1;
            if(i >= 2)
                avtxprogressdialogstep[1] = vtxprogressdialogstep2;
            if(i >= 3)
                avtxprogressdialogstep[2] = vtxprogressdialogstep3;
        }
        m_dialogProgress.create(null, null, avtxprogressdialogstep);
        ((BufferedDialog) (m_dialogProgress)).setHelpBook("master");
        ((BufferedDialog) (m_dialogProgress)).setHelpTopic("VtoiDatabaseProgressDialog");
        m_dialogProgress.setVisible(true);
        // The dialog was given this object as its client, and execute runs its guarded steps only
        // while this field is non-null; the field is cleared only after setVisible has returned.
        m_dialogProgress = null;
    }

    /**
     * Starts the database from the startup dialog and runs startup in the progress dialog (mode
     * 10). With flag true, the dialog sees the current state, and a database at state 1 or 2 may
     * only be mounted or opened. Otherwise the parameter source is a local file (optionally copied
     * to a temporary file), a stored configuration exported to one, or the SP file with an empty
     * name. With flag false, i gives the startup option.
     */
    public void startup(BufferedFrame bufferedframe, VdbIDLSession vs, VboDBServer vbs, boolean flag, int i)
    {
        VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
        m_omsFileOption = false;
        if(m_isRepositorySession == -1)
            if(((VboiInitParameters) (vboiinitparamcurconfig)).isRepositorySession())
                m_isRepositorySession = 1;
            else
                m_isRepositorySession = 0;
        boolean flag1 = false;
        if(m_isRepositorySession == 1)
            flag1 = true;
        int j = -1;
        VtoiStartupDialog vtoistartupdialog;
        if(flag)
        {
            try
            {
                // A failure reading the state is passed to the dialog as -2.
                j = vboiinitparamcurconfig.getDatabaseState(true);
            }
            catch(VboInitFailureException _ex)
            {
                VxxtTRACE.out("VboInitFailureException in getDatabaseState");
                j = -2;
            }
            vtoistartupdialog = new VtoiStartupDialogDer(bufferedframe, vboiinitparamcurconfig, vs, vbs, flag1, getVtoiImgBundle(), j);
        } else
        {
            vtoistartupdialog = new VtoiStartupDialog(bufferedframe, vboiinitparamcurconfig, m_session, m_dbServer, false, flag1, getVtoiImgBundle(), -1);
        }          
        ((Dialog) (vtoistartupdialog)).setModal(true);
        ((Dialog) (vtoistartupdialog)).show();
        if(!vtoistartupdialog.isOkPressed())
            vboiinitparamcurconfig.setToDatabaseState(vboiinitparamcurconfig.getToDatabaseState());
        // On cancel, none of the steps below run.
        if(vtoistartupdialog.isOkPressed())
        {
            if(flag)
            {
                int k = vtoistartupdialog.getStartupOption();
                m_newReadOnlyMode = vtoistartupdialog.getReadOnly();
                m_newRestrictedMode = vtoistartupdialog.getRestrictedOption();
                // State 1 needs no new instance. Option 3 mounts with a confirmation; option 7
                // mounts and, if mount returns true, opens with a success alert. The restricted
                // flag is applied between mount and open.
                if(j == 1)
                {
                    if(k == 3)
                    {
                        mount(bufferedframe, "", true);
                        setRestrictedMode();
                        return;
                    }
                    if(k == 7)
                    {
                        String s1 = msgBundle.getMessage("3072", false);
                        boolean flag2 = mount(bufferedframe, s1, false);
                        setRestrictedMode();
                        if(flag2)
                            open(bufferedframe, false, true);
                        return;
                    }
                } else
                if(j == 2)
                {
                    // State 2 with option 7 only needs an open; other choices fall through to a
                    // full startup.
                    m_newReadOnlyMode = vtoistartupdialog.getReadOnly();
                    m_newRestrictedMode = vtoistartupdialog.getRestrictedOption();
                    if(k == 7)
                    {
                        setRestrictedMode();
                        open(bufferedframe, false, true);
                        return;
                    }
                }
            }
            VboiInitParamStoConfig vboiinitparamstoconfig = null;
            boolean flag3 = vtoistartupdialog.getStartupUsingLocalFile();
            String s = "";
            String s2 = "";
            if(flag3)
            {
                s = vtoistartupdialog.getLocalFileName();
                // A cached local file is copied through the backend into a temporary file, which
                // then replaces the local name; any read or write failure leaves both names empty.
                // Without caching, the local name is passed as it is and m_omsFileOption is set
                // for the startup call.
                if(vtoistartupdialog.toCacheFile() && !s.equals(""))
                {
                    s2 = ((VboiInitParameters) (vboiinitparamcurconfig)).createTempFile();
                    long l = (new File(s)).length();
                    int i1 = (int)l;
                    if(l != 0L)
                        try
                        {
                            // The buffer is one byte larger than the file; only the file's length
                            // is read and written.
                            byte abyte0[] = new byte[i1 + 1];
                            FileInputStream fileinputstream = new FileInputStream(s);
                            fileinputstream.read(abyte0, 0, (int)l);
                            fileinputstream.close();
                            ((VboiInitParameters) (vboiinitparamcurconfig)).writeToFile(s2, abyte0, (int)l);
                            s = s2;
                        }
                        catch(FileNotFoundException _ex)
                        {
                            s = "";
                            s2 = "";
                        }
                        catch(IOException _ex)
                        {
                            s = "";
                            s2 = "";
                        }
                        catch(VboDataSourceUpdateException _ex)
                        {
                            s = "";
                            s2 = "";
                        }
                } else
                {
                    m_omsFileOption = true;
                }
            } else
            if(!vtoistartupdialog.getUseSPFile())
            {
                // Neither a local file nor the SP file: the chosen stored configuration is
                // exported to a temporary file. If the lookup or the export fails, startup is
                // abandoned and the object found is released.
                String s3 = vtoistartupdialog.getConfigName();
                vboiinitparamstoconfig = getStoConfigObject(s3);
                if(vboiinitparamstoconfig != null)
                {
                    s = ((VboiInitParameters) (vboiinitparamstoconfig)).createTempFile();
                    try
                    {
                        vboiinitparamstoconfig.exportStoredConfigToFile(s);
                    }
                    catch(VboInitFailureException _ex)
                    {
                        ((VboiInitParameters) (vboiinitparamstoconfig)).deleteTempFile(s);
                        s = "";
                    }
                }
                if(s.equals(""))
                {
                    if(vboiinitparamstoconfig != null)
                        m_dbServer.release(vboiinitparamstoconfig);
                    return;
                }
            }
            m_tmpStartupFileName = s;
            if(flag)
            {
                // With flag true, the startup option and flags come from the dialog; otherwise the
                // caller's option i is used.
                m_startupOption = vtoistartupdialog.getStartupOption();
                m_newReadOnlyMode = vtoistartupdialog.getReadOnly();
                m_restrictedOption = vtoistartupdialog.getRestrictedOption();
            } else
            {
                m_startupOption = i;
            }
            VtoPropertySheet vtopropertysheet = getPSDerived();
            String s4 = "";
            String s5 = m_session.getService();
            m_progressDialogMode = 10;
            startProgressDialog(msgBundle.getMessage("4167", false), s5);
            // The stored-config temporary file is deleted through the object that created it, and
            // the cached local copy through the current-config object.
            if(!flag3 && !s.equals(""))
                ((VboiInitParameters) (vboiinitparamstoconfig)).deleteTempFile(s);
            if(!s2.equals(""))
                ((VboiInitParameters) (vboiinitparamcurconfig)).deleteTempFile(s2);
            // The service's automatic-archival entry is dropped after a startup, so
            // getFromAutoArchivalTable reads false until it is set again.
            removeFromAutoArchivalTable(m_session.getService());
            objectModified();
            // The stored configuration found above is released on this path too.
            if(vboiinitparamstoconfig != null)
                m_dbServer.release(vboiinitparamstoconfig);
        }
    }

    /**
     * Switches archive logging to the opposite of element 0 of the archive details, using the
     * current stored configuration exported to a temporary file. i is passed as both the startup
     * option and the current state: 3 gives a full restart with the new mode, 2 gives an in-place
     * change, and other values start no dialog. Example: logging off with i = 3 gives plan 8, so
     * automatic archival is also started.
     */
    public void toggleArchiveLogMode(BufferedFrame bufferedframe, int i)
    {
        VtxWindowsUtil.setCursor(3, bufferedframe);
        try
        {
            String s = "";
            String s3 = "";
            int i1 = 0;
            int j = -1;
            String as[] = m_session.getArchiveDetails();
            String s1;
            // The message chosen here becomes the text of the shutdown dialog in
            // bounceDatabaseWithTempFileAndArchiveLog.
            if(as[0].equals("false"))
            {
                s = msgBundle.getMessage("3086", false);
                s1 = "ARCHIVELOG";
                j = 1;
            } else
            if(as[0].equals("true"))
            {
                s = msgBundle.getMessage("3087", false);
                s1 = "NOARCHIVELOG";
                j = 0;
            } else
            {
                VtxWindowsUtil.setCursor(0, bufferedframe);
                return;
            }
            VboiInitParamCurConfig vboiinitparamstoconfig = null;
            VboiInitParamCurConfig vboiinitparamsparamdialog = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            String s4 = "";
            vboiinitparamstoconfig = vboiinitparamsparamdialog;
            if(vboiinitparamstoconfig != null)
            {
                s4 = ((VboiInitParameters) (vboiinitparamstoconfig)).createTempFile();
                try
                {
                    vboiinitparamstoconfig.exportStoredConfigToFile(s4);
                }
                catch(VboInitFailureException _ex) { }
            }
            // Without an exported file, no change is made.
            if(s4.equals(""))
            {
                return;
            }
            bounceDatabaseWithTempFileAndArchiveLog(bufferedframe, i, s1, s4, i, true, j, -1, false, false);
            if(!s4.equals(""))
                ((VboiInitParameters) (vboiinitparamstoconfig)).deleteTempFile(s4);
        }
        catch(VdbSQLException vdbexcep)
        {
            VxxtTRACE.out(new StringBuffer("Exception from getArchiveDetails : ").append(vdbexcep.reason).toString());
            new ExceptionAlert(bufferedframe, vdbexcep, 2, 1).runAlert();
        }
        VtxWindowsUtil.setCursor(0, bufferedframe);
    }

    /**
     * Brings the database from its current state j to the target state i set by the pages. Target
     * 0 shuts down. A current state of 0 or -1 starts up with option 1, 3 or 7 for target 1, 2 or
     * 3. State 1 mounts, and also opens for target 3. States 2 and 3 restart to reach a lower
     * target or open to reach a higher one. Most paths reset the caches and then call the base
     * update.
     */
    public void updateDataSource(boolean validateWasDone)
        throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
    {
        try
        {
            VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            int i = vboiinitparamcurconfig.getToDatabaseState();
            int j = vboiinitparamcurconfig.getDatabaseState(true);
            // Already at state 0, so there is nothing to do.
            if(i == 0)
            {
                if(j == 0)
                    return;
                BufferedFrame bufferedframe2 = null;
                if(getPS() != null)
                    bufferedframe2 = VtxWindowsUtil.getFrame(getPS());
                if(bufferedframe2 == null)
                    bufferedframe2 = new BufferedFrame();
                // An empty title makes shutdown save the default configuration and check for
                // stored configurations first.
                shutdown(bufferedframe2, "", true);
                _resetCache();
                super.updateDataSource(validateWasDone);
                
                return;
            }
            if(j == 0 || j == -1)
            {
                // The default of 7 covers any target other than 1 or 2.
                int k = 7;
                BufferedFrame bufferedframe3 = null;
                if(getPS() != null)
                    bufferedframe3 = VtxWindowsUtil.getFrame(getPS());
                if(bufferedframe3 == null)
                    bufferedframe3 = new BufferedFrame();
                if(i == 1)
                    k = 1;
                else
                if(i == 2)
                    k = 3;
                else
                if(i == 3)
                    k = 7;
                startup(bufferedframe3, m_session, m_dbServer, false, k);
                _resetCache();
                super.updateDataSource(validateWasDone);
                
                return;
            }
            if(j == 1)
            {
                BufferedFrame bufferedframe4 = null;
                if(getPS() != null)
                    bufferedframe4 = VtxWindowsUtil.getFrame(getPS());
                if(bufferedframe4 == null)
                    bufferedframe4 = new BufferedFrame();
                if(i == 2)
                {
                    setRestrictedMode();
                    mount(bufferedframe4, "", false);
                    _resetCache();
                    super.updateDataSource(validateWasDone);
                    
                    return;
                }
                // Target 3 from state 1: mount first, apply restricted mode, then open only if
                // mount returned true.
                if(i == 3)
                {
                    String s1 = msgBundle.getMessage("3072", false);
                    boolean flag1 = mount(bufferedframe4, s1, false);
                    setRestrictedMode();
                    if(flag1)
                        open(bufferedframe4, false, true);
                    _resetCache();
                    super.updateDataSource(validateWasDone);
                    
                    return;
                }
            } else
            if(j == 2)
            {
                BufferedFrame bufferedframe5 = null;
                if(getPS() != null)
                    bufferedframe5 = VtxWindowsUtil.getFrame(getPS());
                if(bufferedframe5 == null)
                    bufferedframe5 = new BufferedFrame();
                if(i == 3)
                {
                    setRestrictedMode();
                    open(bufferedframe5, true, true);
                    return;
                }
                // Going from state 2 down to 1 needs a restart with option 1. Example: that gives
                // two progress steps, shutdown and startup.
                if(i == 1)
                {
                    String s2 = msgBundle.getMessage("3073", false);
                    bounceDatabase(bufferedframe5, 1, s2);
                }
            } else
            if(j == 3)
            {
                BufferedFrame bufferedframe6 = null;
                if(getPS() != null)
                    bufferedframe6 = VtxWindowsUtil.getFrame(getPS());
                if(bufferedframe6 == null)
                    bufferedframe6 = new BufferedFrame();
                // From state 3, target 2 restarts with option 3 (shutdown, startup, mount), and
                // target 1 restarts with option 1.
                if(i == 2)
                {
                    String s3 = msgBundle.getMessage("3074", false);
                    bounceDatabase(bufferedframe6, 3, s3);
                } else
                if(i == 1)
                {
                    String s4 = msgBundle.getMessage("3073", false);
                    bounceDatabase(bufferedframe6, 1, s4);
                }
            }
            // Restricted mode is applied after the state change, and the caches are cleared before
            // the base update so that later reads see the new state.
            setRestrictedMode();
            m_dbState = -1;
            m_bArchiveInfoInitialized = false;
            _resetCache();
            super.updateDataSource(validateWasDone);
            
            return;
        }
        catch(VboInitFailureException _ex)
        {
            // A failure reading the states is only traced, and nothing is changed.
            VxxtTRACE.out("VboInitFailureException in updateDataSource");
            return;
        }
    }

    /**
     * Shares m_userHasRequiredCredentials with userHasSYSDBAPrivilege but asks the given session
     * instead of the backend.
     */
    int userHasRequiredCredentials(VdbIDLSession vs)
    {
        if(m_userHasRequiredCredentials == -1)
            m_userHasRequiredCredentials = vs.userHasSYSDBAPrivilege();
        
        return m_userHasRequiredCredentials;
    }

    /**
     * Asks the backend once and caches the answer; 1 and 2 are the values other methods test.
     */
    public int userHasSYSDBAPrivilege()
    {
        if(m_userHasRequiredCredentials == -1)
        {
            VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(getBackendObj());
            m_userHasRequiredCredentials = ((VboDBObject) (vboiinitparamcurconfig)).userHasSYSDBAPrivilege();
        }
        
        return m_userHasRequiredCredentials;
    }

    
    /**
     * Progress dialog that warns with message 4172 when cancel is pressed and clears its action
     * text when cancelling stops.
     */
    private static class VtoiProgressDialog extends VtxProgressDialog
    {

        protected void cancel()
        {
            // Without a frame, no warning is shown.
            BufferedFrame bufferedframe;
            if(m_frame != null)
                bufferedframe = m_frame;
            else
                return;
            String s = VtoiInitParamCurConfig.msgBundle.getMessage("4172", false);
            new AppAlert(bufferedframe, s, 1, 1).runAlert();
        }

        protected void setCancelling(boolean flag)
        {
            super.setCancelling(flag);
            // When cancelling is switched off, the action text is blanked and set to red.
            if(!flag)
                super.setAction("", Color.red, true);
        }

        public VtoiProgressDialog(VtoiInitParamCurConfig vtoiinitparamcurconfig, BufferedFrame bufferedframe, String s, VtxProgressDialogClient vtxprogressdialogclient)
        {
            super(bufferedframe, s, vtxprogressdialogclient);
            owner = vtoiinitparamcurconfig;
            m_frame = bufferedframe;
        }

        BufferedFrame m_frame;
        private final VtoiInitParamCurConfig owner;
    }


    /**
     * Thread that asks the backend to cancel its current call. If that fails, the parent dialog
     * leaves its cancelling state, and the reason is shown when it is non-empty.
     */
    private static class CancellableThread extends Thread
    {

        public void run()
        {
            BufferedFrame bufferedframe = null;
            try
            {
                VboiInitParamCurConfig vboiinitparamcurconfig = VboiInitParamCurConfigHelper.narrow(owner.getBackendObj());
                vboiinitparamcurconfig.cancelUPI();
            }
            catch(VboDataSourceUpdateException vboexcep)
            {
                m_parent.setCancelling(false);
                if(m_parent != null && m_parent.m_frame != null)
                    bufferedframe = m_parent.m_frame;
                else
                    bufferedframe = new BufferedFrame();
                if(vboexcep.reason != null && !vboexcep.reason.equals(""))
                    new AppAlert(bufferedframe, vboexcep.reason, 1, 1).runAlert();
            }
        }

        VxxCancellableThread m_thread;
        VtoiProgressDialog m_parent;
        private final VtoiInitParamCurConfig owner;

        CancellableThread(VtoiInitParamCurConfig vtoiinitparamcurconfig, VtoiProgressDialog vtoiprogressdialog)
        {
            owner = vtoiinitparamcurconfig;
            m_thread = null;
            m_parent = null;
            m_parent = vtoiprogressdialog;
        }
    }
}
