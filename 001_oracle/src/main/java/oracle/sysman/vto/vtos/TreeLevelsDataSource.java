package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dataSource.AbstractOneDDataSource;

/**
 * <b>Intended for internal use only.</b> One-dimensional data source of
 * level objects. The levels refer to the levels of a
 * particular dimension.
 *
 * <p>This data source broadcasts events when the data contained
 * in the data source changes.
 */
class TreeLevelsDataSource extends AbstractOneDDataSource
  implements PropertyChangeListener, DimensionListener
  {
  /**
   * Creates a new level data source.
   *
   * <p>Requires a dimension tree from which to obtain
   * dimension objects.
   */
  public TreeLevelsDataSource(DimensionTree dimTree)
    {
    // The dimension is set before registering with the tree. The first _setDimension fires an
    // items-added event for all levels of the starting dimension.
    super();

    // Get the dimension object from the dimension tree and register
    // with the dimension tree in order to be notified
    // when the dimension changes via bean property change event
    _setDimension(dimTree.getDimension());
    // Later dimension changes arrive through propertyChange under the "_dimTreeDimension"
    // property.
    dimTree.addPropertyChangeListener(this);
    }

  /**
   * <b>Intended for internal use only.</b> Sets the new dimension object.
   * The dimension is the source of all the data represented in the tree.
   *
   * <p>The old dimension is automatically replaced by the new dimension.
   * In addition, the data source broadcasts appropriate events that match
   * the data difference between the old and the new dimension.
   *
   * @param newDimension the new dimension
   */
  private void _setDimension(SMUIDimension newDimension)
    {
    // The comparison is by reference, so setting the same dimension again fires no events. The
    // removal event must be fired while _dimension still holds the old dimension, because its
    // level count gives the number of removed items. For example, an old dimension with 4 levels
    // gives a removal of items 0 to 3 before the new levels are added.
    if (_dimension != newDimension)
      {
      // First, remove all the data in the source that was previously
      // represented by the old dimension
      if (_dimension != null)
        {
        // If the dimension implements DynamicSMUIDimension, then unregister
        // as a listener for dimension events

        if (_dimension instanceof DynamicSMUIDimension)
             ((DynamicSMUIDimension)_dimension).removeDimensionListener(this);

        // Notify the event listeners (i.e., the tree) that the data
        // in the data source (excluding the hierarchies)
        // has been totally removed (2002 = items removed)
        this.fireDataSourceEvent(2002,
                                 0,
                                 _dimension.getLevelCount());
        }

      // Then, insert all the levels of the new dimension
      _dimension = newDimension;
      // A null new dimension leaves the source empty, and getItemCount then reports 0.
      if (_dimension != null)
        {
        // If the dimension implements DynamicSMUIDimension, then register
        // as a listener for dimension events

        if (_dimension instanceof DynamicSMUIDimension)
             ((DynamicSMUIDimension)_dimension).addDimensionListener(this);

        // Notify the event listeners (i.e., the tree) that the data
        // in the data source (excluding the hierarchies)
        // has been added (2001 = items added)
        this.fireDataSourceEvent(2001,
                                 0,
                                 _dimension.getLevelCount());
        }
      }
    }

  /**
   * Gets the data for an index. The returned object can be any valid
   * object. If the data are text, then return a String object that
   * contains the text. An object can be null.
   *
   * @param  index  the index of the item to get
   * @return the values to display in the item, represented by objects
   *
   * @see #getItemCount()
   */
  public Object getData(int index)
    {
    // This is valid only while a dimension is set. With no dimension, getItemCount reports 0, so
    // callers bounded by the count never reach this method.
    SMUILevel level = _dimension.getLevel(index);
    return level;
    }

  /**
   * Gets the number of items available. This method is used by tree
   * data objects to determine the length of the data array.
   *
   * @return the number of items in the data source
   */
  public int getItemCount()
    {
    return (_dimension == null) ? 0 : _dimension.getLevelCount();
    }

  /**
   * <b>Does nothing.</b> Sets the data for an index.
   *
   * <p>This method does nothing for the
   * data source because the data are not settable.
   *
   * @param index the index of the item to set
   * @param data  the object that contains items to set the data with
   */
  public void setData(int index, Object data)
    {
    // Do nothing
    }

  /**
   * Hierarchies are not part of this data source, so hierarchy events are ignored.
   */
  public void hierarchyAdded(DimensionEvent event)
    {
    }

  public void hierarchyRemoved(DimensionEvent event)
    {
    }

  public void levelAdded(DimensionEvent event)
    {
    // One level was inserted at the event's index (2001 = items added, count 1).
    this.fireDataSourceEvent(2001,
                             event.getIndex(),
                             1);
    }

  public void levelRemoved(DimensionEvent event)
    {
    // One level was removed at the event's index (2002 = items removed, count 1).
    this.fireDataSourceEvent(2002,
                             event.getIndex(),
                             1);
    }

  /**
  * Fired when the dimension is changed. Switches the data source to the
  * levels of the new dimension.
  */
  public void propertyChange(PropertyChangeEvent e)
    {
    String propertyName = e.getPropertyName();

    // The name is matched by reference, so the event must carry the same string instance as this
    // literal. Identical string literals in Java share one instance.
    if (propertyName == "_dimTreeDimension")
      {
      // The new value may be null, which removes all levels from the source.
      _setDimension((SMUIDimension)e.getNewValue());
      }
    }

  private SMUIDimension _dimension;    // The dimension object used to obtain the data for the data source
  }
