/*
 * Lists a hierarchy's join keys for the tree and exposes the hierarchy itself for the parent's
 * factory. For a HierarchyImpl it subscribes and forwards join key add and remove notices as
 * single-item events, ignoring level notices.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeJoinKeysDataSource extends AbstractOneDDataSource
  implements HierarchyImplListener
{
  public TreeJoinKeysDataSource(SMUIHierarchy hierarchy)
  {
    _hierarchy = hierarchy;
    if (_hierarchy instanceof HierarchyImpl)
    {
      ((HierarchyImpl) _hierarchy).addHierarchyImplListener(this);
    }
  }

  public Object getData(int i)
  {
    return _hierarchy.getJoinKey(i);
  }

  public SMUIHierarchy getHierarchy()
  {
    return _hierarchy;
  }

  public int getItemCount()
  {
    return _hierarchy.getJoinKeyCount();
  }

  public void setData(int i, Object obj)
  {
    // not changeable
  }

  public void levelAdded(HierarchyImplEvent event)
  {
  }

  public void levelRemoved(HierarchyImplEvent event)
  {
  }

  public void joinKeyAdded(HierarchyImplEvent event)
  {
    fireDataSourceEvent(2001, event.getIndex(), 1);
  }

  public void joinKeyRemoved(HierarchyImplEvent event)
  {
    fireDataSourceEvent(2002, event.getIndex(), 1);
  }

  /**
   * Unsubscribes on removal and clears _hierarchy; after this, getHierarchy returns null.
   */
  public void hierarchyRemoved()
  {
    if (_hierarchy instanceof HierarchyImpl)
    {
      ((HierarchyImpl) _hierarchy).removeHierarchyImplListener(this);
    }

    _hierarchy = null;
  }

  private SMUIHierarchy _hierarchy;
}
