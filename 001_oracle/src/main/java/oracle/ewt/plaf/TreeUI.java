/*
 * Delegate for a tree, supplying per-item geometry and painters: edit bounds, expansion button and
 * item painters for a DTreeItem, the height of deferred children, and a drag image for several
 * items.
 */
package oracle.ewt.plaf;

import java.awt.Image;
import java.awt.Rectangle;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public interface TreeUI extends ComponentUI
{
  Rectangle getEditBounds(
    LWComponent         tree,
    PaintContext        context,
    DTreeItem item
    );

  /**
   * Gets the height for children not yet loaded under a deferring parent, given the paint context
   * and an int level.
   */
  int getDeferredChildHeight(
    LWComponent           tree,
    PaintContext          context,
    DTreeDeferringParent parent,
    int                   level
    );

  Painter getExpansionButtonPainter(
    LWComponent         tree,
    DTreeItem item
    );

  Painter getItemPainter(LWComponent tree, DTreeItem item);

  /**
   * Only the tree is passed, not the items being dragged.
   */
  Image getMultiItemDragImage(
    LWComponent   tree
    );
}
