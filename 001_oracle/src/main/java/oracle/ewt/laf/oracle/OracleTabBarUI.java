package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.laf.basic.BasicTabBarUI;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.laf.basic.TabTextPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabBar.TabBarToolTipClient;
import oracle.ewt.util.ImmInsets;

/**
 * OracleTabBarUI.
 */
public class OracleTabBarUI extends BasicTabBarUI
{
  //
  // Public api
  //


  /**
   * Constructor.
   */
  public OracleTabBarUI(LWComponent comp)
  {
    super(comp);
  }

  /**
   * Get the scroll button to use in a TabBar.
   */
  public PushButton getScrollButton(LWComponent comp)
  {
    // Reuses the basic scroll button and swaps only its painter.
    PushButton  button = super.getScrollButton(comp);

    button.setPainter(OracleUIUtils.getImageSetPainter());
    return button;
  }
  
  /**
   * Get the insets around a selected tab to be used to extend outward
   * the background for the tab.
   *
   * @param comp The LWComponent for which the insets are needed.
   */
  public ImmInsets getSelectedItemOutsets(LWComponent comp)
  {
    // we want our selected item to look exactly the same color as the 
    // control color-- the selected color and the control color are 
    // different--the selected is just slighlty darker
    return ImmInsets.getEmptyInsets();
  }
  
  /**
   * Return the number of pixels the tabs will overlap.
   *
   * @param comp The LWComponent for which the overlap pixels are needed.
   */
  public int getTabOverlap(LWComponent comp)
  {
    // Adjacent tabs overlap by 3 pixels.
    return 3;
  }

  /**
   * Get the Painter for painting the background of a Tab.
   *
   * @param comp The LWComponent for which the painter is needed.
   */
  public Painter getTabPainter(LWComponent comp, boolean isFirst, boolean isLast)
  {
    TabBar  tabComp = (TabBar)comp;
    int     orientation;

    // Orientation codes 1, 0 and 2 map to bottom, top and left; every other value maps to right.
    if (tabComp.getOrientation() == 1)
      orientation = OracleTabPainter.ORIENTATION_BOTTOM;
    else if (tabComp.getOrientation() == 0)
      orientation = OracleTabPainter.ORIENTATION_TOP;
    else if (tabComp.getOrientation() == 2)
      orientation = OracleTabPainter.ORIENTATION_LEFT;
    else
      orientation = OracleTabPainter.ORIENTATION_RIGHT;
      
    
    int   position;

    // A tab that is both first and last counts as leftmost.
    if (isFirst)
    {
      position = OracleTabPainter.POSITION_LEFTMOST;
    }
    else if (isLast)
    {
      position = OracleTabPainter.POSITION_RIGHTMOST;
    }
    else
    {
      position = OracleTabPainter.POSITION_CENTER;
    }

    // Painters are cached per orientation and position
    int     painterIndex = (orientation * 3) + position;
    // The index is orientation * 3 + position, so the 12-slot cache assumes orientations 0 to 3
    // and positions 0 to 2.
    Painter tabPainter = _sPainterCache[painterIndex];

    if (tabPainter == null)
    {
      // Nesting from the inside out: image and text sit side by side with 2-pixel gaps, are
      // aligned, are narrowed by 1 pixel on the left and right, get a focus ring, and then receive
      // 2-pixel right and bottom borders.
      tabPainter = new OracleTabPainter(
        new FixedBorderPainter(
          new OracleFocusPainter(
            new FixedBorderPainter(
              new AlignmentPainter(
                new PainterJoiner(                          
                  // Image and text are joined side by side
                  new DirectionalBorderPainter(
                    OracleUIUtils.getImageSetPainter(),
                    0,
                    2,
                    0,
                    0,
                    false),
                  new DirectionalBorderPainter(
                    new DisablingPainter(new TabTextPainter()),
                    0,
                    2,
                    0,
                    0,
                    false),
                  13)
                ),
              -1,
              0,
              -1,
              0)),
          0,
          2,
          0,
          2),
        orientation,
        position);
      
      // Cached instances are shared by every TabBar with the same orientation and position.
      _sPainterCache[painterIndex] = tabPainter;
    }
    
    return tabPainter;
  }

  /**
   * Install the OracleTabBarUI into a given LWComponent.
   * 
   * @param comp The LWComponent into which the OracleTabBarUI is being
   *   installed.
   */
  public void installUI(LWComponent comp)
  {
    UIDefaults  defaults = getUIDefaults(comp);
    TabBar tabBar = (TabBar)comp;

    tabBar.setItemBackground(
      defaults.getColor("TabBar.itemBackground"));
    tabBar.setSelectedBackground(
      defaults.getColor("TabBar.selectedItemBackground"));
    tabBar.setSelectedForeground(
      defaults.getColor("TabBar.selectedItemForeground"));

    // Create the ToolTip client that uses this TabBar. We manage the 
    // appearance specially so we must use a tab-bar styled
    // LWToolTipClient instead of a generic one pulled from the UIDefaults.
    
    tabBar.setToolTipValue(TabBarToolTipClient.getToolTipClient());
  }



  //
  // Implementation.
  // 


  /**
   * The static UIDefaults instantiation method.
   * 
   * @param   defaults  The defaults used to create the requested object.  
   * @param   key       The key for which the object is requested.
   * @param   className The class name to instantiate, if known.  
   * 
   * @return the newly instantiated object or null.
   */
  public static Object instantiate(
    UIDefaults   defaults, 
    Object       key, 
    String       className
    )
  {
    if ("TabBar.visible".equals(key))
    {
      // Builds a 2-image strip from the "TabBar.visibleStrip" image.
      return new ImageStrip(defaults.getImage("TabBar.visibleStrip"), 2);
    }
      
    // Null for any other key.
    return null;
  }


  private static Painter  _sPainterCache[] = new Painter[12];
}
