/*
 * Enumerates ten object kinds as fixed singleton instances paired with int codes 0 to 9, in the
 * usual CORBA enum mapping. from_int turns a code back into the shared instance, so values can be
 * compared by identity. ObjectTypeHelper writes and reads them by their code.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage;

public class ObjectType implements java.io.Serializable
{
  /**
   * These codes must stay in step with the name order given to the enum TypeCode in
   * ObjectTypeHelper.
   */
  public static final int _TABLE = 0;
  public static final int _INDEX = 1;
  public static final int _SYNONYM = 2;
  public static final int _VIEW = 3;
  public static final int _PROCEDURE = 4;
  public static final int _FUNCTION = 5;
  public static final int _PACKAGE = 6;
  public static final int _PACKAGE_BODY = 7;
  public static final int _TRIGGER = 8;
  public static final int _SNAPSHOT = 9;
  public static final ObjectType TABLE = new ObjectType(_TABLE);
  public static final ObjectType INDEX = new ObjectType(_INDEX);
  public static final ObjectType SYNONYM = new ObjectType(_SYNONYM);
  public static final ObjectType VIEW = new ObjectType(_VIEW);
  public static final ObjectType PROCEDURE = new ObjectType(_PROCEDURE);
  public static final ObjectType FUNCTION = new ObjectType(_FUNCTION);
  public static final ObjectType PACKAGE = new ObjectType(_PACKAGE);
  public static final ObjectType PACKAGE_BODY = new ObjectType(_PACKAGE_BODY);
  public static final ObjectType TRIGGER = new ObjectType(_TRIGGER);
  public static final ObjectType SNAPSHOT = new ObjectType(_SNAPSHOT);

  private int __value;

  protected ObjectType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared constant for a code, so 3 yields VIEW. Codes outside 0..9, such as 10 or
   * -1, throw BAD_PARAM.
   */
  public static ObjectType from_int(int value)
  {
    switch (value)
    {
    case _TABLE:
      return TABLE;
    case _INDEX:
      return INDEX;
    case _SYNONYM:
      return SYNONYM;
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
    case _TRIGGER:
      return TRIGGER;
    case _SNAPSHOT:
      return SNAPSHOT;
    default:
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..9]: " + value);
    }
  }

  public String toString()
  {
    // Text comes from an Any built through ObjectTypeHelper.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    ObjectTypeHelper.insert(any, this);
    return any.toString();
  }
}
