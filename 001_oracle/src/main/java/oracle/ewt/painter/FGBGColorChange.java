package oracle.ewt.painter;

import java.awt.Color;

/**
 * ColorChange that uses the background color of the PaintContext, or its
 * foreground color if requested, as the graphics color
 */
public class FGBGColorChange extends ColorChange
{
  public FGBGColorChange(Painter painter)
  {
    this(painter, false);
  }


  public FGBGColorChange(Painter painter, boolean useForeground)
  {
    super(painter);
    _useForeground = useForeground;
  }


  /**
   * Reads only one of the two context colors, chosen by the constructor flag.
   */
  protected Color getColor(PaintContext context)
  {
    return _useForeground ? context.getPaintForeground() : context.getPaintBackground();
  }


  public int getRepaintFlags(PaintContext context)
  {
    // Adds 512 when painting with the foreground and 1024 with the background. FixedColorPainter
    // clears the 512 bit (0x200).
    int flag = _useForeground ? 512 : 1024;
    return (super.getRepaintFlags(context) | flag);
  }

  private boolean _useForeground;
}
