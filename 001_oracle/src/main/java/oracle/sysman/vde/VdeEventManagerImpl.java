package oracle.sysman.vde;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdj.VdjJobManagerImpl;
import oracle.sysman.vdm.VdmNotificationManager;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnStateManagerImpl;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetNamingService;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTargetRemovedInterface;
import oracle.sysman.vdn.VdnTargetState;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vdu.VduPrincipalCreationException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vdu.VduReassignmentException;
import oracle.sysman.vdu.VduReassignmentFailure;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;
import oracle.sysman.vxx.vxxx.VxxxLatch;
import oracle.sysman.vxx.vxxx.VxxxUtility;

/**
 * Serves as the service object and, wrapped in _tie_VdeEventManager by exportServices, as the
 * exported manager; the two listener interfaces receive the callbacks that startService subscribes
 * to under "vde".
 */
public class VdeEventManagerImpl extends VdiManagerImpl
    implements
    VdeEventManagerOperations,
    VduPrincipalStatusInterface,
    VdnTargetRemovedInterface
{
    /**
     * Assigned in initializeService and read only for the active-pane row fetch size in the two
     * registered-event summaries; every other lookup goes through myAppServer.
     */
    private VxaAppServer                  m_appServer        = null;

    // exported tie object and its registration name
    private _tie_VdeEventManager          m_tieObj           = null;
    /**
     * Set only when the ORB registration in exportServices succeeds; stopService deregisters the
     * tie only when both this name and m_tieObj are non-null.
     */
    private VxxoName                      m_mngrName         = null;
    // default locale
    private Locale                        myLocale           = Locale.getDefault();
    /**
     * Created in initializeService with this manager and returned by getEventRemovalHandler, so it
     * is null until initialization has run.
     */
    private VdeEventRemovalHandler        myEventRemovalHandler = null;
    /**
     * Created with the manager and destroyed in stopService; no other method in this class touches
     * it.
     */
    private VxxxLatch                     nodeUpDownOccurLatch=new VxxxLatch ();
    // Constant to indicate an invalid threshold association
    private final static int              INVALID_THRESHOLD_ASSOC       = -1;
    // To hold the service domain
    private String                        m_domain           = null;
    // The message bundle
    private MessageBundle                 vdMsgBundle        = MessageBundle
                                                                     .getMessageBundle(
                                                                             "Vd",
                                                                             myLocale);
    // CORBA tie object of the occurrence server
    private VdeEventOccurrenceServer      occurrenceServer   = null;
    // Empty string list
    final static String[]                 EMPTY_STRING_LIST  = new String[0];
    
    // CRS substitutions for superusers and for ordinary users
    private String[]                      suSubs             = new String[]
                                                                     { "SMP_VDE_EVENT", "1=1" };
    /**
     * Superusers get suSubs, the SMP_VDE_EVENT view with the always-true condition "1=1", and no
     * bind values; everyone else gets userSubs, the SMP_VIEW_VDE_PRIV_EVENT view whose condition
     * compares principal_name with one placeholder, case-insensitively. getCrsSubs picks the pair
     * and supplies the username as that placeholder's value. Callers receive these arrays
     * themselves, so they must only read them.
     */
    private String[]                      userSubs           = new String[]
                                                                     { "SMP_VIEW_VDE_PRIV_EVENT",
            " upper(principal_name)=upper(?) " };

    public void acknowledgeEventOccurrences(VxxOEMKey userKey,
        VdiObjectExecID[] occIDs) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteAckException,
        VdeInternalException {
        VxxtTRACE
                .out("Entering VdeEventManagerImpl.acknowledgeEventOccurrences");

        // All the work happens in VdeAcknowledgeOccurrencesCmd, which receives this manager; any
        // exception it throws passes straight through, so the leaving trace is written only on
        // success.
        new VdeAcknowledgeOccurrencesCmd(userKey, occIDs, this).execute();

        VxxtTRACE
                .out("Leaving VdeEventManagerImpl.acknowledgeEventOccurrences");
    }

    /**
     * Appends the common metric conditions to the query and binds their values.
     */
    private VdbStatement addMetricParamsAndBind(VxxOEMKey userKey,
        StringBuffer sqlBuf, VdeDiagMetric metric, VdbAutoCommitSession autoCmm)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {
        // The caller has already written "t.Metric_ID = ?" into sqlBuf, so the metric ID is always
        // the first bind. Each optional clause is appended only when its field is non-empty, and
        // the binds further down repeat the same tests in the same order so placeholders and
        // values stay aligned. With data source "db1" a row matches when its data source is db1 or
        // "*". strDataSource must not be null, since length() is called on it.
        if (metric.strDataSource.length() > 0) {
            sqlBuf.append("and t.Datasource in (?, '*') "); // always look for
                                                            // '*' as well
        }
        // Target and type are compared in lower case on both sides: the columns through lower()
        // here and the values through toLowerCase() at the bind, so a metric target "Host1"
        // matches a stored "HOST1". An empty strTarget omits the clause and its two binds
        // together.
        if (metric.strTarget.length() > 0)
            sqlBuf
                    .append("and lower(t.Target_Name) = ? and lower(t.Target_Type) = ?");
        // A non-null key restricts the rows to thresholds associated with the caller's principal,
        // found by lower-cased name to match the lower-cased username bound last.
        // getAssociatedThresholds and getThresholdsByState pass null in their all-users mode,
        // which leaves this restriction off.
        if (userKey != null)
            sqlBuf
                    .append(
                            " and t.ID in (select ID from SMP_VDE_THRESHOLD_ASSOC ")
                    .append(
                            "where PRINCIPAL_ID = (select PRINCIPAL_ID from SMP_VDU_PRINCIPALS_TABLE ")
                    .append("where lower(PRINCIPAL_NAME) = ?))");

        // The statement is created on the caller's auto-commit session and returned unexecuted;
        // the caller runs it and must close it, which each caller here does with
        // Vdb.forceStatementClose in its finally block. Example: data source "db1", empty target
        // and a non-null key give the binds metric ID, "db1", lower-cased username.
        VdbStatement statement = autoCmm.createStatement(sqlBuf.toString());
        statement.clearParameters();
        statement.bindParameter(metric.strMetricID);
        if (metric.strDataSource.length() > 0) {
            statement.bindParameter(metric.strDataSource);
        }
        if (metric.strTarget.length() > 0) {
            statement.bindParameter(metric.strTarget.toLowerCase());
            statement.bindParameter(metric.strTargetType.toLowerCase());
        }
        if (userKey != null) {
            statement.bindParameter(userKey.username.toLowerCase());
        }
        return statement;
    }

    public void assignEventOccurrences(VxxOEMKey userKey,
        VdiObjectExecID[] occIDs, String assignedTo)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteAssignmentException,
        VdeInternalException {
        VxxtTRACE.out("Entering VdeEventManagerImpl.assignEventOccurrences");

        // Hands the occurrence IDs and the assignee to VdeAssignOccurrencesCmd; exceptions
        // propagate unchanged and only entry and exit are traced here.
        new VdeAssignOccurrencesCmd(userKey, occIDs, assignedTo, this)
                .execute();

        VxxtTRACE.out("Leaving VdeEventManagerImpl.assignEventOccurrences");
    }

    /**
     * Refuses target removal while events are active on it. Every active event found contributes
     * one "1509" entry formatted from its NAME and OWNER; if there is at least one, the entries
     * are comma-joined into message "1508" with the target name and type and thrown as a
     * single-reason VdnTargetRemovalException. With no rows it returns normally. It runs in the
     * caller's transaction and commits nothing.
     */
    private void checkForActiveEventsOnTarget(Locale aLocale,
        VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction,
        VdnTarget deregDetails) throws VdnTargetRemovalException {
        VxxtTRACE.out("Vde - Request to remove service: "
                + deregDetails.type + "/" + deregDetails.name, 2);
        // The bundle is fetched for the locale passed in by targetRemoved rather than the default
        // locale held in vdMsgBundle, so the refusal text comes back in that caller's language.
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd",
                aLocale);
        VdbStatement statement = null;
        try {
            statement = vdbTransactionSession
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "GetActiveEventsForTarget").getStatement());
            statement.bindParameter(deregDetails.type);
            statement.bindParameter(deregDetails.name);

            VdbResultSet events = vdbReadWriteTransaction
                    .executeQuery(statement);

            // First build up a Vector of event details strings
            Vector eventVec = new Vector();

            // Get the error message formatter
            String fmt = msgBundle.getMessage("1509", false);
            // One inserts array is reused for every row; MessageFormat.format copies the values
            // into the formatted string at once, so reusing it does not disturb earlier entries.
            Object[] inserts = new Object[2];

            while (events.next()) {
                inserts[0] = events.getString(events.findColumn("NAME"));
                inserts[1] = events.getString(events.findColumn("OWNER"));
                String eventString = MessageFormat.format(fmt, inserts);

                eventVec.addElement(eventString);
            }

            // Example: two active events, "cpu" owned by owner1 and "disk" owned by owner2, give
            // two formatted entries, joined by VxxxUtility.commaSeparate and passed as argument 0
            // of the "1508" text, with the target name as argument 1 and the type as argument 2.
            if (eventVec.size() != 0) {
                String[] inserts1 = new String[3];
                // Build up a comma separated list of all the event details
                inserts1[0] = VxxxUtility.commaSeparate(eventVec);

                inserts1[1] = deregDetails.name;
                inserts1[2] = deregDetails.type;

                fmt = msgBundle.getMessage("1508", false);
                fmt = MessageFormat.format(fmt, inserts1);

                VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
                reasons[0] = new VdnTargetRemovalExceptionReason(fmt,
                        null, null, null);

                throw new VdnTargetRemovalException(reasons);
            }

        } catch (VdbSQLException e) {
            // Each database failure is traced at level 16 and rethrown as a removal exception
            // carrying only the original reason text, because targetRemoved, the only caller, may
            // throw nothing but VdnTargetRemovalException.
            VxxtTRACE.out(e.toString(), 16);

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(
                    e.reason, null, null, null);

            throw new VdnTargetRemovalException(reasons);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(
                    e.reason, null, null, null);

            throw new VdnTargetRemovalException(reasons);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e.toString(), 16);

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(
                    e.reason, null, null, null);

            throw new VdnTargetRemovalException(reasons);
        } finally {
            // Closes the statement whether the check passed, found active events or failed.
            Vdb.forceStatementClose(statement);
        }
    }

    /**
     * Clean up the threshold repository
     */
    private void cleanupThresholdRepository(VdbAutoCommitSession autoSession)
        throws VdbSQLException {
        VdbStatement stmt = null;

        try {
            // Runs the "cleanupThresholdRepository" item through executeQuery on the session the
            // caller passes in; the public getThresholds calls it once, after deleting the
            // caller's associations to every failed or deregistered threshold it collected.
            stmt = autoSession
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "cleanupThresholdRepository").getStatement());

            autoSession.executeQuery(stmt);

        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            // A lost connection becomes an unchecked RuntimeException, while an SQL error below
            // keeps its checked type; both are traced and printed first.
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } finally {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * Cleanup diagnostics thresholds on system wide principal deletion
     */
    private void cleanupThresholdsOnPrincipalDelete(
        VdbTransactionSession session, VdbReadWriteTransaction trans,
        String principalName) throws VdbLostConnectionException,
        VdbSQLException, VdbTransactionException {
        VxxtTRACE
                .out("Entering VdeEventManagerImpl.cleanupThresholdsOnPrincipalDelete");
        VdbStatement statement = null;

        // Runs "cleanupThresholdsOnPrincipalDelete" with the principal name bound once, inside the
        // caller's transaction; nothing is committed here, so if the principal deletion is rolled
        // back the threshold cleanup is rolled back with it. principalDeleted is the only caller.
        try {
            // remove the thresholds and associations of that principal name
            statement = session
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "cleanupThresholdsOnPrincipalDelete").getStatement());
            statement.clearParameters();
            statement.bindParameter(principalName);
            trans.executeQuery(statement);
            // Closing and nulling on success leaves the finally block nothing to do; when an
            // exception interrupts, the statement is still open and forceStatementClose closes it.
            // The same pattern recurs throughout this class.
            statement.close();
            statement = null;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } finally {
            Vdb.forceStatementClose(statement);
        }

        VxxtTRACE
                .out("Leaving VdeEventManagerImpl.cleanupThresholdsOnPrincipalDelete");
    }

    /*
     * VDE interface implementation
     */

    public void clearAllHistory(VxxOEMKey userKey)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteRemovalException,
        VdeInternalException {
        VxxtTRACE.out("Entering VdeEventManagerImpl.clearAllHistory");

        try {
            // Clears the caller's whole history through VdeClearHistoryCmd; only SQL failures are
            // intercepted, and only to trace their reason and print the stack before rethrowing
            // the same exception.
            new VdeClearHistoryCmd(userKey, this).execute();
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.reason, 16);
            e.printStackTrace();
            throw e;
        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.clearAllHistory");
    }

    public void clearHistory(VxxOEMKey userKey, VdiObjectExecID[] occIDs)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteRemovalException,
        VdeInternalException {
        VxxtTRACE.out("Entering VdeEventManagerImpl.clearHistory");

        try {
            // Same as clearAllHistory but limited to the given occurrence IDs, through
            // VdeClearHistorySubsetCmd.
            new VdeClearHistorySubsetCmd(userKey, occIDs, this).execute();
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.reason, 16);
            e.printStackTrace();
            throw e;
        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.clearHistory");
    }

    /**
     * Reads message "1510" of the "Vd" bundle fresh for the requested locale on every call,
     * instead of using the default-locale vdMsgBundle field.
     */
    public String displayableName(Locale locale) {
        return MessageBundle.getMessageBundle("Vd", locale).getMessage("1510",
                false);
    }

    // export the service
    public boolean exportServices() {
        // Wraps this manager in a tie object and registers it with the ORB under "VDE". Any
        // exception is printed and false returned; if registration threw, m_tieObj may be set
        // while m_mngrName stays null, and stopService then skips deregistration.
        try {
            // create the tie object and register it
            m_tieObj = new _tie_VdeEventManager(this);
            m_mngrName = VxaAppServer.ORB().register("VDE", m_tieObj);
            return true;
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return false;
    }

    /**
     * Variant for callers that already hold a transaction: the command is built with their session
     * and transaction, so the removals become part of that unit of work. The final true requests
     * forced removal, and the catch below discards VdeOccurrenceExistsException, so the method
     * returns normally in that case.
     */
    public void forceRemoveActiveEvents(VdbTransactionSession session,
        VdbReadWriteTransaction trans, VxxOEMKey userKey,
        VdiObjectInstID[] occIDs) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteRemovalException,
        VdeInternalException {

        VxxtTRACE
                .out("Entering VdeEventManagerImpl.forceRemoveActiveEvents");
        VdeRemoveActiveEventsCmd cmd = new VdeRemoveActiveEventsCmd(
                session, trans, occIDs, userKey, m_domain, this, true);

        try {
            cmd.execute();
        } catch (VdeOccurrenceExistsException e) {
            // should never get this since the removal is forced
        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.forceRemoveActiveEvents");
    }

    /**
     * Same forced removal, but the command is built without a caller session or transaction;
     * m_domain, passed to it, is set by initializeService.
     */
    public void forceRemoveActiveEvents(VxxOEMKey userKey,
        VdiObjectInstID[] occIDs) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteRemovalException,
        VdeInternalException {

        VxxtTRACE
                .out("Entering VdeEventManagerImpl.forceRemoveActiveEvents");
        VdeRemoveActiveEventsCmd cmd = new VdeRemoveActiveEventsCmd(
                occIDs, userKey, m_domain, this, true);

        try {
            cmd.execute();
        } catch (VdeOccurrenceExistsException e) {
            // should never get this since the removal is forced
        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.forceRemoveActiveEvents");
    }

    /**
     * Forced removal of the named owners' events against every target through
     * VdeRemActEvtAgainstAllTargetsCmd. Unlike the two forceRemoveActiveEvents overloads, an
     * occurrence-exists exception here is not discarded but becomes a RuntimeException.
     */
    public void forceRemoveActiveEventsAgainstAllTargets(VxxOEMKey userKey,
        String[] evtOwnerName) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteRemovalException,
        VdeInternalException {
        VxxtTRACE.out(
                "VdeEventManagerImpl.forceRemoveActiveEventsAgainstAllTargets: IN for session id: "
                        + userKey.sessionId + ", user name: "
                        + userKey.username);

        VdeRemActEvtAgainstAllTargetsCmd cmd = new VdeRemActEvtAgainstAllTargetsCmd(
                evtOwnerName, userKey, m_domain, this, true);

        try {
            cmd.execute();
        } catch (VdeOccurrenceExistsException e) {
            // should never get this since the removal is forced
            throw new RuntimeException(
                    "VdeOccurrenceExistsException occurred in VdeEventManagerImpl.forceRemoveActiveEventsAgainstAllTargets");
        }

        VxxtTRACE.out(
                "VdeEventManagerImpl.forceRemoveActiveEventsAgainstAllTargets: OUT for session id: "
                        + userKey.sessionId + ", user name: "
                        + userKey.username);
    }

    // Removes any active events that have been registered on the node when
    // forced removal of the node is enabled.
    private void forceRemoveEventsOnNode(Locale aLocale,
        VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction,
        VdnTarget deregDetails, Vector eventOwnerNames)
        throws VdnTargetRemovalException {
        // Called from targetRemoved when checkEventsExist is true. For each event registered
        // against the node it marks the event target as pending deregistration, then runs the
        // deregistration command directly inside the same transaction. Any database failure
        // becomes a VdnTargetRemovalException, which also stops targetRemoved before thresholds
        // are removed.
        VxxtTRACE.out("VDE: IN forceRemoveEventsOnNode");
        VdbStatement internalQueryStmt = null;
        VdbStatement statement = null;
        VdeDeRegisterEventTargetCmd deregCmd = null;
        // Lower-cased once: the same string is the query bind and the node field of every
        // deregistration operation built below.
        String lcNodeName = deregDetails.name.toLowerCase();

        try {
            internalQueryStmt = vdbTransactionSession
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "GetRegisteredEventsOnNode").getStatement());
            internalQueryStmt.bindParameter(lcNodeName);
            VdbResultSet targetevents = vdbReadWriteTransaction
                    .executeQuery(internalQueryStmt);
            // Column positions are resolved once before the loop instead of once per row.
            int eventIdCol = targetevents.findColumn("EVENT_ID");
            int ownerCol = targetevents.findColumn("OWNER");
            int nameCol = targetevents.findColumn("TARGET_NAME");
            int typeCol = targetevents.findColumn("TARGET_TYPE");

            while (targetevents.next()) {
                int eventId = targetevents.getInt(eventIdCol);
                String owner = targetevents.getString(ownerCol);
                String targetName = targetevents.getString(nameCol);
                String targetType = targetevents.getString(typeCol);
                VxxtTRACE.out("Removing event " + eventId + " On "
                        + targetName);
                // A fresh statement per row, closed and nulled at the end of the iteration, so
                // only the outer query statement stays open across rows; if a row fails, the
                // finally block closes whichever of the two is still open.
                statement = vdbTransactionSession
                        .createStatement(VdeEventImpl.sqlList.getSQLItem(
                                "MarkAnEventTargetAsPendingDeregister")
                                .getStatement());
                statement.bindParameter(eventId); // EVENT_ID
                statement.bindParameter(targetName); // TARGET_NAME
                statement.bindParameter(targetType); // TARGET_TYPE
                vdbReadWriteTransaction.executeDML(statement);
                statement.close();
                statement = null;
                // Builds the same kind of operation that processOperation routes on subtype "2" to
                // VdeDeRegisterEventTargetCmd, with the target encoded as "name|type". Example:
                // event 17 on target "db1" of type "t", owned by "owner1", on node "host1" gives
                // 17, "EVENT", "2", "db1|t", "host1", "owner1".
                VdiOperation szOp = new VdiOperation(eventId, "EVENT",
                        "2",
                        targetName + "|" + targetType, lcNodeName, owner);
                // Constructed with the caller's session and transaction, false, and the
                // eventOwnerNames vector received from targetRemoved, and executed at once, so its
                // changes belong to the removal transaction.
                deregCmd = new VdeDeRegisterEventTargetCmd(
                        vdbTransactionSession, vdbReadWriteTransaction,
                        szOp, this, false, eventOwnerNames);
                deregCmd.execute();
            }
            internalQueryStmt.close();
            internalQueryStmt = null;

        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(
                    e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(
                    e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(
                    e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);
        } finally {
            Vdb.forceStatementClose(internalQueryStmt);
            Vdb.forceStatementClose(statement);
        }
        VxxtTRACE.out("VDE: OUT forceRemoveEventsOnNode");
    }

    /**
     * Only editable == true performs a lookup, through
     * VdiMasAgentObjectImpl.getNotificationAddresses with filtering off; any other call is traced
     * at level 16 with a stack dump and returns an empty array, not null.
     * updateOccurrenceForDelete uses this overload with true.
     */
    VdiAddress[] getAddresses(VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction, VduEMOID objectOID,
        boolean editable) throws VdbSQLException, VdbTransactionException,
        VdbLostConnectionException {
        VxxtTRACE.out("Entering VdeEventManagerImpl.getAddresses");

        VdiAddress[] addresses = new VdiAddress[0];

        if (editable == true) {
            addresses = VdiMasAgentObjectImpl.getNotificationAddresses(
                    vdbTransactionSession, vdbReadWriteTransaction,
                    myAppServer, objectOID, false);

        } else {
            VxxtTRACE
                    .out("VDE : VdeEventManagerImpl.getAddresses() called with wrong arguments",
                            16);
            // dump the stack
            Thread.currentThread().dumpStack();
        }

        VxxtTRACE.out("Number of addresses = " + addresses.length);
        VxxtTRACE.out("Leaving VdeEventManagerImpl.getAddresses");

        return addresses;
    }

    /**
     * For an active occurrence the address lookup is never filtered. For an inactive one an
     * EnhancedNotificationFilter with every mask bit set decides from the value 2 and the owning
     * target's flags, and the answer of isFilterOn becomes the filtered argument of the lookup.
     */
    VdiAddress[] getAddresses(VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction,
        VduEMOID objectOID, boolean active, int owningTargetFlags)
        throws VdbSQLException, VdbTransactionException,
        VdbLostConnectionException {
        VxxtTRACE.out("Entering VdeEventManagerImpl.getAddresses");

        boolean filtered = false;

        if (active == false) {
            EnhancedNotificationFilter filter = new EnhancedNotificationFilter();

            filter.setMask(0xFFFFFFFF);

            // See if we need to filter
            if (filter.isFilterOn(2, owningTargetFlags))
                filtered = true;
        }

        VdiAddress[] addresses = VdiMasAgentObjectImpl.getNotificationAddresses(
                vdbTransactionSession, vdbReadWriteTransaction, myAppServer,
                objectOID, filtered);

        VxxtTRACE.out("Number of addresses = " + addresses.length);
        VxxtTRACE.out("Leaving VdeEventManagerImpl.getAddresses");

        return addresses;
    }

    /**
     * Service lookups by registration name on the app server; the cast throws ClassCastException
     * if a different type is held under that name. The other getters below follow the same pattern
     * with their own names.
     */
    VdgAgentGatewayImpl getAgentGateway() {
        return (VdgAgentGatewayImpl) myAppServer.getReference("vdgGateway");
    }

    /**
     * Fetches notification details with the value 2 through the notification manager and ties the
     * cached result to the caller's key. ok is set only after registerResource succeeds; if the
     * key is invalid, handleInvalidOEMKeyException throws VxxSecurityException and the finally
     * block releases the result so nothing stays held on the server.
     */
    public VdbCachedResultSet getAllNotificationDetails(
        VxxOEMKey vxxOEMKey) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException {
        VdbCachedResultSet ret = null;
        boolean ok = false;

        try {
            ret = getNotificationManager()
                    .getAllNotificationDetails(2, vxxOEMKey);
            registerResource(vxxOEMKey, ret);
            ok = true;
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, vxxOEMKey);
        } finally {
            if ((!ok) && (ret != null)) {
                ret.release();
            }
        }

        return ret;
    }

    /**
     * Returns state-64 thresholds of the metric whose event the caller may view, with the owner
     * taken from the joined event row. With principalTreshold true the rows are limited to the
     * caller's own associations and the first row whose data source is not "*" is returned alone;
     * otherwise every viewable row is returned. An unviewable row is dropped in the all-users
     * mode, but in the caller's mode it is kept, marked 0x80 with 0x40 cleared, and its
     * association is deleted at once. An empty array, not null, means nothing matched.
     */
    private VdeDiagThreshold[] getAssociatedThresholds(
        VxxOEMKey userKey, VdeDiagMetric metric,
        VdbAutoCommitSession autoCmm, boolean principalTreshold)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {
        Vector thresholdVec = new Vector(10);
        VdeDiagThreshold[] sz1ThresholdArr = new VdeDiagThreshold[0];
        Object tmp = null;
        VdeDiagThreshold defEvent = null;
        boolean addThreshold = true;

        VdbStatement stmt = null;
        StringBuffer sqlBuf = new StringBuffer(
                "select t.State, t.Event_ID, t.Test_ID, t.Alert_Threshold, ");
        sqlBuf
                .append("t.Warning_Threshold, t.Comp_Operation, t.ID, e.Owner, t.DataSource ");
        sqlBuf
                .append("from SMP_VDE_METRIC_THRESHOLDS t, SMP_VDE_EVENT e ");
        sqlBuf.append("where t.Metric_ID = ? and t.Event_ID = e.ID ");
        // The state is appended as a literal rather than bound, so the only placeholders are the
        // metric ID and those added by addMetricParamsAndBind.
        sqlBuf.append("and t.State = ").append(64).append(" ");

        try {
            // The user key is passed on only in the caller's mode; null drops the association
            // subquery so all users' rows are read.
            stmt = addMetricParamsAndBind(
                    principalTreshold == true ? userKey : null, sqlBuf,
                    metric, autoCmm);

            VdbResultSet events = autoCmm.executeQuery(stmt);
            while (events.next()) {
                addThreshold = true;

                VdeDiagThreshold threshold = null;
                int nState = events.getInt(events.findColumn("STATE"));
                int eventId = events
                        .getInt(events.findColumn("EVENT_ID"));
                int nTestId = events.getInt(events
                        .findColumn("TEST_ID"));
                String strAlert = events.getString(events
                        .findColumn("ALERT_THRESHOLD"));
                String strWarn = events.getString(events
                        .findColumn("WARNING_THRESHOLD"));
                int nCompOps = events.getInt(events
                        .findColumn("COMP_OPERATION"));
                int thresholdId = events.getInt(events
                        .findColumn("ID"));
                String eventOwner = events.getString(events
                        .findColumn("OWNER"));
                String strDataSource = events.getString(events
                        .findColumn("DATASOURCE"));

                // Derived flags are ORed onto the stored state: 2 when an alert threshold exists,
                // 4 when a warning threshold exists, 8 when the row's data source is "*". Example:
                // stored 64 with both thresholds on a "*" row gives 64|2|4|8 = 78. Missing
                // thresholds become empty strings.
                if (strAlert == null)
                    strAlert = "";
                else
                    nState |= 2;

                if (strWarn == null)
                    strWarn = "";
                else
                    nState |= 4;

                if (strDataSource.compareTo("*") == 0)
                    nState |= 8;

                threshold = new VdeDiagThreshold(nState, eventId,
                        nTestId, eventOwner, strAlert, strWarn, nCompOps);

                // VIEW access to the owning event is checked per row through isAuthorized, which
                // answers false rather than throwing when the event, the principal or the key is
                // not accepted.
                if (!isAuthorized(userKey, new VduEMOID(
                        "EVENT", eventOwner,
                        new Integer(eventId).toString()), "VIEW")) {
                    if (principalTreshold == true) {
                        // mark it as no longer accessible and drop the user's association
                        threshold.nState |= 0x80;
                        threshold.nState &= ~0x40;
                        // removeThreshold opens its own auto-commit session, so this deletion is
                        // not part of autoCmm's work even though the surrounding method only
                        // reads.
                        removeThreshold(userKey, thresholdId, true);
                    } else {
                        addThreshold = false;
                    }
                }

                if (addThreshold == false)
                    continue;
                thresholdVec.addElement(threshold);
                // Example: the caller's associations "*" and "db1" are read in that order; "*" is
                // added, "db1" is added and chosen, and the loop stops, so the caller gets only
                // the "db1" entry. The query has no ORDER BY, so the row order is whatever the
                // database returns.
                if (principalTreshold == true
                        && strDataSource.compareTo("*") != 0) {
                    // a data source specific association wins
                    defEvent = threshold;
                    break;
                }
            }
            //
            // if preferences was found then
            if (thresholdVec.size() > 0) {
                // defEvent takes precedence over everything collected before it, so the returned
                // array then holds exactly one element.
                if (defEvent != null) {
                    sz1ThresholdArr = new VdeDiagThreshold[1];
                    sz1ThresholdArr[0] = defEvent;
                    return sz1ThresholdArr;
                }
                sz1ThresholdArr = new VdeDiagThreshold[thresholdVec
                        .size()];
                thresholdVec.copyInto(sz1ThresholdArr);
            }

        } finally {
            Vdb.forceStatementClose(stmt);
        }
        return sz1ThresholdArr;
    }

    /**
     * Chooses the CRS substitutions for the user and stores the matching
     * bind values in vtrCRSsubs[0].
     */
    private String[] getCrsSubs(VxxOEMKey userKey, String[][] vtrCRSsubs)
        throws VdbSQLException, VdbLostConnectionException,
        VxxInvalidOEMKeyException {
        // isSuperUser runs on every call, so an invalid key surfaces here as
        // VxxInvalidOEMKeyException, which each public caller turns into a security exception
        // through handleInvalidOEMKeyException.
        boolean isSuperUser = getSessionService().isSuperUser(userKey);
        String[] crsSubs = null;
        String[] bindStrings = null;
        // Example: superuser gets suSubs and vtrCRSsubs[0] = EMPTY_STRING_LIST; user "u1" gets
        // userSubs and vtrCRSsubs[0] = {"u1"}. The holder's previous content is simply replaced.
        if (isSuperUser) {
            crsSubs = suSubs;
            bindStrings = EMPTY_STRING_LIST;
        } else {
            crsSubs = userSubs;
            bindStrings = new String[] { userKey.username };
        }
        vtrCRSsubs[0] = bindStrings;
        return crsSubs;
    }

    /**
     * Domain saved by initializeService; null before it has run.
     */
    String getDomainName() {
        return m_domain;
    }

    /**
     * The numeric occurrence ID is turned into its decimal string and resolved by the String
     * overload.
     */
    VduEMOID getEventForOccurrence(int nextEventOccurID,
        VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction)
        throws VdeEventNotExistsException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {
        return getEventForOccurrence(String.valueOf(nextEventOccurID),
                vdbTransactionSession, vdbReadWriteTransaction);
    }

    /**
     * Resolves the owning event of an occurrence within the caller's transaction. occIds is bound
     * as one parameter value, not pasted into the text. Only the first row is used, giving an
     * EVENT OID from its OWNER and ID columns; no row raises VdeEventNotExistsException, and the
     * finally block closes the statement in that case.
     */
    VduEMOID getEventForOccurrence(String occIds,
        VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction)
        throws VdeEventNotExistsException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {
        VdbStatement statement = null;
        VduEMOID event = null;

        try {
            statement = vdbTransactionSession
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "GetEventForOccurrence").getStatement());
            statement.clearParameters();
            statement.bindParameter(occIds);

            VdbResultSet rs = vdbReadWriteTransaction
                    .executeQuery(statement);

            if (rs.next()) {
                event = new VduEMOID("EVENT", rs.getString(rs.findColumn("OWNER")), rs.getString(rs.findColumn("ID")));
            } else {
                throw new VdeEventNotExistsException();
            }

            statement.close();
            statement = null;

        } finally {
            Vdb.forceStatementClose(statement);
        }

        return event;
    }

    /**
     * Returns the cached history summary visible to the caller, with time zone and locale applied
     * and capped at the app server's maximum row fetch size. The result is registered against the
     * key and is handed back through releaseEventHistorySummary.
     */
    public VdbCachedResultSet getEventHistorySummary(
        VxxOEMKey userKey) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException {
        VxxtTRACE.out("Entering getEventHistorySummary");

        VdbCachedResultSet ret = null;
        VdbParamList vtrCRSsubs = new VdbParamList();

        // 3 selects the timezone column of the query
        int tzId = 3;
        int tzOffsetMinutes = 0;
        int tzCol = 0;

        // Add timezone data
        switch (tzId) {
        case 1:
            tzOffsetMinutes = userKey.timezoneOffset;
            break;
        case 2:
            tzOffsetMinutes = 0;
            break;
        // With tzId set to 3 this is the branch taken, so the query runs with time zone column 9
        // and offset 0.
        case 3:
            tzCol = 9;
            break;

        default:
            throw new RuntimeException("Unknown TimeZone ID");
        }

        // userKey.locale is split on "_": three parts give language, country and variant, two give
        // language and country, and anything else, including a bare "fr", falls back to the
        // server's default locale. Example: "en_US" becomes new Locale("en", "US").
        StringTokenizer st=new StringTokenizer(userKey.locale, "_");
        Locale loc;
        if(st.countTokens() == 3) {
            String l = st.nextToken();
            String c = st.nextToken();
            String v = st.nextToken(); // Variant
            loc = new Locale(l,c,v);
        } else if(st.countTokens() == 2) {
            String l = st.nextToken();
            String c = st.nextToken();
            loc = new Locale(l,c);
        } else { // One or zero token case
            loc = Locale.getDefault();
        }

        // The localized "1002" text is the first substitution and must stay first, because
        // getFullCRSStatement appends the CRS view and condition after the caller's items.
        vtrCRSsubs.addItem(MessageBundle.getMessageBundle("Vd", loc).getMessage("1002", false));

        VdbAutoCommitSession autoSession = null;
        boolean releaseCache = true;

        // The session is obtained outside the main try, so a lost connection escapes as a
        // RuntimeException before the finally block that releases the session is entered.
        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        try {
            VdbSQLItem sqlItem = VdeEventOccurrenceImpl.sqlList
                    .getSQLItem("GetEventHistorySummary");
            // Use autoSession for statement execution
            String[][] vtrCRSsubsBinds = new String[1][1];
            String sql = getFullCRSStatement(userKey, sqlItem, vtrCRSsubs,
                    vtrCRSsubsBinds);

            VxxtTRACE.out("set TZL for GetEventHistorySummary: timeZoneId="
                    + tzId + ", timeZoneOffset=" + tzOffsetMinutes
                    + ", timeZoneColumn=" + tzCol + ", locale=" + userKey.locale);
            // Bind values come from the holder, time zone data from the switch and the row cap
            // from myAppServer.getMaxRowFetchSize(); the final true is passed through unchanged.
            ret = autoSession
                    .executeCachedQueryWithBindsTZLLimited(sql,
                            vtrCRSsubsBinds[0], tzOffsetMinutes, tzCol,
                            userKey.locale, myAppServer
                                    .getMaxRowFetchSize(), true);

            // releaseCache is cleared only after registration succeeds; until then any failure,
            // including an invalid key during registration, makes the finally block release the
            // cached result.
            registerResource(userKey, ret);
            releaseCache = false;
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } finally {
            // Runs on every exit path: an unregistered result is released, and the session is
            // returned either way.
            if (releaseCache && ret != null) {
                // Something went wrong - release resource held on the server
                // side.
                ret.release();
            }
            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        VxxtTRACE.out("Leaving getEventHistorySummary");
        return ret;
    }

    /**
     * Loads details for the events the thresholds refer to. The event IDs are joined into a comma
     * list and pasted into the text of "GetEventInfo": thresholds with event IDs 7, 7 and 12 give
     * "7,7,12". No rows yields a new empty 2-D array; otherwise the rows come back in IDL form.
     */
    public String[][] getEventInfo(VdeDiagThreshold[] thresholds)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {
        VdbAutoCommitSession autoSession = null;
        VdbStringResultSet eventInfos = new VdbStringResultSet(
                new String[0][0]);

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();

            // Generate standard query
            StringBuffer identifiers = new StringBuffer();

            // The separator goes before every element but the first, so there is no trailing
            // comma; an empty thresholds array gives an empty substitution.
            for (int i = 0; i < thresholds.length; i++) {
                if (i > 0)
                    identifiers.append(",");
                identifiers.append(thresholds[i].nEventID);
            }

            VdbParamList vtrCRSsubs = new VdbParamList();
            vtrCRSsubs.addItem(identifiers.toString());
            // Use autoSession for statement execution
            eventInfos = new VdbStringResultSet(autoSession
                    .executeQuery(VdeEventImpl.sqlList.getSQLItem(
                            "GetEventInfo").doSubs(vtrCRSsubs)));
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            // Only a lost connection is intercepted, and it becomes a RuntimeException; SQL errors
            // propagate as declared.
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        } finally {
            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        if (eventInfos.getNumRows() == 0)
            return new String[0][0];
        else
            return eventInfos.getIDLRepresentation();
    }

    /**
     * Same shape as the history summary without time zone handling: CRS-substituted
     * "GetEventLibrarySummary" run with the CRS binds, the result registered against the key and
     * released in finally only if registration did not complete.
     */
    public VdbCachedResultSet getEventLibraries(VxxOEMKey userKey)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException {
        VxxtTRACE.out("Entering getEventLibraries");

        VdbCachedResultSet ret = null;
        VdbAutoCommitSession autoSession = null;

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        boolean release = false;

        try {
            VdbSQLItem sqlItem = VdeEventImpl.sqlList
                    .getSQLItem("GetEventLibrarySummary");
            String[][] vtrCRSSubsWrap = new String[1][1];
            String sql = getFullCRSStatement(userKey, sqlItem,
                    vtrCRSSubsWrap);
            ret = autoSession.executeCachedQueryWithBinds(sql,
                    vtrCRSSubsWrap[0]);

            registerResource(userKey, ret);
            release = true;
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } finally {
            if (!release && ret != null) {
                ret.release();
            }

            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        VxxtTRACE.out("Leaving getEventLibraries");
        return ret;
    }

    /**
     * The event occurrence data server.
     * 
     * @return The occurrence server
     */
    public VdeEventOccurrenceServer getEventOccurrenceServer() {
        // Created on the first call and cached in occurrenceServer, so later calls return the same
        // tie object. The implementation receives the session service, security service and this
        // manager before it is wrapped and registered with the ORB; stopService deregisters it if
        // it was ever created.
        if (occurrenceServer != null)
            return occurrenceServer;
        // Create the implementation
        VdeEventOccurrenceServerImpl occImpl = new VdeEventOccurrenceServerImpl();
        // Inject dependencies
        occImpl.setVds(sessionService);
        occImpl.setVdu(securityService);
        occImpl.setEventManager(this);
        // Create the tie object
        occurrenceServer = new _tie_VdeEventOccurrenceServer(occImpl);
        // register it with the ORB
        VxaAppServer.ORB().register(occurrenceServer);
        return occurrenceServer;
    }

    /**
     * Like getEventHistorySummary but on "GetEventOccurrenceSummary", with time zone column 10 and
     * 0 passed where the history query passes the app server's maximum row fetch size; release it
     * through releaseEventOccurrenceSummary.
     */
    public VdbCachedResultSet getEventOccurrenceSummary(
        VxxOEMKey userKey) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException {
        VxxtTRACE.out("Entering getEventOccurrenceSummary");

        VdbCachedResultSet ret = null;
        VdbAutoCommitSession autoSession = null;

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        boolean release = false;

        try {
            // 3 selects the timezone column of the query
            int tzId = 3;
            int tzOffsetMintues = 0;
            int tzCol = 0;

            // Timezone processing
            switch (tzId) {
            case 1:
                tzOffsetMintues = userKey.timezoneOffset;
                break;
            case 2:
                tzOffsetMintues = 0;
                break;
            case 3:
                // tzId is 3, so this branch runs and column 10 carries the time zone for this
                // query.
                tzCol = 10;
                break;

            default:
                throw new RuntimeException("Unknown TimeZone ID");
            }

            VdbSQLItem sqlItem = VdeEventOccurrenceImpl.sqlList
                    .getSQLItem("GetEventOccurrenceSummary");
            String[][] vtrCRSSubsWrap = new String[1][1];
            String vtrCRSsubs = getFullCRSStatement(userKey, sqlItem,
                    vtrCRSSubsWrap);

            VxxtTRACE.out("set TZL for getEventOccurrenceSummary: timeZoneId="
                    + tzId + ", timeZoneOffset=" + tzOffsetMintues
                    + ", timeZoneColumn=" + tzCol + ", locale=" + userKey.locale);
            ret = autoSession.executeCachedQueryWithBindsTZLLimited(
                    vtrCRSsubs, vtrCRSSubsWrap[0], tzOffsetMintues, tzCol,
                    userKey.locale, 0, true);

            registerResource(userKey, ret);
            release = true;
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } finally {
            if (!release && ret != null) {
                ret.release();
            }

            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        VxxtTRACE.out("Leaving getEventOccurrenceSummary");
        return ret;
    }

    /**
     * Get an event occurrence summary for the console
     * 
     * @param userKey
     * 			A valid user key
     * @return
     * 			A VdbCachedResultSet containing the
     * 			occurrence data
     * @throws VxxSecurityException
     * 			If the user is not known to the service
     * @throws VdbSQLException
     * 			If there is a problem processing the SQL
     * 			statement
     * @throws VdbLostConnectionException
     * 			If the connection to the database is
     * 			lost
	 */
    public VdbCachedResultSet getEventOccurrenceSummaryForConsole(
        VxxOEMKey userKey) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException {
        VxxtTRACE.out("Entering getEventOccurrenceSummaryForConsole");
        String pName = null;
        // Get the principal details for the OEM key
        boolean release = false;

        // The principal name is resolved first; an invalid key makes handleInvalidOEMKeyException
        // throw, so nothing after this block runs for a bad key.
        try {
            pName = getSessionService().getPrincipalForOEMKey(userKey)
                    .getName();
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        }
        // Get the messages in the correct locale
        VdbParamList vtrCRSsubs = new VdbParamList();

        // Same locale parsing as getEventHistorySummary; a one-part locale such as "de" falls back
        // to the server default.
        StringTokenizer st=new StringTokenizer(userKey.locale, "_");
        Locale loc;
        if(st.countTokens() == 3) {
            String l = st.nextToken();
            String c = st.nextToken();
            String v = st.nextToken(); // Variant
            loc = new Locale(l,c,v);
        } else if(st.countTokens() == 2) {
            String l = st.nextToken();
            String c = st.nextToken();
            loc = new Locale(l,c);
        } else { // One or zero token case
            loc = Locale.getDefault();
        }

        VdbCachedResultSet ret = null;
        VdbAutoCommitSession autoSession = null;

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        try {
            // Text the query shows for an occurrence with no assignee
            MessageBundle mBundle = MessageBundle.getMessageBundle("Vd", loc);
            String unassignedText = mBundle.getMessage("1002", false);

            // Get the CRS subs
            String[][] vtrCRSSubs = new String[1][1];
            // crsSubs is suSubs or userSubs itself, so it is only read; vtrCRSSubs[0] receives the
            // matching bind values.
            String[] crsSubs = getCrsSubs(userKey, vtrCRSSubs);

            // Now add the subs for each query
            for (int i = 0; i < 2; ++i) {
                // The query text has two parts that each take four substitutions in this order:
                // unassigned text, CRS view, CRS condition and principal name, so the loop adds
                // eight items. The name goes through VdbSQLItem.fixQuotes because it is pasted
                // into the text rather than bound.
                vtrCRSsubs.addItem(unassignedText);
                vtrCRSsubs.addItem(crsSubs[0]); // CRS view
                vtrCRSsubs.addItem(crsSubs[1]); // CRS condition
                vtrCRSsubs.addItem(VdbSQLItem.fixQuotes(pName));
            }

            // 3 selects the timezone column of the query
            int tzId = 3;
            int tzOffsetMintues = 0;
            int tzCol = 0;

            // Timezone processing
            switch (tzId) {
            case 1:
                tzOffsetMintues = userKey.timezoneOffset;
                break;
            case 2:
                tzOffsetMintues = 0;
                break;
            case 3:
                tzCol = 10;
                break;

            default:
                throw new RuntimeException("Unknown TimeZone ID");
            }

            VdbSQLItem sqlItem = VdeEventOccurrenceImpl.sqlList
                    .getSQLItem("GetEventOccurrenceSummaryForConsole");

            VxxtTRACE
                    .out("set TZL for getEventOccurrenceSummaryForConsole: timeZoneId="
                            + tzId
                            + ", timeZoneOffset="
                            + tzOffsetMintues
                            + ", timeZoneColumn="
                            + tzCol
                            + ", locale=" + userKey.locale);

            // Get the SQL
            String sql = sqlItem.doSubs(vtrCRSsubs);

            // Set the bind variables
            String[] bindArr = null;

            // Each of the two CRS conditions has its own placeholder when the caller is not a
            // superuser, so the single username is bound twice; a superuser's condition has none
            // and gets EMPTY_STRING_LIST. Example: user "u1" binds {"u1", "u1"}.
            if (vtrCRSSubs[0].length > 0)
                bindArr = new String[] { vtrCRSSubs[0][0],
                        vtrCRSSubs[0][0] };
            else
                bindArr = EMPTY_STRING_LIST;

            // Get the data
            ret = autoSession.executeCachedQueryWithBindsTZLLimited(sql,
                    bindArr, tzOffsetMintues, tzCol, userKey.locale, 0,
                    true);
            registerResource(userKey, ret);
            release = true;
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (RuntimeException e) {
            // Unchecked failures, such as the unknown time zone case, are traced and printed
            // before rethrowing; the finally block still releases an unregistered result and the
            // session.
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } finally {
            if (!release && ret != null) {
                ret.release();
            }

            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        VxxtTRACE.out("Leaving getEventOccurrenceSummaryForConsole");
        return ret;
    }

    /**
     * Handler created in initializeService; null until then.
     */
    VdeEventRemovalHandler getEventRemovalHandler() {
        return myEventRemovalHandler;
    }

    /**
     * Reads the thresholds of one event by pasting its decimal ID into the text of
     * "getEventThresholds" and wrapping the rows in a VdbStringResultSet. Every path either
     * assigns that result or throws: a lost connection becomes a RuntimeException, SQL errors are
     * rethrown as they are.
     */
    public VdbStringResultSet getEventThresholds(VxxOEMKey userKey,
        int eventID) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {
        VdbAutoCommitSession autoSession = null;
        VdbStringResultSet eventInfos = new VdbStringResultSet(
                new String[0][0]);

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();

            // Substitute the event ID
            VdbParamList vtrCRSsubs = new VdbParamList();
            vtrCRSsubs.addItem(Integer.toString(eventID));
            // Use autoSession for statement execution
            eventInfos = new VdbStringResultSet(autoSession
                    .executeQuery(VdeEventImpl.sqlList.getSQLItem(
                            "getEventThresholds").doSubs(vtrCRSsubs)));
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        } finally {
            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }
        return eventInfos;
    }

    /**
     * Returns the metric's thresholds in states 256, 2048, 4096 or 512, always limited to the
     * caller's associations because the key is passed to addMetricParamsAndBind unconditionally.
     * Each row's threshold ID is also added to deRegedTestIDs unless already there; the public
     * getThresholds shares one vector across all metrics and later deletes the caller's
     * association for every collected ID. The owner is the empty string, and the 2, 4 and 8 flags
     * are derived as elsewhere.
     */
    private VdeDiagThreshold[] getFailedOrDeregisteredThresholds(
        VxxOEMKey vxxOEMKey, VdeDiagMetric metric,
        VdbAutoCommitSession autoCmm, Vector deRegedTestIDs)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {
        Vector thresholdVec = new Vector(10);
        VdeDiagThreshold[] sz1ThresholdArr = new VdeDiagThreshold[0];
        Object tmp = null;

        VdbStatement stmt = null;
        StringBuffer sqlBuf = new StringBuffer(
                "select t.State, t.Event_ID, t.Test_ID, t.Alert_Threshold, ");
        sqlBuf
                .append("t.Warning_Threshold, t.Comp_Operation, t.ID, t.DataSource ");
        sqlBuf.append("from SMP_VDE_METRIC_THRESHOLDS t ");
        sqlBuf.append("where t.Metric_ID = ? ");
        // The states are written as literals, so the IN list needs no binds and the metric ID
        // stays the first placeholder.
        sqlBuf.append("and t.State in (")
                .append(256)
                .append(",").append(2048).append(",").append(4096)
                .append(",").append(512)
                .append(") ");

        try {
            stmt = addMetricParamsAndBind(vxxOEMKey, sqlBuf, metric,
                    autoCmm);

            VdbResultSet events = autoCmm.executeQuery(stmt);

            int isPositive = 0;
            while (events.next()) {
                VdeDiagThreshold preference = null;
                int nState = events.getInt(events.findColumn("STATE"));
                int nEventID = events.getInt(events
                        .findColumn("EVENT_ID"));
                int nTestId = events.getInt(events
                        .findColumn("TEST_ID"));
                String strAlert = events.getString(events
                        .findColumn("ALERT_THRESHOLD"));
                String strWarn = events.getString(events
                        .findColumn("WARNING_THRESHOLD"));
                int nCompOps = events.getInt(events
                        .findColumn("COMP_OPERATION"));
                int nTAId = events.getInt(events.findColumn("ID"));

                String strDataSource = events.getString(events
                        .findColumn("DATASOURCE"));

                if (strAlert == null)
                    strAlert = "";
                else
                    nState |= 2;

                if (strWarn == null)
                    strWarn = "";
                else
                    nState |= 4;
                if (strDataSource.compareTo("*") == 0)
                    nState |= 8;

                preference = new VdeDiagThreshold(nState, nEventID,
                        nTestId, "", strAlert, strWarn, nCompOps);
                // remember each threshold ID only once
                isPositive = 0;
                // Linear scan of the shared vector for this threshold ID; the flag is reset before
                // each row. Example: with 5 and 9 collected, a row with ID 9 adds nothing and a
                // row with ID 11 appends 11. The threshold itself is added to the result either
                // way.
                Enumeration oEnum = deRegedTestIDs.elements();
                while (oEnum.hasMoreElements()) {
                    if (((Integer) oEnum.nextElement()).intValue() == nTAId)
                        isPositive = 1;
                }
                if (isPositive == 0)
                    deRegedTestIDs.addElement(new Integer(nTAId));
                thresholdVec.addElement(preference);
            }
            if (thresholdVec.size() > 0) {
                sz1ThresholdArr = new VdeDiagThreshold[thresholdVec
                        .size()];
                thresholdVec.copyInto(sz1ThresholdArr);
            }
        } finally {
            Vdb.forceStatementClose(stmt);
        }
        return sz1ThresholdArr;
    }

    /**
     * Adds the CRS substitutions to the given param list and returns the
     * substituted statement; the CRS bind values are stored in vtrCRSsubs[0].
     */
    private String getFullCRSStatement(VxxOEMKey userKey,
        VdbSQLItem sqItem, VdbParamList paramItems, String[][] vtrCRSsubs)
        throws VdbSQLException, VdbLostConnectionException,
        VxxInvalidOEMKeyException {
        // The CRS items go after whatever the caller already put in paramItems, so the SQL item's
        // placeholders expect the caller's items first and the view and condition last. Example:
        // getEventHistorySummary passes the "1002" text, so the substitutions are that text, the
        // view, then the condition.
        String[] crsSubs = getCrsSubs(userKey, vtrCRSsubs);

        for (int i = 0; i < crsSubs.length; i++)
            paramItems.addItem(crsSubs[i]);

        return sqItem.doSubs(paramItems);
    }

    /**
     * Returns the statement with only the CRS substitutions; the CRS bind
     * values are stored in vtrCRSsubs[0].
     */
    private String getFullCRSStatement(VxxOEMKey userKey,
        VdbSQLItem sqItem, String[][] vtrCRSsubs) throws VdbSQLException,
        VdbLostConnectionException, VxxInvalidOEMKeyException {
        // For queries needing only the CRS view and condition: an empty list makes them the only
        // substitutions.
        VdbParamList paramItems = new VdbParamList();
        return getFullCRSStatement(userKey, sqItem, paramItems, vtrCRSsubs);
    }

    /**
     * Calls the "GetGroupEventState" procedure for one group and returns one state per group and
     * per plain target it reports, groups first. Inputs are group name, group owner, username and
     * 1 or 0 for superuser; outputs are five SQL arrays that must pair up by length: target names,
     * types and states, and group names and states.
     */
    public VdnTargetState[] getGroupEventStates(VxxOEMKey userKey,
        String groupName, String groupOwner) throws VxxSecurityException,
        VdbSQLException, VdbLostConnectionException {
        VxxtTRACE.out("Entering VDE.getGroupEventStates");
        VdbAutoCommitSession autoSession = null;
        VdbCallableStatement stmt = null;
        VdnTargetState[] tgtState = null;
        Object tmp = null;

        MessageBundle bundle = MessageBundle.getMessageBundle("Vd",
                VxxLocale.getLocale(userKey.locale));

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        try {
            boolean isCurrentUserSU = getSessionService().isSuperUser(
                    userKey);

            // Use autoSession for statement execution
            stmt = autoSession
                    .createCallableStatement(VdeEventImpl.sqlList
                            .getSQLItem("GetGroupEventState")
                            .getStatement());
            stmt.bindParameter(groupName);
            stmt.bindParameter(groupOwner);
            stmt.bindParameter(userKey.username);
            stmt.bindParameter(isCurrentUserSU ? 1 : 0);

            // out parameters are SQL arrays (2003)
            int i = 4;
            // The four inputs occupy positions 1 to 4, so the pre-increments register outputs at 5
            // through 9 and leave i at 9; the reads then use i-4 = 5 for target names, 6 for
            // types, 7 for group names, 8 for target states and 9 for group states.
            stmt.registerOutParameter(++i, Types.ARRAY,
                    "SMP_VD_STRINGARRAY");
            stmt.registerOutParameter(++i, Types.ARRAY,
                    "SMP_VD_STRINGARRAY");
            stmt.registerOutParameter(++i, Types.ARRAY,
                    "SMP_VD_STRINGARRAY");
            stmt.registerOutParameter(++i, Types.ARRAY,
                    "SMP_VD_INTEGERARRAY");
            stmt.registerOutParameter(++i, Types.ARRAY,
                    "SMP_VD_INTEGERARRAY");
            autoSession.executeQuery(stmt);

            String[] pTargetName = (String[]) stmt.getArrayObject(i - 4);
            String[] pTargetType = (String[]) stmt.getArrayObject(i - 3);
            String[] groupNames = (String[]) stmt.getArrayObject(i - 2);
            BigDecimal[] pState = (BigDecimal[]) stmt.getArrayObject(i - 1);
            BigDecimal[] groupStates = (BigDecimal[]) stmt
                    .getArrayObject(i);

            // Unpack the result arrays, groups first
            int totalLen = pTargetName.length + groupNames.length;
            // Example: two groups and three targets give five entries, the groups at indexes 0 and
            // 1 with the group type literal, then the targets with their reported types; j runs on
            // across both loops.
            tgtState = new VdnTargetState[totalLen];

            int j = 0;

            for (int k = 0; k < groupNames.length; k++) {
                tgtState[j++] = new VdnTargetState(new VdnTarget(
                        groupNames[k],
                        "oracle_sysman_group"),
                        groupStates[k].intValue());
            }

            for (int k = 0; k < pTargetName.length; k++) {
                tgtState[j++] = new VdnTargetState(new VdnTarget(
                        pTargetName[k], pTargetType[k]), pState[k]
                        .intValue());
            }
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (RuntimeException e) {
            // Unchecked failures, such as an index error when the parallel arrays differ in
            // length, are printed and rethrown unchanged; the finally block still closes the
            // statement and returns the session.
            e.printStackTrace();
            throw e;
        } finally {
            Vdb.forceStatementClose(stmt);
            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        VxxtTRACE.out("Leaving VDE.getGroupEventStates");
        return tgtState;
    }

    /**
     * Returns the IDs of events with this name and owner that the caller may view; an unknown
     * owner raises VdiInvalidUserException. A name with no rows raises VdiInvalidNameException,
     * but a name whose rows are all unviewable gives an empty array, because rowCount counts rows
     * before the authorization filter. Example: three matching rows, one viewable, return one ID.
     */
    public VdiObjectID[] getIDs(VxxOEMKey userKey, String name, String owner)
        throws VxxSecurityException, VdiInvalidNameException,
        VdiInvalidUserException, VdbSQLException, VdbLostConnectionException {
        // validates the caller's key
        VduEMOID oid = getUserOID(userKey);
        // Check that the supplied user is valid.
        try {
            // Other VduException failures of the principal check become a VxxSecurityException
            // with code 1 and the reason text.
            securityService.isValidPrincipal(owner);
        } catch (VduNoPrincipalException cause) {
            throw new VdiInvalidUserException(owner);
        } catch (VduException cause) {
            VxxtTRACE
                    .out("VDE-VdeEventManagerImpl.getIDs() : VduException caught "
                            + cause.reason);
            throw new VxxSecurityException(1, cause.reason);
        }
        VdbAutoCommitSession autoSession = null;
        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        VdbStatement statement = null;
        Vector idVec = new Vector();

        try {
            statement = autoSession.createStatement(VdeEventImpl.sqlList
                    .getSQLItem("GetIDs").getStatement());
            statement.clearParameters();
            statement.bindParameter(name);
            // The owner is upper-cased only for the query bind; the OIDs and IDs built below keep
            // the caller's spelling.
            statement.bindParameter(owner.toUpperCase());

            VdbResultSet eventID = autoSession.executeQuery(statement);

            int rowCount = 0;

            while (eventID.next()) {
                ++rowCount;

                String sID = eventID
                        .getString(eventID.findColumn("ID"));
                // Now we have the event ID and owner as parameters we can obtain the OID for
                // the event.
                if (isAuthorized(userKey, new VduEMOID(
                        "EVENT", owner, sID), "VIEW")) {
                    idVec.addElement(new VdiObjectID(sID, owner));
                }
            }

            statement.close();
            statement = null;

            // Throw an exception if the supplied name is unknown
            if (rowCount <= 0)
                throw new VdiInvalidNameException(name);

        } finally {
            Vdb.forceStatementClose(statement);
            // Release the session.
            sessionService.releaseSession(autoSession);
        }

        VdiObjectID[] idArr = new VdiObjectID[idVec.size()];

        idVec.copyInto(idArr);
        return idArr;
    }

    VdjJobManagerImpl getJobManager() {
        return (VdjJobManagerImpl) myAppServer.getReference("vdj");
    }

    /**
     * Same literal that startService registers the principal-status and target-removal listeners
     * under.
     */
    public String getName() {
        return "vde";
    }

    /**
     * Runs CRS-filtered "GetNormRegisteredEventSummary" with the CRS binds and registers the
     * result against the key. After the session is released, a positive active-pane row fetch size
     * from m_appServer replaces the result's row cap; zero or a negative value leaves it.
     */
    public VdbCachedResultSet getNormRegisteredEventSummary(
        VxxOEMKey userKey) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException {
        VxxtTRACE
                .out("Entering getNormRegisteredEventSummary for session id: "
                        + userKey.sessionId
                        + ", user name: "
                        + userKey.username);
        VdbCachedResultSet ret = null;
        VdbAutoCommitSession autoSession = null;

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        boolean release = false;

        try {
            String[][] sqlBindWrap = new String[1][1];
            String sql = getFullCRSStatement(userKey, VdeEventImpl.sqlList
                    .getSQLItem("GetNormRegisteredEventSummary"), sqlBindWrap);
            ret = autoSession.executeCachedQueryWithBinds(sql,
                    sqlBindWrap[0]);

            registerResource(userKey, ret);
            release = true;
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } finally {
            if (!release && ret != null) {
                ret.release();
            }

            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }
        // Check if we need to modify the maximum fetch size for the query
        int activePaneRowCount = m_appServer.getActivePaneRowFetchSize();
        if (activePaneRowCount > 0) {
            ret.setMaxRowFetch(activePaneRowCount);
        }
        VxxtTRACE
                .out("Leaving getNormRegisteredEventSummary for session id: "
                        + userKey.sessionId
                        + ", user name: "
                        + userKey.username);
        return ret;
    }

    /**
     * Unlike getAllNotificationDetails, a failed registration for an invalid key is ignored: the
     * result is returned although it was not registered against the key, and no security exception
     * is raised.
     */
    public VdbCachedResultSet getNotificationDetails(VxxOEMKey key,
        VdiObjectExecID occurrenceID) throws VdbSQLException,
        VdbLostConnectionException {
        VdbCachedResultSet ret = getNotificationManager()
                .getNotificationDetails(2, key, occurrenceID);

        try {
            registerResource(key, ret);
        } catch (VxxInvalidOEMKeyException e) {
            // ignored
        }

        return ret;
    }

    VdmNotificationManager getNotificationManager() {
        return (VdmNotificationManager) myAppServer.getReference("vdm");
    }

    /**
     * Looks up one outstanding occurrence by event name, owner and target name through
     * executeSingletonIntQuery; id starts at -1 but takes whatever that call returns, and
     * exceptions propagate after being traced.
     */
    public int getOutstandingEventOccurrenceID(String eventName,
        String eventOwner, String targetName) throws VdbSQLException,
        VdbLostConnectionException {
        VdbAutoCommitSession autoSession = null;
        int id = -1;

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        try {
            VdbStatement statement = autoSession
                    .createStatement(VdeEventOccurrenceImpl.sqlList
                            .getSQLItem("GetOutstandingOccurrence")
                            .getStatement());
            statement.clearParameters();
            statement.bindParameter(eventName);
            statement.bindParameter(eventOwner);
            statement.bindParameter(targetName);

            id = autoSession.executeSingletonIntQuery(statement);
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } finally {
            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        return id;
    }

    /**
     * Lists the events and event libraries a principal owns. Runs in a system transaction that
     * first executes "LockEventTable" and then "GetOwnedObjects", and commits once the list is
     * built. Failures are only traced: the method returns whatever was collected, possibly
     * nothing, and the finally block rolls back an uncommitted transaction and releases the
     * session.
     */
    public VduOwnedObject[] getOwnedObjects(String principal, Locale locale) {
        VxxtTRACE.out("Entering VdeEventManagerImpl.getOwnedObjects");

        // Set up the database stuff
        VdbTransactionSession vdbTransactionSes = sessionService
                .getSystemTransactionSession(false);
        VdbReadWriteTransaction vdbReadWriteTrans = null;
        VdbStatement vdbs = null;
        Vector ownedObjVec = new Vector();
        String eventLabel = null;
        String libraryLabel = null;

        MessageBundle mBundle = MessageBundle.getMessageBundle("Vd", locale);

        // Labels follow the requested locale: "1505" for events, "1506" for libraries.
        eventLabel = mBundle.getMessage("1505", false);
        libraryLabel = mBundle.getMessage("1506", false);

        try {
            vdbReadWriteTrans = vdbTransactionSes
                    .startReadWriteTransaction();

            // Lock the smp_vde_event table
            vdbs = vdbTransactionSes.createStatement(VdeEventImpl.sqlList
                    .getSQLItem("LockEventTable").getStatement());
            vdbReadWriteTrans.executeDML(vdbs);

            vdbs.close();
            vdbs = null;
            VxxtTRACE.out("Table smp_vde_event locked");

            vdbs = vdbTransactionSes
                .createStatement(VdeEventImpl.sqlList.getSQLItem(
                        "GetOwnedObjects").getStatement());
            vdbs.clearParameters();
            vdbs.bindParameter(principal);

            VdbResultSet event = vdbReadWriteTrans.executeQuery(vdbs);

            VxxtTRACE.out("Query executed");

            while (event.next()) {
                String ownedObjOid = event.getString(event
                        .findColumn("ID"));
                String ownedObjName = event.getString(event
                        .findColumn("NAME"));
                String sLibrary = event.getString(event.findColumn("IS_LIBRARY"));
                // IS_LIBRARY is compared with "Y" ignoring case, so "y" also marks a library; any
                // other value marks an event.
                boolean isLibrary = (sLibrary).equalsIgnoreCase("Y") ? true : false;

                VduOwnedObject vow = new VduOwnedObject(principal,
                        ownedObjName,
                        isLibrary ? libraryLabel : eventLabel, isLibrary,
                        ownedObjOid);

                ownedObjVec.addElement(vow);
            }

            vdbs.close();
            vdbs = null;

            // Committing and nulling the reference makes forceTransactionRollback in finally a
            // no-op on success; on an earlier failure it rolls back and so ends the transaction
            // that ran the lock statement.
            vdbReadWriteTrans.executeCommit();
            vdbReadWriteTrans = null;
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e.toString(), 16);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
        } finally {
            Vdb.forceStatementClose(vdbs);
            Vdb.forceTransactionRollback(vdbReadWriteTrans);
            sessionService.releaseSession(vdbTransactionSes);
        }

        VduOwnedObject[] ownObj = new VduOwnedObject[ownedObjVec.size()];

        ownedObjVec.copyInto(ownObj);
        VxxtTRACE.out("rValue.length = " + ownObj.length);
        VxxtTRACE.out("Leaving VdeEventManagerImpl.getOwnedObjects");
        return ownObj;
    }

    VdpPingServiceImpl getPingService() {
        return (VdpPingServiceImpl) myAppServer.getReference("vdp");
    }

    /**
     * Same flow as getNormRegisteredEventSummary on "GetRegisteredEventSummary", including the
     * optional active-pane row cap applied after the session is released.
     */
    public VdbCachedResultSet getRegisteredEventSummary(
        VxxOEMKey userKey) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException {
        VxxtTRACE.out("Entering getRegisteredEventSummary");

        VdbCachedResultSet ret = null;
        VdbAutoCommitSession autoSession = null;

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        boolean release = false;

        try {
            String[][] vtrCRSsubsWrap = new String[1][1];
            String sql = getFullCRSStatement(userKey, VdeEventImpl.sqlList
                    .getSQLItem("GetRegisteredEventSummary"),
                    vtrCRSsubsWrap);
            ret = autoSession.executeCachedQueryWithBinds(sql,
                    vtrCRSsubsWrap[0]);

            registerResource(userKey, ret);
            release = true;
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } finally {
            if (!release && ret != null) {
                ret.release();
            }

            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }
        // Check if we need to modify the maximum fetch size for the query
        int activePaneRowCount = m_appServer.getActivePaneRowFetchSize();
        if (activePaneRowCount > 0) {
            ret.setMaxRowFetch(activePaneRowCount);
        }
        VxxtTRACE.out("Leaving getRegisteredEventSummary");
        return ret;
    }

    VdnStateManagerImpl getStateManager() { 
        return (VdnStateManagerImpl) myAppServer.getReference("vdnStateManager");
    }

    /**
     * Always traces a warning and throws VdeTargetNotRegisteredException; states are served by
     * getTargetEventStates instead.
     */
    public int getTargetEventState(VdnTarget tgt)
        throws VdbSQLException, VdbLostConnectionException,
        VdeTargetNotRegisteredException {
        VxxtTRACE
                .out("VdeEventManagerImpl::getTargetEventState() SHOULD NOT BE USED");
        throw new VdeTargetNotRegisteredException();
    }

    /**
     * Returns one state per input target, in input order. Plain targets and groups are split into
     * separate name and type arrays, sent to the "GetTargetEventState" procedure with the username
     * and a superuser flag, and the two returned state arrays are merged back by walking the input
     * again with one cursor per kind.
     */
    public VdnTargetState[] getTargetEventStates(VxxOEMKey userKey,
        VdnTarget[] tgtArr) throws VxxSecurityException, VdnException,
        VdbSQLException, VdbLostConnectionException {
        VxxtTRACE.out("Entering getTargetEventStates");

        // Initialise the return array
        VdnTargetState[] tgtStateArr = new VdnTargetState[tgtArr.length];

        // Each input gets its VdnTargetState up front with state 1; the unpack loop overwrites the
        // state of every entry in place.
        for (int i = 0; i < tgtArr.length; i++) {
            tgtStateArr[i] = new VdnTargetState(tgtArr[i], 1);
        }

        VdbAutoCommitSession autoSession = null;
        VdbCallableStatement stmt = null;
        Object tmp = null;

        MessageBundle bundle = MessageBundle.getMessageBundle("Vd",
                VxxLocale.getLocale(userKey.locale));

        try {
            // Get an auto commit session from the service
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        try {
            boolean isCurrentUserSU = getSessionService().isSuperUser(
                    userKey);
            Vector pureKeyVec = new Vector();
            Vector pureTypeVec = new Vector();
            Vector groupKeyVec = new Vector();
            Vector groupTypeVec = new Vector();
            String[] szArg = new String[2];

            // Add the targets into the correct vectors, and prepare for group
            // extraction
            for (int i = 0; i < tgtArr.length; i++) {
                // Groups are recognised by type, ignoring case; getGroupNameAndOwner splits the
                // name into szArg, and its two parts are copied into the group vectors before the
                // next call reuses the array.
                if (tgtArr[i].type
                        .equalsIgnoreCase("oracle_sysman_group")) {
                    VdnTargetNamingService.getGroupNameAndOwner(
                            tgtArr[i].name, szArg, bundle);

                    groupKeyVec.addElement(szArg[0]);
                    groupTypeVec.addElement(szArg[1]);
                } else {
                    pureKeyVec.addElement(tgtArr[i].name);
                    pureTypeVec.addElement(tgtArr[i].type);
                }
            }

            String[] pureKeyArr = VdiManagerImpl.vecToStrArray(pureKeyVec);
            String[] pureTypeArr = VdiManagerImpl.vecToStrArray(pureTypeVec);
            String[] groupNameArr = VdiManagerImpl
                    .vecToStrArray(groupKeyVec);
            String[] groupTypeArr = VdiManagerImpl
                    .vecToStrArray(groupTypeVec);

            // Now construct the database callable statement

            // Use autoSession for statement execution
            stmt = autoSession.createCallableStatement(VdeEventImpl.sqlList
                    .getSQLItem("GetTargetEventState").getStatement());
            stmt.bindParameter(pureKeyArr);
            stmt.bindParameter(pureTypeArr);
            stmt.bindParameter(groupNameArr);
            stmt.bindParameter(groupTypeArr);
            stmt.bindParameter(userKey.username);
            stmt.bindParameter(isCurrentUserSU ? 1 : 0);

            // out parameters are SQL arrays (2003)
            int i = 6;
            // Six inputs take positions 1 to 6, so the outputs are registered at 7 and 8 and i
            // ends at 8: getArrayObject(7) holds plain-target states, getArrayObject(8) group
            // states.
            stmt.registerOutParameter(++i, Types.ARRAY,
                    "SMP_VD_INTEGERARRAY");
            stmt.registerOutParameter(++i, Types.ARRAY,
                    "SMP_VD_INTEGERARRAY");
            autoSession.executeQuery(stmt);

            BigDecimal[] pState = (BigDecimal[]) stmt
                    .getArrayObject(i - 1);
            BigDecimal[] groupStates = (BigDecimal[]) stmt
                    .getArrayObject(i);

            int pureIndex = 0, groupIndex = 0;

            // Unpack the result arrays in the order of the input targets
            for (int k = 0; k < tgtArr.length; k++) {
                // Example: inputs [g1 group, h1, g2 group] send h1 as the only plain target and
                // g1, g2 as groups; k = 0 takes groupStates[0], k = 1 takes pState[0], k = 2 takes
                // groupStates[1]. The type test must match the one used when splitting, or the
                // cursors drift apart.
                if (tgtArr[k].type
                        .equalsIgnoreCase("oracle_sysman_group"))
                    tgtStateArr[k].state = groupStates[groupIndex++]
                            .intValue();
                else
                    tgtStateArr[k].state = pState[pureIndex++].intValue();
            }
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (VdnException e) {
            VxxtTRACE.out(e.toString(), 16);
            throw e;
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        } finally {
            Vdb.forceStatementClose(stmt);

            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        VxxtTRACE.out("Leaving getTargetEventStates");
        return tgtStateArr;
    }

    VdnTargetNamingService getTargetNaming() {
        return (VdnTargetNamingService) myAppServer.getReference("vdn");
    }

    /**
     * Gets a particular metric threshold
     * 
     * @param userKey
     *            The user key
     * @param metric
     *            The metric details
     * @param autoCmm
     *            An auto commit session to use for DML
     * @param statementPurpose
     *            The state of the threshold to retrieve
     * @return the threshold, or null if none was found
     */
    private VdeDiagThreshold getThreshold(VxxOEMKey userKey,
        VdeDiagMetric metric, VdbAutoCommitSession autoCmm,
        int statementPurpose) throws VxxSecurityException,
        VdbSQLException, VdbLostConnectionException,
        VdbTransactionException, VdeInternalException {
        VdeDiagThreshold result = null;
        VdbStatement stmt = null;
        StringBuffer sqlBuf = new StringBuffer(
                "select t.State, t.Alert_Threshold, t.Warning_Threshold, t.DataSource, t.Comp_Operation ");
        sqlBuf.append("from SMP_VDE_METRIC_THRESHOLDS t ");
        sqlBuf.append("where t.Metric_ID = ? ");
        // The requested state is written into the text as a literal; the only placeholders are the
        // metric ID and those added by addMetricParamsAndBind.
        sqlBuf.append("and t.State = ").append(statementPurpose);

        try {
            //
            // add target, target type if statement does not require default threshold
            if ((statementPurpose & 0x10) != 0) {
                // When the requested state has bit 0x10, the lookup uses metric ID and state
                // alone, ignoring target, data source and user; otherwise the full metric filter
                // with the caller's associations applies. Example: 16 takes this branch, while 32
                // goes through addMetricParamsAndBind because 0x20 & 0x10 is 0.
                stmt = autoCmm.createStatement(sqlBuf.toString());
                stmt.clearParameters();
                stmt.bindParameter(metric.strMetricID);
            } else {
                stmt = addMetricParamsAndBind(userKey, sqlBuf
                        .append(" "), metric, autoCmm);
            }

            VdbResultSet events = autoCmm.executeQuery(stmt);
            // Only the first matching row is used. COMP_OPERATION is read as a string and
            // converted with Integer.parseInt, so a null or non-numeric value throws
            // NumberFormatException; event ID, test ID and owner are set to 0, 0 and "". A null
            // data source is tolerated here and just leaves bit 8 off.
            if (events.next()) {
                int nState = events.getInt(events.findColumn("STATE"));
                String strAlert = events.getString(events
                        .findColumn("ALERT_THRESHOLD"));
                String strWarn = events.getString(events
                        .findColumn("WARNING_THRESHOLD"));
                String strCompOps = events.getString(events
                        .findColumn("COMP_OPERATION"));
                String dataSource = events.getString(events
                        .findColumn("DATASOURCE"));

                if (strAlert == null)
                    strAlert = "";
                else
                    nState |= 2;

                if (strWarn == null)
                    strWarn = "";
                else
                    nState |= 4;

                if (dataSource != null) {
                    if (dataSource.compareTo("*") == 0)
                        nState |= 8;
                }

                result = new VdeDiagThreshold(nState, 0, 0, "",
                        strAlert, strWarn, Integer.parseInt(strCompOps));
            }
        } finally {
            Vdb.forceStatementClose(stmt);
        }
        return result;
    }

    /**
     * Selects the thresholds to show for one metric. Falls back to the
     * default thresholds when no suitable association exists.
     * 
     * @param userKey
     *            The user key.
     * @param metric
     *            The metric details
     * @param hasAccessToEvent
     *            Whether the user has access to events
     * @param autoCmm
     *            A reference to an auto commit session that the caller maintains
     * @param eventIdWithDeregTestIds
     *            An output parameter collecting the IDs of failed or deregistered thresholds
     */
    private VdeDiagThreshold[] getThresholds(VxxOEMKey userKey,
        VdeDiagMetric metric, boolean hasAccessToEvent,
        VdbAutoCommitSession autoCmm, Vector eventIdWithDeregTestIds)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {
        // These flags steer the fallback steps at the end: when the vector is empty or clearUpRepo
        // is set, the caller-filtered state-32 default is appended, and if that also finds nothing
        // the unfiltered state-16 one is tried; markDefaultRule gives the appended state-32 entry
        // 0x400 and clears its 0x20.
        boolean clearUpRepo = false;
        boolean markDefaultRule = false;
        boolean foundFailedThresholds = false;
        Vector thresholdVec = new Vector(10);

        // A metric sent with exactly one threshold carrying 0x10 short-circuits everything: the
        // result is the state-16 threshold found by metric alone, or an empty array.
        if ((metric.thresholds.length == 1)
                && ((metric.thresholds[0].nState & 0x10) != 0)) {
            // default rule for selection is selected from the chart
            VdeDiagThreshold allServices = getThreshold(userKey, metric, autoCmm,
                    16);

            if (allServices != null) {
                thresholdVec.addElement(allServices);
            }

            VdeDiagThreshold[] szThresholdArr = new VdeDiagThreshold[thresholdVec
                    .size()];

            thresholdVec.copyInto(szThresholdArr);
            return szThresholdArr;
        }

        // Without event access none of the association logic runs, and only the two default
        // fallbacks at the end can supply a result.
        if (hasAccessToEvent) {
            // When the metric arrives with thresholds, the first one's state selects which stored
            // thresholds to list; rows are read for all users and kept only if the caller may view
            // the event, and failed or deregistered ones are appended. This branch returns
            // directly and skips the fallbacks.
            if (metric.thresholds.length > 0) {
                VdeDiagThreshold[] allServicesByDataSource;
                // get all thresholds authorized to the user whose state matches
                // the state selected in the chart
                allServicesByDataSource = getThresholdsByState(userKey,
                        metric, autoCmm,
                        metric.thresholds[0].nState, false);

                // move the threshold associated with the user to the front
                if ((allServicesByDataSource.length > 1)
                        && ((metric.thresholds[0].nState & 0x40) != 0)) {
                    // With more than one candidate and 0x40 in the requested state, the caller's
                    // own thresholds of that state are read, and the candidate matching the first
                    // of them on event ID and test ID is swapped to index 0. Example: [A, B, C]
                    // with C matching becomes [C, B, A]; positions are swapped, not shifted.
                    VdeDiagThreshold[] defaults = getThresholdsByState(
                            userKey, metric, autoCmm,
                            metric.thresholds[0].nState, true);

                    if (defaults.length != 0) {
                        for (int i = 0; i < allServicesByDataSource.length; i++)
                            if ((allServicesByDataSource[i].nEventID == defaults[0].nEventID)
                                    && (allServicesByDataSource[i].nEventTestID == defaults[0].nEventTestID)) {
                                if (i != 0) {
                                    VdeDiagThreshold tmp = allServicesByDataSource[0];
                                    allServicesByDataSource[0] = allServicesByDataSource[i];
                                    allServicesByDataSource[i] = tmp;
                                }
                                break;
                            }
                    }
                }

                // check if exists thresholds which refer to a deleted event or test case.
                VdeDiagThreshold[] szPreAllServicesByData = getFailedOrDeregisteredThresholds(
                        userKey, metric, autoCmm, eventIdWithDeregTestIds);

                // Example: two candidates and one failed threshold give a three-element array with
                // the failed one last; with no failed ones the candidate array is returned
                // unchanged.
                if (szPreAllServicesByData.length > 0) {
                    VdeDiagThreshold[] szThresholdArr = new VdeDiagThreshold[szPreAllServicesByData.length
                            + allServicesByDataSource.length];

                    // merge both lists
                    for (int i = 0; i < allServicesByDataSource.length; i++) {
                        szThresholdArr[i] = allServicesByDataSource[i];
                    }
                    int i = 0;
                    int j = allServicesByDataSource.length;
                    while (i < szPreAllServicesByData.length) {
                        szThresholdArr[j] = szPreAllServicesByData[i];
                        i++;
                        j++;
                    }
                    return szThresholdArr;
                }
                return allServicesByDataSource;
            }

            // no thresholds are assigned with the metric.
            // check if exists thresholds which refer to a deleted event or test case.
            VdeDiagThreshold[] dummyPreference = getFailedOrDeregisteredThresholds(
                    userKey, metric, autoCmm, eventIdWithDeregTestIds);

            // Failed or deregistered thresholds are listed first and make the fallbacks run unless
            // a later branch clears clearUpRepo; foundFailedThresholds later keeps markDefaultRule
            // from being set.
            if (dummyPreference.length > 0) {
                foundFailedThresholds = true;
                for (int i = 0; i < dummyPreference.length; i++) {
                    thresholdVec.addElement(dummyPreference[i]);
                }
                clearUpRepo = true;
            }

            // thresholds associated with the current user
            VdeDiagThreshold[] szPreference = getAssociatedThresholds(
                    userKey, metric, autoCmm, true);

            // szPreference comes from the caller-only lookup, so it is either a single association
            // whose data source is not "*", possibly marked 0x80 as no longer viewable, or the
            // caller's "*" associations; only element 0 is inspected.
            if (szPreference.length != 0) {
                int validDefThreshAssoc = 0;

                // The caller's association points to an event it can no longer view: that entry is
                // still listed, and the viewable associations of all users are searched for
                // replacements, counting data-source-specific ones (0x40 set, 8 clear) and
                // collecting "*" ones separately.
                if ((szPreference[0].nState & 0x80) != 0) {
                    // the associated event is no longer accessible, so look
                    // at the other associations
                    thresholdVec.addElement(szPreference[0]);
                    Vector aWildcardRules = new Vector();
                    VdeDiagThreshold[] szOtherPreference = getAssociatedThresholds(userKey,
                            metric, autoCmm, false);

                    for (int i = 0; i < szOtherPreference.length; i++) {
                        if (((szOtherPreference[i].nState & 0x40) != 0)
                                && ((szOtherPreference[i].nState & 8) == 0)) {
                            thresholdVec.addElement(szOtherPreference[i]);
                            validDefThreshAssoc++;
                        }
                        if ((szOtherPreference[i].nState & 8) != 0) {
                            aWildcardRules.addElement(szOtherPreference[i]);
                        }
                    }

                    // Specific replacements are preferred; when there is exactly one, setThreshold
                    // with hasEntry true stores it as the caller's association, so reading
                    // thresholds can write to the database here. Without specific ones the "*"
                    // ones are listed, a single one likewise stored; with neither, the fallbacks
                    // run.
                    if (validDefThreshAssoc > 0) {
                        // a single one becomes the user's threshold
                        if (validDefThreshAssoc == 1) {
                            setThreshold(userKey, metric,
                                    (VdeDiagThreshold) thresholdVec
                                            .lastElement(), true);
                        }
                        if (thresholdVec.size() == 1)
                            clearUpRepo = true;
                    } else if (aWildcardRules.size() > 0) {
                        Enumeration oEnum = aWildcardRules.elements();

                        while (oEnum.hasMoreElements()) {
                            thresholdVec
                                    .addElement((VdeDiagThreshold) oEnum
                                            .nextElement());
                        }
                        if (aWildcardRules.size() == 1) {
                            setThreshold(userKey, metric,
                                    (VdeDiagThreshold) thresholdVec
                                            .lastElement(), true);
                        }
                        clearUpRepo = false;
                    } else {
                        clearUpRepo = true;
                    }
                } else {
                    // A "*" association of the caller is replaced in the listing by the
                    // data-source-specific associations visible across users, a single one again
                    // being stored for the caller; the caller's own "*" entry is listed only when
                    // none exist.
                    if ((szPreference[0].nState & 8) != 0) {
                        // wildcard association, prefer data source specific ones
                        VdeDiagThreshold[] szOtherPreference = getAssociatedThresholds(userKey,
                                metric, autoCmm, false);

                        for (int i = 0; i < szOtherPreference.length; i++) {
                            if (((szOtherPreference[i].nState & 0x40) != 0)
                                    && ((szOtherPreference[i].nState & 8) == 0)) {
                                thresholdVec.addElement(szOtherPreference[i]);
                                validDefThreshAssoc++;
                            }
                        }

                        if (validDefThreshAssoc > 0) {
                            if (validDefThreshAssoc == 1) {
                                setThreshold(userKey, metric,
                                        (VdeDiagThreshold) thresholdVec
                                                .lastElement(), true);
                            }
                            if (thresholdVec.size() == 1)
                                clearUpRepo = true;
                        }
                    }

                    // Reached with a count of zero either for a specific association of the
                    // caller, listed as it is, or for a "*" one without specific alternatives;
                    // clearUpRepo false keeps the defaults from being appended.
                    if (validDefThreshAssoc == 0) {
                        thresholdVec.addElement(szPreference[0]);
                        clearUpRepo = false;
                    }
                }
            } else {
                // nothing associated with the user, look at all associations
                VdeDiagThreshold[] szOtherPreference = getAssociatedThresholds(userKey,
                        metric, autoCmm, false);

                // The caller has no association. With zero or several visible associations, the
                // specific ones are listed if any exist, otherwise the "*" ones; a single listed
                // entry is stored for the caller, and any listed entry also triggers the state-32
                // default, flagged as the default rule when no failed thresholds were found.
                if (szOtherPreference.length != 1) {
                    Vector aWildcardRules = new Vector();
                    Vector aSpecificRules = new Vector();

                    for (int i = 0; i < szOtherPreference.length; i++) {
                        if (((szOtherPreference[i].nState & 0x40) != 0)
                                && ((szOtherPreference[i].nState & 8) == 0)) {
                            aSpecificRules.addElement(szOtherPreference[i]);
                        }
                        if ((szOtherPreference[i].nState & 8) != 0) {
                            aWildcardRules.addElement(szOtherPreference[i]);
                        }
                    }

                    Vector aValidThreshold;

                    if (aSpecificRules.size() > 0) {
                        aValidThreshold = aSpecificRules;
                    } else {
                        aValidThreshold = aWildcardRules;
                    }

                    int validCount = aValidThreshold.size();
                    Enumeration oEnum = aValidThreshold.elements();

                    while (oEnum.hasMoreElements()) {
                        thresholdVec
                                .addElement((VdeDiagThreshold) oEnum
                                        .nextElement());
                    }

                    if (validCount > 0) {
                        if (validCount == 1) {
                            setThreshold(userKey, metric,
                                    (VdeDiagThreshold) thresholdVec
                                            .lastElement(), true);
                        }
                        clearUpRepo = true;
                        if (!foundFailedThresholds) {
                            markDefaultRule = true;
                        }
                    }
                } else {
                    // Exactly one visible association: it is listed and stored for the caller, and
                    // if nothing else is listed the default is appended and flagged. Example: one
                    // "db1" association, no failures and a stored state-32 default D give
                    // [association, D], D carrying 0x400 instead of 0x20, and the state-16 lookup
                    // is skipped because clearUpRepo was reset.
                    thresholdVec.addElement(szOtherPreference[0]);
                    setThreshold(userKey, metric, szOtherPreference[0],
                            true);
                    if (thresholdVec.size() == 1) {
                        clearUpRepo = true;
                        markDefaultRule = true;
                    }
                }
            }
        }

        if (thresholdVec.isEmpty() || (clearUpRepo)) {
            // get default thresholds
            VdeDiagThreshold threshold = getThreshold(userKey, metric,
                    autoCmm, 32);

            if (threshold != null) {
                // The flags change only the object just read; the stored row keeps its state.
                if (markDefaultRule) {
                    threshold.nState |= 0x400;
                    threshold.nState &= ~0x20;
                }
                thresholdVec.addElement(threshold);
                clearUpRepo = false;
            }
        }

        // The unfiltered state-16 threshold is tried only when the vector is still empty or the
        // state-32 lookup found nothing while clearUpRepo was set.
        if (thresholdVec.isEmpty() || (clearUpRepo)) {

            VdeDiagThreshold threshold = getThreshold(userKey, metric,
                    autoCmm, 16);

            if (threshold != null)
                thresholdVec.addElement(threshold);
        }

        VdeDiagThreshold[] szThresholdArr = new VdeDiagThreshold[thresholdVec
                .size()];

        thresholdVec.copyInto(szThresholdArr);
        return szThresholdArr;
    }

    /**
     * Fills in the thresholds of each metric and removes the associations of
     * failed or deregistered thresholds.
     */
    public VdeDiagMetric[] getThresholds(VxxOEMKey userKey,
        VdeDiagMetric[] metric) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {

        // One auto-commit session serves every metric and is released in finally; the metric array
        // passed in is updated in place, each element's thresholds replaced, and the same array is
        // returned.
        VdbAutoCommitSession autoCmm = null;

        try {

            autoCmm = sessionService.getAutoCommitSession();
            // Event access is read once from the caller's principal details and applies to all
            // metrics; a VduException here becomes a VxxSecurityException with code 1.
            boolean hasAccessToEvent = getSecurityService()
                    .getCurrentPrincipalDetails(userKey).hasAccessToEvent;
            Object tmp = null;
            // Shared across all metrics, so each failed or deregistered threshold ID is collected
            // once however many metrics report it.
            Vector eventIdWithDeregTestIds = new Vector();

            for (int i = 0; i < metric.length; i++) {

                VdeDiagThreshold[] szThresholdArr = new VdeDiagThreshold[0];
                Vector thresholdVec = new Vector(10);

                VdeDiagMetric guser = metric[i];

                VdeDiagThreshold[] subThresholds = getThresholds(userKey,
                        guser, hasAccessToEvent, autoCmm,
                        eventIdWithDeregTestIds);

                for (int j = 0; j < subThresholds.length; j++) {
                    thresholdVec.addElement(subThresholds[j]);
                }

                if (thresholdVec.size() > 0) {
                    szThresholdArr = new VdeDiagThreshold[thresholdVec
                            .size()];
                    thresholdVec.copyInto(szThresholdArr);
                }
                metric[i].thresholds = szThresholdArr;
            }

            // Cleanup runs only after every metric has been read: the caller's association to each
            // collected ID is deleted, each through its own session, and then
            // cleanupThresholdRepository runs once on this session if anything was collected.
            Enumeration oEnum = eventIdWithDeregTestIds.elements();

            while (oEnum.hasMoreElements()) {
                removeThreshold(userKey, ((Integer) oEnum.nextElement())
                        .intValue(), true);
            }

            if (eventIdWithDeregTestIds.size() > 0) {
                cleanupThresholdRepository(autoCmm);
            }
            return metric;
        } catch (VxxInvalidOEMKeyException e) {
            handleInvalidOEMKeyException(e, userKey);
        } catch (VduException e) {
            throw new VxxSecurityException(1, e.reason);
        } finally {
            sessionService.releaseSession(autoCmm);
        }

        return metric;
    }

    /**
     * Gets the thresholds whose state matches the given state and whose
     * event the user may view
     */
    private VdeDiagThreshold[] getThresholdsByState(VxxOEMKey userKey,
        VdeDiagMetric metric, VdbAutoCommitSession autoCmm, int state,
        boolean principalTreshold) throws VxxSecurityException,
        VdbSQLException, VdbLostConnectionException,
        VdbTransactionException, VdeInternalException {
        // Like getAssociatedThresholds but for any state, without the single-association shortcut
        // or the 0x80 marking: unviewable rows are simply left out. The 2 and 4 flags and the
        // empty-string defaults apply only when the requested state contains those bits, so
        // otherwise a missing alert or warning stays null.
        Vector thresholdVec = new Vector(10);
        VdeDiagThreshold[] sz1ThresholdArr = new VdeDiagThreshold[0];
        Object tmp;

        VdbStatement stmt = null;
        boolean addThreshold = true;

        StringBuffer sqlBuf = new StringBuffer(
                "select t.State, t.Event_ID, t.Test_ID, t.Alert_Threshold, ");

        sqlBuf
                .append("t.Warning_Threshold, t.Comp_Operation, t.ID, e.Owner, t.DataSource ");
        sqlBuf
                .append("from SMP_VDE_METRIC_THRESHOLDS t, SMP_VDE_EVENT e ");
        sqlBuf.append("where t.Metric_ID = ? and t.Event_ID = e.ID ");
        sqlBuf.append("and t.State = ").append(state).append(" ");
        try {

            // The caller's key filters the rows only in the caller's mode; getThresholds uses that
            // mode to find the entry it moves to the front.
            stmt = addMetricParamsAndBind(
                    principalTreshold == true ? userKey : null, sqlBuf,
                    metric, autoCmm);

            VdbResultSet events = autoCmm.executeQuery(stmt);
            while (events.next()) {
                addThreshold = true;

                VdeDiagThreshold preference = null;
                int nStateD = events.getInt(events.findColumn("STATE"));
                int nEventID = events.getInt(events.findColumn("EVENT_ID"));
                int nTestId = events.getInt(events.findColumn("TEST_ID"));
                String strAlert = events.getString(events
                        .findColumn("ALERT_THRESHOLD"));
                String strWarn = events.getString(events
                        .findColumn("WARNING_THRESHOLD"));
                int nCompOps = events.getInt(events
                        .findColumn("COMP_OPERATION"));
                int thresholdId = events.getInt(events
                        .findColumn("ID"));
                String eventOwner = events.getString(events
                        .findColumn("OWNER"));
                String strDataSource = events.getString(events
                        .findColumn("DATASOURCE"));

                if ((state & 2) != 0) {
                    if (strAlert == null)
                        strAlert = "";
                    else
                        nStateD |= 2;
                }

                if ((state & 4) != 0) {
                    if (strWarn == null)
                        strWarn = "";
                    else
                        nStateD |= 4;
                }
                if (strDataSource.compareTo("*") == 0)
                    nStateD |= 8;

                            preference = new VdeDiagThreshold(nStateD, nEventID, nTestId,
                        eventOwner, strAlert, strWarn, nCompOps);
                //
                // check if we have access to the associated event
                if (!isAuthorized(userKey, new VduEMOID(
                        "EVENT", eventOwner,
                        new Integer(nEventID).toString()), "VIEW")) {
                    addThreshold = false;
                }
                //
                // add threshold to the list
                if (addThreshold == true)
                    thresholdVec.addElement(preference);
            }

            //
            // if preferences was found then
            if (thresholdVec.size() > 0) {
                sz1ThresholdArr = new VdeDiagThreshold[thresholdVec
                        .size()];
                thresholdVec.copyInto(sz1ThresholdArr);
            }
        } finally {
            Vdb.forceStatementClose(stmt);
        }
        return sz1ThresholdArr;
    }

    /**
     * Returns EVENT_TEST_ID of the first row of "GetUpdownTestID" for the event, or -1 when there
     * is none, using a session of its own that is returned in finally.
     */
    int getUpdownTestId(int nEventID) throws VdbSQLException,
        VdbLostConnectionException {
        VdbAutoCommitSession autoSession = null;
        VdbStatement stmt = null;

        int nTestID = -1;

        try {

            autoSession = sessionService.getAutoCommitSession();

            stmt = autoSession.createStatement(VdeEventImpl.sqlList
                    .getSQLItem("GetUpdownTestID").getStatement());

            // The only bind parameter is the event ID
            stmt.bindParameter(nEventID);

            VdbResultSet rs = autoSession.executeQuery(stmt);
            if (rs.next()) {
                nTestID = rs.getInt(rs.findColumn("EVENT_TEST_ID"));
            }
        } finally {
            Vdb.forceStatementClose(stmt);
            sessionService.releaseSession(autoSession);
        }

        return nTestID;
    }

    /**
     * Builds an OEM_USER OID with the principal name as both owner and name. An invalid key ends
     * in VxxSecurityException through handleInvalidOEMKeyException and other security failures in
     * a code 1 VxxSecurityException, so the method never returns the null initial value.
     */
    VduEMOID getUserOID(VxxOEMKey userKey)
        throws VxxSecurityException, VdbLostConnectionException {
        VduImpl vdu = getSecurityService();
        VduEMOID userOID = null;

        try {
            // vdu is the VDI security service.

            VduPrincipalDetails details = vdu.getCurrentPrincipalDetails(userKey);
            userOID = new VduEMOID("OEM_USER", details.name, details.name);
        } catch (VxxInvalidOEMKeyException cause) {
            handleInvalidOEMKeyException(cause, userKey);
        } catch (VduException cause) {
            VxxtTRACE
            .out("VDE-VdeEventManagerImpl.getUserOID() : VduException caught "
                    + cause.reason);
            throw new VxxSecurityException(1, cause.reason);
        }

        return userOID;
    }

    /**
     * Get the names of the OEM users that have specific permissions for a given event
     * 
     * @param eventOID
     *            The OID of the event
     * @param permissions
     *            The permissions to search for
     * @return the user names
     */
    String[] getUsersWithPermission(VduEMOID eventOID,
        String[] permissions) {
        // Asks the security service for the principals holding the given permissions on the event
        // and returns their names in the same order; every security failure, including an unknown
        // object, surfaces as a RuntimeException carrying the reason.
        VxxtTRACE.out("Entering VdeEventManagerImpl.getUsersWithPermission");
        VduEMOID[] sz1OID = new VduEMOID[0];

        try {
            sz1OID = getSecurityService().getPrincipalsForObject(eventOID,
                    permissions);
        } catch (VduNoOIDException e) {
            VxxtTRACE.out("VDE - VduNoOIDException caught");
            e.printStackTrace();
            throw new RuntimeException(e.reason);

        } catch (VduException ex) {
            VxxtTRACE
                    .out("VDE-VdeEventManagerImpl.getUsersWithPermission() : VduException caught "
                            + ex.reason);
            ex.printStackTrace();
            throw new RuntimeException(ex.reason);
        }

        String[] uNames = new String[sz1OID.length];

        for (int i = 0; i < uNames.length; i++) {
            uNames[i] = sz1OID[i].getName();
        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.getUsersWithPermission");
        return uNames;
    }

    /**
     * Always throws: a VxxSecurityException with code 0 and message "250" in the key's locale,
     * dropping the original exception. The compiler cannot see this, so callers keep return
     * statements after their catch blocks that are never reached through this path.
     */
    private void handleInvalidOEMKeyException(
        VxxInvalidOEMKeyException e, VxxOEMKey userKey)
        throws VxxSecurityException {
        MessageBundle msgBun = MessageBundle.getMessageBundle("Vd",
                VxxLocale.getLocale(userKey.locale));

        throw new VxxSecurityException(0, msgBun.getMessage(
                "250", true));
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.sysman.vdiBaseComps.VdiManagerImpl#initializeService(oracle.sysman.vxa.VxaAppServer,
     * java.lang.String)
     */
    public boolean initializeService(VxaAppServer appServer, String domain) {
        // The base class must initialize first; on failure nothing is stored and false is
        // returned. The domain and removal handler stored next are used by the removal commands
        // and getEventRemovalHandler.
        if (!super.initializeService(appServer, domain)) {
            return false;
        }
        // save parameter references
        this.m_appServer = appServer;
        m_domain = domain;
        this.myEventRemovalHandler = new VdeEventRemovalHandler(this);
        return true;
    }

    /**
     * Reports whether the acknowledgor has acknowledged the event on the instance's target. Asking
     * about oneself, compared ignoring case with the caller's principal name, needs VIEW on the
     * event; asking about anyone else needs FULL, or message "1515" is thrown. A positive first
     * query is returned only if the second query finds AGENT_STATUS 205; otherwise
     * VdeNoSuchEventOrUserException is thrown even when an acknowledgement row exists.
     */
    public boolean isAcknowledged(VxxOEMKey userKey,
        VdiObjectInstID instanceID, String acknowledgor)
        throws VdbSQLException, VdbLostConnectionException,
        VxxSecurityException, VdeNoSuchEventOrUserException {
        MessageBundle aBundle = MessageBundle.getMessageBundle("Vd",
                VxxLocale.getLocale(userKey.locale));
        VduEMOID userOID = getUserOID(userKey);
        VduEMOID oid = new VduEMOID("EVENT",
                instanceID.owner, instanceID.name);
        String accessType = "FULL";

        if (userOID.getName().equalsIgnoreCase(acknowledgor)) {
            accessType = "VIEW";
        }

        if (!(isAuthorized(userKey, oid, accessType))) {

            throw new VxxSecurityException(1, aBundle.getMessage(
                    "1515", true));
        }
        VxxtTRACE
                .out("VdeEventManagerImpl::isAcknowledged - Passed security check");

        Object tmp = null;
        boolean rValue = false;
        VdbAutoCommitSession autoSession = null;
        VdbStatement stmt = null;

        try {
            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        try {

            // Use autoSession for statement execution
            stmt = autoSession
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "IsAcknowledgedStep1").getStatement());
            stmt.clearParameters();
            // instanceID.name carries the event ID, followed by target name and type; both steps
            // bind them in this order, the first adding the acknowledgor.
            stmt.bindParameter(instanceID.name); // Event ID
            stmt.bindParameter(instanceID.target.name); // Target name
            stmt.bindParameter(instanceID.target.type); // Target type
            stmt.bindParameter(acknowledgor); // Acknowledgor

            VdbResultSet rs = autoSession.executeQuery(stmt);

            if (rs.next()) {
                rValue = true;
            } else {
                rValue = false;
            }
            // close a previous statement and reuse
            stmt.close();
            stmt = null;

            stmt = autoSession
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "IsAcknowledgedStep2").getStatement());
            stmt.clearParameters();
            stmt.bindParameter(instanceID.name); // Event ID
            stmt.bindParameter(instanceID.target.name); // Target name
            stmt.bindParameter(instanceID.target.type); // Target type
            rs = autoSession.executeQuery(stmt);

            if (rs.next()) {
                int agentStatus = rs.getInt(rs.findColumn("AGENT_STATUS"));
                // 205 = registration succeeded
                if (agentStatus != 205) {
                    VxxtTRACE
                            .out("VdeEventManagerImpl::isAcknowledged - agent status != registration succeed");
                    throw new VdeNoSuchEventOrUserException();
                }
            } else {
                VxxtTRACE
                        .out("VdeEventManagerImpl::isAcknowledged - rs.next() returns false");
                throw new VdeNoSuchEventOrUserException();
            }
            stmt.close();
            stmt = null;

        } finally {
            Vdb.forceStatementClose(stmt);
            // return the session.
            sessionService.releaseSession(autoSession);
        }

        VxxtTRACE
                .out("VdeEventManagerImpl::isAcknowledged - rValue = "
                        + rValue);
        return rValue;
    }

    /**
     * Checks a principal OID's access level on an object through VdiMasObjectWithACLImpl. An
     * unknown object or principal counts as not authorized; any other security failure is printed
     * and raised as a RuntimeException.
     */
    boolean isAuthorized(VduEMOID principalOID, VduEMOID objectOID,
        String securityLevel) {
        boolean isAuth = false;
        Object tmp = null;

        try {
            isAuth = VdiMasObjectWithACLImpl.isAuthorized(myAppServer,
                    principalOID, securityLevel, objectOID);

        } catch (VduNoOIDException cause) {
            isAuth = false;
        } catch (VduNoPrincipalException cause) {
            isAuth = false;
        } catch (VduException cause) {
            VxxtTRACE
                    .out("VDE-VdeEventManagerImpl.isAuthorized() : VduException caught "
                            + cause.reason);
            cause.printStackTrace();
            throw new RuntimeException(cause.reason);
        }

        return isAuth;
    }

    /**
     * Same as the OID overload but starting from a session key; a VxxSecurityException from the
     * check also yields false instead of an exception.
     */
    boolean isAuthorized(VxxOEMKey userKey, VduEMOID eventOID,
        String securityLevel) {
        boolean isAuth = false;
        Object tmp = null;

        try {
            isAuth = VdiMasObjectWithACLImpl.isAuthorized(myAppServer,
                    userKey, securityLevel, eventOID);

        } catch (VduNoOIDException cause) {
            isAuth = false;
        } catch (VduNoPrincipalException cause) {
            isAuth = false;
        } catch (VduException cause) {
            VxxtTRACE
                    .out("VDE-VdeEventManagerImpl.isAuthorized() : VduException caught "
                            + cause.reason);
            cause.printStackTrace();
            throw new RuntimeException(cause.reason);
        } catch (VxxSecurityException cause) {
            isAuth = false;
        }

        return isAuth;
    }

    /**
     * Returns the NAME and OWNER of each "IsFixitJobInUse" row for the event as VdiObjectIDs, or
     * an empty array when there are none.
     */
    public VdiObjectID[] isFixitJobInUse(int eventID)
        throws VdbSQLException, VdbLostConnectionException {
        VdbAutoCommitSession autoSession = null;
        Object tmp = null;

        try {

            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        }

        VdbStatement statement = null;
        Vector idVec = new Vector();

        try {

            statement = autoSession.createStatement(VdeEventImpl.sqlList
                    .getSQLItem("IsFixitJobInUse").getStatement());
            statement.clearParameters();
            statement.bindParameter(eventID);
            VdbResultSet rs = autoSession.executeQuery(statement);

            while (rs.next()) {
                String sName = rs.getString(rs.findColumn("NAME"));
                String sOwner = rs.getString(rs.findColumn("OWNER"));

                idVec.addElement(new VdiObjectID(sName, sOwner));
            }

            statement.close();
            statement = null;

        } finally {
            Vdb.forceStatementClose(statement);
            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        VdiObjectID[] idArr = new VdiObjectID[idVec.size()];

        idVec.copyInto(idArr);

        return idArr;
    }

    /**
     * Per-target variant: "IsFixitJobInUse2" takes target name and type before the event ID.
     */
    public VdiObjectID[] isFixitJobInUse(int eventID, VdnTarget target)
        throws VdbSQLException, VdbLostConnectionException {
        VdbAutoCommitSession autoSession = null;
        Object tmp = null;

        try {

            autoSession = sessionService.getAutoCommitSession();
        } catch (VdbLostConnectionException e) {
            throw new RuntimeException(
                "Unable to get an AutoCommitSession - " + e.reason);
        }

        VdbStatement statement = null;
        Vector idVec = new Vector();

        try {

            statement = autoSession
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "IsFixitJobInUse2").getStatement());
            statement.clearParameters();
            statement.bindParameter(target.name);
            statement.bindParameter(target.type);
            statement.bindParameter(eventID);
            VdbResultSet rs = autoSession.executeQuery(statement);

            while (rs.next()) {
                String sName = rs.getString(rs.findColumn("NAME"));
                String sOwner = rs.getString(rs.findColumn("OWNER"));

                idVec.addElement(new VdiObjectID(sName, sOwner));
            }

            statement.close();
            statement = null;

        } finally {
            Vdb.forceStatementClose(statement);
            // Free the session for someone else to use....
            sessionService.releaseSession(autoSession);
        }

        VdiObjectID[] idArr = new VdiObjectID[idVec.size()];

        idVec.copyInto(idArr);

        return idArr;
    }

    public void killService() {
        // nothing doing here
    }

    /**
     * Runs "LockAllTargetInfo" for the event in the caller's transaction and reads every row; zero
     * rows raise VdeEventNotExistsException. Nothing is committed, so whatever the statement
     * acquires lasts until the caller ends the transaction.
     */
    static void lockAllTargetInfo(int eventId,
        VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans)
        throws VdeEventNotExistsException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {

        VdbStatement vdbs = null;

        try {
            vdbs = vdbTransactionSes
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "LockAllTargetInfo").getStatement());
            vdbs.clearParameters();
            vdbs.bindParameter(eventId);

            VdbResultSet event = vdbReadWriteTrans.executeQuery(vdbs);
            int rowcount = 0;

            while (event.next())
                rowcount++;
            if (rowcount <= 0)
                throw new VdeEventNotExistsException();
            vdbs.close();
            vdbs = null;
        } finally {
            Vdb.forceStatementClose(vdbs);
        }
    }

    /**
     * Executes "LockEventTable" as DML in the caller's transaction; unlike the per-row helpers it
     * checks no result.
     */
    static void lockEventTable(VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans) throws VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {

        VdbStatement vdbs = null;

        try {
            vdbs = vdbTransactionSes.createStatement(VdeEventImpl.sqlList
                    .getSQLItem("LockEventTable").getStatement());
            vdbReadWriteTrans.executeDML(vdbs);

            vdbs.close();
            vdbs = null;
        } finally {
            Vdb.forceStatementClose(vdbs);
        }
    }

    /**
     * Requires at least one row from "LockOneEvent" for the event ID, otherwise
     * VdeEventNotExistsException; only the first row is read.
     */
    static void lockOneEvent(int eventId,
        VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans)
        throws VdeEventNotExistsException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {

        VdbStatement vdbs = null;

        try {
            vdbs = vdbTransactionSes.createStatement(VdeEventImpl.sqlList
                    .getSQLItem("LockOneEvent").getStatement());
            vdbs.clearParameters();
            vdbs.bindParameter(eventId);

            VdbResultSet event = vdbReadWriteTrans.executeQuery(vdbs);
            if (!event.next()) {
                throw new VdeEventNotExistsException();
            }
            vdbs.close();
            vdbs = null;
        } finally {
            Vdb.forceStatementClose(vdbs);
        }
    }

    /**
     * Locks one event occurrence
     */
    static void lockOneEventOccurrence(int eventOccId,
        VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans)
        throws VdeEventOccurrenceNotExistsException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {

        // Uses the occurrence SQL list rather than the event list and reports a missing row as
        // VdeEventOccurrenceNotExistsException.
        VdbStatement vdbs = null;

        try {
            vdbs = vdbTransactionSes
                    .createStatement(VdeEventOccurrenceImpl.sqlList
                            .getSQLItem("LockOneEventOccurrence")
                            .getStatement());
            vdbs.clearParameters();
            vdbs.bindParameter(eventOccId);

            VdbResultSet event = vdbReadWriteTrans.executeQuery(vdbs);
            if (!event.next())
                throw new VdeEventOccurrenceNotExistsException();
            vdbs.close();
            vdbs = null;
        } finally {
            Vdb.forceStatementClose(vdbs);
        }
    }

    /**
     * Binds event ID, target name and target type in that order; a missing row raises
     * VdeEventNotExistsException.
     */
    static void lockOneTargetInfo(int eventId, String targetName,
        String targetType, VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans)
        throws VdeEventNotExistsException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {

        VdbStatement vdbs = null;

        try {

            vdbs = vdbTransactionSes
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "LockOneTargetInfo").getStatement());
            vdbs.clearParameters();
            vdbs.bindParameter(eventId);
            vdbs.bindParameter(targetName);
            vdbs.bindParameter(targetType);

            VdbResultSet event = vdbReadWriteTrans.executeQuery(vdbs);
            if (!event.next()) {
                throw new VdeEventNotExistsException();
            }
            vdbs.close();
            vdbs = null;
        } finally {
            Vdb.forceStatementClose(vdbs);
        }
    }

    /**
     * Returns true when "LockOneTargetInfoNoWait" finds the row. A VdbSQLException with database
     * error code 54 is absorbed and false returned, any other SQL error propagates, and a missing
     * row still raises VdeEventNotExistsException. Example: error 54 leaves success false and the
     * finally block closes the statement.
     */
    static boolean lockOneTargetInfoNoWait(int eventId, String targetName,
        String targetType, VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans)
        throws VdeEventNotExistsException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {

        VdbStatement vdbs = null;
        boolean success = false;

        try {
            vdbs = vdbTransactionSes
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "LockOneTargetInfoNoWait").getStatement());
            vdbs.clearParameters();
            vdbs.bindParameter(eventId);
            vdbs.bindParameter(targetName);
            vdbs.bindParameter(targetType);

            VdbResultSet event = vdbReadWriteTrans.executeQuery(vdbs);
            if (!event.next()) {
                throw new VdeEventNotExistsException();
            }
            vdbs.close();
            vdbs = null;
            success = true;
        } catch (VdbSQLException e) {
            // 54: resource busy, the row is locked by someone else
            if ((e.oracleError != 54))
                throw e;
        } finally {
            Vdb.forceStatementClose(vdbs);
        }

        return success;
    }

    /**
     * Same contract as lockOneTargetInfo, on "LockOneTargetState".
     */
    static void lockOneTargetState(int eventId, String targetName,
        String targetType, VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans)
        throws VdeEventNotExistsException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {

        VdbStatement vdbs = null;

        try {

            vdbs = vdbTransactionSes
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "LockOneTargetState").getStatement());
            vdbs.clearParameters();
            vdbs.bindParameter(eventId);
            vdbs.bindParameter(targetName);
            vdbs.bindParameter(targetType);

            VdbResultSet event = vdbReadWriteTrans.executeQuery(vdbs);
            if (!event.next()) {
                throw new VdeEventNotExistsException();
            }
            vdbs.close();
            vdbs = null;
        } finally {
            Vdb.forceStatementClose(vdbs);
        }
    }

    public void moveEventOccurrencesToHistory(VxxOEMKey userKey,
        int[] occIDs) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteMoveToHistoryException,
        VdeInternalException {
        VxxtTRACE.out("Entering VdeEventManagerImpl.moveEventOccurrencesToHistory");

        // Delegates to VdeMoveToHistoryCmd built from the key; updateOccurrenceForDelete instead
        // builds it from an owner name and runs it inside its own transaction.
        new VdeMoveToHistoryCmd(occIDs, userKey, this).execute();

        VxxtTRACE.out("Leaving VdeEventManagerImpl.moveEventOccurrencesToHistory");
    }

    public void nodeDown(String target, VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans)
        throws VddIllegalOperationException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {
        // Queues the node with "N" in the caller's transaction, then submits a local operation
        // with subtype "10", which processOperation hands to VdeNodeUpDownOccurCmd; the "DONT
        // CARE" strings fill the remaining fields.
        VdeNodeUpDownQueue.enqueue(target, "N", vdbTransactionSes,
                vdbReadWriteTrans);

        VdiLocalOperation[] szOps = new VdiLocalOperation[1];
        szOps[0] = new VdiLocalOperation(0, "EVENT",
                "10", "DONT CARE",
                target, "DONT CARE");
        submitOperations(vdbTransactionSes, vdbReadWriteTrans, szOps);
    }

    public void nodeUp(String target, VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans)
        throws VddIllegalOperationException, VdbSQLException,
        VdbTransactionException, VdbLostConnectionException {
        // Identical to nodeDown except that the node is queued with "Y".
        VdeNodeUpDownQueue.enqueue(target, "Y", vdbTransactionSes,
                vdbReadWriteTrans);

        VdiLocalOperation[] szOps = new VdiLocalOperation[1];
        szOps[0] = new VdiLocalOperation(0, "EVENT",
                "10", "DONT CARE",
                target, "DONT CARE");
        submitOperations(vdbTransactionSes, vdbReadWriteTrans, szOps);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.sysman.vdu.VduPrincipalStatusInterface#principalCreated(oracle.sysman.vdb.VdbTransactionSession,
     * oracle.sysman.vdb.VdbReadWriteTransaction, oracle.sysman.vxx.VxxOEMKey, java.lang.String)
     */
    public boolean principalCreated(VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction,
        VxxOEMKey principalKey, String logName)
        throws VduPrincipalCreationException {
        // Accepts every new principal without touching the database.
        boolean rValue = true;

        return rValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.sysman.vdu.VduPrincipalStatusInterface#principalDeleted(oracle.sysman.vdb.VdbTransactionSession, oracle.sysman.vdb.VdbReadWriteTransaction,
     *      oracle.sysman.vxx.VxxOEMKey, java.lang.String)
     */
    public boolean principalDeleted(VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction,
        VxxOEMKey principalKey, String logName) throws VdbSQLException,
        VdbLostConnectionException, VdbTransactionException {

        // Removes the deleted principal's thresholds and associations inside the deletion
        // transaction; a database error propagates to the caller, otherwise true is returned.
        boolean ret = true;

        cleanupThresholdsOnPrincipalDelete(vdbTransactionSession,
                vdbReadWriteTransaction, logName);
        return ret;
    }

    private boolean processClearHistory(
        VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans) throws VdbSQLException,
        VdbLostConnectionException, VdbTransactionException {
        VxxtTRACE.out("VDE: IN processClearHistory");
        VdbCallableStatement vdbs = null;

        // The app server's history delete size is the only bind of the
        // "ProcessEventHistoryRemoval" call, which runs in the caller's transaction;
        // processOperation calls this for subtype "12" and the result is always true.
        int rowCount = myAppServer.getHistoryDeleteSize();

        try {

            vdbs = vdbTransactionSes
                    .createCallableStatement(VdeEventOccurrenceImpl.sqlList
                            .getSQLItem("ProcessEventHistoryRemoval")
                            .getStatement());
            vdbs.bindParameter(rowCount);

            vdbReadWriteTrans.executeQuery(vdbs);

        } finally {
            Vdb.forceStatementClose(vdbs);
        }
        VxxtTRACE.out("VDE: OUT processClearHistory");
        return true;
    }

    protected VdiAddressedNotification processNotification(
        VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans,
        VdiAddressedNotification addrNot) throws VdiNotificationException,
        VdbSQLException, VdbLostConnectionException, VdbTransactionException {

        // Notification types 5 and 6 are returned untouched. Every other notification is retyped
        // to 2 on the object itself before the subtype switch, so the change stays even when the
        // switch returns null for an unknown subtype.
        if (addrNot.notification.notificationType != 5
                && addrNot.notification.notificationType != 6) {
            // assign correct category to notification
            addrNot.notification.notificationType = 2;
        } else {
            return addrNot;
        }

        // Returns the same notification for pass-through subtypes, the chosen command's result
        // otherwise, and null for an unknown subtype.
        switch (addrNot.notification.subtype) {
        case 1:
        case 2:
        case 100:
        case 101:
        case 102:
        case 103:
        case 207:
        case 208:
        case 209:
            // passed on without further processing
            return addrNot;

        // The bypass test matches exactly the notification updateOccurrenceForDelete builds: four
        // attributes, the fourth being event_test_id with value "0". Such a notification is
        // returned as it is; any other with these subtypes is handed to VdeAgentNotificationCmd.
        case 15:
        case 18:
        case 20:
        case 25:
            // notifications built by updateOccurrenceForDelete carry event_test_id 0
            if (addrNot.notification.attrs.length == 4
                    && addrNot.notification.attrs[3].name.equals("event_test_id")
                    && addrNot.notification.attrs[3].value.equals("0")) {
                VxxtTRACE.out("VdeEventManagerImpl.processNotification bypassing processing of fabricated notification");
                return addrNot;
            }
            return (new VdeAgentNotificationCmd(vdbTransactionSes,
                    vdbReadWriteTrans, addrNot, this)).execute();

        case 104:
        case 204:
        case 205:
        case 206:
        case 210:
            return (new VdeUINotificationCmd(vdbTransactionSes,
                    vdbReadWriteTrans, addrNot, this)).execute();

        // Subtype 105 is rewritten to 104 and returned without running VdeUINotificationCmd, which
        // a notification arriving as 104 would go through.
        case 105:
            // overwrite notification subtype
            addrNot.notification.subtype = 104;
            return addrNot;

        case 302:
        case 303:
            return (new VdeNodeUpDownNotificationCmd(vdbTransactionSes,
                    vdbReadWriteTrans, addrNot, this)).execute();

        default:
            VxxtTRACE.out("WARNING: processNotification() called with unknown subtype (" + addrNot.notification.subtype + ")");
            return null;
        }
    }

    protected boolean processOperation(
        VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans, VdiOperation op)
        throws VdbSQLException, VdbLostConnectionException,
        VdbTransactionException {
        // Dispatches on the subtype string: "1" and "3" both register an event target, "2"
        // deregisters, "5" tries event removal, "9", "10" and "11" go to the node up/down
        // commands, and "12" clears history. Each handled case returns its command's result, so
        // the leaving trace and the final true are reached only for an unrecognised subtype.
        VxxtTRACE.out("Entering VdeEventManager.processOperation()");

        // Process generic event operations
        String opType = op.getSubType();

        if (opType.equals("1")) {
            return new VdeRegisterEventTargetCmd(vdbTransactionSes,
                    vdbReadWriteTrans, op, this).execute();
        }

        if (opType.equals("3")) {
            return new VdeRegisterEventTargetCmd(vdbTransactionSes,
                    vdbReadWriteTrans, op, this).execute();
        }

        if (opType.equals("2")) {
            return new VdeDeRegisterEventTargetCmd(vdbTransactionSes,
                    vdbReadWriteTrans, op, this).execute();
        }

        if (opType.equals("5")) {
            return new VdeTryRemoveEventCmd(vdbTransactionSes,
                    vdbReadWriteTrans, op, this).execute();
        }

        if (opType.equals("9")) {
            return new VdeCheckNodeUpDownCmd(vdbTransactionSes,
                    vdbReadWriteTrans, op, this).execute();
        }

        if (opType.equals("10")) {
            return new VdeNodeUpDownOccurCmd(vdbTransactionSes,
                    vdbReadWriteTrans, op, this).execute();
        }

        if (opType.equals("11")) {
            return new VdeNodeUpDownOperationCmd(vdbTransactionSes,
                    vdbReadWriteTrans, op, this).execute();
        }
        if (opType.equals("12")) {
            return processClearHistory(vdbTransactionSes, vdbReadWriteTrans);
        }

        VxxtTRACE.out("Leaving VdeEventManager.processOperation()");
        return true;
    }

    /**
     * Moves ownership of one event or event library to newOwner, or reports why it could not.
     * Everything runs in one system transaction committed at the end; each failure is caught,
     * recorded as a VduReassignmentFailure with its text, and rolled back in finally, and the
     * recorded failures are thrown together after the session is released.
     */
    public void reassignObject(VxxOEMKey userKey,
        VduOwnedObject ownedObject, String newOwner, Locale defLocale)
        throws VduReassignmentException {
        VxxtTRACE.out("Entering VdeEventManagerImpl.reassignObject");
        VxxtTRACE.out("VDE: event ID is " + ownedObject.strObjectData);

        VdbTransactionSession vdbTransactionSes = sessionService
                .getSystemTransactionSession(false);
        VdbReadWriteTransaction vdbReadWriteTrans = null;
        VdbStatement vdbs = null;
        Vector reassignFailVec = new Vector();
        VduReassignmentException ex = null;
        try {
            vdbReadWriteTrans = vdbTransactionSes
                    .startReadWriteTransaction();
            boolean duplication = false;

            // Check for duplicate event names
            if (!ownedObject.isLibrary) {
                // The event must exist in "GetEvent"; its TARGET_TYPE is needed both to flatten
                // the event's targets and for the duplicate check.
                vdbs = vdbTransactionSes.createStatement(VdeEventImpl.sqlList
                        .getSQLItem("GetEvent").getStatement());
                vdbs.clearParameters();
                vdbs.bindParameter(ownedObject.strObjectData);

                VdbResultSet rs = vdbReadWriteTrans.executeQuery(vdbs);
                Object o = null;

                if (!rs.next()) {
                    // Unable to find the event in the SMP_VDE_EVENT table!
                    VduReassignmentFailure failure = new VduReassignmentFailure(
                            ownedObject.strName, ownedObject.strPrincipal,
                            ownedObject.strType,
                            "Cannot obtain target type");
                    VduReassignmentFailure[] szFailure = new VduReassignmentFailure[1];

                    szFailure[0] = failure;
                    // Thrown inside the try, this is caught by the handlers below and recorded as
                    // a failure carrying its toString text; the caller receives a new
                    // VduReassignmentException built from the recorded failures.
                    throw new VduReassignmentException(szFailure);
                }

                // Get the target type from the DB
                String targetType = rs.getString(rs
                        .findColumn("TARGET_TYPE"));

                vdbs.close();
                vdbs = null;

                vdbs = vdbTransactionSes.createStatement(VdeEventImpl.sqlList
                        .getSQLItem("GetEventTargetInfo").getStatement());
                vdbs.clearParameters();
                vdbs.bindParameter(ownedObject.strObjectData);
                setStmtTZL(vdbs, userKey, 8);
                rs = vdbReadWriteTrans.executeQuery(vdbs);

                Vector targetVec = new Vector();

                while (rs.next()) {
                    String targetName = rs.getString(rs.findColumn("TARGET_NAME"));
                    String targetInfoType = rs.getString(rs.findColumn("TARGET_TYPE"));

                    targetVec.addElement(new VdnTarget(targetName, targetInfoType));
                }

                vdbs.close();
                vdbs = null;

                VdnTarget[] targetArr = new VdnTarget[targetVec.size()];

                targetVec.copyInto(targetArr);

                // The stored targets are passed through flattenTargetList with the event's target
                // type; a null or empty result is reported with message "1003".
                VdnTarget[] sz2TargetArr = getTargetService()
                        .flattenTargetList(userKey, targetArr, targetType);
                o = null;

                if (sz2TargetArr == null || sz2TargetArr.length == 0) {
                    // Unable to obtain any target names
                    MessageBundle msgBun = MessageBundle.getMessageBundle("Vd");
                    VduReassignmentFailure failure = new VduReassignmentFailure(
                            ownedObject.strName, ownedObject.strPrincipal,
                            ownedObject.strType, msgBun.getMessage("1003",
                                    true));
                    VduReassignmentFailure[] szFailure = new VduReassignmentFailure[1];

                    szFailure[0] = failure;
                    throw new VduReassignmentException(szFailure);
                }

                // Now we have the event name, target names and target types, we can query for any duplicates
                String targetNames = "'" + VdbSQLItem.fixQuotes(sz2TargetArr[0].name) + "'";

                // Builds a quoted, comma-separated name list for textual substitution, each name
                // passed through VdbSQLItem.fixQuotes. Example: targets h1 and h2 give 'h1', 'h2'.
                for (int i = 1; i < sz2TargetArr.length; ++i) {
                    targetNames += (", " + "'" + VdbSQLItem.fixQuotes(sz2TargetArr[i].name) + "'");
                }

                // Add the target names into the substitution list
                VdbParamList paramList = new VdbParamList();
                paramList.addItem(targetNames, false);

                vdbs = vdbTransactionSes
                        .createStatement(VdeEventImpl.sqlList.getSQLItem(
                                "CheckDuplicateEventName").doSubs(paramList));
                // After the names are pasted in, event name, new owner and target type are bound
                // in that order.
                vdbs.bindParameter(ownedObject.strName);
                vdbs.bindParameter(newOwner);
                vdbs.bindParameter(targetType);

                rs = vdbReadWriteTrans.executeQuery(vdbs);

                if (rs.next()) {
                    // the new owner already has an event of that name
                    duplication = true;
                }

                vdbs.close();
                vdbs = null;
            } else {
                // For a library only the name and the new owner are bound.
                vdbs = vdbTransactionSes
                        .createStatement(VdeEventImpl.sqlList.getSQLItem(
                                "CheckDuplicateEventLibraryName")
                                .getStatement());
                vdbs.bindParameter(ownedObject.strName);
                vdbs.bindParameter(newOwner);

                VdbResultSet rs = vdbReadWriteTrans.executeQuery(vdbs);

                if (rs.next()) {
                    // the new owner already has an event library of that name
                    duplication = true;
                }

                vdbs.close();
                vdbs = null;
            }

            if (!duplication) {
                // No duplicates were found, so the chown should succeed!

                // 1 VDE
                vdbs = vdbTransactionSes
                        .createStatement(VdeEventImpl.sqlList.getSQLItem(
                                "ReassignObject").getStatement());
                // The three ownership updates, the ReassignObject statement,
                // VdiMasAgentObjectImpl.reassignOwner and VdiMasObjectWithACLImpl.reassignOwner,
                // all use this transaction, so a failure in any of them rolls back the others in
                // finally.
                vdbs.clearParameters();

                // Desired new owner name
                vdbs.bindParameter(newOwner);
                // Event ID
                vdbs.bindParameter(ownedObject.strObjectData);

                vdbReadWriteTrans.executeDML(vdbs);
                VxxtTRACE.out("Owner reassigned in VDE");

                vdbs.close();
                vdbs = null;

                // 2 VDI
                VdiMasAgentObjectImpl.reassignOwner(
                        vdbTransactionSes,
                        vdbReadWriteTrans,
                        new VduEMOID("EVENT",
                                ownedObject.strPrincipal,
                                ownedObject.strObjectData), newOwner);
                VxxtTRACE.out("Owner reassigned in VDI");

                // 3 VDU
                VdiMasObjectWithACLImpl.reassignOwner(securityService,
                        vdbTransactionSes, vdbReadWriteTrans, new VduEMOID(
                                "EVENT",
                                ownedObject.strPrincipal,
                                ownedObject.strObjectData), newOwner);
                VxxtTRACE.out("Owner reassigned in VDU");
            } else {
                VxxtTRACE.out("Duplicate event/library exists");

                String msg = MessageBundle.getMessageBundle("Vd", defLocale).getMessage("1507", false);

                reassignFailVec.addElement(new VduReassignmentFailure(
                        ownedObject.strName, ownedObject.strPrincipal,
                        ownedObject.strType, msg));

                vdbs.close();
                vdbs = null;
            }

            // Nulling the reference after the commit stops the rollback in finally.
            vdbReadWriteTrans.executeCommit();
            vdbReadWriteTrans = null;

        } catch (VdbSQLException e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));
        } catch (VdbTransactionException e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            VxxtTRACE.out(e.toString(), 16);
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));
        } catch (VdbLostConnectionException e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            VxxtTRACE.out(e.toString(), 16);
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));
        } catch (VduDuplicateOIDException e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            VxxtTRACE.out(e.toString());
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));
        } catch (VduNoPrincipalException e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            VxxtTRACE.out(e.toString());
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));
        } catch (VduNoOIDException e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            VxxtTRACE.out(e.toString());
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));
        } catch (VduException e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            VxxtTRACE.out(e.reason);
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));
        } catch (VdnException e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            VxxtTRACE.out(e.toString());
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));

        } catch (VxxSecurityException e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            VxxtTRACE.out(e.toString());
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));
        } catch (Exception e) {
            // Unable to perform one of the operations in VDE, VDI or VDU.
            e.printStackTrace();
            reassignFailVec.addElement(new VduReassignmentFailure(
                    ownedObject.strName, ownedObject.strPrincipal,
                    ownedObject.strType, e.toString()));
        } finally {
            Vdb.forceStatementClose(vdbs);
            Vdb.forceTransactionRollback(vdbReadWriteTrans);
            // Make sure that the session is released
            sessionService.releaseSession(vdbTransactionSes);
        }

        // The recorded failures are thrown together after the transaction and session have been
        // cleaned up; an empty vector means the reassignment went through.
        if (reassignFailVec.size() > 0) {
            VduReassignmentFailure[] failArr = new VduReassignmentFailure[reassignFailVec
                    .size()];

            reassignFailVec.copyInto(failArr);
            ex = new VduReassignmentException(failArr);
        }

        VxxtTRACE.out("toThrow = null? " + (ex == null));
        VxxtTRACE.out("Leaving VdeEventManagerImpl.reassignObject");
        
        if (ex != null)
            throw ex;

    }

    // release the cached result set
    public void releaseEventHistorySummary(VxxOEMKey vxxOEMKey,
        VdbCachedResultSet rset) {
        // Each keyed release method goes through releaseResource below, which leaves the result
        // unreleased when the key no longer validates.
        releaseResource(vxxOEMKey, rset);
    }

    // release the cached result set
    public void releaseEventLibraries(VxxOEMKey vxxOEMKey,
        VdbCachedResultSet rset) {
        releaseResource(vxxOEMKey, rset);
    }

    // release the cached result set
    public void releaseEventOccurrenceSummary(VxxOEMKey vxxOEMKey,
        VdbCachedResultSet rset) {
        releaseResource(vxxOEMKey, rset);
    }

    /**
     * release the resources
     */
    public void releaseEventOccurrenceSummaryForConsole(
        VxxOEMKey vxxOEMKey, VdbCachedResultSet rset) {
        releaseResource(vxxOEMKey, rset);
    }

    // release the cached result set
    public void releaseNormRegisteredEventSummary(VxxOEMKey vxxOEMKey,
        VdbCachedResultSet rset) {
        releaseResource(vxxOEMKey, rset);
    }

	// release the cached result set
    public void releaseNotificationDetails(VdbCachedResultSet rset) {
        // Releases without a key, and so without the session check the keyed release methods
        // perform.
        releaseResource(rset);
    }

    // release the cached result set
    public void releaseNotificationDetails(
        VxxOEMKey vxxOEMKey, VdbCachedResultSet rset) {
        releaseResource(vxxOEMKey, rset);
    }

    // release the cached result set
    public void releaseRegisteredEventSummary(VxxOEMKey vxxOEMKey,
        VdbCachedResultSet rset) {
        releaseResource(vxxOEMKey, rset);
    }

    /**
     * The result is released only after the key validates; an invalid key or a lost connection is
     * ignored and the resource is left as it is.
     */
    private void releaseResource(VxxOEMKey vxxOEMKey,
        VdbCachedResultSet rset) {
        // Make sure that the caller can still use the session
        try {
            sessionService.validateSessionKey(vxxOEMKey);
            releaseResource(rset);
        } catch (VxxInvalidOEMKeyException e) {

            // Well we'll just ignore....
        } catch (VdbLostConnectionException e) {

            // Well we'll just ignore....
        }
    }

    /**
     * Lets the command classes return an auto-commit session to sessionService.
     */
    void releaseSession(VdbAutoCommitSession autoSession) {
        sessionService.releaseSession(autoSession);
    }

    /**
     * Non-forced removal: the command is built with false, so VdeOccurrenceExistsException reaches
     * the caller instead of being discarded as in forceRemoveActiveEvents.
     */
    public void removeActiveEvents(VxxOEMKey userKey, VdiObjectInstID[] occIDs)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteRemovalException,
        VdeInternalException, VdeOccurrenceExistsException {
        VxxtTRACE.out("Entering VdeEventManagerImpl.removeActiveEvents");

        new VdeRemoveActiveEventsCmd(occIDs, userKey, m_domain, this, false)
                .execute();

        VxxtTRACE.out("Leaving VdeEventManagerImpl.removeActiveEvents");
    }

    public void removeActiveEventsAgainstAllTargets(VxxOEMKey userKey,
        String[] evtOwnerNames) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteRemovalException,
        VdeInternalException, VdeOccurrenceExistsException {
        VxxtTRACE.out("VdeEventManagerImpl.removeActiveEventsAgainstAllTargets: IN for session id: "
                        + userKey.sessionId + ", user name: " + userKey.username);

        // Non-forced counterpart of forceRemoveActiveEventsAgainstAllTargets; an occurrence-exists
        // exception propagates as declared.
        new VdeRemActEvtAgainstAllTargetsCmd(evtOwnerNames, userKey, m_domain, this, false).execute();
        VxxtTRACE.out("VdeEventManagerImpl.removeActiveEventsAgainstAllTargets: OUT for session id: "
                        + userKey.sessionId + ", user name: " + userKey.username);
    }

    /**
     * Removes the caller's threshold selection for a chart metric. The row "getThresholdIDAssoc"
     * returns for state 32 and the metric's data source, target, type and caller decides: a stored
     * state 32 deletes the threshold row itself, a stored state 64 forcibly removes the event's
     * active occurrences on that target when the caller has FULL access and then deletes the
     * caller's association. No row leaves nState at 1, so nothing is removed; normal paths return
     * true.
     */
    public boolean removeChartThreshold(VxxOEMKey userKey,
        VdeDiagMetric mgType) throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {

        VdbAutoCommitSession autoCmm = null;
        VdbStatement stmt = null;
        VdbParamList paramList = new VdbParamList();

        try {

            autoCmm = sessionService.getAutoCommitSession();

            VdbSQLItem getThresholdID = VdeEventImpl.sqlList
                    .getSQLItem("getThresholdIDAssoc");

            // The SQL item takes one substitution for an extra condition; the empty string adds
            // none, unlike the event and test condition setThreshold adds for state 64.
            paramList.addItem("");

            String sqlStatement = getThresholdID.doSubs(paramList);

            stmt = autoCmm.createStatement(sqlStatement);
            stmt.clearParameters();
            stmt.bindParameter(mgType.strMetricID);
            stmt.bindParameter((short) 32);
            stmt.bindParameter(mgType.strDataSource);
            stmt.bindParameter(mgType.strTarget);
            stmt.bindParameter(mgType.strTargetType);
            stmt.bindParameter(userKey.username.toLowerCase());

            VdbResultSet rs = autoCmm.executeQuery(stmt);

            int tid = 0, nState = 1, nEventID = 0;
            String sPrinciaplName = "";

            if (rs.next()) {

                // Columns are read by position, so the item must select threshold ID, event ID and
                // state in that order.
                tid = rs.getInt(1);
                nEventID = rs.getInt(2);
                nState = rs.getInt(3);
            }

            // Closed before the variable is reused for the owner lookup; the finally block closes
            // only the latest statement.
            Vdb.forceStatementClose(stmt);

            if (nState == 32)
                removeThreshold(userKey, tid, false);
            else if (nState == 64) {

                // check if holds event owner
                stmt = autoCmm.createStatement("select OWNER from SMP_VDE_EVENT where ID = ?");

                stmt.clearParameters();
                stmt.bindParameter(nEventID);

                rs = autoCmm.executeQuery(stmt);
                if (rs.next()) {
                    sPrinciaplName = rs.getString(1); // owner
                    // make sure that use has right to remove selection
                            VduEMOID eventOID = new VduEMOID("EVENT",
                            sPrinciaplName, (new Integer(nEventID)).toString());

                    // Active occurrences are removed only with FULL access, but the association
                    // below is deleted either way.
                    if (isAuthorized(userKey, eventOID, "FULL")) {

                        // before removing it we need to remove data from engine
                        VdnTarget tgt = new VdnTarget(mgType.strTarget,
                                mgType.strTargetType);
                        VdiObjectInstID[] IID = new VdiObjectInstID[1];

                        IID[0] = new VdiObjectInstID(eventOID.getName(),
                                sPrinciaplName, tgt);

                        forceRemoveActiveEvents(userKey, IID);
                    }
                }

                // remove the user's association
                removeThreshold(userKey, tid, true);
            }

        } catch (VdbLostConnectionException e) {

            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        } catch (VdeIncompleteRemovalException e) {
            // An incomplete forced removal is traced and swallowed, but it skips the association
            // deletion after it in the try, and the method still returns true.
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
        } finally {
            Vdb.forceStatementClose(stmt);
            sessionService.releaseSession(autoCmm);
        }

        return true;
    }

    public void removeEventLibraries(VxxOEMKey userKey, VdiObjectID[] evtLibIDs)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdeIncompleteRemovalException,
        VdeInternalException {
        VxxtTRACE.out("Entering VdeEventManagerImpl.removeEventLibraries");

        // Hands the library IDs to VdeRemoveLibrariesInBulkCmd; exceptions propagate unchanged.
        new VdeRemoveLibrariesInBulkCmd(evtLibIDs, userKey, this).execute();

        VxxtTRACE.out("Leaving VdeEventManagerImpl.removeEventLibraries");
    }

    /**
     * Remove the user's event threshold associations of the metric
     * 
     * @param userKey
     *            The user key
     * @param metric
     *            The threshold details
     * @param autoCmm
     *            An auto commit session to use for DML
     */
    private void removeEventThresholdAssociation(VxxOEMKey userKey,
        VdeDiagMetric metric, VdbAutoCommitSession autoCmm)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {
        Vector thresholdVec = new Vector(10);
        VdeDiagThreshold[] sz1ThresholdArr = new VdeDiagThreshold[0];
        Object tmp = null;

        VdbStatement stmt = null;
        boolean addThreshold = true;

        StringBuffer sqlBuf = new StringBuffer(
                "select t.ID, t.DataSource ");
        sqlBuf
                .append("from SMP_VDE_METRIC_THRESHOLDS t, SMP_VDE_EVENT e ");
        sqlBuf.append("where t.Metric_ID = ? and t.Event_ID = e.ID ");
        sqlBuf.append("and t.State = ").append(64).append(
                " ");
        try {

            // The caller's key is passed, so only the caller's state-64 associations for this
            // metric, target and data source or "*" are visited; each match is deleted through
            // removeThreshold on a separate session while this query is still being read.
            stmt = addMetricParamsAndBind(userKey, sqlBuf, metric,
                    autoCmm);
            VdbResultSet events = autoCmm.executeQuery(stmt);
            while (events.next()) {
                int tid = events
                        .getInt(events.findColumn("ID"));

                String dataSource = events.getString(events
                        .findColumn("DATASOURCE"));
                // wildcard entries stay unless the metric itself is a wildcard
                        if (metric.strDataSource.compareTo("*") == 0
                        || dataSource.compareTo("*") != 0) {
                    // Example: for metric data source "db1" with associations on "db1" and "*",
                    // only the "db1" one is removed; for metric data source "*" the query returns
                    // only "*" rows, and they are all removed.
                    removeThreshold(userKey, tid, true);
                }
            }
        } finally {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * Deletes by threshold ID on its own auto-commit session, returned in finally: with
     * principalTreshold false the threshold row itself, with true only the caller's association to
     * it, the principal matched by lower-cased name. Deleting nothing is not an error and the
     * result is true; a lost connection becomes a RuntimeException.
     */
    private boolean removeThreshold(VxxOEMKey userKey, int thresholdId,
        boolean principalTreshold) throws VxxSecurityException,
        VdbSQLException, VdbLostConnectionException,
        VdbTransactionException, VdeInternalException {
        VdbAutoCommitSession autoCmm = null;
        VdbStatement stmt = null;
        String sqlStatement = "";

        try {

            autoCmm = sessionService.getAutoCommitSession();
            if (principalTreshold == false) {
                sqlStatement = "delete from SMP_VDE_METRIC_THRESHOLDS where ID = ? ";
                stmt = autoCmm.createStatement(sqlStatement);
                stmt.clearParameters();
                stmt.bindParameter(thresholdId);

                autoCmm.executeQuery(stmt);
            } else {
                sqlStatement = "delete from SMP_VDE_THRESHOLD_ASSOC "
                        + "where ID = ? and PRINCIPAL_ID = "
                        + "(select PRINCIPAL_ID from SMP_VDU_PRINCIPALS_TABLE "
                        + "where lower(PRINCIPAL_NAME) = ?)";
                stmt = autoCmm.createStatement(sqlStatement);
                stmt.clearParameters();
                stmt.bindParameter(thresholdId);
                stmt.bindParameter(userKey.username.toLowerCase());

                autoCmm.executeQuery(stmt);
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        } finally {
            Vdb.forceStatementClose(stmt);
            sessionService.releaseSession(autoCmm);
        }
        return true;
    }

    /**
     * Removes the thresholds of the target and, for a node, of the targets
     * located on it.
     */
    private void removeThresholdsForTarget(Locale aLocale,
        VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction,
        VdnTarget deregDetails) throws VdnTargetRemovalException {
        VxxtTRACE.out("VDE: IN removeThresholdsForTarget");
        VdbStatement internalQueryStmt = null;
        VdbStatement statement = null;
        Vector targets = new Vector();

        // The removed target is always processed; for a node the targets located on it are added
        // after it.
        targets.addElement(deregDetails);

        try {
            if ("oracle_sysman_node".equalsIgnoreCase(deregDetails.type)) {
                // The location lookup runs as the first name getAllSuperusers returns, so at least
                // one superuser must exist; "null" and true are passed through to
                // getTargetsAtLocation as they are.
                String[] superUsers = getSecurityService().getAllSuperusers();
                VdnTarget[] unpureTargets = getTargetNaming()
                        .getTargetsAtLocation(superUsers[0], "null", deregDetails, true);

                for (int i = 0; i < unpureTargets.length; i++)
                    targets.addElement(unpureTargets[i]);
            }

            Enumeration oEnum = targets.elements();

            while (oEnum.hasMoreElements()) {
                VdnTarget aCurrentTarget = (VdnTarget) oEnum.nextElement();

                // Remove the thresholds stored for this target
                statement = vdbTransactionSession.createStatement(VdeEventImpl.sqlList
                        .getSQLItem("deleteThresholdsOnTargetRemove")
                        .getStatement());
                // One "deleteThresholdsOnTargetRemove" DML per target in the caller's transaction;
                // a failure for any target becomes a VdnTargetRemovalException and the earlier
                // deletions stay uncommitted with the rest of the caller's transaction.
                statement.bindParameter(aCurrentTarget.name);
                statement.bindParameter(aCurrentTarget.type);
                vdbReadWriteTransaction.executeDML(statement);
                statement.close();
                statement = null;

                VxxtTRACE.out("VDE: Removed threshold data for target " + aCurrentTarget.name);
            }

        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);

        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);
        } catch (VdnException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);
        } catch (VduException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);
        } catch (VduNoOIDException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);
        } catch (VduNoPrincipalException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();

            VdnTargetRemovalExceptionReason[] reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(e.reason, null, null, null);
            throw new VdnTargetRemovalException(reasons);
        } finally {
            if (internalQueryStmt != null)
                Vdb.forceStatementClose(internalQueryStmt);
            if (statement != null)
                Vdb.forceStatementClose(statement);
        }
        VxxtTRACE.out("VDE: OUT removeThresholdsForTarget");
    }

    /**
     * Finds every event the principal holds VIEW, MODIFY or FULL on, using the default locale, and
     * revokes that access inside the caller's transaction. An unknown principal is ignored; other
     * security and database errors propagate.
     */
    public void revokeAccessToAllEventObjects(
        VdbTransactionSession vdbTransactionSession,
        VdbReadWriteTransaction vdbReadWriteTransaction, VduEMOID arg1)
        throws VdbSQLException, VdbLostConnectionException,
        VdbTransactionException, VduException {

        try {
            String[] szAccess = { "VIEW", "MODIFY", "FULL" };
            VduEMOID[] oids = getSecurityService().getAccessibleObjects(arg1,
                    "EVENT", szAccess, Locale.getDefault());

            VdiMasAgentObjectImpl.revokeAccess(myAppServer,
                    vdbTransactionSession, vdbReadWriteTransaction, arg1,
                    oids);

        } catch (VduNoPrincipalException e) {
            // ignored
        }

    }

    /**
     * Stores the metric's first threshold for the caller with hasEntry false; the metric must
     * carry at least one threshold, or indexing thresholds[0] throws.
     */
    public void setThreshold(VxxOEMKey userKey, VdeDiagMetric metric)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {
        setThreshold(userKey, metric, metric.thresholds[0], false);
    }

    /**
     * Writes one threshold for the caller in its own system transaction and links it to the
     * caller's principal. An existing association of the caller is updated in place; otherwise a
     * state-64 threshold with the same event and test is reused, preferring a data-source-specific
     * one, or a new row is inserted with an ID from "getNewThresholdID". For state 32, a reused
     * row or the event owner's own new row, older state-64 links are cleared and an association is
     * inserted. nState must contain 0x20 or 0x40.
     */
    private void setThreshold(VxxOEMKey userKey, VdeDiagMetric metric,
        VdeDiagThreshold threshold, boolean hasEntry)
        throws VxxSecurityException, VdbSQLException,
        VdbLostConnectionException, VdbTransactionException,
        VdeInternalException {
        VdbTransactionSession vtransact = null;
        VdbReadWriteTransaction vtrans = null;
        VdbStatement stmt = null;
        String sqlStatement = null;
        Object tmp = null;
        int thresholdID = 0;
        int thresholdState = 1;
        int stateDec = threshold.nState;
        try {

            vtransact = sessionService.getSystemTransactionSession(false);
            vtrans = vtransact.startReadWriteTransaction();

            // A "*" threshold first drops the caller's existing state-64 association with data
            // source "*" for the metric, target and type; removeThreshold runs on another session,
            // so that deletion is not part of this transaction.
            if ((threshold.nState & 8) != 0) {
                // drop the user's association with the wildcard threshold
                VdbParamList aParamList = new VdbParamList();
                VdbSQLItem getThresholdID = VdeEventImpl.sqlList
                        .getSQLItem("getThresholdIDAssoc");

                thresholdState = 64;
                aParamList.addItem("");
                sqlStatement = getThresholdID.doSubs(aParamList);

                stmt = vtransact.createStatement(sqlStatement);
                stmt.clearParameters();
                stmt.bindParameter(metric.strMetricID);
                stmt.bindParameter(Integer.toString(thresholdState));
                stmt.bindParameter("*");
                stmt.bindParameter(metric.strTarget);
                stmt.bindParameter(metric.strTargetType);
                stmt.bindParameter(userKey.username.toLowerCase());

                VdbResultSet rs = vtrans.executeQuery(stmt);

                if (rs.next()) {

                    thresholdID = rs.getInt(rs.findColumn("ID"));

                    removeThreshold(userKey, thresholdID, true);
                }

                stmt.close();
                stmt = null;
            }

            // clear the wildcard, alert and warning flags
                    stateDec = stateDec
                    & (~8);
            // The derived flags 8, 2 and 4 are stripped before storing, so only the base state
            // bits reach the database. Example: nState 78 (64|8|4|2) is stored as 64.
            stateDec = stateDec & (~2);
            stateDec = stateDec & (~4);

            VdbSQLItem sqlItem = VdeEventImpl.sqlList
                    .getSQLItem("getThresholdIDAssoc");
            VdbParamList paramItems = new VdbParamList();

            // 0x20 selects state 32 with no extra condition; 0x40 selects state 64 and adds an
            // event and test condition that needs two extra binds.
            if ((threshold.nState & 0x20) != 0) {
                thresholdState = 32;
                paramItems.addItem("");
                sqlStatement = sqlItem.doSubs(paramItems);
            }

            if ((threshold.nState & 0x40) != 0) {
                thresholdState = 64;
                paramItems.addItem("and e.Event_ID = ? and e.Test_ID = ? ");
                sqlStatement = sqlItem.doSubs(paramItems);
            }

            stmt = vtransact.createStatement(sqlStatement);
            stmt.clearParameters();
            stmt.bindParameter(metric.strMetricID);
            // The state is bound as a string in the lookups, while the insert and association
            // statements bind it as an int.
            stmt.bindParameter(Integer.toString(thresholdState));
            stmt.bindParameter(metric.strDataSource);
            stmt.bindParameter(metric.strTarget);
            stmt.bindParameter(metric.strTargetType);
            stmt.bindParameter(userKey.username.toLowerCase());

            if (thresholdState == 64) {
                stmt.bindParameter(threshold.nEventID);
                stmt.bindParameter(threshold.nEventTestID);
            }

            VdbResultSet rs = vtrans.executeQuery(stmt);

            if (rs.next()) {

                thresholdID = rs
                        .getInt(rs.findColumn("ID"));
            } else {
                // No association of the caller: the sentinel -1 leads to the search-or-insert
                // branch, since only a positive ID counts as found.
                thresholdID = INVALID_THRESHOLD_ASSOC;
            }
            stmt.close();
            stmt = null;

            // the user already has this threshold, so update it.
            if (thresholdID > 0) {

                // The association already exists, so only the stored values and state change; this
                // commit ends the method's database work and no association is added.
                stmt = vtransact
                        .createStatement(VdeEventImpl.sqlList.getSQLItem(
                                "UpdateDiagThreshold").getStatement());
                stmt.clearParameters();
                stmt.bindParameter(threshold.nWarning);
                stmt.bindParameter(threshold.nAlert);
                stmt.bindParameter(threshold.nOperator);
                stmt.bindParameter(stateDec);
                stmt.bindParameter(threshold.nEventID);
                stmt.bindParameter(threshold.nEventTestID);
                stmt.bindParameter(thresholdID);

                vtrans.executeDML(stmt);
                stmt.close();
                stmt = null;
                vtrans.executeCommit();
                vtrans = null;

            } else {
                // look for an existing threshold of the event, preferring a data source specific one
                if (thresholdState == 64) {

                    // Searches all users' thresholds of this metric, state, data source, target,
                    // type, event and test.
                    stmt = vtransact
                            .createStatement(VdeEventImpl.sqlList.getSQLItem(
                                    "getThresholdID").getStatement());
                    stmt.clearParameters();
                    stmt.bindParameter(metric.strMetricID);
                    stmt.bindParameter(Integer.toString(thresholdState));
                    stmt.bindParameter(metric.strDataSource);
                    stmt.bindParameter(metric.strTarget);
                    stmt.bindParameter(metric.strTargetType);
                    stmt.bindParameter(Integer.toString(threshold.nEventID));
                    stmt
                            .bindParameter(Integer
                                    .toString(threshold.nEventTestID));

                    rs = vtrans.executeQuery(stmt);

                    int id = INVALID_THRESHOLD_ASSOC, wid = INVALID_THRESHOLD_ASSOC;

                    // Example: rows (7, "*") and (9, "db1") give 9; only (7, "*") gives 7; no rows
                    // keep -1 and lead to an insert. With several non-"*" rows the last one read
                    // wins.
                    while (rs.next()) {

                        if (rs.getString(rs.findColumn("DATASOURCE"))
                                .compareTo("*") == 0)
                            wid = rs.getInt(rs.findColumn("ID"));
                        else
                            id = rs.getInt(rs.findColumn("ID"));
                    }

                    if (id != INVALID_THRESHOLD_ASSOC)
                        thresholdID = id;
                    else
                        thresholdID = wid;

                    stmt.close();
                    stmt = null;

                    // A reused threshold sets hasEntry, so the caller gets an association to it
                    // below.
                    if (thresholdID > 0) {

                        stmt = vtransact.createStatement(VdeEventImpl.sqlList
                                .getSQLItem("UpdateDiagThreshold")
                                .getStatement());
                        stmt.clearParameters();
                        stmt.bindParameter(threshold.nWarning);
                        stmt.bindParameter(threshold.nAlert);
                        stmt.bindParameter(threshold.nOperator);
                        stmt.bindParameter(stateDec);
                        stmt.bindParameter(threshold.nEventID);
                        stmt.bindParameter(threshold.nEventTestID);
                        stmt.bindParameter(thresholdID);

                        vtrans.executeDML(stmt);
                        stmt.close();
                        stmt = null;
                        hasEntry = true;
                    }
                }

                // No reusable threshold: a new ID is taken from the sequence item and the row is
                // inserted with thresholdState as its state and the metric's target and data
                // source.
                if (thresholdID < 0) {

                    // get a new ID from the sequence
                    stmt = vtransact.createStatement(VdeEventImpl.sqlList
                            .getSQLItem("getNewThresholdID").getStatement());

                    rs = vtrans.executeQuery(stmt);

                    if (rs.next()) {
                        thresholdID = rs.getInt(rs.findColumn("NEXTVAL"));
                    }

                    stmt.close();
                    stmt = null;

                    // create the new record with that ID
                    stmt = vtransact
                            .createStatement(VdeEventImpl.sqlList.getSQLItem(
                                    "InsertDiagThreshold").getStatement());
                    stmt.clearParameters();
                    stmt.bindParameter(thresholdID);
                    stmt.bindParameter(metric.strMetricID);
                    stmt.bindParameter(metric.strTarget);
                    stmt.bindParameter(metric.strTargetType);
                    stmt.bindParameter(metric.strDataSource);
                    stmt.bindParameter(threshold.nWarning);
                    stmt.bindParameter(threshold.nAlert);
                    stmt.bindParameter(threshold.nOperator);
                    stmt.bindParameter(thresholdState);
                    stmt.bindParameter(threshold.nEventID);
                    stmt.bindParameter(threshold.nEventTestID);

                    vtrans.executeDML(stmt);
                    stmt.close();
                    stmt = null;

                    // the event owner's own event thresholds get an association as well
                    if ((thresholdState == 64)
                            && (userKey.username
                                    .equalsIgnoreCase(threshold.strEventOwner))) {
                        // The event owner's new state-64 threshold proceeds to the association
                        // below; for another user's new state-64 threshold the insert is committed
                        // here, and state 32 always proceeds to the association.
                        hasEntry = true;
                    } else if (thresholdState != 32) {
                        vtrans.executeCommit();
                        vtrans = null;
                    }
                } else
                    hasEntry = true;

                if (hasEntry
                        || (thresholdState == 32)) {
                    // Before linking a state-64 threshold, the caller's other state-64
                    // associations for the metric are removed on a separate session returned in
                    // finally, so the new link replaces them; "*" ones survive unless the metric's
                    // data source is "*".
                    if (thresholdState == 64) {
                        VdbAutoCommitSession assocSession = sessionService.getAutoCommitSession();
                        try {
                            removeEventThresholdAssociation(userKey, metric,
                                    assocSession);
                        } finally {
                            sessionService.releaseSession(assocSession);
                        }
                    }

                    // update the association table
                            int pID = getSecurityService().getPrincipalID(userKey);

                    // The association binds threshold ID, the caller's principal ID from the
                    // security service, and the int state; this commit also covers any insert or
                    // update made above in the same transaction.
                    stmt = vtransact.createStatement(VdeEventImpl.sqlList
                            .getSQLItem("insertThresholdAssoc")
                            .getStatement());
                    stmt.clearParameters();
                    stmt.bindParameter(thresholdID);
                    stmt.bindParameter(pID);
                    stmt.bindParameter(thresholdState);

                    vtrans.executeDML(stmt);
                    stmt.close();
                    stmt = null;
                    vtrans.executeCommit();
                    vtrans = null;
                }
            }

        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            // Connection loss and a failed principal ID lookup become RuntimeExceptions; SQL and
            // transaction errors keep their checked types. Any path that did not commit is rolled
            // back in finally.
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        } catch (VduException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw new RuntimeException("Unable to get Principal ID - "
                    + e.reason);
        } finally {
            Vdb.forceStatementClose(stmt);
            Vdb.forceTransactionRollback(vtrans);
            sessionService.releaseSession(vtransact);
        }
    }

    /**
     * Sets the stored state of one threshold by ID in its own system transaction and commits at
     * once; the state is bound as a short, and a lost connection becomes a RuntimeException.
     */
    public void setThresholdStateMetric(int id, short state)
        throws VdbSQLException, VdbTransactionException {

        VdbTransactionSession vtransact = null;
        VdbReadWriteTransaction vtrans = null;
        VdbStatement stmt = null;
        Object tmp = null;

        try {

            vtransact = sessionService.getSystemTransactionSession(false);
            vtrans = vtransact.startReadWriteTransaction();
            stmt = vtransact
                    .createStatement(VdeEventImpl.sqlList.getSQLItem(
                            "UpdateThresholdStateMetric").getStatement());
            stmt.clearParameters();
            stmt.bindParameter(state);
            stmt.bindParameter(id);

            vtrans.executeDML(stmt);
            vtrans.executeCommit();
            stmt.close();
            stmt = null;
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw e;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
            throw new RuntimeException(
                    "Unable to get an AutoCommitSession - " + e.reason);
        } finally {
            Vdb.forceStatementClose(stmt);
            Vdb.forceTransactionRollback(vtrans);
            sessionService.releaseSession(vtransact);
        }
    }

    // registers VDE as principal status and target removal listener
    public boolean startService() throws VxaStartupException {
        // The base service must start first; on failure no listener is added and false is
        // returned. The listener name matches getName.
        if (!super.startService()) {
            return false;
        }
        securityService.addPrincipalStatusListener("vde");

        targetService.addTargetRemovedListener("vde");

        return true;
    }

    /**
     * Reports no status entries and always succeeds.
     */
    public boolean status(Locale aLocale, VxaServiceStatusSeqHolder status) {
        // no status entries are reported
        status.value = new VxaServiceStatus[0];
        return true;
    }

    // stop services
    public void stopService() {
        // Teardown order: base service first, then the occurrence server if
        // getEventOccurrenceServer ever created it, then the latch, then the exported manager. The
        // manager is deregistered only when both name and tie are set, which happens only when
        // exportServices succeeded; a name the ORB no longer knows is ignored.
        super.stopService();
        if (occurrenceServer != null)
            VxaAppServer.ORB().deregister(occurrenceServer);
        nodeUpDownOccurLatch.destroy();

        try {
            if (m_mngrName != null && m_tieObj != null)// if it was exported
            {
                VxaAppServer.ORB().deregister(m_mngrName, m_tieObj);
            }
        } catch (VxxoNameNotFoundException e) {
            // Not much we can do...

        }
    }

    // from VdnTargetRemovedInterface, called on target removal
    public void targetRemoved(Locale theLocale,
        VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTrans, VdnTarget target,
        boolean checkEventsExist, Vector eventOwnerNames)
        throws VdnTargetRemovalException {

        // checkEventsExist true forces removal of the events registered on the node named by the
        // target; false throws when active events exist. Either way thresholds are removed only if
        // that step returned normally, all in the caller's transaction.
        if (checkEventsExist) {
            forceRemoveEventsOnNode(theLocale, vdbTransactionSes,
                    vdbReadWriteTrans, target, eventOwnerNames);
        } else {
            checkForActiveEventsOnTarget(theLocale, vdbTransactionSes,
                    vdbReadWriteTrans, target);
        }
        removeThresholdsForTarget(theLocale, vdbTransactionSes,
                vdbReadWriteTrans, target);
    }

    /**
     * Removes the details of the given event tests from an occurrence and
     * lowers its severity if needed.
     */
    public void updateOccurrenceForDelete(
        VdbTransactionSession vdbTransactionSes,
        VdbReadWriteTransaction vdbReadWriteTransaction,
        Vector eventTestIDs, String event_name, String target_name,
        String target_type, String event_owner, int event_id,
        int event_occurrence_id, int state_id, int severity,
        boolean agent_notify) throws VdbSQLException,
            VdbLostConnectionException, VdbTransactionException {

        VdbStatement statement = null;
        String testResultString = new String("");
        String sqlString = new String();
        String eventTestIDstring = new String();
        String testIDstring = new String("");

        // An empty vector returns at once: nothing is deleted, notified or logged.
        if (eventTestIDs.size() < 1) {
            return;
        }

        // One timestamp and time zone are taken up front and used for the occurrence update, the
        // notification and the log entry, so all three carry the same moment.
        VxxTimeStamp currTime = VxxxDate.getCurrentGMTTimeStamp();
        Timestamp mvTime = new Timestamp(currTime.TimeStamp);
        int mvTimezoneID = currTime.TimeZone;

        VdbParamList paramItems = new VdbParamList();
        MessageBundle msgBun = MessageBundle.getMessageBundle(
                "Vd", Locale.getDefault());

        String msg = msgBun.getMessage("1531", false);

        paramItems.addItem(msg, false);

        eventTestIDstring = " ( EVENT_OCCURRENCE_ID = "
                + (new Integer(event_occurrence_id)).toString() + " ) ";
        // copyInto requires the vector to hold Strings, or it throws ArrayStoreException; the same
        // IDs feed the IN clause and the "a, b, c" text used in message "1532".
        String[] trIDarray = new String[eventTestIDs.size()];

        eventTestIDs.copyInto(trIDarray);
        for (int i = 0; i < trIDarray.length; i++) {

            if (i > 0)
                testIDstring += ", ";
            testIDstring += trIDarray[i];
        }

        try {

            // The test IDs become an IN clause on EVENT_TEST_ID; after clearParameters it is the
            // only substitution in "DeleteOccurrenceDetails", and only the occurrence ID is bound.
            String inClause = VdbSQLItem.generateInClause(
                    "EVENT_TEST_ID", trIDarray);
            paramItems.clearParameters();
            paramItems.addItem(inClause);

            sqlString = (VdeEventOccurrenceImpl.sqlList
                    .getSQLItem("DeleteOccurrenceDetails")).doSubs(paramItems);
            VxxtTRACE
                    .out("VdeEventManagerImpl.updateOccurrenceForDelete occId="
                            + event_occurrence_id
                            + " Delete SQL statement="
                            + sqlString);
            statement = vdbTransactionSes.createStatement(sqlString);
            statement.bindParameter(event_occurrence_id);
            vdbReadWriteTransaction.executeDML(statement);

            statement.close();
            statement = null;

            // Check the severity of the remaining details
            paramItems.clearParameters();
            // The occurrence ID is pasted into the text of "GetEventOccurrenceDetails", so that
            // statement has no binds.
            paramItems.addItem((new Integer(event_occurrence_id)).toString(),
                    false);

            String sql = (VdeEventOccurrenceImpl.sqlList
                    .getSQLItem("GetEventOccurrenceDetails")).doSubs(paramItems);
            VxxtTRACE.out("VdeEventManagerImpl.updateOccurrenceForDelete occId="
                            + event_occurrence_id + " GetEventOccurrenceDetails SQL= "
                            + sql);
            statement = vdbTransactionSes.createStatement(sql);
            VdbResultSet rs = vdbReadWriteTransaction.executeQuery(statement);

            // Severity of what remains: start from 15 and take the highest SEVERITY among the
            // remaining rows, stopping once it reaches the occurrence's current severity. Example:
            // current 25 with remaining 20 and 18 gives 20, a downgrade; a remaining 25 stops the
            // scan at 25 with no downgrade; no rows gives 15.
            int severityCounter = 15;
            int newSeverity = severityCounter;

            while (rs.next() && severityCounter < severity) {

                int tmp = rs.getInt(rs.findColumn("SEVERITY"));

                if (severityCounter < tmp)
                    severityCounter = newSeverity = tmp;

            }

            // Update to reflect the information as if it came from the agent
            if (agent_notify) {
                // With agent_notify the event's state is updated with the new severity and the
                // value 302 whether or not the severity dropped; the previous statement is closed
                // first because the variable is reused.
                statement.close();
                statement = null;
                statement = vdbTransactionSes
                        .createStatement(VdeEventImpl.sqlList.getSQLItem(
                                "UpdateEventStateOnAgentNotify")
                                .getStatement());
                statement.bindParameter(newSeverity);
                statement
                        .bindParameter(302);
                statement.bindParameter(event_id);
                statement.bindParameter(event_name);
                statement.bindParameter(target_name);
                vdbReadWriteTransaction.executeDML(statement);
            }

            VxxtTRACE
                    .out("VdeEventManagerImpl.updateOccurrenceForDelete occId="
                            + event_occurrence_id + " severity=" + severity + " newSeverity=" + newSeverity);

            // A drop in severity updates the occurrence, recomputes the event state and sends a
            // notification to the event's editable addresses whose four attributes end with
            // event_test_id "0", the shape processNotification passes through unprocessed.
            if (newSeverity < severity) {
                // Update the existing event occurrence
                statement.close();
                statement = null;
                statement = vdbTransactionSes
                        .createStatement(VdeEventOccurrenceImpl.sqlList
                                .getSQLItem("UpdateExistingOccurrence")
                                .getStatement());

                statement.bindParameter(state_id);
                statement.bindParameter(mvTime);
                statement.bindParameter(mvTimezoneID);
                statement.bindParameter(newSeverity);
                statement.bindParameter(event_occurrence_id);

                vdbReadWriteTransaction.executeDML(statement);

                VdeEventImpl.recomputeState(String.valueOf(event_id),
                        event_name, target_name, vdbTransactionSes,
                        vdbReadWriteTransaction);

                // Get the notification address
                VdiAddress[] addrs = getAddresses(vdbTransactionSes,
                        vdbReadWriteTransaction, new VduEMOID("EVENT", event_owner,
                                (new Integer(event_id)).toString()), true);
                // Get a notification in the correct locale
                VdiNameValuePair[] vecNVP = new VdiNameValuePair[4];

                vecNVP[0] = new VdiNameValuePair("event_name", event_name);
                vecNVP[1] = new VdiNameValuePair("message",
                        msgBun.getMessage("1531", false));

                testResultString = msgBun.getMessage("1532", true,
                        new Object[] { testIDstring });

                vecNVP[2] = new VdiNameValuePair("test_results", testResultString);
                vecNVP[3] = new VdiNameValuePair("event_test_id", "0");

                VdiNotification not = new VdiNotification(event_id,
                        2, newSeverity, target_type,
                        event_name, target_name, currTime.TimeStamp,
                        currTime.TimeZone, false, vecNVP);
                VxxtTRACE.out("VdeEventManagerImpl.updateOccurrenceForDelete notification=" + not);
                Notify(vdbTransactionSes, vdbReadWriteTransaction,
                        new VdiAddressedNotification(not, addrs, ""));

                // If the severity has shifted down to clear we need to move it to history
                if (newSeverity == 15) {
                    int[] evtOccArr = new int[1];

                    evtOccArr[0] = event_occurrence_id;

                    Vector notificationAddresses = new Vector();

                    for (int addrCount = 0; addrCount < addrs.length; ++addrCount) {
                        notificationAddresses.addElement(addrs[addrCount]);
                    }

                    VxxtTRACE.out("VdeEventManagerImpl.updateOccurrenceForDelete moving occurrence to history - addrVec.size90="
                                    + notificationAddresses.size());
                    VdeMoveToHistoryCmd cmd = new VdeMoveToHistoryCmd(evtOccArr,
                            event_owner, this);

                    // Force the move to history
                    try {
                        cmd.execute(vdbTransactionSes,
                                vdbReadWriteTransaction, notificationAddresses);
                    } catch (VdeInternalException e) {
                        VxxtTRACE
                                .out("VdeEventManagerImpl.updateOccurrenceForDelete moving occurrence to history VdeInternalException - occurrence id = "
                                        + event_occurrence_id);
                        e.printStackTrace();

                    } catch (VxxSecurityException e) {
                        VxxtTRACE
                            .out
                            ("VdeEventManagerImpl.updateOccurrenceForDelete moving occurrence to history VxxSecurityException - occurrence id = "
                             + event_occurrence_id);
                        e.printStackTrace();
                    }
                }
            }

            if(statement != null) {
                statement.close();
                statement = null;
            }

            // Log the test result
            statement = vdbTransactionSes
                    .createStatement(VdeEventOccurrenceImpl.sqlList
                            .getSQLItem("InsertLogEntry").getStatement());
            // A log entry is written on every non-empty call; testResultString holds the "1532"
            // text only when the severity dropped and is empty otherwise.
            statement.clearParameters();

            statement.bindParameter(event_occurrence_id);
            statement.bindParameter(testResultString);
            statement.bindParameter(event_owner);
            statement.bindParameter(mvTime);
            statement.bindParameter(mvTimezoneID);

            vdbReadWriteTransaction.executeDML(statement);

        }

        finally {
            if (statement != null)
                Vdb.forceStatementClose(statement);
        }
        VxxtTRACE.out("Leaving VdeEventManagerImpl.updateOccurrenceForDelete");
    }

}
