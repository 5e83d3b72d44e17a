package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * Hands the security notifications of the client (or of the adapter it is chained to) on to its
 * listeners.
 */
public class SecurityNotificationAdapter extends SecurityNotificationListener
  implements SecurityNotificationAdapterListener
{
  private Vector m_listeners = new Vector();

  public SecurityNotificationAdapter()
  {
  }

  /** An adapter that receives what source receives. */
  public SecurityNotificationAdapter(SecurityNotificationAdapter source)
  {
    // Registers this adapter with source so it relays what source delivers. A null source leaves
    // it standalone.
    if (source != null)
      source.addListener(this);
  }

  public synchronized void addListener(SecurityNotificationAdapterListener l)
  {
    // A listener added twice is still called only once.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public synchronized void removeListener(SecurityNotificationAdapterListener l)
  {
    m_listeners.removeElement(l);
  }

  private synchronized Object[] listeners()
  {
    // Returns a copy, so listeners may add or remove listeners while being called, and no lock is
    // held during the calls.
    return m_listeners.toArray();
  }

  public void notify(SecurityNotification notification)
  {
    Object[] l = listeners();
    for (int i = 0; i < l.length; i++)
      ((SecurityNotificationAdapterListener)l[i]).notify(notification);
  }

  public void notify(SecurityNotification[] notifications)
  {
    Object[] l = listeners();
    for (int i = 0; i < l.length; i++)
      ((SecurityNotificationAdapterListener)l[i]).notify(notifications);
  }
}
