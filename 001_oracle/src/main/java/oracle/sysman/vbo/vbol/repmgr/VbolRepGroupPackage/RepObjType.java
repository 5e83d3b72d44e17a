/*
 * Enumeration of eleven replicated object kinds, numbered 0 (TABLE) to 10 (SNAPSHOT), each with
 * one shared constant. from_int turns a wire number back into that constant, and toString prints
 * it through an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

public class RepObjType implements java.io.Serializable
{
  /**
   * These ordinals are written to the wire and must line up with the label order in
   * RepObjTypeHelper.type().
   */
  public static final int _TABLE = 0;
  public static final int _INDEX = 1;
  public static final int _SEQUENCE = 2;
  public static final int _SYNONYM = 3;
  public static final int _VIEW = 4;
  public static final int _PROCEDURE = 5;
  public static final int _FUNCTION = 6;
  public static final int _PACKAGE = 7;
  public static final int _PACKAGE_BODY = 8;
  public static final int _TRIGGER = 9;
  public static final int _SNAPSHOT = 10;
  public static final RepObjType TABLE = new RepObjType(_TABLE);
  public static final RepObjType INDEX = new RepObjType(_INDEX);
  public static final RepObjType SEQUENCE = new RepObjType(_SEQUENCE);
  public static final RepObjType SYNONYM = new RepObjType(_SYNONYM);
  public static final RepObjType VIEW = new RepObjType(_VIEW);
  public static final RepObjType PROCEDURE = new RepObjType(_PROCEDURE);
  public static final RepObjType FUNCTION = new RepObjType(_FUNCTION);
  public static final RepObjType PACKAGE = new RepObjType(_PACKAGE);
  public static final RepObjType PACKAGE_BODY = new RepObjType(_PACKAGE_BODY);
  public static final RepObjType TRIGGER = new RepObjType(_TRIGGER);
  public static final RepObjType SNAPSHOT = new RepObjType(_SNAPSHOT);

  /**
   * The ordinal written to the wire. value() returns it.
   */
  private int __value;

  protected RepObjType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  /**
   * Maps each number from 0 to 10 to its shared constant, so results can be compared by reference.
   * For example, 9 gives TRIGGER. 11 or -1 throws BAD_PARAM with the message "Enum out of range:
   * [0..10]: " followed by the value.
   */
  public static RepObjType from_int(int value)
  {
    switch (value)
    {
    case _TABLE:
      return TABLE;
    case _INDEX:
      return INDEX;
    case _SEQUENCE:
      return SEQUENCE;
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
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..10]: " + value);
    }
  }

  /**
   * Wraps this value in a new Any from the default ORB and returns the text of that Any.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    RepObjTypeHelper.insert(any, this);
    return any.toString();
  }
}
