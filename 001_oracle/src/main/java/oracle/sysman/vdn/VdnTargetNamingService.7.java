package oracle.sysman.vdn;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdnTargetNamingService extends VdiManagerImpl implements VxaMASService,
        VdnOperations, VdnTargetNamingOperations, VdnTargetDiscoveryOperations,
        VduPrincipalStatusInterface, VdnTargetRemovedInterface {
    private VxaAppServer m_appServer;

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

}
