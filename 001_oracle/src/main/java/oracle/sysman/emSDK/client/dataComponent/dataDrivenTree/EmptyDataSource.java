package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * The data source of a node that has no children.
 */
public class EmptyDataSource extends TreeDataSource
{
  /**
   * The only constructor, so this source always belongs to a tree.
   */
  public EmptyDataSource(DataDrivenTree tree)
  {
    super(tree);
  }
}
