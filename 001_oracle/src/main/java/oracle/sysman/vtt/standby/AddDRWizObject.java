/*
 * Wraps the standby image copy backend object for the standby wizard and turns the wizard's
 * choices into a submitted job. The backend object is narrowed from the base class's generic
 * backend object and cached in obj. Most database-state queries and startup, mount, open and
 * shutdown commands narrow it on first use and then delegate to it. updateDataSource builds a
 * backup-wizard job task for that object, submits it through the EM client and then runs the base
 * update. Only the constructor that takes the wizard and EM client stores the wizard, session,
 * server and client, so job submission and session lookups depend on that constructor.
 */
package oracle.sysman.vtt.standby;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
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

public class AddDRWizObject extends VtoDBWizardObject
{
    private Vector m_IDList = null;
    public String m_backupOpType = "";
    private VdbIDLSession m_session = null;
    private VboDBServer m_server = null;
    /**
     * Cached result of narrowing the base backend object. Lazy accessors fill it when null, so a
     * failed narrow is retried on the next call.
     */
    private VboStandbyImageCopy obj;
    private oracle.sysman.emSDK.client.omsClient.EMClient m_client;
    /**
     * When this is non-null, finalize unregisters it from the EM client.
     */
    private JobNotificationListener m_jobListener = null;
    /**
     * Its presence drives isLaunchedFromConsole, and its attribute array decides in initObject
     * whether the backend is configured for an existing job.
     */
    private VtoTaskAttributes m_attributes = null;
    private String[] m_inputData;
    private String m_Script = "";
    private boolean m_readOnly = false;
    /**
     * Set by initObject: false when job attributes were supplied and applied, true when the
     * attribute array is null or empty.
     */
    private boolean m_fromCreateJob = false;

    private AddDRWiz m_wiz;

    public AddDRWizObject(String dbName, VxxTargetCredentials cred, int type, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", dbName, cred, type, server);
    }


    public AddDRWizObject(VtoWizardObject object, String dbName, VdbIDLSession sess, int type, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", dbName, sess, type, server);
    }

    public AddDRWizObject(VtoWizardObject object, VdbIDLSession sess, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", object, sess, server);
    }


    public AddDRWizObject(VtoWizardObject object, VxxTargetCredentials cred, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", object, cred, server);
    }

   public AddDRWizObject(AddDRWiz wiz, VdbIDLSession vdbIDLSession, VboDBServer dataServer, EMClient client)
    throws VtoCreationFailureException
    {
        // The base class is built from the session and server alone, so it supplies the backend
        // object that is narrowed below.
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", vdbIDLSession, dataServer);

        m_wiz = wiz;
        m_session = vdbIDLSession;
        m_server = dataServer;
        m_client = client;
        // A null result is only traced, not thrown, so the object stays usable and later accessors
        // retry the narrow.
        obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        if(obj == null)
        	VxxtTRACE.out("**** AddDRWizObject: obj = null");
    }

    public AddDRWizObject(VxxTargetCredentials cred, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", cred, server);
    }


    /**
     * Builds a backup-wizard task for the cached backend object and submits it at once, showing a
     * wait cursor on the wizard frame in the meantime. Requires m_wiz to be a StandbyWizard and
     * m_client to be set.
     */
    private void CreateAndSubmitJob()
    {
        // submit job now
        BufferedFrame frame = ((StandbyWizard)m_wiz).getFrame();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);
        LWTextArea jobHandle = new LWTextArea();
        VtoBaseJobTask task = new VtorBackupWizardTask();
        // The override credentials are read as username at index 0 and password at index 1. They
        // are applied with the SYSDBA role only when both are non-null, for example {"sys", null}
        // leaves the task on its default credentials.
        String[] data = m_wiz.getOverrideCreds();
        if((data[0] != null) && (data[1]!=null))
        {
            task.setOverride("true");
            task.setRole("SYSDBA");
            task.setUsername(data[0]);
            task.setPassword(data[1]);
        }
        VtorCreateJobObject createJobObj = new VtorCreateJobObject(obj, m_client, task);
        // The job carries the same target type as this wizard object, as set through
        // setTargetType.
        createJobObj.setTargetType(getTargetType());
        createJobObj.CreateAndSubmitJob();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
    }


    /**
     * Returns false and shows an alert when a job with the backend object's job name is still
     * active on any of its targets. A matching job must agree on target name, target type and job
     * name. For each target index the active-job list is fetched again, and types are read at the
     * same index as names, so the types array must be at least as long as the names array. Any of
     * the caught exceptions is traced, and the method then returns true as if no conflict was
     * found.
     */
    private boolean checkForActiveJobs()
    {
        try {
            JobManager jobManager = getClientComponent().getJobManager();
            String targetNames[] = ((VboDBJobObject)obj).getTargets();
            String targetTypes[] = ((VboDBJobObject)obj).getTargetTypes();

            for(int i = 0; i < targetNames.length; i++)
            {
                ActiveJobsResultEnumeration lre = jobManager.getActiveJobs();
                while (lre.hasMoreElements()) {
                    ActiveJobInfo jobInfo = lre.nextElement();
                    // status 14 marks a job that is no longer active
                    if (targetNames[i].equals(jobInfo.getID().getTarget().name)
                        && targetTypes[i].equals(jobInfo.getID().getTarget().type)
                        && jobInfo.getJobName().equals(((VboDBJobObject)obj).getJobName())
                        && jobInfo.getStatus() != 14)
                    {
                        AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
                        alert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3220", false));
                        alert.runAlert();
                        return false;
                    }
                }
                lre.release();
            }
        }
        catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VboInsufficientInitException in checkForActiveJobs(): " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        } catch (InitException ex) {
            VxxtTRACE.out("InitException in checkForActiveJobs(): " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        } catch (AuthorizationException ex) {
            VxxtTRACE.out("AuthorizationException in checkForActiveJobs(): " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        } catch (InternalException ex) {
            VxxtTRACE.out("InternalException in checkForActiveJobs(): " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        }
        return true;
    }

    /**
     * Returns false and shows an alert when the job library already holds an entry whose name
     * equals the backend object's job name. The library enumeration is scanned once. The caught
     * exceptions are traced, and the method then returns true.
     */
    private boolean checkForLibraryJobs()
    {
        try {
            JobManager jobManager = getClientComponent().getJobManager();

            LibraryResultEnumeration retEnum = jobManager.getJobLibrary();
            while (retEnum.hasMoreElements()) {
                if (retEnum.nextElement().getName().equals(((VboDBJobObject)obj).getJobName()))
                {
                    AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
                        alert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3221", false));
                        alert.runAlert();
                        return false;
                }
            }
            retEnum.release();
        }
        catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VboInsufficientInitException in checkForLibraryJobs(): " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        } catch (InitException ex) {
            VxxtTRACE.out("InitException in checkForLibraryJobs(): " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        } catch (AuthorizationException ex) {
            VxxtTRACE.out("AuthorizationException in checkForLibraryJobs(): " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        } catch (InternalException ex) {
            VxxtTRACE.out("InternalException in checkForLibraryJobs(): " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        }
        return true;
    }

    protected void finalize()
        throws Throwable
    {
        if (m_jobListener != null)
            m_client.removeNotificationListener(m_jobListener);
        super.finalize();
    }

    /**
     * Narrows lazily and caches the result. It can still return null if the narrow yields null.
     */
    public VboStandbyImageCopy getBackendObject(){
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        return obj;
    }

    public oracle.sysman.emSDK.client.omsClient.EMClient getClientComponent()
    {
        return m_client;
    }

    public String getDisplayName()
    {
        // Always returns null.
        return null;
    }

    public VboDBServer getServer()
    {
        return m_server;
    }

    public VdbIDLSession getSession()
    {
        return m_session;
    }

    public String getTarget()
    {
        // Reads the service of the stored session, so it needs the constructor that sets
        // m_session.
        return m_session.getService();
    }

    /**
     * Requires m_attributes to be non-null. The frame parameter is not read.
     */
    private void initObject(BufferedFrame frame)
    {
        // Support wizard to configure Job objects.
        if (m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0) {
            ((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());
            m_fromCreateJob = false;
        } else {
            m_fromCreateJob = true;
        }
    }

    public boolean isDatabaseArchivelog()
    {
        // Always reports archivelog mode regardless of the backend state.
        return true;
    }

    public boolean isDatabaseClosed()
    {
        // Assumes the standby image copy object is also a VborBackupConfig, and the cast throws
        // ClassCastException otherwise. The same holds for the other three state queries below.
        return ((VborBackupConfig) getBackendObject()).isDatabaseClosed();
    }

    public boolean isDatabaseMounted()
    {
        return ((VborBackupConfig) getBackendObject()).isDatabaseMounted();
    }

    public boolean isDatabaseNoMount()
    {
        return ((VborBackupConfig) getBackendObject()).isDatabaseNoMount();
    }

    public boolean isDatabaseOpen()
    {
        return ((VborBackupConfig) getBackendObject()).isDatabaseOpen();
    }

   /**
    * @return true if the wizard was launched from the console, otherwise false
    */
   public boolean isLaunchedFromConsole()
   {
       // Being launched from the console is inferred only from whether task attributes were set.
       if(m_attributes == null) return false;
       else
           return true;
   }

   // Multiple selection is supported only for oracle_sysman_database targets.
   boolean isMultipleDBSupported()
   {
       boolean isMultiple = false;

       if (getTargetType().equals("oracle_sysman_database"))
       {
           isMultiple =  true;
       }

       return isMultiple;
   }

    void mountDB()
            throws VboDataSourceUpdateException
    {
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.mountDB();
    }

    void openDB()
            throws VboDataSourceUpdateException
    {
        // Delegates with an empty SID argument.
        openDB("");
    }

    void openDB(String oracle_sid)
            throws VboDataSourceUpdateException
    {
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.openDB(oracle_sid);
    }

    /**
     * Prints the given label, then the current hours, minutes and seconds from a VtaCalendar to
     * standard output, for example "Time is : 14:5:9" with no zero padding.
     */
    public void profile(String s)
    {
        System.out.println(s);
        VtaCalendar c = new VtaCalendar();
        System.out.println("Time is : " + c.getHours()+ ":" + c.getMinutes() + ":" + c.getSeconds());
        return;
    }

    void setArchiveLogMode()
            throws VboDataSourceUpdateException
    {
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.setArchiveLogMode();
    }

    /**
     * Marks the backend configuration as using override credentials before it stores the username
     * and password. The cast to VborBackupConfig throws if the backend object does not implement
     * it.
     */
    void setOverrideCreds(String username, String password)
        throws VboInsufficientInitException
    {
        VxxtTRACE.out("AddDRWizObject.setOverrideCreds()");
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        ((VborBackupConfig) obj).setOverrideCredentials(true);
        ((VborBackupConfig) obj).setPrefUsername(username);
        ((VborBackupConfig) obj).setPrefPassword(password);
    }

    public void setTargetType(String type)
    {
       // The base type is set first, so it is kept even if mirroring onto the backend object fails
       // below.
       super.setTargetType(type);
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }

        try{
            if (obj != null)
            {
                // The backend receives the type as a one-element target-types array, for example
                // "oracle_sysman_database" becomes {"oracle_sysman_database"}.
                String[] tt= new String[1];
                tt[0]=type;
                ((VboDBJobObject)obj).setTargetTypes(tt);
            }
        }catch(VboInsufficientInitException e){

            // The exception is printed and swallowed, so callers are not told that the backend
            // target types were not set.
            e.printStackTrace();

        }

    }

    void shutdownDB()
            throws VboDataSourceUpdateException
    {
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.shutdownDB();
    }

    public void startupDB(String sid)
            throws VboDataSourceUpdateException
    {
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.startupDB(sid);
    }

    void startupMountDB(String sid, boolean force)
            throws VboDataSourceUpdateException
    {
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.startupMountDB(sid,force);
    }

    void startupOpenDB(String sid)
            throws VboDataSourceUpdateException
    {
        if (obj == null){
            obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.startupOpenDB(sid);
    }

    /**
     * The job is created and submitted before the base update runs. If submission throws an
     * unchecked exception, the base update is skipped.
     */
    public void updateDataSource()
        throws VboValidateException, VboInsufficientInitException,
               VboDataSourceUpdateException
    {
        CreateAndSubmitJob();
        super.updateDataSource();
    }
}
