/*
 * Carries one HTree item together with an event id; the id constants name expansion, collapse and
 * selection steps in "-ing" and "-ed" pairs, plus activation.
 */
package oracle.ewt.hTree;

import oracle.ewt.event.EwtEvent;

/**
 * An event about an item of an HTree: selection, expansion or activation.
 */
public class HTreeEvent extends EwtEvent
{
  public static final int ITEM_EXPANDED = 2001;
  public static final int ITEM_EXPANDING = 2002;
  public static final int ITEM_COLLAPSED = 2003;
  public static final int ITEM_COLLAPSING = 2004;
  public static final int ITEM_ACTIVATE = 2005;
  public static final int SELECTION_CHANGED = 2006;
  public static final int SELECTION_CHANGING = 2007;

  public HTreeEvent(Object source, int id, HTreeItem item)
  {
    super(source, id);
    _item = item;
  }

  public HTreeItem getItem()
  {
    return _item;
  }

  /**
   * May be null; getItem returns it exactly as passed.
   */
  private HTreeItem _item;
}
