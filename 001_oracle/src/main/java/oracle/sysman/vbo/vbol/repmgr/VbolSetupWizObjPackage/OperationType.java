/*
 * Models a two-valued CORBA enum that chooses whether the wizard sets up masters (0) or snapshots
 * (1), with one shared instance per value. Instances come from the two constants or from from_int,
 * which maps wire integers back and rejects any other value. toString goes through
 * OperationTypeHelper and an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public class OperationType implements java.io.Serializable
{
  public static final int _SETUP_MASTERS = 0;
  public static final int _SETUP_SNAPSHOTS = 1;
  public static final OperationType SETUP_MASTERS = new OperationType(_SETUP_MASTERS);
  public static final OperationType SETUP_SNAPSHOTS = new OperationType(_SETUP_SNAPSHOTS);

  private int __value;

  /**
   * Protected construction keeps the two constants as the instances from_int hands out, so values
   * read from the wire compare equal to them with ==.
   */
  protected OperationType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  public static OperationType from_int(int value)
  {
    switch (value)
    {
    case _SETUP_MASTERS:
      return SETUP_MASTERS;
    case _SETUP_SNAPSHOTS:
      return SETUP_SNAPSHOTS;
    default:
      // Any value outside 0..1, such as 2, raises BAD_PARAM instead of producing a new instance.
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..1]: " + value);
    }
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    OperationTypeHelper.insert(any, this);
    return any.toString();
  }
}
