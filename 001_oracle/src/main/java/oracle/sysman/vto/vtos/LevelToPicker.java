/*
 * A picker for the receiving side of a shuttle. It shows a two-column EWT table where each row
 * pairs an SMUILevel with its chosen source SMUIColumn. Dropped Transferables are checked against
 * the single level flavor and unwrapped to levels. Each level is added as a row whose source
 * defaults to the first column of that level's table, and the new rows are then selected and
 * scrolled into view. LevelTable builds the LevelGrid, which keeps objects in a LevelDataSource
 * but displays their names. Enter or a double-click in the level column goes through
 * LevelGrid.processActionEvent to actionPerformed here. Rows are found again by level name, so
 * with duplicate names the first row wins.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AbstractAppearanceManager;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * An EWT-based LevelToPicker.
 */
class LevelToPicker
	implements ToMultiItemPicker, ActionListener
{
	/**
	 * Supplies the header labels, looked up with the two keys below each time
	 * LevelTable.updateLocale runs.
	 */
	private MessageProvider _messageProvider;
	/**
	 * Owns the grid; its constructor installs the LevelGrid handlers before this picker stores it.
	 */
	private LevelTable _table;
	private LevelGrid _grid;
	/**
	 * Wraps the table; getComponent returns this box rather than the table itself.
	 */
	private TableScrollBox _scrollBox;

	private ActionListener _actionListener;
	private ItemListener _listener;
	/**
	 * When false, isItemSelected reports nothing selected even while a row is highlighted; the
	 * constructor starts it as true.
	 */
	private boolean _removable;
	/**
	 * Sizes both the row data source and the header data source, and is the divisor base in
	 * layoutColumns.
	 */
	static final int _COLUMN_COUNT = 2;
	static final int _LEVEL_COLUMN = 0;
	static final int _SOURCECOLUMN_COLUMN = 1;

	/**
	 * Message keys for the two column headers, read in LevelTable.updateLocale.
	 */
	private static final String _LEVEL_KEY = "LEVEL";
	private static final String _SOURCECOLUMN_KEY = "SOURCECOLUMN";

	// Cached SMUILevel class, resolved lazily for the level data flavor
	static Class smuiLevelClass;

	/**
	 * Built once when the class loads; if SMUILevel cannot be found, classForName throws
	 * NoClassDefFoundError and class initialization fails.
	 */
	private static final DataFlavor _sLevelFlavor =
		TransferUtils.getDataFlavor(smuiLevelClass != null ?
			smuiLevelClass : (smuiLevelClass =
			classForName("oracle.sysman.vto.vtos.SMUILevel")));

	/**
	 * The only flavor advertised by getSupportedDataFlavors.
	 */
	private static final DataFlavor[] _sFlavors =
	{
		_sLevelFlavor
	};

	public LevelToPicker(MessageProvider messageProvider)
	{
		_messageProvider = messageProvider;

		// The cast holds because LevelTable.createGrid always returns a LevelGrid.
		_table = new LevelTable(this);
		_grid = ((LevelGrid)_table.getGrid());
		// Grid actions come back through actionPerformed, which re-fires them with this picker as
		// the source.
		_grid.addActionListener(this);

		// Encapsulate the table in a scroll box
		_scrollBox = new TableScrollBox(_table, 0, 0);

		((Grid)_grid).setPreferredRowsOnScreen(4);
		((Grid)_grid).setPreferredColumnsOnScreen(1);
		// LevelTable repeats this resize whenever its width changes from the last layout.
		VtxSTableUtil.autoResizeAllColumns(_table, true);

		_removable = true;
	}

	/**
	 * Checks to see if the specified Transferables are supported.
	 * @param transferables the Transferables to check
	 * @return true if successful, false otherwise
	 */
	private boolean _checkFlavorCompatibility(Transferable[] transferables)
	{
		// A null array is rejected, so _getLevels returns null and addSelectedItems returns false.
		if (transferables == null)
			return false;

		for (int index = 0; index < transferables.length; index++)
		{
			Transferable transferable = transferables[index];

			// Null entries are skipped here, so they pass the check and leave null slots in
			// _getLevels' result.
			if (transferable != null)
			{
				DataFlavor[] flavors = transferable.getTransferDataFlavors();
				// One non-null Transferable without an acceptable flavor rejects the whole batch.
				if (!canAcceptFlavors(flavors))
					return false;
			}
		}

		return true;
	}

	/**
	 * Gets the levels associated with the specified Transferables.
	 * @param transferables the Transferables
	 * @return the levels associated with the specified Transferables
	 */
	private SMUILevel[] _getLevels(Transferable[] transferables)
	{
		if (!_checkFlavorCompatibility(transferables))
			return null;

		// The result is parallel to the input array; slots for null or non-level entries stay
		// null.
		SMUILevel[] levels = new SMUILevel[transferables.length];
		for (int index = 0; index < transferables.length; index++)
		{
			Transferable transferable = transferables[index];

			if (transferable != null &&
					transferable.isDataFlavorSupported(_sLevelFlavor))
			{
				try
				{
					levels[index] =
						(SMUILevel)transferable.getTransferData(_sLevelFlavor);
				}
				catch (Exception exception)
				{
					// A failure while extracting any single level discards the whole batch rather
					// than returning a partial array.
					return null;
				}
			}
		}

		return levels;
	}

	// ActionListener interface
	public void actionPerformed(ActionEvent event)
	{
		// Re-fires grid actions with this picker as the source, once a listener has been added.
		if (_actionListener != null)
			_actionListener.actionPerformed(new ActionEvent(this,
				ActionEvent.ACTION_PERFORMED, ""));
	}

	// ToMultiItemPicker interface
	public void addActionListener(ActionListener listener)
	{
		// The multicaster chains listeners, so several can be registered at once and each is
		// notified.
		_actionListener = AWTEventMulticaster.add(_actionListener, listener);
	}

	public void addColumn(SMUILevel level, SMUIColumn column)
	{
		// Appends a row with the given source column as is, without choosing a default from the
		// level's table.
		_grid.addColumn(level, column);
	}

	public void addChoiceListener(ItemListener listener)
	{
		// The listener goes onto the choice control that edits the source column, so it hears
		// changes of source column.
		_grid.addItemListener(listener);
	}

	/**
	 * Item listeners are ignored; choice changes are offered through addChoiceListener instead.
	 */
	public void addItemListener(ItemListener itemListener)
	{
		// do nothing
	}

	public void addRowSelectListener(GridRowSelectListener listener)
	{
		((Grid)_grid).addRowSelectListener(listener);
	}

	public boolean addSelectedItems(Transferable[] transferables)
	{
		SMUILevel[] levels = _getLevels(transferables);
		// For example, an empty array gives a zero-length result, and the method returns false
		// without touching the grid.
		if (levels == null || levels.length == 0)
			return false;

		((Grid)_grid).getRowCount();

		// Each level becomes a new row even if a row with that name already exists; later lookups
		// by name then find the earlier row.
		for (int index = 0; index < levels.length; index++)
			_grid.addLevel(levels[index]);

		// Select the specified levels and scroll the last one into view
		_grid.setSelectedLevels(levels);
		// Scrolls to the row of the last dropped level, so the newest addition is visible.
		_grid.scrollLevelIntoView(levels[levels.length - 1]);

		return true;
	}

	/**
	 * Returns true on the first flavor that TransferUtils matches to the level flavor; an empty
	 * array returns false.
	 */
	public boolean canAcceptFlavors(DataFlavor[] dataFlavors)
	{
		// If at least one of specified data flavors can be imported, return true
		for (int index = 0; index < dataFlavors.length; index++)
		{
			if (TransferUtils.supportsDataFlavor(dataFlavors[index],
					_sLevelFlavor))
				return true;
		}

		return false;
	}

	static Class classForName(String name)
	{
		try
		{
			// A missing class is rethrown as an unchecked error, which lets the static field
			// initializer call this method.
			return Class.forName(name);
		}
		catch (ClassNotFoundException exception)
		{
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	public void deselectAll()
	{
		_grid.deselectAll();
	}
	
	public Transferable[] getAllSelectableItems()
	{
		// One Transferable per row, in row order, wrapping the stored level object.
		int levelCount = ((Grid)_grid).getRowCount();
		Transferable[] transferables = new Transferable[levelCount];
		for (int level = 0; level < levelCount; level++)
		{
			transferables[level] =
				ObjectTransferable.createTransferable(_grid.getLevel(level));
		}
		
		return transferables;
	}

	/**
	 * The argument is a row index, not a level.
	 */
	public SMUIColumn getColumn(int level)
	{
		return _grid.getColumn(level);
	}

	/**
	 * The row is found by matching level name.
	 */
	public SMUIColumn getColumn(SMUILevel level)
	{
		return _grid.getColumn(level);
	}

	public Component getComponent()
	{
		return _scrollBox;
	}

	public SMUILevel getLevel(int row)
	{
		return _grid.getLevel(row);
	}

	public SMUILevel[] getLevels()
	{
		return _grid.getLevels();
	}

	public Transferable[] getSelectedItems()
	{
		// Get the selected levels
		SMUILevel[] levels = _grid.getSelectedLevels();
		// Null when the selection reports no selected-rows array; the same case makes
		// removeSelectedItems return early.
		if (levels == null)
			return null;

		// Get Transferables for the selected levels
		Transferable[] transferables = new Transferable[levels.length];
		for (int index = 0; index < levels.length; index++)
		{
			transferables[index] =
				ObjectTransferable.createTransferable(levels[index]);
		}

		return transferables;
	}

	public Object[] getSelectedObjects()
	{
		// Returns the same Transferables as getSelectedItems, typed as Object[].
		return getSelectedItems();
	}

	public DataFlavor[] getSupportedDataFlavors()
	{
		return _sFlavors;
	}

	public boolean isItemSelected()
	{
		// A selection counts only while removal is allowed.
		return _removable && _grid.isLevelSelected();
	}

	public boolean isReorderable()
	{
		// Rows keep their insertion order, so the move methods below do nothing and both mobility
		// checks return false.
		return false;
	}

	public boolean isSelectableItemPresent()
	{
		return ((Grid)_grid).getRowCount() > 0;
	}

	public boolean isSelectionDownwardlyMobile()
	{
		return false;
	}

	public boolean isSelectionUpwardlyMobile()
	{
		return false;
	}

	public void itemStateChanged(ItemEvent event)
	{
		// do nothing
	}

	public void moveSelectionDown()
	{
		// do nothing
	}

	public void moveSelectionUp()
	{
		// do nothing
	}

	public void removeActionListener(ActionListener listener)
	{
		_actionListener = AWTEventMulticaster.remove(_actionListener,
			listener);
	}

	public void removeAllColumns()
	{
		_grid.removeAllColumns();
	}

	public void removeAllSelectableItems()
	{
		// Clears every row; the column headers are kept.
		_grid.removeAllLevels();
	}

	public void removeItemListener(ItemListener itemListener)
	{
		// do nothing
	}

	public void removeSelectedItems()
	{
		// Iterate over and remove the selected levels
		SMUILevel[] levels = _grid.getSelectedLevels();
		if (levels == null)
			return;

		// Each removal looks its row up again by name, so index shifts from earlier removals do no
		// harm.
		for (int index = 0; index < levels.length; index++)
			_grid.removeLevel(levels[index]);
	}

	public void scrollRowIntoView(int row)
	{
		((Grid)_grid).scrollRowIntoView(row);
	}

	public void setColumn(int level, SMUIColumn column)
	{
		_grid.setColumn(level, column); 
	}

	public void setEnabled(boolean enabled)
	{
		// Disabling also clears the selection; LevelAppearanceManager greys the cells while the
		// table is disabled.
		_table.setEnabled(enabled);
		_grid.deselectAll();
	}

	public void setRemovable(boolean removable)
	{
		_removable = removable;
	}

	/**
	 * Table.
	 */
	private static class LevelTable
		extends SpreadTable
	{
		private final LevelToPicker picker;
		/**
		 * Width recorded by the last layoutColumns call; processComponentEvent compares against it
		 * to skip needless relayouts.
		 */
		private int _width;

		public LevelTable(LevelToPicker picker)
		{
			// Header cells start empty and are filled from the message provider in updateLocale.
			super(new LevelDataSource(), new ArrayOneDDataSource(_COLUMN_COUNT),
				null);
			
			this.picker = picker;

			((LevelGrid)getGrid()).initialize();
			// Needed so processComponentEvent receives the resize events it checks for.
			enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
		}

		protected Grid createGrid(TwoDDataSource dataSource)
		{
			return new LevelGrid(picker, dataSource);
		}

		public void layoutColumns()
		{
			_width = getSize().width;
			// Splits the width into thirds, giving the level column one third and the source
			// column two. For example, width 301 gives 301/3-1 = 99, so the columns get 99 and
			// 198.
			int renderColumnWidth = _width / (_COLUMN_COUNT + 1) - 1;
			setColumnWidth(_LEVEL_COLUMN, renderColumnWidth);
			setColumnWidth(_SOURCECOLUMN_COLUMN, 2 * renderColumnWidth);
		}

		protected void processComponentEvent(ComponentEvent event)
		{
			super.processComponentEvent(event);

			// Only resize events can change the width, so other component events stop here.
			if (event.getID() != ComponentEvent.COMPONENT_RESIZED)
				return;

			if (getSize().width != _width)
				VtxSTableUtil.autoResizeAllColumns(this, true);
		}

		protected void updateLocale(Locale oldLocale, Locale newLocale)
		{
			super.updateLocale(oldLocale, newLocale);

			// Relabels both header cells in the new locale whenever the locale changes.
			ArrayOneDDataSource dataSource =
				(ArrayOneDDataSource)getColumnHeader().getDataSource();
			dataSource.setData(_LEVEL_COLUMN,
				picker._messageProvider.getMessage(_LEVEL_KEY));
			dataSource.setData(_SOURCECOLUMN_COLUMN,
				picker._messageProvider.getMessage(_SOURCECOLUMN_KEY));
		}
	}

	/**
	 * EWT Grid.
	 */
	private static class LevelGrid
		extends Grid
	{
		private final LevelToPicker picker;
		/**
		 * Receives the actions raised by ActionInputHandler; the picker registers itself here in
		 * its constructor.
		 */
		private ActionListener _actionListener;

		public LevelGrid(LevelToPicker picker, TwoDDataSource dataSource)
		{
			super(dataSource);

			this.picker = picker;
		}

		/**
		 * Builds the choice list for a row: the current source column first, then every other
		 * column of the level's table, skipping the one with the same name. For example, table
		 * columns A, B, C with source B give B, A, C; a null source gives A, B, C.
		 */
		private SMUIColumn[] _getAvailableColumns(SMUIColumn sourceColumn,
			SMUILevel level)
		{
			SMUITable table = DimensionUtils.getTable(level);
			int size = table.getColumnCount();
			Vector columns = new Vector();
			if (sourceColumn != null)
				columns.addElement(sourceColumn);
			for (int index = 0; index < size; index++)
			{
				SMUIDataDescriptor column = table.getColumn(index);
				if  (sourceColumn == null ||
						!column.getName().equals(sourceColumn.getName()))
				{
					columns.addElement(column);
				}
			}
			
			SMUIColumn[] smuiColumns = new SMUIColumn[columns.size()];
			columns.copyInto(smuiColumns);

			return smuiColumns;
		}

		private String[] _getColumnNames(SMUIColumn[] columns)
		{
			String[] columnNames = new String[columns.length];
			for (int index = 0; index < columns.length; index++)
				columnNames[index] = new String(columns[index].getName());

			return columnNames;
		}

		/**
		 * Linear scan by level name; returns the first matching row, or -1 when no row matches.
		 */
		private int _getIndex(SMUILevel level)
		{
			int rowCount = ((Grid)this).getRowCount();
			for (int row = 0; row < rowCount; row++)
			{
				if (getLevel(row).getName().equals(level.getName()))
					return row;
			}

			return -1;
		}

		public void addActionListener(ActionListener actionListener)
		{
			_actionListener =
				AWTEventMulticaster.add(_actionListener, actionListener);
		}

		public void addColumn(SMUILevel level, SMUIColumn column)
		{
			ArrayTwoDDataSource dataSource =
				(ArrayTwoDDataSource)((Grid)this).getDataSource();
			int rowCount = ((Grid)this).getRowCount();
			// Appends one empty row at the end, then fills both cells with the objects.
			dataSource.addRows(rowCount, 1);
			dataSource.setData(_LEVEL_COLUMN, rowCount, level);
			dataSource.setData(_SOURCECOLUMN_COLUMN, rowCount, column);
		}

		/**
		 * Takes the shared LWChoice edit control of the source column through row 0 and attaches
		 * the listener there.
		 */
		public void addItemListener(ItemListener listener)
		{
			((LWChoice)((ColumnInputHandler)((Grid)this)
				.getColumnCellInputHandler(_SOURCECOLUMN_COLUMN))
				.getEditControl(this, _SOURCECOLUMN_COLUMN, 0))
				.addItemListener(listener);
		}

		public void addLevel(SMUILevel level)
		{
			ArrayTwoDDataSource dataSource =
				(ArrayTwoDDataSource)((Grid)this).getDataSource();
			int rowCount = ((Grid)this).getRowCount();
			dataSource.addRows(rowCount, 1);
			dataSource.setData(_LEVEL_COLUMN, rowCount, level);

			// The default source is the first column of the level's table; a table without columns
			// leaves it null, which displays as "".
			SMUIColumn[] columns = _getAvailableColumns(null, level);
			if (columns.length > 0)
			{
				dataSource.setData(_SOURCECOLUMN_COLUMN, rowCount,
					columns[0]);
			}
		}

		public void deselectAll()
		{
			((Grid)this).getGridSelection().deselectAll();
		}

		public SMUIColumn getColumn(int level)
		{
			return ((LevelDataSource)((Grid)this).getDataSource())
				.getColumn(level);
		}

		public SMUIColumn getColumn(SMUILevel level)
		{
			return ((LevelDataSource)((Grid)this).getDataSource())
				.getColumn(_getIndex(level));
		}

		public SMUILevel getLevel(int row)
		{
			return ((LevelDataSource)((Grid)this).getDataSource())
				.getLevel(row);
		}

		public SMUILevel[] getLevels()
		{
			LevelDataSource dataSource =
				(LevelDataSource)((Grid)this).getDataSource();
			int rowCount = ((Grid)this).getRowCount();
			SMUILevel[] levels = new SMUILevel[rowCount];
			for (int row = 0; row < rowCount; row++)
				levels[row] = dataSource.getLevel(row);

			return levels;
		}

		/**
		 * Maps selected row indexes to their stored levels, in the order the selection reports
		 * them.
		 */
		public SMUILevel[] getSelectedLevels()
		{
			int[] selectedRows = ((Grid)this).getGridSelection()
				.getSelectedRows();
			if (selectedRows == null)
				return null;

			SMUILevel[] selectedLevels = new SMUILevel[selectedRows.length];
			for (int index = 0; index < selectedLevels.length; index++)
			{
				selectedLevels[index] = getLevel(selectedRows[index]);
			}

			return selectedLevels;
		}

		/**
		 * Wires the level column to raise actions, the source column to a choice editor, whole-row
		 * selection, and grey rendering when empty or disabled.
		 */
		public void initialize()
		{
			((Grid)this).setColumnCellInputHandler(_LEVEL_COLUMN,
				new ActionInputHandler(this));

			((Grid)this).setColumnCellInputHandler(_SOURCECOLUMN_COLUMN,
				new ColumnInputHandler(this));

			((Grid)this).setGridSelection(new RowSelection(this));

			enableEvents(AWTEvent.COMPONENT_EVENT_MASK);

			((Grid)this).setAppearanceManager(new LevelAppearanceManager(this));
		}

		public boolean isLevelSelected()
		{
			return ((Grid)this).getGridSelection().isSomethingSelected();
		}

		/**
		 * Called by ActionInputHandler on Enter or a primary-button double-click.
		 */
		protected void processActionEvent(ActionEvent event)
		{
			if (_actionListener != null)
				_actionListener.actionPerformed(event);
		}

		public void removeActionListener(ActionListener actionListener)
		{
			_actionListener =
				AWTEventMulticaster.remove(_actionListener, actionListener);
		}

		public void removeAllColumns()
		{
			ArrayTwoDDataSource dataSource =
				(ArrayTwoDDataSource)((Grid)this).getDataSource();
			// Rows hold level and column together, so this empties the grid exactly as
			// removeAllLevels does.
			dataSource.removeRows(0, dataSource.getRowCount());
		}

		public void removeAllLevels()
		{
			ArrayTwoDDataSource dataSource =
				(ArrayTwoDDataSource)((Grid)this).getDataSource();
			dataSource.removeRows(0, dataSource.getRowCount());
		}

		public void removeLevel(SMUILevel level)
		{
			ArrayTwoDDataSource dataSource =
				(ArrayTwoDDataSource)((Grid)this).getDataSource();
			// The row is found by level name.
			dataSource.removeRows(_getIndex(level), 1);
		}

		public void scrollLevelIntoView(SMUILevel level)
		{
			// Get the index of the specified level
			int index = _getIndex(level);
			// A level not present in the grid is ignored.
			if (index == -1)
				return;

			// Scroll the level into view
			((Grid)this).scrollRowIntoView(index);
		}

		/**
		 * The int argument is a row index; only the source cell of that row changes.
		 */
		public void setColumn(int level, SMUIColumn column)
		{
			((LevelDataSource)((Grid)this).getDataSource()).setData(
				_SOURCECOLUMN_COLUMN, level, column);
		}

		public void setSelectedLevels(SMUILevel[] selectedLevels)
		{
			GridSelection selection = ((Grid)this).getGridSelection();
			// Clears the old selection first; levels whose names match no row are skipped.
			selection.deselectAll();
			for (int index = 0; index < selectedLevels.length; index++)
			{
				int rowIndex = _getIndex(selectedLevels[index]);
				if (rowIndex != -1)
					selection.setRowSelected(rowIndex, true);
			}
		}

		/**
		 * Column ChoiceInputHandler.
		 */
		private static class ColumnInputHandler
			extends VtxChoiceInputHandler
		{
			private final LevelGrid levelGrid;

			ColumnInputHandler(LevelGrid levelGrid)
			{
				this.levelGrid = levelGrid;
			}

			private SMUIColumn _getColumn(SMUITable table, String columnName)
			{
				int size = table.getColumnCount();
				for (int index = 0; index < size; index++)
				{
					SMUIColumn column = table.getColumn(index);
					if (column.getName().equals(columnName))
						return column;
				}

				return null;
			}

			/**
			 * The choice yields a column name. It is mapped back to the matching SMUIColumn of the
			 * row's level table, which is stored in the cell and returned. An unmatched name
			 * stores and returns null.
			 */
			public synchronized Object commitEdit(Grid grid, int column,
				int row)
			{
				String columnName =
					(String)super.commitEdit(grid, column, row);
				LevelDataSource dataSource =
					(LevelDataSource)((Grid)levelGrid).getDataSource();
				SMUILevel level = dataSource.getLevel(row);
				SMUITable table = DimensionUtils.getTable(level);
				SMUIColumn smuiColumn = _getColumn(table, columnName);
				((ArrayTwoDDataSource)dataSource).setData(_SOURCECOLUMN_COLUMN,
					row, smuiColumn);

				return smuiColumn;
			}

			/**
			 * Rebuilds the choice items for this row's level, so each row offers only its own
			 * table's columns. Starting at columnNames[0] preselects the current source column,
			 * which _getAvailableColumns puts first.
			 */
			public void startEdit(Grid grid, int column, int row, Object start)
			{
				LevelDataSource dataSource =
					(LevelDataSource)((Grid)levelGrid).getDataSource();
				SMUILevel level = dataSource.getLevel(row);
				SMUIColumn[] columns = levelGrid._getAvailableColumns(
					levelGrid.getColumn(level), level);
				String[] columnNames = levelGrid._getColumnNames(columns);
				setItems(columnNames);
				super.startEdit(grid, column, row, columnNames[0]);
			}
		}

		/**
		 * Action CellInputHandler.
		 */
		private static class ActionInputHandler
			extends CellInputHandler
		{
			private final LevelGrid levelGrid;

			ActionInputHandler(LevelGrid levelGrid)
			{
				this.levelGrid = levelGrid;
			}

			/**
			 * Enter in the level column raises an action and consumes the key, unless something
			 * earlier already consumed it.
			 */
			public void keyPressed(KeyEvent event, Grid grid, int column,
				int row)
			{
				// Let the superclass have a go first
				super.keyPressed(event, grid, column, row);

				// If the superclass or another event listener has
				// consumed the event, return
				if (event.isConsumed())
					return;

				// If the event is not the Enter or Return key, return
				if (event.getKeyCode() != KeyEvent.VK_ENTER)
					return;

				// Generate an ActionEvent for this event
				levelGrid.processActionEvent(new ActionEvent(this,
					ActionEvent.ACTION_PERFORMED, null));

				// Consume the event
				event.consume();
			}

			/**
			 * A primary-button double-click raises the same action as Enter; single clicks and
			 * other buttons pass through.
			 */
			public void mousePressed(MouseEvent event, Grid grid, int column,
				int row)
			{
				// Let the superclass have a go first
				super.mousePressed(event, grid, column, row);

				// If the superclass or another event listener has
				// consumed the event, return
				if (event.isConsumed())
					return;

				// If this is not the primary mouse button, return
				if ((event.getModifiers() & InputEvent.BUTTON1_MASK) == 0)
					return;

				// If the event is not a double-click, return
				if (event.getClickCount() != 2)
					return;

				// Generate an ActionEvent for this event
				levelGrid.processActionEvent(new ActionEvent(this,
					ActionEvent.ACTION_PERFORMED, null));

				// Consume the event
				event.consume();
			}
		}

		/**
		 * GridSelection.
		 */
		private static class RowSelection
			extends SingleSelection
		{
			private final LevelGrid levelGrid;

			RowSelection(LevelGrid levelGrid)
			{
				this.levelGrid = levelGrid;
			}

			public boolean isCellSelected(int column, int row)
			{
				// Selection is row-based: a cell counts as selected exactly when its row is.
				return ((SingleSelection)this).isRowSelected(row);
			}

			public void selectCellRange(int firstColumn, int firstRow,
				int lastColumn, int lastRow)
			{
				// Deselect everything and select just the current cell range
				((SingleSelection)this).deselectAll();
				super.selectCellRange(firstColumn, firstRow, lastColumn,
					lastRow);
			}

			public void setCellSelected(int column, int row, boolean selected)
			{
				((SingleSelection)this).setRowSelected(row, selected);
			}
		}

		/**
		 * Custom grid AppearanceManager.
		 */
		private static class LevelAppearanceManager
			extends SingleAppearanceManager
		{
			private final LevelGrid levelGrid;
			/**
			 * Built on first use and then cached, so later changes to UI defaults are not picked
			 * up.
			 */
			private Appearance _grayAppearance;

			LevelAppearanceManager(LevelGrid levelGrid)
			{
				this.levelGrid = levelGrid;
			}

			public Appearance getCellPaintingAppearance(int row, int column)
			{
				// If there are rows and we're enabled, make no changes
				if (((Grid)levelGrid).getRowCount() > 0 &&
						((Component)getParent()).isEnabled())
				{
					// Normal rendering applies only when the grid has rows and its parent
					// component is enabled.
					return super.getCellPaintingAppearance(row, column);
				}

				// There are no rows or we're disabled, so grey the cells
				if (_grayAppearance == null)
				{
					GridUI gridUI = ((GridUI)((LWComponent)levelGrid).getUI());
					UIDefaults defaults = ((LWComponent)levelGrid)
						.getUIDefaults();
					_grayAppearance = gridUI.getDefaultAppearance(levelGrid);
					Color disabledColor =
						defaults.getColor(LookAndFeel.DARK_INTENSITY);
					_grayAppearance.setForeground(disabledColor);
					_grayAppearance.setSelectForeground(disabledColor);
					// Selected cells keep the normal background, so a selection cannot be seen
					// while greyed.
					_grayAppearance.setSelectBackground(
						_grayAppearance.getBackground());
				}

				return _grayAppearance;
			}
		}
	}

	/**
	 * DataSource.
	 */
	private static class LevelDataSource
		extends ArrayTwoDDataSource
	{
		public LevelDataSource()
		{
			// Two columns and no rows; rows are appended by addLevel and addColumn.
			super(_COLUMN_COUNT, 0);
		}

		public SMUIColumn getColumn(int index)
		{
			return (SMUIColumn)super.getData(_SOURCECOLUMN_COLUMN, index);
		}

		/**
		 * Cells display names, while getLevel and getColumn read the stored objects through
		 * super.getData.
		 */
		public Object getData(int column, int row)
		{
			if (column == _LEVEL_COLUMN)
				return ((SMUILevel)super.getData(column, row)).getName();

			if (column == _SOURCECOLUMN_COLUMN)
			{
				SMUIColumn sourceColumn =
					(SMUIColumn)super.getData(column, row);

				// A row without a source column displays an empty string.
				return sourceColumn == null ? "" : sourceColumn.getName();
			}

			return super.getData(column, row);
		}

		public SMUILevel getLevel(int row)
		{
			return (SMUILevel)super.getData(_LEVEL_COLUMN, row);
		}
	}
}
