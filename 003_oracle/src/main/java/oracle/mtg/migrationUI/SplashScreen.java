package oracle.mtg.migrationUI;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.URL;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PainterTiler;
import oracle.ewt.timer.Timer;

/**
 * Class SplashScreen displays an image in a window with no borders, no title
 * bar, and cannot be resized. A SplashScreen is displayed in the center of the
 * screen. <p>
 *
 * NOTE: The SplashScreen implementation assumes that the image used by the
 * SplashScreen is fully loaded into memory.  Otherwise, the getWidth and
 * getHeight methods may return a valid result of -1 (for unavailable).
 *
 */
public class SplashScreen extends BufferedWindow
{
  Frame m_frame;
  /**
   * Class constructor.  Creates a SplashScreen with no image data.
   */
  public SplashScreen (Frame obj2)
  {
    // Without a timeout there is no scheduled close; a click, a key press or the window closing
    // disposes it.
    super(obj2);
    construct();
  }

  /**
   * Convenience constructor for those who prefer to use a resource name rather
   * than an Image or a URL.
   *
   * @param resClass a class used to locate resource <i>resName</i>.
   * @param resName the name of a graphic resource containing the image
   * to display.
   */
  public SplashScreen (Frame obj2, Class resClass, String resName)
  {
    this (obj2, resClass, resName, -1);
  }

  /**
   * Convenience constructor for those who prefer to use a resource name rather
   * than an Image or a URL.  The SplashScreen will automatically dispose of
   * itself when the timer expires.
   *
   * @param resClass a class used to locate resource <i>resName</i>.
   * @param resName the name of a graphic resource containing the image
   * to display.
   * @param timeout the duration of time, in seconds, after which the
   * SplashScreen will automatically dispose itself.  The timeout should be
   * < 0 to indicate that the SplashScreen does not automatically dispose
   * of itself and that the SplashScreen is closed explicitely through the
   * <i>setTimer</i> method.
   */
  public SplashScreen (Frame obj2, Class resClass, String resName, int timeout)
  {
    super(obj2);
    construct();
    setImage (resClass, resName);
    setTimer (timeout);
  }

  /**
   * Convenience constructor for those who prefer to use a URL rather than an
   * Image.
   */
  public SplashScreen (Frame obj2, URL imageURL)
  {
    this (obj2, imageURL, -1);
  }

  /**
   * Convenience constructor for those who prefer to use a URL rather than an
   * Image.
   */
  public SplashScreen (Frame obj2, URL imageURL, int timeout)
  {
    super(obj2);
    construct();
    setImage (imageURL);
    setTimer (timeout);
  }

  /**
   * Class constructor.
   *
   * @param image the splash image.
   */
  public SplashScreen (Frame frame, Image image)
  {
    this (frame, image, -1);
    // Set after this(...) because the chained constructor does not set m_frame; only this
    // constructor fills it.
    m_frame = frame;
  }

  /**
   * Class constructor.
   *
   * @param image the splash image.
   * @param timeout the duration of time, in seconds, after which the
   * SplashScreen will automatically dispose itself.  The timeout should be
   * < 0 to indicate that the SplashScreen does not automatically dispose
   * of itself and that the SplashScreen is closed explicitely through the
   * <i>setTimer</i> method.
   */
  public SplashScreen (Frame frame, Image image, int timeout)
  {
    super(frame);
    // Set before construct() so the centring step there sees the image; the other constructors set
    // it only later through setImage, which does not store it, so their windows are not centred.
    m_image = image;

    construct();
    setImage (image);
    setTimer (timeout);
  }

  /**
   * Convenience method for those who prefer to use the resource name of a
   * graphic rather than an Image object.
   *
   * @param resClass a class used to locate resource <i>resName</i>.
   * @param resName the name of a graphic resource containing the image
   * to display.
   */
  public void setImage (Class resClass, String resName)
  {
    setImage (getImage (resClass, resName));
  }

  /**
   * Convenience method for those who prefer to use a URL rather than an Image.
   */
  public void setImage (URL url)
  {
    setImage (getImage (url));
  }

  public void setImage (Image newimage)
  {
    if (newimage != null)
    {
      // Tiles the image over the window background, then sizes the window to it; a null image
      // leaves the window unchanged.
      this.setFill (new PainterTiler (new ImageSetPainter (new SynthesizingImageSet (newimage))));

      // Sizing may wait: the adapter resizes later from imageUpdate if the dimensions are not
      // known yet.
      m_adapter.setSize (newimage);
    }
  }

  /**
   * Convenience method for those who choose to use a resource name rather than
   * an Image object.
   *
   * @param resClass the class used as the basis point for resource <i>resName</i>.
   * @param resName the resource name used to lookup the resource.
   * @return The image represented by the resource name.  This image will be
   * null if the image cannot be found.
   */
  private Image getImage (Class resClass, String resName)
  {
    Image image = null;

    if (resName != null)
    {
      image = ImageUtils.getImageResource (resClass, resName);
    }
    return image;
  }

  /**
   * Convenience method for those who choose to use a URL rather than an Image
   * object.
   *
   * @param aURL the URL to the image to display.
   * @return The image referenced by the URL.  This image will be <i>null</i>
   * if the image cannot be found.
   */
  private Image getImage (URL aURL)
  {
    Image image = null;

    if (aURL != null)
    {
      image = Toolkit.getDefaultToolkit ().getImage (aURL);
    }
    return image;
  }

  /**
   * Set or reset the timer.
   *
   * @param timeout the duration of time, in seconds, after which the
   * SplashScreen will automatically dispose itself.  The timeout should be
   * < 0 to indicate that the SplashScreen does not automatically dispose
   * of itself and that the SplashScreen is closed explicitely through the
   * <i>setTimer</i> method.
   */
  public void setTimer (int timeout)
  {
    // After dispose() has cleared the timer, calls to this method do nothing.
    if (m_timer != null)
    {
      if (timeout < 0) // disable the timer
      {
        m_timer.cancel ();
      }
      else // reset or enable the timer
      {
        // Seconds become milliseconds; a timeout of 3 schedules a close after 3000 ms, and 0
        // schedules it at once.
        m_timer.schedule (timeout * 1000);
      }
    }
  }

  /**
   * Test to see if the SplashScreen is closed.
   *
   * @return <i>true</i> if the SplashScreen is closed, otherwise <i>false</i>.
   */
  public boolean isClosed ()
  {
    // Closed means disposed, because dispose() is the only place that clears the timer.
    return (m_timer == null);
  }

  /**
   * Initializes necessary data for a SplashScreen instance.  This method is for
   * internal class use only.
   */
  private void construct ()
  {
    int height;
    int width;

    m_adapter = new SplashScreenAdapter (this);
    // The adapter serves as window listener, image observer and the timer's Runnable, so when the
    // timer fires it disposes the screen.
    m_timer = new Timer (m_adapter);

    this.addWindowListener (m_adapter);
    // Mouse and key events must be enabled here, or the process methods below never receive them.
    enableEvents (AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);

    // Center the screen
    if (m_image != null)
    {
      // A width or height of -1 (still loading) puts the window slightly off centre.
      height = m_image.getHeight (m_adapter);
      width = m_image.getWidth (m_adapter);

      Dimension SSize = Toolkit.getDefaultToolkit ().getScreenSize ();
      this.setLocation ( (SSize.width - width) / 2,
                        (SSize.height - height) / 2);
    }

    // Shown before the image is set by the constructors, so the first paint may be empty.
    show ();
  }

  /**
   * Override the default processMouseEvent method and disposes of the
   * SplashScreen if the mouse is pressed over it.
   */
  protected void processMouseEvent (MouseEvent event)
  {
    super.processMouseEvent (event);
    switch (event.getID ())
    {
      case MouseEvent.MOUSE_PRESSED:
        // Only a press inside the window's bounds closes it.
        if (this.contains (event.getX (), event.getY ()))
        {
          this.dispose ();
        }
        break;

      default:
        break;
    }
  }

  /**
   * Override the default processKeyEvent method and disposes of the
   * SplashScreen if any key is pressed.
   */
  protected void processKeyEvent (KeyEvent event)
  {
    super.processKeyEvent (event);
    switch (event.getID ())
    {
      case KeyEvent.KEY_PRESSED:
        this.dispose ();
        break;

      default:
        break;
    }
  }

  /**
   * Stops the timer and disposes of the SplashScreen.
   */
  public void dispose ()
  {
    if (m_timer != null)
    {
      // Cancel, kill and null the timer so that a second dispose() or the timer's own callback
      // only repeats super.dispose().
      m_timer.cancel ();
      m_timer.kill ();
      m_timer = null;
    }
    super.dispose ();
  }

  SplashScreenAdapter   m_adapter = null;
  Timer   m_timer = null;
  Image   m_image = null;

}
