/*
 * Runs the management-server side of node heartbeats and region bookkeeping against the repository
 * through the smp_vdp tables and stored procedures. The service starts in a fixed order:
 * initializeService stores the app server, startService caches one transaction session and two
 * auto-commit sessions and checks this server into a region, and exportServices redistributes
 * nodes, starts a VdpWork timer and registers the service under "VDP". Each heartbeat goes through
 * reportAvailNodes, which first updates timestamps and VDD status in bulk on the heartbeat
 * session, then gives each node its own transaction that flips a down node to up and fires a
 * nodeUp event. Region lists are read in one read-only transaction and written back in one
 * read-write transaction. Cached sessions live in fields, each auto-commit one guarded by its own
 * lock object, and releaseSession clears the matching field so the next getter fetches a fresh
 * session.
 */
package oracle.sysman.vdp;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vdf.VdfMASFailOver;
import oracle.sysman.vdf.VdfMASFaultHandler;
import oracle.sysman.vdiBaseComps.VdiTimer;
import oracle.sysman.vdiBaseComps.VdiTimerErrorHandler;
import oracle.sysman.vdn.VdnDiscoveryThread;
import oracle.sysman.vdn.VdnNodeRegionAssoc;
import oracle.sysman.vdn.VdnOMSRegionAssoc;
import oracle.sysman.vdn.VdnRegionActionItem;
import oracle.sysman.vdn.VdnRegionInfo;
import oracle.sysman.vdn.VdnRegionList;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetNamingService;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovedInterface;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ----------------------------------------------------------------------
// DESCRIPTION
//    Implementation of interface for VDP Ping service
//
//    The Vdp and VdpWork classes (in this package) together
//    perform management monitoring - they have knowledge about VDD status
//    by interacting with Repository.
//
//    This is the interface by which nodes report their status to the
//    management server.
// ----------------------------------------------------------------------

public class VdpPingServiceImpl extends VxaMASServiceImpl
                    implements VdpPingServiceOperations,
	                    VdfMASFaultHandler,
	                    VdnTargetRemovedInterface,
	                    VdiTimerErrorHandler
{

    // ------------------------------------------------------------
    // CLASS CONSTANTS
    // ------------------------------------------------------------

    // Maximum number of node names placed in a single IN list.
    public static final int MAXITEMS = 254;

    /**
     * Ping interval in minutes, used as the fallback passed to getOMSproperty when PING_PROPERTY
     * is not configured.
     */
    public static final int DEFAULT_PING_INTERVAL = 2;

    /**
     * OMS property key that exportServices reads to override m_PingInterval.
     */
    public static final String PING_PROPERTY = "oms.vdp.ping_interval";

    /**
     * System property read with Boolean.getBoolean, so local auto-discovery is skipped only when
     * the property exists and equals "true", ignoring case; if it is absent, discovery runs.
     */
    static final String DISABLE_LOCAL_AUTO_DISCOVERY =
	    "oms.vdp.disable_auto_discovery";


    // ------------------------------------------------------------
    // INSTANCE VARIABLES
    // ------------------------------------------------------------

    // default ping interval is 2 minutes. It can be configured
    // through an OMS property setting.
    public int m_PingInterval = DEFAULT_PING_INTERVAL;

    /**
     * Tie object wrapping this service; exportServices registers it with the ORB, and killService
     * and stopService need it again to deregister.
     */
    private _tie_VdpPingService myTie = null;
    /**
     * Name handed back by the ORB registration; stopService deregisters only when both it and
     * myTie are set.
     */
    private VxxoName m_vxxoName = null;

    /**
     * Timer that wakes VdpWork; exportServices creates it, and killService and stopService shut it
     * down and null it so a second shutdown is skipped.
     */
    private VdiTimer timer = null;
    /**
     * Worker run by the timer; stopService destroys it after the timer has been shut down.
     */
    private VdpWork work = null;

    // vdn
    private VdnTargetNamingService	m_vdn = null;

    // vds
    private VdsImpl	vds = null;

    /**
     * App server set by initializeService; later code uses it for this server's name and for
     * getReference lookups, so it must be set before startService runs.
     */
    private VxaAppServer m_reference = null;

    /**
     * Domain passed to initializeService.
     */
    private String m_domain = new String( "" );

    // vdb sessions etc.
    private VdbTransactionSession	_repTxnSession = null;
    private Object		repTxSessionLock = new Object();

    /**
     * Shared auto-commit session, fetched lazily by getRepositoryAutoSession; the callers shown
     * read and use it only while holding repACSessionLock.
     */
    private VdbAutoCommitSession	_repAutoSession = null;
    /**
     * Lock serialising use of _repAutoSession across isNodeKnown, getUnavailableNodes and
     * redistributeNodesOnStartUp.
     */
    private Object		repACSessionLock = new Object();
    /**
     * Separate auto-commit session used only by updateTimestampAndVddStatus under its own lock, so
     * heartbeat updates never queue behind users of repACSessionLock.
     */
    private VdbAutoCommitSession	_repAutoSessionForHeartbeat = null;
    private Object		repACSessionLockForHeartbeat = new Object();

    /**
     * Message bundle loaded once in the constructor and used to format the logged error messages.
     */
    private MessageBundle mb = null;

    // ------------------------------------------------------------
    // CONSTRUCTORS
    // ------------------------------------------------------------

    public VdpPingServiceImpl( ) {

	// Bundle "Vd" in the default locale; displayableName loads its own copy for a caller-supplied
	// locale.
	mb = MessageBundle.getMessageBundle( "Vd" );

    }

// Checks that the oms is present in smp_vdp_oms_region_map, adding it
// if required. Returns true if the oms is assigned to a region.

public boolean CheckAndBootStrapOMSToRgn( VdbAutoCommitSession repSession,
	                                    String srvName )
                                        throws VdbSQLException,
                                               VdbLostConnectionException {

    String sql = null;
    VdbCallableStatement plSQLStmt = null;
    String defaultRegionName = null;
    int isOMSAssigned = 0;

    // Calls smp_vdp.check_and_add_oms with this server's name as the only input; the procedure's
    // second and third positions come back as the default region name and an assignment flag.
    try {

         sql = new
	     String( "BEGIN smp_vdp.check_and_add_oms(?, ?, ?); END;" );

         plSQLStmt = repSession.createCallableStatement( sql );

         plSQLStmt.clearParameters( );
         plSQLStmt.bindParameter( srvName );

	 // Both out parameters are registered after the input is bound, so positions 2 and 3 line up
	 // with the getString and getInt reads below.
	 plSQLStmt.registerOutParameter( 12 );
         plSQLStmt.registerOutParameter( 4 );

	 repSession.executeQuery( plSQLStmt );

         defaultRegionName = plSQLStmt.getString( 2 );
         isOMSAssigned = plSQLStmt.getInt( 3 );

         VxxtTRACE.out(
	     new StringBuffer( "VDP: CheckAndBootStrapOMSToRgn :" )
	     .append( " isOmsAssigned = " )
	     .append( isOMSAssigned )
	     .append( " Region Name = " )
	     .append( defaultRegionName )
	     .toString( ) );

    }

    finally {

        // The statement is closed whether or not the call threw; any SQL or lost-connection
        // exception still reaches startService, which turns it into a VxaStartupException.
        Vdb.forceStatementClose( plSQLStmt );

    }

    // Any positive flag counts as assigned; zero or a negative value yields false, and
    // startService then refuses to start.
    return isOMSAssigned > 0 ? true : false;

}

    /**
     ** add a node. Any thrown exceptions are passed on to the caller.
     **/
    public void addNode( String nodeName, 
        			 VdbTransactionSession tx,
        			 VdbReadWriteTransaction ttx )
        throws VdbLostConnectionException, VdbTransactionException,
         	   VdbSQLException {

	// The statement is created on the session tx but executed in the caller's transaction ttx, so
	// commit or rollback stays with the caller.
	VdbStatement 	stmt = null;

    try	{

	    VxxtTRACE.out( new StringBuffer(
		    "Vdp: addNode(): Adding node = " )
		    .append( nodeName )
		    .toString( ) );

	    // call the stored procedure. Pass on the node name and the
	    // OMS name
 
           VxxtTRACE.out (new StringBuffer(
	    "Vdp: addNode(): " +
            "Calling smp_vdp.on_new_node() with params  Node = ")
	        .append( nodeName )
	        .append( " OMS = ")
		.append (m_reference.getServerName())
        	.toString());
 

	      // Passes the node name and this server's name to smp_vdp.on_new_node; exceptions are not
	      // caught here and propagate to the caller.
	      stmt = tx.createCallableStatement( 
		    "BEGIN smp_vdp.on_new_node(?, ?); END;" );

	     stmt.bindParameter( nodeName );

	     stmt.bindParameter(m_reference.getServerName());

	    ttx.executeQuery( stmt );
    }

	finally {

		Vdb.forceStatementClose( stmt );

	}

}

// This function returns true if the oms and node are in the same region
// false if they are not. Please note that it also returns false if both
// the oms and node are not present in their respective tables

public boolean areNodeAndOMSInSameRegion( VdbAutoCommitSession repSession,
					  String nodeName,
				          String srvName )
                                        throws VdbSQLException,
                                               VdbLostConnectionException {

    String sql = null;

    VdbStatement plSQLStmt = null;
    VdbResultSet resSet = null;

    boolean retVal = false;

    // Joins the node and OMS tables on region_name, so a row exists only when both are present and
    // share a region; a missing node or OMS gives false just like different regions.
    sql = new
		String( "SELECT node FROM smp_vdp_nodes nodes, smp_vdp_oms_region_map omss " +
			" WHERE nodes.region_name = omss.region_name AND " +
			"       nodes.node = ? AND " +
			"       omss.oms = ? ");

    try {

		plSQLStmt = repSession.createStatement(sql);

    	plSQLStmt.bindParameter(nodeName);
    	plSQLStmt.bindParameter(srvName);

		resSet = repSession.executeQuery(plSQLStmt);

		// A row is returned only if the node and the oms share a region.

		if (resSet.next()) {
    		retVal = true;
        }

		// Closing and nulling here means the finally block receives null on success and the
		// still-open statement only when an exception skipped these lines.
		plSQLStmt.close();
		plSQLStmt = null;

	}
	finally {

    	Vdb.forceStatementClose(plSQLStmt);

	}

    return retVal;

}

public void assignPgSrvToCurrRgn(VdbTransactionSession repSession, 
		                               VdbReadWriteTransaction tx,
				               			   String nodeName ) 
	throws VdbSQLException, VdbLostConnectionException, 
		   VdbTransactionException {

	String sql = null;

	VdbCallableStatement plSQLStmt = null;

	// Assigns the node to a region through the stored procedure, passing this server's name as the
	// second argument; it runs inside the caller's read-write transaction.
	sql = new String( "BEGIN " +
			  "smp_vdp.assign_pgsrv_to_region(?, ?); " +
			  "END;" );

	try {

	    plSQLStmt = repSession.createCallableStatement( sql );

	    plSQLStmt.bindParameter( nodeName );
	    plSQLStmt.bindParameter( m_reference.getServerName() );

	    // Not committed here; the caller decides whether the assignment sticks.
	    tx.executeQuery( plSQLStmt );

	}
	finally {

	   Vdb.forceStatementClose( plSQLStmt );

	}

}

    public String displayableName( Locale locale ) {

        // Looks up the display name in the "Vd" bundle for the requested locale instead of using
        // the bundle loaded in the constructor.
        return
	    MessageBundle.getMessageBundle( "Vd", locale )
		.getMessage( "5250", false );

    }

    // ----------------------------------------------------------
    // PUBLIC METHOD METADATA
    // ----------------------------------------------------------
    // PURPOSE
    //    Redistributes nodes, starts the VdpWork timer and exports
    //    the service for OMS clients to contact.
    //
    // RESULTS
    //    True if exported ok, false otherwise.
    // ----------------------------------------------------------
    public boolean exportServices( ) {

	// Make sure node's redistribution takes place before the start of
	// the corresponding workers.

	if (! redistributeNodesOnStartUp()) {
		return false;
	}

	// Read only after redistribution has succeeded, so a failed redistribution leaves
	// m_PingInterval at its previous value.
	m_PingInterval = VxaAppServer.getOMSproperty(
        					PING_PROPERTY, DEFAULT_PING_INTERVAL );

        VxxtTRACE.out(new StringBuffer("Vdp - ping interval = ")
        		.append( m_PingInterval )
        		.append(" min")
        		.toString(), 2 );

	// VdpWork is given this service, the vds reference and the app server; if construction throws
	// VdpWorkInitException, exportServices returns false before any timer exists.
	try {
		// start up our timer task
		work = new VdpWork(this, vds, m_reference);
	} catch (VdpWorkInitException ex) {
		VxxtTRACE.out("VdpWork initialization failure", 16);
		return false;		
	}

        // The worker wakes at half the ping interval, at least one minute: the default 2 gives 1
        // minute (60 seconds passed to the timer), 5 gives 2 minutes (120 seconds), and 1 gives 0,
        // which is raised to 1.
        int internalInterval = m_PingInterval/2;
        if(internalInterval < 1) {
            internalInterval = 1;
        }

        VxxtTRACE.out( new StringBuffer( "Vdp - Starting VdpWork timer - wake-up interval =")
        		.append( internalInterval )
        		.append(" min")
        		.toString(), 2 );
		// This service is passed as the error handler, so a failure in the timer task ends in
		// handleError, which restarts the OMS.
		timer = new VdiTimer( myAppServer,
				      internalInterval * 60,
					  work,
				      work.getClass( ).getName( ), 
				      this,	
				      true );

		// The timer is already running before the service is registered below; if registration
		// fails, the timer keeps running until killService or stopService shuts it down.
		timer.startUp( );
        VxxtTRACE.out("Vdp - VdpWork timer ready.", 2);

	// Check to see if system property for local auto-discovery
	// has been set
	if ( !Boolean.getBoolean(DISABLE_LOCAL_AUTO_DISCOVERY) ) {
	    // get the local hostname
	    String hostName = VxxHost.GetCanonicalHostName();

	    // if it's not already known as a node
	    if ( ! isNodeKnown(hostName) ) {
		// auto discover it
		VdnTarget localTarget =
		  new VdnTarget( hostName, "oracle_sysman_node" );

		// Reached only when isNodeKnown returns false, which also happens when no auto-commit
		// session was available or the lookup failed.
		VxxtTRACE.out(
                    new StringBuffer( "VDP:Starting local auto-discovery " )
		    .append( localTarget.name )
		    .toString( ),
		    2
                );
		// Discovery runs on its own thread, so exportServices returns without waiting for it to
		// finish.
		new VdnDiscoveryThread( localTarget, m_vdn ).start( );
	    }
	    else {
		VxxtTRACE.out(
		    "VDP :Node known, skipping auto-local-discovery",
		    2
		);
	    }
	}
	
	// The tie and its registered name are stored in fields because deregistration in killService
	// and stopService needs both.
	try {
	    myTie = new _tie_VdpPingService( this );
		m_vxxoName = VxaAppServer.ORB().register( "VDP", myTie );
        return true ;
	}
	catch( Exception exc ) {
	    // Any registration exception is printed and exportServices returns false; the timer and
	    // any discovery thread started above are left running.
	    exc.printStackTrace( );
	}
        return false;
    }
    
    /**
     * Fire node up event if updates are performed.
     */
    private boolean fireNodeUpIfNecessary( 
			VdbTransactionSession tx, 
			VdbReadWriteTransaction txinner, 
			VdbStatement stmt, 
			VdpNodeInfo node    ) 
    throws VdbSQLException, VdbLostConnectionException, 
           VdbTransactionException  {
        // The statement is the UPDATE prepared by processEachNodeOnHeartbeat, which changes only
        // rows with status 'N'. A count above zero therefore means this heartbeat turned a down
        // node into an up one, and only then is Vde told.
        boolean isSucceeded = false;
        
        try{
            stmt.clearParameters();
            stmt.bindParameter( node.nodeName );
            
	        int count = txinner.executeDML(stmt);
	        
            if ( count > 0 ) {
                // Vde is looked up on every call; if it is absent the node still counts as
                // processed and the status change is committed without an event.
                VdeEventManagerImpl vde
                    = (VdeEventManagerImpl) 
                        m_reference.getReference("vde");
                if(vde!=null){
		            VxxtTRACE.out(
                        new StringBuffer( "VDP: Calling Vde.nodeUp for node UP [" )
	        		    .append( node.nodeName )
	        		    .append( "]" )
	        		    .toString()
                    );
                    
                    // nodeUp runs inside the same inner transaction as the status UPDATE, so a
                    // commit or rollback by the caller covers both.
                    vde.nodeUp (node.nodeName, tx, txinner);

		            VxxtTRACE.out(
                        new StringBuffer( "VDP: Finished calling Vde.nodeUp for node UP [" )
	        		    .append( node.nodeName )
	        		    .append( "]" )
	        		    .toString()
                    );
                }
            }
            
            // Reached after a successful UPDATE whether or not any row changed, so the caller
            // commits.
            isSucceeded = true;
            
	    } catch (VdbSQLException exc) {
            VxxtTRACE.out ("VDP PANIC: VdbSQLException caught in fireNodeUpIfNecessary");
            VxxtTRACE.out (exc);
            VxxtTRACE.out( mb.getMessage("5251", true, new Object[] {exc.reason}), 16 );
            throw exc;
        } catch (VdbTransactionException exc ) {
            VxxtTRACE.out ("VDP PANIC: VdbSQLException caught in fireNodeUpIfNecessary");
            VxxtTRACE.out (exc);
            VxxtTRACE.out( mb.getMessage("5251", true, new Object[] {exc.reason}), 16 );
            throw exc;
         } catch(VddIllegalOperationException exc ) {
             VxxtTRACE.out ("VDP PANIC: VddIllegalOperationException caught in fireNodeUpIfNecessary");
                VxxtTRACE.out (exc);
                VxxtTRACE.out( mb.getMessage("5251", true, new Object[] {exc.reason}), 16 );
         } 
        
        return isSucceeded;
    }

    /**
     * executes select for update, and verifies whether 
     * node status needs to be changed.
     */
     public VdpNode getAndLockNode( 
                String nodeName, 
	            VdbTransactionSession txn, 
	            VdbReadWriteTransaction tx )
        throws VdbSQLException, VdbTransactionException,
               VdbLostConnectionException {
        
        // Starts from status "Y" with no down time, so a node with no row, or with any status
        // other than "N", is reported as up.
        VdpNode node = new VdpNode( nodeName, "Y" );
        VdbStatement stmt = null;
        
	    try{
		    // FOR UPDATE locks the node's row until the caller's transaction ends, so concurrent
		    // status changes to that node wait for this caller.
		    stmt = 
		      txn.createStatement(
                    "SELECT status, down_time, down_timezone " +
                    "FROM smp_vdp_node_info " +
                    "WHERE (node = ?) FOR UPDATE"
                );

		    stmt.clearParameters( );
		    stmt.bindParameter( nodeName );

            VdbResultSet rs = tx.executeQuery( stmt );

		    // Only a node recorded as down gets its down time details.
		    
            if( rs.next() )
            {
                String status = 
                    rs.getString(rs.findColumn("STATUS"));

			    // Only "N" (compared ignoring case) builds a node carrying the stored down time
			    // and time zone.
			    if ( status.equalsIgnoreCase( "N" ) ) {

                    node = new VdpNode( nodeName,
                                        status,
                                        rs.getTimestamp(rs.findColumn("DOWN_TIME")),
                                        rs.getInt(rs.findColumn("DOWN_TIMEZONE")));
                }
            
            }
		    stmt.close();
		    stmt = null;
            
        }finally{
            Vdb.forceStatementClose( stmt );
        }

	    VxxtTRACE.out( new StringBuffer(
		"VdpPingServiceImpl::getAndLockNode() - Node [" )
		.append( nodeName )
		.append( "]'s status is " )
		.append( node.status )
		.toString( ) );
        
        // The row lock is still held on return; the caller's transaction tx must be committed or
        // rolled back to release it.
        return node;
    }
    
    private VdnNodeRegionAssoc[] getNodeRegionAssocList(
    		VdbTransactionSession txn, VdbReadOnlyTransaction tx, 
    		VdnRegionInfo[] region_list ) 
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        
    	VxxtTRACE.out ("VDP: IN getNodeRegionAssocList() ");
        
        VdbStatement stmt = null;
        VdbResultSet rs = null;
        Vector v = new Vector();
        
        VdnNodeRegionAssoc[] node_list = null;
        
        try {
            
            // Returns every node with its region name; the region is mapped to an index into
            // region_list rather than kept as a name.
            String query = "SELECT node, region_name FROM smp_vdp_nodes " + 
                        	" ORDER BY region_name";
            
            stmt = txn.createStatement( query );
            rs = tx.executeQuery( stmt );
            
            // columns NODE, REGION_NAME
            
            while ( rs.next() ) {
                String node = rs.getString( rs.findColumn( "NODE" ) );
                String region_name = rs.getString( rs.findColumn("REGION_NAME") );
                
                // find the position of the region
                int pos = 0;
                // Linear search for the region's position. A name missing from region_list leaves
                // pos equal to region_list.length; for example, with regions [A, B] a node in
                // region C gets index 2.
                for ( ; pos < region_list.length; ++pos) {
                    if ( region_name.equals( region_list[pos].regionName ) ) {
                        break;
                    }
                }
                // VdnNodeRegionAssoc stores the node together with that index, which
                // updateNodeRegionAssocList later resolves against the same list.
                v.addElement( new VdnNodeRegionAssoc( node, pos ) );
            }
            node_list = new VdnNodeRegionAssoc[ v.size() ];
            v.copyInto( node_list );
            
            stmt.close();
            stmt = null;
            
        }
        finally {
            Vdb.forceStatementClose( stmt );
        }

            
        VxxtTRACE.out("VDP: getNodeRegionAssocList() EXIT");
        return node_list;

    }

    private VdnOMSRegionAssoc[] getOMSRegionAssocList( 
    		VdbTransactionSession txn, 
    		VdbReadOnlyTransaction tx, 
    		VdnRegionInfo[] region_list )
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {

    	VxxtTRACE.out ("VDP: IN getOMSRegionAssocList() ");    

        VdbStatement stmt = null;
        VdbResultSet rs = null;
        Vector v = new Vector();

        VdnOMSRegionAssoc[] oms_list = null;
        
        try {

            // The (+) makes this an Oracle outer join, so every OMS in the region map is returned,
            // and one with no row in SMP_VDP_OMS_NUM_NODES gets a NULL num_nodes.
            String query = "SELECT rgn_oms_map.oms AS oms, " +
                    		"rgn_oms_map.region_name AS region_name, " +
                    		"       oms_num_nodes.num_nodes AS num_nodes " +
                            " FROM SMP_VDP_OMS_REGION_MAP rgn_oms_map, " +
                            "      SMP_VDP_OMS_NUM_NODES oms_num_nodes " + 
                            " WHERE rgn_oms_map.oms = oms_num_nodes.oms (+)";
            
           
            stmt = txn.createStatement( query );
            rs = tx.executeQuery( stmt );
            
            // columns OMS, REGION_NAME, NUM_NODES
            
            while ( rs.next() ) {
                String oms = rs.getString( rs.findColumn( "OMS" ) );
                String region_name = rs.getString( rs.findColumn("REGION_NAME") );
                // an OMS without a node count is not assigned
                rs.getInt( rs.findColumn("NUM_NODES") );
                boolean is_assigned;
                if ( rs.wasNull() ) {
                	is_assigned = false;
                }
                else {
                	is_assigned = true;	
                }            
                
                // find the position of the region
                int pos = 0;
                // Same index search as for nodes, so an OMS whose region is missing from
                // region_list gets region_list.length.
                for ( ; pos < region_list.length; ++pos) {
                    if ( region_name.equals( region_list[pos].regionName ) ) {
                        break;
                    }
                }
                v.addElement( new VdnOMSRegionAssoc( oms, is_assigned, pos ) );
            }
            oms_list = new VdnOMSRegionAssoc[ v.size() ];
            v.copyInto( oms_list );
            
            stmt.close();
            stmt = null;
            
        }
        finally {
            Vdb.forceStatementClose( stmt );
        }

        VxxtTRACE.out("VDP: getOMSRegionAssocList() EXIT ");
        return oms_list;
    }

    public int getPingInterval( ) {

	// Holds DEFAULT_PING_INTERVAL until exportServices has read the configured value.
	return m_PingInterval;

    }

    private VdnRegionInfo[] getRegionInfoList(
    		VdbTransactionSession txn, VdbReadOnlyTransaction tx )
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {

    	VxxtTRACE.out ("VDP: IN getRegionInfoList ");

        VdbStatement stmt = null;
        VdbResultSet rs = null;
        Vector v = new Vector();


        VdnRegionInfo[] region_list = null;

        try {
            
            // Sorted by name, so an index into the returned array is stable for the node and OMS
            // lists built from it in the same transaction.
            String query = "SELECT region_id, region_name FROM smp_vdp_regions " +
            		"ORDER BY region_name";
       
            stmt = txn.createStatement( query );
            rs = tx.executeQuery( stmt );
            
            while (rs.next()) {
                // region_id is read and discarded; only the name is kept.
                rs.getInt(rs.findColumn("REGION_ID"));
                String region_name = rs.getString(rs.findColumn("REGION_NAME"));
                // Every region starts with NOOP, so passing this list back to updateRegionList
                // changes no region unless the caller sets ADD_REGION or DEL_REGION.
                v.addElement(new VdnRegionInfo(region_name, 
                			VdnRegionActionItem.NOOP));
            }
            region_list = new VdnRegionInfo[v.size()];
            v.copyInto(region_list);
     
            stmt.close();
            stmt = null;
        }
        finally {
            Vdb.forceStatementClose( stmt );
        }
        
        VxxtTRACE.out("VDP: getRegionInfoList() EXIT");
        return region_list;

    }

/**
 * Get list of regions with nodes and OMSes in each region.
 */
    public VdnRegionList getRegionList() 
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {


    	// Builds a snapshot of regions, nodes and OMSes. The region list is read first because the
    	// other two lists store positions in it.
    	VxxtTRACE.out ("VDP: IN getRegionList ");

    	VdbTransactionSession session = null;
        VdbReadOnlyTransaction tx = null;

        VdnRegionInfo[] region_list = null;
        VdnNodeRegionAssoc[] node_list = null;
        VdnOMSRegionAssoc[] oms_list = null;

        // Start a transaction.

        session = getRepositorySession();
        // A missing session or transaction is reported as an unchecked VxxtRuntimeException, not
        // as one of the declared Vdb exceptions.
        if (session == null) {
            throw new VxxtRuntimeException("Could not get a tranascation session !!");
        }

        tx = session.startReadOnlyTransaction();
        if (tx == null) {
            throw new VxxtRuntimeException("Could not start a read-only transaction !!");
        }

        // All three reads share one read-only transaction, so the indexes in node_list and
        // oms_list refer to the same region_list.
        try {
            // SELECT Region info
            region_list = getRegionInfoList(session, tx);
            // SELECT Node info
            node_list = getNodeRegionAssocList(session, tx, region_list);
            // SELECT OMS info
            oms_list = getOMSRegionAssocList(session, tx, region_list);
            // END TRANSACTION
            tx.executeCommit();
            // Nulling tx after the commit tells the finally block that no rollback is needed.
            tx = null;
        }

        finally {
        	
        	// A non-null tx means one of the reads or the commit threw, so the transaction is
        	// rolled back before the session goes.
        	if ( tx != null ) {
        		tx.executeRollback();
        	}
	       	// The session is released on every path, and releaseSession also clears
	       	// _repTxnSession, so the next getRepositorySession call fetches a new one.
	       	releaseSession(session, false);
        }
        
        VxxtTRACE.out("VDP: getRegionList() Exit");

        return new VdnRegionList(region_list, node_list, oms_list);

    }

    /**
     * Get region name for OMS.
     */
    public static String getRegionName(
        VdbAutoCommitSession session, String oms ) 
    throws VdbSQLException, VdbLostConnectionException {
                
        String query;
        VdbStatement stmt = null;
        String region_name = null;
        
        VdbResultSet rs = null;

	    try {

            // Returns the first column of the first matching row, or null when the OMS has no
            // region mapping.
            query 
                = "SELECT region_name FROM smp_vdp_oms_region_map " +
           	      " WHERE oms = ? ";

            stmt = session.createStatement( query );
                
            stmt.bindParameter( oms );
             
            rs = session.executeQuery( stmt );
                
            if (rs.next() ) {
                region_name = rs.getString( 1 );
            }
	    } finally {
		// Only the statement is closed; the caller's session stays open and any exception passes
		// through.
		Vdb.forceStatementClose( stmt );
	    }
        return region_name;
    }

    // Get this instance's autocommit session
    private VdbAutoCommitSession getRepositoryAutoSession()
    {
        // Created on first use; after a lost connection this returns null and leaves the field
        // null, so the next call tries again.
        if (_repAutoSession == null) {
            try {
                _repAutoSession = vds.getAutoCommitSession();
            } catch (VdbLostConnectionException exc) {
                return null;
            }
        }
        return _repAutoSession;
    }

    // Get this instance's private autocommit session for heartbeats
    private VdbAutoCommitSession getRepositoryAutoSessionForHeartbeat()
    {
        // Uses getPrivateAutoCommitSession, which keeps this session apart from the one returned
        // by getRepositoryAutoSession.
        if (_repAutoSessionForHeartbeat == null) {
            try {
                _repAutoSessionForHeartbeat = vds.getPrivateAutoCommitSession();
            } catch (VdbLostConnectionException exc) {
                return null;
            }
        }
        return _repAutoSessionForHeartbeat;
    }

    // Get this instance's txn session
    VdbTransactionSession getRepositorySession()
    {
        // Fetched lazily like the others but without catching anything; a null result is passed to
        // the caller, and startService and the region methods check for it.
        if ( _repTxnSession == null ) {
            _repTxnSession = vds.getSystemTransactionSession( false );
        }
        return _repTxnSession;
    }

    /**
     ** Get all unavailable nodes from the database. These are candidates
     ** to be put on the fault list
     **/
    public String[] getUnavailableNodes( )
        throws VdbSQLException, VdbLostConnectionException {
        // Empty array returned when no auto-commit session is available, so callers cannot tell
        // that case apart from having no unavailable nodes.
        String[] z = new String[ 0 ];
        VdbStatement stmt = null;

        boolean throwingException = false;
        
        // Selects nodes whose VDD status is 'N' and whose region is mapped to this OMS, so each
        // OMS reports only nodes in its own regions.
        String query =
            "SELECT vdd.node " +
            "FROM smp_vdp_node_info_vdd vdd, " +
            "                     smp_vdp_nodes nodes_list, " +
            "                     smp_vdp_oms_region_map oms_rgn_map " +
            " WHERE vdd.node = nodes_list.node AND " +
            "       nodes_list.region_name = oms_rgn_map.region_name AND " +
	        "       vdd.status = 'N' AND " +
	        "       oms_rgn_map.oms = ?";

        // use autocommit
        synchronized( repACSessionLock )
	{

	    // Runs under repACSessionLock because the auto-commit session is shared with isNodeKnown
	    // and redistributeNodesOnStartUp.
	    VdbAutoCommitSession repSession = getRepositoryAutoSession();
            if ( repSession == null ) {
                VxxtTRACE.out(
                    "VdpPingServiceImpl::getUnavailableNodes(): "
                    + "COULD NOT OBTAIN AUTOCOMMIT SESSION",
                    16
                );

                // Return an empty array to indicate that the repository is not in a
                // position to divulge its state at the moment.
                return z;
            }


	    try
	    {

		stmt = repSession.createStatement( query );
        	stmt.bindParameter( m_reference.getServerName() );

		VdbResultSet rs = repSession.executeQuery( stmt );

		Vector v = new Vector( );

		while( rs.next( ) )
		{
		    v.addElement( rs.getString( 1 ) );
		}

		// Closing and nulling on success leaves only the exception path for the finally block to
		// close.
		stmt.close( );
		stmt = null;

		z = new String[ v.size( ) ];
		v.copyInto( z );

	    }
	    catch( VdbSQLException e1 )
	    {
		// On SQL failure the cached session is released in the finally block so the next call
		// acquires a fresh one; the exception is then rethrown.
		throwingException = true;
                VxxtTRACE.out(
                  "VDP PANIC: SQL exception caught inside VdpPingServiceImpl.getUnavailableNodes()"
                );
                VxxtTRACE.out( e1 );
                VxxtTRACE.out(                        
                   mb.getMessage("5251", true, new Object[] {e1.reason}), 16 );
		throw e1;
	    } catch (VdbLostConnectionException exc) {
		// A lost connection is handled like an SQL error: the session is dropped and the exception
		// goes to the caller.
		throwingException = true;
                VxxtTRACE.out(
                  "VDP PANIC: SQL exception caught inside VdpPingServiceImpl.getUnavailableNodes()"
                );
                VxxtTRACE.out( exc );
                VxxtTRACE.out(                        
                   mb.getMessage("5252", true), 16 );
		throw exc;
	    }
	    finally
	    {
		// Cleanup.
		Vdb.forceStatementClose( stmt );
		if ( throwingException ) {
		    releaseSession( repSession, false );
		}

	    }
	}
	return z;
    }

    /**
     * Timer error handler: logs the error and restarts the OMS.
     **/
    public void handleError(String msg, VdiTimer t) {
		// Invoked for errors from the VdpWork timer; the message is logged at level 16 before the
		// server restarts.
		VxxtTRACE.out(
                new StringBuffer("VDP: caught exception: ")
                    .append( msg )
                    .toString(),
                16);
		// Restarts the whole OMS; nothing else in this service is cleaned up first.
		VxaAppServer.exitAndRestart(true);
    }

    /*
     *   handleFault handles cases where MAS faults have occurred.
     */
    public void handleFault( VdbTransactionSession repSession,
	                           VdbReadWriteTransaction tx,
                                   String[] oms_ary )
        throws VdbSQLException, 
               VdbLostConnectionException, 
               VdbTransactionException {

	VdbCallableStatement stmt = null;

	System.currentTimeMillis();

	// Called with the names of failed MASs; the SQL work runs in the caller's read-write
	// transaction.
	VxxtTRACE.out(                                            
		new StringBuffer( "VDP: handleFault Enterd with " )
                    .append( oms_ary.length )
                    .append( " MASs" )
                    .toString()
         );
            
	try {

	    // One callable statement is reused for every failed OMS, with its parameters cleared
	    // before each bind.
	    stmt = repSession.createCallableStatement( 
		"BEGIN smp_vdp.on_failed_oms(?); END;" );

	    for ( int i = 0; i < oms_ary.length; ++i ) {

		VxxtTRACE.out(                                            
			new StringBuffer( "VDP: handleFault calling on_failed_oms() for MAS -" )
                    	.append( oms_ary[ i ] )
			.append( "-" )
                    	.toString()
         	);

		// Times each on_failed_oms call so that the trace below shows how long redistribution took
		// for that MAS.
		long now1 = System.currentTimeMillis();

	        // call the stored procedure to redistribute the nodes
	        // of a MAS to all the other MASs
	        stmt.clearParameters( );
		stmt.bindParameter( oms_ary[ i ] );

	        // Any failure stops the loop; the OMSes already handled stay in the caller's
	        // uncommitted transaction, for the caller to commit or roll back.
	        tx.executeQuery( stmt );

		VxxtTRACE.out(                                            
			new StringBuffer( "VDP: handleFault complete on_failed_oms() for MAS -" )
                    	.append( oms_ary[ i ] )
			.append( "- elapsed time -" )
                    	.append( ( System.currentTimeMillis() - now1 ) )
			.append( "-ms" )
                    	.toString()
         	);
	    } 

	    stmt.close( );
	    stmt = null;
        }
        catch ( VdbSQLException e1 ) {       
       	    VxxtTRACE.out( "VDP PANIC: SQL exception caught inside VdpPingServiceImpl.handleFault()", 
		 16 
	    );
            VxxtTRACE.out( e1 );
            VxxtTRACE.out(                        
                    mb.getMessage("5251", true,  new Object[] {e1.reason}),
	              16 );
	    // Logged and rethrown; the statement is closed in the finally block.
	    throw e1;
        } 
	catch (VdbLostConnectionException exc) {
       	    VxxtTRACE.out( "VDP PANIC: SQL exception caught inside VdpPingServiceImpl.handleFault()", 
			16 
	    );
            VxxtTRACE.out( exc );
            VxxtTRACE.out(                        
                    mb.getMessage("5251", true, new Object[] {exc.reason}),
	              16 );
	    throw exc;
	}
	finally {
	    Vdb.forceStatementClose( stmt );
	}
    }

    public boolean initializeService( VxaAppServer reference,
				      String domain) {

	// The superclass must accept the reference first; only then are it and the domain stored.
	if ( ! super.initializeService( reference, domain ) ) {
	    return false;
	}

	m_reference = reference;
	m_domain = domain;

	return true;

    }

    public void initiateShutdown( ) {
        
        System.out.println( "*** VDP : INITIATING OMS SHUTDOWN : OMS REPOSITORY SESSION LOST***");

	// Hands the lost-session condition to the app server; this service does nothing else here.
	m_reference.connectionLost();
    }

    private boolean isNodeKnown( String nodeName ) {

	// Returns false for an unknown node, and also when no session is available or the query
	// failed, since errors are logged and not rethrown.
	boolean b = false;

	boolean throwingException = false;

	// use autocommit
        synchronized( repACSessionLock )
        {

	    VdbAutoCommitSession repSession = getRepositoryAutoSession();

            if ( repSession != null ) {

	        VdbStatement pstmt = null;
	        // run a query on smp_vdp_nodes
		try {

		    // An existence check only: the node is known when this query returns at least one row.
		    pstmt = 
		        repSession.createStatement(
			    "SELECT node FROM SMP_VDP_NODES where node = ?" );
		    // bind nodeName
		    pstmt.bindParameter( nodeName );

		    VdbResultSet rs = repSession.executeQuery( pstmt );

		    if ( ! rs.next() ) {
			b = false;
		    }
		    else {
			b = true;
		    }
		}
		catch( VdbSQLException e1 )
		{
		    
		    throwingException = true;
		    VxxtTRACE.out(
			"VDP PANIC: SQL exception caught inside VdpPingServiceImpl.isNodeKnown()",
			16 
		    );
		    VxxtTRACE.out( e1 );
		    VxxtTRACE.out (
			mb.getMessage("5251", true, new Object[] {e1.reason}),
			16 );
		} catch ( VdbLostConnectionException exc ) {
		    throwingException = true;
		    VxxtTRACE.out(
			"VDP PANIC: SQL exception caught inside VdpPingServiceImpl.isNodeKnown()",
			16
		    );
		    VxxtTRACE.out( exc );
		    VxxtTRACE.out(
			mb.getMessage("5251", true, new Object[] {exc.reason}),
			16 );
		}
		finally
		{
		    // cleanup
		    Vdb.forceStatementClose( pstmt );
		    // On failure the cached auto-commit session is released so the next user of
		    // repACSessionLock obtains a new one.
		    if ( throwingException ) {
			releaseSession( repSession, false );
		    }
    
		}
            } else {
                VxxtTRACE.out(
                    "VdpPingServiceImpl::isNodeKnown(): "
                    + "COULD NOT OBTAIN AUTOCOMMIT SESSION",
                    16
                );
            }
	}
	return b;
    }

    // ------------------------------------------------------------
    // METHOD METADATA
    // ------------------------------------------------------------
    // PURPOSE
    //    Stops the timer and deregisters the exported service.
    // ------------------------------------------------------------
    public void killService( )
    {
        
	// Shuts down the timer and deregisters the service, but unlike stopService it neither destroys
	// the worker nor releases sessions.
	if ( timer != null ) {
	    timer.shutDown(true);
	    timer=null;
	}

	try
	{
	    // Only myTie is checked before deregistering; a VxxoNameNotFoundException from the ORB is
	    // ignored.
	    if ( myTie != null ) {
	        VxaAppServer.ORB( ).deregister( m_vxxoName, myTie );
	    }
	} catch ( VxxoNameNotFoundException exc) {
	    // ignore
	}
	VxxtTRACE.out("Vdp killed.");

    }

    
    /**
     * Handle information on each node available.
     */
    private void processEachNodeOnHeartbeat( VdpNodeInfo[] nodes )
    throws  VdbLostConnectionException {

        VdbTransactionSession tx = null;
        VdbReadWriteTransaction txinner = null;

        // Takes its own system transaction session from vds instead of the cached _repTxnSession
        // and returns it directly to vds at the end, so the cached fields are not affected.
        tx = vds.getSystemTransactionSession( false );
	if ( tx == null ) {
	    VxxtTRACE.out(
		"VdpPingServiceImpl::processEachNodeOnHeartbeat():"
                + "COULD NOT OBTAIN TRANSACTION SESSION",
		16
	    );
	    // Without a session the whole batch is skipped; the timestamps and VDD status updated
	    // earlier in the heartbeat stay in place.
	    return;
	}

        VdbStatement stmt = null;
        
	try {

	    // Changes only rows still marked 'N', so a node that is already up gives a count of 0 and
	    // no nodeUp event.
	    String query =
            "UPDATE smp_vdp_node_info " +
            "SET status = 'Y', last_checked = SYSDATE " +
            "WHERE (node = ?) AND (status = 'N')";
            
	    stmt = tx.createStatement(query);

	    // Each node gets its own read-write transaction, so an SQL or transaction failure for one
	    // node rolls back only that node, and the loop goes on with the rest.
	    for( int i = 0; i < nodes.length; i++ )
        	    {
        		try {
        		    
        		    VxxtTRACE.out(
        			new StringBuffer( "VDP: Processing heartbeat node = [" )
                            	.append(nodes[i].nodeName )
                            	.append("]" )
                            	.toString()
                    );
        		    
        		    txinner = tx.startReadWriteTransaction();
                    
            			// Commits the status change and any event work on success; a false result,
            			// meaning Vde rejected the event, rolls the node back.
            			if ( fireNodeUpIfNecessary(tx, txinner, stmt, nodes[i]) )
            					txinner.executeCommit();
            				else
            					Vdb.forceTransactionRollback( txinner );
                    
            			// Nulling after the commit or rollback makes the finally block's rollback
            			// act on null; if an exception came first, txinner still holds the open
            			// transaction and that is rolled back.
            			txinner = null;
        		} catch (VdbSQLException exc){
            		    VxxtTRACE.out ("VDP PANIC: VdbSQLException caught in processEachNodeOnHeartbeat");
            		    VxxtTRACE.out (exc);
            		    VxxtTRACE.out(                                
    		                mb.getMessage("5251", true,
    		                      new Object[] {exc.reason}),
    		                16 );
        		} catch (VdbTransactionException exc){
            		    VxxtTRACE.out ("VDP PANIC: VdbTransactionException caught in processEachNodeOnHeartbeat");
            		    VxxtTRACE.out (exc);
            		    VxxtTRACE.out(                                
    		                mb.getMessage("5251", true,
    		                      new Object[] {exc.reason}),
    		                16 );
        		}finally{
        		    Vdb.forceTransactionRollback( txinner );
        		    txinner = null;
        		}
    	    
            }
	    // A VdbLostConnectionException is not caught in this method; it leaves through the outer
	    // finally, which still closes, rolls back and releases.
	    stmt.close();
	    stmt = null;
        }
	catch (VdbSQLException e) {                
	    VxxtTRACE.out ("VDP PANIC: VdbSQLException caught in processEachNodeOnHeartbeat");
	    VxxtTRACE.out (e);
	    VxxtTRACE.out(            
			  mb.getMessage("5251", true,
					new Object[] {e.reason}),
			  16 );
	}
	finally {
            Vdb.forceStatementClose(stmt);
                
            Vdb.forceTransactionRollback(txinner);
            // Released directly through vds, not through releaseSession, because this session was
            // never cached in a field.
            vds.releaseSession(tx);
        }
    }


	private boolean redistributeNodesOnStartUp( ) {

		// Stays false unless on_new_oms completed; exportServices returns false before starting
		// any worker when this fails.
		boolean success = false;

		VdbCallableStatement pstmt = null;
		boolean throwingException = false;
		// use autocommit
		synchronized ( repACSessionLock ) {

		    VdbAutoCommitSession repSession = getRepositoryAutoSession();

		    if ( repSession == null ) {
		        VxxtTRACE.out(
		    	"VdpPingServiceImpl::redistributeNodesOnStartUp(): "
                        + "COULD NOT OBTAIN AUTOCOMMIT SESSION",
			16 
		    	);

		        return success;
		    }

		    try {
                VxxtTRACE.out (
                    new StringBuffer("VdpPingServiceImpl::redistributeNodesOnStartUp(): " )
                    + "calling PL/SQL proc on_new_oms() with OMS name = " +
                    m_reference.getServerName() 
                );

			    // Passes this server's name to smp_vdp.on_new_oms under repACSessionLock, so the
			    // call does not overlap other users of the shared auto-commit session.
			    pstmt = repSession.createCallableStatement("BEGIN smp_vdp.on_new_oms(?); END;" );
	
                pstmt.clearParameters( );
	     	    pstmt.bindParameter(m_reference.getServerName());
			    repSession.executeQuery( pstmt );
			    pstmt.close( );
			    pstmt = null;

			    success = true;
		    }
		    catch ( VdbSQLException e1) {           
			// Errors are logged and not rethrown; the session is released and false is returned.
			throwingException = true;
			VxxtTRACE.out( "VDP PANIC: SQL exception caught inside VdpPingServiceImpl.redistributeNodesOnStartUp()", 
			    16 
			);
			VxxtTRACE.out( e1 );
			VxxtTRACE.out(                        
			            mb.getMessage("5251", true, new Object[] {e1.reason}),
			              16 );
		    } 
		    catch (VdbLostConnectionException exc) {
			throwingException = true;
			VxxtTRACE.out( "VDP PANIC: SQL exception caught inside VdpPingServiceImpl.redistributeNodesOnStartUp()", 
			    16 
			);
			VxxtTRACE.out( exc );
			VxxtTRACE.out(            
			            mb.getMessage("5251", true, new Object[] {exc.reason}),
			              16);
		    }
		    finally {
			// cleanup
			Vdb.forceStatementClose( pstmt );
			if ( throwingException ) {
			    releaseSession( repSession, false );
			}
		    }
		}

		return success;
	}

    // Return a session to the database

    private void releaseSession( VdbSession s, boolean forceClose )
    {

	// A null session is ignored, so stopService can pass fields that were never set.
	if ( s != null ) {
	    vds.releaseSession(s);
	    // Forget the cached reference to the released session.
	    if ( _repTxnSession == s ) {
		_repTxnSession = null;
	    } 
	    else {
	        if ( _repAutoSession == s ) {
		    _repAutoSession = null;
	        }
	        else {
	    	    if ( _repAutoSessionForHeartbeat == s ) {
		        _repAutoSessionForHeartbeat = null;
	            }
	        }
	    }
	}
    }


/**
 * Removes a server from a region.
 */
public void removePgSrvFmRgn( VdbTransactionSession repSession,
                              VdbReadWriteTransaction tx,
                              String nodeName ) 
           throws VdbSQLException,
                  VdbLostConnectionException,
                  VdbTransactionException
{
    // Runs in the caller's read-write transaction with the node name as the only argument;
    // exceptions propagate to the caller.
    String sql = "BEGIN smp_vdp.remove_pgsrv_fm_region(?); END;";

    VdbCallableStatement plSQLStmt = null;

    try {

        plSQLStmt = repSession.createCallableStatement( sql );

        plSQLStmt.bindParameter( nodeName );

        tx.executeQuery( plSQLStmt );
        
    }
    finally {
        Vdb.forceStatementClose( plSQLStmt );
    }
    
}

    // ------------------------------------------------------------
    // INTERFACE METHODS
    // ------------------------------------------------------------


    public void reportAvailNodes( VdpNodeInfo[] nodeupninfo ) {
    	// Remote entry point for a node heartbeat; it logs how many nodes the heartbeat reported.
    	VxxtTRACE.out(                        
    		new StringBuffer("VDP: Heartbeat received, #nodes=")
                .append( nodeupninfo.length )
                .toString());
    	try {
            // An empty report does nothing, which also keeps updateTimestampAndVddStatus from
            // building an IN list with no names in it.
            if( nodeupninfo.length > 0 ) {
            	// Per-node processing runs only after the bulk timestamp and VDD updates succeed;
            	// if no heartbeat session was available they return false and the per-node step is
            	// skipped.
            	if ( updateTimestampAndVddStatus(nodeupninfo) )
        		    {
			        	for( int i = 0; i < nodeupninfo.length; i++ )
			            {
            				VxxtTRACE.out(                        
        				   		new StringBuffer("node=")
    				            .append( nodeupninfo[i].nodeName)
    				            .append(",state=")
    				            .append( nodeupninfo[i].state)
    				            .toString());
			            }
                    
                		// Analyse each node avaliablity after making the necessary updates.
                		processEachNodeOnHeartbeat(nodeupninfo);
        		    }    		
            }
        } catch (VdbSQLException exc) {
            // no-op
        } catch (VdbLostConnectionException exc) {
            // no-op
        }
        
    	VxxtTRACE.out("VDP: Finished processing heartbeat");
     
    }


    public boolean startService( )
	throws VxaStartupException
    {

	// The superclass start must succeed before any repository work is attempted.
	if ( ! super.startService( ) ) {
	    return false;
	}

	VxxtTRACE.out("Vdp - Getting vds...", 2);
	// vds must be set before any session getter runs, because each one asks vds for a session.
	vds = (VdsImpl) m_reference.getReference( "vds" );
	// All three cached sessions are acquired up front, and startup fails with false if any of them
	// cannot be obtained.
	if(getRepositorySession( ) == null) {
	   	VxxtTRACE.out(
			  "Vdp::startService():COULD NOT OBTAIN TRANSACTION SESSION",
			  16
		);
		return false;
	}

	if(getRepositoryAutoSession( ) == null) {
		VxxtTRACE.out(
            "Vdp::startService():COULD NOT OBTAIN AUTOCOMMIT SESSION",
            16
        );
		return false;
	}

	if(getRepositoryAutoSessionForHeartbeat( ) == null) {
		VxxtTRACE.out(
            "Vdp::startService():COULD NOT OBTAIN AUTOCOMMIT SESSION",
            16
        );
		return false;
	}

	// Register to receive MAS fault notifications.
	( (VdfMASFailOver) m_reference.getReference( "vdf" ) ).registerMASFaultHandler( "vdp" );
	// Both registrations use the key "vdp", which links this service to MAS fault and
	// target-removal callbacks.
	m_vdn = ( ( VdnTargetNamingService ) m_reference.getReference( "vdn" ) );
	m_vdn.addTargetRemovedListener( "vdp" );

	try {
            VxxtTRACE.out (
                new StringBuffer("Vdp::startService : calling CheckAndBootStrapOMSToRgn :" )
                .append( " srvName : " )
                .append( m_reference.getServerName() )
                .toString() );

	    // check in the oms, adding it to a region if required
	    if ( ! CheckAndBootStrapOMSToRgn( getRepositoryAutoSession(),
					      m_reference.getServerName() ) 
	    ) {
		// An OMS that check_and_add_oms reports as unassigned stops startup with an exception
		// rather than returning false.
		throw new VxaStartupException( 0, mb.getMessage("5253", true) );
	    }
	} catch ( VdbSQLException e1 ) {
              VxxtTRACE.out (
                new StringBuffer("Vdp::startService : VdbSQLException thrown : " )
                .append( e1.reason)
                .toString() );
		// Repository errors during the check are converted into VxaStartupException with a
		// localized message; the original exception is only traced.
		throw new VxaStartupException( 0, mb.getMessage("5251", true) );
	} catch ( VdbLostConnectionException exc ) {
              VxxtTRACE.out (
                new StringBuffer("Vdp::startService : VdbSQLException thrown : " )
                .append( exc.reason)
                .toString() );
		throw new VxaStartupException( 0, mb.getMessage("5252", true) );
	}

	return true;

    }

    // ------------------------------------------------------------
    // METHOD METADATA
    // ------------------------------------------------------------
    // PURPOSE
    //    This is the VDP service status getter.
    //
    // EXPECTS
    //    locale indicating of facility of interest
    //
    // RESULTS
    //    An empty status list is placed in the passed in holder object.
    //
    //
    // ------------------------------------------------------------

    public boolean status(Locale locale,
                          VxaServiceStatusSeqHolder status )
    {
        // Always reports success with an empty status list.
        status.value = new VxaServiceStatus[0];

        return true;
    }


    public void stopService( ) {

	try
	{
	    // Deregistration happens first; a name already missing from the ORB is ignored.
	    if ( myTie != null && m_vxxoName != null ) {
		VxaAppServer.ORB( ).deregister( m_vxxoName, myTie );
	    }
	} catch (VxxoNameNotFoundException exc) {
	    // ignore
	}


	// The three cached sessions are released and their fields cleared before the superclass stops;
	// the forceClose flag passed here does not change what releaseSession does.
	releaseSession(_repTxnSession, true);
	releaseSession(_repAutoSession, true);
	releaseSession(_repAutoSessionForHeartbeat, true);

	super.stopService( );

	// The timer is shut down before the worker is destroyed.
	if ( timer != null ) {
	    timer.shutDown( true );
	    timer=null;
	}

	if ( work != null ) {
	    work.destroy( );
	    work = null;
	}

    }

    /**
     * Called from Vdn when a target is removed. Node targets are
     * removed from the ping tables.
     */

    public void targetRemoved(Locale locale,
			      VdbTransactionSession sess,
			      VdbReadWriteTransaction tx,
			      VdnTarget target, 
			      boolean cascade, Vector errors ) 
	throws VdnTargetRemovalException
    {
	// Only targets of type oracle_sysman_node (compared ignoring case) are removed from the ping
	// tables; other target types are ignored.
	if ( target.type.equalsIgnoreCase( "oracle_sysman_node" ) ) {


	    VxxtTRACE.out( 
		new StringBuffer( "Vdp - Request to remove service: " )
		.append( target.type )
		.append( "/" )
		.append( target.name )
		.toString( ),
		2
	    );
		
	    VdbStatement statement = null;

	    try {
            VxxtTRACE.out (new StringBuffer("Vdp: targetRemoved(): Remove node = " )
				.append( target.name )
		        .toString( ) );

			VxxtTRACE.out (new StringBuffer("Vdp: targetRemoved(): " +
					"Calling smp_vdp.on_remove_node() with params  Node = ")
					.append( target.name )
		        	.toString( ) );
            // The removal runs in the caller's read-write transaction, so it commits or rolls back
            // with the rest of the target removal.
            statement = sess.createCallableStatement( 
    			    "BEGIN smp_vdp.on_remove_node(?); END;" );
	        statement.bindParameter( target.name );
	        tx.executeQuery( statement );
	    }
	    catch ( Exception exc ) {
	        // Every exception is logged and swallowed, so a failure here never raises
	        // VdnTargetRemovalException and never adds to the errors vector.
	        VxxtTRACE.out( mb.getMessage("5251", true, new Object[] {exc.toString( )} ), 16);
	    }
	    finally {
	        Vdb.forceStatementClose( statement );
	    }
	}
    }

// Moves each node of node_list to the region it refers to.

private void updateNodeRegionAssocList( VdbTransactionSession session, 
				        VdbReadWriteTransaction tx,
				        VdnRegionInfo[] region_info_list,
				        VdnNodeRegionAssoc[] node_list )
    throws VdbSQLException, VdbLostConnectionException, 
	   VdbTransactionException {

    VdbCallableStatement plSQLStmt = null;

    VxxtTRACE.out ("VDP: IN updateNodeRegionAssocList ");

    for ( int i = 0; i < node_list.length; i++ ) {

	try {

	        // A new callable statement is made for each node and closed at the end of the same
	        // iteration.
	        plSQLStmt = session.createCallableStatement( 
			"BEGIN smp_vdp.move_node_to_region(?, ?); END;"
		);

		String nodeName = node_list[ i ].nodeName;
		// region_idx must be a valid index into region_info_list, which holds for lists built by
		// getNodeRegionAssocList from that same region list.
		String regionName = region_info_list[ node_list[ i ].region_idx ].regionName;

	        VxxtTRACE.out( new StringBuffer(
			"VDP:" )
			.append( "updateNodeRegionAssocList() " )
			.append( "Calling " )
			.append( " move_node_to_region with Node = " )
			.append( nodeName )
			.append( " Region Name = " )
			.append( regionName )
			.toString() );

               	plSQLStmt.clearParameters( );
               	plSQLStmt.bindParameter( nodeName );
               	plSQLStmt.bindParameter( regionName );

               	// All moves share the caller's transaction; the first failure ends the loop and
               	// the exception reaches updateRegionList, which rolls everything back.
               	tx.executeQuery( plSQLStmt );

		plSQLStmt.close( );
		plSQLStmt = null;
	}
	finally {

	   Vdb.forceStatementClose( plSQLStmt );

	}
    }
   
    VxxtTRACE.out ("VDP: updateNodeRegionAssocList() EXIT");

}

// Moves each oms of oms_list to the region it refers to.

private void updateOMSRegionAssocList( VdbTransactionSession session,
				       VdbReadWriteTransaction tx,
				       VdnRegionInfo[] region_info_list,
				       VdnOMSRegionAssoc[] oms_list )
    throws VdbSQLException, VdbLostConnectionException, 
	   VdbTransactionException {

    VdbCallableStatement plSQLStmt = null;

    VxxtTRACE.out ("VDP: IN updateOMSRegionAssocList ");

    for ( int i = 0; i < oms_list.length; i++ ) {

	try {

		 // Same pattern as for nodes, one statement per OMS; the assignment flag in each entry is
		 // not sent to the procedure.
		 plSQLStmt = session.createCallableStatement( 
			"BEGIN smp_vdp.move_oms_to_region(?, ?); END;"
	        );
		String omsName = oms_list[ i ].omsName;
		// As with nodes, region_idx has to index into region_info_list.
		String regionName = region_info_list[ oms_list[ i ].region_idx ].regionName;

	        VxxtTRACE.out( new StringBuffer(
			"VDP:" )
			.append( "updateOMSRegionAssocList() " )
			.append( "Calling " )
			.append( " move_oms_to_region with OMS = " )
			.append( omsName )
			.append( " Region Name = " )
			.append( regionName )
			.toString() );

                plSQLStmt.clearParameters( );
                plSQLStmt.bindParameter( omsName );
                plSQLStmt.bindParameter( regionName );

                tx.executeQuery( plSQLStmt );

		plSQLStmt.close( );
		plSQLStmt = null;

	}
	finally {

		Vdb.forceStatementClose( plSQLStmt );

	}
    }
   
    VxxtTRACE.out ("VDP: updateOMSRegionAssocList() EXIT");

}

// This function takes the list of VdnRegionInfo and creates or deletes
// regions in the db accordingly.
private void updateRegionInfoList( VdbTransactionSession session, 
			           VdbReadWriteTransaction tx,
				   VdnRegionInfo region_info_list[ ] ) 
                                           throws VdbSQLException, 
						  VdbLostConnectionException , 
						  VdbTransactionException  { 

    VxxtTRACE.out ("VDP: IN updateRegionInfoList ");

    VdbCallableStatement plSQLStmt = null;

    for ( int i = 0; i < region_info_list.length; i++ ) {

	try {

	    // Only ADD_REGION and DEL_REGION lead to a procedure call; NOOP and any other action skip
	    // the entry.
	    if ( region_info_list[i].action == VdnRegionActionItem.ADD_REGION )  {

		    VxxtTRACE.out( new StringBuffer(
			    "VDP:" )
			    .append( "updateRegionInfoList() " )
			    .append( "Calling" )
			    .append( " create_region() " )
			    .append( " with region name " )
			    .append( region_info_list[i].regionName )
			    .toString() );

                    plSQLStmt = session.createCallableStatement(
		        "BEGIN smp_vdp.create_region(?); END;"
		    );
	
            }
	    else if ( region_info_list[i].action == VdnRegionActionItem.DEL_REGION ) 

	    {
            	    VxxtTRACE.out( new StringBuffer(
			    "VDP:" )
			    .append( "updateRegionInfoList() " )
			    .append( "Calling" )
			    .append( " delete_region() " )
			    .append( " with region name " )
			    .append( region_info_list[i].regionName )
			    .toString() );

		    plSQLStmt = session.createCallableStatement( 
		        "BEGIN smp_vdp.delete_region(?); END;"
		    );

	    }
	    else {

		    // The continue still runs the finally block, which gets null because the previous
		    // iteration closed and nulled its statement.
		    continue;

	    }

        // Either branch above leaves a fresh callable statement here, and the region name is its
        // only argument.
        plSQLStmt.clearParameters( );
        plSQLStmt.bindParameter( region_info_list[i].regionName );

        tx.executeQuery( plSQLStmt );

	plSQLStmt.close( );
	plSQLStmt = null;

	}
	finally {

	   Vdb.forceStatementClose( plSQLStmt );

	}
    }

    VxxtTRACE.out ("VDP: updateRegionInfoList() EXIT");

}

    /**
     * Given a list of regions and related information, apply the
     * region changes and node/OMS assignments to the Repository.
     */
    public void updateRegionList( VdnRegionList vdn_all )
    throws VdbSQLException, VdbLostConnectionException , 
	   VdbTransactionException  {

    	VxxtTRACE.out ("VDP: IN updateRegionList ");

    	VdbTransactionSession session = null;
    	VdbReadWriteTransaction tx = null;

        // Applies all region, node and OMS changes in one read-write transaction, so a failure in
        // any step undoes every step.
        session = getRepositorySession( );
        if (session == null) {
            throw new VxxtRuntimeException(
                "Could not get a tranascation session !!" );
        }

        tx = session.startReadWriteTransaction( );
        if (tx == null) {
            throw new VxxtRuntimeException( 
                "Could not start a read-write transaction !!");
        }

        // Regions are created or deleted first, so the node and OMS moves that follow can name
        // regions added in this same call.
        try {
        	// updateRegionInfoList
			updateRegionInfoList( session,
						  tx,
				          vdn_all.region_list );
        	// updateNodeRegionAssocList
			updateNodeRegionAssocList( session,
						   tx,
						   vdn_all.region_list,
						   vdn_all.node_list );
		// updateOMSRegionAssocList
			updateOMSRegionAssocList( session,
						  tx,
						  vdn_all.region_list,
						  vdn_all.oms_list );
			// Committed only after all three update steps succeed.
			tx.executeCommit( );

			// A null tx tells the finally block that the commit happened, so no rollback is
			// needed; the exit trace also reports success from it.
			tx = null;
		}
		finally {
			// Make sure that the trx is not active before 
			// releasing the session.
			if ( tx != null ) tx.executeRollback( );

        		// Released on success and on failure, which also clears _repTxnSession.
        		releaseSession( session, false );

			VxxtTRACE.out(                        
	    		new StringBuffer("VDP: updateRegionList EXIT with sucess = " )
                .append( ( ( tx == null ) ? true : false ) )
                .toString());
		}
	}

/**
 * Update the last timestamp for each node and update VDD status if 
 * necessary.
 */

private boolean updateTimestampAndVddStatus(VdpNodeInfo[] nodeinfo) 
throws VdbSQLException, VdbLostConnectionException {
    
    // Builds one WHERE predicate that lists the node names, then uses it for two bulk UPDATEs on
    // the heartbeat session.
    VxxtTRACE.out("Vdp: BEGIN updateTimestampAndVddStatus()");

    // Names go into IN lists of at most MAXITEMS entries, joined with OR. For example, 300 nodes
    // give an IN list with the first 254 names, then ") OR node IN (", then the other 46, then
    // ")".
    String where_pred = "node IN ("; 
    int i = 0;
    int counter = 0;

    while ( i < nodeinfo.length ) {
        // counter restarts at 0 for each IN list; the loop ends when the input runs out or the
        // list reaches MAXITEMS names, and i carries over to the next list.
        for ( counter = 0; ( (i < nodeinfo.length) && ( counter < MAXITEMS ) ); i++, counter++ ) {
                // node names are embedded as SQL literals, so quotes are doubled
                String quotedName =
                    String.valueOf( nodeinfo[i].nodeName ).replace( "'", "''" );
                // The first name in each list gets no leading comma.
                if ( counter == 0 ) {
            		where_pred 
            			= new StringBuffer(where_pred)
                 		.append( "'" )
                 		.append( quotedName )
                 		.append( "'" )
                 		.toString();
        	}
                else {
                    		where_pred 
    				= new StringBuffer( where_pred )
                             	.append( ",'" )
                             	.append( quotedName )
                             	.append( "'" )
                             	.toString();
        	}
        }
        // When names remain, the current list is closed and a new OR'ed list is opened; after the
        // last name only the closing parenthesis is added.
        if ( i < nodeinfo.length ) {
    	    where_pred 
    		= new StringBuffer( where_pred )
                .append( ") OR node IN (" )
                .toString();
        }
        else {
    	    where_pred 
    		= new StringBuffer( where_pred )
                .append( ")" )
                .toString();
        }
    }

    // Both statements share where_pred, so they touch exactly the same set of nodes.
    String updateLatestAgentTimestamp = 
        new StringBuffer("UPDATE smp_vdp_nodes " +
    			 "SET timestamp = SYSDATE WHERE ")
    			 .append( where_pred )				 
                                   .toString();

    // Marks every reported node's VDD status as 'Y'; the node_info status is handled per node in
    // processEachNodeOnHeartbeat.
    String updateVddStatus =
        new StringBuffer("UPDATE smp_vdp_node_info_vdd " + 
    			 "SET status = 'Y' WHERE " )
                          .append( where_pred )
    			  .toString();

    VxxtTRACE.out("Vdp: Waiting for repACSessionLockForHeartbeat...",
		  2);
    boolean ok = false;

    boolean throwingException = false;

    // Serialises heartbeats on the private heartbeat session; repACSessionLock is not taken, so
    // this never waits on the other auto-commit users.
    synchronized(repACSessionLockForHeartbeat) {

	    VxxtTRACE.out("Vdp: Obtained repACSessionLockForHeartbeat");

	    VdbStatement stmt1 = null;
	    VdbAutoCommitSession repSession = getRepositoryAutoSessionForHeartbeat();
            if ( repSession == null ) {
                VxxtTRACE.out(
                    "VdpPingServiceImpl::updateTimestampAndVddStatus(): "
                    + "COULD NOT OBTAIN AUTOCOMMIT SESSION",
                    16
		);
		// Without a session the method returns false, and reportAvailNodes then skips per-node
		// processing.
		return ok;
            }

	    try 
	    {
		
		// Update the last timestamp in smp_vdp_nodes table
		stmt1 = repSession.createStatement( updateLatestAgentTimestamp );		
		// The timestamp update runs first; if the VDD update below then fails, the timestamp
		// update has already been executed.
		repSession.executeDML( stmt1 );
		stmt1.close( );
		stmt1 = null;
		
		
		// Update the node status in smp_vdp_node_info_vdd table
		stmt1 = repSession.createStatement( updateVddStatus );
		repSession.executeDML( stmt1 );
		stmt1.close( );
		stmt1 = null;
		
		ok = true;
	    }
	
	    catch (VdbSQLException exc)
	    {
		throwingException = true;
		VxxtTRACE.out( exc.toString( ) );
		VxxtTRACE.out( mb.getMessage("5251", true, new Object[] {exc.reason}),
                               16 );
		throw exc;
	    } catch (VdbLostConnectionException exc1) {
		throwingException = true;
		VxxtTRACE.out( exc1.toString( ) );
		VxxtTRACE.out( mb.getMessage("5252", true),
                               16 );
		throw exc1;
	    }
	    finally 
	    {
		Vdb.forceStatementClose( stmt1 );
		// On SQL or connection failure the heartbeat session is released so the next heartbeat
		// fetches a fresh one, and the exception is rethrown to reportAvailNodes.
		if ( throwingException ) {
		    releaseSession( repSession, false );
		}
	    }
    }
    
    VxxtTRACE.out("Vdp: Released repACSessionLockForHeartbeat", 2);
    VxxtTRACE.out("Vdp: END updateTimestampAndVddStatus()");

    // True only when both UPDATEs have run without an exception.
    return ok;

}

};
