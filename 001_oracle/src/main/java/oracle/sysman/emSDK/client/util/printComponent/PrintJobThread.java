package oracle.sysman.emSDK.client.util.printComponent;

import java.awt.PrintJob;
import java.awt.Toolkit;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Prints one Printable in a thread of its own: asks the user for the print job, lets the
 * view draw its pages, reports a failure to the view and tells the application when done.
 */
public class PrintJobThread implements Runnable
{
  /**
   * Both are set once and kept for the whole run.
   */
  private Printable m_printable;
  private WebApplication m_app;

  public PrintJobThread(Printable printable, WebApplication app)
  {
    m_printable = printable;
    m_app = app;
  }

  public void run()
  {
    try
    {
      // Null means no job was started, for instance when the user dismisses the print dialog.
      PrintJob job = Toolkit.getDefaultToolkit().getPrintJob(m_app.getFrame(),
                                                             m_printable.getTitle(), null);
      if (job == null)
        m_printable.cancelPrint();
      else
      {
        PrintGraphics pg = new PrintGraphics(job);
        // Inner finally, so end runs even when doPrint throws and the failure is still reported
        // below.
        try
        {
          // The boolean result of doPrint is not used.
          m_printable.doPrint(pg);
        }
        finally
        {
          pg.end();
        }
      }
    }
    catch (PrintJobException e)
    {
      m_printable.setException(e);
    }
    catch (RuntimeException e)
    {
      // Wrapped with state 1 so the view gets every failure as a PrintJobException. Errors are not
      // caught.
      m_printable.setException(new PrintJobException(1, e.toString()));
    }
    finally
    {
      // Runs on every path, including an Error, so the application always hears that the job is
      // done.
      m_app.printJobCompleted(this);
    }
  }
}
