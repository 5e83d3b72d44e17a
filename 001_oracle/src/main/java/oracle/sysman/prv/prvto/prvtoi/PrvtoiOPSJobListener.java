/*
 * Receives job notifications and passes the results of one job to a status collector. Only a
 * notification for the current job id with status 9 or 11 is acted on. For it, the job manager is
 * asked for that execution's output and each non-empty line goes to the collector in order. The
 * collector then gets the status with the whole output or an error message.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.util.StringTokenizer;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.ExecutionID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Follows the collector's job: when it has completed (9) or failed (11), hands each line of its
 * output to the collector, then the final status.
 */
public class PrvtoiOPSJobListener extends JobNotificationListener
{
  private PrvtoiStatusCollector m_collector;
  private ObjectID m_jobID;
  private BufferedFrame m_frame;
  private JobManager m_jobmgr;

  public PrvtoiOPSJobListener(PrvtoiStatusCollector collector, ObjectID jobID, BufferedFrame frame,
                              JobManager jobmgr)
  {
    m_collector = collector;
    m_jobID = jobID;
    m_frame = frame;
    m_jobmgr = jobmgr;
  }

  /**
   * Lets the listener follow a resubmitted job; with a null id every notification is ignored.
   */
  public void setJobID(ObjectID jobID)
  {
    m_jobID = jobID;
  }

  protected void notify(JobNotification notif)
  {
    int status = notif.getStatus();
    String msg = "";
    try
    {
      if (m_jobID == null || !m_jobID.equals(notif.getID()) || (status != 9 && status != 11))
        return;
      String output = m_jobmgr.getJobOutput(new ExecutionID(m_jobID, notif.getTarget(),
                                                            notif.getExecutionNumber()));
      if (output != null)
      {
        // Carriage return and newline are each a one-character delimiter, so blank lines vanish:
        // a, CR LF CR LF, b yields a then b.
        StringTokenizer lines = new StringTokenizer(output, "\r\n");
        while (lines.hasMoreTokens())
          if (!m_collector.addResultsText(lines.nextToken()))
            return;
        msg = output;
      }
    }
    catch (InternalException e)
    {
      VxxtTRACE.out(e);
      msg = e.getMessage();
    }
    catch (AuthorizationException e)
    {
      (new ExceptionAlert(m_frame, e, 1, 1)).runAlert();
      msg = e.getMessage();
    }
    // Reached after a null output, with an empty message, or after one of the two caught failures;
    // any other exception propagates and no status is set.
    m_collector.setJobStatus(status, msg);
  }

  protected void notify(JobNotification[] notifs)
  {
    for (int i = 0; i < notifs.length; i++)
      notify(notifs[i]);
  }
}
