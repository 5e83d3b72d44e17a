package oracle.ewt.painter;

/**
 * Painter that paints a fixed text string.
 * @see TextPainter
 */
public class FixedTextPainter
  extends TextPainter
{
  /**
   * Creates TextPainter that paints a fixed text string.
   */
  public FixedTextPainter()
  {
    this(null);
  }


  /**
   * Creates TextPainter that paints a fixed text string.
   * @param string The fixed text string to display.
   */
  public FixedTextPainter(String string)
  {
    // The text is set once here and has no setter. getStringData ignores the context.
    super(null, false);

    // init text we are displaying
    _text = string;
  }


  /**
   * Returns the fixed text, which may be null when built with the no-argument constructor.
   */
  protected String getStringData(
    PaintContext context)
  {
    return _text;
  }


  /**
   * Returns string being displayed by this painter.
   */
  public String getText()
  {
    return _text;
  }


  private String _text;
}
