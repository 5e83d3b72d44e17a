/*
 * Holds one replicated object's settings as a plain serializable value. Its fifteen public fields
 * match, one to one, the struct that VbolRepObjectHelper marshals in this declaration order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

public final class VbolRepObject implements java.io.Serializable
{
  public String schema = "";
  public String name = "";
  public oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType type;
  public boolean useExisting;
  public boolean copyRows;
  public boolean bDropObject;
  public String status = "";
  public String generateStatus = "";
  public boolean useAltKeyColumns;
  /**
   * Unlike the string fields, this starts as null. It must be set before the value is written,
   * because the helper reads its length.
   */
  public String[] altKeyColumns;
  public String dblink = "";
  public String useExistingObjects = "";
  public String propagationMode = "";
  public String ddlText = "";
  public boolean bNewObject;

  public VbolRepObject()
  {
  }

  public VbolRepObject(String schema, String name, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType type, boolean useExisting, boolean copyRows, boolean bDropObject, String status, String generateStatus, boolean useAltKeyColumns, String[] altKeyColumns, String dblink, String useExistingObjects, String propagationMode, String ddlText, boolean bNewObject)
  {
    this.schema = schema;
    this.name = name;
    this.type = type;
    this.useExisting = useExisting;
    this.copyRows = copyRows;
    this.bDropObject = bDropObject;
    this.status = status;
    this.generateStatus = generateStatus;
    this.useAltKeyColumns = useAltKeyColumns;
    this.altKeyColumns = altKeyColumns;
    this.dblink = dblink;
    this.useExistingObjects = useExistingObjects;
    this.propagationMode = propagationMode;
    this.ddlText = ddlText;
    this.bNewObject = bNewObject;
  }

  public String toString()
  {
    // Text comes from a fresh Any filled by the helper, so this fails whenever the helper cannot
    // write the value.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolRepObjectHelper.insert(any, this);
    return any.toString();
  }
}
