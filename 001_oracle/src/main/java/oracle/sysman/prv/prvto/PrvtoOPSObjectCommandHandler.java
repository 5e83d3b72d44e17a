/*
 * Opens a read-only property sheet for the first selected cluster database when the details
 * command arrives. The handler subscribes itself to an application adapter and takes the
 * selection's ID as the database name. It finds a session for that name from the selection or the
 * session manager, and fetches the matching database object from the server object over that
 * session's CORBA session. It then hands an inner object wrapping it to the property sheet
 * manager, which builds the status page from it.
 */
package oracle.sysman.prv.prvto;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPS;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPSHelper;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiStatusPage;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * View/Edit Details (99904) of the cluster database selected: its property sheet (the General
 * page: banner and running instances) over the cluster database object of the object server,
 * on the session the tools hold for it.
 */
public class PrvtoOPSObjectCommandHandler implements CommandListener
{
  private static final int DETAILS = 99904;

  private VboDBServer m_vboDbServer;
  private BufferedFrame m_frame;
  private ImageLoader m_imgLoader;
  private EMSelectionManager m_selectionManager;
  private VtaDbSessionManager m_sessionManager;
  /**
   * May be null at construction; the first command then creates one from the frame and image
   * loader and keeps it for later commands.
   */
  private VtoPSManager m_psManager;

  public PrvtoOPSObjectCommandHandler(VboDBServer vboDbServer, BufferedFrame frame, ImageLoader imgLoader,
                                      EMSelectionManager selectionManager, VtaDbSessionManager sessionManager,
                                      VtoPSManager psManager)
  {
    m_vboDbServer = vboDbServer;
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_selectionManager = selectionManager;
    m_sessionManager = sessionManager;
    m_psManager = psManager;
  }

  /**
   * Must be called before any command reaches commandIssued; only the details command id is
   * subscribed.
   */
  public void setAdapter(ApplicationAdapter adapter)
  {
    adapter.addCommandListener(this, DETAILS);
  }

  public void commandIssued(CommandEvent event)
  {
    // A missing selection manager, an empty selection or a null first entry ends the command
    // silently; only the first selection is used even when several are selected.
    EMSelection[] s = (m_selectionManager == null) ? null : m_selectionManager.getAllSelections();
    if (event.getCommandId() != DETAILS || s == null || s.length == 0 || s[0] == null)
      return;
    String opsName = s[0].getID();
    // The selection's own session wins, and the session manager is asked by database name only
    // when there is none; with no session either way nothing is shown.
    VdbIDLSession session = s[0].getTargetSession();
    if (session == null && m_sessionManager != null)
      session = m_sessionManager.findSessionByTarget(opsName);
    if (session == null)
      return;
    try
    {
      // Any exception thrown while fetching the object or showing the sheet is reported in an
      // exception alert on the frame instead of propagating.
      PrvboiOPS ops = PrvboiOPSHelper.narrow(m_vboDbServer.getExistingSessObject(
        "oracle.sysman.prv.prvbo.prvboi.PrvboiOPS", session.getCORBASession(), opsName, 1));
      if (m_psManager == null)
        m_psManager = new VtoPSManager(m_frame, m_imgLoader);
      m_psManager.show(new OPSObject(ops, opsName));
    }
    catch (Exception e)
    {
      (new ExceptionAlert(m_frame, e, 1, 1)).runAlert();
    }
  }

  /** The cluster database as the property sheet shows it: its General page. */
  private class OPSObject extends VtoObject
  {
    private PrvboiOPS m_ops;
    private String m_name;

    OPSObject(PrvboiOPS ops, String name)
    {
      m_ops = ops;
      m_name = name;
    }

    public String getDisplayName()
    {
      return m_name;
    }

    public int getNumAdvancedPages()
    {
      return 1;
    }

    public int getNumBasicPages()
    {
      return 1;
    }

    /**
     * Each call, whatever the index, builds a new status page over the same database object.
     */
    public VtoPropertyPage getPageAt(int index)
    {
      return new PrvtoiStatusPage(m_ops, m_frame, m_imgLoader, m_name);
    }

    public Dimension getPreferredPageSize()
    {
      return new Dimension(420, 400);
    }

    public boolean isCreating()
    {
      return false;
    }

    public boolean isModifiable()
    {
      return false;
    }

    /**
     * Returns true for any other object, so the pages are replaced rather than kept when the sheet
     * moves to another object.
     */
    public boolean mustReplacePages(VtoObject other)
    {
      return true;
    }
  }
}
