/*
 * Builds one shared catalogue of named SQL and PL/SQL text for managing templates. The catalogue
 * covers creating and removing templates, adding or dropping their objects, listing their sites
 * and objects, and running instantiation. Each entry is registered once, under a name, by the
 * private constructor through VdbSQLList.addSQLItem, and carries %s markers for values supplied
 * later.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolIasTemplateSQLList extends VdbSQLList
{
  /**
   * The only instance, created when the class loads; the constructor is private, so no other list
   * can be made.
   */
  public static final VbolIasTemplateSQLList m_sqlList = new VbolIasTemplateSQLList();

   private VbolIasTemplateSQLList()
   {
      // This fragment has no BEGIN or END and assigns to n, so it only runs inside an enclosing
      // block that declares n. The owner, refresh group and template names are wrapped in double
      // quotes within the literal, while the comment is not.
      addSQLItem("CreateTemplate",
                 "n := sys.dbms_ias_template.create_ias_template(\n"+
                 "      owner=>'\"%s\"',\n"+
                 "      refresh_group_name => '\"%s\"',\n"+
                 "      ias_template_name => '\"%s\"',\n"+
                 "      template_comment => '%s' );\n");

      addSQLItem("AddObjectToTemplate",
                 "n:= sys.dbms_ias_template.create_ias_object(\n"+
                 "     ias_template_name => '\"%s\"', \n"+
                 "     object_name => '\"%s\"',\n"+
                 "     object_type => '%s',\n"+
                 "     schema_name => '\"%s\"' );\n");

      // Unlike AddObjectToTemplate this is a procedure call, so nothing is assigned, but it is
      // still a fragment that needs an enclosing block.
      addSQLItem("DropObjectFromTemplate",
                 "sys.dbms_ias_template.drop_ias_object(\n"+
                 "     ias_template_name => '\"%s\"', \n"+
                 "     object_name => '\"%s\"',\n"+
                 "     object_type => '%s',\n"+
                 "     schema_name => '\"%s\"' );\n");

      // The same template name fills both markers; instantiation support is removed before the
      // template itself is dropped, within one block.
      addSQLItem("RemoveTemplate",
                 "BEGIN\n    "+
                 "sys.dbms_ias_inst.remove_ias_support('\"%s\"');"+
                 "    sys.dbms_ias_template.drop_ias_template('\"%s\"');"+
                 "END;");

      // The name is compared as a plain string literal, without the inner double quotes used by
      // the entries above.
      addSQLItem("TemplateInfo",
                 "select owner, template_comment from dba_ias_templates "+
                 "where ias_template_name='%s'");

      addSQLItem("SiteList",
                 "select site_name from dba_ias_sites "+
                 "where ias_template_name='%s'"
                 );

      // Only the listed object types are returned, so rows of any other type in the view are left
      // out.
      addSQLItem("ObjectList",
	    "select OBJECT_TYPE, SCHEMA_NAME, OBJECT_NAME from dba_ias_objects " +
            "where IAS_TEMPLATE_NAME='%s' and " +
            "(OBJECT_TYPE = 'USER'  or " +
            "OBJECT_TYPE = 'READ ONLY TABLE' or " +
            "OBJECT_TYPE = 'SYNCHRONOUS UPDATABLE TABLE' or " +
            "OBJECT_TYPE = 'PACKAGE' or " +
            "OBJECT_TYPE = 'PROCEDURE' or " +
            "OBJECT_TYPE = 'FUNCTION' or " +
            "OBJECT_TYPE = 'SEQUENCE' or " +
            "OBJECT_TYPE = 'VIEW' or " +
            "OBJECT_TYPE = 'TEMPORARY TABLE')");

         // No markers: this lists every cacheable user, independent of any template.
         addSQLItem("CacheableUsersList",
                  "select object_name from dba_cacheable_objects where " +
                  "object_type='USER'");
   
         addSQLItem("SchemasWithObjects",
  	     "select distinct owner from dba_cacheable_objects where " +
             " OBJECT_TYPE = 'TABLE' or " +
             "OBJECT_TYPE = 'PACKAGE' or " +
             "OBJECT_TYPE = 'PROCEDURE' or " +
             "OBJECT_TYPE = 'FUNCTION' or " +
             "OBJECT_TYPE = 'SEQUENCE' or " +
             "OBJECT_TYPE = 'VIEW' or " +
             "OBJECT_TYPE = 'TEMP TABLE'");

        addSQLItem("ObjectsInSchemas",
	     "select object_name, object_type from dba_cacheable_objects where " +
             "owner='%s' and " +
             "(OBJECT_TYPE = 'TABLE' or " +
             "OBJECT_TYPE = 'PACKAGE' or " +
             "OBJECT_TYPE = 'PROCEDURE' or " +
             "OBJECT_TYPE = 'FUNCTION' or " +
             "OBJECT_TYPE = 'SEQUENCE' or " +
             "OBJECT_TYPE = 'VIEW' or " +
             "OBJECT_TYPE = 'TEMP TABLE')");

        // The boolean result is turned into 1 or 0 and returned through the ? bind, because a
        // PL/SQL BOOLEAN cannot be passed back through a bind variable; for example, an
        // instantiation still in progress yields 1.
        addSQLItem("NeedsCleanup",
             "DECLARE needscleanup BINARY_INTEGER;\n"+
             "BEGIN\n"+
	     " if(sys.dbms_ias_inst.instantiation_in_progress('\"%s\"'))\n"+
	     " then needscleanup := 1;\n"+
             " else needscleanup := 0;\n"+
             " end if;\n"+
             " ? := needscleanup;\n"+
             "END;");

        // The four markers are, in order, the template name, the user, the password and the
        // connect string; only the name is double-quoted.
        addSQLItem("StartInstantiation",
             "BEGIN\n"+
             "dbms_ias_inst.start_ias_inst(\n"+
             "   iasname => '\"%s\"',\n"+
	     "   authuser => '%s',\n"+
             "   authpw => '%s',\n"+
             "   connstr => '%s');\n"+
             "END;");

        addSQLItem("FinishInstantiation",
             "BEGIN\n"+
             "dbms_ias_inst.finish_ias_inst(\n"+
             "   iasname => '\"%s\"');\n"+
             "END;");
   }


}
