/*
 * Holds one resumable statement's status, start, suspend and resume times, error message and SQL
 * text, all as strings that start empty rather than null.
 */
package oracle.sysman.vbo.vboi.VboiSessionPackage;

public final class VboiSessionResumableStmt implements java.io.Serializable
{
  public String resumeStatus = "";
  public String resumeStartTime = "";
  public String resumeSuspTime = "";
  public String resumeTime = "";
  public String resumeErrMsg = "";
  public String resumeSqlText = "";

  public VboiSessionResumableStmt()
  {
  }

  public VboiSessionResumableStmt(String resumeStatus, String resumeStartTime, String resumeSuspTime, String resumeTime, String resumeErrMsg, String resumeSqlText)
  {
    this.resumeStatus = resumeStatus;
    this.resumeStartTime = resumeStartTime;
    this.resumeSuspTime = resumeSuspTime;
    this.resumeTime = resumeTime;
    this.resumeErrMsg = resumeErrMsg;
    this.resumeSqlText = resumeSqlText;
  }

  /**
   * Builds its text by inserting this struct into a fresh Any through
   * VboiSessionResumableStmtHelper and returning that Any's string form.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboiSessionResumableStmtHelper.insert(any, this);
    return any.toString();
  }
}
