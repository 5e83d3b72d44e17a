/*
 * Checked CORBA user exception carrying a database error's message and code together with the SQL
 * that failed, so callers receive the failing statement along with the error.
 */
package oracle.sysman.vd.ac.fg;

/**
 * This exception signals errors from FGAC methods
 */

public final class FgacException extends org.omg.CORBA.UserException
  implements java.io.Serializable
{
  public String reason;
  public int    errorCode;
  public String sqlStmt;
  
  public FgacException() 
  { 
    super();
  }
  
  public FgacException(String reason, int errorCode, String stmt) 
  {
    super();
    
    this.reason  = reason;
    this.errorCode = errorCode;
    this.sqlStmt = stmt;
  }

  public String toString() 
  { 
    // Renders itself through a CORBA Any filled by FgacExceptionHelper.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    
    oracle.sysman.vd.ac.fg.FgacExceptionHelper.insert(any,this);
    
    return any.toString();
  }

}
