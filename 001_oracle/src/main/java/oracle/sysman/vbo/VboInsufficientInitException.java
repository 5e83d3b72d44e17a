/*
 * Defines a CORBA user exception carrying the init level an operation needed; toString formats it
 * through an Any filled by its helper.
 */
package oracle.sysman.vbo;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VboInsufficientInitException extends UserException
  implements Serializable
{
  /**
   * The no-argument constructor leaves this at 0, and the helper's read fills it afterwards.
   */
  public int necessaryInit;

  public VboInsufficientInitException()
  {
  }

  public VboInsufficientInitException(int necessaryInit)
  {
    this.necessaryInit = necessaryInit;
  }

  public String toString()
  {
    Any any = ORB.init().create_any();
    VboInsufficientInitExceptionHelper.insert(any, this);
    return any.toString();
  }
}
