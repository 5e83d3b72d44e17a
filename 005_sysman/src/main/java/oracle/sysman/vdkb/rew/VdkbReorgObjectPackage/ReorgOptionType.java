/*
 * Enumerates reorganization methods as an int code from 0 to 3, with one shared instance per code.
 * from_int maps a code to its instance, so values obtained from it can be compared with ==, and it
 * rejects any other code. toString renders the value through an Any filled by
 * ReorgOptionTypeHelper.
 */
package oracle.sysman.vdkb.rew.VdkbReorgObjectPackage;

public class ReorgOptionType implements java.io.Serializable
{
  public static final int _REORG_OPTION_UNKNOWN = 0;
  public static final int _REORG_OPTION_SCHEMA = 1;
  public static final int _REORG_OPTION_TBSP = 2;
  public static final int _REORG_OPTION_MIGRATED = 3;
  public static final ReorgOptionType REORG_OPTION_UNKNOWN = new ReorgOptionType(_REORG_OPTION_UNKNOWN);
  public static final ReorgOptionType REORG_OPTION_SCHEMA = new ReorgOptionType(_REORG_OPTION_SCHEMA);
  public static final ReorgOptionType REORG_OPTION_TBSP = new ReorgOptionType(_REORG_OPTION_TBSP);
  public static final ReorgOptionType REORG_OPTION_MIGRATED = new ReorgOptionType(_REORG_OPTION_MIGRATED);

  private int __value;

  protected ReorgOptionType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  public static ReorgOptionType from_int(int value)
  {
    switch (value)
    {
    case _REORG_OPTION_UNKNOWN:
      return REORG_OPTION_UNKNOWN;
    case _REORG_OPTION_SCHEMA:
      return REORG_OPTION_SCHEMA;
    case _REORG_OPTION_TBSP:
      return REORG_OPTION_TBSP;
    case _REORG_OPTION_MIGRATED:
      return REORG_OPTION_MIGRATED;
    default:
      // Codes outside 0..3, such as 4 or -1, end here with BAD_PARAM instead of producing a new
      // instance.
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..3]: " + value);
    }
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    ReorgOptionTypeHelper.insert(any, this);
    return any.toString();
  }
}
