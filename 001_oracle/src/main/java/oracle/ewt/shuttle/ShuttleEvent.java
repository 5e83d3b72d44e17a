package oracle.ewt.shuttle;

import java.awt.AWTEvent;
import java.awt.datatransfer.Transferable;

/**
 * Items were moved across the shuttle (2000-2003), removed (2004-2005) or reordered
 * (2006-2007); the event carries the items.
 */
public class ShuttleEvent extends AWTEvent
{
  public ShuttleEvent(Object source, int id, Transferable[] items)
  {
    super(source, id);
    // The array is kept as given, not copied, so later changes by the caller show through
    // getItems.
    _items = items;
  }

  public Transferable[] getItems()
  {
    return _items;
  }

  private Transferable[] _items;
}
