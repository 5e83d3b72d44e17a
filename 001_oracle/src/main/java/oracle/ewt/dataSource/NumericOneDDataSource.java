package oracle.ewt.dataSource;

import oracle.bali.share.util.IntegerUtils;

/**
 * A one dimensional data source of numbered items, for row labels: item i holds "i+1".
 */
public class NumericOneDDataSource extends NullOneDDataSource
{
  public NumericOneDDataSource(int itemCount)
  {
    super(itemCount);
  }

  public Object getData(int index)
  {
    // Indexes start at 0 and labels at 1: index 0 shows "1".
    return IntegerUtils.getString(index + 1);
  }
}
