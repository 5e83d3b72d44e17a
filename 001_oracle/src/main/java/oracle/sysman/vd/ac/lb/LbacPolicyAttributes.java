/*
 * Holds a policy's name, label column, enabled flag (true by default) and audit settings on top of
 * inherited options; cloning gives the copy its own cloned audit object.
 */
package oracle.sysman.vd.ac.lb;

public class LbacPolicyAttributes extends LbacOptionsAttributes
  implements Cloneable
{
  String policy;
  String columnName;
  boolean isEnabled = true;
  LbacAuditAttributes audit = new LbacAuditAttributes();

  public Object clone()
  {
    try
    {
      LbacPolicyAttributes attributes = (LbacPolicyAttributes)super.clone();
      attributes.audit = ((LbacAuditAttributes)this.audit.clone());
      return attributes;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return null;
  }
}
