/*
 * One snapshot entry of a refresh group as a mutable value: schema, name, a broken flag, next date
 * and job id. toString formats it through VbolSnapshotHelper.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

public final class VbolSnapshot implements java.io.Serializable
{
  public String schema = "";
  public String name = "";
  /**
   * False unless the value is set by the constructor or by a read.
   */
  public boolean bBroken;
  public String nextDate = "";
  public String jobID = "";

  public VbolSnapshot()
  {
  }

  public VbolSnapshot(String schema, String name, boolean bBroken, String nextDate, String jobID)
  {
    this.schema = schema;
    this.name = name;
    this.bBroken = bBroken;
    this.nextDate = nextDate;
    this.jobID = jobID;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolSnapshotHelper.insert(any, this);
    return any.toString();
  }
}
