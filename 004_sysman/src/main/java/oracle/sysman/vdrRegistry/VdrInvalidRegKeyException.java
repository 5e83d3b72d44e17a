package oracle.sysman.vdrRegistry;

/**
 *
 * Exception thrown when searching for a key that is invalid
 */
public final class VdrInvalidRegKeyException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  /**
   * The key being searched for
   */
  public String strKey;

  /**
   * Constructor
   */
  public VdrInvalidRegKeyException()
  {
  }

  /**
   * Constructor
   */
  public VdrInvalidRegKeyException(String strKey)
  {
    this.strKey = strKey;
  }

  /**Convert to String*/
  public String toString()
  {
    // Formats the exception through a CORBA Any built by its generated helper. Uses the default
    // singleton ORB.
    org.omg.CORBA.Any   any = org.omg.CORBA.ORB.init().create_any();
    VdrInvalidRegKeyExceptionHelper.insert(any, this);
    return any.toString();
  }
}
