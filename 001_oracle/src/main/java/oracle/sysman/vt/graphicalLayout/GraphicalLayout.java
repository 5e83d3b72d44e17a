package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.LayoutTool;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.CompContainerFactory;
import oracle.bali.jle.item.DefaultLinkPort;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.CompoundTool;
import oracle.bali.jle.tool.LinkTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;

/**
 * Lays out a graph of GItems connected by GLinks on a JLE canvas shown
 * in a GraphicalScrollBox.
 */
public class GraphicalLayout
{
  private GraphicalScrollBox _scrollBox = null;
  private JLECanvas _canvas = null;
  private BaseContainer _content = null;
  private BoundsTool _bounds = null;
  private double _engineX = 0, _engineY = 0;

  GLinkPainter _linkPainter = null;

  // drag and drop types
  public static final int TYPE_ALL = 1;
  public static final int TYPE_HORIZONTAL = 2;
  public static final int TYPE_VERTICAL = 3;

  private int _DDType = TYPE_ALL;
  private boolean _allowDDFlag = false;
  public Color _ddColor = Color.black;

  public static final int EXPAND_ALL = -1;
  public static final int EXPAND_NONE = 0;
  private int _levelsToExpand = EXPAND_ALL;
  private boolean _useExpandLevels = false;
  private boolean _manualExpansion = false;

  private java.awt.Color _backgroundColor =
    oracle.ewt.UIManager.getColor(oracle.ewt.LookAndFeel.DIALOG);

  public static final int DIRECTION_HORIZONTAL = 1;
  public static final int DIRECTION_VERTICAL = 2;
  public static final int JUSTIFY_DEFAULT = 1;
  public static final int JUSTIFY_CENTER = 2;

  public static final int TYPE_DEFAULT = 1;
  public static final int TYPE_COMPRESSED = 2;
  public static final int TYPE_JOIN_ORDER = 3;

  public static final int ORIENTATION_DEFAULT = 1;
  public static final int ORIENTATION_MIRRORED = 2;

  private int _layoutDirection = DIRECTION_HORIZONTAL;
  private int _layoutJustification = JUSTIFY_DEFAULT;
  private int _layoutType = TYPE_DEFAULT;
  private int _layoutOrientation = ORIENTATION_DEFAULT;

  final static float ZOOM_FACTOR = .66f;
  final static float ZOOM_TOP = 2.0f;
  final static float ZOOM_BOTTOM = .15f;
  final static float ZOOM_DEFAULT = 1.0f;
  private float _zoom = ZOOM_DEFAULT;
  private boolean _zoomToolEnabled = false;
  private Dimension _layoutDim = new Dimension();

  private Vector _itemVector = new Vector();
  private Vector _linkVector = new Vector();
  private Dimension _borderWhiteSpace = new Dimension(5,5);
  private GItemGUISize _itemSize = new GItemGUISize();

  private int _maxLabelWidth = -1;
  private boolean _labelExcMax = false;

  private Dimension _linkWhitespace = new Dimension(8,8);
  private boolean _isRelayout = false;
  private GItem _rootItem = null;

  private boolean _primaryLinkActive = true;
  private boolean _polylineLinks = true;
  private boolean _doArrows = true;
  private Color _primaryLinkColor = Color.black;
  private Color _selectedLinkColor = Color.red;
  private static final int DEFAULT_THICKNESS = 1;
  private int _linkThickness = DEFAULT_THICKNESS;
  private Color _linkHighlightColor = java.awt.Color.black;
  private boolean _linkLabelExpansion = false;
  private boolean _oppositeButtonSelect = false;
  private boolean _keyboardNavigation = false;

  private int _defaultFontSize = 12;
  private Font _font = new Font("SansSerif", Font.PLAIN, _defaultFontSize);
  private Font _unzoomedFont = new Font(_font.getName(), _font.getStyle(),
    _defaultFontSize);

  private Color _textColor =
    UIManager.getColor(LookAndFeel.TEXT_TEXT);

  private Color _itemColor = null;
  private Color _selectedItemColor =
    UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT);
  private Color _selectedTextColor =
    UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);

  public static final int ALIGNMENT_CENTER = 1;
  public static final int ALIGNMENT_LEFT = 2;
  public static final int ALIGNMENT_RIGHT = 3;
  public static final int ALIGNMENT_DEFAULT = 4;

  private int _textJustification = ALIGNMENT_DEFAULT;

  private int _defaultLinkFontSize = 10;
  private Font _linkFont = new Font("SansSerif", Font.BOLD, _defaultLinkFontSize);
  private Font _defaultLinkFont = new Font(_linkFont.getName(), _linkFont.getStyle(),
    _defaultLinkFontSize);

  private Color _linkTextColor = UIManager.getColor(LookAndFeel.TEXT_TEXT);

  private int _borderX = 0, _borderY = 0;

  private boolean _maintainCanvasSize = false;

  // whether tool tips show the full text of truncated labels
  private boolean m_bTooltipForTruncateLabelsSupported = false; 

  GraphicalLayout(final GraphicalScrollBox scrollBox)
  {
    _bounds = new BoundsTool();
    GBoundsPainter bp = new GBoundsPainter();
    bp.setGLayout(this);
    _bounds.setBoundsPainter(bp);
    ((SelectionTool)_bounds).setMultipleSelectAllowed(false);
    // Registers LWComponentContainer as the container class
    // used for LWComponent objects
    CompContainerFactory.registerCompContainerClass
      (lwComponentClass != null ?
         lwComponentClass :
         (lwComponentClass = classForName("oracle.ewt.lwAWT.LWComponent")),
         lwComponentContainerClass != null ?
         lwComponentContainerClass :
         (lwComponentContainerClass = classForName
           ("oracle.bali.jle.item.LWComponentContainer")));
    _linkPainter = new GLinkPainter();
    _linkPainter.setGLayout(this);

    _scrollBox = scrollBox;
    _scrollBox.setGLayout(this);
    _InitCanvas();
  }

  GraphicalLayout(GraphicalScrollBox scrollBox, int layoutDirection,
    int layoutJustification, int layoutType)
  {
    this(scrollBox);
    _layoutDirection = layoutDirection;
    _layoutJustification = layoutJustification;
    _layoutType = layoutType;
  }

  private void _InitCanvas()
  {
    _canvas = new JLECanvas();
    _content = _canvas.getContentItem();

    _engineX = _canvas.getEngineUnitsPerPixelX();
    _engineY = _canvas.getEngineUnitsPerPixelY();

    ((LWComponent)_canvas).setBackground(_backgroundColor);

    _scrollBox.setContent(_canvas);

    ((oracle.ewt.scrolling.scrollBox.ScrollBox)_scrollBox).setHDisplayPolicy
      (0);
    ((oracle.ewt.scrolling.scrollBox.ScrollBox)_scrollBox).setVDisplayPolicy
      (0);
  }

  /**
   * Runs one full layout pass. The order matters: items are reset and placed first, links are
   * placed against the item rectangles, the whole drawing is shifted so nothing sits inside the
   * border, then mirrored, and only after that are link ports reconnected to the final item
   * positions.
   */
  private void _doLayout()
  {
    adjustWhitespace();

    int x = _borderWhiteSpace.width;
    int y = _borderWhiteSpace.height;

    Rectangle r = null;

    setLayoutState();

    _layoutDim.width = 0;
    _layoutDim.height = 0;

    _rootItem = null;

    Enumeration items = _itemVector.elements();
    GItem item = null;
    while (items.hasMoreElements())
    {
      item = (GItem)items.nextElement();
      // Only items with no parent start a tree; children are placed by their parent's doLayout.
      // The first such item becomes the root item.
      if (item.getParent() == null && !item.getIsLayedOut())
      {
        if (_rootItem == null)
          _rootItem = item;

        r = item.doLayout(this, null, x, y, 0);

        if (r != null)
        {
          if (_layoutDim.width < r.x + r.width)
            _layoutDim.width = r.x + r.width;
          if (_layoutDim.height < r.y + r.height)
            _layoutDim.height = r.y + r.height;

          // Each further tree is placed after the previous one along the layout direction,
          // separated by the item whitespace. For example, with a border of 5 and a tree ending at
          // x 105 with whitespace 20, the next tree starts at x 125.
          if (_layoutDirection == DIRECTION_HORIZONTAL)
            x = r.x + r.width + _itemSize.whiteSpace.width;
          else
            y = r.y + r.height + _itemSize.whiteSpace.height;
        }
      }
    }

    // Adds the trailing border so the layout size has whitespace on both sides; links can still
    // extend it below.
    _layoutDim.width += _borderWhiteSpace.width;
    _layoutDim.height += _borderWhiteSpace.height;

    GLink link;
    Enumeration links = _linkVector.elements();

    while (links.hasMoreElements())
    {
      link = (GLink)links.nextElement();
      r = link.doLayout(this);

      if (r != null)
      {
        if (_layoutDim.width < r.x + r.width)
          _layoutDim.width = r.x + r.width;
        if (_layoutDim.height < r.y + r.height)
          _layoutDim.height = r.y + r.height;
      }
    }

    // Border correction has to come before mirroring, because the mirror flips against the final
    // _layoutDim, which _fixLayoutBorders may enlarge.
    _fixLayoutBorders();
    if (getLayoutOrientation() == GraphicalLayout.ORIENTATION_MIRRORED)
    { _doMirrorLayout(); }

    // connect line ports to updated item locations
    Enumeration e = _linkVector.elements();
    while (e.hasMoreElements())
    {
      link = (GLink)e.nextElement();
      if (link.getIsLayedOut())
        link.setPorts();
    }
    // Called after ports are set, since it removes items that were not laid out from the content.
    resetLayoutState();
    updateTool();
    // From now on setLayoutState treats each pass as a relayout and resets item state first.
    _isRelayout = true;
  }

  /**
   * Flips item and link positions along the layout direction only. An item at x 10 with width 40
   * in a layout 200 wide moves to x 150.
   */
  private void _doMirrorLayout()
  {
    Rectangle r = null;
    //adjust item location
    Enumeration items = _itemVector.elements();
    GItem item = null;
    while (items.hasMoreElements())
    {
      item = (GItem)items.nextElement();
      if (item.getIsLayedOut())
      {
        r = item.getRect();
        if (getLayoutDirection() == GraphicalLayout.DIRECTION_HORIZONTAL)
        {
          item.resetXLocation(this, _layoutDim.width - (r.x + r.width));
        }
        else
        {
          item.resetYLocation(this, _layoutDim.height - (r.y + r.height));
        }
      }
    }
    //position links accordingly
    GLink link = null;
    Enumeration links = _linkVector.elements();
    while (links.hasMoreElements())
    {
      link = (GLink)links.nextElement();
      if (link.getIsLayedOut())
      {
        if (getLayoutDirection() == DIRECTION_HORIZONTAL)
        {
          link.resetXLocation(this, _layoutDim.width,true);
        }
        else
        {
          link.resetYLocation(this, _layoutDim.height,true);
        }
      }
    }
  }

  /**
   * Shifts every laid out item and link so the smallest coordinate reached during layout is at
   * least the border whitespace. If the border was 5 and some item reached x -3, everything moves
   * right by 8 and the layout widens by 8.
   */
  private void _fixLayoutBorders()
  {
    Rectangle r = null;

    // Nothing to do when both minimums already respect the border.
    if (_borderX >= _borderWhiteSpace.width && _borderY >= _borderWhiteSpace.height)
      return;

    int borderXDifference = _borderX;
    int borderYDifference = _borderY;

    borderXDifference = borderXDifference - _borderWhiteSpace.width;
    borderYDifference = borderYDifference - _borderWhiteSpace.height;

    int borderXNeeded = 0, borderYNeeded = 0;
    if (borderXDifference < 0)
      borderXNeeded = borderXDifference * -1;
    if (borderYDifference < 0)
      borderYNeeded = borderYDifference * -1;

    Enumeration items = _itemVector.elements();
    GItem item = null;
    while (items.hasMoreElements())
    {
      item = (GItem)items.nextElement();
      if (item.getIsLayedOut())
      {
        r = item.getRect();

        // The combined, x-only and y-only branches exist so that an axis needing no shift is left
        // untouched.
        if (borderXNeeded > 0 && borderYNeeded > 0)
        {
          item.resetLocation(this, r.x + borderXNeeded, r.y + borderYNeeded);
        }
        else if (borderXNeeded > 0)
        {
          item.resetXLocation(this, r.x + borderXNeeded);
        }
        else if (borderYNeeded > 0)
        {
          item.resetYLocation(this, r.y + borderYNeeded);
        }
      }
    }

    GLink link = null;
    Enumeration links = _linkVector.elements();
    while (links.hasMoreElements())
    {
      link = (GLink)links.nextElement();
      if (link.getIsLayedOut())
      {
        if (borderXNeeded > 0 && borderYNeeded > 0)
        {
          // Links are given the offset itself, while items above are given their new absolute
          // position.
          link.resetLocation(this, borderXNeeded, borderYNeeded);
        }
        else if (borderXNeeded > 0)
        {
          link.resetXLocation(this, borderXNeeded);
        }
        else if (borderYNeeded > 0)
        {
          link.resetYLocation(this, borderYNeeded);
        }
      }
    }

    _layoutDim.width += borderXNeeded;
    _layoutDim.height += borderYNeeded;
  }

  /**
   * Applies _zoom to fonts, items, links and the canvas in that order, because items and links are
   * sized from the zoomed fonts.
   */
  private void _zoom()
  {
    setFontZoom(_zoom);
    zoomItems();

    Enumeration links = _linkVector.elements();
    while (links.hasMoreElements())
      ((GLink)links.nextElement()).zoom(_zoom, _linkFont);

    _canvas.setZoom(_zoom, _zoom);

    // The canvas size is only recomputed here when zooming to or above the default; at smaller
    // zooms the size set by relayout is kept.
    if (_zoom >= ZOOM_DEFAULT && _scrollBox != null)
    {
      setCanvasSize(true);
      ((EwtComponent)_scrollBox).validate();
    }

    // The tool can change with zoom, since the tool tip tool is used only when zoomed below 1.
    updateTool();
  }

  /**
   * Add new GItem to canvas content, make it selectable and give
   * it four link ports.
   */
  public void addGItem(GItem item)
  {
    _itemVector.addElement(item);
    _content.addItem(item);
    SelectionTool.setSelectable(item, true);
    LinkPort[] ports = new LinkPort[4];
    ports[0] = new DefaultLinkPort(item, 1);
    ports[1] = new DefaultLinkPort(item, 6);
    ports[2] = new DefaultLinkPort(item, 9);
    ports[3] = new DefaultLinkPort(item, 4);
    LinkTool.setLinkPorts(item, ports);
  }

  /**
   * Add a link between 2 GItems parent to child. This function
   * returns link and sets parent and child in GraphicalLayout.
   */
  public GLink addGLink(GItem parent, GItem child)
  {
    GLink link = GLinkTool.attachLinkItem(parent, child);
    ((LinkItem)link).setLinkPainter(_linkPainter);
    link.setParent(parent);
    link.setChild(child);
    _linkVector.addElement(link);
    SelectionTool.setSelectable(link, false);

    parent.addChild(child);
    child.setParent(parent);
    child.setParentLink(link);
    return link;
  }

  /**
   * The label type and line style are set on the link after it is attached; the line style is
   * stored as the link's user data.
   */
  public GLink addGLink(GItem parent, GItem child, String label, int linkType,
    Object lineStyle)
  {
    GLink link = addGLink(parent, child);
    link.setLabel(label);
    link.setType(linkType);
    link.setUserData(lineStyle);
    return link;
  }

  /*
   * This method adds a layout item to the graphical layout
   * item groups.
   */
  public void addItem(BaseItem item, boolean selectable)
  {
    _content.addItem(item);
    SelectionTool.setSelectable(item, selectable);
  }

  /**
   * Multiplies the coordinates of the point by the current zoom factor.
   */
  public void addZoomFactor(Point thePoint)
  {
    // Truncates toward zero after scaling, so repeated add and remove of the zoom factor may lose
    // a pixel.
    thePoint.x = (int)(thePoint.x * _zoom);
    thePoint.y = (int)(thePoint.y * _zoom);
  }

  /**
   * Multiplies the location and size of the rectangle by the current
   * zoom factor.
   */
  public void addZoomFactor(Rectangle r)
  {
    r.x = (int)(r.x * _zoom);
    r.y = (int)(r.y * _zoom);
    r.width = (int)(r.width * _zoom);
    r.height = (int)(r.height * _zoom);
  }

  private void adjustWhitespace()
  {
    GItemGUISize.adjustWhitespace(this, _itemSize);
  }

  /**
   * Tracks the smallest coordinates seen during layout; these are reset to the border whitespace
   * at the start of each pass by setLayoutState.
   */
  protected void checkBorderCoordinates(int x, int y)
  {
    if (x < _borderX) _borderX = x;
    if (y < _borderY) _borderY = y;
  }

  protected void checkBorderXCoordinate(int x)
  {
    if (x < _borderX) _borderX = x;
  }

  protected void checkBorderYCoordinate(int y)
{
    if (y < _borderY) _borderY = y;
  }

  // safe Class.forName for use at initialization time
  static Class classForName(String name)
  {
    Class clazz = null;
    try
    {
      clazz = Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return clazz;
  }

  /**
   * Cached on first use by the constructor, so each class is looked up only once per class loader.
   */
  static Class lwComponentClass = null,
               lwComponentContainerClass = null;

  /**
   * Delete a GItem from the graph
   * @param itemDelete GItem to be deleted
   * @param enumeration enumeration to remove the item through, or null
   *             to remove it from the item list directly
   */
  void delete(GItem itemDelete, GEnumeration enumeration)
  {
    if (itemDelete == null)
      return;

    if (enumeration == null)
      _itemVector.removeElement(itemDelete);
    else
      enumeration.remove(itemDelete);
  }

  /**
   * Delete a GLink from the graph
   * @param linkDelete GLink to be deleted
   * @param enumeration enumeration to remove the link through, or null
   *             to remove it from the link list directly
   */
  void delete(GLink linkDelete, GEnumeration enumeration)
  {
    if (linkDelete == null)
      return;

    GItem parent = linkDelete.getParent();
    GItem child = linkDelete.getChild();
    parent.removeChild(child);
    child.setParent(null);

    // When an enumeration is walking the list, removal goes through it so its position stays
    // valid.
    if (enumeration == null)
      _linkVector.removeElement(linkDelete);
    else
      enumeration.remove(linkDelete);
  }

  /**
   * This method returns the background color of the canvas.
   * @return the background Color
   * @see #setBackgroundColor
   */
  public Color getBackgroundColor()
  {
    return _backgroundColor;
  }

  /**
   * Returns the whitespace kept around the laid out graph.
   * @return Dimension whitespace
   * @see #setBorderWhiteSpace
   */
  public Dimension getBorderWhiteSpace()
  {
    return _borderWhiteSpace;
  }

  /**
   * Returns the BoundsTool used with the GraphicalLayout.
   */
  protected BoundsTool getBoundsTool()
  {
    return _bounds;
  }

  /**
   * Return the canvas being used to render the GraphicalLayout
   * @return JLECanvas
   */
  protected JLECanvas getCanvas()
  {
    return _canvas;
  }

  /**
   * Returns the color to be used when an item is dragged or
   * dropped.
   * @see #setDDColor
   */
  public Color getDDColor()
  {
    return _ddColor;
  }

  /**
   * Returns the unzoomed item font size.
   */
  public int getDefFontSize()
  {
    return _defaultFontSize;
  }

  /**
   * Method to get the unzoomed link font size.
   * @return integer
   * @see #setLinkFont
   */
  public int getDefLinkFontSize()
  {
    return _defaultLinkFontSize;
  }

  public Font getDefaultFont()
  {
    return _unzoomedFont;
  }

  public Font getDefaultLinkFont()
  {
    return _defaultLinkFont;
  }

  protected Dimension getDimension()
  {
    return _layoutDim;
  }

  /**
   * Returns whether arrows will be drawn at the ends of all
   * lines.
   * @see #setDoArrows
   */
  public boolean getDoArrows()
  {
    return _doArrows;
  }

  /**
   * Returns whether dragging and dropping is allowed.
   * @see #setDragAndDrop
   */
  public boolean getDragAndDrop()
  {
    return _allowDDFlag;
  }

  /**
   * Returns the type of dragging and dropping to be allowed.
   * see #setDragAndDropType
   */
  public int getDragAndDropType()
  {
    return _DDType;
  }

  protected double getEngineX()
  {
    return _engineX;
  }

  protected double getEngineY()
  {
    return _engineY;
  }

  /**
   * Returns the current, possibly zoomed, item font.
   * @see #setFont
   */
  public Font getFont()
  {
    return _font;
  }

  /**
   * Returns the background color of items.
   * @see #setItemColor
   */
   public Color getItemColor()
  {
    return _itemColor;

  }

  /**
   * Returns the default item size.
   */
  public Dimension getItemDim()
  {
    return _itemSize.itemDim;
  }

  protected Vector getItemVector()
  {
    return _itemVector;
  }

  /**
   * Returns the whitespace kept around the contents of an item.
   */
  public Dimension getItemWhiteSpace()
  {
    return _itemSize.itemWhiteSpace;
  }

  public boolean getKeyboardNavigation()
  {
    return _keyboardNavigation;
  }

  public boolean getLabelExcMax()
  {
    return _labelExcMax;
  }

  public int getLayoutDirection()
  {
    return _layoutDirection;
  }

  public int getLayoutJustification()
  {
    return _layoutJustification;
  }

  public int getLayoutOrientation()
  {
    return _layoutOrientation;
  }

  public int getLayoutType()
  {
    return _layoutType;
  }

  public int getLevelsToExpand()
  {
    return _levelsToExpand;
  }

  /**
   * <p>Get a GLink object from the layout that has this parent and child.
   * The parent and child parameters uniquely identify the link.
   * @param parent GItem object for parent of link
   * @param child GItem object for child of link
   * @return GLink object or null if link not found
   */
  public GLink getLink(GItem parent, GItem child)
  {
    GLink link = null;
    GEnumeration links = new GEnumeration();
    while ((link = getNextLink(links)) != null)
    {
      if (link.getParent() == parent && link.getChild() == child)
        return link;
    }

    return null;
  }

  /*
   * Returns the font used when rendering GLink labels.
   * @see #setLinkFont
   */
  public Font getLinkFont()
  {
    return _linkFont;
  }

  public Color getLinkHighlightColor()
  {
    return _linkHighlightColor;
  }

  public boolean getLinkLabelExpansion()
  {
    return _linkLabelExpansion;
  }

  /*
   * Returns the default color for rendering GLink labels.
   * @see #setLinkTextColor
   */
  public Color getLinkTextColor()
  {
    return _linkTextColor;
  }

  /**
   * Method to get link thickness.
   * @return integer
   * @see #setLinkThickness
   */
  public int getLinkThickness()
  {
    return _linkThickness;
  }

  /**
   * Returns the whitespace used when laying out links.
   * @return the Dimension
   * @see #setLinkWhitespace
   */
  public Dimension getLinkWhitespace()
  {
    return _linkWhitespace;
  }

  public boolean getMaintainCanvasSize()
  {
    return _maintainCanvasSize;
  }

  public boolean getManualExpansion()
  {
    return _manualExpansion;
  }

  public int getMaxLabelWidth()
  {
    return _maxLabelWidth;
  }

  /**
   * <p>Get the next item in the enumeration.  The enumerator is used to
   * traverse the list of items in the graph.  The user must instantiate
   * the enumerator passed to this method.
   * @param itemEnum GEnumeration object
   * @return GItem or null if end of list reached
   */
  public GItem getNextItem(GEnumeration itemEnum)
  {
    // The enumeration is bound to the item list on first use, so it must not be reused for links
    // afterwards.
    if (!itemEnum.initialized())
      itemEnum.init(_itemVector);
    return (GItem)itemEnum.nextElement();
  }

  /**
   * <p>Get the next link in the enumeration.  The enumerator is used to
   * traverse the list of links in the graph.  The user must instantiate
   * the enumerator passed to this method.
   * @param linkEnum GEnumeration object
   * @return GLink or null if end of list reached
   */
  public GLink getNextLink(GEnumeration linkEnum)
  {
    if (!linkEnum.initialized())
      linkEnum.init(_linkVector);
    
    return (GLink)linkEnum.nextElement();
  }

  /**
   * <p>Get the next selected GItem in the enumeration.  The method is similar to
   * getNextItem() but only returns selected items.
   * @param itemEnum GEnumeration object
   * @return GItem or null if end of list reached
   */
  public GItem getNextSelectedItem(GEnumeration itemEnum)
  {
    if (!itemEnum.initialized())
      itemEnum.init(_itemVector);
    GItem item = null;
    while ((item = (GItem)itemEnum.nextElement()) != null)
    {
      if (item.getSelected())
        return item;
    }
    return null;
  }

  /**
   * <p>Get the next selected GLink in the enumeration.  The method is similar to
   * getNextLink() but only returns selected links.
   * @param linkEnum GEnumeration object
   * @return GLink or null if end of list reached
   */
  public GLink getNextSelectedLink(GEnumeration linkEnum)
  {
    if (!linkEnum.initialized())
      linkEnum.init(_linkVector);
    GLink link = null;
    while ((link = (GLink)linkEnum.nextElement()) != null)
    {
      if (link.getSelected())
        return link;
    }
    return null;
  }

  public boolean getOppositeButtonSelect()
  {
    return _oppositeButtonSelect;
  }

  public boolean getPolylineLinks()
  {
    return _polylineLinks;
  }

  /**
   * <p>Get the previous item in the enumeration, in the reverse order
   * of getNextItem.
   * @param itemEnum GEnumeration object
   * @return GItem or null if start of list reached
   */
  public GItem getPreviousItem(GEnumeration itemEnum)
  {
    if (!itemEnum.initialized())
      itemEnum.init(_itemVector);
    return (GItem)itemEnum.previousElement();
  }

  public boolean getPrimaryLinkActive()
  {
    return _primaryLinkActive;
  }

  public Color getPrimaryLinkColor()
  {
    return _primaryLinkColor;
  }

  public GItem getRootItem()
  {
    return _rootItem;
  }

  /**
   * Get the first GItem in the _itemVector that is selected
   * @return GItem object
   * @see #getNextItem
   */
  public GItem getSelectedItem()
  {
    return getNextSelectedItem(new GEnumeration());
  }

  /**
   * Returns the color for hilighting items when selected.
   * @see #setSelectedItemColor
   */
  public Color getSelectedItemColor()
  {
    return _selectedItemColor;
  }

  /**
   * Get the first GLink in the _linkVector that is selected
   * @return GLink object
   * @see #getNextSelectedLink
   */
  public GLink getSelectedLink()
  {
    return getNextSelectedLink(new GEnumeration());
  }

  public Color getSelectedLinkColor()
  {
    return _selectedLinkColor;
  }

  /**
   * Returns the color for rendering the text of an item that
   * is selected.
   * @see #setSelectedTextColor
   */
  public Color getSelectedTextColor()
  {
    return _selectedTextColor;
  }

  /**
   * Method to get default text color.
   * @return Color
   * @see #setTextColor
   */
  public Color getTextColor()
  {
    return _textColor;
  }

  /**
   * Method to get text justification static type int
   * @return integer
   * @see #setTextJustification
   */
  public int getTextJustification()
  {
    return _textJustification;
  }

  protected boolean getUseExpandLevels()
  {
    return _useExpandLevels;
  }

  /**
   * Returns the whitespace between laid out items.
   * @see #setWhiteSpace
   */
  public Dimension getWhiteSpace()
  {
    return _itemSize.whiteSpace;
  }

  protected float getZoom()
  {
    return _zoom;
  }

  public boolean isTooltipForTruncatedLabelsSupported()
{
          return m_bTooltipForTruncateLabelsSupported;
}

  /**
   * <p>This method returns the next child of the parent GItem.
   * <p><b>CAUTION</b>: Use GItem.nextChild() instead
   * @param parent GItem
   * @param enumeration child enumeration
   * @return GItem or null if no more children
   */
  public GItem nextChild(GItem parent, GEnumeration enumeration)
  {
    return parent.nextChild(enumeration);
  }

  public void print(java.awt.Frame frame, java.lang.String jobname)
  {
    print(frame, jobname, null /* no string */);
  }

  /**
   * Use the print method to automatically have any extra text to appear
   * on the resulting page.
   * @param frame
   * @param jobname
   * @param extraInfo
   * @see #print
   */
  public void print(java.awt.Frame frame, java.lang.String jobname, String extraInfo)
  {
    oracle.ewt.painter.FixedTextPainter painter = null;

    // An empty string counts as no extra text, and no text painter is made.
    if (extraInfo != null && extraInfo.length() > 0)
      painter = new oracle.ewt.painter.FixedTextPainter(extraInfo);

    oracle.ewt.print.PrinterUtils.print(
      _canvas,
          null,
          false,
          frame,
          jobname,
          painter,
          null,
          null,
          0.5, 0.5,
          0,0);
  }

  /**
   * Lay out the GraphicalLayout items; call this method when
   * items or links have changed.
   * @see #reset
   */
  public void relayout()
  {
    // The canvas size follows the new layout unless the caller asked to keep it.
    _doLayout();
    // check to see if canvas adjustment required
    if (!getMaintainCanvasSize()) setCanvasSize();

    ((oracle.ewt.EwtComponent)_canvas).invalidateCanvas();
    ((oracle.ewt.lwAWT.LWComponent)_canvas).repaintInterior();
  }

  /**
   * Divides the coordinates of the point by the current zoom factor.
   */
  public void remZoomFactor(Point thePoint)
  {
    thePoint.x = (int)(thePoint.x / _zoom);
    thePoint.y = (int)(thePoint.y / _zoom);
  }

  public void removeItem(BaseItem item)
  {
    _content.removeItem(item);
  }

  /**
   * Delete all GItems and GLinks, call relayout() to lay out the
   * empty graph.
   */
  public void reset()
  {
    reset(true);
  }

  /**
   * Delete all GItems and GLinks, call relayout() to lay out the
   * empty graph.
   */
  public void reset(boolean resetZoom)
  {
    Enumeration e;
    GItem item;

    e = _itemVector.elements();
    while (e.hasMoreElements()) {
      item = (GItem)e.nextElement();
      if (item.getIsLayedOut()) {
        LayoutItem[] attachedItems = LinkItem.getAttachedItems(item);
        for (int n = 0; n < attachedItems.length; n++) {
          LayoutItem attachedItem = attachedItems[n];
          attachedItem.getItemParent().removeItem(attachedItem);
        }
        ((BaseContainer) item).removeAllItems();
        // remove item from canvas content
        _content.removeItem(item);
      }
    }
    _content.removeAllItems();

    // delete all GItems
    _itemVector.removeAllElements();
    // delete all GLinks
    _linkVector.removeAllElements();

    // A fresh canvas replaces the old one, so anything holding the previous canvas or its tool is
    // left with a detached object.
    _InitCanvas();
    ((EwtComponent)_scrollBox).validate();

    if (resetZoom)
    {
      setZoom(1.0f);
      setFont(_unzoomedFont);
    }
    else
      _canvas.setZoom(_zoom, _zoom);

    // The next layout is a first pass, so setLayoutState does not re-add or reset items.
    _isRelayout = false;
  }

  /**
   * Takes items that were not laid out (for example, hidden children) off the canvas and resets
   * every link. It also turns expand levels off, so a level setting applies to one layout only.
   */
  public void resetLayoutState()
  {
    GItem item;
    GLink link;

    // reset items
    Enumeration e = _itemVector.elements();
    while (e.hasMoreElements()) {
      item = (GItem)e.nextElement();
      if (!item.getIsLayedOut()) {
        _content.removeItem(item);
        item.resetLayoutState(this, _canvas);
      }
    }
    // reset links
    e = _linkVector.elements();
    while (e.hasMoreElements()) {
      link = (GLink)e.nextElement();
      link.resetLayoutState(this, _canvas);
    }
    setUseExpandLevels(false);
  }

  /**
   * Sets the accessible name to be used for the graphical layout's
   * canvas instance.  If the first argument is null, the accessible
   * name will be the empty string.
   * 
   * @param name the accessible name to be used
   */
  public void setAccessibleName(String name) 
  {
    if (name == null)
      name = "";
    
    if (_canvas != null)
    {
      LWComponent comp = (LWComponent) _canvas;
      comp.getAccessibleContext().setAccessibleName(name);
    }
  }
  
  /**
   * Sets the background color of the canvas.
   * @see #getBackgroundColor
   */
  public void setBackgroundColor(Color theColor)
  {
    _backgroundColor = theColor;
    ((LWComponent)_canvas).setBackground(theColor);
  }

  /**
   * Sets the whitespace kept around the laid out graph.
   * @param whitespace
   * @see #getBorderWhiteSpace
   */
  public void setBorderWhiteSpace(Dimension whitespace)
  {
    _borderWhiteSpace = whitespace;
  }

  /**
   * set the canvas minimum size based on the preferred drawing
   * dimensions.
   */
  protected void setCanvasSize()
  {
    setCanvasSize(false);
  }

  protected void setCanvasSize(boolean adjustForZoom)
  {
    // Above the default zoom, or when asked, the canvas is sized in zoomed pixels; otherwise the
    // unzoomed layout size is used. At zoom 1.5 a 200 by 100 layout gets a 300 by 150 canvas.
    if (_zoom > ZOOM_DEFAULT ||
        adjustForZoom)
      _canvas.setCanvasSize((int)(_layoutDim.width * _zoom),
                            (int)(_layoutDim.height * _zoom));
    else
      _canvas.setCanvasSize(_layoutDim.width, _layoutDim.height);
  }

  /**
   * Sets the color to be used when an item is dragged or
   * dropped.
   * @see #getDDColor
   */
  public void setDDColor(Color theColor)
  {
    _ddColor = theColor;
  }

  /**
   * set whether arrows should be drawn at the ends of all links
   */
  public void setDoArrows(boolean flag)
  {
    _doArrows = flag;
  }

  /**
   * allow dragging and dropping
   */
  public void setDragAndDrop(boolean flag)
  {
    _allowDDFlag = flag;
  }

  /**
   * Sets the type of dragging and dropping to be allowed.
   * see #getDragAndDropType
   */
  public void setDragAndDropType(int type)
  {
    _DDType = type;
  }

  /**
   * Set the item font for the layout; its size becomes the unzoomed
   * item font size.
   */
  public void setFont(java.awt.Font f)
  {
    _font = f;
    _defaultFontSize = f.getSize();

    if (!_font.getName().equals(_unzoomedFont.getName()) ||
        _font.getStyle() != _unzoomedFont.getStyle() ||
        _defaultFontSize != _unzoomedFont.getSize())
    {
      _unzoomedFont = new Font(_font.getName(), _font.getStyle(), _defaultFontSize);
    }
  }

  /**
   * Builds the zoomed fonts from the unzoomed sizes, so repeated zooming does not compound. Size
   * 12 at zoom 0.66 gives 7 after truncation.
   */
  public void setFontZoom(double zoomFactor)
  {
    String name = _font.getName();
    int style = _font.getStyle();
    int size = (int)(_defaultFontSize * zoomFactor);
    _font = new Font(name, style, size);

    name = _linkFont.getName();
    style = _linkFont.getStyle();
    size = (int)(_defaultLinkFontSize * zoomFactor);
    _linkFont = new Font(name, style, size);
  }

  /*
   * set color of item background
   */
  public void setItemColor(Color theColor)
  {
    _itemColor = theColor;
  }

  /**
   * Sets the default item size.
   * @see #getItemDim
   */
  public void setItemDim(Dimension itemDim)
  {
    _itemSize.itemDim = itemDim;
  }

  public void setItemWhiteSpace(Dimension itemWhiteSpace)
  {
    _itemSize.itemWhiteSpace = itemWhiteSpace;
  }

  public void setKeyboardNavigation(boolean flag)
  {
    _keyboardNavigation = flag;
  }

  public void setLabelExcMax(boolean flag)
  {
    _labelExcMax = flag;
  }

  /**
   * Method to set layout direction
   * @param direction DIRECTION_HORIZONTAL or DIRECTION_VERTICAL
   */
  public void setLayoutDirection(int direction)
  {
    _layoutDirection = direction;
  }

  /**
   * Method to set layout justification
   * @param justification JUSTIFY_DEFAULT or JUSTIFY_CENTER
   */
  public void setLayoutJustification(int justification)
  {
    _layoutJustification = justification;
  }


  /**
   * Method to set layout orientation
   * @param orientation ORIENTATION_DEFAULT or ORIENTATION_MIRRORED
   */
  public void setLayoutOrientation(int orientation)
  {
    _layoutOrientation=orientation;
  }

  /**
   * Prepares every item and link for a layout pass. When expand levels are in use, the expand flag
   * is true only for EXPAND_ALL; EXPAND_NONE and every positive level count both give false here,
   * so a count above zero is left for the items to apply themselves.
   */
  public void setLayoutState()
  {
    boolean bExpand = true;

    if (getUseExpandLevels())
    {
      if (getLevelsToExpand() == EXPAND_ALL)
        bExpand = true;
      else if (getLevelsToExpand() == EXPAND_NONE)
        bExpand = false;
      else
        bExpand = false;
    }

    // Starts the minimum seen coordinates at the border whitespace; items report smaller
    // coordinates through checkBorderCoordinates during layout, and _fixLayoutBorders later shifts
    // everything by the shortfall.
    _borderX = _borderWhiteSpace.width;
    _borderY = _borderWhiteSpace.height;

    GItem item;
    GLink link;

    // determine items to lay out
    Enumeration e = _itemVector.elements();
    while (e.hasMoreElements()) {
      item = (GItem)e.nextElement();
      // On a relayout every item is put back into the content (if the previous pass removed it),
      // marked not laid out and detached from its parent, so the tree is rebuilt only from the
      // current links below.
      if (_isRelayout)
      {
        if (!item.getIsLayedOut())
          _content.addItem(item);

        item.setIsLayedOut(false);
        item.setIsFirstLeaf(false);
        item.setParent(null);
      }


      if (getUseExpandLevels() && item.getIsExpandable())
      {
        item.setExpandChildren(bExpand);
      }
      item.setLayoutState(this, _canvas, _isRelayout);
    }

    // determine links to lay out
    Enumeration links = _linkVector.elements();
    while (links.hasMoreElements()) {
      link = (GLink)links.nextElement();
      if (_isRelayout)
      {
        // Reattaches each child to its parent from the link list, since the item loop above
        // cleared all parents on a relayout.
        link.getChild().setParent(link.getParent());
        link.setIsLayedOut(false);
      }
      link.setLayoutState(this, _canvas, _isRelayout);
    }
  }

  /**
   * Method to set layout type
   * @param type TYPE_DEFAULT, TYPE_COMPRESSED or TYPE_JOIN_ORDER
   * @see #getLayoutType
   */
  public void setLayoutType(int type)
  {
    _layoutType = type;
  }

  /**
   * <p>Sets the number of levels to expand on the next layout and
   * turns off manual expansion.</p>
   * @param levels number of levels to expand
   */
  public void setLevelsToExpand(int levels)
  {
    _levelsToExpand = levels;
    setManualExpansion(false);
    setUseExpandLevels(true);
  }

  /**
   * This method sets the default font to be used when
   * rendering GLink labels.
   * @see #getLinkFont
   */
  public void setLinkFont(final Font theFont)
  {
    _linkFont = theFont;
    _defaultLinkFontSize = theFont.getSize();

    if (!_linkFont.getName().equals(_defaultLinkFont.getName()) ||
        _linkFont.getStyle() != _defaultLinkFont.getStyle() ||
        _defaultLinkFontSize != _defaultLinkFont.getSize())
    {
      _defaultLinkFont = new Font(_linkFont.getName(), _linkFont.getStyle(), _defaultLinkFontSize);
    }
  }

  public void setLinkHighlightColor(Color c)
  {
    _linkHighlightColor = c;
  }

  public void setLinkLabelExpansion(boolean flag)
  {
    _linkLabelExpansion = flag;
  }

  /**
   * This method sets the default color to be used when
   * rendering GLink labels.
   * @see #getLinkTextColor
   */
  public void setLinkTextColor(Color linkTextColor)
  {
    _linkTextColor = linkTextColor;
  }

  /**
   * Sets the thickness used to draw links.
   */
  public void setLinkThickness(int linkThickness)
  {
    _linkThickness = linkThickness;
  }

  /**
   * Sets the whitespace used when laying out links.
   */
  public void setLinkWhitespace(Dimension linkWhitespace)
  {
    _linkWhitespace = linkWhitespace;
  }

  public void setMaintainCanvasSize(boolean maintainCanvasSize)
  {
    _maintainCanvasSize = maintainCanvasSize;
  }

  public void setManualExpansion(boolean flag)
  {
    _manualExpansion = flag;
  }

  public void setMaxLabelWidth(int labelWidth)
  {
    _maxLabelWidth = labelWidth;
  }

  public void setOppositeButtonSelect(boolean flag)
  {
    _oppositeButtonSelect = flag;
  }

  public void setPolylineLinks(boolean flag)
  {
    _polylineLinks = flag;
  }

  public void setPrimaryLinkActive(boolean flag)
  {
    _primaryLinkActive = flag;
  }

  public void setPrimaryLinkColor(Color c)
  {
    _primaryLinkColor = c;
  }

  public void setSelectedItemColor(Color argColor)
  {
    _selectedItemColor = argColor;
  }

  public void setSelectedLinkColor(Color c)
  {
    _selectedLinkColor = c;
  }

  public void setSelectedTextColor(Color theColor)
  {
    _selectedTextColor = theColor;
  }

  /**
   * Sets the default color to be used when rendering item labels
   * @see #getTextColor
   */
  public void setTextColor(Color theColor)
  {
    _textColor = theColor;
  }

  /**
   * Use one of the text justification static type int values
   * ALIGNMENT_LEFT, ALIGNMENT_RIGHT, ALIGNMENT_CENTER
   * @see #getTextJustification
   */
  public void setTextJustification(int textJustification)
  {
    _textJustification = textJustification;
  }

  public void setTooltipForTruncatedLabelsSupported(boolean m_bTooltipForTruncateLabelsSupported)
  {
          this.m_bTooltipForTruncateLabelsSupported = m_bTooltipForTruncateLabelsSupported;
  }

  protected void setUseExpandLevels(boolean flag)
  {
    _useExpandLevels = flag;
  }

  /**
   * Sets the whitespace between laid out items.
   * @see #getWhiteSpace
   */
  public void setWhiteSpace(Dimension whiteSpace)
  {
    _itemSize.whiteSpace = whiteSpace;
  }

  /**
   * Sets the zoom factor, kept between ZOOM_BOTTOM and ZOOM_TOP.
   */
  public void setZoom(float zoomFactor)
  {
    // Out of range values are clamped, not rejected.
    _zoom = zoomFactor;

    if (_zoom < ZOOM_BOTTOM)
      _zoom = ZOOM_BOTTOM;
    else if (_zoom > ZOOM_TOP)
      _zoom = ZOOM_TOP;

    _zoom();
  }

  /**
   * Enables or disables the item tool tip tool, which is used
   * while the layout is zoomed out.
   */
  public void setZoomToolEnabled(boolean flag)
  {
    _zoomToolEnabled = flag;
  }

  /**
   * Public method to unzoom GraphicalLayout elements.
   */
  public void unzoom()
  {
    _zoom = ZOOM_DEFAULT;
    _zoom();
  }

  /**
   * Uses a CompoundTool with the tool tip tool while zoomed out with the zoom tool enabled, or
   * when labels may exceed the maximum width; otherwise the plain bounds tool. The selected item
   * is read before swapping tools and selected again, so the new tool knows the selection.
   */
  protected void updateTool()
  {
    LayoutTool tool = _canvas.getTool();

    if ((_zoomToolEnabled && _zoom < 1.0f) || _labelExcMax)
    {
      if (!(tool instanceof CompoundTool))
      {
        GItem selItem = getSelectedItem();
        _canvas.setTool(new CompoundTool(_bounds,
          new ItemToolTipTool(_scrollBox, this)));
        // must make sure boundstool has selected item ...
        if (selItem != null)
          selItem.setSelected(true);
      }
    }
    else if (!(tool instanceof BoundsTool))
    {
      GItem selItem = getSelectedItem();
      _canvas.setTool(_bounds);
      if (selItem != null)
        selItem.setSelected(true);
    }
  }

  /**
   * Method to zoom in on graphical layout
   */
  public void zoomIn()
  {
    // Dividing by 0.66 enlarges by about 1.52 per step; from 1.0 it gives about 1.52, then is
    // clamped at 2.0.
    _zoom /= ZOOM_FACTOR;

    if (_zoom > ZOOM_TOP)
      _zoom = ZOOM_TOP;

    _zoom();
  }

  protected void zoomItems()
  {
    Enumeration e = _itemVector.elements();
    while (e.hasMoreElements())
      (((GItem)e.nextElement())).zoom(_font);
  }

  /**
   * Method to zoomout graphical layout
   */
  public void zoomOut()
  {
    // Each step shrinks by 0.66; from 1.0 it takes five steps to reach about 0.125, which is
    // raised to 0.15.
    _zoom *= ZOOM_FACTOR;

    if (_zoom < ZOOM_BOTTOM)
      _zoom = ZOOM_BOTTOM;

    _zoom();
  }
}
