/*
 * Holds a schema name and password pair, both empty by default, carried over CORBA as a struct
 * through SchemaHelper; toString prints it through an Any filled by that helper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class Schema implements java.io.Serializable
{
  public String name = "";
  public String password = "";

  public Schema()
  {
  }

  public Schema(String name, String password)
  {
    this.name = name;
    this.password = password;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SchemaHelper.insert(any, this);
    return any.toString();
  }
}
