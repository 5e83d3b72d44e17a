/*
 * Shows an alert on its own thread and keeps that thread alive until dismissDialog is called. Each
 * time runAlert returns, run waits on this object's monitor. dismissDialog clears runDialog and
 * calls notifyAll, which releases the wait and ends the loop. runDialog is the flag shared between
 * the caller's thread and the dialog thread. The setters act directly on the alert, and setMessage
 * has no effect once the user has cancelled.
 */
package oracle.sysman.vt.webServer;

import java.awt.Frame;
import java.awt.Window;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

public class WebServerPingDialogThread implements Runnable
{
  AppAlert alert = null;
  boolean runDialog = true;
  boolean alertAvailable = false;

  public WebServerPingDialogThread(Frame parent, String title)
  {
    alert = new AppAlert(parent,
                         2,
                         12);

    // While this flag is true, setMessage may update the alert; it is cleared only on a cancel
    // return code.
    alertAvailable = true;
    ((BufferedDialog)alert).setTitle(title);
  }

  public synchronized void dismissDialog()
  {
    runDialog = false;
    notifyAll();
  }

  public AppAlert getAlert()
  {
    return alert;
  }

  public void run()
  {
    // The loop stops once runDialog is found false, either here or before waiting.
    while (runDialog)
    {
      //-------------------------------------------------------------------------
      // Run the dialog and manage it.
      //-------------------------------------------------------------------------
      int nRetCode = alert.runAlert();

      //-------------------------------------------------------------------------
      // Act on the return code
      //-------------------------------------------------------------------------
      switch (nRetCode)
      {
        // Cancel
        case 4:
        {
          // After cancel, later setMessage calls change nothing, though the thread still waits for
          // dismissDialog.
          alertAvailable  = false;
          break;
        }
      }      

      //-------------------------------------------------------------------------
      // Wait until there is a dialog to display
      //-------------------------------------------------------------------------
      if (runDialog)
        threadWait();
    }
  }

  synchronized void threadWait()
  {
    try
    {
      // runDialog is re-checked here under the lock, so a dismissDialog call made before this wait
      // begins does not leave the thread waiting.
      if (runDialog)
        wait();
    }
    catch (InterruptedException intEx)
    {
      // An interruption is only printed. Control then returns to the loop, which re-tests
      // runDialog.
      intEx.printStackTrace();
    }
  }


  public void setButton()
  {

  }

  /**
   * This relabels the button with id 4, the same code that run treats as cancel.
   */
  public void setButtonLabel(String label)
  {
     ((Alert)alert).setButtonLabel(4, label);
  }

  public void setHelp(String book, String topic)
  {
     ((BufferedDialog)alert).setHelpBook(book);
     ((BufferedDialog)alert).setHelpTopic(topic);
  }

  public void setIcon()
  {

  }

  public void setMessage(String msg)
  {
    // pack resizes the window so that the new message fits.
    if (alertAvailable)
    {
      ((BaseAlert)alert).setMessage(msg);
      ((Window)alert).pack();
    }
  }
}
