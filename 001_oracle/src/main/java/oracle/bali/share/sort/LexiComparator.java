/*
 * Orders any objects by their toString text through one shared instance, with null first.
 */
package oracle.bali.share.sort;

/**
 * Compares the strings of objects character by character (nulls first).
 */
public class LexiComparator implements Comparator
{
  protected LexiComparator()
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
    // String.compareTo compares UTF-16 code values, not by locale, so "B" comes before "a" and
    // "10" before "9".
    return o1.toString().compareTo(o2.toString());
  }

  private static final LexiComparator _sInstance = new LexiComparator();
}
