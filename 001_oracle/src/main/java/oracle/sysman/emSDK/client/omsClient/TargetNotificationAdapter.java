package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * Hands the target notifications of the client (or of the adapter it is chained to) on to its
 * listeners.
 */
public class TargetNotificationAdapter extends TargetNotificationListener
  implements TargetNotificationAdapterListener
{
  private Vector m_listeners = new Vector();

  public TargetNotificationAdapter()
  {
  }

  /** An adapter that receives what source receives. */
  public TargetNotificationAdapter(TargetNotificationAdapter source)
  {
    // A null source leaves this adapter unchained.
    if (source != null)
      source.addListener(this);
  }

  public synchronized void addListener(TargetNotificationAdapterListener l)
  {
    // Adding the same listener twice has no effect.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public synchronized void removeListener(TargetNotificationAdapterListener l)
  {
    m_listeners.removeElement(l);
  }

  private synchronized Object[] listeners()
  {
    // Copied under the lock, so listeners run without holding it and may add or remove listeners
    // meanwhile.
    return m_listeners.toArray();
  }

  public void notify(TargetNotification notification)
  {
    Object[] l = listeners();
    for (int i = 0; i < l.length; i++)
      ((TargetNotificationAdapterListener)l[i]).notify(notification);
  }

  public void notify(TargetNotification[] notifications)
  {
    Object[] l = listeners();
    for (int i = 0; i < l.length; i++)
      ((TargetNotificationAdapterListener)l[i]).notify(notifications);
  }
}
