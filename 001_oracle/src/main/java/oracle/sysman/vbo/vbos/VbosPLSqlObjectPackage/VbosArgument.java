/*
 * Value holder for one PL/SQL method argument: name, direction string and datatype, all empty by
 * default. VbosArgumentHelper encodes them in that order, and arguments are nested inside
 * VbosMethod.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public final class VbosArgument implements java.io.Serializable
{
  public String argName = "";
  public String inOrOut = "";
  public String dataType = "";

  public VbosArgument()
  {
  }

  public VbosArgument(String argName, String inOrOut, String dataType)
  {
    this.argName = argName;
    this.inOrOut = inOrOut;
    this.dataType = dataType;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosArgumentHelper.insert(any, this);
    return any.toString();
  }
}
