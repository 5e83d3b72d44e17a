/*
 * Stacks page contents under a card layout and flips to one component at a time, drawing a border
 * whose painter comes from the panel's TabbedPaneUI. getPaintData hands the painter the tab bar
 * and the edges of the selected tab, offset by the bar's location, and the painter can use these
 * to leave a gap in the border. The orientation value decides which border strip the repaint
 * methods invalidate.
 */
package oracle.ewt.tabPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.plaf.TabbedPaneUI;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabBar.TabBarItem;
import oracle.ewt.util.ImmInsets;

/**
 * TabPanelSheet is used by TabPanel to show the currently selected child.
**/
class TabPanelSheet extends LWComponent
{
  public TabPanelSheet(TabPanel parent)
  {
    setLayout(NamelessCardLayout.getLayoutManager());
    _parent = parent;
  }

  public void displayContents(Component contents)
  {
    // Relies on the layout's static flip; the component is expected to already be a child of this
    // sheet.
    NamelessCardLayout.flipToComponent(contents);
  }


  /**
   * Get the BorderPainter for the TabPanel sheet from the
   * TabbedPaneUI for this component.
   */  
  public BorderPainter getBorderPainter()
  {
    LWComponent tabPanel = getTabPanel();
    
    // Assumes the panel's UI is a TabbedPaneUI; the cast fails otherwise.
    return ((TabbedPaneUI)tabPanel.getUI()).getSheetBorderPainter(tabPanel);
  }
  
  
  protected Object getPaintData(Object key)
  {
    TabBar bar = getTabPanel().getTabBar();
    // "TabBar" is answered before any bounds are computed.
    if (key.equals("TabBar"))
      return bar;

    TabBarItem item = bar.getSelectedItem();
    Rectangle bounds;
    if (item != null)
    {
      bounds = item.getOuterBounds();
      bounds.x += bar.getLocation().x;
      bounds.y += bar.getLocation().y;
    }
    else
    {
      bounds = null;
    }

    if (key.equals("LeftGap"))
    {
      // With no selected tab, the left and top gaps become MAX_VALUE and the right and bottom gaps
      // MIN_VALUE, so left exceeds right and the range is empty. Right and bottom are inclusive,
      // so a tab at x=20 with width 30 gives LeftGap 20 and RightGap 49.
      return
        (bounds != null)?
        IntegerUtils.getInteger(bounds.x) :
        new Integer(Integer.MAX_VALUE);
    }
    
    if (key.equals("RightGap"))
    {
      return
        (bounds != null)?
        IntegerUtils.getInteger(bounds.x + bounds.width - 1) :
        IntegerUtils.getInteger(Integer.MIN_VALUE);
    }
    
    if (key.equals("TopGap"))
    {
      return
        (bounds != null)?
        IntegerUtils.getInteger(bounds.y) :
        new Integer(Integer.MAX_VALUE);
    }
    
    if (key.equals("BottomGap"))
    {
      return
        (bounds != null)?
        IntegerUtils.getInteger(bounds.y + bounds.height - 1) :
        IntegerUtils.getInteger(Integer.MIN_VALUE);
    }

    // Keys other than the gap and bar keys go to the superclass.
    return super.getPaintData(key);
  }

  public TabPanel getTabPanel()
  {
    return _parent;
  }

  public void repaintAllItems()
  {
    ImmInsets borderInsets = getBorderInsets();
    Dimension size = getSize();

    // Repaints only the border strip on the tab side; orientation 1, for example, repaints the
    // bottom band with height borderInsets.bottom.
    if( _orientation == 0 )
      repaint( 0, 0, size.width, borderInsets.top );
    else if( _orientation == 1 )
      repaint( 0, size.height - borderInsets.bottom, size.width, borderInsets.bottom );
    else if( _orientation == 2 )
      repaint( 0, 0, borderInsets.left, size.height );
    else
      repaint( size.width - borderInsets.right, 0, borderInsets.right, size.height );
  }


  public void repaintItemBorder(TabBarItem item)
  {
    // A null item is ignored. Otherwise only the stretch of the tab-side strip alongside that tab
    // is repainted, with the tab's bounds shifted by the bar's location.
    if( item != null )
    {
      ImmInsets borderInsets = getBorderInsets();
      Rectangle bounds = item.getOuterBounds();

      bounds.x += getTabPanel().getTabBar().getLocation().x;
      bounds.y += getTabPanel().getTabBar().getLocation().y;

      if( _orientation == 0 )
        repaint( bounds.x, 0,
          bounds.width, borderInsets.top );
      else if( _orientation == 1 )
        repaint( bounds.x, getSize().height - borderInsets.bottom,
          bounds.width, borderInsets.bottom );
      else if( _orientation == 2 )
        repaint( 0, bounds.y,
          borderInsets.left, bounds.height );
      else
        repaint( getSize().width - borderInsets.right, bounds.y,
          borderInsets.right, bounds.height );
    }
  }

  public void setOrientation( int orientation  )
  {
    // Repaints only when the value actually changes.
    if( _orientation != orientation )
    {
      _orientation = orientation;
      repaint();
    }
  }

  public void setTabPanel(TabPanel parent)
  {
    _parent = parent;
  }


  protected void validateTree()
  {
    super.validateTree();
    // Repaints after validation so the border follows the new layout and selected tab position.
    repaint();
  }
  
  /**
   * The owning panel, which setTabPanel can replace.
   */
  private  TabPanel _parent;
  
  // 0 = top, 1 = bottom, 2 = left, anything else = right
  private  int      _orientation = 0;
  private  static final int _INSET_WIDTH = 5;

}
