/*
 * Edits a policy's compartments in a three-column sortable table: short name, long name and
 * numeric tag. The table always ends in one entry row that is not yet a compartment.
 * initializePage loads the client object's compartments sorted by tag. Entering a tag in the entry
 * row sorts the table, appends a fresh entry row and replaces the tag-column input handler to
 * match the new row count. m_removeRow is shared by the select, edit and button handlers and names
 * the row that Remove deletes. updateObject sends every row except the entry row back as parallel
 * arrays.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LabelCompPropertyPage extends PropertyPage implements
		TableEditListener, TableCellSelectListener, ActionListener
{
	/**
	 * Constructor for the class
	 * 
	 * @param obj
	 *            LabelClientObject
	 */
	public LabelCompPropertyPage(ClientObject obj)
	{
		super("");

		m_obj = (LabelClientObject) obj;

		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

		setTitle(m_msgBundle.getMessage("1560", false));
	}

	/**
	 * 
	 * @param e
	 *            ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		// m_removeRow holds the row of the most recent cellSelected or cellEdited event.
		if (e.getSource() == m_removeButton)
		{
			// With three rows (two compartments plus the entry row), only rows 0 and 1 pass; row
			// 2, or a row with no short name, is left alone.
			if ((m_data.getData(0, m_removeRow) != null)
					&& (m_removeRow < m_data.getRowCount() - 1))
			{
				// Only rows with a short name are removed; the trailing entry row always
				// stays.
				m_data.removeRows(m_removeRow,1);
				// Reset the numeric range handler
				attachHandler(m_table,m_data.getRowCount()-1);
			}
		}
	}

	/**
	 * Attach the BlockNumericInputHandler to the tag column (column 2)
	 * @param table SpreadTable
	 * @param numRows int
	 */
	private void attachHandler(SpreadTable table,int numRows)
	{
		// Each call installs a new handler on column 2 in place of the old one, so it is called
		// after every change in row count.
		table.getGrid().setColumnCellInputHandler(2, new BlockNumericInputHandler(numRows));
	}
	
	/**
	 * 
	 * @param e
	 *            TableEvent
	 */
	public void cellDeselected(TableEvent e)
	{

	}

	/**
	 * 
	 * @param e
	 *            TableEvent
	 */
	public void cellDeselecting(TableEvent e)
	{

	}

	/**
	 * 
	 * @param e
	 *            TableEvent
	 */
	public void cellEdited(TableEvent e)
	{
		// Typing a short name in the entry row makes it the remove target; actionPerformed still
		// refuses it because it is the last row.
		if ((e.getColumn() == 0) && (e.getRow() == (m_data.getRowCount() - 1)))
		{
			m_removeRow = e.getRow();
		} 
		else if ((e.getColumn() == 2) && (e.getRow() == (m_data.getRowCount()-1)))
		{
			// resize the column;
			for (int column = 0; column < 3; column++)
			{
				// Widths are recomputed here, before the sort and the added row, so the new row is
				// not measured.
				m_table.setColumnWidth(column, getMaxWidth(m_table, column));
			}

			// Sorting by tag can move the just-completed row, but the row count does not change,
			// so adding at e.getRow() + 1 still appends at the end. Example: rows 0 to 2, tag
			// entered in row 2, sort, add row 3, handler built with 3.
			m_data.sort(e.getColumn(), true);
			m_data.addRows(e.getRow() + 1,1);
			// Attach the BlockNumericInputHandler again after we add the next row.
			attachHandler(m_table,e.getRow()+1);
		}

		// Any edit, not only the cases above, marks the page as changed.
		setModified(true);
	}

	/**
	 * 
	 * @param e
	 *            TableEvent
	 */
	public void cellEditing(TableEvent e)
	{

	}

	/**
	 * 
	 * @param e
	 *            TableEvent
	 */
	public void cellSelected(TableEvent e)
	{
		m_removeRow = e.getRow();

		// The button is enabled only for name cells of filled rows, and nothing in this class
		// disables it again, so a later click can target the entry row; actionPerformed filters
		// that out.
		if (((e.getColumn() == 0) || (e.getColumn() == 1))
				&& (e.getRow() < m_data.getRowCount() - 1))
		{
			m_removeButton.setEnabled(true);
		}

		// Selection alone marks the page modified, even when nothing was typed.
		setModified(true);
	}

	/**
	 * 
	 * @param e
	 *            TableEvent
	 */
	public void cellSelecting(TableEvent e)
	{

	}

	/**
	 * 
	 * @param table
	 *            SpreadTable
	 * @param column
	 *            int
	 * @return int
	 */
	private int getMaxWidth(SpreadTable table, int column)
	{
		// Get table items
		Grid grid = table.getGrid();

		// The width is the largest of the header and every cell, each measured as its preferred
		// width plus border-painter insets and appearance insets. For a header of 40 with insets
		// 2+2 and 1+1, this gives 46. A cell of 60 with 4 total insets gives 64, so the result is
		// 64 + 10 = 74.
		int max = 0;
		int curWith = 0;

		// Get the column header width
		Appearance appearance = table.getColumnHeader().getItemAppearance(
				column);

		PaintContext paintContext = table.getColumnHeader().getItemPaintContext(
				column);

		Painter painter = table.getColumnHeader().getPainter(column);

		Dimension headerSize = painter.getPreferredSize(paintContext);

		BorderPainter borderPainter = appearance.getBorderPainter();

		if (borderPainter != null)
		{
			ImmInsets insets = borderPainter.getInsets(paintContext);
			curWith += insets.left + insets.right;
		}

		ImmInsets insets = appearance.getInsets();
		curWith += insets.left + insets.right;
		headerSize.width = headerSize.width + curWith;

		if (headerSize.width > max)
			max = headerSize.width;

		// Find the maximum witdh for all the rows in the column
		Painter p = grid.getColumnPainter(column);
		AppearanceManager am = grid.getAppearanceManager();

		for (int row = 0; row < grid.getRowCount(); row++)
		{
			curWith = 0;
			paintContext = grid.getCellPaintContext(column, row);

			Dimension preferredSize = p.getPreferredSize(paintContext);
			Appearance cellPaintAppearance = am.getCellPaintingAppearance(
					column, row);

			borderPainter = cellPaintAppearance.getBorderPainter();

			if (borderPainter != null)
			{
				ImmInsets borderInsets = borderPainter.getInsets(paintContext);
				curWith += borderInsets.left + borderInsets.right;
			}

			ImmInsets borderInsets = cellPaintAppearance.getInsets();
			curWith += borderInsets.left + borderInsets.right;
			preferredSize.width = preferredSize.width + curWith;

			if (preferredSize.width > max)
				max = preferredSize.width;
		}

		// Adds a fixed 10 pixels of padding beyond the widest item.
		return max + 10;
	}

	/**
	 * Fills the table with the compartments of the client object
	 */
	protected void initializePage()
	{
		// This comparator is the one used by every sort(2, true) call on the tag column.
		m_data.setDefaultComparator(NumberComparator.getComparator());

		int rows = m_data.getRowCount();

		if (rows > 0)
		{
			// This removes all rows but the last, leaving the single entry row to be filled below.
			m_data.removeRows(0, m_data.getRowCount() - 1);
		}

		// Each compartment is written into the current last row, the table is sorted by tag, and a
		// new row is appended. The loop therefore ends with one entry row after the loaded data.
		// The tag and long-name arrays must be at least as long as the names array.
		for (int row = 0; row < m_obj.getCompNames().length; row++)
		{
			Integer temp = new Integer(m_obj.getCompTags()[row]);

			m_data.setData(0, row, m_obj.getCompNames()[row]);
			m_data.setData(1, row, m_obj.getLongCompNames()[row]);
			m_data.setData(2, row, temp);

			m_data.sort(2, true);

			m_data.addRows(row + 1,1);
		}
		
		// Finally attach the BlockNumericInputHandler to the last row.
		attachHandler(m_table,m_data.getRowCount()-1);

		for (int x = 0; x < 3; x += 1)
		{
			// Widths are set after loading so that the longest loaded name or tag fits.
			m_table.setColumnWidth(x, getMaxWidth(m_table, x));
		}
	}

	/**
	 * Builds the label, the table and the remove button
	 */
	protected void onCreatePage()
	{

		setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		MultiLineLabel l = new MultiLineLabel(WordWrapper.getTextWrapper(),
				m_msgBundle.getMessage("1890", false));

		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout) getLayout()).setConstraints(l, gbc);
		add(l);

		// Create the Sortable Table
		m_data = new SortableTwoDDataSource(3, 1);

		String[] columnHeadings = { m_msgBundle.getMessage("1530", false),
				m_msgBundle.getMessage("1540", false),
				m_msgBundle.getMessage("2100", false) };

		ArrayOneDDataSource rowHeadingSource = new ArrayOneDDataSource(
				columnHeadings.length);

		rowHeadingSource.addItems(0, columnHeadings);

		m_table = new SpreadTable(m_data, rowHeadingSource, null);

		m_table.addEditListener(this);
		m_table.addCellSelectListener(this);

		Grid grid = m_table.getGrid();

		// Only the name columns get plain text input here; column 2's handler is set through
		// attachHandler once the row count is known.
		grid.setColumnCellInputHandler(0,TextFieldInputHandler.getCellInputHandler());
		grid.setColumnCellInputHandler(1,TextFieldInputHandler.getCellInputHandler());

		TableScrollBox tableScrollBox = new TableScrollBox((Component) m_table,
				0,
				0);

		gbc = new GridBagConstraints();

		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 5.0;
		gbc.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout) getLayout()).setConstraints(tableScrollBox, gbc);
		add(tableScrollBox);

		// Create the 'Remove' button
		m_removeButton = new LWButton(m_msgBundle.getMessage("1880", false));

		gbc = new GridBagConstraints();

		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		// The left inset of 200 pushes the unstretched button to the right under the table.
		gbc.insets = new Insets(0, 200, 0, 0);
		((GridBagLayout) getLayout()).setConstraints(m_removeButton, gbc);
		add(m_removeButton);

		m_removeButton.addActionListener(this);
		// The button starts disabled until a name cell of a filled row is selected.
		m_removeButton.setEnabled(false);
	}

	/**
	 * Send the current values in the EWT table back to the Server for update
	 */
	public void updateObject()
	{
		// If the page is not displayed, the client object keeps its existing compartments.
		if (!isDisplayed())
		{
			return;
		}

		// Arrays are one shorter than the row count to leave out the entry row; four rows give
		// three compartments.
		String comp_names[] = new String[m_data.getRowCount()-1];
		String long_comp_names[] = new String[m_data.getRowCount()-1];
		int comp_tags[] = new int[m_data.getRowCount()-1];

		for (int row = 0; row < m_data.getRowCount()-1; row++)
		{
			comp_names[row] = (String) m_data.getData(0, row);
			long_comp_names[row] = (String) m_data.getData(1, row);
			// Each filled row must hold an Integer in the tag column, or the cast fails.
			comp_tags[row] = ((Integer) m_data.getData(2, row)).intValue();
		}

		m_obj.setComps(comp_names, long_comp_names, comp_tags);
	}

	/** Client Object being worked with */
	private LabelClientObject m_obj;

	/** Remove Button */
	private LWButton m_removeButton;

	/** Row to remove after remove button is clicked */
	private int m_removeRow;

	/** Sortable Table */
	private SortableTwoDDataSource m_data = null;

	/** The property page's table */
	private SpreadTable m_table = null;

	/** Resource manager for text messages */
	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Lbac");

}
