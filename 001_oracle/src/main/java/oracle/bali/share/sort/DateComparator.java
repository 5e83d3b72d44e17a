/*
 * Orders Date objects by time through one shared instance, with null first.
 */
package oracle.bali.share.sort;

import java.util.Date;

/**
 * Compares Dates in time order (nulls first).
 */
public class DateComparator implements Comparator
{
  protected DateComparator()
  {
  }

  public static Comparator getComparator()
  {
    return _sInstance;
  }

  public int compare(Object o1, Object o2)
  {
    if (o1 == o2)
      return 0;
    if (o1 == null)
      return -1;
    if (o2 == null)
      return 1;
    // Date.compareTo compares millisecond times; any non-Date argument throws ClassCastException.
    return ((Date) o1).compareTo((Date) o2);
  }

  private static final DateComparator _sInstance = new DateComparator();
}
