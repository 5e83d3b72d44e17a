/*
 * Pairs a name with a textual value and an isDynamic flag; the defaults are null, null and false,
 * and toString renders through VbolApplyParameterHelper and an Any.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyParameter implements java.io.Serializable
{
  public String name = null;
  public String value = null;
  public boolean isDynamic = false;

  public VbolApplyParameter()
  {
  }

  public VbolApplyParameter(String _name, String _value, boolean _isDynamic)
  {
    name = _name;
    value = _value;
    isDynamic = _isDynamic;
  }

  public String toString()
  {                       
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.insert(any,this);
    return any.toString();
  }

} // end of class VbolApplyParameter
