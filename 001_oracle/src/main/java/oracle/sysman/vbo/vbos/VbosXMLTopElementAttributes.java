/*
 * Attribute holder for a top-level XML element that adds an element text field, starting empty.
 * clone copies through super.clone, and on refusal it traces the error and returns null.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosXMLTopElementAttributes
  extends VbosSchemaAttributes
  implements Cloneable
{
  String elementText = "";
  
  public VbosXMLTopElementAttributes() {}
  
  public Object clone()
  {
    Object result;
    try
    {
      result = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      VxxtTRACE.out(e.getMessage());
      VxxtTRACE.stackTrace();
      result = null;
    }
    return result;
  }
}
