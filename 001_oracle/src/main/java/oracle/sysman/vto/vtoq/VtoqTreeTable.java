package oracle.sysman.vto.vtoq;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeImagePainter;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeTextPainter;

/**
 * The plan table: a spread table whose first column draws the plan steps as a tree.
 */
public class VtoqTreeTable extends VtoqSpreadTable
{
    public VtoqTreeTable(VtoqTreeDataSource ds, String[] columnHeads)
    {
        // Headers are fitted to the data source's column count.
        super(ds, headers(columnHeads, ds.getColumnCount()), false);
        // Columns cannot be moved, so the tree stays in column 0.
        getColumnHeader().setCanMoveItems(false);
        initTreeColumn();
    }

    // the headers of the data source's columns (the plan object's array may be longer)
    private static String[] headers(String[] columnHeads, int count)
    {
        String[] heads = new String[count];
        // A shorter header array leaves the remaining headers null. Example: count 4 with 3 heads
        // gives a null fourth header, and 6 heads are cut to 4.
        System.arraycopy(columnHeads, 0, heads, 0, Math.min(count, columnHeads.length));
        return heads;
    }

    protected void initTreeColumn()
    {
        VtdHGridNodeImagePainter imgPainter = new VtdHGridNodeImagePainter();
        PainterJoiner joiner = new PainterJoiner(new FixedBorderPainter(imgPainter, 0, 0, 0, 2),
                                                 new VtdHGridNodeTextPainter(), 7);
        // The handler takes m_mouseClickListener as it is now, so the column is rebuilt whenever
        // that listener or the data source changes.
        HCellHandler handler = new HCellHandler(joiner, m_mouseClickListener);
        // The icon is indented by the handler's indent width, so it lines up with the tree levels.
        imgPainter.setIndentWidth(handler.getIndentWidth());

        Grid grid = getGrid();
        grid.setColumnPainter(0, handler);
        grid.setColumnCellInputHandler(0, handler);
    }

    /** Shows another plan with the same columns. */
    public void setDataSource(VtoqTreeDataSource ds)
    {
        // Keeps the current column headers and uses no row header.
        setDataSources(ds, getColumnHeader().getDataSource(), null);
        m_dataSource = ds;
        // The new data source needs a fresh tree column handler.
        initTreeColumn();
    }

    public void setMouseClickHandler(VtoqGridMouseHandler handler)
    {
        super.setMouseClickHandler(handler);
        // the tree column's handler takes the click listener set just now
        initTreeColumn();
    }

    /** Scrolls the grid as little as needed to show a row. */
    public void scrollIfRequired(int row)
    {
        getGrid().scrollRowIntoView(row);
    }
}
