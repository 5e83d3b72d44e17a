/*
 * Named SQL statements used by the instantiated iAS template object, held in one shared instance,
 * since the constructor is private and the object is reached through the static field. Callers
 * look items up by key and fill each %s from a parameter list.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolInstantiatedIasTemplateSQLList extends VdbSQLList
{
    // VARIABLE DEFINITIONS

    /* single sql list that can be shared by all instances */
    public static final VbolInstantiatedIasTemplateSQLList m_sqlList = new VbolInstantiatedIasTemplateSQLList();

    /**
     * VbolInstantiatedIasTemplateSQLList constructor comment.
     */
    private VbolInstantiatedIasTemplateSQLList()
    {
        super();

        // Callers pass the backend database link first and the template name second, and read
        // owner, comment and refresh group as columns 1 to 3.
        addSQLItem(
            "TemplateInfo",
            "select owner, template_comment, refresh_group_name from dba_ias_templates@%s where ias_template_name='%s'" );

        // The ? is an output bind; readBackendDatabase registers it as VARCHAR and reads it back
        // as parameter 1.
        addSQLItem( "Backend",
            "BEGIN\n   ? := sys.dbms_ias_query.get_back_end_db();\nEND;" );

        addSQLItem(
            "ObjectList",
            "select OBJECT_TYPE, SCHEMA_NAME, OBJECT_NAME from dba_ias_objects@%s where IAS_TEMPLATE_NAME='%s' "
                    + "and (OBJECT_TYPE = 'USER' "
                    + " or OBJECT_TYPE = 'READ ONLY TABLE'"
                    + " or OBJECT_TYPE = 'SYNCHRONOUS UPDATABLE TABLE'"
                    + " or OBJECT_TYPE = 'PACKAGE'"
                    + " or OBJECT_TYPE = 'PROCEDURE'"
                    + " or OBJECT_TYPE = 'FUNCTION'"
                    + " or OBJECT_TYPE = 'SEQUENCE'"
                    + " or OBJECT_TYPE = 'VIEW'"
                    + " or OBJECT_TYPE = 'TEMPORARY TABLE'"
                    + ")" );
        // getRemoveWarning picks its message by whether this count is exactly 1.
        addSQLItem(
            "NumberTemplates",
            "select count(*) ias_template_name from SYS.DBA_IAS_SITES@%s where site_name= (SELECT global_name from global_name)" );
        addSQLItem( "RemoveAllTemplates",
            "BEGIN\ndbms_ias_mt_inst.clean_ias_site();\nEND;" );

        // Owner then refresh group, each double-quoted to form "owner"."group".
        addSQLItem( "Refresh",
            "BEGIN\nDBMS_REFRESH.REFRESH( name => '\"%s\".\"%s\"' );\nEND;" );
    }
}
