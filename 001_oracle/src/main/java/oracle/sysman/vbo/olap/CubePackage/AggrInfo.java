/*
 * A CORBA struct holding function and argument strings, both starting empty; toString renders it
 * through an Any.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class AggrInfo implements java.io.Serializable
{
  public String function = "";
  public String argument = "";

  public AggrInfo()
  {
  }

  public AggrInfo(String function, String argument)
  {
    this.function = function;
    this.argument = argument;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    AggrInfoHelper.insert(any, this);
    return any.toString();
  }
}
