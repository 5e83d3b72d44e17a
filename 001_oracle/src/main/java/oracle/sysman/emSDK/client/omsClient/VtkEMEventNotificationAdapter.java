package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * Turns the server's event notifications into state changes of the event's target (its
 * severity) for its state change listeners.
 */
public class VtkEMEventNotificationAdapter extends EventNotificationListener
{
  private Vector m_listeners = new Vector();

  public synchronized void addStateChangeListener(VtkEMStateChangeListener l)
  {
    // A listener added twice is kept once, so it is told once per change.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public synchronized void removeStateChangeListener(VtkEMStateChangeListener l)
  {
    m_listeners.removeElement(l);
  }

  protected void notify(EventNotification notification)
  {
    // The severity code gets the same state names as target states, e.g. 25 becomes "ALERT"; a
    // notification with no target is dropped in fire.
    VtkEMTargetNotificationAdapter.fire(m_listeners, notification.getTarget(), notification.getSeverity());
  }

  protected void notify(EventNotification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
      notify(notifications[i]);
  }
}
