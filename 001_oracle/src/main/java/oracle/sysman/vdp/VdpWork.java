package oracle.sysman.vdp;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * The VDP uses the Ping Service to determine if nodes must be
 * placed in a 'down' state.  This class is used by the
 * PingService thread to compute which nodes should be made
 * 'down'.
 * <p>
 * When this class detects that a node should be made 'down',
 * it notifies the VDE.
 * <p>
 * Transactions:  This class manages its own transaction
 * management.  Each node is processed in its own transaction,
 * which is committed if the node was processed without error
 * and rolled back otherwise.
 **/
class VdpWork
	implements Runnable
{
	  /**
	   * One worker per ping service run; run and destroy share m_session under repTxnSessionLock.
	   */
	  private VdpPingServiceImpl        m_PingService	            = null;
	  private VdsImpl                            m_vds			            = null;
	  private VxaAppServer                       m_appServer	      = null;
	  private MessageBundle                      mb		              = null;
	  private VdbTransactionSession             m_session		      = null;
	  private Object                             repTxnSessionLock	= new Object();
	  private Vector                            m_nodesToCheck	    = null;
	  private String                             me                 = "";


	/**
	 * Creates the worker and obtains a system transaction session from the VDS.
	 *
	 * @param p_pingService pointer to parent class that spawned us.
	 * @param p_vds pointer to the vds object for grabbing repository sessions (objects/facilities)
	 * @param p_appserver application server providing the server name and the VDE reference
	 * @throws VdpWorkInitException if unable to instantiate class
	 ***/
	public VdpWork(
	  VdpPingServiceImpl  p_pingService,
	  VdsImpl              p_vds,
	  VxaAppServer         p_appserver
	  )
	  throws VdpWorkInitException
	{
	  m_PingService  = p_pingService;
	  m_vds          = p_vds;
	  m_appServer    = p_appserver;

	  mb = MessageBundle.getMessageBundle("Vd");

	  // The session is held until destroy returns it to the VDS.
	  m_session = m_vds.getSystemTransactionSession(false);
	  
	  // Construction fails rather than leave a worker with no session.
	  if (m_session == null) {
	    VxxtTRACE.out("VdpWork::constructor: COULD NOT OBTAIN TRANSACTION SESSION",16);
	    throw new VdpWorkInitException();
	  }
	  
	  m_nodesToCheck = new Vector();
	  
	  // The server name selects which nodes this OMS checks in fetchNodes.
	  me = m_appServer.getServerName();
	}


	/**
	 * This method marks unavailable the nodes that have not checked in
	 * within the ping interval and notifies the VDE of each of them.
	 **/
	private void computeUnavailNodes()
	{
	  int                 v_count            = 0;
	  VdbStatement        v_stms             = null;
	  VdbStatement        v_stm_tm_updt      = null;
	  VdbStatement        v_stm_vdd_updt     = null;
	  VdbReadWriteTransaction txn = null;
	  
	  // Mark down those nodes who haven't checked in within the ping
		// interval, and update the last checked time of the others

	  String v_down_string = 
			"UPDATE smp_vdp_node_info " +
		  "       SET status = 'N', DOWN_TIME = ?, DOWN_TIMEZONE = ? " +
			" WHERE (status = 'Y') AND (node = ?) AND " +
			"       EXISTS (SELECT n.node FROM smp_vdp_nodes n " +
			"               WHERE (n.node = ?) AND " +
			"                     (SYSDATE - n.timestamp)*60*24 >= " +
			m_PingService.getPingInterval() + ")";
	  
	  // Every checked node gets its last_checked refreshed, whether or not it goes down, so
	  // fetchNodes orders least recently checked first.
	  String v_lastchecked_string =
			"UPDATE smp_vdp_node_info SET last_checked = SYSDATE WHERE (node = ?)";

		String v_disable_vdds_string =
		  "UPDATE smp_vdp_node_info_vdd SET status = 'N' WHERE (node = ?)";
	  
	  try
	  {
	    // Holds the row count from the down update; a count above 0 means this call moved the node
	    // from up to down.
	    int v_nbNodes = -1;
	    
	    // FIRST, grab the list of nodes and check each one separately

	    String []v_nodes = fetchNodes();
	    
	    // create prepared statements if we have nodes to work on
	    if (v_nodes.length > 0)
	    {
	    	// Statements are prepared once and reused for every node, then closed in the outer
	    	// finally.
	    	v_stms = m_session.createStatement(v_down_string);
	    	v_stm_tm_updt = m_session.createStatement(v_lastchecked_string);
	    	v_stm_vdd_updt = m_session.createStatement(v_disable_vdds_string);
	      
	      // Check those nodes...
	      for (int i = 0; i < v_nodes.length; i++)
	      {
	    	  // Cleared only after all steps succeed; any caught exception leaves it true so the
	    	  // node's work is rolled back.
	    	  boolean needsRollback = true;
	    	  try
	    	  {
	    		VxxtTRACE.out("BEGIN processing node [" + v_nodes[i] + "]");

	    		 // Each node gets its own transaction, so a failure on one node does not undo the
	    		 // others.
	    		 txn = m_session.startReadWriteTransaction();

	    		// FIRST: set the last checked timestamp
	    		v_stm_tm_updt.clearParameters();
	    		v_stm_tm_updt.bindParameter(v_nodes[i]);
	    		txn.executeDML(v_stm_tm_updt);
	    		
	            //
	            // get the current GMT time
	            //
	            VxxTimeStamp v_vds_ts = VxxxDate.getCurrentGMTTimeStamp();
	            // The GMT stamp and its zone are stored with the down time.
	            java.sql.Timestamp v_times = new java.sql.Timestamp(v_vds_ts.TimeStamp);

	            // prepare and execute
	            v_stms.clearParameters();
	            v_stms.bindParameter(v_times);
	            v_stms.bindParameter(v_vds_ts.TimeZone);
	            // The node is bound twice: once for the outer WHERE and once for the EXISTS
	            // subquery.
	            v_stms.bindParameter(v_nodes[i]);
	            v_stms.bindParameter(v_nodes[i]);

	           // The update applies only when status is 'Y' and the node's timestamp is at least
	           // the ping interval old in minutes; (SYSDATE - timestamp) is in days, so times
	           // 60*24 gives minutes. Example: 0.01 days is 14.4 minutes.
	           if ((v_nbNodes  = txn.executeDML(v_stms)) > 0)
	           {
	             v_stm_vdd_updt.clearParameters();
	             v_stm_vdd_updt.bindParameter(v_nodes[i]);
	             // The node's VDD rows are also marked down in the same transaction.
	             txn.executeDML(v_stm_vdd_updt);
	             
		           // tell VDE here...
		           VdeEventManagerImpl v_vde = (VdeEventManagerImpl) m_appServer.getReference("vde");
		           // With no VDE registered, the node is still marked down but no event is sent.
		           if (v_vde != null)
		           {
		             VxxtTRACE.out("VdpWork: Calling Vde.nodeDown for node DOWN [" + v_nodes[i] + "]");
		             // The VDE works inside this node's transaction, so its changes commit or roll
		             // back with the node's update.
		             v_vde.nodeDown(v_nodes[i], m_session, txn);
		             VxxtTRACE.out("VdpWork: Finished calling Vde.nodeDown for node DOWN [" + v_nodes[i] + "]");
		           }
	           }	        
	           needsRollback = false;
	           VxxtTRACE.out("END processing node [" + v_nodes[i] + "]");
	         }
	    	  catch(VdbSQLException se)
	    	  {
	    		  VxxtTRACE.out("Vdp Panic: SQL exception caught inside VdpWork.computeUnvailNodes()");
	    		  VxxtTRACE.out(se);
	    		  VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {se.reason}), 16);
	    	  } //try
	    	  catch(VdbTransactionException te)
	    	  {
	    		  VxxtTRACE.out("Vdp Panic: Transaction exception caught inside VdpWork.computeUnvailNodes()");
	    		  VxxtTRACE.out(te);
	    		  VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {te.reason}), 16);
	    	  }//catch                   
           
	         catch(VddIllegalOperationException be)
	         {
	           VxxtTRACE.out("VDP PANIC: VddIllegalOperationException caught in VdpWork");
	           VxxtTRACE.out(be);
	           VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {be.reason}), 16);
	         }
	    	 finally
	    	 {
	    		 // Runs on success and failure alike, and never leaves a transaction open between
	    		 // nodes.
	    		 if(needsRollback) Vdb.forceTransactionRollback(txn);
	    		 else txn.executeCommit();
	    		 // Cleared so the next node starts with a fresh transaction.
	    		 txn = null;
	         }
	      } // for all nodes
	    } // if there are nodes to work on

	  }
	  catch (VdbSQLException ase)
	  {
	    VxxtTRACE.out("Vdp Panic: SQL exception caught inside VdpWork.computeUnvailNodes()");
	    VxxtTRACE.out(ase);
	    VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ase.reason}), 16);
	  }
	  catch(VdbTransactionException te)
	  {
		  VxxtTRACE.out("Vdp Panic: SQL exception caught inside VdpWork.computeUnvailNodes()");
		  VxxtTRACE.out(te);
		  VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {te.reason}), 16);
	  } //catch
	  catch(VdbLostConnectionException ce)
	  {
		  VxxtTRACE.out("Vdp Panic: SQL exception caught inside VdpWork.computeUnvailNodes()");
		  VxxtTRACE.out(ce);
		  VxxtTRACE.out(mb.getMessage("5252", true), 16);
          // A lost connection ends the whole pass and asks the ping service to shut down; other
          // errors only skip this pass.
          m_PingService.initiateShutdown();
	  } //catch
	  finally
	  {
	    // Each statement may still be null when no nodes were found or creation failed.
	    Vdb.forceStatementClose(v_stms);
	    Vdb.forceStatementClose(v_stm_tm_updt);
	    Vdb.forceStatementClose(v_stm_vdd_updt);
	  }
	  
	  return;
	}
	
	/**
	* Destroys the class' use of any facility or object. In particular
	* the session is returned	to the VDS.  The class should not be used
	*   after executing this method.
	***/
	void destroy()
	{
	  // Waits for any running pass to finish before the session is released.
	  synchronized(repTxnSessionLock)
	  {
	    m_vds.releaseSession(m_session);
	  }
	}


	/**
	 * Get the list of nodes that are associated with this server's OMS
	 * and are currently up, least recently checked first.
	 *
	 * @return string array of node names
	 * @throws VdbSQLException if any SQL error occurs
	 * @throws VdbLostConnectionException if the connection to the db is lost
	 * @throws VdbTransactionException if any repository error occurs
	 ***/
	private String[] fetchNodes()
	  throws VdbSQLException,
		 VdbLostConnectionException,
		 VdbTransactionException
	{
		VdbStatement stmt = null;
		VdbReadOnlyTransaction txn = null;
		// Stays false until all rows are read, so any failure rolls back the read-only
		// transaction.
		boolean needsCommit = false;

	  Vector v_nodes = new Vector();
	  String []v_returnme = new String[0];

	  int             v_colIndex     = -1;
	  
	  // Only up nodes mapped to this server, oldest last_checked first.
	  String  v_string    = 
		"SELECT i.node FROM smp_vdp_node_oms_map m, smp_vdp_node_info i WHERE (m.node = i.node) AND " +
		"       (i.status = 'Y') AND " +
		"       (m.oms = ?) ORDER BY i.last_checked ASC";

	  try
	  {
			VxxtTRACE.out("VdpWork: BEGIN fetching nodes...");
			txn = m_session.startReadOnlyTransaction();
			needsCommit = false;
			stmt = m_session.createStatement(v_string);
			stmt.clearParameters();
			stmt.bindParameter(me);
			VdbResultSet v_resultSet = txn.executeQuery(stmt);	      

	      // pull the elements out and add them to our vector.
	      v_colIndex = v_resultSet.findColumn("NODE");
	      
	      while (v_resultSet.next())
	        v_nodes.addElement(v_resultSet.getString(v_colIndex));
	      
	      needsCommit = true;

			VxxtTRACE.out("VdpWork: END fetching nodes");
	    

	  v_returnme = new String[v_nodes.size()];
	  // No rows gives an empty array, which makes computeUnavailNodes do nothing.
	  v_nodes.copyInto(v_returnme);
	  }
	  finally
	  {
	  	// cleanup
	  	if (!needsCommit)
	  		Vdb.forceTransactionRollback(txn);
	  	else txn.executeCommit();

	  	Vdb.forceStatementClose(stmt);

	  }//finally

	  // if we're here, we've sucessfully executed
	  // the statment.  All Errors cause exceptions to be thrown.

	  return v_returnme;
	}

	public void run()
	{
	  VxxtTRACE.out("VdpWork: begin work");

	  // Serialises passes on the shared session and keeps destroy from releasing it while a pass
	  // runs.
	  synchronized(repTxnSessionLock)
	  {
	    computeUnavailNodes();
	  }

	  VxxtTRACE.out("VdpWork: end work");
	}
}
