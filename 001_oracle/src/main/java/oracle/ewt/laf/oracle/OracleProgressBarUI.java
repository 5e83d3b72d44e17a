/*
 * Supplies a progress bar's narrow inset border and the painter for its bar, both obtained from
 * static factory methods.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.laf.basic.ProgressBarPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MeterUI;

public class OracleProgressBarUI extends OracleComponentUI
  implements MeterUI
{
  public OracleProgressBarUI(LWComponent c)
  {
    super(c);
  }

  public BorderPainter getDefaultBorderPainter(LWComponent c)
  {
    return OracleUIUtils.getNarrowInsetBorderPainter();
  }

  public Painter getPainter(LWComponent c)
  {
    return ProgressBarPainter.getPainter();
  }
}
