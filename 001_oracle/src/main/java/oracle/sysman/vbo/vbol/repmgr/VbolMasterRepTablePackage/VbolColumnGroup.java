/*
 * Holds one column group: its columns, name, two existence flags, resolution methods and comment,
 * in the order VbolColumnGroupHelper encodes them.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public final class VbolColumnGroup implements java.io.Serializable
{
  /**
   * Both arrays stay null after the no-argument constructor, unlike the string fields, which start
   * empty.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[] columns;
  public String name = "";
  /**
   * The bExists flags are stored as given; nothing here ties them to whether the arrays are empty.
   */
  public boolean bExistsColumns;
  public boolean bExistsResolutionMethods;
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod[] resolutionMethods;
  public String groupComment = "";

  public VbolColumnGroup()
  {
  }

  public VbolColumnGroup(oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[] columns, String name, boolean bExistsColumns, boolean bExistsResolutionMethods, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod[] resolutionMethods, String groupComment)
  {
    this.columns = columns;
    this.name = name;
    this.bExistsColumns = bExistsColumns;
    this.bExistsResolutionMethods = bExistsResolutionMethods;
    this.resolutionMethods = resolutionMethods;
    this.groupComment = groupComment;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolColumnGroupHelper.insert(any, this);
    return any.toString();
  }
}
