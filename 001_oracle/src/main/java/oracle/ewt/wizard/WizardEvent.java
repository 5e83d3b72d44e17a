package oracle.ewt.wizard;

import java.awt.AWTEvent;

/**
 * An event of a wizard: the selected page changed, or Apply, Cancel or Finish was pressed.
 */
public class WizardEvent extends AWTEvent
{
  /**
   * These ids are the same numbers as ToolBarEvent's ITEM_MOUSE_ENTERED and ITEM_MOUSE_EXITED, so
   * the event class must be checked as well as the id.
   */
  public static final int WIZARD_SELECTION_CHANGED = 2001;
  public static final int WIZARD_APPLY_STATE = 2002;
  public static final int WIZARD_CANCELED = 2003;
  public static final int WIZARD_FINISHED = 2004;

  public WizardEvent(Object source, int id, WizardPage page)
  {
    super(source, id);
    _page = page;
  }

  /**
   * The page selected when the event happened.
   */
  public WizardPage getPage()
  {
    return _page;
  }

  /**
   * Asks the wizard to refuse what the event reports; only a validation event can be refused.
   */
  public void cancel()
  {
  }

  /**
   * Whether the event was refused; only a validation event can be.
   */
  public boolean isCancelled()
  {
    return false;
  }

  private WizardPage _page;
}
