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

  public int getExecutionNumber() throws InternalException
  {
    return getIntValue("exec_num");
  }
}
