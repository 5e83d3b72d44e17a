package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboyRoleAttributes extends VboyGranteeAttributes
  implements Cloneable 
{
  static final long serialVersionUID = -4385850316555652299L;
  
  /**
   * A role starts with authentication type NONE.
   */
  int authenticationType = 
    AuthenticationType.NONE.value();
  /**
   * The default password is a mask, not a real password.
   */
  String password = "********";
  boolean bConfirmed = true;
  
  //---------------
  // clone(): Clone the attributes.
  //---------------
  public Object clone()
  {
    // This is a shallow copy; the fields are immutable or primitive.
    return (VboyRoleAttributes) super.clone();
  }
    
  //---------------
  // print: for debug
  //---------------
  public void print()
  {
    // Only a fixed mask is traced, not the password field.
    VxxtTRACE.out("\tauthenticationType = " + authenticationType);
    // the password itself is never written to the trace
    VxxtTRACE.out("\tpassword = ********");
  }
}
