package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

/**
 * Holds an object type code, a schema and a name. The fields map onto the struct in
 * IasTemplateObjectInfoHelper, and toString renders through that helper and an Any.
 */
public final class IasTemplateObjectInfo implements java.io.Serializable
{
  public int objectType;
  /**
   * Strings default to empty, and objectType defaults to 0.
   */
  public String schema = "";
  public String name = "";

  public IasTemplateObjectInfo()
  {
  }

  public IasTemplateObjectInfo(int objectType, String schema, String name)
  {
    this.objectType = objectType;
    this.schema = schema;
    this.name = name;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    IasTemplateObjectInfoHelper.insert(any, this);
    return any.toString();
  }
}
