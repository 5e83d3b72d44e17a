/*
 * User exception with a single reason string, one of the three declared by VnnCarrierService.page.
 * toString renders it through an Any using VnnInvalidPinExceptionHelper.
 */
package oracle.sysman.vnn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VnnInvalidPinException
  extends UserException
  implements Serializable
{
  public VnnInvalidPinException()
  {
  }

  public VnnInvalidPinException(String _reason)
  {
    reason = _reason;
  }

  public String reason;

  public String toString()
  {
    Any a = ORB.init().create_any();
    VnnInvalidPinExceptionHelper.insert(a,this);
    return a.toString();
  }

}
