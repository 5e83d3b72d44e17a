package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;

/**
 * UI delegate of the popup menu under the Oracle look and feel: a raised popup border.
 */
public class OraclePopupMenuUI extends OracleComponentUI
{
  public OraclePopupMenuUI(LWComponent component)
  {
    super(component);
  }

  public BorderPainter getDefaultBorderPainter(LWComponent c)
  {
    // Every popup menu gets its border from OraclePopupMenuBorder.
    return OraclePopupMenuBorder.getPopUpBorderPainter();
  }
}
