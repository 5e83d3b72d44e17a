/*
 * Value struct for one attribute of a dimension, carried over CORBA by VbosDimAttributeHelper,
 * which marshals its six fields in declaration order.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosDimAttribute implements java.io.Serializable
{
  public int id;
  public String attributeName = "";
  public String displayName = "";
  public String description = "";
  /**
   * The no-arg constructor leaves this null; set it, even to an empty array, before the struct is
   * written.
   */
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[] levelAttributeNames;
  public int type;

  public VbosDimAttribute()
  {
  }

  public VbosDimAttribute(int id, String attributeName, String displayName, String description, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[] levelAttributeNames, int type)
  {
    this.id = id;
    this.attributeName = attributeName;
    this.displayName = displayName;
    this.description = description;
    this.levelAttributeNames = levelAttributeNames;
    this.type = type;
  }

  public String toString()
  {
    // Each call starts the ORB and marshals the whole struct into an Any, whose text this returns.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosDimAttributeHelper.insert(any, this);
    return any.toString();
  }
}
