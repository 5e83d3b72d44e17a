package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vde.VdeLogEntry;

/** One occurrence of an event on a target, as the server's object for it: its details and its log. */
public class EventOccurrence
{
  private VdeEventOccurrence m_obj;

  EventOccurrence(VdeEventOccurrence obj)
  {
    m_obj = obj;
  }

  public String getName()
  {
    return m_obj.getEventName();
  }

  public Target getTarget()
  {
    return new Target(m_obj.getTargetName(), m_obj.getTargetType());
  }

  public int getSeverity()
  {
    return m_obj.getSeverity();
  }

  public String getAssignee()
  {
    return m_obj.getAssignee();
  }

  /**
   * The date is built from the server object's timestamp.
   */
  public Date getOccurDate()
  {
    return new Date(m_obj.getOccurDate().TimeStamp);
  }

  /** The comments and outputs logged for the occurrence, oldest first. */
  public EventLogEntry[] getLog()
  {
    VdeLogEntry[] e = m_obj.getLogEntries();
    EventLogEntry[] r = new EventLogEntry[e == null ? 0 : e.length];
    for (int i = 0; i < r.length; i++)
      r[i] = new EventLogEntry(e[i]);
    return r;
  }
}
