/*
 * Registers a fixed set of named SQL statements that list privilege grants. Some read the live
 * database dictionary tables and views; others read the vbz$ grant tables of a stored plan
 * identified by cp_id. All statements are added in the constructor through addSQLItem, each under
 * its own name, and callers bind the ? parameters in the order they appear. Every statement
 * returns the same eleven columns in the same order: privilege, grantee, grantor, schema, object
 * name, column or subobject name, grant option, default flag, grantee type, grantor type and
 * object type. So one row reader can handle any of them.
 */
package oracle.sysman.vbz.vbzu;

import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Keeps no instance state of its own; an instance holds the full set of statements once the
 * constructor has run.
 */
public class VbzuGrantsSQLList extends VdbSQLList
{

    // Builds a DECODE expression that maps Oracle obj$ type codes to OEM object type codes.
    public static String genOraToOEMMapper(String colName)
    {
        // colName goes into the SQL text unchanged, so it must be a column of the surrounding
        // query, as the callers here pass o.type# or o.type. Codes 1 to 9 map to the listed
        // values, and any other code, or NULL, falls to the default 0. For example, a row with
        // type code 2 yields 13 and a row with code 48 yields 0.
        return
                "DECODE(" + colName + 
                       ",1," + 4 +
                       ",2," + 13 +
                       ",3," + 0 +
                       ",4," + 17 +
                       ",5," + 12 +
                       ",6," + 11 +
                       ",7," + 7 +
                       ",8," + 3 +
                       ",9," + 5 +
                       ",0)";
    }

    static final long serialVersionUID = 493574265883695439L;

    /**
     * Every statement is registered here during construction, so nothing else has to be called on
     * an instance before its statements are available.
     */
    public VbzuGrantsSQLList()
    {
        VxxTypeConstants.generateDecodeString("object_type");
                    // Lists grants on one object. The binds are object name, then owner name, and
                    // both UNION branches repeat that filter, so the statement takes four binds:
                    // name, owner, name, owner. The first branch returns whole-object grants
                    // (oa.col# is null) with an empty column name. The second joins col$ to return
                    // column-level grants, with the column name in the sixth position. Grantee and
                    // grantor types decode to 16 when the user$ type# is 1 and to 9 otherwise.
                    // UNION drops duplicate rows.
                    addSQLItem("DBObjectGrants",
                               "SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, '', decode(oa.option$, 1, 'YES', 'NO'), 'NO', "
                                      +"      decode(ue.type#,1,16,9"
                                      +"),        decode(ur.type#,1,16,9"
                                      +"),        " + genOraToOEMMapper("o.type#") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                                     +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"WHERE o.name=? and u.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.col# is null and oa.privilege# = tpm.privilege "
                                      +"UNION "
                                      +"SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, c.name, decode(oa.option$, 1, 'YES', 'NO'), 'NO',"
                                      +"       decode(ue.type#,1,16,9), "
                                      +"       decode(ur.type#,1,16,9), "
                                      +"       " + genOraToOEMMapper("o.type#") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"     ,sys.col$ c "
                                      +"WHERE o.name=? and u.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.privilege# = tpm.privilege "
                                      +"  and oa.col# = c.col# AND oa.obj# = c.obj# ");

                    // Same shape, columns and four binds as DBObjectGrants. The only difference is
                    // that it reads the type columns of user$ and obj$ as type rather than type#,
                    // including the column passed to genOraToOEMMapper.
                    addSQLItem("DBObjectGrantsV7",
                               "SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, '', decode(oa.option$, 1, 'YES', 'NO'), 'NO', "
                                      +"      decode(ue.type,1,16,9"
                                      +"),        decode(ur.type,1,16,9"
                                      +"),        " + genOraToOEMMapper("o.type") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"WHERE o.name=? and u.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.col# is null and oa.privilege# = tpm.privilege "
                                      +"UNION "
                                      +"SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, c.name, decode(oa.option$, 1, 'YES', 'NO'), 'NO',"
                                      +"       decode(ue.type,1,16,9), "
                                      +"       decode(ur.type,1,16,9), "
                                      +"       " + genOraToOEMMapper("o.type") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"     ,sys.col$ c "
                                      +"WHERE o.name=? and u.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.privilege# = tpm.privilege "
                                      +"  and oa.col# = c.col# AND oa.obj# = c.obj# ");

                    // Lists every object and column grant received by one grantee, filtered on
                    // ue.name instead of object and owner. There is one bind per branch, so the
                    // grantee name is bound twice. The whole-object branch skips rows whose
                    // o.type# is 48, and the column branch skips rows whose o.type# is 11;
                    // otherwise each branch matches DBObjectGrants.
                    addSQLItem("DBObjectGrantsAsGrantee",
                               "SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, '', decode(oa.option$, 1, 'YES', 'NO'), 'NO', "
                                      +"      decode(ue.type#,1,16,9"
                                      +"),        decode(ur.type#,1,16,9"
                                      +"),        " + genOraToOEMMapper("o.type#") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"WHERE ue.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.col# is null and oa.privilege# = tpm.privilege "
                                      +"  and o.type# <> 48 "
                                      +"UNION "
                                      +"SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, c.name, decode(oa.option$, 1, 'YES', 'NO'), 'NO',"
                                      +"       decode(ue.type#,1,16,9), "
                                      +"       decode(ur.type#,1,16,9), "
                                      +"       " + genOraToOEMMapper("o.type#") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"     ,sys.col$ c "
                                      +"WHERE ue.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.privilege# = tpm.privilege "
                                      +"  and oa.col# = c.col# AND oa.obj# = c.obj# "
                                      +"  and o.type# <> 11 ");

                    // Grantee lookup that reads the type columns, bound twice like
                    // DBObjectGrantsAsGrantee. Unlike that statement, its whole-object branch has
                    // no type filter, and only the column branch excludes rows with o.type 11.
                    addSQLItem("DBObjectGrantsAsGranteeV7",
                               "SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, '', decode(oa.option$, 1, 'YES', 'NO'), 'NO', "
                                      +"      decode(ue.type,1,16,9"
                                      +"),        decode(ur.type,1,16,9"
                                      +"),        " + genOraToOEMMapper("o.type") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"WHERE ue.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.col# is null and oa.privilege# = tpm.privilege "
                                      +"UNION "
                                      +"SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, c.name, decode(oa.option$, 1, 'YES', 'NO'), 'NO',"
                                      +"       decode(ue.type,1,16,9), "
                                      +"       decode(ur.type,1,16,9), "
                                      +"       " + genOraToOEMMapper("o.type") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"     ,sys.col$ c "
                                      +"WHERE ue.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.privilege# = tpm.privilege "
                                      +"  and oa.col# = c.col# AND oa.obj# = c.obj# "
                                      +"  and o.type <> 11 ");

                    // Mirror of DBObjectGrantsAsGrantee keyed on the grantor name ur.name, bound
                    // once per branch and so twice in all. It uses the same type filters: 48 on
                    // the whole-object branch and 11 on the column branch.
                    addSQLItem("DBObjectGrantsAsGrantor",
                               "SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, '', decode(oa.option$, 1, 'YES', 'NO'), 'NO', "
                                      +"      decode(ue.type#,1,16,9"
                                      +"),        decode(ur.type#,1,16,9"
                                      +"),        " + genOraToOEMMapper("o.type#") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"WHERE ur.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.col# is null and oa.privilege# = tpm.privilege "
                                      +"  and o.type# <> 48 "
                                      +"UNION "
                                      +"SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, c.name, decode(oa.option$, 1, 'YES', 'NO'), 'NO',"
                                      +"       decode(ue.type#,1,16,9), "
                                      +"       decode(ur.type#,1,16,9), "
                                      +"       " + genOraToOEMMapper("o.type#") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"     ,sys.col$ c "
                                      +"WHERE ur.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.privilege# = tpm.privilege "
                                      +"  and oa.col# = c.col# AND oa.obj# = c.obj# "
                                      +"  and o.type# <> 11 ");

                    // Grantor lookup that reads the type columns. Only its column branch is
                    // filtered, excluding o.type 11, and the grantor name is bound twice.
                    addSQLItem("DBObjectGrantsAsGrantorV7",
                               "SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, '', decode(oa.option$, 1, 'YES', 'NO'), 'NO', "
                                      +"      decode(ue.type,1,16,9"
                                      +"),        decode(ur.type,1,16,9"
                                      +"),        " + genOraToOEMMapper("o.type") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"WHERE ur.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.col# is null and oa.privilege# = tpm.privilege "
                                      +"UNION "
                                      +"SELECT tpm.name, ue.name, ur.name, u.name, " 
                                      +"o.name, c.name, decode(oa.option$, 1, 'YES', 'NO'), 'NO',"
                                      +"       decode(ue.type,1,16,9), "
                                      +"       decode(ur.type,1,16,9), "
                                      +"       " + genOraToOEMMapper("o.type") + " "
                                      +"FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ " 
                                                                     +"ur, sys.user$ ue, sys.table_privilege_map tpm "
                                      +"     ,sys.col$ c "
                                      +"WHERE ur.name=?  "
                                      +"  and oa.obj# = o.obj# and o.owner# = u.user# "
                                      +"  and oa.grantor# = ur.user# and oa.grantee# = ue.user# "
                                      +"  and oa.privilege# = tpm.privilege "
                                      +"  and oa.col# = c.col# AND oa.obj# = c.obj# "
                                      +"  and o.type <> 11 ");

                    // Role grants held by one grantee, bound once. The role name fills the
                    // privilege column, and the grantor, schema, object and column slots are empty
                    // strings. The outer join to dba_roles leaves gee.role NULL when the grantee
                    // is not a role, which decodes to 16; a grantee that is a role gives 9. The
                    // object type of -1 sets role grants apart from system grants, which use -2.
                    addSQLItem("DBRoleGrantsAsGrantee",
                               "SELECT granted_role,grantee,'','','','',admin_option,default_role, "
                                      +"       decode(gee.role,NULL,16,9),-1,-1 "
                                      +"FROM sys.dba_role_privs, sys.dba_roles gee "
                                      +"WHERE grantee=? and grantee=gee.role(+) ");

                    // Same columns as DBRoleGrantsAsGrantee, but the single bind matches
                    // granted_role, so it lists every user or role that holds the named role.
                    addSQLItem("DBRoleGrantsAsGrantor",
                               "SELECT granted_role,grantee,'','','','',admin_option,default_role, "
                                      +"       decode(gee.role,NULL,16,9),-1,-1 "
                                      +"FROM sys.dba_role_privs, sys.dba_roles gee "
                                      +"WHERE granted_role=? and grantee=gee.role(+)");

                    // System privileges held by one grantee, bound once. The default flag is
                    // always 'NO', and the grantee type uses the same outer join to dba_roles,
                    // giving 16 or 9. The object type of -2 marks these rows as system grants.
                    addSQLItem("DBSystemGrants",
                               "SELECT privilege,grantee,'','','','',admin_option,'NO', "
                                      +"       decode(role,NULL,16,9),-1,-2 "
                                      +"FROM sys.dba_sys_privs, sys.dba_roles "
                                      +"WHERE grantee=? and grantee=role(+)");

                    // Reads object grants stored for a plan; the ? binds are cp_id, then the
                    // target object id. vbz$db_obj_names is joined three times within the same
                    // cp_id to turn the target, grantee and grantor ids into names and types. The
                    // correlated subquery keeps only the rows with the highest version_no for each
                    // grantee and grantor pair on the target. For example, if versions 1 and 3
                    // exist for a pair, only the version 3 rows are returned.
                    addSQLItem("PlanObjectGrants",
                               "SELECT privilege, gee.db_obj_name, gor.db_obj_name, "
                                      +"       o.db_obj_schema,o.db_obj_name,subobject_name,with_grant_opt,'No', "
                                      +"       gee.db_obj_type,gor.db_obj_type,o.db_obj_type "
                                      +"FROM vbz$object_grants g, vbz$db_obj_names o, vbz$db_obj_names gee, vbz$db_obj_names gor "
                                      +"WHERE g.cp_id=? AND g.target_obj_id=? AND "
                                      +"      g.cp_id=o.cp_id   AND g.target_obj_id=o.db_obj_id AND "
                                      +"      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id AND "
                                      +"      g.cp_id=gor.cp_id AND g.grantor_obj_id=gor.db_obj_id "
                                      +"    AND version_no = "
                                      +"     (select max(version_no) from vbz$object_grants "
                                      +"       WHERE cp_id=:1 AND target_obj_id=:2 AND "
                                      +"       g.grantee_obj_id=grantee_obj_id AND "
                                      +"       g.grantor_obj_id=grantor_obj_id ) ");

                    // Same columns as PlanObjectGrants, bound to cp_id, then grantee id. The
                    // version subquery keeps the newest version_no for each target and grantor
                    // pair of that grantee.
                    addSQLItem("PlanObjectGrantsAsGrantee",
                               "SELECT privilege, gee.db_obj_name, gor.db_obj_name, "
                                      +"       o.db_obj_schema,o.db_obj_name,subobject_name,with_grant_opt,'No', "
                                      +"       gee.db_obj_type,gor.db_obj_type,o.db_obj_type "
                                      +"FROM vbz$object_grants g, vbz$db_obj_names o, vbz$db_obj_names gee, vbz$db_obj_names gor "
                                      +"WHERE g.cp_id=? AND g.grantee_obj_id=? AND "
                                      +"      g.cp_id=o.cp_id   AND g.target_obj_id=o.db_obj_id AND "
                                      +"      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id AND "
                                      +"      g.cp_id=gor.cp_id AND g.grantor_obj_id=gor.db_obj_id "
                                      +"    AND version_no = "
                                      +"     (select max(version_no) from vbz$object_grants "
                                      +"       WHERE cp_id=:1 AND grantee_obj_id=:2 AND "
                                      +"       g.target_obj_id=target_obj_id AND "
                                      +"       g.grantor_obj_id=grantor_obj_id ) ");

                    // Bound to cp_id, then grantor id. It keeps the newest version_no for each
                    // target and grantee pair of that grantor.
                    addSQLItem("PlanObjectGrantsAsGrantor",
                               "SELECT privilege, gee.db_obj_name, gor.db_obj_name, "
                                      +"       o.db_obj_schema,o.db_obj_name,subobject_name,with_grant_opt,'No', "
                                      +"       gee.db_obj_type,gor.db_obj_type,o.db_obj_type "
                                      +"FROM vbz$object_grants g, vbz$db_obj_names o, vbz$db_obj_names gee, vbz$db_obj_names gor "
                                      +"WHERE g.cp_id=? AND g.grantor_obj_id=? AND "
                                      +"      g.cp_id=o.cp_id   AND g.target_obj_id=o.db_obj_id AND "
                                      +"      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id AND "
                                      +"      g.cp_id=gor.cp_id AND g.grantor_obj_id=gor.db_obj_id "
                                      +"   AND version_no = "
                                      +"     (select max(version_no) from vbz$object_grants "
                                      +"       WHERE cp_id=:1 AND grantor_obj_id=:2 AND "
                                      +"       g.target_obj_id=target_obj_id AND "
                                      +"       g.grantee_obj_id=grantee_obj_id ) ");

                    // Role grants from a plan for one grantee, bound to cp_id, then grantee id.
                    // The role id resolves through vbz$db_obj_names to the name placed in the
                    // privilege column. Only the newest version_no for each role held by the
                    // grantee is kept. The trailing -1,-1 match the layout of the dictionary role
                    // statements.
                    addSQLItem("PlanRoleGrantsAsGrantee",
                               "SELECT r.db_obj_name, gee.db_obj_name,'','','','',with_admin_opt,default_flag, "
                                      +"       gee.db_obj_type,-1,-1 "
                                      +"FROM vbz$role_grants g, vbz$db_obj_names r, vbz$db_obj_names gee "
                                      +"WHERE g.cp_id=? AND g.grantee_obj_id=? AND "
                                      +"      g.cp_id=r.cp_id   AND g.role_obj_id=r.db_obj_id AND "
                                      +"      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id "
                                      +"   AND version_no = "
                                      +"     (select max(version_no) from vbz$role_grants "
                                      +"       WHERE cp_id=:1 AND grantee_obj_id=:2 AND "
                                      +"       g.role_obj_id=role_obj_id ) ");

                    // Lists the holders of one role in a plan, bound to cp_id, then role id. It
                    // keeps the newest version_no for each grantee of that role.
                    addSQLItem("PlanRoleGrantsAsGrantor",
                               "SELECT r.db_obj_name, gee.db_obj_name,'','','','',with_admin_opt,default_flag, "
                                      +"       gee.db_obj_type,-1,-1 "
                                      +"FROM vbz$role_grants g, vbz$db_obj_names r, vbz$db_obj_names gee "
                                      +"WHERE g.cp_id=? AND g.role_obj_id=? AND "
                                      +"      g.cp_id=r.cp_id   AND g.role_obj_id=r.db_obj_id AND "
                                      +"      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id "
                                      +"   AND version_no = "
                                      +"     (select max(version_no) from vbz$role_grants "
                                      +"       WHERE cp_id=:1 AND role_obj_id=:2 AND "
                                      +"       g.grantee_obj_id=grantee_obj_id ) ");

                    // System privileges from a plan for one grantee, bound to cp_id, then grantee
                    // id. The subquery takes a single highest version_no across all of that
                    // grantee's privileges, so a privilege found only in an older version drops
                    // out. The object type -2 matches DBSystemGrants.
                    addSQLItem("PlanSystemGrants",
                               "SELECT privilege, db_obj_name grantee,'','','','',with_admin_opt,'No', "
                                      +"       o.db_obj_type,-1,-2 "
                                      +"FROM vbz$sys_priv_grants g, vbz$db_obj_names o "
                                      +"WHERE g.cp_id=? AND g.grantee_obj_id=? AND "
                                      +"      g.cp_id=o.cp_id AND g.grantee_obj_id=o.db_obj_id "
                                      +"   AND version_no = "
                                      +"     (select max(version_no) from vbz$sys_priv_grants "
                                      +"       WHERE cp_id=:1 AND grantee_obj_id=:2 ) ");

                    // Unions object, system and role grants from a plan for every grantee at once.
                    // Each branch carries cp_id so the outer WHERE can filter with the single ?
                    // bind. The version subqueries correlate on g.cp_id and the branch's own ids
                    // instead of binds. They keep the newest version per grantee, target and
                    // grantor for object grants, per grantee for system privileges, and per
                    // grantee and role for role grants. System rows get grantor type -1 and object
                    // type -2, role rows get -1 and -1, and UNION removes duplicate rows across
                    // branches.
                    addSQLItem("EveryPlanGrant",
                               "SELECT privilege, grantee, grantor, schema, obj_name, subobject_name, "
                                      +"       wgo,default_flag, gee_type, gor_type, obj_type "
                                      +"FROM ( SELECT g.cp_id, privilege, gee.db_obj_name grantee, gor.db_obj_name grantor, "
                                      +"        o.db_obj_schema schema, o.db_obj_name obj_name, subobject_name, "
                                      +"       with_grant_opt wgo,'No' default_flag, "
                                      +"        gee.db_obj_type gee_type, gor.db_obj_type gor_type, o.db_obj_type obj_type "
                                      +"FROM vbz$object_grants g, vbz$db_obj_names o, vbz$db_obj_names gee, vbz$db_obj_names gor "
                                      +" WHERE g.cp_id=o.cp_id   AND g.target_obj_id=o.db_obj_id AND "
                                      +"       g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id AND "
                                      +"       g.cp_id=gor.cp_id AND g.grantor_obj_id=gor.db_obj_id "
                                      +"    AND version_no = "
                                      +"     (select max(version_no) from vbz$object_grants "
                                      +"       WHERE cp_id=g.cp_id AND grantee_obj_id=g.grantee_obj_id AND "
                                      +"       g.target_obj_id=target_obj_id AND "
                                      +"       g.grantor_obj_id=grantor_obj_id ) "
                                      +"UNION "
                                      +"SELECT g.cp_id, privilege, db_obj_name grantee,'' grantor, "
                                      +"       '' schema, '' obj_name, '' subobject_name, "
                                      +"       with_admin_opt wgo,'No' default_flag, "
                                      +"        o.db_obj_type gee_type, -1 gor_type, -2 obj_type "
                                      +" FROM vbz$sys_priv_grants g, vbz$db_obj_names o "
                                      +" WHERE g.cp_id=o.cp_id AND g.grantee_obj_id=o.db_obj_id "
                                      +"     AND version_no = "
                                      +"     (select max(version_no) from vbz$sys_priv_grants "
                                      +"       WHERE cp_id=g.cp_id AND grantee_obj_id=g.grantee_obj_id ) "
                                      +"UNION "
                                      +"SELECT g.cp_id, r.db_obj_name privilege, gee.db_obj_name grantee,'' grantor, "
                                      +"       '' schema, '' obj_name, '' subobject_name, "
                                      +"        with_admin_opt wgo, default_flag, "
                                      +"        gee.db_obj_type gee_type, -1 gor_type, -1 obj_type "
                                      +" FROM vbz$role_grants g, vbz$db_obj_names r, vbz$db_obj_names gee "
                                      +" WHERE g.cp_id=r.cp_id   AND g.role_obj_id=r.db_obj_id AND "
                                      +"       g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id "
                                      +"    AND version_no = "
                                      +"     (select max(version_no) from vbz$role_grants "
                                      +"       WHERE cp_id=g.cp_id AND grantee_obj_id=g.grantee_obj_id AND "
                                      +"       g.role_obj_id=role_obj_id ) ) "
                                      +"WHERE CP_ID=? ");
    }

}
