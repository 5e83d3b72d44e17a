/*
 * Represents the four site kinds as integer codes 0 to 3, with one shared instance per code.
 * SiteTypeHelper marshals an instance as its code and rebuilds it through from_int, so decoded
 * values are the same objects as the public constants.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public class SiteType implements java.io.Serializable
{
  public static final int _UNKNOWN = 0;
  public static final int _MASTER = 1;
  public static final int _SNAPSHOT = 2;
  public static final int _MASTER_SNAPSHOT = 3;
  public static final SiteType UNKNOWN = new SiteType(_UNKNOWN);
  public static final SiteType MASTER = new SiteType(_MASTER);
  public static final SiteType SNAPSHOT = new SiteType(_SNAPSHOT);
  public static final SiteType MASTER_SNAPSHOT = new SiteType(_MASTER_SNAPSHOT);

  private int __value;

  protected SiteType(int value)
  {
    __value = value;
  }

  public int value()
  {
    return __value;
  }

  /**
   * Maps a code to its shared constant; for example, 3 gives MASTER_SNAPSHOT. Any code outside
   * 0..3, such as 4 or -1, throws BAD_PARAM with the offending value in the message.
   */
  public static SiteType from_int(int value)
  {
    switch (value)
    {
    case _UNKNOWN:
      return UNKNOWN;
    case _MASTER:
      return MASTER;
    case _SNAPSHOT:
      return SNAPSHOT;
    case _MASTER_SNAPSHOT:
      return MASTER_SNAPSHOT;
    default:
      throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..3]: " + value);
    }
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SiteTypeHelper.insert(any, this);
    return any.toString();
  }
}
