package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.NumericOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComboBoxInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shared general page for one partition, showing its name, schema, partitioned object, tablespace
 * and a three column high values table. It listens to its own controls and writes changes straight
 * back to the backend object.
 */
abstract class VtosOnePartitionGenPage extends VtoDBPropertyPage implements FocusListener,
                                                                            ItemListener,
                                                                            TextListener,
                                                                            TableEditListener,
	                                    										ComponentListener
{
	private ImageCanvas image ;
	private LWLabel nameLabel ;
	private VtxQuotedTextField nameField ;
	private LWLabel schemaLabel ;
	private LWChoice schemaChoice ;
	private LWLabel partitionedObjectLabel ;
	private LWChoice partitionedObjectChoice ;
	private LWLabel tablespaceLabel ;
	private LWChoice tablespaceChoice ;
	private EwtContainer highValuesEwtPanel ;
	private VtxSpreadTable highValuesSpreadTable ;
	private EwtContainer statisticsEwtPanel ;
	private LWLabel numOfRowsLabel ;
	private LWLabel numOfBlocksLabel ;
	private ComboBox highValuesComboBox ;
	private GridBagLayout gridbag ;
	/**
	 * One constraints object is shared across every addComponent call, so each call must set every
	 * field it relies on.
	 */
	private GridBagConstraints c ;
	private VbosOnePartition obj ;
	private VtosSchemaSQLList sqlList ;
	private VtosOnePartitionHVDataSource ds ;

	protected static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtos" ) ;
	private ImageBundle m_imgBundle ;


	/**
	 * Row whose high value cell is being edited, or -1 when none; it lets a combo box change be
	 * applied only to the row that started the edit.
	 */
	private int editingRow = -1 ;

	public VtosOnePartitionGenPage( VbosOnePartition obj, VtosSchemaObject owner )
	{
		super( msgBundle.getMessage( "3016", false ), owner ) ;
		this.obj = obj ;
		this.sqlList = new VtosSchemaSQLList() ;

	}// end constructor

	// ----------------------------------
	// Method: addComponent
	// ----------------------------------
	private void addComponent( Container container,
	                           Component component,
	                           int anchor,
	                           int fill,
	                           int gridheight,
	                           int gridwidth,
	                           int gridx,
	                           int gridy,
	                           Insets insets,
	                           int ipadx,
	                           int ipady,
	                           double weightx,
	                           double weighty )
	{
		c.anchor = anchor ;
		c.fill = fill ;
		c.gridheight = gridheight ;
		c.gridwidth = gridwidth ;
		c.gridx = gridx ;
		c.gridy = gridy ;
		c.insets = insets ;
		c.ipadx = ipadx ;
		c.ipady = ipady ;
		c.weightx = weightx ;
		c.weighty = weighty ;

	  // setConstraints copies the shared constraints at this point, so changing c afterwards
	  // leaves components already added unaffected.
	  gridbag.setConstraints( component, c ) ;
		container.add( component ) ;

	}// end method

	// --------------------------------
	// Method: cellEdited
	// --------------------------------
	public void cellEdited( TableEvent e )
	{		
	}// end method

	// ---------------------------------
	// Method: cellEditing
	// ---------------------------------
	public void cellEditing( TableEvent e )
	{
		// if the backend object is a local index, the high value cannot be edited
		if ( e.getColumn() == 2 )
		{
			// High value edits are allowed only on column 2, and never for a local index
			// partition; in that case the edit is cancelled when the event can be cancelled.
			boolean allow = true ;
			if ( obj.isBLocalIndex() )
				allow = false ;

			if ( allow )
				editingRow = e.getRow() ;
			else
			{
				if ( e instanceof Cancelable )
					((Cancelable)e).cancel() ;
			}
		}// if -- edit of "high values"
	
	}// end method

	// -------------------------------------------
	// Method: commitHighValueSelection [private]
	// Purpose:
	// Updates the data model of the spread table
	// with the new value from the combobox
	// -------------------------------------------
	private void commitHighValueSelection()
	{
		Grid grid = highValuesSpreadTable.getGrid() ;
		Cell focusCell = grid.getFocusCell() ;
		// The focus cell must still be the row recorded when the edit began. Clearing editingRow
		// first means a later text event does not write the same value again.
		if ( focusCell.column == 2 && focusCell.row == editingRow )
		{
			editingRow = -1 ;
			grid.getDataSource().setData( focusCell.column, focusCell.row, highValuesComboBox.getSelectedItem() ) ;
		}

	}// end method

	public void componentHidden( ComponentEvent e )
	{
	}

	public void componentMoved( ComponentEvent e )
	{
	}

	public void componentResized( ComponentEvent e )
	{
	    // Keeps the high values table fitted to the page whenever the component is resized.
	    resizeSpreadTable( highValuesSpreadTable, 100 ) ;
	}

	public void componentShown( ComponentEvent e )
	{
	}

	// ---------------------------------
	//	Method: createTable
	// ---------------------------------
	private VtxSpreadTable createTable()
	{
		// The high value column gets a combo box only when creating or in ASM mode; otherwise
		// every cell is read only and nothing can be selected.
		boolean makeComboBox = false ;
		if ( ! getVtoObject().isCreating() && ! isASMMode() )
			makeComboBox = false ;
		else
			makeComboBox = true ;

		// The table starts with zero rows; ds.initialize in initializePage fills in the rows
		// later.
		NumericOneDDataSource dsBase = new NumericOneDDataSource( 0 ) ;
		ds = new VtosOnePartitionHVDataSource( dsBase ) ;
		VtxSpreadTable table = new VtxSpreadTable( ds, ds, dsBase ) ;
		VtoPropertyPage.setGenericSpreadTableProperties( table ) ;

		table.addComponentListener ( this );
	    ( (SpreadTable) table ).setColumnWidth( 0, 100 ) ;
		( (SpreadTable) table ).setColumnWidth( 1, 100 ) ;
		( (SpreadTable) table ).setColumnWidth( 2, 100 ) ;

		// get a handle to the grid
		Grid grid = ( (SpreadTable) table ).getGrid() ;

		// Set the input handler to the default, null input handler so that the user cannot type
		// in any of this table's cells
		grid.setDefaultInputHandler( NullInputHandler.getCellInputHandler() ) ;

		// Turn off the focus cell highlight.
		grid.setDrawFocusCellHighlite( false ) ;

		// In creation or ASM mode, make the "High Value" column editable
		if ( makeComboBox )
		{
			// Get an instance of the combobox input handler.  This will allow the user to
			//  select between "" and "MAXVALUE".
			ComboBoxInputHandler inputHandler = new ComboBoxInputHandler() ;
			// The empty entry leaves no high value; MAXVALUE is the only other choice offered.
			String tmpItems[] = { "", "MAXVALUE" } ;
			inputHandler.setItems( tmpItems ) ;

			// set the column input handler
			grid.setColumnCellInputHandler( 2, inputHandler ) ;

			( (SpreadTable) table ).addEditListener( this ) ;

			// Get a handle to the combobox so we can listen for the item state changes
			highValuesComboBox = ( ComboBox )inputHandler.getEditControl( grid, 2, 0 ) ;
			( (LWComponent)highValuesComboBox ).addFocusListener( this ) ;
			( (LWChoice)highValuesComboBox ).addItemListener( this ) ;
			highValuesComboBox.addTextListener( this ) ;
		}
		else
			grid.setGridSelection( new VtxGridNoSelection() ) ;

		return table ;

	}// end method

	public void focusGained( FocusEvent e )
	{
	}

	public void focusLost( FocusEvent e )
	{
		// The name is written to the backend only when the field loses focus; outside Show SQL
		// mode typing alone does not update it.
		if ( e.getComponent() == nameField )
			((VbosSchemaObject)obj).setObjectName( nameField.getMixedCaseText() ) ;
		else
		{
			e.getComponent() ;
		}
	}// end method

	protected abstract String getBlocksLabel() ;
	protected abstract ImageCanvas getImage() ;
	
	//-------------------------------------
	// Method: getImgBundle
	//-------------------------------------
	protected ImageBundle getImgBundle()
	{
		// The image bundle is built lazily on first use and then reused.
		if (m_imgBundle!=null)
			return m_imgBundle;
		m_imgBundle= new ImageBundle( getImageLoader(),"Vtos" );
		return m_imgBundle;
	}// end method	
	
	
	protected VboObject getObject()
	{
		return obj ;
	}// end method

	protected abstract String getPartitionedObjectLabel() ;

	/*
		initializePage()

		Loads the backend object and fills in the name, schema,
		partitioned object, tablespace and high values.
	*/
	protected void initializePage()
	{
		try
		{
			getVtoObject().isCreating() ;
			// The object must be initialized before any getter is called; otherwise the getters
			// throw VboInsufficientInitException, which is only traced here, leaving the page
			// partly filled.
			obj.init( 1 ) ;
			nameField.setText( ((VbosSchemaObject)obj).getObjectName() ) ;
			schemaChoice.select( ((VbosSchemaObject)obj).getSchemaName() ) ;
			partitionedObjectChoice.removeAll() ;
			partitionedObjectChoice.addItem( obj.getPartitionedObjectName() ) ;
			partitionedObjectChoice.select( 0 ) ;

			String tblspaceName = obj.getTablespace() ;
			// An empty tablespace name stands for the default entry, so the localized default
			// label is selected instead. This only matches when that label was added to the list,
			// which happens only in creation mode.
			if ( tblspaceName.equals( "" ) )
				tablespaceChoice.select( msgBundle.getMessage( "3139", false ) ) ;
			else
				tablespaceChoice.select( tblspaceName ) ;

			// The high value rows are loaded last, after the object has been initialized.
			ds.initialize( obj ) ;
		}// try
		catch ( VboInitFailureException vife )
		{
	   		VxxtTRACE.out( "Exception: VtosOnePartitionGenPage.initializePage: " + vife.getMessage() );
	   		vife.printStackTrace();
		}// catch
		catch ( VboInsufficientInitException iie )
		{
	   		VxxtTRACE.out( "Exception: VtosOnePartitionGenPage.initializePage: " + iie.getMessage() );
	   		iie.printStackTrace();
		}// catch
	}// end method

	// -------------------------------------
	// Method: itemStateChanged
	// -------------------------------------
	public void itemStateChanged( ItemEvent e )
	{
		try
		{
			if ( e.getSource() == schemaChoice )
			{
				( (VbosSchemaObject)obj ).setSchemaName( schemaChoice.getSelectedItem() ) ;
				setModified( true, true ) ;
			}
			else if ( e.getSource() == tablespaceChoice && e.getStateChange() == ItemEvent.SELECTED )
			{
			  String selectedTblspace = tablespaceChoice.getSelectedItem() ;

			  // The default entry is stored as an empty tablespace name.
   			  if ( selectedTblspace.equals( msgBundle.getMessage( "3139", false ) ) )
			    obj.setTablespace( "" ) ;
			  else
   			    obj.setTablespace( selectedTblspace ) ;
				setModified( true, true ) ;
			}// if
			else if ( e.getSource() == highValuesComboBox && e.getStateChange() == ItemEvent.SELECTED )
			{
				// commit the combo box value into the table
				Grid grid = highValuesSpreadTable.getGrid() ;
				// Committing the cell edit moves the combo box choice into the table's data
				// source.
				grid.commitCellEdit() ;
				setModified( true, true ) ;
			}// else if
		}// try
		catch ( VboInsufficientInitException iie )
		{
			VxxtTRACE.out( "VtosOnePartitionGenPage exception: " + iie.getMessage() ) ;
			iie.printStackTrace() ;
		}// catch
	}// end method

	// ---------------------------------
	// Method: onCreatePage
	// ---------------------------------
	protected void onCreatePage()
	{
		// This BorderLayout is replaced at once by the grid bag below; only the grid bag takes
		// effect.
		setLayout( new BorderLayout() ) ;
		addComponentListener( this );

		gridbag = new GridBagLayout() ;
		c = new GridBagConstraints() ;

		setLayout( gridbag ) ;

		// Add the image
		image = getImage() ;
		// A gridheight of 4 lets the image span the label rows to its right. A null image leaves
		// those rows starting in the first column.
		if ( image != null )
			addComponent( this, image, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			          /*gridheight*/ 4, /*gridwidth*/ 1, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 0, 0 ),
			          /*ipadx*/ 25, /*ipady*/ 0,
			          /*weightx*/ 0.0, /*weighty*/ 0.0 ) ;

		// Add the name label and text field
		String nameLabelString = msgBundle.getMessage( "3017", false ) ;
		nameLabel = new LWLabel( nameLabelString ) ;
		addComponent( this, nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
			          /*gridheight*/ 1, /*gridwidth*/ 1, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 0, 0 ),
			          /*ipadx*/ 0, /*ipady*/ 0,
			          /*weightx*/ 0.0, /*weighty*/ 0.0 ) ;

		nameField = new VtxQuotedTextField() ;
		nameField.addFocusListener( this ) ;
		((LWTextField)nameField).addTextListener( this ) ;

		nameLabel.setLabelFor( nameField ) ;
		if ( isReorgWizMode() )
			nameField.setEnabled( false ) ;
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the field ends its row and the next
		// label starts a new one.
		addComponent( this, nameField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
			          /*gridheight*/ 1, /*gridwidth*/ 0, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 5, 0 ),
			          /*ipadx*/ 0, /*ipady*/ 0,
			          /*weightx*/ 0.0, /*weighty*/ 0.0 ) ;

		// Add the schema label and choice
		String schemaLabelString = msgBundle.getMessage( "3018", false ) ;
		schemaLabel = new LWLabel( schemaLabelString ) ;
		addComponent( this, schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
			          /*gridheight*/ 1, /*gridwidth*/ 1, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 0, 0 ),
			          /*ipadx*/ 0, /*ipady*/ 0,
			          /*weightx*/ 0.0, /*weighty*/ 0.0 ) ;

		schemaChoice = new LWChoice() ;
		schemaChoice.addItemListener( this ) ;
		// Schema and partitioned object are shown but cannot be changed on this page.
		schemaChoice.setEnabled( false ) ;

		schemaLabel.setLabelFor( schemaChoice ) ;
		addComponent( this, schemaChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
			          /*gridheight*/ 1, /*gridwidth*/ 0, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 0, 0 ),
			          /*ipadx*/ 0, /*ipady*/ 0,
			          /*weightx*/ 0.0, /*weighty*/ 0.0 ) ;

		// Add the partitioned object label and choice
		String partitionedObjectLabelString = getPartitionedObjectLabel() ;
		partitionedObjectLabel = new LWLabel( partitionedObjectLabelString ) ;
		addComponent( this, partitionedObjectLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
			          /*gridheight*/ 1, /*gridwidth*/ 1, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 0, 0 ),
			          /*ipadx*/ 0, /*ipady*/ 0,
			          /*weightx*/ 0.0, /*weighty*/ 0.0 ) ;

		partitionedObjectChoice = new LWChoice() ;
		partitionedObjectChoice.addItemListener( this ) ;
		partitionedObjectChoice.setEnabled( false ) ;

		partitionedObjectLabel.setLabelFor( partitionedObjectChoice ) ;
		addComponent( this, partitionedObjectChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
			          /*gridheight*/ 1, /*gridwidth*/ 0, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 0, 0 ),
			          /*ipadx*/ 0, /*ipady*/ 0,
			          /*weightx*/ 0.0, /*weighty*/ 0.0 ) ;


		// Add the tablespace label and choice
		String tablespaceLabelString = msgBundle.getMessage( "3039", false ) ;
		tablespaceLabel = new LWLabel( tablespaceLabelString ) ;
		addComponent( this, tablespaceLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			          /*gridheight*/ 1, /*gridwidth*/ 1, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 2, 0, 5, 0 ),
			          /*ipadx*/ 10, /*ipady*/ 0,
			          /*weightx*/ 0.0, /*weighty*/ 0.0 ) ;

		tablespaceChoice = new LWChoice() ;
		tablespaceChoice.addItemListener( this ) ;
		addComponent( this, tablespaceChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
			          /*gridheight*/ 1, /*gridwidth*/ 0, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 0, 0 ),
			          /*ipadx*/ 0, /*ipady*/ 0,
			          /*weightx*/ 0.0, /*weighty*/ 0.0 ) ;

		tablespaceLabel.setLabelFor( tablespaceChoice ) ;

		// Add the high value group
		// 1. create a new panel that will be the group box
		highValuesEwtPanel = new EwtContainer() ;
		// The group box shares the page's GridBagLayout instance; constraints are held per
		// component, so both containers can use it.
		highValuesEwtPanel.setLayout( gridbag ) ;

		// 2. place the group box label in the group box
		String highValuesTableString = msgBundle.getMessage( "3078", false ) ;
		( (EwtComponent)highValuesEwtPanel ).setBorderPainter( UIManager.createGroupBoxPainter( highValuesTableString ) ) ;

		// 3. now add the group box to this page
		addComponent( this, highValuesEwtPanel, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
			          /*gridheight*/ 1, /*gridwidth*/ 0, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 0, 0 ),
			          /*ipadx*/ 0, /*ipady*/ 0,
			          /*weightx*/ 1.0, /*weighty*/ 1.0 ) ;

		// 4. now actually make the table
		highValuesSpreadTable = createTable() ;

		// 5. create a box to scroll the spread table
		TableScrollBox tableHBox = new TableScrollBox( (Component)highValuesSpreadTable, 0, 0 ) ;

		// 6. add the table box to the group box
		addComponent( highValuesEwtPanel, tableHBox, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
			          /*gridheight*/ 1, /*gridwidth*/ 0, /*x*/ -1, /*y*/ -1,
			          /*insets*/ new Insets( 0, 0, 0, 0 ),
			          /*ipadx*/ 0, /*ipady*/ 0,
			          /*weightx*/ 1.0, /*weighty*/ 1.0 ) ;

		// set the content of the source choosers to their appropriate values.
		VtosSchemaObject vtoObject = (VtosSchemaObject)getVtoObject() ;

		( (LWDataSourceChoice)schemaChoice ).setDataSource( vtoObject.getSchemaSource() ) ;

		// 1. Get list of valid tablespaces from the database.
		VdbStringResultSet results = null ;
		try
		{

			// in read-only mode only the current tablespace is listed
			if ( !((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode() )
			{
				// The tablespace list is filled while holding the schema choice's tree lock.
				synchronized( schemaChoice.getTreeLock() )
				{
					String sqlTag = null ;
					if ( ! isReorgWizMode() )
						sqlTag = "TablespaceList" ;
					else
						sqlTag = "TablespaceListOnlinePermanent" ;

					// get the item list from the database.
					results = doSQLQuery( sqlList.getSQLItem( sqlTag ) );

					// The default entry comes first and only when creating, matching how
					// initializePage and itemStateChanged treat an empty name.
					if ( getVtoObject().isCreating() )
						tablespaceChoice.addItem( msgBundle.getMessage( "3139", false ) ) ;

					int numRows = results.getNumRows() ;
					int rowCounter;
					for ( rowCounter = 0; rowCounter < numRows; rowCounter++ )
						tablespaceChoice.addItem( results.getItem( rowCounter, 0 ) ) ;
				}

			}
			else
			{
				try
				{
					tablespaceChoice.addItem( obj.getTablespace() )	;
				}
				catch ( VboInsufficientInitException iie )
				{
					iie.printStackTrace() ;
				}
			}
		}// try
		catch ( VdbLostConnectionException lce )
		{
			// A lost connection or SQL error is traced and leaves the tablespace list empty or
			// partly filled; the page is still built.
			VxxtTRACE.out( "Exception: VtosOnePartitionGenPage.initializePage: " + lce.reason ) ;
			lce.printStackTrace() ;
		}// catch -- VdbLostConnectionException
		catch ( VdbSQLException sqle )
		{
			VxxtTRACE.out( "Exception: VtosOnePartitionGenPage.initializePage: " + sqle.reason ) ;
			sqle.printStackTrace() ;
		}// catch -- VdbSQLException

	}// end method

	// ---------------------------------
	// Method: onSetActive
	// ---------------------------------
	public void onSetActive()
	{
		// Set the help book and topic here
		if ( isASMMode() )
		{
			getPS().setHelpBook( "master" ) ;
			getPS().setHelpTopic( "vtzPartition_Property_Sheet_General_Page" ) ;
		}
		else
		{
			getPS().setHelpBook( "master" );
			getPS().setHelpTopic( "VtosOnePartitionGenPage" );
		}

		// The help topic is set before the superclass call, so subclasses that set their own topic
		// after calling super take precedence.
		super.onSetActive() ;
	}// end method

	// ---------------------------------
	// Method: setObject
	// ---------------------------------
	public void setObject( VboObject obj )
	{
		// Narrowing assumes the new object really is a partition backend.
		this.obj = VbosOnePartitionHelper.narrow( obj ) ;
	}// end method

	// -------------------------------------
	// Method: textValueChanged
	//	Handles changes of the name field and the high value combo box.
	// -------------------------------------
	public void textValueChanged( TextEvent e )
	{
		if ( e.getSource() == nameField )
		{
			// Name and high value text are written to the backend on every keystroke only in Show
			// SQL mode; in every case the page is marked modified.
			if ( getIsShowSQLMode() )
				( (VbosSchemaObject)obj ).setObjectName( ( (LWTextField)nameField ).getText() ) ;
		}
		else if ( e.getSource() == highValuesComboBox )
				if ( getIsShowSQLMode() )
					commitHighValueSelection() ;
		setModified( true, true ) ;
	}// end method

}// end class
