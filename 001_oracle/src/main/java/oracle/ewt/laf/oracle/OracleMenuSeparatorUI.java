package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.laf.MenuSeparatorPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MenuSeparatorUI;

/**
 * The Oracle look and feel menu separator: an inset line with a little room around it.
 */
public class OracleMenuSeparatorUI extends OracleComponentUI implements MenuSeparatorUI
{
  public OracleMenuSeparatorUI(LWComponent component)
  {
    super(component);
  }

  public Painter getPainter(LWComponent separator)
  {
    return _PAINTER;
  }

  /**
   * One painter is shared by every separator, with fixed margins of 3, 2, 3, 2 around the inset
   * line.
   */
  private static final Painter _PAINTER =
    new FixedBorderPainter(MenuSeparatorPainter.getInstance(), 3, 2, 3, 2);
}
