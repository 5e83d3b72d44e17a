/*
 * Runs a multi-page data-load wizard over a VbonLoad backend object, building its pages on demand.
 * When the wizard finishes, it either creates and submits a new job or writes the edited settings
 * back into the task attributes of an existing job record. Every constructor passes the backend
 * class name to the superclass and then calls init(). The wizard counts as launched from the
 * console only when m_attributes is non-null, and only the job-record constructor assigns that
 * field. This one test decides the page count, whether the intro page is visible, when scripts are
 * generated and which branch CreateAndSubmitJob takes. On finish, preUpdateDataSource shows a
 * summary dialog, then updateDataSource runs CreateAndSubmitJob before the superclass update.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class to control the State of the Wizard and Wizard Pages
 *
 *
 */

public class VtonLoadWizardObject extends VtoDBWizardObject {

    /**
     * Message source for the display name and for the summary dialog's title and button texts.
     */
    private static MessageBundle m_msgBundle                = MessageBundle.getMessageBundle( "Vton" );

    /**
     * Page indices used by getPageAt; they must stay in step with the order in which pages are
     * returned there.
     */
    private static final int LOAD_INTRO_PAGE                = 0;
    private static final int LOAD_CONTROLFILE_PAGE          = 1;
    private static final int LOAD_DATAFILE_PAGE             = 2;
    private static final int LOAD_LOADMETHOD_PAGE           = 3;
    private static final int LOAD_SCHEDULE_PAGE             = 4;
    private static final int LOAD_JOBINFO_PAGE              = 5;
    private static final int LOAD_SUMMARY_PAGE              = 6;

    /**
     * Equals 6, so creation mode reports six pages, indices 0 through 5 (intro to job info); the
     * summary is shown by the dialog in preUpdateDataSource rather than by getPageAt.
     */
    private static final int PAGE_COUNT                     = LOAD_SUMMARY_PAGE; // zero-based, but last page needs to be number of pages

    /**
     * Backend load object, narrowed lazily from getBackendObj() by init, initObject, getPageAt and
     * setTargetType; it stays null if narrowing yields nothing, and CreateAndSubmitJob then just
     * traces and returns.
     */
    private VbonLoad obj                                    = null;
    private VdbIDLSession m_session                         = null;
    private VboDBServer m_server                            = null;
    private VtoApp m_vtoApp                                 = null;
    private EMClient m_client                               = null;
    private VtoDynamicWizard m_wizard                       = null;
    /**
     * Stack of visited page indices, created on the first saveCurrentPageIndex call; the peek and
     * pop methods assume it already exists and is non-empty.
     */
    private Vector m_IDList                                 = null;
    /**
     * Filled in by init() from the backend, once its init(1) call has succeeded.
     */
    private boolean _bDBVersion813OrHigher                  = false;
    private boolean m_isPrivilegedUser                      = false;

    // JobFIxes := Values for run from Job record, for submission from console.
    private boolean m_readOnly                              = false;
    /**
     * Job built in creation mode only; console edits update m_attributes instead.
     */
    private VtoJobObject m_jobObject                        = null;
    private VtoTaskAttributes m_attributes                  = null;
    /**
     * Registered with the client at most once, on the first creation-mode submit, and unregistered
     * in finalize.
     */
    private VtonLoadJobNotificationListener m_jobListener   = null;
    /**
     * True when the console record carried no serialized object, so preUpdateDataSource must still
     * generate the TCL script and parameter file as it does in creation mode.
     */
    private boolean m_fromCreateJob                         = false;

    public VtonLoadWizardObject(String s,VdbIDLSession vdbidlsession,int i,VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonLoad",s,vdbidlsession,i,vbodbserver);
        init();
    }

    public VtonLoadWizardObject(String s,VxxTargetCredentials vxxtargetcredentials,int i,VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonLoad",s,vxxtargetcredentials,i,vbodbserver);
        init();
    }

    public VtonLoadWizardObject(VdbIDLSession vdbidlsession,VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonLoad",vdbidlsession,vbodbserver);
        init();
    }

    // constructor for use when we arrive from a Job record
    public VtonLoadWizardObject(VdbIDLSession m_session,VboDBServer m_server,EMClient m_client,VtoTaskAttributes m_attributes,boolean m_readOnly) throws VtoCreationFailureException{
        // Fields are assigned before initObject runs, because it reads m_attributes and may
        // restore obj from the serialized bytes stored there.
        super("oracle.sysman.vbo.vbon.VbonLoad",m_session,m_server);
        this.m_session      = m_session;
        this.m_server       = m_server;
        this.m_client       = m_client;
        this.m_attributes   = m_attributes;
        this.m_readOnly     = m_readOnly;

        // initObject must precede init so that init(1) and the version check act on the restored
        // object rather than on a fresh one.
        initObject();
        init();
    }

    /**
     * Keeps the wizard, app and client; m_attributes stays null, so this wizard runs in creation
     * mode.
     */
    public VtonLoadWizardObject(VtoDynamicWizard m_wizard,VdbIDLSession m_session,VboDBServer m_server,VtoApp m_vtoApp,EMClient m_client) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonLoad",m_session,m_server);
        this.m_session      = m_session;
        this.m_server       = m_server;
        this.m_vtoApp       = m_vtoApp;
        this.m_wizard       = m_wizard;
        this.m_client       = m_client;
        init();
    }

    public VtonLoadWizardObject(VtoWizardObject vtowizardobject,VdbIDLSession vdbidlsession,VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonLoad",vtowizardobject,vdbidlsession,vbodbserver);
        init();
    }

    public VtonLoadWizardObject(VtoWizardObject vtowizardobject,VxxTargetCredentials vxxtargetcredentials,VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonLoad",vtowizardobject,vxxtargetcredentials,vbodbserver);
        init();
    }

    public VtonLoadWizardObject(VtonLoadWizardObject vtoncoldmapwizardobject,VdbIDLSession vdbidlsession,VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonLoad",vtoncoldmapwizardobject,vdbidlsession,vbodbserver);
        init();
    }

    public VtonLoadWizardObject(VxxTargetCredentials vxxtargetcredentials,VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonLoad",vxxtargetcredentials,vbodbserver);
        init();
    }

    private void CreateAndSubmitJob()  {
        if (obj == null)
        {
            VxxtTRACE.out("VtonLoadWizardObjectPage.CreateAndSubmitJob()(): invalid backend object");
            return;
        }
        // Creation mode submits a new job; the else branch only rewrites m_attributes for the
        // console's job record.
        if (!isLaunchedFromConsole())  // not from console, we are in creation mode.
        {
            try {
                ((VboDBJobObject)obj).setParameters("");

                // The null check keeps repeated finishes from adding duplicate listeners to the
                // client.
                if (m_jobListener == null)
                {
                    m_jobListener = new VtonLoadJobNotificationListener();
                    m_client.addNotificationListener(m_jobListener);
                }

                VtoBaseJobTask task = new VtonLoadWizardTask();
                m_jobObject         = new VtoJobObject(obj,m_client,task);
                m_jobObject.setTargetType(getTargetType());

                // The override flag is stored as the string "true" or "false", and credentials are
                // copied into the task only when it is true.
                task.setOverride(String.valueOf(getOverride()));

                if (getOverride())
                {
                    task.setUsername(getUsername());
                    task.setPassword(getPassword());
                    task.setRole(getRole());
                }

                // The submit dialog is parented to the frame that holds the wizard dialog.
                m_jobObject.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()), true);
            }
            catch (VboInsufficientInitException v) {
                VxxtTRACE.out("VtonLoadWizardObjectPage.CreateAndSubmitJob() exception: " + v.getMessage());
                v.printStackTrace();
            }
        }
        else  // from console, we need to update the task attributes
        {
            // A read-only wizard leaves the job record's attributes unchanged.
            if (m_readOnly)
                return;
            try {
                VtoBaseJobTask task = new VtonLoadWizardTask();
                VtoJobObject  job   = new VtoJobObject(obj,m_client,task);

                task.setOverride(String.valueOf(getOverride()));

                if (getOverride())
                {
                    task.setUsername(getUsername());
                    task.setPassword(getPassword());
                    task.setRole(getRole());
                }

                // Scripts are regenerated before the object is serialized and before getScript and
                // getInputFileData are read below, so that those reads come after this run's
                // regeneration.
                obj.generateTCLScript();
                obj.generateParameterCmdFile();
                ((VboDBJobObject)obj).setParameters("");

                byte[] serializedObj = ((VboDBJobObject)obj).serializeObjectForJob();

                // These serialized bytes are what initObject hands back to initObjectForJob when
                // the wizard is next opened from this job record.
                m_attributes.setAttributes(serializedObj);
                m_attributes.setScript(((VboDBJobObject) obj).getScript());
                m_attributes.setInputFileData(((VboDBJobObject) obj).getInputFileData());
            } catch (VboInsufficientInitException e) {
                VxxtTRACE.out("VtonLoadWizardObjectPage.CreateAndSubmitJob() exception: " + e.getMessage());
                e.printStackTrace();
            }
            catch (VboValidateException v) {
                VxxtTRACE.out("VboValidateException VtonLoadWizardObject.CreateAndSubmitJob(): " + v.getMessage());
                v.printStackTrace();
            }
        }
    }

    public boolean arePagesResizable() {
        return true;
    }

    /**
     * Unregisters the job listener from the client before the object is reclaimed, then clears the
     * references.
     */
    protected void finalize() throws Throwable  {
        if (m_jobListener != null)
        {
            m_client.removeNotificationListener(m_jobListener);
        }
        m_wizard = null;
        m_jobListener = null;
        super.finalize();
        return;
    }

    public EMClient getClientComponent() {
        return m_client;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3750", false);
    }
    public VtoDynamicWizard getLoadWizard() {
        return m_wizard;
    }

    public Dimension getMaximumPageSize(){
        return super.getMaximumPageSize();
    }
    public Dimension getMinimumPageSize(){
        return new Dimension(380, 450);
    }
    /**
     * For example, creation mode returns 6 (intro through job info), while a console launch
     * returns 4 (intro through load method), so the schedule and job-info pages are left out.
     */
    public int getNumPages() {
        if(!isLaunchedFromConsole())
          return PAGE_COUNT;
        else
          return LOAD_SCHEDULE_PAGE;
    }

    /**
     * Builds a new page object on every call, each sharing obj and this wizard object; any index
     * outside 0–5 returns null.
     */
    public VtoWizardPage getPageAt(int i) {
        if (obj == null)
            obj = VbonLoadHelper.narrow(getBackendObj());

        switch(i) {
        case LOAD_INTRO_PAGE:
            return new VtonLoadWizardIntroPage(obj,this);
        case LOAD_CONTROLFILE_PAGE:
            return new VtonLoadWizardControlFilePage(obj,this,m_client);
        case LOAD_DATAFILE_PAGE:
            return new VtonLoadWizardDataFilePage(obj,this);
        case LOAD_LOADMETHOD_PAGE:
            return new VtonLoadWizardLoadMethodPage(obj,this);
        case LOAD_SCHEDULE_PAGE:
            return new VtonLoadWizardSchedulePage(obj,this,false);
        case LOAD_JOBINFO_PAGE:
            return new VtonLoadWizardJobInfoPage(obj,this);
        default:
            return null;

        }
    }

    public Dimension getPreferredPageSize(){
        return new Dimension(600, 430);
    }
    /**
     * Returns the top of the history stack without removing it; for a list [0, 1, 3] it returns 3.
     * It throws if no index was ever saved or if the list is empty.
     */
    public int getPreviousPageIndex() {
        int i = m_IDList.size();
        return ((Integer)m_IDList.elementAt(i-1)).intValue();
    }

    public VboDBServer getServer() {
        return m_server;
    }

    public VdbIDLSession getSession() {
        return m_session;
    }

    public String getType()
    {
        return  "oracle_sysman_load";
    }
    public VtoApp getVtoApp() {
        return m_vtoApp;
    }

    /**
     * Initialisation failures are only traced, so construction still succeeds and
     * _bDBVersion813OrHigher keeps its false default.
     */
    public void init()  {
        if (obj == null)
            obj = VbonLoadHelper.narrow(getBackendObj());
        try {
            if (obj != null) {
                ((VboObject)obj).init(1);
                _bDBVersion813OrHigher = obj.getIs813orHigher();
            }
        } catch (VboInitFailureException e) {
            VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Non-empty attribute bytes mean an existing job, and the backend is restored from them; null
     * or empty bytes mean a job being created from the console.
     */
    private void initObject() {
        if (m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0)
        {
            if (obj == null)
                obj = VbonLoadHelper.narrow(getBackendObj());

            ((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());

            m_fromCreateJob = false;
        }
        else
        {
            m_fromCreateJob = true;
        }
    }

    public boolean isDBVersion813OrHigher() {
        return _bDBVersion813OrHigher;
    }

    /**
     * True exactly when the job-record constructor supplied task attributes.
     */
    public boolean isLaunchedFromConsole() {
        if (m_attributes == null )
            return false;
        else
            return true;
    }

    public boolean isPrivilegedUser() {
        return m_isPrivilegedUser;
    }

    public boolean isWizardReadOnly() {
        return m_readOnly;
    }

    /**
     * Applies intro-page visibility once all pages exist, since setVisiblePages looks the page up
     * through the wizard.
     */
    public boolean onAllPagesAdded() {
        setVisiblePages();
        return false;
    }

    /**
     * Scripts are generated here only for new jobs; when an existing console record is being
     * edited, CreateAndSubmitJob regenerates them later.
     */
    public boolean preUpdateDataSource(boolean finishSelected) {
        try {
            if (!isLaunchedFromConsole()  || m_fromCreateJob)
            {
                obj.generateTCLScript();
                obj.generateParameterCmdFile();
            }

            BufferedFrame parent = getWizard().getParentFrame();
            VtonSummaryDialog d = new VtonSummaryDialog(parent, m_msgBundle.getMessage("3800", false),
                                                        obj.getSummary(), m_msgBundle.getMessage("3029", false),
                                                        "VtonLoadWizardSummaryPage");

            if (d != null)
            {
                d.show();
                // OK hides the wizard dialog and returns true so that finishing proceeds; cancel
                // returns false and the wizard stays open.
                if (d.isOKPressed())
                {
                    Component c = getWizard().getWizDialog();
                    if (c != null)
                    {
                        VtxWindowsUtil.setCursor(0, parent);
                        c.setVisible(false);
                    }
                    return true;
                }
                else
                    return false;
            }
        } catch (VboInsufficientInitException v) {
            VxxtTRACE.out("VtonLoadWizardObject.preUpdateDataSource() exception: " + v.getMessage());
            v.printStackTrace();
        }
        catch (VboValidateException v) {
            VxxtTRACE.out("VboValidateException VtonLoadWizardObject.preUpdateDataSource(): " + v.getMessage());
            v.printStackTrace();
        }

        // Reached only when generation or the summary throws, so the superclass decides the
        // result.
        return super.preUpdateDataSource(finishSelected);
    }

    /**
     * Pops the index that getPreviousPageIndex would return.
     */
    public void removePreviousPageIndex()
    {
        int i = m_IDList.size();
        m_IDList.removeElementAt(i-1);
    }

    /**
     * Pushes the given index, creating the history list on first use.
     */
    public void saveCurrentPageIndex(int pageIndex)
    {
        Integer iObj = new Integer(pageIndex);
        if (m_IDList == null)
            m_IDList = new Vector();

        m_IDList.addElement(iObj);
    }

    /**
     * A read-only wizard always requests must-finish, whatever value is passed in.
     */
    public void setMustFinish(boolean bool) {
        if (m_readOnly)
            ((Wizard)getWizard()).setMustFinish(true);
        else
            ((Wizard)getWizard()).setMustFinish(bool);
    }

    /**
     * The superclass records the type first; the backend then receives it as a one-element array.
     */
    public void setTargetType(String s)
    {
        super.setTargetType(s);

        if (obj == null)
            obj = VbonLoadHelper.narrow(getBackendObj());

        try {
            if (obj != null)
            {
                String[] targetTypes = new String[1];
                targetTypes[0] = s;

                ((VboDBJobObject)obj).setTargetTypes(targetTypes);
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VbonLoadWizardObject.init() exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The backend decides intro-page visibility from the display name and the session user, but a
     * console launch hides the page anyway.
     */
    public void setVisiblePages() {
        try {
            if (((VboDBJobObject)obj).isShowIntroPage(getDisplayName(), m_client.getSessionUsername()))
            {
                ((BaseWizard)getWizard()).getPageAt(0).setVisible(true);
            }
            else
            {
                ((BaseWizard)getWizard()).getPageAt(0).setVisible(false);
            }
        } catch (VboInsufficientInitException v) {
            VxxtTRACE.out("Exception: VtonLoadWizardObject.initializePage: " + v.getMessage());
            v.printStackTrace();
        }

        if (isLaunchedFromConsole())
        {
             ((BaseWizard)getWizard()).getPageAt(LOAD_INTRO_PAGE).setVisible(false);
        }
    }

    /**
     * CreateAndSubmitJob catches its own exceptions, so the superclass update still runs when job
     * creation fails.
     */
    public void updateDataSource() throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException {
        CreateAndSubmitJob();

        super.updateDataSource();
    }
}
