/*
 * Runs as a background poller: it waits on the manager's shared lock for a configurable number of
 * seconds, then, if the job-to-session table has keys, calls a stored function to fetch
 * notifications for those jobs and applies each returned row to the matching session-job pair. The
 * manager's two hashtables map job ids to session ids and session ids to VdmSessionJobPair
 * objects, and this class reads and prunes both. After each fetch, maintainTables removes pairs
 * that have been idle too long, but only on every sixth call. Each updated pair is woken with
 * notifyAll, and the entries of a completed job are removed.
 */
package oracle.sysman.vdm;

import java.util.Calendar;
import java.util.Enumeration;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**  This is the thread on NSM mid-tier that polls for Execution State
  *  changes of an Immediate SD Job. This thread spends most of it's 
  *  time during runtime in doing nothing (in the wait state).
  */

                   

class  VdmImmediateJobNotifPoller implements Runnable{
 
   
    /**
     * Owner of the two hashtables, the lock, the datastore and the app server this poller uses.
     */
    VdmNotificationManager vdm = null;
    /**
     * Cleared when a wait is interrupted, which makes run() leave its loop.
     */
    boolean 			   doRun = true;
    /**
     * Counts maintainTables calls since the last cleanup. The cleanup runs when the value before
     * the increment is 5, so on every sixth call.
     */
    int                    maintenanceCount = 0;
    /**
     * Subtype codes whose notifications are requested; the constructor formats them once into
     * jobStates.
     */
    int[] jobStatesForNotification = {2,6,7,18,9,11,14,15};
    /**
     * updateState compares each row's subtype against these codes; a match removes the job.
     */
    int[] completed_jobStates = {9,11,18,14,15}; // states indicating that the job has reached a completed state
    StringBuffer jobStates = null;
	/**
	 * run() overwrites this with the oms.vdm.immed_job_sessionjob_life property, which defaults to
	 * 15.
	 */
	int m_lifeTimeOfSessionJobObject = 15; // minutes

    VdmImmediateJobNotifPoller(VdmNotificationManager vdm) {
        
   /**  Keeps the VdmNotificationManager instance and builds the
     *  list of job states to fetch notifications for.
     */
       this.vdm  = vdm;
	   // Builds one quoted string with each state in parentheses followed by a space, e.g. '(2)
	   // (6) (7) (18) (9) (11) (14) (15) ', bound later as a single argument.
	   jobStates = new StringBuffer("'");
	   for(int i=0;i<jobStatesForNotification.length;i++) {
		    jobStates.append("(");
		    jobStates.append(jobStatesForNotification[i]);
            jobStates.append(") ");
	   }
       jobStates.append("'");
    } 

	/**
	 * Formats the job ids into the same quoted, parenthesized list and takes the highest last
	 * sequence number held by any of their pairs. It passes both, with the state list, to the
	 * stored function and sends each row to updateState. The enumeration is consumed.
	 */
	private void fetchJobStates(Enumeration jobIds) 
	throws VdbSQLException,
	       VdbLostConnectionException {

		VdbAutoCommitSession session = null;
		VdbResultSet rs     			 = null;
		int sequenceNum			 = -1;
		String idStr;
		VdbCallableStatement immed_job_notif_stmt = null;
		// Stays -1 when no job has a pair. For example, pairs reporting 4 and 9 give 9, which is
		// bound as the last argument.
		int lastNotifSeq 				  =-1;
		
  		StringBuffer jobidStr = new StringBuffer("'");

		while(jobIds.hasMoreElements()){
		    jobidStr.append("(");
			idStr = (String)jobIds.nextElement();

		   	// A job id with no session entry, or a session with no pair, makes sysObj null and
		   	// that job adds no sequence number.
		   	Object sessionId = vdm.m_jobSessionHT.get(idStr);
		   	VdmSessionJobPair sysObj = sessionId == null ? null
		   	        : (VdmSessionJobPair)vdm.m_sessionJobHT.get(sessionId);
		   	int lastNotifAvail = sysObj == null ? -1 : sysObj.getLastSequenceNum();

		   	if(lastNotifAvail > lastNotifSeq)
			   lastNotifSeq = lastNotifAvail;
			
		   	// the job ids are passed along to fetch_notifications
		   	jobidStr.append(idStr);
			jobidStr.append(") ");
		}
         jobidStr.append("'");
		   
		   VxxtTRACE.out("VdmImmediateJobNotifPoller:fetchJobStates:jobidstr is :" 
		                  + jobidStr + " and last notif seq is :" +lastNotifSeq);
		try { 
          // The session is released in the finally block whether the query succeeds or fails.
          session = vdm.m_Vds.getAutoCommitSession();
		  immed_job_notif_stmt = session.createCallableStatement(
                    " BEGIN "  
                  + " ? := smp_vdm_notification_pkg.fetch_notifications(?, ?, ?, ?); "
                  + " END;"
                  );
           // The first placeholder is the function's cursor result, read back with getCursor(1)
           // after execution.
           immed_job_notif_stmt.registerOutParameter(-10); // cursor
           // Binds in order the constant 1, the state list, the job id list and the last sequence
           // number, matching the four placeholders in the call.
           immed_job_notif_stmt.bindParameter(1);
           immed_job_notif_stmt.bindParameter(jobStates.toString());
           immed_job_notif_stmt.bindParameter(jobidStr.toString());     
           immed_job_notif_stmt.bindParameter(lastNotifSeq); 
           session.executeQuery(immed_job_notif_stmt);
           rs = immed_job_notif_stmt.getCursor(1);

		   // Column positions are looked up by name once, before the rows are iterated.
		   int col_subtype = rs.findColumn("SUBTYPE");
		   int notificationIdCol = rs.findColumn("NOTIFICATION_ID");
           int notif_seq_col=rs.findColumn("SEQUENCE_NUM");
		   int serviceName = rs.findColumn("SERVICE_NAME");
		   int serviceType = rs.findColumn("SERVICE_TYPE");
       	   // Rows are applied in cursor order, and any row may remove its job from both tables.
       	   while(rs.next()) {

              int subType = rs.getInt(col_subtype);
              int notificationId = rs.getInt(notificationIdCol);
             sequenceNum = rs.getInt(notif_seq_col);

                updateState(notificationId,rs.getString(serviceName),rs.getString(serviceType),sequenceNum,subType);
		   }
      }
      catch (VdbSQLException it) {
           // SQL and lost-connection errors are logged and rethrown unchanged so that run() can
           // call connectionLost. Any other exception is wrapped in an unchecked
           // VxxtRuntimeException.
           VxxtTRACE.out("VDM:immediateJobNotifPoll:SQLException exception");
		    it.printStackTrace();
		   throw it;
	  }
	  catch(VdbLostConnectionException l) {
	    VxxtTRACE.out("VDM:immediateJobNotifPoll:LostConnection exception");
		l.printStackTrace();
	    throw l;
      }
	  catch(Exception ex) {
         VxxtTRACE.out("VDM:immediateJobNotifPoll:Unknown exception");
	    throw new VxxtRuntimeException("Vdm:SyncJobPoll:Unknown Exception",ex);
      } finally {
           // Closes the cursor, then the statement, then returns the session, on both success and
           // failure.
           if(rs!=null) rs.close();
           Vdb.forceStatementClose(immed_job_notif_stmt);
           if(session!=null) {
			  vdm.m_Vds.releaseSession(session);
		   } 
      }
	}

	/**
	 * Walks the given job keys. A job whose session has no pair loses its job entry. A pair whose
	 * timeLastUpdated is older than m_lifeTimeOfSessionJobObject minutes loses both its session
	 * entry and its job entry.
	 */
	private void maintainTables(Enumeration jobIds) {
				// Post-increment: calls that see 0 through 4 return at once, and the call that
				// sees 5 cleans up and resets the count to 0.
				if(maintenanceCount++ < 5) return;
				VxxtTRACE.out("VDM:VdmImmediateJobNotifPoller: "
						+ "Cleaning Hashtables  sessionJobHT : " + vdm.m_sessionJobHT
						+ "  jobSessionHT : " + vdm.m_jobSessionHT
						);
				Object s ;
				maintenanceCount = 0;
                // Current time in milliseconds, compared with each pair's timeLastUpdated.
                long cTime = Calendar.getInstance().getTime().getTime();
				while(jobIds.hasMoreElements()){
					 s = jobIds.nextElement();
					 Object sessionId = vdm.m_jobSessionHT.get(s);
					 VdmSessionJobPair  vobj = null;
                     // Every job key is expected to map to a session; a missing mapping throws and
                     // run() logs it and keeps polling.
                     if(sessionId!=null) {
					   vobj = (VdmSessionJobPair)vdm.m_sessionJobHT.get(sessionId);
                     } else {
							VxxtTRACE.out("VDM:immedJobNotifPoller:maintainTables:Illegal " +
							             " entry found in job hash table : " + s);
							VxxtTRACE.out("Job ID HT " + vdm.m_jobSessionHT);
							VxxtTRACE.out("Session HT" + vdm.m_sessionJobHT);

							throw new VxxtRuntimeException("VDM:immedJobNotifPoller:maintainTables:Illegal "+
							             "entry found in job hash table : " + s);
                     }
					 // The session id exists but has no pair, so only the job entry is dropped.
					 if(vobj == null) {
						vdm.m_jobSessionHT.remove(s);
						continue;
					 }
					 long  timeLastUpdated = vobj.timeLastUpdated;
					 // Integer division truncates. With a lifetime of 15, an age of 15 min 59 s
					 // gives 15 and is kept, while 16 min gives 16 and is removed.
					 if((cTime - timeLastUpdated)/60000 >  m_lifeTimeOfSessionJobObject){
						VxxtTRACE.out("VDM:VdmImmediateJobNotifPoller:maintainTables "
						             +":Removing entries for job : " + s + " Noactivity"
						             +" since 15 min. ");
						// The session entry is removed first because its key is looked up through
						// the job entry, which the next line deletes.
						vdm.m_sessionJobHT.remove(vdm.m_jobSessionHT.get(s));
						vdm.m_jobSessionHT.remove(s);
					 }
					 else{
						VxxtTRACE.out("VDM:VdmImmediateJobNotifPoller:maintainTables: All hashtables clean ");
					 }				
				}
	}

   /**
    * Reads the poll interval (seconds, default 5) and the pair lifetime (minutes, default 15),
    * then loops until doRun is cleared or the thread is interrupted.
    */
   public void run() {
       int draintime =0;
	   boolean doPoll = false;
	   int pollTime = VxaAppServer.getOMSproperty("oms.vdm.immed_job_notif_poll_wait",5);
	   m_lifeTimeOfSessionJobObject = 
	       VxaAppServer.getOMSproperty("oms.vdm.immed_job_sessionjob_life",15);
       while(doRun && !Thread.currentThread().isInterrupted()) {
		    
		    Enumeration jobIds = null;
        	// wait releases the lock between rounds. While a fetch and cleanup run, other threads
        	// synchronizing on this lock block.
        	synchronized(vdm.m_immediateJobNotifLock) {
                try {
                  // Returns after pollTime*1000 ms, 5000 by default, or sooner if the lock is
                  // notified.
                  vdm.m_immediateJobNotifLock.wait(pollTime*1000);
				} catch(InterruptedException intex) {
				    doRun = false;
				}			 
			    // The loop condition is now false, so continue ends the loop.
			    if(!doRun) continue;
			    VxxtTRACE.out("VDM:ImmediateJobPoll:checking job ids in HT");
			      jobIds = vdm.m_jobSessionHT.keys();
		     	// With no job keys, the thread waits without a timeout until the lock is notified.
		     	if(jobIds==null || (!jobIds.hasMoreElements())) {
		     	    doPoll = false;
					VxxtTRACE.out("VDM:VdmImmedJobNotifPoller:No more job Ids will wait indefinitely");
				} else {
                                    VxxtTRACE.out("VDM:Found job ids in HT:" + vdm.m_jobSessionHT 
								+ " will poll for the job ids for sessions" 
								+ vdm.m_sessionJobHT);
                                        doPoll = true;
                                    }
 
		     	if(!doPoll) {
			   	 try { 
				       // Once notified, the next iteration still makes a timed wait before it
				       // checks the keys again.
				       vdm.m_immediateJobNotifLock.wait();
			   	 } catch(InterruptedException intex) {
				       doRun = false;
			   	 }
				} else {
					 try {
						 VxxtTRACE.out("VDM:fetchJobStates:Fetching Jobs");
					 	 fetchJobStates(jobIds);
                     } catch(VdbSQLException e) {
		     		 	 // Database failures are reported to the app server as a lost connection,
		     		 	 // and polling continues.
		     		 	 VxxtTRACE.out("VDM:fetchJobStates:SQL Exception thrown" 
					 			   + e.reason);
					 	 e.printStackTrace();
		     		 	 vdm.m_AppServer.connectionLost();
					 } catch(VdbLostConnectionException  l) {
		     		 	 VxxtTRACE.out("VDM:fetchJobStates:LostConnExcp thrown" 
		                                  + l.reason);
					 	 l.printStackTrace();
						 vdm.m_AppServer.connectionLost();
		    	 	 } catch(RuntimeException re) {
		     		 	 // Other runtime failures are only logged, so the poller keeps running.
		     		 	 VxxtTRACE.out("VDM:fetchJobStates:Runtime exception thrown");
					 	 re.printStackTrace();
		    	 	 }
				  		// fetchJobStates has used up jobIds, so enumerate the keys afresh
				  		try {
				  		    // A cleanup failure, such as a job with no session, is logged so that
				  		    // the loop survives.
				  		    maintainTables(vdm.m_jobSessionHT.keys());
				  		} catch(RuntimeException re) {
				  		    VxxtTRACE.out("VDM:maintainTables:Runtime exception thrown");
				  		    re.printStackTrace();
				  		}
			  }
	  	 }
	   }
   }

   /**  This method is called internally for each job notification
     *  fetched on MT. Over here, we update the VdmSessionJobPair 
	 *  object for that job pointed to by the session id.
	 */

   private void updateState(int jobId,String serviceName,String serviceType, int sequenceNum,int sub){

     VxxtTRACE.out("VDM:immediateJobNotifFetch:UpdateState: Updating State for jobId with sequenceNum " + jobId + " : "+ sequenceNum);

     VdmSessionJobPair sysObj = null;
	 String h_key = null;
	 boolean remove = false;
     // A subtype found in completed_jobStates marks the job for removal once its state is
     // recorded.
     for(int j=0;j<completed_jobStates.length;j++){
		if(completed_jobStates[j] == sub){
			VxxtTRACE.out("VDM:immediateJobNotifFetch:UpdateState:Job reached "
						+ " COMPLETED state for id : " + jobId);
			remove = true;
			break;
		}
	 }

	 // Job keys are strings, so the numeric id is converted first. With no session found, the job
	 // key is removed and the method returns at the null check below.
	 h_key = (String)vdm.m_jobSessionHT.get(Integer.toString(jobId));

     if(h_key!=null)  
		 sysObj =(VdmSessionJobPair)vdm.m_sessionJobHT.get(h_key);
	 else {
	      VxxtTRACE.out("VDM:immediateJobNotifPoll:updateState:Completed"
		                 +" state may have been reached for job id : " + jobId
						 + " No session found corresponding to that id");

          vdm.m_jobSessionHT.remove(Integer.toString(jobId));
	 }
	 
	if(sysObj==null) {
	   VxxtTRACE.out("VdmImmediateJobNotifPoller:" 
	                 + "updateState:Could not locate sessionid in jobsession table "  + h_key);
	   return;
    }	   
    // Holds the pair's monitor while its state is set and any removal is done, then wakes its
    // waiters.
    synchronized(sysObj) {

      sysObj.setState(jobId,serviceName,serviceType,sequenceNum,remove);
	    if(remove) {
		  
		  VxxtTRACE.out("VdmImmediateJobNotifPoller:updateState:Reached Completed State for job id : "+ jobId +" sequence num : " + sequenceNum);
          VxxtTRACE.out("VdmImmedJobNotifPoller:updateState:Removing job id:"
		                +"sequenceNum " + jobId + " : "+ sequenceNum);
	                VxxtTRACE.out("VDM:HASHTABLE STATES BEFORE REMOVE");
	                VxxtTRACE.out("Session HT " + vdm.m_sessionJobHT);
	                VxxtTRACE.out("Job     HT " + vdm.m_jobSessionHT);
		  vdm.m_jobSessionHT.remove(Integer.toString(jobId));
          // Only when sysObj.remove returns true is the session's entry dropped as well.
          if(sysObj.remove(jobId,serviceName,serviceType)){
		     if(h_key!=null)
		       vdm.m_sessionJobHT.remove(h_key);
          }
	                VxxtTRACE.out("VDM:HASHTABLE STATES AFTER REMOVE");
	                VxxtTRACE.out("Session HT " + vdm.m_sessionJobHT);
	                VxxtTRACE.out("Job     HT " + vdm.m_jobSessionHT);
		}
        // Called for every row, completed or not.
        sysObj.notifyAll();
    }
  }	 

}
