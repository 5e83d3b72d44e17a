package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.awt.Event;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

import netcharts.graphics.JGraph;
import netcharts.graphics.NFDwellObserver;

/**
 * Mouse adapter which works with the NetCharts graph and dwellObserver to provide Dwell Events
 *
 */
public class VtmNetChartsMouseAdapter extends MouseAdapter
{

  /**
   * One AWT 1.0 Event is reused for every mouse callback, so each handler must overwrite its id
   * and fields before it is passed on.
   */
  private Event m_evt = null;

  private JGraph m_graph = null;

  private NFDwellObserver m_dwellObserver = null;

  /**
   * Copies the Swing event's position, click count and modifiers into the shared old-style Event
   * that the NetCharts graph calls expect.
   */
  private void copyEvent(MouseEvent p_me)
  {
    m_evt.clickCount = p_me.getClickCount();
    m_evt.x = p_me.getX();
    m_evt.y = p_me.getY();
    m_evt.modifiers  = p_me.getModifiers();
    // A right-button press is passed on as button 1, with "Right" in arg so the receiver can still
    // tell the two apart.
    if (isPopupTrigger(p_me))
    {

      m_evt.modifiers = InputEvent.BUTTON1_MASK;
      m_evt.arg = "Right";
    }
    else
    {
      m_evt.arg = null;
    }
  }

  /**
   * Call only after init, because the graph is dereferenced. After this the adapter no longer
   * receives events from the graph.
   */
  public void destroy()
  {
    ((Component)m_graph).removeMouseListener(this);
    m_dwellObserver = null;
    m_graph = null;
  }

  /**
   * Must run before any mouse event arrives, because the handlers dereference the graph, the
   * observer and the shared event.
   */
  public void init(JGraph p_graph, NFDwellObserver p_guiHelper)
  {
    m_graph = p_graph;
    m_dwellObserver = p_guiHelper;
    m_evt = new Event(m_graph, Event.MOUSE_DOWN, null);

    ((Component)m_graph).addMouseListener(this);

  }

  private boolean isPopupTrigger(MouseEvent p_me)
  {
    // Tests the button 3 modifier bit rather than MouseEvent.isPopupTrigger, so the outcome is the
    // same on every platform.
    return (p_me.getModifiers() & InputEvent.BUTTON3_MASK) > 0;
  }

  public void mouseExited(MouseEvent p_me)
  {
    copyEvent(p_me);
    m_evt.id = Event.MOUSE_EXIT;
    //this is what netcharts calls  - so we will make do
    m_graph.mouseExit( m_evt,m_evt.x,m_evt.y);
  }

  public void mousePressed(MouseEvent p_me)
  {

    int x = p_me.getX();
    int y = p_me.getY();
    //If popup trigger and outside the component create a new mouse event that is sans popup
    if (isPopupTrigger(p_me))
    {
      // A right press outside the component's bounds is dropped here, so no focus change, dwell
      // press or double-click callback happens.
      if ((x < 0 || y < 0) || (x > p_me.getComponent().getSize().width || y > p_me.getComponent().getSize().height))
      {
        MouseEvent mePressed = new MouseEvent(p_me.getComponent(), p_me.getID(), System.currentTimeMillis(), 16, x, y, p_me.getClickCount(), false);
        return;
      }
    }
    ((JComponent)m_graph).requestFocus();
    // The copy must come before the id is set, because copyEvent does not touch id.
    copyEvent(p_me);
    m_evt.id = Event.MOUSE_DOWN;
    // Only report a dwell press when no active region of the graph matches the point.
    if (m_graph.getActiveRegion().findMatch(x, y) == null)
    {
      m_dwellObserver.dwellPress(m_evt, x, y, null);
    }

    //  invoke double click callback on the dwellObserver
    if (m_dwellObserver instanceof VtmNetChart)
    {
      // The double-click callback runs on the second click whether or not a dwell press was sent
      // above.
      if (m_evt.clickCount == 2)
      {
        ((VtmNetChart)m_dwellObserver).doublcClickCallback();
      }
    }
  }

  public void mouseReleased(MouseEvent p_me)
  {

    copyEvent(p_me);
    m_evt.id = Event.MOUSE_UP;
    //forward the mouse up to the graph
    m_graph.mouseUp( m_evt,m_evt.x,m_evt.y);

  }


}
