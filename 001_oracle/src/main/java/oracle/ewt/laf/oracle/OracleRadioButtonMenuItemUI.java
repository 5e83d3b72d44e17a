/*
 * Gives radio-button menu items a state image taken from the "radioButtonStrip" image. The item
 * painter and its wrapped horizontal and vertical painters are built on first construction and
 * kept in static fields, which the overridden getters return.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.laf.MenuItemPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.RadioButtonMenuItemUI;

public class OracleRadioButtonMenuItemUI extends OracleMenuItemUI
  implements RadioButtonMenuItemUI
{
  public OracleRadioButtonMenuItemUI(LWComponent c)
  {
    super(c);
    
    // Built once, using the UI defaults of the first item constructed; every later item reuses
    // these painters.
    if (_sMenuItemPainter == null)
    {
      _sMenuItemPainter = 
          createStateMenuItem(c, "radioButtonStrip");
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

  private static MenuItemPainter _sMenuItemPainter;
  private static Painter _sHorzPainter;
  private static Painter _sVertPainter;
}
