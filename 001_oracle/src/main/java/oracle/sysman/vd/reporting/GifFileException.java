/*
 * A CORBA user exception carrying a reason string. toString inserts the exception into a new Any
 * through GifFileExceptionHelper and returns the Any's text.
 */
package oracle.sysman.vd.reporting;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class GifFileException
  extends UserException
  implements Serializable
{
  public java.lang.String reason;
  public GifFileException()
  {
  }
  public GifFileException(java.lang.String reason)
  {
    this.reason = reason;
  }
  public java.lang.String toString()
  {
    Any any = ORB.init().create_any();
    GifFileExceptionHelper.insert(any, this);
    return any.toString();
  }
}
