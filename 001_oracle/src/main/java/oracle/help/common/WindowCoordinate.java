package oracle.help.common;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * One coordinate of a window's place or size: a number of pixels, a percentage of the screen,
 * or (for a place) centred on the screen.
 */
public class WindowCoordinate
{
  /**
   * The place or size is given as a number of pixels.
   */
  public static final int PIXELS = 0;
  /**
   * The value is a percentage of the screen's width or height.
   */
  public static final int PERCENT = 1;
  /**
   * The window is centred on the screen, and the value is ignored.
   */
  public static final int CENTER = 2;

  /**
   * @param horizontal true for an x or a width, false for a y or a height
   */
  public WindowCoordinate(int value, int kind, boolean horizontal)
  {
    _value = value;
    _kind = kind;
    _horizontal = horizontal;
  }

  /**
   * The coordinate in pixels on the screen of window; size is the window's size along the same
   * axis (used to centre it).
   */
  public int getValue(int size, Component window)
  {
    // The window's own toolkit is used when there is a window, else the default toolkit.
    Dimension screen = (window != null) ? window.getToolkit().getScreenSize()
                                        : Toolkit.getDefaultToolkit().getScreenSize();
    int extent = _horizontal ? screen.width : screen.height;

    switch (_kind)
    {
      case PERCENT:
        // Integer division truncates, so 25 percent of a 1024-pixel screen gives 256.
        return extent * _value / 100;
      case CENTER:
        // A 400-pixel window on a 1024-pixel screen starts at 312; a window wider than the screen
        // gets a negative place.
        return (extent - size) / 2;
      // Any kind other than PERCENT or CENTER is taken as pixels.
      default:
        return _value;
    }
  }

  private int _value;
  private int _kind;
  private boolean _horizontal;
}
