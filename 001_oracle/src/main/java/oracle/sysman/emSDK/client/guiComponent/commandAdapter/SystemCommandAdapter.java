package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The console's command adapter, shared by all its parts through the client runtime
 * (resource EMSDK_SYS_CMD_ADP_RSC).
 */
public class SystemCommandAdapter extends CommandAdapter
{
  public SystemCommandAdapter(WebApplication app)
  {
    super(app);
  }

  private oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager m_selectionManager;

  /** The selections the commands act on. */
  public void setSelectionManager(oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager manager)
  {
    m_selectionManager = manager;
  }

  public oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager getSelectionManager()
  {
    return m_selectionManager;
  }

  public static SystemCommandAdapter getInstance(ClientRuntime runtime)
  {
    return (SystemCommandAdapter) runtime.getResource("EMSDK_SYS_CMD_ADP_RSC");
  }
}
