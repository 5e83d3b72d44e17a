/*
 * Narrows EsmaSecurityComponent: most frame, tool bar, help and status hooks do nothing or return
 * null, and two client lookup overloads always throw. It keeps one selected client, set through
 * setSelectedClient and returned by getClientForExisting(). It can also show a gui object's
 * property panel in a TreeDetailPanel supplied by the caller.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaSecurityResource extends EsmaSecurityComponent
{
  /**
   * Null until setSelectedClient accepts a client whose name is not null.
   */
  private ClientObject m_selectedClient;

  protected void addHelpBook(String helpBook)
  {
  }

  private void debug(String message)
  {
    AdminTRACE.out("EsmaSecurityResource: " + message);
  }

  protected void exit()
  {
  }

  protected BufferedFrame getApplicationFrame()
  {
    return null;
  }

  public ClientObject getClientForCreate()
  throws Exception
  {
    return super.getClientForCreate();
  }

  public ClientObject getClientForCreate(boolean flag)
  throws Exception
  {
    // Always throws; only the no-argument form delegates to the superclass.
    throw new Exception("getClientForCreate: call not supported!");
  }

  public ClientObject getClientForExisting() throws Exception {
    // Throws rather than returning null when no client has been selected.
    if (this.m_selectedClient == null) {
      throw new Exception("getClientForExisting: unknown client!");
    }
    return this.m_selectedClient;
  }

  public ClientObject getClientForExisting(int index) throws Exception
  {
    throw new Exception("getClientForExisting: call not supported!");
  }

  public ClientObject getClientForExisting(String name)
  throws Exception
  {
    debug("getClientForExisting: enter " + name);
    return super.getClientForExisting(name);
  }

  protected EsmaCommandHandler getCommandHandler()
  {
    return null;
  }

  protected ToolBarCommandButton getCreateToolBarButton()
  {
    return null;
  }

  protected ToolBarCommandButton getDeleteToolBarButton()
  {
    return null;
  }

  protected ImageLoader getImageLoader()
  {
    // Looked up from the default client runtime on each call and cast, not cached.
    return (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
  }

  protected ToolBarCommandButton getLoginToolBarButton()
  {
    return null;
  }

  protected ToolBarCommandButton getLogoutToolBarButton()
  {
    return null;
  }

  protected EsmaObjectGuiObject getObjectGuiObject()
  {
    return null;
  }

  protected EsmaPreferencesGuiObject getPreferencesGuiObject()
  {
    return null;
  }

  protected void hideSplashScreen()
  {
  }

  public void setSelectedClient(ClientObject client) {
    // client must not be null, since getName is called before any check. A client with a null name
    // is logged, and any previous selection is kept.
    String name = client.getName();

    if (name != null) {
      debug("setSelectedClient: enter with " + name);
      this.m_selectedClient = client;
    } else {
      debug("setSelectedClient: bad client!");
    }
  }

  protected void showStatus(String status)
  {
  }

  public boolean testShowGuiObject(GuiObject guiObject)
  {
    // Returns false without showing anything; the two-argument form does the work.
    return false;
  }

  public boolean testShowGuiObject(GuiObject guiObject, TreeDetailPanel panel)
  {
    // Returns true even when guiObject is null and nothing is shown; panel is used only for a
    // non-null guiObject.
    debug("testShowGuiObject: enter..");

    int i = 0;

    if (guiObject != null) {
      debug("testShowGuiObject: show the gui object..");

      panel.showPropertyPanel(guiObject);
    } else {
      debug("testShowGuiObject: no gui object!");
    }

    return true;
  }
}
