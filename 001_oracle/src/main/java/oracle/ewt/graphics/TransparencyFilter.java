package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * Makes the pixels of one color (the background an image was drawn on) transparent.
 */
public class TransparencyFilter extends RGBImageFilter
{
  public TransparencyFilter(Color transparent)
  {
    // Compares colour only; the alpha of the given colour is ignored.
    _rgb = transparent.getRGB() & 0x00ffffff;
    // The result depends only on the pixel's colour, so palette entries can be filtered in place
    // of pixels.
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    // A matching pixel keeps its colour but gets alpha 0; other pixels pass through.
    return ((rgb & 0x00ffffff) == _rgb) ? (rgb & 0x00ffffff) : rgb;
  }

  private final int _rgb;
}
