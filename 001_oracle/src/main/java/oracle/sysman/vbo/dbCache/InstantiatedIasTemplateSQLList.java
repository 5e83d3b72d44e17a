/*
 * Holds, in one shared instance built by the private constructor, the named SQL and PL/SQL texts
 * that InstantiatedIasTemplateImpl looks up by name. Each %s is a placeholder filled by doSubs
 * from the caller's argument list in order. Texts without placeholders are run through
 * getStatement, and Backend uses a ? marker for its out parameter.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vdb.VdbSQLList;

public class InstantiatedIasTemplateSQLList
			   extends VdbSQLList
{
	public static final InstantiatedIasTemplateSQLList m_sqlList
		= new InstantiatedIasTemplateSQLList();

	private InstantiatedIasTemplateSQLList()
	{
		super();

		// Placeholders: back-end link, then template name; the column order is what
		// processGeneralResults reads.
		addSQLItem("TemplateInfo",
			"SELECT l.owner, l.template_comment, l.refresh_group_name, r.next_date, r.interval "+
			"FROM dba_ias_templates@%s l, sys.dba_refresh r "+
			"WHERE ias_template_name='%s' AND r.rname=l.refresh_group_name AND r.rowner=l.owner"
			);
		addSQLItem("Backend", "BEGIN\n" +
			"   ? := sys.dbms_ias_query.get_back_end_db();\n" +
			"END;");
		addSQLItem("ObjectList", "select OBJECT_TYPE, SCHEMA_NAME, OBJECT_NAME from dba_ias_objects@%s where IAS_TEMPLATE_NAME='%s' and (OBJECT_TYPE = 'USER'  or OBJECT_TYPE = 'READ ONLY TABLE' or OBJECT_TYPE = 'SYNCHRONOUS UPDATABLE TABLE' or OBJECT_TYPE = 'PACKAGE' or OBJECT_TYPE = 'PROCEDURE' or OBJECT_TYPE = 'FUNCTION' or OBJECT_TYPE = 'SEQUENCE' or OBJECT_TYPE = 'VIEW' or OBJECT_TYPE = 'TEMPORARY TABLE')");
		addSQLItem("MiddleTierName", "select global_name from global_name");
		// Both placeholders are the back-end link; the users belong to templates instantiated on
		// the site whose name equals the current database's global name.
		addSQLItem("UsersToDropOnCleanup", "select distinct object_name from sys.dba_ias_objects@%s where (object_type = 'USER' or object_type = 'SITEOWNER') and ias_template_name in (select ias_template_name from sys.dba_ias_sites@%s where site_name= (select global_name from global_name))");
		addSQLItem("DropUserCascade", "drop user \"%s\" cascade");
		addSQLItem("RemoveAllTemplates", "BEGIN\n" +
			"sys.dbms_ias_mt_inst.clean_ias_site();\n" +
			"END;");
		addSQLItem("RemoveBackEndDb", "BEGIN\n" +
			"sys.dbms_ias_configure.remove_back_end_db();\n" +
			"END;");
		addSQLItem("ClearRedirection", "BEGIN\n" +
			"dbms_ias_session.clear_redirection();\n" +
			"END;");
		addSQLItem("DropTargetSite",
			"BEGIN\n"+
			"sys.dbms_ias_template_internal.drop_target_site@%s('\"%s\"');\n"+
			"END;");
		addSQLItem("Refresh",
			"BEGIN\n"+
			"DBMS_REFRESH.REFRESH( name => '\"%s\".\"%s\"' );\n"+
			"END;");
		addSQLItem("SetRefreshInterval",
			"BEGIN\n"+
			"sys.dbms_refresh.change(\n"+
			"    name => '\"%s\".\"%s\"',\n"+
			"    next_date => %s,\n"+
			"    interval => '%s');\n"+
			"END;\n");
		// The first placeholder is an interval expression, the second the seconds per day; the
		// difference from sysdate is in days.
		addSQLItem("ConvertToSeconds",
			"SELECT ROUND((((%s)- sysdate) * %s) ) FROM dual");
	}
}
