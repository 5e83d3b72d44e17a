package oracle.sysman.vtx;

/** The work a VtxActivityDialog runs, and what to do when the user stops it. */
public interface VtxActivityDialogListener {
    /**
     * Runs on a thread of its own, not the event thread.
     */
    void onExecute();

    void onCancelExecute();
}
