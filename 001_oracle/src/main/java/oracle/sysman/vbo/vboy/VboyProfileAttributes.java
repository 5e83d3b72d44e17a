/*
 * Holds one string limit for each profile attribute code, with all sixteen slots starting as
 * DEFAULT, and supports cloning and a trace dump.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboyProfileAttributes extends VboAttributesObject
  implements Cloneable 
{
  static final long serialVersionUID = 4910407925326011221L;
  
  /**
   * Indexed by the codes 0 to 15 from VboyProfile; any other index throws
   * ArrayIndexOutOfBoundsException.
   */
  String[] attrLimit = new String[16];
      
  public VboyProfileAttributes()
  {
    for (int i = 0; i < attrLimit.length; i++)
    {
      attrLimit[i] = "DEFAULT";
    }
  }
  
  //---------------
  // clone(): Clone the attributes.
  //---------------
  public Object clone()
  {
    VboyProfileAttributes obj;
    
    try 
    {
      obj = (VboyProfileAttributes) super.clone(); 
      // The array is cloned separately, so changing the copy's limits leaves this object's array
      // as it is; super.clone alone would share one array.
      obj.attrLimit   = attrLimit.clone();
    } 
    catch(CloneNotSupportedException e) 
    {
      VxxtTRACE.out(e.getMessage());
      VxxtTRACE.stackTrace();
      // Returns null when cloning is refused, so callers must check for it.
      return null;
    }
    
    return obj;
  }
  
  //---------------
  // print(): For used in debug mode.
  //---------------
  public void print()
  {
    for (int i = 0; i < attrLimit.length; i++)
    {
      VxxtTRACE.out("attrLimit[" + i + "] = " + attrLimit[i]);
    }
  }
}
