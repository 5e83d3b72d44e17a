package oracle.ewt.dTree;

import java.awt.datatransfer.Transferable;

/**
 * Defines the behavior needed to have a DTreeItem be a source of 
 * a drag operation.
 * @see DTreeDragSupport
 */
public interface DTreeDragSource
{
 /**
  * Notifies the <CODE>DTreeDragSource</CODE> that a drag and drop has ended.
  *
  * @param item  the <CODE>DTreeItem</CODE> involved in the drag
  * @param action  the action that was performed or NONE if the drop was
  *          unsuccessful
  * @see #getSourceActions
  * @see DragSourceDropEvent#getDropSuccess
  * @see DragSourceDropEvent#getDropAction
  */
  public void dragDropEnd(DTreeItem item, int action);
 /**
  * Returns a bitwise mask of the allowable actions this drag source
  * can support drag operations for.
  *
  * @param item  the <CODE>DTreeItem</CODE> involved in the drag
  */
  public int getSourceActions(DTreeItem item);

 /**
  * Returns the <CODE>Transferable</CODE> that contains the data
  * for this <CODE>DTreeDragSource</CODE>.
  *
  * @param item  the <CODE>DTreeItem</CODE> involved in the drag
  * @see ObjectTransferable
  */
  public Transferable getTransferable(DTreeItem item);
}
