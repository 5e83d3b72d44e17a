/*
 * Property sheet for a snapshot item that, while the item is being created, offers a Submit Job
 * button beside OK, Cancel, Show SQL and Help, and checks the general and refresh pages before
 * Apply or OK go through. Submitting first runs validatePreferredCredential, which opens a
 * database session with the user's stored preferred credentials and checks privileges, database
 * state and node credentials. Only when that returns true does onSubmitJob build a Job through the
 * client's JobManager. The job targets the item's database service, runs the item's create-job
 * script as one DBA script task, is scheduled immediately and is committed. Every failure shows an
 * alert and stops the sequence.
 */
package oracle.sysman.vto.vtol;

import java.awt.event.ActionEvent;

import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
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
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtolOneSnapshotItemPropertySheet extends VtoDBPropertySheet
{

    /**
     * Read in onSubmitJob and validatePreferredCredential through getBackendObj(); the
     * one-argument constructor leaves it null, so those paths need the three-argument constructor.
     */
    private VtolOneSnapshotItem m_vtoObj;
    /**
     * When null, no Submit Job button is added, onSubmitJob returns at once, and onOK tells the
     * refresh page that job submission is not available.
     */
    private EMClient m_client;
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    private static MessageBundle m_vtolMsgBundle = new MessageBundle("Vtol");
    /**
     * Assigned only by addSubmitJobButton; while it stays null, the source comparison in
     * actionPerformed never matches.
     */
    private PushButton submitJobButton;

    /**
     * Leaves both client and object null, so job submission is disabled for sheets built this way.
     */
    public VtolOneSnapshotItemPropertySheet(ImageLoader loader)
    {
        super(loader);
        m_client = null;
        m_vtoObj = null;
    }

    public VtolOneSnapshotItemPropertySheet(ImageLoader loader, EMClient client, VtolOneSnapshotItem vtoObj)
    {
        super(loader);
        m_client = client;
        m_vtoObj = vtoObj;
    }

    /**
     * The base class handles its own buttons first; a CORBA SystemException raised while
     * submitting the job is passed to Client.corbaExceptionEncountered instead of propagating.
     */
    public void actionPerformed(ActionEvent event)
    {
        super.actionPerformed(event);
        try
        {
            if(event.getSource() == submitJobButton)
                onSubmitJob();
        }
        catch(SystemException e)
        {
            Client.corbaExceptionEncountered(e);
        }
    }

    /**
     * In creating mode the buttons are added in this order: OK (labelled from message 3008),
     * Submit Job (only with a client that was not an alternate login), Cancel, Show SQL (only for
     * a VtoDBObject), then Help. Otherwise the base set is used.
     */
    protected void addButtons()
    {
        boolean flag = getObject() instanceof VtoDBObject;
        if(getObject().isCreating())
        {
            addOKButton(m_vtoMsgBundle.getMessage("3008", false));
            if(m_client != null && !m_client.wasAlternateLogin())
                addSubmitJobButton();
            addCancelButton();
            if(flag)
                addShowSQLButton();
            addHelpButton();
        } else
        {
            super.addButtons();
        }
    }

    protected PushButton addSubmitJobButton()
    {
        return addSubmitJobButton(m_vtolMsgBundle.getMessage("3982", false));
    }

    /**
     * Keeps the created button in submitJobButton so actionPerformed can recognise its events.
     */
    protected PushButton addSubmitJobButton(String s)
    {
        submitJobButton = addOneButton(s);
        return submitJobButton;
    }

    /**
     * Batch update mode skips page checks; otherwise page 0 is reinitialised first so
     * queryRewriteCheck sees its current state, and the apply goes ahead only if that check
     * passes.
     */
    public void onApply()
    {
        if(isBatchUpdateMode())
        {
            super.onApply();
            return;
        }
        // Assumes page 0 is the general page; a different page there makes this cast throw
        // ClassCastException.
        VtolOneSnapshotItemGenPage genPage = (VtolOneSnapshotItemGenPage)getPageAt(0);
        genPage.initializePage();
        if(genPage.queryRewriteCheck())
            super.onApply();
    }

    /**
     * The three checks short-circuit in order: query rewrite, prebuilt table, then the refresh
     * page's immediate-refresh check. A failed check skips the later ones and the base OK.
     */
    public void onOK()
    {
        if(isBatchUpdateMode())
        {
            super.onOK();
            return;
        }
        // The cursor is changed before the page checks and reset afterwards whether or not
        // super.onOK ran.
        changeCursor(3);
        System.out.println("************* change cursor to wait");
        VtolOneSnapshotItemGenPage genPage = (VtolOneSnapshotItemGenPage)getPageAt(0);
        VtolOneSnapshotItemRefreshPage refreshPage = (VtolOneSnapshotItemRefreshPage)getPageAt(1);
        // The refresh page receives the same client-and-not-alternate-login condition that decides
        // whether the Submit Job button exists.
        if(genPage.queryRewriteCheck() && genPage.prebuiltTableValidate() && refreshPage.continueWithImmediateRefresh(m_client != null && !m_client.wasAlternateLogin()))
            super.onOK();
        System.out.println("************* change cursor to default");
        changeCursor(0);
    }

    /**
     * Each step runs only if the previous one succeeded: credentials, job creation, name, target
     * type, targets, task, dependencies, schedule, commit. An exception goes to
     * showExceptionAlert, which resets the cursor and calls cleanup, and the method returns
     * without committing.
     */
    public void onSubmitJob()
    {
        if(m_client == null)
            return;
        changeCursor(3);
        // validatePreferredCredential shows its own alerts, so this only restores the cursor
        // before returning.
        if(!validatePreferredCredential())
        {
            changeCursor(0);
            return;
        }
        JobManager jobManager;
        try
        {
            jobManager = m_client.getJobManager();
        }
        catch(InitException e)
        {
            showExceptionAlert(e);
            return;
        }
        Job job;
        try
        {
            job = jobManager.createNewJob();
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(InternalException e)
        {
            showExceptionAlert(e);
            return;
        }
        // A null job gets a message 3961 alert and a trace line instead of an exception alert.
        if(job == null)
        {
            showAlert(m_vtolMsgBundle.getMessage("3961", false), 1, 1);
            VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.onSubmitJob() Job creation failed");
            return;
        }
        VbolOneSnapshotItem item = VbolOneSnapshotItemHelper.narrow(m_vtoObj.getBackendObj());
        // The job name is message 3962, a space, then schema and object name; for schema SCOTT and
        // object MV1 it ends in "SCOTT.MV1". It is reused in the success alert.
        String s = (new StringBuffer(String.valueOf(m_vtolMsgBundle.getMessage("3962", false)))).append(" ").append(item.getSchemaName()).append(".").append(item.getObjectName()).toString();
        try
        {
            job.setName(s);
        }
        catch(Exception e)
        {
            showExceptionAlert(e);
            return;
        }
        try
        {
            // The same database target type string is used here and for the Target built below, so
            // type and target agree.
            job.setTargetType("oracle_sysman_database");
        }
        catch(AttrNotModifyableException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert(e);
            return;
        }
        // One-element array: the job runs against the single database named by the item's service
        // name.
        Target targets[] = new Target[1];
        try
        {
            targets[0] = new Target(item.getServiceName(), "oracle_sysman_database");
            job.setTargets(targets);
        }
        catch(VboInsufficientInitException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(NotYetSupportedException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert(e);
            return;
        }
        try
        {
            // A single DBA script task carries the item's username, password and role and runs the
            // script returned by getCreateJobScript, with override set to "true".
            RunDBAScript scripts[] = new RunDBAScript[1];
            scripts[0] = new RunDBAScript();
            scripts[0].setUsername(item.getUsername());
            scripts[0].setPassword(item.getPassword());
            scripts[0].setRole(item.getRole());
            item.getDefinitionText();
            scripts[0].setScript(item.getCreateJobScript());
            scripts[0].setOverride("true");
            job.setTasks(scripts);
        }
        catch(VboInsufficientInitException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(AttrNotModifyableException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(SecureCommException e)
        {
            showExceptionAlert(e);
            return;
        }
        // The job gets one default SingleTaskDependency wrapped in a TaskDependencies object.
        TaskDependencies dependencies = null;
        SingleTaskDependency dependency = new SingleTaskDependency();
        try
        {
            dependencies = new TaskDependencies(dependency);
        }
        catch(BadParameterException e)
        {
            showExceptionAlert(e);
            return;
        }
        try
        {
            job.setTaskDependencies(dependencies);
        }
        catch(AttrNotModifyableException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(BadParameterException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert(e);
            return;
        }
        // An ImmediateScheduleDetails schedule makes the job run as soon as it is committed.
        Schedule schedule = new Schedule(new ImmediateScheduleDetails());
        try
        {
            job.setSchedule(schedule);
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(NotYetSupportedException e)
        {
            showExceptionAlert(e);
            return;
        }
        try
        {
            // Commit mode is set before commit() is called.
            job.setCommitMode(true);
            job.commit();
        }
        catch(AuthorizationException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(InternalException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(BadAttributeException e)
        {
            showExceptionAlert(e);
            return;
        }
        catch(PreferredCredentialsNotSetException e)
        {
            showExceptionAlert(e);
            return;
        }
        // Reached only after a successful commit: the cursor is restored, message 3960 is shown
        // followed by the job name, and cleanup is called.
        changeCursor(0);
        showAlert((new StringBuffer(String.valueOf(m_vtolMsgBundle.getMessage("3960", false)))).append(s).toString(), 2, 1);
        cleanup();
    }

    /**
     * Modal alert parented to the sheet's frame; the two ints go to AppAlert unchanged.
     */
    private void showAlert(String s, int i, int j)
    {
        AppAlert appalert = new AppAlert(VtxWindowsUtil.getFrame(this), s, i, j);
        appalert.runAlert();
    }

    /**
     * Besides showing the exception, this restores the cursor and calls cleanup, so each exception
     * exit in onSubmitJob leaves the sheet in the same state as a successful submit.
     */
    private void showExceptionAlert(Exception exception)
    {
        changeCursor(0);
        ExceptionAlert exceptionalert = new ExceptionAlert(VtxWindowsUtil.getFrame(this), exception, 1, 1);
        exceptionalert.runAlert();
        cleanup();
    }

    public void updateShowSQLText(String s)
    {
        ((LWTextComponent)m_sqlTextArea).setText(s);
    }

    /**
     * Returns true only when a session opened with the stored preferred credentials reports
     * database state 3, passes the system-privilege check on a real connection, and the node's
     * preferred credential has a non-empty username and password. Every other path shows an alert
     * and returns false.
     */
    private boolean validatePreferredCredential()
    {
        VbolOneSnapshotItem item = VbolOneSnapshotItemHelper.narrow(m_vtoObj.getBackendObj());
        String s = "";
        try
        {
            s = item.getServiceName();
        }
        catch(VboInsufficientInitException e)
        {
            showExceptionAlert(e);
            return false;
        }
        // An empty service name stops validation with message 3989 before any server or user
        // lookup.
        if(s.equals(""))
        {
            showAlert(m_vtolMsgBundle.getMessage("3989", true), 0, 1);
            return false;
        }
        // i marks a complete node credential and j a complete database credential; j is later set
        // to 1 once the session reaches state 3.
        boolean flag = false;
        VdbIDLSession session = null;
        int i = 0;
        int j = 0;
        String s2 = "";
        String nodeName = "";
        // Fetched once and used as parent for alerts and for closing the session on each exit
        // path.
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        try
        {
            // A missing backend server gives message 2014; a missing user manager, current user or
            // session key each give message 2015.
            VboDBServer dbServer = EMClient.getBackendVboDBServer();
            if(dbServer == null)
            {
                showAlert(m_vtoMsgBundle.getMessage("2014", true), 0, 1);
                return false;
            }
            UserManager userManager = m_client.getUserManager();
            if(userManager == null)
            {
                showAlert(m_vtoMsgBundle.getMessage("2015", true), 0, 1);
                return false;
            }
            User user = userManager.getCurrentUser();
            if(user == null)
            {
                showAlert(m_vtoMsgBundle.getMessage("2015", true), 0, 1);
                return false;
            }
            VxxOEMKey sessionKey = m_client.getSessionKey();
            if(sessionKey == null)
            {
                showAlert(m_vtoMsgBundle.getMessage("2015", true), 0, 1);
                VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
                // The current user is released on each early exit after it was obtained, as well
                // as after both credentials are read.
                user.release();
                return false;
            }
            // Without job access, an alert with a help topic on job permissions is shown and
            // validation stops.
            if(!VtoDBObjectCommandHandler.hasAccessToJob(m_client, sessionKey))
            {
                AppAlert alert = new AppAlert(frame, 0, 9);
                alert.setMessage(m_vtoMsgBundle.getMessage("4304", false));
                alert.setHelpBook("master");
                alert.setHelpTopic("VtcxPermissionsPage_job");
                alert.runAlert();
                user.release();
                return false;
            }
            // The node is found from the database target, so the node credential checked is that
            // of the host running this database.
            nodeName = m_client.getTargetManager().getNode(new Target(s, "oracle_sysman_database")).name;
            PreferredCredential preferredcredential = user.getPreferredCredential(new Target(nodeName, "oracle_sysman_node"));
            PreferredCredential preferredcredential1 = user.getPreferredCredential(new Target(s, "oracle_sysman_database"));
            user.release();
            // Complete means non-null and non-empty username and password; a credential with
            // username "sys" and password "" leaves i at 0.
            if(preferredcredential != null && preferredcredential.getUsername() != null && !preferredcredential.getUsername().equals("") && preferredcredential.getPassword() != null && !preferredcredential.getPassword().equals(""))
                i = 1;
            if(preferredcredential1 != null && preferredcredential1.getUsername() != null && !preferredcredential1.getUsername().equals("") && preferredcredential1.getPassword() != null && !preferredcredential1.getPassword().equals(""))
                j = 1;
            // Opens a session using the server-side preferred credentials for this session key and
            // service; any failure is handled by the catch blocks below.
            session = new VdbIDLSession(dbServer.getSessionPrefCreds(sessionKey, s));
            if(session != null)
            {
                // A real connection lacking system privileges is closed and reported from the
                // VtaDB bundle (message 1000), with a login-privilege help topic.
                if(session.isRealConnection() && !session.checkSysPrivs())
                {
                    VtoDBObjectCommandHandler.closeSession(frame, session);
                    AppAlert alert = new AppAlert(frame, 0, 9);
                    alert.setMessage(MessageBundle.getMessageBundle("VtaDB").getMessage("1000", true));
                    alert.setHelpBook("master");
                    alert.setHelpTopic("VTALoginNoPrivilege");
                    alert.runAlert();
                    return false;
                }
                int k = -1;
                // Any state other than 3 closes the session and returns false; state 1 shows
                // message 3990, state 2 shows message 3991, and other states show no alert.
                k = session.getDatabaseState();
                if(k != 3)
                {
                    if(k == 1)
                        showAlert(m_vtolMsgBundle.getMessage("3990", false), 1, 9);
                    else
                    if(k == 2)
                        showAlert(m_vtolMsgBundle.getMessage("3991", false), 1, 9);
                    VtoDBObjectCommandHandler.closeSession(frame, session);
                    return false;
                }
                // An open session in state 3 proves the database credentials work, so j is set
                // even if the stored database credential was incomplete.
                j = 1;
                // Without complete node credentials the session is closed and set to null, so the
                // method returns false after the alert below.
                if(i == 0)
                {
                    VtoDBObjectCommandHandler.closeSession(frame, session);
                    session = null;
                }
            }
            // Alerts by combination: both missing gives message 3992 with the node name, only
            // database missing gives message 3993, and only node missing gives message 3994 with
            // the node name.
            if(j == 0 && i == 0)
            {
                String args[] = new String[1];
                args[0] = nodeName;
                showAlert(m_vtolMsgBundle.getMessage("3992", false, args), 2, 9);
            } else
            if(j == 0)
                showAlert(m_vtolMsgBundle.getMessage("3993", false), 2, 9);
            else
            if(i == 0)
            {
                String args[] = new String[1];
                args[0] = nodeName;
                showAlert(m_vtolMsgBundle.getMessage("3994", false, args), 2, 9);
            }
        }
        catch(BadParameterException e)
        {
            // Each catch below traces the error, shows message 2008 with the detail, then closes
            // the session and sets it to null so the method returns false. The session may still
            // be null here if the exception came before it was opened.
            VxxtTRACE.out((new StringBuffer("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): BadParameterException: ")).append(e.getMessage()).toString());
            e.printStackTrace();
            showAlert((new StringBuffer(String.valueOf(m_vtoMsgBundle.getMessage("2008", false)))).append(e.getMessage()).toString(), 0, 1);
            VtoDBObjectCommandHandler.closeSession(frame, session);
            session = null;
        }
        catch(InitException e)
        {
            VxxtTRACE.out((new StringBuffer("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): InitException: ")).append(e.getMessage()).toString());
            e.printStackTrace();
            showAlert((new StringBuffer(String.valueOf(m_vtoMsgBundle.getMessage("2008", false)))).append(e.getMessage()).toString(), 0, 1);
            VtoDBObjectCommandHandler.closeSession(frame, session);
            session = null;
        }
        catch(InternalException e)
        {
            VxxtTRACE.out((new StringBuffer("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): InternalException: ")).append(e.getMessage()).toString());
            e.printStackTrace();
            showAlert((new StringBuffer(String.valueOf(m_vtoMsgBundle.getMessage("2008", false)))).append(e.getMessage()).toString(), 0, 1);
            VtoDBObjectCommandHandler.closeSession(frame, session);
            session = null;
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out((new StringBuffer("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbSQLException: ")).append(e.reason).toString());
            // When the database credential was incomplete or the error code is 1017, a credential
            // alert is shown: message 3992 with the node name if the node credential is also
            // missing, otherwise message 3993. Other SQL errors show message 2008 with the reason.
            if(j == 0 || e.oracleError == 1017)
            {
                if(i == 0)
                {
                    String args[] = new String[1];
                    args[0] = nodeName;
                    showAlert(m_vtolMsgBundle.getMessage("3992", false, args), 2, 9);
                } else
                {
                    showAlert(m_vtolMsgBundle.getMessage("3993", false), 2, 9);
                }
            } else
            {
                String message = m_vtoMsgBundle.getMessage("2008", false);
                String reason = e.reason;
                if(reason != null)
                    message = (new StringBuffer(String.valueOf(message))).append(reason).toString();
                showAlert(message, 0, 1);
            }
            VtoDBObjectCommandHandler.closeSession(frame, session);
            session = null;
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out((new StringBuffer("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbLostConnectionException: ")).append(e.reason).toString());
            showAlert((new StringBuffer(String.valueOf(m_vtoMsgBundle.getMessage("2008", false)))).append(e.reason).toString(), 0, 1);
            VtoDBObjectCommandHandler.closeSession(frame, session);
            session = null;
        }
        catch(VxxInvalidOEMKeyException e)
        {
            VxxtTRACE.out((new StringBuffer("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VxxInvalidOEMKeyException: ")).append(e.reason).toString());
            showAlert((new StringBuffer(String.valueOf(m_vtoMsgBundle.getMessage("2008", false)))).append(e.reason).toString(), 0, 1);
            VtoDBObjectCommandHandler.closeSession(frame, session);
            session = null;
        }
        catch(Exception e)
        {
            // Unexpected exceptions show an alert only if they carry a non-empty message;
            // otherwise validation fails silently.
            String message = e.getMessage();
            if(message != null && !message.equals(""))
                showAlert((new StringBuffer(String.valueOf(m_vtoMsgBundle.getMessage("2008", false)))).append(message).toString(), 0, 1);
            VtoDBObjectCommandHandler.closeSession(frame, session);
            session = null;
        }
        // Success depends only on the session still being open; every failure path sets it to null
        // or returns early.
        if(session != null)
            flag = true;
        return flag;
    }
}
