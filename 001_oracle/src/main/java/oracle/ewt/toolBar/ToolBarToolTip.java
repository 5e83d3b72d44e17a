/*
 * Answers a tool tip request for a tool bar by finding the item under the point and giving that
 * item's help text and bounds, converted back to the coordinates the point came in.
 */
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * Shows the help text of the tool bar item under the mouse as its tool tip.
 */
public class ToolBarToolTip implements ToolTipClient
{
  public ToolBarToolTip(ToolBar toolBar)
  {
    _toolBar = toolBar;
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    // The point arrives in outer coordinates but items are placed in canvas coordinates, so the
    // point is converted before the hit test.
    Point p = _toolBar.convertOuterToCanvas(x, y);
    ToolBarItem item = _toolBar.getItemAt(p.x, p.y);
    if (item == null)
      return null;
    String text = item.getHelpText();
    // No item under the point, or an empty help text, gives null, so no tip is shown.
    if (text == null || text.length() == 0)
      return null;
    Point loc = item.getLocation();
    Dimension size = item.getSize();
    Point outer = _toolBar.convertCanvasToOuter(loc.x, loc.y);
    return new ToolTipSite(text, new Rectangle(outer.x, outer.y, size.width, size.height));
  }

  private ToolBar _toolBar;
}
