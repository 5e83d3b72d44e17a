/*
 * Holds one column entry as five strings: a name, a type and three values, each starting empty.
 * VbolColumnHelper marshals them as wstrings in declaration order, and toString goes through that
 * helper via a CORBA Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolColumn implements java.io.Serializable
{
  public String name = "";
  public String type = "";
  public String originalValue = "";
  public String newValue = "";
  public String currentValue = "";

  public VbolColumn()
  {
  }

  public VbolColumn(String name, String type, String originalValue, String newValue, String currentValue)
  {
    this.name = name;
    this.type = type;
    this.originalValue = originalValue;
    this.newValue = newValue;
    this.currentValue = currentValue;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolColumnHelper.insert(any, this);
    return any.toString();
  }
}
