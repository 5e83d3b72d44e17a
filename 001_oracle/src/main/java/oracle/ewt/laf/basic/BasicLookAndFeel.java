package oracle.ewt.laf.basic;

import java.awt.Image;

import oracle.bali.share.collection.StringKey;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedTextPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.painter.TruncatingTextPainter;

/**
 * BasicLookAndFeel provides no coloring. It is intended as a base
 * on top of which other look and feels are built.
 * <p>
 * It sets up the painters shared by these look and feels, and provides
 * the arrow images and group box label painters.
 */
public abstract class BasicLookAndFeel extends LookAndFeel
{
    /**
     * Key of the disabled background painter.
     */
    public static final Object DISABLED_BG_PAINTER =
                         new StringKey("DisabledBGPainter");


    /**
     * Key that marks components needing a repaint when the window
     * activation changes.
     */
    public static final Object WINDOW_ACTIVATION_REPAINTING = 
                                new StringKey("WindowActivationRepainting");


    /**
     * Key of the painter that paints text.
     */
    public static final Object TEXT_PAINTER = 
                                new StringKey("TextPainter");


    /**
     * Key of the painter that paints text that fits on a 
     * single line.
     * If the text is too long, this painter will try to abbreviate it.
     */
    public static final Object TRUNCATING_TEXT_PAINTER = 
                                new StringKey("TruncatingTextPainter");


    /**
     * Key of the truncating text painter that also handles
     * disabled painting.
     */
    public static final Object DEFAULT_TEXT_PAINTER = 
                                new StringKey("DefaultTextPainter");


    ////
    ////////////////////////////////////////////////////////////////
    //
    // LookAndFeel APIS [NEW]
    //
    ////

    /**
     * Get the image that points in the direction of direction.
     * This returns an image not a Painter so that the image
     * can be filtered.
     * <p>
     * The image is loaded once and cached.
     */
    public static Image getArrowImage(int direction)
    {
        // The direction indexes _ARROW_NAMES: 0 right, 1 up, 2 down, 3 left. Other values throw.
        Image image = _sArrowImages[direction];

        if (image == null)
        {
            image = _getImage(_ARROW_NAMES[direction]);
            _sArrowImages[direction] = image;
        }

        return image;
    }


    /**
     * Get a painter that paints a group box label: the text,
     * with a border of 5 on the left and right.
     */
    protected Painter getGroupBoxLabelPainter(String labelText)
    {
        // The text is wrapped for disabled painting, then padded by 5 pixels on the left and
        // right.
        return new FixedBorderPainter
            (new DisablingPainter // handle disabling
             (new FixedTextPainter(labelText), false), 
             0,                         // top
             5,                         // left
             0,                         // bottom
             5,                         // right
             false);                    // shrink
    }


    protected String getGroupBoxTitleFromLabelPainter(Painter p)
    {
        FixedTextPainter tp = _getTextPainter(p);
        // This returns null when no FixedTextPainter is found inside the painter chain.
        return (tp == null ? null : tp.getText());
    }


    /**
     * Put the painters common to the basic look and feels into the defaults.
     */
    protected static void initCommonFixedDefaults(UIDefaults defaults)
    {
        defaults.put(LookAndFeel.IMAGE_PAINTER, new ImagePainter());
        defaults.put(LookAndFeel.IMAGE_SET_PAINTER, new ImageSetPainter());
        defaults.put(LookAndFeel.BACKGROUND_PAINTER,
                     new FGBGColorChange(FilledRectPainter.getPainter(), false));
        defaults.put(DISABLED_BG_PAINTER,
                     new DisabledBGPainter(FilledRectPainter.getPainter()));
        defaults.put(TEXT_PAINTER, new TextPainter());

        // One truncating painter instance serves both the plain and the disabling keys.
        TruncatingTextPainter truncatingPainter = new TruncatingTextPainter();
        defaults.put(TRUNCATING_TEXT_PAINTER, truncatingPainter);
        defaults.put(DEFAULT_TEXT_PAINTER, new DisablingPainter(truncatingPainter));
    }


    ////
    ////////////////////////////////////////////////////////////////
    //
    // private
    //
    ////

    private static Image _getImage(String filename)
    {
        return ImageUtils.getImageResource
                                    (BasicLookAndFeel.class, 
                                     "images/" + filename);
    }


    private static FixedTextPainter _getTextPainter(Painter p)
    {
        // Unwrap AbstractWrappingPainter layers until a FixedTextPainter is found. Any other
        // painter type ends the search with null.
        while (true)
        {
            if (p instanceof FixedTextPainter)
                return (FixedTextPainter)p;

            if (p instanceof AbstractWrappingPainter)
            {
                p = ((AbstractWrappingPainter)p).getWrappedPainter();
                continue;
            }

            return null;
        }
    }


    // 
    // static
    // 
    private static Image[] _sArrowImages = new Image[4];

    // Image order by direction: right, up, down, left
    private static final String[] _ARROW_NAMES =
    {
        "rightArrow.gif",
        "upArrow.gif",
        "downArrow.gif",
        "leftArrow.gif",
    };
}
