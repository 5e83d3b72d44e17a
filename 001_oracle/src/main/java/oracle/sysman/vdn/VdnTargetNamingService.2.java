package oracle.sysman.vdn;
import java.io.File;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxProcess;
import oracle.sysman.vxx.VxxProcessException;
import oracle.sysman.vxx.VxxProcessTimeoutException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdnTargetNamingService extends VdiManagerImpl implements VxaMASService, VdnOperations, VdnTargetNamingOperations, VdnTargetDiscoveryOperations, VduPrincipalStatusInterface, VdnTargetRemovedInterface {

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
}
