/*
 * Filter criterion that compares the event owner with the configured value, ignoring case. It
 * passes every event when isWildcard accepts the value, and an InternalException while reading the
 * owner counts as no match.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;

class VdaeOwnerFilterComponent extends VdaeEventFilterComponent
{
   private boolean passAll = VdaeEventFilterComponent.isWildcard(value);

   public VdaeOwnerFilterComponent(String key, String value)
   {
      super(key, value);
   }

   protected boolean applyCriterion(EventNotification event)
   {
      if (passAll)
      {
         return true;
      }
      try {
         return value.equalsIgnoreCase(event.getOwner());
      }
      catch(InternalException iex)
      {
          iex.printStackTrace();
          return false;
      }
   }
}
