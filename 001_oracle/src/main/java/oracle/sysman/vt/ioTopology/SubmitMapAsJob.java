/*
 * Submits a SQL script as a job that runs immediately against the database service of the given
 * session. submit builds the job through the runtime's job manager in a fixed order. It sets the
 * name, which is a message plus a zero-padded repository sequence value, then the target type and
 * one target, then one script task carrying the session's credentials. After that it adds a
 * single-task dependency and an immediate schedule, then commits. At each step a caught exception
 * shows an exception alert and returns, so later steps never run. Only a full commit reaches the
 * confirmation alert. The refresh flag picks which messages form the job name and the confirmation
 * text.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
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
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;



public class SubmitMapAsJob 
{
    private static MessageBundle m_vtoMsgBundle = null;
    private VdbIDLSession m_session = null;
    private BufferedFrame m_frame;
    /**
     * Resolved once in the constructor; submit and GetNextUniqueID both look up their resources
     * from it.
     */
    ClientRuntime m_client;
    private String m_sqlText;
    private boolean m_bRefreshMap;
    
    public SubmitMapAsJob(VdbIDLSession session, BufferedFrame frame, 
                          String sqlText, boolean bRefreshMap)
    {
        m_session = session;
        m_frame = frame;
        m_client = ClientRuntime.getDefault();
        m_sqlText = sqlText;
        m_bRefreshMap = bRefreshMap;
    }
    
    /**
     * Returns the next value of a repository sequence, left-padded with zeros to at least four
     * characters. It returns an empty string when there is no repository session, when the query
     * gives no rows, or when one of the three caught exceptions occurs.
     */
    private String GetNextUniqueID()
    {
        String nextUniqueId = "";
        
        EMClient client = (EMClient)m_client.getResource("EMSDK_CLIENT_RSC");
        try
        {
            // The repository session is looked up with this client's session key.
            VdbCORBASession repositorySession = EMClient.getBackendVboDBServer().getRepositorySession(client.getSessionKey());
            if(repositorySession != null)
            {
                String query = "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL";
                String[][] results = repositorySession.executeQuery(query);
                String uniquifier = "0000";
                if (results != null && results.length > 0)
                {
                    String rawId = results[0][0];
                    // For example, raw id "42" gives length 2 and pad "00", producing "0042". Raw
                    // id "12345" gives max(0, -1) = 0, so no padding is added.
                    int len = rawId.length();
                    // left-pad the id with zeros to four digits
                    nextUniqueId = uniquifier.substring(0, Math.max(0, 4 - len)) + rawId;
                }
            }
        }
        catch(VdbLostConnectionException e)
        {
            // These failures are only traced, not shown to the user; the caller gets an empty
            // suffix instead.
            VxxtTRACE.out("VdbLostConnectionException from FinishPage.GetNextUniqueID : " + e.reason);
            VxxtTRACE.stackTrace(e);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : " + e.reason);
            VxxtTRACE.stackTrace(e);
        }
        catch(VxxInvalidOEMKeyException e)
        {
            VxxtTRACE.out("FinishPage.validatePreferredCredential(): VxxInvalidOEMKeyException: " + e.reason);
            VxxtTRACE.stackTrace(e);
        }
        
        return nextUniqueId;
  }
    
    protected void changeCursor(int cursor)
    {
          VtxWindowsUtil.setCursor(cursor, m_frame);
    }

    private void showAlert(String msg, int type, int buttons)
    {
            AppAlert alert = null;
            alert = new AppAlert(m_frame, msg, type, buttons);
            alert.runAlert();
    }
    
    private void showExceptionAlert(Exception e)
    {
        // Resets the cursor to the default before the modal alert, so the failure paths in submit
        // do not leave a cursor set earlier by a caller.
        changeCursor(Frame.DEFAULT_CURSOR);
            ExceptionAlert a = new ExceptionAlert(m_frame, e, 1, 1);
            a.runAlert();  
    }
    
    
public void submit()
{
    // The job manager comes from the same runtime that GetNextUniqueID queries for the client.
    JobManager jobManager = (JobManager)m_client.getResource("EMSDK_JOB_MGR_RSC");
    Job job = null;
    
        try
        {
            job = jobManager.createNewJob();
        }
        catch (AuthorizationException e1)
        {
            showExceptionAlert(e1);
            return;
        }
        catch (InternalException e1)
        {
            showExceptionAlert(e1);
            return;
        }
        // A null job without an exception is only traced; the user sees no alert.
        if (job == null)
        {
            VxxtTRACE.out("COULD NOT CREATE JOB OBJECT");
            return;
        }
        
        String m_sText = "";
        
        String baseJobName;
        // The refresh flag chooses between two message keys for the base job name.
        if(m_bRefreshMap)
        {
            baseJobName = LayoutBean.getMessage("3002");
        }
        else
        {
            baseJobName = LayoutBean.getMessage("3003");
        }
        // For example, the base name followed by "0042". If the id lookup failed, the name is the
        // base message alone.
        String uniqueJobName = baseJobName + GetNextUniqueID();
        try
        {
            // Any exception from setName is caught here, not just specific types.
            job.setName(uniqueJobName);
        }
        catch (Exception e2)
        {
            showExceptionAlert(e2);
            return;
        }
        
        try
        {
            job.setTargetType("oracle_sysman_database");
        }
        catch (AttrNotModifyableException e4)
        {
            showExceptionAlert(e4);
            return;
        }
        catch (AuthorizationException e4)
        {
            showExceptionAlert(e4);
            return;
        }
        // The single target is the session's service name, paired with the same target type string
        // given to setTargetType above.
        Target[] targets = new Target[1];
        try
        {
            targets[0] = new Target(m_session.getService(), "oracle_sysman_database");
            job.setTargets(targets);
        }
        catch (NotYetSupportedException e5)
        {
            showExceptionAlert(e5);
            return;
        }
        catch (AuthorizationException e5)
        {
            showExceptionAlert(e5);
            return;
        }
        
        
        // One task: the SQL text together with the session's username, password and role, all set
        // before setTasks hands the array to the job.
        RunDBAScript[] rdScripts = null;
        try
        {
            rdScripts = new RunDBAScript[1];
            RunDBAScript rs = new RunDBAScript();
            rs.setScript(m_sqlText);
            rdScripts[0] = rs;
            rdScripts[0].setUsername(m_session.getUsername());
            rdScripts[0].setPassword(m_session.getPassword());
            rdScripts[0].setRole(m_session.getRole());
            rdScripts[0].setOverride("true");
            
            job.setTasks(rdScripts);
            
        }
        catch (AttrNotModifyableException e6)
        {
            showExceptionAlert(e6);
            return;
        }
        catch (AuthorizationException e6)
        {
            showExceptionAlert(e6);
            return;
        }
        catch (SecureCommException e6)
        {
            showExceptionAlert(e6);
            return;
        }
        // A default SingleTaskDependency is wrapped in TaskDependencies before being set on the
        // job.
        SingleTaskDependency stDep = new SingleTaskDependency();
        
        TaskDependencies deps = null;
        try
        {
            deps = new TaskDependencies(stDep);
        }
        catch (BadParameterException e7)
        {
            showExceptionAlert(e7);
            return;
        }
        
        try
        {
            job.setTaskDependencies(deps);
        }
        catch (AttrNotModifyableException e8)
        {
            showExceptionAlert(e8);
            return;
        }
        catch (BadParameterException e8)
        {
            showExceptionAlert(e8);
            return;
        }
        catch (AuthorizationException e8)
        {
            showExceptionAlert(e8);
            return;
        }
        
        
        // An immediate schedule, so the job has no start time to compute.
        ImmediateScheduleDetails isd= new ImmediateScheduleDetails();
        
        Schedule sch = new Schedule(isd);
        try
        {
            job.setSchedule(sch);
        }
        catch (AuthorizationException e9)
        {
            showExceptionAlert(e9);
            return;
        }
        catch (NotYetSupportedException e9)
        {
            showExceptionAlert(e9);
            return;
        }
        
        try{
            // Commit mode is switched on before commit is called, and a failure in either shows an
            // exception alert.
            job.setCommitMode(true);
            job.commit();
        }
        catch (AuthorizationException e11)
        {
            showExceptionAlert(e11);
            return;
        }
        catch (InternalException e11)
        {
            showExceptionAlert(e11);
            return;
        }
        catch (BadAttributeException e11)
        {
            showExceptionAlert(e11);
            return;
        }
        catch (PreferredCredentialsNotSetException e11)
        {
            showExceptionAlert(e11);
            return;
        }
        // Only the success path resets the cursor here; the failure paths reset it in
        // showExceptionAlert.
        changeCursor(Frame.DEFAULT_CURSOR);
        
        String strUntitled;
        // A second message pair, chosen by the same flag as the job name, supplies the argument
        // for the confirmation text.
        if(m_bRefreshMap)
        {
            strUntitled = LayoutBean.getMessage("3004");
        }
        else
        {
            strUntitled = LayoutBean.getMessage("3005");
        }

        Object[] args = new Object[1];
        args[0] = strUntitled;

        // The chosen message is formatted into message 3006, and the job name is appended to the
        // result for the confirmation alert.
        String mapName = LayoutBean.getMessage("3006", args);
        
        // confirm that the submitting the job was successful.
        showAlert(mapName + uniqueJobName, 2, 1);       
    }
}
