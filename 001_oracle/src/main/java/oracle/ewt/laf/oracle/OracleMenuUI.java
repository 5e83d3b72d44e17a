/*
 * Adapts the menu item UI to menus that open submenus. It substitutes menu controllers and its own
 * painters, and places a submenu icon in the slot where an item shows its accelerator. A menu in a
 * horizontal container paints only its image and text inside a selection painter, while a vertical
 * one reuses the parent's createPainter. getPopupOverBounds reports a rectangle derived from the
 * menu's size by orientation.
 */
package oracle.ewt.laf.oracle;

import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItemContainer;
import oracle.ewt.lwAWT.lwMenu.laf.HorzMenuController;
import oracle.ewt.lwAWT.lwMenu.laf.MenuItemController;
import oracle.ewt.lwAWT.lwMenu.laf.MenuItemPainter;
import oracle.ewt.lwAWT.lwMenu.laf.MenuSelColorChange;
import oracle.ewt.lwAWT.lwMenu.laf.MenuSelTextColorChange;
import oracle.ewt.lwAWT.lwMenu.laf.SubmenuIcon;
import oracle.ewt.lwAWT.lwMenu.laf.VertMenuController;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.plaf.MenuUI;

public class OracleMenuUI extends OracleMenuItemUI
  implements MenuUI
{
  public OracleMenuUI(LWComponent c)
  {
    super(c);
  }

  protected MenuItemController getHorizontalItemController()
  {
    return new HorzMenuController();
  }

  protected Painter getHorizontalItemPainter()
  {
    return _HORZ_PAINTER;
  }

  protected MenuItemPainter getMenuItemPainter()
  {
    return _MENU_ITEM_PAINTER;
  }

  /**
   * Trims 3 pixels from the top and bottom in a horizontal container, and 5 from each side
   * otherwise. A 60x20 menu bar entry gives (0,3,60,14); a 120x22 vertical entry gives
   * (5,0,110,22).
   */
  public Rectangle getPopupOverBounds(LWComponent c)
  {
    LWMenu menu = (LWMenu) c;
    LWMenuItemContainer container = menu.getMenuItemContainer();
    int orientation = container.getOrientation();
    Dimension bounds = menu.getSize();
    
    return (orientation == 1 ? new Rectangle(0, 3, 
    bounds.width, bounds.height - 6) : 
      new Rectangle(5, 0, bounds.width - 10, bounds.height));
  }

  protected MenuItemController getVerticalItemController()
  {
    return new VertMenuController();
  }

  protected Painter getVerticalItemPainter()
  {
    return _VERT_PAINTER;
  }
  
  private static final MenuItemPainter _MENU_ITEM_PAINTER;
  private static final Painter _HORZ_PAINTER;
  private static final Painter _VERT_PAINTER;
  
  /**
   * The submenu icon fills the last slot with the same disabling wrapper and padding that items
   * give their accelerator. The horizontal painter joins the shared image and text painters
   * directly, padded by 4 and 5, instead of going through createPainter.
   */
  static
  {
    _MENU_ITEM_PAINTER = new MenuItemPainter(
      null, ITEM_IMAGE_PAINTER, ITEM_LABEL_PAINTER,
        null, new DirectionalBorderPainter(
          createDisablingPainter(
            SubmenuIcon.getInstance()), 0, 10, 0, 2, false));
    _HORZ_PAINTER = 
        new MenuSelColorChange(new OracleMenuSelPainter(
        new FixedBorderPainter(new MenuSelTextColorChange(
        new PainterJoiner(
          new DirectionalBorderPainter(
            OracleMenuItemUI.IMAGE_PAINTER, 0, 0, 0, 4, false),
                OracleMenuItemUI.TEXT_PAINTER, 13), LookAndFeel.NORMAL_INTENSITY), 4, 5, 4, 5)));
    _VERT_PAINTER = 
      OracleMenuItemUI.createPainter(_MENU_ITEM_PAINTER, false);
  }
}
