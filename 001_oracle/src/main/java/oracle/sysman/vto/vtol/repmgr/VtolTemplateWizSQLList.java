/*
 * Builds, once, a shared list of named SQL statements for the refresh template wizard: listing
 * users and private templates, reading a template's authorized users, objects, parameters and
 * per-user parameter values, listing table columns, testing whether a template exists, finding a
 * table's master group and creating a snapshot. Each '%s' is a positional slot, filled in the
 * order given in the trailing comments where present.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VtolTemplateWizSQLList extends VdbSQLList
{
    /**
     * The constructor is private, so this field is the only instance, and pages read it directly.
     */
    static final VtolTemplateWizSQLList sqlList = new VtolTemplateWizSQLList();

    private VtolTemplateWizSQLList()
    {
        addSQLItem("Users", "select username from sys.dba_users where username not in ('SYS', 'SYSTEM', 'AURORA$ORB$UNAUTHENTICATED') order by username");

        addSQLItem("GetAllPrivateTemplates", "select refresh_template_name from sys.dba_repcat_refresh_templates where public_template = 'N'");

        // Define the components of TemplateInfo
        addSQLItem("AuthorizedUsers", "select user_name from sys.dba_repcat_user_authorizations where refresh_template_name = '%s'"); // template_name

        addSQLItem("TemplateObjects", "select object_name, object_type, flavor_id, derived_from_sname, derived_from_oname"
                + " from sys.dba_repcat_template_objects where refresh_template_name = '%s'" + " order by object_name"); // template_name

        // NVL reports a missing user_override as 'Y', and the CLOB default value is read back as a
        // string.
        addSQLItem("TemplateParameters", "select parameter_name, prompt_string, NVL(user_override, 'Y'),"
                + "dbms_repcat_rgt.vc2_from_clob(DEFAULT_PARM_VALUE) "
                + " from sys.dba_repcat_template_parms where refresh_template_name = '%s'" + " order by parameter_name"); // template_name

        addSQLItem("GetSpecificUserParameter", "select user_name, dbms_repcat_rgt.vc2_from_clob(PARM_VALUE)"
                + " from sys.dba_repcat_user_parm_values where refresh_template_name = '%s' and parameter_name = '%s'"); // template_name, template_parameter

        addSQLItem("GetTableColumns", "select column_name" + " from sys.dba_tab_columns " + " where owner='%s' and table_name='%s' order by column_id"); // owner, table_name

        // Takes fifteen '%s' slots in order; the owner of the new snapshot and the source owner
        // are quoted, while the other names are not.
        addSQLItem("CreateTemplateSnapshot", "CREATE SNAPSHOT \"%s\".%s %s %s %s %s %s %s %s%s\nAS Select %s FROM \"%s\".%s@%s %s\n");

        addSQLItem("GetTemplate", "select 1 from sys.dba_repcat_refresh_templates where refresh_template_name='%s'");

        // Slots run object name first, then schema.
        addSQLItem("GetMasterGroup", "select o.gname from sys.dba_repobject o, sys.dba_repgroup g where o.gname = g.gname and o.oname = '%s'"
                + " and g.master = 'Y' and o.sname = '%s'" + "and o.type = 'TABLE'");
    }

}
