/*
 * Turns each job notification it receives into a multi-line text report and writes it to the trace
 * output through VxxtTRACE; nothing is stored or returned. The array overload passes each element
 * to the single-notification handler in turn. getStatusString converts the numeric status into a
 * label for the report, and the execution number is fetched only for two status codes.
 */
package oracle.sysman.vto.vtos;

import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeJobNotificationListener extends JobNotificationListener {

  VtosAnalyzeJobNotificationListener() {
  }


  /**
   * Maps a status code to a fixed English label through the switch; any code not listed, such as 3
   * or 10, falls to the default and yields "Unknown".
   */
  private String getStatusString(int nStatus) {

    String szStatus = new String();
    switch (nStatus) {
      case 0:
        szStatus = "None";
        break;
      case 1:
        szStatus = "Submitted";
        break;
      case 2:
        szStatus = "Scheduled";
        break;
      case 4:
        szStatus = "Started";
        break;
      case 6:
        szStatus = "Intermediate";
        break;
      case 8:
        szStatus = "Suspended";
        break;
      case 9:
        szStatus = "Completed";
        break;
      case 11:
        szStatus = "Failed";
        break;
      case 14:
        szStatus = "Deleted";
        break;
      case 15:
        szStatus = "Expired";
        break;
      default:
        szStatus = "Unknown";
        break;
    } // switch
    return szStatus;
  } // getStatusString


  protected void notify(JobNotification notification) {

    String msg = new String(">>> Analyze Job Notification received >>>\n");
    String offset = new String("    ");

    // The pattern gives month.day.four-digit year, then a 12-hour clock time with an AM/PM marker
    // and the time zone name.
    SimpleDateFormat simpleDate = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
    String notifyTimestamp = simpleDate.format(notification.getTimeStamp());

    String execNumber = null;
    String jobId = null;

    try {

      // Execution number is only reported for completed (9) or failed (11) jobs
      if (notification.getStatus() == 9 ||
          notification.getStatus() == 11     )

        execNumber = String.valueOf(notification.getExecutionNumber());
    }
    catch (InternalException e) {
      // A failure to read the execution number does not end the report; the error text is stored
      // in its place and printed like a normal value.
      execNumber = new String("ERROR: Internal Error retrieving job execution number.");
    }

    // Name and owner are read inside one try block, so if either call throws, the whole ID line is
    // replaced by the error text.
    try {
        StringBuffer tmpBuff = new StringBuffer("ID: name = ");
        tmpBuff.append(notification.getName());
        tmpBuff.append(" owner = ");
        tmpBuff.append(notification.getOwner());
        tmpBuff.append("\n");
        jobId = tmpBuff.toString();
     }
     catch (InternalException e) {
         jobId = new String("ERROR: Internal Error retrieving job id.");
     }

    msg += offset + jobId;
    msg += offset + "Status = " + getStatusString(notification.getStatus()) + "\n";
    msg += offset + "Node = " + notification.getNode() + "\n";
    msg += offset + "Target Name = " + notification.getTarget().name + "\n";
    msg += offset + "Target Type = " + notification.getTarget().type + "\n";
    msg += offset + "Time Stamp = " + notifyTimestamp + "\n";

    // execNumber is non-null only for status 9 or 11, or when reading it failed. The value is
    // printed on its own line below the label.
    if(execNumber != null) {
      msg += offset + "Execution number = \n" + execNumber + "\n\n";
    }

    VxxtTRACE.out("===============> notify=" + msg);
  } // notify


  /**
   * Traces a batch in array order, one report per element; an empty array writes nothing.
   */
  protected void notify(JobNotification[] notification) {

    for (int i = 0; i < notification.length; i++)
      notify(notification[i]);
  }
}
