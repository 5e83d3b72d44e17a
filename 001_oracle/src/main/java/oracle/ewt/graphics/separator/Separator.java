package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Instances of <code>Separator</code> implement natural separators. They use
 * <code>SeparatorPainter</code>s to paint separators.
 *
 * @see SeparatorPainter
 */
public class Separator
{
/**
 * Creates a Separator.
 *
 * @param painter the <code>SeparatorPainter</code>
 *
 * @param color the <code>Color</code> of the separator
 *
 * @param thickness the thickness of the separator
 */
  public Separator(SeparatorPainter painter, Color color, int thickness)
  {
    _painter   = painter;
    _color     = color;
    _thickness = thickness;
  }

/**
 * Returns the Color of the separator.
 *
 * @return the <code>Color</code>
 */
  public Color getColor()
  {
    return _color;
  }

/**
 * Returns the SeparatorPainter for this separator.
 *
 * @return the <code>SeparatorPainter</code>
 */
  public SeparatorPainter getSeparatorPainter()
  {
    return _painter;
  }

/**
 * Returns the size of the separator.  This method invokes
 * <code>SeparatorPainter.thicknessToSize()</code> to retrieve the size.
 *
 * @return the size
 *
 * @see SeparatorPainter#thicknessToSize
 */
  public int getSize()
  {
    // The size comes from the painter, so it can differ from the thickness; a null painter makes
    // this throw.
    return _painter.thicknessToSize(_thickness);
  }

/**
 * Returns the thickness of the separator.
 *
 * @return the thickness
 */
  public int getThickness()
  {
    return _thickness;
  }

/**
 * Paints the separator.
 *
 * @param g the <code>Graphics</code> context
 *
 * @param x the left edge
 *
 * @param y the top edge
 *
 * @param width the width
 *
 * @param height the height
 */
  public void paint(Graphics g, int x, int y,
                    int width, int height)
  {
    // The caller's color is saved and restored around the painter call so the separator color
    // never leaks into later drawing on the same Graphics.
    Color oldColor = g.getColor();
    g.setColor(_color);
    _painter.paint(g, x, y, width, height, _thickness);
    g.setColor(oldColor);
  }

  /**
   * Fields are set only in the constructor, so a Separator keeps its painter, color and thickness
   * for life.
   */
  private Color _color;
  private int _thickness;
  private SeparatorPainter _painter;
}
