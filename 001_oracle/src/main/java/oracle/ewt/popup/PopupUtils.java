package oracle.ewt.popup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

/**
 * Utility methods to help with popup behavior.  Popup users should
 * generally use displayPopupRelativeTo() or displayPopupAt(), or simply
 * addPopup(), showPopup(), and setPopupBounds() directly on a PopupOwner,
 * rather than use these utilities.
 *
 */

public class PopupUtils
{

  /**
   * This class cannot be instantiated.
   */
  private PopupUtils()
  {
  }

  // Adds the popup to the specified component's PopupOwner.
  private static PopupOwner _addPopup(Component    component,
                                      Component     popupComp)
  {
    PopupOwner top = PopupUtils.findPopupOwner(component);

    if (top == null)
      throw new NoPopupOwnerException();

    // Add the popup to the popup owner found first.
    top.addPopup(popupComp);

    // Because the popup is added to the first popup owner,
    // components which break popup owners in the AWT could
    // produce drawing problems.  This is because the first
    // popup owner is NOT the PopupOwner which actually
    // displays the popup.  The following code corrects this
    // anomaly.
    if (popupComp.isLightweight())
    {
      // Lightweight popups are drawn by the nearest heavyweight ancestor, so they must belong to
      // the owner found without crossing a heavyweight component.
      PopupOwner bottom = PopupUtils.findBottomPopupOwner(component);

      if ((bottom != null) && (top != bottom))
      // if we have more than one popup registry, move
      // the popup to the registry which will
      // actually handle the popup
      {
        top.removePopup(popupComp);
        bottom.addPopup(popupComp);

        return (bottom);
      }
    }

    return (top);
  }


  private static boolean _displayPopupRelativeTo(Component         comp,
                                                 PopupOwner        root,
                                                 Rectangle         bounds,
                                                 Dimension         preferredSize,
                                                 int               alignment,
                                                 Dimension         minimumSize)
  {
    // The alignment packs the horizontal part as a multiple of 5 and the vertical part as 0 to 4;
    // for example RIGHT + BOTTOM = 24 splits into 4 and 4.
    int   horzAlignment = alignment/5;
    int   vertAlignment = alignment%5;

    // First define the parent bounds as being within the top-level
    // panel's insets
    Dimension size = ((Container) root).getSize();
    Insets ins = ((Container) root).getInsets();
    int x, y, width, height;

    // The horizontal and vertical axes are pinned separately, each within the root's size less its
    // insets.
    int [] testArray = _pinValues(horzAlignment,
                                  bounds.x,
                                  preferredSize.width,
                                  bounds.width,
                                  size.width - (ins.left + ins.right),
                                  ins.left);
    x = testArray[0];
    width = testArray[1];

    testArray = _pinValues(vertAlignment,
                           bounds.y,
                           preferredSize.height,
                           bounds.height,
                           size.height - (ins.top + ins.bottom),
                           ins.top);
    y = testArray[0];
    height = testArray[1];

    // There's no sense in attempting to display our popup in an
    // area smaller than minimumSize
    if ((width < minimumSize.width) || (height < minimumSize.height))
      return (false);


    root.setPopupBounds(comp, x, y, width, height);
    // The popup is validated after its bounds are set, so that it lays out at the clipped size
    // before it is shown.
    comp.validate();
    root.showPopup(comp, x, y);
    return (true);
  }

  private static int [] _pinValues(int alignment,
                                   int corner,
                                   int last,
                                   int length,
                                   int size,
                                   int offset)
  {
    // Work relative to the inset origin so that 0 and size are the usable limits; offset is added
    // back before returning.
    int up = corner - offset;

    switch (alignment)
    {
      case _CENTER:
        // Centering limits the width to twice the distance from the midpoint to the nearer edge;
        // for example with mid 30, size 200 and last 100, last becomes 60 and up becomes 0.
        int mid = up + (length / 2);
        int shift = Math.min(mid, size - mid);

        last = Math.min(last, shift * 2);
        up = mid - (last / 2);
        break;

      case _TOP:
        break;

      case _BOTTOM:
        up += length - last;
        break;

      case _ABOVE_TOP:
        // The horizontal cases share these constants, so TO_LEFT behaves like ABOVE_TOP and
        // TO_RIGHT like BELOW_BOTTOM, while LEFT and RIGHT behave like TOP and BOTTOM.
        up -= last;
        break;

      case _BELOW_BOTTOM:
        up += length;
        break;

      default:
        throw new IllegalArgumentException("Illegal justification");
    }

    // Make sure our bounds don't run off the end of the earth
    if (up < 0)
    {
      last += up;
      up = 0;
    }

    // Running off the end cuts the length at the limit, and the result may be zero or negative,
    // which the minimum-size test then rejects.
    if (up + last > size)
    {
      last = size - up;
    }

    up += offset;
    int [] result = new int[2];
    result[0] = up;
    result[1] = last;

    return (result);
  }

  private static Point _translatePoint(Component    component,
                                       PopupOwner       limit,
                                       int                 x,
                                       int                 y)
  {
    Component comp = component;
    PopupOwner root = limit;

    // Translate the popup point so that it is relative to root
    while (comp != root)
    {
      Point loc = comp.getLocation();

      x += loc.x;
      y += loc.y;

      comp = comp.getParent();
    }

    return (new Point(x, y));
  }


  /**
   * Displays the component as a popup at the desired location, preferredSize.
   * The popup will be clipped, if necessary.  If it cannot be shown at
   * least at its minimum size, no popup is displayed.
   * @return the PopupOwner which was used to display the popup, or <code>null</code>
   *         if it could not be displayed.
   * @param component the component which can be used to find the root (
   *        with findPopupOwner).
   * @param popupComp the Component being displayed.
   * @param x the x coordinate, relative to component.
   * @param y the y coordinate, relative to component.
   * @param prefSize the optional desired size (width, height) of the popup.
   *        If null, the component's preferred size is used.
   */

  public static PopupOwner displayPopupAt(Component      component,
                                          Component    popupComp,
                                          int                x,
                                          int                y,
                                          Dimension    prefSize)
  {
    return (displayPopupRelativeTo(component, popupComp,
                                   new Rectangle(x, y, 0, 0),
                                   prefSize, LEFT + TOP));
  }


  /**
   * Displays the component as a popup with the optimum size, displayed as
   * close to <var>alignment</var> from <var>bounds</var> as possible.
   * The popup's minimum size is the component's minimum size.
   * @return the PopupOwner which was used to display the popup, or <code>null</code>
   *         if it could not be displayed.
   * @param component the component which can be used to find the root (
   *        with findPopupOwner).
   * @param popupComp the Component being displayed.
   * @param bounds the maximum bounds relative to <var>component</var> to display the popup.
   *               If <code>null</code>, the bounds of <var>component</var> are used.
   * @param prefSize the optional desired size (width, height) of the popup.
   *        If null, the component's preferred size is used.
   * @param alignment a horizontal alignment added to a vertical alignment
   */

  public static PopupOwner displayPopupRelativeTo(Component      component,
                                                  Component    popupComp, // Popup Component
                                                  Rectangle         bounds,
                                                  Dimension         prefSize,
                                                  int                alignment)
  {
    return (displayPopupRelativeTo(component, popupComp, bounds, prefSize,
                                   null, alignment));
  }


  /**
   * Displays the component as a popup with the optimum size, displayed as
   * close to <var>alignment</var> from <var>bounds</var> as possible.
   * The popup will be clipped, if necessary.  If it cannot be shown at
   * least at its minimum size, no popup is displayed.
   * @return the PopupOwner which was used to display the popup, or <code>null</code>
   *         if it could not be displayed.
   * @param component the component which can be used to find the root (
   *        with findPopupOwner).
   * @param popupComp the Component being displayed.
   * @param bounds the maximum bounds relative to <var>component</var> to display the popup.
   *               If <code>null</code>, the bounds of <var>component</var> are used.
   * @param prefSize the optional desired size (width, height) of the popup.
   *        If null, the component's preferred size is used.
   * @param minSize the optional minimum clipped size of the popup.
   *        If null, the component's minimum size is used.
   * @param alignment one of HORIZONTAL_CENTER, TO_LEFT, TO_RIGHT, LEFT or RIGHT
   * added to one of VERTICAL_CENTER, ABOVE_TOP, BELOW_BOTTOM, TOP or BOTTOM
   */

  public static PopupOwner displayPopupRelativeTo(Component      component,
                                                  Component    popupComp, // Popup Component
                                                  Rectangle         bounds,
                                                  Dimension         prefSize,
                                                  Dimension         minSize,
                                                  int                alignment)
  {
    // Will return _owner when popup displayed, null otherwise
    PopupOwner _owner = _addPopup(component, popupComp);

    if (_owner != null)
    {
      if (bounds == null)
      {
        bounds = component.getBounds();
        // The component's bounds are used with origin 0,0 so that they are relative to the
        // component itself.
        bounds.setLocation(0, 0);
      }

      Point p = _translatePoint(component, _owner, bounds.x, bounds.y);
      bounds = new Rectangle(p.x, p.y, bounds.width, bounds.height);

      if (prefSize == null)
        prefSize = popupComp.getPreferredSize();

      if (minSize == null)
        minSize = popupComp.getMinimumSize();

      // The minimum is capped at the preferred size so that an unclippable popup can still pass
      // the size test; the capping writes into the caller's Dimension object.
      if (minSize.width > prefSize.width)
        minSize.width = prefSize.width;

      if (minSize.height > prefSize.height)
        minSize.height = prefSize.height;

      if (!_displayPopupRelativeTo(popupComp, _owner, bounds, prefSize,
                                   alignment, minSize))
      {
        // Now POPUP is removed from OWNER
        _owner.removePopup(popupComp);
        _owner = null;
      }
    }

    return (_owner);
  }

  static PopupOwner displayPopupRelativeTo(Component         component,
                                           Component         popupComp,
                                           Rectangle         bounds,
                                           Dimension         prefSize,
                                           Dimension         minSize,
                                           int[]             alignments)
  {
    PopupOwner _owner = _addPopup(component, popupComp);

    if (_owner != null)
    {
      if (bounds == null)
      {
        bounds = component.getBounds();
        bounds.setLocation(0, 0);
      }

      Point p = _translatePoint(component, _owner, bounds.x, bounds.y);
      bounds = new Rectangle(p.x, p.y, bounds.width, bounds.height);

      if (prefSize == null)
        prefSize = popupComp.getPreferredSize();

      if (minSize == null)
        minSize = popupComp.getMinimumSize();

      if (minSize.width > prefSize.width)
        minSize.width = prefSize.width;

      if (minSize.height > prefSize.height)
        minSize.height = prefSize.height;

      // Alignments are tried in order, and the first that fits at the minimum size wins.
      for(int i=0; i<alignments.length; i++)
        if (_displayPopupRelativeTo(popupComp, _owner, bounds, prefSize,
                                    alignments[i], minSize)) return _owner;

      // Now POPUP is removed from OWNER
      _owner.removePopup(popupComp);
      _owner = null;
    }

    return (_owner);
  }


  /**
   * Displays the component as a popup with the optimum size, displayed as
   * close to <var>alignment</var> from <var>bounds</var> as possible.
   * The popup will be clipped, if necessary.  If it cannot be shown at
   * least at its minimum size, no popup is displayed.
   * @return the PopupOwner which was used to display the popup, or <code>null</code>
   *         if it could not be displayed.
   * @param component the component which can be used to find the root (
   *        with findPopupOwner).
   * @param popupComp the Component being displayed.
   * @param bounds the maximum bounds relative to <var>component</var> to display the popup.
   *               If <code>null</code>, the bounds of <var>component</var> are used.
   * @param prefSize the optional desired size (width, height) of the popup.
   *        If null, the component's preferred size is used.
   * @param alignments an array of alignments to try in order, each one of
   * HORIZONTAL_CENTER, TO_LEFT, TO_RIGHT, LEFT or RIGHT added to one of
   * VERTICAL_CENTER, ABOVE_TOP, BELOW_BOTTOM, TOP or BOTTOM.
   *                   It must not be null
   */
  public static PopupOwner displayPopupRelativeTo(Component      component,
                                                  Component    popupComp, // Popup Component
                                                  Rectangle         bounds,
                                                  Dimension         prefSize,
                                                  int[]             alignments)
  {
    // will return _owner when popup displayed, null otherwise

    PopupOwner _owner = _addPopup(component, popupComp);

    if (_owner != null)
    {
      if (bounds == null)
      {
        bounds = component.getBounds();
        bounds.setLocation(0, 0);
      }

      Point p = _translatePoint(component, _owner, bounds.x, bounds.y);
      bounds = new Rectangle(p.x, p.y, bounds.width, bounds.height);

      if (prefSize == null)
        prefSize = popupComp.getPreferredSize();

      // displays POPUP with its preferred size
      for(int i=0; i<alignments.length; i++)
        if (_displayPopupRelativeTo(popupComp, _owner, bounds, prefSize,
                                    alignments[i], prefSize)) return _owner;


      // Retry every alignment, this time allowing the popup to shrink
      // down to its minimum size.
      Dimension minSize = popupComp.getMinimumSize();

      if (minSize.width > prefSize.width)
        minSize.width = prefSize.width;

      if (minSize.height > prefSize.height)
        minSize.height = prefSize.height;

      // A minimum size equal to the preferred size was already tried
      if (!minSize.equals(prefSize))
      {
        for(int i=0; i<alignments.length; i++)
        if (_displayPopupRelativeTo(popupComp, _owner, bounds, prefSize,
                                    alignments[i], minSize)) return _owner;
      }

      // Now POPUP is removed from OWNER
      _owner.removePopup(popupComp);
      _owner = null;
    }

    // Always returns null here, because every successful path has already returned the owner.
    return (null);
  }

  /**
   * Walks up the component's hierarchy, stopping at the first Window or
   * heavyweight component, and returns the outermost PopupOwner found
   * on the way, or the first PopupRoot.
   * @return the bottom-most PopupOwner in <var>component</var> hierarchy.
   */
  public static PopupOwner findBottomPopupOwner(Component component)
  {
    PopupOwner walkup   = null;

    // Find the highest popup, but don't go past any heavyweight components.
    while (component != null)
    {
      if (component instanceof PopupOwner)
      {
        walkup = (PopupOwner) component;

        // A PopupRoot stops the walk at once; otherwise the outermost PopupOwner found is kept.
        if (walkup instanceof PopupRoot)
          return (walkup);
      }

      // The walk stops at a Window or any heavyweight component, which is included in the search
      // but not passed.
      if ((component instanceof Window) ||
          !(component.isLightweight()))
      {
        break;
      }

      component = component.getParent();
    }

    return (walkup);
  }


  /**
   * Walks up the component's hierarchy, stopping at the first Window,
   * and returns the outermost PopupOwner found on the way, or the
   * first PopupRoot.
   * @return the PopupOwner in <var>component</var> hierarchy.
   */

  public static PopupOwner findPopupOwner(Component component)
  {
    PopupOwner walkup = null;

    // Find the highest popup, but don't go past the window.
    while (component != null)
    {
      if (component instanceof PopupOwner)
      {
        walkup = (PopupOwner) component;

        if (walkup instanceof PopupRoot)
          return (walkup);
      }

      if (component instanceof Window)
      {
        break;
      }

      component = component.getParent();
    }

    return (walkup);
  }


  /**
   * Hide the popup relative to the specified component.
   */

  public static void hidePopup(Component component)
  {
    Container parent = component.getParent();

    // Does nothing unless the direct parent is a PopupOwner.
    if (parent instanceof PopupOwner)
      ((PopupOwner) parent).removePopup(component);
  }

  private static final int _CENTER       = 0;
  private static final int _TO_LEFT      = 1;
  private static final int _TO_RIGHT     = 2;
  private static final int _LEFT         = 3;
  private static final int _RIGHT        = 4;
  private static final int _ABOVE_TOP    = 1;
  private static final int _BELOW_BOTTOM = 2;
  private static final int _TOP          = 3;
  private static final int _BOTTOM       = 4;

  /**
   * Horizontal alignments, stored as multiples of 5.
   */

  public static final int HORIZONTAL_CENTER = 5 * _CENTER;
  /**
   * Horizontal values are multiples of 5 so that adding a vertical value from 0 to 4 keeps both
   * recoverable.
   */
  public static final int TO_LEFT           = 5 * _TO_LEFT;
  public static final int TO_RIGHT          = 5 * _TO_RIGHT;
  public static final int LEFT              = 5 * _LEFT;
  public static final int RIGHT             = 5 * _RIGHT;


  /**
   * Vertical alignments, added to a horizontal alignment.
   */

  public static final int VERTICAL_CENTER   = _CENTER;
  public static final int ABOVE_TOP         = _ABOVE_TOP;
  public static final int BELOW_BOTTOM      = _BELOW_BOTTOM;
  public static final int TOP               = _TOP;
  public static final int BOTTOM            = _BOTTOM;
}
