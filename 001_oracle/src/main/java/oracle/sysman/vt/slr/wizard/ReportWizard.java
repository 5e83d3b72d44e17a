/*
 * A report wizard that loads its help book by class name, runs the wizard object's cleanup behind
 * a wait cursor, and picks the finishing action by the current page index. It also shows alerts
 * that return whether the yes button was pressed. Cleanup restores the cursor in a finally block
 * before the base class cleanup runs.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.Cursor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.vt.slr.SlrHelp;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ReportWizard extends VtoWizard
{
  public ReportWizard(ImageLoader handler)
  {
    super(handler);
  }

  public ReportWizard(ImageLoader handler, boolean showAlertToolTips)
  {
    super(handler, showAlertToolTips);
  }

  public void attachHelpBook()
  {

    if (getWizFrame() != null)
    {

      try 
      {

        // Loading by name means a missing help class is only traced, and the wizard stays usable
        // without its help book.
        Class helpBookClass = Class.forName("oracle.sysman.help.vtslr.VtSlrDoc");
        String imgResource = SlrStr.getMessage("3002");

        getWizFrame().addHelpBook(helpBookClass, "/oracle/sysman/help/master{0}", SlrHelp.getHelpBook(), imgResource);

      }
      catch (ClassNotFoundException e)
      {

        VxxtTRACE.out("ReportWizard.attachHelpBook: ClassNotFoundException" + e.getMessage(), 15);
        VxxtTRACE.stackTrace(e);

      }

    } // end if

  }

  public void cleanup()
  {
    VtoWizardFrame frame = getWizFrame();
    Cursor oldCursor = null;

    try // NOTE: NO catch statement, only try-finally
    {
      
      // setCursor returns the cursor it replaced, which the finally block puts back; if doCleanup
      // throws, the exception still propagates and super.cleanup() below is not reached.
      oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), frame);

      if (getWizObject() != null)
      {
        ((ReportWizardObject) getWizObject()).doCleanup();
      }

    }
    // Set the old cursor back in the event there is a RuntimeException. 
    finally
    {
      VtxWindowsUtil.setCursor(oldCursor, frame);
    }

    super.cleanup();

  }

  protected void doFinish()
  {

    // Finishing on page index 5 calls doNewReport; finishing on any other page calls
    // doFinishReport.
    if (getCurrentPageIndex() == 5)
    {

      ((ReportWizardObject) getWizObject()).doNewReport();

    }
    else
    {

      ((ReportWizardObject) getWizObject()).doFinishReport();

    }

  }

  protected void finalize() throws Throwable
  {
    super.finalize();
  }

  public String getDialogTitle()
  {
    return SlrStr.getMessage("5005");
  }

  public boolean launchAlert(int type, String alertMsg, String msgDetails)

  {

    AppAlert alert = null;
    VtoWizardFrame parent;
    boolean yesButtonPressed = false;
    int nButtons;

    parent = getWizFrame();

    // Type 1 gets three buttons; type 0 and every other type get one.
    if (type == 0)
    {
      nButtons = 1;
    }
    else if (type == 1)
    {
      nButtons = 3;
    }
    else
    {
      nButtons = 1;

    }

    // A null, empty or whitespace-only message falls back to a default message so the alert never
    // shows blank text.
    if (alertMsg == null || alertMsg.trim().length() == 0)
    {
      alertMsg = SlrStr.getMessage("1901");
    }

    // Details, when given, go in a TextAreaAlert's text area; without them a plain AppAlert is
    // used.
    if (msgDetails == null)
    {
      alert = new AppAlert(parent, alertMsg, type, nButtons);
    }
    else
    {
      alert = new TextAreaAlert(parent, alertMsg, type, nButtons);
      ((TextAreaAlert) alert).setText(msgDetails);
    }
    alert.setTitle(SlrStr.getMessage("5005"));

    alert.setHelpBook(SlrHelp.getHelpBook());
    // Only a result of 1 counts as yes; any other result returns false.
    if (alert.runAlert() == 1)
    {
      yesButtonPressed = true;
    }

    alert.dispose();
    return yesButtonPressed;
  }
}
