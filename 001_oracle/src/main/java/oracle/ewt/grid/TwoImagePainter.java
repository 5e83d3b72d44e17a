/*
 * Paints one of two images, chosen by a Boolean found in the paint context under the painter's
 * data key. Boolean.TRUE selects the true image, and null or Boolean.FALSE selects the false one.
 * Each setter stores the raw image and also wraps it in a SynthesizingImageSet. paint draws from
 * those sets, while the size methods measure the raw images. The minimum size covers both images,
 * so the reported size does not depend on the current value.
 */
package oracle.ewt.grid;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * A <code>Painter</code> which paints one of two images 
 * depending upon a boolean.
 * <p>
 * The key to this mapping is accessed using the paint data key
 * of the <code>PaintContext</code>.
 */
public class
TwoImagePainter extends AbstractPainter
{
  ////////////////////////////////////////////////////////////////////////
  //
  // CONSTRUCTORS
  //
  ////////////////////////////////////////////////////////////////////////

  /**
   * Main public constructor.
   * Creates a painter using the two images provided. 
   */
  public 
  TwoImagePainter(
    Image trueimage, 
    Image falseimage 
    )
  {
    // Going through the setters builds the image sets too; if the fields were assigned directly,
    // the sets would stay null and paint would draw nothing.
    setTrueImage(trueimage);
    setFalseImage(falseimage);
  }

  ////////////////////////////////////////////////////////////////////////
  //
  // INTERFACE
  //
  ////////////////////////////////////////////////////////////////////////
  
  public Image
  getFalseImage ()
  {
    return _falseImage;
  }
 
  // computes the size needed to display both images
  public Dimension 
  getMinimumSize(
    PaintContext context 
    )
  {
    // _getSize returns a fresh Dimension each time, so trueDim can be widened in place to the
    // larger of each pair; a 16x12 false image and a 10x20 true image give 16x20.
    Dimension falseDim   = _getSize(context, getFalseImage());
    Dimension trueDim    = _getSize(context, getTrueImage());

    if (falseDim.width > trueDim.width)
      trueDim.width = falseDim.width;

    if (falseDim.height > trueDim.height)
      trueDim.height = falseDim.height;

    return trueDim;
  }

  public int 
  getRepaintFlags(
    PaintContext context 
    )
  {
    return 0;
  }

  public Dimension
  getSize(
    PaintContext context, 
    int          width, 
    int          height 
    )
  {
    // Clamps the combined minimum to the space offered: a 16x20 minimum in a 10x30 space gives
    // 10x20.
    Dimension minimum = getMinimumSize(context);
    if (minimum.width > width)
      minimum.width = width;

    if (minimum.height > height)
      minimum.height = height;

    return minimum;
  }

  public Image
  getTrueImage ()
  {
    return _trueImage;
  }

  // paints the image
  public void 
  paint (
    PaintContext context, 
    Graphics     g, 
    int          x, 
    int          y, 
    int          width, 
    int          height
    )
  {
    ImageSet image = _getImageSet(context);

    if (image != null)
    {
      // Only the paint-state bits kept by the 0x9f mask are passed on to the image set.
      int flags = context.getPaintState() & 0x9f;
    
      image.paintImage(flags, g, x, y, context.getImageObserver());
    }
  }

  public void
  setFalseImage (
    Image image 
    )
  {
    // A null image also clears its set, so paint draws nothing for that value and _getSize reports
    // 0x0 for it.
    if ((_falseImage = image) == null)
      _falseImageSet = null;
    else
      _falseImageSet = new SynthesizingImageSet(_falseImage, 1);
  }

  public void
  setTrueImage (
    Image image 
    )
  {
    if ((_trueImage = image) == null)
      _trueImageSet = null;
    else
      _trueImageSet = new SynthesizingImageSet(_trueImage, 1);
  }

  private Image    _trueImage;
  private Image    _falseImage;

  private ImageSet _trueImageSet;
  private ImageSet _falseImageSet;

  // private method to determine which image to return
  private ImageSet 
  _getImageSet (
    PaintContext context 
    )
  {
    Boolean b = (Boolean) context.getPaintData(getDataKey());

    // Comparing against Boolean.TRUE avoids unboxing, so a missing value does not throw and falls
    // through to the false image.
    if (Boolean.TRUE.equals(b))
      return _trueImageSet;

    return _falseImageSet;
  }

  // computes the width and height of an image 
  private Dimension 
  _getSize (
    PaintContext context, 
    Image        image 
    )
  {
    int width  = 0;
    int height = 0;

    // A null image, or one that ImageUtils.loadImage reports as not loaded, counts as 0x0 and
    // never widens the union in getMinimumSize.
    if (image != null)
    {
      if (ImageUtils.loadImage(image))
      {
        ImageObserver observer = context.getImageObserver();
        width  = image.getWidth(observer);
        height = image.getHeight(observer);
      }
    }

    return new Dimension(width, height);
  }
}
