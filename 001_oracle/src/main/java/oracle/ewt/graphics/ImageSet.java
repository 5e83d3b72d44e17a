package oracle.ewt.graphics;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

/**
 * A set of images of one icon, one for each paint state (disabled, armed, mouse over, ...).
 */
public interface ImageSet
{
  /**
   * Both implementations treat state as bits of paint states and return null when they have no
   * image.
   */
  public Image getImage(int state);

  /**
   * The width of one state's image, not of any backing strip.
   */
  public int getImageWidth(ImageObserver observer);

  public int getImageHeight(ImageObserver observer);

  public void paintImage(int state, Graphics g, int x, int y, ImageObserver observer);
}
