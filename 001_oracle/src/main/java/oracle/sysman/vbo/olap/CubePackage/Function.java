/*
 * Serializable struct holding a function name and an integer argument type. FunctionHelper
 * marshals it.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class Function implements java.io.Serializable
{
  public String funcName = "";
  public int argType;

  public Function()
  {
  }

  public Function(String funcName, int argType)
  {
    this.funcName = funcName;
    this.argType = argType;
  }

  public String toString()
  {
    // Text comes from marshalling into an Any through the helper.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    FunctionHelper.insert(any, this);
    return any.toString();
  }
}
