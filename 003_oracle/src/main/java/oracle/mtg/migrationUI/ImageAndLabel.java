package oracle.mtg.migrationUI;

import java.awt.Image;

/**
 * A header item: an image (may be null) shown beside a label.
 */
public class ImageAndLabel
{
  public Image image;
  public String label;

  public ImageAndLabel(Image image, String label)
  {
    this.image = image;
    this.label = label;
  }

  /**
   * Only the label, so a plain text rendering of the item shows no image.
   */
  public String toString()
  {
    return label;
  }
}
