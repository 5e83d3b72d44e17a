/*
 * Menu item UI for check box items: the first instance builds a state painter from the
 * "checkboxStrip" image, plus vertical and horizontal painters around it, and every instance's
 * getters return these shared static painters.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.laf.MenuItemPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.CheckboxMenuItemUI;

public class OracleCheckboxMenuItemUI
  extends OracleMenuItemUI
  implements CheckboxMenuItemUI
{
  public OracleCheckboxMenuItemUI(
    LWComponent  component
    )
  {
    super(component);

    // Later instances skip this and reuse the painters built by the first.
    if (_sMenuItemPainter == null)
    {
      _sMenuItemPainter =
        createStateMenuItem(component, "checkboxStrip");

      _sVertPainter = createPainter(_sMenuItemPainter, false);
      _sHorzPainter = createPainter(_sMenuItemPainter, true);
    }
  }

  protected Painter getHorizontalItemPainter()
  {
    return _sHorzPainter;
  }

  protected MenuItemPainter getMenuItemPainter()
  {
    return _sMenuItemPainter;
  }

  protected Painter getVerticalItemPainter()
  {
    return _sVertPainter;
  }

  private static MenuItemPainter      _sMenuItemPainter;
  private static Painter    _sHorzPainter;
  private static Painter    _sVertPainter;
}
