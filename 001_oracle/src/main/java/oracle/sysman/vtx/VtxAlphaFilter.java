package oracle.sysman.vtx;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/** An image filter that makes the pixels of one color fully transparent. */
public class VtxAlphaFilter extends RGBImageFilter {
    private final int m_rgb;

    public VtxAlphaFilter(Color transparent) {
        m_rgb = transparent.getRGB() & 0xffffff;
        canFilterIndexColorModel = true;
    }

    public int filterRGB(int x, int y, int rgb) {
        // Clearing the top byte sets alpha to 0; colors are matched with their alpha ignored.
        return ((rgb & 0xffffff) == m_rgb) ? (rgb & 0xffffff) : rgb;
    }
}
