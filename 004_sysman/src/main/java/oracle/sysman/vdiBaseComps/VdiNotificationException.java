/*
 * Serializable CORBA user exception that carries a public notification code and renders itself as
 * text through a CORBA Any.
 */
package oracle.sysman.vdiBaseComps;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * CORBA user exception carrying a notification exception code.
 */
public final class VdiNotificationException extends UserException 
      implements Serializable 
{
  public VdiNotificationExceptionCode code;
  
  public VdiNotificationException() 
  { 
  }
  
  public VdiNotificationException(VdiNotificationExceptionCode code) 
  { 
    this.code = code;
  }

  public String toString()
  {
    // Each call obtains the default ORB and inserts this exception into a fresh Any through the
    // helper, then returns that Any's string form.
    Any any = ORB.init().create_any();
    VdiNotificationExceptionHelper.insert(any,this);
    return any.toString();
  }
}
