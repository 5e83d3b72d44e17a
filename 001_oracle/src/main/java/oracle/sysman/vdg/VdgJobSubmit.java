/*
 * Submits a job to a remote agent, turning its task and instruction lists into the agent's v1
 * form, and records the result in the job store. SubmitJob first checks the stored status. With
 * status 1 it does nothing. With status 0 it resends the scheduled notification and marks the job
 * 1. With -1 it goes ahead, and any other status is an error. To go ahead it takes a no-wait node
 * lock and an RPC connection, checks agent state, converts the job, and encrypts the credentials
 * and argument against the connection. It submits with one retry on code "2022". It then stores
 * the agent job id, time zone and timestamp, sends a scheduled notification and marks the job 1.
 * Lock and connection are released in finally.
 */
package oracle.sysman.vdg;

import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdg.vdgConn.VdgJobCallback;
import oracle.sysman.vdg.vdgStore.VdgJobIdRowInfo;
import oracle.sysman.vdg.vdgStore.VdgJobStore;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniUserCredentials;

/**
 * This class uses RPC connection from RPC connection pool.
 * Uses the remote node name to get the RPC connection to be used.
 * It can submit v2 jobs into the agents translating it into v1 jobs.
 */
public class VdgJobSubmit {

   //** Database adapter stuff
   VdbTransactionSession txnSess   =  null;
   /**
    * Used only for notifications and status updates; addJob is called without them.
    */
   VdbReadWriteTransaction rwTxn   =  null;

   //** Private data
   String             domainName       =   null;
   String             remoteNodeName    =   null;
   String             locale           =   null;
   VniTargetInfo      targetInfo       =   null;
   /**
    * userName and passWord are read unguarded in SubmitJob and toString, so null credentials raise
    * a NullPointerException.
    */
   VniUserCredentials OSCredentials    =   null;

   /**
    * Set from the constructor's job id string; it keys every store lookup and update.
    */
   int                masJobId         =   -1;
   String             schedule         =   "";

   /**
    * The instruction and task arrays are passed unchanged to the v1 converter.
    */
   VniControllerInstruction[]  instructionList;
   VniTaskInfo[]               vniTaskList;
   /**
    * fixit goes to the agent's submitJob call, while flags only appears in toString.
    */
   boolean                     fixit       = false;
   int                         flags       = -1;

   //** Other Data members
   VdgConnection      conn             =   null;
   String             jobSchedule      =   null;

   //** Constructor
   public VdgJobSubmit (VdbTransactionSession  pTxnSess,
			VdbReadWriteTransaction pRwTxn,
		        String               domainName,
		        String               nodeName,
		        VniUserCredentials   userCred,
		        String               locale,
			String               jobId,
		        VniTargetInfo        pTargetInfo,
		        String               schedule,
		        VniControllerInstruction[]          pInstructionList,
		        VniTaskInfo[]               pvniTaskList,
		        boolean             fixit,
		        int                 flags
		       ) throws VniAgentException
   {
      this.txnSess = pTxnSess;
      this.rwTxn   = pRwTxn;
      this.domainName        = domainName;
      this.remoteNodeName    = nodeName;
      this.OSCredentials     = userCred;
      this.locale            = locale;
      // A non-numeric jobId throws an unchecked NumberFormatException here.
      this.masJobId          = Integer.parseInt(jobId);
      this.targetInfo        = pTargetInfo;
      this.schedule          = schedule;
      this.instructionList   = pInstructionList;
      this.vniTaskList       = pvniTaskList;
      this.fixit             = fixit;
      this.flags             = flags;

      VdgDebug.traceCode("VdgJobSubmit::constructor");
   }

   //** The Real Work takes place here
   protected void SubmitJob ()
    throws    VniAgentException,
	      Exception
   {
      //** First check for existence of the job
      VdgJobIdRowInfo jobInfo = VdgJobStore.instance().
	 getJobInfoFromMasId(txnSess, rwTxn, 
			     remoteNodeName, targetInfo.name, targetInfo.type, masJobId);

      //** Status 1 : scheduled, 0 : submitted, -1 : unknown
      if (jobInfo.status == 1)
      {
	 // Status 1 means already scheduled, so a repeated submit of the same master id is a no-op.
	 VdgDebug.trace("VdgJobSubmit::SubmitJob - Job already exists with masID " 
							    + masJobId
							    + ". Will be ignored");
	 return;
      }
      else if (jobInfo.status == 0)
      {
	 // Status 0 reuses the stored agent time zone and timestamp; it never contacts the agent and
	 // needs no lock.
	 VdgDebug.trace("VdgJobSubmit::SubmitJob - Job already exists with masID " 
					   + masJobId
					   + ". Schedule notif will be sent");
	 //** Send schedule notification
	 VdgJobCallback.sendScheduledNotification(txnSess, rwTxn, 
				       remoteNodeName,
				       targetInfo.name,
				       targetInfo.type,
				       masJobId,
				       jobInfo.agentTZ, jobInfo.scheduleTS);
	 //** Update job status
	 VdgJobStore.instance().updateJobStatus(txnSess, rwTxn, 
				     remoteNodeName,
				     targetInfo.name,
				     targetInfo.type,
				     masJobId,
				     1);
	 //** Now we can return
	 return;
      }
      else if (jobInfo.status != -1)
      {
	 // Any status other than 1, 0 or -1 is reported as code "4002" with the status in the message.
	 String invalidStatMsg = "VdgJobSubmit::SubmitJob Invalid jobStat ="
	                          + jobInfo.status;
	 VdgDebug.error(invalidStatMsg);
         VdgAgentGatewayImpl.throwVniAgentException(
                  "4002", invalidStatMsg);
      }

      //** Else
      if (! VdgAgentLockManager.instance().lockInNoWaitMode(remoteNodeName))
      {
         // The lock check is outside the try, so finally only unlocks a lock this call took.
         VdgAgentGatewayImpl.throwVniAgentException("4009", "");
      }

      //** -------- lock area -------------
      try
      {
	 //** Get RPC connection
	 conn = VdgConnectionManager.instance().getRPCOutConnection(remoteNodeName);

	 // The node row supplies the agent name used to build the encryption address inside the loop.
	 VdgNodeRowInfo nodeInfo = VdgNodeStore.instance().getNodeInfo(remoteNodeName);
	 // Agent state is checked before the job is converted or anything is sent to the agent.
	 VdgAgentStateManager.instance().checkAgentState(conn, nodeInfo);

         //** Convert v2 to v1
  	 VdgV1JobInfo v1JobInfo = VdgV1JobAdapter.
 	    instance().convertV2toV1(schedule,
 				     vniTaskList,
 				     instructionList,
 				     targetInfo,
 				     remoteNodeName,
 				     OSCredentials);

	 // The converted job is traced before submission, so its content is logged even if the submit
	 // fails.
	 VdgDebug.traceCode(v1JobInfo.toString());
         
         //** Retried once when the agent reports error "2022"
         boolean bFault = false;

         // At most two attempts. The first "2022" sets bFault and loops, success clears it and
         // exits, a second "2022" or any other code rethrows. For example, "2022" then success
         // gives two calls.
         do
         {
             String encryptArg     = null;
             String encryptUser    = null;
             String encryptPasswd  = null;
             // Address and encryption are recomputed on each attempt from the current connection's
             // port.
             String agentAddress = VdgAgentGatewayImpl.fmtAgentAddr(nodeInfo.agentName, conn.getAgentPort());
             
             // User, password and argument are each encrypted with the same address and connection
             // before sending.
             encryptUser = VdgAgentGatewayImpl.encrypt(agentAddress, OSCredentials.userName, conn);
             encryptPasswd = VdgAgentGatewayImpl.encrypt(agentAddress, OSCredentials.passWord, conn);
             encryptArg = VdgAgentGatewayImpl.encrypt(agentAddress, v1JobInfo.getArg(), conn);
 
             try {
                 //** Call the proc to submit the job
                 conn.submitJob(v1JobInfo.getTargetName(),
                                v1JobInfo.getTargetType(),
                                encryptUser,
                                encryptPasswd,
                                v1JobInfo.getScript(),
                                v1JobInfo.getInputFiles(),
                                v1JobInfo.getSchedule(),
                                v1JobInfo.getArgCnt(),
                                encryptArg,
                                fixit);
                 // Clearing the flag here ends the loop after a successful retry.
                 bFault = false;
             } catch( VdgException excp )
             {
                 VdgDebug.trace("VdgJobSubmit::SubmitJob -- VdgException.intValue = " + excp.intValue);
                 if (excp.intValue.equals("2022"))
                 {
                     if( !bFault )
                     {
                           bFault = true;
                     }
                     else
                     {
                         // The rethrown VdgException reaches the outer catch, which converts it to
                         // a VniAgentException.
                         throw excp;
                     }
                 }
                 else
                 {
                     throw excp;
                 }
             }
          } while( bFault );
         
	 
	 // Stores the agent job id, time zone and scheduled timestamp that the connection holds after
	 // the successful submit.
	 int ret = VdgJobStore.instance().addJob(remoteNodeName,
				  targetInfo.name,
				  targetInfo.type,
				  masJobId,
			          conn.getAgentJobId(),
				  conn.getAgentTimeZone(),
				  conn.getScheduledTimeStamp());

	 //** -2 : agent job id already in use
	 if (ret == -2)
	 {
	    // A return of -2 means the agent job id is already stored; it raises "4040" with the node
	    // name as message.
	    VdgDebug.traceCode(
			       "VdgJobSubmit::SubmitJob : Agent id#"
			       + conn.getAgentJobId() + " already in use. "
			       + "Agent state set to bad"
			       );
	    VdgAgentGatewayImpl.throwVniAgentException("4040", remoteNodeName);
	 }
	 else if (ret != 0)
	 {
	    // Any non-zero result other than -2 raises "4002"; the notification and status update are
	    // skipped.
	    String invalidRetMsg = ("VdgJobSubmit::SubmitJob : Invalid ret =" + ret);
	    VdgDebug.traceCode(invalidRetMsg);
            VdgAgentGatewayImpl.throwVniAgentException(
                     "4002", invalidRetMsg);
	 }

	 //** SendScheduled notification
	 VdgJobCallback.sendScheduledNotification(txnSess, rwTxn, 
				       remoteNodeName,
				       targetInfo.name,
				       targetInfo.type,
				       masJobId,
				       conn.getAgentTimeZone(), conn.getScheduledTimeStamp());
	 //** Update job status
	 VdgJobStore.instance().updateJobStatus(txnSess, rwTxn, 
				     remoteNodeName,
				     targetInfo.name,
				     targetInfo.type,
				     masJobId,
				     1);
      }
      catch(VdgException excp)
      {
	  // Every VdgException from the lock area, including a rethrown retry failure, leaves as a
	  // VniAgentException with the same code and message.
	  VdgAgentGatewayImpl.throwVniAgentException(excp.intValue, excp.message);
      }
      finally
      {
         try
         {
             // Nested finally returns the connection even if unlock throws.
             VdgAgentLockManager.instance().unlock(remoteNodeName);
         }
         finally
         {
             // conn is still null if getRPCOutConnection threw.
             if (conn != null)
                 VdgConnectionManager.instance().releaseRPCOutConnection(conn);
         }
      }
   }

   //** To String
   public String toString()
   {
      // Prints only the password's length in angle brackets, never its value.
      StringBuffer  strVal = new StringBuffer();

      strVal.append("VdgJobSubmit \n");
      strVal.append("\t Domain = ");       strVal.append(domainName); strVal.append("\n");
      strVal.append("\t V1 Agent name = "); strVal.append(remoteNodeName); strVal.append("\n");
      strVal.append("\t V1 OS Credentials = "); strVal.append(OSCredentials.userName);
      strVal.append("/");
      strVal.append("<"); strVal.append(OSCredentials.passWord.length()); strVal.append(">");
      strVal.append("\n");
      strVal.append("\t Locale = ");     strVal.append(locale); strVal.append("\n");
      strVal.append("\t OMS job id = ");   strVal.append(masJobId); strVal.append("\n");
      strVal.append("\t Target name = ");
      strVal.append(targetInfo.name); strVal.append("\n");
      strVal.append("\t Job schedule  = "); strVal.append(schedule); strVal.append("\n");
      strVal.append("\t Fixit job = "); strVal.append(fixit); strVal.append("\n");
      strVal.append("\t flags : "); strVal.append(flags + "\n");

      return strVal.toString();
   }

} //** End of Class
