/*
 * Holds, for one policy, four vectors of level, compartment, group and label entries.
 */
package oracle.sysman.vd.ac.lb;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class LbacLabelListAttributes
  extends Attributes
  implements Cloneable
{
  String policy;
  Vector level = new Vector();
  Vector comp = new Vector();
  Vector group = new Vector();
  Vector label = new Vector();
  
  public Object clone()
  {
    try
    {
      LbacLabelListAttributes copy = (LbacLabelListAttributes)super.clone();
      // Vector.clone is shallow, so the copy gets new vectors but shares their elements; adding or
      // removing entries in one copy does not affect the other.
      copy.level = ((Vector)this.level.clone());
      copy.comp = ((Vector)this.comp.clone());
      copy.group = ((Vector)this.group.clone());
      copy.label = ((Vector)this.label.clone());
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
}
