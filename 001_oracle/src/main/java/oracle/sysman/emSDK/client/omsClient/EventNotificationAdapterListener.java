package oracle.sysman.emSDK.client.omsClient;

/** Told of the event notifications a EventNotificationAdapter receives. */
public interface EventNotificationAdapterListener
{
  /**
   * This receives a single notification.
   */
  void notify(EventNotification notification);

  /**
   * This receives a batch; deliver in EventNotificationListener uses only this form.
   */
  void notify(EventNotification[] notifications);
}
