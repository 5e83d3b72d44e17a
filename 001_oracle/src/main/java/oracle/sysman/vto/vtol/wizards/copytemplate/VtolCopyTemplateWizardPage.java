/*
 * Wizard page where the user picks templates held by a VbolTemplate object, gives each a new name,
 * and either copies them to the same master or picks one or more database links to copy them
 * through. onCreatePage builds the two SpreadTables and the checkbox groups, lays them out and
 * sets the defaults, and initializePage fills the templates table from m_obj. The page itself
 * listens to every table, checkbox and text event: the checkboxes switch the link widgets on or
 * off and reload the link list by SQL, and row selection decides setCanAdvance. On validation,
 * updateTheBackend hands the chosen templates and links to m_obj, and then a modal StatusDialog is
 * opened with this page as its WorkExecutioner. execute runs the copy through wrapItUp and stores
 * the outcome in m_success, which wizardValidatePage reads once the dialog returns.
 */
package oracle.sysman.vto.vtol.wizards.copytemplate;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.VtolDBLinkDataSource;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The class implements the table, grid, item, text and focus listener interfaces itself, so one
 * instance handles the events of both tables, all four checkboxes and the name editor. It also
 * implements WorkExecutioner so the status dialog can be handed this page.
 */
public class VtolCopyTemplateWizardPage
       extends VtolRMWizardPage 
       implements  TableResizeListener,
		   GridRowSelectListener, 
		   ItemListener,
		   WorkExecutioner,
		   TextListener, 
		   FocusListener {
  /**
   * Root panel that is passed to setStandardLayout; it stacks the user, copy type and available
   * link panels.
   */
  private EwtContainer _controlPanel;
  private EwtContainer _userPanel;
  private EwtContainer _imagePanel;
  private EwtContainer _linksPanel;
  private EwtContainer _availLinkPanel;
  private EwtContainer _copyTypePanel;
  
  private LWLabel _availLabel;
  
  /**
   * Templates table built by createTemplatesList; updateTheBackend casts its rows to
   * VbolCopyTemplateNode.
   */
  protected SpreadTable _templatesList;
  protected MultipleItemSelection _templateListMultiRowHeaderSelection;    
  protected MultipleRowSelection _templateListRowSelection;
  /**
   * Row source of the templates table; initializePage clears it and then adds one
   * VbolCopyTemplateNode per template returned by m_obj.
   */
  protected VtolCopyTemplateNodeDataSource _templatesDataSource;
  protected ArrayOneDDataSource _templateListColumnHeaderDS;
  
  /**
   * Link table built by createLinkTable; onLinks fills it with one link name string per query
   * result row.
   */
  protected SpreadTable _linkList;
  protected MultipleItemSelection _linkMultiRowHeaderSelection;    
  protected MultipleRowSelection _linkRowSelection;
  protected VtolDBLinkDataSource _linkDataSource;
  protected ArrayOneDDataSource  _linkColumnHeaderDS;
  
  /**
   * Groups the two copy type boxes; the state of _copyToSameMasterCB decides whether
   * updateTheBackend asks for links.
   */
  private LWCheckboxGroup _copyBoxGroup;
  private LWCheckbox      _copyToAnotherMasterCB;
  private LWCheckbox      _copyToSameMasterCB;
  
  /**
   * Groups the public and all links boxes; onLinks reads their states to choose which query to
   * run.
   */
  private LWCheckboxGroup _checkBoxGroup;
  private LWCheckbox      _publicLinksCB;
  private LWCheckbox      _allLinksCB; 

  /**
   * Outcome of the last copy run. execute sets it, and wizardValidatePage reads it after the modal
   * status dialog closes.
   */
  private boolean m_success=false;

  /**
   * Column indices of the templates table: 0 image, 1 checkbox, 2 template name, 3 editable new
   * name. IMAGE is also used as column 0 of the link table.
   */
  private int IMAGE              =0;
  private int AUTO_CHECKBOX      =1;
  private int TEMPLATE_NAME      =2;
  private int NEW_TEMPLATE_NAME  =3;
  
  /**
   * Template object that supplies the template list and receives the chosen templates and links;
   * setObject can replace it.
   */
  private VbolTemplate m_obj;
  
  /**
   * Source of the named SQL text ("AllDBLinks", "PublicLinks") that onLinks runs.
   */
  private VtolCopyTemplateSQLList sqlList = VtolCopyTemplateSQLList.sqlList;
  private ImageBundle m_imgBundle;
  /**
   * Static, so every instance of the page shares this one bundle.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  private VdbIDLSession _session;
  private VboDBServer _server;
  private int m_instantType;

  private  String m_currentTemplateName=null;
  private MultiLineLabel _label;

  /**
   * Upper bound on a new template name, checked in updateTheBackend: a 28 character name passes
   * and a 29 character one is rejected.
   */
  public static final int MAX_TEMPLATE_LEN = 28;
  /**
   * Edit control of the new name column, obtained in createTemplatesList; its text is copied into
   * the focus cell on every text change and on focus loss.
   */
  private VtxQuotedTextField newNameField = null;
  
  //-------------------------------------------------------------------------
  //
  //  CONSTRUCTOR:
  // ~~~~~~~~~~~~~~
  //-------------------------------------------------------------------------
  public VtolCopyTemplateWizardPage(VbolTemplate object
                    ,VboDBServer server
		    ,VdbIDLSession session)
  {
    // Message 8089 serves as the page title here and as the heading passed to setStandardLayout.
    super(msgBundle.getMessage("8089", false), object);
    m_obj = object;
    _session = session;
    _server = server;

    // The image bundle takes this page's image loader, so the loader must already be usable when
    // the constructor runs.
    m_imgBundle = new ImageBundle(this.getImageLoader(),"Vtl");

  }

  public void columnResized(TableEvent tableevent)
  {
  }
  /**
   * Cancels any attempt to resize column 0 of either table. This keeps the icon columns at the 25
   * pixel width set when the tables are built, while the other columns stay free to resize.
   */
  public void columnResizing(TableEvent tableevent)
  {
    if(tableevent.getSource() == _linkList)
    {
      if(tableevent.getColumn() == 0)
      {
	// The instanceof test guards the cast, so an event that cannot be cancelled just passes
	// through.
	if (tableevent instanceof Cancelable)
	{
          Cancelable cancelable = (Cancelable)tableevent;
            cancelable.cancel();
        }
      }
    }
    else if(tableevent.getSource() == _templatesList)
    {
      if((tableevent.getColumn() == 0) && (tableevent instanceof Cancelable))
      {
	((Cancelable)tableevent).cancel();
      }
    }
  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: create link table
  //              creates the (empty) link table
  // ~~~~~~~~~~~~
  //  INPUT:      NONE
  //  OUTPUT:     SpreadTable
  //--------------------------------------------------------------------------
  protected SpreadTable createLinkTable(){
    // Builds the empty link table: an image column and a name column, multi-select on both the row
    // header and the grid, and this page registered for row selection and resize events.
    SpreadTable spreadtable;

    _linkDataSource  = new VtolDBLinkDataSource(getImageLoader());
    String s2[]  = _linkDataSource.getColumnHeaderStrings();
    _linkColumnHeaderDS = new ArrayOneDDataSource(s2);
    // The link data source is passed as both the grid source and the row header source, so the
    // header rows match the grid rows.
    spreadtable = new SpreadTable(_linkDataSource, _linkColumnHeaderDS, _linkDataSource);
 
    setRMSpreadTableProperties(spreadtable);

    Header header1;

    header1 = spreadtable.getRowHeader();
    Grid grid = spreadtable.getGrid();

    //set a multi selection model on the row header.
    _linkMultiRowHeaderSelection = new MultipleItemSelection();
    header1.setHeaderSelection(_linkMultiRowHeaderSelection);

    //set a multi row selection model on the grid.
    _linkRowSelection = new MultipleRowSelection();

    grid.setGridSelection(_linkRowSelection);
    // Row selection changes in this grid reach rowSelected and rowDeselected, which turn
    // setCanAdvance on or off.
    grid.addRowSelectListener(this);
    
    FixedAlignmentPainter fixedalignmentpainter;

    //Sets the Painters
    fixedalignmentpainter = new FixedAlignmentPainter(new ImagePainter(null,0));
    // Column 0 draws each row's icon through a fixed alignment painter.
    grid.setColumnPainter(0,fixedalignmentpainter);

    //Sets appropriate justification
    ComplexAppearanceManager complexappearancemanager = new ComplexAppearanceManager();
    grid.setAppearanceManager(complexappearancemanager);
    // IMAGE is 0, so this sets the justification of the link table's icon column.
    complexappearancemanager.getColumnAppearance(IMAGE).setHorizontalJustify(3);

    //Set the Column Widths
    spreadtable.setColumnWidth(0, 25);
    spreadtable.setColumnWidth(1, 295);
    spreadtable.addResizeListener(this);

    return spreadtable;

  }

  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: create the (empty) templates list table
  //
  //  INPUT:      NONE
  //  OUTPUT:     SpreadTable
  //--------------------------------------------------------------------------
  protected SpreadTable createTemplatesList()
  {
    // Builds the empty templates table with four columns. The icon column is read only, the
    // checkbox column toggles on click, and the new name column edits through a mixed case text
    // field that this page listens to.
    SpreadTable spreadtable;

    _templatesDataSource  = new VtolCopyTemplateNodeDataSource(this.getImageLoader());
    String s3[]  = _templatesDataSource.getColumnHeaderStrings();
    // The column header data source.
    _templateListColumnHeaderDS = new ArrayOneDDataSource(s3);
    // As with the link table, one data source serves both the grid and the row header.
    spreadtable = new SpreadTable(_templatesDataSource, _templateListColumnHeaderDS, _templatesDataSource);
 
    setRMSpreadTableProperties(spreadtable);

    Header header1;

    header1 = spreadtable.getRowHeader();
    Grid grid = spreadtable.getGrid();

    //set a multi selection model on the row header.
    _templateListMultiRowHeaderSelection = new MultipleItemSelection();
    header1.setHeaderSelection(_templateListMultiRowHeaderSelection);

    //set a multi row selection model on the grid.
    _templateListRowSelection = new MultipleRowSelection();

    grid.setGridSelection(_templateListRowSelection);
    // Template row selections also reach rowSelected and rowDeselected, but those handlers act
    // only on the link grid.
    grid.addRowSelectListener(this);
    
    FixedAlignmentPainter fixedalignmentpainter;

    //Sets the Painters
    fixedalignmentpainter = new FixedAlignmentPainter(new ImagePainter(null,0));
    grid.setColumnPainter(IMAGE,fixedalignmentpainter);

    //Sets appropriate justification
    ComplexAppearanceManager complexappearancemanager = new ComplexAppearanceManager();
    grid.setAppearanceManager(complexappearancemanager);
    complexappearancemanager.getColumnAppearance(IMAGE).setHorizontalJustify(3);

    // The NullInputHandler stops the icon column from being edited.
    grid.setColumnCellInputHandler(IMAGE,NullInputHandler.getCellInputHandler());

    VtxMixedCaseTextFieldInputHandler inputhandler = new VtxMixedCaseTextFieldInputHandler();
    // Fetches the editor that the handler will use so the page can attach listeners to it. The
    // cast assumes the handler's edit control is a VtxQuotedTextField.
    newNameField = (VtxQuotedTextField)inputhandler.getEditControl(grid, NEW_TEMPLATE_NAME, 0);
    newNameField.addFocusListener(this);
    newNameField.addTextListener(this);
    // Only the new name column gets the text handler; the template name column keeps whatever
    // default handling setRMSpreadTableProperties leaves it.
    grid.setColumnCellInputHandler(NEW_TEMPLATE_NAME,inputhandler);

    grid.setDrawFocusCellHighlite(true);
    grid.setVerticalSeparatorsVisible(true);
    grid.setHorizontalSeparatorsVisible(true);

    // The checkbox painter is wrapped in FixedAlign to centre it in the cell, and
    // BooleanInputHandler makes a click toggle the value.
    grid.setColumnPainter(AUTO_CHECKBOX, new FixedAlign(this,CheckPainter.getPainter()));
    grid.setColumnCellInputHandler(AUTO_CHECKBOX, BooleanInputHandler.getCellInputHandler());
    
    //Set the Column Widths
    spreadtable.setColumnWidth(IMAGE,             25);
    spreadtable.setColumnWidth(AUTO_CHECKBOX,     60);
    spreadtable.setColumnWidth(TEMPLATE_NAME,     60);
    spreadtable.setColumnWidth(NEW_TEMPLATE_NAME,238);
    spreadtable.addResizeListener(this);

    return spreadtable;

  }
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: execute anything related to the wizardPage
  //
  //  INPUT:    WorkExecutionEvent
  //  OUTPUT:   NONE
  //--------------------------------------------------------------------------
  public void execute (WorkExecutionEvent e)
  {  
    // Resetting first means a failed run can never leave a true value from an earlier run behind.
    m_success=false;
    StatusDialog   statusDialog = e.getStatusDialog();
    statusDialog.setText(msgBundle.getMessage("8096", false));
    // wrapItUp returns true only when copyTemplates returns without throwing one of the exceptions
    // it catches.
    if(wrapItUp(statusDialog)){
      m_success=true;
    }
    
  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: focus gained handler
  //
  //  INPUT:      FocusEvent
  //  OUTPUT:     NONE
  //--------------------------------------------------------------------------
  public void focusGained(FocusEvent e)
  {
  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: focus lost handler
  //
  //  INPUT:      FocusEvent
  //  OUTPUT:     NONE
  //--------------------------------------------------------------------------
  public void focusLost (FocusEvent e)
  {
    // Commits the editor's final text to the focus cell when the editor loses focus.
    if(e.getComponent() == newNameField)
    {
	updateNewTableFocusedFieldValue(newNameField.getMixedCaseText());
    }
  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: getObject
  //
  //  INPUT:    NONE
  //  OUTPUT:   VboObject
  //--------------------------------------------------------------------------
  protected VboObject getObject()
  {
    // Returns the object given to the constructor or set later by setObject.
    return m_obj;
  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: initialize Page (uses Object m_obj)
  //
  //  INPUT:      NONE
  //  OUTPUT:     NONE
  //--------------------------------------------------------------------------
  protected void initializePage()
  {
    
    
            // Reloads the template rows from m_obj. The rows are cleared before the empty check,
            // so a call that finds no templates leaves the table empty rather than stale.
            try {
                    m_obj.init(1);
		    VbolCopyTemplateNode []vTemplateNode = m_obj.getAllTheTemplates();
		    
		    _templatesDataSource.removeAllRows();
		    if(vTemplateNode == null || vTemplateNode.length == 0)
		    {
		       return;
		    }
		    
		    for (int i=0;i< vTemplateNode.length;i++)
		    {
		      // Each node becomes one row; updateTheBackend later reads new_template_name from
		      // these same objects.
		      _templatesDataSource.addObject(vTemplateNode[i]);
		    }
            
            } catch (VdbSQLException sqle) {
              // On any of the three errors a dialog is shown and the page keeps whatever rows were
              // added before the failure.
              VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), sqle.reason, sqle.sqlStmt);
            } catch (VdbLostConnectionException lcexp) {
              VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), lcexp.reason);
            } catch (VboInitFailureException ife) {
             VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), msgBundle.getMessage("2003", false));
	    } 

  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: ItemListener implementation
  //
  //  INPUT:    ItemEvent
  //  OUTPUT:   NONE
  //--------------------------------------------------------------------------
  public void itemStateChanged(ItemEvent itemevent)
  {
  
    // Events from either link type box reload the link list through onLinks; events from the copy
    // type boxes change which widgets are enabled.
    if ((itemevent.getSource() != _publicLinksCB) && (itemevent.getSource() != _allLinksCB))
    {
      // Copying to another master needs a link, so the link widgets are enabled and advancing
      // depends on the current link selection. For example, no selected link rows gives
      // setCanAdvance(false).
      if (itemevent.getSource() == _copyToAnotherMasterCB){

	_availLinkPanel.setEnabled(true);
        _linkList.getGrid().setEnabled(true);
	_publicLinksCB.setEnabled(true);
	_allLinksCB.setEnabled(true);
	
	int[] i = _linkRowSelection.getSelectedRows();
        if(i == null || i.length == 0){
         setCanAdvance(false);
        }
        else{
	  setCanAdvance(true);
	}
      }
      else if (itemevent.getSource() == _copyToSameMasterCB){
       // onCopyToSameMasterCB acts only when that box is checked.
       onCopyToSameMasterCB();
      }
      
      return;
    } 
    else{
      onLinks();
    }
    
  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: layout all the components
  //
  //  INPUT:    NONE
  //  OUTPUT:   NONE
  //--------------------------------------------------------------------------
  private void layoutComponents(){
    // Sets up the label's alignment and word wrapping, and gives every panel a GridBagLayout
    // before any component is added.
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());
    _linksPanel.setLayout(new GridBagLayout());
    _controlPanel.setLayout(new GridBagLayout());
    _copyTypePanel.setLayout(new GridBagLayout());
    _availLinkPanel.setLayout(new GridBagLayout());
    _userPanel.setLayout(new GridBagLayout());
    
    //----------------------------------------------------------
    //
    // Add Components to _copyTypePanel
    //
    // ---------------------------------------------------------
    _addComponent(_copyTypePanel,_copyToSameMasterCB,10, 
		GridBagConstraints.NONE, 1,1, 
		0,0,new Insets(5, 5, 5, 5), 0, 0,1,0);
    _addComponent(_copyTypePanel,_copyToAnotherMasterCB,10, 
		GridBagConstraints.NONE, 1,1, 
		1,0,new Insets(5, 5, 5, 5), 0, 0,1,0);
    
    //----------------------------------------------------------
    //
    // Add Components to _availLinkPanel
    //
    // ---------------------------------------------------------
    _addComponent(_availLinkPanel,new ScrollBox(_linkList,0, 0), 
		17, GridBagConstraints.BOTH, 3,3, 
		0,0,new Insets(2, 5, 5, 5), 0, 0,1,1);
    
    
    //----------------------------------------------------------
    //
    // Add Components to _userPanel
    //
    // ---------------------------------------------------------
     _availLabel = new LWLabel(msgBundle.getMessage("8091", false));
    _availLabel.setLabelFor(_templatesList.getGrid());
    _addComponent(_userPanel,_availLabel,17, 
		GridBagConstraints.NONE, 1,1, 
		0,0,new Insets(5, 5, 0, 0), 0, 0,0,0);
    // The templates table's scroll box goes under the label in the user panel.
    _addComponent(_userPanel,new ScrollBox(_templatesList,0, 0), 
		17, GridBagConstraints.BOTH, 3,3, 
		0,1,new Insets(2, 5, 5, 5), 0, 0,1,1);
    
    // The control panel stacks the user panel, then the copy type panel, then the available link
    // panel.
    _addComponent(_controlPanel,_userPanel,17, 
		GridBagConstraints.BOTH, 1,1, 
		0,0,new Insets(5, 5, 5, 5), 0, 0,1,1);
    _addComponent(_controlPanel,_copyTypePanel,17, 
		GridBagConstraints.BOTH, 1,1, 
		0,1,new Insets(0, 5, 5, 5), 0, 0,0,0);
    _addComponent(_controlPanel,_availLinkPanel,17, 
		GridBagConstraints.BOTH, 1,1, 
		0,3,new Insets(5, 5, 5, 5), 0, 0,0,1);
		
    // Combines the image panel, the title message and the control panel into the page's standard
    // layout.
    setStandardLayout (_imagePanel,msgBundle.getMessage("8089", false),_controlPanel);
    
  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: what to do if CopyTo Same Master Check Box is clicked
  //
  //  INPUT:    NONE
  //  OUTPUT:   NONE
  //--------------------------------------------------------------------------
  private void onCopyToSameMasterCB(){
    // Copying to the same master needs no link, so the link widgets are disabled and advancing is
    // allowed. When the box is unchecked nothing happens here; the other box's event re-enables
    // the widgets.
    if(_copyToSameMasterCB.getState()){
      _availLinkPanel.setEnabled(false);
      _publicLinksCB.setEnabled(false);
      _allLinksCB.setEnabled(false);
      _linkList.getGrid().setEnabled(false);
      setCanAdvance(true);
    }
  
  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: do any initializations 
  //
  //  INPUT:    NONE
  //  OUTPUT:   NONE
  //--------------------------------------------------------------------------
  protected void onCreatePage()
  {
    // Builds every widget, lays them out and applies the defaults. Both tables must exist before
    // layoutComponents, which wraps them in scroll boxes, and the link table must exist before
    // onLinks fills it.
    _imagePanel = createImagePanel(this.getImgBundle().getImage("2060"));
    _controlPanel = new EwtContainer();
    _userPanel = new EwtContainer();
    // _templatesList must exist before initializePage fills its data source.
    _templatesList = createTemplatesList();
    _label=new MultiLineLabel(msgBundle.getMessage("8090", false));
    
    _copyBoxGroup     = new LWCheckboxGroup();
    _copyToAnotherMasterCB = new LWCheckbox(msgBundle.getMessage("8098", false),  false, _copyBoxGroup);
    _copyToSameMasterCB    = new LWCheckbox(msgBundle.getMessage("8099", false),  false, _copyBoxGroup);
    
    _checkBoxGroup     = new LWCheckboxGroup();
    _publicLinksCB = new LWCheckbox(msgBundle.getMessage("6012", false),  false, _checkBoxGroup);
    _allLinksCB    = new LWCheckbox(msgBundle.getMessage("9309", false), false, _checkBoxGroup);
    _linkList = createLinkTable();


    _linksPanel = new EwtContainer();
    _controlPanel = new EwtContainer();
    _availLinkPanel = new EwtContainer();
    _copyTypePanel = new EwtContainer();
    
    // Listeners are registered before the defaults are set below.
    _publicLinksCB.addItemListener(this);
    _allLinksCB.addItemListener(this);
    _copyToAnotherMasterCB.addItemListener(this);
    _copyToSameMasterCB.addItemListener(this);
    
    layoutComponents();
    // Default choices: all links and copy to same master.
    _allLinksCB.setState(true);
    _copyToSameMasterCB.setState(true);
    // These handlers are called directly so the link list loads and the link widgets start
    // disabled to match the defaults, without depending on whether setState fires item events.
    onLinks();
    onCopyToSameMasterCB();
    
    // The default same master mode needs no link selection, so advancing is allowed from the
    // start.
    setCanAdvance(true);

  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: reload the link list from the selected link type
  //
  //  INPUT:    NONE
  //  OUTPUT:   NONE
  //--------------------------------------------------------------------------
  private void onLinks(){
    // Clears the link rows and reruns the query picked by the link type boxes. All links takes
    // precedence over public links, and if neither box is checked the result stays null and the
    // table stays empty.
    setWaitCursor();
    String s1="";
    VdbStringResultSet vdbstringresultset = null;
    
    _linkDataSource.removeAllRows();
    try {
      if (_allLinksCB.getState()){
        vdbstringresultset = doSQLQuery(sqlList.getSQLItem("AllDBLinks"));
      }else if(_publicLinksCB.getState()){
        vdbstringresultset = doSQLQuery(sqlList.getSQLItem("PublicLinks"));
      }
        
      if(vdbstringresultset != null){
        for(int i=0; i < vdbstringresultset.getNumRows();i++){
            // Only column 0 of each result row is used as the link name.
            _linkDataSource.addObject(vdbstringresultset.getItem(i, 0));
        }
        
      }

    } catch (VdbSQLException sqle) {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), sqle.reason, sqle.sqlStmt);
    } catch (VdbLostConnectionException lcexp) {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), lcexp.reason);
    } 

    // The cursor is restored after a successful load and after either caught error.
    setDefaultCursor();
  }
  
  //--------------------------------------------------------------------------
  //
  //  SUBROUTINE: Once the page is shown
  //
  //  INPUT:    NONE
  //  OUTPUT:   NONE
  //--------------------------------------------------------------------------
  protected void onSetActive()
  {
    // No page specific work; defers to the base class.
    super.onSetActive();
  }
  
  //-------------------------------------------------------------------
  //
  //  GridRowSelectListener Implementation
  //
  // ~~~~~~~~~~~~~~~~~~~~~
  //  -- GridEvent
  //-------------------------------------------------------------------
  public void rowDeselected(GridEvent gridevent)
  {
    // Only the link grid matters here. Removing the last selected link turns advancing off, while
    // template deselection is checked later in updateTheBackend.
    if(gridevent.getSource() == _linkList.getGrid()){
      int[] i = _linkRowSelection.getSelectedRows();
      if(i == null || i.length == 0){
        setCanAdvance(false);
      }
    }
  }
  
  //-------------------------------------------------------------------
  //
  //  GridRowSelectListener Implementation
  //
  // ~~~~~~~~~~~~~~~~~~~~~
  //  -- GridEvent
  //-------------------------------------------------------------------
  public void rowDeselecting(GridEvent gridevent)
  {
  }
  
  //-------------------------------------------------------------------
  //
  //  TableResizeListener Implementation
  //
  // ~~~~~~~~~~~~~~~~~~~~~
  //  -- TableEvent
  //-------------------------------------------------------------------
  public void rowResized(TableEvent tableevent)
  {
  }
  
  //-------------------------------------------------------------------
  //
  //  TableResizeListener Implementation
  //
  // ~~~~~~~~~~~~~~~~~~~~~
  //  -- TableEvent
  //-------------------------------------------------------------------
  public void rowResizing(TableEvent tableevent)
  {
  }
  
  //-------------------------------------------------------------------
  //
  //  GridRowSelectListener Implementation
  //
  // ~~~~~~~~~~~~~~~~~~~~~
  //  -- GridEvent
  //-------------------------------------------------------------------
  public void rowSelected(GridEvent gridevent)
  {
    if(gridevent.getSource() == _linkList.getGrid()){
      // A selected link row turns advancing on only if it holds a non-empty name. This happens
      // whatever copy mode is active.
      String s= (String)_linkDataSource.getObjectAtRow(gridevent.getRow());
      if(s != null && s.length() > 0)
        setCanAdvance(true);
    }
  }
  
  //-------------------------------------------------------------------
  //
  //  GridRowSelectListener Implementation
  //
  // ~~~~~~~~~~~~~~~~~~~~~
  //  -- GridEvent
  //-------------------------------------------------------------------
  public void rowSelecting(GridEvent gridevent)
  {
  }
  
  //-------------------------------------------------------------------
  //
  //  set help
  //
  //-------------------------------------------------------------------
  protected void setHelp()
  {
    // Points help at book "master" and at the topic named after this page.
    setHelpBook ("master");
    setHelpTopic("VtolCopyTemplateWizardPage");
  }
  
  //-------------------------------------------------------------------
  //
  //  set Object (uses m_obj)
  //
  //-------------------------------------------------------------------
  public void setObject(VboObject object)
  {
    // narrow converts the generic object to VbolTemplate, and the result replaces m_obj.
    m_obj = VbolTemplateHelper.narrow(object);
  }


  public void textValueChanged(TextEvent e){
    // Each text change is written to the focus cell at once, so the row object holds the current
    // text even if the page is validated while the editor still has focus.
    if(e.getSource() == newNameField)
    {
      updateNewTableFocusedFieldValue(newNameField.getMixedCaseText());
    }
  
  }
  
  //-------------------------------------------------------------------
  //
  //  Update field when dynamic editting completes
  //
  //-------------------------------------------------------------------
  private void updateNewTableFocusedFieldValue(String s)
  {
    //Get the focus cell
    Grid grid = _templatesList.getGrid();
    // Writes to whichever cell currently has focus, so this relies on that cell being the new name
    // cell being edited.
    Cell cell = grid.getFocusCell();

    //Map the data update to the underlying data source;
    grid.getDataSource().setData(cell.column,cell.row,s);
  }


  //-------------------------------------------------------------------
  //
  //  update if necessary
  //
  //  INPUT:    NONE
  //  OUTPUT:   boolean
  //-------------------------------------------------------------------
  private boolean updateTheBackend()
  {

    	// Checks that at least one template is selected and that every selected new name is valid,
    	// and only then hands the templates and links to m_obj. Each failure shows a message and
    	// returns false, which makes wizardValidatePage cancel.
    	int[] ai = _templatesList.getGrid().getGridSelection().getSelectedRows();
	
        if (ai == null || ai.length == 0)
        {
	  showUserMessage(msgBundle.getMessage("8093", false));
	  return false;
	}
	
	 String []parameters = new String[1];
	 VbolCopyTemplateNode templ[]= new VbolCopyTemplateNode[ai.length];
	 for( int i = 0; i < ai.length; i++)
	 {
	   VbolCopyTemplateNode templNode = (VbolCopyTemplateNode)_templatesDataSource.getObjectAtRow(ai[i]);
	   // A blank name, or one longer than 28 characters (for example 30), stops the loop at the
	   // first bad row and reports that name. At that point m_obj has not been changed.
	   if(VtolUtility.isBlankString(templNode.new_template_name) || templNode.new_template_name.length() > MAX_TEMPLATE_LEN)
	   {
	       parameters[0] = templNode.new_template_name;
               showUserMessage(msgBundle.getMessage("8092", false, parameters));
	       return false;
	   }
	   templ[i] = templNode;
	 }
	 
	 // Reached only once every selected name has passed the check.
	 m_obj.setTemplatesToBeCopied(templ);
	 
        if(_copyToSameMasterCB.getState())
	{
	  // Same master copies get an empty link array rather than null.
	  m_obj.setCopiedLinks(new String[0]);
	}
	else
	{
	  // fetch the link(s) selected.
	    
	  ai = _linkList.getGrid().getGridSelection().getSelectedRows();
	  
	  // Copying to another master needs at least one selected link.
	  if (ai == null || ai.length == 0)
	  {
	    showUserMessage(msgBundle.getMessage("8097", false));
	    return false;
	  }

	  String as[] = new String[ai.length];
	    
	  for (int i = 0; i < ai.length; i++)
	  {
	    // Each selected row's link name string goes into the array in selection order.
	    as[i] = (String)_linkDataSource.getObjectAtRow(ai[i]);
	  }
	    
	  m_obj.setCopiedLinks(as);
	}
	
        
	return true;

  }
  //-----------------------------------------------------------------------------
  //
  //  Method that verifies whether we can exit the from the page and goes to the 
  //  next page
  //  INPUT : WizardEvent
  //  OUTPUT: NONE
  //-----------------------------------------------------------------------------
  public void wizardValidatePage(WizardEvent wizardevent)
  {

    // Runs only for the validate event that targets this page. Cancelling it keeps
    // the wizard on this page, either when the input check fails or when the copy reports failure
    // through m_success.
    if(wizardevent.getID() == WizardValidateEvent.VALIDATE_PAGE &&
                 wizardevent.getPage() == this)
    {
          // An input failure cancels the event before any status dialog is shown.
          if(!updateTheBackend())
          {
             ((Cancelable)wizardevent).cancel();
          }
	  else 
	  {
	  		StatusDialog dlg;

			// display the status dialog
			dlg = new StatusDialog( getAFrame(), this, this.getImageLoader() );  
			// doModal blocks until the dialog closes; m_success then holds the result of execute.
			dlg.doModal();

			if ( m_success == false )
			{
			    ((Cancelable)wizardevent).cancel();
			}
	  }
    }

  }
  
  //  wrapup the wizard
  private boolean wrapItUp(StatusDialog statusDialog)
  {
    
    //  Initialize the result
    boolean result = true;
    
    
    // Calls copyTemplates and returns true right away on success. Each caught exception is shown
    // in a dialog and gives false.
    try {
            
	      /** Call the method that copies the templates */
	      
	      m_obj.copyTemplates();
	      return result;
	      
    }catch (VdbSQLException sqle) {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), sqle.reason, sqle.sqlStmt);
        result=false;
    } catch (VdbLostConnectionException lcexp) {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), lcexp.reason);
        result=false;
    } catch (VboDataSourceUpdateException duexp) {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), duexp.data);
        result=false;
    }

    // Restores the cursor on the failure path before returning.
    setDefaultCursor();
    
    return result;
    
  }
 
// Painter that centres its content in the cell.
  
  static class FixedAlign extends AlignmentPainter
    {
	/**
	 * Holds the page given to the constructor.
	 */
	private final VtolCopyTemplateWizardPage page;

	/**
	 * Wraps the given painter so it is drawn with the alignment returned below.
	 */
	public FixedAlign(VtolCopyTemplateWizardPage paramVtolCopyTemplateWizardPage, Painter paramPainter)
	{
	  super(paramPainter);
	  this.page = paramVtolCopyTemplateWizardPage;
	}

	protected float getAlignmentX(PaintContext paramPaintContext)
	{
	  // 0.5 places the content at the horizontal centre of the cell.
	  return 0.5F;
	}

	protected float getAlignmentY(PaintContext paramPaintContext)
	{
	  // 0.5 places the content at the vertical centre of the cell.
	  return 0.5F;
	}
    }

}
