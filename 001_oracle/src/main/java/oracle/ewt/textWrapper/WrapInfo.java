package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.Locale;

/**
 * Holds context for wrapping a single paragraph of text.  Each line
 * should be wrapped at width getWrapWidth() and be measured using
 * getFontMetrics().
 */
public interface WrapInfo
{
  /**
   * Add a line.
   *
   * @param text paragraph of text
   * @param start line starting position in text
   * @param end line ending position in text
   * @return true if more text can be wrapped, otherwise false
   */
  public boolean addLine(String text, int start, int end);

  /**
   * Gets font metrics used to measure text width.
   *
   * @return font metric
   */
  public FontMetrics getFontMetrics();

  /**
   * Gets the locale of the wrapped text.
   * @return Locale of the text
   */
  public Locale getLocale();

  /**
   * Gets maximum line width for wrapping.
   *
   * @return maximum text line width in pixels
   */
  public int getWrapWidth();

}
