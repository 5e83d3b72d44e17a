package oracle.sysman.vbz.vbzu;

import java.io.Serializable;
import java.util.HashSet;

/**
 * A list whose order does not count: two sets are equal when they hold the same entries.
 */
public class VbzuSetDiffValue extends VbzuCommaListDiffValue implements Serializable
{
  static final long serialVersionUID = -6652148290938547016L;

  public VbzuSetDiffValue()
  {
  }

  public boolean equals(Object anObject)
  {
    if (!(anObject instanceof VbzuSetDiffValue))
      return false;
    // Order and duplicates are ignored, so [A, B, A] equals [B, A]. Subclass instances compare the
    // same way.
    return new HashSet(getVector()).equals(new HashSet(((VbzuSetDiffValue)anObject).getVector()));
  }
}
