package oracle.ewt.table;

import java.util.EventListener;

/**
  * The listener interface for receiving TableBody events.
 */
public interface TableScrollListener extends EventListener
{
 /**
  * Invoked when the body of the table begins to be scrolled horizontally.
  *
  * @param A TableEvent object describing a columnId, and the
  *    columnOffset (in pixels).
  */
  public void columnScrolling(TableEvent event);

 /**
  * Invoked when the body of the table ends to be scrolled horizontally.
  *
  * @param A TableEvent object describing a columnId, and the
  *    columnOffset (in pixels).
  */
  public void columnScrolled(TableEvent event);

 /**
  * Invoked when the body of the table begins to be scrolled vertically.
  *
  * @param A TableEvent object describing a rowId, and the
  *    rowOffset (in pixels).
  */
  public void rowScrolling(TableEvent event);

 /**
  * Invoked when the body of the table ends to be scrolled vertically.
  *
  * @param A TableEvent object describing a rowId, and the
  *    rowOffset (in pixels).
  */
  public void rowScrolled(TableEvent event);
}
