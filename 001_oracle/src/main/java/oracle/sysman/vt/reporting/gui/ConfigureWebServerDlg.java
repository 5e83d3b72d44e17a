/*
 * Modal dialog that lets the user switch report publishing on, switch it off, or move it to a
 * different web server name and ports, starting from the PublishingConfig it is given. The
 * constructor builds a group box titled by a checkbox, holding a host combo box and two numeric
 * port fields, then initializeValues fills them from that config and from the OMS hosts in the
 * client registry. On OK, the config's isConfigured flag and the checkbox state together pick
 * configurePublishing, deconfigurePublishing or changePublishingConfiguration. Each of these
 * validates the super user first, then runs ReportingManager steps in a fixed order and stops at
 * the first step that fails. Each step helper shows its own warning and returns a boolean, and
 * getNewConfigInfo rereads the fields whenever a step needs them.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.PublishingConfigException;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.reporting.ReportingUtilities;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Dialog to configure or deconfigure the web server used for report publishing.
 */
public class ConfigureWebServerDlg extends BufferedDialog implements WindowListener,
    EMReportingButtonListener, ItemListener
{
    /**
     * The message bundle for localized strings.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("VtReportingGui");

    /**
     * BufferedFrame object to control this dialog.
     */
    private static BufferedFrame m_frame =
    (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");

    /**
     * Port to use if none specified in ssl field.
     */
    private final static int DEFAULT_SSL_PORT = 443;

    /**
     * Variable to hold the configuration information for this dialog.
     */
    private PublishingConfig m_pubConfig;

    /**
     * Component holders.
     */
    private LWLabel m_webServerNameLabel;
    private LWLabel m_webServerPortLabel;
    private ComboBox m_webServerChoice;
    /**
     * An empty field is sent as port -1 by getNewConfigInfo, and initializeValues shows any
     * negative stored port as blank.
     */
    private NumberTextField m_webServerPortField;
    private LWLabel m_sslPortLabel;
    /**
     * An empty field falls back to DEFAULT_SSL_PORT in getNewConfigInfo.
     */
    private NumberTextField m_sslPortField;
    /**
     * OKActivated reads this checkbox's state, together with m_pubConfig.isConfigured, to choose
     * between configure, deconfigure and change.
     */
    private LWCheckbox m_configureCheckBox;

    /**
     * handleKeyPress pushes this panel's cancel button, so Escape takes the same path as Cancel.
     */
    private EMReportingButtonPanel m_buttonPanel;

    /**
     * Minimum dialog size.
     */
    private final Dimension m_minSize;

    /**
     * Padding values.
     */
    private final static int PAD = 10;
    /**
     * With PAD at 10, these evaluate to 20, 5 and 20.
     */
    private static final int BORDER_PAD = 2 * PAD;
    private static final int CONTROLS_PAD = PAD / 2;
    private static final int INDENT_PAD = BORDER_PAD;

    /**
     * The constructor for this dialog.
     */
    public ConfigureWebServerDlg(PublishingConfig config)
    {
        // Modal dialog owned by the application frame that is looked up statically, titled from
        // the bundle.
        super(m_frame, m_msgBundle.getMessage("3090", false), true);

        // Holds the state that was in effect when the dialog opened; OKActivated compares the
        // edited fields against it and initializeValues fills the controls from it.
        m_pubConfig = config;

      // The dialog listens to its own window events so that closing it from the title bar disposes
      // it.
      this.addWindowListener(this);

        LWContainer contents = new LWContainer(new BorderLayout(PAD, PAD));

        // The panel reports OK and Cancel back to this dialog through the
        // EMReportingButtonListener callbacks.
        m_buttonPanel = new EMReportingButtonPanel(this, this, "master", "VtReportingConfigurationHelpID");
        contents.add(m_buttonPanel, BorderLayout.SOUTH);
        // getMainComponent creates every control field; this must happen before initializeValues,
        // which fills and may disable them.
        contents.add(getMainComponent(), BorderLayout.NORTH);

        add(contents, BorderLayout.CENTER);

        // Manually add escape-key activation.
        pack();
        // Escape handling is attached directly to the dialog and routed to handleKeyPress.
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                handleKeyPress(e.getKeyCode());
            }
        });
        // Ensure that the dialog is not shrunk to smaller than its required size.
        m_minSize = getMinimumSize();
        // Centers the dialog over the owning application frame.
        WindowUtils.centerWindow(this, m_frame);
        // Runs last because it needs the combo box, port fields and checkbox already built.
        initializeValues();
    }

    /**
     * Method called when ok button is pressed.
     */
    public void OKActivated()
    {
        // The branch depends on whether publishing was configured when the dialog opened, not on
        // the current checkbox state.
        if (m_pubConfig.isConfigured)
        {
            // An unchecked box on an already configured setup is a request to remove the
            // configuration.
            if (!m_configureCheckBox.getState())
            {
                // Ask user if they want to deconfigure the publishing configuration.
                if (ReportingUtilities.displayQuestionBox
                    (m_msgBundle.getMessage("5014", false),
                        0)
                    == 1)
                {
                    // Runs only when the question box returns 1; any other answer leaves the
                    // dialog open and unchanged.
                    deconfigurePublishing();
                }
            }
            else
            {
                // Builds a config from the edited fields so it can be compared with the stored
                // one.
                PublishingConfig config = getNewConfigInfo();

                // The host name is compared ignoring case. For example, stored "web1", 80, 443
                // against edited "WEB1", 80, 443 counts as unchanged, so the dialog closes without
                // calling the backend.
                if (  config.webServerName.equalsIgnoreCase(m_pubConfig.webServerName) &&
                      config.webServerPort == m_pubConfig.webServerPort &&
                      config.sslPort == m_pubConfig.sslPort )
                {
                     this.dispose();
                }
                else
                {
                    // Ask user if they want to change the publishing configuration.
                    if (ReportingUtilities.displayQuestionBox
                        (m_msgBundle.getMessage("5015", false),
                            0)
                        == 1)
                    {
                        // The full change sequence runs only when the question box returns 1.
                        changePublishingConfiguration();
                    }
                }
            }
        }
        else
        {
            // Not configured yet: a checked box means a first-time setup using the current field
            // values.
            if (m_configureCheckBox.getState())
            {
                configurePublishing(getNewConfigInfo());
            }
            else
            {
                // Unconfigured and left unchecked means there is nothing to do.
                this.dispose();
            }
        }
    }

    /**
     * Method called when cancel button is pressed.
     */
    public void cancelActivated()
    {
       // Closes without touching the backend or m_pubConfig.
       this.dispose();
    }

    /**
     * Methods to get used when both initial and change configuration's have to be done.
     */
    private void changePublishingConfiguration()
    {
        // Records whether the old web server was actually removed, so that the final message is
        // 5017 on success and 5023 when the user chose to continue past a failure.
        boolean deconfigureWebOK = true;

        try
        {
            // The wait cursor is reset in the finally block, including on every early return
            // below.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            ReportingManager reportingManager = EMClient.getBackendReportingManager();

            //first validate Super user
            if (!validateSuperUser(reportingManager))
            {
                // validateSuperUser has already shown its own warning, so this just stops.
                return;
            }

            //deconfigure web server.
            if (!deconfigureWebServer(reportingManager))
            {
                // If removing the old web server fails, the user is asked whether to continue. A
                // return of 2 aborts with warning 5022 before the repository is touched; any other
                // answer carries on with deconfigureWebOK set to false.
                if (ReportingUtilities.displayQuestionBox
                    (m_msgBundle.getMessage("5021", false),
                        0)
                    == 2)
                {
                   ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5022", false),
                         0);
                    return;
                }
                else
                {
                    //set if web server was not deconfigured
                    deconfigureWebOK = false;
                }
            }

            //deconfigure from repository.
            if (!deconfigureAtRepository(reportingManager))
            {
                // Stops here if the repository cannot be cleared; by this point the old web server
                // may already have been deconfigured.
                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5022", false),
                         0);

                return;
            }

            //configure the new web server information.
            if (!configureWebServer(reportingManager))
            {
                // Reached after the repository entry was removed, so a failure here leaves neither
                // the old nor the new setup recorded.
                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5022", false),
                         0);
                return;
            }

            //configure new data in repository.
            if (configureAtRepository(reportingManager))
            {
                // The dialog is disposed before the result message, so the message appears without
                // the dialog behind it.
                this.dispose();
                String msgString = "";

                if (deconfigureWebOK)
                {
                    msgString = m_msgBundle.getMessage("5017", false);
                }
                else
                {
                    msgString = m_msgBundle.getMessage("5023", false);
                }

                ReportingUtilities.displayWarningBox
                    (msgString, 2);
            }
            else
            {
                // The web server was configured but the repository update failed;
                // configureAtRepository has already shown its detailed warning, and this adds
                // 5022.
                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5022", false),
                         0);
            }
        }
        catch (Throwable t)
        {
            // Any other Throwable from the sequence is shown in an exception box, and the cursor
            // is still restored by the finally block.
            ReportingUtilities.displayExceptionBox(t);
        }
        finally
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
  }

    /**
     * Method to configure the repository.
     */
    private boolean configureAtRepository(ReportingManager reportingManager)
    {
        // Stays false on every failure path; only a completed backend call sets it to true.
        boolean success = false;

        try
        {
            try
            {
                // Reads the fields again; nothing edits them while this modal sequence runs, so
                // the values match those sent by configureWebServer.
                PublishingConfig config = getNewConfigInfo();

                // These two values are set only on this fresh object and are not written back to
                // m_pubConfig.
                config.isConfigured = true;
                // Records the canonical host name of the machine running this client.
                config.omsHost = VxxHost.GetCanonicalHostName();
                reportingManager.configureAtRepository(config);
                success = true;
            }
            catch (PublishingConfigException pce)
            {
                VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " +
                    pce.reason );

                //display the warning.
                String errMsg = pce.reason;

                //display the exception.
                switch (pce.type)
                {
                    //messages needing added information
                    case 3:
                        // Only exception type 3 gets the 5009 text prepended, followed by a
                        // newline; every other type shows pce.reason alone.
                        errMsg = m_msgBundle.getMessage("5009", false) +
                                 "\n" + pce.reason;
                    break;

                    //all other non-specified messages are displayed as is.
                    default:
                }

                //display warning.
                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5013", false) + errMsg,
                         0);
            }
            catch (Throwable t)
            {
                // Errors other than PublishingConfigException also leave success false; the outer
                // catch swallows anything thrown while showing either box.
                ReportingUtilities.displayExceptionBox(t);
            }
        }
        catch (Throwable ignored)
        {
            // failures while reporting an error are ignored
        }

        return success;
    }

    /**
     * Methods to get used when only initial configuration has to be done.
     */
    private void configurePublishing(PublishingConfig config)
    {
        try
        {
            // The finally block restores the default cursor, including on early returns.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

            //get reportingmanager object.
            ReportingManager reportingManager = EMClient.getBackendReportingManager();

            //first validate Super user
            if (!validateSuperUser(reportingManager))
            {
                // validateSuperUser has already warned the user.
                return;
            }

            //configure web server.
            if (!configureWebServer(reportingManager))
            {
                // configureWebServer reads its values from the fields rather than from the config
                // parameter, and it has already warned on failure.
                return;
            }

            //configure data in repository
            if (configureAtRepository(reportingManager))
            {
                // The dialog closes only when both the web server and the repository steps
                // succeed; otherwise it stays open for correction.
                this.dispose();

                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5011", false),
                       2);
            }
        }
        catch (Throwable t)
        {
            // Unexpected failures are shown in an exception box, and the cursor is still reset in
            // finally.
            ReportingUtilities.displayExceptionBox(t);
        }
        finally
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
    }

    /**
     * Method to configure webserver for this dialog.
     */
    private boolean configureWebServer(ReportingManager reportingManager)
    {
        boolean success = false;

        try
        {
            try
            {
                PublishingConfig config = getNewConfigInfo();

                // Sends the host name, both ports and the client session key; the web port is -1
                // when its field was left empty.
                reportingManager.configurePublishing(config.webServerName, config.webServerPort,
                    config.sslPort, getClient().getSessionKey());
                success = true;
            }
            catch (PublishingConfigException pce)
            {
                VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " +
                    pce.reason );

                //display the warning.
                String errMsg = pce.reason;

                //display the exception.
                switch (pce.type)
                {
                    //messages needing added information
                    case 1:
                    // Types 1, 2 and 10 share the 5006 prefix; other types show the backend reason
                    // alone.
                    case 2:
                    case 10:
                        errMsg = m_msgBundle.getMessage("5006", false) +
                                 "\n" + pce.reason;
                    break;

                    //all other non-specified messages are displayed as is.
                    default:
                }

                //display warning.
                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5013", false) + errMsg,
                         0);
            }
            catch (Throwable t)
            {
                ReportingUtilities.displayExceptionBox(t);
            }
        }
        catch (Throwable ignored)
        {
            // failures while reporting an error are ignored
        }

        // The caller decides whether to continue based on this value; the user has already seen
        // the warning.
        return success;

    }

    /**
     * Method to deconfigure the repository.
     */
    private boolean deconfigureAtRepository(ReportingManager reportingManager)
    {
        boolean success = false;

        try
        {
            try
            {
                // Takes no arguments, so the stored repository configuration is removed without
                // reference to the fields.
                reportingManager.deconfigureAtRepository();
                success = true;
            }
            catch (PublishingConfigException pce)
            {
                VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " +
                    pce.reason );

                //display the warning.
                String errMsg = pce.reason;

                //display the exception.
                switch (pce.type)
                {
                    //messages needing added information
                    case 3:
                        // As in configureAtRepository, only type 3 gets the 5009 prefix.
                        errMsg = m_msgBundle.getMessage("5009", false) +
                                 "\n" + pce.reason;
                    break;

                    //all other non-specified messages are displayed as is.
                    default:
                }


                //display warning.
                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5013", false) + errMsg,
                         0);
            }
            catch (Throwable t)
            {
                ReportingUtilities.displayExceptionBox(t);
            }
        }
        catch (Throwable ignored)
        {
            // failures while reporting an error are ignored
        }

        // False after any warning or exception box, including when showing that box itself failed.
        return success;
    }

    /**
     * Methods to get used when deconfiguring.
     */
    private  void deconfigurePublishing()
    {
        // Chooses between the 5016 and 5020 success messages depending on whether the web server
        // step succeeded.
        boolean deconfigureWebOK = true;

        try
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            ReportingManager reportingManager = EMClient.getBackendReportingManager();

            // Stops without a further message; validateSuperUser has already warned.
            if (!validateSuperUser(reportingManager))
            {
                return;
            }

            //deconfigure the web server now.
            if (!deconfigureWebServer(reportingManager))
            {
                // On a web server failure the user is asked; a return of 2 stops before the
                // repository is touched, and any other answer continues with deconfigureWebOK
                // false.
                if (ReportingUtilities.displayQuestionBox
                    (m_msgBundle.getMessage("5018", false), 0)
                    == 2)
                {
                    return;
                }
                else
                {
                    //set if web server was not deconfigured
                    deconfigureWebOK = false;
                }
            }

            //deconfigure repository.
            if (deconfigureAtRepository(reportingManager))
            {
                // Disposes only after the repository entry is gone, then reports the outcome.
                this.dispose();
                String msgString = "";

                if (deconfigureWebOK)
                {
                    msgString = m_msgBundle.getMessage("5016", false);
                }
                else
                {
                    msgString = m_msgBundle.getMessage("5020", false);
                }

                ReportingUtilities.displayWarningBox
                    (msgString,
                       2);
            }
            else
            {
                // The repository step failed; its own warning has already appeared, and 5019
                // follows it while the dialog stays open.
                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5019", false),
                         0);
            }
        }
        catch (Throwable t)
        {
            // Any other Throwable goes to an exception box; the finally block still resets the
            // cursor.
            ReportingUtilities.displayExceptionBox(t);
        }
        finally
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
    }

    /**
     * Method to deconfigure the web server.
     */
    private boolean deconfigureWebServer(ReportingManager reportingManager)
    {
        boolean success = false;

        try
        {
            try
            {
                // The session key of the current client accompanies the request.
                reportingManager.deconfigurePublishing(getClient().getSessionKey());
                success = true;
            }
            catch (PublishingConfigException pce)
            {
                VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " +
                    pce.reason );

                //display the warning.
                String errMsg = pce.reason;

                //display the exception.
                switch (pce.type)
                {
                    //messages needing added information
                    case 6:
                        // Type 6 gets the 5010 prefix and type 10 gets 5006; every other type
                        // shows the reason alone.
                        errMsg = m_msgBundle.getMessage("5010", false) +
                                 "\n" + pce.reason;
                    break;

                    case 10:
                        errMsg = m_msgBundle.getMessage("5006", false) +
                                 "\n" + pce.reason;
                    break;

                    //all other non-specified messages are displayed as is.
                    default:
                }

                //display warning.
                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5013", false) + errMsg,
                         0);
            }
            catch (Throwable t)
            {
                ReportingUtilities.displayExceptionBox(t);
            }
        }
        catch (Throwable ignored)
        {
            // failures while reporting an error are ignored
        }

        // True only when deconfigurePublishing returned without throwing.
        return success;
    }

    /**
     * Keeps the dialog at least as large as the size captured in the constructor. m_minSize is
     * still null while pack() lays the dialog out, so no clamping happens then.
     */
    public void doLayout()
    {
        if (m_minSize != null)
        {
            Dimension size = getSize();

            // Each dimension is raised separately. For example, with a minimum of 350x250, a
            // resize to 200x400 becomes 350x400.
            if (size.width < m_minSize.width)
            {
                size.width = m_minSize.width;
            }

            if (size.height < m_minSize.height)
            {
                size.height = m_minSize.height;
            }

            // Setting the size here applies the clamped size before the superclass lays out the
            // children.
            setSize(size);
        }

        super.doLayout();
    }

    /**
     * @return the EMClient associated with this application.
     */
    private static EMClient getClient()
    {
        // Looked up from the runtime on every call rather than cached.
        return (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    }

    /**
     * Method to construct all controls regarding the intial publishing configuration part of this dailog box.
     */
    private GroupBoxContainer getConfigurePanel()
    {
        LWContainer contentsContainer;
        GroupBoxContainer groupBox;

        // Create container for the publishing properties components.
        contentsContainer = new LWContainer();
        contentsContainer.setLayout(new GridBagLayout());

        //  Create the group box
        String contentsTitle = null;
        // Created unchecked; it serves as the group box title and, through the listener registered
        // here, enables or disables the fields when toggled.
        m_configureCheckBox = new LWCheckbox(m_msgBundle.getMessage("3098", false), false, null);
        MnemonicUtils.processMnemonic(m_configureCheckBox);
        m_configureCheckBox.addItemListener(this);
        groupBox = new GroupBoxContainer(m_configureCheckBox, contentsContainer);

        m_webServerNameLabel = new LWLabel(m_msgBundle.getMessage("3091", false));
        m_webServerPortLabel = new LWLabel(m_msgBundle.getMessage("3140", false));
        m_sslPortLabel = new LWLabel(m_msgBundle.getMessage("3097", false));

        m_webServerChoice = new ComboBox();
        m_webServerPortField = new NumberTextField();
        m_sslPortField = new NumberTextField();

        // Ties each label to its control, which MnemonicUtils then uses for the label mnemonics.
        m_webServerNameLabel.setLabelFor(m_webServerChoice);
        m_webServerPortLabel.setLabelFor(m_webServerPortField);
        m_sslPortLabel.setLabelFor(m_sslPortField);

        MnemonicUtils.processMnemonic(m_webServerNameLabel);
        MnemonicUtils.processMnemonic(m_webServerPortLabel);
        MnemonicUtils.processMnemonic(m_sslPortLabel);

        // Both port fields are set unsigned and non-decimal; getNewConfigInfo still takes intValue
        // of whatever Number they return.
        m_webServerPortField.setSigned(false);
        m_webServerPortField.setDecimal(false);
        m_sslPortField.setSigned(false);
        m_sslPortField.setDecimal(false);

        // Labels use no fill and have no side insets, while their controls fill horizontally with
        // PAD on every side, giving label-control pairs in the grid.
        ReportingUtilities.addComponent(contentsContainer, m_webServerNameLabel,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(PAD, 0, PAD, 0),
            0, 0, 0.0, 0.0);
        ReportingUtilities.addComponent(contentsContainer, m_webServerChoice, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0,
            0, 0.0, 0.0);
        ReportingUtilities.addComponent(contentsContainer, m_webServerPortLabel,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(PAD, 0, PAD, 0),
            0, 0, 0.0, 0.0);
        ReportingUtilities.addComponent(contentsContainer, m_webServerPortField,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0,
            0, 0.0, 0.0);
        ReportingUtilities.addComponent(contentsContainer, m_sslPortLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(PAD, 0, PAD, 0), 0, 0, 0.0,
            0.0);
        ReportingUtilities.addComponent(contentsContainer, m_sslPortField, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0,
            0.0);
        // Callers place the group box, which holds the checkbox and the grid container.
        return groupBox;
    }

    /**
     * Method to create a container with all the controls to be used in the gui.
     */
    private LWComponent getMainComponent()
    {
        // One grid holds the word-wrapped description above the configuration group box.
        LWComponent mainContainer = new LWComponent();
        mainContainer.setLayout(new GridBagLayout());

        // The word wrapper lets the long description break across lines within the dialog width.
        MultiLineLabel mlLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
            m_msgBundle.getMessage("3099", false));
        GroupBoxContainer groupBox = getConfigurePanel();

        // Add the description label and the configuration group box.
        ReportingUtilities.addComponent(mainContainer, mlLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0,
            1.0, 0.0);
        // Both rows use horizontal fill with weight 1.0 in x, so they widen together with the
        // dialog.
        ReportingUtilities.addComponent(mainContainer, groupBox, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(PAD, PAD, PAD, PAD), 0, 0,
            1.0, 0.0);

        return mainContainer;
    }

    /**
     * Method to construct a PublishingConfig object with the values that are in the gui.
     */
    private PublishingConfig getNewConfigInfo()
    {
        // A fresh object on every call, so each step gets its own copy, independent of
        // m_pubConfig.
        PublishingConfig config = new PublishingConfig();

        //get values from dialog.
        config.webServerName = m_webServerChoice.getSelectedItem();

        // A blank field becomes -1, which initializeValues turns back into a blank field.
        if(m_webServerPortField.getNumber() == null)
        {
            config.webServerPort = -1;
        }
        else
        {
            config.webServerPort = m_webServerPortField.getNumber().intValue();
        }

        // A blank SSL field becomes 443 (DEFAULT_SSL_PORT), so a configuration always carries an
        // SSL port.
        if(m_sslPortField.getNumber() == null)
        {
            config.sslPort = DEFAULT_SSL_PORT;
        }
        else
        {
            config.sslPort = m_sslPortField.getNumber().intValue();
        }

        return config;
    }

    /**
     * Method to get list of all OMS hosts in current domain.
     */
    private String[] getOMSHosts()
    {
        // Stays null when the lookup throws or returns no domain array; initWebServerChoice
        // tolerates both.
        String[] omsHosts = null;

        try
        {
            // Reads the domains from the client configuration properties registry.
            Domain[] domains =
                Domain.getDomains(new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance()));

            if (domains != null)
            {
                omsHosts = new String[domains.length];

                for(int i=0; i<domains.length; i++)
                {
                    // Gives one server name per domain, in domain order, with no removal of
                    // duplicates.
                    omsHosts[i] = domains[i].getServerName();
                }
            }
        }
        catch (Throwable t)
        {
            // A lookup failure is shown to the user, but the dialog still opens with an empty
            // list.
            ReportingUtilities.displayExceptionBox(t);
        }

        return omsHosts;
    }

    /**
     * Method to close dialog on escape key.
     */
    final void handleKeyPress(int keyCode)
    {
        // Escape pushes the Cancel button, so it runs the same path as clicking Cancel.
        if (keyCode == KeyEvent.VK_ESCAPE)
        {
            ((AbstractButton)m_buttonPanel.getCancelButton()).simulatePush();
        }
    }

    /**
     * Method to initialize values for the webserver combo box.
     */
    private void initWebServerChoice()
    {
        // Fills the combo box with the hosts from the registry before any stored name is added.
        String[] omsHosts = getOMSHosts();

        if( (omsHosts != null) && (omsHosts.length > 0) )
        {
            for(int i=0; i<omsHosts.length; i++)
            {
                m_webServerChoice.addItem(omsHosts[i]);
            }
            // Preselects the first host; initializeValues may replace the selection with the
            // stored name.
            m_webServerChoice.select(0);
        }
    }

    /**
     * Method to initialize all the values in the gui.
     */
    private void initializeValues()
    {
        //initialize the webserver combo box with list of oms hosts.
        initWebServerChoice();

        //if publishing is configured, show the current settings; otherwise only uncheck configure check box.
        if(m_pubConfig.isConfigured)
        {
            // The checkbox starts out mirroring the stored configured flag.
            m_configureCheckBox.setState(true);

            //check to see if the webserver name is in list, add to choice if not.
            String webServerName = m_pubConfig.webServerName;
            // A stored name missing from the host list is appended so the selection below has
            // something to select; the check ignores case.
            if(!isNameInChoice(webServerName))
            {
                m_webServerChoice.addItem(webServerName);
            }

            m_webServerChoice.select(webServerName);

            //if the port is negative, manually set web server port textfield to blank.
            if(m_pubConfig.webServerPort < 0)
            {
                // A negative stored port is shown as blank, matching how getNewConfigInfo stores a
                // blank field.
                m_webServerPortField.setNumber(null);
            }
            else
            {
                m_webServerPortField.setNumber(new Integer(m_pubConfig.webServerPort));
            }

            // The SSL port is always shown, whatever its stored value.
            m_sslPortField.setNumber(new Integer(m_pubConfig.sslPort));
        }
        else
        {
            m_configureCheckBox.setState(false);
            // The controls are disabled explicitly here rather than through itemStateChanged.
            setSensitivityOfConfigComponents(false);
        }
    }

    /**
     * Returns false for a null name or an empty or missing combo box. Otherwise it compares each
     * item ignoring case, so "WEB1" matches "web1".
     */
    private boolean isNameInChoice(String webServerName)
    {
        if(webServerName == null)
        {
            return false;
        }

        if( (m_webServerChoice == null) ||
            (m_webServerChoice.getItemCount() <= 0) )
        {
            return false;
        }

        for(int i=0; i<m_webServerChoice.getItemCount(); i++)
        {
            if(webServerName.equalsIgnoreCase(
                m_webServerChoice.getItem(i)))
            {
                return true;
            }
        }

        return false;
    }

/**
 * Implementation of ItemListener to process checkbox events.
 */
    public void itemStateChanged(ItemEvent e)
    {
        // Enables the controls only when the configure checkbox becomes selected; any other event,
        // including unchecking it, disables them.
        if (e.getStateChange() == ItemEvent.SELECTED &&
            e.getSource() == m_configureCheckBox)
        {
            //enable the configuration controls.
            setSensitivityOfConfigComponents(true);
        }
        else
        {
            //disable the configuration controls.
            setSensitivityOfConfigComponents(false);
        }
    }

    /**
     * Method to enable or disable the web server configuration controls.
     */
    private void setSensitivityOfConfigComponents(boolean state)
    {
        // Labels and controls are switched together so the whole group looks active or inactive.
        m_webServerNameLabel.setEnabled(state);
        m_webServerChoice.setEnabled(state);
        m_webServerPortLabel.setEnabled(state);
        m_webServerPortField.setEnabled(state);
        m_sslPortLabel.setEnabled(state);
        m_sslPortField.setEnabled(state);
    }

    /**
     * Method to validate super user.
     */
    private boolean validateSuperUser(ReportingManager reportingManager)
    {
        boolean success = false;

        try
        {
            try
            {
                //validate user as publishing admin
                reportingManager.validateSuperUser(getClient().getSessionKey());
                // Set only when the backend accepts the session key; each caller stops on false.
                success = true;
            }
            catch (PublishingConfigException pce)
            {
                VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " +
                    pce.reason );

                //display the warning.
                String errMsg = pce.reason;

                //display the exception.
                switch (pce.type)
                {
                    //messages needing added information
                    case 4:
                        // Type 4 gets the 5010 prefix and type 11 gets 5000; other types show the
                        // backend reason unchanged.
                        errMsg = m_msgBundle.getMessage("5010", false) +
                                  "\n" + pce.reason;
                    break;

                    case 11:
                        errMsg = m_msgBundle.getMessage("5000", false) +
                                  "\n" + pce.reason;
                    break;

                    //all other non-specified messages are displayed as is.
                    default:
                }

                //display warning.
                ReportingUtilities.displayWarningBox
                    (m_msgBundle.getMessage("5013", false) + errMsg,
                         0);
            }
            catch (Throwable t)
            {
                ReportingUtilities.displayExceptionBox(t);
            }
        }
        catch (Throwable ignored)
        {
            // failures while reporting an error are ignored
        }

        // Callers return at once on false, because the warning has already been shown.
        return success;
    }

    /**
     * Only windowClosing does anything; the other window callbacks are empty.
     */
    public void windowActivated(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowClosing(WindowEvent e)
    {
      // Closing from the window frame disposes without running any OK logic, just as Cancel does.
      this.dispose();

    }
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {}
}
