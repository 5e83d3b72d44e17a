package oracle.sysman.vtm.table;

import java.awt.Dimension;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Grid whose preferred column width fits the widest cell of the column.
 */
public class VtmGrid extends Grid
{
    /**
     * @param dataSource Data source object holding the data for this grid.
     */
    public VtmGrid(ArrayTwoDDataSource dataSource) {
        super(dataSource);
    }// end of Constructor


    private static final int CELL_MARGIN = 5;

    /**
     * Width is the widest preferred cell width plus CELL_MARGIN; for cells of 40 and 62 pixels it
     * returns 67. With no rows it returns 0.
     */
    public int getPreferredColumnWidth(int column)
    {
        Painter painter = getColumnPainter(column);
        PaintContext paintContext = null;

        // Assumes the grid still holds an ArrayTwoDDataSource; any other source throws
        // ClassCastException.
        ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource)getDataSource();
        int maxWidth = 0;
        int i=0;
        for (int j=0; j<dataSource.getRowCount(); ++j) {
            paintContext = getCellPaintContext(column, j);
            Dimension dim = painter.getPreferredSize(paintContext);
            maxWidth = Math.max(maxWidth, dim.width + CELL_MARGIN);
        }

        return maxWidth;
    }// end of getPreferredColumnWidth()

}// end of class VtmGrid
