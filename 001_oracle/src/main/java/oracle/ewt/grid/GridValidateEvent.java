package oracle.ewt.grid;

import oracle.ewt.event.Cancelable;

/**
 * A GridEvent fired before a change, which a listener may cancel.
 */
class GridValidateEvent extends GridEvent implements Cancelable
{
  public GridValidateEvent(Object source, int id, int column, int row)
  {
    super(source, id, column, row);
  }

  /**
   * Cancelling is one-way: nothing here resets the flag once a listener sets it.
   */
  public void cancel()
  {
    _cancel = true;
  }

  public boolean isCancelled()
  {
    return _cancel;
  }

  private boolean _cancel = false;
}
