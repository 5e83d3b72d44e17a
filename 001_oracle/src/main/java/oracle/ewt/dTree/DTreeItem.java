package oracle.ewt.dTree;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * An item of a DTree. Items form a hierarchy under the tree's root item; each item knows its
 * parent, its index within the parent, its position in the tree's canvas and how to paint itself.
 */
public interface DTreeItem
{
  public void activate();

  public boolean commitEdit(Component editor);

  public DTreeDragSource getDragSource();

  public DTreeDropTarget getDropTarget();

  public Rectangle getEditBounds();

  public int getIndex();

  public DTreeItem getItem(int index);

  /**
   * Returns the item at the canvas position, this item or one of its descendents, or null.
   */
  public DTreeItem getItemAt(int x, int y);

  public int getItemCount();

  /**
   * Returns the first expanded child after childItem, or from the first child when childItem is
   * null; null if there is none.
   */
  public DTreeItem getNextExpandedChild(DTreeItem childItem);

  public DTreeItem getParent();

  public Dimension getSize();

  /**
   * This item's own row height plus, when expanded, the subtree heights of all its children.
   */
  public int getSubTreeHeight();

  public DTree getTree();

  public int getX();

  public int getY();

  public boolean isExpandable();

  public boolean isExpanded();

  /**
   * Called by the parent once this item sits at index.
   */
  public void itemAdded(DTreeItem parent, int index);

  public void itemRemoved();

  /**
   * Lays out this item (and its shown children) with its top at canvas row y.
   */
  public void layout(int x, int y);

  public void paint(Graphics g, boolean selected, boolean focused, int width, int height);

  public void processKeyEvent(KeyEvent e);

  public void processMouseEvent(MouseEvent e);

  public void setExpanded(boolean expanded);

  /**
   * Called by the parent when siblings before this item are added or removed.
   */
  public void setIndex(int index);

  public Component startEdit();
}
