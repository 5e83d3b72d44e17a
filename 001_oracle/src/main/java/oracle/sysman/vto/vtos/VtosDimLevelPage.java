/*
 * Provides the dimension editor's tab page for defining levels, with one subpage per level in an
 * IterativeWizardPane and each subpage's data holding its level object. createComponents builds a
 * name field, type, schema and table choice lists and a column shuttle, and registers this page as
 * the listener for all of them. Showing the page or selecting a subpage fills the controls from
 * the current level in a fixed order: name, type, schema, table, then columns. Each listener
 * callback writes the user's edit straight into the current level and calls updateSQLText so the
 * editor's SQL stays in step. _nameDefaulted, _prevTable, _levelNameBeforeEditing and
 * _focusPageIndex carry state between callbacks; every method but refreshCurrentPage and
 * updateDimension assumes createComponents has already run.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * Acts as its own listener for every control it creates, so each callback first checks the event
 * source or reads the pane's current subpage to decide what to change.
 */
class VtosDimLevelPage
	extends DimensionEditorPage
	implements ItemListener, ShuttleListener, SubpageListener, TextListener, FocusListener
{	
	private		VtxQuotedTextField 			_nameField;
	private		LWLabel						_nameLabel;
	private		LWLabel						_typeLabel;
	private		LWChoice					_typeChoice;
	private		LWLabel						_schemaLabel;
	private		LWChoice					_schemaChoice;
	private		LWLabel						_tableLabel;
	private		LWChoice					_tableChoice;
	private		LWLabel						_availableLabel;
	private		LWLabel						_selectedLabel;
	private		ColumnShuttle				_shuttle;
	private		LWLabel						_levelsLabel;
	private		String						_propertiesString;
	/**
	 * Table chosen in the table list, recorded in itemStateChanged. _updateTable offers it first
	 * to a level that still has no columns, so a new level keeps pointing at the last table used.
	 */
	private		String						_prevTable=null;		
	private		String						_normalString=null;
	private		String						_dayString=null;
	private		String						_monthString=null;
	private		String						_quarterString=null;
	private		String						_yearString=null;
	private		String						_nameString=null;
	private		String						_typeString=null;
	/**
	 * Level name captured in focusGained. focusLost passes it to renameLevels as the old name, so
	 * objects that refer to the level follow the rename.
	 */
	private     String                      _levelNameBeforeEditing="";
	/**
	 * Index of the subpage that was current when the name field gained focus; -1 means no index is
	 * recorded. focusLost renames only if the same subpage is still current.
	 */
	private     int                         _focusPageIndex=-1;

	/**
	 * True while the name field holds a name that _getDefaultName built or that _updateName found
	 * empty. While it is true, shuttle moves rebuild the name from the columns; any typed text
	 * clears it in textValueChanged.
	 */
	private		boolean						_nameDefaulted;
	private		IterativeWizardPane			_iterativePane;
	
	/**
	 * Resource keys passed to getMessage for labels, alerts and the type names listed in the type
	 * choice.
	 */
	private		static final String _LEVEL_KEY				= "LEVELS";
	private		static final String _LEVELS_KEY				= "LEVELS_LABEL";
	private		static final String _NAME_KEY				= "WIZARD_LEVELS_NAME";
	private		static final String _TYPE_KEY				= "LEVEL_TYPE";
	private		static final String _SCHEMA_KEY				= "SCHEMA_LABEL";
	private		static final String _TABLE_KEY				= "WIZARD_LEVELS_TABLE";
	private		static final String _AVAILABLE_KEY			= "WIZARD_LEVELS_AVAILABLE";
	private		static final String _SELECTED_KEY			= "WIZARD_LEVELS_SELECTED";
	private		static final String _PROPERTIES_KEY			= "WIZARD_LEVELS_PROPERTY";
	private		static final String _REMOVE_KEY				= "WIZARD_LEVELS_REMOVE";
	private		static final String _NULL_NAME_KEY			= "WIZARD_LEVELS_NULL_NAME";
	private		static final String _UNIQUE_NAME_KEY		= "WIZARD_LEVELS_UNIQUE_NAME";
	private		static final String _NULL_COLUMN_KEY		= "WIZARD_LEVELS_NULL_COLUMN";
	private		static final String _NORMAL_TYPE			= "NORMAL_LABEL";
	private		static final String _DAY_TYPE				= "DAY_LABEL";
	private		static final String _MONTH_TYPE				= "MONTH_LABEL";
	private		static final String _QUARTER_TYPE			= "QUARTER_LABEL";
	private		static final String _YEAR_TYPE				= "YEAR_LABEL";
	private		static final String _DUPLICATE_DESC			= "DUPLICATE_LEVEL_DESC";
	private		static final String _NAME					= "NAME";
	private		static final String _TYPE					= "TYPE_LABEL";
	
	private		static final int 	_COLUMN_COUNT 			= 2;

	private 	static final int 	_LEVEL_COLUMN 			= 0;
	private 	static final int 	_TYPE_COLUMN  			= 1;
	

	/**
	 * Built once in the static initializer and used by _getColumns to pull SMUIColumn objects out
	 * of the shuttle's Transferables.
	 */
	private static final DataFlavor _sColumnFlavor;
	
	static {
		_sColumnFlavor = TransferUtils.getDataFlavor( SMUIColumn.class );
	}


	/**
	 * The help topic key for the page.
	 */
	private		static final String _HELP_TOPIC				= "vtolap_dimension_property_sheet_levels_page";

	
	/**
	 * Constructor - Creates an instance of this page.
	 */
	public VtosDimLevelPage(DimensionEditor dimEditor)
	{
		// Only stores the editor in the superclass; the controls do not exist until
		// createComponents runs.
		super(dimEditor);
	}

	private void _cleanSubpage()
	{
		// Empties every control before a brand-new level is shown. The shuttle is cleared by
		// giving null arrays to both sides, and the title is formatted with an empty name.
		_nameField.setText("");
		_schemaChoice.removeAll();      
		_tableChoice.removeAll();      

		// Clear the shuttle by setting its columns to null.
		//
		_shuttle.setSourceColumns(null);
		_shuttle.setTargetColumns(null);

		_iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
	}

	
	/**
	 * Copies the table's columns in index order into a fresh array.
	 */
	private SMUIColumn[] _getColumns(SMUITable table)
	{
		SMUIColumn[] columns = new SMUIColumn[table.getColumnCount() ];
		for (int i = 0; i < columns.length; i++)
		{
			columns[i] = table.getColumn(i);
		}	
		return columns;
	}


	private SMUIColumn[] _getColumns(Transferable[] transferables)
	{
		// Keeps only items that carry the column flavor; an item whose extraction throws is
		// skipped, so the result may be shorter than the input, but it is never null and is empty
		// at worst.
		Vector v = new Vector(transferables.length);
		
		for (int i = 0; i < transferables.length; i++)
		{
			Transferable transferable = transferables[ i ];

			if (transferable.isDataFlavorSupported( _sColumnFlavor ))
			{
				try
				{
					SMUIColumn column = (SMUIColumn)
						transferable.getTransferData( _sColumnFlavor );

					v.addElement(column );
				}

				catch (Exception e)
				{
				}
			}
		}

		SMUIColumn[] columns = new SMUIColumn[ v.size() ];
		v.copyInto( columns );
		return columns;
	}


	private SMUIDatabase _getDatabase()
	{
		// The database is reached through the dimension's own schema, so every schema lookup on
		// this page searches that one database.
		return 	((DimensionEditorPage)this).getDimension().getSchema().getDatabase();
	}
		

	private String _getDefaultName(SMUILevel level)
	{
		// Joins the display names of the level's columns, in order and in the parent's locale,
		// with underscores. For example, columns shown as CITY and STATE give "CITY_STATE".
		// Returns "" when the level has no columns or when isLevelNameDuplicated reports that the
		// name is taken, leaving the name to the user.
		int columnCount = level.getColumnCount();
		
		if (columnCount == 0)
			return "";
		
		// The locale comes from the parent component, so this needs the page to be inside a
		// container.
		Locale locale = ((Component)(((TabPanelPage)this).getParent()) ).getLocale();
		String name = "";

		for(int i=0; i < columnCount; i++)
		{
			SMUIDataDescriptor temp = level.getColumn(i);

			name = name + temp.getDisplayName(locale);
			if (i < columnCount - 1)
			{		
				name = name + "_";
			}
		}

		if (((DimensionEditorPage)this).getDimension().isLevelNameDuplicated(level, name))
		{		
			return "";
		}

		return name;
	}


	private String _getInteractiveTitle(String levelName)
	{
		// Fills argument 0 of the pattern loaded into _propertiesString by _updateMessages with
		// the level name; _updateMessages must run before any title is built.
		Object[] values = new Object[1];
		values[0] = levelName;

		return MessageFormat.format(_propertiesString, values);
	}


	private SMUISchema _getSchema()
	{
		// Returns the database schema whose name exactly matches the selected entry, or null when
		// the list is empty or nothing matches.
		if (_schemaChoice.getItemCount() == 0)
		{
			// So that we don't have IndexOutOfBoundsException when 
			// we try getSelectedItem() later.
			//
			return null;
		}

		SMUIDatabase database = _getDatabase();
		String schemaName = _schemaChoice.getSelectedItem();
		
		int schemaCount = database.getSchemaCount();

		for (int i = 0; i < schemaCount; i++)
		{
			SMUISchema schema = database.getSchema(i);

			if (schema.getName().equals(schemaName))
			{
				return schema;
			}	
		}

		return null;
	}


	
	private SMUITable _getTable()
	{
		// Looks the selected table name up only inside the schema returned by _getSchema. Returns
		// null if either list is empty or the name is not found.
		if (_tableChoice.getItemCount() == 0)
		{
			// So that we don't have IndexOutOfBoundsException when 
			// we try getSelectedItem() later.
			return null;
		}

		SMUIDatabase database = _getDatabase();
		String tableName = _tableChoice.getSelectedItem();
		
		SMUISchema schema = _getSchema();

		if (schema == null)
			return null;

		int tableCount = schema.getTableCount();
		
		for (int i = 0; i < tableCount; i++)
		{
			SMUITable table = schema.getTable(i);

			if (table.getName().equals(tableName))
			{
				return table;
			}	
		}

		return null;
	}


	/**
	 * Initialize the way each subpage will look
	 */
	private void _initializeSubpages()
	{
		// Rebuilds every subpage from the dimension's levels, in level order, and makes the first
		// one current. A dimension with no levels gets a new empty level, so the pane always has
		// at least one subpage to edit.
		WizardSubpage subpage;

		_iterativePane.removeAllSubpages();
		VtosSMUIDimension dimension = (VtosSMUIDimension)(((DimensionEditorPage)this).getDimension());		
	
		int levelCount = dimension.getLevelCount();

		//
		// When no subpages, we have to create one.
		//
		if(levelCount == 0)
		{
			_cleanSubpage();

			VtosSMUILevel level = new VtosSMUILevel(dimension);

			// The level is added to the dimension before its subpage exists, keeping levels and
			// subpages one to one.
			dimension.addLevel(level);
			subpage = new WizardSubpage();
			subpage.setData(level);
			_updateSubpageName(subpage);
			_iterativePane.addSubpage(subpage, 0);
			return;
		}

		for (int i = 0; i < levelCount; i++)
		{
			SMUILevel level = dimension.getLevel(i);

			subpage = new WizardSubpage();
			subpage.setData(level);
			_iterativePane.addSubpage(subpage, i);
			_updateSubpageName(subpage);

			// Only the first subpage is made current, so the controls start on the first level
			// after every rebuild.
			if (i == 0)
			{
				_iterativePane.setCurrentSubpage(subpage);
			}
		}
	}
	

	private boolean _isDefaultName(String name)
	{
		// A null or empty name counts as not named, which lets the shuttle handlers build a
		// default name.
		return name == null || name.equals("");
	}
	
	private void _removeAllColumns()
	{
		((DynamicSMUILevel)_iterativePane.getCurrentSubpage().getData()).removeAllColumns(); 
		((DimensionEditorPage)this).getDimensionEditor().updateSQLText();
	}

	private void _removeAllLevelAttributes()
	{
		((DynamicSMUILevel)_iterativePane.getCurrentSubpage().getData()).removeAllAttributes();
		((DimensionEditorPage)this).getDimensionEditor().updateSQLText();
	}

	private void _runAlert(String messageResource, Object[] arguments)
	{
		// Looks up the message and runs MessageFormat only when arguments are given, so a pattern
		// without arguments is shown as loaded.
		String message = ((DimensionEditorPage)this).getMessage( messageResource );

		if (arguments != null)
		{
			message = MessageFormat.format(message, arguments);
		}

		((DimensionEditorPage)this).getDimensionEditor().__runStopAlert(message);
	}


	private void _selectType(int typeID)
	{
		// Maps level type IDs to their labels: 5 day, 6 month, 7 quarter, 8 year. Any other ID,
		// including the -1 that _updateType passes for no level, selects the normal label.
		switch (typeID)
		{
			case 5:
				_typeChoice.select(_dayString);
				break;
			case 6:
				_typeChoice.select(_monthString);
				break;
			case 7:
				_typeChoice.select(_quarterString);
				break;
			case 8:
				_typeChoice.select(_yearString);
				break;
			default:
				_typeChoice.select(_normalString);
				break;
		}
	}


	/**
	  * Enables/disables the description fields of this page.
	  *
	  * @param  enabled  Flag indicating whether enabling or disabling.
	  */
	private void _setSubpageEnabled(boolean enabled)
	{
		// The type choice is not included, so the type stays editable on levels whose other
		// controls are disabled.
		_nameField.setEnabled(enabled);
		_schemaChoice.setEnabled(enabled);
		_tableChoice.setEnabled(enabled);
		_shuttle.setEnabled(enabled);
	}


	private SMUIColumn[] _subtractColumns(
		SMUIColumn[] allColumns, SMUIColumn[] someColumns)
	{
		// With nothing to subtract from, or nothing to subtract, the same array passed in is
		// returned.
		if (allColumns == null || allColumns.length == 0)
		{
			return allColumns;
		}

		if (someColumns == null || someColumns.length == 0)
		{
			return allColumns;
		}

		Vector v = new Vector(allColumns.length );

		// Keeps each column of allColumns whose name matches no entry in someColumns, in the
		// original order. For example, all {A, B, C} minus {B} gives {A, C}. Matching is by name,
		// not by object identity.
		for (int i = 0; i < allColumns.length; i++)
		{
			SMUIDataDescriptor allColumn = allColumns[ i ];

			int j = 0;

			while (j < someColumns.length &&
				!allColumn.getName().equals(
					someColumns[ j ].getName()))
			{
				j++;
			}

			if (j == someColumns.length)
			{
				v.addElement(allColumn);
			}

		}

		SMUIColumn[] selectedColumns = new SMUIColumn[ v.size() ];

		v.copyInto(selectedColumns);

		return selectedColumns;
	}
	
	
	private void _updateColumns(SMUILevel level)
	{		
		int columnCount = level.getColumnCount();
		SMUIDatabase database = _getDatabase();

		SMUIColumn[] availableColumns = null;
		SMUIColumn[] selectedColumns = null;

		// Clears both sides first, so the shuttle stays empty if no table can be found below. In
		// that case even the level's own columns are not shown.
		_shuttle.setSourceColumns(availableColumns);
		_shuttle.setTargetColumns(selectedColumns);

		// The selected side shows the level's columns in the level's order.
		if (columnCount > 0)
		{
			selectedColumns = new SMUIColumn[ columnCount ];
			for (int i = 0; i < columnCount; i++)
			{
				selectedColumns[i] = level.getColumn(i);
			}
		}	

		// Add the remaining columns to the available side of shuttle.
		//
		SMUITable table = _getTable();

		if ( table == null)
			return;

		int columnCountInTable = table.getColumnCount();

		SMUIColumn[] allColumns = new SMUIColumn[columnCountInTable ];
		for (int i = 0; i < columnCountInTable; i++)
		{
			allColumns[ i ] = table.getColumn(i);
		}	

		// The available side is the table's columns minus those already in the level. For example,
		// a table with ID, NAME and REGION and a level holding NAME shows ID and REGION as
		// available.
		availableColumns = 
			_subtractColumns(allColumns, selectedColumns);	

		_shuttle.setSourceColumns(availableColumns);
		_shuttle.setTargetColumns(selectedColumns);
	}		
		

	private void _updateMessages()
	{
		// Each label is null-checked so this can run before createComponents has built them. The
		// type labels are only cached here; the type list picks them up on its next _updateType.
		_propertiesString = ((DimensionEditorPage)this).getMessage(_PROPERTIES_KEY);

		if (_nameLabel != null)			
			_nameLabel.setText(((DimensionEditorPage)this).getMessage( _NAME_KEY));

		if (_typeLabel != null)			
			_typeLabel.setText(((DimensionEditorPage)this).getMessage( _TYPE_KEY));

		if (_schemaLabel != null)			
			_schemaLabel.setText(((DimensionEditorPage)this).getMessage( _SCHEMA_KEY));

		if (_tableLabel != null)			
			_tableLabel.setText(((DimensionEditorPage)this).getMessage( _TABLE_KEY));

		if (_availableLabel != null)			
			_availableLabel.setText(((DimensionEditorPage)this).getMessage( _AVAILABLE_KEY));

		if (_selectedLabel != null)			
			_selectedLabel.setText(((DimensionEditorPage)this).getMessage( _SELECTED_KEY));

		if (_levelsLabel != null)			
			_levelsLabel.setText(((DimensionEditorPage)this).getMessage( _LEVELS_KEY));

		_normalString = ((DimensionEditorPage)this).getMessage( _NORMAL_TYPE);
		_dayString = ((DimensionEditorPage)this).getMessage( _DAY_TYPE);
		_monthString = ((DimensionEditorPage)this).getMessage( _MONTH_TYPE);
		_quarterString = ((DimensionEditorPage)this).getMessage( _QUARTER_TYPE);
		_yearString = ((DimensionEditorPage)this).getMessage( _YEAR_TYPE);

		_nameString = ((DimensionEditorPage)this).getMessage( _NAME);
		_typeString = ((DimensionEditorPage)this).getMessage( _TYPE);
	}

	
	private void _updateName(SMUILevel level)
	{
		// A null level shows an empty name.
		String name = "";

		if (level != null)
		{
			name = level.getName();
		}	

		// The flag is set before setText; if setText fires a text event, textValueChanged clears
		// the flag again.
		_nameDefaulted = _isDefaultName(name);
		_nameField.setText(name);

		// Focus and selection are moved only when the field is enabled, so a read-only level does
		// not take focus.
		if (_nameField.isEnabled())
		{
			_nameField.requestFocus();
			_nameField.selectAll();
		}
	
		_iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
	}

	
	private void _updateSchema(SMUILevel level)
	{
		SMUIDatabase Database = _getDatabase();

		Object schema = null;

		// Whatever level is given, the list ends with a single entry, the dimension's own schema
		// name.
		_schemaChoice.removeAll();

		String schemaName = ((DimensionEditorPage)this).getDimension().getSchema().getName(); 

		_schemaChoice.add(schemaName);
	}


	private void _updateSubpageName(WizardSubpage subpage)
	{
		// The list entry always mirrors the level name. The title is changed only for the current
		// subpage, so renaming another subpage does not change the heading.
		SMUILevel level = (SMUILevel)(subpage.getData());
		subpage.setDisplayName(level.getName());

		if (_iterativePane.getCurrentSubpage() == subpage)
		{
			_iterativePane.setInteractiveAreaTitle(
												_getInteractiveTitle(level.getName()));
		}
	}		
		
	
	// Fills the table choice list for the given level.
	//
	private void _updateTable(SMUILevel level)
	{
		// Fills the list in this order: the table of the level's first column, otherwise
		// _prevTable, then, for new levels only, every other table in the schema. For example, a
		// new level with no columns, _prevTable "T2" and schema tables T1 and T2 lists T2 then T1.
		// An existing level lists only its own table, so its table cannot be changed here.
		int columnCount = level.getColumnCount();
		SMUIDatabase database = _getDatabase();
		String tableName = null;

		_tableChoice.removeAll();

		if (columnCount > 0)
		{
			// Get the first column's table.
			//
			tableName = level.getColumn(0).getTable().getName();
			_tableChoice.add(tableName);
		}
		else if (_prevTable != null)
		{
			// No column selected so far. Any previously selected table?
			tableName = _prevTable;
			_tableChoice.add(_prevTable);
		}
		
		// Reads the schema list, so _updateSchema has to run before this.
		if (((VtosSMUILevel)level).getIsNew() )
		{
			SMUISchema schema = _getSchema();

			if (schema == null)
			{
				return;
			}	

			int tableCount = schema.getTableCount();

			for (int i = 0; i < tableCount; i++)
			{
				SMUITable table = schema.getTable(i);
				String oneTableName = table.getName();
				if (tableName == null || !tableName.equals(oneTableName))
				{
					_tableChoice.add(oneTableName);
				}
			}
		}

		// Selects the first entry, which is the level's table or the remembered one whenever
		// either exists.
		if (_tableChoice.getItemCount () > 0)
		{
			_tableChoice.select(0);
		}
	}


	private void _updateType(SMUILevel level)
	{
		SMUIDimension dimension = ((DimensionEditorPage)this).getDimension();

		int typeID;

		if (level == null)
		{
			// -1 matches none of the IDs in _selectType, so the normal label is chosen.
			typeID = -1;
		}
		else
		{
			typeID = level.getType();
		}

		// The list is rebuilt every time. Day, month, quarter and year are offered only when the
		// dimension's type is 1, the same type for which shuttleItemsMoved adds time level
		// attributes.
		_typeChoice.removeAll();
		_typeChoice.add(_normalString);

		if (dimension.getType() == 1)
		{
			_typeChoice.add(_dayString);
			_typeChoice.add(_monthString);
			_typeChoice.add(_quarterString);
			_typeChoice.add(_yearString);
		}

		_selectType(typeID);
	}	


	private boolean _validateSubpage(WizardSubpage page)
	{
		// Runs three checks in order: the name is non-empty, no other level has the same name, and
		// the level has at least one column. Each failure shows an alert, moves focus to the field
		// at fault and returns false. The name is read from the field, not from the level.
		SMUIDimension dimension = ((DimensionEditorPage)this).getDimension();
		
		SMUILevel level = (SMUILevel)(page.getData());

		String name = _nameField.getMixedCaseText();
		DimensionEditor dimensionEditor = ((DimensionEditorPage)this).getDimensionEditor();

		// Validate the level names before proceeding.
		//
		if (name == null || name.equals(""))
		{
			dimensionEditor.__runStopAlert(
				((DimensionEditorPage)this).getMessage(_NULL_NAME_KEY));
			_nameField.requestFocus();
			_nameField.selectAll();
			return false;
		}
			
		int levelCount = dimension.getLevelCount();

		for (int i = 0; i < levelCount; i++)
		{
			SMUILevel levelInDimension = dimension.getLevel(i);

			// Identity comparison skips the level being validated, and equals makes the name match
			// case-sensitive.
			if (levelInDimension != level &&
				levelInDimension.getName().equals(name))
			{
				dimensionEditor.__runStopAlert(
					((DimensionEditorPage)this).getMessage(_UNIQUE_NAME_KEY));
				_nameField.requestFocus();
				_nameField.selectAll();
				return false;				
			}
		}

		// Validate the level to make sure there is at least a column
		// in the level.
		//
		if (level.getColumnCount() == 0)
		{
			dimensionEditor.__runStopAlert(
				((DimensionEditorPage)this).getMessage(_NULL_COLUMN_KEY));
			_shuttle.getFromPicker().getComponent().requestFocus();
			return false;
		}
		
		return true;
	}

	static Class class$(String className)
	{
		// Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError with
		// the same message.
		try
		{
			return Class.forName( className );
		}
 
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError( ex.getMessage() );
		}
	}

	// The following are standard methods overriden from this page's
	// superclass(es).
	
	public void componentShown(ComponentEvent event)
	{
		// The subpages are rebuilt every time the page is shown, so levels changed elsewhere in
		// the editor appear here.
		super.componentShown(event);

		// Reinitialize the subpages.
		//
		_initializeSubpages();		
		WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();

		VtosSMUIDimension dimension = (VtosSMUIDimension)((DimensionEditorPage)this).getDimension();

		if ( currentSubpage == null ) 
		{
			// With no current subpage, the name shows empty and is disabled; the other controls
			// keep their contents.
			_updateName(null);
			_nameField.setEnabled( false );
			return;
		}
		
		VtosSMUILevel level = (VtosSMUILevel)(currentSubpage.getData());
		_updateName(level);

		if (level != null)
		{
			// Levels that the dimension does not report as new are shown read-only.
			if (!dimension.isLevelNew(level.getVbosLevel()))
			{
				_setSubpageEnabled(false);
			}
			else
			{
				_setSubpageEnabled(true);
			}
		}		
				
		// The order matters: _updateTable reads the schema list that _updateSchema fills, and
		// _updateColumns reads the table that _updateTable selects.
		_updateType(level);
		_updateSchema(level);
		_updateTable(level);
		_updateColumns(level);
	}
	
	
	/**
	 * Creates the components for this page.
	 *
	 * @param  container  The container to which the components are added.
	 */
	protected void createComponents(Container container)
	{
		// Decides both whether the type controls are visible and whether the pane gets a
		// two-column level list backed by LevelTwoDDataSource.
		boolean analyticWorkspaceOk = 
			((DimensionEditorPage)this).getDimension().olapServerInstalled();

		_nameField = new VtxQuotedTextField();
		_nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
		_nameLabel = new LWLabel();
		_typeLabel = new LWLabel();
		_schemaLabel = new LWLabel();
		_tableLabel = new LWLabel();
		_availableLabel = new LWLabel();
		_selectedLabel = new LWLabel();

		_typeChoice = new LWChoice();
		_schemaChoice = new LWChoice();
		_tableChoice = new LWChoice();

		_shuttle = new ColumnShuttle();
		_shuttle.setHorizontalLayout(false);

		// Wrap the subpage interactive area in a container, so we
		// can get the margins around the edge.
		//
		LWContainer interactiveArea = new LWContainer();
		((Container)interactiveArea).setLayout(new GridBagLayout());		
		// Gives the interactive area a fixed 5-pixel margin on every side.
		interactiveArea.setBorderPainter( new FixedBorderPainter( 5, 5, 5, 5 ) );
		
		GridBagConstraints gc = new GridBagConstraints();
           
		// The default insets are kept so that each field can undo the 5-pixel bottom margin given
		// to its label.
		Insets origInsets = gc.insets;
		Insets insetsWithMargin = new Insets(0,0,5,0);
 
		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 0.0;
		gc.gridwidth = 1;
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.insets = insetsWithMargin;
		((Container)interactiveArea).add(_nameLabel, gc);
             

		// Fields take all extra width (weightx 1.0) and stretch horizontally, while labels keep
		// their natural size.
		gc.gridx = 1;
		gc.weightx = 1.0;
		gc.insets = origInsets;
		gc.fill = GridBagConstraints.HORIZONTAL;		
		((Container)interactiveArea).add(_nameField, gc);


		gc.gridx = 0;
		gc.gridy = 1;
		gc.weightx = 0.0;
		gc.insets = insetsWithMargin;
		gc.fill = GridBagConstraints.NONE;
		((Container)interactiveArea).add(_typeLabel, gc);
             

		gc.gridx = 1;
		gc.weightx = 1.0;
		gc.insets = origInsets;
		gc.fill = GridBagConstraints.HORIZONTAL;		
		((Container)interactiveArea).add(_typeChoice, gc);


		gc.gridx = 0;
		gc.gridy = 2;
		gc.weightx = 0.0;
		gc.insets = insetsWithMargin;
		gc.fill = GridBagConstraints.NONE;
		((Container)interactiveArea).add(_schemaLabel, gc);
             

		gc.gridx = 1;
		gc.weightx = 1.0;
		gc.insets = origInsets;
		gc.fill = GridBagConstraints.HORIZONTAL;		
		((Container)interactiveArea).add(_schemaChoice, gc);


		gc.gridx = 0;
		gc.gridy = 3;
		gc.weightx = 0.0;
		gc.insets = insetsWithMargin;
		gc.fill = GridBagConstraints.NONE;
		((Container)interactiveArea).add(_tableLabel, gc);
             
		
		gc.gridx = 1;
		gc.weightx = 1.0;
		gc.insets = origInsets;
		gc.fill = GridBagConstraints.HORIZONTAL;		
		((Container)interactiveArea).add(_tableChoice, gc);


		// The shuttle spans both grid columns on the next free row and takes all spare height
		// (weighty 1.0).
		gc.gridx = 0;
		gc.gridy = GridBagConstraints.RELATIVE;
		gc.weightx = 2.0;
		gc.weighty = 1.0;
		gc.gridwidth = 2;
		gc.insets = insetsWithMargin;
		gc.fill = GridBagConstraints.BOTH;
		((Container)interactiveArea).add(_shuttle, gc);


		// The labels go at the bottom of each header so they sit just above the shuttle lists.
		Container fromHeader = new LWComponent();
		fromHeader.setLayout(new BorderLayout(0, 2));
		fromHeader.add("South", _availableLabel);
		_shuttle.setFromHeader(fromHeader);

		Container toHeader = new LWComponent();
		toHeader.setLayout(new BorderLayout());
		toHeader.add("South", _selectedLabel);
		_shuttle.setToHeader(toHeader);

		if (analyticWorkspaceOk)
		{
			String[] columnNames = { _nameString, _typeString };	
		
			LevelTwoDDataSource dataSource = new LevelTwoDDataSource(this);
		
			// The pane is built with two column headings taken from the cached name and type
			// strings, and this data source supplies each level's name and type name.
			_iterativePane = new IterativeWizardPane(null, null, true, false, 2,
												   columnNames, dataSource);
		}
		else
		{	
			_iterativePane = new IterativeWizardPane();
		}
		
		_iterativePane.setInteractiveArea(interactiveArea);
		// The pane does not require a subpage to be present.
		_iterativePane.setSubpageRequired(false);
		_levelsLabel = new LWLabel();	
		_iterativePane.setListHeader(_levelsLabel);


		// Add the content to the container.
		//
		container.setLayout(new BorderLayout());
		container.add("Center", _iterativePane);

		// Set the mnemonics.
		//
		_nameLabel.setLabelFor(_nameField);
		_typeLabel.setLabelFor(_typeChoice);
		_schemaLabel.setLabelFor(_schemaChoice);
		_tableLabel.setLabelFor(_tableChoice);

		// Messages load before the listeners are added and before _initializeSubpages, because
		// subpage titles are formatted from _propertiesString.
		_updateMessages();

		// Add the listeners.
		//
		_iterativePane.addSubpageListener(this);

		_nameField.addTextListener(this);
		_nameField.addFocusListener(this);

		_typeChoice.addItemListener(this);
		_schemaChoice.addItemListener(this);
		_tableChoice.addItemListener(this);
		_shuttle.addShuttleListener(this);

		// Set proper visibility of the page.
		//
		_typeLabel.setVisible(analyticWorkspaceOk);
		_typeChoice.setVisible(analyticWorkspaceOk);
	
		// Initailize the subpages
		//
		_initializeSubpages();		

	}


	public void focusGained(FocusEvent event)
	{
	    // Records the current level's name and subpage index so that focusLost can rename
	    // references to the level once editing ends.
	    WizardSubpage page = _iterativePane.getCurrentSubpage();

	    if ( page == null)
		  return;

	    _levelNameBeforeEditing = ((DynamicSMUILevel)(page.getData())).getName();

		_focusPageIndex = _iterativePane.getCurrentPageIndex();
	}

	

	public void focusLost(FocusEvent event)
	{
	    	DimensionEditor dimensionEditor = ((DimensionEditorPage)this).getDimensionEditor();
	
	    	WizardSubpage page = _iterativePane.getCurrentSubpage();

		if ( page == null)
			return;

		// A different subpage became current while the field had focus, so the saved name belongs
		// to another level and is dropped.
		if (_focusPageIndex != _iterativePane.getCurrentPageIndex())
		{
			// Another page was selected since focus was gained;
			// nothing to rename here.
			//
			_focusPageIndex = -1;
			return;
		}

		DynamicSMUILevel level = (DynamicSMUILevel)(page.getData());
		DynamicSMUIDimension dimension = (DynamicSMUIDimension)(((DimensionEditorPage)this).getDimension());
		
		// textValueChanged has already written the typed name into the level. A duplicate clears
		// the level name, renames the references held under the old name to "", alerts, and
		// returns focus. Otherwise references follow from the old name to the new one.
		if ( dimension.isLevelNameDuplicated(level, level.getName()) )
		{
            		dimension.renameLevels(_levelNameBeforeEditing, "");
			_levelNameBeforeEditing = "";

			level.setName("");
			level.setDisplayName(""); 

			dimensionEditor.__runStopAlert(
				((DimensionEditorPage)this).getMessage(_UNIQUE_NAME_KEY));

			_nameField.requestFocus();
			_nameField.selectAll();
		}
		else 
			dimension.renameLevels(_levelNameBeforeEditing, level.getName());

		((DimensionEditorPage)this).getDimensionEditor().updateSQLText();
	}


	protected String getHelpTopic()
	{
		return _HELP_TOPIC;	    
	}


	protected String getLabelKey()
	{
		return _LEVEL_KEY;
	}


	/**
	* Handler for the type, schema and table choice lists
	*/
	public void itemStateChanged(ItemEvent event)
	{
		// Assumes a current subpage exists. Only SELECTED events change anything, but every event
		// reaches the join-keys and dirty updates at the end, except the two early returns.
		VtosSMUILevel level = (VtosSMUILevel)(_iterativePane.getCurrentSubpage().getData());	
		VtosSMUIDimension dimension = (VtosSMUIDimension)(((DimensionEditorPage)this).getDimension());

		if (event.getStateChange() == ItemEvent.SELECTED)
		{
			// Type
			//
			if (event.getSource() == _typeChoice)
			{
				int oldType = level.getType();
				// The label is turned back into an ID by SMUILevel.getTypeID, so it must be one of
				// the labels _updateType placed in the list.
				int newType = SMUILevel.getTypeID(_typeChoice.getSelectedItem());

				if (oldType == newType)
				{
					// No type change.
					return;
				}
				else
				{
					level.setType(newType);
					((DimensionEditorPage)this).getDimensionEditor().updateSQLText();
					// The repaint refreshes the pane's list, whose type column reads the level's
					// type through LevelTwoDDataSource.
					_iterativePane.repaint();
				}
			}

			//
			// Schema
			//
			if (event.getSource() == _schemaChoice)
			{
				// Changing the schema drops the level's attributes and columns, then refills the
				// table list and the shuttle for the new schema.
				_removeAllLevelAttributes();
				_removeAllColumns();
				_updateTable(level);
				_updateColumns(level);
			}

			//
			// Table
			//
			if (event.getSource() == _tableChoice)
			{
				// Before clean the columns in the level, we want make sure
				// we really have a change. If the selected table is the
				// same as the one of existing one(s) within level, we won't
				// clean any thing. Otherwise, we will clean.
				//
				String selectedTable = _tableChoice.getSelectedItem();
					
				// Picking the table that already holds the level's first column returns without
				// clearing anything.
				if (level.getColumnCount() > 0 &&
					selectedTable.equals(level.getColumn(0).getTable().getName()))
				{
					// No table selection change.
					//
					return;
				}

				// The new table is remembered before the level is cleared, so _updateTable will
				// list it first for this column-less level.
				_prevTable = selectedTable;
				_removeAllLevelAttributes();
				_removeAllColumns();				
				_updateColumns(level);
			}
		}

		((DimensionEditorPage)this).getDimensionEditor().updateJoinKeysPageVisibility();

		// A level is marked dirty only once it has columns; until then nothing on the subpage
		// counts as an edit.
		if (level.getColumnCount() > 0)
		{
			_iterativePane.markNewPageAsDirty();
		}
	}

	public void refreshCurrentPage()
	{
		// The check lets the editor call this before createComponents has run.
		if (_iterativePane == null)
		{
			// Don't dereference a null pointer.
			// If this page hasn't been referenced yet, it hasn't
			// been created yet. So, there's nothing to refresh.
			return;
		}

		// Rebuilds all subpages, not just the current one, and resets the current subpage to the
		// first level.
		_initializeSubpages();
	}

	
	// -------------- shuttle ------------------ //
	
	
	public void shuttleItemsMoved(ShuttleEvent event)
	{
		// Adds the moved columns to the current level in the order received and refreshes the SQL
		// after each one. While the name is defaulted or empty, it then rebuilds the name from the
		// columns and renames references to the level. For example, a defaulted level holding CITY
		// that gains STATE is renamed "CITY_STATE".
		Transferable[] transferables = event.getItems();

		SMUIColumn[ ] columns = 
			_getColumns(transferables);

		if (columns == null)
		{
			return;
		}	

		WizardSubpage page = _iterativePane.getCurrentSubpage();
		VtosSMUILevel level = (VtosSMUILevel)(page.getData());
				
		for (int i = 0; i < columns.length; i++)
		{
			level.addColumn(columns[ i ] );
			((DimensionEditorPage)this).getDimensionEditor().updateSQLText();
		}

		// Default/validate the level name.
		//
		VtosSMUIDimension dimension = (VtosSMUIDimension)(((DimensionEditorPage)this).getDimension());

		// A name the user typed clears _nameDefaulted, and a non-empty field then stops any
		// automatic renaming.
		if (_nameDefaulted || _isDefaultName(_nameField.getMixedCaseText()))
		{
			String defaultName = _getDefaultName(level);
			dimension.renameLevels(level.getName(), defaultName);

			level.setName(defaultName);
			level.setDisplayName(defaultName);
			((DimensionEditorPage)this).getDimensionEditor().updateSQLText();

			_nameField.setText(defaultName);
			_updateSubpageName(page);

			// Set last, after setText and _updateSubpageName, so the flag ends true whatever
			// setText triggers.
			_nameDefaulted = true;
		}
		
		// Add default attributes to the level
		if ( dimension.olapServerInstalled() && level.getAttributeCount() == 0 )
		{
		    level.addDefaultLevelAttributes();
		    
		    if ( dimension.getType() == 1 )
			level.addDefaultTimeLevelAttributes();
		    
		    ((DimensionEditorPage)this).getDimensionEditor().updateSQLText();
		}
        	
		((DimensionEditorPage)this).getDimensionEditor().updateJoinKeysPageVisibility();
		
		_iterativePane.markNewPageAsDirty();
	}

	
	/**
	 * Mirrors shuttleItemsMoved for removal but adds no attributes and does not mark the page
	 * dirty. Removing every column of a defaulted level makes _getDefaultName return "", so the
	 * name is cleared.
	 */
	public void shuttleItemsRemoved(ShuttleEvent event)
	{
		Transferable[] transferables = event.getItems();

		SMUIColumn[ ] columns = 
			_getColumns(transferables);

		if (columns == null)
		{
			return;
		}	

		WizardSubpage page = _iterativePane.getCurrentSubpage();
		VtosSMUILevel level = (VtosSMUILevel)(page.getData());

		for (int i = 0; i < columns.length; i++)
		{
			level.removeColumn(columns[ i ] );
			((DimensionEditorPage)this).getDimensionEditor().updateSQLText();
		}

		// Default/validate the level name.
		//
		if (_nameDefaulted || _isDefaultName(_nameField.getMixedCaseText()))
		{
			String defaultName = _getDefaultName(level);
			((VtosSMUIDimension)(((DimensionEditorPage)this).getDimension())).renameLevels(level.getName(), defaultName);
			
			level.setName(_getDefaultName(level));
			level.setDisplayName(defaultName);
			((DimensionEditorPage)this).getDimensionEditor().updateSQLText();

			_nameField.setText(defaultName);
			_updateSubpageName(page);

			_nameDefaulted = true;
		}

		((DimensionEditorPage)this).getDimensionEditor().updateJoinKeysPageVisibility ();
	}


	/**
	 * Reordering in the shuttle does not change the level's column order.
	 */
	public void shuttleItemsReordered(ShuttleEvent event)
	{
	}

	// -------------------------------- Subpage Listener -------------- //
	
	public void subpageAdded(SubpageEvent event)
	{
		// Every subpage the user adds gets a fresh level that is added to the dimension at once,
		// so levels and subpages stay paired.
		WizardSubpage subpage = event.getSubpage();
		VtosSMUIDimension dimension = (VtosSMUIDimension)(((DimensionEditorPage)this).getDimension());

		VtosSMUILevel level = new VtosSMUILevel(dimension);

		dimension.addLevel(level);
		subpage.setData(level);
		_updateSubpageName(subpage);
	}

	
	/**
	 * Removes the deleted level's traces from the dimension before the level itself: every
	 * hierarchy that contains it, then each dimension attribute's entry for its name, and finally
	 * the level.
	 */
	public void subpageDeleted(SubpageEvent event)
	{
		SMUILevel level = (SMUILevel)(event.getSubpage().getData());
		VtosSMUIDimension dimension = (VtosSMUIDimension)(((DimensionEditorPage)this).getDimension());		

		int hierarchyCount,levelCount,i,j, attributeCount;
		
		hierarchyCount  = dimension.getHierarchyCount();
		  
		// The loop runs backwards because removeHierarchy shrinks the list; each hierarchy is
		// removed at most once thanks to the break.
		for(i = hierarchyCount -1 ; i >= 0; i --) 
		{
		    SMUIHierarchy hierarchy = dimension.getHierarchy(i);
		    
		    levelCount = hierarchy.getLevelCount();
		    
		    for(j = 0; j < levelCount; j++)
		    {
			if (level == hierarchy.getLevel(j))
			{ 
			    dimension.removeHierarchy(hierarchy);
			
			    ((DimensionEditorPage)this).getDimensionEditor().updateJoinKeysPageVisibility ();
				
			    break;
			}
		    }
		}		  

		attributeCount = dimension.getDimAttributeCount();
		
		for (i = attributeCount - 1; i >= 0; i--)
		{
		    VtosSMUIDimAttribute attribute = (VtosSMUIDimAttribute)(dimension.getDimAttribute(i)); 
		    
		    int levelAttrCount = attribute.getAttributeCount();
		    
		    // Only the first entry naming the level is removed from each attribute, and matching
		    // uses the level name.
		    for (j = 0; j < levelAttrCount; j++)
		    {
			VbosLevelAttributeName levelAttrName = attribute.getAttribute(j);
			
			if (levelAttrName.levelName.equals(level.getName()))
			{   
			    attribute.removeAttribute(levelAttrName);
			    break;
			}
		    }
		}		
		
		dimension.removeLevel(level);
		
		// When the pane reports a count of one here, the controls are cleared and a new empty
		// level is added at index 0 on a new subpage.
		if (_iterativePane.getSubpageCount() == 1)
		{
			_cleanSubpage();
			VtosSMUILevel newLevel = new VtosSMUILevel(dimension);
			dimension.addLevel(newLevel);
			WizardSubpage newPage = new WizardSubpage();
			newPage.setData(newLevel);
			_updateSubpageName(newPage);
			_iterativePane.addSubpage(newPage, 0);
		}
	}

	
	public void subpageDeleting(SubpageEvent event)
	{
		// Asks for confirmation only if some hierarchy uses the level, because subpageDeleted will
		// remove those hierarchies. Any answer other than 1 cancels the deletion. It returns after
		// the first match, so the user is asked at most once.
		SMUILevel level = (SMUILevel)(event.getSubpage().getData());
		SMUIDimension dimension = ((DimensionEditorPage)this).getDimension();

		int hierarchyCount = dimension.getHierarchyCount();

		for (int i = 0; i < hierarchyCount; i++)
		{
			SMUIHierarchy hierarchy = dimension.getHierarchy(i);
			
			int levelCount = hierarchy.getLevelCount();

			for (int j = 0; j < levelCount; j++)
			{
				if (level == hierarchy.getLevel(j ))
				{
					// Deleting a level used by a hierarchy would also
					// cause that hierarchy get deleted. Prompt the user.
					//
					String messageResource = _REMOVE_KEY;

					if (((DimensionEditorPage)this).getDimensionEditor().__runCautionAlert(
						((DimensionEditorPage)this).getMessage(
							messageResource)) != 1)
					{
						((Cancelable)event).cancel();
					}

					return;
				}		
			}
		}
	}

	
	public void subpageReordered(SubpageEvent event)
	{
	}
	
	
	public void subpageSelectionChanged(SubpageEvent event)
	{
		// Takes the same refresh order as componentShown. Here the editable state comes from the
		// level's own getIsNew flag.
		VtosSMUILevel level = (VtosSMUILevel)(event.getSubpage().getData());
		VtosSMUIDimension dimension = (VtosSMUIDimension)(((DimensionEditorPage)this).getDimension());

		if (level != null)
		{
			_setSubpageEnabled( level.getIsNew() );
		}
	
		_updateName(level);
		_updateType(level);
		_updateSchema(level);
		_updateTable(level);
		_updateColumns(level);
	}


	public void subpageValidate(SubpageEvent event)
	{
		// A failed check cancels the event; _validateSubpage has already shown the alert and moved
		// focus.
		if (!_validateSubpage(
			(event.getSubpage())))
		{
			((Cancelable)event).cancel();
		}   
	}    	
	
	// ---------------------------------- Text Listener ----------------------- //
	
	public void textValueChanged(TextEvent event)
	{
		// Every keystroke writes the name into the level, the SQL and the list entry. References
		// held elsewhere in the dimension are renamed only in focusLost, and duplicates are
		// likewise checked there.
		String newName = _nameField.getMixedCaseText();

		WizardSubpage page = _iterativePane.getCurrentSubpage();
		VtosSMUILevel level = (VtosSMUILevel)(page.getData());	
		DynamicSMUIDimension dimension = (DynamicSMUIDimension)(((DimensionEditorPage)this).getDimension());	

		level.setName(newName);
		level.setDisplayName(newName);
		((DimensionEditorPage)this).getDimensionEditor().updateSQLText();
		_updateSubpageName(page);

		if (level.getColumnCount() > 0)
		{
			_iterativePane.markNewPageAsDirty();
		}
		
		// Any edit, including one that empties the field, marks the name as chosen by the user.
		_nameDefaulted = false;
	}
	

    protected void updateDimension(SMUIDimension oldDimension, SMUIDimension newDimension)
    {
		super.updateDimension(oldDimension, newDimension);

		// The subpages are rebuilt only after createComponents has created the pane.
		if (_iterativePane != null)
		{			 
			_initializeSubpages();
		}
    }


    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
		super.updateLocale(oldLocale, newLocale);
 
       // Reloads the cached strings and labels; the type list keeps its old labels until the next
       // _updateType.
       _updateMessages();
    }


	/**
	 * Backs the pane's two-column level list with 2 rows and 0 columns to start. Row 0 of each
	 * column stores a level object. getData turns that one object into the level name for row 0
	 * and its type name for row 1, and returns "" for anything else or when no level is stored.
	 * For example, a level named CITY with type 5 shows CITY and getTypeName(5).
	 */
	private static class LevelTwoDDataSource
    	extends ArrayTwoDDataSource 
    {
		private final VtosDimLevelPage page;

        public LevelTwoDDataSource(VtosDimLevelPage page) 
        {
		    super(2,0);
			this.page = page;
        }
		
		public Object getData(int row, int column)
		{
			if (row == 0)
	 		{
	      	// Both rows read the level stored in row 0, because row 1 never holds its own value.
	      	SMUILevel level = (SMUILevel)(super.getData(0, column));

	      	if (level != null)
				return level.getName();
	     	}
		  	
			if (row == 1)
	  	 	{
	      		SMUILevel level = (SMUILevel)(super.getData(0, column));

	      		if (level != null)
	      			return SMUILevel.getTypeName(level.getType());
		  	}

	  		return "";
		}
	}
}
