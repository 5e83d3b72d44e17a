/*
 * Orders TypeItem objects alphabetically by typeDisplayName, using a Collator for the default
 * locale; callers share one instance that getInstance creates on first use.
 */
package oracle.sysman.vto;

import java.text.Collator;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.StringComparator;

class TypeItemComparitor implements Comparator
{
  static TypeItemComparitor singleton = null;
  private StringComparator strCmprtr = null;
  
  private TypeItemComparitor()
  {
    strCmprtr = new StringComparator(Collator.getInstance());
  }

  public int compare(Object o1, Object o2)
  {
    // Both arguments are cast to TypeItem, so any other object type throws ClassCastException.
    return strCmprtr.compare(((TypeItem)o1).typeDisplayName, 
                             ((TypeItem)o2).typeDisplayName);
  }

  static TypeItemComparitor getInstance()
  {
    if (singleton == null)
    {
      singleton = new TypeItemComparitor();
    }

    return singleton;
  }
}
