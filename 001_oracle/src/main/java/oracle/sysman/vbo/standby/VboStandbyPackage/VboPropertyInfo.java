/*
 * Name and value pair of strings, marshalled as two wide strings by VboPropertyInfoHelper;
 * toString prints the CORBA Any built from this object.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboPropertyInfo implements java.io.Serializable
{
  public String name;
  public String value;

  public VboPropertyInfo()
  {
  } // ctor

  public VboPropertyInfo(String _name, String _value)
  {
    name = _name;
    value = _value;
  } // ctor

  public String toString()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.Any any = orb.create_any();
    VboPropertyInfoHelper.insert(any, this);
    return any.toString();
  }

}
