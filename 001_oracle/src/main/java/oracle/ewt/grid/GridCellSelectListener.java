package oracle.ewt.grid;

import java.util.EventListener;

/** 
 * The interface for listeners for cell selection events, as required by
 * <CODE>addGridCellSelectListener</CODE> and
 * <CODE>removeGridCellSelectListener</CODE> in class Grid.
 */
public interface GridCellSelectListener extends EventListener
{
  /**
   * Notification about a cell being deselected.
   */
  public void cellDeselected(GridEvent event);

  /**
   * Allows for veto over a cell deselection.
   */
  public void cellDeselecting(GridEvent event);

  /**
   * Notification about a cell being selected.
   */
  public void cellSelected(GridEvent event);

  /**
   * Allows for veto over a cell selection.
   */
  public void cellSelecting(GridEvent event);
}
