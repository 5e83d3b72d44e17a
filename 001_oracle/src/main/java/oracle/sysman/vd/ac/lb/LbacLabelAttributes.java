/*
 * Holds one label's policy, long name, integer tag, parent name and four boolean flags; clone
 * copies the fields one by one and returns null if cloning is refused.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class LbacLabelAttributes
  extends Attributes
  implements Cloneable
{
  String policy;
  String longName;
  int tag;
  String parentName;
  boolean write;
  boolean def;
  boolean row;
  boolean dataLabel;
  
  public Object clone()
  {
    try
    {
      LbacLabelAttributes copy = (LbacLabelAttributes)super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
}
