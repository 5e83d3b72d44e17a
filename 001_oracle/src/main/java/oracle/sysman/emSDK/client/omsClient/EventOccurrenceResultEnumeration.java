/*
 * Walks the outstanding-occurrence summary that the event service returns as a cached result set.
 * The constructor finds the index of each needed column from the headers and copies all rows up
 * front, so hasMoreElements and nextElement read only that copy. release hands the result set back
 * to the service, and the copied rows stay readable afterwards.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.sql.Timestamp;
import java.util.Date;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vxx.VxxOEMKey;

/** The server's outstanding event occurrences, one EventOccurrenceInfo each. */
public class EventOccurrenceResultEnumeration
{
  protected VdeEventManager m_service;
  protected VxxOEMKey m_key;
  /**
   * Non-null until release; the null check in release turns a second call into a no-op.
   */
  protected VdbCachedResultSet m_rs;
  protected String[][] m_rows;
  /**
   * Column indexes are found by header name, so the order of the columns in the result set does
   * not matter.
   */
  protected int m_occurId, m_severity, m_name, m_targetName, m_targetType, m_occurDate, m_assignee,
    m_owner, m_eventId, m_timeZone;
  protected int m_next;

  EventOccurrenceResultEnumeration(VdeEventManager service, VxxOEMKey key, VdbCachedResultSet rs)
  {
    m_service = service;
    m_key = key;
    m_rs = rs;
    String[] h = rs.getColumnHeaders();
    m_occurId = LibraryResultEnumeration.column(h, "EVENT_OCCURRENCE_ID");
    m_severity = LibraryResultEnumeration.column(h, "SEVERITY");
    m_name = LibraryResultEnumeration.column(h, "EVENT_NAME");
    m_targetName = LibraryResultEnumeration.column(h, "TARGET_NAME");
    m_targetType = LibraryResultEnumeration.column(h, "TARGET_TYPE");
    m_occurDate = LibraryResultEnumeration.column(h, "OCCUR_DATE");
    m_assignee = LibraryResultEnumeration.column(h, "ASSIGNEE");
    m_owner = LibraryResultEnumeration.column(h, "OWNER");
    m_eventId = LibraryResultEnumeration.column(h, "EVENT_ID");
    m_timeZone = LibraryResultEnumeration.column(h, "TIMEZONE");
    m_rows = RegisteredEventResultEnumeration.allRows(rs);
  }

  /**
   * Parses the JDBC timestamp form after trimming. Null text or text not in that form gives null
   * instead of an exception.
   */
  static Date date(String s)
  {
    try
    {
      return Timestamp.valueOf(s.trim());
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  public boolean hasMoreElements()
  {
    // Null rows mean there are no elements.
    return m_rows != null && m_next < m_rows.length;
  }

  public EventOccurrenceInfo nextElement()
  {
    // Advances the cursor before building the element. Past the end this throws
    // ArrayIndexOutOfBoundsException, so callers must check hasMoreElements first.
    String[] r = m_rows[m_next++];
    return new EventOccurrenceInfo(r[m_name], new Target(r[m_targetName], r[m_targetType]),
                                   LibraryResultEnumeration.number(r[m_severity]), r[m_assignee],
                                   date(r[m_occurDate]), ActiveJobsResultEnumeration.value(r, m_timeZone));
  }

  public void release()
  {
    if (m_rs != null)
      m_service.releaseEventOccurrenceSummary(m_key, m_rs);
    m_rs = null;
  }
}
