package oracle.ewt.border;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.frame.FramePainter;

/**
 * A border drawn by a FramePainter, of the given thickness, with an optional margin inside it,
 * in shades of the managed component's background.
 */
public class FrameBorder extends Border
{
  public FrameBorder(int thickness, FramePainter painter)
  {
    this(thickness, painter, null);
  }

  public FrameBorder(int thickness, FramePainter painter, Insets margin)
  {
    _thickness = thickness;
    _painter = painter;
    _margin = margin;
  }

  protected Insets getBorderInsets()
  {
    Insets m = (_margin != null) ? _margin : new Insets(0, 0, 0, 0);
    return new Insets(_thickness + m.top, _thickness + m.left, _thickness + m.bottom,
                      _thickness + m.right);
  }

  protected void paintBorder(Graphics g, int x, int y, int width, int height,
                             BorderManager manager)
  {
    Color base = (manager != null) ? manager.getBorderBackground() : null;
    _painter.paintFrame(g, x, y, width, height, _thickness,
                        (base != null) ? base : Color.lightGray);
  }

  private int _thickness;
  private FramePainter _painter;
  private Insets _margin;
}
