/*
 * Receives job notifications, checks each one against the job held by the wizard object, and
 * writes a trace summary of it. When the job ID matches, it passes the status and a formatted time
 * to the wizard. On status 9 the wizard processes the importable objects for that target and
 * execution, and on status 11 it processes the job error. The array form runs each notification
 * through the single form in order. If no wizard object is set, only an error line is traced.
 */
package oracle.sysman.vto.vton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportJobNotificationListener extends JobNotificationListener
{
    private VtonImportWizardObject m_obj = null;
    /**
     * With this constructor m_obj stays null, so each notification only traces an error and
     * returns.
     */
    VtonImportJobNotificationListener()
    {
    }
    VtonImportJobNotificationListener(VtonImportWizardObject obj)
    {
        m_obj = obj;
    }
    /**
     * Maps the numeric job status to a label for the trace; any code not listed, such as 3, gives
     * "Unknown".
     */
    private String getStatusString(final int status)
    {
        String status_s = new String();
        switch(status)
        {
            case 0:
                status_s = "None";
            break;
            case 1:
                status_s = "Submitted";
            break;
            case 2:
                status_s = "Scheduled";
            break;
            case 4:
                status_s = "Started";
            break;
            case 6:
                status_s = "Intermediate";
            break;
            case 8:
                status_s = "Suspended";
            break;
            case 9:
                status_s = "Completed";
            break;
            case 11:
                status_s = "Failed";
            break;
            case 14:
                status_s = "Deleted";
            break;
            case 15:
                status_s = "Expired";
            break;
            default:
                status_s = "Unknown";
            break;
        }
        return status_s;
    }
    protected void notify(final JobNotification notif)
    {
        // Create notification string.
        String msg = new String(">>> Import Job Notification received >>>\n");
        String spaces = new String("    ");
        // Time-only format in the default locale, long style; the same string goes to the wizard
        // and to the trace.
        SimpleDateFormat sdf =
                (SimpleDateFormat)DateFormat.getTimeInstance(DateFormat.LONG, Locale.getDefault());
        String timestamp = sdf.format(notif.getTimeStamp());
        Object provider = null;
        String message = null;
        Object obj = null;
        try {
            // Returning here also skips the trace summary built below.
            if (m_obj == null)
            {
                VxxtTRACE.out("VtonImportJobNotificationListener Error: invalid wizard object.");
                return;
            }
            ObjectID jobId = notif.getID();
            ObjectID wizJobId = m_obj.getJobID();
            // Notifications for other jobs, or ones that arrive before the wizard has a job ID,
            // skip the wizard and are only traced.
            if ((jobId != null) && (wizJobId != null) && (jobId.equals(wizJobId)))
            {
                // Progress is updated for every status of the matching job, before the final-state
                // handling.
                m_obj.updateJobProgress(notif.getStatus(), timestamp);
                // 9 = completed, 11 = failed
                if (notif.getStatus() == 9 ||
                        notif.getStatus() == 11)
                {
                    if (notif.getStatus() == 9)
                        m_obj.processImportableObjects(notif.getTarget(), notif.getExecutionNumber());
                    else if (notif.getStatus() == 11)
                        m_obj.processJobError(notif.getTarget(), notif.getExecutionNumber());
                }
            }
        } catch (InternalException e) {
            // job output could not be retrieved; the notification is still traced below
        }
        // The execution number is read only for states 9 and 11; for any other state message stays
        // null and its line is left out.
        try {
            if (notif.getStatus() == 9 ||
                    notif.getStatus() == 11)
            {
                message = String.valueOf(notif.getExecutionNumber());
            }
        } catch (InternalException e) {
            message = ("ERROR: Internal Error retrieving job execution number.");
        }
        try {
            // If the name or owner can't be read, an error text replaces that line, but the trace
            // is still written.
            provider = "ID: name = " + notif.getName() + " owner = " + notif.getOwner() + "\n";
        } catch (InternalException e) {
            provider = "ERROR: Internal Error retrieving job id.";
        }
        msg += spaces + provider;
        msg += spaces + "Status = " + getStatusString(notif.getStatus()) + "\n";
        msg += spaces + "Node = " + notif.getNode() + "\n";
        msg += spaces + "Target Name = " + notif.getTarget().name + "\n";
        msg += spaces + "Target Type = " + notif.getTarget().type + "\n";
        msg += spaces + "Time Stamp = " + timestamp + "\n";
        if (message != null)
        {
            msg += spaces + "Execution number = \n" + message + "\n\n";
        }
        VxxtTRACE.out ("===============> notify=" + msg);
    }
    protected void notify(final JobNotification[] notifs)
    {
        // Keeps the array's order, so the wizard sees status updates in the order they were
        // delivered.
        for (int i = 0; i < notifs.length; i++)
        {
            notify(notifs[i]);
        }
    }
}
