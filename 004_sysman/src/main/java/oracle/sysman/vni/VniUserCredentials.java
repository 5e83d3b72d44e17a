/*
 * Serializable username and password pair whose two-argument constructor stores both strings as
 * given. toString inserts the pair into a CORBA Any via its helper and returns that Any's text.
 */
package oracle.sysman.vni;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VniUserCredentials implements Serializable
{
  public String userName;
  public String passWord;

  public VniUserCredentials()
  {
  }

  public VniUserCredentials(String _userName, String _passWord)
  {
    userName = _userName;
    passWord = _passWord;
  }

  public String toString()
  {
    Any any = ORB.init().create_any();
    VniUserCredentialsHelper.insert(any, this);
    return any.toString();
  }

}
