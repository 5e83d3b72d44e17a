package oracle.sysman.vdrRegistry;

/**
 *
 * Exception thrown for an unknown type
 */

public final class VdrNoSuchTypeException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  /**
   * Type information
   */
  public String strType;

  /**
   * Constructor
   */
  public VdrNoSuchTypeException()
  {
  }

  /**
   * Constructor
   */
  public VdrNoSuchTypeException(String strType)
  {
    this.strType = strType;
  }

  /**Convert to String*/
  public String toString()
  {
    // Formats through a CORBA Any built by the generated helper, using the default singleton ORB.
    org.omg.CORBA.Any   any = org.omg.CORBA.ORB.init().create_any();
    VdrNoSuchTypeExceptionHelper.insert(any, this);
    return any.toString();
  }
}
