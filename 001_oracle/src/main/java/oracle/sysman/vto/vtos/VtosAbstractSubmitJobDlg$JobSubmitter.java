/*
 * Builds and submits, through the management server's job API, a job that runs one SQL script once
 * and at once against the database of the enclosing dialog's session. The constructor appends a
 * repository sequence number to the given job name, so the client used for the query must be ready
 * before construction. run() checks the session, the client and the preferred credentials, then
 * sets up the job and commits it. Each setup step that fails shows an alert and returns, so later
 * steps never run. cancel() sets a flag that isCancelled() reports; run() itself never reads it.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// uses OMS API to create/submit the job based on the SQL script generated
class JobSubmitter implements Runnable, Cancelable {
	public  JobSubmitter(String sqlText, String jobName){
		m_sqlText = sqlText;
		// The suffix is empty when the sequence query fails or returns no rows, so the name is
		// then just the given name.
		m_jobName = jobName + getNextUniqueID();
	}

	public void cancel()
	{
		synchronized(this)
		{
		  _canceled = true;
		}
	}

	// get the next unique id from the repository so the job name is unique
	protected String getNextUniqueID(){

    	// Stays empty unless a row comes back, so any failure path returns an empty suffix rather
    	// than null.
    	String sUniqueID  = "";
    	String sId  = "0000";
		int length;

	  	try {
	      // Opens a repository session with the enclosing client's session key; a null session
	      // skips the query and leaves the suffix empty.
	      VdbCORBASession repSess = EMClient.getBackendVboDBServer().getRepositorySession(m_omsCl.getSessionKey());
	      if (repSess != null) {

	    		 String selectSql = "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL";
	  			String[][] tempArray = repSess.executeQuery(selectSql);

	  			if (tempArray != null && tempArray.length > 0) {
	  				String number = tempArray[0][0];
	  				// An id of 1 to 4 digits is padded, e.g. "7" becomes "0007"; a longer id
	  				// is used as it is, without padding.
	  				length = number.length();
	  				// left-pad the id with zeros to four digits
	  				sUniqueID = sId.substring (0, Math.max(0, 4 - length)) ;
	  				// For example, "123" gets one pad character from "0000" and becomes "0123",
	  				// while "12345" takes an empty prefix and stays "12345".
	  				sUniqueID += number;
	  			}
	  		}
	  	}
	  	catch (VdbLostConnectionException lostConExc)
	  	{
	  		// All three caught errors are only traced, and the method still returns normally with
	  		// the empty suffix.
	  		VxxtTRACE.out("VdbLostConnectionException from FinishPage.GetNextUniqueID : " + lostConExc.reason);
			VxxtTRACE.stackTrace(lostConExc);
	  	}
	  	catch (VdbSQLException sqlExc)
	  	{
	  		VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : " + sqlExc.reason);
			VxxtTRACE.stackTrace(sqlExc);
	  	}
	  	catch(VxxInvalidOEMKeyException e)
		{
	  		VxxtTRACE.out("VtosDBSubmitJobPropertySheet.validatePreferredCredential(): VxxInvalidOEMKeyException: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}

	  	return sUniqueID;
	}

    public boolean isCancelled() {
		return _canceled;
	}

    public void run() {
		// Without a session or client nothing is submitted and no alert is shown.
		if (m_sess == null || m_omsCl == null) {
			return;
		}

		// A failed credential check also stops here without any alert from this method.
		if (!VtosAbstractSubmitJobDlg.this.validatePreferredCredential()) {
			return;
		}

		JobManager jMgr = null;
		JobAndEventBase jobBase; // allows for signficantly easier initial setup of Job object since many common setup methods are consolidated in JobAndEventBase

//		GetJobManager
		try {
		  jMgr = m_omsCl.getJobManager();
		} catch (InitException e) {
		  showExceptionAlert(e);
		  return;
		}

//		createJob/NewJob
		Job newJob = null;
		try {
		  newJob = jMgr.createNewJob();
		  newJob.setImmediateNotificationMode(true);
		  // The cast reaches the shared setup methods; newJob itself is kept for setSchedule and
		  // commit, which are called on it directly.
		  jobBase = (JobAndEventBase)newJob;
		} catch (AuthorizationException e) {
		  showExceptionAlert(e);
		  return;
		} catch (BadAttributeException e) {
		  showExceptionAlert(e);
		  return;
		} catch (InternalException e) {
		  showExceptionAlert(e);
		  return;
		}

		// A null job from the manager gets a message-bundle alert instead of an exception alert.
		if (newJob == null) {
  		  showAlert(m_msgBundle.getMessage("6101", false),
		  				   1,
						   1);
		  return;
		}

//		set all job settings

//		setJobName
		try {
			// Unlike the other steps, any exception here is caught.
			jobBase.setName(m_jobName);
		} catch (Exception e) {
		  showExceptionAlert(e);
		  return;
		}

//		setTargetType
		try {
		  jobBase.setTargetType("oracle_sysman_database");
		} catch (AttrNotModifyableException e) {
		  showExceptionAlert(e);
		  return;
		} catch (AuthorizationException e) {
		  showExceptionAlert(e);
		  return;
		}

//		setTargets
		try {
			Target[] targets =  new Target[1];
			// The single target is named by the session's service, with the same type string set
			// just above.
			targets[0] =  new Target(m_sess.getService(),"oracle_sysman_database");
			jobBase.setTargets(targets);
		} catch (NotYetSupportedException notSuppEx) {
		  showExceptionAlert(notSuppEx);
		  return;
		} catch (AuthorizationException authEx) {
		  showExceptionAlert(authEx);
		  return;
		}

//		setTasks
		try{
			 // One task runs the whole script, logging in with the session's own username and
			 // password.
			 RunSQLPlus[] rsqlPlusTask = new RunSQLPlus[1];
			 rsqlPlusTask[0] = new RunSQLPlus();
			 rsqlPlusTask[0].setUsername(m_sess.getUsername());
			 rsqlPlusTask[0].setPassword(m_sess.getPassword());
			 rsqlPlusTask[0].setScript(m_sqlText);
			 rsqlPlusTask[0].setOverride("true");
		     jobBase.setTasks((Task [])rsqlPlusTask);
		} catch (AttrNotModifyableException e) {
		  showExceptionAlert(e);
		  return;
		} catch (AuthorizationException e) {
		  showExceptionAlert(e);
		  return;
		} catch(SecureCommException secCommExc) {
		  showExceptionAlert(secCommExc);
		    return;
		}

//		setTaskDep
		SingleTaskDependency std = new SingleTaskDependency();

		TaskDependencies depends = null;
		try{
			 // A default single-task dependency matches the job having exactly one task.
			 depends = new TaskDependencies(std);
		} catch (BadParameterException e){
			showExceptionAlert(e);
			return;
		}

		try {

			 jobBase.setTaskDependencies(depends);
		} catch (AttrNotModifyableException e) {
		  showExceptionAlert(e);
		  return;
		} catch (BadParameterException e) {
		  showExceptionAlert(e);
		  return;
		} catch (AuthorizationException e) {
		  showExceptionAlert(e);
		  return;
		}

//		setSchedule
		Schedule schedule = new Schedule(new ImmediateScheduleDetails());

		try {
			// The immediate schedule makes the job run once as soon as it is committed.
			newJob.setSchedule( schedule);
		} catch (AuthorizationException e) {
		  showExceptionAlert(e);
		  return;
		} catch (NotYetSupportedException e) {
		  showExceptionAlert(e);
		  return;
		}
		try {
		  // Commit mode is switched on before commit(), which is the last step, so any earlier
		  // failure returns before the job is committed.
		  jobBase.setCommitMode(true);
		  newJob.commit();
		} catch (AuthorizationException e) {
		  showExceptionAlert(e);
		  return;
		} catch (InternalException e) {
		  showExceptionAlert(e);
		  return;
		} catch (BadAttributeException e) {
		  showExceptionAlert(e);
		  return;
		} catch (PreferredCredentialsNotSetException e){
		  showExceptionAlert(e);
		  return;
		}

  		// The success message carries the full job name, including the repository suffix added in
  		// the constructor.
  		showAlert(m_msgBundle.getMessage("6100", false) + this.m_jobName,
		  				   2,
						   1);
		return;
    }

	/**
	 * Both fields are set only in the constructor and read later by run().
	 */
	String m_sqlText;
	String m_jobName;
	/**
	 * Set only by cancel(), under this object's lock.
	 */
	private boolean _canceled = false;
}
