package oracle.ewt.table;

//-----------------------------------------------------------------------------
// SpreadTable/TableEditAdapter
//-----------------------------------------------------------------------------

/**
 * Class which implements a {@link TableEditListener} interface with an empty
 * implementation.
 *
 * <p>This class lets you define custom "adapter" objects for use in
 * <code>SpreadTable</code> callbacks.
 **/
public abstract class TableEditAdapter implements TableEditListener
{

  /**
   * Default Constructor.
   **/
  public TableEditAdapter()
  {
  } // TableEditAdapter()



  /**
   * Invoked when a cell value will be changed.
   *
   * @param event An instance of <code>TableEvent</code>. Default action
   *              of a cancelable TableEvent may be canceled. 
   **/
  public void cellEditing(TableEvent event)
  {
  }

  /**
   * Invoked when a cell value has changed.
   *
   * @param event An instance of <code>TableEvent</code>.
   **/
  public void cellEdited(TableEvent event)
  {
  }


}
