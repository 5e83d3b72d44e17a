package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The selection manager of components with EMSelections. Built on the application's
 * SelectionManager, it keeps that one's current component in step.
 */
public class EMSelectionManager
{
  /**
   * Current component and listeners live in the base; this class keeps no state of its own.
   */
  private SelectionManager m_base;

  public EMSelectionManager()
  {
    this(new SelectionManager());
  }

  public EMSelectionManager(SelectionManager base)
  {
    m_base = base;
  }

  /** The application's manager (runtime resource EMSDK_EM_SEL_MGR_RSC). */
  public static EMSelectionManager getInstance(ClientRuntime runtime)
  {
    // Locked on the runtime so concurrent callers share one manager. Unlike
    // SelectionManager.getInstance, a null runtime throws NullPointerException.
    synchronized (runtime)
    {
      EMSelectionManager sm = (EMSelectionManager) runtime.getResource("EMSDK_EM_SEL_MGR_RSC");
      if (sm == null)
      {
        sm = new EMSelectionManager(SelectionManager.getInstance(runtime));
        runtime.setResource("EMSDK_EM_SEL_MGR_RSC", sm);
      }
      return sm;
    }
  }

  public EMSelectionComponent getCurrentSelectionComponent()
  {
    SelectionComponent c = m_base.getCurrentSelectionComponent();
    // Null when the base's current component does not hold EMSelections.
    return (c instanceof EMSelectionComponent) ? (EMSelectionComponent) c : null;
  }

  public void setCurrentSelectionComponent(EMSelectionComponent c)
  {
    m_base.setCurrentSelectionComponent(c);
  }

  /** The EMSelections of the base's current component (a dialog may set one there for a command). */
  public EMSelection[] getAllSelections()
  {
    Selection[] s = m_base.getAllSelections();
    java.util.Vector v = new java.util.Vector();
    // Plain Selections are dropped; nothing selected gives an empty array.
    for (int i = 0; i < s.length; i++)
      if (s[i] instanceof EMSelection)
        v.addElement(s[i]);
    EMSelection[] r = new EMSelection[v.size()];
    v.copyInto(r);
    return r;
  }

  public void selectionChanged()
  {
    m_base.selectionChanged();
  }
}
