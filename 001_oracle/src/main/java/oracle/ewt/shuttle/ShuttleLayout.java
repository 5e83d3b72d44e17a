/*
 * Lays out a shuttle widget: a from list and a to list, each with an optional header and footer, a
 * shuttle control between them and an optional reorder control beside the to list. Components are
 * registered under the string constants into eight slots, and layoutContainer then places them
 * side by side or stacked depending on _horizontal, while _reversed swaps which list takes which
 * slot. Null or invisible components count as the shared _ZERO_SIZE instance, and the layout code
 * compares sizes with it by reference to decide whether a part is placed. minimumLayoutSize and
 * preferredLayoutSize feed minimum or preferred sizes into the same two size calculations.
 */
package oracle.ewt.shuttle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

class ShuttleLayout implements LayoutManager
{
  // Constants to denote the particular position of a component in a
  // Layout Container.

  public static final String FROM_LIST = "FromList";

  /**
   * The constants are matched by reference in addLayoutComponent, so callers should pass these
   * fields or equal string literals, which Java interns to the same object.
   */
  public static final String TO_LIST = "ToList";

  public static final String FROM_HEADER = "FromHeader";

  public static final String TO_HEADER = "ToHeader";

  public static final String FROM_FOOTER = "FromFooter";

  public static final String TO_FOOTER = "ToFooter";

  public static final String SHUTTLE_CONTROL = "ShuttleControl";

  public static final String REORDER_CONTROL = "ReorderControl";

  /**
   * Constructs a new instance of this class.
   */
  public ShuttleLayout()
  {
    // By default the lists sit side by side with the from list on the left.
    _reversed = false;
    _horizontal = true;
  }

  // Calculates the size of the layout container assuming horizontal
  // layout.

  private Dimension _calculateHorizontalSize(Dimension from,
                                             Dimension to,
                                             Dimension fromHeaderSize,
                                             Dimension toHeaderSize,
                                             Dimension shuttleSize,
                                             Dimension reorderSize,
                                             Dimension fromFooterSize,
                                             Dimension toFooterSize)
  {
    // Takes the tallest of the lists and the two controls, and the widest of the lists, headers
    // and footers, since both list columns get the same width.
    int height = Math.max(Math.max(from.height, reorderSize.height),
                          Math.max(to.height, shuttleSize.height));

    int width =  Math.max(Math.max(from.width, to.width),
                          Math.max(fromHeaderSize.width, toHeaderSize.width));
    width = Math.max(width, Math.max(fromFooterSize.width, toFooterSize.width));


    // The header and footer rows each add the taller of their pair, plus a gap only when that row
    // has any height.
    int headerHeight = Math.max(fromHeaderSize.height, toHeaderSize.height);
    if (headerHeight > 0)
      headerHeight += _HEADER_GAP;

    int footerHeight = Math.max(fromFooterSize.height,
                                toFooterSize.height);
    if (footerHeight > 0)
      footerHeight += _FOOTER_GAP;

    // Two list columns each with an _INSET on both sides, plus the shuttle width and, when a
    // reorder control is present, _REORDER_GAP and its width; lists 100x200, headers 100x20,
    // shuttle 40x80, reorder 30x60 and no footers give width 2*(5+100+5)+40+5+30 = 295 and height
    // 20+200+0+10 = 230.
    width = (2 * (_INSET + width + _INSET)) + shuttleSize.width;
    if (reorderSize != _ZERO_SIZE)
      width += (_REORDER_GAP + reorderSize.width);

    height = headerHeight + height + footerHeight + (2 * _INSET);
    return new Dimension(width, height);
  }

  // Calculates the size of the layout container assuming vertical layout.

  private Dimension _calculateVerticalSize(Dimension from,
                                           Dimension to,
                                           Dimension fromHeaderSize,
                                           Dimension toHeaderSize,
                                           Dimension shuttleSize,
                                           Dimension reorderSize,
                                           Dimension fromFooterSize,
                                           Dimension toFooterSize)
  {
    int width;
    int height;

    // The stacked layout reuses one band height for both list slots, then doubles band plus header
    // plus insets and adds the shuttle height and both footers once.
    height = Math.max(Math.max(from.height, reorderSize.height),
                      Math.max(to.height, shuttleSize.height));
    // Both lists share one column, so the width is the widest of the lists, headers and footers.
    width = Math.max(from.width, to.width);
    width = Math.max(width, Math.max(fromHeaderSize.width, toHeaderSize.width));
    width = Math.max(width, Math.max(fromFooterSize.width, toFooterSize.width));

    int headerHeight = Math.max(fromHeaderSize.height, toHeaderSize.height);
    if (headerHeight > 0)
      headerHeight += _HEADER_GAP;

    height = headerHeight + height + _INSET + _INSET;
    // With the sizes from the horizontal example, height is (20+200+10)*2 = 460, then 460+80 =
    // 540, and width is 5+100+5+5+30 = 145.
    height *= 2; // for the two lists...

    height += shuttleSize.height;

    height += fromFooterSize.height;
    height += toFooterSize.height;

    width = (_INSET + width + _INSET);

    // The reorder column is separated by _INSET here, while _layoutVertical uses _REORDER_GAP;
    // both are 5.
    if (reorderSize != _ZERO_SIZE)
      width += (_INSET + reorderSize.width);

    return new Dimension(width, height);
  }

  // Returns the minimum size of a component, or zero size if it is null
  // or not visible.

  private Dimension _getMinimumSize(Component component)
  {
    // Returning the shared _ZERO_SIZE object lets callers test absence with !=; a visible
    // component whose minimum size is 0x0 comes back as a different Dimension and is still treated
    // as present.
    return ((component == null) || !component.isVisible()) ? _ZERO_SIZE
      : component.getMinimumSize();
  }

  // Returns the preferred size of a component, or zero size if it is null
  // or not visible.

  private Dimension _getPreferredSize(Component component)
  {
    return ((component == null) || !component.isVisible()) ? _ZERO_SIZE
      : component.getPreferredSize();
  }

  // Method called to layout a ShuttleControl container in horizontal mode.

  private void _layoutHorizontal(Container container)
  {
    Dimension s = container.getSize();
    Insets insets = container.getInsets();

    Dimension fromHeaderSize;
    Dimension toHeaderSize;
    int headerHeight;
    Dimension fromFooterSize;
    Dimension toFooterSize;
    Dimension shuttleSize;
    Dimension reorderSize;
    int reorderWidth;
    int listWidth;
    int fromLeft;
    int shuttleLeft;
    int toLeft;
    int reorderLeft;
    int fromListLeft;
    int toListLeft;
    int headerTop;
    int listTop;
    int fromListHeight;
    int toListHeight;
    int listHeight;

    // Placement uses preferred sizes for headers, footers and controls, and the lists take
    // whatever space is left.
    fromHeaderSize = _getPreferredSize(_fromListHeader);
    toHeaderSize = _getPreferredSize(_toListHeader);

    headerHeight = Math.max(fromHeaderSize.height, toHeaderSize.height);

    fromFooterSize = _getPreferredSize(_fromListFooter);
    toFooterSize = _getPreferredSize(_toListFooter);

    shuttleSize = _getPreferredSize(_shuttleControl);
    reorderSize = _getPreferredSize(_reorderControl);

    reorderWidth = reorderSize.width;
    // The reorder column, if present, claims its width plus _REORDER_GAP before the lists are
    // sized.
    if (reorderWidth != 0)
    {
      reorderWidth += _REORDER_GAP;
    }

    // The remaining width is halved between the two lists, less one _INSET and one _SHUTTLE_GAP
    // each; width 400, no insets, shuttle 40 and reorder 30 give 400-40-35 = 325, 325/2 = 162,
    // then 162-5-5 = 152.
    listWidth = s.width - insets.left - insets.right - shuttleSize.width
      - reorderWidth;
    listWidth /= 2;
    listWidth -= _INSET;
    listWidth -= _SHUTTLE_GAP;

    // Continuing the example, the from column starts at 5, shuttle at 162, to column at 207 and
    // reorder at 207+152+5 = 364; when reversed the reorder column moves to the far left and the
    // rest shifts right by its width.
    fromLeft = insets.left + _INSET;
    if (_reversed)
    {
      fromLeft += reorderWidth;
    }
    shuttleLeft = fromLeft + listWidth + _SHUTTLE_GAP;
    toLeft = shuttleLeft + shuttleSize.width + _SHUTTLE_GAP;
    reorderLeft = _reversed ? (insets.left + _INSET) : (toLeft + listWidth
                                                        + _REORDER_GAP);

    // Reversal swaps the two list columns, so the to list always takes the column next to the
    // reorder control.
    fromListLeft = _reversed ? toLeft : fromLeft;
    toListLeft = _reversed ? fromLeft : toLeft;

    headerTop = insets.top + _INSET;
    listTop = headerTop;
    // Headers share one height, the taller preferred height, and push the lists down by it.
    if (headerHeight > 0)
    {
      listTop += headerHeight;

      // Each header is placed only when its size is not the shared zero instance, so only present,
      // visible headers get bounds.
      if (fromHeaderSize != _ZERO_SIZE)
        _fromListHeader.setBounds(fromListLeft,
                                   headerTop,
                                   listWidth,
                                   headerHeight);
      if (toHeaderSize != _ZERO_SIZE)
        _toListHeader.setBounds(toListLeft,
                                headerTop,
                                listWidth,
                                headerHeight);
    }

    // Each list fills the height down to the bottom inset and _INSET, less its own footer, so
    // lists with different footers end up with different heights; height 300, header 20, no insets
    // or footers gives 300-25-5 = 270.
    fromListHeight = s.height- listTop - fromFooterSize.height - insets.bottom
      - _INSET;
    toListHeight = s.height - listTop - toFooterSize.height - insets.bottom
      - _INSET;

    if ((_fromListComponent != null) && _fromListComponent.isVisible())
    {
      _fromListComponent.setBounds(fromListLeft,
                                   listTop,
                                   listWidth,
                                   fromListHeight);
    }

    if ((_toListComponent != null) && _toListComponent.isVisible())
    {
      _toListComponent.setBounds(toListLeft,
                                 listTop,
                                 listWidth,
                                 toListHeight);
    }

    if (fromFooterSize != _ZERO_SIZE)
    {
      // A footer sits directly under its list, at the list's top plus its height.
      _fromListFooter.setBounds(fromListLeft,
                                listTop + fromListHeight,
                                listWidth,
                                fromFooterSize.height);
    }

    if (toFooterSize != _ZERO_SIZE)
    {
      _toListFooter.setBounds(toListLeft,
                              listTop + toListHeight,
                              listWidth,
                              toFooterSize.height);
    }

    // The shuttle is centred on the shorter list and the reorder control on the to list; with list
    // height 270 and shuttle height 80 the shuttle top is 25+(270-80)/2 = 120.
    listHeight = Math.min(fromListHeight, toListHeight);

    if (shuttleSize != _ZERO_SIZE)
    {
      _shuttleControl.setBounds(shuttleLeft,
                                listTop + ((listHeight - shuttleSize.height) / 2),
                                shuttleSize.width, shuttleSize.height);
    }

    if (reorderSize != _ZERO_SIZE)
    {
      _reorderControl.setBounds(reorderLeft,
                                listTop + ((toListHeight - reorderSize.height) / 2),
                                reorderSize.width, reorderSize.height);
    }

  }

  // Method called to layout a ShuttleControl container in vertical mode.

  private void _layoutVertical(Container container)
  {
    Dimension s = container.getSize();
    Insets insets = container.getInsets();

    int listWidth;
    int fromLeft;
    int shuttleLeft;
    int reorderLeft;
    int fromFooterTop;
    int toFooterTop;
    int fromHeaderTop;
    int toHeaderTop;
    int toListHeight;
    int toListTop;
    int fromListTop;
    Dimension fromHeaderSize;
    Dimension toHeaderSize;
    int headerHeight;
    Dimension fromFooterSize;
    Dimension toFooterSize;
    Dimension shuttleSize;
    Dimension reorderSize;
    int reorderWidth;
    int fromListHeight;
    int headerTop;
    int shuttleTop;
    int reorderTop;

    fromHeaderSize = _getPreferredSize(_fromListHeader);
    toHeaderSize = _getPreferredSize(_toListHeader);

    // Here the shared header height includes _HEADER_GAP whenever any header is present.
    headerHeight = Math.max(fromHeaderSize.height, toHeaderSize.height);

    if (headerHeight > 0)
      headerHeight += _HEADER_GAP;

    fromFooterSize = _getPreferredSize(_fromListFooter);
    toFooterSize = _getPreferredSize(_toListFooter);

    shuttleSize = _getPreferredSize(_shuttleControl);
    reorderSize = _getPreferredSize(_reorderControl);

    reorderWidth = reorderSize.width;
    if (reorderWidth != 0)
      reorderWidth += _REORDER_GAP;

    // Lists, headers and footers all share one column of this width starting at fromLeft, with the
    // reorder column to its right.
    listWidth = s.width - insets.left - insets.right
      - reorderWidth - _INSET - _INSET;

    fromLeft = insets.left + _INSET;
    // The shuttle is centred within the width inside the insets and the two _INSET margins,
    // without regard to the reorder column; width 300, no insets and shuttle 40 give
    // (300-10-40)/2+5 = 130.
    shuttleLeft = ((s.width - insets.left - insets.right - _INSET - _INSET
                    - shuttleSize.width) / 2) + insets.left + _INSET;
    reorderLeft = fromLeft + listWidth + _REORDER_GAP;

    // The height left after insets, margins, two header rows and the shuttle is split in two, then
    // each list gives up its own footer height; height 500, header 20, shuttle 80 and no footers
    // give (500-10-40-10-80)/2 = 180 each.
    fromListHeight = ((s.height - insets.top - (2 * _INSET)
                       - (2 * headerHeight) - (2 * _INSET) - shuttleSize.height
                       - insets.bottom)) / 2;
    toListHeight = fromListHeight - toFooterSize.height;
    fromListHeight -= fromFooterSize.height;

    // Positions are first worked out for the fixed upper and lower slots, the upper slot sized by
    // whichever list fills it; continuing the example, the tops are header 5, upper list 25,
    // shuttle 210, lower header 295 and lower list 315.
    headerTop = insets.top + _INSET;
    fromListTop = headerTop + headerHeight;
    fromFooterTop = fromListTop + (_reversed ? toListHeight : fromListHeight);
    shuttleTop = fromFooterTop + _INSET + (_reversed ? toFooterSize.height
                                           : fromFooterSize.height);
    toHeaderTop = shuttleTop + shuttleSize.height + _INSET;
    toListTop = toHeaderTop + headerHeight;
    toFooterTop = toListTop + (_reversed ? fromListHeight :  toListHeight);

    // swap, keeping the positions of the upper slot:
    int upperListTop = fromListTop;
    // The upper slot's list and footer tops are saved first, since the from values are overwritten
    // before the to values are assigned.
    int upperFooterTop = fromFooterTop;

    // When reversed the from list, header and footer move to the lower slot and the to set to the
    // upper one.
    fromHeaderTop = _reversed ? toHeaderTop : headerTop;
    fromListTop = _reversed ? toListTop : fromListTop;
    fromFooterTop = _reversed ? toFooterTop : fromFooterTop;

    toHeaderTop = _reversed ? headerTop : toHeaderTop;
    toListTop = _reversed ? upperListTop : toListTop;
    toFooterTop = _reversed ? upperFooterTop : toFooterTop;

    // The reorder control is centred on the to list wherever it ends up; in the example
    // 315+(180-60)/2 = 375.
    reorderTop = toListTop + ((toListHeight - reorderSize.height) / 2);

    if (headerHeight > 0)
    {
      if (fromHeaderSize != _ZERO_SIZE)
        _fromListHeader.setBounds(fromLeft,
                                   fromHeaderTop,
                                   listWidth,
                                   headerHeight);

      if (toHeaderSize != _ZERO_SIZE)
        _toListHeader.setBounds(fromLeft,
                                toHeaderTop,
                                listWidth,
                                headerHeight);
    }

    // A list is placed only when present and visible, the same rule the size helpers apply to the
    // other parts.
    if ((_fromListComponent != null) && _fromListComponent.isVisible())
      _fromListComponent.setBounds(fromLeft,
                                   fromListTop,
                                   listWidth,
                                   fromListHeight);

    if ((_toListComponent != null) && _toListComponent.isVisible())
      _toListComponent.setBounds(fromLeft,
                                 toListTop,
                                 listWidth,
                                 toListHeight);

    if (fromFooterSize != _ZERO_SIZE)
      _fromListFooter.setBounds(fromLeft,
                                fromFooterTop,
                                listWidth,
                                fromFooterSize.height);


    if (toFooterSize != _ZERO_SIZE)
      _toListFooter.setBounds(fromLeft,
                              toFooterTop,
                              listWidth,
                              toFooterSize.height);


    if (shuttleSize != _ZERO_SIZE)
      _shuttleControl.setBounds(shuttleLeft,
                                shuttleTop,
                                shuttleSize.width,
                                shuttleSize.height);

    if (reorderSize != _ZERO_SIZE)
      _reorderControl.setBounds(reorderLeft,
                                reorderTop,
                                reorderSize.width,
                                reorderSize.height);
  }

  /**
     Registers the component for the position named by the given constant.
   */
  public void addLayoutComponent(String constant, Component component)
  {
    // Slots are matched by reference to the constants; a string with the same text built at run
    // time does not match and, like any unknown name, raises IllegalArgumentException. Registering
    // a second component under a name replaces the first.
    if (constant == FROM_LIST)
      _fromListComponent = component;
    else if (constant == TO_LIST)
      _toListComponent = component;
    else if (constant == FROM_HEADER)
      _fromListHeader = component;
    else if (constant == TO_HEADER)
      _toListHeader = component;
    else if (constant == SHUTTLE_CONTROL)
      _shuttleControl = component;
    else if (constant == REORDER_CONTROL)
      _reorderControl = component;
    else if (constant == FROM_FOOTER)
      _fromListFooter = component;
    else if (constant == TO_FOOTER)
      _toListFooter = component;
    else
      throw new IllegalArgumentException();
  }

  /**
     Obtain the Component for the from list footer.
   */
  public Component getFromFooter()
  {
    return _fromListFooter;
  }

  /**
     Obtain the Component for the from list header.
   */
  public Component getFromHeader()
  {
    return _fromListHeader;
  }

  /**
     Obtain the Component for the from list.
   */
  public Component getFromList()
  {
    return _fromListComponent;
  }

  /**
     Obtain the Component for the reorder control Component.
   */
  public Component getReorderControl()
  {
    return _reorderControl;
  }

  /**
     Obtain the Component for the shuttle control Component
   */
  public Component getShuttleControl()
  {
    return _shuttleControl;
  }

  /**
     Obtain the Component for the to list footer
   */
  public Component getToFooter()
  {
    return _toListFooter;
  }

  /**
     Obtain the Component for the to list header.
   */
  public Component getToHeader()
  {
    return _toListHeader;
  }

  /**
     Obtain the Component for the to list.
   */
  public Component getToList()
  {
    return _toListComponent;
  }

  /**
     @param container the container
   */
  public void layoutContainer(Container container)
  {
    // Orientation is read on each pass, so setHorizontalLayout and setReverseLayout take effect at
    // the next layout.
    if (_horizontal)
      _layoutHorizontal(container);
    else
      _layoutVertical(container);
  }

  /**
     Calculates the minimum layout size of the ShuttleControl.
     @param container the container
   */
  public Dimension minimumLayoutSize(Container container)
  {
    Dimension size;

    // Both size methods share the same calculations and differ only in which size each component
    // reports.
    if (_horizontal)
    {
      size = _calculateHorizontalSize
        (_getMinimumSize(_fromListComponent),
         _getMinimumSize(_toListComponent),
         _getMinimumSize(_fromListHeader),
         _getMinimumSize(_toListHeader),
         _getMinimumSize(_shuttleControl),
         _getMinimumSize(_reorderControl),
         _getMinimumSize(_fromListFooter),
         _getMinimumSize(_toListFooter));
    }
    else
    {
      size = _calculateVerticalSize
        (_getMinimumSize(_fromListComponent),
         _getMinimumSize(_toListComponent),
         _getMinimumSize(_fromListHeader),
         _getMinimumSize(_toListHeader),
         _getMinimumSize(_shuttleControl),
         _getMinimumSize(_reorderControl),
         _getMinimumSize(_fromListFooter),
         _getMinimumSize(_toListFooter));
    }
    return size;
  }
  
  /**
     Calculates the preferred layout size of the ShuttleControl.
     @param container the container
   */
  public Dimension preferredLayoutSize(Container container)
  {
    Dimension size;

    if (_horizontal)
    {
      size = _calculateHorizontalSize
        (_getPreferredSize(_fromListComponent),
         _getPreferredSize(_toListComponent),
         _getPreferredSize(_fromListHeader),
         _getPreferredSize(_toListHeader),
         _getPreferredSize(_shuttleControl),
         _getPreferredSize(_reorderControl),
         _getPreferredSize(_fromListFooter),
         _getPreferredSize(_toListFooter));
    }
    else
    {
      size = _calculateVerticalSize
        (_getPreferredSize(_fromListComponent),
         _getPreferredSize(_toListComponent),
         _getPreferredSize(_fromListHeader),
         _getPreferredSize(_toListHeader),
         _getPreferredSize(_shuttleControl),
         _getPreferredSize(_reorderControl),
         _getPreferredSize(_fromListFooter),
         _getPreferredSize(_toListFooter));
    }
    return size;
  }
  
  /**
     @param component the component
   */
  public void removeLayoutComponent(Component component)
  {
    // Clears the first slot holding this component, compared by reference; a component in no slot
    // is ignored.
    if (component == _fromListComponent)
      _fromListComponent = null;
    else if (component == _toListComponent)
      _toListComponent = null;
    else if (component == _fromListHeader)
      _fromListHeader = null;
    else if (component == _toListHeader)
      _toListHeader = null;
    else if (component == _shuttleControl)
      _shuttleControl = null;
    else if (component == _reorderControl)
      _reorderControl = null;
    else if (component == _fromListFooter)
      _fromListFooter = null;
    else if (component == _toListFooter)
      _toListFooter = null;
  }

  /**
     Set the layout orientation to horizontal.
   */
  public void setHorizontalLayout(boolean value)
  {
    _horizontal = value;
  }
  
  /**
     Set whether the from and to lists swap places.
   */
  public void setReverseLayout(boolean value)
  {
    _reversed = value;
  }

  private Component _fromListComponent;

  private Component _toListComponent;

  private Component _fromListHeader;

  private Component _toListHeader;

  private Component _fromListFooter;

  private Component _toListFooter;

  private Component _shuttleControl;

  private Component _reorderControl;

  private boolean _reversed;

  private boolean _horizontal;

  // gap distance between the header and the list of a multiselect picker

  private static final int _HEADER_GAP;

  // gap distance between the footer and the list of a multiselect picker

  private static final int _FOOTER_GAP;

  // default gap distance between a from-to list and the Shuttle control
  // for layout purport

  private static final int _SHUTTLE_GAP;

  // default insets used for layout purport

  private static final int _INSET;

  // the gap between the shuttle/reorder control and the To list control.

  private static final int _REORDER_GAP;

  // represents the size of absolutely no dimension

  private static final Dimension _ZERO_SIZE;

  // Initializes the layout constants.

  static
  {
    // With the header and footer gaps 0, the gap additions leave heights unchanged; the three 5s
    // set the margins and spacing used in the worked examples.
    _HEADER_GAP = 0;
    _FOOTER_GAP = 0;
    _SHUTTLE_GAP = 5;
    _INSET = 5;
    _REORDER_GAP = 5;

    // A single shared instance, so absence checks can compare by reference.
    _ZERO_SIZE = new Dimension(0, 0);
  }
}
