package oracle.ewt.dataSource;

/**
 * EmptyOneDDataSource is a pretty simple data source which has no data.
 */
public class EmptyOneDDataSource
  implements OneDDataSource
{
  /**
   * DataSourceListener implementation which does nothing.
   */
  public void addDataSourceListener(OneDDataSourceListener listener)
  {
  }

  /**
   * Retrieve a piece of data from a data source.
   *
   * @param index The index of the piece of data to retrieve.
   * @return null.
   */
  public Object getData(int index)
  {
    return null;
  }

  /**
   * Returns the number of items in this data source.
   *
   * @return 0.
   */
  public int getItemCount()
  {
    // Listeners are not kept because the count is always 0 and no event is ever fired.
    return 0;
  }

  /**
   * @return The global null data source.
   */
  public static OneDDataSource getOneDDataSource()
  {
    // One shared instance is created lazily. The private constructor makes this the only way to
    // obtain one.
    if (_sDataSource == null)
    {
      _sDataSource = new EmptyOneDDataSource();
    }

    return _sDataSource;
  }

  /**
   * DataSourceListener implementation which does nothing.
   */
  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
  }

  /**
   * Replace a piece of data in a data source; does nothing.
   *
   * @param index The index of the piece of data to set.
   * @param data The data to use as the replacement.
   */
  public void setData(int index, Object data)
  {
  }

  private static OneDDataSource _sDataSource;
  private EmptyOneDDataSource()
  {
  }
}
