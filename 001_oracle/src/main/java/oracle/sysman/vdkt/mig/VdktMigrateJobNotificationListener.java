package oracle.sysman.vdkt.mig;

import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*************************************************************************

 This class handles receiving asynchronous notifications when a job changes status.
 The notification details are written to the trace output.

**************************************************************************/

public class VdktMigrateJobNotificationListener extends JobNotificationListener
{
  /**
   * Method to translate the status of the job into a string for viewing.
   *
   * @param status The status of the job notification.
   * @return String  The string value of the job notification status.
   **/
  private String getStatusString(int status)
  {
    // Status codes are not contiguous. Any code not listed here, such as 3, is traced as
    // "Unknown".
    String statusString = new String();
    switch (status)
    {
      case 0 : statusString = "None";
           break;
      case 1 : statusString = "Submitted";
           break;
      case 2 : statusString = "Scheduled";
           break;
      case 4 : statusString = "Started";
           break;
      case 8 : statusString = "Suspended";
           break;
      case 6 : statusString = "Intermediate";
           break;
      case 9 : statusString = "Completed";
           break;
      case 11: statusString = "Failed";
           break;
      case 14: statusString = "Deleted";
           break;
      case 15: statusString = "Expired";
           break;
      default: statusString = "Unknown";
           break;
    }
    return statusString;
  }

  /**
   * Notification method for the given JobNotification that traces the job
   *  status and execution number.
   *
   * @param jobNotification JobNotification
   */
  protected void notify(JobNotification jobNotification)
  {
    // Header of the notify string
    String notifyString = new String(">>> Migration Wizard Job Notification received >>>\n");

    String oneLevelIndent = new String("    ");

    // All JRJ notification methods should have the following calls to get
    // the job notification information, but all may not be able to use
    // this if the attribute is not presented in the job notification, e.g.
    // the job execution id will not be valid for the Submitted status.

    // Format the time stamp
    SimpleDateFormat dtFormat = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
    // A new formatter is built for each call, so no instance is shared between notifications. The
    // time is shown on a 12-hour clock with an AM/PM marker and a zone name.
    String timestampString = dtFormat.format(jobNotification.getTimeStamp());

    String executionIdString = null;

    // For any other status, executionIdString stays null and the execution line is left out of the
    // trace.
    try
    {
      // Only completed (9) or failed (11) jobs carry an execution number
      if (jobNotification.getStatus() == 9 ||
          jobNotification.getStatus() == 11 )
      {
        // Get the job's execution number
        executionIdString = String.valueOf( jobNotification.getExecutionNumber() );
      }
    }
    catch (InternalException ie)
    {
      // The lookup failure is replaced by error text so that the rest of the notification is still
      // traced.
      executionIdString = new String("ERROR: Internal Error retrieving job execution number.");
    }

    String jobIdString;
    try
    {
      jobIdString = "ID: " + "name = " + jobNotification.getName() +
                    " owner = " + jobNotification.getOwner() + "\n";
    }
    catch (InternalException ie)
    {
      // The same applies here: an error message stands in for the name and owner.
      jobIdString = new String("ERROR: Internal Error retrieving job id.");
    }

    notifyString += oneLevelIndent + jobIdString;
    notifyString += oneLevelIndent + "Status = " + getStatusString(jobNotification.getStatus()) + "\n";
    notifyString += oneLevelIndent + "Node = " + jobNotification.getNode() + "\n";
    notifyString += oneLevelIndent + "Target Name = " + jobNotification.getTarget().name + "\n";
    notifyString += oneLevelIndent + "Target Type = " + jobNotification.getTarget().type + "\n";
    notifyString += oneLevelIndent + "Time Stamp = " + timestampString + "\n";

    // This line appears only when a number or error text was set above, that is, for status 9 or
    // 11.
    if (executionIdString != null)
    {
      // The number is printed on the line below its label, followed by a blank line.
      notifyString += oneLevelIndent + "Execution number = " + "\n" +
                           executionIdString + "\n\n";
    }

    // DEBUG
    VxxtTRACE.out("===============> notify=" + notifyString);
  }

  /**
   * Each notification in a batch is traced separately, in array order. An empty array traces
   * nothing.
   */
  protected void notify(JobNotification[] jobNotifications)
  {
    for (int i = 0; i < jobNotifications.length; i++)
    {
      notify(jobNotifications[i]);
    }
  }
}
