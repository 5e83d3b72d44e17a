/*
 * Builds and runs a property page for a resource plan schedule: a read-only field showing the
 * currently active plan, a spread table of scheduled jobs (time in column 0, plan name in column
 * 1), an add/delete toolbar and an activate/deactivate radio pair. Edits in the table, the date
 * editor and the plan choice are written into the table's data source and passed to the schedule
 * object through changeJob, addJob or removeJob, and each such change marks the page modified.
 * onCreatePage must run before initializePage, because initializePage reads the table's data
 * source and the checkbox group that onCreatePage builds. The page registers itself as listener on
 * its own components, and for users other than SYS it shows an extra info panel and disables every
 * editing control.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.DateInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedule;
import oracle.sysman.vbo.vboi.VboiResourcePlanScheduleHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxDateInputHandler;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the listener for its own table, toolbar, checkboxes, plan choice, date editor and table
 * resizing, so all user actions arrive at the methods of this one object and are routed by
 * comparing the event source with the stored fields.
 */
public class VtoiResourcePlanScheduleGenPage extends VtoDBPropertyPage
                                             implements FocusListener
                                                      , TableEditListener
                                                      , ActionListener
                                                      , GridRowSelectListener
                                                      , ItemListener
                                                      , ComponentListener
                                                      , ToolBarActionListener
                                                      , PropertyChangeListener
{
/**
 * Shared by all instances; every label and title on the page is fetched from this bundle by key.
 */
private static MessageBundle  msgBundle         = new MessageBundle ("Vtoi");

private GridBagConstraints    gridConstraints;
private GridBagLayout         gridbag           = null;
private VxxnImage             m_imgBundle       = null;
private ImageBundle           m_vtxImgBundle    = null;

private ImageCanvas           image             = null;
private boolean               isCreating        = true;
private SpreadTable           scheduleTable     = null;
/**
 * False until componentResized has widened column 1 once; onCreatePage resets it so a rebuilt page
 * resizes again.
 */
private boolean               columnWidthResized;
private LWTextField           directivesTextField = null;
/**
 * Loaded lazily by createScheduleTable and kept for the life of the page, so the plan query runs
 * at most once per instance when it succeeds.
 */
private String[]              resourcePlanList = null;                   
private String                defaultPlan    = "";
/**
 * Source of temporary job numbers for rows added on this page: the first add gets -1, the next -2
 * and so on, so new jobs stay distinct from each other.
 */
private int                   serialNumber = -1;

private LWTextField             resourcePlanField;
private LWCheckboxGroup       activationCheckboxGroup;
private LWCheckbox            activateCheckbox;
private LWCheckbox            deactivateCheckbox;
/**
 * Edit control of the plan column; its SELECTED events commit the cell edit.
 */
private LWChoice              resourcePlanChoice;
/**
 * Edit control of the time column; its "date" property changes are handled in propertyChange.
 */
private DateEditor            dateControl;

/**
 * Database user read in onCreatePage; any name other than SYS, compared case-insensitively, gets a
 * read-only page.
 */
private String                userName = null;
private ToolBar               toolbar;
private ToolBarButton         addButton;
private ToolBarButton         deleteButton;

/**
 * Supplies the statement used by setActivePlanField, looked up by the name "GetActivePlan".
 */
private VtoiResourceSQLList   sqlList;
/**
 * Receives every job change and runs the page's queries; set here or replaced through setObject.
 */
private VboiResourcePlanSchedule obj;

public VtoiResourcePlanScheduleGenPage (VboiResourcePlanSchedule obj)
{
  // The page title comes from the message bundle.
  super (msgBundle.getMessage("3005", false));

  this.obj = obj;

  // Initialize the SQL list. 
  sqlList = new VtoiResourceSQLList();

  setReinitOnApply(true);
}

public void actionPerformed (ActionEvent event)
{
  event.getSource();
}

/**
 * Add a component to a GridBagLayout container.
 *
 * @param componentAdd A component to add to the container.
 * @param anchor One of the GridBagConstraints static variables such
 *               as GridBagConstraints.CENTER.
 * @param fill One of the GridBagConstraints static variables such 
 *             as GridBagConstraints.BOTH.
 * @param gridheight Specify how many container rows are occupied by 
 *                   the component.
 * @param gridwidth Specify how many container columns are occupied by
 *                  the component.
 * @param gridx The container column in which the component starts.
 * @param gridy The container row in which the component starts.
 * @param insets Insets border definition.
 * @param ipadx Internal horizontal padding.
 * @param ipady Internal vertical padding.
 * @param weightx Indicate how much additional horizontal space belongs
 *                to the component (0 for no additional space).
 * @param weighty Indicate how much additional vertical space belongs
 *                to the component (0 for no additional space).
 */
private void addComponent(Container containerAdd, Component componentAdd,
                                 int anchor, int fill,
                                 int gridheight, int gridwidth,
                                 int gridx, int gridy,
                                 Insets insets,
                                 int ipadx, int ipady,
                                 double weightx, double weighty)
{
  // Capture the State of the GridBagLayout
  GridBagLayout gblLayout = (GridBagLayout)containerAdd.getLayout();
  // A fresh constraints object per call keeps settings from one component from carrying over to
  // the next; the cast on the line above requires the container to already use a GridBagLayout,
  // otherwise it throws ClassCastException.
  GridBagConstraints gbcCons = new GridBagConstraints();

  gbcCons.anchor      = anchor;
  gbcCons.fill        = fill;
  gbcCons.gridheight  = gridheight;
  gbcCons.gridwidth   = gridwidth;
  gbcCons.gridx       = gridx;
  gbcCons.gridy       = gridy;
  gbcCons.insets      = insets;
  gbcCons.ipadx       = ipadx;
  gbcCons.ipady       = ipady;
  gbcCons.weightx     = weightx;
  gbcCons.weighty     = weighty;

  // Constraints are registered before the add, so the layout already knows them when the component
  // joins the container.
  gblLayout.setConstraints(componentAdd,gbcCons);
  containerAdd.add(componentAdd);
  
}

/**
 * Pushes a finished cell edit to the schedule object: the edited row's job is taken from the data
 * source and handed to changeJob, then the page is marked modified even if changeJob threw.
 */
public void cellEdited (TableEvent event)
{
  deleteButton.setEnabled (false);

  int row = event.getRow();
  VtoiScheduleDataSource ds = (VtoiScheduleDataSource)scheduleTable.getGrid().getDataSource();
  // The event row can lie past the last data row; then there is no job to push and the page is
  // left unmodified.
  if (row >= ds.getRowCount())
     return;

  VboiResourcePlanJob job = ds.getJobAt(row);
  try
  {
    obj.changeJob( job );
  }
  catch (VboInsufficientInitException ex)
  {
    VxxtTRACE.out("Exception: VtoiResourcePlanScheduleGenPage.cellEdited: " + ex.getMessage() );
    ex.printStackTrace();
  }

  setModified( true, true );
}

/**
 * While a cell is being edited the grid selection is cleared and Delete is enabled; with no
 * row-header selection, onPressedDeleteButton then removes the row holding the focus cell.
 */
public void cellEditing (TableEvent event)
{
   scheduleTable.getGrid().getGridSelection().deselectAll();
   deleteButton.setEnabled (true);
}

public void componentHidden (ComponentEvent e)
{
}

public void componentMoved (ComponentEvent e)
{
}

/**
 * Widens column 1 once so the two columns fill the grid: column 0 keeps the default width and
 * column 1 gets the rest minus 2 pixels. Example: inner width 500 and default 160 give 500 - 160 -
 * 2 = 338. A result of 0 or less, such as before the grid has a real size, leaves the flag false
 * so a later resize tries again.
 */
public void componentResized (ComponentEvent e)
{

   if (scheduleTable == null)
      return;

   if (columnWidthResized == false)       // Resize column 1 if not already resized
   {
      Grid datagrid = scheduleTable.getGrid();
      Dimension innersize = datagrid.getInnerSize();
      int width = innersize.width - scheduleTable.getDefaultColumnWidth() - 2;

      if( width > 0 )
      {
         scheduleTable.setColumnWidth(1,width);
         columnWidthResized = true;
      }
   }
}

public void componentShown (ComponentEvent e)
{
}

/**
 * Creates the info panel.
 */
protected EwtContainer createInfoPanel()
{

  // Builds an icon followed by an explanatory label; createInfoPanel is only called for users
  // other than SYS.
  EwtContainer      infoPanel      = new EwtContainer();

  Image       image;

  infoPanel.setLayout(new GridBagLayout());

  image = getImgBundle().getImage("1008");

//  Info Logo

  addComponent   (infoPanel,                        // Container
                  new ImageCanvas( image ),         // Component to add 
                  GridBagConstraints.WEST,          // anchor
                  GridBagConstraints.NONE,          // fill
                  1,                                // gridheight
                  1,                                // gridwidth
                  GridBagConstraints.RELATIVE,      // gridx
                  GridBagConstraints.RELATIVE,      // gridy
                  new Insets(0,5,0,0),              // Insets
                  0,                                // ipadX
                  0,                                // ipadY
                  0.0,                              // weightX
                  0.0                               // weightY
                 );

  String infoText = msgBundle.getMessage("4093", false);

  // Width and height 0 are GridBagConstraints.REMAINDER, and weightx 1.0 lets the label take all
  // spare width beside the icon.
  addComponent   (infoPanel,                            // Container
                  new LWLabel( infoText ),              // Component to add 
                  GridBagConstraints.WEST,              // anchor
                  GridBagConstraints.HORIZONTAL,        // fill
                  0,                                    // gridheight
                  0,                                    // gridwidth
                  GridBagConstraints.RELATIVE,          // gridx
                  GridBagConstraints.RELATIVE,          // gridy
                  new Insets(0,5,0,0),                  // Insets
                  0,                                    // ipadX
                  0,                                    // ipadY
                  1.0,                                  // weightX
                  0.0                                   // weightY
                 );


  return infoPanel;
}
      


// Creates the schedule spread table.
protected SpreadTable createScheduleTable()
{

  VtoiScheduleDataSource     iDataSource;
  ArrayOneDDataSource        headerDataSource;

  String[] headerStrings;


  // Create an information dataSource 
  iDataSource = new VtoiScheduleDataSource();

  // Get the column header text
  headerStrings = iDataSource.getColumnHeaderStrings();

  // Create a one dimensional data source for the column header 
  headerDataSource = new ArrayOneDDataSource( headerStrings );
  
  VtxSpreadTable      scheduleTable = new VtxSpreadTable (iDataSource,
                                         headerDataSource, iDataSource);

  VtoPropertyPage.setGenericSpreadTableProperties( scheduleTable );

  // componentResized subtracts this width when sizing column 1.
  scheduleTable.setDefaultColumnWidth(160);

  Grid grid = scheduleTable.getGrid();


  grid.setPreferredColumnsOnScreen(1);
  grid.setPreferredRowsOnScreen(6);


  // Row selection drives the enabled state of Delete through rowSelected and rowDeselected.
  grid.addRowSelectListener( this );   // For enabling/disabling Delete button.


  // Setup up a date control for the date/time column
  //
  SimpleDateFormat d = new SimpleDateFormat("hh:mm a");        
  // The same "hh:mm a" format is used for editing and for painting column 0, so a time shows the
  // same way in both, as a 12-hour clock with AM/PM.
  DateInputHandler h = new VtxDateInputHandler(d);

  // The editor for cell (0,0) is kept as the date control; propertyChange uses the grid's focus
  // cell, not this cell, to decide which row gets the new date.
  this.dateControl = (DateEditor)h.getEditControl(grid, 0, 0);
  this.dateControl.addPropertyChangeListener(this);

  grid.setColumnCellInputHandler(0, h);

  FormatPainter p = new FormatPainter(d);
  grid.setColumnPainter(0, p);


  // Setup the resource plan list
  //
  ChoiceInputHandler  listInputHandler  =  new ChoiceInputHandler();
  grid.setColumnCellInputHandler (1, listInputHandler); 

  // Queried only on the first table build; later builds reuse the cached list.
  if (resourcePlanList == null)
  {
    resourcePlanList = getResourcePlanList(); 
  }

  listInputHandler.setItems (resourcePlanList);

  this.resourcePlanChoice = (LWChoice)listInputHandler.getEditControl (((SpreadTable)scheduleTable).getGrid(), 1, 0);
  this.resourcePlanChoice.addItemListener (this);

  // Add a component listener 
  scheduleTable.addComponentListener( this );

  // Add edit listener 
  scheduleTable.addEditListener( this );

  // One selection object is shared by the grid and the popup menu handler, so both act on the same
  // selected rows.
  VtxMultipleRowSelection  rowSelection = new VtxMultipleRowSelection();
  scheduleTable.getGrid().setGridSelection( rowSelection );
  
  ImagePainter rowPainter = new ImagePainter(getImgBundle().getImage("1004"));

  Header rowHeader = scheduleTable.getRowHeader();
  rowHeader.setDefaultPainter(rowPainter);

  VtoiScheduleTablePopupMenuHandler menu = new VtoiScheduleTablePopupMenuHandler( rowSelection, this );

  rowHeader.setItemInputHandler( menu );

  return scheduleTable;
}

public void focusGained (FocusEvent event)
{
}

public void focusLost (FocusEvent event)
{
}

/**
 * Created on first use because getImageLoader is only called once the page needs images.
 */
private VxxnImage getImgBundle()
{
  if (m_imgBundle == null)
  {
    m_imgBundle = new VxxnImage(getImageLoader(), "Vtoi");
  }
  return m_imgBundle;
}

protected VboObject getObject()
{
  return obj;
}
/**
 * Returns the plan names for the choice list: index 0 holds VtoiScheduleDataSource.noPlanDisplay
 * and the distinct plans from sys.dba_rsrc_plans follow in sorted order. Example: two plans in the
 * database give an array of length 3. If a database exception occurs before the array is built,
 * the result is an empty array without the no-plan entry.
 */
protected String[] getResourcePlanList (  )
{
   String[]   ret  = null;

   // Build a list of the DISTINCT resource plans.
   String     tempStmnt1 = "SELECT DISTINCT plan FROM sys.dba_rsrc_plans ORDER BY 1";


   try
   {
     VdbStringResultSet  rs = new VdbStringResultSet( obj.executeQuery( tempStmnt1));
     int                 rCount = rs.getNumRows();
     // One extra slot is reserved for the no-plan entry at index 0.
     ret = new String[rCount+1];

     ret[0] = VtoiScheduleDataSource.noPlanDisplay;

     for (int i = 0; i < rCount ; i++)
     {
        // Query row i goes to slot i+1 because slot 0 is taken.
        ret[i+1] = rs.getItem(i,0);
     }
   }
   catch (VdbLostConnectionException ex)
   {
     VxxtTRACE.out("Exception: VtoiResourcePlanScheduleGenPage.getResourcePlanList: " + ex.getMessage() );
     ex.printStackTrace();
   }
   catch (VdbSQLException ex)
   {
     VxxtTRACE.out("Exception: VtoiResourcePlanScheduleGenPage.getResourcePlanList: " + ex.getMessage() );
     ex.printStackTrace();
   }

   if (ret == null)
     ret = new String[0];

   return ret;
}

private ImageBundle getVtxImgBundle()
{
  if (m_vtxImgBundle == null)
  {
    m_vtxImgBundle = new ImageBundle(getImageLoader(), "Vtx");
  }
  return m_vtxImgBundle;
}

/**
 * Loads the page from the schedule object: initializes the object, fills the table and selects the
 * radio button matching isEnabled. If either init call throws, the table and the radio buttons
 * keep their previous state, but the active plan field and the help settings are still set.
 */
protected void initializePage()
{
  VtoiScheduleDataSource    source = (VtoiScheduleDataSource)(scheduleTable.getGrid().getDataSource());


  ((ServerObject)obj).isCreating();
   
  try
  {
    ((VboObject)obj).init(1);
    ((VboObject)obj).init(2);

    // Populating must follow the init calls, since it reads the object those calls prepare.
    source.populate (obj);

    // Initialize the "ACTIVATE" and "DEACTIVATE" button selections

    if (obj.isEnabled())
       this.activationCheckboxGroup.setSelectedCheckbox( this.activateCheckbox );
    else
       this.activationCheckboxGroup.setSelectedCheckbox( this.deactivateCheckbox );

  }
  catch (VboInsufficientInitException ex)
  {
     VxxtTRACE.out("Exception: VtoiResourcePlanScheduleGenPage.initializePage: " + ex.getMessage() );
     ex.printStackTrace();
  }
  catch (VboInitFailureException ex)
  {
     VxxtTRACE.out("Exception: VtoiResourcePlanScheduleGenPage.initializePage: " + ex.getMessage() );
     ex.printStackTrace();
  }

  setActivePlanField ();

  // Set the help topic and book
  setHelpBook ("master");
  setHelpTopic ("VtoiResourcePlanScheduleGenPage");
}

/**
 * Routes checkbox and plan choice events: the radio buttons switch the object's enabled flag, and
 * a plan choice commits the pending cell edit.
 */
public void itemStateChanged (ItemEvent event)
{
   Object eventSource = event.getSource();

   try
   {
      if( eventSource == this.activateCheckbox)
      {
         obj.enable(true);
         setModified(true, true);
      }
      else if( eventSource == this.deactivateCheckbox)
      {
         obj.enable(false);
         setModified(true, true);
      }
      else if (eventSource == this.resourcePlanChoice)
      {
         // Only SELECTED events are handled, so the deselect event that a choice change can also
         // produce does not commit a second time.
         if (event.getStateChange() == ItemEvent.SELECTED )
            onChangedResourcePlan();
      } 
   }
   catch (VboInsufficientInitException ex)
   {
     VxxtTRACE.out("Exception: VtoiResourcePlanScheduleGenPage.itemStateChanged: " + ex.getMessage() );
     ex.printStackTrace();
   }
}

/**
 * Commits the cell being edited so the plan just chosen is stored in the table, then marks the
 * page modified.
 */
private void onChangedResourcePlan()
{
  Grid                grid = scheduleTable.getGrid();

  grid.commitCellEdit();
  setModified (true, true);
}

/**
 * Builds the whole page top to bottom: logo, plan label and read-only plan field, the info panel
 * for users other than SYS, the schedule label, and a group box holding the table, the toolbar and
 * the activation radios. For any user other than SYS it then disables the table, the radios and
 * both buttons.
 */
protected void onCreatePage()
{
  // Determine whether the object is being created
  this.isCreating = ((ServerObject)obj).isCreating();

  // Reset so the first resize of the new table widens column 1 again.
  this.columnWidthResized = false;


  this.gridbag = new GridBagLayout();
  this.gridConstraints = new GridBagConstraints();
  
  this.setLayout( this.gridbag );

  // Create the logo image
  this.image = new ImageCanvas(this.getImgBundle().getImage("1013"));
  addComponent(this,              // Container
               this.image,        // Component to add
               GridBagConstraints.NORTHWEST,
               GridBagConstraints.NONE,
               1,                         // gridheight
               1,                         // gridwidth
               GridBagConstraints.RELATIVE, // gridx
               GridBagConstraints.RELATIVE,  // gridy
               new Insets(0,3,0,5),         // Insets
               0,                         // ipadx
               0,                         // ipady
               0,0);                         // wtx,wty

   // Groupbox container 
   EwtContainer gbxContainer = new EwtContainer();
   gbxContainer.setLayout(new GridBagLayout());

   // This section is for the resource plan

   String sTemp = msgBundle.getMessage("4094", false);

   LWLabel planLabel = new LWLabel(sTemp);

   addComponent( this,            // The container
                  planLabel,      // The component to add
                  GridBagConstraints.NORTH,
                  GridBagConstraints.HORIZONTAL, 
                  1,             // gridheight
                  1,             // gridwidth
                  GridBagConstraints.RELATIVE, // gridx
                  GridBagConstraints.RELATIVE,  // gridy
                  new Insets(7,5,0,5),         // Insets
                  0,             // ipadx
                  0,             // ipady
                  0,0);          // wtx,wty


   this.resourcePlanField = new LWTextField();
   AccessibleUtils.setLabeledBy( this.resourcePlanField, planLabel );
   // Gridwidth 0 (REMAINDER) ends the row after the plan field, so the next component starts on a
   // new line.
   addComponent( this,            // The container
                  this.resourcePlanField,      // The component to add
                  GridBagConstraints.NORTH,
                  GridBagConstraints.HORIZONTAL, 
                  1,             // gridheight
                  0,             // gridwidth
                  GridBagConstraints.RELATIVE, // gridx
                  GridBagConstraints.RELATIVE,  // gridy
                  new Insets(5,0,0,5),         // Insets
                  0,             // ipadx
                  0,             // ipady
                  1.0,0);          // wtx,wty

  //  Retrieve the database username
  (this.userName) = ((VboDBObject)obj).getDBUsername();

  // getDBUsername must not return null here, or this call throws NullPointerException; "sys" in
  // any case counts as SYS.
  if (! this.userName.equalsIgnoreCase("SYS"))
  {
       addComponent( this,                              // The container
                     createInfoPanel(),
                     GridBagConstraints.NORTH, 
                     GridBagConstraints.BOTH,         // fill
                     1,                               // gridheight
                     0,                               // gridwidth
                     GridBagConstraints.RELATIVE,     // gridx
                     GridBagConstraints.RELATIVE,     // gridy
                     new Insets(0,35,0,5),            // Insets
                     0,                               // ipadx
                     0,                               // ipady
                     1.0,0);                          // wtx,wty
  }

   String sTemp2 = msgBundle.getMessage("4095", false);
   LWLabel scheduleLabel = new LWLabel(sTemp2);

   addComponent( this,                              // The container
                 scheduleLabel,                     // The component to add
                 GridBagConstraints.NORTH, 
                 GridBagConstraints.BOTH,           // fill
                 1,                                 // gridheight
                 0,                                 // gridwidth
                 GridBagConstraints.RELATIVE,       // gridx
                 GridBagConstraints.RELATIVE,       // gridy
                 new Insets(5,5,0,5),               // Insets
                 0,                                 // ipadx
                 0,                                 // ipady
                 1.0,0);                            // wtx,wty

   this.scheduleTable = this.createScheduleTable();

  // Weighty 0.7 gives the table's scroll box most of the extra height inside the group box.
  addComponent( gbxContainer,                       // The container
                 new ScrollBox(this.scheduleTable, 0, 0),
                 GridBagConstraints.NORTH,
                 GridBagConstraints.BOTH,
                 1,                                 // gridheight
                 0,                                 // gridwidth
                 GridBagConstraints.RELATIVE,       // gridx
                 GridBagConstraints.RELATIVE,       // gridy
                 new Insets(0,5,0,5),               // Insets
                 0,                                 // ipadx
                 0,                                 // ipady
                 1.0,0.7);                          // wtx,wty

  // Create the toolbar
  this.toolbar = new ToolBar();
  this.toolbar.setBorderPainter (null);
  this.toolbar.addToolBarActionListener (this);
  
  // Add button
  Image addbuttonicon = this.getVtxImgBundle().getImage("1042");
  ImageStrip addbuttonstrip = new ImageStrip(addbuttonicon, 17);
  this.addButton = new ToolBarButton(0, addbuttonstrip);
  sTemp = msgBundle.getMessage("4096", false);
  ((ToolBarPainterItem)this.addButton).setHelpText(sTemp);
  this.toolbar.addItem(this.addButton);

  // Delete button
  Image deletebuttonicon = this.getVtxImgBundle().getImage("1041");
  ImageStrip deletebuttonstrip = new ImageStrip(deletebuttonicon, 17);
  this.deleteButton = new ToolBarButton(0, deletebuttonstrip);
  ((ToolBarBaseItem)this.deleteButton).setEnabled (false);  // initially set false
  sTemp = msgBundle.getMessage("4097", false);
  ((ToolBarPainterItem)this.deleteButton).setHelpText(sTemp);
  this.toolbar.addItem(this.deleteButton);

  // Set the orientation
  this.toolbar.setHorizontal(true);
  
  // Add the toolbar

  addComponent( gbxContainer,                     // The container
                this.toolbar,                     // The component to add
                GridBagConstraints.NORTH,
                GridBagConstraints.BOTH,        // fill
                1,                              // gridheight
                0,                              // gridwidth
                GridBagConstraints.RELATIVE,    // gridx
                GridBagConstraints.RELATIVE,    // gridy
                new Insets(0,5,0,5),            // Insets
                0,                              // ipadx
                0,                              // ipady
                1.0,0);                         // wtx,wty

  // Finished with the container, so create a groupbox container
  Container gactContainer = new EwtContainer();
  gactContainer.setLayout(new FlowLayout());

  sTemp = msgBundle.getMessage("4098", false);
  LWLabel activationLabel = new LWLabel(sTemp);
  gactContainer.add (activationLabel);


  this.activationCheckboxGroup = new LWCheckboxGroup();

  sTemp = msgBundle.getMessage("4099", false);
  // The activate box starts selected; initializePage later selects the box matching the object's
  // state.
  this.activateCheckbox = new LWCheckbox(sTemp,   // label
                                         true,     // Initial state
                                         this.activationCheckboxGroup) ;
  AccessibleUtils.setLabeledBy( this.activateCheckbox, activationLabel );
  this.activateCheckbox.addItemListener(this);

  sTemp = msgBundle.getMessage("4100", false);
  this.deactivateCheckbox = new LWCheckbox(sTemp,      // label
                                           false,      // Initial state
                                           this.activationCheckboxGroup) ;
  AccessibleUtils.setLabeledBy( this.deactivateCheckbox, activationLabel );
  this.deactivateCheckbox.addItemListener(this);

  gactContainer.add (this.activateCheckbox);
  gactContainer.add (this.deactivateCheckbox);

  GroupBoxContainer gp = new GroupBoxContainer( gactContainer, gbxContainer);
  // Weights 1.0 in both directions let the group box take all remaining space on the page.
  addComponent( this,                        // The container
                gp,                          // The component to add
                GridBagConstraints.NORTH,
                GridBagConstraints.BOTH,        // fill
                1,                              // gridheight
                0,                              // gridwidth
                GridBagConstraints.RELATIVE,    // gridx
                GridBagConstraints.RELATIVE,    // gridy
                new Insets(0,5,5,5),            // Insets
                0,                              // ipadx
                0,                              // ipady
                1.0,1.0);                       // wtx,wty

  // Runs after every control exists, since it disables fields assigned earlier in this method.
  if (!this.userName.equalsIgnoreCase("SYS"))
  {
    this.scheduleTable.setEnabled(false);
    this.activateCheckbox.setEnabled(false);
    this.deactivateCheckbox.setEnabled(false);
    this.addButton.setEnabled(false);
    this.deleteButton.setEnabled(false);
  }
}

/**
 * Adds a job set to 9:00 am with the default plan and a fresh negative job number, shows it as a
 * new table row and then registers it with the schedule object.
 */
public void onPressedAddButton()
{
  VtoiScheduleDataSource ds = (VtoiScheduleDataSource)scheduleTable.getGrid().getDataSource();

  VboiResourcePlanJob job    = new VboiResourcePlanJob();

  job.jobNumber = serialNumber;
  serialNumber--;

  // The time is counted in minutes after midnight: 9 × 60 = 540.
  job.when      = 540; // 9:00 am

  job.planName  = defaultPlan;

  ds.addRow(job); 

  try 
  {
    obj.addJob( job );
  }
  catch (VboInsufficientInitException ex)
  {
    ex.printStackTrace();
  }

  setModified( true, true );
}

/**
 * Removes the rows selected in the row header, or the row of the focus cell when the header
 * reports no selection, from both the schedule object and the table.
 */
public void onPressedDeleteButton()
{
  VtoiScheduleDataSource ds = (VtoiScheduleDataSource)scheduleTable.getGrid().getDataSource();

  int[] selectedItemList = scheduleTable.getRowHeader().getHeaderSelection().getSelectedItems();

  try
  {
    if (selectedItemList != null && selectedItemList.length > 0)
    {
       // Walks the selected indices from the last one to the first so each removal leaves the
       // indices still to visit unchanged. Example: with {1, 3}, row 3 goes first and row 1 is
       // still row 1; in ascending order, removing row 1 would shift the old row 3 to index 2.
       for (int i = selectedItemList.length - 1; i >= 0; i--)
       {
         // The job is fetched before its row is removed, because after removeRow the index points
         // to a different row or past the end.
         VboiResourcePlanJob job = ds.getJobAt( selectedItemList[i] );
         
         obj.removeJob( job );

         ds.removeRow( selectedItemList[i] );
       }

       setModified( true, true );
    }
    else
    {
      Grid grid = scheduleTable.getGrid();
      Cell focusCell = grid.getFocusCell();
      if (focusCell != null)
      {
        VboiResourcePlanJob job = ds.getJobAt( focusCell.row );

        obj.removeJob( job );

        ds.removeRow( focusCell.row );
      }

      // The page is marked modified even when no focus cell existed and nothing was removed.
      setModified( true, true );
    }
  }
  catch ( VboInsufficientInitException ex )
  {
    ex.printStackTrace();
  }

  // Removal leaves nothing selected, so Delete is disabled until the next selection or edit.
  deleteButton.setEnabled (false);  // Nothing is selected after a delete.
}

/**
 * Handles a time picked in the column 0 editor: the date is written into the focus cell, and that
 * row's job is passed to changeJob. This requires a focus cell, which exists while the editor is
 * in use.
 */
public void propertyChange (PropertyChangeEvent event)
{
  if (event.getSource() == dateControl &&
      event.getPropertyName().equalsIgnoreCase("date"))
  {
    Date date = dateControl.getDate();
    Grid grid = scheduleTable.getGrid();
    Cell focusCell = grid.getFocusCell();

    VtoiScheduleDataSource ds = (VtoiScheduleDataSource)scheduleTable.getGrid().getDataSource();
    ds.setData(focusCell.column, focusCell.row, date);

    VboiResourcePlanJob job = ds.getJobAt( focusCell.row );
    try
    {
      obj.changeJob( job );
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanScheduleGenPage.propertyChange: " + ex.getMessage() );
      ex.printStackTrace();
    }

    setModified( true, true );
  }
}

/**
 * Delete is enabled only while a row is selected or a cell is being edited.
 */
public void rowDeselected (GridEvent event)
{
  deleteButton.setEnabled (false);
}

public void rowDeselecting (GridEvent event)
{
}

public void rowSelected (GridEvent event)
{
  deleteButton.setEnabled (true);
}

public void rowSelecting (GridEvent event)
{
}

/**
 * Shows the active plan from the first column of the first row returned by the "GetActivePlan"
 * statement, and makes the field read-only. If the query returns no rows, the field is cleared.
 */
protected void setActivePlanField ()
{
  try
  {
    String sGetActive = sqlList.getSQLItem("GetActivePlan").getStatement();
    String activePlan = "";

    VdbStringResultSet  rs = new VdbStringResultSet( obj.executeQuery( sGetActive ));

    if (rs.getNumRows() > 0)
    {
      activePlan = rs.getItem(0,0);
    }

    this.resourcePlanField.setText( activePlan );
    this.resourcePlanField.setEditable( false );
  }
  catch (VdbLostConnectionException ex1)
  {
    ex1.printStackTrace();
  }
  catch (VdbSQLException ex2)
  {
    ex2.printStackTrace();
  }
}

public void setObject(VboObject obj)
{
  // Narrowed to the schedule type because every job call on this page needs
  // VboiResourcePlanSchedule.
  this.obj = VboiResourcePlanScheduleHelper.narrow(obj);
}

/**
 * Toolbar items are matched by identity against the two stored buttons; any other item is ignored.
 */
public void toolBarItemActionPerformed(ToolBarEvent event) 
{

  if (event.getItem() == this.addButton)
  {
    onPressedAddButton();
  }
  else if (event.getItem() == this.deleteButton)
  {
    onPressedDeleteButton();
  }
}
}
