/*
 * Attribute set of a replicated database. It extends VbolRMObjectAttributes with jobs, error and
 * transaction lists, push schedules and job-queue settings. clone gives the copy its own error and
 * transaction lists.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class VbolDatabaseAttributes extends oracle.sysman.vbo.vbol.repmgr.VbolRMObjectAttributes implements Cloneable
{
  /**
   * Both arrays, jobs and pushSchedules, start null, unlike the lists and strings, which start
   * non-null.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] jobs;
  public String globalName = "";
  public VbolErrorList errors = new VbolErrorList();
  public VbolTransactionList transactions = new VbolTransactionList();
  public int delayseconds;
  public String rollbackSegment = "";
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] pushSchedules;
  public String globalNamesParameter = "";
  public int jobQueueInterval;
  public String jobQueueProcesses = "";
  public String propagator = "";
  public String interval = "";
  public String startDate = "";
  public boolean isScheduled;
  public String pendings = "";
  public boolean isDefaultSegment;

  public Object clone() throws CloneNotSupportedException
  {
    // The two lists are cloned after super.clone so that the copy holds its own list objects. The
    // jobs and pushSchedules arrays are not cloned again here.
    VbolDatabaseAttributes copy = (VbolDatabaseAttributes) super.clone();
    copy.errors = (VbolErrorList) errors.clone();
    copy.transactions = (VbolTransactionList) transactions.clone();
    return copy;
  }
}
