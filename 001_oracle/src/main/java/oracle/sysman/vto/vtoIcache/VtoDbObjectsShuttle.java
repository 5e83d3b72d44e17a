package oracle.sysman.vto.vtoIcache;

import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;

/**
 * A shuttle between the objects its backend lists by schema (and type, unless types are not
 * displayed) and the objects chosen. Failures of the backend go to its VxxShuttleListeners.
 */
public class VtoDbObjectsShuttle extends Shuttle
{
  private VtoFromDbObjectsTreePicker m_fromPicker;
  private VtoToDbObjectsTreePicker m_toPicker;
  /**
   * Only the VxxShuttleListeners, kept apart from the superclass's list so that backend errors
   * reach just them.
   */
  private Vector m_errorListeners = new Vector();
  private boolean m_errorReported;

  /**
   * @param selectionListener told of selection changes in the left tree
   * @param keyListener told of keys typed in the left tree
   */
  public VtoDbObjectsShuttle(VtoDbObjectsShuttleBackend backend, boolean typeNotDisplayed,
                             DTreeSelectionListener selectionListener, KeyListener keyListener)
  {
    VtoTreeObjectFactory factory = new VtoTreeObjectFactory();
    m_fromPicker = new VtoFromDbObjectsTreePicker(backend, factory, typeNotDisplayed);
    m_toPicker = new VtoToDbObjectsTreePicker(backend, factory, typeNotDisplayed);
    setFromPicker(m_fromPicker);
    setToPicker(m_toPicker);
    setMoveAllAllowed(false);
    setReorderingAllowed(false);

    DTree tree = m_fromPicker.getTree();
    if (selectionListener != null)
      tree.addSelectionListener(selectionListener);
    if (keyListener != null)
      tree.addKeyListener(keyListener);
  }

  public synchronized void addShuttleListener(ShuttleListener listener)
  {
    super.addShuttleListener(listener);
    // Other shuttle listeners get the usual shuttle events but no backend errors.
    if (listener instanceof VxxShuttleListener)
      m_errorListeners.addElement(listener);
  }

  public synchronized void removeShuttleListener(ShuttleListener listener)
  {
    super.removeShuttleListener(listener);
    // Removing a listener that was never kept here leaves the vector unchanged.
    m_errorListeners.removeElement(listener);
  }

  /** The objects on the right side. */
  public VxxObjectName[] getSelectedObjects()
  {
    return m_toPicker.getObjectList();
  }

  public void setFromHeaderLabel(LWLabel label)
  {
    setFromHeader(label);
    // Ties the header label to the left tree.
    label.setLabelFor(m_fromPicker.getTree());
  }

  public void setToHeaderLabel(LWLabel label)
  {
    setToHeader(label);
    label.setLabelFor(m_toPicker.getTree());
  }

  /**
   * Tells the listeners of the first failure only: a failure while painting the trees would
   * otherwise come back with every repaint.
   */
  void reportBackendError(Throwable t)
  {
    // m_errorReported is never reset, so a shuttle reports at most one failure.
    if (m_errorReported)
      return;
    m_errorReported = true;
    // Cloned so that a listener removing itself during the call does not cause the next one to be
    // skipped.
    Vector listeners = (Vector) m_errorListeners.clone();
    for (int i = 0; i < listeners.size(); i++)
      ((VxxShuttleListener) listeners.elementAt(i)).shuttleErrorOccurred(t);
  }
}
