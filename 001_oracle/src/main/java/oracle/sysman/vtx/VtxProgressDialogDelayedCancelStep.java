package oracle.sysman.vtx;

/** A step that, when cancelled, is left to reach its own stopping point rather than interrupted. */
public interface VtxProgressDialogDelayedCancelStep extends VtxProgressDialogStep {
}
