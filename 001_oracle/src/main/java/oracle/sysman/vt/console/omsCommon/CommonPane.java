/*
 * Base for console panes that show job and event data in a tab panel and refresh it when
 * management-server notifications arrive. Every notify overload funnels into one private array
 * version. That version allows at most one running refresher and one waiting refresher, and folds
 * any further notifications into the waiter. panelRefreshCompleted promotes the waiter, and
 * waitToBeScheduled blocks until a given refresher is active; both work under the
 * m_objRefreshThreadCnt lock. Refresh work runs on a pool worker when one is free and otherwise on
 * the caller's thread, while static helpers fetch client-runtime resources and show modal alerts
 * from the shared message bundle.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.client.omsClient.NotificationListener;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotificationAdapterListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.app.Refreshable;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public abstract class CommonPane extends EwtContainer
  implements EventNotificationAdapterListener, JobNotificationAdapterListener,
             SecurityNotificationAdapterListener, TabPanelListener, Refreshable{
  /**
   * Static, so it is shared by every pane and by the static alert helpers; destroy sets it to
   * null.
   */
  private static MessageBundle m_msgBundle= new MessageBundle("Vtc"); 
  /**
   * Lock held by refreshPane so that calls to refreshViews from worker and caller threads never
   * overlap.
   */
  final private Object m_refreshUIMonitor = new Object();
  /**
   * Stays -1 until setCurrentContext is called.
   */
  private int m_intCurrentContext = -1;
  /**
   * Becomes true only when internalInit returns true, which stops init from running it again.
   */
  private boolean m_isInitialized = false;

  /**
   * Values of m_nRefreshThreadCnt: nothing running, one refresher active, or an active refresher
   * plus a waiter that collects later notifications.
   */
  private final static int NO_REFRESH_THREADS = 0;
  private final static int ONE_REFRESH_ACTIVE = 1;
  private final static int WAITER_ASSIGNED = 2;

  /**
   * The refresher currently allowed to run; waitToBeScheduled compares against this reference.
   */
  VtcxRefreshPanes m_refreshThreadActive = null;
  /**
   * Non-null only while the count is WAITER_ASSIGNED: it is set together with the raise to 2, and
   * panelRefreshCompleted clears it as it decrements.
   */
  VtcxRefreshPanes m_refreshThreadWaiter = null;
  /**
   * Looked up lazily by setResourceProvider; it hands out and removes the job and event
   * notification adapters.
   */
  private CommonIntegrationComponent m_resourceProvider = null;
  /**
   * Guards the count and both refresher fields, and is the monitor that panelRefreshCompleted
   * notifies and waitToBeScheduled waits on.
   */
  Object m_objRefreshThreadCnt = new Object();
  /**
   * Ranges from 0 to 2, because only the 0 and 1 cases of notify increment it.
   */
  int m_nRefreshThreadCnt = 0;

  public void destroy()
  {
    // Walks the tab pages from last to first and asks each page's view to clean up; every page's
    // content must be a VtcxView or the cast fails.
    TabPanel oTab = getTabPanel();
    if (oTab != null)
    {
      for (int i = oTab.getPageCount()-1; i >= 0; --i)
        ((VtcxView)(getTabPanel().getPage(i).getContent())).doCleanUp();
    }

    // Because the bundle is static, clearing it here also leaves getMessageBundle and the alert
    // helpers without a bundle for every other pane.
    m_msgBundle =  null;
  }

  //
  // Singleton-like static accessor methods for client runtime resources.
  //

  public String getAdministratorName(){
    return ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getSessionUsername();
  }

  public static final BufferedFrame getBufferedFrame(){
    return (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
  }

  public static final SystemCommandAdapter getCommandAdapter(){
    return (SystemCommandAdapter)ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");
  }

  public static final ConsoleComponent getConsoleComponent(){
    return (ConsoleComponent)ClientRuntime.getDefault().getResource("EMSDK_CNSL_CMPNT_RSC");
  }

  public static final WebApplication getContainer() {
    // Assumes the console component is a BaseAppComponent; otherwise the cast throws.
    return ((BaseAppComponent)getConsoleComponent()).getContainer();
  }

  public final int getCurrentContext() {
    return m_intCurrentContext;
  }
  
  private final TabPanelPage getCurrentPanelPage(){
    if (getTabPanel() == null)
      return null;
    else
      return getTabPanel().getSelectedPage();
  }

  public static final VxxOEMKey getEMKey(){
    return ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getSessionKey();
  }

  public static final ImageLoader getImageLoader(){
    return (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
  }

  /**
   * By default a pane has no multi-column widget; subclasses can override this.
   */
  public EMMultiColumnWidget getMCW(){
    return null;
  }

  public abstract VdiManagerImpl getManager();

  public static final MessageBundle getMessageBundle(){
    return m_msgBundle;
  }

  public Dimension getMinimumSize(){
    return new Dimension(300,200);
  }

  public static final EMClientRegistry getEMClientRegistry(){
    try{
    // If the registry lookup throws InitException, the stack trace is printed and null is
    // returned.
    return ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry
           ();
    }catch(InitException ie){
      ie.printStackTrace();
    }
  return null;
  }

  // nType: 2 = event adapter, 1 = job adapter
  protected NotificationListener getNotificationListener(int nType){
    NotificationListener nListener = null;
    // The provider must be fetched before use; any nType other than 1 or 2 returns null.
    setResourceProvider();
    if (nType == 2){
      VxxtTRACE.out("CommonPane:get Event Notification Adapter ");
      nListener = m_resourceProvider.getNotificationAdapter("EMSDK_EVT_NOT_ADP_RSC");
    }
    else if (nType == 1){
      VxxtTRACE.out("CommonPane:get Job Notification Adapter ");
      nListener = m_resourceProvider.getNotificationAdapter("EMSDK_JOB_NOT_ADP_RSC");
    }
    return nListener;
  }

  public String getOMSName(){
    String omsName = ((EMClient) ClientRuntime.getDefault().
                           getResource("EMSDK_CLIENT_RSC")).getDomainName();
    return omsName;
  }

  public final VdiMasServer getObjectServer(String subSystem){
    VdiMasServer oms = null;
    try{
      // If the lookup throws a CORBA SystemException, the alert is shown and null is returned.
      oms = getManager().getMasObjectServer("EVENT");
    }catch(SystemException se){
      showCorbaExceptionAlert(se);
    }
    return oms;
  }

  public abstract VtcxRefreshPanes getRefreshPaneObject(Notification[] nf);

  public static final SelectionManager getSelectionManager() {
    return SelectionManager.getInstance(ClientRuntime.getDefault());
  }

  public abstract String getSubSystem();

  public abstract TabPanel getTabPanel();

  /**
   * Synchronized, so concurrent callers run internalInit at most once until it succeeds; a false
   * result leaves the pane uninitialized, and the next call tries again.
   */
  public final synchronized void init() {
    if (!m_isInitialized)
      m_isInitialized = internalInit();
  }

  /**
   * A subclass override that returns false makes init run it again on the next call.
   */
  protected boolean internalInit() {
    setHelpBook("master");
    setLayout(new BorderLayout());
    setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    setBorderPainter(new FixedBorderPainter(4, 2, 2, 2));
    return true;
  }

  public boolean isExitAllowed(){
      return true;
  }

  public final void notify(EventNotification en){
    notify((Notification)en);
  }

  public final void notify(JobNotification jn){
    notify((Notification)jn);
  }

  public final void notify(Notification nf){
    // Wrapping the single notification in a one-element array lets single and batch notifications
    // share one scheduling path.
    Notification[] nList = { nf };
    notify(nList);
  }

  public final void notify(SecurityNotification sn){
    notify((Notification)sn);
  }

  public final void notify(EventNotification[] eNL){
    // Array casts only change the reference type; the same array reaches the scheduler.
    notify((Notification[])eNL);
  }

  public void notify(JobNotification[]jNL){
    notify((Notification[])jNL);
  }

  private final void notify (Notification[] nNL){
    Runnable r = null;
    synchronized(m_objRefreshThreadCnt)
    {
      // Example: a refresh is running at count 1 when two notifications arrive. The first creates
      // the waiter and raises the count to 2, and the second is merged into that waiter, so no
      // more than two refreshers ever exist.
      switch(m_nRefreshThreadCnt)
      {
        case NO_REFRESH_THREADS: // No currently active 
          // getRefreshPaneObject runs while the lock is held, so other notify calls and
          // panelRefreshCompleted wait until it returns.
          m_refreshThreadActive = getRefreshPaneObject(nNL);
          m_nRefreshThreadCnt++;
          // note: don't run in synchronized block above.
          // Will use this as flag to determine if we should launch thread
          r = m_refreshThreadActive;
          break;

        case ONE_REFRESH_ACTIVE: // Only pre designated One thread is currently active
          m_refreshThreadWaiter = getRefreshPaneObject(nNL);
          m_nRefreshThreadCnt++;
          // note: don't run in synchronized block above.
          // Will use this as flag to determine if we should launch thread
          r = m_refreshThreadWaiter;
          break;

        // At this count m_refreshThreadWaiter is always set, so the call has a target.
        case WAITER_ASSIGNED:
          // Hook up to current waiter instead of creating another refresher
          m_refreshThreadWaiter.addNotifications(nNL);
      }
    }
    // r is set only for a newly created refresher; merged notifications start nothing.
    if (r != null)
    {
      Worker _worker = null;

      // A NoAvailabilityException leaves _worker null, which falls through to running
      // synchronously.
      try { _worker = ConsoleComponent.getWorker(); } catch (NoAvailabilityException nae) {}

      // With no worker, the refresher runs on the calling thread, so notify returns only after run
      // finishes.
      if (_worker == null)
        r.run();
      else
      {
        try
        {
          _worker.setWork(r);
        }
        catch(WorkerBusyException wbe)
        {
          VxxtTRACE.out("CommonPane:notify:workerThread is busy");
          VxxtTRACE.out("CommonPane:notify:refreshing in current thread");
          r.run();
        }
      }
    }
  }

  public final void notify(SecurityNotification[] sNL){
    notify((Notification[])sNL);
  }

  public void paneSwappedIn(DTreeSelectionEvent se, TreeItem t) {
    // Uses the same worker-or-current-thread dispatch as notify, but for a PaneRefresher on this
    // pane, and it leaves the refresher count untouched.
    PaneRefresher uiRefresher = new PaneRefresher(this);
    Worker _worker = null;
    try{
      _worker = ConsoleComponent.getWorker();
    }catch(NoAvailabilityException nae){
      VxxtTRACE.out("CommonPane:paneSwappedIn:Worker thread unavl");
      //continue
    }

    if (_worker == null){
      VxxtTRACE.out("CommonPane:paneSwappedIn:Refreshing all views");
      uiRefresher.run();
      return;
    }

    try{
      VxxtTRACE.out("CommonPane:paneSwappedIn:Worker Thread Refreshing Views");
      _worker.setWork(uiRefresher);
    }catch(WorkerBusyException wbe){
      // Use the current thread for the refresh
      VxxtTRACE.out("CommonPane:paneSwappedIn:No more worker avl");
      VxxtTRACE.out("CommonPane:paneSwappedIn:Refreshing in Curr Th");
      uiRefresher.run();
    }
  }

  public abstract void paneSwappingOut(DTreeSelectionEvent e, TreeItem t);

  public final void panelRefreshCompleted() {
    // With a waiter, the count goes from 2 to 1 and the waiter takes the active slot, waking the
    // thread blocked in waitToBeScheduled. With no waiter, the count drops to 0 and the active
    // slot is cleared, so the next notify starts a fresh refresher.
    synchronized(m_objRefreshThreadCnt){
      m_nRefreshThreadCnt--;
      if (m_refreshThreadWaiter != null){
        m_refreshThreadActive = m_refreshThreadWaiter;
        m_refreshThreadWaiter = null;
        // notify wakes one thread waiting on this monitor and must be called while holding it, as
        // here.
        m_objRefreshThreadCnt.notify();
      }
      else // => m_waiter is null
        m_refreshThreadActive = null;
    }
  }

  public static final boolean raiseRemovalAlert(String viewName, String targetName){
    // Returns true unless the alert reports choice 1; choice 2 or any other result keeps true.
    boolean yes = true;
    AppAlert alert = null;
    String message = null;
    // A null viewName selects message 8000; otherwise message 2000 is formatted with the target as
    // {0} and the view as {1}.
    if (viewName == null)
      message = m_msgBundle.getMessage("8000", false);
    else{
      String[] messageParams = {targetName, viewName};
      message = MessageFormat.format(m_msgBundle.getMessage("2000", false),
                                     messageParams);
    }
      alert = new AppAlert(getBufferedFrame(), message, 1, 3);
      alert.setDefaultButton(2);
      switch(alert.runAlert()){
        case 1:
          yes = false;
          break;
        case 2:
          yes = true;
          break;
        default:
          break;
      }

    alert = null;
    return yes;
  }

  public abstract void refreshAllViews();

  public void refreshComponent(){
    refreshAllViews();
  }

  public final void refreshPane(boolean views[], boolean isInit[]) {
    // Holding m_refreshUIMonitor serializes refreshViews across worker and caller threads.
    synchronized(m_refreshUIMonitor){
      refreshViews(views, isInit);
    }
  }

  public abstract void refreshViews(boolean[] views,
                                    boolean[] isInit);

  protected void removeNotificationListener(NotificationListener nl, int nType){
    // Mirrors getNotificationListener: type 2 removes from the event adapter, type 1 from the job
    // adapter, and any other value does nothing.
    setResourceProvider();
    if (nType == 2){
      VxxtTRACE.out("CommonPane:Removing Event Notif Listener");
      m_resourceProvider.removeNotificationListener("EMSDK_EVT_NOT_ADP_RSC", nl);
    }
    else if (nType == 1)
      m_resourceProvider.removeNotificationListener("EMSDK_JOB_NOT_ADP_RSC", nl);
  }

  public final void setCurrentContext(int i) {
    m_intCurrentContext = i;
  }

  private void setResourceProvider(){
    // The provider is fetched once, and later calls reuse the cached reference.
    if (m_resourceProvider == null){
      VxxtTRACE.out("CommonPane:setResourceProvider()");
      m_resourceProvider = (CommonIntegrationComponent)ClientRuntime.getDefault().
                           getResource("EMSDK_JOB_AND_EVENT_NOT_ADP_RSC");
    }
  }

  public static final void showCaution(String message) {
    AppAlert alert = new AppAlert(getBufferedFrame(), message, 1, 1);
    alert.runAlert();
    alert = null;
  }

  public static final boolean showCautionWithChoice(String message) {
    boolean yes = true;
    AppAlert alert = new AppAlert(getBufferedFrame(), message, 1, 5);
    // Result 1 returns true and 4 returns false; any other result keeps true.
    switch(alert.runAlert()) {
      case 1:
        yes = true;
        break;
      case 4:
        yes = false;
        break;
      default:
        break;
    }
    alert = null;
    return yes;
  }

  public static final void showCorbaExceptionAlert(SystemException sex){
    Client.corbaExceptionEncountered(sex);
  }

  public static final void showCriticalError(String message){
    AppAlert alert = null;
    // A null message is replaced by bundle message 1352 and shown in an ExceptionAlert around a
    // new, empty Exception; otherwise a plain AppAlert is used.
    if (message == null){
      message = m_msgBundle.getMessage("1352", false);
      alert = new ExceptionAlert(getBufferedFrame(), new Exception(), message,
                                 0, 1);
    }
    else
      alert = new AppAlert(getBufferedFrame(), message, 0, 1);
    alert.runAlert();
    alert = null;
  }

  public static final void showExceptionAlert(Exception e){
    new ExceptionAlert(getBufferedFrame(), e).runAlert();
  }
  
  public static final void showNote(String message){
    AppAlert alert = new AppAlert(getBufferedFrame(), message, 2, 1);
    alert.runAlert();
    alert = null;
  }

  public static final void showPermViolationNote(){
    AppAlert alert = new AppAlert(getBufferedFrame(), 2, 1);
    alert.setMessage(m_msgBundle.getMessage("1234", true));
    alert.runAlert();
    alert = null;
  }

  public void tabPanelSelectionChanged(TabPanelEvent tpe){
    TabPanelPage tpp = tpe.getPage();
    EwtContainer viewTemp = (EwtContainer)tpp.getContent();

    // After a tab switch, a VtcxView page redisplays its data; other content types are ignored.
    if (viewTemp instanceof VtcxView){
      VxxtTRACE.out("CommonPane:tabPanelSC:Redisplaying mcw data");
      ((VtcxView)viewTemp).redisplayData(1);
    }
  }

  public void tabPanelSelectionChanging(TabPanelEvent tpe){
    TabPanelPage tpp = tpe.getPage();
    EwtContainer ewt = (EwtContainer)tpp.getContent();
    // Before a tab is shown, a VtcxView page is initialized, made visible and column-fitted on
    // first use only, and is asked to set its current context every time.
    if (ewt instanceof VtcxView){
      VtcxView view = (VtcxView)ewt;
      if (view.hasBeenInitialized() == false){
        view.init();
        view.setVisible(true);
        view.autoResizeColumns();
      }
      view.setCurrentContext();
    }
  }

  public final void waitToBeScheduled(VtcxRefreshPanes t)
  {
    // wait until the given refresher becomes the active one (checked under the lock that
    // panelRefreshCompleted notifies under, so no notify is lost)
    synchronized(m_objRefreshThreadCnt)
    {
      while (m_refreshThreadActive != t)
      {
        try
        {
          // wait releases the lock so that panelRefreshCompleted can promote t. An
          // InterruptedException is swallowed and the loop checks again, so only promotion ends
          // the wait.
          m_objRefreshThreadCnt.wait();
        }
        catch(InterruptedException ine){}
      }
    }
  }

  /**
   * Inner checked exception that carries only a message; because it is non-static, each instance
   * belongs to an enclosing CommonPane.
   */
  class IncompleteInitException extends Exception {
    IncompleteInitException(String s) {
      super(s);
    }
  }

}
