/*
 * Serializable record describing a target by name and type, together with a username, password and
 * role for it. The five-argument constructor stores each value as given. toString returns the text
 * of a CORBA Any into which the helper has inserted this record.
 */
package oracle.sysman.vni;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VniTargetInfo implements Serializable
{
  public String name;
  public String type;
  public String username;
  public String password;
  public String role;

  public VniTargetInfo()
  {
  }

  public VniTargetInfo(String _name, String _type,
      String _username, String _password, String _role)
  {
    name = _name;
    type = _type;
    username = _username;
    password = _password;
    role = _role;
  }

  public String toString()
  {
    Any any = ORB.init().create_any();
    VniTargetInfoHelper.insert(any, this);
    return any.toString();
  }

}
