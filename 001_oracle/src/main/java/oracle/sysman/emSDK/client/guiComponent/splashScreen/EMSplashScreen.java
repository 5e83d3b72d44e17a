/*
 * Draws a fixed 420 by 300 splash window holding up to three stacked images, a title and a
 * progress line, and coordinates its showing and removal across threads. run builds and shows the
 * window; cancelProgress disposes it or, if run has not happened yet, records that so the next run
 * shows nothing. Both methods lock the instance, while setProgress only updates a volatile string
 * and asks for a repaint.
 */
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * A splash window: the product's images (logo at the top, the large splash image in the middle),
 * its title and the progress text below. run() shows it (it is run on a worker thread); it goes
 * away on cancelProgress.
 */
public class EMSplashScreen extends EMSplashRenderer
{
  private static final int WIDTH = 420;
  private static final int HEIGHT = 300;

  private Image m_logo;
  private Image m_banner;
  private Image m_splash;
  private String m_title;
  private volatile String m_progress;
  private Window m_window;
  private Canvas m_canvas;
  private boolean m_cancelledBeforeRun;

  protected EMSplashScreen(Image logo, Image banner, Image splash, String title, String progress)
  {
    m_logo = logo;
    m_banner = banner;
    m_splash = splash;
    m_title = title;
    m_progress = progress;
  }

  public static EMSplashRenderer create(Image logo, Image banner, Image splash, String title,
                                        String progress)
  {
    return new EMSplashScreen(logo, banner, splash, title, progress);
  }

  public static EMSplashRenderer create(Image splash, String title, String progress)
  {
    return new EMSplashScreen(null, null, splash, title, progress);
  }

  private void paintSplash(Graphics g)
  {
    g.setColor(Color.white);
    g.fillRect(0, 0, WIDTH, HEIGHT);
    // Images stack from y 10 with 10 pixels between them, and a null image takes no space: a logo
    // 40 high puts the next image at 10 + 40 + 10 = 60.
    int y = 10;
    Image[] images = { m_logo, m_banner, m_splash };
    for (int i = 0; i < images.length; i++)
    {
      if (images[i] == null)
        continue;
      // AWT returns -1 for a size not yet known, and Math.max makes that 0; a 120-wide image is
      // centred at (420 - 120) / 2 = 150.
      int h = images[i].getHeight(null);
      g.drawImage(images[i], (WIDTH - Math.max(0, images[i].getWidth(null))) / 2, y, null);
      y += Math.max(0, h) + 10;
    }
    g.setColor(Color.black);
    if (m_title != null)
      g.drawString(m_title, 20, HEIGHT - 40);
    if (m_progress != null)
      g.drawString(m_progress, 20, HEIGHT - 20);
  }

  public synchronized void run()
  {
    // Calling run again while the window exists does nothing.
    if (m_window != null)
      return;
    if (m_cancelledBeforeRun)
    {
      // A cancel that came before run uses up exactly one run; the flag is cleared so a later run
      // shows the window again.
      m_cancelledBeforeRun = false;
      return;
    }
    // A Window needs an owner, so an unshown Frame is made for it.
    m_window = new Window(new Frame());
    m_canvas = new Canvas()
    {
      public void paint(Graphics g)
      {
        paintSplash(g);
      }
    };
    m_canvas.setSize(WIDTH, HEIGHT);
    m_window.add(m_canvas);
    m_window.pack();
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // The window is centred on the screen: on 1280 by 1024 it goes to (430, 362).
    m_window.setLocation((screen.width - WIDTH) / 2, (screen.height - HEIGHT) / 2);
    m_window.setVisible(true);
  }

  public void setProgress(String text)
  {
    m_progress = text;
    // Before run has built the canvas there is nothing to repaint; the stored text shows when the
    // canvas is first painted.
    if (m_canvas != null)
      m_canvas.repaint();
  }

  public synchronized void cancelProgress()
  {
    if (m_window != null)
    {
      m_window.dispose();
      m_window = null;
    }
    else
    {
      m_cancelledBeforeRun = true;
    }
  }

  protected synchronized void showSplash(boolean visible)
  {
    if (m_window != null)
      m_window.setVisible(visible);
  }
}
