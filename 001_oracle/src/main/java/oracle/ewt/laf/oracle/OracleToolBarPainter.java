package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * Painter which draws a toolbar
 **/
public class OracleToolBarPainter extends AbstractBorderPainter
{
    /**
     * Horizontal insets for each background row under the end curve, from the middle outward. They
     * grow so the blanked rows follow the rounded shape.
     */
    private static final int[] _sBGOffsets = { 1, 2, 2, 3, 5, 8 };
    private static final int _EXTRA_CURVE_WIDTH = 5;
    private static final int _NORMAL_BORDER = 2;
    /**
     * The long sides reserve 2 + 5 = 7 pixels to fit the end curves; the other sides reserve 2.
     */
    private static final int _EXTRA_BORDER = _NORMAL_BORDER + _EXTRA_CURVE_WIDTH;

    private boolean _isInset;
    private boolean _isHorizontal;

    private static ImmInsets _sHInsets = new ImmInsets(_NORMAL_BORDER, _EXTRA_BORDER,
                                                       _NORMAL_BORDER, _EXTRA_BORDER);
    private static ImmInsets _sVInsets = new ImmInsets(_EXTRA_BORDER, _NORMAL_BORDER,
                                                       _EXTRA_BORDER, _NORMAL_BORDER);

    /**
     * Create a toolbar painter with no child
     */
    public OracleToolBarPainter()
    {
    }

    /**
     * Create a toolbar painter with a child
     */
    public OracleToolBarPainter(Painter child)
    {
        super(child);
    }

    /**
     * Create a toolbar painter with a child, an inset flag and an orientation
     */
    public OracleToolBarPainter(Painter child, boolean isInset, boolean isHorizontal)
    {
        super(child);
        _isInset = isInset;
        _isHorizontal = isHorizontal;
    }
    
    /**
     * Draw a curve at the end of the toolbar
     */
    private void _drawEndCurve(Graphics g,
                               Color topLeftOut,
                               Color lightBorder,
                               Color topLeftIn,
                               Color topLeftShadow,
                               Color background,
                               int x, int y, int rightX, int delta)
    {
        g.setColor(topLeftOut);

        // Delta is +1 or -1, so the same code draws the top curve and the mirrored bottom one.
        // Each yN row steps one more pixel away from y.
        int y1 = y + delta, y0 = y - delta, y0m1 = y0 - delta;
        int y0m2 = y0m1 - delta, y0m3 = y0m2 - delta, y0m4 = y0m3 - delta;

        // draw left end of the curve
        g.drawLine(x, y1, x, y1);

        g.drawLine(x + 1, y0, x + 1, y);
        g.drawLine(x + 2, y0m1, x + 2, y0m1);

        g.drawLine(x + 3, y0m2, x + 3, y0m2);

        g.setColor(lightBorder);

        // draw the top of the curve
        g.drawLine(x + 4, y0m2, x + 4, y0m2);
        g.drawLine(x + 5, y0m3, x + 7, y0m3);
        // The flat top spans x+8 to rightX-8, so the toolbar needs to be at least about 17 pixels
        // across or this line draws backwards.
        g.drawLine(x + 8, y0m4, rightX - 8, y0m4);
        g.drawLine(rightX - 5, y0m3, rightX - 7, y0m3);
        g.drawLine(rightX - 4, y0m2, rightX - 4, y0m2);

        g.setColor(topLeftIn);

        // draw right end of the curve
        g.drawLine(rightX - 3, y0m2, rightX - 3, y0m2);
        g.drawLine(rightX - 2, y0m1, rightX - 2, y0m1);

        g.drawLine(rightX - 1, y0, rightX - 1, y);

        g.setColor(topLeftShadow);
        g.drawLine(rightX, y1, rightX, y1);

        g.setColor(background);

        int i, count = _sBGOffsets.length;
        // The background rows step the opposite way to the outline, toward the inside of the bar,
        // starting one row in from y.
        int bbgDelta = -delta;
        int bbgCurveY = y - bbgDelta;

        for (i = 0; i < count; i++)
        {
            int bbgOffsetX = _sBGOffsets[i];

            g.drawLine(x + bbgOffsetX, bbgCurveY, rightX - bbgOffsetX, bbgCurveY);
            bbgCurveY += bbgDelta;
        }
    }

    public int getRepaintFlags(PaintContext context)
    {
        // The painter only reads the disabled flag and the armed flag, yet it asks for repaint on
        // 4, 0x400 and 0x80 and not on 1.
        return (super.getRepaintFlags(context) | 4 | 0x400 | 0x80);
    }

    protected boolean isBorderTransparent(PaintContext context)
    {
        return(true);
    }

    protected void paintBorder(PaintContext context, Graphics g,
                               int x, int y, int width, int height)
    {
        // get paint state
        int state = context.getPaintState();

        // get UI defaults
        UIDefaults defaults = context.getPaintUIDefaults();

        // keep copy of old color
        Color color = g.getColor();

        // calculate useful coordinates
        int bottomY = y + height - 1;
        int rightX = x + width - 1;

        Color disLight = defaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK);
        Color topLeftOut = disLight;
        Color bottomRightOut = disLight;
        Color topLeftIn = disLight;
        Color bottomRightIn = disLight;
        Color bottomRightShadow = disLight;
        Color lightBorder = disLight;
        Color topLeftShadow = disLight;
        Color normalIntensity = disLight;

        boolean isArmed = ((state & 1) != 0);
        boolean isDisabled = ((state & 4) != 0);
        Color background = context.getPaintBackground();

        // determine the colors to use given the component's current state
        if (isDisabled)
        {
            // render all sides using the disabled color
            topLeftOut =
                topLeftShadow =
                bottomRightOut =
                topLeftIn =
                bottomRightIn =
                normalIntensity =
                lightBorder =
                disLight;
        }
        else
        {
            // draw the outer lines using the lightBorder color
            topLeftOut =
                topLeftIn =
                bottomRightIn =
                bottomRightShadow =
                lightBorder =
                defaults.getColor("Button.lightBorder");

            // render normal border
            normalIntensity = defaults.getColor(LookAndFeel.NORMAL_INTENSITY);
            topLeftShadow = normalIntensity;

            bottomRightOut = defaults.getColor(LookAndFeel.CONTROL_SHADOW);

            // render armed border
            if (isArmed)
            {
                // draw bottom and right sides in normal intensity
                bottomRightShadow = normalIntensity;
            }
            else if (_isInset)
            {
                // An inset bar turns the bevel round: light on the inner and bottom/right sides,
                // dark on the outer top/left. Line 498 must read lightBorder before lightBorder is
                // reassigned.
                topLeftIn = defaults.getColor(OracleColorScheme.CONTROL_SHADOW_VERY_LIGHT);

                // draw the inner line and the bottom and right sides in light border
                topLeftShadow = lightBorder;
                bottomRightShadow = lightBorder;

                // draw the curves in normal intensity
                lightBorder = normalIntensity;

                // draw top and left sides in the dark shadow
                topLeftOut = disLight;
            }
            else
            {
                // draw bottom and right sides in dark shadow
                bottomRightShadow = defaults.getColor(LookAndFeel.CONTROL_DK_SHADOW);
            }
        }

        if (_isHorizontal)
        {
            // The curves sit inside the extra reserved width, then the straight edges start a
            // further 2 pixels in, so they meet the curve ends.
            x += _EXTRA_CURVE_WIDTH;

            OracleButtonPainter.drawSideCurve(g, topLeftOut, lightBorder, lightBorder,
                                              topLeftShadow, bottomRightShadow,
                                              background, x, y, bottomY, 1);

            rightX -= _EXTRA_CURVE_WIDTH;

            OracleButtonPainter.drawSideCurve(g, lightBorder, topLeftShadow,
                               bottomRightShadow, bottomRightShadow, bottomRightShadow,
                               background, rightX, y, bottomY, -1);

            x += _NORMAL_BORDER;
            rightX -= _NORMAL_BORDER;

            // paint top border
            g.setColor(topLeftOut);
            g.drawLine(x, y, rightX, y);

            // paint bottom border
            g.setColor(bottomRightShadow);
            g.drawLine(x, bottomY, rightX, bottomY);

            // blank the inside lines
            g.setColor(background);
            g.drawLine(x, y + 1, rightX, y + 1);
            g.drawLine(x, bottomY - 1, rightX, bottomY - 1);
        }
        else
        {
            // The vertical case mirrors the horizontal one along y, using this class's own end
            // curve instead of the button side curve.
            y += _EXTRA_CURVE_WIDTH;

            _drawEndCurve(g, topLeftOut, lightBorder, topLeftShadow, bottomRightShadow,
                          background, x, y, rightX, 1);

            bottomY -= _EXTRA_CURVE_WIDTH;

            _drawEndCurve(g, topLeftShadow, bottomRightShadow, bottomRightShadow,
                          bottomRightShadow, background, x, bottomY, rightX, -1);

            y += _NORMAL_BORDER;
            bottomY -= _NORMAL_BORDER;

            // paint left border
            g.setColor(topLeftOut);
            g.drawLine(x, y, x, bottomY);

            // paint right border
            g.setColor(bottomRightShadow);
            g.drawLine(rightX, y, rightX, bottomY);

            // blank vertical lines
            g.setColor(background);
            g.drawLine(x + 1, y, x + 1, bottomY);
            g.drawLine(rightX - 1, y, rightX - 1, bottomY);
        }
        
        // reset old color
        g.setColor(color);
    }

    protected ImmInsets getOwnInsets(PaintContext context)
    {
        return ((_isHorizontal) ? _sHInsets : _sVInsets);
    }
}
