package oracle.ewt.dTree;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * Paints beside each item of a tree (lines, expansion buttons) and handles mouse events there.
 */
public interface DTreeDecoration
{
  /**
   * Space kept around each item of the given tree for the decoration.
   */
  public ImmInsets getDecorationInsets(DTree tree);

  /**
   * Paints the decoration of an item into a graphics translated to the item's row.
   * @param x the left border of the item in canvas coordinates
   * @param h the height of the row
   */
  public void paintDecoration(PaintContext context, Graphics g, DTreeItem item, int x, int h);

  /**
   * Handles a mouse event (in canvas coordinates) on the item's row.
   */
  public void processMouseEvent(MouseEvent e, DTreeItem item);
}
