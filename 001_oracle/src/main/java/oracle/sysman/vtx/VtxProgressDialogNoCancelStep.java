package oracle.sysman.vtx;

/** A step during which the work cannot be cancelled. */
public interface VtxProgressDialogNoCancelStep extends VtxProgressDialogStep {
}
