package oracle.ewt.table;

import java.util.EventListener;

//-----------------------------------------------------------------------------
// TableMoveListener
//-----------------------------------------------------------------------------
/**
 * Handles <code>Table</code> column and row movement events.
 *
 * <p>If a {@link TableMoveListener} has been added to a
 * <code>Table</code>, then the corresponding table movement callbacks
 * will be made on the listener. Refer to the {@link TableEvent}
 * class for an overview of <code>Table</code> movement callbacks.
 **/
public interface TableMoveListener extends EventListener
{
  /**
   * Invoked when a column will be moved.
   *
   * @param event An instance of <code>TableEvent</code>.
   * Default action of a cancelable TableEvent may be canceled.
   */
  public void columnMoving(TableEvent event);

  /**
   * Invoked when a column has been moved.
   *
   * @param event An instance of <code>TableEvent</code>.
   */
  public void columnMoved(TableEvent event);


  /**
   * Invoked when a row will be moved.
   *
   * @param event An instance of <code>TableEvent</code>.
   * Default action of a cancelable TableEvent may be canceled.
   */
  public void rowMoving(TableEvent event);

  /**
   * Invoked when a row has been moved.
   *
   * @param event An instance of <code>TableEvent</code>.
   */
  public void rowMoved(TableEvent event);
}
