package oracle.sysman.vto;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VtoDBWizardJobInfoPage class is the base class for wizard job info pages.
 */
public abstract class VtoDBWizardJobInfoPage extends VtoDBDynamicWizardPage {
    /**
     * bundle for all messages in current object
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vto");
    // protected attributes
    protected VboDBJobObject _obj;

    /**
     * This is set only by the two-argument constructor; the title-based constructor leaves it
     * null.
     */
    protected VtoDBWizardObject vtoObj;
    // private instance attribute for the layout manager for the page objects
    private GridBagLayout gridbag;
    private ImageBundle m_imgBundle = null;

    /* panel with the job name, description and commit mode */
    protected VtoJobInfoPanel m_jobInfoPanel;

    /* panel for new override credentials */
    private VtoOverrideCredPanel m_overrideCredPanel = null;

    // display override creds panel ?
    private boolean m_showOverride = false;

    /**
     * Constructor. To be called by derived classes.
     */
    public VtoDBWizardJobInfoPage(String shortWizardTitle, VboDBJobObject obj) {
        super(shortWizardTitle, obj);
        gridbag = new GridBagLayout();
        m_jobInfoPanel = null;
        _obj = obj;
    }

    public VtoDBWizardJobInfoPage(VboDBJobObject obj, VtoDBWizardObject vtoObj) {
        super(m_msgBundle.getMessage("3902", false), obj);
        gridbag = new GridBagLayout();
        m_jobInfoPanel = null;
        this.vtoObj = vtoObj;
        _obj = obj;
    }

    /**
     * Method for getting the image for the title for the job info page.
     * Should be overridden to provide appropriate implementation.
     */
    public abstract Image getImage();

    /**
     * get job lifetime
     */
    public int getJobCommitMode() {
        // -1 means the panel has not been built yet, so no commit mode is available before
        // onCreatePage.
        int iJobCommitSetting = -1;
        if (m_jobInfoPanel != null)
            iJobCommitSetting = m_jobInfoPanel.getJobCommitMode();
        return iJobCommitSetting;
    }

    /**
     * get job description specified by user
     */
    public String getJobDescription() {
        // Before onCreatePage this returns an empty string, which callers treat the same as no
        // description entered.
        String strJobDescription = "";
        if (m_jobInfoPanel != null)
            strJobDescription = m_jobInfoPanel.getJobDescription();
        return strJobDescription;
    }

    /**
     * get job name specified by user
     */
    public String getJobName() {
        String strJobName = "";

        // Before the panel exists the name is empty, so wizardValidatePage would reject the page.
        if (m_jobInfoPanel != null)
            strJobName = m_jobInfoPanel.getJobName();
        return strJobName;
    }

    protected VboObject getObject() {
        return _obj;
    }

    /**
     * same as override credentials
     */
    public String getOverrideEntry() {
        // This needs the override panel from getOverridePanel or from onCreatePage with
        // m_showOverride set, or it throws NullPointerException.
        return new Boolean(m_overrideCredPanel.getOverride()).toString();
    }

    /**
     * Returns the <code>OverrideCredPanel</code> for this page, creating it
     * if needed.
     * <p>
     * @return A <code>OverrideCredPanel</code> for this page.
     */
    public VtoOverrideCredPanel getOverridePanel() {
        // This creates the panel lazily but does not add it to the page layout; onCreatePage adds
        // its own instance only when m_showOverride is true.
        if (m_overrideCredPanel == null) {
            m_overrideCredPanel = new VtoOverrideCredPanel();
            m_overrideCredPanel.onCreatePanel();
        }
        return m_overrideCredPanel;
    }

    /**
     * get password entered by the client (user)
     */
    public String getPasswordEntry() {
        // Like the other credential accessors, this needs m_overrideCredPanel to exist already.
        return m_overrideCredPanel.getPassword();
    }

    /**
     * get role entered by the user
     */
    public String getRoleEntry() {
        return m_overrideCredPanel.getRole();
    }

    /**
     * Method for getting the title for the job info page.
     */
    public String getTitle() {
        String strTitle = "";
        if (m_msgBundle != null)
            strTitle = m_msgBundle.getMessage("3902", false);
        return strTitle;
    }

    /**
     * get username entered by the client (user)
     */
    public String getUsernameEntry() {
        return m_overrideCredPanel.getUsername();
    }

    /**
     * This method should be invoked to initialize the data for the page.
     */
    protected void initializePage() {
        try {
            // Init level 1 must succeed before the job name and description can be read; if it
            // fails, the panel keeps whatever it held.
            _obj.init(1);
            if (m_jobInfoPanel != null) {
                m_jobInfoPanel.initializePanel();
                m_jobInfoPanel.setJobName(_obj.getJobName());
                m_jobInfoPanel.setJobDescription(_obj.getJobDescription());
            }

        }
        catch (VboInitFailureException e) {
            VxxtTRACE.out(
                    "VtoDBWizardJobInfoPage.initializePage: VboInitFailureException: " +
                            e.reason, 15);
            // A failure with no reason text is only traced; the user sees no dialog.
            if (e.reason != null && !e.reason.equals("")) {
                // Create an error dialog
                BufferedFrame tmpFrame = VtxWindowsUtil.getFrame(getContent());
                AppAlert alert =
                        new ExceptionAlert(tmpFrame, e, e.reason, 0, 1);
                alert.runAlert();
            }
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out(
                    "VtoDBWizardJobInfoPage.initializePage: InsufficientInitException" +
                            e.necessaryInit, 15);
            // Create an error dialog
            BufferedFrame tmpFrame = VtxWindowsUtil.getFrame(getContent());
            // Message 2013 is formatted with the required init level and shown only when that
            // level is positive.
            if (e.necessaryInit > 0) {
                Object[] vArgs = {e.necessaryInit};
                String str =
                        m_msgBundle.getMessage("2013", true, vArgs);
                AppAlert alert =
                        new ExceptionAlert(tmpFrame, e, str, 0, 1);
                alert.runAlert();
            }
        }
        // Focus is set whether or not initialization failed, so the page stays usable after an
        // error dialog.
        setInitialFocus();
    } // initializePage

    /**
     * This method creates the job information page.
     */
    protected void onCreatePage() {
        Container pageContent = this.createTitledPanel();

        // The image panel must be attached before stepTwo is added so that the titled panel is the
        // content the wizard shows.
        this.createPagePanel(getImage(), pageContent);

        Container stepTwo = new EwtContainer();
        stepTwo.setLayout(gridbag);

        pageContent.add(stepTwo, "Center");
        GridBagConstraints gbc = new java.awt.GridBagConstraints();

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 1.0f;
        gbc.weighty = 0.0f;

        // job info panel
        m_jobInfoPanel = new VtoJobInfoPanel();
        if (m_jobInfoPanel != null)
            m_jobInfoPanel.onCreatePanel();

        // m_showOverride must be set through setShowOverride before the page is created; a later
        // change has no effect on the layout.
        if (m_showOverride) {
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weighty = 0.0f;
            gbc.insets = new Insets(10, 0, 0, 0);
            gridbag.setConstraints(m_jobInfoPanel, gbc);
            stepTwo.add(m_jobInfoPanel);

            m_overrideCredPanel = new VtoOverrideCredPanel();
            m_overrideCredPanel.onCreatePanel();


            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 0.0f;
            // The credential panel takes all extra vertical space, so the job info panel keeps its
            // preferred height above it.
            gbc.weighty = 1.0f;

            gridbag.setConstraints(m_overrideCredPanel, gbc);
            stepTwo.add(m_overrideCredPanel);
        } else {
            gbc.fill = GridBagConstraints.BOTH;
            // With no override panel, the job info panel takes the extra vertical space instead.
            gbc.weighty = 1.0f;
            gbc.insets = new Insets(10, 0, 0, 0);
            gridbag.setConstraints(m_jobInfoPanel, gbc);
            stepTwo.add(m_jobInfoPanel);
        }
    }

    /**
     * Stores the entered job info in the job object when moving back, and
     * makes the wizard finish on this page while the job name is empty.
     */
    public void onPreviousPage() {
        String strJobName = getJobName();
        String strJobDescription = getJobDescription();
        int iJobCommitMode = getJobCommitMode();
        // The field values are read before the null checks, so they reflect the panel state even
        // if nothing is stored.
        if (_obj == null)
            return;
        Wizard wizard = getWizard();
        if (wizard == null)
            return;
        try {
            // Going back with an empty name keeps the wizard pinned to finish on this page, so the
            // user must return here and enter a name; a non-empty name clears that pin.
            if (strJobName != null && !strJobName.equals("")) {
                wizard.setMustFinish(false);
                _obj.setJobName(strJobName);
                if (wizard instanceof VtoDynamicWizard)
                    ((VtoDynamicWizard) wizard).setMustFinishPageIndex(-1);
            } else {
                wizard.setMustFinish(true);
                if (wizard instanceof VtoDynamicWizard)
                    ((VtoDynamicWizard) wizard).setMustFinishPageIndex(getIndex());
            }


            // The description and commit mode are stored even when the name is empty, so they
            // survive navigation. A missing job info panel would throw NullPointerException at
            // isDescriptionModified.
            _obj.setJobDescription(strJobDescription);
            _obj.setCommitMode(iJobCommitMode);
            _obj.setDescriptionFieldChanged(m_jobInfoPanel.isDescriptionModified());
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out(
                    "VtoDBWizardJobInfoPage.onPreviousPage: InsufficientInitException" +
                            e.necessaryInit, 15);
        }
    } // onPreviousPage

    /**
     * Refreshes the job description from the job object unless the user
     * has modified it.
     */
    public void onSetActive() {
        super.onSetActive();
        try {
            // A description the user has edited is kept, so text typed earlier is not overwritten
            // when the page is shown again.
            if (!m_jobInfoPanel.isDescriptionModified())
                m_jobInfoPanel.setJobDescription(_obj.getJobDescription());
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtoDBWizardJobInfoPage.onSetActive: InsufficientInitException" +
                    e.necessaryInit, 15);

            // Create an error dialog
            BufferedFrame tmpFrame = VtxWindowsUtil.getFrame(getContent());
            if (e.necessaryInit > 0) {
                Object[] vArgs = {e.necessaryInit};
                String str =
                        m_msgBundle.getMessage("2013", true, vArgs);
                AppAlert alert =
                        new ExceptionAlert(tmpFrame, e, str, 0, 1);
                alert.runAlert();
            }
        }
        setInitialFocus();
    } // onSetActive

    /**
     * Set whether the page is editable.
     */
    public void setEditable(boolean bEditable) {
        if (m_jobInfoPanel != null)
            m_jobInfoPanel.setEditable(bEditable);
    }

    /**
     * setInitialFocus sets focus to the initial focusable component on the page.
     * There is no general component provided.
     */
    public void setInitialFocus() {

    } // setInitialFocus

    /**
     * Sets a new job object.
     */
    public void setObject(VboObject obj) {
        // Narrowing throws if the object is not a job object, and the job object must be
        // reinitialized by initializePage before its values are read.
        _obj = VboDBJobObjectHelper.narrow(obj);
    }

    /**
     * same as override credentials
     */
    public void setOverrideEntry(String strOverride) {
        // Any value other than a case-insensitive "true", including null, turns the override off
        // and disables the credential fields.
        boolean bOverride = (new Boolean(strOverride)).booleanValue();
        m_overrideCredPanel.setOverride(bOverride);
        m_overrideCredPanel.setEnabledCred(bOverride);
    }

    /**
     * set Password entered by the client (user)
     */
    public void setPasswordEntry(String strPassword) {
        m_overrideCredPanel.setPassword(strPassword);
    }

    /**
     * set role entered by the user
     */
    public void setRoleEntry(String strRole) {
        m_overrideCredPanel.setRole(strRole);
    }

    /**
     * set Whether or not the override cred panel should be displayed.
     */
    public void setShowOverride(boolean showOverride) {
        m_showOverride = showOverride;
    }

    /**
     * set username entered by the client (user)
     */
    public void setUsernameEntry(String strUsername) {
        m_overrideCredPanel.setUsername(strUsername);
    }

    /**
     * Validates that a job name was entered and stores the entered job info
     * in the job object; cancels the event if the job name is empty.
     */
    public void wizardValidatePage(WizardEvent wizardEvent) {
        if (_obj == null)
            return;

        try {
            String strJobName = getJobName();
            String strJobDescription = getJobDescription();
            int iJobCommitMode = getJobCommitMode();
            // An empty name shows message 3904 and cancels the event, so the wizard does not leave
            // the page and nothing is written to the job object.
            if (strJobName == null || strJobName.equals("")) {
                BufferedFrame tmpFrame = VtxWindowsUtil.getFrame(getContent());
                AppAlert alert = new AppAlert(tmpFrame, 0, 4);
                ((BaseAlert) alert).setMessage(m_msgBundle.getMessage("3904", false));
                WindowUtils.centerWindow(alert, tmpFrame);
                alert.runAlert();
                // Cursor mode 0 is restored on the frame before cancelling, because validation
                // stops here without reaching the normal cleanup.
                VtxWindowsUtil.setCursor(0, tmpFrame);
                ((Cancelable) wizardEvent).cancel();
                return;
            }
            // These values are written only after the name check passes, so the job object never
            // receives a partial entry from a rejected page.
            _obj.setJobName(strJobName);
            _obj.setJobDescription(strJobDescription);
            _obj.setCommitMode(iJobCommitMode);
            _obj.setDescriptionFieldChanged(m_jobInfoPanel.isDescriptionModified());
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtoDBWizardJobInfoPage.wizardValidatePage: InsufficientInitException" +
                    e.necessaryInit, 15);
            // Create an error dialog

            BufferedFrame tmpFrame = VtxWindowsUtil.getFrame(getContent());
            if (e.necessaryInit > 0) {
                Object[] vArgs = {e.necessaryInit};
                String str =
                        m_msgBundle.getMessage("2013", true, vArgs);
                AppAlert alert =
                        new ExceptionAlert(tmpFrame, e, str, 0, 1);
                alert.runAlert();
            }
        }
    } // wizardValidatePage

}
