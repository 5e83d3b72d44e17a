/*
 * Enum-style class for three propagation modes. Each int code from 0 to 2 maps to one shared
 * constant, value() returns that code, and from_int turns a code back into its constant.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public class PropagationType implements java.io.Serializable
{
  public static final int _ASYNC = 0;
  public static final int _SYNC = 1;
  public static final int _UNKNOWN_MODE = 2;
  public static final PropagationType ASYNC = new PropagationType(_ASYNC);
  public static final PropagationType SYNC = new PropagationType(_SYNC);
  public static final PropagationType UNKNOWN_MODE = new PropagationType(_UNKNOWN_MODE);

  /**
   * The int code, 0 to 2 for the three constants.
   */
  private int __value;

  /**
   * Protected, so outside this package and its subclasses the three constants are the instances in
   * use.
   */
  protected PropagationType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared constant, so 1 gives SYNC. Any code outside 0..2 raises BAD_PARAM with the
   * rejected value in the message.
   */
  public static PropagationType from_int(int value)
  {
    switch (value)
    {
    case _ASYNC:
      return ASYNC;
    case _SYNC:
      return SYNC;
    case _UNKNOWN_MODE:
      return UNKNOWN_MODE;
    default:
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..2]: " + value);
    }
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    PropagationTypeHelper.insert(any, this);
    return any.toString();
  }
}
