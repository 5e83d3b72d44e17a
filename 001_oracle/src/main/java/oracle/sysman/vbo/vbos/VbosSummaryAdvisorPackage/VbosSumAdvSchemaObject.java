/*
 * Holds a schema name and an object name as a CORBA struct value; toString renders it by wrapping
 * it in an Any through VbosSumAdvSchemaObjectHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class VbosSumAdvSchemaObject implements java.io.Serializable
{
  public String schemaName = "";
  public String name = "";

  public VbosSumAdvSchemaObject()
  {
  }

  public VbosSumAdvSchemaObject(String schemaName, String name)
  {
    this.schemaName = schemaName;
    this.name = name;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSumAdvSchemaObjectHelper.insert(any, this);
    return any.toString();
  }
}
