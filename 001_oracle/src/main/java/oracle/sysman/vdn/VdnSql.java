/*
 * Holds the SQL text used to read and change target types, targets, nodes, groups, group
 * membership, blackout schedules and target properties, plus a few static helpers for ending
 * database work. Constants containing %s are templates: each %s must be replaced by caller-built
 * text, in order, before the statement is prepared, because %s is not valid SQL. After that, the
 * remaining ? markers are bound in the order they appear in the final text, including any ? inside
 * inserted fragments. The close helpers log and swallow failures. The transaction helpers log a
 * failure and rethrow it as a VdnException.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
Maintains the queries for the VDN Bean.
*/

final class VdnSql
{
  /* sequence sql strings          */
  static String s_GetNewTargetTypeId = "select SMP_VDN_TARGET_TYPE_DEFN_SEQ.NEXTVAL from dual";
  /**
   * Like the type-id query above, each execution draws the next value from its own database
   * sequence. Every call therefore yields a fresh id even if the insert that uses it is later
   * rolled back, so ids can have gaps.
   */
  static String s_GetNewTargetId = "select SMP_VDN_TARGET_LIST_SEQ.NEXTVAL from dual";
  static String s_GetNewGroupId = "select SMP_VDN_GROUP_LIST_SEQ.NEXTVAL from dual";

  /* 
     Following are the queries that are to be used as prepared statements.
  */

  static final String s_GetTargetTypes = 
    "select " + 
    "  Id, " +
    "  Name " + 
    "from SMP_VDN_TARGET_TYPE_DEFN " +
    "order by Name ";

   /**
    * Returns each target type for which the bound principal can see at least one target. EXISTS
    * keeps each type to one row however many targets match. The principal name is compared
    * case-insensitively.
    */
   static final String s_GetTargetTypesForUser = 
    "select typeTable.id, typeTable.name " +
    "from SMP_VDN_TARGET_TYPE_DEFN typeTable " +
    "WHERE EXISTS " +
    "  (select type from SMP_VDN_VIEW_PRIV_TARGET_LIST where " +
    "   lower(principal_name)=lower(?) AND typeTable.id=typeId)";


  /**
   * The four slots are, in order: extra FROM text (empty, or starting with a comma), a node
   * filter, a node-property clause and a target-property clause. The text after the slots begins
   * with AND, so the node-filter slot must supply a complete condition, and the property slots
   * must be empty or start with AND. "select unique" drops duplicate type names.
   */
  static final String s_GetTargetTypesWithTargetForSuperUser =
    "select unique " +
    " Type.Name as ttype " +
    "from SMP_VDN_TARGET_TYPE_DEFN Type, " +
    " SMP_VDN_TARGET_LIST Target " +
    " %s " +		/* optional prop table */
    " where " +
    " %s " +		/* node filter clause */
    " %s " +		/* node properties clause */
    " %s " +		/* target properties clause */
    "AND " + 
    " Type.Id = Target.typeId " + 
    "order by ttype";

  /**
   * The first slot must be a complete condition, because AND follows it. The second slot must be
   * empty or begin with AND. Binds go in text order: those in the first slot, then the principal
   * name, then those in the second slot.
   */
  static final String s_GetTargetTypesWithTarget =
    "select unique " +
    " Type as ttype " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " + 
    " where " +
    " %s " +
    "AND " +
    " lower(principal_name) = lower(?) " +
	  " %s " + /* optional properties clause */
	  "order by ttype";

  /**
   * Slots in order: extra FROM text, a complete type condition, a node filter and property
   * clauses, the last two empty or starting with AND. Rows are sorted by type, then target name,
   * so all targets of one type come out consecutively.
   */
  static final String s_GetTargetsForMultipleTypesSuperUser =
    "select " +
    " Type.name as ttype, " +
    "Target.name as tname " +
    "from SMP_VDN_TARGET_LIST Target, " +
    "SMP_VDN_TARGET_TYPE_DEFN Type " +
	  " %s " + /* optional properties table */
    "where " +
    " %s " + /* required type clause */
	  " %s " + /* node filter clause */
	  " %s " + /* properties clause(s) */
    " AND Type.Id = Target.typeId " +
    "order by ttype, tname ";

  /**
   * The principal bind comes before both slots, so its ? is always bound first. The type slot must
   * be a complete condition and the property slot empty or AND-prefixed.
   */
  static final String s_GetTargetsForMultipleTypes =
    "select " +
    "  Type as ttype, " +
    "Name as tname " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " + 
    "where " +
    " lower(principal_name) = lower(?) AND " +
    " %s " + /* required type clause */
	  " %s " + /* properties clause */
    "order by ttype, tname ";

  /**
   * Maps a type name to its id with a case-insensitive match; no row means the type is unknown.
   */
  static final String s_GetIdOfType =
    "select " +
    "  Id " +
    "from SMP_VDN_TARGET_TYPE_DEFN " + 
    "where lower(Name) = lower(?) ";

  static final String s_GetTypeOfId =
    "select " +
    "  Name " +
    "from SMP_VDN_TARGET_TYPE_DEFN " + 
    "where Id = ? ";

  /**
   * Binds target name, then type name, both matched case-insensitively against the target view.
   */
  static final String s_GetIdOfTarget =
    "select " +
    "  Id " +
    " from SMP_VDN_VIEW_TARGET_LIST " +
    "where " + 
    "  lower(Name) = lower(?) and " +
    "  lower(Type) = lower(?) ";

  /**
   * Lists every blackout schedule of one target, ordered by schedule name. Binds target name, then
   * target type.
   */
  static final String s_getSchedules =
	  " select targetid, target_name, target_type, schedulename, " + 
	  " schedulestate, schedule, start_time, " +
	  " end_time, duration_length, units, duration_mode, totalblackout " + 
	  " FROM SMP_VDN_VIEW_BLACKOUTSCHEDULES " +
	  " where lower(target_name) = lower(?) AND lower(target_type) = lower(?) " +
	  "ORDER BY schedulename";
  /**
   * Binds the schedule state first, then target name and type. The id subquery is scalar: if more
   * than one target matches, the statement fails at run time, and if none matches, no rows return.
   */
  static final String s_getActiveSchedules =
	  " select schedulename, schedulestate, schedule, start_time, " + 
	  " end_time, duration_length, units, duration_mode " + 
	  " FROM SMP_VDN_BLACKOUTSCHEDULE " + 
	  " where schedulestate = ? and targetid = (select id from " +
	  " SMP_VDN_VIEW_TARGET_LIST where lower(name) = lower(?) and " +
	  " lower(type) = lower(?))";
  /**
   * The quoted alias fixes the result column name as exactly WITHAGENT, so it can be read by that
   * name.
   */
  static final String s_isWithAgent =
	  "select " +
	  "  target.withAgent \"WITHAGENT\" " +
	  " from SMP_VDN_TARGET_LIST target, SMP_VDN_TARGET_TYPE_DEFN type " +
	  " where " + 
	  " lower(target.name) = lower(?) AND " +
	  " lower(type.name) = lower(?) AND " +
	  " type.id = target.typeid ";

  /**
   * Returns the target id together with its totalblackout flag. The type subquery must resolve to
   * at most one type id.
   */
  static final String s_isTargetTotalBlackout =
	  "select " +
	  "  id, " +
	  "totalblackout " +
	  " from SMP_VDN_TARGET_LIST " +
	  "where " +
	  "  lower(Name) = lower(?) and " +
	  "  TypeId =  " +
	  "(select id from SMP_VDN_TARGET_TYPE_DEFN " +
	  " where " + 
	  " lower(Name) = lower(?)) ";

  /**
   * Returns the node column of one target, looked up by case-insensitive name and type.
   */
  static final String s_GetHostOfTarget =
    "select " +
    "  Node " +
    " from SMP_VDN_VIEW_TARGET_LIST " +
    "where " + 
    "  lower(Name) = lower(?) and " +
    "  lower(Type) = lower(?) ";

  static final String s_GetIdOfGroup =
    "select " +
    "  Id " +
    " from SMP_VDN_GROUP_LIST " +
    "where " + 
    "  lower(Name) = lower(?) and " +
    "  lower(Owner) = lower(?) ";

  /**
   * A fragment for embedding in a larger WHERE clause, so the outer query must alias the target
   * table or view as "target". Each copy adds two binds: property name (case-insensitive) and
   * value (exact). For example, joining two copies with AND adds four binds, in the order name1,
   * value1, name2, value2.
   */
  static final String s_targetPropExistsClause =
    " EXISTS (select targetId from smp_vdn_target_properties " +
    " where targetId=target.id and lower(name)=lower(?) and value=?)";

  /**
   * Same shape as the target-property fragment, but it looks up properties stored under the
   * target's node id. Node properties therefore live in the same property table, keyed by the
   * node's id.
   */
  static final String s_nodePropExistsClause = 
    " EXISTS (select targetId from smp_vdn_target_properties "  +
    " where targetId=target.nodeid and lower(name)=lower(?) and value=?)";
  
  /**
   * The first slot is the IN list of type names. These must already be lower case, because only
   * the column side is lowered. The second slot is a property condition; its parentheses keep any
   * OR inside it grouped. principal_name is bound without lower(), so that match is
   * case-sensitive. Only targets with WithAgent=1 are returned.
   */
  static final String s_GetTargetsOfTypeWithProperties =
    "SELECT unique target.name \"NAME\" " +
    "FROM " +
    " smp_vdn_view_priv_target_list target " +
    " WHERE " +
    " target.principal_name = ? AND " +
    " target.WithAgent=1 AND " +
    " lower(target.type) IN (%s) AND " +
    " (%s) " +
    " order by Name ";

  /**
   * Same as the type-restricted variant without the type list: principal bind first, then any
   * binds inside the property slot.
   */
  static final String s_GetTargetsWithProperties =
    "SELECT unique target.name \"NAME\" " +
    "FROM " +
    " smp_vdn_view_priv_target_list target " +
    " WHERE " +
    " target.principal_name = ? AND " +
    " target.WithAgent=1 AND " +
    " (%s) " +
    " order by Name ";

  /**
   * Yields one row per property pairing, so a target with several properties appears on several
   * consecutive rows. Ordering by type, then target, keeps those rows together.
   */
  static final String s_GetTargetsWithAllProperties =
    "select " + 
	  "  Target, " + 
	  "  Type, " + 
	  "  Node, " + 
	  "  target_property_name, " + 
	  "  target_property_value, " + 
	  "  node_property_name, " + 
	  "  node_property_value " + 
	  "  from SMP_VDN_VIEW_TARG_WITH_PROP where id in " + 
	  "    (select id from SMP_VDN_TARGET_LIST where withagent = 1) order by type, target";

  /**
   * The slot is a complete condition appended after "and", adding filters such as a type
   * restriction on top of the agent test.
   */
  static final String s_GetTargetsOfTypeWithAllProperties =
    "select " + 
	  "  Target, " + 
	  "  Type, " + 
	  "  Node, " + 
	  "  target_property_name, " + 
	  "  target_property_value, " + 
	  "  node_property_name, " + 
	  "  node_property_value " + 
	  "  from SMP_VDN_VIEW_TARG_WITH_PROP where id in " + 
    "    (select id from SMP_VDN_TARGET_LIST where withagent = 1)" +
    "    and %s order by type, target";

  /**
   * IN-list entries are compared against lower(Type), so they must be supplied in lower case. Any
   * ? in the list bind after the principal name.
   */
  static final String s_GetTargetsOfType =
    "select " +
    "  unique Name " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
    "where " + 
    " lower(principal_name) = lower(?) AND " +
    " lower(Type) IN (%s) " +
    "order by Name ";

  static final String s_GetTargetsOfTypeWithAgent =
    "select " +
    "  unique target.name " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST target " + 
    "where " +
    " lower(principal_name) = lower(?) AND " +
    " target.WithAgent=1 AND " +
    " lower(target.type) IN (%s) " +
    "order by Name ";

  /**
   * Both principal_name and the list values are compared without lowering the bind side. Bind
   * order is the principal, then any ? in the type list, then the node name. Agent presence here
   * is tested with "Agent is not null" rather than the WithAgent flag.
   */
  static final String s_GetTargetsOfTypeOnNodeWithAgent =
    "select " +
    "  unique Name " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
    "where " + 
    " principal_name = ? AND " + 
    "  lower(Type) IN (%s) " +
    "and " + 
    "  lower(Node) = lower(?) and " +
    "  Agent is not null " +
    "order by Name ";

  static final String s_GetTargetsOfTypeOnNode =
    "select " +
    "  unique Name " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
    "where " + 
    "  lower(principal_name) = lower(?) AND " + 
    "  lower(Type) IN (%s) " +
    "and " + 
    "  lower(Node) = lower(?) " +
    "order by Name ";

  /**
   * Returns node names rather than targets: the nodes in the slot's lower-case list that hold at
   * least one visible target of the bound type. Binds are principal, type, then any ? in the list.
   */
  static final String s_GetTargetsOfTypeOnMultipleNodes =
    "select unique Node " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
    "where " + 
    "  lower(principal_name) = lower(?) AND " + 
    "  lower(Type) =  lower(?) " +
    "and " + 
    "  lower(Node) IN (%s) " + 
    "order by Node ";

  /**
   * Lists every visible target on one node that has an agent, sorted by type and then name.
   * principal_name is matched exactly, the node case-insensitively.
   */
  static final String s_GetAllTargetsOnNodeWithAgent =
    "select " +
    "  unique Name, " +
    "  Type " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
    "where " + 
    "  principal_name = ? AND " +
    "  lower(Node) = lower(?) " +
    "and " + 
    " Agent is not null " +
    "order by Type, Name ";

  static final String s_GetAllTargetsOnNode = 
    "select " +
    "  unique Name, " +
    "  Type " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
    "where " + 
    "  lower(principal_name) = lower(?) AND " +
    "  lower(Node) = lower(?) " +
    "order by Type, Name ";

  /**
   * Binds principal, type, then user data, all case-insensitive. Only targets with an agent are
   * kept.
   */
  static final String s_GetTargetOfTypeAndUserDataWithAgent =
    "select " +
    "  unique Name " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
    "where " + 
    "  lower(principal_name) = lower(?) AND " +
    "  lower(Type) = lower(?) " +
    "and " + 
    "  lower(UserData) = lower(?) " + 
    "and " +
    "  Agent is not NULL " + 
    "order by Name ";

  static final String s_GetTargetOfTypeAndUserData =
    "select " +
    "  unique Name " +
    "from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
    "where " + 
    "  lower(principal_name) = lower(?) AND " +
    "  lower(Type) = lower(?) " +
    "and " + 
    "  lower(UserData) = lower(?) " +
    "order by Name ";

  /**
   * Group names of one owner, sorted. Owner matching ignores case.
   */
  static final String s_GetAllGroupsOfOwner =
    "select " +
    "  Name " +
    "from SMP_VDN_GROUP_LIST " +
    "where lower(Owner) = lower(?) " +
    "order by Name ";

  /**
   * Returns every target privilege row for all principals. object_name carries the target id, as
   * the join in the node-restricted query shows. Rows are sorted by principal, then object, so
   * each principal's grants are consecutive.
   */
  static final String s_GetTargetPermForAllNodesAllUsers = 
    "SELECT " + 
    "  object_name, " +
    "  priv.principal_oid " +
    " FROM smp_vdu_objects_table objs, smp_vdu_privilege_table priv " +
    " WHERE " +
    " objs.type='TARGET' AND " +
    " priv.object_oid=objs.object_id " +
    " order by principal_oid, object_name ";

  /**
   * The slot is a condition on smp_vdn_target_list that selects node rows. Their ids are then
   * matched against target.nodeid, so the result is privileges on targets located on those nodes.
   */
  static final String s_GetTargetPermissionsOnNodes = 
    "SELECT object_name, priv.principal_oid " +
    " FROM smp_vdu_objects_table objs, " +
    " smp_vdu_privilege_table priv, " +
    " smp_vdn_target_list target " +
    " WHERE " +
    " objs.type='TARGET' AND "+ 
    " priv.object_oid=objs.object_id AND " +
    " objs.object_name=target.id AND " +
	  " target.nodeid in " +
    " ( SELECT id FROM smp_vdn_target_list WHERE (%s) ) " +
    " order by principal_oid, object_name ";

  /**
   * The slot filters on the principal table, aliased "principal", for example on principal_id or a
   * name column, to restrict the grants to chosen users.
   */
  static final String s_GetTargetPermissionsForUsers = 
  "SELECT object_name, priv.principal_oid " + 
  " FROM smp_vdu_objects_table objs, " +
  " smp_vdu_privilege_table priv, " + 
  " smp_vdu_principals_table principal " + 
  " WHERE " +
  " objs.type='TARGET' AND " +
  " priv.object_oid=objs.object_id AND " +
  " principal.principal_id=priv.principal_oid AND " +
  " (%s) " +
  " order by principal_oid, object_name ";

  /**
   * The slot comes before the principal test, so any binds inside it are bound before the
   * principal name.
   */
  static final String s_GetAllTargets = 
  "SELECT " + 
  "  unique Name, " + 
  "  Type " +
  " FROM SMP_VDN_VIEW_PRIV_TARGET_LIST " +
  " WHERE " + 
  " (%s) AND " +
  " lower(principal_name) = lower(?) " +
  " order by Type, Name ";

  /**
   * Reads the unrestricted target view, with no principal filter, and adds node and id for each
   * target that matches the slot condition.
   */
  static final String s_GetAllTargetsAndNodeName =
    "select " + 
    "  Name, " + 
    "  Type, " + 
    "  Node, " + 
    "  Id " + 
    "  from SMP_VDN_VIEW_TARGET_LIST " +
    " where " +
    " (%s) " +
    "order by Type, Name ";

  static final String s_GetAllTargetsAndIDs =
    "select " + 
    "  Id, " + 
    "  Name, " + 
    "  Type " +
    "from SMP_VDN_VIEW_TARGET_LIST " +  
    "order by Type, Name ";

  static final String s_GetAllTargetsWithAgent =
    "select " +
    "  unique name, " +
    "  type " +
    "  from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
    " where" +
    " withagent=1 AND " + 
	  " lower(principal_name) = lower(?) " + 
    "order by type,name ";

  static final String s_GetIdOfNode =
    "select " +
    "  Id " +
    " from SMP_VDN_NODE_LIST " +
    "where " + 
    "  lower(Name) = lower(?) ";

  static final String s_GetNodeOfTargetInType =
    "select " +
    "  Node " +
    "from SMP_VDN_VIEW_TARGET_LIST " + 
    "where " + 
    "  lower(Name) = lower(?) and " +
    "  lower(Type) = lower(?) ";

  static final String s_GetGroupInfoOfName =
    "select " +
    "  Id, " +
    "   Description, " +
    "  BackgroundFileURL, " +
    "  IconSize " +
    "from SMP_VDN_GROUP_LIST " +
    "where lower(Name) = lower(?) and " +
    "      lower(Owner) = lower(?) ";

  static final String s_GetTargetInfoOfId =
    "select " +
    "  Type, " +
    "  Name, " +
    "  Node, " +
    "  TNSAddr, " +
    "  UserData, " +
    "  Agent " +
    "from SMP_VDN_VIEW_TARGET_LIST " +
    "where Id = ? ";


  static final String s_GetTargetOfGroup =
    "select " +
    "  TargetName, " +
    "  TargetType, " +
    "  X, " +
    "  Y " +
    "from SMP_VDN_VIEW_GROUP_TARGET " +
    "where " + 
    "  lower(ParentGrpName) = lower(?) and " +
    "  lower(ParentGrpOwner) = lower(?) " +
    "order by TargetType, TargetName ";

  /**
   * PL/SQL call. The first ? receives the function result and must be registered as an out
   * parameter. The ten that follow are the function's arguments in order.
   */
  static final String s_flattenTargetList =
    "begin ? := smp_vdn.flattenTargetList(?,?,?,?,?,?,?,?,?,?); end; ";
  
  /**
   * UNION ALL combines direct targets, tagged TYPE 2 with an empty OWNER, and member groups,
   * tagged TYPE 1. Ordering by type puts groups before targets. A member group's TARGETNAME is
   * built as owner:name, so owner "adm" and group "g1" give "adm:g1". Binds are group name, owner,
   * any ? in the LIKE slot, then group name and owner again.
   */
  static final String s_GetTargetsOfGroup_SuperUser =
    "select * from (select " +
    " Target.Name \"TARGETNAME\", " +
    " Type.Name \"TARGETTYPE\",  " + 
    " gt.X \"X\", " +
    " gt.Y \"Y\", " +
	  " '' \"OWNER\", " +
	  " 2 \"TYPE\" " +
    " FROM " +
    " smp_vdn_group_Target gt, " + 
    " smp_vdn_Target_list Target, " + 
    " smp_vdn_Target_Type_defn Type, " + 
    " smp_vdn_group_list ParentGrp " + 
    " WHERE " +
    "  lower(ParentGrp.Name) = lower(?) AND " + 
    "  lower(ParentGrp.Owner) = lower(?) AND " + 
    " Target.Id = gt.TargetId AND " + 
    " ParentGrp.Id = gt.GroupId AND " + 
    " Type.Id = Target.TypeId AND " + 
    " Type.name like %s " +
	  " union all select " +
    "  MemberGrpOwner || ':' || MemberGrpName \"TARGETNAME\", 'oracle_sysman_group' \"TARGETTYPE\",  " + 
    " X \"X\", " +
    " Y \"Y\", " +
	  " MemberGrpOwner \"OWNER\", " +
	  " 1 \"TYPE\" from SMP_VDN_VIEW_GROUP_GROUP where " +
	  "  lower(ParentGrpName) = lower(?) and " +
	  "  lower(ParentGrpOwner) = lower(?) " +
    " ) order by type, targettype, owner, targetname ";

  /**
   * Same as the superuser variant, except member groups are kept only when the privileged group
   * view lists them for a principal. That adds a sixth bind, the principal name, after the second
   * name/owner pair.
   */
  static final String s_GetTargetsOfGroup_NonSuperUser =
    "select * from (select " +
    " Target.Name \"TARGETNAME\", " +
    " Type.Name \"TARGETTYPE\",  " + 
    " gt.X \"X\", " +
    " gt.Y \"Y\", " +
	  " '' \"OWNER\", " +
	  " 2 \"TYPE\" " +
    " FROM " +
    " smp_vdn_group_Target gt, " + 
    " smp_vdn_Target_list Target, " + 
    " smp_vdn_Target_Type_defn Type, " + 
    " smp_vdn_group_list ParentGrp " + 
    " WHERE " +
    "  lower(ParentGrp.Name) = lower(?) AND " + 
    "  lower(ParentGrp.Owner) = lower(?) AND " + 
    " Target.Id = gt.TargetId AND " + 
    " ParentGrp.Id = gt.GroupId AND " + 
    " Type.Id = Target.TypeId AND " + 
    " Type.name like %s " +
	  " union all select " +
    "  MemberGrpOwner || ':' || MemberGrpName \"TARGETNAME\", 'oracle_sysman_group' \"TARGETTYPE\",  " + 
    " X \"X\", " +
    " Y \"Y\", " +
	  " MemberGrpOwner \"OWNER\", " +
	  " 1 \"TYPE\" from SMP_VDN_VIEW_GROUP_GROUP gg, SMP_VIEW_VDN_PRIV_GROUP_LIST vg where " +
	  "  lower(ParentGrpName) = lower(?) and " +
	  "  lower(ParentGrpOwner) = lower(?) and " +
	  "  lower(MemberGrpName) = lower(vg.name) and " +
	  " lower(MemberGrpOwner) = lower(vg.owner) and " +
	  " lower(vg.principal_name) = lower(?) " +
    " ) order by type, targettype, owner, targetname ";

  /**
   * Lists member groups with their x/y positions inside the parent group, ordered by owner and
   * then name.
   */
  static final String s_GetGroupOfGroup =
    "select " +
    "  MemberGrpOwner, " +
    "  MemberGrpName, " +
    "  X, " +
    "  Y " +
    "from SMP_VDN_VIEW_GROUP_GROUP " +
    "where " +
    "  lower(ParentGrpName) = lower(?) and " +
    "  lower(ParentGrpOwner) = lower(?) " +
    "order by MemberGrpOwner, MemberGrpName ";

  static final String s_GetAgentOfNode =
    "select " +
    "  Agent " +
    "from SMP_VDN_NODE_LIST " +
    "where " + 
    "  lower(Name) = lower(?) ";

  /* Different group list table are used for different roles */
  static final String groupTable = "SMP_VDN_GROUP_LIST";
  /**
   * The view carries a principal_name column, which nonSuClause tests through the alias g.
   * Templates take either this view or the plain table in their "%s g" slots.
   */
  static final String groupView = "SMP_VIEW_VDN_PRIV_GROUP_LIST";

  /* clauses depend on the SuperUser role */
  static final String nonSuClause = " lower(g.principal_name) = lower(?) ";
  /**
   * "1=1" is always true: it fills a condition slot without filtering and adds no bind.
   * nonSuClause instead adds one bind, the principal name.
   */
  static final String suClause = "1=1";

  /**
   * Six slots in order: group source, inner group source, inner filter, union group source, union
   * filter, outer filter; the filters test alias g. The first branch seeds with groups directly
   * holding a target of the bound type. "connect by prior groupid = membergroupid" then climbs to
   * every ancestor group, and the union adds the direct groups themselves. The two type binds sit
   * before their filters.
   */
  static final String s_GetGroupTreeWithTargetType =
    "select g.owner || ':' || g.Name \"group\" from %s g where " +
    " g.id in ( " + 
    "( select groupid from smp_vdn_group_group gg " +
	  " start with membergroupid in " + 
	  "(select gt.groupid from %s g, smp_vdn_group_target gt, smp_vdn_target_list target, smp_vdn_target_type_defn ttd " + 
	  "where g.id = gt.groupid and gt.targetid = target.id and target.typeid = ttd.id and " +
	  "lower(ttd.name) = lower(?) and (%s)) " +
    "connect by prior groupid = membergroupid) "+
	  "union (select gt.groupid from %s g, smp_vdn_group_target gt, smp_vdn_target_list target, smp_vdn_target_type_defn ttd " +
	  "where g.id = gt.groupid and gt.targetid = target.id and target.typeid = ttd.id and " +
	  "lower(ttd.name) = lower(?) and (%s))" +
    "  ) AND (%s) " +
    " order by 1";

  /**
   * Eight slots: each inner branch takes a group source, a filter and an extra property condition,
   * and a final slot filters the outer g. Because the property slot references "target", the
   * target-property fragments fit there.
   */
  static final String s_GetGroupTreeWithTargetTypeAndProperties =
    "select g.owner || ':' || g.Name \"GROUP\" from %s g where " +
    " g.id in ( " + 
    "( select groupid from smp_vdn_group_group gg " +
	  " start with membergroupid in " + 
	  "(select gt.groupid from %s g, smp_vdn_group_target gt, smp_vdn_target_list target, smp_vdn_target_type_defn ttd " + 
	  "where g.id = gt.groupid and gt.targetid = target.id and target.typeid = ttd.id and " +
	  "lower(ttd.name) = lower(?) and (%s)  AND (%s)) " +
    "connect by prior groupid = membergroupid) "+
	  "union (select gt.groupid from %s g, smp_vdn_group_target gt, smp_vdn_target_list target, smp_vdn_target_type_defn ttd " +
	  "where g.id = gt.groupid and gt.targetid = target.id and target.typeid = ttd.id and " +
	  "lower(ttd.name) = lower(?) and (%s)  AND (%s))" +
    "  ) AND (%s) " +
    " order by 1";

  /**
   * Same climb as the type-restricted trees, but with no type table, so only the two conditions
   * inside each branch decide which targets seed the search.
   */
  static final String s_GetGroupTreeWithProperties =
    "select g.owner || ':' || g.Name \"GROUP\" from %s g where " +
    " g.id in ( " + 
    "( select groupid from smp_vdn_group_group gg " +
	  " start with membergroupid in " + 
	  "(select gt.groupid from %s g, smp_vdn_group_target gt, smp_vdn_target_list target " + 
	  "where g.id = gt.groupid and gt.targetid = target.id and (%s)  AND (%s)) " +
    "connect by prior groupid = membergroupid) "+
	  "union (select gt.groupid from %s g, smp_vdn_group_target gt, smp_vdn_target_list target " +
	  "where g.id = gt.groupid and gt.targetid = target.id and (%s)  AND (%s))" +
    "  ) AND (%s) " +
    " order by 1";
  
  
  /**
   * Two slots: the group source and a filter on g, typically suClause or nonSuClause. The result
   * is owner:name strings sorted by owner, then name.
   */
  static final String s_getViewableGroups =
    "select g.owner || ':' || g.Name \"GROUP\" from %s g where (%s) order by g.owner, g.name ";
							

  /**
   * Returns agent and node for a target name across the lower-case type list in the slot. More
   * than one row can come back when the name exists under several listed types.
   */
  static final String s_GetNodeAndAgentOfTarget =
    "select " +
    "  Agent, " +
	"  Node " +
    " from SMP_VDN_VIEW_TARGET_LIST " +
    "where " +
    "  lower(Name) = lower(?) and " +
	"  lower(Type) IN ( %s ) ";
  
  /**
   * Only rows with a non-null agent are returned, so no row can mean either an unknown target or
   * one without an agent.
   */
  static final String s_GetAgentOfTarget =
    "select " +
    "  Agent " +
    "from SMP_VDN_VIEW_TARGET_LIST " +
    "where " + 
    "  lower(Name) = lower(?) and " +
    "  lower(Type) = lower(?) and " +
	  "Agent is not null";
  
  /**
   * Full descriptive row of one target. Binds name, then type.
   */
  static final String s_GetInfoOfTarget =
    "select " + 
    "  Id, " +
    " Name, " + 
    "  Description, " + 
    "  Node, " + 
    "  TNSaddr, " + 
    "  UserData, " + 
    "  Agent " +  
    "from SMP_VDN_VIEW_TARGET_LIST " + 
    "where " + 
    "  lower(Name) = lower(?) and " +
    "  lower(Type) = lower(?) ";

  static final String s_GetDescription =
    "select " +
    "  Description " +
    "from SMP_VDN_VIEW_TARGET_LIST " + 
    "where " + 
    "  lower(Name) = lower(?) and " +
    "  lower(Type) = lower(?) ";

  /**
   * target_type is compared exactly, without lower(), so the bound type must match the stored
   * case.
   */
  static final String s_GetTargetStates =
    "select  target_name, state  from SMP_VDN_STATE  where target_type = ? ";

  static final String s_GetNodesWithAgent =
    "select " +
    "  Name " +
    "from SMP_VDN_NODE_LIST " +
    "where "  +
    "  agent is not NULL " + 
    "order by Name ";

  static final String s_GetNodesWithoutAgent =
    "select " +
    "  Name " +
    "from SMP_VDN_NODE_LIST " + 
    "where "  +
    "  agent is NULL " + 
    "order by Name ";

  /**
   * Type names in the slot are compared exactly, with no lower(), while the target name ignores
   * case.
   */
  static final String s_getTNSAddr =
    "select TNSAddr from smp_vdn_target_list where lower(name) = lower(?) and typeid in (select id from SMP_VDN_TARGET_TYPE_DEFN where name in ( %s ))";

  /**
   * The node subquery is scalar: a name matching several nodes makes the update fail, and no match
   * updates nothing. Every target on the node gets the bound flag.
   */
  static final String s_updateWithAgent =
    "update smp_vdn_target_list set withAgent = ? where nodeid = " + 
    "(select id from smp_vdn_node_list where lower(name) = lower(?))";

  static final String s_updateAgentAddr =
    "update smp_vdn_node_list set agent = ? where lower(name) = lower(?)";

  /**
   * Binds the new status first, then the node name.
   */
  static final String s_updateNodeState =
    "update smp_vdn_node_list set status = ? where lower(name) = lower(?)";

  static final String s_getNodeState =
    "select status from smp_vdn_node_list where lower(name) = lower(?)";

  /**
   * Joins the target to its node through NodeId to read the node's status for a target given by
   * name and type.
   */
  static final String s_getNodeStateOfTarget =
    "select status from smp_vdn_node_list Node, " + 
	" smp_vdn_target_list Target, " + 
	" smp_vdn_target_type_defn Type " + 
	" where lower(Target.name) = lower(?) AND " + 
	" lower(Type.Name) = lower(?) AND " + 
	" Type.Id = Target.TypeId AND " + 
	" Node.Id = Target.NodeId ";

  static final String s_getTargetCountOfType =
	   "select count(*) from " + 
	   "  SMP_VDN_VIEW_TARGET_LIST " + 
	   "where " + 
	   "  lower(type) = lower(?) ";		
	  
	  

  /**
   * Deletes every target registered on the named node in one statement.
   */
  static final String s_removeTargetsOnNode =
	  "delete from smp_vdn_target_list where nodeid = " + 
	  "(select id from smp_vdn_node_list where lower(name) = lower(?))";
	  

  /**
   * Both keys are compared exactly: schedule name as stored and the numeric target id.
   */
  static final String s_removeSchedule = 
	" delete from SMP_VDN_BLACKOUTSCHEDULE " + 
	" where schedulename = ? and targetid = ?";

  /**
   * PL/SQL call. The first ? is the function result, an out parameter, and the rest are the
   * function's arguments in order.
   */
  static final String s_createGroup =
    "begin ? := SMP_VDN.createGroup(?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

  static final String s_modifyGroup =
    "begin ? := SMP_VDN.modifyGroup(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
    
  static final String s_modifyGroupMembers =
    "begin ? := SMP_VDN.modifyGroupMembers(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

  /**
   * No column list is given, so the values bind in the table's column order and their count must
   * equal its column count. The same holds for the other plain inserts below.
   */
  static final String s_AddTargetType =
    "insert into SMP_VDN_TARGET_TYPE_DEFN values( ?, ?, ? )";

  static final String s_AddNode =
    "insert into SMP_VDN_NODE_LIST values( ?, ?, ?, ?, ? ) ";

  static final String s_AddTarget =
    "insert into SMP_VDN_TARGET_LIST values( ?, ?, ?, ?, ?, ?, ?, ?, ? ) ";
  
  static final String s_AddGroup =
    "insert into SMP_VDN_GROUP_LIST values( ?, ?, ?, ?, ?, ? ) ";

  static final String s_AddGroupToGroup =
    "insert into SMP_VDN_GROUP_GROUP values( ?, ?, ?, ? )";
      
  static final String s_AddTargetToGroup =
    "insert into SMP_VDN_GROUP_TARGET values( ?, ?, ?, ? )";

  static final String s_insertSchedule =
	  "insert into SMP_VDN_BLACKOUTSCHEDULE values(?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * The type subquery must resolve to at most one id. If the name matches no target, nothing is
   * deleted and no error is raised.
   */
  static final String s_RemoveTarget =
    " delete from SMP_VDN_TARGET_LIST " + 
    " where " + 
    "   lower(Name) = lower(?) and " +
    "   TypeId = " +
    "    ( select " +
    "        Id " +
    "       from SMP_VDN_TARGET_TYPE_DEFN " + 
    "      where " + 
    "        lower(Name) = lower(?) ) ";

  static final String s_RemoveNode =
    "delete from SMP_VDN_NODE_LIST where lower(Name) = lower(?)";

  static final String s_RemoveGroup =
    "delete from SMP_VDN_GROUP_LIST where lower(Name) = lower(?) and " + 
    "      lower(Owner) = lower(?)";

  static final String s_RemoveGroupFromGroup =
    "delete from SMP_VDN_GROUP_GROUP where " +
    "  GroupId = ? and " +
    "  MemberGroupId = ? ";

  static final String s_RemoveTargetFromGroup =
    "delete from SMP_VDN_GROUP_TARGET " +
    "where " +
    "  GroupId = ? and " +
    "  TargetId = ? ";

  static final String s_RemoveTargetType =
    "delete from SMP_VDN_TARGET_TYPE_DEFN where " +
    "  lower(Name) = lower(?) ";

  static final String s_RowLockGroupList =
    "select " +
    "  Name, " +
    "  Owner " +
    "from SMP_VDN_GROUP_LIST " +
    "where " +
    " Id = ? ";

  /**
   * Binds owner, description, background URL and icon size, then the group id as the key.
   */
  static final String s_UpdateGroupInfo =
    "update SMP_VDN_GROUP_LIST set " + 
    "  Owner = ?, " +
    "  Description = ?, " +
    "  BackgroundFileURL = ?, " +
    "  IconSize = ? " +
    "where " + 
    " Id = ? ";

  /**
   * Binds the new x and y position first, then the parent group id and member group id that
   * identify the row.
   */
  static final String s_UpdateGroupGroup =
    "update SMP_VDN_GROUP_GROUP set " +
    "  x = ?, " +
    "  y = ? " +
    "where " +
    "  GroupId = ? and " +
    "  MemberGroupId = ? ";

  static final String s_UpdateGroupTarget =
    "update SMP_VDN_GROUP_TARGET set " +
    "  x = ?, " +
    "  y = ? " +
    "where " +
    "  GroupId = ? and " +
    "  TargetId = ? ";

  /**
   * Updates through the target view, with binds description, name, type.
   */
  static final String s_SetDescription =
    "update SMP_VDN_VIEW_TARGET_LIST set " +
    "  Description = ? " +
    "where " +
    "  lower(Name) = lower(?) and " +
    "  lower(Type) = lower(?) ";

  static final String s_clearNodeStatus =
    "update smp_vdn_node_list set status = null where lower(name) = lower(?)";

  /**
   * Excludes the node type itself, so only types of targets hosted on the node are listed. The
   * node name here is matched exactly.
   */
  static final String s_typesUnderNode =
    "select name from SMP_VDN_TARGET_TYPE_DEFN where  lower(name) != lower('oracle_sysman_node') " +
    "and id in (select unique(typeid) from SMP_VDN_TARGET_LIST where  nodeid = " + 
    "(select id from SMP_VDN_NODE_LIST where name = ?)) order by 1";

  /**
   * An exclusive table lock is held until the surrounding transaction commits or rolls back,
   * blocking other writers of the node list meanwhile.
   */
  public static final String s_LockTable_NodeList =
    "lock table SMP_VDN_NODE_LIST in exclusive mode";
    
  /**
   * Bind order: TNS address, user data, agent flag, then target name and type as the key.
   */
  static final String s_updateTarget =
    "update smp_vdn_target_list set tnsaddr = ?, userData = ?, WithAgent = ? " + 
    " where lower(name)  = lower(?) " + 
    " and typeid = " +  
    " (select id from smp_vdn_target_type_defn where lower(name) = lower(?))";

  static final String s_updateTotalBlackout =
	  " update smp_vdn_target_list set totalblackout = ? " + 
	  " where lower(name) = lower(?) and typeid = " + 
	  " (select id from smp_vdn_target_type_defn where lower(name) = lower(?))";

   /**
    * FOR UPDATE row-locks the matching schedule until the transaction ends. Running it first in
    * the same read-write transaction as the schedule update keeps concurrent writers from
    * interleaving.
    */
   static final String s_lockScheduleForUpdate =
	   " select schedulename from SMP_VDN_BLACKOUTSCHEDULE " + 
	   " where schedulename = ? and targetid = ? for update ";

   /**
    * Seven new values bind first; schedule name and target id come last as the key.
    */
   static final String s_updateSchedule =
	   " update SMP_VDN_BLACKOUTSCHEDULE set " + 
	   " schedulestate      = ?, " +
	   " schedule           = ?, " +
	   " start_time         = ?, " + 
	   " end_time           = ?, " + 
	   " duration_length    = ?, " + 
	   " units              = ?, " +
	   " duration_mode      = ? " +
	   " where schedulename = ? and targetid = ?";

  /**
   * Returns node and type for every listed type where the name already exists. An empty result
   * means the name is free among those types.
   */
  static final String s_CheckDuplicateTarget=
    "select node,type from SMP_VDN_VIEW_TARGET_LIST" +
    " where  lower(name) = lower(?)" +
	" AND type in (%s)";

  /**
   * INSERT ... SELECT stores the property name lower-cased against the target found by name and
   * type. If no target matches, zero rows are inserted without error. Binds: property name, value,
   * target name, type name.
   */
  static final String s_addTargetProperty =
    " insert into SMP_VDN_TARGET_PROPERTIES (targetId, name, value) " + 
    " select id, lower(?), ? from smp_vdn_target_list List "  +
    "where lower(List.name)=lower(?)" +
    " and           List.typeId=(select id from SMP_VDN_TARGET_TYPE_DEFN Defn where " +
    "                   lower(Defn.name)=lower(?)) ";

  /**
   * Removes all properties of one target, but not those stored under its node id.
   */
  static final String s_deleteAllTargetProperties =
    " delete from SMP_VDN_TARGET_PROPERTIES where " +
    " targetId = " + 
    "     (select ID from SMP_VDN_TARGET_LIST List where " + 
    "       lower(List.Name) = lower(?) AND " +
    "       List.typeId=(select id from SMP_VDN_TARGET_TYPE_DEFN Defn where " +
    "                lower(Defn.name)=lower(?))) ";
 
  /**
   * The OR returns the target's own properties together with its node's, so a name can appear
   * twice. The third column, targetId, tells them apart.
   */
  static final String s_getProperties = 
	  "select tprops.name, tprops.value, tprops.targetId from SMP_VDN_TARGET_PROPERTIES tprops, " +
     " SMP_VDN_TARGET_LIST target WHERE " +
     " (tprops.targetid=target.id OR tprops.targetid=target.nodeid) AND " +
     " lower(target.Name) = lower(?) AND " +
     " target.typeId=(select id from SMP_VDN_TARGET_TYPE_DEFN Defn where " + 
     "               lower(Defn.name)= lower(?)) ";


  /**
   * JDBC-style 1-based column positions matching the select list of s_getProperties: name, value,
   * then targetId.
   */
  static final int s_getPropertiesNameIndex = 1;
  static final int s_getPropertiesValueIndex = 2;
  static final int s_getPropertiesIdIndex = 3;

  /* Functions to close sessions and statements */
  static void closeSession(VdbSession session)
  {
    // Failures while closing are only traced, never propagated, so this can run during cleanup
    // after another error without replacing it.
    try
    {
      // A null session is a no-op.
      if (session != null)
      {
        session.close();
        session = null;
      }
    }
    catch (VdbSQLException s)
    {
      VxxtTRACE.out("Caught VdbSQLException" + s.toString());
    }
    catch (VdbLostConnectionException c)
    {
      VxxtTRACE.out("Caught VdbLostConnectionException" + c.toString());
    }
  }

  static void closeStatement(VdbStatement st)
  {
    // Same pattern as closeSession: null is ignored, and close failures are traced and swallowed.
    try
    {
      if (st != null)
      {
        st.close();
        st = null;
      }
    }
    catch (VdbSQLException s)
    {
      VxxtTRACE.out("Caught VdbSQLException" + s.toString());
    }
    catch (VdbLostConnectionException c)
    {
      VxxtTRACE.out("Caught VdbLostConnectionException" + c.toString());
    }
  }

  /* Different functions for stopping RO/RW transaction */
  static void stopTransaction(VdbReadOnlyTransaction tran) throws VdnException
  {
    // A read-only transaction is ended by committing. Each of the three database failures is
    // traced, then rethrown as a VdnException with code 0, an empty argument array and a message
    // naming the original exception type.
    try
    {
      // A null transaction skips the commit and returns normally.
      if (tran != null)
      {
        tran.executeCommit();
      }
    }
    catch (VdbSQLException s)
    {
      VxxtTRACE.out("Caught VdbSQLException" + s.toString());
	  throw new VdnException (0, "VDN: VdbSQLException: " + s.toString(), new String[0]); 
    }
    catch (VdbTransactionException t)
    {
      VxxtTRACE.out("Caught VdbTransactionException: " + t.toString());
	  throw new VdnException (0, "VDN: VdbTransactionException: " + t.toString(), new String[0]); 
    }
    catch (VdbLostConnectionException c)
    {
      VxxtTRACE.out("Caught VdbLostConnectionException" + c.toString());
	  throw new VdnException (0, "VDN: VdbLostConnectionException: " + c.toString(), new String[0]); 
    }
    tran = null;
  }

  static void stopTransaction(VdbReadWriteTransaction tran, boolean commit) throws VdnException
  {
    try
    {
      if (tran != null)
      {
        // commit=true keeps the transaction's changes; false discards them through rollback.
        // Either way, failures are converted as in the read-only variant.
        if (commit)
        {
          tran.executeCommit();
        }
        else
        {
          // Rolling back discards every change made in this transaction, including any row or
          // table locks it took being released.
          tran.executeRollback();
        }
        tran = null;
      }
    }
    catch (VdbSQLException s)
    {
      VxxtTRACE.out("Caught VdbSQLException" + s.toString());
	  throw new VdnException (0, "VDN: VdbSQLException: " + s.toString(), new String[0]); 
    }
    catch (VdbTransactionException t)
    {
      VxxtTRACE.out("Caught VdbTransactionException: " + t.toString());
	  throw new VdnException (0, "VDN: VdbTransactionException: " + t.toString(), new String[0]); 
    }
    catch (VdbLostConnectionException c)
    {
      VxxtTRACE.out("Caught VdbLostConnectionException" + c.toString());
	  throw new VdnException (0, "VDN: VdbLostConnectionException: " + c.toString(), new String[0]); 
    }
  }
}
