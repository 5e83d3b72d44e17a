/*
 * Value holder for a policy group with a schema and object name, plus a shallow clone.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class FgacPolicyGroupAttributes extends Attributes 
          implements Cloneable 
{
  String        policyGroup;
  String        objectSchema;
  String        objectName;

  public Object clone()
  {
    Object clone = null;
    try
    {
      clone = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }
    return clone;
  }

}
