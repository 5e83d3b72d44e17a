/*
 * Turns each job notification into a multi-line trace message. The single-payload notify collects
 * the job name and owner, a status label from getStatusString, the node, target name and type, and
 * a formatted timestamp. For status codes 9 and 11 it also adds the execution number. An
 * InternalException while reading the name, owner or execution number puts an error line in the
 * message and does not stop the trace. The array overload passes each payload through the same
 * path in array order.
 */
package oracle.sysman.vto.vton;

import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportJobNotificationListener extends JobNotificationListener {

    VtonExportJobNotificationListener() {

        super(); 
    }
    
    /**
     * Maps a numeric job status to a readable label; any code not listed, such as 3, 7 or a
     * negative value, gives "Unknown" (for example 9 gives "Completed" and 10 gives "Unknown").
     */
    private String getStatusString(int status_code) {
        
        String status = new String();
        
        switch(status_code) {
            
            case 0: 
                status = "None"; 
                break;
            case 1: 
                status = "Submitted";  
                break;
            case 2: 
                status = "Scheduled";  
                break;
            case 4: 
                status = "Started";  
                break;
            case 6: 
                status = "Intermediate";  
                break;
            case 8: 
                status = "Suspended";  
                break;
            case 9: 
                status = "Completed"; 
                break;
            case 11: 
                status = "Failed"; 
                break;
            case 14:
                status = "Deleted";  
                break; 
            case 15:
                status = "Expired"; 
                break; 
            default: 
                status = "Unknown";  
                break;
        } 
         
        return status;
    }
    

    protected void notify(JobNotification payload) {
        String  notification_txt        = new String(">>> Export Job Notification received >>>\n");
        String  leftindent              = new String("    ");
        // The pattern gives a 12-hour clock with an AM/PM marker and a time-zone name, so the text
        // depends on the default locale and zone.
        String  timeStamp               = new SimpleDateFormat(
            "MM.dd.yyyy hh:mm:ss a zzz"
        ).format(payload.getTimeStamp());
        // This stays null unless the status is 9 or 11, or reading the number fails; a null value
        // leaves out the execution-number entry.
        String  jobid_txt               = null;
        String  execution_num_txt       = null;
        String  arguments_txt           = null;
        
        try {
            // the execution number is only reported for completed or failed jobs
            if ((payload.getStatus() == 9) ||
                (payload.getStatus() == 11 )) {
                execution_num_txt = String.valueOf(payload.getExecutionNumber());
            }
        } catch (InternalException internal_error) {
            // The error text replaces the number, so the execution-number entry is still printed
            // when the lookup fails.
            execution_num_txt = new String(
                "ERROR: Internal Error retrieving job execution number."
            );
        } 
        
        try {
    
            // The name and owner are read inside one try, so a failure on either one replaces the
            // whole ID entry with the error text.
            jobid_txt = new StringBuffer("ID: name = ")
                        .append(payload.getName())
                        .append(" owner = ")
                        .append(payload.getOwner())
                        .append("\n")
                        .toString();
            
        } catch (InternalException internal_error) {
            jobid_txt =  new String("ERROR: Internal Error retrieving job id.");
        }
        
        notification_txt = notification_txt + leftindent + jobid_txt;
        notification_txt = notification_txt + leftindent + "Status = " + getStatusString(payload.getStatus()) + "\n";
        notification_txt = notification_txt + leftindent + "Node = " + payload.getNode() + "\n";
        notification_txt = notification_txt + leftindent + "Target Name = " + payload.getTarget().name + "\n";
        notification_txt = notification_txt + leftindent + "Target Type = " + payload.getTarget().type + "\n";
        notification_txt = notification_txt + leftindent + "Time Stamp = " + timeStamp + "\n";
        if (execution_num_txt != null) {
            // The number goes on the line after its label and is followed by a blank line.
            notification_txt = notification_txt + leftindent + "Execution number = " + "\n" +
            execution_num_txt + "\n\n";
        }
        
        VxxtTRACE.out("===============> notify=" + notification_txt);
        return;        
    }

    
    /**
     * Each payload produces its own trace message; an empty array produces no output.
     */
    protected void notify(JobNotification[] payloads) {
        
        for (int i = 0; i< (payloads.length); i++) { 
            notify(payloads[i]);
        }

    }
    
}
