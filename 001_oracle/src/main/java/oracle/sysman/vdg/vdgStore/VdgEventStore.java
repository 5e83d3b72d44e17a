/*
 * Calls the smp_vdg stored functions and procedures that add, update, unregister and remove events
 * and event tests in the repository, and that read notification rows and agent ids. Every method
 * except getNotificationList takes an auto-commit session from VdgDbConnection, binds its inputs,
 * executes, converts outputs such as BigDecimal arrays into int arrays, and then closes the
 * statement and releases the session in a finally block. getNotificationList instead runs on a
 * session and transaction supplied by the caller. Database and lost-connection failures are logged
 * and rethrown as VniAgentException with code 4033; other exceptions become 4002 in addEvent and
 * getNotificationList, and 4033 in updateEvent and updateEventTest. Results come back as function
 * return codes and through the first slot of arrays the caller supplies.
 */
package oracle.sysman.vdg.vdgStore;

import java.math.BigDecimal;
import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgV1EventInfo;
import oracle.sysman.vni.VniAgentException;

public class VdgEventStore
{

    private static VdgEventStore singleton_ = null;

    private static final String s_EventIdMapTable = "SMP_VDG_EVENTID_MAP";

    /**
     * Return codes from the smp_vdg functions. Only NO_ERR is tested in this class; any other
     * value a function returns is handed back to the caller unchanged.
     */
    public  static final int NO_ERR = 0;
    public  static final int INVALID_FIXITJOB_ERR = -1;
    public  static final int ALREADY_REGISTERED_ERR = -3;
    public  static final int INVALID_AGENTID_ERR = -4;
    public  static final int STALE_NOTIFS_ERR = -5;
    public  static final int UNKNOWN_ERR = -99;

    /**
     * Registration states. This class binds the registered and status arguments as given and does
     * not check them against these values.
     */
    public  static final int REGN_PENDING_STATUS = -1;
    public  static final int REGN_COMPLETE_STATUS = 1;
    public  static final int DEREGN_PENDING_STATUS = -2;

            
    /**
     * Thirteen placeholders: the function result at 1, nine inputs at 2 to 10, and three outputs
     * at 11 to 13, matching the binding sequence in addEvent.
     */
    private final static String ADD_EVENT_SQL 
        = "BEGIN ? := smp_vdg.add_event(?,?,?,?,?,?,?,?,?,?,?,?); END;";

    private final static String UPDATE_EVENT_TEST_SQL 
        = "BEGIN ? := smp_vdg.update_event_test(?,?,?,?,?,?,?,?,?,?); END;";

    private final static String UPDATE_EVENT_SQL 
        = "BEGIN ? := smp_vdg.update_event(?,?,?,?,?,?); END;";

    private final static String UPDATE_EVENT_REG_STATUS_SQL 
        = "BEGIN smp_vdg.update_event_reg_status(?,?,?,?,?); END;";

    private final static String UNREG_EVENT_SQL 
        = "BEGIN smp_vdg.unregister_event(?,?,?,?,?); END;";

    private final static String REMOVE_EVENT_SQL 
        = "BEGIN smp_vdg.remove_event(?,?,?,?); END;";

    /**
     * Six placeholders. The sixth returns a cursor that getNotificationList reads row by row.
     */
    private final static String GET_EVENT_NOTIF_SQL 
        = "BEGIN ? := smp_vdg.get_event_notif_list(?,?,?,?,?); END;";

    private final static String GET_EVENT_AGENTIDS_SQL 
        = "BEGIN smp_vdg.get_event_agentids(?,?); END;";

    /**
     * Message for the VniAgentException that is thrown when VdgDbConnection returns no auto-commit
     * session.
     */
    private final static String e_NoRepSession = "COULD NOT OBTAIN REPOSITORY SESSION!!";

    private VdgEventStore() {
        VdgDebug.traceCode( "VdgEventStore::constructor" );
    }

    public int addEvent(boolean ignore, String name, int agentOpn,
                         String agentName, String arg, int [] insts, int [] listeners, int [] matchlets, 
                         int [][] eventTestIds, String [][] targetNames, int agentId, int [] retval
                         )  throws VniAgentException 
    {
        // Registers an event through smp_vdg.add_event. On NO_ERR it returns the event test ids,
        // their target names and one extra integer through slot 0 of eventTestIds, targetNames and
        // retval, so each of those arrays needs at least length one.
        int ret = VdgEventStore.UNKNOWN_ERR;
        VdgDebug.traceCode( "VdgEventStore:addEvent ");

        String errReason = null;
        VdbCallableStatement stmt = null;
        VdbAutoCommitSession session = VdgDbConnection.instance().getRepositoryAutoSession();
        // A null session means the connection was lost. Failing here, before the try, means the
        // finally block never releases a session that was not obtained.
        if (session == null) {
            VdgDebug.error("VdgEventStore::addEvent : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
            throw new VniAgentException( Integer.parseInt("4033"), e_NoRepSession );
        }
        
        try {
            // Placeholders are filled in call order: the result registered first takes position 1,
            // and the nine bound values take 2 to 10, ahead of the explicit outputs at 11, 12 and
            // 13. Any change to the function's signature has to keep this sequence and those
            // indices in step.
            stmt = session.createCallableStatement(ADD_EVENT_SQL);
            stmt.clearParameters();
            stmt.registerOutParameter(4);
            // The flag is sent as an integer: 1 for true, 0 for false.
            stmt.bindParameter( ignore ? 1 : 0 );
            stmt.bindParameter(name);
            stmt.bindParameter(agentName);
            stmt.bindParameter(arg);
            stmt.bindParameter(agentOpn);
            stmt.bindParameter(agentId);
            stmt.bindParameter(insts);
            stmt.bindParameter(listeners);
            stmt.bindParameter(matchlets);
            stmt.registerOutParameter(11, java.sql.Types.ARRAY, "SMP_VD_INTEGERARRAY");
            stmt.registerOutParameter(12, java.sql.Types.ARRAY, "SMP_VD_STRINGARRAY");
            stmt.registerOutParameter(13, java.sql.Types.INTEGER);

            session.executeQuery(stmt);

            ret = stmt.getInt(1);
            if (ret == VdgEventStore.NO_ERR) {
                // Numeric array elements arrive as BigDecimal and are narrowed to int.
                BigDecimal [] dummy1 = (BigDecimal []) stmt.getArrayObject(11);
                int [] dummy2 = new int[dummy1.length];
                for (int i = 0; i < dummy1.length; i++) {
                    dummy2[i] = dummy1[i].intValue();
                }
                
                String [] dummy3 = (String []) stmt.getArrayObject(12);
                // Indexes the id array by the name array's length, so the name array must be no
                // longer than the id array. A longer one throws ArrayIndexOutOfBoundsException,
                // which the generic catch turns into code 4002.
                for (int i = 0; i < dummy3.length; i++) {
                    // Names paired with a negative test id are cleared to null. For example, ids
                    // [5, -1] with names [a, b] give the caller [a, null].
                    if (dummy2[i] < 0) {
                        dummy3[i] = null;
                    }
                }

                // The out arrays are written only on NO_ERR. For any other code they keep whatever
                // the caller put in them.
                eventTestIds[0] = dummy2;
                targetNames[0] = dummy3;
                retval[0] = stmt.getInt(13);
            }
        }
        catch (VdbSQLException e){
            errReason = e.reason;
            VdgDebug.error("VdgEventStore::addEvent : " + e.reason);
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (VdbLostConnectionException lce){
            errReason = lce.reason;
            VdgDebug.error("VdgEventStore::addEvent : " + lce.reason);
            lce.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (Exception e) {
            errReason = e.getMessage();
            VdgDebug.error("VdgEventStore::addEvent : " + e.getMessage());
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4002"), errReason );
        }
        finally {
            // Runs on success and on failure alike, so a session that was obtained goes back to
            // the service either way.
            Vdb.forceStatementClose(stmt);
            VdgDbConnection.instance().releaseSession( session );
        }

        return ret;
    }

    public int [] getAgentIds(String name) throws VniAgentException 
    {
        // Returns the agent ids that smp_vdg.get_event_agentids reports for the event name. They
        // are read from output position 2 and narrowed from BigDecimal to int.
        VdgDebug.traceCode("VdgEventStore::getAgentIds");

        String errReason = null;
        VdbCallableStatement stmt = null;
        VdbAutoCommitSession session = VdgDbConnection.instance().getRepositoryAutoSession();
        if (session == null) {
            VdgDebug.error("VdgEventStore::getAgentIds : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
            throw new VniAgentException( Integer.parseInt("4033"), e_NoRepSession );
        }

        int [] retval = null;

        try {
            stmt = session.createCallableStatement(GET_EVENT_AGENTIDS_SQL);
            stmt.clearParameters();
            stmt.bindParameter(name);
            stmt.registerOutParameter(2, java.sql.Types.ARRAY, "SMP_VD_INTEGERARRAY");

            session.executeQuery(stmt);

            BigDecimal [] dummy = (BigDecimal []) stmt.getArrayObject(2);
            retval = new int[dummy.length];
            for (int i = 0; i < dummy.length; i++) {
                retval[i] = dummy[i].intValue();
            }

        }
        catch (VdbSQLException e){
            errReason = e.reason;
            VdgDebug.error("VdgEventStore::getAgentIds : " + e.reason);
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (VdbLostConnectionException lce){
            errReason = lce.reason;
            VdgDebug.error("VdgEventStore::getAgentIds : " + lce.reason);
            lce.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        finally {
            Vdb.forceStatementClose(stmt);
            VdgDbConnection.instance().releaseSession( session );
        }

        return retval;
    }

    ///////////////////////////////////////////////////////////
    // Fetches the event notification rows within the
    // caller's transaction.
    ///////////////////////////////////////////////////////////
    public int getNotificationList(VdbTransactionSession session, 
                                   VdbReadWriteTransaction txn, String nodeName, String eventObject,
                                   int agentEventId, String eventName, int severity, VdgEventIdRowInfo [][] arry)
        throws VniAgentException 
    {
        // Unlike the other methods, this one never releases the session or ends the transaction.
        // The caller owns commit, rollback and release; only the statement and the cursor are
        // closed here.
        VdgDebug.traceCode( "VdgEventStore::getNotificationList for (" + agentEventId + ", " + nodeName + ", " + eventObject +
                            ", " + eventName + ")" );

        int ret = VdgEventStore.UNKNOWN_ERR;
        String errReason = null;
        VdbCallableStatement stmt = null;
        VdbResultSet rs = null;
        Vector result = new Vector();

        try {
            // Positions: the result at 1, four inputs at 2 to 5, and the cursor registered sixth,
            // which getCursor(6) reads after execution.
            stmt = session.createCallableStatement(GET_EVENT_NOTIF_SQL);
            stmt.clearParameters();
            stmt.registerOutParameter(4);
            stmt.bindParameter(agentEventId);
            stmt.bindParameter(nodeName);
            stmt.bindParameter(eventObject);
            stmt.bindParameter(eventName);
            stmt.registerOutParameter(-10);
            // Executed through the transaction rather than the session, so the call joins the rest
            // of the caller's work in txn.
            txn.executeQuery(stmt);
            
            ret = stmt.getInt(1);
            // The cursor is fetched whatever the result, but it is read only when the result is 0.
            rs = stmt.getCursor(6);

            // Cursor columns 1 to 6 map to target name, target type, masId, event test id, event
            // name and event args, in that order.
            if (ret == 0) {
                while (rs.next()) {
                    // Every row gets the caller's nodeName. The caller's agentEventId becomes
                    // agentId and severity becomes status; neither is read from the cursor.
                    result.addElement(new VdgEventIdRowInfo(nodeName, rs.getString(1), rs.getString(2), rs.getInt(3), rs.getInt(4), 
                                                            rs.getString(5), rs.getString(6), agentEventId, severity));
                }
            }
        }
        catch (VdbSQLException e){
            errReason = e.reason;
            VdgDebug.error("VdgEventStore::getNotificationList : " + e.reason);
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (VdbLostConnectionException lce){
            errReason = lce.reason;
            VdgDebug.error("VdgEventStore::getNotificationList : " + lce.reason);
            lce.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (VdbTransactionException te){
            errReason = te.reason;
            VdgDebug.error("VdgEventStore::getNotificationList : " + te.reason);
            te.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (Exception e) {
            errReason = e.getMessage();
            VdgDebug.error("VdgEventStore::getNotificationList : " + e.getMessage());
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4002"), errReason );
        }
        finally {
            Vdb.forceResultSetClose(rs);
            Vdb.forceStatementClose(stmt);
        }

        // Reached only when no exception was thrown. arry[0] then holds every row read, or an
        // empty array when the result was nonzero; for example, three cursor rows with result 0
        // give an array of length 3.
        VdgEventIdRowInfo [] retarry = new VdgEventIdRowInfo[result.size()];
        result.copyInto(retarry);
        VdgDebug.traceCode( "VdgEventStore::getNotificationList rows=" + result);
        arry[0] = retarry;
        VdgDebug.traceCode( "VdgEventStore::getNotificationList ret#=" + ret );
        return ret;
    }

    public static VdgEventStore instance()
    {
        // Created on the first call; later calls return the same object.
        if (singleton_ == null) {
            singleton_ = new VdgEventStore();
        }

        return singleton_;
    }

    public void removeEvent(String name, String agentName,
                            String arg, int agentId)  throws VniAgentException 
    {
        // Deletes the event through smp_vdg.remove_event with four inputs and reads no result. The
        // bind order here is name, agentName, arg, agentId, which differs from unregisterEvent's.
        String errReason = null;
        VdbCallableStatement stmt = null;
        VdbAutoCommitSession session = VdgDbConnection.instance().getRepositoryAutoSession();
        if (session == null) {
            VdgDebug.error("VdgEventStore::removeEvent : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
            throw new VniAgentException( Integer.parseInt("4033"), e_NoRepSession );
        }

        try {
            stmt = session.createCallableStatement(REMOVE_EVENT_SQL);
            stmt.clearParameters();
            stmt.bindParameter(name);
            stmt.bindParameter(agentName);
            stmt.bindParameter(arg);
            stmt.bindParameter(agentId);

            session.executeQuery(stmt);
        }
        catch (VdbSQLException e){
            errReason = e.reason;
            VdgDebug.error("VdgEventStore::removeEvent : " + e.reason);
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (VdbLostConnectionException lce){
            errReason = lce.reason;
            VdgDebug.error("VdgEventStore::removeEvent : " + lce.reason);
            lce.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        finally {
            //cleanup statement if necessary
            Vdb.forceStatementClose(stmt);
            VdgDbConnection.instance().releaseSession( session );
        }
    }

    public int [] unregisterEvent(String name, String agentName,
                                  String arg, int agentId)  throws VniAgentException 
    {
        // Unregisters the event and returns the int array that the procedure places at position 5,
        // narrowed from BigDecimal.
        VdgDebug.traceCode( "VdgEventStore::unregisterEvent");

        String errReason = null;
        VdbCallableStatement stmt = null;
        VdbAutoCommitSession session = VdgDbConnection.instance().getRepositoryAutoSession();
        if (session == null) {
            VdgDebug.error("VdgEventStore::unregisterEvent : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
            throw new VniAgentException( Integer.parseInt("4033"), e_NoRepSession );
        }

        int [] retval = null;
        try {
            stmt = session.createCallableStatement(UNREG_EVENT_SQL);
            stmt.clearParameters();
            // The bind order is name, agentId, agentName, arg, which is not this method's
            // parameter order; it follows the placeholder order of smp_vdg.unregister_event.
            stmt.bindParameter(name);
            stmt.bindParameter(agentId);
            stmt.bindParameter(agentName);
            stmt.bindParameter(arg);
            stmt.registerOutParameter(5, java.sql.Types.ARRAY, "SMP_VD_INTEGERARRAY");

            session.executeQuery(stmt);

            BigDecimal [] dummy = (BigDecimal []) stmt.getArrayObject(5);
            retval = new int[dummy.length];
            for (int i = 0; i < dummy.length; i++) {
                retval[i] = dummy[i].intValue();
            }
        }
        catch (VdbSQLException e){
            errReason = e.reason;
            VdgDebug.error("VdgEventStore::unregisterEvent : " + e.reason);
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (VdbLostConnectionException lce){
            errReason = lce.reason;
            VdgDebug.error("VdgEventStore::unregisterEvent : " + lce.reason);
            lce.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        finally {
            //cleanup statement if necessary
            Vdb.forceStatementClose(stmt);
            VdgDbConnection.instance().releaseSession( session );
        }

        return retval;
    }

    /**
     * eventTestIds and listeners are parallel and are indexed together, so eventTestIds must be at
     * least as long as listeners.
     */
    public int updateEvent(String nodeName, String targetName,
                           String targetType, int masEventId, int [] eventTestIds,
                           VdgV1EventInfo [] listeners, int [] deletedTestIds)  throws VniAgentException 
    {
        int ret = VdgEventStore.UNKNOWN_ERR;

        VdgDebug.traceCode( "VdgEventStore:updateEvent ");

        String errReason = null;
        VdbCallableStatement stmt = null;
        VdbAutoCommitSession session = VdgDbConnection.instance().getRepositoryAutoSession();
        if (session == null) {
            VdgDebug.error("VdgEventStore::updateEvent : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
            throw new VniAgentException( Integer.parseInt("4033"), e_NoRepSession );
        }

        try {
            stmt = session.createCallableStatement(UPDATE_EVENT_SQL);
            stmt.clearParameters();
            // Positions: the result at 1, four scalar inputs at 2 to 5, the listener array at 6
            // and deletedTestIds at 7.
            stmt.registerOutParameter(4);
            stmt.bindParameter(nodeName);
            stmt.bindParameter(targetName);
            stmt.bindParameter(targetType);
            stmt.bindParameter(masEventId);

            // Each listener becomes one six-field row: event test id, name, agent name, arg, agent
            // id and agent operation. The numbers are wrapped as BigDecimal for the SQL object
            // type.
            Object [][] dummyListeners = new Object[listeners.length][];
            Object [] dummyListener = null;

            // The loop runs over listeners, so eventTestIds entries past listeners.length are
            // ignored. With eventTestIds [7, 9, 11] and two listeners, the two rows start with 7
            // and 9.
            for (int i = 0; i < dummyListeners.length; i++) {
                dummyListener = new Object[6];
                dummyListener[0] = BigDecimal.valueOf(eventTestIds[i]);
                dummyListener[1] = listeners[i].getName();
                dummyListener[2] = listeners[i].getAgentName();
                dummyListener[3] = listeners[i].getArg();
                dummyListener[4] = BigDecimal.valueOf(listeners[i].getAgentId());
                dummyListener[5] = BigDecimal.valueOf(listeners[i].getAgentOpn());
                dummyListeners[i] = dummyListener;
            }

            // Sends the rows as an SMP_VDG_EVENT_TEST_ARRAY whose elements are SMP_VDG_EVENT_TEST
            // objects, so the field order in each row has to follow that type's attributes.
            stmt.bindParameter("SMP_VDG_EVENT_TEST_ARRAY", "SMP_VDG_EVENT_TEST", dummyListeners);

            stmt.bindParameter(deletedTestIds);

            session.executeQuery(stmt);

            ret = stmt.getInt(1);
        }
        catch (VdbSQLException e){
            errReason = e.reason;
            VdgDebug.error("VdgEventStore::updateEvent : " + e.reason);
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (VdbLostConnectionException lce){
            errReason = lce.reason;
            VdgDebug.error("VdgEventStore::updateEvent : " + lce.reason);
            lce.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (Exception e) {
            errReason = e.getMessage();
            VdgDebug.error("VdgEventStore::updateEvent : " + e.getMessage());
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        finally {
            Vdb.forceStatementClose(stmt);
            VdgDbConnection.instance().releaseSession( session );
        }

        return ret;
    }

    public void updateEventRegStatus(String agentName, String eventTestName,
                                     String eventTestArgs, int agentId, int registered)
        throws VniAgentException 
    {
        // Sets the registration status of one event test for an agent. The procedure returns
        // nothing, so an exception is the only failure signal.
        VdgDebug.traceCode( "VdgEventStore::updateEventRegStatus " + agentId + "," + eventTestName);

        String errReason = null;
        VdbCallableStatement stmt = null;
        VdbAutoCommitSession session = VdgDbConnection.instance().getRepositoryAutoSession();
        if (session == null) {
            VdgDebug.error("VdgEventStore::updateEventRegStatus : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
            throw new VniAgentException( Integer.parseInt("4033"), e_NoRepSession );
        }

        try {
            // The five inputs fill positions 1 to 5, and there is no function result to register.
            stmt = session.createCallableStatement(UPDATE_EVENT_REG_STATUS_SQL);
            stmt.bindParameter(agentName);
            stmt.bindParameter(eventTestName);
            stmt.bindParameter(eventTestArgs);
            stmt.bindParameter(agentId);
            stmt.bindParameter(registered);

            session.executeQuery(stmt);

        }
        catch (VdbSQLException e){
            errReason = e.reason;
            VdgDebug.error("VdgEventStore::updateEventRegStatus : " + e.reason);
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (VdbLostConnectionException lce){
            errReason = lce.reason;
            VdgDebug.error("VdgEventStore::updateEventRegStatus : " + lce.reason);
            lce.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        finally {
            Vdb.forceStatementClose(stmt);
            VdgDbConnection.instance().releaseSession( session );
        }

        return;
    }

    public int updateEventTest(String nodeName, String targetName,
                               String targetType, int masEventId, int eventTestIndex,
                               String eventTestName, String agentName, String eventTestArgs,
                               int agentId, int status)  throws VniAgentException 
    {
        // Updates one event test, identified by its target, masEventId and eventTestIndex, and
        // returns the function's result code.
        int ret = VdgEventStore.UNKNOWN_ERR;
        VdgDebug.traceCode( "VdgEventStore:updateEventTest ");

        String errReason = null;
        VdbCallableStatement stmt = null;
        VdbAutoCommitSession session = VdgDbConnection.instance().getRepositoryAutoSession();
        if (session == null) {
            VdgDebug.error("VdgEventStore::updateEventTest : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
            throw new VniAgentException( Integer.parseInt("4033"), e_NoRepSession );
        }

        try {
            // Positions: the result at 1, then the ten inputs at 2 to 11 in the order bound below,
            // matching the eleven placeholders of UPDATE_EVENT_TEST_SQL.
            stmt = session.createCallableStatement(UPDATE_EVENT_TEST_SQL);
            stmt.clearParameters();
            stmt.registerOutParameter(4);
            stmt.bindParameter(nodeName);
            stmt.bindParameter(targetName);
            stmt.bindParameter(targetType);
            stmt.bindParameter(masEventId);
            stmt.bindParameter(eventTestIndex);
            stmt.bindParameter(eventTestName);
            stmt.bindParameter(agentName);
            stmt.bindParameter(eventTestArgs);
            stmt.bindParameter(agentId);
            stmt.bindParameter(status);

            session.executeQuery(stmt);

            ret = stmt.getInt(1);
        }
        catch (VdbSQLException e){
            errReason = e.reason;
            VdgDebug.error("VdgEventStore::updateEventTest : " + e.reason);
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (VdbLostConnectionException lce){
            errReason = lce.reason;
            VdgDebug.error("VdgEventStore::updateEventTest : " + lce.reason);
            lce.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        catch (Exception e) {
            errReason = e.getMessage();
            VdgDebug.error("VdgEventStore::updateEventTest : " + e.getMessage());
            e.printStackTrace();
            throw new VniAgentException( Integer.parseInt("4033"), errReason );
        }
        finally {
            Vdb.forceStatementClose(stmt);
            VdgDbConnection.instance().releaseSession( session );
        }

        return ret;
    }

}
