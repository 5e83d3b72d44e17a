/*
 * Shows the items that depend on one selected layout item, either as an expandable tree (display
 * mode 0) or as a two-column name/type list (any other mode), swapped in one CardLayout panel.
 * buildDependencies picks the view, and buildTree and buildList each set a populate flag and call
 * onRun, which opens a VtxActivityDialog with this page as listener. onExecute reads whichever
 * flag is set, does the matching work and closes the dialog. The list is derived from the root
 * node that populateTree creates, so the tree is always built before the list. The built flags
 * cache each view until an object event, page initialization or reInitializePages clears them, and
 * onCancelExecute sets a cancel flag that makes the next build finish discard its result.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtox.VtoxEmTree;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Is the listener for its own buttons, for admin object events, for the activity dialog, the
 * toolbar, list row selection and tree selection, so all work on this page starts in one of these
 * callbacks.
 */
public class ShowDependentsPage extends VtoPropertyPage implements ActionListener, VtoAdminObjectListener, VtxActivityDialogListener, ToolBarActionListener, GridRowSelectListener, DTreeSelectionListener
{
  /**
   * Supplies the selection manager, command adapter, data manager and modal-edit setting shared by
   * the tree and the list; cleanup nulls it.
   */
  private ShowDependents m_depObj;
  private VtoxEmTree m_tree;
  private EMMultiColumnWidget m_list;
  /**
   * Root of the dependency tree, set by populateTree and read by buildDatasourceForList to flatten
   * the tree into list rows.
   */
  private ShowDependentsNode m_rootNode = null;
  private LWLabel m_progressLabel;
  private EwtContainer m_treelistPanel;
  /**
   * Cache flags: while true, buildTree or buildList returns at once without another pass through
   * the activity dialog.
   */
  private boolean m_treeBuilt = false;
  private boolean m_listBuilt = false;
  private EwtContainer m_treePanel;
  private EwtContainer m_listPanel;
  private PushButton m_changeDisplayButton;

  /**
   * Mode 0 is the tree view; any other value is treated as the list view by buildDependencies,
   * refreshValidPage and onPressedEditButton.
   */
  private int m_currentDisplayMode/* view */= 0;
  private VtxActivityDialog m_activityDialog = null;
  private boolean m_asmMode = false;
  private boolean m_initialize = false;

  /**
   * Static, so it is loaded by the first page that runs onCreatePage and then shared by every
   * later page.
   */
  private static ImageBundle m_imgBundle;

  private static MessageBundle vtoxMsgBundle = new MessageBundle("Vtox");

  private ToolBar _toolbar;

  private ToolBarButton _editButton;

  private EMDataSource m_dataSource;

  private boolean m_generateReport = false;

  private boolean m_populateList = false;

  private boolean m_populateTree = false;

  /**
   * Set by onCancelExecute and consumed by the next build or by ProgressCancelled; buildTree and
   * buildDatasourceForList reset it to false when they discard their result.
   */
  private boolean m_cancelGenerate = false;

  private PushButton m_generateReportButton;

  private LayoutDataMgr m_dataMgr;

  private IOLayoutItem m_selectedItem;

  /**
   * Each page has its own proxy. Each buildTree replaces it, and a cancelled build sets
   * it to null.
   */
  private ShowDependentsTreeProxy m_treeProxy = null;

  /**
   * Create a property page
   */
  public ShowDependentsPage(ShowDependents depObj, LayoutDataMgr dataMgr, IOLayoutItem selectedItem)
  {
    // The object is passed as null here; setObject or the constructor argument supplies the
    // dependency object instead.
    super(null);

    this.m_depObj = depObj;
    this.setTitle(LayoutBean.getMessage("3028"));
    m_dataMgr = dataMgr;
    m_selectedItem = selectedItem;
  }

  /*
   * progressCancelled () Returns whether the generation was cancelled. After a
   * cancel the display mode is reset to the valid page, the activity dialog is
   * closed and the cursor restored.
   */
  public boolean ProgressCancelled()
  {
    // Without a pending cancel nothing changes; with one, the page falls back to the sheet's last
    // valid mode so it never shows a view whose build was abandoned.
    if (!m_cancelGenerate)
      return false;
    m_currentDisplayMode = ((ShowDependentsSheet) getPS()).getValidPageMode();
    ((ShowDependentsSheet) getPS()).selectValidPage();
    closeActivityDialog();
    setDefCursor();
    return true;
  }

  public void actionPerformed(ActionEvent e)
  {

    // Both buttons can be shared across pages of the sheet, so the event is handled only when this
    // page is the one selected.
    if (e.getSource() == m_changeDisplayButton && getPS().getSelectedPage() == this)
    {
      onChangeDisplay(); // toggle between tree and list view
    }

    if (e.getSource() == m_generateReportButton && getPS().getSelectedPage() == this)
    {
      onGenerateReportButton();
    }
  }

  /*
   * buildDatasourceForList --------------------------------------------------
   */
  private void buildDatasourceForList()
  {

    // create the field headers for the data source
    String[] colNames = new String[2];
    // Column 0 holds the node name and column 1 the type name; the search property below relies on
    // this order.
    colNames[0] = vtoxMsgBundle.getMessage("3005", false);
    colNames[1] = vtoxMsgBundle.getMessage("3006", false); // type
    String[][] node_data;

    // With no root node, or with a tree that yields no dependents, the data source gets zero rows
    // instead of being skipped, so a list widget is still created.
    if (m_rootNode != null)
    {
      Vector resultlist = new Vector();
      m_rootNode.getDependenciesAsList(m_rootNode, resultlist);
      int numRows = resultlist.size();
      // Each row is one entry from the flattened tree; for example, three dependents give a 3 by 2
      // array whose column 1 is the type index converted to its name.
      if (numRows > 0)
      {
  		  // create data for the data source
	    	node_data = new String[numRows][2]; // name and type columns
  	    for (int i = 0; i < numRows; i++)
  	    {
  	      ShowDependentsNode currNode = (ShowDependentsNode) resultlist.elementAt(i);
  	      node_data[i][0] = currNode.getNodeName();
  	      node_data[i][1] = VxxTypeConstants.typeIndextoName(currNode.getNodeType());
  	    }
      } 
      else
      	node_data = new String[0][2];
      
    } else
  	  node_data = new String[0][2];
    m_dataSource = new EMDataSource(colNames, node_data);
    m_list = new EMMultiColumnWidget(m_dataSource,m_listPanel);

    ((SpreadTable)m_list.getTable()).setColumnWidth(0, 220);
    ((SpreadTable)m_list.getTable()).setColumnWidth(1, 115);
  	// need to create property to support tree search
    EMMCWProperty treeSearchProperty = new EMMCWProperty("",m_depObj.getDataManager().getIDLSession());
    // Tells the widget which columns give the type and the identifying name, matching the column
    // order set above.
    treeSearchProperty.typeColumn = 1; // type is in column 1
    treeSearchProperty.idColumns[0] = 0; // the name column identifies the component
    m_list.setProperty(treeSearchProperty);
    m_list.setMenuFactory(new VttDepMenuFactory(m_asmMode,m_depObj.doModalEdits()));
    
    // Set the list as the selected component so that the correct types of commands will be enabled
    m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
    ((MultiColumnWidget)m_list).getGrid().addRowSelectListener(this);
    // The selection manager is pointed at the list before the command adapter is attached, so
    // commands from the list menu act on list rows.
    m_list.setCommandAdapter(m_depObj.getCommandAdapter());

    // A cancel during generation throws away the widget and data source and leaves the list
    // unbuilt, so the next request starts over; only a finished build is recorded as the sheet's
    // valid page.
    if (m_cancelGenerate)
    {
      m_cancelGenerate = false;
      m_listBuilt = false;
      m_list = null;
      m_dataSource = null;
    } 
    else
    {
      m_listBuilt = true;
      ((ShowDependentsSheet) getPS()).setValidPage(m_currentDisplayMode);
    }
  }

  /*
   * buildDependencies ------------------------------------------------------
   * Builds and shows the current view: the tree (mode 0) or the list of the
   * dependents.
   */
  private void buildDependencies()
  {
    // The old cursor is restored in the finally block even if a build throws, and the default
    // cursor is then set anyway.
    Cursor oldCursor = getCursor();
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
    try {
      // The card is switched only when the build produced a component; after a cancel the previous
      // card stays visible.
      if (m_currentDisplayMode == 0)
      {
        buildTree();
        if (m_tree != null)
        {
          displayTree();
          ((CardLayout) m_treelistPanel.getLayout()).show(m_treelistPanel, "TreePanel");
        }
      } else
      {
        buildList();
        if (m_list != null)
        {
          displayList();
          ((CardLayout) m_treelistPanel.getLayout()).show(m_treelistPanel, "ListPanel");
        }
      }
      m_initialize = true;
    } finally {
      VtxWindowsUtil.setCursor(oldCursor, this);
    }
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
  }

  /*
   * buildList ------------------------------------------------------------
   * creates the list
   */

  public EMDataSource buildList()
  {
    // A cached list returns the data source it built before, without opening the activity dialog.
    if (m_listBuilt)
    {
      return m_dataSource;
    }
    // the list is built from the tree, so build the tree first if needed
    if (!m_treeBuilt)
    {
      // If the tree build is cancelled there is no root node to list, so the list is cleared and
      // null is returned.
      buildTree();
      if (!m_treeBuilt)
      {
        m_listBuilt = false;
        m_list = null;
        m_dataSource = null;
        return m_dataSource;
      }
    }
    // The flag tells onExecute to build the list data source on this run of the activity dialog.
    m_populateList = true;
    onRun();
    return m_dataSource;
  }

  /*
   * buildTree ------------------------------------------------------------
   */
  public void buildTree()
  {
    if (m_treeBuilt)
    {
      return;
    }
    // A new tree replaces any earlier one, and the selection listener is added only outside ASM
    // mode so the edit button is driven only where it exists.
    m_tree = new VtoxEmTree();
    
    if (!m_asmMode)
      ((DTree) m_tree).addSelectionListener(this);
    // create the tree proxy for the new tree
    m_treeProxy = new ShowDependentsTreeProxy(m_tree, m_depObj);
    m_treeProxy.setASMMode(m_asmMode);
    setTreeServices();
    m_populateTree = true;
    onRun();
    // This check runs after onRun returns; a cancel discards the tree and its proxy, so buildList
    // also treats the tree as unbuilt.
    if (m_cancelGenerate)
    {
      m_cancelGenerate = false;
      m_treeBuilt = false;
      m_tree = null;
      m_treeProxy = null;
    } 
    else
    {
      m_treeBuilt = true;
      ((ShowDependentsSheet) getPS()).setValidPage(m_currentDisplayMode);
    }
  }

  /**
   * The dependency object gets its own cleanup before being dropped, then the page's view
   * references are released before the superclass cleanup.
   */
  protected void cleanup()
  {
    if (m_depObj != null)
    {
      m_depObj.cleanup();
      m_depObj = null;
    }
    m_tree = null;
    m_list = null;
    m_rootNode = null;
    m_changeDisplayButton = null;
    super.cleanup();
  }

  private void closeActivityDialog()
  {
    if (m_activityDialog != null)
    {
      // On Solaris and SunOS the close waits 10 ms first; an interrupt during the wait is only
      // traced and the dialog is still closed.
      String osName = System.getProperty("os.name");
      if (osName.equals("Solaris") || osName.equals("SunOS"))
      {
        try
        {
          Thread.sleep(10);
        } catch (InterruptedException ivex)
        {
          VxxtTRACE.out(ivex.getMessage());
        }
      }
      m_activityDialog.closeWindow();
      m_activityDialog = null;
    }
  }

	// enables the edit button in the tree view only for an editable selection
  public void dTreeSelectionChanged(DTreeSelectionEvent e)
  {
    if (_editButton != null)
    {
      boolean enable = false;
      // Only the first selection is checked: it must be a node-type instance with a known type
      // (not -1), otherwise the button is disabled.
      EMSelection[] selected = m_depObj.getSelectionManager().getAllSelections();
      if (selected != null && selected.length > 0 && selected[0].isNodeTypeInstance() && selected[0].getVxxType() != -1)
        enable = true;
      ((ToolBarBaseItem) _editButton).setEnabled(enable);
    }
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent e)
  {
  }

  /*
   * displayList -------------------------------------------------------------
   */
  private void displayList()
  {
    if (m_list == null)
      return;
    m_listPanel.removeAll();
    m_listPanel.add(m_list);
    m_listPanel.validate();
  }

  /*
   * displayTree() ----------------------------------------------------------
   */
  private void displayTree()
  {
    if (m_tree == null)
      return;
    // The tree is wrapped in a new ScrollBox sized to its preferred size each time, replacing
    // whatever the tree panel held.
    ScrollBox scb = new ScrollBox(m_tree, 0, 0);
    scb.setSize(m_tree.getPreferredSize());
    m_treePanel.removeAll();
    m_treePanel.add(scb);
    m_treePanel.validate();
  }

  /*
   * generateReport( ) explicit calling for generating report from the sheet
   * page
   */
  public void generateReport()
  {

    // Sets the report flag and opens the activity dialog through the same onRun path used by the
    // builds.
    m_generateReport = true;
    onRun();

  }

  public EMDataSource getDataSourceForList()
  {
    return m_dataSource;
  }

  public ShowDependents getDependencyObject()
  {

    return m_depObj;
  }

  protected VboObject getObject()
  {
    return null;
  }

  public Image getFolderImage()
  {
    return m_imgBundle.getImage("2000");
  }

  public Image getImage(int type)
  {
    // Maps a type index to an image key in the shared bundle; indexes 0 to 17 and 31 to 33 have
    // images.
    switch (type)
    {
      case 0: return m_imgBundle.getImage("2105"); 
      case 1: return m_imgBundle.getImage("2106");
      case 2: return m_imgBundle.getImage("2200");
      case 3: return m_imgBundle.getImage("2108");
      case 4: return m_imgBundle.getImage("2112");
      case 5: return m_imgBundle.getImage("2109");
      case 6: return m_imgBundle.getImage("2110");
      case 7: return m_imgBundle.getImage("2111");
      case 8: return m_imgBundle.getImage("2157");
      case 9: return m_imgBundle.getImage("2151");
      case 10: return m_imgBundle.getImage("2201");
      case 11: return m_imgBundle.getImage("2104");
      case 12: return m_imgBundle.getImage("2103");
      case 13: return m_imgBundle.getImage("2101");
      case 14: return m_imgBundle.getImage("2202");
      case 15: return m_imgBundle.getImage("2113");    
      case 16: return m_imgBundle.getImage("2150");
      case 17: return m_imgBundle.getImage("2102");
      case 31: return m_imgBundle.getImage("2121");
      case 32: return m_imgBundle.getImage("2122");      
      case 33: return m_imgBundle.getImage("2123");
    }
    // Any other index, including negatives and 18 to 30, gets no image.
    return null;
  }

  public ShowDependentsTreeProxy getTreeProxy()
  {

    return m_treeProxy;
  }

  protected void initializePage()
  {
    boolean rebuild = false;
    // Clearing both flags and the initialize flag forces the next activation to build again.
    if (m_treeBuilt || m_listBuilt)
      rebuild = true;
    m_treeBuilt = false;
    m_listBuilt = false;
    m_initialize = false;
  }

  /*
   * objectCreated() ----------------------------------------------------------
   */
  public void objectCreated(VtoAdminObjectEvent e)
  {
    // Only events from VtoObject sources count, and a rebuild happens only while the page is
    // displayed; a hidden page keeps its cache.
    if (e.getSource() instanceof VtoObject)
    {
      if (isDisplayed())
      {
        m_treeBuilt = false;
        m_listBuilt = false;
        buildDependencies();
      }
    }
  }

  /*
   * objectModified() ---------------------------------------------------------
   */
  public void objectModified(VtoAdminObjectEvent e)
  {
    if (e.getSource() instanceof VtoObject)
    {
      // A modification triggers a rebuild only for these eight object types; other modified types
      // leave the cached views in place.
      if (((VtoObject)e.getSource()).getType().equals("oracle_sysman_user") || 
          ((VtoObject)e.getSource()).getType().equals("oracle_sysman_function") || 
          ((VtoObject)e.getSource()).getType().equals("oracle_sysman_package") || 
          ((VtoObject)e.getSource()).getType().equals("oracle_sysman_packageBody") || 
          ((VtoObject)e.getSource()).getType().equals("oracle_sysman_procedure") || 
          ((VtoObject)e.getSource()).getType().equals("oracle_sysman_trigger") || 
          ((VtoObject)e.getSource()).getType().equals("oracle_sysman_view") || 
          ((VtoObject)e.getSource()).getType().equals("oracle_sysman_tablespace"))
      {
      	if (isDisplayed())
      	{
      		m_treeBuilt = false;
      		m_listBuilt = false;
      		buildDependencies();
      	}
      }
    }
  }

  /*
   * objectRemoved() ---------------------------------------------------------
   */
  public void objectRemoved(VtoAdminObjectEvent e)
  {
    if (e.getSource() instanceof VtoObject)
    {
      if (isDisplayed())
      {
        m_treeBuilt = false;
        m_listBuilt = false;
        buildDependencies();
      }
    }
  }

  /*
   * onCancelExecute() --------------------------------------------------------
   */
  public void onCancelExecute()
  {
    // Builds the status text from two message parts, shows it in the open dialog if there is one,
    // and tells the dependency object the report was cancelled.
    m_cancelGenerate = true;
    StringBuffer cancelMessage = new StringBuffer();
    cancelMessage.append(vtoxMsgBundle.getMessage("30011", false));
    cancelMessage.append(vtoxMsgBundle.getMessage("30012", false));

    if (m_activityDialog != null)
    {
      m_activityDialog.updateStatus(cancelMessage.toString());
    }
    m_depObj.setReportCancelled(true);
  }

  // toggles between the tree and the list view
  private void onChangeDisplay()
  {
    // TREE VIEW -> LIST VIEW
    if (m_currentDisplayMode == 0)
      m_currentDisplayMode = 1;
    else
      // LIST VIEW -> TREE VIEW
      m_currentDisplayMode = 0;

    // Rebuilds right away in the new mode; a view that is still cached is just displayed again.
    buildDependencies();
  }

  protected void onCreatePage()
  {
    // The toolbar and progress label go at the bottom, and the card panel with the tree and list
    // fills the center.
    setLayout(new BorderLayout());

    /**
     * The progress label and the toolbar share a separate container at the
     * bottom of the page; the tree and list panels fill the center.
     */

    EwtContainer progressPanel = new EwtContainer();
    m_progressLabel = new LWLabel(" ", 3);
    progressPanel.setLayout(new BorderLayout());
    progressPanel.add(m_progressLabel, BorderLayout.SOUTH);
    // In ASM mode no toolbar or edit button is made, so every later use of the edit button checks
    // for null first.
    if (!m_asmMode)
    {
	    _toolbar = new ToolBar();
	    _toolbar.setBorderPainter(null);
	    _toolbar.addToolBarActionListener(this);
	
	    // add the edit button to the toolBar
	
	    Image edit = (new ImageBundle(getImageLoader(), "Vtog")).getImage("1105");
	
	    // The strip is cut into 17-pixel-wide images for the button.
	    ImageStrip invokeStrip = new ImageStrip(edit, 17);
	    _editButton = new ToolBarButton(0, invokeStrip);
	    _editButton.setHelpText(vtoxMsgBundle.getMessage("3009", false));
	    _editButton.setEnabled(false);
	    _toolbar.addItem(_editButton);
	    _toolbar.setHorizontal(true);
	    progressPanel.add(_toolbar, BorderLayout.NORTH);
  	}
    this.add(progressPanel, BorderLayout.SOUTH);

    m_treelistPanel = new EwtContainer();
    CardLayout cl = new CardLayout();
    m_treelistPanel.setLayout(cl);

    m_treePanel = new EwtContainer();
    m_treePanel.setLayout(new BorderLayout());
    m_treelistPanel.add(m_treePanel, "TreePanel");

    m_listPanel = new EwtContainer();
    m_listPanel.setLayout(new BorderLayout());
    m_treelistPanel.add(m_listPanel, "ListPanel");

    add(m_treelistPanel, BorderLayout.CENTER);

    // get the image bundle for decorations
    if (m_imgBundle == null)
    {
      // The initial mode and the shared toggle button come from the sheet, which must be a
      // ShowDependentsSheet.
      m_imgBundle = new ImageBundle(getImageLoader(), "Vta");
    }
    // set up the default display_mode i.e. tree or list

    m_currentDisplayMode = ((ShowDependentsSheet) (getPS())).getDisplayMode();
    m_changeDisplayButton = ((ShowDependentsSheet) (getPS())).getChangeDisplayButton();
    m_changeDisplayButton.addActionListener(this);
  }

  public void onExecute()
  {

    // Tree population takes priority; each flag is cleared before its work so one onRun does only
    // one job.
    if (m_populateTree)
    {
      m_populateTree = false;
      populateTree();
      closeActivityDialog();
      return;
    }

    if (m_populateList)
    {
      m_populateList = false;
      buildDatasourceForList();
      closeActivityDialog();
      return;
    }
  }

  private void onGenerateReportButton()
  {

  }

  protected void onPressedEditButton()
  {
    if (!m_asmMode)
    {
      // Command 912 is used when the dependency object does modal edits, 910 otherwise; the event
      // source is the component of the current view.
      int commandID = m_depObj.doModalEdits() ? 912 : 910;
      EMSelection[] selections = null;
      CommandEvent cmdEvent;
      if (m_currentDisplayMode == 0)
        cmdEvent = new CommandEvent(m_tree, commandID);
      else
      {
        cmdEvent = new CommandEvent(m_list, commandID);
        m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
        m_list.setCommandAdapter(m_depObj.getCommandAdapter());
      }
      try
      {
        setWaitCursor();
        m_depObj.getCommandAdapter().commandIssued(cmdEvent);
      } finally
      {
        setDefCursor();
      }
    }
  }

  void onRun()
  {
    // A null frame from the page hierarchy is replaced by a new frame so the dialog always has a
    // parent.
    m_activityDialog = null;
    BufferedFrame parent = VtxWindowsUtil.getFrame(this);
    if (parent == null)
      parent = new BufferedFrame();

    String titleText = LayoutBean.getMessage("3029") + m_selectedItem.getName();
    // The init flag is consumed by the first run, so only that dialog gets false as its last
    // constructor argument.
    if (m_depObj.getInitFlag())
    {
      m_activityDialog = new VtxActivityDialog(this, parent, titleText, getImageLoader(), false);
      m_depObj.setInitFlag(false);
    } else
      m_activityDialog = new VtxActivityDialog(this, parent, titleText, getImageLoader(), true);

    // we need to be sure whether we are in modal or modeless
    // if modal we handle windowevents differently
    boolean modalDialog = false;
    Component fParent = getParent();

    // Walks up the container chain until the enclosing property sheet, whose dialog mode 0 marks
    // it as modal.
    while (!(fParent instanceof VtoPropertySheet))
    {
      fParent = fParent.getParent();
    }

    if (fParent != null && ((VtoPropertySheet) fParent).getDialogMode() == 0)
      modalDialog = true;

    // For a non-modal sheet, closing the activity dialog shows the sheet's dialog again through
    // WindowCloseAdapter.
    if (!modalDialog)
    {
      // register the windowlistener to the activity Dialog
      ((Window) m_activityDialog).addWindowListener(new ShowDependentsPage.WindowCloseAdapter(this));
    }
    ((Dialog) m_activityDialog).show();
  }

  protected void onSetActive()
  {
    super.onSetActive();

    // Takes the mode chosen on the sheet, then rebuilds on every activation; cached views are
    // still reused unless an event or initialization cleared them.
    if (m_currentDisplayMode != ((ShowDependentsSheet) (getPS())).getDisplayMode())
    {
      m_currentDisplayMode = ((ShowDependentsSheet) (getPS())).getDisplayMode();
    }
    // need to build each time; object may have changed
    buildDependencies();
    ((LWComponent) getPS()).setHelpBook("master");
    ((LWComponent) getPS()).setHelpTopic("IoTopologyShowDependents");

  }

  public void populateTree()
  {
    // Each call installs a fresh root, so an earlier tree's nodes are dropped; the selected item
    // becomes the only top node, with type -1, and is expanded.
    DTreeSimpleParent treeRoot = new DTreeSimpleRoot();
    ((DTree) m_tree).setRoot(treeRoot);
    m_rootNode = new ShowDependentsNode(m_selectedItem.getName(), "", -1,
        this, LayoutBean.getNodeImage(m_selectedItem), false,
        true);
    treeRoot.addItem(m_rootNode);
    m_rootNode.setExpanded(true);
  }

  /*
   * reinitializePages --------------------------------------------------------
   */
  public void reInitializePages()
  {
    m_treeBuilt = false;
    m_listBuilt = false;
  }

  // refreshValidPage
  // called from the sheet...passes in the new value
  // so data can be refreshed

  public void refreshValidPage(int mode)
  {
    // Only redisplays the component already built for the given mode; it does not rebuild, and
    // null components are skipped.
    if (mode == 0)
    {
      displayTree();
    } else
    {
      displayList();
    }
  }
  public void rowDeselected(GridEvent e)
  {
    if (_editButton != null)
      _editButton.setEnabled(false);
  }

  public void rowDeselecting(GridEvent e)
  {
  }

  public void rowSelected(GridEvent e)
  {
    // A row selection makes the list the current selection component, so edit commands act on the
    // list rather than the tree.
    m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
    m_list.setCommandAdapter(m_depObj.getCommandAdapter());
    if (_editButton != null)
      _editButton.setEnabled(true);
  }

  public void rowSelecting(GridEvent e)
  {
  }

  /*
   * setASMMode() In ASM mode the page has no toolbar, no tree selection
   * listener and no edit command.
   */
  protected void setASMMode(boolean on)
  {
    m_asmMode = on;
  }

  public void setDefCursor()
  {
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
  }

  protected void setObject(VboObject object)
  {
  }

  public void setObject(VtoObject object)
  {
    m_depObj = ((ShowDependents)object);
    super.setObject(object);
  }

  protected void setTreeServices()
  {
    ((DataDrivenTree)m_tree).setSelectionManager(m_depObj.getSelectionManager());
    if (((DataDrivenTree)m_tree).getSelectionManager() != null)
    {
      ((DataDrivenTree)m_tree).getSelectionManager().setCurrentSelectionComponent(m_tree);
    }
    ((DataDrivenTree)m_tree).setCommandAdapter(m_depObj.getCommandAdapter());
  }

  public void setWaitCursor()
  {
    VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, this);
  }

  public void toolBarItemActionPerformed(ToolBarEvent event)
  {
    if (_editButton != null && event.getItem() == _editButton)
      onPressedEditButton();
  }

  /*
   * updateProgress()
   * ----------------------------------------------------------
   */
  // update status
  public void updateProgress(int cPercentComplete, boolean refreshOnly)
  {
    // For example, with cPercentComplete 40 and refreshOnly true, the title becomes empty and the
    // label gets a space, the completed text, the dependents text and then " 40.".
    String titleText = LayoutBean.getMessage("3042") + m_selectedItem.getName() + ":";
    String dependentsMessage = vtoxMsgBundle.getMessage("3008", false);
    String percentage = String.valueOf(cPercentComplete);
    String completedText = LayoutBean.getMessage("3030");
    if (refreshOnly)
    {
      titleText = "";
    }

    String message = new StringBuffer().append(titleText).append(" ").append(completedText).append(" ").append(dependentsMessage).append(" ").append(percentage)
        .append(".").toString();
    // A negative percentage overrides the whole text with one space, clearing the display.
    if (cPercentComplete < 0)
    {
      // a negative percentage clears the message to a single space
      message = " ";
    }
    // a refresh only goes to the progress label on the page
    if (refreshOnly && m_progressLabel != null)
    {
      m_progressLabel.setText(message);
      m_progressLabel.paintImmediate();
    } else
    {
      // Non-refresh updates go to the activity dialog, which must be open at this point.
      m_activityDialog.updateStatus(message);
    }
  }

  /*
   * Shows the property sheet again when the activity dialog is closed in
   * non-modal operation.
   */
  static class WindowCloseAdapter extends WindowAdapter
  {
    /**
     * Holds the page so the sheet can be reached when the activity dialog closes.
     */
    private final ShowDependentsPage page;

    WindowCloseAdapter(ShowDependentsPage pg)
    {
      this.page = pg;
    }

	public void windowClosed(WindowEvent WEvent)
    {
      // Runs only after the dialog window is closed, not while it is closing.
      page.getPS().showDialog();
    }
  }

}
