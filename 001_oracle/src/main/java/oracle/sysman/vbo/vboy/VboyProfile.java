/*
 * Declares the remote profile interface. Sixteen short codes, 0 to 15, name the resource and
 * password limits, and each limit method takes one of these codes. The count matches the sixteen
 * slots kept by VboyProfileAttributes. Every method throws VboInsufficientInitException.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VboyProfile extends VboDBObject
{
  // for general initialization
  static final int GENERAL_INIT = 1;
  
  // attributes limit
  static final short CPU_SESS       = 0;
  static final short CPU_CALL       = 1;
  static final short CONNECT_TIME   = 2;
  static final short IDLE_TIME      = 3;
  static final short SESS_USER      = 4;
  static final short READS_SESS     = 5;
  static final short READS_CALL     = 6;
  static final short PRIVATE_SGA    = 7;
  static final short COMPOSITE_LIMIT= 8;
  static final short PWD_FAIL       = 9;
  static final short LOCK_TIME      = 10;
  static final short GRACE_TIME     = 11;
  static final short PWD_EXPIRE     = 12;
  static final short PWD_RMBR_NUM   = 13;
  static final short PWD_RMBR_FOR   = 14;
  static final short PWD_COMPLEX    = 15;
  
  // attribute operations
  String getAttributeLimit(short attr)
    throws VboInsufficientInitException;
  /**
   * Limits travel as strings, so a keyword such as DEFAULT is carried the same way as a number.
   */
  void setAttributeLimit(short attr, String s)
    throws VboInsufficientInitException;
  
  /**
   * Both tests check the value held for one attribute code.
   */
  boolean hasDefaultLimit(short attr)
    throws VboInsufficientInitException;
  boolean hasUnlimitedLimit(short attr)
    throws VboInsufficientInitException;
}
