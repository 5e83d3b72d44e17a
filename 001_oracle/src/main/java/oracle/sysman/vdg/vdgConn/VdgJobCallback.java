/*
 * Turns a job notification read from an agent connection into a notification for the job manager
 * found under the app server reference "vdj", and builds cancelled and schedule notifications for
 * other callers. sendNotification parses the header, checks the user name against the gateway
 * domain, maps the agent host to a node, takes that node's agent lock without waiting and settles
 * the time zone. It then opens a read-write transaction in which sendNotification_ gates on the
 * stored job state and calls NotifyEx, commits, and in its finally rolls back leftovers, releases
 * the session and unlocks. Parsed fields live on the instance, so extractTokens_ must succeed
 * before sendNotification_ reads them.
 */
package oracle.sysman.vdg.vdgConn;

import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdg.VdgAgentLockManager;
import oracle.sysman.vdg.VdgAgentStateManager;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgException;
import oracle.sysman.vdg.vdgStore.VdgDbConnection;
import oracle.sysman.vdg.vdgStore.VdgJobIdRowInfo;
import oracle.sysman.vdg.vdgStore.VdgJobStore;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiNotificationExceptionCode;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdgJobCallback extends VdgCallback
{
  VdiManager             callbackRef    = null;
  /**
   * Set by sendNotification_ from the "vdj" reference; a null lookup there rejects the
   * notification.
   */
  VdiManagerImpl         jobCallbackRef = null;
  /**
   * The agent* fields are filled by extractTokens_ from the seven header fields plus the output
   * and message, with the empty-field marker turned into ""; agentNodeName is later overwritten
   * with the mapped node name.
   */
  String                 agentJobId     = null;
  String                 agentJobStatus = null;
  String                 agentJobObject = null;
  String                 agentNodeName  = null;
  String                 agentTimeStampString = null;
  String                 agentTimeZoneString = null;
  String                 agentUserName  = null;
  String                 agentOutput    = null;
  String                 agentErrString = null;
  VdgConnection          conn           = null;

  static String serviceName = "vdj";

  /*************************************************************************
   * Constructor
   *
   * This object is not thread-safe.
   *
   *************************************************************************/
  public VdgJobCallback(VdgConnection conn)
  {
    VdgDebug.trace("VdgJobCallback:constructor ");

    // Only stores the connection; nothing is parsed until sendNotification runs.
    this.conn = conn;
  }

  /*************************************************************************
   * This method is used to extract the various tokens from the Job Notif Hdr.
   *
   * @return True if all the tokens were extracted successfully, else false is returned.
   *
   *************************************************************************/
  private boolean extractTokens_()
  {
    /* Marker used by the agent for an empty field */
    String     NULL_STRING = new String("SMP__NULL__STRING");
    StringTokenizer tokenizer;
    int             tokenCount;

    // StringTokenizer merges adjacent | separators and drops empty tokens, so an empty field would
    // shrink the count; e.g. 5|JOB STARTED|o|h|t|z|u yields seven tokens but 5||o|h|t|z|u yields
    // six.
    tokenizer = new StringTokenizer(conn.getJobNotifHeader(), "|");

    // Exactly seven fields are required, read in order as job id, status, object, node, timestamp,
    // time zone and user name; any other count rejects before a field is touched.
    if ((tokenCount = tokenizer.countTokens()) != 7)
    {
      VdgDebug.error("VdgJobCallback::extractTokens_ : Incorrect # of tokens (" + tokenCount +
                     ") in Job Notification Header : "                             +
                     conn.getJobNotifHeader());
      return (false);
    }

    try
    {
      agentJobId = tokenizer.nextToken();
      // compareTo returning 0 means equal text; each field carrying the marker becomes "", so
      // later checks such as the time zone test can rely on length() == 0.
      if (agentJobId.compareTo(NULL_STRING) == 0)
          agentJobId = new String("");


      agentJobStatus = tokenizer.nextToken();
      if (agentJobStatus.compareTo(NULL_STRING) == 0)
          agentJobStatus = new String("");

      agentJobObject = tokenizer.nextToken();
      if (agentJobObject.compareTo(NULL_STRING) == 0)
          agentJobObject = new String("");

      agentNodeName = tokenizer.nextToken();
      if (agentNodeName.compareTo(NULL_STRING) == 0) {
          agentNodeName = new String("");
      }

      agentTimeStampString = tokenizer.nextToken();
      if (agentTimeStampString.compareTo(NULL_STRING) == 0)
          agentTimeStampString = new String("");

      agentTimeZoneString = tokenizer.nextToken();
      if (agentTimeZoneString.compareTo(NULL_STRING) == 0)
          agentTimeZoneString = new String("");

      agentUserName = tokenizer.nextToken();
      if (agentUserName.compareTo(NULL_STRING) == 0)
          agentUserName = new String("");

      // Output and message come from the connection rather than the header and may be null; null
      // and the marker both become "".
      agentOutput = conn.getJobNotifOutput();
      if(agentOutput == null || agentOutput.compareTo(NULL_STRING) == 0)
          agentOutput = new String("");

      agentErrString = conn.getJobNotifMesg();
      if(agentErrString == null || agentErrString.compareTo(NULL_STRING) == 0)
          agentErrString = new String("");

      // On true every one of the nine fields is non-null.
      return (true);
    }
    catch (Exception e)
    {
      VdgDebug.error("VdgJobCallback::extractTokens_ : Failed to parse Job Notification Header : " +
                     conn.getJobNotifHeader() +
                     " : " + e.getMessage());
      e.printStackTrace();
      // Any parse failure returns false, which sendNotification passes on as a rejection.
      return (false);
    }
  }

  /*************************************************************************
   * Sends a cancelled notification for the given job to the job manager.
   *
   *************************************************************************/
public static void sendFakeCancelledNotification(VdbTransactionSession             txSession, 
                                                 VdbReadWriteTransaction          tx,
                                                 int                              masJobId,
                                                 String                           nodeName,
                                                 String                           targetName,
                                                 String                           targetType) throws VniAgentException
  {
    // The reference is looked up on each call; if NotifyEx throws, including on a null reference,
    // the catch below turns it into a VniAgentException.
    VdiManagerImpl                      callbackRef = (VdiManagerImpl)VdgAgentGatewayImpl.getAppServer().getReference("vdj");
    int                                 notificationType = 1;
    // Matches the value statusFromString_ gives "JOB CANCELLED".
    int                                 status = 14; /* cancelled */

    VdiNameValuePair[] params = {};

    /*
       Current time with the DST offset of the default time zone removed;
       the node's timezone is reported alongside.
    */
    Date date = new Date(new Date().getTime() - VxxxDate.getDSTTimeZoneOffset(TimeZone.getDefault()));
    // The time zone comes from the node store entry for nodeName, not from any agent header.
    int timezone = VdgNodeStore.instance().getNodeInfo(nodeName).timezone;

    VdiNotification notification = (new VdiNotification(masJobId,
                                                         notificationType,
                                                         status,
                                                         nodeName,
                                                         targetName,
                                                         targetType,
                                                         date.getTime(),
                                                         timezone,
                                                         false,
                                                         params));
    // No explicit addresses and an empty string, as in the other two builders.
    VdiAddressedNotification addressedNotification = new VdiAddressedNotification(notification, new VdiAddress[0], new String(""));

    /* Publish the notification */
    try
    {
      // Runs in the caller's transaction; committing or rolling back is left to the caller.
      callbackRef.NotifyEx(txSession, tx, addressedNotification);
    } 
    catch (Exception e) 
    {
      /* Propagate the exception */
      VdgAgentGatewayImpl.throwVniAgentException("4009", e.getMessage());
    }
 }
  
  /**
   * Returns false for a bad header, domain mismatch, unmapped host, busy node lock, one of the
   * three caught database exceptions, or a false from sendNotification_. Other exceptions,
   * including NumberFormatException from the time zone or job id, propagate after the node lock
   * has been released.
   */
  public boolean sendNotification() throws VdgException,
                                           VniAgentException
  {
    VdgNodeRowInfo     nodeInfo                 = null;

    VdbTransactionSession             txSession      = null;
    VdbReadWriteTransaction          tx             = null;
    // One-element array that mapAgentNameToNodeName fills as an out parameter when it returns
    // true.
    VdgNodeRowInfo[] res = new VdgNodeRowInfo[1];

    VdgDebug.trace("VdgJobCallback: sendNotification() : conn = " + conn);

    if (extractTokens_() == false)
    {
      return(false);
    }

    // Case-insensitive, so a user name dom matches a domain DOM; a mismatch rejects before any
    // lock is taken.
    if (!agentUserName.equalsIgnoreCase(VdgAgentGatewayImpl.domain())) {
        VdgDebug.trace("VdgJobCallback: sendNotification() : " +
                       "Rejecting notification from agent " + agentNodeName +
                       " Domain/AgentUserName " + agentUserName);
        return(false);
    }

    /***
     *** Map the hostname in the Job Notif Hdr to the node name used by the OMS
     ***/
    if (mapAgentNameToNodeName(agentNodeName,
                               "VdgJobCallback",
                               res) == false)
    {
     return(false);
    }
    else
    {
      nodeInfo = res[0];
    }

    // From here agentNodeName is the mapped node name, which the lock, the job lookup, the expire
    // call and the unlock in the finally all use.
    agentNodeName = nodeInfo.nodeName;

    // Does not block: if the lock is not granted the notification is rejected at once and the
    // caller closes it with a reject.
    if (VdgAgentLockManager.instance().lockInNoWaitMode(agentNodeName) == false)
    {

      VdgDebug.trace("VdgJobCallback: sendNotification() : " +
                     "Job operation pending. Rejecting notification on (conn#=" + conn + ") from (agent=" + agentNodeName + ")");

      return(false);
    }

    /* If the MAgent did not provide the timezone, then use the agent node timezone */
    int timezone;
    // An empty field means the agent left the timezone out; otherwise the value must be an
    // integer, and if parseInt throws NumberFormatException the agent lock is freed before the
    // exception propagates.
    if (agentTimeZoneString.length() == 0)
    {
      timezone = nodeInfo.timezone;
    }
    else
    {
      try
      {
        timezone = VdgConnection.cvtAgent2JavaTZ(Integer.parseInt(agentTimeZoneString));
      }
      catch (NumberFormatException e)
      {
        VdgAgentLockManager.instance().unlock(agentNodeName);
        throw e;
      }
    }

    // Once inside this try the finally handles the unlock, which is why the parse failure above
    // needed its own unlock.
    try
    {
      /***
       *** Create a DB connection
       ***/
      txSession = VdgDbConnection.instance().getTransactionSession();

      /***
       *** Start a transaction
       ***/
      tx = txSession.startReadWriteTransaction();

      /***
       *** Send notification & do associated updates to the job store
       ***/
      boolean sent = sendNotification_(txSession, tx, timezone);
      // Commit runs whether sent is true or false; only an exception skips it.
      tx.executeCommit();
      // Clearing tx keeps the finally from handing a committed transaction to
      // forceTransactionRollback; on any exception tx is still set and is rolled back there.
      tx = null;
      return(sent);
    }
    catch (VdbTransactionException vdbTxnEx)
    {
      // Only these three database exceptions become a false return; VdgException,
      // VniAgentException and runtime exceptions propagate.
      VdgDebug.trace(vdbTxnEx.reason);
      return (false);
    }
    catch (VdbSQLException vdbSQLEx)
    {
      VdgDebug.trace(vdbSQLEx.reason);
      return (false);
    }
    catch (VdbLostConnectionException e)
    {
      VdgDebug.trace(e.reason);
      return (false);
    }
    finally
    {
      // Runs on every exit from the try: discards an uncommitted transaction, returns the session,
      // then releases the node lock taken above.
      Vdb.forceTransactionRollback(tx);
      VdgDbConnection.instance().releaseSession(txSession);
      VdgAgentLockManager.instance().unlock(agentNodeName);
    }
  }

  /*************************************************************************
   * Sends the job notification to the job manager and updates the job store.
   *
   * @throws VdgException           on failures in the gateway layer.
   *
   * @throws VniAgentException      on failures while notifying the job manager.
   *
   * @return True if the notification was successfully sent else false is returned
   *
   *************************************************************************/
  private boolean sendNotification_(VdbTransactionSession             txSession, 
                                    VdbReadWriteTransaction          tx,
                                    int                              timezone) 
                                                          throws VdgException,
                                                                 VniAgentException,
                                                                 VdbSQLException,
                                                                 VdbLostConnectionException,
                                                                 VdbTransactionException
  {
    // The lookup key is the mapped node name plus the agent job id; a non-numeric id throws
    // NumberFormatException out to sendNotification.
    VdgJobIdRowInfo     jobIdInfo                 = null;

    /***
      Retrieve the stored info for the job.
     ***/
    jobIdInfo = VdgJobStore.instance().getJobInfoFromAgentId(txSession,
                                                             tx,
                                                             agentNodeName,
                                                             Integer.parseInt(agentJobId));

    // The stored status decides the outcome: -1 cancels the orphan and reports success, 0 and any
    // value other than 1 reject, and only 1 goes on to notify.
    if (jobIdInfo.status == -1) /* orphaned job */
    {
      VdgDebug.trace("VdgJobCallback:sendNotification - Notification of an orphan job id#=" + agentJobId +
                     " from " + agentNodeName);

      VdgAgentStateManager.instance().cancelOrphanJob(agentNodeName, Integer.parseInt(agentJobId));

      // True makes the caller acknowledge the notification although the job manager is never told.
      return(true);
    }
    else if (jobIdInfo.status == 0) /* schedule notification not yet sent */
    {
      VdgDebug.trace("VdgJobCallback:sendNotification - Rejecting notification job id#=" + agentJobId +
                     " from " + agentNodeName +
                     " Schedule notif not yet sent");

      return(false);
    }
    else if (jobIdInfo.status != 1)
    {
      VdgDebug.error("VdgJobCallback:sendNotification - Rejecting notification job id#=" + agentJobId +
                     " from " + agentNodeName +
                     " Invalid job state=" + jobIdInfo.status);
      return(false);
     }

    /***
      Create a reference of the job manager
     ***/
    jobCallbackRef =
    ((VdiManagerImpl)VdgAgentGatewayImpl.getAppServer().getReference("vdj"));

    // A missing reference rejects before the notification is built.
    if (jobCallbackRef == null)
    {
      VdgDebug.warn("VdgJobCallback.sendNotification(): Rejecting notification because OMS is unavailable");
      return(false);
    }
    /***
      Notification details
     ***/
    VdiNameValuePair params[] = new VdiNameValuePair[2];

    // Unrecognised status text maps to 0 and is still sent.
    int status = statusFromString_(agentJobStatus);

    /***
      Set the output parameters based on the job status
     ***/
    if (status == 6) /* intermediate */
    {
      // For an intermediate status the agent message is sent as output and error is left empty;
      // e.g. JOB INTERMEDIATE with message 50% done gives output=50% done, error="".
      params[0] = new VdiNameValuePair("output", agentErrString);
      params[1] = new VdiNameValuePair("error", "");
    }
    else
    {
      // Every other status carries the agent output as output and the agent message as error.
      params[0] = new VdiNameValuePair("output", agentOutput);
      params[1] = new VdiNameValuePair("error", agentErrString);
    }

    VdgDebug.trace("VdgJobCallback:sendNotification -> timezone:" + timezone + " time:" + agentTimeStampString);
    // The agent timestamp and the resolved time zone go through getGMTTime, and the result is
    // traced before use.
    Date date = new Date(getGMTTime(agentTimeStampString, timezone));
    VdgDebug.traceCode("VdgJobCallback:sendNotification GMT time -> notification :" + date);

    // Job id, node and target come from the stored row, not the header; the job manager id is
    // taken from masId through new Integer(...).intValue().
    VdiNotification notification = (new VdiNotification(new Integer(jobIdInfo.masId).intValue(),
                                                         1,
                                                         status,
                                                         jobIdInfo.nodeName,
                                                         jobIdInfo.targetName,
                                                         jobIdInfo.targetType,
                                                         date.getTime(),
                                                         timezone,
                                                         false,
                                                         params));

    VdiAddressedNotification addressedNotification = new VdiAddressedNotification(notification, new VdiAddress[0], new String(""));

    /***
     *** Notify the job manager about job status and output
     ***/
    boolean resultNotifFlag = true;
    // resultNotifFlag turns false only for the RETRY code; any other VdiNotificationException is
    // swallowed and the notification counts as sent.
    try
    {
      jobCallbackRef.NotifyEx(txSession, tx, addressedNotification);
    }
    catch (VdiNotificationException notifyEx)
    {
      if (notifyEx.code == VdiNotificationExceptionCode.RETRY)
         resultNotifFlag = false;
    }
    catch (OutOfMemoryError e)
    {
      /***
       *** Replace the output with a short message and notify again
       ***/
      params[0] = new VdiNameValuePair("output", VdgAgentGatewayImpl.getNlsMessage("4038", ""));
      // After an OutOfMemoryError the output parameter is replaced by an NLS message and the same
      // addressed notification is sent once more; a RETRY on that attempt also returns false.
      try
      {
        jobCallbackRef.NotifyEx(txSession, tx, addressedNotification);

        /***
         *** Output is lost in this case
         ***/
        VdgDebug.warn("VdgJobCallback::sendNotification() Output (size=" + agentOutput.length() +") is lost because of out of memory condition");
      }
      catch (VdiNotificationException notifyEx1)
      {
         if (notifyEx1.code == VdiNotificationExceptionCode.RETRY)
           resultNotifFlag = false;
      }
    }

    // An expired job's store entry is expired in the same transaction whatever resultNotifFlag
    // says.
    if (agentJobStatus.equals("JOB EXPIRED")) {
        VdgJobStore.instance().expireJobEntry(txSession, tx, agentNodeName, Integer.parseInt(agentJobId));
    }

    return resultNotifFlag;
  }

  /***************************************************************************
   *  This method is used when the scheduler framework requests the Vdg layer to
   * send a scheduled notification to OMS
   *
   ***************************************************************************/
  public static void sendScheduledNotification(VdbTransactionSession             txSession,
                                               VdbReadWriteTransaction          tx,
                                               String                           nodeName,
                                               String                           targetName,
                                               String                           targetType,
                                               int                              jobId,
                                               int                              timezone,
                                               String                           timeStamp) throws VniAgentException
  {
    // Builds a status-2 notification with no parameters from the caller's values and sends it in
    // the caller's transaction; failures come back as a VniAgentException.
    VdgDebug.trace("VdgJobCallback:sendScheduledNotification() : ");
    VdiManagerImpl     appServerReference = (VdiManagerImpl) VdgAgentGatewayImpl.getAppServer().getReference("vdj");
    int notificationType = 1;
    int status           = 2; /* next execution time */
    VdiNameValuePair params[] = {};

    VdgDebug.trace("VdgJobCallback:sendScheduledNotification -> timezone:" + timezone + " time:" + timeStamp);

    // Same timestamp conversion as the agent path, so both produce GMT times the same way.
    Date date = new Date(getGMTTime(timeStamp, timezone));
    VdgDebug.traceCode("VdgJobCallback:sendScheduledNotification GMT time :" + date);

    VdiNotification notification = new VdiNotification(jobId,
                                                       notificationType,
                                                       status,
                                                       nodeName,
                                                       targetName,
                                                       targetType,
                                                       date.getTime(),
                                                       timezone,
                                                       false,
                                                       params);
    VdiAddressedNotification addressed = new VdiAddressedNotification(notification, new VdiAddress[0], new String(""));

    try
    {
      appServerReference.NotifyEx(txSession, tx, addressed);
    }
    catch (Exception e)
    {
      VdgDebug.warn("VdgJobCallback:sendScheduledNotification : " + e.getMessage());
      e.printStackTrace();

      /* Propagate the exception */
      VdgAgentGatewayImpl.throwVniAgentException("4009", e.getMessage());
    }
  }

  /***************************************************************************
   *  This method is used by the VDG layer to determine the OMS status
   * corresponding to the Agent status.
   *
   * @param jobStatus Job status string sent by the agent
   *
   ***************************************************************************/
  private static int statusFromString_(String jobStatus)
  {
    // Matches are exact and case-sensitive; anything else, including "", gives 0, e.g. job
    // completed in lower case maps to 0.
    if (jobStatus.equals("JOB COMPLETED"))
    {
      return(9);
    }
    else if (jobStatus.equals("JOB INTERMEDIATE"))
    {
      return(6);
    }
    else if (jobStatus.equals("JOB FAILED"))
    {
      return(11);
    }
    else if (jobStatus.equals("JOB EXPIRED"))
    {
      return(15);
    }
    else if (jobStatus.equals("JOB STARTED"))
    {
      return(4);
    }
    else if (jobStatus.equals("JOB NEXTEXTIME"))
    {
      // The values 2 and 14 returned here are the same ones the schedule and cancelled builders
      // hard-code.
      return(2);
    }
    else if (jobStatus.equals("JOB CANCELLED"))
    {
      return(14);
    }
    else if (jobStatus.equals("JOB SKIP BLACKOUT"))
    {
      return(18);
    }
    else if (jobStatus.equals("JOB SKIP DOWN"))
    {
      return(20);
    }
    else if (jobStatus.equals("JOB SKIP LONGRUN"))
    {
      return(22);
    }
    else
    {
      return(0);
    }
  }
}
