/*
 * Routes the cache menu commands to wizards, dialogs and requests to each cache's management
 * engine, all against the database session of the current selection. setAdapter registers this
 * listener for the nine command ids with the application adapter. commandIssued then takes the
 * first selection, finds its session (falling back to the session manager by target name) and
 * switches on the command id. The start, stop, pause and user-update commands first ask for
 * confirmation, then list the cache aliases with a query on the origin database and pass them to
 * changeAll, which sends one request per alias and advances a progress dialog as each completes.
 */
package oracle.sysman.vtt.vttIcache;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoIcache.VtoCopyCachedTablesDialog;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoProgressDialog;
import oracle.sysman.vto.vtoIcache.wizards.VtoAddTablesWizardBackendObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoAddTablesWizardObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoIcacheWizard;
import oracle.sysman.vto.vtoIcache.wizards.VtoIcacheWizardObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoRemoveTablesWizardBackendObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoRemoveTablesWizardObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoSyncTablesWizardBackendObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoSyncTablesWizardObject;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Handles the database cache menus of the cache folder and cache nodes (ids of
 * VttIcacheFolderIntegratedMenuFactory and VttIcacheIntegratedMenuFactory): the add, remove and
 * synchronize wizards, the state of all caches of an origin database, user list updates and the
 * copy of a cache's objects.
 */
public class VttCmdHandler implements CommandListener, VttCommandHandler
{
  /**
   * Static, so every handler shares one bundle for its confirmation texts and progress titles,
   * looked up by message id.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VttIcache");

  /**
   * Command ids this handler listens for; setAdapter registers exactly these nine, and
   * commandIssued's default case ignores any other id.
   */
  private static final int ADD_OBJECTS       = 17000;
  private static final int REMOVE_OBJECTS    = 17001;
  private static final int SYNC_OBJECTS      = 17002;
  private static final int UPDATE_USERS      = 17003;
  private static final int UPDATE_ALL_USERS  = 17004;
  private static final int START_ALL         = 17100;
  private static final int STOP_ALL          = 17101;
  private static final int PAUSE_ALL         = 17102;
  private static final int COPY_OBJECTS      = 17200;

  // cache states sent to a cache's management engine
  private static final int STATE_RUNNING = 0;
  private static final int STATE_PAUSED  = 1;
  /**
   * changeAll treats any negative state as a request to update users instead of a state change
   * (commandIssued passes -1), so these state values must stay non-negative.
   */
  private static final int STATE_STOPPED = 2;

  /**
   * May be null; getFrame then falls back to DbCacheUtil's parent frame for every dialog and
   * alert.
   */
  private BufferedFrame       m_frame;
  private EMSelectionManager  m_selectionManager;
  private VtaDbSessionManager m_sessionManager;
  private VboDBServer         m_vboDbServer;

  public VttCmdHandler(BufferedFrame frame, ImageLoader imgContainer,
                       EMSelectionManager selectionManager,
                       VtaDbSessionManager sessionManager,
                       VtoApp vtoApp, VboDBServer vboDbServer)
  {
    m_frame = frame;
    m_selectionManager = selectionManager;
    m_sessionManager = sessionManager;
    m_vboDbServer = vboDbServer;
  }

  /**
   * Must run before commands can reach commandIssued; the cast throws ClassCastException if the
   * adapter is not an ApplicationAdapter.
   */
  public void setAdapter(SystemCommandAdapter adapter)
  {
    ApplicationAdapter appAdapter = (ApplicationAdapter) adapter;
    int[] ids = { ADD_OBJECTS, REMOVE_OBJECTS, SYNC_OBJECTS, UPDATE_USERS, UPDATE_ALL_USERS,
                  START_ALL, STOP_ALL, PAUSE_ALL, COPY_OBJECTS };
    for (int i = 0; i < ids.length; i++)
      appAdapter.addCommandListener(this, ids[i]);
  }

  /** True when the console runs as an applet in a web browser. */
  public static boolean isRunningInBrowser()
  {
    return ClientRuntime.getDefault().isApplet();
  }

  /**
   * Opens the dependency sheet of a cached table or PL/SQL object.
   */
  public static void showDependencies(VxxObjectName object, VdbIDLSession session, VboDBServer server)
  {
    // A null name opens nothing and shows no message.
    if (object == null)
      return;
    int vxxType;
    // Maps the name's type to the code VtoxDependency takes: tables, packages and procedures each
    // have their own code, and every other type shares the default one.
    switch (object.getType())
    {
      case VxxObjectName.TABLE:     vxxType = 13; break;
      case VxxObjectName.PACKAGE:   vxxType = 5;  break;
      case VxxObjectName.PROCEDURE: vxxType = 7;  break;
      default:                      vxxType = 3;  break;
    }
    try
    {
      ClientRuntime cr = ClientRuntime.getDefault();
      // The adapter and selection manager are fetched from the runtime by resource key; a missing
      // or mistyped resource fails here and lands in the catch below.
      VtoObject dependency = new VtoxDependency(vxxType, object.toString(), session, server,
          (ApplicationAdapter) cr.getResource("EMSDK_SYS_CMD_ADP_RSC"), null,
          (EMSelectionManager) cr.getResource("EMSDK_EM_SEL_MGR_RSC"), true);
      ImageLoader loader = (ImageLoader) cr.getResource("EMSDK_IMG_LDR_RSC");
      dependency.getPropertySheet(loader).createModal(dependency, DbCacheUtil.getParentFrame());
    }
    catch (Throwable t)
    {
      // Any Throwable from building or showing the sheet is shown in an exception box, not passed
      // to the caller.
      VxxUtil.displayExceptionBox(t);
    }
  }

  public void commandIssued(CommandEvent event)
  {
    // Only the first selection is acted on; with none, or a null first entry, the command is
    // dropped silently.
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if (selections == null || selections.length == 0 || selections[0] == null)
      return;
    EMSelection selection = selections[0];
    VdbIDLSession session = selection.getTargetSession();
    // A selection without its own session is looked up by target name.
    if (session == null)
      session = m_sessionManager.getTargetSession(selection.getTargetName());
    // Without a session no command can run, and nothing tells the user.
    if (session == null)
      return;
    // The origin database is named by the session's service; it is passed to the wizards and
    // inserted into the confirmation texts.
    String originDb = session.getService();

    try
    {
      switch (event.getCommandId())
      {
        case ADD_OBJECTS:
          runWizard(new VtoAddTablesWizardObject(new VtoAddTablesWizardBackendObject(session),
                                                 originDb, session, m_vboDbServer));
          break;
        case REMOVE_OBJECTS:
          runWizard(new VtoRemoveTablesWizardObject(new VtoRemoveTablesWizardBackendObject(session),
                                                    originDb, session, m_vboDbServer));
          break;
        case SYNC_OBJECTS:
          runWizard(new VtoSyncTablesWizardObject(new VtoSyncTablesWizardBackendObject(session),
                                                  originDb, session, m_vboDbServer));
          break;
        case START_ALL:
          // Each state change asks first; declining leaves every cache untouched.
          if (confirm(m_msgBundle.getMessage("0200", false)))
            changeAll(session, getCacheAliases(session), STATE_RUNNING, m_msgBundle.getMessage("0005", false));
          break;
        case STOP_ALL:
          if (confirm(m_msgBundle.getMessage("0201", false)))
            changeAll(session, getCacheAliases(session), STATE_STOPPED, m_msgBundle.getMessage("0006", false));
          break;
        case PAUSE_ALL:
          if (confirm(m_msgBundle.getMessage("0202", false)))
            changeAll(session, getCacheAliases(session), STATE_PAUSED, m_msgBundle.getMessage("0007", false));
          break;
        case UPDATE_ALL_USERS:
          if (confirm(m_msgBundle.getMessage("0204", false, new Object[] { originDb })))
            changeAll(session, getCacheAliases(session), -1, m_msgBundle.getMessage("0009", false));
          break;
        case UPDATE_USERS:
          if (confirm(m_msgBundle.getMessage("0203", false, new Object[] { selection.getID(), originDb })))
            changeAll(session, new String[] { selection.getID() }, -1, m_msgBundle.getMessage("0101", false));
          break;
        case COPY_OBJECTS:
          new VtoCopyCachedTablesDialog(getFrame(), selection.getID(), session).show();
          break;
        default:
          break;
      }
    }
    catch (Throwable t)
    {
      // Traced first, so the failure is recorded even though the exception box is what the user
      // sees.
      VxxtTRACE.out(t);
      VxxUtil.displayExceptionBox(t);
    }
  }

  private BufferedFrame getFrame()
  {
    return (m_frame != null) ? m_frame : DbCacheUtil.getParentFrame();
  }

  private boolean confirm(String text)
  {
    // The answer counts as yes for any runAlert result other than 2.
    return new AppAlert(getFrame(), text, 1, 3).runAlert() != 2;
  }

  private void runWizard(VtoIcacheWizardObject wizardObject)
  {
    new VtoIcacheWizard(wizardObject, getFrame()).showWizard();
  }

  /** The aliases of the caches of the session's origin database. */
  private String[] getCacheAliases(VdbIDLSession session) throws Exception
  {
    // A failing query throws to commandIssued, which shows the error; the alias is the first
    // column of each row.
    String[][] rows = session.executeQuery("SELECT alias FROM ORACACHE.iinstances$");
    // A null result gives an empty array, which changeAll turns into no dialog and no requests.
    String[] result = new String[(rows == null) ? 0 : rows.length];
    for (int i = 0; i < result.length; i++)
      result[i] = rows[i][0];
    return result;
  }

  /**
   * Sends each cache's management engine the new state (or, for state -1, the update of its
   * user list) and shows the progress of the requests, one step per cache.
   */
  private void changeAll(VdbIDLSession session, String[] aliases, int state, String title)
  {
    // With no caches there is nothing to report, so no progress dialog opens.
    if (aliases.length == 0)
      return;
    // The dialog is given the aliases and expects one completion per alias.
    final VtoProgressDialog progress = new VtoProgressDialog(getFrame(), title, "VtoProgressDialogUpdate", aliases);
    progress.initialize(aliases.length);
    VboRequestCompleteListener listener = new VboRequestCompleteListener()
    {
      public void complete(int resultCode, String error) throws InterruptedException
      {
        // Each completed request advances one step; result code 0 counts as success, and any other
        // code is reported with its error text.
        progress.completed(resultCode == 0, 1, error);
      }
    };
    // All requests are issued before the dialog is shown; with three aliases, three clients get
    // one request each and share the same listener.
    for (int i = 0; i < aliases.length; i++)
    {
      VtoMEClient client = VtoMEClient.getMEClient(aliases[i], session);
      // A negative state selects the user-list update instead of a state change.
      if (state < 0)
        client.updateUsers(listener);
      else
        client.setState(state, listener);
    }
    progress.show();
  }
}
