package oracle.ewt.dTree;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * Shows the label of the tree item under the mouse as a tool tip when the item does not fit in
 * the tree's visible area. Subclasses choose other items and values.
 */
public class DTreeToolTipClient implements ToolTipClient
{
  protected DTreeToolTipClient()
  {
  }

  /**
   * One shared instance, created on first use.
   */
  public static DTreeToolTipClient getToolTipClient()
  {
    if (_sClient == null)
      _sClient = new DTreeToolTipClient();

    return _sClient;
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    if (!(component instanceof DTree))
      return null;

    DTree tree = (DTree)component;
    // getItemAt takes canvas coordinates, but x and y arrive in the tree's outer coordinates.
    Point p = tree.convertOuterToCanvas(x, y);
    DTreeItem item = tree.getItemAt(p.x, p.y);

    if ((item == null) || !shouldDisplay(tree, item))
      return null;

    Object value = getToolTipValue(item);
    if (value == null)
      return null;

    Dimension size = item.getSize();
    // The site bounds go back to outer coordinates, the same space as the x and y passed in.
    Point outer = tree.convertCanvasToOuter(item.getX(), item.getY());
    return new ToolTipSite(value, new Rectangle(outer.x, outer.y, size.width, size.height));
  }

  /**
   * The label of the item.
   */
  protected Object getToolTipValue(DTreeItem item)
  {
    if (item instanceof DTreeBaseItem)
      return ((DTreeBaseItem)item).getLabel();

    return null;
  }

  /**
   * True when the item reaches past the visible part of the tree.
   */
  protected boolean shouldDisplay(DTree tree, DTreeItem item)
  {
    Point left = tree.convertCanvasToOuter(item.getX(), item.getY());
    Rectangle inner = tree.getInnerBounds();

    // Only horizontal clipping counts. For example, inner x 0 and width 100 with an item at 80 of
    // width 40 ends at 120, past 100, so the tip shows.
    return (left.x < inner.x) || (left.x + item.getSize().width > inner.x + inner.width);
  }

  private static DTreeToolTipClient _sClient;
}
