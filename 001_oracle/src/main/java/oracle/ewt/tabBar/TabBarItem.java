package oracle.ewt.tabBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.plaf.TabBarUI;
import oracle.ewt.util.ImmInsets;

/**
 * An item implementation used by TabBar.
 *
 */
public class TabBarItem extends PaintContextProxy implements Accessible
{
  /**
   * Creates a tab item with the specified label.
   */
  public TabBarItem(String label)
  {
    _label = label;
  }

  /**
   * Returns whether the tab's current bounds contain
   * the point with the given coordinates.
   */
  public boolean contains(int x, int y)
  {
    return (getBounds().contains(x, y));
  }

  /**
   * Get the AccessibleContext for accessibility.
   *
   */
  public AccessibleContext getAccessibleContext()
  {
    if (_accessibleContext == null)
    {
      _accessibleContext = new Access();
    }

    return _accessibleContext;
  }

  public Rectangle getBounds()
  {
    // A selected tab reports bounds widened by the UI's selected outsets, so hit tests and sizes
    // cover the enlarged area.
    if (isSelected())
    {
      return (getSelectedBounds());
    }

    return (new Rectangle(_x, _y, _width, _height));
  }

  public ImageSet getImageSet()
  {
    return (_imageSet);
  }

  public String getLabel()
  {
    return (_label);
  }

  public Dimension getMinimumSize()
  {
    TabBar bar = getParent();
    if (bar != null)
    {
      TabBarUI ui = bar.getTabBarUI();
      if (ui != null)
      {
        // Sizes come from the UI's unselected, non-focused tab painter; with no parent or UI the
        // result is 0 by 0.
        return (ui.getTabPainter(bar, false, false).getMinimumSize(this));
      }
    }

    return (new Dimension(0, 0));
  }

  public char getMnemonicChar()
  {
    if (_mnemonic != null)
    {
      // _mnemonic holds either a Character or an Integer index; each getter converts from the
      // other form.
      if (_mnemonic instanceof Character)
      {
        return ((Character) _mnemonic).charValue();
      }
      else
      {
        String label = getLabel();

        if (label != null)
        {
          int index = ((Integer) _mnemonic).intValue();

          // An index past the end of the label gives 0, meaning no mnemonic character.
          if (index < label.length())
          {
            return label.charAt(index);
          }
        }
      }
    }

    return (0);
  }

  public int getMnemonicIndex()
  {
    if (_mnemonic != null)
    {
      if (_mnemonic instanceof Integer)
      {
        return ((Integer) _mnemonic).intValue();
      }
      else
      {
        // Compute the index value from the character
        String label = getLabel();

        if (label != null)
        {
          // Only the first occurrence counts: label "Tab" with mnemonic 'a' gives 1.
          int index = label.indexOf(
            ((Character) _mnemonic).charValue());
          if (index != -1)
          {
            return index;
          }
        }
      }
    }

    return (-1);
  }

  public Rectangle getOuterBounds()
  {
    Rectangle outerBounds = getBounds();

    EwtComponent parent = getParent();

    if (parent != null)
    {
      // Convert by canvas offset to get the offset at the canvas level
      Point offset = parent.convertCanvasToOuter(0, 0);
      // Shifts from canvas coordinates to the parent's outer coordinates, for example canvas
      // offset (3, 4) moves a tab at (10, 0) to (13, 4).
      outerBounds.x += offset.x;
      outerBounds.y += offset.y;
    }

    return (outerBounds);
  }

  public Color getPaintBackground()
  {
    if (isSelected())
    {
      if (_parent.isActive())
        return (_parent.getSelectedBackground());
      return (_parent.getSelectedInactiveBackground());
    }

    return (_parent.getItemBackground());
  }

  protected PaintContext getPaintContext()
  {
    return (_parent.getPaintContext());
  }

  public Object getPaintData(Object key)
  {
    // Only "Mnemonic Index" is compared by identity, so that key must be the same String instance,
    // as a literal constant is.
    if (key.equals("ImageSet"))
    {
      return (getImageSet());
    }
    else if (key.equals("Label"))
    {
      return (getLabel());
    }
    else if ((key == "Mnemonic Index") && (_mnemonic != null))
    {
      if (_mnemonic instanceof Integer)
      {
        return (_mnemonic);
      }
      else
      {
        return (IntegerUtils.getInteger(getMnemonicIndex()));
      }
    }

    return (super.getPaintData(key));
  }

  public int getPaintState()
  {
    int state = super.getPaintState();

    // disabled flag
    if (!isEnabled())
    {
      // 1 marks disabled and 0x80 selected; 0x20 is cleared on unselected tabs.
      state = state | 1;
    }

    // selected flag set, entered flag cleared otherwise
    if (isSelected())
    {
      state = state | 0x80;
    }
    else
    {
      state = state & ~0x20;
    }

    return (state);
  }

  TabBar getParent()
  {
    return (_parent);
  }

  public Dimension getPreferredSize()
  {
    TabBar bar = getParent();
    if (bar != null)
    {
      TabBarUI ui = bar.getTabBarUI();
      if (ui != null)
      {
        return (ui.getTabPainter(bar, false, false).getPreferredSize(this));
      }
    }

    return (new Dimension(0, 0));
  }

  Rectangle getSelectedBounds()
  {
    Rectangle bounds = new Rectangle(_x, _y, _width, _height);

    // We should be widen by the amount necessary to keep us selected
    TabBar bar = getParent();
    if (bar != null)
    {
      // Needs a UI once a parent is set, because getTabBarUI is used without a null check here.
      ImmInsets outsets = bar.getTabBarUI().getSelectedItemOutsets(bar);
      bounds.x -= outsets.left;
      bounds.y -= outsets.top;
      bounds.width += outsets.left + outsets.right;
      bounds.height += outsets.top + outsets.bottom;
    }

    return (bounds);
  }

  public Dimension getSize()
  {
    Rectangle bounds = getBounds();
    return (new Dimension(bounds.width, bounds.height));
  }

  /**
   * Returns the index of the tabbar item within its parent.
   *
   * @return the index of the tabbar item within its parent, or -1
   *    if it is not within a parent
   */
  public int indexOf()
  {
    TabBar parent = getParent();
    if (parent != null)
    {
      return parent.getIndexOf(this);
    }
    return -1;
  }

  /**
   * Returns whether the tab is enabled.  Note that in addition
   * to the tab-specific state ({@link #setEnabled}), the
   * <CODE>TabBar</CODE> may explicitly <CODE>setEnabled(false)</CODE>,
   * in which case the Tab will not actually be enabled.
   *
   * @see #setEnabled
   */
  public boolean isEnabled()
  {
    boolean enabled = isItemEnabled();
    if (enabled)
    {
      // tab isn't enabled if its containing
      // component isn't
      Component parent = getParent();
      if (parent != null)
      {
        // A tab counts as enabled only if both its own flag and the tab bar are enabled.
        enabled = parent.isEnabled();
      }
    }

    return (enabled);
  }

  protected boolean isItemEnabled()
  {
     return (!_disabled);
  }

  /**
   * Returns whether the tab is selected.
   */
  public boolean isSelected()
  {
    return (_selected);
  }

  /**
   * Answers whether the Tab is currently visible.
   */
  public boolean isVisible()
  {
    return (!_hidden);
  }

  protected void makeSelected()
  {
    _selected = true;

    Component parent = getParent();
    if (parent != null)
    {
      // Sets the flag and notifies without checking the previous selection; setSelected handles
      // the SELECTION_CHANGING step.
      parent.dispatchEvent(new TabBarEvent(parent,
        TabBarEvent.SELECTION_CHANGED, this));
    }
  }

  protected void mousePressed(MouseEvent ev, int x, int y)
  {
    // Uses isItemEnabled, so a press can still select the tab while the tab bar itself is
    // disabled.
    if (isItemEnabled() && contains(x, y) && !isSelected())
    {
      setSelected(true);
    }
  }

  /**
   * Performs a repaint of the tab.
   */
  public final void repaint()
  {
    TabBar parent = getParent();

    if (parent != null)
    {
      // We should be widen by the amount necessary to account for decorations
      ImmInsets outsets;
      // The repaint area matches getBounds, so a selected tab repaints its widened outline.
      if (isSelected())
        outsets = parent.getTabBarUI().getSelectedItemOutsets(parent);
      else
        outsets = ImmInsets.getEmptyInsets();

      repaint(_x - outsets.left,
              _y - outsets.top,
              _width + outsets.left + outsets.right,
              _height + outsets.top + outsets.bottom);
    }
  }

  /**
   * Performs a repaint of the specified area in the coordinate
   * frame of the tab.
   */
  public void repaint(int x, int y, int width, int height)
  {
    EwtComponent parent = getParent();
    if (parent != null)
    {
      parent.repaintCanvas(x, y, width, height);
    }
  }


  /**
   * Enables or disables the tab.
   */
  public synchronized void setEnabled(boolean enabled)
  {
    // _disabled equals enabled only when the requested state differs from the current one.
    if (enabled == _disabled)
    {
      // Effective state is captured before the change, so the repaint and accessibility event fire
      // only when the parent's state doesn't already hide the change.
      boolean wasEnabled = isEnabled();

      _disabled = !enabled;

      // If we're being disabled while we're selected,
      // then move the selection to another tab
      if (!enabled && isSelected())
      {
        TabBar parent = getParent();
        // Selection moves before the repaint so the tab is drawn unselected.
        if (parent != null)
          parent._moveSelection(true);
      }

      if (wasEnabled != isEnabled())
      {
        repaint();

        AccessibleContext ac = _accessibleContext;
        if (ac != null)
        {
          ac.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
               enabled ? AccessibleState.ENABLED
                       : null,
               enabled ? null
                       : AccessibleState.ENABLED);
        }
      }
    }
  }

  public final void setIcon(Image image)
  {
    // Null clears the image set.
    setImageSet(image != null
                  ? new SynthesizingImageSet(image, 1)
                  : null);
  }

  public void setImageSet(ImageSet imageSet)
  {
    if (imageSet != _imageSet)
    {
      _imageSet = imageSet;

      EwtComponent parent = getParent();
      if (parent != null)
        parent.invalidateCanvas();
    }
  }

  public void setLabel(String label)
  {
    String oldName = null;
    String oldData = null;
    AccessibleContext ac = _accessibleContext;
    if (ac != null)
    {
      oldName = ac.getAccessibleName();
    }

    oldData = getLabel();

    _label = label;

    EwtComponent parent = getParent();
    if (parent != null)
      parent.invalidateCanvas();

    if (ac != null)
    {
      // Fire this prior to the name property change
      if (oldData != label)
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                              oldData,
                              label);

      String newName = ac.getAccessibleName();

      if (newName != oldName)
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                              oldName,
                              newName);
    }
  }

  public void setLocation(int x, int y)
  {
    _x = x;
    _y = y;
  }

  /**
   * Set the mnemonic to the specified character.
   * Only the first occurrence of the character is used.  The specified
   * <CODE>MnemonicChar</CODE> need not be part of the label.
   *
   * @param mnemonic the character representing the mnemonic
   */
  public void setMnemonicChar(char mnemonic)
  {
    char oldChar = getMnemonicChar();

    if (mnemonic != oldChar)
    {
      // A zero char clears the mnemonic.
      _mnemonic =
        (mnemonic != 0) ? new Character(mnemonic) : null;

      repaint();
    }
  }

  /**
   * Sets the mnemonic to the character at the specified index
   * within the label.  If the letter to be turned into a mnemonic
   * is the first letter, this would be 0.  If the letter is the
   * second, this would be 1.  <CODE>-1</CODE> clears the mnemonic.
   *
   * @param index the index of the mnemonic character within the label
   */
  public void setMnemonicIndex(int index)
  {
    int oldIndex = getMnemonicIndex();

    if (index != oldIndex)
    {
      // -1 clears; any other value is stored without checking the label length.
      _mnemonic = (index != -1) ? IntegerUtils.getInteger(index) : null;

      repaint();
    }
  }

  void setParent(TabBar parent)
  {
    _parent = parent;
  }

  /**
   * Sets whether the tab is currently selected.
   */
  public void setSelected(boolean selected)
  {
    if (selected != isSelected())
    {
      TabBar parent = getParent();

      if (!selected)
      {
        // Bounds are read before clearing the flag so the widened selected area is repainted.
        Rectangle bounds = getBounds();

        _selected = false;

        if (parent != null)
          parent.itemDeselected(this);

        repaint(bounds.x, bounds.y, bounds.width, bounds.height);
      }
      else if (parent != null)
      {
        TabBarValidateEvent ev = new TabBarValidateEvent(parent,
          TabBarEvent.SELECTION_CHANGING, this);

        // Only let listeners veto the change if the current
        // selection is usable
        TabBarItem selectedItem = parent.getSelectedItem();
        // If the current selection is disabled, hidden or detached, listeners cannot veto; the
        // event is built but not sent, so it is never cancelled.
        if ((selectedItem == null) ||
            (selectedItem.isEnabled() &&
             selectedItem.isVisible() &&
             (selectedItem.getParent() != null)))
        {
          parent.dispatchEvent(ev);
        }

        if (!ev.isCancelled())
        {
          makeSelected();
          // SELECTION_CHANGED is sent before scrolling and repainting, and a parentless item
          // cannot be selected through this method.
          parent.scrollIntoView(this);

          repaint();
        }
      }
    }
  }

  public void setSize(int width, int height)
  {
    _width = width;
    _height = height;
  }

  /**
   * Sets whether the Tab is currently visible.
   *
   * @see #isVisible
   */
  public synchronized void setVisible(boolean visible)
  {
    if (visible != isVisible())
    {
      TabBar parent = getParent();

      _hidden = !visible;

      // The hidden flag is set first so the selection move can skip this tab.
      if (!visible && isSelected() && (parent != null))
      {
        parent._moveSelection(true);
      }

      // Invalidate our parent so that it can figure out
      // what is now larger/smaller
      if (parent != null)
        parent.invalidateCanvas();

      AccessibleContext ac = _accessibleContext;
      if (ac != null)
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                              visible ? null
                                      : AccessibleState.VISIBLE,
                              visible ? AccessibleState.VISIBLE
                                      : null);
    }
  }

  /**
   * AccessibleTabBarItem implementation.
   *
   */
  private class Access
    extends AccessibleContext
    implements AccessibleComponent
  {
    /**
     * Construct a new <CODE>AccessibleTabBarItem</CODE>
     */
    Access()
    {
    }

    /**
     * Focus listeners are not supported; does nothing.
     */
    public void addFocusListener(FocusListener fl)
    {
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    // AccessibleComponent Methods
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Answers if this object contains the given point
     *
     * @param p the point in the parent's coordinate system
     */
    public boolean contains(Point p)
    {
      Rectangle bounds = getBounds();

      return (bounds == null) ? false : bounds.contains(p);
    }

    /**
     * The item has no accessible children; returns null.
     *
     * @param p the point to locate the accessible child at, in the
     *          parent's coordinate system
     */
    public Accessible getAccessibleAt(Point p)
    {
      return null;
    }

    /**
     * The item has no accessible children; returns null.
     *
     * @param index the index of the child to return
     */
    public Accessible getAccessibleChild(int index)
    {
      return null;
    }

    /**
     * Answers the total number of children.
     */
    public int getAccessibleChildrenCount()
    {
      return 0;
    }

    /**
     * Get the <CODE>AccessibleComponent</CODE> associated with
     * this AccessibleContext. This context implements
     * the AccessibleComponent interface directly so it returns a
     * reference to this.
     */
    public AccessibleComponent getAccessibleComponent()
    {
      return (this);
    }

    /**
     * Returns the index of this TabBarItem in its parent tabbar.
     *
     * @return index of this object in its parent
     */
    public int getAccessibleIndexInParent()
    {
      final TabBarItem item = TabBarItem.this;
      // Fails if the item has no parent.
      return item.getParent().getIndexOf(item);
    }

    /**
     * Answer the name of us.
     */
    public String getAccessibleName()
    {
      if (this.accessibleName != null)
      {
        return (this.accessibleName);
      }

      return (TabBarItem.this.getLabel());
    }

    /**
     * Returns the parent of this object.
     */
    public Accessible getAccessibleParent()
    {
      return ((Accessible) TabBarItem.this.getParent());
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.PAGE_TAB;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      // Starts from the tab bar's state set and adds item states, so parent states such as ENABLED
      // also appear on the item.
      AccessibleStateSet stateSet =
        TabBarItem.this.getParent().getAccessibleContext().getAccessibleStateSet();
      stateSet.add(AccessibleState.SELECTABLE);
      stateSet.add(AccessibleState.FOCUSABLE);

      if (TabBarItem.this.isSelected())
      {
        stateSet.add(AccessibleState.SELECTED);

        if (TabBarItem.this.getParent().hasFocus())
        {
          stateSet.add(AccessibleState.FOCUSED);
        }
      }

      return stateSet;
    }

    /**
     * Gets the background color of this object.
     *
     */
    public Color getBackground()
    {
      // Delegate to parent
      return (TabBarItem.this.getParent().getBackground());
    }

    /**
     * Gets the bounds of this component in the form of a
     * Rectangle object.
     *
     * @return the rectangle indicating this component's bounds; null
     *              if this object is not showing
     * @see #setBounds
     */
    public Rectangle getBounds()
    {
      // Null whenever the item or tab bar isn't showing; the callers that use it pass that null
      // through.
      if (!isShowing())
      {
        return (null);
      }

      // Get our bounds relative to the tab bar
      Rectangle bounds = TabBarItem.this.getOuterBounds();

      // Move by the tab bar's loaction
      Point loc = TabBarItem.this.getParent().getLocation();
      bounds.x += loc.x;
      bounds.y += loc.y;

      return (bounds);
    }

    /**
     * Gets the cursor of this object.
     *
     */
    public Cursor getCursor()
    {
      Cursor cursor = TabBarItem.this.getParent().getCursor();

      if (cursor == null)
      {
        cursor = Cursor.getDefaultCursor();
      }

      return (cursor);
    }

    /**
     * Answers the Font of this object.
     *
     */
    public Font getFont()
    {
      return (TabBarItem.this.getParent().getFont());
    }

    /**
     * Gets the FontMetrics of this object.
     */
    public FontMetrics getFontMetrics(Font f)
    {
      return (TabBarItem.this.getParent().getFontMetrics(f));
    }

    /**
     * Gets the foreground color of this object.
     */
    public Color getForeground()
    {
      return (TabBarItem.this.getParent().getForeground());
    }

    /**
     * Gets the Locale of this object. Pass parent's locale.
     */
    public Locale getLocale()
    {
      return (TabBarItem.this.getParent().getLocale());
    }

    /**
     * Gets the location of this component in the form of a
     * point specifying the component's top-left corner.
     *
     * @return an instance of Point representing the top-left corner of
     *      the component's bounds in the coordinate space of the
     *      component's parent; null if this object does not
     *      have a location
     * @see #setLocation
     */
    public Point getLocation()
    {
      Rectangle bounds = getBounds();

      return (bounds == null) ? null : new Point(bounds.x, bounds.y);
    }

    /**
     * Gets the location of this component "onscreen", or more
     * accurately in the coordinate frame of the root Component.
     *
     * @return an instance of Point representing the top-left
     *      corner of the component's bounds in the root
     *      Component's coordinate frame; null if this
     *      object is not on the screen
     * @see #getLocation
     */
    public Point getLocationOnScreen()
    {
      if (!isShowing())
      {
        return (null);
      }

      // Get the location on screen of the parent
      Point screenLoc = TabBarItem.this.getParent().getLocationOnScreen();

      // Get our local location
      Point loc = getLocation();

      // Add 'em together
      loc.translate(screenLoc.x, screenLoc.y);

      return (loc);
    }

    /**
     * Gets the size of this component in terms of a Dimension object.
     *
     * @return the dimension indicating this component's size;
     *      null if this object is not showing
     * @see #setSize
     */
    public Dimension getSize()
    {
      Rectangle bounds = getBounds();

      return (bounds == null)
               ? null
               : new Dimension(bounds.width, bounds.height);
    }

    /**
     * Answers whether we are enabled.
     */
    public boolean isEnabled()
    {
      return (TabBarItem.this.isEnabled());
    }

    /**
     * Answers whether we can be traversed to.
     */
    public boolean isFocusTraversable()
    {
      return (false);
    }

    /**
     * Answers whether we are showing.
     */
    public boolean isShowing()
    {
      return (isVisible() && TabBarItem.this.getParent().isShowing());
    }

    /**
     * Answers whether we are visible.
     */
    public boolean isVisible()
    {
      return (TabBarItem.this.isVisible());
    }

    /**
     * Focus listeners are not supported; does nothing.
     */
    public void removeFocusListener(FocusListener fl)
    {
    }

    /**
     * Not supported; does nothing.
     */
    public void requestFocus()
    {
    }

    /**
     * Not supported; does nothing.
     */
    public void setBackground(Color c)
    {
    }

    /**
     * Not supported; does nothing.
     */
    public void setBounds(Rectangle r)
    {
    }

    /**
     * Not supported; does nothing.
     */
    public void setCursor(Cursor cursor)
    {
    }

    /**
     * Set the enabled property.
     */
    public void setEnabled(boolean b)
    {
      TabBarItem.this.setEnabled(b);
    }

    /**
     * Not supported; does nothing.
     */
    public void setFont(Font f)
    {
    }

    /**
     * Not supported; does nothing.
     */
    public void setForeground(Color c)
    {
    }

    /**
     * Not supported; does nothing.
     */
    public void setLocation(Point p)
    {
    }

    /**
     * Not supported; does nothing.
     */
    public void setSize(Dimension dim)
    {
    }

    /**
     * Set the visible property.
     */
    public void setVisible(boolean b)
    {
      TabBarItem.this.setVisible(b);
    }
  }

  private String          _label;
  private ImageSet        _imageSet;

  private TabBar          _parent;
  private int             _x;
  private int             _y;
  private int             _width;
  private int             _height;

  private boolean         _disabled;
  private boolean         _selected;
  private boolean         _hidden;

  private Object          _mnemonic;

  private AccessibleContext _accessibleContext;
}
