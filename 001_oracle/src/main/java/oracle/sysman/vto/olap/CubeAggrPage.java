package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.IterativeWizardPane;
import oracle.sysman.vto.vtos.SubpageEvent;
import oracle.sysman.vto.vtos.SubpageListener;
import oracle.sysman.vto.vtos.WizardSubpage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeAggrPage extends VtoDBPropertyPage implements SubpageListener, ItemListener, TableEditListener
{

	// Column Headers
	static int _DIMENSION_COL = 0;
	static int _FUNC_COL = 1;
	static int _ARG_COL = 2;

	private Cube		m_vboObj = null;

	private	AggregationTable	m_table = null;

	private IterativeWizardPane	m_mdPane = null;		// Multidimensional wizard pane

	private	LWChoice		m_funcChoice = null;
	private LWChoice		m_argChoice = null;

	private Function[]	m_funcList = null;
	private DimCol[]	m_dimList = null;
	private String[]	m_factColList = null;

	private boolean		m_initDone = false;

	private static final String	_HELP_TOPIC = "vtolap_cube_property_sheet_aggregation_page";

	/**
	 * Retrieves the list of DataCol processed by aggregation methods for the
	 * currently selected dimension's column.  Used by the table's cell edit
	 * handler to create the argument choice box.
	 * @param operator	String   The operator (aggregation method) to filter by.
	 * @return String[]   List of filtered column, or null if not applicable.
	 */
	private String[] _getArgColList(String operator)
	{
		// Sanity check
		if (operator == null)
		{
			return null;
		}

		String[] results = null;

		String defText = CubeGenPage.s_msgBundle.getMessage("3057", false);

		// The default entry offers only itself, so an unset row keeps its default argument.
		if (operator.equals(defText))
		{
			String[] list = { defText };
			return list;
		}

		int argType = _getArgType(operator);

		// argument type 0: fact table column
		if (argType == 0)
		{
			// Any type other than 0 or 1, including -1 for an unknown operator, leaves results
			// null.
			results = m_factColList;
		}
		// argument type 1: dimension column
		if (argType == 1)
		{
			// The row comes from the focus cell, so this is only meaningful while a cell is being
			// edited.
			Cell focus = ((SpreadTable) m_table).getGrid().getFocusCell();

			// perform any filtering
			results = CubeDimPage.filterColumns(m_dimList[focus.row].dimCols);
		}

		return results;
	}

	/**
	 * Returns the intrinsic argument type for the specified operator.
	 * @param operator   String   The operator (aggregation method) name.
	 * @return int   The argument type, or -1 if the operator is not found.
	 */
	private int _getArgType(String operator)
	{
		int argType = -1;

		// Linear search; if names repeat, the first match wins.
		for (int i = 0; i < m_funcList.length; i++)
		{
			if (operator.equals(m_funcList[i].funcName))
			{
				argType = m_funcList[i].argType;
				break;
			}
		}

		return argType;
	}

	/**
	 * Returns whether the specified operator requires an argument.
	 * @param operator   String   The operator (aggregation method) name.
	 * @return boolean  True if the operator requires an argument, false otherwise.
	 */
	private boolean _isArgRequired(String operator)
	{
		boolean performPing = false;
		for (int i = 0; i < m_funcList.length; i++)
		{
			// An argType of -1 means no argument; an operator not in the list is also treated as
			// not needing one.
			if (m_funcList[i].funcName.equals(operator) && m_funcList[i].argType != -1)
			{
				performPing = true;
				break;
			}
		}

		return performPing;
	}

	/**
	 * Processes a change of multidimensional wizard pane data by
	 * populating the controls with the info from the currently
	 * selected page.
	 * @param subpage	WizardSubpage   The page to process.
	 */
	private void _updateContent(WizardSubpage subpage)
	{
		AggrInfo[] sFacts = (AggrInfo[]) subpage.getData();
		// Display data in the aggregation table
		AggregationDataSource ds;
		ds = (AggregationDataSource) ((SpreadTable) m_table).getGrid().getDataSource();
		ds.populate(sFacts);

		// Set the area's title to the current selection
		String msg = CubeGenPage.s_msgBundle.getMessage("3055", false);
		m_mdPane.setInteractiveAreaTitle(msg + " " + subpage.getDisplayName());
	}

	/**
	 * Insert a "default" String in the first position of the input
	 * array.  This is used for populating the initial content of
	 * the Function and Argument choice controls.
	 * The input array should contain non-null information.
	 * @param input   String[]   The list to process.
	 * @return String[]   The output list containing the default entry.
	 */
	static String[] addDefault(String[] input)
	{
		// Sanity check
		String[] output = null;
		if (input == null)
		{
			return output;
		}

		// Add the "default" string in the first slot
		output = new String[input.length + 1];
		// Slot 0 holds the default text and every input entry moves up one, so the output is one
		// longer than the input.
		output[0] = CubeGenPage.s_msgBundle.getMessage("3057", false);
		for (int i = 1; i < input.length + 1; i++)
		{
			output[i] = input[i - 1];
		}

		return output;
	}

	/**
	 * Creates a new Cube Aggregation Methods page under the Cube section.
	 * @param vboObj   Cube   VBO object the page references.
	 */
	public CubeAggrPage(Cube vboObj)
	{
		super(CubeGenPage.s_msgBundle.getMessage("3013", false));
		m_vboObj = vboObj;
		((LWComponent) this).setHelpBook("master");
		((LWComponent) this).setHelpTopic(_HELP_TOPIC);
	}

	/**
	 * Process the end of a cell edit operation.  Nothing to do.
	 */
	public void cellEdited(TableEvent evt)
	{
	}

	/**
	 * Process the start of a cell edit operation.
	 * @param evt   TableEvent   The event to process.
	 */
	public void cellEditing(TableEvent evt)
	{
		// See if we're processing the "argument" column
		int col = evt.getColumn();
		int row = evt.getRow();
		if (col == _ARG_COL)
		{
			Grid grid = ((SpreadTable) m_table).getGrid();

			// Obtain the selected operator
			String operator = (String) grid.getDataSource().getData(col - 1, row);

			// Get the argument column's input handler
			CellInputHandler hand = grid.getColumnCellInputHandler(_ARG_COL);

			// If its a choice handler, populate it with
			// the preloaded content.
			if (hand != null && hand instanceof ChoiceInputHandler)
			{
				String[] list = _getArgColList(operator);
				((ChoiceInputHandler) hand).setItems(list);
			}
		}
	}

	/**
	 * Extract the dimension aliases from the source list.
	 * @param source   DimCol[]  The source list.
	 * @return String[]   The output list.
	 */
	static String[] getDimAliasList(DimCol[] source)
	{
		// Sanity check
		String[] output = null;
		if (source == null)
		{
			return output;
		}

		int size = source.length;
		output = new String[size];
		for (int i = 0; i < size; i++)
		{
			output[i] = source[i].dimAlias;
		}

		return output;
	}

	/**
	 * Extract the operator names from the source list.
	 * @param source   Function[]   The function list to process.
	 * @return String[]  The output list of names.
	 */
	static String[] getFuncNames(Function[] source)
	{
		// Sanity check
		String[] output = null;
		if (source == null)
		{
			return output;
		}

		// Convert to a string list
		int size = source.length;
		output = new String[size];
		for (int i = 0; i < size; i++)
		{
			output[i] = source[i].funcName;
		}

		return output;
	}

	/**
	 * Return the VBO object of the property page.
	 * @return VboObject  The cube bean.
	 */
	protected VboObject getObject()
	{
		return m_vboObj;
	}

	/**
	 * Initialize the property page.
	 */
	protected void initializePage()
	{
		try
		{
			boolean isCreate = ((VtoCube) getPS().getObject()).isCreating();
			if (!isCreate)
			{
				// Only an existing cube is loaded from the database; a cube still being created
				// works from its in-memory state.
				m_vboObj.init(16);
			}

			String[] factTables = m_vboObj.getMeasureNameList();
			m_dimList = m_vboObj.getDimColumnList();
			String[] dimAliasList = getDimAliasList(m_dimList);

			AggrInfo[][] aggrList = m_vboObj.getAggrInfo();

			m_funcList = m_vboObj.getFunctionList();
			String[] funcNameList = getFuncNames(m_funcList);

			m_factColList = m_vboObj.getFactColumns();

			// Initialize the wizard pane and populate
			m_mdPane.removeAllSubpages();
			if (factTables != null)
			{
				for (int i = 0; i < factTables.length; i++)
				{
					// aggrList is indexed in step with the measure names, one subpage per measure,
					// so it must have at least as many entries.
					WizardSubpage subpage = new WizardSubpage(factTables[i], aggrList[i]);
					m_mdPane.addSubpage(subpage, i);
				}
			}

			// Populate the dimension columns
			AggregationDataSource ds;
			ds = (AggregationDataSource) ((SpreadTable) m_table).getGrid().getDataSource();
			if (dimAliasList != null)
			{
				ds.setDimList(dimAliasList);
			}

			// Change function column cell handler to choice
			// and populate with method list.
			VtxChoiceInputHandler functionHandler = new VtxChoiceInputHandler();
			functionHandler.setItems(funcNameList);
			((SpreadTable) m_table).getGrid().setColumnCellInputHandler(_FUNC_COL, functionHandler);
			// The choice is taken once for row 0, on the assumption that the handler uses the same
			// edit control for every row; selections are then identified by this source.
			m_funcChoice = (LWChoice) functionHandler.getEditControl(((SpreadTable) m_table).getGrid(), _FUNC_COL, 0);
			m_funcChoice.addItemListener(this);

			// Give the argument column an empty choice handler.
			// We'll set the items as needed during interaction.
			VtxChoiceInputHandler argHandler = new VtxChoiceInputHandler();
			((SpreadTable) m_table).getGrid().setColumnCellInputHandler(_ARG_COL, argHandler);
			m_argChoice = (LWChoice) argHandler.getEditControl(((SpreadTable) m_table).getGrid(), _ARG_COL, 0);
			m_argChoice.addItemListener(this);
		}
		// The object is not initialized to the required level
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out(e + ". Necessary init level: " + new Integer(e.necessaryInit));
			CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vto")
					.getMessage("2013", true), 0, 1);
		}
		// An initialization error has occurred
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e + ": " + e.reason);
			CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo")
					.getMessage("1508", true), 0, 1);
		}

		// This also runs after a caught init failure, showing whatever subpages were added before
		// the error.
		if (m_mdPane.getSubpageCount() > 0)
		{
			m_mdPane.setCurrentSubpage(0);
			WizardSubpage subpage = m_mdPane.getCurrentSubpage();
			_updateContent(subpage);
		}

		m_initDone = true;
	}

	/**
	 * Process a choice item state change, which is triggered when a new
	 * operator or argument is selected from the cell editors.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// Ensure a selection and not de-selection
		if (e.getStateChange() != ItemEvent.SELECTED)
		{
			return;
		}

		// See if the selection was for our cell editor
		Object source = e.getSource();
		if (source == m_funcChoice || source == m_argChoice)
		{
			Grid grid = ((SpreadTable) m_table).getGrid();
			Cell cell = grid.getFocusCell();
			AggregationDataSource ds;
			ds = (AggregationDataSource) grid.getDataSource();
			String data = null;

			// Update data source and argument
			// if the function name changed
			if (e.getSource() == m_funcChoice)
			{
				data = m_funcChoice.getSelectedItem();
				// Changing the operator resets the argument, so a leftover argument from another
				// operator type is not kept.
				ds.setData(_FUNC_COL, cell.row, data);

				// Set the argument to a placeholder if required, empty otherwise
				boolean required = _isArgRequired(data);
				if (required)
				{
					data = CubeGenPage.s_msgBundle.getMessage("3062", false);
					ds.setData(_ARG_COL, cell.row, data);
				}
				else
				{
					ds.setData(_ARG_COL, cell.row, "");
				}
			}

			if (e.getSource() == m_argChoice)
			{
				// Get the selected operator
				String operator = (String) ds.getData(_FUNC_COL, cell.row);
				int operatorType = _getArgType(operator);

				Object others = null;

				// argument type 1: dimension column, else the selected entry (fact table column or default)
				if (operatorType != 1)
				{
					data = m_argChoice.getSelectedItem();
				}
				else
				{
					// The dimension argument is taken from the raw column list by selected
					// position, not from the displayed text; this assumes the filtered choice list
					// keeps the same order as dimCols.
					int idx = m_argChoice.getSelectedIndex();
					data = m_dimList[cell.row].dimCols[idx];
				}

				// Update the data source
				ds.setData(_ARG_COL, cell.row, data);
			}

			// Now update the multidim page regardless
			String func = (String) ds.getData(_FUNC_COL, cell.row);
			String argVal = (ds.getAggrList())[cell.row].argument;
			String dfltText = CubeGenPage.s_msgBundle.getMessage("3062", false);

			// The placeholder argument is stored in the cube as an empty string, not as its
			// display text.
			if (dfltText.equals(argVal))
			{
				argVal = new String();
			}
			int index = m_mdPane.getCurrentPageIndex();
			// The page index picks the measure and cell.row picks the dimension, in the same order
			// as the subpages and dimension rows were built.
			m_vboObj.setAggrMethod(index, cell.row, func, argVal);
			setModified(true, true);
		}
	}

	/**
	 * Create the property page.  This is called whenever the object needs to create a new page.
	 */
	protected void onCreatePage()
	{

		LWContainer container = null;
		Object others = null;

		// Create the container for the table
		container = new LWContainer();
		container.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		container.setLayout(new GridLayout(1, 1));

		// Create the aggregation table
		m_table = new AggregationTable();
		container.add(new TableScrollBox(m_table, 0, 0));

		// Now create and populate the wizard pane
		m_mdPane = new IterativeWizardPane(container, null, false, false);

		String key = CubeGenPage.s_msgBundle.getMessage("3046", false);
		LWLabel listHdr = new LWLabel(key);
		m_mdPane.setListHeader(listHdr);

		key = CubeGenPage.s_msgBundle.getMessage("3055", false);
		m_mdPane.setInteractiveAreaTitle(key);

		// Add the wizard pane to the property page
		setLayout(new BorderLayout());
		setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

		add(BorderLayout.CENTER, m_mdPane);

		// Add explanatory label
		key = CubeGenPage.s_msgBundle.getMessage("3056", false);
		LWLabel lab = new LWLabel(key);
		add(BorderLayout.NORTH, lab);

		// Finally make me the editor listener for the table
		((SpreadTable) m_table).addEditListener(this);

		// Make me the subpage listener for the multidim wizard
		m_mdPane.addSubpageListener(this);
	}

	/**
	 * Responds to the page's activation by marking it to be initialized again.
	 */
	protected void onSetActive()
	{
		// Reinitialize on every activation so edits made on other pages appear here.
		setInitNeeded(true);
		super.onSetActive();
	}

	/**
	 * Store the VBO object for the property page.
	 * @param vboObj   VboObject   The Cube object.
	 */
	protected void setObject(VboObject vboObj)
	{
		m_vboObj = CubeHelper.narrow(vboObj);
	}

	/**
	 * Respond to a subpage being added, by doing nothing.
	 */
	public void subpageAdded(SubpageEvent e)
	{
	}

	/**
	 * Notification that the subpage is in the process of being deleted.
	 * Respond by doing nothing.
	 */
	public void subpageDeleting(SubpageEvent e)
	{
	}

	/**
	 * Notification that an existing subpage has been deleted.  Respond by
	 * doing nothing.
	 */
	public void subpageDeleted(SubpageEvent e)
	{
	}

	/**
	 * Notification that an existing subpage has been reordered.  Respond by
	 * doing nothing.
	 */
	public void subpageReordered(SubpageEvent e)
	{
	}

	/**
	 * Respond to a change in subpage selection by displaying the
	 * page data.
	 * @param e   SubpageEvent   The event to process.
	 */
	public void subpageSelectionChanged(SubpageEvent e)
	{
		WizardSubpage subpage = e.getSubpage();
		_updateContent(subpage);
	}

	/**
	 * Subpage validation.  No effect in this case.
	 */
	public void subpageValidate(SubpageEvent e)
	{
	}
}
