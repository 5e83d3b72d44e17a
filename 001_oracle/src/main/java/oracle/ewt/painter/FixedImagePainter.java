/*
 * Paints one image given at construction and ignores any image in the PaintContext; scaling mode 0
 * by default.
 */
package oracle.ewt.painter;

import java.awt.Image;

/**
 * An ImagePainter that always paints the same image.
 */
public class FixedImagePainter extends ImagePainter
{
  public FixedImagePainter(Image image)
  {
    this(image, 0);
  }

  public FixedImagePainter(Image image, int scalingMode)
  {
    // The data key is null because getImageData is overridden below and never consults it.
    super(null, scalingMode);
    _fixedImage = image;
  }

  public Image getImage()
  {
    return _fixedImage;
  }

  protected Image getImageData(PaintContext context)
  {
    return _fixedImage;
  }

  private Image _fixedImage;
}
