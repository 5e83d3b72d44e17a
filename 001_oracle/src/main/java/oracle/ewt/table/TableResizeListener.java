package oracle.ewt.table;

import java.util.EventListener;

// TableResizeListener
//-----------------------------------------------------------------------------
/**
 * Handles <code>Table</code> column and row resize events.
 *
 * <p>If a {@link TableResizeListener} has been added to a
 * <code>Table</code>, then the corresponding table resize callbacks
 * will be made on the listener. Refer to the {@link TableEvent}
 * class for an overview of <code>Table</code> resize callbacks.
 **/

public interface TableResizeListener
  extends EventListener
{
  /**
   * Invoked when a column will be resized.
   *
   * @param event An instance of <code>TableEvent</code>.
   **/
  public void columnResizing (TableEvent event);

  /**
   * Invoked when a column has been resized.
   *
   * @param event An instance of <code>TableEvent</code>.
   **/
  public void columnResized (TableEvent event);

  /**
   * Invoked when a row will be resized.
   *
   * @param event An instance of <code>TableEvent</code>.
   **/
  public void rowResizing (TableEvent event);

  /**
   * Invoked when a row has been resized.
   *
   * @param event An instance of <code>TableEvent</code>.
   **/
  public void rowResized (TableEvent event);
}
