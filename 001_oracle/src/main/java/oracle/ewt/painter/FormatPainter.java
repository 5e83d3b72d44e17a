package oracle.ewt.painter;

import java.text.Format;

/**
 * Painter that paints a Format-derived value as its text.
 * @see TextPainter
 */
public class FormatPainter extends TextPainter
{
  /**
   * Creates TextPainter that paints formatted text.
   * @param format Format to use to create text to paint.
   */
  public FormatPainter(
    Format format)
  {
    _format = format;
  }


  protected Object getData(
    PaintContext context)
  {
    // Null data is returned as null without calling the Format. Any other value is replaced by its
    // formatted String.
    Object thisData = context.getPaintData(getDataKey());

    // format the data using the specified format
    if (thisData != null)
      thisData = getFormat().format(thisData);

    return thisData;
  }


  /**
   * Returns the format being used to paint formatted strings.
   */
  public Format getFormat()
  {
    return _format;
  }


  private Format _format;
}
