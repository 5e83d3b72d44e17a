/*
 * Provides a SQL scratch-pad window on top of VtosDataBrowser in free-SQL-only mode. The toolbar
 * buttons carry command ids 20 to 24, and the Ctrl key shortcuts reach the same private handlers
 * through commandIssued and keyPressed: load or save the editor text to a file, log on again,
 * launch the explain-plan application, and toggle auto-commit. The inherited m_sessionInfo is the
 * shared connection; doLogon replaces it, and the auto-commit and schema lookups read it. The
 * auto-commit toggle and m_autoCommitText must be created before _setDefaultAutoCommit runs.
 * Remembered file locations and the auto-commit choice are kept as registry preferences, and on
 * close the user may roll back before the session is closed.
 */
package oracle.sysman.vt.dbapp;

import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToggleButton;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.vtos.VtosDataBrowser;
import oracle.sysman.vto.vtos.VtosShowHistoryDialog;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SQLExecutor extends VtosDataBrowser
{

	/** name of SqlExplainContextData class used to launch the explain plan window */
	private static final String CLASSNAME_SQLEXPLAINCONTEXTDATA = 
		"oracle.sysman.vt.sqlExplain.xPlanBean.SqlExplainContextData";

	/** 
	 * <tt>String</tt> constant used to identify the selection type when the explain plan
	 * window is launched.
	 */
	private static final String SELECTION_TYPE_SQL = "oracle_sysman_sql";


	/**
	 * Holds the last entry picked in the history dialog; only onFreeSQLHistory sets it.
	 */
	private String m_selectedSQLFromHistory;

	/**
	 * Save and load buttons, created with command ids 20 and 21, which commandIssued dispatches.
	 */
	ToolBarCommandButton saveCommandButton;
	ToolBarCommandButton loadCommandButton;
	/**
	 * Stay empty until a load or save succeeds. When non-empty they take precedence over the
	 * registry preferences when seeding a file dialog, and onWindowClosed writes them back to the
	 * registry.
	 */
	private String m_lastDirName = "";
	private String m_lastFileName = "";

	/**
	 * Explain-plan, logon and auto-commit controls, created with command ids 22, 23 and 24.
	 */
	ToolBarCommandButton explainPlanCommandButton;
	ToolBarCommandButton logonCommandButton;
	ToolBarCommandToggleButton autoCommitToggleButton;
	LWLabel m_timeTakenLabel;
	/**
	 * A value of -1 means the SID has not been queried yet. getSchemaName fills and caches it, and
	 * doLogon resets it so a new session is queried again.
	 */
	private int m_sessionSID = -1;
	/**
	 * Created in addAutoCommitStatus; _setAutoCommitStatus writes to it, so that method must run
	 * first.
	 */
	private StatusBarTextItem m_autoCommitText;
	private VtaDbSessionManager m_sessionManager = null;

	/** Access to oracle.sysman.vbo */
	private VboDBServer m_vboDBServer = null;


	/**
	 * The session manager is kept for doLogon and the server object for enabling SQL logging in
	 * init.
	 */
	public SQLExecutor(VdbIDLSession dbSession, 
			ImageLoader imgLoader, 
			BufferedFrame frame, 
			VtaDbSessionManager sessionMgr, 
			VboDBServer vboDBServer)
	{
		super(dbSession, imgLoader, frame);
		m_sessionManager = sessionMgr;
		m_vboDBServer = vboDBServer;
	}

	/**
	 * Retrieve the last used AutoCommit setting from the repository.
	 */
	private boolean _getPreferredAutoCommit() 
	{
		// Falls back to "true" when nothing is stored. Boolean.valueOf gives true only for "true"
		// in any letter case, so any other stored text means off.
		String autoCommit = getRegistry().getPreference("SQLScratchPad.AutoCommit", "true");
		return Boolean.valueOf(autoCommit).booleanValue();
	}

	/**
	 * Set the AutoCommit status in the status bar based on the current AutoCommit mode
	 */
	private void _setAutoCommitStatus(boolean checked) 
	{
		// Message 4891 is shown when auto-commit is on and 4892 when it is off.
		String msgId = "4891";
		if (!checked) msgId = "4892";
		m_autoCommitText.setText(m_msgBundle.getMessage(msgId));
	}

	/**
	 * Set the AutoCommit to the default settings.
	 */
	private void _setDefaultAutoCommit() 
	{
		boolean checked = _getPreferredAutoCommit();
		try {
			// The session mode is set first. If that throws, the toggle and status text keep their
			// old values and the error is only traced.
			m_sessionInfo.setAutoCommit(checked);
			((ToolBarToggleButton)autoCommitToggleButton).setState(checked);
			_setAutoCommitStatus(checked);
		} catch (VdbSQLException e) {
			VxxtTRACE.out(e.getMessage());
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.getMessage());
		}
	}

	/**
	 * Set the AutoCommit setting in the repository.
	 */
	private void _setPreferredAutoCommit() 
	{
		// Called after the toggle has already been flipped, either by a toolbar click or by the
		// Ctrl+A branch of keyPressed, so the state read here is the new one.
		boolean checked = ((ToolBarToggleButton)autoCommitToggleButton).getState();
		// The preference is written only when the toggle differs from the stored value; the
		// session mode and status are always applied.
		if (checked != _getPreferredAutoCommit())
			getRegistry().setPreference("SQLScratchPad.AutoCommit", String.valueOf(checked));
		try {
			m_sessionInfo.setAutoCommit(checked);
			_setAutoCommitStatus(checked);
		} catch (VdbSQLException e) {
			VxxtTRACE.out(e.getMessage());
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.getMessage());
		}
	}


	protected void addAutoCommitButton() {
		Image autoCommitOnImg = m_vtosImgBundle.getImage("1209");
		// Command id 24 sends clicks to _setPreferredAutoCommit through commandIssued.
		autoCommitToggleButton = new ToolBarCommandToggleButton(24, autoCommitOnImg);
		m_toolbar.addItem(autoCommitToggleButton);
		autoCommitToggleButton.setHelpText(m_msgBundle.getMessage("4889"));
	}

	protected void addAutoCommitStatus(StatusBar sb) {

		String autoCommitMsg = m_msgBundle.getMessage("4891");
		String autoCommitOffMsg = m_msgBundle.getMessage("4892");
		// The second argument is whichever message is longer; on a tie it is the off text. The
		// item starts showing the on text.
		String status = autoCommitOffMsg;
		if (autoCommitMsg.length() > autoCommitOffMsg.length())
			status = autoCommitMsg;

		m_autoCommitText = new StatusBarTextItem(autoCommitMsg, status, true);
		sb.addItem(m_autoCommitText);
	}

	protected void addLoadCommandButton()
	{
		String loadTip = m_msgBundle.getMessage("4868", false);
		addLoadCommandButton(loadTip);
	}

	protected void addLoadCommandButton(String toolTip)
	{
		Image  loadCommandImg = m_vtosImgBundle.getImage("1206");
		// The load button is built from an image strip rather than a single image.
		ImageStrip loadCommandStripImg= new ImageStrip(loadCommandImg, 17);
		loadCommandButton = new ToolBarCommandButton(21, loadCommandStripImg);
		m_toolbar.addItem(loadCommandButton);
		loadCommandButton.setHelpText(toolTip);

	}

	protected void addLogonButton() {
		Image logonImg = m_vtaImgBundle.getImage("3000");
		ImageStrip logonImgStrip = new ImageStrip(logonImg, 16);
		logonCommandButton = new ToolBarCommandButton(23, logonImgStrip);
		m_toolbar.addItem(logonCommandButton);
		logonCommandButton.setHelpText(m_msgBundle.getMessage("4888", false));
	}

	protected void addSaveCommandButton()
	{
		String saveTip = m_msgBundle.getMessage("4867", false);
		addSaveCommandButton(saveTip);
	}

	protected void addSaveCommandButton(String toolTip)
	{
		Image saveCommandImg = m_vtosImgBundle.getImage("1205");
		ImageStrip saveCommandStripImg = new ImageStrip(saveCommandImg, 17);
		saveCommandButton = new ToolBarCommandButton(20, saveCommandStripImg);
		m_toolbar.addItem(saveCommandButton);
		saveCommandButton.setHelpText(toolTip);
	}

	protected void addShowExplainPlanCommandButton()
	{

		Image explainPlanImg 
		= m_vtosImgBundle.getImage("1207");
		explainPlanCommandButton 
		= new ToolBarCommandButton(22, explainPlanImg);
		m_toolbar.addItem(explainPlanCommandButton);
		explainPlanCommandButton.setHelpText(m_msgBundle.getMessage("4878", false));
	}

	protected void addToolBarButtons()
	{
		// The call order fixes the toolbar layout: execute, explain, separator, history, save,
		// load, separator, extract, logon, auto-commit.
		addExecuteButton();
		addShowExplainPlanCommandButton();
		
		ToolBarSeparator toolBarSeperator = new ToolBarSeparator();
		toolBarSeperator.setSize(10);
		m_toolbar.addItem(toolBarSeperator);
		
		addFreeSQLHistoryButton(m_msgBundle.getMessage("4861", false));
		
		addSaveCommandButton();
		addLoadCommandButton();
		m_toolbar.addItem(toolBarSeperator);
		
		addExtractTableButton(m_msgBundle.getMessage("4864", false));
		// The extract button starts disabled.
		enableExtractTableButton(false);
		
		addLogonButton();
		addAutoCommitButton();
	}


	/**
	 * Creates a LaunchContext object that can be used to 
	 * launch the explain plan window.
	 *
	 *@param selectionIdentifier  the identifier of the launch context (the sql text)
	 *@param sql                  the value handed to the explain context data
	 *                            (the schema name)
	 *@return                     the LaunchContext
	 */
	private LaunchContext assembleLaunchContext(String selectionIdentifier, 
			String sql)
	{
		LaunchContext context = new LaunchContext();

		context.selectionType = SELECTION_TYPE_SQL;
		context.selectionIdentifier = selectionIdentifier;

		context.data = null;
		try
		{
			// Loads the context-data class by name and calls its constructor that takes one
			// String. Any failure, including a missing class, a missing constructor, a throwing
			// constructor or a null argument (sql.getClass() throwing), leaves data null, and the
			// launch goes ahead without it.
			context.data = 
				Class.forName(CLASSNAME_SQLEXPLAINCONTEXTDATA).getConstructor(
						sql.getClass()).newInstance(new Object[] { sql });
		}
		catch (Exception ex)
		{
			// no supported data, leave it null
		}

		ClientRuntime runtime = ClientRuntime.getDefault();

		// grab the client if connected to the oms
		EMClient client = null;
		// The client is attached only when connected to the management server; otherwise it stays
		// null.
		if (runtime.isConnectedToOMS())
		{
			client = (EMClient)runtime.getResource(
			"EMSDK_CLIENT_RSC");
		}
		context.client = client;

		// grab the selection manager and the current selection if one
		// exists and pick up necessary selection data
		SelectionManager selMgr = (SelectionManager)runtime.getResource(
				  "EMSDK_SEL_MGR_RSC");
		if (selMgr != null)
		{
			Selection[] sels = selMgr.getAllSelections();
			// Target fields and credentials are filled only when there is exactly one selection
			// and it is an EMSelection; in every other case they stay unset.
			if (sels != null && sels.length == 1 &&
					sels[0] instanceof EMSelection)
			{
				EMSelection sel = (EMSelection)sels[0];

				context.targetType = sel.getTargetType();
				context.targetIdentifier = sel.getTargetName();

				if (m_sessionInfo != null) {

					Locale locale = Locale.getDefault();
					String localeName = locale.toString();

					// The array order is username, password, service, role, then the default
					// locale as text, for example "en_US".
					context.credentials = 
						new String[]{m_sessionInfo.getUsername(), 
						m_sessionInfo.getPassword(), 
						m_sessionInfo.getService(), 
						m_sessionInfo.getRole(),
						localeName};
				}
			}

		}

		return context;
	}

	protected void buildButtonPanel()
	{
		// Adds the status component, then the apply, cancel and help buttons, in that order.
		addStatusComponent();
		addApplyButton(m_msgBundle.getMessage("4862", false));
		addCancelButton(m_VtoMsgBundle.getMessage("3002", false));
		addHelpButton();

	}

	public void closeSession(BufferedFrame aFrame, VdbIDLSession sessionInfo) {

		// A null session is ignored.
		if (sessionInfo == null)
			return;

		// Close failures are shown in an alert and not rethrown. SQL errors also show the
		// statement text on a second line.
		try {
			sessionInfo.close();
		} catch (VdbLostConnectionException e) {
			AppAlert alert = new AppAlert(aFrame, 0, 1);
			alert.setMessage(e.reason);
			alert.runAlert();
		} catch (VdbSQLException e) {
			String errMsg = e.reason + "\n" + e.sqlStmt;
			AppAlert alert = new AppAlert(aFrame, 0, 1);
			alert.setMessage(errMsg);
			alert.runAlert();
		}
	}

	public void commandIssued(CommandEvent e)
	{
		// The ids match those given to the buttons in the add methods. Any other id, such as the
		// inherited execute command, goes to the superclass.
		switch(e.getCommandId()) {
		case 21:
			doLoadCommand();
			break;
		case 20:
			doSaveCommand();
			break;
		case 23:
			doLogon();
			break;
		case 22:
			onShowExplainPlan();
			break;
		case 24:
			_setPreferredAutoCommit();
			break;
		default:
			super.commandIssued(e);
		}
	}

	protected boolean doExplicitCommit()
	{
		return false;
	}


	private void doLoadCommand() {

		FileDialog fd = new FileDialog(_frame,
				m_msgBundle.getMessage("4870", false),
				FileDialog.LOAD);

		String filename;
		String dirName = "";

		dirName ="";
		filename = "";

		// The directory comes from the remembered directory first, then the SQLExecutorDirName
		// preference, then the report directory.
		if ((m_lastDirName != null) && !m_lastDirName.equals(""))
		{
			dirName = m_lastDirName;
			fd.setDirectory(dirName);
		} else {
			dirName = getRegistry().getPreference("SQLExecutorDirName");
			if (dirName == null ||dirName.equals(""))
				fd.setDirectory(ReportGenerator.getFullReportDirectory());
			else
				fd.setDirectory(dirName);
		}

		// The file name is seeded the same way, but with no fallback when both are empty.
		if ((m_lastFileName != null) && !m_lastFileName.equals(""))
		{
			filename = m_lastFileName;
			fd.setFile(filename);
		} else {
			filename = getRegistry().getPreference("SQLExecutorFileName");
			if (filename != null &&  !filename.equals(""))
				fd.setFile(filename);
		}

		// The AWT FileDialog is modal, so this blocks. getFile returns null when the user cancels,
		// which skips the read.
		fd.show();
		filename = fd.getFile();

		dirName = fd.getDirectory();
		if (filename != null) {

			try {

				File f = new File(dirName, filename);
				InputStreamReader fr = new FileReader(f);
				BufferedReader br = new BufferedReader(fr);

				// Lines are joined with "\n" and no trailing newline, so "select *" and "from t"
				// become "select *\nfrom t". While the text is still empty, blank lines add
				// nothing, so leading blank lines are dropped.
				String newText = "";
				String readSQL = br.readLine();


				while (readSQL != null) 
				{
					if (!newText.equals(""))
						newText += "\n";
					newText += readSQL;
					readSQL = br.readLine();
				}

				br.close();
				fr.close();

				((LWTextComponent)_sqlTextArea).setText(newText);

				// Remembered only after a successful read, so a failed load keeps the previous
				// location.
				m_lastDirName = dirName;
				m_lastFileName = filename;

			} catch (IOException e) {
				AppAlert alert = new AppAlert(_frame, 0, 1);
				alert.setMessage(m_msgBundle.getMessage("4871", false) + e.toString());
				alert.runAlert();
			}
		}
	}

	private void doLogon() {

		// Asks for a new session to the same service. A null result leaves the current session in
		// place.
		VdbIDLSession newSession = m_sessionManager.getNewTargetSession(m_sessionInfo.getService(), true,  _frame);
		if (newSession != null) {

			try {
				// The old session is closed before the switch, and any close failure is ignored.
				m_sessionInfo.close();
			} catch (Exception e) { // discard this exception
			}

			m_sessionInfo = newSession;

			// The new session takes the stored auto-commit preference, not the old session's mode.
			_setDefaultAutoCommit();

			getFrame().setTitle(m_msgBundle.getMessage("4863", false) 
					+" - "+m_sessionInfo.getUsername()+"@"+m_sessionInfo.getService());

			// Results from the old session are cleared and the status panel is reset.
			cleanupAndRemoveDataTable();	
			updateStatusPanel(false, false, -1, true);
		}

		// Runs whether or not the logon succeeded, so the next schema lookup queries the SID
		// again.
		m_sessionSID = -1;
	}

	private void doSaveCommand() {

		FileDialog fd = new FileDialog(_frame,
				m_msgBundle.getMessage("4869", false),
				FileDialog.SAVE);

		String filename;
		String dirName = "";

		dirName ="";
		filename = "";

		// Seeds the directory and file name in the same order as doLoadCommand.
		if ((m_lastDirName != null) && !m_lastDirName.equals(""))
		{
			dirName = m_lastDirName;
			fd.setDirectory(dirName);
		} else {
			dirName = getRegistry().getPreference("SQLExecutorDirName");
			if (dirName == null ||dirName.equals(""))
				fd.setDirectory(ReportGenerator.getFullReportDirectory());
			else
				fd.setDirectory(dirName);
		}

		if ((m_lastFileName != null) && !m_lastFileName.equals(""))
		{
			filename = m_lastFileName;
			fd.setFile(filename);
		} else {
			filename = getRegistry().getPreference("SQLExecutorFileName");
			if (filename != null &&  !filename.equals(""))
				fd.setFile(filename);
		}

		fd.show();
		dirName = fd.getDirectory();
		filename = fd.getFile();

		if (filename != null) {

			try {

				File sqlFile = new File(dirName, filename);
				// FileWriter replaces any existing file and uses the platform default encoding.
				FileWriter fw = new FileWriter(sqlFile);

				fw.write(_sqlTextArea.getText());
				fw.close();

				// On success the alert shows the absolute path followed by message 9004, and the
				// location is then remembered.
				AppAlert alert = new AppAlert(_frame, 2, 1);
				alert.setMessage(sqlFile.getAbsolutePath() 
						+ m_VtoMsgBundle.getMessage("9004", false));
				alert.runAlert();

				m_lastDirName = dirName;
				m_lastFileName = filename;
			}
			catch (IOException e)
			{
				AppAlert alert = new AppAlert(_frame, 0, 1);
				alert.setMessage(m_VtoMsgBundle.getMessage("9005", false) + e.toString());
				alert.runAlert();
			}

		}


	}

	protected void enableApply(boolean enable) {
	}

	protected void enableDataTableUI(boolean enable) {
	}

	protected void enableWindows() {
	}

	/**
	 * Return the ConsoleComponent used to host this application.
	 *
	 * @return ConsoleComponent    the ConsoleComponent used to host the application
	 */
	public final ConsoleComponent getConsoleComponent()
	{
		ClientRuntime runtime = ClientRuntime.getDefault();
		ConsoleComponent cmpnt = null;
		cmpnt = (ConsoleComponent)runtime.getResource(
				"EMSDK_CNSL_CMPNT_RSC");
		return cmpnt;
	}


	/**
	 * Return the WebApplication used to contain this application.
	 *
	 * @return WebApplication       the WebApplication containing the application
	 */
	public final WebApplication getContainer()
	{
		WebApplication webApp = null;
		BaseAppComponent appComponent = (BaseAppComponent)getConsoleComponent();
		webApp = appComponent.getContainer();
		return webApp;
	}

	/**
	 * Returns a non-empty selection as it is. Otherwise it returns the run of non-blank rows
	 * around the caret, trimmed.
	 */
	protected String getSQLAreaText(){

		String selectedText = ((LWTextComponent)_sqlTextArea).getSelectedText();
		if (selectedText == null || selectedText.equals(""))
		{
			// The caret row is taken from the end of the selection.
			CodeEditor.Position pos = _sqlTextArea.getSelectionEndPosition();

			int row = pos.getRow();
			int numRows = _sqlTextArea.getRowCount();
			int counter = 0;
			int endCounter = 0;
			// Example: rows "select *", "from t", "" with the caret on row 1. Counter reaches 2
			// (row -1 stops it) and endCounter reaches 1 (blank row 2), so rows 0 and 1 are
			// returned.
			while (true) {
				if (row-counter < 0)
					break;
				if (_sqlTextArea.getRowText(row-counter).trim().equals(""))
					break;
				counter++;
			}

			while (true) {
				if (row+endCounter >= numRows)
					break;
				if (_sqlTextArea.getRowText(row+endCounter).trim().equals(""))
					break;
				endCounter++;
			}


			String tempString = "";
			// The range starts one past the blank (or -1) row found above and stops before the
			// blank (or end) row found below, so only the contiguous non-blank block around the
			// caret is returned. Rows are joined with line breaks, so a statement split across
			// lines keeps its word boundaries; on a blank caret row both counters stay 0 and
			// the result is empty.
			for (int ii=row-counter+1; ii<row+endCounter; ii++)
			{
				tempString += _sqlTextArea.getRowText(ii) + "\n";
			}
			return tempString.trim();

		} else {
			return selectedText;
		}
	}

	private String getSchemaName() {

		try {
			// The SID of this session is read once from v$mystat and cached in m_sessionSID.
			if (m_sessionSID < 0) {

				m_sessionSID = m_sessionInfo.executeSingletonIntQuery("SELECT DISTINCT sid FROM v$mystat");
			}

			String[] binds = new String[1];
			binds[0] = String.valueOf(m_sessionSID);

			// The cached SID is passed as text through bind :1.
			String stmt = new String("SELECT schemaname FROM v$session WHERE sid = :1");
			String[][] records =
				m_sessionInfo.executeQueryWithBinds(stmt, binds);

			// Uses the first column of the first returned row.
			return records[0][0];

		} catch (VdbSQLException e) {
			// On a SQL or connection error, the login username is used as the schema name.
			return m_sessionInfo.getUsername();
		} catch (VdbLostConnectionException e) {
			return m_sessionInfo.getUsername();
		} 
	}

	public void init() {
		// The superclass sets up free-SQL mode before the frame is titled.
		super.initForFreeSQLModeOnly();
		BufferedFrame frame = getFrame();
		// The title is "<message 4863> - user@service"; doLogon rebuilds it the same way after
		// reconnecting.
		frame.setTitle(m_msgBundle.getMessage("4863", false) 
				+" - "+m_sessionInfo.getUsername()+"@"+m_sessionInfo.getService());
		frame.setHelpBook("master");
		frame.setHelpTopic("SQLExecutor");
		//
		// Turn on internal SQL logging of this target database session.
		//
		if (m_vboDBServer != null && m_sessionInfo != null) {
			try {
				m_vboDBServer.enableSessionSQLLogging(m_sessionInfo.getSessionId());
			} catch (VboInitFailureException e) {
				VxxtTRACE.out(e.getMessage());
			}
		}
		// Runs last, so the toolbar toggle and the status item already exist.
		_setDefaultAutoCommit();
	}

	public void keyPressed(KeyEvent e)
	{
		// With Ctrl held: S saves, L loads, P shows the explain plan, N logs on and A toggles
		// auto-commit. Each of these is consumed. Other keys, or keys without Ctrl, go to the
		// superclass.
		int modKey = KeyEvent.CTRL_MASK;
		if ((e.getModifiers() & modKey) == modKey)
		{
			if (e.getKeyCode() == KeyEvent.VK_S)
			{
				doSaveCommand();
				e.consume();
			}
			else if (e.getKeyCode() == KeyEvent.VK_L)
			{
				doLoadCommand();
				e.consume();
			}
			else if (e.getKeyCode() == KeyEvent.VK_P)
			{
				onShowExplainPlan();
				e.consume();
			}
			else if (e.getKeyCode() == KeyEvent.VK_N)
			{
				doLogon();
				e.consume();
			}
			else if (e.getKeyCode() == KeyEvent.VK_A)
			{
				// Flips the toggle before calling _setPreferredAutoCommit, which reads the new
				// state just as after a toolbar click.
				boolean checked = ((ToolBarToggleButton)autoCommitToggleButton).getState();
				((ToolBarToggleButton)autoCommitToggleButton).setState(!checked);
				_setPreferredAutoCommit();
				e.consume();
			}
			else super.keyPressed(e);
		}
		else super.keyPressed(e);
	}

	protected void onExtractTable()
	{
		String exceedText = VtosDataBrowser.getVtaMsg().getMessage("3064", false);


		// Does nothing when no result table exists.
		if (getDataTable() == null)
			return;

		getDataTable().setHTMLTitle(m_msgBundle.getMessage("4880", false));
		String fileName ="";
		fileName = m_sessionInfo.getService();
		// The service name is the default extract file name.
		getDataTable().setFileNameDefault (fileName);
		getDataTable().setExtractDiboxTitle(m_msgBundle.getMessage("4853",false));
		getDataTable().setDetailsHeader(m_VtoMsgBundle.getMessage("8056", false)+m_sessionInfo.getService());
		// The header includes the statement that getSQLAreaText currently picks out.
		getDataTable().setItemHeader(m_msgBundle.getMessage("4881", false)
				+ "\n" + getSQLAreaText() + "\n\n");

		getDataTable().doExtract(_frame, ReportGenerator.getWebApplicationContext());
	}


	protected void onFreeSQLHistory() {
		try {
			String historyTitle = m_msgBundle.getMessage("4879", false);
			VtosShowHistoryDialog showHistoryDlg = 
				new VtosShowHistoryDialog(historyTitle, _frame, m_freeSQLHistory);
			showHistoryDlg.setSession(m_sessionInfo);
			WindowUtils.centerWindow(showHistoryDlg, _frame);

			showHistoryDlg.setShowHistoryLabel(m_msgBundle.getMessage("4829", false));
			showHistoryDlg.setHelpBook("master");
			showHistoryDlg.setHelpTopic("VtosDBSQLHistoryDialog");
			showHistoryDlg.show();
			if (showHistoryDlg.wasOKPressed()) {
				m_selectedSQLFromHistory = (String)showHistoryDlg.getSelectedItem();
				if (m_selectedSQLFromHistory != null && ! m_selectedSQLFromHistory.equals("")) {
					// The row count is taken before appending. Because the appended text starts
					// with "\n", row numberOfRows is the first new row: with 3 rows, rows 3
					// through the last are selected.
					int numberOfRows = _sqlTextArea.getRowCount();
					String tempStr = "\n";
					tempStr += m_selectedSQLFromHistory;
					((LWTextComponent)_sqlTextArea).append(tempStr);
					CodeEditor.Position startPos = _sqlTextArea.getPosition(0,numberOfRows);
					CodeEditor.Position endPos = _sqlTextArea.getPosition(_sqlTextArea.getRowLength(_sqlTextArea.getRowCount()-1), _sqlTextArea.getRowCount()-1);
					_sqlTextArea.select(startPos, endPos);
					// Previous results are cleared after a history entry is inserted.
					cleanupAndRemoveDataTable();
					updateStatusPanel(false, false, -1);
				}
			}
		} catch (Exception ex) {
		}
	}

	protected void onRefresh() {
	}

	protected void onShowExplainPlan() {

		// The statement is chosen as in getSQLAreaText and loses one trailing semicolon. An empty
		// result shows alert 4882 and stops.
		String sqlText = getSQLAreaText();
		if (sqlText != null) {
			sqlText = removeLastSemicolon(sqlText);
		}
		if (sqlText == null || sqlText.equals("")) {
			AppAlert alert = new AppAlert(_frame, 2, 4);
			alert.setMessage(m_msgBundle.getMessage("4882", false));
			alert.runAlert();
			return;
		}

		// Passes the SQL text as the identifier and the schema name as the context-data argument.
		LaunchContext context = assembleLaunchContext(sqlText, getSchemaName());

		LaunchComponent launcher = LaunchComponent.getDefault();
		launcher.setContainer(getContainer());                                                     
		launcher.setLaunchContext(context);

		try
		{
			// Launch failures are printed to the error stream, not shown to the user.
			launcher.launchApplication("oracle.sysman.vt.sqlExplain.app.SqlExplainApp");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	protected void onWindowClosed()
	{

		// The rollback prompt appears only while auto-commit is off.
		if (!((ToolBarToggleButton)autoCommitToggleButton).getState()) {

			AppAlert alert = new AppAlert(_frame, 1, 7);
			alert.setMessage(m_msgBundle.getMessage("4890"));
			int returnCode = alert.runAlert();

			// Return code 4 keeps the window open, 2 rolls back first, and any other code closes
			// without a rollback.
			if (returnCode == 4)
				return;

			if (returnCode == 2) {
				Throwable error = null;
				try {
					// issue a rollback
					m_sessionInfo.executeDML("ROLLBACK");
				} catch (VdbSQLException x){
					error = x;
				} catch (VdbLostConnectionException y) {
					error = y;
				}

				// A failed rollback shows the error and keeps the window and its session open.
				if (error != null) {
					alert =
						new AppAlert(_frame, 1, 1);
					alert.setMessage(error.toString());
					alert.runAlert();
					return;
				}
			}
		}

		// After the superclass close, the remembered location is saved, then cleanup runs, and the
		// session is closed last.
		super.onWindowClosed();

		if ((m_lastDirName != null) && !m_lastDirName.equals("")) {
			getRegistry().setPreference("SQLExecutorDirName", m_lastDirName);
		}
		if ((m_lastFileName != null) && !m_lastFileName.equals("")) {
			getRegistry().setPreference("SQLExecutorFileName", m_lastFileName);
		}

		super.cleanup();
		// Close this window's session.
		closeSession(getFrame(), m_sessionInfo);
	}

	protected void setActivityDialogModal() {
		// Keeps the activity dialog non-modal when one exists.
		if (m_activityDialog != null)
			m_activityDialog.setModal(false);
	}

	protected void setIconForFrame(Frame frame) {

		String iconFileName = "1204";
		Image  iconImg = m_vtosImgBundle.getImage(iconFileName);  

		// The icon is set only when the image loads.
		if (iconImg != null)
			frame.setIconImage(iconImg);

	}
}
