/*
 * Measures cell contents with the table's font metrics and sets each column, and the row header,
 * to the widest entry plus a fixed margin. autoResizeColumn does the work for one column, and
 * autoResizeAllColumns repeats it for every column the grid's data source reports.
 * enableAutoResize adds a listener to that data source, so any added, removed or invalidated rows
 * re-measure all columns. All methods are static and keep no state but the margin.
 */
package oracle.sysman.vtx;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.table.SpreadTable;

/** Sizes the columns of a spread table to their contents. */
public final class VtxSTableUtil {
    /**
     * Padding added to every measured width, so a widest text of 80 pixels gives a column 92
     * pixels wide.
     */
    private static final int MARGIN = 12;

    private VtxSTableUtil() {
    }

    private static FontMetrics metrics(SpreadTable table) {
        Font f = table.getFont();
        // With no font set on the table yet, a plain 12-point Dialog font is measured instead, so
        // sizing still works.
        if (f == null)
            f = new Font("Dialog", Font.PLAIN, 12);
        return Toolkit.getDefaultToolkit().getFontMetrics(f);
    }

    private static String text(Object o) {
        // A null cell measures as empty text and adds no width.
        return o == null ? "" : o.toString();
    }

    /** The width of a cell: an image's own width, else its text's. */
    private static int width(FontMetrics fm, Object o) {
        // An image whose width is not yet known reports -1, and the max with 0 keeps that from
        // counting.
        return o instanceof java.awt.Image ? Math.max(0, ((java.awt.Image) o).getWidth(null)) : fm.stringWidth(text(o));
    }

    /** Makes the column as wide as its widest cell (and its header, when includeHeader). */
    public static void autoResizeColumn(SpreadTable table, int column, boolean includeHeader) {
        FontMetrics fm = metrics(table);
        TwoDDataSource data = table.getGrid().getDataSource();
        int width = 0;
        // A column index beyond the data's columns measures nothing, so the column gets just the
        // margin.
        if (data != null && column < data.getColumnCount())
            for (int row = 0; row < data.getRowCount(); row++)
                width = Math.max(width, width(fm, data.getData(column, row)));
        if (includeHeader && table.getColumnHeader() != null) {
            OneDDataSource header = table.getColumnHeader().getDataSource();
            // The header is measured only when asked for and when it has an entry at this index.
            if (header != null && column < header.getItemCount())
                width = Math.max(width, width(fm, header.getData(column)));
        }
        table.setColumnWidth(column, width + MARGIN);
    }

    public static void autoResizeAllColumns(SpreadTable table) {
        autoResizeAllColumns(table, true);
    }

    public static void autoResizeAllColumns(SpreadTable table, boolean includeHeader) {
        TwoDDataSource data = table.getGrid().getDataSource();
        // With no data source there are no columns to resize.
        int n = data == null ? 0 : data.getColumnCount();
        for (int col = 0; col < n; col++)
            autoResizeColumn(table, col, includeHeader);
    }

    /** Makes the row header as wide as its widest label. */
    public static void autoResizeRowHeaders(SpreadTable table) {
        if (table.getRowHeader() == null || table.getRowHeader().getDataSource() == null)
            return;
        OneDDataSource rows = table.getRowHeader().getDataSource();
        FontMetrics fm = metrics(table);
        int width = 0;
        for (int i = 0; i < rows.getItemCount(); i++)
            width = Math.max(width, fm.stringWidth(text(rows.getData(i))));
        table.setRowHeaderWidth(width + MARGIN);
    }

    /** Resizes all columns now and each time the table's rows change. */
    public static void enableAutoResize(final SpreadTable table) {
        TwoDDataSource data = table.getGrid().getDataSource();
        if (data != null)
            data.addDataSourceListener(new TwoDDataSourceAdapter() {
                public void rowsAdded(TwoDDataSourceEvent e) {
                    autoResizeAllColumns(table, true);
                }

                public void rowsRemoved(TwoDDataSourceEvent e) {
                    autoResizeAllColumns(table, true);
                }

                public void invalidateRows(TwoDDataSourceEvent e) {
                    autoResizeAllColumns(table, true);
                }
            });
        // Sizes the columns once now, since the listener reacts only to later row changes.
        autoResizeAllColumns(table, true);
    }
}
