/*
 * Single shared instance, since the constructor is private, holding the queries BackendConfigImpl
 * runs: GetNumberTemplates counts rows and GetMidtiers lists distinct site names.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vdb.VdbSQLList;

public class BackendConfigSQLList extends VdbSQLList
{
    public static final BackendConfigSQLList m_sqlList = new BackendConfigSQLList();

    private BackendConfigSQLList() {
        super();

        addSQLItem("GetNumberTemplates", "select count(*) from dba_ias_templates");
        addSQLItem("GetMidtiers", "select distinct site_name from dba_ias_sites");
    }
}
