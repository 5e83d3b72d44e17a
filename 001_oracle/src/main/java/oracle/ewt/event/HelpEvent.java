package oracle.ewt.event;

import java.awt.AWTEvent;

/**
 * The user asked for help (pressed a Help button).
 */
public class HelpEvent extends AWTEvent
{
  /**
   * The only id defined here; the constructor accepts any id without checking.
   */
  public static final int HELP_REQUESTED = 2000;

  public HelpEvent(Object source, int id)
  {
    super(source, id);
  }
}
