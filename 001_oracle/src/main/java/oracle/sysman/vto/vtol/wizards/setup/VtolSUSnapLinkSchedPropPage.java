/*
 * Shows and edits the schedule of a site's one database link, as one page of a property sheet. The
 * constructor stores the backend wizard object, the site attributes, the frame and the session. It
 * then builds the widgets, lays them out and fills them from the attributes. The layout step asks
 * the backend to compare the master's database version with "8.0" to choose which option controls
 * to show. Checkbox, button and key listeners mark the page modified. onApply writes the fields
 * back into the attributes and sends them to the backend, and onRevert reloads the attributes from
 * the backend and refills the fields.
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
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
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
 * Property page for the scheduling of a snapshot site's database link.
 */
public class VtolSUSnapLinkSchedPropPage extends VtolSUCustomPropPage
        implements ItemListener, ActionListener, KeyListener
{
	/**
	 * Read-only field showing the master service from the credentials; _to shows the service name
	 * of the single link.
	 */
	private LWTextField  _from;
	private LWTextField  _to;
	private EwtContainer _schedPanel, _optionsPanel, _parallelPanel; // containers

	private LWTextField _nextDateField, _intervalField;
	private NumberTextField _processesField, _delaySecondsField, _batchSizeField;
	private LWCheckbox _executeAsUserCB, _propCB, _stopOnErrorCB;
	private LWButton _nextDateBtn, _intervalBtn;
	private LWLabel _processesLabel;

	/**
	 * Starting values handed to VtolIntervalDialog, updated only when that dialog is accepted;
	 * they begin at 1 and 1 and are never derived from the interval text loaded into the field.
	 */
	private int intervalVal  = 1;
	private int intervalUnit = 1;

	// NLS Support
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private VdbIDLSession          m_session;
	private BufferedFrame    m_frame;
	private VbolSetupWizObj        m_obj;
	private SiteAttributes m_siteAttributes;
	
	// ----------------------------------------------------------------

	public VtolSUSnapLinkSchedPropPage(
	        VbolSetupWizObj obj,
	        SiteAttributes attr,
	        BufferedFrame frame,
	        VdbIDLSession   session)
	{
		// The page title comes from the message bundle, and the frame is also passed to the
		// superclass.
		super(msgBundle.getMessage("7021", false), frame);
		m_frame = frame;
		m_siteAttributes = attr;
		m_obj = obj;
		m_session = session;

		// Order matters: layoutComponents and initControls use the widgets built here, and
		// layoutComponents also calls the backend to compare versions.
		createControls();
		layoutComponents();
		initControls();
	}

	/**
	 * This is the callback for "Next Date" and "Interval" buttons
	 */
	public void actionPerformed( ActionEvent evt)
	{
		// Dispatch is by object identity with the two buttons; events from any other source are
		// ignored.
		if (evt.getSource() == _nextDateBtn)
			onNextDate();
		else if (evt.getSource() == _intervalBtn) onInterval();
	}

	/**
	 * Builds every widget and registers this page as their listener, but places nothing; placement
	 * is done in layoutComponents.
	 */
	private void createControls()
	{
		_from = new LWTextField();
		_from.setEditable(false); // Read Only
		_to = new LWTextField();
		_to.setEditable(false); // Read Only

		_schedPanel = new EwtContainer();
		_optionsPanel = new EwtContainer();
		_parallelPanel = new EwtContainer();

		// Schedule Panel Controls
		_nextDateField = new LWTextField();
		_intervalField = new LWTextField();

		_processesField = new NumberTextField();
		_delaySecondsField = new NumberTextField();
		_batchSizeField = new NumberTextField();

		_processesLabel = new LWLabel(msgBundle.getMessage("3894", false) + ":");

		_propCB = new LWCheckbox(msgBundle.getMessage("3890", false));
		_stopOnErrorCB = new LWCheckbox(msgBundle.getMessage("3891", false));
		_executeAsUserCB = new LWCheckbox(msgBundle.getMessage("3841", false));

		// Both buttons get the same text, message "9056" followed by an ellipsis.
		_nextDateBtn = new LWButton(msgBundle.getMessage("9056", false) + "...");
		_intervalBtn = new LWButton(msgBundle.getMessage("9056", false) + "...");

		// Add Listeners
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

	/**
	 * Called from the constructor and from onRevert; with null attributes it does nothing at all.
	 */
	private void initControls()
	{
		if (m_siteAttributes == null) return;
		LinkSchedDefaults scheduling;
		_from.setText(m_siteAttributes.credentials.service);
		DBLinkAttributes[] dblinks = m_siteAttributes.dblinks;
		// With zero or several links the link and schedule widgets keep whatever they already
		// show: empty on the first call, the previous values on a revert.
		if (dblinks.length == 1) // There should be exactly one!
		{
			_to.setText(dblinks[0].serviceName);
			scheduling = dblinks[0].scheduling;

			_nextDateField.setText(scheduling.nextDate);
			_intervalField.setText(scheduling.interval);
			_delaySecondsField.setText(String.valueOf(scheduling.delaySeconds));
			_stopOnErrorCB.setState(scheduling.bStopOnError);

			// Parallelism drives the propagation checkbox: for example, 4 checks it and enables
			// the processes field showing "4", while 0 or less unchecks it and disables the field.
			_processesField.setText(String.valueOf(scheduling.parallelism));
			if (scheduling.parallelism > 0)
			{
				_processesLabel.setEnabled(true);
				_processesField.setEnabled(true);
				_propCB.setState(true);
			}
			else
			{
				_processesLabel.setEnabled(false);
				_processesField.setEnabled(false);
				_propCB.setState(false);
			}

			_batchSizeField.setText(String.valueOf(scheduling.batchSize));
			_executeAsUserCB.setState(scheduling.bExecuteAsUser);
		}
	}

	/**
	 * Any checkbox change marks the page modified.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		// Unchecking parallel propagation writes "0" into the processes field, so onApply saves
		// parallelism 0, which initControls reads back as unchecked.
		if (evt.getSource() == _propCB)
		{
			boolean enabled = _propCB.getState();

			if (!enabled) _processesField.setText("0");

			_processesLabel.setEnabled(enabled);
			_processesField.setEnabled(enabled);
		}

		setModified(true); // Page is dirty
	}

	/**
	 * Only keyReleased is used; this and keyTyped exist to satisfy KeyListener.
	 */
	public void keyPressed(KeyEvent e)
	{
		// do nothing
	}
	public void keyReleased(KeyEvent e)
	{
		// Any key released in one of these fields sets the flag, including keys that change no
		// text, such as arrow keys.
		if (e.getComponent() == _processesField || e.getComponent() == _delaySecondsField
		        || e.getComponent() == _intervalField || e.getComponent() == _nextDateField
		        || e.getComponent() == _batchSizeField)
			setModified(true); // set modified!
	}

	public void keyTyped(KeyEvent e)
	{
		// do nothing
	}

	/**
	 * Builds three group boxes (schedule, parallel propagation inside options, and options) and
	 * stacks the from and to fields and the two outer boxes in the page's own grid.
	 */
	private void layoutComponents()
	{
		this.setLayout(new GridBagLayout());
		_schedPanel.setLayout(new GridBagLayout());
		_optionsPanel.setLayout(new GridBagLayout());
		_parallelPanel.setLayout(new GridBagLayout());

		// _addComponent(container, component, iAnchor, iHJust, iGridWidth, iGridHeight,
		//				  iGridX, iGridY, insets, iXDisplacement, iYDisplacement,
		//				  dXWeight, dYWeight)

		// Schedule Panel
		LWLabel intervalLabel;
		LWLabel nextDateLabel = new LWLabel(msgBundle.getMessage("3302", false) + ":");
		nextDateLabel.setLabelFor(_nextDateField);
		_addComponent(_schedPanel, nextDateLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 0,
		        new Insets(5, 5, 5, 5), 0, 0, 0, 0);

		// The field is the only item in its row with horizontal weight 1.0, so it takes the row's
		// spare width between the label and the "..." button.
		_addComponent(_schedPanel, _nextDateField, GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, 1, 4, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

		_addComponent(_schedPanel, _nextDateBtn, GridBagConstraints.WEST, 0, 1, 1, 5, 0,
		        new Insets(5, 5, 5, 5), 0, 0, 0, 0);

		intervalLabel = new LWLabel(msgBundle.getMessage("3303", false) + ":");
		intervalLabel.setLabelFor(_intervalField);

		_addComponent(_schedPanel, intervalLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0,
		        0, 0, 0);

		_addComponent(_schedPanel, _intervalField, GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, 1, 4, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

		_addComponent(_schedPanel, _intervalBtn, GridBagConstraints.WEST, 0, 1, 1, 5, 1,
		        new Insets(5, 5, 5, 5), 0, 0, 0, 0);

		BorderPainter schedPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("9355", false));
		_schedPanel.setBorderPainter(schedPainter);

		// parallel panel (within options panel)
		_addComponent(_parallelPanel, _propCB, GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

		_processesLabel.setLabelFor(_processesField);
		_addComponent(_parallelPanel, _processesLabel, GridBagConstraints.WEST, 0, 1, 1, 1, 0,
		        new Insets(5, 5, 5, 5), 0, 0, 0, 0);

		_addComponent(_parallelPanel, _processesField, GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, 1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

		BorderPainter parallelPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3890", false));
		_parallelPanel.setBorderPainter(parallelPainter);

		// Options Panel
		LWLabel delayLabel = new LWLabel(msgBundle.getMessage("3892", false) + ":");
		delayLabel.setLabelFor(_delaySecondsField);
		_addComponent(_optionsPanel, delayLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 0,
		        new Insets(5, 5, 5, 5), 0, 0, 0, 0);

		_addComponent(_optionsPanel, _delaySecondsField, GridBagConstraints.WEST, 0, 1, 1, 1, 0,
		        new Insets(5, 5, 5, 5), 0, 0, 0, 0);

		_addComponent(_optionsPanel, _stopOnErrorCB, GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, 1, 1, 3, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0f);

		// Stays false if compareDBVersion throws; the error is shown and the layout falls through
		// to the batch size branch.
		boolean isDbPreR80 = false;
		try
		{
			isDbPreR80 = m_obj.compareDBVersion(m_siteAttributes.credentials.service, "8.0");
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(m_frame, e.reason);
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(m_frame, e.reason, e.sqlStmt);
		}

		// A true result puts the parallel propagation box in the options panel's second row;
		// otherwise that row holds batch size and execute-as-user. The widgets not shown are still
		// filled by initControls and read by onApply, so their values are still saved.
		if (isDbPreR80)
		{
			_addComponent(_optionsPanel, _parallelPanel, GridBagConstraints.WEST,
			        GridBagConstraints.VERTICAL, 1, 4, 0, 1, new Insets(5, 5, 5, 5), 0,
			        0, 1.0, 0.0f);
		}
		else
		{
			LWLabel batchSizeLabel = new LWLabel(msgBundle.getMessage("3840", false) + ":");
			batchSizeLabel.setLabelFor(_batchSizeField);
			_addComponent(_optionsPanel, batchSizeLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 1,
			        new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
			_addComponent(_optionsPanel, _batchSizeField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 1,
			        new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

			_addComponent(_optionsPanel, _executeAsUserCB, GridBagConstraints.WEST,
			        GridBagConstraints.HORIZONTAL, 1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);
		}

		BorderPainter optionsPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3893", false));
		_optionsPanel.setBorderPainter(optionsPainter);

		// -------------
		// Master Panel
		// -------------

		LWLabel fromLabel = new LWLabel(msgBundle.getMessage("7060", false) + ":");
		fromLabel.setLabelFor(_from);
		_addComponent(this, fromLabel, GridBagConstraints.WEST, 0, 1, 2, 0, 0,
		        new Insets(5, 5, 0, 5), 0, 0, 0.0f, 0.0f);

		_addComponent(this, _from, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
		        2, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1.0f, 0.0f);

		// Slave Panel
		LWLabel toLabel = new LWLabel(msgBundle.getMessage("7061", false) + ":");
		toLabel.setLabelFor(_to);
		_addComponent(this, toLabel, GridBagConstraints.WEST, 0, 1, 2, 0, 2,
		        new Insets(5, 5, 0, 5), 0, 0, 0.0f, 0.0f);

		_addComponent(this, _to, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
		        2, 0, 3, new Insets(2, 5, 0, 5), 0, 0, 1.0f, 0.0f);
		_addComponent(this, _schedPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
		        2, 0, 4, new Insets(2, 5, 0, 5), 0, 0, 1.0f, 0.0f);

		// The options panel alone has vertical weight 1.0, so it takes any extra page height and
		// stays anchored to the top left.
		_addComponent(this, _optionsPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
		        2, 0, 5, new Insets(2, 5, 0, 5), 0, 0, 1.0f, 1.0f);
	}

	/**
	 * Saves only when the site has exactly one link; otherwise it returns without a message and
	 * nothing is sent.
	 */
	protected void onApply()
	{
		if(m_siteAttributes.dblinks.length != 1 )
			return;
		
		LinkSchedDefaults schedAttribs;

		//	There should be exactly one link!
		schedAttribs = new LinkSchedDefaults();

		schedAttribs.nextDate = _nextDateField.getText();
		schedAttribs.interval = _intervalField.getText();
		// The three number fields are parsed with new Integer, so empty or non-numeric text is
		// reported as an error and nothing is saved to the backend.
		try
		{
			schedAttribs.delaySeconds = new Integer(_delaySecondsField.getText());
			schedAttribs.bStopOnError = _stopOnErrorCB.getState();
			schedAttribs.parallelism = new Integer(_processesField.getText());
			schedAttribs.batchSize = new Integer(_batchSizeField.getText());
		}
		catch (NumberFormatException e)
		{
			VtolUtility.displayError(m_frame, e.getMessage());
			return;
		}
		schedAttribs.bExecuteAsUser = _executeAsUserCB.getState();
		// Reached only after all three numbers parse: for example, "abc" in the delay field shows
		// an error and leaves dblinks[0] and the backend unchanged.
		m_siteAttributes.dblinks[0].scheduling = schedAttribs;

		// The whole link array is sent together with the master service name, not just the edited
		// entry.
		m_obj.setDBLinkScheduling( m_siteAttributes.credentials.service, //master service 
		        m_siteAttributes.dblinks /* slave dblinks */);
	}

	/**
	 * Display Interval Dialog
	 */
	private void onInterval()
	{
		// The dialog opens on the last accepted value and unit (1 and 1 at first); a return of 0
		// is taken as accepted, and any other return leaves the field and both values as they
		// were.
		String oldInterval = _intervalField.getText();

		VtolIntervalDialog dlg = new VtolIntervalDialog(m_frame, this.intervalVal, this.intervalUnit);

		if (dlg.doModal() == 0)
		{
			String newInterval = dlg.getInterval();
			_intervalField.setText(newInterval);
			if (!newInterval.equals(oldInterval)) setModified(true); // set modified!

			this.intervalVal = dlg.getIntervalVal();
			this.intervalUnit = dlg.getIntervalUnit();
		}
	}

	/**
	 * This method calls the vtxCalendar dialog 
	 */
	private void onNextDate()
	{
		// If the backend's date format string is rejected, the stack trace is printed and the
		// calendar dialog gets a null format; a null result leaves the field unchanged.
		String oldDate = _nextDateField.getText();

		OracleDateFormat oracleDateFormat=null;

		try
		{
			oracleDateFormat=new OracleDateFormat(m_obj.getOracleDateFormat());
		}
		catch (BadOracleDateFormatException e)
		{
			e.printStackTrace();
		}
		String result=VtxCalendarDialog.schedulerDialog(m_frame,_nextDateField.getText(),oracleDateFormat);

		if(result!=null)
		{
			_nextDateField.setText(result);
			if (!result.equals(oldDate)) setModified(true); // set modified!
		}
	}

	protected void onRevert()
	{
		// Fetches fresh attributes for the same master service from the backend, wraps them with
		// createASiteAttributes, replaces the held attributes and refills the widgets.
		String serviceName = m_siteAttributes.credentials.service;
		m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes( m_obj.getSiteAttributes(serviceName));
		initControls();
	}

	/**
	 * Set the Help Topic [e.g.: VtolSUSnapLinkSchedPropPage...]
	 */
	protected void onSetActive()
	{
		// After the superclass has run, points the property sheet's help at the "master" book and
		// this page's topic.
		super.onSetActive();
		this.getPS().setHelpBook("master");
		this.getPS().setHelpTopic("VtolSUSnapLinkSchedPropPage");
	}

}
