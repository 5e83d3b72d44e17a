package oracle.sysman.vdg;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.TimeZone;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vni.VniAgentException;

/** This class implements a locking mechanism to lock a node on an agent. The
 * method lock(nodeName) locks the row for nodeName in smp_vdg_node_lock_table
 * inside a read/write transaction that is held until unlock(nodeName) commits it.
 */
public class VdgAgentLockManager
{

   // indicates if a particular node is locked or not
   private class LockObject
   {
      /**
       * Guards the single database transaction per node; true from Init until DeInit, so waiting
       * threads in the manager loop on it.
       */
      private boolean inuse_;
      private VdbTransactionSession transactionSess_;
      private VdbReadWriteTransaction rwTransaction_;
      LockObject()
      {
         inuse_ = false;
         transactionSess_ = null;
         rwTransaction_ = null;
      }
      /**
       * Opens a fresh transaction session and takes a row lock that stays held until unlock
       * commits; on any failure the session is released and error 4032 is thrown.
       */
      void lock(String nodeName, VdsImpl sessionService) throws VniAgentException
      {
         VdbStatement vdbStatementGetLock_ = null;
         try
         {
            Init(sessionService);
            // Prepare query to lock node corresponding to nodename...
            vdbStatementGetLock_ = ((VdbSession) transactionSess_).createStatement(LOCK_QUERY);
            vdbStatementGetLock_.bindParameter(nodeName);
            // The row lock lives in rwTransaction_, so the statement can be closed right away
            // without releasing it.
            rwTransaction_.executeQuery(vdbStatementGetLock_);
            Vdb.forceStatementClose(vdbStatementGetLock_);
            return ;
         }
         catch (Exception e)
         {
            Vdb.forceStatementClose(vdbStatementGetLock_);            
            // Releases the session and clears inuse_ so a failed lock does not leave the node
            // looking held.
            DeInit(sessionService);
            e.printStackTrace();
            throw new VniAgentException(Integer.parseInt("4032"), e.getMessage());
         }
      }
      /**
       * Returns the session to the vds service and resets all state; safe to call when Init never
       * got a session.
       */
      void DeInit(VdsImpl sessionService)
      {
         if (transactionSess_ != null)
            sessionService.releaseSession(transactionSess_);
         
         transactionSess_ = null;
         rwTransaction_ = null;
         inuse_ = false;
      }
      /**
       * Sets inuse_ only after both the session and the transaction exist, so a failure here
       * leaves inuse_ false.
       */
      void Init(VdsImpl sessionService) throws VdbTransactionException, Exception
      {
         transactionSess_ = sessionService.getTransactionSession();
         if (transactionSess_ == null)
         {
            VdgDebug.error("VdgAgentLockManager:LockObject::Init() Cannot get Transaction Session");
            throw new Exception("VdgAgentLockManager:LockObject::Init() Cannot get Transaction Session");
         }
         rwTransaction_ = transactionSess_.startReadWriteTransaction();
         inuse_ = true;
      }
      boolean inUse()
      {
         return inuse_;
      }
      /**
       * Like lock, but returns false instead of blocking when another transaction holds the row;
       * other database errors throw 4032.
       */
      boolean nowaitlock(String nodeName, VdsImpl sessionService) 
        throws VniAgentException
      {
        VdbStatement    vdbStatementGetLock_ = null;
        boolean         lockStatus = true;
        try
        {
           Init(sessionService);
           /* Prepare query to lock node corresponding to nodename...
           * except, in the nowait mode
           */
           try
           {
             vdbStatementGetLock_ =
                        ((VdbSession) transactionSess_).createStatement(LOCK_NOWAIT_QUERY);
             vdbStatementGetLock_.bindParameter(nodeName);
             rwTransaction_.executeQuery(vdbStatementGetLock_);
             Vdb.forceStatementClose(vdbStatementGetLock_);
           }
           catch (VdbSQLException e)
           {
             // Oracle error 54 is the busy-resource error raised by for update nowait; only that
             // one means the row is held elsewhere.
             if(e.oracleError != 54)
             {
               e.printStackTrace();
               throw e;
             }
             else
             { // the row is locked or being worked upon
               // by some other thread so return false 
               lockStatus = false;
               Vdb.forceStatementClose(vdbStatementGetLock_);
               // No lock was taken, so the session is released now; otherwise inuse_ would stay
               // true with nothing to commit.
               DeInit(sessionService);
             }
           }
        }
        catch (Exception e)
        {
          Vdb.forceStatementClose(vdbStatementGetLock_);
          DeInit(sessionService);
          e.printStackTrace();
          throw new
                VniAgentException(Integer.parseInt("4032"),
                                  e.getMessage());
        }
        return lockStatus;
      }
      /**
       * Committing ends the transaction, which releases the row lock; DeInit runs even if the
       * commit fails so the session is always returned.
       */
      void unlock(String nodeName, VdsImpl sessionService) throws VniAgentException
      {
         try
         {
            rwTransaction_.executeCommit();
         }
         catch (Exception e)
         {            
            e.printStackTrace();
            throw new VniAgentException(Integer.parseInt("4032"), e.getMessage());
         }
         finally
         {            
            DeInit(sessionService);
         }
      }
   }

   private static VdgAgentLockManager instance_ = null;
   private static VdsImpl sessionService_ = null;
   /**
    * Maps node name to its LockObject; entries are never removed, so one object per node name ever
    * used.
    */
   private static Hashtable lockCache_ = new Hashtable();
   private static final String LOCK_QUERY = "select * from smp_vdg_node_lock_table where nodename = ? for update";
   private static final String LOCK_NOWAIT_QUERY = "select * from smp_vdg_node_lock_table where nodename = ? for update nowait";
   private static final String ADD_NODE_QUERY = "BEGIN smp_vdg.add_agent_node(?,?,?,?); END;";
   private static final String REMOVE_NODE_QUERY = "BEGIN smp_vdg.remove_agent_node(?); END;";
   /**
    * Offset in milliseconds of the default time zone from UTC, fixed when the single instance is
    * built.
    */
   private int tzOffset_;
   
   /**
    * Computes the offset of the default time zone from UTC.
    */
   private VdgAgentLockManager()
   {
      TimeZone agentTZ = TimeZone.getDefault();
      GregorianCalendar tempCal = new GregorianCalendar(agentTZ);
      // The last argument of getOffset is milliseconds in the day, but MILLISECOND gives only the
      // 0..999 part of the current second.
      tzOffset_ =  agentTZ.getOffset(tempCal.get(Calendar.ERA),
                       tempCal.get(Calendar.YEAR),
                       tempCal.get(Calendar.MONTH),
                       tempCal.get(Calendar.DAY_OF_MONTH),
                       tempCal.get(Calendar.DAY_OF_WEEK),
                       tempCal.get(Calendar.MILLISECOND));


   }

   /**
    *  add a node by calling smp_vdg.add_agent_node with the local time zone offset
    *
    *  nodename: the name of the node
    *  nodeaddress: the address of the node
    *  protocol: the protocol to talk to the node
    *  transactionSess_:  the current session transaction handle
    *  rwTransaction_ : the current session transaction handle
	**/

   public void addNode(String nodeName, String nodeAddress, String nodeProtocol, VdbTransactionSession transactionSess_, VdbReadWriteTransaction rwTransaction_) throws VniAgentException
   {
      VdbCallableStatement vdbCallableStatementAddNode_ = null;
      try {
        vdbCallableStatementAddNode_ = ((VdbSession)transactionSess_).createCallableStatement(ADD_NODE_QUERY);
        vdbCallableStatementAddNode_.bindParameter(nodeName);
        vdbCallableStatementAddNode_.bindParameter(nodeAddress);
        vdbCallableStatementAddNode_.bindParameter(nodeProtocol);
        // The fourth procedure parameter is the agent's offset from UTC computed in the
        // constructor.
        vdbCallableStatementAddNode_.bindParameter(tzOffset_);
        rwTransaction_.executeQuery(vdbCallableStatementAddNode_);
      }                 
      catch (Exception e)
      {
        e.printStackTrace();
        throw new VniAgentException(Integer.parseInt("4033"), e.getMessage());
      }
      finally
      {
        try {
             if (vdbCallableStatementAddNode_ != null)  
                 vdbCallableStatementAddNode_.close();
        } 
        catch(Exception e)
        {
            e.printStackTrace();
        }
      }
   }


   /**
    * get the object that is used in locking and unlocking the node
    */
   private LockObject getLockObject(String nodeName)
   {
      // Unsynchronized fast path; Hashtable reads are themselves synchronized, so a found entry is
      // complete.
      LockObject lo = (LockObject)lockCache_.get(nodeName);
      if (lo != null)
      {
         return lo;
      }

      synchronized(lockCache_)
      {
         // Checks again under the cache lock so two threads for a new node cannot create two
         // LockObjects.
         lo = (LockObject)lockCache_.get(nodeName);
         if (lo == null)
         {
            lo = new LockObject();
            lockCache_.put(nodeName, lo);
         }
      }
      return lo;
   }   
   /**
    * Looks up the vds service and creates the single instance.
    */
   public static synchronized void init() throws VniAgentException
   {
      if (instance_ == null)
      {
         sessionService_ = (VdsImpl)VdgAgentGatewayImpl.getAppServer().getReference("vds"); 
         if (sessionService_ == null)
         {
            throw new VniAgentException(Integer.parseInt("4032"), "Can't get reference to vds service");
         }          
         instance_ = new VdgAgentLockManager();
      }
   }

   public static VdgAgentLockManager instance()
   {
      return instance_;
   }        

   /**
    * Locks the row of a node in smp_vdg_node_lock_table.
    * Blocks while another thread holds the lock for this node.
    * @param nodeName name of the node to be locked.
    */
   public void lock(String nodeName) throws VniAgentException
   {
      LockObject lo = getLockObject(nodeName);
      synchronized(lo)
      {           
         try
         {
            // Loops because a wakeup does not guarantee the object is free; another thread may
            // take it first.
            while (lo.inUse())
               lo.wait();
         } 
         catch (InterruptedException ie)
         {
            // We should not get an interrupt.                
            VdgDebug.error("VdgAgentLockManager.lock() Thread interrupted while locking " + nodeName);
         }
         // Runs while holding the monitor of lo, so the database lock step for one node is
         // serialised within this process.
         lo.lock(nodeName, sessionService_);
      }
      VdgDebug.traceCode(nodeName + " successfully locked\n");
   }
    /**
     * Locks the row of a node in smp_vdg_node_lock_table without blocking on it.
     * If the node is in use, waits at most one second; if the row is still held,
     * false is returned instead of waiting.
     * @param nodeName name of the node to be locked.
     * @return boolean lock status
     */
     public boolean lockInNoWaitMode(String nodeName) throws VniAgentException
     {
      boolean lockObtained = false;
      LockObject lo = getLockObject(nodeName);
      synchronized(lo)
      {           
         try
         {
            // A single timed wait; if the holder has not unlocked within a second, no lock is
            // attempted and false is returned.
            if (lo.inUse())                       // is it being held by someone?
               lo.wait(1000);                     // only wait for 1 sec
            
            // now if it is available then we can continue.
            if(!lo.inUse())
               lockObtained = lo.nowaitlock(nodeName, sessionService_);
         } 
         catch (InterruptedException ie)
         {
            // We should not get an interrupt.                
            VdgDebug.error("VdgAgentLockManager.lock() Thread interrupted while locking " + nodeName);
         }         
      }
      if(lockObtained)
      {
        VdgDebug.traceCode(nodeName + " successfully locked in nowait mode\n");
      }
      else
      {
        VdgDebug.traceCode(nodeName + " failed to lock in nowait mode\n");
      }
      return lockObtained;
     }

  /**
   *  Remove a node by calling smp_vdg.remove_agent_node
   * 
   *  transactionSess_:  the current session transaction handle
   *  rwTransaction_ : the current session transaction handle
   *  nodename: the name of the node
   */
   public void removeNode(VdbTransactionSession transactionSess_, 
                          VdbReadWriteTransaction rwTransaction_, 
                          String                  nodeName) 
        throws VniAgentException
   {
    VdbCallableStatement  vdbCallableStatementRemNode_ = null;
    try
    {
      vdbCallableStatementRemNode_ = ((VdbSession)transactionSess_).
                                    createCallableStatement(REMOVE_NODE_QUERY);
      vdbCallableStatementRemNode_.bindParameter(nodeName);
      rwTransaction_.executeQuery(vdbCallableStatementRemNode_);
    }
    catch(VdbSQLException e)
    {
      e.printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"), e.reason);
    }
    catch(Exception e)
    {
      e.printStackTrace();  
      throw new VniAgentException(Integer.parseInt("4033"), e.getMessage());
    }
    finally
    {
      try {
        if (vdbCallableStatementRemNode_ != null)
          vdbCallableStatementRemNode_.close();
        } 
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
   }                                  

   /**
    * Commits the lock transaction of the node, releasing its row, and wakes a waiting thread.
    * @param nodeName name of the node.
    */
   public void unlock(String nodeName) throws VniAgentException
   {
      LockObject lo = getLockObject(nodeName);
      synchronized(lo)
      {                   
         lo.unlock(nodeName, sessionService_);
         // Wakes one waiter; lock re-checks inUse in its loop, and lockInNoWaitMode re-checks it
         // after its timed wait.
         lo.notify();         
      }
      VdgDebug.traceCode(nodeName + " successfully unlocked\n");
   }
}
