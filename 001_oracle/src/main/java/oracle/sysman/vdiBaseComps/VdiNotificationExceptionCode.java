/*
 * A one-constant enumeration mapped onto CORBA integers: the constant is a shared instance holding
 * its ordinal, and from_int turns a wire integer back into that instance.
 */
package oracle.sysman.vdiBaseComps;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

/**
 *
 * <p>Title: VdiNotification Exception Code </p>
 * <p>Description: VdiNotification Exception Code class</p>
 */

public class VdiNotificationExceptionCode implements Serializable
{
  private int __value;

  public static final int _RETRY = 0;

  public static final VdiNotificationExceptionCode RETRY = new VdiNotificationExceptionCode(_RETRY);

  public int value()
  {
    return __value;
  }

  public static VdiNotificationExceptionCode from_int(
    int value
  )
  {
    // Only 0 is accepted, so from_int(0) returns RETRY and from_int(1) throws BAD_PARAM; because
    // the shared instance is returned, results can be compared with ==.
    switch(value)
    {
      case _RETRY: return RETRY;

      default: throw new BAD_PARAM("Enum out of range: [0..0]: " + value);
    }
  }

  protected VdiNotificationExceptionCode(
    int value
  )
  {
    __value = value;
  }

  public String toString()
  {
     // The text comes from the ORB's Any formatting after this value is inserted with its enum
     // TypeCode.
     Any any = ORB.init().create_any();
     VdiNotificationExceptionCodeHelper.insert(any,this);
    return any.toString();
  }
}
