package oracle.ewt.laf.basic;

import java.awt.image.RGBImageFilter;

/**
 * Turns every visible pixel of an image white, keeping its transparency.
 */
public class WhiteFilter extends RGBImageFilter
{
  public WhiteFilter()
  {
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    // Keeps the alpha byte and sets red, green and blue to 255.
    return rgb | 0x00ffffff;
  }
}
