package oracle.sysman.vtt.vtti;

import oracle.bali.share.sort.Comparator;
import oracle.ewt.dataSource.OneDDataSource;

/**
 * Compares the rows of VttiLockDataSource (one-dimensional data sources of cells) by the cells of
 * one column, ascending or descending.
 */
class RowComparator implements Comparator
{
  private int m_column;
  private Comparator m_comparator;
  private boolean m_ascending = true;

  /**
   * Must be called before compare; until then there is no comparator to call.
   */
  void setComparisonData(int column, Comparator comparator, boolean ascending)
  {
    m_column = column;
    m_comparator = comparator;
    m_ascending = ascending;
  }

  public int compare(Object o1, Object o2)
  {
    // A null row passes a null cell on, so the column's comparator must accept nulls.
    Object c1 = (o1 == null) ? null : ((OneDDataSource) o1).getData(m_column);
    Object c2 = (o2 == null) ? null : ((OneDDataSource) o2).getData(m_column);
    int result = m_comparator.compare(c1, c2);
    return m_ascending ? result : -result;
  }
}
