package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * An alert that reports an exception: the caller's message (or the exception's own) and,
 * where details are enabled, the exception's stack trace in the text area.
 */
public class ExceptionAlert extends TextAreaAlert
{
  private static boolean s_showDetails = false;

  public ExceptionAlert(Frame frame, Throwable e)
  {
    // The details flag is read when the alert is made; showExceptionDetailsButton does not change
    // alerts already made.
    this(frame, e, getSafeExceptionMessage(e), 0, 1, s_showDetails);
  }

  public ExceptionAlert(Frame frame, Throwable e, boolean showDetails)
  {
    this(frame, e, getSafeExceptionMessage(e), 0, 1, showDetails);
  }

  public ExceptionAlert(Frame frame, Throwable e, int type, int buttons)
  {
    this(frame, e, getSafeExceptionMessage(e), type, buttons, s_showDetails);
  }

  public ExceptionAlert(Frame frame, Throwable e, boolean showDetails, int type, int buttons)
  {
    this(frame, e, getSafeExceptionMessage(e), type, buttons, showDetails);
  }

  public ExceptionAlert(Frame frame, Throwable e, String message, int type, int buttons)
  {
    this(frame, e, message, type, buttons, s_showDetails);
  }

  public ExceptionAlert(Frame frame, String message, int type, int buttons)
  {
    // No exception, so the text area stays hidden and holds nothing.
    this(frame, null, message, type, buttons, false);
  }

  public ExceptionAlert(Dialog dialog, Throwable e)
  {
    super(dialog, getSafeExceptionMessage(e), 0, 1, !(s_showDetails && e != null));
    addDetails(e, s_showDetails);
  }

  public ExceptionAlert(Dialog dialog, Throwable e, String message, int type, int buttons)
  {
    super(dialog, message, type, buttons, !(s_showDetails && e != null));
    addDetails(e, s_showDetails);
  }

  private ExceptionAlert(Frame frame, Throwable e, String message, int type, int buttons,
                         boolean showDetails)
  {
    // The text area is hidden unless there is a stack trace to put in it.
    super(frame, message, type, buttons, !(showDetails && e != null));
    addDetails(e, showDetails);
  }

  private void addDetails(Throwable e, boolean showDetails)
  {
    if (showDetails && e != null)
    {
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      setText(sw.toString());
    }
  }

  /** Whether alerts made from now on show the exception's stack trace. */
  public static void showExceptionDetailsButton(boolean show)
  {
    s_showDetails = show;
  }

  /** The exception's message, or its class name when it has none. */
  public static String getSafeExceptionMessage(Throwable e)
  {
    if (e == null)
      return "";
    String msg = e.getMessage();
    // A CORBA user exception (VboDataSourceUpdateException …) keeps its text in its reason field.
    if ((msg == null || msg.length() == 0) && e instanceof org.omg.CORBA.UserException)
    {
      try
      {
        // Reads a public String field "reason"; any failure leaves msg as it was, so the class
        // name is used.
        msg = (String) e.getClass().getField("reason").get(e);
      }
      catch (Exception x)
      {
      }
    }
    // Never empty: with no message or reason, the class name is returned.
    return (msg == null || msg.length() == 0) ? e.getClass().getName() : msg;
  }
}
