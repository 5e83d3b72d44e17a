package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;

/**
 * This class performs the simple task of resizing the columns when the
 * spread table is resized.
 *
 */
public class VtdTableResizeListener extends ComponentAdapter
{
    /**
     * Padding in pixels added to every measured cell, header and heading width.
     */
    protected final static int CELL_MARGIN = 10;
    protected int m_lastWidth = 0;
    private Font m_font = null;
    private FontMetrics m_fontMetrics = null;
    private int m_nMaxResizeColWidth = -1;
    private boolean m_isHorizontal = false;

    public VtdTableResizeListener()
    {
    }

    /**
     * Constructor for defining the Maximum width of a column
     * If that width exceeds this size, perform the following
     * resize characteristics:
     *
     * 1. If the current width is less than nSize, resize the
     *    column to nSize
     * 2. If the current width is greater than nSize, keep the
     *    column width the same as the current width.
     *
     * @param nSize The maxResizeColmnSize in pixels to override
     *          reset of column resize width
     */
    public VtdTableResizeListener(int nSize)
    {
	m_nMaxResizeColWidth = nSize;
    }

    /**
     * Alternative Constructor for defining the Maximum width of a column
     * If that width exceeds this size, perform the following
     * resize characteristics:
     *
     * 1. If the current width is less than nSize, resize the
     *    column to nSize
     * 2. If the current width is greater than nSize, keep the
     *    column width the same as the current width.
     *
     * @param nSize The maxResizeColmnSize in pixels to override
     *          reset of column resize width
     * @param isHorizontal Set <code>true</code> for horizontal Tables
     *          to NOT fit the header width within the column space
     *          and to NOT spread spare width over the columns.
     *          Use <code>false</code> to fit the header width within
     *          the column space.
     */
    public VtdTableResizeListener(int nSize, boolean isHorizontal)
    {
	m_nMaxResizeColWidth = nSize;
	m_isHorizontal = isHorizontal;
    }

    public void componentResized(ComponentEvent event)
    {
	try
	{
	    if(event.getID() == ComponentEvent.COMPONENT_RESIZED)
	    {
		SpreadTable table = (SpreadTable)event.getSource();

		// Only width changes are acted on. A resize that changes only the height is ignored.
		int lastWidth = m_lastWidth;
		m_lastWidth = table.getSize().width;

		if(lastWidth == m_lastWidth)
		{
		    return;
		}

		sizeColumns(table);
	    }
	}
	catch(Throwable t) { VtdUtil.displayErrorBox(t); }
    }

    private boolean [] findStringColumns(SpreadTable table)
    {
	TwoDDataSource dataSrc = table.getGrid().getDataSource();
	// No data. This is true for 'No Rows' display
	// in table components.
	if (dataSrc.getRowCount() == 0)
	{
	    // When there are no rows, null is returned and sizeColumns then spreads no spare width.
	    return null;
	}

	int nCols = dataSrc.getColumnCount();
	boolean [] findCol = new boolean[nCols];
	for(int counter = 0; counter < nCols; counter++)
	{
	    findCol[counter] = false;
	}

	for(int counter = 0; counter < nCols; counter++)
	{
	    // Only row 0 is examined to decide whether a column holds text or numbers.
	    Object theObj = dataSrc.getData(counter,0);

	    // Only String and Number columns are marked

	    if(theObj instanceof String ||
 		theObj instanceof Number)
	    {
		findCol[counter] = true;
	    }
	}

	return findCol;
    }
    /**
     * Method for getting Font Metrics for the
     *                  column heading
     *
     * @param table The working SpreadTable for which this column
     *                  resizeable adapter was created.
     *
     *
     * @returns FontMetrics object of the heading.
     */
    private FontMetrics getFontMetrics(SpreadTable table)
    {
	// The font and metrics are cached on first use, so later font changes on the table are not
	// picked up.
	if ( m_font == null )
	{
	    //If the font is null, return no metrics.
	    m_font = table.getFont();
	    if ( m_font == null )
	    {
    		 return null;
	    }
	}

	if ( m_fontMetrics == null )
	{
	    m_fontMetrics = ((Component)table).getFontMetrics(m_font);
	}

	return m_fontMetrics;
    }
    /**
     * Method for getting the Header Item size for the
     *                  column heading
     *
     * @param table The working SpreadTable for which this column
     *                  resizeable adapter was created.
     * @param dataSource The data source defining the header items
     *                  for the table.
     *
     * @returns Integer size of the heading width.
     */
    public int getHeaderItemSize(SpreadTable table, OneDDataSource dataSource)
    {
        int headingSize = 0;
        FontMetrics  fontMetrics = getFontMetrics(table);

	if ( fontMetrics != null )
	{
            int headerSize = dataSource.getItemCount();

	    //Get fontMetrics of the the heading text
	    for (int count = 0; count < headerSize; count++)
	    {
		// Get fontMetrics of the the heading text
		int newHeadingSize = fontMetrics.stringWidth(
                                                    (String)dataSource.getData (count));
		if (newHeadingSize > headingSize)
		{
		    headingSize = newHeadingSize;
		}
	    }
        }
	// This still returns CELL_MARGIN when there are no metrics or no headers.
	return(headingSize + CELL_MARGIN);
    }
    /**
     * This method attempts to determine what the minimum size of the
     *                  column should be.
     *
     * @param table The working SpreadTable for which this column
     *                  resizeable adapter was created.
     * @param col The integer column index from the Grid's column index space
     *                  of the column for which the size is to be found.
     *
     *
     * @returns Integer size of the column.
     */
    protected int getMinimumColumnWidth(SpreadTable table, int col)
    {
	int width = 0;
	Painter painter = null;

	Grid grid = table.getGrid();

	painter = grid.getColumnPainter(col);

	TwoDDataSource dataSrc = table.getGrid().getDataSource();

	// get the maximum width of cell items in the available columns

	synchronized(dataSrc)
	{
	    // Only rows currently on screen are measured, so the width depends on the scroll position.
	    for(int counter = table.getFirstRowOnScreen(), lastRow =
		counter + table.getOnScreenRowCount();counter < lastRow; counter++)
	    {
		Dimension size = null;
		int strWidth = 0;

		size = painter.getPreferredSize(
		    grid.getCellPaintContext(col, counter));

		strWidth = size.width + CELL_MARGIN;

		if(strWidth > width)
		{
		    width = strWidth;
		}
	    }

	}

	// Check the header width. If headers are vertical in depth
	// then, setting the header text width is not as critical as
	// setting the column width in terms of what is viewable to
	// the user.  Otherwise, it is applicable that the entire
	// text of the header has precedence in the column resizing.
        FontMetrics  fontMetrics = getFontMetrics(table);
	// In horizontal mode the header width is left out of the minimum.
	if ( fontMetrics != null && !m_isHorizontal)
	{
	    // get the maximum width of header items
	    // in the given column
	    //
	    Header h = table.getColumnHeader();

	    painter = h.getPainter(col);
	    Dimension dim = painter.getPreferredSize(
		h.getItemPaintContext(col));

	    int headerWidth = dim.width + CELL_MARGIN;

	    width = Math.max(width, headerWidth);
	}

	// If the content is wider than the cap, a column already narrower than the cap grows to it,
	// and a wider one keeps its current width. For example, with a cap of 200, a needed width of
	// 300 and a current width of 150, the result is 200.
	if (m_nMaxResizeColWidth != -1)
	{
	    if(width > m_nMaxResizeColWidth)
	    {
		if(table.getGrid().getColumnWidth(col) <
      		    m_nMaxResizeColWidth)
		{
	    	    width = m_nMaxResizeColWidth;
		}
		else
		{
	    	    width = table.getGrid().getColumnWidth(col);
		}
	    }
	}

	return width;
    }

    /**
     * Loops through each column for the spread table
     * and attempts to correctly size it for the data contained
     * within.
     * <br>
     * This is also the method that gets called when the page is
     * resized.
     *
     * @param table The working SpreadTable for which this column
     *                  resizeable adapter was created.
     *
     * @returns whether or not the resize occurred.
     */
    public boolean sizeColumns(SpreadTable table)
    {
	return sizeColumns(table, false);
    }

    /**
     * Loops through each column for the spread table and attempts
     * to correctly size it for the data contained within.
     * <br>
     * This is also the method that gets called when the page is
     * resized.
     *
     * @param table The working SpreadTable for which this column
     *                  resizeable adapter was created.
     *
     * @param onlyIfWider <code>true</code> - only resize a column if
     * its calculated width is larger than the current column width.
     * <code>false</code> - always set the calculated width.
     *
     * @returns whether or not the resize occurred.
     */
    public boolean sizeColumns(SpreadTable table, boolean onlyIfWider)
    {
	int numColumns = table.getGrid().getColumnCount();

	// A count of zero still passes this check and simply resizes nothing.
	if(numColumns < 0)
	{
	    return false; // No table to resize therefore we ignore it
	}

	// compute the minimum width of each column
	int [] colsWidths = new int[numColumns];

	for(int counter = 0; counter < numColumns; counter++)
	{
	    colsWidths[counter] = getMinimumColumnWidth(table, counter);
	    if(colsWidths[counter] <= 0)
	    {
		// A non-positive width falls back to the table default.
		colsWidths[counter] = table.getDefaultColumnWidth();
	    }
	}

	if(!m_isHorizontal)
	{
	    // Starts at CELL_MARGIN to leave slack so the columns do not fill the table exactly.
	    int sumWidth = CELL_MARGIN;

	    for(int counter = 0; counter < numColumns; counter++)
	    {
		sumWidth += colsWidths[counter];
	    }

            int iMaximumWidth = ((Component)table).getSize().width;
	    int amountToResize = (iMaximumWidth - sumWidth);

	    if(amountToResize > 0)
	    {
		boolean [] stringCols = findStringColumns(table);

		if(stringCols != null)
		{
		    int numStringCols = stringCols.length;

		    if(numStringCols > 0)
		    {
			// The divisor is the total column count taken from the array length, not just the text
			// columns. For example, 100 spare pixels across 4 columns with 2 of them text adds 25
			// to each of those 2.
			int colResizeAmount = amountToResize / numStringCols;

			if(colResizeAmount > 0)
			{
			    for(int counter = 0; counter < numColumns; counter++)
			    {
				if(stringCols[counter] == true)
				{
				    colsWidths[counter] += colResizeAmount;
				}
			    }
			}
		    }
		}
	    }
	}

	// finally, apply the new numbers to the table

	for(int counter = 0; counter < numColumns; counter++)
	{
	    // With onlyIfWider set, columns only grow and never shrink.
	    if(!onlyIfWider || colsWidths[counter] > table.getColumnWidth(counter))
	    {
		table.setColumnWidth(counter, colsWidths[counter]);
	    }
	}

	return true;
    }
}
