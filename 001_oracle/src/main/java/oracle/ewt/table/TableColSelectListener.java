package oracle.ewt.table;

import java.util.EventListener;

//-----------------------------------------------------------------------------
// TableColSelectListener
//-----------------------------------------------------------------------------
/**
 * Handles <code>Table</code> column selection and deselection events.
 * <p>
 * <code>Table</code> will attempt to deliver these events to an object 
 * through a TableColSelectListener whenever selection state for the object 
 * changes. 
 */
public interface TableColSelectListener extends EventListener
{
  /**
   * Invoked when column selection is about to change.
   * 
   * <p>This event provides an opportunity to cancel the selection change by
   * invoking cancel() on the passed in TableEvent object. 
   * @param event information about this event
   */
  public void columnSelecting(TableEvent event);

  /**
   * Invoked when column selection has changed.
   * 
   * @param event information about this event
   */
  public void columnSelected(TableEvent event);
  
  /**
   * Invoked when column de-selection is about to occur.
   * 
   * <p>This event provides an opportunity to cancel the de-selection by
   * invoking cancel() on the passed in TableEvent object. 
   * @param event information about this event
   */
  public void columnDeselecting( 
    TableEvent event);

  /**
   * Invoked when column selection has changed.
   * 
   * @param event information about this event
   */
  public void columnDeselected(TableEvent event);
}
