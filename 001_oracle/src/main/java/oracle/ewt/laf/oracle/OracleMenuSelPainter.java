package oracle.ewt.laf.oracle;

import oracle.ewt.painter.Painter;

/**
 * The selection of a menu bar entry: filled like any selection.
 */
class OracleMenuSelPainter extends OracleSelectionPainter
{
  OracleMenuSelPainter(Painter painter)
  {
    // The fill and the repaint flags come from OracleSelectionPainter.
    super(painter);
  }
}
