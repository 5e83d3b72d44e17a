/*
 * Models the TemplateObjType enumeration as a class with fixed int codes and one shared instance
 * per code. value gives an instance's code, and from_int maps a code back to its shared instance.
 * toString goes through TemplateObjTypeHelper to render the value as an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public class TemplateObjType implements java.io.Serializable
{
  /**
   * The codes run 0 through 12 with no gaps, matching the label order in
   * TemplateObjTypeHelper.type(). Changing one would change what goes on the wire.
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
  public static final int _MATERIALIZED_VIEWES = 11;
  public static final int _UNKNOWN = 12;
  public static final TemplateObjType TABLE = new TemplateObjType(_TABLE);
  public static final TemplateObjType INDEX = new TemplateObjType(_INDEX);
  public static final TemplateObjType SEQUENCE = new TemplateObjType(_SEQUENCE);
  public static final TemplateObjType SYNONYM = new TemplateObjType(_SYNONYM);
  public static final TemplateObjType VIEW = new TemplateObjType(_VIEW);
  public static final TemplateObjType PROCEDURE = new TemplateObjType(_PROCEDURE);
  public static final TemplateObjType FUNCTION = new TemplateObjType(_FUNCTION);
  public static final TemplateObjType PACKAGE = new TemplateObjType(_PACKAGE);
  public static final TemplateObjType PACKAGE_BODY = new TemplateObjType(_PACKAGE_BODY);
  public static final TemplateObjType TRIGGER = new TemplateObjType(_TRIGGER);
  public static final TemplateObjType SNAPSHOT = new TemplateObjType(_SNAPSHOT);
  public static final TemplateObjType MATERIALIZED_VIEWES = new TemplateObjType(_MATERIALIZED_VIEWES);
  public static final TemplateObjType UNKNOWN = new TemplateObjType(_UNKNOWN);

  /**
   * The code this instance stands for, set once by the constructor.
   */
  private int __value;

  protected TemplateObjType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared constant, so values read from a stream can be compared with == against
   * TABLE, VIEW and the rest. For example, 10 gives SNAPSHOT.
   */
  public static TemplateObjType from_int(int value)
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
    case _MATERIALIZED_VIEWES:
      return MATERIALIZED_VIEWES;
    case _UNKNOWN:
      return UNKNOWN;
    default:
      // Any code outside 0..12, such as 13 or -1, fails with BAD_PARAM naming the bad value.
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..12]: " + value);
    }
  }

  public String toString()
  {
    // ORB.init() with no arguments returns the process-wide singleton ORB, which is enough for
    // building an Any.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    TemplateObjTypeHelper.insert(any, this);
    return any.toString();
  }
}
