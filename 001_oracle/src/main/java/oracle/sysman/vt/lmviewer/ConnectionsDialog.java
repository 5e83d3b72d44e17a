/*
 * Lets the user register database connections either by typing host, port and SID, which adds a
 * new entry to the tnsnames file, or by ticking aliases already in that file that have no stored
 * credentials. run builds the widgets, attaches listeners, picks the starting mode and shows the
 * dialog. The TNS parser and the alias table's data source are built lazily and cached in fields,
 * so the table and the OK handling share one parser and one list of rows. When OK is pressed,
 * _handleOk adds credentials for each chosen alias, refreshes the targets source and saves the
 * registry once. While the user types a host or SID, a delayed task rebuilds the alias field until
 * the user edits that field directly.
 */
package oracle.sysman.vt.lmviewer;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.WindowUtils;
import oracle.net.common.NetGetEnv;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPlainNumberField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxTnsNames;
import oracle.mtg.migration.OracleNVParser;
import oracle.mtg.migration.OracleNVParserException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the listener for the OK and Cancel buttons, the two method checkboxes and clicks on the
 * table's column header.
 */
public class ConnectionsDialog implements ActionListener, ItemListener, HeaderItemInputHandler{

	/**
	 * One instance is shared by the SID, host and alias fields, and the event source tells them
	 * apart.
	 */
	private class KeyListener extends KeyAdapter{
		public void keyTyped(KeyEvent ke) {
			if (ke.getSource() == _aliasField) {
				// Once set, this flag is never cleared in this class, so any later typing in the
				// host or SID fields leaves a user-edited alias alone.
				_aliasModified = true;
			}
			else if (!_aliasModified) {
				// Update service alias automatically
				// (until service alias field is directly modified
				//  by user)
				TaskScheduler.getDefaultTaskScheduler().
					schedule(new AliasUpdater(), 100); // delay: 100 msecs
			}
		}
	}


	/**
	 * Builds the alias from SID and host, reading both fields when the task runs rather than
	 * during the key event; for example SID "orcl" and host "db1" give "orcl_db1".
	 */
	private class AliasUpdater implements Task{
		public void runTask(TaskEvent taskEvent) {
			String sidStr = _sidField.getText().trim();
			String hostStr = _hostnameField.getText().trim();
			String aliasStr = "";
			if (sidStr != null) {
				aliasStr += sidStr;
			}
			// With an empty host only the SID is used, so SID "orcl" alone gives "orcl".
			if ((hostStr != null) && (!hostStr.equals(""))) {
				aliasStr = aliasStr + "_" + hostStr;
			}
			_aliasField.setText(aliasStr);
		}
	}


	/**
	 * Makes the window's close box behave like Cancel, and sizes the table's columns when the
	 * dialog first opens.
	 */
	private class DialogListener extends WindowAdapter{
		private boolean _tableResized;

		public DialogListener() {
			_tableResized = false;
		}

		public void windowClosing(WindowEvent we) {
			// Simulate clicking Cancel button
			ActionEvent actionEvent =
				new ActionEvent(_cancelButton, ActionEvent.ACTION_PERFORMED, "cancel");
			// Going through actionPerformed means closing the window takes exactly the Cancel
			// path, including _close.
			actionPerformed(actionEvent);
		}

		public void windowOpened(WindowEvent we) {
			// One-time initialization of table column
			if (!_tableResized) {
				VtxSTableUtil.autoResizeAllColumns(_aliasTable);

				// Make "alias" column fill rest of dialog's width
				int width = _aliasTable.getInnerSize().width;
				Header chdr = _aliasTable.getColumnHeader();
				int colwidth = chdr.getItemSize(_CHECK_COL);

				// Example: an inner width of 400 and a check column of 20 set the alias column to
				// 380, but only if that is wider than its auto-sized width.
				if ((width - colwidth) > chdr.getItemSize(_ALIAS_COL)) {
					_aliasTable.setColumnWidth(_ALIAS_COL, width - colwidth);
				}

				_tableResized = true;
			}
		}
	}


	/**
	 * Column indexes into _aliasSrc and the table; _COLCNT is the number of columns.
	 */
	private static final int _CHECK_COL = 0;
	private static final int _ALIAS_COL = 1;
	private static final int _COLCNT    = 2;

	/**
	 * Left inset that indents the labels and the table under their method checkbox.
	 */
	private static final int _INDENT_WIDTH   = 30;

	/**
	 * Null until _getTNSParser succeeds; a failed attempt leaves it null, so the next call tries
	 * again.
	 */
	private OracleNVParser _tnsParser;
	/**
	 * Each row holds a Boolean in _CHECK_COL and an alias String in _ALIAS_COL.
	 */
	private ArrayTwoDDataSource _aliasSrc;

	private SpreadTable _aliasTable;

	private LWTextField _aliasField;
	private boolean _aliasModified = false;

	private LWTextField _hostnameField;
	private VtxPlainNumberField _portnoField;
	private LWTextField _sidField;
	/**
	 * The two checkboxes share one LWCheckboxGroup, so selecting one deselects the other.
	 */
	private LWCheckbox _manualChkbox;
	private LWCheckbox _tnsChkbox;
	private boolean _isCancelled;

	private PushButton _okButton;
	private PushButton _cancelButton;
	private HelpButton _helpButton;
	private VtxGBPanel _mainPanel;
	private BufferedDialog _dlg;

	private Frame _parent;
	/**
	 * When true and at least one alias lacks credentials, the dialog opens in list mode.
	 */
	private boolean _autoDefault = false;

	private CredentialRegistry _credReg;
	private DbSource _targetsSrc;


	/**
	 * Creates a <code>ConnectionsDialog</code> object
	 *
	 * @param parent the parent <code>Frame</code> of the dialog
	 * @param credReg reference to credential registry instance
	 * @param targetsSrc reference to targets data source instance
	 */

	public ConnectionsDialog(Frame parent, CredentialRegistry credReg,
		DbSource targetsSrc) {

		_parent = parent;
		_credReg = credReg;
		_targetsSrc = targetsSrc;
	}


	/**
	 * Adds new service alias to TNS name file
	 *
	 * @param alias the given alias
	 * @param hostname host name of the db
	 * @param portno port number of the db
	 * @param sid SID of the db
	 * @return true if successful, false otherwise
	 */

	private boolean _addAliasToTnsname(String alias, String hostname,
		String portno, String sid) {

		// A null parser means _getTNSParser has already shown its alert, so this method only
		// reports failure.
		OracleNVParser parser = _getTNSParser();
		if (parser == null) {
			return false;
		}

		// Example: alias "orcl.world", host "db1", port "1521" and SID "orcl" give
		// "(orcl.world=(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=db1)(PORT=1521)))(CONNECT_DATA=(SID=orcl)(SERVER
		// = DEDICATED))))". A parse error returns before saveNLParams is reached.
		try {
			// Add alias
			parser.addNLPListElement(
				new StringBuffer("(").append(alias).append("=").
				append("(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=").
				append("(PROTOCOL=TCP)").
				append("(HOST=").append(hostname).append(")").
				append("(PORT=").append(portno).append(")").
				append("))").
				append("(CONNECT_DATA=").
				append("(SID=").append(sid).append(")").
				append("(SERVER = DEDICATED)").
				append(")))").toString());
		}
		catch (OracleNVParserException ex) {
			// Display error message
			AppAlert alert = new AppAlert(_parent, 0, 1);
			// Message 3109 is followed by the parser's own error text.
			String errMsg = MessageBundle.getMessageBundle("Vth").getMessage(
				"3109", false);
			alert.setMessage(new StringBuffer().append(errMsg).append(
				"\n\n").append(ex.getNLErrorMsg()).toString());
			alert.runAlert();
			alert.dispose();

			return false;
		}

		// save the changes
		try {
			// Writes the parser's entries out; both failure cases below show message 3112 with the
			// exception text and return false.
			parser.saveNLParams();
		}
		catch (FileNotFoundException ex) {
			// Display error message
			AppAlert alert = new AppAlert(_parent, 0, 1);
			String errMsg = MessageBundle.getMessageBundle("Vth").getMessage(
				"3112", false);
			alert.setMessage(new StringBuffer().append(errMsg).append(
				"\n").append(ex.getMessage()).toString());
			alert.runAlert();
			alert.dispose();

			return false;
		}
		catch (IOException ex) {
			// Display error message
			AppAlert alert = new AppAlert(_parent, 0, 1);
			String errMsg = MessageBundle.getMessageBundle("Vth").getMessage(
				"3112", false);
			alert.setMessage(new StringBuffer().append(errMsg).append(
				"\n").append(ex.getMessage()).toString());
			alert.runAlert();
			alert.dispose();

			return false;
		}

		return true;
	}


	/**
	 * Adds listeners to the dialog and its controls.
	 *
	 */

	private void _addListeners() {
		// Only the SID and host fields drive the automatic alias; the alias field is listened to
		// just to detect manual edits.
		KeyListener keyListener = new KeyListener();
		_sidField.addKeyListener(keyListener);
		_hostnameField.addKeyListener(keyListener);
		_aliasField.addKeyListener(keyListener);

		_dlg.addWindowListener(new DialogListener());
		_okButton.addActionListener(this);
		_cancelButton.addActionListener(this);
		// Both checkboxes report to itemStateChanged, which updates which controls are enabled.
		_manualChkbox.addItemListener(this);
		_tnsChkbox.addItemListener(this);
	}


	/**
	 * Closes the dialog.
	 *
	 * Called when OK, Cancel buttons pressed
	 */

	private void _close() {
		// Hiding before disposing closes the dialog and also releases its window resources.
		_dlg.setVisible(false);
		_dlg.dispose();
	}


	/**
	 * Creates dialog user-interface
	 *
	 */

	private void _createUI() {
		ImageBundle ib = new ImageBundle("Vtx");
		final MessageBundle mb = MessageBundle.getMessageBundle("Vth");

		// Create main dialog
		_dlg = new BufferedDialog(_parent, mb.getMessage("3100", false), true);

		// Add main panel
		_mainPanel = new VtxGBPanel();
		_dlg.add("Center", _mainPanel);

		// Manual entry starts selected; _setDefault may switch to the list later in run.
		LWCheckboxGroup methodGroup = new LWCheckboxGroup();
		_manualChkbox = new LWCheckbox(mb.getMessage("3105",false),
			true,methodGroup);
		_mainPanel.add(_manualChkbox,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			0,1,
			GridBagConstraints.NONE,GridBagConstraints.WEST,
			0.0,0.0,
			10,10,0,10);

		LWLabel label1 = new LWLabel(mb.getMessage("3102",false));
		_mainPanel.add(label1,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			1,1,
			GridBagConstraints.NONE,GridBagConstraints.WEST,
			0.0,0.0,
			10,_INDENT_WIDTH,0,0);

		_hostnameField = new LWTextField();
		_mainPanel.add(_hostnameField,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			0,1,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,
			1.0,0.0,
			10,10,0,10);

		LWLabel label2 = new LWLabel(mb.getMessage("3103",false));
		_mainPanel.add(label2,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			1,1,
			GridBagConstraints.NONE,GridBagConstraints.WEST,
			0.0,0.0,
			10,_INDENT_WIDTH,0,0);

		// The port defaults to 1521 and accepts only unsigned whole numbers.
		_portnoField = new VtxPlainNumberField(new Integer(1521), 6);
		((NumberTextField)_portnoField).setDecimal(false);
		((NumberTextField)_portnoField).setSigned(false);
		_mainPanel.add(_portnoField,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			0,1,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,
			1.0,0.0,
			10,10,0,10);

		LWLabel label3 = new LWLabel(mb.getMessage("3104",false));
		_mainPanel.add(label3,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			1,1,
			GridBagConstraints.NONE,GridBagConstraints.WEST,
			0.0,0.0,
			10,_INDENT_WIDTH,0,0);

		_sidField = new LWTextField(8);
		_mainPanel.add(_sidField,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			0,1,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,
			1.0,0.0,
			10,10,0,10);

		LWLabel label4 = new LWLabel(mb.getMessage("3101",false));
		_mainPanel.add(label4,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			1,1,
			GridBagConstraints.NONE,GridBagConstraints.WEST,
			0.0,0.0,
			10,_INDENT_WIDTH,0,0);

		// Filled by AliasUpdater until the user types in it.
		_aliasField = new LWTextField();
		_mainPanel.add(_aliasField,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			0,1,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,
			1.0,0.0,
			10,10,0,10);

		_tnsChkbox = new LWCheckbox(mb.getMessage("3106",false),
			false,methodGroup);

		_mainPanel.add(_tnsChkbox,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			0,1,
			GridBagConstraints.NONE,GridBagConstraints.WEST,
			0.0,0.0,
			10,10,0,10);

		// Following we form the name of the TNS file shown in dialog
		String filenameFormat = mb.getMessage("3111", false);

		// The parent directory of the tnsnames file is placed into message 3111 as its {0}
		// argument.
		File ftn = new VxxTnsNames();
		String filename = MessageFormat.format(filenameFormat,
			new Object[] {ftn.getParent()});

		LWLabel tnsfileLabel = new LWLabel(filename);
		_mainPanel.add(tnsfileLabel,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			0,1,
			GridBagConstraints.NONE,GridBagConstraints.WEST,
			0.0,0.0,
			0,_INDENT_WIDTH,0,10);

		// The check column's header text is empty because it shows an image instead.
		String _columnNames[] = new String[]{
			"", mb.getMessage("3107",false)
		};

		// Builds the table rows, which also requires the TNS parser, before the table is created.
		_aliasSrc = _getAliasSrc();
		_aliasTable = new SpreadTable(_aliasSrc,
			new ArrayOneDDataSource(_columnNames),null);

		VtxSTableUtil.enableAutoResize(_aliasTable);
		Grid g = _aliasTable.getGrid();
		g.setPreferredRowsOnScreen(6);
		// Cells in the check column are drawn as checkboxes and edited as Boolean values.
		g.setColumnPainter(_CHECK_COL, CheckPainter.getPainter());
		g.setColumnCellInputHandler(_CHECK_COL,
			BooleanInputHandler.getCellInputHandler());

		// Turn off vertical / horizontal separators
		g.setHorizontalSeparatorsVisible(false);
		g.setVerticalSeparatorsVisible(false);

		// Null grid selection model
		g.setGridSelection(NullGridSelection.getGridSelection());

		// Set up header
		Header header = _aliasTable.getColumnHeader();
		// Header clicks are sent to mouseClicked, where a click on the check column toggles every
		// row.
		header.setItemInputHandler(this);
		header.setPainter(_CHECK_COL,
			new FixedImagePainter(ib.getImage("1024"),
			0));
		Appearance appr = header.getItemAppearance(_CHECK_COL);
		appr.setHorizontalJustify(3);
		appr.setVerticalJustify(1);
		header.setItemAppearance(_CHECK_COL, appr);

		// The weights of 1.0 make the table take up any extra space in the dialog.
		_mainPanel.add(new TableScrollBox(_aliasTable,
			0,
			0),
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			0,0,
			GridBagConstraints.BOTH,GridBagConstraints.CENTER,
			1.0,1.0,
			10,_INDENT_WIDTH,10,10);

		VtxButtonPanel buttonPanel = new VtxButtonPanel();
		_dlg.add("South", buttonPanel);
		// The OK and Cancel labels come from the EmSDK bundle, not the Vth bundle.
		MessageBundle b1 = MessageBundle.getMessageBundle("EmSDK");
		_okButton = new PushButton(b1.getMessage("3002",false));
		_okButton.setLeftmost(true);
		_okButton.setDefault(true);
		buttonPanel.add(_okButton);

		_cancelButton = new PushButton( b1.getMessage("3003",false));
		_cancelButton.setRightmost(true);
		buttonPanel.add(_cancelButton);

		_helpButton = new HelpButton();
		_helpButton.setLeftmost(true);
		_helpButton.setRightmost(true);
		_dlg.setHelpBook("master");
		_dlg.setHelpTopic("VthAddConnectionDialog");
		buttonPanel.add(_helpButton);

	}


	/**
	 * Gets the data source of (selected, service-alias) rows for
	 *    aliases that have no credentials yet
	 *
	 * @return alias data source
	 */

	private ArrayTwoDDataSource _getAliasSrc() {
		// The first call builds the rows; later calls from _handleOk get the same object the table
		// shows.
		if (_aliasSrc != null) {
			return _aliasSrc;
		}

		// Starts with two columns and no rows, so a missing parser leaves an empty table.
		_aliasSrc = new ArrayTwoDDataSource(_COLCNT, 0);

		OracleNVParser parser = _getTNSParser();
		if (parser != null) {
			String aliases[] = parser.getNLPAllNames();

			// Filter out nodes that already have credentials
			int current = 0;
			for (int i = 0; i < aliases.length; i++) {
				// Example: names a, b and c where only b has credentials give row 0 = a and row 1
				// = c, both checked; current is the next free row.
				if (_credReg.getDBCredential(aliases[i]) == null) {
					_aliasSrc.addRows(current, 1);
					_aliasSrc.setData(_CHECK_COL, current, new Boolean(true));
					_aliasSrc.setData(_ALIAS_COL, current, aliases[i]);
					current++;
				}
			}
		}

		return _aliasSrc;
	}


	/**
	 * Gets the name of the default domain
	 *
	 * @return default domain string
	 */

	private String _getDefaultDomain() {

		// Obtain name of sqlnet.ora file
		String netdir = NetGetEnv.getNetworkDir();
		// Adds a trailing separator so that appending "sqlnet.ora" gives a valid path.
		if (!netdir.endsWith(File.separator)) {
			netdir = new StringBuffer(netdir).append(File.separator).
				toString();
		}
		String configFile = new StringBuffer(netdir).append(
			"sqlnet.ora").toString();

		// Open the sqlnet.ora file
		File f = new File(configFile);
		// With no sqlnet.ora the result is null, and _handleOk then leaves the alias without a
		// domain.
		if (!f.exists()) {
			return null;
		}

		// Read through the contents of the file trying
		// to locate the default_domain entry
		LineNumberReader rdr = null;
		String domain = null;
		try {
			rdr = new LineNumberReader(new FileReader(f));
			String currentLine;
			// Stops at end of file or at the first line that sets a domain, so the first match
			// wins.
			while ( ( (currentLine = rdr.readLine()) != null) &&
				(domain == null)) {
				String trimmedLine = currentLine.trim();

				// Ignore comment lines
				if (trimmedLine.startsWith("#")) {
					continue;
				}

				// Example: "NAMES.DEFAULT_DOMAIN = world" splits into "NAMES.DEFAULT_DOMAIN" and
				// "world", the key matches ignoring case, and the domain becomes "world". A line
				// with another key, or with no value after '=', is ignored.
				StringTokenizer st = new StringTokenizer(trimmedLine, "=");

				while (st.hasMoreTokens()) {
					String token = st.nextToken().trim();
					if (!token.equalsIgnoreCase("names.default_domain") ||
						!st.hasMoreTokens()) {
						break;
					}
					domain = st.nextToken().trim();
				}
			}
		}
		catch (FileNotFoundException fe) {
			VxxtTRACE.out(fe);
		}
		catch (IOException ioe) {
			VxxtTRACE.out(ioe);
		}
		finally {
			// The reader is closed on every path, and errors from close are ignored.
			try {if (rdr != null) rdr.close();} catch (IOException ioe) {}
		}

		return domain;
	}


	/**
	 * Gets the OracleNVParser instance
	 *
	 * @return parser instance
	 */

	private OracleNVParser _getTNSParser() {
		if (_tnsParser != null) {
			return _tnsParser;
		}

		// If the tnsnames file is missing, its parent directories are created so a later save has
		// somewhere to write; the file itself is not created here.
		File f = new VxxTnsNames();
		if (!f.exists()) {
			String dirName = f.getParent();
			if (dirName != null) {
				File dir = new File(dirName);
				if (!dir.exists()) {
					dir.mkdirs();
				}
			}
		}

		try {
			_tnsParser = new OracleNVParser(f.getPath());
		}
		catch (IOException ex) {
			AppAlert alert = new ExceptionAlert(_parent, ex);
			alert.runAlert();
		}
		catch (OracleNVParserException ex) {
			// Display error message
			AppAlert alert = new AppAlert(_parent, 0, 1);
			String errMsg = MessageBundle.getMessageBundle("Vth").getMessage(
				"3109", false);
			alert.setMessage(new StringBuffer().append(errMsg).append(
				"\n\n").append(ex.getNLErrorMsg()).toString());
			alert.runAlert();
			alert.dispose();
		}

		// Returns null if either exception was caught, after its alert has been shown.
		return _tnsParser;
	}


	/**
	 * Does processing for OK button
	 *
	 * @return true if successful; false otherwise
	 */

	private boolean _handleOk() {
		boolean ok = false;

		// For manual connection setting, check whether user has provided all
		//   necessary connection attributes and also as part of processing,
		//   add a new nlp name in tnsnames.ora file.
		// For list connection setting, get a list of selected nlp names.
		// We then refresh the targets view and add credentials associated with newly
		//   created tnsnames entry and/or add credentials associated with selected
		//   nlp names

		boolean credAddedOrChanged = false;

		// List mode: each checked row gets new credentials with two empty strings and "Normal".
		if (!_manualChkbox.getState()) {
			ArrayTwoDDataSource src = _getAliasSrc();
			boolean targetsChanged = false;
			for (int i = 0; i < src.getRowCount(); i++) {
				if (((Boolean) src.getData(_CHECK_COL, i)).booleanValue()) {
					String value = (String) src.getData(_ALIAS_COL, i);
					DatabaseCredentials dbCredn =
						new DatabaseCredentials("", "", "Normal");
					_credReg.addDBCredential(value, dbCredn);
					credAddedOrChanged = true;
					targetsChanged = true;
				}
			}

			// Targets are refreshed only if a row was checked, but ok is true even when none were,
			// so the dialog still closes.
			if (targetsChanged)
				_targetsSrc.refreshData();

			ok = true;
		}
		else {
			// get values from textfields
			String nlpName = _aliasField.getText().trim();
			String hostname = _hostnameField.getText().trim();
			String portno = ((Integer)((NumberTextField)_portnoField).getNumber()).
				toString();
			String sid = _sidField.getText().trim();

			// Check that all fields are filled out
			if (nlpName.equals("") || hostname.equals("") ||
				portno.equals("") || sid.equals("")) {

				// display error message
				AppAlert alert = new AppAlert(_parent, 0, 1);
				alert.setMessage(MessageBundle.getMessageBundle("Vth").
					getMessage("3110", false));
				alert.runAlert();
				alert.dispose();

				return ok;
			}

			// If nlpName contains no "." assume its not fully qualified
			//	and complete with default domain
			if (nlpName.indexOf('.') == -1) {
				String defdom = _getDefaultDomain();
				if ( (defdom != null) && (!defdom.equals("")) ) {
					nlpName +=  ("." + defdom);
				}
			}

			// add nlp to tnsnames.ora file
			if (!_addAliasToTnsname(nlpName, hostname, portno, sid)) {
				return false;
			}

			DatabaseCredentials dbCredn =
				new DatabaseCredentials("", "", "Normal");
			_credReg.addDBCredential(nlpName, dbCredn);
			credAddedOrChanged = true;

			_targetsSrc.refreshData();
			ok = true;
		}

		// The registry is saved once, after all credentials have been added.
		if (credAddedOrChanged) {
			_credReg.save();
		}

		return ok;
	}


	/**
	 * Sets control states depending on default value
	 */

	private void _setDefault() {
		// Reads _aliasSrc, so this must run after _createUI has built it.
		if (_autoDefault && (_aliasSrc.getRowCount() > 0)) {
			_tnsChkbox.setState(true);
		}
		else {
			_manualChkbox.setState(true);
		}
		// Brings the enabled controls into line with whichever checkbox is now selected.
		_updateEnableState();
	}


	/**
	 * Updates enable states of various controls depending on
	 *    method selection (manual or select from list).
	 */

	private void _updateEnableState() {
		// Manual mode enables the four text fields and disables the table; list mode does the
		// reverse.
		boolean enabled = _manualChkbox.getState();
		_hostnameField.setEnabled(enabled);
		_aliasField.setEnabled(enabled);
		_portnoField.setEnabled(enabled);
		_sidField.setEnabled(enabled);

		_aliasTable.setEnabled(!enabled);
	}


	/**
	 * Handles ActionEvent sent by components
	 *
	 * @param ae ActionEvent object
	 */

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == _cancelButton) {
			_isCancelled = false;
			_close();
		}
		else if (ae.getSource() == _okButton) {
			// The dialog closes only when _handleOk succeeds; otherwise it stays open with the
			// user's input intact.
			if (_handleOk()) {
				_isCancelled = true;
				_close();
			}
		}
	}


	/**
	 * Handles ItemEvent sent by checkboxes
	 *
	 * @param ie ItemEvent object
	 */

	public void itemStateChanged(ItemEvent ie) {
		// Only the newly selected box triggers an update; the deselection needs none, because the
		// state is read from _manualChkbox alone.
		if (ie.getStateChange() == ItemEvent.SELECTED) {
			_updateEnableState();
		}
	}


	/**
	 * Called when header is clicked
	 *
	 */

	public void mouseClicked(MouseEvent me, Header header, int index) {
		// If every row is checked, all are unchecked; otherwise all are checked. For example, with
		// 3 rows and one unchecked, value becomes false and all three are set true. An empty table
		// changes nothing.
		if (index == _CHECK_COL) {
			int rc = _aliasSrc.getRowCount();
			boolean value = true;
			for (int i = 0; i < rc; i++) {
				Boolean checked =
					(Boolean) (_aliasSrc.getData(_CHECK_COL, i));
				if (!checked.booleanValue()) {
					value = false;
					break;
				}
			}

			for (int i = 0; i < rc; i++) {
				_aliasSrc.setData(_CHECK_COL, i, new Boolean(!value));
			}
		}
	}

	/**
	 * The other header mouse events are required by HeaderItemInputHandler but do nothing here.
	 */
	public void mouseDragged(MouseEvent me, Header header, int index) {
	}

	public void mouseEntered(MouseEvent me, Header header, int index) {
	}

	public void mouseExited(MouseEvent me, Header header, int index) {
	}

	public void mouseMoved(MouseEvent me, Header header, int index) {
	}

	public void mousePressed(MouseEvent me, Header header, int index) {
	}

	public void mouseReleased(MouseEvent me, Header header, int index) {
	}


	/**
	 * Main method
	 */

	public void run() {
		// The UI must be built first, because adding listeners and choosing the default both use
		// the fields it creates.
		_createUI();
		_addListeners();
		_setDefault();
		// Packing first lets the preferred size reflect the laid-out contents before the size is
		// set explicitly.
		_dlg.pack();
		_dlg.setSize(_dlg.getPreferredSize());

		WindowUtils.centerWindow(_dlg, _parent);

		_hostnameField.requestFocus();
		_dlg.setVisible(true);
	}


	/**
	 * Sets the automatic status
	 *
	 * @param b status of auto default flag
	 */

	public void setAutoDefault(boolean b) {
		// Only takes effect if called before run, because _setDefault reads this flag while run
		// executes.
		_autoDefault = b;
	}
}
