/*
 * Declares what a VboyProfile implementation must supply: get or set one limit by short attribute
 * code, and test whether that limit is default or unlimited.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VboyProfileOperations extends VboDBObjectOperations
{
  String getAttributeLimit(short attr)
    throws VboInsufficientInitException;
  void setAttributeLimit(short attr, String s)
    throws VboInsufficientInitException;
  
  boolean hasDefaultLimit(short attr)
    throws VboInsufficientInitException;
  boolean hasUnlimitedLimit(short attr)
    throws VboInsufficientInitException;
}
