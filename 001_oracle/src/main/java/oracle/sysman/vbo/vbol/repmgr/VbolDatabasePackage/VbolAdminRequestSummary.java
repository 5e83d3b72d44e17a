/*
 * Carries a name with error and pending counts as three public fields, marshalled by
 * VbolAdminRequestSummaryHelper in that order. toString renders the record through a CORBA Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolAdminRequestSummary implements java.io.Serializable
{
  public String gName = "";
  public int errors;
  public int pendings;

  public VbolAdminRequestSummary()
  {
  }

  public VbolAdminRequestSummary(String gName, int errors, int pendings)
  {
    this.gName = gName;
    this.errors = errors;
    this.pendings = pendings;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolAdminRequestSummaryHelper.insert(any, this);
    return any.toString();
  }
}
