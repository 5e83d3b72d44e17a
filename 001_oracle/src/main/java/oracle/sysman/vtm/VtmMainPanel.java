/*
 * Builds the main window of the performance application as a master-detail component: a navigator
 * tree on the left and a chart detail panel on the right, with menus, a toolbar and a recording
 * indicator in the status bar. The constructor registers the panel with VtmWinMan, and initClient
 * then builds the menus, attaches a VtmCommandListener to the command adapter, creates the toolbar
 * and panels, and loads the services into the tree. Each tree selection reaches nodeSelected,
 * which caches the node and its data and recomputes which commands are enabled. The action methods
 * (connect, disconnect, record, playback, remove) act on that cached selection, so they assume
 * nodeSelected has already run for the current node. Failures are reported through
 * handleException, which can also flag the owning service node as being in error.
 */
package oracle.sysman.vtm;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.statusBar.StatusBarImageItem;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appComponent.MasterDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAboutDialog;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdDetailPanel;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.dialog.VtmPreferencesDialog;
import oracle.sysman.vtm.dialog.VtmRecordDialog;
import oracle.sysman.vtm.dialog.VtmUDSCreateLikeDlg;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavNodeUDCtnr;
import oracle.sysman.vtm.navigator.VtmNavNodeUDSDisplay;
import oracle.sysman.vtm.navigator.VtmNavSelectListener;
import oracle.sysman.vtm.navigator.VtmNavigatorPanel;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;
import oracle.sysman.vtm.navigator.VtmRecNodeChart;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/** 
 * This class is the primary display container for the application: the navigator tree
 * on the left, the detail container for charts on the right.
 */
public class VtmMainPanel extends MasterDetailAppComponent implements VtmNavSelectListener, VtdOKDialogListener
{
  protected VtmNavigatorPanel 	     m_navigatorBox 	             = null; //navigator tree

  /**
   * Created in initClient and registered with the command adapter; destroy removes it before
   * tearing down the superclass.
   */
  private VtmCommandListener         m_commandListener               = null;

  protected VtmToolBar               m_toolbar                       = null;
  protected VtdSession               m_session                       = null;
  protected VtdAppContext            m_appContext                    = null;
  /**
   * User-defined chart container found by the latest nodeSelected that had one; addUDChart uses
   * it. A later selection without such a container leaves the old value in place.
   */
  private VtmNavNodeUDCtnr           m_UDCtnr                        = null;

  /**
   * All command items are created in initMenus, and nodeSelected recomputes their enabled state on
   * each selection.
   */
  private MenuCommandItem  	     m_connectCommand                = null;
  private MenuCommandItem  	     m_disconnectCommand             = null;
  private MenuCommandItem  	     m_addServiceCommand             = null;

  /**
   * Recording commands are built only when not running in a browser, so they stay null in that
   * mode.
   */
  private MenuCommandItem            m_removeRecordingCommand        = null;
  private MenuCommandItem  	     m_preferencesCommand            = null;
  private MenuCommandItem            m_playbackRecordingCommand      = null;
  private MenuCommandItem            m_stopRecordingCommand          = null;
  private MenuCommandItem            m_stopAllRecordingsCommand      = null;
                                                                     
  /**
   * Show-chart and show-overview always exist; add, remove and create-like chart commands are
   * built only outside a browser.
   */
  private MenuCommandItem            m_addUDChartCommand             = null;
  private MenuCommandItem            m_delChartCommand               = null;
  private MenuCommandItem            m_createLikeUDChartCommand      = null;
  private MenuCommandItem            m_showChartCommand              = null;
  private MenuCommandItem            m_showOverviewCommand           = null;
                                                                     
  private LWMenu                     m_UDChartSubMenu                = null;

  private VtdTreeItem                m_selectedNode                  = null; //node in the tree currently selected
  /**
   * Data object of the selected node; the service methods cast it to VtmServiceData.
   */
  private VtmDgData                  m_selectedDgData                = null;

  /**
   * Status bar image that setStatusBarRecording switches between the two images below.
   */
  protected StatusBarImageItem       m_recStatusImage                = null;
  protected Image                    m_imageRecordingOn              = null;
  protected Image                    m_imageRecordingOff             = null;

  /**
   * Minimum frame size applied by isExitAllowed when it resizes the frame before hiding it.
   */
  private static int         S_MIN_WIDTH                     = 680;
  private static int         S_MIN_HEIGHT                    = 460;

  public VtmMainPanel(VtdAppContext	appContext,
                      VtdSession        session)
  {
    super(appContext.getApp());
    m_appContext = appContext;
    // Hands this instance to VtmWinMan before any menus or panels exist.
    VtmWinMan.setMainPanel(this);
    m_session = session;
    setHelpBook(VtmHelpTopics.getHelpBook());
    setHelpTopic("vtmoracle_performance_manager_main_window");
  }

  /**
   * Casts the selection to a service container; nodeSelected enables add-service only for that
   * node type, so the cast holds when the command is reached through the menu.
   */
  public void addService()
  {
    ((VtdServiceCtnrTreeItem)m_selectedNode).addService();
  }

  public void addUDChart()
  {
    try
    {
      // Delegates to the container cached by nodeSelected; any Throwable is shown through
      // handleException.
      m_UDCtnr.addUDChart();
    }
    catch(Throwable t)
    {
      handleException(t, VtmMessage.formatMessage("0023"));
    }
  }

  public void adjustSplitter()
  {
    // Fixes the split between the navigator and the detail panel at a 0.30 ratio.
    getSplitter().setSizeRatio(0.30);
  }


  /**
   * Verifies that the service that owns this node is connected.
   * If it is, this method returns true.  If not, this method marks the
   * service node with an error condition, shows an error and returns false.
   * @return true if connected, false if not.
   */
  public boolean checkConnected()
  {
    // Walks up from the selected node to its nearest service ancestor; the result is null when the
    // selection is not under a service, such as the service container itself.
    VtmNavNodeService nodeService = (VtmNavNodeService)m_selectedNode.getAncestorOfType(VtmNavNodeService.TREE_ITEM_TYPE);
    if (nodeService == null)
    {
      VtdUtil.displayErrorBox(this,VtdMsgStr.formatMessage("0078"));
      return(false);
    }
    VtdService service = (VtdService)((VtdTreeItem)nodeService).getVtdObject();
    boolean connected = service.dgConnected(); 
    if (connected) 
    {
      return(true);
    }
    else
    {
      // Flags the service node in the tree before showing the message, so the error state stays
      // visible after the box closes.
      nodeService.setErrorCondition();
      VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0063",new Object[]{service.getLabel()}));
      return(false);
    }
  }

  public void connectSelectedService()
  {
    connectSelectedService(true);
  }

  /**
   * When iterateNodes is true, the service node is expanded rather than connectToService being
   * called directly; showDefaultCharts passes false to take the direct route. Errors inside the
   * connect attempt show message 0019, and a failure of the outer cast goes through
   * handleException.
   */
  public void connectSelectedService(boolean iterateNodes)
  {
    try
    {
      VtmServiceData serviceData = (VtmServiceData)m_selectedDgData;
      try
      {
        VtmNavNodeService serviceNodeFc = (VtmNavNodeService)m_selectedNode;  
        if (iterateNodes == true)
        {
          DTreeSimpleParent node = (DTreeSimpleParent)m_selectedNode; 
          node.setExpanded(true); 
        }
        else  
        {
          serviceNodeFc.connectToService(false);  
        }         
        // Uses Connected() here, while checkConnected and nodeSelected ask dgConnected(). The
        // commands flip only when the service reports itself connected.
        if (serviceData.getVtdService().Connected()) 
        {                                        
          m_connectCommand.setEnabled(false);    
          m_disconnectCommand.setEnabled(true);  
        }                                        
        // Refreshes the toolbar for the same node so its buttons match the new connection state.
        m_toolbar.nodeSelected(m_selectedNode, m_selectedDgData);
      }
      catch (Throwable e)
      {
        VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0019"));
      }
    }
    catch (Throwable t)
    {
      handleException(t, VtmMessage.formatMessage("0005"));
    }
  }

  public void createLikeUDChart()
  {
    try
    {
      // Passes this panel as the dialog's listener; okDialogDone disposes the dialog only when the
      // target chart name is unique.
      VtmUDSCreateLikeDlg dlg = new VtmUDSCreateLikeDlg((BufferedFrame)WindowUtils.parentFrame(this), 
          					  (VtmNavNodeUDSDisplay)m_selectedNode, 
                                                    this, 
                                                    m_appContext);
      dlg.setVisible(true);
    }
    catch(Throwable t)
    {
      handleException(t, VtmMessage.formatMessage("0023"));
    }
  }

  /**
   * Stops all recordings, cleans up the displays and the command listener,
   * clears the application and exits the console.
   */
  public void destroy()
  {
    // stop any running recordings
    try
    {
      // Each teardown step sits in its own try block, so a failure while stopping recordings or
      // cleaning up does not skip the later steps or the final exit.
      VtmWinMan.stopAllRecordings();
    }
    catch (Throwable t)
    {
         VtdUtil.displayErrorBox((BufferedFrame)WindowUtils.parentFrame(this), t,
                                 VtmMessage.formatMessage("0033"), true,
                                 true);
    }

    try
    {
      VtmWinMan.cleanup();
    }
    catch (Throwable t)
    {
      // Cleanup failures are only traced, not shown, because the console exits right after.
      Vtd.TRACE(new StringBuffer("Failed during cleanup ")
          .append(t.toString()).toString());
      t.printStackTrace();
    }
    // The listener is detached before super.destroy so no command reaches a half-destroyed panel.
    getCommandAdapter().removeCommandListener(m_commandListener);

    super.destroy();
    VtmPm app = (VtmPm)m_appContext.getApp();
    app.clearApp();

    // Exits the console with status 0, in contrast to the status 1 used by isExitAllowed.
    VtdConsole.exit(0, false);
  }

  /**
   * Asks the user to confirm with the given message and returns false unless the box reports
   * status 1. After confirmation it closes the service's displays and recordings, clears launched
   * apps when the application was launched, disconnects the node and flips the connect and
   * disconnect commands. Exceptions in that phase are only traced, and the method still returns
   * true.
   */
  public boolean disconnectService(String message) throws VtdException
  {
    VtmNavNodeService serviceNodeFc = (VtmNavNodeService)m_selectedNode;  
    VtmServiceData data = (VtmServiceData) m_selectedNode.getItemData();  
    VtdMessageBox messageBox = new VtdMessageBox((BufferedFrame)WindowUtils.parentFrame(this),
					          message,
                                                  4096);
    while(messageBox.getStatus() == 0); // wait for user response
    if(messageBox.getStatus() != 1)
    {
      return false;
    }
    try
    {
        VtdService service = data.getVtdService();
        // Displays and recordings of the service are removed before the node disconnects.
        VtmWinMan.cleanupDisplays(service, true);
        VtmWinMan.removeRecordings(service);
        if (VtdAppContext.isLaunched())
        {
          service.clearLaunchedApps();
        }
        serviceNodeFc.disconnectService();
        m_connectCommand.setEnabled(true);                         
        m_disconnectCommand.setEnabled(false);                     
        m_toolbar.nodeSelected(m_selectedNode, m_selectedDgData);  
    }
    catch (Exception e)
    {
      Vtd.TRACE(e.getMessage());
      e.printStackTrace();
    }
    return true;
  }

  /**
   * Single-argument form: sets the command directly, with no check against the selected node.
   */
  public void enablePlaybackRecording(boolean enabled)
  {
	  m_playbackRecordingCommand.setEnabled(enabled);
  }

  /**
   * Applies the requested state only when the selected node's label equals the recording's master
   * chart; otherwise the command is forced off. For example, with "CPU" selected, a recording
   * whose master chart is "CPU" follows the flag, while one for "Memory" disables the command.
   */
  public void enablePlaybackRecording(boolean enabled, VtmRecordingBaseData recordingData)
  {
    TreeSimpleNode node = m_navigatorBox.getSelectedNode();
    if(node.getLabel().equals(recordingData.getMasterChart()))
    {
  	  m_playbackRecordingCommand.setEnabled(enabled);
    }
    else
    {
  	  m_playbackRecordingCommand.setEnabled(false);
    }
  }

  public void enableRemoveRecording(boolean enabled)
  {
	  m_removeRecordingCommand.setEnabled(enabled);
  }

  /**
   * Same label match as enablePlaybackRecording, applied to the remove-recording command.
   */
  public void enableRemoveRecording(boolean isEnabled, VtmRecordingBaseData recordingData)
  {
    TreeSimpleNode node = m_navigatorBox.getSelectedNode();
    if(node.getLabel().equals(recordingData.getMasterChart()))
    {
      m_removeRecordingCommand.setEnabled(isEnabled);
    }
    else
    {
      m_removeRecordingCommand.setEnabled(false);
    }
  }
  public void enableStopRecording(boolean enabled)
  {
    m_stopRecordingCommand.setEnabled(enabled);
  }

  /**
   * Same label match as enablePlaybackRecording, applied to the stop-recording command.
   */
  public void enableStopRecording(boolean enabled, VtmRecordingBaseData recordingData)
  {
    TreeSimpleNode node = m_navigatorBox.getSelectedNode();
    if(node.getLabel().equals(recordingData.getMasterChart()))
    {
      m_stopRecordingCommand.setEnabled(enabled);
    }
    else
    {
	  m_stopRecordingCommand.setEnabled(false);
    }
  }

  public Component getDisplay()
  {
    return this;
  }

  /**
   * Always shows the error first. For a VtdException whose error level is 1 or 2, it also flags
   * the service ancestor of the current navigator selection, if there is a selection.
   */
  private void handleException(Throwable t, String text)
  {
    VtdUtil.displayErrorBox(this, t, text);
    if (t instanceof VtdException)
    {
      VtdException vte = (VtdException)t;
      int level = vte.getError().getLevel();
      if (level == 1 || level == 2)
      {
        VtdTreeItem item = m_navigatorBox.getSelectedNode();
        if (item != null)
        {
          VtmNavNodeService svcNode;
          svcNode = (VtmNavNodeService)item.getAncestorOfType(VtmNavNodeService.TREE_ITEM_TYPE);
          svcNode.setErrorCondition();
        }
      }
    }
  }

  /**
   * Runs the setup in a fixed order. Menus come first because nodeSelected sets the enabled state
   * of their commands. The listener and toolbar come before panels, since initPanels registers the
   * toolbar as a select listener. Services are added last, once every listener is in place.
   */
  public void initClient()
  {
    super.initClient();
    Cursor priorCursor = null;
    try
    {
      // setBusy returns the prior cursor, which the finally block restores; when it returns null,
      // the cursor is left as it is.
      priorCursor = Vtd.setBusy(m_appContext.getApp().getFrame());
      initMenus();
      m_commandListener = new VtmCommandListener(this);
      getCommandAdapter().addCommandListener(m_commandListener);
      initControls();
      m_appContext.getApp().showStatus(VtmMessage.getMessage("5401"));
      m_navigatorBox.addServices();
    }
    catch(Throwable t)
    {
      // Any setup failure is shown with message 0031, and the busy cursor is still reset.
      VtdUtil.displayErrorBox(m_appContext.getApp().getFrame(), t, 
          VtmMessage.formatMessage("0031"), false, true);
    }
    finally
    {
      if (priorCursor != null)
      {
        Vtd.resetBusy(m_appContext.getApp().getFrame(), priorCursor);
      }
    }
  }

  /**
   * The toolbar has to exist before initPanels, which adds it as a navigator select listener.
   */
  private void initControls()
  {
    //toolbar.  
    m_toolbar = new VtmToolBar();
    getCommandAdapter().addToolBar(m_toolbar);
    initPanels();
  }

  /**
   * Builds the File, Recording, Chart and Help menus. Each item pairs a command string with a
   * localized label. Only items whose enabled state changes later are kept in fields; the exit and
   * help items are created inline.
   */
  private void initMenus()
  {
    // connection, preferences and exit commands

    LWMenu fileMenu = new LWMenu(VtdMsgStr.getMessage("6006"), new LWPopupMenu());
    m_connectCommand  = new MenuCommandItem("VTM_CONNECT",VtdMsgStr.getMessage("6010"));
    fileMenu.getSubMenu().add(m_connectCommand);
    m_disconnectCommand = new MenuCommandItem("VTM_DISCONNECT",VtdMsgStr.getMessage("6011"));
    fileMenu.getSubMenu().add(m_disconnectCommand);

    m_addServiceCommand = new MenuCommandItem("VTM_ADD_SERVICE",VtdMsgStr.getMessage("6013"));
    m_preferencesCommand = new MenuCommandItem("VTM_PREFERENCES",VtmMessage.getMessage("7300"));

    fileMenu.getSubMenu().add(m_addServiceCommand);
    fileMenu.getSubMenu().add(new LWMenuSeparator());
    fileMenu.getSubMenu().add(m_preferencesCommand);
    fileMenu.getSubMenu().add(new LWMenuSeparator());

    fileMenu.getSubMenu().add(new MenuCommandItem("VTM_EXIT", VtdMsgStr.getMessage("6000")));

    addMenu(fileMenu);

    // recording commands

    if (!Vtd.inBrowser())
    {

      // Recording menu, built only outside a browser; these fields remain null otherwise.
      LWMenu recordingMenu = new LWMenu(VtmMessage.getMessage("5211"), new LWPopupMenu());
      m_stopRecordingCommand = new MenuCommandItem("VTM_RECORDING_STOP", VtmMessage.getMessage("5212"));
      recordingMenu.getSubMenu().add(m_stopRecordingCommand);
      m_playbackRecordingCommand = new MenuCommandItem("VTM_RECORDING_PLAYBACK", VtmMessage.getMessage("5215"));
      recordingMenu.getSubMenu().add(m_playbackRecordingCommand);
      m_removeRecordingCommand = new MenuCommandItem("VTM_RECORDING_REMOVE", VtmMessage.getMessage("5214"));
      recordingMenu.getSubMenu().add(m_removeRecordingCommand);
      m_stopAllRecordingsCommand = new MenuCommandItem("VTM_RECORDING_STOP_ALL", VtmMessage.getMessage("5213"));
      recordingMenu.getSubMenu().add(m_stopAllRecordingsCommand);
      addMenu(recordingMenu);

    }

    // chart commands

    LWMenu chartMenu = new LWMenu(VtmMessage.getMessage("5208"), new LWPopupMenu());
    m_showChartCommand = new MenuCommandItem("VTM_SHOW_CHART", VtmMessage.getMessage("5216"));
    chartMenu.getSubMenu().add(m_showChartCommand);
    m_showOverviewCommand = new MenuCommandItem("VTM_SHOW_OVERVIEW", VtmMessage.getMessage("5233"));
    chartMenu.getSubMenu().add(m_showOverviewCommand);
    if (!Vtd.inBrowser())
    {
      chartMenu.getSubMenu().add(new LWMenuSeparator());
      
      // Remove and user-defined chart items share the same browser check, so nodeSelected can use
      // one null test for the whole group.
      m_delChartCommand = new MenuCommandItem("VTM_CHART_REMOVE",VtmMessage.getMessage("5210"));
      chartMenu.getSubMenu().add(m_delChartCommand);

      chartMenu.getSubMenu().add(new LWMenuSeparator());
      m_UDChartSubMenu = new LWMenu(VtmMessage.getMessage("5232"), new LWPopupMenu());
      m_addUDChartCommand = new MenuCommandItem("VTM_UDCHART_ADD", VtmMessage.getMessage("5209"));
      m_UDChartSubMenu.getSubMenu().add(m_addUDChartCommand);
      m_createLikeUDChartCommand = new MenuCommandItem("VTM_UDCHART_CREATE_LIKE", VtmMessage.getMessage("5217"));
      m_UDChartSubMenu.getSubMenu().add(m_createLikeUDChartCommand);
      chartMenu.getSubMenu().add(m_UDChartSubMenu);
    }
    addMenu(chartMenu);

    // help commands

    LWMenu helpMenu = new LWMenu(VtdMsgStr.getMessage("6007"), new LWPopupMenu());
    helpMenu.getSubMenu().add(new MenuCommandItem("VTM_USING_HELP", VtdMsgStr.getMessage("6001")));
    helpMenu.getSubMenu().add(new LWMenuSeparator());

    helpMenu.getSubMenu().add(new MenuCommandItem("VTM_HELP_CONTENTS", VtdMsgStr.getMessage("6002")));
    helpMenu.getSubMenu().add(new MenuCommandItem("VTM_HELP_SEARCH", VtdMsgStr.getMessage("6003")));
    helpMenu.getSubMenu().add(new MenuCommandItem("VTM_HELP_WINDOW", VtdMsgStr.getMessage("6004")));
    helpMenu.getSubMenu().add(new LWMenuSeparator());

    helpMenu.getSubMenu().add(new MenuCommandItem("VTM_HELP_SELECTED", VtdMsgStr.getMessage("6005")));

    helpMenu.getSubMenu().add(new MenuCommandItem("VTM_QUICK_TOUR", VtdMsgStr.getMessage("6008")));
    helpMenu.getSubMenu().add(new LWMenuSeparator());
    helpMenu.getSubMenu().add(new MenuCommandItem("VTM_ABOUT_PM", VtmMessage.getMessage("5091")));

    addMenu(helpMenu);
  }

  /** 
   * Initialize the detail panel, the navigator and the recording status image.
   */
  private void initPanels()
  {
    // A 1x1 GridLayout makes the single chart shown in the detail panel fill the area.
    VtdDetailPanel viewer = new VtdDetailPanel();
    viewer.setLayout(new GridLayout(1,1));     
    setDetail(viewer);

    // NAVIGATOR TREE PANEL ---------------------------------------------
    m_navigatorBox = new VtmNavigatorPanel(getCommandAdapter(), m_session);

    setMaster(m_navigatorBox);

    // Both the toolbar and this panel receive each selection from the navigator.
    m_navigatorBox.addSelectListener(m_toolbar);
    m_navigatorBox.addSelectListener(this);

    m_imageRecordingOff = VtmImages.getImage("1037");
    m_imageRecordingOn  = VtmImages.getImage("1038");
    // The recording indicator starts with the "off" image.
    m_recStatusImage = new StatusBarImageItem(m_imageRecordingOff);

    m_appContext.getApp().addStatusBarItem(m_recStatusImage);
    // Also disables stop-all; the recording commands already exist here because initMenus runs
    // before initPanels.
    setStatusBarRecording(false);
  } 

  /** 
   * This method will allow the user to exit or close the main application window.
   */
  public boolean isExitAllowed()
  {
    // Vetoes the close when other embedders are attached. In that case it restores the frame
    // bounds with the minimum size, stops recordings, cleans up windows, marks the context as
    // embedded, hides the frame, closes the navigator's windows and returns false. With no
    // embedders it exits the console with status 1, and the trailing return true follows that
    // call.
    Vtd.TRACE("VtmMainPanel.isExitAllowed");
    Component parentComponent;

    if(VtmPm.getApp().getAppContext().getEmbedderCount() > 0)
    {
      parentComponent = m_appContext.getApp().getFrame();
      // Passes the current bounds with S_MIN_WIDTH x S_MIN_HEIGHT (680 x 460) as the minimum size.
      m_appContext.getApp().setFrameBounds(m_appContext.getApp().getFrameBounds(), new Dimension(S_MIN_WIDTH, S_MIN_HEIGHT));
      try
      {
        VtmWinMan.stopAllRecordings();
      }
      catch (Throwable t)
      {
        VtdUtil.displayErrorBox((BufferedFrame)WindowUtils.parentFrame(this), t, 
                                VtmMessage.formatMessage("0033"), true, 
                                true);
      }
      VtmWinMan.cleanup();
      m_appContext.setEmbedded(true);
      parentComponent.setVisible(false);
      VtmWinMan.getNavigator().closeAll();      

      return(false);
    }
    else
    {
      VtdConsole.exit(1, false);
    } 

    return true;
  }

  /**
   * A chart node is launched only after checkConnected passes, and a runtime with no app context
   * receives this panel's context first. A service node opens its default charts instead, and any
   * other node type does nothing.
   */
  public void launchSelectedChart() throws VtdException
  {
    try
    {
      VtdTreeItem item = m_navigatorBox.getSelectedNode();
      if(item != null && item instanceof VtmChartRepresentation)
      {
        if (!checkConnected()) return;
        VtmChartRepresentation chartRep = (VtmChartRepresentation)item;
        VtmDisplayRuntimeData displayRuntime = chartRep.getDisplayRuntime();
        if(displayRuntime != null)
        {
          if(displayRuntime.getAppContext() == null)
          {
            displayRuntime.setAppContext(m_appContext);
          }
          VtmWinMan.launch(m_appContext, displayRuntime, item);
        }
      }
      else if ((item != null) && (item instanceof VtmNavNodeService))
      {
        showDefaultCharts();
      }
    }
    catch(Throwable t)
    {
      handleException(t, VtmMessage.formatMessage("0002"));
    }
  }

  /**
   * Caches the selection, then starts every command flag at false and sets only those that the
   * node's type allows. The chart test stands apart from the else-if chain, so a node that matches
   * it and a later branch ends with the show-chart value from that branch. Outside a browser it
   * also looks up the node's user-defined container, and the overview command depends only on
   * whether the node has a service node.
   */
  public void nodeSelected(VtdTreeItem selectedNode, VtmDgData itemData) throws Exception
  {
    m_selectedDgData = itemData;
    m_selectedNode   = selectedNode;

    boolean connectEnabled = false;
    boolean disconnectEnabled = false;
    boolean addServiceEnabled = false;
    boolean stopRecordingEnabled = false;
    boolean playbackRecordingEnabled = false;
    boolean UDCartridgeEnabled = false;
    boolean delChartCommandEnabled                          = false;
    boolean createLikeChartCommandEnabled                   = false;
    boolean showCartCommandEnabled                          = false;
    boolean showOverviewCommandEnabled                      = false;

    if (selectedNode instanceof VtmChartRepresentation)
    {
      showCartCommandEnabled                      = true;
      delChartCommandEnabled                      = true;
    }

    if(selectedNode instanceof VtmNavNodeService)
    {
      VtmServiceData serviceData = (VtmServiceData)itemData;
      // A connected service enables only disconnect; an unconnected one enables only connect.
      if(serviceData.getVtdService().dgConnected())
      {
        disconnectEnabled = true;
      }
      else
      {
        connectEnabled = true;
      }
    }
    else if(selectedNode instanceof VtdServiceCtnrTreeItem)
    {
      addServiceEnabled = true;
    }
    else if(selectedNode instanceof VtmNavNodeUDSDisplay)
    {
      VtmNavNodeUDSDisplay chartNode = (VtmNavNodeUDSDisplay)selectedNode;
      // Refreshes the chart label before reading readiness; create-like follows show-chart, so
      // both need a ready chart.
      chartNode.setChartLabel();
      showCartCommandEnabled = chartNode.isChartReady();
      createLikeChartCommandEnabled = showCartCommandEnabled;
    }

    else if(selectedNode instanceof VtmRecNodeChart)
    {
      VtmRecNodeChart recordingNode = (VtmRecNodeChart)selectedNode;
      // The recording node decides both flags itself.
      stopRecordingEnabled = recordingNode.enableStopRecording();
      playbackRecordingEnabled = recordingNode.enablePlaybackRecording();
    }

    if (Vtd.inBrowser() == false)
    {
      VtmNavigatorTree tree = (VtmNavigatorTree)((DTreeBaseItem)selectedNode).getTree();
      if (tree != null)
      {
        VtmNavNodeUDCtnr udCtnr = tree.getUDCtnrNode(selectedNode);
        if (udCtnr != null)
        {
          // The user-defined submenu is enabled only when the container's cartridge allows
          // scripts; m_UDCtnr is updated only when a container is found.
          VtdCartridge udctnr = (VtdCartridge)((VtdTreeItem)udCtnr).getVtdObject();
          UDCartridgeEnabled = udctnr.isScriptEnabled();
          m_UDCtnr = udCtnr;
        }
        else
        {
          UDCartridgeEnabled = false;
        }
      }
      else
      {
        UDCartridgeEnabled = false;
      }
    }

    if (selectedNode.getServiceNode() != null) showOverviewCommandEnabled = true;

    m_connectCommand.setEnabled(connectEnabled);
    m_disconnectCommand.setEnabled(disconnectEnabled);
    m_addServiceCommand.setEnabled(addServiceEnabled);

    // A non-null playback command shows the browser-only items were built, and this one test
    // guards the whole group.
    if (m_playbackRecordingCommand != null)
    {
      m_playbackRecordingCommand.setEnabled(playbackRecordingEnabled);
      // Remove-recording follows the playback flag; neither has its own condition.
      m_removeRecordingCommand.setEnabled(playbackRecordingEnabled);
      m_stopRecordingCommand.setEnabled(stopRecordingEnabled);
      // Stop-all depends only on whether any recording is active, not on the selection.
      boolean disableStopRecordings = VtmWinMan.getActiveRecordings() > 0;
      m_stopAllRecordingsCommand.setEnabled(disableStopRecordings);

      m_UDChartSubMenu.setEnabled(UDCartridgeEnabled);
      m_delChartCommand.setEnabled(delChartCommandEnabled);
      m_createLikeUDChartCommand.setEnabled(createLikeChartCommandEnabled);
    }

    m_showChartCommand.setEnabled(showCartCommandEnabled);
    m_showOverviewCommand.setEnabled(showOverviewCommandEnabled);
  }

  /**
   * Handles only confirmed dialogs. For create-like, it disposes the dialog when the target name
   * is unique; otherwise it shows a message naming the chart and leaves the dialog open. A record
   * dialog is disposed only once it reports itself complete.
   */
  public void okDialogDone(boolean ok, VtdOKDialog dlg)
  {
    if (ok)
    {
      if (dlg instanceof VtmUDSCreateLikeDlg)
      {
        VtmUDSCreateLikeDlg createLikeDlg = (VtmUDSCreateLikeDlg)dlg;
        if (createLikeDlg.targetChartIsUnique() == true)
        {
          createLikeDlg.dispose();
        }
        else
        {
          Object args[] = new Object[] { createLikeDlg.getChartName() };
          m_appContext.MessageBox( VtmMessage.getMessage("6022", args),
            1032);
        }
      }
      else if(dlg instanceof VtmRecordDialog)
      {
        if(((VtmRecordDialog)dlg).isDialogComplete())
        {
          ((VtmRecordDialog)dlg).dispose();
        }
      }
    }
  }

  /**
   * Takes the label, file name and numeric interval from the selected recording node's data and
   * passes them to VtmPlayback. Any failure is shown with message 0056.
   */
  public void playbackRecording()
  {
    try
    {
      VtmRecordingBaseData recordingData = ((VtmRecordRepresentation)m_selectedNode).getRecordingData();
      VtmPlayback playback = new VtmPlayback(m_appContext, recordingData.getLabel(), 
                                             recordingData.getFilename(), 
                                             recordingData.getNumericInterval());
    }
    catch(Throwable t)
    {
      VtdUtil.displayErrorBox(this, t, (VtmMessage.getMessage("0056")));
    }
  }

  /**
   * Requires a connected service. When the repository session is unavailable, the user is asked
   * first, and a reply of 10 ends the call. A chart node with runtime data opens a record dialog
   * with this panel as listener. No selection shows error 0065; any other node type shows 0064
   * with the node's type.
   */
  public void recordChart() throws VtdException
  {
    try
    {
      if (!checkConnected()) return;
      if (!VtdRepositorySession.isAvailable())
      {
        if (m_appContext.MessageBox(VtmMessage.formatMessage("6703"), 
                                        4864) == 
            10) return;
      }
      
      TreeSimpleNode selectedNode = m_navigatorBox.getSelectedNode();
      if(selectedNode != null && selectedNode instanceof VtmChartRepresentation)
      {
        VtmChartRepresentation chartNode = (VtmChartRepresentation)selectedNode;
        VtmDisplayRuntimeData displayRuntimeData =  chartNode.getDisplayRuntime();
        if(displayRuntimeData != null)
        {
          VtmRecordDialog dialog = new VtmRecordDialog(null, (BufferedFrame)WindowUtils.parentFrame(this), 
              				     displayRuntimeData, this, null);
          dialog.setVisible(true);
        }
      }
      else if(selectedNode == null)
      {
        VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0065"));
      }
      else
      {
        VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0064", new Object[]{selectedNode.getType()}));
      }
    }
    catch(Throwable t)
    {
      handleException(t, VtmMessage.formatMessage("0032"));
    }
  }

  /**
   * Tree layouts are frozen while nodes are deleted and unfrozen in finally, even if deletion
   * throws. The parent is captured before deletion because the selected node may leave the tree.
   */
  public void removeChart()
  {
    try
    {
      if(m_selectedNode instanceof VtmChartRepresentation)
      {
        VtmDisplayData displayData = null;
        VtmChartRepresentation chartRep = (VtmChartRepresentation) m_selectedNode;
        VtdTreeItem selectionNode = m_selectedNode;
        VtmDisplayRuntimeData dispRuntimeData = chartRep.getDisplayRuntime();
        if (dispRuntimeData != null) displayData = dispRuntimeData.getDisplayData();
        VtmNavigatorTree tree = (VtmNavigatorTree)((DTreeBaseItem)selectionNode).getTree();
        try
        {
          ((DTree)tree).freezeLayouts();

          VtdTreeItem parent = (VtdTreeItem)selectionNode.getParent();
          // false is passed for the selected node; the other nodes showing the same display are
          // then deleted with true.
          boolean deleted = chartRep.deleteDisplay(false);
          if (deleted)
          {
            if (displayData != null)
            {
              // User-defined displays skip the sweep of other nodes.
              if ( ((TreeSimpleNode)selectionNode).getType() != VtmNavNodeUDSDisplay.TREE_ITEM_TYPE)
              {
                Vector displays = VtmWinMan.findDisplayNodes(displayData);
                int numdisp = displays.size();
                for (int i = 0; i < numdisp; i++)
                {
                  VtmChartRepresentation displayRep = (VtmChartRepresentation)displays.elementAt(i);
                  displayRep.deleteDisplay(true);
                }
                // If the selection moved while displays were being deleted, the parent of the
                // removed node is selected.
                if (m_selectedNode != selectionNode)
                {
                  tree.selectNode(parent);
                }
              }
            }
          }
        }
        finally
        {    
          ((DTree)tree).unfreezeLayouts();
        }
      }
    }
    catch(Throwable t)
    {
      // The label is read from m_selectedNode at the time of the failure.
      handleException(t, VtmMessage.formatMessage("0085", 
        new Object[]{((DTreeSimpleChild)m_selectedNode).getLabel()}));
    }
  }

  /**
   * Asks for confirmation with the recording's label; an answer of 2 ends the call, and any other
   * answer lets VtmWinMan remove the recording and its node.
   */
  public void removeRecording()
  {
    try
    {
      VtmRecordRepresentation recordingRep = (VtmRecordRepresentation)m_selectedNode;
      VtmRecordingBaseData recordingData = recordingRep.getRecordingData();
      Object[] recLabel = new Object[]{recordingData.getLabel()};
      // confirm before removing the recording
      int answer = m_appContext.MessageBox((VtmMessage.getMessage("6705", recLabel)), 4099);
      if(answer == 2) return;
      VtmWinMan.removeRecording(recordingData, recordingRep);
    }
    catch (Throwable t)
    {
      handleException(t, VtmMessage.formatMessage("0045"));
    }
  }

  /**
   * Asks the selected service for its credentials.
   */
  public boolean setCredentials()
  {
    // Returns false when the service cannot be reached or when getCredentials throws; the error is
    // shown through handleException.
    boolean credentialsSet = false;
    VtdService service = null;
    try
    {
      service = ((VtmServiceData)m_selectedDgData).getVtdService();
      credentialsSet = service.getCredentials(false, true, null);
    }
    catch(Throwable t)
    {
      handleException(t, VtmMessage.formatMessage("0005"));
    }
    return(credentialsSet);
  }
  public void setPreferences()
  {
    VtmPreferencesDialog prefDialog = 
      new VtmPreferencesDialog((BufferedFrame)WindowUtils.parentFrame(this));
    prefDialog.setVisible(true);
  }
  /**
   * Swaps the indicator image, and the stop-all command follows the same flag when it exists.
   */
  public void setStatusBarRecording(boolean enable)
  {
    if (enable == true)
    {
      m_recStatusImage.setImage(m_imageRecordingOn);
    }
    else
    {
      m_recStatusImage.setImage(m_imageRecordingOff);
    }
    if (m_stopAllRecordingsCommand != null) m_stopAllRecordingsCommand.setEnabled(enable);
  }

  /**
   * Keeps the show and create-like commands and the toolbar in step with a user-defined chart's
   * readiness.
   */
  public void setUDSChartReady(boolean ready)
  {
    m_showChartCommand.setEnabled(ready);
    m_createLikeUDChartCommand.setEnabled(ready);
    m_toolbar.setUDSChartReady(ready);
  }

  protected void showAboutBox()
  {
    VtdAboutDialog aboutBox = new VtdAboutDialog((BufferedFrame)WindowUtils.parentFrame(this), VtmMessage.getMessage("5092"),
                                                VtmMessage.getMessage("5090"), VtmImages.getImage("1051"));
    aboutBox.setVisible(true);
  }

/**
 * This method will show the set of default charts of the service that owns
 * the selected node, connecting to the service first if needed.
 */
  public void showDefaultCharts() throws Exception
  {
    try
    {
      // Uses the service of the selected node, so a chart node under a service works as well as
      // the service node itself.
      VtdTreeItem selectedNode = m_navigatorBox.getSelectedNode();
      VtdTreeItem serviceItem = selectedNode.getServiceNode();
      VtdService service = (VtdService)((VtmNavNodeService)serviceItem).getVtdObject();
      if (!service.dgConnected())
      {
        // Passing false connects directly instead of expanding the node; the second check then
        // ends the call quietly if the service is still not connected.
        connectSelectedService(false); //try to connect first
      }
      if (!service.dgConnected()) return;
      Vector defaultCharts = service.getDefaultCharts();
      if ( (defaultCharts == null) || (defaultCharts.size() == 0) )
      {
        // For the service type id "oracle_sysman_ops", the message includes the service's SDK
        // version and "9200"; other types get the generic message 0079.
        if (service.getServiceType().getTypeId().compareTo("oracle_sysman_ops") == 0)
        {
          VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("7506", 
              new Object[] {new Integer(service.getSDKVersion()),"9200"}));
        }
        else VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0079"));
      }
      else
      {
        VtmDisplayData displayData = null;
        int defaultChartCount = defaultCharts.size();
        for (int i = 0; i < defaultChartCount; i++)
        {
          VtdChart chart = (VtdChart)defaultCharts.elementAt(i);
          // Reuses display data already known to VtmWinMan for the chart; only a missing one is
          // created and registered, so repeated calls do not add duplicates.
          displayData = VtmWinMan.findDisplayData(chart);
          if (displayData == null)
          {
            displayData = new VtmDisplayData((VtdChart)defaultCharts.elementAt(i));
            VtmWinMan.addDisplay(displayData);
          }
          VtmWinMan.launch(m_appContext, displayData, null, selectedNode);
        }
      }
    }
    catch(Throwable t)
    {
      handleException(t, VtmMessage.formatMessage("0002"));
    }
  }

  public void showHelpSelected()
  {
    // Help falls back from the focused component, to the selected node's tree, to this panel's own
    // topic under "master".
    LWComponent focusedComponent = LWComponent.getFocusedComponent();
    if (focusedComponent == null)
    {
      if (m_selectedNode != null) focusedComponent = (VtmNavigatorTree)((DTreeBaseItem)m_selectedNode).getTree();
    }
    if (focusedComponent != null)
    {
      focusedComponent.showHelp();
    }
    else // no component is selected
    {
      String topic = VtdHelpManager.getCompHelpTopic(this);
      showHelpTopic("master", topic);
    }
  }

  public void showHelpWindow()
  {
    LWComponent focusedComponent = LWComponent.getFocusedComponent();
    // The focused component may be null; if its topic is null, this panel's topic is used.
    String topic = VtdHelpManager.getCompHelpTopic(focusedComponent);
    if (topic == null)
    {
      topic = VtdHelpManager.getCompHelpTopic(this);
    }
    showHelpTopic("master", topic);
  }

  public void showQuickTour()
  {
    ((VtdApp)m_appContext.getApp()).showQuickTour();
  }

  public void showUsingHelp()
  {
    m_appContext.showUsingHelp();
  }

  public void stopRecording() throws VtdException
  {
    // The recording is identified to VtmWinMan only by its file name.
    VtmRecordRepresentation recordingRep = (VtmRecordRepresentation)m_selectedNode;
    String recFileName = recordingRep.getRecordingData().getFilename();
    VtmWinMan.stopRecording(recFileName);
  }
}
