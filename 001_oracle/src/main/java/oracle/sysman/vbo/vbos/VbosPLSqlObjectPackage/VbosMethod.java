/*
 * One PL/SQL method: type and name strings, an argument array and a short line number. The
 * no-argument constructor leaves arguments null, so set it, even to an empty array, before
 * encoding or printing.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public final class VbosMethod implements java.io.Serializable
{
  public String methodType = "";
  public String methodName = "";
  public VbosArgument[] arguments;
  public short lineNum;

  public VbosMethod()
  {
  }

  public VbosMethod(String methodType, String methodName, VbosArgument[] arguments, short lineNum)
  {
    this.methodType = methodType;
    this.methodName = methodName;
    this.arguments = arguments;
    this.lineNum = lineNum;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosMethodHelper.insert(any, this);
    return any.toString();
  }
}
