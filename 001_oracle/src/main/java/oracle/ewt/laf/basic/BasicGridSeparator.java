package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints thin separator lines in a grid layout.  This paints a horizontal
 * or vertical line in the control shadow color.
 *
 * There are only two of these painters.  They are singletons,
 * and can be reused by all kinds of layouts.  The class is public so
 * it can be used by hand.
 */
public class BasicGridSeparator extends AbstractPainter
{
    // 
    // private constructor
    // 

    private BasicGridSeparator(boolean horizontal)
    {
        _horizontal = horizontal;
    }


    // 
    // private methods
    // 

    private void _paintHorizontal(PaintContext context, Graphics g,
                                  int x, int y, int width, int height,
                                  boolean solid)
    {
        // The end is inclusive, so a width of 1 draws a single pixel at x.
        int endTick = x + width - 1;

        if (!solid)
        {
            // When not solid, every second pixel is drawn, giving a dotted line.
            for (int i = x; i <= endTick; i+=2)
            {
                g.drawLine(i, y, i, y);
            }
        }
        else
        {
            g.drawLine(x, y, endTick, y);
        }
    }


    private void _paintVertical(PaintContext context, Graphics g,
                                int x, int y, int width, int height,
                                boolean solid)
    {
        // The end is inclusive, so a height of 1 draws a single pixel at y.
        int endTick = y + height - 1;

        if (!solid)
        {
            // When not solid, every second pixel is drawn, giving a dotted line.
            for (int i = y; i <= endTick; i+=2)
            {
                g.drawLine(x, i, x, i);
            }
        }
        else
        {
            g.drawLine(x, y, x, endTick);
        }
    }


    // 
    // public accessor methods
    // 

    /**
     * Get a BasicGridSeparator that paints a horizontal separator.
     */
    public static Painter getHorizontalSeparator()
    {
        // Lazily created shared instance. Every caller gets the same painter.
        if (_sHorizontal == null)
        {
            _sHorizontal = new BasicGridSeparator(true);
        }

        return _sHorizontal;
    }


    /**
     * Return the minimum size this painter can accept. That is 1x1
     * for both horizontal and vertical separators.
     */
    public Dimension getMinimumSize(PaintContext context)
    {
        return new Dimension(1, 1);
    }


    public int getRepaintFlags(PaintContext context)
    {
        return 1;
    }


    /**
     * Get a BasicGridSeparator that paints a vertical separator.
     */
    public static Painter getVerticalSeparator()
    {
        if (_sVertical == null)
        {
            _sVertical = new BasicGridSeparator(false);
        }

        return _sVertical;
    }


    public void paint(PaintContext context, Graphics g, int x, int y,
                      int width, int height)
    {
        // Paint in the shadow color of the PaintUIDefaults
        Color c = g.getColor();
        g.setColor(
                   context
                   .getPaintUIDefaults()
                   .getColor(LookAndFeel.CONTROL_SHADOW)
                   );

        int s = context.getPaintState();
        // When bit 1 of the paint state is clear, the line is drawn dotted instead of solid.
        boolean disabled = ((s & 1) == 0);

        if (_horizontal)
            _paintHorizontal(context, g, x, y, width, height, disabled);
        else
            _paintVertical(context, g, x, y, width, height, disabled);

        // The caller's color is restored so this painter leaves the Graphics as it found it.
        if (c != null)
            g.setColor(c);

    }


    // 
    // instance vars
    // 

    private boolean _horizontal;


    // 
    // static
    //    

    private static Painter _sHorizontal;
    private static Painter _sVertical;
}
