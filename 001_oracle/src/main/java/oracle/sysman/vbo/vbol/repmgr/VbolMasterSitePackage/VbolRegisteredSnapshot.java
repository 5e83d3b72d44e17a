/*
 * Value struct for one registered snapshot: six string fields that are sent as wide strings, in
 * the order their helper writes them.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

public final class VbolRegisteredSnapshot implements java.io.Serializable
{
  /**
   * Each field starts as an empty string rather than null.
   */
  public String name = "";
  public String schema = "";
  public String location = "";
  public String lastRefreshDate = "";
  public String updateable = "";
  public String refreshMethod = "";

  public VbolRegisteredSnapshot()
  {
  }

  public VbolRegisteredSnapshot(String name, String schema, String location, String lastRefreshDate, String updateable, String refreshMethod)
  {
    this.name = name;
    this.schema = schema;
    this.location = location;
    this.lastRefreshDate = lastRefreshDate;
    this.updateable = updateable;
    this.refreshMethod = refreshMethod;
  }

  public String toString()
  {
    // Renders the struct by wrapping it in a new Any from the default ORB and using that Any's
    // toString.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolRegisteredSnapshotHelper.insert(any, this);
    return any.toString();
  }
}
