/*
 * Holds one audit option's name, enabled flag, audit-by value and operations type; clone copies
 * the fields one by one and returns null if cloning is refused.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class LbacAuditOptionsAttributes
  extends Attributes
  implements Cloneable
{
  String optionName;
  boolean isEnabled;
  String auditBy;
  String operationsType;
  
  public Object clone()
  {
    try
    {
      LbacAuditOptionsAttributes copy = (LbacAuditOptionsAttributes)super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
}
