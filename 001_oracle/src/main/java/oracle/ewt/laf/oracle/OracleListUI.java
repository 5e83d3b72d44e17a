/*
 * Supplies the pieces a list uses to draw itself: a background fill, a one-pixel outset for items,
 * and a single item painter. The item painter is built on first request and kept in a static
 * field, so every list that asks for it gets the same painter chain.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.laf.basic.SelColorChange;
import oracle.ewt.laf.basic.SelTextColorChange;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.ListUI;

public class OracleListUI extends OracleComponentUI implements ListUI
{
  public OracleListUI(LWComponent c)
  {
    super(c);
  }

  public Painter getContentFill(LWComponent c)
  {
    return OracleUIUtils.getDisabledBackgroundPainter();
  }
  
  /**
   * Returns the vertical selection inset, so each item extends by the same one pixel that the
   * selection border in getItemPainter adds above and below the text.
   */
  public int getItemOutset(LWComponent c)
  {
    return _VERT_SELECTION_INSET;
  }

  public Painter getItemPainter(LWComponent c)
  {
    // The chain is built only on the first call; later calls return the cached instance. It joins
    // an image painter, padded on one side by the horizontal inset, with selection-colored text
    // padded by 1 and 2.
    if (_sPainter == null)
    {
      _sPainter =
        new PainterJoiner(
        new DirectionalBorderPainter(
        new AlignmentPainter(OracleUIUtils.getImageSetPainter()),
                0, 0, 0, OracleListUI._HORZ_SELECTION_INSET, false),
        new SelColorChange(
        new OracleSelectionPainter(
          new FixedBorderPainter(
            new SelTextColorChange(
              new OracleFocusPainter(
                new TextPainter())),
            _VERT_SELECTION_INSET, OracleListUI._HORZ_SELECTION_INSET,
                    _VERT_SELECTION_INSET, OracleListUI._HORZ_SELECTION_INSET, false))),
            13, true);
    }

    return OracleListUI._sPainter;
  }

  private static final int _VERT_SELECTION_INSET = 1;
  private static final int _HORZ_SELECTION_INSET = 2;
  private static Painter _sPainter;
}
