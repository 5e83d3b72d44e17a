package oracle.sysman.vde;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VdeTryRemoveEventCmd dequeues the pending removal entries of an
 * operation and removes its events.
 */

public class VdeTryRemoveEventCmd
{

    private VdeEventManagerImpl myManager= null;
  private VdiOperation op = null;
  private VdbTransactionSession sess = null;
  private VdbReadWriteTransaction tr = null;


  /**
   * Constructor.
   * @param sess session for database access
   * @param tr transaction for database access
   * @param op operation to remove events for
   * @param myManager event manager providing the removal handler
   */
  VdeTryRemoveEventCmd(VdbTransactionSession sess,
        VdbReadWriteTransaction tr,
        VdiOperation op,
        VdeEventManagerImpl myManager)
  {
    this.sess = sess;
    this.tr = tr;
    this.op = op;
    this.myManager = myManager;
  }

  /**
   * Executes this command.
   * @return true if everything went without problems, false if something went 
   * wrong and the caller must cleanup what happened during this call.
   */
  boolean execute()
    throws VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException
  {
    boolean toReturn=true;
    VxxtTRACE.out("Entering VdeTryRemoveEventCmd.execute, id="
          +op.getId());
    // Placeholder until getId succeeds; release in finally only runs once dequeue has taken the
    // lock.
    int opid=-99;
    int[] seqArray=new int[0];
    boolean releaseOpId=false;
    try {
      opid=op.getId();
      seqArray=VdeTryRemoveEventQueue.dequeue(opid, sess, tr);
      // Set only after dequeue returns, because the lock is held only then; a too-many-waiters
      // failure must not release it.
      releaseOpId=true;
      if (seqArray.length >0) {
        // Events are removed before the queue rows are deleted, so a failure here leaves the
        // entries for a later retry.
        myManager.getEventRemovalHandler().prepareRemove(opid, sess, tr)
            .commitAction();
        VdeTryRemoveEventQueue.cleanUp(seqArray, sess, tr);
      }
    }
    catch (oracle.sysman.vde.VdeTooManyWaitersException e) {
      // Another request is already waiting on this operation, so this call is dropped without
      // marking failure.
      VxxtTRACE.out(
          "There\'s already a waiter in VdeTryRemoveEventQueue");
    }
    catch (oracle.sysman.vdiPOS.VdiMasStorageException e) {
      VxxtTRACE.out("Couldn\'t remove event tests from BLOBs",16);
      VxxtTRACE.out(e.toString(),16);
      toReturn=false;
    }
    catch (VdeEventNotExistsException e) {
      // Nothing remains to remove, but the dequeued entries are still deleted so they are not
      // retried.
      VxxtTRACE.out(e.toString());
      // the event no longer exists; only the queue entries are cleaned up.
      try {
        VdeTryRemoveEventQueue.cleanUp(seqArray, sess, tr);
      }
      catch (oracle.sysman.vdb.VdbSQLException e1) {
        VxxtTRACE.out(e1.toString(),16);
        toReturn=false;
      }
      catch (VdbTransactionException e1) {
        VxxtTRACE.out(e1.toString(),16);
        toReturn=false;
      }
      catch (VdbLostConnectionException e1) {
        VxxtTRACE.out(e1.toString(),16);
        toReturn=false;
      }
    }
    catch (oracle.sysman.vdb.VdbSQLException e) {
      // Error 20000 is handled like a missing event: the queue entries are cleaned up; any other
      // SQL error means failure.
      if (e.oracleError!=20000) {
        VxxtTRACE.out(e.toString(),16);
        toReturn=false;
      }
      else {
        try {
          VdeTryRemoveEventQueue.cleanUp(seqArray, sess, tr);
        }
        catch (oracle.sysman.vdb.VdbSQLException e1) {
          VxxtTRACE.out(e1.toString(),16);
          toReturn=false;
        }
        catch (VdbTransactionException e1) {
          VxxtTRACE.out(e1.toString(),16);
          toReturn=false;
        }
        catch (VdbLostConnectionException e1) {
          VxxtTRACE.out(e1.toString(),16);
          toReturn=false;
        }
      }
    }
    catch (VdbTransactionException e) {
      VxxtTRACE.out(e.toString(),16);
      toReturn=false;
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out(e.toString(),16);
      toReturn=false;
    }
    finally {
      // Releases the per-operation lock whenever dequeue acquired it, including after every caught
      // failure.
      if (releaseOpId) {
        VdeTryRemoveEventQueue.release(opid);
      }
    }
    VxxtTRACE.out("Leaving VdeTryRemoveEventCmd.execute");
    return toReturn;
  }
}
