package oracle.ewt.header;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * Implementation of the <code>Accessible</code> interface for Header.
 * This supports the ability for users to select one or more items from
 * the header.  The header must return a selection manager that will provide
 * influence on multi-select and other selection behaviors.
 *
 * Child items of a header can be manipulated using the methods of
 * <code>AccessibleComponent</code>.
 * @see oracle.ewt.header.HeaderSelection
 */
public class AccessibleHeader extends AccessibleLWComponent
implements AccessibleSelection
{
  // The resource key used to describe a rowheader item.
  // {0} represents the header object name.
  private static final String _ROWHEADER = "HEADER.ROW";

  // The resource key used to describe a column header item.
  // {0} represents the header object name.
  private static final String _COLHEADER = "HEADER.COLUMN";

  // Resources for image data
  private static final String _IMAGE = "GRID_IMAGE";

  // Resource for null data
  private static final String _NULL = "EMPTY_CELL";

  // Resource for unknown data
  private static final String _UNKNOWN = "UNKNOWN";

  // Bundle name for header resources.
  private static final String _RESOURCE =
    "oracle.ewt.access.resource.AccessibilityBundle";

  // The header whose items are exposed as accessible children.
  private Header _header;

  /**
   * Constructs a new <code>AccessibleHeader</code>.
   * @param header the <code>Header</code> that manages the grid layout
   */
  public AccessibleHeader(
    Header header)
  {
    // Registering with the header happens after _header is set, so the header sees a fully usable
    // context.
    super(header);

    _header = header;
    // Attach this accessible object back to the header..
    _header.attachAccessibleHeader(this);
  }

  /**
   * Return the translated version of a string based on the key.
   */
  private String _getTranslatedString(
    String key)
  {
    return (ResourceBundle.getBundle(_RESOURCE, getLocale())
      .getString(key));
  }


  /**
   * Adds the specified child to <code>HeaderSelection</code>
   * @see oracle.ewt.header.HeaderSelection
   */
  public void addAccessibleSelection(
    int indexInParent)
  {
    getHeader().getHeaderSelection().addItemToSelection(indexInParent);
  }

  /**
   * Clears <code>HeaderSelection</code>
   * @see oracle.ewt.header.HeaderSelection
   */
  public void clearAccessibleSelection()
  {
    getHeader().getHeaderSelection().deselectAll();
  }

  /**
   * Returns the <code>AccessibleHeaderItem</code> at the specified
   * location, or <code>null</code> if there is no component at the
   * location.  For the column header, values are those of the x-axis,
   * for the row header values are those of the y-axis.
   * @param point the location relative to the coordinate system
   *              of the <code>AccessibleContext</code>'s associated header
   */
  public Accessible getAccessibleAt(
    Point point)
  {
    // The coordinates are in the header's space. An index of -1, when no item is found, makes
    // getAccessibleChild return null.
    return getAccessibleChild(getHeader().getItemAt((int)point.getX(),
      (int)point.getY()));
  }

  /**
   * Returns the specified child of this <code>AccessibleHeader</code>'s
   * header, or <code>null</code> if there is no child at that index.
   * @param index the zero-based index of the child in this
   *              <code>Accessible</code> object.
   */
  public Accessible getAccessibleChild(
    int index)
  {
    if ((index < 0) || (index >= getAccessibleChildrenCount()))
    {
      return (null);
    }

    // Items are created on each call, which is why their state set reports TRANSIENT. Their
    // identity across calls is not stable.
    return (new Item(index));
  }


  /**
   * Returns the number of child items.
   */
  public int getAccessibleChildrenCount()
  {
    return (getHeader().getItemCount());
  }

  /**
   * Gets the accessible description of a specific item in the
   * <code>AccessibleHeader</code>
   *
   * @param   index    The position of the item
   * @return the item's tool tip text, or <code>null</code>
   */
  public String getAccessibleDescription(
    int index)
  {
    Object toolTipDataSource = getHeader().getToolTipValue();
    // Convert the coordinates into something a provider can translate
    // as row/column coordinates:
    if (!(toolTipDataSource instanceof ToolTipClient))
    {
      return (null);
    }

    ToolTipClient toolTipClient = (ToolTipClient)toolTipDataSource;

    int pos = getHeader().getItemPosition(index) + 1;

    ToolTipSite toolTipSite;
    if (getHeader().isHorizontal())
    {
      toolTipSite = toolTipClient.getToolTipSite(getHeader(), pos, 1);
    }
    else
    {
      toolTipSite = toolTipClient.getToolTipSite(getHeader(), 1, pos);
    }

    if (toolTipSite != null)
    {
      Object value = toolTipSite.getValue();
      if (value instanceof String)
      {
        return ((String)value);
      }
    }

    return (null);
  }

  /**
   * Returns the name of this object.
   * If the name has been set, returns it.  Otherwise, returns the
   * name from a parent table.  If the parent is not a table, or if
   * none of the labels has a name, signal that the name is unknown to
   * the caller.
   *
   * @see javax.accessibility.AccessibleContext#getAccessibleName
   */
  public String getAccessibleName(
  )
  {
    // A header with no set name inside a table takes the table's name, wrapped in the localized
    // row or column pattern with {0} replaced by that name.
    String name = super.getAccessibleName();
    // If object does not have a name and the parent is a table
    // returns the name from the parent's label
    if (name == null)
    {
      Accessible parent = getAccessibleParent();
      if (parent != null)
      {
        AccessibleContext pca = parent.getAccessibleContext();
        if ((pca != null) && (pca.getAccessibleRole() == AccessibleRole.TABLE))
        {
          // if parent is a table, returns the name from the table
          name = pca.getAccessibleName();

          if (name != null)
          {
            String nameAttrib =
                ResourceBundle.getBundle(_RESOURCE, getLocale()).
                  getString((getHeader().isHorizontal() ?
                   _COLHEADER : _ROWHEADER));

            return new MessageFormat(nameAttrib).format(new Object[]{name});
          }
        }
      }
    }

    return (name);
  }

  /**
   * Gets the accessible name of a specific item in the
   * <code>AccessibleHeader</code>
   *
   * @param index the position of the item
   * @return Item name
   */
  public String getAccessibleName(int index)
  {
    // The index is passed to the data source unchanged, so it is treated as a data source index. A
    // null value gives no name.
    Object data = getHeader().getDataSource().getData(index);

    // String data is used directly; other data gets a localized
    // description.
    if (data instanceof String)
    {
      return ((String)data);
    }
    else if ((data instanceof Image) || (data instanceof ImageSet))
    {
      return (_getTranslatedString(_IMAGE));
    }
    else if (data == null)
    {
      // empty data has no name
      return null;
    }
    else
    {
      return (_getTranslatedString(_UNKNOWN));
    }
  }

  /**
   * Return the specific role of the header.
   */
  public AccessibleRole getAccessibleRole()
  {
    return (getHeader().isHorizontal() ? AccessibleRole.COLUMN_HEADER
                                       : AccessibleRole.ROW_HEADER);
  }


  /**
   * Gets the <code>AccessibleSelection</code> associated with this
   * object.  In the implementation of the Java Accessibility
   * API for this class, return this object, which is
   * responsible for implementing the <code>AccessibleSelection</code>
   * interface on behalf of itself.
   *
   *  @return this object
   */
  public AccessibleSelection getAccessibleSelection()
  {
    return (this);
  }

  /**
   * Returns an <code>Accessible</code> representing the specified
   * selected active item in the header.  If there isn't a selection, or there are
   * fewer items selected than the integer passed in, the return
   * value will be <code>null</code>.
   */
  public Accessible getAccessibleSelection(
    int index)
  {
    // A negative index has no selected item to return.
    if (index < 0)
      return null;

    Header header = getHeader();
    int[] selection = header.getHeaderSelection().getSelectedItems();
    if ((selection != null) && (index < selection.length))
    {
      return (getAccessibleChild(selection[index]));
    }

    return (null);
  }

  /**
   * Returns the number of items currently selected in the header.
   */
  public int getAccessibleSelectionCount()
  {
    Header header = getHeader();
    int[] selection = header.getHeaderSelection().getSelectedItems();
    return ((selection == null) ? 0 : selection.length);
  }

  /**
   * @return the <code>Header</code> owning this object
   */
  public Header getHeader()
  {
    return (_header);
  }

  /**
   * Reports whether or not an item is currently selected.
   * If more than one item is selected at once, and the specified item
   * is selected, return <code>true</code>.
   * If the specified item is not currently selected, return
   * <code>false</code>.
   */
  public boolean isAccessibleChildSelected(
    int index)
  {
    return (getHeader().getHeaderSelection().isItemSelected(index));
  }

  /**
   * Removes the specified selected item in the object from the object's
   * selection.  If <code>i</code> is the index of a selected item,
   * then the item is removed from the selection.  If this item was
   * not previously selected, this method will have no effect.
   */
  public void removeAccessibleSelection(
    int index)
  {
    getHeader().getHeaderSelection().removeItemFromSelection(index);
  }

  /**
   * Causes every item in the object to be selected if the object
   * supports multiple selections.
   */
  public void selectAllAccessibleSelection()
  {
    // For an empty header this passes the range 0 to -1.
    getHeader().getHeaderSelection().selectItemRange(0, getHeader().getItemCount() - 1);
  }

  /**
   * A private implementation of AccessibleContext, AccessibleComponent and Accessible
   * for header.  We need a container as an atomic unit for components
   * to flow into.
   */
  private class Item extends AccessibleContext
    implements Accessible, AccessibleComponent
  {
    private int _position;

    /**
     * Constructs a new <code>AccessibleHeaderItem</code>
     * @param index the zero-based index of this item
     */
    public Item(
      int index)
    {
      _position = index;
      // Set the accessible parent for componentization
      setAccessibleParent(getHeader());
    }

    /**
     * Adds the specified focus listener to receive focus events
     * from this item
     */
    public void addFocusListener(FocusListener l)
    {
      // does nothing here
    }

    /**
     * Checks whether the specified point is within this objects
     * bounds, where the point's x and y coordinates are defined
     * to be relative to the coordinate system of the object.
     * @see java.awt.Component#contains(java.awt.Point)
     */
    public boolean contains(Point p)
    {
      Rectangle r = getBounds();

      if (r == null)
      {
        return (false);
      }
      else
      {
        return (r.contains(p));
      }
    }

    /**
     * Returns the child item at the specified location
     */
    public Accessible getAccessibleAt(Point p)
    {
      // no sub-children
      return (null);
    }

    /**
     * Returns the specified child of <code>Item</code>
     */
    public Accessible getAccessibleChild(int i)
    {
      // no sub-children
      return (null);
    }

    /**
     * Returns the number of child items in the item
     */
    public int getAccessibleChildrenCount()
    {
      // no sub-children
      return (0);
    }

    /**
     * @see javax.accessibility.AccessibleContext#getAccessibleComponent
     */
    public AccessibleComponent getAccessibleComponent()
    {
      //the <code>Item</code> implements AccessibleComponent
      // and <code>AccessibleContext</code> respectively
      return (this);
    }

    /**
     * @see javax.accessibility.Accessible#getAccessibleContext
     */
    public AccessibleContext getAccessibleContext()
    {
      //the <code>Item</code> implements AccessibleComponent
      // and <code>AccessibleContext</code> respectively
      return (this);
    }

    /**
     * Gets the accessible description of this item in the header.
     * @see javax.accessibility.AccessibleContext#getAccessibleDescription
     */
    public String getAccessibleDescription()
    {
      String description = accessibleDescription;
      // If description is set programmatically, uses that
      return ((description != null) && (description != "") ? description
        : AccessibleHeader.this.getAccessibleDescription(
          _position));
    }

    /**
     * Return the position of this accessible object in its parent.
     * @see javax.accessibility.AccessibleContext#getAccessibleIndexInParent
     */
    public int getAccessibleIndexInParent()
    {
      return (_position);
    }

    /**
     * Gets the accessible name of this item in the header.
     * @see javax.accessibility.AccessibleContext#getAccessibleName
     */
    public String getAccessibleName()
    {
      String name = accessibleName;
      // A name set on this item takes precedence over the data source. The check against ""
      // compares references, so only the literal empty string counts as unset.
      if ((name != null) && (name != ""))
      {
        // If accessibleName is set programmatically, uses that
        return (name);
      }
      else
      {
        return (AccessibleHeader.this.getAccessibleName(_position));
      }
    }

    /**
     * All items in the header have type LABEL.
     *
     * @return <code>LABEL</code>
     *
     * @see javax.accessibility.AccessibleRole
     * @see javax.accessibility.AccessibleContext#getAccessibleRole
     */
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.LABEL;
    }

    /**
     *  Gets the <code>AccessibleStateSet</code> of this <code>Item</code>.
     *  @return a new <code>AccessibleStateSet</code> instance
     */
    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet statSet = new AccessibleStateSet();

      if (isVisible())
      {
        statSet.add(AccessibleState.VISIBLE);

        if (isShowing())
        {
          statSet.add(AccessibleState.SHOWING);
        }
      }

      // all items are focusable..
      statSet.add(AccessibleState.FOCUSABLE);

      // is the focusItem at this particular index??
      int focusItem = getHeader().getFocusItem();
      // Only the item whose index equals the header's focus item is reported as focused.
      if (focusItem == _position)
      {
        statSet.add(AccessibleState.FOCUSED);
      }

      // items are created on demand
      statSet.add(AccessibleState.TRANSIENT);

      // add the enabled state
      if (getHeader().isEnabled())
      {
        statSet.add(AccessibleState.ENABLED);
      }

      // add the resizeable state
      if (getHeader().isItemResizable(_position))
      {
        statSet.add(AccessibleState.RESIZABLE);
      }

      statSet.add(AccessibleState.SELECTABLE);

      // add the selection state
      if (getHeader().getHeaderSelection().isItemSelected(
        _position))
      {
        statSet.add(AccessibleState.SELECTED);
      }

      // No support for AccessibleState.ANIMATED, AccessibleState.BUSY,
      // AccessibleState.EXPANDABLE, or AccessibleState.MANAGES_DESCENDANTS

      return (statSet);
    }

    /**
     * @see javax.accessibility.AccessibleComponent#getBackground
     */
    public Color getBackground()
    {
      Header header = getHeader();
      Appearance ap = header.getItemAppearance(_position);

      // returns the item's ap value, or if null, the header's value

      Color bg = ap.getBackground();

      return (bg == null ? header.getBackground() : bg);
    }

    /**
     * Gets the bounds of this item in the header.
     *
     * @return The bounding rectangle of the item
     *
     * @see javax.accessibility.AccessibleComponent#getBounds
     */
    public Rectangle getBounds()
    {
      // A hidden item or header has no bounds, and getLocation, getSize and contains then report
      // null or false.
      if (!isShowing())
      {
        return (null);
      }

      Header header = getHeader();
      Dimension innerSize = header.getInnerSize();
      Rectangle bounds;

      // Get the position and size of the item, offset by any scrolling.
      // Calculate the bounds.
      int position = _position;
      Point origin = header.getCanvasOrigin();
      if (header.isHorizontal())
      {
        // The item's offset is shifted by the canvas origin so the bounds follow scrolling. Across
        // the header's axis the item spans the full inner size.
        bounds =
            new Rectangle(getHeader().getItemPosition(position) + origin.x,
                          0, getHeader().getItemSize(position),
                          innerSize.height);
      }
      else
      {
        bounds =
            new Rectangle(0,
                          getHeader().getItemPosition(position) + origin.y,
                          innerSize.width, getHeader().getItemSize(position));
      }

      return (bounds);
    }

    /**
     * @see javax.accessibility.AccessibleComponent#getCursor
     */
    public Cursor getCursor()
    {
      Cursor result = AccessibleHeader.this.getHeader().getCursor();

      if (result == null)
      {
        result = Cursor.getDefaultCursor();
      }

      return (result);
    }

    /**
     * @return the font of the item.
     * @see javax.accessibility.AccessibleComponent#getFont
     */
    public Font getFont()
    {
      Header header = getHeader();
      Appearance ap = header.getItemAppearance(_position);

      // returns the item's ap value, or if null, the header's value
      Font font = ap.getFont();
      return (font == null ? header.getFont() : font);
    }

    /**
     * @see javax.accessibility.AccessibleComponent#getFontMetrics
     */
    public FontMetrics getFontMetrics(Font f)
    {
      return (AccessibleHeader.this.getHeader().getFontMetrics(f));
    }

    /**
     * @return the item's fore ground color.
     * @see javax.accessibility.AccessibleComponent#getForeground
     */
    public Color getForeground()
    {
      Header header = getHeader();
      Appearance ap = header.getItemAppearance(_position);

      // returns the item's ap fore ground value,
      // or if null, the header's value
      Color foreground = ap.getForeground();
      return (foreground == null ? header.getForeground() : foreground);
    }

    /**
     * Get the Locale for this lable
     * @see javax.accessibility.AccessibleContext#getLocale
     */
    public Locale getLocale()
    {
      return (getHeader().getLocale());
    }

    /**
     * Get the location of the item in the header.
     *
     * @return The coordinates of the item
     *
     * @see java.awt.Component#getLocation
     */
    public Point getLocation()
    {
      // Get the item bounds.
      Rectangle bounds = getBounds();

      // Return null if the item is not visible.
      if (bounds == null)
      {
        return (null);
      }

      // Return the location of the item.
      return (new Point(bounds.x, bounds.y));
    }

    /**
     * @see javax.accessibility.AccessibleComponent#getLocationOnScreen
     */
    public Point getLocationOnScreen()
    {
      if (!isShowing())
      {
        return (null);
      }

      Point headerOnScreen = AccessibleHeader.this.getHeader().
                               getLocationOnScreen();
      // This cannot be null here because isShowing was already checked. The item's header-relative
      // location is shifted by the header's position on screen.
      Point leafOnScreen = getLocation();
      leafOnScreen.translate(headerOnScreen.x, headerOnScreen.y);

      return (leafOnScreen);
    }

    /**
     * Returns the size of this item.
     *
     * @return A <code>Dimension</code> object indicating this item's
     *         size
     *
     * @see java.awt.Component#getSize
     */
    public Dimension getSize()
    {
      Rectangle bounds = getBounds();

      // Return null if the item is not visible.
      if (bounds == null)
      {
        return (null);
      }

      // Return the size of the item.
      return (new Dimension(bounds.width, bounds.height));
    }

    /**
     * Always returns <code>true</code>.
     * @see javax.accessibility.AccessibleComponent#isEnabled
     */
    public boolean isEnabled()
    {
      return (true);
    }

    /**
     * Always returns <code>false</code>.
     * @see javax.accessibility.AccessibleComponent#isFocusTraversable()
     */
    public boolean isFocusTraversable()
    {
      // so the component as a whole doesn't
      // get reported as focusable
      return false;
    }

    /**
     * Checks to see if the item is currently showing.
     *
     * @return Returns <CODE>true</CODE> if all of the
     *         following conditions are met:
     *         <DL>
     *         <DT><DD>The item is visible
     *         <DT><DD>The header is showing
     *         </DL>
     *         Otherwise it returns <CODE>false</CODE>.
     *
     * @see java.awt.Component#isShowing
     */
    public boolean isShowing()
    {
      // If the item is visible, and the column header is
      // showing, then the item is showing.
      return (isVisible() && AccessibleHeader.this.getHeader().isShowing());
    }

    /**
     * Checks to see if the item is marked as visible.
     *
     * @return Returns <CODE>true</CODE> if the item is marked
     *         as visible, otherwise it returns <CODE>false</CODE>.
     *
     * @see java.awt.Component#isVisible
     */
    public boolean isVisible()
    {
      return (AccessibleHeader.this.getHeader().isItemVisible(_position));
    }

    /**
     * @see javax.accessibility.AccessibleComponent#removeFocusListener
     */
    public void removeFocusListener(FocusListener l)
    {
      // does nothing here
    }

    /**
     * Requests that the header item to get the focus
     */
    public void requestFocus()
    {
      // does nothing here
    }

    /**
     * @see javax.accessibility.AccessibleComponent#setBackground
     */
    public void setBackground(Color c)
    {
      // The appearance is written back through setItemAppearance so the header can react to the
      // change, rather than the object only being mutated in place.
      Appearance ap =
        AccessibleHeader.this.getHeader().getItemAppearance(_position);
      ap.setBackground(c);
      AccessibleHeader.this.getHeader().setItemAppearance(_position, ap);
    }

    /**
     * @see javax.accessibility.AccessibleComponent#setBounds
     */
    public void setBounds(Rectangle r)
    {
      // Have no effect, does not support..
    }

    /**
     * @see javax.accessibility.AccessibleComponent#setCursor
     */
    public void setCursor(Cursor cursor)
    {
      // Has no effect, does not support..
    }

    /**
     * Enables or disables the item.
     * <p> Note: This has no effect.
     */
    public void setEnabled(boolean b)
    {
      // Has no effect, does not support..
    }

    /**
     * @see javax.accessibility.AccessibleComponent#setFont
     */
    public void setFont(Font f)
    {
      Appearance ap =
        AccessibleHeader.this.getHeader().
          getItemAppearance(_position);
      ap.setFont(f);
      AccessibleHeader.this.getHeader().setItemAppearance(_position, ap);
    }

    /**
     * @see javax.accessibility.AccessibleComponent#setForeground
     */
    public void setForeground(Color c)
    {
      Appearance ap = AccessibleHeader.this.getHeader().getItemAppearance(_position);
      ap.setForeground(c);
      AccessibleHeader.this.getHeader().setItemAppearance(_position, ap);
    }

    /**
     * Set the location of the item in this component.
     * This has no effect, the coordinates of an item are derived
     * from the header layout.
     *
     * @see java.awt.Component#setLocation
     */
    public void setLocation(Point p)
    {
      // Has no effect, does not support..
    }

    /**
     * Set the size of the item in this component.
     * This will have no effect, the size of an item is derived from
     * the header layout
     * @param d the size of this item
     */
    public void setSize(Dimension d)
    {
      // Has no effect, does not support..
    }

    /**
     * Set the visibility of the item in the header.
     * @param b true if the item should be visible
     */
    public void setVisible(boolean b)
    {
      AccessibleHeader.this.getHeader().setItemVisible(_position, b);
    }

  }


}
