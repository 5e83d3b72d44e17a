/*
 * Holds one deferred action on an event, given at construction together with the manager, session
 * and transaction to run it with. commitAction carries the action out; for TRY_REMOVE_FROM_REP it
 * removes the event from the repository, the persistent object store, the security service, the
 * notification state and the properties table, in that order. abortAction clears every field and
 * sets the action to NO_ACTION, after which commitAction does nothing.
 */
package oracle.sysman.vde;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdeEventRemovalAction
{
    /**
     * NO_ACTION and any other value besides TRY_REMOVE_FROM_REP match no case in commitAction, so
     * committing them has no effect.
     */
    static final int NO_ACTION = 0;
    static final int TRY_REMOVE_FROM_REP = 1;
    
    private VduEMOID event = null;
    private int action = NO_ACTION;
    private VdeEventManagerImpl myManager = null;
    private VdbTransactionSession sess = null;
    private VdbReadWriteTransaction tr = null;
    
    VdeEventRemovalAction(VduEMOID eventOID, int actionRef,
                  VdeEventManagerImpl managerRef, 
                  VdbTransactionSession sess,
                  VdbReadWriteTransaction tr)
    {
        this.event = eventOID;
        this.action = actionRef;
        this.myManager = managerRef;
        this.sess = sess;
        this.tr = tr;
    }
    
    void abortAction()
    {
        reset();
    }
    
    void commitAction()     throws  VdiMasStorageException,
                                VdbSQLException,
                                VdbTransactionException,
                                VdbLostConnectionException 
    {
        switch (action)
        {
            case TRY_REMOVE_FROM_REP:
                tryRemoveEventFromRep();
                break;
        }
    }
    
    int getAction()
    {
        return action;
    }
    
    VduEMOID getEvent()
    {
        return event;
    }
    
    /**
     * After this runs, getEvent returns null and getAction returns NO_ACTION.
     */
    private void reset()
    {
        event = null;
        myManager = null;
        sess = null;
        tr = null;
        action = NO_ACTION;
    }
    
    /**
     * An exception from any step ends the method before the later steps. SQL, transaction and
     * lost-connection failures are traced and rethrown, while VdiMasStorageException propagates
     * without tracing.
     */
    private void tryRemoveEventFromRep()    throws  VdiMasStorageException,
                                                VdbSQLException,
                                                VdbTransactionException,
                                                VdbLostConnectionException 
    {
        VdbStatement tmpStmt = null;
        int nRows;
        /* Try to get the integer value of the event for data source removal */
        int evtId = -1;
        
        try
        {
          // A non-numeric or null name leaves evtId at -1, and the repository, POS and properties
          // steps still run with -1, while the security and notification steps use the OID itself.
          evtId = (new Integer(event.getName())).intValue();
        }
        catch (NumberFormatException nf)
        {
            /* Dont care, evtId will be -1 */
        }        
        try
        {
          /* Remove from the data store*/
          tmpStmt  = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("RemoveOneEvent").getStatement());
          tmpStmt.clearParameters();
          tmpStmt.bindParameter(evtId);
          nRows = tr.executeDML(tmpStmt);
          VxxtTRACE.out("RemoveOneEvent returns " + nRows);
          tmpStmt.close();
          tmpStmt = null; /* Let it be garbage collected */
                    
          /* Remove the event object from the POS. */
          VdiMasPOKey vTmpKey = new VdiMasPOKey();
          // The POS object is removed twice with the same ID and type, once under task ID 0 and
          // once under task ID 1.
          vTmpKey.id = evtId;
          vTmpKey.type = "EVENT";
                    
          vTmpKey.taskId = 0;
          VdiMasAgentObjectImpl.remove(sess, tr, vTmpKey);
          vTmpKey.taskId = 1;
          VdiMasAgentObjectImpl.remove(sess, tr, vTmpKey);
          
          VxxtTRACE.out("Event object removed from POS");
                    
        
          // The manager is dereferenced here, so calling this after reset would throw
          // NullPointerException.
          myManager.getSecurityService().deleteObject(sess, tr, event);
          VxxtTRACE.out("Event object removed from security system");
        
          // Remove the notification state
          VdiMasObjectWithACLImpl.removeNotificationState(event, sess, tr);
          // The properties cleanup is keyed by the numeric ID and the type "EVENT", matching the
          // POS key.
          VxxtTRACE.out("Notification State removed");
        
          // Cleanup the properties table
          VdiMasAgentObjectImpl.removePropertiesFromDataSource(sess, tr, evtId, "EVENT");
        }
        catch (VdbTransactionException txe)
        {
          VxxtTRACE.out(txe.toString(), 16);
          txe.printStackTrace();
          throw txe;
        }
        catch (VdbSQLException sqe)
        {
          // Error 20000 gets only a one-line trace, without the error text or stack trace; every
          // other SQL error is traced in full. Both cases are rethrown.
          if (sqe.oracleError == 20000)
            VxxtTRACE.out("VdeEventRemovalAction: event history not empty");
          else
          {
            VxxtTRACE.out(sqe.toString(), 16);
            sqe.printStackTrace();       
          }
          throw sqe;
        }
  	    catch (VdbLostConnectionException vExLostConn)
        {
    	    VxxtTRACE.out(vExLostConn.toString());
    	    vExLostConn.printStackTrace();
    	    throw vExLostConn;
   	    }
        finally 
        {
            Vdb.forceStatementClose(tmpStmt);
        }
    }
    
}
