/*
 * Models a two-state enumeration, SOURCE and DESTINATION, as shared instances with int ordinals 0
 * and 1. DatabaseTypeHelper writes value() to the wire and reads it back through from_int.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import java.io.Serializable;

public class DatabaseType implements Serializable
{
  private int __value;

  public static final int _SOURCE = 0;
  public static final DatabaseType SOURCE = new DatabaseType(_SOURCE);

  public static final int _DESTINATION = 1;
  public static final DatabaseType DESTINATION = new DatabaseType(_DESTINATION);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the shared instance for an ordinal, so 1 gives DESTINATION; any value outside 0..1
   * throws BAD_PARAM.
   */
  public static DatabaseType from_int (int value)
  {
    switch (value)
    {
      case _SOURCE:
        return SOURCE;
      case _DESTINATION:
        return DESTINATION;
      default:
        throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..1]: " + value);
    }
  }

  protected DatabaseType (int value)
  {
    __value = value;
  }

  public String toString()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.Any any = orb.create_any();
    DatabaseTypeHelper.insert(any, this);
    return any.toString();
  }
} // DatabaseType
