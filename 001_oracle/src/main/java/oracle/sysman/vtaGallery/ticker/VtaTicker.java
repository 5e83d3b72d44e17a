package oracle.sysman.vtaGallery.ticker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.Appearance;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * A ticker control that scrolls an image across the component.
 */
public class VtaTicker extends EwtComponent
  implements Runnable, ActionListener, MouseListener
{
  /**
   * A transparent color for the background.
   */
  public static final Color TRANSPARENT_COLOR = new Color(255, 0, 255);

  /**
   * The message bundle for this class
   */
  private MessageBundle m_msgBundle = new MessageBundle("Vta");

  /**
   * An optional handler of VtaTicker client operations
   */
  private VtaTickerClient m_client = null;

  /** 
   * Flag that is set when this control is running
   */
  private boolean m_running = false;

  /** 
   * The image displayed by this control
   */
  private VtaTickerImage m_tickerImage;

  /** 
   * The ticker animation thread
   */
  private Thread m_animationThread;

  /**
   * The offscreen image
   */
  private Image m_bgoffscreen;

  /**
   * The offscreen buffer
   */
  private Image m_offscreenBuffer;

  /**
   * The size of the offscreen image buffer
   */
  private Dimension m_offscreenSize;

  /**
   * The image that fills up the space behind the scroller
   */
  private Image m_backgroundImage = null;

  /**
   * The appearance of this component.
   */
  private Appearance m_appearance = new Appearance();

  /**
   * A flag indicating that this is the first paint operation
   */
  private boolean m_firstPaint = true;

  /**
   * The popup menu
   */
  private PopupMenu m_menu;

  /**
   * The "Refresh" menu item
   */
  private MenuItem m_menu_refresh = null;

  /**
   * The "Show Faster" menu item
   */
  private MenuItem m_menu_increase = null;

  /**
   * The "Show Slower" menu item
   */
  private MenuItem m_menu_decrease = null;

  /**
   * The "Pause" menu item
   */
  private MenuItem m_menu_running = null;

  /**
   * The sleep time of the animation thread
   */
  private long m_sleepTime = 50;


  /**
   * Constructs a ticker without a client.
   */
  public VtaTicker()
  {
    super();
    internalInit();
  }


  /**
   * The constructor for this Container
   * @param client the client
   */
  public VtaTicker(VtaTickerClient client)
  {
    super();
    m_client = client;
    internalInit();
  }


  /**
   * Handle action events
   * @param e the action event
   */
  public void actionPerformed( ActionEvent e)
  {
    // call refresh when the refresh item is selected.
    if ( e.getSource() == m_menu_refresh)
    {
      refreshTicker();
      return;
    }
    // call changeSpeed when the increase or decrease buttons are
    // chosen.
    else if ( e.getSource() == m_menu_increase)
    {
      changeSpeed( true);
      return;
    }
    else if ( e.getSource() == m_menu_decrease)
    {
      changeSpeed( false);
      return;
    }
    else if ( e.getSource() == m_menu_running)
    {
      // One menu item toggles between pause and resume.
      if ( m_running)
      {
        stop();
      }
      else
      {
        start();
      }
      return;
    }
    // Events not from the ticker's own items go to the subclass hook.
    handleActionEvent( e);
  }


  /**
   * A helper to add a menu item to the popup menu
   * @param menuItem the menu item to add
   */
  private void addMenuItem( MenuItem menuItem)
  {
    menuItem.addActionListener( this);
    m_menu.add( menuItem);
  }


  /**
   * A helper to change a menu item label
   * @param menuItem the menu item to change the label on.
   * @param label the label to use for the menuItem
   */
  private void changeLabel( MenuItem menuItem, String label)
  {
    // Remove and re-add so the new label shows; this also moves the item to the end of the menu.
    m_menu.remove( menuItem);
    menuItem.setLabel( label);
    m_menu.add( menuItem);
  }


  /**
   * Change the speed of the ticker or enable/disable either the "increase speed" or
   * "decrease speed" menu items.
   * @param faster true if the object should go faster
   */
  private void changeSpeed( boolean faster)
  {
    // get the move vector and the move interval
    int x = m_tickerImage.getMoveVector().x;
    // The move vector x is negative for leftward motion: -1 is the slowest step and -3 the
    // fastest.
    long interval = m_tickerImage.getMoveInterval();

    // at a step of one pixel and no interval, either enlarge the step
    // or start to lengthen the interval.
    if ((x == -1) && (interval == 0))
    {
      if ( faster)
      {
        --x;
        m_tickerImage.setMoveVector( new Point( x, 0));
      }
      else
      {
        interval += 10;
        m_tickerImage.setMoveInterval( interval);
      }
    }
    // if x is one and the interval is greater than zero, start to increase
    // the interval (decrease speed) or reduce the interval (increase speed)
    else if ((x == -1) && (interval > 0))
    {
      // The delay never drops below 0, so at delay 10 faster gives 0 and the step then starts to
      // grow on the next call.
      if (faster)
      {
        long zero = 0;
        interval = Math.max( zero, interval - 10);
      }
      else
      {
        interval += 10;
      }
      m_tickerImage.setMoveInterval( interval);
    }
    else
    {
      // otherwise change the step size
      if ( faster)
      {
        --x;
      }
      else
      {
        ++x;
      }
      m_tickerImage.setMoveVector( new Point( x, 0));
    }

    // The limits are a step of -3 or a delay of 40 ms; each disables the matching menu item.
    if ( x == -3)
    {
      m_menu_increase.setEnabled( false);
    }
    else if ( interval == 40)
    {
      m_menu_decrease.setEnabled( false);
    }
    else
    {
      m_menu_increase.setEnabled( true);
      m_menu_decrease.setEnabled( true);
    }
  }


  /**
   * Creates an offscreen image of the given size and remembers the size.
   * @return the image, or null if the size is empty
   */
  private Image createOffscreenImage( Dimension size)
  {
    Image offscreen = null;

    // create the offscreen image.
    if (size.width > 0 && size.height > 0)
      offscreen = createImage(size.width, size.height); 
    if (offscreen != null)
        VtxWindowsUtil.waitForImage(this, offscreen);

    // The size is kept even when no image was made, which needNewOffscreenBuffer compares against.
    m_offscreenSize = size;

    return offscreen;
  }


  /**
   * If the ticker has moved off the left edge of the control, reset it.
   */
  public void detectEdges()
  {
    // Before the first paint the position is not yet set, so the edge check is skipped.
    if ( m_firstPaint)
    {
      return;
    }

    Dimension d = getSize();

    int lowerXCorner = m_tickerImage.nextLocation().x + m_tickerImage.getWidth();
    int rightXCorner = d.width;

    // Resets only once the image's right edge would pass left of 0, so it scrolls fully out before
    // coming back in from the right.
    if (lowerXCorner < 0)
    {
      // we are off the canvas, so re-initialize our location.
      m_tickerImage.reset();
    }
  }

  /**
   * Get the appearance of this component.
   * @return the appearance
   */
  public Appearance getAppearance()
  {
    return(m_appearance);
  }

 /**
  * Get the color to use to erase the background
  */
  public Color getBackgroundColor()
  {
    // With a background image the magenta key color is used in place of the appearance background.
    if (useTransparentImage())
      return(TRANSPARENT_COLOR);
    else
      return(m_appearance.getBackground());
  }


  /**
   * Return the background image.
   */
  public Image getBackgroundImage()
  {
    return(m_backgroundImage);
  }


  /**
   * Return the popup menu.
   * @return the menu
   */
  protected PopupMenu getMenu()
  {
    return m_menu;
  }


  /**
   * Overriding getMinimumSize()
   */
  public Dimension getMinimumSize()
  {
    // Height is capped at 20 and never more than the current height.
    return(new Dimension(100, Math.min(20,getSize().height)));
  }


  /**
   * Overriding getPreferredSize()
   */
  public Dimension getPreferredSize()
  {
    return(new Dimension(500, Math.min(20,getSize().height)));
  }



  /**
   * Handle the action event that was passed to us. Viewers of this class should override
   * this method to handle action events.
   * @param e the event to handle
   */
  protected void handleActionEvent(ActionEvent e)
  {
  }


  /**
   * An internal init method.
   */
  private void internalInit()
  {
    Object[] params = null;

    String label = m_msgBundle.getMessage("3036", false);
    m_menu_refresh = new MenuItem( label);

    label = m_msgBundle.getMessage("3037", false);
    m_menu_increase = new MenuItem( label);

    label = m_msgBundle.getMessage("3038", false);
    m_menu_decrease = new MenuItem( label);

    label = m_msgBundle.getMessage("3039", false);
    m_menu_running = new MenuItem( label);

    // set the appearance to black background and white foreground,
    // and set the horizontal justification of the text
    m_appearance.setBackground(Color.black);
    m_appearance.setForeground(Color.white);
    m_appearance.setHorizontalJustify(1);

    // add ourself as a mouse listener (so we can get mousePressed and do
    // popup menu stuff.
    addMouseListener(this);

    // The popup must be added to this component before show() can anchor it here.
    m_menu = new PopupMenu();
    add( m_menu);

    // add the refresh component if we have a client associated with this
    // ticker.
    if ( m_client != null)
    {
      addMenuItem( m_menu_refresh);
      m_menu.addSeparator();
    }

    // add the stuff that's common to all tickers
    addMenuItem( m_menu_running);
  }


  /**
   * Disregard; the popup menu is shown from mousePressed.
   */
  public void mouseClicked( MouseEvent event)
  {
  }


  /**
   * Disregard
   */
  public void mouseEntered( MouseEvent event)
  {
  }


  /**
   * Disregard
   */
  public void mouseExited( MouseEvent event)
  {
  }

 
  /**
   * mousePressed()
   * If the right mouse button was pressed, or the event is a popup trigger,
   * show the popup menu
   */
  public void mousePressed(MouseEvent event) 
  {
    // make sure we're a right button or a popup trigger
    if (!event.isMetaDown() && !event.isPopupTrigger())
    {
      return;
    }
    
    m_menu.show(this, event.getX(), event.getY());
  }
  
  
  /**
   * Disregard
   */
  public void mouseReleased( MouseEvent event)
  {
  }


  /**
   * Return TRUE if we need a new offscreen buffer to be allocated.
   */
  private boolean needNewOffscreenBuffer()
  {
    // Also true after a resize, which forces both buffers to be rebuilt at the new size.
    return m_offscreenBuffer == null ||
           m_bgoffscreen     == null ||
           getSize().width   != m_offscreenSize.width ||
           getSize().height  != m_offscreenSize.height;
  }


  /**
   * Put the background on the canvas on the graphics object, or clear the background if we
   * have no background image.
   */
  public void paintBackground(Graphics g)
  {
    if (m_backgroundImage != null)
    {
        VtxWindowsUtil.wallPaper(this, g, m_backgroundImage);
    }
    else
    {
      g.setColor(m_appearance.getBackground());
      g.fillRect(0, 0, getSize().width, getSize().height);
    }
  }


  /**
   * The method we use to paint the control.
   */
  public void paintCanvasInterior( Graphics g)
  {
    if (needNewOffscreenBuffer()) 
    {
      m_offscreenBuffer = createOffscreenImage(getSize());
      m_bgoffscreen = createOffscreenImage(getSize());
      // A zero-sized component yields no buffer, so painting is skipped until it has a size.
      if (m_bgoffscreen==null) return;

      Graphics bgOffscreen = m_bgoffscreen.getGraphics();

      // put the background on the backing store
      paintBackground(bgOffscreen);

      bgOffscreen.dispose();
    }

    g.drawImage(m_bgoffscreen, 0, 0, this);

    // paint the image
    paintTickerImage();
  }


  /**
   * The method we use to paint the ticker image on the backing store.
   */
  protected void paintTickerImage()
  {
    // Make sure that we're initially positioned properly.
    if ( m_firstPaint && (getSize().height != 0))
    {
      // Centres vertically, clamped at 0 when the image is taller than the control; x starts at
      // the right edge so it scrolls in.
      int y = Math.max( ((getSize().height - m_tickerImage.getHeight()) / 2), 0);
      m_tickerImage.moveTo( new Point( getSize().width, y));
      m_firstPaint = false;
    }

    if (m_offscreenBuffer==null) return;

    // The animation thread paints through getGraphics directly, outside the normal repaint path.
    Graphics g = getGraphics();
    Graphics m_offscreen = m_offscreenBuffer.getGraphics();

    if (g==null || m_offscreen==null) return;


    // Put the background on the backing store
    m_offscreen.drawImage(m_bgoffscreen, 0, 0, this);

    // put the ticker image on the backing store.
    m_tickerImage.paintInterior( m_offscreen);

    g.drawImage( m_offscreenBuffer, 0, 0, this);

    g.dispose();
    m_offscreen.dispose();
  }


  /**
   * This method refreshes the items in the ticker.
   */
  public void refreshTicker()
  {
    // First, get the tickerItems from the client.
    VtaTickerItemList tickerItemList = m_client.refreshTickerItems();
    // If we got an item list back, let's do something with it.
    if ( tickerItemList != null)
    {
      setTickerItems( tickerItemList);
    }
  }


  /**
   * The animation loop of the ticker.
   */
  public void run()
  {
    // running() always returns true, so the loop keeps going after stop(); stop only halts motion
    // through a zero vector.
    while(running())
    {
      // update the location of the image
      m_tickerImage.animate();

      // See if we have gone off the edge of the control. If so, reset the image.
      detectEdges();

      try 
      { 
        Thread.currentThread();
        Thread.sleep(m_sleepTime); 

      } 
      catch(InterruptedException ex) 
      {

      }
      Thread.currentThread();
      Thread.yield();
    }
    // Clearing the thread lets start() create a new animation thread.
    m_animationThread=null;
 }


  /**
   * Return true if this ticker is running.
   * @return running
   */
  public boolean running()
  {
    return(true);

  }

  /**
   * Set the appearance of this component.
   * @param appearance the appearance to set.
   */
  public void setAppearance(Appearance appearance)
  {
    if (appearance != null)
    {
      m_appearance = appearance;
    }
  }


  /**
   * Set the background image.
   */
  public void setBackgroundImage(Image image)
  {
    m_backgroundImage = image;
  }


  /**
   * Set the image this control displays
   * @param image the image to set
   */
  public void setImage( Image image)
  {
     m_tickerImage = new VtaTickerImage( this, image);
     // A new image must be positioned again, so the next paint re-centres it.
     m_firstPaint = true;
  }


  /**
   * Set the ticker image on this control
   */
  public void setTickerItems( VtaTickerItemList tickerItemList)
  {
    VtaTickerImageBuilder builder = new VtaTickerImageBuilder( tickerItemList, this);
    builder.setAppearance( m_appearance);
    m_tickerImage = new VtaTickerImage( this, builder);
    m_firstPaint = true;
  }


  /**
   * This is hard-coded right now to start the ticker running from right-
   * to-left at a speed of 1 on a scale of 3.
   */
  public void start()
  {
    // start the ticker off slowly
    m_tickerImage.setMoveVector(new Point(-1, 0));

    // turn on the running flag
    m_running = true;

    // Only one animation thread is ever created while the field is non-null.
    if (m_animationThread==null) 
    {
      m_animationThread=new Thread(this);
      m_animationThread.start();
    }

    changeLabel( m_menu_running, m_msgBundle.getMessage("3039", false));
  }

  /**
   * Stop the ticker object.
   */
  public void stop()
  {
    // A zero vector freezes the image while the animation thread keeps running.
    m_tickerImage.setMoveVector( new Point( 0, 0));

    m_running = false;

    // The toggle item's label changes to the resume text while paused.
    changeLabel( m_menu_running, m_msgBundle.getMessage("3040", false));
  }


  /**
   * Return true if we are using a transparent background image.
   */
  boolean useTransparentImage()
  {
    return(m_backgroundImage != null);
  }

}
