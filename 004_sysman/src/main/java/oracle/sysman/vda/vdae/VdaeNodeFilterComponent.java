/*
 * Filter criterion that compares the notification's node with the configured value, ignoring case,
 * or passes every event when isWildcard accepts the value.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.Notification;

class VdaeNodeFilterComponent extends VdaeEventFilterComponent
{
   boolean passAll = VdaeEventFilterComponent.isWildcard(value);

   public VdaeNodeFilterComponent(String key, String value)
   {
      super(key, value);
   }

   protected boolean applyCriterion(EventNotification event)
   {
      if (passAll)
      {
         return true;
      }
      return ((Notification)event).getNode().equalsIgnoreCase(value);
   }
}
