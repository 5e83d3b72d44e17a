package oracle.ewt.dataSource;

/**
 * NullTwoDDataSource is a pretty simple data source which has no data.
 */
public class NullTwoDDataSource
  implements TwoDDataSource
{
  /**
   * DataSourceListener implementation which does nothing.
   */
  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
  }

  /**
   * Retrieve the number of columns in the data source.
   * @return 0
   */
  public int getColumnCount()
  {
    // This source is always empty, so listeners are not kept: nothing changes and no event is
    // fired.
    return 0;
  }

  /**
   * Retrieve a piece of data from the data source.
   * @param column The column of the piece of data to retrieve.
   * @param row The row of the piece of data to retrieve.
   * @return null.
   */
  public Object getData(
    int column,
    int row
    )
  {
    return null;
  }

  /**
   * Retrieve the number of rows in the data source.
   * @return 0
   */
  public int getRowCount()
  {
    return 0;
  }

  /**
   * @return The global null data source.
   */
  public static TwoDDataSource getTwoDDataSource()
  {
    // One shared instance is created lazily. The private constructor makes this the only way to
    // obtain one.
    if (_sDataSource == null)
    {
      _sDataSource = new NullTwoDDataSource();
    }

    return _sDataSource;
  }

  /**
   * DataSourceListener implementation which does nothing.
   */
  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
  }

  /**
   * Replace a piece of data in a data source; does nothing.
   *
   * @param column The column of the piece of data to set.
   * @param row The row of the piece of data to set.
   * @param data The data to use as the replacement.
   */
  public void setData(
    int    column,
    int    row,
    Object data
    )
  {
  }

  private static TwoDDataSource _sDataSource;
  private NullTwoDDataSource()
  {
  }
}
