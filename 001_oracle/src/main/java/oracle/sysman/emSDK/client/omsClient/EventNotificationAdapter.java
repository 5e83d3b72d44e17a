package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * Hands the event notifications of the client (or of the adapter it is chained to) on to its
 * listeners.
 */
public class EventNotificationAdapter extends EventNotificationListener
  implements EventNotificationAdapterListener
{
  private Vector m_listeners = new Vector();

  public EventNotificationAdapter()
  {
  }

  /** An adapter that receives what source receives. */
  public EventNotificationAdapter(EventNotificationAdapter source)
  {
    if (source != null)
      source.addListener(this);
  }

  public synchronized void addListener(EventNotificationAdapterListener l)
  {
    // A listener already present is not added twice.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public synchronized void removeListener(EventNotificationAdapterListener l)
  {
    m_listeners.removeElement(l);
  }

  /**
   * The list is copied under the lock and listeners are called outside it. A listener may then add
   * or remove itself during delivery without disturbing the loop.
   */
  private synchronized Object[] listeners()
  {
    return m_listeners.toArray();
  }

  public void notify(EventNotification notification)
  {
    Object[] l = listeners();
    for (int i = 0; i < l.length; i++)
      ((EventNotificationAdapterListener)l[i]).notify(notification);
  }

  public void notify(EventNotification[] notifications)
  {
    Object[] l = listeners();
    for (int i = 0; i < l.length; i++)
      ((EventNotificationAdapterListener)l[i]).notify(notifications);
  }
}
