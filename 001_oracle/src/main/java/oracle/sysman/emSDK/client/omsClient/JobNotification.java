package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiNotification;

/**
 * A job notification: the job's new status (its subtype) on one target.
 */
public class JobNotification extends Notification
{
  public JobNotification(VdiNotification notification)
  {
    super(notification);
  }

  public int getStatus()
  {
    return getSubtype();
  }

  /** The job the notification is about (its id and owner), as JobManager names it. */
  public ObjectID getID() throws InternalException
  {
    // The notification id serves as the job id; the owner comes from the "owner" attribute and is
    // null when the notification has none.
    return new ObjectID(String.valueOf(m_notification.notificationId), getOwner());
  }

  public int getExecutionNumber() throws InternalException
  {
    // Throws InternalException when exec_num is missing or is not an integer.
    return getIntValue("exec_num");
  }
}
