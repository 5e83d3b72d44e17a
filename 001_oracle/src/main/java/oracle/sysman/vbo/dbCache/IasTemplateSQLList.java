/*
 * Collects the named SQL and PL/SQL texts used to create, fill, inspect and remove cache
 * templates, list cacheable users and schemas, check for pending cleanup and unregister sites.
 * They are all built once into one shared instance. Each entry pairs a key with text holding %s
 * placeholders in positional order. Identifiers wrapped as '"%s"' are passed to the dictionary
 * packages as double-quoted names, which keeps their case.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vdb.VdbSQLList;

public class IasTemplateSQLList extends VdbSQLList
{
    /**
     * This is the only instance, since the constructor is private, and every entry is registered
     * while it is built.
     */
    public static final IasTemplateSQLList m_sqlList = new IasTemplateSQLList();

    private IasTemplateSQLList()
    {
        // These three entries are bare statements that assign to n, with no BEGIN or END, so they
        // run only inside a PL/SQL block that declares n. Here the placeholders go owner, refresh
        // group, template name, then comment.
        addSQLItem("CreateTemplate",
                   "n := sys.dbms_ias_template.create_ias_template(\n" +
                   "      owner=>'\"%s\"',\n" +
                   "      refresh_group_name => '\"%s\"',\n" +
                   "      ias_template_name => '\"%s\"',\n" +
                   "      template_comment => '%s' );\n");
        addSQLItem("AddObjectToTemplate",
                   "n:= sys.dbms_ias_template.create_ias_object(\n" +
                   "     ias_template_name => '\"%s\"', \n" +
                   "     object_name => '\"%s\"',\n" +
                   "     object_type => '%s',\n" +
                   "     schema_name => '\"%s\"' );\n");
        addSQLItem("DropObjectFromTemplate",
                   "sys.dbms_ias_template.drop_ias_object(\n" +
                   "     ias_template_name => '\"%s\"', \n" +
                   "     object_name => '\"%s\"',\n" +
                   "     object_type => '%s',\n" +
                   "     schema_name => '\"%s\"' );\n");
        // One anonymous block calls remove_ias_support and then drop_ias_template, and each call
        // has its own quoted-name placeholder.
        addSQLItem("RemoveTemplate",
                   "BEGIN\n" +
                   "    sys.dbms_ias_inst.remove_ias_support('\"%s\"');" +
                   "    sys.dbms_ias_template.drop_ias_template('\"%s\"');" +

                   "END;");
        // The name is compared as plain text without added double quotes, so it must match the
        // stored dictionary value exactly, case included.
        addSQLItem("TemplateInfo", "select owner, template_comment from dba_ias_templates where " +
        	"ias_template_name='%s'");
        addSQLItem("SiteList", "select site_name from dba_ias_sites where " +
            "ias_template_name='%s'");
        addSQLItem("ObjectList", "select OBJECT_TYPE, SCHEMA_NAME, OBJECT_NAME from dba_ias_objects where " +
            "IAS_TEMPLATE_NAME='%s' and " +
            "(OBJECT_TYPE = 'USER'  or " +
            "OBJECT_TYPE = 'READ ONLY TABLE' or " +
            "OBJECT_TYPE = 'SYNCHRONOUS UPDATABLE TABLE' or " +
            "OBJECT_TYPE = 'PACKAGE' or " +
            "OBJECT_TYPE = 'PROCEDURE' or " +
            "OBJECT_TYPE = 'FUNCTION' or " +
            "OBJECT_TYPE = 'SEQUENCE' or " +
            "OBJECT_TYPE = 'VIEW' or " +
            "OBJECT_TYPE = 'TEMPORARY TABLE')");
        addSQLItem("CacheableUsersList", "select object_name from dba_cacheable_objects " +
 			"where object_type='USER' ORDER BY 1");
        // Lists cacheable users granted one of the named roles or the SELECT ANY DICTIONARY
        // privilege, sorted by name; the UNION drops duplicate grantees.
        addSQLItem("PossibleOwnersList",
        	"SELECT object_name FROM dba_cacheable_objects WHERE object_type='USER' " +
        	"AND object_name IN ( " +
 			"(SELECT grantee FROM sys.dba_role_privs WHERE granted_role='SELECT_CATALOG_ROLE' " +
 			"OR granted_role='DBA' " +
 			"OR granted_role='EXP_FULL_DATABASE' " +
 			"OR granted_role='IMP_FULL_DATABASE' " +
 			"OR granted_role='OEM_MONITOR' " +
 			"OR granted_role='OLAP_DBA') " +
			"UNION " +
			"(SELECT grantee FROM sys.dba_sys_privs WHERE privilege='SELECT ANY DICTIONARY') " +
			") " +
 			"ORDER BY 1");
        // Returns each user owning at least one cacheable object of the listed types; EXISTS keeps
        // each user to a single row.
        addSQLItem("SchemasWithObjects",
                   "select u.username from dba_users u " +
                   "where exists (select 1 from dba_cacheable_objects o " +
                   " where o.owner = u.username and " +
                   " (OBJECT_TYPE = 'TABLE' or " +
                   "OBJECT_TYPE = 'PACKAGE' or " +
                   "OBJECT_TYPE = 'PROCEDURE' or " +
                   "OBJECT_TYPE = 'FUNCTION' or " +
                   "OBJECT_TYPE = 'SEQUENCE' or " +
                   "OBJECT_TYPE = 'VIEW' or " +
                   "OBJECT_TYPE = 'TEMP TABLE')) " +
                   "ORDER BY 1");
        addSQLItem("ObjectsInSchemas", "select object_name, object_type from dba_cacheable_objects " +
            "where owner='%s' and " +
            "(OBJECT_TYPE = 'TABLE' or " +
            "OBJECT_TYPE = 'PACKAGE' or " +
            "OBJECT_TYPE = 'PROCEDURE' or " +
            "OBJECT_TYPE = 'FUNCTION' or " +
            "OBJECT_TYPE = 'SEQUENCE' or " +
            "OBJECT_TYPE = 'VIEW' or " +
            "OBJECT_TYPE = 'TEMP TABLE')");
        // Turns the BOOLEAN from instantiation_in_progress into 1 or 0 and returns it through the
        // ? bind, so the caller reads an integer.
        addSQLItem("NeedsCleanup", "DECLARE needscleanup BINARY_INTEGER;\n" +
               "BEGIN\n " +
               "if(sys.dbms_ias_inst.instantiation_in_progress('\"%s\"'))\n " +
               "then needscleanup := 1;\n " +
               "else needscleanup := 0;\n " +
               "end if;\n " +
               "? := needscleanup;\n" +
               "END;");
        // Takes the owner, then the template name, and compares both unquoted.
        addSQLItem("GetRefreshGroup", "SELECT refresh_group_name " +
        	        "FROM sys.dba_ias_templates \n" +
        	        "WHERE owner='%s' AND ias_template_name='%s'");
        addSQLItem("UnregisterSite", "BEGIN\n" +
        	        "    sys.dbms_ias_inst.unregister_ias_site('\"%s\"', '\"%s\"');" +
        	        "END;");
    }
}
