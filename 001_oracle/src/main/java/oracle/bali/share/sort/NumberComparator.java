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
    // Double.compare puts NaN after every number and -0.0 before 0.0.
    return Double.compare(_value(o1), _value(o2));
  }

  /** A number, or the number a grid's text cell holds. */
  private static double _value(Object o)
  {
    // Text is trimmed and then parsed: " 12 " gives 12.0. Non-numeric text throws
    // NumberFormatException. A long beyond 2^53 loses precision.
    return (o instanceof Number) ? ((Number) o).doubleValue() : Double.parseDouble(o.toString().trim());
  }

  private static final NumberComparator _sInstance = new NumberComparator();
}
