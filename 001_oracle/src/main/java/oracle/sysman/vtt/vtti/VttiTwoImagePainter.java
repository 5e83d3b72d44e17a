/*
 * Paints one of two images in a cell depending on whether its paint data is the string YES,
 * ignoring case. Each setter wraps its image in a SynthesizingImageSet, and paint picks the set
 * through _getImageSet. Sizing reports the larger width and the larger height of the two images,
 * so the cell keeps one size whichever image shows.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

public class VttiTwoImagePainter extends AbstractPainter
{
    private Image    _trueImage;
    private Image    _falseImage;
    private ImageSet _trueImageSet;
    private ImageSet _falseImageSet;

    public VttiTwoImagePainter(Image imageTrue, Image imageFalse)
    {
        setTrueImage(imageTrue);
        setFalseImage(imageFalse);
    }

    private ImageSet _getImageSet(PaintContext pcontext)
    {
        // The paint data must be a String or null. Any other type fails the cast, and null selects
        // the false image.
        String valueStr = (String) pcontext.getPaintData(getDataKey());

        if("YES".equalsIgnoreCase(valueStr))
        {
            return _trueImageSet;
        }
        else
        {
            return _falseImageSet;
        }
    }

    /**
     * Returns 0 by 0 when the image is null or ImageUtils.loadImage reports false, so a missing
     * image adds nothing to the size.
     */
    private Dimension _getSize(PaintContext pcontext, Image image)
    {
        int width  = 0;
        int height = 0;

        if (image != null && ImageUtils.loadImage(image))
        {
            ImageObserver observer = pcontext.getImageObserver();

            width  = image.getWidth(observer);
            height = image.getHeight(observer);
        }

        return new Dimension(width, height);
    }

    public Image getFalseImage()
    {
        return _falseImage;
    }

    /**
     * Takes the larger width and the larger height independently: false 16x12 and true 10x20 give
     * 16x20. The result reuses the Dimension built for the true image.
     */
    public Dimension getMinimumSize(PaintContext pcontext)
    {
        Dimension dimFalse = _getSize(pcontext, getFalseImage());
        Dimension dimTrue  = _getSize(pcontext, getTrueImage());

        if(dimFalse.width > dimTrue.width)
            dimTrue.width = dimFalse.width;

        if(dimFalse.height > dimTrue.height)
            dimTrue.height = dimFalse.height;

        return (dimTrue);
    }

    public int getRepaintFlags(PaintContext pcontext)
    {
        return 0;
    }

    /**
     * Clamps the minimum size to the offered space on each axis: with 16x20 and an offer of 12x30
     * the result is 12x20.
     */
    public Dimension getSize(PaintContext pcontext, int width, int height)
    {
        Dimension dim = getMinimumSize(pcontext);

        if(dim.width > width)
            dim.width = width;

        if(dim.height > height)
            dim.height = height;

        return(dim);
    }

    public Image getTrueImage()
    {
        return _trueImage;
    }

    /**
     * Draws nothing when the chosen image was set to null.
     */
    public void paint(PaintContext pcontext, Graphics g, int x, int y, int w, int h)
    {
        ImageSet imageSet = _getImageSet(pcontext);

        if (imageSet != null)
        {
            int state = pcontext.getPaintState();

            imageSet.paintImage(state & 0x9f, g, x, y, pcontext.getImageObserver());
        }
    }

    /**
     * Keeps the image and its image set in step; a null image clears the set, so that state paints
     * nothing.
     */
    public void setFalseImage(Image image)
    {
        _falseImage    = image;
        _falseImageSet = (_falseImage == null) ? null : new SynthesizingImageSet(_falseImage, 1);
    }

    public void setTrueImage(Image image)
    {
        _trueImage    = image;
        _trueImageSet = (_trueImage == null) ? null : new SynthesizingImageSet(_trueImage, 1);
    }

}

// end class
