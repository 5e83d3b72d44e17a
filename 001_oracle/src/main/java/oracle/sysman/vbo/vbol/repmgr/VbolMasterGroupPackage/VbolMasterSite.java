/*
 * Holds one site entry as public fields: a string, three booleans and a PropagationMode.
 * VbolMasterSiteHelper marshals them.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public final class VbolMasterSite implements java.io.Serializable
{
  public String dblink = "";
  public boolean isMasterDef;
  public boolean useExistingObjects;
  public boolean copyRows;
  /**
   * Starts as null in a default-constructed instance, unlike dblink, which starts as "".
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode propagationMode;

  public VbolMasterSite()
  {
  }

  public VbolMasterSite(String dblink, boolean isMasterDef, boolean useExistingObjects, boolean copyRows, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode propagationMode)
  {
    this.dblink = dblink;
    this.isMasterDef = isMasterDef;
    this.useExistingObjects = useExistingObjects;
    this.copyRows = copyRows;
    this.propagationMode = propagationMode;
  }

  /**
   * The text is produced by Any.toString after VbolMasterSiteHelper.insert fills the Any.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolMasterSiteHelper.insert(any, this);
    return any.toString();
  }
}
