package oracle.sysman.vt.console.config;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionInfo;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page listing all regions with their OMS and node counts, plus add and delete buttons.
 * Rows for regions with action 3 stay in the data but are hidden.
 */
public class MgmtRgnsRegionsPage extends VtoPropertyPage
                                    implements ActionListener, 
                                               GridRowSelectListener,
                                               ToolBarActionListener
{
  // Member variables.
  private static MessageBundle     m_msg             = null;
  private static ImageBundle       m_imgBundle        = null;

  private ManagementRegions        mgmtRgns;
  private ManagementRegionsClientObj m_mgmtRgnsClientObj = null;
  /**
   * Stays -1 until a row is selected. It is reset to -1 whenever the table is rebuilt.
   */
  private int m_rowSelected = -1; 

  // Main widget on this page.
  private EMMultiColumnWidget        m_table             = null;

  private SortableTwoDDataSource     m_tableData         = null;

  // Add/Delete region buttons.
  private PushButton m_addButton      = null,
                     m_delButton      = null;


  // ToolBarComponentWrapper for each of the button.
  private ToolBarComponentWrapper m_addTBCW     = null,
                                  m_delTBCW     = null;


  // Misc constants
  private int                        m_totalColumns = 0,
                                     m_totalRows    = 0;

  public MgmtRgnsRegionsPage(ManagementRegionsClientObj mgmtRgnsClientObj,
                             ManagementRegions mgmtRgn)
  {
    // Call parent's constructor first.
    super( "" );

    // save reference to the ManagementRegionClientObj.
    m_mgmtRgnsClientObj = mgmtRgnsClientObj;
    
    // save reference to the ManagementRegion
    mgmtRgns = mgmtRgn;

    // create message-bundle.
    m_msg = new MessageBundle ( "Vtc",
                                m_mgmtRgnsClientObj.getCurrentLocale() );

    // Get the image bundle.
    m_imgBundle = new ImageBundle (getImageLoader(), "Vtc");

    // Initialize the page and set the title.
    setTitle( m_msg.getMessage( "10455",
                                false /* don't do lookup*/ ) );

    // Set the help files -- set book and topic.
    setHelpBook( "master" );
    setHelpTopic( "MgmtRgnsRegionsPage" );
  }

  // Event Handler methods.
  // ----------------------
  public void actionPerformed( ActionEvent event )
  {
    // Determine the source of the event.
    Object source = event.getSource();

     
    // Determine who is the source of the event.
    if( source == m_addButton )
    {
      addRegion();
    }
    else if ( source == m_delButton )
    {
      deleteRegion();
    }
  }
  
  // Custom methods.
  // ---------------
  private void addRegion()
  {
    VxxtTRACE.out( "Add Region() Button clicked...");

    // we need to popup an dialog to confirm/cancel out of add region -
    // and select a regionname.
    MgmtRgnsAddRegionDlg dlg = new MgmtRgnsAddRegionDlg( WindowUtils.parentFrame( this ),
                                                             m_msg.getMessage("10476",false),
                                                             3,
                                                             13);
    dlg.setTitle(m_msg.getMessage("10475",false));
    dlg.addFieldWithLabel(m_msg.getMessage("10477",false));

    // center the dialog and run the alert
    WindowUtils.centerWindow( dlg, this );
    
    // Return value 1 is taken as confirm; any other value leaves the regions unchanged.
    int retVal = dlg.runAlert();
    if ( retVal == 1) {
      // add the selected region
      //  we need to do some sanity checking before adding a region.
      String regionName = dlg.getEnteredText();
      // An empty or null name returns without any message and without refreshing the table.
      if ( (regionName == null) || (regionName.length() == 0)) {
         return;
     }
     VxxtTRACE.out("Adding region - "+regionName);
     try {
     
        mgmtRgns.addRegion(regionName);
     } catch( BadParameterException e ) {
          displayErrorMsg(e.getMessage());
     } catch( ManagementRegionException e ) {
          displayErrorMsg(e.getMessage());
     }

     // Restart the page from scratch.
     initializePage();
    }
  }

  private void deleteRegion()
  {
    VxxtTRACE.out( "Delete Region() button clicked..");

    // verify if a row has been selected, then delete the region and
    // reinitialize the display. In case of an error - display the error.

    // Input validation - check if any row has been selected.
    if( m_rowSelected == -1  ) {
      VxxtTRACE.out("MgmtRgnsRegionsPage:: No row selected. nothing to delete..");
      return;
    }

    // first let's ask the user before deleting these regions
    AppAlert alert = new AppAlert( WindowUtils.parentFrame( this ),
                                               m_msg.getMessage("10480",false),
                                               1,
                                               3);
    alert.setDefaultButton( 2 );
    // Default button 2 is treated as "no", so pressing Enter cancels the delete.
    if (alert.runAlert() == 2) {
      // exit if answer is no
      VxxtTRACE.out("MgmtRgnsRegionsPage:: Exiting as per user wish. }}");
      return;
    }

   
    // Column 1 holds the region name. The index is used on the table as it was last built, which
    // matches only if rows have not been resorted.
    String regionName = (String)m_tableData.getData(1, m_rowSelected );
    VxxtTRACE.out("MgmtRgnsRegionsPage:: Deleting region - " + regionName );
    try
    {
      mgmtRgns.deleteRegion( regionName ); 
    }
    catch( BadParameterException e ){
      displayErrorMsg(e.getMessage());
    }
    catch( ManagementRegionException e ){
      VxxtTRACE.out("ManagementRegionException caught : " +e.toString());
      displayErrorMsg(e.getMessage());
    }

    // initialize the page
    initializePage();
  }

  // display any error
  private void displayErrorMsg( String errMessage )
  {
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
    VxxtTRACE.out("MgmtRgnsRegionsPage.initializePage () -- Entered");
    
    // remove all rows
    m_tableData.removeRows(0, m_tableData.getRowCount());
    m_rowSelected = -1;

    // initialize images etc.
    Image img = null;
    
    
    // Obtain the list of Regions.
    ManagementRegionInfo[] regionInfoList = mgmtRgns.getRegionInfoList();
    VxxtTRACE.out("Number of Regions.. "+regionInfoList.length);

    // Add table-data.
    int s= 0;
    m_tableData.addRows(s, regionInfoList.length);

    // get the Grid part of the widget.
    Grid m_grid = ((SpreadTable)m_table.getTable()).getGrid();

    for (int i=0; i<regionInfoList.length; i++ ) {
      
      int nodeCnt = regionInfoList[i].getNodeCnt();
      int activeOMSCnt = regionInfoList[i].getActiveOMSCnt();
      
      // An icon marks a region with active OMSs; a different icon marks one that has only nodes. A
      // region with neither gets no image.
      if ( activeOMSCnt > 0) {
        img = m_imgBundle.getImage( "5102" );
      }
      else if ( nodeCnt > 0 ) {
        img = m_imgBundle.getImage( "5103" );
      }
      else {
        img = null;
      }
     
      // image
      m_tableData.setData(0, i, img); 
      // region information.
      m_tableData.setData(1, i, regionInfoList[i].getRegionName()); 
      m_tableData.setData(2, i, new Integer(regionInfoList[i].getConfigOMSCnt())); 
      m_tableData.setData(3, i, new Integer(regionInfoList[i].getActiveOMSCnt())); 
      m_tableData.setData(4, i, new Integer(regionInfoList[i].getNodeCnt())); 
     

      // hide this row if its action is 3
      if(regionInfoList[i].getAction()==3){
        // Only hides the row. A later refresh with fewer regions does not make any rows visible
        // again.
        m_grid.setRowVisible(i, false );
      }
    } 
  }

  protected void onCreatePage()
  {
    // Set the layout manager
    Image img = null;
    setLayout(new BorderLayout() );

    // Construct the primary panel to be added to the tab.
    VtxGBPanel panel = new VtxGBPanel();

    ArrayOneDDataSource cols = new ArrayOneDDataSource(new String[] {
          m_msg.getMessage("10460",false), // image column
          m_msg.getMessage("10461",false), // Region Name
          m_msg.getMessage("10462",false), // Config OMS count
          m_msg.getMessage("10463",false), // Active OMS count
          m_msg.getMessage("10464",false)  // Node count
          });

    // Create table data source.
    m_totalColumns = 5;
    m_tableData  = new SortableTwoDDataSource( m_totalColumns, 0 );

    // Create the MCW.
    m_table = new EMMultiColumnWidget( m_tableData, cols, null, this );

    // set header justification
    Header header = ((SpreadTable)m_table.getTable()).getColumnHeader();
    Appearance app = header.getAppearance();
    app.setHorizontalJustify(3);
    header.setAppearance(app);

    // Add expanding column info &  set scrollbar display policies
    m_table.addExpandingColumn(1 /* region name column */);
 
    m_table.setHDisplayPolicy(0);
    m_table.setVDisplayPolicy(0);

    // Add this page as a listener to all MCW events.
    Grid        grid         = ((SpreadTable)m_table.getTable()).getGrid();
    grid.addRowSelectListener( this );

    // set the horizontal & Vertical Separators.
    grid.setHorizontalSeparatorsVisible(true);
    grid.setVerticalSeparatorsVisible(true);

    // get a color to useforthe menu backgrounds.
    Color menuColor = UIManager.getColor(LookAndFeel.CONTROL);

     // create a complex appearance manager.
    ComplexAppearanceManager am = new ComplexAppearanceManager();
    grid.setAppearanceManager(am);

      
    // define an appearance
    Appearance appearance = null;

    // define appearance for columns -- basically menu appearance
    for (int i=0; i<m_totalColumns; i++) {
         appearance = am.getColumnAppearance(i);
         appearance.setHorizontalJustify(3);
         appearance.setVerticalJustify(1);
         am.setColumnAppearance(i, appearance);
     }

   // set up column alignment etc.
   ImagePainter imgPainter = new ImagePainter( SwingConstants.CENTER );
   AlignmentPainter imgAlignmentPainter = new AlignmentPainter( imgPainter );
   grid.setColumnPainter( 0, imgAlignmentPainter);
        

   // center column 0
   m_table.centerColumn(0);


    // Add the MCW to the main panel.
    panel.add( m_table, 0, 0, 1, 1,
        1, GridBagConstraints.CENTER,
        1.0, 1.0,
        5, 5, 5, 5 );
    
    // Add the main panel to the Page
    add("Center", panel);    

    // Outer panel for the buttons at the bottom.
    VtxGBPanel buttonPanelOut = new VtxGBPanel();

    // Panel to show the buttons in a bar and align them left.
    ButtonBar buttonBar = new ButtonBar();
    buttonBar.setLayout( new FlowLayout( FlowLayout.LEFT ) );

    // Create the add/Delete buttons and place them in the panel.
    ToolBar   m_toolBar = new ToolBar();
    m_toolBar.setHorizontal(true);

    // set borderpainter to null
    ((EwtComponent)m_toolBar).setBorderPainter(null);


    // Listen for toolbar item actions
    m_toolBar.addToolBarActionListener( this );

    // Create an image strip for "Add Region" button and add it
    // to the toolbar --- ADD_REGION button
    img = m_imgBundle.getImage("5100");
    // 17 is the width passed to ImageStrip for each button image.
    ImageStrip is = new ImageStrip( img, 17 );

    // Add push button through wrapper.
    m_addButton = new PushButton(is);
    m_addButton.setToolTipValue(m_msg.getMessage("10470",false));
    m_addButton.addActionListener(this);
    // Add is placed on the toolbar through its wrapper, while delete is added directly as a
    // component below; m_delTBCW is never used.
    m_addTBCW = new ToolBarComponentWrapper( m_addButton );
    m_toolBar.addItem (m_addTBCW);

    // Create an image strip for Delete Region button and add it
    // to the toolbar --- DELETE_REGION button
    img = m_imgBundle.getImage("5101");
    is = new ImageStrip( img, 17);

    // Add push button through wrapper.
    m_delButton = new PushButton(is);
    m_delButton.setToolTipValue(m_msg.getMessage("10471",false));
    m_delButton.addActionListener(this);
    m_delTBCW = new ToolBarComponentWrapper( m_delButton );
    m_toolBar.add (m_delButton);

    buttonBar.add(m_toolBar);


    // Add buttonpanel to the outer panel.    
    buttonPanelOut.add(buttonBar,
                    0, 1, 1, 1, 
                    0, GridBagConstraints.EAST,
                    0.0,0.0, 0, 5, 0, 0);

    // Buttons go in the south area, below the table in the center.
    add("South", buttonPanelOut);

    // Ask the page to layout itself for the first time.
    validate();
  }

  /**
   * Rebuilds the table each time the page is activated, so counts reflect changes made on the OMS
   * page.
   */
  protected void onSetActive()
  {
    // Invoke parent method.
    super.onSetActive();
    // initialize the page once it's activated
    initializePage();
    return;
  }

  public void rowDeselected(GridEvent event)
  {
  }

  public void rowDeselecting(GridEvent event)
  {
  }

  // Remember the selected row
  public void rowSelected(GridEvent event)
  {
    VxxtTRACE.out("Row Selected called with row = "+event.getRow());
    // Kept only for deleteRegion, which ignores the value while it is -1.
    m_rowSelected = event.getRow();
  }

  public void rowSelecting(GridEvent event)
  {
  }
  // End of GridRowSelectListener interface implementation

  public void setObject(VboObject vbo)
  {
  }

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
 
  // ToolBarActionListener interface implementation

  public void toolBarItemActionPerformed(ToolBarEvent e )
  {
 
    return;
  }
}
