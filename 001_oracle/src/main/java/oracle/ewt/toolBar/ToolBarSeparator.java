/*
 * A tool bar item that paints the tool bar UI's separator instead of content and answers every
 * mouse press, release and entry with false, so it takes no input; its width can be fixed with
 * setSize.
 */
package oracle.ewt.toolBar;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;

/**
 * A line between groups of tool bar items; it takes no input.
 */
public class ToolBarSeparator extends ToolBarPainterItem
{
  public ToolBarSeparator()
  {
  }

  /** Sets the width the separator takes in the tool bar; 0 takes its painter's width. */
  public void setSize(int width)
  {
    _width = width;
    // A new width changes the item's size, so the parent tool bar is invalidated to lay out again.
    invalidateParent();
  }

  public Dimension getMinimumSize()
  {
    Dimension size = super.getMinimumSize();
    // Only the width is replaced and the height from the superclass stays; setSize(6) gives width
    // 6, while 0 keeps the superclass width.
    if (_width > 0)
      size.width = _width;
    return size;
  }

  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    if (_width > 0)
      size.width = _width;
    return size;
  }

  protected Painter getPainter()
  {
    ToolBar parent = getParent();
    // Without a parent there is no tool bar UI to ask, so no painter is returned.
    return (parent == null) ? null : parent.getToolBarUI().getSeparatorPainter(parent, true);
  }

  protected BorderPainter getBorderPainter()
  {
    return NullPainter.getPainter();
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

  private int _width;
}
