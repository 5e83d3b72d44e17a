package oracle.ewt.laf.basic;

import java.awt.image.RGBImageFilter;

/**
 * Recolors gray images: each gray pixel takes the color the table gives for its gray level;
 * colored and transparent pixels are left alone.
 */
public class ColorizingFilter extends RGBImageFilter
{
  public ColorizingFilter(int[] grayMap)
  {
    _map = grayMap;
    // The result depends only on the pixel value, so an indexed image's color table can be
    // filtered instead of each pixel.
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    int r = (rgb >> 16) & 0xff;
    int g = (rgb >> 8) & 0xff;
    int b = rgb & 0xff;
    // Non-gray pixels and fully transparent ones (alpha 0) keep their value.
    if (r != g || g != b || (rgb >>> 24) == 0)
      return rgb;
    // The source alpha is kept and the table's alpha ignored. The table needs 256 entries: gray
    // 0x80 reads _map[128].
    return (rgb & 0xff000000) | (_map[r] & 0x00ffffff);
  }

  private int[] _map;
}
