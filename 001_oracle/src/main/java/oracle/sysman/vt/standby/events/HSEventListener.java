/*
 * Callback contract for receiving event notifications, either singly or as an array.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

public interface HSEventListener
{
  void notify(EventNotification notification);

  void notify(EventNotification[] notifications);
}
