package oracle.sysman.vdn;

import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vdu.VduPrincipalsList;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdnTargetNamingService extends VdiManagerImpl implements VxaMASService, VdnOperations, VdnTargetNamingOperations, VdnTargetDiscoveryOperations, VduPrincipalStatusInterface, VdnTargetRemovedInterface {
    private VxaAppServer m_appServer;
    private String m_domainName;
    private _tie_Vdn m_tieVdnObj = null;
    private VxxoName m_vxxoVdnName = null;
    private _tie_VdnTargetDiscovery m_tieDiscoveryObj = null;
    private VxxoName m_vxxoDiscoveryName = null;
    private VduImpl m_vdu;
    private VdpPingServiceImpl m_vdp;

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
}
