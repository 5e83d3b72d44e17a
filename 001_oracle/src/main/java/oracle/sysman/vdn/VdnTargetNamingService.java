package oracle.sysman.vdn;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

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

}
