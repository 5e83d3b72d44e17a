/*
 * User exception with a single reason string, declared by VnnCarrierService.page. toString prints
 * it through an Any filled by VnnCarrierDeletedExceptionHelper.
 */
package oracle.sysman.vnn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VnnCarrierDeletedException
  extends UserException
  implements Serializable
{
  public VnnCarrierDeletedException()
  {
  }

  public VnnCarrierDeletedException(String _reason)
  {
    reason = _reason;
  }

  public String reason;

  public String toString()
  {
    Any a = ORB.init().create_any();
    VnnCarrierDeletedExceptionHelper.insert(a,this);
    return a.toString();
  }

}
