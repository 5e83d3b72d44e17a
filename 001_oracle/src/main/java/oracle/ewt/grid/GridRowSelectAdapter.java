package oracle.ewt.grid;

/** 
 * An adapter for listeners for row selection events, as required by
 * <CODE>addGridRowSelectListener</CODE> and
 * <CODE>removeGridRowSelectListener</CODE> in class Grid.
 */
public abstract class GridRowSelectAdapter implements GridRowSelectListener
{
  /**
   * Notification about a row being deselected.
   */
  public void rowDeselected(GridEvent event)
  {
  }

  /**
   * Allows for veto over a row deselection.
   */
  public void rowDeselecting(GridEvent event)
  {
  }

  /**
   * Notification about a row being selected.
   */
  public void rowSelected(GridEvent event)
  {
  }

  /**
   * Allows for veto over a row selection.
   */
  public void rowSelecting(GridEvent event)
  {
  }
}
