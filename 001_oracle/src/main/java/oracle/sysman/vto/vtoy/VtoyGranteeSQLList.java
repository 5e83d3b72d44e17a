/*
 * Builds a catalog of named SQL statements for listing and granting roles, privileges and schema
 * objects, and for browsing XML resources. The constructor registers each entry through the
 * inherited addSQLItem with a lookup name and the statement text; nothing is executed here. Many
 * statements carry %s placeholders for owner, object, path or grantee values, so their text is
 * incomplete until whatever reads the entry supplies those values in order.
 */
package oracle.sysman.vto.vtoy;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Declares no fields; the content of this list comes only from the addSQLItem calls in the
 * constructor.
 */
public class VtoyGranteeSQLList extends VdbSQLList
{
	/**
	 * The super call runs first, so the registrations below act on an initialised base list.
	 */
	public VtoyGranteeSQLList()
	{
		super();

		// Roles the current user can grant are those held directly or through an enabled role with
		// admin_option YES, plus every role when the session has GRANT ANY ROLE; UNION removes the
		// duplicates where both apply.
		addSQLItem("GrantableRoles", "SELECT granted_role FROM sys.dba_role_privs WHERE (grantee = user OR grantee IN (SELECT role FROM session_roles)) AND admin_option = 'YES' UNION SELECT role FROM sys.dba_roles, session_privs  WHERE privilege = 'GRANT ANY ROLE'");

		// Same pattern for system privileges, plus every privilege for GRANT ANY PRIVILEGE holders
		// and SYSDBA or SYSOPER when V$PWFILE_USERS flags the user TRUE; the WHERE already
		// requires TRUE, so each DECODE here yields the name, not NULL.
		addSQLItem("GrantableSysPrivs", "SELECT privilege FROM sys.dba_sys_privs WHERE admin_option = 'YES' AND (grantee = user OR grantee IN (SELECT role FROM session_roles)) UNION SELECT sp1.privilege FROM sys.dba_sys_privs sp1, session_privs sp2 WHERE sp2.privilege = 'GRANT ANY PRIVILEGE' UNION SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL) FROM V$PWFILE_USERS WHERE username = user AND sysdba = 'TRUE' UNION SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL) FROM V$PWFILE_USERS WHERE username = user AND sysoper = 'TRUE'");

		// The first list reads dba_objects; the second joins sys.obj$ to sys.user$ on owner number
		// and, unlike the first, has no ORDER BY.
		addSQLItem("SchemaListNoPriv", "SELECT DISTINCT owner FROM dba_objects ORDER BY owner");
		addSQLItem("SchemaList",       "SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user#");
		
		// Returns the bare name and owner.name; owner is matched with LIKE, so a % in the supplied
		// value widens the match to several schemas.
		addSQLItem("ObjectPrivAllTypesList", "SELECT type_name, owner || '.' || type_name FROM sys.dba_types WHERE owner like ('%s') ORDER BY 1");
		addSQLItem("ObjectPrivFunctionlist", "SELECT object_name, owner || '.' || object_name FROM dba_objects WHERE (object_type = 'FUNCTION') AND owner like ('%s') ORDER BY 1");
		addSQLItem("ObjectPrivPackagelist", "SELECT object_name, owner || '.' || object_name FROM dba_objects WHERE (object_type = 'PACKAGE') AND owner like ('%s') ORDER BY 1");
		addSQLItem("ObjectPrivPackageBodylist", "SELECT object_name, owner || '.' || object_name FROM dba_objects WHERE (object_type = 'PACKAGE BODY') AND owner like ('%s') ORDER BY 1");
		addSQLItem("ObjectPrivProcedurelist", "SELECT object_name, owner || '.' || object_name FROM dba_objects WHERE (object_type = 'PROCEDURE') AND owner like ('%s') ORDER BY 1");
		
		addSQLItem("NavSchemaSequences", "SELECT sequence_name, sequence_owner || '.' || sequence_name FROM dba_sequences WHERE sequence_owner like ('%s') ORDER BY 1");
		addSQLItem("NavSchemaSnapshots", "SELECT name, owner || '.' || name FROM dba_snapshots WHERE owner like ('%s') ORDER BY 1");
		addSQLItem("NavSchemaSynonyms80", "SELECT synonym_name, owner || '.' || synonym_name FROM dba_synonyms WHERE owner like ('%s') ORDER BY 1");
		// The outer join keeps synonyms with no javasnm row, and NVL then falls back to the short
		// synonym_name; where a longname exists it replaces the short name in both columns and in
		// the sort.
		addSQLItem("NavSchemaSynonyms", "SELECT NVL(l.longname, s.synonym_name), s.owner || '.' || NVL(l.longname, s.synonym_name) FROM dba_synonyms s, javasnm l  WHERE s.synonym_name=l.short(+) and  s.owner like ('%s') ORDER BY 1");
		addSQLItem("NavSchemaTables", "SELECT table_name, owner || '.' || table_name FROM dba_tables WHERE owner like ('%s') ORDER BY 1");
		// Two placeholders, owner first, then table name.
		addSQLItem("NavTableColumns", "SELECT column_name FROM dba_tab_columns WHERE owner like ('%s') and table_name like('%s') ORDER BY 1");
		
		addSQLItem("NavSchemaViews", "SELECT view_name, owner || '.' || view_name FROM dba_views WHERE owner like ('%s') ORDER BY 1");
		// Lists only queues whose queue table has compatible at or above '8.1', compared as
		// strings.
		addSQLItem("NavSchemaQueues", "SELECT name, owner || '.' || name FROM sys.dba_queues WHERE owner like ('%s') AND queue_table in (SELECT queue_table from sys.dba_queue_tables where compatible >= '8.1') ORDER BY 1");
	
		// Uses = rather than LIKE, so owner and name must match exactly.
		addSQLItem("GetSynonymType", "SELECT object_type FROM sys.dba_objects o WHERE o.owner = '%s' AND o.object_name = '%s'");
		addSQLItem("GetSynonymTypeLong", "SELECT o.object_type FROM sys.dba_objects o, javasnm l WHERE o.owner = '%s' and o.object_name = l.short(+) and NVL(l.longname, o.object_name) ='%s'");
		addSQLItem("UserList", "SELECT username FROM sys.dba_users ORDER BY username");
		addSQLItem("RoleList", "SELECT role FROM sys.dba_roles ORDER BY 1");

		// A DDL statement with three placeholders; the third is appended straight after the
		// grantee with no space, so a non-empty value needs its own leading separator.
		addSQLItem("GrantRolesSysPirvsToUsers", "GRANT %s TO %s%s");
		
		addSQLItem("Get1SynonymDetails80", "SELECT s.table_owner, s.table_name FROM sys.dba_synonyms s WHERE s.owner = '%s' and s.synonym_name = '%s'");
		addSQLItem("Get1SynonymDetails", "SELECT s.table_owner, NVL(l.longname, s.table_name) FROM sys.dba_synonyms s, javasnm l WHERE s.table_name=l.short(+) and  s.owner = '%s' and s.synonym_name = '%s'");
		// Matches the synonym by long name but returns the target through dbms_java.longname.
		addSQLItem("Get1SynonymDetailsLong", "SELECT s.table_owner, dbms_java.longname(s.table_name) FROM sys.dba_synonyms s, javasnm l WHERE s.synonym_name = l.short(+) and  s.owner = '%s' and NVL(l.longname, s.synonym_name) = '%s'");
		

		//Resource Consumer Groups
		addSQLItem("GetAllConsumerGroups", "SELECT UNIQUE consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1");

		// Takes no placeholder; keeps only grantable privileges with a null workspace.
		addSQLItem("GetVerWkspcGrantableSysPrivs",   "SELECT privilege FROM user_wm_privs WHERE workspace is null and grantable='YES'");
			
		//WorkSpace Management.
		addSQLItem("GetWkspcChildren", "SELECT workspace from dba_workspaces where parent_workspace = '%s'"); 
		
		// Java classes and sources reuse the javasnm outer join and NVL to show long names.
		addSQLItem("ObjectPrivJavaClasslist", "SELECT NVL(l.longname, s.object_name), s.owner || '.' || NVL(l.longname, s.object_name) FROM dba_objects s, javasnm l WHERE (s.object_type = 'JAVA CLASS') AND s.owner like ('%s') AND s.object_name = l.short(+) ORDER BY 1"); 
		addSQLItem("ObjectPrivJavaSourcelist", "SELECT NVL(l.longname, s.object_name), s.owner || '.' || NVL(l.longname, s.object_name) FROM dba_objects s, javasnm l WHERE (s.object_type = 'JAVA SOURCE') AND s.owner like ('%s') AND s.object_name = l.short(+) ORDER BY 1");

		//XML SQLLIST
		addSQLItem("UserResourceList", "SELECT extract(res, '/Resource/DisplayName/text()').getStringVal(), extract(res,'/Resource/Flags/text()').getStringVal() from resource_view where under_path(res, 1, '%s')=1"); 
		// Like UserResourceList, but the second column is the Container attribute instead of
		// Flags; depth 1 in under_path lists only direct children.
		addSQLItem("ContainerResourceList", "SELECT r.res.extract('/Resource/DisplayName/text()').getStringVal(), r.res.extract('/Resource/@Container').getStringVal() from resource_view r where under_path(r.res, 1, '%s')=1"); 
		// /acls is appended inside the SQL, so a path value ending in a slash yields a double
		// slash.
		addSQLItem("GetAclFileLists", "SELECT extract(res, '/Resource/DisplayName/text()').getStringVal(), extract(res,'/Resource/Flags/text()').getStringVal() from resource_view where under_path(res, 1, '%s/acls')=1"); 
		
		// EQUALS_PATH selects the single resource at that path, unlike the listings above.
		addSQLItem("GetXDBResOwner", "SELECT r.res.extract('/Resource/Owner/text()').getStringVal() FROM resource_view r where EQUALS_PATH(r.res, '%s')=1");
		addSQLItem("GetUserName",    "SELECT username FROM dba_users WHERE USER_ID = '%s'");

	}

} // end of class
