/*
 * Sets up a table scroll box: it gets the scroll border painter, and any SpreadTable inside it,
 * along with its grid and headers, loses its own border painter. A grid corner is flagged as
 * rounded only when both neighbours at that corner are hidden: a header or scrollbar on one side
 * and a header or scrollbar on the other. The four flags go into an OracleRoundedPainter, wrapped
 * in a DisabledBGPainter, which fills both grid and table. The same flags set the grid's scroll
 * insets. Headers mark their first and last edges as exposed when the neighbouring header or
 * scrollbar is hidden.
 */
package oracle.ewt.laf.oracle;

import java.awt.Component;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.laf.basic.DisabledBGPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TableScrollPaneUI;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

public class OracleTableScrollPaneUI extends OracleComponentUI
	implements TableScrollPaneUI
{
	public OracleTableScrollPaneUI(LWComponent component)
	{
		super(component);
	}

	/**
	 * Positions 0 to 3 map to corner painter indices 2, 1, 3 and 0. Any other position gets the
	 * painter from NullPainter.
	 */
	public Painter getCornerPainter(int position)
	{
		if(position == 0)
			return OracleCornerPainter.getPainter(2);
		if(position == 1)
			return OracleCornerPainter.getPainter(1);
		if(position == 2)
			return OracleCornerPainter.getPainter(3);
		if(position == 3)
			return OracleCornerPainter.getPainter(0);
		else
			return NullPainter.getPainter();
	}

	public BorderPainter getDefaultBorderPainter(LWComponent comp)
	{
		return OracleTableScrollPainter.getBorderPainter();
	}

	public void installUI(LWComponent comp)
	{
		TableScrollBox scrollbox = (TableScrollBox)comp;
		scrollbox.setBorderPainter(getDefaultBorderPainter(comp));
		Component contentElement = scrollbox.getContent();
		SpreadTable table = null;
		// If the content is not a SpreadTable, only the scroll box border is set and the rest of
		// the method is skipped.
		if(contentElement instanceof SpreadTable)
			table = (SpreadTable)contentElement;
		if(table != null)
		{
			table.setBorderPainter(null);
			Grid grid = table.getGrid();
			grid.setBorderPainter(null);
			boolean hScrollbarVisible = scrollbox.isHScrollbarVisible();
			boolean vScrollbarVisible = scrollbox.isVScrollbarVisible();
			boolean rowHeaderVisible = table.isRowHeaderVisible();
			boolean columnHeaderVisible = table.isColumnHeaderVisible();
			// For example, with the row header hidden but the column header shown, upperLeft is
			// false. With both headers hidden, upperLeft is true.
			boolean upperLeft = !rowHeaderVisible & !columnHeaderVisible;
			boolean upperRight = !columnHeaderVisible & !vScrollbarVisible;
			boolean lowerLeft = !rowHeaderVisible & !hScrollbarVisible;
			boolean lowerRight = !hScrollbarVisible & !vScrollbarVisible;
			OracleRoundedPainter componentpainter = new OracleRoundedPainter(
				upperLeft, upperRight, lowerLeft, lowerRight);
			DisabledBGPainter disabledbgpainter = new DisabledBGPainter(componentpainter);
			grid.setFill(disabledbgpainter);
			table.setFill(disabledbgpainter);
			grid.setUpperLeft(upperLeft);
			grid.setUpperRight(upperRight);
			grid.setLowerLeft(lowerLeft);
			grid.setLowerRight(lowerRight);
			// The insets are read back from the grid rather than from the locals. A side gets 2
			// when either of its corners is rounded, and 1 otherwise. With only upperLeft true,
			// left and top are 2, while right and bottom are 1.
			int left = (grid.isUpperLeft() | grid.isLowerLeft()) ? 2 : 1;
			int top = (grid.isUpperLeft() | grid.isUpperRight()) ? 2 : 1;
			int bottom = (grid.isLowerLeft() | grid.isLowerRight()) ? 2 : 1;
			grid.setHScrollInsets(left, (grid.isUpperRight() | grid.isLowerRight()) ? 2
				: 1);
			grid.setVScrollInsets(top, bottom);

			Header header = table.getColumnHeader();
			if(header != null)
			{
				header.setBorderPainter(null);
				// The column header's first edge is exposed when the row header is hidden, and its
				// last edge when the vertical scrollbar is hidden. Each exposed edge gets an inset
				// of 2, and each covered edge 0.
				header.setFirstEdge(!rowHeaderVisible);
				header.setLastEdge(!vScrollbarVisible);
				header.setHScrollInsets(header.isFirstEdge() ? 2 : 0, header.isLastEdge()
					? 2 : 0);
			}
			header = table.getRowHeader();
			if(header != null)
			{
				header.setBorderPainter(null);
				// The row header follows the same rule vertically. Its ends are exposed by a
				// hidden column header and a hidden horizontal scrollbar.
				header.setFirstEdge(!columnHeaderVisible);
				header.setLastEdge(!hScrollbarVisible);
				header.setVScrollInsets(header.isFirstEdge() ? 2 : 0, header
					.isLastEdge() ? 2 : 0);
			}
		}
	}
}
