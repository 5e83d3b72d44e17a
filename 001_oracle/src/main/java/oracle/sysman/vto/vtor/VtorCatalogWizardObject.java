/*
 * Drives a seven-page wizard for recovery-catalog operations (register, resync, reset, configure)
 * around one backend catalog object, held in obj, that every page shares with this wizard object.
 * Pages are built on demand by getPageAt, and back-navigation uses a stack of visited page indexes
 * kept in m_IDList. On finish, preUpdateDataSource turns the chosen operation into an RMAN command
 * string, has the backend generate its scripts and shows a modal summary; only on confirmation is
 * the wizard hidden, and updateDataSource then submits the job before delegating to the
 * superclass. For the configure operation the commands come from comparing the original RMAN
 * properties with a modified copy, so both must be set before the summary is built. Passing task
 * attributes marks the wizard as console-launched, which switches database-state queries to saved
 * values.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.wizard.BaseWizard;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorCatalogWizardObject extends VtoDBWizardObject {
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    /**
     * Stack of visited page indexes, null until the first saveCurrentPageIndex call; peeking or
     * popping before then, or once it is empty, throws.
     */
    private Vector m_IDList = null;
    private VdbIDLSession m_session = null;
    private VboDBServer m_server = null;
    /**
     * Backend object, cast in different methods to VborCreateJobObject, VborBackupConfig and
     * VboDBJobObject, so it must implement all three or those casts throw ClassCastException.
     */
    private VborCatalogObject obj;
    private EMClient m_client;
    private JobNotificationListener m_jobListener = null;
    /**
     * Non-null only when the five-argument constructor is used; its presence alone is what
     * isLaunchedFromConsole reports.
     */
    private VtoTaskAttributes m_attributes = null;
    private String[] m_inputData;
    private String m_Script = "";
    private boolean m_readOnly = false;
    /**
     * Original RMAN settings, loaded lazily and cached by getRMANConfigProperties; the comparisons
     * below dereference it, so it must be loaded first.
     */
    private VborRMANConfigProperties m_rmanProperties;
    /**
     * Edited copy of the RMAN settings, supplied by setModRMANConfigProperties;
     * setModRetentionPolicy writes into it in place.
     */
    private VborRMANConfigProperties m_modRMANProperties;

    /**
     * Leaves m_session, m_server and m_client null and obj unset; obj is narrowed later by
     * getPageAt or setTargetType.
     */
    public VtorCatalogWizardObject(String wizName, VxxTargetCredentials credentials,
            int hdlRepository, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbor.VborCatalogObject", wizName, credentials,
                hdlRepository, server);
    }

    /**
     * Unlike the credential-based constructors, this one stores session, server and client and
     * narrows the backend object at once.
     */
    public VtorCatalogWizardObject(VdbIDLSession session, VboDBServer server, EMClient client)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbor.VborCatalogObject", session, server);
        m_session = session;
        m_server = server;
        m_client = client;

        obj = VborCatalogObjectHelper.narrow(getBackendObj());
    }

    /**
     * Chains to the three-argument constructor so obj exists before initObject passes the
     * attributes to it.
     */
    public VtorCatalogWizardObject(VdbIDLSession session, VboDBServer server, EMClient client,
            VtoTaskAttributes attributes, boolean isReadOnly)
            throws VtoCreationFailureException {
        this(session, server, client);
        m_attributes = attributes;
        m_readOnly = isReadOnly;
        // Must come after m_attributes is assigned, because initObject reads the attributes from
        // it.
        initObject();
    }

    /**
     * As with the other parent or credential constructors, obj and m_client stay null here; the
     * parent argument is not stored.
     */
    public VtorCatalogWizardObject(VtoWizardObject parent, String wizName,
            VdbIDLSession session, int hdlRepository, VboDBServer server)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbor.VborCatalogObject", wizName, session,
                hdlRepository, server);
    }

    public VtorCatalogWizardObject(VtoWizardObject parent, VdbIDLSession session,
            VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbor.VborCatalogObject", parent, session, server);
    }

    public VtorCatalogWizardObject(VtoWizardObject parent,
            VxxTargetCredentials credentials, VboDBServer server)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbor.VborCatalogObject", parent, credentials, server);
    }

    public VtorCatalogWizardObject(VxxTargetCredentials credentials,
            VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbor.VborCatalogObject", credentials, server);
    }

    /**
     * The listener is kept in the field so that finalize can remove it from the client.
     */
    private void CreateAndSubmitJob() {
        // The text area backs the listener, which is registered on the client before the job is
        // submitted.
        LWTextArea pTextArea = new LWTextArea();
        m_jobListener = new VtorJobNotificationListener(pTextArea);
        m_client.addNotificationListener(m_jobListener);

        VtorRunTCLJobObject jobObject = new VtorRunTCLJobObject(obj, m_client);
        jobObject.setTargetType(getTargetType());

        // Standalone launch passes the frame that owns the wizard dialog plus true; console launch
        // uses the no-argument overload.
        if (isLaunchedFromConsole() != true) //meaning standalone task from assistant
        {
            jobObject.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()), true);
        } else {
            jobObject.CreateAndSubmitJob();
        }
    }

    public boolean arePagesResizable() {
        return true;
    }

    protected void finalize() throws Throwable
    {
        if (m_jobListener != null) {
            m_client.removeNotificationListener(m_jobListener);
        }
        super.finalize();
    }

    public String[] getAllConfigurationNames() {
        return ((VborCreateJobObject)obj).getAllConfigurationNames();
    }

    public EMClient getClientComponent() {
        return m_client;
    }

    public String getDisplayName() {
        return m_msgBundle.getMessage("4034", false);
    }

    public String[] getHelpBookNTopic() {
        String[] arrBook = new String[2];
        arrBook[0] = "master"; //This is the book which contains the topic content
        arrBook[1] = "VtosTableWizard"; //This is the topic
        return arrBook;
    }

    public Dimension getMaximumPageSize() {
        return super.getMaximumPageSize();
    }

    public Dimension getMinimumPageSize() {
        return new Dimension(400, 350);
    }

    /**
     * Must match the cases 0 to 6 handled in getPageAt.
     */
    public int getNumPages() {
        return 7;
    }

    /**
     * Returns a new page instance on every call, each bound to obj and this wizard; any index
     * outside 0 to 6 yields null.
     */
    public VtoWizardPage getPageAt(int pageIndex) {
        if (obj == null) {
            obj = VborCatalogObjectHelper.narrow(getBackendObj());
        }

        switch (pageIndex) {
            case 0:
                return new VtorCatalogWizardIntroPage(obj, this);

            case 1:
                return new VtorCatalogWizardOperationChoice(obj, this);

            case 2:
                return new VtorCatalogWizardBackupPolicy(obj, this);

            case 3:
                return new VtorCatalogWizardRetentionPolicy(obj, this);

            case 4:
                return new VtorCatalogWizardConfigPage(obj, this);

            case 5:
                return new VtorCatalogWizardSchedulePage(obj, this);

            case 6:
                return new VtorCatalogWizardMultiDBPage(obj, this);
        }

        return null;
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(600, 400);
    }

    /**
     * Peeks at the last saved index without removing it; after saving 0, 1 and 4 it returns 4, and
     * removePreviousPageIndex pops it.
     */
    public int getPreviousPageIndex() {
        int nLast = m_IDList.size();
        return ((Integer)m_IDList.elementAt(nLast - 1)).intValue();
    }

    /**
     * The result is cached only after a successful read; if the backend throws, the error is
     * traced and null is returned, and the next call tries again.
     */
    public VborRMANConfigProperties getRMANConfigProperties() {
        try {
            if (m_rmanProperties == null) {
                m_rmanProperties = ((VborCreateJobObject)obj).getRMANConfigProperties();
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardObject.getRMANConfigProperties: " +
                e.getMessage());
            VxxtTRACE.stackTrace(e);
        }

        return m_rmanProperties;
    }

    /**
     * Emits one configure command per setting that differs between the original and modified
     * properties, and returns an empty string when nothing differs, which showSummaryDialog treats
     * as nothing to run.
     */
    private String getRMANConfigureCommand() {
        StringBuffer buffer = new StringBuffer();

        if (this.m_modRMANProperties.autoBackup != this.m_rmanProperties.autoBackup) {
            if (this.m_modRMANProperties.autoBackup) {
                buffer.append("configure controlfile autobackup on;\n");
            } else {
                buffer.append("configure controlfile autobackup off;\n");
            }
        }

        if (!this.m_modRMANProperties.autoBackupDiskFormat.equals(this.m_rmanProperties.autoBackupDiskFormat)) {
            // An empty format means the setting is cleared rather than set to an empty path.
            if (this.m_modRMANProperties.autoBackupDiskFormat.length() == 0) {
                buffer.append(
                    "configure controlfile autobackup format for device type disk clear;\n");
            } else {
                buffer.append(
                    "configure controlfile autobackup format for device type disk to '" +
                    this.m_modRMANProperties.autoBackupDiskFormat + "';\n");
            }
        }

        if (this.m_modRMANProperties.optimizeBackup != this.m_rmanProperties.optimizeBackup) {
            if (this.m_modRMANProperties.optimizeBackup) {
                buffer.append("configure backup optimization on;\n");
            } else {
                buffer.append("configure backup optimization off;\n");
            }
        }

        // The raw strings are compared first and the token sets after, so "USERS, TOOLS" changed
        // to "TOOLS,DATA" clears USERS and excludes DATA, while "A,B" changed to "B, A" emits
        // nothing.
        if (!m_modRMANProperties.excludedTablespaces.equals(this.m_rmanProperties.excludedTablespaces)) {
            Vector oldExTss = getTSFromString(this.m_rmanProperties.excludedTablespaces);
            Vector newExTss = getTSFromString(this.m_modRMANProperties.excludedTablespaces);

            for (int i = 0; i < oldExTss.size(); i++) {
                if (!newExTss.contains(oldExTss.elementAt(i))) {
                    buffer.append("configure exclude for tablespace '" +
                        oldExTss.elementAt(i) + "' clear;\n");
                }
            }

            for (int i = 0; i < newExTss.size(); i++) {
                if (!oldExTss.contains(newExTss.elementAt(i))) {
                    buffer.append("configure exclude for tablespace '" +
                        newExTss.elementAt(i) + "';\n");
                }
            }
        }

        // The policy text is appended lowercased, with no quoting.
        if (!this.m_modRMANProperties.retentionPolicy.equals(this.m_rmanProperties.retentionPolicy)) {
            buffer.append("configure retention policy " +
                this.m_modRMANProperties.retentionPolicy.toLowerCase() + ";\n");
        }

        return buffer.toString();
    }

    public String getRetentionPolicy() {
        return this.m_rmanProperties.retentionPolicy;
    }

    public VboDBServer getServer() {
        return m_server;
    }

    public VdbIDLSession getSession() {
        return m_session;
    }

    private Vector getTSFromString(String tSpace) {
        // Comma and space are each delimiters and runs of them are skipped, so "A, B" gives [A, B]
        // and an empty string gives an empty vector.
        StringTokenizer tok = new StringTokenizer(tSpace, ", ");
        Vector ts = new Vector();

        while (tok.hasMoreTokens()) {
            ts.addElement(tok.nextToken());
        }

        return ts;
    }

    /**
     * Resets the cursor on the parent frame and hides the dialog; when the dialog is null nothing
     * happens at all.
     */
    void hideWizardOnFinish() {
        Component wizardDialog = this.getWizard().getWizDialog();
        BufferedFrame bf = this.getWizard().getParentFrame();

        if (wizardDialog != null) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bf);
            wizardDialog.setVisible(false); //Hide the wizard
        }
    }

    /**
     * Requires both obj and m_attributes to be set.
     */
    private void initObject() {
        ((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());
    }

    /**
     * Console launches read the database mode saved with the task instead of querying the live
     * database.
     */
    public boolean isDatabaseArchivelog() {
        if (isLaunchedFromConsole() == true) {
            return (((VborBackupConfig)obj).isSavedDatabaseModeArchivelog());
        } else {
            return (((VborBackupConfig)obj).isDatabaseArchivelog());
        }
    }

    public boolean isDatabaseClosed() {
        if (isLaunchedFromConsole() == true) {
            return (((VborBackupConfig)obj).getSavedDatabaseState().equals("CLOSED"));
        } else {
            return (((VborBackupConfig)obj).isDatabaseClosed());
        }
    }

    public boolean isDatabaseMounted() {
        if (isLaunchedFromConsole() == true) {
            return (((VborBackupConfig)obj).getSavedDatabaseState().equals("MOUNTED"));
        } else {
            return (((VborBackupConfig)obj).isDatabaseMounted());
        }
    }

    /**
     * The no-mount state is matched against the saved state "STARTED".
     */
    public boolean isDatabaseNoMount() {
        if (isLaunchedFromConsole() == true) {
            return (((VborBackupConfig)obj).getSavedDatabaseState().equals("STARTED"));
        } else {
            return (((VborBackupConfig)obj).isDatabaseNoMount());
        }
    }

    public boolean isDatabaseOpen() {
        if (isLaunchedFromConsole() == true) {
            return (((VborBackupConfig)obj).getSavedDatabaseState().equals("OPEN"));
        } else {
            return (((VborBackupConfig)obj).isDatabaseOpen());
        }
    }

    public boolean isLaunchedFromConsole() {
        if (m_attributes == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the target type "oracle_sysman_database" enables multiple databases; the target type
     * must be set, or equals is called on null.
     */
    boolean isMultipleDBSupported() {
        boolean bRetVal = false;

        if (getTargetType().equals("oracle_sysman_database")) {
            bRetVal = true;
        }

        return bRetVal;
    }

    /**
     * Checks the same five settings as getRMANConfigureCommand but stops at the first difference;
     * tablespace strings are compared raw, so "A,B" changed to "A, B" counts as modified even
     * though no command results.
     */
    public boolean isRMANConfigModified() {
        if (this.m_modRMANProperties.autoBackup != this.m_rmanProperties.autoBackup) {
            return true;
        }

        if (!this.m_modRMANProperties.autoBackupDiskFormat.equals(this.m_rmanProperties.autoBackupDiskFormat)) {
            return true;
        }

        if (this.m_modRMANProperties.optimizeBackup != this.m_rmanProperties.optimizeBackup) {
            return true;
        }

        if (!m_modRMANProperties.excludedTablespaces.equals(this.m_rmanProperties.excludedTablespaces)) {
            return true;
        }

        if (!this.m_modRMANProperties.retentionPolicy.equals(this.m_rmanProperties.retentionPolicy)) {
            return true;
        }

        return false;
    }

    public boolean isWizardReadOnly() {
        return m_readOnly;
    }

    /**
     * Page visibility is applied here because setVisiblePages addresses page 0 of the wizard,
     * which exists only once all pages are added.
     */
    public boolean onAllPagesAdded() {
        setVisiblePages();

        return true;
    }

    /**
     * Returns false, leaving the wizard shown, when there is nothing to run, the summary is
     * cancelled or the backend throws; the wizard is hidden only after confirmation.
     */
    public boolean preUpdateDataSource(boolean finishSelected) {
        if (showSummaryDialog() != true) {
            return false;
        }

        hideWizardOnFinish();

        return true;
    }

    /**
     * Pops the last saved index; the stack must hold at least one entry.
     */
    public void removePreviousPageIndex() {
        int nLast = m_IDList.size();
        m_IDList.removeElementAt(nLast - 1);
    }

    /**
     * Pushes the index, creating the stack on first use.
     */
    public void saveCurrentPageIndex(int pageIndex) {
        Integer pgIndex = new Integer(pageIndex);

        if (m_IDList == null) {
            m_IDList = new Vector();
        }

        m_IDList.addElement(pgIndex);
    }

    public void setModRMANConfigProperties(
        VborRMANConfigProperties rmanProperties) {
        this.m_modRMANProperties = rmanProperties;
    }

    public void setModRetentionPolicy(String aPolicy) {
        // Mutates the object given to setModRMANConfigProperties, which must have been called
        // first.
        this.m_modRMANProperties.retentionPolicy = aPolicy;
    }

    /**
     * After the superclass records the type, it is sent to the backend as a one-element list; obj
     * is narrowed here if a constructor left it unset.
     */
    public void setTargetType(String sTargetType) {
        super.setTargetType(sTargetType);

        if (obj == null) {
            obj = VborCatalogObjectHelper.narrow(getBackendObj());
        }

        // An insufficient-initialization error is traced and swallowed, so the superclass keeps
        // the new type even if the backend did not take it.
        try {
            if (obj != null) {
                String[] m_targetTypeList = new String[1];
                m_targetTypeList[0] = sTargetType;
                ((VboDBJobObject)obj).setTargetTypes(m_targetTypeList);
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtonExportWizardObject.init() exception: " +
                e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The backend decides whether the intro page is shown for this wizard's display name and the
     * session user; m_client must be set for that lookup.
     */
    public void setVisiblePages() {
        try {
            if (((VboDBJobObject)obj).isShowIntroPage(m_msgBundle.getMessage(
                        "4034", false), m_client.getSessionUsername()) == true) {
                ((BaseWizard)getWizard()).getPageAt(0).setVisible(true);
            } else {
                ((BaseWizard)getWizard()).getPageAt(0).setVisible(false);
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardObject.setVisiblePages: " +
                e.getMessage());
            VxxtTRACE.stackTrace(e);
        }

        // A console launch hides the intro page whatever the backend decided.
        if (isLaunchedFromConsole() == true) {
            ((BaseWizard)getWizard()).getPageAt(0).setVisible(false);
        }
    }

    /**
     * Builds the command for the selected operation, has the backend generate its files, shows the
     * summary modally and reports whether the user confirmed.
     */
    public boolean showSummaryDialog() {
        String commandString = "";
        String scheduleCommand = "";

        try {
            String opType = obj.getCatalogOperationType();

            if (opType.equals("register")) {
                commandString = "register database;";
            } else if (opType.equals("resync")) {
                commandString = "resync catalog;";
            } else if (opType.equals("reset")) {
                commandString = "reset database;";
            } else if (opType.equals("configure")) {
                commandString = getRMANConfigureCommand();
            }

            // An unknown operation, or configure with no changed settings, returns false without
            // showing any dialog.
            if (commandString.length() == 0) {
                return false;
            }

            ((VborBackupConfig)obj).generateTclAndInputFiles(commandString);

            //Show the summary dialog
            BufferedFrame frame = getWizard().getParentFrame();

            String dialogTitle = m_msgBundle.getMessage("4033", false) +
                m_msgBundle.getMessage("5017", false);
            VtorSummaryDialog summDlg = new VtorSummaryDialog(frame,
                    obj.getSummaryText(), dialogTitle);
            // Modal, so show blocks until the user closes the dialog and isOkPressed is read only
            // after that.
            summDlg.setModal(true);
            summDlg.show();

            if (summDlg.isOkPressed() == true) {
                // Only a confirmed configure pushes the modified autobackup disk format to the
                // backend.
                if (opType.equals("configure")) {
                    ((VborCreateJobObject)obj).setAutoBackupDiskFormat(this.m_modRMANProperties.autoBackupDiskFormat);
                }
                return true;
            } else {
                return false;
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardObject.showSummaryDialog: " +
                e.getMessage());
            VxxtTRACE.stackTrace(e);
            return false;
        }
    }

    /**
     * The job is created and submitted before the superclass update runs.
     */
    public void updateDataSource()
        throws VboValidateException, VboInsufficientInitException, 
            VboDataSourceUpdateException {
        CreateAndSubmitJob();
        super.updateDataSource();
    }
}
