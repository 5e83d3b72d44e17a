/*
 * Value struct linking a parent level name to the columns of a child key; VbosDimJoinKeyHelper
 * marshals the name, then the columns.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosDimJoinKey implements java.io.Serializable
{
  public String parentLevelName = "";
  /**
   * Left null by the no-arg constructor; it must be set before the struct is written.
   */
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn[] childKeyColumns;

  public VbosDimJoinKey()
  {
  }

  public VbosDimJoinKey(String parentLevelName, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn[] childKeyColumns)
  {
    this.parentLevelName = parentLevelName;
    this.childKeyColumns = childKeyColumns;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosDimJoinKeyHelper.insert(any, this);
    return any.toString();
  }
}
