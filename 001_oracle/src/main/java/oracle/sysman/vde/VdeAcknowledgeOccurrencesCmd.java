/*
 * Acknowledges a batch of event occurrences for the user identified by a key, in one database
 * transaction. execute resolves the user, opens a system session and read-write transaction, and
 * then calls getAcknowledgeable. That query returns the rows matching the given occurrence
 * numbers, and ackOccurrences then runs one acknowledgement statement per row. If any rows were
 * found, a single notification addressed to that user is built and passed to the manager inside
 * the same transaction before commit. The fields carry state between these private steps, so they
 * only work in the order execute calls them.
 */
package oracle.sysman.vde;

import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeAcknowledgeOccurrencesCmd
{
  private VxxOEMKey      key          = null;
  private VdeEventManagerImpl   myManager    = null;
  private VdbTransactionSession sess         = null;
  private VdbReadWriteTransaction         tr           = null;
  /**
   * Caller-supplied ids; only their execNum values are read, to build the query filter.
   */
  private VdiObjectExecID[]     toAck        = null;
  private VdeAcknowledgeableObj[] acknowledgeable = new VdeAcknowledgeableObj[0];
  private VduEMOID              currentUser  = null;
  /**
   * Stays null unless createNotifications runs, which sendUINotifications relies on to skip
   * sending.
   */
  private VdiAddressedNotification notifyObj=null;

  //--------------------------------------------------------------------
  VdeAcknowledgeOccurrencesCmd(  VxxOEMKey key,
                                 VdiObjectExecID[] toAck,
                                 VdeEventManagerImpl     myManager)
  {
    this.key       = key;
    this.toAck     = toAck;
    this.myManager = myManager;
  }

  //---------------------------------------------------------------------
  private void ackOccurrences()
     throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
  VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.ackOccurrences");
      VdbStatement s = null;
      int i;
      // currentUser must already be set by execute; this method is only called from there.
      String userName = currentUser.getName();
      try
      {
        // One statement is created once and re-bound for every row, rather than prepared per row.
        s = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("AcknowledgeOneUser").getStatement());
        for(i=0; i<acknowledgeable.length; i++)
        {
          try
          {
            // Parameters are cleared so each row binds exactly five fresh values in statement
            // order.
            s.clearParameters();
            s.bindParameter(acknowledgeable[i].execID.name);
            s.bindParameter(acknowledgeable[i].execID.target.name);
            s.bindParameter(acknowledgeable[i].execID.target.type);
            s.bindParameter(acknowledgeable[i].nodeName);
            s.bindParameter(userName);
            tr.executeDML(s);
          }
          catch(VdbSQLException e)
          {
            // Oracle error 1 (unique constraint violated) is swallowed so the loop continues with
            // the next row. Any other SQL error propagates, and execute's finally then rolls back
            // the transaction.
            if(e.oracleError != 1)
              throw e;
          }
        }
        s.close();
        // Nulling after a successful close makes the finally call act only when an exception left
        // the statement open.
        s = null;
      }
      finally
      {
        Vdb.forceStatementClose(s);
      }
  VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.ackOccurrences");
    }

  //------------------------------------------------------------------------
  // Private method that creates a single notification object addressed
  // to the current user for the acknowledgement of the occurrences.
  //
  private void createNotifications()
  {
	VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.createNotifications");
    // Now create an addressed notification to update the UI
    VdiAddress[]        destinations  = new VdiAddress[1];
    // The only destination is the current user's name.
    destinations[0] = new VdiAddress(currentUser.getName(), "", false);

    VdiNotification generalNotifyInfo = new VdiNotification();

    generalNotifyInfo.notificationId   = -1;
    generalNotifyInfo.notificationType = 2;
    generalNotifyInfo.subtype = 103;
    generalNotifyInfo.nodeName         = "DONT CARE";
    generalNotifyInfo.serviceName      = "DONT CARE";
    generalNotifyInfo.serviceType      = "DONT CARE";

    // The timestamp and zone come from the current GMT time.
    VxxTimeStamp ts = VxxxDate.getCurrentGMTTimeStamp();
    generalNotifyInfo.timeStamp        = ts.TimeStamp;
    generalNotifyInfo.timeZone         = ts.TimeZone;
    generalNotifyInfo.verbose          = false;

    generalNotifyInfo.attrs = new VdiNameValuePair[0];

    // Kept in a field so sendUINotifications can send it later within the open transaction.
    notifyObj = new VdiAddressedNotification(generalNotifyInfo, destinations, "");
	VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.createNotifications");
  }


  //--------------------------------------------------------------------
  void execute()
  throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
    ,VdeIncompleteAckException, VdeInternalException
  {
VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.execute");

    int i;

    // Quick return if no occurrences were sent to be acknowledged
    if(toAck.length <= 0)
      return;

    // debug
    String msg = "Acknowledging: ";
    // Builds a trace-only string with a trailing comma, e.g. execNums 5 and 7 give "Acknowledging:
    // 5,7,".
    for(i=0;i<toAck.length;i++)
      msg = msg + toAck[i].execNum + ",";
    VxxtTRACE.out(msg);

    // The user is resolved from the key before any session is taken, so a failure here needs no
    // cleanup.
    currentUser = myManager.getUserOID(key);

    sess = myManager.getSessionService().getSystemTransactionSession(false);

    try
    {
      // The query, the acknowledgements and the notification all run inside this one transaction.
      tr = sess.startReadWriteTransaction();

      acknowledgeable = getAcknowledgeable();
      if(acknowledgeable.length > 0)
      {
        ackOccurrences();
  		// Only called when rows were found; otherwise notifyObj stays null and nothing is sent.
  		createNotifications();
      }

       // Send out the notifications.
      sendUINotifications();

      tr.executeCommit();
      // Clearing tr after commit turns the rollback in finally into a no-op on success.
      tr = null;
    }
    catch(VdbTransactionException e)
    {
      VxxtTRACE.out(e.toString(), 16);
      // Transaction failures are rethrown as VdeInternalException carrying the reason; SQL and
      // lost-connection exceptions propagate unchanged.
      throw new VdeInternalException(e.reason);
    }
    finally
    {
      Vdb.forceTransactionRollback(tr);
      // The session is released on every path, after any rollback.
      myManager.getSessionService().releaseSession(sess);
    }

VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.execute");
  }

  //---------------------------------------------------------------------
  private VdeAcknowledgeableObj[] getAcknowledgeable()
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.getAcknowledgeable");

    // Maximum number of ids placed in a single IN list
    final int MAX_PER_PASS = 254;



    VdbStatement                 s;
    int       i, j;
    Vector                       v = new Vector();
    VdeAcknowledgeableObj[]              retVal;

    // Set up for results
    int eventIDOrd;
    int targetNameOrd;
    int targetTypeOrd;
    int nodeNameOrd;
    String       eventId;
    String       targetName;
    String       targetType;
    String       nodeName;
    VdbResultSet              rs;

    s = null;

    try
    {
      // Build the bind values
      StringBuffer    artifFilter = new StringBuffer("event_occurrence_id IN (");
      VdbParamList    bindValues  = new VdbParamList();

      // Splits the ids into IN lists of at most MAX_PER_PASS joined by OR. The inner loop advances
      // i, so the outer loop needs no increment. For 300 ids this gives "IN (first 254) OR
      // event_occurrence_id IN (remaining 46)".
      for(i=0;i<toAck.length; )
      {
        for(j=0; i<toAck.length && j<MAX_PER_PASS; j++, i++)
        {
          if(j!=0)
            artifFilter.append(",");
          artifFilter.append(toAck[i].execNum);
        }
        artifFilter.append(")");
        // OR is appended only while ids remain, so the filter never ends in a dangling OR.
        if(i<toAck.length)
          artifFilter.append( " OR event_occurrence_id IN (");
      }
      // The whole filter is substituted into the SQL text; the execNum values are concatenated,
      // not bound.
      bindValues.addItem( artifFilter.toString(), false);

      s = sess.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("GetAcknowledgeable").doSubs(bindValues));
      rs = tr.executeQuery(s);

      // Get table and column ordinals
      eventIDOrd    = rs.findColumn("EVENT_ID");
      // Column ordinals are looked up once by name, before iterating the rows.
      targetNameOrd = rs.findColumn("TARGET_NAME");
      targetTypeOrd = rs.findColumn("TARGET_TYPE");
      nodeNameOrd   = rs.findColumn("NODE_NAME");

      // cycle through the result set
      while(rs.next())
      {
        // Extract column values
        eventId      = rs.getString(eventIDOrd);
        targetName   = rs.getString(targetNameOrd);
        targetType   = rs.getString(targetTypeOrd);
        nodeName     = rs.getString(nodeNameOrd);

        // Only the exec ID's name and target, plus the node name, are later read by
        // ackOccurrences.
        v.addElement(new VdeAcknowledgeableObj(
        new VdiObjectExecID(  eventId, "", new VdnTarget(targetName, targetType), -99),
        nodeName));
      }

      s.close();
      s = null;
    }
    finally
    {
      Vdb.forceStatementClose(s);
    }

    // Dump Vector to array for static allocation
    retVal = new VdeAcknowledgeableObj[v.size()];
    // Copies the rows into an array; it is empty when nothing matched.
    v.copyInto(retVal);
VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.getAcknowledgeable");
    return retVal;
  }


  //------------------------------------------------------------------------
  private void sendUINotifications()
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.sendUINotifications");

    if(notifyObj != null)
    {
      // Passes the command's open session and transaction, which execute commits afterwards.
      myManager.Notify(sess, tr, notifyObj);
    }
VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.sendUINotifications");
  }
}
