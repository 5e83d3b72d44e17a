/*
 * Value holder for seven string fields describing one entry (name, id, status, enabled, state,
 * type, error text), all carried as wide strings by VboEnumInfoHelper; toString renders the object
 * by inserting it into a CORBA Any and printing that Any.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboEnumInfo implements java.io.Serializable
{
  public String name;
  public String id;
  public String status;
  public String enabled;
  public String state;
  public String type;
  public String error_text;

  public VboEnumInfo()
  {
  } // ctor

  public VboEnumInfo(String _name, String _id, String _status, String _enabled, String _state, String _type, String _error_text)
  {
    name = _name;
    id = _id;
    status = _status;
    enabled = _enabled;
    state = _state;
    type = _type;
    error_text = _error_text;
  } // ctor

  public String toString()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.Any any = orb.create_any();
    VboEnumInfoHelper.insert(any, this);
    return any.toString();
  }

}
