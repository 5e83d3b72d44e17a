/*
 * Holds one occurrence's details as plain values. The constructor fills them once and they are
 * only read afterwards; EventOccurrenceResultEnumeration builds one of these for each summary row.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

import oracle.sysman.emSDK.common.target.Target;

/** One occurrence of an event on a target: its severity, assignee and when it occurred. */
public class EventOccurrenceInfo
{
  private String m_name;
  private Target m_target;
  private int m_severity;
  private String m_assignee;
  private Date m_occurDate;
  private String m_timeZone;

  /**
   * occurDate may be null when the row's date text could not be parsed. timeZone is whatever
   * ActiveJobsResultEnumeration.value returned for the TIMEZONE column.
   */
  EventOccurrenceInfo(String name, Target target, int severity, String assignee,
                      Date occurDate, String timeZone)
  {
    m_name = name;
    m_target = target;
    m_severity = severity;
    m_assignee = assignee;
    m_occurDate = occurDate;
    m_timeZone = timeZone;
  }

  public String getName()
  {
    return m_name;
  }

  public Target getTarget()
  {
    return m_target;
  }

  public int getSeverity()
  {
    return m_severity;
  }

  public String getAssignee()
  {
    return m_assignee;
  }

  public Date getOccurDate()
  {
    return m_occurDate;
  }

  public String getTimeZone()
  {
    return m_timeZone;
  }
}
