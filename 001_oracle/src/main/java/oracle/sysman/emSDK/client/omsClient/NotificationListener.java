package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.vdiBaseComps.VdiNotification;

/**
 * Is told of the server's notifications of one type, once added to the client
 * (Client.addNotificationListener).
 */
public abstract class NotificationListener
{
  /** The notifications of this type, each wrapped, in the order the server sent them. */
  abstract void deliver(VdiNotification[] notes);

  /**
   * Keeps the matching notifications in the order given. A null array or null entries never match,
   * and no match gives an empty Vector.
   */
  static Vector ofType(VdiNotification[] notes, int type)
  {
    Vector v = new Vector();
    for (int i = 0; notes != null && i < notes.length; i++)
      if (notes[i] != null && notes[i].notificationType == type)
        v.addElement(notes[i]);
    return v;
  }
}
