/*
 * Handles one queued operation that checks a registered target's node. It reads the event id, node
 * and target from the operation, locks and verifies the target registration, then locks the node
 * record to see whether it is down. A down node gets an up/down queue entry and a follow-up
 * operation for the same event. Unless a step throws, the target status is then set to 205 and a
 * registration notification carrying the event's name and owner is sent. All reads and writes go
 * through the caller's session and read-write transaction, nothing here commits, and the private
 * steps share state through fields, so they must run in the order execute calls them.
 */
package oracle.sysman.vde;

import java.sql.Timestamp;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdp.VdpNode;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeCheckNodeUpDownCmd
{
  private VdeEventManagerImpl myManager = null;
  private VdiOperation op = null;
  private VdbTransactionSession sess = null;
  private VdbReadWriteTransaction tr = null;
  /**
   * Stays -1 until extractInfoFromOp copies the operation id; it then keys every query, queue
   * entry and notification.
   */
  private int eventID = -1;
  /**
   * Starts as an empty name/type pair, so a target string VdeUtil cannot parse still leaves a
   * non-null target and the registration lookup runs with empty name and type.
   */
  private VdnTarget target = new VdnTarget("","");
  private String node = "";
  /**
   * Locked node record set by isNodeDown; sendNodeDownNotification reads its down time and zone.
   */
  private VdpNode vdpNode = null;
  /**
   * Read from the registration row in extractEventInfo and sent as the name and owner attributes
   * of the registered notification.
   */
  private String eventName = null;
  private String eventOwner = null;


  //---------------------------------------------------------------------------
  VdeCheckNodeUpDownCmd(VdbTransactionSession     _sess
                      ,VdbReadWriteTransaction    _tr
                      ,VdiOperation               _op
                      ,VdeEventManagerImpl        _mgr
                      )
  {
    sess      = _sess;
    tr        = _tr;
    op        = _op;
    myManager = _mgr;
  }

  //---------------------------------------------------------------------------
  boolean execute()
    throws VdbSQLException
          ,VdbLostConnectionException
          ,VdbTransactionException
  {
    VxxtTRACE.out("Entering VdeCheckNodeUpDownCmd.execute");
    VxxtTRACE.out("VdeCheckNodeUpDownCmd::id="+op.getId()+",target="+op.getTarget()
      +",node="+op.getNode());


    // Either caught exception ends the command early and is only traced. A registration that is
    // missing or not at status 204 skips the status update and notification, as does an illegal
    // operation raised while queueing the follow-up; true is returned whenever nothing else is
    // thrown.
    try
    {
      // Must run first: every later step reads eventID, node or target from the fields it fills.
      extractInfoFromOp();
      extractEventInfo();
      boolean nodeDown = isNodeDown();
      VxxtTRACE.out("VdeCheckNodeUpDownCmd: nodeDown = "+nodeDown);

      if (nodeDown)
      {
        sendNodeDownNotification();
      }



      // Runs whether or not the node was down.
      updateTargetInfo();
      sendRegisteredNotification();
    }
    catch(VddIllegalOperationException _ex)
    {
      //ignore...only traced
      VxxtTRACE.out(_ex.toString(), 16);
    }
    catch(VdeEventNotExistsException _ex)
    {
      //the target registration is no longer valid
      VxxtTRACE.out(_ex.toString(), 16);
    }

    VxxtTRACE.out("Leaving VdeCheckNodeUpDownCmd.execute");
    return true;
  }

 

  //---------------------------------------------------------------------------
  private void extractEventInfo()
    throws VdeEventNotExistsException
          ,VdbSQLException
          ,VdbTransactionException
          ,VdbLostConnectionException
  {
    VdbStatement vdbStmt = null;

    try
    {
      //mainly locking the target registration
      //exception is thrown if this is not valid
      VdeEventManagerImpl.lockOneTargetInfo(eventID,target.name,
        target.type,sess,tr);


      // The lookup binds event id, target name, target type and status 204; an empty result means
      // the registration is gone.
      vdbStmt = ((VdbSession)sess).createStatement(
        ((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("ExtractEventInfoForRegistration").getStatement());
      vdbStmt.clearParameters();
      vdbStmt.bindParameter(eventID);
      vdbStmt.bindParameter(target.name);
      vdbStmt.bindParameter(target.type);
      vdbStmt.bindParameter(204);

      VdbResultSet rs = tr.executeQuery(vdbStmt);
      if (!rs.next())
      {
        throw new VdeEventNotExistsException();
      }


      eventName = rs.getString(rs.findColumn("NAME"));
      eventOwner = rs.getString(rs.findColumn("OWNER"));
      int targetStatus = rs.getInt(rs.findColumn("AGENT_STATUS"));
      // A row whose AGENT_STATUS is anything but 204 is treated like no row, so only a
      // registration in that state goes on.
      if (targetStatus != 204)
      {
        throw new VdeEventNotExistsException();
      }

      // Closing and nulling here leaves the finally block to close the statement only when an
      // exception skipped this line.
      vdbStmt.close();
      vdbStmt = null;
    }

    finally
    {
      Vdb.forceStatementClose(vdbStmt);
    }

  }

  //---------------------------------------------------------------------------
  private void extractInfoFromOp()
  {
    eventID = op.getId();
    node = op.getNode();
    try
    {
      // On a parse failure the trace is the only record and target keeps the empty pair set at
      // construction.
      target = VdeUtil.getVdnTarget(op.getTarget());
    }
    catch(VdeInvalidTargetNameAndTypeStringException _vitns)
    {
      //ignore...only traced
      VxxtTRACE.out("VDE PANIC: VdeInvalidTargetNameAndTypeStringException caught " +
        "in VdeCheckNodeUpDownCmd");
    }
  }

  //---------------------------------------------------------------------------
  private boolean isNodeDown()
    throws VdbSQLException
          ,VdbTransactionException
          ,VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeCheckNodeUpDownCmd.isNodeDown");
    // Fetches the node through the ping service and locks it within this transaction before its
    // status is read.
    vdpNode =
      ((VdeEventManagerImpl)myManager).getPingService().getAndLockNode(node,sess,tr);
    VxxtTRACE.out("Leaving VdeCheckNodeUpDownCmd.isNodeDown");
    // A status of "N" or "n" counts as down; any other value returns false.
    return vdpNode.status.equalsIgnoreCase("N");
  }

  //---------------------------------------------------------------------------
  private void sendNodeDownNotification()
    throws VddIllegalOperationException
          ,VdbSQLException
          ,VdbTransactionException
          ,VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeCheckNodeUpDownCmd.sendNodeDownNotification");
    //log down pending
    VdeEventUpDownQueue.enqueue(eventID, target.name , target.type,
      "N",
      vdpNode.downTime,vdpNode.downTimezone,
      sess,tr);


    //enqueue a follow-up operation for this event
    VdiLocalOperation [] self = new VdiLocalOperation[1];
    // The follow-up reuses this operation's id, type, target string, node and user name, changing
    // only the third argument to "11", and is submitted in the same transaction.
    self[0] = new VdiLocalOperation(eventID,op.getType(),
      "11",
      op.getTarget(),node,op.getUserName());
    ((VdiManagerImpl)myManager).submitOperations(sess, tr, self);



    VxxtTRACE.out("Leaving VdeCheckNodeUpDownCmd.sendNodeDownNotification");

  }

  //---------------------------------------------------------------------------
  private void sendRegisteredNotification()
    throws VdbLostConnectionException
          ,VdbTransactionException
          ,VdbSQLException
  {
    VxxtTRACE.out("Entering VdeCheckNodeUpDownCmd.sendRegisteredNotification");

    // Type 2 with subtype 205, the same code updateTargetInfo writes as status, stamped with the
    // current GMT time.
    VdiNotification reg = new VdiNotification();
    reg.notificationId = eventID;
    reg.notificationType = 2;
    reg.subtype = 205;
    reg.nodeName = node;
    reg.serviceName = target.name;
    reg.serviceType = target.type;

    VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();
    reg.timeStamp = now.TimeStamp;
    reg.timeZone = now.TimeZone;
    reg.verbose = false;

    //now add parameters
    VdiNameValuePair [] nv = new VdiNameValuePair[2];
    nv[0] = new VdiNameValuePair("name",eventName);
    nv[1] = new VdiNameValuePair("owner",eventOwner);
    reg.attrs = nv;

    // No explicit addresses and an empty string go with the notification.
    VdiAddress [] a = new VdiAddress[0];
    VdiAddressedNotification an = new VdiAddressedNotification(reg,a,"");
    ((VdiManagerImpl)myManager).Notify(sess, tr, an);


    VxxtTRACE.out("Leaving VdeCheckNodeUpDownCmd.sendRegisteredNotification");
  }

  //---------------------------------------------------------------------------
  private void updateTargetInfo()
    throws VdbSQLException
          ,VdbTransactionException
          ,VdbLostConnectionException
  {
    VdbStatement vdbStmt = null;

    try
    {
      VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();
      // The GMT time value becomes a JDBC Timestamp for binding; the zone is bound separately.
      Timestamp timeStamp = new Timestamp(now.TimeStamp);

      //update target status
      vdbStmt = ((VdbSession)sess).createStatement(
        ((VdbSQLList)VdeEventImpl.sqlList).getSQLItem(
          "UpdateTargetStatus").getStatement());
      // Binds time, zone, status 205 and two empty strings, then the event id, target name and
      // type that select the row; the order must match the UpdateTargetStatus statement.
      vdbStmt.clearParameters();
      vdbStmt.bindParameter(timeStamp);
      vdbStmt.bindParameter(now.TimeZone);
      vdbStmt.bindParameter(205);
      vdbStmt.bindParameter("");
      vdbStmt.bindParameter("");
      vdbStmt.bindParameter(eventID);
      vdbStmt.bindParameter(target.name);
      vdbStmt.bindParameter(target.type);
      tr.executeDML(vdbStmt);

      vdbStmt.close();
      vdbStmt = null;
    }
    finally
    {
      Vdb.forceStatementClose(vdbStmt);
    }
  }
}
