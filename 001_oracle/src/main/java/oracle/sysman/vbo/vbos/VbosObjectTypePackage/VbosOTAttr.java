/*
 * Holds one attribute of an object type: name, type schema, type name, length, precision and
 * reference as strings, plus an int id. toString inserts the value into a new Any through
 * VbosOTAttrHelper and returns that Any's string form.
 */
package oracle.sysman.vbo.vbos.VbosObjectTypePackage;

public final class VbosOTAttr implements java.io.Serializable
{
  public String name = "";
  public String typeSchema = "";
  public String typeName = "";
  public String typeLength = "";
  public String typePrecision = "";
  public String typeRef = "";
  public int id;

  public VbosOTAttr()
  {
  }

  public VbosOTAttr(String name, String typeSchema, String typeName, String typeLength, String typePrecision, String typeRef, int id)
  {
    this.name = name;
    this.typeSchema = typeSchema;
    this.typeName = typeName;
    this.typeLength = typeLength;
    this.typePrecision = typePrecision;
    this.typeRef = typeRef;
    this.id = id;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosOTAttrHelper.insert(any, this);
    return any.toString();
  }
}
