/*
 * A CORBA user exception with no fields; toString renders it through an Any filled by its Helper.
 */
package oracle.sysman.vbo;

public final class SessionNotFoundException extends org.omg.CORBA.UserException implements java.io.Serializable {
  public SessionNotFoundException() {
  }

  public String toString() {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SessionNotFoundExceptionHelper.insert(any, this);
    return any.toString();
  }
}
