package oracle.ewt.header;

import oracle.ewt.thread.TaskEvent;

/**
 * The AutoScroller used while a drag selects items: each item scrolled into view is added to the
 * selection range that starts at the anchor item.
 */
class SelectionAutoScroller extends AutoScroller
{
  protected SelectionAutoScroller()
  {
  }

  public static SelectionAutoScroller getSelectionAutoScroller()
  {
    // One instance is shared by all headers and made on first use.
    if (_sSelectionAutoScroller == null)
      _sSelectionAutoScroller = new SelectionAutoScroller();

    return _sSelectionAutoScroller;
  }

  public void runTask(TaskEvent evt)
  {
    super.runTask(evt);

    Header header = getScrollee();
    int item = getNewIndex();

    // Nothing is selected when the scroll was cancelled, there is no header, or no item is in view
    // (-1).
    if (isCancelled() || header == null || item == -1)
      return;

    int anchor = header.getAnchorItem();
    // With no anchor, the range is the new item alone.
    header.getHeaderSelection().selectItemRange((anchor == -1) ? item : anchor, item);
  }

  private static SelectionAutoScroller _sSelectionAutoScroller;
}
