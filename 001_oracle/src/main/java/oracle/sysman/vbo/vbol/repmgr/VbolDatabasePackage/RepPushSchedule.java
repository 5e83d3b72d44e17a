/*
 * Holds one push schedule as a mutable record of public fields whose order and types match the
 * struct TypeCode in RepPushScheduleHelper, which marshals it field by field. Strings start empty
 * rather than null, while schOption starts null. toString renders the record by marshalling it
 * into a CORBA Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class RepPushSchedule implements java.io.Serializable
{
  public String dbLink = "";
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption schOption;
  public String startDate = "";
  public String interval = "";
  public int delaySeconds;
  public int parallelism;
  public boolean bStopOnError;
  public boolean bScheduleEnabled;
  public String jobNo = "";
  public String jobOwner = "";
  public boolean bExecuteAsUser;
  public int batchSize;

  public RepPushSchedule()
  {
  }

  public RepPushSchedule(String dbLink, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption schOption, String startDate, String interval, int delaySeconds, int parallelism, boolean bStopOnError, boolean bScheduleEnabled, String jobNo, String jobOwner, boolean bExecuteAsUser, int batchSize)
  {
    this.dbLink = dbLink;
    this.schOption = schOption;
    this.startDate = startDate;
    this.interval = interval;
    this.delaySeconds = delaySeconds;
    this.parallelism = parallelism;
    this.bStopOnError = bStopOnError;
    this.bScheduleEnabled = bScheduleEnabled;
    this.jobNo = jobNo;
    this.jobOwner = jobOwner;
    this.bExecuteAsUser = bExecuteAsUser;
    this.batchSize = batchSize;
  }

  /**
   * Marshals this record into a fresh Any through RepPushScheduleHelper.insert and returns that
   * Any's own text form. Every field, schOption included, must therefore be writable for this call
   * to succeed. The no-argument ORB.init() used here returns the process-wide singleton ORB.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    RepPushScheduleHelper.insert(any, this);
    return any.toString();
  }
}
