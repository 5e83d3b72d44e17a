package oracle.sysman.vtcv;

import java.text.Collator;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.StringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Orders objects that must be HashCode instances by their m_str values; any other type fails with
 * a ClassCastException in compare.
 */
public class VtcvLocaleComparator implements Comparator 
{
  private StringComparator m_comparator = null;

  /** With the default locale's collator. */
  public VtcvLocaleComparator()
  {
    this(null);
  }

  /**
   * Create a new VtcvLocaleComparator with the specified collator.
   */
  public VtcvLocaleComparator(Collator collator) 
  {
    if (collator != null) 
    {
      // Wrapping the given collator here; a null collator falls back to the default-locale
      // collator below, so m_comparator is never null after construction.
      m_comparator = new StringComparator(collator);
    } 
    else 
    {
      m_comparator = new StringComparator(Collator.getInstance());
    }
  }

  /**
   * Compare two objects.
   * @return negative integer if o1 is less than o2
   *         zero if o1 is equal to o2
   *         positive integer if o1 is greater than o2
   */
  public int compare(Object o1, Object o2) 
  {
    if (m_comparator == null) 
    {
      VxxtTRACE.out("VtcvLocaleComparator not initialized", 15);
    }

    HashCode hc1, hc2;

    hc1 = (HashCode) o1;
    hc2 = (HashCode) o2;

    // Ordering uses m_comparator on m_str, so the result follows the collator's locale rules.
    return (m_comparator.compare(hc1.m_str, hc2.m_str));
  }
}
