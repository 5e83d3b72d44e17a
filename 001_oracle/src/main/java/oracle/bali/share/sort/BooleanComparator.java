/*
 * Orders Boolean values through one shared instance; null sorts before everything.
 */
package oracle.bali.share.sort;

/**
 * Compares Booleans, false before true (nulls first).
 */
public class BooleanComparator implements Comparator
{
  protected BooleanComparator()
  {
  }

  public static Comparator getComparator()
  {
    return _sInstance;
  }

  public int compare(Object o1, Object o2)
  {
    // Also covers both arguments null, which then compare as equal.
    if (o1 == o2)
      return 0;
    if (o1 == null)
      return -1;
    if (o2 == null)
      return 1;
    // Boolean.compare puts false before true; any non-Boolean argument throws ClassCastException.
    return Boolean.compare(((Boolean) o1).booleanValue(), ((Boolean) o2).booleanValue());
  }

  private static final BooleanComparator _sInstance = new BooleanComparator();
}
