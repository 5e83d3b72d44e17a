/*
 * Backs the property sheet for one cache object. The constructor fetches and narrows the backend
 * cache object, initialises it and sets which pages are visible. The management client and the
 * surrogate are created lazily by ensureMEConnection, and every page and update path calls it
 * first. Pages are built on demand and share the backend object and the surrogate. Saving pushes
 * object changes first, then client changes, through one progress dialog. Page visibility follows
 * the client's active state and is re-evaluated when the client reports a dropped connection.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vbo.vboIcache.VboCacheHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtt.vttIcache.VttIcacheChildNode;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

import org.omg.CORBA.SystemException;

public class VtoCache extends VtoObject
  implements VtoDropConnectionListener
{
  public static final int GENERAL_PAGE = 0;
  public static final int CACHED_TABLES_PAGE = 1;
  public static final int CACHED_PLSQL_PAGE = 2;
  public static final int HIT_MISS_PAGE = 3;
  public static final int PERFORMANCE_PAGE = 4;
  public static final int NUM_PAGES = 5;
  public static final int STATE_RUNNING = 0;
  public static final int STATE_PAUSED = 1;
  public static final int STATE_STOPPED = 2;
  public static final int STATE_UNKNOWN = 3;
  private VboDBServer m_dbServer = null;
  private VdbIDLSession m_session = null;
  private String m_name;
  private VtoMEClient m_MEClient = null;
  private VttIcacheChildNode m_node = null;
  private VboCache m_vboObject = null;
  private VtoSurrogate m_surrogate = null;

  /**
   * Shared by all instances; supplies message "2014" for every constructor failure.
   */
  private static MessageBundle s_msgBundle = new MessageBundle("Vto");	  

  /**
   * Reports a change if either the base object or the management client holds unsaved edits. The
   * client must exist before it can be asked, so the connection is ensured first.
   */
  protected boolean isModified()
  {
    ensureMEConnection();
    return (super.isModified()) || 
           (this.m_MEClient.isModified());
  }

  /**
   * Runs only until the client exists; later calls return at once. It is synchronized so
   * concurrent callers cannot create two clients and two surrogates.
   */
  private synchronized void ensureMEConnection()
  {
    if (this.m_MEClient != null) {
      return;
    }
    this.m_MEClient = VtoMEClient.getMEClient(this.m_name, this.m_session);
    this.m_MEClient.setDropConnectionListener(this);
    // no login while the cache state is unknown
    if (this.m_MEClient.getState() != 3)
    {
      this.m_MEClient.login();
    }
    // The surrogate records the name the cache had at connect time. revert and a failed update
    // both restore that name.
    this.m_surrogate = new VtoSurrogate(this.m_vboObject, this.m_MEClient, this.m_session);

    this.m_surrogate.setOrigCacheName(this.m_name);
    // A node set through setRefreshNode is refreshed once with the first known state and then
    // dropped. A node set after the client exists is never refreshed here.
    if (this.m_node != null)
    {
      this.m_node.refreshState(this.m_MEClient.getState());
      this.m_node = null;
    }
  }

  /**
   * Each failure to look up or create the backend object becomes a VtoCreationFailureException
   * with message "2014". Init failures also append their reason. Fields are assigned only after
   * the lookup succeeds.
   */
  public VtoCache(String name, VdbIDLSession session, int mode, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super(dbServer);
    try
    {
      setBackendObj(dbServer.getExistingSessObject("oracle.sysman.vbo.vboIcache.VboCache", session.getCORBASession(), name, mode));
    }
    catch (VxxClassNotFoundException classNotFound)
    {
      throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true));
    }
    catch (VxxInstantiationException instantiationFailure)
    {
      throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true));
    }
    catch (VxxIllegalAccessException illegalAccess)
    {
      throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true));
    }
    catch (SystemException systemException)
    {
      throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true));
    }
    catch (VboInitFailureException initFailure)
    {
      throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true) + initFailure.reason);
    }
    this.m_dbServer = dbServer;
    this.m_session = session;
    this.m_name = name;
    this.m_vboObject = VboCacheHelper.narrow(getBackendObj());
    try
    {
      this.m_vboObject.init(1);
    }
    catch (VboInitFailureException initFailure)
    {
      throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true) + initFailure.reason);
    }
    // setVisiblePages initialises the backend again and returns early while no property sheet
    // exists.
    setVisiblePages();
  }

  public String getType()
  {
    return "oracle_sysman_icache";
  }

  public String getDisplayName()
  {
    return VtoMessage.getMessage("0400");
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(500, 515);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getMinimumPageSize() {
    return new Dimension(400, 400);
  }

  /**
   * In a browser the count is 4, which leaves out the performance page at index 4.
   */
  public int getNumBasicPages()
  {
    return VttCmdHandler.isRunningInBrowser() ? 4 : 5;
  }

  public int getNumAdvancedPages()
  {
    return VttCmdHandler.isRunningInBrowser() ? 4 : 5;
  }

  /**
   * Builds a new two-element array on each call: the help book, then the topic.
   */
  public String[] getHelpBookNTopic()
  {
    String[] helpBookNTopic = new String[2];
    helpBookNTopic[0] = "master";
    helpBookNTopic[1] = "VtoCache";
    return helpBookNTopic;
  } 

  public VtoSurrogate getSurrogate() {
    ensureMEConnection();
    return this.m_surrogate;
  }

  /**
   * Indexes follow the *_PAGE constants, and each call builds a new page instance. Any index
   * outside 0 to 4 yields null. The table and PL/SQL pages also receive the session and server,
   * presumably to look up database objects.
   */
  public VtoPropertyPage getPageAt(int pageIndex)
  {
    ensureMEConnection();
    switch (pageIndex)
    {
    case 0:
      return new VtoCacheGeneralPage(this.m_vboObject, this.m_surrogate);
    case 1:
      return new VtoCacheCachedTablesPage(this.m_vboObject, this.m_surrogate, this.m_session, this.m_dbServer);
    case 2:
      return new VtoCacheCachedPLSQLPage(this.m_vboObject, this.m_surrogate, this.m_session, this.m_dbServer);
    case 3:
      return new VtoCacheHitMissPage(this.m_vboObject, this.m_surrogate);
    case 4:
      return new VtoCachePerformancePage(this.m_vboObject, this.m_surrogate);
    }
    return null;
  }

  /**
   * The reason text is ignored; the pages are simply re-evaluated against the client's current
   * state.
   */
  public void connectionDropped(String reason)
  {
    enablePagesBasedOnState();
  }

  public void setRefreshNode(VttIcacheChildNode node)
  {
    this.m_node = node;
  }

  /**
   * Assumes tab pages 1 and 2 hold the cached tables and cached PL/SQL pages; other content would
   * fail the cast.
   */
  private void resetSyncBoxes()
  {
    PropertySheet propertySheet = (PropertySheet)getPS();
    if (propertySheet != null)
    {
      TabPanelPage page = propertySheet.getTabPanel().getPage(1);
      if (page != null)
      {
        ((VtoCacheCachedTablesPage)page.getContent()).resetSyncBoxes();
      }
      page = propertySheet.getTabPanel().getPage(2);
      if (page != null)
      {
        ((VtoCacheCachedPLSQLPage)page.getContent()).resetSyncBoxes();
      }
    }
  }

  /**
   * Returns the step labels for the progress dialog. Example: the client lists steps A and B and
   * the object also changed, so the result is the "2116" message, then A, then B. When ME changes
   * are requested, m_MEClient must already exist.
   */
  private String[] getSteps(boolean includeMEChanges, boolean includeObjectUpdate)
  {
    Vector steps = null;
    if (includeMEChanges)
    {
      steps = this.m_MEClient.getSteps();
    }
    else
    {
      steps = new Vector();
    }
    if (includeObjectUpdate)
    {
      steps.insertElementAt(VtoMessage.getMessage("2116"), 0);
    }
    int size = steps.size();
    String[] stepNames = new String[size];
    for (int i = 0; i < size; i++) {
      stepNames[i] = ((String)steps.elementAt(i));
    }
    return stepNames;
  }

  /**
   * m_MEClient must already exist here, because this method does not create it.
   */
  public void resetAttributes()
  {
    this.m_MEClient.resetAttributes(this.m_session);

    enablePagesBasedOnState();
  }

  /**
   * The base object reverts before the client, and the cache name is restored afterwards from the
   * surrogate's original name. Any failure is shown in a dialog rather than thrown.
   */
  public void revert()
  {
    try
    {
      ensureMEConnection();
      super.revert();
      this.m_MEClient.revert();
      this.m_MEClient.setCacheName(this.m_surrogate.getOrigCacheName());
    }
    catch (Throwable throwable)
    {
      VxxUtil.displayExceptionBox(throwable);
    }
  }

  /**
   * An init failure is wrapped as a runtime exception so that the single Throwable handler below
   * displays it.
   */
  public void setVisiblePages()
  {
    try
    {
      try
      {
        this.m_vboObject.init(1);
      }
      catch (VboInitFailureException initFailure)
      {
        throw new VxxRuntimeException(initFailure);
      }
      if (getPS() == null) {
        return;
      }
      enablePagesBasedOnState();
    }
    catch (Throwable throwable)
    {
      VxxUtil.displayExceptionBox(throwable);
    }
  }

  /**
   * When the cache is inactive, the general page is selected and shown the current state, so the
   * user is not left on a tab that is about to be hidden.
   */
  private void enablePagesBasedOnState()
  {
    ensureMEConnection();
    boolean active = this.m_MEClient.isActive();
    if ((!active) && (getPS() != null))
    {
      TabPanel tabPanel = ((PropertySheet)getPS()).getTabPanel();
      if (tabPanel.getPageCount() == 0) return;
      TabPanelPage generalPage = tabPanel.getPage(0);
      if (generalPage != null)
      {
        generalPage.setSelected(true);
        ((VtoCacheGeneralPage)generalPage.getContent()).setState(this.m_MEClient.getState());
      }
    }

    // Tables and hit/miss pages follow the active flag. The PL/SQL page also needs client support
    // for PL/SQL. The performance page exists only outside a browser, so only there is it toggled.
    setPageVisibleState(active, 1);
    setPageVisibleState(active, 3);
    setPageVisibleState(active && 
      (this.m_MEClient.supportsPLSQL()), 2);
    if (!VttCmdHandler.isRunningInBrowser())
    {
      setPageVisibleState(active, 4);
    }
  }

  /**
   * An index of -1 or a missing page is ignored. Visibility is changed only when it differs from
   * the page's current state.
   */
  private void setPageVisibleState(boolean visible, int pageIndex)
  {
    if (pageIndex == -1) return;
    PropertySheet propertySheet = (PropertySheet)getPS();
    TabPanelPage page = propertySheet.getTabPanel().getPage(pageIndex);
    if (page == null) return;
    boolean currentlyVisible = page.isVisible();
    if ((visible) && (!currentlyVisible))
      page.setVisible(true);
    else if ((!visible) && (currentlyVisible))
      page.setVisible(false);
  }

  /**
   * Nothing is written when neither the object nor the client has changes. Otherwise both are
   * saved under one progress dialog, and errors are displayed rather than thrown.
   */
  public void updateDataSource(boolean validateWasDone)
    throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    try
    {
      ensureMEConnection();
      if (this.m_MEClient.hasMemoryQuotaChanged())
      {
        // A changed memory quota triggers message "1013" before any save starts.
        VxxUtil.reportError(VtoMessage.getMessage("1013"), 2);
      }

      boolean objectModified = super.isModified();
      boolean meModified = this.m_MEClient.isModified();
      if ((!objectModified) && (!meModified))
      {
        return;
      }
      String[] steps = getSteps(meModified, objectModified);
      VtoProgressDialog progressDialog = new VtoProgressDialog(WindowUtils.parentFrame(getPS()), "2102", "VtoProgressDialogUpdate", steps);

      // One step counts for the object update, plus one per client change. Example: object
      // modified and 3 client changes gives 1 + 3 = 4.
      int totalSteps = (objectModified ? 1 : 0) + (meModified ? this.m_MEClient.getNumberChanges() : 0);
      progressDialog.initialize(totalSteps);
      if (objectModified)
      {
        String origCacheName = this.m_surrogate.getOrigCacheName();
        progressDialog.updateStatus(VtoMessage.getMessage("2212"));
        try
        {
          super.updateDataSource(validateWasDone);
          progressDialog.completed(true, 1, VtoMessage.getMessage("2213"));
          progressDialog.stepDone();

          // Only after a successful update does the current name become the original, so a later
          // revert keeps the saved name.
          this.m_surrogate.setOrigCacheName(this.m_surrogate.getCacheName());
        }
        catch (Throwable updateFailure)
        {
          // Data-source failures show the fixed message "2218"; any other failure shows its own
          // message text.
          Object[] messageArgs = updateFailure instanceof VboDataSourceUpdateException ? new Object[] { VtoMessage.getMessage("2218") } : VxxUtil.getThrowableMsg(updateFailure);

          progressDialog.completed(false, 1, VtoMessage.getMessage("2214", messageArgs));

          progressDialog.stepDone();
          // A failed object update puts the client's cache name back to the original so the client
          // does not save under the rejected name.
          this.m_MEClient.setCacheName(origCacheName);
        }

      }

      // When the client has no changes, the dialog is closed out here, since no client update will
      // drive it.
      if (meModified)
        this.m_MEClient.updateDataSource(validateWasDone, progressDialog);
      else
        progressDialog.done(false);
      if ((objectModified) || (meModified)) {
        progressDialog.show();
      }
      enablePagesBasedOnState();
      // After errors or a user cancel, the sheet drops its edits and reloads from the data source.
      // The finally block restores the cursor even if reloading throws.
      if ((progressDialog.hadErrors()) || (progressDialog.didUserCancel()))
      {
        Cursor previousCursor = VtxWindowsUtil.setCursor(3, getPS());
        try
        {
          getPS().setModified(false);
          getPS().reinitFromDatasource();
        }
        finally
        {
          VtxWindowsUtil.setCursor(previousCursor, getPS());
        }
      }
      else if (meModified)
      {
        // Data files are cleared only after a client update that finished without errors or
        // cancel.
        this.m_MEClient.clearDataFiles();
      }
      super.updateDataSource(validateWasDone);
      resetSyncBoxes();
    }
    catch (Throwable throwable)
    {
      VxxUtil.displayExceptionBox(throwable);
    }
  }
}
