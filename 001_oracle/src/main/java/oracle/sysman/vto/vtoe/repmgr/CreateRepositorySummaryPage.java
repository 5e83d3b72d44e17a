/*
 * Shows a read-only summary of the repository-creation choices held in a RepositoryManagerImpl, as
 * name/value label pairs in a group box plus a warning box, and turns those choices into the
 * ordered list of progress steps for the wizard. onCreatePage builds every widget once.
 * onSetActive rereads the model each time the page is shown and refills the texts and visibility.
 * wizardValidatePage writes the displayed generated password back to the model and hands the step
 * array to the wizard object. onCreatePage must run before onSetActive or wizardValidatePage,
 * because both dereference labels created there.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxGenerate;

public class CreateRepositorySummaryPage

    extends VtoWizardPage

{

    // ------------------------ INSTANCE VARIABLE(S) ------------------------

    static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");

    /**
     * Created on first use by getImgBundle, not in the constructor.
     */
    private ImageBundle m_imgBundle;

    /**
     * Source of every value shown, and the target of the password and operation type written in
     * wizardValidatePage.
     */
    private RepositoryManagerImpl m_obj;

    /**
     * Outermost panel; it, m_dataPanel and m_optionsPanel are the three containers invalidated
     * after onSetActive changes texts and visibility.
     */
    private EwtContainer m_wizPanel;

    private EwtContainer m_dataPanel;

    private EwtContainer m_optionsPanel;

    /**
     * Each setting uses a caption label (…Label or …Text, or m_inDatabase for m_service) paired
     * with a value label that starts empty and is filled in onSetActive.
     */
    private LWLabel m_createLocalDbLabel;

    private LWLabel m_createLocalDb;

    private LWLabel m_localDatabaseSidLabel;

    private LWLabel m_localDatabaseSid;

    private LWLabel m_userNameLabel;

    private LWLabel m_userName;

    private LWLabel m_passwordLabel;

    private LWLabel m_password;

    private LWLabel m_inDatabase;

    private LWLabel m_service;

    private LWLabel m_createUserLabel;

    private LWLabel m_createUser;

    private LWLabel m_defTablespaceText;

    private LWLabel m_defTablespaceName;

    private LWLabel m_tmpTablespaceText;

    private LWLabel m_tmpTablespaceName;

    private Color m_foregroundColor;

    private LWLabel m_updateOMSConfigLabel;

    private LWLabel m_updateOMSConfig;

    private LWLabel m_saveCredentialsLabel;

    private LWLabel m_saveCredentials;

    private EwtContainer m_warningPanel;

    private VtxConstrainedMLLabel m_warning1Label;

    private VtxConstrainedMLLabel m_warning2Label;

    // ----------------------------- CONSTRUCTOR(S) -------------------------

    public CreateRepositorySummaryPage(RepositoryManagerImpl obj)
    {
        // The page title comes from message "3109".
        super(m_msgBundle.getMessage("3109", false), null);
        // The model is read again on every activation, so the page reflects whatever the earlier
        // wizard pages have set by then.
        m_obj = obj;
    }

    /**
     * Lays out ten caption/value rows in a grid, one row per call to layoutNameAndValue because
     * each value label ends its row. A filler row follows the pairs. The method stores the panel
     * in m_optionsPanel and also returns it.
     */
    private EwtContainer createSummaryPanel()
    {
        // create panel group box
        m_optionsPanel = new EwtContainer(new GridBagLayout());
        // One constraints object is reused for every add; layoutNameAndValue overwrites fill,
        // gridwidth and insets on each call, while anchor and weighty set here carry into every
        // row.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;

        BorderPainter groupBoxPainter = UIManager.createGroupBoxPainter(m_msgBundle
                .getMessage("4001", false));
        ((EwtComponent) m_optionsPanel).setBorderPainter(groupBoxPainter);

        // create controls for panel
        String tempString;

        // The first row of each group gets a 3 pixel top gap and a 10 pixel left inset; its
        // dependent rows use top 0 and the doubled inset. For example, the SID row sits 20 pixels
        // in, under the 10-pixel "Create Local Database" row, with no gap between them.
        final int iTopInset = 3; // default top inset value for each name/value
                                 // pair
        final int iLeftInset = 10; // default left inset for each name value pair
        final int iSecondLeftInset = 2 * iLeftInset; // left inset for name/value
                                                     // pair indenting (2 times
                                                     // the default)
        gbc.weighty = 1;

        // Confirm "Create Local Database" setting
        tempString = m_msgBundle.getMessage("4012", false);
        m_createLocalDbLabel = new LWLabel(tempString);
        m_createLocalDb = new LWLabel("");
        layoutNameAndValue(m_createLocalDbLabel, m_createLocalDb, m_optionsPanel, gbc, iTopInset,
                iLeftInset);

        // Confirm "Local Database SID" setting
        tempString = m_msgBundle.getMessage("4013", false);
        m_localDatabaseSidLabel = new LWLabel(tempString);
        m_localDatabaseSid = new LWLabel("");
        layoutNameAndValue(m_localDatabaseSidLabel, m_localDatabaseSid, m_optionsPanel, gbc, 0,
                iSecondLeftInset);

        // Confirm "User Name" setting
        tempString = m_msgBundle.getMessage("4002", false);
        m_userNameLabel = new LWLabel(tempString);
        m_userName = new LWLabel("");
        layoutNameAndValue(m_userNameLabel, m_userName, m_optionsPanel, gbc, iTopInset, iLeftInset);

        // Confirm "Generated Password" setting
        tempString = m_msgBundle.getMessage("4004", false);
        m_passwordLabel = new LWLabel(tempString);
        m_password = new LWLabel("");
        layoutNameAndValue(m_passwordLabel, m_password, m_optionsPanel, gbc, 0, iSecondLeftInset);

        // Confirm "In Database" setting
        tempString = m_msgBundle.getMessage("4005", false);
        m_inDatabase = new LWLabel(tempString);
        m_service = new LWLabel("");
        layoutNameAndValue(m_inDatabase, m_service, m_optionsPanel, gbc, 0, iSecondLeftInset);

        // Confirm "Create User" setting
        tempString = m_msgBundle.getMessage("4006", false);
        m_createUserLabel = new LWLabel(tempString);
        m_createUser = new LWLabel("");
        layoutNameAndValue(m_createUserLabel, m_createUser, m_optionsPanel, gbc, iTopInset,
                iLeftInset);

        // Confirm "Default Tablespace" setting
        tempString = m_msgBundle.getMessage("4007", false);
        m_defTablespaceText = new LWLabel(tempString);
        m_defTablespaceName = new LWLabel("");
        layoutNameAndValue(m_defTablespaceText, m_defTablespaceName, m_optionsPanel, gbc, 0,
                iSecondLeftInset);

        // Confirm "Temporary Tablespace" setting
        tempString = m_msgBundle.getMessage("4008", false);
        m_tmpTablespaceText = new LWLabel(tempString);
        m_tmpTablespaceName = new LWLabel("");
        layoutNameAndValue(m_tmpTablespaceText, m_tmpTablespaceName, m_optionsPanel, gbc, 0,
                iSecondLeftInset);

        // Confirm "Update OMS Config" setting
        tempString = m_msgBundle.getMessage("4009", false);
        m_updateOMSConfigLabel = new LWLabel(tempString);
        m_updateOMSConfig = new LWLabel("");
        layoutNameAndValue(m_updateOMSConfigLabel, m_updateOMSConfig, m_optionsPanel, gbc,
                iTopInset, iLeftInset);

        // Confirm "Save Credentials" setting
        tempString = m_msgBundle.getMessage("4011", false);
        m_saveCredentialsLabel = new LWLabel(tempString);
        m_saveCredentials = new LWLabel("");
        layoutNameAndValue(m_saveCredentialsLabel, m_saveCredentials, m_optionsPanel, gbc, 0,
                iSecondLeftInset);

        // The filler's gridwidth is still REMAINDER from the last pair, so it is its own
        // full-width row; REMAINDER height, BOTH fill and weightx 1 let it absorb the leftover
        // width.
        LWLabel filler = new LWLabel(" ");
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        m_optionsPanel.add(filler, gbc);

        // make the name/value pair highlighted
        m_createLocalDb.setForeground(Color.blue);
        m_localDatabaseSid.setForeground(Color.blue);
        m_userName.setForeground(Color.blue);
        m_password.setForeground(Color.blue);
        m_service.setForeground(Color.blue);
        m_createUser.setForeground(Color.blue);
        m_defTablespaceName.setForeground(Color.blue);
        m_tmpTablespaceName.setForeground(Color.blue);
        m_updateOMSConfig.setForeground(Color.blue);
        m_saveCredentials.setForeground(Color.blue);

        return m_optionsPanel;
    }

    /**
     * Stacks two word-wrapped warning texts under the "4014" group box title. The first gets
     * RELATIVE height and weighty 0. The second is the last row, with weighty 1, so it takes any
     * extra height.
     */
    private EwtContainer createWarningPanel()
    {
        m_warningPanel = new EwtContainer(new GridBagLayout());
        BorderPainter groupBoxPainter =
                UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4014", false));
        ((EwtComponent) m_warningPanel).setBorderPainter(groupBoxPainter);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;

        String tempString = m_msgBundle.getMessage("4015", false);
        m_warning1Label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), tempString);
        m_warning1Label.setMinimumPreferred(true);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.RELATIVE;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.insets = new Insets(0, 5, 5, 0);
        m_warningPanel.add(m_warning1Label, gbc);

        tempString = m_msgBundle.getMessage("4016", false);
        m_warning2Label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), tempString);
        m_warning2Label.setMinimumPreferred(true);
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(0, 5, 5, 0);
        m_warningPanel.add(m_warning2Label, gbc);
        return m_warningPanel;
    }

    /**
     * Loads the "Vtoe" image bundle lazily with the page's image loader; onCreatePage is its first
     * caller.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
        }

        return m_imgBundle;
    }

    protected VboObject getObject()
    {
        return null;
    }

    protected void initializePage()
    {
    }

    /**
     * Adds the caption as the next-to-last cell of a row (RELATIVE) and the value as the last
     * (REMAINDER), which closes the row. The caption keeps its preferred size with a 10 pixel
     * right gap. The value has no left inset and stretches horizontally. The changes to gbc
     * persist for the caller.
     */
    private void layoutNameAndValue(LWLabel nameLabel, LWLabel valueLabel, EwtContainer ew,
            GridBagConstraints gbc, int topPadding, int leftPadding)
    {
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(topPadding, leftPadding, 0, 10);
        ew.add(nameLabel, gbc);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(topPadding, 0, 0, 0);
        ew.add(valueLabel, gbc);
    }

    /**
     * Builds the titled page with image "1009", then a BorderLayout data panel with the
     * description on top and the summary and warning panels in the centre. Building both panels
     * here makes them exist before onSetActive sets their texts and visibility.
     */
    protected void onCreatePage()
    {

        m_wizPanel = createTitledPanel();
        createPagePanel(getImgBundle().getImage("1009"), m_wizPanel);

        // Data Panel
        m_dataPanel = new EwtContainer(new BorderLayout());
        m_wizPanel.add(m_dataPanel, BorderLayout.CENTER);

        // description
        VtxConstrainedMLLabel descLabel =
                new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage(
                        "4000", false));
        descLabel.setMinimumPreferred(true);
        m_dataPanel.add(descLabel, BorderLayout.NORTH);

        // middle portion
        EwtContainer mainPanel = createFixedBorderPanel(createSummaryPanel(), null, createWarningPanel(), 10, 0, 10, 0);
        m_dataPanel.add(mainPanel, BorderLayout.CENTER);

    }

    /**
     * Runs each time the page is shown, so going back and changing earlier choices updates the
     * summary. Every value is reassigned here and visibility toggled per branch; the three
     * containers are then invalidated.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        // Messages "10002" and "10003" provide the yes and no texts used for every boolean setting
        // below.
        String yesHTMLStr = m_msgBundle.getMessage("10002", false);
        String noHTMLStr = m_msgBundle.getMessage("10003", false);

        // Set the value for the create local database field
        if (m_obj.isCreateLocalDatabase())
        {
            m_createLocalDb.setText(yesHTMLStr);
        }
        else
        {
            m_createLocalDb.setText(noHTMLStr);
        }

        // A local database shows its SID and the warning panel instead of
        // the service
        if (m_obj.isUseLocalDatabase())
        {
            m_localDatabaseSid.setText(m_obj.getLocalDatabaseSID());
            m_localDatabaseSidLabel.setVisible(true);
            m_localDatabaseSid.setVisible(true);

            // configure the label and value field for "generate password"
            if (m_obj.isAutoGeneratePassword())
            {
                // A fresh string is generated on every activation, so revisiting the page shows a
                // new password; wizardValidatePage copies whichever one is displayed.
                m_password.setText(VxxGenerate.nextString());
                m_passwordLabel.setVisible(true);
                m_password.setVisible(true);
                m_warning1Label.setVisible(true);
            }
            else
            {
                m_passwordLabel.setVisible(false);
                m_password.setVisible(false);
                m_warning1Label.setVisible(false);
            }

            m_inDatabase.setVisible(false);
            m_service.setVisible(false);

            // since it's a local database, so turn on the warning panel
            m_warningPanel.setVisible(true);
        }
        else
        {

            m_localDatabaseSidLabel.setVisible(false);
            m_localDatabaseSid.setVisible(false);

            m_passwordLabel.setVisible(false);
            m_password.setVisible(false);

            m_inDatabase.setVisible(true);
            m_service.setVisible(true);

            // since it's not a local database, turn off the warning panel
            m_warningPanel.setVisible(false);
        }

        // user name and service are set in either case
        m_userName.setText(m_obj.getRepositoryUserName());
        m_service.setText(m_obj.getService());

        // Are we creating a user
        if (m_obj.isCreateRepositoryUser())
        {
            m_createUser.setText(yesHTMLStr);

            m_defTablespaceName.setText(m_obj.getDefaultTablespace());
            m_tmpTablespaceName.setText(m_obj.getTemporaryTablespace());

            m_defTablespaceText.setVisible(true);
            m_defTablespaceName.setVisible(true);

            m_tmpTablespaceText.setVisible(true);
            m_tmpTablespaceName.setVisible(true);
        }
        else
        {
            m_createUser.setText(noHTMLStr);
            m_defTablespaceText.setVisible(false);
            m_defTablespaceName.setVisible(false);

            m_tmpTablespaceText.setVisible(false);
            m_tmpTablespaceName.setVisible(false);
        }

        if (m_obj.isWriteOMSConfigParameters())
        {
            m_updateOMSConfig.setText(yesHTMLStr);
        }
        else
        {
            m_updateOMSConfig.setText(noHTMLStr);
        }

        // set the value for the "save credentials" field
        if (m_obj.isSaveCredentials())
        {
            m_saveCredentialsLabel.setVisible(false);
            m_saveCredentials.setVisible(false);
            m_saveCredentials.setText(yesHTMLStr);
        }
        else
        {
            m_saveCredentialsLabel.setVisible(true);
            m_saveCredentials.setVisible(true);
            m_saveCredentials.setText(noHTMLStr);
        }

        // Invalidated from the innermost panel out, so the grid recomputes after rows were shown
        // or hidden.
        m_optionsPanel.invalidateCanvas();
        m_dataPanel.invalidateCanvas();
        m_wizPanel.invalidateCanvas();
    }

    /**
     * Points the page's help at topic "VtoeDomainCreateSummaryPage" in the "master" book.
     */
    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtoeDomainCreateSummaryPage");
    }

    public void setObject(VboObject obj)
    {

    }

    /**
     * Before the wizard proceeds, stores the shown password and builds the progress steps. The
     * count starts at 4: three optional steps plus the step described by "10014", which always
     * runs. Each skipped option subtracts one. For example, with no local database, a user being
     * created and no config update, the count is 4 - 1 - 1 = 2, and the array holds the "10012"
     * step then the "10014" step.
     */
    public void wizardValidatePage(WizardEvent evt)
    {
        // Keep the generated password shown on this page
        if (m_obj.isUseLocalDatabase() && m_obj.isAutoGeneratePassword())
        {
            // Reading the label text makes the password that was displayed the one the model uses.
            m_obj.setRepositoryUserPassword(m_password.getText());
        }

        // Set up the number of steps in the progress
        // dialog

        m_obj.setOperationType(1);
        int stepCount = 4;
        boolean runCreateLocalDatabase = false;
        runCreateLocalDatabase = m_obj.isCreateLocalDatabase();
        if (!runCreateLocalDatabase)
        {
            --stepCount;
        }

        boolean runCreateRepositoryStep = false;
        runCreateRepositoryStep = m_obj.isCreateRepositoryUser();
        if (!runCreateRepositoryStep)
        {
            --stepCount;
        }

        boolean runUpdateOMSLinkStep = false;
        runUpdateOMSLinkStep = m_obj.isWriteOMSConfigParameters();
        if (!runUpdateOMSLinkStep)
        {
            --stepCount;
        }

        //
        // Create the array of steps WITHOUT gaps.
        //
        VtxProgressDialogStep[] configSteps = new VtxProgressDialogStep[stepCount];

        int index = 0;

        if (runCreateLocalDatabase)
        {
            // The description is looked up from the message bundle each time it is requested, not
            // when the step is built.
            configSteps[index++] = new VtxProgressDialogStep() {
                public int getBounds()
                {
                    return 0;
                }

                public String getDescription()
                {
                    return m_msgBundle.getMessage("10023", false);
                }
            };
        }

        if (runCreateRepositoryStep)
        {
            configSteps[index++] = new VtxProgressDialogStep() {
                public int getBounds()
                {
                    return 0;
                }

                public String getDescription()
                {
                    return m_msgBundle.getMessage("10012", false);
                }
            };
        }

        // Added unconditionally, between the optional repository-user step and the optional
        // config-update step.
        configSteps[index++] = new VtxProgressDialogStep() {
            public int getBounds()
            {
                return 0;
            }

            public String getDescription()
            {
                return m_msgBundle.getMessage("10014", false);
            }
        };

        // After this block index equals stepCount, and the full array is passed to the wizard
        // object's setSteps.
        if (runUpdateOMSLinkStep)
        {
            configSteps[index++] = new VtxProgressDialogStep() {
                public int getBounds()
                {
                    return 0;
                }

                public String getDescription()
                {
                    return m_msgBundle.getMessage("10016", false);
                }
            };
        } // if (runUpdateOMSLinkStep)

        // Set up the newly configured 'steps' in the Wizard Object
        ((RepositoryMgrObject) getWizard().getWizObject()).setSteps(configSteps);
    }
}
