package oracle.ewt.lwAWT.lwMenu;

import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.layout.PreferredSizeLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.Scrollable;
import oracle.ewt.scrolling.ScrollableException;

/**
 * This class is used as an artifact to turn a scrollpane's scrollable content into
 * a standard component.  Its main function is to allow the content of the scrollpane
 * to be laid out using the scrollable component's doLayout() method.
 */
final class ScrollableAdapter extends LWComponent implements Scrollable
{
  /**
   * The content sits inside _clip, and _clip fills this adapter as the BorderLayout centre.
   */
  private Component _content;
  private LWComponent _clip;
  private boolean _hScrollable;
  private boolean _vScrollable;
  private Adjustable _hAdjustable;
  private Adjustable _vAdjustable;

  // Create a Scrollable wrapper for an item.
  public ScrollableAdapter(final Component content,
                           final boolean hScrollable,
                           final boolean vScrollable)
  {
    super();
    _content = content;
    _hScrollable = hScrollable;
    _vScrollable = vScrollable;

    // Add the content to the layout.  The clip keeps the content at its
    // preferred size, so the content is panned rather than scaled.
    _clip = new LWComponent();
    _clip.setLayout(PreferredSizeLayout.getInstance());
    _clip.add("Content", _content);
    this.setLayout(new BorderLayout());
    this.add("Center", _clip);
  }

  /**
   * This method resets the adjustable values so that the adjustables agree
   * with the bounds of the visual item.
   */
  private void _configureAdjustables()
  {
    // Ranges run from 0 to the canvas size, and the visible amount is this adapter's size. With
    // content 300 wide and an adapter 100 wide, the horizontal range is 0..300 with 100 visible,
    // so values run from 0 to 200. Values are not touched here.
    Dimension canvasSize = _content.getSize();
    Dimension viewportSize = this.getSize();
    Adjustable hAdjustable = this.getHAdjustable();

    if (hAdjustable != null)
    {
      hAdjustable.setMinimum(0);
      hAdjustable.setMaximum(canvasSize.width);
      hAdjustable.setVisibleAmount(viewportSize.width);
    }

    Adjustable vAdjustable = this.getVAdjustable();

    if (vAdjustable != null)
    {
      vAdjustable.setMinimum(0);
      vAdjustable.setMaximum(canvasSize.height);
      vAdjustable.setVisibleAmount(viewportSize.height);
    }
  }

  /**
   *	Attaches an adjustable to the horizontal scrollbar of the scrollable.
   *
   *	@param h The adjustable for horizontal scrolls.
   */
  public void attachHAdjustable(Adjustable h) throws ScrollableException
  {
    // Only stored here; the range is applied on the next layout.
    _hAdjustable = h;
  }

  /**
   *	Attaches an adjustable to the vertical scrollbar of the scrollable.
   *
   *	@param v The adjustable for vertical scrolls.
   */
  public void attachVAdjustable(Adjustable v) throws ScrollableException
  {
    _vAdjustable = v;
  }

  /**
   *	Removes an adjustable from the scrollable.  Scrollable only removes
   *	adjustables that have been previously attached.
   *
   *	@param adj The adjustable to remove.
   */
  public void detachAdjustable(Adjustable adj) throws ScrollableException
  {
    // At most one slot is cleared, horizontal first. An adjustable that was never attached is
    // ignored.
    if (_hAdjustable == adj)
    {
      _hAdjustable = null;
    }
    else if (_vAdjustable == adj)
    {
      _vAdjustable = null;
    }
  }


  public Rectangle getCanvasBounds()
  {
    Point origin = this.getCanvasOrigin();
    Dimension size = this.getCanvasSize();

    return new Rectangle(origin.x, origin.y, size.width, size.height);
  }

  /**
   *	Returns the viewport's canvas origin.  This is is the canvas's origin
   *	relative to the viewport's origin.
   *
   *	@return The canvas origin (in pixels).
   */
  public Point getCanvasOrigin()
  {
    // getLocation returns a new Point, so changing loc below does not move the content.
    Point loc = _content.getLocation();

  /* bidi
     A horizontally scrollable canvas in a right-to-left context needs
     the canvas origin to vary from (0,0) with the viewport at the right-most
     extreme and negative values as the viewport coordinate "moves left".
   */
    if (this.isHScrollable() && (this.getActualReadingDirection() ==
                                 2))
    {
      // Mirrors the position so that the right-most view gives 0. With an adapter 100 wide and
      // content 300 wide, content at x=-200 gives 0, and content at x=0 gives -200.
      loc.x = this.getSize().width - (loc.x + _content.getSize().width);
    }

    return loc;
  }

  /**
   *	Returns the number of the canvas's pixels.
   *
   *	@return The canvas size (in pixels).
   */
  public Dimension getCanvasSize()
  {
    return _content.getSize();
  }

  /**
   *	Gets the horizontal scrollbar's adjustable if it exists.
   *
   *	@return The adjustable for horizontal scrolls.
   */
  public Adjustable getHAdjustable()
  {
    return _hAdjustable;
  }

  /**
   *	Gets the vertical scrollbar's adjustable if it exists.
   *
   *	@return The adjustable for vertical scrolls.
   */
  public Adjustable getVAdjustable()
  {
    return _vAdjustable;
  }

  /**
   *	Returns the number of pixels in the viewport.
   *
   *	@return The viewport size (in pixels).
   */
  public Dimension getViewPortSize()
  {
    return _clip.getSize();
  }

  /**
   *	Called by the cause of a horizontal scroll's scrollbar.
   *
   *	@param adjustment The new value of the scrollbar's adjustment
   *  	@param adjustmentType The event type of the scrollbar.
   */
  public void handleHScroll(final int adjustment,
                            final int adjustmentType)
    throws ScrollableException
  {
    // Make sure that we are allowed to scroll horizontally.
    if (! this.isHScrollable())
    {
      // adjustmentType is ignored; only the new value matters.
      throw new ScrollableException();
    }
    // Set the position back to the adjustment.
    this.setCanvasOrigin(- adjustment, this.getCanvasOrigin().y);
  }

  /**
   *	Called by the cause of a vertical scroll's scrollbar.
   *
   *	@param adjustment The new value of the scrollbar's adjustment
   *  	@param adjustmentType The event type of the scrollbar.
   */
  public void handleVScroll(final int adjustment,
                            final int adjustmentType)
    throws ScrollableException
  {
    // Make sure that we are allowed to scroll vertically.
    if (! this.isVScrollable())
    {
      throw new ScrollableException();
    }

    // Set the position back to the adjustment.
    this.setCanvasOrigin(this.getCanvasOrigin().x, -adjustment);
  }

  /**
   *	Returns true if this scrollable is horizontally scrollable.
   *
   *	@return True if this is horizontally scrollable.
   */
  public boolean isHScrollable()
  {
    return _hScrollable;
  }

  /**
   *	Returns true if this scrollable is vertically scrollable.
   *
   *	@return True if this is vertically scrollable.
   */
  public boolean isVScrollable()
  {
    return _vScrollable;
  }

  /*
   *  Performs the layout of the scrollable.
   */
  public final synchronized void layout()
  {
    // super.layout sizes the clip through BorderLayout first. The clip is then sized and laid out
    // itself only if it is still invalid.
    super.layout();

    // Set the size of the clip if it changed.
    if (!_clip.isValid())
    {  
      _clip.setSize(this.getSize());
      _clip.doLayout();
    }
    // Every layout scrolls back to the canvas start. In right-to-left this aligns the content's
    // right edge with the adapter's right edge.
    this.setCanvasOrigin(0, 0);
    this._configureAdjustables();
  }

  /**
   *	Sets the viewport's canvas origin relative to the viewport's origin.
   *  	@param x The canvas origin's x coordinate.
   *	@param y The canvas origin's y coordinate.
   */
  public void setCanvasOrigin(final int x, final int y)
    throws ScrollableException
  {
    // x can be in logical coordinates (positive values "to the right" of the
    // viewport.) if the scrollable is in a right-to-left context.
    if (this.isHScrollable() && (this.getActualReadingDirection() ==
                                 2))
    {
      // The logical x is mirrored. With an adapter 100 wide and content 300 wide, x=0 puts the
      // content at -200 and x=-50 puts it at -150.
      _content.setLocation(this.getSize().width -
                           (_content.getSize().width + x), y);
    }
    else
    {
      _content.setLocation(x,y);
    }
  }
}
