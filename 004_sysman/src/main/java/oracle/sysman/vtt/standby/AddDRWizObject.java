/*
 * Wizard object for adding a standby site, backed by a standby image copy object on the server.
 * Every constructor passes the same backend class name to the superclass, but only the one taking
 * an AddDRWiz keeps the wizard, session, server and client. Most database-state methods narrow
 * getBackendObj() into obj on first use and then forward the call. updateDataSource first builds
 * and submits a backup job, adding override credentials when both are given, and then runs the
 * superclass update. Two checks query the job manager for an active job or library entry with
 * obj's job name and show an alert on a clash.
 */
package oracle.sysman.vtt.standby;

import java.awt.Frame;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.LibraryResultEnumeration;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyImageCopy;
import oracle.sysman.vbo.standby.VboStandbyImageCopyHelper;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.vtor.VtorBackupWizardTask;
import oracle.sysman.vto.vtor.VtorCreateJobObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizObject extends VtoDBWizardObject {

    private Vector m_IDList = null;
    public String m_backupOpType = "";
    
    private VdbIDLSession m_session = null;
    private VboDBServer m_server = null;
    private VboStandbyImageCopy obj;

    /**
     * Set only by the AddDRWiz constructor; with any other constructor getClientComponent returns
     * null and the job checks and job submission have no client.
     */
    private EMClient m_client;

    /**
     * finalize removes this listener from the client, but only when it is non-null.
     */
    private JobNotificationListener m_jobListener = null;
    
    // to find out if this wizard is invoked from console. if m_attributes is null,then not from console.
    private VtoTaskAttributes m_attributes   = null;
    
    private String[] m_inputData;
    private String m_Script = "";
    private boolean m_readOnly = false;
    /**
     * Set by initObject: true when the console attributes are null or empty, false once they have
     * been passed to the backend.
     */
    private boolean m_fromCreateJob = false;

    private AddDRWiz m_wiz;
    
    /**
     * This constructor and the others, except the one taking an AddDRWiz, keep nothing locally, so
     * getSession, getServer and getClientComponent return null and obj stays null until a lazy
     * narrow.
     */
    public AddDRWizObject(String service, VxxTargetCredentials creds,int id, VboDBServer server) 
	throws VtoCreationFailureException {
	super("oracle.sysman.vbo.standby.VboStandbyImageCopy",service,creds, id, server);
    }

    public AddDRWizObject(VtoWizardObject wobj, String service, VdbIDLSession se, int id, VboDBServer server) 
	throws VtoCreationFailureException {
	super("oracle.sysman.vbo.standby.VboStandbyImageCopy",service,se,id,server);
    }

    public AddDRWizObject(VtoWizardObject wobj, VdbIDLSession se, VboDBServer server) 
	throws VtoCreationFailureException {
	super("oracle.sysman.vbo.standby.VboStandbyImageCopy",wobj,se,server);
    }

    public AddDRWizObject(VtoWizardObject wobj, VxxTargetCredentials creds, VboDBServer server) 
	throws VtoCreationFailureException {
	super("oracle.sysman.vbo.standby.VboStandbyImageCopy",wobj,creds,server);
    }

    /**
     * The only constructor that stores the wizard, session, server and client. It narrows the
     * backend at once; a null result is only traced, so later methods retry the narrow.
     */
    public AddDRWizObject(AddDRWiz parent, VdbIDLSession se, VboDBServer server, EMClient client) 
        throws VtoCreationFailureException {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy",se, server);
        m_wiz     = parent;
        m_session = se;
        m_server  = server;
        m_client  = client;
        
        obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        if(obj==null)
          VxxtTRACE.out("**** AddDRWizObject: obj = null");
    }

    public AddDRWizObject(VxxTargetCredentials creds, VboDBServer server) 
        throws VtoCreationFailureException {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy",creds, server);
    }
    
    /**
     * Sets the wait cursor on the wizard's frame, builds a backup task, and submits it through a
     * job object bound to obj, m_client and this object's target type. m_wiz must be a
     * StandbyWizard or the cast fails. The cursor goes back to default only when submission
     * returns normally.
     */
    private void CreateAndSubmitJob()
    {
        BufferedFrame frame = ((StandbyWizard)m_wiz).getFrame();
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, frame);
        new LWTextArea();
        VtoBaseJobTask task = new VtorBackupWizardTask();
        // Index 0 is used as the user name and index 1 as the password, so the array needs at
        // least two entries.
        String[] userCreds = m_wiz.getOverrideCreds();
        /*
         * When both override credentials are given, run the task
         * with them as SYSDBA.
         */
        if (userCreds[0] != null && userCreds[1] != null)
        {
            task.setOverride("true");
            task.setRole("SYSDBA");
            task.setUsername(userCreds[0]);
            task.setPassword(userCreds[1]);
        }

        VtorCreateJobObject createJob = new VtorCreateJobObject(obj, m_client,task);
        // Copies this object's target type onto the job object before submission, so the job runs
        // against the same type.
        createJob.setTargetType(getTargetType());
        createJob.CreateAndSubmitJob();
        
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, frame);
    }

    /**
     * Returns false after showing message 3220 when an active job on one of obj's targets has
     * obj's job name and a status other than 14. Returns true otherwise, and also when any of the
     * four listed exceptions is caught and traced.
     */
    private boolean checkForActiveJobs()
    {
        try
        {
            JobManager jobmgr = ((Client)getClientComponent()).getJobManager();
            String[] targets = ((VboDBJobObject)obj).getTargets();
            String[] ttypes = ((VboDBJobObject)obj).getTargetTypes();
            // targets and ttypes are read as parallel arrays: entry i of each describes one
            // target, so ttypes must be at least as long as targets.
            for(int i=0; i<targets.length; i++) {
                // Fetched again for every target because the previous enumeration has been read to
                // its end.
                ActiveJobsResultEnumeration activejobs = jobmgr.getActiveJobs();
                while (activejobs.hasMoreElements()) {
                    ActiveJobInfo info = activejobs.nextElement();
                    // A job matches a target only when both the target name and the target type
                    // are equal.
                    if ((targets[i].equals(((InstanceID)info.getID()).getTarget().name))&&(ttypes[i].equals(((InstanceID)info.getID()).getTarget().type))) {
                         if ((info.getJobName().equals(((VboDBJobObject)obj).getJobName())) && (info.getStatus() != 14)) {
                            AppAlert appAlert = new AppAlert(new BufferedFrame(), 0, 1);
                            appAlert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3220",false));
                            appAlert.runAlert();
                            return false;
                        }
                    }
                }
                activejobs.release();
            }
        }
        catch(VboInsufficientInitException v)
        {
            VxxtTRACE.out(new StringBuffer("VboInsufficientInitException in checkForActiveJobs(): ").append(v.getMessage()).toString());
            VxxtTRACE.stackTrace(v);
        }
        catch(InitException i)
        {
            VxxtTRACE.out(new StringBuffer("InitException in checkForActiveJobs(): ").append(i.getMessage()).toString());
            VxxtTRACE.stackTrace(i);
        }
        catch(AuthorizationException a)
        {
            VxxtTRACE.out(new StringBuffer("AuthorizationException in checkForActiveJobs(): ").append(a.getMessage()).toString());
            VxxtTRACE.stackTrace(a);
        }
        catch(InternalException in)
        {
            VxxtTRACE.out(new StringBuffer("InternalException in checkForActiveJobs(): ").append(in.getMessage()).toString());
            VxxtTRACE.stackTrace(in);
        }
        // Reached after every target has been checked, or after a caught exception, so a failed
        // query counts as no clash.
        return true;
    }

    /**
     * Scans the whole job library and, on the first entry whose name equals obj's job name, shows
     * message 3221 and returns false. Returns true when nothing matches or when a listed exception
     * is caught and traced.
     */
    private boolean checkForLibraryJobs()
    {
    try {
        JobManager jobmgr = ((Client)getClientComponent()).getJobManager();
        LibraryResultEnumeration en = jobmgr.getJobLibrary();
        while(en.hasMoreElements()) {
            if (en.nextElement().getName().equals(((VboDBJobObject)obj).getJobName())) {
                AppAlert appAlert = new AppAlert(new BufferedFrame(), 0, 1);
                appAlert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3221",false));
                appAlert.runAlert();
                return false;
            }
        }
        en.release();
    }
    catch(VboInsufficientInitException v)
    {
        VxxtTRACE.out(new StringBuffer("VboInsufficientInitException in checkForLibraryJobs(): ").append(v.getMessage()).toString());
        VxxtTRACE.stackTrace(v);
    }
    catch(InitException i)
    {
        VxxtTRACE.out(new StringBuffer("InitException in checkForLibraryJobs(): ").append(i.getMessage()).toString());
        VxxtTRACE.stackTrace(i);
    }
    catch(AuthorizationException a)
    {
        VxxtTRACE.out(new StringBuffer("AuthorizationException in checkForLibraryJobs(): ").append(a.getMessage()).toString());
        VxxtTRACE.stackTrace(a);
    }
    catch(InternalException in) 
    {
        VxxtTRACE.out(new StringBuffer("InternalException in checkForLibraryJobs(): ").append(in.getMessage()).toString());
        VxxtTRACE.stackTrace(in);
    }

    return true;
    }

    /**
     * Detaches the job listener before normal finalization; m_client must then be a Client for the
     * cast to work.
     */
    protected void finalize() throws Throwable {
    if (m_jobListener != null)
        ((Client)m_client).removeNotificationListener(m_jobListener);
    super.finalize();
    }

    /**
     * Narrows the backend on first call; it can still return null if the narrow yields null.
     */
    public VboStandbyImageCopy getBackendObject() 
    {
        if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        return obj;
    }


    public EMClient getClientComponent() 
    {
        return m_client;
    }

    public String getDisplayName()
    {
        return null;
    }

    public VboDBServer getServer() 
    {
        return m_server;
    }
    
    public VdbIDLSession getSession() {
        return m_session;
    }

    /**
     * Needs m_session, which only the AddDRWiz constructor sets.
     */
    public String getTarget() 
    {
        return m_session.getService();
    }

    /**
     * m_attributes must be non-null here. A null or empty attribute array sets m_fromCreateJob to
     * true. Otherwise the array goes to the backend's job setup and the flag is false.
     */
    private void initObject(BufferedFrame frame) 
    {

        
        if ((m_attributes.getAttributes() == null) || (m_attributes.getAttributes().length == 0)) {
            m_fromCreateJob = true;
        } else {
            //Pass the attribute array to the backend object.
            ((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());
            m_fromCreateJob = false;
        }
    }

    
    /**
     * Reports archivelog mode as true without asking the backend.
     */
    public boolean isDatabaseArchivelog() {
        return true;
    }

    // To check that the database is closed
    public boolean isDatabaseClosed()
    {
        // These state checks cast the backend to VborBackupConfig, so the backend object must
        // implement that type.
        return ((VborBackupConfig)getBackendObject()).isDatabaseClosed();
    }
    
    // To check that the database is mounted
    public boolean isDatabaseMounted()
    {
        return ((VborBackupConfig)getBackendObject()).isDatabaseMounted();
    }

    // To check that the database is not mounted
    public boolean isDatabaseNoMount()
    {
        return ((VborBackupConfig)getBackendObject()).isDatabaseNoMount();
    }
    // To check that the database is open
    public boolean isDatabaseOpen()
    {
        return ((VborBackupConfig)getBackendObject()).isDatabaseOpen();
    }

    public boolean isLaunchedFromConsole() {
        if (m_attributes == null)
            return false;
        else
            return true;
    }

    /**
     * Multiple databases are supported only when the target type is exactly this string.
     */
    boolean isMultipleDBSupported()
    {
        return getTargetType().equals("oracle_sysman_database");
    }

    // To start the database in mount state
    void mountDB() throws VboDataSourceUpdateException
    {
        // The same lazy narrow as getBackendObject; if it still yields null, the next call throws
        // a NullPointerException.
        if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
             obj.mountDB();
    }


    // To start the database in open state
    void openDB()
    throws VboDataSourceUpdateException
    {
        // Opens with an empty startup command.
        openDB("");
    }
    
    // To start the database in open state
    void openDB(String startUpCmd)
    throws VboDataSourceUpdateException
    {
        if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
             obj.openDB(startUpCmd);
    }

    /**
     * Prints the text and then the current hour, minute and second to standard output.
     */
    public void profile(String text)
    {
    System.out.println(text);
    VtaCalendar cal = new VtaCalendar();
    System.out.println(new StringBuffer("Time is : ").append(cal.getHours()).append(":").append(cal.getMinutes()).append(":").append(cal.getSeconds()).toString());
    }

    // To set the database in archivelog mode
    void setArchiveLogMode()
    throws VboDataSourceUpdateException
    {
    if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
         obj.setArchiveLogMode();
    }

    // To set the credentials.
    void setOverrideCreds(String u,String p)
    throws VboInsufficientInitException
    {
        // Turns on override credentials in the backend before setting the user name and password
        // on it.
        VxxtTRACE.out("AddDRWizObject.setOverrideCreds()");
        if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        ((VborBackupConfig)obj).setOverrideCredentials(true);
        ((VborBackupConfig)obj).setPrefUsername(u);
        ((VborBackupConfig)obj).setPrefPassword(p);
    }

    /**
     * Updates the superclass first and then the backend, wrapping the single type in a one-element
     * array. A null backend skips the backend update. VboInsufficientInitException is printed and
     * swallowed, so the superclass keeps the new type even when the backend did not get it.
     */
    public void setTargetType(String ttype)
    {
        super.setTargetType(ttype);
        if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        try {
            if (obj != null) {
                String[] ttypes = new String[1];
                ttypes[0] = ttype;
                ((VboDBJobObject)obj).setTargetTypes(ttypes);
            }
        }
        catch(VboInsufficientInitException ve)
        {
            ve.printStackTrace();
        }
    }

    void shutdownDB()
        throws VboDataSourceUpdateException
    {
        if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
            obj.shutdownDB();
    }

    // To start up the database with the given startup command
    public void startupDB(String startUpCmd)
    throws VboDataSourceUpdateException
    {
    if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
         obj.startupDB(startUpCmd);
    }

    // To start the database in mount state
    void startupMountDB(String startUpCmd,boolean force)
    throws VboDataSourceUpdateException
    {
    if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
         obj.startupMountDB(startUpCmd, force);
    }

    // To start the database in open state
    void startupOpenDB(String startUpCmd)
    throws VboDataSourceUpdateException
    {
    if (obj==null)
          obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
         obj.startupOpenDB(startUpCmd);
    }
    /**
     * The job is submitted before the superclass update, so it is already submitted if that update
     * throws.
     */
    public void updateDataSource() throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
    {
        CreateAndSubmitJob();
        super.updateDataSource();
    }
}
