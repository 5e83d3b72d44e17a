/*
 * Makes a component accept drops by registering the target on the component through
 * DnDUtils.setEWTDropTarget, which is how DragSourceContext finds it with getEWTDropTarget. It
 * takes at most one DropTargetListener. The package methods called by DragSourceContext update the
 * context's autoscroll and forward each event to that listener. dragEnter replaces the
 * DropTargetContext on every drag, and getDropTargetContext creates one lazily if none exists yet.
 */
package oracle.ewt.dnd;

import java.awt.Component;
import java.util.TooManyListenersException;

/**
 * Makes a lightweight component accept drops: the drag source context finds it under the
 * mouse and passes the drag events to its listener.
 */
public class DropTarget
{
  /**
   * A target with no component and no listener, accepting copy or move, and active.
   */
  public DropTarget()
  {
    this(null, java.awt.dnd.DnDConstants.ACTION_COPY_OR_MOVE, null);
  }

  public DropTarget(Component c, DropTargetListener dtl)
  {
    this(c, java.awt.dnd.DnDConstants.ACTION_COPY_OR_MOVE, dtl);
  }

  public DropTarget(Component c, int ops, DropTargetListener dtl)
  {
    this(c, ops, dtl, true);
  }

  /**
   * Registers on the component when one is given but does not set _component itself, and ops is
   * stored without the masking that setDefaultActions applies.
   */
  public DropTarget(Component c, int ops, DropTargetListener dtl, boolean act)
  {
    _listener = dtl;
    _actions = ops;
    _active = act;
    if (c != null)
      DnDUtils.setEWTDropTarget(c, this);
  }

  /**
   * Only one listener is allowed: adding null or the current listener again does nothing, and
   * adding a different one while one is set throws.
   */
  public synchronized void addDropTargetListener(DropTargetListener dtl)
    throws TooManyListenersException
  {
    if (dtl == null || dtl == _listener)
      return;
    if (_listener != null)
      throw new TooManyListenersException();
    _listener = dtl;
  }

  public synchronized void removeDropTargetListener(DropTargetListener dtl)
  {
    // Ignores a listener that is not the current one.
    if (dtl != null && dtl == _listener)
      _listener = null;
  }

  public synchronized Component getComponent()
  {
    return _component;
  }

  /**
   * Called by the component when this target is set on it (or taken off, with null).
   */
  public synchronized void setComponent(Component c)
  {
    _component = c;
  }

  public int getDefaultActions()
  {
    return _actions;
  }

  public void setDefaultActions(int ops)
  {
    // Keeps only the copy, move and link bits, e.g. COPY plus an undefined bit 0x8 becomes COPY,
    // and passes the result to the context, creating one if none exists yet.
    _actions = ops & (java.awt.dnd.DnDConstants.ACTION_COPY_OR_MOVE |
                      java.awt.dnd.DnDConstants.ACTION_LINK);
    getDropTargetContext().setTargetActions(_actions);
  }

  public boolean isActive()
  {
    return _active;
  }

  public void setActive(boolean isActive)
  {
    _active = isActive;
  }

  public synchronized DropTargetContext getDropTargetContext()
  {
    if (_context == null)
      _context = new DropTargetContext(this);
    return _context;
  }

  void dragEnter(DropTargetDragEvent dtde)
  {
    // The listener is read once into a local, so a removal during the call cannot leave a null
    // between the check and the call.
    DropTargetListener l = _listener;
    // each drag gets a fresh context, so the data of an earlier drag is not kept
    synchronized (this)
    {
      _context = new DropTargetContext(this);
    }
    // Rebuilt with the new context, so acceptDrag and rejectDrag from the listener act on this
    // drag's context and not the one the caller built.
    dtde = new DropTargetDragEvent(_context, dtde.getLocation(), dtde.getDropAction(),
                                   dtde.getSourceActions());
    getDropTargetContext()._initializeAutoscrolling(dtde.getLocation());
    if (l != null)
      l.dragEnter(dtde);
  }

  void dragOver(DropTargetDragEvent dtde)
  {
    DropTargetListener l = _listener;
    getDropTargetContext()._updateAutoscroll(dtde.getLocation());
    if (l != null)
      l.dragOver(dtde);
  }

  void dropActionChanged(DropTargetDragEvent dtde)
  {
    DropTargetListener l = _listener;
    if (l != null)
      l.dropActionChanged(dtde);
  }

  void dragExit(DropTargetEvent dte)
  {
    DropTargetListener l = _listener;
    getDropTargetContext()._clearAutoscroll();
    if (l != null)
      l.dragExit(dte);
  }

  void drop(DropTargetDropEvent dtde)
  {
    DropTargetListener l = _listener;
    getDropTargetContext()._clearAutoscroll();
    if (l != null)
      l.drop(dtde);
    else
      dtde.rejectDrop();
  }

  private Component _component;
  private DropTargetListener _listener;
  private DropTargetContext _context;
  private int _actions;
  /**
   * Read by DragSourceContext: an inactive target is skipped and the search goes on to its
   * parents.
   */
  private boolean _active;
}
