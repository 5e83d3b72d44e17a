package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

/**
 * Modal dialog for picking snapshots schema by schema: the upper table lists what the chosen
 * schema offers, less the client filter and anything already picked, and the lower table holds the
 * picks, which getSnapshots() hands back after doModal() returns.
 */
public class VtolAddSnapDialog extends VtolRMBaseDialog
								implements ActionListener,
									ItemListener,
									TableResizeListener
{
	// Return codes for doModal()
	public static final int OK = 0;
	public static final int CANCEL = 1;

	// Button panel
	private EwtContainer _buttonPanel = null;
	private PushButton _okBtn;
	private PushButton _cancelBtn;
	private HelpButton _helpBtn = new HelpButton();

	// Controls panel
	private EwtContainer _controlPanel = null;
	private EwtContainer _schemaPanel = null;
	private LWChoice _schemaChoice = null;
	private SpreadTable _snapList;
	private MultipleItemSelection _snapRowHeaderSelection;
	private VtolSnapshotDataSource _snapDataSource;
	private ArrayOneDDataSource _snapColumnHeaderDS;

	private SpreadTable _availList;
	private MultipleItemSelection _availRowHeaderSelection;
	private VtolSnapshotDataSource _availDataSource;
	private ArrayOneDDataSource _availColumnHeaderDS;
	private PushButton _addBtn;

	// Return codes
	private int _retVal = OK;

	// Filter to be supplied by client
	private VxxlSnapshotList m_filter = null;

	// Added snapshots
	private VxxlSnapshotList m_addobjects = new VxxlSnapshotList();

	// Resource bundle
	private static MessageBundle msgBundle =
		new MessageBundle("Vtol");
	private static ImageBundle m_imgBundle;

	// Queries objects
	private static VtolSnapAddSQLList _sqlList1 =
		new VtolSnapAddSQLList();
	private static VtolRMPropPageSQLList _sqlList2 =
		new VtolRMPropPageSQLList();

	private ImageLoader m_imgLoader = null;


	/**
	 * Constructor.
	 *
	 * @param parent
	 * @param objectToAugment
	 * @param filter
	 * @param imgLoader
	 */
	public VtolAddSnapDialog(BufferedFrame parent,
		VbolRMBaseObject objectToAugment,
		VxxlSnapshotList filter, ImageLoader imgLoader)
	{

		// The final true is passed to the base dialog together with the title and the object to
		// augment; doModal() relies on setVisible blocking until the dialog is disposed.
		super(parent, msgBundle.getMessage("3850", false), objectToAugment, true);
		m_imgLoader = imgLoader;
		// m_imgBundle is static but rebuilt here from this dialog's loader, and layoutComponents()
		// reads it for the Add button image, so it must be set before layout runs.
		m_imgBundle = new ImageBundle(m_imgLoader, "Vtl");

		layoutComponents();
		// The filter is stored only after layout; nothing reads it until a schema is chosen.
		m_filter = filter;
		// Runs last because it fills _schemaChoice and disables _addBtn, both of which
		// layoutComponents() creates.
		loadSchemaChoice();

		// Register help button with help file and display
		setHelpBook("master");
		setHelpTopic("VtolAddSnapDialog");
	}

	/**
	 * Processes action events occurring on buttons.
	 *
	 * @param e
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _okBtn)
			onOK();
		else if (e.getSource() == _cancelBtn)
			onCancel();
		else if (e.getSource() == _addBtn)
			onAdd();
	}

	/**
     *
     * This is an internal check to make sure that that the snapshot
     * doesn't get added to the right list twice.
     *
     * @param snapshot
     * @return	true or false
     */
   	private boolean alreadyAdded(VbolSnapshot snapshot)
	{
		// Matches on schema and name only, so a snapshot picked earlier under another schema
		// selection is not offered again when that schema is shown once more.
		boolean ret = false;

		if(m_addobjects != null)
		{
			for(Enumeration e = m_addobjects.elements(); e.hasMoreElements(); )
			{
				VbolSnapshot obj = (VbolSnapshot)e.nextElement();
				if(obj.schema.equals(snapshot.schema) &&
				   obj.name.equals(snapshot.name))
				{
					ret = true;
					break;
				}
			}
		}

		return ret;
	}

	/**
	 * Processes table resized events
	 *
	 * @param e
	 */
	public void columnResized(TableEvent e)
	{
		// This space intentionally left blank
	}

	/**
	 * Processes table resize events occurring during resizing
	 *
	 *  @param e
	 */
	public void columnResizing(TableEvent e)
	{
		// We don't want to allow the user to resize
		// the first column
		if ((e.getSource() == _availList)
			&& (e.getColumn() == 0))
		{
			// Column 0 in both tables holds the 25-pixel image column; cancelling the event keeps
			// its width fixed while the other columns stay resizable.
			if (e instanceof Cancelable)
				((Cancelable) e).cancel();
		}
		else if ((e.getSource() == _snapList)
			&& (e.getColumn() == 0))
		{
			if (e instanceof Cancelable)
				((Cancelable) e).cancel();
		}
	}

	/**
	 * Create the control for displaying the available snapshots.
	 *
	 * @return	SpreadTable
	 */
	private SpreadTable createAvailTable()
	{
		// Passing null starts the table empty; onSchemaChoice fills it.
		_availDataSource = new VtolSnapshotDataSource(null, m_imgLoader);
		String[] headerStrings =
			_availDataSource.getColumnHeaderStrings();

		_availColumnHeaderDS = new ArrayOneDDataSource(headerStrings);
		SpreadTable ret =
			new SpreadTable(
				_availDataSource,
				_availColumnHeaderDS,
				_availDataSource);

		// Use the "standard" set of table properties for RM spread tables
		setRMSpreadTableProperties(ret);

		// Allow multiple selection through the row header
		Header rowHeader = ret.getRowHeader();
		_availRowHeaderSelection = new MultipleItemSelection();
		rowHeader.setHeaderSelection(_availRowHeaderSelection);
		Grid grid = ret.getGrid();

		// Select the entire row when the user clicks in it
		MultipleRowSelection gridSelection =
			new MultipleRowSelection();
		grid.setGridSelection(gridSelection);

		// Add a painter for the image in the first column
		grid.setColumnPainter(
			0,
			new FixedAlignmentPainter(
				new ImagePainter(null,
					0)));

		// Set the justification of the image column
		ComplexAppearanceManager manager =
			new ComplexAppearanceManager();
		grid.setAppearanceManager(manager);
		// Justify value 3 is applied to column 0 only, so the image sits apart from the text
		// columns.
		manager
			.getColumnAppearance(0)
			.setHorizontalJustify(3);

		// Set column widths and add a resize listener
		ret.setColumnWidth(0, 25);
		ret.setColumnWidth(1, 166);
		ret.setColumnWidth(2, 188);
		ret.addResizeListener(this);

		return ret;
	}

	/*
	 * Create the control for displaying the chosen snapshots
	 *
	 * @return SpreadTable
	 */
	private SpreadTable createSnapTable()
	{
		// Built the same way as the available table, so rows move between the two with the same
		// columns and appearance.
		_snapDataSource = new VtolSnapshotDataSource(null, m_imgLoader);
		String[] headerStrings =
			_snapDataSource.getColumnHeaderStrings();

		_snapColumnHeaderDS = new ArrayOneDDataSource(headerStrings);
		SpreadTable ret =
			new SpreadTable(
				_snapDataSource,
				_snapColumnHeaderDS,
				_snapDataSource);

		// Use the "standard" set of table properties for RM spread tables
		setRMSpreadTableProperties(ret);

		// Allow multiple selection through the row header
		Header rowHeader = ret.getRowHeader();
		_snapRowHeaderSelection = new MultipleItemSelection();
		rowHeader.setHeaderSelection(_snapRowHeaderSelection);
		Grid grid = ret.getGrid();

		// Select the entire row when the user clicks in it
		MultipleRowSelection gridSelection =
			new MultipleRowSelection();
		grid.setGridSelection(gridSelection);

		// Add a painter for the image in the first column
		grid.setColumnPainter(
			0,
			new FixedAlignmentPainter(
				new ImagePainter(null,
					0)));

		// Set the justification of the image column
		ComplexAppearanceManager manager =
			new ComplexAppearanceManager();
		grid.setAppearanceManager(manager);
		manager
			.getColumnAppearance(0)
			.setHorizontalJustify(3);

		// Set column widths and add a resize listener
		ret.setColumnWidth(0, 25);
		ret.setColumnWidth(1, 166);
		ret.setColumnWidth(2, 188);
		ret.addResizeListener(this);

		return ret;
	}

    /**
     *
     * Function invoked to display the modal dialog
     *
     */
	public int doModal()
	{
		setVisible(true);
		// Still OK (0) if the window is closed without either button, since _retVal starts as OK.
		return _retVal;
	}

    /* Accessor for the snapshots selected by the user. */
	public VxxlSnapshotList getSnapshots()
	{
		// This is the live list that onAdd fills, not a copy; it keeps any picks even after
		// Cancel, so callers should check the doModal() result first.
		return m_addobjects;
	}

	/**
	 * Checks whether a snapshot is in the client-supplied filter.
	 *
	 * @param snapshot
	 * @return	true or false
	 */
	private boolean inFilter(VbolSnapshot snapshot)
	{
		boolean ret = false;
		if( m_filter != null)
		{
			// With no filter, no snapshot is ever excluded on this ground.
			ret = m_filter.isSnapshotInList(snapshot);
		}
		return ret;
	}

	/**
	 * Processes item state change events
	 *
	 * @param e
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == _schemaChoice)
			onSchemaChoice();
	}

	/**
	 * Lays out the components in this window.
	 */
	private void layoutComponents()
	{
		_buttonPanel = new VtxButtonPanel();
		_controlPanel = new EwtContainer();
		_schemaPanel = new EwtContainer();
		_okBtn =
			new PushButton(msgBundle.getMessage("9021", false));
		_cancelBtn =
			new PushButton(msgBundle.getMessage("9020", false));
		// Padding the label with two spaces on each side widens the button around its image.
		_addBtn =
			new PushButton(
      	        m_imgBundle.getImage("3007"));
		_addBtn.setLabel(new StringBuffer()
							 .append("  ")
							 .append(msgBundle.getMessage("9003", false))
							 .append("  ")
							 .toString());

		// Both tables must exist before the labels below call setLabelFor on their grids.
		_snapList = createSnapTable();
		_availList = createAvailTable();

		_schemaChoice = new LWChoice();

		// Set the button edges, then add listeners
		_okBtn.setLeftmost(true);
		_okBtn.setRightmost(true);

		_cancelBtn.setLeftmost(true);
		_cancelBtn.setRightmost(true);

		_addBtn.setLeftmost(true);
		_addBtn.setRightmost(true);

		_helpBtn.setLeftmost(true);
		_helpBtn.setRightmost(true);

		_okBtn.addActionListener(this);
		_addBtn.addActionListener(this);
		_cancelBtn.addActionListener(this);
		_schemaChoice.addItemListener(this);

		// Create border layout for the overall window
		setLayout(new BorderLayout());

		// Create grid bag layout for the main panel
		_controlPanel.setLayout(new GridBagLayout());

		// Create grid bag layout panels for the schema panel
		_schemaPanel.setLayout(new GridBagLayout());

		// Add buttons to the button panel
		_buttonPanel.add(_okBtn);
		_buttonPanel.add(_cancelBtn);
		_buttonPanel.add(_helpBtn);

		// Add the button panel to the window
		add(_buttonPanel, BorderLayout.SOUTH);

		LWLabel label = new LWLabel(new StringBuffer()
										.append(msgBundle.getMessage("9004",
													 false))
										.append(":")
										.toString());
		label.setLabelFor(_schemaChoice);
		this._addComponent(_schemaPanel, label,
				GridBagConstraints.WEST, 0, 1, 1,
				0, 0, new Insets(5, 5, 5, 5),
				0, 0, 0.0, 0.0);
		this._addComponent(_schemaPanel, _schemaChoice,
				GridBagConstraints.WEST, 2, 1, 1,
				1, 0,
				new Insets(5, 5, 5, 5),
				0, 0, 1.0, 0.0);

		/* row 1 */
		this._addComponent(_controlPanel, _schemaPanel,
				GridBagConstraints.WEST, 2, 1, 3,
				0, 0, new Insets(5, 5, 5, 5),
				0, 0, 0.0, 0.0);

		/* row 2 */
		LWLabel availLabel = new LWLabel(new StringBuffer()
										.append(msgBundle.getMessage("3852",
													 false))
										.append(":")
										.toString());
		availLabel.setLabelFor(_availList.getGrid());
		this._addComponent(_controlPanel, availLabel,
				GridBagConstraints.WEST, 2, 1, 3,
				0, 1,
				new Insets(5, 5, 2, 5),
				0, 0, 1.0, 0.0);

		/* row 3 */
		this._addComponent(_controlPanel, new ScrollBox(_availList,
											 0,
											 0),
				GridBagConstraints.WEST, 1, 1, 3,
				0, 2,
				new Insets(0, 5, 5, 5),
				0, 0, 1.0, 1.0);

		/* row 4 */
		this._addComponent(_controlPanel, new LWLabel(" "),
				GridBagConstraints.WEST, 0, 1, 1,
				0, 3, new Insets(5, 5, 5, 5),
				0, 0, 1.0, 0.0);

		this._addComponent(_controlPanel, _addBtn,
				GridBagConstraints.CENTER, 0, 1, 1,
				1, 3,
				new Insets(5, 5, 5, 5),
				0, 0, 1.0, 0.0);

		this._addComponent(_controlPanel, new LWLabel(" "),
				GridBagConstraints.WEST, 0, 1, 1,
				2, 3, new Insets(5, 5, 5, 5),
				0, 0, 1.0, 0.0);

		/* row 5 */
		LWLabel addedLabel = new LWLabel(new StringBuffer()
										.append(msgBundle.getMessage("3851",
													 false))
										.append(":")
										.toString());
		addedLabel.setLabelFor(_snapList.getGrid());
		this._addComponent(_controlPanel, addedLabel,
				GridBagConstraints.WEST, 2, 1, 3,
				0, 4,
				new Insets(5, 5, 0, 5),
				0, 0, 0.0, 0.0);

		/* row 6 */
		this._addComponent(_controlPanel,
				   new ScrollBox(_snapList,
						 0,
						 0),
				   GridBagConstraints.WEST, 1, 1, 3,
				   0, 5,
				   new Insets(2, 5, 5, 5),
				   0, 0, 1.0, 1.0);

		add(_controlPanel, BorderLayout.CENTER);

		// Set size and center window
		setSize(400, 400);
		// Centring comes after setSize so the final size is used in the placement.
		VtolWindowsUtil.centerOverParent(this);
	}

	/**
	 * Loads the list of schemas.
	 */
	protected void loadSchemaChoice()
	{
		// Create a parameter list
		VdbParamList paramList = new VdbParamList();

		// Get a list of schemas from the backend object
		VdbStringResultSet rs =
			doSQLQuery(_sqlList2.getSQLItem("SchemaList"));

		// Cycle through the schemas and add them to the choice control
		int numSchemas = rs.getNumRows();
		// The choice shows its first schema as selected without firing itemStateChanged, so the
		// available list is filled for it directly once all items are in.
		for (int i = 0; i < numSchemas; i++)
		{
			String schemaName = rs.getItem(i, 0);
			_schemaChoice.addItem(schemaName);
		}

		((LWComponent) _addBtn).setEnabled(false);
		onSchemaChoice();
	}

	/**
	 * Handles the "Add" button: moves the selected snapshots
	 * from the available list to the added list.
	 *
	 */
	private void onAdd()
	{
		// We'll be walking through the list of selected row headers
		// Make sure the array of selected rows isn't null
		int[] selectedRows = _availRowHeaderSelection.getSelectedItems();
		// A null selection means nothing is selected and nothing is moved.
		if (selectedRows == null)
			return;

		// Cycle through the selected rows and transfer each one
		// to the add list
		for (int ii = 0; ii < selectedRows.length; ii++)
		{
			VbolSnapshot snapshot =
				_availDataSource.getObjectAtRow(selectedRows[ii]);

			if(snapshot != null)
			{
				// The result list and the lower table are updated together so that getSnapshots()
				// matches what the user sees.
				m_addobjects.addSnapshot(snapshot);
				_snapDataSource.addObject(snapshot);
			}
		}

		// Walk backwards through the list of selected rows and remove
		// them from the available list
		if (selectedRows.length > 0)
		{
			// Rows are removed from the last to the first so earlier removals do not shift the
			// indexes still to be removed; this assumes getSelectedItems() returns indexes in
			// ascending order.
			for (int ii = (selectedRows.length - 1); ii >= 0; ii--)
			{
				_availDataSource.removeRowAt(selectedRows[ii]);
			}
		}

		((LWComponent) _addBtn)
			.setEnabled(_availDataSource.getRowCount() > 0);
	}

	/**
	 * Handles the "Cancel" button.
	 *
	 */
	private void onCancel()
	{
		_retVal = CANCEL;
		dispose();
	}

	/**
	 * Handles the "OK" button.
	 *
	 */
	private void onOK()
	{
		_retVal = OK;
		dispose();
	}

	/**
	 * The user wants to display another schema...
	 *
	 */
	private void onSchemaChoice()
	{
		// The wait cursor covers the database query; it is reset at the end in every path that
		// returns normally.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// Clear out the existing data
		_availDataSource.removeAllRows();

		// Grab the snapshots from the selected schema
		String schemaName =
			_schemaChoice.getSelectedItem();

		// Null when the choice has no items, in which case the list is just cleared.
		if (schemaName != null)
		{
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(schemaName);

			VdbStringResultSet rs =
				doSQLQuery(
					_sqlList1
						.getSQLItem("Snapshots")
						.doSubs(paramList));
			if (rs != null)
			{
				for (int ii = 0; ii < rs.getNumRows(); ii++)
				{
					// Only the schema and name columns of the result are used; the remaining
					// fields get fixed defaults.
					VbolSnapshot snapItem =
						VxxlSnapshotList.createSnapshot(rs.getItem(ii, 0),
										rs.getItem(ii, 1),
										false,
										"",
										"");

					// Make sure the snapshot isn't in the filter
					// and hasn't already been added, then add it
					// to the available list
					if ((!inFilter(snapItem)) && (!alreadyAdded(snapItem)))
					{
						_availDataSource.addObject(snapItem);
					}

				}
			}
		}

		// Disable the "add" button if the list is empty
		((LWComponent) _addBtn)
			.setEnabled(_availDataSource.getRowCount() > 0);

		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Processes table resized events
	 *
	 * @param e
	 */
	public void rowResized(TableEvent e)
	{
		// This space intentionally left blank
	}

	/**
	 * Processes table resize events occurring during resizing
	 *
	 *  @param e
	 */
	public void rowResizing(TableEvent e)
	{
		// This space intentionally left blank
	}
}
