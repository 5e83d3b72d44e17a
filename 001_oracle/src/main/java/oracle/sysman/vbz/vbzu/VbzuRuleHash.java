package oracle.sysman.vbz.vbzu;

import java.util.Hashtable;

/**
 * Maps a diff attribute (VbzuDiffAttribute) to the rule that applies to it.
 */
public class VbzuRuleHash extends Hashtable
{
  /**
   * Raw Hashtable: entries are unchecked, and a null key or value throws NullPointerException.
   */
  public VbzuRuleHash()
  {
  }
}
