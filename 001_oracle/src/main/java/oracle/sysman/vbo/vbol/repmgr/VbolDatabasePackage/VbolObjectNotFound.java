package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

/**
 * CORBA user exception carrying a reason and the SQL statement text. Both fields stay null when
 * the no-argument constructor is used.
 */
public final class VbolObjectNotFound extends org.omg.CORBA.UserException implements java.io.Serializable
{
  public String reason;
  public String sqlStmt;

  public VbolObjectNotFound()
  {
  }

  public VbolObjectNotFound(String reason, String sqlStmt)
  {
    this.reason = reason;
    this.sqlStmt = sqlStmt;
  }

  public String toString()
  {
    // Renders itself through VbolObjectNotFoundHelper.insert and the Any's own string form.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolObjectNotFoundHelper.insert(any, this);
    return any.toString();
  }
}
