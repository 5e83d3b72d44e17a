// Stand-in for the Acme GIF encoder (Acme.GifEncoder): writes an image as GIF through javax.imageio.
package Acme;

import java.awt.Image;
import java.io.OutputStream;

public class GifEncoder extends ImageEncoder {
  public GifEncoder(Image image, OutputStream out) { super(image, out); }

  protected String formatName() { return "gif"; }
}
