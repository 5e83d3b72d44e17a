package oracle.sysman.vdn;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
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
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduPrincipalCreationException;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vdu.VduPrincipalsList;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * This is the VDN Target Naming Service class
 **/

public class VdnTargetNamingService
    extends VdiManagerImpl
    implements
      VxaMASService,
      VdnOperations,
      VdnTargetNamingOperations,
      VdnTargetDiscoveryOperations,
      VduPrincipalStatusInterface,
      VdnTargetRemovedInterface
{
    /**
     * The app server is used to look up the agent gateway and to get this server's name for the
     * region check.
     */
    private VxaAppServer m_appServer; // App Server to get access to other
    // components
    private String m_domainName; // Domain name

    /**
     * Supplies the list of principals to notify.
     */
    private VduImpl m_vdu;
    /**
     * Decides whether a node and this server share a region before a live ping.
     */
    private VdpPingServiceImpl m_vdp;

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
} // End of VdnTargetNamingService
