/*
 * Paints a one-pixel border around a table scroll box. Each straight edge stops three pixels short
 * of its corners, and short stepped segments join them there. Top and left edges always use the
 * dark control shadow. Bottom and right edges use it only when paint-state bit 4 is set, and
 * otherwise use the light highlight. One shared instance is handed out by getBorderPainter, with
 * insets of one pixel on each side.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

public class OracleTableScrollPainter extends AbstractBorderPainter
{
	private OracleTableScrollPainter()
	{
	}

	protected boolean isBorderTransparent(PaintContext context)
	{
		return false;
	}

	protected void paintBorder(PaintContext context, Graphics g, int x, int y,
		int width, int height)
	{
		// The caller's color is saved so it can be put back after drawing, but only when it was
		// non-null.
		Color colorScratch = g.getColor();
		int state = context.getPaintState();

		UIDefaults uidefaults = context.getPaintUIDefaults();
		int bottom = y + height - 1;
		int right = x + width - 1;
		Color color = uidefaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK);
		// Paint-state bit 4 decides whether the bottom and right edges match the top and left in
		// dark, or contrast with them in the light highlight.
		if((state & 4) != 0)
			g.setColor(color);
		else
			g.setColor(uidefaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
		// For x=0 and width=10, right is 9, so the bottom edge runs from 3 to 6 and leaves room
		// for the corner steps.
		g.drawLine(x + 3, bottom, right - 3, bottom);
		g.drawLine(right, y + 3, right, bottom - 3);
		g.drawLine(right - 1, bottom - 2, right - 1, bottom - 1);
		g.drawLine(right - 2, bottom - 1, right - 2, bottom - 1);

		g.setColor(color);
		g.drawLine(x, y + 3, x, bottom - 3);
		g.drawLine(x + 3, y, right - 3, y);
		// Each corner gets a two-pixel run plus one pixel, closing the three-pixel gap left by the
		// straight edges.
		g.drawLine(x + 1, y + 1, x + 2, y + 1);
		g.drawLine(x + 1, y + 2, x + 1, y + 2);
		g.drawLine(right - 2, y + 1, right - 1, y + 1);
		g.drawLine(right - 1, y + 2, right - 1, y + 2);
		g.drawLine(x + 1, bottom - 2, x + 1, bottom - 1);
		g.drawLine(x + 2, bottom - 1, x + 2, bottom - 1);

		if(colorScratch != null)
			g.setColor(colorScratch);
	}

	protected ImmInsets getOwnInsets(PaintContext context)
	{
		return _INSETS;
	}

	public static BorderPainter getBorderPainter()
	{
		// The painter is created on the first call and the same instance is returned on every
		// later call.
		if(_sPainter == null)
			_sPainter = new OracleTableScrollPainter();
		return _sPainter;
	}

	static
	{
		// One pixel on every side matches the single-pixel line that paintBorder draws.
		_INSETS = new ImmInsets(1, 1, 1, 1);
	}

	private static BorderPainter _sPainter;
	private static final ImmInsets _INSETS;
}
