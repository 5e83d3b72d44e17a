/*
 * Enumeration of two propagation modes, asynchronous = 0 and synchronous = 1, each with a shared
 * constant instance. from_int maps wire numbers to those constants.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

public class PropagationMode implements java.io.Serializable
{
  public static final int _ASYNCHRONOUS = 0;
  public static final int _SYNCHRONOUS = 1;
  public static final PropagationMode ASYNCHRONOUS = new PropagationMode(_ASYNCHRONOUS);
  public static final PropagationMode SYNCHRONOUS = new PropagationMode(_SYNCHRONOUS);

  private int __value;

  protected PropagationMode(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared constants, so results can be compared by reference. For example, 1 gives
   * SYNCHRONOUS, and 2 throws BAD_PARAM "Enum out of range: [0..1]: 2".
   */
  public static PropagationMode from_int(int value)
  {
    switch (value)
    {
    case _ASYNCHRONOUS:
      return ASYNCHRONOUS;
    case _SYNCHRONOUS:
      return SYNCHRONOUS;
    default:
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..1]: " + value);
    }
  }

  public String toString()
  {
    // Printed by way of a temporary Any from the default ORB.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    PropagationModeHelper.insert(any, this);
    return any.toString();
  }
}
