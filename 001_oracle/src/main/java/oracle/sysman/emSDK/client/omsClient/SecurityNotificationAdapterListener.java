package oracle.sysman.emSDK.client.omsClient;

/** Told of the security notifications a SecurityNotificationAdapter receives. */
public interface SecurityNotificationAdapterListener
{
  void notify(SecurityNotification notification);

  /**
   * A whole batch arrives in one call.
   */
  void notify(SecurityNotification[] notifications);
}
