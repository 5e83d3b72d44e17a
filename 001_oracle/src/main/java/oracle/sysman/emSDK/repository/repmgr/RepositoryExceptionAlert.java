/*
 * Builds the alert text and the alert kind from a failed repository action.
 */
package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Dialog;
import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * Shows the user a failed repository action: its user message, then its details if it has some.
 */
public class RepositoryExceptionAlert extends AppAlert
{
  public RepositoryExceptionAlert(Frame parent, RepositoryActionException e)
  {
    // A continuable failure gets alert type 1 with button set 3; any other gets type 0 with set 1.
    this(parent, e, e.isContinuable() ? 1 : 0, e.isContinuable() ? 3 : 1);
  }

  public RepositoryExceptionAlert(Frame parent, RepositoryActionException e, int type, int buttons)
  {
    super(parent, textOf(e), type, buttons);
  }

  public RepositoryExceptionAlert(Dialog parent, RepositoryActionException e)
  {
    super(parent, textOf(e), e.isContinuable() ? 1 : 0, e.isContinuable() ? 3 : 1);
  }

  /**
   * The text falls back from the user message to getMessage and then to toString. Non-empty
   * details follow after a blank line: user message "bad table" with long text "drop x" gives "bad
   * table\n\ndrop x".
   */
  static String textOf(RepositoryActionException e)
  {
    String text = e.getUserMessage();
    if (text == null)
      text = e.getMessage();
    if (text == null)
      text = e.toString();
    String details = e.getLongText();
    return (details == null || details.length() == 0) ? text : text + "\n\n" + details;
  }
}
