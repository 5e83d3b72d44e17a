package oracle.sysman.vtx;

/** One step of the work a progress dialog follows: its share of the progress bar and its text. */
public interface VtxProgressDialogStep {
    /**
     * An int, not a rectangle: the step's share of the progress bar.
     */
    int getBounds();

    String getDescription();
}
