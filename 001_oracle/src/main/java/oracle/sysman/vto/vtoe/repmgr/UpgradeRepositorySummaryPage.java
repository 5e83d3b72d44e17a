/*
 * Builds and fills the read-only summary page of a repository upgrade wizard. On validation it
 * asks for confirmation and queues the progress steps for the upgrade. onCreatePage lays out an
 * intro text, a two-column summary group and a warning group. The summary labels start empty and
 * are filled from the shared RepositoryManagerImpl in onSetActive each time the page is shown, so
 * onCreatePage must run before onSetActive. wizardValidatePage does no repository work itself: it
 * either cancels the wizard event, or sets the operation type on the manager and hands a one- or
 * two-entry step array to the wizard object.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialogStep;

public class UpgradeRepositorySummaryPage
extends VtoWizardPage
implements FocusListener, ItemListener
{
    /**
     * Static and package-visible, so one bundle serves every instance, and the anonymous step
     * classes built in wizardValidatePage read it whenever their descriptions are requested.
     */
    static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");

    private ImageBundle m_imgBundle;
    /**
     * Shared manager passed in by the wizard; onSetActive reads the choices shown on this page
     * from it, and wizardValidatePage writes the operation type back into it.
     */
    private RepositoryManagerImpl m_obj;
    private EwtContainer m_wizPanel;
    /**
     * Holds the page body; it is kept as a field so onSetActive can invalidate it after the labels
     * change their text.
     */
    private EwtContainer m_dataPanel;
    /**
     * Summary group box; createSummaryPanel both assigns and returns it, and onSetActive later
     * invalidates it through this field.
     */
    private EwtContainer m_optionsPanel;

    /** Repository Database Information Items */
    private LWLabel m_repositoryNameLabel;
    private LWLabel m_repositoryName;
    private LWLabel m_inDatabase;
    private LWLabel m_service;

    private LWLabel m_updateOMSConfigLabel;
    private LWLabel m_updateOMSConfig;

    private LWLabel m_saveCredentialsLabel;
    private LWLabel m_saveCredentials;


    public UpgradeRepositorySummaryPage(RepositoryManagerImpl obj)
    {
        // Only the title, from message 3117, is set here; the page content is built later in
        // onCreatePage.
        super(m_msgBundle.getMessage("3117", false), null);

        m_obj = obj;
    }


    private EwtContainer createSummaryPanel()
    {
        m_optionsPanel = new EwtContainer(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = GridBagConstraints.NORTHWEST;

        // Spacing in pixels: 30 separates a label from its value, 10 sets the left edge of
        // top-level rows, and 20 indents the dependent rows (the database row and the credentials
        // row) ten pixels further in.
        int labelRightInset       = 30;
        int labelIndent           = 20;
        int outerPanelWestInset   = 10;

        BorderPainter borderPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4801", false));
        m_optionsPanel.setBorderPainter(borderPainter);

        // Repository
        m_repositoryNameLabel = new LWLabel("");

        // RELATIVE followed by REMAINDER makes each row a label cell plus a value cell that ends
        // the row; weightx 0 here and 1 on the value cell gives all spare width to the value
        // column.
        gbc.gridwidth  = GridBagConstraints.RELATIVE;
        gbc.weightx    = 0;
        gbc.fill       = GridBagConstraints.HORIZONTAL;
        gbc.insets     = new Insets(5, outerPanelWestInset, 0, labelRightInset);
        m_optionsPanel.add(m_repositoryNameLabel, gbc);

        m_repositoryName = new LWLabel("");

        gbc.gridwidth  = GridBagConstraints.REMAINDER;
        gbc.weightx    = 1;
        gbc.fill       = GridBagConstraints.HORIZONTAL;
        gbc.insets     = new Insets(5, 10, 0, 0);
        m_optionsPanel.add(m_repositoryName, gbc);

        // in database
        m_inDatabase = new LWLabel(m_msgBundle.getMessage("4803", false), 1);

        gbc.gridwidth  = GridBagConstraints.RELATIVE;
        gbc.weightx    = 0;
        gbc.fill       = GridBagConstraints.HORIZONTAL;
        // Top inset 0 attaches this row to the repository row above it, and bottom inset 5 leaves
        // a gap before the OMS row, so the two rows read as one block.
        gbc.insets     = new Insets(0, labelIndent, 5, labelRightInset);
        m_optionsPanel.add(m_inDatabase, gbc);

        m_service = new LWLabel("");

        gbc.gridwidth  = GridBagConstraints.REMAINDER;
        gbc.weightx    = 1;
        gbc.fill       = GridBagConstraints.HORIZONTAL;
        gbc.insets     = new Insets(0, 10, 5, 0);
        m_optionsPanel.add(m_service, gbc);

        // Update OMS Configuration
        m_updateOMSConfigLabel = new LWLabel(m_msgBundle.getMessage("4009", false));

        // Only gridwidth and insets change here; fill stays HORIZONTAL and weightx stays 1 from
        // the previous value cell, because the same constraints object is reused and GridBagLayout
        // copies its values at each add.
        gbc.gridwidth     = 1;
        gbc.insets        = new Insets(0, outerPanelWestInset, 0, 10);
        m_optionsPanel.add(m_updateOMSConfigLabel, gbc);

        m_updateOMSConfig = new LWLabel("");
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.insets        = new Insets(0, 10, 0, 0);
        m_optionsPanel.add(m_updateOMSConfig, gbc);

        // Save Repository Credentials
        m_saveCredentialsLabel = new LWLabel(m_msgBundle.getMessage("4011", false));

        gbc.gridwidth     = 1;
        gbc.insets        = new Insets(0, labelIndent, 0, 10);
        m_optionsPanel.add(m_saveCredentialsLabel, gbc);

        m_saveCredentials = new LWLabel("");
        gbc.gridwidth     = GridBagConstraints.REMAINDER;
        gbc.insets        = new Insets(0, 10, 0, 0);
        m_optionsPanel.add(m_saveCredentials, gbc);

        // Style values
        m_repositoryName.setForeground(Color.blue);
        m_service.setForeground(Color.blue);
        m_updateOMSConfig.setForeground(Color.blue);
        m_saveCredentials.setForeground(Color.blue);


        // The caller passes this panel to createFixedBorderPanel, while the field keeps the same
        // reference for invalidation in onSetActive.
        return(m_optionsPanel);
    }


    private EwtContainer createWarningPanel()
    {
        // Two wrapped text blocks are stacked in one column under a group-box border whose title
        // is message 4820.
        EwtContainer warningPanel = new EwtContainer(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;

        // Warning GroupBox
        BorderPainter borderPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4820", false));
        warningPanel.setBorderPainter(borderPainter);

        // The virtual label.
        VtxConstrainedMLLabel topTextLabel = new VtxConstrainedMLLabel(
                WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4821", false));
        topTextLabel.setMinimumPreferred(true);
        gbc.gridwidth  = GridBagConstraints.REMAINDER;
        // RELATIVE height with weighty 0 keeps this text at its preferred height; the second text,
        // with REMAINDER and weighty 1, takes all extra vertical space, so with the NORTHWEST
        // anchor both texts stay at the top of the box.
        gbc.gridheight = GridBagConstraints.RELATIVE;
        gbc.weightx    = 1;
        gbc.weighty    = 0;
        gbc.insets     = new Insets(0, 5, 5, 0);
        warningPanel.add(topTextLabel, gbc);

        // The virtual label.
        VtxConstrainedMLLabel bottomTextLabel = new VtxConstrainedMLLabel(
                WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4221", false));
        bottomTextLabel.setMinimumPreferred(true);

        gbc.gridwidth  = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.weightx    = 1;
        gbc.weighty    = 1;
        gbc.insets     = new Insets(5, 5, 5, 0);
        warningPanel.add(bottomTextLabel, gbc);


        return(warningPanel);
    }


    public void focusGained(FocusEvent e)
    {
    }


    public void focusLost(FocusEvent e)
    {
    }


    private ImageBundle getImgBundle()
    {
        // Created on the first call, from onCreatePage, and cached so later calls return the same
        // bundle.
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
        }

        return(m_imgBundle);
    }


    protected VboObject getObject()
    {

        return(null);
    }


    protected void initializePage()
    {
    }


    public void itemStateChanged(ItemEvent e)
    {
    }


    /**
     * Shows and create the page.
     */
    protected void onCreatePage()
    {
        // The page panel.
        m_wizPanel = createTitledPanel();
        // Image 1017 from the Vtoe bundle is passed with the titled panel to createPagePanel; this
        // page's content then goes into the center of that titled panel.
        createPagePanel(getImgBundle().getImage("1017"), m_wizPanel);

       // Create the panel to contain objects for this page.
        m_dataPanel = new EwtContainer(new BorderLayout());
        m_wizPanel.add(m_dataPanel, BorderLayout.CENTER);

        // North
        VtxConstrainedMLLabel topTextLabel = new VtxConstrainedMLLabel(
                WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4800", false));
        topTextLabel.setMinimumPreferred(true);
        m_dataPanel.add(topTextLabel, BorderLayout.NORTH);

        // Center
        EwtContainer summaryPanel = createSummaryPanel();
        EwtContainer warningPanel = createWarningPanel();
        // The summary and warning panels go in the first and third slots, with null in between and
        // spacing values 5, 0, 5, 0.
        EwtContainer fixedPanel = createFixedBorderPanel(summaryPanel, null, warningPanel, 5, 0, 5, 0);
        m_dataPanel.add(fixedPanel, BorderLayout.CENTER);

    }


    protected void onSetActive()
    {
        // The labels are refilled on every activation, so values changed on earlier pages appear
        // when the user comes back; this needs the labels that onCreatePage created.
        super.onSetActive();

        // Get labels
        String yesStr = m_msgBundle.getMessage("10002", false);
        String noStr  = m_msgBundle.getMessage("10003", false);

        // Add labels
        m_repositoryNameLabel.setText(m_msgBundle.getMessage("4802", false));

        // The repository user name and service are copied from the manager as they stand into the
        // blue value cells.
        m_repositoryName.setText(m_obj.getRepositoryUserName());
        m_service.setText(m_obj.getService());

        // Boolean choices are shown as the localized texts from messages 10002 and 10003 instead
        // of raw true or false.
        if(m_obj.isWriteOMSConfigParameters())
        {
            m_updateOMSConfig.setText(yesStr);
        }
        else
        {
            m_updateOMSConfig.setText(noStr);
        }


        if(m_obj.isSaveCredentials())
        {
            m_saveCredentialsLabel.setVisible(false);
            m_saveCredentials.setVisible(false);
            m_saveCredentials.setText(yesStr);
        }
        else
        {
            m_saveCredentialsLabel.setVisible(true);
            m_saveCredentials.setVisible(true);
            m_saveCredentials.setText(noStr);
        }


        // EwtComponent .invalidateCanvas() should be called to ensure controls are repainted/relayedout if localization calls setText (),
        // setFont () on component after being initialized
        m_optionsPanel.invalidateCanvas();
        m_dataPanel.invalidateCanvas() ;
        m_wizPanel.invalidateCanvas () ;

    }


    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtoeDomainUpgradeSummaryPage");
    }


    public void setObject(VboObject obj)
    {
    }


    public void wizardValidatePage(WizardEvent e)
    {
        // Setup progress
        VtoWizardFrame wizFrame = getWizard().getWizFrame();

        // Title of the confirmation alert, from message 9017.
        String title = m_msgBundle.getMessage("9017", false);

        AppAlert alert = new AppAlert(wizFrame, title, 1, 3);
        alert.setDefaultButton(2);

        // The alert is disposed before its result is examined, so its window is released on both
        // the cancel path and the continue path.
        int result = alert.runAlert();
        alert.dispose();

        // Any result other than 1 cancels the wizard event and returns before the manager or the
        // wizard object is touched.
        if (result != 1)
        {
            ((Cancelable)e).cancel();
            return;
        }

        // Do the work
        m_obj.setOperationType(3);

        // One step always exists and an OMS configuration update adds a second. Example: with
        // writeOMSConfig true, totSteps is 2, the array has two slots and laststep fills index 0
        // then 1, so the array never holds a null entry.
        int totSteps    = 1;

        // Read once, so the step count and the conditional second step are decided by the same
        // value.
        boolean writeOMSConfig = m_obj.isWriteOMSConfigParameters();

        if (writeOMSConfig)
        {
            totSteps++;
        }

        // Create steps
        VtxProgressDialogStep[] steps = new VtxProgressDialogStep[totSteps];
        int laststep = 0;

        steps[laststep++] = new VtxProgressDialogStep()
        {
            // Both steps report 0 from getBounds; each description is looked up from the bundle
            // when it is asked for, from message 10017 for the first step and 10016 for the
            // second.
            public int getBounds()
            {
                return(0);
            }

            public String getDescription()
            {
                return(m_msgBundle.getMessage("10017", false));
            }
        };

        if(writeOMSConfig)
        {
            steps[laststep++] = new VtxProgressDialogStep()
            {
                public int getBounds()
                {
                    return(0);
                }

                public String getDescription()
                {
                    return(m_msgBundle.getMessage("10016", false));
                }
            };
        }

        // The cast requires the wizard object to be a RepositoryMgrObject; this page only stores
        // the steps there and runs none of them.
        RepositoryMgrObject wizObject = (RepositoryMgrObject)getWizard().getWizObject();
        wizObject.setSteps(steps);
    }
}
