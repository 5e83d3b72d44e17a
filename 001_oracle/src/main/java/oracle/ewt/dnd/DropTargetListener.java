/*
 * Callbacks a drop target receives as a drag enters it, moves over it, changes action, leaves it
 * or drops onto it.
 */
package oracle.ewt.dnd;

import java.util.EventListener;

public interface DropTargetListener extends EventListener {
    public void dragEnter(DropTargetDragEvent dtde);
    public void dragOver(DropTargetDragEvent dtde);
    public void dropActionChanged(DropTargetDragEvent dtde);
    public void dragExit(DropTargetEvent dte);

    public void drop(DropTargetDropEvent dtde);
}
