package oracle.sysman.emSDK.client.omsClient;

import java.util.EventObject;

/**
 * A change of the connection: 0 the client logged out, 1 the management server is not
 * available, 2 a CORBA call failed (the exception is given). The listeners share one event,
 * so the first that shows an alert marks it shown.
 */
public class ClientConnectionEvent extends EventObject
{
  private int m_id;
  private Exception m_corbaException;
  private boolean m_alertShown;

  /**
   * corbaException is null for a logout (ID 0).
   */
  public ClientConnectionEvent(Object source, int id, Exception corbaException)
  {
    super(source);
    m_id = id;
    m_corbaException = corbaException;
  }

  public int getID()
  {
    return m_id;
  }

  /** Sets the connection state the event reports (its ID), as a listener that handled it sees it. */
  public void setState(int state)
  {
    // Overwrites the ID given at construction; fireConnectionChanged hands one instance to every
    // listener, so the listeners after this one see the new value.
    m_id = state;
  }

  public Exception getCorbaException()
  {
    return m_corbaException;
  }

  public boolean isAlertShown()
  {
    return m_alertShown;
  }

  public void setAlertShown(boolean shown)
  {
    m_alertShown = shown;
  }
}
