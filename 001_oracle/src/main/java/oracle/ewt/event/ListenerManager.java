/*
 * Holds a set of event listeners, keeping the first one in a plain field and switching to a Vector
 * once a second is added, so the common single-listener case allocates no collection. All three
 * public methods are synchronized on the manager. getListeners hands out an enumeration over a
 * snapshot, so callers may add or remove listeners while iterating it.
 */
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

public class ListenerManager
{
  // --------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // --------------------------------------------------------------
  public ListenerManager()
  {
  }

  // --------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------
  public synchronized void addListener(
    EventListener listener)
  {
    // Once the Vector exists it is kept even if emptied, so later additions go straight into it;
    // duplicates are not filtered.
    if (_listeners == null)
    {
      if (_listener == null)
        {
          // There are no listeners, just remember this one by itself
          _listener = listener;
          return;
        }
      else
        {
          // There is a single listener, create a vector and add it
          _listeners = new Vector(2);
          _listeners.addElement(_listener);
          _listener = null;
        }
    }
    _listeners.addElement(listener);
  }

  public synchronized Enumeration getListeners()
  {
    // The single-field case gets a one-shot enumeration instead of a collection copy.
    if (_listener != null)
    {
      return new Single(_listener);
    }

    if (_listeners == null)
    {
      // Null, not an empty enumeration, when nothing was ever added or the lone listener was
      // removed; an emptied Vector instead yields an empty enumeration.
      return null;
    }

    return ((Vector)_listeners.clone()).elements();
  }

  public synchronized void removeListener(
    EventListener listener)
  {
    if (_listener != null)
    {
      if (_listener == listener)
      {
        _listener = null;
      }
    }
    else if (_listeners != null)
    {
      // Removes the first equal entry; a listener that is not present leaves the Vector unchanged.
      _listeners.removeElement(listener);
    }
  }


  // --------------------------------------------------------------
  // PRIVATE CLASS
  // --------------------------------------------------------------
  private static class Single implements Enumeration
  {

    // Constructor
    Single(
      Object object)
    {
      _o = object;
    }


    // Public Methods
    public boolean hasMoreElements()
    {
      return _o != null;
    }

    public Object nextElement()
    {
      Object r = _o;
      _o = null;
      return r;
    }

    // Private Member Field
    private Object _o;

  }

  // --------------------------------------------------------------
  // PRIVATE MEMBER VARIABLES
  // --------------------------------------------------------------
  private EventListener _listener;
  private Vector        _listeners;
}
