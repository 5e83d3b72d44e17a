/*
 * Holds one pending removal of an event from the repository, with the session and transaction to
 * use for it. commitAction runs the removal only when the action is TRY_REMOVE_FROM_REP.
 * abortAction drops every reference and sets the action to NO_ACTION, so a later commitAction does
 * nothing. The removal deletes the event row, its stored objects, its security entry, its
 * notification state and its data source properties, in that order and all through tr. Each
 * failure is traced and rethrown.
 */
package oracle.sysman.vde;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdeEventRemovalAction {
  static final int NO_ACTION = 0;
  static final int TRY_REMOVE_FROM_REP = 1;

  /* event being affected */
  private VduEMOID event = null;

  /* action being taken */
  private int action = NO_ACTION;

  /* parent event manager currently servicing "me" */
  private VdeEventManagerImpl myManager = null;

  /* session */
  private VdbTransactionSession sess = null;

  /* transaction */
  private VdbReadWriteTransaction tr = null;

  VdeEventRemovalAction(VduEMOID event, int action,
                        VdeEventManagerImpl myManager,
                        VdbTransactionSession sess,
                        VdbReadWriteTransaction tr) {
    this.event = event;
    this.action = action;
    this.myManager = myManager;
    this.sess = sess;
    this.tr = tr;
  }

  void abortAction() {
    reset();
  }

  void commitAction()
      throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    // Any other action, including NO_ACTION, is ignored.
    switch (action) {
      case TRY_REMOVE_FROM_REP:
        tryRemoveEventFromRep();
        break;
    }
  }

  int getAction() {
    return action;
  }

  VduEMOID getEvent() {
    return event;
  }

  private void reset() {
    event = null;
    myManager = null;
    sess = null;
    tr = null;
    action = NO_ACTION;
  }

  private void tryRemoveEventFromRep()
      throws VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException {
    VdbStatement stmt = null;
    int eventID = -1;

    try {
      // A name that is not an integer leaves eventID at -1, and every removal step below still
      // runs with -1.
      eventID = (new Integer(event.getName())).intValue();
    }
    catch (NumberFormatException e) {
      // event has not been added to the repository
      // since a valid event ID has to be an integer
    }

    try {
      stmt = sess.createStatement(
        VdeEventImpl.sqlList.getSQLItem("RemoveOneEvent").getStatement());
      stmt.clearParameters();
      stmt.bindParameter(eventID);
      int cnt=tr.executeDML(stmt);
      VxxtTRACE.out("RemoveOneEvent returns "+cnt);

      stmt.close();
      stmt=null;

      /* remove the event from POS for both task ids */
      VdiMasPOKey posKey = new VdiMasPOKey();
      posKey.id = eventID;
      posKey.type = "EVENT";
      posKey.taskId = 0;
      VdiMasAgentObjectImpl.remove(sess,tr,posKey);
      posKey.taskId = 1;
      VdiMasAgentObjectImpl.remove(sess,tr,posKey);
      VxxtTRACE.out("Event object removed from POS");

      /* Go to the Security System and remove the event */
      ( (VdiManagerImpl)myManager).getSecurityService().deleteObject(sess, tr,
          event);
      VxxtTRACE.out("Event object removed from security system");

      VdiMasObjectWithACLImpl.removeNotificationState(event, sess, tr);
      VxxtTRACE.out("Notification State removed");

      VdiMasAgentObjectImpl.removePropertiesFromDataSource(sess,tr,eventID,
        "EVENT");
    }
    catch (VdbTransactionException e) {
      VxxtTRACE.out(e.toString(), 16);
      e.printStackTrace();
      throw e;
    }
    catch (VdbSQLException e) {
      // Error 20000 is traced as an event history that is not empty, with no stack trace. Any
      // other SQL error is traced with the extra argument 16 and its stack trace is printed. Both
      // cases rethrow.
      if (e.oracleError ==
          20000) {
        VxxtTRACE.out(
            "VdeEventRemovalAction: event history not empty");
      }
      else {
        VxxtTRACE.
            out(e.toString(), 16);
        e.printStackTrace();
      }
      throw e;
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out(e.toString());
      e.printStackTrace();
      throw e;
    }
    finally {
      Vdb.forceStatementClose(stmt);
    }
  }
}
