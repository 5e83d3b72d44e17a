package oracle.bali.jle.tool;

import java.util.EventObject;

import oracle.bali.jle.LayoutItem;
import oracle.ewt.event.Cancelable;

/**
 * An item of a selection tool is being (or was) selected, deselected or deleted.
 */
public class SelectionEvent extends EventObject implements Cancelable
{
  /**
   * Each event starts uncancelled; once a listener cancels it, it stays cancelled.
   */
  public SelectionEvent(SelectionTool source, LayoutItem item)
  {
    super(source);
    _item = item;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public LayoutItem getItem()
  {
    return _item;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private LayoutItem _item;
  private boolean _cancelled;
}
