/*
 * Shows a connect form for a standby configuration. The user enters a username, password and role,
 * picks one of the configuration's sites, and OK opens a database session that is checked and then
 * handed to the session manager. The constructors fill the site choice from the configuration
 * repository, and fall back to the configuration target's own TNS address when no sites are found.
 * dbTargets maps each entry shown in the choice to the target actually connected to. Button clicks
 * are handed to a worker through actionPerformed, and _actionPerformed holds the OK and Cancel
 * handling. getConnection checks privileges, the release and the configuration's unique id against
 * the repository, and can ask for a direct connect string when the only site fails.
 */
package oracle.sysman.vt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vdb.Vdb;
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
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own buttons, focus, show events and item changes; the key handlers, the item
 * handler and most component handlers are empty.
 */
public class StandbyConnectDialog extends BufferedDialog implements ActionListener, KeyListener,
                                                          FocusListener, ComponentListener, ItemListener  {

    /**
     * Set to a DefaultCallback by the base constructor, which every other constructor calls first;
     * _actionPerformed notifies it on OK and Cancel.
     */
    private StandbyConnectDialogCallback m_callback = null;
    private BufferedFrame   m_frame;
    /**
     * Opened by getConnection, or by handleNoSessionException as a disconnected session;
     * okButton_Clicked hands it to the session manager through getSession.
     */
    private VdbIDLSession   m_session;
    private VdbIDLSessionFactory   m_sqlEngine;
    /**
     * Shared session manager: it supplies the user and, when none was given, the OEM key, receives
     * the new session, and owns the connecting-to-database flag that OK clears and Cancel cancels.
     */
    private StandbySessionManager m_dbSessManager;
    private VdvUser  m_user = null;
    /**
     * Connect values: _updateDataFromUI copies username, password and role from the fields, then
     * ParseUserString may rewrite username, password and service from a combined string such as
     * scott/tiger@prod.
     */
    private String   m_username="";
    private String   m_password="";
    private String   m_service="";
    private String   m_role="";
    private VxxTargetCredentials[]  m_availableCredentials = null;
    /**
     * When set through setOldTargetName, okButton_Clicked replaces that target's session instead
     * of adding a new one.
     */
    private String      m_oldTargetName = null;

    private VtxGBPanel basePanel;
    private VtxGBPanel displayPanel;
    private LWTextField m_usernameTF;
    private LWPasswordField m_passwordTF;
    private LWTextField m_serviceField;
    private ComboBox m_serviceComboBox;
    private LWChoice m_siteChoice;
    private LWChoice m_connectAsChoice;
    private PushButton m_okButton;
    private PushButton m_cancelButton;
    private LWCheckbox m_addPCCheckBox = null;
    private LWLabel m_copyrightLabel;
    private String m_copyrightMessage = null;
    /**
     * OEM key used to encrypt the saved preferred credential and to build StandbyTargetService;
     * isDiscovered takes it from the session manager when no constructor supplied one.
     */
    private VxxOEMKey m_key;
    private static final int extMargin = 10;
    private static final int intMargin = 5;
    private ImageLoader m_imgLoader = null;

    private ImageBundle standbyImgBundle = null;

    private final int DIALOG_HEIGHT = 300;
    private final int DIALOG_WIDTH = 500;
    /**
     * Target type stored with the preferred credential in addPC; setServiceType can change it
     * before OK.
     */
    private String m_serviceType = "oracle_sysman_hotstandby_config";
    /**
     * Configuration loaded once by getConfigInfo; its site list fills the site choice, and
     * getConnection compares its UID values with the connected database.
     */
    private ConfigInfo configInfo;
    /**
     * Display name of the primary site's entry, set while the repository sites are added; when
     * set, populateDiscoveredSiteList adds no fallback entry.
     */
    private String primarySite;
    /**
     * Maps each entry in m_siteChoice to the target getConnection uses: a discovered target maps
     * to itself, while an undiscovered site's instance_host name maps to that site's TNS address.
     */
    private Hashtable dbTargets = new Hashtable();
    private Image infoGif;
    /**
     * Grid row for the preferred-credential checkbox, one below the site row 6.
     */
    private int pcIndex = 7;
    private StandbyTargetService stbyTS;
    private StandbyRepository stbyRep;
    /**
     * Action code passed on to the session manager when the session is added or replaced.
     */
    private int nodeAction;
    /**
     * Connect string typed into DirectConnectDialog; once non-null it replaces the site choice in
     * every later getConnection call of this dialog.
     */
    private String directConnect;


    /**
*    Constructor for the StandbyConnectDialog
*/
    public StandbyConnectDialog(BufferedFrame   frame,
                                ImageLoader     imageLoader,
                                VdbIDLSessionFactory       sqlEngine,
                                StandbySessionManager dbSessManager) {
        super(frame, false);
        VxxtTRACE.out("StandbyConnectDialog: constructor 1");
        String title = VxxUtil.stbyMsgBundle.getMessage("3503", false);
        standbyImgBundle = new ImageBundle(imageLoader, "Standby");
        setTitle(title);

        m_frame =      frame;
        m_sqlEngine =   sqlEngine;
        m_dbSessManager =  dbSessManager;
        m_imgLoader = imageLoader;

        // lay out dialog in grid bag format
        layoutDialog(imageLoader);
        // Registered after layoutDialog, so componentShown finds the username field already
        // created.
        addComponentListener(this);

        // The later constructors rely on this having run: they may overwrite m_user, and every
        // click goes through m_callback.
        m_callback = new DefaultCallback();
        m_user = m_dbSessManager.getUser();
    } //constructor()

    /**
*   Constructor for a given user, key and configuration target.
*/
    public StandbyConnectDialog(BufferedFrame frame, ImageLoader imageLoader,
                                VdbIDLSessionFactory sqlEngine,
                                StandbySessionManager dbSessManager,
                                VdvUser user, VxxOEMKey key,
                                String target,
                                int thisAction)
    throws VxxStandbyException {

        // The base constructor runs first, so the fields and the site choice exist before they are
        // filled below.
        this(frame, imageLoader, sqlEngine, dbSessManager);
        VxxtTRACE.out("StandbyConnectDialog: constructor 4");
        this.nodeAction = thisAction;
        m_user = user;
        m_key = key;

        // The checkbox must exist before setSavePC, which does nothing while m_addPCCheckBox is
        // null; in this constructor it starts checked.
        showPCCheckbox();
        setSavePC(true);
        m_service = target;

        VxxtTRACE.out("\tgetting target");

        // With a null or empty target the fields stay editable and the site list stays empty.
        if (target != null && !target.equals("")) {
            m_serviceField.setText(target);
            m_serviceField.setEnabled(false);

            // Loads and caches the configuration; a missing configuration aborts construction with
            // message 3515.
            if (getConfigInfo(m_service) == null) {
                throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3515", false));
            }

            VxxtTRACE.out("\tgot target");
            // Saving a preferred credential is offered only when the configuration's derived flag
            // is "D"; otherwise the box is unchecked and disabled.
            if (!configInfo.getDerived().equals("D")) {
                m_addPCCheckBox.setState(false);
                m_addPCCheckBox.setEnabled(false);
            }

            // Repository sites go in first, so populateDiscoveredSiteList adds its fallback only
            // when no primary was found and the list is still empty. It throws if the list ends up
            // empty.
            populateRepositorySiteList();
            populateDiscoveredSiteList(m_service);
        }

        // Preselects the connect point that an earlier successful getConnection stored on the
        // configuration, overriding the primary chosen during population.
        showCurrConnect();
    } //constructor()

    /**
*  Constructor that fills the dialog from the given credentials.
*/
    public StandbyConnectDialog(BufferedFrame frame, ImageLoader imageLoader,
                                VdbIDLSessionFactory sqlEngine,
                                StandbySessionManager  dbSessManager,
                                VxxOEMKey key,
                                VxxTargetCredentials credential, int thisaction)
                                throws VxxStandbyException {

        this(frame, imageLoader, sqlEngine, dbSessManager);
        VxxtTRACE.out("StandbyConnectDialog: constructor 2");
        this.nodeAction = thisaction;
        m_key = key;
        // Fills the fields and the site list from the credential; a null credential leaves both
        // empty.
        _setDefaultCredential(credential);
        showCurrConnect();

        // Here the checkbox is shown unchecked, unlike the target constructor, which checks it.
        showPCCheckbox();
        setSavePC(false);

    } //constructor()

    /**
*   This function returns the first token, ended by a blank, / or @
*
*   @param str  String  string
*
*   @return String[] where [0] is the rest of the string and [1] is the token
*/
    String[] GetNextToken(String str) {
        // Scans for the first space, @ or /, and ii stops there or at the end. For "tiger@prod"
        // the result is ["@prod", "tiger"], for "prod" it is ["", "prod"], and an empty string
        // gives ["", ""]. The separator stays at the front of the rest, so GetTokenStart can read
        // it next.
        String tokens[] = new String[2];
        tokens[0]="";
        tokens[1]="";
        String cur_str = "";
        int ii;

        for (ii=0; ii<str.length(); ii++) {
            if (((str.substring(ii,ii+1)).compareTo(" ")==0) ||
                ((str.substring(ii,ii+1)).compareTo("@")==0) ||
                ((str.substring(ii,ii+1)).compareTo("/")==0))
                break;
        }
        cur_str = str.substring(0,ii);
        str = str.substring(ii);
        if (str == null) tokens[0]="";
        else tokens[0] = str;
        tokens[1]=cur_str;
        return tokens;
    }

    /**
*   This function returns the first character of the string and the string without a leading / or @
*
*   @param  String string
*
*   @return String[] where [0] is the rest of the string and [1] is the first character, or null for an empty string
*/
    String[] GetTokenStart(String str) {
        // Returns null once only blanks remain, which ends ParseUserString's loop. Any other first
        // character is returned in tokens[1], but only / or @ is removed from the rest: " /tiger"
        // gives ["tiger", "/"], while "scott" gives ["scott", "s"].
        String tokens[] = new String[2];
        String sep;
        tokens[0]="";
        tokens[1]="";

        str = str.trim();
        if (str.length()==0) return null;

        sep = str.substring(0,1);
        if ((sep.compareTo("/")==0) || (sep.compareTo("@")==0)) str = str.substring(1);
        str = str.trim();

        if (str == null) tokens[0]="";
        else tokens[0] = str;
        tokens[1]=sep;
        return tokens;
    }

    /**
 *   This function parses out the username, password, and/or service specified in the username/password/service fields
 *   
 *   @return <code>true</code> if success; otherwise <code>false</code>
 */
    private boolean ParseUserString() {
        VxxtTRACE.out("StandbyConnectDialog::ParseUserString()");
        m_username.trim();
        m_password.trim();
        m_service.trim();

        String str = m_username;

        // A / in the user field together with a typed password is refused with message 3501, so
        // the password comes from only one place.
        if (((str.indexOf('/') != -1) && (m_password.length() != 0))) {
            AppAlert alertMsg = new AppAlert(m_frame, 0, 4);
            alertMsg.setMessage(VxxUtil.stbyMsgBundle.getMessage("3501", true));
            alertMsg.runAlert();
            return false;
        }

        // Likewise, an @ in the user field is refused with message 3502 once a service is known;
        // the constructors set m_service from the target or the credential, so dialogs opened for
        // a target reject this form.
        if (((str.indexOf('@') != -1) && (m_service.length() != 0))) {
            AppAlert alertMsg = new AppAlert(m_frame, 0, 4);
            alertMsg.setMessage(VxxUtil.stbyMsgBundle.getMessage("3502", true));
            alertMsg.runAlert();
            return false;
        }

        // A leading / means the user field carried no username, so the username is cleared when
        // the password token is read; "/" alone leaves both username and password empty.
        boolean redoCreds = false;
        if (str.startsWith("/")) {
            redoCreds = true;
        }

        String tokens[] = new String[2];
        String lastseq = "";
        // Each pass reads one separator with GetTokenStart and the token after it with
        // GetNextToken. Trace for "scott/tiger@prod": s is not a separator, so username=scott and
        // the rest is "/tiger@prod"; then password=tiger with "@prod" left, then service=prod with
        // nothing left, and GetTokenStart returns null. Parts absent from the string keep their
        // earlier values, such as the password typed in its own field.
        while (tokens != null) {
            tokens = GetTokenStart(str);
            if (tokens == null) break;
            str = tokens[0];
            lastseq = tokens[1];
            if (lastseq.compareTo("/")==0) {
                if (redoCreds) m_username="";
                tokens = GetNextToken(str);
                str = tokens[0];
                m_password = tokens[1];
                continue;
            }
            if (lastseq.compareTo("@")==0) {
                tokens = GetNextToken(str);
                str = tokens[0];
                m_service = tokens[1];
                continue;
            }
            // otherwise, assume alphanumeric sequence
            tokens = GetNextToken(str);
            str = tokens[0];
            m_username = tokens[1];
        }
        return true;
    }

    /**
     * The event source picks the branch. OK leaves the dialog open when parsing fails or the
     * callback returns false, so the user can correct the input; only a true callback disposes the
     * dialog and clears the connecting flag.
     */
    public void _actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // If the OK or CANCEL button was selected...
        if (source == m_okButton) {
            if(_validateData() == true) // validate data
                if(m_callback.onConnectDialogOk(this) == true) { // notify callback
                    dispose(); // dispose dialog
                    // clear configuring DB flag
                    if (m_dbSessManager != null)
                        m_dbSessManager.setConnectingToDB(false);
                }
        }

        // The fields are copied first so the callback can read what was typed; the session manager
        // is told which service's pending connect to cancel, then the dialog closes.
        if (source == m_cancelButton) {
            _updateDataFromUI(); // copy other relevant data
            if (m_dbSessManager != null)
                m_dbSessManager.cancelConnectingToDB(getService());
            m_callback.onConnectDialogCancel(this); // notify callback
            dispose(); // dispose dialog
        }
    } //_actionPerformed()

    /**
*   This function fills the dialog from the given credentials and loads the site lists
*/
    private void _setDefaultCredential(VxxTargetCredentials credential)
    throws VxxStandbyException  {
        VxxtTRACE.out("StandbyConnectDialog::_setDefaultCredential()");
        // A null credential leaves the dialog unfilled and m_service unchanged.
        if (credential == null) return;

        String service = credential.service;
        m_service = credential.service;

        // Field filling and the repository site list happen only in this branch; the fallback
        // below runs either way.
        if (m_availableCredentials == null) {
            m_usernameTF.setText(credential.username); // copy Username
            m_passwordTF.setText(credential.password); // copy Password
            m_serviceField.setText(service); // copy service
            VxxUtil.FormatString(credential.role);
            // Role mapping: null or empty selects SYSDBA, normal in any case selects Normal, and
            // any other value is selected in upper case, so sysdba becomes SYSDBA.
            if ((credential.role == null) || (credential.role.equals(""))) {
                m_connectAsChoice.select("SYSDBA"); // copy role
            }
            else {
                if (credential.role.equalsIgnoreCase("normal"))
                    m_connectAsChoice.select("Normal");
                else
                    m_connectAsChoice.select(credential.role.toUpperCase()); // copy role
            }

            // A credential tied to a service locks the service field; allowModifyService can
            // unlock it.
            if (credential.service != null && !credential.service.equals("")) {
                m_serviceField.setEnabled(false);
            }

            // get config info from config repository
            if (getConfigInfo(service) == null) {
                throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3515", false));
            }

            populateRepositorySiteList();
        }

        // Adds the configuration target's own TNS address when no sites were found; with a null or
        // empty service nothing happens.
        populateDiscoveredSiteList(m_service);
    } //_setDefaultCredential()

    /**
*   This method updates the data on the state of the dialog based on the UI data.
*/
    private void _updateDataFromUI() {
        // Username and password are the raw field text, which ParseUserString may split further;
        // the service is not read here, so the value from the constructor stays.
        m_username=m_usernameTF.getText();
        m_password=m_passwordTF.getText();
        m_role=m_connectAsChoice.getSelectedItem();
    } //_updateDataFromUI()

    /**
*   This method validates the user credentials.
*/
    private boolean _validateData() {
        // Validation is only the parse of the user string; an empty username or password passes on
        // to the connect attempt.
        _updateDataFromUI();

        if (ParseUserString() == false)
            return false;
        return true;
    } //_validateData()

    /**
  *   Hands the button action to the worker thread.
  */
    public void actionPerformed(ActionEvent e) {
        // do connect dialog's actions in a separate thread
        try {
            VTADbComponent.setResourceConservationPolicy(75);
            // StandbyConnectDialogExecutor receives this dialog and the event, and the event
            // thread returns at once; a failure to queue the work is only traced, so the click
            // then does nothing.
            VTADbComponent.getWorker().setWork(new StandbyConnectDialogExecutor(this, e));
        }
        catch (Exception ee) {
            VxxtTRACE.out(ee);
        }
    } //actionPerformed()

    /**
*  This method saves the entered target username and credential
*  as the user's preferred credential
*/
    void addPC() {
        VxxtTRACE.out("StandbyConnectDialog::addPC()");

        DatabaseCredentials creds = null;
        try {
            // DatabaseCredentials is created by reflection from its class name.
            Class c = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials");
            creds = (DatabaseCredentials)c.newInstance();
        } catch (ClassNotFoundException cnfe) {
        } catch (IllegalAccessException iae) {
        } catch (InstantiationException iEx) {
        }
        // The values come from the last parse, so the saved credential matches what getConnection
        // used.
        creds.setUsername(m_username);
        creds.setPassword(m_password);
        creds.setRole(m_role);

        // The preferred credential is keyed by m_service and m_serviceType.
        VdvPreferredCredential prefCred = new
                                          VdvPreferredCredential(m_service, m_serviceType,
                                                  creds.getCredential(), false );

        try {
            // The credential is encrypted with the client crypto context for m_key before it is
            // stored on m_user; any failure is only traced or printed, so the connect still counts
            // as successful.
            prefCred.credential = EMClient.getClientCryptoContext(m_key).encrypt(prefCred.credential);
            m_user.setPreferredCredential(m_key, prefCred);
        } catch (VxxCryptoException cEx) {
            VxxtTRACE.out(cEx);
        } catch (VxxdCryptoSessionException sEx) {
            VxxtTRACE.out(sEx);
        } catch (VxxIllegalAccessException aEx) {
            VxxtTRACE.out(aEx);
        } catch (VdvNoSuchUserException nEx) {
            VxxtTRACE.out(nEx);
        } catch (VxxInvalidOEMKeyException iEx) {
            VxxtTRACE.out(iEx);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    } //addPC()

    /**
*   This function allows the service to be changed.
*/
    public void allowModifyService() {
        // Unlocks the service field that the constructors disable when a service is given.
        if (m_serviceField != null)
            m_serviceField.setEnabled(true);
    } //allowModifyService()

    /**
*  Clears the connecting-to-database flag.
*/
    void cancelButton_Clicked() {
        // Only clears the flag; unlike the Cancel branch of _actionPerformed, it does not call
        // cancelConnectingToDB or the callback.
        m_dbSessManager.setConnectingToDB(false);
    } //cancelButton_Clicked()

    /**
*   This method centers the dialog over its frame.
*/
    void center() {
        // doLogon calls this, so the location computed in layoutDialog is replaced when the dialog
        // is shown that way.
        WindowUtils.centerWindow(this, m_frame);
    } //center()

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
        // Puts the cursor in the username field each time the dialog is shown.
        m_usernameTF.requestFocus();
    }

    ////////////////////////////////////////////

    /**
*   This method handles the logic to create the buttons for the connect dialog.
*
*/
    private ButtonBar createButtonPanel() {
        // OK is the default button; both buttons report to actionPerformed, which hands the event
        // on to the worker.
        ButtonBar buttonPanel = new ButtonBar();
        String btnOKText = VxxUtil.stbyMsgBundle.getMessage("3509", false);

        m_okButton = new PushButton(btnOKText);
        m_okButton.setDefault(true);
        m_okButton.addActionListener(this);

        String btnCancelText = VxxUtil.stbyMsgBundle.getMessage("3510", false);

        m_cancelButton = new PushButton( btnCancelText );
        m_cancelButton.addActionListener(this);
        buttonPanel.add(m_okButton);
        buttonPanel.add(m_cancelButton);

        return buttonPanel;
    } //createButtonPanel()

    /**
*   This method centers and shows the dialog.
*/
    public synchronized void doLogon() {
        // Centering here overrides the start position from layoutDialog, and focus is set on the
        // username field again after showing.
        VxxtTRACE.out("StandbyConnectDialog::doLogon()");
        center();
        setVisible(true);
        m_usernameTF.requestFocus();
    } //doLogon()

    public void focusGained(FocusEvent e) {
        // Selecting all the text means typing replaces the old value; layoutDialog registers this
        // listener on the service field.
        if (e.getComponent() == m_usernameTF)
            m_usernameTF.selectAll();
        if (e.getComponent() == m_passwordTF)
            m_passwordTF.selectAll();
        if (e.getComponent() == m_serviceField)
            m_serviceField.selectAll();
    }

    public void focusLost(FocusEvent e) {
    }

    /**
*   This function loads the configuration from the repository once and returns it.
*
*/
    private ConfigInfo getConfigInfo(String targetName) {
        VxxtTRACE.out("StandbyConnectDialog::getConfigInfo()");

        // A non-null result is cached, so later calls ignore targetName and return the same
        // object. While the result is null, each call creates a new StandbyRepository and asks
        // again; getConnection later uses stbyRep to save the configuration.
        if (configInfo == null) {
            VxxtTRACE.out("StandbyConnectDialog::getConfigInfo(): config = null");

            stbyRep = new StandbyRepository(m_dbSessManager, m_frame);
            configInfo = stbyRep.getConfig(targetName);
        }
        return configInfo;
    } //getConfigInfo()

    /**
 *   This method actually attempts to establish a connection to the DB and displays messages if an exception arises.
 *   
 *   @return Wether connection was successful or not
 */
    private boolean getConnection() {
        VxxtTRACE.out("StandbyConnectDialog::getConnection()");
        int oraCode = -1, errorCode = -1;
        boolean connected = false;
        boolean okStatus = true;

        // The wait cursor is reset on the normal end and on the missing-target return.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        // Translates the selected display entry through dbTargets into the real target; a direct
        // connect string, once entered, takes priority over the selection.
        String target = (m_siteChoice.getSelectedItem() == null) ? null : (String)dbTargets.get(m_siteChoice.getSelectedItem());
        if (directConnect != null)
            target = directConnect;

        VxxtTRACE.out("** Connecting to db target: " + target);

        // After the error is reported, the connect attempt ends.
        if (target == null) {
            VxxtTRACE.out("StandbyConnectDialog.doConnect(): No database target name");
            VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3515", false),
                                0);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            return false;
        }

        // The target is rebuilt into a TNS address before use, and the credential carries the
        // default locale as its last value.
        String targetAddress = StandbyTargetService.rebuildTNSAddressNoOracleHome(target);
        VxxTargetCredentials credential = new VxxTargetCredentials(m_username,
                m_password, targetAddress, m_role, Locale.getDefault().toString());

        try {

            // Create the session.
            m_session = new VdbIDLSession(m_sqlEngine.getSession(credential));
            // Reached only when getSession did not throw; the finally block uses this flag to
            // decide whether to offer a direct connect string.
            connected = true;

            m_session.setService(m_service); // store logon service

            // Without the needed system privileges the session is closed and the privilege alert
            // is shown; okStatus false skips the later checks.
            if (m_session.checkSysPrivs() == false) {
                m_session.close();
                okStatus = false;
                reportDataGuardAccessError(m_frame);
            }

            // ensure that database is no earlier than 920
            if( okStatus &&
                    m_session.compareDatabaseProductVersionTo("9.2.0") < 0 ) {
                // Reached when the release compares below 9.2.0, for example 9.0.1: the session is
                // closed and message 1007 is shown.
                okStatus = false;
                m_session.close();
                AppAlert doPlatformMessageBox =
                new AppAlert( m_frame, 0, 1 );
                doPlatformMessageBox.setMessage(
                    VxxUtil.stbyMsgBundle.getMessage( "1007", true ) );
                doPlatformMessageBox.runAlert();
            }

            // check that the database belongs to the configuration in the repository
            if (okStatus) {
                try {
                    // Builds a Config over the new session to read the configuration properties
                    // stored in the database.
                    VboStandby standby = VboConfigHelper.narrow(
                        (new Config("", null, m_session, 0, 
                                    ((StandbyBaseComponent)StandbyUtil.getApp()).getObjectServer())).getBackendObj());

                    int UID = Integer.parseInt(standby.getProperty("DRC_UNIQUE_ID"));
                    int UIDSeq = Integer.parseInt(standby.getProperty("DRC_UNIQUE_ID_SEQUENCE"));

                    // DRC_UNIQUE_ID must equal the repository's UID; any other value closes the
                    // session and shows message 1008.
                    if (UID != configInfo.getUID()) {
                        okStatus = false;
                        m_session.close();
                        VxxtTRACE.out("\tUID of configuration doesn't match repository: " + UID + " vs." + configInfo.getUID());
                        AppAlert doPlatformMessageBox =
                        new AppAlert( m_frame, 0, 1 );
                        doPlatformMessageBox.setMessage(
                            VxxUtil.stbyMsgBundle.getMessage( "1008", true ) );
                        doPlatformMessageBox.runAlert();
                    }

                    // A sequence below the repository's is rejected: with a recorded sequence of
                    // 5, a database reporting 4 closes the session and shows message 1009, while 5
                    // or more passes. Both this check and the UID check can fail, which shows two
                    // alerts.
                    if (UIDSeq < configInfo.getUIDSeq()) {
                        okStatus = false;
                        m_session.close();
                        VxxtTRACE.out("\tUID sequence of configuration indicates junked site: " + UIDSeq + " vs." + configInfo.getUIDSeq());
                        AppAlert doPlatformMessageBox =
                        new AppAlert( m_frame, 0, 1 );
                        doPlatformMessageBox.setMessage(
                            VxxUtil.stbyMsgBundle.getMessage( "1009", true ) );
                        doPlatformMessageBox.runAlert();
                    }
                } catch (VtoCreationFailureException vtoE) {
                    VxxtTRACE.out("VtoCreationFailureException during connect: " + vtoE);
                    okStatus = false;
                    m_session.close();
                    VxxUtil.displayExceptionBox(m_frame, vtoE);
                } catch (VboInitFailureException vboE) {
                    VxxtTRACE.out("VboInitFailureException during connect: " + vboE);
                    okStatus = false;
                    m_session.close();
                    VxxUtil.displayExceptionBox(m_frame, vboE);
                } catch (VboInsufficientInitException ieE) {
                    VxxtTRACE.out("VboInsufficientInitException during connect: " + ieE);
                    okStatus = false;
                    m_session.close();
                    VxxUtil.displayExceptionBox(m_frame, ieE);
                }
            }

            // Add configInfo to configInfo table if discovered
            if (okStatus && configInfo != null) {
                // The selected entry is stored as the connect point and the configuration is
                // saved, so showCurrConnect preselects it next time; a save failure shows the
                // error and returns false.
                configInfo.setConnectPoint(m_siteChoice.getSelectedItem());

                try {
                    stbyRep.addConfig(configInfo);
                } catch (VxxStandbyException eEx) {
                    VxxUtil.displayExceptionBox(m_frame, eEx);
                    return false;
                }
            }
        }  // end try

        catch (VdbSQLException e) {
            // The Oracle error and the driver's error code are kept for the finally block;
            // handleNoSessionException then decides whether a disconnected session can still be
            // used.
            VxxtTRACE.out("VdbSQLException");
            oraCode = e.oracleError;
            errorCode = e.errorCode;
            okStatus = handleNoSessionException(credential, e, e.oracleError);
        }
        catch (VdbLostConnectionException e) {
            // A lost connection leaves errorCode at -1, so only oraCode limits the direct-connect
            // offer.
            VxxtTRACE.out("VdbSQLException");
            oraCode = e.oracleError;
            okStatus = handleNoSessionException(credential, e, e.oracleError);
        }
        finally {
            // A connect string is offered only when no session was opened, the site list has
            // exactly one entry, an Oracle error was recorded, that code is neither 1017 nor 1031,
            // and the driver did not report an invalid connect string. If the user enters a
            // string, the method runs again with it and that result is returned; cancelling gives
            // null and the normal result below.
            if (connected == false && m_siteChoice.getItemCount() == 1 &&
                    oraCode != -1 && oraCode != 1017 && oraCode != 1031 && errorCode != Vdb.InvalidConnectString) {
                DirectConnectDialog dialog = new DirectConnectDialog(this, m_frame);
                dialog.show();
                if ((directConnect = dialog.getConnectStr()) != null)
                    return getConnection();
            }
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        return okStatus;
    } // getConnection()

    /**
*   This function returns the password entered in the dialog.
*   @return Password entered in the dialog
*/
    public String getPassword() {
        return m_password;
    }

    public String getRole() {
        return m_role;
    }

    /**
*  @return flag whether add PC has been selected or not
*/
    public boolean getSavePC() {
        // False when the checkbox was never shown.
        VxxtTRACE.out("StandbyConnectDialog::getSavePC()");
        boolean savePC = false;
        if (m_addPCCheckBox != null)
            savePC = m_addPCCheckBox.getState();
        return savePC;
    } //getSavePC()

    /**
*   This function returns the service target of the dialog.
*   @return Service target of the dialog
*/
    public String getService() {
        return m_service;
    }

    /**
*   This function returns the service target field from the UI.
*   @return Service target from UI
*/
    private String getServiceFromUI() {
        // if allowed multiple service targets, get value from combo box
        if (m_serviceComboBox == null) // check if supported
            return m_serviceField.getText(); // expose only the existing default
        else
            return m_serviceComboBox.getSelectedItem(); // expose the collection of targets
    }


    /**
*  This method provides access to the Session within the dialog.
*/
    public VdbIDLSession getSession() {
        return m_session;
    }

    /**
*   This function returns the username entered in the dialog.
*   @return Username entered in the dialog
*/
    public String getUsername() {
        return m_username;
    }


    boolean handleNoSessionException(VxxTargetCredentials credential,
                                     Exception e, long oraCode) {
        // The fallback applies only when the image loader is a VtaDbBootstrapApp, the code is
        // 1089, 1034, 1033, 1090 or 20, and the credential connects as internal, SYSDBA or
        // SYSOPER. A session is then opened without a connected database, and true lets the caller
        // treat the connect as successful.
        if( (m_imgLoader instanceof VtaDbBootstrapApp) &&
                (oraCode == 1089 || oraCode == 1034 ||
                 oraCode == 1033 || oraCode == 1090 || oraCode == 20) &&
                (isSYSDBA( credential ) == true))
        {
            // Code 20 is shown to the user before the disconnected logon is tried; the other
            // listed codes go straight to it.
            if (oraCode == 20) {
                ExceptionAlert serverErrorAlert =
                new ExceptionAlert(m_frame, e);
                serverErrorAlert.runAlert();
            }
            try {
                // log on with the database disconnected
                m_session = new VdbIDLSession(m_sqlEngine.getSessionDisconnected(null, credential));
                // The disconnected session gets the same service as a normal one.
                m_session.setService( m_service );
                return true;
            }
            catch (VdbLostConnectionException e1) {
                ExceptionAlert serverErrorAlert =
                new ExceptionAlert(m_frame, e1);
                serverErrorAlert.runAlert();
            }
            catch (VdbSQLException e1) {
                ExceptionAlert serverErrorAlert =
                new ExceptionAlert(m_frame, e1);
                serverErrorAlert.runAlert();
            }
        }
        else {
            // Outside the fallback the session is cleared and the original error is shown; the
            // method then returns false.
            m_session = null;
            ExceptionAlert serverErrorAlert =
            new ExceptionAlert(m_frame, e);
            serverErrorAlert.runAlert();
        }

        return false;
    } // handleNoSessionException()

    /**
*  Returns the discovered database target for the site, or null if there is none.
*  The OEM key is taken from the session manager if none was given.
*/
    private String isDiscovered(SiteInfo site) {
        // StandbyTargetService is built once and reused for every site; a key taken from the
        // session manager stays in m_key and is also used by addPC.
        if (stbyTS == null) {
            if (m_key == null)
                m_key = m_dbSessManager.getKey();
            stbyTS = new StandbyTargetService(m_key);
        }

        String target = null;

        if ((target = stbyTS.getDiscoveredDBforSite(site)) == null) {
            VxxtTRACE.out("StandbyConnectDialog.isDiscovered(): DB for Site " + site.getName() + " NOT DISCOVERED");
            return null;
        }

        return target;
    }

    /**
*  This method checks if the credentials connect as internal, SYSDBA or SYSOPER
*/
    private boolean isSYSDBA(VxxTargetCredentials credential){
        boolean isSysDba = false;

        // True for username internal in any case, or role SYSDBA or SYSOPER in any case; Normal
        // gives false.
        if (credential.username.equalsIgnoreCase("internal") ||
                credential.role.equalsIgnoreCase("SYSDBA") || credential.role.equalsIgnoreCase("SYSOPER")) {
            isSysDba = true;
        }

        return isSysDba;
    }

    public void itemStateChanged(ItemEvent event) {
    } // itemStateChanged

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
*   This method creates the dialog and controls layout
*/
    public void layoutDialog(ImageLoader imgLoader) {
        VxxtTRACE.out("StandbyConnectDialog::layoutDialog()");

        // basePanel receives displayPanel, the info icon with its wrapped text, and the button
        // panel, in that order.
        basePanel = new VtxGBPanel(new GridBagLayout());
        basePanel.setBorderPainter(new FixedBorderPainter(0, 170, 0, 0));
        add(basePanel);

        // lay out the side picture
        if (imgLoader != null) {
            // The side image is optional; without an image loader or an image the dialog layout is
            // left as it is.
            Image lionGif = standbyImgBundle.getImage("1026");
            if (lionGif != null) {
                ImageCanvas lionCanvas =
                new ImageCanvas(lionGif);
                lionCanvas.setInteriorAlignmentY( 0.5f);
                setLayout(NamelessCardLayout.getLayoutManager());
                add( lionCanvas );
            }
        }

        // displayPanel holds the labelled fields in rows 2 to 6, and showPCCheckbox later adds the
        // checkbox row pcIndex.
        displayPanel = new VtxGBPanel(new GridBagLayout());
        displayPanel.setBorderPainter(new FixedBorderPainter(intMargin, intMargin, intMargin, intMargin));

        infoGif = standbyImgBundle.getImage("1027");
        ImageCanvas infoCanvas =
        new ImageCanvas(infoGif);
        String infoText = VxxUtil.stbyMsgBundle.getMessage("3513", false);
        MultiLineLabel infoLabel =
        new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                 infoText);

        basePanel.add(displayPanel, 0, 1, 0, 1, 1,
                           GridBagConstraints.NORTH,
                           1.0, 0.4,
                           0, 0, 0, 0);

        basePanel.add(infoCanvas, 0, 2, 1, 1, 1,
                           GridBagConstraints.EAST,
                           0.2, 0.6,
                           0, 5, 0, 0);
        basePanel.add(infoLabel, 1, 2, 0, 1, 1,
                           GridBagConstraints.EAST,
                           1.0, 0.6,
                           0, 0, 0, 5);

        // row 2
        String usernameText = VxxUtil.stbyMsgBundle.getMessage("3505", false);

        LWLabel usernameLabel =
        new LWLabel(usernameText);

        displayPanel.add(usernameLabel, 0, 2, 1, 1, 0,
                              GridBagConstraints.NORTHWEST, 0.0, 0.0,
                              intMargin, 0, 0, 32);
        m_usernameTF   = new LWTextField();
        displayPanel.add(m_usernameTF  , 1, 2, 0, 1, 2,
                              GridBagConstraints.EAST, 1.0, 0.0,
                              intMargin, 0, 0, 0);
        usernameLabel.setLabelFor(m_usernameTF);

        // row 3
        String passwordText = VxxUtil.stbyMsgBundle.getMessage("3506", false);
        LWLabel passwordLabel = new LWLabel(passwordText);
        displayPanel.add(passwordLabel, 0, 3, 1, 1, 0,
                              GridBagConstraints.NORTHWEST, 0.0, 0.0,
                              intMargin, 0, 0, 32);
        m_passwordTF   = new LWPasswordField();
        displayPanel.add(m_passwordTF  , 1, 3, 0, 1, 2,
                              GridBagConstraints.EAST, 1.0, 0.0,
                              intMargin, 0, 0, 0);
        passwordLabel.setLabelFor(m_passwordTF);

        // row 4
        String serviceFieldText = VxxUtil.stbyMsgBundle.getMessage("3508", false);
        LWLabel serviceFieldLabel = new LWLabel(serviceFieldText);
        displayPanel.add(serviceFieldLabel, 0, 4, 1, 1, 0,
                              GridBagConstraints.NORTHWEST, 0.0, 0.0,
                              intMargin, 0, 0, 32);
        // A plain text field is used while m_availableCredentials is null; otherwise a combo box
        // takes the same row and getServiceFromUI reads from it.
        if (m_availableCredentials == null) {
            // place col4 text box
            m_serviceField = new LWTextField();
            m_serviceField.addFocusListener(this);

            displayPanel.add(m_serviceField, 1, 4, 0, 1, 2,
                                  GridBagConstraints.EAST,
                                  1.0, 0.0,
                                  intMargin, 0, 0, 0);
            serviceFieldLabel.setLabelFor(m_serviceField);
        } // row 4
        else { // create combo box
            m_serviceComboBox = new ComboBox();
            m_serviceComboBox.addItemListener(this);
            displayPanel.add(m_serviceComboBox, 1, 4, 0, 1, 2,
                                  GridBagConstraints.EAST,
                                  1.0, 0.0,
                                  intMargin, 0, 0, 0);
            serviceFieldLabel.setLabelFor(m_serviceComboBox);
        }

        // row 5
        String connectAsText = VxxUtil.stbyMsgBundle.getMessage("3500", false);

        LWLabel connectAsLabel = new LWLabel(connectAsText);
        displayPanel.add(connectAsLabel, 0, 5, 1, 1, 0,
                              GridBagConstraints.NORTHWEST, 0.0, 0.0,
                              intMargin, 0, 0, 32);
        m_connectAsChoice = new LWChoice();

        // Only SYSDBA and Normal are offered. _setDefaultCredential selects one of them by name,
        // and _updateDataFromUI copies the chosen text into m_role, which isSYSDBA compares
        // without regard to case.
        m_connectAsChoice.addItem("SYSDBA");
        m_connectAsChoice.addItem("Normal");

        m_connectAsChoice.setEnabled(true);

        displayPanel.add(m_connectAsChoice, 1, 5, 0, 1, 2,
                              GridBagConstraints.EAST,
                              1.0, 0.0,
                              intMargin, 0, 0, 0);
        connectAsLabel.setLabelFor(m_connectAsChoice);

        // row 6
        String siteText = VxxUtil.stbyMsgBundle.getMessage("3511", false);
        LWLabel siteLabel = new LWLabel( siteText );

        displayPanel.add(siteLabel, 0, 6, 1, 1, 0,
                              GridBagConstraints.NORTHWEST, 0.0, 0.0,
                              intMargin, 0, 0, 32);

        // Filled later by the populate methods; each entry is a key of dbTargets.
        m_siteChoice = new LWChoice();
        m_siteChoice.addItemListener(this);
        displayPanel.add(m_siteChoice, 1, 6, 0, 1, 2, GridBagConstraints.EAST,
                              1.0, 0.0, intMargin, 0, 0, 0);

        siteLabel.setLabelFor(m_siteChoice);

        // buttons
        VtxGBPanel buttonPanel = new VtxGBPanel();

        buttonPanel.add(createButtonPanel(), 0, 0, 1, 1, 2,
                             GridBagConstraints.SOUTH, 1.0, 0.0,
                             intMargin, intMargin, intMargin, intMargin);

        HelpButton helpButton = new HelpButton();
        helpButton.setLeftmost(true);
        helpButton.setRightmost(true);
        this.setHelpBook("master");
        this.setHelpTopic("Connect_Information_Dialog_Box");
        buttonPanel.add(helpButton, 2, 0, 1, 1, 2,
                             GridBagConstraints.SOUTH, 1.0, 0.0,
                             intMargin, 0, intMargin, intMargin);

        basePanel.add(buttonPanel, 0, 3, 0, 1, 1,
                           GridBagConstraints.SOUTH, 1.0, 0.2,
                           0, 0, 0, 0);

        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
        // The size is fixed at 500 by 300. The start position depends on the frame: an 800 by 600
        // frame gives x = 400 - 120 = 280 and y = 300 - 60 = 240, and a frame narrower than 440 or
        // lower than 320 is clamped to 100 on that axis.
        Dimension s = m_frame.getSize();
        int x = Math.max(s.width/2 - 120, 100);
        int y = Math.max(s.height/2 - 60, 100);
        setLocation(x, y);

    } //layoutDialog()

    /**
*   This method is called if the user clicks OK.
*   It connects to the database, saves the preferred credential if asked
*   and registers the session with the session manager.
*/
    boolean okButton_Clicked() {
        // addPC runs only after a successful connect, when the checkbox is checked and a user is
        // known, so a failed connect never saves credentials.
        if (getConnection()) {
            // if advanced settings - add pc
            if (m_addPCCheckBox != null && m_addPCCheckBox.getState() == true && m_user != null) {
                addPC();
            }

            // Without an old target name the session is added; with one set through
            // setOldTargetName, it replaces that target's session.
            if (m_oldTargetName == null)
                m_dbSessManager.addVdbSession(getSession(), nodeAction, 0);
            else
                m_dbSessManager.replaceVdbSession(getSession(), m_oldTargetName, nodeAction, 0);
            StandbyUtil.getApp().updateToolbarOnSelectionChanged();
            return true;
        }
        else {
            // On failure the dialog takes focus back and the username text is selected, so the
            // next typing replaces it.
            requestFocus();
            m_usernameTF.requestFocus();
            m_usernameTF.selectAll();
            return false;
        }
    } //okButton_Clicked()

    private void populateDiscoveredSiteList(String targetName)
    throws VxxStandbyException  {
        VxxtTRACE.out("StandbyConnectDialog::populateDiscoveredSiteList");

        // An empty target adds nothing and does not throw, even when the list is empty.
        if (targetName == null || targetName.equals("")) {
            return;
        }

        // Used only when the repository gave no primary and no sites: the backend's TNS address
        // for the configuration target becomes the single entry, mapped to itself. In this
        // single-entry case getConnection can offer a direct connect string.
        if (primarySite == null && m_siteChoice.getItemCount() == 0) {
            // pre-pop the sites, stand-alone dbs
            String target = null;
            Vdn vdn = EMClient.getBackendTargetService();

            try {
                target = vdn.getTNSAddress(new VdnTarget(targetName, "oracle_sysman_hotstandby_config"));
                m_siteChoice.addItem(target);
                dbTargets.put(target, target);
            } catch (VdnException vdnEx) {
                // A reason starting with VD-4505 becomes message 3516 naming the target; other
                // backend errors are dropped here and end in the empty-list error below.
                if (vdnEx.reason.startsWith("VD-4505")) {
                    throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3516", false, new Object[] {targetName}));
                }
            }
        }

        // After a non-empty target, an empty list is reported as message 3515.
        if (m_siteChoice.getItemCount() == 0) {
            throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3515", false));
        }
    } //populateDiscoveredSiteList()

    private void populateRepositorySiteList() {
        VxxtTRACE.out("StandbyConnectDialog::populateRepositorySiteList");
        // Requires configInfo to be loaded; each site adds one entry to the choice and one mapping
        // to dbTargets.
        Enumeration    e = configInfo.getSiteList();
        SiteInfo       site;
        while (e.hasMoreElements()) {
            site = (SiteInfo)e.nextElement();
            String siteName = site.getName();

            String dbTarget = null;
            // A discovered site is shown under its target name and connects through that name.
            if ((dbTarget = isDiscovered(site)) != null) {
                VxxtTRACE.out("\t** Discovered db for site " + siteName + ": " + dbTarget);
                dbTargets.put(dbTarget, dbTarget);
            } else {
                // target for this site isnt monitored, just display the site & instance name
                dbTarget = site.getInstanceName() + "_" + site.getHostName();
                // The name built above, for example orcl on host db1 giving orcl_db1, maps to the
                // site's TNS address; a name equal to an earlier entry replaces that mapping in
                // dbTargets.
                VxxtTRACE.out("\t** Un-discovered db for site " + siteName + ": " + dbTarget);
                dbTargets.put(dbTarget, site.getTNSAddr());
            }

            m_siteChoice.addItem(dbTarget);

            // If several sites report as primary, the last one wins.
            if (site.isPrimary()) primarySite = dbTarget;
        }

        // The primary is preselected; showCurrConnect may override it afterwards.
        if (primarySite != null) {
            m_siteChoice.select(primarySite);
        }
    }


    /**
*  This method reports data access errors.
* @param  frameText Buffered frame
*/
    public static void reportDataGuardAccessError(BufferedFrame frameText) {
        // Static, so it needs only a frame; getConnection calls it when the privilege check fails,
        // and the alert links to the standby_noPriv help topic.
        String msgText = VxxUtil.stbyMsgBundle.getMessage( "13224", false );
        AppAlert alertBox = new AppAlert( frameText, 0, 9 );
        alertBox.setMessage( msgText );
        alertBox.setHelpBook("master");
        alertBox.setHelpTopic("standby_noPriv");
        alertBox.runAlert();
    } // reportDataGuardAccessError()

    public void setOldTargetName(String oldName) {
        // Must be called before OK for okButton_Clicked to replace the old session instead of
        // adding one.
        m_oldTargetName = oldName;

    } // setOldTargetName

    /**
* This function set the label for the "add as preferred credential" checkbox
* @param   label    String checkbox label
*/
    public void setPCLabel(String label) {
        VxxtTRACE.out("StandbyConnectDialog::setPCLabel()");
        // Does nothing until showPCCheckbox has created the checkbox.
        if (m_addPCCheckBox != null)
            m_addPCCheckBox.setLabel(label);
    } //setPCLabel()

    /**
*   This function sets the state of the "save PC" checkbox.
*
*   @param save boolean whether or not save PC
*
*/
    public void setSavePC(boolean save) {
        VxxtTRACE.out("StandbyConnectDialog::setSavePC");
        // Ignored while the checkbox does not exist, so showPCCheckbox must come first.
        if (m_addPCCheckBox != null)
            m_addPCCheckBox.setState(save);
    } //setSavePC()

    public void setServiceType(String serviceType) {
        VxxtTRACE.out("StandbyConnectDialog::setServiceType()");
        // Read only by addPC, so a change applies to the next saved credential.
        m_serviceType = serviceType;
    } //setServiceType()

    /**
*   This method selects the configuration's current connect point in the site list
*/
    private void showCurrConnect() {
        // Nothing is selected when no configuration is loaded or it has no connect point; the
        // stored point comes from setConnectPoint in getConnection.
        if (configInfo != null) {
            String connectPoint = configInfo.getConnectPoint();
            VxxtTRACE.out("** Current connect point: " + connectPoint);
            if (connectPoint != null)
                m_siteChoice.select(connectPoint);
        }
    } //showCurrConnect()

    /**
*   This function displays the "add as preferred credential" checkbox.
*
*/
    public void showPCCheckbox() {
        VxxtTRACE.out("StandbyConnectDialog::showPCCheckbox()");

        // Repeated calls add nothing, so the checkbox appears only once.
        if (m_addPCCheckBox != null) return;					  // already displayed

        String pcText = VxxUtil.stbyMsgBundle.getMessage("3504", false);
        m_addPCCheckBox = new LWCheckbox(pcText);
        // Placed at row pcIndex, below the site row.
        displayPanel.add(m_addPCCheckBox, 0, pcIndex, 0, 1, 2,
                              GridBagConstraints.NORTHWEST, 0.0, 0.0, intMargin, 0, 0,
                              0);
    } //showPCCheckbox()

    /**
     * Small nested dialog that asks for a connect string; getConnection reads its result right
     * after show and retries with it.
     */
    private static class DirectConnectDialog extends BufferedDialog implements ActionListener, WindowListener {
        private final StandbyConnectDialog owner;
        private String mLabel;
        private VtxGBPanel mainPanel;
        private VtxButtonPanel buttonPanel;
        private LWTextField instNameField;
        private LWButton okButton, cancelButton;
        private String connectStr;
        private boolean okPressed;

        public DirectConnectDialog(StandbyConnectDialog ownerDialog, BufferedFrame frame) {
            // Title and prompt come from messages 13469 and 13470; connectStr starts as null, so a
            // dialog closed without OK yields null.
            super(frame, VxxUtil.stbyMsgBundle.getMessage("13469", false), true);
            owner = ownerDialog;
            mLabel = VxxUtil.stbyMsgBundle.getMessage("13470", false);
            connectStr = null;
            okPressed = false;

            addWidgets();
            addWindowListener(this);
            WindowUtils.centerWindow( this, frame );
        }

        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();

            // Only OK stores the text; Cancel and closing the window dispose the dialog without
            // setting connectStr.
            if (source == okButton) {
                okButton_Clicked();
            }
            else if (source == cancelButton) {
                cancelButton_Clicked();
            }
        }

        public void addWidgets() {
            mainPanel = new VtxGBPanel(new GridBagLayout());

            // A wrapped prompt sits above a single text field, with OK and Cancel in a button
            // panel on the south edge; the dialog is fixed at 320 by 220.
            WordWrapper tw = (WordWrapper)WordWrapper.getTextWrapper();
            VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(tw, mLabel);
            mainPanel.add(label, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1,
                               GridBagConstraints.NORTHWEST, 1.0, 1.0,
                               10, 10, 0, 10, 0, 0);

            instNameField = new LWTextField();
            mainPanel.add(instNameField, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 2,
                               GridBagConstraints.WEST, 2.0, 0.0,
                               10, 10, 10, 10, 0, 0);

            // bottom portion of main panel w/ ok, cancel buttons
            buttonPanel = new VtxButtonPanel();

            okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
            okButton.setLeftmost(true);
            buttonPanel.add(okButton);
            okButton.addActionListener(this);
            okButton.setDefault(true);

            cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
            cancelButton.setRightmost(true);
            buttonPanel.add(cancelButton);
            cancelButton.addActionListener(this);

            setLayout(new BorderLayout());
            add("Center", mainPanel);

            add("South", buttonPanel);
            super.setSize(320, 220);
        }

        void cancelButton_Clicked() {
            dispose();
        }

        String getConnectStr() {
            return connectStr;
        }

        /**
         * True only after OK; getConnection checks getConnectStr instead.
         */
        public boolean isOkPressed() {
            return okPressed;
        }

        void okButton_Clicked() {
            // The text is stored even when empty; an empty string is not null, so getConnection
            // retries with it.
            connectStr = instNameField.getText();
            okPressed = true;
            dispose();
        } //okButton_Clicked()

        public void windowActivated(WindowEvent e) {
        }

        public void windowClosed(WindowEvent e) {
        }

        public void windowClosing(WindowEvent e) {
            // Closing the window counts as cancel, so connectStr stays null.
            dispose();
        }

        public void windowDeactivated(WindowEvent e) {
        }

        public void windowDeiconified(WindowEvent e) {
        }

        public void windowIconified(WindowEvent e) {
        }

        public void windowOpened(WindowEvent e) {
            // Focus goes to the connect-string field when the window opens.
            instNameField.requestFocus();
        }
    }
} //StandbyConnectDialog
