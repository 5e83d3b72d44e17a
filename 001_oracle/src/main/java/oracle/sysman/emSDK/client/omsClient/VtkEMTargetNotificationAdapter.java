package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;

/**
 * Turns the server's target notifications into state changes for its state change listeners
 * (the navigator's target sources, which repaint the target's icon).
 */
public class VtkEMTargetNotificationAdapter extends TargetNotificationListener
{
  private Vector m_listeners = new Vector();

  public synchronized void addStateChangeListener(VtkEMStateChangeListener l)
  {
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public synchronized void removeStateChangeListener(VtkEMStateChangeListener l)
  {
    m_listeners.removeElement(l);
  }

  /** The name of a target or event state code; codes not listed are UNMONITORED. */
  static String stateName(int code)
  {
    // Both 2 and 15 map to "UP"; 0 and any other unlisted code map to "UNMONITORED".
    switch (code)
    {
      case 2:
      case 15:
        return "UP";
      case 20:
        return "WARNING";
      case 25:
        return "ALERT";
      case 35:
        return "DOWN";
      default:
        return "UNMONITORED";
    }
  }

  static void fire(Vector listeners, Target target, int code)
  {
    // Notifications without a target tell no one.
    if (target == null)
      return;
    Vector v;
    // Listeners are told from a copy, so one may add or remove listeners during notifyStateChange
    // without disturbing this loop.
    synchronized (listeners)
    {
      v = (Vector)listeners.clone();
    }
    for (Enumeration e = v.elements(); e.hasMoreElements();)
      ((VtkEMStateChangeListener)e.nextElement()).notifyStateChange(target.name, target.type, stateName(code));
  }

  protected void notify(TargetNotification notification)
  {
    fire(m_listeners, notification.getTarget(), notification.getState());
  }

  protected void notify(TargetNotification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
      notify(notifications[i]);
  }
}
