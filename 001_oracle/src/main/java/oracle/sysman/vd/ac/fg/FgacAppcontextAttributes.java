/*
 * Plain value holder for one application context: its namespace, package schema and name, and
 * type, plus an optional attribute-to-table binding, with a shallow clone used to copy these
 * values.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * Object attributes holders for an application context. direct access. 
 */

public class FgacAppcontextAttributes extends Attributes 
          implements Cloneable 
{
  String  packageSchema    = "";
  String  packageName      = "";
  String  type             = "ACCESSED LOCALLY";
  String  namespace        = "";
  String  attributeName    = "";
  String  objectSchema     = "";
  String  objectName       = "";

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
