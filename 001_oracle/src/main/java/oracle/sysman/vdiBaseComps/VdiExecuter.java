/*
 * Runs one operation on its own thread inside a read-write database transaction. It borrows a
 * transaction session from the manager, has the manager process the operation and record its
 * status, then commits. Once a session is obtained, it is released on every path. If the commit is
 * not reached, it logs the failure and marks the operation failed through the two-argument
 * setOperationStatus. Start and success tracing is skipped for operations of type
 * VdmNotificationManager.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdiExecuter implements Runnable {
   /**
    * Both fields are set once by the constructor: the operation to process, and the manager that
    * supplies sessions and does the processing.
    */
   VdiOperation myOperation;
   VdiManagerImpl myManager;

   public VdiExecuter(VdiManagerImpl manager, VdiOperation operation) {
      this.myOperation = operation;
      this.myManager = manager;
   }

   public VdiManagerImpl getManager() {
      return this.myManager;
   }

   public VdiOperation getOperation() {
      return this.myOperation;
   }

   public void run() {
      VdbTransactionSession session = this.myManager.getSessionService().getTransactionSession();
      if (session == null) {
         VxxtTRACE.out("COULD NOT GET A TRANSACTION SESSION!!!!");
         // Without a session nothing can run, so the thread ends with an unchecked exception and
         // the operation status is left untouched.
         throw new RuntimeException("COULD NOT GET A TRANSACTION SESSION!!!!");
      } else {
         VdbReadWriteTransaction transaction;
         int committed;
         try {
            transaction = session.startReadWriteTransaction();
            // Records whether executeCommit returned; the finally block uses it to pick the
            // failure path.
            committed = 0;
         } catch (VdbTransactionException e) {
            VxxtTRACE.out("COULD NOT START A TRANSACTION ..");
            // The session is released here because the finally block below does not yet cover this
            // step.
            this.myManager.getSessionService().releaseSession(session);
            throw new RuntimeException("COULD NOT START A TRANSACTION!!");
         }

         try {
            if(!this.myOperation.getType().equalsIgnoreCase("VdmNotificationManager")) {VxxtTRACE.out(new StringBuffer().append("VdiExecuter PROCESS OPERATION BEGIN  (id = ").append(this.myOperation.getRowId()).append(")").append(" (type = ").append(this.myOperation.getType()).append(")").append(" (subtype = ").append(this.myOperation.getSubType()).append(")").append(" (target = ").append(this.myOperation.getTarget()).append(")").append(" (node = ").append(this.myOperation.getNode()).append(")").append(" (user = ").append(this.myOperation.getUserName()).append(")").toString()); }

            boolean succeeded = this.myManager.processOperation(session, transaction, this.myOperation);
            this.myManager.setOperationStatus(session, transaction, this.myOperation, succeeded);
            transaction.executeCommit();
            // Cleared after the commit so the finally block passes null rather than the committed
            // transaction.
            transaction = null;
            committed = 1;
            if(!this.myOperation.getType().equalsIgnoreCase("VdmNotificationManager")) {VxxtTRACE.out(new StringBuffer().append("VdiExecuter PROCESS OPERATION SUCCESSFUL  (id = ").append(this.myOperation.getRowId()).append(")").append(" (type = ").append(this.myOperation.getType()).append(")").append(" (subtype = ").append(this.myOperation.getSubType()).append(")").append(" (target = ").append(this.myOperation.getTarget()).append(")").append(" (node = ").append(this.myOperation.getNode()).append(")").append(" (user = ").append(this.myOperation.getUserName()).append(")").toString()); }
         } catch (VdbSQLException e) {
            VxxtTRACE.out(new StringBuffer().append("VdiExecuter.run() : VdbSQLException Caught ").append(e.reason).toString());
            // For notification-manager operations, Oracle error 54 logs only the reason line
            // without the full exception trace; other errors and other types log both.
            if(!this.myOperation.getType().equalsIgnoreCase("VdmNotificationManager") || e.oracleError != 54) { VxxtTRACE.out(e); }
         } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(new StringBuffer().append("VdiExecuter.run() : VdbLostConnectionException Caught ").append(e.reason).toString());
            VxxtTRACE.out(e);
         } catch (VdbTransactionException e) {
            VxxtTRACE.out(new StringBuffer().append("VdiExecuter.run() : VdbTransactionException Caught ").append(e.reason).toString());
            VxxtTRACE.out(e);
         } finally {
            // Runs on every exit from the try, including exceptions not caught above, which still
            // propagate after this block.
            Vdb.forceTransactionRollback(transaction);
            if (session != null) {
               this.myManager.getSessionService().releaseSession(session);
            }

            // Reached when processing, status recording or the commit threw, whether or not the
            // exception was caught above.
            if (committed == 0) {
               VxxtTRACE.out(new StringBuffer().append("VdiExecuter PROCESS OPERATION FAILED.. ROLLED BACK  (id = ").append(this.myOperation.getRowId()).append(")").append(" (type = ").append(this.myOperation.getType()).append(")").append(" (subtype = ").append(this.myOperation.getSubType()).append(")").append(" (target = ").append(this.myOperation.getTarget()).append(")").append(" (node = ").append(this.myOperation.getNode()).append(")").append(" (user = ").append(this.myOperation.getUserName()).append(")").toString());
               this.myManager.setOperationStatus(this.myOperation, false);
            }

         }

      }
   }
}
