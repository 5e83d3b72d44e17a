/*
 * Enum-style class with two codes, 0 DBA and 1 STREAMS_ADMIN, each represented by one shared
 * constant that travels as its int code.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import java.io.Serializable;

public class UserType implements Serializable
{
  private        int __value;

  public static final int _DBA = 0;
  public static final oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType DBA = new oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType(_DBA);
  public static final int _STREAMS_ADMIN = 1;
  public static final oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType STREAMS_ADMIN = new oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType(_STREAMS_ADMIN);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the shared constant for a code, so from_int(0) yields DBA itself; codes other than 0
   * and 1 raise BAD_PARAM naming the value.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType from_int (int value)
  {
    switch (value)
    {
      case _DBA:
        return DBA;
      case _STREAMS_ADMIN:
        return STREAMS_ADMIN;
      default:
        throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..1]: " + value);
    }
  }

  protected UserType (int value)
  {
    __value = value;
  }
  /**
   * The text comes from the Any filled by UserTypeHelper.insert, so its form depends on the ORB.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    UserTypeHelper.insert(any,this);
    return any.toString();
  }
}
