package oracle.ewt.table;

/**
 * Empty implementations of all four move callbacks; subclasses override only what they need. An
 * empty columnMoving or rowMoving never cancels a move.
 */
public abstract class TableMoveAdapter implements TableMoveListener
{
  /**
   * Default Constructor.
   */
  public TableMoveAdapter() {
  } // TableMoveAdapter()


  /**
   * Invoked when a column will be moved.
   *
   * @param event An instance of <code>TableEvent</code>.
   * Default action of a cancelable TableEvent may be canceled.
   */
  public void columnMoving(TableEvent event)
  {
  }


  /**
   * Invoked when a column has been moved.
   *
   * @param event An instance of <code>TableEvent</code>.
   */
  public void columnMoved(TableEvent event)
  {
  }


  /**
   * Invoked when a row will be moved.
   *
   * @param event An instance of <code>TableEvent</code>.
   * Default action of a cancelable TableEvent may be canceled.
   */
  public void rowMoving(TableEvent event)
  {
  }


  /**
   * Invoked when a row has been moved.
   *
   * @param event An instance of <code>TableEvent</code>.
   */
  public void rowMoved(TableEvent event)
  {
  }
}
