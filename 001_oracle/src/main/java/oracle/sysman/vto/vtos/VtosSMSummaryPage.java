/*
 * Shows the wizard's summary recommendations as read-only PL/SQL text, and lets the user save them
 * to a file or, when connected to OMS, submit them as a job. Recommendations are fetched from the
 * summary manager object only while the wizard's recommRefreshNeeded flag is set, and the flag is
 * then cleared so later visits reuse the shown text. The save and submit buttons both route
 * through actionPerformed. Submission builds a JobSubmitter, whose job name is fixed when it is
 * constructed, and hands it to a CancelAlert. The submitter configures the job one attribute at a
 * time on the wizard's job manager, stops with an alert at the first failure, and reports the job
 * name on success.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosSMSummaryPage extends VtoDBDynamicWizardPage implements ActionListener 
{ 	
    /**
     * Shared by all instances; every title, label and alert text on this page is looked up here by
     * message key.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Database session whose service name becomes the job target and whose username and password
     * are given to the submitted task.
     */
    private VdbIDLSession session;
    /**
     * Source of the recommendations text; setObject can replace it after construction.
     */
    private VbosSummaryManager obj;
    private CodeEditor recommField;
    private LWButton saveBtn, submitJobBtn;
    /**
     * Owning wizard, read for the recommRefreshNeeded flag, the OMS connection state and the EM
     * client used to reach the repository and job manager.
     */
    private VtosSMWizard wizard;

   
    /**
     * The page title comes from message 5545; the summary manager is passed to the superclass and
     * also kept here so recommendations can be fetched directly.
     */
    public VtosSMSummaryPage(VbosSummaryManager obj, VdbIDLSession session, VtosSMWizard wizard)
    {
        super(m_msgBundle.getMessage("5545", false), obj);
        this.obj = obj;
		this.session = session;
		this.wizard = wizard;
    }

    public void actionPerformed(ActionEvent evt)
    {
        // submitJobBtn stays null when the wizard is not connected to OMS, and then only the save
        // branch can match.
        if (evt.getSource() == saveBtn)
            onSave();
        else if (evt.getSource() == submitJobBtn)
            onSubmitJob();
    }
    
    protected String getCancelDlgMsg() {
        return m_msgBundle.getMessage("6273", false);
    }
    
    /**
     * Uses the same message key as getJobName, so the cancel dialog title and the base job name
     * share one text.
     */
    protected String getCancelDlgTitle() {return m_msgBundle.getMessage("5502", false);}

    /**
     * Frame that contains this page's content, used as the parent of every dialog and alert the
     * page opens.
     */
    protected BufferedFrame getFrame()
    {
        return VtxWindowsUtil.getFrame( getContent());
    }
    
    /**
     * Base of the job name; JobSubmitter appends "_" and a padded sequence number to it.
     */
    protected String getJobName() {
        return m_msgBundle.getMessage("5502", false);
    }

    protected void initializePage()
    {
        System.out.println("VtosSMSummaryPage : initializePage");
    }
    
    protected void onCreatePage()
    {
        // The titled panel is registered as the page panel before the editor and buttons are added
        // inside it.
        EwtContainer titledPanel = createTitledPanel();
        createPagePanel(titledPanel);
        Container borderPanel = new EwtContainer();
        titledPanel.add(borderPanel, BorderLayout.CENTER);
        borderPanel.setLayout(new BorderLayout(0, 10));
        
        // Read-only editor with PL/SQL highlighting; its text is filled in by onSetActive rather
        // than here.
        recommField = new CodeEditor("", PLSQL.getLanguage());
        recommField.setEditable(false);
        recommField.setTextStyleMap(TextStyleMap.getDefault());
        ScrollBox recommScrollBox = new ScrollBox(recommField, 0, 0);
        borderPanel.add(recommScrollBox, BorderLayout.CENTER);
        
        Container btnPanel = new EwtContainer();
        btnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        
        // The submit button is created only when an OMS connection exists, while the save button
        // is always present.
        if (wizard.isConnectToOMS()) {
            submitJobBtn = new LWButton(m_msgBundle.getMessage("6272", false));
            submitJobBtn.addActionListener(this);
            btnPanel.add(submitJobBtn);
        }
        
        saveBtn = new LWButton(m_msgBundle.getMessage("6013", false));
        saveBtn.addActionListener(this);
        btnPanel.add(saveBtn);
        
        borderPanel.add(btnPanel, BorderLayout.SOUTH);
         
        setHelpBook("master");
        setHelpTopic("vtolap_summary_advisor_wizard_recommendations");
    }
   
    /**
     * Asks for a target file with a modal save dialog and writes the editor's whole text to it,
     * replacing any existing content.
     */
    private void onSave() {
        String dialogTitle = m_msgBundle.getMessage("6014", false);
        FileDialog fileDlg = new FileDialog(getFrame(), dialogTitle, FileDialog.SAVE);
        fileDlg.show();
        String dir = fileDlg.getDirectory();
        String file = fileDlg.getFile();
        // getFile returns null when the user cancels the dialog, so nothing is written in that
        // case.
        if (file!=null) {
            try {
                File outFile = new File(dir, file);
                FileWriter writer = new FileWriter(outFile);
                writer.write(recommField.getText());
                writer.close();
            }
            catch (IOException e) {
                // A write failure is reported with an alert and not rethrown; the dialog is
                // disposed on both paths.
                VtosSMDimensionPage.showAlert(getFrame(), m_msgBundle.getMessage("6012", false), 
                                    0, 1);
            }
        }
        fileDlg.dispose();
    }
    
    protected void onSetActive()
    {
        System.out.println("onSetActive");
      
        // The fetch happens only when the wizard marks the recommendations stale, so switching
        // back to this page does not query again.
        if (wizard.recommRefreshNeeded) {
            String recomm = "";
            try {
                // If either exception is thrown, recomm keeps its empty value, so the editor is
                // cleared and the flag is still reset below; no retry happens until the wizard
                // sets the flag again.
                recomm = obj.getRecommendations();
            } catch (VdbLostConnectionException e) {
                e.printStackTrace();
                VtosSMDimensionPage.showAlert(getFrame(), m_msgBundle.getMessage("6011", false), 
                                        0, 1);
            } catch (VdbSQLException e) {
                e.printStackTrace();
                VtosSMDimensionPage.showAlert(getFrame(), m_msgBundle.getMessage("6011", false), 
                                        0, 1);
            }
            recommField.setText(recomm);
            wizard.recommRefreshNeeded = false;
        }
    }
    
    /**
     * Wraps the job submission in a JobSubmitter and hands it to a CancelAlert along with the
     * dialog title, the message and a thread name; the alert is disposed once runAlert returns.
     */
    private void onSubmitJob() {
        System.out.println("onSubmitJob");
        
        String sql = "SELECT * FROM ALL_OBJECTS;";
        
        if (!sql.equals("")) {
            CancelAlert cdlg = 
              new CancelAlert(getFrame(), getCancelDlgTitle(), 
              getCancelDlgMsg(), "Objects-SubmitJob-Thread", 
              new JobSubmitter(sql, getJobName()));
            cdlg.runAlert();
            cdlg.dispose();
        }
    }
    
    /**
     * Replaces the summary manager used for later recommendation fetches, narrowing the generic
     * object to the summary manager type.
     */
    public void setObject(VboObject obj)
    {
        this.obj = VbosSummaryManagerHelper.narrow(obj);
    }
    
    /**
     * Runnable job builder for the submit action; it also carries a cancel flag that cancel() sets
     * under the submitter's own lock.
     */
    protected class JobSubmitter implements Runnable, Cancelable
    {
        public JobSubmitter(String sqlText, String baseJobName) 
        {
            m_sqlText = sqlText;
            // The name is built once, when the submitter is constructed, and this runs the
            // repository query; with base "X" and sequence value 42 the name is "X_0042".
            m_jobName = new StringBuffer(String.valueOf(baseJobName)).
                append("_").append(getNextUniqueID()).toString();
        }
    
        public void cancel()
        {
            synchronized (this)
            {
                _canceled = true;
            }
        }
        
        /**
         * Reads the next value of a repository sequence and left-pads it with zeros to four
         * characters; any failure is traced and swallowed, and an empty string is returned.
         */
        protected String getNextUniqueID()
        {
            String id = "";
            try {
                wizard.getClient();
                // Opens a repository session on the backend server, keyed by the EM client's
                // session key.
                VdbCORBASession session = EMClient.getBackendVboDBServer().getRepositorySession(wizard.getClient().getSessionKey());
                if ( session!=null )
                {
                    String results[][] = session.executeQuery("SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL");
                    final String ZEROS = "0000";
                    // With no rows the id stays empty, so the job name would end in a bare
                    // underscore.
                    if ( results!=null && results.length>0 )
                    {
                        String val = results[0][0];
                        int valLen = val.length();
                        // Example: value "42" has length 2, so substring(0, 2) of ZEROS gives "00"
                        // and the id is "0042"; a five-digit value gets max(0, -1) = 0 zeros.
                        id = ZEROS.substring(0, Math.max(0, 4 - valLen)) +
                            val; // values of more than 4 digits are used unpadded
                    }
                }
            } catch (VdbLostConnectionException lce) {
                VxxtTRACE.out("VdbLostConnectionException from FinishPage.GetNextUniqueID : " + 
                                lce.reason);
                VxxtTRACE.stackTrace(lce);
            } catch (VdbSQLException sql) {
                VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : "+ sql.reason);
                VxxtTRACE.stackTrace(sql);
            } catch (VxxInvalidOEMKeyException ike) {
                VxxtTRACE.out("VtosDBSubmitJobPropertySheet.validatePreferredCredential(): VxxInvalidOEMKeyException: " + ike.reason);
                VxxtTRACE.stackTrace(ike);
            }
            return id;
        }
        
        public boolean isCancelled()
        {
            return _canceled;
        }
    
        /**
         * Configures and commits the job in a fixed order: manager, new job, name, target type,
         * targets, task, dependencies, schedule, then commit. Each failing step shows an alert and
         * returns, so a later step never runs on a partly configured job.
         */
        public void run() 
        {
            Job job = null;
            JobManager jobMgr = null;
            
            if ( session==null )
            {
                return;
            }
            
            // The credential check runs before any job object is created, so a refused credential
            // leaves nothing behind on the job manager.
            if(!validatePreferredCredential())
                return;
            
            try {
                jobMgr = wizard.getClient().getJobManager();
            }
            catch (InitException ie) {
                showExceptionAlert(ie);
                return;
            }
            
            try {
                job = jobMgr.createNewJob();
                job.setImmediateNotificationMode(true);
            }
            catch (AuthorizationException ae) {
                showExceptionAlert(ae);
                return;
            }
            catch (BadAttributeException bae) {
                showExceptionAlert(bae);
                return;
            }
            catch (InternalException ie) {
                showExceptionAlert(ie);
                return;
            }
            // A null job without an exception is reported with message 6101 instead of an
            // exception alert.
            if ( job==null ) 
            {
                VtosSMDimensionPage.showAlert(
                    getFrame(), m_msgBundle.getMessage("6101", false), 1, 1);
                return;
            }
            
            try {
                job.setName(m_jobName);
            }
            catch (Exception e) {
                showExceptionAlert(e);
                return;
            }
            
            try {
                // The target type set here matches the type string given to the Target built
                // below.
                job.setTargetType("oracle_sysman_database");
            }
            catch (AttrNotModifyableException anme) {
                showExceptionAlert(anme);
                return;
            }
            catch (AuthorizationException ae) {
                showExceptionAlert(ae);
                return;
            }
            Target targets[] = new Target[1];
            try {
                // The single target is the database service of this page's session.
                targets[0] = new Target(session.getService(), "oracle_sysman_database");
                job.setTargets(targets);
            }
            catch (NotYetSupportedException nyse) {
                showExceptionAlert(nyse);
                return;
            }
            catch (AuthorizationException ae) {
                showExceptionAlert(ae);
                return;
            }
            
            try {
                // One SQL*Plus task that runs m_sqlText with the session's own username and
                // password.
                RunSQLPlus[] tasks = new RunSQLPlus[1];
                tasks[0] = new RunSQLPlus();
                tasks[0].setUsername(session.getUsername());
                tasks[0].setPassword(session.getPassword());
                tasks[0].setScript(m_sqlText);
                tasks[0].setOverride("true");
                job.setTasks(tasks);
            }
            catch (AttrNotModifyableException e) {
                showExceptionAlert(e);
                return;
            }
            catch (AuthorizationException e) {
                showExceptionAlert(e);
                return;
            }
            catch (SecureCommException e) {
                showExceptionAlert(e);
                return;
            }
            
            // Construct the TaskDependencies object:
            SingleTaskDependency std = null;
            // A single dependency wraps the one task in the dependency structure that
            // setTaskDependencies expects.
            std = new SingleTaskDependency();
            TaskDependencies deps = null;
            try {
                deps = new TaskDependencies(std);
            }
            catch (BadParameterException bpe)
            {
                showExceptionAlert(bpe);
                return;
            }
            
            try {
                job.setTaskDependencies(deps);
            }
            catch (AttrNotModifyableException anme) {
                showExceptionAlert(anme);
                return;
            }
            catch (BadParameterException bpe) {
                showExceptionAlert(bpe);
                return;
            }
            catch (AuthorizationException ae) {
                showExceptionAlert(ae);
                return;
            }
        
            // Immediate schedule details, so the job is scheduled as soon as it is committed.
            Schedule schedule = new Schedule(new ImmediateScheduleDetails());

            try {
                job.setSchedule(schedule);
            }
            catch (AuthorizationException ae) {
                showExceptionAlert(ae);
                return;
            }
            catch (NotYetSupportedException nyse) {
                showExceptionAlert(nyse);
                return;
            }
            
            try {
                // Commit mode is switched on before commit is called.
                job.setCommitMode(true);
                job.commit();
            } catch (AuthorizationException ae) {
                showExceptionAlert(ae);
                return;
            } catch (InternalException ie) {
                showExceptionAlert(ie);
                return;
            } catch (BadAttributeException bae) {
                showExceptionAlert(bae);
                return;
            } catch (PreferredCredentialsNotSetException pcnse) {
                showExceptionAlert(pcnse);
                return;
            }
            
            
            // The success text is message 6100 followed by the quoted job name, for example the
            // message plus "X_0042" in quotes.
            VtosSMDimensionPage.showAlert(getFrame(), 
                m_msgBundle.getMessage("6100", false) + "\"" + m_jobName + "\"", 2, 1);

        }
        
        String m_sqlText;
        String m_jobName;
        private boolean _canceled;
    }

    /**
     * Shows the exception in an alert parented to the page frame; every failing step of the job
     * submission uses it.
     */
    private void showExceptionAlert(Exception e)
    {
        (new ExceptionAlert(getFrame(), e, 1, 1)).runAlert();
    }
    
    /**
     * True only when the credential helper returns a session.
     */
    public boolean validatePreferredCredential()
    {
        // The session's service name is both the credential target and the job target.
        String target = session.getService();
        
        VdbIDLSession username = null;
	    username = VtoDBObjectCommandHandler.validatePreferredCredential(wizard.getClient(),
	    											getFrame(), target, true, true, session);

        if(username == null)
            return false;
        else
            return true;
    }    
}
