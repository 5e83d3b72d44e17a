package oracle.ewt.graphics;

import java.awt.Color;

/**
 * Color helpers.
 */
public final class ColorUtils
{
  private ColorUtils()
  {
  }

  /**
   * The brightness of the color as the eye sees it, 0 to 255.
   */
  public static int getApproximateLuminance(Color color)
  {
    if (color == null)
      return 0;
    // The weights sum to 1000, so white gives 255 and pure red gives 255*299/1000 = 76.
    return (color.getRed() * 299 + color.getGreen() * 587 + color.getBlue() * 114) / 1000;
  }

  /**
   * A darker shade of the color, for its shadows.
   */
  public static Color darkerShadeColor(Color color)
  {
    // Each channel is scaled to three quarters, rounding down, and alpha is kept: 200 becomes 150.
    // A null color throws.
    return new Color(color.getRed() * 3 / 4, color.getGreen() * 3 / 4, color.getBlue() * 3 / 4,
                     color.getAlpha());
  }
}
