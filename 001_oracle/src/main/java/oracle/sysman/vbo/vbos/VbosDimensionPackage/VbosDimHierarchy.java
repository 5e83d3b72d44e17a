/*
 * Value struct for one dimension hierarchy: an id, its name, an ordered list of level names, join
 * keys, display name and description. VbosDimHierarchyHelper marshals these fields in that order.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosDimHierarchy implements java.io.Serializable
{
  public int id;
  public String hierarchyName = "";
  /**
   * Both arrays are left null by the no-arg constructor and must be set before the helper writes
   * the struct.
   */
  public String[] levelRollup;
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[] joinKeys;
  public String displayName = "";
  public String description = "";

  public VbosDimHierarchy()
  {
  }

  public VbosDimHierarchy(int id, String hierarchyName, String[] levelRollup, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[] joinKeys, String displayName, String description)
  {
    this.id = id;
    this.hierarchyName = hierarchyName;
    this.levelRollup = levelRollup;
    this.joinKeys = joinKeys;
    this.displayName = displayName;
    this.description = description;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosDimHierarchyHelper.insert(any, this);
    return any.toString();
  }
}
