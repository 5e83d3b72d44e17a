// Stand-in for the Acme image encoder base class (Acme.ImageEncoder): writes an AWT image to a
// stream in the format of the subclass, through javax.imageio.
package Acme;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

public abstract class ImageEncoder {
  protected final Image image;
  protected final OutputStream out;

  protected ImageEncoder(Image image, OutputStream out) {
    this.image = image;
    this.out = out;
  }

  /** The javax.imageio format name. */
  protected abstract String formatName();

  public void encode() throws IOException {
    BufferedImage img;
    if (image instanceof BufferedImage) {
      img = (BufferedImage) image;
    } else {
      int w = image.getWidth(null), h = image.getHeight(null);
      if (w <= 0 || h <= 0) throw new IOException("Image size not known");
      img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      g.drawImage(image, 0, 0, null);
      g.dispose();
    }
    if (!ImageIO.write(img, formatName(), out)) throw new IOException("No " + formatName() + " writer");
    out.flush();
  }
}
