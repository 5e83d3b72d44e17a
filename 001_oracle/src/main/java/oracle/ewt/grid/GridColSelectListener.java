package oracle.ewt.grid;

import java.util.EventListener;

/** 
 * The interface for listeners for column selection events, as required by
 * <CODE>addGridColSelectListener</CODE> and
 * <CODE>removeGridColSelectListener</CODE> in class Grid.
 */
public interface GridColSelectListener extends EventListener
{
  /**
   * Notification about a column being deselected.
   */
  public void columnDeselected(GridEvent event);

  /**
   * Allows for veto over a column deselection.
   */
  public void columnDeselecting(GridEvent event);

  /**
   * Notification about a column being selected.
   */
  public void columnSelected(GridEvent event);

  /**
   * Allows for veto over a column selection.
   */
  public void columnSelecting(GridEvent event);
}
