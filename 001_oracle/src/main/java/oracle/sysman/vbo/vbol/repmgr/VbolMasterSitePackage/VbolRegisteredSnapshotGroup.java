/*
 * Value struct for one registered snapshot group, holding owner, name and location as strings.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

public final class VbolRegisteredSnapshotGroup implements java.io.Serializable
{
  /**
   * Fields start as empty strings, not null.
   */
  public String owner = "";
  public String name = "";
  public String location = "";

  public VbolRegisteredSnapshotGroup()
  {
  }

  public VbolRegisteredSnapshotGroup(String owner, String name, String location)
  {
    this.owner = owner;
    this.name = name;
    this.location = location;
  }

  public String toString()
  {
    // Printed by way of a temporary Any from the default ORB.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolRegisteredSnapshotGroupHelper.insert(any, this);
    return any.toString();
  }
}
