package oracle.bali.kodiak;

import java.awt.Color;

/**
 * How a kind of text (keywords, quoted strings, comments) is shown: its color.
 */
public class TextStyle
{
  public TextStyle(Color foreground)
  {
    _foreground = foreground;
  }

  public Color getForeground()
  {
    return _foreground;
  }

  /**
   * This style in another color.
   */
  public TextStyle derive(Color foreground)
  {
    // Returns a new style; this one is unchanged.
    return new TextStyle(foreground);
  }

  private final Color _foreground;
}
