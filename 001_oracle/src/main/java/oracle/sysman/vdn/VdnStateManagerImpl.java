package oracle.sysman.vdn;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vde.VdeTargetNotRegisteredException;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The state manager service bean implementation
 *
 */
public class VdnStateManagerImpl extends VdiManagerImpl implements VdnStateManagerOperations
{
    private _tie_VdnStateManager m_tieObj              = null;
    private VxxoName             m_vxxoName            = null;
    private VdnTargetNamingService m_vdn;
    private VdeEventManagerImpl   m_vde;
    private String               m_domainName;

    private static final String INVALID   = "INVALID";
    private static final String UNKNOWN   = "UNKNOWN"; 

    private static final String CLEAR     = "CLEAR";
    private static final String WARNING   = "WARNING";
    private static final String ALERT     = "ALERT";
    private static final String ERROR     = "AGENT_ERROR";
    private static final String UNMONITORED   = "UNMONITORED";
    private static final String NODE_DOWN     = "NODE_DOWN";
    private static final String EVENT_DOWN     = "EVENT_DOWN";
    


    private boolean addNewTarget(VdbTransactionSession session, 
				 VdbReadWriteTransaction xa,
				 VdnTarget target) 
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException {
	
	String sql =
	    "insert into SMP_VDN_STATE values (?, ?, ?, ?, ?)";
	boolean success = true;
	VdbStatement stmt = null;
	Object rset = null;
	String node;
	
	// Try to get the node for this target; if it's not there, we'll
	// just not add the new record.
	try {
	    node = m_vdn.getNode(session, xa, target).name;
	}
	catch (VdnException ex) { 
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString());
	    return false; 
	}

	try {
	    stmt = session.createStatement(sql);
	    stmt.bindParameter(target.name);
	    stmt.bindParameter(target.type);
	    stmt.bindParameter(node);
	    // A new row starts with no registrations and as UNMONITORED. The values are bound in the
	    // table's column order.
	    stmt.bindParameter(0);
	    stmt.bindParameter(UNMONITORED);
	    xa.executeDML(stmt);
	}
	finally { Vdb.forceStatementClose( stmt ); }
	return success;
    }


    /**
     * Add a registration for resource target <tt>target</tt>. This
     * is the same procedure as add new target, but it first determines
     * the target's state and makes sure the proper reference count is
     * used.
     *
     * @param session VDB session object
     * @param xa Vdb transaction object
     * @param target Target to add new registration for
     * @return True if successful, false otherwise.
     */
    private boolean addRegistration(VdbTransactionSession session, 
				    VdbReadWriteTransaction xa,
				    VdnTarget target) 
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	boolean success = false;

	// -1 means the count query failed. Nothing is then written and false is returned.
	int regCount = getNumberOfRegistrations(target);

        if (regCount > -1)
        {
            // Only the first registration, with a count of 0, moves the state to CLEAR. Later
            // registrations only raise the count.
            if (regCount > 0)
                success = processRegistration(session, xa, target, true);
            else
                success = processFirstRegistration(session, xa, target, true);
        }

	return success;
    }

    /**
     * For the passed in user/application name combination, cancel
     * any and all notification interest.
     *
     * @param session VDB session object
     * @param xa VDB transaction object
     * @param username Username of the interested user
     * @param appname Application name of the interested application
     * @return True if successful, false otherwise.
     */
    private boolean cancelNotificationInterest(VdbTransactionSession session,
					       VdbReadWriteTransaction xa,
					       String username, 
					       String appname)
    {
	VxxtTRACE.out("Cancelling notification interest for user " +
		      username + " on application " + appname);

	String sql =
	    "delete from smp_vdn_notify where (appname = ?) and " + 
	    "(username = ?)";
	boolean success = true;
	VdbStatement stmt = null;

	try
	{
	    stmt = session.createStatement(sql);
	    stmt.bindParameter(appname);
	    stmt.bindParameter(username);
	    xa.executeDML(stmt);
	}
	catch (VdbTransactionException tex) {
	    VxxtTRACE.out(tex);
	    VxxtTRACE.out(tex.toString(), 16);
	    success = false;
	}
	catch (VdbLostConnectionException ldbex) {
	    VxxtTRACE.out(ldbex);
	    VxxtTRACE.out(ldbex.toString(), 16);
	    success = false;
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	    success = false;
	}
	finally { Vdb.forceStatementClose( stmt ); }
	
	return success;
    }

    /**
     * Cancel any notification interest for the given user.
     *
     * @param key User key object; username is all that is
     * used
     * @return True if the transaction was committed, false otherwise
     */
    public boolean cancelNotificationInterest(VxxOEMKey key)
	throws VxxSecurityException
    {
	checkKey(key);

	String username = null;
	String appname = null;
	
	// Get the username/appname for this registration; the 
	// exceptions we catch will never happen, because
	// the key is valid at this point

	try { 
	    username = sessionService.getSessionUsername(key); 
	    appname  = sessionService.getSessionApplicationName(key);
	}
	catch (VxxInvalidOEMKeyException keyex) {}
	catch (VdbLostConnectionException ldbex) 
	{
	    VxxtTRACE.out(ldbex);
	    VxxtTRACE.out(ldbex.toString(), 16);
	    return false;
	}
	
	VdbTransactionSession session = null;
	VdbReadWriteTransaction xa = null;

	try
	{
	    session = sessionService.getSystemTransactionSession(true);
	    xa = session.startReadWriteTransaction();
	    
	    cancelNotificationInterest(session, xa, username, appname);
	    // The result of the inner cancel is not checked. Once the commit succeeds, true is
	    // returned.
	    xa.executeCommit();

	    return true;
	}
	catch (VdbTransactionException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbLostConnectionException ldbex) {
	    VxxtTRACE.out(ldbex);
	    VxxtTRACE.out(ldbex.toString(), 16);
	}
	finally {
	    // The rollback in finally also runs after a commit. It is what undoes the work when the
	    // commit is not reached.
	    Vdb.forceTransactionRollback( xa );
	    sessionService.releaseSession(session);
	}

	return false;
    }


    /**
     * The group state is the highest child state, so the scale in getState doubles as a severity
     * order. For example, children at 15, 20 and 1 give 20. An empty array gives 0.
     */
    private int computeGroupState(int[] states)
    {
	int highest = 0;

        for (int i = 0; i < states.length; i++) { 
	    if (states[i] > highest)
		highest = states[i];
	} 

	return highest;
    }
    
    /**
     *  Return the notification service's displayable name(in the user's/locale language).
     *
     *  @param loc    Locale used
     */
    public String displayableName(Locale loc) {
        MessageBundle msg = MessageBundle.getMessageBundle("Vd", loc);
        
        return msg.getMessage("4502", false);
    }


    /**
     * Overriden method to export service objects
     *
     * @return True on success; false on failure
     */
    public boolean exportServices() {
	try {
	    m_tieObj = new _tie_VdnStateManager(this);
	    m_vxxoName = VxaAppServer.ORB().register("VdnStateManager",
						     m_tieObj);
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	    return false;
	}
	return true;
    }
    

    /**
     * Creates a list of users who care about <tt>type</tt> and sends them
     * an event notification
     *
     * @param session VDB transaction session
     * @param xa VDB transaction object
     * @param type Notification type
     * @param target Target that we're firing a notification for
     * @return True if successful, false otherwise
     */
    private boolean fireNotification(VdbTransactionSession session, 
                                     VdbReadWriteTransaction xa,
                                     int type,
				     VdnTarget target)
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	return fireNotification(session, xa, type, target, 0);
    }


    private boolean fireNotification(VdbTransactionSession session,
                                     VdbReadWriteTransaction xa,
                                     int type,
				     VdnTarget target,
				     int state)
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	boolean success = true;
	String sql = "select appname, username from smp_vdn_notify " +
            "where type = ?";
	
	VdbStatement stmt = null;
	Object rset = null;

	VxxtTRACE.out("VDN - IN Function fireNotification");
	    
	try 
	{
            stmt = session.createStatement(sql);
            stmt.bindParameter(type);
            VdbResultSet rs = xa.executeQuery(stmt);
	    
            int usernameIdx = rs.findColumn("USERNAME");
            int appnameIdx = rs.findColumn("APPNAME");
	    
            // Everyone registered for this notification type is addressed in one notification.
            Vector v = new Vector(100);
            while (rs.next()) 
            {
                v.addElement(new VdiAddress(rs.getString(usernameIdx), 
                                            rs.getString(appnameIdx),
                                            false));
            }
	    
            VdiAddress[] addresses = new VdiAddress[v.size()];
            v.copyInto(addresses);


	    Date date = new Date();
	    // getRawOffset is the zone's standard offset and does not include daylight saving time.
	    int offset = TimeZone.getDefault().getRawOffset();
	    String node = null;

	    try {
		// A node target is its own node; any other target is
		// looked up in the naming service
		if (!target.type.equalsIgnoreCase("oracle_sysman_node")) {
		    node = m_vdn.getNode(session, xa, target).name;
		}
		else
		    node = target.name;
	    }
	    catch (VdnException ex) {
		VxxtTRACE.out(ex.toString(), 16);
		ex.printStackTrace();
		success = false;
	    }

	    if (success) {

		VdiNotification evt = 
		    new VdiNotification(state, 3,
					type, node, target.name, target.type, 
					date.getTime(), offset, false, 
					new VdiNameValuePair[0]);
		
		VdiAddressedNotification event = new 
		    VdiAddressedNotification(evt, addresses, m_domainName);
		
		Notify( session, xa, event );
	    }
	  
	}
	finally { Vdb.forceStatementClose( stmt ); }
	
	return success;
    }


    private int getGroupState(VxxOEMKey key, 
			      VdnTarget target,
			      boolean bEventState)
	throws VxxSecurityException
    {
	VdnTarget[] children = null;

	try {
	    children = m_vdn.getGroupFlattenTargets(key, target);
	}
	catch (VdnException ex) { 
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	    children = new VdnTarget[0];
	}

	// A child whose row is missing keeps the default 0, which never raises the maximum. If
	// getGroupFlattenTargets threw, children is empty here.
	int[] states = new int[children.length];
	for (int i = 0; i < children.length; i++)
	{
	    try {
		states[i] = getTargetState(children[i], bEventState);
	    }
	    catch (VdnNotFoundException ex) { }
	}

	return computeGroupState(states);
    }


    /**
     * If the naming service fails, groups is empty here. Each group gets its state from its
     * flattened members.
     */
    private VdnTargetState[] getGroupStates(VxxOEMKey key, boolean bEventState)
	throws VxxSecurityException
    {
	VdnTarget[] groups = null;
	
	try { 
	    groups = m_vdn.getTargets(key.username, 
				      "oracle_sysman_group"); 
	}
	catch (VdnException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	    groups = new VdnTarget[0];
	}

	VdnTargetState[] states = new VdnTargetState[groups.length];

	for (int i = 0; i < groups.length; i++)
	{
	    int state = getGroupState(key, groups[i], bEventState);
	    states[i] = new VdnTargetState(groups[i], state);
	}
	return states;
    }


    private VdnTarget[] getMonitoredTargetsAtNode(String node)
    {
	String sql =
	    "select target_name, target_type from SMP_VDN_STATE " +
	    "where (node = ?) and (num_events > 0)";

	VdnTarget[] results = new VdnTarget[0];

	VdbAutoCommitSession session = null;
	VdbStatement stmt = null;

	try {
	    try {
		session = sessionService.getAutoCommitSession();
	    }
	    catch (VdbLostConnectionException ex) {
		// A lost connection while getting the session becomes an unchecked exception with the
		// localized message 280.
		MessageBundle sysbundle = new 
		    MessageBundle("Vd", Locale.getDefault()); 
		throw new 
		    RuntimeException(sysbundle.getMessage("280", false)); 
	    }

	    stmt = session.createStatement(sql);
	    stmt.bindParameter(node);

	    VdbResultSet rs = session.executeQuery(stmt);

	    Vector v = new Vector();
	    while (rs.next()) {
		v.addElement(
		    new VdnTarget(rs.getString(0), rs.getString(1)));
	    }
	    results = new VdnTarget[v.size()];
	    v.copyInto(results);

	    return results;
	}
	catch (VdbLostConnectionException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	finally { 
	    Vdb.forceStatementClose( stmt );
	    sessionService.releaseSession(session);
	}
	return results;
    }


    protected String getName()
    {
	return "vdnStateManager";
    }
    
    
    /**
     * Returns the number of registrations for resource target <tt>target</tt>.
     *
     * @param target Resource target we're interested in
     * @return Number of registrations for the resource target, or -1
     * if error.
     */
    private int getNumberOfRegistrations(VdnTarget target)
    {
	// executeSingletonIntQuery gives the count of the single matching row. A lost connection or
	// SQL error gives -1.
	int refcount = -1;

	String sql =
	    "select num_events from SMP_VDN_STATE where " +
	    "(target_name = ?) and (target_type = ?)";

	VdbAutoCommitSession session = null;
	VdbStatement stmt = null;

	try {
	    try {
		session = sessionService.getAutoCommitSession();
	    }
	    catch (VdbLostConnectionException ex) {
		MessageBundle sysbundle = new 
		    MessageBundle("Vd", Locale.getDefault()); 
		throw new 
		    RuntimeException(sysbundle.getMessage("280", false)); 
	    }

	    stmt = session.createStatement(sql);
	    stmt.bindParameter(target.name);
	    stmt.bindParameter(target.type);

	    refcount = session.executeSingletonIntQuery(stmt);

	    return refcount;
	}
	catch (VdbLostConnectionException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	finally { 
	    Vdb.forceStatementClose( stmt );
	    sessionService.releaseSession(session);
	}
	return -1;
    }
    

    /**
     * Converts a given state string to a state integer.
     *
     * @param state String representing the state
     * @param bEventState Whether to use event state or node/target state
     * @return The state integer
     */
    private int getState(String state, boolean bEventState)
    {
	int result = 0;
	
	if (bEventState) {
	    if (state.equals(CLEAR))
		result = 15;
            else if (state.equals(WARNING))
		result = 20;
            else if (state.equals(ALERT))
		result = 25;
	    else if (state.equals(ERROR))
		result = 18;
	    else if (state.equals(UNMONITORED))
		result = 1;
	    else if (state.equals(NODE_DOWN))
		result = 35;
            else if (state.equals(EVENT_DOWN))
		result = 35;
	    else if (state.equals(UNKNOWN))
		result = 30;
	    else if (state.equals(INVALID))
		result = 0;
	}
	else {
	    // Target state: all monitored event states count as up
	    if (state.equals(CLEAR))
		result = 2;
	    else if (state.equals(WARNING))
		result = 2;
	    else if (state.equals(ALERT))
		result = 2;
	    else if (state.equals(ERROR))
		result = 2;
	    else if (state.equals(UNMONITORED))
		result = 1;
	    else if (state.equals(NODE_DOWN))
		result = 35;
            else if (state.equals(EVENT_DOWN))
		result = 35;
	    else if (state.equals(UNKNOWN))
		result = 30;
	    else if (state.equals(INVALID))
		result = 0;
	}

	return result;
    }

    /**
     * This is the reverse of the event scale in getState. It has no case for 0 or 2, so
     * target-scale values and INVALID throw "Unknown State" instead of mapping back.
     */
    private String getStateString(int state, 
				  boolean bEventState)
    {
	String result = INVALID;
	
	switch (state) {
	case 1 :
	    result = UNMONITORED;
            break;
	case 15 :
	    result = CLEAR;
            break;
	case 18 :
	    result = ERROR;
            break;
	case 20 :
	    result = WARNING;
            break;
	case 25 :
	    result = ALERT;
            break;
	case 30 :
	    result = UNKNOWN;
	    break;
	// The two down states share 35, so bEventState alone decides which string comes back.
	case 35 :
	    if (bEventState)
		result = EVENT_DOWN;
	    else
		result = NODE_DOWN;
            break;
	default:
	    throw new RuntimeException("Unknown State");
	}
	
	return result;
    }

    
    public int getTargetEventState(VxxOEMKey key, VdnTarget target)
	throws VxxSecurityException, VdnNotFoundException
    {
	checkKey(key);

	// Groups have no state row, so their state is computed from their members on the event scale.
	if ("oracle_sysman_group".equals(target.type))
	    return getGroupState(key, target, true);
	else
	    return getTargetState(target, true);
    }
    

    public VdnTargetState[] getTargetEventStatesByLocation(VxxOEMKey key, 
							   String type, 
							   VdnTarget location, 
							   boolean recurse)
	throws VxxSecurityException, VdnTypeException, VdnNotFoundException
    {
	checkKey(key);
	Locale loc = VxxLocale.getLocale(key.locale);
	return getTargetStates(key.username, 
			       loc, 
			       type, 
			       location, 
			       recurse,
			       true);
    }


    public VdnTargetState[] getTargetEventStatesByType(VxxOEMKey key, 
						       String type)
	throws VxxSecurityException, VdnTypeException
    {
	checkKey(key);

	if ("oracle_sysman_group".equals(type))
	    return getGroupStates(key, true);
	else
	    return getTargetStates(type, true);
    }

    
    private int getTargetState(VdnTarget target,
			       boolean bEventState)
	throws VdnNotFoundException
    {
	int result = 0;

	String targetState = getTargetStateString(target);
	result = getState(targetState, bEventState);

	return result;
    }


    /**
     * Given a resource target, this function returns the state
     * of the target. If the target is not found in tables, a
     * VdnNotFoundException is thrown.
     *
     * @param target Target to look for
     * @return State integer representing resource target's state
     */
    public int getTargetState(VxxOEMKey key, VdnTarget target)
	throws VxxSecurityException, VdnNotFoundException
    {
	checkKey(key);

	// This is the same as getTargetEventState, but on the target scale, where every monitored
	// state counts as 2.
	if ("oracle_sysman_group".equals(target.type))
	    return getGroupState(key, target, false);
	else
	    return getTargetState(target, false);
    }
    

    private String getTargetStateString(VdnTarget target)
	throws VdnNotFoundException
    {
	String state = INVALID;

	String sql =
	    "select state from SMP_VDN_STATE where " +
	    "(target_name = ?) and (target_type = ?)";

	VdbAutoCommitSession session = null;
	VdbStatement stmt = null;

	try {
	    try {
		session = sessionService.getAutoCommitSession();
	    }
	    catch (VdbLostConnectionException ex) {
		MessageBundle sysbundle = new 
		    MessageBundle("Vd", Locale.getDefault()); 
		throw new 
		    RuntimeException(sysbundle.getMessage("280", false)); 
	    }

	    stmt = session.createStatement(sql);
	    stmt.bindParameter(target.name);
	    stmt.bindParameter(target.type);

	    VdbResultSet rs = session.executeQuery(stmt);

	    // A missing row raises VdnNotFoundException. A database error instead returns INVALID,
	    // which getState maps to 0.
	    if (!rs.next())
		throw new VdnNotFoundException(new VdnTarget[] { target });

	    int stateIdx = rs.findColumn("STATE");
	    state = rs.getString(stateIdx);
	}
	catch (VdbLostConnectionException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	finally { 
	    Vdb.forceStatementClose( stmt );
	    sessionService.releaseSession(session);
	}
	return state;
    }

    
     /**
     * Routine does the majority of the work for states by location.
     * This implementation uses the locator service to retreive the
     * resource targets and then retrieve the states in smp_vdn_state
     *
     * @param username User to get targets of
     * @param loc Locale of the client
     * @param type Type of targets to find
     * @param location Location to search for targets in
     * @param recurse Whether to recurse
     * @throws VdnTypeException If no resources of the requested type
     *         found at the location
     * @throws VdnNotFoundException If the location is not found
     */
    private VdnTargetState[] getTargetStates(String username, 
					     Locale loc, 
					     String type, 
					     VdnTarget location, 
					     boolean recurse,
					     boolean bEventState)
	throws VdnTypeException, VdnNotFoundException
    {
	MessageBundle msgbundle = MessageBundle.getMessageBundle("Vd", loc);

	// Groups have no rows of their own in the state table, so a group as the type or as the
	// location is rejected before any lookup.
	if ("oracle_sysman_group".equals(type) ||
	    "oracle_sysman_group".equals(location.type))
	    throw new VdnTypeException(msgbundle.getMessage("254", true));
	
	VdnTargetState[] result = new VdnTargetState[0];

	VdnTarget[] targets = null;
	
	try { 
	    targets = m_vdn.getTargetsAtLocation(username,
						 type, 
						 location, 
						 recurse); 
	}
	catch (VdnException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	    // If the naming service fails, an empty array is returned instead of an exception.
	    return result;
	}

	// An empty target list is reported as the location not being found, not as an empty result.
	if (targets.length == 0)
	    throw new VdnNotFoundException(new VdnTarget[] { location });

	String sql =
	    "select target_name, state from SMP_VDN_STATE where " +
	    "target_type = ? and target_name in (%s)";

	VdbAutoCommitSession session = null;
	VdbStatement stmt = null;
	int intstate = 0;
	Vector results = new Vector();

	// Build a comma-separated list of quoted target names
	String ids = "";
	for (int i = 0; i < targets.length; i++) {
	    if (i > 0)
		ids += ",";
	    ids += "'" + String.valueOf(targets[i].name).replace("'", "''") + "'";
	}
		
	try {
	    try {
		session = sessionService.getAutoCommitSession();
	    }
	    catch (VdbLostConnectionException ex) {
		MessageBundle sysbundle = new 
		    MessageBundle("Vd", Locale.getDefault()); 
		throw new 
		    RuntimeException(sysbundle.getMessage("280", false));
	    }

	    VdbParamList subst = new VdbParamList();
	    subst.addItem(ids);

	    // doSubs puts the built list in place of %s in the SQL text. Only target_type is left as a
	    // bind parameter.
	    stmt = session.createStatement(
		new VdbSQLItem("", sql).doSubs(subst));
	    stmt.bindParameter(type);

	    VdbResultSet rs = session.executeQuery(stmt);

	    VxxtTRACE.out("MBS DEBUG - getTargetStates");
	    VxxtTRACE.out("targetList = " + ids);
	    VxxtTRACE.out("targetType = " + type);
	    int stateIdx = rs.findColumn("STATE");
	    int nameIdx = rs.findColumn("TARGET_NAME");
	    VdnTarget tmptarget;

	    while (rs.next()) {
		String tmpstate = rs.getString(stateIdx);
		intstate = getState(tmpstate, bEventState);
		tmptarget = new 
		    VdnTarget(rs.getString(nameIdx), type);
		results.addElement(
		    new VdnTargetState(tmptarget, intstate)); 
	    }
	    // If it didn't end up getting set, it was not in
	    // the tables, which means that it is a real target
	    if (intstate == 0) {
		VxxtTRACE.out("VdnStateManagerImpl: " + 
			"PROBLEM: real target not in state tables!");
		throw new VdnTypeException(
		    msgbundle.getMessage("254", true));
	    }
	    result = new VdnTargetState[results.size()];
	    results.copyInto(result);
	}
	catch (VdbLostConnectionException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	finally { 
	    Vdb.forceStatementClose( stmt );
	    sessionService.releaseSession(session);
	}

	return result;
    }


    private VdnTargetState[] getTargetStates(String type,
					     boolean bEventState)
	throws VdnTypeException
    {
	VdnTargetState result[] = new VdnTargetState[0];

	String sql = "select " +
	    " target_name, state " + 
	    " from SMP_VDN_STATE " + 
	    " where target_type = ? ";

	VdbAutoCommitSession session = null;
	VdbStatement stmt = null;
	int intstate = 0;
	Vector results = new Vector();

	try {
	    try {
		session = sessionService.getAutoCommitSession();
	    }
	    catch (VdbLostConnectionException ex) {
		MessageBundle sysbundle = new 
		    MessageBundle("Vd", Locale.getDefault()); 
		throw new 
		    RuntimeException(sysbundle.getMessage("280", false));
	    }

	    stmt = session.createStatement(sql);
	    stmt.bindParameter(type);
	    VdbResultSet rs = session.executeQuery(stmt);

	    int stateIdx = rs.findColumn("STATE");
	    int nameIdx = rs.findColumn("TARGET_NAME");
	    VdnTarget tmptarget;

	    while (rs.next()) {
		String tmpstate = rs.getString(stateIdx);
		intstate = getState(tmpstate, bEventState);
		tmptarget = new 
		    VdnTarget(rs.getString(nameIdx), type);
		results.addElement(
		    new VdnTargetState(tmptarget, intstate)); 
	    }
	    // If it didn't end up getting set, it was not in
	    // the tables, which means that it is a real target
	    if (intstate == 0) 
		throw new VdnTypeException();

	    result = new VdnTargetState[results.size()];
	    results.copyInto(result);
	}
	catch (VdbLostConnectionException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	finally { 
	    Vdb.forceStatementClose( stmt );
	    sessionService.releaseSession(session);
	}

	return result;
    }


    public VdnTargetState[] getTargetStatesByLocation(VxxOEMKey key, 
						      String type, 
						      VdnTarget location,
						      boolean recurse)
	throws VxxSecurityException, VdnTypeException, VdnNotFoundException
    {
	checkKey(key);
	Locale loc = VxxLocale.getLocale(key.locale);
	return getTargetStates(key.username, 
			       loc, 
			       type, 
			       location, 
			       recurse,
			       false);
    }
    
    public VdnTargetState[] getTargetStatesByType(VxxOEMKey key, String type)
	throws VxxSecurityException, VdnTypeException
    {
	checkKey(key);

	if ("oracle_sysman_group".equals(type))
	    return getGroupStates(key, false);
	else
	    return getTargetStates(type, false);
    }


    public boolean initializeService(VxaAppServer server, String domainName)
    {
	if (!super.initializeService(server, domainName))
	    return false;

	// The domain name is stored for addressing notifications, and only after the base service has
	// initialized.
	m_domainName = domainName;
	return true;
    }

    /**
     * Killing the service only deregisters the exported object, as stopService does.
     */
    public void killService() {
	stopService();
    }


    /**
     * This function is called when a VDN node goes down or comes back up.
     * This will cause <tt>node</tt>'s instance (one per managed VDN node)
     * to be asynchronously (must commit transaction) brought down, which
     * will cause all events and notifications to be canceled. Clients 
     * may then reregister events and notifications on targets found by
     * querying locator service.
     *
     * @param session VDB session
     * @param xa VDB transaction object
     * @param node Node name that we should update targets at
     * @return True if successful, false otherwise
     */
    public boolean pingStateChange(VdbTransactionSession session, 
				   VdbReadWriteTransaction xa,
				   String node, 
				   boolean started) 		     
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	boolean success = true;
	VxxtTRACE.out("Changing node status for node " + node + " to " + 
		      ((started) ? "Up" : "Down"));

	// Get target names/types for all targets at this node for
	// which we have event registrations
	VdnTarget[] targets = getMonitoredTargetsAtNode(node);

	if (targets == null)
	    return false;

	// If some results, sync with event system, else do nothing
	// (no events, so no error, no notification)
	if (targets.length > 0)
	{
	    int idx = 0;
	    // Loop while we suceed so far, update targets from vde and
	    // generate StateChange notification
	    while ((idx < targets.length) && success) {
		success = syncStateWithEventSystem(session, xa, targets[idx]);
		idx++;
	    }
	}

	// Now update should-be-down targets (by setting to UNMONITORED or
	// NODE_DOWN as necessary); no notification is sent for these
	boolean updateSuccessful = updateUnmonitoredTargets(session, xa, 
							    node, started);

	return (success && updateSuccessful);
    }


    /**
     * Increment or decrement the reference count for the resource
     * and set its state. On registration the state becomes CLEAR;
     * on deregistration it becomes NODE_DOWN if the node was down,
     * UNMONITORED otherwise.
     *
     * @param session VDB session object
     * @param xa Vdb transaction object
     * @param target Target to add new registration for
     * @param bIsRegistering True if this is a registration, false otherwise
     * @return True if successful, false otherwise.
     */
    private boolean processFirstRegistration(VdbTransactionSession session,
					     VdbReadWriteTransaction xa,
					     VdnTarget target,
					     boolean bIsRegistering)
	throws VdbSQLException, VdbLostConnectionException, 
			 VdbTransactionException {

	// The subselect reads the row's current num_events and adds the bound step, 1 or -1, to it.
	// The state column is reset in the same update.
	String sql =
	    "update SMP_VDN_STATE set (num_events, state) = " +
	    "(select num_events + ?, ? from SMP_VDN_STATE " +
	    "where (target_name = ?) and (target_type = ?)) " +
	    "where (target_name = ?) and (target_type = ?)";

	boolean success = true;
	VdbStatement stmt = null;
        String oldState = null;
        boolean nodeDown = false;

        // When it is a deregistration, the node may be down, we need 
        // this status for the state update
        if (!bIsRegistering)
        {
            try { 
                oldState = getTargetStateString(target);          
            }catch (VdnNotFoundException vdnNotFoundException)
            {
                // Ok to be here
            }

            nodeDown = NODE_DOWN.equals(oldState);

        }

	try {
	    stmt = session.createStatement(sql);
	    
            // Registering sets CLEAR as the starting state. A later StateChange replaces it with
            // the real event state.
            if (bIsRegistering) 
            {
                stmt.bindParameter(1);
                stmt.bindParameter(CLEAR);
            }
            else
            {
                stmt.bindParameter(-1);

                if (nodeDown)
                    stmt.bindParameter(NODE_DOWN);
                else
                    stmt.bindParameter(UNMONITORED);
            }

	    stmt.bindParameter(target.name);
	    stmt.bindParameter(target.type);
	    stmt.bindParameter(target.name);
	    stmt.bindParameter(target.type);
	    xa.executeDML(stmt);
	}
	finally { Vdb.forceStatementClose( stmt ); }
	return success;
    }

    /**
     * Process a notification. Notifications are passed through unchanged.
     */
    protected VdiAddressedNotification
	processNotification(VdbTransactionSession session,
			    VdbReadWriteTransaction xa,
			    VdiAddressedNotification notification)
	throws VdiNotificationException, VdbSQLException, 
	VdbLostConnectionException, VdbTransactionException
    {
	return notification;
    }


    /**
     * Process one operation. In this context, it's never significant
     * if notification fails, as it can be resynced, but the modification
     * to the state table must culminate in state tables being changed.
     */
    protected boolean processOperation(VdbTransactionSession session,
				    VdbReadWriteTransaction xa,
				    VdiOperation op)
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	boolean result = false;

	VdnStateOperation operation = (VdnStateOperation)op;
	VdnTarget target = operation.getOpTarget();
	
	// The notification types sent are 2 for a new target, 3 for a deleted target, 4 for a state
	// change and 6 for a modified target. A new or deleted target is announced only after its row
	// change succeeds. An unknown operation type returns false.
	if (operation.getOpType().equals("StateChange")) {
	    VxxtTRACE.out("Got STATE_CHANGE op for target " + target.name);
	    
	    result = syncStateWithEventSystem(session, xa, target);
	}
	else if (operation.getOpType().equals("NewTarget")) {
	    VxxtTRACE.out("Got NEW_TARGET op for target " + target.name);
	    
	    result = addNewTarget(session, xa, target);

	    if (result) {
		result = fireNotification(session, xa,
					  2,
					  target);
	    }	    
	}
	else if (operation.getOpType().equals("ModifyTarget")) 
	{
	    VxxtTRACE.out("Got MODIFY_TARGET op for target " + target.name);

	    result = fireNotification(session, xa,
				      6,
				      target);
	}
	else if (operation.getOpType().equals("DeleteTarget")) 
	{
	    VxxtTRACE.out("Got DELETE_TARGET op for target " + target.name);

	    result = removeTarget(session, xa, target);
	    
	    if (result) {
		result = fireNotification(session, xa,
					  3,
					  target);
	    }	
	}
	else if (operation.getOpType().equals("NewEventReg")) 
	{
	    VxxtTRACE.out("Got NEW_EVENT_REG op for target " + target.name);
	    result = addRegistration(session, xa, target);
	}
	else if (operation.getOpType().
		 equals("DeleteEventReg")) 
	{
	    VxxtTRACE.out("Got DELETE_EVENT_REG op for target " + target.name);
	    result = removeRegistration(session, xa, target);
	}

	return result;
    }


    /**
     * Increment or decrement the reference count for the resource
     * depending on <tt>bIsRegistering</tt>.
     *
     * @param session VDB session object
     * @param xa Vdb transaction object
     * @param target Target to add new registration for
     * @param bIsRegistering True if this is a registration, false otherwise
     * @return True if successful, false otherwise.
     */
    private boolean processRegistration(VdbTransactionSession session,
					VdbReadWriteTransaction xa,
					VdnTarget target,
					boolean bIsRegistering)
	throws VdbSQLException, VdbLostConnectionException, 
			 VdbTransactionException {

	String sql =
	    "update SMP_VDN_STATE set (num_events) = " +
	    "(select num_events + ? from SMP_VDN_STATE " +
	    "where (target_name = ?) and (target_type = ?)) " +
	    "where (target_name = ?) and (target_type = ?)";

	boolean success = true;
	VdbStatement stmt = null;

	try {
	    stmt = session.createStatement(sql);
	    
	    if (bIsRegistering)
		stmt.bindParameter(1);
	    else
		stmt.bindParameter(-1);

	    stmt.bindParameter(target.name);
	    stmt.bindParameter(target.type);
	    stmt.bindParameter(target.name);
	    stmt.bindParameter(target.type);
	    xa.executeDML(stmt);
	}
	finally { Vdb.forceStatementClose( stmt ); }
	return success;
    }


    /**
     * For <tt>user</tt> on <tt>appname</tt>, register interest in 
     * the array of types <tt>types</tt>.
     *
     * @param session VDB session object
     * @param xa VDB transaction object
     * @param username Username of interested user
     * @param appname Application name that user wants notifications on
     * @param types Array of alert types that user has interest in; if
     * empty, interest is registered in types 1 to 4.
     * @return True if successful, false otherwise
     */
    private boolean registerNotificationInterest(VdbTransactionSession session,
						 VdbReadWriteTransaction xa,
						 String username, 
						 String appname,
						 int[] types)
    {
	VxxtTRACE.out("Registering notification interest for user " +
		      username + " on application " + appname);

	String sql =
	    "insert into smp_vdn_notify values (?, ?, ?)";
	// An empty types array is replaced by types 1 to 4.
	if (types.length == 0) {
	    // No types given: register interest in types 1 to 4
	    int cnt = 4;
	    types = new int[cnt];
	    types[0] = 1;
	    types[1] = 2;
	    types[2] = 3;
	    types[3] = 4;
	}
	boolean success = true;
	VdbStatement stmt = null;

	try
	{
	    stmt = session.createStatement(sql);
	    
	    // Only succeed if all succeed
	    for (int i = 0; i < types.length; i++) {
		// One statement is reused for every type, so the parameters are cleared before each row.
		stmt.clearParameters();
		stmt.bindParameter(appname);
		stmt.bindParameter(username);
		stmt.bindParameter(types[i]);

		VxxtTRACE.out("Registering interest in type " + types[i]);
		xa.executeDML(stmt);
	    }
	}
	catch (VdbTransactionException tex) {
	    VxxtTRACE.out(tex);
	    VxxtTRACE.out(tex.toString(), 16);
	    success = false;
	}
	catch (VdbLostConnectionException ldbex) {
	    VxxtTRACE.out(ldbex);
	    VxxtTRACE.out(ldbex.toString(), 16);
	    success = false;
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	    success = false;
	}
	finally { Vdb.forceStatementClose( stmt ); }
	
	return success;
    }


    public boolean registerNotificationInterest(VxxOEMKey key, int[] types)
	throws VxxSecurityException
    {
	checkKey(key);

	String username = null;
	String appname = null;
	
	// Get the username/appname for this registration; the 
	// exceptions we catch will never happen, because
	// the key is valid at this point

	try { 
	    username = sessionService.getSessionUsername(key); 
	    appname  = sessionService.getSessionApplicationName(key);
	}
	catch (VxxInvalidOEMKeyException keyex) {}
	catch (VdbLostConnectionException ldbex) 
	{
	    VxxtTRACE.out(ldbex);
	    VxxtTRACE.out(ldbex.toString(), 16);
	    return false;
	}
	
	VdbTransactionSession session = null;
	VdbReadWriteTransaction xa = null;

	try
	{
	    session = sessionService.getSystemTransactionSession(true);
	    xa = session.startReadWriteTransaction();
	    
	    // Cancel any outstanding notifications
	    boolean success = cancelNotificationInterest(session, xa, 
							 username, appname);

	    // Register new notification
	    if (success)
		success = registerNotificationInterest(session, xa, 
						       username, appname, 
						       types);

	    // The commit runs whether or not registration succeeded. The return value then reports the
	    // result of the registration.
	    xa.executeCommit();

	    return success;
	}
	catch (VdbTransactionException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbLostConnectionException ldbex) {
	    VxxtTRACE.out(ldbex);
	    VxxtTRACE.out(ldbex.toString(), 16);
	}
	finally {
	    Vdb.forceTransactionRollback( xa );
	    sessionService.releaseSession(session);
	}

	return false;
    }


    /**
     * Decrement the reference count for the resource. When the last
     * registration goes away, the state is reset as well.
     *
     * @param session VDB session object
     * @param xa VDB transaction object
     * @param target Target to remove registration for
     * @return True if successful, false otherwise.
     */
    private boolean removeRegistration(VdbTransactionSession session, 
				       VdbReadWriteTransaction xa,
				       VdnTarget target) 
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	boolean success = false;

	int regCount = getNumberOfRegistrations(target);

        if (regCount > -1)
        {
            if (regCount == 0)
            {
                VxxtTRACE.out("XXXXXXXXXXXXXXX MBS");
                VxxtTRACE.out("PROBLEM: tried to remove registration below " + 
                              "zero reference count!");
                // The count is left at 0 here, so the state is still reset as for a last
                // registration.
                regCount = 0;
            }

            // A count above 1 only changes the count. At 1, or at an unexpected 0,
            // processFirstRegistration also resets the state.
            if (regCount > 1)
                success = processRegistration(session, xa, target, false);
            else
                success = processFirstRegistration(session, xa, target, false);
        }

	return success;
    }

    private boolean removeTarget(VdbTransactionSession session,
				 VdbReadWriteTransaction xa,
				 VdnTarget target) 		     
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	String sql =
	    "delete from SMP_VDN_STATE where (target_name = ?) " +
	    "and (target_type = ?)";
	boolean success = true;
	VdbStatement stmt = null;

	try
	{
	    stmt = session.createStatement(sql);
	    stmt.bindParameter(target.name);
	    stmt.bindParameter(target.type);
	    xa.executeDML(stmt);
	}
	finally { Vdb.forceStatementClose( stmt ); }
	return success;
    }

      
    /**
     * Overriden method to start the service
     *
     * @return True on success
     *
     * @throws VxaStartupException Exception thrown on failure
     */
    public boolean startService() 
	throws VxaStartupException
    {
	if (!super.startService())
	    return false;

	// The naming and event services are resolved only at start, so every state method needs
	// startService to have run first.
	m_vdn = (VdnTargetNamingService)
	    getAppServer().getReference("vdn");
	m_vde = (VdeEventManagerImpl)
	    getAppServer().getReference("vde");

	return true;
    }


    public boolean status(Locale loc, VxaServiceStatusSeqHolder stats) {
	stats.value = new VxaServiceStatus[0];
	return true;
    }


    public void stopService()
    {
	try {
	    // The object is deregistered only if exportServices set both the name and the tie. A name
	    // that is already gone is ignored.
	    if ((m_vxxoName != null) && (m_tieObj != null))
		VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
	}
	catch (VxxoNameNotFoundException ex)  { }
    }


    /**
     * For the given resource target, this updates the state table
     * to reflect the new state information as well as notify clients
     * of a state change. To get the new event state, call the vde
     * method <tt>getTargetEventState</tt>, with
     * <tt>target</tt> as the parameter.
     * 
     * @param target Resource target to perform state change on
     * @return True if successful, false otherwise
     */
    private boolean syncStateWithEventSystem(VdbTransactionSession session, 
					     VdbReadWriteTransaction tx,
					     VdnTarget target) 
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	boolean success = false;
	int state;

	try {
	    // A target the event system does not know about is traced and gives false. The state row
	    // is left unchanged.
	    state = m_vde.getTargetEventState(target);

	    // Not committed here; the caller's transaction decides
	    success = updateEventState(session, tx, target, state);

	    // The notification carries the same event-state integer that was just written, and it goes
	    // out only after the row update succeeds.
	    if (success) 
		success = fireNotification(session, tx,
					   4,
					   target,
					   state);
	}
	catch (VdeTargetNotRegisteredException ex) {	
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	
	return success;
    }

    /**
     * This runs one operation of the given type in its own transaction and commits it.
     */
    public boolean testOperation(String type, VdnTarget target)
    {
	// Runs an operation of the given type in its own transaction

	VdbTransactionSession session = null;
	VdbReadWriteTransaction xa = null;
	
	try
	{
	    session = sessionService.getSystemTransactionSession(true);
	    xa = session.startReadWriteTransaction();

	    boolean result = processOperation(session, xa,
			      new VdnStateOperation(type, target));

	    xa.executeCommit();
	    // xa is cleared after the commit so that the finally block is given null instead of the
	    // committed transaction.
	    xa = null;
	    return result;
	}
	catch (VdbTransactionException dmlex) {
	    VxxtTRACE.out(dmlex);
	    VxxtTRACE.out(dmlex.toString(), 16);
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbLostConnectionException ldbex) {
	    VxxtTRACE.out(ldbex);
	    VxxtTRACE.out(ldbex.toString(), 16);
	}
	finally {
	    Vdb.forceTransactionRollback( xa );
	    sessionService.releaseSession(session);
	}
	
	return false;
    }
    


    /**
     * This runs pingStateChange in its own transaction. The transaction is committed even when the
     * ping returns false.
     */
    public boolean testPing(String node,
				    boolean status)
    {
	VdbTransactionSession session = null;
	VdbReadWriteTransaction xa = null;
	
	try
	{
	    session = sessionService.getSystemTransactionSession(true);
	    xa = session.startReadWriteTransaction();
	    boolean result = pingStateChange(session, xa, node, status);
	    xa.executeCommit();
	    return result;
	}
	catch (VdbTransactionException dmlex) {
	    VxxtTRACE.out(dmlex);
	    VxxtTRACE.out(dmlex.toString(), 16);
	}
	catch (VdbSQLException ex) {
	    VxxtTRACE.out(ex);
	    VxxtTRACE.out(ex.toString(), 16);
	}
	catch (VdbLostConnectionException ldbex) {
	    VxxtTRACE.out(ldbex);
	    VxxtTRACE.out(ldbex.toString(), 16);
	}
	finally {
	    Vdb.forceTransactionRollback( xa );
	    sessionService.releaseSession(session);
	}
	
	return false;
    }
    


    /**
     * Update the event state for <tt>target</tt>
     * Note: This must be called from within a transaction
     * since it DML's
     *
     * @param session Vdb session object
     * @param xa Vdb transaction object
     * @param target Target to update sate of
     * @param state New event state for <tt>target</tt>
     * @return True if succesful, false otherwise
     */
    private boolean updateEventState(VdbTransactionSession session,
				     VdbReadWriteTransaction xa,
				     VdnTarget target,
				     int state)
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	String sqlvdn =
	    "update SMP_VDN_STATE set state = ? " +
	    "where (target_name = ?) and (target_type = ?)";
	boolean success = true;
	VdbStatement stmt = null;

	try
	{
	    stmt = session.createStatement(sqlvdn);
	    // The state comes from the event system and is stored as its event-scale string. A value
	    // outside the switch in getStateString throws a RuntimeException, and this update then
	    // never runs.
	    stmt.bindParameter(getStateString(state, true));
	    stmt.bindParameter(target.name);
	    stmt.bindParameter(target.type);

	    xa.executeDML(stmt);
	}
	finally {
	    Vdb.forceStatementClose( stmt );
	}

	return success;
    }
    

    /**
     * For all targets at the passed in node with no event registrations,
     * update their state to UNMONITORED if <tt>node_up</tt> is true,
     * NODE_DOWN if <tt>node_up</tt> is false.
     *
     * @param session Vdb session object
     * @param xa Vdb transaction object
     * @param node Node that targets are at
     * @param node_up True if up, false if down
     * @return True if successful, false otherwise
     */
    private boolean updateUnmonitoredTargets(VdbTransactionSession session, 
					     VdbReadWriteTransaction xa,
					     String node,
					     boolean node_up) 		     
	throws VdbSQLException, VdbLostConnectionException, 
	VdbTransactionException
    {
	// Rows with registrations are left alone here, because their state comes from the event system
	// through syncStateWithEventSystem.
	String sql =
	    "update SMP_VDN_STATE set state = ? " +
	    "where (node = ?) and (num_events = 0)";
	boolean success = true;
	VdbStatement stmt = null;

	try
	{
	    stmt = session.createStatement(sql);
	    stmt.bindParameter(((node_up) ? UNMONITORED : NODE_DOWN));
	    stmt.bindParameter(node);
	    xa.executeDML(stmt);
	}
	finally { Vdb.forceStatementClose( stmt ); }
	return success;
    }


}
