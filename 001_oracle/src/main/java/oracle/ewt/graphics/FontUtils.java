package oracle.ewt.graphics;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

/**
 * Font helpers: default fonts and the average character width of a font.
 */
public final class FontUtils
{
  private FontUtils()
  {
  }

  public static int getAverageWidth(Font font)
  {
    return getAverageWidth(Toolkit.getDefaultToolkit().getFontMetrics(font));
  }

  /**
   * Average width of the letters and digits, at least 1.
   */
  public static int getAverageWidth(FontMetrics metrics)
  {
    // Half the sample length is added before dividing so the result rounds to nearest: 62
    // characters 470 wide give 501/62 = 8. The minimum of 1 keeps callers from dividing by zero.
    return Math.max(1, (metrics.stringWidth(_SAMPLE) + _SAMPLE.length() / 2) / _SAMPLE.length());
  }

  public static Font getDefaultMonospacedFont()
  {
    return new Font("Monospaced", Font.PLAIN, 12);
  }

  public static Font getDefaultSansSerifFont()
  {
    return new Font("SansSerif", Font.PLAIN, 12);
  }

  private static final String _SAMPLE =
    "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
}
