package oracle.ewt.toolBar;

import java.awt.event.MouseEvent;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

/**
 * A line between groups of tool bar items; it takes no input.
 */
public class ToolBarSeparator extends ToolBarPainterItem
{
  public ToolBarSeparator()
  {
  }

  protected Painter getPainter()
  {
    ToolBar parent = getParent();
    return (parent == null) ? null : parent.getToolBarUI().getSeparatorPainter(parent, true);
  }

  protected BorderPainter getBorderPainter()
  {
    return null;
  }

  public boolean mousePressed(MouseEvent event, int x, int y)
  {
    return false;
  }

  public boolean mouseReleased(MouseEvent event, int x, int y)
  {
    return false;
  }

  public boolean mouseEntered(MouseEvent event, int x, int y)
  {
    return false;
  }

  protected void activate()
  {
  }
}
