/*
 * Holds a dependent object's type, owner and name as three strings, marshalled as one wstring
 * struct by VbosTableDependentHelper, and rendered through it by toString.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTableDependent implements java.io.Serializable
{
  public String type = "";
  public String owner = "";
  public String name = "";

  public VbosTableDependent()
  {
  }

  public VbosTableDependent(String type, String owner, String name)
  {
    this.type = type;
    this.owner = owner;
    this.name = name;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTableDependentHelper.insert(any, this);
    return any.toString();
  }
}
