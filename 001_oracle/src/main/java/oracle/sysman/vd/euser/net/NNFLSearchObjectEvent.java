package oracle.sysman.vd.euser.net;

import java.util.EventObject;

/**
 * Data found by a search object (usually an NNFLEvent), sent to its listeners.
 */
public class NNFLSearchObjectEvent extends EventObject
{
  private Object m_eventData;

  public NNFLSearchObjectEvent(Object source, Object eventData)
  {
    super(source);
    // Stored as given, with no copy and no null check.
    m_eventData = eventData;
  }

  public Object getEventData()
  {
    return m_eventData;
  }
}
