/*
 * Supplies what painters read while sizing and painting: colors, font and metrics, locale, reading
 * direction, image observer, alignment, state bits and data looked up by key. Painters test the
 * state bits with masks. ImagePainter reads data under IMAGE_KEY, and PainterJoiner treats reading
 * direction 2 as right-to-left.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.ImageObserver;
import java.util.Locale;

import oracle.ewt.ColorScheme;
import oracle.ewt.UIDefaults;

/**
 * What a Painter paints with: colors, font, locale, state bits and data looked up by key.
 * @see Painter
 */
public interface PaintContext
{
  public static final Object LABEL_KEY = "Label";
  public static final Object IMAGE_KEY = "Image";

  public ColorScheme getColorScheme();

  public FontMetrics getFontMetrics(Font font);

  public ImageObserver getImageObserver();

  public float getInteriorAlignmentX();

  public float getInteriorAlignmentY();

  public Color getPaintBackground();

  public Object getPaintData(Object key);

  public Font getPaintFont();

  public Color getPaintForeground();

  public Locale getPaintLocale();

  public int getPaintState();

  public UIDefaults getPaintUIDefaults();

  public int getReadingDirection();

  public Color getSurroundingColor();
}
