package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiNotification;

/**
 * An event notification: a status change of a registered event (subtype 100 to 299) or an
 * occurrence, whose subtype is its severity (303: the target is down).
 */
public class EventNotification extends Notification
{
  public EventNotification(VdiNotification notification)
  {
    super(notification);
  }

  public boolean isStatusNotification()
  {
    int subtype = getSubtype();
    return subtype >= 100 && subtype < 300;
  }

  public int getStatus()
  {
    return getSubtype();
  }

  public int getSeverity()
  {
    return getSubtype();
  }

  public boolean isNotificationTargetDown() throws InternalException
  {
    return getSubtype() == 303;
  }

  public int getOccurrenceNumber() throws InternalException
  {
    return getIntValue("exec_num");
  }
}
