/*
 * Combines a TabBar of tabs with a TabPanelSheet holding each page's content, placed in a
 * BorderLayout with the tab bar on one edge and the sheet in the center. Pages are stored in
 * _pagePack in the same order as the tab bar items, so a tab's index is also its page's index. The
 * panel listens to its own tab bar: a pending selection change becomes a vetoable TabPanelEvent
 * for registered listeners, and a completed change updates the selected page, shows its content at
 * once or through a delayed scheduled task, then fires change and accessibility events. A nested
 * accessibility class exposes the pages as children, of which at most one is selected.
 */
package oracle.ewt.tabPanel;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;

import oracle.ewt.ColorScheme;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.event.Cancelable;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabBar.TabBarEvent;
import oracle.ewt.tabBar.TabBarItem;
import oracle.ewt.tabBar.TabBarListener;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

public class TabPanel extends LWComponent implements TabBarListener {
  public static final int TOP = 0;
  public static final int BOTTOM = 1;
  public static final int LEFT = 2;
  public static final int RIGHT = 3;
  public static final int START = 4;
  public static final int END = 5;
  
  /**
   * Delay handed to the shared task scheduler before showing the new page's content when switching
   * away from a page on a panel that is showing.
   */
  private static final int _SHOW_PANEL_DELAY = 200;
 
  /**
   * Index i here must match item i in the tab bar, because selection handling turns item.indexOf()
   * straight into a page index.
   */
  private Vector _pagePack;
  private TabBar _tabBar;
  private TabPanelSheet _sheet;
  private TabPanelPage _selectedPage;
 
  /**
   * Created on first use and reused for every deferred display.
   */
  private Task _showTask;
  /**
   * Set by setContentBackground so that later color scheme or UI changes do not overwrite an
   * explicitly chosen background.
   */
  private boolean _isContentBackgroundSet;
  private ListenerManager _listeners;
  /**
   * Shared by all panels.
   */
  private static TaskScheduler _sTaskScheduler = TaskScheduler.getDefaultTaskScheduler();
  private static int _sInstanceCounter;	// Used in getDefaultName
  /**
   * Class cached for updateUI comparisons, filled lazily through loadClass.
   */
  static Class tabPanelClass;


  public TabPanel() {
      setLayout(new BorderLayout());

      TabBar tabBar = new TabBar();

      // The tab bar starts with the panel's current alignment; setAlignment keeps the two in step
      // afterwards.
      tabBar.setAlignment(getAlignment());

      _tabBar = tabBar;
      _pagePack = new Vector();
      _sheet = new TabPanelSheet(this);

      // _tabBar and _sheet must already be assigned here, since setOrientation reads both.
      setOrientation(TOP);

      add(BorderLayout.NORTH, _tabBar);
      add(BorderLayout.CENTER, _sheet);

      // Registering here makes tabBarSelectionChanging, tabBarSelectionChanged and
      // tabBarLayoutChanged run on tab bar activity.
      tabBar.addTabBarListener(this);
      updateUI(tabPanelClass != null ? tabPanelClass : (tabPanelClass = loadClass("oracle.ewt.tabPanel.TabPanel")));
  }
  

  /**
   * Tells accessibility clients that visible data changed; does nothing when
   * accessAccessibleContext returns null.
   */
  void __fireVisibleDataChanged()
  {
    AccessibleContext ac = accessAccessibleContext();

    if (ac != null)
    {
      ac.firePropertyChange(
        AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
        Boolean.FALSE,
        Boolean.TRUE);
    }
  }

  void _displaySelectedContents() {
    // Only display contents when the TabBar has a selected item.
    if (getTabBar().getSelectedItem() != null) {
      _sheet.displayContents(getSelectedPage().getContent());
    }
  }
  
  private TabBarItem _getItemForPage(TabPanelPage page) {
      return page.getTabBarItem();
  }
  
  /**
   * The first color becomes the tab bar's selected-item background and the second the sheet's
   * background.
   */
  private void _setContentBackground(Color fg, Color bg) {
      getTabBar().setSelectedBackground(fg);
      _sheet.setBackground(bg);
  }
  
  /**
   * Re-adds the content under the new label so the sheet's entry matches it; a selected page's
   * content is hidden and then shown again through _displaySelectedContents.
   */
  void _setLabel(String label, TabPanelPage page) {
    Component content = page.getContent();
    _sheet.remove(content);
    _sheet.add(label, content);
    if (getSelectedPage() == page) {
        content.setVisible(false);

        // Display contents
        _displaySelectedContents();
    }
}
  
  public final TabPanelPage addPage(String label, Component content) {
    return addPage(label, content, null, false);
}

public final TabPanelPage addPage(String label, Component content, 
                                  TabPanelPage anchor, boolean hidden) {
    TabPanelPage page = new TabPanelPage(content, label);
    // The hidden flag only marks the page invisible; it is still inserted normally.
    if (hidden) {
        page.setVisible(false);
    }
    return addPage(page, anchor);
}

public final TabPanelPage addPage(TabPanelPage page) {
    return addPage(page, null);
}

/**
 * Detaches the page from any earlier panel, adds its content hidden to the sheet, then inserts the
 * page and its tab item. With an anchor the page takes the anchor's index, e.g. pages [A, B, C]
 * with anchor B (index 1) become [A, new, B, C].
 */
public TabPanelPage addPage(TabPanelPage page, TabPanelPage anchor) {
    TabBar tabBar = getTabBar();
    // Remove the page from its previous TabPanel
    if (page.getParent() != null) {
        page.getParent().removePage(page);
    }
    // Add the content to this TabPanel's TabPanelSheet
    Component child = page.getContent();
    // Content stays hidden until _displaySelectedContents shows it for the selected page.
    child.setVisible(false);
    _sheet.add(child);
    if (anchor == null) {
    _pagePack.addElement(page);
        page.setParent(this);
        tabBar.addItem(page.getTabBarItem());
    } else {
        int anchorIndex = getIndexOf(anchor);
    _pagePack.insertElementAt(page, anchorIndex);
        page.setParent(this);
        tabBar.addItem(page.getTabBarItem(), tabBar.getItem(anchorIndex));
    }

    __fireVisibleDataChanged();
    return page;
}

  public void addTabPanelListener(TabPanelListener l) {
      // The listener manager is created only when the first listener arrives.
      if (_listeners == null) {
          _listeners = new ListenerManager();
      }
      _listeners.addListener(l);
  }
  
  /**
   * Resolves the cached class by name, turning ClassNotFoundException into the unchecked
   * NoClassDefFoundError.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }
  
  // Disable the TabBar as well.
  public void disable() {
      getTabBar().setEnabled(false);
      super.disable();
  }

  // Enable the TabBar as well.
  public void enable() {
      getTabBar().setEnabled(true);
      super.enable();
  }

  public Color getContentBackground() {
      return getTabBar().getItemBackground();
  }

  /**
   * The counter is static, so names count up across all panels, e.g. base name plus 0, then plus
   * 1.
   */
  protected String getDefaultName() {
      return getBaseClassName() + _sInstanceCounter++;
  }

  /**
   * Returns -1 for null and for a page this panel does not hold.
   */
  public int getIndexOf(TabPanelPage page) {
      if (page != null) {
          return _pagePack.indexOf(page);
      }
      return -1;
  }

  public int getOrientation() {
      return getTabBar().getOrientation();
  }

  /**
   * Out-of-range indexes throw IllegalArgumentException, whereas the accessibility
   * getAccessibleChild returns null for them.
   */
  public TabPanelPage getPage(int i) {
    if (i >= 0 && i < getPageCount()) {
        return (TabPanelPage)_pagePack.elementAt(i);
    }
    throw new IllegalArgumentException();
  }
  
  public int getPageCount() {
      return _pagePack.size();
  }

  public TabPanelPage getSelectedPage() {
      return _selectedPage;
  }
  
  protected TabBar getTabBar() {
      return _tabBar;
  }

  public Object getUIClassID() {
      return "TabbedPaneUI";
  }

  /**
   * Ctrl+Tab pressed on any component inside the panel moves focus to the tab bar and the
   * selection forward; with Shift it moves backward. Events already consumed, or arriving while
   * the panel is disabled, are ignored, and handled ones are consumed.
   */
  public void postProcessKey(KeyEvent e) {
      super.postProcessKey(e);
      if (e.isConsumed() || !isEnabled()) {
      	return;
      }		
      if (e.isControlDown() && e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_TAB) {
          if(isAncestorOf(e.getComponent())) {
          	getTabBar().requestFocus();
              if (e.isShiftDown()) {
                  getTabBar().moveSelection(false);
              } else {
                  getTabBar().moveSelection(true);
              }
              e.consume();
          }
      }
  }
  
  protected void processEventImpl(AWTEvent e) {
      if (e instanceof TabPanelEvent) {
          processTabPanelEvent((TabPanelEvent)e);
      } else {
          super.processEventImpl(e);
      }
  }
  
  protected void processTabPanelEvent(TabPanelEvent e) {
      if (_listeners != null) {
          // Each listener gets the callback matching the event ID; other IDs are ignored.
          for (Enumeration listeners = _listeners.getListeners(); listeners != null && listeners.hasMoreElements(); ) {
              TabPanelListener tabListener = (TabPanelListener)listeners.nextElement();
              // SELECTION_CHANGING is the vetoable event and SELECTION_CHANGED the one after the
              // change, matching the IDs used in tabBarSelectionChanging and
              // tabBarSelectionChanged.
              switch(e.getID()) {
              case TabPanelEvent.SELECTION_CHANGING:
                  tabListener.tabPanelSelectionChanging(e);
                  break;
              case TabPanelEvent.SELECTION_CHANGED:
                  tabListener.tabPanelSelectionChanged(e);
              }
          }
      }
  }
  
  /**
   * Afterwards the panel holds neither tab bar nor sheet.
   */
  public void removeAll() {
      removeAllPages();
      super.removeAll();
      _sheet = null;
      _tabBar = null;
  }

  /**
   * Tab items and sheet content are cleared first, then every page's parent is reset before the
   * list is emptied, so getPage still works inside the loop.
   */
  public void removeAllPages() {
      getTabBar().removeAllItems();
      _sheet.removeAll();

    for(int i = getPageCount() - 1; i >= 0; i--) {
        getPage(i).setParent(null);
    }

      _pagePack.removeAllElements();

    __fireVisibleDataChanged();
  }

  /**
   * Null is rejected. The page leaves the tab bar, sheet and list in that order; if it was
   * selected, the new selection is whatever item the tab bar then reports, looked up by index in
   * the already shortened list.
   */
  public void removePage(TabPanelPage page) {
    if (page == null) throw new IllegalArgumentException();

    getTabBar().removeItem(page.getTabBarItem());
    _sheet.remove(page.getContent());
    _pagePack.removeElement(page);
    page.setParent(null);

    if (page == _selectedPage) {
        TabBarItem item = getTabBar().getSelectedItem();
        if (item == null) {
            _selectedPage = null;
        } else {
            _selectedPage = getPage(item.indexOf());
        }
          }

    __fireVisibleDataChanged();
  }

  public void removeTabPanelListener(TabPanelListener l) {
      _listeners.removeListener(l);
  }

    public void setAlignment(int alignment) {
        super.setAlignment(alignment);
        LWComponent tabBar = getTabBar();
        // The tab bar is null after removeAll, so it is checked before use.
        if (tabBar != null) {
            tabBar.setAlignment(alignment);
        }
  }

  /**
   * Reapplies the UI default colors for the new scheme unless a background was set explicitly.
   */
  public void setColorScheme(ColorScheme s) {
        super.setColorScheme(s);
        if (!_isContentBackgroundSet) {
            _setContentBackground(getUIDefaults().getColor("TabBar.selectedItemBackground"), getUIDefaults().getColor("TabPanel.itemBackground"));
        }
  }
  
    /**
     * Rejects null before touching the sheet, swaps the old content for the new one under the
     * page's label, keeps it hidden, and redisplays it only if the page is selected.
     */
    void setContent(Component content, TabPanelPage page) {
        if (content == null) throw new NullPointerException();
        
        _sheet.remove(page.getContent());

        page.setPageContent(content);
        
        content.setVisible(false);
        _sheet.add(page.getLabel(), content);

        if (getSelectedPage() == page) {
            _displaySelectedContents();
        }
}
  
  /**
   * One color serves both the selected tab and the sheet, and the flag shields it from later
   * scheme or UI changes.
   */
  public void setContentBackground(Color c) {
      _isContentBackgroundSet = true;
      _setContentBackground(c, c);
  }

  /**
   * Same orientation returns early. Otherwise the tab bar is moved: the value it reports back
   * after setOrientation picks the BorderLayout edge, and any value other than TOP, BOTTOM or LEFT
   * places it EAST.
   */
  public void setOrientation(int orientation) {
      TabBar tabBar = getTabBar();
    if (orientation == tabBar.getOrientation()) return;
    remove(tabBar);
    tabBar.setOrientation(orientation);
    // Get mapped orientation
    orientation = tabBar.getOrientation();
    if (orientation == TOP) {
      add(BorderLayout.NORTH, tabBar);
    } else if (orientation == BOTTOM) {
      add(BorderLayout.SOUTH, tabBar);
    } else if (orientation == LEFT) {
      add(BorderLayout.WEST, tabBar);
    } else {
      add(BorderLayout.EAST, tabBar);
    }
      _sheet.setOrientation(orientation);
    repaint();
  }
  
  /**
   * Only records the page; it neither changes the tab bar's selection nor displays content.
   */
  protected void setSelectedPage(TabPanelPage page) {
      _selectedPage = page;
  }
  
  protected void setUI(ComponentUI newUI) {
      super.setUI(newUI);
      // Once a UI is installed, its default colors apply unless a background was set explicitly.
      if (newUI != null && !_isContentBackgroundSet) {
          _setContentBackground(getUIDefaults().getColor("TabBar.selectedItemBackground"), getUIDefaults().getColor("TabPanel.itemBackground"));
      }
  }

  public void showDropDownMenu() {
      getTabBar().showDropDownMenu();
  }

  public void tabBarLayoutChanged(TabBarEvent e) {
      // The sheet repaints its item borders whenever the tab layout changes.
      _sheet.repaintAllItems();
  }

  /**
   * Repaints the old and new tab borders, maps the item's index to a page, copies the content's
   * help topic (if any) to the tab bar, and records the selection under the lock. Display is
   * deferred or immediate, then SELECTION_CHANGED and the accessibility events are fired.
   */
  public void tabBarSelectionChanged(TabBarEvent e) {
      TabPanelPage oldPage = getSelectedPage();
      TabPanelPage newPage;
      boolean needDisplay = false;

      synchronized (this) {
          if (oldPage != null) {
              _sheet.repaintItemBorder(_getItemForPage(oldPage));
          }

          TabBarItem item = e.getItem();
      if (item == null) {
              newPage = null;
          } else {
              _sheet.repaintItemBorder(item);
              newPage = getPage(item.indexOf());
              if (newPage != null) {
                  Component newContent = newPage.getContent();
                  if (newContent instanceof HelpCapable) {
                      String helpTopic = ((HelpCapable)newContent).getHelpTopic();
                      if (e.getSource() instanceof TabBar) {
                          ((TabBar)(e.getSource())).setHelpTopic(helpTopic);
                      }
                  }
              } else {
                  if (e.getSource() instanceof TabBar) {
                      ((TabBar)(e.getSource())).setHelpTopic(null);
                  }
              }
          }

          setSelectedPage(newPage);
          
          // First selection (oldPage null) or a panel that is not showing displays at once;
          // switching tabs on a showing panel defers to ShowTask.
          if (oldPage != null && isShowing()) {
              // Asynchronously show the page
              if (_showTask == null) {
                  _showTask = new ShowTask();
              }
              _sTaskScheduler.schedule(_showTask, _SHOW_PANEL_DELAY);
          }
          else {
              needDisplay = true;
          }
      }
      
      // Do this immediately so that
      // this component will return to a
      // consistent state immediately after
      // fireEvent().
      if (needDisplay) {

          // Runs outside the synchronized block.
          _displaySelectedContents();
      }

      // Fire event last, once the state of
      // the panel has changed, and the
      // contents are being displayed.
      processEvent(new TabPanelEvent(this,
                                     TabPanelEvent.SELECTION_CHANGED,
                                     newPage));

      // Fire the selection events on the associated pages here.
      
      AccessibleContext ac = accessAccessibleContext();

      // Is there anything to fire?
    if (ac != null && oldPage != newPage)
      {
          // We'll start with the possible deselection...
          if (oldPage != null)
          {
              // The old page reports losing SELECTED before the new page reports gaining it.
              oldPage.getAccessibleContext().firePropertyChange(
                  AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                  AccessibleState.SELECTED,
                  null);
          }

          // ...and now for the possible selection
          if (newPage != null)
          {
              newPage.getAccessibleContext().firePropertyChange(
                  AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                  null,
                  AccessibleState.SELECTED);
          }

          // Not to mention the fact that the accessible selection on the
          // TabPanel changed.
          ac.firePropertyChange(
              AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
              Boolean.FALSE,
              Boolean.TRUE);
      }
  }

  /**
   * Wraps the proposed page in a validate event and dispatches it synchronously, so listeners can
   * cancel it; a cancelled validate event cancels the tab bar event, which must be Cancelable.
   */
  public void tabBarSelectionChanging(TabBarEvent e) {
      TabPanelValidateEvent validateEvent = new TabPanelValidateEvent(this,
                                               TabPanelEvent.SELECTION_CHANGING,
                                               getPage(e.getItem().indexOf()));
      
      processEvent(validateEvent);
      
      if (validateEvent.isCancelled()) {
          ((Cancelable)e).cancel();
      }
  }

  protected void updateUI(Class clz) {
      // Refreshes the UI only when the given class is TabPanel's own class.
      if (clz == (tabPanelClass != null ? tabPanelClass : (tabPanelClass = loadClass("oracle.ewt.tabPanel.TabPanel")))) updateUI();
  }
  
  /**
   * Reads the selection when it runs, not when scheduled, so after several quick switches it shows
   * the latest page.
   */
  private class ShowTask implements Task {
      ShowTask() {
    }
      
      public void runTask(TaskEvent e) {
          // Display new contents
          _displaySelectedContents();
      }
  }
  
  
  
  /**
   * Presents the pages as accessible children and the selected page as the single selection.
   */
  private static class Access extends AccessibleLWComponent
      implements AccessibleSelection
  {
    private final TabPanel tabPanel;

    public Access(TabPanel tabPanel)
    {
      super(tabPanel);
      
      this.tabPanel = tabPanel;
    }
    
    
    public void addAccessibleSelection(int i)
    {
      // An out-of-range index throws IllegalArgumentException through getPage.
      tabPanel.getPage(i).setSelected(true);
    }
    
    
    public void clearAccessibleSelection()
    {
      // Can't be cleared.
    }
    
    
    /**
     * Converts the point into tab bar coordinates, e.g. (50, 10) with the tab bar at (20, 0)
     * becomes (30, 10); a point on no tab yields the selected page, which may be null.
     */
    public Accessible getAccessibleAt(Point point)
    {
      TabBar tabBar = tabPanel.getTabBar();
      Point location = tabBar.getLocation();
      
      TabBarItem tabBarItem = tabBar.getItemAt(
        point.x - location.x,
        point.y - location.y);
        
        if (tabBarItem == null)
        {
          return tabPanel.getSelectedPage();
        }
        
        // Tab bar index equals page index, so the item's index picks the child.
        return getAccessibleChild(tabBar.getIndexOf(tabBarItem));
      }
      
      
      public Accessible getAccessibleChild(int i)
      {
        if (i >= 0 && i < tabPanel.getPageCount())
        {
          return tabPanel.getPage(i);
        }
      
        return null;
      }
      
      
      public int getAccessibleChildrenCount()
      {
        return tabPanel.getPageCount();
      }
      
      
      public AccessibleRole getAccessibleRole()
      {
        return AccessibleRole.PAGE_TAB_LIST;
      }
      
      
      public AccessibleSelection getAccessibleSelection()
      {
        return this;
      }
      
      
      public Accessible getAccessibleSelection(int i)
      {
        // Should always be zero.
        if (i == 0)
        {
          return tabPanel.getSelectedPage();
        }
      
        return null;
      }
      
      
      public int getAccessibleSelectionCount()
      {
        // Either 0 or 1, since at most one page is selected.
        return tabPanel.getSelectedPage() == null? 0: 1;
      }
      
      
      /**
       * Out-of-range indexes report false instead of throwing.
       */
      public boolean isAccessibleChildSelected(int i)
      {
        if (i >= 0 && i < tabPanel.getPageCount())
        {
          return tabPanel.getPage(i) == tabPanel.getSelectedPage();
        }
      
        return false;
      }
      
      
      public void removeAccessibleSelection(int i)
      {
        // Can't be cleared.
      }
      
      
      public void selectAllAccessibleSelection()
      {
        // Can't be all selected.
      }
    }
}
