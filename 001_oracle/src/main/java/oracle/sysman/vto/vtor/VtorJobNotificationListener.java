/*
 * Turns job notifications into text lines of job name, owner and status. Each line is traced and
 * appended to an optional text area, and the array form passes every element to the single form in
 * order.
 */
package oracle.sysman.vto.vtor;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Writes each notification of a backup, recovery or catalog job as one line into a text area.
 */
public class VtorJobNotificationListener extends JobNotificationListener
{
  private LWTextArea m_textArea;

  public VtorJobNotificationListener(LWTextArea textArea)
  {
    super();
    m_textArea = textArea;
  }

  protected void notify(JobNotification payload)
  {
    String line;
    try
    {
      // getName or getOwner can throw InternalException; the line then falls back to the status
      // alone, as "status " followed by the status value.
      line = payload.getName() + " (" + payload.getOwner() + "): status " + payload.getStatus();
    }
    catch (InternalException e)
    {
      line = "status " + payload.getStatus();
    }
    VxxtTRACE.out("VtorJobNotificationListener: " + line);
    // A null text area is accepted, and the line then reaches only the trace.
    if (m_textArea != null)
      m_textArea.append(line + "\n");
  }

  protected void notify(JobNotification[] payloads)
  {
    for (int i = 0; i < payloads.length; i++)
      notify(payloads[i]);
  }
}
