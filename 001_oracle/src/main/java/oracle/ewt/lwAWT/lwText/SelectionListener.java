package oracle.ewt.lwAWT.lwText;

import java.util.EventListener;

/**
 * Told when the selection of a text component changes.
 */
public interface SelectionListener extends EventListener
{
  /**
   * The event tells whether the selection is now just a caret.
   */
  public void selectionChanged(SelectionEvent e);
}
