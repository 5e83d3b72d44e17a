package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CACredProvider;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCACredentialsDialog;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
 * 
 * The Class WalletPropertyPage extends AddUserPropertyPage.
 * 
 */
public class WalletPropertyPage extends AddUserPropertyPage implements
		ActionListener, CACredProvider {

	/** Generate wallet button. */
	private PushButton m_generateWallet = null;

	/** Option 1 checkbox. */
	private LWCheckbox m_option1 = null;

	/** Option 2 checkbox. */
	private LWCheckbox m_option2 = null;

	/** Wallet Creation Status. */
	private LWLabel m_status = null;

	/** Wallet Issued By. */
	private LWTextField m_issuedBy = null;

	/** Wallet Issued For. */
	private LWTextField m_issuedFor = null;

	/** CA wallet pwd. */
	private String m_pwd = null;

	/** Messagebudle object. */
	private MessageBundle m_msgBundle = null;

	/** Resource bundle. */
	protected String m_sPackage = "oracle.sysman.resources";

	/** Client object. */
	private EsmcEdClient m_client = null;

	/** Wallet Edit Mode flag. */
	private boolean m_edit = false;

	/** User Rec Object. */
	private UserRec m_user = null;

	/** Wallet password. */
	private static String s_ewmPWD = null;

	/** Wallet Updated flag. */
	private boolean m_updateWallet = false;

	/**
	 * Gets the panel constraints.
	 * 
	 * @return the status panel constraints
	 */
	private GridBagConstraints getStatusPanelConstraints() {
		GridBagConstraints gbcStatusPanel = new GridBagConstraints();
		gbcStatusPanel.fill = GridBagConstraints.BOTH;
		gbcStatusPanel.gridwidth = GridBagConstraints.REMAINDER;
		gbcStatusPanel.gridheight = GridBagConstraints.RELATIVE;
		gbcStatusPanel.anchor = GridBagConstraints.SOUTHWEST;
		// The large top inset pushes the status panel well below the details panel.
		gbcStatusPanel.insets = new Insets(190, 10, 0, 0);
		gbcStatusPanel.weightx = 1.0D;
		gbcStatusPanel.weighty = .5D;
		return gbcStatusPanel;
	}

	/**
	 * Gets the details panel constraints.
	 * 
	 * @return the details panel constraints
	 */
	private GridBagConstraints getDetailsPanelConstraints() {
		GridBagConstraints gbcDetailsPanel = new GridBagConstraints();
		gbcDetailsPanel.fill = GridBagConstraints.HORIZONTAL;
		gbcDetailsPanel.gridwidth = GridBagConstraints.REMAINDER;
		gbcDetailsPanel.gridheight = GridBagConstraints.RELATIVE;
		gbcDetailsPanel.anchor = GridBagConstraints.NORTHWEST;
		gbcDetailsPanel.insets = new Insets(5, 5, 0, 0);
		gbcDetailsPanel.weightx = 1.0D;
		gbcDetailsPanel.weighty = .6D;
		return gbcDetailsPanel;
	}

	/**
	 * Instantiates a new wallet property page.
	 */
	public WalletPropertyPage() {
		this("", null, false);
	}

	/**
	 * Instantiates a new wallet property page.
	 * 
	 * @param sNewTitle
	 *            the new title
	 * @param imageloader
	 *            the imageloader
	 * @param bCanChangeGroupAttribute
	 *            false for edit mode
	 */
	public WalletPropertyPage(String sNewTitle, ImageLoader imageloader,
			boolean bCanChangeGroupAttribute) {
		super(sNewTitle, imageloader, bCanChangeGroupAttribute);
		// Set edit if in edit mode
		m_edit = !bCanChangeGroupAttribute;
		debug("WalletPropertyPage mode " + m_edit);
	}

	/**
	 * Instantiates a new wallet property page.
	 * 
	 * @param adduserguiobject
	 *            the adduserguiobject
	 * @param s
	 *            the s
	 * @param imageloader
	 *            the imageloader
	 * @param flag
	 *            the flag
	 */
	public WalletPropertyPage(AddUserGuiObject adduserguiobject, String s,
			ImageLoader imageloader, boolean flag) {
		super(adduserguiobject, s, imageloader, flag);
		// Set edit if in edit mode
		m_edit = !flag;
		debug("WalletPropertyPage mode " + m_edit);
	}

	/**
	 * Instantiates a new wallet property page.
	 * 
	 * @param adduserguiobject
	 *            the adduserguiobject
	 * @param s
	 *            the s
	 * @param imageloader
	 *            the imageloader
	 * @param flag
	 *            the flag
	 * @param user
	 *            the user
	 */
	public WalletPropertyPage(AddUserGuiObject adduserguiobject, String s,
			ImageLoader imageloader, boolean flag, UserRec user) {
		super(adduserguiobject, s, imageloader, flag);
		this.m_user = user;
		m_edit = !flag;
		debug("WalletPropertyPage mode " + m_edit);
	}

	/**
	 * Handler for all buttons.
	 * 
	 * @param actionevent
	 *            the actionevent
	 */
	public void actionPerformed(ActionEvent actionevent) {
		if (actionevent.getSource() == m_generateWallet) {
			AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_generateWallet);
			generateWallet();
			AdminWindowsUtil
					.setCursor(Cursor.DEFAULT_CURSOR, m_generateWallet);
		}
	}

	/**
	 * Status Update to failure.
	 * 
	 * @param errCode
	 *            the err code
	 */
	private void changeStatusToFailed(int errCode) {
		// Only these three codes produce a message; any other failure code falls through with no
		// visible change.
		if (errCode == EsmcEdClient.ESMC_MALFORMED_URL) {
			super.m_guiObject
					.showErrorMsg(getMessage("5009"));
			m_status.setText(getMessage("5014"));
		} else if (errCode == EsmcEdClient.ESMC_INCORRECT_CA_PWD) {
			super.m_guiObject
					.showErrorMsg(getMessage("5010"));
			m_status.setText(getMessage("5014"));
			// The cached CA password is discarded so the next attempt prompts again; a malformed
			// URL keeps it.
			s_ewmPWD = null;
		} else if (errCode == EsmcEdClient.ESMC_WALLET_ERROR) {
			super.m_guiObject
					.showErrorMsg(getMessage("5011"));
			m_status.setText(getMessage("5014"));
			s_ewmPWD = null;
		}
	}

	/**
	 * Status Update to success.
	 */
	private void changeStatusToSuccess() {
		super.m_guiObject
				.showInfoMsg(getMessage("5006"));
		m_status.setText(getMessage("5013"));
	}

	/**
	 * Creates the available mcw panel.
	 * 
	 * @param gridbaglayout
	 *            the gridbaglayout
	 * @return the ewt container
	 */
	protected EwtContainer createAvailableMCWPanel(GridBagLayout gridbaglayout) {
		return null;
	}

	/**
	 * Creates the control panel.
	 * 
	 * @param gridbaglayout
	 *            the gridbaglayout
	 * @return the ewt container
	 */
	protected EwtContainer createControlPanel(GridBagLayout gridbaglayout) {
		debug("createControlPanel::enter");
		EwtContainer controlPanel = new EwtContainer();
		((Container) controlPanel).setLayout(gridbaglayout);

		EwtContainer detailsPanel = getDetailsPanel();
		gridbaglayout.setConstraints(detailsPanel, getDetailsPanelConstraints());
		((Container) controlPanel).add(detailsPanel);

		EwtContainer statusPanel = getStatusPanel();
		gridbaglayout.setConstraints(statusPanel, getStatusPanelConstraints());
		((Container) controlPanel).add(statusPanel);

		return controlPanel;
	}

	/**
	 * Creates the edit panel.
	 * 
	 * @param gridbaglayout
	 *            the gridbaglayout
	 * @return the ewt container
	 */
	protected EwtContainer createEditPanel(GridBagLayout gridbaglayout) {
		return null;
	}

	/**
	 * Creates the search criteria panel.
	 * 
	 * @return the ewt container
	 */
	protected EwtContainer createSearchCriteriaPanel() {
		return null;
	}

	/**
	 * Debug Facility.
	 * 
	 * @param dbgString
	 *            the dbg string
	 */
	protected void debug(final String dbgString) {
		final String coreMsg = "WalletPropertyPage: ";
		AdminTRACE.out(coreMsg + dbgString);
	}

	/**
	 * Generate the wallet in the account for this user.
	 */
	private void generateWallet() {
		// The CA password is cached in a static field, so it is shared by every page instance and
		// asked for only once until a wallet or password error clears it.
		if (s_ewmPWD == null) {
			s_ewmPWD = getPasswordString();
			// A null result means the credentials dialog gave no password; nothing is created and
			// the status is left unchanged.
			if (s_ewmPWD == null) {
				return;
			}
		}
		// Stays -1 when no client object is available, which the check below treats as failure.
		int wret = -1;
		m_client = (EsmcEdClient) super.m_guiObject.getClientObject();
		if (m_client != null) {
			// Creates the wallet for the DN currently typed in the issued-for field, trimmed of
			// surrounding spaces.
			wret = m_client.createWallet(m_issuedFor.getText().trim(),
					super.m_guiObject.getUserPassword(), s_ewmPWD);
		}
		// Only a return code of 1 counts as success
		if (wret == EsmcEdClient.ESMC_MALFORMED_URL
				|| wret == EsmcEdClient.ESMC_INCORRECT_CA_PWD
				|| wret == EsmcEdClient.ESMC_WALLET_ERROR
				|| wret != 1) {
			// Any value other than 1 lands here, but only the three known codes update the message
			// and status; other codes such as -1 leave the status text unchanged.
			changeStatusToFailed(wret);
		} else {
			changeStatusToSuccess();
			// Records the change so isWalletChanged reports true for the rest of this page's life;
			// nothing resets it.
			m_updateWallet = true;
			UserWallet m_userWallet = new UserWallet();
			super.m_guiObject.updateUserWalletForCreate(m_userWallet);
		}
	}

	/**
	 * Weight factor for the control panel.
	 * 
	 * @return the double
	 */
	protected double getControlPanelYWeight() {
		return 1D;
	}

	/**
	 * Returns the details Panel container.
	 * 
	 * @return the details panel
	 */
	private EwtContainer getDetailsPanel() {
		EwtContainer detailsPanel = new EwtContainer();
		GridBagLayout gbl = new GridBagLayout();
		((Container) detailsPanel).setLayout(gbl);
		GridBagConstraints gbc = null;

		/*
		 * Issued-for label and text field.
		 */
		String labelString = getMessage("5000");
		LWLabel statusLabel2 = new LWLabel(labelString);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = getPreferedInsets();
		gbl.setConstraints(statusLabel2, gbc);
		((Container) detailsPanel).add(statusLabel2);

		// The field starts out holding the label text; populateFields replaces it when a DN is
		// available.
		m_issuedFor = new LWTextField(labelString);
		gbc = new GridBagConstraints();
		gbc.weightx = 1.0D;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = getPreferedInsets();
		gbl.setConstraints(m_issuedFor, gbc);
		((Container) detailsPanel).add(m_issuedFor);

		/*
		 * Issued-by label and read-only text field.
		 */
		labelString = getMessage("5001");
		LWLabel statusLabel1 = new LWLabel(labelString);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = getPreferedInsets();
		gbl.setConstraints(statusLabel1, gbc);
		((Container) detailsPanel).add(statusLabel1);

		m_issuedBy = new LWTextField("");
		((LWTextComponent) m_issuedBy).setEditable(false);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = getPreferedInsets();
		gbl.setConstraints(m_issuedBy, gbc);
		((Container) detailsPanel).add(m_issuedBy);

		/*
		 * Button text for generating Wallet
		 */
		labelString = getMessage("5002");
		m_generateWallet = new PushButton(labelString);
		m_generateWallet.addActionListener(this);

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5, 5, 0, 5);
		gbl.setConstraints(m_generateWallet, gbc);
		((Container) detailsPanel).add(m_generateWallet);

		// Called last so every field it writes to has already been created.
		populateFields();
		return detailsPanel;
	}

	/**
	 * Get the message bundle.
	 * 
	 * @param s
	 *            the s
	 * @return the message
	 */
	protected String getMessage(String s) {
		// First, if we don't have a message bundle, create one
		String Key = s;
		// The bundle is created lazily on first lookup, so this works even when called from the
		// super constructor before field initializers run.
		if (m_msgBundle == null) {
			m_msgBundle = new MessageBundle("Esmt");
			m_msgBundle.setPackage(m_sPackage);
		}
		// Return the fetched string
		return m_msgBundle.getMessage(s, false);
	}

	/**
	 * Launch the Password Prompt and get the password.
	 * 
	 * @return the password string
	 */
	public String getPasswordString() {
		// The dialog is expected to report back through setPasswordStr on this page before this
		// returns, so the value read next is whatever it set, or the previous value if it set
		// nothing.
		new EsmoCACredentialsDialog(super.m_guiObject.getAppComponent().getFrame(),
				getMessage("5004"), this);
		return m_pwd;
	}

	/**
	 * the preferred Insets.
	 * 
	 * @return the prefered insets
	 */
	private Insets getPreferedInsets() {
		return new Insets(5, 5, 0, 5);
	}

	/**
	 * Creates the status panel.
	 * 
	 * @return the status panel
	 */
	private EwtContainer getStatusPanel() {
		debug("getStatusPanel() :: enter");
		EwtContainer statusPanel = new EwtContainer();
		GridBagLayout gbl = new GridBagLayout();
		((Container) statusPanel).setLayout(gbl);
		GridBagConstraints gbc = null;

		/*
		 * Status label and status value.
		 */
		String labelString = getMessage("5012");
		LWLabel statusLabel1 = new LWLabel(labelString);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = getPreferedInsets();
		gbl.setConstraints(statusLabel1, gbc);
		((Container) statusPanel).add(statusLabel1);

		labelString = getMessage("5014");
		m_status = new LWLabel(labelString);
		gbc = new GridBagConstraints();
		gbc.weightx = 1D;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = getPreferedInsets();
		gbl.setConstraints(m_status, gbc);
		((Container) statusPanel).add(m_status);
		return statusPanel;
	}

	/**
	 * Text callback.
	 * 
	 * @param textevent
	 *            the textevent
	 */
	public void handleUserFieldEvent(TextEvent textevent) {
	}

	/**
	 * Initialize the page values.
	 */
	protected void initalizePageForCreate() {
	}

	/**
	 * Initalize page for edit.
	 */
	protected void initalizePageForEdit() {
	}

	/**
	 * Initalize page values.
	 */
	protected void initializePageFieldValues() {
	}

	/**
	 * Wallet Update Information.
	 * 
	 * @return true, if is wallet changed
	 */
	public boolean isWalletChanged() {
		return m_updateWallet;
	}

	/**
	 * On activate populate fields.
	 */
	protected void onSetActive() {
		// Refreshes the fields each time the page becomes active, so DN changes made on other
		// pages show here.
		populateFields();
	}

	/**
	 * Populate the issued for and issued by fields.
	 */
	private void populateFields() {
		// In create mode the issued-for field is filled from the user DN held by the GUI object,
		// guarded against nulls since this also runs from onSetActive.
		if (!m_edit) {
			// set issued for from DN
			if ((m_issuedFor != null) && (super.m_guiObject != null)
					&& (super.m_guiObject.getUserDN() != null))
				((LWTextComponent) m_issuedFor).setText(super.m_guiObject.getUserDN());
		} else {
			// Edit mode assumes the GUI object, its client object and both text fields are
			// non-null; there are no guards on this branch.
			m_client = (EsmcEdClient) super.m_guiObject.getClientObject();
			((LWTextComponent) m_issuedFor).setText(m_client.getUserWalletIssuedDN());
			((LWTextComponent) m_issuedBy).setText(m_client.getUserSubjectDN());
			// When the user record says a wallet exists, the status shows the wallet-present
			// message and the issued-for field takes the record's DN, overriding the client value
			// set above.
			if (m_user != null && m_user.getUserWalletStatus()
					&& m_status != null) {
				debug("populateFields:: wallet present mode ");
				((LWTextComponent) m_issuedFor).setText(m_user.getDN());
				m_status.setText(getMessage("5013"));
			} else if (m_issuedFor != null && super.m_guiObject != null
					&& m_user != null && super.m_guiObject.getUserDN() != null) {
				debug("populateFields:: wallet not present mode ");
				((LWTextComponent) m_issuedFor).setText(m_user.getDN());
			}
		}
	}

	/**
	 * Sets the CA wallet password.
	 * 
	 * @param pwdStr
	 *            the new password str
	 */
	public void setPasswordStr(String pwdStr) {
		this.m_pwd = pwdStr;
		return;
	}

	/**
	 * Logs a status message.
	 * 
	 * @param per
	 *            the status message
	 */
	public void setStatusMsg(final String per) {
		debug("setStatusMsg::" + per);
	}

	/**
	 * Top the User fields.
	 * 
	 * @return true, if successfull
	 */
	protected boolean topUserFields() {
		return true;
	}
}
