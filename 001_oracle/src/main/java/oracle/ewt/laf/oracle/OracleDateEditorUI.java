package oracle.ewt.laf.oracle;

import oracle.ewt.laf.basic.DateEditorPainter;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.DateEditorUI;
import oracle.ewt.util.ImmInsets;

/** UI delegate for oracle.ewt.DateEditor
 * @see OracleSpinBoxUI
 */
public class OracleDateEditorUI extends OracleComponentUI
                                implements DateEditorUI
{
  public OracleDateEditorUI(LWComponent target)
  {
    super(target);
  }

  /**
   * Oracle date editors and spin boxes have borders around the editing
   * portion and button, just like combo boxes.
   */
  public BorderPainter getDefaultBorderPainter(LWComponent target)
  {
    return _sBorderPainter;
  }

  /**
   * Oracle date editors and spin boxes are rendered as
   * text fields in both enabled and disabled states (unlike
   * combo boxes, which are rendered as labels in disabled states).
   */
  public Painter getSelectionTextPainter(LWComponent target)
  {
    // Created on first use and then shared by every date editor through the static field.
    if (_sSelectionPainter == null)
    {
      _sSelectionPainter = new DateEditorPainter(_sBasicTextPainter);
    }

    return _sSelectionPainter;
  }

  /**
   * Oracle date editors and spin boxes are rendered as
   * text fields in both enabled and disabled states (unlike
   * combo boxes, which are rendered as labels in disabled states).
   */
  public Painter getTextPainter(LWComponent target)
  {
    if (_sTextPainter == null)
    {
      // Shares the same padded text painter as the selection painter, so both draw text with
      // identical insets.
      _sTextPainter = new DisablingPainter(_sBasicTextPainter, true);
    }

    return _sTextPainter;
  }

  /**
   * Insets for the spin buttons, mirrored for right-to-left reading.
   */
  public ImmInsets getSpinButtonInsets(LWComponent target)
  {
    // 1 is the left-to-right reading direction
    if (target.getActualReadingDirection() == 1)
    {
      return _sInsets;
    }
    else
    {
      return _sR2LInsets;
    }
  }

  private static Painter _sTextPainter;
  private static Painter _sSelectionPainter;
  private static BorderPainter _sBorderPainter = new SpinBoxBorderPainter();
  /**
   * Adds 2 pixels of padding on the left and right of the text. Both text painters wrap this
   * instance, so it is built when the class loads.
   */
  private static Painter       _sBasicTextPainter = new FixedBorderPainter(
                                                            new TextPainter(),
                                                            0, 2, 0, 2);
  /**
   * The 1 and -1 swap sides for right-to-left reading, so the button offset mirrors.
   */
  private static ImmInsets _sInsets     = new ImmInsets(0, 1, 0, -1);
  private static ImmInsets _sR2LInsets  = new ImmInsets(0, -1, 0, 1);
}
