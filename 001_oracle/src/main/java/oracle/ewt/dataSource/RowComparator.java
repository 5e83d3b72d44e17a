/*
 * Sorts rows by reading one column's cell from each row and handing the pair to a configurable
 * comparator, negating its result for descending order; setComparisonData must run before compare.
 */
package oracle.ewt.dataSource;

import oracle.bali.share.sort.Comparator;

/**
 * Compares rows (ArrayOneDDataSources of cells) by one column's cells, ascending or
 * descending.
 */
class RowComparator implements Comparator
{
  RowComparator()
  {
  }

  void setComparisonData(int column, Comparator comparator, boolean ascending)
  {
    _column = column;
    _comparator = comparator;
    _ascending = ascending;
  }

  public int compare(Object o1, Object o2)
  {
    // A null row passes a null cell to the comparator.
    Object c1 = (o1 == null) ? null : ((OneDDataSource) o1).getData(_column);
    Object c2 = (o2 == null) ? null : ((OneDDataSource) o2).getData(_column);
    int result = _comparator.compare(c1, c2);
    return _ascending ? result : -result;
  }

  private int _column;
  private Comparator _comparator;
  private boolean _ascending = true;
}
