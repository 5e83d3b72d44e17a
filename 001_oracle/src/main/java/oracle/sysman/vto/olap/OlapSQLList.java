/*
 * Registers a named SQL template that lists a cube's measure names, with the two %s slots filled
 * by owner and then cube name.
 */
package oracle.sysman.vto.olap;

import oracle.sysman.vdb.VdbSQLList;

public class OlapSQLList extends VdbSQLList
{

  static final OlapSQLList sqlList = new OlapSQLList();

  public OlapSQLList()
  {
    addSQLItem("getMeasuresList",
               "SELECT measure_name FROM dba_olap_cube_measures WHERE owner = '%s' " +
               "AND cube_name = '%s' ORDER BY 1");
  }

}
