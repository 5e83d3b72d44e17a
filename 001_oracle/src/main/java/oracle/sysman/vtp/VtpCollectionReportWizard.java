package oracle.sysman.vtp;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.guiUtil.VtdWizardObject;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;

/**
 * Top-level window that hosts the collection report wizard. create() must run before any other
 * method, because the session, context item and main panel are only set there.
 */
public class VtpCollectionReportWizard extends VtoWizardApplication
{
    // The wizard pages.
    private VtpCollectionReportTargetsWizardPage m_wizardPageTargets;
    private VtpCollectionReportProgressWizardPage m_wizardPageProgress;

    // The wizard and wizard object.
    private VtoWizard m_wizard;
    private VtdWizardObject m_wizardObject;

    private VtdSession m_vtdSession;
    private VtdTreeItem m_vtdTreeItemContext;
    private VtpMainPanel m_vtpMainPanel;

    //
    // Pages to use in assistant.
    //
    private static final String REPORT_TARGETS = VtpStr
            .getMessage("6849");
    private static final String REPORT_PROGRESS = VtpStr
            .getMessage("6850");

    // Wizard cancellation error
    private static final String ERR_REPORT_CANCEL = VtpStr
            .getMessage("0136");
    private static final String ERR_REPORT_CANCEL_STOPPING = VtpStr
            .getMessage("0143");
    private static final String COLLECTION_REPORT_WIZARD = VtpStr
            .getMessage("6881");

    /**
     * Creates and shows the wizard.
     * 
     * @param vtdSession session on which the collection report wizard is based
     * @param vtdTreeItemContext tree item giving the context of the wizard
     */
    public void create(VtpMainPanel vtpMainPanel, VtdSession vtdSession,
            VtdTreeItem vtdTreeItemContext)
    {
        // init() runs first so that a subclass can prepare state before the fields are assigned
        // and the pages are built.
        init();

        m_vtdSession = vtdSession;
        m_vtdTreeItemContext = vtdTreeItemContext;
        m_vtpMainPanel = vtpMainPanel;

        // Create a AppWizard object that uses this wizard listener.
        m_wizard = new VtpCollectionWizard2(this, this, true);

        // Create our wizard object.
        m_wizardObject = new VtdWizardObject();

        // Initialize our wizard.
        m_wizard.createWizard(m_wizardObject, this);

        // Create and add pages to wizard.
        createPages();

        // Add wizard to window.
        add(m_wizard);

        // Pack window and display.
        pack();

        // The size is set after pack() so that the preferred page size of the wizard object wins
        // over the packed size.
        setSize(m_wizardObject.getPreferredPageSize());
        setIconImage(VtpImages.getImage("1055"));
        setVisible(true);

        // Reset the status bar.
        m_vtpMainPanel.resetStatusBar();

    }

    public void createPages()
    {
        // Create and add the wizard pages to use.
        m_wizardPageTargets = new VtpCollectionReportTargetsWizardPage(
                REPORT_TARGETS, m_vtdTreeItemContext);
        // The progress page is built from the session, while the targets page is built from the
        // tree item context.
        m_wizardPageProgress = new VtpCollectionReportProgressWizardPage(
                REPORT_PROGRESS, m_vtdSession);

        // Add pages to wizard.
        m_wizard.addPage(m_wizardPageTargets);
        m_wizard.addPage(m_wizardPageProgress);

        // Disable the targets entry page, if the context is that of a service
        if ((m_vtdTreeItemContext instanceof VtdServiceTreeItem))
        {
            // With a service as context the targets are already fixed, so the targets page is
            // disabled instead of removed. The progress page stays second either way.
            m_wizardPageTargets.setEnabled(false);
        }

    }

    protected void dismiss(boolean bFromClose)
    {
        // hide Wizard
        setVisible(false);
        Vtd.TRACE("Exiting Collection Report Wizard");
    }

    /**
     * Get the application context associated to this objects session
     */
    public VtdAppContext getAppContext()
    {
        return m_vtdSession.getAppContext();
    }

    public VtpCollectionReportProgressWizardPage getProgressPage()
    {
        return m_wizardPageProgress;
    }

    /**
     * Get List of services added.
     * 
     * @return services added
     */
    public Vector getServicesAdded()
    {
        // Returns null once cleanup() has cleared the targets page, or if create() has not yet
        // run.
        if (m_wizardPageTargets != null)
        {
            return m_wizardPageTargets.getServicesAdded();
        }
        else
        {
            return null;
        }
    }

    /**
     * Get the session being used
     */
    public VtdSession getSession()
    {
        return m_vtdSession;
    }

    public VtpCollectionReportTargetsWizardPage getTargetsPage()
    {
        return m_wizardPageTargets;
    }

    public void init()
    {
    }

    /**
     * Is wizard cancelable in the current context? It checks if the report is
     * being generated or stopped.
     * 
     * @return true if cancelable
     */
    private boolean isWizardCancelable()
    {
        // Only the progress page can block cancelling. On any other page the wizard can always be
        // closed.
        VtdWizardPage sel = (VtdWizardPage) m_wizard.getSelectedPage();
        if (sel instanceof VtpCollectionReportProgressWizardPage)
        {
            // Generating is checked before stopping, so if both are true only the generating
            // message is shown.
            if (((VtpCollectionReportProgressWizardPage) sel).isGenerating())
            {
                VtdUtil.displayErrorBox(WindowUtils.parentFrame(m_wizard), null,
                        ERR_REPORT_CANCEL, true, false, false,
                        COLLECTION_REPORT_WIZARD);
                // Returning false makes the caller cancel the close or cancel event, which keeps
                // the wizard open.
                return false;
            }
            else if (((VtpCollectionReportProgressWizardPage) sel)
                    .isStopping())
            {
                VtdUtil.displayErrorBox(WindowUtils.parentFrame(m_wizard), null,
                        ERR_REPORT_CANCEL_STOPPING, true, false, false,
                        COLLECTION_REPORT_WIZARD);
                return false;
            }
        }

        // allow the wizard to be closed/canceled
        return true;
    }

    /**
     * Invoked when a window is in the process of being closed. The close
     * operation can be overridden at this point.
     */
    public void windowClosing(WindowEvent e)
    {
        if (!isWizardCancelable())
        {
            // The event is vetoed, so the window stays open and the parent frame is not brought
            // forward.
            Cancelable c = (Cancelable) e;
            c.cancel();
            return;
        }
        super.windowClosing(e);
        // Focus is handed back to the main panel's frame only after the close has gone ahead.
        Frame p = WindowUtils.parentFrame(m_vtpMainPanel);
        p.toFront();
    }

    /**
     * @see oracle.ewt.wizard.WizardListener#wizardCanceled(oracle.ewt.wizard.WizardEvent)
     *      Checks first whether the wizard is cancelable.
     */
    public void wizardCanceled(WizardEvent e)
    {
        // The same guard as in windowClosing, so the Cancel button and the window close box behave
        // the same way.
        if (!isWizardCancelable())
        {
            Cancelable c = (Cancelable) e;
            c.cancel();
            return;
        }
        super.wizardCanceled(e);
        Frame p = WindowUtils.parentFrame(m_vtpMainPanel);
        p.toFront();
    }

    /**
     * Wizard object
     */
    protected static class VtpCollectionWizard2 extends VtoWizard
    {
        private final VtpCollectionReportWizard reportWizard;

        /**
         * The owning report wizard is held so that help, cancel and cleanup can reach its panel
         * and session.
         */
        public VtpCollectionWizard2(VtpCollectionReportWizard vtpCollectionReportWizard,
                ImageLoader imageLoader, boolean recordMacro)
        {
            super(imageLoader, recordMacro);
            reportWizard = vtpCollectionReportWizard;
        }

        /**
         * Load the VTP help book and make sure we go to the top book when help
         * is accessed.
         * 
         */
        public void attachHelpBook()
        {
            // Set the context sensitive (CSH) help file for the VTP assistant
            VtpHelpTopics.setHelpBook("master");

            // Add the VTP help book.
            this.reportWizard.getAppContext().getApp().addHelpBook(
                    "oracle.sysman.help.vtp.VtpDoc",
                    "/oracle/sysman/help/master{0}",
                    "master",
                    VtpMainPanel.appName);

            // Set global Help.
            this.setHelpProvider(((BufferedFrame) WindowUtils
                    .parentFrame(this.reportWizard.m_vtpMainPanel))
                    .getHelpProvider());
        }

        /**
         * Cleanup method.
         */
        protected void cleanup()
        {
            // Fields of the owning wizard are cleared before the pages are cleaned up. After this,
            // getAppContext() and getSession() would fail with a null session.
            Vtd.TRACE("VtpCollectionReportWizard.cleanup()");

            // Remove references to objects that this object holds so that they
            // can be garbage collected.
            this.reportWizard.m_wizardPageTargets = null;
            this.reportWizard.m_wizardPageProgress = null;
            this.reportWizard.m_wizardObject = null;

            this.reportWizard.m_vtdSession = null;
            this.reportWizard.m_vtdTreeItemContext = null;

            // Call cleanup methode for all pages
            int nCount = getPageCount();
            // Every page must be a VtdWizardPage, otherwise the cast below throws.
            for (int ix = 0; ix < nCount; ix++)
            {
                VtdWizardPage vtdWizardPage = (VtdWizardPage) getPageAt(ix);
                vtdWizardPage.cleanup();
            }

            // Remove our wizard listener.
            removeWizardListener(this);

            // The superclass cleanup runs last, after all page cleanup has finished.
            super.cleanup();
        }

        /**
         * @see oracle.ewt.wizard.WizardListener#wizardCanceled(oracle.ewt.wizard.WizardEvent)
         *      Checks first whether the wizard is cancelable.
         */
        public void wizardCanceled(WizardEvent e)
        {
            // This guard is repeated here because cancel events sent to the wizard itself reach
            // this listener, not the outer window's.
            if (!this.reportWizard.isWizardCancelable())
            {
                Cancelable c = (Cancelable) e;
                c.cancel();
                return;
            }
            super.wizardCanceled(e);
            Frame p = WindowUtils
                    .parentFrame(this.reportWizard.m_vtpMainPanel);
            p.toFront();
        }
    }

}
