package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Subclasses must call init() after construction; the constructor builds no controls, and m_btns
 * stays null until then, which makes setButtonsStatus a no-op.
 */
public abstract class VtcxLibDialog extends BufferedDialog implements ActionListener, SelectionComponent, TableRowSelectListener {
	static class WL extends WindowAdapter {
		public void windowClosing(WindowEvent e) {
			((VtcxLibDialog)e.getWindow()).onClose();}
	}
	
	/**
	 * A double click issues the subclass's edit command with this dialog as the current selection
	 * component, in the same order as a button press.
	 */
	static class InnerInputHandler extends CellInputHandler {
		private VtcxLibDialog parentDialog;
	
		InnerInputHandler(VtcxLibDialog parent) {
			parentDialog = parent;
		}
	
		public synchronized void mouseClicked(MouseEvent e, Grid grid, int column, int row) {
			if (e.getClickCount() == 2) {
				parentDialog.setAppContext(parentDialog.getCurrentContext());
				parentDialog.getSelectionManager().setCurrentSelectionComponent(parentDialog);
				CommandEvent ce = new CommandEvent(parentDialog, parentDialog.getCommandIdForEdit());
				parentDialog.getCommandAdapter().commandIssued(ce);								
			}						
		}		
	}
	
	private int m_width = 650;

	private int m_height = 250;
	protected SystemCommandAdapter m_commandAdapter;
	protected SelectionManager m_selManager;
	private String[] m_btnLabels;
	private int[] m_commandIds;
	private String m_sSelectionType;
	private static MessageBundle m_msg = new MessageBundle("Vtc");
		
	

	// controls
	private EwtContainer m_panel;    // the main panel
	private VtxPSButtonPanel m_btnPanel; // the button panel
	private LWButton[] m_btns;
	private LWButton m_btnClose;
	
	private ArrayOneDDataSource m_colHeaders;
	private EMMultiColumnWidget m_LibMCW;
	private EMDataSource m_tableData;
	private MultipleRowSelection m_Selection;

	/**
	 * Held by both refreshTable and dispose so a refresh never swaps data in while the dialog is
	 * releasing it, and the reverse.
	 */
	private Object refreshDone = new Object(); // lock for refresh and dispose
			
	private static final int m_iCols = 4;		
	private static final int NAME = 0;
	private static final int OWNER = 1;
	private static final int DESCRIPTION = 2;
	/**
	 * Column order of the result set: name, owner, description, then the id, which is kept in a
	 * hidden column.
	 */
	private static final int ID = 3;
			
	
	/**
	 * Constructor
	 *
	 * @param parentFrame    the Buffered frame of the parent frame for this dialog
	 * @param modal          dialog modality.
	 * @param title          the title
	 * @param sButtonLabels  - String array of button labels
	 * @param iCommandIds    - int array of command id for each of the buttons.
	 * @param columnHeaders  - the column headers of the table
	 * @param sHelpTopic     - the help topic
	 * @param sSelectionType - the type of the selections returned
	 */
	public VtcxLibDialog(BufferedFrame parentFrame,
						 boolean modal,
						 String title, 
						 String[] sButtonLabels,
						 int[] iCommandIds,
						 ArrayOneDDataSource columnHeaders,
						 String sHelpTopic,
						 String sSelectionType) {
		
		super(parentFrame, modal);
		addWindowListener(new WL());		
		setTitle(title);
		m_sSelectionType = sSelectionType;

		// Selection manager, command adapter and help
		ClientRuntime runtime = ClientRuntime.getDefault();
		m_selManager = SelectionManager.getInstance(runtime);
		m_commandAdapter = (SystemCommandAdapter) runtime.getResource("EMSDK_SYS_CMD_ADP_RSC");
		setHelpBook("master");
		setHelpTopic(sHelpTopic);
		
		// Set Up the headers
		VtxAssert.notNull(columnHeaders);
		m_colHeaders = columnHeaders;
		
		// Set Up the buttons
		VtxAssert.notNull(sButtonLabels);
		VtxAssert.notNull(iCommandIds);
		// Labels and command ids are paired by index; createControls builds one button per command
		// id and reads the label at the same index.
		VtxAssert.notFalse(sButtonLabels.length == iCommandIds.length);
		m_btnLabels = sButtonLabels;
		m_commandIds = iCommandIds;
		// Registered here too so the selection manager queries this dialog before any row event or
		// button press.
		m_selManager.setCurrentSelectionComponent(this);
	}


	/**
	 * Handles the actions. Called when the user presses a button.
	 *
	 * @param ae - the ActionEvent
	 */
	public void actionPerformed(ActionEvent ae) {
		String cmd = ae.getActionCommand();
		VxxtTRACE.out("Command string is " + cmd);
		// The close button's action command is the literal "Close"; every other button carries its
		// command id as decimal text.
		if (cmd.equalsIgnoreCase("Close")) {
			VxxtTRACE.out("Close Button pressed ...");
			onClose();
		} else {
			Cursor saveCursor = getCursor();
			try {
				VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
				// Selection component and app context must be set before the command is issued,
				// because the command handler reads the selection through the manager.
				m_selManager.setCurrentSelectionComponent(this);					
				setAppContext(getCurrentContext());
				// A non-numeric command is traced and ignored, with no command issued and no
				// refresh.
				int cmdId = java.lang.Integer.parseInt(cmd);
				CommandEvent ce = new CommandEvent(this, cmdId);
				m_commandAdapter.commandIssued(ce);
				// Every command triggers a full reload of the table, and the first row is
				// reselected.
				refreshTable(ae);				
			}
			catch (NumberFormatException ne) {
				VxxtTRACE.out("Invalid command Id passed.", 16);
				VxxtTRACE.out(ne);
			} finally {
				// Restored in finally so the wait cursor never stays after an exception.
				VtxWindowsUtil.setCursor(saveCursor,this);
			}
		}
	}

	/**
	 * Try to add an escape listener for ESC key
	 *
	 * @param      d - The parent dialog box
	 * @param      b - The button as target to click when escape key is hit
	 */
	protected void addEscapeListener(BufferedDialog d, PushButton b) {
		if ((d != null) && (b != null)) {
			d.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, b));
		}
	}

	/**
	 * Create Controls & layout
	 *
	 */
	private void createControls() {
		m_panel = new EwtContainer();
		m_panel.setLayout(new BorderLayout());
		// Creates the peer first so insets and preferred sizes are available for the sizing at the
		// end of this method.
		addNotify();
		//  Create the library MCW from the cached result set.
		createLibMCW();
						
		m_panel.add(m_LibMCW, BorderLayout.CENTER);
		m_LibMCW.getTable().addRowSelectListener(this);

		//
		//  Create the button panel and then create the buttons
		//
		m_btnPanel = new VtxPSButtonPanel();
		LWButton lwB = null;
		m_btns = new LWButton[m_commandIds.length];
		for (int i = 0; i < m_commandIds.length; i++) {
			lwB = new LWButton(m_btnLabels[i]);
			lwB.setActionCommand(String.valueOf(m_commandIds[i]));
			VxxtTRACE.out("Set Action command for button " + m_btnLabels[i] + " to " + m_commandIds[i], 2);
			lwB.addActionListener(this);
			m_btnPanel.addButton(lwB);
			m_btns[i] = lwB;
		}

		//  Add the close and help buttons
		m_btnClose = new LWButton(m_msg.getMessage("3102", false));
		m_btnClose.setActionCommand("Close");
		m_btnClose.addActionListener(this);
		m_btnPanel.addButton(m_btnClose);
		m_btnPanel.addButton(new HelpButton());

		//  Add button panel to the south of panel and panel to the frame
		m_panel.add(m_btnPanel, BorderLayout.SOUTH);
		add(m_panel);
		pack();
		Dimension size = m_panel.getPreferredSize();
		// Width grows to fit the panel but never shrinks below 650; height stays at 250 plus
		// insets whatever the content.
		m_width = getInsets().left + getInsets().right + (size.width > m_width ? size.width : m_width);
		m_height = getInsets().top + getInsets().bottom + m_height;				
	}

	/**
	 * Create the library MCW from the cached result set
	 */
	private void createLibMCW() {
		VxxtTRACE.out(getClass().getName() + "::" + "createLibMCW IN");
		
		VdbCachedResultSet vcrs = getCachedResultSet();
		VtxAssert.notNull(vcrs);
			
		m_tableData = new EMDataSource(vcrs);
			
		m_LibMCW = new EMMultiColumnWidget(m_tableData, m_colHeaders, null, m_panel);
		SpreadTable table = (SpreadTable) m_LibMCW.getTable();
		m_Selection = new MultipleRowSelection();
		table.getGrid().setGridSelection(m_Selection);
	
		table.setColumnWidth(NAME, 300);
		table.setColumnWidth(OWNER, 100);
		table.setColumnWidth(DESCRIPTION, 200);
				
		// vertical separators only
		setSeparators(table);
		// hidden column for the object id
		table.getGrid().setColumnVisible(3, false);

		m_LibMCW.setGridDefaultInputHandler(new InnerInputHandler(this));

		// select the first item, if there is one
		if (m_tableData.getRowCount() > 0) {
			// Selecting row 0 fires rowSelected, but m_btns is still null here, so button state is
			// set later by init.
			m_Selection.setRowSelected(0, true);
		}
	}

	//
	// Overridden Release resources when needed
	//
	public void dispose() {
		synchronized (refreshDone) {
			try {
				// Releases the remote result set before the widget and data source are cleared; a
				// CORBA failure is only traced so dispose still runs.
				releaseCachedResultSet();
			} catch (org.omg.CORBA.SystemException ce ) {
				VxxtTRACE.out("Critical Corba Exception" + ce.getMessage(), 16); 
			} 
							
			if (m_LibMCW != null) {
				m_LibMCW.doCleanup();
				m_LibMCW = null;
			}
			if (m_tableData != null) {
				m_tableData.clearData();
				m_tableData = null;
			}
			super.dispose();
		}
	}
		
	/**
	 * Enable buttons based on the number of items selected
	 * by the user.
	 * @param nNumSelections - number of selections by the user.
	 * @param btns           - array of buttons as given by caller
	 */
	protected abstract void enableButtons(int nNumSelections, LWButton[] btns);

	/** 
	 * Wish tool tips to be enabled based on a column - this does it 
	 * @param cIndex Column index for the tool-tip
	 */
	protected void enableToolTips(int cIndex) {
		SpreadTable table = (SpreadTable) m_LibMCW.getTable();
		LWComponent g = table.getGrid();
		// Hides the column that supplies the tip text; the tip shows that column's value on
		// whichever cell is hovered.
		table.setColumnVisible(cIndex, false);		
		g.setToolTipValue(new VtcxMCWToolTip(cIndex));
	}
	
	/**
	 * Get the cached result set shown in the table
	 *
	 * @return the cached result set
	 */
	protected abstract VdbCachedResultSet getCachedResultSet();

	/**
	 * Get Command Adapter
	 *
	 * @return the Command Adapter
	 */
	protected SystemCommandAdapter getCommandAdapter() {
		return m_commandAdapter;
	}

	/**
	 * Get Command Id for Edit Request
	 *
	 * @return the ID.
	 */
	protected abstract int getCommandIdForEdit();

	
	/**
	 * Find and return the context.
	 * @return the context.
	 */
	public abstract int getCurrentContext();
		
	/**
	 * Return the number of rows selected in the table.
	 * @return the count of rows selected.
	 */
	public int getNumSelRows() {
		int rows = 0;
		if (m_Selection == null)
			return rows;
		int[] indices = m_Selection.getSelectedRows();
		if (indices == null)
		{
			VxxtTRACE.out("No items were selected");
			return rows;
		}
		rows = indices.length;
		return rows;
	}
	
	public Dimension getPreferredSize() {
		return new Dimension(m_width,m_height);
	}
	
	/**
	 * Implementation of getSelectedItems for SelectionComponent's interface.
	 * This method is called by getSelectionManager to return the selected items.
	 */
	public Selection[] getSelectedItems() {
		
		// Throws if called before createControls, since m_Selection is null until then.
		int[] indices = m_Selection.getSelectedRows();
		if (indices == null)
		{
			VxxtTRACE.out("Lib:No items were selected", 2);
			return null;
		}
		if (m_tableData == null) {
			VxxtTRACE.out("Lib:No data available", 2);
			return null;
		}
			
		VxxtTRACE.out("Lib:" + indices.length + " rows selected in the table", 2);
		Selection sel[] = new Selection[indices.length];
		VtcxSelectionData sd[] = new VtcxSelectionData[indices.length];
			
		for(int i = 0; i < indices.length; i++) {
			// Each Selection carries "-1" as its key; the row's name, owner and id travel in the
			// attached VtcxSelectionData.
			sel[i] = new Selection(m_sSelectionType, "-1");
			sd[i] = new VtcxSelectionData();						
			sd[i].name  = (String) m_tableData.getData(NAME, indices[i]);
			sd[i].owner = (String) m_tableData.getData(OWNER, indices[i]);
			sd[i].id = (String) m_tableData.getData(ID, indices[i]);		
			sel[i].setData(sd[i]);								
		}
		VxxtTRACE.out("Lib:Returning " + sel.length + " items", 2);
		return sel;
	}
	
	/**
	 * Get the selection manager.
	 * @return SelectionManager
	 */
	protected SelectionManager getSelectionManager() {
		return m_selManager;
	}

	/**
	 * Handle Corba Exceptions
	 *
	 * @param ex - the exception raised.
	 */
	
	protected void handleCorbaException(SystemException ex) {
		Client.corbaExceptionEncountered(ex);
	}
	
	/**
	 * Initialize the controls
	 */
	protected void init() {
		createControls();
		setButtonsStatus();
		MnemonicUtils.processMnemonic(this);
		addEscapeListener(this, m_btnClose);
	}

	/**
	 * On Close, call dispose to release resources
	 */
	protected synchronized void onClose() {
		// dispose is reached on close button, ESC, and window closing alike.
		dispose();
	}

	/**
	 * Refresh table data
	 */
	public void refreshTable() {
		// After dispose the data source is null, so a late refresh does nothing.
		if (m_tableData == null)
			return;
		synchronized (refreshDone) {
			try {
				releaseCachedResultSet();
			} catch (org.omg.CORBA.SystemException ce ) {
				VxxtTRACE.out("Critical Corba Exception" + ce.getMessage(), 16); 
			} 
			// The old set is released before the subclass supplies a new one, so
			// getCachedResultSet must return a fresh set each time.
			m_tableData.replaceDataSet(getCachedResultSet());
			
			// select the first item, if there is one
			if (m_tableData.getRowCount() > 0) {
				m_Selection.setRowSelected(0, true);
			}
		}
		// Done outside the lock because it only reads the selection count.
		setButtonsStatus();		
	}
	
	/**
	 * refreshTable is called after a command was issued - typically when user presses a button
	 * @param ae - Action Event that called this method.
	 */
	protected void refreshTable(ActionEvent ae) {
		refreshTable();		
	}

	/**
	 * Release the cached resultset
	 */
	private void releaseCachedResultSet() {
		try {
			if (m_tableData != null) {
				VdbCachedResultSet crs = m_tableData.getVdbCachedResultSet();
				if (crs != null)
					releaseCachedResultSet(crs);		
			}
		}
		catch(SystemException e) {
			VxxtTRACE.out("CORBA Exception realeasing CachedResultSet.");
			VxxtTRACE.stackTrace(e);	
		}
		finally {
			if (m_tableData != null) {
				// Runs even when the release throws, so the data source never keeps pointing at a
				// released set.
				m_tableData.resultSetReleased();
				m_tableData.clearData();
			}
		}
	}

	/**
	 * Release cached result set.
	 *
	 * @param crs - the resultset to be released
	 */
	protected abstract void releaseCachedResultSet(VdbCachedResultSet crs);	 

	/**
	 * Implementation of interface TableRowSelectListener.
	 * rowDeselected is called when a row is deselected
	 * @param event - Table event that called this method.
	 */

	public void rowDeselected(TableEvent event) {
		setButtonsStatus();
	}

	/**
	 * Implementation of interface TableRowSelectListener.
	 * rowDeselecting is called when a row is being deselected
	 * @param event - Table event that called this method.
	 */
	public void rowDeselecting(TableEvent event) {
		
	}

	/**
	 * Implementation of interface TableRowSelectListener.
	 * rowSelected is called when a row is selected.
	 * @param event - Table event that called this method.
	 */
	public void rowSelected(TableEvent event) {
		m_selManager.setCurrentSelectionComponent(this);
		setButtonsStatus();
	}

	/**
	 * Implementation of interface TableRowSelectListener.
	 * rowSelecting is called when a row is being selected.
	 * @param event - Table event that called this method.
	 */
	public void rowSelecting(TableEvent event) {
	}

	/**
	 * Set the AppContext to appropriate value.
	 * @param ctx the context.
	 */

	public abstract void setAppContext(int ctx);
		
	/**
	 * Set buttons status enabled/ disabled
	 */
	protected void setButtonsStatus() {
		if (m_btns == null) 
			return;
		enableButtons(getNumSelRows(), m_btns);
	}

	private void setSeparators(SpreadTable table) {
		table.setHorizontalSeparatorsVisible(false);
		table.setVerticalSeparatorsVisible(true);	
}
	
	/**
	 * Overriden setVisible method, centers the dialog on its parent
	 * @param b
	 */
	public void setVisible(boolean b) {
		Rectangle r = getParent().getBounds();
		Rectangle rr = getBounds();
		// Centers on the parent: a 400-wide dialog in a 1000-wide parent at x=100 goes to x=400.
		setLocation(r.x + (r.width - rr.width) / 2, r.y + (r.height - rr.height) / 2);
		super.setVisible(b);				
	}

}
