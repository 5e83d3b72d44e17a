package oracle.ewt.dataSource;

/**
 * The OneDDataSource interface describes the basic capabilities
 * common to one-dimensional data sources.
 *
 * @see ArrayOneDDataSource
 * @see TwoDDataSource
 * @see Sortable
 */
public interface OneDDataSource
{
  /**
   * Add an event listener to this data source's listener list.
   *
   * @param listener The listener to be installed.
   * @see oracle.ewt.event.ListenerManager
   */
  public void addDataSourceListener(
    OneDDataSourceListener listener
    );

  /**
   * Retrieve a piece of data from the data source.
   * For huge data sources, this method should be optimized.
   *
   * If the return value is an oracle.ewt.att.ColorIcon, it will be treated
   * as a Color instead of the ColorIcon.  ColorIcon can be used as a
   * convenience for many data sources involving colors.
   *
   * @param index The index of the piece of data to retrieve.
   * @return The data item at the given index.  May return null to indicate
   * no data exists at the given item.
   * @see oracle.ewt.att.ColorIcon
   */
  public Object getData(
    int index
    );

  /**
   * Return the number of items in the data source.  The number of items
   * returned by this does not need to reflect the number of entries in your
   * data source by exactly.  The intent is to provide an enumeration of all
   * items which should be considered.  For example, a file system
   * may not want to include ".", "..", or files which are marked hidden in
   * the item count.
   * @return The number of items in the data source.
   */
  public int getItemCount();

  /**
   * Remove an event listener from this data source's listener list.
   *
   * @param listener The listener to remove.
   */
  public void removeDataSourceListener(
    OneDDataSourceListener listener
    );

  /**
   * Replace a piece of data in a data source.
   *
   * If not implemented, this method should throw an
   * IllegalAccessError.
   *
   * @param index The index of the piece of data to set.
   * @param data The data to use as the replacement.
   * @throws IllegalAccessError
   */
  public void setData(
    int    index,
    Object data
    );
}
