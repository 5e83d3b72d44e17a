package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;

public class DragSource
{
  /**
   * These must stay above the Default cursors that copy them, since static initializers run in
   * text order.
   */
  private static Cursor _sHandCursor  =
    Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
  private static Cursor   _sCrosshairCursor   =
    Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);

  private static Cursor   _sMoveCursor   =
    Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);

  /**
   * The "default" drag cursors.
   */
  public static final Cursor    DefaultCopyDrop =
                                  _sHandCursor;
  /**
   * Copy, move and link share the hand cursor for drop and the crosshair for no-drop, so the
   * cursor does not tell the actions apart.
   */
  public static final Cursor    DefaultMoveDrop =
                                  _sHandCursor;
  public static final Cursor    DefaultLinkDrop =
                                  _sHandCursor;
  public static final Cursor    DefaultCopyNoDrop =
                                  _sCrosshairCursor;
  public static final Cursor    DefaultMoveNoDrop =
                                  _sCrosshairCursor;
  public static final Cursor    DefaultLinkNoDrop =
                                  _sCrosshairCursor;

    /* 
     * helper methods for loading DnD related Classes 
     */

  static Class loadClass(String loadee)
  {
    // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
    // need no throws clause.
    try
    {
      return Class.forName(loadee);
    } 
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public    DragGestureRecognizer createDefaultDragGestureRecognizer
      (Component c, int actions, DragGestureListener dgl)
  {
    // Every supported request gets an EWTDragGestureRecognizer, whichever class was asked for.
    return new EWTDragGestureRecognizer(this, c, actions, dgl);
  }

  /*
   * Only DragGestureRecognizer and MouseDragGestureRecognizer are
   * supported; null is returned for any other class.
   */
  public DragGestureRecognizer createDragGestureRecognizer
      (Class recognizerAbstractClass, Component c, int actions, DragGestureListener dgl)
  {
    // Class objects are loaded on first use and cached in the static fields. Matching is by
    // identity, so a subclass of either class yields null.
    if (recognizerAbstractClass == (dragGestureRecognizerClass != null
                                            ? dragGestureRecognizerClass
                                            : (dragGestureRecognizerClass = loadClass("oracle.ewt.dnd.DragGestureRecognizer"))) ||
        recognizerAbstractClass == (mouseDragGestureRecognizerClass != null
                                            ? mouseDragGestureRecognizerClass
                                            : (mouseDragGestureRecognizerClass = loadClass("oracle.ewt.dnd.MouseDragGestureRecognizer"))))
    return createDefaultDragGestureRecognizer
        (c, actions, dgl);

    return null;
  }

  /**
   * Creates a drag source context to represent the <i>DnD</i> operation.
   *
   * @param trigger the drag gesture event
   * @param cursor the drag cursor
   * @param image the drag image
   * @param offset the offset of the image
   * @param transferable the data being dragged
   * @param listener the <code>DragSourceListener</code>
   *
   * @return the <code>DragSourceContext</code>
   */

  DragSourceContext createDragSourceContext
                          (
                          DragGestureEvent     trigger,
                          Cursor               cursor,
                          Image            image,
                          Point                offset,
                          Transferable         transferable,
                          DragSourceListener   listener
                           )
  {
    return new DragSourceContext
                  (
                  trigger,
                  cursor,
                  image,
                  offset,
                  transferable,
                  listener
                  );
  }

  static DragSourceContext getCurrentDragSourceContext()
  {
    return _sCurrentContext;
  }

    /**
     * Gets the default DragSource instance
     *
     * @return a valid DragSource instance
     */
    public static DragSource getDefaultDragSource()
    {
        DragSource run;

        // Created on the first call and reused afterwards.
        if (_sDefaultSource == null)
        {
            run             = new DragSource();
            _sDefaultSource = run;
        }

        return _sDefaultSource;
    }

    /**
     * returns true if drag image protocol is supported
     *
     * @return true if drag imaging is supported
     */
    public static boolean isDragImageSupported()
    {
        return true;
    }

    /**
     * Sets the current drag source context for this <i>DnD</i> operation.
     *
     * @throws InvalidDnDOperationException if a context is already set
     * and a non-null one is given
     */

  static void setCurrentDragSourceContext
        (DragSourceContext dragSourceContext)
      throws InvalidDnDOperationException
  {
    synchronized(_sLock)
    {
      // Only one context may be current at a time. Setting one while another is set throws, and
      // passing null clears it.
      if (_sCurrentContext != null &&
          dragSourceContext != null)
        throw new InvalidDnDOperationException();

      if (dragSourceContext != null)
        dragSourceContext.getComponent();
      else if (_sCurrentContext != null)
        _sCurrentContext.getComponent();

      _sCurrentContext = dragSourceContext;
    }
  }

  /**
   * This method initiates a drag.
   *
   * @param trigger the drag gesture event
   * @param dragCursor the drag cursor
   * @param dragImage the drag image
   * @param imageOffset the offset of the image
   * @param trans the data being dragged
   * @param dsl the <code>DragSourceListener</code>
   *
   * @throws InvalidDnDOperationException if no drag source context
   * could be created or the drag cannot be started
   */
  public void startDrag(DragGestureEvent   trigger,
                        Cursor             dragCursor,
                        Image          dragImage,
                        Point              imageOffset,
                        Transferable       trans,
                        DragSourceListener dsl)
    throws InvalidDnDOperationException
  {
    DragSourceContext dsc = 
      createDragSourceContext(trigger,
                                      dragCursor,
                                      dragImage,
                                      imageOffset,
                                      trans,
                                      dsl);

    // A null context becomes InvalidDnDOperationException.
    if (dsc == null)
      throw new InvalidDnDOperationException();

    // The trigger is consumed only after the drag has started. If startDrag throws, the event is
    // left unconsumed.
    dsc.startDrag();
    trigger.getTriggerEvent().consume();
  }

  /**
   * This method initiates a drag without a drag image.
   *
   * @param trigger the drag gesture event
   * @param dragCursor the drag cursor
   * @param trans the data being dragged
   * @param dsl the <code>DragSourceListener</code>
   *
   * @throws InvalidDnDOperationException if no drag source context
   * could be created or the drag cannot be started
   */
  public void startDrag(DragGestureEvent   trigger,
                        Cursor             dragCursor,
                        Transferable       trans,
                        DragSourceListener dsl)
                        throws InvalidDnDOperationException
  {
    // Same as the full form, with no image and no image offset.
    this.startDrag(trigger, dragCursor, null, null, trans, dsl);
  }

  static Class dragGestureRecognizerClass;
  static Class mouseDragGestureRecognizerClass;

  /*
   * STATIC IMPL/SUPPORT FIELDS:
   */

  /**
   * Guards the current drag source context.
   */
  private static final Object   _sLock                = new Object();

  /**
   * This is static, so only one drag can be current across all DragSource instances.
   */
  private static DragSourceContext _sCurrentContext     = null;

  private static DragSource     _sDefaultSource = null;
}
