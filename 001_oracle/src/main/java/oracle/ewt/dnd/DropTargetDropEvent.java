/*
 * Carries a single drop to a drop target: the cursor location, the chosen drop action and the
 * source actions, all checked when the event is built, plus whether the transfer is local.
 * Accepting, rejecting, completing the drop and reading the data are each passed on to the event's
 * drop target context, so the event keeps no transfer state of its own.
 */
package oracle.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class DropTargetDropEvent extends DropTargetEvent {
    public DropTargetDropEvent(DropTargetContext dropTargetContext,
                               Point cursorLocn, int dropAction,
                               int srcActions, boolean isLocal) {
        // Lets the four-argument constructor check the values, then records the local flag. The
        // other constructor leaves the flag false.
        this(dropTargetContext, cursorLocn, dropAction, srcActions);
        _isLocalTx = isLocal;
    }

    public DropTargetDropEvent(DropTargetContext dropTargetContext,
                               Point cursorLocn,
                               int dropAction,
                               int actions) {
        super(dropTargetContext);

        if (cursorLocn == null)
            throw new NullPointerException("cursorLocn");

        // The drop action must be one action or none. A combination such as copy plus move throws
        // here.
        if (!(dropAction == java.awt.dnd.DnDConstants.ACTION_NONE ||
                dropAction == java.awt.dnd.DnDConstants.ACTION_COPY ||
                dropAction == java.awt.dnd.DnDConstants.ACTION_MOVE ||
                dropAction == java.awt.dnd.DnDConstants.ACTION_LINK))
            throw new IllegalArgumentException("dropAction");

        // Any bit outside copy, move and link makes the source actions invalid. Zero or any mix of
        // those three is accepted.
        if ((actions & (~(java.awt.dnd.DnDConstants.ACTION_COPY_OR_MOVE |
                java.awt.dnd.DnDConstants.ACTION_LINK))) !=
                java.awt.dnd.DnDConstants.ACTION_NONE)
            throw new IllegalArgumentException("srcActions");

        _location = cursorLocn;
        _actions = actions;
        _dropAction = dropAction;
    }

    public void acceptDrop(int dropAction) {
        getDropTargetContext().acceptDrop(dropAction);
    }

    public void dropComplete(boolean success) {
        getDropTargetContext().dropComplete(success);
    }

    public DataFlavor[] getCurrentDataFlavors() {
        return getDropTargetContext().getCurrentDataFlavors();
    }

    public int getDropAction() {
        return _dropAction;
    }

    public Point getLocation() {
        return _location;
    }

    public int getSourceActions() {
        return _actions;
    }

    public Transferable getTransferable() {
        return getDropTargetContext().getTransferable();
    }

    public boolean isDataFlavorSupported(DataFlavor df) {
        return getDropTargetContext().isDataFlavorSupported(df);
    }

    public boolean isLocalTransfer() {
        return _isLocalTx;
    }

    public void rejectDrop() {
        getDropTargetContext().rejectDrop();
    }

    private Point _location;
    private int _dropAction;
    private int _actions;
    private boolean _isLocalTx = false;
}
