package oracle.ewt.table;

import java.util.EventListener;

//-----------------------------------------------------------------------------
// SpreadTable/TableEditListener
//-----------------------------------------------------------------------------
/**
 * Handles <code>SpreadTable</code> edit events.
 *
 * <p>If a {@link TableEditListener} has been added to a
 * <code>SpreadTable</code>, then the corresponding table editing
 * callbacks will be made on the listener. 
 * <p>Refer to the <code>TableEvent</code> class for a more detailed
 * overview of <code>SpreadTable</code> callbacks.
 **/
public interface TableEditListener
  extends EventListener
{
  /**
   * Invoked when a cell value will be changed.
   *
   * @param event An instance of <code>TableEvent</code>. Default action
   *              of a cancelable TableEvent may be canceled. 
   **/
  public void cellEditing (TableEvent event);

  /**
   * Invoked when a cell value has changed.
   *
   * @param event An instance of <code>TableEvent</code>.
   **/
  public void cellEdited (TableEvent event);
}
