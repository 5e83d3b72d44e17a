/*
 * Drives start, stop and ping of web server targets from the console. The constructor takes the
 * frame, the target and job managers and the tree from the client runtime. startWebServer and
 * stopWebServer first probe the selected target by opening a connection to its status URL. They
 * then either tell the user it is already in the wanted state, or build a job through createJob,
 * add a startup or shutdown task and hand it to submitTheJob, which attaches a dependency, checks
 * preferred credentials and commits. Pinging runs a dialog thread and a ping thread on workers
 * from one pool shared by all instances. Failures are traced or shown as alerts and end the
 * operation with null or false.
 */
package oracle.sysman.vt.webServer;

import java.awt.Frame;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGeneralPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class WebServerSvrManager{
  private String label;

  /**
   * Static, yet reassigned by every constructor call, so all instances share whichever bundle was
   * loaded last.
   */
  static MessageBundle m_msgBundle = null;
  private Frame m_appFrame   = null;
  /**
   * One pool shared by every instance and by the static getWorker and returnWorker methods.
   */
  private static final ThreadPoolManager m_workMgr         = new ThreadPoolManager(2, 8);
  private        TargetManager  m_targetMgr       = null;
  private        JobManager     m_jobMgr          = null;
  private        static WebServerStatusManager  m_statusMgr       = null;
  
  /**
   * State codes returned by checkWebServerState and also stored in m_serverState; startWebServer
   * and stopWebServer read the field after the check rather than the return value.
   */
  private static final int SERVER_UP            = 1;
  private static final int SERVER_DOWN          = 2;
  private static final int SERVER_STATE_UNKNOWN = -1;

  /**
   * Result of the latest checkWebServerState call; start and stop depend on it being refreshed by
   * the call they make just before reading it.
   */
  private         int     m_serverState         = SERVER_STATE_UNKNOWN;
  
  private DataDrivenTree m_tree                   = null;

  /**
   * Resources are fetched once here and kept; getPreferredCredentials and pingWebServer look up
   * their own instead of using these fields.
   */
  public WebServerSvrManager(){
    m_msgBundle        = MessageBundle.getMessageBundle("WebServer");
    m_appFrame         = (Frame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
    m_targetMgr        = (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
    m_jobMgr           = (JobManager)ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");
    m_tree             = (DataDrivenTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
    return;
  }

  /**
   * Check the state of the web server
   *
   * @param targetName Web server target name, or null for the selected one
   * @return int  Web Server state
   */
    public int checkWebServerState(String targetName){
        // Starts optimistic: the field is set to up before anything is probed, and only the
        // failure branches below move it to down or unknown.
        m_serverState = SERVER_UP;
        // A null name means the first selected navigator item, which is how start and stop call
        // this.
        if (targetName == null) {
            targetName = getSelectedWebServerID();
        }

        if (targetName == null){
            return SERVER_STATE_UNKNOWN;
        }

        WebServerClientObject webServerClientObject = new WebServerClientObject(m_targetMgr, m_jobMgr, targetName);

        if (webServerClientObject == null) {
            m_serverState = SERVER_STATE_UNKNOWN;
            return SERVER_STATE_UNKNOWN;
        }
                
        // Reachability is judged only by whether a connection to the status URL can be made;
        // nothing is read from it. For example, a malformed URL string returns down at once, with
        // no network attempt.
        String str = webServerClientObject.getWebServerStatusURL();
        URL url = null;
        try{
            url = new URL(str);
        } catch (MalformedURLException ex) {
            VxxtTRACE.out("WebServerSvrManager:checkWebServerState()  Invalid URL " + str );
            m_serverState = SERVER_DOWN;
            return SERVER_DOWN;
        }
        
        // Opening and connecting are separate steps, and connect is where the network is actually
        // contacted; a failure in either marks the server down.
        URLConnection con = null;
        try {
            con = url.openConnection();
        } catch (IOException ex){
            VxxtTRACE.out("WebServerSvrManager:checkWebServerState()  IO Exception " + ex);
            m_serverState = SERVER_DOWN;
            return SERVER_DOWN;
        }
        
        try{
            con.connect();
        } catch (IOException ex){
            VxxtTRACE.out("WebServerSvrManager:checkWebServerState()  IO Exception " + ex);
            m_serverState = SERVER_DOWN;
            return SERVER_DOWN;
        }
        // Reaching here means connect succeeded, so this returns the up value set at the start.
        return m_serverState;
    }

  /**
   * Create a Job
   *
   * @param targetName Web server target name
   * @return Job Job object
   */
    private Job createJob(String targetName){
      
        // Returns null on every failure; callers treat null as already reported and stop without
        // showing anything more.
        Job  job = null;
        
        // This path only traces, while the exception paths below also show an alert to the user.
        if (m_jobMgr == null) {
            VxxtTRACE.out("WebServerSvrManager:createJob()  JobManager is null ");
            // The early returns up to the null-job check restore the default cursor; the later
            // ones leave that to the caller, as start and stop do at their end.
            VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_appFrame);
            return job;
        }
        
        try{
            job = m_jobMgr.createNewJob();
        } catch (AuthorizationException ex){
            VxxtTRACE.out("WebServerSvrManager:createJob()  AuthorizationException " + ex);
            VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_appFrame);
            showExceptionAlert(ex);
            return job;
        } catch (InternalException ex){
            VxxtTRACE.out("WebServerSvrManager:createJob()  InternalException " + ex);
            VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_appFrame);
            showExceptionAlert(ex);
            return job;
        }
        
        if (job == null) {
            showAlert(m_msgBundle.getMessage("3650", false), 1);
            VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_appFrame);
            return job;
        }

        //  Set the job target type
        try{
            // The type string must match the one used when building Target objects below and in
            // the other methods.
            job.setTargetType("oracle_sysman_webserver");
        } catch (AttrNotModifyableException ex){
            showExceptionAlert(ex);
            return null;
        } catch (AuthorizationException ex){
            showExceptionAlert(ex);
            return null;
        }
        
        //  Set the job target name
        Target[] tlist = new Target[1];
        try{
            tlist[0] = new Target(targetName, "oracle_sysman_webserver");
            job.setTargets(tlist);
        } catch (NotYetSupportedException ex){
            showExceptionAlert(ex);
            return null;
        } catch (AuthorizationException ex){
            showExceptionAlert(ex);
            return null;
        }

        //  Set immediate scheduling
        Schedule schedule = new Schedule(new ImmediateScheduleDetails());
        try{
          job.setSchedule(schedule);
        } catch (AuthorizationException ex){
            showExceptionAlert(ex);
            return null;
        } catch (NotYetSupportedException ex){
            showExceptionAlert(ex);
            return null;
        }
        return job;        
    }

  /**
   *
   * Display the result of the job submission to the user
   *
   * @param title     Title string
   * @param msg       Message string
   */
    private void displayConfirmation(String title, String msg){
        // pack sizes the alert to its title and message before runAlert shows it.
        AppAlert confAlert = new AppAlert(m_appFrame, 2, 1);
        confAlert.setTitle(title);
        confAlert.setMessage(msg);
        confAlert.pack();
        confAlert.runAlert();
    }

  /**
   * Get the platform of the node hosting the specified web server
   *
   * @param name Web server target name
   * @return String Node's operating system
   */
  private String getPlatform(String name)
  {
    // Stays null when the target manager returns no info; the caller compares the result with
    // equals on a literal, so null simply fails that match.
    String osName = null;
        
    // The lookup uses the web server target itself, and the OS name comes from the node properties
    // carried in its TargetInfo.
    Target nodeTarget = new Target(name, "oracle_sysman_webserver");
            
    TargetInfo nodeTI = m_targetMgr.getTargetInfo(nodeTarget);
    if (nodeTI != null) {
        osName = nodeTI.getNodeProperty("osName");
    }
            
        return osName;        
  }

    /**
     * Takes the port from the text after the last colon. Example: "myhost:8080" gives lastIndexOf
     * 6, then substring "8080" and port 8080. With no colon lastIndexOf is -1, so the whole name
     * is parsed, and a non-numeric name throws NumberFormatException. A null or empty name returns
     * -1.
     */
    private int getPortNumber(String targetName )
    {
        if ((targetName != null) && (targetName.length() > 0))
        {
            int i = targetName.lastIndexOf( ":" );
            String portString = targetName.substring(i+1);
            int port = Integer.parseInt(portString);
            return port;
        }
        return -1;
    }
  /**
   * Get the preferred credentials of a given targetName
   *
   * @param targetName The target name
   * @return PreferredCredential The preferred credentials for the given targetName
   */
    private PreferredCredential getPreferredCredentials(String targetName){
        // Credentials are looked up for the node that hosts the web server, not for the web server
        // target itself.
        PreferredCredential prefCred = null;
        // Uses the client from the runtime rather than m_targetMgr; an InitException from either
        // manager getter yields null.
        Client client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
        TargetManager targMgr;
        try {
            targMgr = client.getTargetManager();
        } catch (InitException ie) {
            return null;
        }	    
        Target target = new Target(targetName, "oracle_sysman_webserver");
        if (target == null)
            return null;            
        try   {
            // Replaces the web server target with its hosting node, and the preferred credential
            // is then requested for that node.
            target = targMgr.getNode(target);
        } catch (InternalException ie) {
            VxxtTRACE.out(ie);
            return null;
        }       
        String name = target.name;
        UserManager userMgr;
        try {
            targMgr = client.getTargetManager();
            userMgr = client.getUserManager();
        } catch (InitException ie) {
            VxxtTRACE.out(ie);
            return null;
        }
        // On both failure paths the user object is released before null is returned.
        User user = userMgr.getCurrentUser();
        try{
             prefCred = user.getPreferredCredential(target);
        }         
        catch (BadParameterException bpe){
            VxxtTRACE.out(bpe);
            user.release();
            return null;
        }         
        catch (SecureCommException sce){
            VxxtTRACE.out(sce);
            user.release();
            return null;
        }         
         return prefCred;      
    }


  /**
   * Get selected webserver target 
   *
   * @return String selected webserver target name
   */

  private String getSelectedWebServerID(){
    // Only the first of the current selections is used; when nothing is selected it returns null,
    // and checkWebServerState then reports unknown.
    SelectionManager selMgr = (SelectionManager)ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC");
    Selection[] selection = selMgr.getAllSelections();
   
    if (selection == null || selection.length == 0)
      return null;
    return selection[0].getID();
  }
 
  
  /**
   * Get a worker from the worker thread. Throw an exception to handle
   *
   * @return Worker worker instance
   * @exception NoAvailabilityException Exception to indicate there is no more worker threads available
   */
    public static Worker getWorker()
      throws NoAvailabilityException {
        // Workers come from the static pool shared by all instances and are handed back through
        // returnWorker.
        return m_workMgr.getWorker();    
    }

  /**
   * ping the web server 
   *
   * @param dpgp WebServerGeneralPage instance
   */
    public void pingWebServer(WebServerGeneralPage dpgp){

        String targetName[] = { dpgp.getWebServerID() };

        // One message supplies the dialog title, the other its text.
        String resource    = m_msgBundle.getMessage("3500", false);
        String taskID = m_msgBundle.getMessage("3501", false);

        Frame appFrame         = (Frame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");        

        // The dialog thread and the ping thread each need their own worker, so one ping takes two
        // workers from the pool.
        WebServerPingDialogThread thread = new WebServerPingDialogThread(appFrame, resource);
        thread.setMessage(taskID);
        thread.setHelp("master", "WebServerPingDialogThread");
        Worker worker = null;
        // set the thread of work by the worker
        try{
            worker = getWorker();
            worker.setWork(thread);
        }catch (NoAvailabilityException nae){
            VxxtTRACE.out("WebServerGeneralPage:pingWebServer() Exception: " + nae.toString());
            nae.printStackTrace();
        } catch (WorkerBusyException wbe) {
            VxxtTRACE.out("WebServerGeneralPage:pingWebServer() Exception: " + wbe.toString());
            wbe.printStackTrace();
        }

        // The dialog thread is handed on so the ping thread holds it through setDialogThread; the
        // page supplies the web server ID.
        startPingThread(thread, dpgp);
    }    

  /**
   * Release the given work instance
   *
   * @param worker Worker instance to release
   */
  public static void returnWorker(Worker worker){
    // Gives a worker back to the shared pool so later pings can reuse it.
    m_workMgr.returnWorker(worker);
  }

  /**
   * Show an EM alert
   *
   * @param msg Message string
   * @param severity Severity type of the alert
   */
  private void showAlert(String msg, int severity) {
    
    AppAlert    appAlert;
    
    // The caller's severity becomes the alert type, while modality is fixed for every alert shown
    // by this class.
    appAlert =  new AppAlert(m_appFrame       /* Frame mainFrame */,
			     msg             /* msg */,
			     severity        /* type */,
			     1   /* modality*/);
    appAlert.runAlert();
  }

  /**
   * Show an EM alert
   *
   * @param ex Exception instance
   */
    private void showExceptionAlert(Exception ex) {
        ExceptionAlert    appAlert = null;
    
        // Shows the exception itself, with modality and type both fixed.
        appAlert =  new ExceptionAlert(m_appFrame  /* Frame mainFrame */,
                                       ex          /* exception */,
                                       1,           /* modality*/
                                       1);             /* type */
        
        appAlert.runAlert();
    }

    /**
    * Start a ping thread
    *
    * @param dlgThread Thread to register
    * @param page  General page of the web server to ping
    */
    public void startPingThread(WebServerPingDialogThread dlgThread, WebServerGeneralPage page){
        PingWebServerThread pthread = null;
        // Builds a new ping thread on each call; a null dialog thread is allowed and just leaves
        // none attached.
        pthread = new PingWebServerThread(this, page);
        if (dlgThread != null)
        {
            pthread.setDialogThread(dlgThread);
        }

        //set remaining options
        pthread.setWebServerIDToPing(page.getWebServerID(), m_targetMgr,
                                m_jobMgr);

        // set the thread of work by the worker
        try{
            // As in pingWebServer, a missing or busy worker is only traced and printed, and the
            // ping thread then does not run.
            Worker worker = getWorker();
            worker.setWork(pthread);
        }catch (NoAvailabilityException nae){
            VxxtTRACE.out("WebServerSvrManager:pingWebServer() Exception: " + nae.toString());
            nae.printStackTrace();
        } catch (WorkerBusyException wbe) {
            VxxtTRACE.out("WebServerSvrManager:pingWebServer() Exception: " + wbe.toString());
            wbe.printStackTrace();
        }
    }

  /**
   * Start the selected web server
   */
    public void startWebServer(){

        // The wait cursor is set before the network check, which can block, and is reset at the
        // end on every path through this method.
        VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, m_appFrame);

        // Called for its effect on m_serverState; the null argument means the current selection.
        checkWebServerState(null);
  
        String title = m_msgBundle.getMessage("3550", false);
    
        // Only a recorded up state skips the job; down and unknown both lead to a startup job.
        if (m_serverState == SERVER_UP){
            String confirmMsg = m_msgBundle.getMessage("3552", false);            
            displayConfirmation(title, confirmMsg); 
        } else {
            // The selection is read again here instead of reusing the name the check resolved.
            boolean jobSubmitted = submitStartupJob(getSelectedWebServerID());
            if (jobSubmitted){
                String confirmMsg = m_msgBundle.getMessage("3551", false);            
                displayConfirmation(title, confirmMsg); 
            }
        }
      	VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_appFrame);
    }

  /**
   * Stop the selected web server
   */
    public void stopWebServer(){
        VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, m_appFrame);

        checkWebServerState(null);
  
        String title = m_msgBundle.getMessage("3600", false);
    
        // Mirrors startWebServer: only a recorded down state skips the job, while up and unknown
        // both lead to a shutdown job.
        if (m_serverState == SERVER_DOWN){
            String confirmMsg = m_msgBundle.getMessage("3602", false);            
            displayConfirmation(title, confirmMsg); 
        } else {
            boolean jobSubmitted = submitShutdownJob(getSelectedWebServerID());
            if (jobSubmitted){
                String confirmMsg = m_msgBundle.getMessage("3601", false);            
                displayConfirmation(title, confirmMsg); 
            }
        }
            
      	VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_appFrame);
    }

  /**
   * Submit a shutdown job for the selected web server
   *
   * @return boolean Success/failure of the job submission
   */
    public boolean submitShutdownJob(String targetName) {

        // Stays false until submitTheJob commits; every early return below comes after an alert
        // has already been shown.
        boolean status = false;

        //  Create a new job
        Job job = createJob(targetName);

        if (job == null){
            return status;
        }

        try{
            // The name is a message text plus the current time in milliseconds, for example
            // "<text>-1000" at time 1000, so jobs submitted in different milliseconds get
            // different names.
            job.setName(m_msgBundle.getMessage("3302", false) + "-" + ((new Date()).getTime()));
        } catch (Exception ex) {
            showExceptionAlert(ex);
            return status;
        }
                    
        // Set the job task
        try{
            // One task per job; the task class alone decides whether the job stops or starts the
            // server.
            WebServerShutdownTask[] taskList = new WebServerShutdownTask[1];
            taskList[0] = new WebServerShutdownTask();
            job.setTasks(taskList);
        } catch (AttrNotModifyableException ex) {
            showExceptionAlert(ex);
            return status;
        } catch (AuthorizationException ex) {
            showExceptionAlert(ex);
            return status;
        } catch (SecureCommException ex) {
            showExceptionAlert(ex);
            return status;
        }
    
        //  Submit the job
        status = submitTheJob(job, targetName);

        return status;
    }

  /**
   * Submit a startup job for the selected web server
   *
   * @return boolean Success/failure of the job submission
   */
    public boolean submitStartupJob(String targetName) {

        boolean status = false;

        Job job = null;
        //  Create a new job
        job = createJob(targetName);
        if (job == null){
            return status;
        }

        try{
            // Same naming scheme as the shutdown job, with a different message key.
            job.setName(m_msgBundle.getMessage("3300", false) + "-" + ((new Date()).getTime()));
        } catch (Exception ex) {
            showExceptionAlert(ex);
            return status;
        }
                    
        // Set the job task
        try{
            WebServerStartupTask[] taskList = new WebServerStartupTask[1];
            taskList[0] = new WebServerStartupTask();
            job.setTasks(taskList);
        } catch (AttrNotModifyableException ex) {
            showExceptionAlert(ex);
            return status;
        } catch (AuthorizationException ex) {
            showExceptionAlert(ex);
            return status;
        } catch (SecureCommException ex) {
            showExceptionAlert(ex);
            return status;
        }
        try 
        {
            // The result is not used and any exception is ignored, so submission continues either
            // way.
            job.getOverridingNodeCreds();
        }
        catch( Exception ex)
        {
        }
        //  Submit the job
        status = submitTheJob(job, targetName);
        return status;
    }


    /**
     * Last step shared by start and stop: it returns true only after commit succeeds, and every
     * failure shows an alert and returns false.
     */
    private boolean submitTheJob(Job job, String targetName)
    {
        boolean retVal = false;
        TaskDependencies dependencies = null;
        // set up dependencies
        SingleTaskDependency singleDependency = new SingleTaskDependency();
        try
        {
            dependencies = new TaskDependencies(singleDependency);
        }
        catch (BadParameterException ex)
        {
            showExceptionAlert(ex);
            return retVal;
        }
        
        try 
        {
            job.setTaskDependencies(dependencies);
        }
        catch (AttrNotModifyableException ex)
        {
            showExceptionAlert(ex);
            return retVal;
        }
        catch (BadParameterException ex)
        {
            showExceptionAlert(ex);
            return retVal;
        }
        catch (AuthorizationException ex)
        {
            showExceptionAlert(ex);
            return retVal;
        }
        
        // set necessary information
        PreferredCredential prefCred = getPreferredCredentials(targetName);
        // Credentials must exist and carry a username; otherwise an alert is shown and nothing is
        // committed.
        if ((prefCred == null) || (prefCred.getUsername() == null))
        {
            showAlert(m_msgBundle.getMessage("3651", false), 1);
            return retVal;
        }
        else 
        {
            // Example: "host:80" gives port 80, which is below 1024, so on a node whose osName is
            // "SunOS" the root-privileges dialog is shown; "host:8080" skips it.
            int portNumber = getPortNumber(targetName);
            
            if ((portNumber < 1024) && ("SunOS".equals(getPlatform(targetName))))
            {
                // The cast requires the application frame to be a BufferedFrame.
                BufferedFrame bf = (BufferedFrame)m_appFrame;
                // The dialog gets the job and the credentials; if the user cancels, the method
                // returns false without committing.
                WebServerRootPrivilegesDlg dlg = new WebServerRootPrivilegesDlg( bf, targetName, job, prefCred);
                dlg.setVisible(true);
                if (dlg.isCancel())
                    return retVal;    
            }
            
            try
            {	    
                // Commit mode is set just before commit, after every job attribute above is in
                // place.
                job.setCommitMode(true);	    
                job.commit();
                retVal = true;
            }
            catch (AuthorizationException ex)
            {
                showExceptionAlert(ex);
                return retVal;
            }
            catch (InternalException ex)
            {
                showExceptionAlert(ex);
                return retVal;
            }	
            catch (BadAttributeException ex)
            {
                showExceptionAlert(ex);
                return retVal;
            }
            catch (PreferredCredentialsNotSetException ex)
            {
                showExceptionAlert(ex);
                return retVal;
            }
            
        }
        return retVal;
    }



}
