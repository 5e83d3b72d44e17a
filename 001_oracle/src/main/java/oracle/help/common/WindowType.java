package oracle.help.common;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * How the window that shows some topics looks: its title, place, size and colors. Once a window
 * of this type was shown, its last bounds are used for the next one.
 */
public class WindowType
{
  public WindowType(String name, String title)
  {
    _name = name;
    _title = title;
  }

  /**
   * The four coordinates are null until setBounds is called.
   */
  public WindowCoordinate getHeight()
  {
    return _height;
  }

  public Color getLinkFG()
  {
    return _linkFG;
  }

  public String getName()
  {
    return _name;
  }

  public Color getPageBG()
  {
    return _pageBG;
  }

  public Color getTextFG()
  {
    return _textFG;
  }

  public String getTitle()
  {
    return _title;
  }

  public WindowCoordinate getWidth()
  {
    return _width;
  }

  public WindowCoordinate getX()
  {
    return _x;
  }

  public WindowCoordinate getY()
  {
    return _y;
  }

  /**
   * Remembers the bounds a window of this type had.
   */
  public void setBounds(Rectangle bounds)
  {
    // All four coordinates become plain pixels, so a percentage or centred placing of this type is
    // lost once a window was shown; bounds must not be null.
    _x = new WindowCoordinate(bounds.x, WindowCoordinate.PIXELS, true);
    _y = new WindowCoordinate(bounds.y, WindowCoordinate.PIXELS, false);
    _width = new WindowCoordinate(bounds.width, WindowCoordinate.PIXELS, true);
    _height = new WindowCoordinate(bounds.height, WindowCoordinate.PIXELS, false);
  }

  private String _name;
  private String _title;
  private WindowCoordinate _x;
  private WindowCoordinate _y;
  private WindowCoordinate _width;
  private WindowCoordinate _height;
  private Color _pageBG;
  private Color _textFG;
  private Color _linkFG;
}
