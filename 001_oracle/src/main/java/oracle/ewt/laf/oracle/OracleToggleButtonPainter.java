/*
 * Draws a two-pixel bevelled border around a toggle button's content, choosing its colors from the
 * paint state bits and the UI defaults. paintBorder picks one color per edge role, passes the left
 * and right columns to two private helpers, then draws the top and bottom rows itself and restores
 * the Graphics color. getOwnInsets tests the same selected bits as paintBorder, so the content
 * moves down one pixel exactly when the bevel looks sunken. getContentPainterAt claims any
 * in-bounds point that no child claims.
 */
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
 * Painter for the basic toolbar button
 **/
public class OracleToggleButtonPainter extends AbstractBorderPainter
{
    // constants for changing the insets of the button when armed
    private static final int _TOP = 2;
    private static final int _BOTTOM = 3;
    private static final int _LEFT = 2;
    private static final int _RIGHT = 2;
    private static final int _ARMED_SHIFT = 1;
    
    // default insets
    private static final ImmInsets _DEFAULT_INSETS = new ImmInsets (_TOP, _LEFT, _BOTTOM, _RIGHT);
    /**
     * Worked from the constants: the top inset is 2+1=3 and the bottom is 3-1=2, so the total
     * vertical inset stays 5 and only the content's position changes, not its height.
     */
    private static final ImmInsets _SET_INSETS = new ImmInsets (_TOP + _ARMED_SHIFT,
                                                            _LEFT, _BOTTOM - _ARMED_SHIFT,
                                                            _RIGHT);

    private boolean _isSelected;
    
    public OracleToggleButtonPainter (Painter child)
    {
        super (child);
    }

    // paints left side of border
    private void _drawLeftSide (Graphics g,
                                Color topLeftOut,
                                Color lightBorder,
                                Color topLeftShadow,
                                Color bottomRightShadow,
                                Color normalIntensity,
                                Color background,
                                int x, int y, int bottomY)
    {
        // draw top corner
        g.setColor (topLeftOut);
        // A line with equal endpoints sets a single pixel, here the inner top corner at (x+1,
        // y+1).
        g.drawLine (x + 1, y + 1, x + 1, y + 1);

        // draw side
        g.setColor (lightBorder);
        g.drawLine (x + 1, y, x + 1, y);
        // The outer column starts at y+1 and the outer pixel (x, y) is never drawn, which gives
        // the corner a rounded look.
        g.drawLine (x, y + 1, x, bottomY - 2);

        // draw bottom curve
        g.setColor (topLeftShadow);
        // Three single pixels in different colors shape the lower-left curve; the outer pixel (x,
        // bottomY) is left unpainted.
        g.drawLine (x, bottomY - 1, x, bottomY - 1);
        g.setColor (normalIntensity);
        g.drawLine (x + 1, bottomY - 1, x + 1, bottomY - 1);
        g.setColor (bottomRightShadow);
        g.drawLine (x + 1, bottomY, x + 1, bottomY);

        // draw background stuff
        g.setColor (background);
        // Fills the inner column with background between y+2 and bottomY-2, so the corner pixels
        // drawn above at y+1 and bottomY-1 are kept.
        g.drawLine (x + 1, y + 2, x + 1, bottomY - 2);
    }
    
    // paints right side of border
    private void _drawRightSide (Graphics g,
                                 Color topLeftOut,
                                 Color topLeftShadow,
                                 Color bottomRightShadow,
                                 Color normalIntensity,
                                 Color background,
                                 int rightX, int y, int bottomY)
    {
        // draw side and bottom corner
        g.setColor (topLeftOut);
        // paintBorder passes its bottomRightOut color as the first argument, so the outer right
        // column and the pixel next to the bottom-right corner match the bottom edge.
        g.drawLine (rightX, y + 2, rightX, bottomY - 1);
        g.drawLine (rightX - 1, bottomY, rightX - 1, bottomY);

        // draw top corner
        g.setColor (bottomRightShadow);
        g.drawLine (rightX, y + 1, rightX, y + 1);

        // draw bottom near corner
        g.drawLine (rightX - 1, bottomY - 1, rightX - 1, bottomY - 1);

        // draw top near corner
        g.setColor (normalIntensity);
        g.drawLine (rightX - 1, y + 1, rightX - 1, y + 1);
        g.setColor (topLeftShadow);
        g.drawLine (rightX - 1, y, rightX - 1, y);
        
        // draw background stuff
        g.setColor (background);
        // Blanks the inner right column, again stopping short of the single corner pixels drawn at
        // y+1 and bottomY-1.
        g.drawLine (rightX - 1, y + 2, rightX - 1, bottomY - 2);
    }
    
    public Painter getContentPainterAt (PaintContext context, int width, int height,
                                        int x, int y, Painter painter)
    {
        // The result becomes this painter in two cases: the caller asked about this painter and
        // the superclass found a hit, or nothing was hit and the point lies inside the box. For
        // example, with width 20 and height 10, the point (20, 5) fails x < width and keeps the
        // null result.
        Painter result = super.getContentPainterAt (context, width, height, x, y, painter);

        if (((painter == this) && (result != null)) ||
            ((result == null) && (x >= 0) && (y >= 0) && (x < width) && (y < height)))
        {
            result = this;
        }

        return (result);
    }

    protected ImmInsets getOwnInsets (PaintContext context)
    {
        int state = context.getPaintState();

        // Bits 8 and 2 are the same test paintBorder uses for isSelected, so the shifted insets
        // always pair with the sunken drawing.
        return (((((state & 8) != 0) ||
                  ((state & 2) != 0)) ? _SET_INSETS : _DEFAULT_INSETS));
    }

    public int getRepaintFlags (PaintContext context)
    {
        // Adds bits 1, 2, 4 and 8, which paintBorder reads, plus 0x400 and 0x80, to the
        // superclass's flags.
        return ((super.getRepaintFlags (context) | 1 | 4 | 8 | 2 | 0x400 | 0x80));
    }

    /**
     * The four outermost corner pixels are never painted, so whatever lies behind the border shows
     * through there.
     */
    protected boolean isBorderTransparent (PaintContext context)
    {
        return (true);
    }

    protected void paintBorder (PaintContext context, Graphics g, int x, int y,
                                int width, int height)
    {
        // get paint state
        int state = context.getPaintState ();
        
        // get UI defaults
        UIDefaults defaults = context.getPaintUIDefaults ();

        // keep copy of old color
        Color color = g.getColor ();

        // calculate useful coordinates
        int bottomY = y + height - 1;
        // bottomY and rightX are inclusive last-pixel coordinates; for example, x=0 and width=20
        // give rightX=19.
        int rightX = x + width - 1;

        // Every role starts with the disabled color, so the disabled branch only needs to restate
        // it.
        Color disLight = defaults.getColor (OracleColorScheme.CONTROL_SHADOW_DARK);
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
        // Either bit 8 or bit 2 counts as selected; bit 1 (armed) and bit 4 (disabled) are tested
        // separately.
        boolean isSelected = (((state & 8) != 0) ||
                              ((state & 2) != 0));
        Color background = context.getPaintBackground ();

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
            Color white = Color.white;

            // render normal border
            topLeftOut = white;
            normalIntensity = defaults.getColor (LookAndFeel.NORMAL_INTENSITY);

            // draw the top edge and all inner lines of top left in white
            lightBorder = white;
            topLeftIn = white;
            topLeftShadow = white;

            bottomRightIn = normalIntensity;
            bottomRightShadow = defaults.getColor (LookAndFeel.CONTROL_SHADOW);
            Color darkShadow = defaults.getColor (LookAndFeel.CONTROL_DK_SHADOW);
            bottomRightOut = darkShadow;

            // Armed changes only the bottom edge. The selected block runs after it and overwrites
            // bottomRightOut, so selection wins when both bits are set.
            if (isArmed)
            {
                bottomRightOut = normalIntensity;
            }
            if (isSelected)
            {
                topLeftOut = normalIntensity;
                // Order matters here: topLeftIn copies topLeftOut after its reassignment, and
                // bottomRightOut and bottomRightIn take lightBorder while it is still white,
                // before lightBorder becomes the dark shadow below.
                bottomRightOut = lightBorder;
                topLeftIn = topLeftOut;
                topLeftShadow = defaults.getColor (OracleColorScheme.CONTROL_SHADOW_VERY_LIGHT);
                bottomRightIn = lightBorder;
                bottomRightShadow = white;

                // draw the top edge in dark shadow
                lightBorder = darkShadow;
            }
        }

        // draw left side
        _drawLeftSide (g, topLeftOut, lightBorder, topLeftShadow, bottomRightShadow,
                       normalIntensity, background, x, y, bottomY);


        // draw right side
        _drawRightSide (g, bottomRightOut, topLeftShadow, bottomRightShadow,
                        normalIntensity, background, rightX, y, bottomY);

        // draw top and bottom edges
        g.setColor (lightBorder);
        // The top and bottom rows stop two pixels from each end, which leaves the corner pixels to
        // the side helpers.
        g.drawLine (x + 2, y, rightX - 2, y);
        g.setColor (bottomRightOut);
        g.drawLine (x + 2, bottomY, rightX - 2, bottomY);

        // fill inset border
        g.setColor (background);
        g.drawLine (x + 2, y + 1, rightX - 2, y + 1);
        g.drawLine (x + 2, bottomY - 1, rightX - 2, bottomY - 1);
        // When selected, the third row from the top is blanked; otherwise the third row from the
        // bottom is blanked. This matches the top inset of 3 against the default of 2.
        if (isSelected)
        {
            g.drawLine (x + 2, y + 2, rightX - 2, y + 2);
        }
        else
        {
            g.drawLine (x + 2, bottomY - 2, rightX - 2, bottomY - 2);
        }
        
        // reset old color
        g.setColor (color);
    }
}
