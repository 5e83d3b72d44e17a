/*
 * CORBA user exception with a single reason text; toString renders it through an Any filled by
 * VerWkspcConflictsDetectedExceptionHelper.
 */
package oracle.sysman.vbo.verWkspc;

public final class VerWkspcConflictsDetectedException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  /**
   * reason stays null after the no-argument constructor.
   */
  public String reason;

  public VerWkspcConflictsDetectedException()
  {
  }

  public VerWkspcConflictsDetectedException(String reason)
  {
    this.reason = reason;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VerWkspcConflictsDetectedExceptionHelper.insert(any, this);
    return any.toString();
  }
}
