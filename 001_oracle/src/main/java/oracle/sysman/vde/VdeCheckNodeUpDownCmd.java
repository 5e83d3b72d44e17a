/*
 * Re-checks one registered event target against the current state of its node, inside a session
 * and read-write transaction that the caller supplies. execute runs the steps in a fixed order. It
 * reads the id, node and target from the operation, then locks and checks the target's
 * registration row, then locks the node row. If the node is down, it queues a down entry and
 * submits a follow-up operation. In every case it then rewrites the target status and sends a
 * notification. Each step leaves its results in fields that later steps read, so the steps must
 * run in that order.
 */
package oracle.sysman.vde;

import java.sql.Timestamp;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdp.VdpNode;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeCheckNodeUpDownCmd {
	private VdeEventManagerImpl myManager		= null;

	private VdiOperation		op				= null;
	private VdbTransactionSession sess			= null;
	private VdbReadWriteTransaction tr			= null;
	
	/**
	 * Stays -1 until extractInfoFromOp copies the operation id. The fields below it are filled by
	 * later steps in the same way.
	 */
	private int eventID					        = -1;
	/**
	 * Keeps its empty name and type if the operation's target string fails to parse. Later queries
	 * and the notification then use those empty values.
	 */
	private VdnTarget target			        = new VdnTarget( "", "" );
	private String node							= "";
	private VdpNode vdpNode						= null;
	private String eventName					= null;
	private String eventOwner					= null;
	
	/**
	 * Stores the caller's session and transaction without ever committing or rolling back. Every
	 * write and lock made here succeeds or fails with the caller's transaction.
	 */
	VdeCheckNodeUpDownCmd(VdbTransactionSession sess, VdbReadWriteTransaction tr, VdiOperation op, VdeEventManagerImpl myManager)
	{
		this.sess = sess;
		this.tr	 = tr;
		this.op	 = op;
		this.myManager = myManager;
	}	
	
	// Helper functions
    private void sendRegisteredNotification() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
    	VxxtTRACE.out("Entering VdeCheckNodeUpDownCmd.sendRegisteredNotification");
        
    	VdiNotification notification = new VdiNotification();
		
		notification.notificationId 		= eventID;

	    // The subtype 205 matches the status value that updateTargetInfo writes for the same
	    // target.
	    notification.notificationType   	= 2;
	    notification.subtype				= 205;
	    notification.nodeName			    = node;
	    notification.serviceName			= target.name;
	    notification.serviceType			= target.type;

		VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();
		notification.timeStamp 				= now.TimeStamp;
		notification.timeZone	 			= now.TimeZone;

	    notification.verbose			    = false;
	    
	    VdiNameValuePair nvps[] = new VdiNameValuePair[2];
	    // eventName and eventOwner are set only by extractEventInfo, so this method must run after
	    // it or both values are null.
	    nvps[0] 							= new VdiNameValuePair( "name", eventName );
	    nvps[1]								= new VdiNameValuePair( "owner", eventOwner );
	    
	    notification.attrs				    = nvps;
	    
	    // Passes no addresses and an empty string. Notify receives the same session and
	    // transaction, so the notification is issued within the caller's unit of work.
	    VdiAddress ems_addr[] 				= new VdiAddress[0];
	    VdiAddressedNotification nf			= new VdiAddressedNotification( notification, ems_addr, "" );
	    
	    myManager.Notify( sess, tr, nf );
	    
	    VxxtTRACE.out("Leaving VdeCheckNodeUpDownCmd.sendRegisteredNotification");
    }
    
    private void extractEventInfo() throws VdeEventNotExistsException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
		VdbStatement stmt = null;
		VdbResultSet rs = null;
		try {
            // Locks the target's info row before reading it, so that the status checked here and
            // the later update act on the same locked row.
            VdeEventManagerImpl.lockOneTargetInfo( eventID, target.name, target.type, sess, tr );
			stmt = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("ExtractEventInfoForRegistration").getStatement());
			stmt.clearParameters();
			// The parameters are bound by position and must follow the SQL item's placeholder
			// order: event id, target name, target type, then 204.
			stmt.bindParameter(eventID);
			stmt.bindParameter(target.name);
			stmt.bindParameter(target.type);
			stmt.bindParameter( 204 );
		
			rs = tr.executeQuery(stmt);
			
			// Example: a row with AGENT_STATUS 204 keeps the name and owner. A row with any other
			// status, or no row at all, throws VdeEventNotExistsException, which execute traces
			// and swallows.
			if (rs.next())
			{
			    eventName = rs.getString( rs.findColumn( "NAME" ) );
			    eventOwner = rs.getString( rs.findColumn( "OWNER" ) );
			    
			    int agent_status = rs.getInt( rs.findColumn( "AGENT_STATUS" ) );
			    		    
			    if ( agent_status != 204 )
			    {
			        throw new VdeEventNotExistsException();		
			    }
			}
			else
			{
				throw new VdeEventNotExistsException();		
			}
		
			// Setting stmt to null after an explicit close makes the finally block do nothing on
			// success, while still closing the statement if an exception was thrown.
			stmt.close();
			stmt = null;
	} finally {	
		Vdb.forceStatementClose( stmt );
	}
    }
    
	private void extractInfoFromOp()
	{
    	// get all info needed from op	
		eventID							= op.getId();
		node							= op.getNode();

		try
		{
			target 							= VdeUtil.getVdnTarget( op.getTarget() );
		}
		catch( VdeInvalidTargetNameAndTypeStringException itntX )
		{
    		// The parse failure is only traced and execution continues, with target keeping its
    		// earlier value.
    		VxxtTRACE.out("VDE PANIC: VdeInvalidTargetNameAndTypeStringException caught in VdeCheckNodeUpDownCmd");
		}
	}
	
	private boolean isNodeDown() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out("Entering VdeCheckNodeUpDownCmd.isNodeDown");
		
		// Locks the node row under the caller's transaction and keeps it in vdpNode, because
		// sendNodeDownNotification needs its down time.
		vdpNode							= myManager.getPingService().getAndLockNode( node, sess, tr );
		
		VxxtTRACE.out("Leaving VdeCheckNodeUpDownCmd.isNodeDown");
		
		// Returns true only when the status is "N" in either case. Any other value counts as not
		// down.
		return ( vdpNode.status.equalsIgnoreCase( "N" ) );
	}
    
	private void sendNodeDownNotification() throws VddIllegalOperationException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out("Entering VdeCheckNodeUpDownCmd.sendNodeDownNotification");
	
		// Queues an "N" entry stamped with the node's recorded down time and timezone, not the
		// current time.
		VdeEventUpDownQueue.enqueue( eventID, target.name, target.type, "N",
									vdpNode.downTime, vdpNode.downTimezone,
									sess, tr );
		
		VdiLocalOperation delOp[] = new VdiLocalOperation[1];
	    
		// Builds a single local operation that reuses the event id, operation type, target, node
		// and user name, with "11" as its third argument. It is submitted in the same transaction.
		delOp[0] = new VdiLocalOperation( eventID, op.getType(), "11",
										  op.getTarget(), node, op.getUserName() );
		
	    myManager.submitOperations( sess, tr, delOp );
	    			    
		VxxtTRACE.out("Leaving VdeCheckNodeUpDownCmd.sendNodeDownNotification");
	}
                                   
    private void updateTargetInfo() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
    	VdbStatement stmt = null;
    	try {
		
		VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();
		// The GMT time is converted to a java.sql.Timestamp for binding. The timezone is bound
		// separately as its own value.
		Timestamp sqlDate = new Timestamp(now.TimeStamp);
	
		stmt = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("UpdateTargetStatus").getStatement());
		
		stmt.clearParameters();
		stmt.bindParameter(sqlDate );
		stmt.bindParameter(now.TimeZone);
		// Eight positional parameters, in this order: time, timezone, status 205, two empty
		// strings, then event id, target name and target type.
		stmt.bindParameter( 205 );
		stmt.bindParameter("");
		stmt.bindParameter("");
		stmt.bindParameter(eventID);
		stmt.bindParameter(target.name);
		stmt.bindParameter(target.type);

		tr.executeDML( stmt );
		
		stmt.close();
		stmt = null;		
    	} finally {    		
    		Vdb.forceStatementClose( stmt );
    	}
    }
	    
	/**
	 * Returns true on every path that returns at all. The two exceptions below are only traced at
	 * level 16. Database exceptions reach the caller, which owns the transaction and decides
	 * whether to roll back.
	 */
	boolean execute() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		
		VxxtTRACE.out("Entering VdeCheckNodeUpDownCmd.execute");
		VxxtTRACE.out( new StringBuffer().append( "VdeCheckNodeUpDownCmd::id=" )
										 .append( op.getId() )
									     .append( ",target=" )
									     .append( op.getTarget() )								
									     .append( ",node=" )
									     .append( op.getNode() )	
									     .toString()	);

		try
		{

			// This call must come first, because eventID, node and target feed every later query.
			extractInfoFromOp();
			
			extractEventInfo();
	
			boolean down = isNodeDown();
			VxxtTRACE.out(new StringBuffer().append("VdeCheckNodeUpDownCmd: nodeDown = ").append(down).toString());
			
			if (down == true)
			{
				// Node is down

				sendNodeDownNotification(); 
			}

			// The status update and the notification below run whether or not the node was found
			// down.
			updateTargetInfo();
			
			sendRegisteredNotification();

		}
		catch( VddIllegalOperationException ioX )
		{
			VxxtTRACE.out( ioX.toString(), 16 );
		}
		catch( VdeEventNotExistsException nX )
		{
			// the event has been removed
			VxxtTRACE.out( nX.toString(), 16 );
		}

			VxxtTRACE.out("Leaving VdeCheckNodeUpDownCmd.execute");
		
		return(true);
	}
}
