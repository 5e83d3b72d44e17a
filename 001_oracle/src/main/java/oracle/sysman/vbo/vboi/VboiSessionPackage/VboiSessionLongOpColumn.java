/*
 * Holds one session row as fourteen public String fields, which VboiSessionLongOpColumnHelper
 * marshals in declaration order; toString renders the row through a CORBA Any.
 */
package oracle.sysman.vbo.vboi.VboiSessionPackage;

public final class VboiSessionLongOpColumn implements java.io.Serializable
{
  /**
   * Every field starts empty, so a no-argument instance has no null strings.
   */
  public String opName = "";
  public String targetDesc = "";
  /**
   * Counts and times such as soFar and elapsedSeconds are kept as text, not numbers, so callers
   * must parse them before doing arithmetic.
   */
  public String soFar = "";
  public String totalWork = "";
  public String startTime = "";
  public String elapsedSeconds = "";
  public String estimatedOrCompletionTime = "";
  public String units = "";
  public String resumeStatus = "";
  public String resumeStartTime = "";
  public String resumeSuspTime = "";
  public String resumeTime = "";
  public String resumeSqlText = "";
  public String resumeErrMsg = "";

  public VboiSessionLongOpColumn()
  {
  }

  /**
   * Assigns the fourteen arguments as given, in the same order the helper writes them.
   */
  public VboiSessionLongOpColumn(String opName, String targetDesc, String soFar, String totalWork, String startTime, String elapsedSeconds, String estimatedOrCompletionTime, String units, String resumeStatus, String resumeStartTime, String resumeSuspTime, String resumeTime, String resumeSqlText, String resumeErrMsg)
  {
    this.opName = opName;
    this.targetDesc = targetDesc;
    this.soFar = soFar;
    this.totalWork = totalWork;
    this.startTime = startTime;
    this.elapsedSeconds = elapsedSeconds;
    this.estimatedOrCompletionTime = estimatedOrCompletionTime;
    this.units = units;
    this.resumeStatus = resumeStatus;
    this.resumeStartTime = resumeStartTime;
    this.resumeSuspTime = resumeSuspTime;
    this.resumeTime = resumeTime;
    this.resumeSqlText = resumeSqlText;
    this.resumeErrMsg = resumeErrMsg;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboiSessionLongOpColumnHelper.insert(any, this);
    return any.toString();
  }
}
