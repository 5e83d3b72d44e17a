/*
 * Forwards add and remove calls for toolbar action and mouse listeners to the toolbar given at
 * construction. Callers can register listeners without holding the toolbar, and nothing else is
 * stored here.
 */
package oracle.sysman.emSDK.client.appContainer;

import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarMouseListener;

/**
 * Passes the application's toolbar listeners on to its toolbar.
 */
class ToolBarEventAdapter
{
  private ToolBar m_toolBar;

  public ToolBarEventAdapter(ToolBar toolBar)
  {
    m_toolBar = toolBar;
  }

  public void addToolBarActionListener(ToolBarActionListener l)
  {
    m_toolBar.addToolBarActionListener(l);
  }

  public void removeToolBarActionListener(ToolBarActionListener l)
  {
    m_toolBar.removeToolBarActionListener(l);
  }

  public void addToolBarMouseListener(ToolBarMouseListener l)
  {
    m_toolBar.addToolBarMouseListener(l);
  }

  public void removeToolBarMouseListener(ToolBarMouseListener l)
  {
    m_toolBar.removeToolBarMouseListener(l);
  }
}
