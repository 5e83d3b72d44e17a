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

  public static SystemCommandAdapter getInstance(ClientRuntime runtime)
  {
    return (SystemCommandAdapter) runtime.getResource("EMSDK_SYS_CMD_ADP_RSC");
  }
}
