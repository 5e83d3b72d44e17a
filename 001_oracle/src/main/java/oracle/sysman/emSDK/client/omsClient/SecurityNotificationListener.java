/*
 * Receives batches of server notifications, keeps those of type 6 and passes them on as
 * SecurityNotification objects.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.vdiBaseComps.VdiNotification;

/** Is told of the server's security notifications (type 6). */
public abstract class SecurityNotificationListener extends NotificationListener
{
  protected abstract void notify(SecurityNotification notification);

  protected abstract void notify(SecurityNotification[] notifications);

  /**
   * Only the array form of notify is called from here, and only when at least one notification
   * matched.
   */
  void deliver(VdiNotification[] notes)
  {
    Vector v = ofType(notes, 6);
    if (v.isEmpty())
      return;
    SecurityNotification[] n = new SecurityNotification[v.size()];
    for (int i = 0; i < n.length; i++)
      n[i] = new SecurityNotification((VdiNotification) v.elementAt(i));
    notify(n);
  }
}
