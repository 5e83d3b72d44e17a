/*
 * A login dialog that collects a username, password, service and connect-as role, opens a database
 * session or hands the entry to a caller-supplied callback, and can save the entry as a preferred
 * credential. Constructors given a credential list show a service combo box whose selection fills
 * the other fields; the others show a free-text service field. OK and Cancel clicks reach
 * actionPerformed, which hands the event to a background worker through
 * VtaDbConnectDialogExecutor; _actionPerformed then copies the widgets into m_username,
 * m_password, m_service and m_role and splits a combined "user/password@service" entry. The
 * callback decides whether the dialog closes. okButton_Clicked uses getConnection to open the
 * session, registers it with the session manager and, if asked, stores the credential through
 * addPC.
 */
package oracle.sysman.vtaGallery.dbConnect;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Listens to its own OK and Cancel buttons, to the service combo box for selection changes, and to
 * its own window so that focus can be set on first opening.
 */
public class VtaDbConnectDialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener
{
    /**
     * Asked by _actionPerformed whether OK may close the dialog. Constructors that take no
     * callback install DefaultCallback.
     */
    private VtaDbConnectDialogCallback m_callback = null;
    private BufferedFrame m_frame;
    /**
     * Set by getConnection or handleNoSessionException, and set back to null when privileges are
     * missing or the connection fails.
     */
    private VdbIDLSession m_session;
    /**
     * Only the constructors that take a session factory and a session manager set these two
     * fields. The callback constructors leave them null, and _actionPerformed checks
     * m_dbSessManager for null before using it.
     */
    private VdbIDLSessionFactory m_sqlEngine;
    private VtaDbSessionManager m_dbSessManager;
    private VdvUser m_user = null;
    /**
     * Filled from the widgets by _updateDataFromUI, then possibly rewritten by ParseUserString
     * when the username entry carries a password or service. The getters return these values, not
     * the widget text.
     */
    private String m_username = "";
    private String m_password = "";
    private String m_service = "";
    private String m_role = "";
    /**
     * When non-null at layout time, the service appears as a combo box of these services, and
     * choosing one fills the other fields from the matching entry.
     */
    private VxxTargetCredentials[] m_availableCredentials = null;
    /**
     * When set, okButton_Clicked replaces the session registered under this name instead of adding
     * a new one.
     */
    private String m_oldTargetName = null;
    private VtxGBPanel basePanel;
    private VtxGBPanel displayPanel;
    private LWTextField m_usernameTF;
    private LWPasswordField m_passwordTF;
    private LWTextField m_serviceField;
    private ComboBox m_serviceComboBox;
    private LWChoice m_connectAsChoice;
    private PushButton m_okButton;
    private PushButton m_cancelButton;
    /**
     * Read by _layoutDialog when it creates the checkbox, so it decides whether the checkbox
     * starts visible. showPCCheckbox changes both this flag and the checkbox.
     */
    private boolean m_showPCCheckbox = false;
    private LWCheckbox m_addPCCheckBox = null;
    /**
     * When non-null, getConnection encrypts the password with it. addPC also uses it for the
     * target lookup and to store the credential.
     */
    private VxxOEMKey m_key;
    private ImageLoader m_imgLoader = null;
    private ImageBundle vtkImgBundle = null;
    /**
     * Minimum size. The packed size is grown to at least 485 by 300, but never shrunk.
     */
    private final int DIALOG_WIDTH = 485;
    private final int DIALOG_HEIGHT = 300;
    /**
     * Target type saved with a preferred credential, unless addPC finds the service among the
     * listed targets. setServiceType can change it beforehand.
     */
    private String m_serviceType = "oracle_sysman_database";
    /**
     * Serializes doModalLogon. Because a modal setVisible blocks while this lock is held, a second
     * caller waits until the first dialog is dismissed.
     */
    private Object m_connectDialogLock = new Object();

    public VtaDbConnectDialog(BufferedFrame frame, ImageLoader imgLoader, VdbIDLSessionFactory sqlEngine, VtaDbSessionManager dbSessManager)
    {
        // Non-modal. m_availableCredentials is still null here, so _layoutDialog builds the
        // free-text service field.
        super((Frame)frame, false);
        String titleString = MessageBundle.getMessageBundle("Vtk").getMessage("3021");
        vtkImgBundle = new ImageBundle(imgLoader, "Vtk");
        setTitle(titleString);
        m_frame = frame;
        m_sqlEngine = sqlEngine;
        m_dbSessManager = dbSessManager;
        m_imgLoader = imgLoader;
        // Must run after vtkImgBundle is assigned, because the layout loads its image from that
        // bundle.
        _layoutDialog();
        addWindowListener(this);
        m_callback = new DefaultCallback();
    }

    public VtaDbConnectDialog(BufferedFrame frame, ImageLoader loader, VdbIDLSessionFactory factory, VtaDbSessionManager manager, VdvUser user, VxxOEMKey key, String service)
    {
        // Used to save preferred credentials: the checkbox is shown and already checked. A
        // non-empty service is fixed in a disabled field.
        this(frame, loader, factory, manager);
        m_user = user;
        m_key = key;
        showPCCheckbox();
        setSavePC(true);

        // A null or empty service leaves the field editable.
        if (service != null && !service.equals(""))
        {
            m_serviceField.setText(service);
            m_serviceField.setEnabled(false);
        }
    }

    public VtaDbConnectDialog(BufferedFrame frame, ImageLoader loader, VdbIDLSessionFactory factory, VtaDbSessionManager manager, VxxTargetCredentials defaultCred)
    {
        this(frame, loader, factory, manager);
        // A null credential leaves all fields empty.
        _setDefaultCredential(defaultCred);
    }

    public VtaDbConnectDialog(BufferedFrame frame, ImageLoader imgLoader, VtaDbConnectDialogCallback callback, VxxTargetCredentials[] orderedListCred, VxxTargetCredentials defaultCred)
    {
        super((Frame)frame, false);

        m_callback = callback;
        // Must be assigned before _layoutDialog, which builds the combo box only when this list is
        // non-null.
        m_availableCredentials = orderedListCred;
        setTitle(MessageBundle.getMessageBundle("Vtk").getMessage("3021"));
        vtkImgBundle = new ImageBundle(imgLoader, "Vtk");
        m_frame = frame;
        m_imgLoader = imgLoader;
        m_sqlEngine = null;
        m_dbSessManager = null;
        _layoutDialog();
        addWindowListener(this);

        if (m_availableCredentials != null)
        {
            VxxTargetCredentials cred;

            for (int i = 0; i < m_availableCredentials.length; i++)
            {
                cred = m_availableCredentials[i];

                // The combo box gets one item per credential, in list order.
                m_serviceComboBox.addItem(cred.service);
            }

            // Fills username, password and role from whichever item the combo box starts with.
            onSelectionServiceComboBox();
        }
        
        // A default credential then overrides that by selecting its own service in the combo box.
        _setDefaultCredential(defaultCred);
    }

    /**
     * The dialog of a caller that holds the management server session: keySource is a
     * VxxOEMKeySource whose key the dialog uses (declared Object, so that a call with two nulls
     * still means the credential-list form above).
     */
    public VtaDbConnectDialog(BufferedFrame frame, ImageLoader imgLoader, VtaDbConnectDialogCallback callback, Object keySource, VxxTargetCredentials defaultCred)
    {
        // The null array cast selects the credential-list constructor, so the service is a
        // free-text field. A non-null keySource that is not a VxxOEMKeySource throws
        // ClassCastException.
        this(frame, imgLoader, callback, (VxxTargetCredentials[])null, defaultCred);
        if (keySource != null)
            m_key = ((VxxOEMKeySource)keySource).getOEMKey();
    }

    /**
     * Create the modal login dialog box. <BR>
	 * When this function returns, the dialog is laid out, sized and centered.
     */
    public VtaDbConnectDialog(BufferedFrame frame, ImageLoader imgLoader, VtaDbConnectDialogCallback callback, VxxTargetCredentials[] orderedListCred, VxxTargetCredentials defaultCred, boolean showSavPC, boolean savePCDefaultState, String savePCLabel)
    {
        // Modal. Any setVisible(true) blocks the caller until the dialog is disposed.
        super((Frame)frame, true);

        m_callback = callback;
        m_availableCredentials = orderedListCred;
        setTitle(MessageBundle.getMessageBundle("Vtk").getMessage("3021"));
        vtkImgBundle = new ImageBundle(imgLoader, "Vtk");
        m_frame = frame;
        m_imgLoader = imgLoader;
        m_sqlEngine = null;
        m_dbSessManager = null;
        _layoutDialog();
        addWindowListener(this);

        if (m_availableCredentials != null)
        {
            VxxTargetCredentials cred;

            for (int i = 0; i < m_availableCredentials.length; i++)
            {
                cred = m_availableCredentials[i];

                m_serviceComboBox.addItem(cred.service);
            }

            onSelectionServiceComboBox();
        }
        
        _setDefaultCredential(defaultCred);
        
        // The checkbox was created hidden, because m_showPCCheckbox was still false during layout.
        // Hiding it again keeps it hidden either way.
        if(!showSavPC)
		{
			if (m_addPCCheckBox != null)
			{
				m_addPCCheckBox.setVisible(false);
			}
		}
		else
		{
			showPCCheckbox();
			setSavePC(savePCDefaultState);
			setPCLabel(savePCLabel);
		}
		
		
        // Same sizing as doLogon, so the dialog is ready to show when the constructor returns.
        pack();
        Dimension dialogSize = this.getSize();
        if(dialogSize.width < DIALOG_WIDTH){
            dialogSize.width = DIALOG_WIDTH;
        }
        if(dialogSize.height < DIALOG_HEIGHT){
            dialogSize.height = DIALOG_HEIGHT;
        }
        this.setSize(dialogSize);
        center();
    }


	/** 
	 * Given an input string of the form X/Y return the strings "/Y" and "X"
	 * (or) given an input string of the form X@Y return the strings "@Y" and "X"
     */
	String [] GetNextToken(String SourTok)
	{
		// Scans for the first '@' or '/'. Example: "scott/tiger@orcl" gives {"/tiger@orcl",
		// "scott"}. With no delimiter the scan stops at the end, so "orcl" gives {"", "orcl"}.
		String InTok = SourTok;

		String Tokens[] = new String [2];
		Tokens[0] = "";
		Tokens[1] = "";

		int startpos = 0;

		// Start @ 0 & find "@" OR "/"
		for (startpos = 0; startpos < InTok.length();)
		{
			if ((InTok.substring(startpos, (startpos+1)).compareTo("@") == 0) ||
			(InTok.substring(startpos, (startpos+1)).compareTo("/") == 0))
			{
				break;
			}
			startpos++;
		}

		String FirstHalf  = InTok.substring(0, startpos);
		String SecondHalf = InTok.substring(startpos);

		if (SecondHalf == null)
			Tokens[0] = "";
		else
			Tokens[0] = SecondHalf;

		Tokens[1] = FirstHalf;

		return Tokens;
	}

/** 
 * Given an input string of the form /X return the strings "X" and "/"
 * (or) given an input string of the form X, return X and its first character.
 * Returns null for an empty string.
 */
	String [] GetTokenStart(String Str)
	{
		// Example: "/tiger@orcl" gives {"tiger@orcl", "/"}. "scott/tiger" gives {"scott/tiger",
		// "s"}, and ParseUserString treats any first character other than '/' or '@' as the start
		// of a username.
		Str.trim ();
		String InTok = Str;
		String Tokens[] = new String [2];
		Tokens[0] = "";
		Tokens[1] = "";

		if (InTok.length() == 0) return null;

		String FirstHalf  = InTok.substring(0, 1);
		if ((FirstHalf.compareTo("/") == 0) || (FirstHalf.compareTo("@") == 0))
		{
			InTok = InTok.substring(1);
		}
		InTok.trim ();

		String SecondHalf = InTok;

		if (SecondHalf == null)
			Tokens[0] = "";
		else
			Tokens[0] = SecondHalf;

		Tokens[1] = FirstHalf;

		return Tokens;
	}

/** 
 * Parse the user string of the form user/password@service into username, password and service.
 */
	private boolean ParseUserString ()
    {
        // Returns false after showing an alert when the same part is given both in the username
        // entry and in its own field. Otherwise it returns true after splitting.
        m_username.trim();
        m_password.trim();
        m_service.trim();

        String Str = m_username;

        // For example, "scott/tiger" together with a non-empty password field is rejected, because
        // the two passwords would conflict.
        if (Str.indexOf('/') != -1 && m_password.length() != 0)
        {
            MessageBundle mb = MessageBundle.getMessageBundle("VtaDB");
            AppAlert alert = new AppAlert(m_frame, 0, 4);
            alert.setMessage(mb.getMessage("3003", true));
            alert.runAlert();
            
            return false;
        }

        if (Str.indexOf('@') != -1 && m_service.length() != 0)
        {
            MessageBundle mb = MessageBundle.getMessageBundle("VtaDB");
            AppAlert alert = new AppAlert(m_frame, 0, 4);
            alert.setMessage(mb.getMessage("3004", true));
            alert.runAlert();

            return false;
        }

		// A leading '/' means no username was typed. For "/tiger", the first pass clears
		// m_username, which would otherwise keep the raw entry "/tiger".
		boolean isBogus = Str.startsWith("/");

		String StrArray [] = new String [2];

		//Get username, password, service

		Object Var;

		String Tok = "";

		// Trace for "scott/tiger@orcl": pass one sets username "scott" and leaves "/tiger@orcl";
		// pass two sets password "tiger" and leaves "@orcl"; pass three sets service "orcl" and
		// leaves "". GetTokenStart then returns null and the loop stops. Parts that are absent
		// keep their field values.
		while (StrArray != null)
		{

			StrArray = GetTokenStart (Str);

			if (StrArray == null) break;

			Var = StrArray[0];
			Tok = StrArray[1];


			if (Tok.compareTo("/") == 0)
			{
				if (isBogus)
					m_username = "";
				StrArray = GetNextToken (Var.toString());
				Str = StrArray [0];
				m_password = StrArray [1];

			}
			else
			if (Tok.compareTo("@") == 0)
			{
				StrArray = GetNextToken (Var.toString());
				Str = StrArray [0];
				m_service = StrArray [1];

			}
			else
			{

				StrArray = GetNextToken (Var.toString());
				Str = StrArray [0];
				m_username = StrArray [1];
			}
		}

		return true;
    }

    public void _actionPerformed(ActionEvent evt)
    {
        Object evtSrc = evt.getSource();
        // OK and Cancel are checked independently. The dialog closes on OK only when validation
        // passes and the callback accepts.
        if (evtSrc == m_okButton)
        {
            if(_validateData()){
                if(m_callback.onConnectDialogOk(this)){
                    this.dispose();
                    // Tells the session manager the connection attempt is over, but only after the
                    // dialog is gone.
                    if(m_dbSessManager != null)
                        m_dbSessManager.setConnectingToDB(false);
                }
            }
        }
        if (evtSrc == m_cancelButton)
        {
            // Reads the widgets first, so getService reports the service typed or selected when
            // Cancel was pressed.
            _updateDataFromUI();
            this.dispose();
            if(m_dbSessManager != null)
                m_dbSessManager.cancelConnectingToDB(getService());

            m_callback.onConnectDialogCancel(this);
        }
    }

    private void _layoutDialog()
    {
        // Returns at once if the widgets already exist, so a second call cannot add duplicate
        // components.
        if(displayPanel != null){
            return;
        }

        this.setLayout(new GridBagLayout());

        GridBagConstraints gbc;

        // Get the main image.
        Image sparkleImg = vtkImgBundle.getImage("1000");
        if(sparkleImg != null)
        {
            LWLabel sparkleLabel = new LWLabel();
            sparkleLabel.setImage(sparkleImg);
            gbc = new GridBagConstraints();
            // The image label spans all rows at the left, and displayPanel takes the rest of the
            // width and height.
            gbc.gridheight = GridBagConstraints.REMAINDER;
            this.add(sparkleLabel, gbc);
        }

        displayPanel = new VtxGBPanel();
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        this.add(displayPanel, gbc);

        MessageBundle mb = MessageBundle.getMessageBundle("Vtk");
        int centerInset = 5;

        LWComponent panel = new LWComponent();
        displayPanel.add(panel, -1, -1, 0, 1, 1, GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0);

        String usernameString = mb.getMessage("3014");
        LWLabel usernameLabel = new LWLabel(usernameString);
        displayPanel.add(usernameLabel, -1,-1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, centerInset,centerInset, 0,0);

        m_usernameTF = new LWTextField();
        usernameLabel.setLabelFor(m_usernameTF);
        displayPanel.add(m_usernameTF, -1,-1, 0, 1, 2, GridBagConstraints.WEST, 1.0, 0.0, centerInset,centerInset, 0,centerInset);

        String passwordString = mb.getMessage("3015");
        LWLabel passwordLabel = new LWLabel(passwordString);
        displayPanel.add(passwordLabel, -1,-1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, centerInset,centerInset, 0,0);

        m_passwordTF = new LWPasswordField();
        passwordLabel.setLabelFor(m_passwordTF);
        displayPanel.add(m_passwordTF, -1,-1, 0, 1, 2, GridBagConstraints.WEST, 1.0, 0.0, centerInset,centerInset, 0,centerInset);

        String serviceString = mb.getMessage("3009", false);
        LWLabel serviceLabel = new LWLabel(serviceString);
        displayPanel.add(serviceLabel, -1,-1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, centerInset,centerInset, 0,0);
        
        // Chooses between text field and combo box from m_availableCredentials as it stands now.
        // This is why the credential-list constructors set that field before calling this method.
        if(m_availableCredentials == null){
            m_serviceField = new LWTextField();
            serviceLabel.setLabelFor(m_serviceField);
            displayPanel.add(m_serviceField, -1,-1, 0, 1, 2, GridBagConstraints.WEST, 1.0, 0.0, centerInset,centerInset, 0,centerInset);
        }
        else{
            m_serviceComboBox = new ComboBox();
            serviceLabel.setLabelFor(m_serviceComboBox);
            m_serviceComboBox.addItemListener(this);
            displayPanel.add(m_serviceComboBox, -1,-1, 0, 1, 2, GridBagConstraints.WEST, 1.0, 0.0, centerInset,centerInset, 0,centerInset);
            
        }

        String roleString = MessageBundle.getMessageBundle("VtaDB").getMessage("3027");
        LWLabel roleLabel = new LWLabel(roleString);
        displayPanel.add(roleLabel, -1,-1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, centerInset,centerInset, 0,0);

        m_connectAsChoice = new LWChoice();
        roleLabel.setLabelFor(m_connectAsChoice);
        // _setDefaultCredential and onSelectionServiceComboBox select these exact strings. They
        // uppercase stored roles, so "sysdba" matches "SYSDBA".
        m_connectAsChoice.addItem("Normal");
        m_connectAsChoice.addItem("SYSOPER");
        m_connectAsChoice.addItem("SYSDBA");
        displayPanel.add(m_connectAsChoice, -1,-1, 0, 1, 2, GridBagConstraints.WEST, 1.0, 0.0, centerInset,centerInset, 0,centerInset);

        String addPCLabel = mb.getMessage("3026");

        m_addPCCheckBox = new LWCheckbox(addPCLabel);
        m_addPCCheckBox.setVisible(m_showPCCheckbox);

        displayPanel.add(m_addPCCheckBox, -1,-1, 0, 1, 2, GridBagConstraints.WEST, 1.0, 0.0, centerInset,centerInset, 0,centerInset, 15, 0);

        VtxGBPanel buttonPanel = new VtxGBPanel();
        displayPanel.add(buttonPanel, -1, -1, 0, 1, 2, GridBagConstraints.CENTER, 1.0, 0.0, centerInset,centerInset, 10,centerInset);
        
        // Creates m_okButton and m_cancelButton. It must run before addEscapeListener below, which
        // adds nothing while the cancel button is null.
        ButtonBar buttonBar = createButtonPanel();
        buttonPanel.add(buttonBar, -1,-1, 1, 1, 2, GridBagConstraints.CENTER, 1.0, 0.0, centerInset,centerInset, 0,0);
        
        PushButton helpButton = new HelpButton();
        helpButton.setLeftmost(true);
        helpButton.setRightmost(true);
        String projectHelpSet = "master";
        String topicHelpId = "VtaDbConnectDialog";
        // Help book and topic are set on the dialog, not on the HelpButton.
        setHelpBook(projectHelpSet);
        setHelpTopic(topicHelpId);
        
        buttonPanel.add(helpButton,-1,-1, 0, 1, 2, GridBagConstraints.CENTER, 1.0, 0.0, centerInset,centerInset, 0,centerInset);
        // Runs after every labelled component is added, so all labels are processed.
        MnemonicUtils.processMnemonic(this);
        addEscapeListener(this, m_cancelButton);
    }

    /**
     * Fill the fields from a VxxTargetCredentials
     */
    private void _setDefaultCredential(VxxTargetCredentials defaultCred)
    {
        if(defaultCred == null){
            return;
        }

        // Text-field mode fills each widget directly and locks a non-empty service. Combo mode
        // only selects the service and lets the selection refresh the other fields.
        if(m_availableCredentials == null){
            m_usernameTF.setText(defaultCred.username);
            m_passwordTF.setText(defaultCred.password);
            m_serviceField.setText(defaultCred.service);

            // A null, empty or "normal" (any case) role selects "Normal". Anything else is
            // uppercased, so "sysoper" selects "SYSOPER".
            if ((defaultCred.role != null) && (!defaultCred.role.equals("")) && (!defaultCred.role.equalsIgnoreCase("normal")))
                m_connectAsChoice.select(defaultCred.role.toUpperCase());
            else
                m_connectAsChoice.select("Normal");


            if(defaultCred.service != null && !defaultCred.service.equals("")){
                m_serviceField.setEnabled(false);
            }
        }
        else{
            m_serviceComboBox.select(defaultCred.service);
            onSelectionServiceComboBox();
        }
    }

    private void _updateDataFromUI()
    {
        // The password is read from the widget unchanged; ParseUserString may replace it
        // afterwards.
        m_username = m_usernameTF.getText();
        m_password = m_passwordTF.getText();
        m_service = getServiceFromUI();
        m_role = m_connectAsChoice.getSelectedItem();
    }

    private boolean _validateData()
    {
        _updateDataFromUI();
        return ParseUserString();
    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // The event is not handled on the event thread. The worker runs a
            // VtaDbConnectDialogExecutor for it, and failures to queue the work are only traced.
            VTADbComponent.setResourceConservationPolicy(75);
            VTADbComponent.getWorker().setWork(new VtaDbConnectDialogExecutor(this, e));
        } catch (Exception ex)
        {
            VxxtTRACE.out(ex);
        }
    }

    private void addEscapeListener(final BufferedDialog dialog, final PushButton cancelButton)
    {
        if(dialog == null || cancelButton == null)
            return;

        // Pressing Escape in the dialog acts as a click on the Cancel button.
        dialog.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton));
    }

    void addPC()
    {
        DatabaseCredentials credential = null;
        try
        {
            // The credential object is created by reflection from the fully qualified class name.
            Class c = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials");
            credential = (DatabaseCredentials)c.newInstance();
        }
        catch (ClassNotFoundException e)
        {
        }
        catch (IllegalAccessException e)
        {
        }
        catch (InstantiationException e)
        {
        }
        credential.setUsername(m_username);
        credential.setPassword(m_password);
        credential.setRole(m_role);

        Vdn bts = EMClient.getBackendTargetService();
        VdnTarget[] targets = null;

        // Without a backend target service, or when no target matches, m_serviceType keeps its
        // default or the value from setServiceType.
        if (bts != null)
        {
            try
            {
                targets = bts.getTargets(m_key, "oracle_sysman_ops");
                int count = targets.length;
                for (int i = 0; i < count; i++)
                {
                    // Target names match the service case-insensitively, and the first match wins.
                    if (targets[i].name.equalsIgnoreCase(m_service))
                    {
                        m_serviceType = targets[i].type;
                        break;
                    }
                }

                // The second target type is searched only when the first search did not leave the
                // type as "oracle_sysman_ops".
                if (!m_serviceType.equalsIgnoreCase("oracle_sysman_ops"))
                {
                    targets = bts.getTargets(m_key, "oracle_sysman_opsinst");
                    count = targets.length;
                    for (int i = 0; i < count; i++)
                    {
                        if (targets[i].name.equalsIgnoreCase(m_service))
                        {
                            m_serviceType = targets[i].type;
                            break;
                        }
                    }
                }
            }
            catch (VdnException ex)
            {
            }
            catch (VxxSecurityException e)
            {
                VxxtTRACE.out("VxxSecurityException"+e.reason);
            }
        }

        VdvPreferredCredential pCredential = new VdvPreferredCredential(m_service,
            m_serviceType, credential.getCredential(), false);
        try
        {
            // The credential is encrypted with the client crypto context for m_key before it is
            // stored on m_user. Errors are only traced, so the connection still counts as
            // successful.
            pCredential.credential = EMClient.getClientCryptoContext(m_key).encrypt(pCredential.credential);
            m_user.setPreferredCredential(m_key, pCredential);
        }
        catch (VxxCryptoException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VxxdCryptoSessionException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VdvNoSuchUserException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VxxInvalidOEMKeyException e)
        {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Re-enables a service field that a constructor or default credential locked. It has no effect
     * in combo-box mode.
     */
    public void allowModifyService()
    {
        if(m_serviceField != null){
            m_serviceField.setEnabled(true);
        }
    }

    void cancelButton_Clicked()
    {
        // Needs the session manager, which only the factory-and-manager constructors supply.
        m_dbSessManager.setConnectingToDB(false);
    }

    void center()
    {
        Dimension dim = getSize();
        Dimension screenDim = this.getToolkit().getScreenSize();
        // Integer halves: a 485x300 dialog on a 1280x1024 screen is placed at x = 640 - 242 = 398,
        // y = 512 - 150 = 362.
        int x = (screenDim.width / 2 - dim.width / 2);
        int y = (screenDim.height / 2 - dim.height / 2);
        this.setLocation(new Point(x,y));
    }

    private ButtonBar createButtonPanel()
    {
        ButtonBar buttonBar = new ButtonBar();
        MessageBundle mb = MessageBundle.getMessageBundle("Vtk");
        String oStr = mb.getMessage("3000");
        m_okButton = new PushButton(oStr);
        // OK is marked as the default button. Both buttons report to actionPerformed.
        m_okButton.setDefault(true);
        m_okButton.addActionListener(this);
        String cStr = mb.getMessage("3001");
        m_cancelButton = new PushButton(cStr);
        m_cancelButton.addActionListener(this);

        buttonBar.add(m_okButton);
        buttonBar.add(m_cancelButton);
        return buttonBar;
    }

    public synchronized void doLogon()
    {
        pack();
        Dimension dialogSize = this.getSize();
        if(dialogSize.width < DIALOG_WIDTH){
            dialogSize.width = DIALOG_WIDTH;
        }
        if(dialogSize.height < DIALOG_HEIGHT){
            dialogSize.height = DIALOG_HEIGHT;
        }
        this.setSize(dialogSize);
        center();
        // Modal or not depending on the constructor used. Compare doModalLogon, which forces
        // modal.
        setVisible(true);
    }
    
    public void doModalLogon()
    {
        synchronized (m_connectDialogLock)
        {
            pack();
            Dimension dialogSize = this.getSize();
            if(dialogSize.width < DIALOG_WIDTH){
                dialogSize.width = DIALOG_WIDTH;
            }
            if(dialogSize.height < DIALOG_HEIGHT){
                dialogSize.height = DIALOG_HEIGHT;
            }
            this.setSize(dialogSize);
            center();
            // A modal setVisible does not return until the dialog is closed, so this method blocks
            // its caller.
            this.setModal(true);
            this.setVisible(true);
        }
    }

    private boolean getConnection()
    {
        boolean rc = true;
        // Every path that returns from this method resets the cursor to the default at the end.
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
        String pwText = null;

        try
        {
            if (m_key != null)
            {
                // With a key, the password's UTF-8 bytes are encrypted and turned into a string.
                // Without a key, the typed password is sent as is.
                pwText = VxxxString.byteArrayToAsciiString(EMClient.getClientCryptoContext(m_key).encrypt(m_password.getBytes("UTF8")));
            }
            else
            {
                pwText = m_password;
            }
        } catch (VxxdCryptoSessionException cs)
        {
            cs.printStackTrace();
            String s = new StringBuffer("VtaDbConnectDialog.java::getConnection() ").append(cs.getMessage()).toString();
            VxxtTRACE.out(s, 16);
            // Crypto or encoding failures are traced and rethrown as RuntimeException, so they
            // reach the caller instead of returning false.
            throw new RuntimeException(s);
        } catch (UnsupportedEncodingException un)
        {
            un.printStackTrace();
            String s = new StringBuffer("VtaDbConnectDialog.java::getConnection() ").append(un.getMessage()).toString();
            VxxtTRACE.out(s, 16);
            throw new RuntimeException(s);
        }

        //change the cursor back to normal at the end of the method
        VxxTargetCredentials tgtCred = new VxxTargetCredentials(m_username, pwText, m_service, m_role, Locale.getDefault().toString());
        try
        {
            // The managed session is opened with the key and the assembled credentials. The locale
            // is the default locale's string, such as "en_US".
            m_session = new VdbIDLSession(m_sqlEngine.getManagedSession(m_key, tgtCred));
            
            // The privilege check runs only when the session manager asks for it.
            if (m_dbSessManager.getCheckSysPrivs())
            {
                if(! m_session.checkSysPrivs())
                {
                    String nopriv = null;

                    MessageBundle mb = MessageBundle.getMessageBundle("VtaDB");
                    AppAlert alert = new AppAlert(m_frame, 0, 9);

					boolean compatibility_greater_than82 = false;

					try
					{
						// The compatible version, compared against "8.2", selects which
						// missing-privilege message is shown. If the comparison throws, a third
						// message is used instead.
						if (m_session.compareDatabaseCompatibleVersionTo("8.2") <= 0)
						{
							compatibility_greater_than82 = false;
						}
						else
						{
							compatibility_greater_than82 = true;
						}
					}
					catch (Exception e)
					{
						nopriv = mb.getMessage("1001", false);
					}
					finally
					{
						// Runs in every case, so a session without the needed privileges is always
						// closed and not returned.
						m_session.close();
						m_session = null;
					}

					if (nopriv == null)
					{
						if (compatibility_greater_than82)
						{
							nopriv = mb.getMessage("1002", false);
						}
						else
						{
							nopriv = mb.getMessage("1003", false);
						}
					}

                    alert.setMessage(nopriv);
                    alert.setHelpBook("master");
                    alert.setHelpTopic("VTALoginNoPrivilege");
                    alert.runAlert();

                    rc = false;
                }
            }
        }
        catch (VdbSQLException sqle)
        {
            // Both connection failures go through the same path. It may still succeed by opening a
            // disconnected session.
            rc = handleNoSessionException(tgtCred, sqle, sqle.oracleError);
        }
        catch(VdbLostConnectionException lostconnexc)
        {
            rc = handleNoSessionException(tgtCred, lostconnexc, lostconnexc.oracleError);
        }
        
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);

        return rc;
    }
    
    public String getPassword()
    {
        return m_password;
    }

    public String getRole()
    {
        return m_role;
    }

    /**
     * Returns false when there is no checkbox; otherwise returns its current state.
     */
    public boolean getSavePC()
    {
        boolean rc = false;
        if(m_addPCCheckBox != null){
            rc = m_addPCCheckBox.getState();
        }

        return rc;
    }

    public String getService()
    {
        return m_service;
    }

    private String getServiceFromUI()
    {
        String rcService = null;

        if(m_serviceComboBox == null)
            rcService = m_serviceField.getText();
        else
            rcService = m_serviceComboBox.getSelectedItem();

        // An empty service list selects nothing: no service, as an empty service field gives.
        return rcService == null ? "" : rcService;
    }

    public VdbIDLSession getSession()
    {
        return m_session;
    }

    public String getUsername()
    {
        return m_username;
    }

    // When running as the bootstrap app and an internal, SYSDBA or SYSOPER login
    // fails with one of the listed Oracle errors, open a disconnected session instead.
    // Otherwise the error is shown and false is returned.
    boolean handleNoSessionException(VxxTargetCredentials tgtCred, Exception sqle, long oracleError)
    {
        boolean boolRC = false;
        // Counts as the bootstrap app when the image loader is a VtaDbBootstrapApp or the client
        // runtime defines the DB_BOOTSTRAP_APP resource.
        boolean isVsh = (m_imgLoader instanceof VtaDbBootstrapApp) || ClientRuntime.getDefault().getResource("DB_BOOTSTRAP_APP") != null;

        if (isVsh &&
             (oracleError == 1089 ||
              oracleError == 1034 ||
              oracleError == 1033 ||
              oracleError == 1090 ||
              oracleError == 20) &&
            isSYSDBA(tgtCred))
        {
            // For error 20 the original error is shown first, and a disconnected session is still
            // opened afterwards.
            if(oracleError == 20)
            {
                ExceptionAlert ea = new ExceptionAlert(m_frame, sqle);
                ea.runAlert();
            }
            try
            {
                // If opening the disconnected session also fails, its error is shown and false is
                // returned.
                m_session = new VdbIDLSession(m_sqlEngine.getSessionDisconnected(m_key, tgtCred));
                boolRC = true;
            }
            catch (VdbLostConnectionException e)
            {
                ExceptionAlert ea = new ExceptionAlert(m_frame, e);
                ea.runAlert();
            }
            catch (VdbSQLException sqle2)
            {
                ExceptionAlert ea = new ExceptionAlert(m_frame, sqle2);
                ea.runAlert();
            }
        }
        else
        {
            // Clears any earlier session, so getSession returns null after a failure.
            m_session = null;
            ExceptionAlert ea = new ExceptionAlert(m_frame, sqle);
            ea.runAlert();
        }

        return boolRC;
    }

    private boolean isSYSDBA(VxxTargetCredentials tgtCred)
    {
        boolean rc = true;

        String uname = tgtCred.username; 
        String role = tgtCred.role;
        
        // Privileged when the username is "internal" or the role is SYSDBA or SYSOPER, in any
        // case. For example, "scott" with role "Normal" gives false.
        if (!uname.equalsIgnoreCase("internal") && 
            !role.equalsIgnoreCase("SYSDBA") && 
            !role.equalsIgnoreCase("SYSOPER"))
        {
            rc = false;
        }
        
        return rc;
     
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Only the combo box registers this listener, and it exists only in credential-list mode.
        if(e.getSource() == m_serviceComboBox)
        {
            onSelectionServiceComboBox();
        }
    }

    boolean okButton_Clicked()
    {
        boolean rc = false;
        // Registers the session, and saves the credential, only after a successful connection.
        // Returns true even if saving the preferred credential fails.
        if(getConnection())
        {
            rc =true;
            if(m_oldTargetName == null)
            {
                m_dbSessManager.addVdbSession(getSession());
            }
            else
            {
                m_dbSessManager.replaceVdbSession(getSession(), m_oldTargetName);
            }
            if(m_addPCCheckBox != null){
                // Saves only when the box is checked and a user was supplied, as the user-and-key
                // constructor does.
                if(m_addPCCheckBox.getState()){
                    if(m_user != null){
                        addPC();
                    }
                }
            }
        }
        return rc;
    }

    private void onSelectionServiceComboBox()
    {
        // Called only in credential-list mode, where m_availableCredentials is non-null.
        String selectedService = m_serviceComboBox.getSelectedItem();

        VxxTargetCredentials cred;

        for (int i = 0; i < m_availableCredentials.length; i++)
        {
            cred = m_availableCredentials[i];
            // Every matching entry overwrites the fields, so if a service appears twice, the last
            // one wins. With no match, the fields are left unchanged.
            if(cred.service.equals(selectedService))
            {
                m_usernameTF.setText(cred.username);
                m_passwordTF.setText(cred.password);

                if ((cred.role != null) && (!cred.role.equals("")) && (!cred.role.equalsIgnoreCase("normal")))
                    m_connectAsChoice.select(cred.role.toUpperCase());
                else
                    m_connectAsChoice.select("Normal");
            }
        }
        
    }

    /**
     * Must be called before OK for the password to be encrypted and for addPC to work.
     */
    public void setOEMKey(VxxOEMKey key)
    {
        m_key = key;
    }

    public void setOldTargetName(String targetName)
    {
        m_oldTargetName = targetName;
    }

    public void setPCLabel(String pcLabel)
    {
        if (m_addPCCheckBox != null)
        {
            m_addPCCheckBox.setLabel(pcLabel);
        }
    }

    public void setSavePC(boolean state)
    {
        if (m_addPCCheckBox != null)
        {
            m_addPCCheckBox.setState(state);
        }
    }

    public void setServiceType(String serviceType)
    {
        m_serviceType = serviceType;
    }

    public void showPCCheckbox()
    {
        // Sets the flag as well, so a checkbox created later would also start visible.
        m_showPCCheckbox = true;
        if (m_addPCCheckBox != null)
        {
            m_addPCCheckBox.setVisible(m_showPCCheckbox);
        }
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
        // Puts the cursor in the username field with its text selected.
        m_usernameTF.requestFocus();
        m_usernameTF.selectAll();

        // Removes itself, so this happens only the first time the window opens.
        removeWindowListener(this);
    }
}
