/*
 * Draws a list of message lines once into an offscreen image and scrolls it upward inside the
 * canvas, in a loop from bottom to top. Each line is centred and drawn in the header or text font
 * and its own colour. msgList, tagList and colorList are read as parallel lists, so index i must
 * exist in all three. start must come after the canvas has a size, since it sizes the image from
 * getSize. A background thread moves the image, and a mouse press pauses it until release.
 */
package oracle.sysman.vt.euser.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

public class AdminInfoScrollPane extends Canvas implements Runnable, MouseListener
{

  public AdminInfoScrollPane(Vector msgList,Vector tagList,Vector colorList,
  Font tfont,Font hfont,Color dcolor,Color bkcolor)
  {
    m_msgList = msgList;
    m_tagList = tagList;
    m_colorList = colorList;
    m_textfont = tfont;
    m_headfont = hfont;
    m_defaultcolor = dcolor;
    m_bkColor = bkcolor;
    m_textImage = null;

    m_run = true;
    m_run_status = false;
    addMouseListener(this);
    setBackground(m_bkColor);
  }

  /**
   * Works in two passes: the first sums line heights to size the image, and the second draws each
   * line. One extra header height is added as bottom margin. Example: two header lines at height
   * 20 and three text lines at 14 give 40 + 42 + 20 = 102 pixels.
   */
  private Image createTextImage()
  {
    Image img = null;
    FontMetrics tfm = null;
    FontMetrics hfm = null;
    int y = 0;
    Font mfont = null;
    boolean header = false;
    Color mcolor = null;
    String curr_msg = null;
    FontMetrics curr_fm = null;
    int x, y1;
    try
    {
      Toolkit toolKit = Toolkit.getDefaultToolkit();
      tfm = toolKit.getFontMetrics(m_textfont);
      hfm = toolKit.getFontMetrics(m_headfont);

      int text_height = tfm.getHeight();

      int head_height = hfm.getHeight();

      m_imageWidth = m_appSize.width;
      int temp_height = 0;
      int i = 0;
      while (i < m_msgList.size())
      {
        // Only a tag equal to HEAD gets the header font and height; any other tag, TEXT included,
        // is laid out as text.
        header = m_tagList.elementAt(i).equals(HEAD);
        y = header ? head_height : text_height;
        temp_height = temp_height + y;
        i++;
      }
      temp_height = temp_height + head_height;
      m_imageHeight = temp_height;
      // Component.createImage returns null when the canvas is not displayable. The following
      // getGraphics call then throws, the catch prints it, and null is returned, so update keeps
      // showing the wait message.
      img = createImage(m_imageWidth, m_imageHeight);
      Graphics g = img.getGraphics();
      g.setColor(m_bkColor);
      g.fillRect(0, 0, m_imageWidth, m_imageHeight);
      // baseline of each line is accumulated from the top of the image
      temp_height = 0;
      i = 0;
      while (i < m_msgList.size())
      {
        header = m_tagList.elementAt(i).equals(HEAD);
        mfont = header ? m_headfont : m_textfont;
        g.setFont(mfont);
        mcolor = (Color)m_colorList.elementAt(i);
        g.setColor(mcolor);
        curr_msg = (String)m_msgList.elementAt(i);
        curr_fm = header ? hfm : tfm;
        // Centres the line. Example: image width 300 and string width 200 give x = 50; a string
        // wider than the image gets a negative x and is clipped on both sides.
        x = (m_imageWidth - curr_fm.stringWidth(curr_msg)) / 2;
        y = header ? head_height : text_height;
        temp_height = temp_height + y;
        // drawString takes the baseline, so each line's baseline sits at the running total of
        // heights, and the first one sits one line height below the top.
        y1 = temp_height;
        g.drawString(curr_msg, x, y1);
        i++;
      }
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }

    return img;
  }

  /**
   * Interrupting wakes the thread from Thread.sleep with InterruptedException, which ends run's
   * loop.
   */
  public void destroy()
  {
    if (m_thread != null)
    {
      m_thread.interrupt();
    }
    m_thread = null;
  }

  public void mouseClicked(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  public void mousePressed(MouseEvent e)
  {
    if (e.getSource() instanceof AdminInfoScrollPane)
    {
      stop();
    }
  }

  public void mouseReleased(MouseEvent e)
  {
    if (e.getSource() instanceof AdminInfoScrollPane)
    {
      resume();
    }
  }

  public synchronized void resume()
  {
    m_run = true;
  }

  /**
   * While m_run is set, each 60 ms tick moves the image up one pixel. Once it has fully left the
   * top, it restarts at the bottom edge. Example: pane height 200 and image height 102 give 303
   * ticks per cycle, about 18 seconds.
   */
  public void run()
  {
    try
    {
      do
      {
        Thread.sleep(60L);
        if (m_run)
        {
          m_yDistance--;
          if (m_yDistance < -m_imageHeight)
          {
            m_yDistance = m_appSize.height;
          }
          repaint();
        }

      }
      while (true);
    }
    catch (InterruptedException interruptedexception)
    {
    }
    catch (Exception exception)
    {
    }
  }

  /**
   * The canvas size and the image are taken once here, so later resizing does not rebuild them.
   * stop clears m_run_status, so calling start again builds a new image and a new thread.
   */
  public void start()
  {
    if (!m_run_status)
    {
      m_run_status = true;
      m_appSize = getSize();
      m_yDistance = m_appSize.height;

      m_textImage = createTextImage();
      m_thread = new Thread(this);
      m_thread.start();
    }
  }

  /**
   * Only halts movement; the thread keeps sleeping and looping until destroy interrupts it.
   */
  public synchronized void stop()
  {
    m_run_status = false;
    m_run = false;
  }

  /**
   * Overriding update skips the usual clearing step. The whole scrolling image is drawn at offset
   * m_yDistance, and the wait message appears until an image exists.
   */
  public void update(Graphics g)
  {
    if (m_textImage == null)
    {
      g.setFont(m_textfont);
      g.setColor(Color.green);
      g.drawString(m_wait_msg, 10, 20);
    }
    else
    {
      g.drawImage(m_textImage, 0, m_yDistance, this);
    }
  }


  static String m_wait_msg = new String("Please wait...");
  public static final String HEAD = "HEAD";
  public static final String TEXT = "TEXT";

  private Thread m_thread;
  private Image m_textImage;
  private Font m_textfont;
  private Font m_headfont;
  private Color m_defaultcolor;
  private Color m_bkColor;
  private Dimension m_appSize;
  private Vector m_msgList;
  private Vector m_tagList;
  private Vector m_colorList;
  private int m_msgIndex = 0;
  private int m_yDistance = 0;
  private int m_imageWidth = 0;
  private int m_imageHeight = 0;
  private boolean m_run;
  private boolean m_run_status;

}
