/*
 * Draws an animated busy indicator: a circle outlined in black and split into alternating blue and
 * cyan sectors whose colours swap on each tick. start launches a thread that runs run, which
 * sleeps m_delay milliseconds, flips m_type and calls repaint until stop clears m_timer. paint
 * reads m_type to decide which set of sectors gets which colour.
 */
package oracle.sysman.vt.euser.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The  class creates the Busy circle Canvas, it is basically
 * a circle divided in to multiple sectors.
 * This class is used by the AdminBusyMessageBox class
 * to display the busy circle.
 */
class AdminBusyCircle extends Canvas implements Runnable
{
  Thread          m_timer;
  boolean         m_type;
  int             m_sectorAngle;
  int             m_drawCount;
  int             m_delay;

  public AdminBusyCircle(int delay, int sectorAngle)
  {
    m_sectorAngle = sectorAngle;
    m_type        = true;
    // Number of sectors of each colour: with 45 degrees this is 360/45/2 = 4, giving eight sectors
    // in all. A sectorAngle of zero throws ArithmeticException here.
    m_drawCount   = 360/m_sectorAngle/2;
    m_delay       = delay;
  }

  private void drawSector(Graphics g, int w, int h,
                          int fromAngle, int toAngle)
  {
    // fillArc takes a start angle and an arc extent, so each call fills toAngle degrees beginning
    // at fromAngle.
    g.fillArc(0,0,w,h,fromAngle,toAngle);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(30,30);
  }

  public void paint(Graphics g)
  {
    Rectangle r  = getBounds();
    int w = r.width-1;
    int h = r.height-1;

    g.setColor(Color.black);
    g.drawArc(0,0,w,h,0,360);

    if(m_type)
      g.setColor(Color.blue);
    else
      g.setColor(Color.cyan);

    // Even-numbered sectors: with 45 degrees these start at 0, 90, 180 and 270.
    for (int i = 0; i < m_drawCount; i++)
      drawSector(g,w,h,2*i*m_sectorAngle,m_sectorAngle);


    if(m_type)
      g.setColor(Color.cyan);
    else
      g.setColor(Color.blue);

    for (int i = 0; i < m_drawCount; i++)
      drawSector(g,w,h,(2*i+1)*m_sectorAngle,m_sectorAngle);
  }


  public void run()
  {
    // stop only nulls m_timer, so the loop ends after the current sleep, with one more colour swap
    // and repaint.
    while(m_timer != null)
    {
      try
      {
        Thread.sleep(m_delay);
      }
      catch(InterruptedException e)
      {
      }
      m_type = !m_type;
      repaint();
    }
    m_timer = null;
  }


  public void start()
  {
    if(m_timer == null)
    {
      m_timer = new Thread(this);
      m_timer.start();
    }
  }


  public void stop()
  {
    m_timer = null;
  }


  /**
   * Calling paint directly skips AWT's default background clear, so the circle is redrawn in place
   * without flashing.
   */
  public void update(Graphics g)
  {
    paint(g);
  }

}
