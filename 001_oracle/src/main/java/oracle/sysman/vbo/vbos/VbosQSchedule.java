/*
 * Carries one queue schedule: queue, schema and destination names, four flags and four timing
 * strings. It is serializable, its strings start empty, and toString packs it into a CORBA Any
 * through VbosQScheduleHelper.
 */
package oracle.sysman.vbo.vbos;

public final class VbosQSchedule implements java.io.Serializable
{
  public String queueName = "";
  public String schema = "";
  public String destinationName = "";
  /**
   * bToClone selects the schedules that VbosQScheduleList.partialClone keeps.
   * VbosQScheduleList.createASchedule starts isNew and enabled as true and these other two flags
   * as false.
   */
  public boolean bScheduled;
  public boolean bToClone;
  public boolean isNew;
  public boolean enabled;
  public String startTime = "";
  public String duration = "";
  public String nextTime = "";
  public String latency = "";

  public VbosQSchedule()
  {
  }

  public VbosQSchedule(String queueName, String schema, String destinationName, boolean bScheduled, boolean bToClone, boolean isNew, boolean enabled, String startTime, String duration, String nextTime, String latency)
  {
    this.queueName = queueName;
    this.schema = schema;
    this.destinationName = destinationName;
    this.bScheduled = bScheduled;
    this.bToClone = bToClone;
    this.isNew = isNew;
    this.enabled = enabled;
    this.startTime = startTime;
    this.duration = duration;
    this.nextTime = nextTime;
    this.latency = latency;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosQScheduleHelper.insert(any, this);
    return any.toString();
  }
}
