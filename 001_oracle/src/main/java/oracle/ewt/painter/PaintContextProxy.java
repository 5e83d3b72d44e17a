/*
 * Implements PaintContext by delegating each method to the context returned by getPaintContext.
 * That method is called again on every forwarded call, so the target may change between calls. A
 * subclass overrides only the values it alters, such as state or colors, and inherits the rest.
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
 * A PaintContext that hands every call on to the context getPaintContext() returns; subclasses
 * override the calls they change.
 */
public abstract class PaintContextProxy implements PaintContext
{
  /**
   * Each forwarding method dereferences the result directly, so it must not be null, and it runs
   * once per forwarded call.
   */
  protected abstract PaintContext getPaintContext();

  public ColorScheme getColorScheme()
  {
    return getPaintContext().getColorScheme();
  }

  public FontMetrics getFontMetrics(Font font)
  {
    return getPaintContext().getFontMetrics(font);
  }

  public ImageObserver getImageObserver()
  {
    return getPaintContext().getImageObserver();
  }

  public float getInteriorAlignmentX()
  {
    return getPaintContext().getInteriorAlignmentX();
  }

  public float getInteriorAlignmentY()
  {
    return getPaintContext().getInteriorAlignmentY();
  }

  public Color getPaintBackground()
  {
    return getPaintContext().getPaintBackground();
  }

  public Object getPaintData(Object key)
  {
    // Keyed data is forwarded as well, so a proxy that adds or hides data must override this and
    // hand unhandled keys to getPaintContext.
    return getPaintContext().getPaintData(key);
  }

  public Font getPaintFont()
  {
    return getPaintContext().getPaintFont();
  }

  public Color getPaintForeground()
  {
    return getPaintContext().getPaintForeground();
  }

  public Locale getPaintLocale()
  {
    return getPaintContext().getPaintLocale();
  }

  public int getPaintState()
  {
    return getPaintContext().getPaintState();
  }

  public UIDefaults getPaintUIDefaults()
  {
    return getPaintContext().getPaintUIDefaults();
  }

  public int getReadingDirection()
  {
    return getPaintContext().getReadingDirection();
  }

  public Color getSurroundingColor()
  {
    return getPaintContext().getSurroundingColor();
  }
}
