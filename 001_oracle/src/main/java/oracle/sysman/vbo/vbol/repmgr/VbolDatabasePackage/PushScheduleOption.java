/*
 * Enum-style class for three push-schedule choices. Codes 0, 1 and 2 map to NotScheduled,
 * ContinousPush and PeriodicPush, each one a single shared instance. from_int converts a code back
 * to its instance, and toString formats through PushScheduleOptionHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public class PushScheduleOption implements java.io.Serializable
{
  public static final int _NotScheduled = 0;
  public static final int _ContinousPush = 1;
  public static final int _PeriodicPush = 2;
  public static final PushScheduleOption NotScheduled = new PushScheduleOption(_NotScheduled);
  public static final PushScheduleOption ContinousPush = new PushScheduleOption(_ContinousPush);
  public static final PushScheduleOption PeriodicPush = new PushScheduleOption(_PeriodicPush);

  /**
   * The int code, 0 to 2 for the three constants.
   */
  private int __value;

  /**
   * Protected, so values normally come from the three constants or from from_int.
   */
  protected PushScheduleOption(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  /**
   * Returns a shared constant, so 2 gives PeriodicPush. Codes outside 0..2 raise BAD_PARAM naming
   * the rejected value.
   */
  public static PushScheduleOption from_int(int value)
  {
    switch (value)
    {
    case _NotScheduled:
      return NotScheduled;
    case _ContinousPush:
      return ContinousPush;
    case _PeriodicPush:
      return PeriodicPush;
    default:
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..2]: " + value);
    }
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    PushScheduleOptionHelper.insert(any, this);
    return any.toString();
  }
}
