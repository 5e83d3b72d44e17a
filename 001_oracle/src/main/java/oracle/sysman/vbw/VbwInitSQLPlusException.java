/*
 * CORBA user exception that carries one reason string. toString packs a copy of the exception into
 * a CORBA Any through the helper and prints that Any, so the text follows the Any's own
 * formatting.
 */
package oracle.sysman.vbw;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VbwInitSQLPlusException
  extends UserException
  implements Serializable
{
  public java.lang.String reason;
  public VbwInitSQLPlusException()
  {
  }
  public VbwInitSQLPlusException(java.lang.String reason)
  {
    this.reason = reason;
  }
  public java.lang.String toString()
  {
    Any any = ORB.init().create_any();
    VbwInitSQLPlusExceptionHelper.insert(any, this);
    return any.toString();
  }
}
