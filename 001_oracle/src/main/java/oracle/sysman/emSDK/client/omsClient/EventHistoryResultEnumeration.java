/*
 * Turns the event manager's cached event-history result set into EventHistoryInfo objects, one row
 * per call, reading each field by the inherited column positions. release() hands the summary back
 * to the event manager.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vxx.VxxOEMKey;

/** The server's event history, newest first, one EventHistoryInfo each. */
public class EventHistoryResultEnumeration extends EventOccurrenceResultEnumeration
{
  EventHistoryResultEnumeration(VdeEventManager service, VxxOEMKey key, VdbCachedResultSet rs)
  {
    super(service, key, rs);
  }

  public EventOccurrenceInfo nextElement()
  {
    String[] r = m_rows[m_next++];
    Target target = new Target(r[m_targetName], r[m_targetType]);
    // The execution ID pairs the event's ObjectID (event id and owner) with the target and the
    // occurrence number; the same Target object is shared with the info.
    return new EventHistoryInfo(new ExecutionID(new ObjectID(r[m_eventId], r[m_owner]), target,
                                                LibraryResultEnumeration.number(r[m_occurId])),
                                r[m_name], target, LibraryResultEnumeration.number(r[m_severity]),
                                r[m_assignee], date(r[m_occurDate]),
                                ActiveJobsResultEnumeration.value(r, m_timeZone));
  }

  public void release()
  {
    if (m_rs != null)
      m_service.releaseEventHistorySummary(m_key, m_rs);
    // Clearing the set means a second release() makes no further server call.
    m_rs = null;
  }
}
