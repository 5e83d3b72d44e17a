/*
 * Builds a job that runs the outer page's SQL script as one database task against the connected
 * service, sets it to run immediately and commits it through the client's job manager. If any step
 * throws, the error is shown, the submitted flag is cleared and run returns, so no later step runs
 * on a half-built job. Cancellation is state shared between threads and guarded by this object's
 * monitor: cancel sets the flag, and run checks it just before commit and again before marking the
 * job submitted.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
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
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class JobSubmitter implements Runnable, Cancelable
{
  /**
   * Set only by cancel, under this object's lock; run reads it under the same lock before
   * committing and before reporting success.
   */
  private boolean _canceled;

  JobSubmitter ()
  {
  }

  public void cancel ()
  {
    // Holding the lock makes setting the flag and clearing submitted one step as seen by run's
    // locked checks, so run cannot mark the job submitted between them.
    synchronized (this)
    {
      _canceled = true;
      setSubmitted (false);
    }
  }

  public boolean isCancelled ()
  {
    return _canceled;
  }

  public void run ()
  {
    // Nothing is built unless the outer page reports it is ready; submitted is cleared so the page
    // does not treat a job as sent.
    if (! isSubmitReady ())
    {
      setSubmitted (false);
      return;
    }

    JobManager jobMgr = null;

    try
    {
      jobMgr = ((Client) getClient ()).getJobManager ();
    }
    catch (InitException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    Job job = null;

    try
    {
      job = jobMgr.createNewJob ();
    }
    catch (AuthorizationException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (InternalException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    // createNewJob can hand back null without throwing; that case is reported with showStatus and
    // a trace line instead of showError.
    if (job == null)
    {
      showStatus (getMessage ("CREATE_NEW_JOB_FAIL"), 1, 1);
      VxxtTRACE.out ("FinishPage.submitJob() Job creation failed");
      setSubmitted (false);
      return;
    }

    // The name is the localized prefix followed by the task name with no separator, e.g. prefix P
    // and task T1 give PT1; the same name appears in the success status.
    String jobName = getMessage ("SUMMARY_ADVISOR") + getTaskName ();

    try
    {
      // Only this step catches the general Exception, so any failure while naming the job stops
      // the submit.
      job.setName (jobName);
    }
    catch (Exception e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    try
    {
      job.setTargetType ("oracle_sysman_database");
    }
    catch (AttrNotModifyableException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (AuthorizationException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    // A single target made from the connection's service name, with the same database target type
    // set just above.
    Target targets[] = new Target[1];

    try
    {
      targets[0] = new Target (getConnectionInfo ().getService (), "oracle_sysman_database");
      job.setTargets (targets);
    }
    catch (NotYetSupportedException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (AuthorizationException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    try
    {
      // One RunDBAScript task carries the page's SQL and the connection's username, password and
      // role; override is passed as the string "true".
      RunDBAScript rundbas[] = new RunDBAScript[1];
      rundbas[0] = new RunDBAScript ();
      rundbas[0].setUsername (getConnectionInfo ().getUsername ());
      rundbas[0].setPassword (getConnectionInfo ().getPassword ());
      rundbas[0].setRole (getConnectionInfo ().getRole ());
      rundbas[0].setScript (_sql);
      rundbas[0].setOverride ("true");

      job.setTasks (rundbas);
    }
    catch (AttrNotModifyableException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (AuthorizationException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (SecureCommException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    // A default single-task dependency, wrapped for the job's one task.
    SingleTaskDependency std = new SingleTaskDependency ();

    TaskDependencies tDep = null;

    try
    {
      tDep = new TaskDependencies (std);
    }
    catch (BadParameterException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    try
    {
      job.setTaskDependencies (tDep);
    }
    catch (AttrNotModifyableException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (BadParameterException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (AuthorizationException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    // The job is scheduled to run at once, with no later start time.
    Schedule schedule = new Schedule (new ImmediateScheduleDetails ());

    try
    {
      job.setSchedule (schedule);
    }
    catch (AuthorizationException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (NotYetSupportedException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    // This is the last point where cancel can stop the job before it is committed. Returning here
    // leaves submitted false, as cancel already set it.
    synchronized (this)
    {
      if (_canceled)
      {
        return;
      }
    }

    try
    {
      job.setCommitMode (true);
      // Commit can still fail after all attributes are set, for example when preferred credentials
      // are not set.
      job.commit ();
    }
    catch (AuthorizationException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (InternalException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (BadAttributeException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }
    catch (PreferredCredentialsNotSetException e)
    {
      showError (e);
      setSubmitted (false);
      return;
    }

    // Success is shown with the job name. Submitted becomes true only if cancel has not run in the
    // meantime, even though the commit has already taken place.
    showStatus (getMessage ("SUBMIT_JOB_DONE") + jobName, 2, 1);
    synchronized (this)
    {
      if (! _canceled)
      {
        setSubmitted (true);
      }
    }
  }
}
