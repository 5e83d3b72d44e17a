package oracle.sysman.emSDK.client.omsClient;

/** Told of the job notifications a JobNotificationAdapter receives. */
public interface JobNotificationAdapterListener
{
  void notify(JobNotification notification);

  /**
   * Called with all job notifications of one delivery together.
   */
  void notify(JobNotification[] notifications);
}
