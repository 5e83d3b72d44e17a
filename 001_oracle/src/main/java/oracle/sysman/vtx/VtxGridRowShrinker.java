package oracle.sysman.vtx;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;

/**
 * Lets a grid shrink with its container: whenever the grid is resized its preferred number of
 * rows on screen becomes the number of rows that fit its new height (at least one), so its
 * preferred size no longer holds the container at the grid's first, taller size. One shared
 * instance.
 */
public class VtxGridRowShrinker extends ComponentAdapter {
    private static VtxGridRowShrinker s_instance;

    private VtxGridRowShrinker() {
    }

    public static synchronized VtxGridRowShrinker getInstance() {
        if (s_instance == null)
            s_instance = new VtxGridRowShrinker();
        return s_instance;
    }

    public void componentResized(ComponentEvent e) {
        // Components other than grids are left alone.
        if (!(e.getComponent() instanceof Grid))
            return;
        Grid grid = (Grid) e.getComponent();
        int rowHeight = grid.getDefaultRowHeight();
        // A zero row height would divide by zero, so nothing changes until the grid has a row
        // height.
        if (rowHeight <= 0)
            return;
        // An inner height of 95 with rows 20 high gives 4 rows; the partly visible remainder is
        // dropped.
        int rows = ((LWComponent) grid).getInnerSize().height / rowHeight;
        // Keeps at least one row even when the grid is shorter than a row.
        grid.setPreferredRowsOnScreen(Math.max(rows, 1));
    }
}
