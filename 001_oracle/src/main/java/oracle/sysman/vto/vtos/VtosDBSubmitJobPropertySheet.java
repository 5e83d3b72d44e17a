/*
 * Adds a Submit Job button to a database object property sheet. The button packages the object's
 * SQL text as a one-task RunSQLPlus job and commits it to the job manager to run at once. A click
 * is queued on a worker thread through VtoDBExecutor, which calls _onSubmitJob. After validation,
 * submitJobAndClose runs JobSubmitter from a CancelAlert, and JobSubmitter builds, names, targets,
 * schedules and commits the job using the sheet's lazily filled _client and _session fields. Each
 * failure shows an alert and re-enables the buttons, while success shows the job name and cleans
 * up the dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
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
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtosDBSubmitJobPropertySheet extends VtoDBPropertySheet implements ActionListener
{
  /**
   * Runnable handed to CancelAlert: run does the whole job submission, and cancel re-enables the
   * sheet's buttons and records the flag that isCancelled reports.
   */
  private class JobSubmitter implements Runnable, Cancelable
  {    private boolean _canceled;

    JobSubmitter()
    {
    }

    /**
     * Reads the next value of a repository sequence through the client's repository session and
     * pads it to at least four characters. It returns the empty string when the session is null,
     * the query gives no rows, or a caught exception occurs, and the job name then ends with a
     * bare underscore.
     */
    private String GetNextUniqueID() {
      String key   = "0000";
      String uniquekey = "";

      try {
        VdbCORBASession coraSes ;
        coraSes  = EMClient.getBackendVboDBServer().getRepositorySession( VtosDBSubmitJobPropertySheet.this._client.getSessionKey());

        if(coraSes != null)
        {
          String sql = "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL";
          String result[][] = coraSes.executeQuery(sql);
          if(result!=null && result.length>0)
          {
            uniquekey = result[0][0];
            // For example, a value of 7 has length 1, so substring(0,3) adds three zeros and gives
            // 0007; a value of 12345 gives max(0,-1)=0, so nothing is added and longer IDs are
            // kept whole.
            int len = uniquekey.length();
            // left-pad the sequence value with zeros to four digits
            uniquekey = key.substring(0,Math.max(0,4-len)) + uniquekey;
          }
        }
      } catch (VdbLostConnectionException ex) {
        VxxtTRACE.out("VdbLostConnectionException from FinishPage.GetNextUniqueID : " + ex.reason);
        VxxtTRACE.stackTrace(ex);
      } catch (VdbSQLException ex) {
        VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : " + ex.reason);
        VxxtTRACE.stackTrace(ex);
      }
      catch (VxxInvalidOEMKeyException e) {
        VxxtTRACE.out("VtosDBSubmitJobPropertySheet.validatePreferredCredential(): VxxInvalidOEMKeyException: " + e.reason);
        VxxtTRACE.stackTrace(e);
      }

      return uniquekey;
    }

    public void cancel()
    {
      // Setting the flag and re-enabling the buttons both happen under the submitter's own
      // monitor.
      synchronized(this)
      {
        _canceled = true;
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
      }
    }

    public boolean isCancelled()
    {
      return _canceled;
    }

    /**
     * Builds the job step by step. Each step that can throw is wrapped on its own, so a failure
     * shows its exception, re-enables all buttons and returns before any later step runs, and the
     * job is never committed.
     */
    public void run()
    {
      // _session and _client are taken from the edited object only while still null, so values set
      // by an earlier run are reused.
      VtosDBSubmitJobPropertySheet.this._session = VtosDBSubmitJobPropertySheet.this._session == null ? ((VtoDBObject)((VtoPropertySheet)VtosDBSubmitJobPropertySheet.this).getObject()).getVdbIDLSession() : VtosDBSubmitJobPropertySheet.this._session;
      VtosDBSubmitJobPropertySheet.this._client = VtosDBSubmitJobPropertySheet.this._client == null ? ((VtoEMClientConsumer)((VtoPropertySheet)VtosDBSubmitJobPropertySheet.this).getObject()).getClient() : VtosDBSubmitJobPropertySheet.this._client;

      // Buttons stay disabled while the job is built, so a second submission or further edits
      // cannot start part-way through.
      VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(false);

      // Without a session or client no job can be built, so the buttons are restored and the run
      // ends with no alert.
      if ((VtosDBSubmitJobPropertySheet.this._session == null) || (VtosDBSubmitJobPropertySheet.this._client == null))
      {
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      // validatePreferredCredential reads _session, so it must come after the null check above.
      if (!VtosDBSubmitJobPropertySheet.this.validatePreferredCredential())
      {
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      Target[] target = null;

      RunSQLPlus[] tasks = null;

      TaskDependencies taskDependencies = null;

      SingleTaskDependency taskDep = null;

      JobManager jobManager = null;

      Job job = null;

      try
      {
        jobManager = VtosDBSubmitJobPropertySheet.this._client.getJobManager();
        taskDep = null;
      }
      catch (InitException ie)
      {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(ie);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      try
      {
        job = jobManager.createNewJob();
        job.setImmediateNotificationMode(true);
      } catch (AuthorizationException aex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(aex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (BadAttributeException baex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(baex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (InternalException iex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(iex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      // createNewJob may give null without throwing, and that case shows message 6101 instead of
      // an exception alert.
      if (job == null)
      {
        VtosDBSubmitJobPropertySheet.this.showAlert(VtosDBSubmitJobPropertySheet.m_msgBundle.getMessage("6101", false), 1, 1);
        VxxtTRACE.out("VtosDBSubmitJobPropertySheet job creation failed" );
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      // The name is message 6102, then the object's type, an underscore and the padded ID; for
      // example, type T and ID 0007 give the message text followed by T_0007.
      String name = VtosDBSubmitJobPropertySheet.m_msgBundle.getMessage("6102",false) + ((VtoPropertySheet)VtosDBSubmitJobPropertySheet.this).getObject().getType() +"_"+ GetNextUniqueID() ;

      try
      {
        job.setName(name);
      } catch (Exception ex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(ex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      try
      {
        job.setTargetType("oracle_sysman_database");
      } catch (AttrNotModifyableException anmex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(anmex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (AuthorizationException aex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(aex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      // A single target: the database service that the session is connected to.
      target = new Target[1];

      try
      {
        target[0] = new Target(VtosDBSubmitJobPropertySheet.this._session.getService(), "oracle_sysman_database");
        job.setTargets(target);
      } catch (NotYetSupportedException nyex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(nyex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (AuthorizationException aex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(aex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      // The one task runs the backend object's SQL text with the session's username and password.
      // The backend object is cast to VboDBObject, so the sheet must be editing one.
      try
      {
        tasks = new RunSQLPlus[1];

        tasks[0] = new RunSQLPlus();

        tasks[0].setUsername(VtosDBSubmitJobPropertySheet.this._session.getUsername());

        tasks[0].setPassword(VtosDBSubmitJobPropertySheet.this._session.getPassword());

        VboDBObject vbo =(VboDBObject)((VtoPropertySheet)VtosDBSubmitJobPropertySheet.this).getObject().getBackendObj();
        tasks[0].setScript(vbo.getSQLText());

        tasks[0].setOverride("true");

        job.setTasks(tasks);
      } catch (AttrNotModifyableException anmex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(anmex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (AuthorizationException aex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(aex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (SecureCommException se) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(se);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (VboInsufficientInitException ite) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(ite);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      // One SingleTaskDependency wrapped in TaskDependencies, matching the single task above.
      taskDep = null;
      taskDep = new SingleTaskDependency();
      try
      {
        taskDependencies = new TaskDependencies(taskDep);
      } catch (BadParameterException bpex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(bpex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      try
      {
        job.setTaskDependencies(taskDependencies);
      } catch (AttrNotModifyableException anmex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(anmex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (BadParameterException bpex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(bpex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (AuthorizationException aex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(aex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      // An immediate schedule, so the job runs as soon as it is committed.
      Schedule schedule = new Schedule(new ImmediateScheduleDetails());
      try
      {
        job.setSchedule(schedule);
      } catch (AuthorizationException aex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(aex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (NotYetSupportedException nyex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(nyex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      try
      {
        // Commit mode is switched on just before commit, after every attribute above has been set.
        job.setCommitMode(true);
        job.commit();
      } catch (AuthorizationException aex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(aex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (InternalException iex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(iex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (BadAttributeException baex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(baex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      } catch (PreferredCredentialsNotSetException pcex) {
        VtosDBSubmitJobPropertySheet.this.showExceptionAlert(pcex);
        VtosDBSubmitJobPropertySheet.this.setAllButtonsEnabled(true);
        return;
      }

      // Reached only when every step succeeded: message 6100 plus the job name is shown, then the
      // dialog is cleaned up, and the buttons are not re-enabled here.
      VtosDBSubmitJobPropertySheet.this.showAlert(VtosDBSubmitJobPropertySheet.m_msgBundle.getMessage("6100", false) + name, 2, 1);
      VtosDBSubmitJobPropertySheet.this.dismissDlg();
    }
  }

  /**
   * Runs one sheet action on a worker thread, chosen by mode: 1 is OK, 2 is Apply and 3 is Submit
   * Job, and any other value does nothing.
   */
  private class VtoDBExecutor
    implements Runnable
  {
    private int m_mode;
    private VtosDBSubmitJobPropertySheet m_propSheet;

    public VtoDBExecutor(VtosDBSubmitJobPropertySheet propSheet, int mode)
    {
      m_propSheet = propSheet; m_mode = mode; } 
	  public void run() {
      // The running level counts executors now inside run. Any Exception from the action is caught
      // and dropped, so the decrement below is still reached in that case.
      VtosDBSubmitJobPropertySheet._incRunningLevel();
      try
      {
        if (m_mode == 1)
        {
          m_propSheet._onOK();
        }
        else if (m_mode == 2)
        {
          m_propSheet._onApply();
        }
        else if(m_mode == 3)
        {
          m_propSheet._onSubmitJob();
        }
      } catch (Exception exception) {
      }
      VtosDBSubmitJobPropertySheet._decRunningLevel();
    }
  }

  /**
   * Filled lazily by JobSubmitter.run from the edited object, then read by GetNextUniqueID and
   * validatePreferredCredential.
   */
  private EMClient _client = null;
  private VdbIDLSession _session = null;

  /**
   * Supplies every message key used here: the button label, the alert texts and the job name
   * prefix.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Static, so the count is shared by all sheets, and it is changed only while holding
   * _runningLevelLock.
   */
  private static Object _runningLevelLock = new Object();
  private static int _runningLevel = 0;
  /**
   * Null until addSubmitJobButton runs; the enable methods check for null, so they work before
   * buttons are added.
   */
  private PushButton _submitJobButton = null;

  public VtosDBSubmitJobPropertySheet(ImageLoader anImageLoader)
  {
    super(anImageLoader);
  }

  private static void _decRunningLevel()
  {
    synchronized (_runningLevelLock)
    {
      _runningLevel -= 1; } 
  }

  private static void _incRunningLevel() {
    synchronized (_runningLevelLock)
    {
      _runningLevel += 1;
    }
  }

  /**
   * Runs on the worker thread and does nothing outside batch update mode. It submits only if
   * validate(true) passes, and a CORBA SystemException from validation or submission goes to
   * handleCorbaException.
   */
  public void _onSubmitJob()
  {
    if (!isBatchUpdateMode())
      return;
    try
    {
      if (validate(true))
        submitJobAndClose();
    }
    catch (SystemException ex)
    {
      handleCorbaException(ex);
    }
  }

  public void actionPerformed(ActionEvent anEvent)
  {
    try
    {
      // Submit clicks are handed off to the worker, and all other buttons fall through to the
      // superclass.
      if (anEvent.getSource() == _submitJobButton) {
        onSubmitJob();
        return;
      }
      super.actionPerformed(anEvent);
    }
    catch (SystemException ex)
    {
      // After a CORBA failure the cancel button is re-enabled so the dialog can still be closed.
      handleCorbaException(ex);
      enableCancelButton();
    }
  }

  protected void addButtons()
  {
    // The superclass buttons are added first, then the Submit Job button.
    super.addButtons();

    addSubmitJobButton();
  }

  /**
   * May run only once per sheet; a second call throws IllegalStateException.
   */
  public PushButton addSubmitJobButton()
  {
    if (_submitJobButton != null)
    {
      throw new IllegalStateException("submit job button already added");
    }

    _submitJobButton = addOneButton(m_msgBundle.getMessage("6113", false));

    return _submitJobButton;
  }

  private void dismissDlg()
  {
    cleanup();
  }

  protected void enableButtons()
  {
    if (_submitJobButton != null) {
      // Submit Job is enabled only while the sheet has unsaved modifications.
      _submitJobButton.setEnabled(isModified());
    }
    super.enableButtons();
  }

  public void onSubmitJob()
  {
    try

    {
      // The action runs on a VTADbComponent worker, not the event thread. If no worker is
      // available or it is busy, the request is only traced and the click has no effect.
      VTADbComponent.getWorker().setWork(
        new VtoDBExecutor(this, 3));
    }
    catch (NoAvailabilityException nex)
    {
      VxxtTRACE.out("" + nex, 2);
    }
    catch (WorkerBusyException wex)
    {
      VxxtTRACE.out("" + wex, 2);
    }
  }

  /**
   * Keeps the Submit Job button in step with the superclass buttons.
   */
  protected void setAllButtonsEnabled(boolean isEnable)
  {
    if (_submitJobButton != null) {
      _submitJobButton.setEnabled(isEnable);
    }
    super.setAllButtonsEnabled(isEnable);
  }

  /**
   * Builds an AppAlert on the sheet's frame with the given type and style, and registers the sheet
   * as its window listener before running it.
   */
  private void showAlert(String message, int type, int style) {
    AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), message, type, style);

    alert.addWindowListener(this);
    alert.runAlert();
  }

  private void showExceptionAlert(Exception e)
  {
    // Like showAlert but shows the exception itself; every JobSubmitter exception path uses it.
    ExceptionAlert alert = new ExceptionAlert(VtxWindowsUtil.getFrame(this), e, 1, 1);

    alert.addWindowListener(this);
    alert.runAlert();
  }

  /**
   * Disables the buttons, then runs JobSubmitter from a CancelAlert with message 6103 under the
   * thread name given here. After runAlert returns, the alert is disposed and the buttons are
   * re-enabled.
   */
  private void submitJobAndClose()
  {
    setAllButtonsEnabled(false);

    CancelAlert alert = new CancelAlert(this, getDialogTitle(), m_msgBundle.getMessage("6103", false), "Edit-Objects-SubmitJob-Thread", new JobSubmitter());

    alert.runAlert();

    alert.dispose();

    setAllButtonsEnabled(true);
  }

  /**
   * Requires _session and _client to be set. Returns true when the command handler gives a
   * non-null result for the session's service.
   */
  private boolean validatePreferredCredential()
  {
    String target = this._session.getService();

    return VtoDBObjectCommandHandler.validatePreferredCredential(this._client, VtxWindowsUtil.getFrame(this), target, true, true, this._session) != null;
  }
}
