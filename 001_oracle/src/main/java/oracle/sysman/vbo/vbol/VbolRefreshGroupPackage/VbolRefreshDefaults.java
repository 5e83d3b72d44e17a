package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

public final class VbolRefreshDefaults implements java.io.Serializable
{
  public String nextDate = "";
  public String interval = "";
  public String rollbackSegment = "";
  public String pushDeferredRPC = "";
  public String refreshAfterErrors = "";
  public String implicitDestroy = "";
  public String lax = "";
  public String job = "";
  public String purgeOption = "";
  public String parallelism = "";
  public String heapSize = "";

  public VbolRefreshDefaults()
  {
  }

  public VbolRefreshDefaults(String nextDate, String interval, String rollbackSegment, String pushDeferredRPC, String refreshAfterErrors, String implicitDestroy, String lax, String job, String purgeOption, String parallelism, String heapSize)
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
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolRefreshDefaultsHelper.insert(any, this);
    return any.toString();
  }
}
