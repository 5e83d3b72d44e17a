package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.image.FilteredImageSource;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DragSourceDragEvent;
import oracle.ewt.dnd.DragSourceDropEvent;
import oracle.ewt.dnd.DragSourceEvent;
import oracle.ewt.dnd.DragSourceListener;
import oracle.ewt.graphics.TransparencyFilter;
import oracle.ewt.plaf.TreeUI;

/**
 * Drag source support for a DTree. Building it registers a gesture recognizer on the tree. During
 * a drag, the dragged ranges are added to the tree as a range set and published under the client
 * property named by __CLIENT_PROP_DRAG_ITEMS.
 */
public class DTreeDragSupport
{
// ---  Internal constant ------------------------------------------------

  final static String __CLIENT_PROP_DRAG_ITEMS = "_ewtDTreeDragItems";

// ---  Instance variables -----------------------------------------------
  private DTree _tree;
  private boolean _enabled;

// ---- Constructor -----------------------------------------------------
  public DTreeDragSupport(DTree tree)
  {
    _tree = tree;
    // Drag support starts enabled; the Dragger built next begins listening for gestures at once.
    _enabled = true;

  /* set up the gesture support */
    new Dragger(tree);
  }

// ---  Drag utilities ---------------------------------------------------
// --- createDragImage -------------------------------------------------
 /**
  * Creates a drawing for representing the items that are being dragged.
  *
  * @return an <code>Image</code> representing the drag
  */
  protected Image createDragImage(DTreeRangeSet dragItems, DTreeItem item)
  {
    DTree tree = getTree();
    int size = dragItems.getItemCount();
    Image ret = null;

    // Any count other than more than one, including zero, takes the single-item path and paints
    // the item passed in.
    if (size > 1)
    {   // create multidrag image
      TreeUI lui = (TreeUI)tree.getUI();
      ret = lui.getMultiItemDragImage(tree);
    }
    else
    {   // paint the single item, with its background made transparent
      Dimension itemSize = item.getSize();
      // The offscreen image matches the item's size, so it covers exactly one item row.
      Image image = tree.createImage(itemSize.width, itemSize.height);
      Graphics g = image.getGraphics();
      Color background = tree.getBackground();

      g.setColor(background);
      // The whole image is filled with the tree background, the same colour then given to the
      // TransparencyFilter.
      g.fillRect(0, 0, itemSize.width, itemSize.height);
      g.setColor(tree.getForeground());
      item.paint(g, false, false, itemSize.width, itemSize.height);

      ret = tree.createImage(new FilteredImageSource(image.getSource(),
                                       new TransparencyFilter(background)));

      g.dispose();
      image.flush();
    }

    return ret;
  }

// --- createTransferable ----------------------------------------------
 /**
  * Creates a <CODE>Transferable</CODE> to use as the source for
  * a data transfer. Returns the <CODE>Transferable</CODE>
  * representing the selection, or null if any item can't provide one.
  *
  * @return the <code>Transferable</code> representing the
  *       selected items
  */
  protected Transferable createTransferable(DTreeRangeSet dragItems)
  {
    Transferable ret = null;
    int size = dragItems.getItemCount();

    // A single item's transferable is returned as is and may be null.
    if (size == 1)
    { // a single item was selected -- pass it directly by that item
      DTreeItem item = dragItems.getFirstItem();
      DTreeDragSource dragSource = getDTreeDragSource(item);

      if (dragSource != null)
      {
        ret = dragSource.getTransferable(item);
      }
    }
    else if ( size > 1)
    { // multiple items were selected -- use them all
      DTreeItem[] items = dragItems.getItems();
      int num = items.length;

    // get all the transferables from the selection items
      Transferable trans[] = new Transferable[num];

      // Every item must supply a drag source and a non-null transferable; one failure makes the
      // whole result null, so no drag starts.
      for(int i=0; i < num; i++)
      {
        DTreeItem item = items[i];
        DTreeDragSource dragSource = getDTreeDragSource(item);

        if (dragSource == null)
        {
          return null;
        }

        Transferable transItem = dragSource.getTransferable(item);

        if (transItem == null)
        {
          return null;
        }

        trans[i] = transItem;
      }

      // The per-item transferables are combined, in the range set's item order.
      ret = ObjectTransferable.createTransferable(trans);
    }

    return ret;
  }

// --- dragDropEnd ------------------------------------------------------
 /**
  * Notifies the <CODE>DTreeDragSource</CODE> that a drag and drop
  * operation has just ended.
  *
  * @param action  the action that was performed by the drop target
  *  (eg. if it did a move or a copy); or
  * NONE if the drop was unsuccessful
  */
  protected void dragDropEnd(DTreeRangeSet dragItems, int action)
  {
    DTreeItem[] items = dragItems.getItems();

    for(int i=0; i < items.length; i++)
    {
      DTreeItem item = items[i];
      DTreeDragSource dragSource = getDTreeDragSource(item);

      if (dragSource != null)
      {
        dragSource.dragDropEnd(item, action);
      }
    }
  }

// --- getDTreeDragSource -----------------------------------------------
 /**
  * Find the <CODE>DTreeDragSource</CODE> for a given <CODE>DTreeItem</CODE>.
  *
  * @param item  The item for which to find the <CODE>DTreeDragSource</CODE>.
  *
  * @return the <CODE>DTreeDragSource</CODE> for the <CODE>DTreeItem</CODE>;
  * null if no drag source was defined
  */
  protected DTreeDragSource getDTreeDragSource(DTreeItem item)
  {
    return item.getDragSource();   // let subclasses customize this
  }

// --- getSourceActions -------------------------------------------------
 /**
  * Returns a bitwise mask of the allowable actions this drag source
  * can support drag operations for.
  *
  * @return the logical AND of the actions allowed by the items' drag sources
  */
  protected int getSourceActions(DTreeRangeSet dragItems)
  {
    DTreeItem[] items = dragItems.getItems();
    int num = items.length;

    // With no items no action is allowed, so no drag starts.
    if (num == 0)
    {
      return 0;
    }

  /* compute the actions allowed by the selected items */
    int ret = DnDConstants.ACTION_LINK | DnDConstants.ACTION_COPY_OR_MOVE;

    // Starts from link, copy and move and ANDs in each item's mask. For example, items allowing
    // COPY_OR_MOVE and COPY leave only ACTION_COPY.
    for(int i=0; i < num; i++)
    {
      DTreeItem item = items[i];
      DTreeDragSource dragSource = getDTreeDragSource(item);

      // Once the mask is empty, or any item has no drag source, the result is 0 whatever the
      // remaining items allow.
      if ((ret == 0) || (dragSource == null))
      {
        return 0;   // no action left, or one of the items can't be dragged
      }
      else
      {
        int srcActions = dragSource.getSourceActions(item);
        ret &= srcActions;
      }
    }

    return ret;
  }

// --- getTree -----------------------------------------------------------
 /*
  * Returns the tree this drag support is attached to.
  */
  public DTree getTree() { return _tree;}

// --- isEnabled ----------------------------------------------------------
 /**
  * Returns the enabled state of this <CODE>DTreeDragSupport</CODE>.
  */
  public boolean isEnabled()
  {
    return _enabled;
  }

// --- setEnabled ----------------------------------------------------------
 /**
  * This <CODE>DTreeDragSupport</CODE> is enabled by default; while disabled
  * it won't start drags for recognized gestures.
  *
  * @param enabled  pass false to stop the object starting new drags.
  */
  public void setEnabled(boolean enabled)
  {
    _enabled = enabled;
  }

// -------------------- inner class Dragger ------------------------------
// Dragger manages the generation of <CODE>Transferable</CODE> objects
// for dragging and gesture recognition.
//
  private class Dragger implements DragSourceListener,
                                   DragGestureListener
  {
 // --- Instance Variables ---------------------------------------------
    private DTreeRangeSet _dragItems;

 // --- Constructor ----------------------------------------------------
    public Dragger(DTree tree)
    {
      // Gesture recognition asks for link, copy and move; getSourceActions narrows this per drag.
      DragSource src = DragSource.getDefaultDragSource();

  /* create a gesture recognizer object for the tree that will send gesture
    * events to this object.
    */
      src.createDefaultDragGestureRecognizer(tree,
                         DnDConstants.ACTION_LINK | DnDConstants.ACTION_COPY_OR_MOVE,
                         this);
    }

 // --- Accessors ------------------------------------------------------
    private DTreeRangeSet _getDragItems() { return _dragItems;}

 // --- Mutators ------------------------------------------------------
    private void _setDragItems(DTreeRangeSet dragItems)
    {
      // Setting the same set again does nothing. The old set is unregistered and its property
      // cleared before the new one is added, so the tree never holds both.
      if (_dragItems != dragItems)
      {
        DTree tree = getTree();

        if (_dragItems != null)
        {
          tree.putClientProperty(__CLIENT_PROP_DRAG_ITEMS, null);
          tree.__removeRangeSet(_dragItems);
        }

        _dragItems = dragItems;

        if (_dragItems != null)
        {
          tree.__addRangeSet(_dragItems);
          tree.putClientProperty(__CLIENT_PROP_DRAG_ITEMS, _dragItems);
        }
      }
    }

 // --- DragSourceListener Interface -----------------------------------

 /* The drag ends here. */
    public void dragDropEnd(DragSourceDropEvent event)
    {
      // A failed drop is reported to every item's drag source as ACTION_NONE, not as the attempted
      // action.
      int action = (event.getDropSuccess()) ? event.getDropAction() :
                                              DnDConstants.ACTION_NONE;

    // notify the drag source
      DTreeDragSupport.this.dragDropEnd(_getDragItems(), action);
      // Clearing unregisters the range set from the tree and removes the client property.
      _setDragItems(null); // don't need to track the selection anymore
    }

 /* the mouse is entered the drop site */
    public void dragEnter(DragSourceDragEvent event)
    {
    }

 /* the mouse is exiting the drop site */
    public void dragExit (DragSourceEvent ev)
    {
    }

    // ----- DragGestureListener Interface -----------------------------

  /**
   * Called when a drag gesture has been recognized.
   *
   * @param event the drag gesture event
   */
    public void dragGestureRecognized(DragGestureEvent event)
    {
      // While disabled, recognized gestures are ignored; drags already under way are not affected.
      if(isEnabled())
      {
        DTree tree = getTree();

      // convert coordinates from outer to canvas space.
        Point eventPt = event.getDragOrigin();
        // The drag origin is in outer coordinates and must be in canvas coordinates before
        // hit-testing items.
        Point newEventPt = tree.convertOuterToCanvas(eventPt.x, eventPt.y);

            // make sure we're over an item

        DTreeItem item = tree.getDraggableItemAt(newEventPt.x,newEventPt.y);

        DTreeSelection selection = tree.getSelection();

      // A drag starts only from a selected item. It then carries every selected range with a
      // non-descended ancestor, not just the item under the pointer.
      if (item!=null && selection.isSelected(item))
      {
      // get the set of items that have non-descended ancestors selected
        DTreeRangeSet ranges = selection.getSelectionRanges();
        DTreeRangeSet dragItems = ranges.getAncestorRanges();

        // No shared action among the items means no drag starts.
        if (getSourceActions(dragItems)!=0)
        {
        // set up the data
          Transferable data = createTransferable(dragItems);

          if (data!=null)
          {
          // The drag items are registered only once a transferable exists, so dragDropEnd always
          // has a set to clear.
          _setDragItems(dragItems);

        // set up image
          Image image = createDragImage(dragItems, item);
          // This is the item's corner relative to the press, e.g. item at (40,100) and press at
          // (55,108) give (-15,-8).
          Point offset = new Point( (item.getX()-newEventPt.x),
                                    (item.getY()-newEventPt.y) );
          Dimension size = item.getSize();

          int w = image.getWidth(tree);
          int h = image.getHeight(tree);

          if (w < size.width || h < size.height)
          {
        // if the image is less than the size of the item, going to display the
        // image off the screen so the user can't see it
            offset.x = -w;
            offset.y = -h;
          }

          // A null cursor is passed, and this Dragger receives the drag source events.
          event.startDrag(null, image, offset, data, this);
            }
          }
        }
      }
    }

  /* the mouse is being dragged over the drop site */
    public void dragOver(DragSourceDragEvent event)
    {
    }

 /* the drag action changed */
    public void dropActionChanged(DragSourceDragEvent event)
    {
    }

  }

}
