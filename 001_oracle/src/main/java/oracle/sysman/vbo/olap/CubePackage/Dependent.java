/*
 * Serializable struct linking one dimension alias to another at a named level, with a leaf flag.
 * DependentHelper marshals it over CORBA.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class Dependent implements java.io.Serializable
{
  public String dimAlias = "";
  public String dependent_on_dimAlias = "";
  public String level = "";
  public boolean leaf;

  public Dependent()
  {
  }

  public Dependent(String dimAlias, String dependent_on_dimAlias, String level, boolean leaf)
  {
    this.dimAlias = dimAlias;
    this.dependent_on_dimAlias = dependent_on_dimAlias;
    this.level = level;
    this.leaf = leaf;
  }

  public String toString()
  {
    // Text comes from marshalling into an Any via the helper and printing that Any.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    DependentHelper.insert(any, this);
    return any.toString();
  }
}
