/*
 * A CORBA user exception that carries a reason, a numeric error code and the SQL statement
 * involved.
 */
package oracle.sysman.vd.ac.lb;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class LbacException
  extends UserException
  implements Serializable
{
  public String reason;
  public int errorCode;
  public String sqlStmt;
  
  public LbacException() {}
  
  public LbacException(String reason, int errorCode, String sqlStmt)
  {
    this.reason = reason;
    this.errorCode = errorCode;
    this.sqlStmt = sqlStmt;
  }
  
  public String toString()
  {
    // Renders the exception by marshalling it into a new Any through LbacExceptionHelper and
    // returning that Any's text.
    Any any = ORB.init().create_any();
    LbacExceptionHelper.insert(any, this);
    return any.toString();
  }
}
