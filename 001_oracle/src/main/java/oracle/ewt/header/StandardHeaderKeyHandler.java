/*
 * Turns key presses on a header into focus and selection changes. handleKeyEvent reads the focus
 * and anchor items and asks the arrow, Home and End helpers for a target item; each helper
 * consumes the event when the key applies to it. Space arms the focus item, and Ctrl+Space also
 * toggles that item's selection. With repaints frozen, the chosen target then updates the
 * selection according to the modifier keys, becomes the focus item, and is scrolled into view. One
 * shared instance is returned by getHeaderKeyHandler.
 */
package oracle.ewt.header;

import java.awt.event.KeyEvent;

import oracle.ewt.popup.ToolTipManager;

/**
 * Standard header key handling.
 */
public class StandardHeaderKeyHandler implements HeaderKeyHandler
{
  protected StandardHeaderKeyHandler()
  {
  }

  protected int down(Header header, int item, KeyEvent e)
  {
    // Down applies only to vertical headers. Returning the same item makes handleKeyEvent do
    // nothing.
    if (header.isHorizontal())
      return item;

    e.consume();

    int newItem;

    // With no focus item, -1 asks for the first visible item.
    if (item == -1)
      newItem = header.getNextVisibleItem(-1);
    else
      newItem = header.getNextVisibleItem(item);

    // At the last visible item there is no next item, so focus stays where it is.
    if (newItem == -1)
      return item;

    return newItem;
  }

  protected int end(Header header, int item, KeyEvent e)
  {
    e.consume();

    // Passing the item count asks for the last visible item before the end.
    return header.getPreviousVisibleItem(header.getItemCount());
  }

  static public HeaderKeyHandler getHeaderKeyHandler()
  {
    if (_sManager == null)
      _sManager = new StandardHeaderKeyHandler();

    return _sManager;
  }

  public void handleKeyEvent(Header header, KeyEvent e)
  {
    // Keys already consumed elsewhere, and any Alt combination, are left alone.
    if (e.isConsumed())
      return;

    if (e.isAltDown())
      return;

    HeaderSelection sel = header.getHeaderSelection();

    int item = header.getFocusItem();
    int newItem       = -1;
    int anchorItem    = header.getAnchorItem();
    boolean select    = false;
    boolean press     = false;
    boolean ctrlDown  = e.isControlDown();
    boolean shiftDown = e.isShiftDown();
    int id            = e.getID();

    if (e.getKeyCode() == KeyEvent.VK_SPACE)
    {
      if (id == KeyEvent.KEY_PRESSED)
      {
        // The item is armed on press and disarmed on release; a release makes no selection change.
        header.setArmedItem(item);

        press = true;

        if (e.isControlDown())
        {
          newItem = item;
          select = true;
        }
      }
      else if (id == KeyEvent.KEY_RELEASED)
      {
        header.setArmedItem(-1);
      }
    }
    else if (id == KeyEvent.KEY_PRESSED)
    {
      switch (e.getKeyCode())
      {
      case KeyEvent.VK_LEFT:
        newItem = left(header, item, e);
        break;
      case KeyEvent.VK_RIGHT:
        newItem = right(header, item, e);
        break;
      case KeyEvent.VK_UP:
        newItem = up(header, item, e);
        break;
      case KeyEvent.VK_DOWN:
        newItem = down(header, item, e);
        break;
      case KeyEvent.VK_HOME:
        newItem = home(header, item, e);
        break;
      case KeyEvent.VK_END:
        newItem = end(header, item, e);
        break;
      }
    }

    // Returns when there is no target, or when the target equals the focus item and neither select
    // nor press is set. For example, Down on the last item returns here.
    if (newItem == -1 || (newItem == item && !select && !press))
      return;

    e.consume();

    // Any tooltip showing on the header is dismissed before the selection changes.
    ToolTipManager tipManager = ToolTipManager.getToolTipManager();
    tipManager.leave(header);

    // Repaints are frozen so several selection changes paint together; finally unfreezes them even
    // if a listener throws.
    header.freezeRepaints();

    try
    {
      // Ctrl+Space toggles the item and makes it the new anchor.
      if (select)
      {
        if (sel.isItemSelected(newItem))
          sel.removeItemFromSelection(newItem);
        else
          sel.addItemToSelection(newItem);

        header.setAnchorItem(newItem);
      }
      else if (shiftDown && anchorItem != -1)
      {
        // Shift extends the selection from the anchor. Adding Ctrl only adds the target and keeps
        // the existing selection.
        if (ctrlDown)
          sel.addItemToSelection(newItem);
        else
          sel.selectItemRange(anchorItem, newItem);
      }
      else if (!ctrlDown)
      {
        sel.selectItemRange(newItem, newItem);
        header.setAnchorItem(newItem);
      }

      header.setFocusItem(newItem);
    }

    finally
    {
      header.unfreezeRepaints();
    }

    // Scrolling happens after repaints are unfrozen.
    header.scrollItemIntoView(newItem);
  }

  protected int home(Header header, int item, KeyEvent e)
  {
    e.consume();
    return header.getNextVisibleItem(-1);
  }

  protected int left(Header header, int item, KeyEvent e)
  {
    // Left and Right apply only to horizontal headers; Up and Down handle the vertical case.
    if (!header.isHorizontal())
      return item;

    e.consume();

    int newItem;

    if (item == -1)
      newItem = header.getNextVisibleItem(-1);
    else
      newItem = header.getPreviousVisibleItem(item);

    if (newItem == -1)
      return item;

    return newItem;
  }

  protected int right(Header header, int item, KeyEvent e)
  {
    if (!header.isHorizontal())
      return item;

    e.consume();

    int newItem;

    if (item == -1)
      newItem = header.getNextVisibleItem(-1);
    else
      newItem = header.getNextVisibleItem(item);

    if (newItem == -1)
      return item;

    return newItem;
  }

  protected int up(Header header, int item, KeyEvent e)
  {
    if (header.isHorizontal())
      return item;

    e.consume();

    int newItem;

    // With no focus item, Up jumps to the first visible item rather than the last.
    if (item == -1)
      newItem = header.getNextVisibleItem(-1);
    else
      newItem = header.getPreviousVisibleItem(item);

    if (newItem == -1)
      return item;

    return newItem;
  }

  static private HeaderKeyHandler _sManager;

}
