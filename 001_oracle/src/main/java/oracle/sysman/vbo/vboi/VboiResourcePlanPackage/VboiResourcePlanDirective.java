/*
 * Holds one resource plan directive as nineteen public fields, which
 * VboiResourcePlanDirectiveHelper marshals in declaration order; toString renders the record
 * through a CORBA Any.
 */
package oracle.sysman.vbo.vboi.VboiResourcePlanPackage;

public final class VboiResourcePlanDirective implements java.io.Serializable
{
  /**
   * Each of the four String fields starts empty, so a no-argument instance holds no null strings
   * until they are assigned.
   */
  public String groupOrSubplan = "";
  /**
   * cpu_p1 through cpu_p8 are eight separate int fields, and each is sent as its own 32-bit IDL
   * long.
   */
  public int cpu_p1;
  public int cpu_p2;
  public int cpu_p3;
  public int cpu_p4;
  public int cpu_p5;
  public int cpu_p6;
  public int cpu_p7;
  public int cpu_p8;
  public String type = "";
  public String description = "";
  public int parallelDegreeLimit_p1;
  public int maxActiveSessions_p1;
  public int sessionQueueTimeout_p1;
  public String groupToSwitchTo = "";
  /**
   * switchTime, maxExecTime and maxUndoSize are plain ints, so they only hold values in the 32-bit
   * int range.
   */
  public int switchTime;
  public boolean useEstimateForSwitch;
  public int maxExecTime;
  public int maxUndoSize;

  public VboiResourcePlanDirective()
  {
  }

  /**
   * Assigns each argument, as given, to the field of the same name.
   */
  public VboiResourcePlanDirective(String groupOrSubplan, int cpu_p1, int cpu_p2, int cpu_p3, int cpu_p4, int cpu_p5, int cpu_p6, int cpu_p7, int cpu_p8, String type, String description, int parallelDegreeLimit_p1, int maxActiveSessions_p1, int sessionQueueTimeout_p1, String groupToSwitchTo, int switchTime, boolean useEstimateForSwitch, int maxExecTime, int maxUndoSize)
  {
    this.groupOrSubplan = groupOrSubplan;
    this.cpu_p1 = cpu_p1;
    this.cpu_p2 = cpu_p2;
    this.cpu_p3 = cpu_p3;
    this.cpu_p4 = cpu_p4;
    this.cpu_p5 = cpu_p5;
    this.cpu_p6 = cpu_p6;
    this.cpu_p7 = cpu_p7;
    this.cpu_p8 = cpu_p8;
    this.type = type;
    this.description = description;
    this.parallelDegreeLimit_p1 = parallelDegreeLimit_p1;
    this.maxActiveSessions_p1 = maxActiveSessions_p1;
    this.sessionQueueTimeout_p1 = sessionQueueTimeout_p1;
    this.groupToSwitchTo = groupToSwitchTo;
    this.switchTime = switchTime;
    this.useEstimateForSwitch = useEstimateForSwitch;
    this.maxExecTime = maxExecTime;
    this.maxUndoSize = maxUndoSize;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboiResourcePlanDirectiveHelper.insert(any, this);
    return any.toString();
  }
}
