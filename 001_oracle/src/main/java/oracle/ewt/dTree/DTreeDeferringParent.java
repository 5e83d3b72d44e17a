package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;

/**
 * An item whose children are made only when needed, by its item factory, from the rows of its
 * data source.
 */
public interface DTreeDeferringParent extends DTreeItem
{
  public void childExpansionChanged(DTreeItem child);

  /**
   * The data-source row that the child at this index is made from.
   */
  public Object getChildData(int index);

  /**
   * The height of one collapsed child row.
   */
  public int getChildHeight();

  public int getChildX(int index);

  public int getChildY(int index);

  public OneDDataSource getDataSource();

  public DTreeItemFactory getItemFactory();

  /**
   * Lets callers walk the children that already exist.
   */
  public DTreeItem getNextInstantiatedChild(DTreeItem after);
}
