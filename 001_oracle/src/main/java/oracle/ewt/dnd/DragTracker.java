package oracle.ewt.dnd;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

/**
 * Draws the drag image under the mouse while a drag is in progress. The image is drawn in XOR
 * mode over the window, so drawing it again erases it.
 */
final class DragTracker
{
  private DragTracker()
  {
  }

  static synchronized void start(Component window, Image image, Point offset)
  {
    _window = window;
    _image = image;
    // A null offset puts the image's top left corner at the mouse.
    _offset = (offset != null) ? offset : new Point(0, 0);
    // A new drag starts with nothing on screen to erase.
    _drawn = false;
  }

  /**
   * Moves the image to the location in the window's coordinates.
   */
  static synchronized void moveTo(int x, int y)
  {
    // Erase at the old spot before drawing at the new one: XOR drawn twice restores the pixels.
    eraseFeedback();
    _x = x;
    _y = y;
    drawFeedback();
  }

  static synchronized void stop()
  {
    eraseFeedback();
    _window = null;
    _image = null;
  }

  static synchronized void drawFeedback()
  {
    // _drawn keeps draws and erases paired, so the image is never drawn twice without an erase in
    // between.
    if (!_drawn)
      _drawn = _xorImage();
  }

  static synchronized void eraseFeedback()
  {
    if (_drawn)
    {
      _xorImage();
      _drawn = false;
    }
  }

  private static boolean _xorImage()
  {
    // With no window or image, or a hidden window, nothing is drawn and false leaves _drawn unset.
    if (_window == null || _image == null || !_window.isShowing())
      return false;
    Graphics g = _window.getGraphics();
    if (g == null)
      return false;
    try
    {
      g.setXORMode(Color.white);
      // For example, the mouse at (100, 50) with offset (10, 5) draws the image at (90, 45).
      g.drawImage(_image, _x - _offset.x, _y - _offset.y, null);
    }
    finally
    {
      // The Graphics from getGraphics is disposed even when drawing throws.
      g.dispose();
    }
    return true;
  }

  private static Component _window;
  private static Image _image;
  private static Point _offset;
  private static int _x;
  private static int _y;
  private static boolean _drawn;
}
