/*
 * Shows a two-column editable table in which each row pairs a partition name, typed as free text
 * in column 0, with a tablespace picked in column 1 from a list that a permanent-tablespace query
 * fills. onCreatePage builds the table once, and every activation reloads its rows by passing the
 * table object to the data source's populate and re-arms a one-time even split of the column
 * widths. Edits go back into the grid's data source at the current focus cell: the text field
 * writes when it loses focus and the choice writes when an item is selected. Moving forward
 * records this page's index in the wizard and returns 12. Moving back pops the last recorded
 * index.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import oracle.sysman.vdb.VdbSQLItem;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosRangePartitionList;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardPartitionIndexDetailPage extends VtoDBDynamicWizardPage implements FocusListener, KeyListener, TextListener, ItemListener, ComponentListener, TableEditListener, TwoDDataSourceListener {
	/**
	 * One bundle is shared by all instances and looked up by key for the page title, the top label
	 * and the first entry of the tablespace list.
	 */
	private static MessageBundle  m_msgBundle = new MessageBundle( "Vtos" );

	private VbosTable              						obj;
	private VtosSchemaSQLList								sqlList;
	private VbosTabColumnList								columns;

    private GridBagLayout gbl = new GridBagLayout();
	private VtxSpreadTable									detailsTable;
	private LWTextField                        				partitionNameField;
	private LWChoice                        				tablespaceChoice;
	private VtosPartitionsIndexDetailDataSource				dataSource = null;
	/**
	 * Cleared in onSetActive and set by the first setColumnsWidth call afterward, so the columns
	 * are split evenly once per activation and later resizes leave their widths alone.
	 */
	private boolean  m_bColumnWidthResized = false;

	/**
	 * The title comes from the bundle before the object is stored. sqlList is created here because
	 * getTablespaces runs its queries against it.
	 */
	public VtosTableWizardPartitionIndexDetailPage(VbosTable theObject, VbosTabColumnList theColumns)
	{
		super(VtosTableWizardPartitionIndexDetailPage.m_msgBundle.getMessage( "5647", false), theObject);
		obj = theObject;
		sqlList = new VtosSchemaSQLList();
		columns = theColumns;
	}

	/**
	 * The container must already have a GridBagLayout, or the cast throws. Each call builds fresh
	 * constraints, so no settings carry over between components.
	 */
	private void _addComponent(final Container container, final Component component, final int anchor, final int fill, final int gridheight, final int gridwidth, final int gridx, final int gridy, final Insets insets, final int ipadx, final int ipady, final double weightx, final double weighty)
	{
		GridBagLayout gbl = (GridBagLayout)container.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor     = anchor;
		gbc.fill       = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth  = gridwidth;
		gbc.gridx      = gridx;
		gbc.gridy      = gridy;
		gbc.insets     = insets;
		gbc.ipadx      = ipadx;
		gbc.ipady      = ipady;
		gbc.weightx    = weightx;
		gbc.weighty    = weighty;

		gbl.setConstraints( component, gbc );
		container.add( component );
	}

	/**
	 * An empty field gives -1 and unparsable text such as "12a" gives Integer.MIN_VALUE, while "7"
	 * gives 7. Typed "-1" also gives -1, so a caller cannot tell it apart from an empty field.
	 */
	private int _getIntFromTextField(final LWTextField textField)
	{
		Integer returnVal = null;
		String s = textField.getText();
		if(s.length() == 0) return -1;
		try {
			returnVal = Integer.valueOf(s);
		} catch(NumberFormatException pe) {
			VxxtTRACE.out(new StringBuffer("NumberFormatException: VtorBackupConfigParamPage._getIntFromTextField: ").append(pe.getMessage()).toString());
			VxxtTRACE.stackTrace(pe);
			return Integer.MIN_VALUE;
		}
		if(returnVal == null) return Integer.MIN_VALUE;
		return returnVal.intValue();
	}

	/**
	 * After a tablespace cell is edited, the query runs again and the column-1 choice items are
	 * replaced, so the next edit offers the current list.
	 */
	public void cellEdited(final TableEvent e)
	{
		if(e.getSource() == detailsTable) {
			int col = e.getColumn();
			int row = e.getRow();
			if(col == 1) {
				((VtxChoiceInputHandler)((SpreadTable)detailsTable).getGrid().getColumnCellInputHandler( 1 )).setItems(getTablespaces());
			}
		}
	}

	/**
	 * Only columns 0 and 1 of detailsTable may be edited. Events for other columns or from other
	 * sources are cancelled when they are Cancelable.
	 */
	public void cellEditing(final TableEvent e)
	{
		boolean doCancel = true;
		if(e.getSource() == detailsTable) {
			int col = e.getColumn();
			int row = e.getRow();
			if(col == 1) {
				doCancel = false;
			} else {
				if(col == 0 ) {
					doCancel = false;
				}
			}
		}
		if(doCancel) {
			if(e instanceof Cancelable ) {
				((Cancelable)e).cancel();
			}
		}
	}

	public void columnsAdded(final TwoDDataSourceEvent e){}

	public void columnsRemoved(final TwoDDataSourceEvent e){}

	public void componentResized(final ComponentEvent e)
	{
		// The page also listens to other components' events through the same interfaces, so events
		// from anything but the table are ignored here.
		if (e.getSource() != detailsTable)
		{
			return;
		}
		setColumnsWidth();
	}

	/**
	 * The zero-row NullOneDDataSource is the row model. One data source object serves as both the
	 * grid and the column-header source, and the page listens to it.
	 */
	private VtxSpreadTable createTable()
	{
		NullOneDDataSource model = new NullOneDDataSource(0);
		dataSource = new VtosPartitionsIndexDetailDataSource(model);
		((VtxGridAndColHeadDataSource)dataSource).addDataSourceListener(this);

		VtxSpreadTable table = new VtxSpreadTable(dataSource, dataSource, model);
		setGenericSpreadTableProperties(table);
		table.addComponentListener(this);
		table.addEditListener(this);

		// These starting widths of 150 are replaced by the even split in setColumnsWidth on the
		// first resize after activation.
		table.setColumnWidth(0, 150);
		table.setColumnWidth(1, 150);

		VtxGridNoSelection noSelection = new VtxGridNoSelection();
		Grid grid = table.getGrid();
		grid.setGridSelection(noSelection);
		grid.setDrawFocusCellHighlite(false);
		table.setRowHeaderVisible(false);

		final VtxTextFieldInputHandler textCtlHandler = new VtxTextFieldInputHandler();
		// The page keeps the handler's edit control so it can copy the typed text into the data
		// source when focus leaves the field.
		partitionNameField = (LWTextField)textCtlHandler.getEditControl(grid, 0, 0);
		partitionNameField.addFocusListener(this);
		partitionNameField.addTextListener(this);
		partitionNameField.setEditable(true);
		grid.setColumnCellInputHandler( 0, textCtlHandler );

		VtxChoiceInputHandler handler = new VtxChoiceInputHandler();
		// The tablespace list is queried here once at creation and again in cellEdited after each
		// column-1 edit.
		handler.setItems(getTablespaces());
		grid.setColumnCellInputHandler( 1, handler );
		tablespaceChoice = (LWChoice)handler.getEditControl(grid, 1, 0);
		tablespaceChoice.addItemListener(this);
		return table;
	}

	public void focusGained(final FocusEvent e){}

	public void focusLost(final FocusEvent e)
	{
		if(e.getComponent() == partitionNameField) {
			lostFocusPartitionedNameField();
		}
	}

	/**
	 * The wizard stores the current index before 12 is returned, so that the following page's
	 * getPreviousPageIndex can come back here.
	 */
	public int getNextPageIndex()
	{
		int curPageIndex = getIndex();
		int nextPageIndex = -1;


		nextPageIndex = 12;

		((VtosTableWizard)((VtoWizardPage)this).getWizard().getWizObject()).saveCurrentPageIndex(curPageIndex);

		return nextPageIndex;
	}

	protected VboObject getObject()
	{
		return obj;
	}

	public int getPreviousPageIndex()
	{
		// The index is read before removePreviousPageIndex runs. Reversing the two calls would
		// return the page recorded before this one.
		int prevPageIndex = ((VtosTableWizard)((VtoWizardPage)this).getWizard().getWizObject()).getPreviousPageIndex();

		//After calling getPreviousPageIndex(), have to remove the last previous page value

		((VtosTableWizard)((VtoWizardPage)this).getWizard().getWizObject()).removePreviousPageIndex();

		return prevPageIndex;
	}

	/**
	 * The result starts with a bundle entry followed by column 0 of each result row, so three rows
	 * give an array of four. If doSQLQuery throws, the exception is traced and an empty array is
	 * returned.
	 */
	public String[] getTablespaces()
	{
		Vector possTablespaces = new Vector();

		try {
			VdbSQLItem tablespaceSql = sqlList.getSQLItem("TablespaceListPermanent");
			VdbStringResultSet tsResults = doSQLQuery(tablespaceSql);

			possTablespaces.addElement(VtosTableWizardPartitionIndexDetailPage.m_msgBundle.getMessage( "3139", false));
			int len = tsResults.getNumRows();
			for(int i=0; i<len; i++){
				possTablespaces.addElement(tsResults.getItem(i, 0));
			}

   		} catch (VdbLostConnectionException e) {
     		VxxtTRACE.out(new StringBuffer("Exception: VtosTableGenPage.initializePage: ").append(e.reason).toString());
     		e.printStackTrace();
   		} catch (VdbSQLException e) {
     		VxxtTRACE.out(new StringBuffer("Exception: VtosTableGenPage.initializePage: ").append(e.reason).toString());
     		e.printStackTrace();
   		}

		// copyInto needs a target array at least as large as the Vector, so the array is sized
		// from it.
		String[] retList = new String[possTablespaces.size()];
		possTablespaces.copyInto(retList);
		return retList;
	}

	/**
	 * This loads the table rows from the current obj through the data source's populate.
	 */
	protected void initializePage()
	{
    	VbosRangePartitionList tablespaceList = new VbosRangePartitionList();

		((VtosPartitionsIndexDetailDataSource)((SpreadTable)detailsTable).getGrid().getDataSource()).populate(obj);
	}

	public void invalidateCells(final TwoDDataSourceEvent e)
	{
		;
	}

	public void invalidateColumns(final TwoDDataSourceEvent e)
	{
		;
	}

	public void invalidateRows(final TwoDDataSourceEvent e)
	{
		;
	}

	/**
	 * This acts only on a SELECTED change from the tablespace choice. The grid's cell edit is
	 * committed before the chosen item is written into the focus cell.
	 */
	public void itemStateChanged(final ItemEvent e)
	{
		if(e.getStateChange() == ItemEvent.SELECTED){
			if(e.getSource() == tablespaceChoice) {
				((SpreadTable)detailsTable).getGrid().commitCellEdit();
				onTablespaceChoice();
			}
		}
	}

	public void keyPressed(final KeyEvent e)
	{
		// Ctrl+Tab and Shift+Tab move the focus on to the next component
		if(e.getKeyCode() == KeyEvent.VK_TAB) {
			// The modifier bits are masked, so Ctrl or Shift counts even with other modifiers
			// held. Consuming the event keeps the Tab from reaching the component before focus
			// moves. Plain Tab is left alone.
			if((e.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
				e.consume();
				e.getComponent().transferFocus();
  			} else {
   				if((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
      				e.consume();
      				e.getComponent().transferFocus();
   				}
			}
		}
	}

	public void keyReleased(KeyEvent e){}

	public void keyTyped(KeyEvent e){}

	/**
	 * The text goes to whichever cell has grid focus, which is taken to be the cell whose editor
	 * just lost focus.
	 */
	private void lostFocusPartitionedNameField()
	{
		Grid grid = ((SpreadTable)detailsTable).getGrid();

		Cell cell = grid.getFocusCell();
		grid.getDataSource().setData(cell.column, cell.row, partitionNameField.getText());
	}

	/**
	 * The label and the table both use gridwidth 0, which equals GridBagConstraints.REMAINDER, so
	 * each one ends its row and they stack vertically. The label's weighty of 0 and the table's
	 * weighty of 1.0 give all spare height to the table.
	 */
	protected void onCreatePage()
	{
		Container mainPanel = this.createTitledPanel();
		VxxnImage icons = new VxxnImage(((VtoWizardPage)this).getImageLoader(), "Vtos");
		Image image703 = icons.getImage("1114");
		this.createPagePanel(image703, mainPanel);

    	EwtContainer wizardWindowPanel = new EwtContainer();
    	wizardWindowPanel.setLayout(gbl);
    	VtxConstrainedMLLabel topLineSignText = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VtosTableWizardPartitionIndexDetailPage.m_msgBundle.getMessage( "5654", false));
		topLineSignText.setFullJustification(false);
		topLineSignText.setAlignment( 1 );
		topLineSignText.setMinimumPreferred(true);
    	mainPanel.add(wizardWindowPanel, BorderLayout.CENTER);
		_addComponent(wizardWindowPanel, topLineSignText, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0d);

    	EwtContainer listCtlContainerPanel = new EwtContainer();
    	listCtlContainerPanel.setLayout(new BorderLayout());
    	// createTable must run before this, because the table is wrapped in the scroll box next.
    	detailsTable = createTable();
    	ScrollBox scrollBox = new ScrollBox(detailsTable, 0, 0);
    	listCtlContainerPanel.add(scrollBox);
		_addComponent(wizardWindowPanel, listCtlContainerPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0d);
	}

	/**
	 * Rows are reloaded from obj on every activation instead of only at creation, and clearing the
	 * flag lets the next resize split the columns again.
	 */
	protected void onSetActive(){
		super.onSetActive();
    	VbosRangePartitionList rangePartitionList = new VbosRangePartitionList();
    	m_bColumnWidthResized = false;

		((VtosPartitionsIndexDetailDataSource)((SpreadTable)detailsTable).getGrid().getDataSource()).populate(obj);
		}
	/**
	 * This mirrors lostFocusPartitionedNameField: the selected tablespace string is stored in the
	 * focus cell.
	 */
	private void onTablespaceChoice()
	{
		Grid grid = ((SpreadTable)detailsTable).getGrid();

		Cell cell = grid.getFocusCell();
		grid.getDataSource().setData(cell.column, cell.row, tablespaceChoice.getSelectedItem());
	}

	public void rowsAdded(final TwoDDataSourceEvent e){}

	public void rowsRemoved(final TwoDDataSourceEvent e){}

	/**
	 * The null check matters because createTable registers this listener before detailsTable is
	 * assigned. For example, an inner width of 402 gives 400 and 200 per column, while 403 gives
	 * 401 and two columns of 200 with one pixel left over.
	 */
	private void setColumnsWidth()
	{
		if (detailsTable == null )
		{
			return;
		}
		if(!m_bColumnWidthResized) {
			m_bColumnWidthResized = true;
			// split the grid's inner width evenly between the two columns
			int width = ((LWComponent)((SpreadTable)detailsTable).getGrid()).getInnerSize().width - 2;

		    ((SpreadTable)detailsTable).setColumnWidth(0, width/2);
		    ((SpreadTable)detailsTable).setColumnWidth(1, width/2);
		}
	}

	/**
	* Sets up the generic property for a SpreadTable
	* @param table The VtxSpreadTable to set the properties for
	*/
	static public void setGenericSpreadTableProperties(VtxSpreadTable table)
	{

		// The row-header width is set here even though createTable later hides the row header.
		int defaultColumnWidth = 80, rowHeaderWidth = 17;

		table.setDefaultColumnWidth(defaultColumnWidth);

		table.setRowHeaderWidth(rowHeaderWidth);

		table.setVerticalSeparatorsVisible(true);

		table.setHorizontalSeparatorsVisible(true);

		// Either header may be absent, hence the null checks. The row header cannot be moved or
		// resized, while column headers cannot be moved or selected but can still be resized.
		Header rowHeader = table.getRowHeader();
		if(rowHeader != null)
		{
			rowHeader.setCanMoveItems(false);
			rowHeader.setCanResizeItems(false);
		}

		Header columnHeader = table.getColumnHeader();
		if(columnHeader != null)
		{
			columnHeader.setCanMoveItems(false);
			columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}
		table.getGrid().setDrawFocusCellHighlite(false);

	}

	/**
	 * Help for this page is looked up as a topic named after the class in the master book.
	 */
	protected void setHelp()
	{
		this.setHelpBook("master");
		this.setHelpTopic("VtosTableWizardPartitionIndexDetailPage");
	}

	/**
	 * The object is narrowed to a VbosTable and replaces obj, which the next populate call reads.
	 */
	public void setObject(final VboObject anObject)
	{
		obj = VbosTableHelper.narrow(anObject);
	}

	public void textValueChanged(TextEvent e){}

	public void wizardValidatePage(final WizardEvent e){}

}
