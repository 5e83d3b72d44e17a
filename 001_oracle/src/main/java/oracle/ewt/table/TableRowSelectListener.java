package oracle.ewt.table;

import java.util.EventListener;

//-----------------------------------------------------------------------------
// TableRowSelectListener
//-----------------------------------------------------------------------------
/**
 * Handles <code>Table</code> row selection and deselection events.
 *
 * <p>If a {@link TableRowSelectListener} has been added to a
 * <code>Table</code>, then the corresponding table selection callbacks
 * will be made on the listener. Refer to the <code>TableEvent</code>
 * class for a more detailed overview of <code>Table</code> callbacks.
 **/
public interface TableRowSelectListener extends EventListener
{
  /**
   * Invoked when a row will be selected.
   * 
   * <p>Default action of a cancelable TableEvent may be canceled.
   * @param event An instance of <code>TableEvent</code>.
   */
  public void rowSelecting(TableEvent event);

  /**
   * Invoked when a row has been selected.
   * 
   * @param event An instance of <code>TableEvent</code>.
   */
  public void rowSelected(TableEvent event);

  /**
   * Invoked when a row will be deselected.  
   * <p>Default action of a cancelable TableEvent may be canceled.  
   * @param event An instance of <code>TableEvent</code>.
   */
  public void rowDeselecting(TableEvent event);

  /**
   * Invoked when a row has been deselected.
   * 
   * @param event An instance of <code>TableEvent</code>.
   */
  public void rowDeselected(TableEvent event);

}
