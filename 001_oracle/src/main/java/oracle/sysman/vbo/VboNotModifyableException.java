/*
 * Defines a CORBA user exception explaining why an object cannot be modified; toString renders it
 * through an Any filled by its helper.
 */
package oracle.sysman.vbo;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VboNotModifyableException extends UserException
  implements Serializable
{
  /**
   * Stays null when the no-argument constructor is used, until the helper's read fills it.
   */
  public String reason;

  public VboNotModifyableException()
  {
  }

  public VboNotModifyableException(String reason)
  {
    this.reason = reason;
  }

  public String toString()
  {
    Any any = ORB.init().create_any();
    VboNotModifyableExceptionHelper.insert(any, this);
    return any.toString();
  }
}
