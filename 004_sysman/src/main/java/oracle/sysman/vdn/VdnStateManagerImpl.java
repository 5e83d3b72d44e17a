/*
 * Keeps a per-target state table (SMP_VDN_STATE: name, type, node, registration count num_events,
 * state string) and a subscription table (smp_vdn_notify: application, user, notification type).
 * Write paths run inside a read-write transaction owned by the caller. processOperation dispatches
 * each operation to an insert, delete, count change or event-state resync, and then
 * fireNotification sends an addressed notification to every application/user pair subscribed to
 * that type. Read paths check the key, map stored state strings to integer codes through getState,
 * and resolve a group to the highest code among its flattened members. startService must run
 * before any operation that touches m_vdn or m_vde. initializeService supplies the domain attached
 * to notifications, and exportServices/stopService register and deregister the tie object.
 */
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
import oracle.sysman.vdb.VdbSession;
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
 * Manager for target state. sessionService, checkKey and Notify are not declared here and come
 * from VdiManagerImpl. Public reads open their own auto-commit sessions. Write helpers take the
 * caller's transaction session and never commit it themselves.
 */
public class VdnStateManagerImpl extends VdiManagerImpl implements VdnStateManagerOperations {
    /**
     * Tie wrapper around this instance, created by exportServices. stopService deregisters it only
     * when both it and ieTieObjName_ are non-null.
     */
    private _tie_VdnStateManager ieTieObj_ = null;

    /**
     * Name returned by the ORB registration in exportServices. stopService needs it, together with
     * the tie object, to deregister.
     */
    private VxxoName ieTieObjName_ = null;

    /**
     * Naming service, looked up as "vdn" in startService and null before then. Node,
     * group-flattening, type and location lookups all go through it.
     */
    private VdnTargetNamingService m_vdn;

    /**
     * Event manager, looked up as "vde" in startService. Only syncStateWithEventSystem reads it,
     * to get a target's current event-state code.
     */
    private VdeEventManagerImpl m_vde;

    /**
     * Set by initializeService after the base class accepts the domain. Every
     * VdiAddressedNotification built in fireNotification carries it.
     */
    private String m_domainName;

    /**
     * These strings are stored in the state column and compared by exact, case-sensitive equals in
     * getState. getTargetStateString returns INVALID when the query fails, and INVALID maps to
     * code 0.
     */
    private static final String INVALID = "INVALID";

    private static final String UNKNOWN = "UNKNOWN";

    private static final String CLEAR = "CLEAR";

    private static final String WARNING = "WARNING";

    private static final String ALERT = "ALERT";

    /**
     * The constant is named ERROR but its text is AGENT_ERROR, and that text is what is stored and
     * compared. getState maps it to 18 in the event view and to 2 otherwise.
     */
    private static final String ERROR = "AGENT_ERROR";

    /**
     * Written as the state of every newly inserted row. It is also written when the last
     * registration is removed from a target whose node is not down, and when a node comes up for
     * rows with zero registrations.
     */
    private static final String UNMONITORED = "UNMONITORED";

    /**
     * NODE_DOWN and EVENT_DOWN both map to code 35 in either view. getStateString picks between
     * them with its eventState flag, and updateEventState always passes true, so a resync writes
     * EVENT_DOWN.
     */
    private static final String NODE_DOWN = "NODE_DOWN";

    private static final String EVENT_DOWN = "EVENT_DOWN";


    /**
     * Inserts the state row for a new target. The node comes first from the naming service; if
     * that lookup throws VdnException, the error is logged and false is returned with nothing
     * inserted. SQL and connection failures from the insert propagate to the caller, who owns the
     * transaction.
     */
    private boolean addNewTarget(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            VdnTarget newTarget) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        // A positional insert with no column list, so the bound values must follow the table's
        // column order: name, type, node, registration count, state.
        final String NEWTARGET = "insert into SMP_VDN_STATE values" + " (?, ?, ?, ?, ?)";
        boolean status = true;
        VdbStatement sqlStatement = null;
        String node = null;
        try {
            node = m_vdn.getNode(transSession, transaction, newTarget).name;
        } catch (VdnException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString());
            return false;
        }
        try {
            sqlStatement = ((VdbSession) transSession).createStatement(NEWTARGET);
            sqlStatement.bindParameter(newTarget.name);
            sqlStatement.bindParameter(newTarget.type);
            sqlStatement.bindParameter(node);
            // New rows start with zero registrations, so addRegistration later takes its
            // first-registration path and sets the state to CLEAR.
            sqlStatement.bindParameter(0);
            sqlStatement.bindParameter(UNMONITORED);
            transaction.executeDML(sqlStatement);
        } finally {
            Vdb.forceStatementClose(sqlStatement);
        }
        return status;
    }

    /**
     * Adds one event registration. The current count is read through getNumberOfRegistrations,
     * which uses its own auto-commit session and not the transaction passed here. With count 0,
     * processFirstRegistration makes it 1 and sets the state to CLEAR. With count 2,
     * processRegistration makes it 3 and leaves the state alone.
     */
    private boolean addRegistration(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            VdnTarget regTarget) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        boolean status = false;
        int nReg = getNumberOfRegistrations(regTarget);
        // A negative count is the -1 that getNumberOfRegistrations returns when its query fails.
        // Nothing is updated in that case and status stays false.
        if (nReg < 0) ;
        else if (nReg > 0) status = processRegistration(transSession, transaction, regTarget, true);
        else status = processFirstRegistration(transSession, transaction, regTarget, true);
        return status;
    }

    /**
     * Deletes every subscription row for this application/user pair, whatever its notification
     * type. Database exceptions are logged and turned into a false return rather than thrown. No
     * commit happens here; the caller's transaction decides.
     */
    private boolean cancelNotificationInterest(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            String user, String appName) {
        VxxtTRACE.out("Cancelling notification interest for user " + user + " on application " + appName);
        final String CANCELNOTIFY =
            "delete from smp_vdn_notify" + " where (appname = ?)" + " and (username = ?)";
        boolean status = true;
        VdbStatement sqlStatement = null;
        try {
            sqlStatement = ((VdbSession) transSession).createStatement(CANCELNOTIFY);
            sqlStatement.bindParameter(appName);
            sqlStatement.bindParameter(user);
            transaction.executeDML(sqlStatement);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            status = false;
        } catch (VdbLostConnectionException ee) {
            VxxtTRACE.out(ee);
            VxxtTRACE.out(ee.toString(), 16);
            status = false;
        } catch (VdbSQLException eee) {
            VxxtTRACE.out(eee);
            VxxtTRACE.out(eee.toString(), 16);
            status = false;
        } finally {
            Vdb.forceStatementClose(sqlStatement);
        }
        return status;
    }

    /**
     * Removes all subscriptions for the session behind the key in a transaction of its own. If the
     * session service rejects the key with VxxInvalidOEMKeyException, that exception is swallowed
     * and user and appname stay null for the delete. A lost connection while reading the session
     * returns false at once.
     */
    public boolean cancelNotificationInterest(VxxOEMKey key) throws VxxSecurityException {
        checkKey(key);
        boolean status = false;
        String user = null, appname = null;
        try {
            user = sessionService.getSessionUsername(key);
            appname = sessionService.getSessionApplicationName(key);
        } catch (VxxInvalidOEMKeyException e) {
        } catch (VdbLostConnectionException ee) {
            VxxtTRACE.out(ee);
            VxxtTRACE.out(ee.toString(), 16);
            return false;
        }
        VdbTransactionSession transSession = null;
        VdbReadWriteTransaction transaction = null;
        try {
            transSession = sessionService.getSystemTransactionSession(true);
            transaction = transSession.startReadWriteTransaction();
            // The boolean from the private overload is discarded. status turns true as soon as the
            // commit returns, even if the delete logged a failure.
            cancelNotificationInterest(transSession, transaction, user, appname);
            transaction.executeCommit();
            status = true;
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            status = false;
        } catch (VdbSQLException ee) {
            VxxtTRACE.out(ee);
            VxxtTRACE.out(ee.toString(), 16);
            status = false;
        } catch (VdbLostConnectionException eee) {
            VxxtTRACE.out(eee);
            VxxtTRACE.out(eee.toString(), 16);
            status = false;
        } finally {
            // Runs on every path, including after a successful commit, and the session is then
            // handed back to the session service.
            Vdb.forceTransactionRollback(transaction);
            sessionService.releaseSession(transSession);
        }
        return status;
    }

    /**
     * Returns the largest code in the array, starting from 0, so an empty array gives 0. For
     * example, event-view codes {15, 25, 1} give 25. Under the event mapping, 35 (down) ranks
     * above 30 (UNKNOWN), 25 (ALERT), 20 (WARNING), 18 (AGENT_ERROR), 15 (CLEAR) and 1
     * (UNMONITORED).
     */
    private int computeGroupState(int[] iTargetStates) {
        int iHighestState = 0;
        for (int i = 0; i < iTargetStates.length; i++) {
            if (iTargetStates[i] > iHighestState) {
                iHighestState = iTargetStates[i];
            }
        }
        return iHighestState;
    }

    /**
     * Looks up message "4502" in the "Vd" bundle for the requested locale.
     */
    public String displayableName(Locale locale) {
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", locale);
        return msgBundle.getMessage("4502", false);
    }

    /**
     * Wraps this instance in the tie class and registers it with the ORB under "VdnStateManager".
     * Any exception is printed and reported as false. A tie object created before a failed
     * registration stays in ieTieObj_ while ieTieObjName_ stays null, so stopService will not try
     * to deregister it.
     */
    public boolean exportServices() {
        try {
            ieTieObj_ = new _tie_VdnStateManager(this);
            ieTieObjName_ = VxaAppServer.ORB().register("VdnStateManager", ieTieObj_);
        } catch (Exception e) {
            e.printStackTrace();
            return (false);
        }
        return (true);
    }

    /**
     * Shorthand that sends the notification with event value 0. Operation notifications use it;
     * only the state-sync path passes a real event code.
     */
    private boolean fireNotification(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            int opType, VdnTarget notifyTarget) throws VdbSQLException, VdbLostConnectionException,
            VdbTransactionException {
        return fireNotification(transSession, transaction, opType, notifyTarget, 0);
    }

    /**
     * Finds all application/user pairs subscribed to opType, works out the enterprise node for the
     * target, and hands an addressed notification to the inherited Notify in the same transaction.
     * If the node lookup throws VdnException, nothing is sent and false is returned. SQL and
     * connection failures propagate, and the statement is closed in finally either way.
     */
    private boolean fireNotification(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            int opType, VdnTarget notifyTarget, int newEventValue) throws VdbSQLException,
            VdbLostConnectionException, VdbTransactionException {

        final String USERNOTIFY =
              "select appname, username"
            + " from smp_vdn_notify"
            + " where type = ?"
            ;
        boolean status = true;
        VdbStatement sqlStatement = null;
        VdbResultSet rs = null;
        Locale notifyLocale = null;
        VxxtTRACE.out("VDN - IN Function fireNotification");
        try {
            sqlStatement = ((VdbSession) transSession).createStatement(USERNOTIFY);
            sqlStatement.bindParameter(opType);
            rs = transaction.executeQuery(sqlStatement);
            // applcol holds the USERNAME column index and userncol the APPNAME index, so each
            // VdiAddress gets the username value first and the appname value second.
            int applcol = rs.findColumn("USERNAME");
            int userncol = rs.findColumn("APPNAME");
            // The initial capacity of 100 is only a starting size; the Vector grows for more
            // subscribers. With no subscribers the address array is empty and Notify is still
            // called.
            Vector vec = new Vector(100);
            while (rs.next()) {
                vec.addElement(new VdiAddress(rs.getString(applcol), rs.getString(userncol), false));
            }
            VdiAddress usersToNotify[] = new VdiAddress[vec.size()];
            vec.copyInto(usersToNotify);
            Date today = new Date();
            // getRawOffset is the default zone's standard offset in milliseconds and leaves out
            // daylight-saving adjustment. It travels with the epoch-millisecond timestamp.
            int curroffset = TimeZone.getDefault().getRawOffset();
            String enterprise = null;
            try {
                // A node target is its own enterprise, compared without regard to case. Any other
                // type is resolved to its node through the naming service.
                if (!notifyTarget.type.equalsIgnoreCase("oracle_sysman_node")) {
                    enterprise = m_vdn.getNode(transSession, transaction, notifyTarget).name;
                } else {
                    enterprise = notifyTarget.name;
                }
            } catch (VdnException e) {
                VxxtTRACE.out(e.toString(), 16);
                e.printStackTrace();
                status = false;
            }
            if (status) {
                // Arguments in order: event value (0 unless called from a resync), a fixed 3, the
                // notification type, the enterprise node, then the target name and type, the
                // timestamp, the offset, false, and an empty name/value list.
                VdiNotification newNotification =
                    new VdiNotification(
                        newEventValue,
                        3,
                        opType,
                        enterprise,
                        notifyTarget.name,
                        notifyTarget.type,
                        today.getTime(),
                        curroffset,
                        false,
                        new VdiNameValuePair[0]);
                VdiAddressedNotification toNotify =
                    new VdiAddressedNotification(newNotification, usersToNotify, m_domainName);
                Notify(transSession, transaction, toNotify);
            }
            return status;
        } finally {
            Vdb.forceStatementClose(sqlStatement);
        }
    }

    /**
     * Flattens the group into its real member targets and takes the highest state code among them.
     * If flattening fails, the group is treated as having no members and gets state 0. A member
     * with no state row keeps the array default 0, so it never raises the result. Example in the
     * event view: member A CLEAR gives 15 and member B missing gives 0, so {15, 0} yields 15.
     */
    private int getGroupState(VxxOEMKey key, VdnTarget groupTarget, boolean bEventState)
            throws VxxSecurityException {
        VdnTarget realTargets[] = null;
        try {
            realTargets = m_vdn.getGroupFlattenTargets(key, groupTarget);
        } catch (VdnException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            realTargets = new VdnTarget[0];
        }
        int targetStates[] = new int[realTargets.length];
        for (int i = 0; i < realTargets.length; i++) {
            try {
                targetStates[i] = getTargetState(realTargets[i], bEventState);
            } catch (VdnNotFoundException e) {
            }
        }
        return (computeGroupState(targetStates));
    }

    /**
     * Lists the group targets visible to key.username and pairs each with its computed group
     * state. If the listing fails, an empty array comes back. Each group is flattened and queried
     * separately, so the cost grows with groups times members.
     */
    private VdnTargetState[] getGroupStates(VxxOEMKey key, boolean bEventState) throws VxxSecurityException {
        VdnTarget groupList[] = null;
        try {
            groupList = m_vdn.getTargets(key.username, "oracle_sysman_group");
        } catch (VdnException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            groupList = new VdnTarget[0];
        }
        VdnTargetState resultList[] = new VdnTargetState[groupList.length];
        int updateCnt = 0;
        for (int i = 0; i < groupList.length; i++) {
            int groupState = getGroupState(key, groupList[i], bEventState);
            resultList[i] = new VdnTargetState(groupList[i], groupState);
        }
        return (resultList);
    }

    /**
     * Returns the targets on the node that have at least one event registration (num_events > 0).
     * These are the ones pingStateChange resyncs with the event system. Query failures are logged
     * and an empty array is returned; a lost connection while getting the session becomes a
     * RuntimeException with message "280".
     */
    private VdnTarget[] getMonitoredTargetsAtNode(String node) {
        final String QUERY =
              "select target_name, target_type"
            + " from SMP_VDN_STATE"
            + " where (node = ?)"
            + " and (num_events > 0)";

        VdnTarget result[] = new VdnTarget[0];
        VdbAutoCommitSession autoSession = null;
        VdbStatement queryStatement = null;
        try {
            try {
                autoSession = sessionService.getAutoCommitSession();
            } catch (VdbLostConnectionException e) {
                MessageBundle msgBundle = new MessageBundle("Vd", Locale.getDefault());
                throw new RuntimeException(msgBundle.getMessage("280", false));
            }
            queryStatement = ((VdbSession) autoSession).createStatement(QUERY);
            queryStatement.bindParameter(node);
            VdbResultSet rs = autoSession.executeQuery(queryStatement);
            Vector resultVector = new Vector();
            while (rs.next()) {
                // Columns are read by position 0 and 1 here rather than through findColumn, in the
                // order target_name, target_type.
                resultVector.addElement(new VdnTarget(rs.getString(0), rs.getString(1)));
            }
            result = new VdnTarget[resultVector.size()];
            resultVector.copyInto(result);
            return result;
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out(lce);
            VxxtTRACE.out(lce.toString(), 16);
        } catch (VdbSQLException sqle) {
            VxxtTRACE.out(sqle);
            VxxtTRACE.out(sqle.toString(), 16);
        } finally {
            Vdb.forceStatementClose(queryStatement);
            sessionService.releaseSession(autoSession);
        }
        return result;
    }

    /**
     * The fixed service name this manager reports to the base class.
     */
    protected String getName() {
        return ("vdnStateManager");
    }

    /**
     * Reads num_events for the target through a separate auto-commit session. It returns -1 when
     * the session query fails with a lost connection or SQL error, and callers treat a negative
     * value as "do nothing".
     */
    private int getNumberOfRegistrations(VdnTarget regTarget) {
        int result = -1;
        final String GETREGISTRATION =
              "select num_events"
            + " from SMP_VDN_STATE"
            + " where (target_name = ?)"
            + " and (target_type = ?)";
        VdbAutoCommitSession autoSession = null;
        VdbStatement queryStatement = null;
        try {
            try {
                autoSession = sessionService.getAutoCommitSession();
            } catch (VdbLostConnectionException e) {
                MessageBundle msgBundle = new MessageBundle("Vd", Locale.getDefault());
                throw new RuntimeException(msgBundle.getMessage("280", false));
            }
            queryStatement = ((VdbSession) autoSession).createStatement(GETREGISTRATION);
            queryStatement.bindParameter(regTarget.name);
            queryStatement.bindParameter(regTarget.type);
            result = autoSession.executeSingletonIntQuery(queryStatement);
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out(lce);
            VxxtTRACE.out(lce.toString(), 16);
        } catch (VdbSQLException sqle) {
            VxxtTRACE.out(sqle);
            VxxtTRACE.out(sqle.toString(), 16);
        } finally {
            Vdb.forceStatementClose(queryStatement);
            sessionService.releaseSession(autoSession);
        }
        return result;
    }

    /**
     * Turns a stored state string into a numeric code. The event view (eventView true) gives each
     * state its own code: CLEAR 15, WARNING 20, ALERT 25, AGENT_ERROR 18. The other view folds all
     * four into 2. Both views give UNMONITORED 1, NODE_DOWN and EVENT_DOWN 35, UNKNOWN 30 and
     * INVALID 0, and any unrecognised string also yields 0. equals is called on targetState, so it
     * must not be null.
     */
    private int getState(String targetState, boolean eventView) {
        int retState = 0;
        if (eventView) {
            if (targetState.equals(CLEAR)) {
                retState = 15;
            } else if (targetState.equals(WARNING)) {
                retState = 20;
            } else if (targetState.equals(ALERT)) {
                retState = 25;
            } else if (targetState.equals(ERROR)) {
                retState = 18;
            } else if (targetState.equals(UNMONITORED)) {
                retState = 1;
            } else if (targetState.equals(NODE_DOWN)) {
                retState = 35;
            } else if (targetState.equals(EVENT_DOWN)) {
                retState = 35;
            } else if (targetState.equals(UNKNOWN)) {
                retState = 30;
            } else if (targetState.equals(INVALID)) {
                retState = 0;
            }
        } else {
            if (targetState.equals(CLEAR)) {
                retState = 2;
            } else if (targetState.equals(WARNING)) {
                retState = 2;
            } else if (targetState.equals(ALERT)) {
                retState = 2;
            } else if (targetState.equals(ERROR)) {
                retState = 2;
            } else if (targetState.equals(UNMONITORED)) {
                retState = 1;
            } else if (targetState.equals(NODE_DOWN)) {
                retState = 35;
            } else if (targetState.equals(EVENT_DOWN)) {
                retState = 35;
            } else if (targetState.equals(UNKNOWN)) {
                retState = 30;
            } else if (targetState.equals(INVALID)) {
                retState = 0;
            }
        }
        return retState;
    }

    /**
     * The reverse of the event-view mapping, used when a code from the event manager has to be
     * written back as text. Codes 30, 15, 20, 25, 18 and 1 map one-to-one, and 35 becomes
     * EVENT_DOWN or NODE_DOWN according to eventState. Any other code, including 0 and the
     * non-event 2, throws RuntimeException "Unknown State", so INVALID is never actually returned.
     */
    private String getStateString(int targetState, boolean eventState) {
        String retState = INVALID;
        switch (targetState) {
            case 30 :
                {
                    retState = UNKNOWN;
                    break;
                }
            case 15 :
                {
                    retState = CLEAR;
                    break;
                }
            case 20 :
                {
                    retState = WARNING;
                    break;
                }
            case 25 :
                {
                    retState = ALERT;
                    break;
                }
            case 35 :
                {
                    if (eventState) {
                        retState = EVENT_DOWN;
                    } else {
                        retState = NODE_DOWN;
                    }
                    break;
                }
            case 18 :
                {
                    retState = ERROR;
                    break;
                }
            case 1 :
                {
                    retState = UNMONITORED;
                    break;
                }
            default :
                {
                    throw new RuntimeException("Unknown State");
                }
        }
        return retState;
    }

    /**
     * Event-view state of one target. A group resolves through its flattened members, so a group
     * never throws VdnNotFoundException. Any other type needs its own state row or throws
     * VdnNotFoundException.
     */
    public int getTargetEventState(VxxOEMKey key, VdnTarget targetToState) throws VxxSecurityException,
            VdnNotFoundException {
        checkKey(key);
        int targetState = 0;
        if ("oracle_sysman_group".equals(targetToState.type)) {
            targetState = getGroupState(key, targetToState, true);
        } else {
            targetState = getTargetState(targetToState, true);
        }
        return (targetState);
    }

    /**
     * Uses the key's user for the location lookup and the key's locale for the "254" error text,
     * with event-view codes.
     */
    public VdnTargetState[] getTargetEventStatesByLocation( VxxOEMKey key, String targetType
                                                           ,VdnTarget whereTarget, boolean recurse)
    throws VxxSecurityException, VdnTypeException, VdnNotFoundException {
        checkKey(key);
        Locale l = VxxLocale.getLocale(key.locale);
        return ( getTargetStates(key.username, l, targetType, whereTarget, recurse, true));
    }

    /**
     * A group type returns one entry per visible group with its computed state. Any other type
     * returns every state row of that type, not filtered by user.
     */
    public VdnTargetState[] getTargetEventStatesByType(VxxOEMKey key, String targetType)
                                                          throws VxxSecurityException , VdnTypeException
    {
        checkKey(key);
        VdnTargetState[] targetStates = null;
        if ("oracle_sysman_group".equals(targetType)) {
            targetStates = getGroupStates(key, true);
        } else {
            targetStates = getTargetStates(targetType, true);
        }
        return (targetStates);
    }

    /**
     * Reads the stored string and maps it. For example, "WARNING" gives 20 with eventState true
     * and 2 with it false.
     */
    private int getTargetState(VdnTarget target, boolean eventState) throws VdnNotFoundException {
        int targetState = 0;
        String stateString = getTargetStateString(target);
        targetState = getState(stateString, eventState);
        return (targetState);
    }

    /**
     * Same as getTargetEventState but with the non-event mapping, so all active states collapse to
     * 2.
     */
    public int getTargetState(VxxOEMKey key, VdnTarget targetToState)
                              throws VxxSecurityException, VdnNotFoundException {

        checkKey(key);
        int targetState = 0;
        if ("oracle_sysman_group".equals(targetToState.type)) {
            targetState = getGroupState(key, targetToState, false);
        } else {
            targetState = getTargetState(targetToState, false);
        }
        return (targetState);
    }

    /**
     * Returns the stored state string for one target. When no row matches, VdnNotFoundException is
     * thrown from inside the try; the catch clauses only handle Vdb exceptions, so it propagates
     * after finally closes the statement and releases the session. A lost connection or SQL error
     * during the query is logged and INVALID is returned instead.
     */
    private String getTargetStateString(VdnTarget target) throws VdnNotFoundException {
        final String QUERY =
              "select state"
            + " from SMP_VDN_STATE"
            + " where (target_name = ?)"
            + " and (target_type = ?)";
        String result = INVALID;
        VdbAutoCommitSession autoSession = null;
        VdbStatement queryStatement = null;
        try {
            try {
                autoSession = sessionService.getAutoCommitSession();
            } catch (VdbLostConnectionException e) {
                MessageBundle msgBundle = new MessageBundle("Vd", Locale.getDefault());
                throw new RuntimeException(msgBundle.getMessage("280", false));
            }
            queryStatement = ((VdbSession) autoSession).createStatement(QUERY);
            queryStatement.bindParameter(target.name);
            queryStatement.bindParameter(target.type);
            VdbResultSet rs = autoSession.executeQuery(queryStatement);
            if (rs.next()) {
                result = rs.getString(rs.findColumn("STATE"));
            } else {
                VdnTarget startNotFound[];
                startNotFound = new VdnTarget[1];
                startNotFound[0] = target;
                throw new VdnNotFoundException(startNotFound);
            }
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out(lce);
            VxxtTRACE.out(lce.toString(), 16);
        } catch (VdbSQLException sqle) {
            VxxtTRACE.out(sqle);
            VxxtTRACE.out(sqle.toString(), 16);
        } finally {
            Vdb.forceStatementClose(queryStatement);
            sessionService.releaseSession(autoSession);
        }
        return result;
    }

    /**
     * States of all targets of one type found at a location, reading them in a single query with
     * an IN list. Group types, either asked for or given as the location, are rejected with
     * VdnTypeException "254" in the caller's locale. A naming-service failure returns an empty
     * array, while an empty target list throws VdnNotFoundException naming the location target.
     */
    private VdnTargetState[] getTargetStates( String user, Locale locale,
                                              String targetType, VdnTarget whereTarget,
                                              boolean recurse, boolean bEventState
                                            )
        throws VdnTypeException, VdnNotFoundException
    {

        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd",locale);

        if( ("oracle_sysman_group".equals(targetType))
          ||("oracle_sysman_group".equals(whereTarget.type))
        )
        {
            throw new VdnTypeException(msgBundle.getMessage("254",true));
        }

        VdnTargetState returnStates[] = new VdnTargetState[0];

        VdnTarget targetList[] = null;
        try
        {
            targetList =
                  m_vdn.getTargetsAtLocation( user, targetType, whereTarget, recurse);
        }
        catch (VdnException e)
        {
            VxxtTRACE.out (e);
            VxxtTRACE.out (e.toString (), 16);
            return returnStates;
        }
        if( targetList.length == 0 )
        {
            VdnTarget startNotFound[];
            startNotFound = new VdnTarget[1];
            startNotFound[0] = whereTarget;
            throw new VdnNotFoundException (startNotFound);
        }

        final String QUERY =
              "select target_name, state"
            + " from SMP_VDN_STATE"
            + " where target_type = ?"
            + " and target_name in (%s)"
            ;

         VdbAutoCommitSession  autoSession = null;
         VdbStatement          queryStatement = null;
         int currState = 0;
         Vector resultVector = new Vector();

         // names are quoted literals in the IN list, so embedded quotes are doubled
         String where_clause = "";
         for (int j=0; j<targetList.length; j++)
         {
             if (j>0) where_clause += ",";
             where_clause += "'" + String.valueOf(targetList[j].name).replace("'", "''") + "'";
         }

        try
        {
            try
            {
            	autoSession = sessionService.getAutoCommitSession();
            } catch (VdbLostConnectionException e) {
            	MessageBundle bundle = new MessageBundle("Vd", Locale.getDefault());
                throw new RuntimeException(bundle.getMessage("280", false));
            }
          VdbParamList p = new VdbParamList(); 
          p.addItem(where_clause);
          // The IN list built above is passed through VdbParamList to VdbSQLItem.doSubs to fill
          // the %s slot of QUERY. target_type is then bound as the only real parameter.
          VdbSQLItem sql = new VdbSQLItem("",QUERY);

          queryStatement = ((VdbSession) autoSession).createStatement(sql.doSubs(p));
          queryStatement.bindParameter(targetType);
          
          VdbResultSet rs = autoSession.executeQuery(queryStatement);
          VxxtTRACE.out("MBS DEBUG - getTargetStates");
          VxxtTRACE.out("targetList = "+where_clause);
          VxxtTRACE.out("targetType = "+targetType);
          int statecol = rs.findColumn("STATE");
          int namecol =rs.findColumn("TARGET_NAME");
          while( rs.next() )
          {
              currState = getState( rs.getString(statecol), bEventState );
              VdnTarget foundTarget = new VdnTarget( rs.getString(namecol) , targetType);
              resultVector.addElement( new VdnTargetState(foundTarget, currState) );
          }

          // Only currState is checked, and it holds the mapped state of the last row read, or 0
          // when no rows came back. For example, rows CLEAR then INVALID end at 0 and throw "254".
          // VdnTypeException is not caught by the Vdb catch clauses below, so it reaches the
          // caller.
          if( currState == 0 ) {
        	VxxtTRACE.out("VdnStateManagerImpl: PROBLEM: real target not in state tables!");
            throw new VdnTypeException(msgBundle.getMessage("254",true));
          }

          returnStates = new VdnTargetState[resultVector.size()];
          resultVector.copyInto(returnStates);

        } catch( VdbLostConnectionException lce ) {
            VxxtTRACE.out( lce );
            VxxtTRACE.out( lce.toString(), 16);
        } catch( VdbSQLException  sqle ) {
            VxxtTRACE.out(sqle);
            VxxtTRACE.out( sqle.toString(), 16);
        } finally {
            Vdb.forceStatementClose(queryStatement);
            sessionService.releaseSession(autoSession);
        }
        return returnStates;
    }

    /**
     * All state rows of one type, with no user or location filter. When no rows come back, or the
     * last row maps to 0, a VdnTypeException without a message is thrown. A lost connection or SQL
     * error during the query instead leaves an empty array.
     */
    private VdnTargetState[] getTargetStates(String targetType, boolean bEventState)
                             throws VdnTypeException
    {
        VdnTargetState returnStates[] = new VdnTargetState[0];


         final String QUERY =
               "select  target_name, state "
             + " from SMP_VDN_STATE "
             + " where target_type = ? "
             ;

         VdbAutoCommitSession  autoSession = null;
         VdbStatement          queryStatement = null;
         int currState = 0;
         Vector resultVector = new Vector();

        try
        {
            try
            {
                autoSession = sessionService.getAutoCommitSession();
            } catch (VdbLostConnectionException e) {
                MessageBundle msgBundle = new MessageBundle("Vd", Locale.getDefault());
                throw new RuntimeException(msgBundle.getMessage("280", false));
            }
          queryStatement = ((VdbSession) autoSession).createStatement(QUERY);
          queryStatement.bindParameter(targetType);
          VdbResultSet rs = autoSession.executeQuery(queryStatement);
          int statecol = rs.findColumn("STATE");
          int namecol =  rs.findColumn("TARGET_NAME");
          while( rs.next() )
          {
              currState = getState( rs.getString(statecol), bEventState );
              VdnTarget foundTarget = new VdnTarget( rs.getString(namecol) , targetType);
              resultVector.addElement( new VdnTargetState(foundTarget, currState) );
          }

          if( currState == 0 ) {
            throw new VdnTypeException();
          }

          returnStates = new VdnTargetState[resultVector.size()];
          resultVector.copyInto(returnStates);

        } catch( VdbLostConnectionException lce ) {
            VxxtTRACE.out( lce );
            VxxtTRACE.out( lce.toString(), 16);
        } catch( VdbSQLException  sqle ) {
            VxxtTRACE.out(sqle);
            VxxtTRACE.out( sqle.toString(), 16);
        } finally {
            Vdb.forceStatementClose(queryStatement);
            sessionService.releaseSession(autoSession);
        }
        return returnStates;
    }

    /**
     * Non-event view of getTargetEventStatesByLocation.
     */
    public VdnTargetState[] getTargetStatesByLocation( VxxOEMKey key, String targetType
                                                     , VdnTarget whereTarget, boolean recurse)
    throws VxxSecurityException, VdnTypeException, VdnNotFoundException
    {
        checkKey(key);
        Locale l = VxxLocale.getLocale(key.locale);
        return ( getTargetStates(key.username, l, targetType, whereTarget, recurse, false));
    }

    /**
     * Non-event view of getTargetEventStatesByType: groups get the highest member code, other
     * types get every row of the type.
     */
    public VdnTargetState[] getTargetStatesByType(VxxOEMKey key, String targetType)
                                                      throws VxxSecurityException , VdnTypeException
    {
        checkKey(key);
        VdnTargetState[] targetStates = null;
        if ("oracle_sysman_group".equals(targetType)) {
            targetStates = getGroupStates(key, false);
        } else {
            targetStates = getTargetStates(targetType, false);
        }
        return (targetStates);
    }

    /**
     * The domain name is stored only after the base class accepts the service. fireNotification
     * later copies it into each addressed notification.
     */
    public boolean initializeService( VxaAppServer server, String DomainName ) {
        if( !super.initializeService( server, DomainName ) ) {        	
            return false;
        }
        m_domainName = DomainName;
        return true;
    }

    /**
     * Killing does nothing beyond the normal stop, which deregisters the exported tie object.
     */
    public void killService() {
        stopService();
    }

    /**
     * Handles a node going up or down in two parts. First, every target on the node with
     * registrations is resynced from the event system, stopping at the first resync that returns
     * false. Then the rows with zero registrations are set to UNMONITORED (node up) or NODE_DOWN
     * (node down). The second update runs even when a resync failed, and the result is true only
     * if both parts returned true.
     */
    public boolean pingStateChange(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            String pingNode, boolean pingState) throws VdbSQLException, VdbLostConnectionException,
            VdbTransactionException {
        boolean status = true;
        VxxtTRACE.out("Changing node status for node " + pingNode + " to " + (pingState ? "Up" : "Down"));
        VdnTarget real_targets[] = getMonitoredTargetsAtNode(pingNode);
        if (real_targets == null) {
            return false;
        }
        if (real_targets.length > 0) {
            for (int i = 0; (i < real_targets.length) && (status == true); i++) {
                status = syncStateWithEventSystem(transSession, transaction, real_targets[i]);
            }
        }
        boolean status2 = updateUnmonitoredTargets(transSession, transaction, pingNode, pingState);
        return status & status2;
    }

    /**
     * Used when the count crosses between 0 and 1. It changes num_events by one and sets the state
     * in one UPDATE whose subquery reads the same row. Adding a registration sets the state to
     * CLEAR. Removing one writes NODE_DOWN if the current stored state is NODE_DOWN, and
     * UNMONITORED otherwise. For example, count 1 in NODE_DOWN becomes count 0 and stays
     * NODE_DOWN.
     */
    private boolean processFirstRegistration(VdbTransactionSession transSession,
            VdbReadWriteTransaction transaction, VdnTarget regTarget, boolean regFlag) throws VdbSQLException,
            VdbLostConnectionException, VdbTransactionException {
        // the operator ("+" or "-") applied to num_events follows regFlag
        final String FIRSTREGISTRATION =
              "update SMP_VDN_STATE"
            + " set (num_events, state) ="
            + " (select num_events " + (regFlag ? "+" : "-") + " 1, ?"
            + "  from SMP_VDN_STATE"
            + "  where (target_name = ?)"
            + "  and (target_type = ?))"
            + " where (target_name = ?)"
            + " and (target_type = ?)"
            ;
        boolean status = true;
        // When true, NODE_DOWN is bound instead of UNMONITORED, so removing the last registration
        // does not hide that the node is down.
        boolean set2unmonitored = false;
        if (!regFlag) {
            String prevStateStr = null;
            try {
                // The previous state comes from a separate auto-commit read, not from the
                // transaction passed in. If that read fails on the connection it returns INVALID,
                // and UNMONITORED is chosen.
                prevStateStr = getTargetStateString(regTarget);
            } catch (VdnNotFoundException e) {
            }
            set2unmonitored = (prevStateStr.equals(NODE_DOWN));
        }
        VdbStatement sqlStatement = null;
        try {
            sqlStatement = ((VdbSession) transSession).createStatement(FIRSTREGISTRATION);
            // Bind order must follow the placeholders: the new state, then name and type for the
            // subquery, then name and type for the outer WHERE.
            if (regFlag) {
                sqlStatement.bindParameter(CLEAR);
            } else {
                if (set2unmonitored) {
                    sqlStatement.bindParameter(NODE_DOWN);
                } else {
                    sqlStatement.bindParameter(UNMONITORED);
                }
            }
            sqlStatement.bindParameter(regTarget.name);
            sqlStatement.bindParameter(regTarget.type);
            sqlStatement.bindParameter(regTarget.name);
            sqlStatement.bindParameter(regTarget.type);
            transaction.executeDML(sqlStatement);
        } finally {
            Vdb.forceStatementClose(sqlStatement);
        }
        return status;
    }

    /**
     * Passes each addressed notification through unchanged.
     */
    protected VdiAddressedNotification processNotification(VdbTransactionSession transSession,
            VdbReadWriteTransaction transaction, VdiAddressedNotification newNotify)
            throws VdiNotificationException, VdbSQLException, VdbLostConnectionException,
            VdbTransactionException {
        return newNotify;
    }

    /**
     * Dispatches on the operation's type string. opRequest is cast to VdnStateOperation, so any
     * other operation class fails the cast. NewTarget inserts and then fires type 2; DeleteTarget
     * deletes and then fires type 3; ModifyTarget only fires type 6; StateChange resyncs and fires
     * type 4. Registration changes send no notification, and an unrecognised type returns false
     * with no change.
     */
    protected boolean processOperation(VdbTransactionSession transSession,
            VdbReadWriteTransaction transaction, VdiOperation opRequest) throws VdbSQLException,
            VdbLostConnectionException, VdbTransactionException {
        boolean status = false;
        VdnStateOperation stateOperation = (VdnStateOperation) opRequest;
        VdnTarget operationTarget = stateOperation.getOpTarget();
        if (stateOperation.getOpType().equals("StateChange")) {
            VxxtTRACE.out("Got STATE_CHANGE op for target " + operationTarget.name);
            status = syncStateWithEventSystem(transSession, transaction, operationTarget);
        } else if (stateOperation.getOpType().equals("NewTarget")) {
            VxxtTRACE.out("Got NEW_TARGET op for target " + operationTarget.name);
            status = addNewTarget(transSession, transaction, operationTarget);
            if (status) {
                status = fireNotification(transSession, transaction, 2,
                        operationTarget);
            }
        } else if (stateOperation.getOpType().equals("ModifyTarget")) {
            VxxtTRACE.out("Got MODIFY_TARGET op for target " + operationTarget.name);
            status = fireNotification(transSession, transaction, 6,
                    operationTarget);
        } else if (stateOperation.getOpType().equals("DeleteTarget")) {
            VxxtTRACE.out("Got DELETE_TARGET op for target " + operationTarget.name);
            status = removeTarget(transSession, transaction, operationTarget);
            if (status) {
                status = fireNotification(transSession, transaction, 3,
                        operationTarget);
            }
        } else if (stateOperation.getOpType().equals("NewEventReg")) {
            VxxtTRACE.out("Got NEW_EVENT_REG op for target " + operationTarget.name);
            status = addRegistration(transSession, transaction, operationTarget);
        } else if (stateOperation.getOpType().equals("DeleteEventReg")) {
            VxxtTRACE.out("Got DELETE_EVENT_REG op for target " + operationTarget.name);
            status = removeRegistration(transSession, transaction, operationTarget);
        }
        return status;
    }

    /**
     * Changes num_events by one for counts that do not cross 0 or 1, leaving the state string as
     * it is. For example, removing from count 3 gives 2.
     */
    private boolean processRegistration(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            VdnTarget regTarget, boolean regFlag) throws VdbSQLException, VdbLostConnectionException,
            VdbTransactionException {

        final String DOREGISTRATION =
              "update SMP_VDN_STATE"
            + " set (num_events) ="
            + " (select num_events " + (regFlag ? "+" : "-") + " 1"
            + "  from SMP_VDN_STATE"
            + "  where (target_name = ?)"
            + "  and (target_type = ?))"
            + " where (target_name = ?)"
            + " and (target_type = ?)"
            ;
        boolean status = true;
        VdbStatement sqlStatement = null;
        try {
            sqlStatement = ((VdbSession) transSession).createStatement(DOREGISTRATION);
            // Name and type are bound twice because the subquery and the outer WHERE each match
            // the same row.
            sqlStatement.bindParameter(regTarget.name);
            sqlStatement.bindParameter(regTarget.type);
            sqlStatement.bindParameter(regTarget.name);
            sqlStatement.bindParameter(regTarget.type);
            transaction.executeDML(sqlStatement);
        } finally {
            Vdb.forceStatementClose(sqlStatement);
        }
        return status;
    }

    /**
     * Inserts one subscription row per notification type for the application/user pair,
     * positionally as appname, username, type. An empty type array means types 1 to 4, so a
     * default subscriber does not receive type 6, which ModifyTarget fires. The first failure ends
     * the loop and returns false; rows inserted before it stay in the caller's transaction.
     */
    private boolean registerNotificationInterest(VdbTransactionSession transSession,
            VdbReadWriteTransaction transaction, String user, String appName, int[] notifyInterestType) {

        VxxtTRACE.out("Registering notification interest for user " + user + " on application " + appName);
        final String ADDNOTIFY = "insert into smp_vdn_notify values (?, ?, ?)";
        int eventInterestList[] = notifyInterestType;
        if (eventInterestList.length == 0) {
            eventInterestList = new int[4];
            eventInterestList[0] = 1;
            eventInterestList[1] = 2;
            eventInterestList[2] = 3;
            eventInterestList[3] = 4;
        }
        boolean status = true;
        VdbStatement sqlStatement = null;
        try {
            sqlStatement = ((VdbSession) transSession).createStatement(ADDNOTIFY);
            for (int i = 0; i < eventInterestList.length; i++) {
                // The same prepared statement is reused for every type, so old bindings are
                // cleared before each new set of three.
                sqlStatement.clearParameters();
                sqlStatement.bindParameter(appName);
                sqlStatement.bindParameter(user);
                sqlStatement.bindParameter(eventInterestList[i]);
                VxxtTRACE.out("Registering interest in type " + eventInterestList[i]);
                transaction.executeDML(sqlStatement);
            }
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            status = false;
        } catch (VdbLostConnectionException ee) {
            VxxtTRACE.out(ee);
            VxxtTRACE.out(ee.toString(), 16);
            status = false;
        } catch (VdbSQLException eee) {
            VxxtTRACE.out(eee);
            VxxtTRACE.out(eee.toString(), 16);
            status = false;
        } finally {
            Vdb.forceStatementClose(sqlStatement);
        }
        return status;
    }

    /**
     * Replaces the session's subscriptions: existing rows are deleted and the new set is inserted
     * in one transaction. If the delete reports failure, no insert is made, but the commit still
     * runs, so the subscriptions end up empty. As in the cancel method, an invalid key leaves user
     * and appname null.
     */
    public boolean registerNotificationInterest(VxxOEMKey key, int[] notifyTypes)
    throws VxxSecurityException {
        checkKey(key);
        boolean status = false;
        String user = null, appname = null;
        try {
            user = sessionService.getSessionUsername(key);
            appname = sessionService.getSessionApplicationName(key);
        } catch (VxxInvalidOEMKeyException e) {
        } catch (VdbLostConnectionException ee) {
            VxxtTRACE.out(ee);
            VxxtTRACE.out(ee.toString(), 16);
            return false;
        }
        VdbTransactionSession transSession = null;
        VdbReadWriteTransaction transaction = null;
        try {
            transSession = sessionService.getSystemTransactionSession(true);
            transaction = transSession.startReadWriteTransaction();
            status = cancelNotificationInterest(transSession, transaction, user, appname);
            if (status) {
                status = registerNotificationInterest(transSession, transaction, user, appname, notifyTypes);
            }
            transaction.executeCommit();
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            status = false;
        } catch (VdbSQLException ee) {
            VxxtTRACE.out(ee);
            VxxtTRACE.out(ee.toString(), 16);
            status = false;
        } catch (VdbLostConnectionException eee) {
            VxxtTRACE.out(eee);
            VxxtTRACE.out(eee.toString(), 16);
            status = false;
        } finally {
            Vdb.forceTransactionRollback(transaction);
            sessionService.releaseSession(transSession);
        }
        return status;
    }

    /**
     * Removes one event registration, or does nothing and returns false if the count lookup
     * failed. Counts above 1 only decrement. A count of 1 takes the first-registration path,
     * ending at 0 with UNMONITORED or NODE_DOWN. A count of 0 logs a problem and then also takes
     * that path, which writes -1.
     */
    private boolean removeRegistration(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            VdnTarget regTarget) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        boolean status = false;
        int nReg = getNumberOfRegistrations(regTarget);
        if (nReg < 0) ;
        else {
            if (nReg == 0) {
                VxxtTRACE.out("XXXXXXXXXXXXXXX MBS");
                VxxtTRACE.out("PROBLEM: tried to remove registration below zero reference count!");
                int iPLACEHOLDER = 3;
            }
            if (nReg > 1) {
                status = processRegistration(transSession, transaction, regTarget, false);
            } else {
                status = processFirstRegistration(transSession, transaction, regTarget, false);
            }
        }
        return status;
    }

    /**
     * Deletes the target's state row. The number of rows deleted is not checked, so deleting a
     * missing target still returns true; only exceptions from the delete, which propagate, stop
     * it.
     */
    private boolean removeTarget(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            VdnTarget delTarget) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        String DELTARGET =
            "delete from SMP_VDN_STATE" + " where (target_name = ?)" + " and (target_type = ?)";
        boolean status = true;
        VdbStatement sqlStatement = null;
        try {
            sqlStatement = ((VdbSession) transSession).createStatement(DELTARGET);
            sqlStatement.bindParameter(delTarget.name);
            sqlStatement.bindParameter(delTarget.type);
            transaction.executeDML(sqlStatement);
        } finally {
            Vdb.forceStatementClose(sqlStatement);
        }
        return status;
    }

    /**
     * The base class must start first, since getAppServer is only used after it succeeds. Each
     * reference is cast directly, so a service registered under "vdn" or "vde" with a different
     * class fails here with a ClassCastException.
     */
    public boolean startService() throws VxaStartupException {
        if (super.startService() == false) {
            return false;
        }
        m_vdn = (VdnTargetNamingService) getAppServer().getReference("vdn");
        m_vde = (VdeEventManagerImpl) getAppServer().getReference("vde");
        return true;
    }

    /**
     * Reports no status entries and always succeeds.
     */
    public boolean status(Locale arg0, VxaServiceStatusSeqHolder statsList) {
        statsList.value = new VxaServiceStatus[0];
        return true;
    }

    /**
     * Deregistration runs only after a successful export. A name the ORB no longer knows is
     * ignored. The fields are not cleared afterwards.
     */
    public void stopService() {
        try {
            if ((ieTieObjName_ != null) && (ieTieObj_ != null)) VxaAppServer.ORB().deregister(ieTieObjName_, ieTieObj_);
        } catch (VxxoNameNotFoundException e) {
            ;
        }
    }

    /**
     * Asks the event manager for the target's current event code, stores its text through
     * updateEventState, and then fires type 4 carrying that code as the event value. A target the
     * event manager does not know is logged and returns false with nothing written. A code missing
     * from getStateString's table throws RuntimeException.
     */
    private boolean syncStateWithEventSystem(VdbTransactionSession transSession,
            VdbReadWriteTransaction transaction, VdnTarget target) throws VdbSQLException,
            VdbLostConnectionException, VdbTransactionException {
        boolean status = false;
        try {
            int eventState = m_vde.getTargetEventState(target);
            status = updateEventState(transSession, transaction, target, eventState);
            if (status) {
                status =
                    fireNotification(transSession, transaction, 4, target,
                            eventState);
            }
        } catch (VdeTargetNotRegisteredException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
        }
        return status;
    }

    /**
     * Runs one operation in its own transaction and commits, even when processOperation returned
     * false. Setting the transaction to null after commit means the rollback in finally gets null
     * on the success path.
     */
    public boolean testOperation(String opType, VdnTarget opTarget) {
        VdbTransactionSession transSession = null;
        VdbReadWriteTransaction transaction = null;
        boolean status;
        {
            try {
                transSession = sessionService.getSystemTransactionSession(true);
                transaction = transSession.startReadWriteTransaction();
                status = processOperation(transSession, transaction, new VdnStateOperation(opType, opTarget));
                transaction.executeCommit();
                transaction = null;
            } catch (VdbTransactionException e) {
                VxxtTRACE.out(e);
                VxxtTRACE.out(e.toString(), 16);
                status = false;
            } catch (VdbSQLException ee) {
                VxxtTRACE.out(ee);
                VxxtTRACE.out(ee.toString(), 16);
                status = false;
            } catch (VdbLostConnectionException eee) {
                VxxtTRACE.out(eee);
                VxxtTRACE.out(eee.toString(), 16);
                status = false;
            } finally {
                Vdb.forceTransactionRollback(transaction);
                sessionService.releaseSession(transSession);
            }
        }
        return status;
    }

    /**
     * Same pattern as testOperation for a node ping, but the transaction reference is kept after
     * commit and passed to forceTransactionRollback in finally.
     */
    public boolean testPing(String pingNode, boolean pingState) {
        VdbTransactionSession transSession = null;
        VdbReadWriteTransaction transaction = null;
        boolean status;
        {
            try {
                transSession = sessionService.getSystemTransactionSession(true);
                transaction = transSession.startReadWriteTransaction();
                status = pingStateChange(transSession, transaction, pingNode, pingState);
                transaction.executeCommit();
            } catch (VdbTransactionException e) {
                VxxtTRACE.out(e);
                VxxtTRACE.out(e.toString(), 16);
                status = false;
            } catch (VdbSQLException ee) {
                VxxtTRACE.out(ee);
                VxxtTRACE.out(ee.toString(), 16);
                status = false;
            } catch (VdbLostConnectionException eee) {
                VxxtTRACE.out(eee);
                VxxtTRACE.out(eee.toString(), 16);
                status = false;
            } finally {
                Vdb.forceTransactionRollback(transaction);
                sessionService.releaseSession(transSession);
            }
        }
        return status;
    }

    /**
     * Writes the event-view string for the code, so 35 is stored as EVENT_DOWN rather than
     * NODE_DOWN. For example, 20 is stored as WARNING. The affected row count is not checked.
     */
    private boolean updateEventState(VdbTransactionSession transSession, VdbReadWriteTransaction transaction,
            VdnTarget currentTarget, int targetEventState) throws VdbSQLException, VdbLostConnectionException,
            VdbTransactionException {
        final String UPDATETARGETEVENTSTATE =
              "update SMP_VDN_STATE"
            + " set state = ?"
            + " where (target_name = ?)"
            + " and (target_type = ?)"
            ;
        boolean status = true;
        VdbStatement sqlStatement = null;
        try {
            sqlStatement = ((VdbSession) transSession).createStatement(UPDATETARGETEVENTSTATE);
            sqlStatement.bindParameter(getStateString(targetEventState, true));
            sqlStatement.bindParameter(currentTarget.name);
            sqlStatement.bindParameter(currentTarget.type);
            transaction.executeDML(sqlStatement);
        } finally {
            Vdb.forceStatementClose(sqlStatement);
        }
        return status;
    }

    /**
     * Touches only rows on the node with zero registrations; registered rows get their state from
     * the event system in pingStateChange. For example, on node down a row with count 0 becomes
     * NODE_DOWN, while a row with count 2 is left to the resync.
     */
    private boolean updateUnmonitoredTargets(VdbTransactionSession transSession,
            VdbReadWriteTransaction transaction, String updateNode, boolean upOrDown) throws VdbSQLException,
            VdbLostConnectionException, VdbTransactionException {
        final String UPDATEUNMONITORED =
              "update SMP_VDN_STATE"
            + " set state = ?"
            + " where (node = ?)"
            + " and (num_events = 0)"
            ;
        boolean status = true;
        VdbStatement sqlStatement = null;
        try {
            sqlStatement = ((VdbSession) transSession).createStatement(UPDATEUNMONITORED);
            if (upOrDown) {
                sqlStatement.bindParameter(UNMONITORED);
            } else {
                sqlStatement.bindParameter(NODE_DOWN);
            }
            sqlStatement.bindParameter(updateNode);
            transaction.executeDML(sqlStatement);
        } finally {
            Vdb.forceStatementClose(sqlStatement);
        }
        return status;
    }
}
