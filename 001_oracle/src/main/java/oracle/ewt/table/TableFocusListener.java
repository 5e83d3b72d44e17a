package oracle.ewt.table;

import java.util.EventListener;

//-----------------------------------------------------------------------------
// SpreadTable/TableFocusListener
//-----------------------------------------------------------------------------
/**
 * Handles <code>SpreadTable</code> focus cell events.
 *
 * <p>If a {@link TableFocusListener} has been added to a
 * <code>SpreadTable</code>, then the corresponding table focus cell
 * callbacks will be made on the listener. Refer to the <code>TableEvent</code>
 * class for a more detailed overview of <code>SpreadTable</code> callbacks.
 **/
public interface TableFocusListener
  extends EventListener
{
  /**
   * Invoked when the focus cell is about to change.
   *
   * @param event An instance of <code>TableEvent</code>.
   *              Default action of a cancelable TableEvent may be canceled. 
   **/
  public void focusCellChanging (TableEvent event);

  /**
   * Invoked when the focus cell has been changed.
   *
   * @param event An instance of <code>TableEvent</code>.
   **/
  public void focusCellChanged (TableEvent event);

}
