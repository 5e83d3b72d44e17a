/*
 * Checks that tiling a canvas with an image that cannot be decoded returns.
 */
package oracle.mtg.migrationUI;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class UtilsTest {
  /**
   * The timeout turns a hang while waiting for the image into a test failure.
   */
  @Test(timeout = 10000)
  public void wallPaperWithAnImageThatFailedToLoadReturns() {
    Canvas c = new Canvas();
    c.setSize(20, 20);
    // Three bytes that form no image format, so loading fails.
    Image broken = Toolkit.getDefaultToolkit().createImage(new byte[] {1, 2, 3});
    // An off-screen graphics context, so drawing needs no display.
    Graphics g = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB).getGraphics();
    Utils.wallPaper(c, g, broken);
  }
}
