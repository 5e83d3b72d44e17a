package oracle.sysman.vtaGallery.ticker;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import oracle.sysman.vtx.VtxStopwatch;

/**
 * The important pieces of information contained in this
 * class are the following:
 * <br>
 * <br>- m_moveTimer - the timer we use to synchronize our movement
 * <br>- m_moveInterval - the time in milliseconds to wait before moving again
 * <br>- m_moveVector - the vector in which to move our image
 * <br>- m_ulhc - the upper-left-hand corner of our image's bounding rectangle
 * <br>- m_image - the image that we'll eventually paint (null until we construct it)
 * <br>- m_imageBuilder - the image builer used to construct the image
 */
public class VtaTickerImage
{
  /**
   * The ticker object that this image belongs to
   */
  private VtaTicker m_ticker;

  /**
   * The timer that we use to synchronize our movement.
   */
  private VtxStopwatch m_moveTimer = new VtxStopwatch();

  /**
   * The amount of time that needs to elapse before we will move the image again
   */
  private long m_moveInterval = 10;

  /**
   * The vector the image moves every time interval
   */
  private Point m_moveVector = new Point( -1, 0);

  /**
   * The upper-left-hand-corner of this image.
   */
  private Point m_ulhc = new Point( 0, 0);

  /**
   * The image to paint. Not constructed until needed.
   */
  private Image m_image;

  /**
   * The image builder used to construct the image
   */
  private VtaTickerImageBuilder m_imageBuilder;



  /**
   * Constructor for the case when we have an image to use
   * @param image the image to use to paint the control
   */
  public VtaTickerImage( VtaTicker ticker, Image image)
  {
    m_image = image;
    internalInit( ticker);
  }


  /**
   * Constructor for the case when we have an image builder to use 
   * to construct the image.
   * @param imageBuilder the image builder to use
   */
  public VtaTickerImage( VtaTicker ticker, VtaTickerImageBuilder imageBuilder)
  {
    m_imageBuilder = imageBuilder;
    internalInit( ticker);
  }


  /**
   * If there is not an existing image, and we have methods of creating
   * one, then let's do so.
   */
  private void _constructImage()
  {
    if ( m_image == null && m_imageBuilder != null)
    {
      m_image = m_imageBuilder.constructImage();
    }
  }
  

  /**
   * If it is time to do so, move this image and repaint the object
   * associated with it.
   */
  public void animate()
  {
    if ( timeToMove())
    {
      setLocation();
      m_ticker.paintTickerImage();
    }
  }


  /**
   * Get the height of this image.
   */
  public int getHeight()
  {
    // The image is built lazily on first use; with neither an image nor a builder, the size is 0.
    _constructImage();
    if ( m_image != null)
    {
      return m_image.getHeight( m_ticker);
    }
    return 0;
  }


  /**
   * Get the upper-left-hand corner of this location.
   */
  public Point getLocation()
  {
    return m_ulhc;
  }


  /**
   * Returns the move interval in milliseconds.
   */
  public long getMoveInterval()
  {
    return m_moveInterval;
  }


  /**
   * Returns the move vector as a Point.
   */
  public Point getMoveVector()
  {
    return m_moveVector;
  }


  /**
   * Get the width of this image.
   */
  public int getWidth()
  {
    _constructImage();
    if ( m_image != null)
    {
      return m_image.getWidth( m_ticker);
    }
    return 0;
  }


  /**
   * Perform our startup init code.
   * @param ticker the ticker parent
   */
  private void internalInit( VtaTicker ticker)
  {
    m_ticker = ticker;
    m_moveTimer.start();
  }


  /**
   * Move to a location relative to our ticker object.
   * @param location the location we'll be moved to.
   */
  public void moveTo( Point location)
  {
    m_ulhc = location;
    // Restarting the timer delays the next move by a full interval.
    m_moveTimer.reset();
  }


  /**
   * The next location as a Point to move to.
   */
  public Point nextLocation()
  {
    return new Point( m_ulhc.x + m_moveVector.x, m_ulhc.y + m_moveVector.y);
  }


  /**
   * The method we use to paint our image.
   */
  public void paintInterior( Graphics g)
  {
    _constructImage();
    if ( m_image != null)
    {
      g.drawImage( m_image, m_ulhc.x, m_ulhc.y, m_ticker);
    }
  }


  /**
   * Reset this image to be off the edge of our ticker window.
   */
  public void reset()
  {
    // Keeps the row and moves the image just past the right edge.
    moveTo( new Point( m_ticker.getSize().width, m_ulhc.y));
  }


  /**
   * Set the next location to be our upper-left-hand corner.
   */
  public void setLocation()
  {
    m_ulhc.x += m_moveVector.x;
    m_ulhc.y += m_moveVector.y;
    m_moveTimer.reset();
  }


  /**
   * Set the move interval to be the specified amount of milliseconds.
   * @param interval the time in milliseconds to wait to move again
   */
  public void setMoveInterval( long interval)
  {
    m_moveInterval = interval;
  }


  /**
   * Set the x offset when we move.
   * @param moveVector the point that describes our move vector
   */
  public void setMoveVector( Point moveVector)
  {
    m_moveVector = moveVector;
  }


  /**
   * If the amount of time elapsed since the last move is greater than
   * the time permitted between moves, then return true; otherwise,
   * return false.
   */
  public boolean timeToMove()
  {
    // Strictly greater, so an interval of 0 still needs at least 1 ms to elapse; together with the
    // 50 ms thread sleep this sets the actual speed.
    return m_moveTimer.elapsedTime() > m_moveInterval;
  }

}
