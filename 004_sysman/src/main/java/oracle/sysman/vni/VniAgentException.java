/*
 * CORBA user exception carrying an integer type and a text description, both public and set by the
 * two-argument constructor. toString places the exception in a CORBA Any through its helper and
 * returns the Any's text.
 */
package oracle.sysman.vni;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VniAgentException extends UserException
   implements Serializable
{
  public int type;
  public String description;

  public VniAgentException() 
  { 
  }

  public VniAgentException(int _type, String _description)
  {
    type = _type;
    description = _description;
  }

  public String toString()
  {
    Any any = ORB.init().create_any();
    VniAgentExceptionHelper.insert(any, this);
    return any.toString();
  }

}
