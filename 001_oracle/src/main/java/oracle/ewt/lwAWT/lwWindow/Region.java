package oracle.ewt.lwAWT.lwWindow;

import java.awt.Rectangle;
import java.util.Vector;

/**
 *  Region is an implementation of a variably-shaped rectangular
 *  region.  The region is represented as an array of Rectangles sorted
 *  into horizontal bands.  The bounding rectangle of the region
 *  is also kept track of.<P>
 */
class Region implements Cloneable
{
  /**The left coordinate of the bounding rectangle of the region.*/
  private int _x;
  /**The top coordinate of the bounding rectangle of the region.*/
  private int _y;
  /**The width of the bounding rectangle of the region.*/
  private int _width;
  /**The height of the bounding rectangle of the region.*/
  private int _height;
  /**The list of Rectangle objects that define this region.*/
  private Rectangle _rects[];
  /**Null rect array that multiple empty Regions might use.*/
  private static Rectangle _sNullRects[] = new Rectangle[0];
  /**
   * Creates a new empty Region.
   */
  public Region()
  {
    this(0, 0, 0, 0);
  }
  /**
   * Creates a new rectangular Region from the specified components.
   * @param x The left edge of this region.
   * @param y The top edge of this region.
   * @param width The width of this region.
   * @param height The height of this region.
   */
  public Region(int x, int y, int width, int height)
  {
    // Zero or negative width or height gives an empty region that shares the static empty array.
    if ((width > 0) && (height > 0))
    {
      _rects = new Rectangle[1];
      _rects[0] = new Rectangle();
      _rects[0].x = x;
      _rects[0].y = y;
      _rects[0].width = width;
      _rects[0].height = height;
    }
    else
    {
      _rects = _sNullRects;
    }
    _updateBounds();
  }
  private Rectangle[] __getRectangles()
  {
    return _rects;
  }
  /**
   * Null is treated as empty. Bounds are recomputed every time the array is replaced.
   */
  private void __setRectangles(final Rectangle[] rects)
  {
    if (rects == null)
    {
      _rects = _sNullRects;
    }
    else
    {
      _rects = rects;
    }
    _updateBounds();
  }
  /**
   * Hook for coalescing bands; it leaves the rectangles untouched and
   * returns the given index unchanged.
   * @param rects The Vector containing the Rectangle objects currently
   * defining the Region.
   * @param cChkIdx The current index of the first Rectangle of the new band.
   * @param nCoalIdx The size of the Vector before the new band was added.
   * @return The index of the first Rectangle of the new band.
   */
  private int _coalesce(final Vector rects, int cChkIdx, int nCoalIdx)
  {
    return cChkIdx;
  }
  /**
   * Combines this Region with another, band by band.  Bands where both
   * Regions overlap are passed to overlapHandler, bands only in this
   * Region to diffHandler1 and bands only in the other Region to
   * diffHandler2.  A null handler drops the corresponding bands.  The
   * resulting rectangles replace the rectangles of this Region.
   */
  private void _combine(final Region other,
                        final OverlapHandler overlapHandler,
                        final NonOverlapHandler diffHandler1,
                        final NonOverlapHandler diffHandler2)
  {
    int cChkIdx;
    int oChkIdx;
    int top;
    int bot;
    Rectangle bRect;
    Rectangle oRect;
    // Work vector to hold completed rectangles.
    Rectangle[] thisRects = this.__getRectangles();
    Rectangle[] otherRects = other.__getRectangles();
    // Capacity is only a starting guess, twice the larger rectangle count; the Vector grows as
    // needed.
    Vector rects = new Vector(2*(Math.max(thisRects.length, otherRects.length)));
    Rectangle thisBounds = this.getBounds();
    Rectangle otherBounds = other.getBounds();
    cChkIdx = oChkIdx = 0;
    // cRectTop is the lowest y already produced. Later bands are clipped to start no higher than
    // it, so a band that was partly consumed is not emitted twice.
    int cRectTop = Math.min(thisBounds.y, otherBounds.y);
    int leadEdgeIdx = 0;
    // Process the regions, cycle the indecies to the correct bands.
    do
    {
      int rectTop;
      int rectNextTop;
      int prevSize = rects.size();
      // Find the end of current band and other band.
      int cBandEnd = _getBandEnd(thisRects, cChkIdx);
      int oBandEnd = _getBandEnd(otherRects, oChkIdx);
      bRect = thisRects[cChkIdx];
      oRect = otherRects[oChkIdx];
      // The band that starts higher yields a part present in only one region, running from its top
      // down to where the other band begins, or to its own bottom if that comes first.
      if (bRect.y < oRect.y)
      {
        rectTop = bRect.y;
        // Protect against negative heights.
        top = Math.max(rectTop, cRectTop);
        bot = Math.min(bRect.y + bRect.height, oRect.y);
        if ((top != bot) && (diffHandler1 != null))
        {
          diffHandler1.handleNonOverlappingBand(
            rects, thisRects, cChkIdx, cBandEnd, top, bot);
        }
        rectNextTop = oRect.y;
      }
      else if (oRect.y < bRect.y)
      {
        rectTop = oRect.y;
        // Protect against negative heights.
        top = Math.max(rectTop, cRectTop);
        bot = Math.min(oRect.y + oRect.height, bRect.y);
        if ((top != bot) && (diffHandler2 != null))
        {
          diffHandler2.handleNonOverlappingBand(
            rects, otherRects, oChkIdx, oBandEnd, top, bot);
        }
        rectNextTop = bRect.y;
      }
      else
      {
        // Both bands start at the same y, so there is no single-region part; only the overlap is
        // handled.
        rectTop = bRect.y;
        rectNextTop = rectTop;
      }
      if (rects.size() != prevSize)
      {
        // came back from a handler, so must
        // try to coalesce.
        leadEdgeIdx = _coalesce(rects, leadEdgeIdx, prevSize);
      }
      // The overlap ends at the smaller bottom. Example: this band 0..10, other band 5..20. The
      // first pass emits 0..5 from this region and 5..10 as overlap. On the next pass the other
      // band is clipped to start at 10.
      cRectTop = Math.min(bRect.y + bRect.height, oRect.y + oRect.height);
      prevSize = rects.size();
      // An overlapping band is emitted only when it has positive height.
      if (cRectTop > rectNextTop)
      {
        overlapHandler.handleOverlappingBand(
          rects, thisRects, cChkIdx, cBandEnd, 
          otherRects, oChkIdx, oBandEnd, rectNextTop, cRectTop);
      }
      if (rects.size() != prevSize)
      {
        // came back from a handler, so must
        // try to coalesce.
        leadEdgeIdx = _coalesce(rects, leadEdgeIdx, prevSize);
      }
      // advance the Regions according to which were 
      // consumed by this iteration.
      if ( (bRect.y + bRect.height) == cRectTop )
      {
        cChkIdx = cBandEnd;
      }
      if ( (oRect.y + oRect.height) == cRectTop )
      {
        oChkIdx = oBandEnd;
      }
    }
    while( (cChkIdx < thisRects.length) && (oChkIdx < otherRects.length) );
    // Do each of the bands below depending
    // on which Region reached its end.
    if (cChkIdx < thisRects.length)
    {
      // Do the bands from current rect band if any exist.
      if (diffHandler1 != null)
      {
        // Bands left in this region after the other ran out. Only the first can be partly
        // consumed, and cRectTop clips it.
        do
        {
          int cwBandIdx = cChkIdx;
          cChkIdx = _getBandEnd(thisRects, cChkIdx);
          bRect = thisRects[cwBandIdx];
          // Protect against negative heights
          top = Math.max(bRect.y, cRectTop);
          bot = bRect.y + bRect.height;
          diffHandler1.handleNonOverlappingBand(
            rects, thisRects, cwBandIdx, cChkIdx, top, bot);
        }
        while (cChkIdx < thisRects.length );
      }
    }
    else if (oChkIdx < otherRects.length)
    {
      // Do the bands from other rect band if any exist.
      if (diffHandler2 != null)
      {
        // Same as above, for bands left in the other region after this one ran out.
        do
        {
          int owBandIdx = oChkIdx;
          oChkIdx = _getBandEnd(otherRects, oChkIdx);
          oRect = otherRects[owBandIdx];
          // Protect against negative heights.
          top = Math.max(oRect.y, cRectTop);
          bot = oRect.y + oRect.height;
          diffHandler2.handleNonOverlappingBand(
            rects, otherRects, owBandIdx, oChkIdx, top, bot);
        }
        while (oChkIdx < otherRects.length);
      }
    }
    // The existing array is reused when the count matches, but its entries are overwritten with
    // the Rectangles built by the handlers.
    int count = rects.size();
    Rectangle[] newRects;
    if (count == _rects.length)
    {
      newRects = _rects;
    }
    else
    {
      newRects = new Rectangle[count];
    }
    for (int k=0; k<count; k++)
    {
      newRects[k] = (Rectangle) rects.elementAt(k);
    }
    __setRectangles(newRects);
  }
  /**
   * Return a deep copy of an array of Rectangle objects.  All objects
   * will have identical values in the clone array as the original,
   * but reside in different memory locations.
   * @param rects Original array that the client wishes copied.
   * @return Copy of the Rectangle array.
   */
  private Rectangle[] _copyRects(final Rectangle[] rects)
  {
    // Deep copy, so translating one region cannot move the rectangles of another.
    Rectangle[] newRects = new Rectangle[rects.length];
    for (int k=0; k<rects.length; k++)
    {
      newRects[k] = new Rectangle(rects[k]);
    }
    return newRects;
  }
  /**
   * Returns the end of the band of a Region that starts at the given index.
   * @param rects The rectangles of the Region.
   * @param startIdx The index at which the band starts.
   * @return The index of the first Rectangle after the band.
   */
  private int _getBandEnd(final Rectangle[] rects,
                          final int startIdx)
  {
    // A band is a run of consecutive rectangles with equal y, which relies on the array being
    // sorted by band. Example: y values 0, 0, 10 starting at 0 give 2.
    int endIdx = startIdx + 1;
    int bandY = rects[startIdx].y;
    while ( (endIdx < rects.length) && (rects[endIdx].y == bandY))
    {
      endIdx++;
    }
    return endIdx;
  }
  /**
   * Recalculate the bounds of this Region.
   */
  private void _updateBounds()
  {
    _x = 0;
    _y = 0;
    _width = 0;
    _height = 0;
    if (_rects.length > 0)
    {
      _y = _rects[0].y;  // top
      Rectangle rect = _rects[_rects.length-1];
      _height = rect.y + rect.height;  // bottom
      int minX = 0;
      int maxRight = 0;
      for (int i=0; i<_rects.length; i++)
      {
        rect = _rects[i];
        minX = Math.min(rect.x, minX);
        maxRight = Math.max(rect.x+rect.width, maxRight);
      }
      _x = minX;
      _width = maxRight-minX;
    }
  }
  /**
   * The bounding rectangle of this is calculated automatically, and
   * keeps track of the changes in this region.
   * @param other The other region to be added.
   */
  public void add(final Region other)
  {
    // Adding a region to itself, or adding an empty region, leaves this one unchanged.
    if (other == this || other.isEmpty())
    {
      return;
    }
    else if (this.isEmpty())
    {
      // Creates a deep copy of all elements.
      _rects = _copyRects(other.__getRectangles());
      _updateBounds();
    }
    else
    {
      AddHandler addHandler = AddHandler.getInstance();
      _combine(other, addHandler, addHandler, addHandler);
    }
  }
  public Object clone()
  {
    Object clone = null;
    try
    {
      // super.clone shares the _rects array; the clone is given its own deep copy below.
      clone = super.clone();
    }
    catch(CloneNotSupportedException exc)
    {
      throw new InternalError();
    }
    ((Region)clone).__setRectangles(_copyRects(_rects));
    return clone;
  }
  public Rectangle getBounds()
  {
    Rectangle bounds = new Rectangle(_x, _y, _width, _height);
    return bounds;
  }
  /**
   * Returns whether this Region is empty.
   * @return true if the bounding width or height is 0.
   */
  public boolean isEmpty()
  {
    // Emptiness is judged from the bounds, not from the number of rectangles.
    return ((_width == 0) || (_height == 0));
  }
  /**
   * The bounding rectangle of this is calculated automatically.
   * @param other The region to intersect this Region with.
   */
  public void intersect(final Region other)
  {
    if (isEmpty())
    {
      return;
    }
    else if (other.isEmpty())
    {
      // Intersecting with an empty region always gives an empty region.
      _rects = _sNullRects;
      _updateBounds();
    }
    else
    {
      IntersectHandler intersectHandler = IntersectHandler.getInstance();
      _combine(other, intersectHandler, null, null);
    }
  }
  /**
   * Check to see if the specified rectangle intersects this
   * region.
   * @return true if the rectangle does intersect with this, otherwise false.
   */
  public boolean intersects (
    final int checkX,
    final int checkY,
    final int checkWidth,
    final int checkHeight)
  {
    // Cheap rejections first: a zero-sized area, or one wholly outside the bounds, cannot
    // intersect.
    if ((checkWidth == 0) || (checkHeight == 0))
    {
      return false;
    }
    else if ((checkX + checkWidth <= _x) ||
             (checkY + checkHeight <= _y) ||
             (checkX >= _x + _width) ||
             (checkY >= _y + _height))
    {
      return false;
    }
    else
    {
      int idx = 0;
      int checkRight = checkX + checkWidth;
      int checkBottom = checkY + checkHeight;
      while (idx < _rects.length)
      {
        Rectangle pRegion = _rects[idx];
        // The remaining rectangles lie below the checked area.
        if (checkBottom <= pRegion.y)
        {
          break;
        }
        // The checked area lies below this rectangle.
        else if (checkY >= pRegion.y + pRegion.height)
        {
          ++idx;
          continue;
        }
        // Intersects
        else if (checkX < pRegion.x + pRegion.width &&
                 checkRight > pRegion.x)
        {
          return true;
        }
        ++idx;
      }
      return false;
    }
  }
  /**
   * The bounding rectangle of this is calculated automatically, and
   * keeps track of the changes in this region.
   * @param other The other region to be subtracted from this.
   */
  public void subtract(final Region other)
  {
    // Subtracting from an empty region, or subtracting an empty region, changes nothing.
    if (!isEmpty() && !other.isEmpty())
    {
      SubtractHandler subtractHandler = SubtractHandler.getInstance();
      // Bands only in this Region are kept, bands only in the other
      // Region are dropped.
      AddHandler addHandler = AddHandler.getInstance();
      _combine(other, subtractHandler, addHandler, null);
    }
  }
  /**
   * Returns a string representation of the object.
   * @return a string describing this Region object.
   */
  public String toString()
  {
    String str = getClass().getName() + "[numRects=" + _rects.length + "\n";
    for(int i=0; i<_rects.length; i++)
    {
      str += "  " + _rects[i].toString() + "\n";
    }
    str += "]";
    return str;
  }
  /**
   * Translates the Region by the specified amount.
   * @param dx The distance the Region's x position should be moved.
   * @param dy The distance the Region's y position should be moved.
   */
  public void translate(final int dx, final int dy)
  {
    // The bounds and every rectangle move by the same amount, so no recomputation is needed.
    _x += dx;
    _y += dy;
    for (int i=0; i<_rects.length; i++)
    {
      _rects[i].translate(dx, dy);
    }
  }
  /**
   * Handler passed to the _combine method that processes the bands
   * occupying the same Y values in both Regions.
   */
  private static interface OverlapHandler
  {
    /**
     * This method defines the processing of bands that occupy the same
     * Y values in each of the two Regions.
     * @param rects The list of Rectangle objects that represent the resultant 
     * Region.
     * @param thisRects The rectangles of the first Region.
     * @param thisIdx The index of first Rectangle of the band in the first Region.
     * @param thisEnd The index of end (1 past last) Rectangle.
     * @param otherRects The rectangles of the second Region.
     * @param otherIdx The index of first Rectangle of the band in the second Region.
     * @param otherEnd The index of end (1 past last) Rectangle.
     * @param cTop The Y coordinate top of both bands.
     * @param cRectBot The Y coordinate bottom of both bands.
     */
    public void handleOverlappingBand(
      final Vector rects,
      final Rectangle[] thisRects, int thisIdx, int thisEnd,
      final Rectangle[] otherRects, int otherIdx, int otherEnd,
      final int cTop, final int cRectBot);
  }
  /**
   * Handler passed to the _combine method that processes bands
   * existing in only one of the two Regions.
   */
  private static interface NonOverlapHandler
  {
    /**
     * This method defines the processing of bands that exist in one Region
     * only.
     * @param rects The list of Rectangle objects that represent the resultant 
     * Region.
     * @param rectArray The rectangles of the Region owning the band.
     * @param rectIdx The index of first Rectangle of the band.
     * @param rectEnd The index of end (1 past last) Rectangle.
     * @param top The Y coordinate top of the band.
     * @param bot The Y coordinate bottom of the band.
     */
    public void handleNonOverlappingBand(
      final Vector rects,
      final Rectangle[] rectArray, int rectIdx, int rectEnd,
      final int top, final int bot);
  }
  /**
   * Implements OverlapHandler and NonOverlapHandler to provide an 
   * add (Region union) operation.
   */
  private static class AddHandler implements OverlapHandler, NonOverlapHandler
  {
    /**
     * Created on first use and shared. The handler keeps no per-call state, so one instance serves
     * every combine.
     */
    private static AddHandler _sInstance;
    /**
     * Adds the part of rect between top and bot to the vector, widening
     * the previous rectangle instead when it is on the same band and
     * rect extends it to the right.
     */
    private void _mergeRect(final Vector rects,
                            final Rectangle rect,
                            final int top,
                            final int bot)
    {
      int size = rects.size();
      if (size > 0)
      {
        // Widens the previous rectangle of the same band when the new one touches or overlaps it
        // and reaches further right. Example: previous 10..30, new 25..40 gives previous width 30.
        // A new rectangle lying wholly inside the previous one is still added separately.
        Rectangle prevRect = (Rectangle) rects.elementAt(size-1);
        if (prevRect.y == top)
        {
          if ( (rect.x <= prevRect.x + prevRect.width) &&
               (rect.x + rect.width > prevRect.x + prevRect.width) )
          {
            prevRect.width =
              ((rect.x + rect.width) - prevRect.x);
            return;
          }
        }
      }
      rects.addElement(new Rectangle(rect.x, top, rect.width, bot - top));
    }
    /**
     * Returns the shared instance.
     */
    public static AddHandler getInstance()
    {
      if (_sInstance == null)
      {
        _sInstance = new AddHandler();
      }
      return _sInstance;
    }
    /**
     * Adds the non-overlapped Rectangles to the vector.
     * @param rects The vector of Rectangles to add to.
     * @param thisRects The source Rectangle array from which to add.
     * @param thisIdx The first Rectangle to be added.
     * @param thisEnd The end (thisEnd - 1 = final index of this band).
     * @param top The top y coordinate.
     * @param bot The bottom y coordinate.
     */
    public void handleNonOverlappingBand(
      final Vector rects,
      final Rectangle[] thisRects, 
      int thisIdx, 
      final int thisEnd,
      final int top, 
      final int bot)
    {
      while (thisIdx < thisEnd)
      {
        Rectangle rect = thisRects[thisIdx];
        rects.addElement(
          new Rectangle(rect.x, top, rect.width, (bot - top)));
        thisIdx++;
      }
    }
    /**
     * Reports an overlapping band of the two Regions being added, 
     * placing the rectangles from each Region in sorted order, and 
     * merging/expanding Rectangles as needed
     * @param rects The vector of Rectangles to add to.
     * @param thisRects The source Rectangle array from which to add.
     * @param thisIdx The first Rectangle to be added.
     * @param thisEnd The end (thisEnd - 1 = final index of this band).
     * @param oDefRects The other source Rectangle array from which to add.
     * @param oDefIdx The first Rectangle to be added.
     * @param oDefEnd The end (oDefEnd - 1 = final index of this band).
     * @param top The top y coordinate.
     * @param bot The bottom y coordinate.
     */
    public void handleOverlappingBand(
      final Vector rects,
      final Rectangle[] thisRects, int thisIdx, int thisEnd,
      final Rectangle[] oDefRects, int oDefIdx, int oDefEnd,
      final int top, final int bot)
    {
      while ( (thisIdx < thisEnd) &&
              (oDefIdx < oDefEnd) )
      {
        Rectangle thisRect = thisRects[thisIdx];
        Rectangle oDefRect = oDefRects[oDefIdx];
        // Taking rectangles from both bands in x order keeps the result band sorted left to right,
        // which _mergeRect needs in order to merge only with the last rectangle.
        if (thisRect.x < oDefRect.x)
        {
          _mergeRect(rects, thisRect, top, bot);
          ++thisIdx;
        }
        else
        {
          _mergeRect(rects, oDefRect, top, bot);
          ++oDefIdx;
        }
      }
      // Remaining rectangles in the current array.
      while (thisIdx < thisEnd)
      {
        Rectangle rect = thisRects[thisIdx++];
        _mergeRect(rects, rect, top, bot);
      }
      // Remaining rectangles in the other array.
      while (oDefIdx < oDefEnd)
      {
        Rectangle rect = oDefRects[oDefIdx++];
        _mergeRect(rects, rect, top, bot);
      }
    }
  }
  /**
   * Implements OverlapHandler to provide a subtract operation.
   */
  private static class SubtractHandler implements OverlapHandler
  {
    private static SubtractHandler _sInstance;
    /**
     * Returns the shared instance.
     */
    public static SubtractHandler getInstance()
    {
      if (_sInstance == null)
      {
        _sInstance = new SubtractHandler();
      }
      return _sInstance;
    }
    /**
     * Adds the parts of the band of this Region that are not covered by
     * the band of the subtracted Region.
     */
    public void handleOverlappingBand(
      final Vector rects, 
      final Rectangle[] thisRects,
      int thisCurrIdx, 
      int thisBndIdx,
      final Rectangle[] subRects, 
      int subCurrIdx,
      final int subBndIdx,
      final int top,
      final int bot)
    {
      Rectangle nextRect; // this is the new rectangle to be added.
      Rectangle thisRect; // The current rect of thisRgn.
      int thisRectX;
      int thisRectRight;
      Rectangle subRect; // The current rect of subRgn.
      int subRectX;
      int subRectRight; // x + width
      // left edge of the part of thisRect not yet handled
      int nextRectX = 0;
      while ( (thisCurrIdx < thisBndIdx) &&
              (subCurrIdx < subBndIdx) )
      {
        thisRect = thisRects[thisCurrIdx];
        subRect = subRects[subCurrIdx];
        thisRectX = thisRect.x;
        subRectX = subRect.x;
        thisRectRight = thisRect.x + thisRect.width;
        subRectRight = subRect.x + subRect.width;
        // nextRectX never lies left of the current rectangle of this region.
        if (nextRectX < thisRectX)
        {
          nextRectX = thisRectX;
        }
        if (subRectRight <= thisRectX)
        {
          // subRect lies entirely to the left of thisRect.
          subCurrIdx++;
        }
        else if (thisRectRight <= subRectX)
        {
          // subRect lies entirely to the right of thisRect, so the
          // remaining part of thisRect is kept.
          if (thisRectRight > nextRectX)
          {
            nextRect = 
              new Rectangle(nextRectX, top, (thisRectRight - nextRectX), (bot - top));
            rects.addElement(nextRect);
          }
          thisCurrIdx++;
        }
        else
        {
          if (subRectX <= thisRectX)
          {
            // subRect covers the left part of thisRect.
            nextRectX = subRectRight;
            subCurrIdx++;
            // If subRect reaches past the right edge of thisRect, thisRect is finished. Otherwise
            // its remainder is compared with the next subRect.
            if (thisRectRight <= subRectRight)
            {
              thisCurrIdx++;
            }
          }
          else
          {
            // subRect starts inside thisRect; keep the part to its left.
            if (subRectX > nextRectX)
            {
              nextRect = 
                new Rectangle(
                  nextRectX, top, (subRectX - nextRectX), (bot - top));
              rects.addElement(nextRect);
            }
            nextRectX = subRectRight;
            subCurrIdx++;
            if (thisRectRight <= subRectRight)
            {
              thisCurrIdx++;
            }
          }
        }
      }
      // Keep what is left of the rectangles of this band.
      while (thisCurrIdx < thisBndIdx)
      {
        thisRect = thisRects[thisCurrIdx];
        // The last subRect may have ended in the gap left of thisRect.
        nextRectX = Math.max(nextRectX, thisRect.x);
        if (thisRect.x + thisRect.width - nextRectX > 0)
        {
          nextRect =
            new Rectangle(
              nextRectX, top, (thisRect.x + thisRect.width - nextRectX), (bot - top));
          rects.addElement(nextRect);
        }
        thisCurrIdx++;
        if (thisCurrIdx < thisBndIdx)
        {
          // The next rectangle of this band starts fresh at its own left edge.
          nextRectX = thisRects[thisCurrIdx].x;
        }
      }
    }
  }
  /**
   * Implements OverlapHandler to provide an intersect operation.
   */
  private static class IntersectHandler implements OverlapHandler
  {
    private static IntersectHandler _sInstance;
    /**
     * Returns the shared instance.
     */
    public static IntersectHandler getInstance()
    {
      if (_sInstance == null)
      {
        _sInstance = new IntersectHandler();
      }
      return _sInstance;
    }
    /**
     * Does the positional comparisons of the Rectangles on
     * the common bands of the Regions.  This provides the 
     * coverage of the intersection of the Rectangles.
     */
    public void handleOverlappingBand(
      final Vector rects,
      final Rectangle[] thisRects, 
      int thisIdx, 
      final int thisEnd,
      final Rectangle[] oDefRects, 
      int oDefIdx, 
      final int oDefEnd,
      final int top, 
      final int bot)
    {
      while ((thisIdx < thisEnd) &&
              (oDefIdx < oDefEnd))
      {
        Rectangle thisRect = thisRects[thisIdx];
        Rectangle oDefRect = oDefRects[oDefIdx];
        int thisRight = thisRect.x + thisRect.width;
        int oDefRight = oDefRect.x + oDefRect.width;
        int left = Math.max(thisRect.x, oDefRect.x);
        int right = Math.min(thisRight, oDefRight);
        // Only overlaps of positive width are kept. Example: 0..10 and 5..20 give 5..10.
        if (left < right)
        {
          rects.addElement(
            new Rectangle(left, top, (right - left), (bot - top)));
        }
        // advance whichever rectangle ends first
        if (thisRight <= oDefRight)
        {
          // When both right edges are equal, both indexes advance.
          ++thisIdx;
        }
        if (oDefRight <= thisRight)
        {
          ++oDefIdx;
        }
      }
    }
  }
}
