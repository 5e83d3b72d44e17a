package oracle.sysman.vt.euser.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * The splash window of the security manager: two images, a title and two lines of text, shown
 * centred while the application starts. Only one is up at a time.
 */
public class AdminSplashScreen
{
  /**
   * Guarded by the class lock: toFront, cancelProgress and the timer thread all synchronize on
   * AdminSplashScreen.class.
   */
  private static Window s_window = null;

  private Frame m_owner;

  public AdminSplashScreen(Frame owner)
  {
    m_owner = owner;
  }

  /** Shows the splash window; it closes by itself after timeSecs seconds, or on cancelProgress. */
  public void create(final Image image1, final Image image2, final String title,
                    final String text1, final String text2, int timeSecs)
  {
    // Closes any earlier splash window, keeping only one up.
    cancelProgress();
    final Window w = new Window(m_owner);
    Canvas c = new Canvas()
    {
      public void paint(Graphics g)
      {
        int y = 0;
        if (image1 != null)
        {
          g.drawImage(image1, 0, 0, this);
          // getHeight may return -1 while the image loads; the max keeps y from going negative.
          y = Math.max(y, image1.getHeight(this));
        }
        if (image2 != null)
        {
          g.drawImage(image2, 0, y, this);
          y += Math.max(0, image2.getHeight(this));
        }
        g.setColor(Color.black);
        FontMetrics fm = g.getFontMetrics();
        String[] lines = { title, text1, text2 };
        for (int i = 0; i < lines.length; i++)
          if (lines[i] != null)
            g.drawString(lines[i], 10, y += fm.getHeight() + 2);
      }
    };
    c.setBackground(Color.white);
    w.add(c);
    w.setSize(420, 300);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centred on the screen at the fixed 420 by 300 size.
    w.setLocation((d.width - 420) / 2, (d.height - 300) / 2);
    s_window = w;
    w.setVisible(true);
    // Computed as a long, so large second counts do not overflow int; 0 closes almost at once.
    final long ms = timeSecs * 1000L;
    Thread t = new Thread()
    {
      public void run()
      {
        try { Thread.sleep(ms); } catch (InterruptedException e) { }
        synchronized (AdminSplashScreen.class)
        {
          // Closes only this call's window, so the window of a later create is left open.
          if (s_window == w)
            cancelProgress();
        }
      }
    };
    // Daemon, so a pending timer does not keep the JVM alive.
    t.setDaemon(true);
    t.start();
  }

  public static synchronized void toFront()
  {
    if (s_window != null)
      s_window.toFront();
  }

  /** Closes the splash window, if one is up. */
  public static synchronized void cancelProgress()
  {
    if (s_window != null)
    {
      s_window.dispose();
      s_window = null;
    }
  }
}
