/*
 * Gives drawers their Oracle border, a button face joined with a direction arrow, and reuses the
 * content painter from BasicDrawerUI. Both are built lazily and held in static fields, so every
 * drawer shares the same painter instances. Border painters are cached separately for each
 * orientation and for whether the drawer's parent is a ToolBar.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.laf.basic.BasicDrawerUI;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AndOrStatePainterSwitcher;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.InnerEdgeBorderPainterJoiner;
import oracle.ewt.painter.Painter;
import oracle.ewt.toolBar.ToolBar;

/** oracle.ewt.Drawer UI
 * @see oracle.ewt.laf.basic.BasicDrawerUI
 * @see OracleToolBarDrawerUI
 * @see OracleComboSelectorUI (for differences between drawer look
 *        and combo boxes, and combo boxes and buttons)
 */
public class OracleDrawerUI extends BasicDrawerUI
{
  public OracleDrawerUI(LWComponent target)
  {
    super(target);
  }

  public BorderPainter getDefaultBorderPainter(LWComponent target)
  {
    int          orientation = BasicDrawerUI.getOrientation(target);
    boolean      toolBar     = (target.getParent() instanceof ToolBar);
    // Slots 0 to 3 hold plain drawers by orientation and slots 4 to 7 hold toolbar drawers, so
    // orientation must stay below _TOOLBAR_OFFSET; e.g. orientation 2 in a ToolBar uses slot 6.
    int          index       = orientation;
    BorderPainter painter;

    if (toolBar)
    {
      index += _TOOLBAR_OFFSET;
    }

    painter = _sBorderPainters[index];

    if (painter == null)
    {
      Painter arrowPainter =
                           BasicDrawerUI.getArrowPainter(orientation);

      // Joins a fixed spacer, the button face (told whether it sits in a toolbar) and an arrow,
      // laid out along the drawer's orientation; the state switcher shows the arrow either wrapped
      // in a FixedBorderPainter offset or plain.
      painter = new InnerEdgeBorderPainterJoiner(
                         new FixedBorderPainter(0, 2, 0, 2),
                         new OracleButtonPainter(null, true, false, toolBar),
                         new AndOrStatePainterSwitcher(
                                 new FixedBorderPainter(arrowPainter,
                                                        -1, 0, 1, 0),
                                 arrowPainter,
                                 2, 2, 0, 0), orientation);

      _sBorderPainters[index] = painter;
    }

    return painter;
  }

  public Painter getPainter(LWComponent target)
  {
    Painter painter = _sPainter;

    if (painter == null)
    {
      // Taken from the first target that asks and then returned for every later target.
      painter = super.getPainter(target);

      _sPainter = painter;
    }

    return painter;
  }

  private static final int _TOOLBAR_OFFSET = 4;

  private static Painter      _sPainter;
  private static BorderPainter _sBorderPainters[] =
                                           new BorderPainter[_TOOLBAR_OFFSET * 2];
}
