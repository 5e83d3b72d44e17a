/*
 * Holds one tab page: a content component plus a TabBarItem that stores the tab's label, icon,
 * mnemonic, enabled, selected and visible state, which the page mostly forwards to. Once the page
 * has a TabPanel parent, content and label changes are routed through that panel, and selecting
 * the page asks the panel to show the selected contents. The accessible context is created only on
 * first request, and until then no accessibility events fire. Its inner Access class presents the
 * page as a PAGE_TAB whose single child is the content, and takes its geometry from the tab item
 * and its colors and font from the parent panel.
 */
package oracle.ewt.tabPanel;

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
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.tabBar.TabBarItem;

public class TabPanelPage implements Accessible
{

  /**
   * Content is installed before _item exists, which works because setPageContent only reads
   * _accessibleContext, still null here, so no events fire.
   */
  public TabPanelPage(
    Component contents,
    String    itemLabel
    )
  {
    setPageContent(contents);
    _item = new TabBarItem(itemLabel);
  }
  
  public Component getContent()
  {
    return _content;
  }

  public ImageSet getImageSet()
  {
    return _item.getImageSet();
  }

  /**
   * The index is whatever the tab bar item reports through indexOf.
   */
  public int getIndex()
  {
    return _item.indexOf();
  }

  public String getLabel()
  {
    return _item.getLabel();
  }

  public char getMnemonicChar()
  {
    return _item.getMnemonicChar();
  }

  public int getMnemonicIndex()
  {
    return _item.getMnemonicIndex();
  }

  public TabPanel getParent()
  {
    return _parentTabPanel;
  }


  public boolean isEnabled()
  {
    return _item.isEnabled();
  }

  public boolean isSelected()
  {
    return _item.isSelected();
  }

  public boolean isVisible()
  {
    return _item.isVisible();
  }

  /**
   * When attached, the parent panel performs the swap through its setContent(component, page).
   * Otherwise the page stores the component itself with setPageContent.
   */
  public void setContent(
    Component contentComponent
  )
  {
    Component existingContent = getContent();
    TabPanel pane = getParent();

    if (pane != null)
    {
      pane.setContent(contentComponent, this);
    }
    else
    {
      setPageContent(contentComponent);
    }
  }

  /**
   * Acts only on a real change and applies it to both the tab item and the content, so the content
   * must be non-null. The state event carries ENABLED as its new value when enabling and as its
   * old value when disabling.
   */
  public void setEnabled(boolean enabled)
  {
    if (isEnabled() != enabled)
    {
      _item.setEnabled(enabled);
      getContent().setEnabled(enabled);

      AccessibleContext access = _accessibleContext;
      if (access != null)
        access.firePropertyChange(
          AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
          enabled ? null : AccessibleState.ENABLED,
          enabled ? AccessibleState.ENABLED : null);
    }
  }

  /**
   *  Set an icon into the appropriate keys in the current image set.
   *  If any icon was previously held, it will be replaced.
   */
  public final void setIcon(
    Image icon
    )
  {
    // The old image set is read before setIcon because the item's image set after the call is what
    // gets reported as the new value.
    ImageSet oldImageSet = getImageSet();
    _item.setIcon(icon);
    _fireImageSetChanged(oldImageSet, getImageSet());
  }

  public void setImageSet(ImageSet imageSet)
  {
    ImageSet oldImageSet = getImageSet();
    _item.setImageSet(imageSet);
    _fireImageSetChanged(oldImageSet, imageSet);
  }

  public void setLabel(
    String label
    )
  {
    // The old accessible name is captured first because getAccessibleName falls back to the label.
    // With no explicit name, changing "A" to "B" fires visible-data A to B and name A to B.
    AccessibleContext access = _accessibleContext;
    String oldAccessName = access == null ? null : access.getAccessibleName();

    String oldLabel = getLabel();
    _item.setLabel(label);

    // The parent panel is told about the new label so its own display follows.
    if (getParent() != null)
    {
      getParent()._setLabel(label, this);
    }

    if (access != null)
    {
      // Old and new values are compared by reference before the event fires.
      if (oldLabel != label)
        access.firePropertyChange(
          AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
          oldLabel, label);

      String accessName = access.getAccessibleName();
      if (accessName != oldAccessName)
        access.firePropertyChange(
          AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
          oldAccessName, accessName);
    }
  }

  public void setMnemonicChar(
    char mnemonic
    )
  {
    _item.setMnemonicChar(mnemonic);
  }

  public void setMnemonicIndex(
    int    mnemonicIndex
    )
  {
    _item.setMnemonicIndex(mnemonicIndex);
  }

  /**
   * Does nothing when given the same instance. With a live accessible context, the old accessible
   * content is detached and announced as a removed child, then the new one gets this page as
   * accessible parent and is announced as added. Without a context only the field changes, and
   * getAccessibleContext links the content later.
   */
  protected void setPageContent(
    Component contents
    )
  {
    Component oldContents = _content;
    if (oldContents != contents)
    {
      AccessibleContext access = _accessibleContext;
      if (access != null)
      {
        if (oldContents instanceof Accessible)
        {
          Accessible accessible = (Accessible)oldContents;
          accessible.getAccessibleContext().setAccessibleParent(null);
  
          access.firePropertyChange(
            AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
            oldContents,
            null);
        }
      }
      _content = contents;
      if (access != null)
      {
        if (contents instanceof Accessible)
        {
          Accessible accessible = (Accessible)contents;
          accessible.getAccessibleContext().setAccessibleParent(this);
  
          access.firePropertyChange(
            AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
            null,
            contents);
        }
      }
    }
  }

  /**
   * Only stores the reference; it fires no events and does not touch the content.
   */
  void setParent(TabPanel parent)
  {
    _parentTabPanel = parent;
  }


  /**
   * Deselecting only updates the item. Selecting also makes an attached panel redisplay its
   * selected contents.
   */
  public void setSelected(boolean selected)
  {
    _item.setSelected(selected);
    if (selected)
    {
      TabPanel parent = getParent();
      if (parent != null)
        parent._displaySelectedContents();
    }
  }

  public void setVisible(boolean visible)
  {
    if (visible != isVisible())
    {
      // On a real change the item is updated, the parent is told its visible data changed, and
      // VISIBLE is reported as gained or lost.
      _item.setVisible(visible);

      TabPanel parent = getParent();
      if (parent != null)
        parent.__fireVisibleDataChanged();

      AccessibleContext access = _accessibleContext;
      if (access != null)
        access.firePropertyChange(
          AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
          visible ? null : AccessibleState.VISIBLE,
          visible ? AccessibleState.VISIBLE : null);
    }
  }

  /** Returns the AccessibleContext of this page, creating it on first use. */
  public AccessibleContext getAccessibleContext()
  {
    // Content installed before this first call was never parented, so it is linked here once the
    // context exists.
    if (_accessibleContext == null)
    {
      _accessibleContext = new Access();
      Component content = getContent();
      if (content instanceof Accessible)
        ((Accessible)content).getAccessibleContext().setAccessibleParent(this);
    }
    return _accessibleContext;
  }

  /**
   * Does nothing until an accessible context has been created.
   */
  private void _fireImageSetChanged(ImageSet oldIS, ImageSet newIS)
  {
    AccessibleContext access = _accessibleContext;
    if (access != null)
      access.firePropertyChange(
        AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY, oldIS, newIS);
  }


  protected TabBarItem getTabBarItem()
  {
    return _item;
  }

  /**
   * Accessible context for TabPanelPage
   */
  private class Access extends AccessibleContext
                       implements AccessibleComponent
  {
    @Override
    public void addFocusListener(FocusListener listener)
    {
    }

    /**
     * Returns false while the tab is not showing, since getBounds is then null.
     */
    public boolean contains(Point p)
    {
      Rectangle bounds = getBounds();
      return (bounds == null) ? false : bounds.contains(p);
    }

    /**
     * The point is ignored: the content is returned whenever it is Accessible.
     */
    public Accessible getAccessibleAt(Point p)
    {
      Component content = getContent();
      return (content instanceof Accessible) ? ((Accessible)content) : null;
    }

    /**
     * Only index 0 can yield a child, and only when the content is Accessible.
     */
    public Accessible getAccessibleChild(int i)
    {
      if (i != 0)
        return null;
      Component content = getContent();
      return (content instanceof Accessible) ? ((Accessible)content) : null;
    }

    public int getAccessibleChildrenCount()
    {
      return getContent() instanceof Accessible ? 1 : 0;
    }

    public AccessibleComponent getAccessibleComponent()
    {
      return this;
    }

    /**
     * Requires a parent panel; the position comes from the panel's getIndexOf.
     */
    public int getAccessibleIndexInParent()
    {
      return getParent().getIndexOf(TabPanelPage.this);
    }

    /**
     * A name set through setAccessibleName takes precedence over the tab label.
     */
    public String getAccessibleName()
    {
      if (accessibleName != null)  // set from outside?
        return accessibleName;
      return getLabel();
    }

    public Accessible getAccessibleParent()
    {
      return getParent();
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.PAGE_TAB;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      // Starts from the parent panel's state set, then adds SELECTABLE, plus SELECTED when the
      // page is selected.
      AccessibleStateSet set = getParent().
                                 getAccessibleContext().
                                 getAccessibleStateSet();
      set.add(AccessibleState.SELECTABLE);
      if (isSelected())
        set.add(AccessibleState.SELECTED);
      return set;
    }

    public Color getBackground()
    {
      return getParent().getBackground();
    }

    public Rectangle getBounds()
    {
      // Null when not showing. Otherwise the item's outer bounds are shifted by the tab bar's
      // location, so an item at (10,0) in a bar at (0,5) yields (10,5).
      if (!isShowing())
        return null;
      Rectangle bounds = getTabBarItem().getOuterBounds();
      Point barLocation = getParent().getTabBar().getLocation();
      bounds.x += barLocation.x;
      bounds.y += barLocation.y;
      return bounds;
    }

    public Cursor getCursor()
    {
      Cursor cursor = getParent().getCursor();
      // Falls back to the default cursor when the panel has none.
      if (cursor == null)
        cursor = Cursor.getDefaultCursor();
      return cursor;
    }

    public Font getFont()
    {
      return getParent().getFont();
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return getParent().getFontMetrics(font);
    }

    public Color getForeground()
    {
      return getParent().getForeground();
    }

    public Locale getLocale()
    {
      return getParent().getLocale();
    }

    public Point getLocation()
    {
      Rectangle bounds = getBounds();
      if (bounds == null)
        return null;
      return new Point(bounds.x, bounds.y);
    }

    public Point getLocationOnScreen()
    {
      if (!isShowing())
        return null;

      // Adds the panel's screen position to the page location; a panel at (100,50) and a tab at
      // (10,5) give (110,55).
      Point parentLocation = getParent().getLocationOnScreen();
      Point myLocation = getLocation();
      myLocation.translate(parentLocation.x, parentLocation.y);
      return myLocation;
    }

    public Dimension getSize()
    {
      Rectangle bounds = getBounds();
      if (bounds == null)
        return null;
      return new Dimension(bounds.width, bounds.height);
    }

    public boolean isEnabled()
    {
      return TabPanelPage.this.isEnabled();
    }

    /**
     * The tab never takes focus, and the focus listener methods and requestFocus do nothing.
     */
    public boolean isFocusTraversable()
    {
      return false;
    }    

    public boolean isShowing()
    {
      // Showing requires both the page to be visible and the parent panel to be showing.
      return isVisible() && getParent().isShowing();
    }

    public boolean isVisible()
    {
      return TabPanelPage.this.isVisible();
    }

    @Override
    public void removeFocusListener(FocusListener listener)
    {
    }

    public void requestFocus()
    {
    }

    /**
     * Appearance and geometry setters are ignored, while setEnabled and setVisible below are
     * forwarded to the page.
     */
    public void setBackground(Color c)
    {
      // no-op
    }

    public void setBounds(Rectangle r)
    {
      // no-op
    }

    public void setCursor(Cursor c)
    {
      // no-op
    }

    public void setEnabled(boolean b)
    {
      TabPanelPage.this.setEnabled(b);
    }

    public void setFont(Font f)
    {
      // no-op
    }

    public void setForeground(Color c)
    {
      // no-op
    }

    public void setLocation(Point p)
    {
      // no-op
    }

    public void setSize(Dimension d)
    {
      // no-op
    }

    public void setVisible(boolean b)
    {
      TabPanelPage.this.setVisible(b);
    }
  }

  /**
   * The page's content component; it can change through setPageContent.
   */
  private Component _content;
  private TabPanel  _parentTabPanel;
  /**
   * Holds all tab state that the page's getters and setters forward to.
   */
  private TabBarItem _item;
  /**
   * Null until getAccessibleContext is first called; every event-firing path checks for this.
   */
  private AccessibleContext _accessibleContext;
}
