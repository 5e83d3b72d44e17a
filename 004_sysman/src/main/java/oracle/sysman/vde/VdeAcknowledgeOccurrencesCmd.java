/*
 * Acknowledges a batch of event occurrences for the calling user inside one read-write
 * transaction. execute looks up the user from the key, opens a system transaction session and
 * calls getAcknowledgeable to turn the occurrence ids into event, target and node rows. Only when
 * at least one row comes back does ackOccurrences run one acknowledgement per row and
 * createNotifications build a single acknowledge notification for that user. sendUINotifications
 * then hands that notification to the manager under the same session and transaction, before the
 * commit. The fields carry the session, transaction, user and results between these private steps,
 * so they depend on execute having set them first.
 */
package oracle.sysman.vde;

import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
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
  private VxxOEMKey 		            key = null;
  private VdeEventManagerImpl          myManager = null;
  private VdbTransactionSession        sess = null;
  private VdbReadWriteTransaction      tr = null;
  private VdiObjectExecID[]            toAck = null;
  /**
   * Starts as an empty array rather than null; execute replaces it with the query result.
   */
  private VdeAcknowledgeableObj []     acknowledgeable = new VdeAcknowledgeableObj[0];
  private VduEMOID                     currentUser = null;
  /**
   * Stays null unless createNotifications has run, which is how sendUINotifications decides
   * whether to send anything.
   */
  private VdiAddressedNotification     notifyObj = null;

  VdeAcknowledgeOccurrencesCmd(VxxOEMKey                key,
                               VdiObjectExecID[]        toAck,
                               VdeEventManagerImpl      myManager)
  {
     this.key = key;
     this.toAck = toAck;
     this.myManager = myManager;
  }

  /**
   * Runs the AcknowledgeOneUser statement once per acknowledgeable row, binding event id, target
   * name, target type, node name and user in that order, which must match the statement's
   * placeholders.
   */
  private void ackOccurrences()
     throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
     VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.ackOccurrences");
     VdbStatement stmt = null;
     String user = currentUser.getName();

     try
     {
        stmt = ((VdbSession)sess).createStatement
           (((VdbSQLList)VdeEventImpl.sqlList).
           getSQLItem("AcknowledgeOneUser").getStatement());

        for (int i=0; i<acknowledgeable.length; i++)
        {
           try
           {
              // Clears the previous row's bindings so the five binds below start again at the
              // first placeholder.
              stmt.clearParameters();
              stmt.bindParameter(acknowledgeable[i].execID.name);
              stmt.bindParameter(acknowledgeable[i].execID.target.name);
              stmt.bindParameter(acknowledgeable[i].execID.target.type);
              stmt.bindParameter(acknowledgeable[i].nodeName);
              stmt.bindParameter(user);
              // If this fails because the occurrence is already acknowledged, the error is
              // swallowed below and the batch goes on; any other SQL error leaves the loop and
              // reaches execute, whose finally rolls the whole transaction back.
              tr.executeDML(stmt);
           }
           catch (VdbSQLException dbex)
           {
              // ORA-00001: unique constraint violated
              if (dbex.oracleError == 1)
                 ;  // duplicate rows.
              else
                 throw dbex;
           }
        }

        stmt.close();
        // Nulling stmt after a normal close leaves the finally block nothing to close; on an
        // exception stmt is still set and forceStatementClose releases it.
        stmt = null;
     }
     finally
     {
        Vdb.forceStatementClose(stmt);
     }

     VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.ackOccurrences");
  }

  /**
   * Builds one notification for the whole batch, addressed only to the current user, with no
   * attributes naming the acknowledged occurrences.
   */
  private void createNotifications()
  {
     VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.createNotifications");
     VdiAddress [] recipients = new VdiAddress[1];

     recipients[0] = new VdiAddress(currentUser.getName(),
                                    "", false);

     /*
      * The following is contents of notification document to be sent
      */

     VdiNotification notifyMsg = new VdiNotification();

     notifyMsg.notificationId    = -1;
     notifyMsg.notificationType  = 2;
     notifyMsg.subtype    = Vde.EVENT_ACKNOWLEDGE;
     notifyMsg.nodeName      = "DONT CARE";
     notifyMsg.serviceName   = "DONT CARE";
     notifyMsg.serviceType   = "DONT CARE";
     // The timestamp is taken in GMT and its time zone is stored alongside it.
     VxxTimeStamp timeStamp = VxxxDate.getCurrentGMTTimeStamp();
     notifyMsg.timeStamp     = timeStamp.TimeStamp;
     notifyMsg.timeZone      = timeStamp.TimeZone;
     notifyMsg.verbose       = false;
     notifyMsg.attrs         = new VdiNameValuePair[0];

     notifyObj = new VdiAddressedNotification
                     (notifyMsg, recipients, "");
     VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.createNotifications");
  }

  /**
   * Returns at once when toAck is empty, without looking up the user or opening a session; a
   * VdbTransactionException is rethrown as VdeInternalException carrying its reason.
   */
  void execute() throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteAckException, VdeInternalException
  {
     VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.execute");

     if (toAck.length <= 0)
        return;

     String addlInfo = "Acknowledging: ";
     // For exec numbers 7 and 9 this builds the trace text "Acknowledging: 7,9," with a trailing
     // comma.
     for (int i=0; i<toAck.length; i++)
        addlInfo = new StringBuffer(addlInfo).append(toAck[i].execNum).append
           (",").toString();
     VxxtTRACE.out(addlInfo);

     currentUser = myManager.getUserOID(key);

     sess = ((VdiManagerImpl)myManager).getSessionService().
                                             getSystemTransactionSession(
                                                           false);
     try
     {
        tr = sess.startReadWriteTransaction();

        // When no id matches an acknowledgeable occurrence, no acknowledgement runs and no
        // notification is built, but the transaction is still committed.
        acknowledgeable = getAcknowledgeable();
        if (acknowledgeable.length > 0) {
           ackOccurrences();
           createNotifications();
        }

        sendUINotifications();

        tr.executeCommit();
        // Clearing tr after the commit leaves forceTransactionRollback nothing to undo; if
        // anything throws before this, tr is still set and all the work is rolled back.
        tr = null;
     }
     catch (VdbTransactionException trEx)
     {
        VxxtTRACE.out(trEx.toString(), 16);
        throw new VdeInternalException(trEx.reason);
     }
     finally
     {
        // Runs on every exit path, and the session is always released after it.
        Vdb.forceTransactionRollback(tr);
        ((VdiManagerImpl)myManager).getSessionService().releaseSession(sess);
     }

     VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.execute");
  }

  /**
   * Reads event id, target name, target type and node name for the given occurrence ids; execute
   * only calls it with at least one id.
   */
  private VdeAcknowledgeableObj[] getAcknowledgeable()
     throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
     VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.getAcknowledgeable");
     VdbStatement stmt = null;
     Vector retVal = new Vector();

     try
     {
        /*
         * Break the ids into several IN clauses of at most
         * Vde.MAXITEMS entries each, joined with OR.
         */
        int numItems = 0;
        // With MAXITEMS at 254 and 300 ids, this yields "event_occurrence_id IN (254 ids) OR
        // event_occurrence_id IN (46 ids)".
        StringBuffer items = new StringBuffer("event_occurrence_id IN (");
        int j = 0;
        while (j < toAck.length)
        {
           numItems = 0;
           while ((j < toAck.length) &&
                  (numItems < Vde.MAXITEMS))
           {
              if (numItems != 0)
                 items.append(",");
              items.append(toAck[j++].execNum);
              ++numItems;
           }
           items.append(")");

           if (j < toAck.length)
           {
              items.append(" OR event_occurrence_id IN (");
           }
        }

        VdbParamList vList = new VdbParamList();
        // The clause goes into the statement text through doSubs rather than as a bound value.
        vList.addItem(items.toString(), false);
         
        stmt =((VdbSession)sess).createStatement
           (((VdbSQLList)VdeEventOccurrenceImpl.sqlList).
                            getSQLItem("GetAcknowledgeable").doSubs(vList));

        VdbResultSet resSets = tr.executeQuery(stmt);

        int eventIdCol = resSets.findColumn("EVENT_ID");
        int targetNameCol = resSets.findColumn("TARGET_NAME");
        int targetTypeCol = resSets.findColumn("TARGET_TYPE");
        int nodeNameCol = resSets.findColumn("NODE_NAME");

        while (resSets.next())
        {
             String eventName = resSets.getString(eventIdCol);
             String tgtName = resSets.getString(targetNameCol);
             String tgtType = resSets.getString(targetTypeCol);
             String nodeName = resSets.getString(nodeNameCol);
             // The exec id carries only the event name and target; the empty string and -99 fill
             // its other fields, and the node name is kept beside it for the acknowledgement bind.
             retVal.addElement
                (new VdeAcknowledgeableObj
                           (new VdiObjectExecID(eventName, "",
                            new VdnTarget(tgtName, tgtType),
                            -99),
                            nodeName));
        }
        stmt.close ();
        stmt = null;
     }
     finally
     {
        Vdb.forceStatementClose(stmt);
     }

     // Copies the Vector into a typed array, which is empty when the query returned no rows.
     VdeAcknowledgeableObj objs [] = new VdeAcknowledgeableObj[retVal.size()];
     retVal.copyInto(objs);

     VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.getAcknowledgeable");
     return objs;
  }

  /**
   * Passes the manager the same session and transaction, so the notification goes out under the
   * transaction that execute commits.
   */
  private void sendUINotifications()
     throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
     VxxtTRACE.out("Entering VdeAcknowledgeOccurrencesCmd.sendUINotifications");

     if (notifyObj != null)
        ((VdiManagerImpl)myManager).Notify(sess, tr, notifyObj);

     VxxtTRACE.out("Leaving VdeAcknowledgeOccurrencesCmd.sendUINotifications");
  }
}
