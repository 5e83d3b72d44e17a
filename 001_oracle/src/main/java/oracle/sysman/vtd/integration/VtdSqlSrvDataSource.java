/*
 * Tree data source for SQL Server service nodes. It reports no node as expandable and clears its
 * cached type array before letting the parent repopulate.
 */
package oracle.sysman.vtd.integration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

public class VtdSqlSrvDataSource extends TreeDataSource
{
  private String[] m_types = null;

  /**
   * Returning false keeps these nodes as leaves in the tree.
   */
  public boolean isNodeExpandable()
  {
    return false;
  }

  public VtdSqlSrvDataSource()
  {
  }

  public VtdSqlSrvDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  protected void populateData()
  {
    this.m_types = null;
    super.populateData();
  }
}
