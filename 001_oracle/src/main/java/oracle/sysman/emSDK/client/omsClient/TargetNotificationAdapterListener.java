package oracle.sysman.emSDK.client.omsClient;

/** Told of the target notifications a TargetNotificationAdapter receives. */
public interface TargetNotificationAdapterListener
{
  void notify(TargetNotification notification);

  /**
   * A whole batch arrives in one call.
   */
  void notify(TargetNotification[] notifications);
}
