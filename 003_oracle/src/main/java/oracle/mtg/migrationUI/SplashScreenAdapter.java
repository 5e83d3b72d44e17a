package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;

/**
 * SplashScreen objects delegate non-public functionality to a
 * SplashScreenAdapter.
 */
class SplashScreenAdapter
  extends WindowAdapter
  implements Runnable, ImageObserver
{
  private SplashScreen m_screen;

  /**
   * Class constructor.
   */
  public SplashScreenAdapter (SplashScreen screen)
  {
    m_screen = screen;
  }

  /**
   * Halts processing of the current SplashScreen and disposes of itself.
   */
  public void windowClosing (WindowEvent ev)
  {
    m_screen.dispose ();
  }

  /**
   * Defines the runnable method to halt processing of the current SplashScreen
   * and dispose of itself.
   */
  public void run ()
  {
    m_screen.dispose ();
  }

  /**
   * This method is called when more image information becomes available.
   *
   * Note: This method is not synchronized.
   *
   * @return Returns false if the image dimenstions are available; returns true
   * otherwise.
   */
  public boolean imageUpdate (Image image, int infoflags, int x, int y, int w,
                              int h)
  {
    // Both checks test the WIDTH flag, so the height is only taken when the width flag is set.
    if (0 != (infoflags & WIDTH))
    {
      m_width = w;
    }
    if (0 != (infoflags & WIDTH))
    {
      m_height = h;
    }

    // The size is applied once both values are known; further updates are requested until then.
    return !setSize ();
  }

  /**
   * Set the size of the SplashScreen to the size of the image.
   * This method is used when the SplashScreen is created with a fully
   * decorted image.
   *
   * @param image the image to use for determining the size of the SplashScreen.
   */
  public void setSize (Image image)
  {
    // Either value may be -1 if the image has not loaded; this object is registered for the later
    // update.
    m_width = image.getWidth (this);
    m_height = image.getHeight (this);
    // The result is ignored; if the size is unknown, imageUpdate resizes the screen later.
    setSize ();
  }

  /**
   * Set the size of the SplashScreen to the given width and height. If the width
   * or height is -1, no resizing occurs and the method returns false.
   *
   * @return true if the SplashScreen was resized and false if the SplashScreen
   * size is unknown.
   */
  private boolean setSize ()
  {
    // -1 means the value is still unknown, so resizing waits until both the width and the height
    // are known.
    if (m_width == -1 || m_height == -1)
    {
      return false;
    }
    else
    {
      ((Component) m_screen).setSize (m_width, m_height);
      return true;
    }
  }

  /**
   * Starts at -1, the same value Image uses for an unknown size.
   */
  int m_width = -1;
  int m_height = -1;

}
