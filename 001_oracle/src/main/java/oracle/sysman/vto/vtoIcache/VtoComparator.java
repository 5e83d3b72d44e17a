/*
 * Orders grid cells by the column's declared type, handling nulls before the type is looked at.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.bali.share.sort.Comparator;
import java.util.Date;

/** Compares a grid column of numbers, dates or strings; empty cells stay last in either sort order. */
public class VtoComparator implements Comparator
{
  public static final int TYPE_STRING = 0;
  public static final int TYPE_NUMBER = 1;
  public static final int TYPE_DATE   = 2;

  private int m_type;
  private boolean m_ascending = true;

  public VtoComparator(int type)
  {
    m_type = type;
  }

  public void setAscendingSortOrder(boolean ascending)
  {
    m_ascending = ascending;
  }

  public int compare(Object a, Object b)
  {
    if (a == null || b == null)
    {
      if (a == b)
        return 0;
      // A null sorts after any value when ascending and before it when descending; two nulls are
      // equal.
      int r = (a == null) ? 1 : -1;
      return m_ascending ? r : -r;
    }
    switch (m_type)
    {
    case TYPE_NUMBER:
      // Cells of a number column must be Numbers; they are compared as doubles, so a Long and an
      // Integer of equal value tie.
      return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
    case TYPE_DATE:
      return ((Date)a).compareTo((Date)b);
    default:
      return a.toString().compareTo(b.toString());
    }
  }
}
