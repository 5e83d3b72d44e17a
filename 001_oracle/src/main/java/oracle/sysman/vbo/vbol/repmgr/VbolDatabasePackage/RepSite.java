/*
 * Holds one site record: a link string, a SiteType, two flags and three counters. RepSiteHelper
 * marshals these in declaration order, and toString renders the record by marshalling it into a
 * CORBA Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class RepSite implements java.io.Serializable
{
  public String dblink = "";
  /**
   * Starts null and must be set before marshalling or calling toString, because
   * SiteTypeHelper.write calls value() on it.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteType type;
  public boolean connected;
  public boolean refreshed;
  public int numErrDefTrans;
  public int numErrAdminReq;
  public int numPendAdminReq;

  public RepSite()
  {
  }

  public RepSite(String dblink, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteType type, boolean connected, boolean refreshed, int numErrDefTrans, int numErrAdminReq, int numPendAdminReq)
  {
    this.dblink = dblink;
    this.type = type;
    this.connected = connected;
    this.refreshed = refreshed;
    this.numErrDefTrans = numErrDefTrans;
    this.numErrAdminReq = numErrAdminReq;
    this.numPendAdminReq = numPendAdminReq;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    RepSiteHelper.insert(any, this);
    return any.toString();
  }
}
