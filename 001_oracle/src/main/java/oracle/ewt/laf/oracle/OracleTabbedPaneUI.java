package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.plaf.TabbedPaneUI;

/**
 * The Oracle look and feel tab panel: the sheet has a raised square border.
 */
public class OracleTabbedPaneUI extends OracleComponentUI implements TabbedPaneUI
{
  public OracleTabbedPaneUI(LWComponent component)
  {
    super(component);
  }

  public BorderPainter getSheetBorderPainter(LWComponent tabPanel)
  {
    return _BORDER;
  }

  /**
   * With no content painter and neither end outer, every corner is square and all insets are 2.
   */
  private static final BorderPainter _BORDER = new OracleButtonPainter(null, false, false);
}
