package oracle.mtg.migrationUI;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

/**
 * Paints the label of an ImageAndLabel header item beside its image.
 */
public class JointTextPainter extends TextPainter
{
  protected String getStringData(PaintContext context)
  {
    Object data = context.getPaintData(getDataKey());
    // Header items give just their label; other paint data goes to TextPainter unchanged.
    if (data instanceof ImageAndLabel)
      return ((ImageAndLabel) data).label;
    return super.getStringData(context);
  }
}
