/*
 * Holds audit flags and a four-slot option string array.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class LbacAuditAttributes
  extends Attributes
  implements Cloneable
{
  boolean isEnabled;
  boolean isAuditLabelEnabled;
  String[] optionString = new String[4];
  
  public Object clone()
  {
    try
    {
      LbacAuditAttributes copy = (LbacAuditAttributes)super.clone();
      // The copy gets its own four-slot array, so changing its slots leaves the original alone; if
      // cloning is refused, null is returned.
      copy.optionString = new String[4];
      System.arraycopy(this.optionString, 0, copy.optionString, 0, 4);
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
}
