/*
 * Carries a table event's row, column and offset, plus a cancel flag that cancel() sets and
 * isCancelled() reports.
 */
package oracle.ewt.table;

import oracle.ewt.event.Cancelable;

/**
 *  Event generated when the table intends to deferred edit event.
 */
class TableValidateEvent
  extends TableEvent
  implements Cancelable
{
  public TableValidateEvent(Object source,
                            int rowId,
                            int columnId,
                            int tableOffset)
  {
    super(source, rowId, columnId, tableOffset);
  }


  public void cancel()
  {
    _cancel = true;
  }


  public boolean isCancelled()
  {
    return _cancel;
  }


  /**
   * Starts false for every new event; no method here clears it once cancel() has set it.
   */
  private boolean _cancel = false;

}
