/*
 * Builds and runs a property page that edits a snapshot-log object held in obj: its schema, master
 * table, tablespace, row-id and primary-key options, filter columns, include-new-values and
 * sequence flags. onCreatePage must run first, because it creates every widget that the other
 * methods dereference. initializePage then fills the widgets from obj and from database queries,
 * taking one branch for create mode and another for an existing log. After that, itemStateChanged
 * and actionPerformed send each user edit to a handler that writes the value back into obj and
 * calls setModified. isOracleVersion checks decide which widgets exist at all, so each handler
 * that touches a gated widget is reached only when that widget was built.
 */
package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vbo.vbol.VbolSnapshotLogHelper;
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlColumnList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as its own item, action and component listener: onCreatePage registers this page on each
 * widget, so every event comes back through the dispatch methods below.
 */
public class VtolSSLogGenPage extends VtolRMPropertyPage implements
														ItemListener,
														ActionListener,
														ComponentListener  {

	// Recurring widgets.
	private LWChoice		_schemaChoice;
	private LWChoice		_tabSpaceChoice;
	private LWChoice		_tableChoice;
	private LWTextField	  _logTableField;
	private EwtContainer	_checkBoxPanel;		  // container for row id and primary key checkboxes
	private LWCheckbox	  _rowIDChkbox;
	private LWCheckbox	  _primaryKeyChkbox;
	private EwtContainer	_filterColPanel;
	private LWList		   _availColList;		   // available columns
	/**
	 * Mirrors obj's filter columns, since onAdd and onRemove update this list and obj together.
	 */
	private LWList		   _filterColList;	    
	private PushButton	   _addBtn;
	private PushButton	   _removeBtn;
	private LWCheckbox	  _includeNewValuesChkbox;
	private LWCheckbox	  _sequenceChkbox;

	// Recurring dialog variables
	private boolean   _MasterHasPrimaryKey = false; // flag to identify initial Master Primary Key status
	private boolean   _HasRowID			  = false; // initial _HasRowID status
	private boolean   _HasPrimaryKey		 = false; // initial _HasPrimaryKey status
	/**
	 * Filled only in edit mode by onAdd and emptied by onRemove; onFilterColListSelect lets the
	 * user remove only the names held here. loadAvailableColumns recreates it, so the filter
	 * columns already stored on obj never count as added.
	 */
	private Vector	_addedFilterColumns;		// list of FilterColumns, once deployed

	// Recurring data variables.
	private VbolSnapshotLog	  obj;			// Used for obtaining updated table values
	/**
	 * Supplies SQL text by key, such as "TableList816", "AvailableColumns", "Tablespaces" and
	 * "CheckForPrimaryKey".
	 */
	private VtolSSLogSQLList	sqlList;		// the set of SQL statements that gather data

	// Recurring NLS variables.
	private ImageBundle		 m_imgBundle;
	/**
	 * Static so the constructor can read it inside the super call, before any instance field
	 * exists.
	 */
	private static MessageBundle msgBundle		  = new MessageBundle("Vtol");

	/**
	 * Holds the schema last applied by onSchemaChange; itemStateChanged compares against it so
	 * that reselecting the same schema does not clear the column lists and reload the tables.
	 */
	protected String			m_prevSchema	= "";


/**
 * The page title comes from message 9001; setObject can later replace obj with a narrowed object.
 */
public VtolSSLogGenPage(VbolSnapshotLog SnapshotLog)
	{
	super(msgBundle.getMessage("9001", false), SnapshotLog);
	m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
	obj = SnapshotLog;
	sqlList	= new VtolSSLogSQLList();
	setReinitOnApply(true);
	}


public void actionPerformed(ActionEvent e)
	{
	if (e.getSource() == _addBtn)
		{
		onAdd();
		}
	else if (e.getSource() == _removeBtn)
		{
		onRemove();
		}
	}

/**
 * Runs only under the 8.0 check because the two checkboxes are created only under that same check
 * and are null otherwise.
 */
private void clearCheckboxes()
	{
	if (isOracleVersion("8.0"))
		{
		_primaryKeyChkbox.setState( false );
		_primaryKeyChkbox.setEnabled( false );
		_rowIDChkbox.setState( false );
		_rowIDChkbox.setEnabled( false );
		}
	}


public void componentHidden(ComponentEvent e)
	{
	}
public void componentMoved(ComponentEvent e)
	{
	}
public void componentResized(ComponentEvent e)
	{
	}
/**
 * onCreatePage registers the page as a component listener, so focus is reset each time the page is
 * shown.
 */
public void componentShown(ComponentEvent e) 
	{
	setInitialFocus();
	}

protected void initializePage()
	{
	try
		{
		// obj must be initialised before any getter below reads from it.
		obj.init(65);

		boolean isEnabled = !( (VtoPropertyPage)this ).getPS().getObject().isReadOnlyMode();

		clearCheckboxes();

		// In create mode the schema, table and tablespace choices are filled from the database; an
		// existing log instead shows its stored values and locks them.
		if (obj.isCreating())
			{
			loadSchemaChoice(_schemaChoice);
			if ( _schemaChoice.getItemCount() > 0 )
				{
				String selectedSchema = obj.getSchemaName();
				if (selectedSchema != null && !selectedSchema.equals(""))
					{
					try
						{
						// select throws IllegalArgumentException when obj's schema is not in the
						// loaded list, so the first schema is used instead.
						_schemaChoice.select(selectedSchema);
						}
					catch (IllegalArgumentException e)
						{
						_schemaChoice.select(0);
						}
					}
				else
					{
					_schemaChoice.select(0);
					}

				// Writes the chosen schema into obj and clears the column lists before the tables
				// for that schema are loaded.
				onSchemaChange();
				}
			loadTableChoice(_schemaChoice.getSelectedItem());
			loadTableSpaces();
			
			// Init the checkbox. By default is false.
			if ( isOracleVersion("8.1") )
				{
				_includeNewValuesChkbox.setState( false );
				}
			}
		else
			{
			_schemaChoice.removeAll();	  
			_schemaChoice.addItem(obj.getSchemaName());
			_schemaChoice.select(0);
			_schemaChoice.setEnabled(false);
			_logTableField.setText(obj.getObjectName());
			_logTableField.setEnabled(false);
			_tableChoice.removeAll();				
			_tableChoice.addItem(obj.getMasterTable());
			_tableChoice.select(0);				
			_tableChoice.setEnabled(false);
			// The tablespace stays editable for an existing log only when the sheet is not
			// read-only and the page is in ASM mode; otherwise the choice holds just the stored
			// tablespace.
			if ( isEnabled && isASMMode() )
				{
				loadTableSpaces();
				_tabSpaceChoice.select(obj.getTablespace());
				_tabSpaceChoice.setEnabled(true);
				}
			else
				{
				_tabSpaceChoice.removeAll();				
				_tabSpaceChoice.addItem(obj.getTablespace());
				_tabSpaceChoice.select(0);				
				_tabSpaceChoice.setEnabled(false);
				}

			if ( isOracleVersion("8.0") )
				{
				_MasterHasPrimaryKey = obj.getMasterHasPrimaryKey();

				_HasRowID			= obj.getRowID();
				_HasPrimaryKey	    = obj.getPrimaryKey();

				_primaryKeyChkbox.setState(  _MasterHasPrimaryKey );
				_primaryKeyChkbox.setEnabled( _MasterHasPrimaryKey );

				_rowIDChkbox.setState( _HasRowID );
				// Once the log has row id it cannot be turned off outside ASM mode; for example,
				// with row id true and no ASM mode the box is shown checked and disabled.
				_rowIDChkbox.setEnabled( !(_HasRowID) || isASMMode() );

				_primaryKeyChkbox.setState( _HasPrimaryKey );
				// Primary key can be added only when the master table has one and the log lacks
				// it, unless the page is in ASM mode.
				_primaryKeyChkbox.setEnabled((_MasterHasPrimaryKey && !(_HasPrimaryKey)) || isASMMode());


				// Loading the available columns also recreates _addedFilterColumns, so this must
				// run before any add or remove.
				loadAvailableColumns();
				loadFilterColumns();

				// WITH SEQUENCE option, shown read-only for an existing log
				if ( isOracleVersion("9.0") )
					{
					_sequenceChkbox.setState(obj.getWithSequence());
					_sequenceChkbox.setEnabled(false);
					}
				}
			}
		}
	catch (VboInitFailureException e)
		{
		// On an init failure the error is only traced, and the list and button setup below still
		// runs.
		VxxtTRACE.out("Exception: VtolSSLogGenPage.initializePage: " +
						e.getMessage());
		e.printStackTrace();
		}
	catch(VboInsufficientInitException vtoe) 
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}


	// Both lists are enabled together, and only if either one has items.
	boolean haveItems = _availColList.getItemCount() > 0  || _filterColList.getItemCount() > 0;
	_availColList.setEnabled(haveItems);
	_filterColList.setEnabled(haveItems);

	// The buttons stay off until a list selection enables them.
	_addBtn.setEnabled(false);
	_removeBtn.setEnabled(false);

	// Set the appropriate help topic for this page
	if(isASMMode())
		{
		setHelpBook("master");	  
		setHelpTopic("vtzmaterialized_view_Log_Property_Sheet_General_Page");	
		}
	else
		{
		setHelpBook("master");	  
		setHelpTopic("Snapshot_Log_General");	
		}

	setInitialFocus();
	}


/**
 * The schema choice reacts only to SELECTED events and only to a real change of schema, so its
 * item lists are not rebuilt needlessly; every other source is handled on any state change.
 */
public void itemStateChanged(ItemEvent e)
	{
	// Handler for the Schema Listbox selections.
	if (e.getSource() == _schemaChoice && e.getStateChange() == ItemEvent.SELECTED )
		{
		if ( !m_prevSchema.equals( _schemaChoice.getSelectedItem() ) )
			{
			onSchemaChange();
			loadTableChoice(_schemaChoice.getSelectedItem());
			}
		}
	else if (e.getSource() == _tableChoice)
		{
		onTableChange(_tableChoice.getSelectedItem());
		}
	else if (e.getSource() == _rowIDChkbox)
		{
		selectedRowID();
		}
	else if (e.getSource() == _primaryKeyChkbox)
		{
		selectedPrimaryKey();
		}
	else if (e.getSource() == _tabSpaceChoice)
		{
		onTableSpaceChange();
		}
	else if (e.getSource() == _availColList)
		{
		onAvailColListSelect();
		}
	else if (e.getSource() == _filterColList)
		{
		onFilterColListSelect();
		}
	else if ( e.getSource() == _includeNewValuesChkbox )
		{
		selectedIncludeNewValues();
		}
	// USING SEQUENCE option
	else if ( e.getSource() == _sequenceChkbox )
		{
		selectedSequence();
		}
	}


/**
 * Fills the available list from obj's master columns, which is the set that updateMasterColumns
 * keeps in step with this list.
 */
private void loadAvailableColumns() throws VboInsufficientInitException
	{
	_availColList.removeAll();

	VbolColumn [] colList = obj.getMasterColumns();

	for (int i=0; i<colList.length; i++) 
		{
		String colName = colList[i].name;
		_availColList.addItem(colName);
		}
	// Tracks the filter columns added while editing an existing log
	_addedFilterColumns = new Vector( _availColList.getItemCount() );
	}


private void loadFilterColumns() throws VboInsufficientInitException
	{
	_filterColList.removeAll();

	VbolColumn [] colList = obj.getFilterColumns();

	for (int i=0; i<colList.length; i++) 
		{
		String colName = colList[i].name;
		_filterColList.addItem(colName);
		}
	}


/**
 * An empty schema name leaves the table choice empty. In create mode the first table is selected
 * and applied through onTableChange, so the checkboxes and columns follow it; with no tables, the
 * checkboxes are cleared.
 */
private void loadTableChoice(String schemaName)
	{
	// Clear the table choice list before loading...
	_tableChoice.removeAll();

	if ( "".equals(schemaName) )	
		{
		return;
		}

	VdbStringResultSet rs  = null;
	VdbParamList	   ps  = new VdbParamList();

	// The same schema name fills all four parameter positions of the table query.
	ps.addItem(schemaName);
	ps.addItem(schemaName);
	ps.addItem(schemaName);
	ps.addItem(schemaName);

	try
		{
		// Databases at 8.1.6 or later use the "TableList816" query and earlier ones use
		// "TableListPre816".
		if ( obj.compareDBVersionTo("8.1.6") >= 0 )
			rs = doSQLQuery( sqlList.getSQLItem("TableList816"), ps );
		else
			rs = doSQLQuery( sqlList.getSQLItem("TableListPre816"), ps );
		}
	catch(VdbLostConnectionException e )
		{
		// On a query error rs stays null, so the table choice is left empty.
		VxxtTRACE.out(e.reason);
		e.printStackTrace( );
		}
	catch(VdbSQLException e )
		{
		VxxtTRACE.out(e.reason);
		e.printStackTrace( );
		}

	if ( rs != null )
		{
		int numRows = rs.getNumRows();
		for ( int x = 0; x < numRows; x++ )
			{
			_tableChoice.addItem(rs.getItem(x, 0));
			}
		}

	if (obj.isCreating() )
		{
		if ( _tableChoice.getItemCount() > 0 )
			{
			_tableChoice.select( 0 );
			onTableChange( _tableChoice.getSelectedItem() );
			}
		else	// clear the checkbox
			{
			clearCheckboxes();
			}
		}
	}


/**
 * Returns without clearing anything when either name is null. The filter list is emptied and the
 * available list is refilled from the table's columns.
 */
private void loadTableColumns(String	schemaName, String   tableName)
	{
	if ( schemaName == null || tableName == null )
		{
		return;
		}

	_availColList.removeAll();
	_filterColList.removeAll();

	VdbParamList ps = new VdbParamList();
	// Schema and table are bound as a pair three times, once for each pair the "AvailableColumns"
	// query takes.
	ps.addItem(schemaName);
	ps.addItem(tableName);

	ps.addItem(schemaName);
	ps.addItem(tableName);

	ps.addItem(schemaName);
	ps.addItem(tableName);

	VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("AvailableColumns"), ps);

	int numRows = rs.getNumRows();
	for ( int x = 0; x < numRows; x++ )
		{
		_availColList.addItem( rs.getItem(x, 0) );
		}
	}


/**
 * Fills the tablespace choice from the "Tablespaces" query. In create mode it then selects obj's
 * tablespace, or the first entry if that one is missing or unknown, and writes the choice back
 * through onTableSpaceChange; in edit mode the caller makes the selection.
 */
private void loadTableSpaces()
	{
	try
		{
		_tabSpaceChoice.removeAll();

		VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("Tablespaces"));

		int numRows = rs.getNumRows();
		for ( int x = 0; x < numRows; x++ )
			{
			_tabSpaceChoice.addItem( rs.getItem(x, 0) );
			}

		if (((ServerObject)obj).isCreating() && _tabSpaceChoice.getItemCount() > 0)
			{
			String selectedTablespace = obj.getTablespace();
			if (selectedTablespace != null && !selectedTablespace.equals(""))
				{
				try
					{
					_tabSpaceChoice.select(selectedTablespace);
					}
				catch (IllegalArgumentException e)
					{
					_tabSpaceChoice.select(0);
					}
				}
			else
				{
				_tabSpaceChoice.select(0);
				}

			onTableSpaceChange();
			}
		}
	catch(VboInsufficientInitException e)
		{
		VxxtTRACE.out("Exception: VtolSSLogGenPage.loadTableSpaces(): " + 
						e.getMessage());
		}
	catch (VdbLostConnectionException e)
		{
		e.printStackTrace( );
		}
	catch(VdbSQLException e)
		{
		e.printStackTrace( );
		}
	}


/**
 * Moves the selected available columns into the filter list and records each one on obj. Example:
 * with available [A, B, C] and B selected, the filter list gains B, available becomes [A, C], and
 * obj's master columns are reset to [A, C].
 */
private void onAdd()
	{
	try
		{
		String[] syncList = _availColList.getSelectedItems();

		for(int x = 0; x < syncList.length; x++ )
			{
			obj.setFilterColumn(syncList[x]);
			_filterColList.addItem(syncList[x]);

			// remember columns added while editing an existing log
			if ( !(obj.isCreating()) )
				{
				_addedFilterColumns.addElement(syncList[x]);
				}

			setModified(true, true);
			}

		VbolColumn[] colList = new VbolColumn[syncList.length];
		for ( int x = 0; x < syncList.length; x++ )
			{
			// The names are removed from the available list after the loop, by name, using the
			// selection captured at the start.
			_availColList.remove(syncList[x]);
			}	 
		// Keeps obj's master columns equal to what is left in the available list.
		updateMasterColumns();
		_addBtn.setEnabled(false);
		}
	catch( VboInsufficientInitException vtoe )
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}


/**
 * The add button is enabled on any item event from the available list.
 */
private void onAvailColListSelect()
	{
	_addBtn.setEnabled(true);
	}


/**
 * Creates all widgets and lays them out, with nRow tracking the next grid row. In edit mode with
 * the 9.0 check true, the table goes on row 0, schema on 1, log name on 2, tablespace on 3, the
 * checkbox panel on 4 and 5, the include/sequence row on 6 and the filter panel on 7. In create
 * mode the log-name row is skipped, so each later row moves up by one.
 */
protected void onCreatePage()
	{
	LWLabel schemaLabel		= null;
	LWLabel tableLabel		= null;
	LWLabel tabSpaceLabel	= null;
	LWLabel refTableLabel	= null;
	LWLabel availLabel		= null;
	LWLabel filterLabel		= null;

	BorderPainter border1	= null;
	BorderPainter border2	= null;

	_checkBoxPanel 			= new EwtContainer();
	_filterColPanel			= new EwtContainer();
	
	// Create or edit mode is fixed at this point and decides which widgets are placed.
	boolean createMode		= ((ServerObject)obj).isCreating();

	addComponentListener(this);

	// Setup left/right arrow buttons
	_addBtn = new PushButton(m_imgBundle.getImage("3008"));
	_removeBtn = new PushButton(m_imgBundle.getImage("3009"));

	_addBtn.addActionListener(this);
	_removeBtn.addActionListener(this);

	// Set up filter and available column listboxes
	_filterColList = new LWList();
	_filterColList.setMultipleMode(true);
	_filterColList.addItemListener(this);

	_availColList = new LWList();
	_availColList.setMultipleMode(true);
	_availColList.addItemListener(this);

	// Set up schema listbox
	_schemaChoice = new LWChoice();
	_schemaChoice.addItemListener( this );

	// Set up tablespace choice
	_tabSpaceChoice = new LWChoice();
	_tabSpaceChoice.addItemListener( this );

	// Set up table choice
	_tableChoice = new LWChoice();
	_tableChoice.addItemListener( this );

	// The snapshot log table name if create mode is false
	_logTableField = new LWTextField();

	// Set up the layout manager for this window
	setLayout( new GridBagLayout() );
	_filterColPanel.setLayout( new GridBagLayout() );
	
	// Add the lists and labels to the display

	refTableLabel = new LWLabel( (msgBundle.getMessage("9005", false) + ":"));

	refTableLabel.setLabelFor(_tableChoice);
	_addComponent(this, refTableLabel, 17, 0, 1,
			  1, 0, 0, new Insets(5, 5, 5, 5),
			  0, 0, 0.0, 0.0);
	_addComponent(this, _tableChoice, 17, 2, 1,
			  1, 1, 0, new Insets(5, 5, 5, 5),
			  0, 0, 1.0, 0.0);

	schemaLabel = new LWLabel((msgBundle.getMessage("9004", false) + ":"),
								1 );

	schemaLabel.setLabelFor(_schemaChoice);
	_addComponent(this, schemaLabel, 17, 0, 1,
			  1, 0, 1, new Insets(5, 5, 5, 5),
			  0, 0, 0.0, 0.0);
	_addComponent(this, _schemaChoice, 17, 2, 1,
			  1, 1, 1, new Insets(5, 5, 5, 5),
			  0, 0, 1.0, 0.0);

	// Row #2 - Snapshot log table name, if create mode is flase
	int nRow = 2;
	// The log-name field is placed only for an existing log; in create mode it is built but never
	// shown.
	if ( !createMode )
		{
		LWLabel snapshotLog = new LWLabel( (msgBundle.getMessage("9652", false) + ":"),
											1 );
		snapshotLog.setLabelFor(_logTableField);
		_addComponent(this, snapshotLog, 17, 0, 1,
				  1, 0, nRow, new Insets(5, 5, 5, 5),
				  0, 0, 0.0, 0.0);
		_addComponent(this, _logTableField, 17, 2, 1,
				  1, 1, nRow, new Insets(5, 5, 5, 5),
				  0, 0, 1.0, 0.0);
		nRow ++;
		}

	// Tablespace choice
	tabSpaceLabel = new LWLabel((msgBundle.getMessage("9024", false) + ":"));

	tabSpaceLabel.setLabelFor(_tabSpaceChoice);
	_addComponent(this, tabSpaceLabel, 17, 0, 1,
			  1, 0, nRow, new Insets(5, 5, 5, 5),
			  0, 0, 0.0, 0.0);
	_addComponent(this, _tabSpaceChoice, 17, 2, 1,
			  1, 1, nRow++, new Insets(5, 5, 5, 5),
			  0, 0, 1.0, 0.0);

	_checkBoxPanel.setLayout( new GridBagLayout() );

	if ( isOracleVersion("8.0") )
		{
		// Add the row id and primary key checkboxes
		_rowIDChkbox = new LWCheckbox( msgBundle.getMessage("9650", false) );
		_rowIDChkbox.addItemListener(this);

		_primaryKeyChkbox = new LWCheckbox( msgBundle.getMessage("9651", false));
		_primaryKeyChkbox.addItemListener(this);

		// Arrange the checkboxes on the GUI
		border1 = UIManager.createGroupBoxPainter( msgBundle.getMessage("9653", false) );
		_checkBoxPanel.setBorderPainter(border1);

		_addComponent(_checkBoxPanel, _rowIDChkbox, 10, 0, 1, 
				  1, 0, 0, new Insets(5, 5, 5, 5),
				  0, 0, 1.0, 0.0);

		_addComponent(_checkBoxPanel, _primaryKeyChkbox, 10, 0, 1,
				  1, 1, 0, new Insets(5, 5, 5, 5),
				  0, 0, 1.0, 0.0);
		
		_addComponent(this, _checkBoxPanel, 18, 2, 2,
				  2, 0, nRow, new Insets(5, 5, 5, 5),
				  0, 0, 1.0, 0.0);

		nRow += 2;
		
		// Add the Include new values and sequence checkboxes for Oracle 8.1 and later
		if ( isOracleVersion("8.1") )
			{
			_includeNewValuesChkbox	= new LWCheckbox( msgBundle.getMessage("8402", false) );
			_includeNewValuesChkbox.addItemListener(this);

			// The include-new-values box is placed only in create mode, so for an existing log the
			// sequence box takes its grid cell.
			if ( createMode )
				{
				_addComponent(this, _includeNewValuesChkbox, 17, 0, 1, 1,
							  0, nRow, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
				}


			if ( isOracleVersion("9.0")  )
				{
				_sequenceChkbox = new LWCheckbox( msgBundle.getMessage("9654", false)  );
				_sequenceChkbox.addItemListener(this);

				if ( createMode )
					{
					_addComponent(this, _sequenceChkbox, 17, 0, 1, 1,
									1, nRow, new Insets(5, 15, 5, 5), 0, 0, 0.0, 0.0);
					}
				else
					{
					_addComponent(this, _sequenceChkbox, 17, 0, 1, 1,
								 0, nRow, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
					}
				}

			nRow ++;
			}

		availLabel = new LWLabel( msgBundle.getMessage("9101", false) + ":" );
		availLabel.setLabelFor(_availColList);
		_addComponent(_filterColPanel, availLabel, 17, 0, 
						 1, 1, 0, 0, new Insets(5, 5, 0, 5),
						 0, 0, 0.0, 0.0);

		filterLabel = new LWLabel( msgBundle.getMessage("9102", false) + ":" );
		filterLabel.setLabelFor(_filterColList);
		_addComponent(_filterColPanel, filterLabel, 17, 0, 
						 1, 1, 2, 0, new Insets(5, 5, 0, 5),
						 0, 0, 0.0, 0.0);

		_addComponent(_filterColPanel, _availColList, 17, 1, 2, 
				 1, 0, 1, new Insets(2, 5, 5, 5),
				 0, 0, 1.0, 1.0);

		_addComponent(_filterColPanel, _addBtn, 16, 0, 
				 1, 1, 1, 1, new Insets(5, 5, 5, 5),
				 0, 0, 0.0, 1.0);

		_addComponent(_filterColPanel, _removeBtn, 18, 0, 
				 1, 1, 1, 2, new Insets(5, 5, 5, 5),
				 0, 0, 0.0, 1.0);

		_addComponent(_filterColPanel, _filterColList, 17, 1, 2,
				   1, 2, 1, new Insets(2, 5, 5, 5),
				   0, 0, 1.0, 1.0);

		border2 = UIManager.createGroupBoxPainter(msgBundle.getMessage("9100", false) );
		_filterColPanel.setBorderPainter(border2);

		_addComponent(this, _filterColPanel, 18, 1, 0, 
				 2, 0, nRow, new Insets(5, 5, 5, 5),
				 0, 0, 1.0, 1.0);
		}
	else
		{
		// When the checkbox and column widgets are not created, an empty label takes the filter
		// panel's remaining space.
		_addComponent(this, new LWLabel(""), 18, 1, 0, 
					  2, 0, nRow, new Insets(5, 5, 5, 5),
					  0, 0, 1.0, 1.0);
		}
	}


/**
 * Enables remove when a filter column is selected. For an existing log outside ASM mode, a column
 * not added in this session is deselected again, so only columns added here can be removed.
 */
private void onFilterColListSelect()
	{
	boolean enableRemoveButton	= false;
	int	  selectedIndex			= _filterColList.getSelectedIndex();
	
	if ( selectedIndex != -1 ) 
		{
		enableRemoveButton = true;
		}

	if ( !isASMMode() )
		{
		if ( !(obj.isCreating()) )
			{
			String obStr = _filterColList.getSelectedItem();

			if ( !_addedFilterColumns.contains(obStr) )
				{
				_filterColList.deselect( selectedIndex );
				enableRemoveButton = false;
				}
			}
		}

	_removeBtn.setEnabled( enableRemoveButton );
	setModified( true, true );
	}


/**
 * Moves the selected filter columns back to the end of the available list, drops them from obj and
 * from _addedFilterColumns, and then rebuilds obj's master columns from the available list.
 */
private void onRemove()
	{
	try 
		{
		String[] syncList	= _filterColList.getSelectedItems();

		for( int x = 0; x < syncList.length; x++ )
			{
			obj.removeFilterColumn(syncList[x]);
			_filterColList.remove(syncList[x]);

			// drop this column from the list of added filter columns
			if ( !(obj.isCreating()) )
				{
				_addedFilterColumns.removeElement(syncList[x]);
				}

			_availColList.addItem(syncList[x]);

			setModified(true, true);
			}

			updateMasterColumns();
			_removeBtn.setEnabled(false);
		}
	catch( VboInsufficientInitException vtoe )
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}


/**
 * Clears both column lists, because they belonged to the previous schema, records the new schema
 * for itemStateChanged's comparison, and writes it into obj.
 */
private void onSchemaChange()
	{
	// Disable the column lists since there are no columns shown.
	_availColList.setEnabled(false);
	_filterColList.setEnabled(false);

	// Clear these listbox columns
	_availColList.removeAll();

	// Clear the filter column list.
	_filterColList.removeAll();

	m_prevSchema = _schemaChoice.getSelectedItem();

	( (VbosSchemaObject)obj ).setSchemaName( _schemaChoice.getSelectedItem() );
	setModified(true, true);
	}


/**
 * The master table is stored on obj even when the name is empty; the checkboxes and column lists
 * are rebuilt only for a non-empty name.
 */
private void onTableChange(String tableName)
	{
	try 
		{
		obj.setMasterTable(tableName);

		if ( !tableName.equals("") )
			{
			setupDisplay(_schemaChoice.getSelectedItem(), tableName );
			}

		setModified(true, true);
		}
	catch(VboInsufficientInitException vtoe ) 
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}


private void onTableSpaceChange()
	{
	try
		{
		obj.setTablespace(_tabSpaceChoice.getSelectedItem());
		setModified(true, true);
		}
	catch(VboInsufficientInitException vtoe ) 
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}

private void selectedIncludeNewValues()
	{
	try
		{
		obj.setIncludeNewValues( _includeNewValuesChkbox.getState() );

		setModified(true, true);
		}
	catch(VboInsufficientInitException vtoe ) 
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}


/**
 * Unchecking primary key forces row id on, so the log always keeps at least one of the two; obj's
 * row id then follows the checkbox.
 */
private void selectedPrimaryKey()
	{
	try
		{
		boolean state = _primaryKeyChkbox.getState();

		obj.setPrimaryKey( state );

		if ( !state )
			{
			// we need to activate the ROWID
			_rowIDChkbox.setState( true );
			}

		obj.setRowID(_rowIDChkbox.getState() );
		setModified(true, true);
		}
	catch(VboInsufficientInitException vtoe ) 
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}


/**
 * Unchecking row id on a master that has a primary key turns primary key on, and
 * selectedPrimaryKey writes both flags to obj again.
 */
private void selectedRowID()
	{
	try
		{
		obj.setRowID(_rowIDChkbox.getState() );
		setModified(true, true);

		if ( !_rowIDChkbox.getState() && _MasterHasPrimaryKey )
			{
			// we need to activate the PRIMARY KEY
			_primaryKeyChkbox.setState( true );
			obj.setPrimaryKey( true );
			selectedPrimaryKey();
			}
		}
	catch(VboInsufficientInitException vtoe ) 
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}


private void selectedSequence()
	{
	try
		{
		obj.setWithSequence( _sequenceChkbox.getState() );
		setModified(true, true);
		}
	catch(VboInsufficientInitException vtoe ) 
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}


/**
 * Is public and can run before onCreatePage, hence the null checks. In edit mode the log-name text
 * is selected and the caret placed at its end.
 */
public void setInitialFocus()
	{
	if ( ((ServerObject)obj).isCreating() )
		{
		if ( _schemaChoice != null )
			{
			((Component)_schemaChoice).requestFocus();
			}
		}
	else				// Snapshot log table name
		{
		if ( _logTableField != null )
			{

			_logTableField.requestFocus();

			int len = _logTableField.getTextLength();
			if ( len > 0 )
				{
				_logTableField.selectAll();
				_logTableField.setCaretPosition(len);
				}
			}
		}
	}


/**
 * Narrows the new object so that obj refers to the same object the parent page now holds.
 */
public void setObject(VboObject sl)
	{
	super.setObject(sl);
	obj = VbolSnapshotLogHelper.narrow(sl);
	}


/**
 * Clears both lists and, under the 8.0 check, sets defaults from the master table. With a primary
 * key, primary key is checked and row id unchecked, and both boxes are enabled. Without one,
 * primary key is off and disabled while row id is on and disabled, so row id is the only option.
 */
private void setupDisplay(String schemaName, String tableName)
	{
	// we need to clear the master and detail window
	_availColList.removeAll();
	_filterColList.removeAll();

	if ( !isOracleVersion("8.0") )
			return;

	boolean tableHasPrimaryKey;

	try
		{
		tableHasPrimaryKey = tableHasPrimaryKey(schemaName, tableName);

		_MasterHasPrimaryKey	    = tableHasPrimaryKey;
		_primaryKeyChkbox.setState(_MasterHasPrimaryKey);
		_primaryKeyChkbox.setEnabled(_MasterHasPrimaryKey);
		_rowIDChkbox.setState(!_MasterHasPrimaryKey);
		_rowIDChkbox.setEnabled(_MasterHasPrimaryKey);

		obj.setRowID( !_MasterHasPrimaryKey );
		obj.setPrimaryKey( _MasterHasPrimaryKey );
		
		loadTableColumns(schemaName, tableName);
		boolean haveItems = _availColList.getItemCount() > 0  || _filterColList.getItemCount() > 0;
		_availColList.setEnabled(haveItems);
		_filterColList.setEnabled(haveItems);
		}
	catch(VboInsufficientInitException vtoe ) 
		{
		VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}


/**
 * Returns true only when the "CheckForPrimaryKey" query returns at least one row; a null result
 * counts as no key.
 */
private boolean tableHasPrimaryKey(String  schemaName, String tableName)
	{
	VdbParamList ps = new VdbParamList();
	ps.addItem(schemaName);
	ps.addItem(tableName);

	VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("CheckForPrimaryKey"), ps);
	if ( rs != null )
		{
		return rs.getNumRows() > 0 ? true : false;
		}

	return false;
	}


/**
 * Rebuilds obj's master columns from the names still in the available list, in list order, with
 * one VxxlColumnList.createAColumn column per name.
 */
private void updateMasterColumns() throws VboInsufficientInitException
	{
	String[] ColNames = _availColList.getItems();
	VbolColumn[] cols = new VbolColumn[ColNames.length];

	for ( int i = 0; i < ColNames.length; i ++ )
		{
		cols[i] = VxxlColumnList.createAColumn(ColNames[i]);
		}
	obj.setMasterColumns(cols);
	}
}
