/*
 * Holds the default scheduling values for database links: next-date and interval strings, a delay
 * in seconds, a stop-on-error flag, parallelism, batch size and an execute-as-user flag. It
 * travels as a CORBA struct through LinkSchedDefaultsHelper and is nested in DBLinkAttributes.
 * toString prints it through an Any filled by that helper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class LinkSchedDefaults implements java.io.Serializable
{
  /**
   * Strings default to empty and the other fields are primitives, so a freshly built instance has
   * no null fields.
   */
  public String nextDate = "";
  public String interval = "";
  public int delaySeconds;
  public boolean bStopOnError;
  public int parallelism;
  public int batchSize;
  public boolean bExecuteAsUser;

  public LinkSchedDefaults()
  {
  }

  public LinkSchedDefaults(String nextDate, String interval, int delaySeconds, boolean bStopOnError, int parallelism, int batchSize, boolean bExecuteAsUser)
  {
    this.nextDate = nextDate;
    this.interval = interval;
    this.delaySeconds = delaySeconds;
    this.bStopOnError = bStopOnError;
    this.parallelism = parallelism;
    this.batchSize = batchSize;
    this.bExecuteAsUser = bExecuteAsUser;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    LinkSchedDefaultsHelper.insert(any, this);
    return any.toString();
  }
}
