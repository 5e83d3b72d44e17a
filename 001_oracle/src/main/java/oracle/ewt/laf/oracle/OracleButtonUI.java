/*
 * Supplies the painters for push buttons in this look and feel. The border depends on whether the
 * button is leftmost or rightmost in its row. The content painter joins an image set painter with
 * the text painter when the button's paint data holds an "ImageSet" entry, and is the plain
 * single-line text painter otherwise. Each painter is built on first request and kept in static
 * fields shared by every instance.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.plaf.ButtonUI;

/**
   This is the Oracle look and feel button class.
   <p>
 */
public class OracleButtonUI
  extends OracleComponentUI
  implements ButtonUI
{
  //-------------------------------------------------------------------------
  //
  //   PUBLIC INTERFACE
  //
  //-------------------------------------------------------------------------

  /**
     Constructor

     @param     component        the component which uses this laf
   */
  public OracleButtonUI(
    LWComponent  component
    )
  {
    super (component);
  }

  //-------------------------------------------------------------------------
  //
  //  Overrides ButtonUI
  //
  //-------------------------------------------------------------------------

  public BorderPainter getDefaultBorderPainter(
    LWComponent  component
    )
  {
    PushButton pushbutton = (PushButton)component;

    boolean leftmost = pushbutton.isLeftmost();
    boolean rightmost = pushbutton.isRightmost();

    // Leftmost adds 2 and rightmost adds 1, so the index is always 0 to 3. For example, a lone
    // button that is both ends gives 3, and a middle button gives 0.
    int whichPainter = 0;

    if (leftmost)
      whichPainter += 2;

    if (rightmost)
      whichPainter += 1;

    BorderPainter painter = _sBorderPainters[whichPainter];

    // Each of the four combinations is built once and then reused by all buttons with the same
    // position.
    if (painter == null)
    {
      painter =
        new OracleButtonPainter(
          new FixedBorderPainter(
            new OracleFocusPainter(null), 0, 2, 0, 2),
            leftmost, rightmost);

      _sBorderPainters[whichPainter] = painter;
    }

    return painter;
  }

  public Painter getPainter(
    LWComponent  component
    )
  {
    // The cast assumes the component is a PushButton.
    if(_hasImageSet((PushButton) component))
    {
      Painter painter = _sImageSetAndTextPainter;

      if (painter == null)
      {
        painter =
          new AlignmentPainter(
            new PainterJoiner(
              OracleUIUtils.getSingleLineTextPainter(),
              OracleUIUtils.getImageSetPainter(), 3));

        // Cached statically, so later buttons with an image set share this one joined painter.
        _sImageSetAndTextPainter = painter;
      }

      return painter;
    }
    else
    {
      // Without an image set, the shared text painter is returned directly and nothing is cached
      // here.
      return OracleUIUtils.getSingleLineTextPainter();
    }
  }

  //-------------------------------------------------------------------------
  //
  //   PRIVATE INTERFACE
  //
  //-------------------------------------------------------------------------

  private boolean _hasImageSet(PushButton comp)
  {
    return comp.getPaintContext().getPaintData("ImageSet")!=null;
  }

  private static Painter    _sImageSetAndTextPainter = null;

  /**
   * One slot per index value from getDefaultBorderPainter, filled lazily.
   */
  private static BorderPainter[]  _sBorderPainters =
    new BorderPainter[ 4 ];
}
