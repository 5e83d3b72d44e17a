/*
 * Builds a fixed set of named SQL texts for reading privilege grants, which the constructor passes
 * to the inherited addSQLItem in sequence. Some queries read the live data dictionary (objauth$,
 * obj$, user$, col$, dba_role_privs, dba_sys_privs). The others read the vbz$ repository tables,
 * keeping only the row with the highest version_no for each grant. Every query returns the same
 * eleven columns in the same order: privilege, grantee, grantor, schema, object name, sub-object
 * name, grantable, default flag, grantee type, grantor type and object type. The static
 * genOraToOEMMapper produces the DECODE expression placed in the object-type column of the
 * dictionary object-grant queries.
 */
package oracle.sysman.vbz.vbzu;

import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbzuGrantsSQLList extends VdbSQLList
{


  /**
   * Java serialization compares this value with the one recorded in a serialized stream. If it is
   * changed, instances that were serialized earlier can no longer be read back.
   */
  static final long serialVersionUID = 493574265883695439L;



  //
  //   C O N S T R U C T O R
  //

  public VbzuGrantsSQLList()
  {
    // construct that potential decode string...
    VxxTypeConstants.generateDecodeString("object_type");



    // DBObjectGrants
    addSQLItem("DBObjectGrants",
                  "SELECT tpm.name, " +     // privilege        
                  "ue.name, " +      // grantee        
                  "ur.name, " +      // grantor        
                  "u.name, " +       // schema        
                  "o.name, " +       // name        
                  "'', " +			// sub_name         
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable          
                  "'NO'," +   // not default privilege 
                  "       decode(ue.type#,1,16,9), " +    // grantee type
                  "       decode(ur.type#,1,16,9), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type#")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "WHERE o.name=? and u.name=?  " +      //  'O' <- Object <-> Object
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.col# is null and oa.privilege# = tpm.privilege "
                  +
                  "UNION " +
                  "SELECT tpm.name, " +     // privilege      
                  "ue.name, " +      // grantee      
                  "ur.name, " +      // grantor      
                  "u.name, " +       // schema      
                  "o.name, " +       // name      
                  "c.name, " +      // sub_name       
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable        
                  "'NO'," +        // not default privilege 
                  "       decode(ue.type#,1,"+16+","+9+"), " +    // grantee type
                  "       decode(ur.type#,1,"+16+","+9+"), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type#")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "     ,sys.col$ c " +
                  "WHERE o.name=? and u.name=?  " +      //  'O' <- Object <-> Object
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.privilege# = tpm.privilege " +
                  "  and oa.col# = c.col# AND oa.obj# = c.obj# ");

    // DBObjectGrantsV7
    addSQLItem("DBObjectGrantsV7",
                  "SELECT tpm.name, " +     // privilege          
                  "ue.name, " +      // grantee        
                  "ur.name, " +      // grantor        
                  "u.name, " +       // schema        
                  "o.name, " +       // name        
                  "'', " +			// sub_name   
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable    
                  "'NO'," +   // not default privilege 
                  "       decode(ue.type,1,16,9), " +    // grantee type
                  "       decode(ur.type,1,16,9), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "WHERE o.name=? and u.name=?  " +      //  'O' <- Object <-> Object
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.col# is null and oa.privilege# = tpm.privilege "
                  +
                  "UNION " +
                  "SELECT tpm.name, " +     // privilege         
                  "ue.name, " +      // grantee        
                  "ur.name, " +      // grantor        
                  "u.name, " +       // schema        
                  "o.name, " +       // name       
                  "c.name, " +		// sub_name  
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable      
                  "'NO'," +        // not default privilege 
                  "       decode(ue.type,1,"+16+","+9+"), " +    // grantee type
                  "       decode(ur.type,1,"+16+","+9+"), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "     ,sys.col$ c " +
                  "WHERE o.name=? and u.name=?  " +      //  'O' <- Object <-> Object
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.privilege# = tpm.privilege " +
                  "  and oa.col# = c.col# AND oa.obj# = c.obj# ");

    // DBObjectGrantsAsGrantee
    addSQLItem("DBObjectGrantsAsGrantee",
                  "SELECT tpm.name, " +     // privilege         
                  "ue.name, " +      // grantee       
                  "ur.name, " +      // grantor       
                  "u.name, " +       // schema       
                  "o.name, " +       // name        
                  "'', " +			// sub_name    
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable       
                  "'NO'," +   // not default privilege 
                  "       decode(ue.type#,1,16,9), " +    // grantee type
                  "       decode(ur.type#,1,16,9), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type#")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "WHERE ue.name=?  " +       //  'G' <- Role,User <-> Object
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.col# is null and oa.privilege# = tpm.privilege "   +
                    "  and o.type# <> 48 "
                  +
                  "UNION " +
                  "SELECT tpm.name, " +     // privilege         
                  "ue.name, " +      // grantee        
                  "ur.name, " +      // grantor        
                  "u.name, " +       // schema       
                  "o.name, " +       // name         
                  "c.name, " +      // sub_name          
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable        
                  "'NO'," +        // not default privilege 
                  "       decode(ue.type#,1,"+16+","+9+"), " +    // grantee type
                  "       decode(ur.type#,1,"+16+","+9+"), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type#")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "     ,sys.col$ c " +
                  "WHERE ue.name=?  " +       //  'G' <- Role,User <-> Object
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.privilege# = tpm.privilege " +
                  "  and oa.col# = c.col# AND oa.obj# = c.obj# " +
                  "  and o.type# <> 11 ");

    // DBObjectGrantsAsGranteeV7
    addSQLItem("DBObjectGrantsAsGranteeV7",
                  "SELECT tpm.name, " +     // privilege         
                  "ue.name, " +      // grantee        
                  "ur.name, " +      // grantor        
                  "u.name, " +       // schema       
                  "o.name, " +       // name         
                  "'', " +			// sub_name   
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable        
                  "'NO'," +   // not default privilege 
                  "       decode(ue.type,1,16,9), " +    // grantee type
                  "       decode(ur.type,1,16,9), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "WHERE ue.name=?  " +       //  'G' <- Role,User <-> Object
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.col# is null and oa.privilege# = tpm.privilege "   +
                  "UNION " +
                  "SELECT tpm.name, " +     // privilege       
                  "ue.name, " +      // grantee      
                  "ur.name, " +      // grantor      
                  "u.name, " +       // schema      
                  "o.name, " +       // name       
                  "c.name, " +		// sub_name 
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable    
                  "'NO'," +        // not default privilege 
                  "       decode(ue.type,1,"+16+","+9+"), " +    // grantee type
                  "       decode(ur.type,1,"+16+","+9+"), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "     ,sys.col$ c " +
                  "WHERE ue.name=?  " +       //  'G' <- Role,User <-> Object
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.privilege# = tpm.privilege " +
                  "  and oa.col# = c.col# AND oa.obj# = c.obj# " +
                  "  and o.type <> 11 ");

    // DBObjectGrantsAsGrantor
    addSQLItem("DBObjectGrantsAsGrantor",
                  "SELECT tpm.name, " +     // privilege         
                  "ue.name, " +      // grantee        
                  "ur.name, " +      // grantor        
                  "u.name, " +       // schema        
                  "o.name, " +       // name        
                  "'', " +			// sub_name   
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable       
                  "'NO'," +   // not default privilege 
                  "       decode(ue.type#,1,16,9), " +    // grantee type
                  "       decode(ur.type#,1,16,9), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type#")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "WHERE ur.name=?  " +       //  'R' <- Role,User <-> Object 
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.col# is null and oa.privilege# = tpm.privilege "  +
                  "  and o.type# <> 48 "
                  +
                  "UNION " +
                  "SELECT tpm.name, " +     // privilege         
                  "ue.name, " +      // grantee      
                  "ur.name, " +      // grantor      
                  "u.name, " +       // schema      
                  "o.name, " +       // name        
                  "c.name, " +		// sub_name  
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable        
                  "'NO'," +        // not default privilege 
                  "       decode(ue.type#,1,"+16+","+9+"), " +    // grantee type
                  "       decode(ur.type#,1,"+16+","+9+"), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type#")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "     ,sys.col$ c " +
                  "WHERE ur.name=?  " +       //  'R' <- Role,User <-> Object 
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.privilege# = tpm.privilege " +
                  "  and oa.col# = c.col# AND oa.obj# = c.obj# " +
                  "  and o.type# <> 11 "
                  );

    // DBObjectGrantsAsGrantor V7
    addSQLItem("DBObjectGrantsAsGrantorV7",
                  "SELECT tpm.name, " +     // privilege       
                  "ue.name, " +      // grantee       
                  "ur.name, " +      // grantor       
                  "u.name, " +       // schema       
                  "o.name, " +       // name         
                  "'', " +			// sub_name   
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable       
                  "'NO'," +   // not default privilege 
                  "       decode(ue.type,1,16,9), " +    // grantee type
                  "       decode(ur.type,1,16,9), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "WHERE ur.name=?  " +       //  'R' <- Role,User <-> Object 
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.col# is null and oa.privilege# = tpm.privilege "   +
                  "UNION " +
                  "SELECT tpm.name, " +     // privilege       
                  "ue.name, " +      // grantee      
                  "ur.name, " +      // grantor      
                  "u.name, " +       // schema     
                  "o.name, " +       // name        
                  "c.name, " +		// sub_name 
                  "decode(oa.option$, 1, 'YES', 'NO'), " +   // grantable    
                  "'NO'," +        // not default privilege 
                  "       decode(ue.type,1,"+16+","+9+"), " +    // grantee type
                  "       decode(ur.type,1,"+16+","+9+"), " +    // grantor type
                  "       "+genOraToOEMMapper("o.type")+" "+
                  "FROM  sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, sys.table_privilege_map tpm " +
                  "     ,sys.col$ c " +
                  "WHERE ur.name=?  " +       //  'R' <- Role,User <-> Object 
                  "  and oa.obj# = o.obj# and o.owner# = u.user# " +
                  "  and oa.grantor# = ur.user# and oa.grantee# = ue.user# " +
                  "  and oa.privilege# = tpm.privilege " +
                  "  and oa.col# = c.col# AND oa.obj# = c.obj# " +
                  "  and o.type <> 11 "
                  );

    // DBRoleGrantsAsGrantee
    // Roles granted to a grantee (from the catalog)
    addSQLItem("DBRoleGrantsAsGrantee",
                  "SELECT granted_role," +    // object from SYS.DBA_ROLES       
                  "grantee," +
                  // unused:
                  "'','','',''," +
                  "admin_option," +
                  "default_role," +
                  "        decode(gee.role,NULL,16,9)," +
                  "-1,-1 " +
                  "FROM sys.dba_role_privs, sys.dba_roles gee " +
                  "WHERE grantee=? " +    //  1
                  "and grantee=gee.role(+) "
                  );

    // DBRoleGrantsAsGrantor
    // Grantees of a role (from the catalog)
    addSQLItem("DBRoleGrantsAsGrantor",
                  "SELECT granted_role," +    // object from SYS.DBA_ROLES        
                  "grantee," +
                  // unused:
                  "'','','',''," +
                  "admin_option," +
                  "default_role," +
                  "        decode(gee.role,NULL,16,9)," +
                  "-1,-1 " +
                  "FROM sys.dba_role_privs, sys.dba_roles gee " +
                  "WHERE granted_role=? " +   //  1
                  "and grantee=gee.role(+)");

    // DBSystemGrants
    // System_grants from Catalog
    addSQLItem("DBSystemGrants",
                  "SELECT privilege," +       // privs from SYS.DBA_SYS_PRIVS        
                  "grantee," +
                  // unused:
                  "'','','',''," +
                  "admin_option," +
                  "'NO'," +
                  "        decode(role,NULL,16,9)," +
                  "-1,-2 " +
                  "FROM sys.dba_sys_privs, sys.dba_roles " +
                  "WHERE grantee=? " +    //  1
                  "and grantee=role(+)");


    // Repository SQLs
    // ----------------

    // PlanObjectGrants
    addSQLItem("PlanObjectGrants",
                  "SELECT privilege, gee.db_obj_name, gor.db_obj_name," +
                  "        o.db_obj_schema,o.db_obj_name,subobject_name,with_grant_opt,'No',"+
                  "        gee.db_obj_type,gor.db_obj_type,o.db_obj_type " +
                  "FROM vbz$object_grants g, vbz$db_obj_names o, vbz$db_obj_names gee, vbz$db_obj_names gor " +
                  "WHERE g.cp_id=? AND g.target_obj_id=? AND " +
                  "      g.cp_id=o.cp_id   AND g.target_obj_id=o.db_obj_id AND " + 
                  "      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id AND " +
                  "      g.cp_id=gor.cp_id AND g.grantor_obj_id=gor.db_obj_id " +
                  "    AND version_no = " +
                  "     (select max(version_no) from vbz$object_grants " +
                  "       WHERE cp_id=:1 AND target_obj_id=:2 AND " +
                  "       g.grantee_obj_id=grantee_obj_id AND " +
                  "       g.grantor_obj_id=grantor_obj_id ) ");

    // PlanObjectGrantsAsGrantee
    addSQLItem("PlanObjectGrantsAsGrantee",
                  "SELECT privilege, gee.db_obj_name, gor.db_obj_name," +
                  "        o.db_obj_schema,o.db_obj_name,subobject_name,with_grant_opt,'No',"+
                  "        gee.db_obj_type,gor.db_obj_type,o.db_obj_type " +
                  "FROM vbz$object_grants g, vbz$db_obj_names o, vbz$db_obj_names gee, vbz$db_obj_names gor " +
                  "WHERE g.cp_id=? AND g.grantee_obj_id=? AND " +
                  "      g.cp_id=o.cp_id   AND g.target_obj_id=o.db_obj_id AND " + 
                  "      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id AND " +
                  "      g.cp_id=gor.cp_id AND g.grantor_obj_id=gor.db_obj_id " +
                  "    AND version_no = " +
                  "     (select max(version_no) from vbz$object_grants " +
                  "       WHERE cp_id=:1 AND grantee_obj_id=:2 AND " +
                  "       g.target_obj_id=target_obj_id AND " +
                  "       g.grantor_obj_id=grantor_obj_id ) ");

    // PlanObjectGrantsAsGrantor
    addSQLItem("PlanObjectGrantsAsGrantor",
                  "SELECT privilege, gee.db_obj_name, gor.db_obj_name," +
                  "        o.db_obj_schema,o.db_obj_name,subobject_name,with_grant_opt,'No',"+
                  "        gee.db_obj_type,gor.db_obj_type,o.db_obj_type " +
                  "FROM vbz$object_grants g, vbz$db_obj_names o, vbz$db_obj_names gee, vbz$db_obj_names gor " +
                  "WHERE g.cp_id=? AND g.grantor_obj_id=? AND " +
                  "      g.cp_id=o.cp_id   AND g.target_obj_id=o.db_obj_id AND " + 
                  "      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id AND " +
                  "      g.cp_id=gor.cp_id AND g.grantor_obj_id=gor.db_obj_id " +
                  "   AND version_no = " +
                  "     (select max(version_no) from vbz$object_grants " +
                  "       WHERE cp_id=:1 AND grantor_obj_id=:2 AND " +
                  "       g.target_obj_id=target_obj_id AND " +
                  "       g.grantee_obj_id=grantee_obj_id ) ");




    // PlanRoleGrantsAsGrantee
    addSQLItem("PlanRoleGrantsAsGrantee",
                  "SELECT r.db_obj_name, gee.db_obj_name," +
                  "'','','','',with_admin_opt,default_flag," +
                  "        gee.db_obj_type,-1,-1 " +
                  "FROM vbz$role_grants g, vbz$db_obj_names r, vbz$db_obj_names gee " +
                  "WHERE g.cp_id=? AND g.grantee_obj_id=? AND " +
                  "      g.cp_id=r.cp_id   AND g.role_obj_id=r.db_obj_id AND " + 
                  "      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id " +
                  "   AND version_no = " +
                  "     (select max(version_no) from vbz$role_grants " +
                  "       WHERE cp_id=:1 AND grantee_obj_id=:2 AND " +
                  "       g.role_obj_id=role_obj_id ) ");


    // PlanRoleGrantsAsGrantor
    addSQLItem("PlanRoleGrantsAsGrantor",
                  "SELECT r.db_obj_name, gee.db_obj_name," +
                  "'','','','',with_admin_opt,default_flag," +
                  "        gee.db_obj_type,-1,-1 " +
                  "FROM vbz$role_grants g, vbz$db_obj_names r, vbz$db_obj_names gee " +
                  "WHERE g.cp_id=? AND g.role_obj_id=? AND " +
                  "      g.cp_id=r.cp_id   AND g.role_obj_id=r.db_obj_id AND " + 
                  "      g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id " +
                  "   AND version_no = " +
                  "     (select max(version_no) from vbz$role_grants " +
                  "       WHERE cp_id=:1 AND role_obj_id=:2 AND " +
                  "       g.grantee_obj_id=grantee_obj_id ) ");

    // PlanSystemGrants
    addSQLItem("PlanSystemGrants",
                  "SELECT privilege, db_obj_name grantee," +
                  "'','','','',with_admin_opt,'No'," +
                  "        o.db_obj_type,-1,-2 " +
                  "FROM vbz$sys_priv_grants g, vbz$db_obj_names o " +
                  "WHERE g.cp_id=? AND g.grantee_obj_id=? AND " +
                  "      g.cp_id=o.cp_id AND g.grantee_obj_id=o.db_obj_id " +
                  "   AND version_no = " +
                  "     (select max(version_no) from vbz$sys_priv_grants " +
                  "       WHERE cp_id=:1 AND grantee_obj_id=:2 ) ");


    // EveryPlanGrant
    // N.B. All grants, object, roles and system privileges
    // Uses three queries unioned together inside the top level query

    addSQLItem("EveryPlanGrant",
                  "SELECT privilege, grantee, grantor, schema, obj_name, subobject_name," +
                  "        wgo,default_flag, gee_type, gor_type, obj_type " +
                  "FROM ( " +
                  "SELECT g.cp_id, privilege, gee.db_obj_name grantee, gor.db_obj_name grantor, " +
                  "        o.db_obj_schema schema, o.db_obj_name obj_name, subobject_name, " +
                  "       with_grant_opt wgo,'No' default_flag, " +
                  "        gee.db_obj_type gee_type, gor.db_obj_type gor_type, o.db_obj_type obj_type " +
                  "FROM vbz$object_grants g, vbz$db_obj_names o, vbz$db_obj_names gee, vbz$db_obj_names gor "+
                  " WHERE g.cp_id=o.cp_id   AND g.target_obj_id=o.db_obj_id AND " + 
                  "       g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id AND " +
                  "       g.cp_id=gor.cp_id AND g.grantor_obj_id=gor.db_obj_id " +
                  "    AND version_no = " +
                  "     (select max(version_no) from vbz$object_grants " +
                  "       WHERE cp_id=g.cp_id AND grantee_obj_id=g.grantee_obj_id AND " +
                  "       g.target_obj_id=target_obj_id AND " +
                  "       g.grantor_obj_id=grantor_obj_id ) "+
                  "UNION " +
                  "SELECT g.cp_id, privilege, db_obj_name grantee,'' grantor, " +
                  "       '' schema, '' obj_name, '' subobject_name, " +
                  "       with_admin_opt wgo,'No' default_flag, " +
                  "        o.db_obj_type gee_type, -1 gor_type, -2 obj_type " +
                  " FROM vbz$sys_priv_grants g, vbz$db_obj_names o " +
                  " WHERE g.cp_id=o.cp_id AND g.grantee_obj_id=o.db_obj_id " +
                  "     AND version_no = " +
                  "     (select max(version_no) from vbz$sys_priv_grants " +
                  "       WHERE cp_id=g.cp_id AND grantee_obj_id=g.grantee_obj_id ) "+
                  "UNION " +
                  "SELECT g.cp_id, r.db_obj_name privilege, gee.db_obj_name grantee,'' grantor, "+
                  "       '' schema, '' obj_name, '' subobject_name, "+
                  "        with_admin_opt wgo, default_flag, " +
                  "        gee.db_obj_type gee_type, -1 gor_type, -1 obj_type " +
                  " FROM vbz$role_grants g, vbz$db_obj_names r, vbz$db_obj_names gee " +
                  " WHERE g.cp_id=r.cp_id   AND g.role_obj_id=r.db_obj_id AND " + 
                  "       g.cp_id=gee.cp_id AND g.grantee_obj_id=gee.db_obj_id " +
                  "    AND version_no = " +
                  "     (select max(version_no) from vbz$role_grants " +
                  "       WHERE cp_id=g.cp_id AND grantee_obj_id=g.grantee_obj_id AND " +
                  "       g.role_obj_id=role_obj_id ) ) " +
                  "WHERE CP_ID=? ");

  }

  
  //
  // M I S C
  //

  // maps Oracle object type numbers to the OEM type codes
  public static String genOraToOEMMapper(String typeColumn)
  {
     // The buffer holds only SQL text. The typeColumn string is appended verbatim into the
     // expression, so it must be a valid column reference in the calling query. The constructor
     // passes o.type# for the normal queries and o.type for the V7 queries.
     StringBuffer sb = 
        new StringBuffer();
        
     // Emits an SQL DECODE that maps the type values 1 through 9 to the listed codes. Any other
     // value, including a null column, falls through to the trailing default of 0. For example,
     // genOraToOEMMapper("o.type#") yields
     // "DECODE(o.type#,1,4,2,13,3,0,4,17,5,12,6,11,7,7,8,3,9,5,0)". A row with o.type# = 2
     // therefore reports 13, and a row with o.type# = 12 reports 0. Value 3 also maps to 0, so in
     // the result it cannot be told apart from an unlisted type.
     sb.append("DECODE(")
     .append(typeColumn)
     .append(",1,").append(4)
     .append(",2,").append(13)
     .append(",3,").append(0)
     .append(",4,").append(17)
     .append(",5,").append(12)
     .append(",6,").append(11)
     .append(",7,").append(7)
     .append(",8,").append(3)
     .append(",9,").append(5)
     .append(",0)");

     // Returns a new string on each call. The constructor calls this method twelve times, once per
     // branch of each of the six dictionary object-grant queries. The result depends only on the
     // column name passed in.
     return sb.toString();
  }



}
