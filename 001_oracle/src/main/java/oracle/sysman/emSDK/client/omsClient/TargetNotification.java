package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiNotification;

/**
 * A target notification (type 3): a target's state changed, or the target was added, changed
 * or removed (its type of change is the subtype).
 */
public class TargetNotification extends Notification
{
  public TargetNotification(VdiNotification notification)
  {
    super(notification);
  }

  /**
   * Answers the subtype, the kind of change, not the notification type.
   */
  public int getType()
  {
    return getSubtype();
  }

  /**
   * The state is carried in the notification's id field.
   */
  public int getState()
  {
    return m_notification.notificationId;
  }
}
