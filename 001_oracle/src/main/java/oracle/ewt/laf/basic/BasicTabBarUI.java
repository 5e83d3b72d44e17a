/*
 * Supplies the shared tab bar look-and-feel behavior: a drop-down scroll button with its images,
 * while subclasses supply tab painters, tab overlap and selected-item outsets. The Scroller
 * button, when armed by mouse or arrow key, builds a popup Menu listing each visible tab item,
 * with items currently uncovered in the bar shown bold with a marker image. Choosing an entry runs
 * actionPerformed, which selects the item and recenters the bar on it if it was hidden. The
 * Scroller keeps its current popup in _menu, so a second request does not stack menus and isArmed
 * stays true while the menu is up. Menu filters grabbed mouse events so a press over the button is
 * consumed and a release over it is not handled.
 */
package oracle.ewt.laf.basic;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.UIDefaults;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuAdapter;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TabBarUI;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabBar.TabBarItem;
import oracle.ewt.util.ComponentUtils;
import oracle.ewt.util.ImmInsets;

public abstract class BasicTabBarUI extends BasicComponentUI implements TabBarUI
{
  protected BasicTabBarUI(LWComponent comp)
  {
    super(comp);
  }

  /**
   * The component must be a TabBar or the cast throws; the image set is requested with isLeft
   * true, so the "TabBar.scrollLeft" image is used.
   */
  public PushButton getScrollButton(LWComponent comp)
  {
    PushButton scroller = new Scroller((TabBar)comp);
    scroller.setImageSet(getScrollImageSet(comp, true, false));
    return scroller;
  }

  /**
   * isLeft wins over isRight, and both false selects "TabBar.scrollBoth"; returns null when the
   * defaults hold no image for the chosen key.
   */
  public ImageSet getScrollImageSet(
    LWComponent comp,
    boolean      isLeft,
    boolean      isRight
    )
  {
    UIDefaults defs = getUIDefaults(comp);
    Image image = null;

    if (isLeft)
      image = defs.getImage("TabBar.scrollLeft");
    else if (isRight)
      image = defs.getImage("TabBar.scrollRight");
    else
      image = defs.getImage("TabBar.scrollBoth");

    if (image != null)
      return new SynthesizingImageSet(image);

    return null;
  }

  /**
   * Returns the insets that should be added to a tab bar when
   * it is rendering the selected item.
   */
  public abstract ImmInsets getSelectedItemOutsets(LWComponent comp);

  public abstract int getTabOverlap(LWComponent comp);
  public abstract Painter getTabPainter(LWComponent comp,
                                        boolean selected,
                                        boolean floating);

  /**
   * Only a Scroller child opens a popup; any other child is ignored.
   */
  public void showDropDownMenu(LWComponent comp, LWComponent child)
  {
    if (child instanceof Scroller)
    {
      Scroller scroller = (Scroller)child;
      scroller.showPopup();
    }
  }



  //
  // Drop-down button that lists the tab bar's items in a popup menu.
  //
  public static class Scroller extends PushButton implements ActionListener
  {
    public Scroller(TabBar bar)
    {
      // The button is made non-focusable; postProcessKey reacts to keys whose target is the bar
      // itself, or, with Alt held, a component under the bar's parent.
      setFocusable(false);
      _bar = bar;
    }

    /**
     * Returns true whenever the scroller is hidden. Otherwise an item counts as visible only if it
     * starts at or after the bar's origin and its trailing edge, less the tab overlap, ends before
     * the scroller. Example: x 40, width 60, overlap 5 gives 95, visible with the scroller at x
     * 100 but not at x 90. Orientations 0 and 1 compare along x, the rest along y.
     */
    private boolean _isItemVisible(TabBarItem item)
    {
      if (!isVisible())
        return true;

      Rectangle bounds = item.getOuterBounds();

      TabBarUI ui = (TabBarUI)_bar.getUI();

      if ((_bar.getOrientation() == 0) ||
          (_bar.getOrientation() == 1))
      {
        return ((bounds.x >= 0) &&
                ((bounds.x + bounds.width - ui.getTabOverlap(_bar)) <
                   getLocation().x));
      }
      else
      {
        return ((bounds.y >= 0) &&
                ((bounds.y + bounds.height - ui.getTabOverlap(_bar)) <
                   getLocation().y));
      }
    }

    /**
     * Walks up from comp through getParent; true when comp is parent itself or has it as an
     * ancestor, false for a null comp.
     */
    private boolean _isParentOf(Component parent, Component comp)
    {
      while (comp != null)
      {
        if (comp == parent)
          return true;

        comp = comp.getParent();
      }

      return false;
    }


    public void actionPerformed(ActionEvent e)
    {
      TabBar bar = _bar;

      // Drops the menu that fired, so isArmed no longer counts it and the next showPopup builds a
      // fresh one.
      _menu = null;

      // Repaints stay frozen across selection and scrolling; the finally block unfreezes them even
      // when parsing fails or a call throws.
      bar.freezeRepaints();

      try
      {
        // The command is the item index that showPopup stored; a non-numeric command is caught and
        // nothing happens.
        int itemIndex = Integer.parseInt(e.getActionCommand());
        TabBarItem item = bar.getItem(itemIndex);

        // Visibility is read before selecting, so only an item that was hidden before the choice
        // gets scrolled.
        boolean visibleBefore = _isItemVisible(item);

        item.setSelected(true);

        if (!visibleBefore)
        {
          Rectangle bounds = item.getBounds();
          Dimension innerSize = bar.getInnerSize();
          if ((bar.getOrientation() == 0) ||
              (bar.getOrientation() == 1))
          {
            // Places the item's center at the middle of the inner area. Example: x 300, width 80
            // gives 340; with inner width 200 the offset is -240, which is mapped to a scroll
            // value and back.
            int value = bounds.x + bounds.width / 2;
            bar.setCanvasOrigin(bar.getHOffsetOfValue(
              bar.getHValueOfOffset(-value + innerSize.width / 2)),0);
          }
          else
          {
            int value = bounds.y + bounds.height / 2;
            bar.setCanvasOrigin(0, bar.getVOffsetOfValue(
              bar.getVValueOfOffset(-value + innerSize.height / 2)));
          }

          // When centering still leaves the item hidden, scrollIntoView is the fallback.
          if (!_isItemVisible(item))
            bar.scrollIntoView(item);
        }
      }
      catch (NumberFormatException nfe) {}
      finally
      {
        bar.unfreezeRepaints();
      }
    }

    /**
     * The button also reads as armed while its own popup is shown, so it keeps its pressed look.
     */
    protected boolean isArmed()
    {
      LWPopupMenu menu = _menu;
      return super.isArmed() || ((menu != null) && menu.isPoppedUp());
    }

    /**
     * Horizontal bars (orientation 0 or 1) use Up and Down, the others Left and Right. Only an
     * unconsumed KEY_PRESSED is handled; the next key arms the button and opens the popup, the
     * previous key disarms it, and both are consumed.
     */
    public void postProcessKey(KeyEvent e)
    {
      super.postProcessKey(e);
      boolean horiz =
        (_bar.getOrientation() == 0) ||
        (_bar.getOrientation() == 1);
      int navPrevious = (horiz) ? KeyEvent.VK_UP : KeyEvent.VK_LEFT;
      int navNext = (horiz) ? KeyEvent.VK_DOWN : KeyEvent.VK_RIGHT;
      if (!e.isConsumed() && (e.getID() == KeyEvent.KEY_PRESSED))
      {
        if ((e.getKeyCode() == navNext) ||
            (e.getKeyCode() == navPrevious))
        {
          Component target = e.getComponent();
          if ((target == _bar) ||
              (_isParentOf(_bar.getParent(),target) && e.isAltDown()))
          {
            //arm it now and consume the event
            e.consume();
            setArmed(e.getKeyCode() == navNext);
          }
        }
      }
    }

    /**
     * Arming opens the popup and adds a popdown listener; disarming only updates the armed state.
     */
    protected void setArmed(boolean b)
    {
      super.setArmed(b);

      if (b)
      {
        showPopup();

        LWPopupMenu menu = _menu;
        if (menu != null)
          menu.addPopupMenuListener(new PopupMenuListenerInternal());
      }
    }

    /**
     * Returns early while a menu is already up. Hidden items get no entry but the commands keep
     * bar indexes, so if item 0 is hidden the first entry carries "1". Disabled items give
     * disabled entries and the selected item's entry is selected.
     */
    public void showPopup()
    {
      LWPopupMenu currentMenu = _menu;

      //
      // do not popup a new menu when there is one already popped up
      //
      if ((currentMenu != null) && currentMenu.isPoppedUp())
        return;

      Menu menu = new Menu();

      menu.setReadingDirection(getActualReadingDirection());

      Container contents = menu.getContent();

      Font normal = _bar.getFont();
      // Bold keeps the bar font's name and size and ORs BOLD into its style.
      Font bold = new Font(normal.getName(),
                           normal.getStyle() | Font.BOLD,
                           normal.getSize());

      UIDefaults defs = getUIDefaults();

      for (int i=0; i<_bar.getItemCount(); i++)
      {
        TabBarItem item = _bar.getItem(i);
        if (item.isVisible())
        {
          LWMenuItem menuItem = new LWMenuItem();
          menuItem.setLabel(item.getLabel());
          menuItem.setMnemonicIndex(item.getMnemonicIndex());
          menuItem.setActionCommand(IntegerUtils.getString(i));
          menuItem.addActionListener(this);

          if (_isItemVisible(item))
          {
            menuItem.setFont(bold);
            menuItem.setImageSet(defs.getImageSet("TabBar.visible"));
          }
          else
            menuItem.setFont(normal);

          menuItem.setEnabled(item.isEnabled());

          contents.add(menuItem);

          if (item.isSelected())
            menuItem.setSelected(true);
        }
      }

      // Stored before popping up so isArmed and the early return in this method see the new menu.
      _menu = menu;
      menu.addPopupMenuListener(new PopupMenuListenerInternal());

      int[] justifications;

      // Orientation 0 picks the top table, 1 bottom, 2 left; every other value uses the right
      // table.
      if (_bar.getOrientation() == 0)
        justifications = _sTopJustifications;
      else if (_bar.getOrientation() == 1)
        justifications = _sBottomJustifications;
      else if (_bar.getOrientation() == 2)
        justifications = _sLeftJustifications;
      else
        justifications = _sRightJustifications;

      menu.popup(this, justifications, null);
      repaint();
    }

    private TabBar          _bar;
    private LWPopupMenu     _menu;

    
    /**
     * Repaints the button when the menu goes down.
     */
    private class PopupMenuListenerInternal extends LWPopupMenuAdapter
    {
      /**
       * isArmed depends on the menu being up, so a repaint on popdown lets the button drop its
       * pressed look.
       */
      public void menuPoppedDown(LWPopupMenuEvent popupMenuEvent)
      {
        repaint();
      }
    }
    
  }

  /**
   * Popup menu that consumes a press on the scroll button
   * and ignores a release over it.
   */
  private static class Menu extends LWPopupMenu
  {
    /**
     * Creates a new tabbar menu.
     */
    Menu()
    {
      super();
    }
    
    /**
     * Override to set the accessible name of this menu
     */            
    protected AccessibleContext createAccessibleContext()
    {
      // The name comes from the accessibility bundle for the menu's locale; getBundle and
      // getString throw MissingResourceException when the bundle or key is absent.
      String accessibleName = 
        ResourceBundle.getBundle(
                           "oracle.ewt.access.resource.AccessibilityBundle", 
                                 getLocale())
                                       .getString("TABBAR.MENU_NAME");  
                      
      AccessibleContext accessibleContext =  super.createAccessibleContext();
      
      accessibleContext.setAccessibleName(accessibleName);
            
      return accessibleContext;
    }
    
    
    /**
     * A press runs the default handling, then is consumed when it lands on the invoking button. A
     * release whose target component is the button is dropped instead of handled. Every other
     * event goes through unchanged.
     */
    protected void processGrabbedMouseEvent(MouseEvent event)
    {
      
      Component invoker = getMenuInvoker().getInvokerComponent();
      Component source = event.getComponent();
      int type = event.getID();

      // Check if mouse is pressed over scroll button
      if (type == MouseEvent.MOUSE_PRESSED)
      {
        super.processGrabbedMouseEvent(event);
        
        if (source == invoker)
          event.consume();
      }
      else if (type == MouseEvent.MOUSE_RELEASED)
      {
        Point point = new Point(event.getX(),event.getY());
        Component target = 
          ComponentUtils.getTargetComponentOutside(source,point);
  
        if (target != invoker)
          super.processGrabbedMouseEvent(event);
      }
      else
      {
        super.processGrabbedMouseEvent(event);
      }
    }
  }    

  static final int[] _sTopJustifications =
  {
    22
  };

  static final int[] _sBottomJustifications =
  {
    21
  };

  static final int[] _sLeftJustifications =
  {
    14
  };

  static final int[] _sRightJustifications =
  {
    5
  };
}
