/*
 * Holds a program's policy, schema and program names together with a privileges attribute object.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class LbacPgAttributes
  extends Attributes
  implements Cloneable
{
  String policy;
  String schema;
  String program;
  LbacPrivAttributes privileges = new LbacPrivAttributes();
  
  public Object clone()
  {
    try
    {
      LbacPgAttributes copy = (LbacPgAttributes)super.clone();
      // The copy's privileges field is set to whatever privileges.clone returns, rather than
      // pointing at the original object.
      copy.privileges = ((LbacPrivAttributes)this.privileges.clone());
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
}
