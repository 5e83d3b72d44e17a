/*
 * Models a link between a parent and a child GItem for GraphicalLayout. doLayout picks one port on
 * each item and turns their device positions into unzoomed integer points: a straight line, an
 * elbowed polyline, or a filled polygon for thick straight links. It then adds an optional
 * arrowhead, computes a padded bounding rectangle and places the label, and draw paints from
 * zoomed copies of those points. The point, arrow and rectangle fields are shared state, and zoom
 * must run after any change to the unzoomed points, which is why doLayout and every public
 * reset*Location method end by calling it. Selection and selectability are kept on the optional
 * GLabel, so a link without a label is never selected.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.ComponentItem;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.item.TwoPortLinkItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.LinkTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.bali.jle.util.GeometryUtils;
import oracle.ewt.graphics.GraphicUtils;

//---------------------------------------------------------------------
//
// This class contains the concrete implementation details for a link
// between two GItems, as laid out and drawn by GraphicalLayout.
//
//---------------------------------------------------------------------

public class GLink extends TwoPortLinkItem
{ 
  /**
   * A thickness of 0 means none was set; doLayout and draw then fall back to the layout's link
   * thickness.
   */
  private static final int        UNDEFINED_THICKNESS = 0;
  /**
   * Capacity of the point arrays. Polygon mode uses the most slots, seven: five polygon corners
   * (the fifth repeats the first) followed by the two original line end points.
   */
  private static final int        MAX_NUM_PTS = 8;
  private static final int        NUM_ARROW_PTS = 3;
  /**
   * Arrow wing length per unit of thickness. With thickness 2 each wing ends 4 units from the tip
   * along both x and y.
   */
  private static final int        ARROW_POINT_SIZE = 2;

  // direction of the arrow
  private int                     _dir = 0;
  /**
   * Direction codes stored in _dir by doLayout. draw uses them only to decide whether the repeated
   * arrow strokes are offset along x or along y.
   */
  private static final int        DIRECTION_UP    = 1;
  private static final int        DIRECTION_DOWN  = 2;
  private static final int        DIRECTION_LEFT  = 3;
  private static final int        DIRECTION_RIGHT = 4;
  /**
   * The two ends of the link. doLayout reads their ports and produces geometry only after both
   * report that they are laid out.
   */
  private GItem                   _parentItem;
  private GItem                   _childItem;
  /**
   * Set true by doLayout once the link has at least two points; resetLayoutState checks it to
   * decide whether to collapse the label.
   */
  private boolean                 _isLayedOut = false;
  /**
   * Per-link thickness from setThickness, which rejects negative values.
   */
  private int                     _thickness = UNDEFINED_THICKNESS;
  /**
   * Bounding rectangle in unzoomed layout units, padded for the line thickness and, when present,
   * the arrowhead.
   */
  private Rectangle               _rect = new Rectangle();
  /**
   * Number of points in the drawn path. In polygon mode it counts the polygon corners, and the
   * saved line end points follow them, so getTotalNumPoints adds two.
   */
  private int                     _nPts = 0;
  private int[]                   _xPts = new int[MAX_NUM_PTS];
  private int[]                   _yPts = new int[MAX_NUM_PTS];
  private int[]                   _xArrowPts = new int[NUM_ARROW_PTS];
  private int[]                   _yArrowPts = new int[NUM_ARROW_PTS];
  /**
   * Zoomed copies rebuilt by zoom(). draw reads only these, so they hold old positions whenever
   * the unzoomed arrays change without a following zoom call.
   */
  private int[]                   _xPtsZoomed = new int[MAX_NUM_PTS];
  private int[]                   _yPtsZoomed = new int[MAX_NUM_PTS];
  private int[]                   _xArrowPtsZoomed = new int[NUM_ARROW_PTS];
  private int[]                   _yArrowPtsZoomed = new int[NUM_ARROW_PTS];
  /**
   * Sentinel written into _xArrowPts[0] before every arrow decision; hasArrowPts tests for it.
   */
  private static final int        NO_ARROWPTS = -1;
  /**
   * True when doLayout turned a thick straight link into a filled polygon. It changes how
   * getFromPt, getToPt and getTotalNumPoints index the point arrays.
   */
  private boolean                 _isPolygon = false;
  /**
   * Ports chosen by the last successful doLayout, kept so that setPorts can hand them to the base
   * link item.
   */
  private LinkPort[]              _ports = null;


  // accessible things
  private GLabel                  _label = null;
  /**
   * Keeps the last value given to setAccessibleName; getAccessibleName reads the accessible
   * context, not this field.
   */
  private String                  _accessibleName = "";
 
  // label positioning
  private Rectangle               _labelRect = new Rectangle();
  /**
   * Label placement codes for setLabelPosition. In doLabelLayout, any other value leaves x and y
   * at 0, so the label is placed at the layout origin.
   */
  public static final int         POSITION_CENTER = 1;
  public static final int         POSITION_CENTER_OUTSIDE = 2;
  public static final int         POSITION_CENTER_INSIDE = 3;
  private int                     _labelPos = POSITION_CENTER;

  // link type
  private int                     _type = 0;

  // user data
  private Object                  _userData = null;

  // tool for changing link items
  private BoundsTool              _bounds = null;

  //---------------------------------------------------------------------
  // GLink()
  //
  // Constructor
  //---------------------------------------------------------------------

  GLink(LinkPort fromPort, LinkPort toPort)
  {
    // Only the ports go to the base item; the parent and child GItems are attached afterwards
    // through setParent and setChild.
    super(fromPort, toPort);
  }

  //---------------------------------------------------------------------
  // _resetXLocation()
  //
  // Reset the x location of the item.
  //---------------------------------------------------------------------

  private void _resetXLocation(GraphicalLayout el, int x, boolean copy)
  {
    // With copy false each point is shifted by x. With copy true it is replaced by x minus itself,
    // a mirror about x/2, so 30 with x = 100 becomes 70. The loop runs over getTotalNumPoints, so
    // in polygon mode the two saved end points move as well.
    for (int i = 0; i < getTotalNumPoints(); i++)
      _xPts[i] = (copy) ? (x - _xPts[i]) : (x + _xPts[i]);

    // Arrow points move only under the same condition that draw uses to paint them.
    if (el.getPolylineLinks() && el.getDoArrows() && hasArrowPts())
      for (int i = 0; i < NUM_ARROW_PTS; i++)
        _xArrowPts[i] = (copy) ? (x - _xArrowPts[i]) : (x + _xArrowPts[i]);
    
    // When mirroring, the right edge becomes the new left edge. A rectangle at x = 10 with width
    // 20, mirrored with x = 100, gets x = 70 and covers 70..90, the mirror of 10..30.
    _rect.x = (copy) ? (x - (_rect.x + _rect.width)) : (x + _rect.x);
  }

  //---------------------------------------------------------------------
  // _resetYLocation()
  //
  // Reset the y location of the item.
  //---------------------------------------------------------------------

  private void _resetYLocation(GraphicalLayout el, int y, boolean copy)
  {
    // Same shift-or-mirror rule as _resetXLocation, applied to y values and to the rectangle's
    // bottom edge.
    for (int i = 0; i < getTotalNumPoints(); i++)
      _yPts[i] = (copy) ? (y - _yPts[i]) : (y + _yPts[i]);

    if (el.getPolylineLinks() && el.getDoArrows() && hasArrowPts())
      for (int i = 0; i < NUM_ARROW_PTS; i++)
        _yArrowPts[i] = (copy) ? (y - _yArrowPts[i]) : (y + _yArrowPts[i]);

    _rect.y = (copy) ? (y - (_rect.y + _rect.height)) : (y + _rect.y);
  }

  //---------------------------------------------------------------------
  // doLabelLayout()
  //
  // Do the layout of the label.
  //---------------------------------------------------------------------

  protected Rectangle doLabelLayout(GraphicalLayout el)
  {
    // set the label relative to the link
    if (_label != null)
    {
      // The end points come from the laid-out geometry, so the point arrays must be filled first.
      // In polygon mode they are the saved original line ends.
      Point fromPt = getFromPt();
      Point toPt = getToPt();

      double xEngine = el.getEngineX();
      double yEngine = el.getEngineY();

      // The item size is in engine units. Dividing by the engine scale gives layout units, and the
      // final location is multiplied back by the same factors.
      Dimension2D labelSize = ((BaseItem)_label).getItemSize();

      // For example, a label 60 engine units wide with engine x scale 2 gets a layout width of 30;
      // the cast truncates any fraction.
      _labelRect.width = (int)(labelSize.getWidth() / xEngine);
      _labelRect.height = (int)(labelSize.getHeight() / yEngine);

      int x = 0;
      int y = 0;

      // All three placements start from the midpoint of the line's two end points.
      if ((getLabelPosition() == POSITION_CENTER) ||
          (getLabelPosition() == POSITION_CENTER_OUTSIDE) ||
          (getLabelPosition() == POSITION_CENTER_INSIDE))
      {
        // use the center of the link
        x = (fromPt.x + toPt.x) / 2;
        y = (fromPt.y + toPt.y) / 2;

        if (getLabelPosition() == POSITION_CENTER)
        {
          // CENTER centres the label on the midpoint. A link from (0,0) to (100,40) with a 30 by
          // 10 label puts its top-left corner at (35,15).
          x -= _labelRect.width / 2;
          y -= _labelRect.height / 2;
        }
        else
        {
          // The other two placements keep the label clear of the line by the layout's link
          // whitespace.
          Dimension whiteSpace = el.getLinkWhitespace();

          if (getLabelPosition() == POSITION_CENTER_OUTSIDE)
          {
            // With layout direction 1 the label is centred horizontally. If the end points differ
            // in y by less than the whitespace height, it goes above the midpoint. Otherwise it
            // goes below when the line runs downward and above when it runs upward.
            if (el.getLayoutDirection() == 1)
            {
              x = x - _labelRect.width / 2;

              // For example, with whitespace height 5 and end y values 20 and 22, the difference 2
              // is below 5, so the label's top is at 21 minus its height minus 5.
              if (Math.abs(fromPt.y - toPt.y) < whiteSpace.height)
                y = y - _labelRect.height - whiteSpace.height;
              else
              {
                if (fromPt.y < toPt.y)
                  y = y + whiteSpace.height;
                else
                  y = y - _labelRect.height - whiteSpace.height;
              }
            }
            else
            {
              // In other directions the label is centred vertically and moved one whitespace width
              // to the right of the midpoint. The exception is a line running right to left by at
              // least that width: then the label's right edge sits one whitespace width left of
              // the midpoint.
              y = y - _labelRect.height / 2;

              if (Math.abs(fromPt.x - toPt.x) < whiteSpace.width)
                x = x + whiteSpace.width;
              else
              {
                if (fromPt.x < toPt.x)
                  x = x + whiteSpace.width;
                else
                  x = x - _labelRect.width - whiteSpace.width;
              }
            }
          }
          else // getLabelPosition() == POSITION_CENTER_INSIDE
          {
           // When the end x values differ by less than the whitespace height, the label is centred
           // horizontally and moved down by its own height plus the whitespace height. Otherwise
           // it is placed left of the midpoint for a left-to-right line and right of it for a
           // right-to-left line, with its top at the midpoint.
           if (Math.abs(fromPt.x - toPt.x) < whiteSpace.height)
           {
             x = x - _labelRect.width / 2;
             y += _labelRect.height + whiteSpace.height;
           }
           else
           {
              if (fromPt.x < toPt.x)
                x = x - (_labelRect .width + whiteSpace.width);
              else
                x = x + whiteSpace.width;
           }
          }
        }
      }

      // The rectangle keeps layout units, while the item location is scaled to engine units.
      _labelRect.x = x;
      _labelRect.y = y;
      ((BaseItem)_label).setItemLocation(x * xEngine, y * yEngine);

      // Passes the label's top-left corner to the layout, so its border coordinate check also sees
      // the label.
      el.checkBorderCoordinates(x, y);
    }

    return _labelRect;
  }

  //---------------------------------------------------------------------
  // doLayout()
  //---------------------------------------------------------------------

  protected Rectangle doLayout(GraphicalLayout el)
  {
    // Stays null, and is returned as null, when an end is not laid out, no port pair is chosen, or
    // fewer than two points result.
    Rectangle relativeBounds = null;

    // get the bounds tool
    _bounds = el.getBoundsTool();

    // The count is cleared first, so a link that stops early reports zero points.
    _nPts = 0;

    // setIsLayedOut is called only inside this branch, so a link whose ends are not laid out keeps
    // its previous flag.
    if (_parentItem.getIsLayedOut() && _childItem.getIsLayedOut())
    {
      // determine whether to make the link selectable
      setSelectable(el.getPrimaryLinkActive());

      // determine parent and child ports to draw the line between
      LinkPort p = null;
      LinkPort c = null;

      // The LinkTool port arrays are indexed directly. The pair chosen depends on justification,
      // layout direction, layout type and, for type 3, whether the child is the first leaf,
      // another leaf or not a leaf.
      LinkPort[] pPorts = LinkTool.getLinkPorts(_parentItem);
      LinkPort[] cPorts = LinkTool.getLinkPorts(_childItem);

      // Justification value 2 uses the same port pair for every layout type, chosen only by
      // direction.
      if (el.getLayoutJustification() == 2)
      {
        if (el.getLayoutDirection() == 1)
        {
          p = pPorts[1];
          c = cPorts[3];
        }
        else
        {
          p = pPorts[2];
          c = cPorts[0];
        }
      }
      else
      {
        if (el.getLayoutDirection() == 1)
        {
          // Layout type 2 leaves both ports null, so the method returns null below.
          if (el.getLayoutType() == 2)
          {
            // no ports for this layout type
          }
          else if (el.getLayoutType() == 3)
          {
            // Type 3 in direction 1: the first leaf uses parent port 2 and child port 0, a
            // non-leaf uses 1 and 3, and any other leaf uses 1 and 0.
            if (_childItem.getIsFirstLeaf())
            {
              p = pPorts[2];
              c = cPorts[0];
            }
            else if (!_childItem.getIsLeaf())
            {
              p = pPorts[1];
              c = cPorts[3];
            }
            else
            {
              p = pPorts[1];
              c = cPorts[0];
            }
          }
          else // default
          {
            p = pPorts[1];
            c = cPorts[3];
          }
        }
        else
        {
          // Type 3 in the other direction uses ports 2 and 0, except for leaves that are not the
          // first leaf, which use 1 and 0.
          if (el.getLayoutType() == 2)
          {
            // no ports for this layout type
          }
          else if (el.getLayoutType() == 3)
          {
            if (_childItem.getIsFirstLeaf())
            {
              p = pPorts[2];
              c = cPorts[0];
            }
            else if (!_childItem.getIsLeaf())
            {
              p = pPorts[2];
              c = cPorts[0];
            }
            else
            {
              p = pPorts[1];
              c = cPorts[0];
            }
          }
          else // default
          {
            p = pPorts[2];
            c = cPorts[0];
          }
        }
      }

      // sanity check
      if (p == null)
        return relativeBounds;
      else if (c == null)
        return relativeBounds;
      else if (_ports == null)
        _ports = new LinkPort[2];

      // The array is created on the first successful port choice and then reused, so later layouts
      // overwrite both slots.
      _ports[0] = p;
      _ports[1] = c;

      // Port positions are in device space, which already includes the canvas zoom.
      Point2D parentPt = LinkItem.getPortInDeviceDouble(p);
      Point2D childPt = LinkItem.getPortInDeviceDouble(c);

      // convert port Point2D to Point
      // in addition, must compensate for the zooming going on automatically
      Point parentPoint = GeometryUtils.toPoint(parentPt);
      Point childPoint = GeometryUtils.toPoint(childPt);

      // Dividing by the zoom gives unzoomed layout coordinates, since zoom() multiplies them again
      // before drawing. With zoom 2, a port at (200,100) becomes (100,50). The compound int
      // assignment truncates fractions.
      float zoom = el.getZoom();
      if (zoom != 1.0f)
      {
        parentPoint.x /= zoom;
        parentPoint.y /= zoom;
        childPoint.x /= zoom;
        childPoint.y /=zoom;
      }

      // determine the link points
      Dimension whiteSpace = el.getWhiteSpace();
      el.getItemWhiteSpace();

      // index counts the points written. Every path starts at the parent port point and ends at
      // the child port point.
      int index = 0;

      _xPts[index] = _yPts[index] = 0;

      // In direction 1 a polyline adds two bends half a whitespace width right of the parent. With
      // parent (100,50), child (160,90) and whitespace width 40, the path is (100,50), (120,50),
      // (120,90), (160,90). Without polylines it is a straight two-point line.
      if (el.getLayoutJustification() == 2)
      {
        if (el.getLayoutDirection() == 1)
        {
          _xPts[index] = parentPoint.x;
          _yPts[index] = parentPoint.y;
          if (el.getPolylineLinks())
          {
            _xPts[index + 1] = parentPoint.x + (whiteSpace.width / 2);
            _yPts[index + 1] = _yPts[index];

            _xPts[index + 2] = _xPts[index + 1];
            _yPts[index + 2] = childPoint.y;

            index = index + 2;
          }

          index++;

          _xPts[index] = childPoint.x;
          _yPts[index] = childPoint.y;

          index++;
          _nPts = index;
        }
        else
        {
          // In the other direction the bend is half a whitespace height below the parent: down,
          // across to the child's x, then down to the child.
          _xPts[index] = parentPoint.x;
          _yPts[index] = parentPoint.y;
          if (el.getPolylineLinks())
          {
            _xPts[index + 1] = _xPts[index];
            _yPts[index + 1] = parentPoint.y + (whiteSpace.height / 2);

            _xPts[index +2] = childPoint.x;
            _yPts[index +2] = _yPts[index + 1];

            index = index + 2;
          }

          index++;

          _xPts[index] = childPoint.x;
          _yPts[index] = childPoint.y;

          index++;
          _nPts = index;
        }
      }
      else
      {
        if (el.getLayoutDirection() == 1)
        {
          // Three-point path straight from the parent to the child's y, then across to the child.
          if (el.getLayoutType() == 2)
          {
            _nPts = 3;

            _xPts[index] = parentPoint.x;
            _xPts[index + 1] = _xPts[index];
            _xPts[index + 2] = childPoint.x;

            _yPts[index] = parentPoint.y;
            _yPts[index + 1] = childPoint.y;
            _yPts[index + 2] = _yPts[index + 1];
          }
          else if (el.getLayoutType() == 3)
          {
            // For the first leaf, the horizontal run sits half a whitespace height above the
            // child's y.
            if (_childItem.getIsFirstLeaf())
            {
              _xPts[index] = parentPoint.x;
              _yPts[index] = parentPoint.y;
              if (el.getPolylineLinks())
              {
                _xPts[index + 1] = _xPts[index];
                _yPts[index + 1] = childPoint.y - (whiteSpace.height / 2);

                _xPts[index + 2] = childPoint.x;
                _yPts[index + 2] = _yPts[index + 1];

                index = index + 2;
              }

              index++;

              _xPts[index] = childPoint.x;
              _yPts[index] = childPoint.y;

              index++;
            }
            else if (!_childItem.getIsLeaf())
            {
              // For a non-leaf child, the vertical run sits midway in x between parent and child.
              _xPts[index] = parentPoint.x;
              _yPts[index] = parentPoint.y;
              if (el.getPolylineLinks())
              {
                _xPts[index + 1] = (childPoint.x + parentPoint.x) / 2;
                _yPts[index + 1] = _yPts[index];

                _xPts[index + 2] = _xPts[index + 1];
                _yPts[index + 2] = childPoint.y;

                index = index + 2;
              }

              index++;

              _xPts[index] = childPoint.x;
              _yPts[index] = childPoint.y;

              index++;
            }
            else
            {
              // For other leaves, a polyline has a single corner at the child's x and the parent's
              // y, giving three points instead of four.
              _xPts[index] = parentPoint.x;
              _yPts[index] = parentPoint.y;
              if (el.getPolylineLinks())
              {
                index++;
                _xPts[index] = childPoint.x;
                _yPts[index] = _yPts[index - 1];
              }

              index++;

              _xPts[index] = childPoint.x;
              _yPts[index] = childPoint.y;

              index++;
            }

            // last index is the last points added
            _nPts = index;
          }
          else // default
          {
            // Default type in direction 1 uses the same four-point shape as the justification 2
            // case.
            _xPts[index] = parentPoint.x;
            _yPts[index] = parentPoint.y;
            if (el.getPolylineLinks())
            {
              _xPts[index +1] = _xPts[index] + (whiteSpace.width / 2);
              _xPts[index +2] = _xPts[index +1];

              _yPts[index +1] = _yPts[index];
              _yPts[index +2] = childPoint.y;

              index = index + 2;
            }

            index++;

            _xPts[index] = childPoint.x;
            _yPts[index] = childPoint.y;

            index++;
            _nPts = index;
          }
        }
        else
        {
          // In this direction, layout types 2 and 3 produce no points, so the link is not laid out
          // and null is returned.
          if (el.getLayoutType() == 2)
          {
            _nPts = 0;
          }
          else if (el.getLayoutType() == 3)
          {
            _nPts = 0;
          }
          else // default
          {
            // Default type: the bend is half a whitespace height below the parent, then across and
            // down to the child.
            _xPts[index] = parentPoint.x;
            _yPts[index] = parentPoint.y;

            if (el.getPolylineLinks())
            {
              _xPts[index +1] = _xPts[index];
              _xPts[index +2] = childPoint.x;

              _yPts[index +1] = _yPts[index] + (whiteSpace.height / 2);
              _yPts[index +2] = _yPts[index +1];

              index = index + 2;
            }

            index++;

            _xPts[index] = childPoint.x;
            _yPts[index] = childPoint.y;

            index++;
            _nPts = index;
          }
        }
      }

      // a link needs at least two points
      if ((_nPts != 0) && (_nPts != 1))
      {

      // the points will generate a link, so set it to be laid out
      setIsLayedOut(true);

      // determine the bounding rectangle for drawing the line
      int x1, y1, x2, y2;
      // Min and max start at the first point, so each later point can move at most one bound per
      // axis, which the else-if relies on.
      x1 = x2 = _xPts[0];
      y1 = y2 = _yPts[0];

      for (int i = 0; i < _nPts; i++)
      {
        if (_xPts[i] < x1)
          x1 = _xPts[i];
        else if (_xPts[i] > x2)
          x2 = _xPts[i];

        if (_yPts[i] < y1)
          y1 = _yPts[i];
        else if (_yPts[i] > y2)
          y2 = _yPts[i];
      }

      // an undefined thickness falls back to the layout's link thickness
      int thickness = getThickness();
      if (thickness == UNDEFINED_THICKNESS)
        thickness = el.getLinkThickness();

      // Each side is padded by half the thickness plus one. Thickness 3 gives padding 2, so points
      // spanning x 10..50 give rect.x 8 and width 44.
      _rect.x = x1 - ((thickness / 2) + 1);  // fudge a bit
      _rect.width = (x2 - x1) + (((thickness / 2) + 1) * 2); // fudge a bit
      _rect.y = y1 - ((thickness / 2) + 1);  // fudge a bit
      _rect.height = (y2 - y1) + (((thickness / 2) + 1) * 2); // fudge a bit

      _isPolygon = false;
      // Without polylines and with thickness above 2, the segment from the first to the second
      // point is replaced by a filled rectangle of that thickness.
      if (usePolygonLink(el, thickness))
      {
        _isPolygon = true;
        Point pt0 = new Point(_xPts[0], _yPts[0]);
        Point pt1 = new Point(_xPts[1], _yPts[1]);
        // The angle is measured from the segment's differences. For (0,0) to (10,0) with thickness
        // 4, the angle is -pi/2, so yDelta is -2 and xDelta is 0, giving corners (0,2), (0,-2),
        // (10,-2), (10,2) and back to (0,2).
        double angle = Math.atan2(pt0.x - pt1.x, pt0.y - pt1.y);
        int yDelta = (int)((float)thickness * Math.sin(angle) / 2.0);
        int xDelta = (int)((float)thickness * Math.cos(angle) / 2.0);
        _xPts[0] = pt0.x + xDelta;
        _yPts[0] = pt0.y - yDelta;
        _xPts[1] = pt0.x - xDelta;
        _yPts[1] = pt0.y + yDelta;
        _xPts[2] = pt1.x - xDelta;
        _yPts[2] = pt1.y + yDelta;
        _xPts[3] = pt1.x + xDelta;
        _yPts[3] = pt1.y - yDelta;
        _xPts[4] = _xPts[0];
        _yPts[4] = _yPts[0];
        _nPts = 5;

        // save the original line end points after the polygon points
        _xPts[5] = pt0.x;
        // The saved ends at indices 5 and 6 let getFromPt, getToPt and the thin-line path in draw
        // recover the centre line.
        _yPts[5] = pt0.y;
        _xPts[6] = pt1.x;
        _yPts[6] = pt1.y;
      }

      // determine the arrow to draw
      _xArrowPts[0] = NO_ARROWPTS;
      _yArrowPts[0] = NO_ARROWPTS;
      // The arrow tip is the first stored point, and the arrow points away from the second point;
      // in polygon mode these two are polygon corners. The ends only need to share an x value for
      // the arrow to be treated as vertical.
      if (el.getDoArrows())
      { 
        Point pt0 = new Point(_xPts[1], _yPts[1]);
        Point pt1 = new Point(_xPts[0], _yPts[0]);

        if (pt0.x == pt1.x)
        {
          // The second point is below the tip, so the arrow points up and its wings sit below the
          // tip. With thickness 2 and tip (50,10), the wings are at (46,14) and (54,14).
          if (pt0.y > pt1.y)
          {
            _dir = DIRECTION_UP;
            _xArrowPts[0] = pt1.x - (ARROW_POINT_SIZE * thickness);
            _yArrowPts[0] = pt1.y + (ARROW_POINT_SIZE * thickness);
            _xArrowPts[1] = pt1.x;
            _yArrowPts[1] = pt1.y;
            _xArrowPts[2] = pt1.x + (ARROW_POINT_SIZE * thickness);
            _yArrowPts[2] = pt1.y + (ARROW_POINT_SIZE * thickness);
          }
          else
          {
            _dir = DIRECTION_DOWN;
            _xArrowPts[0] = pt1.x - (ARROW_POINT_SIZE * thickness);
            _yArrowPts[0] = pt1.y - (ARROW_POINT_SIZE * thickness);
            _xArrowPts[1] = pt1.x;
            _yArrowPts[1] = pt1.y;
            _xArrowPts[2] = pt1.x + (ARROW_POINT_SIZE * thickness);
            _yArrowPts[2] = pt1.y - (ARROW_POINT_SIZE * thickness);

          }
        }
        else if (pt0.x > pt1.x)
        {
          // The second point is to the right, so the arrow points left and its wings sit to the
          // right of the tip, above and below it.
          _dir = DIRECTION_LEFT;
          _xArrowPts[0] = pt1.x + (ARROW_POINT_SIZE * thickness);
          _yArrowPts[0] = pt1.y - (ARROW_POINT_SIZE * thickness);
          _xArrowPts[1] = pt1.x;
          _yArrowPts[1] = pt1.y;
          _xArrowPts[2] = pt1.x + (ARROW_POINT_SIZE * thickness);
          _yArrowPts[2] = pt1.y + (ARROW_POINT_SIZE * thickness);
        }
        else
        {
          // The second point is to the left, so the arrow points right and its wings trail to the
          // left.
          _dir = DIRECTION_RIGHT;
          _xArrowPts[0] = pt1.x - (ARROW_POINT_SIZE * thickness);
          _yArrowPts[0] = pt1.y - (ARROW_POINT_SIZE * thickness);
          _xArrowPts[1] = pt1.x;
          _yArrowPts[1] = pt1.y;
          _xArrowPts[2] = pt1.x - (ARROW_POINT_SIZE * thickness);
          _yArrowPts[2] = pt1.y + (ARROW_POINT_SIZE * thickness);
        }
        // Grows the rectangle for the wings: it moves left and up by 2 times the thickness and
        // widens by 4 times the thickness, so thickness 1 gives x - 2 and width + 4.
        _rect.x -= (ARROW_POINT_SIZE * thickness);
        _rect.width += (ARROW_POINT_SIZE * (ARROW_POINT_SIZE * thickness));
        _rect.y -= (ARROW_POINT_SIZE * thickness);
        _rect.height += (ARROW_POINT_SIZE * (ARROW_POINT_SIZE * thickness));
      }
      
      // setup the zooming
      zoom(el.getZoom(), el.getLinkFont());

      // determine the bounds for bounds calculation
      relativeBounds = new Rectangle(_rect);

      // label layout
      if (_label != null)
      {
        // The label is laid out after the line because it reads the from and to points.
        // relativeBounds then grows to the union of the link and label rectangles.
        Rectangle labelRect = doLabelLayout(el);

        // tempX1 tracks the right edge and tempX2 the left edge; the y pair below does the same
        // for bottom and top.
        int tempX1 = relativeBounds.x + relativeBounds.width;
        int tempX2 = relativeBounds.x;

        if (tempX1 < (labelRect.x + labelRect.width))
          tempX1 = labelRect.x + labelRect.width;

        if (tempX2 > labelRect.x)
          tempX2 = labelRect.x;

        relativeBounds.x = tempX2;
        relativeBounds.width = tempX1 - tempX2;
        
        int tempY1 = relativeBounds.y + relativeBounds.height;
        int tempY2 = relativeBounds.y;

        if (tempY1 < (labelRect.y + labelRect.height))
          tempY1 = labelRect.y + labelRect.height;

        if (tempY2 > labelRect.y)
          tempY2 = labelRect.y;

        relativeBounds.y = tempY2;
        relativeBounds.height = tempY1 - tempY2;
      }

      } // at least two points

    } // parent and child laid out

    return relativeBounds;
  }

  //---------------------------------------------------------------------
  // draw() - called by GraphicalLayout
  //---------------------------------------------------------------------

  protected void draw(GraphicalLayout el, Graphics g)
  {
    // Same fallback to the layout thickness as in doLayout.
    int thickness = getThickness();
    if (thickness == UNDEFINED_THICKNESS)
      thickness = el.getLinkThickness();

    // The zoomed thickness is truncated but never below 1, so thickness 1 at zoom 0.5 draws as 1.
    int thicknessZoomed = (int)(thickness * el.getZoom());
    if (thicknessZoomed == 0)
      thicknessZoomed = 1;

    // Polygon drawing is checked again with the zoomed thickness. Thickness 3 at zoom 0.5 becomes
    // 1, so the polygon is dropped and the thin-line branch draws the saved centre line.
    boolean isPolygon = _isPolygon;
    if (isPolygon)
      isPolygon = usePolygonLink(el, thicknessZoomed);

    Point[] pts = new Point[] {new Point(), new Point()};

    if (isPolygon)
    {
      // determine the center line of the polygon
      if ((_nPts == 2) || (_nPts == 3))
      {
        // With two or three points the centre line runs between the first two points.
        pts[0].x = _xPtsZoomed[0];
        pts[0].y = _yPtsZoomed[0];
        pts[1].x = _xPtsZoomed[1];
        pts[1].y = _yPtsZoomed[1];
      }
      else if ((_nPts == 4) || (_nPts == 5))
      {
        // For the five-point polygons made by doLayout, the centre line joins the midpoints of the
        // two short ends. Corners (0,2), (0,-2), (10,-2), (10,2) give a line from (0,0) to (10,0).
        pts[0].x = (_xPtsZoomed[0] + _xPtsZoomed[1]) / 2;
        pts[0].y = (_yPtsZoomed[0] + _yPtsZoomed[1]) / 2;
        pts[1].x = (_xPtsZoomed[2] + _xPtsZoomed[3]) / 2;
        pts[1].y = (_yPtsZoomed[2] + _yPtsZoomed[3]) / 2;
      }

      // The body is filled in the highlight colour, then the centre line is drawn over it in the
      // selected or primary colour.
      g.setColor(el.getLinkHighlightColor());
      g.fillPolygon(_xPtsZoomed, _yPtsZoomed, _nPts);

      if (getSelected())
        g.setColor(el.getSelectedLinkColor());
      else
        g.setColor(el.getPrimaryLinkColor());

      // draw the center line over the polygon
      g.drawLine(pts[0].x, pts[0].y, pts[1].x, pts[1].y);
    }
    else
    {
      if (el.getPolylineLinks())
      {
        // Each segment except the last is drawn half the zoomed thickness past its end in its
        // direction of travel, so thick strokes overlap at the bends. The last segment stops
        // exactly at the child point.
        int spacer = (thicknessZoomed / 2);

        for (int i = 0; i < (_nPts - 1); i++)
        {
          pts[0].x = _xPtsZoomed[i];
          pts[0].y = _yPtsZoomed[i];
          pts[1].x = _xPtsZoomed[i +1];
          pts[1].y = _yPtsZoomed[i +1];

          g.setColor(el.getLinkHighlightColor());

          // do not adjust the last points
          if (i == (_nPts - 2))
            spacer = 0;

          // Polyline segments from doLayout run along one axis, so equal x means vertical and
          // anything else is treated as horizontal.
          if (_xPtsZoomed[i] == _xPtsZoomed[i + 1])
          {
            if (_yPtsZoomed[i + 1] < _yPtsZoomed[i])
              GraphicUtils.drawLine(g, _xPtsZoomed[i], _yPtsZoomed[i], _xPtsZoomed[i + 1], _yPtsZoomed[i + 1] - spacer, thicknessZoomed);
            else
              GraphicUtils.drawLine(g, _xPtsZoomed[i], _yPtsZoomed[i], _xPtsZoomed[i + 1], _yPtsZoomed[i + 1] + spacer, thicknessZoomed);
          }
          else
          {
            if (_xPtsZoomed[i + 1] < _xPtsZoomed[i])
              GraphicUtils.drawLine(g, _xPtsZoomed[i], _yPtsZoomed[i], _xPtsZoomed[i + 1] - spacer, _yPtsZoomed[i + 1], thicknessZoomed);
            else
              GraphicUtils.drawLine(g, _xPtsZoomed[i], _yPtsZoomed[i], _xPtsZoomed[i + 1] + spacer, _yPtsZoomed[i + 1], thicknessZoomed);
          }

          // A one-pixel line in the selected or primary colour is drawn over each thick highlight
          // stroke.
          if (getSelected())
            g.setColor(el.getSelectedLinkColor());
          else
            g.setColor(el.getPrimaryLinkColor());

          g.drawLine(pts[0].x, pts[0].y, pts[1].x, pts[1].y);
        }
      }
      else
      {
        // fact is 0 for layout direction 1, which offsets the parallel copies in y; otherwise they
        // are offset in x.
        int startIndex = 0;
        int fact = 1;
        if (el.getLayoutDirection() == 1)
          fact = 0;
        
        // skip the polygon points and use the saved line points
        if (_isPolygon)
          startIndex = _nPts;

        // When a polygon was stored but is not drawn at this zoom, the loop starts at _nPts and
        // only draws the saved segment from index 5 to 6.
        for (int i = startIndex; i < (getTotalNumPoints() - 1); i++)
        {
          pts[0].x = _xPtsZoomed[i];
          pts[0].y = _yPtsZoomed[i];
          pts[1].x = _xPtsZoomed[i +1];
          pts[1].y = _yPtsZoomed[i +1];

          g.setColor(el.getLinkHighlightColor());

          // The copies are centred on the line: zoomed thickness 3 gives offsets -1, 0 and 1, and
          // thickness 4 gives -1 to 2.
          int offset = -((thicknessZoomed - 1) / 2);

          for (int j = 0; j < thicknessZoomed; j++)
          {
            if (fact != 0)
              g.drawLine(_xPtsZoomed[i] + offset, _yPtsZoomed[i], _xPtsZoomed[i + 1] + offset, _yPtsZoomed[i + 1]);
            else
              g.drawLine(_xPtsZoomed[i], _yPtsZoomed[i] + offset, _xPtsZoomed[i + 1], _yPtsZoomed[i + 1] + offset);

            offset++;
          }

          if (getSelected())
            g.setColor(el.getSelectedLinkColor());
          else
            g.setColor(el.getPrimaryLinkColor());

          g.drawLine(pts[0].x, pts[0].y, pts[1].x, pts[1].y);
        }
      }
    }

    // The arrow is painted only for polyline links. It is drawn as thickness copies of the two
    // strokes from wing to tip to wing, offset along x for left and right arrows and along y for
    // up and down arrows.
    if (el.getPolylineLinks() && el.getDoArrows() && hasArrowPts())
    {
      int offset = -((thicknessZoomed - 1) / 2);
      
      for (int i = 0; i < thicknessZoomed; i++)
      {
        for (int j = 0; j < (NUM_ARROW_PTS - 1); j++)
        {
          if ((_dir == DIRECTION_LEFT) || (_dir == DIRECTION_RIGHT))
            g.drawLine(_xArrowPtsZoomed[j] + offset, _yArrowPtsZoomed[j], _xArrowPtsZoomed[j + 1] + offset, _yArrowPtsZoomed[j + 1]);
          else
            g.drawLine(_xArrowPtsZoomed[j], _yArrowPtsZoomed[j] + offset, _xArrowPtsZoomed[j + 1], _yArrowPtsZoomed[j + 1] + offset);
        }

        offset++;
      }
    }
  }

  // ----------------------------------------------------------------------
  // accessible methods
  // ----------------------------------------------------------------------
 
  //---------------------------------------------------------------------
  // getAccessibleName()
  //
  // Get the string for the accessible name of the link.
  //---------------------------------------------------------------------
 
  public String getAccessibleName()
  { return ((BaseItem)this).getAccessibleContext().getAccessibleName(); }
 
  // ----------------------------------------------------------------------
  // methods
  // ----------------------------------------------------------------------

  //---------------------------------------------------------------------
  // getChild()
  //
  // Get the child of the GLink.
  //---------------------------------------------------------------------
  
  public GItem getChild()
  { return _childItem; }

  //---------------------------------------------------------------------
  // getFromPt()
  //
  // Get the first point of the link line.
  //---------------------------------------------------------------------
  
  public Point getFromPt()
  {
    // In polygon mode the original start point is at index _nPts, which is 5, right after the
    // polygon corners.
    Point p = null;

    if (_isPolygon)
      p = new Point(_xPts[_nPts], _yPts[_nPts]);
    else
      p = new Point(_xPts[0], _yPts[0]);

    return p;
  }

  //---------------------------------------------------------------------
  // getGLabel()
  //
  // Get the GItem that represents the link label.
  //---------------------------------------------------------------------
  
  protected GLabel getGLabel()
  { return _label; }

  //---------------------------------------------------------------------
  // getIsLayedOut()
  //
  // Get whether the link has been laid out.
  //---------------------------------------------------------------------
  
  protected boolean getIsLayedOut()
  { return _isLayedOut; }

  //---------------------------------------------------------------------
  // getLabel()
  //
  // Get the text string associated with the link.
  //---------------------------------------------------------------------
  
  String getLabel()
  { return (_label == null) ? null : _label.getLabel(); }

  //---------------------------------------------------------------------
  // getLabelPosition()
  //
  // Get the positioning information for the label.
  //---------------------------------------------------------------------
  
  public int getLabelPosition()
  { return _labelPos; }
  
  //---------------------------------------------------------------------
  // getNumPoints()
  //
  // Get the number of points the link goes through.
  //---------------------------------------------------------------------
  
  public int getNumPoints()
  { return _nPts; }

  //---------------------------------------------------------------------
  // getParent()
  //
  // Get the parent of the GLink.
  //---------------------------------------------------------------------
  
  public GItem getParent()
  { return _parentItem; }

  //---------------------------------------------------------------------
  // getRect()
  //
  // Get the bounding rectangle of the link.
  //---------------------------------------------------------------------
  
  public Rectangle getRect()
  { return new Rectangle(_rect); }

  //---------------------------------------------------------------------
  // getSelected()
  //
  // Determine if the link label is selected.
  //---------------------------------------------------------------------

  public boolean getSelected()
  { return (_label == null) ? false : SelectionTool.isSelected(_label); }

  //---------------------------------------------------------------------
  // getThickness()
  //
  // Get the thickness of the link.
  //---------------------------------------------------------------------
  
  public int getThickness()
  { return _thickness; }

  //---------------------------------------------------------------------
  // getToPt()
  //
  // Get the last point of the link line.
  //---------------------------------------------------------------------
  
  public Point getToPt()
  {
    // In polygon mode the original end point is at index _nPts + 1, which is 6; otherwise it is
    // the last path point.
    Point p = null;

    if (_isPolygon)
      p = new Point(_xPts[_nPts + 1], _yPts[_nPts + 1]);
    else
      p = new Point(_xPts[_nPts - 1], _yPts[_nPts - 1]);

    return p;
  }

  //---------------------------------------------------------------------
  // getTotalNumPoints()
  //
  // Get the total number of points the link goes through.  This may
  // include a polygon.
  //---------------------------------------------------------------------
  
  public int getTotalNumPoints()
  { return _isPolygon ? (_nPts + 2) : _nPts; }

  //---------------------------------------------------------------------
  // getType()
  //
  // Get the type of the link.
  //---------------------------------------------------------------------
  
  public int getType()
  { return _type; }
  
  //---------------------------------------------------------------------
  // getUserData()
  //
  // Get the Object associated with the link.
  //---------------------------------------------------------------------
  
  public Object getUserData()
  { return _userData; }

  //---------------------------------------------------------------------
  // hasArrowPts()
  //---------------------------------------------------------------------

  boolean hasArrowPts()
  { return (_xArrowPts[0] != NO_ARROWPTS); }

  //---------------------------------------------------------------------
  // isSelectable()
  //
  // Determine if the link label is selectable.
  //---------------------------------------------------------------------

  public boolean isSelectable()
  {
    // Selectability lives on the label, so a link without one reports false, and setSelectable
    // then has no effect.
    if (_label != null)
      return SelectionTool.isSelectable(_label);
    else
      return false;
  }

  //---------------------------------------------------------------------
  // resetLabelLocation()
  //
  // Reset the location of the label.
  //---------------------------------------------------------------------
  
  protected void resetLabelLocation(GraphicalLayout el, int x, int y)
  { resetLabelLocation(el, x, y, false); }

  //---------------------------------------------------------------------
  // resetLabelLocation()
  //
  // Reset the location of the label.
  //---------------------------------------------------------------------
  
  protected void resetLabelLocation(GraphicalLayout el, int x, int y, boolean copy)
  {
    // copy mirrors the label rectangle the same way _resetXLocation mirrors the bounding
    // rectangle. The item location is then scaled to engine units.
    if (_label != null)
    {
      double xEngine = el.getEngineX();
      double yEngine = el.getEngineY();

      _labelRect.x = (copy) ? (x - (_labelRect.x + _labelRect.width)) : (x + _labelRect.x);
      _labelRect.y = (copy) ? (y - (_labelRect.y + _labelRect.height)) : (y + _labelRect.y);

      ((BaseItem)_label).setItemLocation(_labelRect.x * xEngine, _labelRect.y * yEngine);
    }
  }

  //---------------------------------------------------------------------
  // resetLabelXLocation()
  //
  // Reset the x location of the label.
  //---------------------------------------------------------------------
  
  protected void resetLabelXLocation(GraphicalLayout el, int x, boolean copy)
  {
    // Only x changes here; the item location reuses the current y.
    if (_label != null)
    {
      double xEngine = el.getEngineX();
      double yEngine = el.getEngineY();

      _labelRect.x = (copy) ? (x - (_labelRect.x + _labelRect.width)) : (x + _labelRect.x);
      ((BaseItem)_label).setItemLocation(_labelRect.x * xEngine, _labelRect.y * yEngine);
    }
  }

  //---------------------------------------------------------------------
  // resetLabelYLocation()
  //
  // Reset the y location of the label.
  //---------------------------------------------------------------------
  
  protected void resetLabelYLocation(GraphicalLayout el, int y, boolean copy)
  {
    // Only y changes here; the item location reuses the current x.
    if (_label != null)
    {
      double xEngine = el.getEngineX();
      double yEngine = el.getEngineY();

      _labelRect.y = (copy) ? (y - (_labelRect.y + _labelRect.height)) : (y + _labelRect.y);

      ((BaseItem)_label).setItemLocation(_labelRect.x * xEngine, _labelRect.y * yEngine);
    }
  }

  //---------------------------------------------------------------------
  // resetLayoutState()
  //
  // Reset the link so it can be laid out again.
  //---------------------------------------------------------------------
  
  public void resetLayoutState(GraphicalLayout el, JLECanvas canvas)
  {
    // The label of a link that is not laid out is collapsed to zero size at the origin.
    if ((_label != null) && (!getIsLayedOut()))
      ((BaseItem)_label).setItemBounds(0.0, 0.0, 0.0, 0.0);
  }
  
  //---------------------------------------------------------------------
  // resetLocation()
  //
  // Reset the location of the link.
  //---------------------------------------------------------------------
  
  protected void resetLocation(GraphicalLayout el, int x, int y)
  { resetLocation(el, x, y, false); }

  //---------------------------------------------------------------------
  // resetLocation()
  //
  // Reset the location of the link and its label.
  //---------------------------------------------------------------------
  
  protected void resetLocation(GraphicalLayout el, int x, int y, boolean copy)
  {
    // The points move first, then zoom() rebuilds the zoomed copies that draw reads, and last the
    // label moves by the same x and y.
    _resetXLocation(el, x, copy);
    _resetYLocation(el, y, copy);

    zoom(el.getZoom(), el.getLinkFont());

    resetLabelLocation(el, x, y, copy);
  }
  
  //---------------------------------------------------------------------
  // resetXLocation()
  //
  // Reset the x location of the link.
  //---------------------------------------------------------------------
  
  protected void resetXLocation(GraphicalLayout el, int x)
  { resetXLocation(el, x, false); }

  //---------------------------------------------------------------------
  // resetXLocation()
  //
  // Reset the x location of the link and its label.
  //---------------------------------------------------------------------
  
  protected void resetXLocation(GraphicalLayout el, int x, boolean copy)
  {
    // Same order as resetLocation, for x only: shift the points, rebuild the zoomed copies, then
    // move the label.
    _resetXLocation(el, x, copy);
    zoom(el.getZoom(), el.getLinkFont());
    resetLabelXLocation(el, x, copy);
  }
  
  //---------------------------------------------------------------------
  // resetYLocation()
  //
  // Reset the y location of the link.
  //---------------------------------------------------------------------
  
  protected void resetYLocation(GraphicalLayout el, int y)
  { resetYLocation(el, y, false); }

  //---------------------------------------------------------------------
  // resetYLocation()
  //
  // Reset the y location of the link and its label.
  //---------------------------------------------------------------------
  
  protected void resetYLocation(GraphicalLayout el, int y, boolean copy)
  {
    // Same order as resetLocation, for y only.
    _resetYLocation(el, y, copy);
    zoom(el.getZoom(), el.getLinkFont());
    resetLabelYLocation(el, y, copy);
  }

  //---------------------------------------------------------------------
  // setAccessibleName()
  //
  // Set the text string for the accessible context.
  //---------------------------------------------------------------------
  
  public void setAccessibleName(String accessibleName)
  {
    // A null name becomes empty before it reaches the accessible context.
    if (accessibleName == null)
      accessibleName = "";

    ((BaseItem)this).getAccessibleContext().setAccessibleName(accessibleName);

    _accessibleName = accessibleName;
  }

  //---------------------------------------------------------------------
  // setChild()
  //
  // Internal method only.  Do not call.
  //---------------------------------------------------------------------

  void setChild(GItem child)
  { _childItem = child; }

  //---------------------------------------------------------------------
  // setIsLayedOut()
  //
  // Internal method only.  Do not call.
  //---------------------------------------------------------------------

  protected void setIsLayedOut(boolean isLayedOut)
  { _isLayedOut = isLayedOut; }
  
  //---------------------------------------------------------------------
  // setLabel()
  //
  // Internal method only.  Do not call.
  //---------------------------------------------------------------------

  void setLabel(String label)
  {
    // A null label becomes empty text, and the same text becomes the link's accessible name.
    if (label == null)
      label = "";

    if (_label == null)
    {
      // The first call creates the label, ties it to this link, and makes it selectable but
      // neither movable nor resizable. Later calls only change its text.
      _label = new GLabel(label, 1);
      _label.setLayoutItem(this);

      SelectionTool.setSelectable(_label, true);
      BoundsTool.setMovable(_label, false);
      BoundsTool.setResizable(_label, false);
    }
    else
    {
      _label.setLabel(label);
    }

    // set the accessible name
    setAccessibleName(label);
  }

  //---------------------------------------------------------------------
  // setLabelPosition()
  //
  // Set the positioning information for the label.
  //---------------------------------------------------------------------
  
  public void setLabelPosition(int labelPos)
  { _labelPos = labelPos; }
  
  //---------------------------------------------------------------------
  // setLayoutState()
  //
  // Reset the label so it can be laid out again.
  //---------------------------------------------------------------------
  
  public void setLayoutState(GraphicalLayout el, JLECanvas canvas, boolean layoutExists)
  {
    // When no layout exists yet, the label is added at index 0 of this link's item parent, or to
    // the layout when the link has none.
    if (_label != null)
    {
      if (!layoutExists)
      {
        // add the label to the appropriate parent and use default position
        LayoutItem parent = ((BaseItem)this).getItemParent();

        if (parent == null)
          el.addItem(_label, false);
        else
          parent.addItem(_label, 0);
      }

      // The label is measured with the link font, the default link font and the link text colour.
      // The returned size is multiplied by the engine scale, which doLabelLayout divides back out.
      double xEngine = el.getEngineX();
      double yEngine = el.getEngineY();
      Font font = el.getLinkFont();
      Color color = el.getLinkTextColor();

      Dimension dim = _label.setLayoutState(el, canvas, font, el.getDefaultLinkFont(), color);

      ((ComponentItem)_label).setItemSize(((double)dim.width) * xEngine, ((double)dim.height) * yEngine);
    }
  }

  //---------------------------------------------------------------------
  // setParent()
  //
  // Internal method only.  Do not call.
  //---------------------------------------------------------------------

  void setParent(GItem parent)
  { _parentItem = parent; }

  //---------------------------------------------------------------------
  // setPorts()
  //
  // Set the ports that the line should be drawn against.
  //---------------------------------------------------------------------

  protected void setPorts()
  {
    // The ports are stored by doLayout, so before a successful layout this call changes nothing.
    if (_ports != null)
      ((TwoPortLinkItem)this).setPorts(_ports);
  }

  //---------------------------------------------------------------------
  // setSelectable()
  //
  // Set the label as selectable or not.
  //---------------------------------------------------------------------

  public void setSelectable(boolean bSelectable)
  {
    if (_label != null)
      SelectionTool.setSelectable(_label, bSelectable);
  }

  //---------------------------------------------------------------------
  // setSelected()
  //
  // Set the label state to selected or not selected.
  //---------------------------------------------------------------------

  public void setSelected(boolean bSelected)
  {
    // The selected state is set on the label. If doLayout has captured the bounds tool, it is used
    // as a SelectionTool: in single-selection mode, selecting first deselects everything, and then
    // the label is passed to processSelect.
    if (_label != null)
      SelectionTool.setSelected(_label, bSelected);

    if (_bounds != null)
    {
      // deselect everything else if not in multiple selection mode
      if (!((SelectionTool)_bounds).isMultipleSelectAllowed() && bSelected)
         ((SelectionTool)_bounds).processDeselectAll();

      if (_label != null) ((SelectionTool)_bounds).processSelect(_label);
    }
  }
  
  //---------------------------------------------------------------------
  // setSelectedState()
  //
  // Highlight the label because it is selected.
  //---------------------------------------------------------------------

  public void setSelectedState(EPLayout el, boolean isSelected)
  {
    // Selected links use the layout's selected item and text colours. Otherwise the label returns
    // to the item colour and the link text colour that setLayoutState also applies.
    if (isSelected)
    {
      if (_label != null)
      {
        Color fillColor = el.getSelectedItemColor();
        Color textColor = el.getSelectedTextColor();

        _label.setSelectedState(fillColor, textColor);
      }
    }
    else
    {
      if (_label != null)
      {
        Color fillColor = el.getItemColor();
        Color textColor = el.getLinkTextColor();

        _label.setSelectedState(fillColor, textColor);
      }
    }
  }

  //---------------------------------------------------------------------
  // setThickness()
  //
  // Set the thickness of the link.
  //---------------------------------------------------------------------

  public void setThickness(int thickness)
  {
    // Negative values are ignored, and 0 restores the fallback to the layout's link thickness.
    if (thickness < 0)
      return;

    _thickness = thickness;
  }

  //---------------------------------------------------------------------
  // setType()
  //---------------------------------------------------------------------

  public void setType(int type)
  { _type = type; }

  //---------------------------------------------------------------------
  // setUserData()
  //---------------------------------------------------------------------
  
  public void setUserData(Object userData)
  { _userData = userData; }

  //---------------------------------------------------------------------
  // toString()
  //---------------------------------------------------------------------

  public String toString()
  {
    // Lists every stored point, including the two saved end points in polygon mode.
    String report = new String();

    report = "GLink: ";

    for (int i = 0; i < getTotalNumPoints(); i++)
    {
      report += "pt[" + i + "] = (" + _xPts[i] + "," + _yPts[i] + ") ";
    }

    return report;
  }

  //---------------------------------------------------------------------
  // usePolygonLink()
  //---------------------------------------------------------------------

  private static boolean usePolygonLink(GraphicalLayout el, int thickness)
  { return (((!el.getPolylineLinks()) && (thickness > 2))); }

  //---------------------------------------------------------------------
  // zoom()
  //---------------------------------------------------------------------
  
  protected void zoom(float zoom, Font font)
  {
    // Whole arrays are copied, including unused slots, and each product is truncated to int.
    // hasArrowPts reads the unzoomed arrow array, so the sentinel test does not depend on the
    // zoom.
    for (int i = 0; i < _xPts.length; i++)
    {
      _xPtsZoomed[i] = (int)(_xPts[i] * zoom);
      _yPtsZoomed[i] = (int)(_yPts[i] * zoom);
    }
    
    for (int i = 0; i < _xArrowPts.length; i++)
    {
      _xArrowPtsZoomed[i] = (int)(_xArrowPts[i] * zoom);
      _yArrowPtsZoomed[i] = (int)(_yArrowPts[i] * zoom);
    }

    // adjust the label items
    if (_label != null)
    {
      // The label is re-zoomed with the font passed in, which every caller here takes from the
      // layout's link font.
      _label.zoom(font);
    }
  }
}
