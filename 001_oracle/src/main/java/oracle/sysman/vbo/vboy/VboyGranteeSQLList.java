package oracle.sysman.vbo.vboy;

import oracle.sysman.vdb.VdbSQLList;

/**
 * <b>INTERNAL USE ONLY</b>. This class manages a list of SQL strings used on the database.
 */
public class VboyGranteeSQLList extends VdbSQLList
{
    /**
     * The version number identifies the serialized form of this list, so it must stay unchanged
     * for stored or transmitted copies to remain readable. Each entry is looked up by its code.
     * Every %s is filled in the order listed in the comment above that entry, so a template's
     * arguments can't be reordered without changing all of its callers. GetSysPrivsInfo takes the
     * same grantee three times, once for each UNION branch. UNION drops duplicate rows, and SYSDBA
     * and SYSOPER rows always report the admin option as 'YES'. In grant templates that end with
     * "\"%s\"%s", the last argument is appended straight after the closing quote. It is therefore
     * either empty or an option clause carrying its own leading space. Names inside double quotes
     * are matched case-sensitively by the database, so they must be passed in their stored case.
     * The AQ blocks commit inside the PL/SQL block; the resource manager and workspace blocks do
     * not.
     */
    static final long serialVersionUID = -1964061791830816055L;
    
    /**
     * <b>INTERNAL USE ONLY</b>. Shared instance holding the SQL strings.
     */
    static final VboyGranteeSQLList sqlList = new VboyGranteeSQLList();

    /**
     * This constructor is used to add the SQL strings to the list.
     * The strings are hard-coded.
     * This method is only called by static initializers.
     */
    private VboyGranteeSQLList()
    {
        //  Records are of the following format:
        //        addSQLItem("<code>", "<sql>");
        //  where:
        //        <code> is the internal name used to select this string for execution
        //        <sql> is a USING (or pure) format-style SQL string
        
        // To list username's system privileges
        addSQLItem("GetSysPrivsInfo", "SELECT privilege, admin_option "+
                "FROM sys.dba_sys_privs WHERE grantee='%s' "+
                "UNION "+
                "SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL), 'YES' "+
                "FROM V$PWFILE_USERS "+
                "WHERE username = '%s' AND sysdba = 'TRUE' "+
                "UNION "+
                "SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL), 'YES' "+
                "FROM V$PWFILE_USERS "+
                "WHERE username = '%s' AND sysoper = 'TRUE'");

        // To list username's object privileges
        addSQLItem("GetObjPrivsInfo80", "SELECT s.privilege, "+
                "s.owner, s.table_name, s.grantable "+
                "FROM sys.dba_tab_privs s WHERE grantee='%s'");
        // The (+) marks an outer join, so a privilege still appears when its table name has no row
        // in javasnm. NVL then falls back to the stored table_name. When a row does exist, the
        // long name replaces the short one, so callers get the long form for such objects.
        // GetObjPrivsInfo80 returns table_name as stored and does not read javasnm at all. Both
        // queries take the grantee once and return four columns in the same order.
        addSQLItem("GetObjPrivsInfo", "SELECT s.privilege, "+
                "s.owner, NVL(l.longname, s.table_name), s.grantable "+
                "FROM sys.dba_tab_privs s, javasnm l "+
                "WHERE s.table_name=l.short(+) AND grantee='%s'");

        // To list username's column privileges
        addSQLItem("GetColPrivsInfo", "SELECT privilege, " +
                "owner, table_name, column_name, grantable "+
                "FROM sys.dba_col_privs WHERE grantee='%s' "+
                "ORDER BY 2, 3, 4, 1");
        // To get consumer group privileges
        addSQLItem("GetConsumerGroupPrivsInfo", "SELECT granted_group, "+
                "grant_option, initial_group "+
                "FROM sys.dba_rsrc_consumer_group_privs WHERE grantee = '%s' ORDER BY 1");

        // To list roles granted
        addSQLItem("GetRolesInfo", "SELECT granted_role, "+
                "admin_option, default_role "+
                "FROM sys.dba_role_privs WHERE grantee=?");
         // To grant a system privilege, the format is:
         // Sys Priv, Grantee, Admin Option.
        addSQLItem("SysPrivGrant", "GRANT %s TO \"%s\"%s");

        // To revoke a system privilege, the format is:
        // Sys Priv, Grantee.
       addSQLItem("SysPrivRevoke", "REVOKE %s FROM \"%s\"");
       
       // To grant an AQ system privilege, the format would be:
       // AQ Sys Priv, Grantee, Admin Option.
       addSQLItem("AQSysPrivGrant", "BEGIN \n" +
       		      "dbms_aqadm.grant_system_privilege(privilege=>'%s', grantee=>'%s', admin_option=>%s); \n" +
       		      "COMMIT; \n" +
       		      "END; \n");
       
       // To revoke an AQ system privilege, the format would be:
       // AQ Sys Priv, Grantee
       addSQLItem("AQSysPrivRevoke", "BEGIN \n" +
  		      "dbms_aqadm.revoke_system_privilege(privilege=>'%s', grantee=>'%s'); \n" +
  		      "COMMIT; \n" +
  		      "END; \n");
       
       // To grant a Resource Manager system privilege, the format would be:
       // Sys Priv, Grantee, Admin Option.
       addSQLItem("RsrcMgrSysPrivGrant", "BEGIN \n" +
   		      "dbms_resource_manager_privs.grant_system_privilege(privilege_name=>'%s', grantee_name=>'%s', admin_option=>%s); \n" +
   		      "END; \n");
      
      // To revoke a Resource Manager system privilege, the format would be:
      // Sys Priv, Grantee
      addSQLItem("RsrcMgrSysPrivRevoke", "BEGIN \n" +
 		      "dbms_resource_manager_privs.revoke_system_privilege(privilege_name=>'%s', revokee_name=>'%s'); \n" +
 		      "END; \n");
        
        // To grant an object privilege, the format is:
        //  Object Priv, Object Type, Schema, Object, Grantee, Grantable
        addSQLItem("ObjPrivGrant", "GRANT %s ON %s \"%s\".\"%s\" TO \"%s\"%s");
        
        // To grant an AQ queue privilege, the format would be:
        // queue priv, queue name, grantee, with grant option
        addSQLItem("AQObjPrivGrant", "BEGIN \n" +
       		      "dbms_aqadm.grant_queue_privilege(privilege=>'%s', queue_name=>'%s', grantee=>'%s', grant_option=>%s); \n" +
       		      "COMMIT; \n" +
       		      "END; \n");
        
        // To revoke an AQ queue privilege, the format would be:
        // queue priv, queue name, grantee
        addSQLItem("AQObjPrivRevoke", "BEGIN \n" +
       		      "dbms_aqadm.revoke_queue_privilege(privilege=>'%s', queue_name=>'%s', grantee=>'%s'); \n" +
       		      "COMMIT; \n" +
       		      "END; \n");

        // To grant a column privilege, the format would be:
        // Priv, Cols, Schema, Object, Grantee, Grantable
        addSQLItem("ColPrivGrant", "GRANT %s (%s) ON " +
                   "\"%s\".\"%s\" TO \"%s\"%s");
        
        // To revoke an object privilege, the format would be:
        // Priv, Schema, Object, Grantee
        addSQLItem("ObjPrivRevoke", "REVOKE %s ON " +
                   "\"%s\".\"%s\" FROM \"%s\"");

        // To grant a role, the format would be:
        // Role, Grantee, Admin
        addSQLItem("RoleGrant", "GRANT \"%s\" TO \"%s\"%s");
        
        // To revoke role, the format would be:
        // Role, Grantee.
        addSQLItem("RoleRevoke", "REVOKE \"%s\" FROM \"%s\"");
        
        // To change default roles, the format would be:
        // Grantee, Default roles
        addSQLItem("RoleDefaultChange", "ALTER USER \"%s\" DEFAULT ROLE %s");

        // To grant a consumer group, the format would be:
        // Grantee, Group, grant option
        addSQLItem("ConsumerGroupGrant", "BEGIN\n\t" +
                   "dbms_resource_manager_privs.grant_switch_consumer_group( \n\t\t" +
                   "grantee_name => '%s',\n\t\t" +
                   "consumer_group => '%s',\n\t\t" +
                   "grant_option => %s\n\t" +
                   ");\nEND;");
        
        // To revoke consumer group, the format would be:
        // Grantee, Group
        addSQLItem("ConsumerGroupRevoke", "BEGIN\n\t" +
                   "dbms_resource_manager_privs.revoke_switch_consumer_group(\n\t\t" +
                   "revokee_name => '%s',\n\t\t" +
                   "consumer_group => '%s'\n\t" +
                   ");\nEND;");
        
        // To set the initial consumer group, the format would be:
        // Grantee, New initial consumer group
        addSQLItem("SetInitialConsumerGroup", "BEGIN \n\t" +
                   "dbms_resource_manager.set_initial_consumer_group( \n\t\t" +
                   "user => '%s',\n\t\t" +
                   "consumer_group => '%s'\n\t" +
                   ");\nEND;");
       
        
        // To grant a Version Enabled Workspace System Privilege
        addSQLItem("VerWkspcSysPrivGrant", "BEGIN \n" +
                    "DBMS_WM.GrantSystemPriv('%s', '%s', '%s');\n" +
                    "END; \n");
        
        // To revoke a Version Enabled Workspace System Privilege
        addSQLItem("VerWkspcSysPrivRevoke", "BEGIN \n" +
                    "DBMS_WM.RevokeSystemPriv('%s', '%s');\n" +
                    "END; \n");
                
        // To grant a Version Enabled Workspace Object Privilege
        addSQLItem("VerWkspcPrivGrant", "BEGIN \n" +
                    "DBMS_WM.GrantWorkspacePriv('%s', '%s', '%s', '%s');\n" +
                    "END; \n");
        
        // To revoke a Version Enabled Workspace Object Privilege
        addSQLItem("VerWkspcPrivRevoke", "BEGIN \n" +
                   "DBMS_WM.RevokeWorkspacePriv('%s', '%s', '%s');\n" +
                   "END; \n");
                
        // To get the granted Version Enabled Workspace System Privileges
        addSQLItem("GetVerWkspcSysPrivsInfo","SELECT privilege, grantable from dba_wm_sys_privs WHERE grantee = '%s'");
                        
        // To get the Version Enabled Workspace Object Privileges
        addSQLItem("GetVerWkspcObjPrivsInfo","SELECT privilege, workspace, grantable from dba_workspace_privs where grantee = '%s'");
        
        // To list Username's XDB privileges
        addSQLItem("GetXDBResPrivsInfo", "select q.path, extractvalue(value(c), '/ace/principal', 'xmlns="+
                 "\"http://xmlns.oracle.com/xdb/acl.xsd\"'),"+
                 "extractvalue(value(c), '/ace/grant',"+
                 "'xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"'),"+ 
                 "extract(value(c), '/ace/privilege','xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"').getStringVal()" +
                 " from path_view q,table(xmlsequence((SELECT extract(dbms_xdb.getacldocument(q.path), "+
                 "'/acl/ace','xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"') from dual))) c "+
                 "WHERE extractvalue(value(c), '/ace/principal', 'xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"')='%s'");

        // The XDB lookups below can be chained. GetXDBResOwner returns a resource's OwnerID as a
        // string, and GetUserName maps that USER_ID back to a username. GetXDBPrincipalID goes the
        // other way, returning the user# recorded for a name in sys.user$. The name must be given
        // in its stored case because the comparison is exact. An empty result means no user with
        // that name exists.
        addSQLItem("GetXDBPrincipalID", "SELECT user# from sys.user$ where name = '%s'");
        // To get the owner ID of an XDB resource
        addSQLItem("GetXDBResOwner", "SELECT extract(res, '/Resource/OwnerID/text()').getStringVal() "
                  +"FROM resource_view where EQUALS_PATH(res, '%s')=1");
        // To get the Schema Name, given USER_ID
        addSQLItem("GetUserName","SELECT username FROM dba_users WHERE USER_ID = '%s'");
        // To check the WriteACLPrivilege
        addSQLItem("CheckWriteACLPriv", "declare\n" +
        		"r pls_integer;\n" +
        		"priv xmltype;\n" +
        		"priv_data varchar2(2000);\n" +
        		"begin\n"+
        		" priv_data := '<privilege\n %s> <dav:write-acl/> </privilege>';"+
        		" \npriv := xmltype.createxml(priv_data); \n"+
        		"? := dbms_xdb.checkprivileges('%s',priv);\n" +
        		"end;");
        // To grant XDB resource privileges
        addSQLItem("GrantXDBResPriv","DECLARE\n" +
        		"r pls_integer;\n" +
        		"priv xmltype;\n" +
        		"priv_data varchar2(2000);\n"+
        		"BEGIN\n"+
        		"priv_data := \n"+
        		" '%s <principal>%s</principal> <grant>%s</grant> \n"+
        		"<privilege><%s/></privilege> \n "+
        		"</ace>';\n" +
        		"priv := xmltype.createxml(priv_data);\n"+
        		"r := dbms_xdb.changeprivileges('%s', priv);\n" +
        		"END;");

        // To grant XDB Resource privileges;
        addSQLItem("XDBResPrivGrant","DECLARE\n" +
        		"ret pls_integer;\n" +
        		"BEGIN \n"+
        		"? :=DBMS_XDB.changeprivileges('%s', true, '%s', %s, 0); \nEND;");

        // To revoke XDB resource privileges
        addSQLItem("XDBResPrivRevoke","DECLARE\n" +
        		"ret pls_integer;\n" +
        		"BEGIN \n"+
        		"ret :=DBMS_XDB.changeprivileges('%s', false, '%s', %s, 0); \nEND;");
    }

}
