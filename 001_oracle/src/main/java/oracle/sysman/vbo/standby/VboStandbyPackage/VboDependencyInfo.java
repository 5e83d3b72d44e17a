/*
 * Plain value holder for a name, an id and an array of child entries, whose public fields are read
 * and written directly by VboDependencyInfoHelper; toString prints the CORBA Any built from this
 * object.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboDependencyInfo implements java.io.Serializable
{
  public String name;
  public String id;
  public VboChildInfo children[];

  public VboDependencyInfo()
  {
  } // ctor

  public VboDependencyInfo(String _name, String _id, VboChildInfo[] _children)
  {
    name = _name;
    id = _id;
    children = _children;
  } // ctor

  public String toString()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.Any any = orb.create_any();
    VboDependencyInfoHelper.insert(any, this);
    return any.toString();
  }

}
