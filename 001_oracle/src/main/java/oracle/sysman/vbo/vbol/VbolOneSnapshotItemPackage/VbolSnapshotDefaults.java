/*
 * Holds three string defaults for a snapshot (next date, refresh type and start date), each
 * starting empty. toString renders it through VbolSnapshotDefaultsHelper and an Any.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

public final class VbolSnapshotDefaults implements java.io.Serializable
{
  public String nextDate = "";
  public String refreshType = "";
  public String startDate = "";

  public VbolSnapshotDefaults()
  {
  }

  public VbolSnapshotDefaults(String nextDate, String refreshType, String startDate)
  {
    this.nextDate = nextDate;
    this.refreshType = refreshType;
    this.startDate = startDate;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolSnapshotDefaultsHelper.insert(any, this);
    return any.toString();
  }
}
