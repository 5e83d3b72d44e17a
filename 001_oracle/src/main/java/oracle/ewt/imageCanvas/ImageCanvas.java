package oracle.ewt.imageCanvas;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.EwtComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.ScrollableException;

/**
 * ImageCanvas is a low-level component that displays an image, and
 * optionally scrolls around in case the image is larger than the
 * ImageCanvas.
 * <p>
 * Horizontal and vertical Adjustables can be attached to the canvas.
 * <p>
 * ImageCanvas has custom <em>layoutCanvas</em> code that handles
 * images whose size is not yet known: when the image size becomes
 * available, the canvas is invalidated and laid out again.
 * <p>
 * <H3>Painting</H3>
 * <p>
 * The image is painted by a Painter, which reads the image from the
 * paint data under the key "Image".
 */
public class ImageCanvas extends EwtComponent
{
    public ImageCanvas()
    {
    }

    /**
     * Create an ImageCanvas with a given Image.
     */
    public ImageCanvas(Image image)
    {
        _image = image;
    }

    /**
     * This is the default scaling of the ImageCanvas, where the image
     * is not scaled.
     */
    public static final int DONT_SCALE = 0;

    /**
     * Scale the image by preserving the appearance ratio so it fits
     * in the canvas.
     */
    public static final int PRESERVE_ASPECT_RATIO = 1;

    /**
     * Scale the image so that it fits in the canvas, but not necessarily
     * preserving the appearance ratio.
     */
    public static final int SCALE_TO_FIT = 2;

    // 
    // private methods
    // 

    private static Painter _createImagePainter(int scalingMode)
    {
        // The key "Image" must match the key that getPaintData answers, or the painter finds no
        // image to draw.
        ImagePainter painter = new ImagePainter("Image", scalingMode);

        // Progressive loading lets a partly loaded image be drawn as its pixels arrive.
        painter.setProgressiveLoading(true);
        // The alignment wrapper places the image inside the canvas according to the interior
        // alignment.
        return new AlignmentPainter(painter);
    }

    /**
     * Adds an Adjustable to scroll in the horizontal direction.
     * If a horizontal Adjustable is already attached, an error is thrown.
     */
    public void attachHAdjustable(Adjustable adjustable)
        throws ScrollableException
    {
        // Only one horizontal Adjustable may be attached at a time. Attaching the same one twice
        // also throws.
        if (_hAdjustable != null)
            throw new ScrollableException(); // We don't set cause
        _hAdjustable = adjustable;
    }

    /**
     * Adds an Adjustable to scroll in the vertical direction.
     * If a vertical Adjustable is already attached, an error is thrown.
     */
    public void attachVAdjustable(Adjustable adjustable)
        throws ScrollableException
    {
        // Only one vertical Adjustable may be attached at a time. Attaching the same one twice
        // also throws.
        if (_vAdjustable != null)
            throw new ScrollableException(); // We don't set cause
        _vAdjustable = adjustable;
    }

    /**
     * Detaches an adjustable attached with either <em>attachHAdjustable</em>
     * or <em>attachVAdjustable</em>. 
     */
    public void detachAdjustable(Adjustable adjustable)
        throws ScrollableException
    {
        // Matching is by identity. If one Adjustable is attached to both axes, a single call
        // detaches only the horizontal one.
        if (_hAdjustable == adjustable)
        {
            _hAdjustable = null;
        }
        else if (_vAdjustable == adjustable)
        {
            _vAdjustable = null;
        }
        else
        {
            // An Adjustable that is not attached to either axis is an error, not a silent no-op.
            throw new ScrollableException(); // We don't set cause
        }
    }

    /**
     * Return the currently attached horizontal adjustable.
     */
    public Adjustable getHAdjustable()
    {
        return _hAdjustable;
    }

    /**
     * Return the image of this ImageCanvas.
     */
    public Image getImage()
    {
        return _image;
    }

    /**
     * Returns the interior alignment of the image.
     * <p>
     * By default this value is 0.0.
     * 
     * @see #setInteriorAlignmentX
     * @see #setInteriorAlignmentY
     */
    public float getInteriorAlignmentX()
    {
        return _xAlign;
    }

    /**
     * @see #getInteriorAlignmentX
     */
    public float getInteriorAlignmentY()
    {
        return _yAlign;
    }

    /**
     * Returns the minimum size we're prepared to have you make
     * the ImageCanvas. It's the smaller of the image size and
     * a constant minimum size.
     */
    public Dimension getMinimumSize()
    {
        int width;
        int height;

        if (_image == null)
        {
            width = 0;
            height = 0;
        }
        else
        {
            // Image.getWidth and getHeight return -1 while the size is still unknown. This canvas,
            // as the observer, is then told through imageUpdate once the size arrives.
            width = _image.getWidth(this);
            height = _image.getHeight(this);
        }

        // The image size is capped at 10 x 10. For example, a 300 x 5 image gives an inner minimum
        // of 10 x 5.
        if (width > _MINIMUM_WIDTH)
            width = _MINIMUM_WIDTH;
        if (height > _MINIMUM_HEIGHT)
            height = _MINIMUM_HEIGHT;
        return convertInnerToOuterSize(width, height);
    }

    /**
     * This component uses the following keys:
     * <p>
     * "Image" returns the Image object
     * <p>
     * If the key is not recognized, it is passed upwards and returned.
     * 
     * @see #getPaintContext
     */
    protected Object getPaintData(Object key)
    {
        if ("Image".equals(key))
            return _image;

        return super.getPaintData(key);
    }

    /**
     * Get the painter that we actually use to paint the image.
     */
    protected Painter getPainter()
    {
        // _painter is null exactly when the scaling mode is DONT_SCALE.
        Painter painter = _painter;

        // Without a scaling painter, use the shared default painter.
        if (painter == null)
        {
            painter = _sPainter;
        }

        return painter;
    }

    /**
     * Returns the preferred size of the ImageCanvas. This is either
     * the size of the image (if it is loaded) or 0 x 0.
     */
    public Dimension getPreferredSize()
    {
        int width;
        int height;

        if (_image == null)
        {
            width = 0;
            height = 0;
        }
        else
        {
            // This is the full image size, with no cap. It is -1 while the image has not loaded.
            width = _image.getWidth(this);
            height = _image.getHeight(this);
        }

        return convertInnerToOuterSize(width, height);
    }

    protected int getRepaintFlags()
    {
        int flags = super.getRepaintFlags();

        Painter painter = getPainter();
        // The painter's own repaint needs are added to those of the component.
        flags |= painter.getRepaintFlags(getPaintContext());
        return flags;
    }

    /**
     * Returns the scaling mode.
     * The default scaling mode is DONT_SCALE.
     */
    public int getScalingMode()
    {
        return _scalingMode;
    }

    /**
     * Return the currently attached vertical adjustable.
     */
    public Adjustable getVAdjustable()
    {
        return _vAdjustable;
    }

    /**
     * Overriden from Component so that when the image size
     * becomes available, the canvas's preferred
     * size can be recalculated.
     */
    public boolean imageUpdate(Image img,
                               int infoflags,
                               int x,
                               int y,
                               int w,
                               int h)
    {
        // Only the arrival of width or height information changes the layout. Pixel-only updates
        // go straight to the superclass.
        if ((infoflags & (ImageObserver.WIDTH | ImageObserver.HEIGHT)) != 0)
        {
            invalidateCanvas();
        }

        return super.imageUpdate(img, infoflags, x, y, w, h);
    }

    /**
     * Returns true - the ImageCanvas does know the horizontal
     * adjustable axis.
     */
    public final boolean isHScrollable()
    {
        return true;
    }

    /**
     * Returns true - the ImageCanvas does know the vertical 
     * adjustable axis.
     */
    public final boolean isVScrollable()
    {
        return true;
    }

    /**
     * Returns the size of the canvas: the inner size, grown to
     * the image size when the image is not scaled.
     * <p>
     * This method lays out the canvas, so it only reports
     * the inner size of the canvas.
     */
    protected Dimension layoutCanvas()
    {
        Dimension size = getInnerSize();
        int newWidth;
        int newHeight;

        //
        // Adjust the size of the canvas so that
        // it doesn't scrunch up the image.
        //

        if (getScalingMode() == DONT_SCALE)
        {
            if (_image != null)
            {
                // When the image is not scaled, the canvas grows to the image size so that
                // scrolling can reach all of it. For example, an inner size of 100 x 50 with a 300
                // x 40 image gives 300 x 50.
                newWidth = _image.getWidth(this);
                if (newWidth > size.width)
                    size.width = newWidth;
                newHeight = _image.getHeight(this);
                if (newHeight > size.height)
                    size.height = newHeight;
            }
        }

        return size;
    }

    /**
     * Paints the image over the whole canvas using the painter.
     */
    protected void paintCanvasInterior(Graphics g)
    {
        Dimension size = getCanvasSize();
        Painter painter = getPainter();
        // Painting uses the canvas size, which may be larger than the visible inner area when the
        // image is not scaled.
        painter.paint(getPaintContext(), g, 0, 0, size.width, size.height);
    }

    /**
     * Set the image of this canvas.
     * Calling this method invalidates the canvas.
     */
    public void setImage(Image i)
    {
        _image = i;
        // A new image can have a different size, so layout is redone, not only a repaint.
        invalidateCanvas();
    }

    /**
     * Set the horizontal alignment for the ImageCanvas.
     * <p>
     * The argument alignment must range between 0 and 1,
     * with 0 as left, 1 as right, and 0.5 as center.
     */
    public void setInteriorAlignmentX(float alignment)
    {
        _xAlign = alignment;
    }

    /**
     * @see #setInteriorAlignmentX
     */
    public void setInteriorAlignmentY(float alignment)
    {
        _yAlign = alignment;
    }

    /**
     * Set the scaling mode.
     * @see #DONT_SCALE
     * @see #PRESERVE_ASPECT_RATIO
     * @see #SCALE_TO_FIT
     * @see #getScalingMode
     * @see #setImage
     */
    public void setScalingMode(int scalingMode)
    {
        // Setting the same mode again builds no new painter and does not repaint.
        if (scalingMode != _scalingMode)
        {
            _scalingMode = scalingMode;

            if (scalingMode == DONT_SCALE)
            {
                // With no per-instance painter, getPainter falls back to the shared static
                // painter.
                _painter = null;
            }
            else
            {
                // Each scaling canvas gets its own painter built for its mode.
                _painter = _createImagePainter(scalingMode);
            }

            repaint();
        }
    }

    // 
    // instance vars
    // 
    private Image _image;
    private Adjustable _hAdjustable;
    private Adjustable _vAdjustable;
    private float _yAlign = 0.0f;
    private float _xAlign = 0.0f;
    private int _scalingMode = DONT_SCALE;

    private Painter _painter;

    // 
    // static
    //
    private static final int _DEFAULT_SCALING = DONT_SCALE;
    /**
     * This static initializer runs after _DEFAULT_SCALING is set, so the shared painter is always
     * built for DONT_SCALE.
     */
    private static final Painter _sPainter = _createImagePainter(_DEFAULT_SCALING);

    private static final int _MINIMUM_WIDTH = 10;
    private static final int _MINIMUM_HEIGHT = 10;
}
