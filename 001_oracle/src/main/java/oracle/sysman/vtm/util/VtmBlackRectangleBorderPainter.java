/*
 * Draws a one-pixel black rectangle as a component border, reporting one-pixel insets on every
 * side and reporting the border as transparent. paintBorder saves the graphics color, strokes the
 * top and bottom edges with the horizontal line painter and the left and right edges with the
 * vertical one, then restores the color.
 */
package oracle.sysman.vtm.util;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.LinePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

public class
	VtmBlackRectangleBorderPainter
extends 
	AbstractBorderPainter
{
	protected ImmInsets
	getOwnInsets(
		PaintContext	pc_
		)
	{
		return s_ourInsets;
	}

	protected boolean
	isBorderTransparent(
		PaintContext	pc_ 
		)
	{
		return true;
	}

	protected void
	paintBorder(
		PaintContext	pc_,
		Graphics	g_,
		int		x_,
		int		y_,
		int		width_,
		int		height_
		)
	{
		// The caller's color is saved so that painting done after the border is not left black.
		Color oldColor = g_.getColor();
		g_.setColor(Color.black);

		Painter	horizLine = s_horizLinePainter;
		horizLine.paint(pc_, g_, x_, y_, width_, 1);
		// The bottom edge sits at y_+height_-1, so for y_=0 and height_=10 it is drawn on row 9,
		// the last row inside the bounds.
		horizLine.paint(pc_, g_, x_, y_+height_-1, width_, 1);

		Painter vertLine = s_vertLinePainter;
		vertLine.paint(pc_, g_, x_, y_,  1, height_);
		// The right edge uses x_+width_-1 for the same reason, keeping it inside the given width.
		vertLine.paint(pc_, g_, x_+width_-1, y_, 1, height_);

		g_.setColor(oldColor);

	}

	private LinePainter
		s_horizLinePainter	= new LinePainter(true,  false);
	private LinePainter
		s_vertLinePainter	= new LinePainter(false, false);
	private ImmInsets
		s_ourInsets				= new ImmInsets(1, 1, 1, 1);
}
