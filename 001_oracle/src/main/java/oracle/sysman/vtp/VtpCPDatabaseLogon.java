/*
 * Runs a logon dialog that produces a CP session, either from the repository credentials held by
 * the application context or from a username, password and service the user enters. getCPSession
 * first tries the repository when the load information names it, and shows the dialog only if that
 * yields no session. Ending the dialog with doAction set runs doEndDialog, which calls connect and
 * keeps the dialog open after a failed attempt. connect tokenizes the credentials, creates and
 * validates the session, and stores the accepted username, password and service for the getters.
 * Fields are prefilled from load information first and from the sticky values second. An invoker
 * of "Vtm" gets a plain three-field panel instead of the repository/alternate radio choice.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtpCPDatabaseLogon extends VtdOKDialog implements VtdOKDialogListener, ItemListener
{
    /**
     * Assigned by connect; it is left null after a failed attempt, a swallowed validation error or
     * a refused connect.
     */
    VtdCPSession m_cpSession = null;
    private boolean m_cpconnect = false;
    /**
     * Cleared by connect at the start of every attempt. While it is true and no session exists,
     * isOK reports false without asking the superclass.
     */
    private boolean m_notRetry = false;

    private static final String PASSWORD_TXT =
        VtdMsgStr.getMessage("5407");
    private static final String SERVICE_TXT =
        VtdMsgStr.getMessage("5408");
    private static final String USERNAME_TXT =
        VtdMsgStr.getMessage("5406");
    private static final String CONNECT_TO_REPOSITORY   = 
        VtpStr.getMessage("6331");
    private static final String CONNECT_TO_ALTERNATE    = 
        VtpStr.getMessage("6332");

    private VtdSession m_session    = null;
    /**
     * The accepted username, password and service, after tokenizing. They are nulled at the start
     * of each connect and set only where connect reaches its final return false.
     */
    private String m_username       = null;
    private String m_password       = null;
    private String m_service        = null;

    private LWTextField     m_usernameText      = null;
    private LWTextField     m_passwordText      = null;
    private LWTextField     m_serviceText       = null;
    private LWContainer     m_usernamePanel     = null;
    private boolean         retry               = false;

    /**
     * Optional. Its non-blank username, password and service take precedence over the sticky
     * values, and its repository flag makes getCPSession try the repository before showing the
     * dialog.
     */
    private VtdLoadInformation  m_loadInfo          = null;
    private String              m_stickyUsername    = null;
    private String              m_stickyPasswd      = null;
    private String              m_stickyService     = null;
    /**
     * An invoker of "Vtm" selects the simple panel. In connect, a null invoker makes a validation
     * error get reported in a message box, while any non-null invoker makes that error be
     * swallowed.
     */
    private String              m_invoker           = null;
    /**
     * Set when a validation error message starts with VTD-0039; it changes the error box style and
     * attaches a help topic.
     */
    private boolean             m_nonCPDB           = false;

    /**
     * These radios and labels are created only by createCredentialsPanel, so they stay null in the
     * "Vtm" layout.
     */
    private LWCheckbox connectToRepository;
    private LWCheckbox connectToAlternate;
    private LWLabel usernameLabel;
    private LWLabel passwordLabel;
    private LWLabel serviceLabel;

    public VtpCPDatabaseLogon(VtdSession session)
    {
        // Uses the application frame as owner and passes no load information, sticky values or
        // invoker, so the fields start empty and the radio layout is built.
        this(session, (BufferedFrame)session.getApp().getFrame(), null, null, null, null, null);
    }

    public VtpCPDatabaseLogon(VtdSession session, BufferedFrame owner,
                               VtdLoadInformation loadInfo,
                               String stickyUsername, String stickyPasswd,
                               String stickyService, String invoker)
    {
        super(owner);
        initialize();
        m_session = session;
        m_loadInfo = loadInfo;
        m_stickyUsername = stickyUsername;
        m_stickyPasswd = stickyPasswd;
        m_stickyService = stickyService;
        m_invoker = invoker;
   
        // Must follow the field assignments above, because building the controls reads m_invoker,
        // m_loadInfo and the sticky values.
        initControls();
    
        //
        // Set the focus component for the dialog.  If a username is
        // already filled in but no password, the password field gets
        // focus; otherwise the username field does, if it is enabled.
        //
        if (m_usernameText.getText().trim().length() > 0 &&
              m_passwordText.getText().trim().length() == 0)
        {
            setFocusComponent(m_passwordText);
        }
        else if (m_usernameText.isEnabled())
        {
            setFocusComponent(m_usernameText);
        }
    
        setTitle(VtpStr.getMessage("6330"));

        setListener(this);

        retry = true;
    }

    /**
     * Widens the packed preferred size by 30% and keeps the height; for example, a preferred width
     * of 300 becomes (int)(300*1.3) = 390.
     */
    protected void configureSize()
    {
        pack();
        Dimension size = getPreferredSize();
        size.width = (int)(size.width*1.3);
        setSize(size);
    }

    /**
     * Returns true when the attempt failed and the caller should keep prompting, and false
     * otherwise. For example, an empty password shows an error box and returns true without
     * contacting the database.
     */
    private boolean connect(String username, String password, String service)
    {
        Vtd.TRACE("VtpCPDatabaseLogon.connect");

        m_username = null;
        m_password = null;
        m_service = null;
        m_notRetry = false;

        VxxTargetCredentials credentials =
            new VxxTargetCredentials(username, password, service, null, null);

        // The checks below and the session use the values returned by tokenizeCredentials, not the
        // raw arguments.
        credentials = VtdConsole.tokenizeCredentials(credentials);
        username = credentials.username;
        password = credentials.password;
        service = credentials.service;

        // Perform some sanity checks on the arguments.
        //
        if((username == null) ||
            (username.length() == 0) ||
            (password == null) ||
            (password.length() == 0))
        {
            VtdUtil.displayErrorBox(
                VtdMsgStr.getMessage("5409"));
            return true;
        }

        // Establish a connection to the CP Database.
        //
        try
        {
            // The session is built with an empty fourth credential and the default locale's string
            // form as the last one.
            m_cpSession = new VtdCPSession(
                m_session,
                new VxxTargetCredentials(
                    username,
                    password,
                    service,
                    "",
                    Locale.getDefault().toString()));
            m_nonCPDB = false;
            try
            {
                // The version is validated before connecting. If connect returns false, the
                // session is dropped but this method still falls through to store the credentials
                // and return false, so the caller closes the dialog with no session.
                m_cpSession.validateDatabaseVersion();
                if(!m_cpSession.connect())
                {
                    m_cpSession = null;
                }
            }
            catch(VtdException e)
            {
                // Only the message prefix is tested. m_nonCPDB is set here whether or not the
                // error is rethrown below.
                if (e.getMessage().startsWith("VTD-0039"))
                {
                    m_nonCPDB = true;
                }

                // Without an invoker, rethrow the exception so that it is
                // reported below, adding message 0188 for VTD-0039.

                if (m_invoker == null) 
                {
                   if (e.getMessage().startsWith("VTD-0039"))
                   {
                       m_nonCPDB = true;
                       e = new VtdException(e.getMessage() + "\n" + VtpStr.getMessage("0188"));
                   }
                   throw e;
                }

                // With an invoker, the validation error is swallowed: the session is closed and
                // control falls through to return false, with no message box and m_cpSession null.
                if (m_cpSession != null)
                {
                    m_cpSession.disconnect();
                    m_cpSession = null;
                }
            }
        }
        catch(Throwable e)
        {
            // Every failure in the outer try ends here, including the validation error rethrown
            // above and a constructor failure. A partly opened session is closed before the user
            // is told.
            e.printStackTrace();

            if (m_cpSession != null)
            {
                m_cpSession.disconnect();
                m_cpSession = null;
            }

            // Display a message box to inform the user to correct the problem.
            //
            Object args[] = { "\n" + e.toString() };

            // The same style is used for every failure; only the m_nonCPDB case adds the value 4
            // to it and attaches a help topic below.
            int style = 1025;

            if (m_nonCPDB)
                style |= 4;

            VtdMessageBox  box = new VtdMessageBox(
                    getFrame(),
                    VtpStr.formatMessage("0061", args),
                    true,
                    style,
                    false,
                    null,
                    null,
                    0,
                    0);

            box.setTitle(VtpStr.getMessage("6330"));

            if (m_nonCPDB)
            {
                box.setHelpTopic("cp_no_hist_data_msg");
                box.setHelpBook(VtpHelpTopics.getHelpBook());
            }

            box.setVisible(true);
            box.dispose();

            // Returning true, with m_cpSession now null, makes doEndDialog keep the dialog open
            // for another try.
            return true;
        }

        // Reached on success, and also after a swallowed validation error or a refused connect, in
        // which case the values are stored while m_cpSession is null.
        m_username = username;
        m_password = password;
        m_service  = service;

        return false;
    }

    /**
     * Builds the radio layout. Two checkboxes share one group, so only one can be selected; below
     * them sits an indented grid of labelled username, password and service fields. Each field is
     * prefilled from non-blank load information, or else from its sticky value when that is not
     * null.
     */
    private EwtComponent createCredentialsPanel()
    {
        VtdGridPanel panel = new VtdGridPanel(3, 1);
        panel.setBorderPainter(new FixedBorderPainter(15, 15, 10, 10));

        LWCheckboxGroup group = new LWCheckboxGroup();

        connectToRepository = new LWCheckbox(CONNECT_TO_REPOSITORY,
                                             group, false);
        panel.addComp(connectToRepository);

        connectToAlternate = new LWCheckbox(CONNECT_TO_ALTERNATE,
                                            group, false);
        panel.addComp(connectToAlternate);

        VtdGridPanel alternatePanel = new VtdGridPanel(3, 2);
        alternatePanel.setBorderPainter(new FixedBorderPainter(0, 20, 0, 0));
        panel.addComp(alternatePanel, 2);

        usernameLabel = new LWLabel(USERNAME_TXT);
        alternatePanel.addComp(usernameLabel);
        m_usernameText = new LWTextField(15);
        usernameLabel.setLabelFor(m_usernameText);
        if (m_loadInfo != null &&
            m_loadInfo.Username() != null &&
            m_loadInfo.Username().trim().length() != 0)
        {
            m_usernameText.setText(m_loadInfo.Username());
        }
        else if (m_stickyUsername != null)
        {
            m_usernameText.setText(m_stickyUsername);
        }
        alternatePanel.addComp(m_usernameText, 2);


        passwordLabel = new LWLabel(PASSWORD_TXT);
        alternatePanel.addComp(passwordLabel);
        m_passwordText = new LWPasswordField(15);
        passwordLabel.setLabelFor(m_passwordText);

        m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));
        if (m_loadInfo != null &&
            m_loadInfo.Password() != null &&
            m_loadInfo.Password().trim().length() != 0)
        {
            m_passwordText.setText(m_loadInfo.Password());
        }
        else if (m_stickyPasswd != null)
        {
            m_passwordText.setText(m_stickyPasswd);
        }
        alternatePanel.addComp(m_passwordText, 2);


        serviceLabel = new LWLabel(SERVICE_TXT);
        alternatePanel.addComp(serviceLabel);
        m_serviceText = new LWTextField(15);
        serviceLabel.setLabelFor(m_serviceText);
        if (m_loadInfo != null &&
            m_loadInfo.Service() != null &&
            m_loadInfo.Service().trim().length() != 0)
        {
            m_serviceText.setText(m_loadInfo.Service());
        }
        else if (m_stickyService != null)
        {
            m_serviceText.setText(m_stickyService);
        }
        alternatePanel.addComp(m_serviceText, 2);

        // The listeners are attached before the repository box is checked. setConnectRadio(true)
        // is then called directly, so the fields start disabled even if setState raises no item
        // event.
        connectToRepository.addItemListener(this);
        connectToAlternate.addItemListener(this);
        connectToRepository.setState(true);
        setConnectRadio(true);

        return panel;
    }

    /**
     * Lays out the same three labelled fields with a grid bag, labels in column 1 and fields in
     * column 2, rows 1 to 3. Only the field column has horizontal weight, so it takes any extra
     * width. Prefill follows the same rule as the radio layout: non-blank load information first,
     * then a non-null sticky value. There is no repository choice here.
     */
    private LWContainer createUsernamePanel()
    {
        LWContainer   container = new LWContainer();
        GridBagLayout layout    = new GridBagLayout();

        container.setLayout(layout);

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 0, 2, 5);
        gbc.fill = GridBagConstraints.NONE;

        LWLabel usernameLabel = new LWLabel(
            VtdMsgStr.getMessage("5406"));
        LWLabel passwordLabel = new LWLabel(
            VtdMsgStr.getMessage("5407"));
        LWLabel serviceLabel  = new LWLabel(
            VtdMsgStr.getMessage("5408"));

        //username/password/service label placement
        //
        gbc.gridx = 1;
        gbc.gridy = 1;
        layout.setConstraints(usernameLabel, gbc);
        container.add(usernameLabel);

        gbc.gridy = 2;
        // The password and service rows get a 5-pixel top gap; the first row has none.
        gbc.insets = new Insets(5, 0, 2, 5);
        layout.setConstraints(passwordLabel, gbc);
        container.add(passwordLabel);

        gbc.gridx = 1;
        gbc.gridy = 3;
        layout.setConstraints(serviceLabel, gbc);
        container.add(serviceLabel);

        //username/password/service textfield placement
        //
        gbc.insets = new Insets(0, 0, 2, 5);
        gbc.fill = GridBagConstraints.HORIZONTAL;

        m_usernameText = new LWTextField(15);

        gbc.gridx = 2;gbc.gridy = 1;gbc.weightx = 90.0;gbc.weighty = 0.0;
        layout.setConstraints(m_usernameText, gbc);
        if (m_loadInfo != null &&
            m_loadInfo.Username() != null &&
            m_loadInfo.Username().trim().length() != 0)
        {
            m_usernameText.setText(m_loadInfo.Username());
        }
        else if (m_stickyUsername != null)
        {
            m_usernameText.setText(m_stickyUsername);
        }
        container.add(m_usernameText);

        usernameLabel.setLabelFor(m_usernameText);

        gbc.insets = new Insets(5, 0, 2, 5);

        m_passwordText = new LWTextField(15);

        m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));

        gbc.gridx = 2;
        gbc.gridy = 2;;
        layout.setConstraints(m_passwordText, gbc);
        if (m_loadInfo != null && m_loadInfo.Password() != null &&
            m_loadInfo.Password().trim().length() != 0)
        {
            m_passwordText.setText(m_loadInfo.Password());
        }
        else if (m_stickyPasswd != null)
        {
            m_passwordText.setText(m_stickyPasswd);
        }
        container.add(m_passwordText);

        passwordLabel.setLabelFor(m_passwordText);

        m_serviceText = new LWTextField(15);

        gbc.gridx = 2;gbc.gridy = 3;;
        layout.setConstraints(m_serviceText, gbc);
        if (m_loadInfo != null && m_loadInfo.Service() != null &&
            m_loadInfo.Service().trim().length() != 0)
        {
            m_serviceText.setText(m_loadInfo.Service());
        }
        else if (m_stickyService != null)
        {
            m_serviceText.setText(m_stickyService);
        }
        container.add(m_serviceText);

        serviceLabel.setLabelFor(m_serviceText);

        return container;
    }

    /**
     * When doAction is false the dialog closes without connecting. Otherwise the repository radio,
     * when it exists and is selected, supplies credentials from the application context; in every
     * other case the typed fields do.
     */
    protected void doEndDialog(boolean doAction)
    {
        Cursor currCursor = null;
        try
        {
            if(doAction)
            {
                boolean bCancel;

                // The cursor saved here is restored in the finally block, which also runs on the
                // early return that keeps the dialog open.
                currCursor = Vtd.setBusy(this);
                if (connectToRepository != null &&
                    connectToRepository.getState())
                {
                    String user, password, service;
                    user = m_session.getAppContext().getRepositoryUsername();
                    password = m_session.getAppContext().getRepositoryPassword();
                    service = m_session.getAppContext().getRepositoryService();
                    bCancel = connect(user, password, service);

                }
                else
                {
                    bCancel = connect(
                        m_usernameText.getText(),
                        m_passwordText.getText(),
                        m_serviceText.getText());
                }
                Vtd.setBusy(this, false);

                // Keep the dialog open after a failed attempt.
                if(bCancel && m_cpSession == null)
                    return;
            }
        }
        finally
        {
            Vtd.resetBusy(this, currCursor);
        }

        // Close the dialog.
        //
        setVisible(false);
        dispose();
    }

    /**
     * Returns the field directly, so after a success a later call returns the same session without
     * showing the dialog.
     */
    public VtdCPSession getCPSession()
    {
        //
        // Prompt for credentials unless a repository connection was
        // attempted without reporting an error.
        //
        boolean bShowDB = true;

        if (m_loadInfo != null)
        {
            //
            //  If the load information names the repository, connect to it first.
            //
            if (m_loadInfo.isServiceRepository())
            {
                bShowDB = getRepositorySession();
            }
        }

        // For example, if the repository attempt ends in a swallowed validation error, connect
        // returns false, so bShowDB is false while the session is null, and null is returned
        // without prompting. If the repository rejects the credentials, connect returns true and
        // the dialog is shown.
        if (bShowDB && m_cpSession == null)
        {
            setVisible(true);
        }
        return m_cpSession;
    }

    public boolean getNonCPDB()
    {
        return m_nonCPDB;
    }

    public String getPassword()
    {
        return m_password;
    }

    /**
     * Returns true, meaning prompt, when the repository is unavailable, so the caller shows the
     * dialog. Otherwise it returns connect()'s retry flag.
     */
    public boolean getRepositorySession()
    {
        // check if the repository is available
        //
        if (!VtdRepositorySession.isAvailable())
            return true;

        // The busy state wraps the repository attempt; connect reports its own failures in message
        // boxes.
        m_session.getAppContext().busy(true);
        boolean bCancel = connect(
       m_session.getAppContext().getRepositoryUsername(),
                m_session.getAppContext().getRepositoryPassword(),
                m_session.getAppContext().getRepositoryService());

        m_session.getAppContext().busy(false);
        return bCancel;
    }

    public String getService()
    {
        return m_service;
    }

    public String getUsername()
    {
        return m_username;
    }

    /**
     * Only an invoker equal to "Vtm" gets the simple panel; any other value, including null, gets
     * the radio layout. Both branches place their panel at the centre of the inherited
     * m_centerPanel.
     */
    private void initControls()
    {
        if (m_invoker!=null && m_invoker.compareTo("Vtm") == 0)
        {
            //
            //  If invoked as "Vtm", only prompt for username, password and service.
            //
            EwtComponent   panel = new EwtComponent();

            panel.setBorderPainter(new FixedBorderPainter(15, 15, 10, 10));

            m_usernamePanel = createUsernamePanel();

            GridBagLayout      panelLayout = new GridBagLayout();
            GridBagConstraints panelC      = new GridBagConstraints();

            panel.setLayout(panelLayout);

            panelC.gridy      = 0;
            panelC.gridx      = 0;
            panelC.anchor     = GridBagConstraints.WEST;
            panelC.fill       = GridBagConstraints.HORIZONTAL;
            panelC.insets     = new Insets(0, 0, 0, 5);
            panelC.weightx    = 1.0;
            panelC.weighty    = 1.0;
            panelC.gridheight = GridBagConstraints.RELATIVE;

            panelLayout.setConstraints(m_usernamePanel, panelC);
            panel.add(m_usernamePanel);

            m_centerPanel.setLayout(new BorderLayout());
            m_centerPanel.add(BorderLayout.CENTER, panel);
        }
        else
        {
            m_centerPanel.setLayout(new BorderLayout());
            m_centerPanel.add(BorderLayout.CENTER, createCredentialsPanel());
        }
    }

    /**
     * Reads the repository radio, which exists only in the radio layout. Callers use it after the
     * dialog closes to choose the node label.
     */
    public boolean isConnectToRepository()
    {
        return connectToRepository.getState();
    }
    /**
     * An existing session always counts as OK. Otherwise m_notRetry being true forces false, and
     * only when both tests fail is the superclass consulted.
     */
    public boolean isOK()
    {
        if (m_cpSession != null)
            {
            return true;
            }
        if (m_notRetry)
            {
            return false;
            }
        return super.isOK();
    }

    /**
     * Events from either radio pass the repository radio's state, so selecting either button
     * updates the fields in the same way.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if (event.getSource() == connectToRepository ||
            event.getSource() == connectToAlternate)
            {
            setConnectRadio(connectToRepository.getState());
            }
    }

    /**
     * Empty callback. The dialog registers itself as listener in the constructor, but the connect
     * work happens in doEndDialog.
     */
    public void okDialogDone(boolean doAction, VtdOKDialog dialog)
    {
    }

    /**
     * Enables the typed-credential labels and fields only while the repository radio is off, and
     * in that case moves focus to the username field. It relies on the labels that
     * createCredentialsPanel creates before calling it.
     */
    private void setConnectRadio(boolean radioRepositoryState)
    {
        usernameLabel.setEnabled(! radioRepositoryState);
        m_usernameText.setEnabled(! radioRepositoryState);
        passwordLabel.setEnabled(! radioRepositoryState);
        m_passwordText.setEnabled(! radioRepositoryState);
        serviceLabel.setEnabled(! radioRepositoryState);
        m_serviceText.setEnabled(! radioRepositoryState);
        if (! radioRepositoryState)
            {
            m_usernameText.requestFocus();
            }
    }

}
