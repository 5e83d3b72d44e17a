package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * EsmoListPage - a property page which shows a DataSource in a
 * multi-column widget with Add, Edit, Report and Remove buttons.
 */

public abstract class EsmoListPage extends EsmoPropertyPage 
    implements ActionListener, ComponentListener, GridRowSelectListener
             , KeyListener  
{
  //=========================================================================
  //                     CLASS LEVEL DECLARATIONS
  //=========================================================================
  protected               int                   IMAGE_COL_WIDTH = 22;
  protected               EsmoPropertySheet           _ps             = null;
  protected               LWLabel               availableLabel;
  protected               EwtContainer          m_topPanel          = null; // opt upper
  protected               EwtContainer          m_selectedPanel     = null; // list box
  protected               EwtContainer          m_middlePanel       = null; // opt mid
  protected               EwtContainer          m_emptyPanel        = null; // no data 

  protected               ImageLoader           m_imgContainer;
  private                 EsmoPageControl             m_pageControl       = null;
  protected               DataSource            m_selectedDataSource= null;
  protected               MultiColumnWidget     m_selectionList     = null;
  protected               PushButton            baseAddButton; 
  protected               PushButton            baseReportButton; 
  protected               PushButton            baseRemoveButton; 
  private                 PushButton            baseEditButton; 
  boolean                                       m_fEditButton = true; 
                                                //does the page need an edit button?
  boolean                                       m_fReport     = true; 
                                                // should they show report buttons?
  protected               Vector                m_originalSelectedList = null;
  protected               GridBagLayout         m_gbl;
  protected               String                m_sPackage = "oracle.sysman.resources";
             
  public static final int VERT_BUTTON_PANEL =  0;
  public static final int HORZ_BUTTON_PANEL =  1;
 
  private int m_expandingColumns[] = {0, 1};

  //==========================================================================
  //                         EsmoListPage
  //==========================================================================
 
  /**
   * Constructor for EsmoListPage 
   */
  public            
    EsmoListPage(EsmoPageControl pageControl, String strPackage)     
  {
    this(pageControl, strPackage, false);
  }
                 
  /**
   * Constructor for EsmoListPage
   * @param  pageControl The page control.
   * @param  strPackage  The package.
   * @param  b3          Passed on to the super class.
   */
  public 
    EsmoListPage(EsmoPageControl pageControl, String strPackage, boolean b3) 
  {
    super(pageControl, strPackage, b3);
    m_pageControl = pageControl;
    m_gbl       = new GridBagLayout();
  }

  //=========================================================================
  //                          ActionListener
  //=========================================================================

  /**
   * <p>Invoked when an action occurs.
   * See super interface ActionListener
   * </p> 
   */
  public void
    actionPerformed(ActionEvent e) 
  {
    // Buttons are matched by identity; baseEditButton or baseReportButton stay null when disabled
    // by their flags, so any other source, such as a popup menu item, falls through to
    // onPopMenuAction.
    if (e.getSource() == baseRemoveButton)
    { onPressedRemoveButton(); }    // if remove button pressed
    else if (e.getSource() == baseReportButton)
    { onPressedReportButton(); }    // if report is pressed
    else if (e.getSource() == baseAddButton)
    { onPressedAddButton(); }       // if add button
    else if (e.getSource() == baseEditButton)
    { invokeEdit(); }               // if Edit button
    else 
    { onPopMenuAction(e); }         // or DataSource  popmenu selected;
  } 

  //========================================================================
  //                  Protected Support Routines
  //========================================================================

  protected void
    addPanels()
  {
     // add the list
    m_selectedPanel = createSelectedGridPanel();
    // The list panel goes in grid row 1, column 0, taking all spare space in both directions.
    addComponent(this, m_selectedPanel,  
        GridBagConstraints.CENTER,      // itemPosition = CENTER
        GridBagConstraints.BOTH,        // stretchType = BOTH
        1, 0,                           // row, col = 1, 0   [0]
        GridBagConstraints.RELATIVE,    // colSpan = RELATIVE
        GridBagConstraints.RELATIVE,    // rowSpan = RELATIVE
        new Insets(0, 0, 0, 0), 0, 0,   // insets = 0,0,0,0 ipadx, ypadx = 0, 0
        1.0, 1.0);                      // weightx, weighty = 1.0, 1.0
  }

  protected void
    alignMCW()
  {
    debug ("alignMCW: enter.. (EsmoListPage)");
    // Columns given by m_expandingColumns, by default the first two, are the ones widened;
    // setExpandingColumn replaces the array as given.
    alignMCW(m_selectionList, m_expandingColumns);
  }

  /**
   * <P>Clears the data of the MultiColumnWidget, keeping its headers.
   * 
   */
  public void       
    cleanup()
  {
    if (m_selectionList != null)
    {
      DataSource dsmcw = m_selectionList.getDataSource();
      if (dsmcw != null)
        dsmcw.replaceDataSet(getMCWHeaders(), null);
    }
  }

  /**
   * <P>Remove this object's list from the MultiColumnWidget. 
   * 
   */
  protected void
    cleanupList() 
  {
    cleanup();
  }    

  /**
   * <p> ComponentListener interface support;
   * See super interface ComponentListener
   * </p> 
   */
  public void componentHidden(ComponentEvent e)
  { /* no action */ }

  /**
   * <p> ComponentListener interface support
   * See super interface ComponentListener
   * </p> 
   */
  public void componentMoved(ComponentEvent e)
  { /* no action */ }
    
  /**
   * <p> ComponentListener interface support
   * See super interface ComponentListener;
   * </p> 
   */
  public void componentResized(ComponentEvent e)
  { /* no action */ }
    
   /**
   * <p> ComponentListener interface support
   * See super interface ComponentListener;
   * </p> 
   */
  public void componentShown(ComponentEvent e)
  { /* no action */ }

  private EwtContainer 
    createBaseButtonPanel()
  {
    EwtContainer bpanel      = new EwtContainer();
    GridBagLayout gbl        = new GridBagLayout();
    GridBagConstraints gbc   = new GridBagConstraints();

    bpanel.setLayout(gbl);

    /*
      Construct the Add, Edit, Report and Remove buttons and add them appropriately.
     */
    String addStr = getAddMessage();
    baseAddButton = new PushButton(addStr);
    baseAddButton.addActionListener(this);
    // Leftmost and rightmost flags mark the ends of the button row for the button look.
    baseAddButton.setLeftmost(true);

    gbc.anchor   = GridBagConstraints.NORTHWEST;
    gbc.fill     = GridBagConstraints.NONE;
    gbc.insets   = new Insets(5, 2, 5, 0);
    gbc.weighty  = 0.0;
    gbc.weightx  = 0.0;
    gbl.setConstraints(baseAddButton, gbc);
    bpanel.add(baseAddButton); 

    // m_fEditButton and m_fReport are read only here, so setEditButton and setReportButton must be
    // called before the panel is created to have any effect.
    if (m_fEditButton)
    {
      String editStr = getEditMessage();
      baseEditButton = new PushButton(editStr);
      baseEditButton.addActionListener(this);
      gbc.anchor   = GridBagConstraints.CENTER;
      gbc.fill     = GridBagConstraints.NONE;
      gbc.insets   = new Insets(5, 0, 5, 0);
      gbc.weighty  = 0.0;
      gbc.weightx  = 0.0;
      gbl.setConstraints(baseEditButton, gbc);
      // Edit and Remove start disabled and are enabled by rowSelected once a grid row is chosen.
      baseEditButton.setEnabled(false);
      bpanel.add(baseEditButton); 
    }

    if (m_fReport)
    {
      String reportStr = getReportMessage();
      baseReportButton = new PushButton(reportStr);
      baseReportButton.addActionListener(this);
      gbc.anchor   = GridBagConstraints.CENTER;
      gbc.fill     = GridBagConstraints.NONE;
      gbc.insets   = new Insets(5, 0, 5, 0);
      gbc.weighty  = 0.0;
      gbc.weightx  = 0.0;
      gbl.setConstraints(baseReportButton, gbc);
      bpanel.add(baseReportButton); 
    }
    String removeStr = getRemoveMessage();
    baseRemoveButton = new PushButton(removeStr);
    baseRemoveButton.addActionListener(this);
    baseRemoveButton.setRightmost(true);

    gbc.anchor   = GridBagConstraints.NORTHEAST;
    gbc.fill     = GridBagConstraints.NONE;
    gbc.insets   = new Insets(5, 0, 5, 5);
    gbc.weighty  = 0.0;
    gbc.weightx  = 0.0;
    gbl.setConstraints(baseRemoveButton, gbc);
    baseRemoveButton.setEnabled(false);
    bpanel.add(baseRemoveButton); 

    return bpanel;
  }

  /**
   * Construct the panel holding the selection list and its buttons.
   * 
   * @return      The EwtContainer containing the selected grid
   *                           and its associated sub-components.
   */
  protected EwtContainer 
    createSelectedGridPanel()
  {
    EwtContainer       selPanel   = new EwtContainer();
    GridBagLayout      gbl        = new GridBagLayout();

    GridBagLayout contGbl = gbl;
    selPanel.setLayout(gbl);
    /*
      Create a DataSource for the selection list. 
      Then construct the multi-column widget.
    */
    m_selectedDataSource = getDataSource();

    // The multi-column widget is created by getMultiColumnWidget(), which
    // derived classes may override; the placeholder row is removed afterwards.
    m_selectionList = 
      getMultiColumnWidget(m_selectedDataSource, selPanel); 
     // Vertical display policy 0 is passed straight to the widget; its meaning comes from
     // MultiColumnWidget.
     m_selectionList.setVDisplayPolicy(0);
    // The placeholder row from getDataSource() is only needed so the widget can be built with one
    // row of blank cells; it is dropped here so the list starts empty.
    m_selectedDataSource.removeDataAt(0);

    // now setup constraints such that selectionList fills container
      GridBagConstraints constraints = new GridBagConstraints();

      constraints.anchor      = GridBagConstraints.NORTHWEST;
      constraints.fill        = GridBagConstraints.BOTH;
      constraints.gridwidth   = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(0, 0, 0, 0);
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
 
      contGbl.setConstraints(m_selectionList, constraints);
      selPanel.add(m_selectionList);

    /*
      Below the list comes the button panel, followed by an empty panel.
    */
      EwtContainer bpanel;
      bpanel = createBaseButtonPanel();
      GridBagConstraints gbc1 = new GridBagConstraints();

      gbc1.anchor      = GridBagConstraints.NORTHWEST;
      gbc1.fill        = GridBagConstraints.NONE;
      gbc1.gridwidth   = GridBagConstraints.REMAINDER;
      gbc1.insets = new Insets(0, 0, 0, 0);
      gbc1.weightx = .5;
      gbc1.weighty = 0;
      contGbl.setConstraints(bpanel, gbc1);
      selPanel.add(bpanel);
        
      // Empty trailing panel, added after the button panel with zero vertical weight.
      EwtContainer bpanel1  = new EwtContainer();
      GridBagConstraints gbc2 = new GridBagConstraints();

      gbc2.anchor      = GridBagConstraints.NORTHWEST;
      gbc2.fill        = GridBagConstraints.NONE;
      gbc2.gridwidth   = GridBagConstraints.REMAINDER;
      gbc2.insets = new Insets(0, 0, 0, 0);
      gbc2.weightx = .5;
      gbc2.weighty = 0; 
      contGbl.setConstraints(bpanel1, gbc2);
      selPanel.add(bpanel1);

      return selPanel;
  }
  
  /**
   * Setup what needs to be removed from MCW. 
   * Called from populateMCW().
   * 
   */
  abstract protected void 
    dePopulateMultiColumnWidget();

  protected void
    debug(String str)
  {
    AdminTRACE.out("EsmoListPage: " + str);
  }

  /**
   * <p>
   * Returns text used on Add button.
   * Can be overridden by derived class. 
   * </p>
   * 
   * @return      Add button text
   */
  protected String
    getAddMessage()
  { return ""; } 

  /**
   * <p>
   * Returns text with the appropriate entry from the Administrator menu.
   * Can be overridden by derived class. 
   * </p>
   * 
   * @return      The type string used to display an Administrator.
   */
  protected String
    getAdministratorTypeText(int userType)
  { return ""; }

  private DataSource 
    getDataSource()
  {
    // Builds a one-row data set of empty strings, one per header, e.g. two headers give {{"",
    // ""}}; createSelectedGridPanel removes that row right after the widget is made.
    String[]   sHeaders = getMCWHeaders();
    int count   = sHeaders.length;
    String[]   data     = new String[count];
    for (int i = 0; i < count; i++)
      data[i] = "";
    String[][] dataset  = {data};

    return new DataSource(sHeaders, dataset);
  }

  /**
   * <p>
   * Returns text used on Edit button.
   * Can be overridden by derived class. 
   * </p>
   * 
   * @return      Edit button text
   */
  protected String
    getEditMessage()
  { return ""; }

  /**
   * <p>
   * Returns text used on 'Full Name' column header.
   * Can be overridden by derived class. (has default.)
   * </p>
   *
   * @return      'Full Name'
   */
  protected String
    getFullNameText()
  { return ""; }

  /**
   * <p>
   * Returns the image loader of the enclosing EsmoPropertySheet,
   * or null if the page is not inside one.
   * </p>
   *
   * @return      The image loader.
   */
  protected ImageLoader
    getImageLoader()
  {
    // The enclosing property sheet is looked up once by walking parents and cached in _ps; before
    // the page is added to one this returns null and retries on the next call.
    if (_ps == null)
    {
      Component comp = this; 
      while ((comp = comp.getParent()) != null)
      {
        if (comp instanceof EsmoPropertySheet)
        {
          _ps = (EsmoPropertySheet)comp;
          break;
        }
      }
    }
    if (_ps != null)
      return _ps.getLoaderForImage();
    return null;
  }

  /**
   * <p>
   * Determine the column headers to be used in MCW.
   * Can be overridden by derived Class. 
   * </p>
   * 
   * @return      The column headers.
   */
  protected String[]
    getMCWHeaders()
  {
    debug("getMCWHeaders:enter");
    return new String[] 
    {getNameText(), getFullNameText()};
  }

  protected MultiColumnWidget
    getMultiColumnWidget(DataSource ds, EwtContainer parent)
  {
    MultiColumnWidget rc = new MultiColumnWidget(ds, parent);
    Grid grid = rc.getGrid();
    grid.addRowSelectListener(this);
    grid.addKeyListener((KeyListener)this );
    return ( rc );
  }

  /**
   * <p>
   * Returns the name column header text.
   * Can be overridden by derived class. 
   * </p>
   *
   * @return      "Name", etc.
   */
  protected String
    getNameText()
  { return ""; }

  /**
   * <p>
   * Returns text used on 'Remove' button.
   * Can be overridden by derived class. 
   * </p>
   * 
   * @return      'Remove'  button text etc
   */
  protected String
    getRemoveMessage()
  { return ""; }

  /**
   * <p>
   * Returns text used on 'Report' button.
   * Can be overridden by derived class. 
   * </p>
   * 
   * @return      Report button text, if any
   */
  protected String
    getReportMessage()
  { return ""; }

  /**
   * <p>
   * Get the selected DataSource in the grid. 
   * Can be accessed from this class and its derived class.
   * </p>
   * @return      the DataSource 
   */
  protected DataSource 
    getSelectedDataSource()
  {
    return m_selectedDataSource; 
  }

  /**
   * <p>
   * Retrieve the selected items from the Administration Object
   * to populate the Multi-Column Widget
   * </p>
   * @return      the DataSource
   *
   */
  protected abstract DataSource
     getSelectedDataSourceItems()
      throws EsmcEdClientException;

  /**
   * <p>
   * stub method -- override in subclasses for illegal error check
   * </p>
   *
   */
  protected void 
    handleIllegalRevoke()
  { 
  }

  /**
   * <p>
   * Perform initial population of Multi-Column Widget.
   * Function can be accessed from Class and still can be overridden.
   * </p>
   */
  public void 
    initializePage()
  {
    populateMCW();
    showDataSourcePanels();
  }

  protected void
    invokeEdit()
  {
    // Edit runs only when updateUserBySelection returns at least one row; the default returns
    // null, so Edit does nothing unless a subclass overrides it. Exceptions from the edit handler
    // are printed and not passed on.
    int rows[] = updateUserBySelection();

    debug("selectedRow = " + rows);
    if ((rows != null) && (rows.length > 0))
    {
      try
      {
        onPressedEditButton();
      }
      catch (Exception ex) 
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Function of comparing each dataSource items and Vector elements.
   * to determine if all items and elements are same. 
   * @param rc item row index
   * @param cc item column count
   * @param s a vector containing new item information
   * @return  true 	found a same item
   *	        false	no same item found
   */
  protected boolean
    isAllColumnEqual(int rc, int cc, Vector s)
  {
    for (int i = 0; i < cc; i++)
    {
      // Compares column i of row rc against element i of s; s must hold at least cc String
      // elements, and every cell must be a non-null String, or the cast or equals call throws.
      if (!(((String)m_selectedDataSource.
          getData(i, rc)).equals((String)s.elementAt(i))))
      {
        return false;
      }
    }
    return true;   
  }

  /**
   * Returns true if some row of the selected data source equals s column by column; s must have at
   * least as many entries as the source has columns.
   */
  protected boolean
    isItemExist(String s[])
  {
    boolean rc = false;
    Vector v = new Vector();

    for (int i = 0; i < s.length; i++)
    {
      v.addElement(s[i]);
    }
    // A row matches only when every column equals the given values in order; with no rows this
    // returns false.
    int cc =m_selectedDataSource.getColumnCount();
    int rcnum = m_selectedDataSource.getRowCount();
    for (int rc1 = 0; rc1 < rcnum; rc1++)
    {
      if (isAllColumnEqual(rc1, cc, v))
      {
        return true;
      }
    }
    return rc;
  }

  /**
   * <p> KeyListener interface support
   * See super interface KeyListener;
   * </p> 
   */
  public void keyPressed(KeyEvent e) 
  {  /* do nothing */ }

  /**
   * <p> KeyListener interface support
   * See super interface KeyListener;
   * </p> 
   */
  public void   
    keyReleased(KeyEvent e) 
  {
    // Delete acts only on key release and goes through the same path as the Remove button, even if
    // that button is disabled.
    if (e.getKeyCode() == KeyEvent.VK_DELETE)
    {
      onPressedRemoveButton();
    }
  }

  /**
   * <p> KeyListener interface support
   * See super interface KeyListener;
   * </p> 
   */
  public void keyTyped(KeyEvent e) 
  { /* do nothing */ }

  public void
    notifyDataSourceChange()
  {
    debug("notifyDataSourceChange :: enter EsmoListPage");
  }

  /**
   * Construct page layout.
   */
  protected void
    onCreateHorizButtonsPage()
  {
    debug("onCreateHorizButtonsPage: enter..");

    setLayout(m_gbl);
    addPanels();
  }

  /**
   * <p>
   * Define action to perform when an item in the DataSource's 
   * associated popup menu is selected.
   * Can be overridden by derived class but must bein sync with declarations.
   * </p>
   * @param e     ActionEvent containing data to be processed.
   */
  protected void 
    onPopMenuAction(ActionEvent e)
  {
      debug("onPopMenuAction: enter [" + e.getActionCommand() + "]");
  }

  /**
   * <p>
   * Define action to perform when the 'Add' button is pressed.
   * Opens the Extract dialog box of the list.
   * Can be overridden by derived class but must bein sync with declarations.
   * </p>
   */
  protected void 
    onPressedAddButton()
  {
    debug("onPressedAddButton");
    m_selectionList.doExtract(m_pageControl.getAppComponent().
                     getFrame());
  }

  /**
   * <p>
   * Define action to perform when the 'Edit' button is pressed.
   * </p>
   */
  protected void       
    onPressedEditButton()
  {
    debug("onPressedEditButton in EsmoListPage");
  }

  /**
   * <p>
   * Define action to perform when the 'Remove' button is pressed.
   * Can be overridden by derived class but must be in sync with declarations.
   * This is executed when user clicks remove item.
   * </p>
   * 
   */
  protected void 
    onPressedRemoveButton()
  { 
    // Remove and Edit are disabled after a removal until another row is selected; baseRemoveButton
    // is assumed created, while the Edit button may be absent.
    baseRemoveButton.setEnabled(false);
    if (baseEditButton != null)
      baseEditButton.setEnabled(false);
  }

  /**
   * <p>
   * Define action to perform when the 'Report' button is pressed.
   * Opens the Extract dialog box of the list.
   * Can be overridden by derived class but must bein sync with declarations.
   * </p>
   */
  protected void 
    onPressedReportButton()
  {
    m_selectionList.doExtract(m_pageControl.getAppComponent().
                     getFrame());
  }

  /**
   * <p>
   * Fills page fields with information from the Administration Object. 
   * Can be overridden  by derived classes.
   * </p>
   */
  protected void 
    populateMCW()
  {
    // Exceptions from getSelectedDataSourceItems are logged and swallowed, leaving the list as
    // cleared; a null or empty result populates nothing.
    dePopulateMultiColumnWidget();
    debug("populateMCW :: enter");
    String errorMsg = null;
    String warningMsg = null;
    DataSource ds = null;
    try
    {
      ds = getSelectedDataSourceItems();
    }
    catch (Exception se)
    {
      debug("Caught Exception in populateMCW..");
    }
 
    boolean dataVisible = false; 

    if ((ds != null) &&
      (dataVisible = ((ds.getItemCount() > 0)? true : false) == true)) 
    {
      populateMultiColumnWidget(ds);
    }
  }

  protected abstract void
    populateMultiColumnWidget(DataSource ds);

  public void
    refreshMCW()
  {
    // Clears the rows, keeping headers, before repopulating so old entries are not kept alongside
    // the new ones.
    cleanup(); 
    populateMCW();
  }
  /**
   * <p> GridRowSelectListener interface support
   * See super interface GridRowSelectListener
   * </p> 
   */
  public void rowDeselected(GridEvent e) 
  { /* no action */ }

  /**
   * <p> GridRowSelectListener interface support
   * See super interface GridRowSelectListener
   * </p> 
   */
  public void rowDeselecting(GridEvent e) 
  { /* no action */ }

  /**
   * <p> GridRowSelectListener interface support
   * See super interface GridRowSelectListener
   * </p> 
   */
  public void
    rowSelected(GridEvent e) 
  {
    if (baseRemoveButton != null)
      baseRemoveButton.setEnabled(true); 
    if (baseEditButton != null)
      baseEditButton.setEnabled(true);
  }

  /**
   * <p> GridRowSelectListener interface support
   * See super interface GridRowSelectListener
   * </p> 
   */
  public void rowSelecting(GridEvent e) 
  { /* no action */ }

  protected void
    setClientApply()
  { 
    debug("setClientApply: enter. default no operation");
  }

  protected void
    setClientRevoke()
  { 
    debug("setClientRevoke: enter. default no operation");
  }
  /**
   * Hook for setting the first image of the list entries;
   * no default action.
   */ 
  protected void 
    setDataSourceFirstImage(AdminGridAndColHeadDataSource ds, int index)
  {
    // no action -- the image may vary depending on entry (i.e. group/user) 
  }

  protected void
    setEditButton(boolean b)
  {
    m_fEditButton = b;
  }
  
  public void
    setExpandingColumn(int[] expandingColumns)
  {
    // Takes the array by reference; changes to it afterwards are seen here.
    m_expandingColumns = expandingColumns;
  }

  protected void
    setReportButton(boolean b)
  {
    m_fReport = b;
  }

  protected void
    showDataSourcePanels()
  {
    // The empty-data panel is hidden and the others shown; any panel not created is skipped.
    if (m_emptyPanel != null)
      m_emptyPanel.setVisible(false);
    if (m_topPanel != null)
      m_topPanel.setVisible(true);
    if (m_selectedPanel != null)
      m_selectedPanel.setVisible(true);
    if (m_middlePanel != null)
      m_middlePanel.setVisible(true);
  }

  /**
   * Show warning message saying there's no data from the object. 
   * Overridden by the derived classes.
   */
  protected void 
    showMissingDataPanel()
  { /* no action - overridden by derived classes */ }

  /**
   * Show warning message saying nothing is selected. 
   * Overridden by the derived classes.
   */
  protected void 
    showMissingSelectedPanels()
  { /* no action - overridden by derived classes */ }

  /**
     * Returns the selected rows to act on.
     * Default returns null.
     * @return rows - selected rows
     *             - null - cancel the operation
     */
  protected int[]
    updateUserBySelection()
  { 
    int rows[] = null;

    return rows;
  }

  /**
     * Verifies the page data before apply.
     * Default returns true.
     */
  public boolean
    verifyApplyData()
  { 
    debug("verifyApplyData:: enter EsmoListPage");
    return true;
  }
    
  /**
     * Checks whether a revoke is allowed.
     * Default returns true.
     */
  protected boolean
    verifyLegalRevoke()
  {
      return true;
  }
}
