package oracle.sysman.vt.euser.util;

import java.util.EventObject;

/**
 * An operation of the security manager was carried out; the event id tells which.
 */
public class OperationEvent extends EventObject
{
  private int m_eventID;

  public OperationEvent(Object source, int eventID)
  {
    super(source);
    // The id is stored as given; this class puts no check on its range.
    m_eventID = eventID;
  }

  public int getEventID()
  {
    return m_eventID;
  }
}
