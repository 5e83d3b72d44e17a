/*
 * Holds one set of refresh-group defaults as a plain mutable value of seven strings and four
 * flags. VbolRefreshDefaultsHelper writes and reads these fields, and toString renders the value
 * through that helper and a CORBA Any.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

public final class VbolRefreshDefaults implements java.io.Serializable
{
  /**
   * Strings start as empty strings rather than null, and the boolean fields start false.
   */
  public String nextDate = "";
  public String interval = "";
  public String rollbackSegment = "";
  public boolean pushDeferredRPC;
  public boolean refreshAfterErrors;
  public boolean implicitDestroy;
  public boolean lax;
  public String job = "";
  public String purgeOption = "";
  public String parallelism = "";
  public String heapSize = "";

  public VbolRefreshDefaults()
  {
  }

  /**
   * Stores each argument as given, without checks, so null strings are kept as null.
   */
  public VbolRefreshDefaults(String nextDate, String interval, String rollbackSegment, boolean pushDeferredRPC, boolean refreshAfterErrors, boolean implicitDestroy, boolean lax, String job, String purgeOption, String parallelism, String heapSize)
  {
    this.nextDate = nextDate;
    this.interval = interval;
    this.rollbackSegment = rollbackSegment;
    this.pushDeferredRPC = pushDeferredRPC;
    this.refreshAfterErrors = refreshAfterErrors;
    this.implicitDestroy = implicitDestroy;
    this.lax = lax;
    this.job = job;
    this.purgeOption = purgeOption;
    this.parallelism = parallelism;
    this.heapSize = heapSize;
  }

  public String toString()
  {
    // Each call initializes an ORB and builds a fresh Any just to format this value.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolRefreshDefaultsHelper.insert(any, this);
    return any.toString();
  }
}
