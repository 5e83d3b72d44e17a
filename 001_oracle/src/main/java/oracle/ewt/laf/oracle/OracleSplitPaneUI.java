package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.SplitPaneUI;

/**
 * The Oracle look and feel splitter: its bar is filled with the background color.
 */
public class OracleSplitPaneUI extends OracleComponentUI implements SplitPaneUI
{
  public OracleSplitPaneUI(LWComponent component)
  {
    super(component);
  }

  public Painter getSplitterPainter(LWComponent splitter)
  {
    return _PAINTER;
  }

  /**
   * The same painter instance is returned for every splitter.
   */
  private static final Painter _PAINTER = new FGBGColorChange(FilledRectPainter.getPainter());
}
