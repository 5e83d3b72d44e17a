package oracle.ewt.border;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.frame.FramePainter;

/**
 * A border drawn by a FramePainter, of the given thickness, around an optional inner border
 * (such as a margin), in shades of the managed component's background.
 */
public class FrameBorder extends Border
{
  public FrameBorder(int thickness, FramePainter painter)
  {
    this(thickness, painter, null);
  }

  public FrameBorder(int thickness, FramePainter painter, Border next)
  {
    super(next);
    _thickness = thickness;
    _painter = painter;
  }

  protected Insets getBorderInsets()
  {
    // The same thickness on all sides. A new Insets is made each call, so callers may change it.
    return new Insets(_thickness, _thickness, _thickness, _thickness);
  }

  protected void paintBorder(Graphics g, int x, int y, int width, int height,
                             BorderManager manager)
  {
    // Light gray is the base when there is no manager or it gives no background.
    Color base = (manager != null) ? manager.getBorderBackground() : null;
    _painter.paintFrame(g, x, y, width, height, _thickness,
                        (base != null) ? base : Color.lightGray);
  }

  private int _thickness;
  private FramePainter _painter;
}
