/*
 * Holds the default purge schedule for the setup wizard: next-date and interval strings, a delay
 * in seconds and a rollback segment name. It travels as a CORBA struct through
 * PurgeSchedDefaultsHelper, and toString prints it through an Any filled by that helper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class PurgeSchedDefaults implements java.io.Serializable
{
  public String nextDate = "";
  public String interval = "";
  public int delaySeconds;
  public String rollbackSegment = "";

  public PurgeSchedDefaults()
  {
  }

  public PurgeSchedDefaults(String nextDate, String interval, int delaySeconds, String rollbackSegment)
  {
    this.nextDate = nextDate;
    this.interval = interval;
    this.delaySeconds = delaySeconds;
    this.rollbackSegment = rollbackSegment;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    PurgeSchedDefaultsHelper.insert(any, this);
    return any.toString();
  }
}
