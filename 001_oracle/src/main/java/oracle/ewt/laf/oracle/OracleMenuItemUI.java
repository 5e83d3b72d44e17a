/*
 * Gives menu items their painters and their input controller. The controller is picked by the
 * orientation of the item's container and is installed on installUI or componentAddNotify, then
 * removed on uninstallUI or componentRemoveNotify. Null checks make repeated installs or removals
 * do nothing. Painting uses static painter chains built in the static initializer: a
 * MenuItemPainter that lays out image, label and accelerator, wrapped by createPainter in
 * selection colors and padding. Subclasses change controllers and painters by overriding the
 * protected getters.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.laf.basic.AbstractComponentUI;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuItemContainer;
import oracle.ewt.lwAWT.lwMenu.laf.HorzMenuItemController;
import oracle.ewt.lwAWT.lwMenu.laf.KeyStrokePainter;
import oracle.ewt.lwAWT.lwMenu.laf.MenuItemController;
import oracle.ewt.lwAWT.lwMenu.laf.MenuItemPainter;
import oracle.ewt.lwAWT.lwMenu.laf.MenuSelColorChange;
import oracle.ewt.lwAWT.lwMenu.laf.MenuSelTextColorChange;
import oracle.ewt.lwAWT.lwMenu.laf.VertMenuItemController;
import oracle.ewt.painter.AndOrStatePainterSwitcher;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.MenuItemUI;

public class OracleMenuItemUI extends AbstractComponentUI
  implements MenuItemUI
{
  public OracleMenuItemUI(LWComponent c)
  {
    super(c);
  }

  /**
   * Does nothing if a controller is already installed or the item has no container yet. In the
   * second case, a later componentAddNotify call installs it. The controller comes from the
   * overridable getters, which is how subclasses such as menus supply their own.
   */
  private void _installController(LWComponent c)
  {
    if (_controller == null)
    {
      LWMenuItem item = (LWMenuItem) c;
      LWMenuItemContainer container = item.getMenuItemContainer();
      
      if (container != null)
      {
        // orientation 1 is a horizontal container (menu bar)
        if (container.getOrientation() == 1)
        {
          _controller = getHorizontalItemController();
        }
        else
        {
          _controller = getVerticalItemController();
        }
        
        _controller.installController(item);
      }
    }
  }

  /**
   * Clearing the field lets the next install choose again, using the container's orientation at
   * that time.
   */
  private void _uninstallController(LWComponent c)
  {
    if (_controller != null)
    {
      _controller.uninstallController((LWMenuItem) c);
      _controller = null;
    }
  }

  public void componentAddNotify(LWComponent c)
  {
    _installController(c);
  }

  public void componentRemoveNotify(LWComponent c)
  {
    _uninstallController(c);
  }

  /**
   * Switches by paint state between a disabling version of the painter and the painter itself;
   * both variants wrap the same painter object.
   */
  public static Painter createDisablingPainter(Painter painter)
  {
    return new AndOrStatePainterSwitcher(new DisablingPainter(painter),
                                         painter, 128, 0, 0, 0);
  }

  /**
   * Pads the painter with 2 and with inset, which is 5 for a horizontal container and 2 otherwise.
   * The padded painter is then wrapped in selection text color, selection background and selection
   * color change.
   */
  protected static Painter createPainter(Painter painter, boolean horizontalFlag)
  {
    int inset = 2;
    
    if (horizontalFlag)
    {
      inset = 5;
    }
    
    return new MenuSelColorChange(
        new OracleSelectionPainter(
        new MenuSelTextColorChange(
        new FixedBorderPainter(
          painter, 2, inset, 2, inset),
          LookAndFeel.NORMAL_INTENSITY)));
  }

  /**
   * Builds a painter whose first slot is a state image: an ImageStrip over the image named
   * stripName, padded by 2 on two sides. The shared image, label and accelerator painters follow,
   * and subclasses pass their own strip key.
   */
  protected MenuItemPainter createStateMenuItem(LWComponent c, Object stripName)
  {
    UIDefaults uidefaults = getUIDefaults(c);
    return new MenuItemPainter(
        new FixedBorderPainter(
          new ImageSetPainter(
            new ImageStrip(uidefaults.getImage(stripName),
            15)), 0, 2, 0, 2),
            ITEM_IMAGE_PAINTER, ITEM_LABEL_PAINTER, ITEM_ACCELERATOR_PAINTER, null);
  }

  /**
   * Measures through getMenuItemPainter, so a subclass that overrides that getter also changes the
   * reported constraints.
   */
  public MenuItemUI.MenuItemConstraints getConstraints(LWComponent c)
  {
    return getMenuItemPainter().getConstraints((c.getPaintContext()));
  }

  public Color getDefaultForeground(LWComponent c)
  {
    UIDefaults uidefaults = getUIDefaults(c);
    return uidefaults.getColor(LookAndFeel.CONTROL_TEXT);
  }

  protected MenuItemController getHorizontalItemController()
  {
    return new HorzMenuItemController();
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
   * Uses the same orientation test as _installController, but does not check the container for
   * null, so the item must already belong to a container.
   */
  public Painter getPainter(LWComponent c)
  {
    LWMenuItemContainer container = ((LWMenuItem) c).getMenuItemContainer();
    return (container.getOrientation() == 1 ? 
      getHorizontalItemPainter() : getVerticalItemPainter());
  }

  protected MenuItemController getVerticalItemController()
  {
    return new VertMenuItemController();
  }

  protected Painter getVerticalItemPainter()
  {
    return _VERT_PAINTER;
  }

  public void installUI(LWComponent c)
  {
    _installController(c);
  }

  public void uninstallUI(LWComponent c)
  {
    _uninstallController(c);
  }

  /**
   * Shared by every item and reused by subclasses; createStateMenuItem and OracleMenuUI both build
   * on the image, label and accelerator wrappers.
   */
  protected static final Painter TEXT_PAINTER = createDisablingPainter(new TruncatingTextPainter());
  protected static final Painter IMAGE_PAINTER = new ImageSetPainter();
  protected static final Painter ITEM_IMAGE_PAINTER = new FixedBorderPainter(
      OracleMenuItemUI.IMAGE_PAINTER, 0, 2, 0, 2, false);
  protected static final Painter ITEM_LABEL_PAINTER = new FixedBorderPainter(
      OracleMenuItemUI.TEXT_PAINTER, 0, 2, 0, 2, false);
  protected static final Painter ITEM_ACCELERATOR_PAINTER = new DirectionalBorderPainter(
      createDisablingPainter(KeyStrokePainter.getPainter()), 0, 10, 0, 2, false);
  private static final MenuItemPainter _MENU_ITEM_PAINTER;
  private static final Painter _HORZ_PAINTER;
  private static final Painter _VERT_PAINTER;
  private MenuItemController _controller;

  /**
   * _MENU_ITEM_PAINTER must be assigned first, because both createPainter calls wrap it. Its first
   * slot is null, where createStateMenuItem would supply a state image.
   */
  static
  {
    _MENU_ITEM_PAINTER = new MenuItemPainter(null, ITEM_IMAGE_PAINTER,
                                             ITEM_LABEL_PAINTER, ITEM_ACCELERATOR_PAINTER,
                                             null);
    _HORZ_PAINTER = createPainter(_MENU_ITEM_PAINTER, true);
    _VERT_PAINTER = createPainter(_MENU_ITEM_PAINTER, false);
  }
}
