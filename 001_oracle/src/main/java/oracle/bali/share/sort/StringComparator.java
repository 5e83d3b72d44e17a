package oracle.bali.share.sort;

import java.text.Collator;

/**
 * Compares the strings of objects with a Collator (nulls first).
 */
public class StringComparator implements Comparator
{
  /**
   * The collator must not be null once two non-null values are compared.
   */
  public StringComparator(Collator collator)
  {
    _collator = collator;
  }

  public int compare(Object o1, Object o2)
  {
    if (o1 == o2)
      return 0;
    if (o1 == null)
      return -1;
    if (o2 == null)
      return 1;
    // The collator's locale rules decide the order, not the characters' codes.
    return _collator.compare(o1.toString(), o2.toString());
  }

  private Collator _collator;
}
