/*
 * Keeps the frame, image loader, user, key source, session factory and session manager it is
 * given, and reacts to two command ids once setAdapter has registered it. commandIssued takes only
 * the first selection's ID as the target. Connect passes everything to the shared modal connect
 * routine; disconnect removes that target's session from the manager.
 */
package oracle.sysman.prv.prvta;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;

/**
 * Connects the tools to the cluster database or instance selected in the navigator (9004) and
 * drops the connection (9005), as the database connect handler does for a single database.
 */
public class PrvtaOPSConnectCommandHandler implements CommandListener
{
  private static final int CONNECT = 9004;
  private static final int DISCONNECT = 9005;

  private BufferedFrame m_frame;
  private ImageLoader m_imgLoader;
  private EMSelectionManager m_selectionManager;
  private VdvUser m_vdvUser;
  private VxxOEMKeySource m_oemKeySource;
  private VdbIDLSessionFactory m_sessFactory;
  private VtaDbSessionManager m_manager;

  public PrvtaOPSConnectCommandHandler(BufferedFrame frame, ImageLoader imgLoader,
                                       EMSelectionManager selectionManager, VdvUser vdvUser,
                                       VxxOEMKeySource oemKeySource, VdbIDLSessionFactory sessFactory,
                                       VtaDbSessionManager manager)
  {
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_selectionManager = selectionManager;
    m_vdvUser = vdvUser;
    m_oemKeySource = oemKeySource;
    m_sessFactory = sessFactory;
    m_manager = manager;
  }

  public void setAdapter(ApplicationAdapter adapter)
  {
    // Registers the same listener for both ids, so commandIssued tells them apart by getCommandId.
    adapter.addCommandListener(this, CONNECT);
    adapter.addCommandListener(this, DISCONNECT);
  }

  public void commandIssued(CommandEvent event)
  {
    EMSelection[] s = (m_selectionManager == null) ? null : m_selectionManager.getAllSelections();
    // With no manager, no selection, or a null first entry, both commands do nothing. Selections
    // after the first are ignored.
    if (s == null || s.length == 0 || s[0] == null)
      return;
    String target = s[0].getID();
    if (event.getCommandId() == CONNECT)
    {
      // A missing key source sends a null key on to the connect routine.
      VxxOEMKey key = (m_oemKeySource != null) ? m_oemKeySource.getOEMKey() : null;
      VtaDbConnectCommandHandler.doConnectModal(target, m_vdvUser, key, m_frame, m_imgLoader,
                                                m_sessFactory, m_manager, true);
    }
    else if (event.getCommandId() == DISCONNECT && m_manager != null)
      m_manager.removeVdbSession(target);
  }
}
