package oracle.bali.share.sort;

/**
 * Compares Numbers by value (nulls first).
 */
public class NumberComparator implements Comparator
{
  protected NumberComparator()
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
    return Double.compare(((Number) o1).doubleValue(), ((Number) o2).doubleValue());
  }

  private static final NumberComparator _sInstance = new NumberComparator();
}
