/*
 * Shows one direction of a database object's dependencies, as either a tree or a two-column list,
 * inside a property sheet that supplies the page's display mode and its change-display and report
 * buttons. buildDependencies picks tree or list from m_currentDisplayMode. buildTree and buildList
 * each set a one-shot flag (m_populateTree or m_populateList) and call onRun, which opens an
 * activity dialog with this page as its listener. onExecute then uses the flag to fill the tree or
 * the list and closes the dialog. The list is flattened from the tree's root node, so a tree build
 * always comes first. onCancelExecute sets m_cancelGenerate, which whichever build notices it uses
 * to discard its results.
 */
package oracle.sysman.vto.vtox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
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
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the listener for the sheet's shared buttons, admin-object events, the activity dialog,
 * the edit toolbar, grid row selection and tree selection, so most methods here are callbacks that
 * update the shared state.
 */
public class VtoxDependencyPage extends VtoPropertyPage
    implements ActionListener, VtoAdminObjectListener,
               VtxActivityDialogListener, ToolBarActionListener,
               GridRowSelectListener, DTreeSelectionListener
{
    /**
     * 0 selects the first title and progress message set (keys 3003 and 30017); any other value
     * selects the second (keys 3004 and 30010).
     */
    private int m_direction;
    private VtoxDependency m_depObj;
    private VtoxEmTree m_tree;
    private EMMultiColumnWidget m_list;

    /**
     * Root of the dependency tree, built by populateTree; buildDatasourceForList flattens it, so
     * the list stays empty until this is set.
     */
    private VtoxDependNode m_rootNode = null;
    private LWLabel m_progressLabel;
    private EwtContainer m_treelistPanel;

    /**
     * Caches for the two views. Once a view is built, a build call returns at once until
     * reInitializePages, an admin-object event or initializePage clears these flags.
     */
    private boolean m_treeBuilt = false;
    private boolean m_listBuilt = false;
    private EwtContainer m_treePanel;
    private EwtContainer m_listPanel;
    private PushButton m_changeDisplayButton;

    /**
     * 0 shows the tree card and 1 the list card; onChangeDisplay toggles between these two values
     * only.
     */
    private int m_currentDisplayMode = 0;

    /**
     * Non-null only while a dialog opened by onRun is showing; closeActivityDialog closes it and
     * resets it to null.
     */
    private VtxActivityDialog m_activityDialog = null;



    /**
     * When true, no toolbar or edit button is created, the tree gets no selection listener,
     * editing does nothing and different help topics are used.
     */
    private boolean m_asmMode = false;
    /**
     * Set true after each buildDependencies pass and reset by initializePage.
     */
    private boolean m_initialize = false;

    /**
     * Static, so every page instance reads and writes the same proxy; buildTree replaces it and
     * cleanup nulls it for all pages.
     */
    private static VtoxDependTreeProxy m_treeProxy = null;
    /**
     * Loaded lazily by the first onCreatePage, so getImage and getFolderImage need onCreatePage to
     * have run on some page first.
     */
    private static ImageBundle m_imgBundle;


    private static MessageBundle vtoxMsgBundle = new MessageBundle("Vtox");

    private ToolBar _toolbar;
    private ToolBarButton _editButton;
    private EMDataSource m_dataSource;
    /**
     * Set by generateReport before it opens the activity dialog.
     */
    private boolean m_generateReport=false;
    /**
     * One-shot work selectors read and cleared by onExecute; the tree flag is checked first, so if
     * both were set only the tree would be filled on that call.
     */
    private boolean m_populateList = false;
    private boolean m_populateTree = false;
    /**
     * Set by onCancelExecute; buildTree or buildDatasourceForList clears it when it discards the
     * partial result.
     */
    private boolean m_cancelGenerate = false;
    private PushButton m_generateReportButton;
    


    /**
     * VtoxDependencyPage constructor.
     * @param obj - dependency object
     * @param direction - property "Depends On" or "Depended By"
     */
    public VtoxDependencyPage(VtoxDependency obj, int direction)
    {
        // No underlying object is passed to the base page; the dependency object is kept in
        // m_depObj, and getObject returns null.
        super(null);
        m_depObj = obj;
        m_direction = direction;
        // Registering here means cleanup must run to remove this page from the event adapter
        // again.
        if(m_depObj.getAppComponent() != null)
        {
            m_depObj.getAppComponent().getVtoEventAdapter().addVtoAdminObjectListener(this);
        }
        if(m_direction == 0)
          setTitle(vtoxMsgBundle.getMessage("3003", false));
        else
          setTitle(vtoxMsgBundle.getMessage("3004", false));
    }

    /**
     * Checks whether the generation was cancelled and, if so, restores the valid page.
     */
    public boolean ProgressCancelled() 
    {
        // The cancel flag is left set, so the build that is still running can see it and discard
        // its results.
        if ( !m_cancelGenerate )      
            return false;

        // Falls back to the mode whose view the sheet last recorded as complete through
        // setValidPage.
        m_currentDisplayMode = ((VtoxDependencySheet)getPS()).getValidPageMode();
        ((VtoxDependencySheet)getPS()).selectValidPage();
        closeActivityDialog();
        setDefCursor();
        return true;
    }

    /**
     * Handles the change display and generate report buttons.
     * @param event - event fired when a button is pressed.
     */
    public void actionPerformed(ActionEvent event)
    {
	    // The buttons belong to the sheet and every page listens to them, so only the currently
	    // selected page reacts.
	    if(event.getSource() == m_changeDisplayButton && getPS().getSelectedPage() == this )
        {
            onChangeDisplay();
        }
        if ( event.getSource() == m_generateReportButton && getPS().getSelectedPage() == this )
            onGenerateReportButton();

    }
    /**
     * Read the dependency tree recursively to build
     * the datasource for the multi column widget grid.
     */
    private void buildDatasourceForList()
    {

        // The column order matters: the name is in column 0 and the type in column 1, which the
        // widget property below relies on.
        String[] headers = new String[2];
        headers[0] = vtoxMsgBundle.getMessage("3005", false); // Name
        headers[1] = vtoxMsgBundle.getMessage("3006", false); // Type


        String[][] data = null;
        if(m_rootNode != null)
        {
            // Collects every node reachable from the root into a flat vector; each row holds the
            // node's qualified name and its type index turned into a type name.
            Vector _qtree = new Vector();
            m_rootNode.getDependenciesAsList(_qtree);
            int size = _qtree.size();
            if(size > 0)
            {
                data = new String[size][2];
                for(int i = 0; i < size; i++)
                {
                    VtoxDependNode node = (VtoxDependNode)_qtree.elementAt(i);
                    data[i][0] = node.getQName();
                    data[i][1] = VxxTypeConstants.typeIndextoName(node.getQType());

                }
            }
            else
            {
                // An empty result and a missing root both give a zero-row table, so the widget is
                // always created with valid data.
                data = new String[0][2];
            }
        }
        else
        {
            data = new String[0][2];
        }
        m_dataSource = new EMDataSource(headers, data);

        m_list = new EMMultiColumnWidget(m_dataSource, m_listPanel);
        m_list.setDoModalEdits(m_depObj.doModalEdits());

        ((SpreadTable) ((MultiColumnWidget) m_list).getTable()).setColumnWidth(0, 220);
        ((SpreadTable) ((MultiColumnWidget) m_list).getTable()).setColumnWidth(1, 115);

        // Tells the widget that column 1 holds the type and column 0 identifies the row, which it
        // needs to resolve a selected row to an object through the session.
        EMMCWProperty prop = new EMMCWProperty("", m_depObj.getSQLEngineSession());
        prop.typeColumn = 1; // column which contains the type info
        prop.idColumns[0] = 0; // column which contains the name info
        m_list.setProperty(prop);

        ((MultiColumnWidget) m_list).setRuntime(ClientRuntime.getDefault());
        // Makes the list the target for selection-based commands and routes row selection back to
        // this page so the edit button follows it.
        m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
       ((MultiColumnWidget) m_list).getGrid().addRowSelectListener(this);
       // If a cancel arrived while the list was being built, everything is discarded and the flag
       // is reset, so the next attempt starts from scratch.
       if ( m_cancelGenerate )
       {
           m_cancelGenerate = false;
           m_listBuilt = false;
           m_list = null;
           m_dataSource = null;
           return;
       }
       // On success the sheet records the current mode as a valid page, which ProgressCancelled
       // later uses to fall back to.
       m_listBuilt = true;
        ((VtoxDependencySheet)getPS()).setValidPage(m_currentDisplayMode);
    }


    /**
     * Builds whichever view the current mode needs and brings its card to the front under a wait
     * cursor; a failed or cancelled build leaves the current card showing.
     */
    private void buildDependencies()
    {
         Cursor cu = getCursor();
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        try
        {
            if(m_currentDisplayMode == 0)
             {
                 buildTree();
                 if ( m_tree != null)
                 {
                     displayTree();
                     ((CardLayout)m_treelistPanel.getLayout()).show(m_treelistPanel, "TreePanel");
                 }
             }
             else
             {
               buildList();

               if ( m_list != null)
               {
                   displayList();
                   ((CardLayout)m_treelistPanel.getLayout()).show(m_treelistPanel, "ListPanel");
               }
             }
             // Marks the page as built even when the view came back null after a cancel.
             m_initialize = true;
          }
          finally
                {
                // Restores the cursor captured on entry even if a build throws; the default cursor
                // is set again after the finally block.
                VtxWindowsUtil.setCursor(cu,this);
                }
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , this);
    }

    /**
     * Populate multicolumn grid.
     */
    public EMDataSource buildList()
    {
        // Returns the cached data source when the list has already been built; that value can be
        // null if the earlier build was cancelled.
        if(m_listBuilt)
        {
            return(m_dataSource);
        }
            // The list rows come from m_rootNode, which only a tree build creates, so the tree is
            // built first; if that fails or is cancelled, the list is cleared and null is
            // returned.
            if ( !m_treeBuilt )
            {
                buildTree();
                if ( !m_treeBuilt )
                {
                    m_listBuilt = false;
                    m_list = null;
                    m_dataSource = null;
                    return m_dataSource;
                }
            }

       // Asks onExecute to fill the list once the activity dialog runs; the return value is
       // whatever m_dataSource holds after onRun returns.
       m_populateList = true;        
       onRun();

       return(m_dataSource);
    }

    /**
     * Build dependencies tree.
     */
    public void buildTree()
    {
        // Unlike buildList, this returns nothing, so callers check m_tree or m_treeBuilt to learn
        // the outcome.
        if(m_treeBuilt)
        {
            return;
        }
        m_tree = new VtoxEmTree();

        // Outside ASM mode, tree selection drives the edit button's enabled state.
        if(!m_asmMode)
        {
            ((DTree)m_tree).addSelectionListener(this);
        }

        ((DataDrivenTree)m_tree).setClientRuntime(ClientRuntime.getDefault());
        // Replaces the shared static proxy with one bound to this page's new tree.
        m_treeProxy = new VtoxDependTreeProxy(m_tree, m_depObj);
        m_treeProxy.setASMMode(m_asmMode);
        setTreeServices();

        // The actual node population happens in onExecute through populateTree.
        m_populateTree = true;
        onRun();
        // A cancel drops the new tree and the shared proxy and resets the flag; otherwise the
        // current mode is recorded as a valid page when a sheet is present.
        if ( m_cancelGenerate )
        {
            m_cancelGenerate = false;
            m_treeBuilt = false;
            m_tree = null;
            m_treeProxy = null;
        }
        else
        {
            m_treeBuilt = true;
            if(getPS() != null)
            {
                ((VtoxDependencySheet)getPS()).setValidPage(m_currentDisplayMode);
            }
        }

    }

    /**
     * Free memory for garbage collection.
     */
    public void cleanup()
    {
        // Stops admin-object events reaching this page before the dependency object is released.
        if(m_depObj != null)
        {
            if(m_depObj.getAppComponent() != null)
            {
                m_depObj.getAppComponent().getVtoEventAdapter().removeVtoAdminObjectListener(this);
            }
            m_depObj.cleanup();
            m_depObj = null;
        }
        m_tree = null;
        m_list = null;
        m_rootNode = null;


        m_changeDisplayButton = null;

        // Cleans up the proxy shared through the static field, which affects any other page using
        // it.
        if(m_treeProxy != null)
        {
            m_treeProxy.cleanup();
        }
        m_treeProxy = null;
        super.cleanup();
    }

    /**
     * Safe to call repeatedly: it does nothing when no dialog is open.
     */
    private void closeActivityDialog()
    {
        if(m_activityDialog != null)
        {

            // On Solaris or SunOS there is a 10 ms pause before closing; an interruption is only
            // traced and the close still goes ahead.
            String arch_sun = System.getProperty("os.name");
            if (arch_sun.equals("Solaris") || (arch_sun.equals("SunOS")))
            {
              try
              {
               Thread.sleep(10);
               }
               catch (InterruptedException ex)
               {
                 VxxtTRACE.out(ex.getMessage());
               }
            }
            m_activityDialog.closeWindow();
            m_activityDialog = null;
        }
    }


    /**
     * Listen to the selection of a node in the tree.
     * @param event - tree specific event
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent event)
    {
        // The edit button exists only outside ASM mode.
        if(_editButton != null)
        {
            boolean enable = false;

            // Only the first selection decides: it must be a node-type instance with a type other
            // than -1 to enable editing, and an empty or null selection leaves the button
            // disabled.
            EMSelection selectionList[] = m_depObj.getSelectionManager().getAllSelections();
            if (selectionList != null &&
                selectionList.length > 0)
            {
                if(selectionList[0].isNodeTypeInstance() &&
                   selectionList[0].getVxxType() != -1)
                {
                    enable = true;
                }
            }
            _editButton.setEnabled(enable);
        }
    }


    public void dTreeSelectionChanging(DTreeSelectionEvent event)
    {
    }

    /**
     * Display the list with the dependency tree structure into the
     * grid panel.
     */
    private void displayList()
    {

        // Does nothing before a list exists, for example after a cancelled build.
        if(m_list == null)
        {
            return;
        }
        // Swaps the panel contents so that only the current widget is shown.
        m_listPanel.removeAll();
        m_listPanel.add(m_list);
        m_listPanel.validate();

    }

    /**
     * Display the tree with the dependency tree structure into the
     * tree panel.
     */
    private void displayTree()
    {
        if(m_tree == null)
        {
            return;
        }
        // Wraps the tree in a scroll box sized to the tree's preferred size before putting it in
        // the tree card.
        ScrollBox sp = new ScrollBox(m_tree, 0, 0);
        sp.setSize(m_tree.getPreferredSize());

        m_treePanel.removeAll();
        m_treePanel.add(sp);
        m_treePanel.validate();

    }

    public void generateReport()
    {
        m_generateReport = true;
        onRun();
    }

    /**
     * Returns the data source for the grid.
     * @return data source for grid.
     */
    public EMDataSource getDataSourceForList()
    {
        return(m_dataSource);
    }

    public VtoxDependency getDependencyObject()
    {
        return(m_depObj);
    }

    public Image getFolderImage()
    {
        return(m_imgBundle.getImage("2000"));
    }

    /**
     * Maps a type index to its image in the shared image bundle; any index not listed returns
     * null, which populateTree passes on for the root node.
     */
    public Image getImage(int type)
    {
      Image image = null;
      switch (type)
      {
        case 0:
            image = m_imgBundle.getImage("2105");
            break;
        case 1:
            image = m_imgBundle.getImage("2106");
            break;
        case 2:
            image = m_imgBundle.getImage("2200");
            break;
        case 3:
            image = m_imgBundle.getImage("2108");
            break;
        case 4:
            image = m_imgBundle.getImage("2112");
            break;
        case 5:
            image = m_imgBundle.getImage("2109");
            break;
        case 6:
            image = m_imgBundle.getImage("2110");
            break;
        case 7:
            image = m_imgBundle.getImage("2111");
            break;
        case 8:
            image = m_imgBundle.getImage("2157");
            break;
        case 9:
            image = m_imgBundle.getImage("2151");
            break;
        case 10:
            image = m_imgBundle.getImage("2201");
            break;
        case  11:
            image = m_imgBundle.getImage("2104");
            break;
        case 12:
            image = m_imgBundle.getImage("2103");
            break;
         case 13:
             image = m_imgBundle.getImage("2101");
             break;
         case 14:
            image = m_imgBundle.getImage("2202");
            break;
        case 15:
            image = m_imgBundle.getImage("2113");
            break;
         case  16:
            image = m_imgBundle.getImage("2150");
            break;
         case  17:
            image = m_imgBundle.getImage("2102");
            break;
         case 28:
            image = m_imgBundle.getImage("2118");
            break;
         case 29:
            image = m_imgBundle.getImage("2119");
            break;
         case 30:
            image = m_imgBundle.getImage("2120");
            break;
         case 31:
            image = m_imgBundle.getImage("2121");
            break;
         case 32:
            image = m_imgBundle.getImage("2122");
            break;
         case 33:
            image = m_imgBundle.getImage("2123");
            break;
         case 56:
            image = m_imgBundle.getImage("2124");
            break;
         case 78:
            image = m_imgBundle.getImage("2129");
            break;
         case 156:
            image = m_imgBundle.getImage("2130");
            break;
         case 158:
            image = m_imgBundle.getImage("2133");
            break;
         default:
            image = null;
            break;
      }

      return(image);
    }

    protected VboObject getObject()
    {
        return(null);
    }

    public VtoxDependTreeProxy getTreeProxy()
    {
       return(m_treeProxy);
    }

    /**
     * Without a SQL session, the page content is replaced by a message and the shared
     * change-display button is disabled; this relies on onCreatePage having already fetched that
     * button from the sheet.
     */
    protected void initializePage()
    {
        if(m_depObj.getSQLEngineSession() == null)
        {
            removeAll();
            add(new MultiLineLabel(WordWrapper.getTextWrapper(), vtoxMsgBundle.getMessage("2000", false)), "Center");
            m_changeDisplayButton.setEnabled(false);
        }
        else
        {
            int displayMode = 0;
            if(m_treeBuilt || m_listBuilt)
            {
                displayMode = 1;
            }
            // Clearing the list cache forces the next buildList to rebuild the list from the tree.
            m_listBuilt = false;
            m_initialize = false;
        }
    }

    /**
     * Any created VtoObject invalidates both views, but only a displayed page rebuilds at once; a
     * hidden page keeps its cached views.
     */
    public void objectCreated(VtoAdminObjectEvent event)
    {
        if(event.getSource() instanceof VtoObject)
        {
            if(isDisplayed())
            {
                m_treeBuilt = false;
                m_listBuilt = false;
                buildDependencies();
            }
        }
    }

    public void objectModified(VtoAdminObjectEvent event)
    {
        // Unlike creation and removal, only modifications of these listed object types trigger a
        // rebuild.
        if(event.getSource() instanceof VtoObject &&
          ((((VtoObject)event.getSource()).getType()).equals("oracle_sysman_user")||
          (((VtoObject)event.getSource()).getType()).equals("oracle_sysman_function")||
          (((VtoObject)event.getSource()).getType()).equals("oracle_sysman_package")||
          (((VtoObject)event.getSource()).getType()).equals("oracle_sysman_packageBody")||
          (((VtoObject)event.getSource()).getType()).equals("oracle_sysman_procedure")||
          (((VtoObject)event.getSource()).getType()).equals("oracle_sysman_trigger")||
          (((VtoObject)event.getSource()).getType()).equals("oracle_sysman_view")||
          (((VtoObject)event.getSource()).getType()).equals("oracle_sysman_tablespace")))
          {
            if(isDisplayed())
            {
                m_treeBuilt = false;
                m_listBuilt = false;
                buildDependencies();
            }
        }
    }

    /**
     * Same rule as objectCreated: any removed VtoObject triggers an immediate rebuild only on a
     * displayed page.
     */
    public void objectRemoved(VtoAdminObjectEvent event)
    {
        if(event.getSource() instanceof VtoObject)
        {
            if(isDisplayed())
            {
                m_treeBuilt = false;
                m_listBuilt = false;
                buildDependencies();
            }
        }
    }

    public void onCancelExecute()
    {
        // The builds and ProgressCancelled check this flag after the activity dialog returns.
        m_cancelGenerate = true;
      String text = new StringBuffer(String.valueOf(vtoxMsgBundle.getMessage("30011", false))).
          append(vtoxMsgBundle.getMessage("30012", false)).toString();
      if (m_activityDialog != null)
        m_activityDialog.updateStatus(text);
      // Also tells the dependency object to stop its report work, and clears any progress text on
      // the page.
      m_depObj.setReportCancelled(true);
      m_progressLabel.setText("");
      // With a sheet present, the sheet handles the mode change and this page adopts the sheet's
      // mode; without one, the dialog is closed here.
      if ( getPS() != null )
      {
          ((VtoxDependencySheet)getPS()).onChangeDisplayMode();
          m_currentDisplayMode = ((VtoxDependencySheet)getPS()).getDisplayMode();
      }
      else
          closeActivityDialog();
    }

    /**
     * Alternate between display the list and tree view.
     */
    private void onChangeDisplay()
    {
        // Any mode other than 0 switches back to the tree.
        if(m_currentDisplayMode == 0)
        {
            m_currentDisplayMode = 1;
        }
        else
        {
            m_currentDisplayMode = 0;
        }
        buildDependencies();
    }

    /**
     * Lays out the page: the tree and list cards fill the center, and a bottom strip holds the
     * progress label with, outside ASM mode, the edit toolbar above it.
     */
    public void onCreatePage()
    {
        setLayout(new BorderLayout());
        EwtContainer lwc = new EwtContainer();

        // Used by updateProgress when showMsg is true, and cleared on cancel.
        m_progressLabel = new LWLabel(" ", 3);

        lwc.setLayout(new BorderLayout());
        lwc.add(m_progressLabel, BorderLayout.SOUTH);

        if(!m_asmMode)
        {
          // Create the Toolbar
          _toolbar = new ToolBar();
          _toolbar.setBorderPainter(null);
          _toolbar.addToolBarActionListener((ToolBarActionListener)this);

          Image editIcons = (new ImageBundle( getImageLoader(),
                                             "Vtog")).getImage("1105");

          ImageStrip editbuttonstrip = new ImageStrip(editIcons, 17);
          _editButton = new ToolBarButton(0,
                                                  editbuttonstrip);

          _editButton.setHelpText(vtoxMsgBundle.getMessage("3009", false));
          // Stays disabled until a tree node or grid row is selected.
          _editButton.setEnabled(false);

          _toolbar.addItem(_editButton);
          _toolbar.setHorizontal(true);

          lwc.add(_toolbar, BorderLayout.NORTH);
        }

        add(lwc, BorderLayout.SOUTH);


        // A CardLayout holds both views, so switching mode only changes which named card is shown.
        m_treelistPanel = new EwtContainer();
        m_treelistPanel.setLayout(new CardLayout());

        // Create panel to hold tree
        m_treePanel = new EwtContainer();
        m_treePanel.setLayout(new BorderLayout());
        m_treelistPanel.add(m_treePanel,"TreePanel");

        // Create panel to hold list of dependencies
        m_listPanel = new EwtContainer();
        m_listPanel.setLayout(new BorderLayout());
        m_treelistPanel.add(m_listPanel,"ListPanel");

        add(m_treelistPanel, BorderLayout.CENTER);
        // The image bundle is static, so only the first page to be created loads it.
        if( m_imgBundle == null )
        {
            m_imgBundle = new ImageBundle( getImageLoader(),"Vta");
        }
        // Takes its starting mode and the shared buttons from the sheet; without a sheet, the
        // buttons stay null and initializePage would fail on them.
        if ( getPS() != null )
        {
        m_currentDisplayMode = ((VtoxDependencySheet)getPS()).getDisplayMode();

        m_changeDisplayButton = ((VtoxDependencySheet)getPS()).getChangeDisplayButton();
        m_changeDisplayButton.addActionListener(this);
        m_generateReportButton = ((VtoxDependencySheet)getPS()).getGenerateReportButton();
        m_generateReportButton.addActionListener(this);
        }        
    }

    /**
     * Runs the work queued before onRun and closes the dialog afterwards; when neither flag is set
     * it does nothing.
     */
    public void onExecute()
    {
        // Each flag is cleared before its work runs, so a repeated call does not redo the same
        // work.
        if ( m_populateTree )
        {
            m_populateTree = false;        
            populateTree(); 
            closeActivityDialog();
            return;
        }
        if ( m_populateList )
        {
            m_populateList = false;
            buildDatasourceForList();
            closeActivityDialog();
            return;
        }
    }

    /**
     * Display the dependency report dialog.
     */
    private void onGenerateReportButton()
    {
        // The report file name is the object's qualified name with _DEPENDENCY_REPORT appended,
        // for example SCOTT.EMP_DEPENDENCY_REPORT.
        BufferedFrame currentFrame = VtxWindowsUtil.getFrame(this);
        String filename = new StringBuffer(String.valueOf(m_depObj.getQualifiedName())).append("_DEPENDENCY_REPORT").toString();
        VtoxReportDialog reportDialog = new VtoxReportDialog(currentFrame,
                                                             getImageLoader(),
                                                             filename,
                                                             vtoxMsgBundle.getMessage("30015", false),
                                                             "",false,true,m_depObj);
        reportDialog.show();

    }

    

    /**
     * Passes an edit command for the current selection to the dependency object's command adapter;
     * ASM mode disables this.
     */
    protected void onPressedEditButton()
    {
        if(!m_asmMode)
        {
            // Chooses one of two command codes depending on whether the dependency object asks for
            // modal edits.
            int command = (m_depObj.doModalEdits()) ? 912 : 910;
            
            CommandEvent ce = null;
            if(m_currentDisplayMode == 0)
            {
                ce = new CommandEvent(m_tree, command);
            }
            else
            {
                // In list mode the list is made the selection source and given the command adapter
                // first, so the command acts on the selected grid row.
                ce = new CommandEvent(m_list, command);
                m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
                m_list.setCommandAdapter(m_depObj.getCommandAdapter());
            }
            // The finally block restores the default cursor even if the command throws.
            try
            {
              setWaitCursor();
              m_depObj.getCommandAdapter().commandIssued(ce);
            }
            finally
            {
              setDefCursor();
            }
        }
    }
    
  /**
   * Opens the activity dialog that drives the queued work, parented to this page's frame or to a
   * new frame when there is none.
   */
  void onRun()
  {
    m_activityDialog = null;
    BufferedFrame currentFrame = VtxWindowsUtil.getFrame(this);
    if (currentFrame == null)
      currentFrame = new BufferedFrame();

    String initMsg = "";
    if ( m_direction == 0 )
        initMsg = vtoxMsgBundle.getMessage("30017", false);
    else                
        initMsg = vtoxMsgBundle.getMessage("30010", false);

    // Both branches build the same dialog; the first also clears the dependency object's init
    // flag.
    if ( m_depObj.getInitFlag() )
    {
    m_activityDialog = new VtxActivityDialog(this,currentFrame,initMsg,getImageLoader(),true);
        m_depObj.setInitFlag(false);
    }
    else
    m_activityDialog = new VtxActivityDialog(this,currentFrame,initMsg,getImageLoader(),true);


    //Check if the dialog is modal
    Component parent = this.getParent();
    boolean modal = false;
    if ( modal == false )
    {

        // Walks up the parent chain to the nearest VtoPropertySheet; the dialog counts as modal
        // only when that sheet exists and its dialog mode is 0.
        int dialogMode=0;
        if ( parent != null )
        while ( parent != null && !(parent instanceof VtoPropertySheet) )
        {
            parent = parent.getParent();
            if ( parent != null )
            if ( parent instanceof VtoPropertySheet )
                break;
        }
        VtoPropertySheet ps = null;
        if ( parent != null )
        ps = (VtoPropertySheet) parent;
        if ( ps != null )
        dialogMode = ps.getDialogMode();

        if ( ps != null && dialogMode == 0 )
        modal = true;
    }

    // For a non-modal sheet, closing the activity dialog shows the sheet's dialog again through
    // WindowCloseAdapter.
    if ( !modal )
    {
        WindowCloseAdapter close_adapter = new WindowCloseAdapter(this);
        m_activityDialog.addWindowListener(close_adapter);

    }
    m_activityDialog.show();

  }
                

    /**
     * Each activation syncs the mode with the sheet and calls buildDependencies, which returns at
     * once for a view that is already built.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        // The sheet owns the display mode, so a mode changed on another page is adopted here.
        if(m_currentDisplayMode != ((VtoxDependencySheet)getPS()).getDisplayMode())
        {
            m_currentDisplayMode = ((VtoxDependencySheet)getPS()).getDisplayMode();
        }
        buildDependencies();
        // The help topic is chosen by comparing the page title with the two direction titles, with
        // separate topic names for ASM mode.
        if(m_asmMode)
        {
            if ( getTitle().equals(vtoxMsgBundle.getMessage("3003", false)))
            {
                ((LWComponent)getPS()).setHelpTopic("vtzDependencies_page");
            }
            else if ( getTitle().equals(vtoxMsgBundle.getMessage("3004", false)))
            {
                ((LWComponent)getPS()).setHelpTopic("vtzDependents_page");
            }
        }
        else
        {
            ((LWComponent)getPS()).setHelpBook("master");
            if ( getTitle().equals(vtoxMsgBundle.getMessage("3003", false)))
            {
                ((LWComponent)getPS()).setHelpTopic("VtoxDependenciesPage");
            }
            else if ( getTitle().equals(vtoxMsgBundle.getMessage("3004", false)))
            {
                ((LWComponent)getPS()).setHelpTopic("VtoxDependentsPage");
            }
        }
    }

    /**
     * Runs in onExecute; it installs a fresh root each time, so earlier nodes are dropped.
     */
    public void populateTree()
    {
        DTreeSimpleRoot root = new DTreeSimpleRoot();
        ((DTree)m_tree).setRoot(root);
        // The root node carries the session, direction, type and name of the dependency object,
        // plus this page, which its constructor receives as an argument.
        m_rootNode = new VtoxDependNode(m_depObj.getSQLEngineSession(), m_direction,
                                         m_depObj.getVxxType(), m_depObj.getQualifiedName(), "",
                                         this, false, getImage(m_depObj.getVxxType()), false);
        root.addItem(m_rootNode);
        m_rootNode.setExpanded(true);
    }

    /**
     * Only clears the caches; the rebuild happens on the next buildDependencies.
     */
    public void reInitializePages()
    {
        m_treeBuilt = false;
        m_listBuilt = false;
    }

    /**
     * Shows the already built view again for the given mode, with 0 meaning tree and anything else
     * list, without rebuilding.
     */
    public void refreshValidPage(int mode)
    {
        if(mode == 0)
        {
            displayTree();
        }
        else
        {
            displayList();
        }
    }

    /**
     * Deselecting a row always disables editing, whatever else is still selected.
     */
    public void rowDeselected(GridEvent gevent)
    {
        if ( _editButton != null )
        {
            _editButton.setEnabled(false);
        }
    }

    public void rowDeselecting(GridEvent gevent)
    {

    }

    /**
     * A selected row makes the list the command target and enables the edit button.
     */
    public void rowSelected(GridEvent gridevent)
    {
        m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);
        m_list.setCommandAdapter(m_depObj.getCommandAdapter());
        if ( _editButton != null )
        {
            _editButton.setEnabled(true);
        }

    }

    public void rowSelecting(GridEvent gridevent)
    {

    }


    protected void setASMMode(boolean mode)
    {
        m_asmMode = mode;
    }

    public void setDefCursor()
    {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , this);
    }


    protected void setObject(VboObject object)
    {
    }

    /**
     * Casts to VtoxDependency, so passing any other VtoObject throws ClassCastException.
     */
    public void setObject(VtoObject obj)
    {
        m_depObj = (VtoxDependency)obj;
        super.setObject(obj);
    }

    public void setTreeBuilt()
    {
        m_treeBuilt = true;
    }

    /**
     * Needs m_tree to be set; it shares the dependency object's selection manager and command
     * adapter with the tree and, when a manager exists, makes the tree the current selection
     * component.
     */
    protected void setTreeServices()
    {
        ((DataDrivenTree)m_tree).setSelectionManager(m_depObj.getSelectionManager());
        if(((DataDrivenTree)m_tree).getSelectionManager() != null)
        {
            ((DataDrivenTree)m_tree).getSelectionManager().setCurrentSelectionComponent(m_tree);
        }
        ((DataDrivenTree)m_tree).setCommandAdapter(m_depObj.getCommandAdapter());
    }

    public void setWaitCursor()
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR , this);
    }



    /**
     * Listen to the selection of the Edit button on the tool bar.
     * @param event - event fired when the edit button on the tool bar is selected.
     */
    public void toolBarItemActionPerformed(ToolBarEvent event)
    {
        if(_editButton != null && event.getItem() == _editButton)
        {
            onPressedEditButton();
        }
    }

    /** 
     * Update the progress being made in the report
     * @param percComp 
     * @param showMsg
     */
    public void updateProgress(int percComp, boolean showMsg) 
    {
        // Builds text of the form "<start message> <direction title> <prefix> <percent>."; with
        // percComp 40 and showMsg false, the percent part becomes "40.".
        String msg ="";
        String initMsg = "";
        if ( m_direction == 0 )
            initMsg = vtoxMsgBundle.getMessage("30017", false);
        else
            initMsg = vtoxMsgBundle.getMessage("30010", false);

        String prefix = vtoxMsgBundle.getMessage("3008", false);
        String en    = String.valueOf(percComp);
        String dependProp="";
        if ( m_direction == 0 )
            dependProp = vtoxMsgBundle.getMessage("3003", false);
        else
            dependProp = vtoxMsgBundle.getMessage("3004", false);

        // With showMsg the start message is dropped, so the text begins with a space.
        if  ( showMsg ) 
              initMsg="";
        msg =  new StringBuffer(String.valueOf(initMsg)).append(" ").append(dependProp)
                                       .append(" ").append(prefix).
                                        append(" ").append(en).append(".").toString();

        // A negative percentage blanks the text to a single space.
        if ( percComp < 0 ) 
              msg = new StringBuffer(" ").toString();

        // Shown on the page's label and painted at once when showMsg is true and the label exists;
        // otherwise it goes to the activity dialog, which must then be open.
        if ( showMsg && m_progressLabel != null )
        {
               m_progressLabel.setText(msg);
               m_progressLabel.paintImmediate();
        }
        else
               m_activityDialog.updateStatus(msg);
    }

    /**
     * Attached by onRun only when the sheet is non-modal.
     */
    static class WindowCloseAdapter extends WindowAdapter
    {
        private final VtoxDependencyPage page;

        WindowCloseAdapter(VtoxDependencyPage l) 
        {
            this.page = l;
        }

        /**
         * When the activity dialog closes, the owning page's property sheet dialog is shown again,
         * if the page still has one.
         */
        public void windowClosed(WindowEvent e)
        {
            if(page.getPS() != null)
            page.getPS().showDialog();
        }
    }
}
