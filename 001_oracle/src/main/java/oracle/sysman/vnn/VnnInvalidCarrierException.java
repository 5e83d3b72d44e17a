/*
 * User exception holding one reason string. VnnInvalidCarrierExceptionHelper marshals it, and
 * toString renders it by inserting it into an Any through that helper.
 */
package oracle.sysman.vnn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VnnInvalidCarrierException
  extends UserException
  implements Serializable
{
  public VnnInvalidCarrierException()
  {
  }

  public VnnInvalidCarrierException(String _reason)
  {
    reason = _reason;
  }

  public String reason;

  public String toString()
  {
    Any a = ORB.init().create_any();
    VnnInvalidCarrierExceptionHelper.insert(a,this);
    return a.toString();
  }

}
