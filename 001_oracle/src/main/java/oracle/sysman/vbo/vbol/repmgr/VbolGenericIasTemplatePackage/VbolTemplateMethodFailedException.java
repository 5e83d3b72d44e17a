package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

/**
 * CORBA user exception with a reason and an SQL statement text, marshalled by
 * VbolTemplateMethodFailedExceptionHelper.
 */
public final class VbolTemplateMethodFailedException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  public String reason;
  public String sqlStmt;

  public VbolTemplateMethodFailedException()
  {
  }

  public VbolTemplateMethodFailedException(String reason, String sqlStmt)
  {
    this.reason = reason;
    this.sqlStmt = sqlStmt;
  }

  /**
   * Leaves sqlStmt null; the no-argument constructor leaves both fields null.
   */
  public VbolTemplateMethodFailedException(String reason)
  {
    this.reason = reason;
  }

  public String toString()
  {
    // Renders through the helper's insert and the Any's own string form.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolTemplateMethodFailedExceptionHelper.insert(any, this);
    return any.toString();
  }
}
