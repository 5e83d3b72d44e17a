package oracle.ewt.dataSource;

/**
 * The TwoDDataSource interface describes the requisites for an
 * object which can return data represented by two positive integer
 * indices.
 *
 * Most TwoDDataSources should extend AbstractTwoDDataSource
 * instead of implementing TwoDDataSource.  AbstractTwoDDataSource
 * contains several convenience functions for dealing with event
 * delivery.
 *
 * @see ArrayTwoDDataSource
 * @see OneDDataSource
 */
public interface TwoDDataSource
{
  /**
   * Add an event listener to this data source's listener list.
   *
   * @param listener The listener to be installed.
   * @see oracle.ewt.event.ListenerManager
   */
  public void addDataSourceListener(TwoDDataSourceListener listener);

  /**
   * Retrieve the number of columns in the data source.
   *
   * @return The number of columns of data in the data source.
   */
  public int getColumnCount();

  /**
   * Retrieve a piece of data from the data source.
   * For huge data sources, this method should be optimized.
   *
   * If the return value is an oracle.ewt.att.ColorIcon, it will be treated
   * as a Color instead of the ColorIcon.  ColorIcon can be used as a
   * convenience for many data sources involving colors.
   * 
   * @param column The column of the piece of data to retrieve.
   * @param row The row of the piece of data to retrieve.
   * @return The data item at the given index.  May return null to indicate
   * no data exists at the given location.
   * @see oracle.ewt.att.ColorIcon
   */
  public Object getData(
    int column,
    int row
    );

  /**
   * Retrieve the number of rows in the data source.
   *
   * @return The number of rows of data in the data source.
   */
  public int getRowCount();

  /**
   * Remove an event listener from this data source's listener list.
   *
   * @param listener The listener to remove.
   */
  public void removeDataSourceListener(TwoDDataSourceListener listener);

  /**
   * Replace a piece of data in a data source.
   *
   * If not implemented, this method should throw an
   * IllegalAccessError.
   * 
   * @param column The column of the piece of data to set.
   * @param row The row of the piece of data to set.
   * @param data The data used as a replacement.
   * @throws IllegalAccessError This data source does not support the setting 
   * of data items.
   */
  public void setData(
    int    column,
    int    row,
    Object data
    );
  
}
