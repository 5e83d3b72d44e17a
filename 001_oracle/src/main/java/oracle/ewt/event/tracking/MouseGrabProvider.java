package oracle.ewt.event.tracking;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * A component that lets listeners see mouse events before normal dispatch.
 */
public interface MouseGrabProvider
{
  // --------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------

  /**
   * Add a mouse grabber.
   */
  public void addMouseGrab(MouseListener listener);

  /**
   * Add a mouse motion grabber.
   */
  public void addMouseMotionGrab(MouseMotionListener listener);

  /**
   * Return the component which may be used for generating
   * a mouse event for this object.
   */
  public Component getProxyComponent();

  /**
   * Dispatches the event to the registered grabbers.
   */
  public void processMouseGrabs(MouseEvent e);

  /**
   * Remove a mouse grabber.
   */
  public void removeMouseGrab(MouseListener listener);

  /**
   * Remove a mouse motion grabber.
   */
  public void removeMouseMotionGrab(MouseMotionListener listener);
}
