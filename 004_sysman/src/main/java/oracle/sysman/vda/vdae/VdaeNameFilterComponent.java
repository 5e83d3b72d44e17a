/*
 * Filter criterion that passes an event whose name equals the configured value, ignoring case, or
 * every event when isWildcard accepts the value. An InternalException while reading the name
 * counts as no match.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;

class VdaeNameFilterComponent extends VdaeEventFilterComponent
{
   boolean passAll = VdaeEventFilterComponent.isWildcard(value);
   
   public VdaeNameFilterComponent(String key, String value)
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
         return value.equalsIgnoreCase(event.getName());
      }
      catch(InternalException iex)
      {
          iex.printStackTrace();
          return false;
      }
   }
}
