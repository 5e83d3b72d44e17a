package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Dialog;
import java.awt.Frame;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The alert of the client programs: an Alert whose title is the one the application set
 * for alerts of its type (stop, caution, note, other).
 */
public class AppAlert extends Alert
{
  /**
   * Indexed by alert type 0..3; other types keep Alert's own title.
   */
  private static String[] s_titles = new String[4];

  public AppAlert(Frame frame, int type, int buttons)
  {
    this(frame, "", type, buttons);
  }

  public AppAlert(Frame frame, String message, int type, int buttons)
  {
    super(frame, message, type, buttons);
    // Titles are static and read here, so setAppAlertTitle affects only alerts made after it.
    initTitle(type);
  }

  public AppAlert(Dialog dialog, String message, int type, int buttons)
  {
    super(dialog, message, type, buttons);
    initTitle(type);
  }

  /** The message is read from the bundle: getMessage(messageId, flag). */
  public AppAlert(Frame frame, String bundle, String messageId, boolean flag,
                  int type, int buttons)
  {
    this(frame, MessageBundle.getMessageBundle(bundle).getMessage(messageId, flag),
         type, buttons);
  }

  /** The message is read from the bundle and formatted with args: getMessage(messageId, flag, args). */
  public AppAlert(Frame frame, String bundle, String messageId, boolean flag, Object[] args,
                  int type, int buttons)
  {
    this(frame, message(bundle, messageId, flag, args), type, buttons);
  }

  public AppAlert(Dialog dialog, String bundle, String messageId, boolean flag, Object[] args,
                  int type, int buttons)
  {
    this(dialog, message(bundle, messageId, flag, args), type, buttons);
  }

  private static String message(String bundle, String messageId, boolean flag, Object[] args)
  {
    MessageBundle mb = MessageBundle.getMessageBundle(bundle);
    // Without args the message is read unformatted.
    return (args == null) ? mb.getMessage(messageId, flag) : mb.getMessage(messageId, flag, args);
  }

  private void initTitle(int type)
  {
    String title = getAppAlertTitle(type);
    if (title != null)
      setTitle(title);
  }

  public static void setAppAlertTitle(String title)
  {
    // Sets the same title for all four types.
    for (int i = 0; i < s_titles.length; i++)
      s_titles[i] = title;
  }

  public static void setAppAlertTitle(String title, int type)
  {
    if (type >= 0 && type < s_titles.length)
      s_titles[type] = title;
  }

  public static String getAppAlertTitle(int type)
  {
    return (type >= 0 && type < s_titles.length) ? s_titles[type] : null;
  }
}
