/*
 * Lists the hierarchies of whichever dimension the tree currently shows. It follows the tree's
 * dimension property and, for dynamic dimensions, the dimension's own hierarchy add and remove
 * notices. Both kinds of change become data source events so the tree stays in step, while level
 * notices are ignored.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeHierarchiesDataSource extends AbstractOneDDataSource
  implements PropertyChangeListener, DimensionListener
{
  public TreeHierarchiesDataSource(DimensionTree tree)
  {
    // start with the tree's current dimension
    _setDimension(tree.getDimension());

    // listen for dimension changes
    tree.addPropertyChangeListener(this);
  }

  public Object getData(int i)
  {
    return _dimension.getHierarchy(i);
  }

  public int getItemCount()
  {
    // An absent dimension reads as an empty list.
    return (_dimension == null) ? 0 : _dimension.getHierarchyCount();
  }

  public void setData(int i, Object obj)
  {
  }

  public void hierarchyAdded(DimensionEvent event)
  {
    fireDataSourceEvent(2001, event.getIndex(), 1);
  }

  public void hierarchyRemoved(DimensionEvent event)
  {
    fireDataSourceEvent(2002, event.getIndex(), 1);
  }

  public void levelAdded(DimensionEvent event)
  {
  }

  public void levelRemoved(DimensionEvent event)
  {
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    String property = evt.getPropertyName();
    if (property == "_dimTreeDimension")
    {
      SMUIDimension newDimension = (SMUIDimension) evt.getNewValue();
      _setDimension(newDimension);
    }
  }

  /**
   * Does nothing if the dimension is unchanged. Otherwise it drops the listener on the old
   * dimension and fires 2002 over all of its hierarchies while _dimension still points at it. It
   * then swaps in the new dimension and fires 2001 over all of that one's hierarchies. For
   * example, going from 3 hierarchies to 2 fires (2002, 0, 3) and then (2001, 0, 2).
   */
  private void _setDimension(SMUIDimension dimension)
  {
    if (_dimension != dimension)
    {
      if (_dimension != null)
      {
        if (_dimension instanceof DynamicSMUIDimension)
        {
          ((DynamicSMUIDimension) _dimension).removeDimensionListener(this);
        }

        fireDataSourceEvent(2002, 0, _dimension.getHierarchyCount());
      }

      _dimension = dimension;

      if (_dimension != null)
      {
        if (_dimension instanceof DynamicSMUIDimension)
        {
          ((DynamicSMUIDimension) _dimension).addDimensionListener(this);
        }

        fireDataSourceEvent(2001, 0, _dimension.getHierarchyCount());
      }
    }
  }

  private SMUIDimension _dimension;
}
