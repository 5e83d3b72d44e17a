/*
 * Value holder for one method parameter: six public string fields, all empty by default, plus an
 * int id. VbosOTMethParameterHelper encodes these fields in the order they are declared here.
 */
package oracle.sysman.vbo.vbos.VbosObjectTypePackage;

public final class VbosOTMethParameter implements java.io.Serializable
{
  public String name = "";
  public String number = "";
  public String typeSchema = "";
  public String typeName = "";
  public String typeRef = "";
  public String direction = "";
  public int id;

  public VbosOTMethParameter()
  {
  }

  public VbosOTMethParameter(String name, String number, String typeSchema, String typeName, String typeRef, String direction, int id)
  {
    this.name = name;
    this.number = number;
    this.typeSchema = typeSchema;
    this.typeName = typeName;
    this.typeRef = typeRef;
    this.direction = direction;
    this.id = id;
  }

  public String toString()
  {
    // The text comes from the default ORB's Any after the helper encodes this value, so its form
    // depends on that Any implementation.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosOTMethParameterHelper.insert(any, this);
    return any.toString();
  }
}
