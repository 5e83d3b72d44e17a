/*
 * Delegate for a menu item, returning its painter and a MenuItemConstraints bundle of layout
 * sizes, and declaring string keys named accelerator and constraints.
 */
package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

public interface MenuItemUI extends ComponentUI
{
  final static String ACCELERATOR_KEY = "accelerator";
  final static String CONSTRAINTS_KEY = "constraints";
  
  /**
   * Immutable holder of a menu item's gap widths, minimum image width and minimum height; each
   * constructor argument is stored unchanged in one public final field.
   */
  static public class MenuItemConstraints
  {
    public MenuItemConstraints(
      int stateGapWidth,
      int imageMinWidth,
      int labelGapWidth,
      int acceleratorGapWidth,
      int submenuGapWidth,
      int minHeight
      )
    {
      // Field names are shorter than the parameters: image holds imageMinWidth and height holds
      // minHeight, the rest hold gap widths.
      state       = stateGapWidth;
      image       = imageMinWidth;
      label       = labelGapWidth;
      accelerator = acceleratorGapWidth;
      submenu     = submenuGapWidth;
      height      = minHeight;
    }

    public final int state;
    public final int image;
    public final int label;
    public final int accelerator;
    public final int submenu;
    public final int height;
  }

  MenuItemConstraints getConstraints(
    LWComponent menuItem
    );
  
  Painter getPainter(LWComponent component);
}
