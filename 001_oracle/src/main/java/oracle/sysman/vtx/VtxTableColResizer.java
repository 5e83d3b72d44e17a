package oracle.sysman.vtx;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;

/**
 * Keeps the last visible column of a spread table stretched to the table's width whenever the
 * table is resized (never narrower than the grid's default column width). One shared instance.
 */
public class VtxTableColResizer extends ComponentAdapter {
    /**
     * Created lazily under the class lock; it holds no state, so one instance can serve any number
     * of tables.
     */
    private static VtxTableColResizer s_instance;

    private VtxTableColResizer() {
    }

    public static synchronized VtxTableColResizer getInstance() {
        if (s_instance == null)
            s_instance = new VtxTableColResizer();
        return s_instance;
    }

    public void componentResized(ComponentEvent e) {
        // Registered on any component other than a SpreadTable, it does nothing.
        if (!(e.getComponent() instanceof SpreadTable))
            return;
        SpreadTable table = (SpreadTable) e.getComponent();
        Grid grid = table.getGrid();
        int last = -1, used = 0;
        for (int col = 0; col < grid.getColumnCount(); col++) {
            if (!grid.isColumnVisible(col))
                continue;
            last = col;
            used += grid.getColumnWidth(col);
        }
        if (last < 0)
            return;
        // Two pixels per visible column are kept back from the grid's inner width.
        int available = ((LWComponent) grid).getInnerSize().width - grid.getVisibleColumnCount() * 2;
        // The last column takes whatever the others leave: with 400 available, 300 used and the
        // last column at 100, it becomes 200.
        int width = grid.getColumnWidth(last) + available - used;
        table.setColumnWidth(last, Math.max(width, grid.getDefaultColumnWidth()));
    }
}
