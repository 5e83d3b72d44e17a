/*
 * Abstract property page for a standby configuration object, which subclasses fill with data.
 * onCreatePage builds the layout in a fixed order: a status group with a traffic-light image,
 * uptime and message, then a middle group with name, state, enabled and type rows. A summary table
 * in a scroll box follows, then a "refreshed" row. showCommonInfo pushes one snapshot of values
 * into those widgets, and getUptime reads the page object's session. Edits to the name field are
 * written back through setObjName and the property sheet. Resizes of the summary grid trigger a
 * column refit. Subclasses supply setObjName, setState, the uptime value and any extra rows or
 * summary controls.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract class StandbyGenPage extends VtoDBPropertyPage
                              implements ItemListener, TextListener, ComponentListener
{
	private static MessageBundle msgBundle =  new MessageBundle("StandbyVto");
	/**
	 * Taken from StandbyUtil when the page is constructed; one resolver per page instance.
	 */
	protected StandbyResolver resolver = StandbyUtil.getResolver();

	/**
	 * When true, getUptime returns an empty string at once, before any session lookup or privilege
	 * check.
	 */
	protected boolean  statusTimeout = false;

	protected static final int PAD = 10;
	protected static final int BOTPAD = 6;
	/**
	 * Pattern used to parse the raw uptime string that getUptimeValue returns, before it is
	 * reformatted for display.
	 */
	public static final String DATA_GUARD_DATE_FORMAT="DD-MON-YYYY HH24:MI:SS";
	/**
	 * Width of the summary table at the last grid resize; it starts at 0, so the first resize with
	 * a nonzero width always triggers a refit.
	 */
	private int m_lastWidth=0;

	protected ImageCanvas m_objectTypeCanvas = new ImageCanvas();

	// Name Panel
	protected LWLabel m_nameLabel = new LWLabel();
	protected LWTextField m_nameText = new LWTextField();
	/**
	 * Chosen by subclasses before onCreatePage; it switches one constraint argument in addState
	 * from 0 to 2 and in addEnabled from 1 to GridBagConstraints.RELATIVE.
	 */
	protected boolean m_needRoom = false;

	/**
	 * Row count given to the StandbySummaryTable constructor in onCreatePage, so setPrefRows only
	 * has effect if called before that.
	 */
	protected int m_prefRows = 4;
	protected EwtContainer m_middlePanel = new EwtContainer();
	protected EwtContainer m_summaryPanel = new EwtContainer();
	protected EwtContainer m_refreshPanel = new EwtContainer();
	/**
	 * Custom container whose minimum size is its preferred size, so the status group is not
	 * squeezed below its natural height.
	 */
	protected EwtContainer m_statusPanel = new MyEwtContainer(this);
	protected TableScrollBox m_tsb = null;
	protected ImageCanvas m_statusCanvas = new ImageCanvas();
	protected LWLabel m_statusLabel = new LWLabel( VxxUtil.stbyVtoMsgBundle.getMessage("3017", false/*nls*/) );
	protected  MultiLineLabel  m_statusLabelText = new MultiLineLabel( WordWrapper.getTextWrapper(), "" );
	protected LWLabel m_upSinceLabelText = new LWLabel( " " );

	// End of name Panel

	// State Panel
	protected LWLabel m_stateLabel = new LWLabel( VxxUtil.stbyVtoMsgBundle.getMessage("3715", false/*nls*/) );
	protected LWLabel m_stateText = new LWLabel();
	protected LWCheckboxGroup m_stateCheckboxGroup = new LWCheckboxGroup();
	protected LWCheckbox m_stateOnlineButton = new LWCheckbox( msgBundle.getMessage("3717", false/*nls*/),
									 m_stateCheckboxGroup,false);
	protected LWCheckbox m_stateOfflineButton = new LWCheckbox( msgBundle.getMessage("3718", false/*nls*/),
									  m_stateCheckboxGroup,false);
	// End of State panel

	protected LWLabel m_enabledLabel = new LWLabel();
	protected LWLabel m_enabledValueLabel = new LWLabel();

	protected LWLabel m_typeLabel = new LWLabel();
	protected LWLabel m_typeValueLabel = new LWLabel();


	/**
	 * Created in onCreatePage, not at field initialisation; the layout and resize code cast it to
	 * both Component and SpreadTable, so it must be both.
	 */
	protected StandbySummaryTable  m_summaryTable;
	protected String  m_summaryTableTitle;

	protected LWLabel m_refreshedDate = new LWLabel();
	protected LWChoice m_stateChoice = new LWChoice();
	protected LWButton m_changeButton = new LWButton();

	final int NAME_ROW = 0;
	final int MIDDLE_ROW = 2;
	final int SUMMARY_ROW = 3;
	final int REFRESH_ROW = 4;

	final int STATUS_ROW = 0;
	final int STATE_ROW = 1;
	final int ENABLED_ROW = 3;
	final int TYPE_ROW = 4;


// Status Images

private Image s_trafficRedImage = VtoImage.getImage( "1000" );
private Image s_trafficYellowImage = VtoImage.getImage( "1001" );
private Image s_trafficGreenImage = VtoImage.getImage( "1002" );
private Image s_trafficGrayImage = VtoImage.getImage( "1029" );
/**
 * Starts gray; these images are loaded per page instance, not shared statically.
 */
private ImageCanvas m_stateCanvas= new VtxImageCanvas(s_trafficGrayImage);

//Status
protected LWCheckbox m_offlineCheck;
protected LWCheckbox m_pausedCheck;
protected LWCheckbox m_onlineCheck;

	public StandbyGenPage() {
		super(  msgBundle.getMessage( "3005", false/*nls*/) );
		// Along with reinit on apply, only the online radio button and the name field get
		// listeners here; the grid's component listener is added later in onCreatePage.
		setReinitOnApply(true);

		// Add event listeners
		m_stateOnlineButton.addItemListener(this);
		m_nameText.addTextListener(this);
	}


	protected void addEnabled(EwtContainer container) {
		m_enabledLabel = new LWLabel( msgBundle.getMessage("3722", false/*nls*/) );
		// Default argument is 1; with m_needRoom it becomes GridBagConstraints.RELATIVE (-1),
		// matching the switch made in addState.
		int vfill = 1;
		if (m_needRoom) {
			vfill = GridBagConstraints.RELATIVE;
		}
		VxxUtil.addComponent (container, m_enabledLabel,
			GridBagConstraints.WEST,	GridBagConstraints.NONE,
			1, vfill, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0.0, 0.0 );
     		m_enabledValueLabel = new LWLabel("");
	 	VxxUtil.addComponent (container, m_enabledValueLabel,
			GridBagConstraints.WEST,	GridBagConstraints.HORIZONTAL,
			1, 0, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0.0, 0.0 );
	}

	protected void addMiddlePanel() {
		m_middlePanel.setLayout( new GridBagLayout() );
		m_middlePanel.setBorderPainter(
			UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3007", false/*nls*/) ) );
		// Rows are added in this order, so a subclass override of addMoreInfo places its widgets
		// after the type row.
		addName(m_middlePanel);
		addState(m_middlePanel);
		addEnabled(m_middlePanel);
		addType(m_middlePanel);
		addMoreInfo(m_middlePanel);
		VxxUtil.addComponent (this, m_middlePanel,
			GridBagConstraints.NORTHWEST,	GridBagConstraints.HORIZONTAL,
			1, 0, 0, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.0);
	}

	protected void addMoreInfo(EwtContainer middlePanel) {
		// stub
	}

	protected void addName(EwtContainer container) {
		m_nameLabel.setText(VxxUtil.stbyVtoMsgBundle.getMessage("3004", false/*nls*/) );
		VxxUtil.addComponent (container, m_nameLabel,
			GridBagConstraints.WEST,	GridBagConstraints.NONE,
			1, 1, -1, -1, new Insets(PAD, PAD, BOTPAD+2,PAD), 0, 0, 0.0, 0.0);
		VxxUtil.addComponent (container, m_nameText,
			GridBagConstraints.WEST,	GridBagConstraints.HORIZONTAL,
			1, 0, -1, -1, new Insets(PAD, PAD, BOTPAD+2, 100), 0, 0, 1.0, 0.0);
		// Links the label to the text field, so the label acts as the field's accessible caption.
		m_nameLabel.setLabelFor(m_nameText);
	}


	protected void addRefresh() {
		m_refreshPanel.setLayout( new GridBagLayout() );
		VxxUtil.addComponent(m_refreshPanel, new LWLabel(msgBundle.getMessage("3706", false/*nls*/)),
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
			1, 1, 0, 0, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
		VxxUtil.addComponent(m_refreshPanel, m_refreshedDate,
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
			1, 1, 1, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
		VxxUtil.addComponent( this, m_refreshPanel,
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
			0, 0, 0, -1, new Insets (PAD,PAD,0,0), 0, 0, 1.0, 1.0 );
	}

	protected void addState(EwtContainer container) {
		VxxUtil.addComponent (container, m_stateLabel,
			GridBagConstraints.WEST,	GridBagConstraints.NONE,
			1, 1, -1, -1, new Insets (0,PAD, BOTPAD+2,PAD), 0, 0, 0.0, 0.0);


		// The value is 0 by default and 2 when m_needRoom is set, the counterpart of the switch in
		// addEnabled.
		int vfill = 0;
		if (m_needRoom) {
			vfill = 2;
		}
		VxxUtil.addComponent (container, m_stateText,
			GridBagConstraints.WEST,	GridBagConstraints.HORIZONTAL,
			1, vfill, -1, -1, new Insets(0,PAD, BOTPAD, 30), 0, 0, 0.0, 0.0);
	}

	protected void addStatusPanel() {
		m_statusPanel.setLayout( new GridBagLayout() );
		m_statusPanel.setBorderPainter(
			UIManager.createGroupBoxPainter(
				VxxUtil.stbyVtoMsgBundle.getMessage("3700", false/*nls*/) ) );
		EwtContainer statusPanelText = new EwtContainer( new GridBagLayout() );
		VxxUtil.addComponent (statusPanelText, m_statusLabelText,
			GridBagConstraints.WEST,	GridBagConstraints.HORIZONTAL,
			1, 0, -1, -1, new Insets(0,15,PAD,PAD), 0, 0, 1.0, 1.0);
		// The aspect ratio steers how the multi-line status message wraps inside the group box.
		m_statusLabelText.setPreferredAspectRatio(12.0f);

		VxxUtil.addComponent (statusPanelText, m_upSinceLabelText,
			GridBagConstraints.WEST,	GridBagConstraints.HORIZONTAL,
			1, 0, -1, -1, new Insets(PAD,15,0,PAD), 0, 0, 1.0, 1.0 );

		EwtContainer imagePanel = new EwtContainer( new BorderLayout() );
		// Green until showCommonInfo or updateStatus sets the real status image.
		m_statusCanvas.setImage(s_trafficGreenImage);
		imagePanel.add(m_statusCanvas);

		EwtContainer container = new EwtContainer( new BorderLayout() );
		container.add(imagePanel, BorderLayout.WEST);
		container.add(statusPanelText, BorderLayout.CENTER);

		VxxUtil.addComponent (m_statusPanel, container,
			GridBagConstraints.WEST,	GridBagConstraints.BOTH,
			1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 1.0 );
		VxxUtil.addComponent( this, m_statusPanel,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			1, 0, 0, -1, new Insets (PAD,PAD,0,PAD), 0, 0, 1.0, 0.0 );
	}

	protected void addSummary () {
		// The same localized title is kept in m_summaryTableTitle and used as the group box
		// caption.
		m_summaryTableTitle = msgBundle.getMessage("3817", false/*nls*/);
		m_summaryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_summaryTableTitle));
		m_summaryPanel.setLayout( new GridBagLayout() );
		VxxUtil.addComponent (this, m_summaryPanel,
			GridBagConstraints.NORTHWEST,	GridBagConstraints.BOTH,
			-1, 0, -1, -1, new Insets(PAD,PAD,0,PAD), 0, 0, 1.0, 1.0);
		// Needs m_summaryTable to exist already, which is why onCreatePage constructs it before
		// calling addSummary.
		m_tsb = new TableScrollBox((Component)m_summaryTable, 2, 0);
		VxxUtil.addComponent( m_summaryPanel, m_tsb,
			GridBagConstraints.NORTHWEST,   GridBagConstraints.BOTH,
			1, 0, -1, -1, new Insets(BOTPAD,PAD,BOTPAD,PAD), 0, 0, 1.0, 1.0);

		// Runs after the table is placed, so any controls a subclass adds come after the scroll
		// box in m_summaryPanel.
		addSummaryControls();
	}

	protected void addSummaryControls() {
		// STUB
	}


	protected void addType(EwtContainer container) {
		m_typeLabel = new LWLabel( msgBundle.getMessage("3716", false/*nls*/) );
		VxxUtil.addComponent (container, m_typeLabel,
			GridBagConstraints.WEST,	GridBagConstraints.NONE,
			1, 1, -1, -1, new Insets(0,PAD,BOTPAD,PAD), 0, 0, 0.0, 0.0);
     		m_typeValueLabel = new LWLabel("");
	 	VxxUtil.addComponent (container, m_typeValueLabel,
			GridBagConstraints.WEST,	GridBagConstraints.HORIZONTAL,
			1, 0, -1, -1, new Insets(0,PAD,BOTPAD,PAD), 0, 0, 0.0, 0.0);
	}

 public void componentHidden(ComponentEvent e) {
 }

 public void componentMoved(ComponentEvent e) {
 }

 public void componentResized(ComponentEvent e) {
	// Listener for table resize adjust
	if (e.getComponent() == ((SpreadTable) m_summaryTable).getGrid()) {
 		int oldWidth = m_lastWidth;
 		m_lastWidth = ((Component) m_summaryTable).getSize().width;
			// Compares the table's own width, not the grid's; for example, 400 then 400 returns
			// early, while 400 then 520 refits the columns.
			if (oldWidth == m_lastWidth) {
				return;
			}
	 	resizeSummaryToFit();
	}
 }

 public void componentShown(ComponentEvent e) {
 }


	public void focusGained(FocusEvent e){
	}

	public void focusLost(FocusEvent e){
		// Only writes a trace line for the name field; the actual name handling happens in
		// textValueChanged.
		if (e.getSource()==m_nameText) {
			VxxtTRACE.out("****Name change in  StandbyGenPage.focusChanged");
		}
	}

	// stub
	protected String getOfflineStateText() {
		return "Offline - Data Guard Configuration is offline";
	}

	// stub
	protected String getOnlineStateText() {
		return "Online - Data Guard Configuration is online";
	}

	// stub
	protected String getPausedStateText() {
		return "Paused - Data Guard Configuration is paused";
	}

	public String getUptime() {
		if (statusTimeout) {
			VxxtTRACE.out("StandbyGenPage.getUptimeValue: " +
				"Skipping instanceStartupTime due to timeout status");
				return "";
		}

		String uptimeValue = getUptimeValue();
		String uptimeValueFormatted = "";
		String uptimeString =
			VxxUtil.stbyVtoMsgBundle.getMessage("4083", false/*NLS*/);
		VdbIDLSession session = null;

		// A session is looked up only for Config, Site or DBResource objects; the privilege check
		// below dereferences it.
		VtoDBObject object = (VtoDBObject)(getPS().getObject());

		// If we do not have SYSDBA privileges, disable the name field.
		if (object instanceof Config)
			session = ((Config)object).getSession();
		else if (object instanceof Site)
			session = ((Site)object).getSession();
		else if (object instanceof DBResource)
			session = ((DBResource)object).getSession();

		// This runs before the empty-uptime check, so every call updates the name field and the
		// sheet's SYSDBA flag, even when no uptime is shown.
		if (session.userHasSYSDBAPrivilege() <= 0)
		{
			m_nameText.setEnabled(false);
			((ConfigPropertySheet)getPS()).setSYSDBA(false);
		}
		else
		{
			m_nameText.setEnabled(true);
			((ConfigPropertySheet)getPS()).setSYSDBA(true);
		}

		try {
			// With the base getUptimeValue returning "", this class on its own always ends here.
			if (uptimeValue == null || uptimeValue.equals("")) {
				return "";
			}

			OracleDateFormat format = new OracleDateFormat(DATA_GUARD_DATE_FORMAT);
			Date uptimeDate = format.parse(uptimeValue);

			// This first result is overwritten on the next line; the value that counts is
			// formatted with the session's NLS timestamp pattern.
			uptimeValueFormatted = format.format(uptimeDate);
			// Reformat using the session's NLS timestamp format.
			uptimeValueFormatted = (new OracleDateFormat(session.getNLSTimestampFormat())). format (uptimeDate);

		} catch (ParseException e) {
			VxxtTRACE.out("StandbyGenPage:getUptime ParseException" + e);
		} catch (BadOracleDateFormatException e) {
			VxxtTRACE.out("StandbyGenPage:getUptime BadOracleDateFormatException" + e);
		}
		if (uptimeValueFormatted.equals(""))
			return "";

		// Localized prefix 4083 is prepended, giving that message text followed directly by the
		// formatted startup time.
		uptimeValue = uptimeString + uptimeValueFormatted;

		return uptimeValue;
	}

	// stub
	protected String getUptimeValue() {
		return "";
	}

	/**
	 * Base answer is always true, so setEnabledStates keeps its argument unless a subclass reports
	 * the parent offline.
	 */
	protected boolean isParentOnline() {
		return true;
	}

	// stub
	protected boolean isPrimaryObj() {
		return false;
	}

	public void itemStateChanged(ItemEvent e) {
	}
	// stub
	protected boolean multipleOnlineStrings() {
		return false;
	}

	protected void onCreatePage() {
		// Must come first: addSummary wraps this table in a scroll box, and the listener line
		// below needs its grid.
		m_summaryTable =  new StandbySummaryTable(this, m_prefRows);
		setLayout( new GridBagLayout() );
		// Marks the page for initialisation; together with setReinitOnApply in the constructor,
		// the page's data is reloaded.
		setInitNeeded( true );

		addStatusPanel();
		addMiddlePanel();
		addSummary();
		addRefresh();
		// Resize table component if needed.
		((Component)((SpreadTable) m_summaryTable).getGrid()).addComponentListener(this);

	}

	/**
	 * Overrides container removeAll to empty the four group panels only; the panels themselves
	 * stay attached to the page.
	 */
	public void removeAll()
	{
		m_summaryPanel.removeAll();
		m_middlePanel.removeAll();
		m_refreshPanel.removeAll();
		m_statusPanel.removeAll();
	}

	/** Adjust table column widths to maximize use of horizontal space.
	 */
	public void resizeSummaryToFit() {
		// Column 0 is fitted first with 124 passed as an argument, then the whole table is fitted.
		resizeColumnToFitTable( m_summaryTable, 0, 124);
		m_summaryTable.resizeToFit();
	}


	private void setEnabledStates(boolean readOnly) {
		// The argument is used as the enabled flag; isParentOnline returning false forces all
		// three checkboxes off whatever was passed.
		boolean enabled = readOnly;
		if (!isParentOnline())
		enabled=false;

		m_onlineCheck.setEnabled(enabled);
		m_pausedCheck.setEnabled(enabled);
		m_offlineCheck.setEnabled(enabled);
	}

	public void setModified() {
		setModified( true );
	}

	/**
	 * Called from textValueChanged on every edit of the name field; throwing stops the property
	 * sheet from being told of the new name.
	 */
	protected abstract void setObjName(String name) throws VboInsufficientInitException;

	protected void setPrefRows(int rows) {
		m_prefRows = rows;
	}

	protected abstract void setState(int value) throws VboInsufficientInitException;


	protected void setUptime() {
		// adding uptime info
		String uptimeValue = getUptime();
		// An empty result leaves the previous uptime text in place, so a timeout or parse failure
		// does not blank an earlier value.
		if (!uptimeValue.equals("")) {
			m_upSinceLabelText.setText( uptimeValue );
			// Revalidating lays out the status group again, since the new text may change its
			// size.
			m_statusPanel.validate();
		}
	}

	protected void showCommonInfo( String name, String status, String statusText,
							 int state, String enabled) {
		m_nameText.setText(name);
		VxxUtil.FormatString(status);
		// StandbyInfo decides whether the object is enabled from the raw string; that picks one of
		// the two branches below.
		boolean enable = StandbyInfo.isEnabled(enabled);

		if (enable)
		{
			updateStatus(status);
			m_statusLabelText.setText(statusText);
			setUptime();
		}
		else
		{
			// When disabled, the status string is ignored and the light is gray; permanent
			// disablement is detected from statusText and also flagged on the property sheet.
			boolean isPermDisabled = VxxUtil.isPermanentlyDisabled(statusText);
			m_statusCanvas.setImage(s_trafficGrayImage);
			String disStr = VxxUtil.stbyVtoMsgBundle.getMessage("3719", false/*nls*/);
			if (isPermDisabled)
			{
				((ConfigPropertySheet)getPS()).setPermanentlyDisabled(true);
				disStr = VxxUtil.stbyVtoMsgBundle.getMessage("4183", false/*nls*/);
			}
			m_statusLabelText.setText(disStr);
		}
		try{
			// A disabled object always shows state 0, which updateState renders as "Unknown",
			// whatever state was passed.
			if (enable)
				updateState(state);
			else
				updateState(0);
		}
		catch (VboInsufficientInitException vboExp) {
			VxxtTRACE.out("VboInsufficientInitException from StandbyGenPage.ShowCommonInfo");
			VxxUtil.displayExceptionBox( vboExp );
		}


		m_enabledValueLabel.setText(VxxUtil.FormatString(enabled));

		// Refresh time is the local client clock at display time in the default locale format, not
		// a time read from the database.
		Date now = new Date();
		m_refreshedDate.setText(DateFormat.getDateTimeInstance().format(now));
	}


	public void textValueChanged( TextEvent textEvent )
	{
		// Fires on every text change, so each keystroke calls setObjName and updates the sheet's
		// name flags.
		if (textEvent.getSource() == m_nameText)
		{
			try
			{
				// If setObjName throws, the two sheet calls are skipped and the exception is shown
				// in a dialog instead.
				setObjName(m_nameText.getText());
				((ConfigPropertySheet)getPS()).nameChanged(true);
				((ConfigPropertySheet)getPS()).setNewName(m_nameText.getText());
			}
			catch(Exception exp)
			{
				VxxtTRACE.out("Exception from StandbyGenPage.textValueChanged" + exp);
				VxxUtil.displayExceptionBox( exp );
			}
		}
	}

	protected void updateState(int stateVal) throws VboInsufficientInitException
	{
		// States 1 and 2 reuse the Online and Offline checkbox label messages; 3 to 5 use other
		// message keys.
		switch ( stateVal ) {
			case 0:
				m_stateText.setText("Unknown");
				break;
			case 1:
				m_stateText.setText(msgBundle.getMessage("3717",false/*nls*/));
				break;
			case 2:
				m_stateText.setText(msgBundle.getMessage("3718",false/*nls*/));
				break;
			case  3:
				m_stateText.setText(msgBundle.getMessage("3966",false/*nls*/));
				break;

			case  4:
				m_stateText.setText(msgBundle.getMessage("3965",false/*nls*/));
				break;
			case  5:
				m_stateText.setText(msgBundle.getMessage("3912",false/*nls*/));
				break;

			default:
 				// Any value outside 0 to 5 is reported as an internal error with the value as its
 				// only argument; for example, 7 throws with argument "7".
 				Object[] ruleargs = {String.valueOf(stateVal)};
				 throw new VxxInternalException("0706", ruleargs);
		}

	}

	protected void updateStatus(String status)
	{
		// Matching ignores case, so "success" and "SUCCESS" both give green; any unrecognised
		// status falls through to gray.
		if (status.equalsIgnoreCase("SUCCESS"))
			m_statusCanvas.setImage(s_trafficGreenImage);
		else if (status.equalsIgnoreCase("WARNING"))
			m_statusCanvas.setImage(s_trafficYellowImage);
		else if (status.equalsIgnoreCase("FAILURE"))
			m_statusCanvas.setImage(s_trafficRedImage);
		else
			m_statusCanvas.setImage(s_trafficGrayImage);
	}


	private static class MyEwtContainer extends EwtContainer
	{
		private final StandbyGenPage page;

		MyEwtContainer(StandbyGenPage page)
		{
			this.page = page;
		}

		public Dimension getMinimumSize()
		{
			// Returning the preferred size as the minimum stops GridBagLayout from shrinking the
			// status group when the page is narrow.
			return getPreferredSize();
		}

		public Dimension getPreferredSize()
		{
			return super.getPreferredSize();
		}
	}
}
