package oracle.sysman.vt.console.config;

import java.awt.Color;
import java.awt.GridBagConstraints;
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
import oracle.sysman.emSDK.client.omsClient.ManagementRegionOMSAssoc;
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
 * Property page that shows one row per OMS and one radio column per visible region, so each OMS
 * sits in exactly one region. Picking a cell moves that OMS to the region heading its column.
 */
public class MgmtRgnsOMSSetupPage extends VtoPropertyPage
                                      implements GridCellSelectListener,
                                                 GridEditListener
{
  // Member variables.
  private static MessageBundle m_msg        = null;
  /**
   * Shared with the regions page when the same instance is passed to both; moves made here change
   * the region data the other page reads.
   */
  private ManagementRegions    mgmtRgns     = null;

  private ManagementRegionsClientObj m_mgmtRgnsClientObj = null;

  private EMMultiColumnWidget        m_table             = null;

  private SortableTwoDDataSource     m_tableData         = null;
  private RadioInputHandler          m_radioHandler      = null;
  private ArrayOneDDataSource        m_columnHeaders     = null;
    
  // Misc constants
  private int                        m_totalColumns = 0,
                                     m_totalRows    = 0;

  public MgmtRgnsOMSSetupPage(ManagementRegionsClientObj mgmtRgnsClientObj,
                              ManagementRegions mgmtRgn)
  {
    // Call parent's constructor first.
    super( "" );

    mgmtRgns = mgmtRgn;

    // save reference to the ManagementRegionsClientObj.
    m_mgmtRgnsClientObj = mgmtRgnsClientObj;

    // create message-bundle.
    m_msg = new MessageBundle ( "Vtc",
                                m_mgmtRgnsClientObj.getCurrentLocale() );

    // Initialize the page and set the title.
    setTitle( m_msg.getMessage( "10457",
                                false /* don't do lookup*/ ) );

    // Set the help files -- set book and topic.
    setHelpBook( "master" );
    setHelpTopic( "MgmtRgnsOMSSetupPage" );
  }
 
  // GridCellSelectListener and GridEditListener interface implementation
  public void cellDeselected( GridEvent event )
  {
    return;
  }
  
  public void cellDeselecting( GridEvent event )
  {
    return;
  }
  
  public void cellEdited( GridEvent event )
  {
    // Mark page as modified
    setModified( true );
    return;
  }
  
  public void cellEditing( GridEvent event )
  {
    return;
  }
  
  public void cellSelected( GridEvent event  )
  {
     // Fires only after cellSelecting let the selection through. The move is still wrapped because
     // the backend can reject it at this point too.
     int OMSRow = 0,
         regionCol = 0;

     Object data                = null,
            oldData             = null,
            previousState       = null;

     OMSRow = event.getRow();
     regionCol = event.getColumn();
     
     // Column 0 holds the OMS name and the column header holds the region name, so the row and
     // column together identify the move.
     String sOMS = (String)m_tableData.getData( 0, OMSRow );
     String sRegion = (String)m_columnHeaders.getData( regionCol);
     VxxtTRACE.out("Modified the Region for OMS ..= "+sOMS+" to Region = "+sRegion );
     try
     {
       // On failure the error is shown, but the page is still marked modified below and the radio
       // selection is not reverted.
       mgmtRgns.moveOMSToRegion( sOMS, sRegion);
     } 
     catch( BadParameterException e )
     {
       displayErrorMsg(e.getMessage());
     } 
     catch( ManagementRegionException e )
     {
       displayErrorMsg(e.getMessage());
     }

     // mark the page modified.
     setModified( true );
     return;
  }
  
  public void cellSelecting( GridEvent event  )
  {
     // Stays true unless isMoveOMSAllowed returns normally; any declared exception leaves it true
     // so the selection is vetoed.
     boolean error = true;
     int OMSRow = 0,
         regionCol = 0;

     String errorMsg = null;

     OMSRow = event.getRow();
     regionCol = event.getColumn();

     String sOMS = (String)m_tableData.getData( 0, OMSRow );
     String  sRegion = (String)m_columnHeaders.getData( regionCol);
     VxxtTRACE.out("cell Selecting row = "+
             OMSRow+" col = "+ regionCol);
     try
     {
       mgmtRgns.isMoveOMSAllowed( sOMS, sRegion );
       error = false;
     }
     catch( BadParameterException e ){
       errorMsg = e.getMessage();
     }
     catch( ManagementRegionException e ){
       errorMsg = e.getMessage();
     }
     
     // Only a Cancelable event can be vetoed. Otherwise the error is neither shown nor acted on,
     // and cellSelected will attempt the move anyway.
     if( error && (event instanceof Cancelable) ) {
         ((Cancelable)event).cancel();
         displayErrorMsg( errorMsg );
     }
  }

  // display any error
  private void displayErrorMsg( String errMessage )
  {
       // Modal alert built from the same constants the regions page uses for its error dialogs;
       // runAlert blocks until dismissed.
       AppAlert alert = new AppAlert( WindowUtils.parentFrame( this ),
                                      errMessage,
                                      1,
                                      1);
       alert.setDefaultButton( 1 );
       alert.runAlert();
       return;
  }

  // Override parent methods.
  protected VboObject getObject()
  {
    return m_mgmtRgnsClientObj.getBackendObj();
  }

  // Initialize the page before displaying it for the first time.
  protected void initializePage()
  {
     String OMSName=null,
          regionName = null;
   
     Object regionNames = null, regions=null;

     VxxtTRACE.out("MgmtRgnsOMSSetupPage.initializePage () -- Entered");
    
    // Obtain the regions & the regionoms info. 
    ManagementRegionOMSAssoc[] regionOMSAssocList = mgmtRgns.getRegionOMSAssocs();
    ManagementRegionInfo[] regionInfoList = mgmtRgns.getRegionInfoList();

    VxxtTRACE.out("MgmtRgnsOMSSetupPage.initializePage Number of OMSs = " +regionOMSAssocList.length ); 
    // Despite its name this counts OMS associations, so it is the row count, one row per OMS.
    int numRegions = regionOMSAssocList.length; 

    // Create and set the DataSource object as necessary.
    regionNames=null;
    Vector regionNamesArray = new Vector();
    // The first header labels the OMS-name column, so region column i of the grid is header entry
    // i.
    regionNamesArray.addElement(m_msg.getMessage("10490", false)); // OMS name
    for (int i=0; i<regionInfoList.length; i++ ) {
       // skip regions whose action is 3
       if(  regionInfoList[i].getAction() != 3){
          regionNamesArray.addElement(regionInfoList[i].getRegionName()); 
       }
    }
    // Header array length is 1 + visible regions. For example, 3 visible regions give 4 headers
    // and m_totalColumns = 5.
    regionNames = new String[regionNamesArray.size()];
    regionNamesArray.copyInto((Object[])regionNames);
    
    m_columnHeaders = new ArrayOneDDataSource( (String[]) regionNames );
    // The extra data column has no header entry. It is hidden and used by the radio handler as its
    // state column.
    m_totalColumns = regionNamesArray.size()+1; // add one hidden column
    m_totalRows = numRegions;
    // Created with zero rows; rows are added only after all column setup is done.
    m_tableData  = new SortableTwoDDataSource( m_totalColumns, 0 );

    // Set the data source into the widget.
    m_table.setDataSources( m_tableData, m_columnHeaders, null, false );

    // Add Expanding Column information.
    m_table.addExpandingColumn(0);


 
    // Hide the last column.
    Grid m_grid = ((SpreadTable)m_table.getTable()).getGrid();
    // With 3 regions the hidden column is index 4, and the region columns are 1..3.
    m_grid.setColumnVisible( m_totalColumns - 1, false );

    // Set the comparator object that will be used when sorting the column.
    for (int i=1; i<m_totalColumns-1; i++) {
      m_tableData.setColumnComparator(i, VxxBooleanComparator.getComparator());
    }

    // Get a color to use for menu backgrounds.
    Color menuBgColor = UIManager.getColor(LookAndFeel.CONTROL);

    // create a complex appearance manager.
    ComplexAppearanceManager am = new ComplexAppearanceManager();
    m_grid.setAppearanceManager(am);

    // define an appearance for the table
    Appearance appearance = am.getColumnAppearance(0);
    appearance.setSelectBackground(Color.white);
    appearance.setSelectForeground(Color.black);
    appearance.setVerticalJustify(1);
    am.setColumnAppearance(0, appearance);
 
    // define appearance for other columns -- basically menu appearance
    for (int i=1; i<m_totalColumns-1; i++) {
         appearance = am.getColumnAppearance(i);
         appearance.setHorizontalJustify(3);
         appearance.setVerticalJustify(1);
         appearance.setBackground( menuBgColor ); 
         appearance.setForeground( Color.white ); 
         appearance.setSelectBackground( menuBgColor );
         // The selected foreground matches the background, which keeps the selection highlight
         // from showing over the radio images.
         appearance.setSelectForeground( menuBgColor ); 

         am.setColumnAppearance(i, appearance);
     }
  
     // add support for radio inputs
     m_radioHandler = new RadioInputHandler(m_table, getImageLoader(), (short)(m_totalColumns-1));
     // With 5 columns this is {1,2,3}: every region column but not the name column or the hidden
     // one.
     int[] selectedCols = new int[m_totalColumns-2];
     for (int i=0; i<m_totalColumns-2; i++) {
        selectedCols[i] = i+1;
     }
     m_radioHandler.addColumns( selectedCols );
     ((SpreadTable)m_table.getTable()).addColSelectListener( m_radioHandler); 
     Header header = ((SpreadTable)m_table.getTable()).getColumnHeader();
     if( header!= null )
       header.setItemInputHandler( m_radioHandler );
    
     // Add table-data.
     int s= 0;
     m_tableData.addRows(s, numRegions);

     for (int i=0; i<numRegions; i++) {
        // set the regionoms name - row-id
        OMSName = regionOMSAssocList[i].getOMSName();
        m_tableData.setData( 0, i, OMSName);

        String curRegionName = regionOMSAssocList[i].getRegionName();
        // Column = region index + 1 to skip the name column. This lines up with the headers only
        // if getRegionIdx counts just the regions that are not skipped for action 3.
        int idxOfCurRegion = mgmtRgns.getRegionIdx(curRegionName);
        
        //set the selected row
        m_radioHandler.setSelectedCell(idxOfCurRegion+1, i);

        // Set the hidden last column of this row
        m_tableData.setData(m_totalColumns -1, i, new Boolean(true)); 
    }

  }

  /**
   * Builds a one-column placeholder table. initializePage replaces its data sources once the
   * region list is known.
   */
  protected void onCreatePage()
  {
    // Set the layout manager
    setLayout(new GridLayout(1,1) );

    // Construct the primary panel to be added to the tab.
    VtxGBPanel panel = new VtxGBPanel();

    ArrayOneDDataSource cols = new ArrayOneDDataSource(new String[] { "" });

    // create the table data source.
    m_tableData  = new SortableTwoDDataSource( 1, 0);


    // Create the MCW.
    m_table = new EMMultiColumnWidget( m_tableData, cols, null, this );
  
    // set scrollbar display policies
    m_table.setHDisplayPolicy(0);
    m_table.setVDisplayPolicy(0);


    // Add this page as a listener to all events of interest.
    Grid m_grid = ((SpreadTable)m_table.getTable()).getGrid();
    m_grid.addCellSelectListener( this );
    m_grid.addEditListener( this );

     // set the horizontal & Vertical Separators.
    m_grid.setHorizontalSeparatorsVisible(true);
    m_grid.setVerticalSeparatorsVisible(true);


    // Add the EMMCW to the main panel.
    panel.add( m_table,
               0, 0, 1, 1,
               1, GridBagConstraints.CENTER,
               1.0, 1.0,
               5, 5, 5, 5 );
    
    add(panel);    

    // Ask the page to layout itself for the first time.
    validate();
  }

  /**
   * Rebuilds the whole table each time the page is shown, so it reflects moves and region changes
   * made elsewhere.
   */
  protected void onSetActive()
  {
    VxxtTRACE.out("MgmtRgnsOMSSetupPage.onSetActive() called...");
    // Invoke parent method.
    super.onSetActive();

    // initialize the page once it's activated
    initializePage();
  }

  public void setObject(VboObject vbo)
  {
  }

  /**
   * Replaces the client object saved by the constructor. The message bundle keeps the locale read
   * at construction.
   */
  public void setObject(VtoObject vto)
  {
    // Call parent method first.
    super.setObject( vto );

    // Now, save the object reference.
    m_mgmtRgnsClientObj = (ManagementRegionsClientObj)vto;
  }

  protected void updateObject() throws VtoException
  {
  }
}
