/*
 * Fills a rectangle in the control color after trimming one pixel from each side across its
 * thickness. Unless paint-state bit 4 is set, it draws a highlight along the top and left. When
 * bit 1 is also clear, it adds a dark shadow on the trailing long edge and a centred run of small
 * grippy marks. Those marks alternate between two rows offset across the thickness. The
 * _isHorizontal flag chooses the axis for the size, trimming and grippy layout.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

class OracleThumbPainter extends AbstractPainter
{
	public OracleThumbPainter(boolean isHorizontal)
	{
		_isHorizontal = isHorizontal;
	}

	/**
	 * Without focus, draws a highlight diagonal and pixel, then a shadow diagonal one step down
	 * and right. With focus, it adds a centre highlight pixel and shifts the shadow two pixels up
	 * and left, so the shadow sits on the opposite side.
	 */
	static void __drawGrippy(Graphics g, int x, int y, Color hi, Color lo,
		boolean focus)
	{
		g.setColor(hi);
		g.drawLine(x + 1, y + 2, x + 2, y + 1);
		if(focus)
		{
			g.drawLine(x + 2, y + 2, x + 2, y + 2);
			x -= 2;
			y -= 2;
		}
		else
			g.drawLine(x + 1, y + 1, x + 1, y + 1);
		g.setColor(lo);
		g.drawLine(x + 2, y + 3, x + 3, y + 2);
	}

	public Dimension getMinimumSize(PaintContext paintcontext)
	{
		// Horizontal thumbs need at least 11 by 14 and vertical ones 14 by 11, matching
		// _MINIMUM_THUMB_ORIENTATION_SIZE and _MINIMUM_THUMB_PERPENDICULAR_SIZE.
		if(_isHorizontal)
			return new Dimension(11, 14);
		else
			return new Dimension(14, 11);
	}

	public int getRepaintFlags(PaintContext pc)
	{
		return 7;
	}

	public void paint(PaintContext context, Graphics g, int x, int y, int width,
		int height)
	{
		Color colorScratch = g.getColor();
		UIDefaults uidefaults = context.getPaintUIDefaults();
		int state = context.getPaintState();
		g.setColor(uidefaults.getColor(LookAndFeel.CONTROL));
		// Trimming one pixel on each side across the thickness keeps the fill and all the marks
		// inside that narrower band.
		if(_isHorizontal)
		{
			y++;
			height -= 2;
		}
		else
		{
			x++;
			width -= 2;
		}
		int right = (x + width) - 1;
		int bottom = (y + height) - 1;
		g.fillRect(x, y, width, height);
		// With bit 4 set, only the fill is painted.
		if((state & 4) == 0)
		{
			boolean pressed = (state & 1) != 0;
			Color color = uidefaults.getColor(OracleColorScheme.THUMB_HIGHLIGHT);
			if(!pressed)
			{
				g.setColor(uidefaults.getColor(LookAndFeel.CONTROL_DK_SHADOW));
				g.drawLine(right, bottom, right, bottom);
				if(_isHorizontal)
					g.drawLine(right, y + 1, right, bottom - 1);
				else
					g.drawLine(x + 1, bottom, right - 1, bottom);
				Color shadow = uidefaults.getColor(OracleColorScheme.THUMB_SHADOW);
				boolean focused = (state & 2) != 0;
				int stride = 3 + (_isHorizontal ? _ORIENTATION_GRIPPY_GAP
					: _PERPENDICULAR_GRIPPY_GAP);
				// In the horizontal case stride is 4 and pairCount is width/12. OR-ing with 1
				// makes the count odd, and a result of 1 is then raised to 2. For width 50 this
				// gives 4, then 5, and length is 5*3 + 4*1 = 19.
				int pairCount = (_isHorizontal ? width : height) / (_GRIPPY_SIZE * stride);
				pairCount |= 1;
				if(pairCount < 2)
					pairCount = 2;
				int length = (pairCount * _GRIPPY_SIZE + ((pairCount - 1) * (stride - _GRIPPY_SIZE)));
				if(_isHorizontal)
				{
					// The run is centred along the length, and the two rows sit around the middle
					// of the thickness. For x=0, width 50 and trimmed y=1 with height 12, marks
					// start at x=15, with rows at y=3 and y=8. The loop alternates between the row
					// at direction and the base row, advancing 4 each time.
					int nDefaultWidth = x + (width - length) / 2;
					int nDefaultHeight = y + (height - _MINIMUM_PERPENDICULAR_GRIPPY_SIZE) / 2;
					int direction = nDefaultHeight + _GRIPPY_SIZE + _PERPENDICULAR_GRIPPY_GAP;
					do
					{
						if(pairCount <= 0)
							break;
						__drawGrippy(g, nDefaultWidth, direction, color, shadow, focused);
						pairCount--;
						nDefaultWidth += _GRIPPY_STRIDE;
						if(pairCount > 0)
						{
							__drawGrippy(g, nDefaultWidth, nDefaultHeight, color, shadow, focused);
							pairCount--;
							nDefaultWidth += _GRIPPY_STRIDE;
						}
					}
					while(true);
				}
				else
				{
					// The vertical case swaps the axes, passing the row offsets as x and advancing
					// along y.
					int nDefaultWidth = y + (height - length) / 2;
					int nDefaultHeight = x + (width - _MINIMUM_PERPENDICULAR_GRIPPY_SIZE) / 2;
					int direction = nDefaultHeight + _GRIPPY_SIZE + _PERPENDICULAR_GRIPPY_GAP;
					do
					{
						if(pairCount <= 0)
							break;
						__drawGrippy(g, direction, nDefaultWidth, color, shadow, focused);
						pairCount--;
						nDefaultWidth += _GRIPPY_STRIDE;
						if(pairCount > 0)
						{
							__drawGrippy(g, nDefaultHeight, nDefaultWidth, color, shadow, focused);
							pairCount--;
							nDefaultWidth += _GRIPPY_STRIDE;
						}
					}
					while(true);
				}
			}
			// The highlight lines stop one pixel short of right and bottom, so they do not
			// overwrite the shadow corner pixel.
			g.setColor(color);
			g.drawLine(x, y, right - 1, y);
			g.drawLine(x, y, x, bottom - 1);
		}
		// The caller's color is restored on every path, including when bit 4 skipped all
		// decoration.
		g.setColor(colorScratch);
	}

	private boolean _isHorizontal;
	private static final int _GRIPPY_SIZE = 3;
	private static final int _ORIENTATION_GRIPPY_GAP = 1;
	private static final int _PERPENDICULAR_GRIPPY_GAP = 2;
	private static final int _GRIPPY_STRIDE = 4;
	private static final int _MINIMUM_ORIENTATION_GRIPPY_SIZE = 7;
	private static final int _MINIMUM_PERPENDICULAR_GRIPPY_SIZE = 8;
	private static final int _MINIMUM_THUMB_PERPENDICULAR_SIZE = 14;
	private static final int _MINIMUM_THUMB_ORIENTATION_SIZE = 11;
}
