package oracle.ewt.grid;

import java.util.EventListener;

/** 
 * The interface for listeners for editing events, as required by
 * <CODE>addGridEditListener</CODE> and
 * <CODE>removeGridEditListener</CODE> in class Grid.
 */
public interface GridEditListener extends EventListener
{
  /**
   * Notification about a cell being edited.
   */
  public void cellEdited(GridEvent event);

  /**
   * Allows for veto over a cell editing.
   */
  public void cellEditing(GridEvent event);
}
