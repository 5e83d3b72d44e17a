/*
 * Tells the summary page the outcome of its job and traces every job notification it receives.
 * When a notification's ID equals the page's job ID and its status is 9 (completed) or 11
 * (failed), the page gets updateJobStatus(true) or updateJobStatus(false); other statuses are only
 * traced. Each notification is then formatted into a multi-line text with name, owner, status
 * name, node, target, time and, for final statuses, the execution number, and that text is written
 * to the trace. The array overload passes each notification to the single-notification method in
 * array order.
 */
package oracle.sysman.vto.vtol.stream;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolStreamsJobNotificationListener extends JobNotificationListener
{
   /**
    * Page whose job ID is compared and which receives the outcome; it is set only by the
    * package-private constructor.
    */
   private VtolStreamsSetupWizSummaryPage m_obj=null;
   VtolStreamsJobNotificationListener(VtolStreamsSetupWizSummaryPage obj) {
      m_obj = obj;
   }

   /**
    * Maps a numeric job status to the name used in the trace; codes not listed, such as 3, 10 or
    * negative values, give "Unknown". For example, 9 gives "Completed".
    */
   private String getStatusString(int status)
   {
        String statusString = new String();
        switch (status)
        {
        case 0:
                statusString = "None";
                break;
         case 1:
               statusString = "Submitted";
               break;
         case 2:
               statusString = "Scheduled";
               break;
         case 4:
               statusString = "Started";
               break;
         case 6:
               statusString = "Intermediate";
               break;
         case 8:
               statusString = "Suspended";
               break;
         case 9:
               statusString = "Completed";
               break;
         case 11:
               statusString = "Failed";
               break;
         case 14:
               statusString = "Deleted";
               break;
         case 15:
               statusString = "Expired";
               break;
         default:
               statusString =  "Unknown";
        }//end case
        return statusString;
    }

    protected void notify(JobNotification notification)
    {
        String text = new String(">>> Streams export/import Job Notification received >>>\n");
        String text2 = new String("    ");
        // The timestamp is formatted as a long-style time only, without a date, in the default
        // locale.
        SimpleDateFormat formatter = (SimpleDateFormat)DateFormat.getTimeInstance(DateFormat.LONG, Locale.getDefault());
        String tstamp = formatter.format(notification.getTimeStamp());
        String jobID = null;
        String execNumber = null;

        try
        {
           boolean successful = false;
           // With no page nothing can be updated, and the method returns before anything is
           // traced.
           if(m_obj == null) {
               VxxtTRACE.out("VtonImportJobNotificationListener Error: invalid wizard object.");
               return;
           }

           ObjectID id = notification.getID();
           ObjectID job = m_obj.getJobID();

           // status 9 is completed, 11 is failed
           if(id != null && job != null) {
              if (id.equals(job)) {
                 // Intermediate statuses such as 4 (Started) are ignored here. Only a final status
                 // reaches the page; for example, status 11 sets successful to false and calls
                 // updateJobStatus(false).
                 if(notification.getStatus() == 9 || 
                    notification.getStatus() == 11) {
                    successful = notification.getStatus() == 9;
                    m_obj.updateJobStatus(successful);
                 }
              } 
           }
        }
        catch (InternalException anException)
        {
            String detailMsg = "ERROR: Internal Error retrieving job output";
            detailMsg = new String(detailMsg);
        }

        try
        {
           // The execution number is read only for final statuses, so for other statuses
           // execNumber stays null and the trace omits that line.
           if(notification.getStatus() == 9 || 
              notification.getStatus() == 11)
              execNumber = String.valueOf(notification.getExecutionNumber());
        }
        catch ( InternalException anException )
        {
            // On failure the error text takes the place of the number in the trace.
            execNumber = "ERROR: Internal Error retrieving job execution number.";
            execNumber = new String(execNumber);
        }

        try
        {
           jobID = "ID: name = ";
           jobID += notification.getName()+(" owner = ")+notification.getOwner()+"\n";
        }
        catch ( InternalException anException )
        {
            jobID = "ERROR: Internal Error retrieving job id.";
            jobID = new String(jobID);
        }

        // The parts are joined in a fixed order, each indented with the four spaces in text2.
        text += text2+jobID;
        text += text2+"Status = "+getStatusString( notification.getStatus())+"\n";
        text += text2+"Node = "+notification.getNode()+"\n";
        text += text2+"Target Name = "+notification.getTarget().name+"\n";
        text += text2+"Target Type = "+notification.getTarget().type+"\n";
        text += text2+"Time Stamp = "+tstamp+"\n";

        if(execNumber != null) 
            text += text2+"Execution number = \n"+execNumber+"\n\n";
        VxxtTRACE.out("===============> notify="+text);


    }
    /** Listener for Job Notification events.
     * This implementation traces each notification.
     * @param notificationList the array of job notifications received at the listener
     */
    protected void notify(JobNotification[] notificationList)
    {
        // A null array fails here; an empty one does nothing.
        for(int counter=0;counter<(notificationList.length);counter++)
           {
               notify(notificationList[counter]);
           }
    }
}
