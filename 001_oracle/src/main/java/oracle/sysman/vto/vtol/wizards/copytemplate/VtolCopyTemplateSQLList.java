/*
 * Single shared registry of two named queries on database links, built once when the static
 * instance is created, since the constructor is private. PublicLinks lists the distinct public
 * links; AllDBLinks merges the links of master replication sites with the public links, removes
 * duplicates through the union and sorts them by name.
 */
package oracle.sysman.vto.vtol.wizards.copytemplate;

import oracle.sysman.vdb.VdbSQLList;

public class VtolCopyTemplateSQLList extends VdbSQLList
{

   public static final VtolCopyTemplateSQLList sqlList = new VtolCopyTemplateSQLList();

   private VtolCopyTemplateSQLList()
   {
    addSQLItem("PublicLinks",
        "select distinct db_link \n" +
      "from sys.dba_db_links\n" +
      "where owner = 'PUBLIC'");
    addSQLItem("AllDBLinks",
        "select distinct b from ( \n"+
        "select distinct dblink b from dba_repsites where master='Y' \n"+
        "union \n"+
        "select distinct db_link b \n" +
      "from sys.dba_db_links \n" +
      "where owner = 'PUBLIC') \n"+
      "order by b\n");
   }
}
