/*
 * Holds a template object record: two TemplateObjType values, a TemplateStatusType, a boolean, a
 * column name array and eight strings. VbolTemplateObjectHelper marshals these in declaration
 * order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public final class VbolTemplateObject implements java.io.Serializable
{
  /**
   * type, old_type, status and columns all start null under the no-argument constructor. All four
   * must be set before the object is written, since writing reads value() or length from them.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType type;
  public boolean updatable;
  public String masterGroup = "";
  public String schema = "";
  public String original_name = "";
  public String[] columns;
  public String name = "";
  public String ddlText = "";
  public String flavorID = "";
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType old_type;
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status;
  public String old_name = "";
  public String where_clause = "";

  public VbolTemplateObject()
  {
  }

  public VbolTemplateObject(oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType type, boolean updatable, String masterGroup, String schema, String original_name, String[] columns, String name, String ddlText, String flavorID, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType old_type, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status, String old_name, String where_clause)
  {
    this.type = type;
    this.updatable = updatable;
    this.masterGroup = masterGroup;
    this.schema = schema;
    this.original_name = original_name;
    this.columns = columns;
    this.name = name;
    this.ddlText = ddlText;
    this.flavorID = flavorID;
    this.old_type = old_type;
    this.status = status;
    this.old_name = old_name;
    this.where_clause = where_clause;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolTemplateObjectHelper.insert(any, this);
    return any.toString();
  }
}
