package oracle.sysman.emSDK.client.util.printComponent;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.PrintJob;

/**
 * The pages of a print job: the graphics of the current page, its size and the margin
 * origin to draw from.
 */
public class PrintGraphics
{
  /**
   * Drawing starts 36 units in from the top and left; the page width and height do not subtract
   * it.
   */
  private static final int MARGIN = 36;

  private PrintJob m_job;
  private Graphics m_graphics;

  public PrintGraphics(PrintJob job)
  {
    m_job = job;
    m_graphics = job.getGraphics();
  }

  public Graphics getGraphics()
  {
    return m_graphics;
  }

  /** Ends the current page and starts the next one. */
  public Graphics newPage()
  {
    // The previous page's graphics is disposed before the job gives the next one.
    if (m_graphics != null)
      m_graphics.dispose();
    m_graphics = m_job.getGraphics();
    return m_graphics;
  }

  public Point getOrigin()
  {
    return new Point(MARGIN, MARGIN);
  }

  public int getPageWidth()
  {
    Dimension d = m_job.getPageDimension();
    return d.width;
  }

  public int getPageHeight()
  {
    Dimension d = m_job.getPageDimension();
    return d.height;
  }

  /**
   * Afterwards getGraphics returns null; the last page is disposed before the job ends.
   */
  void end()
  {
    if (m_graphics != null)
      m_graphics.dispose();
    m_graphics = null;
    m_job.end();
  }
}
