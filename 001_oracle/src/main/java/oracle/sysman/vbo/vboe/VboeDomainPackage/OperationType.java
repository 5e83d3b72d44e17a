/*
 * Models a fixed CORBA enumeration as four shared constants, each holding an int code from 0 to 3.
 * from_int turns a code back into its constant, and toString builds its text by wrapping the value
 * in an Any through OperationTypeHelper.
 */
package oracle.sysman.vbo.vboe.VboeDomainPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class OperationType implements Serializable
{
  private int __value;

  public static final int _CREATE_DOMAIN = 0;
  public static final OperationType CREATE_DOMAIN = new OperationType(_CREATE_DOMAIN);
  public static final int _POPULATE_DOMAIN = 1;
  public static final OperationType POPULATE_DOMAIN = new OperationType(_POPULATE_DOMAIN);
  public static final int _DROP_DOMAIN = 2;
  public static final OperationType DROP_DOMAIN = new OperationType(_DROP_DOMAIN);
  public static final int _EDIT_OMS_CONFIG = 3;
  public static final OperationType EDIT_OMS_CONFIG = new OperationType(_EDIT_OMS_CONFIG);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the matching shared constant rather than a new object; any code outside 0..3 throws
   * BAD_PARAM, so 4 gives "Enum out of range: [0..3]: 4".
   */
  public static OperationType from_int (int value)
  {
    switch (value)
    {
      case _CREATE_DOMAIN:
        return CREATE_DOMAIN;
      case _POPULATE_DOMAIN:
        return POPULATE_DOMAIN;
      case _DROP_DOMAIN:
        return DROP_DOMAIN;
      case _EDIT_OMS_CONFIG:
        return EDIT_OMS_CONFIG;
      default:
        throw new BAD_PARAM ("Enum out of range: [0..3]: " + value);
    }
  }

  protected OperationType (int value)
  {
    __value = value;
  }
  public String toString () {
    // Each call initializes an ORB and inserts this value into a fresh Any through the Helper,
    // then returns that Any's text.
    Any _instanceAny = 
      ORB.init().create_any(); 
    OperationTypeHelper.insert(_instanceAny, this); 
    return _instanceAny.toString();
  }
} // class OperationType
