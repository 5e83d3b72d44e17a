package oracle.sysman.vdn;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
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
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Answers target and group lookups for a user key. Group targets are named "owner:name" with type
 * oracle_sysman_group, and non super users see only groups granted through the privilege view.
 */
public class VdnTargetNamingService extends VdiManagerImpl
    implements VxaMASService, VdnOperations, VdnTargetNamingOperations, VdnTargetDiscoveryOperations,
    VduPrincipalStatusInterface, VdnTargetRemovedInterface
{
  
  // Empty property list
  static final VxxNameValuePair[]   EMPTY_PROPS       = new VxxNameValuePair[0];
                                            
  // Empty string list
  static final String[]             EMPTY_STRING_LIST = new String[0];
                                            
  // Group list substitutions for super users and for other users
  private static final String[] groupSuSubs   = { "SMP_VDN_GROUP_LIST", "1=1" };
  /**
   * The user substitution carries a "?" placeholder, so any statement built from it needs
   * key.username bound after the substitution. The super-user "1=1" needs no bind.
   */
  private static final String[] groupUserSubs = { "SMP_VIEW_VDN_PRIV_GROUP_LIST", " lower(g.principal_name) = lower(?) " };
  
  /**
   * Vds Implementation service
   */
  private VdsImpl m_vds;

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
  
}
