package oracle.sysman.vdn;
import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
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
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdnTargetNamingService extends VdiManagerImpl implements VxaMASService, VdnOperations, VdnTargetNamingOperations,
        VdnTargetDiscoveryOperations, VduPrincipalStatusInterface, VdnTargetRemovedInterface {
    private VxaAppServer m_appServer;
    private String m_domainName;

    // Member variables related to the VDN object and its name...
    private _tie_Vdn m_tieVdnObj = null;
    private VxxoName m_vxxoVdnName = null;

    // Member variables related to the VDN Target Discovery object and its name...
    private _tie_VdnTargetDiscovery m_tieDiscoveryObj = null;
    private VxxoName m_vxxoDiscoveryName = null;

    /**
     * Filler for the "(%s)" placeholder in the non-agent query of myGetAllTargets. The condition
     * is always true, so that query filters on the principal name alone.
     */
    private final String ONE_EQUALS_ONE = new String(" 1=1 ");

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
        VdnTarget[] splatTargets = null;
        Object objTarget = null;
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
                splatTargets = new VdnTarget[0];
            } else {
                nCount = 0;
                do {
                    // Extract the NAME and TYPE fields.
                    String name = rs.getString(rs.findColumn("NAME"));
                    String type = rs.getString(rs.findColumn("TYPE"));

                    foundTargets.addElement(new VdnTarget(name, type));
                } while (rs.next());

                // Copy the found targets into the return array...
                splatTargets = new VdnTarget[foundTargets.size()];
                foundTargets.copyInto(splatTargets);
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
        String[] arrayPropFilters = new String[splatTargets.length];
        for (int ii = 0; ii < splatTargets.length; ++ii) {
            arrayPropFilters[ii] = getUserData(splatTargets[ii]);
        }

        // Return the filtered list of targets...
        return StandbyTargetService.filterTargets(splatTargets, arrayPropFilters);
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
        String[] splatTargets = null;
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
                splatTargets = new String[0];
                VxxtTRACE.out("VDN: No target found in type [" + type + "]");
            } else {
                Vector <String> targetList = new Vector <String> ();

                do {
                    String name = rs.getString(rs.findColumn("NAME"));

                    targetList.addElement(name);
                } while (rs.next());

                VxxtTRACE.out("VDN: " + targetList.size() + " Targets found in type=[" + type + "]");

                // Copy the vector into the return array ...
                splatTargets = new String[targetList.size()];
                // The vector is copied in order, so the array keeps the name order of the query.
                int count = 0;
                Enumeration <String> e = targetList.elements();

                while (e.hasMoreElements()) {
                    String tmpstr = e.nextElement();
                    splatTargets[count] = tmpstr;
                    VxxtTRACE.out("VDN:\t Target[" + count + "]=" + splatTargets[count]);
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

        for (int i = 0; i < splatTargets.length; i++) {
            VxxtTRACE.out(splatTargets[i]);
        }

        // Trace the exit from this method...
        VxxtTRACE.out("VDN: Leave " + methodName);

        // Return the targets found...
        return splatTargets;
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
}
