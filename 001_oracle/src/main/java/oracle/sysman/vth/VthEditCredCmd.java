package oracle.sysman.vth;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Shows one row per service from the credential registry and lets the user edit that service's
 * username, password and role.
 */
public class VthEditCredCmd implements ActionListener
{
	private final static int _ALIAS_COLUMN_INDEX = 0;
	/**
	 * Not private because the tool tip client for the status column reads the same column index.
	 */
	final static int _CRED_SET_COLUMN_INDEX = 1;

	private final static int _COLUMN_COUNT = 2;

	private final static String _NORMAL_ROLE	= "Normal";
	private final static String _SYSDBA_ROLE	= "SYSDBA";
	private final static String _SYSOPER_ROLE = "SYSOPER";

	/**
	 * Parallel to the rows of _aliasSrc: element i holds the credentials for table row i, so the
	 * two must only grow together.
	 */
	private Vector _credentials;
	private ArrayTwoDDataSource _aliasSrc;
	private LWChoice _roleChoice;
	private LWTextField _usernameField;
	private LWPasswordField _passwordField;
	private LWPasswordField _confirmField;
	private SpreadTable _aliasTable;
	private boolean _isCancelled;
	private PushButton _okButton;
	private PushButton _cancelButton;
	private HelpButton _helpButton;
	private BufferedDialog _dlg;
	private Frame _parent;
	private CredentialRegistry _credReg;

/**
 * This is the constructor method that sets up the parent frame and the credential
 * registry used by the dialog.
 *
 * @param parentFrame initializes the parent frame so we can associate subsequent dialogs
 *                    with the parent frame.
 * @param credReg     associates the credential registry with this dialog.
 */
	public VthEditCredCmd(Frame parentFrame, CredentialRegistry credReg)
	{
		_parent = parentFrame;
		_credReg = credReg;
	}

/**
 * This method that sets the listeners.
 */
	private void _addListeners()
	{
		((Window)_dlg).addWindowListener(new DialogListener(this));

		//Add the listener to the OK button.
		_okButton.addActionListener(this);

		//Add the listener to the Cancel button.
		_cancelButton.addActionListener(this);

		//Add the listener to the spread table.
		_aliasTable.addRowSelectListener(new AliasSelectListener(this));

		//Add the escape key as a listener
		addEscapeListener(_dlg,	_cancelButton);
	}


	/**
	 * Hides the dialog before disposing it so the modal show() call in run() returns before the
	 * native resources are released.
	 */
	private void _close()
	{
		((Component)_dlg).setVisible(false);
		_dlg.dispose();
	}

/**
 * This method creates the UI.
 */
	private void _createUI()
	{
		// Get the bundles (used for text and images)
		ImageBundle imageBdl = new ImageBundle("Vtx");
		MessageBundle messageBdl = MessageBundle.getMessageBundle("Vth");

		// Create the dialog that will hold all our components
		String title = messageBdl.getMessage("3120",false);
		// The dialog is modal, so setVisible(true) in run() blocks until _close() hides it.
		_dlg = new BufferedDialog(_parent, title, true);

		// Create the panel that will hold all our components
		VtxGBPanel panel = new VtxGBPanel();
		((Container)_dlg).add("Center", panel);

			EwtContainer topPanel = new EwtContainer();
			topPanel.setLayout(new BorderLayout(10, 0));
			panel.add(topPanel, -1, -1, 0, 1, 1,
					11, 1.0, 0.5, 10, 10, 0, 10);

				Image img = imageBdl.getImage("1023");
				topPanel.add("West", new ImageCanvas(img));

				String aliasHelp = messageBdl.getMessage("3126",false);
				MultiLineLabel detail = new MultiLineLabel(WordWrapper.getTextWrapper(), aliasHelp);
				detail.setPreferredAspectRatio(8.0f);
				topPanel.add("Center", detail);

			String aliasLabStr = messageBdl.getMessage("3127",false);
			LWLabel aliasLabel = new LWLabel(aliasLabStr);
			panel.add(aliasLabel, -1, -1, 0, 1, 0,
					  17, 0.0, 0.0, 10, 10, 0, 0);

			String aliasStr = messageBdl.getMessage("3107",false);
			String credstatusStr = messageBdl.getMessage("3108",false);
			String[] colLabels = {aliasStr, credstatusStr};
			// Builds the table data and fills _credentials at the same time, which keeps row
			// indexes and vector indexes in step.
			ArrayTwoDDataSource aliasList = _getAliasSrc();
			ArrayOneDDataSource colModels = new ArrayOneDDataSource(colLabels);
			_aliasTable = new SpreadTable(aliasList, colModels, null);
			VtxSTableUtil.enableAutoResize(_aliasTable);

			// Configure the grid and declare that it's a label of the table
			Grid aliasGrid = _aliasTable.getGrid();
			aliasGrid.setPreferredRowsOnScreen(6);
			aliasGrid.setHorizontalSeparatorsVisible(false);
			aliasGrid.setVerticalSeparatorsVisible(false);
			// Single row selection means at most one row's credentials are shown in the fields, so
			// each deselect event commits exactly one row.
			aliasGrid.setGridSelection(new SingleRowSelection());
			aliasLabel.setLabelFor(aliasGrid);
			TwoImagePainter painter = new TwoImagePainter(imageBdl.getImage("1018"), null);
			AlignmentPainter ap = new AlignmentPainter(painter);
			// Column 1 holds a Boolean, and the image painter draws the icon for true and nothing
			// for false.
			aliasGrid.setColumnPainter(1, ap);

			// Tool tip client for the credential status column
			((LWComponent)aliasGrid).setToolTipValue(MyGridToolTipClient.getToolTipClient());

			// Center the icon in the column
			ComplexAppearanceManager apMgr = new ComplexAppearanceManager();
			aliasGrid.setAppearanceManager(apMgr);
			// Both justify values apply only to the status column, so the icon is centred there
			// while the alias column keeps its default alignment.
			Appearance credPasswordSet = apMgr.getColumnAppearance(_CRED_SET_COLUMN_INDEX);
			credPasswordSet.setHorizontalJustify(3);
			credPasswordSet.setVerticalJustify(1);
			apMgr.setColumnAppearance(_CRED_SET_COLUMN_INDEX, credPasswordSet);

			Component tableScrollBox = new TableScrollBox((Component)_aliasTable, 0, 0);
			panel.add(tableScrollBox, -1, -1, 0, 1, 1,
					  10, 1.0, 1.0, 10, 10, 0, 10);

			String usernameLabStr = messageBdl.getMessage("3121",false);
			LWLabel usernameLabel = new LWLabel(usernameLabStr);
			panel.add(usernameLabel, -1, -1, 1, 1, 0,
					  17, 0.0, 0.0, 10, 10, 0, 0);

			_usernameField = new LWTextField();
			panel.add(_usernameField, -1, -1, 0, 1, 2,
					  10, 1.0, 0.0, 10, 10, 0, 10);
			usernameLabel.setLabelFor(_usernameField);

			String passwordLabStr = messageBdl.getMessage("3122",false);
			LWLabel passwordLabel = new LWLabel(passwordLabStr);
			panel.add(passwordLabel, -1, -1, 1, 1, 0,
					  17, 0.0, 0.0, 10, 10, 0, 0);

			_passwordField = new LWPasswordField();
			panel.add(_passwordField, -1, -1, 0, 1, 2,
					  10, 1.0, 0.0, 10, 10, 0, 10);
			passwordLabel.setLabelFor(_passwordField);

			String confirmLabStr = messageBdl.getMessage("3123",false);
			LWLabel confirmLabel = new LWLabel(confirmLabStr);
			panel.add(confirmLabel, -1, -1, 1, 1, 0,
					  17, 0.0, 0.0, 10, 10, 0, 0);

			_confirmField = new LWPasswordField();
			panel.add(_confirmField, -1, -1, 0, 1, 2,
					  10, 1.0, 0.0, 10, 10, 0, 10);
			confirmLabel.setLabelFor(_confirmField);

			String roleStr = messageBdl.getMessage("3124",false);
			LWLabel roleLabel = new LWLabel(roleStr);
			panel.add(roleLabel, -1, -1, 1, 1, 0,
					17, 0.0, 0.0, 10, 10, 0, 0);

			_roleChoice = new LWChoice();
			// The order here must match the indexes 0, 1 and 2 used by rowSelected to select the
			// role.
			_roleChoice.add(_NORMAL_ROLE);
			_roleChoice.add(_SYSDBA_ROLE);
			_roleChoice.add(_SYSOPER_ROLE);
			panel.add(_roleChoice, -1, -1, 0, 1, 2,
					10, 1.0, 0.0, 10, 10, 0, 10);
			roleLabel.setLabelFor(_roleChoice);

		// Create the button panel for the dialog

		VtxButtonPanel buttonPanel = new VtxButtonPanel();
		((Container)_dlg).add("South", buttonPanel);

		MessageBundle commonMessages = MessageBundle.getMessageBundle("EmSDK");

		String okString = commonMessages.getMessage("3002",false);
		_okButton = new PushButton(okString);
		_okButton.setLeftmost(true);
		// Being the default button, Enter triggers OK, which goes through the same validation as a
		// click.
		_okButton.setDefault(true);
		buttonPanel.add(_okButton);

		String cancelString = commonMessages.getMessage("3003",false);
		_cancelButton = new PushButton(cancelString);
		_cancelButton.setRightmost(true);
		buttonPanel.add(_cancelButton);

		_helpButton = new HelpButton();
		_helpButton.setLeftmost(true);
		_helpButton.setRightmost(true);
		// Help is set on the dialog rather than on the button, and the help button looks it up
		// from its enclosing dialog.
		_dlg.setHelpBook("master");
        _dlg.setHelpTopic("VthEditCredentialDialog");
		buttonPanel.add(_helpButton);

		//Process the mnemonic
		MnemonicUtils.processMnemonic(_dlg);
	}


/**
 * This method returns the credentials information for the editable spread table.
 */
	private ArrayTwoDDataSource _getAliasSrc()
	{
		// The cache keeps the data source and _credentials from being rebuilt, which would lose
		// edits and break the row to vector mapping.
		if (_aliasSrc != null)// already called once, return the old one
			return _aliasSrc;

		// put data in the Vector, then add the array to the table later.
		_aliasSrc = new ArrayTwoDDataSource(2, 0);
		_credentials = new Vector();

        Enumeration e = _credReg.getServices();

        int index = 0;
        while (e.hasMoreElements())
        {
			String alias = (String)e.nextElement();
			_aliasSrc.addRows(index, 1);
			_aliasSrc.setData(_ALIAS_COLUMN_INDEX, index, alias);

			DatabaseCredentials cred = _credReg.getDBCredential(alias);
			String username = cred.getUsername();
			String password = cred.getPassword();

			// A row counts as set when either the username or the password is non-empty, for
			// example an empty username with the password "x" still shows the icon. The same rule
			// is used in rowDeselecting.
			if ((username != null && !username.equals("")) ||
				 (password != null && !password.equals("")))
			{
				_aliasSrc.setData(_CRED_SET_COLUMN_INDEX, index, new Boolean(true));
			}
			else
			{
				_aliasSrc.setData(_CRED_SET_COLUMN_INDEX, index, new Boolean(false));
			}

			// Stored by row position, and this is the object that rowDeselecting later mutates and
			// _handleOk writes back.
			_credentials.addElement(_credReg.getDBCredential(alias));
			index++;
        }

		return _aliasSrc;
	}


/**
 * This method returns a boolean allowing the user to leave the dialog box.
 */
	private boolean _handleOk()
	{
		boolean updated = false;
		int rows;

		// Stop if a field is not appropriate.
		// Get list of selected rows
		Grid grid = _aliasTable.getGrid();
		GridSelection selList = grid.getGridSelection();

		// Deselect all selected rows before continuing
		selList.deselectAll();
		// A row that is still selected after the deselect means the commit did not go through, so
		// OK is refused and the dialog stays open.
		if (selList.isSomethingSelected())
			return false;

		// store the credentials of every row in the registry
		rows = _aliasSrc.getRowCount();

		// Every row is written back, edited or not. The loop relies on _credentials having one
		// element per row.
		for (int i=0; i<rows; i++)
		{
			String alias = (String)_aliasSrc.getData(_ALIAS_COLUMN_INDEX, i);
			DatabaseCredentials cred = (DatabaseCredentials)_credentials.elementAt(i);

			_credReg.addDBCredential(alias, cred);
			updated = true;
		}

		// Saves only when at least one row exists, so an empty registry is never written.
		if (updated)
			_credReg.save();

		return true;
	}


/**
 * This method handles the OK and Cancel buttons and closes the dialog.
 */
	public void actionPerformed(ActionEvent e)
	{
		// Only the OK path checks the fields. Cancel closes at once and drops edits that are held
		// in _credentials but not yet saved.
		if (e.getSource() == _cancelButton)
		{
			_isCancelled = false;
			_close();
		}
		else
		{
			if (e.getSource() == _okButton)
			{
				// When _handleOk returns false the dialog stays open, so the user can correct the
				// password mismatch.
				if (_handleOk())
				{
					_isCancelled = true;
					_close();
				}
			}
		}
	}


/**
 * This method has a listener that takes the Cancel button's listener and attaches it to a
 * standard escape key.
 *
 * @param dlg    initializes the dialog object.
 * @param button initializes the button to which the escape key listener is to be applied.
 */
	protected void addEscapeListener(BufferedDialog dlg, PushButton button)
	{
		// Does nothing when either argument is null.
		if (dlg != null && button != null)
			((Component)dlg).addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, button));
	}

/**
 * This class is a window listener that listens for when the _dlg (dialog) is open or closing.
 */
	private static class DialogListener extends WindowAdapter
	{
		private final VthEditCredCmd outer;
		private	boolean _tableResized;

		DialogListener(VthEditCredCmd out)
		{
			outer = out;
			_tableResized = false;
		}

		public void windowClosing(WindowEvent e)
		{
			// Closing the window from the title bar is sent through the Cancel path, so it behaves
			// exactly like pressing Cancel.
			ActionEvent evt  = new ActionEvent(outer._cancelButton,
										ActionEvent.ACTION_PERFORMED,
										"cancel");
			outer.actionPerformed(evt);
		}

		public void windowOpened(WindowEvent e)
		{
			// Column widths can only be measured once the dialog is shown. The flag limits this
			// resize and repack to the first open.
			if (!_tableResized)
			{
				VtxSTableUtil.autoResizeAllColumns(outer._aliasTable);
				((Window)outer._dlg).pack();
				_tableResized = true;
			}
		}
	}


	private static class AliasSelectListener extends TableRowSelectAdapter
	{
		private final VthEditCredCmd outer;

		AliasSelectListener(VthEditCredCmd out)
		{
			outer = out;
		}

		public void rowDeselecting(TableEvent e)
		{
			// see if the password and confirm password match
			if (!((LWTextField)outer._passwordField).getText().equals(((LWTextField)outer._confirmField).getText()))
			{
				// open a dialog to tell them that the password and confirmation do not match.
				MessageBundle msgBdl = MessageBundle.getMessageBundle("Vth");
				AppAlert alert = new AppAlert(outer._parent, 1, 1);
				alert.setMessage(msgBdl.getMessage("3125",false));
				alert.runAlert();
				// Veto the deselection so the row stays selected and the edits are kept.
				((Cancelable)e).cancel();
			}
			else
			{
				// Get the new login information.
				DatabaseCredentials cred = (DatabaseCredentials)outer._credentials.elementAt(e.getRow());
				String username = outer._usernameField.getText();
				String password = ((LWTextField)outer._passwordField).getText();
				cred.setUsername(username);
				cred.setPassword(password);
				// The role comes from the choice as displayed, one of the three role constants.
				cred.setRole(outer._roleChoice.getSelectedItem());

				if ((username != null && !username.equals("")) ||
					 (password != null && !password.equals("")))
				{
					outer._aliasSrc.setData(_CRED_SET_COLUMN_INDEX, e.getRow(), new Boolean(true));
				}
				else
				{
					outer._aliasSrc.setData(_CRED_SET_COLUMN_INDEX, e.getRow(), new Boolean(false));
				}
			}
		}

		public void rowSelected(TableEvent e)
		{
			// Loads the selected row into the fields. The confirm field is filled from the stored
			// password, so an unedited row always passes the match check.
			int viewIndex = e.getRow();

			// Display the username and password corresponding to the row selected.
			DatabaseCredentials cred = (DatabaseCredentials)outer._credentials.elementAt(viewIndex);
			((LWTextComponent)outer._usernameField).setText(cred.getUsername());
			((LWTextComponent)outer._passwordField).setText(cred.getPassword());
			((LWTextComponent)outer._confirmField).setText(cred.getPassword());
			String role = cred.getRole();
			// The comparison ignores case. A role matching none of the three leaves the choice on
			// its previous selection.
			if (role.equalsIgnoreCase(_NORMAL_ROLE))
				outer._roleChoice.select(0);
			else if (role.equalsIgnoreCase(_SYSDBA_ROLE))
				outer._roleChoice.select(1);
			else if (role.equalsIgnoreCase(_SYSOPER_ROLE))
				outer._roleChoice.select(2);
		}
	}

/**
 * This run method creates the user interface and adds its listeners.
 */
	public void run()
	{
		// The UI must exist before listeners are attached, because _addListeners uses the dialog,
		// the buttons and the table.
		_createUI();
		_addListeners();

		((Window)_dlg).pack();

		// Center the window relative over parent
		WindowUtils.centerWindow(_dlg, _parent);

		((Component)_dlg).setVisible(true);
	}
}
