/*
 * Builds the capacity planner's main master-detail window and routes menu and toolbar commands to
 * whichever navigator node is currently selected. The constructor stores the session and context.
 * initClient then publishes this panel through a static reference, creates the analysis-frame
 * list, and calls initControls, which builds the toolbar, status bar items, menus, detail panel
 * and navigator in that order. Tree selections arrive in nodeSelected, which calls updateMenuState
 * to record the node in m_item and enable only the commands that fit it. commandIssued later acts
 * on that same m_item and mirrors the resulting enabled states onto the toolbar.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.statusBar.StatusBarImageItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appComponent.MasterDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdObject;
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
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelectionListener;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vto.VtoWizardApplication;

/**
 * Implements the listener interfaces for commands, tree selection, item state changes and OK
 * dialogs. initNavigator registers it for selections and initControls registers it for commands,
 * so user actions on the main window come back to this one object.
 */
public class VtpMainPanel extends MasterDetailAppComponent
        implements CommandListener, VtdTreeSelectionListener,
                   ItemListener, VtdOKDialogListener
{
  protected           VtpCp                 m_webApp = null;
  protected           ApplicationAdapter    m_commandAdapter = null;
  /**
   * Set to the single live panel in initClient. The static helpers that read instance state
   * (status text, toolbar, the view-predefined checkbox, the Delete Class command) dereference it,
   * so calling them before initClient throws NullPointerException.
   */
  private static      VtpMainPanel          m_mainFrame;
  public  static final String               appName = VtpStr.getMessage("6568");
  /**
   * Created once when the class loads and shared by every caller of getItemListPanel, whether or
   * not a main panel exists yet.
   */
  private static      VtpItemListPage       m_itemListPanel = new VtpItemListPage();

  LWMenu                  m_analysisMenu;
  LWMenu                  m_classesMenu;
  LWMenu                  m_menuCollection;
  MenuCommandItem         m_connectCommand;
  MenuCommandItem         m_disconnectCommand;
  MenuCommandItem         m_addServiceCommand;
  MenuCommandItem         m_analysisRenameCommand;
  MenuCommandItem         m_analysisCreateLikeCommand;
  MenuCommandItem         m_analysisDeleteCommand;
  MenuCommandItem         m_addUDClassCommand;
  MenuCommandItem         m_delUDClassCommand;
  MenuCommandItem         m_createLikeUDClassCommand;
  MenuCommandItem         m_commandCopy ;
  MenuCommandItem         m_commandCollectionReport;
  MenuCommandItem         m_commandStopCollection;
  MenuCommandItem         m_commandStopClassCollection;
  CheckboxMenuCommandItem m_analysisViewPredefined;
  /**
   * The navigator node that updateMenuState last recorded. commandIssued casts it to the type each
   * command expects and relies on the enabled states set in updateMenuState to match that type.
   */
  VtdTreeItem             m_item = null;
  VtpToolBar              m_toolbar = null;
  VtpStatusBar            m_statusbar = null;

  StatusBarTextItem   m_selectedStatusItem;
  protected StatusBarImageItem m_statusImage = null;
  protected static Image m_imageAnalysis;
  protected static Image m_imageCollecting;

  String              m_webserver;

  private VtdAppContext  m_appContext = null;
  private VtdSession     m_session = null;

  /**
   * Service item that owns the user-defined class container for the current selection.
   * updateMenuState resets it to null on each call, and getUDClassCtnrItem reads it when a class
   * is added.
   */
  private VtpServiceItem m_scriptEnabledCartItem = null;

  // Command ID's
  private static final String           FILE_PRINT = "Print contents of main window";
  /**
   * commandIssued compares the incoming command string with these constants by reference (==). A
   * command matches only when its menu item was built with the very same constant object; a string
   * assembled at run time with equal text would not match.
   */
  private static final String           FILE_EXIT = "Exit Capacity Planner";
  public  static final String           FILE_CONNECT = "Connect to target data gatherer or to CP database";
  public  static final String           FILE_DISCONNECT = "Disconnect from target data gatherer or from CP database";
  public  static final String           FILE_CHANGE_DG_LOC = "Change Data Gatherer Location";
  public  static final String           FILE_ADD_SERVICE = "Add a target service to the navigator";
  private static final String           ANALYSIS_RENAME = "Rename the analysis";
  private static final String           ANALYSIS_CREATE_LIKE = "Create an analysis like the current selected analysis";
  private static final String           ANALYSIS_DELETE = "Delete the current selected analysis";
  private static final String           VIEW_PREDEF = "View predefined analyses";
  private static final String           ADD_UDCLASS = "Add a new user-defined class";
  private static final String           DEL_UDCLASS = "Delete an existing user-defined class";
  private static final String           CREATE_LIKE_UDCLASS = "Create a user-defined class like the selected one";
  private static final String           HELP_CONTENTS = "HELP_CONTENTS";
  private static final String           HELP_SEARCH = "HELP_SEARCH";
  private static final String           HELP_SELECTED = "HELP_SELECTED";
  private static final String           HELP_WINDOW = "HELP_WINDOW";
  private static final String           USING_HELP  = "USING_HELP";
  private static final String           ABOUT_CP = "ABOUT_CP";
  public  static final String           COPY_COLLECTION = "Copy a Collection";
  public  static final String           COLLECTION_REPORT = "Collection Report";
  public  static final String           STOP_COLLECTION = "Stop Collection";
  public  static final String           STOP_CLASS_COLLECTION = "Stop Class Collection";
  public  static final String           VIEW_REFRESH = "Refresh View";
  public  static final String           QUICK_TOUR = "QUICK_TOUR";

  /**
   * Holds the repository database item after a successful connect and is cleared on disconnect.
   * destroy uses it to decide whether a database session still needs closing.
   */
  private static VtpCPDatabaseItem      m_CPDatabaseItem = null;

  /**
   * Open analysis chart frames. It stays null until initClient, which is why addAnalysisFrame and
   * removeAnalysisFrame return early when it is null.
   */
  private static Vector<VtpAnalysisChartFrame> m_analysisFrames;
  /**
   * Navigator panel created in initNavigator. The static frame-tracking methods read its selected
   * node, so they depend on initControls having run.
   */
  private static VtpMasterPanel         m_masterPanel;

  /**
   * Constructs the main application panel
   */
  public VtpMainPanel(WebApplication webApp, VtdSession webSession, VtdAppContext appContext)
  {
    super(webApp);
    // The cast requires the container passed in to be a VtpCp; any other WebApplication throws
    // ClassCastException here.
    m_webApp = (VtpCp)webApp;
    m_session = webSession;
    m_session.isCPClient(true);
    m_appContext = appContext;
    this.setHelpBook(VtpHelpTopics.getHelpBook());
    // This component's own help topic is also the fallback that showHelpWindow uses when the
    // focused component has none.
    this.setHelpTopic(VtdHelpManager.getCompHelpTopic(this));
  }

  public static VtpMainPanel MainPanel()
  {
    return m_mainFrame;
  }

  public static void addAnalysisFrame(VtpAnalysisChartFrame f)
  {
    // Before initClient the list does not exist, so frames opened that early are not tracked at
    // all.
    if ( m_analysisFrames == null ) {
      return;
    }
    m_analysisFrames.addElement(f);

    setCurrentAnalysis(f.getFullTitle());

    // When a class node is selected, its details page is flagged so data can be added to a chart.
    // removeAnalysisFrame clears that flag once the last frame is gone.
    VtdTreeItem node = m_masterPanel.getSelectedNode();
    if ( node instanceof VtpClassItem ) {
      ((VtpClassItem)node).m_classDetailsPage.setAddToChart(true);
    }
  }

  /**
   * Sets the splitter ratio to 0.3, in place of the 0.43 that initClient applies at start-up.
   */
  public void adjustSplitter()
  {
    this.getSplitter().setSizeRatio(0.3);
  }

  /**
   * Handles menu and toolbar commands.
   */

  public void commandIssued(CommandEvent e)
  {
    Cursor saveCursor = null;
    try
    {
      // The busy cursor is set before any command runs and restored in the outer finally. Early
      // returns inside the branches therefore still restore the cursor.
      saveCursor = Vtd.setBusy(m_appContext.getApp().getFrame());
      String cmd = e.getCommand();
      VtpServiceItem svcItem;


      Vtd.TRACE("VtpMainPanel.commandIssued: " + cmd);

      // Each branch works on m_item as left by the last updateMenuState call, or as changed by an
      // earlier Collection Report command.
      if (cmd == FILE_PRINT)
      {
        // Print main frame to printer
        Vtd.printFrame((BufferedFrame)m_appContext.getApp().getFrame());
      }
      else if (cmd == FILE_ADD_SERVICE)
      {
        // Add a target Service to the navigator tree
        ((VtdServiceCtnrTreeItem) m_item).addService();
      }
      else if (cmd == FILE_CONNECT)
      {
        // Connect has two targets. The repository database item connects directly. A service item
        // first calls getCredentials and connects only when that returns true.
        if (m_item instanceof VtpCPDatabaseItem)
        {
          if (((VtpCPDatabaseItem)m_item).connect())
          {
             m_connectCommand.setEnabled(false);
             m_disconnectCommand.setEnabled(true);
             // Kept so that destroy can disconnect this database session at shutdown.
             m_CPDatabaseItem = (VtpCPDatabaseItem)m_item;
          }
        }
        else if (m_item instanceof VtpServiceItem)
        {
          VtdService vts = (VtdService)(m_item.getVtdObject());

          if (vts.getCredentials(false, true, null))
        {
          if ((((VtpServiceItem) m_item).connectItem()))
          {
            // Swaps the enabled pair so only Disconnect is offered, then forces a node selection
            // on the navigator so it reflects the connected service.
            m_connectCommand.setEnabled(false);
            m_disconnectCommand.setEnabled(true);
           
            // refresh the tree
            m_masterPanel.forceNodeSelect();

          }
        }
        }
      }
      else if (cmd == FILE_DISCONNECT)
      {
        // Mirror of connect. Clearing m_CPDatabaseItem means destroy will not try to disconnect
        // this item again.
        if (m_item instanceof VtpCPDatabaseItem)
        {
          if (((VtpCPDatabaseItem)m_item).disconnect())
          {
            m_disconnectCommand.setEnabled(false);
            m_connectCommand.setEnabled(true);
            m_CPDatabaseItem = null;
          }
        }
        else if (m_item instanceof VtpServiceItem)
        {
          if ((((VtpServiceItem) m_item).disconnectItem()))
          {
            m_disconnectCommand.setEnabled(false);
            m_connectCommand.setEnabled(true);
          }
        }
      }
      else if (cmd == ANALYSIS_DELETE)
      {
        (((VtpAnalysisItem)m_item)).deleteAnalysis();
      }
      else if (cmd == ANALYSIS_RENAME)
      {
        (((VtpAnalysisItem)m_item)).renameAnalysis();
      }
      else if (cmd == ANALYSIS_CREATE_LIKE)
      {
        (((VtpAnalysisItem)m_item)).createLikeAnalysis();
      }
      else if (cmd == ADD_UDCLASS)
      {
        // Adding a class goes through the user-defined container under the service remembered in
        // m_scriptEnabledCartItem. If that service has no child with the expected label, nothing
        // happens.
        VtpUserDefinedCtnr udCtnr = getUDClassCtnrItem();
        if ( udCtnr != null )
        {
          udCtnr.addUDChart();
        }
      }
      else if (cmd == DEL_UDCLASS)
      {
        // The instanceof guard makes Delete do nothing when the selection is not a user-defined
        // class.
        if (m_item instanceof VtpUserDefinedItem)
        {
          ((VtpUserDefinedItem)m_item).removeUDClass();
        }
      }
      else if (cmd == CREATE_LIKE_UDCLASS)
      {
        // The dialog reports back through okDialogDone, which keeps it open when the proposed
        // class name already exists.
        VtdOKDialog dlg =
           new VtpUDSCreateLikeDlg((BufferedFrame)WindowUtils.parentFrame(this),
                                    ((VtpUserDefinedItem)m_item), this);
        dlg.setVisible(true);
      }
      else if ( cmd == VIEW_PREDEF )
      {
        // The checkbox state is pushed to the analysis navigator here and also from
        // itemStateChanged, so either path keeps the navigator in step with the menu.
        m_masterPanel.getAnalysisNavigator().setViewPredefined( m_analysisViewPredefined.getState() );
      }
      else if (cmd == HELP_WINDOW)
      {
        showHelpWindow();
      }
      else if (cmd == HELP_SELECTED)
      {
        showHelpSelected();
      }
      else if (cmd == USING_HELP)
      {
        showUsingHelp();
      }
      else if (cmd == QUICK_TOUR)
      {
        showQuickTour();
      }
      else if (cmd == ABOUT_CP)
      {
        showAboutBox();
      }
      else if (cmd == FILE_EXIT)
      {
        this.getContainer().exit();
      }
      else if (cmd == HELP_CONTENTS)
      {
        this.getContainer().showHelpContents();
      }
      else if (cmd == HELP_SEARCH)
      {
        this.getContainer().showHelpSearch();
      }
      else if (cmd == VIEW_REFRESH)
      {
        // Refresh re-walks the selected node's whole subtree through refreshView. The status
        // message is reset in finally even if a refresh throws.
        if ( m_item != null ) {
          try {
            updateStatusBar(VtpStr.getMessage("6569")); 
            refreshView(m_item);
          } finally {
            resetStatusBar();
          }
        }
      }
      else if (cmd == COPY_COLLECTION)
      {
        // Copy needs a connected data gatherer. If the service is not connected, it connects
        // first; if that fails, it clears the status and gives up.
        if ( m_item != null ) {
          updateStatusBar(VtpStr.getMessage("6571"));

          VtpCopyWizard    wizardDialog = null;

          // The cast assumes a service item, which is the only node type for which updateMenuState
          // enables the Copy menu command.
          svcItem = (VtpServiceItem) m_item;
          if (!svcItem.getService().dgConnected())
          {
            if (!(svcItem.connectItem()))
            {
              resetStatusBar();
              return;
            }
            else
            {
              m_connectCommand.setEnabled(false);
              m_disconnectCommand.setEnabled(true);
            }
          }

          // create copy wizard ..
          if ( svcItem.getRequests() == null 
               || 
               (svcItem.getRequests() != null &&
                svcItem.getRequests().isEmpty()) )
          {
            // tell the user that the systems has no collections
            String text = VtpStr.formatMessage("0152", new Object[]{((DTreeSimpleChild)m_item).getLabel()});
            // With no collection requests, the user gets a message and the method returns before
            // the toolbar synchronize; the outer finally still restores the cursor.
            m_appContext.MessageBox(text);
            return;
          }
          else
          {
            // we have data .. create the wizard
            VtdService vtdSvc = (VtdService) m_item.getVtdObject();

            if (vtdSvc != null)
            {
              wizardDialog = new VtpCopyWizard(new VtoWizardApplication());
              wizardDialog.create(this, 
                                  (BufferedFrame)m_appContext.getApp().getFrame(), 
                                  vtdSvc, m_session);

              // we need to know if we have done anything
              if ( wizardDialog.propertiesCopied() )
              {
                // Destination services are refreshed only when the wizard reports that properties
                // were copied.
                try
                {
                  updateStatusBar(VtpStr.getMessage("6569"));

                  VtdNavigatorTree tree = (VtdNavigatorTree)((DTreeBaseItem)(m_item)).getTree();

                  // loop over all destinations
                  Enumeration dests = wizardDialog.getProcessedDestinations().elements();

                  while ( dests.hasMoreElements()  ) 
                  {
                    // Each processed destination is a Hashtable whose values are
                    // VtpCollectionTarget objects. Targets with status 3 are skipped; every other
                    // target's service node is located in the navigator tree and its subtree
                    // refreshed.
                    Hashtable       hTable = (Hashtable) dests.nextElement();
                    Enumeration     targets = hTable.elements();
                    VtpCollectionTarget      target = null;

                    while ( targets.hasMoreElements() )
                    {
                      target = (VtpCollectionTarget)targets.nextElement();
                      if ( target.getStatus() == 3 )
                        continue;

                      refreshView(tree, target.getService());
                    }
                  }
                }
                finally
                {
                  resetStatusBar();
                }
              }
              // Cleanup follows both outcomes, copied or not, as long as the service object was
              // present.
              wizardDialog.cleanupEx();
            }
          }
        }
      }
      else if (cmd == STOP_CLASS_COLLECTION)
      {
        // Stops collection for the selected class and disables the command. Any exception is only
        // traced and printed, so no error box is shown for it.
        if (m_item instanceof VtpClassItem)
        {
          try
          {
            updateStatusBar(VtpStr.getMessage("6570"));

            ((VtpClassItem)m_item).stopClassCollectionEx(true);
            m_commandStopClassCollection.setEnabled(false);
          }
          catch (Exception ee)
          {
            Vtd.TRACE(ee.getMessage());
            ee.printStackTrace();
          }
          finally
          {
            resetStatusBar();
          }
        }
        // Returning here skips the toolbar synchronize at the end of the method; the cursor is
        // still restored by the outer finally.
        return;
      }
      else if (cmd == STOP_COLLECTION)
      {
        // Uses the same connect-first rule as Copy. After stopping, both Stop and Copy are
        // disabled until the next selection re-evaluates them in updateMenuState.
        if (m_item != null)
        {
          if (m_item instanceof VtpServiceItem)
          {
            svcItem = (VtpServiceItem) m_item;
            if (!svcItem.getService().dgConnected())
            {
              if (!(svcItem.connectItem()))
              {
                resetStatusBar();
                return;
              }
              else
              {
                m_connectCommand.setEnabled(false);
                m_disconnectCommand.setEnabled(true);
              }
            }
            VtdService vtdSvc = (VtdService) m_item.getVtdObject();

            if (vtdSvc != null)
            {
              try
              {
                updateStatusBar(VtpStr.getMessage("6570"));

                ((VtpServiceItem) m_item).stopCollections();
                m_commandStopCollection.setEnabled(false);
                m_commandCopy.setEnabled(false);
              }
              catch (Exception ee)
              {
                Vtd.TRACE(ee.getMessage());
                ee.printStackTrace();
              }
              finally
              {
                resetStatusBar();
              }
            }
          }
        }
      }
      else if (cmd == COLLECTION_REPORT)
      {
        // For a class node, the report is aimed at its owning service. The loop climbs parents
        // until it reaches a service item and overwrites m_item, so m_item stays on that service
        // until the next selection.
        if (m_item instanceof VtpClassItem)
        {
          while ( (m_item != null) && 
                  ((m_item instanceof VtpServiceItem) == false) )
          {
            VtdTreeItem dBItem = (VtdTreeItem) ((DTreeBaseItem) m_item).getParent();
            m_item = dBItem;
          }
        }
        updateStatusBar(VtpStr.getMessage("6572"));

        VtpCollectionReportWizard crDialog = new VtpCollectionReportWizard();
        crDialog.create(this, m_session, m_item);
      }
      else
      {
        // A command that matched no branch raises an error box naming the command, unless its
        // command id is 101.
        if (e.getCommandId() != 101)
        {
          VtdUtil.displayErrorBox(this, VtpStr.formatMessage("0172", new Object[] {cmd}));
        }
      }
      // After a handled command, the toolbar buttons are brought in line with the menu commands'
      // enabled states.
      if (m_toolbar != null)
        synchronize();
    }
    catch (Throwable e1)
    {
      // Any Throwable is reported in a generic error box rather than escaping to the caller. This
      // includes a ClassCastException from an unexpected selection.
      VtdUtil.displayErrorBox(e1, VtpStr.formatMessage("0105"));
    }
    finally
    {
      Vtd.resetBusy(m_appContext.getApp().getFrame(), saveCursor);
    }
  }

  /**
   * Closes the repository database session if one was connected, then shuts down the console
   * before the superclass teardown runs.
   */
  public void destroy()
  {
    Vtd.TRACE("VtpMainPanel.destroy");

    if (m_CPDatabaseItem != null)
    {
      m_CPDatabaseItem.disconnect();
      Vtd.TRACE("VtpMainPanel: the historical DB session is disconnected");
    }
    else
    {
      Vtd.TRACE("VtpMainPanel: no historical DB session to disconnect");
    }
    // shut down the console
    VtdConsole.exit(0, false);
    super.destroy();
  }

  /**
   * Returns the live shared vector, not a copy, so callers see the same list that the static add
   * and remove methods maintain. It is null before initClient.
   */
  static public Vector getAnalysisFrames()
  {
    return m_analysisFrames;
  }

  public VtdAppContext getAppContext()
  {
    return(m_appContext);
  }

  public VtpAnalysisTree getCollectedDataNavigator()
  {
    return ( m_masterPanel.getAnalysisNavigator() );
  }

  public static VtpAnalysisChartFrame getCurrentAnalysis()
  {
    return null;
  }


  public Component getDisplay()
  {
    return(this);
  }

  /**
   * Shows extended help for the selected navigator node and stops at the first failing check. An
   * unsupported object, an exception while fetching, a non-success status or zero segments each
   * produce their own message.
   */
  public void getItemExtendedHelp()
  {
    Vtd.TRACE("VtpMainPanel.getItemExtendedHelp");
    // Requires a selected node whose VtdObject can be queried.
    VtdObject vtd = m_masterPanel.getSelectedNode().getVtdObject();
    if (!vtd.supportsExtendedHelp())
    {
      Object[] params = new Object[] {vtd.getLabel()};

      m_appContext.MessageBox(VtpStr.formatMessage("0067", params), 1024);
      return;
    }
    VtdExtendedHelp vhi = null;
    try
    {
      vhi = vtd.getExtendedHelp();
    }
    catch (VtdException e)
    {
      e.messageBox(Vtd.getFrame(this), VtpStr.formatMessage("0068"));
      return;
    }
    if (vhi.getStatus() != Vtd.VP_STAT_SUCCESS)
    {
      Object[] params = new Object[] {vtd.getLabel()};

      m_appContext.MessageBox(VtpStr.formatMessage("0069", params), 1024);
      return;
    }
    if (vhi.getSegmentCount() == 0)
    {
      Object[] params = new Object[] {vtd.getLabel()};

      m_appContext.MessageBox(VtpStr.formatMessage("0070", params), 1024);
      return;
    }
    // Only segment 0 is shown, even when getSegmentCount reports more.
    m_appContext.MessageBox( ((String)vhi.getSegments().elementAt(0)), 2056 );
  }

  static public VtpItemListPage getItemListPanel()
  {
    return(m_itemListPanel);
  }

  private VtdSession getSession()
  {
    return m_session;
  }

  /**
   * Finds the user-defined class container by its localized label among the children of
   * m_scriptEnabledCartItem. That field must have been set by updateMenuState because it is
   * dereferenced here, and a child that is not a VtpUserDefinedCtnr fails the cast.
   */
  private VtpUserDefinedCtnr getUDClassCtnrItem() {
    String label = VtpStr.getMessage("5100");

    return (VtpUserDefinedCtnr)
      (m_scriptEnabledCartItem).findChildByLabel(label);
  }

  public void identRemoteHosts() {
  }

  public void initClient()
  {
    super.initClient();
    // The frame list and m_mainFrame must exist before initControls, because initControls calls
    // setStatusSelectedItem, which reads m_mainFrame.
    m_analysisFrames = new Vector<VtpAnalysisChartFrame>();
    m_mainFrame = this;

    identRemoteHosts();
    initControls();

    WebApplication webApplication = (WebApplication) m_webApp;

    webApplication.showStatus(VtmMessage.getMessage("5401"));

    // Runs after initControls because the navigator and its selection listeners are created there.
    m_masterPanel.forceNodeSelect();

    // set the main view's width to 43%
    this.getSplitter().setSizeRatio(.43);

  }

  /**
   * Builds the UI pieces in dependency order. The toolbar comes first because initNavigator
   * registers it as a selection listener. Then come the status bar items that
   * setStatusSelectedItem writes to, then the menus, detail and master panels, and finally this
   * panel is registered for commands.
   */
  void initControls()
  {
    Vtd.TRACE("VtpMainPanel.initControls");

    Vtd.TRACE("  creating toolbar");
    m_toolbar = new VtpToolBar(this, m_statusbar, 0);
    ApplicationAdapter appAdapter = (ApplicationAdapter) this.getCommandAdapter();
    appAdapter.addToolBar(m_toolbar);



    m_selectedStatusItem =
       new StatusBarTextItem(" ", "XXXXXXXXXXXXXXXXXXXX", false);
    ((WebApplication) m_webApp).addStatusBarItem(m_selectedStatusItem);
    // Stored in static fields because the static setStatusSelectedItem swaps between the two
    // images.
    m_imageAnalysis = VtpImages.getImage("1052");
    m_imageCollecting = VtpImages.getImage("1053");

    m_statusImage = new StatusBarImageItem(m_imageCollecting);
    ((WebApplication) m_webApp).addStatusBarItem(m_statusImage);

    // Needs m_mainFrame, m_selectedStatusItem and m_statusImage already set, and the session's app
    // context able to answer isAnalysisMode.
    setStatusSelectedItem(" "); // start with an empty selection text

    FixedBorderPainter mainPainter = new FixedBorderPainter(5, 5, 5, 5);

    // add the menu
    m_commandAdapter = (ApplicationAdapter) this.getCommandAdapter();
    // Menus are built before the navigator because updateMenuState dereferences the command items
    // created here.
    initMenu();

    // add the detail panel
    this.setDetail(new VtdDetailPanel());

    // create the master navigator panel
    this.setMaster (initNavigator());

    m_commandAdapter.addToolBar(m_toolbar);
    m_commandAdapter.addCommandListener(this);
  }

  /**
   * Creates the File, Analysis, optional Classes and Help menus. Each MenuCommandItem carries one
   * of the command constants, which is the object commandIssued later compares against.
   */
  private void initMenu()
  {
    Vtd.TRACE("VtpMainPanel.initMenu");

    LWMenu menu = null;

    // create the File menu
    menu = new LWMenu(VtdMsgStr.getMessage("6006"), new LWPopupMenu());

    m_connectCommand = new MenuCommandItem(FILE_CONNECT, VtdMsgStr.getMessage("6010"));
    menu.getSubMenu().add(m_connectCommand);

    m_disconnectCommand = new MenuCommandItem(FILE_DISCONNECT, VtdMsgStr.getMessage("6011"));
    menu.getSubMenu().add(m_disconnectCommand);

    m_addServiceCommand = new MenuCommandItem(FILE_ADD_SERVICE, VtdMsgStr.getMessage("6013"));
    menu.getSubMenu().add(m_addServiceCommand);

    menu.getSubMenu().add( new LWMenuSeparator() );

    m_commandCopy = new MenuCommandItem(COPY_COLLECTION, VtpStr.getMessage("6573"));
    menu.getSubMenu().add( m_commandCopy );

    m_commandCollectionReport = new MenuCommandItem(COLLECTION_REPORT, VtpStr.getMessage("6574"));
    menu.getSubMenu().add( m_commandCollectionReport );

    menu.getSubMenu().add( new LWMenuSeparator() );

    m_commandStopCollection = new MenuCommandItem(STOP_COLLECTION, VtpStr.getMessage("5736"));
    menu.getSubMenu().add( m_commandStopCollection );

    // Stop Class Collection shares its label with Stop Collection and starts hidden.
    // updateMenuState shows one or the other depending on whether a service node or a class node
    // is selected.
    m_commandStopClassCollection = new MenuCommandItem(STOP_CLASS_COLLECTION, VtpStr.getMessage("5736"));
    m_commandStopClassCollection.setVisible( false );
    menu.getSubMenu().add( m_commandStopClassCollection );

    menu.getSubMenu().add( new LWMenuSeparator() );

    menu.getSubMenu().add( new MenuCommandItem(FILE_EXIT,VtdMsgStr.getMessage("6000")) );

    this.addMenu(menu);

    // Analysis menu
    m_analysisMenu = new LWMenu( VtpStr.getMessage("6575"), new LWPopupMenu() );

    m_analysisCreateLikeCommand = new MenuCommandItem( ANALYSIS_CREATE_LIKE, VtpStr.getMessage("6560") );
    m_analysisMenu.getSubMenu().add( m_analysisCreateLikeCommand );

    m_analysisRenameCommand = new MenuCommandItem( ANALYSIS_RENAME, VtpStr.getMessage("6561") );
    m_analysisMenu.getSubMenu().add( m_analysisRenameCommand );

    m_analysisDeleteCommand = new MenuCommandItem( ANALYSIS_DELETE, VtpStr.getMessage("6562") );
    m_analysisMenu.getSubMenu().add( m_analysisDeleteCommand );

    m_analysisViewPredefined = new CheckboxMenuCommandItem( VIEW_PREDEF, VtpStr.getMessage("6563") );

    // The predefined-analyses view starts switched on. isViewPredefined reports this checkbox
    // state to other classes.
    m_analysisViewPredefined.setState(true);
    m_analysisMenu.getSubMenu().add( m_analysisViewPredefined );

    this.addMenu(m_analysisMenu);

    // Classes menu
    if ( VtdRepositorySession.isAvailable() )
    {
      // Without a repository session, the Classes menu and its three command fields stay null.
      // synchronize skips null command fields, and several updateMenuState branches repeat the
      // isAvailable test before touching them.
      m_classesMenu = new LWMenu( VtpStr.getMessage("5126"), new LWPopupMenu() );

      m_addUDClassCommand = new MenuCommandItem(ADD_UDCLASS, VtpStr.getMessage("6709"));
      m_classesMenu.getSubMenu().add( m_addUDClassCommand );

      m_delUDClassCommand = new MenuCommandItem(DEL_UDCLASS, VtpStr.getMessage("6710"));
      m_classesMenu.getSubMenu().add( m_delUDClassCommand );

      m_createLikeUDClassCommand = new MenuCommandItem(CREATE_LIKE_UDCLASS, VtpStr.getMessage("5125"));
      m_classesMenu.getSubMenu().add( m_createLikeUDClassCommand );

      this.addMenu(m_classesMenu);
    }

    //
    // Add the Help menu
    //
    menu = new LWMenu( VtdMsgStr.getMessage("6007"), new LWPopupMenu() );

    MenuCommandItem item =
            new MenuCommandItem(USING_HELP, VtdMsgStr.getMessage("6001"));

    menu.getSubMenu().add(item);
    
    menu.getSubMenu().add( new LWMenuSeparator() );

    item = new MenuCommandItem(HELP_CONTENTS, VtdMsgStr.getMessage("6002"));

    menu.getSubMenu().add(item);

    item = new MenuCommandItem(HELP_SEARCH, VtdMsgStr.getMessage("6003"));
    menu.getSubMenu().add(item);

    // Help on this window
    item = new MenuCommandItem(HELP_WINDOW, VtdMsgStr.getMessage("6004"));

    menu.getSubMenu().add(item);

    menu.getSubMenu().add( new LWMenuSeparator() );

    // Help on the selected object
    item = new MenuCommandItem(HELP_SELECTED, VtdMsgStr.getMessage("6005"));

    menu.getSubMenu().add(item);

    item = new MenuCommandItem(QUICK_TOUR, VtdMsgStr.getMessage("6008"));

    menu.getSubMenu().add(item);

    menu.getSubMenu().add( new LWMenuSeparator() );

    menu.getSubMenu().add( new MenuCommandItem(ABOUT_CP, VtpStr.getMessage("6565")) );
    
    // add the help menu
    this.addMenu(menu);
  }

  VtpMasterPanel initNavigator()
  {
    // Registers both this panel and the toolbar for selection events, so a node selection updates
    // the menu state here and the toolbar's own state.
    m_masterPanel = new VtpMasterPanel(m_session, this);
    m_masterPanel.addSelectListener(this);
    m_masterPanel.addSelectListener(m_toolbar);
    return m_masterPanel;
  }

  public static boolean isAnalysisOpen(VtpAnalysis a)
  {
    // An analysis counts as open when some frame matches both its label and its service name
    // exactly. This requires initClient to have created the frame list.
    for (Enumeration e = m_analysisFrames.elements(); e.hasMoreElements(); ) {
      VtpAnalysisChartFrame af = (VtpAnalysisChartFrame)e.nextElement();
      if ((af.getTitle().compareTo(a.getHeader().getLabel()) == 0) &&
          (af.getServiceName().compareTo(a.getHeader().getServiceName()) == 0)) {
        return true;
      }
    }
    return false;
  }

  public boolean isExitAllowed()
  {
    Vtd.TRACE("VtpMainPanel.isExitAllowed");
    boolean canDoExit = true;

    // Walks the open frames and asks the user about each changed one. A reply other than 10 stops
    // the loop and keeps the verdict reached so far. A reply of 10 refuses exit and goes on
    // checking the remaining frames.
    for( Enumeration e = getAnalysisFrames().elements(); e.hasMoreElements(); ) {
      VtpAnalysisChartFrame af = (VtpAnalysisChartFrame)e.nextElement();
      if(!af.isChanged()) {
        continue;
      } else {
        // some analysis has been changed: ask the user
        String quest = VtpStr.getMessage("0066");
        if(m_appContext.MessageBox (quest, 4864) != 10) {
          break;
        }
        canDoExit = false;
      }
    }
    if(canDoExit) {
      // Only when exit stays allowed is every frame cleaned up, the app reference cleared and the
      // console shut down before returning true.
      for( int i = 0; i < getAnalysisFrames().size(); i++ ) {
        VtpAnalysisChartFrame af = (VtpAnalysisChartFrame)getAnalysisFrames().elementAt(i);
        af.cleanup(false);
      }
      VtpCp vt = (VtpCp)m_appContext.getApp();

      VtpCp.clearApp();

      // shut down the console
      VtdConsole.exit(1, false);
    }
    return canDoExit;
  }

  static public boolean isViewPredefined()
  {
    // Static view of the checkbox state; needs m_mainFrame set and the menus built.
    return m_mainFrame.m_analysisViewPredefined.getState();
  }

  public void itemStateChanged( ItemEvent evt ) {
    Object source = evt.getSource();

    if ( source == m_analysisViewPredefined )
    {
      m_masterPanel.getAnalysisNavigator().setViewPredefined( m_analysisViewPredefined.getState() );
    }
  }

  public void nodeSelected(VtdTreeItem node)
  {
    // update menu State
    updateMenuState(node);
  }

  public void okDialogDone(boolean ok, VtdOKDialog dlg)
  {
    // Only a confirmed create-like dialog is handled. A clashing class name shows a message and
    // leaves the dialog open; a unique name disposes the dialog.
    if ( ok && (dlg instanceof VtpUDSCreateLikeDlg) ) {
      VtpUDSCreateLikeDlg createLikeDlg = (VtpUDSCreateLikeDlg)dlg;
      boolean udsClassExist = !createLikeDlg.targetClassIsUnique();

      if ( udsClassExist ) {
        Object[] args = new Object[1];

        args[0] = createLikeDlg.getClassName();
        String msg = VtpStr.getMessage("5101", args);

        m_appContext.MessageBox(msg, 1032);
      }
      else {
        ((BufferedDialog)dlg).dispose();
      }
    }
  }

  public void refreshView(VtdNavigatorTree m_serviceNavigator,
                          VtdService service)
  {
    // Locates the service's node in the given tree and refreshes its whole subtree. A service
    // without a node is ignored.
    VtdServiceTreeItem vsti = m_serviceNavigator.findServiceNode(service);

    if (vsti != null)
    {
      refreshView(vsti);
    }
  }

  /**
   * Refreshes the node according to its type, then recurses depth-first into every child. For
   * example, a loaded service with two class children reloads its state and panel, then refreshes
   * each class and in turn their children.
   */
  public void refreshView(VtdTreeItem source)
  {
    if (source instanceof VtpClassItem)
    {
      ((VtpClassItem) source).refresh();
    }
    if (source instanceof VtpPerfStatsClassItem)
    {
      ((VtpPerfStatsClassItem) source).refresh();
    }
    if (source instanceof VtpServiceItem)
    {
      VtpServiceItem vsi = (VtpServiceItem) source;
      // Only an already-loaded service reloads its state and repaints its panel. An unloaded one
      // is skipped, but its children are still visited.
      if (vsi.isLoaded())
      {
        // if this service is currently loaded
        // reload the state and update the gui
        vsi.loadStateInformation();
        ((VtpServiceItem) source).setPanelData();
      }
    }

    // refresh all child items
    int nodeCount = ((DTreeSimpleParent) source).getItemCount();

    for (int j = 0; j < nodeCount; j++)
    {
      VtdTreeItem ti =
         (VtdTreeItem) ((DTreeSimpleParent) source).getItem(j);

      // refresh this item
      refreshView(ti);
    }
  }

  protected void registerContextMenu(LWMenu menu)
  {
    this.addMenu(menu);
  }

  public static void removeAnalysisFrame(VtpAnalysisChartFrame f)
  {
    if ( m_analysisFrames == null ) {
      return;
    }
    m_analysisFrames.removeElement(f);

    // The add-to-chart flag is cleared only when the last frame closes; while other frames are
    // open it stays set.
    if ( m_analysisFrames.size() > 0 ) {
       return;
    }
    VtdTreeItem node = m_masterPanel.getSelectedNode();
    if ( node instanceof VtpClassItem ) {
      ((VtpClassItem)node).m_classDetailsPage.setAddToChart(false);
    }
  }

   /**
    * Restores the idle status text shown at start-up. Like updateStatusBar it locks this panel, so
    * the two status writes do not overlap.
    */
   public synchronized void resetStatusBar()
  {
    WebApplication webApplication = (WebApplication) m_webApp;

    webApplication.showStatus(VtmMessage.getMessage("5401"));
  }

  public static void setCPDatabaseItem(VtpCPDatabaseItem vtpCPDatabaseItem)
  {
    m_CPDatabaseItem = vtpCPDatabaseItem;
  }

  public static void setConnectionState( boolean state)
  {
    // Requires m_mainFrame and its toolbar to exist, which is the case only after initControls.
    m_mainFrame.m_toolbar.setConnectionState( state );
  }

  static public void setCurrentAnalysis(String analysisTitle)
  {
  }

  public void setMode(boolean isAnalysisMode)
  {
  }

  /**
   * Shows the given text in the selected-item status field and updates
   * the mode image.
   *
   * @param  item  The new statusSelectedItem value
   */

  static public void setStatusSelectedItem(String item)
  {
    // A null text is shown as empty. The mode image is refreshed on every call so it follows the
    // session's current analysis or collection mode.
    if (item != null)
    {
      m_mainFrame.m_selectedStatusItem.setText(item);
    }
    else
    {
      m_mainFrame.m_selectedStatusItem.setText("");
    }
    if (m_mainFrame.getSession().getAppContext().isAnalysisMode())
    {
      m_mainFrame.m_statusImage.setImage(m_imageAnalysis);
    }
    else
    {
      m_mainFrame.m_statusImage.setImage(m_imageCollecting);
    }
  }

  public static void setUDSRemoveButtonState(boolean isEnabled)
  {
      // Keeps the Delete Class menu item and its toolbar button in the same state. This needs the
      // Classes menu to exist, since m_delUDClassCommand stays null without a repository session.
      m_mainFrame.m_delUDClassCommand.setEnabled(isEnabled);

    m_mainFrame.m_toolbar.setUDSRemoveButtonState( isEnabled );
  }

  /**
   *  Shows the About box.
   */

  protected void showAboutBox()
  {
    BufferedFrame frame = (BufferedFrame) m_appContext.getApp().getFrame();

    VtdAboutDialog dlg = new VtdAboutDialog(frame, VtpStr.getMessage("6551"), VtpStr.getMessage("6568"), VtpImages.getImage("1054"));

    dlg.setVisible(true);
  }

  public void showHelpSelected()
  {
    // Help follows keyboard focus; with no focused component, the general contents are shown.
    LWComponent lwc = LWComponent.getFocusedComponent();

    if (lwc != null)
    {
      lwc.showHelp();
    }
    else
      showHelpContents();
  }

  public void showHelpWindow()
  {
    // Uses the focused component's help topic and falls back to this panel's own topic when that
    // is null.
    String topic = VtdHelpManager.getCompHelpTopic(LWComponent.getFocusedComponent());

    if (topic == null)
      topic = VtdHelpManager.getCompHelpTopic(this);

    showHelpTopic("master", topic);
  }

  public void showQuickTour() {

    VtdApp app = (VtdApp) m_webApp;

    app.showQuickTour();
  }

  public void showUsingHelp()
  {
    showHelpTopic("master", "vtpUsing_Help");
  }

  /**
   *  Mirrors the enabled state of the menu commands on the toolbar buttons.
   */

  private void synchronize()
  {
    // Each state is copied only when the command exists, so Classes-menu commands that were never
    // created leave their toolbar buttons untouched.
    if (m_connectCommand != null)
    {
      if (m_connectCommand.isEnabled())
      {
        m_toolbar.connectButton.setEnabled(true);
      }
      else
      {
        m_toolbar.connectButton.setEnabled(false);
      }
    }
    if (m_disconnectCommand != null)
    {
      if (m_disconnectCommand.isEnabled())
      {
        m_toolbar.disconnectButton.setEnabled(true);
      }
      else
      {
        m_toolbar.disconnectButton.setEnabled(false);
      }
    }
    if (m_addServiceCommand != null)
    {
      if (m_addServiceCommand.isEnabled())
      {
        m_toolbar.addServiceButton.setEnabled(true);
      }
      else
      {
        m_toolbar.addServiceButton.setEnabled(false);
      }
    }

    if ( m_addUDClassCommand != null )
    {
      if ( m_addUDClassCommand.isEnabled() )
      {
        m_toolbar.addUDClassButton.setEnabled(true);
      }
      else
      {
        m_toolbar.addUDClassButton.setEnabled(false);
      }
    }

    if ( m_delUDClassCommand != null )
    {
      if ( m_delUDClassCommand.isEnabled() )
      {
        m_toolbar.delUDClassButton.setEnabled(true);
      }
      else
      {
        m_toolbar.delUDClassButton.setEnabled(false);
      }
    }
  }

  public void updateMenuState(VtdTreeItem node)
  {
    VtpServiceItem vsi = null;

    // Every per-selection command is first reset to disabled, then only those that fit the node
    // type and mode are enabled. The branches below are tested in order and only the first match
    // applies.
    m_item = node;
    m_scriptEnabledCartItem = null;

    m_disconnectCommand.setEnabled(false);
    m_connectCommand.setEnabled(false);
    m_addServiceCommand.setEnabled(false);
    m_analysisDeleteCommand.setEnabled(false);
    m_analysisCreateLikeCommand.setEnabled(false);
    m_analysisRenameCommand.setEnabled(false);
    m_commandCopy.setEnabled(false);
    m_commandStopCollection.setEnabled(false);
    m_commandStopClassCollection.setEnabled(false);

    // Collection Report does not depend on the node type; it is enabled only outside analysis
    // mode.
    if(!m_session.getAppContext().isAnalysisMode())
    {
      m_commandCollectionReport.setEnabled(true);
    }
    else
      m_commandCollectionReport.setEnabled(false);

    if ( VtdRepositorySession.isAvailable() )
    {
      m_addUDClassCommand.setEnabled(false);
      m_delUDClassCommand.setEnabled(false);
      m_createLikeUDClassCommand.setEnabled(false);
    }

    if ( (node instanceof VtdServiceCtnrTreeItem) &&
         (!m_session.getAppContext().isAnalysisMode()) )
    {
      m_addServiceCommand.setEnabled(true);
      m_item = node;
    }
    else if ((node instanceof VtpServiceItem) &&
            (!m_session.getAppContext().isAnalysisMode()) )
    {
      // For a service node, the service-level Stop Collection replaces the class-level one in the
      // File menu.
      m_commandStopClassCollection.setVisible(false);
      m_commandStopCollection.setVisible(true);

      if ( ((VtpServiceItem) node).hasScriptEnabledCartridge() )
      {
        m_scriptEnabledCartItem = ((VtpServiceItem) node);
      if ( VtdRepositorySession.isAvailable() )
        m_addUDClassCommand.setEnabled(true);
      }

      if (!((VtpServiceItem) node).getService().dgConnected())
      {
        m_connectCommand.setEnabled(true);
      }
      else
      {
        m_disconnectCommand.setEnabled(true);
      }
      // Stop and Copy are enabled when the service has pending collection requests, or when its
      // data gatherer is not connected, since both commands connect first. For example, a
      // connected service with an empty request list gets neither.
      if ((m_item != null && ((VtpServiceItem) m_item).getRequests() != null
              && !((VtpServiceItem) m_item).getRequests().isEmpty()) ||
              (((VtpServiceItem) m_item).getService() != null && !((VtpServiceItem) m_item).getService().dgConnected()))
      {
        m_commandStopCollection.setEnabled(true);
        m_commandCopy.setEnabled(true);
      }
      
      m_item = node;
    }
    else if ( (node instanceof VtpClassItem))
    {
      if(!m_session.getAppContext().isAnalysisMode())
      {
        // Outside analysis mode a class node shows the class-level stop command, enabled only
        // while that class is collecting.
        m_commandStopClassCollection.setVisible(true);
      m_commandStopCollection.setVisible(false);
        if ( ((VtpClassItem)node).isClassCollecting())
          m_commandStopClassCollection.setEnabled(true);
      }

      // A class nested under another class is treated as its parent class, so the owning service
      // is looked for one level higher. Only a service that is then the direct parent is recorded.
      if ( ((DTreeBaseItem)node).getParent() instanceof VtpClassItem )
      {
        node = (VtpClassItem)((DTreeBaseItem)node).getParent();
      }
      if ( (((DTreeBaseItem)node).getParent() instanceof VtpServiceItem))
      {
        vsi = (VtpServiceItem) ((DTreeBaseItem)node).getParent();
      }

      if (vsi != null)
      {
      m_scriptEnabledCartItem = vsi;
        // In this branch Add Class is enabled only in analysis mode, and only when the owning
        // service has a script-enabled cartridge.
        if ( VtdRepositorySession.isAvailable() && m_session.getAppContext().isAnalysisMode() )
          m_addUDClassCommand.setEnabled(vsi.hasScriptEnabledCartridge());
      }
    }
    else if (node instanceof VtpCPDatabaseItem)
    {
      if (((VtpCPDatabaseItem)node).isConnected())
      {
        m_disconnectCommand.setEnabled(true);
      }
      else
      {
        m_connectCommand.setEnabled(true);
      }
      m_item = node;
    }
    else if ( (m_item) instanceof VtpUserDefinedCtnr )
    {
      // The container's parent is taken as the owning service; the cast fails if that parent is
      // not a VtpServiceItem.
      m_scriptEnabledCartItem = (VtpServiceItem) ((DTreeBaseItem)node).getParent();
    if ( VtdRepositorySession.isAvailable() && !m_session.getAppContext().isAnalysisMode() )
        m_addUDClassCommand.setEnabled(true);
    }
    else if ( (m_item) instanceof VtpUserDefinedItem )
    {
      // A user-defined class sits two levels below its service, under the container. Create Like
      // requires a column list, and Delete is allowed only while the class is not collecting.
      m_scriptEnabledCartItem =
         (VtpServiceItem) ((DTreeBaseItem)node).getParent().getParent();
      m_addUDClassCommand.setEnabled(true);
      m_createLikeUDClassCommand.setEnabled(((VtpUserDefinedItem)m_item).getColumnList() != null);
      m_delUDClassCommand.setEnabled(!((VtpUserDefinedItem)m_item).isCollecting());
    }
    else if (m_item instanceof VtpAnalysisItem)
    {
      // Rename and Delete are offered only for user-defined analyses; Create Like is offered for
      // any analysis.
      if (((VtpAnalysisItem)m_item).getAnalysisHeader().isUserDefined())
      {
        m_analysisDeleteCommand.setEnabled(true);
        m_analysisRenameCommand.setEnabled(true);
      }
      m_item = node;
      m_analysisCreateLikeCommand.setEnabled(true);
    }
    if (m_toolbar != null)
      synchronize();
  }

  public synchronized void updateStatusBar(String msg)
  {
    // Shows progress text for long commands; commandIssued pairs each call with resetStatusBar,
    // mostly inside finally blocks.
    WebApplication webApplication = (WebApplication) m_webApp;

    webApplication.showStatus(msg);
  }

}
