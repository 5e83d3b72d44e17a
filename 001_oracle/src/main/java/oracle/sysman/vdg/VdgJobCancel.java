/*
 * Cancels one job on a remote agent, found by its master job id, and keeps the job store and
 * callers in step with the outcome. The constructor only stores its arguments, and cancelJob does
 * all the work using those fields. cancelJob first looks up the stored job row. If the job is
 * unknown, it only sends a cancelled notification. Otherwise it takes a no-wait lock on the node,
 * borrows an RPC connection, and asks the agent to cancel through cancelJobFromAgent. It releases
 * the lock and connection in finally, then sends the cancelled notification and removes the stored
 * entry.
 */
package oracle.sysman.vdg;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdg.vdgConn.VdgJobCallback;
import oracle.sysman.vdg.vdgStore.VdgJobIdRowInfo;
import oracle.sysman.vdg.vdgStore.VdgJobStore;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniTargetInfo;

/**
 * This class uses RPC connection from RPC connection pool.
 * Uses the remote node name to get the RPC connection to be used.
 */
public class VdgJobCancel {

   //** Database adapter stuff
   VdbTransactionSession txnSess   =  null;
   /**
    * Session and transaction are handed unchanged to every job store and callback call in
    * cancelJob.
    */
   VdbReadWriteTransaction rwTxn   =  null;

   String                     domainName    = null;
   String                     remoteNodeName = null;
   /**
    * Stays -1 only until the constructor parses the job id string.
    */
   int                        masJobId      = -1;
   String                     targetName    = "";
   boolean                    bInterrupt    = true;
   VniTargetInfo              targetInfo    = null;
   VdgConnection              conn          = null;

   //** Constructor
   public VdgJobCancel (VdbTransactionSession pTxnSess,
                        VdbReadWriteTransaction pRwTxn,
		        String domainName,
		        String nodeName,
		        boolean pbInterrupt,
		        String jobId,
			VniTargetInfo pTargetInfo)
    throws VniAgentException
   {
      VdgDebug.traceCode("VdgJobCancel::constructor");

      this.txnSess       =  pTxnSess;
      this.rwTxn         =  pRwTxn;
      this.domainName    =  domainName;
      this.remoteNodeName =  nodeName;
      // A non-numeric jobId raises an unchecked NumberFormatException here, not a
      // VniAgentException.
      this.masJobId      = Integer.parseInt(jobId);
      this.bInterrupt    =  pbInterrupt;
      this.targetInfo    =  pTargetInfo;
      // targetInfo is dereferenced here, so a null target info fails at construction.
      this.targetName    = targetInfo.name;
   }

   //** The Real work
   void cancelJob ( )
     throws VniAgentException,
	    VdbSQLException,
	    VdbLostConnectionException,
	    VdbTransactionException
   {
      VdgDebug.traceCode("VdgJobCancel::cancelJob");

      //** Get job Info
      VdgJobIdRowInfo jobInfo = VdgJobStore.instance().
	 getJobInfoFromMasId(txnSess, rwTxn, 
			     remoteNodeName, targetInfo.name, targetInfo.type, masJobId);

      //** -1 : unknown job
      if (jobInfo.status == -1)
      {
	 // With status -1 the caller still gets a cancelled notification, and the method returns
	 // without locking, contacting the agent or touching the store.
	 VdgDebug.trace("VdgJobCancel::cancelJob() : " 
								    + "Unknown job masid#="
								    + masJobId
								    +"! Ignoring the cancelJob request");
	 //** Send fake job done notification (No job to cancel)
	 VdgJobCallback.sendFakeCancelledNotification(txnSess, rwTxn,
				      masJobId,
				      remoteNodeName,
				      targetInfo.name,
				      targetInfo.type
				      );
	 //** return here if no job with the given masJobId is found
	 return;
      }

      // Reaching here means the store knows the job, so jobInfo.agentId is the agent's own id for
      // it.
      VdgDebug.trace("VdgJobCancel::cancelJob() : agentid#= " + jobInfo.agentId);

      //** Else
      if (! VdgAgentLockManager.instance().lockInNoWaitMode(remoteNodeName))
      {
         // The lock check sits before the try, so the unlock in finally only pairs with a lock
         // this call acquired; failure reports code "4009".
         VdgAgentGatewayImpl.throwVniAgentException("4009", "");
      }

      //** -------- lock area -------------
      try
      {
         // Cleared first so that, if getRPCOutConnection throws, finally does not release a
         // connection kept from an earlier call.
         conn   = null;

	 //** Get RPC connection
	 conn = VdgConnectionManager.instance().getRPCOutConnection(remoteNodeName);

	 //** Now cancel the job
	 cancelJobFromAgent(conn, bInterrupt, jobInfo.agentId);
      }
      catch (VdgException excp)
      {
	     VdgDebug.error("VdgJobCancel::cancelJob : " + excp);
             // Rewraps the VdgException as a VniAgentException with the same code and message. The
             // notification and store removal below are then skipped, so the stored entry survives
             // a failed cancel.
             VdgAgentGatewayImpl.throwVniAgentException(excp.intValue, excp.message);
      }
      finally
      {
         try
         {
             // Nested finally so the connection is still returned to the pool even if unlock
             // throws.
             VdgAgentLockManager.instance().unlock(remoteNodeName);
         }
         finally
         {
             // conn is null when acquiring the connection failed, so there is nothing to release.
             if (conn != null)
                 VdgConnectionManager.instance().releaseRPCOutConnection(conn);
         }
      }


      //** Send fake job done notification
      VdgJobCallback.sendFakeCancelledNotification(txnSess, rwTxn,
				      masJobId,
				      remoteNodeName,
				      targetInfo.name,
				      targetInfo.type
				      );

      //** Remove Db entry
      VdgJobStore.instance().removeEntry(txnSess, rwTxn,
				      remoteNodeName,
				      targetInfo.name,
				      targetInfo.type,
				      masJobId
				      );
   }

   //** Simple helper : Call remote machine
   public static void
   cancelJobFromAgent (VdgConnection pConn, 
		       boolean interrupt,
		       int  jobId)  throws VniAgentException
   {
      // Static, so it works with any pooled connection; it only talks to the agent and never
      // touches the store.
      VdgDebug.traceCode("VdgJobCancel::cancelJobFromAgent");

      try
      {
	 // On success nothing is returned; the agent outcome is only visible through the exception.
	 pConn.cancelJob(interrupt, jobId);
      }
      catch (VdgException excp)
      {
	 //** "2006" : the agent does not know the job, only warn
	 if (excp.intValue.equals("2006"))
	 {
	    // Code "2006" is only logged, so cancelJob goes on to notify and remove the entry as if
	    // the cancel succeeded.
	    VdgDebug.warn("VdgJobCancel::cancelJobFromAgent - "
			     + "Agent " 
			     + pConn.getAgentName()
			     + " does not have the job with id = "
			     + jobId
			     + " scheduled!"
			     );
	 }
	 else
	 {
	    VdgDebug.traceCode("VdgJobCancel::cancelJobFromAgent error: " + excp);
	    // Any other agent code is passed up with its code and message, which skips the
	    // notification and removal in cancelJob.
	    VdgAgentGatewayImpl.throwVniAgentException(excp.intValue, excp.message);
	 }
      }
   } //** Simple helper : Call remote machine

   //** To String
   public String toString()
   {
      // Debug text only; it reads targetInfo.name and needs no connection or lock.
      StringBuffer  strVal = new StringBuffer();

      strVal.append("VdgJobCancel \n");
      strVal.append("\t Domain = ");       strVal.append(domainName); strVal.append("\n");
      strVal.append("\t V1 Agent name = "); strVal.append(remoteNodeName); strVal.append("\n");
      strVal.append("\t OMS job id = ");   strVal.append(masJobId); strVal.append("\n");
      strVal.append("\t Job interrupt = ");   strVal.append(bInterrupt + "\n");
      strVal.append("\n\t Target name = ");
      strVal.append(targetInfo.name + "\n");

      return strVal.toString();
   }


} //** End of Class
