package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Painter that paints a component with a solid rectangular shape using the
 * Graphics object passed as argument to the
 * paint() method.
 */
public class FilledRectPainter extends AbstractPainter
{
  /**
   * Use getPainter(); the constructor is protected so only subclasses create further instances.
   */
  protected FilledRectPainter()
  {
  }


  /**
   * There is no minimum size, so the result is 0 by 0.
   */
  public final Dimension getMinimumSize(
    PaintContext context)
  {
    return new Dimension();
  }


  /**
   * Returns an instance of this painter.  There is only one instance
   * of this painter so comparisons can be performed using ==.
   */
  public static Painter getPainter()
  {
    return _sInstance;
  }


  /**
   * Always returns flag 512 alone, with no inherited flags. FixedColorPainter removes this bit
   * (0x200).
   */
  public int getRepaintFlags(PaintContext context)
  {
    return 512;
  }


  /**
   * Draws a filled rectangle of the specified size at the specified location
   * using the Graphics argument.
   */
  public void paint(
    PaintContext context,
    Graphics     g,
    int          x,
    int          y,
    int          width,
    int          height)
  {
    // directionality never impacts filled rect.
    g.fillRect(x, y, width, height);
  }


  /**
   * This shared instance holds no state, so it can be used by any number of components.
   */
  private static final FilledRectPainter _sInstance = new FilledRectPainter();
}
