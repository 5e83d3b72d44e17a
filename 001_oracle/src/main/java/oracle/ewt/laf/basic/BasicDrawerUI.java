package oracle.ewt.laf.basic;

import java.awt.Image;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.FixedColorPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.PainterStacker;
import oracle.ewt.plaf.DrawerUI;

/**
 * Here we want to define the basic behavior of the Drawer class.
 */
public abstract class BasicDrawerUI extends BasicComponentUI
                                    implements DrawerUI
{
    // 
    // protected constructor
    // 

    /**
     * Create a new DrawerUI.
     */
    protected BasicDrawerUI(LWComponent component)
    {
        super(component);
    }

    /**
     * Get the cached painter for the arrow in the given direction.
     */
    public static Painter getArrowPainter
        (int arrowDirection)
    {
        // The direction indexes a four-slot cache. Values outside 0..3 throw
        // ArrayIndexOutOfBoundsException.
        Painter p = _sArrowPainters[arrowDirection];

        if (p == null)
        {
            // Swap out the image for a filtered image.
            Image image = BasicLookAndFeel.getArrowImage(arrowDirection);
            // The arrow image is filtered once and the painter is cached. Later calls reuse it.
            image = ImageUtils.createFilteredImage(image, new WhiteFilter());

            p = new PainterStacker
                (new FixedColorPainter(FilledRectPainter.getPainter(), 
                                       LookAndFeel.NORMAL_INTENSITY), 
                 new FixedImagePainter(image, 0));
            _sArrowPainters[arrowDirection] = p;
        }
        return p;
    }


    public BorderPainter getDrawerBorderPainter(LWComponent comp)
    {
        int orientation = getOrientation(comp);
        return DrawerBorderPainter.getDrawerBorderPainter(orientation);
    }


    protected static int getOrientation(LWComponent comp)
    {
        return (((Drawer)comp).getOrientation());
    }



    /**
     * Get the painter that is used to draw the bar
     */
    public Painter getPainter(LWComponent component)
    {
        UIDefaults defaults = getUIDefaults(component);
        Painter head = new DisablingPainter
            (defaults.getPainter(BasicLookAndFeel.TRUNCATING_TEXT_PAINTER));
        Painter tail = defaults.getPainter(LookAndFeel.IMAGE_SET_PAINTER);
        Painter inner = new PainterJoiner(head, tail, 3);
        return new AlignmentPainter(inner);
    }

    /**
     * Get the painter that is used to draw the arrow.
     */
    public Painter getPopUpArrowPainter(LWComponent comp)
    {
        // The arrow order is right, up, down, left, so 3 - orientation maps 0 to 3 and 1 to 2, and
        // back again.
        return getArrowPainter(3 - getOrientation(comp));
    }


    /**
     * Get the overlap between the popup and the button. Moves the popup
     * under the arrow.
     */
    public int getPopUpOverlap(LWComponent comp)
    {
        // The overlap is the width of the direction-0 arrow plus one pixel.
        int overlap = getArrowPainter(0).getPreferredSize
                                      (comp.getPaintContext()).width + 1;

        return overlap;
    }


    // 
    // static
    // 

    private static Painter[] _sArrowPainters = new Painter[4];
}
