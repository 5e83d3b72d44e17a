/*
 * Maps each registered panel to a name and listens to it. On every resize or move it traces the
 * panel's new bounds, tagged with that name.
 */
package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Hashtable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Watches the console's named panels and traces each change of their bounds. */
class LayoutListener extends ComponentAdapter
{
  private Hashtable m_names = new Hashtable();

  void addPanel(String name, Component panel)
  {
    // A null panel is ignored; re-adding a panel replaces its name but adds no second listener, so
    // each event is traced once.
    if (panel == null || m_names.put(panel, name) != null)
      return;
    panel.addComponentListener(this);
  }

  public void componentResized(ComponentEvent e)
  {
    trace(e);
  }

  public void componentMoved(ComponentEvent e)
  {
    trace(e);
  }

  private void trace(ComponentEvent e)
  {
    // The message is built only when trace level 15 is enabled.
    if (VxxtTRACE.isLevelEnabled(15))
      VxxtTRACE.out("VtcConsole layout " + m_names.get(e.getComponent()) + ": " + e.getComponent().getBounds());
  }
}
