/*
 * Adds only the toolkit's Comparator type to the shared string comparator and passes the collator
 * on unchanged.
 */
package oracle.ewt.util;

import java.text.Collator;

/**
 * The toolkit's name for oracle.bali.share.sort.StringComparator.
 */
public class StringComparator extends oracle.bali.share.sort.StringComparator
  implements Comparator
{
  public StringComparator(Collator collator)
  {
    super(collator);
  }
}
