package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * Hands the job notifications of the client (or of the adapter it is chained to) on to its
 * listeners.
 */
public class JobNotificationAdapter extends JobNotificationListener
  implements JobNotificationAdapterListener
{
  private Vector m_listeners = new Vector();

  public JobNotificationAdapter()
  {
  }

  /** An adapter that receives what source receives. */
  public JobNotificationAdapter(JobNotificationAdapter source)
  {
    // A null source leaves the adapter unchained, receiving only what is delivered to it directly.
    if (source != null)
      source.addListener(this);
  }

  public synchronized void addListener(JobNotificationAdapterListener l)
  {
    // Adding a listener already held has no effect, so each listener is told once.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public synchronized void removeListener(JobNotificationAdapterListener l)
  {
    m_listeners.removeElement(l);
  }

  private synchronized Object[] listeners()
  {
    // A copy, so a listener may add or remove listeners while being told without disturbing the
    // loop.
    return m_listeners.toArray();
  }

  public void notify(JobNotification notification)
  {
    // Listeners are called outside the lock, on the copy taken here.
    Object[] l = listeners();
    for (int i = 0; i < l.length; i++)
      ((JobNotificationAdapterListener)l[i]).notify(notification);
  }

  public void notify(JobNotification[] notifications)
  {
    Object[] l = listeners();
    for (int i = 0; i < l.length; i++)
      ((JobNotificationAdapterListener)l[i]).notify(notifications);
  }
}
