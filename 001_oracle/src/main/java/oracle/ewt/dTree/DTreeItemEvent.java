/*
 * Event naming the tree item it concerns, with the id telling whether it is activation, expansion,
 * collapse or an editing stage. A listener can call cancel to set a flag that the sender reads
 * through isCancelled. Nothing clears the flag once it is set.
 */
package oracle.ewt.dTree;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

/**
 * An event about one item of a tree: activation, expansion, editing.
 */
public class DTreeItemEvent extends EwtEvent implements Cancelable
{
  public static final int ITEM_ACTIVATE = 2100;
  public static final int ITEM_EXPANDING = 2101;
  public static final int ITEM_EXPANDED = 2102;
  public static final int ITEM_COLLAPSING = 2103;
  public static final int ITEM_COLLAPSED = 2104;
  public static final int ITEM_EDITING = 2105;
  public static final int ITEM_EDITED = 2106;
  public static final int ITEM_EDIT_CANCELLED = 2107;

  public DTreeItemEvent(DTree source, int id, DTreeItem item)
  {
    super(source, id);
    _item = item;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public DTreeItem getItem()
  {
    return _item;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private DTreeItem _item;
  private boolean _cancelled;
}
