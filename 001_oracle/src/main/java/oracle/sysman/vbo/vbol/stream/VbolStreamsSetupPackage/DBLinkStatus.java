/*
 * Models a four-state enumeration as a class with one shared instance per state, each paired with
 * an int ordinal constant. value() gives the ordinal that DBLinkStatusHelper writes to the wire,
 * and from_int maps an ordinal read back to its shared instance.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import java.io.Serializable;

public class DBLinkStatus implements Serializable
{
  private int __value;

  public static final int _NOT_EXIST = 0;
  public static final DBLinkStatus NOT_EXIST = new DBLinkStatus(_NOT_EXIST);

  public static final int _INACTIVE = 1;
  public static final DBLinkStatus INACTIVE = new DBLinkStatus(_INACTIVE);

  public static final int _ACTIVE = 2;
  public static final DBLinkStatus ACTIVE = new DBLinkStatus(_ACTIVE);

  public static final int _WRONG_DESTINATION = 3;
  public static final DBLinkStatus WRONG_DESTINATION = new DBLinkStatus(_WRONG_DESTINATION);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the shared constant rather than a new object, so statuses can be compared with ==. For
   * example, from_int(2) yields ACTIVE, while 4 or -1 throws BAD_PARAM.
   */
  public static DBLinkStatus from_int (int value)
  {
    switch (value)
    {
      case _NOT_EXIST:
        return NOT_EXIST;
      case _INACTIVE:
        return INACTIVE;
      case _ACTIVE:
        return ACTIVE;
      case _WRONG_DESTINATION:
        return WRONG_DESTINATION;
      default:
        throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..3]: " + value);
    }
  }

  /**
   * Protected, so code outside this package and its subclasses cannot create extra instances that
   * from_int would never return.
   */
  protected DBLinkStatus (int value)
  {
    __value = value;
  }

  /**
   * Text comes from an Any filled by DBLinkStatusHelper.insert, so it shows the enum as the ORB
   * prints it.
   */
  public String toString()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.Any any = orb.create_any();
    DBLinkStatusHelper.insert(any, this);
    return any.toString();
  }
} // DBLinkStatus
