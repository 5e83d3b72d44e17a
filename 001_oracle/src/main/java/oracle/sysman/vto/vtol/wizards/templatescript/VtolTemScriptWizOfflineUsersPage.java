/*
 * A wizard page where the user chooses which users a template script is instantiated for, by
 * moving rows between an available-users table and an authorized-users table with add and remove
 * buttons. initializePage fills the available table from the template script object. onAdd and
 * onRemove move the selected rows and register or unregister each user on that object. When the
 * wizard validates this page, updateTheBackend writes the authorized list back to the object and
 * cancels the page change if the list is empty or if a server-type user has no site id. For the
 * lite instantiation type, a connection panel with a URL field and an SSL checkbox is shown, and
 * its values are stored on the object as well.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The page is its own listener for table resize events, grid row selection events and push-button
 * actions, so one instance handles the events of both tables and both buttons.
 */
public class VtolTemScriptWizOfflineUsersPage extends VtolRMWizardPage implements 
                                                        TableResizeListener,
							GridRowSelectListener,
							ActionListener {

  //---------------------------------------------------------- 
  // Conventional access methods and instance data for instance
  // variable m_obj and accessor methods
  //----------------------------------------------------------
  private VbolTemplateScript       m_obj;
  /**
   * Owning wizard; this page reads its m_bParams and m_hasSnapshot flags and uses it to record and
   * recall the page-index history for Back navigation.
   */
  private VtolTemScriptWizard m_wizObj;

  /**
   * Constructs a <code>VtolTemScriptWizOfflineUsersPage</code> object for the given
   * template script, with a reference to the owning VtolTemScriptWizard
   */
  public VtolTemScriptWizOfflineUsersPage( VbolTemplateScript obj,
                                           VtolTemScriptWizard wizObj) {
  	// msgBundle is a static field, so it is already initialized and can be used inside the super
  	// call, before any instance field is assigned.
  	super( msgBundle.getMessage ("8072", false), null );
  	m_obj = obj;
  	m_wizObj = wizObj;
  	
  	// The add and remove button icons come from this bundle in layoutComponents, so it must exist
  	// before onCreatePage runs.
  	m_imgBundle = new ImageBundle( getImageLoader(), "Vtl" );
  }

  //---------------------------------------------
  // Support for pushbuttons for the multiple list box section 
  //--------------------------------------------- 
  private PushButton      _addBtn;
  /**
   * Its enabled state tracks whether the authorized table has rows or selected grid rows; see
   * onAdd, onRemove and rowSelected.
   */
  private PushButton      _removeBtn;

  //--------------------------------------------
  // Support for the multiple list box section  
  //--------------------------------------------- 
  private EwtContainer  _controlPanel;
  private LWLabel    _availLabel;

  private LWLabel    _selectedUsersLabel;
  /**
   * Word-wrapped heading shown above both tables.
   */
  private MultiLineLabel _label;

//--------------------------------------------
// Support for the connecting to lite section
//--------------------------------------------- 
  private EwtContainer  _connectPanel;
  private LWLabel    _urlLabel;
  private LWTextField _urlField;
  /**
   * Its state is copied into the template script with setSSL, but only for the lite type, in
   * updateTheBackend.
   */
  private LWCheckbox   _sslCB;
  private EwtContainer _userPanel;
  /**
   * Built in onCreatePage from image "2060".
   */
  private EwtContainer _imagePanel;
  
  /**
   * Table of users not yet authorized; its rows come from _userDataSource.
   */
  protected SpreadTable _userList;
  
  /**
   * onAdd takes the row indices to move from this row-header selection, not from the grid's row
   * selection.
   */
  protected MultipleItemSelection 
                                 _userMultiRowHeaderSelection;
  protected MultipleRowSelection 
                                 _userRowSelection;

  /**
   * Row store for the available table; initializePage fills it and onAdd and onRemove move objects
   * into and out of it.
   */
  protected VtolInstantiatedUserDataSource
                                 _userDataSource;
  protected ArrayOneDDataSource
                                 _userColumnHeaderDS;
  
  /**
   * Table of users chosen for the template script; its rows are what updateTheBackend writes back.
   */
  protected SpreadTable _authorizedList;
  
  /**
   * onRemove takes the row indices to move from this row-header selection.
   */
  protected MultipleItemSelection _authorizedMultiRowHeaderSelection;
  /**
   * rowSelected reads this grid selection to decide whether the remove button is enabled.
   */
  protected MultipleRowSelection  _authorizedRowSelection;

  /**
   * createAuthorizedTable assigns a VtolInstantiatedUserDataSource, built with its flag set to
   * true, to this field.
   */
  protected VtolObjectDataSource     _authorizedDataSource;
  protected ArrayOneDDataSource      _authorizedColumnHeaderDS;

  private String m_currentTemplateName = null;
  /**
   * Name of the object for which the authorized rows were last registered in onSetActive; it
   * starts as "", so the first activation for any object with a different name registers them.
   */
  private String m_saveTemplateName    = "";
  
  /**
   * Column indices of the authorized table: image 0, user name 1, site name 2; createUserTable
   * uses the literal 0 and 1 for the same image and name columns.
   */
  private int IMAGE=0;
  private int USERNAME=1;
  private int SITE_NAME=2;

  //---------------------------
  // Image Bundle
  //---------------------------
  private ImageBundle m_imgBundle;

  private static MessageBundle  msgBundle = MessageBundle.getMessageBundle("Vtol");


  //------------------------------------------------------------ 
  //  actionPerformed
  //-------------------------------------------------------------
  /**
   * Handle the user's button clicking
   *
   * @param     ActionEvent an action event
   * @return    void
   */
  public void actionPerformed( ActionEvent e ) 
  {
    
    // Buttons are matched by identity against the two fields; an event from any other source is
    // ignored.
    if(  e.getSource() ==  _addBtn   )
    { onAdd();    }
    else if( e.getSource() ==  _removeBtn )
    { onRemove(); }
      
  }


  //------------------------------------------
  // columnResized
  //------------------------------------------
  public void columnResized(TableEvent e) 
  {
  }
    
  //------------------------------------------
  // columnResizing  
  //------------------------------------------
  public void columnResizing(TableEvent e) 
  {
    // Vetoes resizing of column 0, the image column, in either table by canceling the event when
    // it is cancelable; every other column can be resized freely.
    if( e.getSource() == _userList  ||
      e.getSource() == _authorizedList  ) 
    {
      if( e.getColumn() == 0 ) 
      {
        if( e instanceof Cancelable ) 
        {
          ((Cancelable)e).cancel();
        }
      }
    }
  } // columnResizing 
   
//-------------------------------------------------------------
// Creates the table that displays the authorized users
// 
//-------------------------------------------------------------
protected SpreadTable createAuthorizedTable() {

   // The same data source is passed as both the first and the third argument of the SpreadTable,
   // and the instantiation type is handed to it as well.
   _authorizedDataSource = new VtolInstantiatedUserDataSource(getImageLoader(), true, m_obj.getInstantiationType());

   // Header labels are taken from the data source itself, so the header holds exactly the labels
   // that source supplies.
   String[] strings = _authorizedDataSource.getColumnHeaderStrings();
   _authorizedColumnHeaderDS = new ArrayOneDDataSource(strings);

   SpreadTable st = new SpreadTable( _authorizedDataSource,
                                     _authorizedColumnHeaderDS,
                                     _authorizedDataSource     );

   // Applies the shared table settings from the base wizard page before this page adds its own
   // selection, painter and width settings.
   setRMSpreadTableProperties(st);

    Header rowHeader = st.getRowHeader();
    Grid   grid = st.getGrid();
 
    // Row-header selection that allows several items; onRemove reads the selected indices from it.
    _authorizedMultiRowHeaderSelection = new MultipleItemSelection();

    rowHeader.setHeaderSelection(_authorizedMultiRowHeaderSelection);

    _authorizedRowSelection = new MultipleRowSelection( );
    grid.setGridSelection( _authorizedRowSelection );
    // Lets rowSelected enable the remove button when authorized rows are selected in the grid.
    grid.addRowSelectListener( this );

    // Paint the image column with a fixed alignment
    
    grid.setColumnPainter( IMAGE, new FixedAlignmentPainter( new ImagePainter( null, 0 ) ) );

        
    // Create the view of the grid (  all columns )
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    // The manager must be installed on the grid before its column appearance is adjusted below, or
    // the justification would go to a manager the grid does not use.
    grid.setAppearanceManager(manager); 
 
    manager.getColumnAppearance(IMAGE).setHorizontalJustify( 3 );
 
    // Disable the grid cell input handler for the image column
    
    grid.setColumnCellInputHandler( IMAGE, NullInputHandler.getCellInputHandler());
    
    // The image column gets a null input handler so it can't be edited, while the site-name column
    // is edited through a text field; updateTheBackend relies on this to start editing a missing
    // site id.
    grid.setColumnCellInputHandler( SITE_NAME, TextFieldInputHandler.getCellInputHandler());
    
    // Grid Appearance
    grid.setDrawFocusCellHighlite( true );
    grid.setVerticalSeparatorsVisible(true);
    grid.setHorizontalSeparatorsVisible(true);

    //-----------------------------------  
    // Set column default widths
    //-----------------------------------       
    st.setColumnWidth(IMAGE, 25);
    // Default widths are 25 for the image, 60 for the user name and 300 for the site name;
    // onSetActive later resets the user-name width to 240 or 120 depending on the instantiation
    // type.
    st.setColumnWidth(USERNAME, 60);
    st.setColumnWidth(SITE_NAME, 300);

        
    // Needed so columnResizing can cancel resizing of the image column.
    st.addResizeListener( this );                                                

    return st;

  } // createAuthorizedTable

  
  //-------------------------------------------------------------
  // Creates the table that displays the available users
  // 
  //-------------------------------------------------------------
  protected SpreadTable createUserTable() {


    // ---------------------------
    // set up the data sources for the table
    // ---------------------------
    
    _userDataSource = new VtolInstantiatedUserDataSource(getImageLoader(), false, m_obj.getInstantiationType());

    // The available table's source is built with its flag set to false and the same instantiation
    // type; no cell input handlers are set on this grid.
    String[] strings = _userDataSource.getColumnHeaderStrings();
    _userColumnHeaderDS = new ArrayOneDDataSource(strings);

    SpreadTable st = new SpreadTable( _userDataSource,
                                      _userColumnHeaderDS,
                                      _userDataSource     );

    setRMSpreadTableProperties(st);                                    

    Header rowHeader = st.getRowHeader();
    Grid   grid = st.getGrid();
 
   _userMultiRowHeaderSelection = new MultipleItemSelection(  )  ;
    
   rowHeader.setHeaderSelection(_userMultiRowHeaderSelection);
    
   // The grid selection is also watched by this page, but rowSelected ignores events from this
   // table's grid.
   _userRowSelection = new MultipleRowSelection( );
	grid.setGridSelection( _userRowSelection );
    grid.addRowSelectListener( this );

    // Paint the image column with a fixed alignment
    
    grid.setColumnPainter( 0, new FixedAlignmentPainter( new ImagePainter( null, 0 ) ) );

        
    // Create the view of the grid (  all columns )
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    grid.setAppearanceManager(manager); 
 
    manager.getColumnAppearance(0).setHorizontalJustify( 3 );

    //-----------------------------------  
    // Set column default widths
    //-----------------------------------         
    st.setColumnWidth(0, 25);
    // Only the image and user-name widths are set here, 25 and 160.
    st.setColumnWidth(1, 160);

            
    st.addResizeListener( this );                                                

    return st;

  } // createUserTable
   
  //--------------------------------------------------
  // getNextPageIndex (overrides WizardPage)
  //--------------------------------------------------- 
  public int getNextPageIndex() {     
  	// The next page depends on the wizard's state: m_bParams true gives 4; otherwise the lite type
  	// gives 7; otherwise 5 if the wizard has a snapshot, else 6.
  	int currIndex = getIndex(); 
  	int nextIndex = 4;
  
 	if (m_wizObj.m_bParams == true) 
	{
	   nextIndex = 4;
	}      
	else 
	{
    	if( m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE )
     	{ nextIndex = 7; }
   	else 
   	{
		if(m_wizObj.m_hasSnapshot)
		{  nextIndex = 5; }
		else
		{  nextIndex = 6; }
     	}//end table/view	   
	}


    // Stores this page's index in the wizard's history so that the next page's
    // getPreviousPageIndex can return here.
    m_wizObj.saveCurrentPageIndex(currIndex);
	return nextIndex;
  } // getNextPageIndex 
  

  //--------------------------------------------------
  // getObject()
  //--------------------------------------------------- 
   protected VboObject getObject() {
      return m_obj;
  } // getObject
   
  //--------------------------------------------------
  // getPreviousPageIndex (overrides WizardPage)
  //--------------------------------------------------- 
  public int getPreviousPageIndex() {
    // Reads the index most recently saved in the wizard's history and then removes it, so each
    // Back step walks one entry further back through the history.
    int prevIndex = m_wizObj.getPreviousPageIndex();
    m_wizObj.removePreviousPageIndex();
    return prevIndex;
  }  
   
  //--------------------------------------------------------
  // initializePage
  //-------------------------------------------------------
   protected void initializePage() {
    try {

      // Loads the object's state before getAllUsers is called; both kinds of init failure show
      // error message 2003 and leave the available table unchanged.
      m_obj.init(1);

       VbolInstantiatedUsers[] users = m_obj.getAllUsers();
       // Clears the table before refilling it so that repeated initialization doesn't duplicate
       // rows; the authorized table is not touched here.
       _userDataSource.removeAllRows();
       for (int i=0;i<users.length;i++)
          _userDataSource.addObject(users[i]);

    } catch ( VboInitFailureException ifex ) {
      VtolUtility.displayError(  VtxWindowsUtil.getFrame( getContent() ), msgBundle.getMessage( "2003", false ));
    } catch( VboInsufficientInitException ieex ) {
        VtolUtility.displayError( VtxWindowsUtil.getFrame( getContent()), msgBundle.getMessage( "2003", false ));
    }
  }// initializePage
   
  //-----------------------------------------------------
  // isStep
  //-----------------------------------------------------
  protected boolean isStep() {
    // Marks this page as a counted step of the wizard.
    return true;
  }

  //----------------------------------------------------
  //  layoutComponents
  //----------------------------------------------------
  private void layoutComponents() {

    //
    // Initialize the create method components
    //
    Insets insets;
    // _controlPanel stacks the heading, _userPanel (labels, both scrolled tables and the two
    // buttons) and _connectPanel (URL label, URL field and SSL checkbox) from top to bottom with a
    // BorderLayout.
    _controlPanel = new EwtContainer();
    _userPanel = new EwtContainer();

    _connectPanel = new EwtContainer();

        //---------------------------
        // Initialize the tables
        //---------------------------
        _authorizedList = createAuthorizedTable();
        // Both tables are created before the labels because setLabelFor below needs each table's
        // grid.
        _userList     = createUserTable();

    _label         = new MultiLineLabel(msgBundle.getMessage("8082", false));
    ((LWComponent)_label).setAlignment(1);
    _label.setTextWrapper( WordWrapper.getTextWrapper() );

    _addBtn         = new PushButton( m_imgBundle.getImage("3008") );
    _removeBtn       = new PushButton( m_imgBundle.getImage("3009") );
    // Both buttons are marked as leftmost and rightmost, so each one stands alone rather than as
    // part of a row of buttons.
    _addBtn.setLeftmost(true);
    _addBtn.setRightmost(true);
    _removeBtn.setLeftmost(true);
    _removeBtn.setRightmost(true);
    _urlField = new LWTextField();
    _sslCB = new LWCheckbox(msgBundle.getMessage("8136", false),false);
    _urlLabel = new LWLabel(msgBundle.getMessage("8135", false));

    // ----------------------
    // add event listeners
    // ----------------------
    _addBtn.addActionListener( this );
    // Clicks on either button reach actionPerformed.
    _removeBtn.addActionListener( this );

    //========================================                
    // Panel layouts
    //========================================                
    ((Container)_controlPanel).setLayout( new BorderLayout() );
    ((Container)_userPanel).setLayout( new GridBagLayout() );

    ((Container) _connectPanel).setLayout(new GridBagLayout());

    _availLabel     = new LWLabel(msgBundle.getMessage("8059", false) + ":");
    // Ties the "available" label to the available grid; the selected-users label is tied to the
    // authorized grid the same way.
    _availLabel .setLabelFor(_userList.getGrid());
    insets = new Insets(5,5,0,0);
    _addComponent( _userPanel, _availLabel, 
                   GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                   0, 0,
                   insets, 0, 0, 0, 0 );
                   
    //==================================================           		  
    // Wrap the table in a ScrollBox
    //==================================================           		  
    _addComponent( _userPanel, new ScrollBox( _userList , 0, 0 ), 
                   GridBagConstraints.WEST, GridBagConstraints.BOTH, 3, 1,
                   0, 1,
                   new Insets(2, 5, 5, 5), 0, 0,
                   .2, 1);


    // The add and remove buttons go into _userPanel together with both tables and their labels,
    // with each table wrapped in a ScrollBox.
    _addComponent( _userPanel, _addBtn, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 1,
                   1, 2,
                   new Insets( 5,0,5,0), 0, 0,
                   0d, 1.0d);                           
    _addComponent( _userPanel, _removeBtn, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 1,
                   1, 3,
                   new Insets( 5,0,5,0), 0, 0,
                   0d, 1.0d);
                   
     //==========================================================                   
    _selectedUsersLabel = new LWLabel(msgBundle.getMessage("8071", false) + ":");
    _selectedUsersLabel.setLabelFor(_authorizedList.getGrid());
    _addComponent( _userPanel, _selectedUsersLabel, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 1,
                   2, 0,
                   new Insets( 5,5,0,5), 0, 0,
                   1.0d, 0d);                                      
    //==========================================================                   
                   
    insets = new Insets(2,5,5,5);
    
    //===============================================================           		  
    // Wrap the table in a ScrollBox
    //===============================================================           		  
    _addComponent( _userPanel, new ScrollBox( _authorizedList , 0, 0 ), 
                   GridBagConstraints.WEST, GridBagConstraints.BOTH, 3, 3,
                   2, 1,
                   insets, 0, 0,
                   .8d, 1.0d);  


    //===================================
    // set the information in the connect panel
    //===================================

    _addComponent(_connectPanel, _urlLabel, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1,
                  0, 0,
                  new Insets(0, 5, 0, 5), 0,0,
                  0.0d, 1.0d);
 
    _addComponent(_connectPanel, _urlField, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1,
                  1, 0,
                  new Insets(0, 5, 0, 10), 0,0,
                  .9d, 1.0d);
 
    _addComponent(_connectPanel, _sslCB, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1,
                  2, 0,
                  new Insets(0, 5, 0, 0), 0,0,
                  .1d, 1.0d);

    // Puts a titled group-box border around the URL and SSL controls; onSetActive shows or hides
    // this whole panel depending on the instantiation type.
    BorderPainter borderPainter = UIManager.createGroupBoxPainter(
                                   msgBundle.getMessage("8134",false));
    ((EwtComponent)_connectPanel).setBorderPainter(borderPainter);
 
    //==========================================================
    // add label
    //==========================================================
    ((Container)_controlPanel).add(_label, BorderLayout.NORTH);
    ((Container)_controlPanel).add(_userPanel, BorderLayout.CENTER);
    ((Container)_controlPanel).add(_connectPanel, BorderLayout.SOUTH);
    
    //===========================================
    // Add the EwtComponent to the content
    //===========================================
    EwtContainer cont = (EwtContainer)getContent();
    
    ((Container)cont).setLayout( new BorderLayout() );
    ((EwtComponent)cont).setBorderPainter( new FixedBorderPainter( 10,30,10,30 ) );
    ((Container)cont).add(_controlPanel, BorderLayout.CENTER );   

  } // layoutComponents

	/**
	 * Moves the users whose rows are selected in the available table's row header into the
	 * authorized table, registering each one with the template script object; the buttons' enabled
	 * states are refreshed even when nothing is selected.
	 */
	private void onAdd () {
    try {    
		int selections[] = null;

    		selections = _userMultiRowHeaderSelection.getSelectedItems();
                   
                      
	    if(selections != null && selections.length > 0) 
	    {
	       int selectionCount = selections.length;
	
	       // Users are read by row index and registered first; the rows are removed from the
	       // available table only in the second loop below.
	       for( int i = selectionCount-1; i>=0;i-- ) 
	       {
               	   //------------------------------------------------------
                   // retrieves users from the available user data source
                   //------------------------------------------------------
                   int nIndex = selections[i];                   
                   // Each selected row index is used to fetch that row's user object from the
                   // available table.
                   VbolInstantiatedUsers user = (VbolInstantiatedUsers) _userDataSource.getObjectAtRow(nIndex); 
                              
                   //------------------------------
                   // add user to authorized list 
                   //-----------------------------
                   _authorizedDataSource.addObject(user);
                   
                   //-------------------------------------------------------------------                                
                   // Registers the user as selected in the VBO
                   //------------------------------------------------------------------
                   m_obj.addToTheSelectedUsers(user);
                          
                      
	       }// end for;

	       // Removes rows from the highest selected index down, so that, for ascending indices
	       // such as [1, 3], row 3 is removed before row 1 and removing row 1 can't shift the row
	       // that still has to go.
	       for( int i = selectionCount-1; i>=0;i-- )
	       {	       
	          // removed added users from the available user data source
	          int nIndex = selections[i];                   	          
	          _userDataSource.removeRowAt(nIndex);
	          
	       }// end for
	       
	       // Both selections are cleared because the row indices they hold no longer match the
	       // rows after the move.
	       _authorizedMultiRowHeaderSelection.deselectAll();    
	       _userMultiRowHeaderSelection.deselectAll();    
	       
	        _authorizedList.setEnabled( true );
	    }

          // Add stays enabled while available rows remain and remove while authorized rows exist;
          // for example, moving the last available user disables add.
          _addBtn.setEnabled( _userDataSource.getRowCount() > 0 );
          _removeBtn.setEnabled( _authorizedDataSource.getRowCount() > 0 );     

    } catch (VboInsufficientInitException ac) {
	 VtolUtility.displayError(  VtxWindowsUtil.getFrame( getContent() ), msgBundle.getMessage( "2003", false ));
	    }
   }


  //----------------------------
  //  onCreatePage
  //----------------------------
  protected void onCreatePage() {    	       
       // The image panel must be built before layoutComponents runs; the tables and panels exist
       // only after this method.
       _imagePanel= createImagePanel(getImgBundle().getImage("2060"));
       layoutComponents();
  }

 
	/**
	 * Mirror of onAdd: each selected authorized user is unregistered from the template script
	 * object and returned to the available table, and then the rows are removed from the highest
	 * index down.
	 */
	private void onRemove () {
  		 try {    
          	int selections[] = _authorizedMultiRowHeaderSelection.getSelectedItems();
          	
          	// add the removed users to the available user list
          	if(selections != null && selections.length > 0) 
            {
  		          int selectionCount = selections.length;
  		          for( int i = selectionCount-1; i>=0;i-- ) 
                  { 	                  
                      int nIndex = selections[i];                   	              
  		              VbolInstantiatedUsers user = (VbolInstantiatedUsers) _authorizedDataSource.getObjectAtRow(nIndex);              

                      // The user is unregistered from the object before being added back to the
                      // available table.
                      m_obj.removeFromTheSelectedUsers(user);
             	 	  _userDataSource.addObject(user);

                  }//end for
  		          
    			  for( int i = selectionCount-1; i>=0;i-- ) 
				  { _authorizedDataSource.removeRowAt(selections[i]); }
	        }
	     // Button states are refreshed from the row counts even when no rows were selected.
	     _addBtn.setEnabled( _userDataSource.getRowCount() > 0 );
           _removeBtn.setEnabled( _authorizedDataSource.getRowCount() > 0 );
	  } catch (VboInsufficientInitException ex){
            VtolUtility.displayError(  VtxWindowsUtil.getFrame( getContent() ), msgBundle.getMessage( "2003", false ));
      }
   }

  //------------------------------------------------------------------------
  // onSetActive
  //---------------------------------
  protected void onSetActive() {
    super.onSetActive();
      // For the lite type the site-name column (index 2) is hidden, the user-name column widened
      // to 240 and the connect panel shown; otherwise the site column is shown, the name column
      // set to 120 and the connect panel hidden.
      if( m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE ) {
            _authorizedList.setColumnVisible(2,false);
              _authorizedList.setColumnWidth(1,240);
            setConnectPanelVisible(true);
            setHelpTopic( "VtolTemScriptWizOfflineUsersPage" );
      } else {
            _authorizedList.setColumnVisible(2,true);
	        _authorizedList.setColumnWidth(1,120);
            setConnectPanelVisible(false);
            setHelpTopic( "VtolTemScriptWizOfflineUsersPage1" );
      }
      // Lays the panel out again after the visibility changes so the freed or needed space is
      // applied right away.
      _controlPanel.validate();
      
    String templateName="";

    String name = ((VbolRMObject)m_obj).getObjectName();

    // Runs only when the current object's name differs from the one last recorded, for instance
    // after setObject gives the page another object, so the rows already in the authorized table
    // get registered with it.
    if (!name.equals(m_saveTemplateName)) 
    {
      //-----------------------------                            
      // Transfers the users from the data source to the current object
      //------------------------------
      try {
        int userCount = _authorizedDataSource.getItemCount();
    	// Every authorized row, from first to last, is registered with addToTheSelectedUsers.
    	for( int i = 0; i < userCount; i++ ) 
    	{  
          VbolInstantiatedUsers user = (VbolInstantiatedUsers) _authorizedDataSource.getObjectAtRow(i);
          m_obj.addToTheSelectedUsers(user);
        }   	 
      } catch ( VboInsufficientInitException ieex ) { 
         VtolUtility.displayError(  VtxWindowsUtil.getFrame( getContent() ), msgBundle.getMessage( "2003", false )); 
      }

      
      // Records the name so that later activations for the same object don't register the same
      // users again.
      m_saveTemplateName = name;
    }
      
  }

  /* (non-Javadoc)
   * @see oracle.ewt.grid.GridRowSelectListener#rowDeselected(oracle.ewt.grid.GridEvent)
   */
  public void rowDeselected(GridEvent gridEvent) 
  {
  } 


  /* (non-Javadoc)
   * @see oracle.ewt.grid.GridRowSelectListener#rowDeselecting(oracle.ewt.grid.GridEvent)
   */
  public void rowDeselecting(GridEvent gridEvent) 
  {
  }


  /* (non-Javadoc)
   * @see oracle.ewt.table.TableResizeListener#rowResized(oracle.ewt.table.TableEvent)
   */
  public void rowResized(TableEvent tableEvent) 
  {
  }


  
  /* (non-Javadoc)
   * @see oracle.ewt.table.TableResizeListener#rowResizing(oracle.ewt.table.TableEvent)
   */
  public void rowResizing(TableEvent tableEvent) 
  {
  }


  /* (non-Javadoc)
   * @see oracle.ewt.grid.GridRowSelectListener#rowSelected(oracle.ewt.grid.GridEvent)
   */
  public void rowSelected(GridEvent gridEvent) 
  {
  	// Only selections in the authorized grid matter; they decide whether the remove button is
  	// enabled.
  	if (gridEvent.getSource() == _authorizedList.getGrid())
  	{
  		// This uses the grid's row selection, while onRemove reads the row-header selection.
  		int[] allSelectedRows = _authorizedList.getGrid().getGridSelection().getSelectedRows();

  		boolean enable = ((allSelectedRows != null)&&(allSelectedRows.length > 0)) ? true : false;
  		_removeBtn.setEnabled(enable); 
  	   
  	}
  }


  /* (non-Javadoc)
   * @see oracle.ewt.grid.GridRowSelectListener#rowSelecting(oracle.ewt.grid.GridEvent)
   */
  public void rowSelecting(GridEvent gridEvent) 
  {
  }

   /**
    * Shows or hides the URL and SSL group box; onSetActive calls it with true only for the lite
    * type.
    */
   public void setConnectPanelVisible(boolean b) {
      _connectPanel.setVisible(b);
   }
   
  /**
   * Set the page's Help System topic.
   */
  protected void setHelp() {
    // Uses the "master" help book and the same two topics that onSetActive picks for the lite type
    // and for other types.
    setHelpBook("master");

    if ( m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE ) {

      setHelpTopic("VtolTemScriptWizOfflineUsersPage");

    } else {

      setHelpTopic("VtolTemScriptWizOfflineUsersPage1");

    }
  
  }

    /*
   * Set the object for this page 
   */
  public void setObject ( VboObject object)
  {
    // Narrows the generic object to a template script; onSetActive later notices the change by
    // comparing the object's name.
    m_obj = VbolTemplateScriptHelper.narrow(object);
  }

   /**
    * Transfers the selected users to the template script object
    */
   private boolean updateTheBackend() {


       // Returns false to keep the wizard on this page; true means the authorized users, and for
       // the lite type the URL and SSL settings, were stored on the object.
       boolean returnValue=true;

       int size = _authorizedDataSource.getRowCount();

       // With no authorized rows, an alert with message 8729 and title 8120 is shown and nothing
       // is written to the object.
       if (size==0) {
          // alert the user and stay on this page
          String theMessage = msgBundle.getMessage("8729", false) + "\n\n" ;
          AppAlert dw = new AppAlert(getAFrame(), theMessage, 0, 1);
          dw.setTitle(msgBundle.getMessage("8120", false));
          dw.runAlert();
          returnValue = false;

       } else { 
          // Holds exactly one entry per authorized row, in table order, and is filled only if
          // every row passes the site check below.
          VbolInstantiatedUsers[] users = new VbolInstantiatedUsers[size];
          VbolInstantiatedUsers user;
          for (int i=0;i<size;i++) {
            user = (VbolInstantiatedUsers)_authorizedDataSource.getObjectAtRow(i);

            // For the server type every row needs a non-blank site_id; with three rows where row 1
            // is blank, row 0 is checked, row 1 fails, and the method returns false before
            // anything is stored.
            if((m_obj.getInstantiationType() == TemplateInstType.ORACLE_SERVER) &&
               (VtolUtility.isBlankString(user.site_id)))
            {
              showUserMessage(msgBundle.getMessage("8087", false));

              // Clears any existing selection, then starts editing the site-name cell (column
              // index 2) of the failing row and selects that row, so the user is taken straight to
              // the value that is missing.
              Grid grid = _authorizedList.getGrid();
              grid.getGridSelection().deselectAll();
              grid.startCellEdit(2,i);
              grid.getGridSelection().setRowSelected(i, true);
              grid.startCellEdit(2,i);
              return false;
            }
            else
                users[i] = user; 
          }//end for
          
          // The URL and SSL values are written only for the lite type, and before the user list is
          // stored.
          if ( m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE ) {
            m_obj.setSSL(_sslCB.getState());
            m_obj.setURL(_urlField.getText());
          }

          try {
            // Hands the complete authorized list to the object at once; if the object reports
            // insufficient init, error 2003 is shown and the page stays.
            m_obj.setAllSelectedUsers(users);
          } catch ( VboInsufficientInitException ieex ) { 
            VtolUtility.displayError(  VtxWindowsUtil.getFrame( getContent() ), msgBundle.getMessage( "2003", false )); 
            returnValue = false;
          }
          
       }//end if size
       
       return returnValue;  

  }
   
  //--------------------------------------------------------
   // wizardValidatePage
   //--------------------------------------------------------
   public void wizardValidatePage(WizardEvent we) {
      // updateTheBackend runs only for page-validation events aimed at this page, because of the
      // short-circuit &&; when it returns false the event is canceled, which keeps the wizard on
      // this page.
      if ((we.getID() == WizardValidateEvent.VALIDATE_PAGE) &&
          (we.getPage() == this) && !updateTheBackend())
      {
          ((Cancelable)we).cancel(); 
      } 
   }// wizardValidatePage


  //---------------------------------------------------------------
  // Static, package-level class FixedAlign defined 
  //---------------------------------------------------------------
  static class FixedAlign extends AlignmentPainter {

    /**
     * Alignment painter that wraps another painter and places its content at the centre of the
     * cell on both axes.
     */
    public FixedAlign(Painter dPainter) {
      super(dPainter);
    }

    /**
     * 0.5 puts the painted content halfway across the available width; getAlignmentY does the same
     * vertically.
     */
    protected float getAlignmentX(PaintContext ctx) {
      return 0.5f;
    }

    protected float getAlignmentY(PaintContext ctx) {
      return 0.5f;
    }

  } // Static class FixedAlign

} // VtolTemScriptWizOfflineUsersPage class
