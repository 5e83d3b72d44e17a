package oracle.sysman.vt.console.config;

import java.awt.Color;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionInfo;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionNodeAssoc;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaGallery.radioButtonGrid.RadioInputHandler;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxBooleanComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Setup Nodes for the Management Regions
 * Node-Region Association Page 
 */

public class MgmtRgnsNodeSetupPage  extends VtoPropertyPage
                                    implements GridCellSelectListener,
                                               GridEditListener 
{                                                                    
  /**
   * Static, yet each constructor reassigns it, so the locale of the newest page applies to all
   * instances.
   */
  private static MessageBundle m_msg = null;
  private ManagementRegions mgmtRgns = null;
  
  // local Reference 
  private ManagementRegionsClientObj m_mgmtRgnsClientObj = null;

  private final int  NORMAL_MODE = 1;
  private final int  INITIALIZING_MODE = 2;
  
  // containing component
  private EMMultiColumnWidget m_table = null;
 
  // table model
  private SortableTwoDDataSource m_tableData = null;

  // supports radio buttons in table cells
  private RadioInputHandler m_radioHandler = null;
  
  /**
   * Set to INITIALIZING_MODE while initializePage selects cells in code, so the selection
   * listeners return early and do not check or move nodes.
   */
  private int   m_radioHandler_mode = NORMAL_MODE;  // 1 - Normal, 2 - Initializing.
  
  //Regions.
  private ArrayOneDDataSource m_columnHeaders = null;
  
  private int  m_totalColumns = 0; 
  private int  m_totalRows = 0;

  /**
   * constructor. 
   * 
   * 
   */
  public MgmtRgnsNodeSetupPage(ManagementRegionsClientObj mgmtRgnsClientObj, ManagementRegions mgmtRgns)
  {
    // use a blank heading
    super("");

    this.mgmtRgns = mgmtRgns;
    
    // message bundle for the client's locale
    m_msg = new MessageBundle("Vtc", mgmtRgnsClientObj.getCurrentLocale());
    
    this.m_mgmtRgnsClientObj   = mgmtRgnsClientObj;

    setTitle(m_msg.getMessage("10456",false));
    setHelpBook("master");
    setHelpTopic("MgmtRgnsNodeSetupPage");
  }

  
  
  /**
  * cell is about to be edited
  */
  public void cellEditing(GridEvent ev) 
  {
    
    // Nothing need to handle here!!
      
  }
  
  
 /**
  * cell has just been edited
  */
  public void cellEdited(GridEvent ev) 
  {
      
    setModified(true);
    
  }
  /**
  * cell is about to be selected
  */
    
  public void cellSelecting(GridEvent ev) 
  {
    
    int row = ev.getRow();
    int selectedCol = ev.getColumn();
    
    
    // Runs before the mode check below. Data column 0 holds the node name. Header entry
    // selectedCol names the region, because header entry 0 is the node-name title.
    String nodeName = (String) m_tableData.getData(0, row);
    String regionName = (String) m_columnHeaders.getData(selectedCol);
    String errMsg = null;
    boolean ex = true;
    
    if (m_radioHandler_mode == INITIALIZING_MODE) return;
    VxxtTRACE.out("cell Selecting row = "+ row + " col = "+selectedCol);
    
    try
    {
       // Refusal is signalled only by an exception; in that case ex stays true.
       mgmtRgns.isMoveNodeAllowed(nodeName, regionName);
       ex = false;
    }
    catch(BadParameterException bpe)
    {
      errMsg = bpe.getMessage();
       
    }
    catch(ManagementRegionException mre)
    {
      errMsg = mre.getMessage();
      
    }
      
    // The selection is vetoed only when the event is Cancelable; otherwise it goes ahead and no
    // message is shown.
    if ((ex == true) && (ev instanceof Cancelable))
    {
      ((Cancelable)(ev)).cancel();
      displayErrorMsg(errMsg);      
    }
  
  }
  
 

  /**
   * cell has just been selected by user.
   */
  public void cellSelected(GridEvent ev) 
  {
      
    int row = 0;
    int  selectedCol = 0;
    String nodeName = null;
    String regionName = null;
    
    if (m_radioHandler_mode == INITIALIZING_MODE) return;
       
    row = ev.getRow();
    selectedCol = ev.getColumn();
    
    nodeName = (String) m_tableData.getData(0, row);
    regionName = (String) m_columnHeaders.getData(selectedCol);
         
    VxxtTRACE.out("Modified the Region for Node ..= "+nodeName+" to Region = "+ regionName);
    
    try
    {
      // The move is applied directly to the shared mgmtRgns; it is sent to the server only by
      // updateRegionList.
      mgmtRgns.moveNodeToRegion(nodeName, regionName);
      
    }
    catch(BadParameterException bpe)
    {
      displayErrorMsg(bpe.getMessage());
    }
    catch(ManagementRegionException mre)
    {
      displayErrorMsg(mre.getMessage());
      
    }
    
    // Reached whether or not the move threw, so the page is marked modified either way.
    setModified(true);
  }

  
  private void  displayErrorMsg(String errMsg)
  {
     
    AppAlert alert = new AppAlert(WindowUtils.parentFrame(this), errMsg, 1, 1);
    alert.setDefaultButton(1);
    alert.runAlert(); 
  }
  /**
   * cell has just been deselected
   */
  public void cellDeselected(GridEvent ev) 
  {
      
  }
  
 /**
  * cell is about to be deselected
  */
  public void cellDeselecting(GridEvent ev) 
  {
      
  }

  /**
   * Get the associated VBO object.
   */

  protected VboObject getObject()
  {
    VboObject obj = m_mgmtRgnsClientObj.getBackendObj();
    
    return (obj);
  }

  
 
  /**
   * initialize the page.
   */
  
  protected void initializePage()
  {
    
    VxxtTRACE.out("MgmtRgnsNodeSetupPage.initializePage () -- Entered") ;
    
    // Called on every activation, so the table is rebuilt from mgmtRgns each time and shows moves
    // made earlier.
    ManagementRegionNodeAssoc[]  nodeAssocList = mgmtRgns.getRegionNodeAssocs();
    
    ManagementRegionInfo[]  headerList = mgmtRgns.getRegionInfoList();
    
    VxxtTRACE.out("MgmtRgnsOMSSetupPage.initializePage Number of Nodes = "+ nodeAssocList.length);
    
    
  
    
    // Set the Column headers.
    Vector   vectorRegions = null;
    
    vectorRegions = new Vector() ;
    
    // Add NodeName Col
    vectorRegions.addElement(m_msg.getMessage("10510",false)) ;
    
    
    // add list of regions to cols
    
    for(int i = 0; i < headerList.length ;i++)
    {
      // Dont add headers if the record is to delete....
      if(headerList[i].getAction() != 3)
      {
        vectorRegions.addElement(headerList[i].getRegionName());
      }
    }
    
    String[] titles = new String[vectorRegions.size()];
    
    vectorRegions.copyInto(titles);
    
    m_columnHeaders = new ArrayOneDDataSource(titles);
    
    
    // Example: with two active regions, titles is {node title, R1, R2} (3 entries) and
    // m_totalColumns is 4. Column 0 holds node names, columns 1 and 2 hold the radio cells, and
    // column 3 is the hidden trigger.
    m_totalColumns = vectorRegions.size() + 1; // extra 1 for the hidden trigger column.
    
    m_totalRows = nodeAssocList.length;
   
  
    // set the data
    m_tableData = new  SortableTwoDDataSource(m_totalColumns, 0);
      
    // set the columns
    m_table.setDataSources(m_tableData,
                         m_columnHeaders,
                         null,
                         false);
  
    // prevent the last column from being seen (used as trigger)
    Grid grid = null;
    grid  = ((SpreadTable)  m_table.getTable()).getGrid();
    // Hides index m_totalColumns-1, the trigger column, which has no header title.
    grid.setColumnVisible(m_totalColumns-1, false);
    
    // enable column sort for the radio columns
    for (int i = 1;  i < m_totalColumns-1;  i++)
    {
      // Covers only the radio columns; column 0 and the trigger column keep their default
      // comparators.
      m_tableData.setColumnComparator(i, VxxBooleanComparator.getComparator());
    }    
     
   
    // give the radio columns a gray color so they look like a radio group label
    Color gray = UIManager.getColor(LookAndFeel.CONTROL);
    ComplexAppearanceManager aMgr = new ComplexAppearanceManager();
    grid.setAppearanceManager(aMgr);
    // vertical justification of the first column
    Appearance columnAppearance = aMgr.getColumnAppearance(0);
    columnAppearance.setVerticalJustify(1);
    aMgr.setColumnAppearance(0, columnAppearance);
    // justify the radio columns and set them to gray color
    // column 0 is a normal column.
    for (int i = 1;  i < m_totalColumns-1;  i++)
    {
      columnAppearance = aMgr.getColumnAppearance(i);
      columnAppearance.setHorizontalJustify(3);
      columnAppearance.setVerticalJustify(1);
      columnAppearance.setBackground(gray);
      columnAppearance.setSelectBackground(gray);
      columnAppearance.setSelectForeground(gray);
      aMgr.setColumnAppearance(i, columnAppearance);
    }
    
    // install the cell and header input handlers
    
    // create the cell handler for the radio buttons
    m_radioHandler = new RadioInputHandler(m_table,getImageLoader(),(short)(m_totalColumns-1));
    
    // prepare the columns which act as radio button groups (all but	 column 0)
    // and the 'triggerColumn' to which the setting in one sets the others	(all in the group)
    
    // build the array of columns to supply to the handler
    int[] cols = new int[m_totalColumns-2];
    // For the example of 4 columns this yields cols = {1, 2}, the radio group, which excludes the
    // node column and the trigger column.
    for (int i=0;  i<m_totalColumns-2;  i++)	// columns 1 thru totalcolumns-2
    {
      cols[i] = i+1;
    }
    
    m_radioHandler.addColumns(cols);
    
    // add the selection handler, this works with the trigger column to enforce 
    // the exclusivity
    ((SpreadTable)m_table.getTable()).addColSelectListener(m_radioHandler);
    
    // install the radio handler on the column header
    
    Header columnHeaders = null;
    columnHeaders = ((SpreadTable)m_table.getTable()).getColumnHeader();
    
    if (columnHeaders != null)
    {
      columnHeaders.setItemInputHandler(m_radioHandler);
    }

    
   
    
    // fill the table data    
    // insert rows.
    
    m_tableData.addRows(0, m_totalRows);
    
    // set no action on row selects
    m_radioHandler_mode = INITIALIZING_MODE;
    
    
    // populate the rows
    for (int currentRow = 0; currentRow < m_totalRows;  currentRow++)
    {
      
      m_tableData.setData(0, currentRow, nodeAssocList[currentRow].getNodeName());
     
      // get the regionIdx number
      int regionIdx = mgmtRgns.getRegionIdx(nodeAssocList[currentRow].getRegionName());
      
      // The +1 skips the node-name column, so region index 0 maps to column 1. This runs in
      // INITIALIZING_MODE, so the selection listeners ignore it.
      m_radioHandler.setSelectedCell(regionIdx + 1, currentRow) ;
      
      
      // set the trigger column
      m_tableData.setData(m_totalColumns-1, currentRow, new Boolean(true));
      
    }
    
    // allow the sheet to be resized horizontally
    m_table.addExpandingColumn(0);
    
    // allow the row selects to select the row.
    m_radioHandler_mode = NORMAL_MODE;
    
    
    
  }
  
  
  /**
   * create the page.
   */
  protected void onCreatePage()
  {
    
    setLayout(new GridLayout(1,1));
    VtxGBPanel top_panel = new VtxGBPanel();
    
    // Table title does not required so empty string as String[].   
    ArrayOneDDataSource col_data = new ArrayOneDDataSource(new String[]{""});
    
    // initialize the data source m_tableData with one column.
    m_tableData = new SortableTwoDDataSource(1, 0);
  
    
    m_table = new EMMultiColumnWidget(m_tableData, col_data, null, this);
    m_table.setHDisplayPolicy(0);
    m_table.setVDisplayPolicy(0);
    
    // want to hear about certain spreadsheet/grid changes
    Grid grid  = ((SpreadTable) m_table.getTable()).getGrid();
    grid.addCellSelectListener(this);	
    grid.addEditListener(this);	        	    	
    grid.setHorizontalSeparatorsVisible(true);
    grid.setVerticalSeparatorsVisible(true);
    
    // content
    top_panel.add(m_table, 0, 0, 1, 1, 1, 10, 1.0, 1.0, 5, 5, 5, 5);
    
    add(top_panel);
    
    validate();
    
  }
  
  /**
   * We are becoming the active page.
   */
  
  
  protected void onSetActive()
  {
    VxxtTRACE.out("MgmtRgnsNodeSetupPage.onSetActive() called...") ;
    
    super.onSetActive();
    
    // Must come after super.onSetActive(); onCreatePage has to have created m_table before
    // initializePage uses it.
    initializePage();
    
  }
  
 
  /**
   * Backend objects are ignored.
   */
  public void setObject(VboObject obj)
  {
  }

  /**
   * Implement setObject so that we can cache the ManagementRegionsClientObj object.
   * This is the derived class of VtoObject.
   */
  
  public void setObject(VtoObject obj)
  {
    // The cast throws ClassCastException unless obj is a ManagementRegionsClientObj.
    super.setObject(obj);
    // Incoming object is derived object of VtoObject base class.
    
    m_mgmtRgnsClientObj  = (ManagementRegionsClientObj) obj;
   
  }

  
  
  
  /**
   * Send the changes we may have made to our object
   */
  protected void updateObject() throws VtoException
  {
      
      // No implementation
  }
   
} // end of definition.
