package oracle.sysman.emSDK.client.guiComponent.selection;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Knows the component the user selects in now (the one with the focus) and gives its
 * selection to the commands; tells its listeners when the selection changes.
 */
public class SelectionManager
{
  private SelectionComponent m_current;
  private Vector m_listeners = new Vector();

  public SelectionManager()
  {
  }

  /** The application's selection manager (runtime resource EMSDK_SEL_MGR_RSC); null without a runtime. */
  public static SelectionManager getInstance(ClientRuntime runtime)
  {
    if (runtime == null)
      return null;
    // Locked on the runtime so concurrent callers share one manager.
    synchronized (runtime)
    {
      SelectionManager sm = (SelectionManager) runtime.getResource("EMSDK_SEL_MGR_RSC");
      if (sm == null)
      {
        sm = new SelectionManager();
        runtime.setResource("EMSDK_SEL_MGR_RSC", sm);
      }
      return sm;
    }
  }

  public SelectionComponent getCurrentSelectionComponent()
  {
    return m_current;
  }

  public void setCurrentSelectionComponent(SelectionComponent c)
  {
    m_current = c;
    // Every set, even to the same component or null, notifies all listeners.
    selectionChanged();
  }

  public Selection[] getAllSelections()
  {
    SelectionComponent c = m_current;
    Selection[] s = (c == null) ? null : c.getSelectedItems();
    // Never null: no component or no items give an empty array.
    return (s == null) ? new Selection[0] : s;
  }

  public void addSelectionListener(SelectionListener l)
  {
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public void selectionChanged()
  {
    // Copied first, so a listener may add listeners while being notified.
    Object[] ls = m_listeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((SelectionListener) ls[i]).selectionChanged();
  }
}
