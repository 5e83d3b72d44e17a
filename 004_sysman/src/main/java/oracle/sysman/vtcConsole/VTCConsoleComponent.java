package oracle.sysman.vtcConsole;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;

/**
 * Console component that also keeps the backend database server used to save session
 * configurations.
 */
public class VTCConsoleComponent extends VTCConsoleBaseComponent
               implements VtaDbBootstrapApp
{
  /**
   * m_dbServer is the VBO DB Server to abstract out
   * EM database.
   */
  private VboDBServer m_dbServer = null;

  /**
   * Constructs a VTCConsoleComponent with arg.
   */
  public VTCConsoleComponent(WebApplication arg)
  {
    super(arg);
  }

  /**
   * Obtains the backend database server in addtion to
   * everything done by superclass in {@link VTCConsoleBaseComponent#init}.
   */
  public void init()
  {
    super.init();

    // The client is fetched first; the backend database server is read from EMClient right after.
    getClient();
    m_dbServer = EMClient.getBackendVboDBServer();
  }

  /**
   * Uses the server from init; called before init, it passes a null server.
   */
  public void saveSessionDefaultConfig(VdbIDLSession session) {

    VtoiInitParamCurConfig.saveDefaultConfig(true, m_dbServer, session);
  }
}
