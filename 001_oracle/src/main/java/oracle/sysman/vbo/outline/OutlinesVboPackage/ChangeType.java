/*
 * Models a six-value enumeration as shared constants, each carrying an int code from 0 to 5.
 * from_int turns a code back into its constant, and ChangeTypeHelper writes value() as a 32-bit
 * long. Because from_int hands out the static constants, values decoded through it can be compared
 * by identity.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;

public class ChangeType implements java.io.Serializable
{
  public static final int _NO_CHANGE = 0;
  public static final int _IMPORT = 1;
  public static final int _EXPORT = 2;
  public static final int _DELETE = 3;
  public static final int _CLEAR_USED = 4;
  public static final int _CHANGE_CATEGORY = 5;

  public static final ChangeType NO_CHANGE = new ChangeType (_NO_CHANGE);
  public static final ChangeType IMPORT = new ChangeType (_IMPORT);
  public static final ChangeType EXPORT = new ChangeType (_EXPORT);
  public static final ChangeType DELETE = new ChangeType (_DELETE);
  public static final ChangeType CLEAR_USED = new ChangeType (_CLEAR_USED);
  public static final ChangeType CHANGE_CATEGORY = new ChangeType (_CHANGE_CATEGORY);

  public int value ()
  {
    return __value;
  }

  /**
   * Maps a code to its shared constant, so 3 returns DELETE. Codes outside 0 to 5, such as 6 or
   * -1, raise BAD_PARAM.
   */
  public static ChangeType from_int (int value)
  {
    switch (value) {
      case _NO_CHANGE:
        return NO_CHANGE;
      case _IMPORT:
        return IMPORT;
      case _EXPORT:
        return EXPORT;
      case _DELETE:
        return DELETE;
      case _CLEAR_USED:
        return CLEAR_USED;
      case _CHANGE_CATEGORY:
        return CHANGE_CATEGORY;
      default:
        throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..5]: " + value);
    }
  }

  protected ChangeType (int value)
  {
    __value = value;
  } // ctor

  /**
   * Returns the ORB's text for an Any holding this value, marshalling it on each call.
   */
  public String toString ()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init ().create_any ();
    ChangeTypeHelper.insert (any, this);
    return any.toString ();
  } // toString

  private int __value;
} // class ChangeType
