/*
 * Routes key events from a whole component tree to a set of key filters. setComponent attaches one
 * shared key listener to the chosen component and, recursively, to every descendant, plus a
 * container listener on each container so children added or removed later are attached or detached
 * too. A nested KeyFilterProvider other than the root receives the key listener as a filter
 * instead, and its subtree is not walked. Each key event then reaches _processKeyFilters, which
 * calls the matching method on the multicaster of registered filters.
 */
package oracle.ewt.event.tracking;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * A class which provides KeyFilterSupport.
 */
public class KeyFilterSupport
{
  // --------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------
  public synchronized void addKeyFilter(KeyListener listener)
  {
    // The multicaster chain starts null and is rebuilt on each add or remove, so a filter added
    // twice gets two calls.
    _keyFilters = AWTEventMulticaster.add(listener, _keyFilters);
  }

  public synchronized void removeKeyFilter(KeyListener listener)
  {
    _keyFilters = AWTEventMulticaster.remove(_keyFilters, listener);
  }

  public void setComponent(Component comp)
  {
    if (comp == _comp)
      return;

    if (_comp != null)
    {
      // Detaching runs before _comp changes, so _removeListeners still sees the old root and
      // unwinds it by the same root rule used when it was attached.
      _removeListeners(_comp);
    }

    _comp = comp;

    if (_comp != null)
    {
      _addListeners(_comp);
    }
  }

  // --------------------------------------------------------------
  // PRIVATE CLASS
  // --------------------------------------------------------------

  /** 
   * The container listener. Adds or removes the key listener
   * on components added to or removed from the tree.
   */
  private class ContLis
    implements ContainerListener
  {

    ContLis()
    {
    }

    // --------------------------------------------------------------
    // PUBLIC CONTAINER_LISTENER METHODS
    // --------------------------------------------------------------
    public void componentAdded(ContainerEvent ev)
    {
      // Fires only for containers reached during attachment, keeping newly added subtrees in step
      // with the rest of the tree.
      _addListeners(ev.getChild());
    }

    public void componentRemoved(ContainerEvent ev)
    {
      _removeListeners(ev.getChild());
    }
  }

  /**
   * A private keyboard listener, forwarding to the key filters.
   */
  private class KeyLis
    implements KeyListener
  {

    KeyLis()
    {
    }

    // --------------------------------------------------------------
    // PUBLIC KEY_LISTENER METHODS
    // --------------------------------------------------------------

    public void keyPressed(KeyEvent e)
    {
      _processKeyFilters(e);
    }

    public void keyReleased(KeyEvent e)
    {
      _processKeyFilters(e);
    }

    public void keyTyped(KeyEvent e)
    {
      _processKeyFilters(e);
    }
  }



  // --------------------------------------------------------------
  // PRIVATE METHODS
  // --------------------------------------------------------------
  void _addListeners(Component comp)
  {
    // If our listener is a KeyFilterProvider, don't add
    // a listener directly, delegate that to it.
    if (comp instanceof KeyFilterProvider && (comp != _comp))
    {
      KeyFilterProvider filter = 
        (KeyFilterProvider)comp;
      filter.addKeyFilter(_keyListener);
      return;
    }

    // The root is handled here even if it is itself a KeyFilterProvider, because the check above
    // excludes _comp.
    comp.addKeyListener(_keyListener);

    if (comp instanceof Container)
    {
      Container container = (Container) comp;

      // Registration and the child walk run under the AWT tree lock so the child count and indices
      // stay consistent with concurrent adds or removes.
      synchronized (comp.getTreeLock())
      {
        container.addContainerListener(_containerListener);
        int count = container.getComponentCount();
        for(int i = 0; i < count; i++)
          _addListeners(container.getComponent(i));
      }
    }
  }

  void _processKeyFilters(KeyEvent e)
  {
    // redirect the request to the filter(s), without
    // reentering while the filters are running.
    if(_processingFilters == true)
      return;

    // Events arriving while filters run, such as ones a filter dispatches to an attached
    // component, are dropped rather than filtered again.
    _processingFilters = true;

    try
    {
      if (_keyFilters != null)
      {
        switch(e.getID())
        {
        case KeyEvent.KEY_PRESSED:
          _keyFilters.keyPressed(e);
          break;
        case KeyEvent.KEY_RELEASED:
          _keyFilters.keyReleased(e);
          break;
        case KeyEvent.KEY_TYPED:
          _keyFilters.keyTyped(e);
          break;
        }
      }
    }
    finally
    {
      // Cleared in finally so a filter that throws does not leave every later event ignored.
      _processingFilters = false;
    }
  }

  void _removeListeners(Component comp)
  {
    if (comp instanceof KeyFilterProvider && _comp != comp)
    {
      KeyFilterProvider filter = 
        (KeyFilterProvider)comp;
      filter.removeKeyFilter(_keyListener);
      return;
    }

    comp.removeKeyListener(_keyListener);

    if (comp instanceof Container)
    {
      Container container = (Container) comp;

      synchronized (comp.getTreeLock())
      {
        container.removeContainerListener(_containerListener);
        int count = container.getComponentCount();
        for (int i = 0; i < count; i++)
          _removeListeners(container.getComponent(i));
      }
    }
  }



  // --------------------------------------------------------------
  // PRIVATE MEMBER VARIABLES
  // --------------------------------------------------------------
  private Component _comp;

  /**
   * One listener of each kind is shared by every attached component, so removal by identity works
   * across the whole tree.
   */
  private KeyListener       _keyListener = new KeyLis();
  private ContainerListener _containerListener = new ContLis();

  private KeyListener _keyFilters;
  private boolean _processingFilters;
}
