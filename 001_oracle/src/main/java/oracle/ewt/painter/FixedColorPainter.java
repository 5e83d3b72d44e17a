/*
 * Paints the wrapped painter in one color, either a Color given at construction or one looked up
 * by key in the context's UI defaults on each paint.
 */
package oracle.ewt.painter;

import java.awt.Color;

/**
 * A painter that always paints with the same color
 * @see Painter
 */
public class FixedColorPainter extends ColorChange
{
  public FixedColorPainter(Painter painter, Color color)
  {
    super(painter);
    _color = color;
  }


  public FixedColorPainter(Painter painter, Object colorKey)
  {
    super(painter);
    _colorKey = colorKey;
  }


  public Color getColor(PaintContext context)
  {
    // A non-null Color takes precedence, and the key constructor leaves it null.
    if (_color != null)
    {
      return _color;
    }
    else
    {
      return context.getPaintUIDefaults().getColor(_colorKey);
    }
  }


  public int getRepaintFlags(PaintContext context)
  {
    // Clears the 0x200 bit, the same value FGBGColorChange adds when it uses the foreground color.
    return (super.getRepaintFlags(context) &
      ~0x200);
  }

  private Color  _color;
  private Object _colorKey;
}
