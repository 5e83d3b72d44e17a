/*
 * A CORBA user exception that carries one reason string, and toString shows the class name
 * followed by that reason.
 */
package oracle.sysman.emSDK.adminObj.server;

public final class ValidateException extends org.omg.CORBA.UserException
  implements java.io.Serializable
{
  public String reason;

  /**
   * Leaves reason null; ValidateExceptionHelper.read builds the exception this way and then sets
   * the field.
   */
  public ValidateException()
  {
    super();
  }

  public ValidateException(String reason)
  {
    super(reason);
    this.reason = reason;
  }

  public String toString()
  {
    return getClass().getName() + ": " + reason;
  }
}
