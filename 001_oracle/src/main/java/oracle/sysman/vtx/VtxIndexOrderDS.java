package oracle.sysman.vtx;

/**
 * A grid data source of columns picked in order (e.g. the columns of an index): each call
 * toggles a row in or out of the ordering.
 */
public interface VtxIndexOrderDS {
    /**
     * VtxIndexOrderInputHandler calls this with the row that was clicked or toggled by space.
     */
    void nextIndexColumn(int row);

    void nextIndexColumn(int column, int row);
}
