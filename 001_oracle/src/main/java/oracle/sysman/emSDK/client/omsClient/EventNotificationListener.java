/*
 * Filters a batch of server notifications down to the event ones and hands them to the subclass as
 * a single array.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.vdiBaseComps.VdiNotification;

/** Is told of the server's event notifications (type 2). */
public abstract class EventNotificationListener extends NotificationListener
{
  protected abstract void notify(EventNotification notification);

  protected abstract void notify(EventNotification[] notifications);

  void deliver(VdiNotification[] notes)
  {
    // Keeps only notifications of type 2. When none remain, nothing is called, and this path only
    // ever calls the array form of notify.
    Vector v = ofType(notes, 2);
    if (v.isEmpty())
      return;
    EventNotification[] n = new EventNotification[v.size()];
    for (int i = 0; i < n.length; i++)
      n[i] = new EventNotification((VdiNotification) v.elementAt(i));
    notify(n);
  }
}
