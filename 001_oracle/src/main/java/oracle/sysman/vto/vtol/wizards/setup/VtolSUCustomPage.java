package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.AWTEvent;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.repmgr.VtolBaseSheet;
import oracle.sysman.vto.vtol.repmgr.VtolPropertySheet;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

/**
   The site list page
   @group  [ SetupWizardGroup ]
*/
public class VtolSUCustomPage extends VtolSUBasePage
  implements TableResizeListener, ActionListener, GridRowSelectListener
{
  private  ImageBundle  			m_imgBundle;
  // Put the icon in it		       
  private  EwtContainer 			_iconPanel;

  private  EwtContainer 			_masterImagePanel;
  private  EwtContainer 			_snapshotImagePanel;
  private  EwtContainer 			_controlPanel;
  private  MultiLineLabel 			_label;
  private  LWButton                 _customBtn;
  // Put the site table in it
  private  ScrollBox                _scrollBox;     
  protected    SpreadTable           _siteList;    
  protected    SingleItemSelection   _siteSingleRowHeaderSelection;  
  protected    SingleRowSelection    _siteRowSelection;             
  protected    SiteDataSource        _siteDataSource;
  protected    ArrayOneDDataSource   _siteColumnHeaderDS;
  // Cache the type of setup wizard to operate
	  
  private    OperationType         m_type;
  private    VbolSetupWizObj         m_obj;

  private    VtolSetupWizObj        m_vtoObj;
  
  // Session handed to the property pages that need database access
  private    VdbIDLSession                     m_session;
	
	  
	  // Message Bundle used for all page text substitution
	  private static MessageBundle   msgBundle = MessageBundle.getMessageBundle("Vtol");

	  
  public VtolSUCustomPage( VtolSetupWizObj m_vtoObj, VdbIDLSession m_session )
  {
    // The same message 7007 is reused as the standard layout title in layoutComponents.
    super( msgBundle.getMessage("7007",false), null );
    this.m_vtoObj = m_vtoObj;
    m_obj = m_vtoObj.getBackendObject();
    this.m_session = m_session;
  }


public void actionPerformed( ActionEvent event )
  {
    if( event.getSource() == _customBtn )
      onCustomize();
    
    // End of method
  }


	  /**
   @see oracle.ewt.table.TableResizeListener#columnResized
  */
	  public void columnResized( TableEvent event )
  {
  }


	  /**
   @see oracle.ewt.table.TableResizeListener#columnResizing
  */
	  public void columnResizing( TableEvent event )
  {
    // Vetoes resizing of the icon column only, keeping it at the 25 pixel width set when the table
    // was built; other columns resize freely.
    if( event.getSource() == _siteList )
      if( event.getColumn() == 0 )
        if( event instanceof Cancelable )
          ((Cancelable)event).cancel();
    
    // End of method
  }


	  /**
   Creates the Master icon table.
  */
	  protected SpreadTable createMastersTable()
  {
    // Create the data source for the table
    _siteDataSource = new SiteDataSource( getImageLoader() );
    
    // Create the column header data source
    String[] columnHeaderStrings = _siteDataSource.getColumnHeaderStrings();
    _siteColumnHeaderDS = new ArrayOneDDataSource( columnHeaderStrings );
    
    // Create the table
    SpreadTable table = new SpreadTable( _siteDataSource,
                                         _siteColumnHeaderDS,
                                         _siteDataSource );
    
    // Set properties for the table
    setRMSpreadTableProperties( table );
   
    // Set the header properties
    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();
    
    _siteSingleRowHeaderSelection = new SingleItemSelection();
    rowHeader.setHeaderSelection( _siteSingleRowHeaderSelection );

    _siteRowSelection = new SingleRowSelection();
    grid.setGridSelection( _siteRowSelection );

    // Row selection drives the enabled state of the customize button through rowSelected and
    // rowDeselected.
    grid.addRowSelectListener( this );
    
    // Set the column painter
    grid.setColumnPainter( 0, new FixedAlignmentPainter( new ImagePainter( 
      null, // The object argument to pass to the image loader to dynamically load images
      0 ) )
    );
    
    // Set the justification of the image column
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    grid.setAppearanceManager( manager );
    // Centre style justification for the image column; the same ComplexAppearanceManager must stay
    // installed on the grid for this to hold.
    manager.getColumnAppearance( 0 ).setHorizontalJustify( 3 );

    // Set column 0 width to allow single image
    table.setColumnWidth( 0, 25 );
    
    // Set column 1 width
    table.setColumnWidth( 1, 295 );

    table.addResizeListener( this );
    
    return table;
  }

	  /**
   Layout the components
  */
	  private void layoutComponents()
  {
    _controlPanel.setLayout( new GridBagLayout() );
    _iconPanel.setLayout(new CardLayout());
    // Card names must match the strings shown in onSetActive; MASTERS is the card shown until the
    // page is activated.
    _iconPanel.add("MASTERS", _masterImagePanel);
    _iconPanel.add("SNAPSHOTS", _snapshotImagePanel);
    ((CardLayout)_iconPanel.getLayout()).show(_iconPanel, "MASTERS");
    // Label the grid
    AccessibleUtils.setLabeledBy( _siteList.getGrid(), _label );
    
    _addComponent( _controlPanel, _label, GridBagConstraints.WEST, 1, 1, 5, 0, 
        GridBagConstraints.NONE, new Insets( 5, 5, 0, 5 ), 
        0, 0, 1.0, 0.0 );

    _addComponent( _controlPanel, _scrollBox, GridBagConstraints.WEST, 1, 5, 5, 0, 
        GridBagConstraints.BOTH, new Insets( 0, 5, 5, 5 ), 
        0, 0, 1.0, 1.0 );
                  
    // The button sits at the right of row 0 above the label and table, which start at row 1.
    _addComponent( _controlPanel, _customBtn, GridBagConstraints.EAST, 0, 1, 1, 4, 
        6,  new Insets( 0, 0, 5, 5 ), 
        0, 0, 1.0, 0.0 );

    setStandardLayout( _iconPanel,
                       msgBundle.getMessage("7007",false),
                       _controlPanel );
  }


	  /**
   This method is called to allow the page to create all of its children.
  */
	  protected void onCreatePage()
  {
    _controlPanel	 = new EwtContainer();
    _iconPanel	  	 = new EwtContainer();
    _masterImagePanel = createImagePanel(getImgBundle().getImage("2050"));
    _snapshotImagePanel = createImagePanel(getImgBundle().getImage("2051"));    
    // Create the Table
    _siteList = createMastersTable();

    // Must follow createMastersTable, since the scroll box wraps the finished table.
    _scrollBox = new ScrollBox( _siteList, 0, 0 );
    

    _label = new MultiLineLabel( msgBundle.getMessage("7013",false) );
    _label.setAlignment(1);
    _label.setTextWrapper( WordWrapper.getTextWrapper() );    
    
    _customBtn	= new LWButton( msgBundle.getMessage("7012",false) + "..." );     
    _customBtn.addActionListener( this );

    // Layout the components
    layoutComponents();

    // End of method
  }

	  /**
   Customize the selected site
  */
	  private void onCustomize()
  {
    setWaitCursor();
    // The selection is read from the row header, not from _siteRowSelection; only the first
    // selected index is used.
    int selectedRows[] = _siteSingleRowHeaderSelection.getSelectedItems();
    if( (selectedRows != null) && (selectedRows.length > 0) )
    {
      // Initialise attributes
      SiteAttributes attributes = (SiteAttributes)(_siteDataSource.getObjectAtRow( selectedRows[0] ));
      // The site name keys both the version check and the later reload of attributes from m_obj.
      String siteName = attributes.credentials.service;

      // Create Property Sheet Object 
      VtolBaseSheet sheet = new VtolPropertySheet();
      sheet.setSheetSize( new Dimension( 450, 450 ) );

      BufferedFrame frame = this.getAFrame();

      // m_type is cached by onSetActive, so this page must have been activated before the button
      // can act; any other operation type opens no sheet but still reloads the row.
      if( m_type == oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType.SETUP_MASTERS )
      {
        sheet.addPage( new VtolSUUserPropPage( m_obj, attributes, frame ) ); 
        
        // Adds the "Using" property page for customizing the entire group
        // If only one Master, don't need to do this.
        if( _siteDataSource.getRowCount() > 1 )
        {
          sheet.addPage( new VtolSUUsingClausePropPage( m_obj, attributes, getImageLoader(), frame ) );
          sheet.addPage( new VtolSULinkSchedulingPropPage( m_obj, attributes, getImageLoader(), frame, m_session ) );
        }
        // The purge page is added only when compareDBVersion returns true for this site against
        // "8.0"; if the check loses its connection or fails in SQL, the sheet opens without that
        // page.
        try
        {
          if( m_obj.compareDBVersion( siteName, "8.0" ) )
            sheet.addPage( new VtolSUPurgePropPage( m_obj, attributes, frame, m_session ) ); 
        }
        catch(VdbLostConnectionException exc)
         { /* do nothing */ }
        catch(VdbSQLException vdbSQLExc)
         { /* do nothing */ }
        // createModal blocks until the sheet is closed, so the reload below sees whatever the
        // pages changed.
        sheet.createModal( frame, msgBundle.getMessage("7008",false,new Object[]{siteName}) );  
      }
      else if( m_type == oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType.SETUP_SNAPSHOTS )
      {
        // Snapshot sites always get the user, using, link scheduling and schema pages in this
        // order, whatever the row count.
        VtolSUSnapUserPropPage userPage = new VtolSUSnapUserPropPage( m_obj, attributes, frame ); 
        VtolSUSnapUsingPropPage usingPage = new VtolSUSnapUsingPropPage( m_obj, attributes, frame ); 
        VtolSUSnapLinkSchedPropPage linkPage = new VtolSUSnapLinkSchedPropPage( m_obj, attributes, frame, m_session ); 
        VtolSUSnapSchemaPropPage schemaPage = new VtolSUSnapSchemaPropPage( m_obj, attributes, frame,
                                                                            getImageLoader() ); 
 
        sheet.addPage( userPage );
        sheet.addPage( usingPage );
        sheet.addPage( linkPage );
        sheet.addPage( schemaPage );
        try
        {
          if( m_obj.compareDBVersion( siteName, "8.0" ) )
            sheet.addPage( new VtolSUPurgePropPage( m_obj, attributes, frame, m_session ) ); 
        }
        catch(VdbLostConnectionException exc)
         { /* do nothing */ }
        catch(VdbSQLException vdbSQLExc)
         { /* do nothing */ }
        sheet.createModal( frame, msgBundle.getMessage("7009",false,new Object[]{siteName}) );
      }

      // Get the siteAttributes from the object, in case we have modified them.
      SiteAttributes modifiedAttributes = 
                VxxlSiteAttributeList.createASiteAttributes( m_obj.getSiteAttributes( siteName ) );
      // Replaces the row in place so the table shows the edited attributes without reloading every
      // site.
      _siteDataSource.setObjectAt( modifiedAttributes, selectedRows[0] );
    }
    // Reached on both paths, so the wait cursor is cleared even when nothing was selected.
    setDefaultCursor();
    
    // End of method
  }


	  /**
     Set the data
   */
	  protected void onSetActive()
  {

    super.onSetActive();

    
   
    // Cache the type of setup wizard to operate
    
    m_type = m_obj.getOperationType();
    
    
    // Remove all of the objects from the data source prior to adding
    // incase user hits prev
    _siteDataSource.removeAllRows();
        
    // Disable the customize button when it loads
    _customBtn.setEnabled( false );
    

	    CardLayout cards = (CardLayout)_iconPanel.getLayout();
	    
    // Only the masters and snapshots types switch title, icon card and label; for any other type
    // these keep their previous values.
    if( m_type == oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType.SETUP_MASTERS )
    {
      setTitle( msgBundle.getMessage("7010",false) );
	      cards.show(_iconPanel, "MASTERS");
      _label.setText( msgBundle.getMessage("7013",false) );
    }
    else if( m_type == oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType.SETUP_SNAPSHOTS )
    {
      setTitle( msgBundle.getMessage("7011",false) );
	      cards.show(_iconPanel, "SNAPSHOTS");	 
	      
      _label.setText( msgBundle.getMessage("7014",false) );
    }

    SiteAttributes sites[] = m_obj.getSites();
    // A null site list leaves the table empty.
    if( sites != null )
      for( int i = 0; i < sites.length; i++ )
             _siteDataSource.addObject( sites[i]);   
    
    // End of method
  }


	  /**
   @see oracle.ewt.grid.GridRowSelectListener#rowDeselected
  */
	  public void rowDeselected( GridEvent event )
  {
    if( event.getSource() == _siteList.getGrid() )
    {
      int selectedRows[] = _siteRowSelection.getSelectedRows();
      
      // Disables the button only when no row remains selected after the deselection.
      if( (selectedRows == null) || (selectedRows.length == 0) )
        _customBtn.setEnabled( false );
    }
    
    // End of method
  }


	  /**
   @see oracle.ewt.grid.GridRowSelectListener#rowDeselecting
  */
	  public void rowDeselecting( GridEvent event )
  {
  }


	  /**
   @see oracle.ewt.table.TableResizeListener#rowResized
  */
	  public void rowResized( TableEvent event )
  {
  }


	  /**
   @see oracle.ewt.table.TableResizeListener#rowResizing
  */
	  public void rowResizing( TableEvent event )
  {
  }


	  /**
   @see oracle.ewt.grid.GridRowSelectListener#rowSelected
  */
	  public void rowSelected( GridEvent event )
  {
    if( event.getSource() == _siteList.getGrid() )
      _customBtn.setEnabled( true );
    
    // End of method
  }


	  /**
   @see oracle.ewt.grid.GridRowSelectListener#rowSelecting
  */
	  public void rowSelecting( GridEvent event )
  {
  }


	  /**
   Set the help book and topic to be used by this wizard page.
  */
	  protected void setHelp()
  {
    setHelpBook("master");    
    setHelpTopic( "VtolSUCustomPage" );        
    
    // End of method
  }

	  
	  /**
     @see oracle.ewt.wizard.WizardPage#wizardValidatePage
   */
	  public void wizardValidatePage( WizardEvent event )
  {
    int id = ((AWTEvent)event).getID();
    
    // The validate event is the only one inspected; the call's result is discarded, so validation never
    // vetoes the page.
    if( id == WizardValidateEvent.VALIDATE_PAGE  )
    {
      event.getPage();
    }
  }

	
}
