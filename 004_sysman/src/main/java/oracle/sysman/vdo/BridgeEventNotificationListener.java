/*
 * Receives event notifications, traces each one's name, owner, target, node and timestamp, and
 * passes it to the BridgeComponent supplied at construction through eventNotify. The single and
 * array forms differ in how a tracing failure affects delivery. In the single form the
 * notification is forwarded even when reading its fields throws InternalException. In the array
 * form that element is skipped and the loop continues. Both casts to Notification throw
 * ClassCastException for other notification types, which nothing here catches.
 */
package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationListener;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BridgeEventNotificationListener
    extends EventNotificationListener {

  /* member variables */
  private BridgeComponent m_comp = null;

  /* constructors */

  protected BridgeEventNotificationListener(BridgeComponent comp) {
    // Not checked for null; a null component fails only when the first notification is forwarded.
    m_comp = comp;
  }

  /* member methods */

  protected void notify(EventNotification lNotify) {
    try {
        VxxtTRACE.out("Event Notification: ");
        VxxtTRACE.out("  Name:      " + lNotify.getName());
        VxxtTRACE.out("  Owner:     " + lNotify.getOwner());
        VxxtTRACE.out("  Target:    " + ((Notification) lNotify).getTarget());
        VxxtTRACE.out("  Node:      " + ((Notification) lNotify).getNode());
        VxxtTRACE.out("  TimeStamp: " + ((Notification) lNotify).getTimeStamp());
     }
     catch (InternalException ie) {
           String message = ie.getMessage();
           VxxtTRACE.out("Exception processing event notification: " + message);
     }

    // Outside the try, so the notification is delivered even when tracing it failed.
    m_comp.eventNotify(lNotify);
 }

  protected void notify(EventNotification[] lNotify) {
        // An empty array forwards nothing; a null array throws NullPointerException.
        for (int notify = 0; notify < lNotify.length; notify++){

         try {
        VxxtTRACE.out("Event Notification: ");
        VxxtTRACE.out("  Name:      " + lNotify[notify].getName());
        VxxtTRACE.out("  Owner:     " + lNotify[notify].getOwner());
        VxxtTRACE.out("  Target:    " + ((Notification) lNotify[notify]).getTarget());
        VxxtTRACE.out("  Node:      " + ((Notification) lNotify[notify]).getNode());
        VxxtTRACE.out("  TimeStamp: " + ((Notification) lNotify[notify]).getTimeStamp());

         // Inside the try, so an InternalException from any getter above skips delivery of this
         // element only.
         m_comp.eventNotify(lNotify[notify]);
         }
         catch (InternalException ie) {
           String message = ie.getMessage();
           VxxtTRACE.out("Exception processing event notification: " + message);
        }
       }
  }
}
