/*
 * Edits the scheduling defaults of each database link of one replication site inside a setup
 * wizard page. The constructor stores the setup object, site attributes, image loader, frame and
 * session, then builds the controls, lays them out and loads the site's links into a
 * single-selection table. Selecting a row copies that link's scheduling record into the fields
 * (setData), while checkbox changes, key releases in the fields and accepted dialogs write the
 * fields back into the selected row's record (saveData). onApply hands the site's link array to
 * the setup object for the site's service, and onRevert reloads the attributes from it. The
 * options area is laid out one of two ways, chosen by a database version comparison against "8.0".
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

/**
 * The page registers itself as listener for table resizing, row selection, checkboxes, buttons and
 * keys, so each handler first checks the event source before acting.
 */
public class VtolSULinkSchedulingPropPage extends VtolSUCustomPropPage
	implements TableResizeListener, GridRowSelectListener, ItemListener,
				ActionListener, KeyListener
{

	// Controls
	private LWTextField _from;
	private EwtContainer _schedPanel;
	private EwtContainer _optionsPanel;
	private EwtContainer _parallelPanel;
	private LWTextField _nextDateField;
	private LWTextField _intervalField;
	private NumberTextField _processesField;
	private NumberTextField _delaySecondsField;
	private NumberTextField _batchSizeField;
	private LWCheckbox _executeAsUserCB;
	private LWCheckbox _propCB;
	private LWCheckbox _stopOnErrorCB;
	private LWButton _nextDateBtn;
	private LWButton _intervalBtn;
	private LWLabel  _processesLabel;

	// Table
	private SpreadTable _masterList;
	private SingleItemSelection _masterSingleRowHeaderSelection;
	private SingleRowSelection  _masterRowSelection;

	// Data objects
	private DBLinkDataSource _siteDataSource;
	private ArrayOneDDataSource _masterColumnHeaderDS;


	// Misc
	private BufferedFrame m_frame;
	private ImageLoader m_imgLoader;
	private SiteAttributes m_siteAttributes;
	private VbolSetupWizObj m_obj;
	private VdbIDLSession m_session;
	/**
	 * Value and unit last returned by the interval dialog, used to seed its next opening; both
	 * start at 1 and are not read from the selected link's stored interval text.
	 */
	private int intervalVal = 1;
	private int intervalUnit = 1;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	/**
	 * The order of the three calls matters: createControls builds the table and its data source,
	 * which layoutComponents places and initControls fills.
	 */
	public VtolSULinkSchedulingPropPage(VbolSetupWizObj m_obj,
						SiteAttributes m_siteAttributes,
						ImageLoader m_imgloader,
						BufferedFrame m_frame,
						VdbIDLSession m_session)
	{
		super(msgBundle.getMessage("7021", false), m_frame);

		this.m_frame = m_frame;
		this.m_imgLoader = m_imgloader;
		this.m_siteAttributes = m_siteAttributes;
		this.m_obj = m_obj;
		this.m_session = m_session;

		createControls();
		layoutComponents();
		initControls();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _nextDateBtn)
			onNextDate();
		else if (e.getSource() == _intervalBtn)
			onInterval();
	}

	public void columnResized(TableEvent event) {
	}

	/**
	* Do not allow the user to change the size of the icon column
	*/
	public void columnResizing(TableEvent event) {
		// Only column 0, the icon column, is protected, and only when the event can be cancelled;
		// other columns resize freely.
		if (event.getSource() == _masterList &&
			event.getColumn() == 0 && event instanceof Cancelable)
			((Cancelable)event).cancel();
	}

	private void createControls() {

		// Controls
		_from = new LWTextField();
		// Read-only display of the site's service name, filled by initControls.
		_from.setEditable(false);
		_masterList = createMastersTable();
		_schedPanel = new EwtContainer();
		_optionsPanel = new EwtContainer();
		_parallelPanel = new EwtContainer();
		_nextDateField = new LWTextField();
		_intervalField = new LWTextField();
		_processesField = new NumberTextField();
		_delaySecondsField = new NumberTextField();
		_batchSizeField = new NumberTextField();
		_processesLabel = new LWLabel(msgBundle.getMessage("3894", false) + ":");

		// Buttons
		_propCB = new LWCheckbox(msgBundle.getMessage("3890", false));
		_stopOnErrorCB = new LWCheckbox(msgBundle.getMessage("3891", false));
		_executeAsUserCB = new LWCheckbox(msgBundle.getMessage("3841", false));
		_nextDateBtn = new LWButton(msgBundle.getMessage("9056", false)+"...");
		_intervalBtn = new LWButton(msgBundle.getMessage("9056", false)+"...");

		//  Add listeners
		_propCB.addItemListener(this);
		_stopOnErrorCB.addItemListener(this);
		_executeAsUserCB.addItemListener(this);
		_nextDateBtn.addActionListener(this);
		_intervalBtn.addActionListener(this);

		_intervalField.addKeyListener(this);
		_nextDateField.addKeyListener(this);
		_delaySecondsField.addKeyListener(this);
		_processesField.addKeyListener(this);
		_batchSizeField.addKeyListener(this);
	}

	protected SpreadTable createMastersTable() {
		// The same data source supplies both the cells and the row header (first and third
		// constructor arguments), and also provides the column header strings.
		_siteDataSource = new DBLinkDataSource(m_imgLoader);
		String[] columnHeaderStrings =
			_siteDataSource.getColumnHeaderStrings();
		_masterColumnHeaderDS =
			new ArrayOneDDataSource(columnHeaderStrings);

		SpreadTable table = new SpreadTable(_siteDataSource,
				_masterColumnHeaderDS, _siteDataSource);
		int rowHeaderWidth = 20;

		table.setDefaultColumnWidth(80);
		table.setRowHeaderWidth(rowHeaderWidth);
		table.setVerticalSeparatorsVisible(false);
		table.setHorizontalSeparatorsVisible(false);
		table.setRowHeaderVisible(false);

		// Disable moving and resizing of the table's headers
		Header rowHeader = table.getRowHeader();
		if (rowHeader != null)
		{
			rowHeader.setCanMoveItems(false);
			rowHeader.setCanResizeItems(false);
		}
		Header columnHeader = table.getColumnHeader();
		if (columnHeader != null)
		{
			columnHeader.setCanMoveItems(false);
			columnHeader.setHeaderSelection(
				NullItemSelection.getHeaderSelection());
		}

		// Make the table look pretty
		Grid grid = table.getGrid();
		grid.setBackground(java.awt.Color.white);
		grid.setDefaultPainter(new TextPainter());

		// Single-row selection on the grid; rowSelected reacts to it, and saveData and setData
		// read its first selected index.
		_masterSingleRowHeaderSelection = new SingleItemSelection();
		rowHeader.setHeaderSelection(_masterSingleRowHeaderSelection);
		_masterRowSelection = new SingleRowSelection();
		grid.setGridSelection(_masterRowSelection);
		grid.addRowSelectListener(this);

		// set up the icon column
		grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
		ComplexAppearanceManager cam = new ComplexAppearanceManager();
		grid.setAppearanceManager(cam);
		cam.getColumnAppearance(0).setHorizontalJustify(3);

		// Explicit widths for the icon and name columns override the default of 80 set above.
		table.setColumnWidth(0, 25);
		table.setColumnWidth(1, 400);

		// Don't allow the user to resize the icon column
		table.addResizeListener(this);
		return table;
	}


	private void initControls() {

        // Clearing first lets initControls run again from onRevert without duplicating rows; if
        // the site attributes are null the table stays empty and the From field keeps its text.
        _siteDataSource.removeAllRows();

		if (m_siteAttributes != null)
		{
			_from.setText(m_siteAttributes.credentials.service);

			// Load the table with dblinks
			DBLinkAttributes[] dblinks = m_siteAttributes.dblinks;

			for (int i=0; i<dblinks.length; i++)
				_siteDataSource.addObject(dblinks[i]);
		} else
			return;

	}

	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == _propCB) {
			// Unchecking parallel propagation writes "0" to the processes field before saveData
			// runs, so parallelism is stored as 0, which setData later reads back as unchecked.
			boolean state = _propCB.getState();
			if (!state)
				_processesField.setText("0");
			_processesLabel.setEnabled(state);
			_processesField.setEnabled(state);
		}

		// Runs for all three checkboxes, not just the parallel one, so stop-on-error and
		// execute-as-user changes are saved at once.
		saveData();
		setModified(true);
	}

	public void keyPressed(KeyEvent e) {
	}
	
	public void keyReleased(KeyEvent e) {
		// Only these five fields trigger a save; setModified still runs for a key released on any
		// component this listener is attached to.
		if ((e.getComponent() == _processesField) ||
			(e.getComponent() == _delaySecondsField) ||
			(e.getComponent() == _intervalField) ||
			(e.getComponent() == _nextDateField) ||
			(e.getComponent() == _batchSizeField)) 
		{
			saveData();
		}
		
		setModified(true);
	}
	
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Builds three group boxes (scheduling, options, parallel propagation) and stacks the From
	 * field, the links table and the two outer panels on the page.
	 */
	private void layoutComponents() {
		setLayout(new GridBagLayout());
		_schedPanel.setLayout(new GridBagLayout());
		_optionsPanel.setLayout(new GridBagLayout());
		_parallelPanel.setLayout(new GridBagLayout());

		// Scheduling panel
        LWLabel lbl1 = new LWLabel(msgBundle.getMessage("3302", false) + ":");
        lbl1.setLabelFor(_nextDateField);
		_addComponent(_schedPanel, lbl1, GridBagConstraints.WEST,
					0, 1, 1, 0, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

		_addComponent(_schedPanel, _nextDateField, GridBagConstraints.WEST,
					2, 1, 4, 1, 0, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		_addComponent(_schedPanel, _nextDateBtn, GridBagConstraints.WEST,
					0, 1, 1, 5, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);


		LWLabel lbl2 = new LWLabel(msgBundle.getMessage("3303", false) + ":");
		lbl2.setLabelFor(_intervalField);
		_addComponent(_schedPanel, lbl2, GridBagConstraints.WEST,
					0, 1, 1, 0, 1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

		_addComponent(_schedPanel, _intervalField, GridBagConstraints.WEST,
					2, 1, 4, 1, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		_addComponent(_schedPanel, _intervalBtn, GridBagConstraints.WEST,
					0, 1, 1, 5, 1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

		BorderPainter border = UIManager.createGroupBoxPainter(msgBundle.getMessage("9355", false));
		_schedPanel.setBorderPainter(border);

		// Parallel panel
		_addComponent(_parallelPanel, _propCB, GridBagConstraints.WEST,
					2, 1, 1, 0, 0, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		_processesLabel.setLabelFor(_processesField);
		_addComponent(_parallelPanel, _processesLabel, GridBagConstraints.WEST,
					0, 1, 1, 1, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

		_addComponent(_parallelPanel, _processesField, GridBagConstraints.WEST,
					2, 1, 1, 2, 0, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
		border = UIManager.createGroupBoxPainter(msgBundle.getMessage("3890", false));
		_parallelPanel.setBorderPainter(border);

		// Options panel
        LWLabel lbl3 = new LWLabel(msgBundle.getMessage("3892", false) + ":");
        lbl3.setLabelFor(_delaySecondsField);
		_addComponent(_optionsPanel, lbl3, GridBagConstraints.WEST,
					0, 1, 1, 0, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

		_addComponent(_optionsPanel, _delaySecondsField, GridBagConstraints.WEST,
					0, 1, 1, 1, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

		_addComponent(_optionsPanel, _stopOnErrorCB, GridBagConstraints.WEST,
					2, 1, 1, 3, 0, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		// If the version check throws, the error is shown and compatible stays false, so the page
		// falls back to the batch-size layout.
		boolean compatible = false;
		try {
			compatible = m_obj.compareDBVersion(m_siteAttributes.credentials.service, "8.0");
		} catch (VdbLostConnectionException e) {
			VtolUtility.displayError(m_frame, e.reason);
		} catch (VdbSQLException sqle) {
			VtolUtility.displayError(m_frame, sqle.reason, sqle.sqlStmt);
		}

		// A true result places the parallel panel inside the options box; otherwise batch size and
		// execute-as-user are shown instead. The fields of the layout not chosen still exist and
		// are still written by saveData.
		if (compatible)
			_addComponent(_optionsPanel, _parallelPanel, GridBagConstraints.WEST,
					3, 1, 4, 0, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
		else {		
			LWLabel lbl4 = new LWLabel(msgBundle.getMessage("3840", false) + ":");		
			lbl4.setLabelFor(_batchSizeField);		
			_addComponent(_optionsPanel, lbl4, GridBagConstraints.WEST,		
						0, 1, 1, 0, 1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);		

			_addComponent(_optionsPanel, _batchSizeField, GridBagConstraints.WEST,		
						2, 1, 1, 1, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

			_addComponent(_optionsPanel, _executeAsUserCB, GridBagConstraints.WEST,		
						2, 1, 1, 2, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
		}

		border = UIManager.createGroupBoxPainter(msgBundle.getMessage("3893", false));
		_optionsPanel.setBorderPainter(border);

		// From
        LWLabel lbl5 = new LWLabel(msgBundle.getMessage("7060", false) + ":");
        lbl5.setLabelFor(_from);
		_addComponent(this, lbl5, GridBagConstraints.WEST,
					0, 1, 2, 0, 0, new Insets(5,5,0,5), 0, 0, 0.0, 0.0);

		_addComponent(this, _from, GridBagConstraints.WEST,
					2, 1, 2, 0, 1, new Insets(2,5,5,5), 0, 0, 1.0, 0.0);

		// DBLinks Table
        LWLabel lbl6 = new LWLabel(msgBundle.getMessage("7061", false) + ":");
        lbl6.setLabelFor(_masterList.getGrid());
		_addComponent(this, lbl6, GridBagConstraints.WEST,
					0, 1, 2, 0, 2, new Insets(5,5,0,5), 0, 0, 0.0, 0.0);

		// The table is wrapped in a ScrollBox so long link lists can be scrolled.
		_addComponent(this, new ScrollBox(_masterList, 0, 0), GridBagConstraints.WEST,
					1, 1, 2, 0, 3, new Insets(2,5,0,5), 0, 0, 1.0, 1.0);

		// Scheduling Panel
		_addComponent(this, _schedPanel, GridBagConstraints.WEST,
					2, 1, 2, 0, 4, new Insets(2,5,0,5), 0, 0, 1.0, 0.0);

		// Options Panel
		_addComponent(this, _optionsPanel, GridBagConstraints.NORTHWEST,
					2, 1, 2, 0, 5, new Insets(2,5,0,5), 0, 0, 1.0, 0.0);

	}

	protected void onApply() {
      	// Sends the service name and the link array currently held in the site attributes; the
      	// per-link edits reach it only through the records saveData wrote into.
      	m_obj.setDBLinkScheduling(m_siteAttributes.credentials.service, 
									m_siteAttributes.dblinks);
	}

	/*
	 * Show the interval dialog
	 */
	private void onInterval() {
		// The old text is kept so the page is marked modified only when the dialog returns a
		// different interval string.
		String oldvalue = _intervalField.getText();
		VtolIntervalDialog dlg = new VtolIntervalDialog(m_frame, intervalVal, intervalUnit);

		// A result of 0 is treated as acceptance; on any other result the field and the stored
		// value/unit pair stay unchanged.
		if (dlg.doModal() == 0) {
			String newVal = dlg.getInterval();
			_intervalField.setText(newVal);
			if (!newVal.equals(oldvalue)) {
				saveData();
				setModified(true);
			}
			// Value and unit are updated even when the interval text did not change, so the next
			// opening starts from the user's last choice.
			intervalVal = dlg.getIntervalVal();
			intervalUnit = dlg.getIntervalUnit();
			
		}
	}

	/*
	 * Show calendar dialog
	 */
	private void onNextDate() {
		String oldvalue = _nextDateField.getText();
		OracleDateFormat dateFormat = null;
		try
		{
			// If the format cannot be built, the stack trace is printed and a null format is
			// passed on to the calendar dialog.
			dateFormat = new OracleDateFormat(
				((VbolRMBaseObject)m_obj).getOracleDateFormat());
		}
		catch(BadOracleDateFormatException ex)
		{
			ex.printStackTrace();
		}
		String newDate = VtxCalendarDialog.schedulerDialog(m_frame,
				_nextDateField.getText(), dateFormat);

		// A null result means the dialog returned no date, and the field is left as it was.
		if (newDate != null) {
			_nextDateField.setText(newDate);
			if (!newDate.equals(oldvalue)) {
				saveData();
				setModified(true);
			}
		}
	}

	/**
	 * Reloads the site attributes and restores the selected row.
	 */
	protected void onRevert() {

		// The selection is captured before initControls clears the rows, and is restored by index
		// afterwards, so the same position is reselected even if the reloaded list differs.
		int selectedRows[] = _masterRowSelection.getSelectedRows();
		String service = m_siteAttributes.credentials.service;
		// Replaces the held site attributes with a new object built from the setup object's
		// current attributes for the same service.
		m_siteAttributes= VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(service));
		initControls();
		if (selectedRows != null && selectedRows.length > 0)
			_masterRowSelection.setRowSelected(selectedRows[0], true);


	}

	protected void onSetActive()
	{
		super.onSetActive();
		// Help context is set each time the page becomes active, after the base class has run its
		// own activation.
		getPS().setHelpBook("master");
		getPS().setHelpTopic("VtolSULinkSchedulingPropPage");
	}

	public void rowDeselected(GridEvent event) {
		if (event.getSource() == _masterList.getGrid()) {				
			int selectedRows[] = _masterRowSelection.getSelectedRows();
			if (selectedRows != null && selectedRows.length != 0) {
			}
		}
	}
	
	public void rowDeselecting(GridEvent event) {
	}

	public void rowResized(TableEvent event) {
	}
	
	public void rowResizing(TableEvent event) {
	}
	
	/**
	 * A newly selected row fills the fields from that link's record; selecting a row does not
	 * itself save anything.
	 */
	public void rowSelected(GridEvent event) {
		if (event.getSource() == _masterList.getGrid()) {
			setData();
		}
	}
	
	public void rowSelecting(GridEvent event) {
	}

	private void saveData() {
		// With no row selected nothing is written. Date and interval text is stored as typed,
		// without validation.
		int selectedRows[] = _masterRowSelection.getSelectedRows();
		if (selectedRows != null && selectedRows.length > 0) {			
			DBLinkAttributes dblink = (DBLinkAttributes)_siteDataSource.getObjectAt(selectedRows[0]);
			LinkSchedDefaults schedDef = dblink.scheduling;
			schedDef.nextDate = _nextDateField.getText();
			schedDef.interval = _intervalField.getText();
			schedDef.bStopOnError = _stopOnErrorCB.getState();
			schedDef.bExecuteAsUser = _executeAsUserCB.getState();
			// Every numeric field is parsed, including the fields that are hidden for the current
			// layout. A field without numeric text keeps the stored value.
			schedDef.delaySeconds = parseOrKeep(_delaySecondsField.getText(), schedDef.delaySeconds);
			schedDef.parallelism = parseOrKeep(_processesField.getText(), schedDef.parallelism);
			schedDef.batchSize = parseOrKeep(_batchSizeField.getText(), schedDef.batchSize);			
		}		
	}

	/**
	 * Returns the parsed value, or current when the text is not an integer. For example "30" gives
	 * 30, while "", "12a" or "99999999999" (beyond int range) all throw NumberFormatException and
	 * keep the stored value.
	 */
	private static int parseOrKeep(String text, int current) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return current;
		}
	}

	/**
	 * Mirror of saveData: copies the selected link's record into the fields and sets the parallel
	 * checkbox from the stored parallelism. For example parallelism 4 shows "4" and checks the
	 * box, while 0 or any negative value unchecks it and disables the processes label and field.
	 */
	private void setData() {
		int selectedRows[] = _masterRowSelection.getSelectedRows();
		if (selectedRows != null && selectedRows.length > 0) {
			DBLinkAttributes dblink = (DBLinkAttributes)_siteDataSource.getObjectAt(selectedRows[0]);
			LinkSchedDefaults schedDef = dblink.scheduling;

			_nextDateField.setText(schedDef.nextDate);
			_intervalField.setText(schedDef.interval);
			_delaySecondsField.setText(String.valueOf(schedDef.delaySeconds));
			_stopOnErrorCB.setState(schedDef.bStopOnError);
			_processesField.setText(String.valueOf(schedDef.parallelism));
			if (schedDef.parallelism > 0) {
				_processesLabel.setEnabled(true);
				_processesField.setEnabled(true);
				_propCB.setState(true);
			} else {
				_processesLabel.setEnabled(false);
				_processesField.setEnabled(false);
				_propCB.setState(false);
			}
			_batchSizeField.setText(String.valueOf(schedDef.batchSize));
			_executeAsUserCB.setState(schedDef.bExecuteAsUser);
			
		}
		
	}
}
