package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.share.sort.Sort;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxRingBuffer;

/**
* Show History Dialog.
*
* <p>
* Used to display a list of previously run queries, chosen by the user.
* <p>
* This dialog is modal.
* Use <code>wasOKPressed()</code> to test for a normal OK condition, and
* use <code>wasCancelPressed()</code> to test if the cancel button was pressed.
* Use <code>getSelectedIndex()</code> to find out which element was selected.
* Use <code>getSelectedItem()</code> (which returns an object) to get
*   the SQL text of the selected element.
*
 */

public class VtosShowHistoryDialog extends BufferedDialog implements ActionListener,
																	WindowListener,
																	ComponentListener,
																	TwoDDataSource,
																	MouseListener,
																	GridRowSelectListener,
																	Sortable
{
	/**
	 * The Vtx bundle supplies the OK and Cancel labels, Vtos the column headers and titles, and
	 * Vto the extract details header.
	 */
	private static MessageBundle		m_VtxmsgBundle = new MessageBundle("Vtx");
	protected static MessageBundle	 m_msgBundle	= MessageBundle.getMessageBundle("Vtos");
	protected static MessageBundle	 m_VtoMsgBundle = MessageBundle.getMessageBundle("Vto");

	private boolean		m_wasOKPressed		= false;
	private boolean		m_wasCancelPressed	= false;
	private ListenerManager twoDManager;
    private BufferedFrame	m_frame;
	private EMMultiColumnWidget	 m_table;
	private LWButton	m_okButton;
	private LWButton	m_cancelButton;
	private LWButton	m_saveButton;

	/**
	 * Column indices act both as grid column numbers and as comparator keys; they must stay in
	 * step with NUM_COLS and getColumnCount.
	 */
	static final int INDEX_COL	  = 0;
	static final int SQL_COL		= 1;
	static final int TIME_COL	   = 2;
	static final int NUM_ROWS_COL	= 3;

	private static final int	NUM_COLS	= 4;

	private VdbIDLSession	m_sessionInfo = null;

	/**
	 * The dialog owns this snapshot of the ring buffer; sort reorders it in place, and the tooltip
	 * client holds the same array reference.
	 */
	VtosDBHistoryElement		 []m_HistoryArray = null;

	/**
	 * The history elements in their original ring buffer order, used to map a grid row back to
	 * its position in the history list.
	 */
	private VtosDBHistoryElement []m_originalOrder = null;

	private String				[]m_columnHeaders = new String[NUM_COLS];
	private VtosDBHistoryComparator			m_columnComparator[] =
														   new VtosDBHistoryComparator[NUM_COLS];

	/**
	 * This flag is never cleared, so every resize scrolls the last row back into view.
	 */
	private boolean				m_bFirstTime = true;

	/**
	 * Allocate a show history dialog box.
	 *
	 * @param title Title of the dialog box
	 * @param f Parent frame on which to base the dialog box
	 * @param h History list of previous queries
	 */
	public VtosShowHistoryDialog(String title, BufferedFrame f, VxxRingBuffer h)
	{
		super(f, title, true);
		if (h == null)
		{
			throw new NullPointerException("history buffer is null.");
		}
		m_frame = f;

		// Copied once at construction; later changes to the ring buffer do not show up in the
		// dialog.
		m_HistoryArray = new VtosDBHistoryElement[h.size()];

		// Copy contents of the ring buffer into the array.
		for (int i = 0; i < h.size(); i++)
		{
			m_HistoryArray[i] = (VtosDBHistoryElement) h.elementAt(i);

		}

		m_originalOrder = m_HistoryArray.clone();

		m_columnHeaders[INDEX_COL]	 = m_msgBundle.getMessage("4883", false);
		m_columnHeaders[SQL_COL]	   = m_msgBundle.getMessage("4884", false);
		m_columnHeaders[TIME_COL]	  = m_msgBundle.getMessage("4885", false);
		m_columnHeaders[NUM_ROWS_COL]  = m_msgBundle.getMessage("4886", false);
		// The headers have to be filled in before layoutDialog, because the table takes its header
		// source from them.
		layoutDialog();

		setModal(true);
		addWindowListener(this);

		// Now create one comparator object per column.
		m_columnComparator[INDEX_COL]	   = new VtosDBHistoryComparator(INDEX_COL);
		m_columnComparator[SQL_COL]		 = new VtosDBHistoryComparator(SQL_COL);
		m_columnComparator[TIME_COL]		= new VtosDBHistoryComparator(TIME_COL);
		m_columnComparator[NUM_ROWS_COL]	= new VtosDBHistoryComparator(NUM_ROWS_COL);
		// Select the newest item
		m_table.getGrid().getGridSelection().setRowSelected(h.size() - 1, true);
	}


	/**
	 * Allocate a show history dialog box with a default title.
	 *
	 * @param f Parent frame on which to base the dialog box
	 * @param h History list of previous queries
	 */
	public VtosShowHistoryDialog(BufferedFrame f, VxxRingBuffer h)
	{
		this(m_msgBundle.getMessage("4879", false), f, h);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object oSource = e.getSource();
		if (oSource == m_okButton)
		{
			this.onOKButtonClicked();
		}
		else if (oSource == m_cancelButton)
		{
			this.onCancelButtonClicked();
		}
		else if(oSource == m_saveButton)
		{
			this.onExtractTable();
		}
	}


	/**
	* Register a listener for this data source.
	* @param listener  the TwoDDataSourceListener to add
	*/
	public void addDataSourceListener(TwoDDataSourceListener listener)
	{
		if (twoDManager == null)
		{
			twoDManager = new ListenerManager();
		}
		twoDManager.addListener(listener);
	}


	/**
	 * The dialog box has been hidden.
	 *
	 * @param e The event
	 */
	public void componentHidden(ComponentEvent e)
	{
	}


	/**
	 * The dialog box has been moved.
	 *
	 * @param e The event
	 */
	public void componentMoved(ComponentEvent e)
	{
	}


	/**
	 * The dialog box has been resized.
	 *
	 * @param e The event
	 */
	public void componentResized(ComponentEvent e)
	{
		if (e.getSource() == m_table.getTable())
		{
			// The SQL column takes the leftover grid width, less the other three columns and a 10
			// pixel margin; for example 560 - 50 - 80 - 80 - 10 = 340. It only ever grows, never
			// shrinks.
			int x = ((LWComponent) m_table.getTable().getGrid()).getInnerSize().width - m_table.getTable().getGrid()
				.getColumnWidth(INDEX_COL) - m_table.getTable().getGrid().getColumnWidth(TIME_COL) - m_table.getTable().getGrid().
				getColumnWidth(NUM_ROWS_COL) - 10;
			if (x > m_table.getTable().getGrid().getColumnWidth(SQL_COL))
			{
				m_table.getTable().setColumnWidth(SQL_COL, x);
			}
		}

		if (m_bFirstTime)
		{
			Grid gridData = m_table.getGrid();

			gridData.scrollRowIntoView(m_HistoryArray.length - 1);
		}
	}


	/**
	 * The dialog box has been shown.
	 *
	 * @param e The event
	 */
	public void componentShown(ComponentEvent e)
	{
	}
	/**
	 * Reverses the first size elements; with an odd size the middle element stays put, e.g. size 5
	 * swaps 0 with 4 and 1 with 3.
	 */
	private static void flipData(Object[] data, int size)
	{
		/** reverse the first size elements of the array in place **/

		for (int i = 0; i < size / 2; i++)
		{
			swap(data, i, size - (i + 1));
		}
	}


	public int getColumnCount()
	{
		// Fixed at 4, which must match NUM_COLS.
		return 4;
	}


	public Object getData(int column, int row)
	{
		Object retObject = null;
		// Rows beyond the array, and unknown columns, yield null.
		if (m_HistoryArray != null && row < m_HistoryArray.length)
		{
			VtosDBHistoryElement element = m_HistoryArray[row];

			switch (column)
			{
			case INDEX_COL:
				return new Integer(element.getIndex());
			case SQL_COL:
				return element.getSql();
			case TIME_COL:
				return new Double(element.getTime());
			case NUM_ROWS_COL:
				return new Integer(element.getNumRows());
			}
		}
		return retObject;
	}


	public int getRowCount()
	{
		return m_HistoryArray.length;
	}


	/**
	 * Get the index of the element which was selected.
	 * This method should be called after wasOKPressed() returns true.
	 *
	 * @return Index of the element in the history list
	 */
	public int getSelectedIndex()
	{
		int rows [] = null;
		int newIndex = -1;

		rows = m_table.getGrid().getGridSelection().getSelectedRows();
		if (rows != null)
		{
			// Only the first selected row is reported; -1 means nothing is selected.
			newIndex = rows[0];
			VtosDBHistoryElement selected = m_HistoryArray[newIndex];
			for (int i = 0; i < m_originalOrder.length; i++)
			{
				if (m_originalOrder[i] == selected)
				{
					newIndex = i;
					break;
				}
			}
		}

		return newIndex;
	}


	/**
	 * Get the element which was selected.
	 * This method should be called after wasOKPressed() returns true.
	 *
	 * @return The SQL text of the selected history element.
	 */
	public Object getSelectedItem()
	{
		int rows [] = null;
		Object newSelectedItem = null;

		rows = m_table.getGrid().getGridSelection().getSelectedRows();
		if (rows != null)
		{
			// The row index is used directly as an index into the history array, so after a sort
			// it refers to the sorted order.
			newSelectedItem = m_HistoryArray[rows[0]].getSql();
		}

		return newSelectedItem;
	}

	/**
	 * Instantiate the dialog box GUI.  Defines the widgets and the layout.
	 */
	public void layoutDialog()
	{
		VtxGBPanel panel1 = new VtxGBPanel(new GridBagLayout());
		ArrayOneDDataSource data;

		data = new ArrayOneDDataSource(m_columnHeaders);

		m_table = new EMMultiColumnWidget(this, data, null, panel1);
		m_table.getTable().getGrid().setHorizontalSeparatorsVisible(true);
		m_table.getTable().getGrid().setVerticalSeparatorsVisible(true);
		m_table.setHDisplayPolicy(0);
		m_table.setVDisplayPolicy(0);

		// This width is computed but never used in this method.
		int x =((LWComponent) m_table.getTable().getGrid()).getInnerSize().width;

		m_table.getTable().setColumnWidth(INDEX_COL, 50);
		m_table.getTable().setColumnWidth(SQL_COL, 250);
		m_table.getTable().setColumnWidth(TIME_COL, 80);
		m_table.getTable().setColumnWidth(NUM_ROWS_COL, 80);

		Grid gridData = m_table.getTable().getGrid();

		((LWComponent) gridData).setFont(new Font("Monospaced", Font.PLAIN, 14));

		// Long SQL is cut off in the cell; the tooltip client shows the full text.
		gridData.setColumnPainter(SQL_COL, new TruncatingTextPainter());
		((LWComponent) gridData).setToolTipValue(new VtosShowHistoryDialog.MyToolTipClient(this,m_HistoryArray));
		gridData.addMouseListener(this);

		// layout the main panel
		panel1.add(m_table, -1, -1, 0,
				 1, 1, 18, 1, 1,
				 5, 5, 10, 5);

		// Create the panel pl2 for the buttons
		VtxGBPanel		   panel2  = new VtxGBPanel();
		final ButtonBar		  pl2 = new ButtonBar();
		panel2.add(pl2, 0, 0, 1, 1, 0, 14, 1, 0, 0, 0,
			   5, 0);

		//set the buttons
		m_okButton = new LWButton(m_VtxmsgBundle.getMessage("3102", false));
		m_okButton.setLeftmost(true);
		m_okButton.addActionListener(this);
		pl2.add(m_okButton);

		m_saveButton = new LWButton(m_msgBundle.getMessage("4887", false));
		m_saveButton.addActionListener(this);
		pl2.add(m_saveButton);

		m_cancelButton = new LWButton(m_VtxmsgBundle.getMessage("3103", false));
		m_cancelButton.setRightmost(true);
		m_cancelButton.addActionListener(this);
		pl2.add(m_cancelButton);

		// OK button defaults to disabled state initially
		m_okButton.setEnabled(false);

		// if there are no History items we set the default button to Cancel
		if(m_HistoryArray.length <= 0)
			m_cancelButton.setDefault(true);
		else
			m_okButton.setDefault(true);

		setLayout(new BorderLayout());
		this.add("Center", panel1);
		this.add("South", panel2);

		addComponentListener(this);
		m_table.getTable().addComponentListener(this);
		m_table.getTable().getGrid().addRowSelectListener(this);
		setSize(600, 400);
	}
	public void mouseClicked(MouseEvent e)
	{
		// A double click on a row acts like pressing OK

		Grid grid = m_table.getTable().getGrid();

		if (e.getSource() == grid)
		{
			// Popup triggers are left out, so a double right-click does not accept a row.
			if (e.getClickCount() > 1 && !e.isPopupTrigger())
			{
				int row = grid.getRowAt(e.getY());

				// Rows outside the data, or scrolled out of view, are ignored.
				if (row >= 0 && row < m_HistoryArray.length &&
					grid.isRowVisible(row))
				{
					// deselect currently selected item in the grid
					grid.getGridSelection().deselectAll();

					// select the new row
					grid.getGridSelection().setRowSelected(row, true);

					// simulate the pressing of the OK button
					this.onOKButtonClicked();
				}
			}
		}
	}

	public void mouseEntered(MouseEvent e)
	{
	}
	public void mouseExited(MouseEvent e)
	{
	}
	public void mousePressed(MouseEvent e)
	{
	}
	public void mouseReleased(MouseEvent e)
	{

	}
	/**
	* Method called by onCancel.Quits the dialog.
	*/
	private void onCancelButtonClicked()
	{
		m_wasOKPressed = false;
		m_wasCancelPressed = true;
		this.dispose();
	}

	/**
	 * Requires setSession to have been called first; m_sessionInfo starts as null.
	 */
	private void onExtractTable()
	{
		// We create a translatable title for extracts
		m_table.getTable().setHTMLTitle(m_msgBundle.getMessage("4879", false));
		String service = m_sessionInfo.getService();

		m_table.getTable().setFileNameDefault(service);
		m_table.getTable().setExtractDiboxTitle(m_msgBundle.getMessage("4853", false));
		m_table.getTable().setDetailsHeader(m_VtoMsgBundle.getMessage(
			"8056", false) + m_sessionInfo.getService());
		m_table.getTable().doExtract(m_frame, ReportGenerator.
										   getWebApplicationContext(), true);
	}

	/**
	* Method called by onOk. Quits the dialog.
	*/
	private void onOKButtonClicked()
	{
		m_wasOKPressed = true;
		m_wasCancelPressed = false;
		this.dispose();
	}
	/**
	* Unregister a listener from this data source.
	* @param listener  the TwoDDataSourceListener to remove
	*/
	public void removeDataSourceListener(TwoDDataSourceListener listener)
	{
		if (twoDManager != null)
		{
			twoDManager.removeListener(listener);
		}

	}


	/**
	 * One of the rows in our grid was deselected.
	 *
	 * @param rsevt The event
	 */
	public void rowDeselected (GridEvent rsevt)
	{
		Object	  source = rsevt.getSource();


		// If a row is deselected.. then set the  OK button to the Right State.
		if (source == m_table.getTable().getGrid())
		{
			m_okButton.setEnabled(false);
		}
	}


	/**
	 * We are asked to veto an impending deselection of one of our grid rows.
	 *
	 * @param rsevt The event
	 */
	public void rowDeselecting (GridEvent rsevt)
	{
	}


	/**
	 * One of the rows in our grid was selected.
	 *
	 * @param rsevt The event
	 */
	public void rowSelected (GridEvent rsevt)
	{
		Object	  source = rsevt.getSource();

		// If a row of the grid is selected enable the OK button.
		if (source == m_table.getTable().getGrid())
		{
			m_okButton.setEnabled(true);
		}
	}


	/**
	 * We are asked to veto an impending selection of one of our grid rows.
	 *
	 * @param rsevt The event
	 */
	public void rowSelecting (GridEvent rsevt)
	{
	}
	/**
	 * Data is read-only, so edits from the grid are dropped.
	 */
	public void setData(int col, int row, Object object)
	{

	}

	public void setSession(VdbIDLSession sessionInfo)
	{
		m_sessionInfo = sessionInfo;
	}

	/**
	 * Does nothing.
	 *
	 * @param label The new label
	 */
	public void setShowHistoryLabel(String label)
	{
	}

	/**
	 * Sorting always runs ascending and reverses the result for descending order. Row indices from
	 * before the sort then point to different entries.
	 */
	public void sort(int col, boolean ascending)
	{
		Sort.qSort(m_HistoryArray, m_HistoryArray.length, m_columnComparator[col]);
		// want to reverse order for descending
		if (!ascending)
		{
			flipData(m_HistoryArray, m_HistoryArray.length);
		}
		invalidate();
		repaint();
	}
    private static void swap(Object []arr, int k, int m)
    {
        Object		  tmp;

        tmp = arr[k];
        arr[k] = arr[m];
        arr[m] = tmp;

	}

	/**
	 * Return true if the Cancel button was pressed.
	 *
	 * @return true if cancel button pressed.
	 */
	public boolean wasCancelPressed()
	{
		return m_wasCancelPressed;
	}


	/**
	 * Return true if the OK button was pressed.
	 * Use this to test for valid input that can be further processed
	 * (and also test for cancel using wasCancelPressed
	 *
	 * @return true if ok button pressed.
	 */
	public boolean wasOKPressed()
	{
		return m_wasOKPressed;
	}


	/**
	 * The dialog box has been activated.
	 *
	 * @param e The evenet
	 */
	public void windowActivated(WindowEvent e)
	{
	}


	/**
	 * The dialog box has been closed.
	 *
	 * @param e The evenet
	 */
	public void windowClosed(WindowEvent e)
	{
	}


	/**
	 * The dialog box has been closing.
	 *
	 * @param e The evenet
	 */
	public void windowClosing(WindowEvent e)
	{
		// Closing the window leaves both flags false, so neither OK nor Cancel reports as pressed.
		this.dispose();
	}


	/**
	 * The dialog box has been deactivated.
	 *
	 * @param e The evenet
	 */
	public void windowDeactivated(WindowEvent e)
	{
	}


	/**
	 * The dialog box has been deiconified.
	 *
	 * @param e The evenet
	 */
	public void windowDeiconified(WindowEvent e)
	{
	}


	/**
	 * The dialog box has been iconified.
	 *
	 * @param e The evenet
	 */
	public void windowIconified(WindowEvent e)
	{
	}


	/**
	 * The dialog box has been opened.
	 *
	 * @param e The evenet
	 */
	public void windowOpened(WindowEvent e)
	{
	}
/**
 * Supplies the full SQL text as the cell tooltip for every column of a row.
 */
static class MyToolTipClient extends GridToolTipClient
{
	private final VtosShowHistoryDialog owner;
	private VtosDBHistoryElement [] m_HistoryArray;

	public MyToolTipClient(VtosShowHistoryDialog owner, VtosDBHistoryElement [] HistoryArray)
	{
		this.owner = owner;
		m_HistoryArray = HistoryArray;
	}
	protected Object getCellToolTipValue(Grid component, int col, int row)
	{
		VtosDBHistoryElement element = null;
		// A row outside the array leaves element null, and the next line then dereferences it.
		if (m_HistoryArray != null && row < m_HistoryArray.length)
		{
			element = m_HistoryArray[row];
		}
		return  element.getSql();
	}


	/**
	 * Determines whether a given cell should display a tooltip.  Always
	 * shows it for multi-line SQL text; otherwise uses the default decision.
	 */
	protected boolean shouldDisplay(Grid grid, int col, int row)
	{
		boolean display = false;

		if (m_HistoryArray != null && row < m_HistoryArray.length)
		{
			// Any SQL that contains a newline always gets a tooltip, because the truncated cell
			// cannot show its lines.
			if (m_HistoryArray[row].getSql().indexOf("\n") >= 0)
				display = true;
		}

		if (!display)
			display = super.shouldDisplay(grid, col, row);

		return display;
	}
}

}
