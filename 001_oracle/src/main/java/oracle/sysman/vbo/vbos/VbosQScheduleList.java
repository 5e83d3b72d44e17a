/*
 * Keeps VbosQSchedule entries in a Vector and adds typed access, lookups by destination or by
 * queue, schema and destination, and two copying methods. Lookups scan from index 0 and return the
 * first match, or null if none matches. Both copies are built with copyThisSchedule, so editing a
 * copied schedule does not change the original.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * The propagation schedules of a queue, one per destination.
 */
public class VbosQScheduleList extends Vector
{
  /**
   * Returns a new schedule for the destination, marked isNew and enabled, with empty names and
   * times and with bScheduled and bToClone false.
   */
  public static VbosQSchedule createASchedule(String destination)
  {
    return new VbosQSchedule("", "", destination, false, false, true, true, "", "", "", "");
  }

  public static VbosQSchedule copyThisSchedule(VbosQSchedule s)
  {
    // Copies field by field; the copy shares the String objects, which cannot change.
    return new VbosQSchedule(s.queueName, s.schema, s.destinationName, s.bScheduled, s.bToClone,
                             s.isNew, s.enabled, s.startTime, s.duration, s.nextTime, s.latency);
  }

  public void addSchedule(VbosQSchedule s)
  {
    addElement(s);
  }

  public VbosQSchedule scheduleAtIndex(int index)
  {
    // The cast means an element added through the plain Vector methods that is not a VbosQSchedule
    // throws ClassCastException here.
    return (VbosQSchedule) elementAt(index);
  }

  public void removeAllSchedules()
  {
    removeAllElements();
  }

  public VbosQSchedule scheduleWithName(String destination)
  {
    // Matches on destinationName alone; when destinations repeat, only the first is found.
    for (int i = 0; i < size(); i++)
      if (scheduleAtIndex(i).destinationName.equals(destination))
        return scheduleAtIndex(i);
    return null;
  }

  public VbosQSchedule getSchedule(String queueName, String schema, String destination)
  {
    for (int i = 0; i < size(); i++)
    {
      VbosQSchedule s = scheduleAtIndex(i);
      // All three names must match exactly, case-sensitively, through String.equals.
      if (s.queueName.equals(queueName) && s.schema.equals(schema) && s.destinationName.equals(destination))
        return s;
    }
    return null;
  }

  /** A copy of the list holding copies of every schedule. */
  public synchronized Object clone()
  {
    VbosQScheduleList l = new VbosQScheduleList();
    for (int i = 0; i < size(); i++)
      l.addElement(copyThisSchedule(scheduleAtIndex(i)));
    return l;
  }

  /** A copy of the list holding copies of the schedules marked to be kept (bToClone). */
  public Object partialClone()
  {
    VbosQScheduleList l = new VbosQScheduleList();
    for (int i = 0; i < size(); i++)
      if (scheduleAtIndex(i).bToClone)
        l.addElement(copyThisSchedule(scheduleAtIndex(i)));
    return l;
  }
}
