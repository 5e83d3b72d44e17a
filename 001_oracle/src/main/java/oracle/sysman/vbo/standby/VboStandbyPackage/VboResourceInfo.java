/*
 * Value holder for one resource entry: fifteen string fields plus an array of state strings,
 * marshalled in declaration order by VboResourceInfoHelper. The fields are public and are read or
 * written directly by that helper. The full constructor stores each argument as given, including
 * the states array reference, without checks. toString builds a CORBA Any from the object and
 * returns its string form.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboResourceInfo implements java.io.Serializable
{
  public String name;
  public String status;
  public String error_text;
  public String error_num;
  public String intended_state;
  public String default_state;
  public String standby_default_state;
  public String primary_default_state;
  public String enabled;
  public String id;
  public String parent_id;
  public String manager_type;
  public String manager_entry_type;
  public String manager_entry;
  public String manager_schema;
  /**
   * This is the last member on the wire, after all fifteen strings; it is marshalled as a sequence
   * rather than a single wide string.
   */
  public String states[];

  public VboResourceInfo()
  {
  } // ctor

  public VboResourceInfo(String _name, String _status, String _error_text, String _error_num, String _intended_state, String _default_state, String _standby_default_state, String _primary_default_state, String _enabled, String _id, String _parent_id, String _manager_type, String _manager_entry_type, String _manager_entry, String _manager_schema, String[] _states)
  {
    name = _name;
    status = _status;
    error_text = _error_text;
    error_num = _error_num;
    intended_state = _intended_state;
    default_state = _default_state;
    standby_default_state = _standby_default_state;
    primary_default_state = _primary_default_state;
    enabled = _enabled;
    id = _id;
    parent_id = _parent_id;
    manager_type = _manager_type;
    manager_entry_type = _manager_entry_type;
    manager_entry = _manager_entry;
    manager_schema = _manager_schema;
    states = _states;
  } // ctor

  public String toString()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.Any any = orb.create_any();
    VboResourceInfoHelper.insert(any, this);
    return any.toString();
  }

}
