/*
 * Holds one resource plan job as five public fields, which VboiResourcePlanJobHelper marshals in
 * declaration order; toString renders it through a CORBA Any.
 */
package oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage;

public final class VboiResourcePlanJob implements java.io.Serializable
{
  public int jobNumber;
  public String planName = "";
  /**
   * when is an int and is sent as a 32-bit IDL long.
   */
  public int when;
  public String logUser = "";
  public boolean broken;

  public VboiResourcePlanJob()
  {
  }

  public VboiResourcePlanJob(int jobNumber, String planName, int when, String logUser, boolean broken)
  {
    this.jobNumber = jobNumber;
    this.planName = planName;
    this.when = when;
    this.logUser = logUser;
    this.broken = broken;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboiResourcePlanJobHelper.insert(any, this);
    return any.toString();
  }
}
