/*
 * Registers named queries on the SMP_VDS_REPOS_VERSION table. They ask whether the current user
 * owns that table, how many product rows it holds, and for every product row or all but the
 * EMSystem one, sorted by app_name. One more gives the version of the product whose name fills %s.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbSQLList;

class VboeRepositorySQLList extends VdbSQLList
{
	VboeRepositorySQLList()
	{
		addSQLItem("V2TableNameCount", "select count(*) from user_tables where table_name = 'SMP_VDS_REPOS_VERSION'");
		addSQLItem("GetV2ProductCount", "select count(*) from SMP_VDS_REPOS_VERSION");
		addSQLItem("GetV2ProductInfo", "select app_name, version, upd_in_progress from SMP_VDS_REPOS_VERSION order by app_name");
		addSQLItem("GetV2NonSystemProductInfo", "select app_name, version, upd_in_progress from SMP_VDS_REPOS_VERSION where app_name <> '/com/oracle/Sysman/EM/EMSystem' order by app_name");
		addSQLItem("SelectV2ProductVersion", "select version from SMP_VDS_REPOS_VERSION where app_name = '%s'");
	}
}
