/*
 * Lists a hierarchy's levels for the tree, reading straight from the hierarchy. For a
 * HierarchyImpl it subscribes and forwards level add and remove notices as single-item events at
 * the reported index, ignoring join key notices.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeHierarchyLevelsDataSource extends AbstractOneDDataSource
  implements HierarchyImplListener
{
  public TreeHierarchyLevelsDataSource(SMUIHierarchy hierarchy)
  {
    _hierarchy = hierarchy;

    if (_hierarchy instanceof HierarchyImpl)
    {
      ((HierarchyImpl) _hierarchy).addHierarchyImplListener(this);
    }
  }

  /**
   * Called on removal to unsubscribe. _hierarchy is null afterwards, so the source must not be
   * queried again.
   */
  public void hierarchyRemoved()
  {
    if (_hierarchy instanceof HierarchyImpl)
    {
      ((HierarchyImpl) _hierarchy).removeHierarchyImplListener(this);
    }

    _hierarchy = null;
  }

  public Object getData(int i)
  {
    return _hierarchy.getLevel(i);
  }

  public int getItemCount()
  {
    return _hierarchy.getLevelCount();
  }

  public void setData(int i, Object obj)
  {
    // not changeable
  }

  public void joinKeyAdded(HierarchyImplEvent event)
  {
  }

  public void joinKeyRemoved(HierarchyImplEvent event)
  {
  }

  public void levelAdded(HierarchyImplEvent event)
  {
    fireDataSourceEvent(2001, event.getIndex(), 1);
  }

  public void levelRemoved(HierarchyImplEvent event)
  {
    fireDataSourceEvent(2002, event.getIndex(), 1);
  }

  private SMUIHierarchy _hierarchy;
}
