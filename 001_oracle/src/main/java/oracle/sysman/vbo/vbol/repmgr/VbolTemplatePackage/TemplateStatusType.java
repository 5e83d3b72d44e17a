/*
 * Models the four-value TemplateStatusType enumeration as shared instances keyed by codes 0 to 3.
 * from_int maps a code back to its instance, and toString renders the value through an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public class TemplateStatusType implements java.io.Serializable
{
  public static final int _NEUTRAL = 0;
  public static final int _NEW = 1;
  public static final int _MODIFIED = 2;
  public static final int _DELETE = 3;
  public static final TemplateStatusType NEUTRAL = new TemplateStatusType(_NEUTRAL);
  public static final TemplateStatusType NEW = new TemplateStatusType(_NEW);
  public static final TemplateStatusType MODIFIED = new TemplateStatusType(_MODIFIED);
  public static final TemplateStatusType DELETE = new TemplateStatusType(_DELETE);

  private int __value;

  protected TemplateStatusType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  /**
   * For example, 2 gives MODIFIED, while 4 or any negative code throws BAD_PARAM with the value in
   * its message.
   */
  public static TemplateStatusType from_int(int value)
  {
    switch (value)
    {
    case _NEUTRAL:
      return NEUTRAL;
    case _NEW:
      return NEW;
    case _MODIFIED:
      return MODIFIED;
    case _DELETE:
      return DELETE;
    default:
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..3]: " + value);
    }
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    TemplateStatusTypeHelper.insert(any, this);
    return any.toString();
  }
}
