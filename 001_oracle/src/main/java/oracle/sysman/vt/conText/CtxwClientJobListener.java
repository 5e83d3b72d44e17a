/*
 * Listens for notifications about one named job and turns each matching notification into a
 * multi-line text report. The report goes, with the output, execution number and status, to
 * whichever of the two supported dialog types was passed in. Output and execution number are
 * fetched only for status 9 or 11; for other statuses they reach the dialog as null and -1. An
 * array of notifications is handled one at a time, in order.
 */
package oracle.sysman.vt.conText;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.ExecutionID;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;

public class CtxwClientJobListener
  extends JobNotificationListener
{
  String m_jobName;
  BufferedFrame m_parent;
  CtxwStartServerDialog m_dlg;
  CtxwThesImportExportDialog m_IEdlg;
  JobManager m_jobMgr;

  public CtxwClientJobListener(BufferedFrame parent,
                               BufferedDialog dlg,
                               String jobName,
                               JobManager jobMgr)
  {
    m_parent = parent;
    m_jobName = jobName;
    m_jobMgr = jobMgr;
    m_dlg = null;
    m_IEdlg = null;

    // At most one of m_dlg and m_IEdlg is set; with any other dialog type both stay null, and
    // notifications are still formatted but delivered nowhere.
    if (dlg instanceof CtxwStartServerDialog) {
      m_dlg = (CtxwStartServerDialog) dlg;
    }
    else if (dlg instanceof CtxwThesImportExportDialog) {
      m_IEdlg = (CtxwThesImportExportDialog) dlg;
    }
  }

  /**
   * Maps status codes to fixed English labels, e.g. 11 gives "Failed"; any unlisted code, such as
   * 3, 5 or 7, gives "Unknown".
   */
  public String getStatusString(int status)
  {
    String statString = new String();

    switch (status) {
      case 0:
        statString = "None";
        break;
      case 1:
        statString = "Submitted";
        break;
      case 2:
        statString = "Scheduled";
        break;
      case 4:
        statString = "Started";
        break;
      case 6:
        statString = "Intermediate";
        break;
      case 8:
        statString = "Suspended";
        break;
      case 9:
        statString = "Completed";
        break;
      case 11:
        statString = "Failed";
        break;
      case 14:
        statString = "Deleted";
        break;
      case 15:
        statString = "Expired";
        break;
      default:
        statString = "Unknown";
    }

    return statString;
  }

  protected void notify(JobNotification jnote)
  {
    String notificationString = null;
    String job_name = null;
    String job_output = null;
    String job_id_string = null;
    int job_execution = -1;
    int job_status = -1;

    // Never assigned below, so jobDone always receives null for this argument.
    ObjectID ojid = null;

    String job_name_text = new String("JOB NOTIFICATION RECEIVED >>>\n");
    String indent = new String("    ");
    // The pattern puts the month first and uses a 12-hour clock with an AM/PM marker and a zone
    // name.
    SimpleDateFormat sdf = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
    String timeStamp = sdf.format(jnote.getTimeStamp());

    // sanity check to be sure this is the job we're looking for
    try {
      // Notifications for other job names are dropped before anything is built, and so is one
      // whose name cannot be read.
      if (!jnote.getName().equals(m_jobName)) return;
    }
    catch (InternalException ie) {
      return;
    }

    // get the job output (status 9 = completed, 11 = failed)
    try {
      job_status = jnote.getStatus();
      if ((jnote.getStatus() == 9) ||
          (jnote.getStatus() == 11)) {
          // The execution id combines the notification's id, target and execution number; if the
          // lookup fails the output becomes a fixed text, while job_status keeps any value already
          // read.
          job_output = m_jobMgr.getJobOutput(new ExecutionID(jnote.getID(), jnote.getTarget(), jnote.getExecutionNumber()));
      }

    }
    catch (InternalException ie) {
      job_output = new String("Output from job lost");
    }
    catch (AuthorizationException ae) {
      job_output = new String("Output from job lost");
    }

    // get the execution number
    String job_execution_text = null;
    try {
      // For statuses other than 9 and 11 this text stays null, so the execution line is left out
      // of the report.
      if ((jnote.getStatus() == 9) ||
          (jnote.getStatus() == 11)) {
          job_execution = jnote.getExecutionNumber();
          job_execution_text = String.valueOf(job_execution);
      }
    }
    catch (InternalException ie) {
      job_execution_text = new String("ERROR: Internal Error retrieving job execution number.");
    }

    // get the id
    try {
      // If reading the name or owner fails, job_name stays null and is passed to jobDone as null.
      job_id_string = new StringBuffer("ID: name = ").append(jnote.getName()).
                      append(" owner = ").append(jnote.getOwner()).append("\n").toString();
      job_name = jnote.getName();
    }
    catch (InternalException ie) {
      job_id_string = new String("ERROR: Internal Error retrieving job id.");
    }

    // The report is built line by line, each line after the header indented by four spaces: id,
    // status, node, target name, target type, time stamp, output, then the execution number when
    // present.
    notificationString = new StringBuffer(job_name_text).append(indent).append(job_id_string).toString();
    notificationString =
      new StringBuffer(notificationString).append(indent).
          append("Status = ").append(getStatusString(jnote.getStatus())).
          append("\n").toString();
    notificationString =
      new StringBuffer(notificationString).append(indent).
          append("Node = ").append(jnote.getNode()).
          append("\n").toString();
    notificationString =
      new StringBuffer(notificationString).append(indent).
          append("Target Name = ").append(jnote.getTarget().name).
          append("\n").toString();
    notificationString =
      new StringBuffer(notificationString).append(indent).
          append("Target Type = ").append(jnote.getTarget().type).
          append("\n").toString();
    notificationString =
      new StringBuffer(notificationString).append(indent).
          append("Time Stamp = ").append(timeStamp).
          append("\n").toString();
    // A null job_output is appended by StringBuffer as the text "null".
    notificationString =
      new StringBuffer(notificationString).append(indent).
          append("Output = \n").append(job_output).
          append("\n").toString();

    // only add the execution number if the arg is sane
    if (job_execution_text != null) {
      notificationString =
        new StringBuffer(notificationString).append(indent).
            append("Execution number = \n").append(job_execution_text).append("\n\n").toString();
    }

    // jab the appropriate dialog
    if (m_dlg != null)
      m_dlg.jobDone(job_name,notificationString,job_output,ojid,job_execution,job_status);
    if (m_IEdlg != null)
      m_IEdlg.jobDone(job_name,notificationString,job_output,ojid,job_execution,job_status);
  }

  protected void notify(JobNotification[] jnote)
  {
    // Each element goes through the single-notification handler, so filtering by job name applies
    // to each one.
    for (int i = 0; i < jnote.length; i++) {
      notify(jnote[i]);
    }
  }

}
