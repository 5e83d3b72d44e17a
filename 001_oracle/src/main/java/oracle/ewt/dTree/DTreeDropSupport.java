/*
 * Installs a drop target on a DTree and sends each drag-and-drop event to the item under the
 * pointer. The inner Dropper finds that item and asks its DTreeDropTarget which actions it
 * accepts. It then keeps only the user's current drop action if the target allows it. A nonzero
 * result accepts the drag and highlights the item; zero rejects it and clears the highlight. While
 * support is disabled no item is looked up, so every drag and drop is refused.
 */
package oracle.ewt.dTree;

import java.awt.Point;
import java.awt.dnd.DnDConstants;

import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;

/**
 * Drop support for a DTree: data dragged over an item whose DTreeDropTarget accepts it is
 * offered to that item, which is highlighted while the drag is over it.
 */
public class DTreeDropSupport
{
  /**
   * Construction registers the drop target at once, for copy, move and link actions, and support
   * starts enabled.
   */
  public DTreeDropSupport(DTree tree)
  {
    _tree = tree;
    _enabled = true;
    tree.setEWTDropTarget(new DropTarget(tree, DnDConstants.ACTION_COPY_OR_MOVE | DnDConstants.ACTION_LINK,
                                         new Dropper()));
  }

  public DTree getTree()
  {
    return _tree;
  }

  public boolean isEnabled()
  {
    return _enabled;
  }

  public void setEnabled(boolean enabled)
  {
    _enabled = enabled;
  }

  /**
   * Returns the drop target of the item, or null; subclasses may find another.
   */
  protected DTreeDropTarget getDTreeDropTarget(DTreeItem item)
  {
    return item.getDropTarget();
  }

  /**
   * Event locations are in the tree's outer coordinates while items sit in canvas coordinates, so
   * the point is converted before the hit test; the result is null when no item is there.
   */
  private DTreeItem _getItem(Point location)
  {
    Point p = _tree.convertOuterToCanvas(location.x, location.y);
    return _tree.getItemAt(p.x, p.y);
  }

  private class Dropper implements DropTargetListener
  {
    public void dragEnter(DropTargetDragEvent e)
    {
      dragOver(e);
    }

    public void dragOver(DropTargetDragEvent e)
    {
      DTreeItem item = isEnabled() ? _getItem(e.getLocation()) : null;
      DTreeDropTarget target = (item == null) ? null : getDTreeDropTarget(item);
      int actions = (target == null) ? 0 :
        target.getDropActions(item, e.getCurrentDataFlavors(), e.getSourceActions());
      // The bitwise AND keeps the user's action only if the target offers it; for example a MOVE
      // drop on a target offering only COPY gives 0 and is rejected.
      int action = e.getDropAction() & actions;

      if (action == 0)
      {
        e.rejectDrag();
        _tree.setDropHighlightItem(null, 0);
      }
      else
      {
        e.acceptDrag(action);
        _tree.setDropHighlightItem(item, 1);
      }
    }

    public void dropActionChanged(DropTargetDragEvent e)
    {
      dragOver(e);
    }

    public void dragExit(DropTargetEvent e)
    {
      _tree.setDropHighlightItem(null, 0);
    }

    public void drop(DropTargetDropEvent e)
    {
      // Clearing first means the highlight disappears even when the drop is refused below.
      _tree.setDropHighlightItem(null, 0);

      DTreeItem item = isEnabled() ? _getItem(e.getLocation()) : null;
      DTreeDropTarget target = (item == null) ? null : getDTreeDropTarget(item);
      int actions = (target == null) ? 0 :
        target.getDropActions(item, e.getCurrentDataFlavors(), e.getSourceActions());
      int action = e.getDropAction() & actions;

      if (action == 0)
      {
        e.dropComplete(false);
        return;
      }

      // target cannot be null here, because a null target yields zero actions and returned above.
      e.acceptDrop(action);
      e.dropComplete(target.drop(item, e.getTransferable(), action));
    }
  }

  private DTree _tree;
  private boolean _enabled;
}
