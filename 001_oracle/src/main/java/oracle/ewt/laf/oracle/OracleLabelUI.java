/*
 * Picks a painter for each label. With no "ImageSet" data in its paint context, a label gets the
 * plain single-line text painter. Otherwise it gets an aligned join of the text and image set
 * painters.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.plaf.LabelUI;

/**
 * The Oracle look and feel label: its text, with its image set (if any) before it.
 */
public class OracleLabelUI extends OracleComponentUI implements LabelUI
{
  public OracleLabelUI(LWComponent component)
  {
    super(component);
  }

  public Painter getPainter(LWComponent label)
  {
    if (label.getPaintContext().getPaintData("ImageSet") == null)
      return OracleUIUtils.getSingleLineTextPainter();
    Painter painter = _sImageAndTextPainter;
    // Built the first time it is needed and kept in a static field, so every label with an image
    // set shares it.
    if (painter == null)
    {
      painter = new AlignmentPainter(
                  new PainterJoiner(OracleUIUtils.getSingleLineTextPainter(),
                                    OracleUIUtils.getImageSetPainter(), 3));
      _sImageAndTextPainter = painter;
    }
    return painter;
  }

  private static Painter _sImageAndTextPainter;
}
