package oracle.ewt.table;

//-----------------------------------------------------------------------------
// SpreadTable/TableFocusAdapter
//-----------------------------------------------------------------------------

/**
 * Class which implements a {@link TableFocusListener} interface with an empty
 * implementation.
 *
 * <p>This class lets you define custom "adapter" objects for use in
 * <code>SpreadTable</code> callbacks.
 **/
public abstract class TableFocusAdapter implements TableFocusListener
{

  /**
   * Default Constructor.
   **/
  public TableFocusAdapter()
  {
  } // TableFocusAdapter()


  /**
   * Invoked when the focus cell is about to change.
   *
   * @param event An instance of <code>TableEvent</code>. Default action
   *              of a cancelable TableEvent may be canceled. 
   **/
  public void focusCellChanging(TableEvent event)
  {
  }

  /**
   * Invoked when the focus cell has been changed.
   *
   * @param event An instance of <code>TableEvent</code>.
   **/
  public void focusCellChanged(TableEvent event)
  {
  }

}
