package oracle.sysman.vdrRegistry;

/**
 *
 * Exception thrown in an Internal situation
 */
public final class VdrInternalException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  /**
   * Description of the internal error
   */
  public String strDescription;

  /**
   * Constructor
   */
  public VdrInternalException()
  {
  }

  /**
   * Constructor
   */
  public VdrInternalException(String strDescription)
  {
    this.strDescription = strDescription;
  }

  /**Convert to String*/
  public String toString()
  {
    // Formats the exception through a CORBA Any built by its generated helper. Uses the default
    // singleton ORB.
    org.omg.CORBA.Any   any = org.omg.CORBA.ORB.init().create_any();
    VdrInternalExceptionHelper.insert(any, this);
    return any.toString();
  }
}
