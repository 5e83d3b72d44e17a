package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The selection manager of components with EMSelections. Built on the application's
 * SelectionManager, it keeps that one's current component in step.
 */
public class EMSelectionManager
{
  private SelectionManager m_base;
  private EMSelectionComponent m_current;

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
    return m_current;
  }

  public void setCurrentSelectionComponent(EMSelectionComponent c)
  {
    m_current = c;
    m_base.setCurrentSelectionComponent(c);
  }

  public EMSelection[] getAllSelections()
  {
    EMSelectionComponent c = m_current;
    EMSelection[] s = (c == null) ? null : c.getSelectedItems();
    return (s == null) ? new EMSelection[0] : s;
  }

  public void selectionChanged()
  {
    m_base.selectionChanged();
  }
}
