/*
 * Receives batches of server notifications, keeps those of type 3 and passes them on as
 * TargetNotification objects.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.vdiBaseComps.VdiNotification;

/** Is told of the server's target notifications (type 3). */
public abstract class TargetNotificationListener extends NotificationListener
{
  protected abstract void notify(TargetNotification notification);

  protected abstract void notify(TargetNotification[] notifications);

  /**
   * Only the array form of notify is called from here, and only when at least one notification
   * matched.
   */
  void deliver(VdiNotification[] notes)
  {
    Vector v = ofType(notes, 3);
    if (v.isEmpty())
      return;
    TargetNotification[] n = new TargetNotification[v.size()];
    for (int i = 0; i < n.length; i++)
      n[i] = new TargetNotification((VdiNotification) v.elementAt(i));
    notify(n);
  }
}
