package oracle.sysman.vdn;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DateOfMonthScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DayOfWeekScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Duration;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdd.VddReliabilityService;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vdrRegistry.VdrAgentObjectRegistryImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduIsSuperUserException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vdu.VduPrincipalCreationException;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vdu.VduPrincipalsList;
import oracle.sysman.vdu.VduReassignmentException;
import oracle.sysman.vdu.VduReassignmentFailure;
import oracle.sysman.vni.VniAgent;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniAgentHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxProcess;
import oracle.sysman.vxx.VxxProcessException;
import oracle.sysman.vxx.VxxProcessTimeoutException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;
import oracle.sysman.vxx.vxxx.VxxxString;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

// Class for VdnTargetNaming Service, a server side VdnTargetNaming implementation. 
public class VdnTargetNamingService extends VdiManagerImpl implements VxaMASService, VdnOperations,
        VdnTargetNamingOperations, VdnTargetDiscoveryOperations, VduPrincipalStatusInterface,
        VdnTargetRemovedInterface {
    // Constants
    private static String FORCE_REMOVAL_OP = "1"; // Operation for force
                                                  // removal of targets.
    final static VxxNameValuePair EMPTY_PROPS[] = new VxxNameValuePair[0];
    final static String EMPTY_STRING_LIST[] = new String[0];
    final static int FETCH_SIZE = 20;

    // Substitution strings used for super users: no group restriction.
    private final static String groupSuSubs[] = { "SMP_VDN_GROUP_LIST", "1=1" };

    // Substitution strings used for non super users: restrict to the
    // principal's groups.
    private final static String groupUserSubs[] = { "SMP_VIEW_VDN_PRIV_GROUP_LIST",
            " lower(g.principal_name) = lower(?) " };

    private VxaAppServer m_appServer; // ApplicationServer object reference

    private String m_domainName;

    private boolean m_serviceStarted = false;

    private _tie_Vdn m_tieVdnObj = null;

    private VxxoName m_vxxoVdnName = null;

    private _tie_VdnTargetDiscovery m_tieDiscoveryObj = null;

    private VxxoName m_vxxoDiscoveryName = null;

    private VdsImpl m_vds;

    private VduImpl m_vdu; // user management service instance

    private VdpPingServiceImpl m_vdp; // Ping service instance

    private VxxoEMORB m_sysorb = null;

    private int m_sessionUsers = 0;

    private Object m_sessionLock = new Object();

    private Vector m_targetRemoveListenerList = new Vector(); // Names of
                                                              // target remove
                                                              // listeners.

    static final String NODE_DELETE_PENDING = "D";

    static final String V2AGENT_REGISTER_IOR = "RegisterIOR";

    static final int V2AGENT_BOOT_PORT = 7773;

    private final int TOTAL_BLACKOUT_FALSE = 0;

    private final int TOTAL_BLACKOUT_TRUE = 1;

    private final int BLACKOUT_SCHEDULE_INACTIVE = 0;

    private final int BLACKOUT_SCHEDULE_ACTIVE = 1;

    private final String ONE_EQUALS_ONE = new String(" 1=1 ");

    private static Object lock = new Object();

    private static org.omg.CORBA.Object m_agentGateway = null;

    private static boolean m_isInitialized = false;

    private final String m_DateFormat = new String("yyyy.MM.dd HH:mm:ss");

    private final String m_dateFormatTZ = new String("yyyy.MM.dd HH:mm:ss z");

    private String[] GetTargetOfTypeAndUserData(String principal_name, Locale locale, String szType,
            String szUserData, boolean bWithAgent) throws VdnException {
        String szMethod = "GetTargetOfTypeAndUserData()";
        VdbResultSet resultSet = null;
        VdbStatement statement = null;
        String[] targets = null;
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

        VdbAutoCommitSession m_AutoCommitSession = getAutoCommitSession(mb);

        try {
            if (bWithAgent) {
                // Both sides of each comparison are lowered, so the case of the bound values does
                // not affect the match. "unique" drops repeated names, and only targets that have
                // an agent are returned.
                String sql = "select " + "  unique" + " Name" + " from SMP_VDN_VIEW_PRIV_TARGET_LIST" + " where " + "  "
                        + "lower(principal_name) = lower(?)" + " AND " + "  " + "lower(Type) = lower(?)" + " and " + "  "
                        + "lower(UserData) = lower(?)" + " and " + "  " + "Agent is not NULL" + " order by " + "Name ";

                statement = m_AutoCommitSession.createStatement(sql);
                // Parameters bind by position: principal, type, then user data. Both SQL branches
                // must keep this placeholder order.
                statement.bindParameter(principal_name.toUpperCase());
            } else {
                String sql = "select " + "  unique" + " Name" + " from SMP_VDN_VIEW_PRIV_TARGET_LIST" + " where " + "  "
                        + "lower(principal_name) = lower(?)" + " AND " + "  " + "lower(Type) = lower(?)" + " and " + "  "
                        + "lower(UserData) = lower(?)" + " order by " + "Name ";

                statement = m_AutoCommitSession.createStatement(sql);
                statement.bindParameter(principal_name.toUpperCase());
            }
            statement.bindParameter(szType.toLowerCase());
            statement.bindParameter(szUserData.toLowerCase());

            resultSet = m_AutoCommitSession.executeQuery(statement);
            // No rows gives an empty array, not null. Names keep the "order by Name" order of the
            // query.
            Vector tmp = new Vector();
            while (resultSet.next()) {
                tmp.addElement(resultSet.getString(resultSet.findColumn("NAME")));
            }
            targets = new String[tmp.size()];
            int idx = 0;
            for (Enumeration e = tmp.elements(); e.hasMoreElements();) {
                targets[idx] = (String) e.nextElement();
                ++idx;
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            // A lost connection is reported with message "254" carrying the driver's reason. Other
            // SQL errors pass their reason through unchanged.
            throw new VdnException(0,
                    mb.getMessage("254", true, new Object[] { e.reason }), new String[0]);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[0]);
        } finally {
            // Runs on success and failure alike, so the statement is closed and the auto-commit
            // session is returned to sessionService on every path.
            VdnSql.closeStatement(statement);

            // Clean and Release resources
            sessionService.releaseSession(m_AutoCommitSession);
        }
        return targets;
    }

    private int addNodeToDataSource(Locale locale, VdbTransactionSession ts, VdbReadWriteTransaction trans,
            String nodeName, String agentName) throws VdnException {
        VdbStatement statement = null;
        int nodeId = 0;
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

        // This session is acquired and released even when the caller's transaction is used for the
        // insert.
        VdbAutoCommitSession m_AutoCommitSession = getAutoCommitSession(mb);

        try {
            VxxtTRACE.out("VdnTargetDiscovery: add new node=[" + nodeName + "] to repository");

            // Find it's new unique id
            nodeId = getNewId(locale, ts, trans, VdnSql.s_GetNewTargetId);

            // Add to repository
            if (ts == null && trans == null) {
                statement = m_AutoCommitSession.createStatement("insert into SMP_VDN_NODE_LIST values( ?, ?, ?, ?, ? ) ");
            } else {
                statement = ts.createStatement("insert into SMP_VDN_NODE_LIST values( ?, ?, ?, ?, ? ) ");
            }

            // Values bind by position to the five table columns: id, lowercased node name, empty
            // string, agent name, empty string.
            statement.bindParameter(nodeId);
            statement.bindParameter(nodeName.toLowerCase());
            statement.bindParameter("");
            statement.bindParameter(agentName);
            statement.bindParameter("");
            if (ts == null && trans == null) {
                m_AutoCommitSession.executeDML(statement);
            } else {
                trans.executeDML(statement);
            }
            statement.close();
            // Cleared after an explicit close so the finally block does not close it a second
            // time.
            statement = null;
        } catch (VdbSQLException e) {
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbLostConnectionException e) {
            throw new VdnException(0,
                    mb.getMessage("254", true, new Object[] { e.reason }), new String[0]);
        } catch (VdbTransactionException e) {
            throw new VdnException(0, e.reason, new String[0]);
        } finally {
            VdnSql.closeStatement(statement);

            // Clean and Release resources
            sessionService.releaseSession(m_AutoCommitSession);
        }

        // return node id.
        return nodeId;
    }

    public void addTarget(Locale locale, VdnTargetItem target) throws VdnException, VdnTypeException,
            VxxSecurityException, VdnNotManuallyConfiguredException, VdnNodeNotExistException,
            VdnDuplicateTargetsException {
        VdbTransactionSession ts = null;
        VdbReadWriteTransaction trans = null;
        boolean commited_or_rolled_back = false;
        Vector duplicates = new Vector();

        MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

        try {
            ts = getTransactionSession(false, mb);
            trans = getReadWriteTransaction(ts, mb);
            VdnTargetItem addItems[] = new VdnTargetItem[1];
            addItems[0] = target;
            // node_name should be in canonical form
            target.nodeName = getCanonicalHostName(target.nodeName);
            checkNodeAndAgent(addItems, ts, trans, locale);
            // The node table is locked inside this transaction before inserting, so concurrent
            // adds against the same node are serialized until the transaction ends.
            lockNodeTable(ts, trans);
            // target_name of a node should be in canonical form
            if (target.targetType.equalsIgnoreCase("oracle_sysman_node")) {
                target.targetName = getCanonicalHostName(target.targetName);
            }
            try {
                commited_or_rolled_back = addTargetToDataSource(locale, ts, trans, target, false);
            } catch (VdnDuplicateTargetsException ex) {
                duplicates.addElement(ex.duplicates[0]);
            }
            processDuplicateTargets(locale, duplicates);

            // The "NewTarget" state operation is sent only when addTargetToDataSource returned
            // true.
            if (commited_or_rolled_back) {
                VdnStateOperation ops[] = new VdnStateOperation[1];
                VdnTarget t = new VdnTarget(target.targetName, target.targetType);

                ops[0] = new VdnStateOperation("NewTarget", t);
                throwOperations(ts, trans, ops, "vdnStateManager");
            }
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VdbSQLException: " + e.reason, 16);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VdbLostConnectionException: " + e.reason, 16);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out("VdbTransactionException: " + e.reason, 16);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdnException e) {
            VxxtTRACE.out(e.toString());
            throw e;
        } catch (UnknownHostException e) {
            VxxtTRACE.out("UnknownHostException: " + e.getMessage());
            // A host name that cannot be resolved becomes NodeNotResolvedErr with message "4564".
            throw new VdnException(TargetManagerErr.NodeNotResolvedErr.value(), mb.getMessage("4564", true,
                    new Object[] { e.getMessage() }), new String[0]);
        } finally {
            // The flag returned by addTargetToDataSource goes to stopTransaction. It stays false
            // if an exception was thrown before the add.
            VdnSql.stopTransaction(trans, commited_or_rolled_back);
            sessionService.releaseSession(ts);
        }
    }

    public void addTarget(VxxOEMKey sysmanId, VdnTargetItem target) throws VdnException, VdnTypeException,
            VxxSecurityException, VdnNotManuallyConfiguredException, VdnNodeNotExistException,
            VdnDuplicateTargetsException {
        // First, check if the caller is super user.
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(sysmanId.locale));
        boolean youAreVdnSuperUser;

        try {
            // Only super users may add targets. An invalid key gives "250", a lost connection
            // "254", any other user-service error "2", and a non-super user "275".
            youAreVdnSuperUser = m_vdu.isSuperUser(sysmanId);
        } catch (VxxInvalidOEMKeyException ikx) {
            throw new VxxSecurityException(1, mb.getMessage("250", true));
        } catch (VdbLostConnectionException ikx) {
            throw new VxxSecurityException(1,
                    mb.getMessage("254", true, new Object[] { ikx.reason }));
        } catch (VduException e) {
            VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
            throw new VxxSecurityException(1, mb.getMessage("2", true));
        }

        if (!youAreVdnSuperUser) {
            throw new VxxSecurityException(1,
                    mb.getMessage("275", true));
        } else {
            // Perform add.
            addTarget(VxxLocale.getLocale(sysmanId.locale), target);
        }
    }

    public void addTargetList(Locale locale, VdnTargetItem targetList[], boolean doNotValidate)
            throws VdnException, VxxSecurityException, VdnTypeException, VdnDuplicateTargetsException,
            VdnNodeNotExistException, VdnNotManuallyConfiguredException {
        VdbTransactionSession ts = null;
        VdbReadWriteTransaction trans = null;
        boolean comitted = false;
        int i = 0;
        Vector duplicates = new Vector();
        Vector operations = new Vector();
        Vector addedTargetList = new Vector();
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

        try {
            ts = getTransactionSession(false, mb);
            trans = getReadWriteTransaction(ts, mb);

            VxxtTRACE.out("VDN: addTargets(): attempting to add targets for the following:");
            // A null list fails here with a NullPointerException. An empty list adds nothing, but
            // registerObjects and throwOperations still run with empty arrays.
            for (int count = 0; count < targetList.length; count++) {
                VxxtTRACE.out("VDN: " + targetList[count].targetName + "/" + targetList[count].targetType + "@"
                        + targetList[count].nodeName);
            }

            // The lock is taken once for the whole list and held until the transaction ends, not
            // once per target.
            lockNodeTable(ts, trans);
            for (i = 0; i < targetList.length; i++) {
                // With doNotValidate set, names are stored as given and node/agent checks are
                // skipped.
                if (!doNotValidate) {
                    // target_name of a node should be in canonical form
                    if (targetList[i].targetType.equalsIgnoreCase("oracle_sysman_node")) {
                        targetList[i].targetName = getCanonicalHostName(targetList[i].targetName);
                    }
                    targetList[i].nodeName = getCanonicalHostName(targetList[i].nodeName);
                    VdnTargetItem tempArray[] = new VdnTargetItem[1];
                    tempArray[0] = targetList[i];
                    checkNodeAndAgent(tempArray, ts, trans, locale);
                }
                try {
                    if (addTargetToDataSource(locale, ts, trans, targetList[i], doNotValidate)) {
                        addedTargetList.addElement(targetList[i]);
                        VdnTarget tar = new VdnTarget(targetList[i].targetName, targetList[i].targetType);
                        operations.addElement(new VdnStateOperation("NewTarget", tar));
                    }
                } catch (VdnDuplicateTargetsException ex) {
                    // Duplicates of node targets are ignored silently. Only other types are passed
                    // to processDuplicateTargets.
                    if (!targetList[i].targetType.equalsIgnoreCase("oracle_sysman_node"))
                        duplicates.addElement(ex.duplicates[0]);
                }

            }

            VdnTargetItem targets[] = new VdnTargetItem[addedTargetList.size()];
            addedTargetList.copyInto(targets);
            // Only targets that were actually inserted are registered. Duplicates and skipped
            // items are excluded.
            registerObjects(locale, ts, trans, targets);
            if (duplicates.size() > 0) {
                processDuplicateTargets(locale, duplicates);
            }
            // Reached only when every step above finished without an exception. Any earlier
            // exception leaves this false for stopTransaction in the finally block.
            comitted = true;

            if (comitted) {
                VdnStateOperation ops[] = new VdnStateOperation[operations.size()];
                operations.copyInto(ops);
                throwOperations(ts, trans, ops, "vdnStateManager");
            }

        } catch (VdbSQLException e) {
            VxxtTRACE.out("Exception: " + e.reason, 16);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: " + e.reason, 16);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out("Exception: " + e.reason, 16);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdnException e) {
            VxxtTRACE.out("VDN: VdnException: " + e.reason);
            throw e;
        } catch (UnknownHostException e) {
            VxxtTRACE.out("UnknownHostException: " + e.getMessage());
            throw new VdnException(TargetManagerErr.NodeNotResolvedErr.value(), mb.getMessage("4564", true,
                    new Object[] { e.getMessage() }), new String[0]);
        }

        finally {
            VdnSql.stopTransaction(trans, comitted);
            sessionService.releaseSession(ts);
        }
    }

    public void addTargetList(VxxOEMKey sysmanId, VdnTargetItem targetList[]) throws VdnException, VdnTypeException,
            VxxSecurityException, VdnDuplicateTargetsException, VdnNodeNotExistException,
            VdnNotManuallyConfiguredException {
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(sysmanId.locale));
        boolean youAreVdnSuperUser;

        try {
            youAreVdnSuperUser = m_vdu.isSuperUser(sysmanId);
        } catch (VxxInvalidOEMKeyException ikx) {
            throw new VxxSecurityException(1, mb.getMessage("250", true));
        } catch (VdbLostConnectionException ikx) {
            throw new VxxSecurityException(1,
                    mb.getMessage("254", true, new Object[] { ikx.reason }));
        } catch (VduException e) {
            VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
            throw new VxxSecurityException(1, mb.getMessage("2", true));
        }

        if (!youAreVdnSuperUser) {
            throw new VxxSecurityException(1,
                    mb.getMessage("275", true));
        } else {
            // Perform add.
            addTargetList(VxxLocale.getLocale(sysmanId.locale), targetList, false);
        }
    }

    public void addTargetList(VdnTargetItem targetList[], boolean doNotValidate) throws VdnException,
            VxxSecurityException, VdnTypeException, VdnDuplicateTargetsException, VdnNodeNotExistException,
            VdnNotManuallyConfiguredException {
        // Messages use the server's default locale, not the caller's.
        addTargetList(Locale.getDefault(), targetList, doNotValidate);
    }

    /*
     * Add target list to data source. Duplicated targets are reported through
     * processDuplicateTargets. It does not check node nor target type. - You
     * can call this method within a transaction - Provide a vector to return
     * list of stateManager operations which should be sent to requestor.
     */
    void addTargetListToDataSource(Locale locale, VdbTransactionSession ts, VdbReadWriteTransaction trans,
            VdnTargetItem targetList[], boolean doNotValidate, Vector operations) throws VdnException,
            VdnTypeException, VdnDuplicateTargetsException, VxxSecurityException {
        Vector duplicates = new Vector();
        Vector addedTargetList = new Vector();

        try {
            for (int i = 0; i < targetList.length; i++) {
                try {
                    if (addTargetToDataSource(locale, ts, trans, targetList[i], doNotValidate)) {
                        VdnTarget tar = new VdnTarget(targetList[i].targetName, targetList[i].targetType);

                        operations.addElement(new VdnStateOperation("NewTarget", tar));
                        addedTargetList.addElement(targetList[i]);
                    }
                } catch (VdnDuplicateTargetsException ex) {
                    // Duplicates of every type, nodes included, are collected here, unlike in
                    // addTargetList.
                    duplicates.addElement(ex.duplicates[0]);
                }
            }
            // Duplicates are processed before registration. If this throws, no targets from the
            // list are registered.
            processDuplicateTargets(locale, duplicates);
            VdnTargetItem targets[] = new VdnTargetItem[addedTargetList.size()];
            addedTargetList.copyInto(targets);

            registerObjects(locale, ts, trans, targets);
        } catch (VdnException e) {
            VxxtTRACE.out(e.toString());
            throw e;
        }

    }

    // Inserts the properties of the target within the given transaction.
    private boolean addTargetPropertiesToDataSource(VdbTransactionSession ts, VdbReadWriteTransaction trans,
            VdnTargetItem target, MessageBundle mb) throws VdbSQLException, VdbLostConnectionException,
            VdbTransactionException {
        VxxNameValuePair[] props = target.targetProperties;
        // Having no properties counts as success. Null and empty arrays are treated the same.
        if (props == null || props.length == 0) {
            return true;
        }
        VdbStatement statement = null;
        try {
            // The insert-select finds the target id by lowercased target name and type name. If no
            // target matches, the select returns no rows and nothing is inserted, without an
            // error. Property names are stored lowercased and values as given.
            statement = ts.createStatement(" insert into SMP_VDN_TARGET_PROPERTIES (targetId, name, value)  select id, lower(?), ? from smp_vdn_target_list List where lower(List.name)=lower(?) and           List.typeId=(select id from SMP_VDN_TARGET_TYPE_DEFN Defn where                    lower(Defn.name)=lower(?)) ");
            for (int i = 0; i < props.length; i++) {
                // One statement is reused for every property. Clearing first keeps bindings from
                // the previous property from carrying over. Bind order is name, value, target
                // name, target type.
                statement.clearParameters();
                statement.bindParameter(props[i].name);
                statement.bindParameter(props[i].value);
                statement.bindParameter(target.targetName.toLowerCase());
                statement.bindParameter(target.targetType.toLowerCase());
                trans.executeDML(statement);
            }
            statement.close();
            statement = null;
            // Failures surface only as exceptions, so the return value is always true.
            return true;
        } finally {
            Vdb.forceStatementClose(statement);
        }
    }

    /**
     * Synchronized so concurrent registrations append in turn. The same name can be added more
     * than once.
     */
    public synchronized void addTargetRemovedListener(String name) {
        m_targetRemoveListenerList.addElement(name);
    }


    private boolean addTargetToDataSource(
        Locale                  p_locale,
        VdbTransactionSession   p_session,
        VdbReadWriteTransaction p_trans,
        VdnTargetItem           p_item,
        boolean                 p_isManual) throws VdnException, VdnTypeException, VdnDuplicateTargetsException
    {
        VdbStatement statement = null;
        VdbResultSet rset = null;
        String targetType = p_item.targetType;
        String targetName = p_item.targetName;
        String nodeName = p_item.nodeName;
        String tnsAddr = p_item.TNSAddr;
        String userData = p_item.userData;
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", p_locale);
        try {
            int idOfNode = getIdOfNodeName(p_locale, p_session, p_trans, nodeName);
            if (idOfNode == 0) {
                VxxtTRACE.out(("VdnTargetDiscovery: Node name=") + (nodeName) + (" not exist"));
                // A missing node is created inside the same transaction, so the target insert can
                // always refer to a node id.
                idOfNode = addNodeToDataSource(p_locale, p_session, p_trans, nodeName, "");
            }
            // The duplicate check runs after the node lookup, so a distributed target that is
            // skipped here can still leave a newly added node in the transaction.
            if (!checkForDuplicates(p_session, p_trans, p_item)) {
                VxxtTRACE.out(("WARNING : Distributed target ") + (targetName) + (" of type ") + (targetType) + (" ignored."));
                return false;
            }
            VxxtTRACE.out(("VdnTargetDiscovery: adding a new target ") + (targetName) + (" in type = ") + (targetType));
            int idOfType = getIdOfType(mb, p_session, p_trans, targetType);
            if (idOfType == 0) {
                // Types not seen before are created on the fly with isSecret set to 0.
                idOfType = addType(p_locale, p_session, p_trans, targetType, 0);
            }
            // a node target shares the id of its node
            int idForTarget;
            if (targetType.equalsIgnoreCase("oracle_sysman_node")) {
                idForTarget = idOfNode;
            } else {
                idForTarget = getNewId(p_locale, p_session, p_trans, VdnSql.s_GetNewTargetId);
            }
            // There are nine columns in this order: target id, type id, name, an empty string,
            // node id, TNS address, user data, the manual flag (1 or 0) and 0. A change to the
            // table layout must keep these binds in step.
            statement = p_session.createStatement("insert into SMP_VDN_TARGET_LIST values( ?, ?, ?, ?, ?, ?, ?, ?, ? ) ");
            statement.bindParameter(idForTarget);
            statement.bindParameter(idOfType);
            statement.bindParameter(targetName);
            statement.bindParameter("");
            statement.bindParameter(idOfNode);
            statement.bindParameter(tnsAddr);
            statement.bindParameter(userData);
            statement.bindParameter(p_isManual ? 1 : 0);
            statement.bindParameter(0);
            p_trans.executeDML(statement);
            // Once the target row is inserted, the result depends only on storing its properties.
            // False from the duplicate check is the only earlier way to return without inserting.
            return addTargetPropertiesToDataSource(p_session, p_trans, p_item, mb);
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out(("Exception: ") + (ex.toString()), 16);
            // A lost connection is wrapped in message 254 with the reason. Other database errors
            // pass their reason through unchanged.
            throw new VdnException(0, mb.getMessage("254", true, new Object[] { ex.reason }), new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out(("Exception: ") + (ex.toString()), 16);
            ex.printStackTrace();
            throw new VdnException(0, ex.reason, new String[0]);
        } catch (VdbTransactionException ex) {
            VxxtTRACE.out(("Exception: ") + (ex.toString()), 16);
            throw new VdnException(0, ex.reason, new String[0]);
        } catch (VdnException ex) {
            VxxtTRACE.out(("Exception: ") + (ex.toString()));
            throw ex;
        } finally {
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception e) {
                }
            }
            VdnSql.closeStatement(statement);
        }
    }

    public int addType(
        Locale                  locale,
        VdbTransactionSession   session,
        VdbReadWriteTransaction trans,
        String                  typeName,
        int                     isSecret) throws VdnException
    {
        String methodName = "addType()";
        int idForType = 0;
        VdbStatement statement = null;
        Object vdbSqlItem = null;
        int count = 0;
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
        try {
            // Existence is checked on the lower-cased name, but the name is stored with the case
            // it was given. A name that differs only in case from an existing type is rejected
            // with 4504.
            if (getIdOfType(mb, session, trans, typeName.toLowerCase()) != 0) {
                throw new VdnException(0, mb.getMessage("4504", true), new String[0]);
            }
            VxxtTRACE.out(("VdnTargetDiscovery: adding a new type = ") + (typeName));
            idForType = getNewId(locale, session, trans, VdnSql.s_GetNewTargetTypeId);
            statement = session.createStatement("insert into SMP_VDN_TARGET_TYPE_DEFN values( ?, ?, ? )");
            statement.bindParameter(idForType);
            statement.bindParameter(typeName);
            statement.bindParameter(isSecret);
            trans.executeDML(statement);
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out(("Exception: ") + (ex.toString()), 16);
            throw new VdnException(0, mb.getMessage("254", true, new Object[] { ex.reason }), new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out(("Exception: ") + (ex.toString()), 16);
            ex.printStackTrace();
            throw new VdnException(0, ex.reason, new String[0]);
        } catch (VdbTransactionException ex) {
            VxxtTRACE.out(("Exception: ") + (ex.toString()), 16);
            throw new VdnException(0, ex.reason, new String[0]);
        } finally {
            VdnSql.closeStatement(statement);
        }
        return idForType;
    }

    private void bindProperties(
        VdbStatement     statement,
        VxxNameValuePair nameValuePairs[],
        VxxNameValuePair otherProps[]) throws VdbSQLException, VdbLostConnectionException
    {
        // Each pair binds its name in lower case and then its value. All nameValuePairs come
        // before all otherProps, so the statement needs 2 × (n + m) placeholders in that order.
        if (nameValuePairs.length > 0) {
            for (int count = 0; count < nameValuePairs.length; count++) {
                statement.bindParameter(nameValuePairs[count].name.toLowerCase());
                statement.bindParameter(nameValuePairs[count].value);
            }
        }
        if (otherProps.length > 0) {
            for (int count = 0; count < otherProps.length; count++) {
                statement.bindParameter(otherProps[count].name.toLowerCase());
                statement.bindParameter(otherProps[count].value);
            }
        }
    }

    private boolean checkForDuplicates(VdbTransactionSession session, VdbReadWriteTransaction trans, VdnTargetItem item) throws VdbLostConnectionException, VdbSQLException, VdbTransactionException, VdnDuplicateTargetsException {
        VdbSQLItem vdbSqlItem = null;
        VdnDuplicateInfo[] duplicateInfoArr;
        String strSQL = null;
        String equRootTypes[] = null;
        VdbStatement statement = null;
        VdbResultSet rset = null;
        boolean bProceed = true;
        boolean bIsDistributed = false;
        try {
            // Targets clash when their names match in any case and their types share an equivalent
            // root type, not only when the types are the same.
            equRootTypes = VxxTypes.getEquivalentTypes(VxxTypes.getRootType(item.targetType));
            bIsDistributed = VxxTypes.isDistributed(item.targetType);
            VdbParamList args = commaSepSubs(equRootTypes);
            String strSQL_unprocessed = "select node,type from SMP_VDN_VIEW_TARGET_LIST where  lower(name) = lower(?) AND type in (%s)";
            vdbSqlItem = new VdbSQLItem("CheckDuplicateTarget", strSQL_unprocessed);
            // The comma-separated list of equivalent types replaces the %s in the IN clause. The
            // target name is still bound as a parameter.
            strSQL = vdbSqlItem.doSubs(args);
            statement = session.createStatement(strSQL);
            statement.bindParameter(item.targetName);
            rset = trans.executeQuery(statement);
            if (rset.next()) {
                String dupName = rset.getString(rset.findColumn("NODE"));
                String typeName = rset.getString(rset.findColumn("TYPE"));
                VxxtTRACE.out(("Duplicate target ") + (item.targetName) + (" of type ") + (typeName) + (" found on ") + (dupName));
                if (!bIsDistributed) {
                    duplicateInfoArr = new VdnDuplicateInfo[] { new VdnDuplicateInfo() };
                    duplicateInfoArr[0].targetName = item.targetName;
                    duplicateInfoArr[0].typeName = typeName;
                    duplicateInfoArr[0].nodeName = dupName;
                    // Only the first matching row is reported, so the exception always carries
                    // exactly one entry.
                    throw new VdnDuplicateTargetsException(duplicateInfoArr, "");
                } else {
                    // a duplicate of a distributed target is skipped, not rejected
                    bProceed = false;
                }
            }
        } finally {
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception e) {
                }
            }
            VdnSql.closeStatement(statement);
        }
        return bProceed;
    }

    public String checkListenerStatus(
        Locale       locale,
        VdnTarget    target) throws VdnException
    {
        VxxProcess vp = null;
        String tnsAddress = null;
        long timeout = 60000L;
        String methodTag = "VdnTargetNamingService: checkListenerStatus";
        VxxtTRACE.out(("Enter ") + (methodTag) + (", target=") + (target));
        VxxtTRACE.out(methodTag + "System Props: " + System.getProperties());
        tnsAddress = getTNSAddress(locale, target);
        // A target with no TNS address fails with 4574 before any process is started.
        if ((tnsAddress == null) || (tnsAddress.length() == 0)) {
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
            throw new VdnException(0, mb.getMessage("4574", false, new Object[] { target.name }), new String[0]);
        }
        // ORACLE_HOME is read as a Java system property, not from the environment, and lsnrctl is
        // resolved under its bin directory.
        String oracleHome = System.getProperty("ORACLE_HOME");
        if ((oracleHome == null) || (oracleHome.length() == 0)) {
            VxxtTRACE.out(methodTag + " -- NO ORACLE HOME FOUND.", 16);
            throw new RuntimeException("No oracle home found.");
        }
        VxxtTRACE.out(methodTag + "Target tnsaddress: " + tnsAddress);
        String args[] = new String[3];
        args[0] = oracleHome + File.separator + "bin" + File.separator + "lsnrctl";
        args[1] = "status";
        args[2] = tnsAddress;
        // Quotes are added only when os.name is exactly "Windows NT"; every other platform gets
        // the address unquoted.
        if (System.getProperty("os.name").compareTo("Windows NT") == 0) {
            args[2] = "\"" + args[2] + "\"";
        }
        VxxtTRACE.out(methodTag + "Starting Process: " + args[0] + " with argument: " + args[1] + " and " + args[2]);
        vp = new VxxProcess();
        // The timeout comes from the system property oms.vdn.lsnr_status_timeout in milliseconds
        // and never drops below 60000. A setting of 30000 is raised to 60000, while 120000 is kept
        // as is.
        if ((timeout = Long.getLong("oms.vdn.lsnr_status_timeout", 60000L).longValue()) < 60000L) {
            timeout = 60000L;
        }
        boolean bSuccess = false;
        try {
            vp.execute(args, null, timeout, 2000);
            bSuccess = true;
        } catch (VxxProcessTimeoutException tee) {
            StringBuffer sb = new StringBuffer();
            sb.append("Timed out running the lsnrctl process.\n");
            sb.append((args[0]) + (" ") + (args[1]) + (" ") + (args[2]) + ("\n"));
            sb.append(("Process Error Output: ") + (vp.getResultErr()) + ("\n"));
            VxxtTRACE.out(methodTag + sb.toString(), 16);
            VxxtTRACE.out(methodTag + tee.toString(), 16);
            VxxtTRACE.out(tee);
            bSuccess = false;
        } catch (VxxProcessException pe) {
            VxxtTRACE.out(methodTag + "Exception running the lsnrctl process.");
            VxxtTRACE.out(pe);
            bSuccess = false;
        } finally {
            // Any failure of execute becomes message 4575, whether it is a timeout, a process
            // error or an unchecked exception. Because the throw sits in finally, it replaces
            // whatever execute threw.
            if (!bSuccess) {
                MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
                throw new VdnException(0, mb.getMessage("4575", false, new Object[] { target.name }), new String[0]);
            }
        }
        String strOut = new String(vp.getResultOut());
        return strOut;
    }

    public String checkListenerStatus(
        VxxOEMKey p_key,
        VdnTarget p_target) throws VdnException, VxxSecurityException
    {
        // The key is checked before any work, and its locale is used for the messages.
        checkKey(p_key);
        return checkListenerStatus(VxxLocale.getLocale(p_key.locale), p_target);
    }

    private void checkNodeAndAgent(VdnTargetItem p_targetItems[], VdbTransactionSession p_session, VdbReadWriteTransaction p_trans, Locale p_locale)
    throws VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnException
    {
        VxxtTRACE.out("VDN: IN checkNodeAndAgent()");
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", p_locale);
        VdbStatement statement = null;
        VdbResultSet rset = null;
        String agentName = null;
        Vector missingNodes = new Vector();
        Vector agentInfo = new Vector();
        try {
            // Errors are gathered across every item instead of stopping at the first bad one. A
            // node named by several items appears once per item.
            for (int counter = 0; counter < p_targetItems.length; counter++) {
                // Node targets are skipped because they have no node that must exist beforehand.
                if (p_targetItems[counter].targetType.equalsIgnoreCase("oracle_sysman_node")) {
                    VxxtTRACE.out(("Target ") + (p_targetItems[counter].targetName) + (" is of type node: continue"));
                } else {
                    VxxtTRACE.out(("VDN: Checking for node ") + (p_targetItems[counter].nodeName));
                    statement = p_session.createStatement("select   Agent from SMP_VDN_NODE_LIST where   lower(Name) = lower(?) ");
                    statement.bindParameter(p_targetItems[counter].nodeName);
                    rset = p_trans.executeQuery(statement);
                    if (!rset.next()) {
                        VxxtTRACE.out("VDN: Node does not exist");
                        // The statement is closed in every branch because the next iteration
                        // creates a new one, and finally only sees the last.
                        statement.close();
                        statement = null;
                        missingNodes.addElement(p_targetItems[counter].nodeName);
                    } else {
                        agentName = rset.getString(rset.findColumn("AGENT"));
                        // A node counts as agent-managed only when its AGENT column is non-null. A
                        // null agent passes the check.
                        if (!rset.wasNull()) {
                            VxxtTRACE.out(("VDN: Agent ") + (agentName) + (" exists, throwing exception"));
                            statement.close();
                            statement = null;
                            agentInfo.addElement(p_targetItems[counter].nodeName);
                        } else {
                            statement.close();
                            statement = null;
                        }
                    }
                }
            }
        } catch (VdbLostConnectionException le) {
            VxxtTRACE.out(le);
            le.printStackTrace();
            throw new VdnException(0, le.reason, new String[0]);
        } catch (VdbTransactionException te) {
            VxxtTRACE.out(te);
            te.printStackTrace();
            throw new VdnException(0, te.reason, new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out(ex);
            ex.printStackTrace();
            throw new VdnException(0, ex.reason, new String[0]);
        } finally {
            if (rset != null) {
                try {
                    rset.close();
                } catch (Exception exception) {
                }
            }
            Vdb.forceStatementClose(statement);
        }
        int counter = 0;
        // Missing nodes are reported first. Agent conflicts are raised only when every node
        // exists.
        if ((counter = missingNodes.size()) > 0) {
            String[] args = new String[counter];
            for (int c = 0; c < counter; c++) {
                args[c] = (String) missingNodes.elementAt(c);
            }
            throw new VdnNodeNotExistException(args, mb.getMessage("4563", true));
        }
        if ((counter = agentInfo.size()) > 0) {
            String[] args = new String[counter];
            for (int c = 0; c < counter; c++) {
                args[c] = (String) agentInfo.elementAt(c);
            }
            throw new VdnNotManuallyConfiguredException(args, mb.getMessage("4562", true));
        }
    }

    private void clearNodeState(
        VdbTransactionSession   p_session,
        VdbReadWriteTransaction p_trans,
        String                  p_nodeName) throws VdnException
    {
        VdbStatement statement = null;
        // No caller locale is available here, so lost-connection messages use the JVM default
        // locale.
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
        try {
            // Clearing sets status to null for every node whose name matches in any case. It is
            // not limited to a single row.
            statement = p_session.createStatement("update smp_vdn_node_list set status = null where lower(name) = lower(?)");
            statement.bindParameter(p_nodeName);
            p_trans.executeDML(statement);
        } catch (VdbSQLException ex) {
            throw new VdnException(0, ex.reason, new String[0]);
        } catch (VdbLostConnectionException ex) {
            throw new VdnException(0, mb.getMessage("254", true, new Object[] { ex.reason }), new String[0]);
        } catch (VdbTransactionException ex) {
            throw new VdnException(0, ex.reason, new String[0]);
        } finally {
            Vdb.forceStatementClose(statement);
        }
    }

    private VdbParamList commaSepSubs(String types[]) {
        VdbParamList args = new VdbParamList();
        // The types are joined into one comma-separated string and passed as a single substitution
        // item.
        args.addItem(getCommaSepSubsStr(types));
        return args;
    }

	/**
	 * This method is diagnostic only. It traces database targets of the node that are missing from
	 * list, and a length mismatch, but changes no rows.
	 */
	private void compareTargetLists(VdbTransactionSession session, VdbReadWriteTransaction trans,
		VdnTarget[] list, VdnTarget target) throws VdbSQLException,
		VdbLostConnectionException, VdbTransactionException
	{
		// Get the query to fetch target list, from the data base
		VdbStatement qst = null;
		VdbResultSet qrs = null;
		String queryStatement;
		queryStatement = "SELECT Tgt.Name AS NAME, Type.Name AS TYPE " +
				 " FROM SMP_VDN_TARGET_LIST Tgt, SMP_VDN_NODE_LIST Node, " +
			  	       "       SMP_VDN_TARGET_TYPE_DEFN Type " +
				 " WHERE lower(Node.Name) = ? " +
				    "    AND Tgt.TypeId = Type.Id " +
				    "   AND Node.Id = Tgt.NodeId ";
		
		int  nameCol = 0, typeCol = 0;
		
		VxxtTRACE.out("VDN: compareTargetLists : SQL = " + queryStatement);
		try
		{
			int count=0;
			// Execute the query to fetch target list, from the data base
			qst = session.createStatement(queryStatement);
			// The name is lowercased to match lower(Node.Name) in the query.
			qst.bindParameter(target.name.toLowerCase());

			qrs = trans.executeQuery(qst);
			nameCol = qrs.findColumn("NAME");
			typeCol = qrs.findColumn("TYPE");
		
			while(qrs.next())
			{
				String name = qrs.getString(nameCol);
				String type = qrs.getString(typeCol);
				count++;
				boolean exists = false;

				for( int j = 0; j < list.length; j++)
				{
					// A row matches an entry only when both name and type are equal, ignoring
					// case.
					if(list[j].name.equalsIgnoreCase(name) &&
						list[j].type.equalsIgnoreCase(type))
					{
						exists = true;
						break;
					}
				}

				if( !exists)
				{
					VxxtTRACE.out("VDN: compareTargetLists : " +
					"Removing the target  " +
					"(name=" + name +")" +
					"(type=" + type +")" + 
					" without removing the security privileges ",
					16);
				}
			}
		
			if( count != list.length)
			{
				VxxtTRACE.out("VDN: compareTargetLists : " +
				"The target list lengths  " + 
				"for removing security privileges (length =" + list.length +")" +
				" and for removing target definitions (length =" + count +")" +
				" are different.", 16);
			}
			else
			{
				VxxtTRACE.out("VDN: compareTargetLists : " +
					      "The target list lengths are equal");
			}
			
		}
		finally
		{
			// The statement is closed even when the query or the comparison throws.
			Vdb.forceStatementClose(qst);
		}
	}

	/**
	 * The exception is returned for the caller to throw. ro_rw true selects message 272, and false
	 * selects 281.
	 */
	private VdnException constructTransactionFailedException(boolean ro_rw,
		MessageBundle vdmsgBundle)
	{
		String reason;

		if( ro_rw)
		{
			reason = vdmsgBundle.getMessage("272", true);
		}
		else
		{
			reason = vdmsgBundle.getMessage("281", true);
		}

		VxxtTRACE.out("can't get ro/rw transaction", 16);

		String[] p = new String[] { };
		return new VdnException(
                TargetManagerErr.SessionUnAvlErr.value(), reason, p);
	}

	/**
	* Method triggers the discovery of a new node.
	*   internal method
	* @param locale the user's locale.
	* @param node The node to discover
	* @param allowDiscoveryWithoutAgent
	*                          True allows discovery of a node w/o an agent.
	*                          False will cause an exception to be thrown
	* @param discoveredNode fully qualified domain name of discovered node
	* @param nodeExisted Boolean that defines whether the node was previously discovered.
	* @exception VdnTargetHasNoAgentException The target has no oracle agent installed
	* @exception VxxSecurityException if the security checks fail
	* @exception VdnException if discovery cannot be completed
	* @exception RuntimeException if any unexpected error occurs
	*/
	public void discover(Locale locale, VdnTarget node, boolean allowDiscoveryWithoutAgent, StringHolder discoveredNode, BooleanHolder nodeExisted) throws VdnException, VxxSecurityException, VdnTargetHasNoAgentException
	{
		String logName = "VdnTargetNamingService: discover";

		VxxtTRACE.out( "VDNTargetDiscovery: Enter: " + logName + ", node=" + node);

		VdbTransactionSession session = null;
		VdbReadWriteTransaction trans = null;
		VdnTargetItem[] toAdd = new VdnTargetItem[0];

		MessageBundle vdmsgBundle = MessageBundle.getMessageBundle("Vd", locale);
		boolean newNode = true;

		try
		{
			// The name is resolved before any session is opened, so an unresolvable host fails
			// with message 4564 and there is nothing to release.
			node.name = getCanonicalHostName( node.name );
			discoveredNode.value = node.name;
		}
		catch(UnknownHostException e)
		{
			VxxtTRACE.out("UnknownHostException: " + e.getMessage());
			String reason = vdmsgBundle.getMessage("4564",true,new Object[]{e.getMessage()} );
                	throw new VdnException( TargetManagerErr.NodeNotResolvedErr.value(), reason, new String[0]);
		}
	
		boolean committedOk = false;
		Vector stateOps = new Vector();
		try {
			session = getTransactionSession( false, vdmsgBundle);
			trans = getReadWriteTransaction( session, vdmsgBundle);
		
			// if the node is not currently in the data source, we need to do special processing
			if (getIdOfNodeName(locale, session, trans, node.name) != 0L) {
				newNode = false;
			}
	
			// if the node is in the data source and the caller does not want
			// discover to work on a node w/o an agent, we need to doublecheck
			boolean hasAgent = false;
			String agentGatewayCompName = "vdgAgentGateway";
                	if (newNode == false) {
		        		
				try {
					getAgentName(locale, session, trans, node);
			        } catch(VdnTargetHasNoAgentException e) {
					if (allowDiscoveryWithoutAgent == false) {
						// This probe only chooses the message: 4561 if an agent IOR can be
						// fetched, 4571 otherwise. Any failure of the probe counts as no agent,
						// and the original exception is rethrown with the new reason.
						try
						{
					     		String[] tmpa = new String[1];
					     		getAgentIOR(locale, node.name, tmpa);
					    		hasAgent = true;
						}
						catch(Exception tmpe)
						{
						}
						e.hasAgent = hasAgent;
					    	String gotAgentMsg = null;
					    	if( e.hasAgent)
						 gotAgentMsg = "4561"; //"Agent installed on the node";
					    	else
						 gotAgentMsg = "4571"; //"Agent not installed on the node";
					    	e.reason = vdmsgBundle.getMessage(gotAgentMsg,true);
					    	    throw e;
					}
			        }
	        	}
			
			VdnTargetItemSeqHolder targetsHolder = new VdnTargetItemSeqHolder();
			VxxdCrypt vc = new VxxdCrypt();
			try
			{
				byte [] en1, en2;
				byte[] key;
				// The key is derived from the repository user name. The gateway receives the same
				// encrypted array twice.
				key = VxxxString.getBytes(VxaAppServer.getReposUser());
				en1 = vc.encryptAsByteArray(key, VxxxString.getBytes("static"));
				en2 = en1;
				
				VxxtTRACE.out("VDN: calling AGW initiateDiscoveryEx() " + node.name);
				// The gateway may return a different node name, so node.name and discoveredNode
				// are set again from its result.
				node.name = ((VdgAgentGatewayImpl)m_appServer.getReference("vdgGateway")).initiateDiscoveryEx(en1, en2, node.name, targetsHolder, session, trans);

				
			}
			catch (IOException io)
			{
				io.printStackTrace();
			}
			catch(VniAgentException ae)
			{
				// A null description becomes empty before it is formatted into the Vni message
				// keyed by the agent error type.
				if( ae.description == null)
					ae.description = "";
				String msg = MessageBundle.getMessageBundle("Vni", locale).getMessage( 
							(new Integer(ae.type)).toString(), true, 
							new Object[] { ae.description });
				throw new VdnException(
					TargetManagerErr.NodeNotDiscoveredErr.value(),
					msg, new String[] { node.name });
			}
			finally
			{
				// The crypt object is closed whether the gateway call succeeds or fails.
				vc.close();
			}

			discoveredNode.value = node.name;
			//read the list of discovered targets
			toAdd = targetsHolder.value;

			// lock the node table before checking the node again
			lockNodeTable(session, trans);

			// now check again...what might have changed during the discovery process
			if (getIdOfNodeName(locale, session, trans, node.name) != 0L) {
				newNode = false;
			}
			
			// the node already exists in the data source...
			// a further check is required to make sure that the agent is still reachable
			boolean notReachable = false;
                	if (newNode == false) {
				try {
					getAgentName(locale, session, trans, node);
			        } catch(VdnTargetHasNoAgentException e) {
					notReachable=true;
					if (allowDiscoveryWithoutAgent == false) {
						// hasAgent still holds the probe result from the first check. It stays
						// false if the node was new at that time, because no probe ran.
						e.hasAgent = hasAgent;
						String gotAgentMsg = null;
						if( e.hasAgent)
				    			gotAgentMsg = "4561"; //"Agent installed on the node";
						else
				    			gotAgentMsg = "4571"; //"Agent not installed on the node";
						e.reason = vdmsgBundle.getMessage(gotAgentMsg,true);
						throw e;
			        	}
				} 
	        	}
				
			// add the new node or clear the state of the existing one
            String primarySuperuser;
            if (newNode == true) // add node
			{
                	// New nodes are recorded against the agent gateway component, while existing
                	// nodes have their state cleared before their targets are updated.
                	addNodeToDataSource(locale, session, trans, node.name, agentGatewayCompName);
			} else {
                   clearNodeState(session, trans, node.name);
                }

            // add or update the targets of the node
            try
            {
            	if (newNode == true) {
               	   addTargetListToDataSource(locale, session, trans, toAdd, true, stateOps);
               	   // Only a new node is handed to the ping service.
               	   m_vdp.addNode(node.name, session, trans);
                } else {
                   // The first superuser acts as the principal for reading and updating the node's
                   // targets. An empty array throws ArrayIndexOutOfBoundsException, which the
                   // RuntimeException handler rethrows.
                   primarySuperuser = (m_vdu.getAllSuperusers())[0];
                   // the targets currently recorded for the node
                   VdnTarget newTargets[] = mygetTargetsOfTypeOnNode(primarySuperuser, locale, "null",
	                                                                 node.name, ((notReachable==true?false:true)), false);
                   
                   // Add, update targets in database.
                   updateTargetListToDataSource(primarySuperuser, locale, session, trans,
	                 				node.name, newTargets,toAdd, true, stateOps);
                }
            } catch (VduNoOIDException e)
            {
            	// Missing OID and missing principal both map to message 250, and other
            	// VduException failures map to message 2.
            	VxxtTRACE.out("VDN : VduNoOIDException Caught : " + e.toString(), 16);
			    throw new VxxSecurityException(1,
					vdmsgBundle.getMessage("250", true));
            } catch (VduNoPrincipalException e)
            {
                VxxtTRACE.out("VDN : VduNoPrincipalException Caught : " + e.toString(), 16);
			    throw new VxxSecurityException(1,
			     vdmsgBundle.getMessage("250", true));
            } catch (VduException e)
            {
                VxxtTRACE.out("VDN : VduException Caught : " + e.toString(), 16);
			    throw new VxxSecurityException(1,
			     vdmsgBundle.getMessage("2", true));
            } catch (VxxSecurityException e)
            {
                // A security exception from the target update is passed through unchanged.
                VxxtTRACE.out("Exception: " + e.toString(), 16);
			    throw e;
            } catch (VdnTypeException e)
            {
			    String[] p = new String[] { };
			    throw new VdnException(0, e.reason, p);
            } catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out("Exception: " + e.toString(), 16);
			    String[] p = new String[] { };
		  	    throw new VdnException(0,
			     vdmsgBundle.getMessage("254", true, new Object[]{ e.reason}), p);
            } catch (VdbSQLException e)
            {
                VxxtTRACE.out("Exception: " + e.toString(), 16);
			    String[] p = new String[] { };
			    throw new VdnException(0, e.reason, p);
            }
            
            if (newNode == true) {
            	nodeExisted.value = false;
            } else {
            	nodeExisted.value = true;
            }
		// State operations gathered while adding or updating targets are thrown inside the same
		// transaction, and only if any were collected.
		if (stateOps.size() > 0) {
	    		VdnStateOperation[] ops = new VdnStateOperation[stateOps.size()];
	    		stateOps.copyInto(ops);
	    		throwOperations(session, trans, ops, "vdnStateManager");
    		}

            
			// We have successfully discovered a set of targets on a node
			committedOk = true;
		} catch(VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: " + e.reason, 16);
			throw new VdnException(0, e.reason, new String[0]);
		} catch(VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: " + e.reason, 16);
			throw new VdnException(0, e.reason, new String[0]);
		} catch(VdbTransactionException e)
		{
			VxxtTRACE.out("VdbTransactionException: " + e.reason, 16);
			throw new VdnException(0, e.reason, new String[0]);
		} catch(VdnTargetRemovalException e)
		{
            String removalReason = "";
		
			if( e.reasons.length > 0)
			{
				removalReason = e.reasons[0].reason;
			}

			// All removal reasons are joined with newlines. An empty reasons array gives an empty
			// message.
			for( int i = 1; i < e.reasons.length; i++)
			{
				removalReason = removalReason + "\n" + e.reasons[i].reason;
			}
		
			throw new VdnException(TargetManagerErr.NodeNotRefreshedErr.value(),
				 removalReason, new String[] { node.name });
		} catch(VdnDuplicateTargetsException e)
		{
			throw new VdnException(TargetManagerErr.NodeNotDiscoveredErr.value(),
				 e.reason, new String[] { node.name });
		} catch(VdnException e)
		{
			VxxtTRACE.out("VdnException(" + e.exceptionId + "): " +
					 e.reason);
            // Inside this method a discovery failure on a node that already existed is reported as
            // a refresh failure instead.
            if (e.exceptionId == TargetManagerErr.NodeNotDiscoveredErr.value()) {
            	if (newNode == false) {
            		e.exceptionId = TargetManagerErr.NodeNotRefreshedErr.value();
			    }
            }
            e.printStackTrace();
			throw e;
		} catch(RuntimeException e)
		{
			e.printStackTrace();
			throw e;
		} finally{
			VxxtTRACE.out( logName + " Discovery transaction committed " + committedOk, 2);
			// committedOk becomes true only after the state operations have been thrown, so any
			// exception reaching this point passes false. The session is released on every path.
			VdnSql.stopTransaction( trans, committedOk);
			sessionService.releaseSession( session);
		}
		VxxtTRACE.out( "VdnTargetDiscovery: Leave: " + logName);
		
	}

	/**
	* Method triggers the discovery of a new node.
	*   External method
	* @param key the caller's key.
	* @param node The node to discover
	* @param allowDiscoveryWithoutAgent
	*                          True allows discovery of a node w/o an agent.
	*                          False will cause an exception to be thrown
	* @param discoveredNode fully qualified domain name of discovered node
	* @param nodeExisted Boolean that defines whether the node was previously discovered.
	* @exception VdnTargetHasNoAgentException The target has no oracle agent installed
	* @exception VxxSecurityException if the oem key is not valid or the caller is not a super user
	* @exception VdnException if discovery cannot be completed
	* @exception RuntimeException if any unexpected error occurs
	*/
	public void discover(VxxOEMKey key, VdnTarget node, boolean allowDiscoveryWithoutAgent, StringHolder discoveredNode, BooleanHolder nodeExisted) throws VdnException, VxxSecurityException, VdnTargetHasNoAgentException
	{

		boolean isSuperUser = false;
		int rc = 0;
		Locale locale = VxxLocale.getLocale(key.locale);
		MessageBundle vdmsgBundle = MessageBundle.getMessageBundle("Vd", locale);


		try	
		{
			// Only superusers may discover. An invalid key maps to message 250, a lost connection
			// to message 254 with its reason, other failures to message 2, and a non-superuser to
			// message 275.
			isSuperUser = m_vdu.isSuperUser(key);
		}
		catch( VxxInvalidOEMKeyException e)
		{
			// force the security exception.
			throw new VxxSecurityException( 1,
				  vdmsgBundle.getMessage("250", true));
		}
		catch( VdbLostConnectionException e)
		{
			throw new VxxSecurityException( 1,
				 vdmsgBundle.getMessage("254", true, new Object[]{ e.reason}));
		}
		catch(VduException e)
		{
			VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
			throw new VxxSecurityException( 1,		
				 vdmsgBundle.getMessage("2", true));
		}

		// if the caller is not superuser, raise a security exception.
		if( !isSuperUser)
		{
			throw new VxxSecurityException( 1,
		 	vdmsgBundle.getMessage("275", true));
		}

        // Delegates with the locale taken from the key.
        discover(locale,node,allowDiscoveryWithoutAgent,discoveredNode,nodeExisted);
	}
	/**
	* return the name of this extendable manager.
	* @param locale the caller's locale
	* @return the name of this manager.
	*/
	public String displayableName( Locale locale)
	{
		// The name comes from message 4501 in the caller's locale.
		return MessageBundle.getMessageBundle("Vd", locale).getMessage("4501",false);
	}

	/**
	* export the manager interfaces onto the object request broker.
	* @return true on success, false otherwise
	*/
	public boolean exportServices(){
		try {
			VxxtTRACE.out("Vdn - Creating the system ORB ....", 2);
		 	m_sysorb = new VxxoEMORB(false, "SYSMAN");
			m_tieVdnObj = new _tie_Vdn( this);
			// Both tie objects are registered on the application server ORB under fixed names.
			m_vxxoVdnName = VxaAppServer.ORB().register("Vdn",m_tieVdnObj);		
			
			m_tieDiscoveryObj = new _tie_VdnTargetDiscovery( this);
			m_vxxoDiscoveryName = VxaAppServer.ORB().register("VdnTargetDiscovery",m_tieDiscoveryObj);		
			// The static flag is set only after both objects have been registered. Any exception
			// leaves it unchanged and returns false.
			m_isInitialized= true;
		} catch( Exception e)
		{
			e.printStackTrace();
			return false;
		}

		return true;
	}
	
	/**
	Flattens the given target list before returning the result to the caller method.
	
	@param key the caller's key
	@param list the targets to flatten
	@param type the type passed on to the full flattening method
	@exception VxxSecurityException if the caller's key is invalid. 
	@return the flattened targets
	*/
	public  VdnTarget[] flattenTargetList(VxxOEMKey key, VdnTarget[] list, String type) throws VdnException, VxxSecurityException {
		// The key is checked before delegating with no extra options and the shared empty property
		// arrays.
		checkKey(key);
		return flattenTargetList(key, list, type, false, false, null, null, EMPTY_PROPS,EMPTY_PROPS);
		
	}

    /** Implement VdnTargetDiscovery Interface **/
    /*
      key                    : Session handle
      targets                : List of target names.
      type                   : Filter of targets. Only those of the type will be
                               returned.
      skipTargetsWithNoAgent : Remove or retain targets that do not point
                               to any agent.
      skipDeletedTargets     : Remove or retain deleted targets.
      targetsWithNoAgent     : The output parameter, if not null, will be filled
                               with the targets whose agents are unknown.
      nodeNames              : Corresponding node names.
     */
    public VdnTarget[] flattenTargetList(VxxOEMKey           key,
                                         VdnTarget[]         targets,
                                         String              type,
                                         boolean             skipTargetsWithNoAgent,
                                         boolean             skipDeletedTargets,
                                         Vector              targetsWithNoAgent,
                                         Vector              nodeNames,
                                         VxxNameValuePair[]  targetProps,
                                         VxxNameValuePair[]  targetTypeProps
                                        )
                                         throws VdnException, VxxSecurityException {

        VdbAutoCommitSession    session              = null;
        VdbCallableStatement    stmt                 = null;
        VdbResultSet            rSet                 = null;
        VdnTarget[]             selTargets           = null;
        boolean                 isSuperUser          = false;
        MessageBundle           resbundle;  
        boolean                 isTypeSpecified      = true;


        String[]                groupNamesList       = null;
        String[]                groupOwnersList      = null;

        String[]                targetPropNames      = EMPTY_STRING_LIST;
        String[]                targetPropValues     = EMPTY_STRING_LIST;
        String[]                typePropNames        = EMPTY_STRING_LIST;
        String[]                typePropValues       = EMPTY_STRING_LIST;


        try {

         /* If no type is specified, get all the objects, not just those
           * of a particular type */
            if((type == null) ||
               (type.length() == 0) ||
               (type.equalsIgnoreCase("null")) 
              ) {

                isTypeSpecified = false;
                type            = "%";
            }

            resbundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
        
            Vector targetsVec = new Vector();
   
         /* Vector for group names */
            Vector groupNames  = new Vector();
	    Vector groupOwners = new Vector();
            String[] GrpNameAndOwner = new String[2]; 

            for(int i = 0; i < targets.length; i++) {
                if(targets[i].type.equalsIgnoreCase("oracle_sysman_group") == true) {
		    getGroupNameAndOwner(targets[i].name, GrpNameAndOwner, resbundle);
                    groupNames.addElement(GrpNameAndOwner[0]);
		    groupOwners.addElement(GrpNameAndOwner[1]);
                }
                else if (!isTypeSpecified || targets[i].type.equalsIgnoreCase(type)) {
                    targetsVec.addElement(targets[i].name);
                }
            }

           /* Names of all the targets */
            String[] names = new String[targetsVec.size()];
            targetsVec.copyInto(names);

           /* Names of groups */
            groupNamesList = new String[groupNames.size()];
            groupNames.copyInto(groupNamesList);

	   /* Owner names */
	    groupOwnersList = new String[groupOwners.size()];
	    groupOwners.copyInto(groupOwnersList);

	   /* property filters */
            String[][] props = new String[2][1];
            if(targetProps.length > 0) {
                getPropNameAndValue(targetProps, props);
                targetPropNames = props[0];
                targetPropValues = props[1];
            }

            if(targetTypeProps.length > 0) {
                getPropNameAndValue(targetTypeProps, props);
                typePropNames = props[0];
                typePropValues = props[1];
            }

            try {

                isSuperUser = getSessionService().isSuperUser(key);
                session     = getAutoCommitSession(resbundle);
  
                stmt = session.createCallableStatement(
                    "begin ? := smp_vdn.flattenTargetList(?,?,?,?,?,?,?,?,?,?); end; "
                                                      );


                // the function result is a cursor
                stmt.registerOutParameter(-10);
                stmt.bindParameter(names);
                stmt.bindParameter(groupNamesList);
		stmt.bindParameter(groupOwnersList);
                stmt.bindParameter(key.username);
                stmt.bindParameter(isSuperUser);
                stmt.bindParameter(type);
                stmt.bindParameter(targetPropNames);
                stmt.bindParameter(targetPropValues);
                stmt.bindParameter(typePropNames);
                stmt.bindParameter(typePropValues);

                session.executeQuery(stmt);

                rSet = stmt.getCursor(1);

                int nameColIndex         = rSet.findColumn("TARGET_NAME");
                int nodeColIndex         = rSet.findColumn("NODE_NAME");
                int typeColIndex         = rSet.findColumn("TARGET_TYPE");
                int agentPresentColIndex = rSet.findColumn("WITHAGENT");
                int statusColIndex       = rSet.findColumn("STATUS");

                Vector selTargetsVec = new Vector(targets.length);

                while(rSet.next() == true) {

                    String name  = rSet.getString(nameColIndex);
                    String ttype = rSet.getString(typeColIndex);

                    if(skipTargetsWithNoAgent == true &&
                       (rSet.getBoolean(agentPresentColIndex) == false)
                      ) {
                        if(targetsWithNoAgent != null) {
                            targetsWithNoAgent.addElement(
                               new VdnTarget(name, ttype));
                        }
                    } else if(skipDeletedTargets == true) {
                        String status = rSet.getString(statusColIndex);
                        if(!rSet.wasNull() && status.equals("D"))
                            continue;
                        selTargetsVec.addElement(new VdnTarget(name, ttype));
                        if(nodeNames != null) {
                            nodeNames.addElement(rSet.getString(nodeColIndex));
                        }
                    } else {
                        selTargetsVec.addElement(new VdnTarget(name, ttype));
                        if(nodeNames!=null) {
                            nodeNames.addElement(rSet.getString(nodeColIndex));
                        }
                    }
                }

                selTargets = new VdnTarget[selTargetsVec.size()];
                selTargetsVec.copyInto(selTargets);

            } catch (VdbLostConnectionException lCEx) {
                throw new VdnException(0, lCEx.reason, EMPTY_STRING_LIST);
            } catch (VdbSQLException sqlEx) {
                throw new VdnException(0, sqlEx.reason,
                                    EMPTY_STRING_LIST);
            }  catch (VxxInvalidOEMKeyException sesEx) {
                 throw new VxxSecurityException(1,
                     resbundle.getMessage("250", true));
            } finally {
                if(rSet != null) try { rSet.close(); } catch(Exception ex) {}
                if(stmt != null) Vdb.forceStatementClose(stmt);
                if(session != null)sessionService.releaseSession(session);
            }
    
            return selTargets;
        }  catch (Throwable thrown) {
            throw rethrow$(thrown);
        } 
    }


   /**
    *  Implement VdnTargetRemoved Interface
    */

   /**
    *  force node removal 
    */
    public void forceRemoveNode(VxxOEMKey key, VdnTarget target)
     throws VdnException, VxxSecurityException {

     VxxtTRACE.out("VDN: IN forceRemoveNode");
     Locale locale     = VxxLocale.getLocale(key.locale);
     MessageBundle resbundle = MessageBundle.getMessageBundle("Vd", locale);
   
     int oracleError   = 0;    // Used to store returned Oracle error
     boolean isSuperUser = false;
     try
     {
       isSuperUser = m_vdu.isSuperUser( key );
     } catch (VxxInvalidOEMKeyException sesEx) {
         throw new VxxSecurityException( 1,
                                        resbundle.getMessage("250", true));
     } catch (VduException vduEx) {
         VxxtTRACE.out("VDN : VduException Caught : "+vduEx.reason);
         throw new VxxSecurityException( 1,
                                        resbundle.getMessage("2", true));
     } catch (VdbLostConnectionException vdbLCEx) {
         oracleError = vdbLCEx.oracleError;
         String errorDetail = Integer.toString(oracleError).concat(vdbLCEx.reason);
         throw new VdnException(
                             TargetManagerErr.LostConnectionErr.value(),
                              resbundle.getMessage("254", true,
                            new Object[] {vdbLCEx.reason}),
                           EMPTY_STRING_LIST);

     }
     if(isSuperUser == false) {
       throw  new VxxSecurityException( 1,
                                        resbundle.getMessage("275", true));
     }                                      

     
     if (isAgentDown(locale, target.name) == false) {
       throw new VdnException(0,
                          resbundle.getMessage("4572", true),
                                     EMPTY_STRING_LIST);
     }
     if (isNodeDeletePending(target.name) == true) {
       throw new VdnException(0,
                          resbundle.getMessage("4573", true), 
                                     EMPTY_STRING_LIST);
     }
     VdbTransactionSession   session = null;
     VdbReadWriteTransaction trx     = null;
     boolean committed = false;
     VdbStatement stmt = null;
     try {
       session = getTransactionSession(false,resbundle);
       trx     = getReadWriteTransaction(session, resbundle);
       String query = "update smp_vdn_node_list set status = ? where lower(name) = lower(?)";
       stmt = session.createStatement(query); 
       stmt.bindParameter("D");
       stmt.bindParameter(target.name);
       trx.executeDML(stmt);
       stmt.close();
       stmt = null;

       VdiLocalOperation op = new VdiLocalOperation(0,
                                                    "GROUP",
                                                    FORCE_REMOVAL_OP,
                                                    target.name+"|"+target.type,
                                                    target.name,
                                                    "sysman");
       this.submitOperations(session,trx,new VdiLocalOperation[] {op});

       committed = true;

     } catch (VddIllegalOperationException vddioEx ) {
         throw new VdnException(0, vddioEx.reason, new String[] {});
     } catch (VdbSQLException sqlEx) {
         throw new VdnException(0, sqlEx.reason, new String[] {});
     } catch (VdbLostConnectionException lCEx ) {
         throw new VdnException(0, lCEx.reason, new String[] {});
     } catch (VdbTransactionException tEx ) {
         throw new VdnException(0, tEx.reason, new String[] {});
     } finally {
         Vdb.forceStatementClose(stmt);
         VdnSql.stopTransaction(trx,committed);
         sessionService.releaseSession(session);    
     }

     VxxtTRACE.out("VDN: OUT forceRemoveNode");
   }



    VdbStatement generateGroupsPropsStmt(VxxOEMKey           key,
                                                   VdbAutoCommitSession    session,
                                                   VxxNameValuePair[]      targetProps,
                                                   VxxNameValuePair[]      typeProps,
                                                   String                  type,
                                                   String                  sqlText
                                                  )
                throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException {

        boolean        isSuperUser = m_vds.isSuperUser(key);       
        VdbParamList   paramList   = null;
        VdbStatement   stmt        = null;
        boolean        isTypeSpecified = true;


        String[] groupsOutput      = getGroupsSubs(isSuperUser);
        String cGroupsStr          = groupsOutput[0];
        String gGroupsStr          = groupsOutput[1];

        if(type == null || type.length() == 0 || type.equalsIgnoreCase("null")) {
            isTypeSpecified = false;
        }

        String propSubStr = null;

        if(targetProps.length > 0 || typeProps.length > 0) {
                propSubStr = getPropsSubs(targetProps, typeProps);
        }

        String[] paramSubs = null;

        if(propSubStr == null) {

            paramSubs = new String[] { cGroupsStr,
                                       cGroupsStr,
                                       gGroupsStr,
                                       cGroupsStr,
                                       gGroupsStr,
                                       gGroupsStr
                                     };
        } else {

            paramSubs =  new String[] { cGroupsStr,
                                        cGroupsStr,
                                        gGroupsStr,

                                        propSubStr,

                                        cGroupsStr,
                                        gGroupsStr,
                                        propSubStr,

                                        gGroupsStr

                                      };
        }

        paramList  = new VdbParamList(paramSubs, false);

        VdbSQLItem sqlItem = new VdbSQLItem("getGroupsWithProperties",
                                    sqlText);

        stmt = session.createStatement(sqlItem.doSubs(paramList));

        if(isTypeSpecified == true) {
            stmt.bindParameter(type);
        }

        if(isSuperUser == false) {
            stmt.bindParameter(key.username);
        }

        if(propSubStr != null) {
                bindProperties(stmt, targetProps, typeProps);
        }

        if(isTypeSpecified == true) {
            stmt.bindParameter(type);
        }

        if(isSuperUser == false) {
            stmt.bindParameter(key.username);
        }

        if(propSubStr != null) {
                bindProperties(stmt, targetProps, typeProps);
        }

        if(isSuperUser == false) {
            stmt.bindParameter(key.username);
        }

        return stmt;
    }



    private VdbStatement generateTargetPropsStmt(VxxOEMKey           key,
                                                   VdbAutoCommitSession    session,
                                                   VxxNameValuePair[]      targetProps,
                                                   VxxNameValuePair[]      typeProps,
                                                   String                  type,
                                                   String                  sqlText
                                                  )
                    throws VdbSQLException, VdbLostConnectionException {

        VdbSQLItem     sqlItem = null;
        VdbStatement   stmt    = null;
        VdbParamList   paramList  = null;

        String propSubStr= getPropsSubs(targetProps, typeProps);

        // if type is null, we do not have match in target type
        if(type == null || type.length() == 0 || type.equalsIgnoreCase("null")) {
            paramList = new VdbParamList(new String[]{propSubStr},false);
        } else  {
            String typeStr = getCommaSepSubsStr(new String[] {type});
            paramList = new VdbParamList(new String[]{typeStr,
                                                      propSubStr},false);
        }

        sqlItem = new VdbSQLItem("getTargetsWithProperties",
                                    sqlText);
        stmt = session.createStatement(sqlItem.doSubs(paramList));
        stmt.bindParameter(key.username.toUpperCase());
        bindProperties(stmt, targetProps, typeProps);
        return stmt;
    }

    /** Gets the agent gateway reference. If a gateway name is already set
      * it is returned directly; otherwise the gateway name is set and the
      * agent on the node is pinged through the gateway.
      */

    private VdnAgentOrGatewayRef getAgentIOR(Locale locale,  // Nls Locale
                                             String nodeName,  // Node Name
                                             String[] gwFailName  // array of 1 string
                                            )throws VdnException {

        VdnAgentOrGatewayRef val = null;
        MessageBundle resbundle = MessageBundle.getMessageBundle("Vd", locale);
        if (gwFailName[0]!=null) { // gateway name already set, so return current gw.
           val =new VdnAgentOrGatewayRef();
           val.gwRef =(VdgAgentGatewayImpl)m_appServer.getReference("vdgGateway");
           val.bGWRefValid = true;
           return val;         
        }
        
        if(val == null) {
                String vdgRef = "vdgAgentGateway";
                gwFailName[0] = vdgRef;
                val =new VdnAgentOrGatewayRef();
                val.gwRef =(VdgAgentGatewayImpl)m_appServer.getReference("vdgGateway");
                val.bGWRefValid = true;
                try {
                     VxxdCrypt vdcEncrypt = new VxxdCrypt();
                     byte[] reposUser = vdcEncrypt.encryptAsByteArray(VxxxString.getBytes(VxaAppServer.getReposUser()),
                                                             VxxxString.getBytes("static")); // static key
                     val.gwRef.pingAgent(reposUser,nodeName);
                } catch (VniAgentException ve) {
                     if(ve.description == null) ve.description = "";
                     MessageBundle resbundle2 = MessageBundle.getMessageBundle("Vni", locale);
                            throw new VdnException(TargetManagerErr.NodeNotDiscoveredErr.value(),
                                                         resbundle2.getMessage(new Integer(ve.type).toString(), true,
                                                              new Object[] {ve.description}), new String[]{nodeName});
                } catch (Exception e) {
                     String reason = resbundle.getMessage("2", true)
                                        +"\n" + e.getMessage();
                                        throw new VdnException(0, reason, new String[] {}) ;
                }

         } // end if(val==null) 
        return val;
    }

     /**
      * Returns the agent of the given target
    */
        
    private String getAgentName(Locale locale,
                                VdbTransactionSession session,
                                VdbReadWriteTransaction trx,
                                VdnTarget target) throws VdnException, VdnTargetHasNoAgentException {
        VdbStatement stmt = null;
        VdbResultSet rset = null;
        MessageBundle  resBundle = MessageBundle.getMessageBundle("Vd",locale);
        try {

           stmt = session.createStatement("select   Agent from SMP_VDN_VIEW_TARGET_LIST "+
                                                   "where   lower(Name) = lower(?) and   "+
                                                   "lower(Type) = lower(?) and Agent is not null");

           stmt.bindParameter(target.name.toLowerCase());
           stmt.bindParameter(target.type.toLowerCase());
           rset = trx.executeQuery(stmt);
           if(!rset.next()) {

               throw new VdnTargetHasNoAgentException(
                     resBundle.getMessage("4507", true),
                     target.name.toLowerCase(),
                     target.type.toLowerCase(), false);
           }
           return rset.getString(rset.findColumn("AGENT"));
         } catch(VdbLostConnectionException lCEx) {
             VxxtTRACE.out("Exception: "+lCEx.toString(), 16 );
             throw new VdnException(0, resBundle.getMessage("254", true,new Object[] {lCEx.reason}),new String[0]);
         } catch(VdbSQLException sqlEx) {
             VxxtTRACE.out("Exception: "+sqlEx.toString(), 16 );
             throw new VdnException(0, sqlEx.reason,EMPTY_STRING_LIST);
         } catch(VdbTransactionException tEx) {
             VxxtTRACE.out("Exception: "+tEx.toString(), 16 );
             throw new VdnException(0, tEx.reason,new String[0]);
         } finally {
             VdnSql.closeStatement(stmt);
         }
    }
    
    /* Binds to the named agent on the given node, or to the agent gateway */

    public org.omg.CORBA.Object getAgentService(String agentName,  // Globally unique name
                                                String nodeName
                                               )
                             throws VxxoNameNotFoundException,
                             VxxoNullParameterException {

        org.omg.CORBA.Object bindobj   = null;

        if(agentName.equalsIgnoreCase("vdgAgentGateway")) {
            bindobj = getTightBoundAgentGateway();
        } else {
            VxxtTRACE.out("VDN: Try tighet binding to agent="+agentName+ "at node="
                 +nodeName);
            VxxoName vxxoname = new VxxoName(agentName,nodeName);
            bindobj = m_sysorb.bind(vxxoname);
        }
        return bindobj;

    }


    /**
     * return the agent service of the given target
    */

    public org.omg.CORBA.Object getAgentService(Locale locale,
                                 VdnTarget    target,
                                 String       agentType)
                      throws VdnException, VdnTargetHasNoAgentException,
                                           VxxoNameNotFoundException  {
      
         String routine = "getAgentService";
         org.omg.CORBA.Object bindobj=null;
         VdbParamList paramList = null;
         VdbStatement stmt = null;
         VdbResultSet rSet = null;
         VdbSQLItem   sqlItem = null;
         MessageBundle mesgbndl = MessageBundle.getMessageBundle("Vd",locale);
         String nodeName = null;
         VdbAutoCommitSession session = null;
         session = getAutoCommitSession(mesgbndl);
         try { 


                if(target.type.equalsIgnoreCase("oracle_sysman_node") == true) {
                    stmt = session.createStatement(
                       "select   Agent "+
                       "from SMP_VDN_NODE_LIST where   "+
                       "lower(Name) = lower(?) ");
                    stmt.bindParameter(target.name.toLowerCase());
                }
                else {
    
                   paramList = commaSepSubs(
                       VxxTypes.getEquivalentTypes(target.type.toLowerCase()));
    
                   sqlItem = new VdbSQLItem("getNodeAndAgentOfTarget",
                       "select   Agent, "+
                       "  Node "+
                       " from SMP_VDN_VIEW_TARGET_LIST where   "+
                       "lower(Name) = lower(?) and   "+
                       "lower(Type) IN ( %s ) ");
                    stmt = session.createStatement(sqlItem.doSubs(paramList));
                    stmt.bindParameter(target.name.toLowerCase());
                }

                rSet = session.executeQuery(stmt);
                if(!rSet.next()) {
                     throw new VdnTargetHasNoAgentException(
                         mesgbndl.getMessage("4507", true),
                         target.name.toLowerCase(),
                         target.type.toLowerCase(), false);
                }
                if(target.type.equalsIgnoreCase("oracle_sysman_node")) {
			nodeName = target.name;
		}
		else  {
                        nodeName = rSet.getString(rSet.findColumn("NODE"));
                }
                String agentName = rSet.getString(rSet.findColumn("AGENT"));
                if(agentName != null) {
                    bindobj = getAgentService(agentName, nodeName);
                } else {
                    throw new VdnTargetHasNoAgentException(
                        mesgbndl.getMessage("4507", true),
                        target.name.toLowerCase(),
                        target.type.toLowerCase(), false);
                }  // agent == null
            }  catch (VdbLostConnectionException lCEx) {
                VxxtTRACE.out("Exception: "+lCEx.toString(), 16 );
                throw new VdnException(0, mesgbndl.getMessage("254", true,new Object[] {lCEx.reason}),new String[0]);
            }  catch (VdbSQLException sqlEx) {
                VxxtTRACE.out("Exception: "+sqlEx.toString(), 16 );
                throw new VdnException(0, sqlEx.reason,EMPTY_STRING_LIST);
            } catch (VxxoNullParameterException nullEx) {
                VxxtTRACE.out("Exception: "+nullEx.toString(), 16 );
                throw new VdnException(0, mesgbndl.getMessage("2", true)+"\n"+nullEx.getMessage(),new String[0]);
            } catch (VxxoNameNotFoundException nnfEx) {
                VxxtTRACE.out("Exception: "+nnfEx.toString());
                throw nnfEx;
            } finally {
                VdnSql.closeStatement(stmt);
                sessionService.releaseSession(session);
            }


        return bindobj;
                      
    }

   /**
      * return the agent service of the given target, using the default locale
     */

    public org.omg.CORBA.Object getAgentService(VdnTarget    target,      // Type and name of target
                                         String       agentType     // Unqualified agent type
                                        )
                 throws VdnException, VdnTargetHasNoAgentException,
                             VxxoNameNotFoundException  {
       return getAgentService(Locale.getDefault(), target, agentType);
     }

	/**
	 * Returns the named agent service of the target after checking the key.
	 */
	public org.omg.CORBA.Object getAgentService(VxxOEMKey oG,
			VdnTarget target, String serviceName) throws VdnException,
			VdnTargetHasNoAgentException, VxxSecurityException {
		// The key is checked before any lookup. Its locale picks the message language, and a
		// name-not-found failure is rethrown as a VdnException with code 0.
		checkKey(oG);
		try {
			return getAgentService(VxxLocale.getLocale(oG.locale), target,
					serviceName);
		} catch (VxxoNameNotFoundException e) {
			throw new VdnException(0, e.toString(), new String[] {});
		}
	}

	/**
	 * Returns the time zone reported by the agent of the target's node,
	 * or 0 when no agent gateway is available.
	 */
	public int getAgentTimeZone(VdnTarget target) throws VdnException {

		int timeZone = 0;
		MessageBundle mb = MessageBundle.getMessageBundle("Vd");

		VdnTarget host;

		// Time zones are asked per node, so a non-node target is first mapped to its node.
		if (!"oracle_sysman_node".equalsIgnoreCase(target.type)) {
			host = getNode(target);
		} else {
			host = target;
		}

		VniAgent agent = null;

		try {
			// When no gateway is bound, the method falls through and returns the default time zone
			// of 0.
			org.omg.CORBA.Object gataway = this.getTightBoundAgentGateway();
			if (gataway != null) {
				agent = VniAgentHelper.narrow(gataway);
				return agent.getAgentTimeZone(host.name);
			}
		} catch (VxxoNameNotFoundException ex) {
			VxxtTRACE.out("Fail to bind to " + host.name);
			throw new VdnException(0,
					mb.getMessage("4509", true), new String[] {});
		} // VniAgentException caught and surface as VdnException
		catch (VniAgentException e) {
			// The description is filled in so the message always has a text argument. The message
			// key is the agent exception's type number.
			if (e.description == null)
				e.description = "";

			MessageBundle vniMb = MessageBundle.getMessageBundle("Vni");
			throw new VdnException(0,
					vniMb.getMessage(Integer.valueOf(e.type).toString(), true,
							new Object[] { e.description }), new String[] {});

		}
		catch (VxxoNullParameterException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0,
					mb.getMessage("2", true) + "\n" + e.getMessage(),
					new String[] {});
		}
		return timeZone;

	}

	/**
	 * Builds the name of an agent. The agent gateway is bound at the
	 * location of the local ORB, any other agent at the given node.
	 *
	 * @param agentURL
	 *            - the agent name
	 * @param nodeName
	 *            - the node the agent runs on
	 *
	 * @return the VxxoName of the agent
	 */
	public VxxoName getAgentVxxoName(String agentURL, String nodeName)
			throws VxxoNullParameterException {
		VxxoName vxxoName;
		// The gateway name is matched case-insensitively and bound at the local ORB's location.
		// nodeName is ignored in that case.
		if (agentURL.equalsIgnoreCase("vdgAgentGateway")) {
			vxxoName = new VxxoName(agentURL, VxaAppServer.ORB().getLocation());
		} else {
			vxxoName = new VxxoName(agentURL, nodeName);
		}
		return vxxoName;

	}

	public VxxoName getAgentVxxoName(Locale locale, VdnTarget target, String oG)
			throws VdnException {
		String querySQL;
		VdbResultSet rs = null;
		VdbStatement stmt = null;

		// Obtain a session
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
		VdbAutoCommitSession vdbAutoCommitSession = null;
		vdbAutoCommitSession = getAutoCommitSession(mb);
		try {
			querySQL = null;
			// A node is looked up in the node list, and its own name is the node name. Any other
			// target is matched against all its equivalent types, and its node comes from the NODE
			// column.
			if (target.type.equalsIgnoreCase("oracle_sysman_node")) {
				querySQL = "select   Agent from SMP_VDN_NODE_LIST where   lower(Name) = lower(?) ";
				stmt = vdbAutoCommitSession.createStatement(querySQL);
				stmt.bindParameter(target.name.toLowerCase());
				VxxtTRACE.out("VDN: Executing SQL statement: " + querySQL);
			} else {
				String[] equivalentTypes = VxxTypes
						.getEquivalentTypes(target.type.toLowerCase());
				VdbParamList equivlentTypeList = commaSepSubs(equivalentTypes);
				VdbSQLItem sqlItem = new VdbSQLItem(
						"getNodeAndAgentOfTarget",
						"select   Agent,   Node  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) IN ( %s ) ");
				stmt = vdbAutoCommitSession.createStatement(sqlItem.doSubs(equivlentTypeList));
				stmt.bindParameter(target.name.toLowerCase());
				VxxtTRACE
						.out("VDN: Executing SQL statement: "
								+ "select   Agent,   Node  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) IN ( %s ) ");
			}
			rs = vdbAutoCommitSession.executeQuery(stmt);
			// Only the first matching row is used. No row means the target is unknown, and that is
			// reported with its name and type.
			if (!rs.next()) {
				throw new VdnException(0, mb.getMessage("4505", true, new Object[] {
						target.name, target.type }), new String[] {});
			}

			String nodeName = null;
			if (target.type.equalsIgnoreCase("oracle_sysman_node")) {
				nodeName = target.name;
			} else { // target is not a node so we need to use rs
				nodeName = rs.getString(rs.findColumn("NODE"));
			}
			return getAgentVxxoName(rs.getString(rs.findColumn("AGENT")),
					nodeName);
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb
					.getMessage("254", true, new Object[] { e.reason }),
					new String[] {});
		} catch (VdbSQLException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, e.reason,
					new String[] {});
		} catch (VxxoNullParameterException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb
					.getMessage("2", true)
					+ "\n" + e.getMessage(), new String[] {});
		}
		finally {
			// Failures while closing the result set are swallowed, so the statement and session
			// below are still released.
			if (rs != null)
				try {
					rs.close();
				} catch (Exception ex) {
		        }
			VdnSql.closeStatement(stmt);
			sessionService.releaseSession(vdbAutoCommitSession);
		}
	}

	/**
	 * convenience function
	 */
	public VxxoName getAgentVxxoName(VdnTarget target, String oG)
			throws VdnException {
		// Uses the JVM default locale for messages.
		return getAgentVxxoName(java.util.Locale.getDefault(), target, oG);
	}

	/**
	 * <strong>Implementation Details: </strong> Get a new Auto Commit session
	 *
	 * @return An auto session object that has the ability to execute
	 *         auto-commit transactions.
	 * @exception VdnException
	 *                Thrown if no session is available.
	 */
	private VdbAutoCommitSession getAutoCommitSession() throws VdnException {
		return getAutoCommitSession(MessageBundle.getMessageBundle("Vd"));
	}

	private VdbAutoCommitSession getAutoCommitSession(MessageBundle mb)
			throws VdnException {
		// ask the session service for an Auto Commit Session
		VdbAutoCommitSession session = null;
		try {
			// A lost connection is reported as SessionUnAvlErr. Every session obtained here must
			// be handed back through sessionService.releaseSession, as the callers do in their
			// finally blocks.
			session = sessionService.getAutoCommitSession();
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("vds.autocommitsession returns null", 16);
			throw (new VdnException(TargetManagerErr.SessionUnAvlErr.value(),
					mb.getMessage("280", true), new String[] {}));
		}
		return session;
	}

	/**
	 * <strong>Implementation : </strong> Get the blackout period of a target.
	 * Targets other than nodes also inherit the schedules and the total
	 * blackout state of their node.
	 *
	 * @param target
	 *            - the target whose blackout period is wanted
	 * @param locale
	 *            - locale for error messages
	 * @return the BlackoutPeriodStruct of the target
	 * @exception VdnException
	 *                Thrown if a transaction cannot be accomplished due to a
	 *                connectivity or SQL execution problem.
	 */
	private BlackoutPeriodStruct getBlackoutPeriod(VdnTarget target,
			String locale) throws VdnException {

		// Container to hold the Blackout occurrence details
		BlackoutPeriodStruct blackoutPeriod;

		BlackoutScheduleStruct[] blackoutOccurenceList = null;

		// Fetch the Set of Blackout periods for the target
		ScheduleDetailsHolder schedulesHolder = getBlackoutSchedulesForTarget(
				locale, target, false);
		Vector schedules = schedulesHolder.schedules;
		boolean ownTotalBlackout = schedulesHolder.targetTotalBlackout;
        int targetId = schedulesHolder.targetId;

		VxxtTRACE.out("Vdn:Fetched BP Schedules for target : " + target.name,
				2);
		VxxtTRACE.out("Vdn:Target :" + target.name
				+ " Identified by : " + targetId, 2);
        boolean targetIsInherited;
        // Only nodes keep their own schedules alone. Every other type also takes the schedules and
        // total blackout state of its node.
        if ("oracle_sysman_node".equalsIgnoreCase(target.type)) {
            targetIsInherited = false;
        } else {
            targetIsInherited = true;
        }
		if (!targetIsInherited) {
			VxxtTRACE.out("Vdn:Target does not inherit schedules ... ");

			// Set it to false for base Targets
			boolean inheritedTotalBlackout = false;
			blackoutPeriod = new BlackoutPeriodStruct();
			blackoutPeriod.target = target;
			blackoutPeriod.targetId = targetId;
			blackoutPeriod.targetTotalBlackout = ownTotalBlackout;
			// A node has no parent, so the inherited total blackout is always false for it.
			blackoutPeriod.parentTotalBlackout = inheritedTotalBlackout;
			blackoutOccurenceList = new BlackoutScheduleStruct[schedules.size()];
			schedules.copyInto(blackoutOccurenceList);
			blackoutPeriod.schedules = blackoutOccurenceList;

		} else {
			VxxtTRACE
					.out(
							"Vdn:BlackoutPeriods Debug : Target is INHERITED ",
							2);
			// Obtain the schedules of the associated Oracle_Sysman_Node
			ScheduleDetailsHolder parentSchedulesHolder = getBlackoutSchedulesForTarget(
					locale, getNode(target), targetIsInherited);
			Vector inheritedSchedules = parentSchedulesHolder.schedules;
			boolean inheritedTotalBlackout = parentSchedulesHolder.targetTotalBlackout;

			// Set the required details and copy both the lists into one for the
			// child
			blackoutPeriod = new BlackoutPeriodStruct();
			blackoutPeriod.target = target;
			blackoutPeriod.targetId = targetId;
			blackoutPeriod.targetTotalBlackout = ownTotalBlackout;
			blackoutPeriod.parentTotalBlackout = inheritedTotalBlackout;

			// Combine the lists
			// Enumeration iterates through values and not indexes
			for (Enumeration e = inheritedSchedules.elements(); e
					.hasMoreElements();) {
				// The node's schedules are appended after the target's own, so own schedules come
				// first, each group ordered by schedule name. The Vector is the one built fresh by
				// getBlackoutSchedulesForTarget for this call, so changing it does not touch the
				// node's holder.
				schedules.addElement(e.nextElement());
			}
			blackoutOccurenceList = new BlackoutScheduleStruct[schedules.size()];
			schedules.copyInto(blackoutOccurenceList);
			blackoutPeriod.schedules = blackoutOccurenceList;
		}

		return blackoutPeriod;

	}

	/**
	 * Returns the blackout periods of the given target. A target name of
	 * "null", or an empty or "null" type, selects all targets of the type
	 * visible to the user of the key.
	 */
	public BlackoutPeriodStruct[] getBlackoutPeriod(VxxOEMKey oG,
			VdnTarget target) throws VdnException, VxxSecurityException {
		// The key is checked first. Its user name limits the target list and its locale string is
		// passed on for messages.
		checkKey(oG);
		String targetName = target.name;
		String targetType = target.type;
		if (target.name.trim() == "") {
			target.name = "null";
		}
		if (targetType.trim().length() == 0 || targetType.equals("null")) {
			targetName = "null";
			targetType = "null";
		}
		// This branch returns one entry per target of the type visible to the key's user.
		// Otherwise the result is a one-element array.
		if (targetName.equals("null")) {
			VdnTarget[] targets = getTargets(oG.username,
					VxxLocale.getLocale(oG.locale), targetType);
			int count = targets.length;
			BlackoutPeriodStruct[] blackoutPeriods = new BlackoutPeriodStruct[count];
			for (int i = 0; i < count; i++) {
				blackoutPeriods[i] = getBlackoutPeriod(targets[i], oG.locale);
			}
			return blackoutPeriods;
		}
		BlackoutPeriodStruct blackoutPeriod = getBlackoutPeriod(target,
				oG.locale);
		return new BlackoutPeriodStruct[] { blackoutPeriod };
	}

	/**
	 * <strong> Implementation Details : </strong> Obtain the Set of blackout
	 * schedules associated with the specified target, matched by target name
	 * and type. If the target has no schedules, its total blackout state is
	 * read separately and the Set is empty.
	 *
	 * @param locale
	 *            - locale for error messages
	 * @param target
	 *            - Target
	 * @param isAlreadyInherited
	 *            - marks the schedules as inherited
	 * @return A holder with the target id, the schedules and the total
	 *         blackout state.
	 * @exception VdnException
	 *                Thrown on a lost connection or SQL error
	 */
	private ScheduleDetailsHolder getBlackoutSchedulesForTarget(String locale,
			VdnTarget target, boolean isAlreadyInherited) throws VdnException {
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale
                .getLocale(locale));
		VdbAutoCommitSession session = null;
		VdbStatement statement = null;
		VdbResultSet queryResult = null;

		boolean targetTotalBlackout = false;
        int targetId = 0;

        int i_totalblackout = 0;

		try {
			session = getAutoCommitSession(mb);
			Vector schedules = new Vector();

			String p_querySql = " select targetid, target_name, target_type, schedulename,"
					+ "  schedulestate, schedule, start_time, "
					+ " end_time, duration_length, units, duration_mode, totalblackout "
					+ " FROM SMP_VDN_VIEW_BLACKOUTSCHEDULES "
					+ " where lower(target_name) = lower(?) AND lower(target_type) = lower(?) ORDER BY schedulename";
			statement = session.createStatement(p_querySql);

			statement.bindParameter(target.name);
			statement.bindParameter(target.type);

			queryResult = session.executeQuery(statement);

			// Intermittently used variables
			int tempInt = 0;

			// Indexes into Result Set
			final int TARGETID = queryResult.findColumn("TARGETID");
			// Column indexes are resolved once, before any row is read. TOTALBLACKOUT is looked up
			// only when a row exists.
			final int SCHEDULENAME = queryResult
					.findColumn("SCHEDULENAME");
			final int STATUS = queryResult.findColumn("SCHEDULESTATE");
			final int SCHEDULE = queryResult.findColumn("SCHEDULE");
			final int STARTDATE = queryResult.findColumn("START_TIME");
			final int ENDDATE = queryResult.findColumn("END_TIME");
			final int DURATION_LENGTH = queryResult
					.findColumn("DURATION_LENGTH");
			final int DURATION_UNITS = queryResult.findColumn("UNITS");
			final int DURATION_MODE = queryResult
					.findColumn("DURATION_MODE");

			// With no schedule rows, the target id and total blackout state come from
			// getTotalBlackoutForTarget, and the returned schedule Vector stays empty.
			if (!queryResult.next()) {

				// No schedules: read the total blackout state of the target
				ScheduleDetailsHolder totalBlackout = getTotalBlackoutForTarget(
						locale, target);
				targetTotalBlackout = totalBlackout.targetTotalBlackout;
                targetId = totalBlackout.targetId;

			} else { // there were some rows

				// Indexes into Result Set
				final int TOTALBLACKOUT = queryResult
						.findColumn("TOTALBLACKOUT");
				// The total blackout flag and target id are read from the first row only. Any
				// value other than 0 or 1 is traced and leaves the flag false.
				i_totalblackout = queryResult.getInt(TOTALBLACKOUT);

				// Get the total blackout
				if (i_totalblackout == 0) {
					targetTotalBlackout = false;
				} else if (i_totalblackout == 1) {
					targetTotalBlackout = true;
				} else {
					VxxtTRACE.out("Vdn:Invalid totalblackout value : "
							+ i_totalblackout, 16);
				}

                targetId = queryResult.getInt(TARGETID);

				do {
					BlackoutScheduleStruct blackoutOccurncy = new BlackoutScheduleStruct();

					blackoutOccurncy.name = queryResult.getString(SCHEDULENAME);
					blackoutOccurncy.targetId = targetId;
					blackoutOccurncy.target = target;
					blackoutOccurncy.isInherited = isAlreadyInherited;

					tempInt = queryResult.getInt(STATUS);
					// Only a state of 1 marks the schedule active. Any other value, including
					// unexpected ones, means inactive.
					if (tempInt == 1) {
						blackoutOccurncy.status = true;
					} else {
						blackoutOccurncy.status = false;
					}
					blackoutOccurncy.schedule = queryResult.getString(SCHEDULE);

					// set the durationStruct object
					VdnDurationStruct duration = new VdnDurationStruct();

					duration.startTime = queryResult.getString(STARTDATE);
					duration.endTime = queryResult.getString(ENDDATE);

					// Obtain the length for the duration
					duration.length = queryResult
							.getInt(DURATION_LENGTH);

					// duration units
					duration.units = queryResult.getInt(DURATION_UNITS);

					// Obtain the duration mode
					duration.mode = queryResult.getInt(DURATION_MODE);

					blackoutOccurncy.duration = duration;
					// Schedules read from the repository carry NOOP as their action item.
					blackoutOccurncy.actionItem = ActionItem.NOOP.value();

					VxxtTRACE.out(" Blackout Schedule Details : ", 2);
					VxxtTRACE.out(" Name : " + blackoutOccurncy.name, 2);
					VxxtTRACE.out(" TargetId : "
									+ blackoutOccurncy.targetId, 2);
					VxxtTRACE.out(" Target : " + blackoutOccurncy.target.name, 2);
					VxxtTRACE.out(" isActive : " + blackoutOccurncy.status, 2);
					schedules.addElement(blackoutOccurncy);
				} while (queryResult.next());

			} // else record set has some rows

			// Set the result to the Struct that will be returned
			ScheduleDetailsHolder schedulesHolder = new ScheduleDetailsHolder();

			schedulesHolder.targetId = targetId;
			schedulesHolder.schedules = schedules;
			schedulesHolder.targetTotalBlackout = targetTotalBlackout;

			return schedulesHolder;
		} catch (VdbLostConnectionException e) {
            String debugText = Integer.toString(e.oracleError).concat(e.reason);
            VxxtTRACE
            .out("Vdn:" + debugText, 16);

			throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
					mb.getMessage("254", true, new Object[] { e.reason }),
					new String[] {});

		} catch (VdbSQLException e) {
            e.printStackTrace();
            String debugText = Integer.toString(e.oracleError).concat(e.reason);
            VxxtTRACE
            .out("Vdn:" + debugText, 16);
            
            // The Oracle error number and the failing statement travel as the exception's
            // arguments. debugText joins the error number and reason with no separator, so 942 and
            // "x" give "942x".
            String temp[] = { Integer.toString(e.oracleError), e.sqlStmt };

			throw new VdnException(TargetManagerErr.SqlErr.value(), debugText,
					temp);
		} finally {
			// Always runs, so the statement is closed and the session handed back even when a
			// query fails.
			Vdb.forceStatementClose(statement);
			sessionService.releaseSession(session);

		}
	}

	public String getCanonicalHostName(String nsName)
			throws UnknownHostException {
		return VxxHost.GetCanonicalHostNameEx(nsName);
	}

	/**
	 * <strong> Implementation Details : </strong> Return the comma separated
	 * substitutions with apostrophes surrounding each equivalentType
	 *
	 * @param equivalentTypes
	 *            - Equivalent types for the given type or null
	 * @return sql String
	 */
	private String getCommaSepSubsStr(String[] equivalentTypes) {
		if (equivalentTypes == null) {
			throw new IllegalArgumentException("Elements are null");
		}

		// Each element should be within apostrophes.
		StringBuffer equivalentTypesSql = new StringBuffer(" '");
		equivalentTypesSql.append(equivalentTypes[0]);
		equivalentTypesSql.append("' ");
		for (int i = 1; i < equivalentTypes.length; i++) {
			equivalentTypesSql.append(" , '");
			equivalentTypesSql.append(equivalentTypes[i]);
			equivalentTypesSql.append("' ");
		}
		return equivalentTypesSql.toString();
	}

	/**
	 * This routine returns a Calendar that represents the date in the given
	 * String
	 *
	 * @param date -
	 *            String in the format yyyy.MM.dd HH:mm:ss
	 * @return Calendar desired date as a Calendar
	 */
	private Calendar getDate(String date) {
		// A new formatter is made on each call, since SimpleDateFormat instances are not
		// thread-safe. Parsing with a ParsePosition throws nothing. A string that does not match
		// gives null, and Calendar.setTime then throws NullPointerException.
		SimpleDateFormat dateFormat = new SimpleDateFormat(m_DateFormat);
		Date dbDate = dateFormat.parse(date, new ParsePosition(0));
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dbDate);
		return calendar;
	}

	/**
	 * Return the description of the given target as a string.
	 *
	 * @param locale
	 *            - locale for error messages
	 * @param target -
	 *            the target whose description is to be returned
	 * @return the description of the given target, or an empty String if it
	 *         has none
	 * @exception VdnException -
	 *                thrown if the target does not exist, on a lost database
	 *                connection or on an SQL error
	 */
	public String getDescription(Locale locale, VdnTarget target)
			throws VdnException {
		final String $T = "getDescription()";
		String queryString;
		VdbStatement stmt = null;
		VdbResultSet queryResult;
		String returnDesc = "";

		// Obtain a session
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
		VdbAutoCommitSession session = getAutoCommitSession(mb);

		try {
			queryString = "select   Description from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) = lower(?) ";
			stmt = session.createStatement(queryString);
			stmt.bindParameter(target.name.toLowerCase());
			stmt.bindParameter(target.type.toLowerCase());

			queryResult = session.executeQuery(stmt);

			if (!queryResult.next()) {
				throw new VdnException(0, mb.getMessage("4505", true, new Object[] {
						target.name, target.type }), new String[] {});
			}

			// default the return value
			returnDesc = "";
			// try to read the value off the result set
			returnDesc = queryResult.getString(queryResult
					.findColumn("DESCRIPTION"));
			// if the result is not null, return it, otherwise return
			// an empty string
			if (returnDesc == null) {
				returnDesc = "";
			}

		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0,
					mb.getMessage("254", true,
							new Object[] { e.reason }), new String[] {});
		} catch (VdbSQLException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0,
					e.reason, new String[] {});
		} catch (VdnException e) {
			VxxtTRACE.out("Exception: " + e.toString());
			throw e;
		} finally {
			VdnSql.closeStatement(stmt);
			sessionService.releaseSession(session);
		}

		// Reached only on success. Every failure path leaves through an exception.
		VxxtTRACE.out("VDN: Leave " + $T);
		return returnDesc;

	}

	/**
	 * @param locale
	 *            - locale of the messages
	 * @param targets
	 *            - <code>VdnDuplicateInfo[]</code> A list of duplicate targets
	 *            in VD. Each element in this list should
	 *            contain information about the nodes associated with each
	 *            duplicate target.
	 * @return String-Multi line description for a user.
	 */

	public String getDescription(Locale locale, VdnDuplicateInfo[] targets) {
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
		String str = mb.getMessage("4520", true);
		// One line follows the header message per duplicate, naming the target and its node. An
		// empty array gives the header alone.
		for (int i = 0; i < targets.length; i++) {
			String duplicateTargetMessage = mb.getMessage("4530", false,
					new Object[] { targets[i].targetName, targets[i].nodeName });
			str = str + "\n" + duplicateTargetMessage;
		}
		return str;
	}

	/**
	 * convenience function
	 */
	public String getDescription(VdnTarget target) throws VdnException {
		// Uses the JVM default locale for messages.
		return getDescription(java.util.Locale.getDefault(), target);
	}

	/**
	 * Return the description of the given target as a string. If the
	 * target does not exist, a VdnException will be thrown.
	 *
	 * @param oG -
	 *            OEM Generics
	 * @param target -
	 *            The target whose description is to be returned
	 * @return the String that contains the description of the given
	 *         target
	 */

	public String getDescription(VxxOEMKey oG, VdnTarget target)
			throws VdnException, VxxSecurityException {
		checkKey(oG);
		// Checks the key, then looks up the description in the key's locale.
		return this.getDescription(VxxLocale.getLocale(oG.locale), target);
	}

	protected String getDomainName() {
		return m_domainName;
	}

	/**
	 * This method returns a Duration object holding the start and end time
	 * of the given duration. This is a helper method. Important to note:
	 * <p/>
	 * This method will not validate the params !!!!
	 *
	 * @param durationStruct
	 *            - the duration with start and end time
	 * @return Duration
	 */
	private Duration getDurationObj(VdnDurationStruct durationStruct) {

		// Both times must be in the yyyy.MM.dd HH:mm:ss form that getDate parses.
		Duration d = Duration.getInstance();
		// Date is of the format (yyyy.MM.dd HH:mm:ss)
		d.setStartTime(getDate(durationStruct.startTime));
		d.setEndTime(getDate(durationStruct.endTime));

		d.setStartTime(getDate(durationStruct.startTime));
		d.setEndTime(getDate(durationStruct.endTime));

		return d;
	}

	/**
	 * This routine accepts an integer representing the duration unit and
	 * converts it to seconds
	 * <p/>
	 * <input></input>
	 * <pre>
	 * duration Unit
	 * </pre>
	 * <output>
	 * <pre>
	 * seconds equivalent of the input
	 * </pre>
	 * </output>
	 *
	 * @param duration
	 *            duration unit
	 * @return int Seconds equivalent
	 */
	private int getDurationUnitsInSeconds(int duration) {
		int durationUnit = 1;

		// 0 == Hours
		// 1 == Minutes
		// 2 == Days
		// 3 == Weeks
		switch (duration) {
		case 0:
			durationUnit = durationUnit * 3600;
			VxxtTRACE.out("  Units is in Hours ", 2);
			break;

		case 1:
			durationUnit = durationUnit * 60;
			VxxtTRACE.out("  Units is in Minutes ", 2);
			break;

		case 2:
			durationUnit = durationUnit * 24 * 3600;
			VxxtTRACE.out("  Units is a Day ", 2);
			break;

		case 3:
			durationUnit = durationUnit * 7 * 24 * 3600;
			VxxtTRACE.out("  Units is a Week ", 2);
			break;

		default:
			break;
		}
		return durationUnit;
	}

  /**
   * Get all equivalent targets of the specified type.
   *
   * @param key the user key
   * @param type the type of targets we want
   * @return VdnTarget []
   */
  public VdnTarget[] getEquivalentTargets(VxxOEMKey key, String type)
      throws VdnException, VxxSecurityException
  {
    final String METHODNAME = "getEquivalentTargets";
    
    VxxtTRACE.out("VDN: Enter " + METHODNAME + ", " + "type=" + type);
    
    checkKey(key);
    Locale locale = VxxLocale.getLocale(key.locale);
    VdnTarget[] tList = getTargetsEx(key.username, locale, type, true);
    VxxtTRACE.out("VDN: Leave " + METHODNAME + ", " + "type=" + type);
    return tList;
  }
  
  /**
   * Get all equivalent targets of the specified type at the specified location.
   *
   * @param key the user key
   * @param type the type of targets we want
   * @param target a VdnTarget located in the directory tree that shows the location where the found targets should be.
   * @param subLevelsInclude defines whether we want the location to include the sub-levels
   * @return VdnTarget []
   */
  public VdnTarget[] getEquivalentTargetsAtLocation(VxxOEMKey key,
      String type, VdnTarget target, boolean subLevelsInclude)
      throws VdnException, VxxSecurityException
  {
    VxxtTRACE
        .out("VDN: Function called "
            + "getEquivalentTargetsAtLocation()");
    checkKey(key);
    Locale locale = VxxLocale.getLocale(key.locale);
    return getTargetsAtLocationEx(key.username, locale, type, target,
        subLevelsInclude, true);
  } // getEquivalentTargetsAtLocation()
  
  /**
   * Retrieve the contents of a group.
   *
   * @param key the user key
   * @param mb the message bundle
   * @param ts the transaction session
   * @param tx the read-only transaction
   * @param groupName the group name
   * @param groupOwner the group owner
   * @param Type the target type to filter by, or null for any type
   * @return VdnTarget[] - the members of the group
   */
  private VdnTarget[] getGroupContents(VxxOEMKey key, MessageBundle mb,
      VdbTransactionSession ts, VdbReadOnlyTransaction tx, String groupName,
      String groupOwner, String Type) throws VdnException,
      VdbTransactionException, VxxInvalidOEMKeyException
  {
    VdbResultSet results = null; // result set
    VdbStatement stmt = null; // statement
    Vector vtargets = null; // target array
    VdnTarget[] rtargets = null; // returned targets array
    
    try
    {
      // Create statement.
      stmt = VdnTargetNamingService.getGroupTargetsStmt(key, m_vds, ts,
          Type, groupName, groupOwner);
      results = tx.executeQuery(stmt);
      
      vtargets = new Vector();
      
      /*
       * Look up the column indexes for later use
       */
      int ci = results.findColumn("TARGETNAME");
      int cj = results.findColumn("TARGETTYPE");
      while (results.next())
      {
        String tname = results.getString(ci);
        String ttype = results.getString(cj);
        vtargets.addElement(new VdnTarget(tname, ttype));
      }
      
      // The statement is nulled after closing, so the finally block does not get the closed
      // statement again.
      stmt.close();
      stmt = null;
      
      // A group with no visible members yields a zero-length array, never null.
      rtargets = new VdnTarget[vtargets.size()];
      vtargets.copyInto(rtargets);
      
      return rtargets;
    }
    catch (VdbLostConnectionException e)
    {
      // A lost connection is reported with message 254 wrapping the reason, while SQL errors pass
      // their reason through unchanged.
      VxxtTRACE.out(e.reason, 16);
      e.printStackTrace();
      String[] sa = new String[0];
      throw new VdnException(0, mb.getMessage(
          "254", true, new Object[]
          { e.reason }), sa);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason, 16);
      e.printStackTrace();
      String[] sa = new String[0];
      throw new VdnException(0, e.reason, sa);
    }
    finally
    {
      // Close errors on the result set are ignored so that the statement close below still runs.
      if (results != null)
      {
        try
        {
          results.close();
        }
        catch (Exception ex)
        {
        }
      }
      VdnSql.closeStatement(stmt);
    }
  } // getGroupContents()
  
  /**
   * Retrieve the contents of a group.
   *
   * @param key the user key
   * @param group the group, named as "owner:name"
   * @return VdnTarget[] - the members of the group
   */
  public VdnTarget[] getGroupContents(VxxOEMKey key, VdnTarget group)
      throws VdnException, VxxSecurityException
  {
    VdnTarget[] groups = new VdnTarget[0]; // groups that match given type
    VdbTransactionSession ts = null;
    VdbReadOnlyTransaction tx = null;
    String tname = group.name;
    String[] groupAndOwner = new String[2];
    
    Locale locale = VxxLocale.getLocale(key.locale);
    MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
    try
    {
      ts = getTransactionSession(false, mb);
      tx = getReadOnlyTransaction(ts, mb);
      
      // Check authorization
      try
      {
        // Authorization is checked on the full "owner:name" before any group query runs. A refusal
        // is thrown as VxxSecurityException code 1 and is rethrown unchanged.
        if (isAuthorized(key, tname, ts, tx) != true)
        {
          throw new VxxSecurityException(1,
              mb.getMessage("275", true));
        }
      }
      catch (VxxSecurityException e)
      {
        // we need to re-throw VxxSecurityException
        throw e;
      }
      
      // Parse out owner & name
      
      getGroupNameAndOwner(tname, groupAndOwner, mb);
      
      // Perform it.
      String Type = null;
      
      // A null type becomes the '%' filter, so members of every type are returned along with all
      // visible subgroups.
      groups = getGroupContents(key, mb, ts, tx, groupAndOwner[0],
          groupAndOwner[1], Type);
      
      return groups;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VDN: SQLEXception: " + e.reason);
      e.printStackTrace();
      // remap the class of exception & pass back up.
      throw new VdnException(0, e.reason, EMPTY_STRING_LIST);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VDN: VdbLostConnectionException: " + e.reason);
      e.printStackTrace();
      throw new VdnException(0, e.reason, EMPTY_STRING_LIST);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out("VDN: VxxInvalidOEMKeyException: " + e.reason);
      throw new VxxSecurityException(1, e.reason);
    }
    catch (VxxSecurityException e)
    {
      VxxtTRACE.out("VDN: VxxSecurityException: " + e.toString());
      throw e;
    }
    catch (VdnException e)
    {
      VxxtTRACE.out("VDN: VdnException: " + e.toString());
      throw e;
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out("Exception: " + e.toString(), 16);
      String[] sa = new String[0];
      throw new VdnException(0, e.reason, sa);
    }
    finally
    {
      // This runs on every path, so the transaction is stopped and the session returned even when
      // authorization or parsing fails.
      VdnSql.stopTransaction(tx);
      sessionService.releaseSession(ts);
    }
  } // getGroupContents()
  
  /**
   * Retrieve all targets contained in a group, with sub-groups flattened.
   *
   * @param key the user key
   * @param group the group
   * @return VdnTarget[] - the flattened targets
   */
  public VdnTarget[] getGroupFlattenTargets(VxxOEMKey key, VdnTarget group)
      throws VdnException, VxxSecurityException
  {
    final String METHODNAME = "getGroupFlattenTargets()";
    VxxtTRACE.out("VDN: Enter " + METHODNAME);
    // The single group is wrapped in a one-element list so that the general flattening routine can
    // be reused.
    VdnTarget[] targets = flattenTargetList(key, new VdnTarget[]
    { group }, null);
    VxxtTRACE.out("VDN: Leave " + METHODNAME);
    return targets;
  } // getGroupFlattenTargets()
  
  /**
   * Split a group target name of the form "owner:name".
   *
   * @param tname the group target name
   * @param groupAndOwner receives the name at index 0 and the owner at index 1
   * @param mb the message bundle
   */
  public static void getGroupNameAndOwner(String tname,
      String[] groupAndOwner, MessageBundle mb) throws VdnException
  {
    // The split happens at the first colon only. "sysman:prod:db" gives owner "sysman" and name
    // "prod:db", and a leading colon gives an empty owner.
    int sep = tname.indexOf(":");
    if (sep == -1)
    {
      throw new VdnException(0, mb.getMessage("4506", true, new Object[]
      { tname }), new String[0]);
    }
    // Index 1 receives the owner and index 0 receives the name, the reverse of the "owner:name"
    // text order.
    groupAndOwner[1] = tname.substring(0, sep);
    groupAndOwner[0] = tname.substring(sep + 1, tname.length());
  } // getGroupNameAndOwner()
  
  /**
   * Create the statement that selects the targets and sub-groups of a group.
   * Non super users only see the sub-groups they are privileged for.
   *
   * @param key the user key
   * @param vds the Vds implementation
   * @param session the session to create the statement on
   * @param type the target type to filter by, or null for any type
   * @param groupName the group name
   * @param groupOwner the group owner
   * @return VdbStatement - the bound statement
   */
  static VdbStatement getGroupTargetsStmt(VxxOEMKey key, VdsImpl vds,
      VdbSession session, String type, String groupName, String groupOwner)
      throws VdbSQLException, VdbLostConnectionException,
      VxxInvalidOEMKeyException
  {
    String typeFilter;
    // The type is placed in the SQL as a literal rather than bound, so embedded quotes are
    // doubled, e.g. a'b becomes 'a''b'. A null, empty or "null" type becomes '%', which matches
    // every type.
    if (type != null && type.length() != 0 && !type.equalsIgnoreCase("null"))
    {
      // quote the type as a literal, doubling embedded quotes
      typeFilter = "'" + type.replace("'", "''") + "'";
    }
    else
    {
      typeFilter = "'%'";
    }
    boolean su = vds.isSuperUser(key);
    VdbSQLItem item;
    if (su)
    {
      // The type filter applies only to plain targets (TYPE 2). Subgroups (TYPE 1) are always
      // listed, and "order by type" puts them before the plain targets.
      item = new VdbSQLItem("getGrouptargets",
          "select * from (select  Target.Name \"TARGETNAME\",  Type.Name \"TARGETTYPE\", "
              + "  gt.X \"X\",  gt.Y \"Y\",  '' \"OWNER\",  2 \"TYPE\" "
              + " FROM  smp_vdn_group_Target gt,  smp_vdn_Target_list Target, "
              + " smp_vdn_Target_Type_defn Type,  smp_vdn_group_list ParentGrp "
              + " WHERE   lower(ParentGrp.Name) = lower(?) AND "
              + "  lower(ParentGrp.Owner) = lower(?) AND  Target.Id = gt.TargetId AND "
              + " ParentGrp.Id = gt.GroupId AND  Type.Id = Target.TypeId AND "
              + " Type.name like %s "
              + " union all select   MemberGrpOwner || ':' || MemberGrpName \"TARGETNAME\", "
              + "'oracle_sysman_group' \"TARGETTYPE\",   X \"X\",  Y \"Y\", "
              + " MemberGrpOwner \"OWNER\",  1 \"TYPE\" from SMP_VDN_VIEW_GROUP_GROUP where "
              + "  lower(ParentGrpName) = lower(?) and   lower(ParentGrpOwner) = lower(?) "
              + " ) order by type, targettype, owner, targetname ");
    }
    else
    {
      // Plain targets are not filtered by privilege here. Only subgroups are limited to those the
      // principal can see through SMP_VIEW_VDN_PRIV_GROUP_LIST.
      item = new VdbSQLItem("getGrouptargets",
          "select * from (select  Target.Name \"TARGETNAME\",  Type.Name \"TARGETTYPE\", "
              + "  gt.X \"X\",  gt.Y \"Y\",  '' \"OWNER\",  2 \"TYPE\" "
              + " FROM  smp_vdn_group_Target gt,  smp_vdn_Target_list Target, "
              + " smp_vdn_Target_Type_defn Type,  smp_vdn_group_list ParentGrp "
              + " WHERE   lower(ParentGrp.Name) = lower(?) AND "
              + "  lower(ParentGrp.Owner) = lower(?) AND  Target.Id = gt.TargetId AND "
              + " ParentGrp.Id = gt.GroupId AND  Type.Id = Target.TypeId AND "
              + " Type.name like %s "
              + " union all select   MemberGrpOwner || ':' || MemberGrpName \"TARGETNAME\", "
              + "'oracle_sysman_group' \"TARGETTYPE\",   X \"X\",  Y \"Y\", "
              + " MemberGrpOwner \"OWNER\",  1 \"TYPE\" from SMP_VDN_VIEW_GROUP_GROUP gg, "
              + "SMP_VIEW_VDN_PRIV_GROUP_LIST vg where "
              + "  lower(ParentGrpName) = lower(?) and   lower(ParentGrpOwner) = lower(?) and "
              + "  lower(MemberGrpName) = lower(vg.name) and "
              + " lower(MemberGrpOwner) = lower(vg.owner) and "
              + " lower(vg.principal_name) = lower(?) "
              + " ) order by type, targettype, owner, targetname ");
    }
    // Bind order must match the placeholders: group name and owner for the target branch, then
    // again for the subgroup branch. The username is bound last and only for the non-super-user
    // query, which has a fifth placeholder.
    VdbStatement stmt = session.createStatement(item
        .doSubs(new VdbParamList(new String[]
        { typeFilter }, false)));
    stmt.bindParameter(groupName);
    stmt.bindParameter(groupOwner);
    stmt.bindParameter(groupName);
    stmt.bindParameter(groupOwner);
    if (!su)
    {
      stmt.bindParameter(key.username);
    }
    return stmt;
  } // getGroupTargetsStmt()
  
  /**
   * Retrieve the groups that contain targets of the given type.
   *
   * @param key the user key
   * @param type the target type, or "null" for any type
   * @return VdnTarget[] - the groups
   */
  public VdnTarget[] getGroups(VxxOEMKey key, String type)
      throws VdnException, VxxSecurityException
  {
    VdbAutoCommitSession as = null;
    MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale
        .getLocale(key.locale));
    try
    {
      checkKey(key);
      as = getAutoCommitSession(mb);
      
      // The type must exist
      if (!type.equalsIgnoreCase("null")
          && getIdOfType(mb, type.toLowerCase()) == 0)
      {
        // getIdOfType returning 0 is taken to mean the lowercased type is unknown. The literal
        // "null" skips this check and means any type.
        String[] sa = new String[0];
        throw new VdnException(TargetManagerErr.TargetTypeNotExistsErr
            .value(), mb.getMessage("4503", true), sa);
      }
      
      Vector<VdnTarget> gv = new Vector<>();
      // Both property lists are empty, so only the type-only or all-groups queries are used.
      getGroupsWithProperties(key, type, EMPTY_PROPS, EMPTY_PROPS, gv, as,
          mb);
      VdnTarget[] groups = new VdnTarget[gv.size()];
      gv.copyInto(groups);
      return groups;
    }
    catch (VxxSecurityException e)
    {
      VxxtTRACE.out("VxxSecurityException: " + e.toString());
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.reason, 16);
      e.printStackTrace();
      throw new VdnException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason, 16);
      e.printStackTrace();
      throw new VdnException(0, e.reason, new String[0]);
    }
    finally
    {
      sessionService.releaseSession(as);
    }
  } // getGroups()
  
  /**
   * Check the key; no group details are returned.
   *
   * @param key the user key
   */
  public VdbCachedResultSet getGroupsDetails(VxxOEMKey key)
      throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException
  {
    checkKey(key);
    // After the key check this always returns null.
    return null;
  }
  
  /**
   * Returns the conditional parameter list for a group store
   */
  private VdbParamList getGroupsParamList(boolean su)
  {
    return new VdbParamList(getGroupsSubs(su));
  }
  
  /**
   * Returns the substitution for a group store
   */
  private String[] getGroupsSubs(boolean su)
  {
    // The shared static arrays are returned directly, so callers must not modify them.
    return su ? groupSuSubs : groupUserSubs;
  }
  
  /**
   * Returns the group which have the specify type Targets and props set
   */
  private void getGroupsWithProperties(VxxOEMKey key, String type,
      VxxNameValuePair[] groupProps, VxxNameValuePair[] targetProps,
      Vector<VdnTarget> gv, VdbAutoCommitSession as, MessageBundle mb)
      throws VdbSQLException, VdbLostConnectionException,
      VxxSecurityException
  {
    VdbStatement stmt = null;
    
    try
    {
      
      // This is true only for a real type name; null, empty and "null" all take the any-type
      // branch.
      if (((type == null || type.length() == 0 || type
          .equalsIgnoreCase("null")) ? false : true))
      {
        if (groupProps.length > 0 || targetProps.length > 0)
        {
          // The connect by walks upward from groups that directly hold a matching target (prior
          // groupid = membergroupid), so ancestor groups are included. The union adds the direct
          // holders themselves.
          String caseAnyTarget = "select g.owner || ':' || g.Name \"GROUP\" from %s g where  "
              + "g.id in ( "
              + "( select groupid from smp_vdn_group_group gg  "
              + "start with membergroupid in (select gt.groupid from "
              + "%s g, smp_vdn_group_target gt, smp_vdn_target_list target, "
              + "smp_vdn_target_type_defn ttd where g.id = gt.groupid and "
              + "gt.targetid = target.id and target.typeid = ttd.id "
              + "and lower(ttd.name) = lower(?) and (%s) "
              + " AND (%s)) connect by prior groupid = membergroupid) "
              + "union (select gt.groupid from %s g, smp_vdn_group_target gt, "
              + "smp_vdn_target_list target, smp_vdn_target_type_defn ttd "
              + "where g.id = gt.groupid and gt.targetid = target.id and "
              + "target.typeid = ttd.id and lower(ttd.name) = lower(?) and (%s) "
              + " AND (%s)) " + " ) AND (%s) " + " order by 1";
          
          stmt = generateGroupsPropsStmt(key, as, groupProps,
              targetProps, type, caseAnyTarget);
        }
        else
        {
          String caseTypeOnly = "select g.owner || ':' || g.Name \"group\" from %s g where  "
              + "g.id in ( "
              + "( select groupid from smp_vdn_group_group gg  "
              + "start with membergroupid in (select gt.groupid from "
              + "%s g, smp_vdn_group_target gt, smp_vdn_target_list target, "
              + "smp_vdn_target_type_defn ttd where g.id = gt.groupid and "
              + "gt.targetid = target.id and target.typeid = ttd.id "
              + "and lower(ttd.name) = lower(?) and (%s)) "
              + "connect by prior groupid = membergroupid) "
              + "union (select gt.groupid from %s g, smp_vdn_group_target gt, "
              + "smp_vdn_target_list target, smp_vdn_target_type_defn ttd "
              + "where g.id = gt.groupid and gt.targetid = target.id and "
              + "target.typeid = ttd.id and lower(ttd.name) = lower(?) and (%s)) "
              + " ) AND (%s) " + " order by 1";
          
          stmt = generateGroupsPropsStmt(key, as, groupProps,
              targetProps, type, caseTypeOnly);
        }
      }
      else
      {
        if (groupProps.length > 0 || targetProps.length > 0)
        {
          String caseAnyTypeGroup = "select g.owner || ':' || g.Name \"GROUP\" from %s g where  "
              + "g.id in ( "
              + "( select groupid from smp_vdn_group_group gg  "
              + "start with membergroupid in (select gt.groupid from "
              + "%s g, smp_vdn_group_target gt, smp_vdn_target_list target "
              + "where g.id = gt.groupid and gt.targetid = target.id and (%s) "
              + " AND (%s)) connect by prior groupid = membergroupid) "
              + "union (select gt.groupid from %s g, smp_vdn_group_target gt, "
              + "smp_vdn_target_list target where g.id = gt.groupid and "
              + "gt.targetid = target.id and (%s) "
              + " AND (%s)) " + " ) AND (%s) " + " order by 1";
          
          stmt = generateGroupsPropsStmt(key, as, groupProps,
              targetProps, type, caseAnyTypeGroup);
        }
        else
        {
          // All groups visible to the user
          boolean su = m_vds.isSuperUser(key);
          VdbParamList groupsParamList = getGroupsParamList(su);
          // A super user reads SMP_VDN_GROUP_LIST unfiltered, while others read the privilege view
          // restricted to their principal name, which is bound below.
          stmt = as.createStatement(new VdbSQLItem("getAllGroups",
              "select g.owner || ':' || g.Name \"GROUP\" from %s g where (%s) order by g.owner, g.name ")
              .doSubs(groupsParamList));
          if (!su)
          {
            stmt.bindParameter(key.username);
          }
        }
      }
      
      stmt.setBatchSize(20);
      VdbResultSet results = as.executeQuery(stmt);
      
      VdnTarget td;
      int ci = results.findColumn("GROUP");
      
      while (results.next())
      {
        String tname = results.getString(ci);
        // The row already holds "owner:name", which matches the form getGroupNameAndOwner expects.
        td = new VdnTarget(tname, "oracle_sysman_group");
        gv.addElement(td);
        VxxtTRACE.out(tname);
      }
    }
    catch (VxxInvalidOEMKeyException ie)
    {
      // An invalid key is reported as a security failure with code 1.
      throw new VxxSecurityException(1, ie.reason);
    }
    finally
    {
      // The statement is closed on every path, including failures in the query or result loop.
      Vdb.forceStatementClose(stmt);
    }
  }
  
  /**
   * Find the host (node) of a target.
   *
   * @param locale the client locale
   * @param ts the transaction session, or null to use an autocommit session
   * @param rwts the read-write transaction, or null to use an autocommit session
   * @param tname the target name
   * @param ttype the target type
   * @return String - the host name, or null if the target is not found
   */
  private String getHostOfTarget(Locale locale, VdbTransactionSession ts,
      VdbReadWriteTransaction rwts, String tname, String ttype)
      throws VdnException
  {
    String hname = null;
    VdbStatement stmt = null;
    VdbResultSet results = null;
    MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
    VdbAutoCommitSession as = null;
    
    // get an autocommit session
    as = getAutoCommitSession(mb);
    try
    {
      // Both transaction arguments must be given together or both left null. If only one is null,
      // the other branch dereferences the null one.
      if (ts == null && rwts == null)
      {
        // Use the autocommit session when no transaction is given
        stmt = as
            .createStatement("select   Node  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) = lower(?) ");
      }
      else
      {
        stmt = ts
            .createStatement("select   Node  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) = lower(?) ");
      }
      // The values are lowercased here and again in SQL, so the match is case-insensitive either
      // way.
      stmt.bindParameter(tname.toLowerCase());
      stmt.bindParameter(ttype.toLowerCase());
      
      if (ts == null && rwts == null)
      {
        results = as.executeQuery(stmt);
      }
      else
      {
        results = rwts.executeQuery(stmt);
      }
      int ci = 0;
      
      // Only the first row is read. With no ORDER BY, several matches give whichever row comes
      // back first.
      if (results.next())
      {
        ci = results.findColumn("NODE");
        hname = results.getString(ci);
        VxxtTRACE.out("VDN: target exists on host =" + hname);
      }
      stmt.close();
      stmt = null;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: " + e.toString(), 16);
      
      throw new VdnException(0, mb.getMessage(
          "254", true, new Object[]
          { e.reason }), new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Exception: " + e.toString(), 16);
      
      throw new VdnException(0, e.reason, new String[0]);
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out("Exception: " + e.toString(), 16);
      String[] sa = new String[0];
      throw new VdnException(0, e.reason, sa);
    }
    // Release the autocommit session
    finally
    {
      if (results != null)
      {
        try
        {
          results.close();
        }
        catch (Exception ex)
        {/* ignore */
        }
      }
      VdnSql.closeStatement(stmt);
      
      sessionService.releaseSession(as);
    }
    // This is null when no target of that name and type exists.
    return hname;
  }

    /**
     * Looks up the id of a node by name, ignoring case, either in the caller's read-write
     * transaction or in an auto-commit session. Returns 0 when no node matches, so callers must
     * treat 0 as "not found". Only the first matching row is read.
     */
    private int getIdOfNodeName(final Locale locale,
            final VdbTransactionSession transactionSession,
            final VdbReadWriteTransaction rwTransaction, final String sNodeName)
            throws VdnException {
        VdbStatement statement = null;
        VdbResultSet resultSet = null;
        final MessageBundle resourceBundle = MessageBundle.getMessageBundle("Vd", locale);
        int nodeId = 0;

        // Step 0: create auto-commit session (used if transaction object(s) were not passed in by
        // caller).
        VdbAutoCommitSession autoCommitSession = getAutoCommitSession(resourceBundle);

        try {
            // Step 1: get Node Id
            final String sql = "select   Id"
                    + "  from SMP_VDN_NODE_LIST"
                    + " where   lower(Name) = lower(?) ";

            // Pass both transaction objects or neither. Only when both are null does the query run
            // auto-commit; if just one is null, the other branch dereferences the missing one.
            if (transactionSession == null && rwTransaction == null) /*
                                                                      * no trans objs
                                                                      * passed in, so
                                                                      * do it
                                                                      * auto-commit
                                                                      */
                statement = autoCommitSession.createStatement(sql);
            else
                statement = transactionSession.createStatement(sql);

            statement.bindParameter(sNodeName.toLowerCase());

            if (transactionSession == null && rwTransaction == null)
                resultSet = autoCommitSession.executeQuery(statement);
            else
                resultSet = rwTransaction.executeQuery(statement);

            if (resultSet.next()) {
                nodeId = resultSet.getInt(resultSet.findColumn("ID"));
            }

        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            // A lost connection is turned into the localized message 254 with the reason. SQL and
            // transaction errors pass their reason through as it is.
            throw new VdnException(0, resourceBundle.getMessage("254", true,
                    new Object[] { e.reason }), new String[] {});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[] {});
        } catch (VdbTransactionException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[] {});
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (final Exception e) {
                    // Ignore this
                }
            }
            VdnSql.closeStatement(statement);

            // Runs on every exit path, including a NullPointerException from a null node name, so
            // the pooled session is always returned.
            sessionService.releaseSession(autoCommitSession);
        }

        return nodeId;
    }

    /**
     * Auto-commit variant. Matches the type name ignoring case and returns 0 when the type is not
     * defined.
     */
    protected int getIdOfType(final MessageBundle resourceBundle, final String sType)
            throws VdnException {

        /* get Name type Id */

        int nTypeId = 0;
        VdbResultSet resultSet = null;
        VdbStatement statement = null;
        VdbAutoCommitSession autoCommitSession = null;

        // Step 0: create auto-commit session.
        autoCommitSession = getAutoCommitSession(resourceBundle);

        try {
            // get VDN_TARGET Type Id
            statement = autoCommitSession.createStatement("select   Id"
                    + " from SMP_VDN_TARGET_TYPE_DEFN"
                    + " where lower(Name) = lower(?) ");
            statement.bindParameter(sType.toLowerCase());

            resultSet = autoCommitSession.executeQuery(statement);

            if (resultSet.next()) {
                nTypeId = resultSet.getInt(resultSet.findColumn("ID"));
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, resourceBundle.getMessage("254", true,
                    new Object[] { e.reason }), new String[] {});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[] {});
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (final Exception e) {
                    // Ignore this
                }
            }
            VdnSql.closeStatement(statement);

            sessionService.releaseSession(autoCommitSession);
        }

        return nTypeId;
    }

    /**
     * Runs in the caller's read-only transaction, which this method does not release.
     * VdbTransactionException is not caught here and reaches the caller unchanged.
     */
    protected int getIdOfType(final MessageBundle resourceBundle,
            final VdbTransactionSession transactionSession,
            final VdbReadOnlyTransaction roTransaction, final String sType) throws VdnException,
            VdbTransactionException {

        /* get Name type Id */

        int nTypeId = 0;
        VdbResultSet resultSet = null;
        VdbStatement statement = null;

        try {
            // get VDN_TARGET Type Id
            statement = transactionSession.createStatement("select   Id"
                    + " from SMP_VDN_TARGET_TYPE_DEFN"
                    + " where lower(Name) = lower(?) ");
            statement.bindParameter(sType.toLowerCase());

            resultSet = roTransaction.executeQuery(statement);

            if (resultSet.next()) {
                nTypeId = resultSet.getInt(resultSet.findColumn("ID"));
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, resourceBundle.getMessage("254", true,
                    new Object[] { e.reason }), new String[] {});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[] {});
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (final Exception e) {
                    // Ignore this
                }
            }
            VdnSql.closeStatement(statement);
        }

        return nTypeId;
    }

    /**
     * Same lookup as the read-only variant, but it runs in the caller's read-write transaction.
     */
    protected int getIdOfType(final MessageBundle resourceBundle,
            final VdbTransactionSession transactionSession,
            final VdbReadWriteTransaction rwTransaction, final String sType) throws VdnException,
            VdbTransactionException {

        /* get Name type Id */

        int nTypeId = 0;
        VdbResultSet resultSet = null;
        VdbStatement statement = null;

        try {
            // get VDN_TARGET Type Id
            statement = transactionSession.createStatement("select   Id"
                    + " from SMP_VDN_TARGET_TYPE_DEFN"
                    + " where lower(Name) = lower(?) ");
            statement.bindParameter(sType.toLowerCase());

            resultSet = rwTransaction.executeQuery(statement);

            if (resultSet.next()) {
                nTypeId = resultSet.getInt(resultSet.findColumn("ID"));
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, resourceBundle.getMessage("254", true,
                    new Object[] { e.reason }), new String[] {});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[] {});
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (final Exception e) {
                    // Ignore this
                }
            }
            VdnSql.closeStatement(statement);
        }

        return nTypeId;
    }

    protected String getName() {
        return "vdn";
    }

    /**
     * Runs caller-supplied SQL, which must return a column named NEXTVAL. Returns 0 if the query
     * yields no row. As with the node-id lookup, pass both transaction objects or neither.
     */
    private int getNewId(final Locale locale,
            final VdbTransactionSession transactionSession,
            final VdbReadWriteTransaction rwTransaction, final String sql) throws VdnException {

        int nNewId = 0;

        VdbStatement statement = null;
        VdbResultSet resultSet = null;
        MessageBundle resourceBundle;
        VdbAutoCommitSession autoCommitSession = null;

        resourceBundle = MessageBundle.getMessageBundle("Vd", locale);

        autoCommitSession = getAutoCommitSession(resourceBundle);

        try {

            if (transactionSession == null && rwTransaction == null) /*
                                                                      * no trans objs
                                                                      * passed in, so
                                                                      * do it
                                                                      * auto-commit
                                                                      */

                statement = autoCommitSession.createStatement(sql);
            else
                statement = transactionSession.createStatement(sql);

            if (transactionSession == null && rwTransaction == null)

                resultSet = autoCommitSession.executeQuery(statement);
            else
                resultSet = rwTransaction.executeQuery(statement);

            if (resultSet.next()) {
                nNewId = resultSet.getInt(resultSet.findColumn("NEXTVAL"));
            }
        } catch (final VdbLostConnectionException e) {
            VxxtTRACE.out("VdbLostConnectionException: " + e.toString(), 16);
            throw new VdnException(0, resourceBundle.getMessage("254", true,
                    new Object[] { e.reason }), new String[] {});
        } catch (VdbTransactionException e) {
            VxxtTRACE.out("VdbTransactionException: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[] {});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VdbSQLException: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[] {});
        } finally {

            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (final Exception e) {
                    // Ignore this
                }
            }

            VdnSql.closeStatement(statement);
            sessionService.releaseSession(autoCommitSession);
        }

        return nNewId;

    }

    /**
     * Finds the node that hosts a target, using an auto-commit session. The target type is widened
     * to its equivalent types. Throws message 4505 with the name and type when no row matches.
     */
    public VdnTarget getNode(final Locale locale, final VdnTarget vdnTarget) throws VdnException {
        final String methodName = "getNode()";
        final VdnTarget node = new VdnTarget("", "oracle_sysman_node");

        VdbStatement statement = null;
        VdbResultSet resultSet;

        MessageBundle resourceBundle;

        resourceBundle = MessageBundle.getMessageBundle("Vd", locale);
        VdbAutoCommitSession autoCommitSession = null;

        // Step 0: create auto-commit session.
        autoCommitSession = getAutoCommitSession(resourceBundle);

        try {

            // The equivalent type names fill the %s in the IN clause through doSubs, so the target
            // matches under any equivalent type name.
            final VdbParamList ParamList = commaSepSubs(VxxTypes
                    .getEquivalentTypes(vdnTarget.type.toLowerCase()));

            final VdbSQLItem sql = new VdbSQLItem(
                    "getNodeAndAgentOfTarget",
                    "select   Agent,"
                            + "   Node" + "  from SMP_VDN_VIEW_TARGET_LIST"
                            + " where   lower(Name) = lower(?)"
                            + " and   lower(Type) IN ( %s )" + " ");
            Object args[] = null;
            statement = autoCommitSession.createStatement(sql.doSubs(ParamList));
            statement.bindParameter(vdnTarget.name.toLowerCase());
            VxxtTRACE.out("VDN: Executing SQL statement: select   Agent,   Node  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) IN ( %s ) ");

            resultSet = autoCommitSession.executeQuery(statement);

            // When no row matches, this throws "not found" rather than returning an empty node.
            // The catch below rethrows it after tracing, and finally still releases the session.
            if (!resultSet.next()) {
                throw new VdnException(0, resourceBundle.getMessage("4505", true,
                        new Object[] { vdnTarget.name, vdnTarget.type }), new String[] {});
            }

            // Only the first row is used, and only its NODE column shapes the result.
            final String mgmtServer = resultSet.getString(resultSet.findColumn("NODE"));

            VxxtTRACE.out("VDN: Target [" + vdnTarget.name + "] of type [" + vdnTarget.type + "]"
                    + " is on Node [" + mgmtServer + "]");

            return new VdnTarget(mgmtServer, "oracle_sysman_node");

        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, resourceBundle.getMessage("254", true,
                    new Object[] { e.reason }), new String[] {});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[] {});
        } catch (VdnException e) {
            VxxtTRACE.out("Exception: " + e.toString());
            throw e;
        } finally {
            VdnSql.closeStatement(statement);
            sessionService.releaseSession(autoCommitSession);
        }

    }

    /**
     * Transactional variant. Vdb exceptions are not mapped to VdnException but reach the caller as
     * they are, and the caller owns the transaction, so only the statement is closed here.
     */
    public VdnTarget getNode(final VdbTransactionSession transactionSession,
            final VdbReadWriteTransaction rwTransaction, final Locale locale,
            final VdnTarget vdnTarget) throws VdbSQLException, VdbLostConnectionException,
            VdbTransactionException, VdnException {

        final String methodName = "getNode()";
        final VdnTarget node = new VdnTarget("", "oracle_sysman_node");

        VdbStatement statement = null;

        VdbResultSet resultSet;

        MessageBundle resourceBundle;

        resourceBundle = MessageBundle.getMessageBundle("Vd", locale);

        try {
            final VdbParamList ParamList = commaSepSubs(VxxTypes
                    .getEquivalentTypes(vdnTarget.type.toLowerCase()));
            final VdbSQLItem sql = new VdbSQLItem(
                    "getNodeAndAgentOfTarget",
                    "select   Agent,"
                            + "   Node" + "  from SMP_VDN_VIEW_TARGET_LIST"
                            + " where   lower(Name) = lower(?)"
                            + " and   lower(Type) IN ( %s )" + " ");
            Object args[] = null;

            statement = transactionSession.createStatement(sql.doSubs(ParamList));

            statement.bindParameter(vdnTarget.name.toLowerCase());

            VxxtTRACE.out("VDN: Executing SQL statement: select   Agent,   Node  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) IN ( %s ) ");

            resultSet = rwTransaction.executeQuery(statement);

            if (!resultSet.next()) {
                throw new VdnException(0, resourceBundle.getMessage("4505", true,
                        new Object[] { vdnTarget.name, vdnTarget.type }), new String[] {});
            }

            final String mgmtServer = resultSet.getString(resultSet.findColumn("NODE"));

            VxxtTRACE.out("VDN: Target [" + vdnTarget.name + "] of type [" + vdnTarget.type + "]"
                    + " is on Node [" + mgmtServer + "]");

            return new VdnTarget(mgmtServer, "oracle_sysman_node");

        } catch (VdnException e) {
            VxxtTRACE.out("VDN - getNode Exception caught: " + e.toString());
            throw e;
        } finally {
            VdnSql.closeStatement(statement);
        }

    }

    /**
     * Uses the JVM default locale for messages.
     */
    public VdnTarget getNode(final VdbTransactionSession transactionSession,
            final VdbReadWriteTransaction rwTransaction, final VdnTarget vdnTarget)
            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException,
            VdnException {

        final Locale locale = null;
        return getNode(transactionSession, rwTransaction, Locale.getDefault(), vdnTarget);

    }

    /**
     * Uses the JVM default locale for messages.
     */
    public VdnTarget getNode(final VdnTarget vdnTarget) throws VdnException {

        final Locale locale = null;
        return getNode(Locale.getDefault(), vdnTarget);
    }

    public VdnTarget getNode(final VxxOEMKey vxxOEMKey, final VdnTarget vdnTarget)
            throws VdnException, VxxSecurityException {
        final String methodName = "getNode()";

        VxxtTRACE.out("VDN: Enter " + methodName);

        final String apiVersion = null;

        // The key is checked before any database work. Its locale then picks the message language.
        checkKey(vxxOEMKey);

        // Convert to a locale
        final Locale locale = VxxLocale.getLocale(vxxOEMKey.locale);
        final VdnTarget node = getNode(locale, vdnTarget);

        VxxtTRACE.out("VDN: Exit " + methodName);

        return node;
    }

    /*
     * Go to the DB to determine current state (up or down as determined by most recent ping
     * information in the DB)
     */
    private VdnNodeStateInfo getNodeState(final VdnTarget target) throws VdnException {

        MessageBundle resourceBundle;
        VdnNodeStatus nodeStatus;
        VdbCallableStatement statement = null;

        final String REGION_TYPE_MONITORED = "Y";

        // Uses the default message bundle, not a caller locale.
        resourceBundle = MessageBundle.getMessageBundle("Vd");

        // Only node targets are accepted. Any other type is rejected before a session is taken.
        if (!"oracle_sysman_node".equalsIgnoreCase(target.type)) {
            throw new VdnException(TargetManagerErr.TargetTypeNotExistsErr.value(), resourceBundle
                    .getMessage("4503", true), new String[] {});

        }

        // Intialize local variables with command line and out parameters..
        int isManuallyCfgd = 0;
        int isAgentStateBad = 0;
        int isNodeMonitored = 0;

        int returnCode = 0;
        int returnSubCode = 0;
        int isThisNode = 1;
        int areOtherNodesConfigured = 1;
        int nodeId = 0;
        int nodeRegionId = 0;
        String statusStr = REGION_TYPE_MONITORED;
        String nodeRegionName = null;
        int nodeCnt = 0;
        // -1 marks a time that was not measured. The ping time is then overwritten by the
        // procedure's output.
        long timeSinceLastPing = -1;
        long timeSinceNodeDown = -1;
        String agent = null;
        String node = null;
        Date nodeDownTime = null;

        VdbAutoCommitSession autoCommitSession = getAutoCommitSession(resourceBundle);
        VdnNodeStateInfo info;

        try {
            VxxtTRACE.out("VDN::getNodeState Before executing PL/SQL get_node_state()");
            // The call has eleven placeholders: positions 1 to 3 are inputs (server name, lowered
            // target name, lowered target type) and positions 4 to 11 are outputs.
            statement = autoCommitSession
                    .createCallableStatement("BEGIN smp_vdn.get_node_state(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); END;");

            statement.clearParameters();

            /* in parameters */
            statement.bindParameter(m_appServer.getServerName());
            statement.bindParameter(target.name.toLowerCase());
            statement.bindParameter(target.type.toLowerCase());

            /* out parameters */
            statement.registerOutParameter(4);
            statement.registerOutParameter(4);
            statement.registerOutParameter(4);
            statement.registerOutParameter(12);
            statement.registerOutParameter(12);
            statement.registerOutParameter(4);
            statement.registerOutParameter(4);
            statement.registerOutParameter(91);

            VdbResultSet resultSet = autoCommitSession.executeQuery(statement);

            isManuallyCfgd = statement.getInt(4);
            isAgentStateBad = statement.getInt(5);
            isNodeMonitored = statement.getInt(6);
            statusStr = statement.getString(7);
            nodeRegionName = statement.getString(8);
            nodeCnt = statement.getInt(9);
            timeSinceLastPing = statement.getInt(10);
            nodeDownTime = statement.getTimestamp(11);
            // The statement is nulled once closed so the finally block does not close it a second
            // time.
            statement.close();
            statement = null;

            VxxtTRACE.out("VDN::getNodeState Completed PL/SQL get_node_state()");
            VxxtTRACE.out("VDN::getNodeState isManuallyCfgd = " + isManuallyCfgd);
            VxxtTRACE.out("VDN::getNodeState isAgentStateBad = " + isAgentStateBad);
            VxxtTRACE.out("VDN::getNodeState isNodeMonitored = " + isNodeMonitored);
            VxxtTRACE.out("VDN::getNodeState statusStr = " + statusStr);
            VxxtTRACE.out("VDN::getNodeState nodeRegionName = " + nodeRegionName);
            VxxtTRACE.out("VDN::getNodeState nodeCnt = " + nodeCnt);
            VxxtTRACE.out("VDN::getNodeState timeSinceLastPing = " + timeSinceLastPing);
            VxxtTRACE.out("VDN::getNodeState nodeDownTime = " + nodeDownTime);

            // The checks run in order of precedence: manual configuration wins over a bad agent,
            // which wins over an unmonitored node. Only a status of "N" in any case means down;
            // any other value, including null, is reported as up.
            if (isManuallyCfgd == 1)
                nodeStatus = VdnNodeStatus.VDN_STATUS_NODE_MANUAL;
            else if (isAgentStateBad == 1)
                nodeStatus = VdnNodeStatus.VDN_STATUS_AGENT_BAD;
            else if (isNodeMonitored != 1)
                nodeStatus = VdnNodeStatus.VDN_STATUS_NODE_UNMONITORED;
            else if ("N".equalsIgnoreCase(statusStr))
                nodeStatus = VdnNodeStatus.VDN_STATUS_NODE_DOWN;
            else
                nodeStatus = VdnNodeStatus.VDN_STATUS_NODE_UP;

            /* time calculations */
            VxxtTRACE.out("VDN::getNodeState Performing time calcs.. ");

            final VxxTimeStamp curTime = VxxxDate.getCurrentGMTTimeStamp();

            // Gives the seconds since the node went down, truncated, with both times taken as
            // milliseconds. For example, a gap of 90,500 ms gives 90. It stays -1 when the
            // procedure returns no down time.
            if (nodeDownTime != null) {
                timeSinceNodeDown = (curTime.TimeStamp - nodeDownTime.getTime()) / 1000L;
            }

            VxxtTRACE.out("VDN::getNodeState ... Node Status = " + nodeStatus
                    + " Time Since Last Ping = " + timeSinceLastPing
                    + " Time Since Node Down = " + timeSinceNodeDown);

            boolean otherNodesExist;
            // Only a positive count means other nodes exist; zero or a negative count gives false.
            if (nodeCnt > 0)
                otherNodesExist = true;
            else
                otherNodesExist = false;

            info = new VdnNodeStateInfo(nodeStatus, nodeRegionName, otherNodesExist,
                    timeSinceLastPing, timeSinceNodeDown);

        } catch (final VdbSQLException e) {
            VxxtTRACE.out("VdbSQLException: " + e.reason);
            VxxtTRACE.out(e);
            throw new VdnException(0, e.reason, new String[] {});
        } catch (final VdbLostConnectionException e) {
            VxxtTRACE.out("VdbLostConnectionException: " + e.reason);
            VxxtTRACE.out(e);
            throw new VdnException(0, resourceBundle.getMessage("254", true,
                    new Object[] { e.reason }), new String[] {});
        } finally {

            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(autoCommitSession);
        }

        VxxtTRACE.out("VDN::getNodeState exiting...");
        return info;
    }

    public VdnNodeStateInfo getNodeState(final VxxOEMKey vxxOEMKey, final VdnTarget target)
            throws VdnException, VxxSecurityException {

        VxxtTRACE.out("VDN::getNodeState entered... Target Name = " + target.name
                + " Target Type = " + target.type);
        // The key is checked before the node state is read.
        checkKey(vxxOEMKey);

        return getNodeState(target);
    }

    /**
     * Lists node names ordered by name: nodes with an agent when bHasAgent is true, otherwise
     * nodes without one. Returns an empty array, never null, when none match.
     */
    public VdnTarget[] getNodes(final VxxOEMKey vxxOEMKey, final boolean bHasAgent)
            throws VdnException, VxxSecurityException {

        final String methodName = "getNodes()";

        VdnTarget child = null;
        VdnTarget[] children = new VdnTarget[0];

        VdbStatement statement = null;
        VdbResultSet resultSet = null;

        VxxtTRACE.out("VDN: Enter " + methodName + ", bHasAgent=" + bHasAgent);
        checkKey(vxxOEMKey);

        MessageBundle resourceBundle;
        resourceBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(vxxOEMKey.locale));
        VdbAutoCommitSession autoCommitSession = null;
        autoCommitSession = getAutoCommitSession(resourceBundle);

        try {

            if (bHasAgent) {
                statement = autoCommitSession.createStatement("select   Name"
                        + " from SMP_VDN_NODE_LIST"
                        + " where   agent is not NULL" + " order by Name" + " ");
            } else {

                statement = autoCommitSession.createStatement("select   Name"
                        + " from SMP_VDN_NODE_LIST"
                        + " where   agent is NULL" + " order by Name" + " ");
            }

            resultSet = autoCommitSession.executeQuery(statement);

            if (!resultSet.next()) {
                VxxtTRACE.out("VDN:" + methodName + " No nodes found ");

            } else {
                int nNodes = 0;

                final Vector nodes = new Vector();

                // A do-while is used because next() above already moved to the first row. A plain
                // while would skip that row.
                do {
                    // Output array differs based on what the bHasAgent flag is set to
                    final String sNodeName = resultSet.getString(resultSet.findColumn("NAME"));

                    child = new VdnTarget(sNodeName, "oracle_sysman_node");

                    nodes.addElement(child);

                } while (resultSet.next());

                children = new VdnTarget[nodes.size()];
                nodes.copyInto(children);
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, resourceBundle.getMessage("254", true,
                    new Object[] { e.reason }), new String[] {});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Exception: " + e.toString(), 16);
            throw new VdnException(0, e.reason, new String[] {});
        } finally {
            // The close error is ignored so it cannot hide an earlier exception or block releasing
            // the session.
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (final Exception e) {
                    // Ignore error
                }
            }
            VdnSql.closeStatement(statement);
            sessionService.releaseSession(autoCommitSession);
        }

        VxxtTRACE.out("VDN: Leave " + methodName);

        return children;
    }

    public VdnTarget[] getNodesWithTargetType(VxxOEMKey key, VdnTarget nodes[], String targetType)
        throws VdnException, VxxSecurityException
    {
        String functionName = "getNodesWithTargetType()";
        VxxtTRACE.out((new StringBuilder()).append("VDN: Function called ").append(functionName).toString());
        VdbStatement statement = null;
        VdbResultSet resultSet = null;
        // Starts empty, so a query that finds nothing returns a zero-length array rather than
        // null.
        VdnTarget foundNodes[] = new VdnTarget[0];
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", key.locale);
        checkKey(key);
        Vector nodeNames = new Vector();
        // One entry of any type other than node rejects the whole call with message 4503, before a
        // session is taken. Names are lowercased to match the lower(Node) comparison in the query.
        for(int k = 0; k < nodes.length; k++)
            if(nodes[k].type.equalsIgnoreCase("oracle_sysman_node"))
            {
                nodeNames.addElement(nodes[k].name.toLowerCase());
            } else
            {
                VxxtTRACE.out((new StringBuilder()).append("Invalid target type specified for target ").append(nodes[k].name).toString());
                throw new VdnException(TargetManagerErr.TargetTypeNotExistsErr.value(), messageBundle.getMessage("4503", true), new String[0]);
            }

        VdbAutoCommitSession session = getAutoCommitSession(messageBundle);
        try
        {
            String nodeNameArray[] = new String[nodeNames.size()];
            nodeNames.copyInto(nodeNameArray);
            VdbParamList paramList = commaSepSubs(nodeNameArray);
            // The %s is replaced by the list built from the node names. The two ? placeholders are
            // then bound in order: user name first, then target type.
            VdbSQLItem sqlItem = new VdbSQLItem("GetTargetsOfTypeOnMultipleNodes", "select unique Node from SMP_VDN_VIEW_PRIV_TARGET_LIST where   lower(principal_name) = lower(?) AND   lower(Type) =  lower(?) and   lower(Node) IN (%s) order by Node ");
            String sql = sqlItem.doSubs(paramList);
            VxxtTRACE.out((new StringBuilder()).append("VDN: Executing SQL statement: ").append(sql).toString());
            statement = session.createStatement(sql);
            statement.bindParameter(key.username.toLowerCase());
            VxxtTRACE.out((new StringBuilder()).append("VDN: Bound user name - ").append(key.username.toLowerCase()).toString());
            statement.bindParameter(targetType.toLowerCase());
            VxxtTRACE.out((new StringBuilder()).append("VDN: Bound target type name - ").append(targetType.toLowerCase()).toString());
            resultSet = session.executeQuery(statement);
            if(resultSet.next())
            {
                Vector found = new Vector();
                int nodeColumn = resultSet.findColumn("NODE");
                do
                {
                    String nodeName = resultSet.getString(nodeColumn);
                    found.addElement(new VdnTarget(nodeName, "oracle_sysman_node"));
                } while(resultSet.next());
                VxxtTRACE.out((new StringBuilder()).append("VDN: # of target node found = ").append(found.size()).toString());
                foundNodes = new VdnTarget[found.size()];
                found.copyInto(foundNodes);
            } else
            {
                VxxtTRACE.out((new StringBuilder()).append("VDN: No target found in type [").append(targetType).append("] ").toString());
            }
        }
        catch(VdbLostConnectionException lostConnection)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(lostConnection.toString()).toString(), 16);
            throw new VdnException(0, messageBundle.getMessage("254", true, new Object[] {
                lostConnection.reason
            }), new String[0]);
        }
        catch(VdbSQLException sqlException)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(sqlException.toString()).toString(), 16);
            throw new VdnException(0, sqlException.reason, new String[0]);
        }
        finally
        {
            Vdb.forceResultSetClose(resultSet);
            VdnSql.closeStatement(statement);
            // The session is released on every path, including the error paths above.
            sessionService.releaseSession(session);
        }
        VxxtTRACE.out((new StringBuilder()).append("VDN: Leave ").append(functionName).toString());
        return foundNodes;
    }

    public VduOwnedObject[] getOwnedObjects(String owner, Locale locale)
    {
        Vector vector = myGroupOwnedBy(owner);
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", locale);
        String message = messageBundle.getMessage("4500", false);
        // The array is sized from the vector before the loop, and each group name fills the next
        // slot in order.
        VduOwnedObject ownedObjects[] = new VduOwnedObject[vector.size()];
        Enumeration enumeration = vector.elements();
        for(int k = 0; enumeration.hasMoreElements(); k++)
        {
            String groupName = (String)enumeration.nextElement();
            // Every owned object gets the same message 4500 text and an empty trailing string.
            ownedObjects[k] = new VduOwnedObject(owner, groupName, message, true, new String(""));
        }

        return ownedObjects;
    }

    /**
     * namesAndValues must have room for at least two rows. Row 0 gets the names and row 1 the
     * values, at matching indexes.
     */
    private void getPropNameAndValue(VxxNameValuePair pairs[], String namesAndValues[][])
    {
        String names[] = new String[pairs.length];
        String values[] = new String[pairs.length];
        for(int i = 0; i < pairs.length; i++)
        {
            names[i] = pairs[i].name;
            values[i] = pairs[i].value;
        }

        namesAndValues[0] = names;
        namesAndValues[1] = values;
    }

    // Returns { properties of the given target id, all other properties }.
    private VxxNameValuePair[][] getProperties(VdbAutoCommitSession session, VdnTarget target, int targetId)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbStatement statement = null;
        VdbResultSet resultSet = null;
        VxxNameValuePair properties[][] = new VxxNameValuePair[2][];
        try
        {
            String sql = "select tprops.name, tprops.value, tprops.targetId from SMP_VDN_TARGET_PROPERTIES tprops,  SMP_VDN_TARGET_LIST target WHERE  (tprops.targetid=target.id OR tprops.targetid=target.nodeid) AND  lower(target.Name) = lower(?) AND  target.typeId=(select id from SMP_VDN_TARGET_TYPE_DEFN Defn where                lower(Defn.name)= lower(?)) ";
            statement = session.createStatement(sql);
            String targetName = target.name.toLowerCase();
            String targetType = target.type.toLowerCase();
            statement.bindParameter(targetName);
            statement.bindParameter(targetType);
            resultSet = session.executeQuery(statement);
            Vector otherProps = new Vector();
            Vector ownProps = new Vector();
            boolean isNode = targetType.equals("oracle_sysman_node");
            
            while (resultSet.next())
            {
                String name = resultSet.getString(1);
                String pvalue = resultSet.getString(2);
                int propTargetId = resultSet.getInt(3);
                VxxNameValuePair pair = new VxxNameValuePair(name, pvalue);
                
                // Rows match either the target's own id or its node id. Only the exact id passed
                // in as targetId puts a row into the first array, so the caller must pass the id
                // of the named target.
                if (propTargetId == targetId)
                    ownProps.addElement(pair);
                else
                    otherProps.addElement(pair);
                
                // For a node target every row also goes into the second array, so own rows appear
                // in both arrays and the second array holds every row returned.
                if (isNode)
                    otherProps.addElement(pair);
                
            }
            
            VxxNameValuePair ownPairs[] = new VxxNameValuePair[ownProps.size()];
            ownProps.copyInto(ownPairs);
            VxxNameValuePair otherPairs[] = new VxxNameValuePair[otherProps.size()];
            otherProps.copyInto(otherPairs);
            properties[0] = ownPairs;
            properties[1] = otherPairs;
        }
        finally
        {
            // Only the statement is closed here. SQL and connection failures go up unchanged for
            // the caller to translate.
            Vdb.forceStatementClose(statement);
        }
        return properties;
    }

    /**
     * Builds one EXISTS clause per property, joined by AND. Node properties are tested against
     * target.nodeid and target properties against target.id, so the enclosing query must alias its
     * target table as "target". Each clause has two placeholders, name then value, so the caller
     * binds two values per pair, all node pairs first. For example, two node pairs and one target
     * pair give three clauses and six binds. With both arrays empty the result is an empty string.
     */
    private String getPropsSubs(VxxNameValuePair nodeProps[], VxxNameValuePair targetProps[])
    {
        StringBuffer buffer = new StringBuffer();
        if(nodeProps.length > 0)
        {
            // Names are compared case-insensitively but values must match exactly.
            String nodeClause = " EXISTS (select targetId from smp_vdn_target_properties  where targetId=target.nodeid and lower(name)=lower(?) and value=?)";
            buffer.append(nodeClause);
            for(int i = 1; i < nodeProps.length; i++)
                buffer.append(" AND ").append(nodeClause);

        }
        if(targetProps.length > 0)
        {
            if(nodeProps.length > 0)
                buffer.append(" AND ");
            String targetClause = " EXISTS (select targetId from smp_vdn_target_properties  where targetId=target.id and lower(name)=lower(?) and value=?)";
            buffer.append(targetClause);
            for(int j = 1; j < targetProps.length; j++)
                buffer.append(" AND ").append(targetClause);

        }
        return buffer.toString();
    }

    /**
     * Only a null return is treated as failure here.
     */
    private VdbReadOnlyTransaction getReadOnlyTransaction(VdbTransactionSession session, MessageBundle messageBundle)
        throws VdnException
    {
        VdbReadOnlyTransaction transaction = session.startReadOnlyTransaction();
        if(transaction == null)
            throw constructTransactionFailedException(true, messageBundle);
        else
            return transaction;
    }

    /**
     * A null transaction and a VdbTransactionException both produce the same failure; the cause is
     * not passed on.
     */
    private VdbReadWriteTransaction getReadWriteTransaction(VdbTransactionSession session, MessageBundle messageBundle)
        throws VdnException
    {
        VdbReadWriteTransaction transaction = null;
        try
        {
            transaction = session.startReadWriteTransaction();
            if(transaction == null)
                throw constructTransactionFailedException(false, messageBundle);
            else
                return transaction;
        }
        catch(VdbTransactionException transactionException)
        {
            throw constructTransactionFailedException(false, messageBundle);
        }
    }

    public VdnRegionList getRegionList(VxxOEMKey key)
        throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException
    {
        VxxtTRACE.out("VDN: IN getRegionList ");
        try
        {
            checkKey(key);
            VduEMOID emoid = new VduEMOID("OEM_USER", key.username, key.username);
            // Only superusers may read the region list; anyone else gets a bare
            // VxxSecurityException.
            if(!m_vdu.isSuperUser(emoid))
            {
                VxxtTRACE.out("Vdn::getTargetPermissions user is not a superuser");
                throw new VxxSecurityException();
            }
            return m_vdp.getRegionList();
        }
        catch(VdbSQLException sqlException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbSQLException thrown.. reason = ").append(sqlException.reason).toString());
            VxxtTRACE.out(sqlException);
            throw new VdnException(0, sqlException.reason, new String[0]);
        }
        catch(VdbLostConnectionException lostConnection)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbLostConnectionException thrown.. reason= ").append(lostConnection.reason).toString());
            VxxtTRACE.out(lostConnection);
            throw new VdnException(0, lostConnection.reason, new String[0]);
        }
        catch(VdbTransactionException transactionException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbTransactionException thrown.. reason= ").append(transactionException.reason).toString());
            VxxtTRACE.out(transactionException);
            throw new VdnException(0, transactionException.reason, new String[0]);
        }
        catch(VduNoOIDException noOidException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VduNoOIDException thrown.. reason= ").append(noOidException.getMessage()).toString());
            VxxtTRACE.out(noOidException);
            throw new VdnException(0, noOidException.getMessage(), new String[0]);
        }
        catch(VduNoPrincipalException noPrincipalException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VduNoPrincipalException thrown.. reason= ").append(noPrincipalException.getMessage()).toString());
            VxxtTRACE.out(noPrincipalException);
            throw new VdnException(0, noPrincipalException.getMessage(), new String[0]);
        }
        catch(VduException vduException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VduException thrown.. reason= ").append(vduException.getMessage()).toString());
            VxxtTRACE.out(vduException);
            throw new VdnException(0, vduException.getMessage(), new String[0]);
        }
    }

    public void getSubmittableTargetTypes(VxxOEMKey key, VdnTypeOfTargetTypeSeqHolder holder)
        throws VdnException, VxxSecurityException
    {
        String functionName = "getSubmittableTargetTypes()";
        VxxtTRACE.out((new StringBuilder()).append("VDN: Enter ").append(functionName).toString());
        try
        {
            checkKey(key);
            // Stays null for superusers; only other users have their name passed on to the type
            // lookup.
            String userName = null;
            if(!m_vds.isSuperUser(key))
            	userName = key.username;
            Locale preferredLocale = VxxLocale.getLocale(key.locale);
            String targetTypes[] = getTargetTypes(preferredLocale, userName);
            VdnTypeOfTargetType allbasetypes[] = new VdnTypeOfTargetType[targetTypes.length];
            // The holder gets the array before it is filled, so it shares the array being filled
            // in the loop.
            holder.value = allbasetypes;
            for(int i = 0; i < targetTypes.length; i++)
            {
                allbasetypes[i] = new VdnTypeOfTargetType();
                allbasetypes[i].strTargetType = targetTypes[i];
                // Group and hot standby configuration types are listed but marked not submittable;
                // the comparison ignores case.
                allbasetypes[i].bSubmittable = !targetTypes[i].equalsIgnoreCase("oracle_sysman_group") && !targetTypes[i].equalsIgnoreCase("oracle_sysman_hotstandby_config");
            }
        }
        catch(VdnException vdnException)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(vdnException.toString()).toString());
            throw vdnException;
        }
        catch(VxxInvalidOEMKeyException invalidKeyException)
        {
            MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", key.locale);
            throw new VxxSecurityException(1, messageBundle.getMessage("250", true));
        }
        catch(VdbLostConnectionException lostConnection)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(lostConnection.toString()).toString(), 16);
            String noArgs[] = new String[0];
            MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", key.locale);
            throw new VdnException(0, messageBundle.getMessage("254", true, new Object[] {
                lostConnection.reason
            }), noArgs);
        }
        catch(VdbSQLException sqlException)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(sqlException.toString()).toString(), 16);
            String noArgs[] = new String[0];
            throw new VdnException(0, sqlException.reason, noArgs);
        }
        VxxtTRACE.out((new StringBuilder()).append("VDN: Leave ").append(functionName).toString());
    }

    public String getTNSAddress(Locale locale, VdnTarget target)
        throws VdnException
    {
        String tnsAddress = "";
        // Until the service is started this returns an empty string and never touches the
        // database.
        if(!m_serviceStarted)
        	return tnsAddress;
        
        VdbStatement statement = null;
        VdbResultSet resultSet = null;
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", locale);
        VdbAutoCommitSession session = getAutoCommitSession(messageBundle);
        try
        {
        	// Any type equivalent to the requested one is accepted, so a target stored under an
        	// equivalent type name is still found.
        	String equivalentTypes[] = VxxTypes.getEquivalentTypes(target.type.toLowerCase());
            VdbParamList paramList = commaSepSubs(equivalentTypes);
            VdbSQLItem sqlItem = new VdbSQLItem("getTNSAddr", "select TNSAddr from smp_vdn_target_list where lower(name) = lower(?) and typeid in (select id from SMP_VDN_TARGET_TYPE_DEFN where name in ( %s ))");
            String sql = sqlItem.doSubs(paramList);
            statement = session.createStatement(sql);
            statement.bindParameter(target.name);
            resultSet = session.executeQuery(statement);
            if(resultSet.next())
            {
                int k = resultSet.findColumn("TNSADDR");
                tnsAddress = resultSet.getString(k);
            } else
            {
                String noArgs[] = new String[0];
                throw new VdnException(0, messageBundle.getMessage("4505", true, new Object[] {
                    target.name, target.type
                }), noArgs);
            }
        }
        catch(VdbSQLException sqlException)
        {
            throw new VdnException(0, sqlException.reason, new String[0]);
        }
        catch(VdbLostConnectionException lostConnection)
        {
            String noArgs[] = new String[0];
            throw new VdnException(0, messageBundle.getMessage("254", true, new Object[] {
                lostConnection.reason
            }), noArgs);
        }
        finally
        {
            // Errors while closing the result set are swallowed so that the statement close and
            // session release still run.
            if(resultSet != null)
                try
                {
                    resultSet.close();
                }
                catch(Exception exception) { }
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(session);
        }
        return tnsAddress;
    }

    public String getTNSAddress(VdnTarget target)throws VdnException{
    	return getTNSAddress(Locale.getDefault(),target);}

	/**
	 * The statement comes from the session but runs inside the given read-write transaction.
	 */
	public int getTargetID(Locale locale, VdbTransactionSession session, VdbReadWriteTransaction transaction,
	    String targetName, String targetType)
	throws VdnException
	{
		VdbStatement statement = null;
		MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", locale);
	try
	{
	int id = -1;
	// Only the first matching row is used; further rows with the same name and type are ignored.
	statement = session.createStatement("select   Id  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) = lower(?) ");
	statement.bindParameter(targetName.toLowerCase());
	statement.bindParameter(targetType.toLowerCase());
	VdbResultSet resultSet = transaction.executeQuery(statement);
	if(resultSet.next())
	{
	    int j = resultSet.findColumn("ID");
	    id = resultSet.getInt(j);
	    // The statement is closed here and set to null, so the finally block is not handed a
	    // statement that is already closed.
	    statement.close();
	    statement = null;
	} else
	{
	    String noArgs[] = new String[0];
	    throw new VdnException(0, messageBundle.getMessage("4505", true, new Object[] {
	        targetName, targetType
	    }), noArgs);
	}
	return id;
	}
	catch(VdbTransactionException transactionException)
	{
	VxxtTRACE.out((new StringBuilder()).append("VdbTransactionException: ").append(transactionException.reason).toString(), 16);
	throw new VdnException(0, transactionException.reason, new String[0]);
	}
	catch(VdbLostConnectionException lostConnection)
	{
	    VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(lostConnection.toString()).toString(), 16);
	    String noArgs[] = new String[0];
	    throw new VdnException(0, messageBundle.getMessage("254", true, new Object[] {
	        lostConnection.reason
	    }), noArgs);
	}
	catch(VdbSQLException sqlException)
	{
	    VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(sqlException.toString()).toString(), 16);
	    String noArgs[] = new String[0];
	    throw new VdnException(0, sqlException.reason, noArgs);
	}
	catch(VdnException vdnException)
	{
	    VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(vdnException.toString()).toString());
	    throw vdnException;
	}
	finally
	{
	    Vdb.forceStatementClose(statement);
	}
	}

	public VdnTargetItem getTargetInfo(Locale l, VdnTarget target) throws VdnException
	{
		VdnTargetItem result = null;
		Object sResult = null;
		VdbResultSet rset = null;
		VdbAutoCommitSession aSession = null;
		String[] dummyStringArray = new String[0];

		MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);

		VdnTargetItem itemResult = new VdnTargetItem();

		// Acquired outside the try, so if this call throws there is no session to release.
		aSession = getAutoCommitSession(mb);

		try
		{
			// Name and type are matched case-insensitively. The returned name keeps the stored
			// case, while targetType is taken from the caller's argument.
			sResult = aSession.createStatement("select   Id,  Name,   Description,   "
					+ "Node,   TNSaddr,   UserData,   Agent"
					+ " from SMP_VDN_VIEW_TARGET_LIST"  + " where   lower(Name) = lower(?) and   lower(Type) = lower(?) ");
			((VdbStatement)sResult).bindParameter(target.name.toLowerCase());
			((VdbStatement)sResult).bindParameter(target.type.toLowerCase());
			rset = aSession.executeQuery((VdbStatement)sResult);
			if (rset.next())
			{
				// Good ...the target exists and it is a valid one
				// Fill the TargetItem with details

				int id = rset.getInt(rset.findColumn("ID"));
				itemResult.targetName = rset.getString(rset.findColumn("NAME"));
				itemResult.targetType = target.type;
				itemResult.nodeName = rset.getString(rset.findColumn("NODE"));
				itemResult.TNSAddr = rset.getString(rset.findColumn("TNSADDR"));
				itemResult.userData = rset.getString(rset.findColumn("USERDATA"));

				//now get the properties
				VxxNameValuePair[][] plists = getProperties(aSession, target, id);
				itemResult.targetProperties = plists[0];
				itemResult.nodeProperties = plists[1];

				result=itemResult;
			}
			else
				throw new VdnException(0, mb
					.getMessage("4505", true, new Object[]
					{ target.name, target.type }), dummyStringArray);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb.getMessage(
					"254", true, new Object[] { e.reason }), dummyStringArray);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, e.reason,
					dummyStringArray);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out("Exception: " + e.toString());
			throw e;
		}
		finally
		{
			// Runs on success and on every exception, so the statement is closed and the session
			// released either way.
			VdnSql.closeStatement((VdbStatement)sResult);
			sessionService.releaseSession(aSession);
		}

		return result;
	} //getTargetInfo()

	public VdnTargetItem getTargetInfo(VxxOEMKey aKey, VdnTarget target)
			throws VdnException, VxxSecurityException
	{
		VxxtTRACE.out("VDN: Function called " + "getTargetInfo()");
		// The key is checked before any database work. The locale for messages comes from the key.
		checkKey(aKey);
		return getTargetInfo(VxxLocale.getLocale(aKey.locale), target);
	}//getTargetInfo

	/**
	 * Get the target items with all their properties.
	 */
	public VdnTargetItem[] getTargetItemsWithProperties(VxxOEMKey aKey, String reqTargetType)
			throws VdnException, VxxSecurityException
	{
		return getTargetsAndMaybeGroupsWithAllProperties(aKey, reqTargetType, false);
	}//getTargetItemsWithProperties

	/**
	 * This function returns all the permissions that the users have for the given list of nodes.
	 * Each permission is represented by VdnTargetPerms; so list of permissions is an array of VdnTargetPerms.
	 * The permission list along with the user name is encapsulted in the class VdnAdminACL.  
	 * An empty node list means all nodes, an empty user list means all users.
	 * @param   aKey             Oracle Enterprise Key; its user must be a super user.
	 * @param   nodeList         list of nodes (Virtual Hosts)
	 * @param   userList         list of users (SUPER USERS are not allowed)
	 *
	 * @return  VdnTargetInfoWithACL
	 *
	 * @exception VdnException, VxxSecurityException, VduIsSuperUserException
	 */
	public VdnTargetInfoWithACL getTargetPermissionsOnNodes(VxxOEMKey aKey, String nodeList[],
			String userList[]) throws VdnException, VdnNodeNotExistException, VxxSecurityException,
			VduIsSuperUserException, VxxInvalidOEMKeyException
	{
		VxxtTRACE.out("VDN::getTargetPermissionsOnNodes Entered...");
		VdbResultSet targetPermsResults = null;
		VdbStatement targetPermsStmt = null;
		VdbParamList params = null;

		VdnTargetInfoWithACL resultACLs = null;
		VdbTransactionSession aTransSession = null;
		VdbReadWriteTransaction aTransaction = null;
		VdnTargetPerms[] newAclList = null;
		Object sResult = null;
		boolean first = true;

		MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(aKey.locale));

		//boolean for checking for all nodes
		boolean allNodes = false;
		// An empty array means "all". A null array is not accepted and fails here, before the try
		// block.
		if (nodeList.length <= 0)
		{
			allNodes = true;
		}

		//boolean for checking for all users
		boolean allUsers = false;
		if (userList.length <= 0)
		{
			allUsers = true;
		}

		VxxtTRACE.out("Num nodes = " + (allNodes ? "all" : String.valueOf(nodeList.length)));
		VxxtTRACE.out("Num users = " + (allUsers ? "all" : String.valueOf(userList.length)));

		try
		{
			// Inside the try, but a VxxSecurityException from here is rethrown unchanged by its
			// own handler.
			checkKey(aKey);

			VduEMOID userName = new VduEMOID("OEM_USER", aKey.username, aKey.username);
			// Only superusers may read other users' permissions.
			if (!m_vdu.isSuperUser(userName))
			{
				VxxtTRACE.out("Vdn::getTargetPermissions user is not a superuser");
				throw new VxxSecurityException();
			}

			aTransSession = getTransactionSession(false, mb);
			aTransaction = getReadWriteTransaction(aTransSession, mb);

			params = new VdbParamList();
			if (allNodes)
			{
				params.addItem(ONE_EQUALS_ONE);
			}
			else
			{
				params.addItem(VdbSQLItem.generateInClause("NODE", nodeList));
			}

			sResult = aTransSession.createStatement(

					new VdbSQLItem("GetAllTargetsAndNodeName", "select "
							+ "  Name,"
							+ "   Type,"
							+ "   Node,"
							+ "   Id "
							+ "  from SMP_VDN_VIEW_TARGET_LIST "
							+ " where  (%s) order by Type, Name ").doSubs(params));

			targetPermsResults = aTransaction.executeQuery((VdbStatement)sResult);

			// Convert the result into a VdnTarget[].
			// We need a hashtable that holds indexes for the targets, so that we can convert
			// target names (from principals table) into indexes.

			Hashtable targetIndexes = new Hashtable(); // <targetKey, Integer>
			Hashtable targetNodes = new Hashtable(); // <targetKey, String>
			// object_name in smp_vdu_objects_table holds the target id (see the join
			// objs.object_name=target.id), so permission rows are resolved through this map.
			Hashtable targetIDToKey = new Hashtable(); // <targetID, String>
			Vector targetArray = new Vector();
			int num = 0;
			String key = null;
			int nameCol = targetPermsResults.findColumn("NAME");
			int typeCol = targetPermsResults.findColumn("TYPE");
			int nodeCol = targetPermsResults.findColumn("NODE");
			int idCol = targetPermsResults.findColumn("ID");

			while (targetPermsResults.next())
			{
				String targetName = targetPermsResults.getString(nameCol);
				String targetType = targetPermsResults.getString(typeCol);
				String theNode = targetPermsResults.getString(nodeCol);
				String targetID = targetPermsResults.getString(idCol);

				// Holds every target the node filter returned, before the standby filter is
				// applied.
				targetArray.addElement(new VdnTarget(targetName, targetType));

				key = makeKey(targetName, targetType);
				targetNodes.put(key, theNode);
				targetIDToKey.put(targetID, key);

				num++;
			}

			VxxtTRACE.out("nodes added to result");
			VdnTarget[] targets = new VdnTarget[targetArray.size()];
			targetArray.copyInto(targets);

			// userData[i] belongs to targets[i]; filterTargets receives the two arrays side by
			// side.
			String[] userData = new String[targets.length];
			for (int index = 0; index < targets.length; index++)
				userData[index] = getUserData(targets[index]);

			// Only targets kept by the filter get an index, so indexes are positions in
			// visibleTargets, the array returned to the caller. Targets dropped here have no
			// entry, and their permission rows are skipped further down.
			VdnTarget[] visibleTargets = StandbyTargetService.filterTargets(targets, userData);
			for (int index = 0; index < visibleTargets.length; index++)
			{
				key = makeKey(visibleTargets[index].name, visibleTargets[index].type);
				targetIndexes.put(key, new Integer(index));
			}

			//Create a node Id list that indicates, for each target, what node it resides on
			//Build up the list from bottom up, joining up on the targetCompositeKey->index mapping
			int[] nodeIdList = new int[visibleTargets.length];
			// Every visible target's node must itself be a visible target of type
			// oracle_sysman_node. nodeIdList[i] is that node's index in visibleTargets.
			for (int index = 0; index < visibleTargets.length; index++)
			{
				String targetCompositeKey = makeKey(visibleTargets[index].name,
						visibleTargets[index].type);
				String nodeKey = (String)targetNodes.get(targetCompositeKey);

				String nodeCompositeKey = makeKey(nodeKey, "oracle_sysman_node");
				Integer nodeIndex = (Integer)targetIndexes.get(nodeCompositeKey);
				nodeIdList[index] = nodeIndex.intValue();
			}

			VxxtTRACE.out("node id list created");
			//Now we want a mapping from principal id to principal name, so
			//that we can convert from principal ids to principal names.
			Vector principalIds = new Vector();
			Vector principalNames = new Vector();
			// Fills two parallel vectors; element i of principalIds is the id of element i of
			// principalNames.
			m_vdu.getAllUsersWithIDs(principalIds, principalNames);

			Hashtable uppcaseIdMap = new Hashtable(); // <principalId, principalName>  
			for (int index = 0; index < principalIds.size(); index++)
			{
				Object id = principalIds.elementAt(index);
				Object name = principalNames.elementAt(index);
				uppcaseIdMap.put(id, name);
			}

			VxxtTRACE.out("principal ID->Name mapping created");

			// Get the superuser list...
			params = new VdbParamList();
			// With no users given, every principal name becomes the user list, so the result holds
			// one ACL per principal.
			if (allUsers)
			{
				params.addItem(ONE_EQUALS_ONE);
				//use all principal names as the user list below...
				userList = new String[principalNames.size()];
				principalNames.copyInto(userList);
			}
			else
			{
				//First make sure none of the requested users are super users - if so throw an error
				String sulist[] = m_vdu.getAllSuperusers();
				// Superuser names are matched case-insensitively by upper-casing both sides. One
				// superuser in the request fails the whole call.
				Hashtable suTable = new Hashtable(sulist.length);
				for (int index = 0; index < sulist.length; index++)
				{
					String tmp = sulist[index].toUpperCase();
					suTable.put(tmp, sulist[index]);
				}
				for (int index = 0; index < userList.length; index++)
				{
					if (suTable.containsKey(userList[index].toUpperCase()))
						throw new VduIsSuperUserException();
				}
				// This IN clause is used only by the all-nodes query. The all-users query builds
				// its own clause from nodeList against NAME.
				params.addItem(VdbSQLItem.generateInClause("PRINCIPAL_NAME", userList));
			}

			// compose the select statement
			String targetPermsSQL = null;
			if (allUsers && allNodes)
				targetPermsSQL = "SELECT   object_name,   priv.principal_oid"
						+ "  FROM smp_vdu_objects_table objs, smp_vdu_privilege_table priv"
						+ "  WHERE  objs.type='TARGET' AND "
						+ " priv.object_oid=objs.object_id " + " order by principal_oid, object_name ";
			else if (allUsers)
			{
				VdbParamList nodeParams = new VdbParamList();
				nodeParams.addItem(VdbSQLItem.generateInClause("NAME", nodeList));
				targetPermsSQL = new VdbSQLItem("GetTargetPermissionsOnNodes", "SELECT object_name, priv.principal_oid "
						+ " FROM smp_vdu_objects_table objs, "
						+ " smp_vdu_privilege_table priv, "
						+ " smp_vdn_target_list target "
						+ " WHERE  objs.type='TARGET' AND "
						+ " priv.object_oid=objs.object_id AND "
						+ " objs.object_name=target.id AND "
						+ " target.nodeid in "
						+ " ( SELECT id FROM smp_vdn_target_list WHERE (%s) ) "
						+ " order by principal_oid, object_name ").doSubs(nodeParams);
			}
			else if (allNodes)
			{
				targetPermsSQL = new VdbSQLItem("GetTargetPermissionsForUsers", "SELECT object_name, priv.principal_oid "
						+ " FROM smp_vdu_objects_table objs, "
						+ " smp_vdu_privilege_table priv, "
						+ " smp_vdu_principals_table principal "
						+ " WHERE  objs.type='TARGET' AND "
						+ " priv.object_oid=objs.object_id AND "
						+ " principal.principal_id=priv.principal_oid AND "
						+ " (%s) "
						+ " order by principal_oid, object_name ").doSubs(params);
			}
			else
				throw new IllegalArgumentException("Cannot specify both user set and node set");

			targetPermsStmt = aTransSession.createStatement(targetPermsSQL);
			targetPermsStmt.setBatchSize(1500);
			VdbResultSet permResults = aTransaction.executeQuery(targetPermsStmt);

			//Now assemble the output arrays.
			String targetKey = null;

			Hashtable acls = new Hashtable(); // <upperPrincipalName, VdnAdminACL>
			Vector permList = new Vector();
			nameCol = permResults.findColumn("principal_oid");
			int targetCol = permResults.findColumn("object_name");
			String principalID = null;
			String oldPrincipalID = null;
			first = true;

			// Grouping relies on the query's "order by principal_oid": each principal's rows
			// arrive together. When the id changes, the permissions gathered so far are stored as
			// one ACL for the previous principal.
			while (permResults.next())
			{
				String targetID = permResults.getString(targetCol);
				principalID = permResults.getString(nameCol);

				// if the uppcaseIdMap does not find this guy...skip.
				if (uppcaseIdMap.get(principalID) == null)
				{
					continue;
				}
				else if (first)
				{
					oldPrincipalID = principalID;
					VxxtTRACE.out("getting ACL info for = " + principalID + " = "
							+ uppcaseIdMap.get(principalID));
					first = false;
				}
				if (!oldPrincipalID.equalsIgnoreCase(principalID))
				{
					VxxtTRACE.out("getting ACL info for = " + principalID + " = "
							+ uppcaseIdMap.get(principalID));
					String tempStr = (String)uppcaseIdMap.get(oldPrincipalID);
					newAclList = new VdnTargetPerms[permList.size()];
					permList.copyInto(newAclList);

					acls.put(tempStr, new VdnAdminACL(tempStr, newAclList));

					permList.clear();
					oldPrincipalID = principalID;
				}

				targetKey = (String)targetIDToKey.get(targetID);
				if (targetKey == null)
				{
					VxxtTRACE.out("ERROR: Invalid target object_name '" + targetID + "'");
					continue;
				}

				// assign the target ID from the object list
				// N.B. unfortunately we need to convert the targetName,targetType
				// to an index here
				Integer targetID2 = (Integer)targetIndexes.get(targetKey);
				if (targetID2 == null)
				{
					VxxtTRACE.out("ERROR: no index for target key '" + targetKey + "', object_name '"
							+ targetID + "'");
					continue;
				}
				// The index is narrowed to short, so it stays exact only up to 32767 visible
				// targets. Every granted target is recorded with the value 1.
				permList.addElement(new VdnTargetPerms(targetID2.shortValue(), (short)1));
			}

			// Stores the group still open when the loop ends, under the principal id of the last
			// row read.
			if (principalID != null)
			{
				String tempStr = (String)uppcaseIdMap.get(principalID);
				if (tempStr != null)
				{
					newAclList = new VdnTargetPerms[permList.size()];
					permList.copyInto(newAclList);
					acls.put(tempStr, new VdnAdminACL(tempStr, newAclList));
				}
			}

			//Make sure we return one acl per requested user
			java.util.Vector aclArray = new java.util.Vector();
			for (int ndx1 = 0; ndx1 < userList.length; ndx1++)
			{
				// The lookup uses the upper-cased user name, so it matches only names stored that
				// way by uppcaseIdMap.
				VdnAdminACL currentACL = (VdnAdminACL)acls.get(userList[ndx1].toUpperCase());
				if (currentACL == null)
				{
					currentACL = new VdnAdminACL(userList[ndx1].toUpperCase(), new VdnTargetPerms[0]);
				}
				aclArray.addElement(currentACL);
			}
			VdnAdminACL[] finalACL = new VdnAdminACL[aclArray.size()];
			aclArray.copyInto(finalACL);

			resultACLs = new VdnTargetInfoWithACL(visibleTargets, nodeIdList, finalACL);
			// Nulled after the commit so the rollback in the finally block acts only when the
			// commit was not reached.
			aTransaction.executeCommit();

			aTransaction = null;

		} // end try block
		catch (VduNoOIDException e)
		{
			VxxtTRACE.out("VDN : VduNoOIDException Caught : " + e.reason);
			throw new VxxSecurityException(1, mb.getMessage("250", true));
		}
		catch (VduNoPrincipalException e)
		{
			VxxtTRACE.out("VDN : VduNoPrincipalException Caught : " + e.toString(), 16);
			throw new VxxSecurityException(1, mb.getMessage("250", true));
		}
		catch (VduException e)
		{
			VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
			throw new VxxSecurityException(1, mb.getMessage("2", true));
		}
		catch (VdbTransactionException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(TargetManagerErr.TransactionErr.value(), e.reason,
					new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb.getMessage(
					"254", true, new Object[] { e.reason }), new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, e.reason, new String[0]);
		}
		catch (VdnException e)
		{
			throw e;
		}
		catch (VxxSecurityException e)
		{
			throw e;
		}
		catch (VduIsSuperUserException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			VxxtTRACE.out("ERROR :getTargetPermissionsOnNode: Throwable caught..", 16);
			t.printStackTrace();
		}
		finally
		{
			if (targetPermsResults != null)
			{
				try
				{
					targetPermsResults.close();
				}
				catch (Exception qced_e1)
				{
				}
			}
			VdnSql.closeStatement(targetPermsStmt);
			VdnSql.closeStatement((VdbStatement)sResult);
			Vdb.forceTransactionRollback(aTransaction);
			sessionService.releaseSession(aTransSession);
		}

		VxxtTRACE.out("VDN::getTargetPermissionsOnNodes Leaving...");
		return resultACLs;
	} // getTargetPermissionsOnNode


	/**
	 * Returns an array of all target types.  The list will be sorted by TargetType name, ascending order
	 */
	public String[] getTargetTypes() throws VdnException
	{
		return getTargetTypes(Locale.getDefault());
	}

	/**
	 * Returns an array of all target types.  The list will be sorted by TargetType name, ascending order.
	 */
	public String[] getTargetTypes(Locale l) throws VdnException
	{
		return getTargetTypes(l, null);
	}

	/**
	 * With a null username, all types are returned sorted by Name. Otherwise only types on which
	 * the user holds a privileged target are returned, matched case-insensitively and in no
	 * guaranteed order.
	 */
	private String[] getTargetTypes(Locale l, String username) throws VdnException
	{
		final String sMethodName = "getTargetTypes(Locale, username)";

		VxxtTRACE.out("VDN: Enter " + sMethodName);

		String[] targetTypesArray = null;
		Object sResult = null;
		VdbResultSet rset = null;
		VdbAutoCommitSession aSession = null;

		MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);

		aSession = getAutoCommitSession(mb);

		try
		{
			if (username == null)
			{
				sResult = aSession.createStatement("select   Id,   Name"
						+ " from SMP_VDN_TARGET_TYPE_DEFN order by Name ");
			}
			else
			{
				sResult = aSession
						.createStatement("select typeTable.id, typeTable.name from SMP_VDN_TARGET_TYPE_DEFN typeTable WHERE EXISTS "
								+ "  (select type from SMP_VDN_VIEW_PRIV_TARGET_LIST where"
								+ "    lower(principal_name)=lower(?) AND typeTable.id=typeId)");
				((VdbStatement)sResult).bindParameter(username);

			}

			rset = aSession.executeQuery((VdbStatement)sResult);
			// An empty result gives an empty array, never null; the trace loop after the finally
			// block depends on that.
			if (rset.next() == true)
			{
				Vector targetTypes = new Vector();
				int ndx = 0;
				int typeCol = rset.findColumn("NAME");
				do
				{
					targetTypes.addElement(rset.getString(typeCol));
				}
				while (rset.next());

				targetTypesArray = new String[targetTypes.size()];
				targetTypes.copyInto(targetTypesArray);
			}
			else
			{
				VxxtTRACE.out("VDN: No target types found ");
				targetTypesArray = new String[0];
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb.getMessage(
					"254", true, new Object[] { e.reason }), new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, e.reason, new String[0]);
		}
		finally
		{
			if (rset != null)
			{
				try
				{
					rset.close();
				}
				catch (Exception e)
				{
				}
			}
			VdnSql.closeStatement((VdbStatement)sResult);

			sessionService.releaseSession(aSession);
		}

		VxxtTRACE.out(" Following types found: ");
		for (int ndx = 0; ndx < targetTypesArray.length; ndx++)
			VxxtTRACE.out("\t" + targetTypesArray[ndx]);

		VxxtTRACE.out("VDN: Leave " + sMethodName);
		return targetTypesArray;
	}

	/**
	 * Get the list of target types.  Privelege restrictions are NOT implemented on this method, and NO user
	 * information is currently passed to this method.
	 */
	public String[] getTargetTypes(VxxOEMKey aKey) throws VdnException, VxxSecurityException
	{
		String sSubRoutineName = "getTargetTypes()";

		VxxtTRACE.out("VDN: Enter " + sSubRoutineName);

		String[] targetTypes = new String[0];

		try
		{
			checkKey(aKey);
			//Security policy is not implemented, but we can fetch username from Vxxkey
			targetTypes = getTargetTypes(VxxLocale.getLocale(aKey.locale));
		} // try
		catch (VdnException e)
		{
			VxxtTRACE.out("Exception: " + e.toString());
			throw e;
		}
		VxxtTRACE.out("VDN: Exit " + sSubRoutineName);

		return targetTypes;
	}

	/**
	 * Method getTargetTypesOnNode. Get distinct target types on node
	 */
	public String[] getTargetTypesOnNode(VxxOEMKey key, String locationName) throws VdnException, VxxSecurityException
	{
		String targetTypes[] = new String[0];
		VdbAutoCommitSession session;
		VdbStatement stmt = null;
		checkKey(key);
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
		VdbResultSet rs = null;

		// Taken outside the try, so if acquisition fails there is no session for the finally block
		// to release.
		session = getAutoCommitSession(mb);
		try
		{
			// Excludes the node type itself, compared case-insensitively. The node name is
			// compared exactly, unlike the lower() match used by
			// getTargetTypesWithTargetAtLocation. An unknown node yields an empty array.
			stmt = session.createStatement("select name from SMP_VDN_TARGET_TYPE_DEFN where  lower(name) != lower('oracle_sysman_node') and id in (select unique(typeid) from SMP_VDN_TARGET_LIST where  nodeid = (select id from SMP_VDN_NODE_LIST where name = ?)) order by 1");
			stmt.bindParameter(locationName);
			rs = session.executeQuery(stmt);
			Vector vec = new Vector<>();
			final int nameCol = rs.findColumn("NAME");
			while (rs.next())
			{
				vec.addElement(rs.getString(nameCol));
			}
			targetTypes = new String[vec.size()];
			vec.copyInto(targetTypes);

		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e);
			// SQL errors keep the database reason text. Lost connections use message 254 with the
			// reason as its argument. Both use code 0.
			throw new VdnException(0, e.reason, new String[] {});
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(e);
			throw new VdnException(0, mb.getMessage("254", true, new Object[] { e.reason }), new String[] {});
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(session);
		}
		return targetTypes;
	}

	/**
	 * Method getTargetTypesWithTarget. Determines which types exist on any node
	 * to which the user has permission.
	 */
	public String[] getTargetTypesWithTarget(VxxOEMKey key, String[] typeList) throws VdnException, VxxSecurityException
	{
		// A null location means no node restriction. Messages use the JVM default locale, not the
		// key's locale.
		return getTargetTypesWithTargetAtLocation(key, typeList, null, Locale.getDefault());
	}

	/**
	 * Method getTargetTypesWithTargetAtLocation. Determines which of the
	 * requested types exist on the input locationName, to which the user has
	 * permission.
	 */
	public String[] getTargetTypesWithTargetAtLocation(VxxOEMKey key, String typeList[], VdnTarget location)
			throws VdnException, VxxSecurityException
	{
		return getTargetTypesWithTargetAtLocation(key, typeList, location, Locale.getDefault());
	}

	/**
	 * Method getTargetTypesWithTargetAtLocation. Determines which of the
	 * requested types exist on the input locationName, to which the user has
	 * permission.
	 */

	public String[] getTargetTypesWithTargetAtLocation(VxxOEMKey key, String typeList[], VdnTarget location, Locale locale)
			throws VdnException, VxxSecurityException
	{
		String dbTypes[];
		final String METHOD_NAME = "getTargetTypesWithTargetAtLocation(Locale)";
		VxxtTRACE.out(new StringBuffer().append("VDN: Enter ").append(METHOD_NAME).toString());
		VxxtTRACE.out(new StringBuffer().append("VDN: Location ").append(location).toString());

		// Rejected before any session is taken, so there is nothing to release on this path.
		if (typeList == null || typeList.length == 0)
		{
			VxxtTRACE.out(new StringBuffer().append("VDN: ").append(METHOD_NAME).append(" :: empty type list.").toString());
			throw new IllegalArgumentException("Empty Type List.");
		}
		VdbAutoCommitSession session = null;
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
		session = getAutoCommitSession(mb);
		try
		{
			// The key is checked inside the try, after the session is taken, so an invalid key
			// still releases the session. VxxInvalidOEMKeyException is reported as
			// VxxSecurityException with message 250.
			checkKey(key);

			for (int i = 0; i < typeList.length; ++i)
			{
				// Lowercases the caller's array in place, so the caller sees lowercased names
				// after the call. A null element throws NullPointerException, and the session
				// taken above is still released in the finally block.
				typeList[i] = typeList[i].toLowerCase();
			}

			final boolean isSuperUser = m_vds.isSuperUser(key);
			final VdbParamList qqueryParams = new VdbParamList();

			if (isSuperUser)
			{

				// The four %s slots are filled in the order the items are added below: the extra
				// FROM table, the node-name predicate, the node join, then the IN clause. The
				// first two end in "AND" so they chain into the IN clause and the fixed type join.
				final VdbSQLItem queryTag0 = new VdbSQLItem("getTargetTypesWithTargetForSuperUser", "select unique "
						+ " Type.Name as ttype from SMP_VDN_TARGET_TYPE_DEFN Type, "
						+ " SMP_VDN_TARGET_LIST Target "

						+ " %s "
						+ " where "
						+ " %s "
						+ " %s "
						+ " %s"
						+ " AND "
						+ " Type.Id = Target.typeId order by ttype");

				if (location != null)
				{
					qqueryParams.addItem(", SMP_VDN_NODE_LIST Node ");
					qqueryParams.addItem(" lower(Node.name) = lower(?) AND ");
					qqueryParams.addItem(" Node.Id = Target.nodeId AND ");
				}
				else
				{
					// Blank items keep the slot count at four when there is no location, so the IN
					// clause still lands in the fourth slot.
					qqueryParams.addItem(" ");
					qqueryParams.addItem(" ");
					qqueryParams.addItem(" ");
				}

				qqueryParams.addItem(VdbSQLItem.generateInClause("lower(Type.Name)", typeList));

				stmt = session.createStatement(queryTag0.doSubs(qqueryParams));

				if (location != null)
				{
					// The superuser query has a placeholder only when the node predicate was
					// added, so nothing is bound without a location.
					stmt.bindParameter(location.name);
				}

			}
			else
			{ // Non Super User
				final VdbSQLItem queryTag2 = new VdbSQLItem("getTargetTypesWithTarget", "select unique "
						+ " Type as ttype from SMP_VDN_VIEW_PRIV_TARGET_LIST "
						+ " where  %s AND "
						+ " lower(principal_name) = lower(?) "
						+ " %s order by ttype");

				qqueryParams.addItem(VdbSQLItem.generateInClause("lower(Type)", typeList));
				if (location != null)
				{
					qqueryParams.addItem(" AND lower(node) = lower(?)");
				}
				else
				{
					qqueryParams.addItem(" ");
				}

				stmt = session.createStatement(queryTag2.doSubs(qqueryParams));

				// Binds must follow placeholder order in the text: principal_name comes before the
				// optional node predicate, so the username is bound first.
				stmt.bindParameter(key.username);
				if (location != null)
				{
					stmt.bindParameter(location.name);
				}

			}
			rs = session.executeQuery(stmt);

			// This first next() already moves onto row one, so the loop below is do-while. A plain
			// while loop would skip the first type.
			if (!rs.next())
			{
				// return zero size types array
				dbTypes = new String[0];
				VxxtTRACE.out("VDN: No target types found ");
			}
			else
			{
				// valid data found; write to vector
				final Vector availTypes = new Vector();
				int i = 0;
				// Both queries alias the column as ttype. Renaming the alias in either SQL string
				// breaks this lookup.
				final int toffset = rs.findColumn("ttype");
				String ttype;

				do
				{
					ttype = rs.getString(toffset);
					availTypes.addElement(ttype);
					// i is used only to number the trace lines.
					VxxtTRACE.out(new StringBuffer().append("VDN:\t Type[").append(i++).append("]=").append(ttype).toString());
				}
				while (rs.next());

				// allocate output array
				dbTypes = new String[availTypes.size()];
				availTypes.copyInto(dbTypes);
			}
		}
		catch (VxxInvalidOEMKeyException e)
		{
			throw new VxxSecurityException(1, mb.getMessage("250", true));
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: ").append(e.toString()).toString(), 16);
			dbTypes = new String[0];
			// The empty array is handed to the exception as its string arguments.
			throw new VdnException(0, mb.getMessage("254", true, new Object[] { e.reason }), dbTypes);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: ").append(e.toString()).toString(), 16);
			dbTypes = new String[0];
			throw new VdnException(0, e.reason, dbTypes);
		}
		finally
		{
			// A failure closing the result set is swallowed so the statement is still closed and
			// the session still released.
			try
			{
				// close ResultSet
				if (rs != null)
				{
					rs.close();
				}
			}
			catch (Exception eSuppressed)
			{ // suppressed
			}

			// close statement
			VdnSql.closeStatement(stmt);
			if (session != null)
			{
				sessionService.releaseSession(session);
			}
		}

		// dump returned list
		VxxtTRACE.out(" Following types found: ");
		for (int i = 0; i < dbTypes.length; ++i)
		{
			VxxtTRACE.out(new StringBuffer().append("\t").append(dbTypes[i]).toString());
		}

		// return array of types
		VxxtTRACE.out(new StringBuffer().append("VDN: Leave ").append(METHOD_NAME).toString());
		return dbTypes;
	}

	/**
	 * Method getTargets. Determines which targets exists on the any node to
	 * which the user has permission.
	 */

	public VdnTarget[] getTargets(String mgmtContext, String aType) throws VdnException
	{
		return getTargets(mgmtContext, Locale.getDefault(), aType);
	}

	/**
	 * Method getTargets. Determines which targets exists on the any node to
	 * which the user has permission.
	 */

	public VdnTarget[] getTargets(String mgmtContext, Locale locale, String aType) throws VdnException
	{
		final String METHOD_NAME = "getTargets";
		return getTargetsEx(mgmtContext, locale, aType, false);
	}

	/**
	 * Method getTargets. Determines which targets exists on the input type, to
	 * which the user has permission.
	 */

	public VdnTarget[] getTargets(VxxOEMKey key, String type) throws VdnException, VxxSecurityException
	{
		VxxtTRACE.out(new StringBuffer().append("VDN: Function called ").append("getTargetTypes()").toString());
		checkKey(key);
		final Locale locale = VxxLocale.getLocale(key.locale);
		// The key's username is passed as the management context.
		final VdnTarget tgts[] = getTargets(key.username, locale, type);
		return tgts;
	}

	public VdnTarget[] getTargetsAndGroups(final VxxOEMKey key, final String typeName) throws VdnException, VxxSecurityException
	{
		return getTargetsAndGroupsWithProperties(key, typeName, EMPTY_PROPS, EMPTY_PROPS);
	}

	public VdnTargetItem[] getTargetsAndGroupsWithAllProperties(final VxxOEMKey key, final String typeName) throws VdnException,
			VxxSecurityException
	{
		return getTargetsAndMaybeGroupsWithAllProperties(key, typeName, true);
	}

	/**
	 * Method getTargetsAndGroupsWithProperties. Determines which targets and
	 * groups of the input type exist, to which the user has permission.
	 */

	public VdnTarget[] getTargetsAndGroupsWithProperties(final VxxOEMKey key, final String typeName,
			final VxxNameValuePair[] attrsProps, final VxxNameValuePair[] monProps) throws VdnException, VxxSecurityException
	{
		VdbAutoCommitSession session = null;
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
		try
		{
			// Type names are matched in lowercase. Id 0 means the type is unknown, and the call
			// fails with 4503 before a session is taken.
			final String queryTableName = typeName.toLowerCase();

			// determine target type ID; if invalid, fail with error
			final int queryTableId = getIdOfType(mb, queryTableName);
			if (queryTableId == 0)
			{
				String dummy[] = new String[0];
				throw new VdnException(TargetManagerErr.TargetTypeNotExistsErr.value(), mb.getMessage("4503", true), dummy);
			}

			// need an autocommit session here
			session = getAutoCommitSession(mb);

			final Vector tgtvec = new Vector();
			// Targets are added first and groups appended after them, so the result lists targets
			// before groups.
			getTargetsWithProperties(key, queryTableName, attrsProps, monProps, tgtvec, session, mb);
			getGroupsWithProperties(key, queryTableName, attrsProps, monProps, tgtvec, session, mb);

			// return array of targets
			final VdnTarget targets[] = new VdnTarget[tgtvec.size()];
			tgtvec.copyInto(targets);
			return targets;
		}
		catch (VdbSQLException sqe)
		{
			VxxtTRACE.out(sqe.reason, 16);
			sqe.printStackTrace();
			throw new VdnException(0, sqe.reason, new String[0]);
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out(lce.reason, 16);
			lce.printStackTrace();
			throw new VdnException(0, lce.reason, new String[0]);
		}
		finally
		{
			if (session != null)
			{
				sessionService.releaseSession(session);
			}
		}

	}

	/**
	 * Method getTargetsAndGroupsWithPropertyValue. Determines which targets or
	 * groups of a particular type exists on an OMS, which have a
	 * monitoring/configuration property with input value, to which the user has
	 * permission.
	 */
	public VdnTargetItem[] getTargetsAndGroupsWithPropertyValue(final VxxOEMKey key, final String typeName,
			final String attrPropName, final String attrPropValue) throws VdnException, VxxSecurityException
	{
		return getTargetsAndMaybeGroupsWithPropertyValue(key, typeName, true, attrPropName, attrPropValue);
	}

	private VdnTargetItem[] getTargetsAndMaybeGroupsWithAllProperties(final VxxOEMKey key, final String typeName,
			final boolean doGroups) throws VdnException, VxxSecurityException
	{
		final String attrNameRegex = new String("");
		final String attrValueRegex = new String("");
		return getTargetsAndMaybeGroupsWithPropertyValue(key, typeName, doGroups, attrNameRegex, attrValueRegex);
	}

	private VdnTargetItem[] getTargetsAndMaybeGroupsWithPropertyValue(final VxxOEMKey key, final String typeName,
			final boolean doGroups, final String attrNameRegex, final String attrValueRegex) throws VdnException, VxxSecurityException
	{
		VdbAutoCommitSession session = null;
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
		try
		{
			session = getAutoCommitSession(mb);

			final Vector tgtvec = new Vector();
			myGetTargetsWithAllProperties(key, typeName, tgtvec, session, mb, attrNameRegex, attrValueRegex);

			if (doGroups)
			{
				final Vector grpvec = new Vector();
				final VxxNameValuePair emptyAttrProps[] = new VxxNameValuePair[0];
				final VxxNameValuePair unpartitionedProps[] = new VxxNameValuePair[0];
				getGroupsWithProperties(key, typeName, emptyAttrProps, unpartitionedProps, grpvec, session, mb);
				for (int i = 0; i < grpvec.size(); ++i)
				{
					final VdnTarget group = (VdnTarget) grpvec.elementAt(i);
					// Groups carry empty strings and no properties, so they fit in the same
					// VdnTargetItem array as targets.
					tgtvec.addElement(new VdnTargetItem(group.type, group.name, "", "", "", emptyAttrProps, unpartitionedProps));
				}
			}

			// return array of targets
			final VdnTargetItem targetItems[] = new VdnTargetItem[tgtvec.size()];
			tgtvec.copyInto(targetItems);
			VxxtTRACE.out(new StringBuffer().append("getTargetsAndMaybeGroupsWithPropertyValue returning ").append(targetItems.length)
					.append(" items").toString());
			return targetItems;
		}
		catch (VdbSQLException sqe)
		{
			VxxtTRACE.out(sqe.reason, 16);
			sqe.printStackTrace();
			throw new VdnException(0, sqe.reason, new String[0]);
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out(lce.reason, 16);
			lce.printStackTrace();
			throw new VdnException(0, lce.reason, new String[0]);
		}
		finally
		{
			if (session != null)
			{
				sessionService.releaseSession(session);
			}
		}
	}

	/**
	 * Method getTargetsAtLocation. Determines which targets exists on the input
	 * locationName and on the input type, to which the user has permission.
	 */

	public VdnTarget[] getTargetsAtLocation(String mgmtContext, String aType, VdnTarget location, boolean findUnregistered)
			throws VdnException
	{
		return getTargetsAtLocation(mgmtContext, Locale.getDefault(), aType, location, findUnregistered);
	}

	/**
	 * Method getTargetsAtLocation. Determines which targets exists on the input
	 * locationName and on the input type, to which the user has permission.
	 */

	public VdnTarget[] getTargetsAtLocation(String mgmtContext, Locale locale, String aType, VdnTarget location,
			boolean findUnregistered) throws VdnException
	{
		return getTargetsAtLocationEx(mgmtContext, locale, aType, location, findUnregistered, false);
	}

	/**
	 * Method getTargetsAtLocation. Determines which targets exists on the input
	 * locationName and on the input type, to which the user has permission.
	 */

	public VdnTarget[] getTargetsAtLocation(VxxOEMKey key, String aType, VdnTarget location, boolean findUnregistered)
			throws VdnException, VxxSecurityException
	{

		VxxtTRACE.out(new StringBuffer().append("VDN: Function called ").append("getTargetsAtLocation()").toString());
		checkKey(key);
		final Locale locale = VxxLocale.getLocale(key.locale);
		final VdnTarget tgts[] = getTargetsAtLocation(key.username, locale, aType, location, findUnregistered);
		return tgts;
	}

	/**
	 * Method getTargetsAtLocationEx. Determines which targets exists on the
	 * input locationName and on the input type, to which the user has
	 * permission.
	 */
	private VdnTarget[] getTargetsAtLocationEx(final String mgmtContext, final Locale locale, final String aType,
			final VdnTarget location, final boolean findUnregistered, final boolean debug) throws VdnException
	{
		String targetNamesOnNode[] = new String[0];
		VdnTarget result[] = new VdnTarget[0];

		// Requires a non-null location. Its type is compared case-insensitively, and any type
		// other than node or listener yields an empty array.
		if (location.type.equalsIgnoreCase("oracle_sysman_node"))
		{
			result = mygetTargetsOfTypeOnNode(mgmtContext, locale, aType, location.name, findUnregistered, debug);
		}
		else if (location.type.equalsIgnoreCase("oracle_sysman_listener"))
		{
			// Under a listener, any other requested type leaves the name list empty and so returns
			// an empty array.
			if (aType.equalsIgnoreCase("oracle_sysman_database"))
			{ // only database targets are looked up under a listener
				targetNamesOnNode = GetTargetOfTypeAndUserData(mgmtContext, locale, "oracle_sysman_database", location.name,
						findUnregistered);
			}
			result = new VdnTarget[targetNamesOnNode.length];
			for (int i = 0; i < targetNamesOnNode.length; i++)
			{
				result[i] = new VdnTarget(targetNamesOnNode[i], aType);
			}
		}
		else
		{
			return result; // an empty VdnTarget[]
		}
		return result;

	}

	private VdnTarget[] getTargetsEx(final String mgmtContext, final Locale locale, final String aType,
			final boolean debug) throws VdnException
	{
		final String METHOD_NAME = "getTargetsEx";
		VxxtTRACE.out(new StringBuffer().append("VDN: Enter ").append(METHOD_NAME).append(", type=").append(aType).append(
				", userName: ").append(mgmtContext).toString());
		VdnTarget result[] = new VdnTarget[0];
		VdbTransactionSession txSession = null;
		VdbReadOnlyTransaction txn = null;
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

		try
		{
			txSession = getTransactionSession(false, mb);
			txn = getReadOnlyTransaction(txSession, mb);

			// Matches the literal text "null" in any case, not a Java null, and selects targets of
			// all types. A null aType throws NullPointerException here.
			if (aType.equalsIgnoreCase("null"))
			{ // If aType=="null", return all types
				result = myGetAllTargets(mgmtContext, mb, txSession, txn, false);
			}
			else
			{
				// Unknown type ids fail with 4503. The VdnException catch below traces it and
				// rethrows it unchanged.
				final int type_id = getIdOfType(mb, txSession, txn, aType.toLowerCase());
				if (type_id == 0)
				{
					final String dummy[] = new String[0];
					throw new VdnException(TargetManagerErr.TargetTypeNotExistsErr.value(), mb.getMessage("4503", true), dummy);
				}
				result = myGetTargets(mgmtContext, locale, txSession, txn, aType, false, debug);
			}
		}
		catch (VdbTransactionException e)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: ").append(e.toString()).toString(), 16);
			final String dummy[] = new String[0];
			throw new VdnException(0, e.reason, dummy);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: ").append(e.reason).toString());
			throw e;
		}
		finally
		{
			// The read-only transaction is stopped before its session is released.
			VdnSql.stopTransaction(txn);
			sessionService.releaseSession(txSession);
		} // try
		VxxtTRACE.out(new StringBuffer().append("VDN: Leave ").append(METHOD_NAME).toString());
		return result;
	}

	/**
	 * Method getTargetsForMultipleTypes. Determines which targets exists on any
	 * of the input types, to which the user has permission.
	 */

	public VdnTarget[] getTargetsForMultipleTypes(VxxOEMKey key, String types[]) throws VdnException, VxxSecurityException
	{
		VxxtTRACE.out(new StringBuffer().append("VDN: Function called ").append("getTargetsForMultipleTypes()").toString());
		checkKey(key);
		final Locale locale = VxxLocale.getLocale(key.locale);
		final VdnTarget tgts[] = getTargetsForMultipleTypesAtLocation(key, locale, types, null);
		return tgts;
	}

  //------------
   // START getTargetsForMultipleTypesAtLocation
   //------------
   private
      VdnTarget[]
   getTargetsForMultipleTypesAtLocation(
                  VxxOEMKey                              key,
                  Locale                                 loc,
                  String[]                               types,
                  VdnTarget                              loc_target
      )
      throws
          VdnException,
          VxxSecurityException
   {
      String                  fn       = "getTargetsForMultipleTypesAtLocation";
      VdbStatement            ps       = null;
      VdbResultSet            rs       = null;
      VdbParamList            pl       = null;
      VdbSQLItem              sqlItem  = null;
      MessageBundle           mgb      = null;
      VdnTarget[]             target   = null;
      VdbAutoCommitSession    aSession = null;
      boolean                 isSU     = false;
      Vector                  vec      = null;
      int                     i        = 0;
      String                  ttype    = null;

      VxxtTRACE.out("VDN: Function called " + fn);
      VxxtTRACE.out("VDN: Location " + loc_target);

      // Null or empty type lists are rejected before any session is taken.
      if( types == null || types.length == 0 )
      {
         VxxtTRACE.out("VDN: " + fn + " :: empty type list.");
         throw new java.lang.IllegalArgumentException("Empty Type List.");
      }

      // i is still 0 here, so this is the empty array returned when no rows match.
      target = new VdnTarget[i];

      // The bundle is built before the try because the catch blocks use it for their messages.
      mgb = MessageBundle.getMessageBundle("Vd", loc);

      // The session is taken outside the try, so the release in finally only covers a session that
      // was actually obtained.
      aSession = getAutoCommitSession(mgb);

      try
      {
         // Super users query the target tables directly. Other callers go through the privilege
         // view, filtered by their principal name.
         isSU = m_vds.isSuperUser(key);

         //-------------------------------------------------------------
         // Input types can be mixed case; turn them into lower case.
         //-------------------------------------------------------------
         for (i = 0; i < types.length; i++)
         {
            // The caller's array is lower-cased in place, so the caller sees the changed strings
            // afterwards. A null element throws NullPointerException here; that is not caught, but
            // the finally block still releases the session.
            types[i] = types[i].toLowerCase();
         }

         if (isSU)
         {
            // The four %s slots are filled in the order items are added to pl: an extra FROM
            // table, two node conditions, then the IN clause. The IN clause must stay fourth so
            // that it lands just before "AND Type.Id = Target.typeId".
            String sqlStmt =
               "select  Type.name as ttype, Target.name as tname" +
               " from SMP_VDN_TARGET_LIST Target, SMP_VDN_TARGET_TYPE_DEFN Type " +
               " %s" +
               " where  %s " +
               " %s " +
               " %s " +
               " AND Type.Id = Target.typeId" +
               " order by ttype, tname ";

            sqlItem = new VdbSQLItem("getTargetsForMultipleTypes", sqlStmt);

            pl = new VdbParamList();
            if (loc_target != null)
            {
            pl.addItem(", SMP_VDN_NODE_LIST Node ");
            pl.addItem(" lower(Node.name) = lower(?) AND ");
            pl.addItem(" Node.Id = Target.nodeId AND ");
            }
            else
            {
            // Three blank items keep the substitution count at four when there is no location.
            // Without them, the IN clause would fill the FROM slot.
            pl.addItem(" ");
            pl.addItem(" ");
            pl.addItem(" ");
            }
            pl.addItem(VdbSQLItem.generateInClause("lower(Type.Name)", types));

            ps = aSession.createStatement(sqlItem.doSubs(pl));
            if (loc_target != null)
            {
               // Bound only when the node condition was substituted; otherwise the statement has
               // no ? mark.
               ps.bindParameter(loc_target.name);
            }
         }
         else
         {
            // In this query the IN clause fills the first %s and the optional node condition fills
            // the second, so the IN clause is added before the node condition.
            pl = new VdbParamList();
            pl.addItem(VdbSQLItem.generateInClause("lower(Type)", types));
            String sqlStmt =
               "select   Type as ttype, Name as tname" +
               " from SMP_VDN_VIEW_PRIV_TARGET_LIST" +
               " where " +
                " lower(principal_name) = lower(?) AND " +
               " %s " +
               " %s" +
               " order by ttype, tname ";

            sqlItem = new VdbSQLItem("getTargetsForMultipleTypes", sqlStmt);
            if (loc_target != null)
            {
               pl.addItem(" AND lower(Node) = lower(?) ");
            }
            else
            {
               // An empty item still fills the second %s slot.
               pl.addItem("");
            }

            ps = aSession.createStatement(sqlItem.doSubs(pl));
            // Parameters bind in the order their ? marks appear. The principal name comes before
            // the optional node name, and the bind count must match the number of ? marks.
            ps.bindParameter(key.username.toUpperCase());
            if (loc_target != null)
            {
               ps.bindParameter(loc_target.name);
            }
         }

         rs = aSession.executeQuery(ps);
         if (!rs.next())
         {
            VxxtTRACE.out("VDN: No targets found ");
            // Returning from here still runs the finally block, which closes the result set and
            // releases the session.
            return target;
         }

         vec = new Vector();

         // Column indexes are looked up once, outside the loop.
         int ttypi  = rs.findColumn("ttype");
         int tnamei = rs.findColumn("tname");
         do
         {
            ttype        = rs.getString(ttypi);
            String tname = rs.getString(tnamei);
            vec.addElement(new VdnTarget(tname, ttype));
         }
         while (rs.next());
         target = new VdnTarget[vec.size()];
         vec.copyInto(target);
      }
      catch(VxxInvalidOEMKeyException e)
      {
         // An invalid key surfaces as VxxSecurityException with message 250.
         throw new VxxSecurityException(
                  1,
                  mgb.getMessage("250", true));
      }
      catch(VdbLostConnectionException e)
      {
         VxxtTRACE.out("Exception: " + e.toString(),
                                       16);
         throw new VdnException(
            0,
            mgb.getMessage(
               "254", true,
               new Object[] { e.reason }),
            new String[0]);
      }
      catch(VdbSQLException e)
      {
         VxxtTRACE.out("Exception: " + e.toString(),
                                       16);
         throw new VdnException(
            0,
            e.reason,
            new String[0]);
      }
      finally
      {
         // Close failures on the result set are ignored so that they cannot hide the exception
         // being thrown.
         if (rs != null)
         {
            try
            {
               rs.close();
            }
            catch(Exception ex)
            {
               // ignore
            }
         }
         VdnSql.closeStatement(ps);
         if(aSession != null)
         {
            sessionService.releaseSession(aSession);
         }
      }

      return (target);
   }

   /**
     * Returns the targets of the given types, optionally restricted to the
     * node of 'loc_target'.
     *
     * Returns empty array if there is no target matching a given type.
     *
     * @param key 'OEMKey' of the caller.
     * @param ttypes String list with the target types.
     * @param loc_target VdnTarget location
     * @return Array of 'VdnTarget'.
     * @exception VxxSecurityException OEM key not valid.
     * @exception VdnException Other target naming system errors.
     */
    public VdnTarget[] getTargetsForMultipleTypesAtLocation(VxxOEMKey     key,
                                                            String[]      ttypes,
                                                            VdnTarget     loc_target)
        throws VdnException, VxxSecurityException
    {
      VxxtTRACE.out("VDN: Function called " + "getTargetsForMultipleTypesAtLocation()");

     // The key is checked before its locale is used.
     checkKey(key);
     Locale loc = VxxLocale.getLocale(key.locale);
     return getTargetsForMultipleTypesAtLocation(key, loc, ttypes, loc_target);
   }
    //------------
    // END getTargetsForMultipleTypesAtLocation
    //------------

   private void getTargetsWithProperties(VxxOEMKey              key,
                 String                 ttype,
                 VxxNameValuePair[]     pubProps,
                 VxxNameValuePair[]     meProps,
                 Vector                 vec,
                 VdbAutoCommitSession   aSession,
                 MessageBundle          mgb)
      throws VdbSQLException, VdbLostConnectionException
   {
      String sqlStmt  = null;
      String[] subs   = null;
      VdbSQLItem item = null;
      VdbParamList pl = null;
      VdbStatement ps = null;
      int    tnamei   = 0;
      VdbResultSet rs = null;

      try{
      // The string "null" in any case counts as no type. This matches the "null" that getTypeOfId
      // returns when an id has no row.
      if (ttype != null && ttype.length() != 0 && !ttype.equalsIgnoreCase("null"))
      {
         // pubProps and meProps must be non-null arrays; only their lengths decide whether a
         // property filter is built.
         if (pubProps.length <= 0 && meProps.length <= 0)
         {
           sqlStmt =
            "select   unique target.name" +
            " from SMP_VDN_VIEW_PRIV_TARGET_LIST target" +
            " where " +
            " lower(principal_name) = lower(?) AND " +
            " target.WithAgent=1 AND " +
            " lower(target.type) IN (%s)" +
            " order by Name ";

     // The single type fills the IN list through commaSepSubs.
     subs = new String[] {ttype};
     pl   = commaSepSubs(subs);
     item = new VdbSQLItem("getTargetsOfTypeWithAgent", sqlStmt);
     ps = aSession.createStatement(item.doSubs(pl));
     ps.bindParameter(key.username.toUpperCase());
         }
         else
         {
            String where = "SELECT unique target.name \"NAME\" " +
                   "FROM  smp_vdn_view_priv_target_list target " +
                   " WHERE " +
                   " target.principal_name = ? AND " +
                   " target.WithAgent=1 AND " +
                    " lower(target.type) IN (%s) AND " +
                   " (%s) " +
                   " order by Name ";

            ps = generateTargetPropsStmt(key, aSession, pubProps, meProps, ttype, where);
         }
      }
      else
      {
         if (pubProps.length <= 0 && meProps.length <= 0)
         {
            sqlStmt =
               "select   unique name," +
               "   type  " +
               " from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
               " where withagent=1 AND  lower(principal_name) = lower(?)" +
               " order by type,name ";
            ps = aSession.createStatement(sqlStmt);
            ps.bindParameter(key.username.toUpperCase());
         }
         else
         {
            String where = "SELECT unique target.name \"NAME\" " +
                         "FROM  smp_vdn_view_priv_target_list target " +
                         " WHERE " +
                         " target.principal_name = ? AND " +
                         " target.WithAgent=1 AND " +
             " (%s) " +
                         " order by Name ";
            ps = generateTargetPropsStmt(key, aSession, pubProps, meProps, ttype, where);
         }
      }

      ps.setBatchSize(20);
      rs = aSession.executeQuery(ps);

      // Every branch yields a column called NAME. Unquoted column names come back in upper case,
      // and the property queries alias the column explicitly.
      tnamei = rs.findColumn("NAME");

      while (rs.next())
      {
         String tname = rs.getString(tnamei);
         // Rows are appended to the caller's vector, which is never cleared here. Each target
         // carries the ttype argument.
         vec.addElement(new VdnTarget(tname, ttype));
      }
     }
     finally
     {
        // Only the statement is closed here. The session belongs to the caller and is not
        // released.
        Vdb.forceStatementClose(ps) ;
    }
  }

   private
   org.omg.CORBA.Object
   getTightBoundAgentGateway()
   throws
      VxxoNameNotFoundException,
      VxxoNullParameterException
   {
      if(m_agentGateway != null)
      {
      return m_agentGateway ;
      }

      String               agentName         = "vdgAgentGateway";
      VxxoName             agentgw           = null;

      // Bind only once; later calls reuse the cached gateway.
      synchronized(lock)
      {
       // The field is checked again under the lock so that only one thread binds. If bind throws,
       // the field stays null and the next call retries.
       if(m_agentGateway == null)
       {
           VxxtTRACE.out("VDN: Try binding to agent=" + agentName +
                 " at node=" + VxaAppServer.ORB().getLocation());
           // The gateway is looked up at the ORB's own location.
           agentgw =
            new VxxoName(agentName, VxaAppServer.ORB().getLocation());
      m_agentGateway = VxaAppServer.ORB().bind(agentgw);
       }
       return m_agentGateway ;
      }

   }

    /**
     * Returns the id and the total blackout flag of a target.
     */
   private ScheduleDetailsHolder
   getTotalBlackoutForTarget(String locale, VdnTarget target) throws VdnException
   {
      String selectStmt         =
       "select   id, totalblackout " +
       " from SMP_VDN_TARGET_LIST" +
       " where " +
       "  lower(Name) = lower(?) and " +
       "  TypeId =  (select id from SMP_VDN_TARGET_TYPE_DEFN" +
        "  where  lower(Name) = lower(?)) ";
      VdbAutoCommitSession   aSession   = null;
      VdbStatement           ps         = null;

      MessageBundle          mgb        = null;

  // The bundle is built before the try so that the catch blocks can use it.
  mgb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(locale));

      try
      {
         aSession = getAutoCommitSession(mgb);

         VxxtTRACE.out("Vdn:BlackoutPeriod Debug : Executing : " + selectStmt, 2);

         ps = aSession.createStatement(selectStmt);

    // The lower-cased values are compared again with lower() in the SQL.
    ps.bindParameter(target.name.toLowerCase());
         ps.bindParameter(target.type.toLowerCase());

         VdbResultSet rs = aSession.executeQuery(ps);

         // An unknown target is reported with its name and type, both as message arguments and as
         // substitutions.
         if (!rs.next())
         {
            throw
               new VdnException(
                  TargetManagerErr.TargetNotExistsErr.value(),
                  mgb.getMessage(
                        "4505", true,
                        new Object[] { target.name, target.type }),
                  new String[] {target.name, target.type});
         }

         int idi           = rs.findColumn("ID");
         int targetID      = rs.getInt(idi);
         int totalBlackout = rs.getInt(rs.findColumn("TOTALBLACKOUT"));
         boolean totBlkout = false;


         // Only 0 and 1 are recognised. Any other value is traced and treated as no total
         // blackout.
         if(totalBlackout == 0)
         {
      totBlkout = false;
         }
         else if( totalBlackout == 1)
         {
      totBlkout = true;
         }
         else
         {
        VxxtTRACE.out("Vdn:Invalid totalblackout : " + totalBlackout,
            16);
         }

         ScheduleDetailsHolder sdHolder = new ScheduleDetailsHolder();
         sdHolder.targetTotalBlackout    = totBlkout;
    sdHolder.targetId        = targetID;
         // Setting ps to null after closing it leaves the finally block nothing to close a second
         // time.
         ps.close();
         ps = null;
   return sdHolder;
      }
      catch(VdbLostConnectionException e)
      {
         // The error number and reason are joined with no separator; for example, 17 and "x" give
         // "17x".
         String errmsg= Integer.toString(e.oracleError).concat(e.reason);
         VxxtTRACE.out("Vdn:" + errmsg, 16);

         throw  new VdnException(
            TargetManagerErr.LostConnectionErr.value(),
            mgb.getMessage(
               "254", true,
               new Object[] { e.reason }),
            new String[0]);
      }
      catch(VdbSQLException e)
      {
         e.printStackTrace();
         String errmsg= Integer.toString(e.oracleError).concat(e.reason);
         VxxtTRACE.out("Vdn:" + errmsg, 16);
         // The SQL error path keeps the error number and the failing statement as substitution
         // strings.
         throw new VdnException(
            TargetManagerErr.SqlErr.value(),
            errmsg,
            new String[] { Integer.toString(e.oracleError), e.sqlStmt}
         );

      }
    finally
    {
      Vdb.forceStatementClose(ps) ;
     sessionService.releaseSession(aSession);
    }

   }

   /**
    * Returns a transaction session.
   * @param reserved A Boolean value indicating whether an active session is reserved for the caller or not.
   * @param mgb A MessageBundle instance, used for localizing error messages.
   * @return A system transaction session.
    */
   private
   VdbTransactionSession
   getTransactionSession(boolean reserved, MessageBundle mgb) throws VdnException
   {
   VdbTransactionSession     aSession;

   // Never returns null; an unavailable session becomes SessionUnAvlErr with message 271.
   if ((aSession = m_vds.getSystemTransactionSession(reserved)) == null)   {
       VxxtTRACE.out("vds.getSystemTransactionSession return null", 16);
       throw
           new VdnException(
           TargetManagerErr.SessionUnAvlErr.value(),
           mgb.getMessage("271", true),
           new String[0]);
   }

      return aSession;
   }

   //-----------
   // getTypeOfId
   //-----------
   protected
      String
   getTypeOfId(MessageBundle mgb, int id)
   throws
      VdnException
   {
      String                  sqlStmt     = null;
      // Returns the literal string "null", not a null reference, when no type row has the id.
      String                  ttype       = "null";
      VdbResultSet            rs          = null;
      VdbStatement            ps          = null;
      VdbAutoCommitSession    aSession    = null;

      // Acquired outside the try; the finally block releases it.
      aSession = getAutoCommitSession(mgb);

      try
      {
            sqlStmt = "select   Name" +
                    " from SMP_VDN_TARGET_TYPE_DEFN" +
                    " where Id = ?" +
                    " ";

            ps = aSession.createStatement(sqlStmt);

            ps.bindParameter(id);
            rs = aSession.executeQuery(ps);

            if (rs.next())
            {
                ttype    = rs.getString(rs.findColumn("NAME"));
            }
      }

      catch(VdbLostConnectionException e)
      {
         VxxtTRACE.out("Exception: " + e.toString(),
                                       16);
         throw new VdnException(
            0,
            mgb.getMessage("254",
                           true,
                           new Object[] { e.reason }),
            new String[0]);
      }
      catch(VdbSQLException e)
      {
         VxxtTRACE.out("Exception: " + e.toString(),
                                       16);
         throw new VdnException(
            0,
            e.reason,
            new String[0]);
      }
      finally
      {
         if (rs != null) {
            try {
               rs.close();
            } catch(Exception ex) {
            // ignore
            }
         }

         VdnSql.closeStatement(ps);
         sessionService.releaseSession(aSession);
      }

      return(ttype);
   }
   //-----------
   // getTypeOfId
   //-----------
   /**
    * Returns the type of a target given its identifier, using the given
    * session and transaction.
    *
    * @param mgb MessageBundle used for localizing error messages.
    * @param session VdbSession
    * @param transaction VdbTransaction, cannot be null at this point.
    * @param id   Target identifier.
    * @return The type name of the target.
    */
      protected
         String
      getTypeOfId(
                  MessageBundle             mgb,
                  VdbTransactionSession     session,
                  VdbReadOnlyTransaction    transaction,
                  int                       id
      )
      throws
         VdnException,
         VdbTransactionException
   {
      String                  sqlStmt     = null;
      String                  ttype       = "null";
      VdbResultSet            rs          = null;
      VdbStatement            ps          = null;

      try
      {
         sqlStmt = "select   Name" +
               " from SMP_VDN_TARGET_TYPE_DEFN" +
               " where Id = ?" +
               " ";

         // The statement comes from the session, but the query runs inside the caller's
         // transaction. Neither the session nor the transaction is released here.
         ps = session.createStatement(sqlStmt);

                       ps.bindParameter(id);

            rs = transaction.executeQuery(ps);

            if (rs.next())
            {
                ttype    = rs.getString(rs.findColumn("NAME"));
            }
         }
         catch(VdbLostConnectionException e)
         {
            VxxtTRACE.out("Exception: " + e.toString(),
                                          16);
            throw new VdnException(
                  0,
                  mgb.getMessage("254",
                              true,
                              new Object[] { e.reason }),
                  new String[0]);
         }
         catch(VdbSQLException e)
         {
            VxxtTRACE.out("Exception: " + e.toString(),
                                          16);
            throw new VdnException(
                  0,
                  e.reason,
                  new String[0]);
         }
      finally
      {
         if (rs != null) {
            try {
               rs.close();
            } catch(Exception ex) {
            // ignore
            }
         }

         VdnSql.closeStatement(ps);
      }

      return(ttype);
      }

      /**
     * Returns the local or default user data for the given target.
     *
     * @param loc Locale
     * @param target Target whose name and type are used to lookup the
     *                user data.
     * @return The target's user data. An empty string is returned if no
     *         user data has been defined.
     * @exception VdnException Target not found or other target naming system errors.
    */
   public String getUserData(Locale loc, VdnTarget target)
    throws VdnException
    {
        String                 fn         = "getUserData()";
        VdbResultSet           rs         = null;
        String                 selectStmt = null;
        VdbStatement           ps         = null;
        MessageBundle          mgb        = null;
        VdbAutoCommitSession   aSession   = null;
        String                 userInfo   = "";

   mgb = MessageBundle.getMessageBundle("Vd", loc);

        aSession = getAutoCommitSession(mgb);

        try
        {
            selectStmt = "select   Id," +
                "  Name," +
                "   Description," +
                "   Node," +
                "   TNSaddr," +
                "   UserData," +
                "   Agent" +
                " from SMP_VDN_VIEW_TARGET_LIST where " +
                "  lower(Name) = lower(?) and" +
                "   lower(Type) = lower(?)" +
                " ";

            ps = aSession.createStatement(selectStmt);
      ps.bindParameter(target.name.toLowerCase());
      ps.bindParameter(target.type.toLowerCase());

            rs = aSession.executeQuery(ps);

            // Here the not-found error carries no substitution strings, unlike the one in
            // getTotalBlackoutForTarget.
            if (!rs.next())
            {
                String[] subs = new String[0];
                throw new
                   VdnException(
                      0,
                      mgb.getMessage("4505",
                                       true,
                                       new Object[] { target.name, target.type }),
                subs);
            }

      // The column name is upper case because unquoted names come back that way.
      userInfo = rs.getString(rs.findColumn("USERDATA"));

            VxxtTRACE.out("VDN: Target [" +
               target.name +
                              "]" + " of type [" +
                              target.type +
                              "]" + " has userData [" +
                              userInfo + "]");

        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("Exception: " + e.toString(),
                                          16);
            String[] subs = new String[0];
            throw new
               VdnException(
                  0,
                  mgb.getMessage("254",
                                   true,
                                   new Object[] { e.reason }),
            subs);
        }
   catch (VdbSQLException e)
   {
            VxxtTRACE.out("Exception: " + e.toString(),
                                          16);
            String[] subs = new String[0];
            throw new
               VdnException(
                  0,
                  e.reason,
            subs);
   }
   catch (VdnException e)
   {
       VxxtTRACE.out("Exception: " + e.toString());
       throw e;
   }
        finally
        {
            VdnSql.closeStatement(ps);
            sessionService.releaseSession(aSession);
        }
        VxxtTRACE.out("VDN: Leave " + fn);

        // A NULL USERDATA column is returned as an empty string.
        return (userInfo != null) ? userInfo : "";
    }

    /**
     * Returns the user data for the given target using the default locale.
     */
   public String getUserData(VdnTarget target)
    throws VdnException
    {
        // Uses the JVM default locale and performs no key check.
        return getUserData(Locale.getDefault(), target);
    }

   //--------
   // getUserData()
   //--------
    /**
     * Returns the local or default user data for the given target.
     *
     * @param key OEM access key containing the users locale.
     * @param target Target whose name and type are used to lookup the
     *               user data.
     * @return The target's user data. An empty string is returned if no
     *         user data has been defined.
     * @exception VxxSecurityException Invalid key.
     * @exception VdnException Target not found or other target naming system errors.
     */
   public String getUserData(VxxOEMKey key, VdnTarget target)
        throws VdnException, VxxSecurityException
    {
        String fn = "getUserData()";

        VxxtTRACE.out("VDN: Enter " + fn);

        // The key is validated before the locale is read or any lookup runs.
        checkKey(key);

      Locale loc = VxxLocale.getLocale(key.locale);

        String userInfo = getUserData(loc, target);

        VxxtTRACE.out("VDN: Exit " + fn);

        return userInfo;
    }

    /**
    * Removes a node that is marked for forced removal and sends the
    * listener and removal notifications for the removed targets.
   */
   private boolean handleForcedRemoval(   String                  operation,
                  VdbTransactionSession      aSession,
                  VdbReadWriteTransaction    aTxn,
                  VdnTarget                  target)
   throws VdnException,
         VdbSQLException,
         VdbLostConnectionException,
         VdbTransactionException
   {
      VxxtTRACE.out("IN handleForcedRemoval()");
      int                  toDo                 = 0;
      int                  toUpdate             = 0;
      Vector               notificationVec      = new Vector();
      VdnTarget[]          notificationTargets  = null;

      boolean              retVal               = true;

      try
      {
         MessageBundle.getMessageBundle("Vd");

         // A node that is not marked, or is already gone, returns true without removing anything
         // or sending notifications.
         if(!shouldForceRemoveNode(target, aSession, aTxn))
         {
         VxxtTRACE.out("VDN: node already removed or not marked for removal");
         return true;
           }

           // notificationVec starts empty and is passed on to sendListenerNotifications next.
           notificationTargets = removeTargetFromDataSource(operation,
                        Locale.getDefault(),
                        aSession,
                        aTxn,
                        target,
                        true,
                        notificationVec);

          // Listener notifications are sent before the removal notifications, both within the
          // caller's transaction aTxn.
          sendListenerNotifications(aSession, aTxn, notificationVec);

      VxxtTRACE.out("VDN: About to send VDN notifications");
      notifyTargetsRemoval(aSession, aTxn, notificationTargets);

      }
      catch(VdnException e)
      {
      e.printStackTrace();
      throw e;
   }
   catch(VdnTargetRemovalException e)
   {
      e.printStackTrace();
      // The removal exception is rethrown as a VdnException with code 0 and the same message.
      throw new VdnException(0, e.getMessage(), new String[]{});
   }
   catch(VduException e)
   {
      VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
      throw new VdnException(0,
                   e.reason,
                   new String[]{});
   }

      VxxtTRACE.out("OUT handleForcedRemoval()");
      // Returns true on every path that does not throw.
      return retVal;
   }                             ;

    
    /**
     * Compares only the time of day, as seconds since midnight built from hour and minute; the
     * date and the seconds field are ignored. Both ends are inclusive. For example, a start of
     * 02:30 gives 9000 s, and 5400 s of duration gives an end of 14400 s (04:00), so a
     * notification at 04:00 is inside.
     */
    private boolean inDuration(VdnDurationStruct scheduleDuration, Calendar targetNotifTime)
    {
        boolean withinDurationPeriod = false;
        int startDateHour = 0;
        Duration scheduleDurationOrg = getDurationObj(scheduleDuration);
        Calendar startDate = scheduleDurationOrg.getStartTime();
        int numSeconds = scheduleDurationOrg.getLength()
                * getDurationUnitsInSeconds(scheduleDurationOrg.getUnits());

        VxxtTRACE.out(new StringBuffer("Vdn:IsBlackedOut:Comparing Duration Hour of Day ")
                .append(startDate.get(Calendar.HOUR_OF_DAY)).toString(), 2);
        VxxtTRACE.out(new StringBuffer("with : ").append(targetNotifTime
                .get(Calendar.HOUR_OF_DAY)).toString(), 2);
        long startDateInSeconds = startDate.get(Calendar.HOUR_OF_DAY) * 60 * 60
                + startDate.get(Calendar.MINUTE) * 60;
        // The end is never reduced modulo one day, so a window that passes midnight matches only
        // the part that falls before midnight.
        long endDateInSeconds = startDateInSeconds + numSeconds;
        long todaysDateInSeconds = targetNotifTime.get(Calendar.HOUR_OF_DAY) * 60 * 60
                + (targetNotifTime.get(Calendar.MINUTE) * 60);

        VxxtTRACE
                .out(
                        new StringBuffer("Vdn:IsBlackedOut:Will Compare Duration start Time in Seconds : ")
                                .append(startDateInSeconds).toString(), 2);
        VxxtTRACE.out(new StringBuffer("with : ").append(todaysDateInSeconds).toString(),
                2);
        VxxtTRACE.out(new StringBuffer("and end time in Seconds: ").append(endDateInSeconds)
                .toString(), 2);
        if (startDateInSeconds <= todaysDateInSeconds)
        {
            if (todaysDateInSeconds <= endDateInSeconds)
                withinDurationPeriod = true;
            else
                withinDurationPeriod = false;
        }
        else
            withinDurationPeriod = false;
        VxxtTRACE.out("Vdn.inDuration : withinDurationPeriod = " + withinDurationPeriod);
        return withinDurationPeriod;
    }

    public boolean initializeService(VxaAppServer appServer, String vdiHandle)
    {
        // The fields are stored only after the superclass accepts the handle. On failure they keep
        // their previous values.
        if (!super.initializeService(appServer, vdiHandle))
        {
            return false;
        }
        m_appServer = appServer;
        m_domainName = vdiHandle;
        return true;
    }

    /*
     * Builds a group object from a name of the form owner:groupCore.
     */
    private VdnGroupImpl instantiateGroupImpl(
    	VxxOEMKey    key, 
    	String       groupName,
    	MessageBundle mesg    	
    ) throws VdnException
    {
    	String owner     = null;
        String groupCore = null;
        // Splits at the first colon only, so "a:b:c" gives owner "a" and core "b:c". An empty
        // owner, as in ":x", is accepted.
        int semicolonLoc = groupName.indexOf(":");
        if ( semicolonLoc == -1 )
        {
        	throw new VdnException(0 ,
        			mesg.getMessage("4506", true, new Object[]{groupName}),
 					new String[0]);
        }
        
        /* Assign first substring (group owner), second is group core. */
        owner     = groupName.substring(0, semicolonLoc);
        groupCore = groupName.substring((semicolonLoc + 1), groupName.length());
        
        VdnGroupImpl impl = new VdnGroupImpl();
        impl.setName(groupCore); 
        impl.setObjType("GROUP");
        impl.setObjOwner(owner);
        impl.setEMKey(key);     
        // The manager is looked up under "vdn" on the app server, so this requires
        // initializeService to have stored m_appServer first.
        VdnTargetNamingService mgr = (VdnTargetNamingService)m_appServer
                                      .getReference("vdn");
        impl.setManager(mgr);
        return impl;
    }

    /**
     * Utility method which checks whether the given agent can be reached.
     * 
     * returns true if the agent ior lookup fails.
     */
    private boolean isAgentDown(Locale locale, String notifAgentName)
    {
        Locale agentKeyLocale = locale;
        boolean rc = false;
        try
        {
            // The IOR itself is discarded. Any VdnException from the lookup, whatever its cause,
            // counts as the agent being down.
            getAgentIOR(agentKeyLocale, notifAgentName, new String[1]);
        }
        catch (VdnException e)
        {
            rc = true;
            VxxtTRACE.out(e.reason);
        }
        VxxtTRACE.out(new StringBuffer("VDN: agent down is ").append(rc).toString());
        return rc;
    }

    /**
     * Returns true if the principal of the key holds any privilege on the group owner:groupCore.
     */

    boolean isAuthorized(VxxOEMKey key, String groupCore, String owner,
            VdbTransactionSession session, VdbReadOnlyTransaction autoCommitSession)
            throws oracle.sysman.vdb.VdbSQLException, VdbTransactionException,
            VdbLostConnectionException
    {

        VxxtTRACE.out(new StringBuffer("VDN: calling isAuthorized() with group ").append(groupCore)
                .append(" , owner ").append(owner).append(" username ").append(key.username)
                .toString());
        try {            

            /* If called by a superuser then he is authorized on any group */
            if (m_vds.isSuperUser(key))
                return true;            

            VduEMOID       group              = new VduEMOID("GROUP", owner, groupCore);
            VduEMOID       VDUPrincipal       = m_vds.getPrincipalForOEMKey(key);
            String []      VDUPrivileges = null;            

            // Any privilege at all on the group is enough. A null or empty array means not
            // authorized.
            VDUPrivileges = m_vdu.getPrivileges(VDUPrincipal, group);   
            if (VDUPrivileges == null || VDUPrivileges.length == 0)
            	return false;
            else
                return true;  
        }
        catch (VduNoOIDException noOIDe)
        {
           VxxtTRACE.out(noOIDe); 
           return false;
        }
        catch (VduNoPrincipalException noOIDP)
        {
           VxxtTRACE.out(noOIDP);
           return false;
        }
        catch (VxxInvalidOEMKeyException invalidKeyP)
        {
              VxxtTRACE.out(invalidKeyP);    
              return false;
        }  
        catch (VduException e)
        {            
            VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(e.reason)
                    .toString());
            e.printStackTrace();
            throw new RuntimeException(e.reason);
        } 

    }

    /**
     * Splits the group name into owner and group core and calls the other overloaded isAuthorized function.
     */
    boolean isAuthorized(VxxOEMKey key, String groupName, VdbTransactionSession session,
            VdbReadOnlyTransaction autoCommitSession)
            throws oracle.sysman.vdb.VdbSQLException, VdbTransactionException,
            VdbLostConnectionException
    {
        VxxtTRACE.out(new StringBuffer("Calling isAuthorized() with group name ").append(groupName)
                .toString());

        String delimiter = ":";
        String owner = null;
        String groupCore = null;
        boolean areAuthorized = false;
        // Parse the owner:groupCore and call isAuthorized

        StringTokenizer tokenizer = new StringTokenizer(groupName, delimiter);
        try
        {
            owner = tokenizer.nextToken();
            groupCore = tokenizer.nextToken();
            areAuthorized = isAuthorized(key, groupCore, owner, session, autoCommitSession);
        }

        // Handle a group name without owner or group core
        catch (NoSuchElementException nosuche)
        {
            VxxtTRACE.out(nosuche);
        	nosuche.printStackTrace();
        	return false;           
        }
        return areAuthorized;

    }

    /*
     * Checks whether the notification time, shifted by the GMT difference, falls within the given
     * schedule and its duration.
     */
    private boolean isBlackedOut(String scheduleName, VdnDurationStruct dStruct, long notifTime,
            int diffGMT)
    {
        boolean blackout = false;
        SimpleDateFormat date = new SimpleDateFormat(m_DateFormat);
        // diffGMT is added directly to a millisecond time, so it must be in milliseconds. The
        // shifted time is then formatted in the JVM default time zone before being read back as a
        // Calendar.
        long tzNotifTime = notifTime + diffGMT;
        java.util.Date dateNotifTime = new java.util.Date(tzNotifTime);
        String strNotifTime = date.format(dateNotifTime);
        Calendar calNotifTime = getDate(strNotifTime);
        VxxtTRACE.out(new StringBuffer("Vdn:IsBlackedOut: Notification Time is : ").append(
                strNotifTime).toString());
        Schedule schedule = null;

        try
        {
            schedule = new EMSchedule(scheduleName);

            ScheduleDetails details = schedule.getDetails();

            if (details instanceof OneTimeScheduleDetails)
            {
                VxxtTRACE.out("Vdn:IsBlackedOut:Schedule is ONCE ", 2);
                VxxtTRACE.out("Vdn:IsBlackedOut:Comparing Notification Time ", 2);
                Duration blkdOut = getDurationObj(dStruct);
                Calendar startTime = blkdOut.getStartTime();
                Calendar endTime = blkdOut.getEndTime();

                printDateMsg(date, "Vdn:IsBlackedOut:Notif Time : ", calNotifTime);
                printDateMsg(date, "Vdn:IsBlackedOut:Start Time : ", startTime);
                printDateMsg(date, "Vdn:IsBlackedOut:End Time : ", endTime);

                // Strict comparisons, so a notification exactly at the start or end time is not
                // blacked out.
                if ((startTime.before(calNotifTime)) && (endTime.after(calNotifTime)))
                {
                    blackout = true;
                }

                VxxtTRACE.out(new StringBuffer("isBlacked out : ").append(blackout).toString(),
                        2);
                return blackout;

            } // End IF - Processing for ONCE

            VxxtTRACE.out("Vdn:IsBlackedOut:Schedule type INT || DOW || DOM", 2);
            // Execution times are taken in the JVM default zone, the same zone used to format the
            // notification time above.
            TimeZone tz = TimeZone.getDefault();
            Calendar firstSched = schedule.getFirstExecutionTime(tz);
            Calendar lastSched = schedule.getLastExecutionTime(tz);

            printDateMsg(date, "Vdn:IsBlackedOut:Notif Time : ", calNotifTime);
            if (firstSched != null)
                printDateMsg(date, "Vdn:IsBlackedOut: Begin Period: ", firstSched);
            if (lastSched != null)
                printDateMsg(date, "Vdn:IsBlackedOut: End Period: ", lastSched);

            // Calendar.before returns false for a null argument, so a null first execution passes
            // this test. A null last execution means the schedule has no end.
            if ((!(calNotifTime.before(firstSched)))
                    && (lastSched == null || !(calNotifTime.after(lastSched))))

            {
                boolean NotifExists = false;

                /*
                 * Begin processing for Interval & DOW & DOM
                 */

                if ((details instanceof IntervalScheduleDetails)
                        || (details instanceof DailyScheduleDetails))
                {
                    VxxtTRACE.out("Vdn:IsBlackedOut:Schedule type INTERVAL", 2);

                    long intervalMilliSeconds = 0;

                    if (details instanceof IntervalScheduleDetails)
                    {
                        intervalMilliSeconds = ((IntervalScheduleDetails) details).getInterval() * 1000;
                    }
                    else
                    {
                        intervalMilliSeconds = ((DailyScheduleDetails) details).getDays() * 24
                                * 3600 * 1000;
                        VxxtTRACE.out("Vdn:IsBlackedOut:Daily Interval");
                    }
                    VxxtTRACE.out(new StringBuffer(
                            "Vdn:IsBlackedOut: Schedule interval = ").append(
                            intervalMilliSeconds).append(" ms").toString());

                    // Stepping back one interval and asking for the next execution gives the
                    // occurrence that starts no later than the notification. For example, with an
                    // hourly interval (3,600,000 ms) and a notification at 10:20 on a schedule
                    // that runs on the hour, the search starts at 09:20 and finds 10:00.
                    long tempInterval = calNotifTime.getTime().getTime() - intervalMilliSeconds;

                    Calendar tempCal = Calendar.getInstance();

                    tempCal.setTime(new java.util.Date(tempInterval));
                  

                    Calendar nextScheduleAfterBeginPeriod = schedule.getNextExecutionTime(tempCal,
                            tz);
                    printDateMsg(date, "Vdn:IsBlackedOut : Next Interval begin: ",
                            nextScheduleAfterBeginPeriod);
                    blackout = isBlackedOutInInterval(dStruct,
                            nextScheduleAfterBeginPeriod, calNotifTime);
                    VxxtTRACE.out(new StringBuffer("isBlacked out : ").append(blackout).toString(),
                            2);
                    return blackout;
                }
                else
                /* Processing for DOW & DOM */
                {
                    int[] weeklyScheduleDays = null;
                    int currentDay = -1;

                    // Equality with Calendar.DAY_OF_WEEK means a weekly schedule can match only if
                    // it stores days in Calendar numbering, where Sunday is 1. Month dates are
                    // compared with DAY_OF_MONTH, which starts at 1.
                    if (details instanceof DayOfWeekScheduleDetails)
                    {
                        weeklyScheduleDays = ((DayOfWeekScheduleDetails) details).getDaysOfWeek();
                        currentDay = calNotifTime.get(Calendar.DAY_OF_WEEK);
                    }
                    else if (details instanceof DateOfMonthScheduleDetails)
                    {
                        weeklyScheduleDays = ((DateOfMonthScheduleDetails) details)
                                .getDatesOfMonth();
                        currentDay = calNotifTime.get(Calendar.DAY_OF_MONTH);
                    }

                    VxxtTRACE.out(new StringBuffer("Vdn:IsBlackOut:Notification Day of Week is : ")
                            .append(currentDay).toString(), 2);
                    VxxtTRACE.out("Vdn:IsBlackout:compare DOW Schedule of : ", 2);
                    int j = 0;
                    String days = new String("Days : ");
                    for (j = 0; j < weeklyScheduleDays.length; j++)
                    {
                        days = days.concat(Integer.toString(weeklyScheduleDays[j]));
                        days = days.concat(", ");
                    }

                    VxxtTRACE.out(days, 2);

                    for (int i = 0; i < weeklyScheduleDays.length; i++)
                    {
                        if (weeklyScheduleDays[i] == currentDay)
                        {
                            NotifExists = true;
                            break;
                        }

                    }
                    VxxtTRACE.out(
                            new StringBuffer("Vdn:IsBlackout: Blackout on notification Day is : ")
                                    .append(NotifExists).toString(), 2);
                    // A matching day is required, and then only the time of day decides, through
                    // inDuration.
                    if (NotifExists)
                        blackout = inDuration(dStruct, calNotifTime);

                    VxxtTRACE.out(new StringBuffer("isBlacked out : ").append(blackout).toString(),
                            2);
                    return blackout;
                }

            }
            else
            {
                VxxtTRACE.out("Vdn:IsBlackout:Notif. not within begin & end periods",
                        2);
            }
            blackout = false;
            VxxtTRACE.out(new StringBuffer("Vdn:IsBlackOut: IsBlackout : ").append(blackout)
                    .toString(), 2);
            return blackout;

        }
        catch (BadParameterException bpe)
        {
            return false;
        }
        catch (InternalException ie)
        {
            return false;
        }
    }/* End of IsBlackedOut method */

    /*
     * Returns true if the target, or the node it runs on, is totally blacked out or within one of
     * its blackout schedules at the notification time.
     */

    public boolean isBlackedOut(String nlsLang, VdnTarget target, long notifTime, int tzSpec)
            throws VdnException
    {
   
        boolean tmBlackedOut = false;
        Locale locale = VxxLocale.getLocale(nlsLang);
        
        VdnTarget tmNode = null;
        Object o;

       /* if target is a node, test the node only; otherwise test the node of the
        * target first and then the target itself.
        */        

        boolean targetIsNodeFlag = false;

        // Checks run cheapest-first and stop at the first hit: node total blackout, then component
        // total blackout, then node schedules, then target schedules. When the target is itself a
        // node, the node is checked only once, through the final call.
        if ("oracle_sysman_node".equalsIgnoreCase(target.type))
        {
            tmNode = target;
            targetIsNodeFlag = true;
        }
        else
        {
            VxxtTRACE.out("VDN:IsBlackedOut:Target is not a 'node'");
            tmNode = getNode(target);
        }

        tmBlackedOut = (getTotalBlackoutForTarget(nlsLang, tmNode).targetTotalBlackout);

        if (tmBlackedOut == true)
        {
            return tmBlackedOut; // if node is totally blackout, do no need to test the component.
        }

        /** if the target is a component, test whether it is totally blacked out. */
        if (targetIsNodeFlag == false)
        {
        	tmBlackedOut = (getTotalBlackoutForTarget(nlsLang, target).targetTotalBlackout);
        	if (tmBlackedOut == true)
        	{
            	return tmBlackedOut; // if component is totally blackout. 
        	}
        }

        /** test blackout if target is not totally blackout, but is within the blackout period. */
        
        if(targetIsNodeFlag == false)            
        {           
            tmBlackedOut = isBlackedOut(tmNode, notifTime, tzSpec, locale);
            if (tmBlackedOut == true)
            {
            	return tmBlackedOut; // if node is in blackout period.
            }           
        }
        VxxtTRACE.out(new StringBuffer(
                "Vdn:Will parse blackout schedules for :").append(target.name)
                .toString());
        tmBlackedOut =  isBlackedOut(target, notifTime, tzSpec, locale);
        return tmBlackedOut;       
    }
    
    private boolean isBlackedOut(VdnTarget hostTarget, long notifTime, int tzSpec,
    Locale locale) throws VdnException
    {
    	//init variables
        boolean tmBlackedOut = false;
        String  tmSchedule   = null;
        VdnDurationStruct tmDurationStruct = null;
        VdbAutoCommitSession autoCommitSession = null;
        VdbStatement autoCommitStmt = null;
        MessageBundle vdimesg = MessageBundle
        		.getMessageBundle("Vd", locale);

        VxxtTRACE.out(new StringBuffer(
                "VDN:isBlackedOut:Testing schedules for : ").append(
                hostTarget.name).toString());        
         
        try
        { 	
            //Create a new session
        	autoCommitSession = getAutoCommitSession(vdimesg);
            String vdnBlackoutNotifStatement = new String(
                    " select schedulename, schedulestate, "
                            + "schedule, start_time,  end_time, duration_length, "
                            + "units, duration_mode  FROM SMP_VDN_BLACKOUTSCHEDULE "
                            + " where schedulestate = ? and targetid = (select id from  "
                            + "SMP_VDN_VIEW_TARGET_LIST where lower(name) = lower(?) "
                            + "and  lower(type) = lower(?))");

            VxxtTRACE.out("VDN:isBlackedOut:Fetch BlackoutPeriods:" 
                    + vdnBlackoutNotifStatement);
            VxxtTRACE.out("VDN:isBlackedOut:With parameters : 1 : "
                        + hostTarget.name + " : " + hostTarget.type);

            autoCommitStmt = autoCommitSession.createStatement(vdnBlackoutNotifStatement);
            // Only schedules whose schedulestate is 1 are read. Name and type are matched
            // case-insensitively by the SQL.
            autoCommitStmt.bindParameter(1);
            autoCommitStmt.bindParameter(hostTarget.name);
            autoCommitStmt.bindParameter(hostTarget.type);
            
            VdbResultSet resultSet = autoCommitSession.executeQuery(autoCommitStmt);

            /*
             * The ResultSet has one row for each blackout schedule of the target.
             */
            int schedNameCol = resultSet.findColumn("SCHEDULE");
            int vdnStartTimeCol = resultSet.findColumn("START_TIME");
            int vdnEndTimeCol = resultSet.findColumn("END_TIME");
            int vdnLengthCol = resultSet.findColumn("DURATION_LENGTH");
            int vdnUnitsCol = resultSet.findColumn("UNITS");
            int vdnModeCol = resultSet.findColumn("DURATION_MODE");

            /* iterate for the rows in the result set */

            while (resultSet.next() && (!tmBlackedOut))
            {
                tmSchedule = resultSet.getString(schedNameCol);
                tmDurationStruct = new VdnDurationStruct();
                tmDurationStruct.startTime = resultSet.getString(vdnStartTimeCol);
                tmDurationStruct.endTime = resultSet.getString(vdnEndTimeCol);
                tmDurationStruct.length = resultSet.getInt(vdnLengthCol);
                tmDurationStruct.units = resultSet.getInt(vdnUnitsCol);
                tmDurationStruct.mode = resultSet.getInt(vdnModeCol);

                tmBlackedOut = isBlackedOut(tmSchedule, tmDurationStruct, notifTime, tzSpec);
            }

            // Closing here and then setting the field to null leaves nothing for
            // forceStatementClose in the finally block to close again. On an exception, the
            // finally block does the close.
            autoCommitStmt.close();
            autoCommitStmt = null;            

        }

        catch (VdbLostConnectionException e)
        {
            Integer bwiNumber = new Integer(e.oracleError);
            String sqlerrText = bwiNumber.toString().concat(e.reason);
            VxxtTRACE.out(new StringBuffer("Vdn:").append(sqlerrText).toString(), 16);
            // A lost connection is reported as LostConnectionErr with a localized message. Other
            // SQL errors become SqlErr, carrying the Oracle error number and the statement text as
            // arguments.
            throw new VdnException(TargetManagerErr.LostConnectionErr.value(), vdimesg
                    .getMessage("254", true, new Object[]
                    { e.reason }), new String[0]);
        }
        catch (VdbSQLException e)
        {
        	 e.printStackTrace();
             Integer bwiNumber = new Integer(e.oracleError);
             String sqlerrText = bwiNumber.toString().concat(e.reason);
             VxxtTRACE.out(new StringBuffer("Vdn:").append(sqlerrText).toString(), 16);
        	 String[] sqlArgs = new String[2];
             sqlArgs[0] = Integer.toString(e.oracleError);
             sqlArgs[1] = e.sqlStmt;
             throw new VdnException(TargetManagerErr.SqlErr.value(), sqlerrText, sqlArgs);
        }
        finally
        {
            Vdb.forceStatementClose(autoCommitStmt);
            // The session is always handed back, whether the query succeeded or threw.
            sessionService.releaseSession(autoCommitSession);
        }
        return  tmBlackedOut;  
    }

    public boolean isBlackedOut(VxxOEMKey key, VdnTarget target, long notifTime, int tzSpec)
            throws VdnException, VxxSecurityException
    {
        // check the key
        checkKey(key);
        return isBlackedOut(key.locale, target, notifTime, tzSpec);
    }

    /*
     * Util method to check if the current date is within the Holding Schedule + Duration
     */
    private boolean isBlackedOutInInterval(VdnDurationStruct dStruct, Calendar startOfIntervalTime,
            Calendar notifTime)
    {
        boolean blackout = false;
        int lengthSchedule = dStruct.length;
        int unitsSchedule = dStruct.units;

        VxxtTRACE.out(new StringBuffer("Vdn:IsBlackoutInt:Duration Length is : ").append(
                lengthSchedule).toString(), 2);
        int durationUnitsInSeconds = getDurationUnitsInSeconds(unitsSchedule);

        // The product is computed in int arithmetic and widened only when added to the long start
        // time. It therefore holds only while the duration stays below Integer.MAX_VALUE
        // milliseconds (about 24.8 days). For example, a length of 2 with a 3600 s unit adds
        // 7,200,000 ms.
        long durationEndTime = startOfIntervalTime.getTime().getTime()
                + (lengthSchedule * durationUnitsInSeconds * 1000);
        Calendar calDurationEndTime = Calendar.getInstance();
        calDurationEndTime.setTime(new java.util.Date(durationEndTime));

        SimpleDateFormat date = new SimpleDateFormat(m_DateFormat);
        printDateMsg(date, "Vdn:isBlackedOut: Notif Time : ", notifTime);
        printDateMsg(date, "Vdn:isBlackedOut: Start Time : ", startOfIntervalTime);
        printDateMsg(date, "Vdn:isBlackedOut:End Time after duration add : ", calDurationEndTime);

        // Now compare the duration time frame with the current time, which is notifTime
        if ((startOfIntervalTime.before(notifTime)) && (calDurationEndTime.after(notifTime)))
            blackout = true;
        else
            blackout = false;

        return blackout;
    }
    
    public static boolean isInitialized()
    {
        return m_isInitialized;
    }

    /**
     * Utility method to determine whether the node with the given name is pending delete
     * (status 'D'). Otherwise returns false.
     */
    private boolean isNodeDeletePending(String nodeName) throws VdnException
    {
        VdbStatement autoCommitStmt = null;

        //Create a new session
        VdbAutoCommitSession autoCommitSession = getAutoCommitSession();

        try
        {
            autoCommitStmt = autoCommitSession
                    .createStatement("select status from smp_vdn_node_list where lower(name) = lower(?)");

            // The name is lower-cased both here and in the SQL. Only the first matching row is
            // examined.
            autoCommitStmt.bindParameter(nodeName.toLowerCase());
            VdbResultSet resultSet = autoCommitSession.executeQuery(autoCommitStmt);

            if (resultSet.next())
            {
                String vdnStatusCol = resultSet.getString(resultSet.findColumn("STATUS"));
                // A null status, or any status other than D in either case, means not pending. No
                // matching node also means not pending.
                if (vdnStatusCol == null || !(vdnStatusCol.equalsIgnoreCase("D")))
                {
                    return false;
                }
                return true;
            }

            return false;
        }
        catch (VdbLostConnectionException e)
        {
            // Both database failures are rethrown with code 0 and the raw reason, with no
            // localized message.
            throw new VdnException(0, e.reason, new String[0]);

        }
        catch (VdbSQLException e)
        {
            throw new VdnException(0, e.reason, new String[0]);
        }
        finally
        {
            Vdb.forceStatementClose(autoCommitStmt);
            sessionService.releaseSession(autoCommitSession);
        }
    }

    /**
     * Simple query to determine if a target delete is pending.
     *
     * @param name VdnTarget name
     * @param type VdnTarget type
     *
     * @return boolean the state of the delete.
     * @exception VdnException if the SQL layer throws an exception
     */
    private boolean isTargetDeletePending(String name, String type) throws VdnException {
        VdbStatement stmt = null;
        VdbResultSet rs = null;
        try {
            // Set up a VdbResultSet...
            VdbAutoCommitSession session = getAutoCommitSession();

            try {
                // Names and types are matched case-insensitively across the node, target and type
                // tables. A status of "D" on the joined row is taken to mean a delete is pending.
                String sqlQuery = "select status " + "from smp_vdn_node_list Node, "
                        + " smp_vdn_target_list Target, " + " smp_vdn_target_type_defn Type " + " where "
                        + "lower(Target.name) = lower(?) AND " + " lower(Type.Name) = lower(?) AND "
                        + " Type.Id = Target.TypeId AND " + " Node.Id = Target.NodeId ";

                stmt = session.createStatement(sqlQuery);
                stmt.bindParameter(name.toLowerCase());
                stmt.bindParameter(type.toLowerCase());

                // Execute the query; only the status of the first matching row counts.
                rs = session.executeQuery(stmt);

                // Only the first matching row is read. No row, a null status or any status other
                // than "D" gives false.
                if (rs.next()) {
                    String strRetStatus = rs.getString(rs.findColumn("STATUS"));

                    if (strRetStatus != null && strRetStatus.equalsIgnoreCase("D")) {
                        // It exists, and its status is now 'D'.
                        return true;
                    }
                }
            } finally {
                // Runs on every exit, including the early return of true, so the statement is
                // closed and the session is handed back each time.
                Vdb.forceStatementClose(stmt);
                sessionService.releaseSession(session);
            }
        } catch (VdbSQLException vse) {
            // Both database failures are rethrown as VdnException with code 0 and the underlying
            // reason.
            throw new VdnException(0, vse.reason, new String[] {});
        } catch (VdbLostConnectionException vle) {
            throw new VdnException(0, vle.reason, new String[] {});
        }

        return false;
    }

    /**
     * Determines if a target is manually configured, that is, if it has no
     * associated agent.
     *
     * @param key Allows us to validate the identity and authority of the caller.
     * @param target Target struct identifying the name and type of this target.
     *
     * @return True - If the target is a manually configured target, false
     *         otherwise.
     *
     * @exception VdnException.
     * @exception VxxSecurityException
     *
     */
    public boolean isTargetManuallyConfigured(VxxOEMKey key, VdnTarget target) throws VdnException, VxxSecurityException {
        VdbTransactionSession session = null;
        VdbReadOnlyTransaction trans = null;

        // Set up a message bundle for localized error messages
        java.util.Locale locale = VxxLocale.getLocale(key.locale);
        // The bundle is built before the try block so the catch blocks can use it to build message
        // "254".
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", locale);

        try {
            // Validate the caller's key.
            checkKey(key);

            session = getTransactionSession(false, msgBundle);
            trans = getReadOnlyTransaction(session, msgBundle);

            if (targetHasAgent(session, trans, target.name, target.type)) {
                // The target has an associated agent, so it is not
                // a manually configured target
                return false;
            } else {
                // We had no agent ... so this can only be a manually configured
                // target
                return true;
            }
        } catch (VdbTransactionException vte) {
            VxxtTRACE.out("Exception: " + vte.toString(), 16);
            vte.printStackTrace();
            // Only transaction failures carry the TransactionErr code. Lost connections and SQL
            // errors use code 0.
            throw new VdnException(TargetManagerErr.TransactionErr.value(), vte.reason, new String[] {});
        } catch (VdbLostConnectionException vle) {
            VxxtTRACE.out("Exception: " + vle.toString(), 16);
            vle.printStackTrace();
            throw new VdnException(0, msgBundle.getMessage("254", true, new Object[] { vle.reason }), new String[] {});
        } catch (VdbSQLException vse) {
            VxxtTRACE.out("Exception: " + vse.toString(), 16);
            vse.printStackTrace();
            throw new VdnException(0, vse.reason, new String[] {});
        } finally {
            // Runs on every exit, so the read-only transaction is stopped and the session released
            // even after a return.
            VdnSql.stopTransaction(trans);
            sessionService.releaseSession(session);
        }
    }

    /**
     * Kills the object, its managed resources, and deregisters it from the ORB
     */
    public void killService() {
        String methodName = "killService()";

        // Clears the server and domain references before deregistering from the ORB.
        m_appServer = null;
        m_domainName = null;

        VxxtTRACE.out("VDN: Target Naming Service killed");

        try {
            // A name that is not found ends the try block at that point. If the first
            // deregistration throws, the second one is not attempted.
            VxaAppServer.ORB().deregister(m_vxxoVdnName, m_tieVdnObj);
            VxaAppServer.ORB().deregister(m_vxxoDiscoveryName, m_tieDiscoveryObj);
        } catch (VxxoNameNotFoundException vxoNF) {
            // A missing name does not make killService fail.
            ; // ignore problem if name was not found
        }
    }

    //
    // Locks the node table in exclusive mode within the given transaction.
    //
    private void lockNodeTable(VdbTransactionSession session, VdbReadWriteTransaction trans) throws VdnException,
            VdbTransactionException {
        VdbStatement stmt = null;
        // No caller key is available here, so error messages use the default locale.
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", java.util.Locale.getDefault());
        try {
            // The exclusive lock lasts as long as the read-write transaction passed in. The caller
            // decides when it is released by ending that transaction.
            stmt = session.createStatement("lock table SMP_VDN_NODE_LIST in exclusive mode");
            trans.executeDML(stmt);
            // Once the statement is closed, clearing the reference keeps the finally block from
            // closing it a second time.
            stmt.close();
            stmt = null;

        } catch (VdbSQLException vse) {
            throw new VdnException(0, vse.reason, new String[] {});
        } catch (VdbLostConnectionException vle) {
            throw new VdnException(0, msgBundle.getMessage("254", true, new Object[] { vle.reason }), new String[] {});
        } finally {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * Builds a case-insensitive key from name and type, for example "Db1" and "ORACLE" give
     * "db1:oracle". A null name or type throws NullPointerException.
     */
    String makeKey(String name, String type) {
        String key = null;
        key = new StringBuffer(name.toLowerCase()).append(":").append(type.toLowerCase()).toString();
        return key;
    }

    /**
     * Lists the name and type of every target the user may see. When wagent is true, only targets
     * with withagent=1 are listed. The result is passed through StandbyTargetService.filterTargets
     * before it is returned.
     */
    private VdnTarget[] myGetAllTargets(String userName, MessageBundle msgBundle, VdbTransactionSession session,
            VdbReadOnlyTransaction trans, boolean wagent) throws VdnException, VdbTransactionException {
        String methodName = "myGetAllTargets()";
        // The return result
        VdnTarget[] allTargets = null;
        VdbStatement stmt = null;
        VdbResultSet rs = null;
        int nCount = 0;

        try {
            // Both branches give rows ordered by type then name, and "unique" drops repeated
            // name/type pairs from the view.
            if (wagent) {
                stmt = session.createStatement("select   unique name,   type "
                        + "  from SMP_VDN_VIEW_PRIV_TARGET_LIST" + "  where withagent=1 AND "
                        + " lower(principal_name) = lower(?) order by type,name ");
            } else {
                // Create and set up a prepared statement...
                VdbParamList params = new VdbParamList();

                // Fill the (%s) placeholder with an always true condition.
                params.addItem(ONE_EQUALS_ONE);

                VdbSQLItem item = new VdbSQLItem("GetAllTargets", "SELECT   unique Name,   Type "
                        + " FROM SMP_VDN_VIEW_PRIV_TARGET_LIST " + " WHERE  (%s) AND "
                        + " lower(principal_name) = lower(?)  " + "order by Type, Name ");

                String sqlQuery = item.doSubs(params);
                stmt = session.createStatement(sqlQuery);
            }

            // The user name is upper-cased here, but the SQL compares lower() on both sides, so
            // the match is case-insensitive either way.
            stmt.bindParameter(userName.toUpperCase());

            VxxtTRACE.out("VDN: Executing SQL statement: " + stmt.getSQL());

            rs = trans.executeQuery(stmt);

            // Create a vector to hold the found targets.
            Vector <VdnTarget> foundTargets = new Vector <VdnTarget> ();

            // When nothing matches, a zero-length array is returned rather than null, so the loops
            // below always have an array to walk.
            if (!rs.next()) {
                allTargets = new VdnTarget[0];
            } else {
                nCount = 0;
                do {
                    // Extract the NAME and TYPE fields.
                    String name = rs.getString(rs.findColumn("NAME"));
                    String type = rs.getString(rs.findColumn("TYPE"));

                    foundTargets.addElement(new VdnTarget(name, type));
                } while (rs.next());

                // Copy the found targets into the return array...
                allTargets = new VdnTarget[foundTargets.size()];
                foundTargets.copyInto(allTargets);
            }
        } catch (VdbLostConnectionException vle) {
            VxxtTRACE.out("Exception: " + vle.toString(), 16);
            throw new VdnException(0, msgBundle.getMessage("254", true, new Object[] { vle.reason }), new String[] {});
        } catch (VdbSQLException vse) {
            VxxtTRACE.out("Exception: " + vse.toString(), 16);
            throw new VdnException(0, vse.reason, new String[] {});
        } finally {
            // Errors from closing the result set are swallowed so they cannot hide an exception
            // already in flight.
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception vbe) {
                ; // consume the exception
            }

            VdnSql.closeStatement(stmt);
        }

        // Get the user data of each target...
        String[] arrayPropFilters = new String[allTargets.length];
        for (int ii = 0; ii < allTargets.length; ++ii) {
            arrayPropFilters[ii] = getUserData(allTargets[ii]);
        }

        // Return the filtered list of targets...
        return StandbyTargetService.filterTargets(allTargets, arrayPropFilters);
    }

    /**
     * Each name is paired with the type exactly as passed in. This holds even when translated is
     * true and the row matched an equivalent type.
     */
    private VdnTarget[] myGetTargets(String userName, java.util.Locale locale, VdbTransactionSession session,
            VdbReadOnlyTransaction trans, String type, boolean wagent, boolean translated) throws VdnException,
            VdbTransactionException {
        String[] temp_targetnames = myGetTargetsOfType(userName, locale, session, trans, type, wagent, translated);

        VdnTarget[] ary_target = new VdnTarget[temp_targetnames.length];

        for (int i = 0; i < temp_targetnames.length; i++) {
            ary_target[i] = new VdnTarget(temp_targetnames[i], type);
        }

        return ary_target;
    }

    /**
     * Returns the distinct names of the user's targets whose type is in the set being searched,
     * sorted by name. The result is never null on a normal return.
     */
    private String[] myGetTargetsOfType(String userName, java.util.Locale locale, VdbTransactionSession session,
            VdbReadOnlyTransaction trans, String type, boolean wagent, boolean translated) throws VdnException,
            VdbTransactionException {
        String methodName = "myGetTargetsOfType()";
        String[] targetNames = null;
        VdbStatement stmt = null;
        VdbResultSet rs = null;

        // Trace entry return into this method
        VxxtTRACE.out("VDN: Enter " + methodName + ", UserName: " + userName);

        // Lower-cased so the values placed in the IN list line up with lower(type) in the SQL.
        type = type.toLowerCase();
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", locale);

        try {
            String[] ary_types = null;
            VdbParamList params = null;
            VdbSQLItem sqlinst = null;
            String sqlQuery = null;

            // When translated is true, the search covers every type that VxxTypes treats as
            // equivalent. Otherwise it covers only the requested type.
            if (translated) {
                ary_types = VxxTypes.getEquivalentTypes(type.toLowerCase());
            } else {
                ary_types = new String[1];
                ary_types[0] = type;
            }

            params = commaSepSubs(ary_types);

            if (wagent) {
                sqlinst = new VdbSQLItem("getTargetsOfTypeWithAgent",
                                         "select   unique target.name " +
                                             "from SMP_VDN_VIEW_PRIV_TARGET_LIST target " +
                                             "where  lower(principal_name) = lower(?) AND  target.WithAgent=1 AND "
                                             + " lower(target.type) IN (%s) order by Name ");
                sqlQuery = sqlinst.doSubs(params);
                stmt = session.createStatement(sqlQuery);
                stmt.bindParameter(userName.toUpperCase());
            } else {
                sqlinst = new VdbSQLItem("getTargetsOfType",
                                         "select   unique Name " +
                                             "from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
                                             "where  lower(principal_name) = lower(?) AND  lower(Type) IN (%s) order by Name ");
                sqlQuery = sqlinst.doSubs(params);
                stmt = session.createStatement(sqlQuery);
                stmt.bindParameter(userName.toUpperCase());
            }

            VxxtTRACE.out(" SQL is: " + stmt.getSQL());

            rs = trans.executeQuery(stmt);
            // When nothing matches, the result is an empty array, not null.
            if (!rs.next()) {
                targetNames = new String[0];
                VxxtTRACE.out("VDN: No target found in type [" + type + "]");
            } else {
                Vector <String> targetList = new Vector <String> ();

                do {
                    String name = rs.getString(rs.findColumn("NAME"));

                    targetList.addElement(name);
                } while (rs.next());

                VxxtTRACE.out("VDN: " + targetList.size() + " Targets found in type=[" + type + "]");

                // Copy the vector into the return array ...
                targetNames = new String[targetList.size()];
                // The vector is copied in order, so the array keeps the name order of the query.
                int count = 0;
                Enumeration <String> e = targetList.elements();

                while (e.hasMoreElements()) {
                    String tmpstr = e.nextElement();
                    targetNames[count] = tmpstr;
                    VxxtTRACE.out("VDN:\t Target[" + count + "]=" + targetNames[count]);
                    count++;
                }
            }

        } catch (VdbLostConnectionException vle) {
            VxxtTRACE.out("Exception: " + vle.toString(), 16);
            throw new VdnException(0, msgBundle.getMessage("254", true, new Object[] { vle.reason }), new String[] {});
        } catch (VdbSQLException vse) {
            VxxtTRACE.out("Exception: " + vse.toString(), 16);
            throw new VdnException(0, vse.reason, new String[] {});
        } finally {
            // Errors from closing the result set are consumed so they cannot replace an exception
            // already being thrown.
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception vbe) {
                ; // consume the exception
            }

            VdnSql.closeStatement(stmt);
        }

        // Trace the result of this method...
        VxxtTRACE.out("Following targets returned: ");

        for (int i = 0; i < targetNames.length; i++) {
            VxxtTRACE.out(targetNames[i]);
        }

        // Trace the exit from this method...
        VxxtTRACE.out("VDN: Leave " + methodName);

        // Return the targets found...
        return targetNames;
    }

    /**
     * Adds to the given vector one target item, with all its properties,
     * for each target with an agent that matches the given target type
     * and the given node and target property names
     */
    protected void myGetTargetsWithAllProperties(VxxOEMKey key, String targetTypeName, Vector items,
            VdbAutoCommitSession session, MessageBundle msgBundle, String nodePropName, String targetPropName)
            throws VdbSQLException, VdbLostConnectionException {
        VdbStatement stmt = null;
        VdbResultSet rs = null;

        // The empty starting values make the first row with a non-empty name or type count as a
        // new target. firstTarget then stops an empty item from being saved.
        String previousTargetName = new String("");
        String previousTargetType = new String("");
        String previousTargetNodeName = new String("");

        Vector <VxxNameValuePair> tp = new Vector <VxxNameValuePair> ();
        Vector <VxxNameValuePair> np = new Vector <VxxNameValuePair> ();
        VxxNameValuePair [] targetProperties = null;
        VxxNameValuePair [] nodeProperties = null;

        VxxtTRACE.out("VdnTargetNamingService.myGetTargetsWithAllProperties entry nodeProperty=" + nodePropName
                              + " targetProperty=" + targetPropName);

        // One shared placeholder pair is reused for every row that lacks a property name. This
        // keeps the target and node arrays the same length as the target's row count.
        VxxNameValuePair nopair = new VxxNameValuePair("","");

        try {

            String qs = new String("");
            String [] arr = new String[1];
            VdbParamList params = new VdbParamList();

            // An empty property name means no filter on that property. The one-element array is
            // reused for each IN clause it builds.
            if ( nodePropName.length() > 0 ) {
                arr[0] = nodePropName;
                qs += VdbSQLItem.generateInClause("NODE_PROPERTY_NAME", arr);
            }
            if ( targetPropName.length() > 0 ) {
                if ( qs.length() > 0) {qs += " AND "; }
                arr[0] = targetPropName;
                qs += VdbSQLItem.generateInClause("TARGET_PROPERTY_NAME", arr);
            }
            VxxtTRACE.out("VdnTargetNamingService.myGetTargetsWithAllProperties queryStr="+qs);

            // A null type, an empty type or the literal text "null" all mean any type.
            if (targetTypeName == null ||
                targetTypeName.length() == 0 ||
                targetTypeName.equalsIgnoreCase("null") ) {
                // No type ... 
                if ( qs.length() < 1 ) {
                    // But no parms so use this 
                    String nullParmsQuery =
                        "select   Target,   Type,   Node,   target_property_name,"+
                        "   target_property_value,   node_property_name,   node_property_value"+
                        "   from SMP_VDN_VIEW_TARG_WITH_PROP where id in "+
                        "    (select id from SMP_VDN_TARGET_LIST where withagent = 1) "+
                        "order by type, target";
                    stmt = session.createStatement(nullParmsQuery);
                } else {
                    // Parms so use this...
                    if ( qs.length() > 0) {qs += " AND "; }
                    arr[0] = targetTypeName;
                    qs += VdbSQLItem.generateInClause("TYPE", arr);
                    String qstr1 =
                        "select   Target,   Type,   Node,   target_property_name,   target_property_value,   node_property_name,   node_property_value " +
                        "  from SMP_VDN_VIEW_TARG_WITH_PROP where id in " +
                        "    (select id from SMP_VDN_TARGET_LIST where withagent = 1) "+
                        "    and %s "+
                        "order by type, target";
                    VdbSQLItem sql1 = new VdbSQLItem("getTargetsofTypeWithAllProperties", qstr1);
                    params.addItem(qs);
                    String str = sql1.doSubs( params );
                    VxxtTRACE.out("VdnTargetNamingService.myGetTargetsWithAllProperties str="+str);
                    stmt = session.createStatement(str);
                }

            } else {
                // Type ... so 
                if ( qs.length() > 0) {qs += " AND "; }
                arr[0] = targetTypeName;
                qs += VdbSQLItem.generateInClause("TYPE", arr);
                String qstr1 =
                    "select   Target,   Type,   Node,   target_property_name,   target_property_value,   node_property_name,   node_property_value " +
                    "  from SMP_VDN_VIEW_TARG_WITH_PROP where id in " +
                    "    (select id from SMP_VDN_TARGET_LIST where withagent = 1) "+
                    "    and %s "+
                    "order by type, target";
                VdbSQLItem sql1 = new VdbSQLItem("getTargetsofTypeWithAllProperties", qstr1);
                params.addItem(qs);
                String str = sql1.doSubs( params );
                VxxtTRACE.out("VdnTargetNamingService.myGetTargetsWithAllProperties str="+str);
                stmt = session.createStatement(str);
            }

            // Invoke the query
            rs = session.executeQuery(stmt);

            // When nothing matches, items is left unchanged.
            if (!rs.next()) {
                VxxtTRACE.out("VdnTargetNamingService.myGetTargetsWithAllProperties empty result set");
            } else {
                boolean firstTarget = true;

                do {
                    String targetName = rs.getString(rs.findColumn("TARGET"));
                    String targetType = rs.getString(rs.findColumn("TYPE"));
                    String targetNodeName = rs.getString(rs.findColumn("NODE"));
                    // Check if we have a new target ...
                    if ( ( !(targetName.equalsIgnoreCase(previousTargetName)) ) ||
                         ( !(targetType.equalsIgnoreCase(previousTargetType)) ) ) 
                    {
                        // New target ...
                        if ( !firstTarget ) {
                            // Save the last target in the list...
                            VxxNameValuePair[] targetPropArr =
                                new VxxNameValuePair[tp.size()];
                            VxxNameValuePair[] nodePropArr =
                                new VxxNameValuePair[np.size()];
                    
                            tp.copyInto(targetPropArr);
                            np.copyInto(nodePropArr);
                            items.addElement(new VdnTargetItem(previousTargetType,
                                                               previousTargetName,
                                                               previousTargetNodeName,
                                                               "",
                                                               "",
                                                               targetPropArr,
                                                               nodePropArr));
                            // Clear out the property vectors
                            tp.removeAllElements();
                            np.removeAllElements();
                        } else {
                            firstTarget = false;
                        }
                        // The node name is taken from the first row of each group.
                        previousTargetName = targetName;
                        previousTargetType = targetType;
                        previousTargetNodeName = targetNodeName;
                    }
                    
                    String curTargetPropName =
                        rs.getString(rs.findColumn("TARGET_PROPERTY_NAME"));
                    String targetPropValue =
                        rs.getString(rs.findColumn("TARGET_PROPERTY_VALUE"));
                    String curNodePropName =
                        rs.getString(rs.findColumn("NODE_PROPERTY_NAME"));
                    String nodePropValue =
                        rs.getString(rs.findColumn("NODE_PROPERTY_VALUE"));
                    
                    // A row with no target property name still adds an entry, so index i in both
                    // arrays refers to the same row.
                    if ( curTargetPropName != null && curTargetPropName.length() > 0 ) {
                        tp.addElement(new VxxNameValuePair(curTargetPropName,
                                                           targetPropValue));
                    } else {
                        tp.addElement(nopair);
                    }
                    
                    if ( curNodePropName != null && curNodePropName.length() > 0 ) {
                        np.addElement(new VxxNameValuePair(curNodePropName,
                                                           nodePropValue));
                    } else {
                        np.addElement(nopair);
                    }
                } while (rs.next());
                
                // The last item collected needs to be added to the return vector.
                VxxNameValuePair[] targetPropArr =
                    new VxxNameValuePair[tp.size()];
                VxxNameValuePair[] nodePropArr =
                    new VxxNameValuePair[np.size()];
                                
                tp.copyInto(targetPropArr);
                np.copyInto(nodePropArr);
                items.addElement(new VdnTargetItem(previousTargetType,
                                                   previousTargetName,
                                                   previousTargetNodeName,
                                                   "",
                                                   "",
                                                   targetPropArr,
                                                   nodePropArr));
            }
        } finally {
            // The statement is closed whether the query succeeds or throws.
            Vdb.forceStatementClose(stmt);
        }

        VxxtTRACE.out("VdnTargetNamingService.myGetTargetsWithAllProperties exit");
    }

    /**
     * Returns the names of groups whose owner matches groupOwner, ignoring case and sorted by
     * name. A lost connection or SQL error does not throw; it returns the rows read so far, which
     * may be none. Failure to get a session is rethrown unchecked, carrying the reason.
     */
    private Vector myGroupOwnedBy(String groupOwner)
    {
        Vector groupList = new Vector();
        VdbStatement stm = null;
        VdbResultSet r_set = null;
        VdbAutoCommitSession aSession = null;

        try {
            aSession = getAutoCommitSession();
        }
        catch (VdnException vdnex) { throw new RuntimeException(vdnex.reason); }

        try {
            final String sqlGroupOwnedBy = "select   Name from SMP_VDN_GROUP_LIST " +
                "where lower(Owner) = lower(?) order by Name ";

            stm = aSession.createStatement(sqlGroupOwnedBy);
            stm.bindParameter(groupOwner);

            r_set = aSession.executeQuery(stm);
            final int groupName_col = r_set.findColumn("NAME");

            while (r_set.next())
            {
                groupList.addElement(r_set.getString(groupName_col));
            }
            return(groupList);
        }
        catch (VdbLostConnectionException conex)
        {
            return(groupList);
        }
        catch (VdbSQLException sqlex)
        {
            return(groupList);
        }
        finally
        {
            // Errors while closing the result set are swallowed, so the statement is still closed
            // and the session still released.
            if (r_set != null)
            {
                try
                {
                    r_set.close();
                }
                catch (Exception ignex)
                {
                }
            }
            VdnSql.closeStatement(stm);
            sessionService.releaseSession(aSession);
        }
    }

    /**
     * Lists the targets on a node that the principal may view. A targetType of "null", in any
     * case, means all types, and each target then carries its own Type column. continousMon keeps
     * only targets that have an agent. includeSubtype widens the type match to the equivalent
     * types. No match yields an empty array, never null.
     */
    public VdnTarget[] mygetTargetsOfTypeOnNode(String principalName, java.util.Locale clientLocale, String targetType, String nodeName, boolean continousMon, boolean includeSubtype)
        throws VdnException
    {
        final String thisMethod = "mygetTargetsOfTypeOnNode()";

        MessageBundle vdnMbundle = null;
        VdbStatement stm = null;
        VdbResultSet r_set = null;
        VdbAutoCommitSession aSession = null;
        VdnTarget[] returnValue = null;

        VxxtTRACE.out("VDN: Enter " + thisMethod);
        // The bundle is loaded first because the session call takes it for its own errors.
        vdnMbundle = MessageBundle.getMessageBundle("Vd", clientLocale);

        aSession = getAutoCommitSession(vdnMbundle);

        try
        {
            VdbSQLItem matchSqlMgmnGrpWithAgent = null;
            VdbSQLItem matchSqlMgmnGrp = null;

            final String sqlMgmnGrp_caseInsensitive =
                "select   unique Name from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
                "where   lower(principal_name) = lower(?) AND   lower(Type) IN (%s) and   lower(Node) = lower(?) " +
                "order by Name ";

            // lower-cased type names, optionally with their equivalent types
            final VdbParamList typeList_canonical = commaSepSubs(includeSubtype ? VxxTypes.getEquivalentTypes(targetType.toLowerCase()) : new String[]  {
                targetType.toLowerCase()
            });

            if (continousMon)
            {
                if (targetType.equalsIgnoreCase("null"))
                {
                    // The with-agent queries compare principal_name exactly, without lower(). The
                    // upper-cased principal bound below matches here only rows stored in upper
                    // case, whereas the queries without an agent ignore case.
                    final String matchsqlMgmnGrpWithAgent = "select   unique Name,   Type from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
                        "where   principal_name = ? AND   lower(Node) = lower(?) and  Agent is not null " +
                        "order by Type, Name ";

                    stm = aSession.createStatement(matchsqlMgmnGrpWithAgent);
                }
                else
                {
                    matchSqlMgmnGrpWithAgent = new VdbSQLItem(
                        "GetTargetsOfTypeOnNodeWithAgent",
                        "select   unique Name from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
                        "where  principal_name = ? AND   lower(Type) IN (%s) and   lower(Node) = lower(?) " +
                        "and   Agent is not null " + "order by Name ");

                    stm = aSession.createStatement(matchSqlMgmnGrpWithAgent.doSubs(typeList_canonical));
                }
            }
            else
            {
                // Without continousMon, targets are returned whether or not they have an agent.
                if (targetType.equalsIgnoreCase("null"))
                {
                    final String sqlAllTypes_caseInsensitive = "select   unique Name,   Type from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
                        "where   lower(principal_name) = lower(?) AND   lower(Node) = lower(?) " +
                        "order by Type, Name ";

                    stm = aSession.createStatement(sqlAllTypes_caseInsensitive);
                }
                else
                {
                    matchSqlMgmnGrp = new VdbSQLItem("GetTargetsOfTypeOnNode", sqlMgmnGrp_caseInsensitive);
                    stm = aSession.createStatement(matchSqlMgmnGrp.doSubs(typeList_canonical));
                }
            }

            // The principal is bound before the node, which matches the order of the two
            // placeholders in every query text above. Both values are case-folded before binding,
            // and the SQL folds them again where it uses lower().
            stm.bindParameter(principalName.toUpperCase());
            stm.bindParameter(nodeName.toLowerCase());
            r_set = aSession.executeQuery(stm);

            // The first next() tells an empty result apart from a non-empty one, so the do-while
            // below starts on a row that has already been fetched.
            if (!(r_set.next()))
            {
                VxxtTRACE.out("VDN: No target found in type [" + targetType + "] " + "on [" +
                    nodeName + "] " + (continousMon ? "with" : "without") + " agent");

                returnValue = new VdnTarget[0];
            }
            else
            {
                final Vector targetList = new Vector();
                final int luserTN_col = r_set.findColumn("NAME");
                // -1 means the TYPE column has not been looked up yet. It is resolved once, on the
                // first row, and only in all-types mode, because only those queries select Type.
                int idx = -1;

                do
                {
                    final String targetName = r_set.getString(luserTN_col);

                    String targetType_cur;

                    if (targetType.equalsIgnoreCase("null"))
                    {
                        if (idx == -1)
                        {
                            idx = r_set.findColumn("TYPE");
                        }

                        targetType_cur = r_set.getString(idx);
                    }
                    else
                    {
                        // When filtering by type, every row is reported with the type the caller
                        // passed, even when it matched through an equivalent type. With
                        // includeSubtype set, a subtype target therefore comes back labelled with
                        // the requested type.
                        targetType_cur = targetType;
                    }

                    targetList.addElement(new VdnTarget(targetName, targetType_cur));
                }
                while ((r_set.next()));

                returnValue = new VdnTarget[targetList.size()];
                targetList.copyInto(returnValue);
            }
        }
        catch (VdbLostConnectionException conex)
        {
            VxxtTRACE.out("Exception: " + conex.toString(), 16);

            // A lost connection is reported through message 254 with its reason. SQL errors pass
            // their own reason through unchanged.
            throw new VdnException(0, vdnMbundle.getMessage("254", true, new Object[]  {
                conex.reason
            }), new String[0]);
        }
        catch (VdbSQLException sqlex)
        {
            VxxtTRACE.out("Exception: " + sqlex.toString(), 16);

            throw new VdnException(0, sqlex.reason, new String[0]);
        }
        finally
        {
            if (r_set != null)
            {
                try
                {
                    r_set.close();
                }
                catch (Exception e)
                {
                }
            }

            VdnSql.closeStatement(stm);
            sessionService.releaseSession(aSession);
        }

        VxxtTRACE.out("VDN: Leave " + thisMethod);

        return(returnValue);
    }

    /**
     * Runs the same queries as mygetTargetsOfTypeOnNode, but inside the caller's transaction. The
     * query goes through tx, and only the statement is closed here. The session and transaction
     * remain the caller's to end.
     */
    public VdnTarget[] mygetTargetsOfTypeOnNodeWithTSess(VdbTransactionSession session, VdbReadWriteTransaction tx, String oweningPrincipal, java.util.Locale clientLocale, String targetType, String nodeName, boolean continousMon, boolean includeSubType)
        throws VdnException
    {
        final String thisMethod = "mygetTargetsOfTypeOnNodeWithTSess()";

        MessageBundle vdnMbundle = null;
        VdbStatement stm = null;
        VdbResultSet r_set = null;
        VdnTarget[] returnValue = null;

        VxxtTRACE.out("VDN: Enter " + thisMethod);
        vdnMbundle = MessageBundle.getMessageBundle("Vd", clientLocale);

        try
        {
            VdbSQLItem matchSqlMgmnGrpWithAgent = null;
            VdbSQLItem matchSqlMgmnGrp = null;

            final String sqlMgmnGrp_caseInsensitive =
                "select   unique Name from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
                "where   lower(principal_name) = lower(?) AND   lower(Type) IN (%s) and   lower(Node) = lower(?) " +
                "order by Name ";

            // lower-cased type names, optionally with their equivalent types
            final VdbParamList typeList_canonical = commaSepSubs(includeSubType ? VxxTypes.getEquivalentTypes(targetType.toLowerCase()) : new String[]  {
                targetType.toLowerCase()
            });

            if (continousMon)
            {
                if (targetType.equalsIgnoreCase("null"))
                {
                    final String matchsqlMgmnGrpWithAgent = "select   unique Name,   Type from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
                        "where   principal_name = ? AND   lower(Node) = lower(?) and  Agent is not null " +
                        "order by Type, Name ";

                    stm = session.createStatement(matchsqlMgmnGrpWithAgent);
                }
                else
                {
                    matchSqlMgmnGrpWithAgent = new VdbSQLItem(
                        "GetTargetsOfTypeOnNodeWithAgent",
                        "select   unique Name from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
                        "where  principal_name = ? AND   lower(Type) IN (%s) and   lower(Node) = lower(?) " +
                        "and   Agent is not null " + "order by Name ");

                    stm = session.createStatement(matchSqlMgmnGrpWithAgent.doSubs(typeList_canonical));
                }
            }
            else
            {
                if (targetType.equalsIgnoreCase("null"))
                {
                    final String sqlAllTypes_caseInsensitive = "select   unique Name,   Type from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
                        "where   lower(principal_name) = lower(?) AND   lower(Node) = lower(?) " +
                        "order by Type, Name ";

                    stm = session.createStatement(sqlAllTypes_caseInsensitive);
                }
                else
                {
                    matchSqlMgmnGrp = new VdbSQLItem("GetTargetsOfTypeOnNode", sqlMgmnGrp_caseInsensitive);
                    stm = session.createStatement(matchSqlMgmnGrp.doSubs(typeList_canonical));
                }
            }

            stm.bindParameter(oweningPrincipal.toUpperCase());
            stm.bindParameter(nodeName.toLowerCase());
            r_set = tx.executeQuery(stm);

            if (!(r_set.next()))
            {
                VxxtTRACE.out("VDN: No target found in type [" + targetType + "] " + "on [" +
                    nodeName + "] " + (continousMon ? "with" : "without") + " agent");

                returnValue = new VdnTarget[0];
            }
            else
            {
                final Vector targetList = new Vector();
                final int luserTN_col = r_set.findColumn("NAME");
                int idx = -1;

                do
                {
                    final String targetName = r_set.getString(luserTN_col);

                    String targetType_cur;

                    if (targetType.equalsIgnoreCase("null"))
                    {
                        if (idx == -1)
                        {
                            idx = r_set.findColumn("TYPE");
                        }

                        targetType_cur = r_set.getString(idx);
                    }
                    else
                    {
                        targetType_cur = targetType;
                    }

                    targetList.addElement(new VdnTarget(targetName, targetType_cur));
                }
                while ((r_set.next()));

                returnValue = new VdnTarget[targetList.size()];
                targetList.copyInto(returnValue);
            }
        }
        catch (VdbLostConnectionException conex)
        {
            VxxtTRACE.out("Exception: " + conex.toString(), 16);

            throw new VdnException(
                0,
                vdnMbundle.getMessage("254", true, new Object[]  {
                conex.reason
            }),
                new String[0]);
        }
        catch (VdbSQLException sqlex)
        {
            VxxtTRACE.out("Exception: " + sqlex.toString(), 16);

            throw new VdnException(0, sqlex.reason, new String[0]);
        }
        catch (VdbTransactionException txex)
        {
            // Only this variant can fail on the transaction, and that failure is reported with its
            // own reason.
            VxxtTRACE.out("Exception: " + txex.toString(), 16);

            throw new VdnException(0, txex.reason, new String[0]);
        }
        finally
        {
            if (r_set != null)
            {
                try
                {
                    r_set.close();
                }
                catch (Exception e)
                {
                }
            }

            VdnSql.closeStatement(stm);
        }

        VxxtTRACE.out("VDN: Leave " + thisMethod);

        return(returnValue);
    }

    /**
     * Sends removal notices for the given targets within the caller's transaction.
     */
    private void notifyTargetsRemoval
    (
        VdbTransactionSession vses,
        VdbReadWriteTransaction tx,
        VdnTarget[] removedTargets
    )
        throws
          VdbSQLException,
          VdbLostConnectionException,
          VdbTransactionException,
          VduException
    {
        final int targetResults_size = removedTargets.length;
        // Set once the single notice for an empty name and type has been sent.
        boolean freeZone = false;

        for (int idx = 0; idx < targetResults_size; ++(idx))
        {
            final int name_isEmpty = removedTargets[idx].name.length();
            final int type_isEmpty = removedTargets[idx].type.length();

            // empty name and type: all targets were removed, notify only once
            if ((name_isEmpty == 0) && (type_isEmpty == 0))
            {
                if (!freeZone)
                {
                    notifyUsers(vses, tx, 5, removedTargets[idx]);
                    freeZone = true;
                }
            }
            else
            {
                VxxtTRACE.out("VDN: Notifying users for target " + removedTargets[idx].name);
                notifyUsers(vses, tx, 3, removedTargets[idx]);
            }
        }
    }

    /**
     * Notify all principals about the given target.
     */
    private void notifyUsers
    (
        VdbTransactionSession vses,
        VdbReadWriteTransaction tx,
        int notType,
        VdnTarget aTarget
    )
        throws
          VdbSQLException,
          VdbLostConnectionException,
          VdbTransactionException,
          VduException
    {
        VduPrincipalsList pl = null;

        final String thisMethod = "notifyUsers";

        try
        {
            // Every principal known to m_vdu becomes a recipient.
            pl = m_vdu.listPrincipals();
        }
        catch (VdbLostConnectionException conex)
        {
            VxxtTRACE.out("Caught VdbLostConnectionException: " + conex.reason, 16);
            VxxtTRACE.out(conex);
        }

        // Convert the principal lists to an array of VdiAddress objects.
        // Call the notifyUsers method that takes addresses as an argument.
        final VdiAddress[] addresses = new VdiAddress[pl.principalsList.length];

        for (int i = 0; i < pl.principalsList.length; i++)
        {
            addresses[i] = new VdiAddress(pl.principalsList[i], "NotUsed", false);
        }

        notifyUsers(vses, tx, notType, aTarget, addresses);
    }

    // Sends a notification of the given type about the named target to the given addresses.
    private void notifyUsers(VdbTransactionSession vses, VdbReadWriteTransaction tx, int notType, VdnTarget aTarget, VdiAddress[] addresses)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        final String thisMethod = "notifyUsers with address";

        // The timestamp is taken in GMT and stored together with its time zone.
        final VxxTimeStamp notTS = VxxxDate.getCurrentGMTTimeStamp();
        final VdiNotification notification = new VdiNotification(
            0,
            3,
            notType,
            "NotUsed", // notificationSource
            aTarget.name,
            aTarget.type, // subSource
            notTS.TimeStamp, // timestamp GMT
            notTS.TimeZone,
            false, // ackRequired
            new VdiNameValuePair[0]);
        final VdiAddressedNotification addrNotification =
        new VdiAddressedNotification(notification, addresses, m_domainName);

        // The notification is sent within the caller's session and transaction.
        Notify(vses, tx, addrNotification);

        return;
    }

    /**
     * Reports whether the agent of a target's node is up. A node target is looked up by name in
     * the node list. Any other type is matched through its equivalent types to find both its node
     * and its agent. Only the first matching row is used.
     */
    public VdnNodeStateInfo pingAgent
    (
        java.util.Locale clientLocale,
        VdnTarget nodeTarget
    )
        throws
          VdnException,
          VdnTargetHasNoAgentException
    {
        // checked exceptions not declared here are passed on unchanged
        try
        {
            final String thisMethod = "VdnTargetDiscovery: pingAgent";

            MessageBundle vdnMbundle = null;
            VdnNodeStateInfo returnValue = null;

            VdbStatement stm = null;
            VdbResultSet r_set = null;
            VdbAutoCommitSession aSession = null;

            vdnMbundle = MessageBundle.getMessageBundle("Vd", clientLocale);
            aSession = getAutoCommitSession(vdnMbundle);

            try
            {
                String agtname, nodename;

                // The type test here and at the row read must agree: node targets select only
                // Agent, so NODE may be read only for the other types.
                if (nodeTarget.type.equalsIgnoreCase("oracle_sysman_node"))
                {
                    final String sqlGetAgentForNode =
                        "select   Agent from SMP_VDN_NODE_LIST " + "where   lower(Name) = lower(?) ";

                    stm = aSession.createStatement(sqlGetAgentForNode);
                    stm.bindParameter(nodeTarget.name.toLowerCase());
                }
                else
                {
                    final VdbParamList typeList = commaSepSubs(VxxTypes.getEquivalentTypes(nodeTarget.type.toLowerCase()));

                    final String sqlNowOfTarget =
                        "select   Agent,   Node  from SMP_VDN_VIEW_TARGET_LIST " +
                        "where   lower(Name) = lower(?) and   lower(Type) IN ( %s ) ";

                    final VdbSQLItem sqlItem = new VdbSQLItem("getNodeAndAgentOfTarget", sqlNowOfTarget);

                    stm = aSession.createStatement(sqlItem.doSubs(typeList));
                    stm.bindParameter(nodeTarget.name.toLowerCase());
                }

                r_set = aSession.executeQuery(stm);

                if (r_set.next())
                {
                    if (nodeTarget.type.equalsIgnoreCase("oracle_sysman_node"))
                    {
                        nodename = nodeTarget.name;
                    }
                    else
                    {
                        nodename = r_set.getString(r_set.findColumn("NODE"));
                    }

                    agtname = r_set.getString(r_set.findColumn("AGENT"));

                    // A target that exists but has a null agent gets the same exception, message
                    // 4507, as a target that is not found at all.
                    if (agtname == null)
                    {
                        throw new VdnTargetHasNoAgentException
                        (
                            vdnMbundle.getMessage
                            (
                                "4507",
                                true
                            ),
                            nodeTarget.name.toLowerCase(),
                            nodeTarget.type.toLowerCase(),
                            false
                        );
                    }

                    VxxtTRACE.out("VDN: Try pinging Node=" + nodename + ", Agent=" + agtname);

                    // The statement is closed before the region check because that check runs on
                    // the same session. Setting it to null keeps the finally block from acting on
                    // a statement that is already closed.
                    stm.close();
                    stm = null;
                    boolean bNodeOMSCSzone = m_vdp.areNodeAndOMSInSameRegion(aSession, nodename, m_appServer.getServerName());
                    VxxtTRACE.out("VDN: Both Node and OMS belong to same region - " + bNodeOMSCSzone);

                    // A live ping through the agent gateway happens only when the node and this
                    // server share a region. Otherwise the state is read from stored data by
                    // getNodeState.
                    if (bNodeOMSCSzone)
                    {
                        VxxtTRACE.out("VDN: Both Node and OMS belong to same region. So going " + " ahead with actual pinging");

                        final String name = "vdgGateway";
                        final VdgAgentGatewayImpl agentGateway = (VdgAgentGatewayImpl) m_appServer.getReference(name);

                        VxxtTRACE.out("VDN: calling pingAgent() to Agent Gateway for node=" + nodename);
                        final boolean pingStatus = agentGateway.pingAgent(null, nodename);

                        // A gateway ping yields only UP or DOWN. Both states are built with an
                        // empty string, true, and zero for the two long values.
                        if (pingStatus)
                        {
                            returnValue = new VdnNodeStateInfo(VdnNodeStatus.VDN_STATUS_NODE_UP, new String(""), true, 0l, 0l);
                        }
                        else
                        {
                            returnValue = new VdnNodeStateInfo(VdnNodeStatus.VDN_STATUS_NODE_DOWN, new String(""), true, 0l, 0l);
                        }

                        VxxtTRACE.out("VDN: Agent Gateway replyed ping status of node=" + nodename + ", status=" + pingStatus);
                    }
                    else
                    {
                        VxxtTRACE.out("VDN: Node and OMS belong to different regions. So fetching " + " ping details from tables.");

                        returnValue = getNodeState(nodeTarget);
                    }
                }
                else
                {
                    throw new VdnTargetHasNoAgentException
                    (
                        vdnMbundle.getMessage
                        (
                            "4507",
                            true
                        ),
                        nodeTarget.name.toLowerCase(),
                        nodeTarget.type.toLowerCase(),
                        false
                    );
                }
            }
            catch (VniAgentException vaex)
            {
                // A null description is replaced with an empty string before it becomes the
                // message argument. The exception's type number serves as the message key in the
                // "Vni" bundle.
                if (vaex.description == null)
                {
                    vaex.description = "";
                }

                VxxtTRACE.out("VDN: VniAgentException: " + vaex.toString());

                final MessageBundle mb = MessageBundle.getMessageBundle("Vni", clientLocale);
                throw new VdnException
                (
                    0,
                    mb.getMessage
                    (
                        new Integer(vaex.type).toString(),
                        true,
                        new Object[]  {
                            vaex.description
                        }
                    ),
                    new String[0]
                );
            }
            catch (VdbLostConnectionException conex)
            {
                VxxtTRACE.out("Exception: " + conex.reason, 16);
                throw new VdnException
                (
                    0,
                    vdnMbundle.getMessage
                    (
                        "254",
                        true,
                        new Object[]  { conex.reason }
                    ),
                    new String[0]
                );
            }
            catch (VdbSQLException sqlex)
            {
                VxxtTRACE.out("Exception: " + sqlex.reason, 16);
                throw new VdnException(0, sqlex.reason, new String[0]);
            }
            finally
            {
                if (r_set != null)
                {
                    try
                    {
                        r_set.close();
                    }
                    catch (Exception e)
                    {
                    }
                }
                // This runs on every path, including the throws inside the try, so the session is
                // always released.
                Vdb.forceStatementClose(stm);
                sessionService.releaseSession(aSession);
            }

            return(returnValue);
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Uses the default locale of the JVM for messages.
     */
    public VdnNodeStateInfo pingAgent(VdnTarget nodeTarget)
        throws
          VdnException,
          VdnTargetHasNoAgentException
    {
        return(pingAgent(java.util.Locale.getDefault(), nodeTarget));
    }

    public VdnNodeStateInfo pingAgent(VxxOEMKey aKey, VdnTarget nodeTarget)
        throws
          VdnException,
          VxxSecurityException,
          VdnTargetHasNoAgentException
    {
        // The key is checked before any lookup, and its locale then selects the message bundle.
        checkKey(aKey);

        return(pingAgent(VxxLocale.getLocale(aKey.locale), nodeTarget));
    }

    // Called when a principal has been created; nothing to do here.
    public boolean principalCreated
    (
        VdbTransactionSession vses,
        VdbReadWriteTransaction tx,
        VxxOEMKey key,
        String principalName
    )
        throws
          VduPrincipalCreationException
    {
        return(true);
    }

    // Called when a principal has been deleted.
    public boolean principalDeleted
    (
        VdbTransactionSession vses,
        VdbReadWriteTransaction tx,
        VxxOEMKey key,
        String principalName
    )
        throws
          VdbSQLException,
          VdbLostConnectionException,
          VdbTransactionException
    {
        // Cleanup is handed to the collection service within the same transaction. The result is
        // always true.
        VdnCollectionService.getReference().principalDeleted
        (
            vses,
            tx,
            key,
            principalName
        );
        return(true);
    }

    /**
     * Traces msg followed by the date formatted with sdf.
     */
    private void printDateMsg(SimpleDateFormat sdf, String msg, Calendar date)
    {
        VxxtTRACE.out(msg + sdf.format(date.getTime()));
    }

   private void processDuplicateTargets(
         Locale locale,
         Vector duplicateTargets)
      throws VdnDuplicateTargetsException
   {
      VdnDuplicateInfo[] dups;
      String description;
      // An empty vector returns normally. Otherwise every entry must be a VdnDuplicateInfo, or
      // copyInto throws ArrayStoreException.
      if (duplicateTargets.size() != 0)
      {
         // Copy the data over.
         dups = new VdnDuplicateInfo[duplicateTargets.size()];
         duplicateTargets.copyInto(dups);
         description = getDescription(locale, dups);
         throw new VdnDuplicateTargetsException(dups, description);
      }
   }

   protected VdiAddressedNotification processNotification(
         VdbTransactionSession session,
         VdbReadWriteTransaction tran,
         VdiAddressedNotification notification)
      throws VdiNotificationException, VdbSQLException,
      VdbLostConnectionException, VdbTransactionException
   {
      // Notifications pass through unchanged.
      return notification;
   }

   protected boolean processOperation(
         VdbTransactionSession session,
         VdbReadWriteTransaction tran,
         VdiOperation op)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
   {
      try
      {
         // Only subtype FORCE_REMOVAL_OP triggers a forced removal. Any other subtype returns true
         // and does nothing.
         if (op.getSubType().equals(FORCE_REMOVAL_OP))
         {
            return handleForcedRemoval(
                  op.getUserName(),
                  session,
                  tran,
                  new VdnTarget(op.getNode(), "oracle_sysman_node"));
         }
         else
            return true;
      }
      catch (VdnException e)
      {
         VxxtTRACE.out(e.reason);
         e.printStackTrace();
         return false;
      }
   }

   public void reassignObject(
         VxxOEMKey emkey,
         VduOwnedObject obj,
         String methodName,
         Locale locale)
      throws VduReassignmentException
   {
      VdbTransactionSession session = null;
      VdnGroupImpl g = null;

      try
      {
         session = getTransactionSession(false, MessageBundle.getMessageBundle("Vd"));
      }
      catch (VdnException e)
      {
         // A session failure is reported as a single-entry failure built from the object's name,
         // principal, type and the cause's reason.
         VduReassignmentException e2 = new VduReassignmentException(
               new VduReassignmentFailure[1]);
         e2.reason[0] = new VduReassignmentFailure(
               obj.strName,
               obj.strPrincipal,
               obj.strType,
               e.reason);
         throw e2;
      }

      try
      {
         g = new VdnGroupImpl();
         g.setManager(this);
         g.setObjType("GROUP");
         g.setObjOwner(obj.strPrincipal);
         g.setEMKey(emkey);
         // Loads the existing group named obj.strName, owned by obj.strPrincipal. setOwner then
         // hands it to methodName before the write.
         g.initExisting(locale, (VdbTransactionSession) null, obj.strName, 0);
         g.setOwner(methodName);
         g.updateDataSource(false); // update the group
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out(e);
      }
      catch (VboDataSourceUpdateException e)
      {
         VduReassignmentException e2 = new VduReassignmentException(
               new VduReassignmentFailure[1]);
         e2.reason[0] = new VduReassignmentFailure(
               obj.strName,
               obj.strPrincipal,
               obj.strType,
               e.reason);
         throw e2;
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out(e);
      }
      catch (VboValidateException e)
      {
         VxxtTRACE.out(e);
      }
      finally
      {
         sessionService.releaseSession(session);
      }
   }

   private void registerObjects(
         Locale locale,
         VdbTransactionSession session,
         VdbReadWriteTransaction tran,
         VdnTargetItem[] tgtItems)
      throws VdnException, VxxSecurityException
   {
      MessageBundle msgBndl = MessageBundle.getMessageBundle(
            "Vd",
            locale);
      VduEMOID[] objs = new VduEMOID[tgtItems.length];
      try
      {
         // One VduEMOID is built per item, in the same order. A VdnException from any getTargetID
         // lookup aborts before m_vdu.registerObjects runs, so nothing is registered.
         for (int i = 0; i < tgtItems.length; i++)
         {
            // Get the Target Id.
            int id = getTargetID(
                  locale,
                  session,
                  tran,
                  tgtItems[i].targetName,
                  tgtItems[i].targetType);
            // The target id becomes its decimal string, so id 42 gives "42". Every entry is typed
            // "TARGET" and owned by "<SYSTEM>".
            objs[i] = new VduEMOID(
                  "TARGET",
                  "<SYSTEM>",
                  new Integer(id).toString());
         }

         m_vdu.registerObjects(session, tran, objs);
      }
      catch (VduDuplicateOIDException dupe)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VduDuplicateOIDException Caught : ").append(
               dupe.reason).toString());
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("2", true));
      }
      catch (VduException ex)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(
               ex.reason).toString());
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("2", true));
      }
      catch (VdnException vdnEx)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VdnException Caught: ").append(
               vdnEx.toString()).toString());
         throw vdnEx;
      }
   }

   public void removeNode(
         Locale locale,
         VdnTarget target,
         boolean force)
      throws VdnException, VdnTargetRemovalException
   {
      String METHODNAME = "VdnTargetDiscovery: removeNode";
      VxxtTRACE.out("VDN: Attempt to call unsupported function removeNode()");
      // This overload always throws, whatever target or force is given.
      throw new VdnException(0, "Unsupported method removeNode()", new String[0]);
   }

   public void removeNode(
         VxxOEMKey key,
         VdnTarget target,
         boolean force)
      throws VdnException, VdnTargetRemovalException, VxxSecurityException
   {
      MessageBundle msgBndl = MessageBundle.getMessageBundle(
            "Vd",
            VxxLocale.getLocale(key.locale));

      try
      {
         // Only a failing key check stops the call here. Whatever isSuperUser returns, the call
         // continues to the Locale overload, which always throws VdnException.
         m_vdu.isSuperUser(key);
      }
      catch (VxxInvalidOEMKeyException oemKey)
      {
         // Key failures map to security messages: an invalid key to "250", a lost connection to
         // "254" with its reason, and any other VduException to "2".
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("250", true));
      }
      catch (VdbLostConnectionException vdbLost)
      {
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("254", true, new Object[]{vdbLost.reason}));
      }
      catch (VduException vduEx)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(
               vduEx.reason).toString());
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("2", true));
      }
      removeNode(VxxLocale.getLocale(key.locale), target, force);
   }
   
   private void removeNodeFromDomain(
         MessageBundle msgBndl,
         VdbTransactionSession session,
         VdbReadWriteTransaction tran,
         VdnTarget target,
         boolean force)
      throws VxxoNameNotFoundException, VniAgentException, VdnException
   {
      VdbStatement stmt = null;
      try
      {
         // The match ignores case, so every row whose Name differs from target.name only in case
         // is also deleted.
         String sql = "delete from SMP_VDN_NODE_LIST"
               + " where lower(Name) = lower(?)";
         stmt = session.createStatement(sql);

         // Build statement
         stmt.bindParameter(target.name);
         tran.executeDML(stmt);
         stmt.close();

      }
      catch (VdbSQLException sqlEx)
      {
         VxxtTRACE.out(sqlEx);
         throw new VdnException(
               0,
               sqlEx.reason,
               new String[0]);
      }
      catch (VdbTransactionException transEx)
      {
         VxxtTRACE.out(transEx);
         throw new VdnException(
               0,
               transEx.reason,
               new String[0]);
      }
      catch (VdbLostConnectionException lostConEx)
      {
         VxxtTRACE.out(lostConEx);
         // Only a lost connection gets a localized message ("254"). SQL and transaction failures
         // pass their raw reason.
         throw new VdnException(
               0,
               msgBndl.getMessage("254", true, new Object[]{lostConEx.reason}),
               new String[0]);
      }
      finally
      {
         // Covers the error paths, where the close above is never reached. stmt is still null if
         // createStatement failed.
         Vdb.forceStatementClose(stmt);
      }
   }
   public void removeTarget(
         String methodName,
         Locale locale,
         VdnTarget target)
      throws VdnException, VdnTargetRemovalException
   {
      VdbTransactionSession session = null;
      VdbReadWriteTransaction tran = null;
      boolean successful = false;
      VdnTarget[] events = {};
      MessageBundle msgBndl = MessageBundle.getMessageBundle(
            "Vd",
            locale);
      try
      {
         session = getTransactionSession(false, msgBndl);
         tran = getReadWriteTransaction(session, msgBndl);
         Vector list = new Vector();
         events = removeTargetFromDataSource(
               methodName,
               locale,
               session,
               tran,
               target,
               false,
               list);
         notifyTargetsRemoval(session, tran, events);
         successful = true;
      }
      catch (VdbSQLException sqlEx)
      {
         sqlEx.printStackTrace();
         throw new VdnException(
               0,
               sqlEx.reason,
               new String[0]);
      }
      catch (VdbLostConnectionException lostConEx)
      {
         lostConEx.printStackTrace();
         throw new VdnException(
               0,
               lostConEx.reason,
               new String[0]);
      }
      catch (VdbTransactionException transEx)
      {
         transEx.printStackTrace();
         throw new VdnException(
               0,
               transEx.reason,
               new String[0]);
      }
      catch (VduException ex)
      {
         ex.printStackTrace();
         VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(
               ex.reason).toString());
         throw new VdnException(0, ex.reason, new String[0]);
      }
      catch (VdnException ex)
      {
         ex.printStackTrace();
         VxxtTRACE.out(new StringBuffer("VdnException: ").append(ex.reason).toString());
         throw ex;
      }
      finally
      {
         try
         {
            // successful stays false unless both the removal and the notification complete, and it
            // is the flag stopTransaction receives here. A VdnException thrown from
            // stopTransaction replaces any exception already propagating, and the releaseSession
            // call below it is then skipped.
            VdnSql.stopTransaction(tran, successful);
            sessionService.releaseSession(session);
         }
         catch (VdnException vdnEx)
         {
            VxxtTRACE.out(vdnEx.reason);
            throw vdnEx;
         }
      }
   }

   public void removeTarget(
         VxxOEMKey key,
         VdnTarget target)
      throws VdnException, VdnTargetRemovalException, VdnTypeException,
      VxxSecurityException
   {
      boolean isSuperUser = false;
      MessageBundle msgBndl = MessageBundle.getMessageBundle(
            "Vd",
            VxxLocale.getLocale(key.locale));
      try
      {
         isSuperUser = m_vdu.isSuperUser(key);
      }
      catch (VxxInvalidOEMKeyException oemKey)
      {
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("250", true));
      }
      catch (VdbLostConnectionException vdbLost)
      {
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("254", true, new Object[]{vdbLost.reason}));
      }
      catch (VduException vduEx)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(
               vduEx.reason).toString());
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("2", true));
      }
      // throw super-user exception if not super-user, else proceed as normal
      if (!isSuperUser)
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("275", true));
      else
         removeTarget(key.username, VxxLocale.getLocale(key.locale), target);
   }


/**
 * Removes one target, or a node with the targets on it, inside the caller's transaction.
 * Registered listeners may veto, and their reasons are all collected and thrown together as one
 * VdnTargetRemovalException. Listener notifications are appended to notifications for the caller
 * to send. Returns the removed targets; an empty VdnTarget("", "") after them marks that a type
 * definition was dropped.
 */
private VdnTarget[]
removeTargetFromDataSource(String				userName,
						   Locale			locale,
						   VdbTransactionSession		transSession,
						   VdbReadWriteTransaction	readWriteSession,
					   	   VdnTarget				target,
					   	   boolean				m_insideUpdDel,
					   	   Vector				notifications)
	throws VdnException, VdnTargetRemovalException // A VdnTargetRemovalException might be thrown if
						       // we are trying to delete from collection.
{	

	VxxtTRACE.out("VDN: IN removeTargetFromDataSource()");

	VdbStatement			stmt;
	MessageBundle			mb;
	Vector				removalExceptionList;
	Vector				targetList;
	VdnTarget[]			returnTargets;
	VdnTarget			t;
	VdnTarget			ts[];
	
	mb = MessageBundle.getMessageBundle( "Vd", locale);
	
	
    	/*** Can we remove it now?  */
    	if (m_insideUpdDel == false && isTargetDeletePending(target.name, target.type))	{
		// A pending delete blocks the removal only when the call is not part of an update/delete.
		throw new VdnException(0, mb.getMessage("4573", true), new String[0]);
	}

	
	stmt = null;
	removalExceptionList = new Vector();
	targetList = new Vector();	
	t = new VdnTarget();
	t.name = target.name;
	t.type = target.type;
		
	try
	{
        	// Stays true unless the ping below runs, so veto reasons for non-node targets, or for
        	// any target inside an update/delete, report the agent as down.
        	boolean agentDown = true;

		/*
		 * Check to see if this is a (group) node deletion!
		 Only then are the targets on the node looked up here.
		 */
	  	if (t.type.equalsIgnoreCase("oracle_sysman_node")) {
            // Outside an update/delete the node's targets are looked up here, so listeners see
            // each of them, and the agent is pinged. Inside one, listeners see only the node, and
            // its targets are fetched after approval.
            if (m_insideUpdDel == false) {
                String hostname = t.name;

                ts = mygetTargetsOfTypeOnNodeWithTSess(transSession, readWriteSession, userName, Locale.getDefault(), "null", t.name, false, false);

                VxxtTRACE.out("VDN: About to ping node");
                agentDown = isAgentDown(locale, hostname);
                VxxtTRACE.out("VDN: agentDown is " + agentDown);
            } else {
                ts = new VdnTarget[1];
                ts[0] = new VdnTarget(t.name, t.type);
            }
		} else {
		  	ts = new VdnTarget[1];
		  	ts[0] = new VdnTarget(t.name, t.type);
		}
		
        // remove the node from the agent gateway's domain
	    if (t.type.equalsIgnoreCase("oracle_sysman_node")) {
            // Runs before the listeners are asked. The Vni message is looked up by the exception
            // type as a decimal string, and a null description becomes "" so the message argument
            // is never null.
            try {
                ((VdgAgentGatewayImpl)m_appServer.getReference("vdgGateway")).removeNodeFromDomainEx(t.name,transSession,readWriteSession);
            } catch (VniAgentException exc) {
                if (exc.description == null) {
                    exc.description = "";
                }
				exc.printStackTrace();
                String msg = MessageBundle.getMessageBundle("Vni", locale).getMessage((new Integer(exc.type)).toString(), true, new Object[]{exc.description});
                throw new VdnException(0, msg, new String[0]);
            }
        }
				
    	// ask registered listeners to approve the delete

        // Create local list of listeners based on targets removal list
        VdnCollectionService.addTargetRemovedListener(m_targetRemoveListenerList);

        String listner;
        for (Enumeration el = m_targetRemoveListenerList.elements(); el.hasMoreElements();) {
            listner = (String)el.nextElement();
            Vector notificationList = new Vector();
		
            /*
             * Only the collection service and listeners that are local to
             * this server are told about the removal.
             */
            if ((listner.compareTo(VdnCollectionService.COLLECTION) != 0) && (!m_appServer.isLocal(listner))) {
                continue;
            }
		
            VdnTargetRemovedInterface  reference = null;
        
            if (listner.compareTo(VdnCollectionService.COLLECTION) == 0) {
                reference = VdnCollectionService.getReference();
            } else {
                reference = (VdnTargetRemovedInterface)m_appServer.getReference(listner);
            }

            // Every target is offered to every listener even after a veto, so the caller receives
            // all reasons at once rather than only the first.
            for (int i=0; i < ts.length; i++) {
                VdnTarget curTarget = ts[i];
                try {
                    reference.targetRemoved(locale, transSession, readWriteSession, curTarget, m_insideUpdDel, notificationList);
                } catch (VdnTargetRemovalException e) {
                    // Listener objects can veto the removal by throwing the exception.
                    for(int j=0; j<e.reasons.length; j++) {
                        // Fill out the name and type of target before
                        // adding it to the return list of reasons.
                        e.reasons[j].targetName = curTarget.name;
                        e.reasons[j].targetType = curTarget.type;
                        e.reasons[j].agentStatus = (agentDown) ?
                            VdnAgentStatus.VDN_AGENT_STATUS_DOWN :
                            VdnAgentStatus.VDN_AGENT_STATUS_UP;
                    removalExceptionList.addElement(e.reasons[j]);
                    } // End of for(...)
                }	// End of catch (...)
            } // End of for (...)

            // Notifications produced by listener managers are handed back to the
            // caller through [notifications] so that they can be sent later.
            if (reference instanceof VdiManagerImpl && notificationList.size() > 0) {
                VdnListenerNotificationInfo info = new VdnListenerNotificationInfo();
                info.manager = (VdiManagerImpl) reference;
			    info.notifications = notificationList;
                notifications.addElement(info);
            }
        } // End of for(...)		
	
    	// All vetoes are thrown before any VDU object or table row is deleted below.
    	if (removalExceptionList.size() != 0) {
		    VdnTargetRemovalExceptionReason[] reasons;

		    VxxtTRACE.out("VDN: About to throw VdnTargetRemovalException");
		    
		    reasons = new VdnTargetRemovalExceptionReason[removalExceptionList.size()];
		    removalExceptionList.copyInto(reasons);

		    throw new VdnTargetRemovalException(reasons);
	    }

	    /*
	     * Inside an update/delete the targets on the node are looked up only now.
	     */

        if (m_insideUpdDel) {
            // Inside an update/delete ts held only the node, so it is replaced here by the node's
            // targets before the VDU objects and the returned list are built from it.
            ts = mygetTargetsOfTypeOnNodeWithTSess(transSession, readWriteSession, userName, Locale.getDefault(), "null", t.name, false, false);
        }

        /*
         * Clean up these objects from VDU DS
         */
        VduEMOID[] vduOIDs = new VduEMOID[ts.length];

        for (int i = 0; i < ts.length; i++) {

            int targID = getTargetID(locale, transSession, readWriteSession, ts[i].name, ts[i].type);

            // The object id is the target id in decimal, e.g. target id 42 gives "42".
            VduEMOID vduOID = new VduEMOID("TARGET", "<SYSTEM>", new Integer(targID).toString());

            vduOIDs[i] = vduOID;

            VxxtTRACE.out("VDN::removeTargetFromDataSource - to be Deregistered from vdu: " + ts[i].name + ":" + ts[i].type);
        }

        // All VDU objects go in one call, in the same transaction as the table deletes.
        m_vdu.deleteObject(transSession, readWriteSession, vduOIDs);

        /*
         * A node is removed from the domain together with its targets;
         * any other target is deleted on its own.
         */
        if (t.type.equalsIgnoreCase("oracle_sysman_node")) {
            try {

                //
                // Do all our targets still exist on the agent before asking it to remove the node?
                //
                compareTargetLists(transSession, readWriteSession, ts, t);

                removeNodeFromDomain(mb, transSession,readWriteSession,t,m_insideUpdDel);

                boolean addNodeForRemoved = false;

                for (int i = 0; i < ts.length; i++) {
                    VxxtTRACE.out("Adding target " + ts[i].name + " to removed target list ");
                    targetList.addElement(ts[i]);

                    // Once the marker is added the && short-circuits, so no further type
                    // definitions are checked or removed in this loop and at most one marker is
                    // returned.
                    if ((!addNodeForRemoved) && removeTargetTypeIfNoTarget(transSession, readWriteSession, ts[i].type)) {
                        // Add empty vdn target (to signal DB was trimmed)
                        targetList.addElement(new VdnTarget("", ""));
                        addNodeForRemoved = true;
                    }

                }

            } catch (VxxoNameNotFoundException e) {
                /*
                 * VDN / VNI cannot locate the name for this node, indicating that the node is
                 * probably already deleted, we can safely allow the removal to complete.
                 */
                VxxtTRACE.out("Vdn - Unable to locate name for agent when attempting to remove node", 2);

                // Matching is case-insensitive. The node row is kept with status 'D', and its
                // target rows are deleted directly.
                String updateString = "update smp_vdn_node_list set status = ? where lower(name) = lower(?)";
                stmt = transSession.createStatement(updateString);
                stmt.bindParameter("D");
                stmt.bindParameter(t.name);
                readWriteSession.executeDML(stmt);
                stmt.close();

                updateString = "delete from smp_vdn_target_list where nodeid = (select id from smp_vdn_node_list where lower(name) = lower(?))";
                stmt = transSession.createStatement(updateString);
                stmt.bindParameter(t.name);
                readWriteSession.executeDML(stmt);
                stmt.close();

            } catch (VniAgentException exc) {
                if (exc.description == null) {
                    exc.description = "";
                }
                VxxtTRACE.out("Vdn - Received VniAgentException attempting to remove node from agent (code="
                                    + exc.type + ", reason="
                                    + exc.description, 15);

            }

        } else {
            // Name and type are both matched case-insensitively.
            String updateString = " delete from SMP_VDN_TARGET_LIST  where    lower(Name) = lower(?) and    TypeId =     ( select         Id        from SMP_VDN_TARGET_TYPE_DEFN       where         lower(Name) = lower(?) ) ";

            // Delete the target itself
            stmt = transSession.createStatement(updateString);
            stmt.bindParameter(t.name.toLowerCase());
            stmt.bindParameter(t.type.toLowerCase());
            readWriteSession.executeDML(stmt);
            stmt.close();
            stmt = null;

            targetList.addElement(t);
            // Drops the type definition if this was its last target; the marker then follows the
            // target in the list.
            if (removeTargetTypeIfNoTarget(transSession, readWriteSession, t.type)) {
                // Add vdn target (to signal DB was trimmed)
                targetList.addElement(new VdnTarget("", ""));
            }
        }	
        returnTargets = new VdnTarget[targetList.size()];
		
        targetList.copyInto(returnTargets);

        // On the node path both catch branches leave the list empty, so those cases end here with
        // this exception.
        if (returnTargets.length == 0) {
            String messagePart1 = mb.getMessage("4567", true);
            throw new VdnException(0, messagePart1, new String[0]);
        } 
    
        VxxtTRACE.out("VDN: OUT removeTargetFromDataSource()");
        return returnTargets;
    } catch (VdbSQLException e) {
        throw new VdnException(0, e.reason, new String[0]);
    } catch (VdbLostConnectionException e) {
        throw new VdnException(0, mb.getMessage("254", true, new Object[] {e.reason}), new String[0]);
    } catch (VdbTransactionException e) {
        throw new VdnException(0, e.reason, new String[0]);
    } catch (RuntimeException e) {
        throw new VxxtRuntimeException(e);
    } finally {
        VdnSql.closeStatement(stmt);
    }
	
}

/**
 * Removes all targets in one transaction. commitState becomes true only after every removal and
 * the notifications succeed; any exception leaves it false for stopTransaction.
 */
public void
removeTargetList( String userName, Locale locale,  VdnTarget targetList[] )
     throws VdnException, 
            VdnTargetRemovalException, 
            VdnTypeException
{
	VdbTransactionSession		transSession = null;
	VdbReadWriteTransaction readWriteSession = null;
	boolean				commitState = false;
	VdnTarget[]			removedTargets;
	Vector				allRemovedTargets;

	MessageBundle	mb;
	
	mb = MessageBundle.getMessageBundle( "Vd", locale);
	boolean inside=false;
	allRemovedTargets = new Vector();
	try
	{

		transSession =	getTransactionSession(false,mb);
		readWriteSession = getReadWriteTransaction(transSession,mb);
		
		for (int i = 0; i < targetList.length; i++)		
		{
		    Vector notifications = new Vector();
            removedTargets = removeTargetFromDataSource(userName,locale,transSession,readWriteSession,targetList[i],inside,notifications);
            for(int j = 0; j < removedTargets.length; j++)
            {
                // Gathers every removed target, markers included, in the order returned; these are
                // what notifyTargetsRemoval receives.
                allRemovedTargets.addElement(removedTargets[j]);
            }
		}

		/*
		 * Proccess the listener notifications
		 */
		VdnTarget[] listenerNotifications = new VdnTarget[allRemovedTargets.size()];
                allRemovedTargets.copyInto(listenerNotifications);
		VdbTransactionSession vditrans = transSession;

                notifyTargetsRemoval(vditrans, readWriteSession, listenerNotifications);

		commitState = true;
	}
	catch (VdnException exc)
	{
		VxxtTRACE.out(exc.toString());
		
		throw exc;
	}
	catch (VdbSQLException exc)
	{
		throw new VdnException(0, exc.reason, new String[0]);
	}
	catch (VdbLostConnectionException exc)
	{
		throw new VdnException(0, exc.reason, new String[0]);
	}
	catch (VdbTransactionException exc)
	{
		throw new VdnException(0, exc.reason, new String[0]);
	}
        catch(VduException vdue)
        {
                VxxtTRACE.out("VDN : VduException Caught : "+ vdue.reason);
                throw new VdnException(0, vdue.reason, new String[0]);

        }
	finally
	{
		try
		{
			// stopTransaction runs before the session is released.
			VdnSql.stopTransaction(readWriteSession,commitState);
			sessionService.releaseSession(transSession);
		}
		catch (VdnException exc)
		{		
			VxxtTRACE.out(exc.reason);
			throw exc;
		}
	}
}

/**
 * Only a super user may remove targets. The key's user name and locale are passed on, and the
 * locale also selects the message language.
 */
public void 
removeTargetList( VxxOEMKey key, VdnTarget targetList[] ) 
    throws VdnException, 
           VdnTargetRemovalException, 
           VdnTypeException, 
           VxxSecurityException
{
	boolean			superUser = false;
	MessageBundle		mb;
	
	mb = MessageBundle.getMessageBundle( "Vd", VxxLocale.getLocale(key.locale));

	try 
	{
		superUser = m_vdu.isSuperUser(key);		
		
	}
	catch (VxxInvalidOEMKeyException exc)
	{
		throw new VxxSecurityException(1, mb.getMessage("250", true));
	}
	catch (VdbLostConnectionException exc)
	{
		throw new VxxSecurityException(1, mb.getMessage("254", true, new Object[] {exc.reason}));
	}
	catch(VduException vdue)
	{
		VxxtTRACE.out("VDN : VduException Caught : "+ vdue.reason);
		throw new VxxSecurityException(1, mb.getMessage("2", true));

	}


	if (superUser == true)
	{
		
		removeTargetList(key.username,VxxLocale.getLocale(key.locale),targetList);
		
	}
	else
	{
		throw new VxxSecurityException(1,mb.getMessage("275", true));
	}
}

public void 
removeType( String typeName ) 
    throws VdnException, 
           VdnTypeException, 
           VxxSecurityException
{
	/**
	 * Not implemented.
	 */
}

/**
 * Deletes the type definition when no target of that type remains in SMP_VDN_VIEW_TARGET_LIST.
 * Returns true only when that delete ran; type matching is case-insensitive.
 */
private boolean removeTargetTypeIfNoTarget(VdbTransactionSession _transSession, VdbReadWriteTransaction _readWriteSession, String targetType)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
{
	VdbStatement	stmt;
	
	stmt = null;
		
	try
	{	
		// First check if any targets of this type exist
		{
			String selectQueryFormat="select count(*) from   SMP_VDN_VIEW_TARGET_LIST where   lower(type) = lower(?) ";
																													
			stmt = _transSession.createStatement(selectQueryFormat);
			stmt.bindParameter(targetType.toLowerCase());
			
			int count = _readWriteSession.executeSingletonIntQuery(stmt);
							
			stmt.close();
			stmt = null;
			
			if (0 == count)
			{
				VxxtTRACE.out("VdnTargetDiscovery: last target of type= " + targetType + " is gone - remove the type from table");
				
				// Remove target type definition
				String removeDefQueryFormat = "delete from SMP_VDN_TARGET_TYPE_DEFN " +
																			"where   lower(Name) = lower(?) ";
				stmt = _transSession.createStatement(removeDefQueryFormat);
				stmt.bindParameter(targetType.toLowerCase());
				_readWriteSession.executeDML(stmt);
				
				stmt.close();
				stmt = null;
				
				return true;
			}
			else
				return false;
		}
	}
	finally
	{
	  Vdb.forceStatementClose(stmt);
	}
}

/*
 * Posts the collected listener notifications through their managers.
 */
private void 
sendListenerNotifications(VdbTransactionSession		transSession,
						  VdbReadWriteTransaction	readWriteSession,
						  Vector				notifications)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
{
    int number = notifications.size();

    for (int i = 0; i < number; i++) 
    {
        VdnListenerNotificationInfo info = (VdnListenerNotificationInfo)
										notifications.elementAt(i);
		
		int size = info.notifications.size();
		
		for (int j = 0; j < size; j++) 
		{
            VdiAddressedNotification notif = (VdiAddressedNotification)info.notifications.elementAt(j);
			
			// Managers are called in the order they were collected, and each manager's
			// notifications in their own order.
			info.manager.Notify(transSession, readWriteSession, notif);
		}
	}
}

/**
 * Sends "RegisterIOR|<domain>|<oem.BootHost>|<oem.BootPort>", e.g. "RegisterIOR|dom1|hostA|1234".
 * An unset property is written as "null". Failures are only traced and never thrown.
 */
private void sendRegisterIORRequest(String nodeHost) {
    Socket socket = null;

    VxxtTRACE.out("VdnTargetDiscovery:Sending a RegisterIOR V2 agent ...");
    try { 
        socket = new Socket(nodeHost, 7773);
        BufferedOutputStream out = new BufferedOutputStream(socket.getOutputStream());

        StringBuffer buffer = new StringBuffer();
        buffer.append("RegisterIOR");
        buffer.append('|');
        buffer.append(this.getDomainName());
        buffer.append('|');
        buffer.append(System.getProperty("oem.BootHost"));
        buffer.append('|');
        buffer.append(System.getProperty("oem.BootPort"));
        // Encoded with the platform default charset.
        byte[] command = buffer.toString().getBytes();
        out.write(command, 0, command.length);
        out.flush();

        byte[] bufin = new byte[20];
        // Up to 20 reply bytes are read and discarded, so the socket stays open until the agent
        // answers or closes. No timeout is set, so this blocks while the peer keeps the connection
        // open without sending.
        socket.getInputStream().read(bufin);
    }
    catch (UnknownHostException exc) {
        VxxtTRACE.out("Unknown host: "+exc.getMessage());
    }
    catch (IOException exc) {
        VxxtTRACE.out("VdnTargetDiscovery: node <" + nodeHost + ">" + "is probably not a V2 Agent ");
    }
    finally {
        try {
            if (socket != null) {
                socket.close();
            }
        }
        catch (IOException exc) {
            // a failed close is ignored
        }
    }

}

  /**************************************************
   * setBlackoutPeriod()
   **************************************************/
  public void setBlackoutPeriod(
		      VxxOEMKey proof,
				       VdnTarget target,
				       BlackoutPeriodStruct bps)
  throws
		    VdnException,
		    VxxSecurityException
    {
	// Get Message Bundle
	MessageBundle mBundle = MessageBundle.getMessageBundle("Vd",
							       VxxLocale.
							       getLocale(proof.
									 locale));
					       
	// Session variables
	VdbTransactionSession session = null;
	VdbReadWriteTransaction rwTrans = null;
	VdbStatement stmt = null;

	// Local variables
	String name = null;
	int count = 0;

	VxxqGenericQueue lostUpdates = null;

	// Check for super user privileges
	boolean isAdmin = false;
	VxxtTRACE.out(" BlackoutPeriod Debug : Checking for super user privilege", 
		      2);

	// Privilege is checked before any session is taken, so a refused caller never holds a pooled
	// session.
	try {
	    isAdmin = m_vdu.isSuperUser(proof);
	} catch (VxxInvalidOEMKeyException iokE) {
	    throw new VxxSecurityException(1, mBundle.getMessage("250", true));
					     
	} catch (VduException vdiE) {
	    VxxtTRACE.out("VDN : VduException Caught : " + vdiE.reason);
	    throw new VxxSecurityException(1, mBundle.getMessage("2", true));
					     
	} catch (VdbLostConnectionException lcE) {
	    String reason = Integer.toString(lcE.oracleError).concat(lcE.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);

	    throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
				   mBundle.getMessage("254", true,
						      new Object[] {lcE.reason}),
				   new String[0]);
				
	} // End of isSuperUser() Try/Catch

	if (!isAdmin) {

	    throw new VxxSecurityException(1, mBundle.getMessage("275", true));
	}

	try {
	    // Get a Read-Write Transaction Session
	    session = getTransactionSession(true, mBundle);

	    rwTrans = getReadWriteTransaction(session, mBundle);

	    // Update the TotalBlackout for the Target

	    int totalBlackout = 0;
	
	    // The flag is stored as 1 or 0.
	    if (bps.targetTotalBlackout) {
		totalBlackout = 1;
	    } // end if totalBlackout true

	    VxxtTRACE.out("Vdn:Updating TotalBlackout to : " + totalBlackout, 
			  2);

	    // Prepare Statement
	    stmt =
		session.createStatement(" update smp_vdn_target_list set " +
					"totalblackout = ?  where lower(name) " +
					"= lower(?) and typeid =  (select id " +
					"from smp_vdn_target_type_defn where " +
					"lower(name) = lower(?))");
								
	    // Bind Parameters
	    stmt.bindParameter(totalBlackout);
	    // The SQL also applies lower(), so the match is case-insensitive either way.
	    stmt.bindParameter(target.name.toLowerCase());
	    stmt.bindParameter(target.type.toLowerCase());
							
	    // Execute statement
	    rwTrans.executeDML(stmt);

	    // Close statement to free statement handle
	    stmt.close();
	    stmt = null;

	    VxxtTRACE.out("Vdn:Updated TotalBlackout", 2);


	    // Insert into smp_vdn_blackoutschedule
	    VxxtTRACE.out("Vdn:Adding BP for Target id : " + 
			  bps.targetId, 2);

	    // Get Target Id
	    count = bps.targetId;
				
	    // Collects the names of UPDATE schedules whose row was not found; any entry here makes the
	    // whole batch roll back, so earlier inserts and deletes in the same call are undone too.
	    lostUpdates = new VxxqGenericQueue();


	    BlackoutScheduleStruct[] blackoutSchedules =
		bps.schedules;
	
	    // Iterate through blackoutSchedules
	    for (int i = 0;i < blackoutSchedules.length;i++) {

		// Insert Schedule
		if (blackoutSchedules[i].actionItem == 
		    ActionItem.INSERT.value()) {
		    // Prepare sql statement
		    stmt =
			session.createStatement("insert into SMP_VDN_BLACKOUTSCHEDULE values(?, ?, ?, ?, ?, " +
						"?, ?, ?, ?)");
									    
		    // Bind parameters
		    stmt.bindParameter(count);
		    // The insert has no column list, so the nine binds must follow the table's column
		    // order: target id, name, state, schedule, start, end, length, units, mode.
		    stmt.bindParameter(blackoutSchedules[i].name);
		
		    int state = 0;

		    if (blackoutSchedules[i].status) {
			state = 1;
		    } 

		    stmt.bindParameter(state);

		    stmt.
			bindParameter(blackoutSchedules[i].
				      schedule);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.startTime);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.endTime);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.length);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.units);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.mode);
									    
		    // Execute statement
		    rwTrans.executeDML(stmt);
		    // close statement handle
		    stmt.close();
		    stmt = null;
		} else if (blackoutSchedules[i].actionItem == 
			   ActionItem.DELETE.value()) {
		    // A delete that matches no row is not reported; only UPDATE misses reach lostUpdates.
		    name = blackoutSchedules[i].name;
				    
		    // Prepare SQL
		    stmt =
			session.createStatement(" delete from " +
						"SMP_VDN_BLACKOUTSCHEDULE " + 
						" where schedulename = ?" +
						" and targetid = ?");
		
		    stmt.
			bindParameter(blackoutSchedules[i].
				      name);
		    stmt.bindParameter(count);
				    
		    // Execute
		    rwTrans.executeDML(stmt);
		    stmt.close();
		    stmt = null;
		} else if (blackoutSchedules[i].actionItem == 
			   ActionItem.UPDATE.value()) {
		    // Lock the schedule row before updating it
		    stmt =
			session.createStatement(" select " +
						"schedulename from " +
						"SMP_VDN_BLACKOUTSCHEDULE " + 
						" where schedulename = ?" +
						" and targetid = ? " +
						"for update ");
		
		    stmt.
			bindParameter(blackoutSchedules[i].
				      name);
		    stmt.bindParameter(count);
				    
		    VxxtTRACE.out("BlackoutPeriod Debug : Executed sql");
				    
					
		    VdbResultSet rSet =
			rwTrans.executeQuery(stmt);
				    
		    // The row was locked by the select above, so the update below cannot lose it to
		    // another session within this transaction; no row means the name is queued as a lost
		    // update instead.
		    if (rSet.next()) {
			VdbStatement updStmt =
			    session.createStatement(" update " +
						    "SMP_VDN_BLACKOUTSCHEDULE " + 
						    "set " +
						    " schedulestate      = " +
						    "?, " +
						    "schedule           = " +
						    "?, " +
						    "start_time         = " +
						    "?, " +
						    "end_time           = " +
						    "?, " +
						    "duration_length    = " +
						    "?, " +
						    "units              = " +
						    "?, " +
						    "duration_mode      = " +
						    "? " +
						    "where schedulename " +
						    "= ?" +
						    " and targetid = ?");

			int bpState = 0;

			if (blackoutSchedules[i].status)
			    bpState = 1;
					    
			updStmt.bindParameter(bpState);
					    
					    
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  schedule);
							   
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.startTime);
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.endTime);
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.length);
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.units);
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.mode);
										
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  name);
			updStmt.bindParameter(count);
							
										
			// Exec Statement
			rwTrans.executeDML(updStmt);
			updStmt.close();
		    } else {
			VxxtTRACE.out("BP:Could not find row for : " + 
				      blackoutSchedules[i].name, 
				      2);
					    
			lostUpdates.enqueue(blackoutSchedules[i].
					    name);
		    } // end if query - else
					
		    stmt.close();
		    stmt = null;

		} // end if ActionItem - else
				

	    } // end for blackoutSchedules.length
				


	    // Construct a VdnException if we have lost updates
	    if (lostUpdates.getItemCount() > 0) {

		// Need to Rollback because the user is required to Retry
		rwTrans.executeRollback();
			    
		// Construct a VdnException with failed names
		String[] schedNames = 
		    new String[lostUpdates.getItemCount()];
			    
		// The queue gives names back in the order they were queued, so the exception lists failed
		// schedules in array order.
		for (int jj = 0;jj < schedNames.length;jj++) {
		    schedNames[jj] = (String) lostUpdates.dequeue();
		} // end for jj

		throw new VdnException(TargetManagerErr.LostUpdateErr.value(), 
				       mBundle.getMessage("285", true), 
				       schedNames);
	    } else {
		// Commit the Session
		rwTrans.executeCommit();
	    } // end if lostUpdates size - else
					

	} catch (VdbTransactionException e) {
	    VxxtTRACE.out("Exception: " + e.toString(), 
			  16);
	    String[] vari = new String[0];
		       
	    throw new VdnException(TargetManagerErr.
				   TransactionErr.value(), e.
				   reason, vari);
    		
	} catch (VdbLostConnectionException e) {
	    // Number and text are joined with no separator, e.g. error 3113 with reason "end-of-file"
	    // gives "3113end-of-file".
	    String reason = Integer.toString(e.oracleError).concat(e.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);

	    throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
				   mBundle.getMessage("254", true,
						      new Object[] {e.reason}),
				   new String[0]);
				
	} catch (VdbSQLException e) {
	    e.printStackTrace();
	    String reason = Integer.toString(e.oracleError).concat(e.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);
	    // The caller gets the error number and the failing SQL text as separate variables.
	    String[] vari =
		{Integer.toString(e.oracleError),
		    e.sqlStmt
		};

	    throw new VdnException(TargetManagerErr.SqlErr.value(), reason, 
				   vari);
    				
	} finally {
	    // Close all statements/resultsets
            Vdb.forceStatementClose(stmt);
	    // Rollback and close session and then
	    // release the session
	    Vdb.forceTransactionRollback(rwTrans);
	    // Runs on every exit path, including the lost-update throw; statements set to null above
	    // are not closed twice.
	    sessionService.releaseSession(session);
	} // end try, catch
			
    } // end setBlackoutPeriod

  /**
   * Sets the description of a target.
   */
  public void setDescription(Locale locale, VdnTarget target, String description)
				 throws VdnException {
		VdbStatement stmt = null;
		VdbAutoCommitSession conn = null;
		
		MessageBundle mBundle = MessageBundle.getMessageBundle("Vd", locale);				
		// Taken before the try, so a failure here leaves no session for finally to release.
		conn = getAutoCommitSession(mBundle);

		try {			
			// Auto-commit: the update applies at once with no rollback. It matches name and type
			// text in the view; zero matching rows is not reported.
			stmt = conn.createStatement(
							"update SMP_VDN_VIEW_TARGET_LIST set "+
							"  Description = ? where "+
							"  lower(Name) = lower(?) and "+
							"  lower(Type) = lower(?) ");
			stmt.bindParameter(description);
			stmt.bindParameter(target.name.toLowerCase());
			stmt.bindParameter(target.type.toLowerCase());
			conn.executeDML (stmt);
		}
		catch (VdbLostConnectionException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			String [] vari = new String[0];
			
			// Uses code 0 rather than a TargetManagerErr value.
			throw new VdnException(0,
			   mBundle.getMessage("254", true,new Object []{e.reason}), vari);
		} catch (VdbSQLException e) {
			String [] vari = new String[0];

			throw new VdnException(0, e.reason, vari);
		} finally {
			VdnSql.closeStatement(stmt);
			sessionService.releaseSession(conn);
		}
  }

	public void setDescription(VdnTarget target, String description)
						throws VdnException
	{
							// Messages use the JVM default locale.
							setDescription(Locale.getDefault(), target, description);
					}

	public void setDescription(VxxOEMKey proof, VdnTarget target,
								 String description)
					throws VdnException, VxxSecurityException
	{
					// Only the key is checked here; there is no super-user test.
					checkKey(proof);
					setDescription(VxxLocale.getLocale(proof.locale), target,
											 description);
	}

  /**************************************************
   * setTargetPermissions()
   **************************************************/
	public void setTargetPermissions(
	        VxxOEMKey proof,
		VdnTarget[] targets,
		VdnAdminACL[] acls
		)
	    throws
		    VdnException,
		    VdnNodeNotExistException,
		    VxxSecurityException, 
		    VxxInvalidOEMKeyException, 
		    VduNoSuchPrincipalException,
		    VduIsSuperUserException
		    {
			VxxtTRACE.out("VDN::setTargetPermissions Entered...");
	// Session
	VdbTransactionSession session = null;
	VdbReadWriteTransaction rwTrans = null;
	VdbStatement stmt = null;
	VdbResultSet results = null;
	
	MessageBundle mBundle = MessageBundle.getMessageBundle("Vd",
							       VxxLocale.getLocale(proof.locale));
	try {
	
	    // Check to see if we have super user privileges
	    checkKey(proof);

	    // This is done manually as the Target App
	    // Can only be used by Super User to set
	    // administrator permissions
	    VduEMOID emoid = new VduEMOID("OEM_USER", proof.username,
					  proof.username);
	    // checkKey validates the key; super-user status is then tested separately for the key's
	    // user name.
	    if (!m_vdu.isSuperUser(emoid)) {
		throw new VxxSecurityException();
	    }

	    session = getTransactionSession(false, mBundle);
	    rwTrans = getReadWriteTransaction(session, mBundle);

	    
	    stmt = session.createStatement("select "+
							"  Id,"+
							"  Name,"+
							"  Type from SMP_VDN_VIEW_TARGET_LIST"+
							" order by Type, Name ");
	    results = rwTrans.executeQuery(stmt);
	    // Every target id is read once into this table, keyed by makeKey(name, type), so each
	    // permission needs one lookup rather than a query.
	    Hashtable ht = new Hashtable(targets.length);
	    while (results.next()) {
		      	
		String targetName = results.getString(results.findColumn("NAME"));
		String targetType = results.getString(results.findColumn("TYPE"));
		String targetId    = results.getString(results.findColumn("ID"));
		
		ht.put(makeKey(targetName, targetType),targetId);
	    }


	    Vector grants = new Vector();
	    Vector revokes = new Vector();

	    // Iterate through acls
	    for (int j = 0; j < acls.length; j++) {
		VdnAdminACL acl = acls[j];
	   
		// Iterate
		for (int i = 0; i < acl.permissions.length; i++) {
		    VdnTargetPerms p = acl.permissions[i];		    

		    // Get the Target Id from the cache
		    short n = p.targetIndex;
		    // targetIndex indexes the targets argument; an out-of-range index throws and the
		    // finally block rolls back. targetId is null when the target is not in
		    // SMP_VDN_VIEW_TARGET_LIST.
		    String targetId =  (String)ht.get(makeKey(targets[n].name,
	    						      targets[n].type));

		    // Setup VduEMOID
		    VduEMOID objEmoid = new VduEMOID("TARGET", "<SYSTEM>", 
						     targetId);
		    // Check for Grant or Revoke
		    if (p.permissions == 1) {
			grants.addElement(objEmoid);
		    } else if (p.permissions == 0) {
			revokes.addElement(objEmoid);
		    } else {
			VxxtTRACE.out("VDN: Unknown Permission type in setTargetPermission");
		    } // Endif Grant/Revoke
		} // end for

		// Now call VDU APIs
		// Create Principal
		VduEMOID adminEmoid = new VduEMOID("OEM_USER", "", acl.admin);
		
		// A super-user admin aborts the whole call; grants already made for earlier ACLs are
		// undone by the rollback in finally because the commit is never reached.
		if(m_vdu.isSuperUser(adminEmoid))
                    throw new VduIsSuperUserException();
    
		// Grants
		VduEMOID[] tmp = new VduEMOID[grants.size()];
		grants.copyInto(tmp);
		m_vdu.grantAuthorization(session, rwTrans, 
						     adminEmoid, "VIEW", tmp);

		// Revokes
		tmp = new VduEMOID[revokes.size()];
		revokes.copyInto(tmp);
		m_vdu.revokeAuthorization(session, rwTrans, 
							  adminEmoid, "VIEW", tmp);
		// clear grants/revokes
		grants.removeAllElements();
		// Cleared per ACL so one admin's targets are not granted or revoked for the next admin.
		revokes.removeAllElements();
		
	    } // end for acls
	    
	    // Close
	    stmt.close();
	    stmt = null;

	    // Commit
	    rwTrans.executeCommit();
	    // Nulled after commit so the forced rollback in finally leaves the committed work alone.
	    rwTrans = null;
	}	catch (VduNoOIDException e ) {
			e.printStackTrace();
			throw new VxxSecurityException (1,mBundle.getMessage("250",true));
	}	catch (VduDuplicateOIDException e) 
	{
			VxxtTRACE.out("VDN : VduDuplicateOIDException Caught : " + e.reason);
			e.printStackTrace();
			throw new VxxSecurityException (1,mBundle.getMessage("2",true));
	}catch (VdbTransactionException e) {
	    VxxtTRACE.out("Exception: " + e.toString(), 
			  16);
	    e.printStackTrace();

	    String[] vari = new String[0];
		       
	    throw new VdnException(TargetManagerErr.
				   TransactionErr.value(), e.
				   reason, vari);
    		
	} catch (VduNoPrincipalException e) {
			VxxtTRACE.out("VDN : VduNoPrincipalException Caught : " +e.toString(), 
			16);
			e.printStackTrace();
			throw new VxxSecurityException (1,mBundle.getMessage("250",true));
	}catch (VduException e) {
			VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
			e.printStackTrace();
			throw new VxxSecurityException (1,mBundle.getMessage("2",true));
	} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 
			  16);
			e.printStackTrace();
	    String[] vari = new String[0];

	    throw new VdnException(0,
		   mBundle.getMessage("254", true,new Object []{e.reason}),vari );
	} catch (VdbSQLException e) {
	    VxxtTRACE.out("Exception: " + e.toString(), 
			  16);
	    e.printStackTrace();
	    String[] vari = new String[0];

	    throw new VdnException(0, e.reason, vari);
    				
	} finally {
	    // Close failures are swallowed so they cannot hide the exception that is already
	    // propagating.
	    if (results != null) {
		try {
		    results.close();
		} catch (Exception ee) {}
	    }

    	VdnSql.closeStatement(stmt);
	    // If this transaction wasn't committed
	    // rollback before releasing to the pool
	    Vdb.forceTransactionRollback(rwTrans);

	    // Release the session
	    sessionService.releaseSession(session);

	}
		 // Reached only on normal return.
		 VxxtTRACE.out("VDN::setTargetPermissions exiting...");
			    
    } // end setTargetPermissions

  /**************************************************
   * setTotalBlackout
   **************************************************/
  public void setTotalBlackout(VxxOEMKey proof, VdnTarget target,
					   boolean total_blackout)
  throws VdnException, VxxSecurityException {
		  // Get Message Bundle
		  MessageBundle mBundle = MessageBundle.getMessageBundle("Vd",
								 VxxLocale.
								 getLocale(proof.
									   locale));
		  
		  // Session variables
		  VdbAutoCommitSession session = null;
		  VdbStatement stmt = null;


		  // Check for super user privileges
  		boolean isAdmin = false;

	try {
	    isAdmin = m_vdu.isSuperUser(proof);
	} catch (VxxInvalidOEMKeyException iokE) {
	    throw new VxxSecurityException(1, mBundle.getMessage("250", true));
					     
	} catch (VduException vdiE) {
	    VxxtTRACE.out("VDN : VduException Caught : " + vdiE.reason);
	    throw new VxxSecurityException(1, mBundle.getMessage("2", true));
					     
	} catch (VdbLostConnectionException lcE) {
	    String reason = Integer.toString(lcE.oracleError).concat(lcE.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);

	    throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
				   mBundle.getMessage("254", true,
						      new Object[] {lcE.reason}),
				   new String[0]);
	} // End of isSuperUser() Try/Catch

	if (!isAdmin) {
	    throw new VxxSecurityException(1, mBundle.getMessage("275", true));
	}

	// Auto-commit session, so the flag is written immediately with nothing to roll back.
	try {
	    // Get an Auto-Commit Session
	    session = getAutoCommitSession(mBundle );

	    // Prepare Statement
		stmt =
		session.createStatement(" update smp_vdn_target_list set " +
					"totalblackout = ?  where lower(name) " +
					"= lower(?) and typeid =  (select id " +
					"from smp_vdn_target_type_defn where " +
					"lower(name) = lower(?))");
		
			// Bind Parameters
		int total_blackout_int = 0;
		// Stored as 1 or 0, matching setBlackoutPeriod.
		if (total_blackout)
		    total_blackout_int = 1;
		stmt.bindParameter(total_blackout_int);
		stmt.bindParameter(target.name.toLowerCase());
		stmt.bindParameter(target.type.toLowerCase());
		
		// Execute statement
		session.executeDML(stmt);
	} 
	catch (VdbLostConnectionException e) {
	    String reason = Integer.toString(e.oracleError).concat(e.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);

	    throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
				   mBundle.getMessage("254", true,
						      new Object[] {e.reason}),
				   new String[0]);
				
	} catch (VdbSQLException e) {
	    e.printStackTrace();
	    String reason = Integer.toString(e.oracleError).concat(e.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);
	    String[] vari =
		{Integer.toString(e.oracleError),
		    e.sqlStmt
		};

	    throw new VdnException(TargetManagerErr.SqlErr.value(), reason, 
				   vari);
    				
	} finally {
	    // Close all statements/resultsets
            Vdb.forceStatementClose(stmt);
	    // Release the session
	    sessionService.releaseSession(session);
	} // end try, catch
			
    } // end setTotalBlackout

  /**************************************************
   * shouldForceRemoveNode()
   * True when the node's status is "D".
   **************************************************/
  private boolean shouldForceRemoveNode(VdnTarget node, VdbTransactionSession transSession,
	VdbReadWriteTransaction rwTrans) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
	    VdbStatement sStmt = null;
	    try {
		sStmt = transSession.createStatement
		    ("select status from smp_vdn_node_list where lower(name) = lower(?)");
		// Bound as given; lower() on both sides keeps the match case-insensitive.
		sStmt.bindParameter(node.name);
		VdbResultSet rSet = rwTrans.executeQuery(sStmt);
		boolean zap = false;
		// No row, or a null status, yields false; only the first row is read and "D" must match
		// exactly.
		if (rSet.next()) {
			String tmp0 = rSet.getString(rSet.findColumn("STATUS"));
			if(!rSet.wasNull()) {
				if(tmp0.equals("D"))
					zap = true;
			}
		}
		return zap;
	    } finally {
            	// Exceptions pass to the caller, which owns the transaction.
            	Vdb.forceStatementClose(sStmt);
	    }	
   }

  /**************************************************
   * startService()
   **************************************************/
  public boolean startService()
      throws VxaStartupException

  {
      // The inherited service fields are set here, so other methods depend on this having run; a
      // reference of another class fails the cast.
      m_vds = (VdsImpl) m_appServer.getReference("vds");
      sessionService = m_vds;

      m_vdu = (VduImpl) m_appServer.getReference("vdu");
      securityService = m_vdu;

      reliabilityService = (VddReliabilityService) m_appServer.getReference("vdd");
      targetService = this;

      agentObjectRegistry = (VdrAgentObjectRegistryImpl)m_appServer.getReference("vdrAgentObjectRegistry");
      
      m_vdp = (VdpPingServiceImpl)m_appServer.getReference("vdp");

      // Listeners are registered only after all references are wired.
      m_vdu.addPrincipalStatusListener("vdn");
      addTargetRemovedListener("vdn");

      // Set last, so it is true only once every reference above was obtained.
      m_serviceStarted = true;
      return true;
  }

  /**************************************************
   * status()
   **************************************************/
  public boolean status(Locale locale, VxaServiceStatusSeqHolder status)
  {
      // Always reports success with an empty status list.
      status.value = new VxaServiceStatus[0];
      return true;
  }

    /**
     * Each object is deregistered only if both its name and tie are set. Both calls share one try,
     * so a name-not-found from the first ends the block before the second runs. The exception is
     * dropped and the fields are cleared in every case.
     */
    public void stopService() {
        try {
            if (this.m_vxxoVdnName != null && this.m_tieVdnObj != null) {
                VxaAppServer.ORB().deregister(this.m_vxxoVdnName, this.m_tieVdnObj);
            }
            if (this.m_vxxoDiscoveryName != null && this.m_tieDiscoveryObj != null) {
                VxaAppServer.ORB().deregister(this.m_vxxoDiscoveryName, this.m_tieDiscoveryObj);
            }
        } catch (VxxoNameNotFoundException e) {
        }

        this.m_appServer = null;
        this.m_domainName = null;
    }

    /**
     * Returns false when no target matches the name and type, ignoring case. Any non-zero
     * withAgent value counts as having an agent, matching the 1/0 written by
     * updateTargetToDataSource.
     */
    private boolean targetHasAgent(VdbTransactionSession session, VdbReadOnlyTransaction transaction, String targetName, String targetType) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        VdbStatement statement = null;

        boolean hasAgent;
        int withAgent;
        try {
            statement = session.createStatement("select   target.withAgent \"WITHAGENT\"  from SMP_VDN_TARGET_LIST target, SMP_VDN_TARGET_TYPE_DEFN type  where  lower(target.name) = lower(?) AND  lower(type.name) = lower(?) AND  type.id = target.typeid ");
            statement.clearParameters();
            statement.bindParameter(targetName.toLowerCase());
            statement.bindParameter(targetType.toLowerCase());
            VdbResultSet resultSet = transaction.executeQuery(statement);
            if (!resultSet.next()) {
                hasAgent = false;
            } else {
                withAgent = resultSet.getInt(resultSet.findColumn("WITHAGENT"));
                VxxtTRACE.out(new StringBuffer("VDN: targetHasAgent: ").append(withAgent).append(" for target ").append(targetName).append(",").append(targetType).toString());
                hasAgent = (withAgent != 0);
            }
        } finally {
            // Closes the statement even when the query or read throws.
            Vdb.forceStatementClose(statement);
        }

        return hasAgent;
    }

    /**
     * Only targets of type oracle_sysman_group need cleanup here. All other types pass through
     * untouched.
     */
    public void targetRemoved(Locale locale, VdbTransactionSession session, VdbReadWriteTransaction transaction, VdnTarget target, boolean flag, Vector operations) throws VdnTargetRemovalException {
        VxxtTRACE.out(new StringBuffer("Vdn (Groups) - Request to remove service: ").append(target.type).append("/").append(target.name).toString(), 2);
        if (target.type.equalsIgnoreCase("oracle_sysman_group")) {
            VdbStatement statement = null;

            try {
                statement = session.createStatement("delete from SMP_VDN_GROUP_LIST where lower(Name) = lower(?) and       lower(Owner) = lower(?)");
                // Group target names have the form "owner:name"
                int separatorIndex = target.name.indexOf(":");
                String owner = target.name.substring(0, separatorIndex);
                // Bind order must follow the placeholders: group name first, then owner.
                statement.bindParameter(target.name.substring(separatorIndex + 1, target.name.length()));
                statement.bindParameter(owner);
                transaction.executeDML(statement);
            } catch (VdbSQLException e) {
                VxxtTRACE.out(e);
            } catch (VdbTransactionException e) {
                VxxtTRACE.out(e);
            } catch (VdbLostConnectionException e) {
                VxxtTRACE.out(e);
            } finally {
                Vdb.forceStatementClose(statement);
            }
        }
    }

    /**
     * Validates the key before looking up the target's blackout schedule.
     */
    public boolean underTotalBlackout(VxxOEMKey key, VdnTarget target) throws VdnException, VxxSecurityException {
        this.checkKey(key);
        ScheduleDetailsHolder holder = this.getTotalBlackoutForTarget(key.locale, target);
        return holder.targetTotalBlackout;
    }

    /**
     * Has no permission check of its own; the public overload checks for a superuser before
     * calling it. All updates and notifications share one transaction. Any exception leaves
     * committed false, so the finally block rolls everything back.
     */
    void updateManualTargetList(Locale locale, VdnTargetItem[] items) throws VdnException, VdnTypeException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnTargetNotExistException {
        VxxtTRACE.out("VDN: IN updateManualTargetList()");
        VdbTransactionSession session = null;
        VdbReadWriteTransaction transaction = null;
        boolean committed = false;
        new Vector();
        new Vector();
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", locale);

        try {
            session = this.getTransactionSession(false, messageBundle);
            transaction = this.getReadWriteTransaction(session, messageBundle);

            int index;
            for(index = 0; index < items.length; ++index) {
                try {
                    // Writes the canonical host name back into the caller's array, so the caller
                    // sees the resolved names afterwards. One unresolvable host fails the whole
                    // batch before any row is touched.
                    items[index].nodeName = this.getCanonicalHostName(items[index].nodeName);
                } catch (UnknownHostException e) {
                    VxxtTRACE.out(new StringBuffer("UnknownHostException: ").append(e.getMessage()).toString());
                    throw new VdnException(TargetManagerErr.NodeNotResolvedErr.value(), messageBundle.getMessage("4564", true, new Object[]{e.getMessage()}), new String[0]);
                }
            }

            // Node and agent checks need the canonical names set in the loop above.
            this.checkNodeAndAgent(items, session, transaction, locale);

            for(index = 0; index < items.length; ++index) {
                // Manually configured targets are always stored with withAgent false.
                this.updateTargetToDataSource(locale, session, transaction, items[index], false);
            }

            VduPrincipalsList principals = this.m_vdu.listPrincipals();
            VdiAddress[] addresses = new VdiAddress[principals.principalsList.length];

            for(int principalIndex = 0; principalIndex < principals.principalsList.length; ++principalIndex) {
                addresses[principalIndex] = new VdiAddress(principals.principalsList[principalIndex], "NotUsed", false);
            }

            for(index = 0; index < items.length; ++index) {
                // Notification code 6 is sent once per target, inside the same transaction, so it
                // is undone on rollback.
                this.notifyUsers(session, transaction, 6, new VdnTarget(items[index].targetName, items[index].targetType));
            }

            // Commit only after every update and notification has succeeded; the flag below stops
            // the finally block from rolling back.
            transaction.executeCommit();
            committed = true;
        } catch (VdbSQLException e) {
            VxxtTRACE.out(new StringBuffer("VDN: got exception ").append(e.getMessage()).toString(), 16);
            e.printStackTrace();
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(new StringBuffer("VDN: got exception ").append(e.getMessage()).toString(), 16);
            e.printStackTrace();
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(new StringBuffer("VDN: got exception ").append(e.getMessage()).toString(), 16);
            e.printStackTrace();
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VduException e) {
            VxxtTRACE.out(new StringBuffer("VDN: got VduException ").append(e.reason).toString(), 16);
            e.printStackTrace();
            throw new VdnException(0, e.reason, new String[0]);
        } finally {
            try {
                if (!committed) {
                    transaction.executeRollback();
                }

                this.sessionService.releaseSession(session);
            } catch (VdbSQLException e) {
                VxxtTRACE.out(new StringBuffer("VDN: got exception ").append(e.getMessage()).toString(), 16);
                e.printStackTrace();
                throw new VdnException(0, e.reason, new String[0]);
            } catch (VdbLostConnectionException e) {
                VxxtTRACE.out(new StringBuffer("VDN: got exception ").append(e.getMessage()).toString(), 16);
                e.printStackTrace();
                throw new VdnException(0, e.reason, new String[0]);
            } catch (VdbTransactionException e) {
                VxxtTRACE.out(new StringBuffer("VDN: got exception ").append(e.getMessage()).toString(), 16);
                e.printStackTrace();
                throw new VdnException(0, e.reason, new String[0]);
            }
        }

        VxxtTRACE.out("VDN: OUT updateTargetToDataSource");
    }

    /**
     * Only superusers may change the manual target list. A bad key, a lost connection or a lookup
     * failure all surface as security exceptions with different messages.
     */
    public void updateManualTargetList(VxxOEMKey key, VdnTargetItem[] items) throws VdnException, VdnTypeException, VdnNodeNotExistException, VxxSecurityException, VdnNotManuallyConfiguredException, VdnTargetNotExistException {
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));

        boolean superUser;
        try {
            superUser = this.m_vdu.isSuperUser(key);
        } catch (VxxInvalidOEMKeyException e) {
            throw new VxxSecurityException(1, messageBundle.getMessage("250", true));
        } catch (VdbLostConnectionException e) {
            throw new VxxSecurityException(1, messageBundle.getMessage("254", true, new Object[]{e.reason}));
        } catch (VduException e) {
            VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(e.reason).toString());
            throw new VxxSecurityException(1, messageBundle.getMessage("2", true));
        }

        if (!superUser) {
            throw new VxxSecurityException(1, messageBundle.getMessage("275", true));
        } else {
            this.updateManualTargetList(VxxLocale.getLocale(key.locale), items);
        }
    }

    /**
     * The key is checked first; the superuser test is then made against an OEM_USER identity built
     * from the key's user name.
     */
    public void updateRegionList(VxxOEMKey key, VdnRegionList regionList) throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException {
        VxxtTRACE.out("VDN: IN updateRegionList ");

        try {
            this.checkKey(key);
            VduEMOID emoid = new VduEMOID("OEM_USER", key.username, key.username);
            if (!this.m_vdu.isSuperUser(emoid)) {
                VxxtTRACE.out("Vdn::getTargetPermissions user is not a superuser");
                throw new VxxSecurityException();
            }

            // Region changes are delegated to the ping service once the caller is known to be a
            // superuser.
            this.m_vdp.updateRegionList(regionList);
        } catch (VdbSQLException e) {
            VxxtTRACE.out(new StringBuffer("VdbSQLException thrown.. reason = ").append(e.reason).toString());
            VxxtTRACE.out(e);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(new StringBuffer("VdbLostConnectionException thrown.. reason= ").append(e.reason).toString());
            VxxtTRACE.out(e);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(new StringBuffer("VdbTransactionException thrown.. reason= ").append(e.reason).toString());
            VxxtTRACE.out(e);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VduNoOIDException e) {
            VxxtTRACE.out(new StringBuffer("VduNoOIDException thrown.. reason= ").append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            throw new VdnException(0, e.getMessage(), new String[0]);
        } catch (VduNoPrincipalException e) {
            VxxtTRACE.out(new StringBuffer("VduNoPrincipalException thrown.. reason= ").append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            throw new VdnException(0, e.getMessage(), new String[0]);
        } catch (VduException e) {
            VxxtTRACE.out(new StringBuffer("VduException thrown.. reason= ").append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            throw new VdnException(0, e.getMessage(), new String[0]);
        }
    }

    /**
     * Reconciles the targets already stored for one node with the list the node now reports.
     * Matching is case-insensitive on "name::type". Any stored target missing from the new list
     * aborts the whole call before anything is written. Matched items are updated and the
     * remaining ones are added. For example, stored {db1/oracle_database} with reported
     * {DB1/oracle_database, db2/oracle_database} updates DB1 and adds db2.
     */
    void updateTargetListToDataSource(String name, Locale locale, VdbTransactionSession session, VdbReadWriteTransaction transaction, String nodeName, VdnTarget[] targets, VdnTargetItem[] items, boolean withAgent, Vector operations) throws VdnException, VdnTypeException, VdnTargetRemovalException, VdnDuplicateTargetsException, VxxSecurityException {
        String separator = "::";
        // Incoming items keyed by lower-cased "name::type"
        Hashtable itemsByKey = new Hashtable();
        if (items.length > 0) {
            for(int index = 0; index < items.length; ++index) {
                // If two items share a key, the later one replaces the earlier in the table, so
                // only one of them is written. String.valueOf turns a null name into "null" rather
                // than throwing.
                itemsByKey.put(new StringBuffer(String.valueOf(items[index].targetName)).append(separator).append(items[index].targetType).toString().toLowerCase(), items[index]);
            }
        }

        Vector staleTargets = new Vector();
        Vector targetsToUpdate = new Vector();

        int index;
        String key;
        Object item;
        for(index = 0; index < targets.length; ++index) {
            key = new StringBuffer(String.valueOf(targets[index].name)).append(separator).append(targets[index].type).toString().toLowerCase();
            item = itemsByKey.get(key);
            if (item == null) {
                VxxtTRACE.out(new StringBuffer("Stale target found. : ").append(key).toString());
                staleTargets.addElement(targets[index]);
            } else {
                VxxtTRACE.out(new StringBuffer("Target for updation. : ").append(key).toString());
                targetsToUpdate.addElement(item);
                // Removing matched keys is what leaves only new items in the table for the
                // addition step below.
                itemsByKey.remove(key);
            }
        }

        index = staleTargets.size();
        // Stale targets are reported together in one removal exception, naming every stale target.
        // It is thrown before any update or addition runs.
        if (index > 0) {
            String[] staleNames = new String[index];

            for(int staleIndex = 0; staleIndex < index; ++staleIndex) {
                staleNames[staleIndex] = ((VdnTarget)staleTargets.elementAt(staleIndex)).name;
            }

            String commaSepNames = this.getCommaSepSubsStr(staleNames);
            String message = MessageBundle.getMessageBundle("Vd").getMessage("4576", true, new Object[]{commaSepNames});
            // The reason is raised against the node itself, with its agent marked as up.
            VdnTargetRemovalExceptionReason reason = new VdnTargetRemovalExceptionReason(message, nodeName, "oracle_sysman_node", VdnAgentStatus.VDN_AGENT_STATUS_UP);
            throw new VdnTargetRemovalException(new VdnTargetRemovalExceptionReason[]{reason});
        } else {
            for(index = 0; index < targetsToUpdate.size(); ++index) {
                VdnTargetItem targetItem = (VdnTargetItem)targetsToUpdate.elementAt(index);
                this.updateTargetToDataSource(locale, session, transaction, targetItem, withAgent);
                operations.addElement(new VdnStateOperation("ModifyTarget", new VdnTarget(targetItem.targetName, targetItem.targetType)));
            }

            // Whatever is left in the table is new and must be added
            if (itemsByKey.size() > 0) {
                VdnTargetItem[] newItems = new VdnTargetItem[itemsByKey.size()];
                index = 0;

                // Hashtable enumeration order is unspecified, so new targets are added in no fixed
                // order.
                for(Enumeration enumeration = itemsByKey.elements(); enumeration.hasMoreElements(); ++index) {
                    newItems[index] = (VdnTargetItem)enumeration.nextElement();
                    VxxtTRACE.out(new StringBuffer("Target for addition : ").append(newItems[index]).toString());
                }

                this.addTargetListToDataSource(locale, session, transaction, newItems, withAgent, operations);
            }

        }
    }

    /**
     * Replaces a target's properties by deleting every stored property row and then re-adding from
     * the item. Both steps run in the caller's transaction, so a failed add rolls back with the
     * delete.
     */
    private boolean updateTargetPropertiesToDataSource(VdbTransactionSession session, VdbReadWriteTransaction transaction, VdnTargetItem item, MessageBundle bundle) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        VdbStatement statement = null;

        boolean result;
        try {
            statement = session.createStatement(" delete from SMP_VDN_TARGET_PROPERTIES where  targetId =      (select ID from SMP_VDN_TARGET_LIST List where        lower(List.Name) = lower(?) AND        List.typeId=(select id from SMP_VDN_TARGET_TYPE_DEFN Defn where                 lower(Defn.name)=lower(?))) ");
            statement.bindParameter(item.targetName.toLowerCase());
            statement.bindParameter(item.targetType.toLowerCase());
            transaction.executeDML(statement);
            // Closed and nulled before the add, so the finally block does not close this statement
            // a second time.
            statement.close();
            statement = null;
            result = this.addTargetPropertiesToDataSource(session, transaction, item, bundle);
        } finally {
            Vdb.forceStatementClose(statement);
        }

        return result;
    }

    /**
     * Updates the address, user data and agent flag of one existing target. Zero matching rows
     * only logs a warning and leaves properties alone. More than one match throws, and the
     * caller's rollback undoes the update.
     */
    private void updateTargetToDataSource(Locale locale, VdbTransactionSession session, VdbReadWriteTransaction transaction, VdnTargetItem item, boolean withAgent) throws VdnException {
        VdbStatement statement = null;
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", locale);

        try {
            statement = session.createStatement("update smp_vdn_target_list set tnsaddr = ?, userData = ?, WithAgent = ?  where lower(name)  = lower(?)  and typeid =  (select id from smp_vdn_target_type_defn where lower(name) = lower(?))");
            statement.bindParameter(item.TNSAddr);
            statement.bindParameter(item.userData);
            // Stored as 1 or 0; readers treat any non-zero value as true.
            statement.bindParameter(withAgent ? 1 : 0);
            statement.bindParameter(item.targetName.toLowerCase());
            statement.bindParameter(item.targetType.toLowerCase());
            int updatedRows = transaction.executeDML(statement);
            if (updatedRows == 0) {
                VxxtTRACE.out("VDN : Warning : No target info updated.", 16);
            } else {
                if (updatedRows > 1) {
                    throw new VdnException(0, "VDN : Error refreshing target information.", new String[0]);
                }

                // Properties are rewritten only after exactly one target row has changed.
                this.updateTargetPropertiesToDataSource(session, transaction, item, messageBundle);
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(new StringBuffer("VdbLostConnectionException: ").append(e.toString()).toString(), 16);
            String[] args = new String[0];
            throw new VdnException(0, messageBundle.getMessage("254", true, new Object[]{e.reason}), args);
        } catch (VdbSQLException e) {
            VxxtTRACE.out(new StringBuffer("VdbSQLException: ").append(e.toString()).toString(), 16);
            throw new VdnException(0, e.reason, new String[0]);
        } catch (VdbTransactionException e) {
            VxxtTRACE.out(new StringBuffer("VdbTransactionException: ").append(e.toString()).toString(), 16);
            String[] args = new String[0];
            throw new VdnException(0, e.reason, args);
        } finally {
            VdnSql.closeStatement(statement);
        }

    }

    /**
     * Rethrows any throwable unchanged, checked or not; the caller writes "throw rethrow$(t)".
     */
    private static RuntimeException rethrow$(Throwable t)
    {
        VdnTargetNamingService.<RuntimeException>sneakyThrow(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T
    {
        throw (T)t;
    }
}
