package oracle.sysman.vtx;

/** Horizontal placements, with the values of the toolkit's alignments. */
public interface VtxOrientation {
    /**
     * These must equal the toolkit's alignment values; ButtonBar.setAlignment is passed RIGHT.
     */
    int LEFT = 1;
    int RIGHT = 2;
    int CENTER = 3;
}
