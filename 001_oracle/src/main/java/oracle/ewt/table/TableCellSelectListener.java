package oracle.ewt.table;

import java.util.EventListener;

//-----------------------------------------------------------------------------
// TableCellSelectListener
//-----------------------------------------------------------------------------

/**
 * Handles <code>Table</code> cell selection and deselection events.
 * <p>
 * <code>Table</code> will attempt to deliver these events to an object
 * through a TableCellSelectListener whenever selection state for the
 * object changes.
 * </p>
 */
public interface TableCellSelectListener extends EventListener
{

  /**
   * Invoked when cell selection is about to change.
   * 
   * <p>This event provides an opportunity to cancel the selection change by
   * invoking cancel() on the passed in TableEvent object. 
   * @param event information about this event
   */
  public void cellSelecting(TableEvent event);

  /**
   * Invoked when cell selection has changed.
   * 
   * @param event information about this event
   */
  public void cellSelected(TableEvent event);
  
  /**
   * Invoked when cell de-selection is about to occur.
   * 
   * <p>This event provides an opportunity to cancel the de-selection by
   * invoking cancel() on the passed in TableEvent object. 
   * @param event information about this event
   */
  public void cellDeselecting( 
    TableEvent event);

  /**
   * Invoked when cell selection has changed.
   * 
   * @param event information about this event
   */
  public void cellDeselected(TableEvent event);
}
