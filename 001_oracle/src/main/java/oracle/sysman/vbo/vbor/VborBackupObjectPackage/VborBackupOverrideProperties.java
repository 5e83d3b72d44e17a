/*
 * Holds per-backup override settings: a keep flag with a keep-until date, and flags for
 * no-exclude, force and keeping logs. toString encodes it through
 * VborBackupOverridePropertiesHelper into a CORBA Any.
 */
package oracle.sysman.vbo.vbor.VborBackupObjectPackage;

public final class VborBackupOverrideProperties implements java.io.Serializable
{
  public boolean useKeep;
  /**
   * The only object field; it starts null, whereas the flags default to false.
   */
  public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate keepUntilDate;
  public boolean useNoExclude;
  public boolean useForce;
  public boolean keepLogs;

  public VborBackupOverrideProperties()
  {
  }

  public VborBackupOverrideProperties(boolean useKeep, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate keepUntilDate, boolean useNoExclude, boolean useForce, boolean keepLogs)
  {
    this.useKeep = useKeep;
    this.keepUntilDate = keepUntilDate;
    this.useNoExclude = useNoExclude;
    this.useForce = useForce;
    this.keepLogs = keepLogs;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VborBackupOverridePropertiesHelper.insert(any, this);
    return any.toString();
  }
}
