/*
 * Serializes work on a node's repository record by holding a row lock on that node's row in
 * smp_vdg_node_lock_table between lock and unlock. Each node name maps to one cached LockObject;
 * threads in this process queue on that object's monitor while it is in use, and the SELECT FOR
 * UPDATE run inside an open read-write transaction also holds out other database sessions until
 * unlock commits. init must run first to fetch the vds session service and create the single
 * instance, which instance returns as null before then. addNode and removeNode run repository
 * procedures in a session and transaction supplied by the caller rather than a lock's own.
 */
package oracle.sysman.vdg;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.TimeZone;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vni.VniAgentException;

/**
 * Manages the repository locks on node records.  There is only one instance
 * of this class, which uses the singleton pattern.
 */
public class VdgAgentLockManager 
{

   private static    VdgAgentLockManager  instance_       = null;
   private static    VdsImpl sessionService_     = null;
   /**
    * Maps node name to its LockObject; entries are added on first use and never removed.
    */
   private static Hashtable lockCache_           = new Hashtable();
   private static final String LOCK_QUERY        = "select * from smp_vdg_node_lock_table where nodename = ? for update";
   private static final String LOCK_NOWAIT_QUERY = "select * from smp_vdg_node_lock_table where nodename = ? for update nowait";
   private static final String ADD_NODE_QUERY    = "BEGIN smp_vdg.add_agent_node(?,?,?,?); END;";
   private static final String REMOVE_NODE_QUERY = "BEGIN smp_vdg.remove_agent_node(?); END;";
   /**
    * Offset of the default time zone taken at construction and passed to the add-node procedure as
    * its fourth argument.
    */
   private int tzOffset_;


   /**
    * Owns the transaction session and read-write transaction that keep one node's row locked;
    * inuse_ is true from Init until DeInit.
    */
   private class LockObject
   {
      private boolean                  inuse_     = false;
      private VdbTransactionSession    transactionSess_ = null;
      private VdbReadWriteTransaction  rwTransaction_   = null;

     
      LockObject()
      {
      }

      /**
       * Returns the session to the service and clears all state, so the object can be reused for
       * the next lock.
       */
      void DeInit(VdsImpl sessionService_new)
      {
        if(transactionSess_ != null )
            sessionService_new.releaseSession(transactionSess_);
        transactionSess_ = null;
        rwTransaction_  = null;
        inuse_          = false;
      }

      /**
       * inuse_ is set only after a session and transaction are obtained; a null session throws
       * before anything is marked in use.
       */
      void Init(VdsImpl sessionService_new) throws VdbTransactionException,Exception 
      {
        transactionSess_ = sessionService_new.getTransactionSession();
        if(transactionSess_ == null)
        {
            VdgDebug.error("VdgAgentLockManager:LockObject::Init() Cannot get Transaction Session");
            throw new Exception("VdgAgentLockManager:LockObject::Init() Cannot get Transaction Session");
        }
        else
            rwTransaction_  = transactionSess_.startReadWriteTransaction();

        inuse_          = true;
      }

      boolean inUse()
      {
         return( inuse_ );
      }
      /**
       * On success the transaction stays open, so the row lock persists until unlock commits. On
       * any failure the session is released and the error is rethrown as a VniAgentException with
       * code 4032.
       */
      void lock(String name, VdsImpl sessionService_new) throws VniAgentException
      {
         VdbStatement stmt = null;

         try {

            Init(sessionService_new);
            stmt = transactionSess_.createStatement(LOCK_QUERY);
            stmt.bindParameter( name );
            rwTransaction_.executeQuery(stmt);

            // close the statement forcibly
            Vdb.forceStatementClose(stmt);
         }
         catch( Exception e )
         {
           Vdb.forceStatementClose(stmt);

           DeInit(sessionService_new);
           e.printStackTrace();
           throw new VniAgentException(Integer.parseInt("4032"), 
                                       e.getMessage());
         }
      }
      
      /**
       * Returns true with the lock held and the transaction open, or false when the row is locked
       * elsewhere, in which case the session is already released and the object is no longer in
       * use.
       */
      boolean nowaitlock(String name, VdsImpl sessionService_new)
         throws VniAgentException
      {
         VdbStatement stmt = null;
         boolean      bObtainedLock = true;

         try 
         {
            Init(sessionService_new);
            try
            {
               stmt = transactionSess_.createStatement(LOCK_NOWAIT_QUERY);
               stmt.bindParameter( name );
               rwTransaction_.executeQuery(stmt);
               // close the statement forcibly
               Vdb.forceStatementClose(stmt);
            }
            catch( VdbSQLException e ) 
            {
               // ORA-00054: the row is already locked
               if ( e.oracleError == 54 ) 
                  bObtainedLock = false;
               else
               {
                  // Any SQL error other than the row being locked elsewhere goes on to the outer
                  // handler, which releases the session and wraps it with code 4032.
                  e.printStackTrace();
                  throw e;
               }

               Vdb.forceStatementClose(stmt);

               // release the connection back to the pool
               DeInit(sessionService_new);
            }
         }
         catch( Exception e )
         {
            Vdb.forceStatementClose(stmt);

            DeInit(sessionService_new);
            e.printStackTrace();
            throw new VniAgentException(Integer.parseInt("4032"), 
                                        e.getMessage());                                       
         }

         return bObtainedLock;
      }
      
      void unlock(String name, VdsImpl sessionService_new)
         throws VniAgentException
      {

         try 
         {
            // Committing ends the transaction and releases the row lock; the finally block returns
            // the session whether or not the commit succeeds.
            rwTransaction_.executeCommit();
         }
         catch( Exception e )
         {
            e.printStackTrace();
            throw new VniAgentException(Integer.parseInt("4032"),
                                        e.getMessage());                                       
         }
         finally
         {
            DeInit(sessionService_new);
         }
      }
   }

   /*
    * private constructor for singleton pattern
    */
   private VdgAgentLockManager()
   {
       TimeZone tZone = TimeZone.getDefault();
       Calendar cal = new GregorianCalendar(tZone);
       // The offset is computed once here, so it reflects the time zone rules in force when the
       // instance is created.
       tzOffset_ = tZone.getOffset(cal.get(Calendar.ERA),
                                   cal.get(Calendar.YEAR),
                                   cal.get(Calendar.MONTH),
                                   cal.get(Calendar.DAY_OF_MONTH),
                                   cal.get(Calendar.DAY_OF_WEEK),
                                   cal.get(Calendar.MILLISECOND));

   }

   /**
    * Adds a new node entry to the repository
    */
   public void addNode(String nodename, String installDir, String platform,
		       VdbTransactionSession session, VdbReadWriteTransaction transaction) 
     throws VniAgentException
   {
      VdbCallableStatement stmt = null;
      
      try 
      {
         // The statement runs in the caller's transaction, so the new node is committed or rolled
         // back by the caller; failures surface as code 4033 and the statement is closed in every
         // case.
         stmt = session.createCallableStatement(ADD_NODE_QUERY);

         stmt.bindParameter(nodename);
         stmt.bindParameter(installDir);
         stmt.bindParameter(platform);
         stmt.bindParameter(tzOffset_);

         transaction.executeQuery(stmt);
      }
      catch(Exception e)
      {
	 e.printStackTrace();
	 throw new VniAgentException(Integer.parseInt("4033"), 
				     e.getMessage());
      }
      finally
      {
         try 
         {
	    if ( stmt != null )
               stmt.close();
         }
         catch( Exception ee )
         {
            ee.printStackTrace();
         }
      }

   }

   /**
    * Checks the cache first without the block, then checks again under the cache lock, so two
    * threads asking for a new name at once still share one LockObject.
    */
   private LockObject getLockObject(String name)
   {
      LockObject obj = (LockObject)lockCache_.get(name);
      if ( obj != null ) return obj;

      synchronized( lockCache_ )
      {
         obj = (LockObject)lockCache_.get(name);
         if ( obj == null )
         {
            obj = new LockObject();
            lockCache_.put( name, obj );
         }
      }

      return obj;
   }


   /**
    * Initializes the singleton instance of this class.  This should be called once when
    * this bean starts up.
    */
   public static synchronized void init() throws VniAgentException
   {
      if ( instance_ == null )
      {
		 // Only the first call takes effect; later calls find instance_ set and do nothing, and a
		 // missing vds reference leaves the instance unset.
		 sessionService_ = (VdsImpl)(VdgAgentGatewayImpl.getAppServer()).getReference("vds");
         if ( sessionService_ == null)
            throw new VniAgentException(Integer.parseInt("4032"), 
				"Can't get reference to vds service");

         instance_        = new VdgAgentLockManager();
      }
   }

   /**
    * Gets the instance of the lock manager interface.
    * @see init
    */
   public static VdgAgentLockManager instance()
   {
      return instance_;
   }

   /**
    * Attempts to lock the record for the specified node.
    *
    * @param nodename    the name of the node to lock
    * @return            void
    * @throws            VniAgentException if a lock cannot be acquired
    */
   public void lock(String nodename) throws VniAgentException
   {
      // Waits on the node's monitor until no thread in this process holds it, then takes the
      // database row lock, which may itself block until another session commits.
      LockObject obj = getLockObject(nodename);

      synchronized( obj )
      {
         try
         {
            while( obj.inUse() )
               obj.wait();
         }
         catch( InterruptedException i )
         {
	     VdgDebug.error("VdgAgentLockManager.lock() Thread interrupted " +
			      "while locking " + nodename);
	     // The interrupt flag is restored before the failure is reported, so callers can still see
	     // the interruption.
	     Thread.currentThread().interrupt();
	     throw new VniAgentException(Integer.parseInt("4032"),
				"Thread interrupted while locking " + nodename);
         }
         obj.lock( nodename, sessionService_ );
      }
      VdgDebug.traceCode(nodename+" successfully locked\n");
   }

   /**
    * Waits at most about one second for a local holder to finish, then tries the row lock without
    * waiting; false means either a local holder remained or the row was locked in the database.
    */
   public boolean
      lockInNoWaitMode(String nodename)
	  throws VniAgentException
   {
      LockObject obj = getLockObject(nodename);
      boolean    bObtainedLock = false; 

      synchronized( obj )
      {
         try
         {		   
             if (obj.inUse()) 
	         obj.wait(1000);
            // The state is checked again after waiting, because the wait may end by timeout with
            // the object still in use.
            if (!obj.inUse())
                bObtainedLock = obj.nowaitlock( nodename, sessionService_ );
         }
         catch( InterruptedException i )
         {
	     VdgDebug.error("VdgAgentLockManager.lock() Thread interrupted " +
			    "while locking " + nodename);
         }
      }
      if ( bObtainedLock )
	  VdgDebug.traceCode(nodename+" successfully locked in nowait mode\n");
      else
	  VdgDebug.traceCode(nodename+" failed to lock in nowait mode\n");

      return bObtainedLock;
   }

    public void removeNode(VdbTransactionSession      session,
                           VdbReadWriteTransaction    transaction,
                           String                     nodename)
        throws VniAgentException
    {
        VdbCallableStatement stmt = null;

        try 
        {
            // Runs in the caller's transaction like addNode; SQL errors report their reason and
            // other errors their message, both as code 4033.
            stmt = session.createCallableStatement(REMOVE_NODE_QUERY);
            stmt.bindParameter( nodename );
            transaction.executeQuery( stmt );	   
         }
         catch(VdbSQLException  sqle)
         {
            sqle.printStackTrace();
            throw new VniAgentException(Integer.parseInt("4033"),
                                        sqle.reason);                                       
         }
         catch(Exception e)
         {
            e.printStackTrace();
            throw new VniAgentException(Integer.parseInt("4033"), 
                                        e.getMessage());                                       
         }
         finally
         {
            try 
            {
               if ( stmt != null )
                  stmt.close();
            }
            catch( Exception ee )
            {
               ee.printStackTrace();
            }
         }
    }
   
   /**
    * Unlocks the node
    *
    * @param nodename    the name of the node to unlock
    * @return            void
    * @throws            VniAgentException if the lock cannot be released
    */
   public void unlock(String nodename) throws VniAgentException
   {
      // Commits and releases the session, then wakes one thread waiting in lock or
      // lockInNoWaitMode for this node, all while holding the object's monitor.
      LockObject obj = getLockObject(nodename);

      synchronized( obj )
      {
         obj.unlock( nodename, sessionService_ );
         // notify the other threads
         obj.notify( );
      }
      VdgDebug.traceCode(nodename+" successfully unlocked\n");
      
   }

}
