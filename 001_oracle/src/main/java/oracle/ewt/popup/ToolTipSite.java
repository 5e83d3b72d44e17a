package oracle.ewt.popup;

import java.awt.Rectangle;

/**
 * This simple class just contains ToolTip information about
 * a specific portion of a Component.
 * <p>There are <em>many</em> ways in which ToolTip values
 * may be generated.  At the most specific, a ToolTip value
 * may be associated with an object only for the specific
 * Component it occupies.  At the other extreme, the ToolTips
 * displayed for the component may depend entirely upon its
 * state.  For example, the text label of a button
 * may have wrapped, but the wrapping is completely irrelevant
 * to the values displayed in the ToolTip.  On the other hand,
 * the value displayed in each row of a table might be highly
 * dependent upon the actual contents, and have little
 * to do with the look and feel of the control.</p>
 *
 * <p>It makes no sense, then, to attempt to isolate ToolTip
 * values for components through the individual component itself.
 * In other words, clients typically associate one object
 * (object of interface ToolTipClient) which
 * determines the ToolTipSite(s) - or nothing at all - depending
 * upon where the mouse pointer is located within the
 * Component.</p>
 *
 *
 * @see ToolTipClient
 */

public class ToolTipSite
{
  public ToolTipSite(Object value, Rectangle area)
  {
    this(value, area, null, null);
  }

  public ToolTipSite(Object     value,
                      Rectangle   area,
                     int[]         alignments,
                     ToolTip     tooltip)
  {
    super();

    _value = value;

    if (area == null)
      _area = null;
    else
      _area  = new Rectangle(area);

    _alignments = alignments;
    _tooltip = tooltip;
  }

  /**
   * @param x the x coordinate (relative to the client's component) of the mouse.
   * @param y the y coordinate (relative to the client's component) of the mouse.
   * @return true if the ToolTip site wishes to produce a value for the
   * specified location.
   */
  public boolean contains(int x, int y)
  {
    boolean same = false;

    // A site with no area covers the whole component, so every point matches.
    if (_area == null)
      same = true;
    else
      same = _area.contains(x, y);

    return (same);
  }

  /**
   * @return the alignments to try, or null for the defaults.
   */

  public int[] getAlignments()
  {
    return (_alignments);
  }


  /**
   * @return the area over which this site should be shown, of the form
   * (x, y, width, height) relative to the component which <var>site</var>
   * represents, or null if the whole component is meant to be represented.
   */

  public Rectangle getArea()
  {
    // Returns a fresh copy each time, which callers such as ToolTipManager enlarge in place.
    return ((_area == null) ? null : new Rectangle(_area));
  }


  /**
   * @return the ToolTip used to display this site, or null for the default.
   */

  public ToolTip getToolTip()
  {
    return (_tooltip);
  }

  /**
   * @return the ToolTip value for which <var>this</var> site
   * was generated.
   */

  public Object getValue()
  {
    return (_value);
  }


  private Object           _value;
  private int[]            _alignments;
  private Rectangle        _area;
  private ToolTip          _tooltip;
}
