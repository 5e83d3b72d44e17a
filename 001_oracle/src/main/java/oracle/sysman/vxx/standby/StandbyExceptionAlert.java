package oracle.sysman.vxx.standby;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;

/**
 * The error alert of the standby screens: the given message, or the exception's own, with the
 * exception's stack trace in the text area when details are asked for.
 */
public class StandbyExceptionAlert extends TextAreaAlert
{
  public StandbyExceptionAlert(Frame frame, Exception e, boolean showDetails)
  {
    // The message comes from ExceptionAlert.getSafeExceptionMessage, with type 0 and buttons 1.
    super(frame, ExceptionAlert.getSafeExceptionMessage(e), 0, 1, !showDetails);
    addDetails(e, showDetails);
  }

  public StandbyExceptionAlert(Frame frame, Exception e, String message, int type, int buttons)
  {
    // Constructors with a message always try to add the stack trace.
    super(frame, message, type, buttons, true);
    addDetails(e, true);
  }

  public StandbyExceptionAlert(Dialog dialog, Exception e, boolean showDetails)
  {
    super(dialog, ExceptionAlert.getSafeExceptionMessage(e), 0, 1, !showDetails);
    addDetails(e, showDetails);
  }

  public StandbyExceptionAlert(Dialog dialog, Exception e, String message, int type, int buttons)
  {
    super(dialog, message, type, buttons, true);
    addDetails(e, true);
  }

  /**
   * With showDetails false or e null, the text area keeps whatever the superclass set.
   */
  private void addDetails(Exception e, boolean showDetails)
  {
    if (showDetails && e != null)
    {
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      setText(sw.toString());
    }
  }
}
