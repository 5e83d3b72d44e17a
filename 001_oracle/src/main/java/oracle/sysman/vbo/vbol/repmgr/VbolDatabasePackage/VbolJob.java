package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

/**
 * Data holder for one job record; its public fields map one to one onto the struct described by
 * VbolJobHelper.
 */
public final class VbolJob implements java.io.Serializable
{
  /**
   * String fields start empty rather than null, so a default-constructed instance has no null
   * strings.
   */
  public String jobID = "";
  public String lastDate = "";
  public String nextDate = "";
  public String interval = "";
  public String privilegeUser = "";
  public String jobDef = "";
  public int numFailures;
  public boolean bBroken;
  public boolean bDeleted;

  public VbolJob()
  {
  }

  public VbolJob(String jobID, String lastDate, String nextDate, String interval, String privilegeUser, String jobDef, int numFailures, boolean bBroken, boolean bDeleted)
  {
    this.jobID = jobID;
    this.lastDate = lastDate;
    this.nextDate = nextDate;
    this.interval = interval;
    this.privilegeUser = privilegeUser;
    this.jobDef = jobDef;
    this.numFailures = numFailures;
    this.bBroken = bBroken;
    this.bDeleted = bDeleted;
  }

  public String toString()
  {
    // Builds an Any through VbolJobHelper.insert and returns that Any's own string form, so the
    // text depends on the ORB in use.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolJobHelper.insert(any, this);
    return any.toString();
  }
}
