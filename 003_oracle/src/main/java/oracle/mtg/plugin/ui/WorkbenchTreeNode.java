package oracle.mtg.plugin.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.ui.OracleLiteModelTable;
import oracle.mtg.oracleModel.ui.OracleLiteModelTables;
import oracle.mtg.oracleModel.ui.OracleModelTable;
import oracle.mtg.oracleModel.ui.OracleModelTables;
import oracle.mtg.util.text.MessageFormatter;

/**
 * Abstract base for tree nodes in the workbench. It builds a cached property pane with a General
 * tab, any pages a subclass adds, and optional apply/revert and help buttons. It builds a
 * right-click menu from the marker interfaces and model classes the concrete node implements, and
 * its actionPerformed dispatches the chosen menu command.
 */
abstract public class WorkbenchTreeNode implements TreeNode, PopupTreeNode, ActionListener,ResConsts
{
  /**
   * Set through setIntegrationAccess; issueAlert, getProjectId and the PARSE menu entries
   * dereference it, so it must be set before any of those run.
   */
  private UIIntegration m_integration;
  /**
   * Cached pane: while non-null, userInterfaceBeingShown returns it unchanged instead of
   * rebuilding, and refreshUserInterface clears it to force a rebuild.
   */
  protected Container m_ui;
  /**
   * Only written by setLabel; getLabel is abstract, so each subclass decides whether this value is
   * what the tree shows.
   */
  protected String m_label;
  /**
   * Plain storage behind getParentId and setParentId; nothing in this class reads it otherwise.
   */
  protected int m_parentId;
  /**
   * Holds the apply and revert buttons; it stays null unless addApplyAndRevertButtons ran, and
   * then the pane simply has no button row.
   */
  private ButtonBar m_arButtons;
  /**
   * enableApplyButton and isApplyEnabled dereference this, so addApplyAndRevertButtons must be
   * called before them.
   */
  private PushButton m_applyButton;
  /**
   * enableRevertButton dereferences this, so it also needs addApplyAndRevertButtons to have run
   * first.
   */
  private PushButton m_revertButton;
  /**
   * Created only by addHelpButton, either directly or through the one-argument constructor; when
   * null the pane gets no help button.
   */
  private PushButton m_helpButton;
  /**
   * Recorded by popupMenu and read by actionPerformed, so a menu command only works after
   * popupMenu has stored the tree it came from.
   */
  private Tree  _tree;
  /**
   * The item that was right-clicked; actionPerformed gets the target node from it with
   * getTreeNodeInstance rather than using this.
   */
  private TreeItem  _treeItem;
  private String m_path ;  // path to the TreeItem
  private boolean m_bDynamicNode; // true for a dynamically created node

  /**
   * Loaded once, when the class is initialized, and shared by every node; all user-visible text
   * comes from it through keys declared in ResConsts.
   */
  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.plugin.ui.PlugInUIRes");


  abstract public String getLabel();
  abstract public String getIconFile();

  /**
   * Adds no buttons; subclasses that want them call addHelpButton or addApplyAndRevertButtons
   * themselves.
   */
  public WorkbenchTreeNode()
  {
  }

  /**
   * Provide alternative constructor for nodes to add a Help button
   */
  public WorkbenchTreeNode(String helpTopic)
  {
    // Uses MigrationUI.ACTIVE_PLUGIN as the help book, so only the topic varies between nodes
    // built this way.
    addHelpButton(MigrationUI.ACTIVE_PLUGIN,helpTopic);
  }

  public boolean userInterfaceBeingHidden()
  {
    // Always true, so hiding this node's pane is never blocked.
    return true;  //allow
  }

  public Container userInterfaceBeingShown()
  {
    // Returning the cached pane keeps user edits and button states while the node is reselected;
    // generalUI and addPages run only once per build.
    if ( m_ui != null )
    {
      return m_ui;
    }
    // The pane is cached before its children are added, so getUI sees it as soon as the build
    // starts.
    EwtComponent outerpane = new EwtComponent();
    m_ui = outerpane;

    GridBagLayout      layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    outerpane.setLayout(layout);
    // Dark background and a fixed 5-pixel border on every side frame the tabs and the button row.
    outerpane.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    outerpane.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    TabPanel innerpane = new TabPanel();

    // The tab panel spans both columns of row 0 with weight 100 in each direction, so it takes all
    // spare space and the buttons keep their preferred size.
    GridBagHelper.buildConstraints(constraints, 
                         0,0, 2,1, 
                         100,100, 
                         GridBagConstraints.BOTH,
                         GridBagConstraints.NORTH
                         );
    layout.setConstraints(innerpane, constraints);
    outerpane.add(innerpane);

    // General is always the first page, and the tab panel is the first child of the pane, which is
    // what getTabPanel depends on when it reads component 0.
    AccessUtils.processMnemonic(innerpane.addPage(m_res.getString(( GENERAL)), generalUI()));

    // Hook for subclasses; its pages come after General because this call follows the addPage
    // above.
    addPages(innerpane);
    //add the apply and revert button
    if ( m_arButtons != null )
    {
      // Column 0 of row 1 with weightx 100 takes the spare width, and the east anchor pushes the
      // apply/revert bar against the help button.
      GridBagHelper.buildConstraints(constraints, 
                           0,1, 1,1, 
                           100,0, 
                           GridBagConstraints.NONE,
                           GridBagConstraints.EAST
                           );
      layout.setConstraints(m_arButtons, constraints);
      outerpane.add(m_arButtons);
    }
    //add the help button
    if ( m_helpButton != null )
    {
      // Column 1 with zero weight keeps the help button at its preferred size at the far right of
      // row 1.
      GridBagHelper.buildConstraints(constraints, 
                           1,1, 1,1, 
                           0,0, 
                           GridBagConstraints.NONE,
                           GridBagConstraints.EAST
                           );
      layout.setConstraints(m_helpButton, constraints);
      outerpane.add(m_helpButton);
    }
    return m_ui;
  }


  public void refreshUserInterface()
  {
    // Only drops the reference; the next userInterfaceBeingShown builds a new pane, calling
    // generalUI and addPages again.
    m_ui = null;
  }
  /**
   * Supplies the content of the General tab; it is called once per build of the pane.
   */
  protected abstract EwtContainer generalUI();
    
  public void addHelpButton(String helpBook, String helpTopic)
  {
    // The button keeps the book and topic it is given, and HelpAction later calls showHelp on it,
    // which uses them.
    m_helpButton = new PushButton(m_res.getString(HELP));
    m_helpButton.setEnabled(true);
    // Marking it both leftmost and rightmost makes it a group of one button.
    m_helpButton.setRightmost(true);
    m_helpButton.setLeftmost(true);
    m_helpButton.setHelpBook(helpBook);
    m_helpButton.setHelpTopic(helpTopic);
    // The inner class reaches m_helpButton through the outer instance, so it always acts on the
    // button this node holds now.
    HelpAction action = new HelpAction();
    m_helpButton.addActionListener(action);
    AccessUtils.setAccessibleDescription(m_helpButton,m_res.getString(ACCESSIBLE_HELP));

  }

    /**
     * Listener that only opens the help set on m_helpButton.
     */
    class HelpAction
    implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      m_helpButton.showHelp();
    }
  }
 public void addApplyAndRevertButtons()
  {
    // The SHORTCUT labels are passed through processMnemonic below, presumably so they get
    // keyboard mnemonics.
    m_applyButton = new PushButton(m_res.getString(SHORTCUT_APPLY));
    AccessUtils.setAccessibleDescription(m_applyButton,m_res.getString(ACCESSIBLE_APPLY));
    // Both buttons start disabled; a subclass turns them on with enableApplyButton and
    // enableRevertButton once there is something to apply or revert.
    m_applyButton.setEnabled(false);
    m_revertButton = new PushButton(m_res.getString(SHORTCUT_REVERT));
    AccessUtils.setAccessibleDescription(m_revertButton,m_res.getString(ACCESSIBLE_REVERT));
    m_revertButton.setEnabled(false);
    AccessUtils.processMnemonic(m_applyButton);
    AccessUtils.processMnemonic(m_revertButton);
    // The bar is what userInterfaceBeingShown places in the pane, so calling this method after the
    // pane is built has no visible effect until refreshUserInterface.
    m_arButtons = new ButtonBar();
    m_arButtons.add(m_applyButton);
    m_arButtons.add(m_revertButton);
    ApplyAction apply = new ApplyAction();
    m_applyButton.addActionListener(apply);
    RevertAction revert = new RevertAction();
    m_revertButton.addActionListener(revert);

  }

    /**
     * Disables both buttons before calling apply, so a second click cannot start another apply;
     * apply may turn them back on.
     */
    class ApplyAction
    implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      m_revertButton.setEnabled(false);
      m_applyButton.setEnabled(false);
      apply();
    }
  }

    /**
     * Mirrors ApplyAction: both buttons are disabled first, then the revert hook runs.
     */
    class RevertAction
    implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      m_revertButton.setEnabled(false);
      m_applyButton.setEnabled(false);
      revert();
    }
  }

  /**
   * Precondition: addApplyAndRevertButtons has run, otherwise the button is null.
   */
  public void enableApplyButton(boolean bEnable)
  {
    m_applyButton.setEnabled(bEnable);
  }
  public void enableRevertButton(boolean bEnable)
  {
    m_revertButton.setEnabled(bEnable);
  }
  public boolean isApplyEnabled()
  {
    return m_applyButton.isEnabled();
  }
  public void addPages(TabPanel inner)
  {
  }
  /**
   * Valid only after userInterfaceBeingShown has built the pane, because it casts the pane's first
   * child, which is the tab panel added first.
   */
  protected TabPanel getTabPanel()
  {
 
    return (TabPanel) m_ui.getComponent(0);
  }
  /**
   * Returns null until the pane is built, and again after refreshUserInterface.
   */
  protected Container getUI()
  {
    
    return m_ui;
  }
  //--------------------------------------------------------------------

  /*
   * Provide default implementation for the following
   * derived classes can override to handle specific actions
   *
   */

  /**
   * setIntegrationAccess
   */
  public void setIntegrationAccess
  (
    UIIntegration userAccess
  )
  {
    // Stores the reference the node uses for the frame, project client and project service.
    m_integration = userAccess;
    return;
  }

  /**
   * getIntegrationAccess
   *
   * @return
   *   UserAccess
   */
  public UIIntegration getIntegrationAccess
  (
  )
  {
    // May return null if setIntegrationAccess was never called.
    return m_integration;
  }

  //------------------------------------------------------------------------------
  public void setLabel( String label)
  {
    // Stored for subclasses; getLabel is abstract here and does not read it.
    m_label = label;
  }

  /**
   * getId
  *
   * Description: default id, derived classes override this
   */
  public int getId
  (
   )
  {
    // Every node reports id 0 unless a subclass overrides this method.
    return 0;
  }



  /**
   * getParentId
   */
  public int getParentId
  (
  )
  {
    return m_parentId;
  }

  /**
   * Plain setter; the value is only given back by getParentId.
   */
  public void setParentId(int parentId)
  {
    m_parentId = parentId;
  }



  /**
   * Each concrete node supplies its children; GENERATESCRIPT on a table-set node walks this array.
   */
  abstract public TreeNode[] getChildren();

    /**
     * Each key becomes the label of a checkbox and its value must be a Boolean, used as the
     * initial state; the order follows the Hashtable's key enumeration, not insertion order.
     */
    protected EwtContainer checkboxPanel(java.util.Hashtable ht)
    {
        Enumeration ch = ht.keys();
        String str = "";

        EwtContainer wait = new EwtContainer();

        while (ch.hasMoreElements())
        {
            str = (String)ch.nextElement();
            LWCheckbox checkbox = new LWCheckbox(str, ((Boolean)(ht.get(str))).booleanValue());

            // Every checkbox gets the name "cb" and an accessible description made of the bundle
            // prefix plus the label.
            AccessUtils.setAccessible(checkbox,"cb",m_res.getString(ACCESSIBLE_CHECKBOX_TEXT)+str);
            wait.add(checkbox);
        }

        return wait;
    }

    /**
     * Construct a panel with one checkbox per row
     */
    protected EwtContainer checkboxPanel(Vector checkboxes)
    {
        String str = "";
        GridBagLayout layout = new GridBagLayout();
        EwtContainer panel = new EwtContainer();
        panel.setLayout(layout);
        GridBagConstraints constraints = new GridBagConstraints();
        int counter = 0;
        int dx = 0;

        // One checkbox per row, in vector order; only the last one gets weight 100 in both
        // directions, so spare space collects below it and the rows stay packed at the top.
        // Example: three checkboxes get rows 0, 1 and 2 with weights 0, 0 and 100.
        for (java.util.Enumeration e = checkboxes.elements(); e.hasMoreElements();) {
            if (counter == checkboxes.size()  - 1) {
                dx = 100;
            }
            // Every element must be an LWCheckbox, otherwise this cast throws.
            LWCheckbox checkbox = (LWCheckbox) e.nextElement();
            buildConstraints(constraints, 0,counter, 1,1, dx,dx, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTH);
            layout.setConstraints(checkbox, constraints);
            AccessUtils.setAccessible(checkbox,"cb",m_res.getString(ACCESSIBLE_CHECKBOX_TEXT)+checkbox.getLabel());
            panel.add(checkbox);
            counter++;
        }

        return panel;
    }
  //--------------------------------------------------------------------
    /**
   * Construct a panel with all labels in one row
   */
  protected EwtContainer labelPanel(Vector labels)
  {
    
    GridBagLayout layout = new GridBagLayout();
    EwtContainer panel = new EwtContainer();
    panel.setLayout(layout);
    GridBagConstraints constraints = new GridBagConstraints();
    int counter=0;
    int dx=0;
    // Labels go left to right in columns 0, 1, 2 and so on in row 0; only the last gets weightx
    // 100, so spare width goes to it, while every label gets weighty 100.
    for (java.util.Enumeration e = labels.elements(); e.hasMoreElements(); ) 
    {
      if ( counter==labels.size()-1)
      {
        dx=100;
      }
      LWLabel label = (LWLabel) e.nextElement();
        buildConstraints(constraints, counter,0, 1,1, dx,100, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTH);
      layout.setConstraints(label, constraints);
      panel.add(label);
      counter++;
    }
    return panel;
  }

  /**
   * Overwrites every layout field on the constraints object; a new Insets of 4 pixels per side is
   * made on each call, so components that share one constraints object never share an Insets.
   */
  protected void buildConstraints
  (
GridBagConstraints gridBagConstraints,
int x,
int y,
int w,
int h,
int wx,
int wy,
int fill,
int ancor
  )
  {
    gridBagConstraints.gridx         = x;
    gridBagConstraints.gridy         = y;
    gridBagConstraints.gridwidth     = w;
    gridBagConstraints.gridheight    = h;
    gridBagConstraints.weightx       = wx;
    gridBagConstraints.weighty       = wy;
    gridBagConstraints.fill          = fill;
    gridBagConstraints.anchor        = ancor;
    gridBagConstraints.insets        = new Insets(4, 4, 4, 4);
  }
   //--------------------------------------------------------------
  /**
   * Issue an alert message
   */
  protected void issueAlert(String msg)
  {
    // Uses the integration's frame as parent and the product name as title; it needs
    // setIntegrationAccess to have been called.
    RunAlertTask runalert = new RunAlertTask(getIntegrationAccess().getFrame(),
    m_res.getString(PRODUCT_NAME),msg);
  }
   //--------------------------------------------------------------
  /**
   * Get the project id
   */
  protected int getProjectId()
  {
    // Any failure shows an alert with the exception text and returns 0, so callers get the same
    // result as from the default getId.
    try
    {
      return getIntegrationAccess().getProjectClient().getProjectId();
    }
    catch( Exception e)
    {
        issueAlert("Failed to get project ID.\n" + e.toString());
        return 0;
    }
  }
   //--------------------------------------------------------------
  /**
   * Image for a yes/no value
   * true: "images/yes.gif";
   * false: "images/no.gif";
   */
  protected String yesOrNo(boolean checked)
  {
    // Returns a relative image path that stands for a checked or unchecked value.
    if ( checked )
    {
      return "images/yes.gif";
    }
    return "images/no.gif";
  }


    /**
     * Hook called by ApplyAction after both buttons have been disabled; it does nothing here.
     */
    public void apply()
  {
  
  }

    /**
     * Hook called by RevertAction after both buttons have been disabled; it does nothing here.
     */
    public void revert()
  {

  }
    // PopupTreeNode implementation
    /**
     * Gets called by the Tree component when the users selects pop-up menu(s)
     */
    public void   popupMenu(Tree tree, TreeItem treeItem, int x, int y)
    {

        // Set to true after every item is added, so besides deciding where separators go it also
        // tells the final check whether the menu holds anything to show.
        boolean separator = false;
        // Stored for actionPerformed, which runs later when the user picks an item.
        _tree = tree;
        _treeItem = treeItem;
        LWComponent menuItem = null;

        LWPopupMenu popupMenu = new LWPopupMenu();
        // Insert position for the next item or separator; each add increments it, so entries keep
        // the order in which they are added here.
        int itemPos = 0;

        // ADD
        // -------------------------------------------------------------
        if (this instanceof AddTreeNode)
        {
            separator = true;
            menuItem = new LWMenuItem(m_res.getString(ADDMENUITEM));
            ((LWMenuItem)menuItem).setActionCommand("ADD");
            ((LWMenuItem)menuItem).addActionListener(this);
            // This node is the listener, so the action command string is what actionPerformed
            // later dispatches on.
            popupMenu.add(menuItem, itemPos++);
        }
        
        // REMOVE
        // -------------------------------------------------------------
        if (this instanceof RemoveTreeNode)
        {
            separator = true;
            menuItem = new LWMenuItem(m_res.getString(REMOVEMENUITEM));
            ((LWMenuItem)menuItem).setActionCommand("REMOVE");
            ((LWMenuItem)menuItem).addActionListener(this);
            popupMenu.add(menuItem, itemPos++);
        }

        // RENAME
        // -------------------------------------------------------------
        if (this instanceof RenameTreeNode)
        {
            separator = true;
            menuItem = new LWMenuItem(m_res.getString(RENAMEMENUITEM));
            ((LWMenuItem)menuItem).setActionCommand("RENAME");
            ((LWMenuItem)menuItem).addActionListener(this);
            popupMenu.add(menuItem, itemPos++);
        }

        // PARSE
        // -------------------------------------------------------------
	  if (this instanceof ParseTreeNode)
        {
            // Add separator line before the PARSE menu item
            if (separator == true)
                popupMenu.add(new LWMenuSeparator(), itemPos++);

            // A PARSE entry is always added for parse nodes, but it starts disabled unless the
            // check below succeeds.
            separator = true;
	    boolean enable = false;
		try
		  {
		    // If the service call throws, the error is printed to standard output and the entry
		    // stays disabled.
		    enable = getIntegrationAccess().getProjectService().isDatabaseMapped();
		  } 
		catch( Exception ex){System.out.println("WorkbenchTreeNode.popupMenu: " + ex.toString() );}

            menuItem = new LWMenuItem(m_res.getString(PARSEMENUITEM));
            ((LWMenuItem)menuItem).setActionCommand("PARSE");
            ((LWMenuItem)menuItem).addActionListener(this);
            // enable the menu item only when database is mapped
            ((LWMenuItem)menuItem).setEnabled(enable);
            popupMenu.add(menuItem, itemPos++);
        }

	  if (this instanceof ParseProCTreeNode)
        {
            // Add separator line before the PARSE menu item
            if (separator == true)
                popupMenu.add(new LWMenuSeparator(), itemPos++);

            separator = true;
	    boolean enable = false;
		try
		  {
		    // The same pattern with a different check: a failed call leaves the entry disabled.
		    enable = getIntegrationAccess().getProjectService().isProCSourceConverted();
		  } 
		catch( Exception ex){System.out.println("WorkbenchTreeNode.popupMenu: " + ex.toString() );}

            menuItem = new LWMenuItem(m_res.getString(PARSEMENUITEM));
            ((LWMenuItem)menuItem).setActionCommand("PARSE");
            ((LWMenuItem)menuItem).addActionListener(this);
            // enable the menu item only when the Pro*C source is converted
            ((LWMenuItem)menuItem).setEnabled(enable);
            popupMenu.add(menuItem, itemPos++);
        }

	// Records that a migrate entry was added, so the script entry further down does not get a
	// second separator of its own.
	boolean forMigrateTableDataNode = false;
        // MIGRATE
        // -------------------------------------------------------------
        if (this instanceof MigrateTableDataNode)
	{
            // The node itself decides below whether its migrate entry is enabled.
            MigrateTableDataNode node = (MigrateTableDataNode) this;

            // Add separator line before the Migrate Table Data menu item
            if (separator == true)
	    {
                popupMenu.add(new LWMenuSeparator(), itemPos++);
                separator = false;
            }

            separator = true;
	    forMigrateTableDataNode = true;

            // This label is written in the code rather than looked up in the bundle.
            menuItem = new LWMenuItem("Migrate Table Data...");
            ((LWMenuItem)menuItem).setActionCommand("MIGRATE");
            ((LWMenuItem)menuItem).addActionListener(this);
            // the node decides whether the menu item is enabled
            ((LWMenuItem)menuItem).setEnabled(node.enableMigrateTableDataMenuItem());
            popupMenu.add(menuItem, itemPos++);
        }

        // GENERATE
        // -------------------------------------------------------------
        if (this instanceof GenerateTreeNode)
        {
            separator = true;
            menuItem = new LWMenuItem(m_res.getString(GENERATE_MENUITEM));
            ((LWMenuItem)menuItem).setActionCommand("GENERATE");
            ((LWMenuItem)menuItem).addActionListener(this);
            popupMenu.add(menuItem, itemPos++);
        }

        // GENERATE SCRIPT
        // -------------------------------------------------------------
        if (this instanceof OracleModelTable ||
            this instanceof OracleModelTables ||
            this instanceof OracleLiteModelTable ||
            this instanceof OracleLiteModelTables
	    ) 
	  {
	    // The flag is read from whichever of the four model classes this node is; if it is false
	    // the script entry is left out altogether.
	    boolean isOracleModelMigratable = false;
	    if (this instanceof OracleModelTable)
	      isOracleModelMigratable = ((OracleModelTable)this).isGenerateDataMoveScript();
	    else if (this instanceof OracleModelTables)
	      isOracleModelMigratable = ((OracleModelTables)this).isGenerateDataMoveScript();
	    else if (this instanceof OracleLiteModelTable)
	      isOracleModelMigratable = ((OracleLiteModelTable)this).isGenerateDataMoveScript();
	    else if (this instanceof OracleLiteModelTables)
	      isOracleModelMigratable = ((OracleLiteModelTables)this).isGenerateDataMoveScript();

	    // Outside a migrate node, the script entry gets a separator when earlier entries exist; on
	    // a migrate node it stays in the same group as the migrate entry.
	    if (isOracleModelMigratable) 
	      {
		// Add separator line before the Generate Script menu item
		if (separator && !forMigrateTableDataNode) 
		  {
		    popupMenu.add(new LWMenuSeparator(), itemPos++);
		    separator = false;
		  }

		separator = true;
		menuItem = 
		  new LWMenuItem(m_res.getString(OBJECT_SCRIPT) + "...");
		((LWMenuItem)menuItem).setActionCommand("GENERATESCRIPT");
		((LWMenuItem)menuItem).addActionListener(this);
		popupMenu.add(menuItem, itemPos++);
	      }
	  }    

        // If popup menu is not empty show it
        // ...............................................................
        if (separator)
            popupMenu.popup(_tree, x, y);
    }

    /**
     * Action handler for the popup menu items
     */
    public void actionPerformed(ActionEvent e)
    {
        // ADD
        // -------------------------------------------------------------
        if (e.getActionCommand() == "ADD")
        {
             ((AddTreeNode)this).add(_tree, _treeItem);
        }

        // REMOVE
        // -------------------------------------------------------------
        else if (e.getActionCommand() == "REMOVE")
        {
            // The commands are compared with ==, which works when the same string literals set in
            // popupMenu come back. Remove acts on the node held by the clicked item and casts it
            // to RemoveTreeNode.
            TreeNode node = _treeItem.getTreeNodeInstance();
            String  label = node.getLabel();

            String targetName = null;
            // Example: for the label "Tables (5)" pos is 7 and substring(0,6) gives "Tables", so
            // the prompt names "all Tables"; the character just before "(" is dropped.
            int pos = label.indexOf("(");
            if (pos != -1)
            {
                // If the targetName has something like "(capital)",
                // clean it for better English composure.
                String baseName = label.substring(0,(pos-1));
                targetName = "all " + baseName;
            }
            else
            {
                // A label without "(" is quoted, as in "'EMP'".
                targetName = "'" + label + "'";
            }

            // The warning text from the bundle is followed by the target name and a question mark.
            Alert alert = new Alert
              (
               MigrationApp.APP_FRAME,
               m_res.getString(OBJECT_REMOVE_WARNING)+targetName+"?",
               1,
               3
               );
            alert.setTitle(m_res.getString(OBJECT_REMOVE));
            // The node is removed only when runAlert returns 1; the alert is disposed either way.
            if (1 == alert.runAlert())
            {
                ((RemoveTreeNode)node).remove( _tree, _treeItem);
            }
            alert.dispose();
        }

        // RENAME
        // -------------------------------------------------------------
        else if (e.getActionCommand() == "RENAME")
        {
            // The tree itself handles the rename of the stored item.
            _tree.rename(_treeItem);
        }

        // PARSE
        // -------------------------------------------------------------
        else if (e.getActionCommand() == "PARSE")
        {
            // Calls the parse hook, which does nothing unless a subclass overrides it.
            parse();
        }

        // MIGRATE
        // -------------------------------------------------------------
        else if (e.getActionCommand() == "MIGRATE")
        {
            // The clicked item's node is later cast to MigrateTableDataNode; only migrate nodes
            // add this command.
            TreeNode node = _treeItem.getTreeNodeInstance();
	    String  label = node.getLabel();
	      
	    Alert alert = new Alert
	      (MigrationApp.APP_FRAME,
	       m_res.getString(OBJECT_DATA_MIGRATE) + label + " ?",
	       1,
	       3);
	    alert.setTitle(m_res.getString(OBJECT_MIGRATE));
	    // On a result of 1 the migration is handed to MigrationApp.setWorker as a MigrateTableData
	    // worker instead of running here.
	    if (1 == alert.runAlert())
	      {
		// start the table data migration in a worker
		MigrationApp.setWorker(new MigrateTableData((MigrateTableDataNode) node));
	      }
            alert.dispose();
        }

        // GENERATE
        // -------------------------------------------------------------
        else if (e.getActionCommand() == "GENERATE")
        {
            TreeNode node = _treeItem.getTreeNodeInstance();
            String  label = node.getLabel();
	      
	    // The label is placed into the bundle's OBJECT_PRO_C_GENERATE pattern by MessageFormatter
	    // to form the prompt.
	    Object[] args = { label };
	    String alert_msg = 
	      MessageFormatter.getMessage(m_res.getString(OBJECT_PRO_C_GENERATE), args);

            Alert alert = new Alert
              (MigrationApp.APP_FRAME,
	       alert_msg, 
               1,
               3
               );
            alert.setTitle(m_res.getString(GENERATE_PRO_C_DIALOG_TITLE));
            // On a result of 1 a GenerateObject worker for the node is handed to
            // MigrationApp.setWorker.
            if (1 == alert.runAlert())
            {
                // start the generation in a worker
                MigrationApp.setWorker(new GenerateObject((GenerateTreeNode) node));
            }
            alert.dispose();
        }
    
        // GENERATESCRIPT
        // -------------------------------------------------------------
        else if (e.getActionCommand() == "GENERATESCRIPT")
        {
            TreeNode node = _treeItem.getTreeNodeInstance();
            String  label = node.getLabel();
            Alert alert = new Alert
              (MigrationApp.APP_FRAME,
               m_res.getString(OBJECT_DATA_MIGRATE_SCRIPT) + label + " ?",
               1,
               3
               );
            alert.setTitle(m_res.getString(OBJECT_SCRIPT));
            if (1 == alert.runAlert())
              {
		// A single table writes its script with generateDataMoveScript and then calls closeFile.
		if (node instanceof OracleModelTable)
		  {   
		    OracleModelTable modelTable = (OracleModelTable) node;
		    modelTable.generateDataMoveScript();
		    modelTable.closeFile();
		  } 
		else if (node instanceof OracleLiteModelTable)
		  {   
		    OracleLiteModelTable modelTable = (OracleLiteModelTable) node;
		    modelTable.generateDataMoveScript();
		    modelTable.closeFile();
		  } 
		else if (node instanceof OracleModelTables)
		  {
		    // For a table set, the first child starts the script, middle children append with
		    // false and the last appends with true. Example: three children give generate,
		    // append(false), append(true); a single child gets only append(true), and no children
		    // means nothing is written.
		    TreeNode childs[] = node.getChildren();
		    if (childs != null)
		      {
			int sz = childs.length;
			for (int i=0 ; i < sz ; i++)
			  {
			    OracleModelTable modelTable = (OracleModelTable) childs[i];
			    if (i < sz - 1)
			      {
				if (i==0)
				  {
				    modelTable.generateDataMoveScript();
				  }
				else
				  {
				    modelTable.appendDataMoveScript(false);
				  }
			      }
			    else
			      {    
				modelTable.appendDataMoveScript(true);
			      }
			  }
		      }
		  }
		else if (node instanceof OracleLiteModelTables)
		  {
		    // Same sequence as for OracleModelTables, but each child is cast to
		    // OracleLiteModelTable.
		    TreeNode childs[] = node.getChildren();
		    if (childs != null)
		      {
			int sz = childs.length;
			for (int i=0 ; i < sz ; i++)
			  {
			    OracleLiteModelTable modelTable = (OracleLiteModelTable) childs[i];
			    if (i < sz - 1)
			      {
				if (i==0)
				  {    
				    modelTable.generateDataMoveScript();
				  }
				else 
				  {   
				    modelTable.appendDataMoveScript(false);
				  }
			      }
			    else 
			      {    
				modelTable.appendDataMoveScript(true);
			      }
			  }
		      }
		  }
              }
            // Disposed whether or not the user confirmed.
            alert.dispose();
        }
    
    }

    /**
     * Parse the objects for conversion
     */
    protected void parse()
    {
        // Implemented by the derived classes
    }

    // Getters and setters
    // -----------------------------------------------------------------
    public String getPath() { return m_path; }
    /**
     * Stores the path of the TreeItem; nothing in this class reads it.
     */
    public void setPath(String path) { this.m_path = path; }

    public boolean isDynamicNode() { return m_bDynamicNode; }
    /**
     * The flag is only stored and returned; this class makes no decision based on it.
     */
    public void setDynamicNode(boolean bFlag) { m_bDynamicNode = bFlag; }


}
