/*
 * Sets up a SpreadTable that stands on its own: it gets a wide inset border, while its grid and
 * visible headers lose theirs. A reading direction of 1 takes the leftToRight branches, and any
 * other value mirrors which header edge and grid corners are flagged. Grid scroll insets are 2 on
 * any side that touches a flagged corner, and 1 otherwise.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TableUI;
import oracle.ewt.table.SpreadTable;

public class OracleTableUI extends OracleComponentUI implements TableUI
{
	public OracleTableUI(LWComponent component)
	{
		super(component);
	}

	/**
	 * Corner painter index 0 is used for reading direction 1, and index 1 for any other direction.
	 */
	public Painter getCornerPainter(LWComponent component)
	{
		return OracleCornerPainter.getPainter(
			component.getActualReadingDirection() == 1 ?
			0 :
			1);
	}

	public BorderPainter getDefaultBorderPainter(LWComponent comp)
	{
		return OracleUIUtils.getWideInsetBorderPainter();
	}

	public void installUI(LWComponent comp)
	{
		SpreadTable spreadtable = (SpreadTable)comp;
		boolean leftToRight = comp.getActualReadingDirection() == 1;
		spreadtable.setBorderPainter(getDefaultBorderPainter(comp));
		boolean columnHeaderVisible = spreadtable.isColumnHeaderVisible();
		boolean rowHeaderVisible = spreadtable.isRowHeaderVisible();
		Header header = spreadtable.getRowHeader();
		if(rowHeaderVisible && header != null)
		{
			header.setBorderPainter(null);
			// Only the first-edge flag feeds the inset below, so the mirrored branch always gets a
			// leading inset of 0. With the column header hidden, direction 1 gives (2, 0), while
			// the other direction sets the last edge and gives (0, 0).
			if(leftToRight)
			{
				header.setFirstEdge(!columnHeaderVisible);
				header.setLastEdge(false);
			}
			else
			{
				header.setLastEdge(!columnHeaderVisible);
				header.setFirstEdge(false);
			}
			header.setVScrollInsets(header.isFirstEdge() ? 2 : 0, 0);
		}
		header = spreadtable.getColumnHeader();
		if(columnHeaderVisible && header != null)
		{
			header.setBorderPainter(null);
			if(leftToRight)
			{
				header.setFirstEdge(!rowHeaderVisible);
				header.setLastEdge(false);
			}
			else
			{
				header.setLastEdge(!rowHeaderVisible);
				header.setFirstEdge(false);
			}
			header.setHScrollInsets(header.isFirstEdge() ? 2 : 0, 0);
		}
		Grid grid = spreadtable.getGrid();
		grid.setOverlayBorderVisible(true);
		if(leftToRight)
		{
			// In this branch the lower-left corner is always flagged. The upper-right is flagged
			// when the column header is hidden, and the lower-right when the row header is hidden.
			// The else branch swaps left and right.
			grid.setUpperLeft(!columnHeaderVisible & !rowHeaderVisible);
			grid.setUpperRight(!columnHeaderVisible);
			grid.setLowerLeft(true);
			grid.setLowerRight(!rowHeaderVisible);
		}
		else
		{
			grid.setUpperRight(!columnHeaderVisible & !rowHeaderVisible);
			grid.setUpperLeft(!columnHeaderVisible);
			grid.setLowerRight(true);
			grid.setLowerLeft(!rowHeaderVisible);
		}
		grid.setBorderPainter(null);
		// With reading direction 1 and both headers shown, only lowerLeft is set. That gives left
		// 2, top 1, bottom 2 and right 1.
		int left = (grid.isUpperLeft() | grid.isLowerLeft()) ? 2 : 1;
		int top = (grid.isUpperLeft() | grid.isUpperRight()) ? 2 : 1;
		int bottom = (grid.isLowerLeft() | grid.isLowerRight()) ? 2 : 1;
		grid.setHScrollInsets(left, (grid.isUpperRight() | grid.isLowerRight()) ? 2
			: 1);
		grid.setVScrollInsets(top, bottom);
	}

	static
	{
		_sCornerPainter = null;
	}

	private static OracleCornerPainter _sCornerPainter;
}
