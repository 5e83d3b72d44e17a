/*
 * Serializable struct holding an integer type code plus a table owner and table name.
 * FactTableHelper marshals it.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class FactTable implements java.io.Serializable
{
  public int type;
  public String factTableOwner = "";
  public String factTableName = "";

  public FactTable()
  {
  }

  public FactTable(int type, String factTableOwner, String factTableName)
  {
    this.type = type;
    this.factTableOwner = factTableOwner;
    this.factTableName = factTableName;
  }

  public String toString()
  {
    // Text comes from marshalling this object into an Any through the helper.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    FactTableHelper.insert(any, this);
    return any.toString();
  }
}
