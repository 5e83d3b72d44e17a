/*
 * Emulates an enum with eleven int codes, 0 to 10, and one shared instance per code. from_int maps
 * a code to its instance, value() returns the code, and ObjectTypeHelper writes and reads the code
 * on the wire. toString marshals through that helper into an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public class ObjectType implements java.io.Serializable
{
  /**
   * These codes are the wire values, and their order must match the name list in
   * ObjectTypeHelper's enum TypeCode.
   */
  public static final int _SNAPSHOT = 0;
  public static final int _TABLE = 1;
  public static final int _INDEX = 2;
  public static final int _SYNONYM = 3;
  public static final int _TRIGGER = 4;
  public static final int _VIEW = 5;
  public static final int _PROCEDURE = 6;
  public static final int _FUNCTION = 7;
  public static final int _PACKAGE = 8;
  public static final int _PACKAGE_BODY = 9;
  public static final int _UNKNOWN = 10;
  /**
   * from_int returns exactly these instances, so values decoded from a stream can be compared with
   * ==.
   */
  public static final ObjectType SNAPSHOT = new ObjectType(_SNAPSHOT);
  public static final ObjectType TABLE = new ObjectType(_TABLE);
  public static final ObjectType INDEX = new ObjectType(_INDEX);
  public static final ObjectType SYNONYM = new ObjectType(_SYNONYM);
  public static final ObjectType TRIGGER = new ObjectType(_TRIGGER);
  public static final ObjectType VIEW = new ObjectType(_VIEW);
  public static final ObjectType PROCEDURE = new ObjectType(_PROCEDURE);
  public static final ObjectType FUNCTION = new ObjectType(_FUNCTION);
  public static final ObjectType PACKAGE = new ObjectType(_PACKAGE);
  public static final ObjectType PACKAGE_BODY = new ObjectType(_PACKAGE_BODY);
  public static final ObjectType UNKNOWN = new ObjectType(_UNKNOWN);

  /**
   * The code that ObjectTypeHelper.write sends.
   */
  private int __value;

  /**
   * The constructor is protected; an instance made elsewhere through a subclass would not be == to
   * the constants even with the same code.
   */
  protected ObjectType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  public static ObjectType from_int(int value)
  {
    switch (value)
    {
    case _SNAPSHOT:
      return SNAPSHOT;
    case _TABLE:
      return TABLE;
    case _INDEX:
      return INDEX;
    case _SYNONYM:
      return SYNONYM;
    case _TRIGGER:
      return TRIGGER;
    case _VIEW:
      return VIEW;
    case _PROCEDURE:
      return PROCEDURE;
    case _FUNCTION:
      return FUNCTION;
    case _PACKAGE:
      return PACKAGE;
    case _PACKAGE_BODY:
      return PACKAGE_BODY;
    case _UNKNOWN:
      return UNKNOWN;
    default:
      // Any code outside 0 to 10, such as 11 or -1, throws BAD_PARAM with the rejected value in
      // the message.
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..10]: " + value);
    }
  }

  /**
   * The text comes from the Any's rendering of the enum after marshaling.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    ObjectTypeHelper.insert(any, this);
    return any.toString();
  }
}
