/*
 * Filters a batch of server notifications down to job ones (type 1), wraps each as a
 * JobNotification and hands them all over in one call to the array form of notify. An empty result
 * calls nothing.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.vdiBaseComps.VdiNotification;

/** Is told of the server's job notifications (type 1). */
public abstract class JobNotificationListener extends NotificationListener
{
  protected abstract void notify(JobNotification notification);

  protected abstract void notify(JobNotification[] notifications);

  void deliver(VdiNotification[] notes)
  {
    Vector v = ofType(notes, 1);
    if (v.isEmpty())
      return;
    JobNotification[] n = new JobNotification[v.size()];
    for (int i = 0; i < n.length; i++)
      n[i] = new JobNotification((VdiNotification) v.elementAt(i));
    notify(n);
  }
}
