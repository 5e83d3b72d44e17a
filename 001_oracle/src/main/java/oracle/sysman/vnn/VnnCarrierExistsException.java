/*
 * User exception holding one reason string. VnnCarrierExistsExceptionHelper marshals it, and
 * toString shows it by inserting it into an Any through that helper.
 */
package oracle.sysman.vnn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VnnCarrierExistsException
  extends UserException
  implements Serializable
{
  public VnnCarrierExistsException()
  {
  }

  public VnnCarrierExistsException(String _reason)
  {
    reason = _reason;
  }

  public String reason;

  public String toString()
  {
    Any a = ORB.init().create_any();
    VnnCarrierExistsExceptionHelper.insert(a,this);
    return a.toString();
  }

}
