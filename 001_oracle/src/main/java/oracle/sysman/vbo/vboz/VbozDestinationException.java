/*
 * A CORBA user exception with no data members; its string form comes from packing it into an Any
 * through its helper and printing that Any.
 */
package oracle.sysman.vbo.vboz;

public final class VbozDestinationException extends org.omg.CORBA.UserException implements java.io.Serializable
{

  public VbozDestinationException()
  {
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbozDestinationExceptionHelper.insert(any, this);
    return any.toString();
  }
}
