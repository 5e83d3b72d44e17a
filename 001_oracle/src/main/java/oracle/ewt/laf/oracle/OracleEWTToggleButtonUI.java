package oracle.ewt.laf.oracle;

import oracle.ewt.button.ToggleButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.plaf.ToggleButtonUI;

/** UI delegate for <code>oracle.ewt.button.ToggleButton</code>.
 * Neither this nor <code>OracleToggleButtonUI</code> is a subclass
 * of the other.
 * @see OracleToggleButtonUI
 * @see oracle.ewt.painter.AlignmentPainter
 * @see oracle.ewt.painter.FixedBorderPainter
 * @see oracle.ewt.painter.PainterJoiner
 */
public class OracleEWTToggleButtonUI extends OracleComponentUI
                                     implements ToggleButtonUI
{
  public OracleEWTToggleButtonUI(LWComponent target)
  {
    super(target);
  }

  /**
   * The border reserves space for the focus painter, so the layout
   * does not change when focus moves.
   */
  public BorderPainter getDefaultBorderPainter(LWComponent target)
  {
    if (_sBorderPainter == null)
    {
      // The 2-pixel left and right border around the focus painter keeps the reserved space
      // constant, so focus changes do not resize the button.
      _sBorderPainter = new OracleToggleButtonPainter(
                              new FixedBorderPainter(
                                         new OracleFocusPainter(null),
                                         0, 2, 0, 2));
    }

    return _sBorderPainter;
  }

  /**
   * If there's an image set, use an aligned image set and text painter.
   * Otherwise, just use the single-line text.
   */
  public Painter getPainter(LWComponent target)
  {
    Painter painter;

    // Checked on every call, so adding or removing the "ImageSet" paint data switches painters
    // without reinstalling the UI.
    if (_hasImageSet((ToggleButton)target))
    {
      painter = _sImageSetAndTextPainter;

      if (painter == null)
      {
        // Built once and shared by every toggle button that has an image set.
        painter = new AlignmentPainter(
                           new PainterJoiner(
                                    OracleUIUtils.getSingleLineTextPainter(),
                                    OracleUIUtils.getImageSetPainter(),
                                    3));

        _sImageSetAndTextPainter = painter;
      }
    }
    else
    {
      painter = OracleUIUtils.getSingleLineTextPainter();
    }

    return painter;
  }

  private boolean _hasImageSet(ToggleButton target)
  {
    // getPainter casts the target to ToggleButton, so any other component type fails with a
    // ClassCastException.
    return (target.getPaintContext().getPaintData("ImageSet") != null);
  }

  private static Painter _sImageSetAndTextPainter;
  private static BorderPainter _sBorderPainter;
}
