/*
 * Shows a master replication table's column groups in one table and, for the group picked there,
 * that group's columns in a second table. Ticking a check box in column 3 or 4 of the second table
 * sends the new value to the table object under the current group and column name. Primary-key
 * columns are marked disabled, and focusing, selecting or editing them is cancelled. onCreatePage
 * builds both tables before laying them out, and initializePage reloads the group list. The name
 * of the selected group is kept in curColGroup between rowSelected and cellEdited.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTableHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Property page that listens to its own two tables, reacting to column resizing, row selection,
 * cell edits and focus moves.
 */
public class VtolTemplateSubsetting extends VtolRMPropertyPage
		implements TableResizeListener, GridRowSelectListener, ActionListener, TableEditListener, TableFocusListener
{
	private EwtContainer _columnsPanel;

	private SpreadTable _colGrpList;

	private SingleItemSelection _colGrpRowHeaderSelection;

	private VtolColGrpDataSource _colGrpDataSource;

	private ArrayOneDDataSource _colGrpColumnHeaderDS;

	private SingleRowSelection _colGrpRowSelection;

	private SpecialSpreadTable _colGrpColTable;

	protected SingleItemSelection _colGrpColRowHeaderSelection;

	private VtolColSettingDataSource _colGrpColDataSource;

	private ArrayOneDDataSource _colGrpColColumnHeaderDS;

	/**
	 * Replaced by setObject with the narrowed object, so edits always go to the object most
	 * recently set on the page.
	 */
	private VbolMasterRepTable obj;

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private ImageBundle m_imgBundle;

	private VdbIDLSession m_session = null;

	/**
	 * Set by rowSelected to the shown group's name and used as the group key in cellEdited; stays
	 * empty until a group row is selected.
	 */
	private String curColGroup = "";

	public VtolTemplateSubsetting(VbolMasterRepTable table, VdbIDLSession session)
	{
		super(msgBundle.getMessage("8043", false), table);
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
		obj = table;
		m_session = session;
	}

	public void actionPerformed(ActionEvent event)
	{
	}

	/**
	 * Flags the edited column for updating, reads the new Boolean back from the data source and
	 * sends it on, depending on which check-box column changed.
	 */
	public void cellEdited(TableEvent event)
	{
		int row = event.getRow();
		int column = event.getColumn();
		VtolObjectDataSource dataSource = (VtolObjectDataSource) _colGrpColDataSource;
		VbolColumn editedColumn = (VbolColumn) dataSource.getObjectAtRow(row);
		editedColumn.needs_updating = true;
		Boolean value = (Boolean) _colGrpColDataSource.getData(column, row);
		try
		{
			// Example: ticking the box in column 4 of the row for column NAME calls
			// setCompareUpdateValue(curColGroup, "NAME", TRUE); edits in other columns only set
			// needs_updating.
			if (column == 3)
				obj.setCompareDeleteValue(curColGroup, editedColumn.name, value);
			else if (column == 4)
				obj.setCompareUpdateValue(curColGroup, editedColumn.name, value);
		}
		catch (VboInsufficientInitException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
		// Runs after the try block, so the page is marked modified even when the object rejected
		// the change.
		setModified(true, true);
	}

	/**
	 * Also reached through focusCellChanging, so moving focus onto a primary-key row is cancelled
	 * just like starting an edit there.
	 */
	public void cellEditing(TableEvent event)
	{
		int row = event.getRow();
		event.getColumn();
		VtolObjectDataSource dataSource = (VtolObjectDataSource) _colGrpColDataSource;
		VbolColumn editedColumn = (VbolColumn) dataSource.getObjectAtRow(row);
		// primary key columns cannot be edited
		if (columnIsPrimaryKey(editedColumn))
			((Cancelable) event).cancel();
	}

	private boolean columnIsPrimaryKey(VbolColumn column)
	{
		return column.primary_key;
	}

	public void columnResized(TableEvent event)
	{
	}

	/**
	 * Keeps the 25-pixel image column (column 0) of either table at a fixed width; only events
	 * that implement Cancelable can be stopped.
	 */
	public void columnResizing(TableEvent event)
	{
		if (event.getSource() == _colGrpList || event.getSource() == _colGrpColTable)
			if ((event.getColumn() == 0) && (event instanceof Cancelable))
				((Cancelable) event).cancel();
	}

	/**
	 * Builds the columns table: columns 0 to 2 are read-only, and columns 3 and 4 are centred
	 * check boxes backed by the column-setting data source.
	 */
	protected SpecialSpreadTable createColGrpColumnsTable()
	{
		_colGrpColDataSource = new VtolColSettingDataSource(getImageLoader());
		String[] headerStrings = ((VtolObjectDataSource) _colGrpColDataSource).getColumnHeaderStrings();
		_colGrpColColumnHeaderDS = new ArrayOneDDataSource(headerStrings);
		SpecialSpreadTable table = new SpecialSpreadTable(_colGrpColDataSource, _colGrpColColumnHeaderDS, _colGrpColDataSource);
		setRMSpreadTableProperties(table);
		Header rowHeader = table.getRowHeader();
		Grid grid = table.getGrid();
		_colGrpColRowHeaderSelection = new SingleItemSelection();
		rowHeader.setHeaderSelection(_colGrpColRowHeaderSelection);
		grid.setGridSelection(new SingleRowSelection());
		grid.addRowSelectListener(this);
		grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
		ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
		grid.setAppearanceManager(appearanceManager);
		appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);
		// NullInputHandler on columns 0 to 2 keeps the icon, name and third column from being
		// edited; only the check-box columns accept input.
		grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
		grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
		grid.setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());
		grid.setDrawFocusCellHighlite(true);
		grid.setVerticalSeparatorsVisible(true);
		grid.setHorizontalSeparatorsVisible(true);
		// FixedAlign centres the check mark in the cell both ways.
		grid.setColumnPainter(3, new FixedAlign(this, CheckPainter.getPainter()));
		new SpecialBooleanInputHandler(this, _colGrpColDataSource);
		new SpecialBooleanInputHandler(this, _colGrpColDataSource);
		grid.setColumnCellInputHandler(3, BooleanInputHandler.getCellInputHandler());
		grid.setColumnPainter(4, new FixedAlign(this, CheckPainter.getPainter()));
		grid.setColumnCellInputHandler(4, BooleanInputHandler.getCellInputHandler());
		// The counter assigns widths in column order: 25, 160, 80, 50 and 50 for columns 0 to 4.
		int i = 0;
		table.setColumnWidth(i++, 25);
		table.setColumnWidth(i++, 160);
		table.setColumnWidth(i++, 80);
		table.setColumnWidth(i++, 50);
		table.setColumnWidth(i++, 50);
		// Registering the page here routes column resizing, edit and focus events of this table to
		// columnResizing, cellEditing, cellEdited and focusCellChanging.
		table.addResizeListener(this);
		table.addEditListener(this);
		table.addFocusListener(this);
		return table;
	}

	/**
	 * Builds the group list: header items can't be moved or selected, the row header is hidden,
	 * and single row selection fires rowSelected to fill the columns table.
	 */
	protected SpreadTable createColumnGroupTable()
	{
		_colGrpDataSource = new VtolColGrpDataSource(getImageLoader());
		String[] headerStrings = ((VtolObjectDataSource) _colGrpDataSource).getColumnHeaderStrings();
		_colGrpColumnHeaderDS = new ArrayOneDDataSource(headerStrings);
		SpreadTable table = new SpreadTable(_colGrpDataSource, _colGrpColumnHeaderDS, _colGrpDataSource);
		table.setDefaultColumnWidth(240);
		table.setRowHeaderWidth(17);
		table.setRowHeaderVisible(false);
		table.setVerticalSeparatorsVisible(false);
		table.setHorizontalSeparatorsVisible(false);
		Header columnHeader = table.getColumnHeader();
		if (columnHeader != null)
		{
			columnHeader.setCanMoveItems(false);
			columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}
		Header rowHeader = table.getRowHeader();
		_colGrpRowHeaderSelection = new SingleItemSelection();
		rowHeader.setHeaderSelection(_colGrpRowHeaderSelection);
		Grid grid = table.getGrid();
		((LWComponent) grid).setBackground(Color.white);
		grid.setDefaultPainter(new TextPainter());
		grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
		_colGrpRowSelection = new SingleRowSelection();
		grid.setGridSelection(_colGrpRowSelection);
		grid.addRowSelectListener(this);
		// Column 0 holds the image at 25 pixels; the other columns keep the 240-pixel default.
		table.setColumnWidth(0, 25);
		table.addResizeListener(this);
		return table;
	}

	public void focusCellChanged(TableEvent event)
	{
	}

	public void focusCellChanging(TableEvent event)
	{
		cellEditing(event);
	}

	/**
	 * Linear search of the group list by name; returns the first group whose name equals the
	 * argument, or null if none does.
	 */
	private VbolColumnGroup getTheColumnGroup(String name)
	{
		int rowCount = ((VtolObjectDataSource) _colGrpDataSource).getRowCount();
		for (int row = 0; row < rowCount; row++)
		{
			VbolColumnGroup group = (VbolColumnGroup) ((VtolObjectDataSource) _colGrpDataSource)
					.getObjectAtRow(row);
			if (group.name.equals(name))
				return group;
		}
		return null;
	}

	/**
	 * Loads the object at levels 1 and 2, then rebuilds the group list from getColumnGroups; the
	 * columns table stays empty until a group is selected again.
	 */
	protected void initializePage()
	{
		try
		{
			((VboObject) obj).init(1);
			((VboObject) obj).init(2);
			VbolColumnGroup[] columnGroups = obj.getColumnGroups();
			((VtolObjectDataSource) _colGrpDataSource).removeAllRows();
			((VtolObjectDataSource) _colGrpColDataSource).removeAllRows();
			// A null group array leaves both tables empty with no error shown.
			if (columnGroups != null)
			{
				for (int i = 0; i < columnGroups.length; i++)
				{
					VbolColumnGroup group = columnGroups[i];
					((VtolObjectDataSource) _colGrpDataSource).addObject(group);
				}
			}
		}
		catch (VboInitFailureException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
		catch (VboInsufficientInitException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
		// Help book and topic are set even when loading failed.
		setHelpBook("master");
		setHelpTopic("VtolTemplateSubsetting");
	}

	/**
	 * Puts the group label and group list in the first two rows of the page and the columns panel
	 * below them; the panel holds its own label and the scrolled columns table.
	 */
	private void layoutComponents()
	{
		setLayout(new GridBagLayout());
		_columnsPanel.setLayout(new GridBagLayout());
		LWLabel columnsLabel = new LWLabel(msgBundle.getMessage("9023", false));
		// Links the label to the grid, so the label's text belongs to the columns grid.
		columnsLabel.setLabelFor(_colGrpColTable.getGrid());
		_addComponent(_columnsPanel, columnsLabel, 17, 2, 1, 2, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
		_addComponent(_columnsPanel, new ScrollBox(_colGrpColTable, 0, 0), 17, 1, 1, 2, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1.0D, 1.0D);
		LWLabel groupsLabel = new LWLabel(new StringBuffer(String.valueOf(String.valueOf(msgBundle.getMessage("3201", false)))).append(":").toString());
		groupsLabel.setLabelFor(_colGrpList.getGrid());
		_addComponent(this, groupsLabel, 17, 0, 1, 1, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
		_addComponent(this, new ScrollBox(_colGrpList, 0, 0), 17, 1, 1, 1, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1.0D, 1.0D);
		_addComponent(this, _columnsPanel, 17, 1, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 1.0D);
	}

	/**
	 * The panel and both tables must exist before layoutComponents, which adds all three to the
	 * page.
	 */
	protected void onCreatePage()
	{
		_columnsPanel = new EwtContainer();
		_colGrpColTable = createColGrpColumnsTable();
		_colGrpList = createColumnGroupTable();
		layoutComponents();
	}

	/**
	 * Flags the page for reinitialisation before the superclass handles activation.
	 */
	public void onSetActive()
	{
		setInitNeeded(true);
		super.onSetActive();
	}

	public void rowDeselected(GridEvent event)
	{
	}

	public void rowDeselecting(GridEvent event)
	{
	}

	public void rowResized(TableEvent event)
	{
	}

	public void rowResizing(TableEvent event)
	{
	}

	/**
	 * Only selections in the group list matter here; the columns table is cleared and refilled
	 * with the selected group's columns.
	 */
	public void rowSelected(GridEvent event)
	{
		if (event.getSource() == _colGrpList.getGrid())
		{
			// Old disabled-row marks are cleared first, so rows of a previously shown group don't
			// stay disabled.
			_colGrpColTable.removeAllDisabledRows();
			int[] selectedRows = _colGrpList.getGrid().getGridSelection().getSelectedRows();
			new VdbParamList();
			((VtolObjectDataSource) _colGrpColDataSource).removeAllRows();
			if ((selectedRows != null) && (selectedRows.length > 0))
			{
				// Under single row selection this loop runs once, so curColGroup names the group
				// whose columns are shown.
				for (int i = selectedRows.length - 1; i >= 0; i--)
				{
					int row = selectedRows[i];
					VbolColumnGroup group = (VbolColumnGroup) ((VtolObjectDataSource) _colGrpDataSource)
							.getObjectAtRow(row);
					curColGroup = group.name;
					if (group.columns != null)
					{
						for (int k = 0; k < group.columns.length; k++)
						{
							VbolColumn column = group.columns[k];
							((VtolObjectDataSource) _colGrpColDataSource).addObject(column);
							if (columnIsPrimaryKey(column))
								_colGrpColTable.setRowDisabled(k);
						}
					}
				}
			}
		}
	}

	/**
	 * Selection of a primary-key row in the columns table is cancelled, so such rows can't become
	 * the selected row.
	 */
	public void rowSelecting(GridEvent event)
	{
		if (event.getSource() == _colGrpColTable.getGrid())
		{
			int row = event.getRow();
			VtolObjectDataSource dataSource = (VtolObjectDataSource) _colGrpColDataSource;
			VbolColumn column = (VbolColumn) dataSource.getObjectAtRow(row);
			if (columnIsPrimaryKey(column))
				((Cancelable) event).cancel();
		}
	}

	/**
	 * Narrows the generic object to the master replication table type used by all edits on this
	 * page.
	 */
	public void setObject(VboObject object)
	{
		super.setObject(object);
		obj = VbolMasterRepTableHelper.narrow(object);
	}

	/**
	 * Painter wrapper that centres its inner painter's output at alignment 0.5 both horizontally
	 * and vertically.
	 */
	static class FixedAlign extends AlignmentPainter
	{
		VtolTemplateSubsetting owner;

		public FixedAlign(VtolTemplateSubsetting subsetting, Painter painter)
		{
			super(painter);
			owner = subsetting;
		}

		protected float getAlignmentX(PaintContext context)
		{
			return 0.5F;
		}

		protected float getAlignmentY(PaintContext context)
		{
			return 0.5F;
		}
	}

	/**
	 * Boolean input handler that logs each committed edit to standard output and returns the value
	 * held in its data source.
	 */
	static class SpecialBooleanInputHandler extends BooleanInputHandler
	{
		VtolTemplateSubsetting owner;

		private VtolColSettingDataSource m_dataSource;

		public SpecialBooleanInputHandler(VtolTemplateSubsetting subsetting, VtolColSettingDataSource dataSource)
		{
			owner = subsetting;
			m_dataSource = null;
			m_dataSource = dataSource;
		}

		/**
		 * Takes super's committed value as the original, reads the value now held at (column, row)
		 * in the data source, prints both, and returns the data-source value.
		 */
		public Object commitEdit(Grid grid, int column, int row)
		{
			Object committed = super.commitEdit(grid, column, row);
			Boolean originalValue = (Boolean) committed;
			Boolean newValue = (Boolean) m_dataSource.getData(column, row);
			System.out.println(
					new StringBuffer("inside commitEdit - original_value=").append(originalValue.booleanValue()).append(",col=").append(column).append(",row=").append(row)
							.append(",new_value=").append(newValue.booleanValue()).toString());
			return newValue;
		}
	}
}
