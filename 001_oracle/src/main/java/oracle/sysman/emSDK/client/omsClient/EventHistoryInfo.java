package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

import oracle.sysman.emSDK.common.target.Target;

/** An event occurrence moved to the history; its execution number is the occurrence's id. */
public class EventHistoryInfo extends EventOccurrenceInfo
{
  private ExecutionID m_id;

  EventHistoryInfo(ExecutionID id, String name, Target target, int severity, String assignee,
                   Date occurDate, String timeZone)
  {
    super(name, target, severity, assignee, occurDate, timeZone);
    m_id = id;
  }

  public ExecutionID getExecutionID()
  {
    return m_id;
  }
}
