/*
 * Shows the wizard's opening page: a wrapped welcome text and a checkbox that starts checked. On
 * validation it records the checkbox state in the OMS configuration properties as the
 * show-welcome-page setting. The controls are built in onCreatePage, and onSetActive, which must
 * come after it, gives the checkbox focus. If the properties already exist but cannot be written,
 * validation shows an alert naming them and cancels the wizard event instead of saving.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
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
import oracle.sysman.vxx.VxxOMSConfigProperties;

public class WelcomePage extends VtoWizardPage
{
    /**
     * Static, so every page instance shares one bundle obtained through getMessageBundle.
     */
    private static MessageBundle m_msgBundle =
            oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle("VtoeRepMgr");

    private ImageBundle m_imgBundle;
    private RepositoryManagerImpl m_obj;
    private LWCheckbox m_showPageCheckbox;

    /**
     * Wizard page constructor.
     */
    public WelcomePage(RepositoryManagerImpl obj)
    {
        // The page title comes from message 3122; the content is built later in onCreatePage.
        super(m_msgBundle.getMessage("3122", false), null);

        m_obj = obj;
    }

    // ------------------------------------------------------------------------
    // -------       Private helper routines
    // ------------------------------------------------------------------------

    /**
     * Get the image bundle for this wizard.
     */
    private ImageBundle getImgBundle() {
        // Created on the first call, from onCreatePage, and cached for any later call.
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
        }

        return m_imgBundle;
    }

    // ------------------------------------------------------------------------
    // -------       Base class (VtoWizardPage) implementation
    // ------------------------------------------------------------------------

    protected VboObject getObject() {
        return null;
    }

    /**
     * Initialize the wizard page.
     */
    protected void initializePage()
    {
    }

    /**
     * Shows and create the page.
     */
    protected void onCreatePage() {
        // The page panel.
        Container wizPanel = createTitledPanel();
        // Passes image 1000 and the titled panel to createPagePanel; the data panel added below
        // fills the center of that titled panel.
        createPagePanel(getImgBundle ().getImage("1000"), wizPanel);

        // Create the panel to contain objects for this page.
        EwtContainer dataPanel = new EwtContainer();
        dataPanel.setLayout(new BorderLayout());
        wizPanel.add(dataPanel, BorderLayout.CENTER);

        // The virtual label.
        String welcomeMsgText = m_msgBundle.getMessage("3150", false);
        VtxConstrainedMLLabel topTextLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),welcomeMsgText);
        topTextLabel.setMinimumPreferred(true);
        dataPanel.add(topTextLabel, BorderLayout.NORTH);

        String dontShowWelcomePageMsg = m_msgBundle.getMessage("3151", false);
        // The second argument true starts the box checked, so moving on without touching it stores
        // true.
        m_showPageCheckbox = new LWCheckbox(dontShowWelcomePageMsg, true);
        dataPanel.add(m_showPageCheckbox, BorderLayout.SOUTH);
    }

    /**
     * Give the checkbox the initial focus.
     */
    protected void onSetActive() {
        super.onSetActive();
        // Runs on every activation and relies on the checkbox created in onCreatePage; before
        // that, the field is still null.
        this.setInitialFocus(m_showPageCheckbox);
    }
    // ------------------------------------------------------------------------
    // -------       Wizard (and wizard page) Event Processors
    // ------------------------------------------------------------------------
    /**
     * Set the help used for this page.
     */
    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtoeWelcomePage");
    }

    public void setObject(VboObject obj)
    {
    }

    public void wizardValidatePage(WizardEvent e)
    {
        boolean showPage = m_showPageCheckbox.getState();
        VxxOMSConfigProperties props = new VxxOMSConfigProperties();
        // A store that does not exist yet passes this check and goes on to load and save; only an
        // existing store that cannot be written blocks the page.
        if (props.exists() && !props.canWrite())
        {
            VtoWizardFrame wizFrame = getWizard().getWizFrame();
            String[] msgArray = new String[1];
            // The store's name fills the single argument of message 9032.
            msgArray[0] = props.getName();
            String msg = m_msgBundle.getMessage("9032",false, msgArray);
            AppAlert alert = new AppAlert(wizFrame,msg,0, 1);
            alert.runAlert();
            alert.dispose();
            ((Cancelable)e).cancel();
        }
        else
        {
            try
            {
                // load runs before the setting is changed and saved. An IOException from any of
                // the three calls returns without cancelling the event and without an alert.
                props.load();
                // Stored as the text of the boolean; for example, a checked box gives true.
                props.setShowWelcomePage(new Boolean(showPage).toString());
                props.save();
            }
            catch (IOException ex)
            {
                return;
            }
        }
    }
}
