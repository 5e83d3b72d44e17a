/*
 * Holds the single query "Snapshots", which lists the owner and name of every snapshot owned by
 * the schema filled into '%s'.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

public class VtolSnapAddSQLList
    extends VdbSQLList
{
  public VtolSnapAddSQLList()
  {
    super();

        this.addSQLItem(
            "Snapshots",
            new String(
            "select owner, name from sys.dba_snapshots where owner = '%s'"));
  }
}
